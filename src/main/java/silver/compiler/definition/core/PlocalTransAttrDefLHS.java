/*
 * Represents the left-hand side of an equation of the form q.attr, where child q names a local and
 * child attr is an attribute occurrence on it. Both children are held lazily and forced on first
 * access. The static equation tables are shared by every instance and start empty;
 * initProductionAttributeDefinitions fills them, and the runtime reads them by attribute index
 * through getSynthesized, getLocal and related methods. The equations compute name, unparse,
 * found, typerep and errors, helped by two locals: existingProblems, which hides one error, and
 * ty, the monotype of the local q. Prodleton and Factory build instances from reflected ASTs or
 * positional child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PlocalTransAttrDefLHS extends silver.compiler.definition.core.NDefLHS {

	/**
	 * Position of child q in getChild, getChildLazy and the rows of childInheritedAttributes.
	 */
	public static final int i_q = 0;

	/**
	 * Position of child attr, the attribute occurrence written after the dot.
	 */
	public static final int i_attr = 1;

	/**
	 * Child names in position order, so childNames[i_attr] is "attr"; returned by
	 * Prodleton.getChildNames.
	 */
	public static final String[] childNames = { "q", "attr" };

	/**
	 * Both entries are null; Prodleton.getChildTypes returns this array as it is.
	 */
	public static final String[] childTypes = { null, null };

	/**
	 * The number of locals comes from Init and sets the length of every per-local array below, so
	 * local keys run from 0 to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS;

	/**
	 * Local names indexed by local key, read by getNameOfLocalAttr; each entry is null until
	 * something assigns it.
	 */
	public static final String[] occurs_local = new String[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	/**
	 * One equation slot for each synthesized attribute of DefLHS, indexed by the Init attribute
	 * indices and filled in initProductionAttributeDefinitions; a slot left null means this
	 * production has no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];

	/**
	 * One row per child, each sized to the inherited-attribute count of that child's nonterminal
	 * by the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Read by isLocalDecorable; every entry starts as false.
	 */
	public static final boolean[] localDecorable = new boolean[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	/**
	 * Equations for locals, keyed by Init local indices; initProductionAttributeDefinitions fills
	 * the existingProblems and ty slots.
	 */
	public static final Lazy[] localAttributes = new Lazy[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	/**
	 * Decoration sites for locals, read by getLocalDecSite; entries start as null.
	 */
	public static final Lazy[] localDecSites = new Lazy[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	/**
	 * Only the outer dimension is allocated, so getLocalInheritedAttributes returns null for any
	 * local whose row was never assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[
		PlocalTransAttrDefLHS.num_local_attrs
	][];

	/**
	 * Sized for the inherited attributes of DefLHS and returned by getForwardInheritedAttributes,
	 * although hasForward reports no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	/**
	 * One entry per child in position order, both set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

	/**
	 * One entry per local; each starts at zero.
	 */
	public static final int[] localInhContextTypeVars = new int[
		PlocalTransAttrDefLHS.num_local_attrs
	];

	// features of the production
	private Object child_q;
	/**
	 * Each child field holds either an unevaluated value or a DecoratedNode; the getters below
	 * overwrite it with the forced result.
	 */
	private Object child_attr;

	/**
	 * The full constructor. The other three fill in a null origin, a false isUniqueInvocation, or
	 * both, and call this one.
	 */
	public PlocalTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final  Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		// v--- standard children initializing
		this.child_q = c_q;
		this.child_attr = c_attr;
	}

	public PlocalTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
		this(origin, false, c_q, c_attr);
	}

	public PlocalTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		this(null, isUniqueInvocation, c_q, c_attr);
	}

	public PlocalTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this(null, c_q, c_attr);
	}

	public final DecoratedNode getChild_q() {
		// Util.demand forces a pending child. Writing the result back means later calls skip the
		// evaluation, and the cast throws ClassCastException if the forced value is not a
		// DecoratedNode.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
		child_q = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(int index) {
		// Both children are decorable, and an index outside 0..1 yields false.
		switch (index) {
			case i_q: return true;
			case i_attr: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; an out-of-range index returns null instead of
		// throwing.
		switch (index) {
			case i_q: return this.getChild_q();
			case i_attr: return this.getChild_attr();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so the result may still be pending, or it
		// may already be a DecoratedNode if a getter has run.
		switch (index) {
			case i_q: return this.child_q;
			case i_attr: return this.child_attr;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// An index beyond NDefLHS.num_syn_attrs throws ArrayIndexOutOfBoundsException, and a slot
		// with no equation returns null.
		return this.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Node equations automatically generated.
		// Simply jump to forward parent and undecorate.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// This production never forwards, so the runtime should not call evalForward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:localTransAttrDefLHS erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return this.localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return this.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}


	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:localTransAttrDefLHS";
	}

	@Override
	public NDefLHS duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as the origin. When a redex is given it is recorded
		// too, and notes is passed in both note positions.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(
					this,
					redex,
					notes,
					Boolean.valueOf(true),
					notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy reuses the same child objects, pending or forced, so it shares them with this
		// node.
		return new PlocalTransAttrDefLHS(oi, this.child_q, this.child_attr);
	}

	@Override
	public NDefLHS updateOriginInfo(final NOriginInfo originInfo) {
		// Same children as this node, with the supplied origin in place of the current one.
		return new PlocalTransAttrDefLHS(originInfo, this.child_q, this.child_attr);
	}

	@Override
	public final TypeRep getType() {
		// Every instance reports the plain DefLHS nonterminal type, with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	/**
	 * Gives reflection the metadata for this production and rebuilds instances from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransAttrDefLHS> {

		public Prodleton() {}

		@Override
		public PlocalTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,  final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise a length mismatch falls
			// through to the annotation-name check.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// The requested type must unify with DefLHS; asking for any type that does not unify
			// throws SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localTransAttrDefLHS AST.");
			}
			// Exactly two child ASTs are accepted: index 0 for q and index 1 for attr.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so passing any annotation name fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			Object c_attr = null;

			// Reify children
			try {
				// The child is reified as a decorated QName. A failure is wrapped with the child
				// name, the total child count 2 and position 0, so the error trace points at q.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")),  childASTs[0]);
			} catch (final SilverException silver_exc_) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "q", 2, 0, silver_exc_);
			}
			try {
				// Same as for q, but as a decorated QNameAttrOccur at position 1.
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),  childASTs[1]);
			} catch (final SilverException silver_exc_) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "attr", 2, 1, silver_exc_);
			}

			// The origin marks the node as made by reification from origAST, with the given rules
			// as notes.
			PlocalTransAttrDefLHS result = new PlocalTransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);

			return result;
		}

		@Override
		public PlocalTransAttrDefLHS constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position, q at 0 and attr at 1. Annotations are ignored, and an
			// array shorter than two throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_q = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;

			counter = 0;

			// Built with no origin information and isUniqueInvocation false, through the
			// two-argument constructor.
			return new PlocalTransAttrDefLHS(c_q, c_attr);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}

		@Override
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::DefLHS ::= @q::QName @attr::QNameAttrOccur ";
		}

		@Override
		public int getChildCount() {
			// Matches the two-child check in reify and getNumberOfChildren.
			return 2;
		}


		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PlocalTransAttrDefLHS.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PlocalTransAttrDefLHS.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PlocalTransAttrDefLHS.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlocalTransAttrDefLHS.childInheritedAttributes;
		}

	}

	/**
	 * A single Prodleton shared by every instance and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlocalTransAttrDefLHS> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlocalTransAttrDefLHS> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds DefLHS nodes from a positional child array and describes the production as a function
	 * value.
	 */
	static public final class Factory extends NodeFactory<NDefLHS> {

		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context. Annotations are ignored, and only
			// children[0] and children[1] are read.
			return new PlocalTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type built as nested applications: a two-argument function with no named
			// parameters, applied to decorated QName, then decorated QNameAttrOccur, giving
			// DefLHS.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(
									2,
									new String[] {}
									),
								new DecoratedTypeRep(
									new BaseTypeRep("silver:compiler:definition:core:QName")
								)),
							new DecoratedTypeRep(
								new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")
							)),
						new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}

	}

	public static final NodeFactory<NDefLHS> factory = new Factory();

	/**
	 * Fills the shared static tables with lazy equations, each of which receives the DecoratedNode
	 * it is evaluated on. Plain attribute slots are assigned outright, while the errors collection
	 * gets one piece added per registration.
	 */
	static void initProductionAttributeDefinitions() {
		// name is passed through unchanged from the name of child q, so for x.a it is the name of
		// x.
		silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}

			// Gives the grammar source span of this equation for traces; every getSourceLocation
			// below does the same for its own equation.
			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",532, 13, 532, 19, 18098, 18104);
			}
		};

		silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins q's unparse, a dot and attr's unparse; for q unparsing to "x" and attr to
				// "a" the result is "x.a".
				return  new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), (common.StringCatter)new common.StringCatter(
					new common.StringCatter("."), (common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",533, 16, 533, 47, 18122, 18153);
			}
		};

		// found is conj(conj(not existingProblems, attr's declaration is synthesized), the
		// defLHSattr declaration is inherited). Each operand is wrapped in a Thunk, so the Boolean
		// HeytingAlgebra conj member decides which operands get forced.
		silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
						new OriginContext(
							context.getNode(),
							null
						),
						new Object[] {
							new Thunk(
								new Thunk.Evaluable() {

									@Override
									public final Object eval() {
										return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
												new OriginContext(
													context.getNode(),
													null
												),
												new Object[] {
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
																	new OriginContext(
																		context.getNode(),
																		null
																	),
																	new Object[] {
																		context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_536_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS)
																	},
																	null
																);
															}
														}
													),
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																// Looks up the declaration of child attr and
																// decorates it with no inherited attributes and no
																// decoration site, just to read isSynthesized.
																return  ((common.Decorable)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
															}
														}
													)
												},
												null
											);
									}
								}
							),
							new Thunk(
								new Thunk.Evaluable() {

									@Override
									public final Object eval() {
										// Unlike the operand above, this reads the declaration
										// from the inherited defLHSattr node, not from child 1,
										// and tests isInherited.
										return  ((common.Decorable)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
									}
								}
							)
						},
						null
					);
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",534, 14, 534, 99, 18169, 18254);
			}
		};

		// existingProblems is disj(disj(not defLHSattr found, not attr found), this node's typerep
		// is an error type). It is true when either attribute lookup failed or the type is already
		// erroneous, and the other equations use it to avoid cascading errors.
		silver.compiler.definition.core.PlocalTransAttrDefLHS.localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_536_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(
						new OriginContext(
							context.getNode(),
							null
						),
						new Object[] {
							new Thunk(
								new Thunk.Evaluable() {

									@Override
									public final Object eval() {
										return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(
												new OriginContext(
													context.getNode(),
													null
												),
												new Object[] {
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
																	new OriginContext(
																		context.getNode(),
																		null
																	),
																	new Object[] {
																		new Thunk(
																			new Thunk.Evaluable() {

																				@Override
																				public final Object eval() {
																					// Forces the inherited defLHSattr node and reads its
																					// found flag; if that inherited attribute was never
																					// supplied, the lookup fails at this point.
																					return  ((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
																				}
																			}
																		)
																	},
																	null
																);
															}
														}
													),
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
																	new OriginContext(
																		context.getNode(),
																		null
																	),
																	new Object[] {
																		context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)
																	},
																	null
																);
															}
														}
													)
												},
												null
											);
									}
								}
							),
							new Thunk(
								new Thunk.Evaluable() {

									@Override
									public final Object eval() {
										// Uses this node's own typerep, which the last equation
										// takes from child attr. It decorates a copy of that type
										// to read isError.
										return  ((common.Decorable)new OriginContext(
											context.getNode(),
											null
										).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
									}
								}
							)
						},
						null
					);
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",536, 38, 536, 97, 18297, 18356);
			}
		};


		// The errors collection is created only when the slot is still empty. The same guard
		// before the second piece makes both pieces land in one collection, so the second
		// registration does not replace the first.
		if(silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((common.CollectionAttribute)silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields nil when existingProblems holds. Otherwise it yields one error if the
				// defLHSattr declaration is not inherited, and nil if it is.
				return  ((Boolean)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_536_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS)).booleanValue() ?
					common.ConsCell.nil
					:  ((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
					new OriginContext(
						context.getNode(),
						null
					),
					new Object[] {
						new Thunk(
						new Thunk.Evaluable() {

							@Override
							public final Object eval() {
								return  ((common.Decorable)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						}
						)
					},
					null
				)).booleanValue() ?
					new common.ConsCell(
						new Thunk(
							new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									// The error is placed at child attr, passed lazily, so the
									// report points at the attribute rather than at the whole
									// left-hand side.
									return  PerrFromOrigin.invoke(
											new OriginContext(
												context.getNode(),
												null
											),
											context.childDecoratedLazy(1),
											new Thunk(
												new Thunk.Evaluable() {

													@Override
													public final Object eval() {
														// For attr named a on local x the message reads:
														// Attribute 'a' is not inherited and cannot be
														// defined on 'x.a'.
														return  new common.StringCatter(new StringCatter("Attribute '"), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(new StringCatter("' is not inherited and cannot be defined on '"), new StringCatter((common.StringCatter)context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new StringCatter("'")))));
													}
												}
											)
										);
								}
							}
						)
						, common.ConsCell.nil
					)
					:  common.ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",539, 4, 542, 11, 18379, 18585);
			}
		});

		// ty is the monotype of the type scheme found by looking up q as a value. Each
		// intermediate result is copied and the scheme is decorated without inherited attributes
		// to read monoType.
		silver.compiler.definition.core.PlocalTransAttrDefLHS.localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_544_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new OriginContext(
						context.getNode(),
						null
					).attrAccessCopy(
					(NType)((Decorable)new OriginContext(
						context.getNode(),
						null
					).attrAccessCopy(
					(NPolyType)new OriginContext(
						context.getNode(),
						null
					).attrAccessCopy(
					(NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",544, 19, 544, 52, 18609, 18642);
			}
		};


		if(silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((common.CollectionAttribute)silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Not gated by existingProblems. It reports one error when attr was found and ty
				// is not a nonterminal type, and otherwise yields nil. The conj operands are lazy,
				// so ty is demanded only through the second thunk.
				return  ((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
						new OriginContext(
							context.getNode(),
							null
						),
						new Object[] {
							context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur),
							new Thunk(
								new Thunk.Evaluable() {

									@Override
									public final Object eval() {
										return  new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
												new OriginContext(
													context.getNode(),
													null
												),
												new Object[] {
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																// localDecorated gives ty as a decorated Type, whose
																// isNonterminal flag decides the error.
																return  context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_544_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
															}
														}
													)
												},
												null
											);
									}
								}
							)
						},
						null
					)).booleanValue() ?
					new common.ConsCell(
						new Thunk(
							new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									// This error is placed at child q, the local, unlike the first
									// piece, which points at attr.
									return  PerrFromOrigin.invoke(
											new OriginContext(
												context.getNode(),
												null
											),
											context.childDecoratedLazy(0),
											new Thunk(
												new Thunk.Evaluable() {

													@Override
													public final Object eval() {
														// For a local x the message reads: Inherited
														// equations on translation attributes on local x of
														// type T are not supported, where T is ty printed by
														// prettyType.
														return  new common.StringCatter(new StringCatter("Inherited equations on translation attributes on local "), new StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" of type "), new StringCatter(PprettyType.invoke(
													new OriginContext(
														context.getNode(),
														null
													),
													new Thunk(
														new Thunk.Evaluable() {

															@Override
															public final Object eval() {
																// The decorated ty local is passed through Pnew
																// before being handed to prettyType, and
																// uncheckedCast only adjusts the static type.
																return  Util.uncheckedCast(Pnew.invoke(
																			new OriginContext(
																				context.getNode(),
																				null
																			),
																			context.localDecoratedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_544_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS)
																		));
															}
														}
													)
													), new StringCatter(" are not supported")))));
													}
												}
											)
										);
								}
							}
						)
						, common.ConsCell.nil
					)
					:  common.ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",546, 4, 548, 11, 18664, 18856);
			}
		});

		// typerep is a copy of the typerep of child attr, and existingProblems reads it through
		// context.synthesized.
		silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new OriginContext(
						context.getNode(),
						null
					).attrAccessCopy(
					(NType)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)
					);
			}

			@Override
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",550, 16, 550, 28, 18875, 18887);
			}
		};

	}

}
