/*
 * Implements a production statement with three children: a Boolean flag, a decorated attribute
 * name `syn`, and a String `inh` naming another attribute. It has no attribute equations of its
 * own beyond unparse and instead forwards to an ordinary attribute definition built from the
 * enclosing production's signature. That definition sets the output's `syn` to a case over the
 * output's `inh`. One rule matches the enclosing production, binds each input under its name plus
 * "2", and joins one comparison per input with `&&`, seeded by `true`; a wildcard rule yields
 * `false`. Per input, the comparison is `silver:core:eq(x, x2)` when the environment has no
 * occurrence of `syn` on that input's type, and `x.syn` otherwise. Static tables describe children
 * and attributes to the runtime, Prodleton rebuilds the node from an AST, and Factory builds it
 * from an argument array.
 */
package silver.compiler.extension.autoattr;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A ProductionStmt whose hasForward returns true, so the runtime can consult the tree returned by
 * evalForward for anything not answered by this class's own static tables.
 */
public final class PpropagateEquality extends NProductionStmt  {
/**
 * Child indices are chained, so includeShared is 0, syn is 1 and inh is 2; inserting a child
 * shifts every later index, and the switches in getChild, getChildLazy and isChildDecorable must
 * follow.
 */
public static final int i_includeShared = 0;
public static final int i_syn = 1+i_includeShared;
public static final int i_inh = 1+i_syn;
/**
 * Order must match the index constants above; Prodleton.getChildNames returns this array.
 */
public static final String[] childNames = {"includeShared", "syn", "inh"};
/**
 * One entry per child, all null here.
 */
public static final String[] childTypes = {null, null, null};


/**
 * The local-attribute count comes from the Init counter for this production and sizes every
 * per-local array below, so all local accessors share one index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateEquality;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the synthesized-attribute count inherited from NProductionStmt;
 * initProductionAttributeDefinitions fills only the unparse slot, and every other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, indexed by the child constants; only the syn row is allocated, in the static
 * block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the inherited-attribute count of NProductionStmt; nothing in this class writes into it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	
	// Only syn gets a row, sized by QName's inherited-attribute count, because it is the only
	// decorable child; the includeShared and inh rows stay null.
	childInheritedAttributes[i_syn] = new Lazy[NQName.num_inh_attrs];
}


	/**
	 * Each child field holds either a Thunk or an already forced value until its getter runs and
	 * replaces it.
	 */
	private Object child_includeShared;
	private Object child_syn;
	private Object child_inh;
	

