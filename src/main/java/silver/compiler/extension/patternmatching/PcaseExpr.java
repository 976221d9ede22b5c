/*
 * Represents a case expression of the pattern-matching extension. It holds the scrutinee list, the
 * match rules, a completeness flag, a fallback expression and a result type. The node is checked
 * in place and evaluated by forwarding to a compiled form. All attribute behaviour sits in static
 * tables that initProductionAttributeDefinitions fills once: the unparse string, free variables,
 * the frame handed to the fallback, and three error pieces. The locals feed each other in order:
 * conditionlessRules feeds conditionlessPatterns, which feeds completenessCounterExample, and
 * names feeds both nameExprs and the zip in fwdResult. nameExprs feeds compiledCase, which
 * fwdResult wraps in one let per scrutinee; evalForward then forwards to that result.
 */
package silver.compiler.extension.patternmatching;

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
import common.PatternLazy;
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

import silver.compiler.analysis.warnings.flow.PmwdaWrnFromOrigin;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgenInt;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppartition;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Each instance stores only its five child slots plus the origin passed to the superclass. Every
 * attribute equation is looked up through the static arrays below, so all instances share the same
 * behaviour.
 */
public final class PcaseExpr extends NExpr {

	
	/**
	 * Child slot positions in constructor argument order. The getChild, getChildLazy and
	 * isChildDecorable switches and childInheritedAttributes all index by these, so they must stay
	 * in step with the constructor.
	 */
	public static final int i_es = 0;
	public static final int i_ml = 1;
	public static final int i_complete = 2;
	public static final int i_failExpr = 3;
	public static final int i_retType = 4;
	
	/**
	 * Parallel to the i_ constants: childNames[i_ml] is "ml", and so on.
	 */
	public static final String[] childNames = {"es","ml","complete","failExpr","retType"};
	
