/*
 * Represents one match rule in abstract form: a pattern list pl, an optional condition cond and a
 * result expression e. Only e is a decorable child, so pl and cond are kept as plain values and
 * read with childAsIs. initProductionAttributeDefinitions wires three synthesized attributes.
 * freeVars gathers bound names with boundNames and removes them from the free variables of e and
 * the condition. hasCondition reads cond's isJust, and unparse goes to unparse. patterns and
 * firstIsVariable read the pattern list of any rule that forwards to this production.
 */
package silver.compiler.extension.patternmatching;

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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:patternmatching:matchRule :: silver:compiler:extension:patternmatching:AbstractMatchRule.
public final class PmatchRule extends silver.compiler.extension.patternmatching.NAbstractMatchRule {
	/**
	 * Positions of pl, cond and e; getChild, reify and the tables below all follow this order.
	 */
	public static final int i_pl = 0;
	public static final int i_cond = 1;
	public static final int i_e = 2;
	public static final String[] childNames = { "pl", "cond", "e" };
	/**
	 * The null entries stand for pl and cond, which are not decorated as nonterminal children.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Only e gets an inherited-attribute row; the rows for pl and cond stay null because those
	 * children are never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds a pending value until its getter forces it and stores the result.
	 */
	private Object child_pl;
	private Object child_cond;
	private Object child_e;

