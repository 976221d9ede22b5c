/*
 * Defines a terminal-modifier node with two string lists, terms and grams. Its attribute equations
 * choose one prefix separator for all the terminals those lists name, and report errors about
 * them. The local allTerms joins terms with names that lookupStrings finds for grams in
 * componentGrammarMarkingTerminals. termRefs then resolves each name of allTerms in cstEnv, and
 * every later equation reads termRefs. prefixSeperatorToApply takes the separator of the first
 * resolved declaration, and three cstErrors contributions flag unresolved explicit terms,
 * declarations lacking a separator, and declarations whose separators disagree. The getters read
 * static tables that stay null until initProductionAttributeDefinitions has filled them.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PnubBy;
import silver.core.Pnull;
import silver.core.Pzip;

/**
 * All instances share the static tables declared below. The only per-node state is the two
 * children, which may stay unforced until first read.
 */
public final class PtermUsePrefixSeperatorFor extends NSyntaxTerminalModifier {
  /**
   * Child index of terms, matching position 0 in childNames and in the children arrays that
   * constructDirect and Factory read.
   */
  public static final int i_terms = 0;
  /**
   * Child index of grams, position 1 in the same arrays.
   */
  public static final int i_grams = 1;
  public static final String[] childNames = { "terms", "grams" };
  public static final String[] childTypes = { null, null};
  /**
   * The local count comes from Init, which gives each local of this production a slot. The arrays
   * below are sized by it and indexed with Init constants such as those for allTerms and termRefs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute number of SyntaxTerminalModifier.
   * initProductionAttributeDefinitions puts collection attributes into the prefixSeperatorToApply
   * and cstErrors slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
  /**
   * One row per child, two in all, each row giving the inherited equations for that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Holds the equations for the locals allTerms, termRefs and distinctSepTermRefs once
   * initialization has run.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
  /**
   * Either an unevaluated thunk or, after getChild_terms has run, the forced list of terminal
   * names; getChild_grams treats child_grams the same way.
   */
  private Object child_terms;
  private Object child_grams;
  /**
   * Stores both children as given without forcing them, so a thunk passed in runs only when a
   * getter or an equation first needs that child.
   */
  public PtermUsePrefixSeperatorFor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terms, final Object c_grams)
  {
    super(isUniqueInvocation);
    this.child_terms = c_terms;
    this.child_grams = c_grams;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PtermUsePrefixSeperatorFor(final NOriginInfo origin, final Object c_terms, final Object c_grams)
  {
    this(origin, false, c_terms, c_grams);
  }
  /**
   * Delegates with a null origin.
   */
  public PtermUsePrefixSeperatorFor(final boolean isUniqueInvocation, final Object c_terms, final Object c_grams)
  {
    this(null, isUniqueInvocation, c_terms, c_grams);
  }
  /**
   * Delegates with a null origin and isUniqueInvocation false.
   */
  public PtermUsePrefixSeperatorFor(final Object c_terms, final Object c_grams)
  {
    this(null, c_terms, c_grams);
  }
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls and
   * getChildLazy see the evaluated list instead of re-running the thunk. The cast fails if the
   * child does not evaluate to a list.
   */
  public final ConsCell getChild_terms()
  {
    ConsCell result = (ConsCell) Util.demand(this.child_terms);
    this.child_terms = result;
    return result;
  }
  /**
   * Same forcing and caching as getChild_terms, applied to the grams list.
   */
  public final ConsCell getChild_grams()
  {
    ConsCell result = (ConsCell) Util.demand(this.child_grams);
    this.child_grams = result;
    return result;
  }
  /**
   * Both children are plain string lists, so every index, in range or not, reports false.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  /**
   * Forces the child at i through its getter; any index other than 0 or 1 returns null rather than
   * throwing.
   */
  public Object getChild(final int i)
  {
    switch(i) {
    case 0: return getChild_terms();
    case 1: return getChild_grams();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it. The value is still a thunk, or already the cached
   * list if a getter has run.
   */
  public Object getChildLazy(final int i)
  {
    switch(i) {
    case 0: return this.child_terms;
    case 1: return this.child_grams;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i)
  {
    switch(i) {
    default: return null;
    }
  }
  /**
   * Fixed at two, in line with childNames and with the Prodleton's child count.
   */
  public final int getNumberOfChildren()
  {
    return 2;
  }
  /**
   * Reads the shared table, so the result is null for any attribute this production gives no
   * equation.
   */
  public Lazy getSynthesized(final int index)
  {
    return PtermUsePrefixSeperatorFor.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key)
  {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int i)
  {
    return childInheritedAttributes[i];
  }
  /**
   * The node holds no decorated state of its own, so undecorating returns the same instance.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  /**
   * No forward exists, which is what keeps evalForward from being called.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable while hasForward returns false; if the runtime asks for a forward anyway, it
   * raises an internal error naming the production.
   */
  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key)
  {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  /**
   * Looks up a local's equation by its Init index; the only slots filled here are allTerms,
   * termRefs and distinctSepTermRefs.
   */
  public Lazy getLocal(final int key)
  {
    return PtermUsePrefixSeperatorFor.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key)
  {
    return localDecSites[key];
  }
  /**
   * Same count that sizes occurs_local and the other local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return PtermUsePrefixSeperatorFor.num_local_attrs;
  }
  public final String getNameOfLocalAttr(int attrIndex) {
    return PtermUsePrefixSeperatorFor.occurs_local[attrIndex];
  }

  public String getName()
  {
    return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor";
  }
  /**
   * Builds a fresh type object on each call; the production's type is always the nonterminal
   * SyntaxTerminalModifier.
   */
  public final TypeRep getType()
  {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }

/**
 * Fills the shared tables. Order matters for cstErrors: the first block creates the collection and
 * sets its base, and the two later blocks add pieces to that same object.
 */
static void initProductionAttributeDefinitions() {
   // allTerms is terms followed by the names gathered for grams, flattened by two concat calls. If
   // terms is [a] and the grammar lookup yields b and c, allTerms is [a, b, c]. Explicit terms
   // always come first, and the zip in the cstErrors base relies on that.
   PtermUsePrefixSeperatorFor.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allTerms__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = 
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // append and concat are the list instances' members. Each argument is a thunk, so no
        // lookup runs until allTerms is forced.
        return ((NodeFactory<ConsCell>) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return ((NodeFactory<ConsCell>) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return ((NodeFactory<ConsCell>) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // Looks up the grams names in the inherited componentGrammarMarkingTerminals, not in cstEnv.
      return (PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_componentGrammarMarkingTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)));
      }})
}, null);
      }})
}, null);
      }})
}, null);
      }
      // Gives the source span of this equation, used when an error is raised while it evaluates.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 194, 36, 194, 119, 7146, 7229);
      }
};
   // termRefs holds one entry per name of allTerms, in the same order: the declarations
   // lookupStrings finds for that name in cstEnv. An empty entry means the name did not resolve,
   // and an entry longer than one means several declarations share the name.
   PtermUsePrefixSeperatorFor.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = 
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allTerms__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 196, 51, 196, 86, 7283, 7318);
      }
};
  // Creates the collection only when the slot is empty, so a collection already in place, and any
  // pieces added to it, is kept. setBase then installs this production's own value.
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperatorToApply(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
  }
   ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).
   setBase(  new Lazy() {
      // Matches on termRefs. An empty termRefs gives nothing. If its first entry holds exactly one
      // declaration, the result is that declaration's prefixSeperator; the rest of termRefs is
      // never inspected. Any other shape, such as a first entry with zero or two declarations,
      // ends in the lookup-failure error.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      // The scrutinee is the termRefs local, forced only when the match starts.
      final Thunk<ConsCell /*common.Node*/> matchExpr = new Thunk<ConsCell /*common.Node*/>(new Thunk.Evaluable<ConsCell /*common.Node*/>() {
     public final ConsCell /*common.Node*/ eval() {
      return (ConsCell /*common.Node*/) context.localAsIs(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor);
      }});
      return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      // Fallback for every shape not matched below. Evaluating it raises the error saying the
      // lookup failure should have been caught during error checking.
      final Thunk<NMaybe /*common.Node*/> matchFail = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/)(new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:198:4\n")));
      }});
      return (NMaybe /*common.Node*/)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Lookup failure not caught during error checking")));
      }}).eval());
      }});
      return new PatternLazy<ConsCell /*common.Node*/, NMaybe /*common.Node*/>() {
      public final NMaybe /*common.Node*/ eval(final DecoratedNode context, final ConsCell /*common.Node*/ scrutineeIter) {
        final ConsCell /*common.Node*/ scrutinee = (ConsCell /*common.Node*/) scrutineeIter;
        // A non-empty termRefs goes on to inspect its head; its tail plays no part in the result.
        if (!scrutineeIter.nil()) {
          // the first lookup result: the list of declarations found for the first terminal
          final Thunk<ConsCell /*common.Node*/> headList = new Thunk<ConsCell /*common.Node*/>(new Thunk.Evaluable<ConsCell /*common.Node*/>() {
     public final ConsCell /*common.Node*/ eval() {
      return (ConsCell /*common.Node*/) scrutinee.head();
      }});
          new Thunk<ConsCell /*common.Node*/>(new Thunk.Evaluable<ConsCell /*common.Node*/>() {
     public final ConsCell /*common.Node*/ eval() {
      return (ConsCell /*common.Node*/) scrutinee.tail();
      }});
          return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      // Each nested failure thunk forwards to the one outside it, so a mismatch at any depth ends
      // at matchFail.
      final Thunk<NMaybe /*common.Node*/> matchFail2 = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/)matchFail.eval();
      }});
      return new PatternLazy<ConsCell /*common.Node*/, NMaybe /*common.Node*/>() {
      public final NMaybe /*common.Node*/ eval(final DecoratedNode context, final ConsCell /*common.Node*/ scrutineeIter) {
        final ConsCell /*common.Node*/ scrutinee = (ConsCell /*common.Node*/) scrutineeIter;
        // The first name resolved to at least one declaration, and dcl is the first of them.
        if (!scrutineeIter.nil()) {
          final Thunk<DecoratedNode /*common.Node*/> dcl = new Thunk<DecoratedNode /*common.Node*/>(new Thunk.Evaluable<DecoratedNode /*common.Node*/>() {
     public final DecoratedNode /*common.Node*/ eval() {
      return (DecoratedNode /*common.Node*/) scrutinee.head();
      }});
          final Thunk<ConsCell /*common.Node*/> tailCell = new Thunk<ConsCell /*common.Node*/>(new Thunk.Evaluable<ConsCell /*common.Node*/>() {
     public final ConsCell /*common.Node*/ eval() {
      return (ConsCell /*common.Node*/) scrutinee.tail();
      }});
          return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      final Thunk<NMaybe /*common.Node*/> matchFail3 = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/)matchFail2.eval();
      }});
      return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      final Thunk<NMaybe /*common.Node*/> matchFail4 = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/)matchFail3.eval();
      }});
      // Accepts only a single declaration: an empty tailCell gives dcl's separator, anything else
      // fails. For example, a head entry of [d] gives d's prefixSeperator, while [d1, d2] reaches
      // the error.
      return new PatternLazy<ConsCell /*common.Node*/, NMaybe /*common.Node*/>() {
      public final NMaybe /*common.Node*/ eval(final DecoratedNode context, final ConsCell /*common.Node*/ scrutineeIter) {
        final ConsCell /*common.Node*/ scrutinee = (ConsCell /*common.Node*/) scrutineeIter;
        if (scrutinee.nil()) {
                return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/) matchFail4.eval();
      }});
      return (NMaybe /*common.Node*/)new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      final Thunk<DecoratedNode /*common.Node*/> dclRef = new Thunk<DecoratedNode /*common.Node*/>(new Thunk.Evaluable<DecoratedNode /*common.Node*/>() {
     public final DecoratedNode /*common.Node*/ eval() {
      return (DecoratedNode /*common.Node*/) dcl.eval();
      }});
      // The result is the Maybe separator itself, so if that one terminal has no separator the
      // attribute is nothing, not an error.
      return (NMaybe /*common.Node*/)(  (NMaybe /*common.Node*/) dclRef.eval().synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl) );
      }}).eval();
      }}).eval();
        }
        // More than one declaration for the first name.
        return (NMaybe /*common.Node*/) matchFail4.eval();
      }}.eval(context, (ConsCell /*common.Node*/) tailCell.eval());
      }}).eval();
      }}).eval();
        }
        // The first name resolved to no declaration.
        return (NMaybe /*common.Node*/) matchFail2.eval();
      }}.eval(context, (ConsCell /*common.Node*/) headList.eval());
      }}).eval();
        }
        // No names at all, for example when terms and grams are both empty, so there is no
        // separator to apply.
        if (scrutinee.nil()) {
          return new Pnothing(false);
        }
        return (NMaybe /*common.Node*/) matchFail.eval();
      }}.eval(context, (ConsCell /*common.Node*/) matchExpr.eval());
      }}).eval();
      }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 198, 4, 202, 7, 7356, 7510);
      }
});
  // The same guard for cstErrors. This block sets the base, and the next two blocks add pieces, so
  // all three contributions end up in one collection.
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
  }
   ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).
   setBase(  new Lazy() {
      // Base errors come from zipping terms with termRefs and reporting each name whose
      // declaration list is empty. zip stops at the shorter list, and allTerms begins with terms,
      // so only explicit names are checked; names gathered from grams are never reported here. For
      // example, terms [a, b] with termRefs starting [[d], []] gives one message naming b.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (
Util.<ConsCell /*common.Node*/>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell /*common.Node*/>() {
   // Receives one pair: fst is the name shown in the message and snd is its declaration list.
   public final ConsCell /*common.Node*/ invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // A name that resolved contributes the empty list; an unresolved one contributes a list with
    // one message.
    return (
(Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx,  new Object[] {
new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd());
      }}
)));
      }}
) }, null)) ?
(
  ConsCell.nil) :
