/*
 * Represents a tuple type in the compiler's type tree, holding a list of element types as its only
 * child. Its forward rewrites that list into Pair applications: an empty list becomes the Unit
 * nonterminal type, a one-element list becomes the element itself, and a longer list becomes Pair
 * applied to the head and to a new tuple of the tail. The synthesized attributes set up in
 * initProductionAttributeDefinitions handle substitution, renaming and pretty-printing by mapping
 * over the child list. Prodleton and Factory let the runtime build the node from a reified AST or
 * from raw children.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyTypeWith;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node whose child slot 0 holds the element-type list, and whose per-production
 * attribute tables are static arrays shared by every instance.
 */
final public class PtupleType extends NType {

  /**
   * Index of the element-type list among the children, matching the single slot handled by
   * getChild and getChildLazy.
   */
  public static final int i_ts = 0;
  public static final String [] childNames = {"ts"};
  /**
   * A null entry means no type string is recorded for the "ts" child.
   */
  public static final String [] childTypes = {null};
	/**
	 * Every local-attribute table below is sized from this count, so all of them share the same
	 * key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled in by initProductionAttributeDefinitions and indexed by the Type nonterminal's
	 * synthesized-attribute numbers; unset slots stay null.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy [NType.num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is never assigned here.
	 */
	public static final Lazy [][] childInheritedAttributes
		 = new Lazy  [1][];
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites
	  = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes
	  = new Lazy [num_local_attrs][];

