/*
 * Represents one instance-declaration entry as a tree node with five children: a String `fntc`, a
 * Type `ty`, a Context `oc`, a list of TyVar `tvs` and a String `scrutineeTrans`, plus two
 * annotations, sourceGrammar and sourceLocation. Children are stored possibly unevaluated and
 * forced on first read. The attribute equations sit in static tables indexed by attribute id, and
 * `initProductionAttributeDefinitions` fills them. Those equations give the full name from `fntc`,
 * the type scheme from `ty` and the translated context string from `scrutineeTrans` and `oc`. They
 * also give equality against an inherited `compareTo` node, walking its forwards until this
 * production is found. Prodleton rebuilds the node from an AST and Factory builds it from
 * positional arrays.
 */
package silver.compiler.modification.primitivepattern;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * All instances share the static attribute tables below, so an equation registered once applies to
 * every node of this production; only the five child slots are per instance.
 */
public final class PinstPatternConstraintDcl extends NInstDclInfo {
  /**
   * Child indices used by every switch, the inherited-attribute table and the
   * `childAsIs`/`childDecorated` calls; they must agree with the constructor's parameter order and
   * with the order used in reify and constructDirect.
   */
  public static final int i_fntc = 0;
  public static final int i_ty = 1;
  public static final int i_oc = 2;
  public static final int i_tvs = 3;
  public static final int i_scrutineeTrans = 4;
  /**
   * Parallel to the index constants, so `childNames[i_oc]` is "oc"; reify reports child failures
   * with these names.
   */
  public static final String[] childNames = {"fntc", "ty", "oc", "tvs", "scrutineeTrans"};
  /**
   * Only the Type and Context children carry a nonterminal type name; the String and list children
   * are null here, matching the children that `isChildDecorable` reports as false.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};
  /**
   * The size of every local-attribute table below; each table is allocated to this count even if
   * no local is ever defined.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_instPatternConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized attribute ids of InstDclInfo; a slot stays null unless
   * `initProductionAttributeDefinitions` stores an equation there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One row per child; only rows 1 and 2 are allocated in the static block, so rows for `fntc`,
   * `tvs` and `scrutineeTrans` stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child holds -1, so no child is tied to a type variable for its inherited context.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor was given, possibly a thunk, and the
   * matching getter overwrites it with the forced value.
   */
  private Object child_fntc;
  private Object child_ty;
  private Object child_oc;
  private Object child_tvs;
  private Object child_scrutineeTrans;
  public static final common.RTTIManager.Prodleton<PinstPatternConstraintDcl> prodleton;
  public static final common.NodeFactory<NInstDclInfo> factory;
  static  {
      // Row sizes follow each child's own nonterminal, so indices into row 1 are Type attribute
      // ids and indices into row 2 are Context attribute ids; the `oc` equations added later write
      // into row 2 and rely on this allocation.
      childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs]; 
      childInheritedAttributes[2] = new common.Lazy[NContext.num_inh_attrs]; 
      // Both singletons are created during class initialisation, so `getProdleton` and the factory
      // are usable as soon as the class is loaded.
      prodleton = new Prodleton();
      factory = new Factory();
  }
  

  /**
   * Children and annotations are stored as given, without forcing or checking them; only
   * isUniqueInvocation and the two annotations go to the superclass.
   */
  public PinstPatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    super( isUniqueInvocation, sourceGrammar, sourceLocation);
    child_fntc = fntc;
    child_ty = ty;
    child_oc = oc;
    child_tvs = tvs;
    child_scrutineeTrans = scrutineeTrans;
    
  }
  /**
   * Convenience form that keeps the origin argument and fixes isUniqueInvocation to false.
   */
  public PinstPatternConstraintDcl(final NOriginInfo origin, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
  }
  /**
   * Convenience form with a null origin.
   */
  public PinstPatternConstraintDcl(final boolean isUniqueInvocation, final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
  }
  /**
   * The shortest form, with a null origin and isUniqueInvocation false; reify, constructDirect,
   * Factory and evalUndecorate all construct through it.
   */
  public PinstPatternConstraintDcl(final Object fntc, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
  }
  
  /**
   * `demand` forces the stored value if it is still lazy, and writing the result back means later
   * calls skip the force; the cast fails with ClassCastException if the forced value is not a
   * StringCatter.
   */
  public final common.StringCatter getChild_fntc()  {
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_fntc);
    child_fntc = result;
    
    return result;
  }
  
  /**
   * Returns the undecorated Type child, forcing and caching it the same way as the other getters.
   */
  public final NType getChild_ty()  {
    NType result = (NType)common.Util.demand(child_ty);
    child_ty = result;
    
    return result;
  }
  
  /**
   * Returns the undecorated Context child; decorated access to it goes through the DecoratedNode
   * with `childDecorated(i_oc)`.
   */
  public final NContext getChild_oc()  {
    NContext result = (NContext)common.Util.demand(child_oc);
    child_oc = result;
    
    return result;
  }
  
  /**
   * Returns the TyVar list as a cons cell, forced and cached.
   */
  public final common.ConsCell getChild_tvs()  {
    common.ConsCell result = (common.ConsCell)common.Util.demand(child_tvs);
    child_tvs = result;
    
    return result;
  }
  
  /**
   * Returns the String child that begins the translated context text built by the transContext
   * equation.
   */
  public final common.StringCatter getChild_scrutineeTrans()  {
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_scrutineeTrans);
    child_scrutineeTrans = result;
    
    return result;
  }
  


  /**
   * Only `ty` and `oc` answer true, the same two children that have inherited-attribute rows and
   * non-null childTypes entries; any other index, including out-of-range ones, is false.
   */
  public  boolean  isChildDecorable(final int index)  {
    switch(index) {
    case i_fntc: return false;
    case i_ty: return true;
    case i_oc: return true;
    case i_tvs: return false;
    case i_scrutineeTrans: return false;
    default: return false;
    }
    
 
  } 
  /**
   * Forcing accessor: each case calls its getter, so asking for a child here also caches the
   * forced value in the field; an unknown index gives null rather than an exception.
   */
  public  Object  getChild(final int index)  {
    switch(index) {
    case i_fntc: return getChild_fntc();
    case i_ty: return getChild_ty();
    case i_oc: return getChild_oc();
    case i_tvs: return getChild_tvs();
    case i_scrutineeTrans: return getChild_scrutineeTrans();
    default: return null;
    }
    
 
  } 
  /**
   * Returns the stored field without forcing, so the result may still be a thunk if the child was
   * never read.
   */
  public  Object  getChildLazy(final int index)  {
    switch(index) {
    case i_fntc: return child_fntc;
    case i_ty: return child_ty;
    case i_oc: return child_oc;
    case i_tvs: return child_tvs;
    case i_scrutineeTrans: return child_scrutineeTrans;
    default: return null;
    }
    
 
  } 
  /**
   * No child has a decoration site, so every index returns null.
   */
  public  common.Lazy  getChildDecSite(final int index)  {
    switch(index) {
    default: return null;
    }
    
 
  } 
  /**
   * Fixed at five, matching childNames, the reify length check and `getChildCount`.
   */
  public final int  getNumberOfChildren()  {
    return 5;
  }
  /**
   * Returns null for attributes this production defines no equation for; an index past the table
   * length throws ArrayIndexOutOfBoundsException.
   */
  public  common.Lazy  getSynthesized(final int index)  {
    return synthesizedAttributes[index];
  }

  /**
   * Hands out the shared row itself, not a copy.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns null for keys 0, 3 and 4, since only the `ty` and `oc` rows exist.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy: `ty` and `oc` are taken lazily from the decorated context, so
   * any undecoration they need happens only when they are read. The three plain children and both
   * annotations are reused as stored, and the shortest constructor leaves origin null and
   * isUniqueInvocation false.
   */
  public  common.Node  evalUndecorate(final common.DecoratedNode context)  {
    return new PinstPatternConstraintDcl(child_fntc, context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_oc), child_tvs, child_scrutineeTrans, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * This production defines all its attributes itself and never forwards, so the pattern loops
   * below stop at it rather than stepping further.
   */
  public  boolean  hasForward()  {
    return false;
  }
  /**
   * Reached only if a caller ignores `hasForward` returning false; it throws rather than returning
   * a node.
   */
  public  common.Node  evalForward(final common.DecoratedNode context)  {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl erroneously claimed to forward");
  }
  
  /**
   * All slots stay null because the node has no forward.
   */
  public  common.Lazy[]  getForwardInheritedAttributes()  {
    return forwardInheritedAttributes;
  }
  
  /**
   * Every slot stays false, as no local attribute is defined here.
   */
  public  boolean  getLocalIsForward(final int key)  {
    return localIsForward[key];
  }
  
  public  boolean  isLocalDecorable(final int key)  {
    return localDecorable[key];
  }
  public  common.Lazy  getLocal(final int key)  {
    return localAttributes[key];
  }
  public  common.Lazy  getLocalDecSite(final int key)  {
    return localDecSites[key];
  }
  /**
   * Agrees with the length of each local table, which are all sized from this count.
   */
  public final int getNumberOfLocalAttrs()  {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index)  {
    return occurs_local[index];
  }
  /**
   * Production name used as the identity in error messages and by Prodleton.getName and
   * Factory.toString.
   */
  public  String  getName()  {
    return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
  }
  /**
   * Builds a new BaseTypeRep on every call; the node's type is always InstDclInfo, whatever its
   * children are.
   */
  public final common.TypeRep getType()  {
    return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }
  /**
   * Fills the static equation tables; until it runs, `getSynthesized` and the `oc` inherited row
   * return null for these attributes. It writes into the `oc` row, so it depends on the static
   * block having allocated that row first.
   */
  static void initProductionAttributeDefinitions() { 
    // The full name is just the `fntc` child taken as is, with no decoration or transformation.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return context.childAsIs(i_fntc);
    }
    // Source span reported with errors raised while this equation is evaluated; every equation in
    // this method carries its own span.
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 389, 17, 389, 21, 13221, 13225);
    }
    };
    // oc.compareTo is the oc child of the instPatternConstraintDcl given as compareTo
    childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      // Supplies `oc` with its compareTo: the node's own compareTo, which must be an InstDclInfo,
      // is matched against this production and its decorated `oc` child is returned. Comparing
      // `oc` children this way is what lets the Context isEqual used further down see the other
      // declaration's context.
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
        // The compareTo value is read lazily, so nothing is looked up until the match actually
        // runs.
        common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
          return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);}});
        return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
          // Fallback taken when no node in the forward chain is this production; it raises an
          // error naming the attribute compareTo, the child oc, this production and a generic
          // rendering of the value that failed to match.
          common.Thunk<common.DecoratedNode> matchFail0 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
            return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
              new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                return (common.DecoratedNode)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:390:2\n")));}});
              return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                // Re-reads the compareTo value only to print it in the error message; the
                // successful path never evaluates this thunk.
                common.Thunk<common.DecoratedNode> value = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                  return (common.DecoratedNode)matchExpr.eval();}});
                return (common.DecoratedNode)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Destruct attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("compareTo"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" demanded on child "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("oc"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" of production "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("silver:compiler:modification:primitivepattern:instPatternConstraintDcl"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" when given value "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                  return silver.core.PgenericShow.invoke(new common.OriginContext(context.getNode(), null), value);}}), new common.StringCatter(" does not match.")}, null);
                              }})}, null);
                            }})}, null);
                          }})}, null);
                        }})}, null);
                      }})}, null);
                    }})}, null);
                  }})}, null);
                }})));
              }}).eval();
            }}).eval();
          }});
          // The loop starts from the forced compareTo node and tests each node in its forward
          // chain. Example: if compareTo is a production that forwards to an
          // instPatternConstraintDcl, the first pass fails the instanceof test, the loop steps to
          // the forward and the second pass matches.
          return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {public final common.DecoratedNode eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)  {
              while (true) {
                common.DecoratedNode scrutinee = scrutineeIter;
                common.Node scrutineeNode = scrutinee.getNode();
                // The match is by Java class, so only nodes built by this production, not other
                // InstDclInfo productions, supply an `oc` directly.
                if (scrutineeNode instanceof PinstPatternConstraintDcl) {
                  new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                    return (common.StringCatter)scrutinee.childAsIs(i_fntc);}});
                  new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                    return scrutinee.childDecorated(i_ty);}});
                  // The scrutinee's `oc` child, taken decorated, is the only binding this equation
                  // returns.
                  common.Thunk<common.DecoratedNode> ocPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                    return scrutinee.childDecorated(i_oc);}});
                  new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    return (common.ConsCell)scrutinee.childAsIs(i_tvs);}});
                  new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                    return (common.StringCatter)scrutinee.childAsIs(i_scrutineeTrans);}});
                  return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                    // Each nested fallback delegates to the previous one, so every failure path
                    // ends at matchFail0. All child positions are matched by plain variables, so
                    // once the instanceof test passes, no fallback here is evaluated.
                    common.Thunk<common.DecoratedNode> matchFail1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                      return (common.DecoratedNode)matchFail0.eval();}});
                    return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                      common.Thunk<common.DecoratedNode> matchFail2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                        return (common.DecoratedNode)matchFail1.eval();}});
                      return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                        common.Thunk<common.DecoratedNode> matchFail3 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                          return (common.DecoratedNode)matchFail2.eval();}});
                        return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                          common.Thunk<common.DecoratedNode> matchFail4 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)matchFail3.eval();}});
                          return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                            new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                              return (common.DecoratedNode)matchFail4.eval();}});
                            return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                              // The value of the whole match: the decorated `oc` of the matched
                              // compareTo node.
                              common.Thunk<common.DecoratedNode> ocMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)ocPv.eval();}});
                              return (common.DecoratedNode)ocMatch.eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();
                }
                // A non-forwarding node that is not this production ends the search with the error
                // fallback.
                if (!scrutineeIter.getNode().hasForward()) {
                  return (common.DecoratedNode)matchFail0.eval();
                }
                // Stepping to the forward lets a node that only forwards to this production still
                // match.
                scrutineeIter = scrutineeIter.forward();
              }
            }}.eval(context, (common.DecoratedNode)matchExpr.eval());
        }}).eval();
        }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 390, 2, 390, 31, 13229, 13258);
      }
      };
    // isEqual compares every child with the instPatternConstraintDcl given as compareTo
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      common.Thunk<common.DecoratedNode> matchExpr2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
        return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);}});
      return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        // Failure result for isEqual: the value is false.
        common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:390:2\n")));}});
            return false;}}).eval();}});
        return new common.PatternLazy<common.DecoratedNode, Boolean>() {public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)  {
          while (true) {
            common.DecoratedNode scrutinee = scrutineeIter;
            common.Node scrutineeNode = scrutinee.getNode();
            // On a match, all five children of compareTo are bound lazily so that each comparison
            // forces only what it reads.
            if (scrutineeNode instanceof PinstPatternConstraintDcl) {
              // `fntc` and the other plain children of compareTo are read as is, while `ty` and
              // `oc` are read decorated.
              common.Thunk<common.StringCatter> fntcPv = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                return (common.StringCatter)scrutinee.childAsIs(i_fntc);}});
              common.Thunk<common.DecoratedNode> tyPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                return scrutinee.childDecorated(i_ty);}});
              common.Thunk<common.DecoratedNode> ocPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                return scrutinee.childDecorated(i_oc);}});
              common.Thunk<common.ConsCell> tvsPv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                return (common.ConsCell)scrutinee.childAsIs(i_tvs);}});
              common.Thunk<common.StringCatter> scrutineeTransPv = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                return (common.StringCatter)scrutinee.childAsIs(i_scrutineeTrans);}});
              // As in the compareTo equation, the chain of fallbacks down to matchFail5 is
              // unreachable after a successful instanceof test, since every binding is a variable.
              return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                common.Thunk<Boolean> matchFail6 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  return (Boolean)matchFail5.eval();}});
                return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  common.Thunk<Boolean> matchFail7 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean)matchFail6.eval();}});
                  return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    common.Thunk<Boolean> matchFail8 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      return (Boolean)matchFail7.eval();}});
                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      common.Thunk<Boolean> matchFail9 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        return (Boolean)matchFail8.eval();}});
                      return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          return (Boolean)matchFail9.eval();}});
                        return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          common.Thunk<common.StringCatter> scrutineeTrans = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                            return (common.StringCatter)scrutineeTransPv.eval();}});
                          return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            common.Thunk<common.ConsCell> tvs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                              return (common.ConsCell)tvsPv.eval();}});
                            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                              // The bound `oc` of compareTo is not compared directly; `oc`
                              // equality is taken from this node's own `oc` isEqual, which sees
                              // compareTo's `oc` through the inherited equation above.
                              new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)ocPv.eval();}});
                              return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                common.Thunk<common.DecoratedNode> ty = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                  return (common.DecoratedNode)tyPv.eval();}});
                                return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                  common.Thunk<common.StringCatter> fntc = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                                    return (common.StringCatter)fntcPv.eval();}});
                                  // The result is a conjunction, in child order, of: the String
                                  // equality of the two `fntc` children; Type equality on
                                  // undecorated `ty`; the `oc` child's own isEqual; list equality
                                  // of `tvs` using TyVar equality; and the String equality of
                                  // `scrutineeTrans`, ending in true. Each left operand uses this
                                  // node's child by index 0 to 4, and each right operand uses the
                                  // matching child of compareTo.
                                  return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                    return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), fntc}, null);}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                    return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                      // Both Type operands are undecorated before comparison, so
                                      // attributes given to either decorated `ty` do not take part
                                      // in the equality.
                                      return new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), common.Thunk.transformUndecorate(ty)}, null);}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                      // The `oc` child's isEqual attribute is read lazily;
                                      // evaluating it decorates `oc` with the compareTo and
                                      // boundVariables supplied by this production.
                                      return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                        return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                          // Lists are compared with the generic list Eq instance
                                          // built over the TyVar Eq instance, so order and length
                                          // both matter.
                                          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(3), tvs}, null);}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                          return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                            return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(4), scrutineeTrans}, null);}}), true}, null);
                                        }})}, null);
                                      }})}, null);
                                    }})}, null);
                                  }})}, null);
                                }}).eval();
                              }}).eval();
                            }}).eval();
                          }}).eval();
                        }}).eval();
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // If the chain ends without reaching this production, isEqual yields the false
            // fallback.
            if (!scrutineeIter.getNode().hasForward()) {
              return (Boolean)matchFail5.eval();
            }
            // Follows the forward so that a node which forwards to this production is compared by
            // its forwarded children.
            scrutineeIter = scrutineeIter.forward();
          }
        }}.eval(context, (common.DecoratedNode)matchExpr2.eval());
      }}).eval();
      }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 390, 2, 390, 31, 13229, 13258);
      }
      };
    // The type scheme wraps the undecorated `ty` in PmonoType with a fresh construction origin
    // taken from this node; `oc` and `tvs` are not part of it.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 391, 19, 391, 31, 13278, 13290);
    }
    };
    // `oc` receives the `tvs` list as is, as its boundVariables; the decorated `oc` read by the
    // transContext and isEqual equations gets this value.
    childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_tvs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 393, 22, 393, 25, 13315, 13318);
      }
      };
    // Concatenates `scrutineeTrans`, a dot and the transContextMemberName of the decorated `oc`.
    // For example, with `scrutineeTrans` "x" and a member name "m" the result is "x.m". The member
    // name comes from `oc` decorated with the inherited equations above.
    synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter((common.StringCatter)context.childAsIs(i_scrutineeTrans), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)context.childDecorated(i_oc).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", 394, 21, 394, 70, 13341, 13390);
    }
    };
  }
  /**
   * Runtime type information for this production: rebuilds nodes from ASTs, builds them directly
   * from arrays and describes its children.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinstPatternConstraintDcl> {

    @Override
    public PinstPatternConstraintDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Runs only with Java assertions enabled; otherwise mismatched arrays surface later as an
      // index error or as the annotation-name check failing.
      assert annotationNames.length == annotationASTs.length;
      int sourceGrammarIndex = 0;
      int sourceLocationIndex = 1;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // Unifying the requested result type with InstDclInfo rejects the AST when the caller
      // expects some other nonterminal, before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:instPatternConstraintDcl AST.");
      }
      // Exactly five child ASTs are accepted; the message reports the count actually given.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names must match in both content and order, since annotationASTs[0] is then
      // read as sourceGrammar and annotationASTs[1] as sourceLocation.
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:instPatternConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none")+".");
      }
      // Each child is reified against its declared type, and a failure is rethrown wrapped with
      // the production name, the child name, the child count five and the child's position, so the
      // trace points to the exact child.
      Object fntc = null;
      try {
        fntc = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "fntc", 5, 0, e);
      }
      Object ty = null;
      try {
        ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "ty", 5, 1, e);
      }
      Object oc = null;
      try {
        oc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "oc", 5, 2, e);
      }
      Object tvs = null;
      try {
        // The TyVar list is reified as the list type applied to TyVar, matching the `[TyVar]` in
        // getTypeUnparse.
        tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "tvs", 5, 3, e);
      }
      Object scrutineeTrans = null;
      try {
        scrutineeTrans = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "scrutineeTrans", 5, 4, e);
      }
      // Annotation failures are wrapped with the annotation's full name rather than a position.
      Object sourceGrammar = null;
      try {
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object sourceLocation = null;
      try {
        sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:instPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Children are passed as already reified values, so the getters find nothing left to force.
      return new PinstPatternConstraintDcl(fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }
      
    /**
     * Reads children and annotations by position with no type or length checks; arrays shorter
     * than five children or two annotations throw ArrayIndexOutOfBoundsException, and extra
     * entries are ignored.
     */
    @Override
    public PinstPatternConstraintDcl constructDirect(Object[] children, Object[] annos) {
      
      int counter = 0;
      Object fntc = children[counter];
      counter++;
      Object ty = children[counter];
      counter++;
      Object oc = children[counter];
      counter++;
      Object tvs = children[counter];
      counter++;
      Object scrutineeTrans = children[counter];
      counter++;
      // The counter restarts at zero because annotations come from their own array.
      counter = 0;
      Object sourceGrammar = annos[counter];
      counter++;
      Object sourceLocation = annos[counter];
      counter++;
      return new PinstPatternConstraintDcl(fntc, ty, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature; child names and types here must stay in step with childNames,
      // childTypes and the reify types.
      return "top::InstDclInfo ::= fntc::String ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String " ;
    }

    @Override
    public int getChildCount() {
      // Must equal getNumberOfChildren and the reify length check.
      return 5;
    }

    @Override
    public int getAnnoCount() {
      // Counts the two annotations, sourceGrammar and sourceLocation.
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared table the node uses, including its null rows.
      return childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PinstPatternConstraintDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional arrays in the same order as constructDirect; the origin context
   * argument is not passed to the node.
   */
  public static final class Factory extends common.NodeFactory<NInstDclInfo> {
    @Override
      public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinstPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes the constructor as a function of five positional arguments (String, Type,
      // Context, list of TyVar, String) followed by the named annotations sourceGrammar, a String,
      // and sourceLocation, a Location, returning InstDclInfo; the nested applications list these
      // argument types in that order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    /**
     * Prints the production name, the same text getName returns.
     */
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:instPatternConstraintDcl";
    }
  }
  
}
