/*
 * Gives an expression node with seven children meaning by forwarding. Two of the children are
 * nonterminals: a name expression at index 2 and a strategy body at index 5. The rest are tokens.
 * The forward reflects the body's ast attribute, translates it into an Expr, and rewrites the
 * annotation arguments named genName so that each value is prefixed, through ++, with a copy of
 * the index-2 expression. Children are stored lazily, and the getters force them and cache the
 * result. Static tables hold the attribute definitions, and initProductionAttributeDefinitions
 * must fill them before any decoration reads them.
 */
package silver.compiler.extension.strategyattr.construction;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;
import silver.rewrite.PallTopDown;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTExpr;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.PrewriteWith;
import silver.rewrite.Psequence;
import silver.rewrite.PstringASTExpr;
import silver.rewrite.PterminalASTExpr;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;
import silver.rewrite.PwildASTPattern;

/**
 * Extends NExpr, so the node can stand wherever an Expr is expected, and getType reports that same
 * nonterminal.
 */
public final class PquoteStrategyExpr extends silver.compiler.definition.core.NExpr {
  /**
   * The index constants give each child's position in the order the constructors take them. So
   * _G_6 is the keyword at 0, genName is at 2 and cst is at 5, matching the switch cases in
   * isChildDecorable, getChild and getChildLazy.
   */
  public static final int i__G_6 = 0;

  public static final int i__G_5 = 1;

  public static final int i_genName = 2;

  public static final int i__G_3 = 3;

  public static final int i__G_2 = 4;

  public static final int i_cst = 5;

  public static final int i__G_0 = 6;

