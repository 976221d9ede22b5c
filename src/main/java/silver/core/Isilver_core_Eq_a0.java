/*
 * Compares two decorable values through attribute slots whose indices are fixed when the instance
 * is built. The second value is placed lazily in the first value's inherited slot, and the answer
 * is read back from a synthesized slot. How equality is judged therefore lives entirely in those
 * attributes' equations.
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

// instance Eq<a> for a nonterminal with the compareTo and isEqual attributes: x is decorated with compareTo = y, and its isEqual is the answer.
public class Isilver_core_Eq_a0 implements CEq {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Index of the inherited attribute slot that receives the second argument.
	 */
	public final int d_silver_core_compareTo_a0;
	/**
	 * Index of the synthesized attribute slot that is read back as the Boolean answer.
	 */
	public final int d_silver_core_isEqual_a0;

	public Isilver_core_Eq_a0(final int d_silver_core_compareTo_a0, final int d_silver_core_isEqual_a0) {
		this.d_silver_core_compareTo_a0 = d_silver_core_compareTo_a0;
		this.d_silver_core_isEqual_a0 = d_silver_core_isEqual_a0;
	}

	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// populateInh is given a size one past the compareTo index, so an index of 3 gives
				// 4. The first argument is decorated with the static top-level node as its parent.
				return (Boolean) ((common.Decorable) Util.demandIndex(args, 0)).decorate(context, Util.populateInh(d_silver_core_compareTo_a0 + 1, new int[] { d_silver_core_compareTo_a0 }, new Lazy[] { new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						// The second argument is forced and decorated only when the compareTo
						// value is demanded. It uses the context that the Lazy receives and gets
						// no inherited attributes of its own.
						return ((common.Decorable) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null, (Lazy) null);
					}
				}}), (Lazy) null).synthesized(d_silver_core_isEqual_a0);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}

}
