/*
 * Defines a production statement that computes nothing itself and instead forwards to an ordinary
 * synthesized-attribute equation. Its four children are a Boolean, a decorated attribute name and
 * two plain attribute-name strings, and only the attribute name is decorable. evalForward reads
 * the enclosing production's output name from the inherited frame and builds the equation tree
 * from that name and the two strings. The unparse equation prints only the propagate form. The
 * nested Prodleton and Factory build instances from a reflected AST or from positional child
 * arrays, while duplicate and updateOriginInfo rebuild the node with the same children under new
 * origin data.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateBiequalitySyn extends NProductionStmt {
  /**
   * Child indices used by getChild, getChildLazy, isChildDecorable and the forward thunks. They
   * must stay in the order of childNames, the constructor parameters, the reify childASTs and the
   * Factory children array, or children would be read under the wrong name and type.
   */
  public static final int i_includeShared = 0;
  public static final int i_syn = 1;
  public static final int i_inh = 2;
  public static final int i_synPartial = 3;

  /**
   * Parallel to the index constants, so childNames[i_syn] is "syn".
   */
  public static final String[] childNames = {"includeShared","syn","inh","synPartial"};
  /**
   * One null entry per child, in the same order as childNames.
   */
  public static final String[] childTypes = {null,null,null,null};
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it. The
   * index getters read these arrays directly, so an index at or past this count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySyn;
  public static final String[] occurs_local = new String[PpropagateBiequalitySyn.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Outer length 4, one slot per child. Only the i_syn slot is filled, so the other three stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  // Inherited attributes supplied to the decorated child syn
  static {
    // Sized by QName's inherited-attribute count because syn is the only child decorated, and it
    // is decorated as a QName.
    childInheritedAttributes[i_syn] = new common.Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PpropagateBiequalitySyn.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PpropagateBiequalitySyn.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PpropagateBiequalitySyn.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpropagateBiequalitySyn.num_local_attrs][];
  /**
   * Sized by ProductionStmt's inherited count and handed out by getForwardInheritedAttributes for
   * the tree that evalForward returns.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PpropagateBiequalitySyn.num_local_attrs];
  /**
   * -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PpropagateBiequalitySyn.num_local_attrs];

  /**
   * Each child field holds either a value that has not been evaluated yet or, once its getter has
   * run, the forced result that replaced it.
   */
  private Object child_includeShared;
  private Object child_syn;
  private Object child_inh;
  private Object child_synPartial;

  @SuppressWarnings("unchecked")
  public PpropagateBiequalitySyn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    super(origin, isUniqueInvocation);

    this.child_includeShared = c_includeShared;
    this.child_syn = c_syn;
    this.child_inh = c_inh;
    this.child_synPartial = c_synPartial;
  }
  /**
   * The shorter overloads fill in a null origin and/or a false isUniqueInvocation, then delegate
   * down to the full constructor.
   */
  public PpropagateBiequalitySyn(final NOriginInfo origin, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(origin, false, c_includeShared, c_syn, c_inh, c_synPartial);
  }
  public PpropagateBiequalitySyn(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh, c_synPartial);
  }
  public PpropagateBiequalitySyn(final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_synPartial) {
    this(null, c_includeShared, c_syn, c_inh, c_synPartial);
  }

  @Override
  public RTTIManager.Prodleton<PpropagateBiequalitySyn> getProdleton() { return prodleton; }
  /**
   * One shared instance; getProdleton returns it for every node of this production.
   */
  public static final RTTIManager.Prodleton<PpropagateBiequalitySyn> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateBiequalitySyn> {
    public Prodleton() {}
    @Override
    public PpropagateBiequalitySyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order before any child is touched: result type, then child count,
      // then annotations. A mismatch at any step throws SilverError.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySyn AST.");
      }

      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }

      // The expected list is empty, so any annotation at all fails Arrays.equals.
      // Util.namesToString receives "no" and "none" as fallback words for empty lists.
      final String[] expectedAnnotationNames = new String[]{  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySyn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_includeShared;
      try {
        // Each child AST is reified against its declared type in index order: Boolean, decorated
        // QName, String, String.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        // A failure is rewrapped with the production name, the child's name, the child count of 4
        // and the child index, so the error shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "includeShared", 4, i_includeShared, e);
      }
      final Object c_syn;
      try {
        c_syn = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "syn", 4, i_syn, e);
      }
      final Object c_inh;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "inh", 4, i_inh, e);
      }
      final Object c_synPartial;
      try {
        c_synPartial = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySyn", "synPartial", 4, i_synPartial, e);
      }

      // The origin records the source AST and marks the node as set from reification.
      return new PpropagateBiequalitySyn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh, c_synPartial);
    }
    @Override
    public PpropagateBiequalitySyn constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      final Object c_includeShared = children[counter++];
      final Object c_syn = children[counter++];
      final Object c_inh = children[counter++];
      final Object c_synPartial = children[counter++];

      counter = 0;

      return new PpropagateBiequalitySyn(c_includeShared, c_syn, c_inh, c_synPartial);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
    }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The @ before syn marks the only decorated child, matching the DecoratedTypeRep used in
      // reify and Factory.getType.
      return "top::ProductionStmt ::= includeShared::Boolean @syn::QName inh::String synPartial::String ";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PpropagateBiequalitySyn.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PpropagateBiequalitySyn.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PpropagateBiequalitySyn.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateBiequalitySyn.childInheritedAttributes;
    }
  }

  @SuppressWarnings("unchecked")
  public final Boolean getChild_includeShared() {
    // Util.demand forces a thunk if one is present. Writing the result back to the field means
    // later calls, getChildLazy included, see the forced value and do not evaluate again. The
    // other three getters work the same way.
    Boolean result = (Boolean)common.Util.demand(child_includeShared);
    this.child_includeShared = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final DecoratedNode getChild_syn() {
    DecoratedNode result = (DecoratedNode)common.Util.demand(child_syn);
    this.child_syn = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter)common.Util.demand(child_inh);
    this.child_inh = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_synPartial() {
    StringCatter result = (StringCatter)common.Util.demand(child_synPartial);
    this.child_synPartial = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    // Forces the child through its typed getter; any index outside 0 to 3 gives null.
    switch (i) {
      case 0: return getChild_includeShared();
      case 1: return getChild_syn();
      case 2: return getChild_inh();
      case 3: return getChild_synPartial();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field as it is, which may still be an unevaluated thunk. Unknown indices
    // give null.
    switch (i) {
      case 0: return child_includeShared;
      case 1: return child_syn;
      case 2: return child_inh;
      case 3: return child_synPartial;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // Always null: no child of this production has a decoration site.
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only index 1 (syn) is decorable. The Boolean and the two strings are plain values.
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Lazy[] getChildInheritedAttributes(final int i) {
    // No bounds check beyond the array: indices 0, 2 and 3 return null, and anything past 3
    // throws.
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Undecorating goes through the forward parent rather than rebuilding this node from its own
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to: out.syn = out.synPartial || out.inh.synPartial;  (out being the production's output name)
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Every part of the equation is wrapped in a Thunk, so nothing, the output-name lookup
    // included, runs until the forward tree is demanded. Each constructed node gets a fresh
    // construction origin from the current node. Example: output named top, syn naming attribute
    // s, synPartial "sp" and inh "i" build the tree for top.s = top.sp || top.i.sp;
    return (Node)new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
      new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Reads the frame inherited by this statement and decorates it with no inherited
                  // attributes. It then takes the frame's signature and that signature's output
                  // element, decorates the output element the same way and reads its elementName.
                  // The same chain is repeated for each of the three uses of the output name.
                  return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
              }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(104), Integer.valueOf(6), Integer.valueOf(104), Integer.valueOf(58), Integer.valueOf(3753), Integer.valueOf(3805)));
            }
          }))),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // PfromMaybe uses the parsed origin location of the ambient origin when one exists and
          // otherwise falls back to the fixed Ploc given here. Every token in the forward tree
          // takes its location this way.
          return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(104), Integer.valueOf(58), Integer.valueOf(104), Integer.valueOf(59), Integer.valueOf(3805), Integer.valueOf(3806)),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
        }
      }),
      new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Pnew turns the decorated syn child into an undecorated value, which is what the
            // attribute-occurrence node is built from.
            return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PpropagateBiequalitySyn.i_syn)));
          }
        })),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(104), Integer.valueOf(76), Integer.valueOf(104), Integer.valueOf(77), Integer.valueOf(3823), Integer.valueOf(3824)),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
        }
      }),
      new Por(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                    }
                  }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(105), Integer.valueOf(8), Integer.valueOf(105), Integer.valueOf(60), Integer.valueOf(3833), Integer.valueOf(3885)));
                }
              }))),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(105), Integer.valueOf(60), Integer.valueOf(105), Integer.valueOf(61), Integer.valueOf(3885), Integer.valueOf(3886)),
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
            }
          }),
          new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // synPartial is passed as-is, not decorated, and PmakeQName turns the plain string
                // into a qualified name node.
                return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateBiequalitySyn.i_synPartial),
                  new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(105), Integer.valueOf(61), Integer.valueOf(105), Integer.valueOf(79), Integer.valueOf(3886), Integer.valueOf(3904)));
              }
            }))),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TOr_t(new StringCatter("||"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
              new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(105), Integer.valueOf(80), Integer.valueOf(105), Integer.valueOf(82), Integer.valueOf(3905), Integer.valueOf(3907)),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
          }
        }),
        new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }
                    }), new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(8), Integer.valueOf(106), Integer.valueOf(60), Integer.valueOf(3916), Integer.valueOf(3968)));
                  }
                }))),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                  new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(60), Integer.valueOf(106), Integer.valueOf(61), Integer.valueOf(3968), Integer.valueOf(3969)),
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
              }
            }),
            new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The inner access uses inh, turned into a qualified name in the same way as
                  // synPartial.
                  return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateBiequalitySyn.i_inh),
                    new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(61), Integer.valueOf(106), Integer.valueOf(72), Integer.valueOf(3969), Integer.valueOf(3980)));
                }
              }))),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(72), Integer.valueOf(106), Integer.valueOf(73), Integer.valueOf(3980), Integer.valueOf(3981)),
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
            }
          }),
          new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The outer access reuses synPartial, so the attribute named by synPartial appears
                // on both sides of the ||.
                return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateBiequalitySyn.i_synPartial),
                  new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(73), Integer.valueOf(106), Integer.valueOf(91), Integer.valueOf(3981), Integer.valueOf(3999)));
              }
            })))),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The closing semicolon token ends the attribute definition. duplicateForForwarding then
          // ties the whole built tree to this node as its forward.
          return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
            new Ploc(false, new StringCatter("BiEquality.sv"), Integer.valueOf(106), Integer.valueOf(91), Integer.valueOf(106), Integer.valueOf(92), Integer.valueOf(3999), Integer.valueOf(4000)),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
        }
      })).duplicateForForwarding(context.getNode(), "BiEquality.sv:103:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array, not a copy.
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
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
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
    return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell cc) {
    final NOriginInfo oi;
    if (null != redex) {
      oi = new PoriginAndRedexOriginInfo(this, redex, cc, true, cc, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, cc, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateBiequalitySyn(oi, child_includeShared, child_syn, child_inh, child_synPartial);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Same children with a new origin, and no other change.
    return new PpropagateBiequalitySyn(oi, child_includeShared, child_syn, child_inh, child_synPartial);
  }

  @Override
  public final TypeRep getType() {
    // Builds a new TypeRep on each call.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs the unparse equation into the shared synthesizedAttributes slot for ProductionStmt's
   * unparse attribute. It must run before any node of this production is asked for its unparse.
   */
  static void initProductionAttributeDefinitions() {

    // start langutil:unparse
    PpropagateBiequalitySyn.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
    // Concatenates "propagate ", the unparse of the decorated syn child and ";". If syn unparses
    // to x, the result is "propagate x;". The other three children do not appear in the text.
    return new StringCatter(
      new StringCatter("propagate ")
      ,
      new StringCatter(
        (StringCatter)context.childDecorated(PpropagateBiequalitySyn.i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)
        ,
        new StringCatter(
            ";")
      ))
;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(/*file=*/"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
          /*startLine=*/Integer.valueOf(100),
          /*startColumn=*/Integer.valueOf(16),
          /*endLine=*/Integer.valueOf(100),
          /*endColumn=*/Integer.valueOf(44),
          /*startIndex=*/Integer.valueOf(3672),
          /*endIndex=*/Integer.valueOf(3700)
        );
      }
    };
    // end langutil:unparse
	
  }
  /**
   * Shared factory that builds this production from positional arrays.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] to children[3] in index order and ignores annotations. It gets a new
      // construction origin from originCtx, with isUniqueInvocation left false.
      return new PpropagateBiequalitySyn(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type Boolean -> Decorated QName -> String -> String -> ProductionStmt,
      // built as nested applications over a four-argument function type with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySyn";
    }
  }
}
