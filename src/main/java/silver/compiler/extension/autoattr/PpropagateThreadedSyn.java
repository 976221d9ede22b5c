/*
 * Defines a ProductionStmt production whose meaning comes from forwarding to a PthreadSynDcl
 * statement, apart from its own unparse equation. Two locals feed the forward: lhsName reads the
 * output element of the enclosing frame's signature, and occursChildren filters the signature's
 * input elements down to those that can take part in threading. evalForward joins these into one
 * name list and passes it, with the syn name and the isCol and inh children, to PthreadSynDcl. The
 * unparse and local equations exist only after initProductionAttributeDefinitions has run. Factory
 * and Prodleton build instances from positional children or from reified ASTs.
 */
package silver.compiler.extension.autoattr;

import common.BaseTypeRep;
import common.Lazy;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Preverse;

/**
 * Children are stored unevaluated in the child_ fields and read through getters that force and
 * cache them. Every attribute table is static, so all instances share it, indexed by attribute
 * number.
 */
public final class PpropagateThreadedSyn extends silver.compiler.definition.core.NProductionStmt {

/**
 * Child indices match the positions in childNames, the switch cases below, and the argument order
 * of Factory and reify.
 */
public static final int i_includeShared = 0;
public static final int i_syn = 1;
public static final int i_isCol = 2;
public static final int i_rev = 3;
public static final int i_inh = 4;
public static final String[] childNames = { "includeShared" , "syn" , "isCol" , "rev" , "inh" };
public static final String[] childTypes = { null , null , null , null , null };

/**
 * lhsName and occursChildren are stored at Init-assigned indices below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Of these slots, initProductionAttributeDefinitions fills only the unparse one.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
/**
 * Only the syn child, which is the one decorable child, gets an inherited-attribute table, sized
 * for QName; the other four rows stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
static {
childInheritedAttributes[i_syn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field first holds whatever the constructor received, a value or a thunk, and its
 * getter overwrites it with the forced value.
 */
private Object child_includeShared;
private Object child_syn;
private Object child_isCol;
private Object child_rev;
private Object child_inh;

/**
 * Forces the child with Util.demand and writes the result back, so later reads skip the thunk; the
 * cast fails if the child is not a Boolean.
 */
@SuppressWarnings("unchecked")
public final Boolean getChild_includeShared() {
  final Boolean tmp = (Boolean) common.Util.demand(child_includeShared);
  child_includeShared = tmp;
  return tmp;
}

/**
 * The syn child is handled as a DecoratedNode, matching the Decorated QName type used in
 * Factory.getType and reify.
 */
@SuppressWarnings("unchecked")
public final common.DecoratedNode getChild_syn() {
  final common.DecoratedNode tmp = (common.DecoratedNode) common.Util.demand(child_syn);
  child_syn = tmp;
  return tmp;
}

@SuppressWarnings("unchecked")
public final Boolean getChild_isCol() {
  final Boolean tmp = (Boolean) common.Util.demand(child_isCol);
  child_isCol = tmp;
  return tmp;
}

@SuppressWarnings("unchecked")
public final Boolean getChild_rev() {
  final Boolean tmp = (Boolean) common.Util.demand(child_rev);
  child_rev = tmp;
  return tmp;
}

@SuppressWarnings("unchecked")
public final common.StringCatter getChild_inh() {
  final common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_inh);
  child_inh = tmp;
  return tmp;
}

/**
 * A null first argument selects the NOriginInfo constructor below, since null cannot be a
 * primitive boolean; that constructor then passes false for uniqueDecorator.
 */
public PpropagateThreadedSyn(final Object _child_includeShared, final Object _child_syn, final Object _child_isCol, final Object _child_rev, final Object _child_inh) {
	this(null, _child_includeShared, _child_syn, _child_isCol, _child_rev, _child_inh);
}

/**
 * Keeps the given uniqueDecorator flag but sets no origin.
 */