	/**
	 * Sized by the nonterminal's inherited-attribute count and returned by
	 * getForwardInheritedAttributes; no entries are set here.
	 */
	public static final Lazy [] forwardInheritedAttributes
	  = new Lazy [NType.num_inh_attrs];
	public static final boolean [] localIsForward
	  = new boolean [num_local_attrs];
	/**
	 * The single -1 entry gives the "ts" child no context type variable.
	 */
	public static final int[] childInhContextTypeVars =
		new int[] {
				-1};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
/**
 * Holds either a thunk or an already-forced list, so a caller must go through getChild_ts to get a
 * ConsCell.
 */
private Object child_ts;
  /**
   * Forces the child on first use and stores the result back into child_ts, so later calls return
   * the cached list without evaluating the thunk again.
   */
  public final ConsCell getChild_ts() {
    ConsCell result = (ConsCell)Util.demand(child_ts);
    child_ts = result;
    return result;
  }
/**
 * Main constructor; the other three delegate here, defaulting the origin to null and the
 * unique-invocation flag to false.
 */
public PtupleType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ts) {
	super(origin, isUniqueInvocation);
	// The child is stored unforced, so building a tuple type never evaluates its element list.
	this.child_ts = c_ts;
}
public PtupleType(final NOriginInfo origin, final Object c_ts) {
	this(origin, false, c_ts);
}
public PtupleType(final boolean isUniqueInvocation, final Object c_ts) {
	this(null, isUniqueInvocation, c_ts);
}
public PtupleType(final Object c_ts) {
	this(null, c_ts);
}
	/**
	 * The list child is not a decorable tree, so every index reports false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Forces the list through getChild_ts; any index other than 0 yields null.
	 */
	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ts();
			default: return null;
		}
	}

	/**
	 * Returns the raw, possibly unevaluated child without forcing or caching it.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_ts;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy getSynthesized(final int index) {return(synthesizedAttributes[index]);}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The production keeps no decoration state, so undecorating returns the same node.
	 */
	public Node evalUndecorate(final DecoratedNode context){
		PtupleType ethisFinal = this;

		return ethisFinal;
	}
	public boolean hasForward() { return true; }
	/**
	 * Builds the forward by pattern matching on the child list, then marks the result as a
	 * forwarding copy of this node. Worked example: [A, B, C] forwards to app(app(Pair, A),
	 * tupleType([B, C])), which forwards to app(app(Pair, B), tupleType([C])), which forwards to
	 * C, giving a right-nested pair chain.
	 */
	public Node evalForward(final DecoratedNode context){
		return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
			public final NType eval(){
				// Reads the list from the decorated context without decorating it, deferred inside
				// a thunk.
				final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval(){
						return ((ConsCell)(context.childAsIs(0)));
					}
				});
				
				return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
					public final NType eval(){
						// Error value used when no case matches; it reports the source position of
						// the match.
						final Thunk<NType> matchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
							public final NType eval(){
								return ((NType)Util.<NType>uncheckedCast(Perror.invoke(new OriginContext((Node)(context.getNode()), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:tuple:Type.sv:79:14\n"))));
							}
						});
						
						return (new PatternLazy<ConsCell, NType>() {
							public final NType eval(DecoratedNode context, ConsCell scrutineeIter){
								ConsCell scrutinee = scrutineeIter;
								// Non-empty case: the head and tail are bound lazily so neither is
								// evaluated unless a branch needs it.
								if(!scrutineeIter.nil()){
									final Thunk<NType> pvT = new Thunk<NType>(new Thunk.Evaluable<NType>() {
										public final NType eval(){
											return ((NType)(scrutinee.head()));
										}
									});
									final Thunk<ConsCell> tmpPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval(){
											return (scrutinee.tail());
										}
									});
									return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
										public final NType eval(){
											// Falls back to the outer failure handler when the
											// nested match fails.
											final Thunk<NType> matchFail2 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval(){
													return ((NType)(matchFail.eval()));
												}
											});
											return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval(){
													// Taken when the tail is not empty: the head becomes
													// the first argument of Pair and the tail is wrapped
													// in a new tuple type.
													final Thunk<NType> matchFail3 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
														public final NType eval(){
															return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																public final NType eval(){
																	Thunk<NType> tmp1 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																		public final NType eval(){
																			return ((NType)(matchFail2.eval()));
																		}
																	});
																	return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																		public final NType eval(){
																			final Thunk<ConsCell> t1s = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																				public final ConsCell eval(){
																					return ((ConsCell)(tmpPv.eval()));
																				}
																			});
																			return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																				public final NType eval(){
																					final Thunk<NType> t1 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																						public final NType eval(){
																							return ((NType)(pvT.eval()));
																						}
																					});
																					// Builds Pair as a nonterminal type with two
																					// star-kinded parameters, applies it to the head,
																					// then applies that to a fresh tupleType over the
																					// tail. Each new node gets a construction origin
																					// from the current context.
																					return ((NType)new PappType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new PappType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Pair"), new ConsCell(new PstarKind(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false), new ConsCell(new PstarKind(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false), ConsCell.nil)), Boolean.valueOf(true), Boolean.valueOf(false)), t1), new PtupleType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, t1s)));
																				}
																			}).eval());
																		}
																	}).eval());
																}
															}).eval());
														}
													});
													// Second match on the tail decides between a
													// single-element tuple and a longer one.
													return (new PatternLazy<ConsCell, NType>() {
														public final NType eval(DecoratedNode context, ConsCell scrutineeIter){
															ConsCell scrutinee = scrutineeIter;
															// A one-element list forwards directly to its only
															// element, so a one-element tuple behaves as that
															// element.
															if(scrutinee.nil()){
																return ((NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																	public final NType eval(){
																		final Thunk<NType> t = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																			public final NType eval(){
																				return ((NType)(pvT.eval()));
																			}
																		});
																		return ((NType)t.eval());
																	}
																}).eval());
															} else { return ((NType)(matchFail3.eval())); }
														}
													}.eval(context, ((ConsCell)tmpPv.eval())));
												}
											}).eval());
										}
									}).eval());
								}
								// Reached for an empty list, since the non-empty branch above
								// always returns; an empty tuple forwards to Unit with no type
								// arguments.
								if(scrutinee.nil()){
									return (new PnonterminalType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Unit"), ConsCell.nil, Boolean.valueOf(true), Boolean.valueOf(false)));
								} else { return ((NType)(matchFail.eval())); }
							}
						}.eval(context, ((ConsCell)(matchExpr.eval()))));
					}
				}).eval());
			}
		}).eval()).duplicateForForwarding(context.getNode(), "Type.sv:79:14");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key){
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key){
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index){
		return occurs_local[index];
	}
