/*
 * Provides equality for strategy expressions by comparing how they unparse. Each of the two
 * arguments is decorated, its unparse string is read, and the two strings are compared with the
 * String equality instance. Two expressions that print the same are therefore equal, whatever
 * their internal structure.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;

public class Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr implements CEq {

	/**
	 * Every argument is decorated under this single top-level node, with no inherited attributes
	 * supplied.
	 */
	static final DecoratedNode context = TopNode.singleton;

	public Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr() {
		super();
	}

	public NodeFactory<Boolean>getMember_eq()
	{
		return new NodeFactory<Boolean>() {

			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
				return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						// Demands the argument, decorates it, and reads its unparse string; the
						// thunk delays this until the String comparison asks for it.
						return ((Decorable) Util.<Object>demandIndex(args, (0))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return ((Decorable) Util.<Object>demandIndex(args, (1))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				})}, null);
			}

			public final common.TypeRep getType() {
				// Reports a two-argument function from two StrategyExpr values to Boolean.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("Boolean"));
			}

			public final String toString() {
				return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1048:7";
			}
		};
	}
}