public PpropagateThreadedSyn(final boolean _uniqueDecorator, final Object _child_includeShared, final Object _child_syn, final Object _child_isCol, final Object _child_rev, final Object _child_inh) {
	this(null, _uniqueDecorator, _child_includeShared, _child_syn, _child_isCol, _child_rev, _child_inh);
}

public PpropagateThreadedSyn(final NOriginInfo _origin, final Object _child_includeShared, final Object _child_syn, final Object _child_isCol, final Object _child_rev, final Object _child_inh) {
	this(_origin, false, _child_includeShared, _child_syn, _child_isCol, _child_rev, _child_inh);
}

/**
 * Every other constructor ends here; children are stored without being forced.
 */
public PpropagateThreadedSyn(final NOriginInfo _origin, final boolean _uniqueDecorator, final Object _child_includeShared, final Object _child_syn, final Object _child_isCol, final Object _child_rev, final Object _child_inh) {
	super(_origin, _uniqueDecorator);
	this.child_includeShared = _child_includeShared;
	this.child_syn = _child_syn;
	this.child_isCol = _child_isCol;
	this.child_rev = _child_rev;
	this.child_inh = _child_inh;
	
}

/**
 * Only index 1 (syn) is decorable, which is why it alone has an inherited-attribute table and is
 * read with childDecorated.
 */
@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	case 1: return true;
	case 2: return false;
	case 3: return false;
	case 4: return false;
	default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch (i) {
	case 0: return this.getChild_includeShared();
	case 1: return this.getChild_syn();
	case 2: return this.getChild_isCol();
	case 3: return this.getChild_rev();
	case 4: return this.getChild_inh();
	default: return null;
	}
}

/**
 * Returns the stored child without forcing it, unlike getChild; once a getter has run, this
 * returns the forced value.
 */
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_includeShared;
	case 1: return this.child_syn;
	case 2: return this.child_isCol;
	case 3: return this.child_rev;
	case 4: return this.child_inh;
	default: return null;
	}
}


/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(final int i) {
	switch (i) {
	
	default: return null; }
}

@Override
public final int getNumberOfChildren() {
	return 5;
}

/**
 * Reads the shared static table; indices follow the ProductionStmt attribute numbering, and a slot
 * with no equation gives null.
 */
@Override
public common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

/**
 * Returns the undecorated form of the context's forward parent rather than building a new node
 * from this production's children.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {

	return context.getForwardParent().undecorate();
}
/**
 * Always true, so attributes with no equation here are taken from the node built by evalForward.
 */
@Override
public boolean hasForward() {
	return true;
}


/**
 * Builds a PthreadSynDcl with a fresh construction origin from this node and the literal false. It
 * also passes the isCol and inh children as-is, the syn child's name attribute, and a lazy list of
 * Name nodes made by mapping Pname.factory over a string list. For example, with lhsName "top",
 * occursChildren ["e1","e2"], rev true and a forward in scope, the strings are
 * ["top","e2","e1","forward"]. Without a forward they are ["top","e2","e1","top"].
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
// Thread through the LHS, then the children (reversed if requested), then the forward if there is one, else the LHS again
final common.Node result = (common.Node) new PthreadSynDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_isCol), context.childAsIsLazy(i_inh), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Wraps each name string into a Name through the List Functor map, keeping the order of
		// the appended list.
		return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{Pname.factory, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The first operand of the append is lhsName consed onto the child list; the
				// second is a one-element list. Both stay lazy until the list is walked.
				return ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// rev is forced here; reversing touches only the children, so lhsName
						// stays first either way.
						return (((Boolean)context.childAsIs(i_rev)).booleanValue()) ? Preverse.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn)) : (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn);
					}})), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The last element is "forward" exactly when getValueDcl finds a value
						// declaration named forward in the statement's env, meaning it returns a
						// non-empty list; otherwise lhsName is repeated.
						return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetValueDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("forward"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}}));
							}})}, null)).booleanValue() ? new common.StringCatter("forward") : (common.StringCatter) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn);
					}}), common.ConsCell.nil)}, null);
			}})}, null);
	}})).duplicateForForwarding(context.getNode(), "Threaded.sv:147:4");
return result;
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}

@Override
public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}

@Override
public common.Lazy getLocal(final int i) {
	return localAttributes[i];
}

@Override
public common.Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public String getName() { return "silver:compiler:extension:autoattr:propagateThreadedSyn"; }

/**
 * Makes a copy that shares the same child objects, forced or not, and records this node as its
 * origin. With a redex, the origin also records the redex and the forward-dependency tail; without
 * one, it records only the tail.
 */
