/*
 * Compares two VertexType nodes and returns -1 or 1 when their production names differ; otherwise
 * it returns the first non-zero result from comparing their children in order, or 0.
 * getMember_compare builds a new NodeFactory on every call, and the recursive case calls it again
 * for each child that is not a string.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;
import silver.core.Isilver_core_Ord_String;

/**
 * Derived Ord instance for VertexType: productions are ordered by name, and two vertex types of the
 * same production compare their children left to right (strings with Ord String, a parent vertex
 * type with this instance).
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	public Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType() {}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		// Returns a new Eq instance on every call; nothing is cached.
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Node l = (Node) Util.demandIndex(args, 0);
				final Node r = (Node) Util.demandIndex(args, 1);
				// String.compareTo can return any magnitude, for example -5 for names starting
				// with a and f, so the result is clamped to -1 or 1.
				final int byName = l.getName().compareTo(r.getName());
				if (byName != 0) {
					return byName < 0 ? -1 : 1;
				}
				// Loops over l's child count alone and relies on equal names meaning that r has
				// the same children; only the type of l's child chooses the comparer.
				for (int i = 0; i < l.getNumberOfChildren(); i++) {
					final Object a = l.getChild(i);
					final Object b = r.getChild(i);
					// StringCatter children use the String Ord instance; any other child is
					// compared with this instance recursively.
					final NodeFactory<Integer> cmp = a instanceof StringCatter ? new Isilver_core_Ord_String().getMember_compare() : getMember_compare();
					final int c = cmp.invoke(originCtx, new Object[] {a, b}, null);
					if (c != 0) {
						return c;
					}
				}
				return 0;
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:compare";
			}
		};
	}
}
