/*
 * Plus for Maybe: alternation comes from the Maybe Alt instance, and empty is a nothing.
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

// instance Plus<Maybe>: empty is nothing.
public class Isilver_core_Plus_silver_core_Maybe implements CPlus {
	static final DecoratedNode context = TopNode.singleton;

	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_silver_core_Maybe();
	}

	public Object getMember_empty() {
		// Each call allocates a new Pnothing, so unlike the list Plus, repeated calls give
		// distinct objects.
		return new Pnothing(false);
	}

}
