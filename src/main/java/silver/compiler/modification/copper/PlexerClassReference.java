/*
 * Defines the Silver expression node for a reference to a lexer class member, built over a single
 * decorated QName child named q. Each instance holds only that child and its origin information.
 * The attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. Until it runs, the entries it sets stay null. The
 * equations do the following: unparse comes from the child, freeVars is the set holding the
 * child's name, and errors reports a message when the inherited frame does not permit actions. The
 * type is always a list of terminal ids, translation is built from the looked-up full name, and
 * the substitution passes through unchanged. The node never forwards. Prodleton rebuilds it from a
 * reflected AST, and Factory builds it from runtime arguments.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.compiler.modification.list.PlistType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PfromList;

public final class PlexerClassReference extends silver.compiler.definition.core.NExpr {

/**
 * Position of q in the child arrays, matching childNames and the single row of
 * childInheritedAttributes.
 */
public static final int i_q = 0;
public static final String[] childNames = {"q"};
/**
 * The one entry is null, so no type name is recorded for the child here.
 */
public static final String[] childTypes = {null};

/**
 * Every per-local array below is sized by this count, so a local's index must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassReference;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the synthesized-attribute numbering of NExpr and shared by all instances, so an
 * equation stored here applies to every node of this production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * One row per child. Row 0 is sized in the static block because its length depends on the child's
 * nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Only ever returned to callers, because hasForward is false and nothing here forwards.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for the single child, meaning no inherited-context type variable is attached to it.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Starts as whatever the constructor received, which may be unevaluated. After the first
 * getChild_q call it holds the resulting DecoratedNode.
 */
private Object child_q;

static {
	// Sized to QName's inherited-attribute count because q is a QName.
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
}

/**
 * All shorter constructors funnel here. A null origin and uniqueInvocation false are the defaults
 * they pass.
 */
public PlexerClassReference(final NOriginInfo origin, final boolean uniqueInvocation, Object c_q) {
	super(origin, uniqueInvocation);
	this.child_q = c_q;
}
public PlexerClassReference(final NOriginInfo origin, Object c_q) {
	this(origin, false, c_q);
}
public PlexerClassReference(final boolean uniqueInvocation, Object c_q) {
	this(null, uniqueInvocation, c_q);
}
public PlexerClassReference(Object c_q) {
	this(null, c_q);
}

public final DecoratedNode getChild_q() {
	// Util.demand forces the stored value, and writing the result back means later calls skip
	// evaluation. The cast requires the forced value to be a DecoratedNode.
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * Only index 0 is a child, and it is decorable. Any other index answers false rather than failing.
 */
@Override
public boolean isChildDecorable(int i) {
	switch(i) {
	case 0: return true;
	default: return false;
	}
}

@Override
public Object getChild(int i) {
	switch(i) {
	case 0: return this.getChild_q();
	default: return null;
	}
}

/**
 * Returns the stored value without forcing it, so it may still be unevaluated unless getChild_q
 * ran first.
 */
@Override
public Object getChildLazy(int i) {
	switch(i) {
	case 0: return this.child_q;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(int i) {
	switch(i) {
	default: return null;
	}
}

public final int getNumberOfChildren() { return 1; }

@Override
public common.Lazy getSynthesized(final int index) {
  return this.synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(int index) {
  return this.localInheritedAttributes[index];
}
@Override
public Lazy[] getChildInheritedAttributes(int index) {
  return this.childInheritedAttributes[index];
}

/**
 * Depends on the context having a forward parent, since the result is that parent's undecorated
 * node.
 */
@Override
public common.Node evalUndecorate(DecoratedNode context) {
	// Undecorate via the node this one was forwarded from.
	return context.getForwardParent().undecorate();
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false, in which case it fails with an
 * internal error.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassReference erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int index) {
	return localIsForward[index];
}

@Override
public boolean isLocalDecorable(int i) {
	return localDecorable[i];
}

@Override
public common.Lazy getLocal(int i) {
	return localAttributes[i];
}
@Override
public common.Lazy getLocalDecSite(int i) {
	return localDecSites[i];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

@Override
public String getName() {
  return "silver:compiler:modification:copper:lexerClassReference";
}

@Override
public NExpr duplicate(common.Node redex, ConsCell newNotes) {
    NOriginInfo oi = redex != null
            ? new PoriginAndRedexOriginInfo(this, redex, newNotes, Boolean.valueOf(true), newNotes, OriginsUtil.SET_AT_NEW_OIT)
            : new PoriginOriginInfo(this, Boolean.valueOf(true), newNotes, OriginsUtil.SET_AT_NEW_OIT);
    // The new node receives the same child_q reference, forced or not, rather than a rebuilt
    // child.
    return new PlexerClassReference(oi, child_q);
}
@Override
public NExpr updateOriginInfo(NOriginInfo oi) {
	// Keeps child_q as is and changes only the origin.
	return new PlexerClassReference(oi, child_q);
}

@Override
public final TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Must run before any attribute of this production is demanded, since the tables it fills start
 * out empty.
 */
static void initProductionAttributeDefinitions() {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// Unparsing this expression is exactly the unparse of the decorated QName child.
		return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(79), Integer.valueOf(16), Integer.valueOf(79), Integer.valueOf(25), Integer.valueOf(2562), Integer.valueOf(2571));
	}

};
// freeVars is a collection attribute. The node is created only when absent, so contributions
// installed by other code are kept, and setBase adds this production's base value.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// Builds a string set from a one-element list holding the child's name, ordered by the
		// String Ord instance. For a child named x the result is the set {x}.
		return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(80), Integer.valueOf(18), Integer.valueOf(80), Integer.valueOf(39), Integer.valueOf(2591), Integer.valueOf(2612));
	}

});
// Same create-if-absent rule as freeVars, applied to the errors collection.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// Negates permitActions of the inherited frame. If actions are permitted the base is the
		// empty list; if not, it is a one-element list with the error below. The frame is only
		// examined when this equation is demanded.
		return (((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not()
				.invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>(){

						@Override
public final Object eval() {
							// The frame is decorated here with no extra inherited attributes, and
							// then permitActions is read from it.
							return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr))
								.decorate(context, (Lazy[])null, (Lazy)null)
								.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
						}

					})
				}, null)).booleanValue() ? new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>(){

					@Override
public final Object eval() {
						// The error takes its location from this node's context, so it points at
						// the reference itself.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("References to lexer class members can only be made in action blocks"));
					}

				}), common.ConsCell.nil) : common.ConsCell.nil);
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(82), Integer.valueOf(16), Integer.valueOf(84), Integer.valueOf(23), Integer.valueOf(2631), Integer.valueOf(2796));
	}

});
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// The type never depends on the child: it is always a list of terminal ids, and each
		// constructed type gets its own new construction origin.
		return new PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(87), Integer.valueOf(16), Integer.valueOf(87), Integer.valueOf(42), Integer.valueOf(2880), Integer.valueOf(2906));
	}

};
synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// Passes the child's looked-up full name to PmakeCopperName as a thunk, so the lookup
		// happens only if the name is needed.
		return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){

			@Override
public final Object eval() {
				// Reads fullName from a copy of the child's lookupValue, obtained through
				// attrAccessCopy.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}

		}));
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(89), Integer.valueOf(20), Integer.valueOf(89), Integer.valueOf(58), Integer.valueOf(2931), Integer.valueOf(2969));
	}

};
synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// The lazy translation is the same text as translation, so the two never differ for this
		// production.
		return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(90), Integer.valueOf(24), Integer.valueOf(90), Integer.valueOf(39), Integer.valueOf(2995), Integer.valueOf(3010));
	}

};
synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy () {
	

	@Override
public final Object eval(final DecoratedNode context) {
		OriginContext me_ctx = context.originCtx;
		// No type constraints arise here, so the substitution leaving this node equals the one
		// that arrived.
		return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
	}

	@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(92), Integer.valueOf(16), Integer.valueOf(92), Integer.valueOf(29), Integer.valueOf(3051), Integer.valueOf(3064));
	}

};
}