	/**
	 * Only failExpr and retType carry a nonterminal type name. The three list or Boolean children
	 * hold null here, which matches isChildDecorable answering false for them.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		"silver:compiler:definition:core:Expr",
		"silver:compiler:definition:type:Type"};

	
	/**
	 * The local count comes from Init, so the five local arrays below are sized to the same length
	 * and indexed by Init's local slot constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One slot per synthesized attribute of Expr, indexed by Init constants. A slot this
	 * production never defines stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * The outer array has one entry per child. The static block gives inner arrays only to
	 * failExpr and retType, so reading the entry for es, ml or complete yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to Expr's inherited attribute count; no entry is set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One value per child, all five set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Inner arrays are made only for the two decorable children.
		// initProductionAttributeDefinitions later writes the frame equation into the failExpr
		// array, and it would fail with a NullPointerException if this block had not run first.
		childInheritedAttributes[i_failExpr] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_retType] = new Lazy[NType.num_inh_attrs];
	}
	
	/**
	 * Children are stored exactly as given, which may be unevaluated thunks. The getters force
	 * them on first access. origin may be null when a constructor without it is used.
	 */
	public PcaseExpr(final NOriginInfo origin, final boolean origin_isUniqueInvocation, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
		super(origin, origin_isUniqueInvocation);
		
		this.child_es = a1;
		this.child_ml = a2;
		this.child_complete = a3;
		this.child_failExpr = a4;
		this.child_retType = a5;
		
	}
	/**
	 * Delegates with origin_isUniqueInvocation set to false.
	 */
	public PcaseExpr(final NOriginInfo origin, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
		this(origin, false, a1, a2, a3, a4, a5);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PcaseExpr(final boolean origin_isUniqueInvocation, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
		this(null, origin_isUniqueInvocation, a1, a2, a3, a4, a5);
	}
	/**
	 * Delegates with a null origin and a false unique-invocation flag.
	 */
	public PcaseExpr(final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
		this(null, a1, a2, a3, a4, a5);
	}

	/**
	 * Holds either a pending value or the forced list; getChild_es replaces the pending value with
	 * the result so later reads skip Util.demand.
	 */
	private Object child_es;
	/**
	 * Forces the child, writes the forced value back into the field, and returns it. Later calls,
	 * and getChildLazy, then see the evaluated list rather than the original thunk.
	 */
	public final ConsCell getChild_es() {
		ConsCell undecChild_es = ((ConsCell) (Util.demand(child_es)));
		child_es = undecChild_es;
		return undecChild_es;
	}
	private Object child_ml;
	/**
	 * Same force-and-cache pattern as getChild_es, for the list of match rules.
	 */
	public final ConsCell getChild_ml() {
		ConsCell undecChild_ml = ((ConsCell) (Util.demand(child_ml)));
		child_ml = undecChild_ml;
		return undecChild_ml;
	}
	private Object child_complete;
	/**
	 * Forces the completeness flag. Both exhaustiveness warnings read it through
	 * context.childAsIs, not through this getter.
	 */
	public final Boolean getChild_complete() {
		Boolean undecChild_complete = ((Boolean) (Util.demand(child_complete)));
		child_complete = undecChild_complete;
		return undecChild_complete;
	}
	private Object child_failExpr;
	/**
	 * Forces the fallback expression. duplicate calls this so it can copy the fallback node.
	 */
	public final NExpr getChild_failExpr() {
		NExpr undecChild_failExpr = ((NExpr) (Util.demand(child_failExpr)));
		child_failExpr = undecChild_failExpr;
		return undecChild_failExpr;
	}
	private Object child_retType;
	/**
	 * Forces the declared result type. duplicate copies it the same way as failExpr.
	 */
	public final NType getChild_retType() {
		NType undecChild_retType = ((NType) (Util.demand(child_retType)));
		child_retType = undecChild_retType;
		return undecChild_retType;
	}
	
	/**
	 * Single shared descriptor that runtime reflection uses to name, inspect and rebuild this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PcaseExpr> prodleton = new Prodleton();
	
	/**
	 * Reflection hooks: building a node from an AST (reify), building one from raw child values
	 * (constructDirect), and reporting the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr> {
	
		/**
		 * Checks the expected type, the child count and the empty annotation list first. It then
		 * reifies the five children in order, and the first child that fails aborts the whole
		 * call.
		 */
		@Override
		public PcaseExpr reify(final NAST origAST, final ConsCell origExprs, final TypeRep expectedType, final NAST[] children, final String[] annotationNames, final NAST[] annotationVals) {
			// Both arrays are supplied in pairs by the caller; this production declares no
			// annotations, so both must also be empty to pass the later check.
			assert(annotationNames.length == annotationVals.length);
			
	    		// The production always yields an Expr. If the caller expects something that does
	    		// not unify with Expr, for instance String, reify stops with a SilverError before
	    		// it touches any child.
	    		final TypeRep tmp_givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(expectedType, tmp_givenType)) {
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + tmp_givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr AST.");
			}
			
			// Exactly five child ASTs are accepted. Four or six both raise an error whose message
			// includes the count actually received.
			if (children.length != 5) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected 5 child(ren), but got " + children.length + ".");
			}
			