	/**
	 * Stores the children without forcing them; origin may be null, as the shorter constructors
	 * pass null.
	 */
	public PpropagateEquality(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh) {
		super(origin, isUniqueInvocation);
		child_includeShared = c_includeShared;
		child_syn = c_syn;
		child_inh = c_inh;
	}
	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public PpropagateEquality(final NOriginInfo origin, final Object c_includeShared, final Object c_syn, final Object c_inh) {
		this(origin, false, c_includeShared, c_syn, c_inh);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PpropagateEquality(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh) {
		this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh);
	}
	/**
	 * Delegates with a null origin and isUniqueInvocation false.
	 */
	public PpropagateEquality(final Object c_includeShared, final Object c_syn, final Object c_inh) {
		this(null, c_includeShared, c_syn, c_inh);
	}

	

/**
 * Forces the child on first read; a non-Boolean value fails here with a ClassCastException.
 */
public final Boolean getChild_includeShared() {
	final Boolean result = (Boolean)Util.demand(child_includeShared);
	child_includeShared = result; // store the Boolean, rather than the Thunk
	return result;
}

/**
 * syn arrives already decorated, so the forced value is cast to DecoratedNode rather than to an
 * undecorated QName.
 */
public final DecoratedNode getChild_syn() {
	final DecoratedNode result = (DecoratedNode)Util.demand(child_syn);
	child_syn = result; // store the DecoratedNode, rather than the Thunk
	return result;
}

/**
 * The inh child is a String, kept in the runtime as a StringCatter.
 */
public final StringCatter getChild_inh() {
	final StringCatter result = (StringCatter)Util.demand(child_inh);
	child_inh = result; // store the StringCatter, rather than the Thunk
	return result;
}


/**
 * Only index 1 (syn) is decorable, which agrees with the static block allocating an
 * inherited-attribute row for that child alone; unknown indices give false.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
	}
}


/**
 * Forces and caches through the typed getters; an index outside 0 to 2 returns null instead of
 * throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_includeShared();
		case 1: return getChild_syn();
		case 2: return getChild_inh();
		default: return null;
	}
}


/**
 * Returns the raw field without forcing it, so the result may still be a Thunk or may be a forced
 * value if a getter already ran.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_includeShared;
		case 1: return child_syn;
		case 2: return child_inh;
		default: return null;
	}
}

/**
 * The switch has no cases, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
		
		
		default: return null;
	}
}

/**
 * Must agree with childNames, the Prodleton child count and the three-way check in reify.
 */
@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * Reads the shared static table; the result is null for any synthesized attribute not defined in
 * initProductionAttributeDefinitions.
 */
public Lazy getSynthesized(final int index) {
	return PpropagateEquality.synthesizedAttributes[index];
}

/**
 * Rows of localInheritedAttributes are never allocated in this class, so each returned row is
 * null.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

/**
 * Returns null for keys 0 and 2, since only the syn row is allocated.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Undecorating this node returns what undecorate gives for the context's forward parent, cast to
 * Node.
 */
public Node evalUndecorate(DecoratedNode context) {
	return (Node)context.getForwardParent().undecorate();
}

/**
 * Always true, so the runtime relies on evalForward for this node's meaning.
 */
public boolean hasForward() {
	return true;
}

public Node evalForward(final DecoratedNode context) {
	// Builds the forward directly from syntax nodes and tokens rather than by parsing text: an
	// attribute definition whose left side is out.syn, with out being the signature's output
	// element name, and whose right side is the case expression assembled below. Every sub-node
	// gets a fresh construction origin from the current node. Every token is wrapped in a Thunk,
	// so its location is computed only when read. The finished tree goes through
	// duplicateForForwarding with the current node, and that result is returned as the forward.
	return (Node)new PattributeDef((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PconcreteDefLHS((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PmakeName.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Gets the output element's name by decorating the inherited frame, reading its signature,
		// then the signature's output element and that element's name. The same chain is repeated
		// for the case scrutinee, so both sides name the same output.
		return((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(6), Integer.valueOf(37), Integer.valueOf(58), Integer.valueOf(1184), Integer.valueOf(1236)));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Token locations come from fromMaybe: the parsed origin location of the ambient origin
		// when one exists, otherwise the fixed location given first. Each token below follows this
		// pattern.
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(58), Integer.valueOf(37), Integer.valueOf(59), Integer.valueOf(1236), Integer.valueOf(1237)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The ambient origin is constructed afresh on each evaluation, so the location reflects
		// whatever origin is ambient when the thunk is forced, not when the tree was built.
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PqNameAttrOccur((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Applies Pnew to the decorated syn child so PqNameAttrOccur receives a QName value
		// instead of the decorated node itself.
		return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context.childDecoratedLazy(1)));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(76), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(1254), Integer.valueOf(1255)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PcaseExpr_c((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The case keyword begins the right-hand side; its scrutinee is out.inh.
		return new TCase_kwd(new StringCatter("case"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(8), Integer.valueOf(38), Integer.valueOf(12), Integer.valueOf(1264), Integer.valueOf(1268)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PexprsSingle((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Paccess((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PmakeName.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Same lookup chain as the left-hand side, giving the output element's name as the base of
		// the scrutinee.
		return((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(13), Integer.valueOf(38), Integer.valueOf(65), Integer.valueOf(1269), Integer.valueOf(1321)));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(65), Integer.valueOf(38), Integer.valueOf(66), Integer.valueOf(1321), Integer.valueOf(1322)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PqNameAttrOccur((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PqNameId((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// inh is a plain string, so makeName turns it into the name of the attribute read from the
		// scrutinee; for inh "x" the scrutinee is out.x.
		return PmakeName.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context.childAsIsLazy(2), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(66), Integer.valueOf(38), Integer.valueOf(76), Integer.valueOf(1322), Integer.valueOf(1332)));
	}
}))))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TOf_kwd(new StringCatter("of"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(77), Integer.valueOf(38), Integer.valueOf(79), Integer.valueOf(1333), Integer.valueOf(1335)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Optional leading bar before the first match rule.
		return new TOpt_Vbar_t(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(39), Integer.valueOf(8), Integer.valueOf(39), Integer.valueOf(9), Integer.valueOf(1344), Integer.valueOf(1345)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PmRuleList_cons((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PmatchRule_c((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PpatternList_one((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PprodAppPattern((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PqName.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The first rule's pattern names the enclosing production by the signature's full name, so
		// only values built by that same production reach the comparison body.
		return((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
	}
}));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The parentheses, commas, `&&` tokens and the true constant fall back to bogusLoc instead
		// of a fixed location when no parsed origin location exists.
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PbogusLoc.invoke(new OriginContext(context.getNode(), (NOriginInfo)null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Folds the per-input variable patterns from the right onto an empty pattern list. For
		// inputs a and b this gives a2 , (b2 , nil), which reads prod(a2, b2); with no inputs only
		// nil remains and the pattern is prod().
		return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// invokePartial fills only argument 1, the comma token, and leaves the pattern and the
		// rest of the list as the two arguments foldr supplies.
		return PpatternList_more.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PbogusLoc.invoke(new OriginContext(context.getNode(), (NOriginInfo)null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
})});
	}
}), new PpatternList_nil((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Maps each input element of the signature to a variable pattern, keeping the signature's
		// input order so variables line up with the production's children.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] {
new NodeFactory<NPattern>() {
	public final NPattern invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
		// Each pattern variable is the element's name with "2" appended. Input x binds x2, and the
		// comparison built later refers to that same suffixed name.
		return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The lambda argument is a NamedSignatureElement; it is decorated only to read its
		// elementName.
		return((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), 
new StringCatter("2")}, null);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(39), Integer.valueOf(10), Integer.valueOf(49), Integer.valueOf(19), Integer.valueOf(1346), Integer.valueOf(1748)));
	}
}));
	}

	// The lambda is typed as a one-argument function from NamedSignatureElement to Pattern, which
	// the list map uses.
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
	}

	// Label used when this lambda is printed, for instance in diagnostics.
	public final String toString() {
		return "lambda at silver:compiler:extension:autoattr:Equality.sv:39:10";
	}
}, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The list mapped over is the signature's inputElements, so the pattern has exactly one
		// variable per input.
		return((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
})}, null);
	}
})));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PbogusLoc.invoke(new OriginContext(context.getNode(), (NOriginInfo)null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Arrow separating the first rule's pattern from its body.
		return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(49), Integer.valueOf(20), Integer.valueOf(49), Integer.valueOf(22), Integer.valueOf(1749), Integer.valueOf(1751)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Folds the per-input comparisons from the right with `&&`, seeded by `true`. For inputs a
		// and b the body is ea && (eb && true). With no inputs, the body of this rule is just the
		// constant true.
		return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Fills only the `&&` token, argument 1 of Pand, leaving the left operand and the
		// accumulated right operand to foldr.
		return Pand.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TAnd_t(new StringCatter("&&"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PbogusLoc.invoke(new OriginContext(context.getNode(), (NOriginInfo)null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
})});
	}
}), new PtrueConst((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The fold's seed, so every chain ends in `&& true`.
		return new TTrue_kwd(new StringCatter("true"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PbogusLoc.invoke(new OriginContext(context.getNode(), (NOriginInfo)null));
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Maps each input element to one Boolean expression; which form it takes depends on the
		// occurrence check that follows.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Object[] {
new NodeFactory<NExpr>() {
	public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
		// Chooses the comparison per input. getOccursDcl is given the syn attribute's full name,
		// the input's type name and this statement's environment. An empty result means syn does
		// not occur on that type, and the input becomes silver:core:eq(x, x2); otherwise it
		// becomes x.syn. For an input of a type without syn, the result is the eq call.
		return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetOccursDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The syn attribute's full name comes from the decorated syn child's lookupAttribute
		// result, copied with attrAccessCopy before its dcl is read.
		return((Decorable)((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
}), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Type name taken from the input element's typerep, copied with attrAccessCopy and
		// decorated to read typeName.
		return((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
	}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
	}
})).booleanValue() ? 
new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The callee is the qualified name silver:core:eq, built from the name pieces silver, core
		// and eq joined by colon tokens.
		return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(37), Integer.valueOf(57), Integer.valueOf(43), Integer.valueOf(2059), Integer.valueOf(2065)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(43), Integer.valueOf(57), Integer.valueOf(44), Integer.valueOf(2065), Integer.valueOf(2066)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(44), Integer.valueOf(57), Integer.valueOf(48), Integer.valueOf(2066), Integer.valueOf(2070)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(48), Integer.valueOf(57), Integer.valueOf(49), Integer.valueOf(2070), Integer.valueOf(2071)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TIdLower_t(new StringCatter("eq"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(49), Integer.valueOf(57), Integer.valueOf(51), Integer.valueOf(2071), Integer.valueOf(2073)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
})))))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(51), Integer.valueOf(57), Integer.valueOf(52), Integer.valueOf(2073), Integer.valueOf(2074)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// First argument to eq is the input's own name, x.
		return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(52), Integer.valueOf(1762), Integer.valueOf(2260)));
	}
}))))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(73), Integer.valueOf(57), Integer.valueOf(74), Integer.valueOf(2095), Integer.valueOf(2096)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Second argument is the element name with "2" appended, the same name the pattern binds,
		// so x is compared with x2.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), 
