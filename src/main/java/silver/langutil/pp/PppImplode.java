/*
 * Joins a list of documents with a separator document between neighbours. It builds the result one
 * cons cell at a time, and the remaining join is left as a Thunk, so later cells are only walked
 * when that part of the document is demanded.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** Function ppImplode: joins a list of documents with a separator; an empty list gives notext. */
public final class PppImplode {
	public static NDocument invoke(final OriginContext originCtx, final Object sep, final Object list) {
		try {
			final ConsCell l = (ConsCell) Util.demand(list);
			// An empty list gives a notext node, and a one-element list gives its head with no
			// separator at all.
			if (l.nil()) return new Pnotext(false);
			final ConsCell rest = l.tail();
			if (rest.nil()) return (NDocument) l.head();
			// For a list [a, b, c] this builds cat(a, cat(sep, cat(b, cat(sep, c)))). The inner
			// joins are built only when each thunk is forced.
			return new Pcat(false, l.headLazy(), new Pcat(false, sep, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// This runs later, when the thunk is forced; errors raised there are wrapped
					// by the recursive call's own try, not by this one.
					return PppImplode.invoke(originCtx, sep, rest);
				}
			})));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:ppImplode", t);
		}
	}

	public static final NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PppImplode.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:ppImplode";
		}
	}
}
