/*
 * Implements the Expr form genArbTerminal(te, _): a lambda over a Location that maps terminal
 * construction over a RandomGen<String> derived from the regex of the terminal type that te names.
 * Its own equations cover unparse, a freeVars base and te's grammarName, env and flowEnv;
 * evalForward builds the rest as a forwarded let-expression tree. Two locals, the regex and a
 * repeat probability, come from pattern matching on the first type declaration env gives for te's
 * type name, and only that forward tree reads them. Without a silver:regex:genArbMatch declaration
 * in env, the forward is an error expression. The other members force children lazily and
 * duplicate, rebuild and reify nodes.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsOne;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PfloatConst;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PterminalConstructor;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTerminal_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PtermDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TString_tkwd;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.reflect.util.Preflect;
import silver.regex.NRegex;
import silver.regex.Pempty;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Node for one genArbTerminal(te, _) occurrence. The equation tables are static and shared by all
 * instances. Per-instance state is the six child slots plus the origin and uniqueness flag handed
 * to the NExpr superclass, so two nodes differ only in their children and origin.
 */
public final class PgenArbTerminalNoLocExpr extends NExpr {
  /**
   * Child indexes follow the concrete syntax order: keyword, '(', te, ',', '_', ')'. Code below
   * reads te both through i_te and through a literal 2 (childDecorated(2),
   * childUndecoratedLazy(2), childInheritedAttributes[2]), so renumbering these constants means
   * changing those literals as well.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_te = 2;
  public static final int i__G_2 = 3;
  public static final int i__G_1 = 4;
  public static final int i__G_0 = 5;
  /**
   * Child names in index order, reported by getChildNames and in reification errors. te is the
   * only child named in the getTypeUnparse signature; the other entries stand for terminal
   * literals there.
   */
  public static final String[] childNames =
      new String[] {"_G_5", "_G_4", "te", "_G_2", "_G_1", "_G_0"};

  /**
   * Declared nonterminal type per child, in index order. The five terminal children have null
   * here; only te, at index 2, names a nonterminal, which is why only its row in
   * childInheritedAttributes is allocated.
   */
  public static final String[] childTypes =
      new String[] {
        null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, null
      };

  /**
   * Number of local attributes on this production, read from Init. It sizes occurs_local and every
   * local* array below. The two locals defined in this class, regex and genRepeatProb, are stored
   * at keys that also come from Init, so those keys must be below this count.
   */
  public static final int num_local_attrs =
      Init
          .count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;

  /**
   * Local attribute names indexed by local key; getNameOfLocalAttr reads entries straight from
   * this array.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by NExpr's attribute numbers. initProductionAttributeDefinitions
   * fills the unparse and freeVars slots; getSynthesized hands back null for any slot it leaves
   * empty.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child. Only row 2, for te, is allocated, in the static block below, which matches
   * isChildDecorable. Rows for the terminal children stay null, so getChildInheritedAttributes
   * returns null for their indexes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

  public static final int[] childInhContextTypeVars =
      new int[] {-1, -1, -1, -1, -1, -1};

  /**
   * The local* arrays are parallel tables, each indexed by a local key from Init and sized by
   * num_local_attrs. The accessor methods after evalForward read them directly, so a key at or
   * above num_local_attrs throws ArrayIndexOutOfBoundsException rather than returning null.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  /**
   * Inherited equations offered to the forward tree, indexed by NExpr inherited-attribute numbers
   * and returned by getForwardInheritedAttributes. No equation in this class stores into it.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  static {
    // Row 2 has to exist before initProductionAttributeDefinitions runs, because that method
    // writes te's grammarName, env and flowEnv equations into it. Java runs this static
    // initializer when the class loads, before any static method of the class can execute, so the
    // order is guaranteed.
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly a Thunk. Its getter
   * replaces it with the forced value, so at any moment some fields may hold thunks and others
   * values, depending on which getters have run.
   */
  private Object childGenArbTerminal;
  private Object childLParen;
  private Object childTe;
  private Object childComma;
  private Object childUnderScore;
  private Object childRParen;

  /**
   * Main constructor; the other three chain to it, filling in null for origin and/or false for
   * isUniqueInvocation. Children are stored unforced, so a child thunk that would fail only fails
   * when something first demands it, not here.
   */
  public PgenArbTerminalNoLocExpr(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object childGenArbTerminal,
      final Object childLParen,
      final Object childTe,
      final Object childComma,
      final Object childUnderScore,
      final Object childRParen) {
    // Origin and uniqueness flag are kept by the NExpr superclass; evalUndecorate reads the origin
    // back as this.origin when rebuilding.
    super(origin, isUniqueInvocation);

    this.childGenArbTerminal = childGenArbTerminal;
    this.childLParen = childLParen;
    this.childTe = childTe;
    this.childComma = childComma;
    this.childUnderScore = childUnderScore;
    this.childRParen = childRParen;
  }

  /**
   * Same as the main constructor with isUniqueInvocation false. evalUndecorate, duplicate and
   * updateOriginInfo all build through this form, so the nodes they return carry false.
   */
  public PgenArbTerminalNoLocExpr(
      final NOriginInfo origin,
      final Object childGenArbTerminal,
      final Object childLParen,
      final Object childTe,
      final Object childComma,
      final Object childUnderScore,
      final Object childRParen) {
    // Delegates with false as the uniqueness flag; all six children pass through untouched and
    // unforced.
    this(
        origin,
        false,
        childGenArbTerminal,
        childLParen,
        childTe,
        childComma,
        childUnderScore,
        childRParen);
  }

  /**
   * Same as the main constructor but with a null origin.
   */
  public PgenArbTerminalNoLocExpr(
      final boolean isUniqueInvocation,
      final Object childGenArbTerminal,
      final Object childLParen,
      final Object childTe,
      final Object childComma,
      final Object childUnderScore,
      final Object childRParen) {
    // Passes null as origin and keeps the caller's uniqueness flag.
    this(
        null,
        isUniqueInvocation,
        childGenArbTerminal,
        childLParen,
        childTe,
        childComma,
        childUnderScore,
        childRParen);
  }

  /**
   * No origin and isUniqueInvocation false; Prodleton.constructDirect builds nodes through this
   * form.
   */
  public PgenArbTerminalNoLocExpr(
      final Object childGenArbTerminal,
      final Object childLParen,
      final Object childTe,
      final Object childComma,
      final Object childUnderScore,
      final Object childRParen) {
    // Chains to the origin-taking form with null, which in turn supplies false for uniqueness.
    this(
        null,
        childGenArbTerminal,
        childLParen,
        childTe,
        childComma,
        childUnderScore,
        childRParen);
  }

  /**
   * Demands the stored child through Util.demand, casts it and writes the result back, so the next
   * call skips forcing and getChildLazy returns the value from then on. A slot holding the wrong
   * type fails here with a ClassCastException, not at construction.
   */
  public final TGenArbTerminal_t getChild__G_5() {
    final TGenArbTerminal_t o =
        (TGenArbTerminal_t) Util.demand(this.childGenArbTerminal);
    // Writing back replaces the thunk in the field, so this node no longer holds the thunk after
    // the first call.
    this.childGenArbTerminal = o;
    return o;
  }

  /**
   * Same force-and-cache pattern as the keyword getter, for the '(' token.
   */
  public final TLParen_t getChild__G_4() {
    final TLParen_t o = (TLParen_t) Util.demand(this.childLParen);
    this.childLParen = o;
    return o;
  }

  /**
   * Returns te undecorated. Equations that need te's synthesized attributes, such as unparse and
   * typerep, read it through the DecoratedNode instead, via context.childDecorated(2). duplicate
   * calls this getter, so duplicating a node forces te.
   */
  public final NTypeExpr getChild_te() {
    final NTypeExpr o = (NTypeExpr) Util.demand(this.childTe);
    this.childTe = o;
    return o;
  }

  /**
   * Force-and-cache for the ',' token between te and the underscore.
   */
  public final TComma_t getChild__G_2() {
    final TComma_t o = (TComma_t) Util.demand(this.childComma);
    this.childComma = o;
    return o;
  }

  /**
   * Force-and-cache for the '_' token. In the forward tree this position becomes the lambda
   * parameter loc, so the result still waits for a Location.
   */
  public final TUnderScore_t getChild__G_1() {
    final TUnderScore_t o = (TUnderScore_t) Util.demand(this.childUnderScore);
    this.childUnderScore = o;
    return o;
  }

  /**
   * Force-and-cache for the closing ')' token.
   */
  public final TRParen_t getChild__G_0() {
    final TRParen_t o = (TRParen_t) Util.demand(this.childRParen);
    this.childRParen = o;
    return o;
  }

