/*
 * Gives MPowerHelper a group instance built from a monoid on its payload. The Monoid
 * super-instance is created on each call. Its append factory comes from PmPowerHelperAppend given
 * the payload's semigroup, and its mempty wraps the payload's mempty in PmPowerHelper. invert
 * ignores its argument and always goes to Perror, so any path that calls it gets that error
 * instead of an inverse.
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

// instance Monoid<a> => Group<MPowerHelper<a>>: the monoid lifted to the helper; mpower never inverts.
public class Isilver_core_Group_silver_core_MPowerHelper_a0 implements CGroup {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Payload monoid; both append and mempty of the helper are derived from it.
	 */
	public final CMonoid d_silver_core_Monoid_a0;

	public Isilver_core_Group_silver_core_MPowerHelper_a0(final CMonoid d_silver_core_Monoid_a0) {
		this.d_silver_core_Monoid_a0 = d_silver_core_Monoid_a0;
	}

	public final CMonoid getSuper_silver_core_Monoid() {
		// Each call builds new anonymous dictionaries, so two calls return distinct objects with
		// the same behaviour.
		return new CMonoid() {
			@Override
			public CSemigroup getSuper_silver_core_Semigroup() {
				return new CSemigroup() {
					@Override
					public NodeFactory<? extends Object> getMember_append() {
						// The payload's semigroup is looked up only when append is requested, not
						// when the super-instance is built.
						return PmPowerHelperAppend.getFactory(d_silver_core_Monoid_a0.getSuper_silver_core_Semigroup());
					}
				};
			}

			@Override
			public Object getMember_mempty() {
				return new PmPowerHelper(false, d_silver_core_Monoid_a0.getMember_mempty());
			}
		};
	}

	public NodeFactory<NMPowerHelper> getMember_invert() {
		return new NodeFactory<NMPowerHelper>() {
			@Override
			public final NMPowerHelper invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument is never read; every call passes the negative-exponent message to
				// Perror.
				return (NMPowerHelper) Perror.invoke(originCtx, new StringCatter("mpower with a negative exponent"));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:invert";
			}
		};
	}

}
