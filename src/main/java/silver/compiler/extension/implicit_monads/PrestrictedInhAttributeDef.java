/*
 * Models a production statement that defines an inherited attribute on an already decorated
 * left-hand side and attribute, with an undecorated expression child. The node does nothing itself
 * and always forwards. evalForward reads the local error list, which is built from the
 * expression's notExplicitAttributes, and picks one of two forwards: an inheritedAttributeDef when
 * that list is null (empty), or an errorAttributeDef that carries the errors. The static tables of
 * equations are shared by every instance and stay empty until initProductionAttributeDefinitions
 * fills them. Instances come from the constructors, from AST reification in Prodleton, or from the
 * positional Factory.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children dl and attr are held as already decorated nodes, matching the @ marks in
 * getTypeUnparse, while e is a plain Expr that this production decorates through its own context.
 */
public final class PrestrictedInhAttributeDef extends NProductionStmt {
	// dl
	public static final int i_dl = 0;
	// attr
	public static final int i_attr = 1;
	// e
	public static final int i_e = 2;


	// children of this node

	// nonterminal children
	private Object child_dl;
	/**
	 * Forces the stored child with Util.demand, since it may still be a thunk, and writes the
	 * forced DecoratedNode back into the field so later calls skip the demand. After the first
	 * call, getChildLazy sees the forced value, not the original thunk.
	 */
	public final DecoratedNode getChild_dl() {
		Object undec = child_dl;
		DecoratedNode result = (DecoratedNode) Util.demand(undec);
		// Memoize decorated result
		child_dl = result;
		return result;
	}
	private Object child_attr;
	/**
	 * Uses the same demand-and-cache steps as getChild_dl; the cast expects a node that is already
	 * decorated.
	 */
	public final DecoratedNode getChild_attr() {
		Object undec = child_attr;
		DecoratedNode result = (DecoratedNode) Util.demand(undec);
		// Memoize decorated result
		child_attr = result;
		return result;
	}
	private Object child_e;
	/**
	 * The forced value is an undecorated NExpr. Decoration happens later through the context, for
	 * example childDecorated(i_e) in evalForward.
	 */
	public final NExpr getChild_e() {
		Object undec = child_e;
		NExpr result = (NExpr) Util.demand(undec);
		// Memoize decorated result
		child_e = result;
		return result;
	}