			// Compared against an empty array, so any annotation at all is rejected, and the
			// message lists the names that were passed.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child_es = null;
			try {
				// es is reified with the list type [Expr], so a child AST of any other type fails
				// here.
				child_es = Reflection.reify(origExprs, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")), children[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, arity 5 and child index
				// 0, so the error trace shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "es", 5, 0, e);
			}
			Object child_ml = null;
			try {
				// ml is reified as [AbstractMatchRule]; a failure is reported with child index 1.
				child_ml = Reflection.reify(origExprs, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), children[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "ml", 5, 1, e);
			}
			Object child_complete = null;
			try {
				// complete is reified as a plain Boolean.
				child_complete = Reflection.reify(origExprs, new BaseTypeRep("Boolean"), children[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "complete", 5, 2, e);
			}
			Object child_failExpr = null;
			try {
				// failExpr is reified as a single Expr.
				child_failExpr = Reflection.reify(origExprs, new BaseTypeRep("silver:compiler:definition:core:Expr"), children[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "failExpr", 5, 3, e);
			}
			Object child_retType = null;
			try {
				// retType is reified as a Type node.
				child_retType = Reflection.reify(origExprs, new BaseTypeRep("silver:compiler:definition:type:Type"), children[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "retType", 5, 4, e);
			}
			
			// The new node's origin records that it came from reification and refers to the source
			// AST and origExprs.
			final NOriginInfo origin = new PoriginOriginInfo(origAST, true, origExprs, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PcaseExpr(origin, child_es, child_ml, child_complete, child_failExpr, child_retType);
		}
		
		/**
		 * Takes children positionally in constructor order. The annotations array is not read,
		 * which agrees with getAnnoCount returning 0. The node is built without an origin.
		 */
		@Override
		public PcaseExpr constructDirect(final Object[] children, final Object[] annotations) {
			int childIndex = 0;
			final Object child_es = children[childIndex++];
			final Object child_ml = children[childIndex++];
			final Object child_complete = children[childIndex++];
			final Object child_failExpr = children[childIndex++];
			final Object child_retType = children[childIndex++];
			
			childIndex = 0;
			
			return new PcaseExpr(child_es, child_ml, child_complete, child_failExpr, child_retType);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:caseExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		/**
		 * Human-readable signature listing the five children with their types, in the same order
		 * as childNames.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= es::[Expr] ml::[AbstractMatchRule] complete::Boolean failExpr::Expr retType::Type ";
		}
		
		@Override
		public int getChildCount() {
			return 5;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns the occurs_inh table that the class inherits, since it declares no field of that
		 * name itself.
		 */
		public String[] getOccursInh() {
			return PcaseExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PcaseExpr.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PcaseExpr.childTypes;
		}
		
		/**
		 * Exposes the shared per-child table, where only the failExpr and retType rows are
		 * non-null.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PcaseExpr.childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<PcaseExpr> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Only failExpr and retType are decorated as subtrees. The scrutinee list, rule list and flag
	 * are passed around as plain values, and any out-of-range index also answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_es: return false;
			case i_ml: return false;
			case i_complete: return false;
			case i_failExpr: return true;
			case i_retType: return true;
			default: return false;
		}
	}
	
	/**
	 * Forces the requested child through its getter and caches it. An unknown index returns null
	 * rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_es: return getChild_es();
			case i_ml: return getChild_ml();
			case i_complete: return getChild_complete();
			case i_failExpr: return getChild_failExpr();
			case i_retType: return getChild_retType();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if the
	 * getter has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_es: return child_es;
			case i_ml: return child_ml;
			case i_complete: return child_complete;
			case i_failExpr: return child_failExpr;
			case i_retType: return child_retType;
			default: return null;
		}
	}
	
	/**
	 * The switch has only a default branch, so every index, valid or not, gets null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * Plain table lookup. A null result means this production gives no equation for that
	 * attribute.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	
	/**
	 * Rebuilds the node, with failExpr and retType replaced by their undecorated forms taken from
	 * the decorated context. The three plain children are passed through unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		
		return new PcaseExpr(origin, child_es, child_ml, child_complete, context.childUndecoratedLazy(i_failExpr), context.childUndecoratedLazy(i_retType));
	}
	
	/**
	 * Always true: every case expression forwards to its compiled form, so any attribute without
	 * an equation here is answered by the forward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Decorates the fwdResult local, strips the decoration, and duplicates the tree with this node
	 * as the redex. The forward tree therefore carries origin information pointing back at the
	 * case expression.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		
		return ((NExpr) (context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr).undecorate())).duplicateForForwarding(context.getNode(), "Case.sv:171:14");
	}
	
	/**
	 * Returns the shared forward inherited-attribute table, in which this class sets no entry.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int at) {
		return localIsForward[at];
	}
	
	@Override
	public boolean isLocalDecorable(final int at) {
		return localDecorable[at];
	}
	
	/**
	 * Returns the equation for local slot at. Slots never assigned in
	 * initProductionAttributeDefinitions are null.
	 */
	@Override
	public Lazy getLocal(final int at) {
		return PcaseExpr.localAttributes[at];
	}
	
	
	
	@Override
	public Lazy getLocalDecSite(final int at) {
		return PcaseExpr.localDecSites[at];
	}
	
	
	/**
	 * Same count used to size the local arrays, so any index below it is valid for
	 * getNameOfLocalAttr and getLocal.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:caseExpr";
	}
		
		/**
		 * Builds a copy whose origin names both this node and the redex when one is given; with a
		 * null redex the origin names only this node. failExpr and retType are duplicated
		 * recursively with no redex, while es, ml and complete are passed on as they are.
		 */
		@Override
		public NExpr duplicate(final Node redex, final ConsCell redexOrigins) {
			final NOriginInfo newOrigin;
			
			if (redex != null) {
				newOrigin = new PoriginAndRedexOriginInfo(this, redex, redexOrigins, true, redexOrigins, OriginsUtil.SET_AT_NEW_OIT);
			} else {
				newOrigin = new PoriginOriginInfo(this, true, redexOrigins, OriginsUtil.SET_AT_NEW_OIT);
			}
			
			return new PcaseExpr(newOrigin, child_es, child_ml, child_complete, getChild_failExpr().duplicate(null, redexOrigins), getChild_retType().duplicate(null, redexOrigins));
		}
		
		/**
		 * Same children, new origin only. Nothing is forced, because the raw fields are passed
		 * rather than the getters.
		 */
		@Override
		public NExpr updateOriginInfo(final NOriginInfo newInfo) {
			
			return new PcaseExpr(newInfo, child_es, child_ml, child_complete, child_failExpr, child_retType);
		}
	
	/**
	 * A fresh BaseTypeRep on every call, always Expr.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	
	/**
	 * Fills the static tables with this production's equations. Until it runs, the synthesized,
	 * local and child-inherited slots used here are null. Collection attributes are created on
	 * first use, because other code may already have placed a collection object in the same slot.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built as nested right-associated string appends. With es = [x, y], rules r1
		// and r2, fallback f and type T, the result is "(case x, y of r1 | r2 | _ -> f end :: T)".
		PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		// Each append takes a string and a thunk for the rest, so every later piece is produced
		// only when the string is demanded.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("(case "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Maps unparse over the scrutinees. Each element is decorated with
							// this node as parent and no inherited attributes before its unparse
							// is read.
							return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
							@Override
							public final StringCatter invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
							
								return (StringCatter) ((Decorable) Util.demandIndex(namedNotation, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
							}
		
							@Override
							public final TypeRep getType() {
								return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("String"));
							}
							
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:patternmatching:Case.sv:99:34";
							}
	
						}, context.childAsIsLazy(PcaseExpr.i_es)}, null);
						}}));
					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Rules are joined with " | ". An empty rule list gives "", so the
								// text reads "of  | _ -> f".
								return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(" | "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
									@Override
									public final StringCatter invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
									
										// Each rule is decorated here only to read the unparse
										// slot defined for AbstractMatchRule.
										return (StringCatter) ((Decorable) Util.demandIndex(namedNotation, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
									}
				
									@Override
									public final TypeRep getType() {
										return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("String"));
									}
									
									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:patternmatching:Case.sv:100:23";
									}
			
								}, context.childAsIsLazy(PcaseExpr.i_ml)}, null);
								}}));
							}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The wildcard branch is always printed, because failExpr always
								// exists, even when the rules cover every case.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" | _ -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The fallback's text is read from the already decorated
									// failExpr child rather than by decorating a fresh copy.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PcaseExpr.i_failExpr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" end :: "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The type is printed from the undecorated retType
												// through prettyType, and the string is closed with
												// ")".
												return PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(PcaseExpr.i_retType)));
											}}), new StringCatter(")")}, null);
										}})}, null);
									}})}, null);
								}})}, null);
							}})}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}
			
			// Source span reported for errors raised while evaluating the unparse equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 99, 4,
					 101, 44, 4015, 4197);
			}
		};
		
		// The fallback expression receives the same frame that this case expression inherits,
		// unchanged.
		PcaseExpr.childInheritedAttributes[i_failExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 102, 2,
					 102, 18, 4201, 4217);
			}
						
			
		};
		
		// The freeVars slot may already hold a collection attribute placed by other code. A new
		// CAfreeVars is created only if the slot is still empty, so that existing contributions
		// are not lost.
		if ( null == PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] ) {
			PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(
			new common.Lazy() {
				@Override
				
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
			// Concatenates three groups of name sets with the treeset monoid over strings:
			// scrutinee free variables, rule free variables, and the fallback's free variables.
			// Shared names collapse in the union.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_concat())).invoke(
					new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// List append joins the per-scrutinee sets with the list that
								// holds the rule sets followed by the fallback's set.
								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
										new OriginContext(context.getNode(), null), new Object[] {
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Functor_List().getMember_map().invoke(
														new OriginContext(context.getNode(), null), new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	 // getFreeVars is partially applied with this node's
																	 // frame in argument position 0. map then supplies
																	 // each scrutinee as the remaining argument.
																	 return PgetFreeVars.getFactory(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr)
																	 	.invokePartial(new int[] {0}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
																}}), context.childAsIsLazy(PcaseExpr.i_es)
													}, null);
												}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
																	new OriginContext(context.getNode(), null),
																	new Object[] {
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Functor_List().getMember_map().invoke(
																					new OriginContext(context.getNode(), null),
																					new Object[] {
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// Uses the frame and freeVars slots defined on
																								// AbstractMatchRule, but feeds them the frame value
																								// this node inherits as an Expr.
																								return PgetFreeVars.getFactory (silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)
																							   .invokePartial(new int[] {0},
																										new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
																							}}),
																						context.childAsIsLazy(PcaseExpr.i_ml)
																				}, null);
																			}}),
																		new ConsCell(
																			context.childDecoratedSynthesizedLazy(PcaseExpr.i_failExpr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr),
																			ConsCell.nil)
																}, null);
															}})
							}, null);
							}})
				}, null);
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
						 103, 18,
						 103, 121, 4236, 4339 );
			}
						
				});
	
		// conditionlessRules keeps the rules whose hasCondition is false. partition splits ml by
		// the predicate, and snd takes the rules that failed it. For example, if r2 alone has a
		// condition, [r1, r2, r3] gives [r1, r3].
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_114_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return Util.uncheckedCast(Ppartition.
				invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
					
						// Each rule is decorated with this node as parent so that its hasCondition
						// attribute can be read.
						return (Boolean) ((Decorable) Util.demandIndex(namedNotation, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(
							silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("Boolean"));
					}
					
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:patternmatching:Case.sv:115:18";
					}

				}, context.childAsIsLazy(PcaseExpr.i_ml)).getAnno_silver_core_snd());
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 115, 8,
					 115, 42, 4811, 4845);
			}
						
		};
	
		// For each conditionless rule, extracts its list of decorated patterns, giving one pattern
		// list per rule. completenessCounterExample reads this list.
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_116_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(
				new OriginContext(context.getNode(), null),
				new Object[] {
					new NodeFactory<ConsCell>() {
						@Override
						public final ConsCell invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
							
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									// Lazily fetches the rule passed to this lambda from the
									// argument array.
									final Thunk<NAbstractMatchRule> matchExpr =
											new Thunk<NAbstractMatchRule>( new Thunk.Evaluable<NAbstractMatchRule>() {
										@Override
										public final NAbstractMatchRule eval() {
											return (NAbstractMatchRule) Util.demandIndex(((Object[]) namedNotation), (0));
										}
									});
									return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
									// Raised when the decorated rule never reaches a matchRule
									// node, not even after following its forwards.
									final Thunk<ConsCell> matchFail = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											
											return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:118:14\n")));
										}
									});
									// Matches the decorated rule by production. Constructs other
									// than matchRule are resolved through forwarding.
									return new PatternLazy<DecoratedNode, ConsCell>() {
										@Override
										
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											// The loop runs until the scrutinee is a matchRule, or
											// until a node without a forward is reached, in which
											// case the match fails.
											while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											// A matchRule node: its child 0 is the pattern list,
											// which is the value this lambda returns.
											if (scrutineeNode instanceof PmatchRule) {
												
												// Reads child 0 as is, without decorating it again,
												// so the patterns keep the decoration they got
												// inside the rule.
												final Thunk<ConsCell> pvPlst =
														new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return Util.uncheckedCast(scrutinee.childAsIs(0));
													}
												});
												new Thunk<NMaybe>( new Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														return (NMaybe) scrutinee.childAsIs(1);
													}
												});
												new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												});
												return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) matchFail2.eval();
																	}
																});
																return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) matchFail3.eval();
																			}
																		});
																		return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																			
																				final Thunk<ConsCell> plst = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return pvPlst.eval();
																					}
																				});
																				return plst.eval();
																			}
																		}).eval();
																	}}).eval();
															}}).eval();
													}}).eval();
												}
												// If the node is not a matchRule but forwards, the
												// match is retried on the forwarded tree; a rule
												// written with other syntax is therefore matched
												// through what it forwards to.
												if (scrutineeIter.getNode().hasForward()) {
													final DecoratedNode forwarded = scrutineeIter.forward();
													
													
													scrutineeIter = forwarded;
													continue;
												}
										// Reached only when the node is not a matchRule and has no
										// forward. Evaluating matchFail then calls Perror.
										return (ConsCell) matchFail.eval();
									}
								}
							}.eval(context, ((NAbstractMatchRule) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
										}
						}).eval();
								}}).eval();

						}
				
		
							@Override
							public final TypeRep getType() {
								// Declared type of the lambda: AbstractMatchRule to a list of
								// decorated Patterns.
								return new AppTypeRep(
										(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), 
										(new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))));
							}
							
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:patternmatching:Case.sv:117:12";
							}
		
				}, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_114_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr)}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 117, 8,
					 120, 38, 4910, 5048);
			}
						
			
		};
	
		// Calls checkCompleteness on the per-rule pattern lists using the inherited env and
		// flowEnv. The result is a Maybe: a just holds a list of patterns that no conditionless
		// rule matches.
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_121_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return PcheckCompleteness.
				invoke(new OriginContext(context.getNode(), null),
					context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_116_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr),
					context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr),
					context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 122, 8,
					 122, 70, 5113, 5175);
			}
						
			
		};
	
		// Three pieces are added to the errors collection in this method, and each checks the slot
		// before creating it. Whichever runs first creates the CAerrors, and the later ones reuse
		// it.
		if ( null == PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] ) {
			PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(
			new common.Lazy() {
				@Override
				
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					// The scrutinee of this match is the counterexample local.
					final Thunk<NMaybe> matchExpr =
							new Thunk<NMaybe>( new Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
							return (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_121_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr);
						}
					});
					// The fallback result is the empty list, so this piece contributes no message
					// when there is no counterexample or complete is false.
					final Thunk<ConsCell> matchFail = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											
											return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:125:6\n")));				
										}
									});
									return ConsCell.nil;
								}}).eval();
						}
					});
					return new PatternLazy<NMaybe, ConsCell>() {
						@Override
						
						public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
							
							final NMaybe scrutinee = (NMaybe) scrutineeIter;
							// Only a just value can produce a warning; nothing goes to the else
							// branch and yields the empty list.
							if (scrutineeIter instanceof Pjust) {
								
								final Thunk<ConsCell> pvLst =
										new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										// The pattern list carried inside the just.
										return (ConsCell) Util.uncheckedCast(((Pjust) scrutinee).getChild__G_0());
									}
								});
								return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell) matchFail.eval();
											}
										});
										// A counterexample alone is not enough: the warning is
										// issued only when the complete flag is true. Otherwise
										// matchFail2 leads to the empty list.
										return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return pvLst.eval();
													}
												});			
												return (Boolean) context.childAsIs(PcaseExpr.i_complete);		
											}}).eval()).booleanValue()
										? (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												final Thunk<ConsCell> lst = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return pvLst.eval();
													}
												});		
												// A one-element list holding a single diagnostic
												// built by PmwdaWrnFromOrigin from the config
												// attribute slot, this node's context and the
												// message.
												return new ConsCell(
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null),
																	 silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,
																	 context,
																	 new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	 @Override
																	 public final Object eval() {
																	 	// Message shape: with a counterexample [p1, p2] it
																	 	// reads "This pattern-matching is not exhaustive.
																	 	// Here is an example of a case that is not matched:
																	 	// p1, p2", with two spaces after each colon.
																	 	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("This pattern-matching is not exhaustive.  Here is an example of a "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	 @Override
																	 public final Object eval() {
																	 	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("case that is not matched:  "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	 @Override
																	 public final Object eval() {
																	 	return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	 @Override
																	 public final Object eval() {
																	 	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
																	  @Override
																	 public final StringCatter invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
																	 
																	 	// Each counterexample pattern is decorated with this
																	 	// node as parent, and its Pattern unparse is used in
																	 	// the message.
																	 	return (StringCatter) ((Decorable) Util.demandIndex(namedNotation, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
																	 }
															 
																	  @Override
																	 public final TypeRep getType() {
																	 	return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new BaseTypeRep("String"));
																	 }
																	 
																	 @Override
																	 public final String toString() {
																	 	return "lambda at silver:compiler:extension:patternmatching:Case.sv:129:70";
																	 }
														 
																	 }, lst}, null);
																	 }}));
																	 }})}, null);
																	 }})}, null);
																	 }}));
													}
												}),
												ConsCell.nil);
											}}).eval()
										 : (ConsCell) matchFail2.eval();
									}}).eval();
							} else {
								// nothing means checkCompleteness found no uncovered case, so this
								// piece contributes the empty list.
								return (ConsCell) matchFail.eval();
								}
							
							}
					}.eval(((DecoratedNode) (context)), (NMaybe) (matchExpr.eval()));
				}}).eval();
			}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
						 125, 6,
						 131, 9, 5200, 5506 );
			}
				});
	
		// Second errors piece, created or reused under the same null check as the first.
		if ( null == PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] ) {
			PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(
			new common.Lazy() {
				@Override
				
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
			// The warning fires only when complete is true, there are no conditionless rules, and
			// there is at least one rule. For example, complete with two guarded rules warns,
			// while complete with no rules at all does not.
			return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
					invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
										invoke(new OriginContext(context.getNode(), null), new Object[] {
											context.childAsIsLazy(PcaseExpr.i_complete),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Eq_Integer().getMember_eq().invoke(
															new OriginContext(context.getNode(), null), new Object[] {
																new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// Counts conditionlessRules and compares the count
																		// to 0; zero means every rule has a condition.
																		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(
																				new OriginContext(context.getNode(), null), 
																				new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_114_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr)}, null);
																	}}),
																0
														}, null);
													}})
										}, null); }}),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// A rule list of length 0 fails this test, so an empty case
								// expression never gets this warning.
								return new Isilver_core_Ord_Integer().getMember_gt().
										invoke(new OriginContext(context.getNode(), null), new Object[] {
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(
															new OriginContext(context.getNode(), null), 
															new Object[] {context.childAsIsLazy(PcaseExpr.i_ml)}, null);
												}}),
											0
									}, null);
								}})
					}, null
				)).booleanValue() ? new ConsCell(
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The fixed message goes through PmwdaWrnFromOrigin with the same
								// config slot and context as the counterexample warning.
								return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null),
										 silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,
										 context,
										 new StringCatter("This pattern-matching is not exhaustive because it only has conditional rules")
							);
					}}),
					ConsCell.nil) : ConsCell.nil;
				}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
						 135, 6,
						 138, 13, 5588, 5798 );
			}
					
			
				});
	
		// Third errors piece, created or reused under the same null check.
		if ( null == PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] ) {
			PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(
			new common.Lazy() {
				@Override
				
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
			// The overlap check receives the scrutinee list and the rule list as is, and its
			// result list is added to errors unchanged.
			return PcheckOverlappingPatterns.
					invoke(new OriginContext(context.getNode(), null),
						context.childAsIsLazy(PcaseExpr.i_es),
						context.childAsIsLazy(PcaseExpr.i_ml));
				}
		
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
						 149, 16,
						 149, 48, 6154, 6186 );
			}
					
			
				});
	
		// names maps every scrutinee to "__match_expr_" followed by a number from genInt, so the
		// list has the same length as es. With two scrutinees and genInt yielding 4 and then 5, it
		// gives ["__match_expr_4", "__match_expr_5"].
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_161_8_names__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return new Isilver_core_Functor_List().getMember_map().invoke(
		new OriginContext(context.getNode(), null),
		new Object[] {
			new NodeFactory<StringCatter>() {
				@Override
			
				public final StringCatter invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
				
				// The scrutinee itself is never read; only the position in the list matters, and
				// each element gets its own genInt call.
				return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(
				originCtx, new Object[] {
					new StringCatter("__match_expr_"),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(
							originCtx, new Object[] {
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// genInt is called once per element, which is how the
										// names for different scrutinees are told apart.
										return PgenInt.invoke(originCtx);
									}})
							}, null);
						}})
				}, null);

				}

				@Override
				public final TypeRep getType() {
						return new AppTypeRep(
								(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr"))), 
								(new BaseTypeRep("String")));
				}
				
				@Override
				public final String toString() {
					return "lambda at silver:compiler:extension:patternmatching:Case.sv:162:12";
				}

		}, context.childAsIsLazy(PcaseExpr.i_es)}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 162, 8,
					 162, 67, 6573, 6632);
			}
						
			
		};
	
		// Turns each generated name into a variable-reference expression, so the compiled match
		// can refer to each scrutinee by name instead of by its original expression.
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_163_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return new Isilver_core_Functor_List().getMember_map().invoke(
		new OriginContext(context.getNode(), null),
		new Object[] {
			new NodeFactory<NExpr>() {
				@Override
				public final NExpr invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
					
					// Wraps qName(name) in baseExpr, with a fresh construction origin taken from
					// the lambda's origin context.
					return new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
						false,
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(((Object[]) namedNotation), (0));
									}})
								);
							}})
				);
			}
		
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(
							(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String"))), 
							(new BaseTypeRep("silver:compiler:definition:core:Expr")));
				}
				
				@Override
				public final String toString() {
					return "lambda at silver:compiler:extension:patternmatching:Case.sv:164:12";
				}

		}, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_161_8_names__ON__silver_compiler_extension_patternmatching_caseExpr)}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 164, 8,
					 164, 53, 6670, 6715);
			}
						
			
		};
	
		// Compiles the rules against the name references, the undecorated fallback and return
		// type, and the inherited env. This is the body that the lets in fwdResult enclose.
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PcompileCaseExpr.
				invoke(new OriginContext(context.getNode(), null),
					context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_163_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr),
					context.childAsIsLazy(PcaseExpr.i_ml),
					Thunk.transformUndecorate(context.childDecoratedLazy(PcaseExpr.i_failExpr)),
					Thunk.transformUndecorate(context.childDecoratedLazy(PcaseExpr.i_retType)),
					context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 166, 8,
					 166, 66, 6754, 6812);
			}
						
			
		};
	
		// Folds from the right over the zipped (name, scrutinee) pairs, starting from
		// compiledCase. For [(n1, e1), (n2, e2)] it builds makeLet(n1, _, e1, makeLet(n2, _, e2,
		// compiledCase)), so the first scrutinee's binding is the outermost.
		PcaseExpr.localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_167_8_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
		return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
			new NodeFactory<NExpr>() {
				@Override
				public final NExpr invoke(final OriginContext originCtx, final Object[] namedNotation, final Object[] annotations) {
					
					// makeLet receives the pair's name, a fresh type variable, the pair's
					// expression, and the accumulated body.
					return PmakeLet.invoke(originCtx,
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// fst of the pair, which is the generated name.
								return Util.uncheckedCast(((Afst) Util.demandIndex(((Object[]) namedNotation), (0))).getAnno_silver_core_fst());
							}}),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Each let gets its own fresh type for the bound name, so no type
								// is fixed for the scrutinee here.
								return PfreshType.invoke(originCtx);
							}}),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// snd of the pair, which is the original scrutinee expression.
								return Util.uncheckedCast(((Asnd) Util.demandIndex(((Object[]) namedNotation), (0))).getAnno_silver_core_snd());
							}}),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Argument 1 of the fold lambda: the expression built so far,
								// starting from compiledCase.
								return Util.demandIndex(((Object[]) namedNotation), (1));
							}})
					);
				}
						
				@Override
				public final TypeRep getType() {
					return new AppTypeRep((new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
				}
				
				@Override
				public final String toString() {
					return "lambda at silver:compiler:extension:patternmatching:Case.sv:168:14";
				}

		}, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_patternmatching_Case_sv_165_8_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr)),
		new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Pairs each generated name with the scrutinee at the same position. Both lists
				// come from es, so their lengths match.
				return Pzip.invoke(new OriginContext(context.getNode(), null), 
					context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_161_8_names__ON__silver_compiler_extension_patternmatching_caseExpr),
					context.childAsIsLazy(PcaseExpr.i_es));
				}})
		));
	}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/patternmatching/Case.sv",
					 168, 8,
					 170, 43, 6848, 6985);
			}
						
			
		};
	
	}
	/**
	 * Shared factory that generic code uses to build this production from an array of five
	 * children.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Builds nodes through invoke and reports the production's function type.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally, 0 to 4, in the i_ order. The annotations array is
			// not read, and the origin comes from the calling context.
			return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Function type of arity 5: [Expr], [AbstractMatchRule], Boolean, Expr and Type,
			// returning Expr, built as nested applications with the result outermost.
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(
						(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))), new BaseTypeRep("Boolean"))), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			// Same full production name that getName and the Prodleton report.
			return "silver:compiler:extension:patternmatching:caseExpr";
		}
	}

}
