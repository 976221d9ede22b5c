/*
 * Represents a strategy expression that names an attribute and asks for it to be used as a total
 * strategy. Each instance holds one child, the qualified attribute-occurrence name, plus a genName
 * annotation passed up to NStrategyExpr. The meaning of a node comes from static Lazy tables that
 * every instance shares. initProductionAttributeDefinitions fills these tables, and the decoration
 * runtime reads them by index. Two locals look the name up: one records whether it was found, the
 * other holds its declaration. These locals feed the error checks, the list of total references
 * and the translation into an attribute access on the enclosing production's left-hand side.
 * Factory and Prodleton build instances from child and annotation arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PvarType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * The production does not forward, so every synthesized attribute read on a decorated instance
 * must come from the tables below or from defaults held elsewhere. The one child sits at index 0
 * throughout.
 */
public final class PtotalRef extends NStrategyExpr {

  /**
   * This index selects the child's row in childInheritedAttributes. It matches the index that
   * getChild, isChildDecorable and the reify checks treat as the only valid child.
   */
  public static final int i_attr = 0;
  /**
   * Reflection reads these names through Prodleton.getChildNames. Keep them in step with
   * childTypes and with the constructor's argument order.
   */
  public static final String[] childNames = { "attr"};
  public static final String[] childTypes = { "silver:compiler:definition:core:QNameAttrOccur"};
  /**
   * The local-attribute count comes from the package Init class. It sizes every per-local array
   * below, so a local key must be below this count.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_totalRef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The slots are indexed by the Init constants for StrategyExpr synthesized attributes. They stay
   * null until initProductionAttributeDefinitions stores a Lazy, and the collection slots may
   * already hold a shared object by then.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * There is one row per child. The row for the only child is allocated in the static block below,
   * before any definition is written into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Each per-local array below is indexed by the same local keys that Init assigns.
   * initProductionAttributeDefinitions stores three locals: attrDclFound, attrDcl and the type
   * scheme.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * getForwardInheritedAttributes hands this array out. hasForward returns false for this
   * production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  /**
   * The array has one entry, for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row is sized to the inherited attributes of the child's nonterminal, so the attrFor
    // definition can be stored at its Init index. This static block runs at class load, ahead of
    // any call that fills the row.
    childInheritedAttributes[0] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * At first this field holds whatever the constructor received, possibly an unevaluated thunk.
   * getChild_attr overwrites it with the demanded node, so later reads skip re-evaluation.
   */
  private Object child_attr;

