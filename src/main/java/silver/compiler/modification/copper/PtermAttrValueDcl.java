/*
 * Implements one Silver production of the ValueDclInfo nonterminal, holding a String child fn and
 * a Type child ty along with the sourceGrammar and sourceLocation annotations. Children are kept
 * lazy and are forced on first access. Attribute equations live in static tables that are shared
 * by every instance, and initProductionAttributeDefinitions fills them in: fullName yields fn,
 * typeScheme wraps ty in a monoType, isEqual pattern-matches against the inherited compareTo node,
 * and four dispatcher attributes each yield a fixed production factory. Prodleton and Factory let
 * the runtime build instances from an AST through reflection, or from plain child and annotation
 * arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * The production neither forwards nor declares any child decoration sites, so every per-node
 * behaviour comes from the static tables below or from the two child fields.
 */
public final class PtermAttrValueDcl extends NValueDclInfo {
	/**
	 * These child indices are used by the getChild switches and by the attribute equations, which
	 * read children through context.childAsIs and childDecorated.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = new String[]{"fn", "ty"};
	/**
	 * The entry for fn is null because it is a plain String child; ty names the nonterminal type
	 * that it is decorated as.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type"};
		/**
		 * The local-attribute count is taken from Init, and every per-local array below is sized
		 * by it.
		 */
		public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Each slot is indexed by a ValueDclInfo synthesized-attribute index from an Init class. A
	 * slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
	/**
	 * There is one row per child. Only row 1 (ty) is allocated, in the static block below, which
	 * matches isChildDecorable being true for index 1 alone.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children hold -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
						// The row for ty is sized to the inherited attributes of Type so that
						// equations can be stored for it; the row for fn stays null.
						childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	
	/**
	 * Each child field first holds whatever was passed to a constructor, which may be a thunk. The
	 * getChild_ accessors replace it with the demanded value.
	 */
	private Object fn;
	private Object ty;
	
	/**
	 * This is the full constructor that the three shorter ones below delegate to.
	 * isUniqueInvocation and both annotations are passed to the NValueDclInfo constructor.
	 */
	@SuppressWarnings("unchecked")
	public PtermAttrValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object p_fn, Object p_ty, Object annotation_silver_compiler_definition_env_sourceGrammar, Object annotation_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation,annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
		this.fn = p_fn;
		this.ty = p_ty;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PtermAttrValueDcl(final NOriginInfo origin, Object p_fn, Object p_ty, Object annotation_silver_compiler_definition_env_sourceGrammar, Object annotation_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, p_fn, p_ty, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PtermAttrValueDcl(final boolean isUniqueInvocation, Object p_fn, Object p_ty, Object annotation_silver_compiler_definition_env_sourceGrammar, Object annotation_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, p_fn, p_ty, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * This shortest form ends up with a null origin and isUniqueInvocation false. Prodleton and
	 * Factory both construct nodes through it.
	 */
	public PtermAttrValueDcl(Object p_fn, Object p_ty, Object annotation_silver_compiler_definition_env_sourceGrammar, Object annotation_silver_compiler_definition_env_sourceLocation) {
		this(null, p_fn, p_ty, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Util.demand forces fn if it is still lazy, and the result is written back so later calls and
	 * getChildLazy see the forced value. A non-StringCatter value makes the cast throw
	 * ClassCastException.
	 */
	public final StringCatter getChild_fn() {
		StringCatter result = (StringCatter)Util.demand(fn);
		fn = result;
		return result;
	}
	/**
	 * This works like getChild_fn, caching the demanded Type node in the field.
	 */
	public final NType getChild_ty() {
		NType result = (NType)Util.demand(ty);
		ty = result;
		return result;
	}

	/**
	 * Index 1 (ty) is the only decorable child; fn and any out-of-range index report false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return true;
		
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_fn();
		case 1: return getChild_ty();
		
		default: return null;
		}
	}

	/**
	 * This returns the field as it stands, without forcing it, so the result may be a thunk or a
	 * value that was already demanded.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return fn;
		case 1: return ty;
		
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so the switch always falls through to null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Synthesized equations are looked up in the shared static table, so every instance answers
	 * with the same Lazy for a given index.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * This rebuilds the node with the same fn object and the lazily undecorated ty taken from the
	 * decoration context. Both annotations are reused as they are.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.modification.copper.PtermAttrValueDcl(fn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Because this returns false, the isEqual loop stops on this node instead of calling
	 * forward().
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// This throws unconditionally; callers are expected to consult hasForward first.
		throw new SilverInternalError("Production silver:compiler:modification:copper:termAttrValueDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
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
	
	/**
	 * This name string is repeated verbatim by Prodleton.getName and Factory.toString.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:termAttrValueDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}


	/**
	 * This fills the shared synthesized-attribute table. Until it runs, getSynthesized returns
	 * null for each slot it assigns.
	 */
	static void initProductionAttributeDefinitions() {
		
// fullName is the undecorated fn child returned as is, so two nodes with the same fn report the
// same fullName.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_fn);

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 73, 17, 73, 19, 2108, 2110);
			}
		};
// isEqual is true only when the inherited compareTo node, or a node reached by following its
// forwards, is also this production with an equal fn and an equal ty. Any other shape yields
// false.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						// Scrutinee: the compareTo node
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
							}
						});
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// On a failed match the error is built but never forced, so the result is false
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
													public Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:74:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								// The scrutinee is tried against this production first; on a
								// mismatch the loop moves to its forward and tries again.
								return new PatternLazy<DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Forward-following loop
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											// On a match, the other node's children are wrapped in
											// thunks so that each is pulled only if the comparison
											// below demands it.
											if (scrutineeNode instanceof PtermAttrValueDcl) {
												final Thunk<StringCatter> pv_fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														// pulling child "fn"
														return (StringCatter)scrutinee.childAsIs(i_fn);
													}
												});
												final Thunk<DecoratedNode> pv_ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														// pulling child "ty"
														return scrutinee.childDecorated(i_ty);
													}
												});
												// Pattern succeeded: fn == fn2 && (ty == ty2 && true)
												return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// fn is compared with String equality, taking this
														// node's lazy child and the matched pv_fn. Both
														// conjuncts are passed as thunks, leaving it to conj
														// when they are evaluated.
														return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_fn), pv_fn}, null);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Both Type children are undecorated before Type
																// equality is applied, so plain trees are compared
																// rather than their decorations.
																return new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)), Thunk.transformUndecorate(pv_ty)}, null);
															}
														}), true}, null);
													}
												})}, null);
											}
											// Pattern mismatch for current node, try its forward
											if (!scrutineeIter.getNode().hasForward()) {
												return (Boolean) matchFail.eval();
											}
											// The node is replaced by its forward and the loop
											// runs again, until either a match is found or a node
											// without a forward is reached.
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
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 74, 2, 74, 20, 2114, 2132);
			}
		};
