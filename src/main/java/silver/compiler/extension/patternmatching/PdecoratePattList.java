/*
 * Turns a list of Pattern trees into a list of decorated Patterns by mapping a one-argument lambda
 * over it with the List functor's map. Each pattern is decorated at the top of the tree, with
 * config, frame, env and patternVarEnv supplied as placeholders that raise an error if any of them
 * is ever read. The result is only usable for attributes that do not depend on those four
 * inherited values. Factory exposes the same function through a generic children array.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

public final class PdecoratePattList {
	public PdecoratePattList() { super(); }
	
	/**
	 * c_lst may be a thunk; map receives it unevaluated, and the output list has one decorated
	 * pattern per input, in the same order.
	 */
	public static ConsCell invoke(OriginContext originCtx, Object c_lst) {
		try {
			// The top-level node is used as the parent, so the decorated patterns have no
			// enclosing tree to inherit from.
			DecoratedNode context = TopNode.singleton;
			return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<DecoratedNode>() {
					@Override
					public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
							// Decorates the lambda's sole argument and supplies exactly four
							// inherited attributes by index, pairing each Init key with the Lazy
							// at the same position; the null last argument means no decoration
							// site.
							return ((Decorable) Util.demandIndex(children, 0)).decorate(context, Util.populateInh(NPattern.num_inh_attrs, new int[] { Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern, Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern, Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern, Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern }, new Lazy[] { new Lazy() {

									@Override
									public final Object eval(final DecoratedNode context) {
										OriginContext originCtx = context.originCtx;
										// Demanding this placeholder raises an error instead of
										// returning a value; the other three placeholders behave
										// the same way.
										return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("not needed")));
									}

									@Override
									public final NLocation getSourceLocation() {
										// Source position reported for this placeholder, used when
										// an error is traced back through it.
										return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv", 637, 15, 637, 34, 25708, 25727);
									}}, new Lazy() {

									@Override
									public final Object eval(final DecoratedNode context) {
										OriginContext originCtx = context.originCtx;
										return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("not needed")));
									}

									@Override
									public final NLocation getSourceLocation() {
										return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv", 638, 14, 638, 33, 25743, 25762);
									}}, new Lazy() {

									@Override
									public final Object eval(final DecoratedNode context) {
										OriginContext originCtx = context.originCtx;
										return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("not needed")));
									}

									@Override
									public final NLocation getSourceLocation() {
										return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv", 639, 12, 639, 31, 25776, 25795);
									}}, new Lazy() {

									@Override
									public final Object eval(final DecoratedNode context) {
										OriginContext originCtx = context.originCtx;
										return (Object) Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("not needed")));
									}

									@Override
									public final NLocation getSourceLocation() {
										return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv", 640, 22, 640, 41, 25819, 25838);
									}} }), (Lazy) null);
					}
					
					@Override
					public final TypeRep getType() {
						// Type of the mapped lambda: Pattern to Decorated Pattern.
						return new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(
									1,
									new String[] {  }
								),
								new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
							),
							new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))
						);
					}
					
					@Override
					public final String toString() {
						// Name shown for the lambda in traces and error messages.
						return "lambda at silver:compiler:extension:patternmatching:Case.sv:636:6";
					}
					
					}, c_lst }, null);
		} catch (Throwable t) {
			// Wraps any failure, including one raised by a placeholder during mapping, with this
			// function's name.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:patternmatching:decoratePattList", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0] as the list and ignores the annotations.
			return PdecoratePattList.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// List of Pattern to list of Decorated Pattern.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(
						1,
						new String[] {  }
					),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
					)
				),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))
				)
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:decoratePattList";
		}
		
	}
}
