/*
 * Builds a driver action that prints, for each grammar root spec, how many of its named items are
 * documented, and then yields 0. Its two children are the decorated command-line arguments and a
 * list of decorated root specs. The report local runs flatMap over the specs and keeps only
 * grammar root specs whose documented-plus-undocumented count is nonzero. It formats one line for
 * each kept spec and joins the lines with newlines under a heading. The run attribute prints that
 * report through the IO functor and maps the outcome to 0, and order is the constant 5. All
 * attribute tables are static and shared by every instance; their slots stay null until
 * initProductionAttributeDefinitions fills them, while the Prodleton and Factory construct
 * instances from an AST or from argument arrays.
 */
package silver.compiler.extension.doc.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.driver.util.NDriverAction;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_EuclideanRing_Float;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semiring_Float;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pprintln;

/**
 * Production node whose only per-instance state is its two child slots. Everything else, such as
 * attribute definitions, local flags and inherited-attribute rows, lives in static arrays shared
 * by all instances and read through the overridden accessors below.
 */
public final class PprintUndoc extends NDriverAction {
  /**
   * Child indexes: 0 is the command-line arguments and 1 is the spec list. They match the order of
   * childNames, the constructor parameters, getChild and the Prodleton's reify checks.
   */
  public static final int i_a = 0;
  public static final int i_specs = 1;
  /**
   * Child names in index order. Error messages from reify use the same names ("a" and "specs"), so
   * renaming one here without the other would make traces disagree with this table.
   */
  public static final String[] childNames = {"a","specs"};
  /**
   * Both entries are null, and getChildTypes hands back this same array.
   */
  public static final String[] childTypes = {null,null};
  /**
   * Number of local attribute slots for this production, taken from Init. It sizes every per-local
   * array below, so any key passed to getLocal, isLocalDecorable, getLocalIsForward or
   * getLocalDecSite must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_printUndoc;
  /**
   * Local names by key, read by getNameOfLocalAttr. Entries remain null unless they are assigned
   * elsewhere.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized definitions indexed by the DriverAction-wide synthesized index.
   * initProductionAttributeDefinitions fills only the run and order slots, so getSynthesized
   * returns null for every other index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length is 2. The row arrays start null and nothing in this
   * class assigns them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Per-local flag read by isLocalDecorable; all entries default to false.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local attribute definitions by key. The report local is the one slot filled by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites for locals by key, read by getLocalDecSite; none are assigned here.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited-attribute rows for each local, returned by getLocalInheritedAttributes; the rows
   * start null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count. getForwardInheritedAttributes returns
   * this array itself, not a copy.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per-local forward flag; all entries default to false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_a has run, the demanded DecoratedNode
   * that replaced it.
   */
  private Object child_a;
  /**
   * Same caching scheme as child_a, but after its first demand it holds the ConsCell of decorated
   * root specs.
   */
  private Object child_specs;
  
  /**
   * Full constructor. It forwards isUniqueInvocation to the superclass and stores both children
   * unforced, so nothing is demanded until one of the child getters runs.
   */
  public PprintUndoc(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_a, final Object c_specs) {
    super(isUniqueInvocation);
    child_a = c_a;
    child_specs = c_specs;
  }
  
  /**
   * Delegates to the full constructor with isUniqueInvocation set to false.
   */
  public PprintUndoc(final NOriginInfo origin , final Object c_a, final Object c_specs) {
    this(origin, false, c_a, c_specs);
  }
  
  /**
   * Delegates to the full constructor with a null origin.
   */
  public PprintUndoc(final boolean isUniqueInvocation , final Object c_a, final Object c_specs) {
    this(null, isUniqueInvocation, c_a, c_specs);
  }
  
  /**
   * Two-argument form used by reify, constructDirect and the Factory. It chains through the origin
   * overload, so it ends with a null origin and isUniqueInvocation set to false.
   */
  public PprintUndoc(final Object c_a, final Object c_specs) {
    this(null, c_a, c_specs);
  }
  
  /**
   * Forces child_a with Util.demand and writes the result back. Later calls then skip the forcing
   * step, and getChildLazy(0) returns the forced DecoratedNode instead of the original wrapper.
   */
  @SuppressWarnings("unchecked")
  public final DecoratedNode getChild_a() {
    // The cast fails with ClassCastException if the demanded value is not a DecoratedNode. reify
    // guards against this by reifying child 0 at type Decorated CmdArgs.
    DecoratedNode result = (DecoratedNode) Util.demand(child_a);
    this.child_a = result;
    return result;
  }
  
