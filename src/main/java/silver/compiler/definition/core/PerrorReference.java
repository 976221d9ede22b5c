/*
 * Defines the expression node for a reference that is reported as an error: it carries a list of
 * messages (msg) and an already-decorated qualified name (q). Its attribute equations sit in
 * static tables shared by every instance and are installed once by
 * initProductionAttributeDefinitions. In those equations, unparse comes from q, freeVars adds q's
 * name, errors adds msg unchanged, and typerep is always an error type. Each child is stored as a
 * thunk and is replaced by its demanded value the first time its getter runs. Prodleton rebuilds
 * instances during reification or from a child array, and Factory builds them from an origin
 * context.
 */
package silver.compiler.definition.core;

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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production represented by the grammar member silver:compiler:definition:core:errorReference
 */
public final class PerrorReference extends NExpr {
	/**
	 * Child indexes used by the equations to reach children on a decorated node; getChild,
	 * getChildLazy and isChildDecorable switch on the same numbers.
	 */
	public static final int i_msg = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"msg", "q"};
	public static final String[] childTypes = {null, null};
	/**
	 * Every per-local array below is sized by this count from Init, so any local index passed to
	 * the accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute indexes from Init; entries stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; only row 1 is allocated below, so row 0 for the undecorable msg stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static  { // static initializer -- allocates the inherited attribute array of the decorable child.
		// Sized by QName's inherited-attribute count because q is a decorated QName.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once the matching getter has run, the demanded value.
	 */
	private Object child_msg;
	private Object child_q;
	public static final RTTIManager.Prodleton<PerrorReference> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	// constructor function
	public PerrorReference(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_msg, Object c_q) {
		super(origin, isUniqueInvocation);
		child_msg = c_msg;
		child_q = c_q;
	}
	public PerrorReference(final NOriginInfo origin, Object c_msg, Object c_q) {
		this(origin, false, c_msg, c_q);
	}
	public PerrorReference(final boolean isUniqueInvocation, Object c_msg, Object c_q) {
		this(null, isUniqueInvocation, c_msg, c_q);
	}
	public PerrorReference(Object c_msg, Object c_q) {
		this(null, c_msg, c_q);
	}
	// child thunks, possibly decorated, and their demand functions
	public final ConsCell getChild_msg() {
		// Forcing the thunk and writing the result back means later calls skip evaluation; a value
		// that is not a ConsCell fails the cast with ClassCastException.
		ConsCell result = (ConsCell)Util.demand(this.child_msg);
		this.child_msg = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		// Same caching as msg; the value must already be a DecoratedNode, matching the @q binding
		// in the signature.
		DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}
	/**
	 * Only q (index 1) is decorable; an unknown index answers false rather than throwing.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	// Get child functions - index based
	public Object getChild(int i) {
		// Forces and caches the child through its getter; an unknown index gives null.
		switch(i) {
		case 0: return this.getChild_msg();
		case 1: return this.getChild_q();
		default: return null;
		}
	}
	public Object getChildLazy(int i) {
		// Returns the stored field without forcing it, so an unevaluated thunk may come back.
		switch(i) {
		case 0: return this.child_msg;
		case 1: return this.child_q;
		default: return null;
		}
	}

	// Get child declaration sites - index based
	public common.Lazy getChildDecSite(int i) {
		// No child has a declaration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(int i) {
		// An index outside NExpr's synthesized-attribute range throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	public Node evalUndecorate(common.DecoratedNode context) {
		// The undecorated tree is taken from the context's forward parent rather than being built
		// from this node's children.
		return context.getForwardParent().undecorate();
	}
	public boolean hasForward() {
		// Because this returns false, evalForward below is never expected to run and throws if it
		// does.
		return false;
	}
	public Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:errorReference erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:definition:core:errorReference";
	}
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node. In both cases notes go into the origin.
		NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The child fields are passed as they are, so the copy refers to the same thunks or values
		// as this node.
		return new silver.compiler.definition.core.PerrorReference(oi, this.child_msg, this.child_q);
	}
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps both children and changes only the origin information.
		return new silver.compiler.definition.core.PerrorReference(oi, this.child_msg, this.child_q);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any instance is decorated, since equation lookups read these static tables;
	 * running it twice would add the freeVars and errors pieces a second time.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				
				
				// The expression unparses exactly as its name q does.
				return context.childDecorated(i_q/* @q*/).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/home/builder/workspace/silver/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(107), Integer.valueOf(16), Integer.valueOf(107), Integer.valueOf(25), Integer.valueOf(4272), Integer.valueOf(4281));
			}
		};
		// The collection is created only if absent; replacing an existing one would drop pieces
		// other productions have added to it.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				
				
				// Wraps q's name attribute, unevaluated, in a one-element list and turns it into a
				// string-ordered tree set; a reference whose name is foo contributes {foo}.
				return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q/* @q*/, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/home/builder/workspace/silver/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(108), Integer.valueOf(18), Integer.valueOf(108), Integer.valueOf(39), Integer.valueOf(4301), Integer.valueOf(4322));
			}
		});
		// Same create-if-absent rule as freeVars, for the errors collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				
				
				// Contributes the stored message list undecorated, so those messages become this
				// expression's errors.
				return context.childAsIs(i_msg/* msg */);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/home/builder/workspace/silver/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(110), Integer.valueOf(16), Integer.valueOf(110), Integer.valueOf(19), Integer.valueOf(4343), Integer.valueOf(4346));
			}
		});
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				
				
				// Every instance reports an error type, whatever q names.
				return new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/home/builder/workspace/silver/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(111), Integer.valueOf(16), Integer.valueOf(111), Integer.valueOf(27), Integer.valueOf(4364), Integer.valueOf(4375));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PerrorReference> {
		public PerrorReference reify(final NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when assertions are enabled; otherwise mismatched annotation arrays
			// reach the equality test below.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested type must unify with Expr, otherwise reification fails with a
			// SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorReference AST.");
			// Exactly two child ASTs are accepted; any other count is rejected before any child is
			// reified.
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:core:errorReference expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {};
			// With no expected annotations, any supplied annotation name makes the arrays differ
			// and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:errorReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_msg, c_q;
			c_msg = null;
			try {
				// msg is rebuilt as a list of Message; a failure is rethrown with the production,
				// child name, child count 2 and index 0 so the trace shows where reification
				// broke.
				c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorReference", "msg", 2, 0, e);
			}
			c_q = null;
			try {
				// q is rebuilt as a decorated QName, with failures traced at index 1.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorReference", "q", 2, 1, e);
			}
			// The origin records the source AST and marks the node as built by reification.
			return new PerrorReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_q);
		}
		public PerrorReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0] as msg and children[1] as q, so the array needs at least two
			// entries; annos is not read.
			Object c_msg = children[counter];
			counter++;
			Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PerrorReference(c_msg, c_q);
		}
		public String getName() {
			return "silver:compiler:definition:core:errorReference";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: msg is a message list and q is bound decorated.
			return "top::Expr ::= msg::[Message] @q::QName ";
		}
		public int getChildCount() {
			return 2;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PerrorReference> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context; children[0] is msg, children[1] is q, and
			// annotations are not read.
			return new PerrorReference(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type of the constructor: a two-argument function taking [Message] and a
			// decorated QName and returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:errorReference";
		}
	}
}