new StringCatter("2")}, null);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(52), Integer.valueOf(1762), Integer.valueOf(2260)));
	}
}))))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57), Integer.valueOf(103), Integer.valueOf(57), Integer.valueOf(104), Integer.valueOf(2125), Integer.valueOf(2126)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
})) : 
new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// When syn occurs on the input's type, the expression is the access x.syn on the
		// unsuffixed input name.
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(52), Integer.valueOf(1762), Integer.valueOf(2260)));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(58), Integer.valueOf(58), Integer.valueOf(58), Integer.valueOf(59), Integer.valueOf(2187), Integer.valueOf(2188)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Same Pnew use on the syn child as on the left-hand side, so the per-input access names
		// the same attribute that is being defined.
		return Util.uncheckedCast(Pnew.invoke(originCtx, context.childDecoratedLazy(1)));
	}
})));
	}

	// Typed as a one-argument function from NamedSignatureElement to Expr, for the map over input
	// elements.
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	// Label used when this lambda is printed.
	public final String toString() {
		return "lambda at silver:compiler:extension:autoattr:Equality.sv:50:10";
	}
}, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The comparisons map over the same inputElements list as the patterns, so each expression
		// refers to a variable bound in the same position.
		return((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
				.decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
})}, null);
	}
})));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Bar opening the second, final match rule.
		return new TVbar_kwd(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60), Integer.valueOf(8), Integer.valueOf(60), Integer.valueOf(9), Integer.valueOf(2269), Integer.valueOf(2270)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PmRuleList_one((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PmatchRule_c((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PpatternList_one((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new PwildcPattern((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// A wildcard matches any scrutinee the first rule rejected, such as one built by a
		// different production.
		return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60), Integer.valueOf(10), Integer.valueOf(60), Integer.valueOf(11), Integer.valueOf(2271), Integer.valueOf(2272)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60), Integer.valueOf(12), Integer.valueOf(60), Integer.valueOf(14), Integer.valueOf(2273), Integer.valueOf(2275)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}), new PfalseConst((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// The wildcard rule's body, so any mismatch of production yields false.
		return new TFalse_kwd(new StringCatter("false"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60), Integer.valueOf(15), Integer.valueOf(60), Integer.valueOf(20), Integer.valueOf(2276), Integer.valueOf(2281)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
}))))), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Closes the case expression.
		return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(61), Integer.valueOf(8), Integer.valueOf(61), Integer.valueOf(11), Integer.valueOf(2290), Integer.valueOf(2293)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
})), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		// Terminates the generated attribute definition.
		return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(61), Integer.valueOf(11), Integer.valueOf(61), Integer.valueOf(12), Integer.valueOf(2293), Integer.valueOf(2294)), new Thunk(new Thunk.Evaluable() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new PambientOrigin((new OriginContext(context.getNode(), (NOriginInfo)null)).makeNewConstructionOrigin(true), false));
	}
}))));
	}
})).duplicateForForwarding(context.getNode(), "Equality.sv:36:4");
}