@Override
public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell forwardDepsTail) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardDepsTail, Boolean.TRUE, forwardDepsTail, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.TRUE, forwardDepsTail, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PpropagateThreadedSyn(oi, child_includeShared, child_syn, child_isCol, child_rev, child_inh);
}

/**
 * Same children; only the origin info is replaced.
 */
@Override
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo givenOI) {
	return new PpropagateThreadedSyn(givenOI, child_includeShared, child_syn, child_isCol, child_rev, child_inh);
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Installs the unparse equation and the two local equations into the static tables. Until it runs
 * those slots are null, so it has to be called before any instance is evaluated.
 */
static void initProductionAttributeDefinitions() {

	// Concatenates "propagate ", then "@" only when includeShared is true, then the syn child's
	// own unparse, then ";". For example, includeShared true with a QName unparsing to foo gives
	// "propagate @foo;", and false gives "propagate foo;".
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
		public Object eval(final common.DecoratedNode context) {
			return (new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter(((((Boolean)context.childAsIs(i_includeShared)).booleanValue()) ? new common.StringCatter("@") : new common.StringCatter("")), new common.StringCatter(((common.StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new common.StringCatter(";")))));
			}

		// Source span of this equation: start and end line and column, followed by start and end
		// character offsets.
		public NLocation getSourceLocation() {
			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(133), Integer.valueOf(16), Integer.valueOf(133), Integer.valueOf(80), Integer.valueOf(5704), Integer.valueOf(5768));
		}
	};

	// Decorates the inherited frame with no inherited attributes and takes its signature. It then
	// decorates that signature's output element and returns its elementName.
	localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_135_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = new common.Lazy() {
		public Object eval(final common.DecoratedNode context) {
			return ((common.Decorable) ((NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}

		public NLocation getSourceLocation() {
			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(135), Integer.valueOf(26), Integer.valueOf(135), Integer.valueOf(71), Integer.valueOf(5799), Integer.valueOf(5844));
		}
	};
	// Maps elementName over the input elements of the frame's signature that pass the filter, so
	// the result keeps signature order.
	localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_136_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = new common.Lazy() {
		public Object eval(final common.DecoratedNode context) {
			return new Isilver_core_HeytingAlgebra_Boolean() == null ? null : new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<common.StringCatter>() {
					public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Each element is decorated with no inherited attributes before its name
						// is read.
						return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
					}
				
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
					}
				
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:Threaded.sv:138:6";
					}
				}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() {
							// Keeps decorable children on which both the threaded attributes occur, and shared ones only if asked
							public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// The test is ((isDecorable and inh occurs) and syn occurs) and
								// (includeShared or not shared), built from nested HeytingAlgebra
								// conj calls on thunks.
								return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														// isDecorable checks the element's declared type
														// against the statement's env.
														return PisDecorable.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return originCtx.attrAccessCopy((NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
															}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
													}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// The inh attribute counts as occurring when
																		// getOccursDcl, given the inh child's name and the
																		// typeName of the element's type, returns a
																		// non-empty list.
																		return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(i_inh), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return ((common.Decorable) originCtx.attrAccessCopy((NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
																	}}));
															}})}, null);
													}})}, null);
											}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Same occurrence test for the syn attribute, using
																// the full name from the syn QName's lookupAttribute
																// rather than the written name.
																return PgetOccursDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
																	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((common.Decorable) originCtx.attrAccessCopy((NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																	}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
															}}));
													}})}, null);
											}})}, null);
									}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// includeShared is read directly: when it is true, shared
										// elements are kept; otherwise only elements whose
										// elementShared is false pass.
										return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{context.childAsIsLazy(i_includeShared), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
													}})}, null);
											}})}, null);
									}})}, null);
							}
						
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("Boolean"));
							}
						
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:Threaded.sv:140:8";
							}
						}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The filter input is the inputElements of the signature from the
								// decorated frame, the same frame lhsName uses.
								return ((NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
							}}));
					}})}, null);
			}

		public NLocation getSourceLocation() {
			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(137), Integer.valueOf(4), Integer.valueOf(145), Integer.valueOf(43), Integer.valueOf(5885), Integer.valueOf(6270));
		}
	};

}


	  /**
	   * Builds from positional children in the order includeShared, syn, isCol, rev, inh; the
	   * annotations array is not read.
	   */
	  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, marked as a new construction.
			return new PpropagateThreadedSyn(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		public final common.AppTypeRep getType() {
			// Curried function type taking Boolean, Decorated QName, Boolean, Boolean and String
			// and yielding ProductionStmt; it has to agree with the child order in invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  		}
 
  		public final String toString() { return "silver:compiler:extension:autoattr:propagateThreadedSyn"; } 
	  }


	  /**
	   * A single shared Prodleton, which getProdleton returns for every instance.
	   */
	  public static final common.RTTIManager.Prodleton<PpropagateThreadedSyn> prodleton = new Prodleton();

	  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateThreadedSyn> {

		@Override
		public PpropagateThreadedSyn reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails with a SilverError when resultType cannot be unified with ProductionStmt.
			if (!(common.TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if(childASTs.length != 5) {
				throw new SilverError("Production " + getName() + " expected " + "5" + " child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any non-empty annotationNames array is rejected.
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_includeShared, c_syn, c_isCol, c_rev, c_inh;
			// Each child is reified in its own try block, so a failure is rethrown with the
			// child's name, the child count 5 and its index, pinpointing which child failed.
			try {
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "includeShared", 5, 0, e);
			}
			try {
				// syn must reify as a Decorated QName, matching how getChild_syn casts it to
				// DecoratedNode.
				c_syn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "syn", 5, 1, e);
			}
			try {
				c_isCol = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "isCol", 5, 2, e);
			}
			try {
				c_rev = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "rev", 5, 3, e);
			}
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "inh", 5, 4, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			final PpropagateThreadedSyn result = new PpropagateThreadedSyn(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_isCol, c_rev, c_inh);
	
			return result;
		}
		
		@Override
		public PpropagateThreadedSyn constructDirect(Object[] children, Object[] annos) {
			int cnt = 0;
			Object child_includeShared = children[cnt++];
			Object child_syn = children[cnt++];
			Object child_isCol = children[cnt++];
			Object child_rev = children[cnt++];
			Object child_inh = children[cnt++];
			cnt = 0;
			return new PpropagateThreadedSyn(child_includeShared, child_syn, child_isCol, child_rev, child_inh);
		}
		
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:propagateThreadedSyn"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
		/**
		 * Lists the children in the same order and with the same types as Factory.getType.
		 */
		@Override
		public String getTypeUnparse() { return "top::ProductionStmt ::= includeShared::Boolean @syn::QName isCol::Boolean rev::Boolean inh::String "; }
		@Override
		public int getChildCount() { return 5; }
		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PpropagateThreadedSyn.occurs_inh; }
		
		@Override
		public String[] getChildNames() { return childNames; }
	
		@Override
		public String[] getChildTypes() { return childTypes; }
	
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public common.RTTIManager.Prodleton<PpropagateThreadedSyn> getProdleton() { return prodleton; }

	/**
	 * Shared Factory instance; each invoke builds a new node.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
}
