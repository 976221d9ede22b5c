/*
 * Builds and evaluates the expression node for `e1 % e2`, named
 * "silver:compiler:definition:core:modulus", with children e1, the '%' token and e2. The three
 * children are stored as possibly unevaluated values and are forced and cached on first access.
 * The node always forwards to a call `silver:core:mod(e1, e2)`, and that call receives the
 * already-decorated e1 and e2. `getChildDecSite` locates those children inside the forward tree,
 * so it depends on the exact shape built by `evalForward`. The node also defines its own unparse,
 * and it adds a warning to the collected errors when the expression's final type is a float.
 * Attribute definitions live in static tables shared by every instance, and their entries stay
 * empty until `initProductionAttributeDefinitions` fills them.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import silver.compiler.definition.type.PfloatType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

/**
 * One instance per `%` expression. Nodes can be built four ways: by the reflection-based
 * `Prodleton.reify`, by `Prodleton.constructDirect`, by `Factory.invoke`, or by calling a
 * constructor directly.
 */
public final class Pmodulus extends NExpr {
  // Internal members to store child values
  private Object child_e1;
  /**
   * Holds the '%' token, typed `TModulus_t` when read. It is stored under the name "_G_1" in
   * `childNames` and is never decorated, so it has no inherited-attribute table.
   */
  private Object child_modulus;
  private Object child_e2;
  
  // Child accessors, demanding and caching the child value
  public final NExpr getChild_e1() {
    // `Util.demand` forces the stored value if it is still a thunk. Writing the result back
    // replaces the thunk, so later calls skip evaluation and return the same object.
    NExpr result = (NExpr)Util.demand(child_e1);
    child_e1 = (Object)result;
    return result;
  }
  
  /**
   * This accessor and index `i__G_1` use the generated child name, while the field keeps the name
   * `modulus`; both refer to the same slot.
   */
  public final TModulus_t getChild__G_1() {
    TModulus_t result = (TModulus_t)Util.demand(child_modulus);
    child_modulus = (Object)result;
    return result;
  }
  
  public final NExpr getChild_e2() {
    NExpr result = (NExpr)Util.demand(child_e2);
    child_e2 = (Object)result;
    return result;
  }
  
  @Override
  public boolean isChildDecorable(int index) {
    // Only the two expression children are decorable. The token slot and any index outside 0..2
    // report false.
    switch (index) {
      case i_e1:
        return true;
      case i__G_1:
        return false;
      case i_e2:
        return true;
    }
    return false;
  }
  
