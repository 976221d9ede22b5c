/*
 * Builds a flow-definition node with two String children, dispatchSig and prod, which are stored
 * as possibly unevaluated values and forced on first typed read. The static attribute tables are
 * shared by every instance and are filled by initProductionAttributeDefinitions. That method gives
 * two collection attributes a one-element base list and makes flowEdges raise an error when
 * demanded. The instance accessors index straight into those shared tables. Prodleton rebuilds a
 * node from an AST, after checking the result type, the child count and the annotations, or from a
 * plain array; Factory builds one from a children array.
 */
package silver.compiler.definition.flow.ast;

public final class PimplFlowDef extends silver.compiler.definition.flow.ast.NFlowDef  {
	/**
	 * Child indices used by every switch below and by the attribute bodies; i_dispatchSig is 0 and
	 * i_prod is 1, matching the positions in childNames and in the constructor arguments.
	 */
	public static final int i_dispatchSig = 0;
	public static final int i_prod = 1;
	
	public static final String[] childNames = new String[]{"dispatchSig", "prod"};
	/**
	 * Both entries are null, so no child type string is recorded for either child.
	 */
	public static final String[] childTypes = new String[]{null, null};
	
	
	// Local attributes constants and metadata!
	public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_implFlowDef;
	/**
	 * Sized by a count kept elsewhere; getNameOfLocalAttr reads from it, so an index at or above
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Attribute values
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_syn_attrs];
	
	// Attribute inherited values
	public static final common.Lazy[][] childInheritedAttributes = {
		null,null
	};
	
	// Attribute local decorable
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	// Attribute local values
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	
	/**
	 * Like the other local tables, this has one slot per local attribute and is static, so every
	 * node of this production sees the same entries.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	/**
	 * Only the outer array is allocated; each inner array stays null until something assigns it,
	 * so getLocalInheritedAttributes can return null.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Children
	private Object child_dispatchSig;
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value by its getter.
	 */
	private Object child_prod;
	
	
	/**
	 * origin and isUniqueInvocation are accepted but not stored; only the two children are kept.
	 */
	public PimplFlowDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dispatchSig, final Object c_prod) {
		super();
		child_dispatchSig = c_dispatchSig;
		child_prod = c_prod;
		
	}
	
	
	

	
	
	/**
	 * The three shorter constructors all chain here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PimplFlowDef(final silver.core.NOriginInfo origin, final Object c_dispatchSig, final Object c_prod) { this(origin, false, c_dispatchSig, c_prod); }
	public PimplFlowDef(final boolean isUniqueInvocation, final Object c_dispatchSig, final Object c_prod) { this(null, isUniqueInvocation, c_dispatchSig, c_prod); }
	public PimplFlowDef(final Object c_dispatchSig, final Object c_prod) { this(null, c_dispatchSig, c_prod); }

	
	
	/**
	 * Forces the stored value with Util.demand, casts it to StringCatter and writes it back, so
	 * later calls skip re-evaluation. A non-string value fails here with ClassCastException.
	 */
	public final common.StringCatter getChild_dispatchSig() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_dispatchSig);
		child_dispatchSig = result;
		return result;
	}
	
	/**
	 * Uses the same force-and-cache steps as getChild_dispatchSig, applied to prod.
	 */
	public final common.StringCatter getChild_prod() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	

	/**
	 * Every index, known or not, yields false, so neither child is treated as decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_dispatchSig: return false;
		case i_prod: return false;
		default : return false;
		}
	}
	
	
	/**
	 * Forces the child through its typed getter, which also caches it. Any index other than 0 or 1
	 * gives null instead of an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_dispatchSig: return getChild_dispatchSig();
		case i_prod: return getChild_prod();
		default : return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it. Before a getter has run this may still be a thunk;
	 * after one has run it is the cached StringCatter.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_dispatchSig: return child_dispatchSig;
		case i_prod: return child_prod;
		default : return null;
		}
	}
	
	/**
	 * Has no cases, so it returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default : return null;
		}
	}
	
		// The number of children 
		public final int getNumberOfChildren() {
			// Must stay in step with childNames, the reify child-count check and getChildCount.
			return 2;
		}
		/**
		 * Reads the shared static table. The slot is null unless
		 * initProductionAttributeDefinitions filled it.
		 */
		public common.Lazy getSynthesized(final int index) {
			return synthesizedAttributes[index];
		}
		public common.Lazy[] getLocalInheritedAttributes(final int key) {
			return localInheritedAttributes[key];
		}
		public common.Lazy[] getChildInheritedAttributes(final int key) {
			// childInheritedAttributes holds null for both children, so keys 0 and 1 return null
			// and any other key throws.
			return childInheritedAttributes[key];
		}
		public boolean isLocalDecorable(final int key) {
			return localDecorable[key];
		}
		public common.Lazy getLocal(final int key) {
			return localAttributes[key];
		}
		public common.Lazy getLocalDecSite(final int key) {
			return localDecSites[key];
		}
		public final int getNumberOfLocalAttrs() {
			return num_local_attrs;
		}
		public final String getNameOfLocalAttr(final int index) {
			return occurs_local[index];
		}
		
		public String getName() {
			return "silver:compiler:definition:flow:ast:implFlowDef";
		}
		
		public final common.TypeRep getType() {
			return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
		}
		
		
		
	
	/**
	 * Fills the shared synthesized-attribute slots for this production, so it must run before any
	 * node's attributes are demanded. Both collection slots are created only when empty and then
	 * have their base set. Running it again keeps the existing collection objects and replaces
	 * their bases.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:compiler:definition:flow:ast:implTreeContribs
		if(synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// Creating the collection only when the slot is null keeps an object that is already
			// installed instead of replacing it.
			synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAimplTreeContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base value is a one-element list holding a pair of the two children, taken
				// as-is and still lazy.
				return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_dispatchSig), context.childAsIsLazy(i_prod)), common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 154, 26, 154, 47, 6394, 6415);
			}
		});

		// silver:compiler:definition:flow:ast:prodGraphContribs
		if(synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This pair holds the dispatchSig child and the undecorated node itself, rather
				// than its prod child.
				return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_dispatchSig), (silver.compiler.definition.flow.ast.NFlowDef) context.undecorate()), common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 155, 27, 155, 47, 6444, 6464);
			}
		});

		// silver:compiler:definition:flow:ast:flowEdges
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 156, 18, 156, 122, 6484, 6588);
			}
		};
	}

	
	public static final common.RTTIManager.Prodleton<PimplFlowDef> prodleton = new PimplFlowDef.Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PimplFlowDef> {
	/**
	 * Rebuilds a node from an AST. It checks, in order, that resultType unifies with FlowDef, that
	 * there are exactly 2 child ASTs and that there are no annotations, and throws SilverError on
	 * the first mismatch.
	 */
	public PimplFlowDef reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		
		common.TypeRep givenType;
		givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
		
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:implFlowDef AST.");
		} else if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:implFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
		} else {
			String[] expectedAnnotationNames;
			expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation at all fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:implFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			} else {
				
				Object c_dispatchSig;
				Object c_prod;
				
				c_dispatchSig = null;
				try {
					// Each child is reified as a String. A failure is rethrown as
					// ChildReifyTraceException carrying the child name, the total of 2 and the
					// index (0 here, 1 for prod).
					c_dispatchSig = (Object)(common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]));
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "dispatchSig", 2, 0, e);
				}
				c_prod = null;
				try {
					c_prod = (Object)(common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]));
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "prod", 2, 1, e);
				}
				
				return new PimplFlowDef(c_dispatchSig, c_prod);
			}
		}
	}

	/**
	 * Reads children[0] and children[1] in order and ignores annos. An array shorter than 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public PimplFlowDef constructDirect(final Object[] children, final Object[] annos) {
		int counter;
		Object c_dispatchSig;
		Object c_prod;
		
		counter = 0;
		c_dispatchSig = children[counter]; counter++;
		c_prod = children[counter]; counter++;
		
		counter = 0;
		return new PimplFlowDef(c_dispatchSig, c_prod);
	}
	

		public String getName() {
			return "silver:compiler:definition:flow:ast:implFlowDef";
		}
		
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowDef> getNonterminalton() {
			return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Text form of the signature: two String children producing FlowDef.
			return "top::FlowDef ::= dispatchSig::String prod::String ";
		}
		
		public int getChildCount() {
			return 2;
		}
		
		public int getAnnoCount() {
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

	
	public common.RTTIManager.Prodleton<PimplFlowDef> getProdleton() {
		return prodleton;
	}
	
	
	public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> {
	/**
	 * originCtx and annotations are ignored; only the first two entries of children are used.
	 */
	public final silver.compiler.definition.flow.ast.NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PimplFlowDef(children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Curried function type of arity 2 with no named parameters, applied to String, then
		// String, with FlowDef as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
	}
	
	public final String toString() {
		return "silver:compiler:definition:flow:ast:implFlowDef";
	}
	
}

}
