/*
 * Represents one Constraint alternative, written as "attribute at attl occurs on t", which
 * requires an inherited attribute, with explicit type arguments, to occur on a type. The six
 * children are held as unforced values and forced and cached on first access. Static tables
 * indexed by Init attribute numbers hold this node's equations. They stay empty until
 * initProductionAttributeDefinitions installs the unparse, contexts, errors and occursDefs
 * equations and the locals those equations share. The locals are dcl, fName, atTypeScheme,
 * rewrite, attrTy and instDcl. Nodes are built three ways: by the constructors, by Factory from a
 * positional children array, and by Prodleton from an AST after its type, arity and annotations
 * are checked.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinhOccursContext;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for the inherited-attribute occurs constraint; everything that varies per node lives in the
 * six child fields, while every equation is shared through the static tables below and evaluated
 * against a DecoratedNode context.
 */
public final class PinhOccursConstraint extends NConstraint  {
  /**
   * Child indexes 0 to 5 follow constructor argument order; the keyword children _G_5, _G_2 and
   * _G_1 sit at 0, 3 and 4, and the three decorable children at, attl and t sit at 1, 2 and 5.
   */
  public static final int i__G_5 = 0;
  public static final int i_at = 1;
  public static final int i_attl = 2;
  public static final int i__G_2 = 3;
  public static final int i__G_1 = 4;
  public static final int i_t = 5;
  /**
   * Names listed in the same order as the index constants, so childNames[i_at] is "at".
   */
  public static final String[] childNames = { "_G_5", "at", "attl", "_G_2", "_G_1", "t"};
  /**
   * Keyword children have null here because they carry no nonterminal type; the other entries name
   * the nonterminal each decorable child must be.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:type:syntax:TypeExpr" };
  /**
   * Size of every per-local table below; local attributes are addressed by Init indexes that must
   * lie below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhOccursConstraint;
  /**
   * Holds local attribute names by local index; getNameOfLocalAttr reads this array directly.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Constraint; a slot stays null unless
   * initProductionAttributeDefinitions assigns an equation or collection to it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block below gives rows only to the three decorable children, so
   * keyword rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count even though this production never forwards (hasForward
   * returns false).
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All six children have -1, meaning no child takes an inherited context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Allocates inherited-attribute slots for at, attl and t, the same three children that
    // isChildDecorable reports as decorable; each row is sized by that child's own nonterminal.
    childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  
  /**
   * Single shared reflection helper for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PinhOccursConstraint> prodleton = new Prodleton();

  /**
   * Each child field first holds whatever was passed in, possibly an unforced thunk; the matching
   * getter overwrites it with the forced value so evaluation happens at most once per getter path.
   */
  private Object child_attributeKw;
  private Object child_at;
  private Object child_attl;
  private Object child_occursKw;
  private Object child_onKw;
  private Object child_t;

