/*
 * Represents a value declaration with two children, a string `fn` and a `Type` `ty`, and answers
 * the runtime's attribute queries through static per-production tables.
 * `initProductionAttributeDefinitions` fills the shared synthesized-attribute table: `fullName`
 * yields `fn`, `typeScheme` wraps `ty`, `isEqual` pattern-matches against the inherited
 * `compareTo` node, and the four dispatcher attributes return fixed factories. Children are stored
 * lazily and forced on first access, with the forced value written back so later reads skip the
 * thunk. Instances come from the constructors, from `Factory.invoke`, or from `Prodleton.reify`
 * and `constructDirect`, which check or read children and the two annotations by position.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Every instance shares the static tables below, so per-node state is only the two child slots
 * plus what the superclass keeps.
 */
public final class PactionChildDcl extends NValueDclInfo {
  /**
   * Child indexes used by `getChild`, `getChildLazy` and the attribute code; `fn` is 0 and `ty` is
   * 1.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final String[] childNames = { "fn", "ty" };
  /**
   * Entry 0 is null and entry 1 names `Type`, matching `isChildDecorable`, where only child 1 can
   * be decorated.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
  /**
   * The local attribute count drives the size of every `local*` array below, so all of them share
   * one key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the `ValueDclInfo` synthesized-attribute numbers; every entry stays null until
   * `initProductionAttributeDefinitions` runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * Only row 1 (`ty`) gets an array, sized to `Type`'s inherited attributes; row 0 stays null
   * because `fn` is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children carry -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after `getChild_fn` runs once, the forced
   * `StringCatter`.
   */
  private Object child_fn;
  private Object child_ty;
  public static final RTTIManager.Prodleton<PactionChildDcl> prodleton = new Prodleton();
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
  /**
   * Passes the uniqueness flag and the two annotations to the superclass and keeps both children
   * unevaluated.
   */
  public PactionChildDcl(final NOriginInfo origin, final boolean isUniqueInvocation , final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation ,
    sourceGrammar,
    sourceLocation);
    this.child_fn = fn;
    this.child_ty = ty;
  }
  /**
   * Chains to the main constructor with `isUniqueInvocation` set to false.
   */
  public PactionChildDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
  this(origin, false,fn,ty,
  sourceGrammar,
  sourceLocation);
}
/**
 * Chains to the main constructor with a null origin.
 */
public PactionChildDcl(final boolean isUniqueInvocation , final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
  this(null, isUniqueInvocation,fn,ty,
  sourceGrammar,
  sourceLocation);
}
/**
 * Goes through the origin overload with a null origin, which then sets `isUniqueInvocation` to
 * false.
 */
public PactionChildDcl(final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
  this(null,fn,ty,
  sourceGrammar,
  sourceLocation);
}
  /**
   * `Util.demand` forces a thunk; the result is stored back into the field so the next call
   * returns it without re-evaluating.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  /**
   * Same force-and-cache step as `getChild_fn`, yielding the undecorated `Type`.
   */
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  
  /**
   * Only the `ty` child (index 1) can be decorated; `fn` and any out-of-range index give false.
   */
  @Override
  public boolean isChildDecorable(int n) {
      switch (n) {
      case 0: return false;
      case 1: return true;
      default: return false;
      }
  }
  /**
   * Forces the child through its getter, so a call caches the value; unknown indexes return null.
   */
  @Override
  public Object getChild(final int i) {
      switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      default: return null;
      }
  }
  /**
   * Returns the slot as it stands without forcing it, so the caller may get a thunk or an already
   * cached value.
   */
  @Override
  public Object getChildLazy(final int i) {
      switch (i) {
      case 0: return child_fn;
      case 1: return child_ty;
      default: return null;
      }
  }
      /**
       * No child has a decoration site, so every index yields null.
       */
      @Override
      public Lazy getChildDecSite(final int i) {
          switch (i) {
              default: return null;
          }
      }
  @Override
  public final int getNumberOfChildren() { return 2; }
  
  @Override
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds a node with `fn` as stored and `ty` undecorated lazily from the context's child 1,
   * keeping both annotations; the four-argument constructor leaves the origin null and uniqueness
   * false.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
      return new PactionChildDcl(child_fn, context.childUndecoratedLazy(1),
                anno_silver_compiler_definition_env_sourceGrammar,
                anno_silver_compiler_definition_env_sourceLocation
              );
  }
  
  @Override
  public boolean hasForward() { return false; }
  
  /**
   * Reachable only if a caller ignores `hasForward`, which always answers false here.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production silver:compiler:modification:copper:actionChildDcl erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(int key) {
          return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
      return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
          return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override
  public String getName() { return "silver:compiler:modification:copper:actionChildDcl"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }
  /**
   * Must run before attributes are read from this production, since `getSynthesized` returns
   * whatever entry this method stored, or null.
   */
  static void initProductionAttributeDefinitions() {
    // `fullName` is the `fn` child returned as-is, without decoration.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return context.childAsIs(PactionChildDcl.i_fn);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",90,17,90,19,2525,2527);
        }
      };
    // `isEqual` builds nested thunks so nothing is evaluated until the result is demanded, then
    // compares this node against the inherited `compareTo` node.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