	// Constructor with origin info and uniqueness flag
	public PrestrictedInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// Stores the children exactly as passed without forcing them; each getter resolves its
		// child on first use.
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
		
	}

	// Constructor with origin info
	public PrestrictedInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		// Defaults the uniqueness flag to false.
		this(origin, false, c_dl, c_attr, c_e);
	}

	// Constructor with uniqueness flag
	public PrestrictedInhAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		// Defaults the origin to null and keeps the caller's uniqueness flag.
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}

	// Constructor without origin info
	public PrestrictedInhAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		// Defaults the origin to null and the uniqueness flag to false.
		this(null, c_dl, c_attr, c_e);
	}
	
	/**
	 * Indexed by i_dl, i_attr and i_e, so the order must match the constructor arguments and the
	 * getChild switch.
	 */
	public static final String[] childNames = {"dl", "attr", "e"};
	
	/**
	 * Only e has a type string here; the two decorated children have null entries.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};

	/**
	 * This count sizes every per-local table below and comes from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef;
	
	/**
	 * getNameOfLocalAttr reads this array, using a local attribute index as the slot.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	// Inherited
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		
		// Each child row is sized to that child's own nonterminal inherited-attribute count, so
		// Init indexes for DefLHS, QNameAttrOccur and Expr fit their own row. Only the e row gets
		// equations in initProductionAttributeDefinitions.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		
	}

	// Local attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * The arrays indexed by local number are filled in initProductionAttributeDefinitions, but
	 * only the merrors slot is set.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Forward
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	// Local forward
	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	// Inherited context type vars
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };

	// Local context type var
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Runtime type information for this production, which can rebuild a node from an AST and
	 * report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedInhAttributeDef> {

		@Override
		public PrestrictedInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The length check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// The requested result type must unify with ProductionStmt before any child is
			// touched; otherwise a SilverError names both types.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef AST.");
			}
			// Exactly three child ASTs are accepted; with two, the message ends "expected 3
			// child(ren), but got 2."
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// This production has no annotations, so any non-empty name array fails the
			// Arrays.equals check.
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_dl = null;
			Object c_attr = null;
			Object c_e = null;
			// Each child is reified in its own try block. A failure is rethrown as a
			// ChildReifyTraceException tagged with the child name, the child count 3 and the index
			// (0, 1 or 2). dl and attr are reified as decorated types and e as a plain Expr.
			try {
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "dl", 3, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "attr", 3, 1, e);
			}
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhAttributeDef", "e", 3, 2, e);
			}
			// The origin records the source AST, the flag true, the rules and the reification
			// origin type.
			return new PrestrictedInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		/**
		 * Reads the children positionally in dl, attr, e order; the annos array is not read.
		 */
		@Override
		public PrestrictedInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PrestrictedInhAttributeDef(c_dl, c_attr, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The @ marks on dl and attr show these two children arrive already decorated.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	
	}

	/**
	 * One Prodleton instance is shared by all nodes of this production.
	 */
	public static final RTTIManager.Prodleton<PrestrictedInhAttributeDef> prodleton = new PrestrictedInhAttributeDef.Prodleton();

	@Override
	public RTTIManager.Prodleton<PrestrictedInhAttributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * @return The type of this node.
	 */
	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on every call rather than returning a shared one.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";
	}

	/**
	 * @return the custom name of a local attribute of this production. 
	 */
	@Override
	public final String getNameOfLocalAttr(final int i) {
		// An index outside num_local_attrs throws ArrayIndexOutOfBoundsException.
		return occurs_local[i];
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * All three children are decorable; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * @return Access a child of this node by index.
	 */
	@Override
	public Object getChild(final int i) {
		// Forces and caches the child via its getter; an index outside 0..2 returns null instead
		// of throwing.
		switch(i) {
		case 0: return this.getChild_dl();
		case 1: return this.getChild_attr();
		case 2: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * @return Access a lazy/undecorated child of this node by index
	 */
	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field, which is either the original thunk or the forced value, depending
		// on whether a getter already ran.
		switch(i) {
		case 0: return this.child_dl;
		case 1: return this.child_attr;
		case 2: return this.child_e;
		default: return null;
		}
	}
	/**
	 * @return Access the decoration site for a child of this node by index
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child of this production has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * @return Whether a local of this node can have decoration sites on it. 
	 */
	@Override
	public boolean isLocalDecorable(final int i) {
		// This getter and the table getters below index the static arrays directly, so an index
		// outside the table throws.
		return localDecorable[i];
	}

	/**
	 * @return Whether a local of this node is part of the forward.
	 */
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	/**
	 * @return The undecorated value of the local attribute, unevaluated. 
	 */
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * @return The decoration site for the local attribute, used in decorated remote attribute access. 
	 */
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	/**
	 * @return The inherited attributes for a local of this node
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * @return The inherited attributes for a forward of this node
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * The undecorated form is taken from the forward parent of the context, through
	 * getForwardParent().undecorate(), and not rebuilt from this node's children.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Always true; evalForward supplies the forward tree.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Passes the merrors local to null. If null returns true, the forward is an
		// inheritedAttributeDef that reuses the decorated dl and attr, with e wrapped in a
		// DecorationSiteWrapper so the forward refers to this node's decoration of e. Otherwise
		// the forward is an errorAttributeDef that gets the same children plus the error list. For
		// example, if buildExplicitAttrErrors yields one element, null is false and the error form
		// is chosen. Either result is then duplicated for forwarding, with this node as the
		// source.
		return (Node) (Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_223_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef)).booleanValue()
			?  new PinheritedAttributeDef(
			(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
			true,
			// @dl
			context.childDecoratedLazy(i_dl),
			// @attr
			context.childDecoratedLazy(i_attr),
			new Thunk(new Thunk.Evaluable<Object>() {
				// The thunk delays decorating e until the forward actually reads its expression
				// child.
				@Override
				public final Object eval() {
					return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e)); }})
			) 
			 : 
			// generate the entire forward, but provide errors instead
			new PerrorAttributeDef(
			(new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
			true,
			context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_223_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef),
			context.childDecoratedLazy(i_dl),
			context.childDecoratedLazy(i_attr),
			new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// This is the same deferred wrapper as in the first branch, so both forwards
					// see the same decoration of e.
					return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e)); }})
		))
		.duplicateForForwarding(context.getNode(), "ProductionBody.sv:228:4");
	}

	/**
	 * Fills the shared static tables with one Lazy per equation. Each getSourceLocation reports
	 * the source span of its equation, and several Expr equations below share one span.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Builds dl.pp, ".", attr.pp, " = ", e.pp and ";" as right-nested String appends. Each
		// tail is wrapped in a Thunk, so inner concatenations run only when demanded. For example,
		// pp values "top", "a" and "x" give "top.a = x;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// top.pp =
				// concat(
				//     @dl.pp,
				//     concat(".",
				//         concat(@attr.pp,
				//             concat(" = ",
				//                 concat(e.pp, ";")  ))))
				return new Isilver_core_Semigroup_String()
					.getMember_append()
					.invoke(new OriginContext(context.getNode(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String()
									.getMember_append()
									.invoke(new OriginContext(context.getNode(), null), new Object[] {
										new StringCatter("."),
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String()
													.getMember_append()
													.invoke(new OriginContext(context.getNode(), null), new Object[] {
														context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String()
																	.getMember_append()
																	.invoke(new OriginContext(context.getNode(), null), new Object[] {
																		new StringCatter(" = "),
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
																			}
																		})}, null);
															}
														})}, null);
											}
										})}, null);
							}
						})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(212),Integer.valueOf(16),Integer.valueOf(212),Integer.valueOf(78),Integer.valueOf(7247),Integer.valueOf(7309));
			}
		};
		// Copies the statement's grammarName down to e unchanged. The next five equations copy
		// compiledGrammars, config, frame, env and flowEnv in the same way.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.grammarName = top.grammarName
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.compiledGrammars = top.compiledGrammars
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.config = top.config
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.frame = top.frame
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.env = top.env
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.flowEnv = top.flowEnv
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		// Copies finalSubst down to e unchanged.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.finalSubst = top.finalSubst
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(213),Integer.valueOf(2),Integer.valueOf(213),Integer.valueOf(83),Integer.valueOf(7313),Integer.valueOf(7394));
			}
		};
		// e's downSubst is the statement's own downSubst.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.downSubst = top.downSubst
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(215),Integer.valueOf(16),Integer.valueOf(215),Integer.valueOf(29),Integer.valueOf(7412),Integer.valueOf(7425));
			}
		};
		// Fixes e.alwaysDecorated to false instead of taking it from the parent.
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.alwaysDecorated = false
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(216),Integer.valueOf(22),Integer.valueOf(216),Integer.valueOf(27),Integer.valueOf(7449),Integer.valueOf(7454));
			}
		};
		// Fixes e.isRoot to true instead of taking it from the parent.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e.isRoot = true
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(217),Integer.valueOf(13),Integer.valueOf(217),Integer.valueOf(17),Integer.valueOf(7469),Integer.valueOf(7473));
			}
		};
		// The statement reports containsPluck as false, whatever e contains.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// top.containsPluck = false
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(219),Integer.valueOf(22),Integer.valueOf(219),Integer.valueOf(27),Integer.valueOf(7498),Integer.valueOf(7503));
			}
		};
		// The collection attribute object is created only when its slot is still null. setBase
		// then installs this production's base value, the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// top.forwardExpr := []
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(220),Integer.valueOf(21),Integer.valueOf(220),Integer.valueOf(23),Integer.valueOf(7526),Integer.valueOf(7528));
			}
		});
		// returnExpr gets the same create-if-null step and an empty-list base as forwardExpr.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// top.returnExpr := []
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(221),Integer.valueOf(20),Integer.valueOf(221),Integer.valueOf(22),Integer.valueOf(7550),Integer.valueOf(7552));
			}
		});
		// The error list comes from buildExplicitAttrErrors applied to e's notExplicitAttributes,
		// which is passed lazily. evalForward uses it twice: as the branch test and as the error
		// payload.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_223_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedInhAttributeDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// buildExplicitAttrErrors(@e.notExplicitAttributes)
				return PbuildExplicitAttrErrors.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv",Integer.valueOf(225),Integer.valueOf(5),Integer.valueOf(225),Integer.valueOf(53),Integer.valueOf(7651),Integer.valueOf(7699));
			}
		};
		
	}

	// History/duplication
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the copy gets origin-and-redex info; otherwise it gets plain origin info.
		// In both cases the copy is marked with isUIdup true and carries the notes.
		final boolean isUIdup = true;
		final NOriginInfo oi;
		if(redex != null) {
			oi = (NOriginInfo)new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(isUIdup), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = (NOriginInfo)new PoriginOriginInfo(this, Boolean.valueOf(isUIdup), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr fields are passed through as stored, while e is forced and duplicated with a
		// null redex.
		return new PrestrictedInhAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three child fields as stored, unforced, and changes only the origin.
		return new PrestrictedInhAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
	}


	/**
	 * Builds nodes from a positional children array in dl, attr, e order; the annotations array is
	 * ignored.
	 */
	public final static class Factory extends NodeFactory<NProductionStmt> {

		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context with the flag true.
			return new PrestrictedInhAttributeDef(
				// The origin info
				(NOriginInfo)originCtx.makeNewConstructionOrigin(true),
				children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type for three arguments, decorated DefLHS then decorated QNameAttrOccur
			// then Expr, yielding ProductionStmt, with no named parameters.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[0]),
							new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),
						new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
					new BaseTypeRep("silver:compiler:definition:core:Expr"))
			,new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {return "silver:compiler:extension:implicit_monads:restrictedInhAttributeDef";}
	}

	/**
	 * One Factory instance is shared by every caller.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