// typeScheme wraps the undecorated ty in a monoType whose origin is built from this node with
// makeNewConstructionOrigin(true).
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(i_ty)));

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 76, 19, 76, 31, 2153, 2165);
			}
		};
// References to this declaration are dispatched to the factory of PtermAttrValueReference.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PtermAttrValueReference.factory;

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 78, 22, 78, 44, 2192, 2214);
			}
		};
// Value definitions are dispatched to the factory of PtermAttrValueValueDef.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PtermAttrValueValueDef.factory;

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 79, 22, 79, 43, 2238, 2259);
			}
		};
// Left-hand-side definitions dispatch to the PerrorDefLHS factory.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PerrorDefLHS.factory;

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 80, 25, 80, 36, 2286, 2297);
			}
		};
// Translation-attribute left-hand-side definitions dispatch to the PerrorTransAttrDefLHS factory.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PerrorTransAttrDefLHS.factory;

			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv", 81, 30, 81, 50, 2329, 2349);
			}
		};
	}

	/**
	 * Provides runtime type information and reflective construction for this production, through
	 * reify from an AST and constructDirect from plain arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtermAttrValueDcl> {
		public Prodleton() {}

		public PtermAttrValueDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This length check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// These positions are fixed, which is valid only because the Arrays.equals check below
			// requires this exact name order.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			
			
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// The requested result type must unify with ValueDclInfo, or construction stops before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production silver:compiler:modification:copper:termAttrValueDcl AST.");
			}
			
			// Exactly two child ASTs are required; any other count throws SilverError and reports
			// the count received.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares names in order, so the two correct names supplied in reverse
			// order are still rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			
			
			
			Object fn = null;
			Object ty = null;
			
			// Each child is reified inside its own try block, so a failure is rethrown with the
			// child's name and its position (2 children, index 0 or 1).
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "fn", 2, 0, e);
			}
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "ty", 2, 1, e);
			}
			
			Object sourceGrammar = null;
			Object sourceLocation = null;
			
			// The annotations follow the same pattern as the children: sourceGrammar is reified as
			// a String and sourceLocation as a Location, and each failure is wrapped with the
			// annotation's name.
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The node is built through the four-argument constructor, which leaves the origin
			// null and isUniqueInvocation false.
			return new PtermAttrValueDcl(fn, ty, sourceGrammar, sourceLocation);
		}
		
		/**
		 * This performs no count or type checks: children[0] becomes fn, children[1] becomes ty,
		 * and annos[0] and annos[1] become the grammar and the location. An array that is too
		 * short throws ArrayIndexOutOfBoundsException.
		 */
		public PtermAttrValueDcl constructDirect(final Object[] children, final Object[] annos) {

			int counter = 0;
			Object fn = children[counter];
			counter++;
			
			Object ty = children[counter];
			counter++;
			
			// The counter is reset so that annotation reading starts again from index 0.
			counter=0;
			Object sourceGrammar = annos[counter];
		counter++;
			
			Object sourceLocation = annos[counter];
		counter++;
			
			return new PtermAttrValueDcl(fn, ty, sourceGrammar, sourceLocation);
		}
		
				@Override
		public String getName() {
			return "silver:compiler:modification:copper:termAttrValueDcl";
		}
				@Override
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
				@Override
		public String getTypeUnparse() {
			// This unparsed signature matches the child order used by reify and constructDirect.
			return "top::ValueDclInfo ::= fn::String ty::Type ";
			
		}
				@Override
		public int getChildCount() {
			return 2;
		}
				@Override
		public int getAnnoCount() {
			return 2;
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
	
	@Override
	public RTTIManager.Prodleton<PtermAttrValueDcl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * This single shared Prodleton instance is what getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PtermAttrValueDcl> prodleton = new Prodleton();
	public static final NodeFactory<NValueDclInfo> factory = new Factory();
	/**
	 * Builds nodes from the runtime's generic invocation, taking children in the order fn, ty and
	 * annotations in the order sourceGrammar, sourceLocation.
	 */
	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public Factory() {}
		
		// Factory invocation
		@Override
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.modification.copper.PtermAttrValueDcl(children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type is read from the innermost part outward: a function of arity 2 with
			// the named annotations sourceGrammar and sourceLocation, applied to String and Type
			// for the children, then to String and Location for the annotations, and finally to
			// the result type ValueDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
"sourceGrammar",
"sourceLocation"
}), new BaseTypeRep("String"))
, new BaseTypeRep("silver:compiler:definition:type:Type"))
, new BaseTypeRep("String"))
, new BaseTypeRep("silver:core:Location"))
, new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:modification:copper:termAttrValueDcl"; }
	}
	
}
