/*
 * Turns a `propagate` statement for a derived comparison into an ordinary attribute equation,
 * which the node forwards to when decorated. The equation defines the attribute named by child
 * `syn` on the enclosing production's output as a case over the output's `inh` attribute. If the
 * other value was built by the same production, the children are compared in declaration order and
 * the first nonzero result wins; otherwise `silver:core:compare` is applied to the `keySyn` values
 * of the two nodes. The production's signature comes from the inherited frame, and the output name
 * is held in a local attribute. Static tables, a `Prodleton` and a `Factory` let the runtime
 * construct, reify and decorate these nodes.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are kept in the fixed order `includeShared`, `syn`, `inh`, `keySyn`. The index
 * constants, `childNames`, the constructors, the switch statements, `Factory.invoke`,
 * `Prodleton.constructDirect`, `reify` and both type descriptions all rely on this order.
 * Reordering or adding a child means changing every one of them together, or children will be read
 * under the wrong name and cast to the wrong type.
 */
@SuppressWarnings({"unused"})
public final class PpropagateOrdering extends NProductionStmt {
  // Child index constants. `evalForward` passes `i_syn`, `i_inh` and `i_keySyn` to the decoration
  // context to reach children. The switch cases in `getChild`, `getChildLazy` and
  // `isChildDecorable` use the same literal positions 0 to 3.
  public static final int i_includeShared = 0;
  public static final int i_syn = 1;
  public static final int i_inh = 2;
  public static final int i_keySyn = 3;
  // Child names by position, returned by `Prodleton.getChildNames`. Position n must name child n,
  // matching the `i_` constants and the names passed to `ChildReifyTraceException` in `reify`.
  public static final String[] childNames = new String[]{"includeShared", "syn", "inh", "keySyn"};
  // Returned by `Prodleton.getChildTypes`. It has one slot per child, and all four slots are null.
  public static final String[] childTypes = new String[]{null, null, null, null};
  // Number of local attributes of this production, taken from a count in `Init`. It sizes every
  // per-local table below. The `topName` local that `evalForward` reads is indexed by a constant
  // from the same `Init`, so the two must agree.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrdering;
  // Names of the local attributes by index, returned by `getNameOfLocalAttr`. It is sized to the
  // local count.
  public static final String[] occurs_local = new String[num_local_attrs];
  // Synthesized equations shared by every instance, indexed by the runtime's attribute numbering.
  // `initProductionAttributeDefinitions` stores the `unparse` equation here. Any slot without an
  // equation stays null, and `getSynthesized` returns that null as is.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Inherited equations for children, one row per child index. Only row 1, the decorated `syn`
  // child, gets an array in the static block below; rows 0, 2 and 3 stay null, matching
  // `isChildDecorable`, which reports only index 1 as decorable.
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // The row for `syn` is sized by the inherited-attribute count of `QName`, because that child
    // is a decorated `QName`.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  // Per-local flags read by `isLocalDecorable`. Java starts each entry as false.
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  // Local attribute equations by index. `initProductionAttributeDefinitions` stores the `topName`
  // equation here, at the index `evalForward` later passes to `localAsIsLazy`. An entry left unset
  // is null.
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  // Decoration sites for locals, read by `getLocalDecSite`. Entries not assigned stay null.
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  // Inherited equations supplied to each local, one row per local, read by
  // `getLocalInheritedAttributes`. Rows not assigned stay null.
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Inherited equations for the forward tree built by `evalForward`, sized by the nonterminal's
  // inherited-attribute count and returned by `getForwardInheritedAttributes`.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  // Per-local flags read by `getLocalIsForward`. Java starts each entry as false.
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Each child field first holds what the constructor received, which may be an unevaluated value.
  // The typed getter overwrites it with the demanded result. `getChildLazy`, `duplicate` and
  // `updateOriginInfo` pass the field on exactly as it stands at that moment.
  private Object child_includeShared;
  private Object child_syn;
  private Object child_inh;
  private Object child_keySyn;
  
  /**
   * Constructs a silver:compiler:extension:autoattr:propagateOrdering node.
   * @param origin Origin information for the new node.
   * @param isUniqueInvocation Whether to assume the node being created couldn't possibly have already been constructed.
   * @param c_includeShared Value for the includeShared child.
   * @param c_syn Value for the syn child.
   * @param c_inh Value for the inh child.
   * @param c_keySyn Value for the keySyn child.
   */
  public PpropagateOrdering(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_includeShared, Object c_syn, Object c_inh, Object c_keySyn) {
    // The superclass receives the origin and the uniqueness flag. The children are only stored,
    // never demanded here, so building a node does not force any of its arguments.
    super(origin, isUniqueInvocation);
    this.child_includeShared = c_includeShared;
    this.child_syn = c_syn;
    this.child_inh = c_inh;
    this.child_keySyn = c_keySyn;
  }
  
