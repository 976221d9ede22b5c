/*
 * Derives a Monoid for any f<a> from a Plus dictionary for f. The semigroup is built from the
 * Plus's Alt super-instance, and mempty is the Plus's empty value. Both are looked up on each
 * call.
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

// instance Plus<f> => Monoid<f<a>>: mempty is empty.
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The only state in the instance; both members read from it.
	 */
	public final CPlus d_silver_core_Plus_a0;

	public Isilver_core_Monoid_a0_a1(final CPlus d_silver_core_Plus_a0) {
		this.d_silver_core_Plus_a0 = d_silver_core_Plus_a0;
	}

	public final CSemigroup getSuper_silver_core_Semigroup() {
		// append for f<a> is therefore built from the Alt dictionary alone and does not depend on
		// the element type a.
		return new Isilver_core_Semigroup_a0_a1(d_silver_core_Plus_a0.getSuper_silver_core_Alt());
	}

	public Object getMember_mempty() {
		// Example: with the list Plus this is ConsCell.nil; with the Maybe Plus it is a new
		// nothing.
		return d_silver_core_Plus_a0.getMember_empty();
	}

}
