/*
 * Represents one non-empty link of a comma-separated list of production names: a name h, a comma
 * token and a tail list t. Children are stored unforced and are forced and cached the first time a
 * typed getter reads them; getChild and the other index-based accessors dispatch to them by
 * position 0, 1 and 2. The shared static tables stay empty until
 * initProductionAttributeDefinitions fills them with the unparse text, the list of resolved full
 * names and an error collection that reports names that are found but are not productions. The
 * nested Prodleton and Factory build instances from ASTs and from positional argument arrays.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PprodDcl;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The superclass supplies num_syn_attrs and num_inh_attrs, which size the synthesized and forward
 * tables below.
 */
public final class PprodNameListCons extends NProdNameList {

  /**
   * These child positions are used by getChild, getChildLazy and the attribute equations; the
   * comma sits at index 1, between the name and the tail.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  /**
   * The names line up with the index constants; the comma child has a null type entry, matching
   * isChildDecorable answering false for index 1.
   */
  public static final String[] childNames = { "h", "_G_1", "t" };
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ProdNameList" };
  /**
   * Init supplies the count of locals, and each per-local table below is sized by it, so any local
   * index must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is indexed by the superclass's synthesized-attribute indices; a slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Rows are created only for the two decorable children, each sized by its own nonterminal's
   * inherited-attribute count; the row for the comma at index 1 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_h] = new Lazy[NQName.num_inh_attrs];
  
    childInheritedAttributes[i_t] = new Lazy[NProdNameList.num_inh_attrs];
  
  }

  /**
   * Each field holds whatever the constructor received, until its typed getter replaces it with
   * the result of Util.demand.
   */
  private Object child_h;
  private Object child_comma;
  private Object child_t;