(
 new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
   new StringCatter("Terminal "),
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
      }}
),
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
   new StringCatter(" was referenced but "),
   new StringCatter("this grammar was not included in this parser. (Referenced from use prefix seperator for clause for terminal)")
}, null));
      }}
)
}, null));
      }}
)
}, null));
      }}
), (ConsCell.nil))

);
    }

    // Runtime type of this lambda: from a pair of String and a list of decorated SyntaxDcl to a
    // list of String.
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:204:27";
    }
  }
, new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // termRefs is computed from allTerms, which is at least as long as terms, so the zip yields
      // one pair per explicit name.
      return 
(Pzip.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)));
      }}
))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 204, 19, 208, 40, 7534, 7887);
      }
});
  // The slot is already non-null after the block above, so this guard creates nothing here and
  // addPiece extends the same collection.
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
  }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).
    addPiece(new Lazy() {
      // Second piece: for the first declaration of each name, adds one message naming its fullName
      // when its prefixSeperator is not a just value. For example, three names of which one
      // resolves to a terminal without a separator give exactly one message.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (
Util.<ConsCell /*common.Node*/>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell /*common.Node*/>() {
   public final ConsCell /*common.Node*/ invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return (
(Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx,  new Object[] {
new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // Reads isJust from the decorated Maybe separator; not flips it, so the message branch runs
      // only when there is no separator.
      return 
((NMaybe /*common.Node*/) ((DecoratedNode /*common.Node*/) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
      }}
) }, null)) ?
(
  new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
   new StringCatter("Terminal "),
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
((DecoratedNode /*common.Node*/) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
      }}
),
   new StringCatter(" does not define a prefix separator, and must use an explicit terminal to define a prefix.")
}, null));
      }}
)
}, null));
      }}
), (ConsCell.nil))) :
(
  ConsCell.nil

);
    }

    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:212:6";
    }
  }
