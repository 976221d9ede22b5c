/*
 * Searches a lazily built association list of pairs for the first key that a caller-supplied
 * equality function accepts against a given element, and returns just the paired value, or nothing
 * when no key matches. The search recurses on a thunk of the tail, so list cells are forced only
 * as far as the search reaches. The Factory wraps the function as a first-class value, and its
 * getType gives the function's polymorphic signature.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * <p>Looks up the value paired with the first key in an association list that the given
 * equality function matches against elem; returns nothing if no key matches.</p>
 */
public final class PlookupBy {

	/**
	 * Checks the list for emptiness first, so head and tail are only read from a non-empty list.
	 * The key is passed to equalsFn as a thunk, so the head is forced only if the function demands
	 * its argument. Example: elem 2 and list [(1,"a"),(2,"b")]: the first comparison is false, so
	 * the method recurses on the tail; there the comparison is true and the result is just a thunk
	 * that yields "b". The value thunk calls Phead again rather than reusing the head from the
	 * comparison.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object equalsFn, final Object elem, final Object list) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return Pnull.invoke(originCtx, list).booleanValue() ? new Pnothing(false) : ((Boolean)((NodeFactory)Util.demand(equalsFn)).invoke(originCtx, new Object[] {
											elem,
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
	
												public final Object eval() {
													return ((Afst)Util.uncheckedCast(Phead.invoke(originCtx, list))).getAnno_silver_core_fst();
												}
	
											})
									}, null)).booleanValue() ? new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	
												public final Object eval() {
													return ((Asnd)Util.uncheckedCast(Phead.invoke(originCtx, list))).getAnno_silver_core_snd();
												}
	
											})) : invoke(originCtx, equalsFn, elem, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	
												public final Object eval() {
													return Ptail.invoke(originCtx, list);
												}
	
											}));
		} catch (Throwable t) {
			// Any failure, including one raised in a deeper recursive call, is wrapped here with
			// the function name. A failure several cells down therefore carries one trace layer
			// per visited cell.
			throw new TraceException("Error while evaluating function silver:core:lookupBy", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		public Factory() { super(); }

		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlookupBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			VarTypeRep __pp__ty_silver_core_elem = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_b = new VarTypeRep();
			// Builds the type (elem, elem -> Boolean) -> elem -> [Pair<elem, b>] -> Maybe<b>. Both
			// elem uses share one type variable, so the key type, the searched element and the
			// equality arguments must unify.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), __pp__ty_silver_core_elem), __pp__ty_silver_core_elem), new BaseTypeRep("Boolean"))), __pp__ty_silver_core_elem), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), __pp__ty_silver_core_elem), __pp__ty_silver_core_b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), __pp__ty_silver_core_b));
		}

		public final String toString() {
			return "silver:core:lookupBy";
		}

	}

}