public final String getName(){
return "silver:compiler:extension:tuple:tupleType";
}

/**
 * Copies the node with new origin info that records this node as its origin, adding the redex when
 * one is given. The child is passed through unforced and shared with the copy.
 */
@Override
public NType duplicate(final Node redex, final ConsCell notes) {
  NOriginInfo oi;
  if (redex != null)
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  else
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  return new PtupleType(oi,child_ts);
}
/**
 * Same shared-child copy, but with the caller's origin info.
 */
@Override
public NType updateOriginInfo(final NOriginInfo oi) {
  return new PtupleType(oi,child_ts);
}
public final TypeRep getType(){
return new BaseTypeRep("silver:compiler:definition:type:Type");
}


/**
 * Installs the synthesized equations into the static table; it must run before any tuple node's
 * attributes are demanded, or those slots read as null. defaultSpecialization is the undecorated
 * node itself, unchanged.
 */
static void initProductionAttributeDefinitions(){synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = (new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((NType)context.undecorate());
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(66), Integer.valueOf(30), Integer.valueOf(66), Integer.valueOf(33), Integer.valueOf(1729), Integer.valueOf(1732));
	}
});

// substituted builds a new tuple whose child is a thunk mapping over the original list, so no
// element is substituted until the list is demanded.
synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = (new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new PtupleType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
			public final Object eval(){
				// For each element the lambda decorates it as a child of this context, supplying
				// only the substitution inherited attribute, and reads that element's substituted
				// attribute.
				return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new NodeFactory<NType>() {
	public final NType invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
		// attrAccessCopy wraps the attribute read so the result carries origin tracking for the
		// access.
		return originCtx.attrAccessCopy((NType)((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, Util.populateInh(num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new Lazy[] {new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Passes this node's own inherited substitution down unchanged, so every element sees the
		// same substitution.
		return ((DecoratedNode)context).inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(70), Integer.valueOf(80), Integer.valueOf(70), Integer.valueOf(96), Integer.valueOf(1939), Integer.valueOf(1955));
	}



}}), (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
	}

	@Override
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
	}

	public final String toString() {
		return "lambda at silver:compiler:extension:tuple:Type.sv:70:35";
	}
}, context.childAsIsLazy(0)}, null);
			}
		}));
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(70), Integer.valueOf(20), Integer.valueOf(70), Integer.valueOf(116), Integer.valueOf(1879), Integer.valueOf(1975));
	}
});

// flatRenamed works like substituted, rebuilding the tuple from each element's flatRenamed value.
synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = (new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new PtupleType(new OriginContext((Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
			public final Object eval(){
				return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new NodeFactory<NType>() {
	public final NType invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
		// The only inherited attribute given to each element is substitution, copied from this
		// node, exactly as for substituted.
		return originCtx.attrAccessCopy((NType)((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, Util.populateInh(num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new Lazy[] {new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((DecoratedNode)context).inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(71), Integer.valueOf(80), Integer.valueOf(71), Integer.valueOf(96), Integer.valueOf(2057), Integer.valueOf(2073));
	}



}}), (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
	}

	@Override
	public final TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
	}

	public final String toString() {
		return "lambda at silver:compiler:extension:tuple:Type.sv:71:35";
	}
}, context.childAsIsLazy(0)}, null);
			}
		}));
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(71), Integer.valueOf(20), Integer.valueOf(71), Integer.valueOf(116), Integer.valueOf(1997), Integer.valueOf(2093));
	}
});

