/*
 * Represents a lexer class declaration as a ValueDclInfo node. It has two children, a name string
 * and a list of super class names, plus the sourceGrammar and sourceLocation annotations, which
 * are handed to NValueDclInfo. Children are kept unevaluated until a typed getter forces them and
 * caches the result in the field. Attribute equations live in static tables shared by every
 * instance; the synthesized entries stay null until initProductionAttributeDefinitions fills them.
 * Prodleton rebuilds nodes from an AST or from positional arrays, and Factory builds them from
 * children and annotation arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Child slots, names and types are fixed at two. The decoration and local tables below are static,
 * so they are shared by every node of this production.
 */
public final class PlexerClassDcl extends NValueDclInfo {
  /**
   * Child positions used by getChild, getChildLazy, childAsIs and the reify and constructDirect
   * paths: 0 is the name and 1 is the super class list.
   */
  public static final int i_fn = 0;
  public static final int i_superClasses = 1;
  public static final String childNames[]={"fn","superClasses"};
  /**
   * Both entries are null, so no declared type is reported per child through getChildTypes.
   */
  public static final String childTypes[]={null,null};
  /**
   * Every per-local table below is sized by this count, so a key passed to the local getters must
   * be below it.
   */
  public static final int num_local_attrs=Init.count_local__ON__silver_compiler_modification_copper_lexerClassDcl;
  public static final String occurs_local[]=new String[num_local_attrs];
  /**
   * Indexed by global synthesized attribute number. Only the slots assigned in
   * initProductionAttributeDefinitions are non-null; all others remain null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * One null per child: neither child is decorated, which matches isChildDecorable returning false
   * for both.
   */
  public static final Lazy childInheritedAttributes[][] = { null, null};
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final boolean localIsForward[]=new boolean[num_local_attrs];
  /**
   * A -1 for each child, so neither child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars={-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced value or, after the matching getter has run, the forced result.
   */
  private Object child_fn;
  private Object child_superClasses;

