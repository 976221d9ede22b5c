/*
 * Models an expression node with two children that are already decorated: an expression e and an
 * attribute occurrence q. Its unparse joins e's text, a dot and q's text, and its typerep is
 * derived from q's typerep. Static tables, indexed by attribute key, are shared by every instance;
 * initProductionAttributeDefinitions fills them, and the instance methods only read them. Children
 * start as unevaluated values and are forced on first access. Instances come from the
 * constructors, from Factory, or from Prodleton, which checks an AST's type, child count and
 * annotations before building one.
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtransDecoratedAccessHandler extends NExpr {

	/**
	 * Child indices follow the order of childNames and the cases in getChild, getChildLazy and
	 * isChildDecorable.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String childNames[] = { "e", "q" };
	public static final String childTypes[] = { null, null };
	/**
	 * Sets the size of every local table below, so any key given to getLocal, isLocalDecorable or
	 * getNameOfLocalAttr must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transDecoratedAccessHandler;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Sized for all Expr synthesized attributes, but initProductionAttributeDefinitions fills only
	 * the unparse and typerep slots; every other slot stays null.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = { -1, -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child or, once getChild_e has run, the resulting DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;

	static {
		// Each row is sized by its child's own nonterminal: Expr's inherited-attribute count for e
		// and QNameAttrOccur's count for q.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	public PtransDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}

	public PtransDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	public PtransDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}

	public PtransDecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value; writing the result back means later calls skip
		// evaluation, and getChildLazy then returns the forced node.
		final DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are decorable; an index outside 0 and 1 yields false.
		switch(index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// An out-of-range index returns null rather than throwing.
		switch(index) {
		case 0:
			return this.getChild_e();
		case 1:
			return this.getChild_q();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_e;
		case 1:
			return this.child_q;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for any attribute whose slot was never filled; an index at or above
		// NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating asks the forward parent for its undecorated node instead of rebuilding one
		// from this node's children.
		return (Node)context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Reports no forward, so evalForward is reached only if a caller ignores this result, and
		// it then throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:transDecoratedAccessHandler erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:transDecoratedAccessHandler";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin info records both this node and the redex; without one, only
		// this node. Both carry the notes.
		final NOriginInfo oi;

		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		// The new node gets the same child fields, whether forced or not, so the children are not
		// evaluated again.
		return new PtransDecoratedAccessHandler(oi, this.child_e, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children and replaces only the origin info.
		return new PtransDecoratedAccessHandler(oi, this.child_e, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any instance's unparse or typerep is demanded, because getSynthesized only
	 * reads these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Child 0 is appended to a thunk that appends "." to child 1, so the second half is
		// evaluated only when needed. For example, if e unparses to "x" and q to "a", the result
		// is "x" followed by ".a", giving "x.a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
					}
				}) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(579), Integer.valueOf(16), Integer.valueOf(579), Integer.valueOf(45), Integer.valueOf(20076), Integer.valueOf(20105));
			}
		};

		// Reads q's typerep as an NType, copies it, and decorates it with this node as parent and
		// no inherited attributes. It then takes asNtOrDecType from the decorated type and returns
		// a copy of that.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)))).decorate(context, ((Lazy[])null), ((Lazy)null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(581), Integer.valueOf(16), Integer.valueOf(581), Integer.valueOf(39), Integer.valueOf(20126), Integer.valueOf(20149));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtransDecoratedAccessHandler> {
		@Override
		public PtransDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification proceeds in order: annotation arrays of equal length, then a result type
			// that unifies with Expr, then exactly two children, then no annotation names. Each
			// failure throws a SilverError naming this production.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transDecoratedAccessHandler AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}

			final String [] expectedAnnotationNames = new String[] { };
			// Any annotation name fails this check, since the expected list is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			Object c_q;
			try {
				// Both children are reified as decorated values, matching the decorated child
				// types in getTypeUnparse and Factory.getType.
				c_e = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
				c_q = null;
			} catch(SilverException e) {
				// A failure while reifying a child is wrapped with the child's name and position,
				// here e at index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "e", childASTs.length, 0, e);
			}

			try {
				c_q = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch(SilverException e) {
				// The same wrapping for q at index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "q", childASTs.length, 1, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new PtransDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

		@Override
		public PtransDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;

			counter = 0;

			return new PtransDecoratedAccessHandler(c_e, c_q);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:transDecoratedAccessHandler";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The @ on both children matches the DecoratedTypeRep used for them in reify and
			// getType.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}

		@Override
		public int getChildCount() {
			return 2;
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
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtransDecoratedAccessHandler> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PtransDecoratedAccessHandler> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a fresh construction origin from the caller's context; any annotations passed
			// in are ignored.
			return new PtransDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type of two arguments: Decorated Expr, then Decorated QNameAttrOccur,
			// producing an undecorated Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:transDecoratedAccessHandler";
		}
	}
}
