/*
 * Builds a Semigroup for any type that has an Alt dictionary. The dictionary is passed to the
 * constructor, and append simply hands out that dictionary's alt factory. The returned factory's
 * behaviour, type and toString therefore all come from the Alt instance.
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

// instance Alt<f> => Semigroup<f<a>>: append is alt.
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Set once by the constructor and never reassigned. Every append lookup goes through it.
	 */
	public final CAlt d_silver_core_Alt_a0;

	public Isilver_core_Semigroup_a0_a1(final CAlt d_silver_core_Alt_a0) {
		this.d_silver_core_Alt_a0 = d_silver_core_Alt_a0;
	}

	public NodeFactory<? extends Object> getMember_append() {
		// Asks the dictionary on each call and does no wrapping. A null dictionary only fails
		// here, with NullPointerException, not at construction.
		return d_silver_core_Alt_a0.getMember_alt();
	}

}
