/*
 * Defines the tree node for a default-production signature, whose four children are a name, a '::'
 * terminal, a type expression and a '::=' terminal. Each instance keeps its children lazily and
 * forces each one on first access. All attribute equations sit in static tables shared by every
 * instance: unparse, defs, namedSignature, the errors and lexical type-variable collections, the
 * checkNT local and the values inherited by the two nonterminal children.
 * initProductionAttributeDefinitions fills those tables, and the table entries stay null until it
 * runs. Nodes come from the constructors, from Factory.invoke, from Prodleton.reify (which checks
 * an AST value before rebuilding) or from Prodleton.constructDirect.
 */
package silver.compiler.modification.defaultattr;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;

/**
 * Concrete production of the AspectDefaultProductionSignature nonterminal; it answers the
 * runtime's questions about children, locals and attributes by index, mostly by reading the static
 * tables below.
 */
public final class PaspectDefaultProductionSignature extends NAspectDefaultProductionSignature {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the attribute tables: 0
	 * is the name, 1 the '::' terminal, 2 the type expression and 3 the '::=' terminal, in the
	 * same order as the constructor parameters.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_2 = 1;
	public static final int i_te = 2;
	public static final int i__G_0 = 3;

  
	/**
	 * Child names in position order; the two terminals keep their placeholder names _G_2 and _G_0,
	 * matching the getChild__G_2 and getChild__G_0 accessors.
	 */
	public static final String[] childNames = new String[] {"lhs","_G_2","te","_G_0"};

	/**
	 * Nonterminal type names per child position; the terminal positions 1 and 3 hold null,
	 * matching isChildDecorable, which returns false for exactly those positions.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name",null,"silver:compiler:definition:type:syntax:TypeExpr",null};
	/**
	 * Number of local attribute slots on this production, taken from the shared Init counter so
	 * that every per-local array below has the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature;
	
	/**
	 * Local attribute names indexed by local slot; getNameOfLocalAttr reads this array, so a slot
	 * never filled here reports null.
	 */
	public static final String[] occurs_local  = new String[num_local_attrs];
	
	/**
	 * Synthesized attribute equations indexed by the nonterminal's attribute numbering; one static
	 * array serves every instance, so an equation set here applies to all nodes of this
	 * production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAspectDefaultProductionSignature.num_syn_attrs];
	/**
	 * Per-child tables of inherited equations; only rows 0 and 2 are allocated in the static
	 * block, because the terminals at 1 and 3 take no inherited attributes, so rows 1 and 3 stay
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	
	/**
	 * Per-local flag telling the runtime whether a local value is decorated; the array starts all
	 * false and nothing below sets it.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	/**
	 * Local attribute equations by slot; the checkNT slot is the one filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Per-local inherited equation rows; each row is null until assigned, so the checkNT row has
	 * to exist by the time its downSubst and finalSubst entries are stored.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	/**
	 * Inherited equations for a forward; sized by the nonterminal's inherited count even though
	 * hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAspectDefaultProductionSignature.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1, meaning no child carries an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars  = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
	
	
	static {
		// Sizes each nonterminal child's row by that child type's inherited-attribute count, so
		// the indices taken from NName and NTypeExpr Init constants stay in range.
		childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk, and the matching getChild_ accessor replaces it with the forced value.
	 */
	private Object lhs;
	private Object colonColon;
	private Object te;
	private Object colonColonEq;
	
	
	/**
	 * Primary constructor; the others delegate here. A missing origin becomes null, and
	 * isUniqueInvocation defaults to false.
	 */
	public PaspectDefaultProductionSignature(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object colonColon, final Object te, final Object colonColonEq) {
		super(origin, isUniqueInvocation);
		this.lhs = lhs;
		this.colonColon = colonColon;
		this.te = te;
		this.colonColonEq = colonColonEq;
		
	}
	public PaspectDefaultProductionSignature(final silver.core.NOriginInfo origin, final Object lhs, final Object colonColon, final Object te, final Object colonColonEq) {
		this(origin,false, lhs, colonColon, te, colonColonEq);
	}
	public PaspectDefaultProductionSignature(final boolean isUniqueInvocation, final Object lhs, final Object colonColon, final Object te, final Object colonColonEq) {
		this(null,isUniqueInvocation, lhs, colonColon, te, colonColonEq);
	}
	public PaspectDefaultProductionSignature(final Object lhs, final Object colonColon, final Object te, final Object colonColonEq) {
		this(null, lhs, colonColon, te, colonColonEq);
	}
	
