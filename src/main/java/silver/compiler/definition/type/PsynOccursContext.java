/*
 * Represents one node kind of the Context tree with five children: attr and args are untyped,
 * while atty, inhs and ntty are Types. Children are stored as given, and the typed getters demand
 * each one once and write the result back. getChild and getChildLazy map positions 0 to 4 onto
 * them in the order of the i_ constants, childNames and childTypes. The attribute tables are
 * static arrays shared by every instance, and initProductionAttributeDefinitions fills them; until
 * it runs, getSynthesized returns null for this production's entries. New nodes come from the
 * constructors, the nested Factory, or Prodleton's reify and constructDirect, which all pass
 * children in the same five-slot order.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:synOccursContext.
 */
public final class PsynOccursContext extends silver.compiler.definition.type.NContext {
	/**
	 * Child positions; they must agree with the constructor argument order, childNames, childTypes
	 * and the switch cases in getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_inhs = 3;
	public static final int i_ntty = 4;
	public static final String[] childNames = new String[]{"attr", "args", "atty", "inhs", "ntty"};
	/**
	 * Null marks the untyped children attr and args; reify substitutes "Object" for a null entry
	 * when it builds the target TypeRep.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * Sizes every local-attribute table below, so a valid local index runs from 0 to this count
	 * minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_synOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Context nonterminal's synthesized attribute numbers and shared by all
	 * instances; getSynthesized reads straight from it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
	/**
	 * One slot per child. Only the three Type children get an inherited-attribute table, in the
	 * static block, so the slots for attr and args stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to the Type nonterminal's inherited attributes because these children are Types;
		// they are exactly the children that isChildDecorable reports as true.
		childInheritedAttributes[i_atty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_inhs] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_ntty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field holds whatever was passed in until its typed getter replaces it with the demanded
	 * result; getChildLazy returns the current contents either way.
	 */
	private Object child_attr;
	private Object child_args;
	private Object child_atty;
	private Object child_inhs;
	private Object child_ntty;

	/**
	 * Main constructor. The other three supply a null origin, false for isUniqueInvocation, or
	 * both, and delegate here.
	 */
	public PsynOccursContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		super(origin, isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_inhs = c_inhs;
		this.child_ntty = c_ntty;
	}

