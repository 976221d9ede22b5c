/*
 * Defines a Silver abstract-syntax production of ProductionStmt with three children: an already
 * decorated DefLHS, an already decorated QNameAttrOccur and a plain Expr. It computes no
 * attributes of its own and forwards instead. The forward is a PerrorAttributeDef whose message
 * list holds one error from PerrFromOrigin, saying that ':=' works only on collections and naming
 * the target through the unparse of dl and attr. Children are stored as given, often as thunks,
 * and are forced and cached by their getters. Static tables describe child, local and forward
 * attributes for the runtime, and the nested Prodleton and Factory build instances from reified
 * ASTs or from function application.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PnonCollectionErrorBaseAttributeDef extends NProductionStmt {

	/**
	 * Stores each child unevaluated; any of them may be a thunk that is forced only when a getter
	 * below first asks for it, and isUniqueInvocation is handed straight to the superclass.
	 */
	public PnonCollectionErrorBaseAttributeDef(NOriginInfo origin, boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	/**
	 * Same as the main constructor with isUniqueInvocation set to false; the two constructors
	 * without an origin below pass a null origin instead.
	 */
	public PnonCollectionErrorBaseAttributeDef(NOriginInfo origin, Object c_dl, Object c_attr, Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	// Without an origin
	public PnonCollectionErrorBaseAttributeDef(boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PnonCollectionErrorBaseAttributeDef(Object c_dl, Object c_attr, Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	// Children: @dl::DefLHS, @attr::QNameAttrOccur, e::Expr
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Holds the constructor argument until getChild_dl runs, then the forced DecoratedNode;
	 * getChildLazy returns whichever of the two is current.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	// Children are demanded on first access and cached
	public final DecoratedNode getChild_dl() {
		// Util.demand forces a thunk, and storing the result back means later calls skip
		// evaluation; the cast throws ClassCastException if the forced value is not a
		// DecoratedNode.
		Object tmp_child = Util.demand(this.child_dl);
		this.child_dl = (DecoratedNode) tmp_child;
		return (DecoratedNode) tmp_child;
	}
	public final DecoratedNode getChild_attr() {
		Object tmp_child = Util.demand(this.child_attr);
		this.child_attr = (DecoratedNode) tmp_child;
		return (DecoratedNode) tmp_child;
	}
	/**
	 * Unlike dl and attr, which arrive already decorated, e is an undecorated NExpr that gets
	 * decorated later.
	 */
	public final NExpr getChild_e() {
		Object tmp_child = Util.demand(this.child_e);
		this.child_e = (NExpr) tmp_child;
		return (NExpr) tmp_child;
	}
	// all decorable
	public boolean isChildDecorable(int childIndex) {
		// Each of the three child indices is decorable; any other index gives false.
		switch (childIndex) {
		case 0:
			return true;
		case 1:
			return true;
		case 2:
			return true;
		default:
			return false;
		}
	}
	public Object getChild(final int childIndex) {
		// Forces the child through its getter; an out-of-range index gives null rather than an
		// exception.
		switch (childIndex) {
		case 0:
			return getChild_dl();
		case 1:
			return getChild_attr();
		case 2:
			return getChild_e();
		default: return null;
		}
	}
	public Object getChildLazy(final int childIndex) {
		// Returns the stored child without forcing it, so a thunk may come back.
		switch (childIndex) {
		case 0:
			return this.child_dl;
		case 1:
			return this.child_attr;
		case 2:
			return this.child_e;
		default: return null;
		}
	}
	// For decoration sites
	public Lazy getChildDecSite(final int childIndex) {
		// A child's decoration site is the forward's decorated child one position higher, because
		// the forward built in evalForward takes the message list first and then dl, attr and e;
		// child 0 maps to forward child 1, child 1 to 2, child 2 to 3.
		switch (childIndex) {
		case 0:
			return new Lazy() {
				@Override
				public Object eval(DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
		case 1:
			return new Lazy() {
				@Override
				public Object eval(DecoratedNode context) {
					return context.forward().childDecorated(2);
				}
			};
		case 2:
			return new Lazy() {
				@Override
				public Object eval(DecoratedNode context) {
					return context.forward().childDecorated(3);
				}
			};
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	// Child inherited attributes:
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	// Local inherited attributes:
	public static final Lazy[][] localInheritedAttributes = new Lazy[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef][];
	// Forward inherited attributes:
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	// Initialize all 1st order inherited attribute arrays
	static {
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	// Occurs
	public static final String[] occurs_local = new String[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];
	public static final int[] localInhContextTypeVars = new int[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef;

	// Attribute definitions
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	public static final String[] childNames = {"dl","attr","e"};
	/**
	 * Only e gets a type name here; dl and attr, the decorated children, are left null.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr"};
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final boolean[] localDecorable = new boolean[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];
	public static final Lazy[] localAttributes = new Lazy[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];
	// Access to decoration sites for local attributes
	public static final Lazy[] localDecSites = new Lazy[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];
	public static final boolean[] localIsForward = new boolean[silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef];
	// Forward definition.
	public Node evalForward(final DecoratedNode context) {
		// Origin context for building the forward node itself from this node.
		OriginContext origin =
							new OriginContext(context.getNode(), null);
		// Lazily wraps this node's decorated child 2 in a DecorationSiteWrapper, so the forward's
		// e child reuses the existing decoration of e.
		Thunk thunk =
							new Thunk(
								new Thunk.Evaluable<Object>() {
									public final Object eval() {
										NOriginInfo origin2 = new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true);
										return new NExpr.DecorationSiteWrapper(origin2, context.childDecorated(2));
									}
								}
							);return (Node) new PerrorAttributeDef(
				origin.makeNewConstructionOrigin(true),
				true,
				new ConsCell(
					new Thunk<>(
						new Thunk.Evaluable<Object>() {
							// The error is built only when the list element is forced;
							// PerrFromOrigin receives the decorated context and the message thunk.
							public final Object eval() {
								return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context,
									new Thunk<>(
										new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The nested appends group to the right: prefix +
												// (unparse(dl) + ("." + (unparse(attr) + " is not a
												// collection."))). For example, if dl unparses to
												// "top" and attr to "errors", the message ends "...
												// collections. top.errors is not a collection."
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
													new StringCatter("The ':=' operator can only be used for collections. "),
													new Thunk<>(
														new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Reads the unparse synthesized attribute from
																// decorated child dl lazily, so it is computed only
																// if the message text is needed.
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																	context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
																	new Thunk<>(
																		new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																					new StringCatter("."),
																					new Thunk<>(
																						new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// Same as for dl, reading the attr child's unparse
																								// attribute.
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																									context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
																									new StringCatter(" is not a collection.")
																								}, null);
																							}
																						}
																					)
																				}, null);
																			}
																		}
																	)
																}, null);
															}
														}
													)
												}, null);
											}
										}
									)
								);
							}
						}
					),
					ConsCell.nil
				),
				context.childDecoratedLazy(i_dl),
				context.childDecoratedLazy(i_attr),
				thunk
			).duplicateForForwarding(context.getNode(), "Collection.sv:271:14");
	}
	// silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating does not rebuild this production from its children; it returns the
		// undecorated form of the context's forward parent.
		return context.getForwardParent().undecorate();
	}
	public boolean hasForward() {
		// Always true; every attribute this production does not define comes from the node built
		// by evalForward.
		return true;
	}
	public Lazy[] getForwardInheritedAttributes() {
		// The same static array is returned on every call and shared by all instances.
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int localIndex) {
		// This accessor and the local ones below index static tables directly, so an index outside
		// the local count throws ArrayIndexOutOfBoundsException.
		return this.localIsForward[localIndex];
	}
	public boolean isLocalDecorable(final int localIndex) {
		return this.localDecorable[localIndex];
	}
	// Local Attributes:
	public Lazy getLocal(final int localIndex) {
		return this.localAttributes[localIndex];
	}
	// For decoration sites
	public Lazy getLocalDecSite(final int childIndex) {
		return this.localDecSites[childIndex];
	}

	// Return an array of local inherited attributes
	public Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return this.localInheritedAttributes[localIndex];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int localIndex) {
		return occurs_local[localIndex];
	}
	public String getName() {
		return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef";
	}
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	static void initProductionAttributeDefinitions() {
	}
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr are passed on as stored, so they may still be unforced thunks, while e is
		// forced and duplicated with a null redex.
		return new PnonCollectionErrorBaseAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		// Keeps the current children, forced or not, and changes only the origin info.
		return new PnonCollectionErrorBaseAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
	}
	// For reification:
	public static final class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> {
		@Override public String getName() { return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String getTypeUnparse() {
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
		}
		public String[] getOccursInh() { return PnonCollectionErrorBaseAttributeDef.occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return PnonCollectionErrorBaseAttributeDef.childInheritedAttributes; }
		@Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		@Override public PnonCollectionErrorBaseAttributeDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the later checks throw SilverError
			// regardless.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Checks run in order: the result type must unify with ProductionStmt, there must be
			// exactly three child ASTs, and the annotation list must be empty.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_dl = null;
			Object c_attr = null;
			Object c_e = null;
			try {
				// dl and attr are reified as decorated types and e as a plain Expr, matching the
				// production signature; a failure is rethrown with the child's name, the child
				// count and its index.
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "dl", 3, 0, e); }
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "attr", 3, 1, e); }
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "e", 3, 2, e); }
			// The origin marks the node as set from reification and records the source AST and the
			// rules.
			return new PnonCollectionErrorBaseAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_dl,c_attr,c_e);
		}
		public PnonCollectionErrorBaseAttributeDef constructDirect(Object[] children, Object[] annotations) {
			// Takes the first three children in order; annotations are ignored and the node is
			// built with no origin.
			int counter = 0;
			Object c_dl = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PnonCollectionErrorBaseAttributeDef(c_dl,c_attr,c_e);
		}
	}
	/**
	 * One shared Prodleton for all instances, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> getProdleton() { return prodleton; }
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children 0 to 2 as dl, attr and e without forcing them; any further elements
			// are ignored.
			return new PnonCollectionErrorBaseAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Type of a three-argument function written as nested applications: the arguments are
			// decorated DefLHS, decorated QNameAttrOccur and Expr, and the result is
			// ProductionStmt.
			return
				new AppTypeRep(
					(AppTypeRep) new AppTypeRep(
						(AppTypeRep) new AppTypeRep(
							(AppTypeRep) new AppTypeRep(
								new FunctionTypeRep(3, new String[] {}),
								(DecoratedTypeRep) new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))
							),
							(DecoratedTypeRep) new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))
						),
						(BaseTypeRep) new BaseTypeRep("silver:compiler:definition:core:Expr")
					),
					(BaseTypeRep) new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
				);
		}
		/**
		 * Gives the same full production name as getName.
		 */
		@Override public final String toString() { return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef"; }
	}

}
