/*
 * Chooses between two results offered by an Alternative dictionary. When the condition forces to
 * true, it calls the Applicative pure member with unit; otherwise it returns the Plus empty
 * member. The dictionary is supplied by the caller for each use, so there is no shared static
 * factory. getFactory wraps a given dictionary in a new Factory, which passes it to invoke along
 * with the single child.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * guard(cond): pure(unit()) when cond holds, else the empty value of the Alternative.
 */
public final class Pguard {

	public static Object invoke(final OriginContext originCtx, final CAlternative d, final Object c_cond) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Only the chosen branch is evaluated. pure is fetched as a member and invoked as a
			// one-argument function, with null for the named arguments.
			return ((Boolean) Util.demand(c_cond)).booleanValue()
				? ((NodeFactory<?>) Util.uncheckedCast(d.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[] {new Punit(false)}, null)
				: d.getSuper_silver_core_Plus().getMember_empty();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:guard", t);
		}
	}

	public static final NodeFactory<Object> getFactory(final CAlternative d) {
		return new Factory(d);
	}

	public static final class Factory extends NodeFactory<Object> {
		/**
		 * The dictionary captured at construction, reused for every call made through this
		 * factory.
		 */
		private final CAlternative d;

		public Factory(final CAlternative d) {
			this.d = d;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pguard.invoke(originCtx, d, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The argument and the result are separate fresh type variables.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:core:guard";
		}
	}
}
