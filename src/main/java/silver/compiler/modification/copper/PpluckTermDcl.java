/*
 * Defines a value declaration whose single child is a name string, and the attribute equations
 * that answer lookups on it. The constructors store the possibly lazy name. The static initializer
 * fills the shared synthesized-attribute table, which is indexed by the parent type's attribute
 * numbers: the full name is the child, the type is a terminal-identifier type, references use a
 * terminal-reference factory, and every kind of definition resolves to an error factory. The
 * nested Prodleton rebuilds instances from syntax trees or raw arrays, and Factory builds them
 * from positional children plus two annotations.
 */
package silver.compiler.modification.copper;

import silver.compiler.definition.env.NValueDclInfo;

public final class PpluckTermDcl extends NValueDclInfo {
	/**
	 * Index of the name child, used both by getChild and by the equality pattern when it reads
	 * another node's child.
	 */
	public static final int i_fn = 0;
	/**
	 * One entry per child in declaration order, so index 0 here lines up with i_fn.
	 */
	public static final String[] childNames = { "fn" };
	public static final String[] childTypes = { null };
	/**
	 * Number of local attributes on this production. Every per-local array below is sized from
	 * this count, so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_pluckTermDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and filled once by initProductionAttributeDefinitions. Slots without
	 * an equation stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];

	/**
	 * One row for the single child. The row stays unassigned here, so no inherited equations are
	 * supplied for the name.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	/**
	 * Holds one entry per child, matching the single name child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1
		};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unevaluated thunk or, after getChild_fn runs, the forced string.
	 */
	private Object fn;


	/**
	 * The unique flag and both annotations go to the superclass. The origin argument is not stored
	 * by this constructor.
	 */
	public PpluckTermDcl(final silver.core.NOriginInfo origin, final boolean unique, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		super(unique, sourceGrammar, sourceLocation);
		this.fn = fn;
	}

