/*
 * Defines the declaration record for a monoid attribute: an AttributeDclInfo node holding a name
 * string, a list of bound type variables, a type, an expression for the empty value and an
 * operation for appending. The constructors only store the five children, which may still be
 * thunks, and the typed getters force and cache them on first use. All behaviour comes from static
 * equation tables that every instance shares; initProductionAttributeDefinitions fills them and
 * must run before any attribute is demanded, or lookups find null slots. The equations report the
 * name, type scheme, empty value and operation, choose the factories used for accesses,
 * definitions, attribution and propagation, and compare two declarations through the inherited
 * compareTo. The nested Prodleton and Factory classes build instances from reflected ASTs or from
 * argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Node;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.NOperation;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;

/**
 * Final and non-forwarding. Per instance it keeps only the five child slots, plus whatever the
 * superclass constructor keeps for the two annotations. Every equation lives in the static arrays
 * below, indexed by attribute number, so adding or changing a rule means editing
 * initProductionAttributeDefinitions rather than instance code.
 */
public final class PmonoidDcl extends NAttributeDclInfo {
  

  /**
   * Child index constants. Positions 0 to 4 here must agree with getChild, getChildLazy,
   * isChildDecorable, childNames, childTypes and the rows of childInheritedAttributes.
   */
  public static final int i_fn = 0;
  /**
   * Holds the value as passed to the constructor, possibly a thunk, until getChild_fn forces it
   * and writes the forced StringCatter back.
   */
  private Object child_fn;
  /**
   * Index of the bound-type-variable list. Its slot follows the same force-and-cache rule as
   * child_fn.
   */
  public static final int i_bound = 1;
  private Object child_bound;
  /**
   * Index of the declared type, one of the three children that are decorated as nodes.
   */
  public static final int i_ty = 2;
  private Object child_ty;
  /**
   * Index of the expression giving the empty value; emptyVal and the isEqual comparison both read
   * it.
   */
  public static final int i_empty = 3;
  private Object child_empty;
  /**
   * Index of the append operation. This child is the only one that receives an inherited equation
   * from this class, namely compareTo.
   */
  public static final int i_append = 4;
  private Object child_append;

  /**
   * Names in child order, handed out by Prodleton.getChildNames. ChildReifyTraceException messages
   * use the same names.
   */
  public static final String[] childNames = { "fn", "bound", "ty", "empty", "append"};

