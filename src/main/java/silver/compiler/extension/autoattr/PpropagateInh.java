/*
 * Represents a propagate statement for an inherited attribute. It forwards to generated attribute
 * equations that copy the attribute from the production's output to each qualifying input. The
 * local inputsWithAttr filters the enclosing signature's inputs using the attribute's full name
 * from the local attrFullName. evalForward maps each kept input to one equation and folds the
 * results into a single statement. All equation tables are static arrays shared by every instance
 * and are filled once by initProductionAttributeDefinitions. Prodleton and Factory build instances
 * from reified ASTs, positional child arrays or a call site.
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateInh extends NProductionStmt {
	/**
	 * Child slot indices used by getChild, getChildLazy and childDecorated/childAsIs lookups; slot
	 * 0 is the Boolean flag and slot 1 the decorated attribute name.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = {"includeShared", "attr"};
	/**
	 * No child has a recorded type string, so both entries stay null.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * The local count comes from the shared Init registry, and every per-local array below is
	 * sized by it and indexed by the Init local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateInh;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NProductionStmt synthesized attribute ids; only entries assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Row 1 is allocated in the static block with room for every QName inherited attribute; row 0
	 * stays null because the Boolean child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every ProductionStmt inherited attribute, so the forward can receive inherited
	 * equations by id.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Neither child takes inherited attributes from a context type variable, hence -1 in both
	 * slots.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	 }

	/**
	 * Each child starts as whatever the caller passed (possibly a thunk) and is overwritten with
	 * its demanded value on first access.
	 */
	private Object child_includeShared;
	private Object child_attr;

	/**
	 * Primary constructor; the other three default isUniqueInvocation to false and the origin to
	 * null.
	 */
	public PpropagateInh(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_includeShared, Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}
	public PpropagateInh(final NOriginInfo origin, Object c_includeShared, Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}
	public PpropagateInh(final boolean isUniqueInvocation, Object c_includeShared, Object c_attr) {
		this(null, isUniqueInvocation, c_includeShared, c_attr);
	}
	public PpropagateInh(Object c_includeShared, Object c_attr) {
		this(null, c_includeShared, c_attr);
	}

	/**
	 * Forces the stored child once and caches it, so later calls skip Util.demand; a non-Boolean
	 * value fails the cast here.
	 */
	public final Boolean getChild_includeShared() {
		Boolean result = (Boolean) Util.demand(child_includeShared);
		this.child_includeShared = result;
		return result;
	}
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Only slot 1 is decorable; the flag and any out-of-range index report false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through the caching getters, unlike getChildLazy, which returns the stored
	 * object unevaluated.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_includeShared();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.child_includeShared;
			case 1: return this.child_attr;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table, so a missing equation shows up as null for that index.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Undecorating yields the forward parent's tree rather than a rebuild of this statement.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Always true, so the runtime evaluates evalForward and sends unhandled attributes to that
		// result.
		return true;
	}

	// Forwards to one equation "input.attr = top.attr;" per selected input, joined with productionStmtAppend.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Pfoldr with productionStmtAppend and an empty statement as the seed builds a
		// right-nested chain: inputs a and b give append(eq_a, append(eq_b, empty)), and an empty
		// input list yields just the empty statement. The result is duplicated with this node as
		// the redex.
		return (((NProductionStmt)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PproductionStmtAppend.factory;
}
}
), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
// Maps the lambda below over the inputsWithAttr local, reading it through localAsIsLazy so the
// filter runs only when the forward is demanded.
public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NProductionStmt>() {
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() { return "lambda at silver:compiler:extension:autoattr:Inherited.sv:22:8"; }
public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Builds a concrete attribute definition whose left side names the input element and whose
// attribute is the propagated one.
return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
// Each signature element is decorated against this context with no inherited attributes just to
// read its elementName.
public final Object eval(){return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}
));
}
}
)), new Thunk(new Thunk.Evaluable<Object>() {
// Synthesized tokens get the ambient origin's parsed location when one exists; otherwise fromMaybe
// falls back to bogusLoc.
public final Object eval(){return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PbogusLoc.invoke(originCtx);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}
)))));
}
}
), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// Passes new(attr), the undecorated form of the decorated attr child, instead of handing the
// decorated child itself to each generated occurrence.
public final Object eval(){return (Object)Pnew.invoke(originCtx, context.childDecoratedLazy(1));
}
}
)), new Thunk(new Thunk.Evaluable<Object>() {
// The '=' token uses the same location fallback as the dot.
public final Object eval(){return new TEqual_t(new StringCatter("="), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PbogusLoc.invoke(originCtx);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}
)))));
}
}
), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// The right-hand side starts from the output element's name, so the copied value is read from the
// production's left-hand side.
public final Object eval(){return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
// Walks frame, then signature, then outputElement, then elementName; this needs the frame
// inherited attribute to be supplied to this statement.
public final Object eval(){return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}
));
}
}
)), new Thunk(new Thunk.Evaluable<Object>() {
// Dot between the output name and the attribute in the right-hand access, with the same location
// fallback.
public final Object eval(){return new TDot_t(new StringCatter("."), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PbogusLoc.invoke(originCtx);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}
)))));
}
}
), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
// A second new(attr) for the right-hand occurrence, so the two sides do not share one
// attribute-name node.
public final Object eval(){return (Object)Pnew.invoke(originCtx, context.childDecoratedLazy(1));
}
}
))), new Thunk(new Thunk.Evaluable<Object>() {
// Closing semicolon token, located like the other synthesized tokens.
public final Object eval(){return new TSemi_t(new StringCatter(";"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PbogusLoc.invoke(originCtx);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}
)))));
}
}
));
}
}
, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh)}, null);
}
}
)))).duplicateForForwarding(context.getNode(), "Inherited.sv:18:4"));
	}

	/**
	 * Returns the shared static table used to give inherited attributes to the forward tree.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each local lookup below indexes shared static arrays by the Init local keys.
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * Full production name, identical to the one reported by Prodleton and Factory.
	 */
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateInh";
	}

	@Override
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateInh(oi, this.child_includeShared, this.child_attr);
	}
	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PpropagateInh(oi, this.child_includeShared, this.child_attr);
	}

	/**
	 * Every instance reports the plain ProductionStmt nonterminal type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Must run before any instance is decorated, since the static tables it fills are empty until
	 * then and lookups would return null.
	 */
	static final void initProductionAttributeDefinitions() {
		// Unparse output: for includeShared true and an attribute unparsing as x, it gives
		// "propagate @x;"; with false the '@' is replaced by an empty string.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Child 0 is read as-is and unboxed, so a null flag would fail here.
				return new StringCatter(new StringCatter("propagate "), new StringCatter((((Boolean)context.childAsIs(0)).booleanValue()) ?
					 new StringCatter("@") :
					 new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));

			}

			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Inherited.sv", Integer.valueOf(6), Integer.valueOf(16), Integer.valueOf(6), Integer.valueOf(81), Integer.valueOf(177), Integer.valueOf(242)); }

		}