	public PmatchRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pl = c_pl;
		this.child_cond = c_cond;
		this.child_e = c_e;
	}

	public PmatchRule(final NOriginInfo origin, final Object c_pl, final Object c_cond, final Object c_e) {
		this(origin, false, c_pl, c_cond, c_e);
	}

	/**
	 * Forces pl and caches it; pl must be a ConsCell list.
	 */
	public final common.ConsCell getChild_pl() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_pl);
		child_pl = result;
		return result;
	}
	/**
	 * cond is a Maybe; when it is a just, it holds the pair that unparse and freeVars read.
	 */
	public final silver.core.NMaybe getChild_cond() {
		final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_cond);
		child_cond = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only e is decorable, so the decorated context hands pl and cond over as is.
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_pl();
			case 1: return getChild_cond();
			case 2: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_pl;
			case 1: return child_cond;
			case 2: return child_e;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// pl and cond are kept as stored; only e is replaced by the context's undecorated form.
		return new PmatchRule(this.origin, this.child_pl, this.child_cond, context.childUndecoratedLazy(i_e));
	}

	@Override
	public boolean hasForward() {
		// This production never forwards, and evalForward throws if it is called.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:patternmatching:matchRule";
	}

	@Override
	public silver.compiler.extension.patternmatching.NAbstractMatchRule duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; otherwise only this node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only e is duplicated, with no redex; pl and cond are shared with this node.
		return new PmatchRule(oi, this.child_pl, this.child_cond, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.patternmatching.NAbstractMatchRule updateOriginInfo(final NOriginInfo oi) {
		// All three children are reused as stored, with only the origin replaced.
		return new PmatchRule(oi, this.child_pl, this.child_cond, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
	}

	@Override
	public final RTTIManager.Prodleton<PmatchRule> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PmatchRule> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule> {
		@Override
		public PmatchRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify checks that the requested type unifies with AbstractMatchRule, that there are
			// three child ASTs and no annotations. It then reifies pl as a list, cond as a Maybe
			// and e as a core Expr.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep()), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "pl", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep()), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "cond", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "e", 3, 2, e);
			}
			final Object[] an = new Object[0];
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PmatchRule(oi, c[0], c[1], c[2]);
		}

		@Override
		public PmatchRule constructDirect(final Object[] children, final Object[] annos) {
			// No origin is recorded; children must be in the order pl, cond, e.
			return new PmatchRule(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NAbstractMatchRule> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NAbstractMatchRule.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::AbstractMatchRule ::= pl::[a] cond::Maybe<a> e::Expr";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> {
		@Override
		public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmatchRule(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep())), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}
	}

	// The unparse of a rule: its patterns, its condition (when e or when e matches p) and " -> e".
	static common.StringCatter unparse(final DecoratedNode context) {
		// Each pattern is demanded as a DecoratedNode and its unparse is read, then the results
		// are joined with ", ". For patterns x and y, a guard c with pattern p and body b, the
		// result is "x, y when c matches p -> b"; with no condition it is "x, y -> b".
		final java.util.List<String> ps = new java.util.ArrayList<>();
		for (ConsCell l = (ConsCell) context.childAsIs(i_pl); !l.nil(); l = l.tail()) {
			ps.add(((DecoratedNode) Util.demand(l.head())).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern).toString());
		}
		String cond = "";
		final silver.core.NMaybe c = (silver.core.NMaybe) context.childAsIs(i_cond);
		// The condition pair's fst is the guard expression and its snd optionally holds a pattern;
		// the matches part is added only when snd is a just.
		if (c instanceof silver.core.Pjust) {
			final silver.core.NPair cp = (silver.core.NPair) Util.demand(((silver.core.Pjust) c).getChild__G_0());
			cond = " when " + ((Node) Util.demand(cp.getAnno_silver_core_fst())).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
			final silver.core.NMaybe mp = (silver.core.NMaybe) Util.demand(cp.getAnno_silver_core_snd());
			if (mp instanceof silver.core.Pjust) {
				cond += " matches " + ((Node) Util.demand(((silver.core.Pjust) mp).getChild__G_0())).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
			}
		}
		// Unlike the patterns, e is read through its decorated child.
		return new common.StringCatter(String.join(", ", ps) + cond + " -> " + context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
	}

	// The patterns of a rule, following its forwards to the matchRule it is.
	static ConsCell patterns(final Object rule) {
		// The rule is decorated under TopNode.singleton with no inherited attributes supplied.
		DecoratedNode d = ((Node) Util.demand(rule)).decorate(common.TopNode.singleton, null, null);
		// Each forward step moves one level down the forwarding chain; the loop ends only on
		// reaching a matchRule node.
		while (!(d.getNode() instanceof PmatchRule)) {
			d = d.forward();
		}
		// pl is returned as stored, without forcing its elements.
		return (ConsCell) d.childAsIs(i_pl);
	}

	// Whether the first pattern of a rule is a variable.
	static boolean firstIsVariable(final Object rule) {
		// Takes the head of the rule's pattern list, so the list must be non-empty. The head must
		// be a DecoratedNode, and its patternIsVariable value must be a Boolean.
		return (Boolean) ((DecoratedNode) Util.demand(patterns(rule).head())).synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern);
	}

	// Adds the names a pattern (or pattern list) binds: a variable's name, and the names bound by
	// the patterns inside a production pattern.
	static void boundNames(final Object p, final java.util.List<Object> names) {
		// p may be a pending value, a decorated node or an undecorated node; it is forced and
		// unwrapped first so that the instanceof tests see the production.
		final Object v = Util.demand(p);
		final Node n = v instanceof DecoratedNode ? ((DecoratedNode) v).getNode() : (Node) v;
		if (n instanceof PvarPattern) {
			// A variable pattern contributes the name attribute of its Name child.
			names.add(((PvarPattern) n).getChild_v().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
		} else if (n instanceof PprodAppPattern || n instanceof PprodAppPattern_named) {
			// Both production-pattern forms recurse into the child at position
			// PprodAppPattern.i_ps.
			boundNames(n.getChild(PprodAppPattern.i_ps), names);
		} else if (n instanceof PpatternList_more) {
			// A longer pattern list adds the names of its head before those of its tail, keeping
			// left-to-right order; pattern kinds not tested here add nothing.
			boundNames(n.getChild(PpatternList_more.i_p), names);
			boundNames(n.getChild(PpatternList_more.i_ps), names);
		} else if (n instanceof PpatternList_one) {
			boundNames(n.getChild(PpatternList_one.i_p), names);
		}
	}

	// The free variables of the expression and condition, less the names the patterns bind.
	static Object freeVars(final DecoratedNode context) {
		// An origin context built from this node is passed to the tree-set calls below.
		final OriginContext originCtx = new OriginContext(context.getNode(), null);
		final int fv = silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr;
		final java.util.List<Object> names = new java.util.ArrayList<>();
		// Names are collected over the patterns from left to right, in source order.
		for (ConsCell l = (ConsCell) context.childAsIs(i_pl); !l.nil(); l = l.tail()) {
			boundNames(l.head(), names);
		}
		// Starts from the free variables of e.
		Object vars = context.childDecorated(i_e).synthesized(fv);
		final silver.core.NMaybe c = (silver.core.NMaybe) context.childAsIs(i_cond);
		if (c instanceof silver.core.Pjust) {
			final silver.core.NPair cp = (silver.core.NPair) Util.demand(((silver.core.Pjust) c).getChild__G_0());
			// Adds the guard's free variables. Names bound by the guard's match pattern then join
			// names, so they are removed from the whole set, including e's variables.
			vars = silver.util.treeset.Punion.invoke(originCtx, ((Node) Util.demand(cp.getAnno_silver_core_fst())).synthesized(fv), vars);
			final silver.core.NMaybe mp = (silver.core.NMaybe) Util.demand(cp.getAnno_silver_core_snd());
			if (mp instanceof silver.core.Pjust) {
				boundNames(((silver.core.Pjust) mp).getChild__G_0(), names);
			}
		}
		// Turns names into a ConsCell in the same order by consing from the end: for [x, y], k = 1
		// gives (y) and k = 0 gives (x, y).
		ConsCell bound = ConsCell.nil;
		for (int k = names.size() - 1; k >= 0; k--) {
			bound = new ConsCell(names.get(k), bound);
		}
		// Removes the bound names from the collected free-variable set and returns the result.
		return silver.util.treeset.PremoveAll.invoke(originCtx, bound, vars);
	}

	static void initProductionAttributeDefinitions() {
		// Registers the synthesized attribute equations; freeVars and unparse are computed from
		// the decorated context when they are read.
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = PmatchRule::freeVars;
		// hasCondition = cond.isJust
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = context -> ((silver.core.NMaybe) context.childAsIs(i_cond)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = PmatchRule::unparse;
	}
}