	/**
	 * Delegates with unique set to false.
	 */
	public PpluckTermDcl(final silver.core.NOriginInfo origin, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fn, sourceGrammar, sourceLocation);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PpluckTermDcl(final boolean unique, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, unique, fn, sourceGrammar, sourceLocation);
	}

	/**
	 * Chains through the four-argument form, so the result has a null origin and unique false.
	 */
	public PpluckTermDcl(final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, sourceGrammar, sourceLocation);
	}

	/**
	 * Forces the lazy child and writes the result back into the field. Later calls then skip
	 * re-evaluation, and getChildLazy also returns the forced value.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(fn);
		fn = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		// The name is a plain string rather than a tree node, so it is never decorated.
		case 0: return false; // String
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		// Any index other than 0 yields null rather than an exception.
		case 0: return getChild_fn();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the stored object without forcing it, which may be a thunk or an already forced
		// string.
		case 0: return fn;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index returns null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the static table, so every instance shares the same equations. An index with no
		// equation returns null.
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
		// Undecorating gives back this same node, because it holds no decoration-specific state.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always returns false here.
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array sized for the parent type's inherited attributes.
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
	public String getName() {
		return "silver:compiler:modification:copper:pluckTermDcl";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	static void initProductionAttributeDefinitions() {
		// The full name is the raw name child, returned without forcing it.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(812), java.lang.Integer.valueOf(814)); }};
		// Equality pattern-matches the inherited compareTo node. If that node, or any node reached
		// by following its forwards, is this production, the result is whether the two name
		// children are equal, combined by conjunction with true. If the forward chain ends without
		// a match, matchFail yields false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
					final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public common.DecoratedNode eval()  { 
				// The node being compared against comes from an inherited attribute, so it must be
				// supplied before isEqual is demanded.
				return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
			 } });
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
					final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
					new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
							return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:35:2\n")));
					} });
					return false;
				
				
				} }).eval();
						
					} });
					// The loop walks the forward chain. For example, if the node is some other
					// production that forwards to a pluckTermDcl, the first test fails, the second
					// pass tests the forward, and then the names are compared.
					return new common.PatternLazy<common.DecoratedNode, Boolean>() { public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while(true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						final common.Node scrutineeNode = scrutinee.getNode();
						if (scrutineeNode instanceof silver.compiler.modification.copper.PpluckTermDcl) {
							final common.Thunk<common.StringCatter> pvFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public common.StringCatter eval()  { 
				// Reads the other node's child by the same index constant, so both sides of the
				// comparison refer to the same field.
				return (common.StringCatter)scrutinee.childAsIs(silver.compiler.modification.copper.PpluckTermDcl.i_fn);
			 } });
							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
									return matchFail.eval();
								
								} });
							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public Boolean eval()  {
							final common.Thunk<common.StringCatter> fn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public common.StringCatter eval()  { 
				return pvFn.eval();
			 } });
					// The first operand compares this node's name with the matched node's name.
					// Because the second operand is the constant true, the conjunction equals that
					// string comparison.
					return (Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval()  { 
				return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(silver.compiler.modification.copper.PpluckTermDcl.i_fn), fn }, null);
			 } }), Boolean.valueOf(true) }, null);
				
					} }).eval();
								
							} }).eval();
							
						}
						// A node that does not match and does not forward ends the search with the
						// failure result.
						if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
						scrutineeIter = scrutineeIter.forward();
					} } }.eval(context, (common.DecoratedNode)matchExpr.eval());
				
				
					} }).eval();
			
		} }).eval();
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(818), java.lang.Integer.valueOf(836)); }};
		// The type scheme is monomorphic: a terminal-identifier type with no type variables.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), Boolean.valueOf(false), new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), Boolean.valueOf(false)));
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(966), java.lang.Integer.valueOf(992)); }};
		// Uses of this name are built with the terminal-reference factory.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.modification.copper.PpluckTerminalReference.factory;
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(1019), java.lang.Integer.valueOf(1041)); }};
		// This equation and the next two send value, left-hand-side and translation-attribute
		// definitions to error factories. Any attempt to define through this name is therefore
		// reported as an error, not accepted.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PerrorValueDef.factory;
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(1065), java.lang.Integer.valueOf(1078)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PerrorDefLHS.factory;
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(1105), java.lang.Integer.valueOf(1116)); }};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PerrorTransAttrDefLHS.factory;
			}  public silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(1148), java.lang.Integer.valueOf(1168)); }};
	}

	/**
	 * One shared instance that describes this production at run time.
	 */
	public static final common.RTTIManager.Prodleton<PpluckTermDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpluckTermDcl> {
		public PpluckTermDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The names and trees must pair up one-to-one, because they are later read by
			// position.
			assert annotationNames.length == annotationASTs.length;
			// These positions only hold if the annotation names arrive in exactly this order,
			// which the Arrays.equals check below requires.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// Checked first, so a wrong expected type is reported before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			// Exactly one child tree is required. For example, two children give an error that
			// says it expected 1 and got 2.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// The comparison depends on order: the same two names in reverse order are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// A failure is rethrown with the production name, the child name, the child count 1
			// and the position 0, so the trace shows which child failed.
			Object fn = null; try { fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "fn", 1, 0, e); }
			Object sourceGrammar = null; try { sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceGrammar", e); }
			Object sourceLocation = null; try { sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceLocation", e); }
			// The rebuilt node uses the three-argument constructor, so it has a null origin and
			// unique false.
			return new silver.compiler.modification.copper.PpluckTermDcl(fn, sourceGrammar, sourceLocation);
		} 

		public PpluckTermDcl constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			// Children are read in declaration order. Only one child is read here, so any extra
			// entries are ignored.
			final Object fn = children[i++];

			// The counter is reused for the annotations array, which has its own start at 0.
			i = 0; // anno reset
			// Annotations are expected in the order sourceGrammar, then sourceLocation.
			final Object sourceGrammar = annos[i++];
			final Object sourceLocation = annos[i++];

			return new silver.compiler.modification.copper.PpluckTermDcl(fn, sourceGrammar, sourceLocation);
		} 

		public String getName() {
			return "silver:compiler:modification:copper:pluckTermDcl";
		} 

		public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
		} 

		public String getTypeUnparse() {
			// Shows the production's signature as text, with the left-hand side first and then the
			// single string child.
			return "top::ValueDclInfo ::= fn::String ";
		} 

		public int getChildCount() {
			return 1;
		} 

		public int getAnnoCount() {
			// This count matches the two annotation names that reify requires.
			return 2;
		} 

		public String[] getOccursInh() {
			return silver.compiler.modification.copper.PpluckTermDcl.occurs_inh;
		} 

		@Override public String[] getChildNames() {
			return silver.compiler.modification.copper.PpluckTermDcl.childNames;
		} 

		@Override public String[] getChildTypes() {
			return silver.compiler.modification.copper.PpluckTermDcl.childTypes;
		} 

		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.modification.copper.PpluckTermDcl.childInheritedAttributes;
		} 
	}

	public common.RTTIManager.Prodleton<PpluckTermDcl> getProdleton() {
		return prodleton;
	} 

	public static final common.NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NValueDclInfo> {
		/**
		 * Children and annotations are read by fixed position. The origin argument is dropped,
		 * because the three-argument constructor gives a null origin.
		 */
		public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpluckTermDcl(children[0], annotations[0], annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The innermost function type takes 1 positional argument plus the two named
			// annotations. Its argument types are then applied in order, String for the name,
			// String for sourceGrammar and Location for sourceLocation, and the result type is the
			// value declaration type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		public String toString() {
			return "silver:compiler:modification:copper:pluckTermDcl";
		}
	}

	
}