  /**
   * Only te is decorable; the five terminal children answer false, and so does any index outside 0
   * to 5 through the default case.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i__G_5:
        return false;
      case i__G_4:
        return false;
      case i_te:
        return true;
      case i__G_2:
        return false;
      case i__G_1:
        return false;
      case i__G_0:
        return false;
      default:
        return false;
    }
  }

  /**
   * Forcing access by index through the typed getters, so calling it also caches the forced child
   * in its field.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_5:
        return this.getChild__G_5();
      case i__G_4:
        return this.getChild__G_4();
      case i_te:
        return this.getChild_te();
      case i__G_2:
        return this.getChild__G_2();
      case i__G_1:
        return this.getChild__G_1();
      case i__G_0:
        return this.getChild__G_0();
      default:
        // An index outside 0 to 5 yields null here instead of throwing, so callers must check for
        // null.
        return null;
    }
  }

  /**
   * Raw slot contents without forcing: a Thunk or a value, depending on whether the matching
   * getter has run. Out-of-range indexes give null. evalUndecorate and updateOriginInfo likewise
   * pass raw slots along without demanding them.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_5:
        return this.childGenArbTerminal;
      case i__G_4:
        return this.childLParen;
      case i_te:
        return this.childTe;
      case i__G_2:
        return this.childComma;
      case i__G_1:
        return this.childUnderScore;
      case i__G_0:
        return this.childRParen;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site in this production; every index, valid or not, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at six, matching childNames, the Factory's use of children[0] to children[5], and the
   * arity check in Prodleton.reify.
   */
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Direct read of the shared table: an index outside NExpr.num_syn_attrs throws, and an attribute
   * without an equation here comes back null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  /**
   * Row of inherited equations for a local key; null for any local without a row.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  /**
   * Row of inherited equations for a child; after static setup only key 2 is non-null.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Rebuilds this production with te taken from the context as a lazy undecorated value for child
   * 2, while the origin and the five terminal children are copied from the stored fields, forced
   * or not. The rebuilt node carries isUniqueInvocation false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    final Node result =
        new PgenArbTerminalNoLocExpr(
            this.origin,
            this.childGenArbTerminal,
            this.childLParen,
            context.childUndecoratedLazy(2),
            this.childComma,
            this.childUnderScore,
            this.childRParen);
    return result;
  }

  /**
   * Always true, so every decoration of this node builds a forward through evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree afresh on each call. Every node in it gets a new construction origin
   * from an OriginContext over this node, and every token sits in a Thunk, so its lexeme and
   * location are built only when that token is demanded. The let branch spells out: let genLexeme
   * :: RandomGen<String> = decorate E with { starProb = p; altCountIn = 0; }.genArbMatch in \loc
   * :: silver:core:Location -> silver:core:map(\lexeme :: String -> terminal(te, lexeme, loc),
   * genLexeme) end.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Without silver:regex in scope, forward to an error; otherwise build the generator expression.
    final Node fwrd =
        (Node) (Pnull.invoke(
            new OriginContext(context.getNode(), null),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              // Guard of the conditional: Pnull tests the list of declarations getAttrDcl finds
              // for the fully qualified name silver:regex:genArbMatch. An empty list selects the
              // PerrorExpr branch; one or more declarations select the Pletp_c branch.
              @Override
              public final Object eval() {
                // env is the Expr's own inherited env, passed lazily through contextInheritedLazy,
                // so it is demanded only when getAttrDcl reads it.
                return
                  PgetAttrDcl.invoke(
                    new OriginContext(context.getNode(), null),
                    new StringCatter("silver:regex:genArbMatch"),
                    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
              }})).booleanValue()
        ? new PerrorExpr(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new ConsCell(
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The error branch's message list holds exactly one entry, built by PerrFromOrigin
                // from this node's decorated context with a fixed message text; ConsCell.nil ends
                // the list.
                @Override
                public final Object eval() {
                  return
                    PerrFromOrigin.invoke(
                      new OriginContext(context.getNode(), null),
                      context,
                      new StringCatter("Generation of arbitrary terminal values requires import of silver:regex"));
                }}),
              ConsCell.nil))
        : new Pletp_c(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new Thunk(new Thunk.Evaluable<Object>() {
              // The let keyword. Like each token below, its lexeme is fixed and its location is
              // PfromMaybe of a fixed Ploc and the Maybe from PgetParsedOriginLocation of the
              // ambient origin: a just location wins, otherwise the fixed Ploc stands. Only the
              // float literal in the starProb equation uses a different fallback.
              @Override
              public final Object eval() {
                return
                  new TLet_kwd(
                    new StringCatter("let"),
                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new Ploc(
                        false,
                        new StringCatter("TerminalGen.sv"),
                        Integer.valueOf(36),
                        Integer.valueOf(6),
                        Integer.valueOf(36),
                        Integer.valueOf(9),
                        Integer.valueOf(1227),
                        Integer.valueOf(1230)),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        // Inner thunk for the Maybe location: PambientOrigin is built with a fresh
                        // construction origin, and PgetParsedOriginLocation reads a parsed
                        // location from it when it has one. Being a thunk, it runs only when the
                        // token's location is demanded.
                        @Override
                        public final Object eval() {
                          return
                            PgetParsedOriginLocation.invoke(
                              new OriginContext(context.getNode(), null),
                              new PambientOrigin(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false));
                        }}))));
              }}),
            new PassignListSingle(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new PassignExpr(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new PnameIdLower(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // The let-bound name genLexeme. The map call at the end of the lambda body
                    // refers to it by the same spelling, so renaming only one of the two spots
                    // would leave the body pointing at an unbound name.
                    @Override
                    public final Object eval() {
                      return
                        new TIdLower_t(
                          new StringCatter("genLexeme"),
                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Ploc(
                              false,
                              new StringCatter("TerminalGen.sv"),
                              Integer.valueOf(36),
                              Integer.valueOf(10),
                              Integer.valueOf(36),
                              Integer.valueOf(19),
                              Integer.valueOf(1231),
                              Integer.valueOf(1240)),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new PambientOrigin(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false));
                              }}))));
                    }})),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // The '::' that begins the binding's type annotation RandomGen<String>,
                  // assembled as PappTypeExpr over a nominal RandomGen and a one-element type
                  // list.
                  @Override
                  public final Object eval() {
                    return
                      new TColonColon_t(
                        new StringCatter("::"),
                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                          new OriginContext(context.getNode(), null),
                          new Ploc(
                            false,
                            new StringCatter("TerminalGen.sv"),
                            Integer.valueOf(36),
                            Integer.valueOf(19),
                            Integer.valueOf(36),
                            Integer.valueOf(21),
                            Integer.valueOf(1240),
                            Integer.valueOf(1242)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                            }}))));
                  }}),
                new PappTypeExpr(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PnominalTypeExpr(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PqNameTypeId(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // RandomGen is written unqualified here, unlike silver:core:Location and
                        // silver:core:map further down, which are spelled out through chains of
                        // PqNameTypeCons and PqNameCons.
                        @Override
                        public final Object eval() {
                          return
                            new TIdUpper_t(
                              new StringCatter("RandomGen"),
                              (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                new OriginContext(context.getNode(), null),
                                new Ploc(
                                  false,
                                  new StringCatter("TerminalGen.sv"),
                                  Integer.valueOf(36),
                                  Integer.valueOf(21),
                                  Integer.valueOf(36),
                                  Integer.valueOf(30),
                                  Integer.valueOf(1242),
                                  Integer.valueOf(1251)),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return
                                      PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                          false));
                                  }}))));
                        }}))),
                  new PbTypeList(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // '<' opening the type-argument list of PbTypeList; PtypeListSingle fills it
                      // with exactly one argument.
                      @Override
                      public final Object eval() {
                        return
                          new TLT_t(
                            new StringCatter("<"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(36),
                                Integer.valueOf(30),
                                Integer.valueOf(36),
                                Integer.valueOf(31),
                                Integer.valueOf(1251),
                                Integer.valueOf(1252)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}),
                    new PtypeListSingle(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PstringTypeExpr(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // The built-in String type is the sole type argument, making the binding
                          // RandomGen<String>. The inner lambda's lexeme parameter is also
                          // declared String, the same element type.
                          @Override
                          public final Object eval() {
                            return
                              new TString_tkwd(
                                new StringCatter("String"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(36),
                                    Integer.valueOf(31),
                                    Integer.valueOf(36),
                                    Integer.valueOf(37),
                                    Integer.valueOf(1252),
                                    Integer.valueOf(1258)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}))),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // '>' closing the type arguments; the '=' and the bound expression follow.
                      @Override
                      public final Object eval() {
                        return
                          new TGT_t(
                            new StringCatter(">"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(36),
                                Integer.valueOf(37),
                                Integer.valueOf(36),
                                Integer.valueOf(38),
                                Integer.valueOf(1258),
                                Integer.valueOf(1259)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // '=' separating the typed name genLexeme from its value, the Paccess built
                  // next.
                  @Override
                  public final Object eval() {
                    return
                      new TEqual_t(
                        new StringCatter("="),
                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                          new OriginContext(context.getNode(), null),
                          new Ploc(
                            false,
                            new StringCatter("TerminalGen.sv"),
                            Integer.valueOf(36),
                            Integer.valueOf(39),
                            Integer.valueOf(36),
                            Integer.valueOf(40),
                            Integer.valueOf(1260),
                            Integer.valueOf(1261)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                            }}))));
                  }}),
                new Paccess(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PdecorateExprWith(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // decorate keyword. The bound value is Paccess over PdecorateExprWith, that
                      // is decorate E with { starProb = ...; altCountIn = 0; }, and then
                      // .genArbMatch is read from the decorated result.
                      @Override
                      public final Object eval() {
                        return
                          new TDecorate_kwd(
                            new StringCatter("decorate"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(37),
                                Integer.valueOf(8),
                                Integer.valueOf(37),
                                Integer.valueOf(16),
                                Integer.valueOf(1270),
                                Integer.valueOf(1278)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // The operand E of decorate. The regex local is demanded decorated, Pnew
                      // turns it back into an undecorated term, Preflect reflects that term into
                      // an AST, and Ptranslate converts the AST into an Expr, so the terminal's
                      // regex appears as literal syntax in the forward. Demanding this thunk is
                      // what triggers the regex local's type lookup, if nothing read it earlier.
                      @Override
                      public final Object eval() {
                        return
                          Ptranslate.invoke(
                            new OriginContext(context.getNode(), null),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              // Preflect receives the undecorated regex lazily, as the Thunk
                              // below.
                              @Override
                              public final Object eval() {
                                return
                                  Preflect.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      // localDecoratedLazy supplies the regex local in decorated
                                      // form; Pnew on it yields the undecorated NRegex that
                                      // Preflect reflects.
                                      @Override
                                      public final Object eval() {
                                        return
                                          Util.uncheckedCast(Pnew.invoke(
                                            new OriginContext(context.getNode(), null),
                                            context.localDecoratedLazy(
                                              Init.silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr)));
                                      }}));
                              }}));
                      }}),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // 'with' keyword; after it come '{', the two inherited equations as a
                      // PexprInhsCons list, and '}'.
                      @Override
                      public final Object eval() {
                        return
                          new TWith_kwd(
                            new StringCatter("with"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(37),
                                Integer.valueOf(55),
                                Integer.valueOf(37),
                                Integer.valueOf(59),
                                Integer.valueOf(1317),
                                Integer.valueOf(1321)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // '{' opening the equation list, closed by the '}' token after altCountIn.
                      @Override
                      public final Object eval() {
                        return
                          new TLCurly_t(
                            new StringCatter("{"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(37),
                                Integer.valueOf(60),
                                Integer.valueOf(37),
                                Integer.valueOf(61),
                                Integer.valueOf(1322),
                                Integer.valueOf(1323)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}),
                    new PexprInhsCons(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PexprInh(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PexprLhsExpr(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new PqNameAttrOccur(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new PqNameId(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new PnameIdLower(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false,
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  // Left side of the first equation, starProb, written as a plain
                                  // name through PqNameAttrOccur and PexprLhsExpr.
                                  @Override
                                  public final Object eval() {
                                    return
                                      new TIdLower_t(
                                        new StringCatter("starProb"),
                                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new Ploc(
                                            false,
                                            new StringCatter("TerminalGen.sv"),
                                            Integer.valueOf(38),
                                            Integer.valueOf(10),
                                            Integer.valueOf(38),
                                            Integer.valueOf(18),
                                            Integer.valueOf(1334),
                                            Integer.valueOf(1342)),
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return
                                                PgetParsedOriginLocation.invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new PambientOrigin(
                                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                    false));
                                            }}))));
                                  }}))))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // '=' of the starProb equation.
                          @Override
                          public final Object eval() {
                            return
                              new TEqual_t(
                                new StringCatter("="),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(38),
                                    Integer.valueOf(19),
                                    Integer.valueOf(38),
                                    Integer.valueOf(20),
                                    Integer.valueOf(1343),
                                    Integer.valueOf(1344)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}),
                        new PfloatConst(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // The starProb value as a float literal whose lexeme is toString of
                            // the genRepeatProb local, demanded as-is: the 0.75 default gives the
                            // text 0.75, and a declared probability of 0.5 gives 0.5. Its location
                            // falls back to PbogusLoc rather than a fixed Ploc, unlike every other
                            // token here.
                            @Override
                            public final Object eval() {
                              return
                                new TFloat_t(
                                  (StringCatter)new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Object[] { context.localAsIsLazy(
                                      Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr) },
                                    null),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      // Fallback location for the float literal, used when the
                                      // ambient origin carries no parsed location.
                                      @Override
                                      public final Object eval() {
                                        return
                                          PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                      }}),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      // Same ambient-origin lookup as the other tokens; only the
                                      // fallback differs.
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // ';' ending the starProb equation; PexprInh takes it as its last part.
                          @Override
                          public final Object eval() {
                            return
                              new TSemi_t(
                                new StringCatter(";"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(38),
                                    Integer.valueOf(82),
                                    Integer.valueOf(38),
                                    Integer.valueOf(83),
                                    Integer.valueOf(1406),
                                    Integer.valueOf(1407)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }})),
                      new PexprInhsOne(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PexprInh(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new PexprLhsExpr(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new PqNameAttrOccur(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new PqNameId(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false,
                                new PnameIdLower(
                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                  false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    // Second and final equation, altCountIn = 0, carried by
                                    // PexprInhsOne so it closes the list that PexprInhsCons opened
                                    // with starProb.
                                    @Override
                                    public final Object eval() {
                                      return
                                        new TIdLower_t(
                                          new StringCatter("altCountIn"),
                                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new Ploc(
                                              false,
                                              new StringCatter("TerminalGen.sv"),
                                              Integer.valueOf(39),
                                              Integer.valueOf(10),
                                              Integer.valueOf(39),
                                              Integer.valueOf(20),
                                              Integer.valueOf(1418),
                                              Integer.valueOf(1428)),
                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return
                                                  PgetParsedOriginLocation.invoke(
                                                    new OriginContext(context.getNode(), null),
                                                    new PambientOrigin(
                                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                      false));
                                              }}))));
                                    }}))))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // '=' of the altCountIn equation.
                            @Override
                            public final Object eval() {
                              return
                                new TEqual_t(
                                  new StringCatter("="),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(39),
                                      Integer.valueOf(21),
                                      Integer.valueOf(39),
                                      Integer.valueOf(22),
                                      Integer.valueOf(1429),
                                      Integer.valueOf(1430)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}),
                          new PintConst(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // Integer literal 0 for altCountIn; unlike starProb, its lexeme is
                              // fixed rather than computed from a local.
                              @Override
                              public final Object eval() {
                                return
                                  new TInt_t(
                                    new StringCatter("0"),
                                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new Ploc(
                                        false,
                                        new StringCatter("TerminalGen.sv"),
                                        Integer.valueOf(39),
                                        Integer.valueOf(23),
                                        Integer.valueOf(39),
                                        Integer.valueOf(24),
                                        Integer.valueOf(1431),
                                        Integer.valueOf(1432)),
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                            PgetParsedOriginLocation.invoke(
                                              new OriginContext(context.getNode(), null),
                                              new PambientOrigin(
                                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                false));
                                        }}))));
                              }})),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // ';' ending the altCountIn equation.
                            @Override
                            public final Object eval() {
                              return
                                new TSemi_t(
                                  new StringCatter(";"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(39),
                                      Integer.valueOf(24),
                                      Integer.valueOf(39),
                                      Integer.valueOf(25),
                                      Integer.valueOf(1432),
                                      Integer.valueOf(1433)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})))),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // '}' closing the decorate's equation list.
                      @Override
                      public final Object eval() {
                        return
                          new TRCurly_t(
                            new StringCatter("}"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(40),
                                Integer.valueOf(8),
                                Integer.valueOf(40),
                                Integer.valueOf(9),
                                Integer.valueOf(1442),
                                Integer.valueOf(1443)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }})),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // '.' of the Paccess: everything before it is the decorated regex expression,
                    // and the name after it is the attribute read from that expression.
                    @Override
                    public final Object eval() {
                      return
                        new TDot_t(
                          new StringCatter("."),
                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Ploc(
                              false,
                              new StringCatter("TerminalGen.sv"),
                              Integer.valueOf(40),
                              Integer.valueOf(9),
                              Integer.valueOf(40),
                              Integer.valueOf(10),
                              Integer.valueOf(1443),
                              Integer.valueOf(1444)),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new PambientOrigin(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false));
                              }}))));
                    }}),
                  new PqNameAttrOccur(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PqNameId(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PnameIdLower(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // genArbMatch is written unqualified here, while the guard at the top of
                          // evalForward looks it up as silver:regex:genArbMatch; the guard and
                          // this name have to change together.
                          @Override
                          public final Object eval() {
                            return
                              new TIdLower_t(
                                new StringCatter("genArbMatch"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(40),
                                    Integer.valueOf(10),
                                    Integer.valueOf(40),
                                    Integer.valueOf(21),
                                    Integer.valueOf(1444),
                                    Integer.valueOf(1455)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}))))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              // 'in' keyword; the let body after it is an outer lambda.
              @Override
              public final Object eval() {
                return
                  new TIn_kwd(
                    new StringCatter("in"),
                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new Ploc(
                        false,
                        new StringCatter("TerminalGen.sv"),
                        Integer.valueOf(41),
                        Integer.valueOf(6),
                        Integer.valueOf(41),
                        Integer.valueOf(8),
                        Integer.valueOf(1462),
                        Integer.valueOf(1464)),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return
                            PgetParsedOriginLocation.invoke(
                              new OriginContext(context.getNode(), null),
                              new PambientOrigin(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false));
                        }}))));
              }}),
            new Plambda_c(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new Thunk(new Thunk.Evaluable<Object>() {
                // Start of the let body, an outer lambda with the single parameter loc. Leaving
                // loc as a parameter makes the result a function of a Location, matching the '_'
                // position in genArbTerminal(te, _).
                @Override
                public final Object eval() {
                  return
                    new TLambda_kwd(
                      new StringCatter("\\"),
                      (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                        new OriginContext(context.getNode(), null),
                        new Ploc(
                          false,
                          new StringCatter("TerminalGen.sv"),
                          Integer.valueOf(41),
                          Integer.valueOf(9),
                          Integer.valueOf(41),
                          Integer.valueOf(10),
                          Integer.valueOf(1465),
                          Integer.valueOf(1466)),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(
                                new OriginContext(context.getNode(), null),
                                new PambientOrigin(
                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                  false));
                          }}))));
                }}),
              new PlambdaRHSCons(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new PlambdaRHSElemIdTy(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PnameIdLower(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // Parameter name loc; the terminal construction inside the inner lambda
                      // reads it by this spelling as its third argument.
                      @Override
                      public final Object eval() {
                        return
                          new TIdLower_t(
                            new StringCatter("loc"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(41),
                                Integer.valueOf(11),
                                Integer.valueOf(41),
                                Integer.valueOf(14),
                                Integer.valueOf(1467),
                                Integer.valueOf(1470)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }})),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // '::' of loc's type annotation.
                    @Override
                    public final Object eval() {
                      return
                        new TColonColon_t(
                          new StringCatter("::"),
                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Ploc(
                              false,
                              new StringCatter("TerminalGen.sv"),
                              Integer.valueOf(41),
                              Integer.valueOf(14),
                              Integer.valueOf(41),
                              Integer.valueOf(16),
                              Integer.valueOf(1470),
                              Integer.valueOf(1472)),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new PambientOrigin(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false));
                              }}))));
                    }}),
                  new PnominalTypeExpr(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PqNameTypeCons(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PnameIdLower(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // Start of loc's type silver:core:Location, fully qualified:
                          // PqNameTypeCons for silver, then for core, ending in PqNameTypeId
                          // Location.
                          @Override
                          public final Object eval() {
                            return
                              new TIdLower_t(
                                new StringCatter("silver"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(41),
                                    Integer.valueOf(16),
                                    Integer.valueOf(41),
                                    Integer.valueOf(22),
                                    Integer.valueOf(1472),
                                    Integer.valueOf(1478)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }})),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // ':' after silver in the qualified type name.
                        @Override
                        public final Object eval() {
                          return
                            new TColon_t(
                              new StringCatter(":"),
                              (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                new OriginContext(context.getNode(), null),
                                new Ploc(
                                  false,
                                  new StringCatter("TerminalGen.sv"),
                                  Integer.valueOf(41),
                                  Integer.valueOf(22),
                                  Integer.valueOf(41),
                                  Integer.valueOf(23),
                                  Integer.valueOf(1478),
                                  Integer.valueOf(1479)),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return
                                      PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                          false));
                                  }}))));
                        }}),
                      new PqNameTypeCons(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // core segment of the qualified type name.
                            @Override
                            public final Object eval() {
                              return
                                new TIdLower_t(
                                  new StringCatter("core"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(23),
                                      Integer.valueOf(41),
                                      Integer.valueOf(27),
                                      Integer.valueOf(1479),
                                      Integer.valueOf(1483)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              new TColon_t(
                                new StringCatter(":"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(41),
                                    Integer.valueOf(27),
                                    Integer.valueOf(41),
                                    Integer.valueOf(28),
                                    Integer.valueOf(1483),
                                    Integer.valueOf(1484)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}),
                        new PqNameTypeId(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Final segment Location; PqNameTypeId ends the qualified-type chain.
                            @Override
                            public final Object eval() {
                              return
                                new TIdUpper_t(
                                  new StringCatter("Location"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(28),
                                      Integer.valueOf(41),
                                      Integer.valueOf(36),
                                      Integer.valueOf(1484),
                                      Integer.valueOf(1492)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})))))),
                new PlambdaRHSNil(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false)),
              new Thunk(new Thunk.Evaluable<Object>() {
                // '->' separating the outer lambda's parameter list from its body, the map
                // application.
                @Override
                public final Object eval() {
                  return
                    new TArrow_t(
                      new StringCatter("->"),
                      (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                        new OriginContext(context.getNode(), null),
                        new Ploc(
                          false,
                          new StringCatter("TerminalGen.sv"),
                          Integer.valueOf(41),
                          Integer.valueOf(37),
                          Integer.valueOf(41),
                          Integer.valueOf(39),
                          Integer.valueOf(1493),
                          Integer.valueOf(1495)),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(
                                new OriginContext(context.getNode(), null),
                                new PambientOrigin(
                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                  false));
                          }}))));
                }}),
              new PapplicationExpr(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new PbaseExpr(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PqNameCons(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PnameIdLower(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // Function being applied, silver:core:map, fully qualified through
                        // PqNameCons for silver and core, ending in PqNameId map.
                        @Override
                        public final Object eval() {
                          return
                            new TIdLower_t(
                              new StringCatter("silver"),
                              (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                new OriginContext(context.getNode(), null),
                                new Ploc(
                                  false,
                                  new StringCatter("TerminalGen.sv"),
                                  Integer.valueOf(41),
                                  Integer.valueOf(40),
                                  Integer.valueOf(41),
                                  Integer.valueOf(46),
                                  Integer.valueOf(1496),
                                  Integer.valueOf(1502)),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return
                                      PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                          false));
                                  }}))));
                        }})),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                          new TColon_t(
                            new StringCatter(":"),
                            (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                              new OriginContext(context.getNode(), null),
                              new Ploc(
                                false,
                                new StringCatter("TerminalGen.sv"),
                                Integer.valueOf(41),
                                Integer.valueOf(46),
                                Integer.valueOf(41),
                                Integer.valueOf(47),
                                Integer.valueOf(1502),
                                Integer.valueOf(1503)),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                    PgetParsedOriginLocation.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new PambientOrigin(
                                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false));
                                }}))));
                      }}),
                    new PqNameCons(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PnameIdLower(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // core segment of silver:core:map.
                          @Override
                          public final Object eval() {
                            return
                              new TIdLower_t(
                                new StringCatter("core"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(41),
                                    Integer.valueOf(47),
                                    Integer.valueOf(41),
                                    Integer.valueOf(51),
                                    Integer.valueOf(1503),
                                    Integer.valueOf(1507)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }})),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return
                            new TColon_t(
                              new StringCatter(":"),
                              (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                new OriginContext(context.getNode(), null),
                                new Ploc(
                                  false,
                                  new StringCatter("TerminalGen.sv"),
                                  Integer.valueOf(41),
                                  Integer.valueOf(51),
                                  Integer.valueOf(41),
                                  Integer.valueOf(52),
                                  Integer.valueOf(1507),
                                  Integer.valueOf(1508)),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return
                                      PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                          false));
                                  }}))));
                        }}),
                      new PqNameId(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Final segment map.
                            @Override
                            public final Object eval() {
                              return
                                new TIdLower_t(
                                  new StringCatter("map"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(52),
                                      Integer.valueOf(41),
                                      Integer.valueOf(55),
                                      Integer.valueOf(1508),
                                      Integer.valueOf(1511)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})))))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // '(' opening map's argument list: the inner lambda, a comma, then genLexeme.
                  @Override
                  public final Object eval() {
                    return
                      new TLParen_t(
                        new StringCatter("("),
                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                          new OriginContext(context.getNode(), null),
                          new Ploc(
                            false,
                            new StringCatter("TerminalGen.sv"),
                            Integer.valueOf(41),
                            Integer.valueOf(55),
                            Integer.valueOf(41),
                            Integer.valueOf(56),
                            Integer.valueOf(1511),
                            Integer.valueOf(1512)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                            }}))));
                  }}),
                new PsnocAppExprs(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PoneAppExprs(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PpresentAppExpr(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new Plambda_c(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // First map argument: an inner lambda from lexeme::String to a terminal
                          // value. PoneAppExprs holds it, and PsnocAppExprs appends genLexeme
                          // after a comma as the second argument.
                          @Override
                          public final Object eval() {
                            return
                              new TLambda_kwd(
                                new StringCatter("\\"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(41),
                                    Integer.valueOf(56),
                                    Integer.valueOf(41),
                                    Integer.valueOf(57),
                                    Integer.valueOf(1512),
                                    Integer.valueOf(1513)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}),
                        new PlambdaRHSCons(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new PlambdaRHSElemIdTy(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new PnameIdLower(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Parameter lexeme, read by the terminal construction as its
                                // second argument.
                                @Override
                                public final Object eval() {
                                  return
                                    new TIdLower_t(
                                      new StringCatter("lexeme"),
                                      (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new Ploc(
                                          false,
                                          new StringCatter("TerminalGen.sv"),
                                          Integer.valueOf(41),
                                          Integer.valueOf(58),
                                          Integer.valueOf(41),
                                          Integer.valueOf(64),
                                          Integer.valueOf(1514),
                                          Integer.valueOf(1520)),
                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return
                                              PgetParsedOriginLocation.invoke(
                                                new OriginContext(context.getNode(), null),
                                                new PambientOrigin(
                                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                  false));
                                          }}))));
                                }})),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // '::' of lexeme's type annotation.
                              @Override
                              public final Object eval() {
                                return
                                  new TColonColon_t(
                                    new StringCatter("::"),
                                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new Ploc(
                                        false,
                                        new StringCatter("TerminalGen.sv"),
                                        Integer.valueOf(41),
                                        Integer.valueOf(64),
                                        Integer.valueOf(41),
                                        Integer.valueOf(66),
                                        Integer.valueOf(1520),
                                        Integer.valueOf(1522)),
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                            PgetParsedOriginLocation.invoke(
                                              new OriginContext(context.getNode(), null),
                                              new PambientOrigin(
                                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                false));
                                        }}))));
                              }}),
                            new PstringTypeExpr(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // lexeme is declared String, the same type as the argument of
                                // RandomGen<String> in the let binding.
                                @Override
                                public final Object eval() {
                                  return
                                    new TString_tkwd(
                                      new StringCatter("String"),
                                      (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new Ploc(
                                          false,
                                          new StringCatter("TerminalGen.sv"),
                                          Integer.valueOf(41),
                                          Integer.valueOf(66),
                                          Integer.valueOf(41),
                                          Integer.valueOf(72),
                                          Integer.valueOf(1522),
                                          Integer.valueOf(1528)),
                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return
                                              PgetParsedOriginLocation.invoke(
                                                new OriginContext(context.getNode(), null),
                                                new PambientOrigin(
                                                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                  false));
                                          }}))));
                                }}))),
                          new PlambdaRHSNil(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false)),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // '->' of the inner lambda; its body is the terminal construction.
                          @Override
                          public final Object eval() {
                            return
                              new TArrow_t(
                                new StringCatter("->"),
                                (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Ploc(
                                    false,
                                    new StringCatter("TerminalGen.sv"),
                                    Integer.valueOf(41),
                                    Integer.valueOf(73),
                                    Integer.valueOf(41),
                                    Integer.valueOf(75),
                                    Integer.valueOf(1529),
                                    Integer.valueOf(1531)),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return
                                        PgetParsedOriginLocation.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new PambientOrigin(
                                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false));
                                    }}))));
                          }}),
                        new PterminalConstructor(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // terminal keyword; the body is terminal(te, lexeme, loc), building a
                            // terminal of te's type from the lexeme and the outer lambda's
                            // location.
                            @Override
                            public final Object eval() {
                              return
                                new TTerminal_kwd(
                                  new StringCatter("terminal"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(76),
                                      Integer.valueOf(41),
                                      Integer.valueOf(84),
                                      Integer.valueOf(1532),
                                      Integer.valueOf(1540)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // '(' after terminal. The next argument is te itself, passed as
                            // Thunk.transformUndecorate over the decorated child, so the forward
                            // receives te undecorated.
                            @Override
                            public final Object eval() {
                              return
                                new TLParen_t(
                                  new StringCatter("("),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(84),
                                      Integer.valueOf(41),
                                      Integer.valueOf(85),
                                      Integer.valueOf(1540),
                                      Integer.valueOf(1541)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}),
                          Thunk.transformUndecorate(
                            context.childDecoratedLazy(i_te)),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // ',' between te and lexeme in the terminal arguments.
                            @Override
                            public final Object eval() {
                              return
                                new TComma_t(
                                  new StringCatter(","),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(98),
                                      Integer.valueOf(41),
                                      Integer.valueOf(99),
                                      Integer.valueOf(1554),
                                      Integer.valueOf(1555)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}),
                          new PbaseExpr(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new PqNameId(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new PnameIdLower(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false,
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  // Reference to the inner parameter lexeme.
                                  @Override
                                  public final Object eval() {
                                    return
                                      new TIdLower_t(
                                        new StringCatter("lexeme"),
                                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new Ploc(
                                            false,
                                            new StringCatter("TerminalGen.sv"),
                                            Integer.valueOf(41),
                                            Integer.valueOf(100),
                                            Integer.valueOf(41),
                                            Integer.valueOf(106),
                                            Integer.valueOf(1556),
                                            Integer.valueOf(1562)),
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return
                                                PgetParsedOriginLocation.invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new PambientOrigin(
                                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                    false));
                                            }}))));
                                  }})))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // ',' between lexeme and loc.
                            @Override
                            public final Object eval() {
                              return
                                new TComma_t(
                                  new StringCatter(","),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(106),
                                      Integer.valueOf(41),
                                      Integer.valueOf(107),
                                      Integer.valueOf(1562),
                                      Integer.valueOf(1563)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}),
                          new PbaseExpr(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false,
                            new PqNameId(
                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false,
                              new PnameIdLower(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false,
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  // Reference to the outer parameter loc, which the inner lambda
                                  // captures from the enclosing lambda.
                                  @Override
                                  public final Object eval() {
                                    return
                                      new TIdLower_t(
                                        new StringCatter("loc"),
                                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                          new OriginContext(context.getNode(), null),
                                          new Ploc(
                                            false,
                                            new StringCatter("TerminalGen.sv"),
                                            Integer.valueOf(41),
                                            Integer.valueOf(108),
                                            Integer.valueOf(41),
                                            Integer.valueOf(111),
                                            Integer.valueOf(1564),
                                            Integer.valueOf(1567)),
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return
                                                PgetParsedOriginLocation.invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new PambientOrigin(
                                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                    false));
                                            }}))));
                                  }})))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // ')' closing terminal(...).
                            @Override
                            public final Object eval() {
                              return
                                new TRParen_t(
                                  new StringCatter(")"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(111),
                                      Integer.valueOf(41),
                                      Integer.valueOf(112),
                                      Integer.valueOf(1567),
                                      Integer.valueOf(1568)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }}))))),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // ',' separating map's two arguments.
                    @Override
                    public final Object eval() {
                      return
                        new TComma_t(
                          new StringCatter(","),
                          (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Ploc(
                              false,
                              new StringCatter("TerminalGen.sv"),
                              Integer.valueOf(41),
                              Integer.valueOf(112),
                              Integer.valueOf(41),
                              Integer.valueOf(113),
                              Integer.valueOf(1568),
                              Integer.valueOf(1569)),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new PambientOrigin(
                                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                      false));
                              }}))));
                    }}),
                  new PpresentAppExpr(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PbaseExpr(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false,
                      new PqNameId(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(
                          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Second map argument, the let-bound genLexeme, spelled exactly as in
                            // the binding.
                            @Override
                            public final Object eval() {
                              return
                                new TIdLower_t(
                                  new StringCatter("genLexeme"),
                                  (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new Ploc(
                                      false,
                                      new StringCatter("TerminalGen.sv"),
                                      Integer.valueOf(41),
                                      Integer.valueOf(114),
                                      Integer.valueOf(41),
                                      Integer.valueOf(123),
                                      Integer.valueOf(1570),
                                      Integer.valueOf(1579)),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return
                                          PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                              false));
                                      }}))));
                            }})))))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // ')' closing map's argument list.
                  @Override
                  public final Object eval() {
                    return
                      new TRParen_t(
                        new StringCatter(")"),
                        (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                          new OriginContext(context.getNode(), null),
                          new Ploc(
                            false,
                            new StringCatter("TerminalGen.sv"),
                            Integer.valueOf(41),
                            Integer.valueOf(123),
                            Integer.valueOf(41),
                            Integer.valueOf(124),
                            Integer.valueOf(1579),
                            Integer.valueOf(1580)),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(
                                  new OriginContext(context.getNode(), null),
                                  new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                            }}))));
                  }}))),
            new Thunk(new Thunk.Evaluable<Object>() {
              // end keyword closing the let.
              @Override
              public final Object eval() {
                return
                  new TEnd_kwd(
                    new StringCatter("end"),
                    (NLocation)Util.uncheckedCast(PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new Ploc(
                        false,
                        new StringCatter("TerminalGen.sv"),
                        Integer.valueOf(42),
                        Integer.valueOf(6),
                        Integer.valueOf(42),
                        Integer.valueOf(9),
                        Integer.valueOf(1587),
                        Integer.valueOf(1590)),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return
                            PgetParsedOriginLocation.invoke(
                              new OriginContext(context.getNode(), null),
                              new PambientOrigin(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                false));
                        }}))));
              }}))).duplicateForForwarding(
        context.getNode(), "TerminalGen.sv:33:4");

    // Whichever branch the guard chose, error or let, has gone through duplicateForForwarding with
    // this node and a fixed position note; that result is the forward.
    return fwrd;
  }

  /**
   * Shared table of inherited equations for the forward.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  /**
   * Whether a local is a forward, by local key.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  /**
   * Whether a local is decorable, by local key.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }

  /**
   * Equation for a local by key; the regex and genRepeatProb entries are the ones this class sets.
   */
  @Override
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  /**
   * Decoration site for a local, by key.
   */
  @Override
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  /**
   * The same Init count that sized the local tables.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name of a local by index, read from occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  /**
   * Full production name; Factory.toString and Prodleton.getName return the same string.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
  }

  /**
   * Copy with new origin info. With a redex, PoriginAndRedexOriginInfo records both this node and
   * the redex, with notes given in both note positions; without one, PoriginOriginInfo records
   * only this node. te is duplicated recursively with a null redex and the same notes; the
   * terminal children are passed on as stored.
   */
  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NExpr result;
    final NOriginInfo oi;