;
		// Resolves the attribute through the QName's lookupAttribute, then its dcl, then fullName;
		// the full name is what getOccursDcl needs when filtering inputs.
		localAttributes[Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);

			}

			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Inherited.sv", Integer.valueOf(8), Integer.valueOf(31), Integer.valueOf(8), Integer.valueOf(64), Integer.valueOf(278), Integer.valueOf(311)); }

		}
;
		// Inputs that are decorable, have the attribute, and are not shared unless includeShared is set.
		localAttributes[Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {

			// Keeps an input when (decorable and the attribute occurs on its type) and
			// (includeShared or the input is not shared). For example, with includeShared false, a
			// shared input that has the attribute is dropped.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),new BaseTypeRep("Boolean"));
}
public final String toString() { return "lambda at silver:compiler:extension:autoattr:Inherited.sv:11:6"; }
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
// Decorability is judged from the element's declared type in the statement's env.
public final Object eval(){return originCtx.attrAccessCopy(((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)));
}
}
), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
// getOccursDcl searches for an occurs declaration of the attribute's full name on the input type's
// name; an empty result means the attribute does not occur there and the input is rejected.
public final Object eval(){return PgetOccursDcl.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return ((Decorable)originCtx.attrAccessCopy(((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
}
), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}
}
));
}
}
)}, null);
}
}
)}, null);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>() {
// When includeShared is true, this half is satisfied for every input whatever its elementShared
// value.
public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval(){return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}
)}, null);
}
}
)}, null);
}
}
)}, null));
}
}
, new Thunk<Object>(new Thunk.Evaluable<Object>() {
// The list being filtered is the inputElements of the enclosing production's signature, taken from
// the frame inherited attribute.
public final Object eval(){return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
}
}
));

			}

			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Inherited.sv", Integer.valueOf(10), Integer.valueOf(4), Integer.valueOf(15), Integer.valueOf(40), Integer.valueOf(367), Integer.valueOf(636)); }

		}
