/*
 * Defines the modifyState production of the State nonterminal: a stateful step whose single child
 * fun maps a state to a new state and whose value is unit. Its synthesized stateOut applies fun to
 * the inherited stateIn, and stateVal is a fresh unit, which gives the type State<s, Unit>. The
 * class also answers runtime type queries through getType and Factory.getType. Its Prodleton
 * rebuilds nodes from child values or from AST values, checking the type, the child count and the
 * annotations first. The production never forwards.
 */
package silver.core;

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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

// production modifyState
public final class PmodifyState extends NState {

  /**
   * Holds the child unevaluated until getChild_fun forces it.
   */
  private Object fun;
 
  /**
   * Only isUniqueInvocation is handed to NState; fun is stored as given.
   */
  public PmodifyState( NOriginInfo origin, boolean isUniqueInvocation, Object fun ) {
    super(isUniqueInvocation);
    this.fun = fun;
  }

  /**
   * Convenience overloads default isUniqueInvocation to false and origin to null.
   */
  public PmodifyState( NOriginInfo origin, Object fun ) {
    this(origin, false, fun);
  }

  public PmodifyState( boolean isUniqueInvocation, Object fun ) {
    this(null, isUniqueInvocation, fun);
  }
  
  public PmodifyState( Object fun ) {
    this(null, fun);
  }
  
 // child access
  public final static int i_fun = 0;
  public static final String[] childNames = new String[] { "fun" };
  public static final String[] childTypes = new String[] { null };
  public final NodeFactory<? extends Object> getChild_fun() {
  // Forces fun once and caches the result in the field.
  NodeFactory<? extends Object> result = (NodeFactory)Util.demand(fun);
      fun = result;
      return result;
  }
 
 // isPartial children
  public boolean isChildDecorable(int i) { switch (i) {
    case i_fun: return false;
  default: return false;
  }} 
 
 // get children
  public Object getChild(int i) { switch (i) {
    case i_fun: return getChild_fun();
  default: return null;
  }} 
 
 // get lazy children
  public Object getChildLazy(int i) { switch (i) {
    case i_fun: return fun;
  default: return null;
  }} 
 
  public Lazy getChildDecSite(int i) { switch (i) {
     default: return null;
  }}
 
  public final int getNumberOfChildren() { return 1; }

 // synthesized attributes
  public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  /**
   * Indexed by NState's synthesized-attribute numbers; only stateOut and stateVal are filled, by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];

 // access local inherited attributes
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; } 
 
 // access child's inherited attributes
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; } 
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 
 // forward and forward attribute access
  public Node evalUndecorate(DecoratedNode context) { return this; }
  /**
   * With no forward, evalForward is never meant to be reached.
   */
  public boolean hasForward() { return false; } 
  /**
   * A call here means a caller ignored hasForward, so it signals an internal error.
   */
  public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production silver:core:modifyState erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
  
 // partial decoration
  public boolean getLocalIsForward(int i) { return localIsForward[i]; } 
 
  public boolean isLocalDecorable(int i) { return localDecorable[i]; } 
 