    // A redex is present: both nodes go into the origin info.
    if (redex != null) {
      oi =
          new PoriginAndRedexOriginInfo(
              this,
              redex,
              notes,
              true,
              notes,
              OriginsUtil.SET_AT_NEW_OIT);
    } else {
      // No redex: the origin refers only to this node.
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_te forces te before duplicating it, so duplicate never works on a thunk.
    result =
        new PgenArbTerminalNoLocExpr(
            oi,
            this.childGenArbTerminal,
            this.childLParen,
            this.getChild_te().duplicate(null, notes),
            this.childComma,
            this.childUnderScore,
            this.childRParen);

    return result;
  }

  /**
   * Shallow rebuild with new origin info: every child slot, forced or not, is passed through
   * unchanged and nothing is demanded.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PgenArbTerminalNoLocExpr(
        oi,
        this.childGenArbTerminal,
        this.childLParen,
        this.childTe,
        this.childComma,
        this.childUnderScore,
        this.childRParen);
  }

  /**
   * Always Expr; the production has no type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep(
        "silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static equation tables shared by every instance. It depends on the static block
   * having created childInheritedAttributes[2]. In the freeVars step, the collection slot has to
   * exist before setBase is called on it.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is "genArbTerminal(" followed by te's unparse and ", _)". Example: te unparsing as
    // Id_t gives genArbTerminal(Id_t, _). te's text comes from the decorated child 2, which gets
    // the inherited attributes set just below.
    PgenArbTerminalNoLocExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The nested StringCatter joins left to right: the prefix, then te's text with ", _)"
        // appended.
        return new StringCatter(
              new StringCatter("genArbTerminal("),
              new StringCatter(
                  (StringCatter)
                    context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                  new StringCatter(", _)")));
      }

      // Fixed Ploc reported as this equation's definition point.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(18),
          Integer.valueOf(16),
          Integer.valueOf(18),
          Integer.valueOf(51),

          Integer.valueOf(622),
          Integer.valueOf(657)
        );
      }
    };
    // te inherits this Expr's grammarName unchanged.
    PgenArbTerminalNoLocExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return
          context.inherited(
              silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr)
          ;
      }

      // The three inherited equations for te report the same span.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(19),
          Integer.valueOf(2),
          Integer.valueOf(19),
          Integer.valueOf(48),

          Integer.valueOf(661),
          Integer.valueOf(707)
        );
      }
    };
    // te inherits this Expr's env unchanged. The two locals pass that same env to PgetTypeDcl, so
    // te's type and the declaration lookup see one scope.
    PgenArbTerminalNoLocExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return
          context.inherited(
              silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)
          ;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(19),
          Integer.valueOf(2),
          Integer.valueOf(19),
          Integer.valueOf(48),

          Integer.valueOf(661),
          Integer.valueOf(707)
        );
      }
    };
    // te inherits flowEnv unchanged from this Expr.
    PgenArbTerminalNoLocExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return
          context.inherited(
              silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr)
          ;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(19),
          Integer.valueOf(2),
          Integer.valueOf(19),
          Integer.valueOf(48),

          Integer.valueOf(661),
          Integer.valueOf(707)
        );
      }
    };
    // freeVars is a collection attribute. The CAfreeVars slot is created only if the table entry
    // is still null, so an entry created earlier is kept and only its base is set here.
    if ((PgenArbTerminalNoLocExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)) {
      PgenArbTerminalNoLocExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)PgenArbTerminalNoLocExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(
      new Lazy() {
        // Base value: the empty set from the tree-set Monoid with Ord String, so this production
        // contributes no free variables of its own and te's type is not searched.
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;

          return
            Util.uncheckedCast(
            (new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String())).
              getMember_mempty())
            ;
        }

        // Fixed Ploc for the freeVars base; its source span differs from the other equations'.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(
            "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/Expr.sv",
            Integer.valueOf(61),
            Integer.valueOf(0),
            Integer.valueOf(61),
            Integer.valueOf(44),

            Integer.valueOf(3070),
            Integer.valueOf(3114)
          );
        }
      });
    // The regex of the terminal named by te; falls back to the empty regex when no terminal declaration is found.
    PgenArbTerminalNoLocExpr.localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_21_8_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {
      // Result of the whole match, computed when the local is first demanded; within this class
      // only evalForward's decorate operand demands it.
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The Thunk is built and forced in the same expression, so the local's value is the NRegex
        // itself, not a deferred one.
        return
          new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
            @Override
            public final NRegex eval() {
              // Lookup key: te's typerep, copied with attrAccessCopy, decorated with no inherited
              // attributes and asked for typeName. That name and the Expr's env go to PgetTypeDcl,
              // which returns a list of type declarations that may be empty.
              final Thunk<ConsCell> matchExpr =
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      // PgetTypeDcl gets the name as a Thunk and env lazily, so neither is
                      // computed until the lookup reads it.
                      return
                        PgetTypeDcl.invoke(
                            new OriginContext(context.getNode(), null),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // The copy is decorated with null inherited attributes before
                                // typeName is read, so the original typerep from te is not
                                // decorated here.
                                return
                                  ((Decorable)new OriginContext(
                                      context.getNode(), null).attrAccessCopy(
                                    (NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).
                                    decorate(context, (Lazy[])null, (Lazy)null).
                                    synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type)
                                  ;
                              }}),
                      context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
                    }});
              return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                  @Override
                  public final NRegex eval() {
                    // Common failure path: an empty list, a head that never reaches a PtermDcl and
                    // every deeper failure delegate outward to this one.
                    final Thunk<NRegex> matchFail1 =
                        new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                          @Override
                          public final NRegex eval() {
                            return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                @Override
                                public final NRegex eval() {
                                  new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                      @Override
                                      public final NRegex eval() {
                                        return
                                          Util.<NRegex>uncheckedCast(
                                            Perror.invoke(
                                              new OriginContext(context.getNode(), null),
                                              new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:22:4\n")));
                                      }});
                                  // The fallback value: an empty regex built with a fresh
                                  // construction origin.
                                  return new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                                }}).eval();
                          }});
                    // Matches the declaration list: a cons cell continues with its head, and nil
                    // goes straight to matchFail1. Only the head declaration is examined.
                    return new PatternLazy<ConsCell, NRegex>() {
                           @Override
                           public final NRegex eval(
                               final DecoratedNode context,
                               ConsCell scrutineeIter) {
                             final ConsCell scrutinee = scrutineeIter;

                             // Non-empty list: head and tail are bound lazily.
                             if (scrutineeIter.nil() != true) {
                               // The head declaration, taken lazily; it is decorated with no
                               // inherited attributes before the inner match runs on it.
                               final Thunk<NTypeDclInfo> tmpPv =
                                   new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
                                     @Override
                                     public final NTypeDclInfo eval() {
                                       return
                                         (NTypeDclInfo)scrutinee.head();
                                     }});
                               new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                     @Override
                                     public final ConsCell eval() {
                                       return
                                         scrutinee.tail();
                                     }});
                               // The inner match runs in a thunk forced at once.
                               return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                   @Override
                                   public final NRegex eval() {
                                     // A failed inner match delegates to matchFail1.
                                     final Thunk<NRegex> matchFail2 =
                                         new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                           @Override
                                           public final NRegex eval() {
                                             return (NRegex)matchFail1.eval();
                                           }});
                                     // Inner match on the decorated head declaration, driven by
                                     // the loop below.
                                     return new PatternLazy<DecoratedNode, NRegex>() {
                                            @Override
                                            public final NRegex eval(
                                                final DecoratedNode context,
                                                DecoratedNode scrutineeIter) {

                                              // Walks the head declaration's forward chain. A
                                              // PtermDcl at any step is a match; a node without a
                                              // forward ends the walk and falls to matchFail2.
                                              // Example: a declaration that is not a PtermDcl but
                                              // forwards to one matches on the second pass.
                                              for (;;) {
                                                {
                                                  final DecoratedNode scrutinee = scrutineeIter;
                                                  // Terminal declaration found: child 1, taken
                                                  // decorated, is the terminal's regex.
                                                  if ((scrutineeIter.getNode() instanceof PtermDcl) == true) {
                                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return
                                                              (StringCatter)scrutinee.childAsIs(0);
                                                          }});
                                                    // Child 1 of PtermDcl, demanded decorated only when
                                                    // the result is needed.
                                                    final Thunk<DecoratedNode> r =
                                                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return
                                                              scrutinee.childDecorated(1);
                                                          }});
                                                    new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            return
                                                              (NMaybe)scrutinee.childAsIs(2);
                                                          }});
                                                    new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            return
                                                              (NMaybe)scrutinee.childAsIs(3);
                                                          }});
                                                    return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                        @Override
                                                        public final NRegex eval() {
                                                          // matchFail3 through matchFail6 below each delegate
                                                          // one level outward, so a failure at any depth still
                                                          // ends at the empty regex.
                                                          final Thunk<NRegex> matchFail3 =
                                                              new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                @Override
                                                                public final NRegex eval() {
                                                                  return (NRegex)matchFail2.eval();
                                                                }});
                                                          return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                              @Override
                                                              public final NRegex eval() {
                                                                final Thunk<NRegex> matchFail4 =
                                                                    new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                      @Override
                                                                      public final NRegex eval() {
                                                                        return (NRegex)matchFail3.eval();
                                                                      }});
                                                                return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                    @Override
                                                                    public final NRegex eval() {
                                                                      final Thunk<NRegex> matchFail5 =
                                                                          new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                            @Override
                                                                            public final NRegex eval() {
                                                                              return (NRegex)matchFail4.eval();
                                                                            }});
                                                                      return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                          @Override
                                                                          public final NRegex eval() {
                                                                            final Thunk<NRegex> matchFail6 =
                                                                                new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                                  @Override
                                                                                  public final NRegex eval() {
                                                                                    return (NRegex)matchFail5.eval();
                                                                                  }});
                                                                            return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                                @Override
                                                                                public final NRegex eval() {
                                                                                  new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                                      @Override
                                                                                      public final NRegex eval() {
                                                                                        return (NRegex)matchFail6.eval();
                                                                                      }});
                                                                                  return (NRegex)new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
                                                                                      @Override
                                                                                      public final NRegex eval() {
                                                                                        // The regex child is read decorated and returned
                                                                                        // undecorated, so the local's value is a plain
                                                                                        // NRegex term.
                                                                                        final Thunk<DecoratedNode> rCopy =
                                                                                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                              @Override
                                                                                              public final DecoratedNode eval() {
                                                                                                return (DecoratedNode)r.eval();
                                                                                              }});
                                                                                        return
                                                                                          (NRegex)
                                                                                            rCopy.eval().undecorate()
                                                                                          ;
                                                                                      }}).eval();
                                                                                }}).eval();
                                                                          }}).eval();
                                                                    }}).eval();
                                                              }}).eval();
                                                        }}).eval();
                                                  }

                                                  // Not a terminal declaration: step to its forward
                                                  // and retry. The loop ends either at a match or at a
                                                  // node with no forward.
                                                  if (scrutineeIter.getNode().hasForward()) {
                                                    scrutineeIter = (DecoratedNode)scrutineeIter.forward();
                                                  } else {
                                                    break;
                                                  }
                                                }
                                              }
                                              // The chain ended without a PtermDcl, so the
                                              // fallback regex applies.
                                              return
                                                (NRegex)matchFail2.eval()
                                              ;
                                            }}.eval(context, ((NTypeDclInfo)tmpPv.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                   }}).eval();
                             }

                             // Empty declaration list.
                             return
                               (NRegex)matchFail1.eval()
                             ;
                           }}.eval(context, matchExpr.eval());
                  }}).eval();
            }}).eval();
      }

      // Fixed Ploc for the regex local's definition.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(22),
          Integer.valueOf(4),
          Integer.valueOf(25),
          Integer.valueOf(7),

          Integer.valueOf(738),
          Integer.valueOf(849)
        );
      }
    };
    // The repeat probability declared on the terminal named by te; defaults to 0.75.
    PgenArbTerminalNoLocExpr.localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {
      // Same lookup and head-only match as the regex local; here the PtermDcl case reads child 3,
      // a Maybe, instead of the regex.
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The Float thunk is forced immediately, so the local holds a plain Float.
        return
          new Thunk<Float>(new Thunk.Evaluable<Float>() {
            @Override
            public final Float eval() {
              // Same key as the regex local: typeName of te's decorated typerep, looked up with
              // PgetTypeDcl in the Expr's env.
              final Thunk<ConsCell> matchExpr =
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return
                        PgetTypeDcl.invoke(
                            new OriginContext(context.getNode(), null),
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  ((Decorable)new OriginContext(
                                      context.getNode(), null).attrAccessCopy(
                                    (NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).
                                    decorate(context, (Lazy[])null, (Lazy)null).
                                    synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type)
                                  ;
                              }}),
                      context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
                    }});
              return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                  @Override
                  public final Float eval() {
                    // Fallback for every failed case. Example: a terminal declared with no
                    // probability, a type name whose declaration is not a terminal, and an empty
                    // lookup all give 0.75, which evalForward prints as the starProb literal 0.75.
                    final Thunk<Float> matchFail1 =
                        new Thunk<Float>(new Thunk.Evaluable<Float>() {
                          @Override
                          public final Float eval() {
                            return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                @Override
                                public final Float eval() {
                                  new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                      @Override
                                      public final Float eval() {
                                        return
                                          Util.<Float>uncheckedCast(
                                            Perror.invoke(
                                              new OriginContext(context.getNode(), null),
                                              new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:27:4\n")));
                                      }});
                                  // Default repeat probability.
                                  return
                                    0.75f
                                    ;
                                }}).eval();
                          }});
                    // List match: only the head is examined, and nil goes to matchFail1.
                    return new PatternLazy<ConsCell, Float>() {
                           @Override
                           public final Float eval(
                               final DecoratedNode context,
                               ConsCell scrutineeIter) {
                             final ConsCell scrutinee = scrutineeIter;

                             if (scrutineeIter.nil() != true) {
                               final Thunk<NTypeDclInfo> tmpPv =
                                   new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
                                     @Override
                                     public final NTypeDclInfo eval() {
                                       return
                                         (NTypeDclInfo)scrutinee.head();
                                     }});
                               new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                     @Override
                                     public final ConsCell eval() {
                                       return
                                         scrutinee.tail();
                                     }});
                               return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                   @Override
                                   public final Float eval() {
                                     // A failure in the inner match delegates to matchFail1,
                                     // giving 0.75.
                                     final Thunk<Float> matchFail2 =
                                         new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                           @Override
                                           public final Float eval() {
                                             return (Float)matchFail1.eval();
                                           }});
                                     return new PatternLazy<DecoratedNode, Float>() {
                                            @Override
                                            public final Float eval(
                                                final DecoratedNode context,
                                                DecoratedNode scrutineeIter) {

                                              // Same forward-chain walk as the regex local,
                                              // stopping at the first PtermDcl.
                                              for (;;) {
                                                {
                                                  final DecoratedNode scrutinee = scrutineeIter;
                                                  if ((scrutineeIter.getNode() instanceof PtermDcl) == true) {
                                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return
                                                              (StringCatter)scrutinee.childAsIs(0);
                                                          }});
                                                    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return
                                                              scrutinee.childDecorated(1);
                                                          }});
                                                    new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            return
                                                              (NMaybe)scrutinee.childAsIs(2);
                                                          }});
                                                    // Child 3 of the terminal declaration: a Maybe that
                                                    // holds the repeat probability when one is declared.
                                                    final Thunk<NMaybe> tmpPv2 =
                                                        new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            return
                                                              (NMaybe)scrutinee.childAsIs(3);
                                                          }});
                                                    return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                        @Override
                                                        public final Float eval() {
                                                          final Thunk<Float> matchFail3 =
                                                              new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                @Override
                                                                public final Float eval() {
                                                                  return (Float)matchFail2.eval();
                                                                }});
                                                          return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                              @Override
                                                              public final Float eval() {
                                                                final Thunk<Float> matchFail4 =
                                                                    new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                      @Override
                                                                      public final Float eval() {
                                                                        return (Float)matchFail3.eval();
                                                                      }});
                                                                return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                    @Override
                                                                    public final Float eval() {
                                                                      final Thunk<Float> matchFail5 =
                                                                          new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                            @Override
                                                                            public final Float eval() {
                                                                              return (Float)matchFail4.eval();
                                                                            }});
                                                                      return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                          @Override
                                                                          public final Float eval() {
                                                                            final Thunk<Float> matchFail6 =
                                                                                new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                  @Override
                                                                                  public final Float eval() {
                                                                                    return (Float)matchFail5.eval();
                                                                                  }});
                                                                            // Match on that Maybe: a Pjust yields its payload;
                                                                            // anything else falls through to matchFail6 and on
                                                                            // to 0.75.
                                                                            return new PatternLazy<NMaybe, Float>() {
                                                                                   @Override
                                                                                   public final Float eval(
                                                                                       final DecoratedNode context,
                                                                                       NMaybe scrutineeIter) {
                                                                                     final NMaybe scrutineeNode =
                                                                                       scrutineeIter;
                                                                                     if ((scrutineeNode instanceof Pjust) == true) {
                                                                                       // Payload of the just, cast to Float. Example:
                                                                                       // just(0.5) makes the local 0.5, and the starProb
                                                                                       // literal becomes 0.5.
                                                                                       final Thunk<Float> grp =
                                                                                           new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                             @Override
                                                                                             public final Float eval() {
                                                                                               return
                                                                                                 Util.<Float>uncheckedCast(
                                                                                                   ((Pjust)scrutineeNode).
                                                                                                     getChild__G_0())
                                                                                                 ;
                                                                                             }});
                                                                                       return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                           @Override
                                                                                           public final Float eval() {
                                                                                             final Thunk<Float> matchFail7 =
                                                                                                 new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                                   @Override
                                                                                                   public final Float eval() {
                                                                                                     return (Float)matchFail6.eval();
                                                                                                   }});
                                                                                             return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                                 @Override
                                                                                                 public final Float eval() {
                                                                                                   new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                                       @Override
                                                                                                       public final Float eval() {
                                                                                                         return (Float)matchFail7.eval();
                                                                                                       }});
                                                                                                   return (Float)new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                                       @Override
                                                                                                       public final Float eval() {
                                                                                                         final Thunk<Float> grpCopy =
                                                                                                             new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                                               @Override
                                                                                                               public final Float eval() {
                                                                                                                 return (Float)grp.eval();
                                                                                                               }});
                                                                                                         return
                                                                                                           grpCopy.eval()
                                                                                                           ;
                                                                                                       }}).eval();
                                                                                                 }}).eval();
                                                                                           }}).eval();
                                                                                     }
                                                                                     // Not a just: fall back to 0.75 through the
                                                                                     // delegation chain.
                                                                                     return (Float)matchFail6.eval();
                                                                                   }}.eval(context,
                                                                                 (NMaybe)tmpPv2.eval());
                                                                          }}).eval();
                                                                    }}).eval();
                                                              }}).eval();
                                                        }}).eval();
                                                  }

                                                  // Step to the forward and retry.
                                                  if (scrutineeIter.getNode().hasForward()) {
                                                    scrutineeIter = (DecoratedNode)scrutineeIter.forward();
                                                  } else {
                                                    break;
                                                  }
                                                }
                                              }
                                              // Forward chain exhausted without a PtermDcl.
                                              return
                                                (Float)matchFail2.eval()
                                              ;
                                            }}.eval(context, ((NTypeDclInfo)tmpPv.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                   }}).eval();
                             }

                             // Empty lookup result.
                             return
                               (Float)matchFail1.eval()
                             ;
                           }}.eval(context, matchExpr.eval());
                  }}).eval();
            }}).eval();
      }

      // Fixed Ploc for the genRepeatProb definition.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/treegen/TerminalGen.sv",
          Integer.valueOf(27),
          Integer.valueOf(4),
          Integer.valueOf(30),
          Integer.valueOf(7),

          Integer.valueOf(886),
          Integer.valueOf(1004)
        );
      }
    };
  }

  /**
   * Positional constructor used through the shared factory: children[0] to children[5] fill the
   * six slots in index order, and annotations are ignored. An array with fewer than six entries
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] annotations) {

      // Origin is a new construction origin from originCtx; the children are stored unforced.
      return new PgenArbTerminalNoLocExpr(
          originCtx.makeNewConstructionOrigin(true),
          children[0],
          children[1],
          children[2],
          children[3],
          children[4],
          children[5]);
    }

    /**
     * Curried type of the production: a six-argument function type with no named parameters,
     * applied in index order to the keyword, '(', TypeExpr, ',', '_' and ')' types, and finally to
     * Expr as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new AppTypeRep(
                          new AppTypeRep(
                              new AppTypeRep(
                                  new FunctionTypeRep(
                                      6,
                                      new String[] {}),
                                  new BaseTypeRep(
                                      "silver:compiler:extension:treegen:GenArbTerminal_t")),
                              new BaseTypeRep(
                                  "silver:compiler:definition:core:LParen_t")),
                          new BaseTypeRep(
                              "silver:compiler:definition:type:syntax:TypeExpr")),
                      new BaseTypeRep(
                          "silver:compiler:definition:core:Comma_t")),
                  new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")),
              new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
          new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    /**
     * Full production name, the same string as getName.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
    }
  }

  /**
   * Shared factory instance.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Runtime type information for reflection: reify rebuilds a node from ASTs with checks, and
   * constructDirect builds one from raw children.
   */
  public static final class Prodleton
      extends RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> {
    @Override
    public PgenArbTerminalNoLocExpr reify(
        NAST origAST,
        ConsCell rules,
        TypeRep resultType,
        NAST[] childASTs,
        String[] annotationNames,
        NAST[] annotationASTs) {
      // Annotation names and ASTs must pair up; this check runs only when assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);

      // The requested result type must unify with Expr; otherwise reification stops with a
      // SilverError that names both types.
      final TypeRep givenType =
          new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing "
                + resultType.toString()
                + ", but found "
                + givenType.toString()
                + " production silver:compiler:extension:treegen:genArbTerminalNoLocExpr AST.");
      }