  /**
   * Same demand-and-cache step for the spec list. After the first call, child_specs holds the
   * ConsCell itself.
   */
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_specs() {
    ConsCell result = (ConsCell) Util.demand(child_specs);
    this.child_specs = result;
    return result;
  }
  
  /**
   * Every index reports false, including the two real children and any out-of-range value, so
   * neither child is treated as decorable by this node.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forces and caches the requested child through its getter. Index 0 gives the CmdArgs node,
   * index 1 gives the spec list, and any other index gives null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_a();
      case 1:
        return this.getChild_specs();
      default:
        return null;
    }
  }
  
  /**
   * Returns the raw slot without forcing it. Before a getter has run this is the unevaluated
   * value; afterwards it is the cached result.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_a;
      case 1:
        return child_specs;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  /**
   * Must stay equal to the length of childNames and to the Prodleton's getChildCount, which also
   * answer 2.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Plain array lookup. An index outside the synthesized count throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Undecorating gives back this same node, because the node holds no decoration-specific state.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  /**
   * Reports no forward. Pattern-matching loops therefore stop at this node instead of calling
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reached if a caller ignores hasForward returning false. It throws instead of returning a
   * node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:driver:printUndoc erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes(){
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
    return "silver:compiler:extension:doc:driver:printUndoc";
  }
  
  /**
   * Allocates a fresh BaseTypeRep naming DriverAction on every call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }
  
  /**
   * Populates the shared static tables: the report local, the run attribute and the order
   * attribute. Instances read these slots through getLocal and getSynthesized, so the slots are
   * null until this method runs. Calling it again replaces the entries with equivalent new Lazy
   * objects.
   */
  static void initProductionAttributeDefinitions() {
    // Report text: one line per grammar root spec that has any named items
    localAttributes[Init.silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc] = new Lazy() {
      // context is the decorated instance of this production. Every OriginContext created in this
      // definition is built from its node.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The heading always comes first, and the spec lines are appended after it. Implode puts
        // the newline between lines, so there is no trailing newline after the last one.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\nUndocumented Items Report:\n"), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Joins the per-spec strings with "\n". The list comes from flatMap and can be empty
            // when no spec qualifies.
            return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // flatMap is used with the list monoid. Each spec maps to a list of zero or one
                // lines, and the lists are concatenated in spec order. The spec list is child 1,
                // passed lazily through childAsIsLazy(1).
                return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                  // The mapped lambda. args[0] is one decorated RootSpec from the list.
                  public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        // Defers demanding the spec argument until the pattern loop below receives
                        // it.
                        final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)Util.demandIndex(args, 0);
                          }
                        });
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            // Fallback result for a spec that does not match, which is the empty
                            // list.
                            final Thunk<ConsCell> f = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // The error thunk is never forced: specs that do not match yield no lines
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:driver:BuildProcess.sv:94:39\n")));
                                      }
                                    });
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            });
                            // Tries to match the scrutinee against PgrammarRootSpec. On a mismatch
                            // it follows the forward chain one step at a time, so a spec that
                            // forwards to a grammar root spec still matches. A node without a
                            // forward ends the loop with the fallback.
                            return new PatternLazy<DecoratedNode, ConsCell>() {
                              // scrutineeIter is reassigned on each step along the forward chain.
                              // scrutinee is a final copy so the inner thunks can capture the node
                              // being tested.
                              public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                while (true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  final Node scrutineeNode = scrutinee.getNode();
                                  // Only this constructor produces a line; any other kind of
                                  // RootSpec contributes nothing to the report.
                                  if (scrutineeNode instanceof PgrammarRootSpec) {
                                    // pv gives child 0 of the grammar root spec, decorated. Its
                                    // documentedNamed, undocumentedNamed and grammarName
                                    // attributes supply every count and name in the line.
                                    final Thunk<DecoratedNode> pv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return scrutinee.childDecorated(0);
                                      }
                                    });
                                    new Thunk(new Thunk.Evaluable<NMaybe>() {
                                      public final NMaybe eval() {
                                        return (NMaybe)scrutinee.childAsIs(1);
                                      }
                                    });
                                    new Thunk(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter)scrutinee.childAsIs(2);
                                      }
                                    });
                                    new Thunk(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter)scrutinee.childAsIs(3);
                                      }
                                    });
                                    new Thunk(new Thunk.Evaluable<Integer>() {
                                      public final Integer eval() {
                                        return (Integer)scrutinee.childAsIs(4);
                                      }
                                    });
                                    new Thunk(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter)scrutinee.childAsIs(5);
                                      }
                                    });
                                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        final Thunk<ConsCell> f1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell)f.eval();
                                          }
                                        });
                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            final Thunk<ConsCell> f2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)f1.eval();
                                              }
                                            });
                                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                final Thunk<ConsCell> f3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell)f2.eval();
                                                  }
                                                });
                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    final Thunk<ConsCell> f4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell)f3.eval();
                                                      }
                                                    });
                                                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        final Thunk<ConsCell> f5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            return (ConsCell)f4.eval();
                                                          }
                                                        });
                                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                return (ConsCell)f5.eval();
                                                              }
                                                            });
                                                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                // g is the grammar node that every count and name
                                                                // below reads from.
                                                                final Thunk<DecoratedNode> g = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    return (DecoratedNode)pv.eval();
                                                                  }
                                                                });
                                                                // Keeps the spec only when the documented count plus
                                                                // the undocumented count is not 0. Grammars with no
                                                                // named items print nothing, and the guard also
                                                                // keeps the percentage below from ever dividing by
                                                                // zero.
                                                                return ((Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    })}, null);
                                                                  }
                                                                }), Integer.valueOf(0)}, null)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // First part: " - [", the grammar name (an inherited
                                                                        // attribute on the grammar node), "]: ", and then
                                                                        // the documented count as text.
                                                                        return new StringCatter(new StringCatter(" - ["), new StringCatter((StringCatter)((DecoratedNode)g.eval()).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar), new StringCatter(new StringCatter("]: "), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                              }
                                                                            })}, null);
                                                                          }
                                                                        })}, null))));
                                                                      }
                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            // Second part: "/", the total of undocumented plus
                                                                            // documented counts, and a trailing space before the
                                                                            // opening parenthesis.
                                                                            return new StringCatter(new StringCatter("/"), new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                      }
                                                                                    })}, null);
                                                                                  }
                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                      }
                                                                                    })}, null);
                                                                                  }
                                                                                })}, null);
                                                                              }
                                                                            })}, null), new StringCatter(" ")));
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                // Third part: the percentage, computed in floats as
                                                                                // documented divided by total, then multiplied by
                                                                                // 100. With 3 documented and 1 undocumented, that is
                                                                                // 3.0 / 4.0 = 0.75, and 0.75 * 100 = 75.
                                                                                return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return new Isilver_core_Semiring_Float().getMember_mul().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        // Both operands are converted to Float before the
                                                                                        // division, so 1 documented out of 3 gives a
                                                                                        // fractional ratio rather than an integer quotient
                                                                                        // of 0.
                                                                                        return new Isilver_core_EuclideanRing_Float().getMember_div().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                              public final Object eval() {
                                                                                                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                                  }
                                                                                                })}, null);
                                                                                              }
                                                                                            })}, null);
                                                                                          }
                                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          // The denominator is recomputed as undocumented plus
                                                                                          // documented, the same sum that the guard above has
                                                                                          // already checked against 0.
                                                                                          public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                              public final Object eval() {
                                                                                                return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                                      }
                                                                                                    })}, null);
                                                                                                  }
                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  public final Object eval() {
                                                                                                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      public final Object eval() {
                                                                                                        return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                                      }
                                                                                                    })}, null);
                                                                                                  }
                                                                                                })}, null);
                                                                                              }
                                                                                            })}, null);
                                                                                          }
                                                                                        })}, null);
                                                                                      }
                                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      // The constant 100 is also converted to Float so
                                                                                      // that the multiplication stays in floating point.
                                                                                      public final Object eval() {
                                                                                        return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {Integer.valueOf(100)}, null);
                                                                                      }
                                                                                    })}, null);
                                                                                  }
                                                                                })}, null), new StringCatter("%) items documented")));
                                                                              }
                                                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                // Missing names are listed only when the printUndoc flag is set and some exist
                                                                                return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {context.childAsIsSynthesizedLazy(0, Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return new Isilver_core_Eq_Integer().getMember_neq().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                          }
                                                                                        })}, null);
                                                                                      }
                                                                                    }), Integer.valueOf(0)}, null);
                                                                                  }
                                                                                })}, null)).booleanValue() ? new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(", missing: "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return ((DecoratedNode)g.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                      }
                                                                                    }));
                                                                                  }
                                                                                })}, null) : new StringCatter(".");
                                                                              }
                                                                            })}, null);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    })}, null);
                                                                  }
                                                                }), ConsCell.nil) : ConsCell.nil;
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
                                  // Reached only when the current node is not a grammar root spec.
                                  // With no forward the fallback empty list is returned; otherwise
                                  // the loop steps to the forward and tests it again.
                                  if (!scrutineeIter.getNode().hasForward()) return (ConsCell)f.eval();
                                  else scrutineeIter = scrutineeIter.forward();
                                }
                              }
                            }.eval(context, (DecoratedNode)matchExpr.eval());
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // Runtime type of the lambda: a function of one Decorated RootSpec that returns
                  // a list of String.
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                  }
                  // Label returned when the lambda is printed, giving its place in the
                  // BuildProcess source.
                  public final String toString() {
                    return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:94:13";
                  }
                }, context.childAsIsLazy(1)));
              }
            }));
          }
        })}, null);
      }
      // Source span of the report definition, supplied with this Lazy for error reporting.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv", Integer.valueOf(93), Integer.valueOf(27), Integer.valueOf(105), Integer.valueOf(19), Integer.valueOf(2779), Integer.valueOf(3558));
      }
    };
    // run maps a constant-0 function over the IO action that prints the report. Running it prints
    // the report with println and then produces the Integer 0. The report is passed through
    // localAsIsLazy, so it is computed only when println demands it.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<Integer>() {
          // Ignores its Unit argument and always returns 0, whatever was printed.
          public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return Integer.valueOf(0);
          }
          // Type of the mapping lambda: a function from Unit to Integer.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
          }
          public final String toString() {
            return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:107:17";
          }
        }, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pprintln.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc));
          }
        })}, null);
      }
      // Source span of the run definition, used in the same way as the span for the report.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv", Integer.valueOf(107), Integer.valueOf(12), Integer.valueOf(107), Integer.valueOf(45), Integer.valueOf(3573), Integer.valueOf(3606));
      }
    };
    // order is the constant 5 for every instance; it does not depend on either child.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(5);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv", Integer.valueOf(108), Integer.valueOf(14), Integer.valueOf(108), Integer.valueOf(15), Integer.valueOf(3622), Integer.valueOf(3623));
      }
    };
  }
  
  /**
   * Single shared Prodleton for this production, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PprintUndoc> prodleton = new Prodleton();
  
  /**
   * Runtime description of the production. It rebuilds instances from ASTs with reify and from
   * plain arrays with constructDirect, and reports the production's name, signature, child count
   * and shared tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PprintUndoc> {
    @Override
    public PprintUndoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Only checked when assertions are enabled; otherwise mismatched lengths reach the later
      // comparison unchecked.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
      // Throws a SilverError naming both types if the requested result type cannot unify with
      // DriverAction.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:printUndoc AST.");
      }
      // Any count other than exactly 2 fails before any child is reified.
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:printUndoc expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so Arrays.equals fails whenever any annotation name is
      // supplied.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:printUndoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a = null;
      Object c_specs = null;
      // A failure while reifying child 0 is wrapped in a trace exception that names child "a" and
      // gives its index 0 out of 2 children, keeping the original exception as the cause.
      try {
        // Child 0 is reified at type Decorated CmdArgs, which matches the cast in getChild_a.
        c_a = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndoc", "a", 2, 0, e);
      }
      try {
        // Child 1 is reified as a list of Decorated RootSpec, which matches the ConsCell cast in
        // getChild_specs.
        c_specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndoc", "specs", 2, 1, e);
      }
      // Goes through the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation set to false.
      return new PprintUndoc(c_a, c_specs);
    }
    
    @Override
    public PprintUndoc constructDirect(Object[] children, Object[] annos) {
      // Reads children[0] as the CmdArgs child and children[1] as the spec list, in that order.
      // The production declares no annotations, so annos is not read. An array shorter than 2
      // throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_a = children[counter];
      counter++;
      Object c_specs = children[counter];
      counter++;
      counter = 0;
      return new PprintUndoc(c_a, c_specs);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:driver:printUndoc";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }
    
    /**
     * Signature text: a DriverAction built from a Decorated CmdArgs named a and a list of
     * Decorated RootSpec named specs.
     */
    @Override
    public String getTypeUnparse() {
      return "top::DriverAction ::= a::Decorated CmdArgs specs::[Decorated RootSpec] ";
    }
    
    /**
     * Must agree with getNumberOfChildren and with the check in reify.
     */
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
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
    
    /**
     * Returns the shared static table itself, so any change made through it affects every
     * instance.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PprintUndoc> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that builds this production from a positional argument array.
   */
  public static final NodeFactory<NDriverAction> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDriverAction> {
    /**
     * Uses children[0] and children[1] positionally and does not check the array length. originCtx
     * and annotations are not consulted, so the node always gets a null origin.
     */
    public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprintUndoc(children[0], children[1]);
    }
    /**
     * Function type of the factory: two arguments, Decorated CmdArgs and a list of Decorated
     * RootSpec, producing a DriverAction.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }
    /**
     * The factory prints as the production's full name, the same string returned by getName.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:driver:printUndoc";
    }
  }
}