/**
 * Returns the shared static array, which nothing in this class fills.
 */
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

/**
 * Backed by the static localIsForward table; any key outside the local-attribute count throws
 * ArrayIndexOutOfBoundsException, and the same holds for each accessor below.
 */
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
/**
 * Reads the localDecorable table, which nothing in this class writes, so each entry keeps Java's
 * default of false.
 */
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
/**
 * Reads the shared localAttributes table; entries not set elsewhere are null.
 */
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
/**
 * Reads the localDecSites table with the same indexing as getLocal.
 */
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
/**
 * Same count that sized every local table.
 */
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
/**
 * Name from occurs_local; nothing in this class fills it, so an entry not set elsewhere is null.
 */
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

/**
 * Full production name, identical to the strings used by Prodleton and Factory.
 */
public String getName() {
	return "silver:compiler:extension:autoattr:propagateEquality";
}
/**
 * Makes a copy of this node carrying new origin information and the given annotations.
 */
public NProductionStmt duplicate(final Node redex, final ConsCell annos) {
	final NOriginInfo oi;
	// With a redex, the origin records both this node and the redex; without one, it records this
	// node only.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Passes the child fields as they are, forced or not, so the copy shares them and neither node
	// forces a child by being duplicated.
	return new PpropagateEquality(oi, child_includeShared, child_syn, child_inh);
}
/**
 * Same sharing of children as duplicate, with the supplied origin used directly.
 */
