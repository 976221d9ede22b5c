/*
 * Defines a driver action that rebuilds the parser for an MDA spec only when the spec's
 * concrete-syntax tree differs from the one saved after the last successful build. The run
 * attribute first looks for a dump file under silverGen's src/ output path. If the file exists, it
 * deserializes the saved tree and compares it with the spec's current cstAst, returning 0 after an
 * up-to-date message when they are equal. Otherwise it evaluates the buildGrammar local. That
 * local either reports CST errors and yields 1, or creates the output directory, compiles the
 * parser bean and, only on status 0, serializes the tree to the dump file. The outDir, parserName
 * and dumpFile locals are shared by both paths, and the spec child receives compiledGrammars as an
 * inherited attribute.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;
import java.util.TreeMap;

import silver.compiler.definition.concrete_syntax.copper.PcompileParserBean;
import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.driver.util.NDriverAction;
import silver.compiler.driver.util.PgrammarToPath;
import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PmakeParserName;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Eq_silver_core_Either_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_Either_a0;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pimplode;
import silver.core.PisFile;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.Pmkdir;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PreadBinaryFile;
import silver.core.Pright;
import silver.core.Pwhen_;
import silver.core.PwriteBinaryFile;
import silver.reflect.nativeserialize.PnativeDeserialize;
import silver.reflect.nativeserialize.PnativeSerialize;

/**
 * One runMdaAction application. The static tables below hold the attribute equations shared by
 * every instance, filled once by initProductionAttributeDefinitions, while each instance holds
 * only its three children.
 */
public final class PrunMdaAction extends NDriverAction {
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable and the reify order: spec is
   * 0, compiledGrammars is 1 and silverGen is 2.
   */
  public static final int i_spec = 0;
  public static final int i_compiledGrammars = 1;
  public static final int i_silverGen = 2;
  public static final String[] childNames = new String[]{"spec", "compiledGrammars", "silverGen"};
  /**
   * Only spec names a nonterminal type. The map and string children carry null here, matching
   * isChildDecorable returning false for indices 1 and 2.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:modification:copper_mda:MdaSpec", null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_runMdaAction;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by DriverAction synthesized-attribute numbers. In this class only the run and order
   * slots are assigned, both in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child. Only index 0 is allocated, in the static block,
   * because spec is the only decorated child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Holds the specCstAst, outDir, parserName, dumpFile and buildGrammar equations; they refer to
   * one another through these same Init indices rather than by direct field access.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Each child field first holds whatever the constructor was given, possibly an unevaluated
   * value, and is overwritten with the forced value the first time its getter runs.
   */
  private Object child_spec;
  private Object child_compiledGrammars;
  private Object child_silverGen;
  static {
    // Sized by the MdaSpec inherited-attribute count so the compiledGrammars equation can be
    // stored at its Init index on spec.
    childInheritedAttributes[0] = new Lazy[NMdaSpec.num_inh_attrs];
  }

