/*
 * Defines one form of ValueDclInfo, a declaration with four children: a name string, a list of
 * bound type variables, a list of contexts and a Type. Children are stored lazily. The getChild_
 * accessors force a child on first access and cache the forced value. The nested Prodleton and
 * Factory build instances from reflected ASTs or from plain argument arrays, in the fixed order
 * fn, bound, contexts, ty, followed by the sourceGrammar and sourceLocation annotations.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table with
 * equations for fullName, typeScheme and isEqual, and it must run before getSynthesized can return
 * them.
 */
package silver.compiler.definition.env;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PglobalValueDcl extends NValueDclInfo {
	/**
	 * Child indices used by getChild, getChildLazy and isChildDecorable; index 3 (ty) is the only
	 * child treated as decorable.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_contexts = 2;
	public static final int i_ty = 3;
	/**
	 * childNames and childTypes follow the indices above; only ty has a nonterminal type name, and
	 * the other three type entries are null.
	 */
	public static final String[] childNames = { "fn", "bound", "contexts", "ty" };
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:type:Type" };
	/**
	 * Every local-attribute array below is sized by this count and indexed by the same key in
	 * getLocal, isLocalDecorable, getLocalIsForward and getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_globalValueDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and filled by initProductionAttributeDefinitions, so an entry stays
	 * null until that runs or if no equation is given here.
	 */
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
	/**
	 * One slot per child; only slot 3 is given an array in the static block, so the other three
	 * slots stay null.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned as is by
	 * getForwardInheritedAttributes, even though hasForward is false.
	 */
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the four children.
	 */
	public final static int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only ty is a decorable nonterminal child, so only it needs room for inherited-attribute
		// equations, one slot per NType inherited attribute.
		childInheritedAttributes[3] = new common.Lazy[NType.num_inh_attrs];
	}
	/**
	 * Forces the child if it is still a promise and writes the forced value back into the field,
	 * so the demand happens only once; the next three accessors follow the same pattern. The cast
	 * assumes the forced value is a StringCatter.
	 */
	public final StringCatter getChild_fn() {
		final Object undec = fn;

		// Demand remainder of getting the child if it is a promise.
		final Object result = common.Util.demand(undec);

		// Store back the result if we're supposed to
		fn = result;
		return (StringCatter) result;
	}
	public final ConsCell getChild_bound() {
		final Object undec = bound;

		// Demand remainder of getting the child if it is a promise.
		final Object result = common.Util.demand(undec);

		// Store back the result if we're supposed to
		bound = result;
		return (ConsCell) result;
	}
	public final ConsCell getChild_contexts() {
		final Object undec = contexts;

		// Demand remainder of getting the child if it is a promise.
		final Object result = common.Util.demand(undec);

		// Store back the result if we're supposed to
		contexts = result;
		return (ConsCell) result;
	}
	/**
	 * Returns the undecorated Type; decorated access goes through DecoratedNode.childDecorated
	 * instead.
	 */
	public final NType getChild_ty() {
		final Object undec = ty;

		// Demand remainder of getting the child if it is a promise.
		final Object result = common.Util.demand(undec);

		// Store back the result if we're supposed to
		ty = result;
		return (NType) result;
	}
	/**
	 * Each child field holds either a pending promise or its forced value; getChildLazy hands it
	 * out unforced, while the getChild_ accessors replace it with the forced value.
	 */
	private Object fn;
	private Object bound;
	private Object contexts;
	private Object ty;
	/**
	 * Main constructor; the two annotations go to the NValueDclInfo superclass, and the children
	 * are stored unforced.
	 */
	public PglobalValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_contexts, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		this.fn = child_fn;
		this.bound = child_bound;
		this.contexts = child_contexts;
		this.ty = child_ty;
	}
	public PglobalValueDcl(final NOriginInfo origin, final Object child_fn, final Object child_bound, final Object child_contexts, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, child_fn, child_bound, child_contexts, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PglobalValueDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_bound, final Object child_contexts, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, child_fn, child_bound, child_contexts, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Used by reify, constructDirect and Factory.invoke, so the nodes they build get a null origin
	 * and isUniqueInvocation false.
	 */
	public PglobalValueDcl(final Object child_fn, final Object child_bound, final Object child_contexts, final Object child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, child_fn, child_bound, child_contexts, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Runtime type information for this production, returned by getProdleton and used for
	 * reflection.
	 */
	public static final RTTIManager.Prodleton<PglobalValueDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueDcl> {
		/**
		 * Rebuilds a node from a reflected AST. It checks that the requested type unifies with
		 * ValueDclInfo, that there are exactly four children, and that the annotation names match
		 * exactly and in order, then reifies each child and annotation against its declared type.
		 */
		@Override
		public PglobalValueDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Annotation positions are fixed because the name order is checked below.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// A request for any type that does not unify with ValueDclInfo is rejected before any
			// child is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:globalValueDcl AST.");
			}
			// Validate children
			if(childASTs.length != 4) {
				// For example, an AST with three children fails here with the message expected 4
				// child(ren), but got 3.
				throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Validate annotations (since we currently don't support
			// reordering/defaulting them).
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals needs the same length and order, so annotations given in reverse order
			// or with an extra name are rejected rather than reordered.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Construct the object
			Object fn=null;
			Object bound=null;
			Object contexts=null;
			Object ty=null;
			Object sourceGrammar=null;
			Object sourceLocation=null;
			// Each failure is wrapped with the production name, the child name, the child count 4
			// and the child index. Children are tried in order, so the first failing child is the
			// one reported.
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "fn", 4, 0, e);
			}
			try {
				// The expected type is the list type, [] applied to TyVar; contexts below uses the
				// same shape with Context.
				bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "bound", 4, 1, e);
			}
			try {
				contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "contexts", 4, 2, e);
			}
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "ty", 4, 3, e);
			}
			try {
				// Reading by fixed indices 0 and 1 is valid only because the annotation names were
				// checked above.
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PglobalValueDcl(fn, bound, contexts, ty, sourceGrammar, sourceLocation);
		}
		/**
		 * Takes children and annotations by position, without the type or count checks that reify
		 * makes; arrays shorter than four children or two annotations throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PglobalValueDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			final Object fn;
			counter = 0;
			fn = children[counter];
			++counter;
			final Object bound;
			counter = 1;
			bound = children[counter];
			++counter;
			final Object contexts;
			counter = 2;
			contexts = children[counter];
			++counter;
			final Object ty;
			counter = 3;
			ty = children[counter];
			++counter;
			final Object anno_silver_compiler_definition_env_sourceGrammar;
			counter = 0;
			anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
			++counter;
			final Object anno_silver_compiler_definition_env_sourceLocation;
			counter = 1;
			anno_silver_compiler_definition_env_sourceLocation = annos[counter];
			++counter;
			return new PglobalValueDcl(fn, bound, contexts, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:env:globalValueDcl";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Readable signature of the production, with the children in the same order as the
			// indices.
			return "top::ValueDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type ";
		}
		@Override
		public int getChildCount() {
			return 4;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PglobalValueDcl> getProdleton() { return prodleton; }
	/**
	 * Factory instance that lets the production be called as a function value through NodeFactory.
	 */
	public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NValueDclInfo> {
		/**
		 * Ignores originCtx and builds the node from positional arguments, in the same order as
		 * constructDirect.
		 */
		@Override
		public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PglobalValueDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a four-argument function with two named annotations, applied in turn
			// to String, [TyVar], [Context] and Type, then to the String and Location annotation
			// types, and ending in ValueDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:globalValueDcl";
		}
	}
	/**
	 * Only ty is decorated; the name and the two lists are used as is, and any index outside 0 to
	 * 3 gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: // fn
			return false;
		case 1: // bound
			return false;
		case 2: // contexts
			return false;
		case 3: // ty
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: // fn
			return getChild_fn();
		case 1: // bound
			return getChild_bound();
		case 2: // contexts
			return getChild_contexts();
		case 3: // ty
			return getChild_ty();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: // fn
			return fn;
		case 1: // bound
			return bound;
		case 2: // contexts
			return contexts;
		case 3: // ty
			return ty;
		default:
			return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PglobalValueDcl(fn, bound, contexts, context.childUndecoratedLazy(3), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:globalValueDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:env:globalValueDcl";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	/**
	 * Populates the shared synthesizedAttributes table; each Lazy is evaluated against the
	 * DecoratedNode on which the attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child, taken as is without decoration.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((DecoratedNode)context).childAsIs(0);
			}
			// Reports where this equation is defined, for use in error traces.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(156), Integer.valueOf(17), Integer.valueOf(156), Integer.valueOf(19), Integer.valueOf(5158), Integer.valueOf(5160));
			}
		};
		// typeScheme is a constrained type built from bound and contexts, passed lazily, and from
		// a thunk that undecorates the decorated ty child. Its origin marks it as a new
		// construction made by this node.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new PconstraintType(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false, ((DecoratedNode)context).childAsIsLazy(1), ((DecoratedNode)context).childAsIsLazy(2), Thunk.transformUndecorate(((DecoratedNode)context).childDecoratedLazy(3)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(157), Integer.valueOf(19), Integer.valueOf(157), Integer.valueOf(54), Integer.valueOf(5181), Integer.valueOf(5216));
			}
		};
		// isEqual holds only when the node in the inherited compareTo attribute, or a node it
		// forwards to, is this production with an equal fn and an equal typeScheme; otherwise it
		// is false.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// compareTo is read inside a thunk, and the cast assumes it holds a DecoratedNode.
				final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
				
				return (DecoratedNode)((DecoratedNode)context).inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
				
				
				} });
				// Fallback used when the forward chain ends without reaching this production; it
				// evaluates to false.
				final common.Thunk<Boolean> matchFailOuter = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
						new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
							return (Boolean) common.Util.<Boolean>uncheckedCast(
								Perror.invoke(
									new common.OriginContext((Node)context.getNode(), null),
									new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:160:4\n")
								)
							);
							}
						});
						return false;
						}
					}).eval();
					}
				});
				// Forcing here means that a compareTo with no value fails at this point, before
				// any pattern test.
				final DecoratedNode scrutinee = matchExpr.eval();
				return new PatternLazy<DecoratedNode,Boolean>() {
					public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						// Tests the current node, and if it is not this production, follows its
						// forward and tries again; for example, a compareTo node that forwards to
						// a globalValueDcl is matched as that forward target.
						while(true) {
						final DecoratedNode scrutinee = scrutineeIter;
						Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof PglobalValueDcl) {
							// Pattern thunks read the other node's children lazily, so a child is
							// forced only if a later step demands it.
							final Thunk<StringCatter> patternFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								
								return (StringCatter)scrutinee.childAsIs(0);
							}
							});
							final Thunk<ConsCell> patternBound = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								
								return (ConsCell)scrutinee.childAsIs(1);
							}
							});
							final Thunk<ConsCell> patternContexts = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								
								return (ConsCell)scrutinee.childAsIs(2);
							}
							});
							final Thunk<DecoratedNode> patternTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								
								return scrutinee.childDecorated(3);
							}
							});
							return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
								return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
										return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
												return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
														return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
															final common.Thunk<StringCatter> localFn = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																public final StringCatter eval() {
																return patternFn.eval();
																}
															});
															
															// Combines two lazily passed operands with the
															// Boolean conjunction: equality of the names, and
															// equality of the type schemes.
															return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext((Node)context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
															
															// Compares this node's fn, unforced, with the
															// matched node's fn through the String Eq instance.
															return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext((Node)context.getNode(), null), new Object[] {context.childAsIsLazy(0), localFn}, null);
															}
															 }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
															
															// Compares this node's typeScheme with the other
															// one, using an Eq instance for PolyType built from
															// PolyType's compareTo and isEqual attribute
															// indices.
															return ((NodeFactory<Boolean>)common.Util.<NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext((Node)context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
															
															// The other type scheme is read from the compareTo
															// node itself, not from the forward target matched
															// above.
															return new OriginContext((Node)context.getNode(), null).attrAccessCopy((NPolyType)((DecoratedNode)((DecoratedNode)context).inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));
															}
															 })}, null);
															}
															 })}, null);
															}
														}).eval();
														}
													}).eval();
													}
												}).eval();
												}
											}).eval();
											}
										}).eval();
										}
									}).eval();
									}
								}).eval();
								}
							}).eval();
						}
						// A node with no forward has run out of candidates, so the match gives the
						// fallback false.
						if (!scrutineeIter.getNode().hasForward()) return (Boolean)matchFailOuter.eval();
						// Moves one step along the forward chain; the cast assumes forward()
						// returns a DecoratedNode.
						scrutineeIter = (DecoratedNode) scrutineeIter.forward();
						}
					}
				}.eval(context, scrutinee);
				
				
				} }).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(160), Integer.valueOf(4), Integer.valueOf(163), Integer.valueOf(7), Integer.valueOf(5239), Integer.valueOf(5379));
			}
		};
	}
}