	/**
	 * Forces the name child with common.Util.demand, casts it to NName and writes it back to the
	 * field so later calls skip the evaluation; a value of another type fails here with a
	 * ClassCastException.
	 */
	public final NName getChild_lhs() {
		final NName result = (NName) common.Util.demand(lhs);
		lhs = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the '::' terminal, cast to TColonColon_t.
	 */
	public final TColonColon_t getChild__G_2() {
		final TColonColon_t result = (TColonColon_t) common.Util.demand(colonColon);
		colonColon = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the type expression child, cast to NTypeExpr; the attribute
	 * equations reach this child through position 2.
	 */
	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) common.Util.demand(te);
		te = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the '::=' terminal, cast to TCCEQ_t.
	 */
	public final TCCEQ_t getChild__G_0() {
		final TCCEQ_t result = (TCCEQ_t) common.Util.demand(colonColonEq);
		colonColonEq = result;
		return result;
	}
	
	
	/**
	 * Only the nonterminal children at 0 and 2 are decorable; the terminals and any out-of-range
	 * index return false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	/**
	 * Returns the forced child for positions 0 to 3 through the caching accessors, and null for
	 * any other index instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_lhs();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_te();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so a thunk the accessors have not yet evaluated
	 * comes back unevaluated; unknown indexes return null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.lhs;
			case 1: return this.colonColon;
			case 2: return this.te;
			case 3: return this.colonColonEq;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * Plain array lookup into the shared table; an index outside the nonterminal's synthesized
	 * count throws ArrayIndexOutOfBoundsException, and an equation not yet installed returns null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	/**
	 * Returns the inherited row for a local, null for every slot except the checkNT slot once it
	 * has been initialised.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
  
	/**
	 * Returns null for keys 1 and 3, the terminal positions, because only rows 0 and 2 are
	 * allocated.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy with the same origin: children 0 and 2 come from the decorated
	 * context's undecorated views, while the two terminals are reused as stored because they were
	 * never decorated.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PaspectDefaultProductionSignature(origin, context.childUndecoratedLazy(0), this.colonColon, context.childUndecoratedLazy(2), this.colonColonEq);
	}
	
	/**
	 * The production defines its attributes directly; it does not forward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if the runtime asks for a forward despite hasForward returning false, so it
	 * throws an internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Reads the per-local forward flag; all entries stay false.
	 */
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Returns the local equation for a slot, the checkNT thunk for its slot and null for the
	 * others.
	 */
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
   	
	/**
	 * Looks the name up in occurs_local, which nothing in this class fills, so its entries read as
	 * null.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
	}
  
	/**
	 * Copies the node for origin tracking. With a redex the new origin records both this node and
	 * the redex, otherwise only this node. Both nonterminal children are forced and duplicated
	 * with a null redex and the same notes, while the two terminals are shared as they are.
	 */
	@Override
	public NAspectDefaultProductionSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true) , notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forcing getChild_lhs and getChild_te here means duplicate evaluates any pending child
		// thunks, unlike updateOriginInfo.
		return new PaspectDefaultProductionSignature(oi, this.getChild_lhs().duplicate(null, notes),this.colonColon,this.getChild_te().duplicate(null, notes),this.colonColonEq);
	}
	
	/**
	 * Makes a node identical except for its origin, passing the raw child fields so that pending
	 * thunks are shared and not forced.
	 */
	@Override
	public NAspectDefaultProductionSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PaspectDefaultProductionSignature(oi, lhs, colonColon, te, colonColonEq);
	}
	/**
	 * A fresh base type for the nonterminal on each call; reify in Prodleton unifies against the
	 * same name.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
	}
	
	/**
	 * One shared Prodleton per production, handed back by getProdleton and used for
	 * reflection-based construction.
	 */
	public static final common.RTTIManager.Prodleton<PaspectDefaultProductionSignature> prodleton = new Prodleton();
	
	/**
	 * Shared factory that builds nodes from an argument array and reports the constructor's
	 * function type.
	 */
	public static final common.NodeFactory<NAspectDefaultProductionSignature> factory = new Factory();
	
	/**
	 * Reflection support: converts AST values back into nodes of this production and describes its
	 * child shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectDefaultProductionSignature> {
		/**
		 * Rebuilds a node from an AST value. It checks the requested type, the child count and the
		 * annotation names in that order, then reifies each child against its declared type, and
		 * finally records an origin marked as coming from reification.
		 */
		@Override
		public PaspectDefaultProductionSignature reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// Names and AST values are paired by position, so the two arrays have to be the same
			// length.
			assert annotationNames.length == annotationASTs.length;
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
			// Rejects a request for a different result type before looking at the children;
			// unification with the base type is what makes a polymorphic resultType acceptable.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature AST.");
			}
			
			
			// Arity check: exactly four child ASTs, one per grammar symbol including both
			// terminals; three or five children throw a SilverError that reports the count it got.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			// The production declares no annotations, so this list is empty and any supplied
			// annotation name fails the comparison below.
			final String[] expectedAnnotationNames = new String[] {
				
			};
			
			// Arrays.equals also checks order and length, so a single stray annotation such as one
			// named location is reported using the "no" and "none" wording.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			
			// Locals shadow the instance fields; each one is assigned by its own guarded reify
			// call below.
			Object lhs = null, colonColon = null, te = null, colonColonEq = null;
			
			// Each child is reified separately so that a failure names the child and its position:
			// here "lhs" at 0 of 4, wrapped in a ChildReifyTraceException that keeps the original
			// cause.
			try {
				lhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "lhs", 4, 0, e);
			}
			
			try {
				// The '::' terminal is reified as a ColonColon_t value and reported as "_G_2" at
				// position 1 on failure.
				colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_2", 4, 1, e);
			}
			
			try {
				// The type expression is reified as a TypeExpr and reported as "te" at position 2
				// on failure.
				te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "te", 4, 2, e);
			}
			
			try {
				// The '::=' terminal is reified as a CCEQ_t value and reported as "_G_0" at
				// position 3 on failure.
				colonColonEq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_0", 4, 3, e);
			}
			
			// The origin wraps the source AST and the rewrite rules so the reified node can be
			// traced back to the value it came from.
			return new PaspectDefaultProductionSignature(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), lhs, colonColon, te, colonColonEq);
		}
		
		/**
		 * Builds a node straight from a positional array in the order name, '::', type expression,
		 * '::='. The annotation array is ignored, and the node gets a null origin through the
		 * four-argument constructor.
		 */
		@Override
		public PaspectDefaultProductionSignature constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object lhs = children[counter];
			counter++;
			final Object colonColon = children[counter];
			counter++;
			final Object te = children[counter];
			counter++;
			final Object colonColonEq = children[counter];
			counter++;
			// The counter walks the four positions, so an array shorter than four throws
			// ArrayIndexOutOfBoundsException and extra entries are ignored.
			counter = 0;
			
			return new PaspectDefaultProductionSignature(lhs, colonColon, te, colonColonEq);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NAspectDefaultProductionSignature> getNonterminalton() {
			return NAspectDefaultProductionSignature.nonterminalton;
		}
		
		/**
		 * Human-readable signature of the production, showing the left-hand side name, the child
		 * names and types, and the two quoted terminals.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::AspectDefaultProductionSignature ::= lhs::Name '::' te::TypeExpr '::=' ";
		}
		
		/**
		 * Four children, matching the arity checks in reify and the child tables of the production
		 * class.
		 */
		@Override
		public int getChildCount() {
			return 4;
		}
		
		/**
		 * No annotations, consistent with the empty expected list in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		
		/**
		 * Exposes the inherited-attribute occurrence names reachable as
		 * PaspectDefaultProductionSignature.occurs_inh.
		 */
		public String[] getOccursInh() {
			return PaspectDefaultProductionSignature.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PaspectDefaultProductionSignature.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PaspectDefaultProductionSignature.childTypes;
		}
		
		/**
		 * Hands back the shared child inherited table itself, so changes made through it affect
		 * every node of this production.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PaspectDefaultProductionSignature.childInheritedAttributes;
		}
		
	}
	@Override
	public common.RTTIManager.Prodleton<PaspectDefaultProductionSignature> getProdleton() { return prodleton; }

	/**
	 * Function-value form of the production, letting it be invoked like any other function with an
	 * argument array.
	 */
	public static final class Factory extends common.NodeFactory<NAspectDefaultProductionSignature> {
		/**
		 * Takes the four children positionally and ignores the annotations; the origin comes from
		 * the caller's context, flagged as a new construction.
		 */
		@Override
		public final NAspectDefaultProductionSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectDefaultProductionSignature(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		
		/**
		 * Curried function type built inside-out: a four-argument function node applied in turn to
		 * Name, ColonColon_t, TypeExpr and CCEQ_t, then to the AspectDefaultProductionSignature
		 * result type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
		}
	}

	/**
	 * Installs every equation of this production into the static tables; until it runs, the table
	 * lookups above return null. Collection attributes are created on first need and then receive
	 * either a base value or added pieces, so the errors collection may be created by whichever
	 * block reaches it first.
	 */
	static void initProductionAttributeDefinitions() {
    	
		
		
    	// unparse is lhs.unparse ++ ("::" ++ (te.unparse ++ " ::=")), built from nested append
    	// calls on the String semigroup with thunks so the inner parts are evaluated only when
    	// needed. If lhs unparses to x and te to Expr, the result is x::Expr ::=.
    	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new common.Lazy() { //unparse
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// The outer append joins the name's unparse with a thunk for the rest, so
    			// te.unparse is not demanded until that thunk is forced.
    			return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { 
    				/*lhs.unparse*/
    				context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
    				/*"::" ++ (te.unparse ++ " ::=")*/
    				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  			@Override
                  			public final Object eval() {
                          			// Middle append puts the literal "::" in front of the type
                          			// expression part, with no spaces added.
                          			return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          				/*"::"*/
                          				new common.StringCatter("::"),
                          				/*(te.unparse ++ " ::=")*/
                          				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        			@Override
                                        			public final Object eval() {
                                                				// Innermost append adds " ::=" with a leading space
                                                				// after the type's unparse, which gives the space
                                                				// before the arrow in the example.
                                                				return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                					/*te.unparse*/
                                                					context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                                                					/*" ::="*/
                                                					new common.StringCatter(" ::=")
                                                				}, null);
                                        			}
                                				})
                          			}, null);
                  			}
                		})
    			}, null);
    		}
    		
    		// Reports where this equation is defined in the grammar source, so runtime errors
    		// raised while evaluating it can be located.
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(55), Integer.valueOf(16), Integer.valueOf(55), (59), (2411), (2454));
    		}
    	};
    	// defs is a collection attribute: its CAdefs holder is made only if no earlier definition
    	// installed one, and this production then supplies the base value rather than a piece.
    	if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // defs collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new common.Lazy() { //defs collection, production attr definition
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// The base is a one-element list whose only element is computed lazily, so the
    			// definition is built only when a consumer walks into the list.
    			return (Object) new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                			@Override
                			public final Object eval() {
                	        			// The single definition comes from defaultLhsDef using the
                	        			// inherited grammarName, the name's location and text, and
                	        			// the type expression's typerep, all passed as lazy
                	        			// values.
                	        			return (Object) PdefaultLhsDef.invoke(new common.OriginContext(context.getNode(), null), /*grammarName*/ context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), /*lhs.nameLoc*/ context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), /*lhs.name*/ context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), /*te.typerep*/ context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
                			}
            		}), (common.ConsCell)common.ConsCell.nil);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(56), Integer.valueOf(14), Integer.valueOf(56), (81), (2470), (2537));
    		}
    	});
    	// namedSignature describes the default production as a signature with an empty context, no
    	// input elements, one output element and annotations taken from the left-hand side type.
    	synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new common.Lazy() { //namedSignature
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// Constructor arguments in order: a false flag, the full name thunk, an empty
    			// context, an empty input list, the output element, and the folded annotation
    			// elements.
    			return (Object) new silver.compiler.definition.env.PnamedSignature(
    				false, 
    				/*grammarName ++ (":default" ++ te.typerep.typeName)*/
    				new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  			@Override
                  			public final Object eval() {
                          			// Full name is grammarName ++ (":default" ++ typeName); with
                          			// grammarName g and a typerep whose typeName is Expr it
                          			// becomes g:defaultExpr, with no separator between "default"
                          			// and the type name.
                          			return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          				/*grammarName*/
                          				context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
                          				/*(":default" ++ te.typerep.typeName)*/
                          				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        			@Override
                                        			public final Object eval() {
                                                				return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                					/*":default"*/
                                                					new common.StringCatter(":default"),
                                                					/*te.typerep.typeName*/
                                                					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  			        			@Override
                                                                                                public final Object eval() {
                                                                                                        // typeName is read by copying te's synthesized
                                                                                                        // typerep with attrAccessCopy, decorating the copy
                                                                                                        // under this node's context with no inherited
                                                                                                        // attributes, and asking for its typeName.
                                                                                                        return (Object) ((common.Decorable)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])(null), (common.Lazy)(null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                                  			        		}
                                                				})
                                                			}, null);
                                        			}
                                			})
                          			}, null);
                  			}
                		}), 
    				new silver.compiler.definition.env.PnilContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), 
    				new silver.compiler.definition.env.PnilNamedSignatureElement(false), 
    				new silver.compiler.definition.env.PnamedSignatureElement(false, /*lhs.name*/ context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), /*te.typerep*/ context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Boolean.valueOf(false)), 
    				/*foldNamedSignatureElements(annotationsForNonterminal(te.typerep, env))*/
    				new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  			// Annotation elements are built lazily: the global
                  			// foldNamedSignatureElements is cast to a NodeFactory and applied to
                  			// the annotation list for te.typerep.
                  			@Override
                  			public final Object eval() {
                          			return (Object) ((common.NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
    							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          				@Override
                          				public final Object eval() {
                                  				// annotationsForNonterminal gets te.typerep and the
                                  				// inherited env, so the annotation lookup sees the
                                  				// environment given to this signature.
                                  				return (Object) (silver.compiler.definition.env.PannotationsForNonterminal.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature)));
                          				}
                        			})
    						}, null);
                  			}
                		}));
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(58), Integer.valueOf(4), Integer.valueOf(61), (81), (2566), (2822));
    		}
    	};
    	// The name child receives config unchanged from this node's own inherited config.
    	childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() { //config
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// The type expression child also receives this node's config unchanged.
    	childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { //config
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// grammarName is passed through unchanged to the name child, which relies on it as an
    	// inherited input.
    	childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() { //grammarName
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// grammarName is passed through unchanged to the type expression child as well.
    	childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { //grammarName
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// env reaches only the type expression child; the name child's row gets no env equation
    	// here.
    	childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { //env
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// First errors definition: creates the CAerrors holder if none exists, then sets its base
    	// to the type expression's own errors; the pieces added further down are the checkNT
    	// message, errorsKindStar and the type-variable match.
    	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // errors collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new common.Lazy() { //errors collection, production attr definition
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// The base forces the decorated type expression at position 2 and reads its
    			// errors.
    			return (Object) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	});
    	// lexicalTypeVariables has its base set to te's lexical type variables, so the name child
    	// contributes none.
    	if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.compiler.definition.type.syntax.CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // lexicalTypeVariables collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new common.Lazy() { //lexicalTypeVariables collection, production attr definition
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// Forces the decorated type expression and reads its lexicalTypeVariables value.
    			return (Object) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	});
    	// lexicalTyVarKinds follows the same pattern, with the base taken from te.
    	if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.compiler.definition.type.syntax.CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // lexicalTyVarKinds collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new common.Lazy() { //lexicalTyVarKinds collection, production attr definition
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// Forces the decorated type expression and reads its lexicalTyVarKinds value.
    			return (Object) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	});
    	// flowEnv is passed through unchanged to the type expression child only.
    	childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() { //flowEnv
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), (113), (2827), (2938));
    		}
    	};
    	// Local checkNT is a checkNonterminal node over the inherited env, the flag false, and
    	// te.typerep; its typeerror and leftpp outputs feed an errors piece below.
    	localAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_65_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = new common.Lazy() { //checkNT
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// The leading false and the Boolean false are separate arguments; only the second
    			// is the checkNonterminal flag.
    			return (Object) new silver.compiler.analysis.typechecking.core.PcheckNonterminal(
    				false, 
    				/*env*/
    				context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), 
    				/*false*/
    				Boolean.valueOf(false), 
    				/*te.typerep*/
    				context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(65), Integer.valueOf(29), Integer.valueOf(65), (73), (2969), (3013));
    		}
    	};
    	// The check gets an empty substitution as its incoming substitution, so it starts with no
    	// solved type variables.
    	localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_65_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { //downSubst
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(66), Integer.valueOf(22), Integer.valueOf(66), (34), (3037), (3049));
    		}
    	};
    	// Its final substitution is empty too, so leftpp renders te.typerep without applying any
    	// solved substitution.
    	localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_65_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { //finalSubst
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			return (Object) silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(67), Integer.valueOf(23), Integer.valueOf(67), (35), (3074), (3086));
    		}
    	};
    	// Adds the nonterminal-check piece to errors, creating the holder first if no earlier
    	// block has.
    	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // errors collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new common.Lazy() { //errors collection piece
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// Decorates the checkNT local and reads typeerror; when it is true the piece is a
    			// one-error list, otherwise the empty list, so a left-hand side of nonterminal
    			// type contributes nothing.
    			return (Object) (((Boolean)context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_65_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()?new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                			@Override
                			public final Object eval() {
                	        			// The error is attached to this node's origin through
                	        			// errFromOrigin, and its message is built lazily.
                	        			return (Object) silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), /*this*/ context, /*"Default production LHS type must be a nonterminal.  Instead it is of type " ++ checkNT.leftpp*/ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                	                			@Override
                	                			public final Object eval() {
                	                        			// Message is the fixed sentence followed directly by
                	                        			// checkNT.leftpp; the sentence ends with a space, so
                	                        			// the printed type follows after it.
                	                        			return (Object) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                	                        				/*"Default production LHS type must be a nonterminal.  Instead it is of type "*/
                	                        				new common.StringCatter("Default production LHS type must be a nonterminal.  Instead it is of type "),
                	                        				/*checkNT.leftpp*/
                	                        				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                	                              			        			@Override
                	                                        				public final Object eval() {
                	                                                				// leftpp comes from the same decorated local as
                	                                                				// typeerror, so the message describes the type that
                	                                                				// failed the check.
                	                                                				return (Object) context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_65_8_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                	                              			        		}
                	                        				})
                	                        			}, null);
                	                			}
                	        			}));
                			}
            		}), (common.ConsCell)common.ConsCell.nil):(common.ConsCell)common.ConsCell.nil);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(70), Integer.valueOf(4), Integer.valueOf(72), (11), (3109), (3267));
    		}
    	});
    	// Adds te's errorsKindStar as another errors piece, creating the holder first if needed.
    	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // errors collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new common.Lazy() { //errors collection piece
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// Forces the decorated type expression and takes its errorsKindStar list as is.
    			return (Object) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(74), Integer.valueOf(16), Integer.valueOf(74), (33), (3286), (3303));
    		}
    	});
    	// Adds the type-variable piece, computed by pattern-matching the type expression, creating
    	// the holder first if needed.
    	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
    		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature); // errors collection attribute
    	}
    	((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new common.Lazy() { //errors collection piece
         	@Override
    		public final Object eval(final common.DecoratedNode context) {
    			final common.OriginContext originCtx = context.originCtx;
    			
    			// match te: an application type expression contributes the type-variable errors of its arguments
    			return (Object) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                			@Override
                			public final common.ConsCell eval() {
                				// The match scrutinee is the decorated type expression, wrapped in
                				// a thunk and forced once when the PatternLazy runs.
                				final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        				@Override
                        				public final common.DecoratedNode eval() {
                        					return context.childDecorated(2);
                        				}
                        			});
                				return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        				@Override
                        				public final common.ConsCell eval() {
                        					// Result when no case applies: evaluating it returns
                        					// the empty list, so a type expression that never
                        					// matches adds no errors.
                        					final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                				@Override
                                				public final common.ConsCell eval() {
                                					return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        				@Override
                                        				public final common.ConsCell eval() {
                                        					new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                				@Override
                                                				public final common.ConsCell eval() {
                                                					return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:defaultattr:DefaultAttr.sv:76:4\n")));
                                                				}
                                                			});
                                        					return common.ConsCell.nil;
                                        				}
                                        			}).eval();
                                				}
                                			});
                        					// PatternLazy receives the context and the forced
                        					// scrutinee, and the loop inside moves scrutineeIter
                        					// forward one step at a time.
                        					return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                                				@Override
                                				public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                					// Tests the current node against the single case; on
                                					// a miss it follows the forward chain until a node
                                					// matches or the chain ends.
                                					while (true) {
                                						final common.DecoratedNode scrutinee = scrutineeIter;
                                						final common.Node scrutineeNode = scrutinee.getNode();
                                						// Application type expressions are the only case;
                                						// its second child, position 1, is the argument list
                                						// the piece reads.
                                						if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PappTypeExpr) {
                                							new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        						@Override
                                        						public final common.DecoratedNode eval() {
                                        							return scrutinee.childDecorated(0);
                                        						}
                                        					});
                                							// Decorated argument list, child 1 of the
                                							// application node, evaluated only if the case body
                                							// asks for it.
                                							final common.Thunk<common.DecoratedNode> tlPattern = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        						@Override
                                        						public final common.DecoratedNode eval() {
                                        							return scrutinee.childDecorated(1);
                                        						}
                                        					});
                                							return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        						@Override
                                        						public final common.ConsCell eval() {
                                        							// Nested failure path for the case body; it
                                        							// delegates to the outer matchFail.
                                        							final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                						@Override
                                                						public final common.ConsCell eval() {
                                                							return (common.ConsCell) matchFail.eval();
                                                						}
                                                					});
                                        							return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                						@Override
                                                						public final common.ConsCell eval() {
                                                							new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        						@Override
                                                        						public final common.ConsCell eval() {
                                                        							return (common.ConsCell) innerMatchFail.eval();
                                                        						}
                                                        					});
                                                							return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        						@Override
                                                        						public final common.ConsCell eval() {
                                                        							// Binds tl to the argument list pattern so the case
                                                        							// body can read attributes from it.
                                                        							final common.Thunk<common.DecoratedNode> tl = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                						@Override
                                                                						public final common.DecoratedNode eval() {
                                                                							return (common.DecoratedNode) tlPattern.eval();
                                                                						}
                                                                					});
                                                        							// The piece is the argument list's errorsTyVars,
                                                        							// read as a BracketedTypeExprs attribute; for an
                                                        							// application that list is the whole contribution.
                                                        							return (common.ConsCell) tl.eval().synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
                                                        						}
                                                        					}).eval();
                                                						}
                                                					}).eval();
                                        						}
                                        					}).eval();
                                						}
                                						// A node with no forward ends the search, and the
                                						// result falls back to the empty list from
                                						// matchFail.
                                						if (!scrutineeIter.getNode().hasForward()) {
                                							return (common.ConsCell) matchFail.eval();
                                						}
                                						// Steps to the forwarded node, so a type expression
                                						// that forwards to an application still matches.
                                						scrutineeIter = scrutineeIter.forward();
                                					}
                                				}
                                			}.eval(context, (common.DecoratedNode) matchExpr.eval());
                        				}
                        			}).eval();
                			}
                		}).eval();
    		}
    		
    		@Override
    		public final silver.core.NLocation getSourceLocation() {
    			return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv", Integer.valueOf(76), Integer.valueOf(4), Integer.valueOf(80), (7), (3325), (3475));
    		}
    	});
    }
}