, new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // Each name contributes only its first declaration, the same one prefixSeperatorToApply
      // reads for the first name.
      return 
(new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {Phead.factory,
context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null));
      }}
))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 211, 4, 216, 26, 7915, 8175);
      }
});
   // Keeps, out of the first declaration of each name, only those whose separator matches none
   // already kept under the comparison below. For example, separators ":" , ":" and "::" leave two
   // declarations.
   PtermUsePrefixSeperatorFor.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_225_8_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = 
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PnubBy.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
   // Two declarations count as equal only when both have a separator and the two strings are
   // equal.
   public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return 
(Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      // firstSep and secondSep are the Maybe separators of the two declarations being compared.
      final Thunk<NMaybe /*common.Node*/> firstSep = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/) ((DecoratedNode /*common.Node*/) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<NMaybe /*common.Node*/> secondSep = new Thunk<NMaybe /*common.Node*/>(new Thunk.Evaluable<NMaybe /*common.Node*/>() {
     public final NMaybe /*common.Node*/ eval() {
      return (NMaybe /*common.Node*/) ((DecoratedNode /*common.Node*/) Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      // Fallback when either separator is nothing. Its result is false, so a declaration with no
      // separator is never merged with another one, even one that also lacks a separator.
      final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<Boolean> matchFailError = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return Util.<Boolean /*Boolean*/>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:228:8\n")));
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return (Boolean) matchFailError.eval();
      }});
      // separators that are not both present never count as equal
      return false;
      }}).eval();
      }}).eval());
      }});
      return new PatternLazy<NMaybe /*common.Node*/, Boolean>() {
      public final Boolean eval(final DecoratedNode context, final NMaybe /*common.Node*/ scrutineeIter) {
        final NMaybe /*common.Node*/ scrutineeNode = (NMaybe /*common.Node*/) scrutineeIter;
        // The first declaration has a separator, so the match continues with the second.
        if (scrutineeNode instanceof Pjust) {
          final Thunk<StringCatter /*String*/> firstPrefix = new Thunk<StringCatter /*String*/>(new Thunk.Evaluable<StringCatter /*String*/>() {
     public final StringCatter /*String*/ eval() {
      return Util.<StringCatter /*String*/>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
      }});
          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return (Boolean) matchFail.eval();
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return (Boolean) matchFail2.eval();
      }});
      return new PatternLazy<NMaybe /*common.Node*/, Boolean>() {
      public final Boolean eval(final DecoratedNode context, final NMaybe /*common.Node*/ scrutineeIter) {
        final NMaybe /*common.Node*/ scrutineeNode = (NMaybe /*common.Node*/) scrutineeIter;
        // Both sides are just values, so the answer is plain string equality of the two
        // separators.
        if (scrutineeNode instanceof Pjust) {
          final Thunk<StringCatter /*String*/> secondPrefix = new Thunk<StringCatter /*String*/>(new Thunk.Evaluable<StringCatter /*String*/>() {
     public final StringCatter /*String*/ eval() {
      return Util.<StringCatter /*String*/>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
      }});
          return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      return (Boolean) matchFail3.eval();
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<StringCatter /*String*/> secondPrefixRef = new Thunk<StringCatter /*String*/>(new Thunk.Evaluable<StringCatter /*String*/>() {
     public final StringCatter /*String*/ eval() {
      return (StringCatter /*String*/) secondPrefix.eval();
      }});
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
     public final Boolean eval() {
      final Thunk<StringCatter /*String*/> firstPrefixRef = new Thunk<StringCatter /*String*/>(new Thunk.Evaluable<StringCatter /*String*/>() {
     public final StringCatter /*String*/ eval() {
      return (StringCatter /*String*/) firstPrefix.eval();
      }});
      // Eq on String compares the contents of the two separators.
      return (Boolean)(  (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{firstPrefixRef,
secondPrefixRef}, null) );
      }}).eval();
      }}).eval();
      }}).eval();
        }
        // The second separator is nothing.
        return (Boolean) matchFail3.eval();
      }}.eval(context, (NMaybe /*common.Node*/) secondSep.eval());
      }}).eval();
      }}).eval();
        }
        // The first separator is nothing.
        return (Boolean) matchFail.eval();
      }}.eval(context, (NMaybe /*common.Node*/) firstSep.eval());
      }}).eval();
      }}).eval();
      }}).eval();
      }

    // Runtime type of the comparison: two decorated SyntaxDcl values to Boolean.
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new BaseTypeRep("Boolean"));
    }

    public final String toString() {
      return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:227:6";
    }
  }