  /**
   * Null for fn and bound because they are plain values, not nonterminal nodes. The other three
   * entries name the nonterminal types of the decorable children.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:core:Expr", "silver:compiler:modification:collection:Operation"};

  /**
   * Local-attribute count taken from the grammar's Init class. It sizes every local table below,
   * so all of them share the same index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidDcl;
  /**
   * Name of each local attribute by local index, as returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of AttributeDclInfo, sized by the inherited num_syn_attrs.
   * Only the slots assigned in initProductionAttributeDefinitions hold equations; every other slot
   * stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Five rows, one per child. Rows 0 and 1 stay null because fn and bound are never decorated, so
   * getChildInheritedAttributes returns null for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  static {
    // Each decorable child gets a row sized to the inherited-attribute count of its own
    // nonterminal. Of these three rows, only row 4 receives an equation below (compareTo).
    childInheritedAttributes[2] = new common.Lazy[NType.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NOperation.num_inh_attrs];
  }
  /**
   * Per local: whether that local is decorated. Read through isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Per local: its defining equation. Read through getLocal.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Per local: its decoration site. Read through getLocalDecSite.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Per local: the equations for the inherited attributes supplied to that local. Read through
   * getLocalInheritedAttributes.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized to the nonterminal's inherited-attribute count and returned by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Per local: whether it is the forward. Read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1};
  /**
   * Per local counterpart of childInhContextTypeVars, sized by num_local_attrs.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor. The other three delegate here. It passes the uniqueness flag and both
   * annotations to the superclass, then stores the five children exactly as given and does not
   * force them.
   */
  public PmonoidDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object _sourceGrammar, final Object _sourceLocation) {
    super(isUniqueInvocation, _sourceGrammar, _sourceLocation);

    // Stored unforced. A thunk stays in the field until the matching getter runs, which keeps
    // construction cheap and lazy.
    this.child_fn = c_fn;
    this.child_bound = c_bound;
    this.child_ty = c_ty;
    this.child_empty = c_empty;
    this.child_append = c_append;
  }

  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public PmonoidDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object _sourceGrammar, final Object _sourceLocation) {
    this(origin, false, c_fn, c_bound, c_ty, c_empty, c_append, _sourceGrammar, _sourceLocation);
  }

  /**
   * Same as the main constructor with origin set to null.
   */
  public PmonoidDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object _sourceGrammar, final Object _sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_bound, c_ty, c_empty, c_append, _sourceGrammar, _sourceLocation);
  }

  /**
   * Uses both defaults, origin null and isUniqueInvocation false. Factory.invoke, evalUndecorate
   * and both Prodleton builders all construct through this form.
   */
  public PmonoidDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object _sourceGrammar, final Object _sourceLocation) {
    this(null, c_fn, c_bound, c_ty, c_empty, c_append, _sourceGrammar, _sourceLocation);
  }

  /**
   * Forces the child with Util.demand and casts it to StringCatter. It then overwrites the field
   * with the result, so later calls and getChildLazy see the value rather than the thunk. If the
   * child forces to some other type, the cast throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public final common.StringCatter getChild_fn() {
    final common.StringCatter undecChild_fn = (common.StringCatter) common.Util.demand(child_fn);
    child_fn = undecChild_fn;
    return undecChild_fn;
  }

  /**
   * Same force-and-cache pattern for bound, which Prodleton.reify types as a list of TyVar and
   * which therefore arrives as a ConsCell.
   */
  @SuppressWarnings("unchecked")
  public final common.ConsCell getChild_bound() {
    final common.ConsCell undecChild_bound = (common.ConsCell) common.Util.demand(child_bound);
    child_bound = undecChild_bound;
    return undecChild_bound;
  }

  /**
   * Forces and caches the type child. It returns the undecorated NType; the decorated form is
   * obtained through a DecoratedNode context instead.
   */
  @SuppressWarnings("unchecked")
  public final NType getChild_ty() {
    final NType undecChild_ty = (NType) common.Util.demand(child_ty);
    child_ty = undecChild_ty;
    return undecChild_ty;
  }

  /**
   * Forces and caches the empty-value expression as an undecorated NExpr.
   */
  @SuppressWarnings("unchecked")
  public final NExpr getChild_empty() {
    final NExpr undecChild_empty = (NExpr) common.Util.demand(child_empty);
    child_empty = undecChild_empty;
    return undecChild_empty;
  }

  /**
   * Forces and caches the append operation as an undecorated NOperation.
   */
  @SuppressWarnings("unchecked")
  public final NOperation getChild_append() {
    final NOperation undecChild_append = (NOperation) common.Util.demand(child_append);
    child_append = undecChild_append;
    return undecChild_append;
  }

  /**
   * Tells the runtime which children to decorate: only ty, empty and append (indices 2 to 4). fn,
   * bound and any out-of-range index give false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return true;
      case 4:
        return true;
      default:
        return false;
    }
  }
  /**
   * Forced access by index, going through the caching getters. Any index outside 0 to 4 returns
   * null instead of throwing.
   */
  @Override
  public final Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_fn();
      case 1:
        return getChild_bound();
      case 2:
        return getChild_ty();
      case 3:
        return getChild_empty();
      case 4:
        return getChild_append();
      default:
        return null;
    }
  }

  /**
   * Unforced access by index. It returns whatever the field holds: the original thunk, or the
   * forced value if a getter has already run. Out-of-range indices give null.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_fn;
      case 1:
        return child_bound;
      case 2:
        return child_ty;
      case 3:
        return child_empty;
      case 4:
        return child_append;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at five, matching the i_ constants and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Direct table lookup. It gives null for any attribute without an equation here, and
   * ArrayIndexOutOfBoundsException outside num_syn_attrs.
   */
  @Override
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the row for the given local, indexed like the other local tables.
   */
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns the row for the given child. This is null for fn and bound, and a row sized to the
   * child's nonterminal for ty, empty and append.
   */
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy of this node. fn and bound are copied from this node's raw fields
   * as they stand. The three decorable children are replaced by the context's undecorated lazies.
   * The annotations are read back from the superclass fields.
   */
  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmonoidDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), super.anno_silver_compiler_definition_env_sourceGrammar, super.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * No forward. Pattern matches elsewhere in this class step through forwards, and they stop at
   * this production instead of following one.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means hasForward was ignored. Callers must check hasForward first, since this
   * method always throws.
   */
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:monoidDcl erroneously claimed to forward");
  }

  /**
   * Returns the shared table sized to the inherited-attribute count.
   */
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Lookup by local index, sharing the range of num_local_attrs.
   */
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Lookup by local index in localDecorable.
   */
  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the local's equation, or null if none was installed.
   */
  @Override
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Returns the local's decoration site from localDecSites.
   */
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return (common.Lazy)localDecSites[key];
  }

  /**
   * Matches the length of every local table.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Returns the local's name from occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * Full production name. The same string is the compareKey value and the name reported by
   * Prodleton and Factory.
   */
  @Override
  public final String getName() {
    return "silver:compiler:extension:autoattr:monoidDcl";
  }

  /**
   * A plain base type with no type arguments, matching the type that Prodleton.reify checks
   * against.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Installs every equation of this production into the shared static tables. Each entry is a Lazy
   * whose eval receives the DecoratedNode of a monoidDcl and computes the attribute from it;
   * getSourceLocation reports where that equation sits in the grammar source, as a Ploc.
   */
  static void initProductionAttributeDefinitions() {
      // fullName is the fn child taken as is, without decoration. For a declaration built with fn
      // "a:b", fullName is "a:b".
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(0);
        }
        // Used to tie the fullName equation to its place in the grammar source when reporting
        // diagnostics.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(41), Integer.valueOf(17), Integer.valueOf(41), Integer.valueOf(19), Integer.valueOf(1308), Integer.valueOf(1310));
        }
      };
      // Supplies compareTo to the append child. The value is the append child of the declaration
      // this one is being compared with, taken from this node's own inherited compareTo, so that
      // Operation's isEqual compares the two operations against each other.
      childInheritedAttributes[4][silver.compiler.modification.collection.Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The outer thunk is evaluated at once, so the equation yields the DecoratedNode itself,
          // not a deferred value.
          return new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
            @Override
            public final common.DecoratedNode eval() {
              // The match subject is this declaration's inherited compareTo, read only when the
              // matcher below starts.
              final common.Thunk<common.DecoratedNode> __SV_LOCAL_61364___match_expr_61365 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                @Override
                public final common.DecoratedNode eval() {
                  return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
              });
              // Runs the match immediately. It either returns the other declaration's decorated
              // append child or raises the failure below.
              return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                @Override
                public final common.DecoratedNode eval() {
                  // Failure path, taken when the compared declaration is not a monoidDcl even
                  // after following its forwards. It raises an error through Perror instead of
                  // returning a value.
                  final common.Thunk<common.DecoratedNode> __SV_LOCAL_61386___match_fail_61387 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                    @Override
                    public final common.DecoratedNode eval() {
                      return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                        @Override
                        public final common.DecoratedNode eval() {
                          new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return (common.DecoratedNode)(common.DecoratedNode)Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:42:2\n")));
                            }
                          });
                          // Builds and raises the detailed message, which names the attribute, the
                          // child, the production and the offending value.
                          return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              // Binds the compared value so that genericShow can print it in the
                              // message.
                              final common.Thunk<common.DecoratedNode> __SV_LOCAL_61372_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                @Override
                                public final common.DecoratedNode eval() {
                                  return (common.DecoratedNode)__SV_LOCAL_61364___match_expr_61365.eval();
                                }
                              });
                              // The message is assembled by right-nested String append calls, each
                              // operand a thunk. It reads: "Destruct attribute compareTo demanded
                              // on child append of production
                              // silver:compiler:extension:autoattr:monoidDcl when given value",
                              // then the shown value, then " does not match."
                              return (common.DecoratedNode)Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Destruct attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("compareTo"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" demanded on child "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("append"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of production "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("silver:compiler:extension:autoattr:monoidDcl"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" when given value "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() {
                                                                  // Renders the compared declaration with genericShow
                                                                  // for the message.
                                                                  return PgenericShow.invoke(new OriginContext(context.getNode(), null), __SV_LOCAL_61372_a);
                                                                }
                                                              }), new StringCatter(" does not match.")}, null);
                                                            }
                                                          })}, null);
                                                        }
                                                      })}, null);
                                                    }
                                                  })}, null);
                                                }
                                              })}, null);
                                            }
                                          })}, null);
                                        }
                                      })}, null);
                                    }
                                  })}, null);
                                }
                              })));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  });
                  // Matching loop. If the current node is a monoidDcl it binds that node's
                  // children. Otherwise it follows the forward and tries again. If there is no
                  // forward, it takes the failure path. For example, a declaration whose
                  // production forwards to a monoidDcl matches after one step.
                  return new common.PatternLazy<DecoratedNode, DecoratedNode>() {
                    @Override
                    public final common.DecoratedNode eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while (true) {
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        // instanceof tests the concrete production. A declaration of any other
                        // kind only matches through its forward chain.
                        if(scrutineeNode instanceof PmonoidDcl) {
                          new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                            @Override
                            public final StringCatter eval() {
                              return (StringCatter)scrutinee.childAsIs(0);
                            }
                          });
                          new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              return (common.ConsCell)scrutinee.childAsIs(1);
                            }
                          });
                          new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(2);
                            }
                          });
                          new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(3);
                            }
                          });
                          // The other declaration's append child, decorated. It is the value this
                          // equation finally returns.
                          final common.Thunk<DecoratedNode> __SV_LOCAL___pv61398___sv_pv_61399_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(4);
                            }
                          });
                          // The nested thunks each chain to the outer failure and are evaluated at
                          // once. The match therefore succeeds with the bound append child.
                          return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              final common.Thunk<common.DecoratedNode> __SV_LOCAL_61401___match_fail_61400 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                @Override
                                public final common.DecoratedNode eval() {
                                  return (common.DecoratedNode)__SV_LOCAL_61386___match_fail_61387.eval();
                                }
                              });
                              return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                @Override
                                public final common.DecoratedNode eval() {
                                  final common.Thunk<common.DecoratedNode> __SV_LOCAL_61403___match_fail_61402 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                    @Override
                                    public final common.DecoratedNode eval() {
                                      return (common.DecoratedNode)__SV_LOCAL_61401___match_fail_61400.eval();
                                    }
                                  });
                                  return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                    @Override
                                    public final common.DecoratedNode eval() {
                                      final common.Thunk<common.DecoratedNode> __SV_LOCAL_61405___match_fail_61404 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        @Override
                                        public final common.DecoratedNode eval() {
                                          return (common.DecoratedNode)__SV_LOCAL_61403___match_fail_61402.eval();
                                        }
                                      });
                                      return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                        @Override
                                        public final common.DecoratedNode eval() {
                                          final common.Thunk<common.DecoratedNode> __SV_LOCAL_61407___match_fail_61406 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                            @Override
                                            public final common.DecoratedNode eval() {
                                              return (common.DecoratedNode)__SV_LOCAL_61405___match_fail_61404.eval();
                                            }
                                          });
                                          return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                            @Override
                                            public final common.DecoratedNode eval() {
                                              new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                @Override
                                                public final common.DecoratedNode eval() {
                                                  return (common.DecoratedNode)__SV_LOCAL_61407___match_fail_61406.eval();
                                                }
                                              });
                                              return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                @Override
                                                public final common.DecoratedNode eval() {
                                                  // Rebinds the other side's append child under the
                                                  // pattern's variable name before returning it.
                                                  final common.Thunk<common.DecoratedNode> __SV_LOCAL_61410_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                    @Override
                                                    public final common.DecoratedNode eval() {
                                                      return (common.DecoratedNode)__SV_LOCAL___pv61398___sv_pv_61399_a.eval();
                                                    }
                                                  });
                                                  return __SV_LOCAL_61410_a.eval();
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
                        } else {
                          // Nothing left to forward to, so the value cannot become a monoidDcl and
                          // the match fails with the error above.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (common.DecoratedNode)__SV_LOCAL_61386___match_fail_61387.eval();
                          }
                          // Replaces the scrutinee with its forward and restarts the loop. The
                          // loop ends only on a match or on a node without a forward.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }
                  }.eval(context, (DecoratedNode)__SV_LOCAL_61364___match_expr_61365.eval());
                }
              }).eval();
            }
          }).eval();
        }
        // Points at the pattern in the grammar that this compareTo equation comes from.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(34), Integer.valueOf(1314), Integer.valueOf(1346));
        }
      };
      // compareKey is the constant production name, identical for every monoidDcl whatever its
      // children.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Returns a fresh StringCatter on each evaluation. Callers comparing keys compare text,
          // so every monoidDcl yields the same key string.
          return new StringCatter("silver:compiler:extension:autoattr:monoidDcl");
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(34), Integer.valueOf(1314), Integer.valueOf(1346));
        }
      };
      // isEqual is true only when the compared declaration is, after following forwards, a
      // monoidDcl and all four checks hold: same name, equal type schemes, same unparsed empty
      // expression, and equal append operations.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Evaluated at once, so the equation yields a Boolean.
          return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              // Same match subject as compareTo: the inherited compareTo of this declaration.
              final common.Thunk<common.DecoratedNode> __SV_LOCAL_61411___match_expr_61412 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                @Override
                public final common.DecoratedNode eval() {
                  return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
              });
              return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                @Override
                public final Boolean eval() {
                  // Failure continuation for isEqual. A non-monoid comparison yields false rather
                  // than raising an error, unlike the compareTo equation above.
                  final common.Thunk<Boolean> __SV_LOCAL_61417___match_fail_61418 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:44:4\n")));
                            }
                          });
                          // The value produced on mismatch: two declarations of different kinds
                          // compare unequal.
                          return false;
                        }
                      }).eval();
                    }
                  });
                  // Same forward-following match as in compareTo, but producing a Boolean.
                  return new common.PatternLazy<DecoratedNode, Boolean>() {
                    @Override
                    public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while (true) {
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        // Only a monoidDcl binds. Any other node goes to the else branch, which
                        // walks its forwards.
                        if(scrutineeNode instanceof PmonoidDcl) {
                          // Binds the other declaration's fn, empty and append children (fn2,
                          // empty2, append2). All three are read in the comparison below.
                          final common.Thunk<StringCatter> __SV_LOCAL___pv61421___sv_pv_61422_fn2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                            @Override
                            public final StringCatter eval() {
                              return (StringCatter)scrutinee.childAsIs(0);
                            }
                          });
                          new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              return (common.ConsCell)scrutinee.childAsIs(1);
                            }
                          });
                          new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(2);
                            }
                          });
                          // The other side's empty expression, decorated so that its unparse can
                          // be read.
                          final common.Thunk<DecoratedNode> __SV_LOCAL___pv61427___sv_pv_61428_empty2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(3);
                            }
                          });
                          // The other side's append child, decorated.
                          final common.Thunk<DecoratedNode> __SV_LOCAL___pv61429___sv_pv_61430_append2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(4);
                            }
                          });
                          // The nested thunks below each evaluate immediately. They only rebind
                          // the pattern variables before the comparison runs.
                          return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              final common.Thunk<Boolean> __SV_LOCAL_61432___match_fail_61431 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  return (Boolean)__SV_LOCAL_61417___match_fail_61418.eval();
                                }
                              });
                              return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  final common.Thunk<Boolean> __SV_LOCAL_61434___match_fail_61433 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                      return (Boolean)__SV_LOCAL_61432___match_fail_61431.eval();
                                    }
                                  });
                                  return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                      final common.Thunk<Boolean> __SV_LOCAL_61436___match_fail_61435 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                        @Override
                                        public final Boolean eval() {
                                          return (Boolean)__SV_LOCAL_61434___match_fail_61433.eval();
                                        }
                                      });
                                      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                        @Override
                                        public final Boolean eval() {
                                          final common.Thunk<Boolean> __SV_LOCAL_61438___match_fail_61437 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                            @Override
                                            public final Boolean eval() {
                                              return (Boolean)__SV_LOCAL_61436___match_fail_61435.eval();
                                            }
                                          });
                                          return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                            @Override
                                            public final Boolean eval() {
                                              new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                @Override
                                                public final Boolean eval() {
                                                  return (Boolean)__SV_LOCAL_61438___match_fail_61437.eval();
                                                }
                                              });
                                              return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                @Override
                                                public final Boolean eval() {
                                                  new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final common.DecoratedNode eval() {
                                                      return (common.DecoratedNode)__SV_LOCAL___pv61429___sv_pv_61430_append2.eval();
                                                    }
                                                  });
                                                  return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                      // Local alias for the other side's empty expression.
                                                      final common.Thunk<DecoratedNode> __SV_LOCAL_61442_empty2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                        @Override
                                                        public final common.DecoratedNode eval() {
                                                          return (common.DecoratedNode)__SV_LOCAL___pv61427___sv_pv_61428_empty2.eval();
                                                        }
                                                      });
                                                      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                        @Override
                                                        public final Boolean eval() {
                                                          // Local alias for the other side's fn string.
                                                          final common.Thunk<StringCatter> __SV_LOCAL_61443_fn2 = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                                                            @Override
                                                            public final StringCatter eval() {
                                                              return (StringCatter)__SV_LOCAL___pv61421___sv_pv_61422_fn2.eval();
                                                            }
                                                          });
                                                          // Combines the four checks as conj(conj(conj(fn
                                                          // equal, type schemes equal), empty unparses equal),
                                                          // append isEqual). For example, fn "a" vs "a", equal
                                                          // schemes and append equal, but empty unparsing as
                                                          // "0" vs "1": the third check is false, so the
                                                          // result is false.
                                                          return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Inner conjunction of the first three checks,
                                                              // before the append comparison is added.
                                                              return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() {
                                                                  // Innermost conjunction: name equality and
                                                                  // type-scheme equality.
                                                                  return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Compares this node's fn (child 0, unforced) with
                                                                      // the other's fn using String equality.
                                                                      return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), __SV_LOCAL_61443_fn2}, null);
                                                                    }
                                                                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Compares type schemes with an Eq instance for
                                                                      // PolyType, built from PolyType's compareTo and
                                                                      // isEqual attribute indices. This side's scheme is
                                                                      // read lazily from the node's own typeScheme
                                                                      // equation.
                                                                      return ((common.NodeFactory)Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                        @Override
                                                                        public final Object eval() {
                                                                          // The other side's typeScheme, read from the
                                                                          // inherited compareTo declaration and passed through
                                                                          // attrAccessCopy before the comparison.
                                                                          return new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
                                                                        }
                                                                      })}, null);
                                                                    }
                                                                  })}, null);
                                                                }
                                                              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() {
                                                                  // Compares the empty expressions by their unparse
                                                                  // strings, not by value. For example, "1+1" and "2"
                                                                  // count as different even if both evaluate alike.
                                                                  return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      // Unparse of the other side's decorated empty
                                                                      // expression.
                                                                      return ((common.DecoratedNode)__SV_LOCAL_61442_empty2.eval()).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
                                                                    }
                                                                  })}, null);
                                                                }
                                                              })}, null);
                                                            }
                                                          }), context.childDecoratedSynthesizedLazy(4, silver.compiler.modification.collection.Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation)}, null);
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
                        } else {
                          // No monoidDcl was reached and no forward is left, so isEqual yields
                          // false.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (Boolean)__SV_LOCAL_61417___match_fail_61418.eval();
                          }
                          // Steps to the forward and re-runs the type test.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }
                  }.eval(context, (DecoratedNode)__SV_LOCAL_61411___match_expr_61412.eval());
                }
              }).eval();
            }
          }).eval();
        }
        // Source span of the isEqual equation in the grammar.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(44), Integer.valueOf(4), Integer.valueOf(48), Integer.valueOf(7), Integer.valueOf(1367), Integer.valueOf(1575));
        }
      };
      // The type scheme quantifies the declared type over the bound variables. bound is passed
      // unforced, and ty is passed undecorated.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The result node gets a fresh construction origin tied to this node. The polyType's own
          // isUniqueInvocation flag is false.
          return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(50), Integer.valueOf(19), Integer.valueOf(50), Integer.valueOf(38), Integer.valueOf(1597), Integer.valueOf(1616));
        }
      };
      // A monoid attribute always declares as synthesized, so this equation returns true for every
      // instance.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return true;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(51), Integer.valueOf(22), Integer.valueOf(51), Integer.valueOf(26), Integer.valueOf(1640), Integer.valueOf(1644));
        }
      };
      // emptyVal hands out the empty expression as a plain Expr, for use by whatever builds the
      // attribute's base value.
      synthesizedAttributes[Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Decorates child 3 and then undoes the decoration, which yields the Expr node itself.
          return (NExpr)context.childDecorated(3).undecorate();
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(52), Integer.valueOf(17), Integer.valueOf(52), Integer.valueOf(22), Integer.valueOf(1663), Integer.valueOf(1668));
        }
      };
      // The declared combining operation, exposed through the collection extension's operation
      // attribute.
      synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Same decorate-then-undecorate pattern as emptyVal, applied to child 4.
          return (NOperation)context.childDecorated(4).undecorate();
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(53), Integer.valueOf(18), Integer.valueOf(53), Integer.valueOf(24), Integer.valueOf(1688), Integer.valueOf(1694));
        }
      };
      // Accesses to this attribute on a decorated value are handled by the synthesized-attribute
      // handler.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PsynDecoratedAccessHandler.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(55), Integer.valueOf(31), Integer.valueOf(55), Integer.valueOf(56), Integer.valueOf(1730), Integer.valueOf(1755));
        }
      };
      // Accesses on an undecorated value go through accessBounceDecorate, given the synthesized
      // handler's factory as argument.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds a new dispatch factory on every evaluation, wrapping accessBounceDecorate with
          // PsynDecoratedAccessHandler.factory as its supplied argument.
          return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{PsynDecoratedAccessHandler.factory}, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(56), Integer.valueOf(33), Integer.valueOf(56), Integer.valueOf(80), Integer.valueOf(1790), Integer.valueOf(1837));
        }
      };
      // Accesses on data values use the synthesized data-access handler.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PsynDataAccessHandler.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(57), Integer.valueOf(26), Integer.valueOf(57), Integer.valueOf(46), Integer.valueOf(1865), Integer.valueOf(1885));
        }
      };
      // A plain attribute definition of this attribute is dispatched to
      // PmonoidErrorRegularAttributeDef.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PmonoidErrorRegularAttributeDef.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(58), Integer.valueOf(26), Integer.valueOf(58), Integer.valueOf(56), Integer.valueOf(1913), Integer.valueOf(1943));
        }
      };
      // A base (":=") definition is dispatched to the collection extension's synthesized
      // base-definition production.
      synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PsynBaseColAttributeDef.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(59), Integer.valueOf(30), Integer.valueOf(59), Integer.valueOf(52), Integer.valueOf(1975), Integer.valueOf(1997));
        }
      };
      // An append ("<-") definition is dispatched to the collection extension's synthesized
      // append-definition production.
      synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PsynAppendColAttributeDef.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(60), Integer.valueOf(32), Integer.valueOf(60), Integer.valueOf(56), Integer.valueOf(2031), Integer.valueOf(2055));
        }
      };
      // Occurs-on declarations for this attribute are handled by the default attribution
      // production.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PdefaultAttributionDcl.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(61), Integer.valueOf(30), Integer.valueOf(61), Integer.valueOf(51), Integer.valueOf(2087), Integer.valueOf(2108));
        }
      };
      // propagate statements naming this attribute are dispatched to PpropagateMonoid.
      synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Returns the shared factory. Every monoidDcl therefore propagates through the same
          // production.
          return PpropagateMonoid.factory;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(62), Integer.valueOf(28), Integer.valueOf(62), Integer.valueOf(43), Integer.valueOf(2138), Integer.valueOf(2153));
        }
      };
  }

  /**
   * Runtime type information for this production. It can rebuild a node from a reflected AST
   * (reify) or from argument arrays (constructDirect), and it reports names, counts and types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmonoidDcl> {
    @Override
    public final PmonoidDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled. A mismatch otherwise surfaces through the
      // name check below.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      
      // The requested result type must unify with AttributeDclInfo, or reify stops before touching
      // any child.
      final common.TypeRep givenType_0 = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if(!common.TypeRep.unify(resultType, givenType_0)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_0.toString() + " production silver:compiler:extension:autoattr:monoidDcl AST.");
      }
      // Exactly five child ASTs are required, one per child in i_ order.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names must match this array exactly and in this order, so annotationASTs[0] is
      // sourceGrammar and annotationASTs[1] is sourceLocation.
      String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals checks both length and order. Missing, extra or reordered annotations all
      // throw SilverError.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Placeholders, each filled by its own try block below.
      Object c_fn = null;
      Object c_bound = null;
      Object c_ty = null;
      Object c_empty = null;
      Object c_append = null;

      Object _sourceGrammar = null;
      Object _sourceLocation = null;

      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child name, the child count 5 and the child's index, so the trace shows which
      // child broke.
      try {
          c_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "fn", 5, 0, e);
      }
      try {
          // bound is reified as a list of TyVar.
          c_bound = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "bound", 5, 1, e);
      }
      try {
          // The type child is reified against the Type nonterminal.
          c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "ty", 5, 2, e);
      }
      try {
          // The empty child is reified against the Expr nonterminal.
          c_empty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "empty", 5, 3, e);
      }
      try {
          // The append child is reified against the Operation nonterminal.
          c_append = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:Operation"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "append", 5, 4, e);
      }
      // Annotations are reified in the order already checked above. A failure is rethrown with the
      // annotation's full name.
      try {
          _sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
          // sourceLocation is reified as a Location.
          _sourceLocation = (Object)Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Builds the node with a null origin and the reified children. The children are already
      // values, so the getters have nothing to force.
      return new PmonoidDcl(null, c_fn, c_bound, c_ty, c_empty, c_append, _sourceGrammar, _sourceLocation);
    }

    /**
     * No count or type checks. children needs at least five entries and annos at least two, or
     * Java throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final PmonoidDcl constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
      
      // Children are read in i_ order, from fn at 0 to append at 4.
      final Object c_fn = children[counter];
      counter++;
      final Object c_bound = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      final Object c_empty = children[counter];
      counter++;
      final Object c_append = children[counter];
      counter++;

      // The counter restarts for the annotation array: sourceGrammar at 0, sourceLocation at 1.
      counter = 0;
      final Object _sourceGrammar = annos[counter];
      counter++;
      final Object _sourceLocation = annos[counter];
      counter++;
      // Built with a null origin, like reify.
      return new PmonoidDcl(null, c_fn, c_bound, c_ty, c_empty, c_append, _sourceGrammar, _sourceLocation);
    }

    /**
     * Same production name as getName on instances.
     */
    @Override
    public final String getName() {
      return "silver:compiler:extension:autoattr:monoidDcl";
    }

    /**
     * Links to the shared type information of the AttributeDclInfo nonterminal.
     */
    @Override
    public final common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    /**
     * Signature text listing the children with their types, in i_ order.
     */
    @Override
    public final String getTypeUnparse() {
        return "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type empty::Expr append::Operation ";
    }
    /**
     * Matches getNumberOfChildren and the count checked by reify.
     */
    @Override
    public final int getChildCount() {
      return 5;
    }
    /**
     * The two annotations, sourceGrammar and sourceLocation.
     */
    @Override
    public final int getAnnoCount() {
      return 2;
    }
    /**
     * Returns occurs_inh, which this class inherits rather than declares.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    /**
     * Returns the shared childNames array.
     */
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    /**
     * Returns the shared childTypes array.
     */
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Returns the shared child equation table, in which rows 0 and 1 are null.
     */
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PmonoidDcl> prodleton = new Prodleton();

  @Override
  public final common.RTTIManager.Prodleton<PmonoidDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used wherever this production is applied as a function value.
   */
  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();

  /**
   * Builds monoidDcl nodes from positional argument arrays.
   */
  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
      // Children 0 to 4 go to fn through append, and anno 0 and 1 become sourceGrammar and
      // sourceLocation. originCtx is not passed on, so the node is built with a null origin.
      return new PmonoidDcl(children[0], children[1], children[2], children[3], children[4], anno[0], anno[1]);
    }

    /**
     * Curried function type of the production, used when it is treated as a value.
     */
    @Override
    public final AppTypeRep getType() {
      // Function of five children plus the named annotations sourceGrammar and sourceLocation. It
      // is applied in order to String, [TyVar], Type, Expr, Operation, then String and Location
      // for the annotations, and yields AttributeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(5, new String[] {"sourceGrammar","sourceLocation"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:collection:Operation")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }

    /**
     * Prints the production name, the same text as getName.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:monoidDcl";
    }
  }
  
}