  /**
   * Constructs a silver:compiler:extension:autoattr:propagateOrdering node.
   * @param origin Origin information for the new node.
   * @param c_includeShared Value for the includeShared child.
   * @param c_syn Value for the syn child.
   * @param c_inh Value for the inh child.
   * @param c_keySyn Value for the keySyn child.
   */
  public PpropagateOrdering(final NOriginInfo origin, Object c_includeShared, Object c_syn, Object c_inh, Object c_keySyn) {
    // Supplies false for `isUniqueInvocation`. `Factory.invoke` reaches the main constructor
    // through this overload with a fresh construction origin.
    this(origin, false, c_includeShared, c_syn, c_inh, c_keySyn);
  }
  
  /**
   * Constructs a silver:compiler:extension:autoattr:propagateOrdering node.
   * @param isUniqueInvocation Whether to assume the node being created couldn't possibly have already been constructed.
   * @param c_includeShared Value for the includeShared child.
   * @param c_syn Value for the syn child.
   * @param c_inh Value for the inh child.
   * @param c_keySyn Value for the keySyn child.
   */
  public PpropagateOrdering(final boolean isUniqueInvocation, Object c_includeShared, Object c_syn, Object c_inh, Object c_keySyn) {
    // Supplies a null origin and keeps the caller's uniqueness flag.
    this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh, c_keySyn);
  }
  
  /**
   * Constructs a silver:compiler:extension:autoattr:propagateOrdering node.
   * @param c_includeShared Value for the includeShared child.
   * @param c_syn Value for the syn child.
   * @param c_inh Value for the inh child.
   * @param c_keySyn Value for the keySyn child.
   */
  public PpropagateOrdering(Object c_includeShared, Object c_syn, Object c_inh, Object c_keySyn) {
    // Chains through the origin overload with a null origin, and from there with
    // `isUniqueInvocation` false. `Prodleton.constructDirect` builds nodes this way.
    this(null, c_includeShared, c_syn, c_inh, c_keySyn);
  }
  
  // Whatever `Util.demand` returns is written back into the field, so later calls reuse it instead
  // of demanding again. The cast requires that the stored value yields a `Boolean`. `unparse`
  // reads this child to decide whether to print the `@`.
  public final Boolean getChild_includeShared() {
    Boolean result = (Boolean)Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  
  // Same caching as the other getters. The stored value must yield a `DecoratedNode`, since `syn`
  // is declared as a decorated `QName` in both `Factory.getType` and `reify`.
  public final DecoratedNode getChild_syn() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  
  // `inh` names the inherited attribute as a plain string. `evalForward` turns it into the
  // scrutinee `topName.inh` and into the first access in `topName.inh.keySyn`.
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter)Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  
  // `keySyn` names the key attribute as a plain string. `evalForward` reads it lazily for the
  // wildcard rule, on both the output and the other node.
  public final StringCatter getChild_keySyn() {
    StringCatter result = (StringCatter)Util.demand(child_keySyn);
    child_keySyn = result;
    return result;
  }
  
  // Only index 1, the decorated `QName` child `syn`, reports true. The `Boolean` and the two
  // strings are plain values, and any index outside 0 to 3 falls through to false.
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return false;
      default:
        return false;
    }
  }
  
  // Forces the child through its typed getter, which also caches the result in the field. An index
  // outside 0 to 3 returns null instead of throwing.
  @Override
  public Object getChild(int i) {
    switch(i) {
      case 0:
        return getChild_includeShared();
      case 1:
        return getChild_syn();
      case 2:
        return getChild_inh();
      case 3:
        return getChild_keySyn();
      default:
        return null;
    }
  }
  
  // Returns the stored child without forcing it, so before the matching getter has run the result
  // may still be unevaluated. Unknown indices return null.
  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      case 0:
        return child_includeShared;
      case 1:
        return child_syn;
      case 2:
        return child_inh;
      case 3:
        return child_keySyn;
      default:
        return null;
    }
  }
  
  // The switch has only a default case, so every index, including the decorable `syn`, returns
  // null.
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {
      default:
        return null;
    }
  }
  
  // Four children, agreeing with `childNames`, `Prodleton.getChildCount`, the length check in
  // `reify` and the four positions read by `constructDirect`.
  public final int getNumberOfChildren() {
    return 4;
  }
  
  // Reads the shared static table, so every instance of this production uses the same equations. A
  // slot with no equation gives null.
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }
  
  // Undecorating this node returns the undecorated form of its forward parent, taken from the
  // decoration context, rather than rebuilding this node from its own children.
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  // Shared `Factory` instance, typed as a `NodeFactory` for `ProductionStmt`, so generic callers
  // can build this production from an array of four children.
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  // Always true, so decoration of this node goes through `evalForward`. The local table and
  // `unparse` are the only equations this class installs itself.
  public boolean hasForward() {
    return true;
  }
  
  // Builds `topName.syn = case topName.inh of | P(c1_2, ...) -> body | _ ->
  // silver:core:compare(topName.keySyn, topName.inh.keySyn) end;`. Here `topName` is the output
  // child name and `P` is the enclosing production's full name. Example: with `syn` cmp, `inh`
  // other, `keySyn` key, output top and inputs l and r of `foo:bar`, the result is `top.cmp = case
  // top.other of | foo:bar(l2, r2) -> ... | _ -> silver:core:compare(top.key, top.other.key)
  // end;`. Each node gets a fresh construction origin from this node, and most children are
  // thunks, built only when demanded.
  public Node evalForward(final DecoratedNode context) {
    // Argument order of the attribute definition: left-hand side, dot token, attribute occurrence,
    // equals token, the case expression, then the semicolon token. The whole tree is returned only
    // after `duplicateForForwarding`.
    return new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The left-hand side is the output child, named from the `topName` local. The local is
            // read through `localAsIsLazy`, so it is evaluated only when this name is demanded.
            // The `Ploc` is the fixed location given to the new `Name`.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(60), Integer.valueOf(6),
                    Integer.valueOf(60), Integer.valueOf(20), Integer.valueOf(2153), Integer.valueOf(2167)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Every token in this tree is built the same way: its text plus a location from
            // `PfromMaybe`. That location is the parsed location of the ambient origin when one
            // exists, and otherwise the fixed `Ploc` or `PbogusLoc` passed first as the default.
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(60), Integer.valueOf(20),
                    Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(2167), Integer.valueOf(2168)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Yields a `Maybe` location for a fresh ambient origin. When it holds nothing,
                    // `PfromMaybe` falls back to the location given before it.
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // `Pnew` turns the decorated `syn` child back into an undecorated `QName` that the
            // attribute-occurrence node can own. This makes the same attribute name both the one
            // being defined and the one accessed on children in the comparison arm.
            return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null),
                    context.childDecoratedLazy(PpropagateOrdering.i_syn)));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Equals token of the definition. Like every token here, it carries no meaning beyond
            // its text and fallback location.
            return new TEqual_t(new StringCatter("="),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(60), Integer.valueOf(38),
                    Integer.valueOf(60), Integer.valueOf(39), Integer.valueOf(2185), Integer.valueOf(2186)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Opens the case expression. Its single scrutinee, built next as a one-element
            // expression list, is `topName.inh`: the other node to compare the output against.
            return new TCase_kwd(new StringCatter("case"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(61), Integer.valueOf(8),
                    Integer.valueOf(61), Integer.valueOf(12), Integer.valueOf(2195), Integer.valueOf(2199)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The scrutinee's base is the output node, again named from the `topName` local. This
            // is the second of the four places the local is read.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(61), Integer.valueOf(13),
                    Integer.valueOf(61), Integer.valueOf(27), Integer.valueOf(2200), Integer.valueOf(2214)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(61), Integer.valueOf(27),
                    Integer.valueOf(61), Integer.valueOf(28), Integer.valueOf(2214), Integer.valueOf(2215)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // `inh` is a plain string child, so it is passed to `PmakeName` unevaluated through
            // `childAsIsLazy`, with no decoration. Example: `inh` "other" yields the access
            // `top.other`.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateOrdering.i_inh),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(61), Integer.valueOf(28),
                    Integer.valueOf(61), Integer.valueOf(38), Integer.valueOf(2215), Integer.valueOf(2225)));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TOf_kwd(new StringCatter("of"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(61), Integer.valueOf(39),
                    Integer.valueOf(61), Integer.valueOf(41), Integer.valueOf(2226), Integer.valueOf(2228)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Optional leading bar before the first rule. Two rules follow: a constructor pattern
            // for the same production, then a wildcard.
            return new TOpt_Vbar_t(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(62), Integer.valueOf(8),
                    Integer.valueOf(62), Integer.valueOf(9), Integer.valueOf(2237), Integer.valueOf(2238)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_cons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The constructor pattern's name is the full name of the enclosing production, read
            // from the signature of the inherited frame. The first rule therefore matches only
            // when `topName.inh` was built by this very production; any other production falls to
            // the wildcard.
            return PqName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // The inherited frame is decorated with no inherited attributes of its own,
                    // just to read its signature. The same chain appears again to read
                    // `inputElements` for the patterns, the empty-check and the per-child
                    // comparisons, and in the `topName` local for the output element.
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                }
            }));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Tokens of the pattern list fall back to `PbogusLoc` rather than a fixed `Ploc` when
            // no parsed origin location exists.
            return new TLParen_t(new StringCatter("("),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The pattern list is a right fold of `patternList_more` over one variable pattern per
            // input, starting from `patternList_nil`. For inputs l and r this gives
            // `patternList_more(l2, ',', patternList_more(r2, ',', patternList_nil))`. With no
            // inputs it is just `patternList_nil`, so the pattern reads `P()`.
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // `invokePartial` fixes argument position 1 to a comma token. This leaves a
                    // two-argument function of the head pattern and the rest of the list, which is
                    // the shape the fold needs.
                    return PpatternList_more.factory.invokePartial(new int[]{1},
                            new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TComma_t(new StringCatter(","),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                    null), new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                }
                            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
                                            null),
                                            new PambientOrigin(new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })});
                }
            }), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps each input element of the enclosing signature to a variable pattern,
                    // giving the list the fold above consumes.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NPattern>() {
                        @Override
                        public final NPattern invoke(OriginContext originCtx, Object[] sigElemArgs,
                                Object[] namedArgs) {
                            // Each input becomes a variable pattern named after the element with 2
                            // appended, so child l binds l2 and child r binds r2. The comparison
                            // arm later refers to these exact names, so the suffix must match in
                            // both places.
                            return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // String append of the element name and the literal
                                            // suffix. It is evaluated only when the variable's
                                            // name is demanded.
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    // `sigElemArgs[0]` is the `NamedSignatureElement`
                                                    // the map passes in. It is decorated with no
                                                    // inherited attributes to read its `elementName`.
                                                    return ((Decorable) Util.demandIndex(sigElemArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(62),
                                            Integer.valueOf(10), Integer.valueOf(72), Integer.valueOf(19),
                                            Integer.valueOf(2239), Integer.valueOf(2641)));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Declared type of this function: one argument, a
                            // `NamedSignatureElement`, returning a `Pattern`.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
                        }

                        @Override
                        public final String toString() {
                            return "lambda at silver:compiler:extension:autoattr:Ordering.sv:62:10";
                        }
                    }, new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The list mapped over is the enclosing signature's `inputElements`.
                            // Both the pattern variables and the comparison chain map over this
                            // same list, so pattern position n and comparison n refer to the same
                            // child.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TRParen_t(new StringCatter(")"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Arrow separating the constructor pattern from the arm that compares children.
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(72), Integer.valueOf(20),
                    Integer.valueOf(72), Integer.valueOf(22), Integer.valueOf(2642), Integer.valueOf(2644)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // A production with no inputs gets the literal 0 as its arm, so two nodes of such a
            // production always compare as equal. Otherwise the per-child comparisons are chained
            // with `foldr1`. `foldr1` has no starting value, so the empty case is handled before
            // it is reached.
            return Pnull.invoke(new OriginContext(context.getNode(), null),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                }
            })).booleanValue()
                    ? new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false, new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Integer literal token 0 for the no-input case. It has the same type as the
                    // `res` values of the fold below.
                    return new TInt_t(new StringCatter("0"),
                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                            null),
                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(75),
                            Integer.valueOf(31), Integer.valueOf(75), Integer.valueOf(32), Integer.valueOf(2748),
                            Integer.valueOf(2749)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                    new PambientOrigin(new OriginContext(context.getNode(), null)
                                    .makeNewConstructionOrigin(true), false));
                        }
                    }))));
                }
            })) : (NExpr) Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null),
                    new NodeFactory<NExpr>() {
                @Override
                public final NExpr invoke(OriginContext originCtx, Object[] pairArgs, Object[] namedArgs) {
                    // For a pair (x, rest), builds `let res::Integer = x in if res == 0 then rest
                    // else res end`. Folding right over [c1, c2, c3] tries c1, then c2 only if c1
                    // is 0, then c3. Example: results 0, -1, 1 give -1; results 0, 0, 5 give 5;
                    // results 0, 0, 0 give the last 0.
                    return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TLet_kwd(new StringCatter("let"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(32), Integer.valueOf(79), Integer.valueOf(35),
                                    Integer.valueOf(2862), Integer.valueOf(2865)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false,
                            new PassignExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Name of the let binding. The same identifier is rebuilt for the
                            // binding, the test and the else branch, so all three texts must stay
                            // identical or the references will not resolve to the binding.
                            return new TIdLower_t(new StringCatter("res"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(36), Integer.valueOf(79), Integer.valueOf(39),
                                    Integer.valueOf(2866), Integer.valueOf(2869)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TColonColon_t(new StringCatter("::"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(39), Integer.valueOf(79), Integer.valueOf(41),
                                    Integer.valueOf(2869), Integer.valueOf(2871)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // `res` is declared `Integer`, so each per-child comparison must
                            // produce an `Integer`, whether it comes from `silver:core:compare` or
                            // from a child's own `syn` attribute.
                            return new TInteger_tkwd(new StringCatter("Integer"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(41), Integer.valueOf(79), Integer.valueOf(48),
                                    Integer.valueOf(2871), Integer.valueOf(2878)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TEqual_t(new StringCatter("="),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(49), Integer.valueOf(79), Integer.valueOf(50),
                                    Integer.valueOf(2879), Integer.valueOf(2880)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // `pairArgs[0]` is the current child's comparison expression, bound
                            // once to `res` so it is evaluated a single time before being tested
                            // and possibly returned.
                            return Util.demandIndex(pairArgs, 0);
                        }
                    }))), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TIn_kwd(new StringCatter("in"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(61), Integer.valueOf(79), Integer.valueOf(63),
                                    Integer.valueOf(2891), Integer.valueOf(2893)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PifThenElse(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TIf_kwd(new StringCatter("if"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(64), Integer.valueOf(79), Integer.valueOf(66),
                                    Integer.valueOf(2894), Integer.valueOf(2896)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PeqOp(originCtx.makeNewConstructionOrigin(true), false,
                            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The condition `res == 0` treats zero as a tie on this child, which
                            // is the only case where later children are consulted.
                            return new TIdLower_t(new StringCatter("res"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(67), Integer.valueOf(79), Integer.valueOf(70),
                                    Integer.valueOf(2897), Integer.valueOf(2900)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })))), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TEQEQ_t(new StringCatter("=="),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(71), Integer.valueOf(79), Integer.valueOf(73),
                                    Integer.valueOf(2901), Integer.valueOf(2903)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PintConst(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TInt_t(new StringCatter("0"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(74), Integer.valueOf(79), Integer.valueOf(75),
                                    Integer.valueOf(2904), Integer.valueOf(2905)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }))), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TThen_kwd(new StringCatter("then"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(76), Integer.valueOf(79), Integer.valueOf(80),
                                    Integer.valueOf(2906), Integer.valueOf(2910)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // `pairArgs[1]` is the fold over the remaining children. It is chosen
                            // only when this child tied, so later children decide the result only
                            // after all earlier ones tied.
                            return Util.demandIndex(pairArgs, 1);
                        }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TElse_kwd(new StringCatter("else"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(91), Integer.valueOf(79), Integer.valueOf(95),
                                    Integer.valueOf(2921), Integer.valueOf(2925)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The else branch returns `res` itself, so a nonzero result from an
                            // earlier child wins unchanged.
                            return new TIdLower_t(new StringCatter("res"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(96), Integer.valueOf(79), Integer.valueOf(99),
                                    Integer.valueOf(2926), Integer.valueOf(2929)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }))))), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TEnd_kwd(new StringCatter("end"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79),
                                    Integer.valueOf(100), Integer.valueOf(79), Integer.valueOf(103),
                                    Integer.valueOf(2930), Integer.valueOf(2933)),
                                    new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx,
                                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    }));
                }

                @Override
                public final TypeRep getType() {
                    // Declared type of the combining function: two `Expr` arguments returning an
                    // `Expr`, matching `foldr1` over the mapped list of comparison expressions.
                    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
                            new BaseTypeRep("silver:compiler:definition:core:Expr")),
                            new BaseTypeRep("silver:compiler:definition:core:Expr")),
                            new BaseTypeRep("silver:compiler:definition:core:Expr"));
                }

                @Override
                public final String toString() {
                    return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10";
                }
            }, new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Builds one comparison expression per input element, comparing that child of
                    // the output with the same-position variable bound by the pattern.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NExpr>() {
                        @Override
                        public final NExpr invoke(OriginContext originCtx, Object[] elemArgs,
                                Object[] namedArgs) {
                            // Chooses the comparison for this child. `getOccursDcl` looks up
                            // whether the `syn` attribute, by full name, occurs on the child's
                            // type name in the statement's environment. An empty result means no
                            // occurrence, and the child is then compared directly.
                            return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetOccursDcl.invoke(originCtx,
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // The attribute's full name comes from looking up the
                                            // `syn` `QName` as an attribute and reading the
                                            // `fullName` of its `dcl`. `attrAccessCopy` is applied
                                            // to the lookup before its `dcl` is read.
                                            return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(PpropagateOrdering.i_syn)
                                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                                        }
                                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // The child's `typerep` is decorated to read its
                                            // `typeName`, the key for the occurrence lookup.
                                            // Example: an `Integer` child is looked up under the
                                            // name of the `Integer` type.
                                            return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(elemArgs,
                                                    0)).decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                        }
                                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                                }
                            })).booleanValue()
                                    ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // When the attribute does not occur on the child's type, the
                                    // arm becomes `silver:core:compare(c, c2)`, written as a fully
                                    // qualified name. Example: `compare(r, r2)` for an `Integer`
                                    // child r.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(39), Integer.valueOf(83), Integer.valueOf(45),
                                            Integer.valueOf(3152), Integer.valueOf(3158)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(45), Integer.valueOf(83), Integer.valueOf(46),
                                            Integer.valueOf(3158), Integer.valueOf(3159)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(46), Integer.valueOf(83), Integer.valueOf(50),
                                            Integer.valueOf(3159), Integer.valueOf(3163)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(50), Integer.valueOf(83), Integer.valueOf(51),
                                            Integer.valueOf(3163), Integer.valueOf(3164)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last segment of the qualified name. Together with the
                                    // segments silver and core it forms `silver:core:compare`, so
                                    // the call resolves the same way regardless of local shadowing
                                    // of `compare`.
                                    return new TIdLower_t(new StringCatter("compare"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(51), Integer.valueOf(83), Integer.valueOf(58),
                                            Integer.valueOf(3164), Integer.valueOf(3171)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(58), Integer.valueOf(83), Integer.valueOf(59),
                                            Integer.valueOf(3171), Integer.valueOf(3172)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // First argument is the child itself, named by its
                                    // `elementName`. The same fixed `Ploc` is shared by the three
                                    // element-name uses in this function.
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(elemArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(73),
                                            Integer.valueOf(10), Integer.valueOf(85), Integer.valueOf(54),
                                            Integer.valueOf(2655), Integer.valueOf(3362)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TComma_t(new StringCatter(","),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(80), Integer.valueOf(83), Integer.valueOf(81),
                                            Integer.valueOf(3193), Integer.valueOf(3194)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Second argument is the pattern variable: the element
                                            // name plus 2, bound by the first case rule. Example:
                                            // `compare(l, l2)`.
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(elemArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(73),
                                            Integer.valueOf(10), Integer.valueOf(85), Integer.valueOf(54),
                                            Integer.valueOf(2655), Integer.valueOf(3362)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83),
                                            Integer.valueOf(110), Integer.valueOf(83), Integer.valueOf(111),
                                            Integer.valueOf(3223), Integer.valueOf(3224)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })) : new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // When the attribute does occur on the child's type, the arm
                                    // is `c.syn`, handing the comparison to the child's own
                                    // attribute. Example: `l.cmp` when the type of l has cmp.
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(elemArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(73),
                                            Integer.valueOf(10), Integer.valueOf(85), Integer.valueOf(54),
                                            Integer.valueOf(2655), Integer.valueOf(3362)));
                                }
                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Dot token of the `c.syn` access.
                                    return new TDot_t(new StringCatter("."),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(84),
                                            Integer.valueOf(60), Integer.valueOf(84), Integer.valueOf(61),
                                            Integer.valueOf(3287), Integer.valueOf(3288)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Each access gets its own fresh undecorated `QName` from
                                    // `Pnew`, so no two attribute-occurrence nodes share the same
                                    // child.
                                    return Util.uncheckedCast(Pnew.invoke(originCtx, context.childDecoratedLazy(PpropagateOrdering.i_syn)));
                                }
                            })));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Declared type of this function: one argument, a
                            // `NamedSignatureElement`, returning an `Expr`.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:definition:core:Expr"));
                        }

                        @Override
                        public final String toString() {
                            return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10";
                        }
                    }, new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Same `inputElements` list as the pattern builder, which keeps
                            // comparisons aligned with pattern variables.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Bar opening the second and last rule.
            return new TVbar_kwd(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(8),
                    Integer.valueOf(86), Integer.valueOf(9), Integer.valueOf(3371), Integer.valueOf(3372)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The wildcard rule catches every value of `topName.inh` whose production differs from
            // this one.
            return new TUnderScore_t(new StringCatter("_"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(10),
                    Integer.valueOf(86), Integer.valueOf(11), Integer.valueOf(3373), Integer.valueOf(3374)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(12),
                    Integer.valueOf(86), Integer.valueOf(14), Integer.valueOf(3375), Integer.valueOf(3377)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The fallback also calls `silver:core:compare`, built from the name segments silver,
            // core and compare.
            return new TIdLower_t(new StringCatter("silver"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(15),
                    Integer.valueOf(86), Integer.valueOf(21), Integer.valueOf(3378), Integer.valueOf(3384)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TColon_t(new StringCatter(":"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(21),
                    Integer.valueOf(86), Integer.valueOf(22), Integer.valueOf(3384), Integer.valueOf(3385)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TIdLower_t(new StringCatter("core"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(22),
                    Integer.valueOf(86), Integer.valueOf(26), Integer.valueOf(3385), Integer.valueOf(3389)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TColon_t(new StringCatter(":"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(26),
                    Integer.valueOf(86), Integer.valueOf(27), Integer.valueOf(3389), Integer.valueOf(3390)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TIdLower_t(new StringCatter("compare"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(27),
                    Integer.valueOf(86), Integer.valueOf(34), Integer.valueOf(3390), Integer.valueOf(3397)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TLParen_t(new StringCatter("("),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(34),
                    Integer.valueOf(86), Integer.valueOf(35), Integer.valueOf(3397), Integer.valueOf(3398)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // First argument of the fallback compare is `topName.keySyn`, the key of the output
            // node. This is the third read of the `topName` local.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(35),
                    Integer.valueOf(86), Integer.valueOf(49), Integer.valueOf(3398), Integer.valueOf(3412)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(49),
                    Integer.valueOf(86), Integer.valueOf(50), Integer.valueOf(3412), Integer.valueOf(3413)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // `keySyn` is a plain string child read unevaluated through `childAsIsLazy`. It names
            // the attribute read on both sides of the fallback.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateOrdering.i_keySyn),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(50),
                    Integer.valueOf(86), Integer.valueOf(63), Integer.valueOf(3413), Integer.valueOf(3426)));
        }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TComma_t(new StringCatter(","),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(63),
                    Integer.valueOf(86), Integer.valueOf(64), Integer.valueOf(3426), Integer.valueOf(3427)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Second argument is `topName.inh.keySyn`: two chained accesses giving the key of the
            // other node. Example: `top.key` = 3 and `top.other.key` = 7 yield `compare(3, 7)`.
            // This is the fourth read of the `topName` local.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(65),
                    Integer.valueOf(86), Integer.valueOf(79), Integer.valueOf(3428), Integer.valueOf(3442)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(79),
                    Integer.valueOf(86), Integer.valueOf(80), Integer.valueOf(3442), Integer.valueOf(3443)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The inner access reuses the `inh` name, so the key is read from the same other node
            // that the case scrutinized.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateOrdering.i_inh),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(80),
                    Integer.valueOf(86), Integer.valueOf(90), Integer.valueOf(3443), Integer.valueOf(3453)));
        }
    })))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(90),
                    Integer.valueOf(86), Integer.valueOf(91), Integer.valueOf(3453), Integer.valueOf(3454)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpropagateOrdering.i_keySyn),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(91),
                    Integer.valueOf(86), Integer.valueOf(104), Integer.valueOf(3454), Integer.valueOf(3467)));
        }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TRParen_t(new StringCatter(")"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(86), Integer.valueOf(104),
                    Integer.valueOf(86), Integer.valueOf(105), Integer.valueOf(3467), Integer.valueOf(3468)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Closes the case expression opened by the `case` token.
            return new TEnd_kwd(new StringCatter("end"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(8),
                    Integer.valueOf(87), Integer.valueOf(11), Integer.valueOf(3477), Integer.valueOf(3480)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Semicolon ending the attribute definition. The complete tree is then passed to
            // `duplicateForForwarding` with this node and a location label before being returned
            // as the forward.
            return new TSemi_t(new StringCatter(";"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(11),
                    Integer.valueOf(87), Integer.valueOf(12), Integer.valueOf(3480), Integer.valueOf(3481)),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })).duplicateForForwarding(context.getNode(), "Ordering.sv:59:4");
  }
  
  // Shared static table of inherited equations for the forward tree.
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Reads the shared static flags by local index. An index at or above the local count throws.
  public boolean getLocalIsForward(int whichAttribute) {
    return localIsForward[whichAttribute];
  }
  
  // Reads the shared static flags by local index. An index at or above the local count throws.
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  
  // Returns the shared equation for the local at this index, null where none was installed. The
  // `topName` slot holds an equation only after `initProductionAttributeDefinitions` has run.
  public Lazy getLocal(int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }
  
  // Same count that sizes every per-local table.
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  
  // Full production name, the same string `Prodleton.getName` and `Factory.toString` return.
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateOrdering";
  }
  
  // With a redex, the new origin records this node, the redex and the notes. Without one, it
  // records only this node and the notes. Children are passed as the fields stand at the moment of
  // the call: values already forced here stay forced in the copy, and unevaluated ones are shared
  // unevaluated.
  public NProductionStmt duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateOrdering(oi, this.child_includeShared, this.child_syn, this.child_inh, this.child_keySyn);
  }
  
  // Builds a new node with the given origin and the same child fields. This node keeps its own
  // origin, since nothing here is modified.
  public NProductionStmt updateOriginInfo(NOriginInfo newOriginInfo) {
    return new PpropagateOrdering(newOriginInfo, this.child_includeShared, this.child_syn, this.child_inh, this.child_keySyn);
  }
  
  /**
   * @return The type rep representing the type silver:compiler:definition:core:ProductionStmt
   */
  public final TypeRep getType() {
    // Every instance reports `ProductionStmt` as its type, matching the result type `reify` checks
    // against and the last type in `Factory.getType`.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  // Fills the static equation tables shared by all instances. Before it runs, the `unparse` slot
  // and the `topName` local are null, and decoration that reaches them gets null.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Prints `propagate`, then `@` only when `includeShared` is true, then the `syn` `QName`'s
        // own unparse, then a semicolon. Example: `includeShared` true and `syn` unparsing to cmp
        // gives `propagate @cmp;`. The `inh` and `keySyn` strings do not appear.
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(PpropagateOrdering.i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(PpropagateOrdering.i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
      }
      
      // Fixed source location reported for this equation.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv", Integer.valueOf(55), Integer.valueOf(16), Integer.valueOf(55), Integer.valueOf(80), Integer.valueOf(1963), Integer.valueOf(2027));
      }
    };
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // `topName` is the `elementName` of the output element of the enclosing signature, reached
        // through the inherited frame. Example: top for a signature `top::Expr ::= l::Expr
        // r::Expr`. `evalForward` reads it for the defined left-hand side, the scrutinee, and both
        // arguments of the fallback compare.
        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
      
      public final NLocation getSourceLocation() {
        // Fixed source location reported for the `topName` equation.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv", Integer.valueOf(57), Integer.valueOf(26), Integer.valueOf(57), Integer.valueOf(71), Integer.valueOf(2058), Integer.valueOf(2103));
      }
    };
  }
  
  /**
   * Prodleton for silver:compiler:extension:autoattr:propagateOrdering.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrdering> {
    public Prodleton() {
    
    }  
    
    /**
     * Rebuilds a node from an AST. It checks that the requested result type unifies with
     * `ProductionStmt`, that exactly four children and no annotations were given, then reifies
     * each child against its declared type: `Boolean`, decorated `QName`, `String`, `String`.
     * Checks run in that order, so a wrong type is reported before a wrong child count.
     */
    public PpropagateOrdering reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays must have equal length. This holds only when assertions are
      // enabled; otherwise the later `Arrays.equals` check still rejects any annotation names.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification fails when reification asks for a different nonterminal. The error names both
      // the requested and the found type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOrdering AST.");
      }
    
      // Any child count other than 4 is rejected, and the message includes the count actually
      // received.
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // This production has no annotations, so any annotation name makes `Arrays.equals` against
      // the empty array fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    
      Object c_includeShared = null;
      try {
        // A failure reifying a child is rethrown with the production name, the child's name, the
        // child count and its index, e.g. index 2 for `inh`, so the error points at the offending
        // child.
        c_includeShared = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "includeShared", 4, 0, e);
      }
      Object c_syn = null;
      try {
        // `syn` is reified as a decorated `QName`, matching its declared child type and its
        // getter's cast.
        c_syn = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "syn", 4, 1, e);
      }
      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "inh", 4, 2, e);
      }
      Object c_keySyn = null;
      try {
        c_keySyn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "keySyn", 4, 3, e);
      }
      
      // The origin records the source AST and the rewrite rules, and marks the node as coming from
      // reification.
      return new PpropagateOrdering(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh, c_keySyn);
    }
    
    /**
     * Takes children positionally, index 0 to 3 in `childNames` order, and does not read the
     * `annos` array. An array shorter than four throws `ArrayIndexOutOfBoundsException`.
     */
    public PpropagateOrdering constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_includeShared = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_keySyn = children[counter];
      counter++;
    
      counter = 0;
      
      // Builds through the overload without origin, so the node gets a null origin and
      // `isUniqueInvocation` false.
      return new PpropagateOrdering(c_includeShared, c_syn, c_inh, c_keySyn);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateOrdering";
    }
    
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text for this production, listing children in index order with `@syn` marking
      // the decorated `QName`.
      return "top::ProductionStmt ::= includeShared::Boolean @syn::QName inh::String keySyn::String ";
    }
    
    /**
     * Same count of four that `reify` enforces.
     */
    public int getChildCount() {
      return 4;
    }
    
    /**
     * Zero annotations, consistent with the empty expected-name list in `reify`.
     */
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    /**
     * Shared static array; a caller that writes into the returned array changes it for every user.
     */
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Shared static table with only row 1 allocated; rows for the other children are null.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  // Returns the single shared `Prodleton` below.
  public RTTIManager.Prodleton<PpropagateOrdering> getProdleton() {
    return prodleton;
  }
  
  // One `Prodleton` shared by all nodes of this production.
  public static final RTTIManager.Prodleton<PpropagateOrdering> prodleton = new Prodleton();
  
  /**
   * Factory for constructing silver:compiler:extension:autoattr:propagateOrdering nodes.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {
    
    }
    
    /**
     * Creates a fresh construction origin from `originCtx` and passes the four children in index
     * order. The annotations array is not read, since the production declares none.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateOrdering(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    
    public final AppTypeRep getType() {
      // Function type with four arguments, applied one at a time through nested `AppTypeRep`:
      // `Boolean`, decorated `QName`, `String`, `String`, returning `ProductionStmt`. The argument
      // order must match the child order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    public final String toString() {
      // Prints the full production name, the same string `getName` returns.
      return "silver:compiler:extension:autoattr:propagateOrdering";
    }
    
  }
  
}
