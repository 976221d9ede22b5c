/*
 * Models an expression node with three children, e (an Expr), es (an AppExprs) and anns (an
 * AnnoAppExprs). Each child is stored as an unevaluated object and is turned into a DecoratedNode
 * the first time it is read. The attribute tables are static, so every instance shares them.
 * initProductionAttributeDefinitions fills in two synthesized attributes: an unparse string and a
 * typerep read from e's type. The node never forwards. The nested Prodleton rebuilds the node from
 * an AST after checking its type, child count and annotations, and Factory builds it from a child
 * array with an origin taken from the caller's context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdispatchApplication extends silver.compiler.definition.core.NExpr {

	// Child indices
	public static final int i_e = 0;
	/**
	 * These positions match the switch cases in getChild, getChildLazy and isChildDecorable, and
	 * the slot order of childInheritedAttributes.
	 */
	public static final int i_es = 1;
	public static final int i_anns = 2;

	// Child names
	public static final String[] childNames = {"e","es","anns"};

	// Child types
	public static final String[] childTypes = {null,null,null};

	// Number of local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchApplication;

	// Names of local attributes
	public static final String[] occurs_local =
		new String[PdispatchApplication.num_local_attrs];

	// Synthesized attributes arrays.
	public static final common.Lazy[] synthesizedAttributes =
		new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];

	// Inherited attributes arrays. -- 1 per child
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[3][];

	static {
		// Each child's slot is sized by its own nonterminal's inherited-attribute count: slot 0 by
		// Expr, slot 1 by AppExprs and slot 2 by AnnoAppExprs.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	// Is local attribute decorable?
	public static final boolean[] localDecorable = new boolean[PdispatchApplication.num_local_attrs];

	// Local attributes array.
	public static final common.Lazy[] localAttributes =
		new common.Lazy[PdispatchApplication.num_local_attrs];

	// Decoration sites for the local attributes
	public static final common.Lazy[] localDecSites =
		new common.Lazy[PdispatchApplication.num_local_attrs];

	// Local inherited attribute arrays.
	public static final common.Lazy[][] localInheritedAttributes =
		new common.Lazy[PdispatchApplication.num_local_attrs][];

	// Forward-referred inherited attributes array.
	public static final common.Lazy[] forwardInheritedAttributes =
		new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

	// Whether each local is a forward
	public static final boolean[] localIsForward =
		new boolean[PdispatchApplication.num_local_attrs];

	// The type variables that should be used as the context for each child's inherited attr decoration
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};

	// The type variables that should be used as the context for each local's inherited attr decoration
	public static final int[] localInhContextTypeVars = new int[PdispatchApplication.num_local_attrs];

	// Child Variables
	private java.lang.Object child_e;
	/**
	 * Each child field starts as whatever the constructor was given and is overwritten with the
	 * demanded DecoratedNode on its first getter call.
	 */
	private java.lang.Object child_es;
	private java.lang.Object child_anns;

	/**
	 * Demands the stored value and casts it to DecoratedNode, so a value of any other type throws
	 * ClassCastException. It writes the result back so later calls skip the demand step.
	 */
	public final common.DecoratedNode getChild_e() {
		common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Follows the same demand, cast and cache-back steps as getChild_e, for the es child.
	 */
	public final common.DecoratedNode getChild_es() {
		common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_es);
		child_es = result;
		return result;
	}

	/**
	 * Follows the same demand, cast and cache-back steps as getChild_e, for the anns child.
	 */
	public final common.DecoratedNode getChild_anns() {
		common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_anns);
		child_anns = result;
		return result;
	}

	/**
	 * All three children are decorable, and an index outside 0 to 2 returns false instead of
	 * throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces and caches the child through its getter, and returns null for an out-of-range index.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result is the decorated node only if the
	 * matching getter already ran.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e;
			case 1: return child_es;
			case 2: return child_anns;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared static table, so any slot that initProductionAttributeDefinitions did not
	 * fill is null, and an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating takes the context's forward parent and returns that parent's undecorated node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this method only runs if a caller ignores that, and it then
	 * fails with an internal error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:dispatchApplication erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	// Constructors

	public PdispatchApplication(final NOriginInfo origin, final boolean isUnique, final java.lang.Object c_e, final java.lang.Object c_es, final java.lang.Object c_anns) {
		// This is the full constructor, and the other three chain into it, supplying a null origin
		// and/or false for isUnique.
		super(origin, isUnique);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	public PdispatchApplication(final NOriginInfo origin, final java.lang.Object c_e, final java.lang.Object c_es, final java.lang.Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}
	public PdispatchApplication(final boolean isUnique, final java.lang.Object c_e, final java.lang.Object c_es, final java.lang.Object c_anns) {
		this(null, isUnique, c_e, c_es, c_anns);
	}
	public PdispatchApplication(final java.lang.Object c_e, final java.lang.Object c_es, final java.lang.Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}


	public String getName() {
		return "silver:compiler:definition:core:dispatchApplication";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Copy constructors
	public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex plus the notes;
		// without one it records only this node. Both branches mark the origin with
		// SET_AT_NEW_OIT.
		NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		// The copy receives the same child field references, whether they are still lazy or
		// already decorated.
		return new silver.compiler.definition.core.PdispatchApplication(oi, child_e, child_es, child_anns);
	}

	public silver.compiler.definition.core.NExpr updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes here; the child references are passed through unchanged.
		return new silver.compiler.definition.core.PdispatchApplication(oi, child_e, child_es, child_anns);
	}

	// Definitions of the production's synthesized attributes
	static void initProductionAttributeDefinitions() {
		// Builds e.unparse ++ "(" ++ es.unparse ++ "," ++ anns.unparse ++ ")" through nested
		// String appends. Each right-hand part is wrapped in a Thunk, so it is built only when the
		// append demands it. For example, if e unparses to "f", es to "x, y" and anns to "", the
		// result is "f(x, y,)", because the comma is always emitted.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originContext = context.originCtx;
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(","), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")")}, null);
							}
							})}, null);
						}
						})}, null);
					}
					})}, null);
				}
				})}, null);
			}
			// Returns a fixed source location attached to this attribute definition.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", java.lang.Integer.valueOf(396), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(396), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(14197), java.lang.Integer.valueOf(14257));
			}
		};
		// Applies e's upSubst substitution to e's typerep and decorates the substituted Type with
		// no inherited attributes. The node's typerep is that Type's outputType. Neither es nor
		// anns takes part in this computation.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originContext = context.originCtx;
					// attrAccessCopy is applied to the outputType value before it is returned as
					// this node's typerep.
					return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", java.lang.Integer.valueOf(398), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(398), java.lang.Integer.valueOf(68), java.lang.Integer.valueOf(14276), java.lang.Integer.valueOf(14328));
			}
		};
	}

	// Reifiable Object -- for Prodleton
	public static final RTTIManager.Prodleton<PdispatchApplication> prodleton = new Prodleton();

	/**
	 * Every instance returns the one shared static Prodleton.
	 */
	public RTTIManager.Prodleton<PdispatchApplication> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PdispatchApplication> {
		Prodleton() {}

		/**
		 * Checks run in this order, and each failure throws SilverError: the requested resultType
		 * must unify with Expr, there must be exactly three child ASTs, and there must be no
		 * annotations.
		 */
		@SuppressWarnings("unchecked")
		public PdispatchApplication reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchApplication AST.");
			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchApplication expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// Because the expected name array is empty, Arrays.equals passes only when
			// annotationNames is also empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchApplication expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			java.lang.Object c_e = null;
			java.lang.Object c_es = null;
			java.lang.Object c_anns = null;
			// Each child is reified as a decorated type of its nonterminal. A SilverException is
			// rethrown as ChildReifyTraceException carrying the production name, the child name,
			// the child count of 3 and the child's index.
			try {
				c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "e", 3, 0, e);
			}
			try {
				c_es = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "es", 3, 1, e);
			}
			try {
				c_anns = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "anns", 3, 2, e);
			}
			// The origin records the source AST and the rules and is marked
			// SET_FROM_REIFICATION_OIT, which tells it apart from origins created by duplicate or
			// the factory.
			return new PdispatchApplication(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}

		@SuppressWarnings("unchecked")
		public PdispatchApplication constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			// Children are read by position 0, 1, 2, so the array needs at least three entries or
			// an ArrayIndexOutOfBoundsException is thrown. annos is never read, and the node gets
			// a null origin with isUnique false.
			int counter = 0;
			final java.lang.Object c_e = children[counter];
			counter++;
			final java.lang.Object c_es = children[counter];
			counter++;
			final java.lang.Object c_anns = children[counter];
			counter++;
			counter = 0;
			return new PdispatchApplication(c_e, c_es, c_anns);
		}

		public String getName() {
			return "silver:compiler:definition:core:dispatchApplication";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	// Factory -- for NodeFactory
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		Factory() {}

		/**
		 * The origin comes from originCtx.makeNewConstructionOrigin(true). Children are taken by
		 * position, and the annotations array is ignored.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.core.PdispatchApplication(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * Describes the constructor as a three-argument function with no named annotations. It
		 * takes a decorated Expr, a decorated AppExprs and a decorated AnnoAppExprs, in the same
		 * order and with the same decorated types that reify uses for the children, and returns a
		 * plain Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		/**
		 * The factory's string form is the same production name that getName reports on the node
		 * and on the Prodleton.
		 */
		public final String toString() {
			return "silver:compiler:definition:core:dispatchApplication";
		}
	 }
}