 // local attributes
  public Lazy getLocal(int i) { return localAttributes[i]; } 
 
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; } 

  public static final int num_local_attrs = Init.count_local__ON__silver_core_modifyState;
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static String[] occurs_local = new String[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PmodifyState.num_local_attrs];

  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

  public final String getName() { return "silver:core:modifyState"; }

  public final TypeRep getType() {
    // Unifies s -> s against the actual type of fun, then returns State<s, Unit>. For example, a
    // fun of type Integer -> Integer binds s to Integer and gives State<Integer, Unit>. A fun of
    // type Integer -> String fails unification and is reported with the child's name.
    VarTypeRep freshTypeVar = new VarTypeRep(); try { if( TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), freshTypeVar), Reflection.getType(getChild_fun())) ) {} else throw new SilverInternalError("Unification failed."); } catch(SilverException se) { throw new TraceException("While constructing type of child 'fun' of production 'silver:core:modifyState'", se); } return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar), new BaseTypeRep("silver:core:Unit")); }

  /**
   * Installs both synthesized equations into the shared static table; until it runs,
   * getSynthesized returns null for stateOut and stateVal.
   */
  static void initProductionAttributeDefinitions() {
  { // access synthesized
    synthesizedAttributes
    [Init.silver_core_stateOut__ON__silver_core_State] =
      new Lazy() { public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Calls fun with a single argument, the inherited stateIn as a lazy value that is not
        // forced here; if fun increments and stateIn is 3, stateOut is 4. The new OriginContext
        // records this node as the origin.
        Object result = (Object)((NodeFactory)context.childAsIs(0)).invoke(new OriginContext(context.getNode(), null), new Object[] { (Object)(context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_State)) }, null);
        return result; } public NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", Integer.valueOf(44), Integer.valueOf(17), Integer.valueOf(44), Integer.valueOf(33), Integer.valueOf(916), Integer.valueOf(932)); }};
    synthesizedAttributes
    [Init.silver_core_stateVal__ON__silver_core_State] =
      new Lazy() { public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The value part is always unit, since this step only changes the state.
        Object result = new Punit(false);
        return result; } public NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", Integer.valueOf(45), Integer.valueOf(17), Integer.valueOf(45), Integer.valueOf(23), Integer.valueOf(951), Integer.valueOf(957)); }};
  }
  }

  public RTTIManager.Prodleton<PmodifyState> getProdleton() { return prodleton; }
  public final static RTTIManager.Prodleton<PmodifyState> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<PmodifyState> {

  public final String getName() { return "silver:core:modifyState"; }
  public final String getTypeUnparse() { return "top::State<s Unit> ::= fun::(s ::= s) "; }
  public final int getChildCount() { return 1; }
  public final String[] getChildNames() { return PmodifyState.childNames; }
  public final int getAnnoCount() { return 0; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 
  public final String[] getOccursInh() { return occurs_inh; } 
  public final String[] getChildTypes() { return PmodifyState.childTypes; }

  public final RTTIManager.Nonterminalton<NState> getNonterminalton() { return NState.nonterminalton; }

  /**
   * Builds the node from children[0] alone; annotations are ignored.
   */
  public PmodifyState constructDirect(Object[] children, Object[] annotations) {
    int i = 0;
    Object fun = (Object)children[i];
    ++i;
    i = 0;
    return new PmodifyState(fun);
  }

  /**
   * Rebuilds a modifyState node from AST values, checking the result type, the child count and the
   * annotation names before reifying the child.
   */
  public PmodifyState reify(NAST origAST, ConsCell typeAnnotations, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
    assert annoNames.length == annoASTs.length;

    Object fun;
    // Unifying the requested result type with State<s, Unit> binds s. For example, State<Integer,
    // Unit> sets s to Integer, so the child below is reified as Integer -> Integer; a result type
    // that does not unify is an error.
    VarTypeRep freshTypeVar = new VarTypeRep(); TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar), new BaseTypeRep("silver:core:Unit")); if( TypeRep.unify(resultType, givenType) ) {} else throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:modifyState AST.");
    // Exactly one child AST is accepted, and the annotation name list must be empty.
    if( childASTs.length != 1 ) { throw new SilverError("Production silver:core:modifyState expected 1 child(ren), but got " + childASTs.length + "."); } { 
      { String[] expectedAnnoNames = new String[] {
        };
      if( !Arrays.equals(annoNames, expectedAnnoNames) ) {
        throw new SilverError("Production silver:core:modifyState expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      } }
      try {
        // A failure while reifying the child is wrapped with the production name, the child name,
        // the child count 1 and the index 0.
        fun = Reflection.reify(typeAnnotations, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), freshTypeVar), childASTs[0]); } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:core:modifyState", "fun", 1, 0, e); } }
    return new PmodifyState(fun);
    }
  }

  public final static NodeFactory<NState> factory = new Factory();

  public final static class Factory extends NodeFactory<NState> {
    /**
     * Builds the node directly from children[0] without evaluating it; the attributes are computed
     * only once the node is decorated.
     */
    public final NState invoke(OriginContext originCtx, Object[] children, Object[] annotations) { return new PmodifyState(children[0]); }

    public final AppTypeRep getType() {
      // Builds the type (s -> s) -> State<s, Unit>, with a new type variable on each call.
      VarTypeRep freshTypeVar = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), freshTypeVar)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar), new BaseTypeRep("silver:core:Unit"))); }
    public final String toString() { return "silver:core:modifyState"; }
  }


}