  @Override
  public Object getChild(int index) {
    // Returns forced and cached children. An unknown index yields null instead of throwing.
    switch (index) {
      case i_e1:
        return getChild_e1();
      case i__G_1:
        return getChild__G_1();
      case i_e2:
        return getChild_e2();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(int index) {
    // Returns the raw stored value, which may still be an unevaluated thunk. Unlike `getChild`, it
    // neither forces nor caches anything.
    switch (index) {
      case i_e1:
        return child_e1;
      case i__G_1:
        return child_modulus;
      case i_e2:
        return child_e2;
    }
    return null;
  }
  
  // Child indices
  public static final int i_e1 = 0;
  /**
   * The index order 0, 1, 2 must match the constructor argument order, `childNames`, `childTypes`
   * and the positions used in `constructDirect` and `Factory.invoke`.
   */
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  
  public final int getNumberOfChildren() {
    // Fixed at three: two expressions and one token.
    return 3;
  }
  
  // Prodleton for this class
  public static final RTTIManager.Prodleton<Pmodulus> prodleton = new Prodleton();
  /**
   * Runtime type information for this production, used by reflection. It reports the production's
   * name and signature and rebuilds nodes from a generic AST.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pmodulus> {
    
    public String getName() {
      return "silver:compiler:definition:core:modulus";
    }
    
    public String getTypeUnparse() {
      return "top::Expr ::= e1::Expr '%' e2::Expr ";
    }
    
    @Override
    public Pmodulus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled. Name and value arrays of different
      // lengths otherwise pass unnoticed until the name comparison below.
      assert (annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification fails when the caller asks for a type other than Expr, and the node is then
      // refused before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:modulus AST.");
      }
      // Exactly three child ASTs are required, because the token is reified like an ordinary
      // child.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:modulus expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected-names array is empty, so this check passes only when no annotations are
      // given. A single supplied annotation name makes it throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:modulus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_e1 = null;
      try {
        // Children are reified in order. A failure is rewrapped with the child's name, the child
        // count and the child's index; for example, a bad token reports child "_G_1" at index 1 of
        // 3.
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "e1", 3, 0, e);
      }
      Object c_modulus = null;
      try {
        c_modulus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Modulus_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "_G_1", 3, 1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:modulus", "e2", 3, 2, e);
      }
      
      // The origin records that the node was produced by reification from `origAST`, together with
      // the rules that were passed in.
      return new Pmodulus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_modulus, c_e2);
    }
    
    @Override
    public Pmodulus constructDirect(Object[] children, Object[] annos) {
      // `annos` is ignored because this production has no annotations. The node gets no origin,
      // since the four-argument constructor supplies null.
      int counter = 0;
      
      final Object c_e1 = children[counter];
      ++counter;
      final Object c_modulus = children[counter];
      ++counter;
      final Object c_e2 = children[counter];
      ++counter;
      
      return new Pmodulus(c_e1, c_modulus, c_e2);
    }
    
    @Override
    public int getChildCount() { return 3; }
    
    @Override
    public int getAnnoCount() { return 0; }
    
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public String[] getChildNames() { return childNames; }
    
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<Pmodulus> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children by position 0..2 and ignores `annotations`. The origin comes from the
      // caller's context and is flagged as a new construction.
      return new Pmodulus(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    
    @Override
    public String toString() { return "silver:compiler:definition:core:modulus"; }
    
    @Override
    public final AppTypeRep getType() {
      // The curried type applies an arity-3 function type to Expr, then Modulus_t, then Expr (the
      // three children in order), and finally to Expr as the result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[] {  }),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:Modulus_t")
          ),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }
  }
  
  // Constructors
  public Pmodulus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_modulus, final Object c_e2) {
    // Origin and the unique-invocation flag are handled by the superclass. Children are stored as
    // given, unforced.
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child_modulus = c_modulus;
    this.child_e2 = c_e2;
  }
  public Pmodulus(final NOriginInfo origin, final Object c_e1, final Object c_modulus, final Object c_e2) {
    this(origin, false, c_e1, c_modulus, c_e2);
  }
  public Pmodulus(final boolean isUniqueInvocation, final Object c_e1, final Object c_modulus, final Object c_e2) {
    // The two shorter constructors fill the missing values with a null origin and false for unique
    // invocation.
    this(null, isUniqueInvocation, c_e1, c_modulus, c_e2);
  }
  public Pmodulus(final Object c_e1, final Object c_modulus, final Object c_e2) {
    this(null, c_e1, c_modulus, c_e2);
  }
  
  // Accessors for production attributes
  public final Lazy getSynthesized(final int index) {
    // Lookups go to the static per-production table, so every `Pmodulus` instance shares the same
    // attribute definitions.
    return synthesizedAttributes[index];
  }
  
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  // Accessor for attribute "undecorate"
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of e1 and e2 taken from `context`. The token
    // value and this node's origin are reused unchanged.
    return new Pmodulus(this.origin, context.childUndecoratedLazy(i_e1), this.child_modulus, context.childUndecoratedLazy(i_e2));
  }
  
  // Accessor for attribute "forward"
  public boolean hasForward() {
    // Every `%` node forwards, so attributes this production does not define are answered by the
    // forward tree.
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // Builds `silver:core:mod(e1, e2)` as application, base expression and qualified name `silver`
    // `:` `core` `:` `mod`, followed by `(`, the argument list and `)`. Each token's location
    // comes from `fromMaybe`: it is the ambient origin's parsed location when one exists, and
    // otherwise a fixed location in the grammar source.
    return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      true,
      new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TIdLower_t(/* "silver"*/new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(28), Integer.valueOf(872), Integer.valueOf(34), Integer.valueOf(27008), Integer.valueOf(27014)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })), /* ":" */ new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TColon_t(/* ":"*/new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(34), Integer.valueOf(872), Integer.valueOf(35), Integer.valueOf(27014), Integer.valueOf(27015)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TIdLower_t(/* "core"*/new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(35), Integer.valueOf(872), Integer.valueOf(39), Integer.valueOf(27015), Integer.valueOf(27019)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })), /* ":" */ new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TColon_t(/* ":"*/new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(39), Integer.valueOf(872), Integer.valueOf(40), Integer.valueOf(27019), Integer.valueOf(27020)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TIdLower_t(/* "mod"*/new StringCatter("mod"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(40), Integer.valueOf(872), Integer.valueOf(43), Integer.valueOf(27020), Integer.valueOf(27023)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })))))), /* "(" */ new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TLParen_t(/* "("*/new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(43), Integer.valueOf(872), Integer.valueOf(44), Integer.valueOf(27023), Integer.valueOf(27024)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      true,
      new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      true,
      new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      true, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Hands the forward tree the already-decorated e1 from this node's context instead of an
          // undecorated copy. Inherited attributes given to it in the forward therefore reach the
          // same decoration that this node uses.
          return (Object)new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
        }
      }))), /* "," */ new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TComma_t(/* ","*/new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(54), Integer.valueOf(872), Integer.valueOf(55), Integer.valueOf(27034), Integer.valueOf(27035)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      true, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The same wrapping is applied to e2, placed as the second argument after the comma.
          return (Object)new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
        }
      }))), /* ")" */ new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object)new TRParen_t(/* ")"*/new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(872), Integer.valueOf(66), Integer.valueOf(872), Integer.valueOf(67), Integer.valueOf(27046), Integer.valueOf(27047)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })).
      duplicateForForwarding(context.getNode(), "Expr.sv:872:14");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Accessor for local attributes by index
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_modulus;
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one slot per child. Slots 0 and 2 receive arrays in the static block, while the
   * token's slot 1 stays null because it is never decorated.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
  }
  // Decoration sites of the children inside the forward tree
  public final Lazy getChildDecSite(final int key) {
    switch (key) {
      case i_e1:
        // Follows the forward built in `evalForward`. Child 2 of the application is the snoc
        // argument list, then its first part (`oneAppExprs`), then `presentAppExpr`, then the
        // wrapped e1. Any change to the forward's shape must update these index paths.
        return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0); } };
      case i_e2:
        // For e2 the path runs from the snoc list to its child 2, the second `presentAppExpr`, and
        // then to its child 0. Keys other than the two expression children return null.
        return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(2).childDecorated(2).childDecorated(0); } };
    }
    return null;
  }
  
  public final String getName() {
    return "silver:compiler:definition:core:modulus";
  }
  public final NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // When a redex is given, the new origin records both this node and the redex; otherwise it
    // records only this node. Both forms carry `notes`.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // e1 and e2 are forced and duplicated recursively with no redex, while the token value is
    // shared with the original.
    return new Pmodulus(oi, this.getChild_e1().duplicate(null, notes), this.child_modulus, this.getChild_e2().duplicate(null, notes));
  }
  public final NExpr updateOriginInfo(final NOriginInfo oi) {
    // Copies the raw child values, thunks included, without forcing them; only the origin changes.
    return new Pmodulus(oi, child_e1, child_modulus, child_e2);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  public final static String[] childNames = new String[] { "e1", "_G_1", "e2" };
  /**
   * The token child has no nonterminal type, so its entry is null.
   */
  public final static String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Every entry is -1 for all three children.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static void initProductionAttributeDefinitions() {
  // Unparse is built as `append(e1.unparse, append(" % ", e2.unparse))`. For example, children
  // unparsing to "x" and "y" give "x % y". The inner append sits in a thunk, so e2's unparse is
  // demanded only when the outer append needs it.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(864), Integer.valueOf(16), Integer.valueOf(864), Integer.valueOf(49), Integer.valueOf(26800), Integer.valueOf(26833));
    }
    public Object eval(final DecoratedNode context) {
      OriginContext __originCtx;
      __originCtx = context.originCtx;
      
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" % "), 
              context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
            }, null);
          }
        }) }, null);
    }
  };
  // `errors` is a collection attribute. The collector is created only if no earlier definition has
  // placed one, and this production then adds its piece to it.
  if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
    public NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(867), Integer.valueOf(4), Integer.valueOf(870), Integer.valueOf(7), Integer.valueOf(26856), Integer.valueOf(26977));
    }
    public Object eval(final DecoratedNode context) {
      OriginContext __originCtx;
      __originCtx = context.originCtx;
      
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The scrutinee is this expression's final type, read from the typechecking attribute
          // and copied by `attrAccessCopy` before it is matched.
          final Thunk matchExpr = new Thunk(new Thunk.Evaluable<NType>() {
            public final NType eval() {
              return (NType)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr));
            }
          });
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Used when no case matches and the type cannot forward any further. The error thunk
              // built here is never forced, so this path yields the empty list.
              final Thunk matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:867:4\n")))
                          ;
                        }
                      });
                      return ConsCell.nil;
                    }
                  }).eval();
                }
              });
              return new PatternLazy<DecoratedNode, ConsCell>() {
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Matching against a type that is not itself a float follows its forward chain
                  // one step per iteration. For example, a type that forwards to a float type
                  // matches on the second iteration.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    if(scrutineeNode instanceof PfloatType) {
                      return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Produces a one-element list holding a warning tied to this node's
                          // origin.
                          return (Object)PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Float modulo always returns zero")
                          );
                        }
                      }), ConsCell.nil);
                    }
                    // The loop stops when the current type node has no forward, and the match
                    // fails there.
                    if(!scrutineeIter.getNode().hasForward()) {
                      return (ConsCell)matchFail.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
            }
          }).eval();
        }
      }).eval();
    }
  });
  }
}
