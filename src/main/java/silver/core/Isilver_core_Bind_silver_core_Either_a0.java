/*
 * Implements bind for Either. The content of a right value is passed to the continuation, whose
 * Either result becomes the answer, and a left is returned untouched. Only the first argument is
 * demanded up front; the continuation is demanded only on the right path. The Apply superclass is
 * Apply<Either>.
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

// instance Bind<Either<a>>.
public class Isilver_core_Bind_silver_core_Either_a0 implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_Either_a0();
	}

	public NodeFactory<? extends Object> getMember_bind() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NEither e = (NEither) Util.demandIndex(args, 0);
				// Example: right(3) with f gives f(3), with the 3 passed in as a Thunk. Left(e)
				// gives left(e) itself, and args[1] is never forced.
				return e instanceof Pright ? (NEither) ((NodeFactory<?>) Util.demand(args[1])).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((Pright) e).getChild_value())}, null) : e;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:bind";
			}
		};
	}

}
