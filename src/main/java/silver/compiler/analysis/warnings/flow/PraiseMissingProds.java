/*
 * Checks whether a production supplies an equation for a synthesized attribute. When the flow
 * environment holds none, it returns a one-element list whose message reads "attribute <short
 * name> missing equation for production <prod>"; otherwise it returns an empty list. The static
 * invoke decorates a node holding the four arguments, looks up the equations with PlookupSyn and
 * matches on whether the result is empty. The short name is a local defined in
 * initProductionAttributeDefinitions, and that method must have filled its slot in the static
 * localAttributes table before invoke reads it.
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

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

@SuppressWarnings("unused")
public final class PraiseMissingProds extends FunctionNode {

	/**
	 * Child positions. Here attr comes before prod, unlike in the lookup call below, which still
	 * passes prod first, so callers must supply the arguments in this order.
	 */
	public static final int i_config = 0;
	public static final int i_attr = 1;
	public static final int i_prod = 2;
	public static final int i_e = 3;
	/**
	 * Local count from Init; the tables below are indexed by Init slot constants such as the
	 * shortName slot.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These hold the caller's arguments, possibly unforced thunks, until a getter replaces each
	 * one with its forced value.
	 */
	private Object child_config;
	private Object child_attr;
	private Object child_prod;
	private Object child_e;

	/**
	 * Stores the four arguments without forcing any of them.
	 */
	public PraiseMissingProds(final Object c_config, final Object c_attr, final Object c_prod, final Object c_e) {
		super();
		child_config = c_config;
		child_attr = c_attr;
		child_prod = c_prod;
		child_e = c_e;
	}

	/**
	 * Forces config once and caches it in the field; later calls return the cached DecoratedNode
	 * without evaluating again.
	 */
	public final DecoratedNode getChild_config() {
		DecoratedNode child_config__tmp = (DecoratedNode)Util.demand(child_config);
		child_config = child_config__tmp;
		return child_config__tmp;
	}

	/**
	 * Forces and caches the full attribute name, which the shortName local trims.
	 */
	public final StringCatter getChild_attr() {
		StringCatter child_attr__tmp = (StringCatter)Util.demand(child_attr);
		child_attr = child_attr__tmp;
		return child_attr__tmp;
	}

	public final StringCatter getChild_prod() {
		StringCatter child_prod__tmp = (StringCatter)Util.demand(child_prod);
		child_prod = child_prod__tmp;
		return child_prod__tmp;
	}

	public final NFlowEnv getChild_e() {
		NFlowEnv child_e__tmp = (NFlowEnv)Util.demand(child_e);
		child_e = child_e__tmp;
		return child_e__tmp;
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
		default: return false;
		}
	}

	/**
	 * Forced child value for indexes 0..3, null otherwise.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_config();
		case 1: return getChild_attr();
		case 2: return getChild_prod();
		case 3: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Raw field: a thunk if the value has not been forced yet.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_config;
		case 1: return child_attr;
		case 2: return child_prod;
		case 3: return child_e;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * These read the shared static tables, so the definitions registered by
	 * initProductionAttributeDefinitions apply to every instance.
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

	public String getName() {
		return "silver:compiler:analysis:warnings:flow:raiseMissingProds";
	}
	/**
	 * Registers the shortName local in the shared table. The slot stays null until this method
	 * runs, so it has to run before any invoke.
	 */
	static void initProductionAttributeDefinitions() {
		// local shortName: attr without its grammar, e.g. "foo" for "a:b:foo"
		localAttributes[Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds] = (context) -> {
			// Forces attr through the decorated context and turns it into a plain String.
			final String attr = context.childAsIs(i_attr).toString();
			// lastIndexOf returns -1 when there is no colon, so adding 1 gives 0 and the whole
			// name is kept ("foo" stays "foo"); a trailing colon, as in "a:", yields the empty
			// string.
			return new StringCatter(attr.substring(attr.lastIndexOf(':') + 1));
		};
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object c_config, final Object c_attr, final Object c_prod, final Object c_e){
		try {
			final DecoratedNode context = new PraiseMissingProds(c_config, c_attr, c_prod, c_e).decorate(originCtx);
			
			return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// The scrutinee is the list of explicit synthesized equations for prod and
					// attr in e; the children are passed lazily.
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return (PlookupSyn.invoke(originCtx, (context.childAsIsLazy(PraiseMissingProds.i_prod)),(context.childAsIsLazy(PraiseMissingProds.i_attr)),(context.childAsIsLazy(PraiseMissingProds.i_e))));
						}
					});
					
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Error thunk that names the source position. The match below covers
							// both the empty and non-empty cases, and neither forces it.
							Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:MissingSynEq.sv:71:9\n")));
								}
							});
							
							return (new PatternLazy<ConsCell, ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									ConsCell scrutinee = scrutineeIter;
									// No equation was found, so one warning is built. Example:
									// attr "a:b:foo" and prod "p" give "attribute foo missing
									// equation for production p".
									if(scrutineeIter.nil()) {
										return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PmwdaWrnAmbientOrigin.invoke(originCtx, (context.childAsIsLazy(PraiseMissingProds.i_config)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Appends nest to the right, and each second operand
														// is a thunk, so the pieces are joined only when the
														// text is forced.
														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("attribute "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" missing equation for production "),(context.childAsIsLazy(PraiseMissingProds.i_prod))}, null);
																	}
																})}, null);
															}
														})}, null);
													}
												}));
											}
										}), ConsCell.nil);
									}
									else {
										// At least one equation exists. The head and tail are
										// wrapped in thunks that are never forced, and the branch
										// returns the empty list.
										new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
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
														
														return ConsCell.nil;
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
			// Wraps any failure with this function's name so the trace shows where it came from.
			throw new TraceException("Error while evaluating function " + "silver:compiler:analysis:warnings:flow:raiseMissingProds", t);
		}
	}
	/**
	 * Shared instance for calls made through a NodeFactory.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable){
			// Positional children: 0 config, 1 attr, 2 prod, 3 e; the array needs at least four
			// entries.
			return PraiseMissingProds.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		
		public final AppTypeRep getType() {
			// Curried type: decorated CmdArgs, String attr, String prod and FlowEnv, returning a
			// list of Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")));
		}
		
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:raiseMissingProds";
		}
	}
}
