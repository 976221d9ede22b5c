/*
 * Defines a production-statement node with five children (includeShared, inh, isCol, rev, syn)
 * that has no meaning of its own and always forwards to a PthreadInhDcl statement. Two lazily
 * computed locals, lhsName and occursChildren, are read from the inherited frame's signature.
 * evalForward joins them into a list of element names. The forward's list starts with lhsName,
 * then the filtered children in given or reversed order, then a closing entry picked by whether
 * syn occurs on the left-hand type. The unparse attribute rebuilds the "propagate" source text.
 * The nested Prodleton and Factory classes build instances from reified ASTs or raw child arrays.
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
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Pinit;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Preverse;

public final class PpropagateThreadedInh extends NProductionStmt  {
  /**
   * Child slots are fixed by these indices: the getters, getChild, getChildLazy, isChildDecorable,
   * childNames and Reify all rely on this same order.
   */
  public static final int i_includeShared = 0;
  public static final int i_inh = 1;
  public static final int i_isCol = 2;
  public static final int i_rev = 3;
  public static final int i_syn = 4;
  /**
   * Ordered to match the i_* indices, so childNames[i_syn] is "syn".
   */
  public static final String[] childNames = { "includeShared", "inh", "isCol", "rev", "syn" };
  /**
   * Holds one null entry per child, five in all.
   */
  public static final String[] childTypes = { null, null, null, null, null };
  
  /**
   * The number of locals is taken from Init; the two locals defined in
   * initProductionAttributeDefinitions index into the arrays sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Filled by initProductionAttributeDefinitions; only the unparse slot gets a Lazy there, so
   * other synthesized attributes rely on the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, but only row 1 (inh) is allocated, in the static block; the other rows
   * stay null because those children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean [num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, meaning no child takes its inherited context from a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the QName inherited-attribute count because child 1 is the only decorable child and
    // is a QName.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  
  
  
  
  
  
  
  /**
   * Children are stored exactly as passed, possibly as unevaluated thunks; each getter forces its
   * child on first use.
   */
  public PpropagateThreadedInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    super(origin, isUniqueInvocation);
    child_includeShared = c_includeShared;
    child_inh = c_inh;
    child_isCol = c_isCol;
    child_rev = c_rev;
    child_syn = c_syn;
  }
  public PpropagateThreadedInh(final NOriginInfo origin, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(origin, false, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }
  public PpropagateThreadedInh(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(null, isUniqueInvocation, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }
  public PpropagateThreadedInh(final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(null, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }
  
  
  
  private Object child_includeShared;
  /**
   * Util.demand forces a thunk if one is stored, and the result replaces the field, so later calls
   * skip evaluation; the cast fails if the child is not a Boolean.
   */
  public final Boolean getChild_includeShared() {
    final Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  private Object child_inh;
  /**
   * The inh child is held as an already decorated QName, matching the DecoratedTypeRep used in
   * Reify and in Factory.getType.
   */
  public final DecoratedNode getChild_inh() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  private Object child_isCol;
  public final Boolean getChild_isCol() {
    final Boolean result = (Boolean) Util.demand(child_isCol);
    child_isCol = result;
    return result;
  }
  private Object child_rev;
  public final Boolean getChild_rev() {
    final Boolean result = (Boolean) Util.demand(child_rev);
    child_rev = result;
    return result;
  }
  private Object child_syn;
  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * Only index 1 (inh) reports true; out-of-range indices fall into default and also return false
   * rather than throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces and caches the child through its getter; an index outside 0..4 returns null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_includeShared();
    case 1:
      return getChild_inh();
    case 2:
      return getChild_isCol();
    case 3:
      return getChild_rev();
    case 4:
      return getChild_syn();
    default:
      return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so a caller may get a thunk or a value depending
   * on whether the matching getter ran earlier.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_includeShared;
    case 1:
      return child_inh;
    case 2:
      return child_isCol;
    case 3:
      return child_rev;
    case 4:
      return child_syn;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index, including invalid ones, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /* Forwarding-related methods */
  public Node evalUndecorate(final DecoratedNode context) {
    // The undecorated form of this node is the undecorated forward parent, not a fresh copy built
    // from these children.
    return context.getForwardParent().undecorate();
  }
  @Override
  public boolean hasForward() {
    // Always true, so attributes not defined here are taken from the node built by evalForward.
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The new construction origin records this statement's node, so errors on the forward can be
    // traced back here.
    final NOriginInfo oi = new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true);
    // Argument order for PthreadInhDcl: isCol (child 2), the name synthesized by the inh QName
    // (child 1), syn (child 4), then the lazily built name list.
    PthreadInhDcl undecForward = new PthreadInhDcl(oi, false, context.childAsIsLazy(2), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Each string in the appended list is turned into a name node by passing Pname.factory to
        // the List functor's map.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object [] {Pname.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The list-append member is taken from the Semigroup instance built over Alt_List. The
            // left operand is lhsName consed onto the ordered children.
            return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {new ConsCell(context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // rev selects Preverse of occursChildren. Otherwise the local is used in its given
                // order, so rev only flips the middle of the list and never moves lhsName or the
                // tail.
                return ((Boolean) context.childAsIs(3)).booleanValue() ? Preverse.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh)) : (ConsCell) context.localAsIs(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh);
              }})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // This test matches the one in occursChildren: syn's getOccursDcl on lhsNtName is
                // empty and the signature has at least one input. When true, the last input is
                // handled here, since occursChildren dropped it through init.
                return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                          }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }}));
                  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                          }}));
                      }})}, null);
                  }})}, null)).booleanValue() ? ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                          }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                              }})))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                          }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }}));
                  }})}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Decorable) Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }})))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }}), ConsCell.nil) : ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // A value declaration named "forward" in env makes "forward" the
                            // closing name; with none, lhsName closes the list as well as opening
                            // it.
                            return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                          }}));
                      }})}, null)).booleanValue() ? new StringCatter("forward") : (StringCatter) context.localAsIs(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh);
                  }}), ConsCell.nil);
              }})}, null);
          }})}, null);
      }}));
    
    // The built node is duplicated for forwarding with this node as the parent, tagged with the
    // given location string.
    return (Node) undecForward.duplicateForForwarding(context.getNode(), "Threaded.sv:118:4");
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
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateThreadedInh";
  }
  
  /**
   * Makes a copy that records this node as its origin; the child objects are passed on by
   * reference, so forced children stay shared with the copy.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // A non-null redex selects origin info that keeps both this node and the redex; otherwise only
    // this node and the notes are kept.
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo((Node) this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo((Node) this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PpropagateThreadedInh(oi, child_includeShared, child_inh, child_isCol, child_rev, child_syn);
  }
  
  /**
   * Rebuilds the node with the given origin info and the same child references; this node itself
   * is left unchanged.
   */
  public NProductionStmt updateOriginInfo(NOriginInfo oi)
  {
    return new PpropagateThreadedInh(oi, child_includeShared, child_inh, child_isCol, child_rev, child_syn);
  }
  
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call; the type is always the plain ProductionStmt
    // nonterminal.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  
  /**
   * Installs the Lazy definitions into the static arrays; the arrays stay empty until this runs,
   * so it must run before any instance is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Example: includeShared true and an inh QName that unparses as env give "propagate
        // @env;"; with includeShared false the "@" becomes an empty string.
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", (Integer.valueOf(102)), (Integer.valueOf(16)), (Integer.valueOf(102)), (Integer.valueOf(80)), (Integer.valueOf(4206)), (Integer.valueOf(4270)));}
    };
    // lhsName is the elementName of the output element in the signature from the decorated frame;
    // it is both the first name in the forward list and a possible last one.
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The frame and the output element are each decorated with no extra inherited attributes
        // before their synthesized values are read.
        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", (Integer.valueOf(104)), (Integer.valueOf(26)), (Integer.valueOf(104)), (Integer.valueOf(71)), (Integer.valueOf(4301)), (Integer.valueOf(4346)));}
    };
    // occursChildren is the elementName of each signature input that passes the filter, kept in
    // signature order. It leaves out the last input when the forward handles that one separately.
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The mapping lambda decorates each NamedSignatureElement and reads its elementName, so
        // the local is a list of strings.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object [] {/*lambda*/new NodeFactory<StringCatter>() {
          public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_params, final Object[] anno_args) {
            return (StringCatter) ((Decorable) Util.demandIndex(lambda_params, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
          }
          public final String toString() {
            return "lambda at silver:compiler:extension:autoattr:Threaded.sv:107:6";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The filter keeps an element only when all four checks hold. Its element type is
            // decorable, inh occurs on its type name, syn occurs on its type name, and it is
            // either not shared or includeShared is true.
            return Pfilter.invoke(new OriginContext(context.getNode(), null), /*lambda*/new NodeFactory<Boolean>() {
              public final Boolean invoke(final OriginContext originCtx, final Object[] lambda_params, final Object[] anno_args) {
                // The checks are nested as conj(conj(conj(decorable, inhOccurs), synOccurs),
                // sharedOk); each operand is a thunk, so evaluation is left to the HeytingAlgebra
                // conj member.
                return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // isDecorable is given the element's elementDclType, while the two
                            // occurs checks below use the typeName of its typerep.
                            return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambda_params, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
                              }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                          }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Non-empty getOccursDcl for inh's full name (from
                                    // lookupAttribute on child 1) and the element's typeName
                                    // counts as "inh occurs on this child".
                                    return PgetOccursDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                                      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambda_params, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                      }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                                  }}));
                              }})}, null);
                          }})}, null);
                      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // Same test for syn: child 4 is passed as the attribute name and
                                // is checked against the element's type name.
                                return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambda_params, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                  }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                              }}));
                          }})}, null);
                      }})}, null);
                  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // includeShared comes first in disj, so when it is true the elementShared flag
                    // need not decide the outcome.
                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object [] {context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Decorable) Util.demandIndex(lambda_params, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
                          }})}, null);
                      }})}, null);
                  }})}, null);
              }
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
              }
              public final String toString() {
                return "lambda at silver:compiler:extension:autoattr:Threaded.sv:109:8";
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Candidate list: when syn has no occurs declaration on lhsNtName and inputs
                // exist, init drops the last input; otherwise all inputs are candidates. With
                // inputs a, b, c the first case filters only a and b.
                return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                          }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }}));
                  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                          }}));
                      }})}, null);
                  }})}, null)).booleanValue() ? Pinit.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }})) : (ConsCell) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }}));
          }})}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", (Integer.valueOf(106)), (Integer.valueOf(4)), (Integer.valueOf(116)), (Integer.valueOf(48)), (Integer.valueOf(4387)), (Integer.valueOf(4939)));}
    };
  }
  
  
  /**
   * Builds and describes this production for runtime type information, checking a reified AST's
   * shape before any child is built.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateThreadedInh> {
    public PpropagateThreadedInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and ASTs arrays are parallel, one AST per annotation name.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt, or a SilverError naming both
      // types is thrown.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateThreadedInh AST.");
      
      // Exactly five child ASTs are required, in the same order as the i_* indices.
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected 5 child(ren), but got " + childASTs.length + ".");
  
      // The production declares no annotations, so only an empty annotation name array passes the
      // Arrays.equals test below.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
      Object c_includeShared = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, child name, child count and child index, so the trace shows which of
        // the five failed.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "includeShared", 5, 0, e); }

      Object c_inh = null;
      try {
        // inh is reified as a decorated QName, matching the getChild_inh cast to DecoratedNode.
        c_inh = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "inh", 5, 1, e); }

      Object c_isCol = null;
      try {
        c_isCol = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "isCol", 5, 2, e); }

      Object c_rev = null;
      try {
        c_rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "rev", 5, 3, e); }

      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "syn", 5, 4, e); }
  
  
      // The origin records the source AST and rules and is marked as set from reification.
      return new PpropagateThreadedInh(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_inh, c_isCol, c_rev, c_syn);
    }
  
    /**
     * Reads the five children in index order and builds the node with no origin info; annos is not
     * read.
     */
    public PpropagateThreadedInh constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_includeShared = children[counter];
      counter++;
      Object c_inh = children[counter];
      counter++;
      Object c_isCol = children[counter];
      counter++;
      Object c_rev = children[counter];
      counter++;
      Object c_syn = children[counter];
      counter++;
      counter = 0;
      return new PpropagateThreadedInh(c_includeShared, c_inh, c_isCol, c_rev, c_syn);
    }
    
    public String getName() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }
    
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

    /**
     * Shows the signature shape: the @ on inh marks the decorated QName child, and all the others
     * are plain values.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= includeShared::Boolean @inh::QName isCol::Boolean rev::Boolean syn::String "; }

    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PpropagateThreadedInh.occurs_inh ; }
    public String[] getChildNames() { return PpropagateThreadedInh.childNames; }
    public String[] getChildTypes() { return PpropagateThreadedInh.childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateThreadedInh.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PpropagateThreadedInh> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PpropagateThreadedInh> prodleton = new Prodleton();
  
  /**
   * A shared factory instance for building this production from a child array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Children are taken by position 0..4 in i_* order, and annotations are ignored; the origin is
     * a fresh construction origin from the caller's context.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateThreadedInh(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    /**
     * The type is a curried five-argument function: Boolean, decorated QName, Boolean, Boolean and
     * String in, ProductionStmt out.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String [] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
    public final String toString() { return "silver:compiler:extension:autoattr:propagateThreadedInh"; }
  }
}