, new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {Phead.factory,
context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null));
      }}
));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 226, 4, 232, 26, 8443, 8672);
      }
};
  // Third piece of cstErrors, added to the same collection as the two before it.
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
  }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).
    addPiece(new Lazy() {
      // Adds one message when more than one separator group remains. For example, separators ":"
      // and "::" give length 2, so the message lists both full names. Two declarations that both
      // lack a separator also stay apart and trigger it, on top of the per-declaration messages
      // above. One declaration, or any number sharing one separator, gives length 1 and no
      // message.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (
(Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null),  new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // The count and the name list in the message both read distinctSepTermRefs, so they describe
      // the same declarations.
      return 
(((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_225_8_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null));
      }}
) , Integer.valueOf(1) }, null)) ?
(
 new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
   new StringCatter("Terminals "),
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
   new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      // implode joins the full names with a comma and a space; for example, names p:A and p:B
      // become "p:A, p:B".
      return 
(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
     public final Object eval() {
      return 
(new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
 new NodeFactory<StringCatter /*String*/>() {
   public final StringCatter /*String*/ invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // Each kept declaration contributes its fullName to the list.
    return (
 (StringCatter /*String*/) ((DecoratedNode /*common.Node*/) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
    }

    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new BaseTypeRep("String"));
    }

    public final String toString() {
      return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:235:44";
    }
  }
, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_225_8_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null));
      }}
)));
      }}
),
   new StringCatter(" have different prefix separators, so their prefixes must be specified seperately")
}, null));
      }}
)
}, null));
      }}
), (ConsCell.nil))) :
(
  ConsCell.nil

);
      }
      // Source span covering the distinct-separator check, used for errors raised while it
      // evaluates.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", 234, 4, 237, 11, 8697, 8920);
      }
});

}
/**
 * Single shared Prodleton, giving runtime type information and reflective construction for this
 * production.
 */
