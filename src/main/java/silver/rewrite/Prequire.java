/*
 * Defines a rewrite strategy node that has two children, a pattern and a condition expression, and
 * sets out how its attributes are computed once the node is decorated. The pattern child receives
 * the strategy's inherited term to match against. The condition child receives the bindings from
 * that match as its substitution environment. The result attribute applies the match's Maybe
 * substitution to a Maybe built from the condition's value, so the term comes back only when both
 * are present. The nested Prodleton and Factory classes build instances either from a reflected
 * AST, after checking its type, child count and annotations, or straight from positional child
 * values.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;

public final class Prequire extends silver.rewrite.NStrategy {
	/**
	 * Child indices; they match the positions in childNames, childTypes and the getChild switches.
	 */
	public static final int i_pattern = 0;
	public static final int i_cond = 1;
	public static final String[] childNames = {
		"pattern",
		"cond"
	};
	public static final String[] childTypes = {
		"silver:rewrite:ASTPattern",
		"silver:rewrite:ASTExpr"
	};
	/**
	 * Count of production locals taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_require;
	public static final String[] occurs_local = new String[Prequire.num_local_attrs];
	/**
	 * Indexed by NStrategy synthesized attribute indices; initProductionAttributeDefinitions fills
	 * only the pp and result slots, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
	/**
	 * One inherited-equation table per child, each sized by its own nonterminal's inherited
	 * attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		Prequire.childInheritedAttributes[0] = new Lazy[NASTPattern.num_inh_attrs];
		Prequire.childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[Prequire.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Prequire.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Prequire.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Prequire.num_local_attrs][];
	/**
	 * Kept to satisfy the interface, since this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Prequire.num_local_attrs];
	/**
	 * A value of -1 for both children means neither child takes an inherited context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[Prequire.num_local_attrs];
	/**
	 * Each child field holds either an unforced thunk or an already demanded value; the typed
	 * getters replace the thunk with its value.
	 */
	private Object child_pattern;
	private Object child_cond;
	/**
	 * Main constructor; the other constructors default the origin to null and isUniqueInvocation
	 * to false.
	 */
	public Prequire(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object c_pattern, final Object c_cond) {
		super(_origin, isUniqueInvocation);
		this.child_pattern = c_pattern;
		this.child_cond = c_cond;
	}
	public Prequire(final NOriginInfo _origin, final Object c_pattern, final Object c_cond) {
		this(_origin, false, c_pattern, c_cond);
	}
	public Prequire(final boolean isUniqueInvocation, final Object c_pattern, final Object c_cond) {
		this(null, isUniqueInvocation, c_pattern, c_cond);
	}
	public Prequire(final Object c_pattern, final Object c_cond) {
		this(null, c_pattern, c_cond);
	}
	/**
	 * Forces the child through Util.demand, casts it and caches the result, so later calls skip
	 * re-evaluation; a child of another node type fails the cast.
	 */
	public final NASTPattern getChild_pattern() {
		NASTPattern tmp = (NASTPattern) Util.demand(this.child_pattern);
		this.child_pattern = tmp;
		return tmp;
	}
	public final NASTExpr getChild_cond() {
		NASTExpr tmp = (NASTExpr) Util.demand(this.child_cond);
		this.child_cond = tmp;
		return tmp;
	}
	/**
	 * Both children are decorable; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Returns forced children, while getChildLazy returns the raw stored thunk or value; both give
	 * null for any index other than 0 or 1.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_pattern();
			case 1:
				return this.getChild_cond();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return this.child_pattern;
			case 1:
				return this.child_cond;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * All instances share the static equation tables, so the attribute behaviour is fixed per
	 * production rather than per node.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return Prequire.synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodLocation) {
		return Prequire.localInheritedAttributes[prodLocation];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int inhsInd) {
		return Prequire.childInheritedAttributes[inhsInd];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
	 * origin.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new Prequire(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
	 */
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:require erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return Prequire.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int prodLocation) {
		return Prequire.localIsForward[prodLocation];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return Prequire.localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return Prequire.localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return Prequire.localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Prequire.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return Prequire.occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:rewrite:require";
	}
	/**
	 * The new origin records this node, plus forwardTreeParent when one is given; children are
	 * duplicated with a null parent, so only the top node links to the forward tree.
	 */
	@Override
	public silver.rewrite.NStrategy duplicate(final common.Node forwardTreeParent, final common.ConsCell forwardDups) {
		final NOriginInfo oi;
		if(null != forwardTreeParent) {
			oi = new PoriginAndRedexOriginInfo(this, forwardTreeParent, forwardDups, Boolean.valueOf(true), forwardDups, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardDups, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Prequire(oi, this.getChild_pattern().duplicate(null, forwardDups), this.getChild_cond().duplicate(null, forwardDups));
	}
	/**
	 * Keeps the children in their current lazy state, so swapping the origin forces nothing.
	 */
	@Override
	public silver.rewrite.NStrategy updateOriginInfo(final NOriginInfo newOrigin) {
		return new Prequire(newOrigin, this.child_pattern, this.child_cond);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}
	/**
	 * Fills the static equation tables; until it runs those entries are null, so decoration reads
	 * nothing useful from them.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-prints as require(pattern -> when cond); each child's pp is wrapped in a Thunk
		// and is computed only when the document is demanded.
		Prequire.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("require(")), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null); } })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter(" -> when ")), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null); } })), new silver.langutil.pp.Ptext(false, new StringCatter(")"))));
			}
			// Fixed source span reported with errors that arise in this equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(131), Integer.valueOf(11), Integer.valueOf(131), Integer.valueOf(56), Integer.valueOf(3289), Integer.valueOf(3334));
			}
		};
		// The pattern child matches against this strategy's inherited term, copied under a fresh
		// origin context through attrAccessCopy.
		Prequire.childInheritedAttributes[0][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(132), Integer.valueOf(22), Integer.valueOf(132), Integer.valueOf(30), Integer.valueOf(3358), Integer.valueOf(3366));
			}
		};
		// The condition sees the pattern's substitution through fromJust, so this environment
		// presumes that the pattern matched.
		Prequire.childInheritedAttributes[1][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((silver.core.NMaybe) context.childDecorated(0).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(133), Integer.valueOf(25), Integer.valueOf(133), Integer.valueOf(54), Integer.valueOf(3393), Integer.valueOf(3422));
			}
		};
		// Computes ap(map(f, substitution), condMaybe), where f ignores the bindings and yields a
		// function from Unit to the term. For example, Just bindings with a true condition gives
		// Just(unit), so ap produces Just(term), while a false condition gives Nothing and the
		// result is Nothing.
		Prequire.synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields the unchanged term when the pattern matches and the condition evaluates to true
				return ((silver.core.Isilver_core_Apply_silver_core_Maybe) new silver.core.Isilver_core_Apply_silver_core_Maybe()).getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() { return ((silver.core.Isilver_core_Functor_silver_core_Maybe) new silver.core.Isilver_core_Functor_silver_core_Maybe()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<NAST>>() {
					@Override
					public final NodeFactory<NAST> invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (new NodeFactory<NAST>() {
							@Override
							public final NAST invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								{
									return originCtx.attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
								}
							}
							@Override
							public final common.TypeRep getType() {
								// Runtime type of the inner lambda, from Unit to AST.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST"));
							}
							@Override
							public final String toString() {
								return "lambda at silver:rewrite:Strategy.sv:136:6";
							}
						}
);
					}
					@Override
					public final common.TypeRep getType() {
						// Runtime type of the outer lambda, which maps the binding list to a
						// Unit-to-AST function.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST")));
					}
					@Override
					public final String toString() {
						return "lambda at silver:rewrite:Strategy.sv:136:6";
					}
				}
, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) } , null); } }), new Thunk<silver.core.NMaybe>(new Thunk.Evaluable() { public final Object eval() {
					// The scrutinee is a copy of the condition's value attribute, decorated below
					// with no inherited attributes.
					final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)); } });
					return (silver.core.NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() {
						// Evaluating matchFail raises a Silver error stating that the condition
						// must return a boolean.
						final Thunk<silver.core.NMaybe> matchFail = new Thunk<silver.core.NMaybe>(new Thunk.Evaluable() { public final Object eval() { return (silver.core.NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() { new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() { return (silver.core.NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:Strategy.sv:137:6\n"))); } }); return (silver.core.NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("require condition should return a boolean"))); } }).eval(); } });
						// Examines the scrutinee; a node that is not booleanAST is followed
						// through its forwards until one matches or a non-forwarding node ends the
						// search in matchFail.
						return new PatternLazy<DecoratedNode, silver.core.NMaybe>() {
							@Override
							public final silver.core.NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									final Thunk<silver.core.NMaybe> matchFail_1 = matchFail;
									final DecoratedNode scrutinee_1 = scrutineeIter;
									final Node scrutinee_1_node = scrutinee_1.getNode();
									// Child 0 of a booleanAST holds the Boolean; true maps to
									// Just(unit) and false to Nothing.
									if (scrutinee_1_node instanceof PbooleanAST) {
										final Thunk<Boolean> patternValue = new Thunk<Boolean>(new Thunk.Evaluable() { public final Object eval() { return (Boolean) scrutinee_1.childAsIs(0); } });
										return (silver.core.NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() { new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() { return (silver.core.NMaybe) matchFail_1.eval(); } }); return (silver.core.NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable() { public final Object eval() { final Thunk<Boolean> condition = new Thunk<Boolean>(new Thunk.Evaluable() { public final Object eval() { return (Boolean) patternValue.eval(); } }); return ((condition.eval().booleanValue()) ? (new Pjust(false, new Punit(false))) : (new Pnothing(false))); } }).eval(); } }).eval();
									}
									// A node that does not forward cannot turn into a booleanAST,
									// so the match fails here.
									if ((!scrutinee_1.getNode().hasForward())) { return (silver.core.NMaybe) matchFail_1.eval(); }
									// Moves to the forwarded node and tries the match again.
									scrutineeIter = scrutinee_1.forward();
								}
							}
						}.eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
					} }).eval();
				} }) } , null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(135), Integer.valueOf(4), Integer.valueOf(142), Integer.valueOf(5), Integer.valueOf(3443), Integer.valueOf(3667));
			}
		};
	}
	/**
	 * Builds this production from a reflected AST, rejecting a result type other than Strategy, a
	 * child count other than 2 and any annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Prequire> {
		@Override
		public Prequire reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// Unification lets a resultType that is still a type variable accept Strategy.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:require AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:require expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// This production takes no annotations, so any annotation name fails the comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:require expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_pattern = null;
			Object c_cond = null;
			// Each child reify failure is rethrown with the production name, child name, child
			// count and child index to show where the failure sits.
			try {
				c_pattern = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:rewrite:require", "pattern", 2, 0, se);
			}
			try {
				c_cond = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:rewrite:require", "cond", 2, 1, se);
			}
			// The origin marks the node as built by reification from origAST under the given
			// rules.
			return new Prequire(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pattern, c_cond);
		}
		/**
		 * Takes children by position, pattern and then condition; the node gets no origin.
		 */
		@Override
		public Prequire constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_pattern = children[counter];
			counter++;
			final Object c_cond = children[counter];
			counter++;

			counter = 0;

			return new Prequire(c_pattern, c_cond);
		}
		@Override
		public String getName() { return "silver:rewrite:require"; }
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; } 
		@Override
		public String getTypeUnparse() { return "top::Strategy ::= pattern::ASTPattern cond::ASTExpr "; }

		/**
		 * Child and annotation counts match the checks performed in reify.
		 */
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh(){ return Prequire.occurs_inh; }
		@Override
		public String[] getChildNames() { return Prequire.childNames; }
		@Override
		public String[] getChildTypes() { return Prequire.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Prequire.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Prequire> getProdleton() { return prodleton; } 

	/**
	 * Shared singleton instances handed out by getProdleton and used for direct construction.
	 */
	public static final RTTIManager.Prodleton<Prequire> prodleton = new Prequire.Prodleton();
	public static final NodeFactory<NStrategy> factory = new Factory();

	/**
	 * Curried constructor with the type ASTPattern to ASTExpr to Strategy; children[0] is the
	 * pattern and children[1] the condition, and the origin comes from the caller's OriginContext.
	 */
	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored because the production declares none.
			return new Prequire(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:require";
		}
	}
}