  /**
   * This is the full constructor that the others chain to. The origin may be null, and the genName
   * annotation is stored by the superclass.
   */
  public PtotalRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_attr, final Object a_anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, a_anno_silver_compiler_extension_strategyattr_genName);
    this.child_attr = a_attr;
  }

  /**
   * This constructor defaults isUniqueInvocation to false.
   */
  public PtotalRef(final NOriginInfo origin, final Object a_attr, final Object a_anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, a_attr, a_anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This constructor passes a null origin, for callers that track no origin information.
   */
  public PtotalRef(final boolean isUniqueInvocation, final Object a_attr, final Object a_anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, a_attr, a_anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This constructor uses both defaults: null origin and isUniqueInvocation false.
   * Prodleton.constructDirect uses this form.
   */
  public PtotalRef(final Object a_attr, final Object a_anno_silver_compiler_extension_strategyattr_genName) {
    this(null, a_attr, a_anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Util.demand forces the stored value, and the result is written back so later calls reuse it.
   * After this runs, getChildLazy returns the node itself rather than the original thunk.
   */
  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur undecorated = (NQNameAttrOccur) Util.demand(child_attr);
    child_attr = undecorated;
    return undecorated;
  }

  /**
   * Only index 0 exists and it is decorable. Any other index, including negative ones, yields
   * false instead of an exception.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Index 0 forces and caches the child through getChild_attr. Out-of-range indices return null,
   * so callers must not assume a non-null result.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_attr();
      default: return null;
    }
  }

  /**
   * This returns the raw field without forcing it. It is a thunk or the node, depending on whether
   * getChild_attr has already run.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_attr;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The lookup goes straight into the shared static table. An index whose slot was never filled
   * comes back as null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Each key selects the row of inherited definitions for one local. The three locals defined here
   * never have a row allocated in the code shown.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * This builds a fresh node from the context's undecorated view of child 0. It keeps this node's
   * origin and genName and does not reuse the cached child_attr.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PtotalRef(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Because this returns false, the runtime must satisfy every attribute from this class's tables.
   * evalForward must not be reached.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * This throws unconditionally. Callers are expected to check hasForward first, and a call here
   * means that contract was broken.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:totalRef erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Indexed by local key like the other per-local arrays. No entry is set true in the code shown.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * The array of names is allocated but not filled in this class, so results depend on whatever
   * else writes occurs_local.
   */
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:totalRef";
  }

  /**
   * The origin records this node as the source. It also records the redex when one is given;
   * otherwise it records only the substitutions. The child is forced and duplicated with a null
   * redex, so only the top node carries redex information, while genName is shared unchanged.
   */
  public NStrategyExpr duplicate(Node redex, ConsCell substitutions) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, substitutions, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
    }return new PtotalRef(oi, getChild_attr().duplicate(null, substitutions), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Unlike duplicate, this keeps child_attr as it stands, possibly an unforced thunk. Only the
   * origin changes, and the child is not copied.
   */
  public NStrategyExpr updateOriginInfo(NOriginInfo origin) {
    return new PtotalRef(origin, child_attr, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This reports the nonterminal type shared by every strategy expression production, not a type
   * specific to this production.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * This fills the static tables and must run before any instance is decorated. For collection
   * attributes it first creates the shared collection object if no other production has done so.
   * It then registers this production's contribution with setBase or addPiece.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse of this expression is exactly the unparse of its attribute-name child. No text
    // is added around it.
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(957), Integer.valueOf(16), Integer.valueOf(957), Integer.valueOf(28), Integer.valueOf(38593), Integer.valueOf(38605));
      }
    };
    // The attrDclFound local matches child 0 against the qualified attribute-occurrence
    // production, following forwards until that production appears. It then reads the found flag
    // from the child's lookupAttribute result. If the forwarding chain ends with no match,
    // matchFail raises a runtime error instead of returning false.
    localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Wrapping the body in a Thunk that is evaluated at once keeps the match logic
        // self-contained. The value is still computed only when the local is demanded.
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
          Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode)context.childDecorated(0);
            }
          });
          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // This is built lazily and evaluated only when no case matches. Perror aborts
                  // with the given message rather than producing a Boolean.
                  return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:960:37\n")));
                }
              });
              return new PatternLazy<DecoratedNode,Boolean>() {
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // walk the forwarding chain until a production matches
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Only this production's shape is accepted. Its child 0 is the plain QName
                    // whose lookupAttribute result is consulted.
                    if (scrutineeNode instanceof PqNameAttrOccur) {
                      Thunk<DecoratedNode> qNameAttr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)scrutinee.childDecorated(0);
                        }
                      });
                      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                            public final Boolean eval() { 
                              return (Boolean)matchFail.eval();
                            } 
                          });
                          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return (DecoratedNode)qNameAttr.eval();
                                }
                              });
                              // attrAccessCopy gives a copy of the lookup node under a fresh
                              // origin context before found is read. The Boolean result reports
                              // whether the name resolved to an attribute declaration.
                              return (Boolean)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // With no forward left and no match, the pattern has failed. matchFail is the
                    // only way out of the loop apart from a match.
                    if (!scrutineeIter.getNode().hasForward()) { 
                      return (Boolean)matchFail.eval();
                    }
                    // The loop moves on to the forwarded tree and retries the instanceof test
                    // there.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval());
            }
          }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(960), Integer.valueOf(37), Integer.valueOf(960), Integer.valueOf(98), Integer.valueOf(38734), Integer.valueOf(38795));
      }
    };
    // The attrDcl local follows the same match path as attrDclFound but reads the lookup's dcl
    // instead of found. The error and totalRefs definitions check attrDclFound before they touch
    // attrDcl, and later changes should keep that order.
    localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() { 
          Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode)context.childDecorated(0);
            }
          });
          return (NAttributeDclInfo)new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
            public final NAttributeDclInfo eval() {
              Thunk<NAttributeDclInfo> matchFail = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                public final NAttributeDclInfo eval() {
                  // If no case matches, this aborts the evaluation with a message instead of
                  // returning a declaration.
                  return (NAttributeDclInfo)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:961:41\n")));
                }
              });
              return new PatternLazy<DecoratedNode,NAttributeDclInfo>() {
                public final NAttributeDclInfo eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PqNameAttrOccur) {
                      Thunk<DecoratedNode> qNameAttr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode)scrutinee.childDecorated(0);
                        }
                      });
                      return (NAttributeDclInfo)new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                        public final NAttributeDclInfo eval() {
                          new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { 
                            public final NAttributeDclInfo eval() { 
                              return (NAttributeDclInfo)matchFail.eval();
                            } 
                          });
                          return (NAttributeDclInfo)new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                            public final NAttributeDclInfo eval() {
                              Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return (DecoratedNode)qNameAttr.eval();
                                }
                              });
                              // The declaration comes from the same lookupAttribute node that
                              // attrDclFound reads. The two locals therefore describe the same
                              // resolution of the name.
                              return (NAttributeDclInfo)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    if (!scrutineeIter.getNode().hasForward()) { 
                      return (NAttributeDclInfo)matchFail.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval());
            }
          }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(961), Integer.valueOf(41), Integer.valueOf(961), Integer.valueOf(100), Integer.valueOf(38838), Integer.valueOf(38897));
      }
    };
    // The type-scheme local decorates attrDcl and reads its typeScheme. The errors definition uses
    // the scheme's typerep and boundVars, so forcing this local also forces attrDcl.
    localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_962_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType)((DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(962), Integer.valueOf(35), Integer.valueOf(962), Integer.valueOf(53), Integer.valueOf(38934), Integer.valueOf(38952));
      }
    };
    // The collection object is created only when the slot is still empty. Other productions of the
    // same nonterminal can then share it, and this production sets its own base value on it.
    if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.langutil.CAerrors(silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The checks run in order. If the name was not found, this code adds no message. If the
        // attribute was found but is not synthesized, one error is added. Otherwise the
        // attribute's base type is inspected. Because the found test comes first, attrDcl is never
        // forced for an unresolved name.
        return !((Boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_totalRef)).booleanValue() ? ConsCell.nil : ((Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
          return ((DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
        } })}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
          // PerrFromOrigin anchors the message at the attribute-name child, so the report points
          // at the name rather than at the whole expression.
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
            return (new common.StringCatter((new common.StringCatter("Attribute ")), (new common.StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), (new common.StringCatter(" cannot be used as a total strategy, because it is not a synthesized attribute"))))));
          } }));
        } }), ConsCell.nil) : (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The base type comes from the scheme's typerep, decorated with no inherited
            // attributes. For a scheme over a variable a whose body is the variable a, this yields
            // a type-variable node that the varType case below tests.
            Thunk<NType> typeExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                return (NType)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)((NType)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_962_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The scheme's bound variables are read separately. The varType case requires this
                // list to hold exactly the one variable it found.
                Thunk<ConsCell> boundVarsExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)((DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_962_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // any other type shape cannot be a total strategy
                    Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // This inner failure is wrapped but never reached in the path
                                // shown, because the enclosing block always returns the error
                                // list.
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:966:9\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() { 
                                    return (ConsCell)matchFailInner.eval();
                                  } 
                                });
                                return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                    return (new common.StringCatter((new common.StringCatter("Attribute ")), (new common.StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), (new common.StringCatter(" cannot be used as a total strategy"))))));
                                  } }));
                                } }), ConsCell.nil);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new PatternLazy<DecoratedNode,ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // An error type yields no message here. The empty list returns at once
                          // and no shape error is added.
                          if (scrutineeNode instanceof PerrorType) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() { 
                                    return (ConsCell)matchFail.eval();
                                  } 
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                          // For a nonterminal type, child 0 of the type node is its name string,
                          // and that name is used in the occurrence check. Children 1 to 3 are
                          // only wrapped in thunks, and no value from them reaches the result.
                          if (scrutineeNode instanceof PnonterminalType) {
                            Thunk<StringCatter> ntPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(0);
                              }
                            });
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)scrutinee.childAsIs(1);
                              }
                            });
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)scrutinee.childAsIs(2);
                              }
                            });
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)scrutinee.childAsIs(3);
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail.eval();
                                  }
                                });
                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail2.eval();
                                      }
                                    });
                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell)matchFail3.eval();
                                          }
                                        });
                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)matchFail4.eval();
                                              }
                                            });
                                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { 
                                                  public final ConsCell eval() { 
                                                    return (ConsCell)matchFail5.eval();
                                                  } 
                                                });
                                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    Thunk<StringCatter> nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return (StringCatter)ntPv.eval();
                                                      }
                                                    });
                                                    // warn when the attribute does not occur on its own nonterminal
                                                    return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                                      // getOccursDcl searches the inherited env for
                                                      // occurrences of the attribute's full name on
                                                      // nonterminal nt. When the returned list is empty,
                                                      // Pnull is true and one warning is produced;
                                                      // otherwise the list contributes nothing. For
                                                      // example, an attribute on Expr that does not occur
                                                      // on Expr gives one warning.
                                                      return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                                        return ((DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                      } }), nt, context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                                                    } })).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                                      // This is emitted through PwrnFromOrigin, so the
                                                      // message is a warning and not an error. It still
                                                      // enters the same errors collection and is anchored
                                                      // at the name child.
                                                      return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
                                                        return (new common.StringCatter((new common.StringCatter("Attribute ")), (new common.StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), (new common.StringCatter((new common.StringCatter(" cannot be used as a total strategy, because it doesn't occur on its own nonterminal type ")), (StringCatter)nt.eval()))))));
                                                      } }));
                                                    } }), ConsCell.nil) : ConsCell.nil;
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
                          // For a bare type variable, the type is accepted only in one case. The
                          // scheme's bound variables must be exactly one variable, and that
                          // variable must equal the one in the type.
                          if (scrutineeNode instanceof PvarType) {
                            Thunk<NTyVar> a1 = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                              public final NTyVar eval() {
                                return (NTyVar)scrutinee.childAsIs(0);
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail.eval();
                                  }
                                });
                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    Thunk<ConsCell> matchFail7 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail6.eval();
                                      }
                                    });
                                    // a bare type variable is accepted only if it is the scheme's single bound variable
                                    return new PatternLazy<ConsCell,ConsCell>() {
                                      public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                        final ConsCell scrutinee = scrutineeIter;
                                        // An empty bound-variable list goes straight to matchFail7
                                        // and yields the generic error. A non-empty list takes its
                                        // head as the candidate and checks its tail in the inner
                                        // match.
                                        if (!scrutineeIter.nil()) {
                                          Thunk<NTyVar> a2 = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                            public final NTyVar eval() {
                                              return (NTyVar)scrutinee.head();
                                            }
                                          });
                                          Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell)scrutinee.tail();
                                            }
                                          });
                                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              Thunk<ConsCell> matchFail8 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return (ConsCell)matchFail7.eval();
                                                }
                                              });
                                              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  Thunk<ConsCell> matchFail9 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)matchFail8.eval();
                                                    }
                                                  });
                                                  return new PatternLazy<ConsCell,ConsCell>() {
                                                    public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Only an empty tail continues. With bound variables
                                                      // [a] and type a, the equality holds and the result
                                                      // is the empty list. With [a, b] the tail is not
                                                      // empty, and with [b] against type a the equality
                                                      // fails. Both of those give the generic error.
                                                      if (scrutinee.nil()) {
                                                        return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            Thunk<NTyVar> a2Copy = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                              public final NTyVar eval() {
                                                                return (NTyVar)a2.eval();
                                                              }
                                                            });
                                                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                Thunk<NTyVar> a1Copy = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                                  public final NTyVar eval() {
                                                                    return (NTyVar)a1.eval();
                                                                  }
                                                                });
                                                                // The Eq instance for type variables compares the
                                                                // variable taken from the type with the scheme's
                                                                // single bound variable.
                                                                return (Boolean)(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {a1Copy, a2Copy}, null);
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval()).booleanValue() ? (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                              public final NTyVar eval() {
                                                                return (NTyVar)a2.eval();
                                                              }
                                                            });
                                                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                                  public final NTyVar eval() {
                                                                    return (NTyVar)a1.eval();
                                                                  }
                                                                });
                                                                return ConsCell.nil;
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval() : (ConsCell)matchFail9.eval();
                                                      }
                                                      // A non-empty tail means the scheme quantifies more
                                                      // than one variable. That case fails the pattern and
                                                      // produces the generic error.
                                                      return (ConsCell)matchFail9.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail.eval());
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        return (ConsCell)matchFail7.eval();
                                      }
                                    }.eval(context, (ConsCell)boundVarsExpr.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // As in the locals, the match follows type forwards until it reaches
                          // errorType, nonterminalType or varType. Any other shape that cannot
                          // forward gets the generic error.
                          if (!scrutineeIter.getNode().hasForward()) { 
                            return (ConsCell)matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((NType)typeExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(964), Integer.valueOf(4), Integer.valueOf(974), Integer.valueOf(7), Integer.valueOf(38974), Integer.valueOf(39660));
      }
    });
    if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base value is mempty of the list Monoid, an empty list. This production lifts no
        // strategies of its own.
        return (Object)Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1((new Isilver_core_Plus_List()))).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(19), Integer.valueOf(0), Integer.valueOf(19), Integer.valueOf(86), Integer.valueOf(921), Integer.valueOf(1007));
      }
    });
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result is always a just of the child's name attribute. The name is read lazily from
        // the decorated child, so it is not computed until the maybe's contents are demanded.
        return new Pjust(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(977), Integer.valueOf(20), Integer.valueOf(977), Integer.valueOf(35), Integer.valueOf(39715), Integer.valueOf(39730));
      }
    };
    if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAmatchesFrame(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(978), Integer.valueOf(22), Integer.valueOf(978), Integer.valueOf(39), Integer.valueOf(39754), Integer.valueOf(39771));
      }
    });
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This returns true without consulting the declaration. An unsuitable attribute is
        // reported through errors, not through isTotal.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(979), Integer.valueOf(16), Integer.valueOf(979), Integer.valueOf(20), Integer.valueOf(39789), Integer.valueOf(39793));
      }
    };
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This returns true like isTotal, with no use of the environment.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(980), Integer.valueOf(21), Integer.valueOf(980), Integer.valueOf(25), Integer.valueOf(39816), Integer.valueOf(39820));
      }
    };
    // totalRefs uses addPiece rather than setBase, so this reference's full attribute name (none
    // when the name is not found) is appended to whatever other productions contribute.
    if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAtotalRefs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Found names contribute a one-element list with the declaration's full name; unresolved
        // names contribute an empty list. The found check comes first so attrDcl is never forced
        // for a name that did not resolve.
        return !((Boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_totalRef)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
          return ((DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
        } }), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(981), Integer.valueOf(19), Integer.valueOf(981), Integer.valueOf(37), Integer.valueOf(39841), Integer.valueOf(39859));
      }
    });
    // The child is told which type to resolve the attribute on: the type of the output element of
    // the frame's signature. The inherited frame is decorated, then its signature, then that
    // signature's outputElement, with no inherited attributes at each step.
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(983), Integer.valueOf(17), Integer.valueOf(983), Integer.valueOf(58), Integer.valueOf(39881), Integer.valueOf(39922));
      }
    };
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The translation is the expression lhs.attr. The base is a name expression built from the
        // frame signature's output element name, a dot token follows, and the undecorated
        // attribute child comes last. Each new node records a construction origin from the current
        // context.
        return new Paccess((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
          return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
            return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          } }), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(985), Integer.valueOf(39), Integer.valueOf(985), Integer.valueOf(91), Integer.valueOf(39966), Integer.valueOf(40018)));
        } }))), new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
          // The dot token's location comes from the ambient origin's parsed location when there is
          // one. Otherwise the fixed location given as the fromMaybe default is used.
          return new TDot_t((new common.StringCatter(".")), ((NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(985), Integer.valueOf(91), Integer.valueOf(985), Integer.valueOf(92), Integer.valueOf(40018), Integer.valueOf(40019)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
          } })))));
        } }), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(985), Integer.valueOf(25), Integer.valueOf(985), Integer.valueOf(115), Integer.valueOf(39952), Integer.valueOf(40042));
      }
    };
  }

  /**
   * The runtime uses this generic factory to build the production from arrays. Slot 0 of children
   * is the attribute name and slot 0 of annotations is genName. The arrays are not length-checked
   * here.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {

    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is taken from the caller's OriginContext instead of being passed as null, so
      // nodes built this way record where they were constructed.
      return new PtotalRef(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type nests a function with one positional child and the named annotation genName. The
      // child is QNameAttrOccur, the annotation is a String and the result is StrategyExpr. The
      // applications must keep that order.
      return new AppTypeRep ( new AppTypeRep ( new AppTypeRep ( new FunctionTypeRep ( 1 , new String [] { "genName" } ) , new BaseTypeRep ( "silver:compiler:definition:core:QNameAttrOccur" ) ) , new BaseTypeRep ( "String" ) ) , new BaseTypeRep ( "silver:compiler:extension:strategyattr:StrategyExpr" ) ) ;
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:totalRef"; }

  }

  /**
   * This shared factory instance is stateless, so a single instance serves every caller.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final RTTIManager.Prodleton<PtotalRef> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PtotalRef> {

    public Prodleton() {}

    /**
     * The checks run in this order: the requested result type must unify with StrategyExpr, there
     * must be exactly one child, and the annotation names must match exactly. Only then are the
     * child and genName reified, and a failure in either is rethrown wrapped with the production
     * and field names.
     */
    public PtotalRef reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when assertions are enabled. Otherwise mismatched array lengths go
      // undetected here.
      assert annotationNames.length == annotationASTs.length;
      int genNameIndex = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:totalRef AST.");
      }
      if (childASTs.length != 1) {
        // For example, two child ASTs produce "expected 1 child(ren), but got 2". No reification
        // is attempted in that case.
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalRef expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
      // Arrays.equals demands the same length and order. A missing genName or any extra annotation
      // therefore fails, and the message lists what was expected and what was given.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalRef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object a_attr = null;
      try {
        a_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The trace exception records the production, the child name "attr", the child count and
        // the failing index 0. The original cause is kept inside it.
        throw new common.exceptions.ChildReifyTraceException ("silver:compiler:extension:strategyattr:totalRef", "attr", 1, 0, e);
      }

      Object a_anno_silver_compiler_extension_strategyattr_genName = null;
      try {
        a_anno_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[genNameIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:totalRef", "silver:compiler:extension:strategyattr:genName", e);
      }
      // The origin marks the node as coming from reification and keeps the source AST and rules.
      // This differs from constructDirect, which records no origin.
      return new PtotalRef(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a_attr, a_anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Unlike reify, this does no type, count or annotation checks. It also attaches no origin,
     * through the two-argument constructor.
     */
    public PtotalRef constructDirect(final Object[] children, final Object[] annotations) {
      int genNameIndex = 0;
      Object a_attr = children[0];
      Object a_anno_silver_compiler_extension_strategyattr_genName = annotations[genNameIndex];
      return new PtotalRef(a_attr, a_anno_silver_compiler_extension_strategyattr_genName);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:totalRef";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // This is the readable signature of the production. It should stay consistent with
      // childNames, childTypes and the counts returned below.
      return "top::StrategyExpr ::= attr::QNameAttrOccur ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PtotalRef.occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * This returns the shared static table, not a copy, so changes made through it affect every
     * instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Each instance reports the one shared Prodleton, which reflection uses for reify and
   * constructDirect.
   */
  public RTTIManager.Prodleton<PtotalRef> getProdleton() {
    return prodleton;
  }

}
