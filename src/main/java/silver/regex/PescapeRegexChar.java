/*
 * Turns a one-character string into a pretty-print document that escapes it for a regular
 * expression. The characters ( ) * + . ? [ | come out with a backslash in front. Any other string
 * goes through the core escapeString function and is wrapped as text. invoke nests thunks and
 * evaluates each one as soon as it is created, so the document is built when invoke is called.
 * Factory exposes the same call through a children array and reports its type as String to
 * Document.
 */
package silver.regex;

public final class PescapeRegexChar {
  /**
   * Shared factory instance, so the runtime can reach invoke through the generic NodeFactory
   * interface.
   */
  public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

  /**
   * _ch may be a thunk or an already computed value, and is forced only when matchExpr is
   * evaluated. For example, "+" gives text "\+", while "a" falls through to matchFail.
   */
  public static final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object _ch) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
    return new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
      public final silver.langutil.pp.NDocument eval() {
        // Forces the argument with Util.demand and casts it to StringCatter. A non-string argument
        // fails here, and the catch below wraps that failure.
        final common.Thunk<common.StringCatter> matchExpr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
          public final common.StringCatter eval() {
            return (common.StringCatter) common.Util.demand(_ch);
          }
        });
    return new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
      public final silver.langutil.pp.NDocument eval() {
        // Fallback for any string that equals none of the constants below. It returns text built
        // from escapeString applied to the original argument.
        final common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            return (silver.langutil.pp.NDocument) new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                new common.Thunk<silver.langutil.pp.NDocument>(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval() {
                    return (silver.langutil.pp.NDocument) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:132:2\n")));
                  }
                });
                // The text content is itself a thunk, so escapeString runs only when the
                // document's text is demanded.
                return new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.core.PescapeString.invoke(originCtx, _ch);
                  }
                }));
              }
            }).eval();
          }
        });
        // Compares the scrutinee with each one-character literal in turn, and the first equal
        // literal decides the result. A longer string such as "((" equals none of them and reaches
        // matchFail.
        return new common.PatternLazy<common.StringCatter, silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, common.StringCatter matchValue) {
            common.StringCatter scrutinee = (common.StringCatter) matchValue;
            // String constant \\(
            if (scrutinee.equals("(")) {
              // The Java literal "\\(" is two characters: a backslash followed by an open
              // parenthesis. The other branches build their output the same way.
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\("));
            }
            // String constant \\)
            if (scrutinee.equals(")")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\)"));
            }
            // String constant \\*
            if (scrutinee.equals("*")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\*"));
            }
            // String constant \\+
            if (scrutinee.equals("+")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\+"));
            }
            // String constant \\.
            if (scrutinee.equals(".")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\."));
            }
            // String constant \\?
            if (scrutinee.equals("?")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\?"));
            }
            // String constant \\[
            if (scrutinee.equals("[")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\["));
            }
            // String constant \\|
            if (scrutinee.equals("|")) {
              return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\|"));
            }
            return matchFail.eval();
          }
        }.eval(context, (common.StringCatter)matchExpr.eval());
      }
    }).eval();
      }
    }).eval();
    } catch (Throwable t) {
      // Any throwable raised while evaluating, such as a failed cast, is rethrown with the
      // function's qualified name so the trace shows where it happened.
      throw new common.exceptions.TraceException("Error while evaluating function silver:regex:escapeRegexChar", t);
    }
  }
  public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
    public Factory() {}
    public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0] and ignores the annotations. An empty children array throws an index
      // exception.
      return PescapeRegexChar.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a one-parameter function from String to silver:langutil:pp:Document, built by
      // applying the function type constructor to its argument type and then to its result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final java.lang.String toString() {
      return "silver:regex:escapeRegexChar";
    }
  }
}