	public PsynOccursContext(final silver.core.NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this(origin, false, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public PsynOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public PsynOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
		this((silver.core.NOriginInfo) null, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public final Object getChild_attr() {
		// Writing the demanded value back means later calls, and getChildLazy, see the result
		// instead of the originally passed object.
		final Object result = (Object) common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	public final Object getChild_args() {
		final Object result = (Object) common.Util.demand(this.child_args);
		this.child_args = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern, with the result cast to Type; a stored value of another type
	 * makes the cast throw ClassCastException.
	 */
	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_atty);
		this.child_atty = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_inhs() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_inhs);
		this.child_inhs = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ntty);
		this.child_ntty = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only positions 2 to 4, the Type children, are decorable; attr, args and any out-of-range
		// index are not.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			case 4: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Goes through the typed getters, so the child is demanded and cached; an index outside 0
		// to 4 yields null rather than an exception.
		switch (i) {
			case 0: return getChild_attr();
			case 1: return getChild_args();
			case 2: return getChild_atty();
			case 3: return getChild_inhs();
			case 4: return getChild_ntty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the field without demanding it, so the caller may get the value exactly as it
		// was passed to the constructor.
		switch (i) {
			case 0: return this.child_attr;
			case 1: return this.child_args;
			case 2: return this.child_atty;
			case 3: return this.child_inhs;
			case 4: return this.child_ntty;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site here, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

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

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the decorated context's undecorated children at positions 0 to 4
		// and keeps this node's origin. isUniqueInvocation becomes false through the six-argument
		// constructor.
		return new PsynOccursContext(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:synOccursContext";
	}

	@Override
	public silver.compiler.definition.type.NContext duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both forms carry the notes.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// attr and args pass through as stored. The three Type children are demanded and, if
		// Tracked, duplicated with no redex and the same notes, so each copied Type gets its own
		// origin.
		return new PsynOccursContext(oi, this.child_attr, this.child_args, (this.getChild_atty() instanceof common.Tracked ? ((common.Tracked) this.getChild_atty()).duplicate(null, notes) : this.getChild_atty()), (this.getChild_inhs() instanceof common.Tracked ? ((common.Tracked) this.getChild_inhs()).duplicate(null, notes) : this.getChild_inhs()), (this.getChild_ntty() instanceof common.Tracked ? ((common.Tracked) this.getChild_ntty()).duplicate(null, notes) : this.getChild_ntty()));
	}

	@Override
	public silver.compiler.definition.type.NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; the children are passed on as stored, without demanding them.
		return new PsynOccursContext(oi, this.child_attr, this.child_args, this.child_atty, this.child_inhs, this.child_ntty);
	}

	@Override
	public final common.TypeRep getType() {
		// Every instance reports the base type Context, which is also the type that reify checks
		// the requested type against.
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}

	/**
	 * Fills this production's slots in the shared synthesizedAttributes table, each slot a
	 * function of the decorated context. freeVariables maps the Type freeVariables attribute over
	 * args, passes that list to PsetUnionTyVarsAll, then combines the result through
	 * PsetUnionTyVars with ntty's freeVariables, which is read lazily from the decorated child.
	 */
	static void initProductionAttributeDefinitions() {
		// As for the other occurs contexts, the free variables are those of the types in args and of
		// ntty; atty and inhs add none.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = context -> PsetUnionTyVars.invoke(context.originCtx, PsetUnionTyVarsAll.invoke(context.originCtx, NType.mapSyn(context.childAsIs(i_args), Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)), context.childDecoratedSynthesizedLazy(i_ntty, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
	}

	/**
	 * Runtime descriptor used to rebuild this production from an AST and to report its shape:
	 * name, child count, child names and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsynOccursContext> {
		@Override
		public PsynOccursContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			// Rejects an AST requested at a type that does not unify with Context before looking
			// at any child.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:synOccursContext AST.");
			// Exactly five child ASTs and no annotations are accepted; any other count, or any
			// annotation name, fails with SilverError.
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_attr = null;
			try {
				// Children are reified one at a time in position order. A failure is rethrown with
				// the production, child name, child count and index; for example, a bad args AST
				// reports "args", 5, 1.
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "attr", 5, 0, e);
			}
			Object c_args = null;
			try {
				c_args = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "args", 5, 1, e);
			}
			Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "atty", 5, 2, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "inhs", 5, 3, e);
			}
			Object c_ntty = null;
			try {
				c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "ntty", 5, 4, e);
			}
			// The reified node's origin points at the source AST and the rules and is marked as
			// coming from reification.
			return new PsynOccursContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_args, c_atty, c_inhs, c_ntty);
		}

		@Override
		public PsynOccursContext constructDirect(final Object[] children, final Object[] annos) {
			// Takes children in the same five-slot order with a null origin; annos is ignored
			// because the production has no annotations.
			return new PsynOccursContext((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:synOccursContext"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() { return silver.compiler.definition.type.NContext.nonterminalton; }
		/**
		 * Declared signature; childTypes and Factory.getType describe the same five children in
		 * the same order.
		 */
		@Override public String getTypeUnparse() { return "top::Context ::= attr::Object args::Object atty::Type inhs::Type ntty::Type "; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single descriptor shared by all instances and returned from getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PsynOccursContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PsynOccursContext> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		@Override
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored, and the origin is a new construction origin made by the
			// calling context.
			return new PsynOccursContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried function type: a five-argument function with no named annotations, applied
			// in turn to Object, Object, Type, Type and Type, then to the Context result. This
			// matches getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:synOccursContext";
		}
	}
}
