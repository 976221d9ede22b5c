/*
 * Implements mfixList, which takes a function from an element to a list of that element type and
 * returns such a list. invoke builds a node holding f, decorates it, reads the node's local x and
 * pattern-matches on it. An empty x gives the empty list. A cons gives a new cons whose head is
 * x's head and whose tail is a suspended recursive call on compose(tail, f). Every step is wrapped
 * in thunks, so each further element is only computed when a consumer demands it. The static
 * tables hold per-local metadata shared by all instances and sized from a count in Init.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function mfixList
public final class PmfixList extends FunctionNode {

  /**
   * Holds the argument unevaluated until getChild_f runs once, and the forced function factory
   * after that.
   */
  private Object f;
 
  public PmfixList( Object f ) {
    super();
    this.f = f;
  }
  
 // child access
  public final static int i_f = 0;
  public final NodeFactory<ConsCell> getChild_f() {
  // Util.demand forces the stored value, and writing the result back into f means later calls skip
  // re-running the suspended computation.
  NodeFactory<ConsCell> result = (NodeFactory<ConsCell>)Util.demand(f);
      f = result;
      return result;
  }
 
 // isPartial children
  public boolean isChildDecorable(int i) { switch (i) {
    // The function argument is not decorated, so the named child and any unknown index both report
    // false.
    case i_f: return false;
  default: return false;
  }} 
 
 // get children
  public Object getChild(int i) { switch (i) {
    case i_f: return getChild_f();
  default: return null;
  }} 
 
 // get lazy children
  public Object getChildLazy(int i) { switch (i) {
    // Returns f as stored, without forcing it.
    case i_f: return f;
  default: return null;
  }} 
 
  public Lazy getChildDecSite(int i) { switch (i) {
     default: return null;
  }}
 
  public final int getNumberOfChildren() { return 1; }

 // access local inherited attributes
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; } 
 
 // access child's inherited attributes
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; } 
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 
 // partial decoration
  public boolean isLocalDecorable(int i) { return localDecorable[i]; } 
 
 // local attributes
  public Lazy getLocal(int i) { return localAttributes[i]; } 
 
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; } 

  /**
   * Sets the size of every per-local table below; because they are static, all PmfixList instances
   * share one set of local definitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixList;
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static String[] occurs_local = new String[num_local_attrs];

  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

  public final String getName() { return "silver:core:mfixList"; }

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PmfixList.num_local_attrs];

  public static ConsCell invoke(OriginContext originCtx, Object f) {
    try {
      // Decorating first gives the context from which the pattern match reads local x and child 0.
      DecoratedNode context = (DecoratedNode)new PmfixList(f).decorate(originCtx);
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
        @Override
        public final ConsCell eval() {
      Thunk<ConsCell> matchExpr =
        	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        	      // The scrutinee is the decorated node's local x, evaluated only when the match
        	      // below forces matchExpr.
        	      return (ConsCell)context.localAsIs(Init.silver_core_List_sv_68_8_x__ON__silver_core_mfixList); }});
      Thunk<ConsCell> matchFail =
        	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        	      // Fallback when neither pattern applies; raises a Silver error whose message
        	      // carries the source position of the match.
        	      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:70:4\012"))); }});
      return (ConsCell)new PatternLazy<ConsCell, ConsCell>() {
        public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
		  final ConsCell scrutinee = (ConsCell)scrutineeIter;
		  // The cons case is tested first, so a non-empty x always yields a new cons cell.
		  if( !scrutineeIter.nil() ) {
		    final Thunk<Object> h =
		    	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		    	      return (Object)scrutinee.head(); }});
		    final Thunk<ConsCell> t =
		    	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		    	      return (ConsCell)scrutinee.tail(); }});
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            final Thunk<ConsCell> matchFail2 =
            	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            	      return (ConsCell)matchFail.eval(); }});
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              return (ConsCell)matchFail2.eval(); }});
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              final Thunk<Object> head =
              	new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              	      return (Object)h.eval(); }});
              // h :: mfixList(compose(tail, f))
              return new ConsCell(head, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                // The tail recurses with tail composed after f, passing f lazily from child 0. For
                // example, one level down the function returns the tail of f's result, and two
                // levels down it drops two elements, so level n matches on the n-th suffix.
                return PmfixList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                  return Util.uncheckedCast(Pcompose.invoke(originCtx, Ptail.factory, context.childAsIsLazy(0))); }})); }})); }}).eval(); }}).eval(); }}).eval();
            
          } 
		  // An empty x ends the list with the shared empty ConsCell.
		  if( scrutinee.nil() ) {
		    return (ConsCell)ConsCell.nil;
		  } 
		  return (ConsCell)matchFail.eval();
		}}.eval(context, matchExpr.eval()); }}).eval(); }}).eval();
    } catch(Throwable t) { throw new TraceException("Error while evaluating function silver:core:mfixList", t); }
  }

  public final static NodeFactory<ConsCell> factory = new Factory();

  public final static class Factory extends NodeFactory<ConsCell> {
    /**
     * Takes children[0] as f and ignores annotations.
     */
    public final ConsCell invoke(OriginContext originCtx, Object[] children, Object[] annotations) { return PmfixList.invoke(originCtx, children[0]); }

    public final AppTypeRep getType() {
      // Builds the type (a -> [a]) -> [a], with one fresh type variable shared by all three
      // positions; a new variable is made on each call, so separate uses unify independently.
      VarTypeRep freshTypeVar = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)); }
    public final String toString() { return "silver:core:mfixList"; }
  }


}