  /**
   * Only isUniqueInvocation goes to the superclass; the children are stored unforced, so nothing
   * is evaluated at construction time.
   */
  public PrunMdaAction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen) {
    super(isUniqueInvocation);
    this.child_spec = c_spec;
    this.child_compiledGrammars = c_compiledGrammars;
    this.child_silverGen = c_silverGen;
  }

  /**
   * Overload that defaults isUniqueInvocation to false.
   */
  public PrunMdaAction(final NOriginInfo origin, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen) {
    this(origin, false, c_spec, c_compiledGrammars, c_silverGen);
  }

  /**
   * Overload that passes a null origin.
   */
  public PrunMdaAction(final boolean isUniqueInvocation, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen) {
    this(null, isUniqueInvocation, c_spec, c_compiledGrammars, c_silverGen);
  }

  /**
   * Overload with a null origin and isUniqueInvocation false, as used by Factory, reify and
   * constructDirect.
   */
  public PrunMdaAction(final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen) {
    this(null, c_spec, c_compiledGrammars, c_silverGen);
  }

  /**
   * Forces spec through Util.demand and writes the result back into the field, so later calls
   * return the stored node without forcing again; the cast fails if the value is not an NMdaSpec.
   */
  public final NMdaSpec getChild_spec() {
    final NMdaSpec result = (NMdaSpec)Util.demand(child_spec);
    child_spec = result;
    return result;
  }

  /**
   * Same force-and-store pattern for the map of compiled grammars; the map is never decorated.
   */
  public final TreeMap<Object,ConsCell> getChild_compiledGrammars() {
    final TreeMap<Object,ConsCell> result = (TreeMap<Object,ConsCell>)Util.demand(child_compiledGrammars);
    child_compiledGrammars = result;
    return result;
  }

  /**
   * Same force-and-store pattern for the silverGen string, which is the prefix of outDir.
   */
  public final StringCatter getChild_silverGen() {
    final StringCatter result = (StringCatter)Util.demand(child_silverGen);
    child_silverGen = result;
    return result;
  }

  /**
   * Only spec at index 0 is decorable; any other index, including out-of-range ones, answers
   * false.
   */
  public final boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return false;
      default:
        return false;
    }
  }

  /**
   * Returns forced children, unlike getChildLazy; an index outside 0 to 2 gives null rather than
   * an exception.
   */
  public final Object getChild(int index) {
    switch (index) {
      case 0:
        return getChild_spec();
      case 1:
        return getChild_compiledGrammars();
      case 2:
        return getChild_silverGen();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so callers may receive an unevaluated value.
   */
  public final Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return child_spec;
      case 1:
        return child_compiledGrammars;
      case 2:
        return child_silverGen;
      default:
        return null;
    }
  }

  /**
   * Every index falls to the default case, so no child has a decoration site here.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Plain table lookup; an index without an equation yields null from the shared array.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with spec replaced by the undecorated form from context, while the two
   * non-decorable children are passed as they are stored, forced or not.
   */
  @Override public final Node evalUndecorate(DecoratedNode context) {
    return new
      PrunMdaAction(
        context.childUndecoratedLazy(0),
        child_compiledGrammars,
        child_silverGen);
  }

  /**
   * Because this is false, evalForward is not expected to be reached.
   */
  public final boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means a caller ignored hasForward returning false, so it is reported as an
   * internal error.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper_mda:runMdaAction erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:modification:copper_mda:runMdaAction";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }

  /**
   * Installs every equation into the static tables. It writes into childInheritedAttributes[0],
   * which must already exist, so it depends on the static block having run.
   */
  static void initProductionAttributeDefinitions() {
    // Gives spec its compiledGrammars inherited attribute.
    childInheritedAttributes[0][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_mda_MdaSpec] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Passes the production's own map child through unchanged, without decoration.
          return context.childAsIs(1);
      }

      // Reports where the equation is defined, as line and column start and end followed by
      // character offsets. For example, columns 26 to 42 and offsets 989 to 1005 both span 16
      // characters.
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(23),Integer.valueOf(26),Integer.valueOf(23),Integer.valueOf(42),Integer.valueOf(989),Integer.valueOf(1005));
      }
    };
    // specCstAst is the cstAst synthesized by the decorated spec. It is read by buildGrammar for
    // its errors and parser, and by run for comparison against the dump.
    localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(0).synthesized(Init.silver_compiler_definition_concrete_syntax_cstAst__ON__silver_compiler_modification_copper_mda_MdaSpec);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(25),Integer.valueOf(35),Integer.valueOf(25),Integer.valueOf(46),Integer.valueOf(1043),Integer.valueOf(1054));
      }
    };
    // outDir is silverGen, then "src/", then grammarToPath applied to spec's sourceGrammar, built
    // by two right-nested appends with lazy right operands.
    localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // No separator is inserted after silverGen, so with silverGen "gen/" the result begins
          // "gen/src/" followed by the grammar path.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new StringCatter("src/"), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(PgrammarToPath.invoke(new OriginContext(context.getNode(), null),new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // getTermThatWasDecorated recovers the undecorated spec so its sourceGrammar annotation can
      // be read.
      return(((AsourceGrammar)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceGrammar());
}
})));
}
})}, null));
}
})}, null);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(26),Integer.valueOf(27),Integer.valueOf(26),Integer.valueOf(83),Integer.valueOf(1083),Integer.valueOf(1139));
      }
    };
    // parserName is makeParserName applied to spec's fullName. It names the parser bean, the .html
    // report and the dump file.
    localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PmakeParserName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec));
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(27),Integer.valueOf(31),Integer.valueOf(27),Integer.valueOf(60),Integer.valueOf(1172),Integer.valueOf(1201));
      }
    };
    localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // dumpFile is outDir, then parserName, then ".copperdump", with nothing inserted between
          // them. With outDir D and parser name N it is exactly D + N + ".copperdump".
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction), new Thunk<Object>(new Thunk.Evaluable() {
@Override public final Object eval() {
    return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), new StringCatter(".copperdump")}, null));
}
})}, null);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(28),Integer.valueOf(29),Integer.valueOf(28),Integer.valueOf(66),Integer.valueOf(1232),Integer.valueOf(1269));
      }
    };
    // buildGrammar is an IO Integer that is not run here; run selects it when the dump is missing
    // or stale.
    localAttributes[Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_8_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Build the parser only when the spec's CST has no errors; otherwise report the errors and yield 1
          return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot));
}
})).booleanValue()
    ? Util.uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_silver_core_IO(), new Pmkdir(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_26_8_outDir__ON__silver_compiler_modification_copper_mda_runMdaAction)), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Prints the "Running MDA for" line before the bind, so the message appears before
      // compilation starts.
      return(Util.uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Running MDA for "), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new StringCatter(".")}, null));
}
})}, null));
}
})));
}
}), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Binds the status returned by compileParserBean into the continuation below. Its arguments
      // are the copied copperParser, the makeName of the source grammar, parserName, three fixed
      // flags and strings, the .html file name and a final false.
      return(new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[]{new PcompileParserBean(false, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Reads copperParser from the same decorated specCstAst local that supplies the CST errors.
      return(new OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_copperParser__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot)));
}
}), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(((AsourceGrammar)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceGrammar());
}
})));
}
}), context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), Boolean.valueOf(true), new StringCatter(""), Boolean.valueOf(false), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // With parser name N, this argument is "N.html".
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_27_8_parserName__ON__silver_compiler_modification_copper_mda_runMdaAction), new StringCatter(".html")}, null));
}
}), Boolean.valueOf(false)), new NodeFactory<NIO>() {
  // Continuation on the compile status, seen as statusArgs[0] in both the lambda and the when_
  // guard below.
  @Override public final NIO invoke( final OriginContext originCtx, final Object[] statusArgs, final Object[] namedArgs) {
      // map over when_ with a lambda that ignores its Unit argument, so the action's result is the
      // compile status whether or not the dump is written.
      return((NIO)new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<Integer>() {
  @Override
  public final Integer invoke( final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
      // Returns the compile status, not anything from the dump write.
      return (Integer)Util.demandIndex(statusArgs, 0);
  }

  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
  }

  @Override
  public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:36:6";
  }
}, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Write the serialized spec CST to the dump file only when the parser build succeeded
      return(Util.uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // The dump is written only for status 0. For example, a status of 2 skips serialization and
      // the action still yields 2.
      return(new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(Util.demandIndex(statusArgs, 0));
}
}), 0}, null));
}
}), new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      // Serializes the undecorated specCstAst into an Either of error text or bytes, which the
      // match below takes apart.
      final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable() {
  @Override public final NEither eval() {
      return(PnativeSerialize.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Pnew strips decoration so the serialized tree is comparable with the undecorated tree that
      // run checks it against.
      return(Util.uncheckedCast(Pnew.invoke(originCtx, context.localDecoratedLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction))));
}
})));
}
});
      return (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      final Thunk<NIO> matchFail = new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      return((NIO)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper_mda:BuildProcess.sv:37:8\n"))));
}
});
      // Matches on the serialization result: left raises an error, right writes the bytes, and
      // anything else falls through to matchFail.
      return new PatternLazy<NEither, NIO>() {
  @Override public final NIO eval(final DecoratedNode context, final NEither scrutineeIter) {
      final NEither scrutineeNode = scrutineeIter;
      // A left carries the serializer's error text, which becomes part of a fatal error instead of
      // a silently missing dump.
      if (scrutineeNode instanceof Pleft) {
        final Thunk<StringCatter> patternErr = new Thunk<StringCatter>(new Thunk.Evaluable() {
  @Override public final StringCatter eval() {
      return((StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value()));
}
});
        return (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      return((NIO)matchFail.eval());
}
});
      return (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      final Thunk<StringCatter> err = new Thunk<StringCatter>(new Thunk.Evaluable() {
  @Override public final StringCatter eval() {
      return((StringCatter)patternErr.eval());
}
});
      return((NIO)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // The serializer's message is appended after this fixed prefix.
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("BUG: specCstAst was not serializable; hopefully this was caused by the most recent change to the copper_mda modification: "), err}, null));
}
}))));
}
}).eval();
}
}).eval();
      }
      // A right carries the byte array that becomes the dump file's content.
      if (scrutineeNode instanceof Pright) {
        final Thunk<byte[]> patternDump = new Thunk<byte[]>(new Thunk.Evaluable() {
  @Override public final byte[] eval() {
      return((byte[])Util.uncheckedCast(((Pright)scrutineeNode).getChild_value()));
}
});
        return (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      return((NIO)matchFail.eval());
}
});
      return (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      final Thunk<byte[]> dump = new Thunk<byte[]>(new Thunk.Evaluable() {
  @Override public final byte[] eval() {
      return((byte[])patternDump.eval());
}
});
      // Writes the bytes to dumpFile. The next run reads this same path back through isFile and
      // readBinaryFile.
      return new PwriteBinaryFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction), dump);
}
}).eval();
}
}).eval();
      }
      // Reached only if the value is neither a left nor a right; it raises the pattern-match
      // error.
      return((NIO)matchFail.eval());
  }
}.eval(context, (NEither)matchExpr.eval());
}
}).eval();
}
}))));
}
})}, null));
  }

  // The status continuation takes an Integer and returns IO Integer.
  @Override public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
  }

  @Override public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:34:6";
  }
}}, null));
}
}))));
}
})))
    : (NIO)new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<Integer>() {
  @Override
  public final Integer invoke( final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
      // The printed Unit is replaced by status 1.
      return 1;
  }

  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
  }

  @Override
  public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:44:6";
  }
}, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("CST errors while preparing for MDA "), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":\n"), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Joins the CST error strings with newlines after the ":\n" header.
      return(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot));
}
})));
}
})}, null));
}
})}, null));
}
})}, null));
}
})));
}
})}, null);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(31),Integer.valueOf(4),Integer.valueOf(47),Integer.valueOf(5),Integer.valueOf(1312),Integer.valueOf(2118));
      }
    };
    // run chooses between reporting up to date with status 0 and running buildGrammar, based on
    // whether a matching dump exists.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Skip the build when the existing dump file matches the current spec CST
          return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[]{new PisFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction)), new NodeFactory<NIO>() {
  @Override public final NIO invoke( final OriginContext originCtx, final Object[] boolArgs, final Object[] namedArgs) {
      return(
          ((Boolean)Util.demandIndex(boolArgs, 0)).booleanValue()
        ? ((NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new PreadBinaryFile(false, context.localAsIsLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_28_8_dumpFile__ON__silver_compiler_modification_copper_mda_runMdaAction)), new NodeFactory<NIO>() {
  @Override public final NIO invoke( final OriginContext originCtx, final Object[] dumpArgs, final Object[] namedArgs) {
      return(
      (NIO)new Thunk<NIO>(new Thunk.Evaluable() {
  @Override public final NIO eval() {
      // dumpMatched maps the equality test over the deserialization result, giving right(true),
      // right(false) or a left carrying the deserializer's error.
      Thunk dumpMatched =new Thunk<NEither>(new Thunk.Evaluable() {
  @Override public final NEither eval() {
      return((NEither)((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      // Partially applies SyntaxRoot equality, built from its compareTo and isEqual attributes,
      // with the undecorated specCstAst in the first argument position.
      return(((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot, silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot).getMember_eq())).invokePartial(new int[] { 0 }, new Object[] {Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_25_8_specCstAst__ON__silver_compiler_modification_copper_mda_runMdaAction))}));
}
}), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
    // Deserializes the bytes as a SyntaxRoot; failure produces a left instead of throwing here.
    return(PnativeDeserialize.invoke(originCtx,new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot"),new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(Util.demandIndex(dumpArgs, 0));
}
})));
}
})}, null));
}
});

      // Only right(true) counts as up to date. A left from unreadable bytes or right(false) from a
      // changed tree both fall to buildGrammar.
      return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_silver_core_Either_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Boolean()).getMember_eq())).invoke(originCtx, new Object[]{dumpMatched, new Pright(false, Boolean.valueOf(true))}, null)).booleanValue()
    ? (NIO)new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<Integer>() {
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
  }

  public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:55:8";
  }

  // Replaces the printed Unit with status 0.
  @Override
  public final Integer invoke( final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) { return
          0;
  }
}, new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(Peprintln.invoke(originCtx,new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter("MDA test "), new Thunk<Object>(new Thunk.Evaluable() {
  @Override public final Object eval() {
      return(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_copper_mda_MdaSpec), new StringCatter(" is up to date.")}, null));
}
})}, null));
}
})));
}
})}, null)
    : (NIO)context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_8_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction).undecorate();
}
}).eval()
      );
}

  // Type of the continuation that takes the dump's byte array.
  @Override public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
  }

  @Override public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:52:6";
  }
}}, null))
    : (NIO)context.localDecorated(Init.silver_compiler_modification_copper_mda_BuildProcess_sv_30_8_buildGrammar__ON__silver_compiler_modification_copper_mda_runMdaAction).undecorate()
    );
}

  // Type of the continuation on isFile's Boolean result.
  @Override public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
  }

  @Override public final String toString() {
    return "lambda at silver:compiler:modification:copper_mda:BuildProcess.sv:50:4";
  }
}}, null);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(49),Integer.valueOf(12),Integer.valueOf(63),Integer.valueOf(3),Integer.valueOf(2133),Integer.valueOf(2621));
      }
    };
    // order is the constant 5 and does not depend on any child.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Integer.valueOf(5);
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper_mda/BuildProcess.sv",Integer.valueOf(65),Integer.valueOf(14),Integer.valueOf(65),Integer.valueOf(15),Integer.valueOf(2638),Integer.valueOf(2639));
      }
    };
  }

  @Override
  public RTTIManager.Prodleton<PrunMdaAction> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds instances from a positional children array.
   */
  public static final NodeFactory<NDriverAction> factory = new Factory();

  public static final class Factory extends NodeFactory<NDriverAction> {
    /**
     * Takes children 0, 1 and 2 as spec, compiledGrammars and silverGen; the origin context and
     * annotations are not used.
     */
    public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrunMdaAction(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type of three arguments: MdaSpec, a map from String to decorated RootSpec, and
      // String, producing DriverAction.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }

    @Override
  public final String toString() {
    return "silver:compiler:modification:copper_mda:runMdaAction";
  }
  }
  /**
   * Single shared Prodleton, also returned by getProdleton, used for reflection-based
   * construction.
   */
  public static final RTTIManager.Prodleton<PrunMdaAction> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrunMdaAction> {
    /**
     * Rebuilds a node from reflected ASTs after checking the result type, the child count and the
     * annotations, then reifies each child against its declared type.
     */
    public final PrunMdaAction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs must pair up one to one.
      assert(annotationNames.length == annotationASTs.length);

      // Check that resultType unifies with this production's nonterminal type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
      // Rejects a request for any type that does not unify with DriverAction before any child is
      // reified.
      if(!TypeRep.unify(resultType, givenType))
        { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper_mda:runMdaAction AST."); }

      // Exactly three child ASTs are required; for example, two children raise an error reporting
      // "got 2".
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any supplied name fails the comparison with the
      // empty array.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Children are reified in their declared order.
      Object c_spec;
      Object c_compiledGrammars;
      Object c_silverGen;
      c_compiledGrammars = null;
      try {
        // A failure while reifying spec is wrapped with the child name and index 0, so the trace
        // shows which child failed.
        c_spec = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "spec", 3, 0, e);
      }
      c_silverGen = null;
      try {
        // The map child is reified as a map from String to decorated RootSpec; a failure is
        // reported as child 1.
        c_compiledGrammars = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "compiledGrammars", 3, 1, e);
      }
      try {
        // silverGen is reified as a String; a failure is reported as child 2.
        c_silverGen = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "silverGen", 3, 2, e);
      }

      return new PrunMdaAction(c_spec, c_compiledGrammars, c_silverGen);
    }

    @Override
public PrunMdaAction constructDirect(final Object[] children, final Object[] annos) {
  // Reads the children strictly by position, spec then compiledGrammars then silverGen;
  // annotations are not read.
  int counter=0;
  final Object c_spec=children[counter];
  counter++;
  final Object c_compiledGrammars=children[counter];
  counter++;
  final Object c_silverGen=children[counter];
  counter++;

  counter=0;

  return new PrunMdaAction(c_spec, c_compiledGrammars, c_silverGen);
}

    @Override
  public String getName() {
    return "silver:compiler:modification:copper_mda:runMdaAction";
  }
    @Override
  public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
    // Links this production to the DriverAction nonterminal's runtime descriptor.
    return NDriverAction.nonterminalton;
  }

    @Override
  public String getTypeUnparse() {
    // Source-level signature string for this production, returned as written.
    return "top::DriverAction ::= spec::MdaSpec compiledGrammars::EnvTree<Decorated RootSpec> silverGen::String ";
  }

    @Override
  public int getChildCount() {
    return 3;
  }
    @Override
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

    @Override
  public String[] getChildNames() {
    return childNames;
  }

    @Override
  public String[] getChildTypes() {
    return childTypes;
  }

    @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
  }
}