/**
 * Rebuilds this production from a reflected AST node, checking type, arity and annotations before
 * reifying the child.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassReference> {
  @Override
  public final PlexerClassReference reify(final NAST origASTNode, final ConsCell reificationRules, final TypeRep localsType, final NAST[] reifiedChildren, final String[] annonames, silver.core.NAST[] anputs) {
	  // Annotation names and values must pair one-to-one.
	  assert(anputs.length == annonames.length);

  	// Build the production's type and check it against the requested one
  	TypeRep prodType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    
    // Fails unless the requested type unifies with Expr, the only type this production builds.
    if (!TypeRep.unify(localsType, prodType)) {
    	throw new SilverError("reify is constructing " + localsType.toString() + ", but found " + prodType.toString() + " production silver:compiler:modification:copper:lexerClassReference AST.");
    }

    // Exactly one child is accepted. Any other count is an error naming the count received.
    if (reifiedChildren.length != 1) {
    	throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected 1 child(ren), but got " + reifiedChildren.length + ".");
    }
		
		final String[] expectedAnnoNames = 
				new String[0];
		// The expected list is empty, so any annotation name at all makes the arrays differ and
		// raises an error.
		if(!Arrays.equals(annonames, expectedAnnoNames))
			throw new SilverError("Production silver:compiler:modification:copper:lexerClassReference expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annonames, "none") + ".");

    Object c_q;
    
    try {
    
    // Reifies the child as a decorated QName. A failure is rethrown with the production name, the
    // child name q, the child count and the index, so the trace points at this child.
    c_q = Reflection.reify(reificationRules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), reifiedChildren[0]);
    
    	} catch (SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassReference", "q", 1, 0, e);
	}
    

    // The origin records the source AST node and the reification rules, marked as coming from
    // reification.
    return new PlexerClassReference(new PoriginOriginInfo(origASTNode, Boolean.valueOf(true), reificationRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
  }

	@Override
	public PlexerClassReference constructDirect(Object[] children, Object[] annotations) {
		// Takes the first element of children as q and never reads annotations.
		int i = 0;
		Object ch_0 = children[i]; i++;
		i = 0;
		return new PlexerClassReference(ch_0);
	}

  public final String getName() {
    return "silver:compiler:modification:copper:lexerClassReference";
  }
  @Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

  /**
   * Signature text for display, showing the single QName child and the Expr result.
   */
  public final String getTypeUnparse() {
			return "top::Expr ::= @q::QName ";
	}
  
  public int getChildCount() {
	return 1;
  }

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
 * Single shared instance that getProdleton returns for every node of this production.
 */
public static final RTTIManager.Prodleton<PlexerClassReference> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PlexerClassReference> getProdleton() { return prodleton; }

/**
 * Shared factory used when this production is applied as a runtime function value.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses only children[0]. The annotations array is ignored, and the origin is a new
		// construction origin from the caller's context.
		return new PlexerClassReference(originCtx.makeNewConstructionOrigin(true), children[0]);
	}

	
	@Override
	public final AppTypeRep getType() {
	  // A one-argument function type with no annotation names, taking a decorated QName and giving
	  // an Expr, which agrees with getTypeUnparse.
	  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { })
	,
		new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:modification:copper:lexerClassReference";
	}

}
}
