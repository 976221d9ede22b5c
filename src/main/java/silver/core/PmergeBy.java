/*
 * Lazily merges two lists with a caller-supplied comparison, as Silver's mergeBy. When either list
 * is empty the other is returned. Otherwise the smaller head goes in front of a thunk that merges
 * whatever remains. Because each tail is a thunk, only the part of the result that is demanded
 * gets compared. The nested Factory exposes the function with type (Boolean ::= a a) -> [a] -> [a]
 * -> [a].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class PmergeBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_lte, final Object c_l1, final Object c_l2) {
			final DecoratedNode context = common.TopNode.singleton;
		try {

		// Takes the head of l1 when lte(head l1, head l2) holds, so on ties the l1 element comes
		// first. For example, merging [1,3] with [2] under <= gives 1, then compares 3 with 2 and
		// gives 2, then hits the empty l2 and returns [3], so the result is [1,2,3].
		return (Pnull.invoke(originCtx, c_l1).booleanValue() ? (ConsCell)Util.demand(c_l2) : (Pnull.invoke(originCtx, c_l2).booleanValue() ? (ConsCell)Util.demand(c_l1) : (Boolean)((NodeFactory)Util.demand(c_lte)).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Phead.invoke(originCtx, c_l1);}}),new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Phead.invoke(originCtx, c_l2);}})}, null) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Phead.invoke(originCtx, c_l1);}}),new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return PmergeBy.invoke(originCtx, c_lte,new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Ptail.invoke(originCtx, c_l1);}}),c_l2);}})) : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Phead.invoke(originCtx, c_l2);}}),new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return PmergeBy.invoke(originCtx, c_lte,c_l1,new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {return Ptail.invoke(originCtx, c_l2);}}));}}))));

		} catch (final Throwable t) {
		  // Any failure, including one raised inside lte, is wrapped with the name of this
		  // function.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:core:mergeBy", t);
		}
  }
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
	  @Override
	  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	    // Children are taken by position as lte, l1, l2, and the named arguments are not read.
	    return PmergeBy.invoke(originCtx, children[0], children[1], children[2]);
	  }
	  @Override
	  public final AppTypeRep getType() {
      TypeRep a = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }),
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }),
        a), a), new BaseTypeRep("Boolean"))),
        new AppTypeRep(new BaseTypeRep("[]"), a)),
        new AppTypeRep(new BaseTypeRep("[]"), a)),
        new AppTypeRep(new BaseTypeRep("[]"), a));
	  }
	  @Override
	  public final String toString() {
	    return "silver:core:mergeBy";
	  }
	}
}
