/*
 * A Context node with four children: a String attr, a list of Types args, and two Types, atty and
 * ntty. Children are stored lazily, and each getter demands its child and caches the result. Only
 * the two Type children are decorable and have inherited-attribute slots. The one attribute
 * equation, installed by initProductionAttributeDefinitions, computes freeVariables from the types
 * in args and from ntty. The node never forwards. duplicate, updateOriginInfo and evalUndecorate
 * rebuild it, while Prodleton and Factory build it from reified ASTs or from argument arrays.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.Node;
import common.Thunk;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhOccursContext extends silver.compiler.definition.type.NContext {
	/**
	 * These child indices match the order of the constructor parameters and of getChild,
	 * childNames and childTypes.
	 */
	public final static int i_attr = 0;
	public final static int i_args = 1;
	public final static int i_atty = 2;
	public final static int i_ntty = 3;
	/**
	 * Each child field starts as whatever object was passed in, possibly a deferred value, and its
	 * getter overwrites it with the demanded result.
	 */
	private Object child_attr;
	private Object child_args;
	private Object child_atty;
	private Object child_ntty;
	/**
	 * Writing the demanded value back means later calls return the cached object without demanding
	 * again. getChildLazy may therefore return either the original object or the demanded one,
	 * depending on whether a getter has run.
	 */
	public final common.StringCatter getChild_attr() { common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_attr); child_attr = undecorated; return undecorated; }
	public final common.ConsCell getChild_args() { common.ConsCell undecorated = (common.ConsCell) common.Util.demand(child_args); child_args = undecorated; return undecorated; }
	public final silver.compiler.definition.type.NType getChild_atty() { silver.compiler.definition.type.NType undecorated = (silver.compiler.definition.type.NType) common.Util.demand(child_atty); child_atty = undecorated; return undecorated; }
	public final silver.compiler.definition.type.NType getChild_ntty() { silver.compiler.definition.type.NType undecorated = (silver.compiler.definition.type.NType) common.Util.demand(child_ntty); child_ntty = undecorated; return undecorated; }
	public static final String[] childNames = new String[] {"attr", "args", "atty", "ntty"};
	/**
	 * Only the two Type children carry a type name here, matching the indices that
	 * isChildDecorable reports as true.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * The count comes from Init, so every local-attribute array below has this length and is
	 * indexed by local key.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_inhOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and filled by
	 * initProductionAttributeDefinitions. Until that runs, getSynthesized returns null for the
	 * freeVariables key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
	/**
	 * Only slots 2 and 3 get arrays, sized by NType's inherited-attribute count. Slots 0 and 1
	 * stay null because those children are not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static { childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }
	static { childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * origin and isUniqueInvocation go to NContext. The shorter constructors default origin to
	 * null and isUniqueInvocation to false.
	 */
	public PinhOccursContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parm_attr, final Object parm_args, final Object parm_atty, final Object parm_ntty) {
		super(origin, isUniqueInvocation);
		this.child_attr = parm_attr;
		this.child_args = parm_args;
		this.child_atty = parm_atty;
		this.child_ntty = parm_ntty;
	}
	public PinhOccursContext(final NOriginInfo origin, final Object parm_attr, final Object parm_args, final Object parm_atty, final Object parm_ntty) {
		this(origin, false, parm_attr, parm_args, parm_atty, parm_ntty);
	}
	public PinhOccursContext(final boolean isUniqueInvocation, final Object parm_attr, final Object parm_args, final Object parm_atty, final Object parm_ntty) {
		this(null, isUniqueInvocation, parm_attr, parm_args, parm_atty, parm_ntty);
	}
	public PinhOccursContext(final Object parm_attr, final Object parm_args, final Object parm_atty, final Object parm_ntty) {
		this(null, parm_attr, parm_args, parm_atty, parm_ntty);
	}
	/**
	 * Indices outside 0 to 3 return false instead of throwing.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}
	/**
	 * getChild forces the child through its getter, while getChildLazy below hands back the stored
	 * object without forcing it. Both return null for an unknown index.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_attr();
		case 1: return this.getChild_args();
		case 2: return this.getChild_atty();
		case 3: return this.getChild_ntty();
		default: return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_attr;
		case 1: return this.child_args;
		case 2: return this.child_atty;
		case 3: return this.child_ntty;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These lookups read static per-production tables, so every instance gives the same answer for
	 * a key.
	 */
	public final Lazy getSynthesized(final int key) {
		return this.synthesizedAttributes[key];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	/**
	 * attr and args are passed through as stored. The two Type children are taken back from
	 * context in undecorated form.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.definition.type.PinhOccursContext(this.origin, this.child_attr, this.child_args, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is only reached if a caller ignores that. It then throws
	 * an internal error.
	 */
	public final Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhOccursContext erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
	public final String getName() {
		return "silver:compiler:definition:type:inhOccursContext";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Both record notes and SET_AT_NEW_OIT. The Type children are duplicated
	 * recursively with no redex and the same notes, while attr and args are shared as stored.
	 */
	public final silver.compiler.definition.type.NContext duplicate(final common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.type.PinhOccursContext(oi, this.child_attr, this.child_args, this.getChild_atty().duplicate(null, notes), this.getChild_ntty().duplicate(null, notes));
	}
	/**
	 * Unlike duplicate, this reuses all four children exactly as stored and demands nothing.
	 */
	public final silver.compiler.definition.type.NContext updateOriginInfo(NOriginInfo oi) {
		return new silver.compiler.definition.type.PinhOccursContext(oi, this.child_attr, this.child_args, this.child_atty, this.child_ntty);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}
	static void initProductionAttributeDefinitions() {
		// freeVariables for this production maps each Type in args to its freeVariables and
		// appends a one-element list holding ntty's freeVariables. It then unions them all with
		// setUnionTyVarsAll. Example: args [a, b] with ntty c gives [fv(a), fv(b), fv(c)] before
		// the union; atty contributes nothing.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The append comes from the Semigroup instance built over the Alt instance
						// for lists, called with the mapped list and the one-element ntty list.
						return ((common.NodeFactory<Object>) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<common.ConsCell>() {
									public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
										// Each element of args is decorated with this node's
										// context and no inherited attributes before freeVariables
										// is read from it.
										return (common.ConsCell) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
									}
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
									}
									public final String toString() {
										return "lambda at silver:compiler:definition:type:Type.sv:64:44";
									}
								}, context.childAsIsLazy(1)}, null);
							}
						}), new common.ConsCell(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), common.ConsCell.nil)}, null);
					}
				}));
			}
			// Reports a fixed source location for this equation.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/Type.sv", 64, 22, 64, 92, 1908, 1978);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.PinhOccursContext> {
		public Prodleton() {}
		/**
		 * Checks run in this order: the result type must unify with Context, there must be exactly
		 * four child ASTs, and there must be no annotations. Only then is each child reified
		 * against its declared type.
		 */
		public final silver.compiler.definition.type.PinhOccursContext reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhOccursContext AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhOccursContext expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected array is empty, so any annotation name at all makes the arrays unequal
			// and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_attr = null;
			try {
				// A failure on any child is rethrown as a ChildReifyTraceException carrying the
				// production name, the child name, the child count 4 and the child's index.
				// Reification therefore stops at the first failing child.
				child_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "attr", 4, 0, e);
			}
			Object child_args = null;
			try {
				child_args = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "args", 4, 1, e);
			}
			Object child_atty = null;
			try {
				child_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "atty", 4, 2, e);
			}
			Object child_ntty = null;
			try {
				child_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "ntty", 4, 3, e);
			}
			// The origin records origAST and rules with SET_FROM_REIFICATION_OIT, unlike the
			// SET_AT_NEW_OIT used by duplicate.
			NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			silver.compiler.definition.type.PinhOccursContext e = new silver.compiler.definition.type.PinhOccursContext(origin, child_attr, child_args, child_atty, child_ntty);
			return e;
		}
		/**
		 * Reads args positionally from index 0 to 3 and ignores annotations. args must hold at
		 * least four entries, or the array access throws. The node gets a null origin and
		 * isUniqueInvocation false through the four-argument constructor.
		 */
		public final silver.compiler.definition.type.PinhOccursContext constructDirect(Object[] args, Object[] annotations) {
			int counter = 0;
			final Object child_attr = args[counter];
			counter++;
			final Object child_args = args[counter];
			counter++;
			final Object child_atty = args[counter];
			counter++;
			final Object child_ntty = args[counter];
			counter++;
			counter = 0;
			return new silver.compiler.definition.type.PinhOccursContext(child_attr, child_args, child_atty, child_ntty);
		}
		public final String getName() {
			return "silver:compiler:definition:type:inhOccursContext";
		}
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() {
			return nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<silver.compiler.definition.type.PinhOccursContext> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.PinhOccursContext> prodleton = new Prodleton();
	public static final common.NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		public Factory() {}
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, the origin comes from
			// originCtx.makeNewConstructionOrigin(true).
			return new silver.compiler.definition.type.PinhOccursContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// A curried type: FunctionTypeRep(4) is applied in turn to String, [Type], Type and
			// Type, and finally to the Context result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:inhOccursContext";
		}
	}
}