  /**
   * The annotations go to NValueDclInfo. The children are stored as given and are not forced here.
   */
  public PlexerClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_superClasses, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_fn = c_fn;
    this.child_superClasses = c_superClasses;

  }

  /**
   * Chains to the primary constructor with isUniqueInvocation set to false.
   */
  public PlexerClassDcl(final NOriginInfo origin, final Object c_fn, final Object c_superClasses, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation){
    this(origin,false,c_fn, c_superClasses, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Chains with a null origin.
   */
  public PlexerClassDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_superClasses, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation){
    this(null,isUniqueInvocation,c_fn, c_superClasses, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Used by reify, constructDirect and Factory. The chain gives origin null and isUniqueInvocation
   * false.
   */
  public PlexerClassDcl(final Object c_fn, final Object c_superClasses, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation){
    this(null,c_fn, c_superClasses, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored value. The result is written back, so later calls and
   * getChildLazy(0) return the forced StringCatter without evaluating again. The cast fails if the
   * forced value is not a StringCatter.
   */
  public final StringCatter  getChild_fn() {
    final StringCatter  result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_fn, but for the ConsCell list of super class names.
   */
  public final ConsCell  getChild_superClasses() {
    final ConsCell  result = (ConsCell) Util.demand(child_superClasses);
    child_superClasses = result;
    return result;
  }

  /**
   * Returns false for every index, including out-of-range ones.
   */
  public boolean  isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so the value is cached. Any index other than 0 or 1 gives
   * null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_fn();
    case 1: return getChild_superClasses();
    default: return null;
    }
  }

  /**
   * Does not force. It returns the raw thunk if the getter has not run yet, otherwise the cached
   * value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_fn;
    case 1: return child_superClasses;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared table directly. The result is null before initialization, or for an attribute
   * with no equation here. An index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node holds no decoration state of its own, so undecorating gives back the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable while hasForward returns false. Any caller that reaches it anyway gets an internal
   * error instead of a forward node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * All local tables are indexed by a local key below num_local_attrs. Entries left unset read as
   * false or null.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int key) {
    return occurs_local[key];
  }

  public String getName() {
    return "silver:compiler:modification:copper:lexerClassDcl";
  }

  /**
   * A new BaseTypeRep is created on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Installs this production's equations into the shared synthesizedAttributes table. Each Lazy
   * computes its value from the DecoratedNode it is given, not from any field.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is child 0, the declared name, taken as is.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.childAsIs(0);
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(53), Integer.valueOf(17), Integer.valueOf(53), Integer.valueOf(19), Integer.valueOf(1385), Integer.valueOf(1387));
  }
};
    // isEqual matches the inherited compareTo node against this production. It is true only when
    // both the names and the super class lists are equal.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    // Equal when compareTo is also a lexer class with the same name and the same super classes
    return new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
      // Delays fetching compareTo until the pattern match runs.
      final Thunk<DecoratedNode> __SV_LOCAL_10450___match_expr_10451 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { @Override public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo); }});
      return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
        // Fallback for a failed match. The result is false, so a compareTo of any other kind
        // simply compares unequal.
        final Thunk<Boolean> __SV_LOCAL_10456___match_fail_10457 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
          return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
            new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
              return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:54:2\n")));} });
            return false;} }).eval(); }});
        // Walks the forward chain of the scrutinee. If a node is a PlexerClassDcl, it is matched.
        // Otherwise, if the node forwards, the loop moves to its forward and tries again. When a
        // non-matching node has no forward, the fallback gives false. For example, a node that
        // forwards once to a lexer class declaration matches on the second pass.
        return new PatternLazy<DecoratedNode, Boolean>() {
          @Override
          public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
            if (scrutineeIter.getNode()  instanceof PlexerClassDcl) {
              
              // Binds the other node's name lazily, through childAsIs(0) on the matched node.
              final Thunk<StringCatter> __SV_LOCAL___pv10460___sv_pv_10461_fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter> () { @Override public final StringCatter eval() {
                return (StringCatter)scrutinee.childAsIs(0); }});
              
              // Binds the other node's super class list lazily, through childAsIs(1).
              final Thunk<ConsCell> __SV_LOCAL___pv10462___sv_pv_10463_superClasses2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell> () { @Override public final ConsCell eval() {
                return (ConsCell)scrutinee.childAsIs(1); }});return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                final Thunk<Boolean> __SV_LOCAL_10465___match_fail_10464 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                  return (Boolean)__SV_LOCAL_10456___match_fail_10457.eval(); }});
                return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                  new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                    return (Boolean)__SV_LOCAL_10465___match_fail_10464.eval(); }});
                  return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                    final Thunk<ConsCell> __SV_LOCAL_10468_superClasses2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell> () { @Override public final ConsCell eval() {
                      return (ConsCell)__SV_LOCAL___pv10462___sv_pv_10463_superClasses2.eval(); }});
                    return (Boolean)new Thunk(new Thunk.Evaluable<Boolean> () { @Override public final Boolean eval() {
                      final Thunk<StringCatter> __SV_LOCAL_10469_fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter> () { @Override public final StringCatter eval() {
                        return (StringCatter)__SV_LOCAL___pv10460___sv_pv_10461_fn2.eval(); }});
                      // Computes conj(eq(own name, other name), conj(listEq(own supers, other
                      // supers), true)) using the Boolean and String instances. For example, ("A",
                      // ["B"]) against ("A", ["B"]) is true, while ("A", ["B"]) against ("A",
                      // ["C"]) is false on the list check.
                      return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object> () { @Override public final Object eval() {
                        return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),__SV_LOCAL_10469_fn2}, null); }}),
                      new Thunk(new Thunk.Evaluable<Object> () { @Override public final Object eval() {
                        return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object> () { @Override public final Object eval() {
                          // List equality is built from the String Eq instance wrapped by the list
                          // Eq instance, so elements are compared as strings.
                          return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1),__SV_LOCAL_10468_superClasses2}, null); }}),
                        true}, null); }})}, null); }}).eval(); }}).eval(); }}).eval(); }}).eval();
            }
            // Ends the search at the first non-matching node that cannot forward.
            if (!scrutineeIter.getNode().hasForward()) {
              return (Boolean)__SV_LOCAL_10456___match_fail_10457.eval();
            }
              scrutineeIter = scrutineeIter.forward();
              }
            }
          }.eval(context, __SV_LOCAL_10450___match_expr_10451.eval());
      } }).eval(); } }).eval();
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(20), Integer.valueOf(1391), Integer.valueOf(1409));
  }
};if (synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] == null) {
      // superClasses is a collection attribute. The object is created only when the slot is empty,
      // so an existing collection is kept rather than replaced.
      synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = new CAsuperClasses(Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.childAsIs(1);
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(55), Integer.valueOf(22), Integer.valueOf(55), Integer.valueOf(34), Integer.valueOf(1432), Integer.valueOf(1444));
  }
});
    // The type scheme is a monotype of a list of terminal ids, so a reference to a lexer class has
    // type [TerminalId]. Each nested type node gets its own new construction origin from this
    // node.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return new silver.compiler.definition.type.PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(60), Integer.valueOf(19), Integer.valueOf(60), Integer.valueOf(55), Integer.valueOf(1714), Integer.valueOf(1750));
  }
};
    // References to the declared name are built by PlexerClassReference.factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return PlexerClassReference.factory;
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(61), Integer.valueOf(22), Integer.valueOf(61), Integer.valueOf(41), Integer.valueOf(1774), Integer.valueOf(1793));
  }
};
    // Value definitions on this declaration are dispatched to PerrorValueDef.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return PerrorValueDef.factory;
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(62), Integer.valueOf(22), Integer.valueOf(62), Integer.valueOf(35), Integer.valueOf(1817), Integer.valueOf(1830));
  }
};
    // Definitions with this declaration on the left-hand side are dispatched to PerrorDefLHS.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return PerrorDefLHS.factory;
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(63), Integer.valueOf(25), Integer.valueOf(63), Integer.valueOf(36), Integer.valueOf(1857), Integer.valueOf(1868));
  }
};
    // Translation-attribute left-hand-side definitions are dispatched to PerrorTransAttrDefLHS.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return PerrorTransAttrDefLHS.factory;
  }

  public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", Integer.valueOf(64), Integer.valueOf(30), Integer.valueOf(64), Integer.valueOf(50), Integer.valueOf(1900), Integer.valueOf(1920));
  }
};
  }

  /**
   * A single shared reflection handle is used by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PlexerClassDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassDcl> {
    /**
     * The checks run in order: result type, child count, then annotation names. Children and
     * annotations are reified only after all three pass. The name check uses Arrays.equals, so
     * order matters: sourceLocation listed before sourceGrammar is rejected.
     */
    public PlexerClassDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled. Otherwise a length mismatch
      // surfaces later, when annotationASTs is indexed.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // Unification must succeed with ValueDclInfo. Any other requested result type raises a
      // SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)){
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassDcl AST.");
      }
      // For example, three child ASTs give "expected 2 child(ren), but got 3."
      if(childASTs.length != 2){
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fn =null;
      Object c_superClasses =null;
      Object a_silver_compiler_definition_env_sourceGrammar =null;
      Object a_silver_compiler_definition_env_sourceLocation =null;
      try {
        // Child 0 is reified as a String. A failure is rethrown with the child name, the child
        // count and index 0, so the trace shows where reification broke.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "fn", 2, 0, e);
      }
      try {
        // Child 1 is reified as a list of String, [] applied to String. Failures report index 1.
        c_superClasses = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "superClasses", 2, 1, e);
      }
      try {
        // The annotation indices match the order fixed by expectedAnnotationNames: 0 is
        // sourceGrammar and 1 is sourceLocation.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The node is built without origin info and with isUniqueInvocation false.
      return new PlexerClassDcl(c_fn, c_superClasses, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads strictly by position. The counter is reset to 0 between children and annotations, so
     * both arrays need at least two entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public PlexerClassDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fn = children[counter];counter++;
      final Object c_superClasses = children[counter];counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];counter++;
      return new PlexerClassDcl(c_fn, c_superClasses, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() {
      return "silver:compiler:modification:copper:lexerClassDcl";
    }

    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    /**
     * The production signature in source form. It shows the two children; the annotations are not
     * listed here.
     */
    public String getTypeUnparse() {
      return "top::ValueDclInfo ::= fn::String superClasses::[String] ";
    }

    /**
     * These counts agree with the length checks in reify and the positions read by
     * constructDirect.
     */
    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String [] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PlexerClassDcl> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory used wherever this production is built from argument arrays.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    /**
     * Uses the same positional layout as constructDirect. The given originCtx is not passed on, so
     * the node is built without origin info.
     */
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassDcl(children[0], children[1], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // A curried function type with two positional parameters and the two named annotations
      // sourceGrammar and sourceLocation. The nested applications add, in order, String, [String],
      // String for sourceGrammar and Location for sourceLocation, then the ValueDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    /**
     * Printing the factory gives the production's full name, the same string as getName.
     */
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassDcl";
    }
  }

}