public static final RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> {
  /**
   * Rebuilds a node from an AST. The result type must unify with SyntaxTerminalModifier, there
   * must be exactly two child ASTs and no annotations, and each child is reified as a list of
   * String. A child failure is rethrown with the production name, child name, child count and
   * index, so the trace shows which child broke.
   */
  public final PtermUsePrefixSeperatorFor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Annotation names and annotation ASTs must match up one to one.
    assert annotationNames.length == annotationASTs.length;
	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	if (!TypeRep.unify(resultType, givenType))
	  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor AST.");
	if (childASTs.length != 2)
	  throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected 2 child(ren), but got " + childASTs.length + ".");
	// This production takes no annotations, so any name given counts as a mismatch.
	String[] expectedAnnotationNames = new String[0];
	if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    // Children are reified in order, terms before grams, so when both fail the error for terms is
    // the one thrown.
    Object c_terms = null, c_grams = null;
    try {
      c_terms = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "terms", 2, 0, e);
    }
    try {
      c_grams = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "grams", 2, 1, e);
    }
    // Built with the plain constructor: no origin, and not a unique invocation.
    return new PtermUsePrefixSeperatorFor(c_terms, c_grams);
  }
  /**
   * Reads children in the order terms, then grams; annos are not read, since the production has
   * none.
   */
  public final PtermUsePrefixSeperatorFor constructDirect(Object[] children, Object[] annos) {
	  int counter = 0;
    Object c_terms = children[counter]; counter++;
    Object c_grams = children[counter]; counter++;
counter = 0;
    return new PtermUsePrefixSeperatorFor(c_terms, c_grams);
  }
  public final String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor";
  }
  /**
   * Returns the descriptor of the SyntaxTerminalModifier nonterminal.
   */
  public final RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
    return NSyntaxTerminalModifier.nonterminalton;
  }
  /**
   * Signature text: a SyntaxTerminalModifier built from two string lists.
   */
  public final String getTypeUnparse() {
    return "top::SyntaxTerminalModifier ::= terms::[String] grams::[String] ";
  }
  public final int getChildCount() {
    return 2;
  }
  public final int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return PtermUsePrefixSeperatorFor.occurs_inh;
  }

  public final String[] getChildNames() {
    return PtermUsePrefixSeperatorFor.childNames;
  }

  public final String[] getChildTypes() {
    return PtermUsePrefixSeperatorFor.childTypes;
  }

  public final Lazy[][] getChildInheritedAttributes() {
    return PtermUsePrefixSeperatorFor.childInheritedAttributes;
  }
}
/**
 * Every instance returns the same static Prodleton.
 */
public RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> getProdleton()
{
  return PtermUsePrefixSeperatorFor.prodleton;
}
/**
 * Shared factory that builds a node from a two-element children array.
 */
public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();

public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
  /**
   * children must hold terms at index 0 and grams at index 1, each a list or a thunk of one; both
   * are stored unforced.
   */
  public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtermUsePrefixSeperatorFor(children[0], children[1]);
  }

  /**
   * Function type from two string lists to SyntaxTerminalModifier, the same shape as the signature
   * text.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
  }

  /**
   * Prints the production's full name.
   */
  public final String toString() {
    return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor";
  }
}
}