public NProductionStmt updateOriginInfo(final NOriginInfo newOI) {
	return new PpropagateEquality(newOI, child_includeShared, child_syn, child_inh);
}


/**
 * Runtime type is the ProductionStmt nonterminal, which reify and Factory also check against.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Fills the unparse slot of the synthesized table; it must run before any node is asked for
 * unparse, or that slot is null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates "propagate ", "@" when includeShared is true, the syn child's unparse
			// and ";". With includeShared true and syn unparsing as isEq, this gives "propagate
			// @isEq;". The inh child does not appear in the text.
			return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
		}

		public final NLocation getSourceLocation() {
			// Fixed source location reported for this equation.
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Equality.sv", Integer.valueOf(33), Integer.valueOf(16), Integer.valueOf(33), Integer.valueOf(80), Integer.valueOf(1067), Integer.valueOf(1131));
		}
	};
}

/**
 * Single shared Prodleton instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PpropagateEquality> prodleton = new Prodleton();



/**
 * Runtime description of the production, used to rebuild nodes from AST values and to report
 * names, counts and types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PpropagateEquality> {
	public Prodleton() {}
	/**
	 * Checks shape before reifying any child: result type, then child count, then annotations.
	 * Each child is reified against its declared type, and a failure names the child and its
	 * position.
	 */
	public PpropagateEquality reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Fails when the requested type does not unify with ProductionStmt, so a caller expecting
		// another nonterminal gets a SilverError before any child is touched.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString()  + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateEquality AST.");
		}
		// Exactly three child ASTs are accepted; the check comes before indexing childASTs, so a
		// short array yields a SilverError rather than an index exception.
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected 3 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {};
		// This production takes no annotations, so any annotation name makes the arrays differ and
		// raises an error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_includeShared = null;
		try {
			// A failure here is rethrown with the production name, the child name, the count 3 and
			// index 0, so the trace shows which child broke.
			c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "includeShared", 3, 0, e);
		}

		Object c_syn = null;
		try {
			// syn is reified as a decorated QName, matching the declared child type.
			c_syn = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "syn", 3, 1, e);
		}

		Object c_inh = null;
		try {
			// inh is reified as a String.
			c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "inh", 3, 2, e);
		}

		// The origin records the source AST and the rules, marked as coming from reification.
		return new PpropagateEquality(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh);
	}
	/**
	 * Reads the children in index order and ignores annos; the array must hold at least three
	 * entries.
	 */
	public PpropagateEquality constructDirect(final Object[] children, final Object[] annos) {
		int childIndex = 0;
		final Object c_includeShared = children[childIndex]; ++childIndex;
		final Object c_syn = children[childIndex]; ++childIndex;
		final Object c_inh = children[childIndex]; ++childIndex;
		childIndex = 0;

		// Built with no origin, since this constructor passes null.
		return new PpropagateEquality(c_includeShared, c_syn, c_inh);
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateEquality";
	}
	/**
	 * Links the production to the shared ProductionStmt nonterminal description.
	 */
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}
	public String getTypeUnparse() {
		// Signature text; the @ marks syn as the decorated child.
		return "top::ProductionStmt ::= includeShared::Boolean @syn::QName inh::String ";
	}
	/**
	 * Agrees with getNumberOfChildren and the check in reify.
	 */
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		
		// No annotations, matching the empty expected list in reify.
		return 0;
	}
	
	 

	/**
	 * Returns the inherited-attribute names declared by NProductionStmt.
	 */
	public String[] getOccursInh() { return (String[])PpropagateEquality.occurs_inh;}
	public String[] getChildNames() { return (String[])PpropagateEquality.childNames;}
	public String[] getChildTypes() { return (String[])PpropagateEquality.childTypes;}
/**
 * Hands out the same static table used for decoration, not a copy.
 */
public Lazy[][] getChildInheritedAttributes() { return (Lazy[][])PpropagateEquality.childInheritedAttributes;}
}

public RTTIManager.Prodleton<PpropagateEquality> getProdleton() {
	return prodleton;
}


/**
 * Shared factory used when the production is applied as a function value.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	public Factory() {}
	/**
	 * Takes the first three entries of children in index order, ignores annotations, and builds
	 * the origin from originCtx as a new construction.
	 */
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpropagateEquality(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}

	public final AppTypeRep getType() {
		// Curried function type over three arguments, Boolean, Decorated QName and String,
		// returning ProductionStmt, in child-index order.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}

	/**
	 * Prints as the production's full name.
	 */
	public final String toString() {
		return "silver:compiler:extension:autoattr:propagateEquality";
	}
}
}
