/*
 * Builds the projection stitch points that a dispatch signature adds to production flow graphs.
 * Each flow definition in the list is matched: for an implementation definition, the implementing
 * production's declaration is looked up in the environment. Then, for every input of the dispatch
 * signature whose declared type is a nonterminal, one stitch point is emitted that links that
 * dispatch input to the implementation's input at the same position. Any other definition, or a
 * production with no declaration found, contributes nothing. The per-definition lists are
 * concatenated by flatMap with the list monoid, and most values stay in thunks until the stitch
 * points are read.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.PimplFlowDef;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.PpositionOf;

// silver:compiler:definition:flow:driver:dispatchStitchPoints
public final class PdispatchStitchPoints {
	/**
	 * The flow environment argument is passed in but never read. `dispatch` is demanded with
	 * Util.demand wherever it is used, so it may arrive either as a thunk or as a ready
	 * NamedSignature.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object __flowEnv, final Object __env, final Object dispatch, final Object __defs) {
		// The context is the top-level node, so every decorate call below has no enclosing tree.
		// Any Throwable raised here is rethrown inside a TraceException that carries this
		// function's name, which keeps the failing function visible in the trace.
		DecoratedNode context = TopNode.singleton; try {
		// The outer flatMap runs this lambda once per FlowDef and appends the resulting lists. For
		// example, three implementation definitions that yield two, zero and one points give a
		// list of three points, in definition order.
		return (ConsCell)Util.<Object>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] defArgs, final Object[] namedArgs) {
			return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// The current FlowDef is read lazily from slot 0 of the lambda's argument array.
				final Thunk<NFlowDef> flow_1 = new Thunk<>(new Thunk.Evaluable<NFlowDef>() { public final NFlowDef eval() { return (NFlowDef)Util.demandIndex(defArgs, 0); } });
				return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// This is the final fallback of the pattern match. When it is reached, the
					// definition produces the empty list, so flatMap simply skips it.
					final Thunk<ConsCell> fail_0 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:549:4\n")));
							} });
							return ConsCell.nil;
						} }).eval();
					} });
					return new PatternLazy<NFlowDef, ConsCell>() {
						public final ConsCell eval(final DecoratedNode context, final NFlowDef scrutineeIter) {
							NFlowDef scrutineeNode = scrutineeIter;
							if (scrutineeNode instanceof PimplFlowDef) {
								new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PimplFlowDef)scrutineeNode).getChild_dispatchSig(); } });
								// The implementing production's name is read lazily here. It
								// serves twice: as the key for the declaration lookup and as the
								// production recorded in each stitch point.
								final Thunk<StringCatter> prodName = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PimplFlowDef)scrutineeNode).getChild_prod(); } });
								return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									// fail_1 and fail_2 only chain back to fail_0, so every
									// failure along this path ends in an empty result.
									final Thunk<ConsCell> fail_1 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return (ConsCell)fail_0.eval();
									} });
									return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										final Thunk<ConsCell> fail_2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											return (ConsCell)fail_1.eval();
										} });
										return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											// The value declarations for the production name are
											// fetched from the environment. The match below uses
											// only the head of this list.
											final Thunk<ConsCell> dclListExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													final Thunk<StringCatter> prod = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)prodName.eval(); } });
													return PgetValueDcl.invoke(originCtx, prod, __env);
												} }).eval();
											} });
											return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												// When the lookup returns no declaration, this path
												// runs. It goes through fail_2 to fail_0 and yields
												// an empty list for the definition.
												final Thunk<ConsCell> fail_3 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
														new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
															return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:549:4\n")));
														} });
														return (ConsCell)fail_2.eval();
													} }).eval();
												} });
												return new PatternLazy<ConsCell, ConsCell>() {
													public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
														ConsCell scrutinee = scrutineeIter;
														if (!scrutineeIter.nil()) {
															final Thunk<NValueDclInfo> dclInfo = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() { return (NValueDclInfo)scrutinee.head(); } });
															new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });
															return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																final Thunk<ConsCell> fail_4 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																	return (ConsCell)fail_3.eval();
																} });
																return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																	new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																		return (ConsCell)fail_4.eval();
																	} });
																	return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																		// `dcl` is the declaration of the implementing
																		// production. Its namedSignature supplies the input
																		// names on the implementation side of each stitch
																		// point.
																		final Thunk<NValueDclInfo> dcl = new Thunk<>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() { return (NValueDclInfo)dclInfo.eval(); } });
																		return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																			final Thunk<StringCatter> stitchProd = new Thunk<>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)prodName.eval(); } });
																			// The inner flatMap walks the dispatch signature's
																			// inputElements. For each element it returns either
																			// a one-element list or nil, so the output keeps the
																			// signature's input order.
																			return (ConsCell)Util.<Object>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] sigElemArgs, final Object[] namedArgs) {
																				// The element is kept only if its elementDclType
																				// reports isNonterminal; otherwise it gives nil. The
																				// kept point holds, in order: the production name;
																				// the dispatch input as an rhs vertex; the lhs
																				// vertex; the implementation input at the same index
																				// as an rhs vertex; and the attributes from
																				// getInhAndInhOnTransAttrsOn for the typeName of
																				// that input's typerep. The index comes from the
																				// position of the element name in the dispatch input
																				// names, used to drop that many implementation input
																				// names before taking the head. For example,
																				// dispatch inputs [a, b] and implementation inputs
																				// [x, y] map b to position 1, then to drop 1 giving
																				// [y], then to y.
																				return ((Boolean)((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() ? new ConsCell(new PprojectionStitchPoint(false, stitchProd, new PrhsVertexType(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); } })), silver.compiler.definition.flow.ast.Init.global_lhsVertexType, new PrhsVertexType(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Object>uncheckedCast(Phead.invoke(
																				originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Pdrop.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NNamedSignature)Util.demand(dispatch)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature); } })); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NNamedSignature)((NValueDclInfo)dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature); } })); } }))); } })), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)originCtx.attrAccessCopy((NType)PlookupSignatureInputElem.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); } }), dispatch).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); } }), __env); } })), ConsCell.nil) : ConsCell.nil;
																			} public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))); } public final String toString() { return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:551:14"; } }, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NNamedSignature)Util.demand(dispatch)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); } })));
																		} }).eval();
																	} }).eval();
																} }).eval();
															} }).eval();
														}
														// This is reached only when the declaration list is
														// empty.
														return (ConsCell)fail_3.eval();
													}
												}.eval(context, (ConsCell)dclListExpr.eval());
											} }).eval();
										} }).eval();
									} }).eval();
								} }).eval();
							}
							// This is reached for any FlowDef that is not a PimplFlowDef.
							return (ConsCell)fail_0.eval();
						}
					}.eval(context, (NFlowDef)flow_1.eval());
				} }).eval();
			} }).eval();
		} public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))); } public final String toString() { return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:548:10"; } }, __defs));
	} catch (Throwable __t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:dispatchStitchPoints", __t); } }
	/**
	 * This is a shared factory instance, so callers can pass dispatchStitchPoints as a first-class
	 * function value.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * The four arguments are unpacked positionally: slot 0 is the flow environment, 1 is the
		 * env, 2 is the dispatch signature and 3 is the list of flow definitions. Named arguments
		 * are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] flowDclsArgs, final Object[] namedNotApplicable) { return PdispatchStitchPoints.invoke(originCtx, flowDclsArgs[0], flowDclsArgs[1], flowDclsArgs[2], flowDclsArgs[3]); }
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))); }
		/**
		 * The string form is the function's fully qualified name, the same name used in the
		 * TraceException message.
		 */
		public final String toString() { return "silver:compiler:definition:flow:driver:dispatchStitchPoints"; }
	}
}
