/*
 * Produces at most one warning message for a production and attribute. It first looks up the
 * synthesized equations that the flow environment holds for that production and attribute. Only
 * when there are none does it check the implicit copy equation that forwarding supplies. In that
 * case it reads a local list named diff and, if that list is non-empty, passes a text naming the
 * production, the attribute and the comma-joined diff entries to PmwdaWrnAmbientOrigin along with
 * the config child. The static invoke builds and decorates a node that holds the seven arguments,
 * and every value, children included, is reached through thunks that are forced on demand; Factory
 * offers the same call by argument position.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pnull;

// Warns when the implicit copy equation (due to forwarding) would exceed the attribute's flow type
@SuppressWarnings("unused")
public final class PraiseImplicitFwdEqFlowTypes extends FunctionNode {

	/**
	 * Child slot indexes; invoke reads children through the decorated context by these positions,
	 * so they must match the constructor order and the getChild and getChildLazy switches.
	 */
	public static final int i_config = 0;
	public static final int i_lhsNt = 1;
	public static final int i_prod = 2;
	public static final int i_attr = 3;
	public static final int i_e = 4;
	public static final int i_myGraph = 5;
	public static final int i_myFlow = 6;
	/**
	 * Local count taken from Init; every per-local table below is sized by it and indexed by Init
	 * slot constants, such as the diff slot that invoke reads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for the seven children, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field starts as whatever the caller passed, which may be an unevaluated thunk, and its
	 * getter overwrites it with the forced value.
	 */
	private Object child_config;
	private Object child_lhsNt;
	private Object child_prod;
	private Object child_attr;
	private Object child_e;
	private Object child_myGraph;
	private Object child_myFlow;

	/**
	 * Stores the arguments without forcing any of them; nothing is evaluated until a getter or the
	 * decorated context asks for a child.
	 */
	public PraiseImplicitFwdEqFlowTypes(final Object c_config, final Object c_lhsNt, final Object c_prod, final Object c_attr, final Object c_e, final Object c_myGraph, final Object c_myFlow) {
		super();
		child_config = c_config;
		child_lhsNt = c_lhsNt;
		child_prod = c_prod;
		child_attr = c_attr;
		child_e = c_e;
		child_myGraph = c_myGraph;
		child_myFlow = c_myFlow;
	}

	/**
	 * Util.demand forces the child and the result is written back into the field, so a second call
	 * does not run the thunk again; the cast throws ClassCastException if the value is not a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_config() {
		DecoratedNode child_config__tmp = (DecoratedNode)Util.demand(child_config);
		child_config = child_config__tmp;
		return child_config__tmp;
	}

	public final StringCatter getChild_lhsNt() {
		StringCatter child_lhsNt__tmp = (StringCatter)Util.demand(child_lhsNt);
		child_lhsNt = child_lhsNt__tmp;
		return child_lhsNt__tmp;
	}

	public final StringCatter getChild_prod() {
		StringCatter child_prod__tmp = (StringCatter)Util.demand(child_prod);
		child_prod = child_prod__tmp;
		return child_prod__tmp;
	}

	public final StringCatter getChild_attr() {
		StringCatter child_attr__tmp = (StringCatter)Util.demand(child_attr);
		child_attr = child_attr__tmp;
		return child_attr__tmp;
	}

	public final NFlowEnv getChild_e() {
		NFlowEnv child_e__tmp = (NFlowEnv)Util.demand(child_e);
		child_e = child_e__tmp;
		return child_e__tmp;
	}

	public final NProductionGraph getChild_myGraph() {
		NProductionGraph child_myGraph__tmp = (NProductionGraph)Util.demand(child_myGraph);
		child_myGraph = child_myGraph__tmp;
		return child_myGraph__tmp;
	}

	/**
	 * The cast to TreeMap is unchecked, so a wrong key or value type only surfaces where entries
	 * are read.
	 */
	public final TreeMap<Object, ConsCell> getChild_myFlow() {
		TreeMap<Object, ConsCell> child_myFlow__tmp = (TreeMap<Object, ConsCell>)Util.demand(child_myFlow);
		child_myFlow = child_myFlow__tmp;
		return child_myFlow__tmp;
	}

	/**
	 * Every index, including out-of-range ones, reports false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		default: return false;
		}
	}

	/**
	 * Returns the forced value of child i through its caching getter, or null for an index outside
	 * 0..6.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_config();
		case 1: return getChild_lhsNt();
		case 2: return getChild_prod();
		case 3: return getChild_attr();
		case 4: return getChild_e();
		case 5: return getChild_myGraph();
		case 6: return getChild_myFlow();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it: a thunk if the getter has not run yet,
	 * otherwise the cached value.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_config;
		case 1: return child_lhsNt;
		case 2: return child_prod;
		case 3: return child_attr;
		case 4: return child_e;
		case 5: return child_myGraph;
		case 6: return child_myFlow;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * These delegate to the shared static tables, so every instance sees the same local
	 * definitions.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Same qualified name that TraceException and Factory.toString use.
	 */
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes";
	}

	/**
	 * Decorates a fresh node so that children and locals are reachable through context, then
	 * evaluates the chain of thunks before returning. The nesting only orders the work inside this
	 * call; the list element built in the warning case is still a thunk.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_config, final Object c_lhsNt, final Object c_prod, final Object c_attr, final Object c_e, final Object c_myGraph, final Object c_myFlow){
		try {
			final DecoratedNode context = new PraiseImplicitFwdEqFlowTypes(c_config, c_lhsNt, c_prod, c_attr, c_e, c_myGraph, c_myFlow).decorate(originCtx);
			
			return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// The match scrutinee is the list of synthesized equations for prod and attr
					// in e; the children are passed lazily for PlookupSyn to force.
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (PlookupSyn.invoke(originCtx, (context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_prod)),(context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_attr)),(context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_e))));
						}
					});
					
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Raises an error that names the source position. The list match below
							// handles both empty and non-empty, and neither branch forces this
							// thunk.
							Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation.sv:49:9\n")));
								}
							});
							
							return (new PatternLazy<ConsCell, ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									ConsCell scrutinee = scrutineeIter;
									// No explicit equation exists, so the implicit forwarding copy
									// is checked. An empty diff gives no warning; otherwise one
									// message is returned. Example: prod "p", attr "a" and diff
									// ["x","y"] give "In production p, the implicit copy equation
									// for a (due to forwarding) would exceed the attribute's flow
									// type with dependencies on x, y".
									if(scrutineeIter.nil()) {
										return Pnull.invoke(originCtx, (context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes))).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The message text is handed over as a thunk
												// together with the config child, so the string is
												// built only when that thunk is forced.
												return PmwdaWrnAmbientOrigin.invoke(originCtx, (context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_config)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new StringCatter(new StringCatter("In production "),new StringCatter((StringCatter)(context.childAsIs(PraiseImplicitFwdEqFlowTypes.i_prod)),new StringCatter(new StringCatter(", the implicit copy equation for "),new StringCatter((StringCatter)(context.childAsIs(PraiseImplicitFwdEqFlowTypes.i_attr)),new StringCatter(new StringCatter(" (due to forwarding) would exceed the attribute's flow type with dependencies on "),Pimplode.invoke(originCtx, new StringCatter(", "),(context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes))))))));
													}
												}));
											}
										}), ConsCell.nil);
									}
									else {
										// At least one explicit equation exists, so the implicit
										// copy does not apply. The head and tail are wrapped in
										// thunks that the empty result never forces.
										final Thunk<NFlowDef> eq = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
											public final NFlowDef eval() {
												return(NFlowDef)(scrutinee.head());
											}
										});
										
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return(ConsCell)(matchFail.eval());
													}
												});
												
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return(ConsCell)(matchFailInner.eval());
															}
														});
														
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
																	public final NFlowDef eval() {
																		return(NFlowDef)(eq.eval());
																	}
																});
																
																// Result for the non-empty case, whichever equation
																// comes first.
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
								}
							}).eval(context, matchExpr.eval());
						}
					}).eval();
				}
			}).eval());
		} catch (final Throwable t) {
			// Any Throwable from inside, including PlookupSyn failures or cast errors, is rethrown
			// wrapped with this function's name so the trace shows where it came from.
			throw new TraceException("Error while evaluating function " + "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes", t);
		}
	}
	/**
	 * Shared instance for code that calls this function through a NodeFactory.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Children are taken by array position in constructor order, so the array needs at least
		 * seven entries; named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable){
			return PraiseImplicitFwdEqFlowTypes.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		
		public final AppTypeRep getType() {
			// Curried type: decorated CmdArgs, three Strings (lhsNt, prod, attr), FlowEnv,
			// ProductionGraph, and a Map from String to Graph of String, returning a list of
			// Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]),new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"),new BaseTypeRep("String")))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")));
		}
		
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes";
		}
	}
}
