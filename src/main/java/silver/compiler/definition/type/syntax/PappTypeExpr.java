/*
 * Represents one node of a type-expression syntax tree in which a head type expression `ty` is
 * applied to a bracketed argument list `tl`. Both children are held lazily until first demanded.
 * The node's attribute behaviour lives in static per-production tables that
 * `initProductionAttributeDefinitions` fills once and that every instance shares. `evalForward`
 * rewrites the node into either an alias application or a plain type application, depending on
 * what the head's name resolves to. `Prodleton.reify` builds instances from ASTs, and `Factory`
 * builds them from an origin context.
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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every instance forwards, since `hasForward` always returns true, so attributes that this
 * production does not define are answered by the node that `evalForward` builds.
 */
public final class PappTypeExpr extends NTypeExpr  {
	/**
	 * Child indices used by `getChild`, `getChildLazy` and the inherited-attribute tables: 0 is
	 * the head type, 1 is the bracketed argument list.
	 */
	public static final int i_ty = 0;
	public static final int i_tl = 1;
	/**
	 * Parallel arrays indexed by child position; `Prodleton` reports them for reflection, so their
	 * order must match `i_ty` and `i_tl`.
	 */
	public static final String[] childNames = {"ty", "tl"};
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
  /**
   * The size of every local-attribute table below comes from this shared count, so the tables stay
   * in step with `getNumberOfLocalAttrs`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_appTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  // Set all the attribute arrays
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  /**
   * Row 0 is indexed by the TypeExpr inherited-attribute indices and row 1 by the
   * BracketedTypeExprs ones, because each child is a different nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Shared by all instances and returned as is by `getForwardInheritedAttributes`; no slot is set
   * here, so the values seen depend on other code.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  static {
  	// The rows are allocated here, before `initProductionAttributeDefinitions` stores into them;
  	// storing into an unallocated row would throw a NullPointerException.
  	childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
  	childInheritedAttributes[1] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  }

	/**
	 * Both entries are -1, one per child, so neither child is tied to a type variable in an
	 * inherited context.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Shared singletons used for runtime type information and generic construction; each is created
   * once when the class loads.
   */
  public static final RTTIManager.Prodleton<PappTypeExpr> prodleton = new Prodleton();
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  
	// Constructor
  public PappTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_tl) {
    super(origin, isUniqueInvocation);
    
    this.child_ty = c_ty;
    this.child_tl = c_tl;
  }
  /**
   * The convenience constructors fill in defaults: a null origin and a non-unique invocation.
   */
  public PappTypeExpr(final NOriginInfo origin, final Object c_ty, final Object c_tl) {
    this(origin, false, c_ty, c_tl);
  }
  public PappTypeExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_tl) {
    this(null, isUniqueInvocation, c_ty, c_tl);
  }
  public PappTypeExpr(final Object c_ty, final Object c_tl) {
    this(null, c_ty, c_tl);
  }
	// Children
	private Object child_ty;
	/**
	 * `Util.demand` forces the stored value; the result is written back into the field so that
	 * later calls return the node without evaluating again.
	 */
	public final NTypeExpr getChild_ty() {
		NTypeExpr undecorated = Util.demand(child_ty);
		child_ty = undecorated;
		return undecorated;
  }
	private Object child_tl;
	/**
	 * Same force-and-cache pattern as `getChild_ty`, applied to the bracketed argument list.
	 */
	public final NBracketedTypeExprs getChild_tl() {
		NBracketedTypeExprs undecorated = Util.demand(child_tl);
		child_tl = undecorated;
		return undecorated;
  }
  /**
   * Both children are nonterminals and so can be decorated; any index other than 0 or 1 reports
   * false.
   */
  public boolean isChildDecorable(int childIndex) {
    switch (childIndex) {
      case 0: 
        return true;
      case 1: 
        return true;
      default: return false;
    }
  }
  /**
   * This forces the child through its getter and so caches it; an index out of range yields null,
   * not an exception.
   */
  public Object getChild(int childIndex) {
    switch (childIndex) {
      case 0: 
        return getChild_ty();
      case 1: 
        return getChild_tl();
      default: return null;
    }
  }
  /**
   * Unlike `getChild`, this returns the raw field, which may still be an unevaluated thunk, and it
   * does not update the cache.
   */
  public Object getChildLazy(int childIndex) {
    switch (childIndex) {
      case 0: 
        return child_ty;
      case 1: 
        return child_tl;
      default: return null;
    }
  }
  // The decoration site of a child is for the transitive application stuff.
  // It's where this child is considered decorated from.
  // This lets us access the decoration site when we're inside the child.
  public Lazy getChildDecSite(int childIndex) {
    // No child has a decoration site in this production, so every index yields null.
    switch (childIndex) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with `childNames`, `getChildCount` and the row count of
    // `childInheritedAttributes`.
    return 2;
  }
  
  // Other requirements
  @Override public Lazy getSynthesized(final int index) { // null means this production doesn't define this attribute
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the children's undecorated forms while keeping this node's
   * origin; the copy is not marked unique.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PappTypeExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Always true, which makes the decorated runtime call `evalForward` for attributes this
   * production leaves undefined.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to aliasAppTypeExpr when ty names a type alias with bound variables, otherwise to typeAppTypeExpr.
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward target through nested thunks. It first decorates child 0, then
    // pattern-matches it, and finally passes the chosen node through `duplicateForForwarding` so
    // the result carries this node as its forwarding origin, tagged with the source position of
    // the match.
    return ((NTypeExpr)new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
      // The scrutinee of the match is the decorated head type `ty`, which it needs so that its
      // children and forwards can be inspected.
      final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return context.childDecorated(0); }});
      return ((NTypeExpr)new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
        // Fallback used both when the head is not a nominal type and when the guard fails. It
        // yields a plain type application over the decorated head and the undecorated argument
        // list.
        final Thunk<NTypeExpr> matchFail = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
          return ((NTypeExpr)new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
            new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:245:4\n"))); }});
            // The head is passed still decorated and `tl` undecorated, so the new node
            // re-decorates the arguments itself with whatever inherited attributes it supplies.
            return new PtypeAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
          }}).eval());
        }});
        // Loops over the scrutinee's forwarding chain. If a node is not a nominal type expression,
        // the loop moves to its forward and tries again, so a head that only forwards to a nominal
        // type still matches.
        return new PatternLazy<DecoratedNode, NTypeExpr>() { public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
            // On a nominal head, `nominalName` is that node's decorated child 0, which the guard
            // queries for its type lookup.
            if (scrutineeNode instanceof PnominalTypeExpr) {
              final Thunk<DecoratedNode> nominalName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
              return ((NTypeExpr)new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
                final Thunk<NTypeExpr> guardFail = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() { return (NTypeExpr)matchFail.eval(); }});
                // The guard is `(found && isTypeAlias) && length(boundVars) > 0` on the head
                // name's type lookup. For an alias with one bound variable the length is 1, 1 > 0
                // holds, and the alias branch is taken. For an alias with no bound variables, 0 >
                // 0 fails and the result falls back to a plain type application.
                return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)nominalName.eval(); }});
                  return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{
                    new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)q.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                        }}),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          // `dcl` is decorated with no inherited attributes before `isTypeAlias`
                          // is read, so that attribute must not depend on any inherited input.
                          return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)q.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo);
                        }})}, null);
                    }}),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[]{
                        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{
                            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              // The type scheme is likewise decorated with no inherited attributes
                              // to read `boundVars`, the list whose length is compared against 0.
                              return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)q.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                            }})}, null);
                        }}), 0}, null);
                    }})}, null);
                }}).eval()).booleanValue() ? (NTypeExpr)new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() { public final NTypeExpr eval() {
                  final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)nominalName.eval(); }});
                  // The alias application receives the decorated name thunk, not the whole head
                  // expression, together with the undecorated argument list.
                  return new PaliasAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, q, Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                }}).eval() : guardFail.eval();
              }}).eval());
            }
            // A node with no forward ends the chain. When no nominal type was found along the way,
            // the fallback type application is used.
            if (!scrutineeIter.getNode().hasForward()) {
              return (NTypeExpr)matchFail.eval();
            }
            // Moves the scrutinee one step down the forwarding chain; this is the only way the
            // loop advances.
            scrutineeIter = scrutineeIter.forward();
          }
        }}.eval(context, (DecoratedNode)matchExpr.eval());
      }}).eval());
    }}).eval()).duplicateForForwarding(context.getNode(), "TypeExpr.sv:245:4");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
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
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:type:syntax:appTypeExpr";
  }
  /**
   * Deep-copies the node. The new origin records this node as its source and, when a redex is
   * given, records the redex as well; both copies mark the origin with `SET_AT_NEW_OIT`.
   */
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // Only the root gets the redex. The children are duplicated with a null redex, so they receive
    // plain origin info but share the same notes.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    // Both children are forced through their getters before they are copied, so any pending thunks
    // are evaluated here.
    return new PappTypeExpr(oi,
      getChild_ty().duplicate(null, notes),
      getChild_tl().duplicate(null, notes)
    );
  }
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    // Unlike `duplicate`, this shares the existing child fields without forcing or copying them;
    // only the origin changes.
    return new PappTypeExpr(oi, child_ty, child_tl);
  }
  
  public final TypeRep getType() {
    // The node's own type is always the TypeExpr nonterminal, whatever its children are.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  /**
   * Fills the shared static tables. It must run before any instance is decorated; until then
   * `getSynthesized` returns null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    // `unparse` concatenates the head's unparse with the argument list's unparse, with no
    // separator added here. Any brackets or spacing must come from the argument list's own
    // unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(239), Integer.valueOf(16), Integer.valueOf(239), Integer.valueOf(40), Integer.valueOf(9419), Integer.valueOf(9443));
      }
    };
    
    
    // The child tables are indexed by each child's own nonterminal index, but each value is read
    // from this node's TypeExpr-indexed inherited attribute. In effect, `grammarName`, `env` and
    // `flowEnv` are copied down unchanged to both children.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    // Same copy-down of `grammarName`, stored at the BracketedTypeExprs index but still read
    // through the parent's TypeExpr index.
    childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    // `env` reaches the argument list unchanged, so arguments are resolved in the same environment
    // as the head.
    childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    childInheritedAttributes[0][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    childInheritedAttributes[1][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(38), Integer.valueOf(9450), Integer.valueOf(9486));
      }
    };
    
    
    // `lexicalTypeVariables` is a collection attribute. Its container is created only if this slot
    // is still empty; if something already installed one, it is kept, and only its base is set
    // below.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        
        // The base value is the head's list appended before the argument list's. For example,
        // `[a]` from `ty` and `[b, a]` from `tl` give `[a, b, a]`, with order kept as built.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(242), Integer.valueOf(33), Integer.valueOf(9489), Integer.valueOf(9520));
      }
    });
    
  }
  
  /**
   * Reflection hooks for this production: rebuilding from an AST, generic construction, and
   * metadata such as child names and the type signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PappTypeExpr> {
        
    /**
     * Checks, in order, the result type, the child count and the annotations, then reifies each
     * child. The first mismatch throws a `SilverError`.
     */
    public PappTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // Unification lets a caller ask for a type variable or for exactly TypeExpr; any other
      // requested type is rejected with both types in the message.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:appTypeExpr AST.");
      // Exactly two child ASTs are accepted; for example, a list of three reports "expected 2
      // child(ren), but got 3".
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[0];
      // The production has no annotations, so any non-empty annotation list fails this comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_ty = null;
      Object c_tl = null;
      
      try {
        // Each child is reified against its declared nonterminal type using the same rules.
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (SilverException e) {
        // Failures are rethrown wrapped with the production name, the child name and the index,
        // with the count 2 as the third argument, so a nested error reports which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "ty", 2, 0, e);
      }
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "tl", 2, 1, e);
      }
      // The origin records the source AST and the rules, marked as set during reification.
      return new PappTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty, c_tl);
    }
    
    @Override
    public PappTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_ty = children[counter]; counter++;
      final Object c_tl = children[counter]; counter++;
      
      counter = 0;
      return new PappTypeExpr((Object)c_ty, (Object)c_tl);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:syntax:appTypeExpr";
    }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The printed signature must match `childNames`, `childTypes` and the two-argument type
      // reported by `Factory.getType`.
      return "top::TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PappTypeExpr> getProdleton() { return prodleton; }
  
  /**
   * Generic constructor used when the production is applied as a function value.
   */
  public static final class Factory extends NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context; `annotations` is ignored, and the children are
      // taken as given without being forced.
      return new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried form of `(TypeExpr, BracketedTypeExprs) -> TypeExpr`: a two-parameter function
      // type, applied to each parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:appTypeExpr";
    }
  }
}
