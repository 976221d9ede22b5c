/*
 * Declares a production statement that threads one attribute pair through a list of names, by
 * forwarding to a chain of generated attribute equations instead of defining its own meaning. For
 * each adjacent pair of names, the forward defines the inherited attribute on the later name. Its
 * value comes from the earlier name's synthesized attribute, or from the earlier name's inherited
 * attribute when that name is the production's left-hand side. Two local attributes feed the
 * forward: the left-hand-side name, and an equation-building function that uses collection `:=` or
 * plain `=`. Unparse reproduces the source form, and the nested Prodleton and Factory construct
 * instances from ASTs or from child arrays.
 */
package silver.compiler.extension.autoattr;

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
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.PzipWith;

/**
 * A ProductionStmt node whose four children are a Boolean, two Strings and a list of Name. All
 * tables describing attributes are static, so they are shared by every instance and filled once by
 * initProductionAttributeDefinitions.
 */
public final class PthreadInhDcl extends NProductionStmt {
  /**
   * These child indices match the positional order used by getChild, getChildLazy, reify,
   * constructDirect and Factory.invoke, so all of these must change together.
   */
  public static final int i_isCol = 0;
  public static final int i_inh = 1;
  public static final int i_syn = 2;
  public static final int i_children = 3;
  public static final String[] childNames = new String[] {"isCol", "inh", "syn", "children"};
  /**
   * Each entry is null, one per child.
   */
  public static final String[] childTypes = new String[] {null, null, null, null};
  /**
   * The count of local attributes comes from Init, and it sizes each of the per-local arrays
   * below. The two locals used by this production are indexed by Init constants, not by position.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadInhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute id. A slot stays null unless
   * initProductionAttributeDefinitions assigns an equation, and only unparse is assigned here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, and this class never fills the rows. That fits isChildDecorable
   * returning false for every child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the count of inherited attributes. No entry is assigned in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Each child field holds either an unevaluated value or the forced result. The typed getters
   * overwrite the field with the forced value, so a thunk runs at most once through them.
   */
  private Object child_isCol;
  private Object child_inh;
  private Object child_syn;
  private Object child_children;
  
  /**
   * Stores the four children as given, without forcing them. Evaluation is deferred until a getter
   * or the runtime demands a child.
   */
  public PthreadInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    super(origin, isUniqueInvocation);
    
    
    this.child_isCol = c_isCol;
    
    this.child_inh = c_inh;
    
    this.child_syn = c_syn;
    
