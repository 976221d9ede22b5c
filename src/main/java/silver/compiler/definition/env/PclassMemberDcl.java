/*
 * Represents one class-member value declaration as a tree node with five children (a name string,
 * a list of type variables, a class-head context, a list of further contexts and a type) plus
 * source-grammar and source-location annotations. Children are stored unevaluated and forced on
 * first access by typed getters that cache the result back into the field. Static tables indexed
 * by Init constants hold attribute definitions shared by every instance, and
 * initProductionAttributeDefinitions fills three of them: fullName, typeScheme and isEqual. The
 * nested Prodleton rebuilds nodes from reflected ASTs with type and arity checks, while Factory
 * builds them from positional arrays without checks.
 */
package silver.compiler.definition.env;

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

import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PclassMemberDcl extends NValueDclInfo  {
  /**
   * Passes the unique-invocation flag and both annotations to the superclass and stores the five
   * children as given, without forcing them, so each may be a thunk that its getter evaluates
   * later.
   */
  public PclassMemberDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_bound = c_bound;
    this.child_clsHead = c_clsHead;
    this.child_contexts = c_contexts;
    this.child_ty = c_ty;
  }
  
  /**
   * Same as the main constructor with the unique-invocation flag set to false.
   */
  public PclassMemberDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Same as the main constructor with a null origin.
   */
  public PclassMemberDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Uses both defaults: null origin and a false unique-invocation flag; reify, constructDirect and
   * Factory all build nodes through this one.
   */
  public PclassMemberDcl(final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable and
   * context.childAsIs/childDecorated; the order matches childNames, childTypes, the constructor
   * arguments and the childASTs order in reify.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_clsHead = 2;
  public static final int i_contexts = 3;
  public static final int i_ty = 4;
  public static final String[] childNames = { "fn","bound","clsHead","contexts","ty" };
  /**
   * Only clsHead and ty carry nonterminal type names; these are the two children isChildDecorable
   * reports as decorable and the only ones given inherited-attribute arrays below.
   */
  public static final String[] childTypes = { null,null,"silver:compiler:definition:type:Context",null,"silver:compiler:definition:type:Type" };
  /**
   * Sizes every per-local table below, so all local lookups index arrays of this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_classMemberDcl;
  public static final String[] occurs_local = new String[PclassMemberDcl.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute constants; slots stay null until
   * initProductionAttributeDefinitions fills them, and only three are filled here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One slot per child; the static block gives arrays only to clsHead and ty, so the other three
   * slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[PclassMemberDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PclassMemberDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PclassMemberDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PclassMemberDcl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PclassMemberDcl.num_local_attrs];
  static {
    // Each decorable child gets an array sized by its own nonterminal's inherited-attribute count,
    // not by this production's.
    PclassMemberDcl.childInheritedAttributes[i_clsHead] = new Lazy[NContext.num_inh_attrs];
    PclassMemberDcl.childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * One entry per child, all -1.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1 };
  public final static int[] localInhContextTypeVars = new int[PclassMemberDcl.num_local_attrs];
  /**
   * Each child field holds either the value passed to the constructor or, after its getter runs
   * once, the forced result.
   */
  private Object child_fn;
  private Object child_bound;
  private Object child_clsHead;
  private Object child_contexts;
  private Object child_ty;
  /**
   * Forces the stored name with Util.demand, casts it to StringCatter and writes it back so later
   * calls read the forced value; a value of another type makes the cast throw ClassCastException.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  
  /**
   * Forces and caches the bound list the same way as getChild_fn, cast to ConsCell.
   */
  public final ConsCell getChild_bound() {
    final ConsCell result = (ConsCell) Util.demand(this.child_bound);
    this.child_bound = result;
    return result;
  }
  
  /**
   * Forces and caches the class-head child, cast to NContext.
   */
  public final NContext getChild_clsHead() {
    final NContext result = (NContext) Util.demand(this.child_clsHead);
    this.child_clsHead = result;
    return result;
  }
  
  /**
   * Forces and caches the contexts list, cast to ConsCell.
   */
  public final ConsCell getChild_contexts() {
    final ConsCell result = (ConsCell) Util.demand(this.child_contexts);
    this.child_contexts = result;
    return result;
  }
  
  /**
   * Forces and caches the type child, cast to NType.
   */
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  
  /**
   * Only clsHead and ty are decorable; fn, bound, contexts and any index outside 0..4 report
   * false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i_fn:
        return false;
      case i_bound:
        return false;
      case i_clsHead:
        return true;
      case i_contexts:
        return false;
      case i_ty:
        return true;
      default:
        return false;
    }
  }
  
  /**
   * Forces the child through its getter, so the field is cached as a side effect; an unknown index
   * returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_fn:
        return getChild_fn();
      case i_bound:
        return getChild_bound();
      case i_clsHead:
        return getChild_clsHead();
      case i_contexts:
        return getChild_contexts();
      case i_ty:
        return getChild_ty();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored object without forcing, so the caller may get either a thunk or an
   * already-forced value; an unknown index returns null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_fn:
        return this.child_fn;
      case i_bound:
        return this.child_bound;
      case i_clsHead:
        return this.child_clsHead;
      case i_contexts:
        return this.child_contexts;
      case i_ty:
        return this.child_ty;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  /**
   * Must agree with childNames, getChildCount and the arity checked in reify.
   */
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Returns null for any attribute this production leaves undefined, and for all of them before
   * initProductionAttributeDefinitions has run.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PclassMemberDcl.synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PclassMemberDcl.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PclassMemberDcl.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy: fn, bound and contexts are reused as stored, while the two
   * decorable children are taken from the decorated context in undecorated form, and both
   * annotations are copied unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclassMemberDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(PclassMemberDcl.i_clsHead), this.child_contexts, context.childUndecoratedLazy(PclassMemberDcl.i_ty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Paired with evalForward, which throws, so callers must check this before asking for a forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reached if a caller ignores hasForward returning false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:classMemberDcl erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PclassMemberDcl.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return PclassMemberDcl.localIsForward[key];
  }
  
  /**
   * Looks up whether a local attribute is decorable; the key must be below num_local_attrs.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return PclassMemberDcl.localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PclassMemberDcl.localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PclassMemberDcl.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PclassMemberDcl.occurs_local[index];
  }
  
  /**
   * The same full production name is returned by Prodleton.getName and Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:env:classMemberDcl";
  }
  
  /**
   * The node's type is the bare nonterminal ValueDclInfo, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }
  
  /**
   * Installs the attribute definitions into the shared synthesizedAttributes table; this must run
   * before any of these three attributes is demanded, or getSynthesized yields null for them.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child read as-is, so a node whose name is "eq" reports fullName "eq" with
    // no further computation.
    PclassMemberDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(PclassMemberDcl.i_fn);
      }
      // Reports where this attribute's defining equation lives in the grammar source, for use in
      // error traces.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(144), Integer.valueOf(17), Integer.valueOf(144), Integer.valueOf(19), Integer.valueOf(4788), Integer.valueOf(4790));
      }
    };
    // typeScheme builds a constraint type whose type-variable list is bound, whose constraint list
    // is the undecorated clsHead consed in front of contexts, and whose body is the undecorated
    // ty. For example, clsHead C with contexts [D, E] yields the constraint list [C, D, E], so the
    // class head always comes first.
    PclassMemberDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PclassMemberDcl.i_bound), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(PclassMemberDcl.i_clsHead)), context.childAsIsLazy(PclassMemberDcl.i_contexts)), Thunk.transformUndecorate(context.childDecoratedLazy(PclassMemberDcl.i_ty)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(145), Integer.valueOf(19), Integer.valueOf(145), Integer.valueOf(65), Integer.valueOf(4811), Integer.valueOf(4857));
      }
    };
    // isEqual compares this node with the node given by the inherited compareTo attribute: it is
    // true only when that node is also a classMemberDcl, directly or through its forward chain,
    // with an equal name and an equal typeScheme; otherwise the result is false.
    PclassMemberDcl.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          // The scrutinee is the compareTo node, wrapped in a thunk and forced once when the
          // pattern is run at the end of this expression.
          final Thunk<DecoratedNode> __SV_LOCAL_32515___match_expr_32516 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);}});
          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            // Fallback for when no case matches; its result is false.
            final Thunk<Boolean> __SV_LOCAL_32521___match_fail_32522 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:148:4\n"))); } });
                return false; } }).eval();}});
            // Tests the scrutinee's node and, if it is not a classMemberDcl, follows its forward
            // chain and tests again, so a node that forwards to a classMemberDcl still matches.
            return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();
                if(scrutineeNode instanceof PclassMemberDcl) {
                  // The other node's children are bound as thunks, so a child is forced only if
                  // the comparison reads it; clsHead and ty are taken decorated, the rest as-is.
                  final Thunk<StringCatter> __SV_LOCAL___pv32525___sv_pv_32526_fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(PclassMemberDcl.i_fn);}});
                  final Thunk<ConsCell> __SV_LOCAL___pv32525___sv_pv_32526_bound2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(PclassMemberDcl.i_bound);}});
                  final Thunk<DecoratedNode> __SV_LOCAL___pv32525___sv_pv_32526_clsHead2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) scrutinee.childDecorated(PclassMemberDcl.i_clsHead);}});
                  final Thunk<ConsCell> __SV_LOCAL___pv32525___sv_pv_32526_contexts2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(PclassMemberDcl.i_contexts);}});
                  final Thunk<DecoratedNode> __SV_LOCAL___pv32525___sv_pv_32526_ty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) scrutinee.childDecorated(PclassMemberDcl.i_ty);}});
                  // Each nested level defines its own failure thunk that just calls the enclosing
                  // one, so every failure path ends at the outermost fallback; each level is
                  // evaluated at once with eval.
                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    final Thunk<Boolean> __SV_LOCAL_32536___match_fail_32535 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      return (Boolean) __SV_LOCAL_32521___match_fail_32522.eval();}});
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      final Thunk<Boolean> __SV_LOCAL_32538___match_fail_32537 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        return (Boolean) __SV_LOCAL_32536___match_fail_32535.eval();}});
                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        final Thunk<Boolean> __SV_LOCAL_32540___match_fail_32539 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          return (Boolean) __SV_LOCAL_32538___match_fail_32537.eval();}});
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          final Thunk<Boolean> __SV_LOCAL_32542___match_fail_32541 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            return (Boolean) __SV_LOCAL_32540___match_fail_32539.eval();}});
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                              return (Boolean) __SV_LOCAL_32542___match_fail_32541.eval();}});
                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                              // Reads the other node's name lazily for the comparison below.
                              final Thunk<StringCatter> __SV_LOCAL_32545_fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) __SV_LOCAL___pv32525___sv_pv_32526_fn2.eval();}});
                              // Combines two thunked tests with Boolean conj: the first compares
                              // this node's fn with the other's name using String equality; the
                              // second compares this node's typeScheme with the other's, read from
                              // compareTo's synthesized attribute and copied, using PolyType
                              // equality built from PolyType's compareTo and isEqual attributes.
                              // For example, names "f" and "g" make the result false whatever the
                              // type schemes are.
                              return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PclassMemberDcl.i_fn), __SV_LOCAL_32545_fn2}, null);}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) ((NodeFactory)new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) new OriginContext(context.getNode(), null).attrAccessCopy(((DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).<NPolyType>synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));}})}, null);}})}, null);
                            }}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();
                }
                // A node that fails the test and has no forward ends the search, so comparing with
                // a different production that does not forward yields false.
                if(!scrutineeIter.getNode().hasForward()) { return (Boolean) __SV_LOCAL_32521___match_fail_32522.eval(); }
                else {
                  // Moves to the forwarded node and repeats the test on it.
                  scrutineeIter = scrutineeIter.forward();
                  // And loop!
                }
              }
            }
            }.eval(context, __SV_LOCAL_32515___match_expr_32516.eval()); }}).eval(); }}).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(148), Integer.valueOf(4), Integer.valueOf(151), Integer.valueOf(7), Integer.valueOf(4880), Integer.valueOf(5023));
      }
    };
}
  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs or
   * from plain argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclassMemberDcl> {
    /**
     * Builds a node from reflected child and annotation ASTs after checking the result type, the
     * child count and the annotation names, reifying each piece against its declared type.
     */
    @Override
    public PclassMemberDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      // Positions of the two annotations in annotationASTs, matching the order required below.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      
      // Verify the the reification is constructing the correct type
      {
        // The requested result type must unify with ValueDclInfo; otherwise reify fails with a
        // SilverError naming both types.
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
        if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:classMemberDcl AST.");
      }
      // Exactly five child ASTs are required, matching getChildCount.
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:env:classMemberDcl expected 5 child(ren), but got " + childASTs.length + ".");
      {
        // Arrays.equals demands exactly these two names in this order, so a missing, extra or
        // reordered annotation is rejected.
        final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation" };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:definition:env:classMemberDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fn;
      Object c_bound;
      Object c_clsHead;
      Object c_contexts;
      Object c_ty;
      Object a_silver_compiler_definition_env_sourceGrammar;
      Object a_silver_compiler_definition_env_sourceLocation;
      c_fn = null;
      // Each child is reified against its declared type; a failure is rethrown with the production
      // name, the child's name and its position, so the error shows which child was malformed.
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "fn", 5, 0, e);
      }
      c_bound = null;
      try {
        // bound must reify as a list of TyVar.
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "bound", 5, 1, e);
      }
      c_clsHead = null;
      try {
        // clsHead must reify as a single Context.
        c_clsHead = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "clsHead", 5, 2, e);
      }
      c_contexts = null;
      try {
        // contexts must reify as a list of Context, separate from the clsHead context.
        c_contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "contexts", 5, 3, e);
      }
      c_ty = null;
      try {
        // ty must reify as a Type.
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "ty", 5, 4, e);
      }
      a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Annotations are reified through the fixed positions above; failures are wrapped with the
        // annotation's name rather than a child position.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      a_silver_compiler_definition_env_sourceLocation = null;
      try {
        // sourceLocation must reify as a Location.
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      // All seven values have already been reified, so the node is built without further checks.
      return new PclassMemberDcl(c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads the five children in constructor order and then the two annotations; no types are
     * checked, and arrays shorter than five children or two annotations throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PclassMemberDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fn = children[counter];
      counter++;
      final Object c_bound = children[counter];
      counter++;
      final Object c_clsHead = children[counter];
      counter++;
      final Object c_contexts = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      // The counter restarts at 0 because annotations come from their own array.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      
      return new PclassMemberDcl(c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:env:classMemberDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature listing the five children in the same order as the constructor
      // and childNames.
      return "top::ValueDclInfo ::= fn::String bound::[TyVar] clsHead::Context contexts::[Context] ty::Type ";
    }
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the five entries of childNames.
      return 5;
    }
    @Override
    public int getAnnoCount() {
      // Matches the two annotations checked in reify and read in constructDirect.
      return 2;
    }
    public String[] getOccursInh() { return PclassMemberDcl.occurs_inh; }
    @Override
    public String[] getChildNames() {
      return PclassMemberDcl.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PclassMemberDcl.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PclassMemberDcl.childInheritedAttributes;
    }
  }
  /**
   * Single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PclassMemberDcl> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PclassMemberDcl> getProdleton() { return prodleton; }
  /**
   * Builds a node straight from positional arrays in constructor order, with no type or arity
   * checks.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclassMemberDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function: a five-parameter function type naming the
      // two annotations, applied in turn to String, [TyVar], Context, [Context] and Type, then to
      // the String and Location annotation types, giving ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "sourceGrammar","sourceLocation" }),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("silver:compiler:definition:type:Context")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:Context"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:classMemberDcl";
    }
  }
  /**
   * Shared factory instance used to build this production from positional arrays.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
}
