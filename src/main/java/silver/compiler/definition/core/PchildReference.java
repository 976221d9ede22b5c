/*
 * Builds the expression node that refers to a single decorated QName child and computes three Expr
 * attributes for it from that child. The child is held lazily and forced on first access through
 * getChild_q. All attribute tables are static and shared by every instance; they are indexed by
 * numbers from Init and filled by initProductionAttributeDefinitions, which must run before any
 * attribute is evaluated. Nested Prodleton rebuilds a node from an AST after checking its type,
 * its child count and that it has no annotations, while Factory builds one directly from a
 * children array. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has exactly one child, q, at index i_q. hasForward is false, so evalForward must never be
 * reached.
 */
public final class PchildReference extends silver.compiler.definition.core.NExpr  {

  /**
   * Index of child q; used by every child switch below and by the childDecorated lookups in the
   * attribute definitions.
   */
  public static final int i_q = 0;
  public static final String[] childNames = {"q" };
  public static final String[] childTypes = {null };
  /**
   * Sizes the local-attribute arrays below; their slots start as null, false or 0 until something
   * fills them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs, which is declared on the supertype; getSynthesized returns null for an
   * index this production never defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the row for q is sized to the number of inherited attributes of QName.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for Expr's inherited attributes even though the production does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or, after the first getChild_q call, the demanded
   * DecoratedNode; getChildLazy returns whichever is stored at that moment.
   */
  private Object child_q;

  /**
   * The other constructors all chain here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public PchildReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
    super(origin, isUniqueInvocation);
    this.child_q = q;
  }
  public PchildReference(final NOriginInfo origin, final Object q) {
    this(origin, false, q);
  }
  public PchildReference(final boolean isUniqueInvocation, final Object q) {
    this(null, isUniqueInvocation, q);
  }
  public PchildReference(final Object q) {
    this(null, q);
  }

		/**
		 * Demands the stored value and writes the result back, so later calls skip re-evaluation.
		 * The cast fails if the demanded value is not a DecoratedNode.
		 */
		public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}



	@Override
	public boolean isChildDecorable(final int index) {
		// Only index 0 is decorable.
		switch(index) {
			case i_q : return true;
			default: return false; // should not be reachable
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_q : return this.getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_q : return this.child_q;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PchildReference.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PchildReference.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PchildReference.childInheritedAttributes[key];
	}

	/**
	 * The undecorated form is taken from the context's forward parent rather than rebuilt from
	 * child_q.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}


	/**
	 * Reaching this means a caller ignored hasForward returning false.
	 */
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:childReference erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PchildReference.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PchildReference.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PchildReference.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PchildReference.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PchildReference.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PchildReference.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PchildReference.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:childReference";
	}

	/**
	 * The new origin records this node and, when redex is non-null, the redex as well. The copy
	 * reuses the same child_q reference rather than a new child.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PchildReference(oi, this.child_q);
	}

	/**
	 * Keeps the same child_q reference and changes only the origin.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(NOriginInfo oi) {
		return new PchildReference(oi, this.child_q);
	}


	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}




	/**
	 * The unparse and typerep slots are assigned outright. freeVars is a collection attribute: its
	 * CAfreeVars holder is created only when the slot is empty, and then this production's piece
	 * is appended, so each call adds one more piece.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse of the expression is exactly the unparse of child q.
		PchildReference.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); 
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(119), Integer.valueOf(16), Integer.valueOf(119), Integer.valueOf(25), Integer.valueOf(4520), Integer.valueOf(4529));
			}
		};

		if (PchildReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			PchildReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)PchildReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
		return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil)); 
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(120), Integer.valueOf(18), Integer.valueOf(120), Integer.valueOf(39), Integer.valueOf(4549), Integer.valueOf(4570));
			}
		});

		// Looks up q's value, takes its type scheme, decorates that PolyType with this context and
		// reads monoType. If isDecorable holds for monoType under the environment, the result is
		// asNtOrDecType of the scheme, otherwise monoType itself. The thunk delays computing
		// monoType until isDecorable demands it, and each branch rebuilds the whole lookup chain,
		// so it is evaluated again.
		PchildReference.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
		return ((Boolean) silver.compiler.definition.env.PisDecorable.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).
				synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)); }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue())?
		    (new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).
				synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType))):
		    ((silver.compiler.definition.type.NType) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).
						synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).
				synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))); 
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(122), Integer.valueOf(16), Integer.valueOf(124), Integer.valueOf(54), Integer.valueOf(4591), Integer.valueOf(4764));
			}
		};
	}

	/**
	 * Reifies this production from an AST, rejecting a wrong result type, wrong child count or
	 * unexpected annotations with SilverError.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PchildReference> {
		@Override
		public PchildReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification of the requested type with Expr must succeed; requesting, say, a QName
			// fails here before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:definition:core:childReference AST.");
			}
			// Exactly one child AST is accepted; zero or two raise an error.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:childReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Empty list, so any supplied annotation name makes the comparison fail.
			final String[] expectedAnnotationNames = {
		  			
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:childReference expected "
					+ Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


		Object q = null;
		try {
			// The child is reified as a decorated QName. Failures are wrapped with the production
			// name, child name "q", the child count 1 and index 0 to locate the error.
			q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch(SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childReference", "q", 1, 0, e);
		}



			// The origin marks the node as produced by reification from origAST.
			return new PchildReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), q);
		}

		@Override
		public PchildReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object q = children[counter];
			counter++;
			counter = 0;
			return new PchildReference(q);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:childReference"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::Expr ::= @q::QName "; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is declared on a supertype, not in this class.
		 */
		public String[] getOccursInh() { return PchildReference.occurs_inh; }

		@Override
		public String[] getChildNames() { return PchildReference.childNames; }

		@Override
		public String[] getChildTypes() { return PchildReference.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PchildReference.childInheritedAttributes; }

	}

	/**
	 * Single shared Prodleton, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PchildReference> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PchildReference> getProdleton() { return prodleton; }

	/**
	 * Builds nodes for direct invocation, using only children[0] and deriving the origin from
	 * originCtx; annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PchildReference(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A one-argument function type taking a decorated QName and returning Expr, matching
			// the reify checks.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:childReference";
		}
	}
	/**
	 * Shared factory instance for constructing this production.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

}
