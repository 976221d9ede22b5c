/*
 * Builds a string-keyed map for the language server from a list of decorated root specs and an
 * accessor that pulls pairs of a location and a value out of each spec. For every pair it emits
 * one entry: the key comes from PmakeRefId over the three dictionary fields and the pair's second
 * part, and the value pairs a file path with a location. It then adds one more such entry for each
 * grammar source that the local grammarMap lists under that value's source grammar. invoke wraps
 * the arguments in a PbuildAllRefs node and decorates it, so the nested lambdas can read its
 * children, its grammarMap local and its dictionary fields. Factory holds the dictionaries until
 * the two children arrive.
 */
package silver.compiler.langserver;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.util.treemap.Plookup;

/**
 * Function node whose two children stay raw thunks until first demanded; the three d_ fields are
 * set once per call and read back by invoke's lambdas through decoratedContext.getNode().
 */
public final class PbuildAllRefs extends FunctionNode {

	/**
	 * Child indices, matching the switch cases in getChild and getChildLazy and the order of the
	 * constructor's last two arguments.
	 */
	public static final int i_accessor = 0;
	public static final int i_rs = 1;
	/**
	 * Local tables are static, shared by every instance and sized by Init; a slot read before
	 * initProductionAttributeDefinitions fills it is still null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_buildAllRefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; neither child is decorable, and no row is filled in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Each holds either an unevaluated thunk or, after the matching getChild_ call, the forced
	 * value.
	 */
	private Object accessor;
	private Object rs;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Dictionaries passed straight through to PmakeRefId for every key built; being final, all
	 * lambdas of one call see the same values.
	 */
	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
	public final Object d_silver_compiler_definition_env_sourceLocation_a0;
	public final int d_silver_compiler_definition_env_fullName_a0;

	/**
	 * Stores every argument unforced; nothing is evaluated until a getter or the decorated context
	 * asks for it.
	 */
	public PbuildAllRefs(final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object accessor, final Object rs) {
		super();
		this.accessor = accessor;
		this.rs = rs;
		this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
		this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
		this.d_silver_compiler_definition_env_fullName_a0 = fullName;
	}

	@SuppressWarnings("unchecked")
	public final NodeFactory<ConsCell> getChild_accessor() {
		final NodeFactory<ConsCell> result = (NodeFactory<ConsCell>)Util.demand(accessor);
		accessor = result;
		return result;
	}

	/**
	 * Same force-and-store step; this list is what grammarMap walks and what invoke's outer
	 * flatMap maps over.
	 */
	public final ConsCell getChild_rs() {
		final ConsCell result = (ConsCell)Util.demand(rs);
		rs = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_accessor();
		case 1: return getChild_rs();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.accessor;
		case 1: return this.rs;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:langserver:buildAllRefs";
	}

