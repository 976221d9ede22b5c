/*
 * Builds the abstract-syntax node for a binary `e1 '+' e2` expression and gives it meaning by
 * forwarding. The three children are stored unevaluated and forced, then cached, the first time a
 * getter reads them. evalForward rewrites the node into a call of the qualified name
 * `silver:core:add` on the two already-decorated operands, and getChildDecSite points each operand
 * at its place inside that forward tree. Static attribute tables are shared by every instance;
 * initProductionAttributeDefinitions fills the unparse slot, and the getters index into these
 * tables. The nested Prodleton rebuilds nodes from a reflected AST with type and arity checks,
 * while Factory builds them from an argument array.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.NodeFactory;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.PoriginOriginInfo;

public final class Pplus extends NExpr {
  /**
   * Child indices; they must agree with the case labels in getChild, getChildLazy,
   * isChildDecorable and getChildDecSite, and with the argument order of the constructors.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  /**
   * Names and types are parallel to the child indices; the terminal slot `_G_1` has a null type
   * entry, unlike the two Expr children.
   */
  public static final String[] childNames = new String[]{"e1", "_G_1", "e2"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_plus;
  public static final String[] occurs_local = new String[Pplus.num_local_attrs];
  /**
   * Indexed by NExpr synthesized-attribute numbers and shared across all instances; a slot that
   * initProductionAttributeDefinitions never assigns stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * The static block allocates only rows 0 and 2; row 1 stays null because the terminal child is
   * not decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[Pplus.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pplus.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pplus.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pplus.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pplus.num_local_attrs];
  
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pplus.num_local_attrs];
  
  static  {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Each field holds either a finished value or something common.Util.demand can force; the
   * getters replace it with the forced result.
   */
  private Object child_e1;
  private Object child__G_1;
  private Object child_e2;
  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false where omitted.
   */
  public Pplus(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child__G_1 = c__G_1;
    this.child_e2 = c_e2;
  }
  public Pplus(final silver.core.NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(origin, false, c_e1, c__G_1, c_e2);
  }
  public Pplus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this((silver.core.NOriginInfo)null, isUniqueInvocation, c_e1, c__G_1, c_e2);
  }
  public Pplus(final Object c_e1, final Object c__G_1, final Object c_e2) {
    this((silver.core.NOriginInfo)null, c_e1, c__G_1, c_e2);
  }
  /**
   * Forcing and then storing the result back means a thunk child is evaluated at most once through
   * this getter; later calls see the cached value.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr) common.Util.demand(this.child_e1);
    child_e1 = result;
    return result;
  }
  public final TPlus_t getChild__G_1() {
    final TPlus_t result = (TPlus_t) common.Util.demand(this.child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) common.Util.demand(this.child_e2);
    child_e2 = result;
    return result;
  }
  /**
   * Only the two Expr operands are decorable; index 1 is the Plus_t terminal, and any index
   * outside 0..2 is reported as not decorable.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }
  /**
   * Forces the child through its typed getter; getChildLazy returns the stored field without
   * forcing it. Out-of-range indices give null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_e1();
      case 1: return getChild__G_1();
      case 2: return getChild_e2();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_e1;
      case 1: return this.child__G_1;
      case 2: return this.child_e2;
      default: return null;
    }
  }
  /**
   * Locates each operand's decoration inside the forward tree. For e1, the path is forward → child
   * 2 (the PsnocAppExprs argument list) → child 0 (PoneAppExprs) → child 0 (PpresentAppExpr) →
   * child 0 (the wrapper). For e2, it is forward → child 2 → child 2 (the second PpresentAppExpr)
   * → child 0. These paths depend on the exact shape built in evalForward. The terminal child has
   * no decoration site.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0: return context -> ((common.DecoratedNode)(((common.DecoratedNode)(((common.DecoratedNode)(((common.DecoratedNode)context.forward().childDecorated(2)).childDecorated(0))).childDecorated(0))).childDecorated(0)));
      case 2: return context -> ((common.DecoratedNode)(((common.DecoratedNode)(((common.DecoratedNode)context.forward().childDecorated(2)).childDecorated(2))).childDecorated(0)));
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Returns the shared static entry for the attribute number, or null if no equation was installed
   * for it.
   */
  public common.Lazy getSynthesized(final int i) {
    return Pplus.synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return Pplus.localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return Pplus.childInheritedAttributes[i];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated operands, reusing the terminal
   * field as stored and keeping this node's origin.
   */
  @Override public common.Node evalUndecorate(common.DecoratedNode context) {
    return new Pplus(this.origin, ((common.DecoratedNode)context).childUndecoratedLazy(0), this.child__G_1, ((common.DecoratedNode)context).childUndecoratedLazy(2));
  }
  
  /**
   * Always true: the node's semantics come from evalForward rather than from its own equations.
   */
  public boolean hasForward() { return true; }
  
  /**
   * Builds an application expression whose function is the qualified name `silver:core:add`, made
   * from lower-id and colon tokens, and whose argument list holds the two decorated operands. Each
   * token's location is the parsed location of the ambient origin if PfromMaybe finds one;
   * otherwise it falls back to the fixed Ploc given beside it. Token thunks run only if those
   * tokens are demanded. duplicateForForwarding records this node as the redex of the result.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // First segment of the qualified name; PqNameCons chains it with a colon token onto the rest
    // of the name.
    return ((common.Node)(new PapplicationExpr((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), true, new PbaseExpr((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new PqNameCons((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TIdLower_t(new common.StringCatter("silver"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 28, 834, 34, 26098, 26104), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TColon_t(new common.StringCatter(":"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 34, 834, 35, 26104, 26105), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    }), new PqNameCons((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TIdLower_t(new common.StringCatter("core"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 35, 834, 39, 26105, 26109), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TColon_t(new common.StringCatter(":"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 39, 834, 40, 26109, 26110), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    }), new PqNameId((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TIdLower_t(new common.StringCatter("add"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 40, 834, 43, 26110, 26113), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    })))))), new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Opening parenthesis of the argument list; it becomes child 1 of the application, between
        // the function (child 0) and the argument list (child 2).
        return new TLParen_t(new common.StringCatter("("), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 43, 834, 44, 26113, 26114), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    }), new PsnocAppExprs((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), true, new PoneAppExprs((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), true, new PpresentAppExpr((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Wraps the already decorated e1 from this context instead of a fresh copy, so the forward
        // tree reuses the operand's existing decoration.
        return new DecorationSiteWrapper((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        return new TComma_t(new common.StringCatter(","), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 54, 834, 55, 26124, 26125), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    }), new PpresentAppExpr((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Same wrapping for the decorated e2, placed as the last argument.
        return new DecorationSiteWrapper((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Closing parenthesis, child 3 of the application; the whole tree is then duplicated for
        // forwarding with a source-position note string.
        return new TRParen_t(new common.StringCatter(")"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 834, 66, 834, 67, 26136, 26137), ((common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new silver.core.PambientOrigin((new common.OriginContext(((common.Node)context.getNode()), null)).makeNewConstructionOrigin(true), false));
          }
        })))))));
      }
    })).duplicateForForwarding(((common.Node)context.getNode()), "Expr.sv:834:14")));
  }
  /**
   * All instances share this array, sized by NExpr's inherited-attribute count.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * The local tables below all have num_local_attrs entries; an index outside that range throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int i) { return Pplus.localIsForward[i]; }
  
  public boolean isLocalDecorable(final int i) {
    return Pplus.localDecorable[i];
  }
  public common.Lazy getLocal(final int i) {
    return Pplus.localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return Pplus.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return Pplus.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pplus.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:plus";
  }
  /**
   * Uses origin-and-redex info when a redex is given and plain origin info otherwise. Both
   * operands are deep-duplicated with a null redex, while the terminal field is reused unforced.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi = (redex != null) ? (new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)) : (new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT));
    return new Pplus((silver.core.NOriginInfo)oi, this.getChild_e1().duplicate(null, notes), this.child__G_1, this.getChild_e2().duplicate(null, notes));
  }
  /**
   * Makes a new node that shares the current child fields, forced or not, and differs only in
   * origin info.
   */
  public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new Pplus((silver.core.NOriginInfo)oi, this.child_e1, this.child__G_1, this.child_e2);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs the unparse equation: e1's unparse, appended to the lazily built string `" + "`
   * followed by e2's unparse. For example, operands unparsing to `x` and `1` give `x + 1`. The
   * right-hand append sits in a thunk, so e2's unparse is computed only when the appended string
   * is needed.
   */
  static void initProductionAttributeDefinitions() {
    Pplus.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((silver.core.Isilver_core_Semigroup_String) (new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() {
        @Override public final Object eval() {
          return ((silver.core.Isilver_core_Semigroup_String) (new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(((common.OriginContext)(new common.OriginContext(((common.Node)context.getNode()), null))), new Object[]{new common.StringCatter(" + "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
        }
      })}, null);
    }
    // Reports the fixed location of this equation's definition, not the location of the node being
    // evaluated.
    public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(832), Integer.valueOf(16), Integer.valueOf(832), Integer.valueOf(49), Integer.valueOf(26034), Integer.valueOf(26067)); }
    };
    
  }
  /**
   * Runtime type information for the production, used to rebuild nodes from reflected ASTs and to
   * describe children and inherited attributes.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pplus> {
    public Prodleton() { super(); }
    
    @Override
    public Pplus reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion is checked only when Java assertions are enabled; the checks below always
      // run.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; for example, a request for a String result
      // fails here before any child is touched.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:plus AST.");
      // Exactly three child ASTs are required, including one for the `+` terminal.
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plus expected 3 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so only an empty names array passes the Arrays.equals
      // check.
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its declared type. A SilverException is rethrown with the
      // production name, child name, child count 3 and child index, so a failure deep in the tree
      // can be traced back through every parent.
      Object c_e1 = null;
      try {
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "e1", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Plus_t"), childASTs[1]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "_G_1", 3, 1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "e2", 3, 2, e);
      }
      
      // Origin info ties the new node to the source AST and rules, tagged as set from reification.
      return new Pplus((silver.core.NOriginInfo)new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
    }
    
    /**
     * Reads the three children positionally from the array, which needs at least three entries;
     * annos is ignored and the node gets no origin.
     */
    @Override
    public Pplus constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new Pplus(c_e1, c__G_1, c_e2);
    }
    @Override public String getName() { return "silver:compiler:definition:core:plus"; }
    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Signature text shown in diagnostics and RTTI listings.
     */
    @Override public String getTypeUnparse() { return "top::Expr ::= e1::Expr '+' e2::Expr "; }
    @Override public int getChildCount() { return 3; }
    @Override public int getAnnoCount() { return 0; }
    /**
     * Child-related getters return the shared static arrays themselves rather than copies.
     */
    public String[] getOccursInh() {
      return Pplus.occurs_inh;
    }
    @Override public String[] getChildNames() { return Pplus.childNames; }
    @Override public String[] getChildTypes() { return Pplus.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pplus.childInheritedAttributes;
    }
  }
  /**
   * One Prodleton instance serves every Pplus node through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pplus> prodleton = new Prodleton();
  @Override public common.RTTIManager.Prodleton<Pplus> getProdleton() { return Pplus.prodleton; }
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pplus((silver.core.NOriginInfo)originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Plus_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override public final String toString() { return "silver:compiler:definition:core:plus"; }
  }
}
// vim: set sw=2 ts=8 expandtab :
