/*
 * Provides pure for RandomGen by building a PpureRandomGen node around the given value, and links
 * to Apply<RandomGen> as the superclass. No generator is used here; the node only holds the value.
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

// instance Applicative<RandomGen>.
public class Isilver_core_Applicative_silver_core_RandomGen implements CApplicative {
	static final DecoratedNode context = TopNode.singleton;

	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_RandomGen();
	}

	public NodeFactory<NRandomGen> getMember_pure() {
		return new NodeFactory<NRandomGen>() {
			@Override
			public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] is stored as given and may still be a thunk, so the value is not
				// evaluated when the node is built.
				return new PpureRandomGen(false, args[0]);
			}

			@Override
			public final TypeRep getType() {
				// Same one-argument function type that the other pure members report.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:pure";
			}
		};
	}

}