  /**
   * Both arrays run parallel to the index constants. childTypes holds null at every token position
   * and a nonterminal name only at indices 2 and 5.
   */
  public static final String[] childNames = {"_G_6","_G_5","genName","_G_3","_G_2","cst","_G_0",};

  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,};

  /**
   * Sizes every per-local table below. It comes from a count kept in Init, so all local tables
   * share one index space and stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr;

  /**
   * Entries start null here; getNameOfLocalAttr returns whatever is stored at the requested index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of Expr, sized by the num_syn_attrs count visible to this
   * class. In this class only the unparse slot is assigned, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * The outer array has one entry per child, seven in all. Only the two nonterminal children get
   * an inner array, in the static block, and the token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

  static {
    // Index 2 holds an Expr, so its table is sized by Expr's inherited-attribute count; index 5
    // holds a StrategyExpr_c and uses that nonterminal's count. These arrays must exist before
    // initProductionAttributeDefinitions writes into index 5, or that write would throw
    // NullPointerException.
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * The per-local tables are read by the accessor overrides further down. They share the index
   * space of occurs_local, and all instances see the same static arrays.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds inherited-attribute definitions for the forwarded tree; nothing in this class assigns
   * its entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 , -1 , -1 , -1 , -1 , -1 , -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * thunk. The matching getter forces it once and writes the forced value back into the field.
   */
  private Object child_keyword;

  private Object child_lParen;

  private Object child_genName;

  private Object child_rParen;

  private Object child_lCurly;

  private Object child_cst;

  private Object child_rCurly;

  /**
   * Stores the children without forcing them, so building a node does no work on its subtrees.
   * origin may be null, as the shorter constructors pass.
   */
  public PquoteStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_keyword, final Object c_lParen, final Object c_genName, final Object c_rParen, final Object c_lCurly, final Object c_cst, final Object c_rCurly) {
    super(origin, isUniqueInvocation);
    this.child_keyword = c_keyword;
    this.child_lParen = c_lParen;
    this.child_genName = c_genName;
    this.child_rParen = c_rParen;
    this.child_lCurly = c_lCurly;
    this.child_cst = c_cst;
    this.child_rCurly = c_rCurly;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PquoteStrategyExpr(final NOriginInfo origin, final Object c_keyword, final Object c_lParen, final Object c_genName, final Object c_rParen, final Object c_lCurly, final Object c_cst, final Object c_rCurly) {
    this(origin, false, c_keyword, c_lParen, c_genName, c_rParen, c_lCurly, c_cst, c_rCurly);
  }

  /**
   * Delegates with a null origin, keeping the given isUniqueInvocation flag.
   */
  public PquoteStrategyExpr(final boolean isUniqueInvocation, final Object c_keyword, final Object c_lParen, final Object c_genName, final Object c_rParen, final Object c_lCurly, final Object c_cst, final Object c_rCurly) {
    this(null, isUniqueInvocation, c_keyword, c_lParen, c_genName, c_rParen, c_lCurly, c_cst, c_rCurly);
  }

  /**
   * Null origin and false for isUniqueInvocation; constructDirect builds nodes through this form.
   */
  public PquoteStrategyExpr(final Object c_keyword, final Object c_lParen, final Object c_genName, final Object c_rParen, final Object c_lCurly, final Object c_cst, final Object c_rCurly) {
    this(null, c_keyword, c_lParen, c_genName, c_rParen, c_lCurly, c_cst, c_rCurly);
  }

  /**
   * Forces the keyword child with Util.demand and stores the result back, so a second call returns
   * the cached token without evaluating again. The cast throws ClassCastException if the forced
   * value is not that token type.
   */
  public final TSilverStrategyExpr_t getChild__G_6() {
    final TSilverStrategyExpr_t result = ((TSilverStrategyExpr_t)(common.Util.<Object>demand(this.child_keyword)));
    this.child_keyword = result;
    return result;
  }

  /**
   * The token getters all follow the same force-and-cache step; none of these children is ever
   * decorated, as isChildDecorable shows.
   */
  public final TLParen_t getChild__G_5() {
    final TLParen_t result = ((TLParen_t)(common.Util.<Object>demand(this.child_lParen)));
    this.child_lParen = result;
    return result;
  }

  /**
   * Force-and-cache for the Expr child at index 2. duplicate goes through this getter, so
   * duplicating a node always evaluates this child.
   */
  public final silver.compiler.definition.core.NExpr getChild_genName() {
    final silver.compiler.definition.core.NExpr result = ((silver.compiler.definition.core.NExpr)(common.Util.<Object>demand(this.child_genName)));
    this.child_genName = result;
    return result;
  }

  public final TRParen_t getChild__G_3() {
    final TRParen_t result = ((TRParen_t)(common.Util.<Object>demand(this.child_rParen)));
    this.child_rParen = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = ((TLCurly_t)(common.Util.<Object>demand(this.child_lCurly)));
    this.child_lCurly = result;
    return result;
  }

  /**
   * Force-and-cache for the strategy body at index 5. duplicate also calls this getter, so the
   * body is evaluated before it is copied.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_cst() {
    final silver.compiler.extension.strategyattr.NStrategyExpr_c result = ((silver.compiler.extension.strategyattr.NStrategyExpr_c)(common.Util.<Object>demand(this.child_cst)));
    this.child_cst = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = ((TRCurly_t)(common.Util.<Object>demand(this.child_rCurly)));
    this.child_rCurly = result;
    return result;
  }

  /**
   * Only indices 2 and 5 are nonterminal children that can be decorated. Token children and any
   * out-of-range index yield false.
   */
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
    return false;
    case 1:
    return false;
    case 2:
    return true;
    case 3:
    return false;
    case 4:
    return false;
    case 5:
    return true;
    case 6:
    return false;
    default:
    return false;
    }
  }

  /**
   * Forcing access by index: it routes to the getter, so the field is replaced by its forced
   * value. An unknown index returns null instead of throwing.
   */
  @Override
  public final Object getChild(final int i) {
    switch(i) {
    case 0:
    return this.getChild__G_6();
    case 1:
    return this.getChild__G_5();
    case 2:
    return this.getChild_genName();
    case 3:
    return this.getChild__G_3();
    case 4:
    return this.getChild__G_2();
    case 5:
    return this.getChild_cst();
    case 6:
    return this.getChild__G_0();
    default:
    return null;
    }
  }

  /**
   * Non-forcing access that returns the field as stored, possibly still a thunk. Callers that must
   * not trigger evaluation use this instead of getChild.
   */
  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
    case 0:
    return this.child_keyword;
    case 1:
    return this.child_lParen;
    case 2:
    return this.child_genName;
    case 3:
    return this.child_rParen;
    case 4:
    return this.child_lCurly;
    case 5:
    return this.child_cst;
    case 6:
    return this.child_rCurly;
    default:
    return null;
    }
  }

  /**
   * No child has a decoration site here: the switch has only its default, so every index, valid or
   * not, gives null.
   */
  @Override
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
    return null;
    }
  }

  /**
   * Must agree with childNames, the index constants, reify's seven-child check and
   * Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * These are plain table lookups. An index beyond the table throws
   * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
   */
  @Override
  public final Lazy getSynthesized(final int attrNum) {
    return synthesizedAttributes[attrNum];
  }

  /**
   * Returns the inner table for a local attribute, which is null while that entry has not been
   * allocated.
   */
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int attrNum) {
    return localInheritedAttributes[attrNum];
  }

  /**
   * Returns the tables from the static block: a Lazy array for children 2 and 5, and null for the
   * token children.
   */
  @Override
  public final Lazy[] getChildInheritedAttributes(final int childNum) {
    return childInheritedAttributes[childNum];
  }

  /**
   * Rebuilds an undecorated copy. Tokens are reused exactly as stored, while both nonterminal
   * children come from the context's undecorated lazy versions, so the copy holds plain trees
   * rather than decorated ones. The origin is passed through unchanged.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.construction.PquoteStrategyExpr(this.origin,
      this.child_keyword,
      this.child_lParen,
      context.childUndecoratedLazy(2),
      this.child_rParen,
      this.child_lCurly,
      context.childUndecoratedLazy(5),
      this.child_rCurly);
  }

  /**
   * Always forwards, so every attribute other than unparse is answered by the tree built in
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * rewriteWith runs a strategy over the Expr obtained from the body, and fromJust unwraps the
   * Maybe it returns, which presumes the strategy succeeded. The strategy is allTopDown of a
   * sequence. The require step matches annoExpr(n, _, presentAppExpr(e)), with no named children,
   * and demands that n's name equal genName. Only then does the rewrite rule rebuild that
   * annoExpr. Each builder gets a fresh OriginContext for this node with a construction origin.
   */
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    return (Node) new OriginContext(context.getNode(), (silver.core.NOriginNote)null)
      .attrAccessCopy((NExpr) PrewriteWith.invoke(new OriginContext(context.getNode(), (silver.core.NOriginNote)null),
      new BaseTypeRep("silver:compiler:definition:core:Expr"),
      new PallTopDown(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Psequence(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Prequire(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:annoExpr"),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("n")),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PwildASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:presentAppExpr"),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("e")),
      new PnilASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)))),
      new PnilNamedASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PeqeqASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new NodeFactory<StringCatter>() {
  // Serves the require step's condition. It decorates its first argument, the QName bound to n,
  // with this node's context and no inherited attributes, then reads its name. The == test
  // compares that name with the string genName, so an annotation whose QName has the name genName
  // passes and any other name fails the sequence.
  public final StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return (StringCatter) ((Decorable)(Util.demandIndex(args, 0))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
  }
  // Reports the lambda's type as a function taking one QName and returning String, matching what
  // invoke reads and returns.
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("String"));
  }
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:construction:Construction.sv:33:49";
  }
  }),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("n")),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PstringASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("genName")))),
      new PrewriteRule(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:annoExpr"),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("n")),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PwildASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:presentAppExpr"),
      new PconsASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("e")),
      new PnilASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)))),
      new PnilNamedASTPattern(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PprodCallASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:annoExpr"),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("n")),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PterminalASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:Equal_t"),
      new PstringASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("=")),
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
  // Supplies fromMaybe for the location of the '=' token in the rebuilt annoExpr. The inner thunk
  // is evaluated at once, so the outer one simply yields PfromMaybe.factory. The full location is
  // fromMaybe(bogusLoc(), getParsedOriginLocation(ambientOrigin())): it takes the parsed origin
  // location when one is present and falls back to bogusLoc otherwise.
  public final NodeFactory<NLocation> eval() {
    final Thunk<NodeFactory<NLocation>> fromMaybeVal = new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
    public final NodeFactory<NLocation> eval() {
      return (NodeFactory) Util.uncheckedCast(PfromMaybe.factory);
    }});
    return fromMaybeVal.eval();
  }})),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
  // The bogusLoc factory, applied to no arguments, gives the fallback location passed first to
  // fromMaybe for the '=' token.
  public final NodeFactory<NLocation> eval() {
    final Thunk<NodeFactory<NLocation>> bogusLocVal = new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
    public final NodeFactory<NLocation> eval() {
      return PbogusLoc.factory;
    }});
    return bogusLocVal.eval();
  }})),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NMaybe>>(new Thunk.Evaluable<NodeFactory<NMaybe>>() {
  // getParsedOriginLocation is applied to a call of ambientOrigin with no arguments, producing the
  // Maybe that fromMaybe inspects for the '=' token.
  public final NodeFactory<NMaybe> eval() {
    final Thunk<NodeFactory<NMaybe>> parsedLocVal = new Thunk<NodeFactory<NMaybe>>(new Thunk.Evaluable<NodeFactory<NMaybe>>() {
    public final NodeFactory<NMaybe> eval() {
      return PgetParsedOriginLocation.factory;
    }});
    return parsedLocVal.eval();
  }})),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:core:ambientOrigin"),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false))),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false))),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:presentAppExpr"),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:plusPlus"),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
  // This is the left operand of the new ++. new on the decorated genName child yields an
  // undecorated copy, spliced in as a literal value through anyAST. The rewritten annotation value
  // becomes plusPlus(copy, '++', e). For example, with genName child p and annotation genName =
  // "x", the result is genName = p ++ "x".
  public final Object eval() {
    return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), (silver.core.NOriginNote)null), context.childDecoratedLazy(2)));
  }})),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PterminalASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:compiler:definition:core:PlusPlus_t"),
      new PstringASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("++")),
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
  // The same location expression as for the '=' token, rebuilt separately here for the '++' token,
  // so each token carries its own fromMaybe value.
  public final NodeFactory<NLocation> eval() {
    final Thunk<NodeFactory<NLocation>> fromMaybeVal2 = new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
    public final NodeFactory<NLocation> eval() {
      return (NodeFactory) Util.uncheckedCast(PfromMaybe.factory);
    }});
    return fromMaybeVal2.eval();
  }})),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
  // The fallback location for the '++' token, again from bogusLoc with no arguments.
  public final NodeFactory<NLocation> eval() {
    final Thunk<NodeFactory<NLocation>> bogusLocVal2 = new Thunk<NodeFactory<NLocation>>(new Thunk.Evaluable<NodeFactory<NLocation>>() {
    public final NodeFactory<NLocation> eval() {
      return PbogusLoc.factory;
    }});
    return bogusLocVal2.eval();
  }})),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PapplyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PanyASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new Thunk<NodeFactory<NMaybe>>(new Thunk.Evaluable<NodeFactory<NMaybe>>() {
  // The parsed-origin lookup for the '++' token's location, once more applied to a call of
  // ambientOrigin with no arguments.
  public final NodeFactory<NMaybe> eval() {
    final Thunk<NodeFactory<NMaybe>> parsedLocVal2 = new Thunk<NodeFactory<NMaybe>>(new Thunk.Evaluable<NodeFactory<NMaybe>>() {
    public final NodeFactory<NMaybe> eval() {
      return PgetParsedOriginLocation.factory;
    }});
    return parsedLocVal2.eval();
  }})),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PprodCallASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("silver:core:ambientOrigin"),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false))),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false))),
      new PconsASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new PvarASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false,
      new StringCatter("e")),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)))),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)),
      new PnilASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false)))),
      new PnilNamedASTExpr(new OriginContext(context.getNode(), (silver.core.NOriginNote)null).makeNewConstructionOrigin(true), false))))),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
  // The target of the rewrite, computed lazily. The body's ast attribute is reflected into an AST
  // value, and translate turns that into an Expr tree, which the strategy then edits.
  public final Object eval() {
    return Ptranslate.invoke(new OriginContext(context.getNode(), (silver.core.NOriginNote)null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Reads ast from child 5 as decorated by this node, which receives the inherited equations
      // from initProductionAttributeDefinitions, including givenGenName.
      return Preflect.invoke(new OriginContext(context.getNode(), (silver.core.NOriginNote)null), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
    }}));
  }})).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))
      .duplicateForForwarding(context.getNode(), "Construction.sv:30:4");
  }

  /**
   * The forward-inherited table is static, so every instance returns the same array.
   */
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Each local accessor reads the static table at attrNum, so all instances share these answers.
   * An index at or beyond num_local_attrs throws.
   */
  @Override
  public final boolean getLocalIsForward(final int attrNum) {
    return localIsForward[attrNum];
  }

  @Override
  public final boolean isLocalDecorable(final int attrNum) {
    return localDecorable[attrNum];
  }

  @Override
  public final Lazy getLocal(final int attrNum) {
    return localAttributes[attrNum];
  }

  @Override
  public final Lazy getLocalDecSite(final int attrNum) {
    return localDecSites[attrNum];
  }

  /**
   * The same count that sizes every local table, so valid indices run from 0 to this value minus
   * one.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int attrNum) {
    return occurs_local[attrNum];
  }

  /**
   * The full production name. Prodleton.getName returns the same string, and reify's error
   * messages embed it.
   */
  @Override
  public final String getName() {
    return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
  }

  /**
   * Copies the node with new origin information. Both nonterminal children are forced and
   * duplicated recursively with a null redex and the same notes, while token children are shared
   * as stored.
   */
  @Override
  public final silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, only this node.
    // Both forms receive true, the notes and SET_AT_NEW_OIT.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean.valueOf(true)), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, (Boolean.valueOf(true)), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PquoteStrategyExpr(oi,
      this.child_keyword,
      this.child_lParen,
      this.getChild_genName().duplicate(null, notes),
      this.child_rParen,
      this.child_lCurly,
      this.getChild_cst().duplicate(null, notes),
      this.child_rCurly);
  }

  /**
   * Swaps only the origin information. Children pass through unforced, so pending thunks stay lazy
   * and are shared with this node.
   */
  @Override
  public final silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PquoteStrategyExpr(oi,
      this.child_keyword,
      this.child_lParen,
      this.child_genName,
      this.child_rParen,
      this.child_lCurly,
      this.child_cst,
      this.child_rCurly);
  }

  /**
   * Always the Expr nonterminal, matching the type reify unifies against and the Factory's final
   * result type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Runtime type information for this production: reify rebuilds a node from an AST, and
   * constructDirect builds one from a child array.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PquoteStrategyExpr> {
    @Override
    public final PquoteStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      {
        // Names and AST values are parallel arrays. This check runs only when Java assertions are
        // enabled.
        assert annotationNames.length == annotationASTs.length;
        
        // Checks the type first: resultType must unify with Expr, or reification stops with a
        // SilverError before any child is touched.
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr AST.");
        }
        
        // Exactly seven child ASTs are required. For example, six gives the message ending
        // "expected 7 child(ren), but got 6."
        if (childASTs.length != 7) {
          throw new SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected 7 child(ren), but got " + childASTs.length + ".");
        }
        // This production takes no annotations, so the names must equal an empty array, and any
        // name at all is rejected with a SilverError.
        final String[] expectedAnnotationNames = {};
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
        
        // Each child is reified against its declared type in index order, starting with the
        // keyword token type at 0. A SilverException is wrapped in ChildReifyTraceException with
        // the production name, child name, the count 7 and the index, so a trace shows which child
        // failed.
        Object c_keyword = null;
        try {
          c_keyword = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_6", 7, 0, e);
        }
        Object c_lParen = null;
        try {
          c_lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_5", 7, 1, e);
        }
        // Index 2 reifies as an Expr, so any production of that nonterminal is accepted there.
        Object c_genName = null;
        try {
          c_genName = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "genName", 7, 2, e);
        }
        Object c_rParen = null;
        try {
          c_rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_3", 7, 3, e);
        }
        Object c_lCurly = null;
        try {
          c_lCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[4]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_2", 7, 4, e);
        }
        // Index 5 reifies as a StrategyExpr_c, the body whose ast evalForward later reflects.
        Object c_cst = null;
        try {
          c_cst = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "cst", 7, 5, e);
        }
        Object c_rCurly = null;
        try {
          c_rCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[6]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_0", 7, 6, e);
        }
        
        // The origin marks the node as rebuilt from origAST by reification. rules goes in the
        // position that duplicate fills with notes.
        return new PquoteStrategyExpr(new PoriginOriginInfo(origAST, (Boolean.valueOf(true)), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_keyword,
          c_lParen,
          c_genName,
          c_rParen,
          c_lCurly,
          c_cst,
          c_rCurly);
      }
    }
    
    /**
     * Builds a node straight from a child array in constructor order, with no type checks and a
     * null origin, and annos is never read. The array needs at least seven entries or
     * ArrayIndexOutOfBoundsException is thrown; extra entries are ignored.
     */
    @Override
    public final PquoteStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      final Object c_keyword = children[counter];
      ++counter;
      
      final Object c_lParen = children[counter];
      ++counter;
      
      final Object c_genName = children[counter];
      ++counter;
      
      final Object c_rParen = children[counter];
      ++counter;
      
      final Object c_lCurly = children[counter];
      ++counter;
      
      final Object c_cst = children[counter];
      ++counter;
      
      final Object c_rCurly = children[counter];
      ++counter;
      
      counter = 0;
      return new PquoteStrategyExpr(c_keyword,
        c_lParen,
        c_genName,
        c_rParen,
        c_lCurly,
        c_cst,
        c_rCurly);
    }
    
    @Override
    public final String getName() {
      return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
    }
    
    /**
     * Links the production to the runtime data of the Expr nonterminal it belongs to.
     */
    @Override
    public final RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return PquoteStrategyExpr.nonterminalton;
    }
    
    /**
     * The display signature; its child names and types agree with childNames and the reify checks.
     */
    @Override
    public final String getTypeUnparse() {
      return "top::Expr ::= 'Silver_StrategyExpr' '(' genName::Expr ')' '{' cst::StrategyExpr_c '}' ";
    }
    
    /**
     * Seven children and zero annotations, consistent with reify's checks and the Factory's
     * function type.
     */
    @Override
    public final int getChildCount() {
      return 7;
    }
    
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Exposes the same static table the instances use, so a write through either is seen by both.
     */
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared instance, returned by getProdleton for every node of this production.
   */
  public final static RTTIManager.Prodleton<PquoteStrategyExpr> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PquoteStrategyExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * The function-value form of the production. invoke takes the seven children by position and
   * gives the node a new construction origin from originCtx, and annotations are ignored.
   */
  public final static class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteStrategyExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    
    /**
     * The curried type is built inside out: a seven-argument function is applied to each child
     * type in order, then to the result type Expr. The innermost AppTypeRep fixes the first
     * argument to the keyword token type, and the outermost supplies Expr.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
    }
  }
  
  /**
   * A shared factory instance, usable wherever this production is passed as a value.
   */
  public final static NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  
  /**
   * Fills the static attribute tables. It must run before any instance is decorated, and after the
   * static block has allocated childInheritedAttributes[5], which the second assignment indexes
   * into.
   */
  static void initProductionAttributeDefinitions() {
  // unparse joins fixed text with the unparse of both decorated children. For genName unparsing to
  // p and the body to x, it gives "Silver_StrategyExpr (p) {x}".
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("Silver_StrategyExpr ("), new StringCatter((StringCatter)(context.childDecorated(2).<Object>synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter(") {"), new StringCatter((StringCatter)(context.childDecorated(5).<Object>synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter("}")))));
    }
    
    // Gives the source position attached to this equation.
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/construction/Construction.sv", Integer.valueOf(19), Integer.valueOf(16), Integer.valueOf(19), Integer.valueOf(76), Integer.valueOf(733), Integer.valueOf(793));
    }
  }
  ;
  // Supplies givenGenName to the body child as a fixed empty string that does not depend on the
  // genName child. The genName expression reaches the result only through the rewrite in
  // evalForward.
  childInheritedAttributes[5][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return (new StringCatter(""));
    }
    
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/construction/Construction.sv", Integer.valueOf(28), Integer.valueOf(21), Integer.valueOf(28), Integer.valueOf(23), Integer.valueOf(1390), Integer.valueOf(1392));
    }
  }
  ;
  }
}
