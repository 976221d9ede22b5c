/*
 * Defines the signatureOnlyNamed node of Signature, built from a left-hand side, the '::=' and ';'
 * tokens, and a list of named type expressions, with no positional parameters. Child values are
 * stored lazily and forced on first access. Attribute equations live in static arrays shared by
 * every instance, and initProductionAttributeDefinitions must fill them before any node is
 * evaluated. The equations give the unparse text, a sorted list of parameter names, a typerep
 * built from those names and the result type, and a piece of the errors collection taken from the
 * named list. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from runtime
 * calls.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psort;
import silver.langutil.CAerrors;

public final class PsignatureOnlyNamed extends NSignature {
  /**
   * Child indexes follow the order of childNames, of the constructor parameters and of the
   * getChild switch; the equations below use i_l and i_namedList to reach the two decorable
   * children.
   */
  public static final int i_l = 0;
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_namedList = 3;
  public static final String childNames[] = {"l", "_G_2", "_G_1", "namedList"};
  /**
   * The two token children have no nonterminal type name, so their entries are null.
   */
  public static final String childTypes[] = {"silver:compiler:definition:type:syntax:SignatureLHS", null, null, "silver:compiler:definition:type:syntax:NamedTypeExprs"};
  /**
   * The local count comes from Init and sizes every per-local array below, so all of them share
   * one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute number; a slot stays null until
   * initProductionAttributeDefinitions assigns an equation to it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * The outer array has one entry per child, but only the nonterminal children get an inner array
   * in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, meaning no child draws inherited attributes from a type-variable
   * context.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // all child inherited attribute sections
  static {
    // Entries 1 and 2, the '::=' and ';' tokens, stay null because those children take no
    // inherited attributes.
    childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NNamedTypeExprs.num_inh_attrs];
  }
  
  /**
   * Each child field may hold either an unevaluated thunk or an already computed value; the
   * getters force it and write the result back.
   */
  private Object child_l;
  private Object child_eq;
  private Object child_semi;
  private Object child_namedList;
  
  public final NSignatureLHS getChild_l() {
    // Writing the forced value back means later calls skip Util.demand and return the cached
    // object.
    NSignatureLHS result = (NSignatureLHS) Util.demand(child_l);
    child_l = result;
    return result;
  }
  
  /**
   * The internal name _G_2 maps to the '::=' token stored in child_eq, and _G_1 maps to the ';'
   * token in child_semi.
   */
  public final TCCEQ_t getChild__G_2() {
    TCCEQ_t result = (TCCEQ_t) Util.demand(child_eq);
    child_eq = result;
    return result;
  }
  
  public final TSemi_t getChild__G_1() {
    TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  
  public final NNamedTypeExprs getChild_namedList() {
    NNamedTypeExprs result = (NNamedTypeExprs) Util.demand(child_namedList);
    child_namedList = result;
    return result;
  }
  
  /**
   * The other three constructors delegate here, passing null for the origin and/or false for
   * isUniqueInvocation.
   */
  public PsignatureOnlyNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_eq, final Object c_semi, final Object c_namedList) {
    super(origin, isUniqueInvocation);
    this.child_l = c_l;
    this.child_eq = c_eq;
    this.child_semi = c_semi;
    this.child_namedList = c_namedList;
  }
  
  public PsignatureOnlyNamed(NOriginInfo origin, Object c_l, Object c_eq, Object c_semi, Object c_namedList) {
    this(origin, false, c_l, c_eq, c_semi, c_namedList);
  }
  
  public PsignatureOnlyNamed(boolean isUniqueInvocation, Object c_l, Object c_eq, Object c_semi, Object c_namedList) {
    this(null, isUniqueInvocation, c_l, c_eq, c_semi, c_namedList);
  }
  
  public PsignatureOnlyNamed(Object c_l, Object c_eq, Object c_semi, Object c_namedList) {
    this(null, c_l, c_eq, c_semi, c_namedList);
  }
  
  @Override
  public final boolean isChildDecorable(final int i) {
    // Only the SignatureLHS and NamedTypeExprs children can be decorated; the tokens cannot, and
    // any out-of-range index also returns false.
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      default: return false;
    }
  }
  
  @Override
  public final Object getChild(final int i) {
    // Forces the child through its getter; an unknown index returns null rather than throwing.
    switch(i) {
      case 0: return this.getChild_l();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_namedList();
      default: return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int i) {
    // Unlike getChild, this returns the raw field without forcing it, so a caller may receive a
    // thunk.
    switch(i) {
      case 0: return child_l;
      case 1: return child_eq;
      case 2: return child_semi;
      case 3: return child_namedList;
      default: return null;
    }
  }
  
  @Override
  public final Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index falls to the default and returns null.
    switch(i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  // Synthesized attributes
  
  @Override
  public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  
  @Override
  public final Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return childInheritedAttributes[attrIndex];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only the decorable children are undecorated through the context; the token children are
    // passed on unchanged, and the origin is kept.
    return new PsignatureOnlyNamed(this.origin, context.childUndecoratedLazy(0), child_eq, child_semi, context.childUndecoratedLazy(3));
  }
  
  @Override
  public final boolean hasForward() {
    // The node defines its own equations and never forwards, so evalForward must not be reached.
    return false;
  }
  
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed erroneously claimed to forward");
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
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
  public final String getName() {
    return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
  }
  
  @Override
  public NSignature duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex; otherwise it records only
    // this node, and both cases are marked SET_AT_NEW_OIT.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
     } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
     } 
    // The two nonterminal children are duplicated recursively with no redex, while the token
    // children are shared with the copy.
    return new PsignatureOnlyNamed(oi, this.getChild_l().duplicate(null, notes), child_eq, child_semi, this.getChild_namedList().duplicate(null, notes));
  }
  
  @Override
  public NSignature updateOriginInfo(final NOriginInfo oi) {
    // Keeps all four child fields as they are, unforced, and changes only the origin.
    return new PsignatureOnlyNamed(oi, child_l, child_eq, child_semi, child_namedList);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }
  
  /**
   * Describes the node for runtime reflection: reify builds it from ASTs, and the other methods
   * report its name, its children and its type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsignatureOnlyNamed> {
    
    @Override
    public PsignatureOnlyNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annoNames[], final NAST annoASTs[]) {
      assert(annoNames.length == annoASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      // The requested result type must unify with Signature; otherwise reification fails before
      // any child is examined.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureOnlyNamed AST.");
      }
      
      // Exactly four child ASTs are required, one per slot of childNames.
      if(childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // This node takes no annotations, so any non-empty annoNames array is rejected.
      if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      
      final Object c_l;
      try {
        // Each child is reified against its declared type; a failure is rethrown with the node
        // name, the child name, the child count and the child index so the trace shows where it
        // failed.
        c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "l", 4, 0, e);
      }
      
      final Object c_eq;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_2", 4, 1, e);
      }
      
      final Object c_semi;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_1", 4, 2, e);
      }
      
      final Object c_namedList;
      try {
        c_namedList = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "namedList", 4, 3, e);
      }
      
      // The origin records the source AST and the rules and is marked SET_FROM_REIFICATION_OIT.
      return new PsignatureOnlyNamed(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_eq, c_semi, c_namedList);
    }
    
    @Override
    public PsignatureOnlyNamed constructDirect(final Object[] childL, final Object[] annoL) {
      int i = 0;
      Object c_l = childL[i];
      i++;
      Object c_eq = childL[i];
      i++;
      Object c_semi = childL[i];
      i++;
      Object c_namedList = childL[i];
      i++;
      i = 0;
      return new PsignatureOnlyNamed(c_l, c_eq, c_semi, c_namedList);
    }
    
    @Override
    public final String getName() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }
    
    @Override
    public final RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
      return NSignature.nonterminalton;
    }
    
    @Override
    public final String getTypeUnparse() {
      return "top::Signature ::= l::SignatureLHS '::=' ';' namedList::NamedTypeExprs ";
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
      return PsignatureOnlyNamed.occurs_inh;
    }
    
    @Override
    public final String[] getChildNames() {
      return PsignatureOnlyNamed.childNames;
    }
    
    @Override
    public final String[] getChildTypes() {
      return PsignatureOnlyNamed.childTypes;
    }
    
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PsignatureOnlyNamed.childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PsignatureOnlyNamed> prodleton = new Prodleton();
  
  @Override
  public final RTTIManager.Prodleton<PsignatureOnlyNamed> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<NSignature> {
    
    @Override
    public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and the four children are taken in constructor
      // order.
      return new PsignatureOnlyNamed(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The nested AppTypeRep encodes a curried four-argument function: SignatureLHS, then CCEQ_t,
      // then Semi_t, then NamedTypeExprs, returning Signature.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
    }
  }
  public static final NodeFactory<NSignature> factory = new Factory();
  
  /**
   * Fills the shared static tables; until this runs, getSynthesized and getLocal return null for
   * these slots.
   */
  static void initProductionAttributeDefinitions() {
    
    // unparse joins the left-hand side's unparse, the literal " ::= ; " and the named list's
    // unparse; for example, "f::T" and "x::Int" give "f::T ::= ; x::Int".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
            // The second append sits in a thunk, so the named list's unparse is computed only when
            // the outer append demands it.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" ::= ; "), context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
          }})}, null);
    }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(397), Integer.valueOf(16), Integer.valueOf(397), Integer.valueOf(59), Integer.valueOf(15051), Integer.valueOf(15094));
      }
    };
    
    // The local holds the parameter names from namedList.namedTypes, sorted with the String
    // ordering; duplicates are kept, since only sorting is applied.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
            // Mapping fst over the namedTypes pairs keeps only the name of each pair, so pairs
            // ("y", Bool), ("x", Int) become ["y", "x"], which the sort turns into ["x", "y"].
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
          }}));
    }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(399), Integer.valueOf(26), Integer.valueOf(399), Integer.valueOf(62), Integer.valueOf(15123), Integer.valueOf(15159));
      }
    };
    
    // typerep passes appTypes a function type and a list of argument types; that list holds the
    // named parameter types in sorted-name order, followed by the result type if the left-hand
    // side has one.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // functionType gets 0 positional parameters and the sorted names, read from the local
      // without re-evaluating it.
      return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(0), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
            return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                  // This lambda applies fromJust to each lookup result; because every name came
                  // from namedTypes itself, each lookup is expected to find a match.
                  return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NType>() {
                        @Override public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return originCtx.attrAccessCopy((NType) ((NMaybe) Util.demandIndex(args, 0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
                        }
                        @Override public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
                        }
                        @Override public final String toString() { return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:403:10";}}, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                                // Partial application fixes argument index 1 of lookup to
                                // namedTypes, leaving the key open, so mapping it over names gives
                                // one Maybe Type per name.
                                return Plookup.getFactory(new Isilver_core_Eq_String()).invokePartial(new int[] {1}, new Object[] {context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)});
                              }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_399_8_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)}, null);
                        }})}, null);
                }}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
                  // The scrutinee is the left-hand side's maybeType, computed lazily and at most
                  // once through the Thunk.
                  final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                    @Override
                    public final NMaybe eval() {
                      return (NMaybe) context.childDecorated(i_l).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
                    }
                  });
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      // The failure branch raises an error only if it is evaluated, which happens
                      // when the scrutinee is neither just nor nothing.
                      final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:404:6\n")));
                        }
                      });
                      return new PatternLazy<NMaybe, ConsCell>() {
                        @Override
                        public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                          final NMaybe scrutineeNode = scrutineeIter;
                          // For just(t), the result is the one-element list [t], appended after
                          // the named types; for example, names ["x", "y"] with types Int and Bool
                          // and a result type String give [Int, Bool, String].
                          if(scrutineeNode instanceof Pjust) {
                            final Thunk<NType> pjustChild = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                              @Override
                              public final NType eval() {
                                return (NType) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                              }
                            });
                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFail.eval();
                                  }
                                });
                                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    final Thunk<NType> t = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                      @Override
                                      public final NType eval() {
                                        return (NType) pjustChild.eval();
                                      }
                                    });
                                    return new ConsCell(t, ConsCell.nil);
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // For nothing, the result type contributes no element, so the list holds
                          // only the named parameter types.
                          if(scrutineeNode instanceof Pnothing) {
                            return ConsCell.nil;
                          }
                          return (ConsCell) matchFail.eval();
                        }
                      }.eval(context, (NMaybe) matchExpr.eval());
                    }
                  }).eval();
                }})}, null);
          }})}, null);
    }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(401), Integer.valueOf(4), Integer.valueOf(404), Integer.valueOf(63), Integer.valueOf(15181), Integer.valueOf(15355));
      }
    };
    
    // Initialize the collection attribute if we're using the first equation.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      // The first production to initialise creates the shared collection object, and later
      // productions only add pieces; the null check prevents an earlier registration from being
      // replaced.
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature])).addPiece(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This piece adds the named list's errorsKindStar to the Signature's errors collection, so
        // kind errors in the named parameter types are reported here.
        return context.childDecorated(i_namedList).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
      }  @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(406), Integer.valueOf(16), Integer.valueOf(406), Integer.valueOf(40), Integer.valueOf(15374), Integer.valueOf(15398));
      } });
  }
  
}
