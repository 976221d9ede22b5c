/*
 * Builds the Alternative dictionary for MaybeT over an inner monad. The inner Monad dictionary is
 * passed in once at construction and forwarded unchanged to both superclass dictionaries, so
 * Applicative and Plus for MaybeT always work over the same inner monad.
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

// instance Monad<m> => Alternative<MaybeT<m>>.
public class Isilver_core_Alternative_silver_core_MaybeT_a0 implements CAlternative {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Dictionary for the inner monad m; every superclass dictionary returned here is built from
	 * it.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Alternative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	/**
	 * Each call allocates a new Applicative dictionary that shares this inner Monad dictionary.
	 */
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	public final CPlus getSuper_silver_core_Plus() {
		return new Isilver_core_Plus_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

}