;
	}

/**
 * Single shared runtime descriptor for this production, used for reflection and reification.
 */
public static final RTTIManager.Prodleton<PpropagateInh> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PpropagateInh> {
	/**
	 * Checks that the result type unifies, that there are exactly two children and that there are
	 * no annotations. It then reifies each child at its expected type and wraps any child failure
	 * with the child's name and index.
	 */
	public final PpropagateInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; the equality check below still rejects
		// unexpected annotations.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Rejects an AST whose requested result type cannot unify with ProductionStmt before any
		// child is reified.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateInh AST.");
		}
		// Arity must match exactly; any other count is rejected before reifying anything.
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected 2 child(ren), but got " + childASTs.length + '.');
		}
		final String[] expectedAnnotationNames = {};
		// The expected list is empty, so any annotation name makes the arrays differ and raises an
		// error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
		}
		Object c_includeShared = null;
		Object c_attr = null;
		try {
			// Child 0 is reified as a Boolean; a failure is rethrown naming includeShared and
			// index 0.
			c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "includeShared", 2, 0, e);
		}
		try {
			// Child 1 is reified as a Decorated QName, matching the getter's DecoratedNode cast.
			c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "attr", 2, 1, e);
		}
		// The origin marks the node as produced by reification from origAST.
		return new PpropagateInh(new PoriginOriginInfo(origAST,(Boolean)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
	}

	/**
	 * Reads the first two entries of children in order, so the array needs at least two elements;
	 * annotations are ignored because the production has none.
	 */
	public final PpropagateInh constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_includeShared = children[counter++];
		Object c_attr = children[counter++];
		counter = 0;
		return new PpropagateInh(c_includeShared, c_attr);
	}

	public final String getName() {
		return "silver:compiler:extension:autoattr:propagateInh";
	}
	public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}
	public final String getTypeUnparse() {
		// Human-readable signature: a Boolean flag and a decorated QName producing a
		// ProductionStmt.
		return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
	}
	public final int getChildCount() {
		return 2;
	}
	public final int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public final String[] getChildNames() {
		return childNames;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Instance access to the same shared descriptor.
 */
public final RTTIManager.Prodleton<PpropagateInh> getProdleton() {
	return prodleton;
}

/**
 * Shared factory that lets generated code call this production as a first-class function value.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
public Factory() {}
/**
 * The origin comes from the calling context, and annotations are ignored.
 */
public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PpropagateInh(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
}
public final AppTypeRep getType() {
	// Curried function type of two arguments, Boolean and Decorated QName, returning
	// ProductionStmt.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),new BaseTypeRep("Boolean")),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() { return "silver:compiler:extension:autoattr:propagateInh"; }
}
}
