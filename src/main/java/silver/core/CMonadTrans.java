/*
 * Declares a dictionary whose lift member depends on a second dictionary. Callers pass the Monad
 * dictionary of the inner monad each time they ask for lift, so an instance can build a different
 * factory for each inner monad.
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
 * Type class MonadTrans: lift, given the inner monad.
 */
public interface CMonadTrans {
	/**
	 * Returns the receiver; nothing in this interface dispatches through it.
	 */
	public default CMonadTrans currentInstance() {
		return this;
	}

	/**
	 * The argument is the inner monad's dictionary, which the instance uses to build the returned
	 * factory.
	 */
	public abstract common.NodeFactory<? extends Object> getMember_lift(CMonad d_silver_core_Monad_a1);

}
