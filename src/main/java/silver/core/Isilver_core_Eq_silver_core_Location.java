/*
 * Decides equality of two Location nodes by comparing three synthesized attributes pairwise:
 * filename with the String Eq instance, and line and column with the Integer Eq instance. The
 * results are joined by nested conj calls as conj(conj(filename, line), column). Every attribute
 * read is wrapped in a Thunk, so it is taken from its node only when the comparison that needs it
 * is forced.
 */
package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

// instance Eq<Location>
public class Isilver_core_Eq_silver_core_Location implements CEq {
	// Used for contextual bindings
	static final DecoratedNode context = TopNode.singleton;
	// Declared member overloads...
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				// Outer conj: the left operand covers filename and line, and the right operand
				// covers the column. Neither is computed here; both are Thunks handed to conj.
				return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Both arguments are demanded through Util.demandIndex and
										// cast to NLocation inside each Thunk. An argument that is
										// not a Location therefore fails only when that Thunk is
										// forced.
										return (new silver.core.Isilver_core_Eq_String().getMember_eq()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NLocation)Util.demandIndex(args, 0)).synthesized(Init.silver_core_filename__ON__silver_core_Location);
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NLocation)Util.demandIndex(args, 1)).synthesized(Init.silver_core_filename__ON__silver_core_Location);
												}
											}) }, null);
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (new silver.core.Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NLocation)Util.demandIndex(args, 0)).synthesized(Init.silver_core_line__ON__silver_core_Location);
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NLocation)Util.demandIndex(args, 1)).synthesized(Init.silver_core_line__ON__silver_core_Location);
												}
											}) }, null);
									}
								}) }, null);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (new silver.core.Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((NLocation)Util.demandIndex(args, 0)).synthesized(Init.silver_core_column__ON__silver_core_Location);
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((NLocation)Util.demandIndex(args, 1)).synthesized(Init.silver_core_column__ON__silver_core_Location);
									}
								}) }, null);
						}
					}) }, null);
			}
			// Non-generic type: a two-argument function from Location and Location to Boolean. No
			// type variables are needed, unlike the Maybe and Either instances.
			public final TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at silver:core:Location.sv:19:7";
			}
		};
	}
}
