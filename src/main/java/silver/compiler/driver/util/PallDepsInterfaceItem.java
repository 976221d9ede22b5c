/*
 * Represents one kind of interface item: a tree node with a single child, a list of strings, which
 * is held unforced until first read and then cached. The static routine installs three attribute
 * definitions shared by every instance. The first is an equality test that compares this node's
 * list with the list of the node supplied through the inherited compareTo attribute, following
 * that node's forwards. The other two add the list to the grammar-dependencies collection and add
 * true to hasAllGrammarDependencies. The nested Prodleton rebuilds a node from an AST after
 * checking it, while Factory builds one straight from a children array.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAallGrammarDependencies;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * The node never forwards, and all of its attribute tables are static, so every instance shares
 * the same definitions and only the val child differs.
 */
@SuppressWarnings("unused")public final class PallDepsInterfaceItem extends NInterfaceItem  {

	
/**
 * Index of the only child, used by the childAsIs reads in the equality attribute and matched by
 * the single case in each child switch.
 */
public static final int i_val = 0;
	public static final String[] childNames = new String[]{"val"};
	public static final String[] childTypes = new String[]{null};

	/**
	 * Holds either the unforced child value as passed in, or the forced ConsCell once getChild_val
	 * has run.
	 */
	private Object val;
	/**
	 * Every other constructor funnels here; isUniqueInvocation is passed to the superclass and val
	 * is stored without being evaluated.
	 */
	public PallDepsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	public PallDepsInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PallDepsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PallDepsInterfaceItem(final Object val) {
		this(null, val);
	}
	public final common.ConsCell getChild_val() {
		// demand forces a pending value and the result is written back, so later calls and
		// getChildLazy return the forced list instead of re-evaluating it.
		this.val = (common.ConsCell)common.Util.demand(val);
		final common.ConsCell result = (common.ConsCell)this.val;
		return result;
	}
	@SuppressWarnings("unused")
	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
			
				case 0:
					return false;
				
			default:
				return false;
		}
	}

	@SuppressWarnings("unused")
	@Override public Object getChild(final int i) {
		switch(i) {
			
				case 0:
					return this.getChild_val();
				
			default: return null;
		}
	}

	@SuppressWarnings("unused")
	@Override public Object getChildLazy(final int i) {
		switch(i) {
			
				case 0:
					return this.val;
				
			default: return null;
		}
	}

	@Override public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * One row per child, indexed by child position and returned by getChildInheritedAttributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	
	/**
	 * Sizes every per-local table below, so Init's count must be set before this class's static
	 * fields run.
	 */
	public static final int num_local_attrs = silver.compiler.driver.util.Init.count_local__ON__silver_compiler_driver_util_allDepsInterfaceItem ;
	public static final String[] occurs_local = new String[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];

	public static final boolean[] localDecorable = new boolean[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs][];

	/** The undecorated form of this production is the production itself. */
	@SuppressWarnings("unused")
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/** Array to hold default values of synthesized attributes. **/
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_syn_attrs];	

	/** Array to hold default values of inherited attributes on our forward. **/
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_inh_attrs];

	/** Flags which local attributes are actually forward equivalent values. */
	public static final boolean[] localIsForward = new boolean[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];

	@SuppressWarnings("unused")
	@Override
	public final boolean hasForward() {
		// Because this is false, the pattern loop in the equality attribute stops at a node of
		// this production instead of calling forward on it.
		return false;
	}

	@SuppressWarnings("unused")
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller asks for a forward despite hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:driver:util:allDepsInterfaceItem erroneously claimed to forward");
	}

    /** Inherited context type variable indices for each child. */
	@SuppressWarnings("unused")
	public static final int[] childInhContextTypeVars = new int[] { -1 };

    /** Inherited context type variable indices for each local attribute. */
	@SuppressWarnings("unused")
	public static final int[] localInhContextTypeVars = new int[silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs];

	@Override public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override public final int getNumberOfLocalAttrs() { return silver.compiler.driver.util.PallDepsInterfaceItem.num_local_attrs; }

	/**
	 * Index into occurs_local with no bounds check, so a key outside 0 to num_local_attrs minus
	 * one throws ArrayIndexOutOfBoundsException; the same holds for the other table accessors
	 * below.
	 */
	@Override public final String getNameOfLocalAttr(final int i) {
		return silver.compiler.driver.util.PallDepsInterfaceItem.occurs_local[i];
	}

	@Override public boolean getLocalIsForward(final int i) {
		return silver.compiler.driver.util.PallDepsInterfaceItem.localIsForward[i];
	}
	
	/**
	 * Indexed by the synthesized-attribute slot numbers from Init, the same slots filled by
	 * initProductionAttributeDefinitions.
	 */
	@Override public final common.Lazy getSynthesized(final int index) { return silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[index]; }
	
	@Override public final boolean isLocalDecorable(final int key) { return silver.compiler.driver.util.PallDepsInterfaceItem.localDecorable[key]; }
	
	@Override public final common.Lazy getLocal(final int key) { return silver.compiler.driver.util.PallDepsInterfaceItem.localAttributes[key]; }
	@Override public final common.Lazy getLocalDecSite(final int key) { return silver.compiler.driver.util.PallDepsInterfaceItem.localDecSites[key]; }
	
	@Override public final common.Lazy[] getLocalInheritedAttributes(final int key) { return silver.compiler.driver.util.PallDepsInterfaceItem.localInheritedAttributes[key]; }
	
	@Override public final common.Lazy[] getChildInheritedAttributes(final int key) { return silver.compiler.driver.util.PallDepsInterfaceItem.childInheritedAttributes[key]; }
	@Override public final String getName() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }

	@SuppressWarnings("unused")
	@Override public final TypeRep getType() { 

	return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
// Definition to initialize attributes.
	static void initProductionAttributeDefinitions() {
		// Attribute val of type [String]

		// Synthesized attribute silver:core:isEqual on silver:compiler:driver:util:InterfaceItem
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					// The equation obtains the node to compare against from the inherited
					// compareTo attribute, pattern-matches it against this production, and returns
					// the Boolean result directly because each wrapping Thunk is evaluated at
					// once.
					final OriginContext originCtx = context.originCtx;


		return new Thunk<>(new Thunk.Evaluable<Boolean>() {
			@Override
			public final Boolean eval() {
				// The other node is read lazily and is evaluated only once, as the starting
				// scrutinee passed to the pattern loop at the end.
				final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
					@Override
					public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
					}
				});
				return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {

						// If nothing matched, the result is false.
						final Thunk<Boolean> matchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// Evaluating matchFail yields false, which is the answer whenever
								// the compared node, after following all forwards, belongs to
								// another production.
								return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										new Thunk<>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:343:2\n")));
											}
										});
										return false;
									}
								}).eval();
							}
						});

						return new PatternLazy<DecoratedNode, Boolean>() {
							@Override
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Follow forwards until the production matches or there is nothing left to forward to
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// Only a node built by this same production can be compared
									// element-wise; any other node goes on to the forward check.
									if (scrutineeNode instanceof PallDepsInterfaceItem) {
										final Thunk<ConsCell> patternVal = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Reads the other node's list unforced, so it is
												// evaluated only if the equality below needs it.
												return (ConsCell) scrutinee.childAsIs(PallDepsInterfaceItem.i_val);
											}
										});
										return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new Thunk<>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean) matchFail.eval();
													}
												});
												return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														//Argument 'val' of the matched allDepsInterfaceItem
														final Thunk<ConsCell> otherVal = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) patternVal.eval();
															}
														});
														// The result is conj of the list equality and the
														// literal true, so it equals the list comparison;
														// for example ["a","b"] against ["a","b"] gives
														// true, while ["a"] against ["a","b"] gives false.
														return (Boolean) new Isilver_core_HeytingAlgebra_Boolean()
																.getMember_conj()
																.invoke(new OriginContext(context.getNode(), null),
																new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The Eq instance for lists is built from the String
																// instance, so the two lists are compared element by
																// element using string equality.
																return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())
																		.getMember_eq()))
																		.invoke(new OriginContext(context.getNode(), null),
																		new Object[]{context.childAsIsLazy(PallDepsInterfaceItem.i_val), otherVal}, null);
															}
														}), true}, null);
													}
												}).eval();
											}
										}).eval();
									}
									// For example, a node of another production that forwards to
									// an allDepsInterfaceItem is compared through its forward,
									// while one with no forward makes the result false.
									if (!scrutineeIter.getNode().hasForward()) {
										return (Boolean) matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 
					Integer.valueOf(343), Integer.valueOf(2), Integer.valueOf(343), Integer.valueOf(20), Integer.valueOf(13500), Integer.valueOf(13518));
				}
			};

		// Collection attribute silver:compiler:definition:env:allGrammarDependencies on silver:compiler:driver:util:InterfaceItem 

		// Declare the collection attribute definition if it doesn't exist
		if (silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			// The slot is filled only when it is still empty, so an existing holder, with any
			// pieces already added to it, is kept and not replaced.
			silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] =
				new CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		}

		// Contribute the val child

		((CollectionAttribute)silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
	// Child 0 is val; childAsIs returns it as stored, without decorating it.
	return context.childAsIs(0);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 
					Integer.valueOf(344), Integer.valueOf(32), Integer.valueOf(344), Integer.valueOf(35), Integer.valueOf(13551), Integer.valueOf(13554));
			}
		});
		// Collection attribute silver:compiler:driver:util:hasAllGrammarDependencies on silver:compiler:driver:util:InterfaceItem 

		// Declare the collection attribute definition if it doesn't exist
		if (silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			// Same create-if-empty rule as above, applied to the hasAllGrammarDependencies slot.
			silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] =
				new silver.compiler.driver.util.CAhasAllGrammarDependencies(Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		}

		// Contribute true

		((CollectionAttribute)silver.compiler.driver.util.PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
	return Boolean.valueOf(true);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", 
					Integer.valueOf(345), Integer.valueOf(35), Integer.valueOf(345), Integer.valueOf(39), Integer.valueOf(13591), Integer.valueOf(13595));
			}
		});
	}

	// RTTI
	public static final RTTIManager.Prodleton<silver.compiler.driver.util.PallDepsInterfaceItem> prodleton = new Prodleton();
	/**
	 * Runtime type information for the production, used to rebuild nodes from an AST or directly
	 * from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.driver.util.PallDepsInterfaceItem> {
		public Prodleton() {}

		@Override
		public PallDepsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Callers must pass one annotation AST per annotation name.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The requested result type must unify with InterfaceItem, or reification fails with
			// an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:allDepsInterfaceItem AST.");
			}
			// Exactly one child AST is accepted; for example, two children give an error reporting
			// that 1 was expected but 2 were found.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:util:allDepsInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The production takes no annotations, so any non-empty name array makes the
			// comparison fail and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:allDepsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object val = null;
			try {
				// The child is rebuilt as a list of String; a failure is rethrown with the
				// production name, the child name, the child count 1 and the index 0, so the trace
				// shows which child failed.
				val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:allDepsInterfaceItem", "val", 1, 0, e);
			}

			// The single-argument constructor gives no origin and a non-unique invocation.
			return new PallDepsInterfaceItem(val);
		}

		@Override
		public PallDepsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			// Only the first child is read, and annos is ignored because the production has no
			// annotations.
			final Object val = children[counter];
			counter++;
			counter = 0;
			return new PallDepsInterfaceItem(val);
		}

		@Override public String getName() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }

		@Override public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		@Override public String getTypeUnparse() {
			// Readable signature: one child named val, a list of strings, producing an
			// InterfaceItem.
			return "top::InterfaceItem ::= val::[String] ";
		}
		

		@Override public int getChildCount() {
			return 1;
		}

		@Override public int getAnnoCount() {
			return 0;
		}

		
				public String[] getOccursInh() { return silver.compiler.driver.util.PallDepsInterfaceItem.occurs_inh; }
		@Override public String[] getChildNames() { return silver.compiler.driver.util.PallDepsInterfaceItem.childNames; }

		@Override public String[] getChildTypes() { return silver.compiler.driver.util.PallDepsInterfaceItem.childTypes; }

		@Override public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.driver.util.PallDepsInterfaceItem.childInheritedAttributes; }

	}

	/** The reference to the prodleton for the production silver:compiler:driver:util:allDepsInterfaceItem. @return the prodleton */
	@Override
	public RTTIManager.Prodleton<silver.compiler.driver.util.PallDepsInterfaceItem> getProdleton() { return silver.compiler.driver.util.PallDepsInterfaceItem.prodleton; }

	/**
	 * One shared factory instance, so callers can build nodes of this production through
	 * NodeFactory without naming the class.
	 */
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	// Factory method for spawning new nodes without needing to reference the class
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() {}

		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Only children[0] is used; originCtx and annotations are not passed on, so the node gets no
	// origin.
	return new PallDepsInterfaceItem(children[0]);
		}
		// The name of the corresponding production.
		@Override
		public final String toString() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function type whose argument is a list of String and whose
			// result is InterfaceItem, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
	}
}