      PgenArbTerminalNoLocExpr result;
      // Slots start null and are filled one at a time below.
      Object childGenArbTerminal = null, childLParen = null, childTe = null,
          childComma = null, childUnderScore = null, childRParen = null;

      // Arity check: exactly six child ASTs. Example: five ASTs fail with "expected 6 child(ren),
      // but got 5." before any child is reified.
      if (childASTs.length != 6) {
        throw new SilverError(
            "Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected "
                + 6
                + " child(ren), but got "
                + childASTs.length
                + ".");
      }

      // The production declares no annotations, so any non-empty annotationNames fails this
      // equality check.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
            "Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected "
                + Util.namesToString(expectedAnnotationNames, "no")
                + " annotation(s), but got "
                + Util.namesToString(annotationNames, "none")
                + ".");
      }

      // Children are reified in index order against their declared types. The first failure is
      // wrapped in a ChildReifyTraceException naming the production, the child, the child count 6
      // and the index, and later children are not attempted.
      try {
        childGenArbTerminal =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"),
                childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "_G_5",
            6,
            0,
            e);
      }

      try {
        childLParen =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:definition:core:LParen_t"),
                childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "_G_4",
            6,
            1,
            e);
      }

      // te is the only child reified as a nonterminal, TypeExpr.
      try {
        childTe =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"),
                childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "te",
            6,
            2,
            e);
      }

      try {
        childComma =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:definition:core:Comma_t"),
                childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "_G_2",
            6,
            3,
            e);
      }

      try {
        childUnderScore =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"),
                childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "_G_1",
            6,
            4,
            e);
      }

      // Last child ')', index 5; reaching the code after it means all six reified.
      try {
        childRParen =
            Reflection.reify(
                rules,
                new BaseTypeRep("silver:compiler:definition:core:RParen_t"),
                childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:treegen:genArbTerminalNoLocExpr",
            "_G_0",
            6,
            5,
            e);
      }

      // Origin info records the source AST and rules, marked as set by reification.
      result =
          new PgenArbTerminalNoLocExpr(
              new PoriginOriginInfo(
                  origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
              childGenArbTerminal,
              childLParen,
              childTe,
              childComma,
              childUnderScore,
              childRParen);

      return result;
    }

    /**
     * Builds from a positional array with no origin and isUniqueInvocation false; annos is
     * ignored.
     */
    @Override
    public PgenArbTerminalNoLocExpr constructDirect(
        final Object[] children,
        final Object[] annos) {
      // The counter steps through indexes 0 to 5 in the same order as the index constants.
      int counter = 0;
      final Object childGenArbTerminal = children[counter];
      counter++;
      final Object childLParen = children[counter];
      counter++;
      final Object childTe = children[counter];
      counter++;
      final Object childComma = children[counter];
      counter++;
      final Object childUnderScore = children[counter];
      counter++;
      final Object childRParen = children[counter];
      counter++;

      counter = 0;

      return new PgenArbTerminalNoLocExpr(
          childGenArbTerminal,
          childLParen,
          childTe,
          childComma,
          childUnderScore,
          childRParen);
    }

    /**
     * Same name as the node's getName.
     */
    @Override
    public String getName() {
      return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
    }

    /**
     * Belongs to the Expr nonterminal.
     */
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Concrete signature text; children appear in index order, with te as the only named child.
     */
    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= 'genArbTerminal' '(' te::TypeExpr ',' '_' ')' ";
    }

    /**
     * Six, agreeing with getNumberOfChildren and reify's arity check.
     */
    @Override
    public int getChildCount() {
      return 6;
    }

    /**
     * No annotations, matching reify's expected empty list.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PgenArbTerminalNoLocExpr.occurs_inh;
    }

    /**
     * The shared static array itself is returned, so callers see the same table the node uses.
     */
    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Shared static table; only row 2 is populated.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * The same singleton is returned for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> prodleton =
      new Prodleton();
}
