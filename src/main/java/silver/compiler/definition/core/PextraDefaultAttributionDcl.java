/*
 * Represents one AGDcl tree node that holds five children, the first a QName taken already
 * decorated, and that computes nothing itself but forwards. Its forward, built lazily in
 * evalForward, is an appendAGDcl of a directDefaultAttributionDcl over the first four children,
 * with the fifth child as the second declaration. Each child is wrapped so the forward reuses this
 * node's decorated children instead of decorating them again. Child getters force stored thunks on
 * first use and cache the value, and getChildDecSite points each child to the matching spot in
 * that forward tree. The nested Prodleton and Factory classes rebuild the node from an AST or from
 * plain child arrays, and reify checks the shape first.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Decorated access handler for
 * {@code production extraDefaultAttributionDcl} of type {@link NAGDcl}.
 */
public final class PextraDefaultAttributionDcl extends NAGDcl {

	/**
	 * Child slot indices; the order matches the constructor arguments, childNames, childTypes and
	 * the slots filled in the static block below.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	public static final int i_extraDcls = 4;
	public static final String[] childNames = new String[] { "at", "attl", "nt", "nttl", "extraDcls" };
	/**
	 * The first entry is null because child at is taken as a decorated QName rather than a plain
	 * nonterminal; the other entries give the full grammar names of the child types.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:AGDcl" };

	/**
	 * Per-production attribute tables, sized from the local count and from NAGDcl's synthesized
	 * and inherited counts; they are static, so every instance of this production shares them, and
	 * the getters below index into them directly with no bounds checks of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_extraDefaultAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Slots 0 and 2 both hold QName children, so both get QName-sized inherited arrays; slots
		// 1 and 3 hold BracketedOptTypeExprs and slot 4 an AGDcl.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NAGDcl.num_inh_attrs];
	}

	/**
	 * Children may be passed as thunks or as values; nothing is forced here, only when a getter is
	 * called.
	 */
	public PextraDefaultAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
	}
	public PextraDefaultAttributionDcl(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child_extraDcls = c_extraDcls;
	}

	/**
	 * Constructors without an origin pass null as the origin info; constructDirect uses this form.
	 */
	public PextraDefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
		this(null, false, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
	}
	public PextraDefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_extraDcls) {
		this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, c_extraDcls);
	}

	private Object child_at;
	public final DecoratedNode getChild_at() {
		// Util.demand forces the stored thunk if needed, and the result overwrites the field, so
		// later calls and getChildLazy see the forced value instead of evaluating again.
		DecoratedNode result = (DecoratedNode) Util.demand(child_at);
		child_at = result;
		return result;
	}
	private Object child_attl;
	public final NBracketedOptTypeExprs getChild_attl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
		child_attl = result;
		return result;
	}
	private Object child_nt;
	public final NQName getChild_nt() {
		NQName result = (NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	private Object child_nttl;
	public final NBracketedOptTypeExprs getChild_nttl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}
	private Object child_extraDcls;
	public final NAGDcl getChild_extraDcls() {
		NAGDcl result = (NAGDcl) Util.demand(child_extraDcls);
		child_extraDcls = result;
		return result;
	}
	/**
	 * All five children count as decorable; any other index, including a negative one, gives
	 * false.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
		case 0:
			return true;
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return true;
		default:
			return false;
		}
	}
	/**
	 * Forces the child through its getter, which also caches it; an index outside 0 to 4 gives
	 * null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_at();
		case 1:
			return this.getChild_attl();
		case 2:
			return this.getChild_nt();
		case 3:
			return this.getChild_nttl();
		case 4:
			return this.getChild_extraDcls();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field, which is still an unforced thunk if no getter has run for that child.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_at;
		case 1:
			return child_attl;
		case 2:
			return child_nt;
		case 3:
			return child_nttl;
		case 4:
			return child_extraDcls;
		default:
			return null;
		}
	}
	/**
	 * Each child's decoration site is found inside this node's forward. Children 0 to 3 sit under
	 * the forward's first child, the directDefaultAttributionDcl, at the same positions, and child
	 * 4 is the forward's second child. For example, child 3 resolves as forward, then child 0,
	 * then child 3. These paths must stay in step with the tree built in evalForward. A new Lazy
	 * is created on every call.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		case 0:
			return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(0);
				}
			};
		case 1:
			return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(1);
				}
			};
		case 2:
			return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(2);
				}
			};
		case 3:
			return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(3);
				}
			};
		case 4:
			return new Lazy() {
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * Each child is passed as a Thunk producing a DecorationSiteWrapper around
	 * context.childDecorated(i), so the forward shares this node's decorated children and nothing
	 * is evaluated until the forward needs it. Every wrapper and both productions get their own
	 * fresh construction origin from the current node. duplicateForForwarding then copies the
	 * built tree for use as this node's forward, passing the source location string along with it.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdirectDefaultAttributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk( new Thunk.Evaluable() { public final Object eval() { 
			return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		}}), new Thunk( new Thunk.Evaluable() { public final Object eval() { 
			return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
		}}), new Thunk( new Thunk.Evaluable() { public final Object eval() { 
			return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}}), new Thunk( new Thunk.Evaluable() { public final Object eval() { 
			return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
		}})), new Thunk( new Thunk.Evaluable() { public final Object eval() { 
			return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
		}})).duplicateForForwarding(context.getNode(), "OccursDcl.sv:209:4");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:core:extraDefaultAttributionDcl";
	}

	/**
	 * Copies the node with new origin info: with a redex it records both this node and the redex,
	 * otherwise only this node. Child at is passed through as stored, neither forced nor copied.
	 * The other four are forced and duplicated with a null redex and the same notes.
	 */
	public NAGDcl duplicate(Node redex, ConsCell notes) {
		NOriginInfo originInfo;
		if(redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PextraDefaultAttributionDcl(originInfo, this.child_at, this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.getChild_extraDcls().duplicate(null, notes));
	}
	/**
	 * Replaces only the origin; all five children are passed exactly as stored, forced or not, so
	 * nothing is evaluated.
	 */
	public NAGDcl updateOriginInfo(NOriginInfo originInfo) {
		return new PextraDefaultAttributionDcl(originInfo, this.child_at, child_attl, child_nt, child_nttl, child_extraDcls);
	}

	/**
	 * The static type is the plain AGDcl nonterminal, matching the result in the type unparse
	 * string.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Adds no entries to the static attribute tables above.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public RTTIManager.Prodleton<PextraDefaultAttributionDcl> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PextraDefaultAttributionDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PextraDefaultAttributionDcl> {
		/**
		 * Rebuilds the node from an AST. The checks run in order: the requested result type must
		 * unify with AGDcl, there must be exactly five child ASTs, and the annotation names must
		 * equal the empty expected list, so any annotation at all fails. Each child is then
		 * reified against its own type, with child 0 as a decorated QName. A failure in child i is
		 * rethrown with the production name, the child name, the child count 5 and the index i.
		 */
		@Override
		public PextraDefaultAttributionDcl reify(NAST origAST, ConsCell rules,
			TypeRep resultType, NAST[] childASTs, String[] annotationNames,
			NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the names and ASTs must line up one to
			// one.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:extraDefaultAttributionDcl AST.");
			}
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:extraDefaultAttributionDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:extraDefaultAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_at = null;
			try {
				c_at = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException invokeException) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "at", 5, 0, invokeException);
			}
			Object c_attl = null;
			try {
				c_attl = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException invokeException) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "attl", 5, 1, invokeException);
			}
			Object c_nt = null;
			try {
				c_nt = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException invokeException) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "nt", 5, 2, invokeException);
			}
			Object c_nttl = null;
			try {
				c_nttl = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException invokeException) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "nttl", 5, 3, invokeException);
			}
			Object c_extraDcls = null;
			try {
				c_extraDcls = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[4]);
			} catch (SilverException invokeException) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:extraDefaultAttributionDcl", "extraDcls", 5, 4, invokeException);
			}
			// The origin marks the node as built by reification of origAST under the given rules.
			return new PextraDefaultAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl, c_extraDcls);
		}
		/**
		 * Takes the children positionally in constructor order and ignores annos, and the node
		 * gets no origin info. The array must hold at least five entries, or the read throws an
		 * index error.
		 */
		@Override
		public PextraDefaultAttributionDcl constructDirect(Object[] children, Object[] annos) {
			int c = 0;
			Object c_at = (Object)children[c++];
			Object c_attl = (Object)children[c++];
			Object c_nt = (Object)children[c++];
			Object c_nttl = (Object)children[c++];
			Object c_extraDcls = (Object)children[c++];
			c=0;return new PextraDefaultAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_extraDcls);
		}
		public String getName() {
			return "silver:compiler:definition:core:extraDefaultAttributionDcl";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getChildNames() {
			return PextraDefaultAttributionDcl.childNames;
		}
		public String[] getChildTypes() {
			return PextraDefaultAttributionDcl.childTypes;
		}
		public String[] getOccursInh() {
			return PextraDefaultAttributionDcl.occurs_inh;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PextraDefaultAttributionDcl.childInheritedAttributes;
		}
		/**
		 * The @ marks the first child as taken already decorated, matching the DecoratedTypeRep
		 * used for it in reify and in the Factory type.
		 */
		public String getTypeUnparse() {
			return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs extraDcls::AGDcl ";
		}
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
	}
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Builds the node from an origin context and a positional child array with at least five
	 * entries. Annotations are ignored, and the origin comes from makeNewConstructionOrigin(true).
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PextraDefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}
	
		/**
		 * Curried function type read from the inside out: the innermost application supplies the
		 * first argument, a decorated QName, followed by BracketedOptTypeExprs, QName,
		 * BracketedOptTypeExprs and AGDcl. The outermost application gives the AGDcl result.
		 * FunctionTypeRep(5, new String[0]) declares five positional parameters and no named ones.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(5,new String[0]),
									new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))
								),
								new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")
							),
							new BaseTypeRep("silver:compiler:definition:core:QName")
						),
						new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")
					),
					new BaseTypeRep("silver:compiler:definition:core:AGDcl")
				),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl")
			);
		}
	
		public final String toString() {
			return "silver:compiler:definition:core:extraDefaultAttributionDcl";
		}
	}
}