  /**
   * Primary constructor; the other three fill in a null origin and/or false for isUniqueInvocation
   * before delegating here.
   */
  public PinhOccursConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attributeKw, final Object c_at, final Object c_attl, final Object c_occursKw, final Object c_onKw, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_attributeKw = c_attributeKw;
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_occursKw = c_occursKw;
    this.child_onKw = c_onKw;
    this.child_t = c_t;
  }

  /**
   * Defaults isUniqueInvocation to false while keeping the given origin.
   */
  public PinhOccursConstraint(final NOriginInfo origin, final Object c_attributeKw, final Object c_at, final Object c_attl, final Object c_occursKw, final Object c_onKw, final Object c_t) {
    this(origin, false, c_attributeKw, c_at, c_attl, c_occursKw, c_onKw, c_t);
  }

  /**
   * Uses a null origin while keeping the given uniqueness flag.
   */
  public PinhOccursConstraint(final boolean isUniqueInvocation, final Object c_attributeKw, final Object c_at, final Object c_attl, final Object c_occursKw, final Object c_onKw, final Object c_t) {
    this(null, isUniqueInvocation, c_attributeKw, c_at, c_attl, c_occursKw, c_onKw, c_t);
  }

  /**
   * Both defaults: null origin and isUniqueInvocation false, reached through the two-step
   * delegation.
   */
  public PinhOccursConstraint(final Object c_attributeKw, final Object c_at, final Object c_attl, final Object c_occursKw, final Object c_onKw, final Object c_t) {
    this(null, c_attributeKw, c_at, c_attl, c_occursKw, c_onKw, c_t);
  }

  /**
   * Forces the stored attribute keyword with Util.demand, casts it, and caches the result back
   * into the field so later calls skip forcing.
   */
  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKw);
    child_attributeKw = result;
    return result;
  }

  /**
   * Forces and caches the attribute name child; a value that is not an NQName fails the cast with
   * ClassCastException.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName) Util.demand(child_at);
    child_at = result;
    return result;
  }

  /**
   * Forces and caches the bracketed type-argument child whose types, missingCount and unparse feed
   * the equations below.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }

  /**
   * Forces and caches the occurs keyword child, which no equation in this class reads.
   */
  public final TOccurs_kwd getChild__G_2() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occursKw);
    child_occursKw = result;
    return result;
  }

  /**
   * Forces and caches the on keyword child, which no equation in this class reads.
   */
  public final TOn_kwd getChild__G_1() {
    final TOn_kwd result = (TOn_kwd) Util.demand(child_onKw);
    child_onKw = result;
    return result;
  }

  /**
   * Forces and caches the target type child, whose typerep, unparse and errorsKindStar feed the
   * equations below.
   */
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_t);
    child_t = result;
    return result;
  }

  
  /**
   * Only at, attl and t are decorable; the keyword indexes and any out-of-range index give false.
   */
  public boolean isChildDecorable(final int i) {
    switch( i) {
    case i__G_5:
      return false;
    case i_at:
      return true;
    case i_attl:
      return true;
    case i__G_2:
      return false;
    case i__G_1:
      return false;
    case i_t:
      return true;
    default:
      return false;
    }
  }

  /**
   * Goes through the caching getters, so asking for a child forces it; an unknown index returns
   * null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case i__G_5:
      return getChild__G_5();
    case i_at:
      return getChild_at();
    case i_attl:
      return getChild_attl();
    case i__G_2:
      return getChild__G_2();
    case i__G_1:
      return getChild__G_1();
    case i_t:
      return getChild_t();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it, which may be a thunk or an already forced value
   * depending on earlier getter calls.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i__G_5:
      return child_attributeKw;
    case i_at:
      return child_at;
    case i_attl:
      return child_attl;
    case i__G_2:
      return child_occursKw;
    case i__G_1:
      return child_onKw;
    case i_t:
      return child_t;
    default:
      return null;
    }
  }

  
  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  /**
   * Six children: three keywords plus at, attl and t.
   */
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Returns null for an attribute this production defines no equation for.
   */
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }


  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy: the keyword fields are reused as stored, while indexes 1, 2 and
   * 5 (at, attl, t) are taken undecorated from the context, so edits made through decoration are
   * dropped.
   */
  public  Node  evalUndecorate(final DecoratedNode context)  {
     return new PinhOccursConstraint(this.origin, 
                                   this.child_attributeKw,
                                   context.childUndecoratedLazy(1),
                                   context.childUndecoratedLazy(2),
                                   this.child_occursKw,
                                   this.child_onKw,
                                   context.childUndecoratedLazy(5));
   }
  
  /**
   * This production defines its attributes itself and never forwards, so evalForward below only
   * throws.
   */
  public boolean hasForward() {
    return false;
  }

  
  /**
   * Reaching this means a caller ignored hasForward returning false; it throws SilverInternalError
   * instead of producing a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhOccursConstraint erroneously claimed to forward");
  }

  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  
  /**
   * Reads the shared table by local index; an index at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  
  /**
   * Returns the equation installed for a local attribute, or null for an index
   * initProductionAttributeDefinitions did not assign.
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

  /**
   * Reads occurs_local, whose entries are not set anywhere in this class.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
    /**
     * Qualified production name, matching the names used in error messages and by
     * Prodleton.getName.
     */
    public String getName() {
    return "silver:compiler:definition:type:syntax:inhOccursConstraint";
  }

  /**
   * Copies the node with fresh origin info; a non-null redex selects origin info that records both
   * this node and the redex, otherwise only this node is recorded.
   */
  public NConstraint duplicate(final Node _dup_redex, final ConsCell _dup_subst) {
    NOriginInfo _dup_oi;
    if(_dup_redex != null) {
                          _dup_oi = new PoriginAndRedexOriginInfo((Node)this, (Node)_dup_redex, (ConsCell)_dup_subst, (Boolean) true, (ConsCell) _dup_subst, OriginsUtil.SET_AT_NEW_OIT);
    }else{
                          _dup_oi = new PoriginOriginInfo((Node)this, (Boolean) true, (ConsCell) _dup_subst, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The decorable children are forced and duplicated recursively with a null redex, while the
    // three keyword fields are shared with the original as stored.
    return new PinhOccursConstraint(
                  _dup_oi
                  , this.child_attributeKw
                  , ((Node)this.getChild_at()).duplicate((Node)null, (ConsCell)_dup_subst)
                  , ((Node)this.getChild_attl()).duplicate((Node)null, (ConsCell)_dup_subst)
                  , this.child_occursKw
                  , this.child_onKw
                  , ((Node)this.getChild_t()).duplicate((Node)null, (ConsCell)_dup_subst)
    );
  }

  /**
   * Makes a shallow copy carrying new origin info; unlike duplicate it neither forces nor copies
   * any child.
   */
  public NConstraint updateOriginInfo(final NOriginInfo _dup_oi) {
    return new PinhOccursConstraint(
                  _dup_oi
                  , this.child_attributeKw
                  , this.child_at
                  , this.child_attl
                  , this.child_occursKw
                  , this.child_onKw
                  , this.child_t
    );
  }

  
  /**
   * Runtime type of every node of this production is the Constraint nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }

  /**
   * Installs all equations into the static tables; until it runs every synthesized and local slot
   * is null. The errors attribute is a collection: each block below creates the CAerrors holder if
   * absent and then appends its own piece.
   */
  static void initProductionAttributeDefinitions() {
    
     {
    	// Unparse concatenates "attribute ", the unparse of at, the unparse of attl, " occurs on "
    	// and the unparse of t; each right-hand part is wrapped in a thunk so it is built only
    	// when the string is demanded. With children unparsing to A, B and C the result is
    	// "attribute AB occurs on C".
    	final int attr = Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint;
    
    	synthesizedAttributes[attr] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    			(new StringCatter("attribute ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    						context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    								public final Object eval() {
    									return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    										context.childDecoratedSynthesizedLazy(i_attl, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    												public final Object eval() {
    													return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    														(new StringCatter(" occurs on ")), (context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr))
    													}, null));
    												}
    											}))
    										}, null));
    								}
    							}))
    					}, null));
    			}
    		}))
    	}, null));}
    
    	// Source span of this equation in the grammar, attached to the equation object.
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)95,(Integer)16,(Integer)95,(Integer)88,(Integer)3925,(Integer)3997);
    	}
    	};
    
    }
    

     {
    	// Contexts yields a one-element list holding an inhOccursContext built from the full
    	// attribute name, the given type arguments, the undecorated attrTy local and the typerep
    	// of t.
    	final int attr = Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint;
    
    	synthesizedAttributes[attr] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		return (new ConsCell(new PinhOccursContext((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), (false), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint))), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), (ConsCell.nil)));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)96,(Integer)17,(Integer)96,(Integer)73,(Integer)4016,(Integer)4072);
    	}
    	};
    
    }
    

    // Local dcl is the declaration found by the attribute lookup on at; the error pieces read its
    // isInherited flag.
    localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return (new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)98,(Integer)37,(Integer)98,(Integer)59,(Integer)4114,(Integer)4136);
    	}
    	};
    

    // Local fName is the fully qualified attribute name from the same lookup; it is reused by
    // contexts, instDcl and the "not an inherited attribute" message.
    localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return (new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)99,(Integer)29,(Integer)99,(Integer)56,(Integer)4167,(Integer)4194);
    	}
    	};
    

     {
    	// First errors piece passes on whatever errors the attribute lookup on at produced, such
    	// as an unknown name.
    	final int attr = Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		return (new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)101,(Integer)16,(Integer)101,(Integer)41,(Integer)4213,(Integer)4238);
    	}
    	});
    
    }
    

     {
    	// Second piece reports "<fName> is not an inherited attribute" on at when the lookup found
    	// a declaration whose isInherited flag is false; the flag is read only inside a thunk
    	// passed to conj.
    	final int attr = Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		// Condition is found and not isInherited; when the lookup fails the lookup's own
    		// errors come from the first piece instead.
    		return ((((Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
    			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return (new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup));
    				}
    			})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return ((NodeFactory<Boolean>)(new Isilver_core_HeytingAlgebra_Boolean().getMember_not())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    						(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    								public final Object eval() {
    									return (context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
    								}
    							}))
    					}, null);
    				}
    			}))
    	}, null)))).booleanValue() ? (new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    		public final Object eval() {
    			return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    					public final Object eval() {
    						return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    							context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), (new StringCatter(" is not an inherited attribute"))
    						}, null));
    					}
    				}))));
    		}
    	})), (ConsCell.nil))) : (ConsCell.nil));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)103,(Integer)4,(Integer)105,(Integer)11,(Integer)4260,(Integer)4391);
    	}
    	});
    
    }
    

     {
    	// Third piece yields one error on attl whenever missingCount exceeds 0; a missingCount of
    	// 2 still yields a single message, since the list built has exactly one element.
    	final int attr = Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		// Compares missingCount against 0 with the Ord instance for Integer; a count of 0
    		// selects the empty list.
    		return ((((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {
    			context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), (0)
    	}, null)))).booleanValue() ? (new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    		public final Object eval() {
    			return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attl), (new StringCatter("Attribute type arguments cannot contain _"))));
    		}
    	})), (ConsCell.nil))) : (ConsCell.nil));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)108,(Integer)4,(Integer)110,(Integer)11,(Integer)4416,(Integer)4528);
    	}
    	});
    
    }
    

     {
    	// Fourth piece checks the type arguments against the attribute's type scheme in two
    	// stages: arity first, then kinds; the kind check runs only when the counts agree because
    	// it sits in the else branch.
    	final int attr = Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		// Arity test compares the number of bound variables in atTypeScheme with the number of
    		// types in attl; with 2 bound variables and 1 given type, 2 != 1 selects the arity
    		// error.
    		return (((Boolean)(new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {
    			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return ((NodeFactory<Integer>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    						(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    								public final Object eval() {
    									return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    								}
    							}))
    					}, null);
    				}
    			})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return ((NodeFactory<Integer>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    						context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
    					}, null);
    				}
    			}))
    	}, null))).booleanValue() ? (new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    		public final Object eval() {
    			// Arity message reads "<name> expects N type variables, but M were provided."; the
    			// example above gives "... expects 2 type variables, but 1 were provided." and is
    			// attached to at.
    			return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    					public final Object eval() {
    						return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    							context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    									public final Object eval() {
    										return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    											(new StringCatter(" expects ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    													public final Object eval() {
    														return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    															(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																	public final Object eval() {
    																		return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																			(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																					public final Object eval() {
    																						return (((NodeFactory<Integer>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    																							(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																									public final Object eval() {
    																										return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    																									}
    																								}))
    																						}, null));
    																					}
    																				}))
    																		}, null));
    																	}
    																})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																	public final Object eval() {
    																		return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																			(new StringCatter(" type variables, but ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																					public final Object eval() {
    																						return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																							(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																									public final Object eval() {
    																										return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																											(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																													public final Object eval() {
    																														return (((NodeFactory<Integer>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    																															context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
    																														}, null));
    																													}
    																												}))
    																										}, null));
    																									}
    																								})), (new StringCatter(" were provided."))
    																						}, null));
    																					}
    																				}))
    																		}, null));
    																	}
    																}))
    														}, null));
    													}
    												}))
    										}, null));
    									}
    								}))
    						}, null));
    					}
    				}))));
    		}
    	})), (ConsCell.nil))) : (((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    		(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    			// Expected kinds: each bound variable's kind annotation, in bound-variable order.
    			public final Object eval() {
    				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    					(new NodeFactory<NKind>() {
    						
    						public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    							return ((Akind)Util.demandIndex(children, 0)).getAnno_silver_compiler_definition_type_kind();
    						}
    
    						
    						public final TypeRep getType() {
    							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    						}
    						
    						public final String toString() {
    							return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:118:16";
    						}
    
    					}), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    							public final Object eval() {
    								return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    							}
    						}))
    				}, null);
    			}
    		})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    			// Actual kinds: each given type is decorated with this node as parent and no
    			// inherited attributes, then its kindrep is read; the two kind lists are compared
    			// with list inequality using the Kind Eq instance.
    			public final Object eval() {
    				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    					(new NodeFactory<NKind>() {
    						
    						public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    							// Decoration here passes null inherited attributes, so kindrep
    							// must be computable without any inherited input.
    							return originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    						}
    
    						
    						public final TypeRep getType() {
    							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    						}
    						
    						public final String toString() {
    							return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:118:56";
    						}
    
    					}), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
    				}, null);
    			}
    		}))
    }, null))).booleanValue() ? (new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
    	public final Object eval() {
    		// Kind message is attached to at and combines the attribute's expected overall kind
    		// with the comma-separated kinds of the supplied types, ending with a period.
    		return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    				public final Object eval() {
    					return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    						context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    								public final Object eval() {
    									return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    										(new StringCatter(" has kind ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    												public final Object eval() {
    													return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    														(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																public final Object eval() {
    																	return (PprettyKind.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																						public final Object eval() {
    																							// Expected overall kind folds the bound-variable
    																							// kinds right to left onto the star kind with
    																							// arrowKind, so variables of kinds k1 and k2 give
    																							// arrowKind(k1, arrowKind(k2, star)) before
    																							// pretty-printing.
    																							return (Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), (false)), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																									public final Object eval() {
    																										return (new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																											(new NodeFactory<NKind>() {
    																												
    																												public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    																													return ((Akind)Util.demandIndex(children, 0)).getAnno_silver_compiler_definition_type_kind();
    																												}
    
    																												
    																												public final TypeRep getType() {
    																													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    																												}
    																												
    																												public final String toString() {
    																													return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:120:77";
    																												}
    
    																											}), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																													public final Object eval() {
    																														return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    																													}
    																												}))
    																										}, null));
    																									}
    																								}))));
    																						}
    																					}))));
    																}
    															})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    												public final Object eval() {
    													return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    														(new StringCatter(" but type variable(s) have kind(s) ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																public final Object eval() {
    																	return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																		(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																				public final Object eval() {
    																					// Actual kinds are pretty-printed one per type by
    																					// composing prettyKind after kindrep, then joined
    																					// with ", ".
    																					return (Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																								public final Object eval() {
    																									return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																										(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    																												public final Object eval() {
    																													return (Pcompose.invoke(new OriginContext(context.getNode(), null), PprettyKind.factory, (new NodeFactory<NKind>() {
    																																							
    																																							public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    																																								return originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    																																							}
    																							
    																																							
    																																							public final TypeRep getType() {
    																																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    																																							}
    																																							
    																																							public final String toString() {
    																																								return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:121:87";
    																																							}
    																						
    																																						})));
    																												}
    																											})), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
    																									}, null);
    																								}
    																							}))));
    																				}
    																			})), (new StringCatter("."))
    																	}, null));
    																}
    															}))
    													}, null));
    												}
    											}))
    													}, null));
    												}
    											}))
    									}, null));
    								}
    							}))
    					}, null));
    			}
    		}))));
    }
    })), (ConsCell.nil))) : (ConsCell.nil));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)114,(Integer)4,(Integer)122,(Integer)11,(Integer)4632,(Integer)5233);
    	}
    	});
    
    }
    

     {
    	// Fifth piece passes on errorsKindStar from t, so kind errors on the target type are
    	// reported by t itself.
    	final int attr = Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)124,(Integer)16,(Integer)124,(Integer)32,(Integer)5252,(Integer)5268);
    	}
    	});
    
    }
    

    // Local atTypeScheme is the type scheme from the attribute lookup on at; its boundVars drive
    // the arity and kind checks and the rewrite substitution.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return (new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)126,(Integer)33,(Integer)126,(Integer)62,(Integer)5304,(Integer)5333);
    	}
    	};
    

    // Local rewrite zips the scheme's bound variables with the types given in attl into a
    // substitution; bound variables a and b with given types X and Y pair a with X and b with Y.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_127_8_rewrite__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return (PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    			public final Object eval() {
    				return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    			}
    		})), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)127,(Integer)34,(Integer)127,(Integer)101,(Integer)5369,(Integer)5436);
    	}
    	};
    

    // Local attrTy is the attribute's type after applying rewrite to the scheme's typerep, but
    // only when the bound-variable kinds equal the given types' kinds; otherwise it is errorType,
    // so a kind mismatch does not produce a renamed type.
    localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return ((((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    		(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    			public final Object eval() {
    				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    					(new NodeFactory<NKind>() {
    						
    						public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    							return ((Akind)Util.demandIndex(children, 0)).getAnno_silver_compiler_definition_type_kind();
    						}
    
    						
    						public final TypeRep getType() {
    							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    						}
    						
    						public final String toString() {
    							return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:129:11";
    						}
    
    					}), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    							public final Object eval() {
    								return (context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
    							}
    						}))
    				}, null);
    			}
    		})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    			public final Object eval() {
    				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    					(new NodeFactory<NKind>() {
    						
    						public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    							return originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    						}
    
    						
    						public final TypeRep getType() {
    							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    						}
    						
    						public final String toString() {
    							return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:129:51";
    						}
    
    					}), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
    				}, null);
    			}
    		}))
    }, null)))).booleanValue() ? (PperformRenaming.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
    		public final Object eval() {
    			// Renaming input is the scheme's typerep, so attrTy is the declared attribute type
    			// with its variables replaced by the types written in attl.
    			return (new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_126_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_inhOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
    		}
    	})), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_127_8_rewrite__ON__silver_compiler_definition_type_syntax_inhOccursConstraint))) : (new PerrorType((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), (false)));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)129,(Integer)4,(Integer)131,(Integer)20,(Integer)5470,(Integer)5617);
    	}
    	};
    

    // Local instDcl calls the function supplied by the inherited constraintPos through its
    // occursInstDcl attribute with fName, the typerep of t and attrTy; this requires the parent to
    // provide constraintPos.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_133_8_instDcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    	return ((NodeFactory<Object>)new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)).synthesized(Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] {
    		context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_inhOccursConstraint), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), (Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_inhOccursConstraint)))
    }, null);
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)133,(Integer)33,(Integer)133,(Integer)90,(Integer)5653,(Integer)5710);
    	}
    	};
    

     {
    	// occursDefs is a collection; this piece contributes a one-element list holding the
    	// undecorated instDcl, so each such constraint adds one occurs definition.
    	final int attr = Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint;
    	
    	if ( synthesizedAttributes[attr] == null )
    		synthesizedAttributes[attr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
    	
    	((CollectionAttribute)synthesizedAttributes[attr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
    		return (new ConsCell((Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_133_8_instDcl__ON__silver_compiler_definition_type_syntax_inhOccursConstraint))), (ConsCell.nil)));
    }
    
    	public final NLocation getSourceLocation() {
    		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv",(Integer)134,(Integer)20,(Integer)134,(Integer)29,(Integer)5732,(Integer)5741);
    	}
    	});
    
    }
    

  }

