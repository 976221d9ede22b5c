/*
 * Declares a type-class dictionary with no members of its own that only links to a Ring
 * dictionary. Code holding one reaches add, mul, negate and the rest through that superclass
 * chain.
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
 * Type class CommutativeRing over Ring.
 */
public interface CCommutativeRing {
	/**
	 * Returns the receiver. Default members in the other dictionaries look up their siblings
	 * through this method rather than through this.
	 */
	public default CCommutativeRing currentInstance() {
		return this;
	}

	/**
	 * Each implementation supplies the Ring dictionary for the same type, because this interface
	 * holds no operations itself.
	 */
	public abstract CRing getSuper_silver_core_Ring();

}