// Demands the inherited `compareTo` attribute, which supplies the decorated node to compare with.
final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo); }});
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
// The fallback used whenever the other node is not an `actionChildDcl`; it evaluates to false.
final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
// The error thunk is never demanded, so a failed match yields false
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:91:2\n")));
}
});
return false;
}
}).eval();
}
});
// Walks the scrutinee: if its node is a `PactionChildDcl`, binds its children 0 and 1; otherwise
// it follows `forward()` while `hasForward` holds, and returns `matchFail` (false) once a
// non-forwarding node is reached. For example, a different non-forwarding production gives false
// on the first pass.
return new PatternLazy<DecoratedNode, Boolean>(){@Override public final Boolean eval(final DecoratedNode context , DecoratedNode scrutineeIter){while(true){final DecoratedNode scrutinee = scrutineeIter;if(scrutineeIter.getNode() instanceof PactionChildDcl){final Thunk<StringCatter> pvFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
final Thunk<DecoratedNode> pvTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) matchFail.eval(); }});
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean) innerMatchFail.eval();
}
});
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<DecoratedNode> ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return (DecoratedNode) pvTy.eval(); }});return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
// Result is `conj(eq(this.fn, other.fn), conj(eq(this.ty, other.ty), true))`; for example, names
// "a" and "b" give false, while equal names with equal types give true.
final Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) pvFn.eval(); }});return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return (new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(0), fn},null));
}
}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Both types are undecorated before `Eq Type` compares them, so decoration state does not affect
// equality.
return (new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(ty)},null));
}
}),true},null));
}
})},null));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}if(!(scrutineeIter.getNode().hasForward())){return (Boolean) matchFail.eval();}scrutineeIter = scrutineeIter.forward();}}}.eval(context, (DecoratedNode) matchExpr.eval());
}
}).eval();
}
}).eval();
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",91,2,91,20,2531,2549);
        }
      };
    // `typeScheme` wraps the undecorated `ty` child in `PmonoType`, built with a fresh
    // construction origin from this node and a false flag.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,Thunk.transformUndecorate(context.childDecoratedLazy(1)));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",93,19,93,31,2570,2582);
        }
      };
    // Each dispatcher entry returns a fixed factory, not a node; here references go to
    // `PactionChildReference`.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return PactionChildReference.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",95,22,95,42,2609,2629);
        }
      };
    // Definitions of this value dispatch to the `PerrorValueDef` factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return PerrorValueDef.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",96,22,96,35,2653,2666);
        }
      };
    // Left-hand-side definitions dispatch to the `PparserAttributeDefLHS` factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return PparserAttributeDefLHS.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",97,25,97,46,2693,2714);
        }
      };
    // Translation-attribute left-hand-side definitions dispatch to the
    // `PparserAttributeTransAttrDefLHS` factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
            return PparserAttributeTransAttrDefLHS.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv",98,30,98,60,2771,2801);
        }
      };
  }
/**
 * Runtime type information for this production, used to rebuild nodes from ASTs or plain arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PactionChildDcl> {
  @Override
  public PactionChildDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when the JVM runs with assertions enabled.
    assert (annotationNames.length == annotationASTs.length);
    final int iaSourceGrammar = 0;
    final int iaSourceLocation = 1;
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
        // Unification may bind type variables in `resultType`; if it fails, the expected and found
        // types are both reported.
        if (!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:modification:copper:actionChildDcl AST.");
    // The AST must supply exactly two children, matching `fn` and `ty`.
    if(childASTs.length != 2) throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
    // `Arrays.equals` is order-sensitive, so the annotations must appear as `sourceGrammar` and
    // then `sourceLocation`, with no extras.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object child_fn = null;
    // A failure while reifying a child is rethrown with the production name, child name, child
    // count 2 and the child index, so nested errors report their position.
    try {
      child_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);;
    } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "fn", 2, 0, e); }
    Object child_ty = null;
    try {
      child_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);;
    } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "ty", 2, 1, e); }
    Object anno_silver_compiler_definition_env_sourceGrammar = null;
    // Annotation failures are wrapped the same way, tagged with the annotation's full name.
    try {
      anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);;
    } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceGrammar", e); }
    Object anno_silver_compiler_definition_env_sourceLocation = null;
    try {
      anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);;
    } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceLocation", e); }
    return new PactionChildDcl(child_fn,child_ty,
    anno_silver_compiler_definition_env_sourceGrammar,
    anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Reads children and annotations strictly by position with no length checks; a shorter array
   * throws `ArrayIndexOutOfBoundsException`.
   */
  @Override
  public PactionChildDcl constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object child_fn = children[counter];
    counter += 1;
    final Object child_ty = children[counter];
    counter += 1;
    // The counter is reset so annotations are read from index 0 of their own array.
    counter = 0;
    final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
    counter += 1;
    final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
    counter += 1;
    return new PactionChildDcl(child_fn,child_ty,
    anno_silver_compiler_definition_env_sourceGrammar,
    anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public String getName() { return "silver:compiler:modification:copper:actionChildDcl";}
  @Override
  public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton;}
  /**
   * Signature text with the left-hand side and both typed children, used when describing the
   * production.
   */
  @Override
  public String getTypeUnparse() { return "top::ValueDclInfo ::= fn::String ty::Type "; }
      @Override
      public int getChildCount() { return 2; }
      @Override
      public int getAnnoCount() { return 2; }
  public String[] getOccursInh() { return occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PactionChildDcl> getProdleton() { return prodleton; }
/**
 * Builds nodes from positional arrays: children `[fn, ty]` and annotations `[sourceGrammar,
 * sourceLocation]`; `originCtx` is not passed on.
 */
public static final class Factory extends NodeFactory<NValueDclInfo> {
  @Override
  public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PactionChildDcl(children[0], children[1], annotations[0], annotations[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // Nested applications of a two-parameter function type, with the named annotations
    // `sourceGrammar` and `sourceLocation`, to `String`, `Type`, `String`, `Location` and finally
    // the result `ValueDclInfo`, in that order.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ "sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
  }
  @Override
  public final String toString() { return "silver:compiler:modification:copper:actionChildDcl"; }
}
}