/**
 * Rebuilds a node from an AST. Before any child is reified, it checks that the requested type
 * unifies with Constraint, that exactly six children are present and that no annotations were
 * given.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinhOccursConstraint> {
    @Override
    public PinhOccursConstraint reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Names and AST lists are expected to line up pairwise; this is checked by an assert, so it
      // only fails when assertions are enabled.
      assert(annotationNames.length==annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      // Unification against Constraint fails for any other requested result type and raises
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhOccursConstraint AST.");
      }
      // Check the correct number of children are given
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhOccursConstraint expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any non-empty annotationNames array is rejected.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhOccursConstraint expected " +  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_attributeKw = null;
      // Each child is reified against its expected type in index order; a failure is rethrown as
      // ChildReifyTraceException carrying the child's name, the child count and its index so the
      // trace shows which child failed.
      try {
        c_attributeKw = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"),
            childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_5", 6, PinhOccursConstraint.i__G_5, e);
      }
      
      Object c_at = null;
      try {
        c_at = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:core:QName"),
            childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "at", 6, PinhOccursConstraint.i_at, e);
      }
      
      Object c_attl = null;
      try {
        c_attl = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"),
            childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "attl", 6, PinhOccursConstraint.i_attl, e);
      }
      
      Object c_occursKw = null;
      try {
        c_occursKw = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"),
            childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_2", 6, PinhOccursConstraint.i__G_2, e);
      }
      
      Object c_onKw = null;
      try {
        c_onKw = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:core:On_kwd"),
            childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "_G_1", 6, PinhOccursConstraint.i__G_1, e);
      }
      
      Object c_t = null;
      try {
        c_t = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"),
            childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhOccursConstraint", "t", 6, PinhOccursConstraint.i_t, e);
      }
      
      
      // Origin info records the source AST and the rules and is marked as set from reification.
      return new PinhOccursConstraint(
        new PoriginOriginInfo(
          origAST
          ,(Boolean) true
          ,(ConsCell) rules
          ,OriginsUtil.SET_FROM_REIFICATION_OIT
          )
        ,
        c_attributeKw
        ,
        c_at
        ,
        c_attl
        ,
        c_occursKw
        ,
        c_onKw
        ,
        c_t
      );
    }
    @Override
    public PinhOccursConstraint constructDirect(final Object[] children, final Object[] annos) {
      {
        // Reads the six children in positional order; extra array elements are ignored and a
        // shorter array throws ArrayIndexOutOfBoundsException. annos is never read and the node
        // gets a null origin.
        int __i = 0;
        final Object c_attributeKw = children[__i];__i++;
        final Object c_at = children[__i];__i++;
        final Object c_attl = children[__i];__i++;
        final Object c_occursKw = children[__i];__i++;
        final Object c_onKw = children[__i];__i++;
        final Object c_t = children[__i];__i++;
        __i = 0;
        return new PinhOccursConstraint(
          c_attributeKw
          ,c_at
          ,c_attl
          ,c_occursKw
          ,c_onKw
          ,c_t
        );
      }
    }
    
    /**
     * Same qualified production name as the node's getName.
     */
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:inhOccursConstraint";
    }
    
    /**
     * Links this production to the Constraint nonterminal's reflection helper.
     */
    @Override
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    
    /**
     * Human-readable signature listing the keyword tokens and the named children at, attl and t.
     */
    @Override
    public String getTypeUnparse() { return "top::Constraint ::= 'attribute' at::QName attl::BracketedOptTypeExprs 'occurs' 'on' t::TypeExpr "; }
    
    /**
     * Six children and, below, zero annotations, matching the checks in reify.
     */
    @Override
    public int getChildCount() { return 6; }
    
    @Override
    public int getAnnoCount() { return 0; }
    
    /** The occurs-on inherited attributes list for this class. */
    public String[] getOccursInh() { return occurs_inh; } 
    
    
    /** The child names for this class. */
    @Override
    public String[] getChildNames() { return childNames; }
    
    /** The types of the children for this class. */
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    /** Defines which of the children are actually decorable. */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }

  /**
   * Exposes the shared static Prodleton for reflection.
   */
  public RTTIManager.Prodleton<PinhOccursConstraint> getProdleton() {
    return prodleton;
  }
  

  /**
   * Shared factory used where this production is applied as a function value.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstraint> {

    
    /**
     * Builds a node from a positional array in child-index order, with a fresh construction origin
     * taken from originCtx; annotations are ignored.
     */
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      

      return new PinhOccursConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    /**
     * Function type of six curried arguments, in child order, returning Constraint; the nesting
     * applies one argument type per AppTypeRep layer.
     */
    public final AppTypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6 , new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
        
    /**
     * Prints as the qualified production name rather than an object identity.
     */
    public final String toString() {
      return "silver:compiler:definition:type:syntax:inhOccursConstraint";
    }

  }
  
}