	/**
	 * Registers the grammarMap local in the static table; its lambda runs against a decorated
	 * node's context when that node's grammarMap is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// local grammarMap: each grammar of rs, by name, to the directory of its sources
		localAttributes[Init.silver_compiler_langserver_ReferenceLocations_sv_281_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs] = (context) -> {
			// Collects declaredName and grammarSource from each root spec in list order; an empty
			// rs leaves an empty list for PdirectBuildTree.
			final java.util.ArrayList<Object> pairs = new java.util.ArrayList<>();
			for (ConsCell l = (ConsCell) context.childAsIs(i_rs); !l.nil(); l = l.tail()) {
				final DecoratedNode r = (DecoratedNode) l.head();
				pairs.add(new Ppair(false, r.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), r.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec)));
			}
			ConsCell list = ConsCell.nil;
			// Walking pairs backwards while prepending rebuilds the ConsCell in original order:
			// pairs [a, b] give b::nil, then a::b::nil.
			for (int k = pairs.size() - 1; k >= 0; k--) {
				list = new ConsCell(pairs.get(k), list);
			}
			// Values in the built map are lists, and invoke maps over the list found under a
			// grammar name, so each listed source yields its own entry.
			return PdirectBuildTree.invoke(context.originCtx, list);
		};
	}

	public final static int[] childInhContextTypeVars = new int[] {-1, -1};
	public final static int[] localInhContextTypeVars = new int[PbuildAllRefs.num_local_attrs];

	/**
	 * Decorates the node first because the lambdas below read the children and the grammarMap
	 * local through decoratedContext, and read the dictionaries back via getNode(). The whole
	 * entry list goes to PdirectBuildTree as one thunk.
	 */
	public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object accessor, final Object rs) {
		try {
			PbuildAllRefs context = new PbuildAllRefs(sourceGrammar, sourceLocation, fullName, accessor, rs);
			DecoratedNode decoratedContext = context.decorate(originCtx);
			return PdirectBuildTree.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Outer flatMap over rs: each decorated root spec yields a list of entries,
					// and these lists are joined by the list append from the Plus_List monoid.
					return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
						public final ConsCell invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
							// Inner flatMap over the pairs the accessor returns for the current
							// spec; each pair contributes one fixed entry plus the mapped ones.
							return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
								public final ConsCell invoke(final OriginContext originCtx, final Object[] pairAccessor, final Object[] namedArgs) {
									// The definition's own entry, followed by one entry per grammar source it maps to
									return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {
										new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
											// Key shared by both entry kinds: PmakeRefId over the
											// dictionaries and the pair's second part, so all
											// entries from one pair get the same key.
											public final Object eval() {
												return PmakeRefId.invoke(originCtx, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_sourceGrammar_a0, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_sourceLocation_a0, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk<>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((Asnd)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_snd();
													}
												}));
											}
										}), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Path is the spec's grammarSource with the
												// location's filename appended as is, with no
												// separator inserted: "src/g/" and "A.sv" give
												// "src/g/A.sv".
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
													new Thunk<>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return ((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
														}
													}),
													new Thunk<>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return ((NLocation)Util.uncheckedCast(((Afst)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
														}
													})
												}, null);
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											// The fixed entry keeps the pair's own first-part
											// location.
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_fst());
											}
										}))), ConsCell.nil),
										new Thunk<>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The number of extra entries for a pair equals the
												// length of the list the lookup below returns for
												// the value's sourceGrammar.
												return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
													new NodeFactory<NPair>() {
														public final NPair invoke(final OriginContext originCtx, final Object[] grammarArgs, final Object[] namedArgs) {
															return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return PmakeRefId.invoke(originCtx, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_sourceGrammar_a0, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_sourceLocation_a0, ((PbuildAllRefs)decoratedContext.getNode()).d_silver_compiler_definition_env_fullName_a0, new Thunk<>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((Asnd)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_snd();
																		}
																	}));
																}
															}), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// This path joins a grammar source from the map with
																	// the filename of the value's own sourceLocation
																	// annotation, not the pair's first part.
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return Util.demandIndex(grammarArgs, 0);
																			}
																		}),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The pair's second part has to carry the
																				// sourceLocation annotation for this cast, and the
																				// sourceGrammar one for the lookup below; otherwise
																				// a ClassCastException is thrown.
																				return ((AsourceLocation)((Asnd)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
																			}
																		})
																	}, null);
																}
															}), new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return ((AsourceLocation)((Asnd)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
																}
															})));
														}
														// Type of this lambda: String to Pair of String and
														// Pair of String and Location.
														public final TypeRep getType() {
															return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
														}
														public final String toString() {
															return "lambda at silver:compiler:langserver:ReferenceLocations.sv:288:11";
														}
													},
													new Thunk<>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// grammarMap is taken from the decorated context by
															// its local key, not rebuilt here.
															return Plookup.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return ((AsourceGrammar)((Asnd)Util.demandIndex(pairAccessor, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceGrammar();
																}
															}), decoratedContext.localAsIsLazy(Init.silver_compiler_langserver_ReferenceLocations_sv_281_8_grammarMap__ON__silver_compiler_langserver_buildAllRefs));
														}
													})
												}, null);
											}
										})
									}, null);
								}

								public final TypeRep getType() {
									new VarTypeRep();
									// Function from a Pair whose first part is a Location to a
									// list of entries.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b93400"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
								}
								public final String toString() {
									return "lambda at silver:compiler:langserver:ReferenceLocations.sv:285:13";
								}
							},
							new Thunk<>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Applies the accessor child to the current root spec, giving
									// that spec's pairs.
									return ((NodeFactory)decoratedContext.childAsIs(0)).invoke(originCtx, new Object[] {
										new Thunk<>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(rootSpecArgs, 0);
											}
										})
									}, null);
								}
							})));
						}

						public final
						AppTypeRep getType() {
							// Function from a decorated RootSpec to a list of entries.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))));
						}

						public final
						String toString() {
							return "lambda at silver:compiler:langserver:ReferenceLocations.sv:284:33";
						}
					}, decoratedContext.childAsIsLazy(1)));
				}
			}));
		}
		catch (Throwable t) {
			// Any Throwable raised while building is rethrown with this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:langserver:buildAllRefs", t);
		}
	}

	/**
	 * Fixes the three dictionaries now; the children come later through Factory.invoke.
	 */
	public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final Object sourceGrammar, final Object sourceLocation, final int fullName) { return new Factory(sourceGrammar, sourceLocation, fullName); }
	public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
		public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
		public final Object d_silver_compiler_definition_env_sourceLocation_a0;
		public final int d_silver_compiler_definition_env_fullName_a0;
		public Factory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
			super();
			this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
			this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
			this.d_silver_compiler_definition_env_fullName_a0 = fullName;
		}
		/**
		 * children[0] is the accessor and children[1] the root spec list; annotations are ignored,
		 * and fewer than two children throws ArrayIndexOutOfBoundsException.
		 */
		public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PbuildAllRefs.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0], children[1]);
		}

		public final
		AppTypeRep getType() {
			// A fresh type variable per call stands for the second part of the accessor's pairs;
			// the result type is Map of String to Pair of String and Location.
			VarTypeRep typeVar1 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), typeVar1)))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))));
		}

		public final
		String toString() {
			// Same full name as the production's getName.
			return "silver:compiler:langserver:buildAllRefs";
		}
	}
}
