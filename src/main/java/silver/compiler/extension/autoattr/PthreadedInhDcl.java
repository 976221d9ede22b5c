/*
 * Models one kind of attribute declaration as a node of the AttributeDclInfo nonterminal: six
 * children (two strings, a TyVar list, a Type, a Maybe and a Boolean) plus sourceGrammar and
 * sourceLocation annotations, whose equations describe an inherited attribute. Nodes are built
 * through the constructors, the Factory, or the Prodleton's reify and constructDirect. The
 * children are stored as given and read back through getters that keep the demanded value.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table, and
 * until it runs those slots are null. Several equations branch on whether the o child is a just
 * value, which picks collection handlers over plain inherited ones.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import java.util.Arrays;

import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef;
import silver.compiler.modification.collection.PinhAppendColAttributeDef;
import silver.compiler.modification.collection.PinhBaseColAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorAppendAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorBaseAttributeDef;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PthreadedInhDcl extends NAttributeDclInfo {
  /**
   * Child indexes in constructor-parameter order; childNames, the arrays read by Factory.invoke
   * and constructDirect, and the reify loop all use this same 0..5 order, so reordering one
   * without the others would mix children up.
   */
  public static final int i_inh = 0;
  public static final int i_syn = 1;
  public static final int i_bound = 2;
  public static final int i_ty = 3;
  public static final int i_o = 4;
  public static final int i_rev = 5;
  /**
   * Names parallel to the index constants; reify passes the same names to ChildReifyTraceException
   * when a child fails to reify.
   */
  public static final String[] childNames = {"inh", "syn", "bound", "ty", "o", "rev"};
  /**
   * Only index 3 (ty) carries a nonterminal type name, which agrees with isChildDecorable
   * returning true only for i_ty; the five other children are plain values and hold null here.
   */
  public static final String[] childTypes = {null, null, null, "silver:compiler:definition:type:Type", null, null};
  /**
   * Size of every per-local table below; any key given to the local accessors must lie in
   * 0..num_local_attrs-1, or the array access throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedInhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of AttributeDclInfo, indexed by Init constants. It is
   * static, so every instance shares it; initProductionAttributeDefinitions assigns the slots this
   * production defines and leaves the rest null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * One row per child, six in all; the static block below gives only row 3 (ty) an array, so the
   * rows for the five plain children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count of AttributeDclInfo; returned as is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, every one -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either the object passed at construction or, once its getter has run, the
   * demanded value written back by that getter; getChildLazy returns the field in whichever state
   * it is.
   */
  private Object child_inh;
  private Object child_syn;
  private Object child_bound;
  private Object child_ty;
  private Object child_o;
  private Object child_rev;

  // Initialize static fields (child attributes and local attributes)
  static {
    // Only the decorable ty child gets a table for inherited equations, sized by the
    // inherited-attribute count of NType; all of its entries start null.
    Lazy[] inheriteds = null;

    inheriteds = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[3] = inheriteds;
  }

  // Dispatches to the specific Prodleton
  public static final RTTIManager.Prodleton<PthreadedInhDcl> prodleton = new PthreadedInhDcl.Prodleton();

  // Regular constructor: direct, from specified children (as Object or Lazy), and annotations
  public PthreadedInhDcl(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Both annotations and isUniqueInvocation go to the superclass; the six children are stored
    // exactly as given, with no evaluation at construction time.
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_inh = c_inh;
    this.child_syn = c_syn;
    this.child_bound = c_bound;
    this.child_ty = c_ty;
    this.child_o = c_o;
    this.child_rev = c_rev;
  }
  /**
   * Overload that passes false for isUniqueInvocation.
   */
  public PthreadedInhDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Overload that passes a null origin.
   */
  public PthreadedInhDcl(boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this((NOriginInfo)null, isUniqueInvocation, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Overload with a null origin and isUniqueInvocation false; evalUndecorate, reify,
   * constructDirect and Factory.invoke all construct nodes through it.
   */
  public PthreadedInhDcl(final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this((NOriginInfo)null, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Demands the stored child, casts it to StringCatter and writes the result back into the field,
   * so a second call hands Util.demand the stored result rather than the original argument. A
   * stored value of another type makes the cast throw ClassCastException.
   */
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter)Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }

  /**
   * Same demand, cast and write-back pattern as getChild_inh, for the syn child.
   */
  public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter)Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }

  /**
   * The bound child is a ConsCell list; reify checks it against the type list of TyVar.
   */
  public final ConsCell getChild_bound() {
    ConsCell result = (ConsCell)Util.demand(this.child_bound);
    this.child_bound = result;
    return result;
  }

  /**
   * The ty child is an NType node, the only child this production treats as decorable.
   */
  public final NType getChild_ty() {
    NType result = (NType)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }

  /**
   * The o child is an NMaybe; its isJust attribute steers several of the equations in
   * initProductionAttributeDefinitions.
   */
  public final NMaybe getChild_o() {
    NMaybe result = (NMaybe)Util.demand(this.child_o);
    this.child_o = result;
    return result;
  }

  /**
   * Returns the rev child as a boxed Boolean after the same write-back as the other getters.
   */
  public final Boolean getChild_rev() {
    Boolean result = (Boolean)Util.demand(this.child_rev);
    this.child_rev = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Only ty answers true. An index outside 0..5 falls to default and also gives false rather
    // than throwing.
    switch(i) {
    case i_inh:
      return false;
    case i_syn:
      return false;
    case i_bound:
      return false;
    case i_ty:
      return true;
    case i_o:
      return false;
    case i_rev:
      return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    // Goes through the typed getters, so reading a child here also writes its demanded value back
    // into the field; an index outside 0..5 gives null.
    switch(i) {
    case i_inh:
      return getChild_inh();
    case i_syn:
      return getChild_syn();
    case i_bound:
      return getChild_bound();
    case i_ty:
      return getChild_ty();
    case i_o:
      return getChild_o();
    case i_rev:
      return getChild_rev();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    // Returns the raw field without demanding it, so the result may be the object given at
    // construction or a value already demanded by a getter.
    switch(i) {
    case i_inh:
      return child_inh;
    case i_syn:
      return child_syn;
    case i_bound:
      return child_bound;
    case i_ty:
      return child_ty;
    case i_o:
      return child_o;
    case i_rev:
      return child_rev;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int i) {
    // No child has a decoration site in this production, so every index, in range or not, gives
    // null.
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the six index constants, the six-entry arrays and the child count the
    // Prodleton reports.
    return 6;
  }

  /**
   * Returns the shared equation for an attribute index, or null for any attribute this production
   * does not define.
   */
  @Override
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

  /**
   * Reads the static local table; a key in range returns whatever array that slot holds.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

  /**
   * For key 3 this is the array built in the static block; for keys 0, 1, 2, 4 and 5 it is null.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  /**
   * Builds an undecorated copy. Every child is reused exactly as stored except ty, which comes
   * from the decorated context through childUndecoratedLazy because ty is the only decorable
   * child. The two annotations are copied unchanged.
   */
  public Node evalUndecorate(DecoratedNode context) { return new PthreadedInhDcl(this.child_inh, this.child_syn, this.child_bound, context.childUndecoratedLazy(i_ty), this.child_o, this.child_rev, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation); }

  /**
   * This production never forwards. The equality match below relies on hasForward to decide
   * whether to follow a node's forward or give up.
   */
  public boolean hasForward() { return false; }

  /**
   * Reachable only if a caller ignores hasForward, which returns false here; it throws
   * SilverInternalError instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:threadedInhDcl erroneously claimed to forward"); }

  /**
   * Returns the static table itself, not a copy, so writes through the result change it for every
   * instance.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Both this getter and isLocalDecorable read static boolean tables, whose entries are false
   * until something assigns them.
   */
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }

  /**
   * Together with getLocalDecSite, this indexes a static Lazy table, so it returns null for any
   * slot that holds no equation.
   */
  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Reads occurs_local, whose entries are null unless set elsewhere.
   */
  @Override
  public final String getNameOfLocalAttr(int val) {
    return occurs_local[val];
  }

  /**
   * The same qualified name is returned by the Prodleton, by Factory.toString, and by the
   * compareKey equation.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:threadedInhDcl";
  }

  /**
   * Builds a new BaseTypeRep on each call rather than caching one.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  // Static section to initialize the synthesized attribute equations of this production
  static void initProductionAttributeDefinitions() {
    // Each braced block below installs one equation into synthesizedAttributes. Every equation is
    // a Lazy whose eval receives the DecoratedNode of the node being evaluated and reads children
    // through it, and whose getSourceLocation returns a fixed Ploc.
    synthesized_attributes: {
      {
        // fullName is the inh child taken as is, with no copying or string conversion.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.childAsIs(i_inh);
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 172, 17, 172, 20, 6100, 6103);
          }
        };
      }
      {
        // compareKey is the production's own qualified name, wrapped in a new StringCatter on
        // every evaluation.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new StringCatter(
            "silver:compiler:extension:autoattr:threadedInhDcl"
            );
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 173, 2, 173, 23, 6107, 6128);
          }
        };
      }
      {
        // isEqual compares this node with the decorated node supplied through the compareTo
        // inherited attribute. If that node, or a node it forwards to, is threadedInhDcl, the
        // result is the conjunction of equal inh, equal syn, equal typeScheme and equal rev;
        // otherwise the result is false. The whole computation is wrapped in a Thunk, so nothing
        // is read until the result is demanded.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Thunk for the scrutinee, the compareTo node; PatternLazy.eval at the end of the
                // match demands it exactly once.
                Thunk<DecoratedNode> __SV_LOCAL_61638___match_expr_61639 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                  }
                });
                return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    // Fallback for a scrutinee chain that never reaches threadedInhDcl; evaluating
                    // it yields false.
                    Thunk<Boolean> __SV_LOCAL_61644___match_fail_61645 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter(
                                "Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:175:4\n"
                                )));
                              }
                            });
                            return false;
                          }
                        }).eval();
                      }
                    });
                    // The match takes this node's context plus the scrutinee and walks the
                    // scrutinee's forward chain until it finds a threadedInhDcl or runs out of
                    // forwards.
                    return (new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
/* matching loop has both forward and decoration on scrutinees */
                      {
                        // Each pass tests the current node. A match returns from inside the
                        // if-block; otherwise the loop moves to the forward, so a production that
                        // forwards to threadedInhDcl still compares as equal.
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // The test uses the class of the scrutinee's node, so a node built by
                          // another production never matches, even if its fields happen to be
                          // identical.
                          if (scrutineeNode instanceof PthreadedInhDcl) {
                            // The pattern variables read children of the matched node, not of this
                            // one, each behind its own thunk so that a child is read only if the
                            // comparison below needs it.
                            final Thunk<StringCatter> __SV_LOCAL___pv61648___sv_pv_61649_inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(i_inh);
                              }
                            });
                            final Thunk<StringCatter> __SV_LOCAL___pv61650___sv_pv_61651_syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(i_syn);
                              }
                            });
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)scrutinee.childAsIs(i_bound);
                              }
                            });
                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(i_ty);
                              }
                            });
                            new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                return (NMaybe)scrutinee.childAsIs(i_o);
                              }
                            });
                            final Thunk<Boolean> __SV_LOCAL___pv61658___sv_pv_61659_rev2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)scrutinee.childAsIs(i_rev);
                              }
                            });
                            // Each nesting level wraps the fail thunk of the level above in one
                            // that only delegates to it, so any failure at any depth ends at the
                            // same outer fallback that yields false.
                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                Thunk<Boolean> __SV_LOCAL_61661___match_fail_61660 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    return (Boolean)__SV_LOCAL_61644___match_fail_61645.eval();
                                  }
                                });
                                return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    Thunk<Boolean> __SV_LOCAL_61663___match_fail_61662 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        return (Boolean)__SV_LOCAL_61661___match_fail_61660.eval();
                                      }
                                    });
                                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        Thunk<Boolean> __SV_LOCAL_61665___match_fail_61664 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean)__SV_LOCAL_61663___match_fail_61662.eval();
                                          }
                                        });
                                        return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            Thunk<Boolean> __SV_LOCAL_61667___match_fail_61666 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                return (Boolean)__SV_LOCAL_61665___match_fail_61664.eval();
                                              }
                                            });
                                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                Thunk<Boolean> __SV_LOCAL_61669___match_fail_61668 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    return (Boolean)__SV_LOCAL_61667___match_fail_61666.eval();
                                                  }
                                                });
                                                return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      public final Boolean eval() {
                                                        return (Boolean)__SV_LOCAL_61669___match_fail_61668.eval();
                                                      }
                                                    });
                                                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      public final Boolean eval() {
                                                        // These thunks rebind the pattern variables rev2,
                                                        // syn2 and inh2 under the names the comparison uses;
                                                        // each one simply evaluates the matching
                                                        // pattern-variable thunk.
                                                        final Thunk<Boolean> __SV_LOCAL_61672_rev2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            return (Boolean)__SV_LOCAL___pv61658___sv_pv_61659_rev2.eval();
                                                          }
                                                        });
                                                        return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            final Thunk<StringCatter> __SV_LOCAL_61673_syn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                              public final StringCatter eval() {
                                                                return (StringCatter)__SV_LOCAL___pv61650___sv_pv_61651_syn2.eval();
                                                              }
                                                            });
                                                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                final Thunk<StringCatter> __SV_LOCAL_61674_inh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                  public final StringCatter eval() {
                                                                    return (StringCatter)__SV_LOCAL___pv61648___sv_pv_61649_inh2.eval();
                                                                  }
                                                                });
                                                                // The result is conj(conj(conj(inh == inh2, syn ==
                                                                // syn2), typeScheme == other typeScheme), rev ==
                                                                // rev2), so all four comparisons must hold. For
                                                                // example, two nodes with inh "x", syn "y" and equal
                                                                // type schemes, where one has rev true and the other
                                                                // false, compare as false.
                                                                return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            // String equality between this node's inh child,
                                                                            // passed lazily, and the matched node's inh.
                                                                            return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), __SV_LOCAL_61674_inh2, }, null);
                                                                          }
                                                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), __SV_LOCAL_61673_syn2, }, null);
                                                                          }
                                                                        }), }, null);
                                                                      }
                                                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // The type schemes are compared through an Eq
                                                                        // instance built from PolyType's compareTo and
                                                                        // isEqual attributes. Neither bound nor ty is
                                                                        // compared on its own; both enter here, because the
                                                                        // typeScheme equation below builds the scheme from
                                                                        // exactly those two children. The right-hand side
                                                                        // reads typeScheme from the compareTo node through
                                                                        // attrAccessCopy.
                                                                        return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
                                                                          }
                                                                        }), }, null);
                                                                      }
                                                                    }), }, null);
                                                                  }
                                                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    // Boolean equality on the rev children of the two
                                                                    // nodes.
                                                                    return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_rev), __SV_LOCAL_61672_rev2, }, null);
                                                                  }
                                                                }), }, null);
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
                            }).eval();
                          }
                          // Steps along the scrutinee's forward chain. For a threadedInhDcl
                          // scrutinee this point is never reached, because the matching branch has
                          // already returned.
                          if (scrutineeIter.getNode().hasForward())
                            scrutineeIter = scrutineeIter.forward(); 
                          else
                            return __SV_LOCAL_61644___match_fail_61645.eval(); 
                        } 
                      } 
                    } }).eval(context, __SV_LOCAL_61638___match_expr_61639.eval());
                  }
                }).eval();
              }
            }).eval();
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 175, 4, 179, 7, 6149, 6340);
          }
        };
      }
      {
        // typeScheme is a polyType built from the bound list and the ty child. ty is read
        // decorated and then undecorated through Thunk.transformUndecorate, so the scheme holds a
        // plain Type.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)));
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 181, 19, 181, 38, 6362, 6381);
          }
        };
      }
      {
        // Every declaration built by this production reports itself as inherited, whatever its
        // children hold.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return true;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 182, 20, 182, 24, 6403, 6407);
          }
        };
      }
      {
        // isCollection is the isJust attribute of the o child: a just value gives true and a
        // nothing value gives false.
        synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 183, 21, 183, 29, 6430, 6438);
          }
        };
      }
      {
        // operation reads fromJust on the o child directly, and unlike the dispatchers below it
        // does not test isJust before doing so.
        synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 184, 18, 184, 28, 6458, 6468);
          }
        };
      }
      {
        // Decorated access to the attribute uses the inherited-access handler factory.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return PinhDecoratedAccessHandler.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 186, 31, 186, 56, 6504, 6529);
          }
        };
      }
      {
        // Undecorated access and, in the next block, data access share one handler factory,
        // PinhUndecoratedAccessErrorHandler.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return PinhUndecoratedAccessErrorHandler.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 187, 33, 187, 65, 6564, 6596);
          }
        };
      }
      {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return PinhUndecoratedAccessErrorHandler.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 188, 26, 188, 58, 6624, 6656);
          }
        };
      }
      {
        // When o is a just value, a plain definition goes to PcollectionErrorRegularAttributeDef;
        // when o is nothing, it goes to PinheritedAttributeDef. The same isJust test on o drives
        // the two collection dispatchers that follow.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue() ? PcollectionErrorRegularAttributeDef.factory : PinheritedAttributeDef.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 190, 4, 192, 30, 6688, 6774);
          }
        };
      }
      {
        // A base definition goes to PinhBaseColAttributeDef when o is a just value, and to
        // PnonCollectionErrorBaseAttributeDef otherwise.
        synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue() ? PinhBaseColAttributeDef.factory : PnonCollectionErrorBaseAttributeDef.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 194, 4, 196, 43, 6841, 6963);
          }
        };
      }
      {
        // An append definition goes to PinhAppendColAttributeDef when o is a just value, and to
        // PnonCollectionErrorAppendAttributeDef otherwise.
        synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return (((Boolean)((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue() ? PinhAppendColAttributeDef.factory : PnonCollectionErrorAppendAttributeDef.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 198, 4, 200, 45, 7002, 7131);
          }
        };
      }
      {
        // Attribution always goes to PdefaultAttributionDcl.factory, with no dependence on any
        // child.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return PdefaultAttributionDcl.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 201, 30, 201, 51, 7163, 7184);
          }
        };
      }
      {
        // Wraps PpropagateThreadedInh.factory together with the integer 2 in a DispatchNodeFactory
        // and invokes it with three arguments in this order: whether o is a just value, the rev
        // child, and the syn child. The isJust test sits in its own Thunk, so o is inspected only
        // if that argument is demanded.
        synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new DispatchNodeFactory<>(PpropagateThreadedInh.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return ((NMaybe)context.childAsIs(i_o)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
              }
            }), context.childAsIsLazy(i_rev), context.childAsIsLazy(i_syn), }, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", 202, 28, 202, 68, 7214, 7254);
          }
        };
      }

    }
  }

  /* Prodleton:  Class for facilitating reflective access to this production */
  public static final class Prodleton extends RTTIManager.Prodleton<PthreadedInhDcl> {

    /**
     * Rebuilds a node from an AST. It first checks that the requested result type unifies with
     * AttributeDclInfo, that exactly six child ASTs were given, and that the annotation names
     * match exactly; it then reifies each child and annotation against its declared type before
     * constructing the node.
     */
    public PthreadedInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must be the same length.
      assert(annotationNames.length == annotationASTs.length);
      // Fixed positions 0 and 1 are sound only because the Arrays.equals check below forces
      // annotationNames to be exactly sourceGrammar then sourceLocation.
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // A result type that fails to unify with AttributeDclInfo stops reification before any child
      // is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedInhDcl AST.");
      }
      // Anything other than six child ASTs throws SilverError with the count that was actually
      // received.
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals requires the same names in the same order, so a missing, extra or reordered
      // annotation throws before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadedInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // Each child is reified against the type listed in getTypeUnparse. A SilverException is
      // rethrown as ChildReifyTraceException carrying the production name, the child name, the
      // count of six and the child's index.
      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "inh", 6, 0, e);
      }
      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "syn", 6, 1, e);
      }
      Object c_bound = null;
      try {
        // bound must reify as a list of TyVar.
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "bound", 6, 2, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "ty", 6, 3, e);
      }
      Object c_o = null;
      try {
        // o must reify as a Maybe of the collection Operation type.
        c_o = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "o", 6, 4, e);
      }
      Object c_rev = null;
      try {
        c_rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadedInhDcl", "rev", 6, 5, e);
      }
      // Annotation failures are wrapped in AnnotationReifyTraceException with the annotation's
      // full name; there is no index, because the positions are fixed.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException( "silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException( "silver:compiler:extension:autoattr:threadedInhDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The reified values are passed in child-index order to the eight-argument constructor.
      return new PthreadedInhDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads six children in index order and then, after resetting counter to 0, two annotations in
     * the order sourceGrammar, sourceLocation. Arrays shorter than six children or two annotations
     * throw ArrayIndexOutOfBoundsException.
     */
    public PthreadedInhDcl constructDirect(final Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_inh = children[counter];
      ++counter;
      final Object c_syn = children[counter];
      ++counter;
      final Object c_bound = children[counter];
      ++counter;
      final Object c_ty = children[counter];
      ++counter;
      final Object c_o = children[counter];
      ++counter;
      final Object c_rev = children[counter];
      ++counter;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      ++counter;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      ++counter;
      // children[0] through children[5] are the same elements read into the locals above, so the
      // node gets children in index order.
      return new PthreadedInhDcl(children[0], children[1], children[2], children[3], children[4], children[5], a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:threadedInhDcl";
    }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }
    /**
     * Signature text listing the six children with their types, in the same order as the index
     * constants.
     */
    public String getTypeUnparse() {
      return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean "
       ;
    }
    /**
     * Both this count and getAnnoCount must agree with the checks in reify and with the array
     * positions read by constructDirect and Factory.invoke.
     */
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 2;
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
    /**
     * Exposes the same static table used by getChildInheritedAttributes(int), not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  // Preattached prodleton
  @Override
  public RTTIManager.Prodleton<PthreadedInhDcl> getProdleton() {
    // Every instance returns the single static prodleton.
    return prodleton;
  }

  // Preattached production
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  /**
   * Builds a node from positional arrays: children 0..5 in index order and annotations 0 and 1 as
   * sourceGrammar and sourceLocation.
   */
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PthreadedInhDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
    }
    /**
     * Describes the production as a function type of six positional parameters with the named
     * parameters sourceGrammar and sourceLocation. It is applied in turn to String, String, the
     * TyVar list, Type, Maybe of Operation and Boolean, then to String and Location for the two
     * annotations, and finally to the AttributeDclInfo result. A new structure is built on each
     * call.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {
      "sourceGrammar"
      ,
      "sourceLocation"
      }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    /**
     * Returns the production's qualified name, the same string getName gives.
     */
    public final String toString() {
      return "silver:compiler:extension:autoattr:threadedInhDcl";
    }
  }

}
