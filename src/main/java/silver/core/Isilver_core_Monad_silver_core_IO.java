/*
 * Assembles the Monad instance for IO from two parts: new IO Applicative and IO Bind instances,
 * one built on each call.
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

// instance Monad<IO>.
public class Isilver_core_Monad_silver_core_IO implements CMonad {
	static final DecoratedNode context = TopNode.singleton;

	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_IO();
	}

	/**
	 * Code that needs map from a Monad dictionary goes through this Bind, then Apply, then
	 * Functor, as EitherT's lift does.
	 */
	public final CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_IO();
	}

}
