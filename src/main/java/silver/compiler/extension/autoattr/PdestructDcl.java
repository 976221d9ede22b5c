/*
 * Defines the environment record for an attribute declared by the destruct extension. It holds one
 * String child, fn, and two annotations, sourceGrammar and sourceLocation.
 * initProductionAttributeDefinitions fills static tables of lazy equations that all instances
 * share. Those equations report fn as the full name and give a constant compare key, an equality
 * test, a polymorphic decorated type scheme and an inherited flag. They also pick the handler
 * factories used for access, definition, attribution and propagation. Prodleton rebuilds instances
 * from reflected ASTs with shape checks, and Factory builds them from positional argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * A leaf declaration node with one undecorable child and no forward. Its per-production tables are
 * static arrays indexed by attribute offsets taken from the Init classes, so every instance reads
 * the same equations.
 */
public final class PdestructDcl extends NAttributeDclInfo {
	/**
	 * Offset of the fn child, used by the switch in getChild and getChildLazy and by childAsIs(0)
	 * in the equations below.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = {"fn"};
	public static final String[] childTypes = {null};
	/**
	 * Sized from the grammar's Init count. initProductionAttributeDefinitions fills the tyVar and
	 * inhsTyVar slots of localAttributes below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the superclass. Slots that initProductionAttributeDefinitions
	 * does not assign stay null, so getSynthesized returns null for them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One null entry for fn: a String child is never decorated, so it has no inherited-attribute
	 * equations.
	 */
	public static final common.Lazy[][] childInheritedAttributes = { null };
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a not-yet-evaluated value or, after getChild_fn runs once, the demanded
	 * StringCatter itself.
	 */
	private Object child_fn;
	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false. Only isUniqueInvocation and the two annotations reach the superclass.
	 */
	public PdestructDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
	}
	public PdestructDcl(final NOriginInfo origin, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PdestructDcl(final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PdestructDcl(final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Forces the stored value and writes the result back, so later calls skip evaluation. The cast
	 * fails with ClassCastException if the value is not a StringCatter.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch (i) {
		case i_fn:
			return false;
		default:
			return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		// Returns the forced value for index 0 and null for any other index, since the node has
		// exactly one child.
		switch (i) {
		case i_fn:
			return getChild_fn();
		default:
			return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		// Unlike getChild, this hands back the stored value without forcing it. Before the first
		// getChild_fn call it may still be a thunk.
		switch (i) {
		case i_fn:
			return this.child_fn;
		default:
			return null;
		}
	}
	@Override
	public final common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public final common.Lazy getSynthesized(final int attrOffset) {
		return synthesizedAttributes[attrOffset];
	}
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int prodOffset) {
		return localInheritedAttributes[prodOffset];
	}
	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int childOffset) {
		return childInheritedAttributes[childOffset];
	}
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:destructDcl erroneously claimed to forward");
	}
	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public final boolean isLocalDecorable(final int prodOffset) {
		return localDecorable[prodOffset];
	}
	@Override
	public final common.Lazy getLocal(final int prodOffset) {
		return localAttributes[prodOffset];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int prodOffset) {
		return localDecSites[prodOffset];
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
	public final String getName() {
		return "silver:compiler:extension:autoattr:destructDcl";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call, naming the AttributeDclInfo nonterminal.
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Assigns the lazy equations into the static tables. Until it runs, getSynthesized and
	 * getLocal return null for these offsets. Each equation receives the decorated node as context
	 * and reads children and locals through it.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The full name is the fn child taken as-is, so a declaration built with fn "x:y:a"
		// reports "x:y:a".
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(0); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 68, 17, 68, 19, 2246, 2248); } };
		// Every destructDcl shares this constant key, so ordering by key cannot tell two of them
		// apart, and isEqual below must compare fn.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("silver:compiler:extension:autoattr:destructDcl"); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 69, 2, 69, 32, 2252, 2282); } };
		// Equality reads the inherited compareTo node and walks it, then its forwards, until it
		// meets a destructDcl. It then tests that node's fn against this one's with the String Eq
		// instance and conjoins with true, so the result is exactly that string equality. For
		// example, "a" against "a" gives true and "a" against "b" gives false. A node that
		// forwards to a destructDcl("a") also compares equal to "a".
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			common.Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { @SuppressWarnings("unchecked") @Override public final DecoratedNode eval() {
			return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo); }});
			return (Boolean)new common.PatternLazy<DecoratedNode,Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			// Fallback value when the forward chain holds no destructDcl. It evaluates to false.
			common.Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:69:2\n"))); }});
			return false; }}).eval(); }});
			while (true) { final DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.getNode();
			if (scrutineeNode instanceof PdestructDcl) {
			// Lazily pulls the other declaration's fn child so it is read only when the comparison
			// needs it.
			final common.Thunk<StringCatter> fnPattern = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @SuppressWarnings("unchecked") @Override public final StringCatter eval() {
			return (StringCatter)scrutinee.childAsIs(0); }});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			return matchFail.eval(); }});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @SuppressWarnings("unchecked") @Override public final Boolean eval() {
			common.Thunk<StringCatter> fnValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @SuppressWarnings("unchecked") @Override public final StringCatter eval() {
			return (StringCatter)fnPattern.eval(); }});
			return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @SuppressWarnings("unchecked") @Override public final Object eval() {
			return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.<Object>childAsIsLazy(0),fnValue}, null); }}),true}, null); }}).eval(); }}).eval(); }
			// The end of the forward chain without a match gives the fallback result.
			if (!(scrutineeIter.getNode().hasForward())) {
			return (Boolean)matchFail.eval(); }
			// Moves to the forwarded node and retries the type test. The pattern therefore sees
			// through productions that forward to a destructDcl.
			scrutineeIter = scrutineeIter.forward(); } }}.eval(context, (DecoratedNode)matchExpr.eval()); }}).eval(); }}).eval(); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 69, 2, 69, 32, 2252, 2282); } };
		// A fresh type variable of star kind. Because it is a local, it is computed once per
		// decorated node, and every reference in typeScheme sees the same variable.
		localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((common.NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 71, 28, 71, 50, 2312, 2334); } };
		// A second fresh variable, this one of inherited-set kind, used as the inherited-set
		// argument of the decorated type.
		localAttributes[Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((common.NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 72, 32, 72, 56, 2368, 2392); } };
		// Binds both locals and quantifies over them, giving roughly "forall a i. Decorated a with
		// i". The same lazy locals appear in the bound list and in the body, so the quantified
		// variables match their occurrences. Forcing either local here triggers freshTyVar only
		// once per node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl),new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl),ConsCell.nil)), new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl)), new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl)))); }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 73, 19, 73, 98, 2413, 2492); } };
		// Marks the attribute as inherited. Together with the inherited handlers below, it makes
		// uses follow inherited-attribute rules.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 74, 20, 74, 24, 2514, 2518); } };
		// Access on a decorated value goes through the inherited-access handler.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PinhDecoratedAccessHandler.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 76, 31, 76, 56, 2554, 2579); } };
		// Access on an undecorated value selects the error handler, as data access does in the
		// next equation.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 77, 33, 77, 65, 2614, 2646); } };
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 78, 26, 78, 58, 2674, 2706); } };
		// Equations that define this attribute are built with the inherited-attribute definition
		// production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PinheritedAttributeDef.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 79, 26, 79, 47, 2734, 2755); } };
		// Occurs-on declarations for this attribute are routed to the destruct-specific
		// attribution production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.extension.autoattr.PdestructAttributionDcl.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 80, 30, 80, 52, 2817, 2839); } };
		// A propagate statement naming this attribute builds its equations through the destruct
		// propagation production.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { @SuppressWarnings("unchecked") @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.extension.autoattr.PpropagateDestruct.factory; }
			@Override public final NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 81, 28, 81, 45, 2869, 2886); } };
	}
	/**
	 * Single shared instance that the runtime type machinery uses to reify, construct and describe
	 * this production.
	 */
	public static final common.RTTIManager.Prodleton<PdestructDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructDcl> {
		@Override
		public final PdestructDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when JVM assertions are enabled. The per-index annotation reads below rely
		// on the two arrays lining up.
		assert( annotationNames.length == annotationASTs.length );
		int sourceGrammarIndex = 0;
		int sourceLocationIndex = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
				// Fails when the caller asks for a different nonterminal, for example reifying
				// this AST as a Location.
				if(!common.TypeRep.unify(resultType,givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructDcl AST.");
				}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
						
			// Arrays.equals compares in order, so the two expected names given in reverse order
			// are rejected.
			if(!(java.util.Arrays.equals(annotationNames,expectedAnnotationNames))) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fn;
			Object a_silver_compiler_definition_env_sourceGrammar;
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				// fn must reify as a String. A failure is wrapped with the production name, the
				// child name, the child count and the child index.
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
				a_silver_compiler_definition_env_sourceGrammar = null;
			} catch (common.exceptions.SilverException trace) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "fn", 1, 0, trace);
			}
			try {
				// Annotations are read by position: index 0 is sourceGrammar as a String, and
				// index 1 is sourceLocation as a Location. Their order matches
				// expectedAnnotationNames above.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
				a_silver_compiler_definition_env_sourceLocation = null;
			} catch (common.exceptions.SilverException trace) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceGrammar", trace);
			}
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
				
			} catch (common.exceptions.SilverException trace) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceLocation", trace);
			}
			return new PdestructDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public final PdestructDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			// Resets the index because annotations come from their own array, starting at 0 for
			// sourceGrammar.
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PdestructDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public final String getName() { return "silver:compiler:extension:autoattr:destructDcl"; }
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
		@Override
		public final String getTypeUnparse() { return "top::AttributeDclInfo ::= fn::String ";}
		@Override
		public final int getChildCount() { return 1; }
		/**
		 * Matches the two names in expectedAnnotationNames that reify and constructDirect consume.
		 */
		@Override
		public final int getAnnoCount() { return 2; }
		
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return PdestructDcl.childInheritedAttributes; }
	}
	@Override
	public final common.RTTIManager.Prodleton<PdestructDcl> getProdleton() { return prodleton; }
	public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();
	/**
	 * Builds nodes from positional arrays: children[0] is fn, annotations[0] is sourceGrammar and
	 * annotations[1] is sourceLocation. The origin context it receives is not passed to the
	 * constructor.
	 */
	public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructDcl(children[0], annotations[0], annotations[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried function type with one positional child plus the named annotations
			// sourceGrammar and sourceLocation. It takes String, String and Location in that order
			// and yields AttributeDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:destructDcl"; }
	}
}