// typepp checks the list length first: a one-element tuple prints whatever its forward prints, and
// that forward is the element itself. Otherwise it builds "(" + elements joined by ", " + ")".
// Example: [Integer, String] gives "(Integer, String)", and an empty list gives "()".
synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = (new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The length is compared with 1 through the Eq instance on integers, computed lazily over
		// the unforced child.
		return ((Boolean)(new Isilver_core_Eq_Integer().getMember_eq()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval(){
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {context.childAsIsLazy(0)}, null);
			}
		}), Integer.valueOf(1)}, null)).booleanValue() ? ( ((DecoratedNode)context).forward().synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) ) : ( (StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval(){
				return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval(){
						return (Pimplode.invoke(new OriginContext((Node)(context.getNode()), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval(){
								return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext((Node)(context.getNode()), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval(){
										// invokePartial fills argument 1 of prettyTypeWith with
										// this node's inherited boundVariables, leaving argument 0
										// free for map to supply each element type.
										return (PprettyTypeWith.factory.invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type)}));
									}
								}), context.childAsIsLazy(0)}, null);
							}
						})));
					}
				}), new StringCatter(")")}, null);
			}
		})}, null));
	}

	@Override
	public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(75), Integer.valueOf(4), Integer.valueOf(77), Integer.valueOf(84), Integer.valueOf(2233), Integer.valueOf(2360));
	}
});
}

/**
 * Single shared runtime descriptor for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PtupleType> prodleton = new Prodleton();

/**
 * Runtime descriptor used to rebuild a tuple node from a reified AST or to construct one directly
 * from children.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtupleType> {
	/**
	 * Checks, in order, that the requested result type unifies with Type, that exactly one child
	 * is present and that no annotations are given, throwing a SilverError on the first mismatch.
	 * The child is then reified as a list of Type.
	 */
	@Override
	public PtupleType reify(NAST origAST, ConsCell rules,
			TypeRep resultType, NAST[] childASTs,
			String[] annotationNames, NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleType AST.");
		if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:tuple:tupleType expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:tupleType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
		Object c_ts = null;
		try {
			c_ts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[0]);
		} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleType", "ts", 1, 0, e); }
		// The origin records the source AST and marks the node as set from reification.
		return new PtupleType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ts);
}
	/**
	 * Takes the first element of children as the list; annotations are not used and the node gets
	 * no origin.
	 */
	@Override
	public PtupleType constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		final Object c_ts = children[counter]; counter++;
		counter = 0;
		return new PtupleType(c_ts);
	}
	public final String getName() { return "silver:compiler:extension:tuple:tupleType"; }
	@Override public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
	/**
	 * Signature text for the production: result Type, one child ts of type [Type].
	 */
	@Override public String getTypeUnparse() { return "top::Type ::= ts::[Type] "; }
	@Override public int getChildCount() { return 1; }
	@Override public int getAnnoCount() { return 0; }
public final String[] getOccursInh() { return PtupleType.occurs_inh; }
	@Override public String[] getChildNames() { return PtupleType.childNames; }
	@Override public String[] getChildTypes() { return PtupleType.childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return PtupleType.childInheritedAttributes; }
}
@Override
public final RTTIManager.Prodleton<PtupleType> getProdleton() { return prodleton; }

/**
 * Shared factory instance for creating tuple types from a function-call context.
 */
public static final NodeFactory<NType> factory = new Factory();

public static final class Factory extends NodeFactory<NType>{
	/**
	 * Uses children[0] as the list and ignores annotations; the origin is a new construction
	 * origin taken from the caller's context.
	 */
	@Override
	public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
		return new PtupleType(originCtx.makeNewConstructionOrigin(true), children[0]);
	}

	/**
	 * Reports the factory's function type as one argument of type [Type] returning Type.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
	}

	public final String toString() {
		return "silver:compiler:extension:tuple:tupleType";
	}
}
}