  /**
   * The children are stored as given, with nothing evaluated or checked here, so a child of the
   * wrong type only surfaces when its getter casts it.
   */
  public PprodNameListCons(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t) {
    
    super(origin, isUniqueInvocation);
  
    this.child_h = c_h;
    this.child_comma = c_comma;
    this.child_t = c_t;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and the origin to null, then
   * delegate to the full constructor.
   */
  public PprodNameListCons(final NOriginInfo origin, Object c_h, Object c_comma, Object c_t) {
    this(origin, false, c_h, c_comma, c_t);
  }

  public PprodNameListCons(final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t) {
    this(null, isUniqueInvocation, c_h, c_comma, c_t);
  }

  public PprodNameListCons(Object c_h, Object c_comma, Object c_t) {
    this(null, c_h, c_comma, c_t);
  }

  /**
   * The getter forces the stored child and writes the result back into the field, so getChildLazy
   * afterwards returns the forced value rather than the original one.
   */
  public final NQName getChild_h() {
    NQName result = (NQName) Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final TComma_t getChild__G_1() {
    TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  public final NProdNameList getChild_t() {
    NProdNameList result = (NProdNameList) Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Only the name and the tail can be decorated; the comma token and any out-of-range index answer
   * false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;

      default: return false;
    }
  }

  /**
   * The child at the index is forced through its typed getter; an index outside 0 to 2 gives null.
   */
  @Override
  public Object getChild(int i) {
    switch(i) {
      case 0: return getChild_h();
      case 1: return getChild__G_1();
      case 2: return getChild_t();

      default: return null;
    }
  }

  /**
   * The field is returned without forcing it, so the result is either the original argument or the
   * forced value, depending on whether the getter has already run.
   */
  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      case 0: return child_h;
      case 1: return child_comma;
      case 2: return child_t;

      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {

      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * The lookup goes to the shared static table, so every instance of this production reports the
   * same equations.
   */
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
  
  /**
   * An undecorated copy is rebuilt by asking the decorated context for undecorated forms of h and
   * t, reusing the comma as stored and keeping this node's origin.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new PprodNameListCons(this.origin, context.childUndecoratedLazy(i_h), this.child_comma, context.childUndecoratedLazy(i_t));
  }

  /**
   * The production declares no forward, so evalForward only throws if it is reached anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListCons erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  
  @Override
  public Lazy getLocal(int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int attrIndex) {
    return occurs_local[attrIndex];
  }

  public String getName() {
    return "silver:compiler:extension:autoattr:prodNameListCons";
  }

  /**
   * The tree is copied with new origin info that points at this node; with a redex it records both
   * this node and the redex, otherwise only this node. The name and tail are duplicated
   * recursively with a null redex, so only the top node records the redex, while the comma is
   * passed along as stored.
   */
  public NProdNameList duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PprodNameListCons(oi, this.getChild_h().duplicate(null, notes), child_comma, this.getChild_t().duplicate(null, notes));
  }

  /**
   * This makes a shallow copy that keeps the children as stored, forced or not, and only swaps in
   * the given origin.
   */
  public NProdNameList updateOriginInfo(final NOriginInfo oi) {
    return new PprodNameListCons(oi, this.child_h, child_comma, this.child_t);
  }
  
  @Override
  public final RTTIManager.Prodleton<PprodNameListCons> getProdleton() {
    return prodleton;
  }
  
  /**
   * A single shared runtime descriptor for the production, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PprodNameListCons> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListCons> {
    /**
     * The node is rebuilt from an AST by first unifying the requested type with ProdNameList, then
     * requiring exactly three children and no annotations; any mismatch fails with SilverError.
     * Each child is reified against its expected type in the order h, comma, t. A failure is
     * rewrapped with the production name, the child name, the child count and the index, so the
     * trace shows which child broke.
     */
    public PprodNameListCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
      // For example, a request for a QName result fails here before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListCons AST.");
      // An AST with two or four children is rejected before any reification runs.
      if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected " + Util.namesToString(expectedAnnotationNames, "no")
        + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      Object c_comma = null;
      try {        c_h = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "h", 3, 0, e);
      }      Object c_t = null;
      try {        c_comma = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:definition:core:Comma_t")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "_G_1", 3, 1, e);
      }      try {        c_t = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "t", 3, 2, e);
      }
      // The origin marks the node as set from reification, pointing at the source AST and carrying
      // the rules.
      final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PprodNameListCons(oi, c_h, c_comma, c_t);
    }
  
    /**
     * Children are taken by position from index 0 to 2, and annos is ignored because this
     * production has no annotations; the result gets a null origin.
     */
    public PprodNameListCons constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PprodNameListCons(c_h, c_comma, c_t);
    }
  
    public String getName() {
      return "silver:compiler:extension:autoattr:prodNameListCons";
    }
  
    public RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() {
      return NProdNameList.nonterminalton;
    }
  
    public String getTypeUnparse() {
      return "top::ProdNameList ::= h::QName \',\' t::ProdNameList ";
    }
  
    public int getChildCount() {
      return 3;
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

  /**
   * This is the factory used when the production is invoked as a function value.
   */
  public static final NodeFactory<NProdNameList> factory = new Factory();

  /**
   * Factory for instances of PprodNameListCons.
   */
  public static final class Factory extends NodeFactory<NProdNameList> {
    /**
     * The children array must be ordered h, comma, t; the origin comes from the calling context
     * and is marked as a new construction.
     */
    public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprodNameListCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
  
    /**
     * The curried type is built as a three-argument function type with no named parameters,
     * applied in turn to QName, Comma_t and ProdNameList, and finally to the ProdNameList result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(3, new String[] { }), (new BaseTypeRep("silver:compiler:definition:core:QName")))), (new BaseTypeRep("silver:compiler:definition:core:Comma_t")))), (new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")))), (new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")));
    }
    
    public final String toString() {
      return "silver:compiler:extension:autoattr:prodNameListCons";
    }
    
  
    }

  /**
   * Every node of this production has the plain nonterminal type ProdNameList.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
  }

  /**
   * The shared synthesized-attribute table is filled with this production's equations; each Lazy
   * receives the decorated node as context and reads the children through it.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is h's unparse followed by ", " and t's unparse, with the right-hand append inside a
    // Thunk so the tail is only unparsed when the string is forced. For example, h unparsing to a
    // and t unparsing to b gives "a, b".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
            }
          })}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", (Integer)(202), (Integer)(16), (Integer)(202), (Integer)(46), (Integer)(6383), (Integer)(6413));
      }

    };
  
    // names puts the full name from h's value lookup, as a one-element list, in front of t's names
    // using the list semigroup's append. The head is a Thunk, so the lookup runs only when that
    // element is read. For example, h resolving to x:p and t giving [x:q] yields [x:p, x:q].
    synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
            }
          }), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", (Integer)(203), (Integer)(14), (Integer)(203), (Integer)(49), (Integer)(6429), (Integer)(6464));
      }

    };
  
    // errors is a collection attribute; the null check creates the collection only when no piece
    // has been registered yet, so adding this piece keeps any earlier one.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", (Integer)(204), (Integer)(16), (Integer)(204), (Integer)(36), (Integer)(6482), (Integer)(6502));
      }

    });
  
    // This is the same guard as above, so the pieces can be added in either order.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList])).addPiece(new Lazy() {
      // The second piece checks that a found name names a production. When found is false it
      // contributes nil, leaving the report to the lookup's own errors. Otherwise it matches the
      // declaration and yields nil for a production declaration, or else one error located at h.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Boolean)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // This is the declaration found by h's lookup; it is evaluated only when the match
            // below decorates it.
            final Thunk<NValueDclInfo> matchExpr = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
              public final NValueDclInfo eval() {
                return (NValueDclInfo)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // This is the fallback result when the declaration is not a production: a single
                // errFromOrigin entry located at h. Its message is h's name followed by " is not a
                // production"; for example, a name foo found as a non-production gives "foo is not
                // a production".
                final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null), (Object)(new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:208:6\n"))));
                          }
                        });
                        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not a production")}, null);
                              }
                            })));
                          }
                        }), ConsCell.nil);
                      }
                    }).eval();
                  }
                });
                // The declaration is decorated with no inherited attributes and then matched. A
                // node that is not a prodDcl but has a forward is retried on that forward, and the
                // fallback error applies only once the chain of forwards runs out.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Follow forwards until a prodDcl is found or none is left
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if ((scrutineeNode instanceof PprodDcl)) {
                        final Thunk<NNamedSignature> sig = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                          public final NNamedSignature eval() {
                            return (NNamedSignature)(scrutinee.childAsIs(0));
                          }
                        });
                        final Thunk<NMaybe> overshadows = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe)(scrutinee.childAsIs(1));
                          }
                        });
                        final Thunk<Boolean> abstractt = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)(scrutinee.childAsIs(2));
                          }
                        });
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)(matchFail1.eval());
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)(matchFail2.eval());
                                  }
                                });
                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)(matchFail3.eval());
                                      }
                                    });
                                    // Reaching a production declaration adds no error, whatever
                                    // its signature or flags.
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // A node without a forward ends the search with the fallback error;
                      // otherwise the loop continues with the forwarded node.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (ConsCell)(matchFail1.eval());
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((NValueDclInfo)(matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval();
          }
        }).eval() : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", (Integer)(206), (Integer)(4), (Integer)(212), (Integer)(11), (Integer)(6524), (Integer)(6706));
      }

    });
  
  }
}