    this.child_children = c_children;
    
  }
  /**
   * Overload that passes false for isUniqueInvocation.
   */
  public PthreadInhDcl(final NOriginInfo origin, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(origin, false, c_isCol, c_inh, c_syn, c_children);
  }
  /**
   * Overload that passes a null origin.
   */
  public PthreadInhDcl(final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(null, isUniqueInvocation, c_isCol, c_inh, c_syn, c_children);
  }
  /**
   * Overload with a null origin and isUniqueInvocation false. Factory.constructDirect relies on
   * it.
   */
  public PthreadInhDcl(final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
    this(null, c_isCol, c_inh, c_syn, c_children);
  }
  
  public final Boolean getChild_isCol() {
    // Util.demand forces the stored value if it is lazy. A child that is not a Boolean fails here
    // with a ClassCastException.
    Boolean result = (Boolean)Util.demand(this.child_isCol);
    this.child_isCol = result;
    return result;
  
  }
  
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter)Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  
  }
  
  public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter)Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  
  }
  
  /**
   * The list of names is forced only to its head cell. The elements stay as stored in the cons
   * cells.
   */
  public final ConsCell getChild_children() {
    ConsCell result = (ConsCell)Util.demand(this.child_children);
    this.child_children = result;
    return result;
  
  }
  
  
  
  
  
  /**
   * Every index, in range or not, returns false, because none of the children is a decorable
   * nonterminal.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Returns forced values, and caches them through the getters. An index outside 0 to 3 gives null
   * instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_isCol();
      case 1: return this.getChild_inh();
      case 2: return this.getChild_syn();
      case 3: return this.getChild_children();
      default: return null;
    }
  }
  /**
   * Returns the raw stored object, which may still be an unevaluated thunk. Unlike getChild, it
   * never forces or caches anything.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_isCol;
      case 1: return this.child_inh;
      case 2: return this.child_syn;
      case 3: return this.child_children;
      default: return null;
    }
  }
  /**
   * There are no decoration sites for any child, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  
  
  
  
  
  /**
   * The key is a synthesized-attribute id. It yields null for every attribute that has no equation
   * here, and such attributes are then answered through the forward.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  
  
  /**
   * Returns this same node unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  /**
   * Always true, so any attribute without an equation in this class is computed on the tree built
   * by evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds foldr(productionStmtAppend, emptyProductionStmt, zipWith(f, tail(children), children)).
   * Example: children [top, c1, c2] with left-hand-side name top gives pairs (c1, top) and (c2,
   * c1). These become c1.inh = top.inh and c2.inh = c1.syn, appended onto an empty statement. A
   * single name yields no pairs, so the forward is only emptyProductionStmt.
   */
  public Node evalForward(final DecoratedNode context) {
    // The fold's seed is an empty statement built with a fresh construction origin. The pair
    // statements nest as append(s1, append(s2, empty)), which keeps the list order.
    return ((NProductionStmt)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PproductionStmtAppend.factory;
      }
    })), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PzipWith.invoke(new OriginContext(context.getNode(), null), (new NodeFactory<NProductionStmt>() {
          // The lambda receives (later, earlier) as a pair of Names. It first decorates the later
          // Name to read its name and compares that to the lhsName local. When they are equal it
          // emits an empty statement, so the left-hand side itself never receives the inherited
          // equation.
          public final NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) { return ((Boolean)((new Isilver_core_Eq_String()).getMember_neq()).invoke(originCtx, new Object[] { (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
  }
}))), (Object)((context).localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl)) }, null)).booleanValue() ? ((NProductionStmt)((NodeFactory)((context).localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl))).invoke(originCtx, new Object[] { new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.demandIndex(lambdaArgs, 0);
  }
})) ), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PqName.invoke(originCtx, (context).childAsIsLazy(1));
  }
})), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.demandIndex(lambdaArgs, 1);
  }
})) ), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The dot token takes its location from the ambient origin's parsed location. PfromMaybe falls
    // back to bogusLoc when that origin has no parsed location.
    return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(originCtx);
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Chooses which attribute to read from the earlier name. If the earlier name is the
        // left-hand side, it reads the inherited attribute (child 1), and otherwise the
        // synthesized one (child 2).
        return ((Boolean)((new Isilver_core_Eq_String()).getMember_eq()).invoke(originCtx, new Object[] { (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((Decorable)Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
  }
}))), (Object)((context).localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl)) }, null)).booleanValue() ? (context).childAsIs(1) : (StringCatter)(context).childAsIs(2);
      }
    }));
  }
}))) }, null)) : new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false); }
          // Runtime type of the lambda: Name -> Name -> ProductionStmt, matching its two
          // lambdaArgs.
          public final TypeRep getType() { return new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("silver:compiler:definition:core:Name")))), (new BaseTypeRep("silver:compiler:definition:core:Name")))), (new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"))); }
          public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:190:8"; }
        }), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The first list is tail(children) and the second is children, so pair i is
            // (children[i+1], children[i]). The zip therefore yields one fewer pair than there are
            // names.
            return Ptail.invoke(new OriginContext(context.getNode(), null), (context).childAsIsLazy(3));
          }
        })), (context).childAsIsLazy(3)); }
      }))))).duplicateForForwarding(context.getNode(), "Threaded.sv:186:4");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  
  /**
   * The key is a local-attribute id from Init. Only the lhsName and attrDefProd slots are assigned
   * in this class.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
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
    return "silver:compiler:extension:autoattr:threadInhDcl";
  }
  /**
   * With a redex, the new origin records both this node and the redex together with the notes.
   * Without one, it records only this node. The children are passed over unforced in both cases.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    else { oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    return new PthreadInhDcl(oi, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
  }
  /**
   * Keeps the same child objects, which may still be lazy, and replaces only the origin
   * information.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PthreadInhDcl(oi, this.child_isCol, this.child_inh, this.child_syn, this.child_children);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Fills the shared static tables. Until this runs, the unparse slot and both local slots are
   * null for every instance, and forwarding would find no lhsName or attrDefProd equation.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse builds "thread " + inh + ", " + syn + " on " + the names' unparses joined by ", " +
    // ";". For example, inh env, syn envOut and names unparsing as a and b give "thread env,
    // envOut on a, b;". The isCol flag is not shown in this output.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("thread "), new StringCatter((StringCatter)(context).childAsIs(1), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)(context).childAsIs(2), new StringCatter(new StringCatter(" on "), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), (new StringCatter(", ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] { (Object)((new NodeFactory<StringCatter>() {
            // Each Name is decorated with this node as its parent and no inherited attributes, and
            // then asked for its own unparse.
            public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name); }
            public final TypeRep getType() { return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("silver:compiler:definition:core:Name")))), (new BaseTypeRep("String"))); }
            public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:178:63"; }
          })), (Object)((context).childAsIsLazy(3)) }, null);
          }
        }))), new StringCatter(";")))))));
    }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(178), Integer.valueOf(16), Integer.valueOf(178), Integer.valueOf(88), Integer.valueOf(7316), Integer.valueOf(7388)); }
    
  };
    // lhsName reads the inherited frame, decorates it, and takes its signature. It then takes the
    // name of that signature's output element, which is the enclosing production's left-hand side.
    localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Decorable)((NNamedSignature)((Decorable)((context).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(180), Integer.valueOf(26), Integer.valueOf(180), Integer.valueOf(71), Integer.valueOf(7419), Integer.valueOf(7464)); }
      
    };
    // attrDefProd is a function value rather than a statement. invokePartial fills positions 1, 3
    // and 5 with the dot, assignment and semicolon tokens. Positions 0, 2 and 4 (left-hand side,
    // attribute, expression) are left for the forward's lambda to supply.
    localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // When isCol is true, it builds a collection contribution with the `:=` token through
        // attrContainsBase. Otherwise it builds an ordinary attribute definition with `=`. Each
        // token gets its location by the same fallback to bogusLoc.
        return (((Boolean)(context).childAsIs(0)).booleanValue() ? PattrContainsBase.factory.invokePartial(new int[] {1, 3, 5}, new Object[] { (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TBaseContains_t(new StringCatter(":="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))) }) : PattributeDef.factory.invokePartial(new int[] {1, 3, 5}, new Object[] { (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))), (Object)((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    }
  }))));
    }
  }))) }));
      }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Threaded.sv", Integer.valueOf(182), Integer.valueOf(4), Integer.valueOf(184), Integer.valueOf(45), Integer.valueOf(7541), Integer.valueOf(7646)); }
      
    };
    
  }
  
  /**
   * Singleton holding runtime type information, used when building this production from an AST.
   */
  public static final RTTIManager.Prodleton<PthreadInhDcl> prodleton = new PthreadInhDcl.Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PthreadInhDcl> {
    /**
     * Checks the requested type, the child count and the annotation names before reifying any
     * child. Each mismatch throws a SilverError that names this production.
     */
    public PthreadInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      final int numProdChildren = 4;
      // Names and ASTs arrive as parallel arrays, so their lengths must agree.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      
      // Unification fails unless the requested result type can be ProductionStmt. For example, a
      // request for Expr is rejected here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadInhDcl AST.");
      }
      if (childASTs.length != numProdChildren) {
        throw new SilverError("Production silver:compiler:extension:autoattr:threadInhDcl expected " + numProdChildren + " child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any annotation name at all causes a rejection.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:threadInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in order, each against its declared type. A failure is rewrapped with
      // the child's name, the total of 4 and the child's index, so the error shows where in the
      // AST it arose.
      Object c_isCol = null;
      try {
      c_isCol = Reflection.reify(rules, (new BaseTypeRep("Boolean")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "isCol", 4, 0, e);
      }
      Object c_inh = null;
      try {
      c_inh = Reflection.reify(rules, (new BaseTypeRep("String")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "inh", 4, 1, e);
      }
      Object c_syn = null;
      try {
      c_syn = Reflection.reify(rules, (new BaseTypeRep("String")), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "syn", 4, 2, e);
      }
      Object c_children = null;
      try {
      // The expected type is a list of Name, written as the list constructor applied to Name.
      c_children = Reflection.reify(rules, (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:compiler:definition:core:Name")))), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "children", 4, 3, e);
      }
      // The origin marks this node as created by reification from origAST under the given rules.
      return new PthreadInhDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_isCol, c_inh, c_syn, c_children);
    }
    
    /**
     * Takes children positionally in the order isCol, inh, syn, children. Annotations are ignored,
     * and no origin is attached.
     */
    public PthreadInhDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_isCol = children[counter];
      counter++;
      Object c_inh = children[counter];
      counter++;
      Object c_syn = children[counter];
      counter++;
      Object c_children = children[counter];
      counter++;
      counter = 0;
      return new PthreadInhDcl(c_isCol, c_inh, c_syn, c_children);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:threadInhDcl";
    }
    
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // The signature as shown to users, naming each child and its type in the same order as the
      // index constants.
      return "top::ProductionStmt ::= isCol::Boolean inh::String syn::String children::[Name] ";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PthreadInhDcl.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PthreadInhDcl.childNames;
    }
    
    public String[] getChildTypes() {
      return PthreadInhDcl.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PthreadInhDcl.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PthreadInhDcl> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory for ProductionStmt nodes of this production. It is usable as a first-class
   * function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Builds a node with a new construction origin from the caller's context. The children are
     * taken positionally and left unforced, and the annotations argument is not read.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
      return new PthreadInhDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    
    public final AppTypeRep getType() {
      // Encodes Boolean -> String -> String -> [Name] -> ProductionStmt, matching the four-child
      // arity.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(4, new String[] {})), (new BaseTypeRep("Boolean")))), (new BaseTypeRep("String")))), (new BaseTypeRep("String")))), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:compiler:definition:core:Name")))))), (new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
    }
    
    public final String toString() {
      return "silver:compiler:extension:autoattr:threadInhDcl";
    }
  }
  
}
