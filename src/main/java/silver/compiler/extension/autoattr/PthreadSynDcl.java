/*
 * Builds a production statement that, when forwarded, becomes attribute equations threading one
 * synthesized attribute along a list of names. Each name is paired with the name before it. When
 * the later name of a pair is the enclosing production's left-hand side, the result is an equation
 * defining its `syn` attribute from the earlier name. Children are held lazily and forced and
 * cached by the typed getters. The static tables of attribute equations are shared by all
 * instances and are filled once by initProductionAttributeDefinitions. Prodleton rebuilds
 * instances from reified ASTs, and Factory builds them from argument arrays.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;

public final class PthreadSynDcl extends NProductionStmt {
  /**
   * Child slot numbers 0 to 3, in the same order as childNames and as the case labels of getChild
   * and getChildLazy; evalForward reads children through these constants.
   */
  public static final int i_isCol = 0;
  public static final int i_inh = 1;
  public static final int i_syn = 2;
  public static final int i_children = 3;
  public static final String childNames[] = { "isCol", "inh", "syn", "children" };
  /**
   * No declared type name is recorded for any of the four children; Prodleton.getChildTypes hands
   * out this all-null array.
   */
  public static final String childTypes[] = { null, null, null, null };
  /**
   * Count of local attributes for this production, taken from Init; it sizes every per-local table
   * below, so a local index must be below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_threadSynDcl;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of NProductionStmt;
   * initProductionAttributeDefinitions fills only the unparse slot here, and every other slot
   * stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  /**
   * One row per child, indexed by the i_ constants; no row is assigned in this class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PthreadSynDcl.num_local_attrs];
  /**
   * Equations for locals, keyed by Init's local numbers; initProductionAttributeDefinitions fills
   * the lhsName and attrDefProd slots, which evalForward reads through context.localAsIs.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PthreadSynDcl.num_local_attrs];
  /**
   * -1 for each of the four children.
   */
  public final static int childInhContextTypeVars[] = {-1, -1, -1, -1};
  public final static int localInhContextTypeVars[] = new int[PthreadSynDcl.num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly a thunk; its getter
   * replaces it with the forced value, so later reads skip evaluation.
   */
  private Object child_isCol;
  private Object child_inh;
  private Object child_syn;
  private Object child_children;
  /**
   * Main constructor; the other three fill in a null origin, false for isUniqueInvocation, or
   * both, and delegate here.
   */
  public PthreadSynDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    super(origin, isUniqueInvocation);
    this.child_isCol = c_isCol;
    this.child_inh = c_inh;
    this.child_syn = c_syn;
    this.child_children = c_children;
  }
  public PthreadSynDcl(final silver.core.NOriginInfo origin, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(origin, false, c_isCol, c_inh, c_syn, c_children);
  }
  public PthreadSynDcl(final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(null, isUniqueInvocation, c_isCol, c_inh, c_syn, c_children);
  }
  public PthreadSynDcl(final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(null, c_isCol, c_inh, c_syn, c_children);
  }
  /**
   * Forces the stored value with Util.demand, writes the result back over the field and casts it
   * to Boolean; a value of another type fails at the cast.
   */
  public final Boolean getChild_isCol() {
    final Boolean result = (Boolean) common.Util.demand(this.child_isCol);
    this.child_isCol = result;
    return result;
  }
  public final common.StringCatter getChild_inh() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }
  public final common.StringCatter getChild_syn() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }
  /**
   * The names list is a ConsCell of Name nodes; forcing it evaluates only the cell, not its
   * elements.
   */
  public final common.ConsCell getChild_children() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_children);
    this.child_children = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Every index, including out-of-range ones, answers false, so no child is decorated as a tree
    // child of this node.
    switch(index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces and caches through the typed getters; an index outside 0 to 3 yields null, not an
    // exception.
    switch(index) {
    case 0:
      return this.getChild_isCol();
    case 1:
      return this.getChild_inh();
    case 2:
      return this.getChild_syn();
    case 3:
      return this.getChild_children();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it, so the result is a thunk or a value depending
    // on whether its getter has already run.
    switch(index) {
    case 0:
      return this.child_isCol;
    case 1:
      return this.child_inh;
    case 2:
      return this.child_syn;
    case 3:
      return this.child_children;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No case exists, so every index yields null: no child has a decoration site.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Plain array lookup with no bounds check; a valid index whose slot was never filled yields
    // null.
    return PthreadSynDcl.synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PthreadSynDcl.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PthreadSynDcl.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node holds no decoration state, so undecorating gives back the node itself.
    return this;
  }
  // top::ProductionStmt -> forward
  @Override
  public boolean hasForward() {
    // Tells the runtime that this statement's meaning comes from evalForward.
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Folds productionStmtAppend over emptyProductionStmt and a zipWith of tail(children) with
    // children, so each name is paired with its predecessor. Example: names [x, y, top], lhsName
    // "top", syn "s", inh "i", isCol false: the pair (y, x) gives an empty statement and (top, y)
    // gives `top.s = y.s;`. With [top, top], the pair (top, top) gives `top.s = top.i;`. The
    // result is copied for forwarding with context.getNode() as redex.
    return ((silver.compiler.definition.core.NProductionStmt)common.Util.<silver.compiler.definition.core.NProductionStmt>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Combining function of the fold; appending to emptyProductionStmt as the seed means an
        // empty pair list yields the empty statement.
        return silver.compiler.definition.core.PproductionStmtAppend.factory;
      }
    }), new silver.compiler.definition.core.PemptyProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Pair function: lambdaArgs[0] is the later name from tail(children), lambdaArgs[1] is its
        // predecessor from children.
        return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
          @Override
          public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            // Compares the later name's string with the lhsName local; on a mismatch the whole
            // pair contributes an emptyProductionStmt, so only pairs ending at the left-hand side
            // produce an equation.
            return ((Boolean) (new silver.core.Isilver_core_Eq_String()).getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // A Name must be decorated with the current context before its name attribute can
                // be read.
                return ((common.Decorable) common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
              }
            }), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl)}, null)).booleanValue() ? ((silver.compiler.definition.core.NProductionStmt)((common.NodeFactory<silver.compiler.definition.core.NProductionStmt>) context.localAsIs(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl)).invoke(originCtx, new Object[]{new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The defined left-hand side is the later name itself, wrapped as a qualified name
                // for concreteDefLHS.
                return common.Util.demandIndex(lambdaArgs, 0);
              }
            }))), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The attribute being defined is always the `syn` child, demanded lazily as a
                // qualified name.
                return silver.compiler.definition.core.PqName.invoke(originCtx, context.childAsIsLazy(i_syn));
              }
            })), new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The right-hand side reads from the predecessor name in the pair.
                return common.Util.demandIndex(lambdaArgs, 1);
              }
            }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The synthetic dot token takes the location of the ambient origin when one was
                // parsed, and falls back to bogusLoc otherwise.
                return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.core.PbogusLoc.invoke(originCtx);
                  }
                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Chooses which attribute of the predecessor is read: `inh` when the
                    // predecessor is itself the left-hand side, otherwise `syn`.
                    return ((Boolean) (new silver.core.Isilver_core_Eq_String()).getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.Decorable) common.Util.demandIndex(lambdaArgs, 1)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
                      }
                    }), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl)}, null)).booleanValue() ? (common.StringCatter) context.childAsIs(i_inh) : (common.StringCatter) context.childAsIs(i_syn);
                  }
                }));
              }
            })))}, null)) : new silver.compiler.definition.core.PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
          }
          // Type of the lambda: Name -> Name -> ProductionStmt, matching the two lambdaArgs.
          @Override
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
          }
          @Override
          public final String toString() {
            // Label naming where this lambda was defined.
            return "lambda at silver:compiler:extension:autoattr:Threaded.sv:218:8";
          }
        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // First list of the zip: the names without their head. The second list, passed after
            // this thunk, is the full names list.
            return silver.core.Ptail.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_children));
          }
        }), context.childAsIsLazy(i_children));
      }
    })))).duplicateForForwarding(context.getNode(), "Threaded.sv:214:4");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared inherited-attribute table for the forward tree; nothing in this class assigns into
    // it.
    return PthreadSynDcl.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    // Index must be a valid local number; no bounds check.
    return PthreadSynDcl.localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PthreadSynDcl.localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int index) {
    // Returns the shared equation for a local, or null for an unfilled slot.
    return PthreadSynDcl.localAttributes[index];
  }
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return PthreadSynDcl.localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    // Same as the array sizes, taken from Init.
    return PthreadSynDcl.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PthreadSynDcl.occurs_local[index];
  }
  @Override
  public String getName() {
    // Fully qualified production name, the same string returned by Prodleton and Factory.
    return "silver:compiler:extension:autoattr:threadSynDcl";
  }
  @Override
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if(redex != null) {
      // With a redex, origin info records both this node and the redex, with the notes given for
      // each.
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      // Without a redex, only this node is recorded as the origin.
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PthreadSynDcl(oi, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
  }
  @Override
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Same children, new origin information; the receiver is left untouched.
    return new PthreadSynDcl(oi, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
  }
  @Override
  public final common.TypeRep getType() {
    // The runtime type is always the ProductionStmt nonterminal.
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Fills the shared equation tables once; it must run before any instance is decorated, since the
   * getters return null for slots it has not filled.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse rebuilds the surface text; with inh "i", syn "s" and names [a, b] it yields "thread
    // i, s on a, b;".
    PthreadSynDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("thread "), new common.StringCatter((common.StringCatter) context.childAsIs(i_inh), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter) context.childAsIs(i_syn), new common.StringCatter(new common.StringCatter(" on "), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Maps each name to its unparse string, and implode joins the results with ", "; an
            // empty names list leaves nothing between " on " and ";".
            return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<common.StringCatter>() {
              @Override
              public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                // Each Name is decorated with this context so that its unparse attribute can be
                // read.
                return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
              }
              @Override
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("String"));
              }
              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:autoattr:Threaded.sv:206:63";
              }
            }, context.childAsIsLazy(i_children)}, null);
          }
        })), new common.StringCatter(";")))))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source location attached to the unparse equation.
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(206), Integer.valueOf(16), Integer.valueOf(206), Integer.valueOf(88), Integer.valueOf(8294), Integer.valueOf(8366));
      }
    };
    // lhsName: name of the output element in the signature of the enclosing production, reached
    // through the inherited frame; evalForward compares names against it.
    PthreadSynDcl.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates the frame, takes its signature, then the signature's output element, and reads
        // that element's name.
        return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(208), Integer.valueOf(26), Integer.valueOf(208), Integer.valueOf(71), Integer.valueOf(8397), Integer.valueOf(8442));
      }
    };
    // attrDefProd: a partially applied constructor chosen by isCol. Positions 1, 3 and 5 are
    // filled here with tokens, which leaves positions 0, 2 and 4 (left-hand side, attribute,
    // expression) for the call in evalForward.
    PthreadSynDcl.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Child 0 is isCol; true selects attrContainsBase, so the generated equation uses `:=`,
        // while false selects attributeDef with `=`.
        return ((Boolean) context.childAsIs(0)).booleanValue() ? silver.compiler.modification.collection.PattrContainsBase.factory.invokePartial(new int[] {1, 3, 5}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Each token is built inside a thunk, so its location is computed only if the token is
            // demanded.
            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Contribution operator token for the collection case.
            return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Both branches end the equation with a semicolon token located the same way.
            return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })}) : silver.compiler.definition.core.PattributeDef.factory.invokePartial(new int[] {1, 3, 5}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Plain assignment token for the non-collection case.
            return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })});
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(210), Integer.valueOf(4), Integer.valueOf(212), Integer.valueOf(45), Integer.valueOf(8519), Integer.valueOf(8624));
      }
    };
  }
  /**
   * Single shared Prodleton for this production, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PthreadSynDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PthreadSynDcl> {
    @Override
    public PthreadSynDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Fails unless the requested type unifies with ProductionStmt.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadSynDcl AST.");
      }
      // Exactly four child ASTs are accepted; any other count throws before any child is reified.
      if(childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { };
      // This production declares no annotations, so only an empty annotation-name array passes.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_isCol = null;
      try {
        // A failure while reifying a child is rethrown wrapped with the production name, the
        // child's name, the child count and the child's index, to show where in the tree it
        // failed.
        c_isCol = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "isCol", 4, 0, e);
      }
      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "inh", 4, 1, e);
      }
      Object c_syn = null;
      try {
        c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "syn", 4, 2, e);
      }
      Object c_children = null;
      try {
        // The fourth child is reified as a list of Name.
        c_children = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "children", 4, 3, e);
      }
      // Origin records the source AST and the rules, marked as coming from reification.
      return new PthreadSynDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_isCol, c_inh, c_syn, c_children);
    }
    @Override
    public PthreadSynDcl constructDirect(final Object[] c, final Object[] a) {
      int cI = 0;
      final Object c_isCol = c[cI];
      cI++;
      final Object c_inh = c[cI];
      cI++;
      final Object c_syn = c[cI];
      cI++;
      final Object c_children = c[cI];
      cI++;
      int aI = 0;
      return new PthreadSynDcl(c_isCol, c_inh, c_syn, c_children);
    }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:threadSynDcl"; }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
    /**
     * Surface signature of the production, matching the four child slots and their types.
     */
    @Override
    public String getTypeUnparse() { return "top::ProductionStmt ::= isCol::Boolean inh::String syn::String children::[Name] "; }
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 0; }
    /**
     * Exposes the occurs_inh names table through the Prodleton.
     */
    public String[] getOccursInh() { return PthreadSynDcl.occurs_inh; }
    @Override
    public String[] getChildNames() { return PthreadSynDcl.childNames; }
    @Override
    public String[] getChildTypes() { return PthreadSynDcl.childTypes; }
    /**
     * Hands out the same shared table that instances use.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PthreadSynDcl.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PthreadSynDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory; PproductionStmtAppend and similar callers use factories like this in place of
   * direct construction.
   */
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {}
    @Override
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Takes children c[0] to c[3] in slot order, so a shorter array throws; the origin comes
      // from originCtx, and the annotation array is not read.
      return new silver.compiler.extension.autoattr.PthreadSynDcl(originCtx.makeNewConstructionOrigin(true), c[0], c[1], c[2], c[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type Boolean -> String -> String -> [Name] -> ProductionStmt, which
      // FunctionTypeRep records as arity 4.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Name"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:threadSynDcl"; }
  }
}
