/*
 * Defines an expression node with one child expression `a`. Its `value` attribute turns the
 * child's evaluated boolean, float, integer or string AST into an integer AST. Its `pp` attribute
 * prints the child wrapped in `toInteger(` and `)`. Attribute equations live in static tables
 * shared by all instances and filled by initProductionAttributeDefinitions, while each instance
 * stores only its child, which getChild_a forces on first use. The nested Factory and Prodleton
 * build instances from argument arrays or rebuild them from a generic AST, checking type, child
 * count and annotations first. The node never forwards.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtoIntegerASTExpr extends NASTExpr {
  /**
   * Index of the only child; it addresses the per-child arrays below and the context's child
   * lookups such as childDecorated(i_a).
   */
  public static final int i_a = 0;

  /**
   * Parallel to childTypes: entry i names child i, and the Prodleton hands both arrays out for
   * runtime type information.
   */
  public static final String[] childNames =
      new String[] {"a"};

  public static final String[] childTypes =
      new String[] {"silver:rewrite:ASTExpr"};

  /**
   * Every per-local table below is sized by this count, so any index passed to getLocal,
   * isLocalDecorable or similar accessors must be below it.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_rewrite_toIntegerASTExpr;

  public static final String[] occurs_local =
      new String[num_local_attrs];

  /**
   * Indexed by the attribute ids from Init and shared by every instance; slots not filled by
   * initProductionAttributeDefinitions stay null, so getSynthesized returns null for them.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[num_syn_attrs];

  /**
   * One row per child, holding inherited-attribute equations for that child by attribute index;
   * the row for `a` is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[1][];

  public static final boolean[] localDecorable =
     new boolean[PtoIntegerASTExpr.num_local_attrs];

  public static final Lazy[] localAttributes =
      new Lazy[PtoIntegerASTExpr.num_local_attrs];

  public static final Lazy[] localDecSites =
      new Lazy[PtoIntegerASTExpr.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PtoIntegerASTExpr.num_local_attrs][];

  /**
   * Sized for all inherited attributes but left unfilled here, since the node has no forward to
   * pass them to.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward =
      new boolean[PtoIntegerASTExpr.num_local_attrs];

  public static final int[] childInhContextTypeVars =
      new int[]{-1};

  public static final int[] localInhContextTypeVars =
      new int[PtoIntegerASTExpr.num_local_attrs];

  static {
    // Allocates the row for `a` so equations can be stored by inherited-attribute index; without
    // it getChildInheritedAttributes(i_a) would return null.
    childInheritedAttributes[i_a] =
        new Lazy[num_inh_attrs];

  }

  /**
   * Holds either a not-yet-evaluated value or the NASTExpr it produced; getChild_a overwrites it
   * with the forced result.
   */
  private Object child_a;

  /**
   * Full constructor; the three shorter ones delegate here, defaulting the origin to null and the
   * unique-invocation flag to false.
   */
  public PtoIntegerASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a) {
    super(origin, isUniqueInvocation);

    this.child_a = c_a;
  }

  public PtoIntegerASTExpr(final NOriginInfo origin, final Object c_a) {
    this(origin, false, c_a);
  }

  public PtoIntegerASTExpr(final boolean isUniqueInvocation, final Object c_a) {
    this(null, isUniqueInvocation, c_a);
  }

  public PtoIntegerASTExpr(final Object c_a) {
    this(null, c_a);
  }

  public final NASTExpr getChild_a() {
    // Util.demand forces the stored value; the cast throws ClassCastException if it is not an
    // ASTExpr node.
    final NASTExpr undecChild =
        (silver.rewrite.NASTExpr)
            Util.demand(this.child_a);

    // Caches the forced child so later calls return it without demanding again.
    this.child_a = undecChild;

    return undecChild;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only index 0 exists, and that child is a decorable node; any other index reports false.
    switch (i) {
      case 0: {
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: {
        // Unlike getChildLazy, this forces the child and caches it.
        return this.getChild_a();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: {
        // Returns whatever is stored, possibly still unevaluated, so callers can pass the child on
        // without forcing it.
        return this.child_a;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node keeping its origin but takes the child from the decorated context's
    // undecorated view, not from child_a.
    return new silver.rewrite.PtoIntegerASTExpr(this.origin, context.childUndecoratedLazy(i_a));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Callers reach this only if they ignore hasForward, which reports false, so it always throws.
   */
  @Override
  public Node evalForward(final DecoratedNode origin) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:toIntegerASTExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:rewrite:toIntegerASTExpr";
  }

  @Override
  public silver.rewrite.NASTExpr duplicate(final Node forwardLHS, final ConsCell forwardRHS) {
    // Picks the origin record: with a forwarding left-hand side the copy records both origin and
    // redex, otherwise only the origin; both mark the copy with the SET_AT_NEW_OIT kind.
    final NOriginInfo oi = (forwardLHS != null) ? new PoriginAndRedexOriginInfo(this, forwardLHS, forwardRHS, Boolean.valueOf(true), forwardRHS, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), forwardRHS, common.OriginsUtil.SET_AT_NEW_OIT);
    // Forces the child and duplicates it recursively with a null left-hand side, so only this node
    // records the redex; the same forwardRHS is threaded through.
    return new silver.rewrite.PtoIntegerASTExpr(oi, ((silver.rewrite.NASTExpr)(this.getChild_a())).duplicate(null, forwardRHS));
  }

  @Override
  public silver.rewrite.NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Swaps in the given origin and shares the child as stored, without forcing or copying it.
    return new silver.rewrite.PtoIntegerASTExpr(oi, this.child_a);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  public final static class Factory extends NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      // c[0] is the single child; the annotation array `a` is ignored because the production takes
      // none.
      return new silver.rewrite.PtoIntegerASTExpr(originCtx.makeNewConstructionOrigin(true), c[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one argument from ASTExpr to ASTExpr, built by applying the
      // function type to the argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),new BaseTypeRep("silver:rewrite:ASTExpr")),new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() { return "silver:rewrite:toIntegerASTExpr"; }
  }

  /**
   * Fills the shared synthesized-attribute slots for `pp` and `value`; it must run before any
   * instance has those attributes demanded, or the slots read null.
   */
  static void initProductionAttributeDefinitions() {
    // Builds cat(cat(text "toInteger(", pp of child), text ")"), so a child printing as `x` yields
    // `toInteger(x)`; the child's document sits in a thunk and is computed only when the outer
    // document needs it.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("toInteger(")), new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Calls the Show instance for Document on the child's synthesized `pp`, read lazily
            // from the decorated child.
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)},null);
          }
        }
        )), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
      }

      // Source span reported for this equation, used when evaluating it fails.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", java.lang.Integer.valueOf(372), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(372), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(10111), java.lang.Integer.valueOf(10133));
      }
    }
    ;

    // Converts the child's primitive value AST to an integer AST; other values raise an error
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      // Reads the child's `value`, decorates it with no inherited attributes, and matches its
      // constructor; each matching branch wraps the converted primitive in a new integerAST, and a
      // value that matches nothing even after following forwards fails through matchFail.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 
        new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
        // Copies the child's `value` attribute through attrAccessCopy, so the match works on a
        // copy rather than on the node held by the child's decoration.
        final common.Thunk<NAST> matchExpr =  new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)(context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
          }
        }
        );
        return 
        new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
        // Shared failure path for every unmatched case: it calls Perror with the message "Invalid
        // values", so the result is an error, not a node.
        final common.Thunk<NAST> matchFail =  new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            return 
        new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
        new common.Thunk<NAST>(
        new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:374:4\n")));
          }
        }
        );
        return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
          }
        }
        ).eval();
          }
        }
        );
        // Tests the scrutinee against each constructor in turn; a match returns at once, so the
        // loop repeats only after following a forward.
        return new common.PatternLazy<DecoratedNode, NAST>() {
          public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while(true) {
              final DecoratedNode scrutinee = scrutineeIter;
              final common.Node scrutineeNode = scrutinee.getNode();
              {
                // check scrutinee->pbooleanAST->child[0] against pattern, if any
                if (scrutineeNode instanceof silver.core.PbooleanAST) {
                  // Reads the boolean payload as is, without decorating it, and defers the read
                  // until the conversion needs it.
                  final common.Thunk<Boolean> booleanPattern = new common.Thunk<Boolean>(
                  new common.Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      return (Boolean)scrutinee.childAsIs(0);
                    }
                  }
                  );
                  return new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return (NAST)matchFail.eval();
                    }
                  }
                  );
                  return 
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  final common.Thunk<Boolean> b =  new common.Thunk<Boolean>(
                  new common.Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      return (Boolean)booleanPattern.eval();
                    }
                  }
                  );
                  // The new integerAST gets a fresh construction origin and a thunked child, so
                  // the Boolean toInteger conversion runs only when that integer is demanded.
                  return new silver.core.PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toInteger().invoke(new OriginContext(context.getNode(), null),new Object[]{b},null);
                    }
                  }
                  ));
                    }
                  }
                  ).eval();
                    }
                  }
                  ).eval();
                }
              }
              {
                // check scrutinee->pfloatAST->child[0] against pattern, if any
                if (scrutineeNode instanceof silver.core.PfloatAST) {
                  // The float payload is read lazily, just as in the boolean case.
                  final common.Thunk<Float> floatPattern = new common.Thunk<Float>(
                  new common.Thunk.Evaluable<Float>() {
                    public final Float eval() {
                      return (Float)scrutinee.childAsIs(0);
                    }
                  }
                  );
                  return new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return (NAST)matchFail.eval();
                    }
                  }
                  );
                  return 
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  final common.Thunk<Float> f =  new common.Thunk<Float>(
                  new common.Thunk.Evaluable<Float>() {
                    public final Float eval() {
                      return (Float)floatPattern.eval();
                    }
                  }
                  );
                  // Same shape as the boolean branch, but the conversion goes through the Float
                  // ConvertiblePrim instance.
                  return new silver.core.PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toInteger().invoke(new OriginContext(context.getNode(), null),new Object[]{f},null);
                    }
                  }
                  ));
                    }
                  }
                  ).eval();
                    }
                  }
                  ).eval();
                }
              }
              {
                // check scrutinee->pintegerAST->child[0] against pattern, if any
                if (scrutineeNode instanceof silver.core.PintegerAST) {
                  // The integer payload is read lazily, just as in the other cases.
                  final common.Thunk<Integer> integerPattern = new common.Thunk<Integer>(
                  new common.Thunk.Evaluable<Integer>() {
                    public final Integer eval() {
                      return (Integer)scrutinee.childAsIs(0);
                    }
                  }
                  );
                  return new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return (NAST)matchFail.eval();
                    }
                  }
                  );
                  return 
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  final common.Thunk<Integer> i =  new common.Thunk<Integer>(
                  new common.Thunk.Evaluable<Integer>() {
                    public final Integer eval() {
                      return (Integer)integerPattern.eval();
                    }
                  }
                  );
                  // Even an integer input is rebuilt as a new integerAST through the Integer
                  // conversion member, not returned as is.
                  return new silver.core.PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toInteger().invoke(new OriginContext(context.getNode(), null),new Object[]{i},null);
                    }
                  }
                  ));
                    }
                  }
                  ).eval();
                    }
                  }
                  ).eval();
                }
              }
              {
                // check scrutinee->pstringAST->child[0] against pattern, if any
                if (scrutineeNode instanceof silver.core.PstringAST) {
                  // The string payload is a StringCatter read as is from child 0.
                  final common.Thunk<common.StringCatter> stringPattern = new common.Thunk<common.StringCatter>(
                  new common.Thunk.Evaluable<common.StringCatter>() {
                    public final common.StringCatter eval() {
                      return (common.StringCatter)scrutinee.childAsIs(0);
                    }
                  }
                  );
                  return new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return (NAST)matchFail.eval();
                    }
                  }
                  );
                  return 
                  new common.Thunk<NAST>(
                  new common.Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                  final common.Thunk<common.StringCatter> s =  new common.Thunk<common.StringCatter>(
                  new common.Thunk.Evaluable<common.StringCatter>() {
                    public final common.StringCatter eval() {
                      return (common.StringCatter)stringPattern.eval();
                    }
                  }
                  );
                  // Conversion goes through the String ConvertiblePrim instance; what happens on
                  // text that does not parse is decided by that member, not here.
                  return new silver.core.PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.getNode(), null),new Object[]{s},null);
                    }
                  }
                  ));
                    }
                  }
                  ).eval();
                    }
                  }
                  ).eval();
                }
              }
              // If no constructor matched, steps to the forwarded tree and tries again; for
              // example, a node that forwards to an integerAST matches on the second pass. A node
              // with no forward ends in matchFail.
              if(scrutineeIter.getNode().hasForward()){ scrutineeIter = scrutineeIter.forward();} else {return (NAST)matchFail.eval();}
            }
          }
        }
        .eval(context, ((NAST)(matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));
          }
        }
        ).eval();
          }
        }
        ).eval();
      }

      // Source span reported for the `value` equation.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", java.lang.Integer.valueOf(374), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(380), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(10153), java.lang.Integer.valueOf(10400));
      }
    }
    ;

  }

  public final static class Prodleton extends RTTIManager.Prodleton<PtoIntegerASTExpr> {
    @Override
    public PtoIntegerASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled; the two arrays must pair names with values.
      assert (annotationNames.length == annotationASTs.length);
      // The production always builds an ASTExpr, so the requested result type must unify with that
      // base type.
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Unification may bind type variables in resultType; failure reports the requested and found
      // types.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:toIntegerASTExpr AST."); }
      // Exactly one child AST is accepted; for example, two children fail with "expected 1
      // child(ren), but got 2."
      if (children.length != 1) { throw new SilverError("Production silver:rewrite:toIntegerASTExpr expected 1 child(ren), but got " + children.length + "."); }
      // The production has no annotations, so any annotation name supplied makes the comparison
      // below fail.
      final String[] expectedAnnotationNames = new String [] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:rewrite:toIntegerASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_a = null;
      // Reifies the child as an ASTExpr using the same rules; a failure is rethrown as
      // ChildReifyTraceException naming this production and child `a`, so the error trace shows
      // where reification failed.
      try { c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), children[i_a]); } 
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:rewrite:toIntegerASTExpr", "a", 1, 0, e); }
      // The origin points at the source AST and is tagged with the SET_FROM_REIFICATION_OIT kind,
      // keeping the rules for later origin tracking.
      return new silver.rewrite.PtoIntegerASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);

    }

    @Override
    public PtoIntegerASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // children[0] is taken unforced; annos is ignored and the node gets a null origin through
      // the one-argument constructor.
      final Object c_a = children[counter];
      ++counter;
      counter = 0;
      return new silver.rewrite.PtoIntegerASTExpr(c_a);
    }

    @Override
    public String getName() { return "silver:rewrite:toIntegerASTExpr"; }

    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    /**
     * Signature text shown for runtime type information: one ASTExpr child producing an ASTExpr.
     */
    @Override
    public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr "; }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * A single Prodleton shared by every instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtoIntegerASTExpr> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PtoIntegerASTExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds this node from argument arrays, giving each one a new construction
   * origin from the caller's context.
   */
  public static final NodeFactory<NASTExpr> factory = new Factory();

}
