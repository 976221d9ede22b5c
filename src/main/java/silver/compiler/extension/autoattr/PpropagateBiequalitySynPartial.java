/*
 * Defines a production statement that takes a Boolean, a decorated QName and two Strings, and that
 * forwards to an attribute definition it builds itself. The only equation set directly here is
 * unparse. evalForward reads the enclosing production's signature through the inherited frame
 * attribute. It builds a case over the output's inh attribute: the case matches the same
 * production, binds each input to its name with "2" appended, and joins one check per input with
 * && starting from true. Children are kept as unforced objects and cached once a typed getter
 * forces them. Prodleton and Factory let reflection and partial application build instances.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NType;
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
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for the statement described above. Each child is stored as a plain Object, so it
 * can be a ready value or something still to be computed. All attribute tables below are static
 * and shared by every instance. Per-node state is therefore only the four child fields plus the
 * origin handed to the superclass. A change to one table affects every node of this production.
 */
public final class PpropagateBiequalitySynPartial extends NProductionStmt {
/**
 * These child slot indices are used by getChild, getChildLazy and isChildDecorable, and must match
 * the order of childNames and the constructor parameters. The forward and unparse code hard-code
 * the same positions: childDecorated(1) and childDecoratedLazy(1) for synPartial, childAsIsLazy(2)
 * for inh and childAsIsLazy(3) for syn. Reordering here without changing those calls would
 * silently read the wrong child.
 */
public static final int i_includeShared = 0;
public static final int i_synPartial = 1;
public static final int i_inh = 2;
public static final int i_syn = 3;
  /**
   * Both arrays are indexed by the i_ constants above and are returned as-is by the Prodleton for
   * reflective callers. childTypes holds null in all four slots, so it gives no per-child type
   * text.
   */
  public static final String[] childNames = {"includeShared", "synPartial", "inh", "syn"};
  public static final String[] childTypes = {null, null, null, null};
  
  /**
   * The local attribute count comes from a shared Init constant. Every local-attribute array below
   * is sized by it, so getLocal, isLocalDecorable, getLocalDecSite, getLocalIsForward and
   * getNameOfLocalAttr all index within the same 0..num_local_attrs-1 range and throw
   * ArrayIndexOutOfBoundsException outside it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateBiequalitySynPartial;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized-attribute equations, indexed by ProductionStmt attribute ids and shared by all
   * instances. initProductionAttributeDefinitions stores the unparse equation here and
   * getSynthesized reads it. Any slot without an equation stays null, so for those attributes the
   * node's value has to come through the forward.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One inherited-attribute table per child. Only slot 1 gets an array, in the static block below.
   * getChildInheritedAttributes therefore returns null for children 0, 2 and 3 and an array for
   * child 1.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attributes supplied to the forward tree, sized by ProductionStmt's
   * inherited-attribute count and handed out by getForwardInheritedAttributes. Unset entries are
   * null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds -1 for every one of the four children. The local counterpart is sized by num_local_attrs
   * and keeps Java's default of zero in each slot.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Child 1 is the only decorable child (see isChildDecorable), so it alone gets a table. The
    // table is sized by QName's inherited-attribute count because that child is a decorated QName.
    childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
  }
  
  /**
   * Both objects are singletons shared by all instances. getProdleton returns the first. The
   * second is the entry point for building this production from an array of children.
   */
  public static final  common.RTTIManager.Prodleton<PpropagateBiequalitySynPartial> prodleton = new Prodleton();
  public static final  NodeFactory<NProductionStmt> factory = new Factory();
  
  
  /**
   * Primary constructor; every other constructor delegates here. The children are stored exactly
   * as received and nothing is forced. A deferred computation passed in therefore does not run
   * until a getter, getChild, the forward or the unparse equation asks for that child.
   */
  public PpropagateBiequalitySynPartial(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    super(origin, isUniqueInvocation);
    this.child_includeShared = c_includeShared;
    this.child_synPartial = c_synPartial;
    this.child_inh = c_inh;
    this.child_syn = c_syn;
    
  }
  
  /**
   * Defaults isUniqueInvocation to false while keeping the given origin.
   */
  public PpropagateBiequalitySynPartial(final NOriginInfo origin, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(origin, false, c_includeShared, c_synPartial, c_inh, c_syn);
  }
  
  /**
   * Leaves the origin null but keeps the isUniqueInvocation flag.
   */
  public PpropagateBiequalitySynPartial(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(null, isUniqueInvocation, c_includeShared, c_synPartial, c_inh, c_syn);
  }
  
  /**
   * Null origin and isUniqueInvocation false. constructDirect in the Prodleton uses this form.
   */
  public PpropagateBiequalitySynPartial(final Object c_includeShared, final Object c_synPartial, final Object c_inh, final Object c_syn) {
    this(null, c_includeShared, c_synPartial, c_inh, c_syn);
  }
  
  /**
   * Getter pattern used for all four children: the value returned by Util.demand overwrites the
   * stored field. Later calls, and getChildLazy, then see the computed value rather than the
   * original object. The cast throws ClassCastException if the child does not yield a Boolean.
   */
  private Object child_includeShared;
  public final Boolean getChild_includeShared() {
    Boolean tmp = (Boolean) common.Util.demand(child_includeShared);
    child_includeShared = tmp;
    return tmp;
  }
  
  private Object child_synPartial;
  public final DecoratedNode getChild_synPartial() {
    DecoratedNode tmp = (DecoratedNode) common.Util.demand(child_synPartial);
    child_synPartial = tmp;
    return tmp;
  }
  
  /**
   * The inh name is a StringCatter. The forward does not call this getter; it passes
   * context.childAsIsLazy(2) to PmakeName, so the name is only demanded when that Name node is
   * built.
   */
  private Object child_inh;
  public final StringCatter getChild_inh() {
    StringCatter tmp = (StringCatter) common.Util.demand(child_inh);
    child_inh = tmp;
    return tmp;
  }
  
  /**
   * Same caching pattern for the syn name. The forward uses child 3 twice: as the attribute looked
   * up by PgetOccursDcl, and as the attribute accessed on inputs whose type has that attribute.
   */
  private Object child_syn;
  public final StringCatter getChild_syn() {
    StringCatter tmp = (StringCatter) common.Util.demand(child_syn);
    child_syn = tmp;
    return tmp;
  }
  
  
  
  
  /**
   * Only child 1 reports decorable, in step with its DecoratedNode getter and the single entry in
   * childInheritedAttributes. Indices outside 0..3 return false rather than throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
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
  
  
  
  /**
   * Forces and returns a child by position; unlike getChildLazy, this runs any pending computation
   * and caches the result. Indices outside 0..3 give null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
      return getChild_includeShared();
      case 1:
      return getChild_synPartial();
      case 2:
      return getChild_inh();
      case 3:
      return getChild_syn();
      default:
        return null;
    }
  }
  
  /**
   * Returns the raw stored object without forcing it. Before the matching getter has run this is
   * whatever the constructor received; afterwards it is the forced value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
      return child_includeShared;
      case 1:
      return child_synPartial;
      case 2:
      return child_inh;
      case 3:
      return child_syn;
      default:
        return null;
    }
  }
  
  
  /**
   * No child has a decoration site, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  /**
   * Must agree with childNames.length, the Prodleton's getChildCount and the four-child check in
   * reify.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Plain array read. An index at or beyond NProductionStmt.num_syn_attrs throws, and an attribute
   * with no equation in this production yields null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  /**
   * Returns the shared table stored for that key, or null if none was set. The key must lie within
   * num_local_attrs.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Only key 1 has a table; keys 0, 2 and 3 give null and keys above 3 throw.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Undecorating goes through the forward parent instead of rebuilding this production from its
   * own children.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  
  /**
   * Every instance forwards, so under forwarding semantics an attribute with no equation in
   * synthesizedAttributes is answered by the tree built in evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  
  // Forwards to `output.synPartial = case output.inh of | prod(a2, ...) -> <per-child checks joined by &&> | _ -> false end;`,
  // where a child is checked with silver:core:eq unless the syn attribute occurs on its type.
  public Node evalForward(final DecoratedNode context) {
    // The outer PattributeDef is the whole definition statement. Its left side is
    // outputName.synPartial, with each node given a fresh construction origin from the current
    // node. Tokens get their location from PfromMaybe: the parsed location of the ambient origin
    // when there is one, otherwise the literal Ploc given beside it. The finished tree passes
    // through duplicateForForwarding with this node and a label before it is returned as the
    // forward.
    return (Node)new PattributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        // Output name lookup: the inherited frame is decorated, its signature read, then the
        // signature's outputElement is decorated and its elementName read. PmakeName wraps that
        // string in a Name node carrying the given location.
        public final Object eval() {
          return PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                // decorate is called with null for both the inherited-attribute array and the
                // forward-parent argument, so frame and the output element are decorated here
                // without supplying further inherited attributes. Each thunk that needs the
                // signature repeats this chain rather than sharing one result.
                return ((common.Decorable)((NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
              
            }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 69, 6, 69, 58, 2406, 2458));
        }
        
      }))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Dot between the output name and the attribute. PfromMaybe takes the literal Ploc as
          // its default and the parsed ambient-origin location as the optional value, so the
          // parsed location wins whenever PgetParsedOriginLocation finds one.
          return new TDot_t(new common.StringCatter("."), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 69, 58, 69, 59, 2458, 2459), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Pnew produces an undecorated copy of the decorated QName in child 1, reached through
          // childDecoratedLazy(1). The attribute defined on the left side is therefore the very
          // name supplied as synPartial.
          return common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
        }
        
      })), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Equals sign of the definition; its location follows the same
          // parsed-location-or-fallback rule as the other tokens.
          return new TEqual_t(new common.StringCatter("="), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 69, 83, 69, 84, 2483, 2484), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PcaseExpr_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The case keyword. The expression list that follows holds a single scrutinee,
          // outputName.inh.
          return new TCase_kwd(new common.StringCatter("case"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 70, 8, 70, 12, 2493, 2497), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PexprsSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The output's name is looked up again, through the same frame, signature and
          // outputElement chain, to form the base of the scrutinee.
          return PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return ((common.Decorable)((NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
              
            }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 70, 13, 70, 65, 2498, 2550));
        }
        
      }))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          return new TDot_t(new common.StringCatter("."), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 70, 65, 70, 66, 2550, 2551), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The attribute name is made from the raw inh string. It is passed lazily through
          // childAsIsLazy(2), so that string is only demanded when this Name is needed.
          return PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(2), new Ploc(false, new common.StringCatter("BiEquality.sv"), 70, 66, 70, 76, 2551, 2561));
        }
        
      }))))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The of keyword closing the scrutinee list.
          return new TOf_kwd(new common.StringCatter("of"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 70, 77, 70, 79, 2562, 2564), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Optional leading bar before the first rule of the case.
          return new TOpt_Vbar_t(new common.StringCatter("|"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 71, 8, 71, 9, 2573, 2574), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PmRuleList_cons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PmatchRule_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PprodAppPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The single constructor rule matches the same production as the enclosing one, named by
          // the signature's fullName, which PqName turns into a QName. A value built by any other
          // production falls through to the wildcard rule, which yields false.
          return PqName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return ((NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
              }
              
            }));
        }
        
      }), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Parentheses, commas, && and true inside the rule use PbogusLoc as their fallback
          // location instead of a literal Ploc, because they are produced once per input rather
          // than taken from one fixed spot.
          return new TLParen_t(new common.StringCatter("("), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
              
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Pattern arguments come from a right fold. The step is PpatternList_more with its comma
          // slot, argument index 1, pre-filled by invokePartial, so each step takes one pattern
          // and the rest of the list. The seed is PpatternList_nil. For inputs a and b this yields
          // more(a2, ",", more(b2, ",", nil)); with no inputs the pattern is prod().
          return common.Util.uncheckedCast(Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                // invokePartial fixes parameter 1 to the comma thunk and leaves the other two open
                // for foldr to supply as element and accumulator.
                return PpatternList_more.factory.invokePartial(new int[]{1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return new TComma_t(new common.StringCatter(","), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                              }
                              
                            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                              
                            }))));
                      }
                      
                    })});
              }
              
            }), new PpatternList_nil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                // Maps every input element of the signature to a variable pattern. The same
                // inputElements list is mapped again for the checks below, so the patterns and the
                // checks stay in the same order and one-to-one.
                return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPattern>() {
                      
                      public final NPattern invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        // Each variable pattern's name is the input's elementName joined with "2"
                        // by the String semigroup append. For an input named e the pattern binds
                        // e2, which differs from e, so both the production's own child and the
                        // matched value's child can be named in the same check.
                        return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return PmakeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              
                                              public final Object eval() {
                                                // The lambda's argument, a NamedSignatureElement, is
                                                // decorated with no extra inherited attributes so
                                                // that its elementName can be read.
                                                return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                              }
                                              
                                            }), new common.StringCatter("2")}, null);
                                      }
                                      
                                    }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 71, 10, 81, 19, 2575, 2977));
                              }
                              
                            }));
                      }
                
                          // Reported type of this lambda: a one-argument function from
                          // NamedSignatureElement to Pattern.
                          public final common.TypeRep getType() {
                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
                          }
                
                          public final String toString() {
                            return "lambda at silver:compiler:extension:autoattr:BiEquality.sv:71:10";
                          }
                        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        // The list being mapped: inputElements from the frame's signature, the
                        // same signature that supplies fullName for the rule's production name.
                        return ((NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }
                      
                    })}, null);
              }
              
            })));
        }
        
      }), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Closing parenthesis of the constructor pattern.
          return new TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
              
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Arrow separating the constructor pattern from its body.
          return new TArrow_kwd(new common.StringCatter("->"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 81, 20, 81, 22, 2978, 2980), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The rule body is a right fold with Pand, its && token pre-filled at index 1, over one
          // check per input, seeded with the constant true. For inputs a and b this gives checkA
          // && (checkB && true). With no inputs the body is just true, so two values built by a
          // childless production compare as true.
          return common.Util.uncheckedCast(Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return Pand.factory.invokePartial(new int[]{1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return new TAnd_t(new common.StringCatter("&&"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                              }
                              
                            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                              
                            }))));
                      }
                      
                    })});
              }
              
            }), new PtrueConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                // The true literal that seeds the fold and ends every conjunction chain.
                return new TTrue_kwd(new common.StringCatter("true"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                      }
                      
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                      
                    }))));
              }
              
            })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                // Maps every input element to a boolean Expr through the lambda below. The result
                // is the list the fold above joins.
                return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
                      
                      public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        // The choice between the two forms is made inside invoke, so the occurs
                        // lookup for an input runs when that element of the mapped list is
                        // evaluated, not when the outer tree is first constructed. Pnull reports
                        // whether the lookup found no declaration. True picks the eq call and
                        // false picks the attribute access.
                        return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                // PgetOccursDcl gets the syn name lazily from child 3, the input's
                                // type name from the thunk below, and the env inherited by this
                                // statement, and looks for the syn attribute occurring on that
                                // type. Example: input x of type String where syn does not occur
                                // yields the conjunct silver:core:eq(x, x2); input e of type Expr
                                // where it occurs yields e.syn.
                                return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        // The input element's typerep is taken, copied with
                                        // attrAccessCopy, decorated, and its typeName read. That
                                        // string is the type key for the occurs lookup.
                                        return ((common.Decorable)originCtx.attrAccessCopy((NType)((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                      }
                                      
                                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                              }
                              
                            })).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                // The function name silver:core:eq is assembled token by token as
                                // nested qualified-name parts: silver, colon, core, colon, then eq
                                // as the final identifier.
                                return new TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 37, 89, 43, 3259, 3265), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                      }
                                      
                                    }))));
                              }
                              
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 43, 89, 44, 3265, 3266), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                      }
                                      
                                    }))));
                              }
                              
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        return new TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 44, 89, 48, 3266, 3270), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                              
                                            }))));
                                      }
                                      
                                    })), new Thunk(new Thunk.Evaluable<Object>() {
                                      
                                      public final Object eval() {
                                        return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 48, 89, 49, 3270, 3271), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                              
                                            }))));
                                      }
                                      
                                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                              
                                              public final Object eval() {
                                                return new TIdLower_t(new common.StringCatter("eq"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 49, 89, 51, 3271, 3273), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      
                                                      public final Object eval() {
                                                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                      }
                                                      
                                                    }))));
                                              }
                                              
                                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                  
                                  public final Object eval() {
                                    // Opening parenthesis of the two-argument application.
                                    return new TLParen_t(new common.StringCatter("("), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 51, 89, 52, 3273, 3274), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                          }
                                          
                                        }))));
                                  }
                                  
                                }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                
                                                public final Object eval() {
                                                  // First argument is the plain input name, which
                                                  // refers to the production's own child of that name.
                                                  return PmakeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        
                                                        public final Object eval() {
                                                          return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                        }
                                                        
                                                      }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 10, 91, 52, 2991, 3455));
                                                }
                                                
                                              }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                        
                                        public final Object eval() {
                                          // Comma separating the two arguments.
                                          return new TComma_t(new common.StringCatter(","), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 73, 89, 74, 3295, 3296), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                }
                                                
                                              }))));
                                        }
                                        
                                      }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                
                                                public final Object eval() {
                                                  // Second argument is the input name with "2"
                                                  // appended, the variable bound by the constructor
                                                  // pattern, so eq compares this node's child with the
                                                  // matched node's corresponding child.
                                                  return PmakeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        
                                                        public final Object eval() {
                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                
                                                                public final Object eval() {
                                                                  return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                                }
                                                                
                                                              }), new common.StringCatter("2")}, null);
                                                        }
                                                        
                                                      }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 10, 91, 52, 2991, 3455));
                                                }
                                                
                                              }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                        
                                        public final Object eval() {
                                          // Closing parenthesis of the eq application.
                                          return new TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 89, 103, 89, 104, 3325, 3326), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                }
                                                
                                              }))));
                                        }
                                        
                                      })) : new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          
                          public final Object eval() {
                            // Else branch: an access expression whose base is the plain input
                            // name, so the result is the syn attribute read on this node's own
                            // child.
                            return PmakeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  
                                  public final Object eval() {
                                    return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                  }
                                  
                                }), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 10, 91, 52, 2991, 3455));
                          }
                          
                        }))), new Thunk(new Thunk.Evaluable<Object>() {
                            
                            public final Object eval() {
                              // Dot between the input name and the syn attribute.
                              return new TDot_t(new common.StringCatter("."), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("BiEquality.sv"), 90, 58, 90, 59, 3387, 3388), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                    
                                  }))));
                            }
                            
                          }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              
                              public final Object eval() {
                                // PmakeQName builds a QName from the syn string, passed lazily
                                // through childAsIsLazy(3), the same child used in the occurs
                                // lookup. The attribute read is therefore exactly the one whose
                                // occurrence chose this branch.
                                return PmakeQName.invoke(originCtx, context.childAsIsLazy(3), new Ploc(false, new common.StringCatter("BiEquality.sv"), 82, 10, 91, 52, 2991, 3455));
                              }
                              
                            })));
                      }
              
                          // Reported type of this lambda: a one-argument function from
                          // NamedSignatureElement to Expr.
                          public final common.TypeRep getType() {
                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
                          }
              
                          public final String toString() {
                            return "lambda at silver:compiler:extension:autoattr:BiEquality.sv:82:10";
                          }
                        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        // Same inputElements list as the pattern mapping, so the name n used in a
                        // check and the pattern variable n2 come from the same element.
                        return ((NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }
                      
                    })}, null);
              }
              
            })));
        }
        
      })), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Bar introducing the last rule. PmRuleList_one ends the list, so exactly two rules
          // exist: the production match and the wildcard.
          return new TVbar_kwd(new common.StringCatter("|"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 92, 8, 92, 9, 3464, 3465), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PmRuleList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PmatchRule_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PwildcPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The wildcard pattern catches any value not built by the matched production.
          return new TUnderScore_t(new common.StringCatter("_"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 92, 10, 92, 11, 3466, 3467), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // Arrow of the wildcard rule.
          return new TArrow_kwd(new common.StringCatter("->"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 92, 12, 92, 14, 3468, 3470), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }), new PfalseConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // A value from any other production makes the whole expression false, whatever the
          // children hold.
          return new TFalse_kwd(new common.StringCatter("false"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 92, 15, 92, 20, 3471, 3476), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      }))))), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The end keyword closing the case expression.
          return new TEnd_kwd(new common.StringCatter("end"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 93, 8, 93, 11, 3485, 3488), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      })), new Thunk(new Thunk.Evaluable<Object>() {
        
        public final Object eval() {
          // The semicolon closes the attribute definition. Its location, like the others, falls
          // back to its literal Ploc when no parsed origin location exists.
          return new TSemi_t(new common.StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("BiEquality.sv"), 93, 11, 93, 12, 3488, 3489), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
              
            }))));
        }
        
      })).duplicateForForwarding(context.getNode(), "BiEquality.sv:68:4");
  }
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Each of these lookups indexes an array sized by num_local_attrs; a key outside that range
   * throws ArrayIndexOutOfBoundsException.
   */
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
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Full production name. The Prodleton and Factory report the same string, and reify builds its
   * error messages around it.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
  }
  
  /**
   * Copies the node with new origin info. With a redex, the origin records both this node and the
   * redex; otherwise it records only this node. The stored child objects are passed along
   * unforced, so any pending child computation is shared with the copy rather than run here.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PpropagateBiequalitySynPartial(oi, child_includeShared, child_synPartial, child_inh, child_syn);
  }
  
  /**
   * Same four stored children with the supplied origin; nothing is forced.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateBiequalitySynPartial(oi, child_includeShared, child_synPartial, child_inh, child_syn);
  }
  
  /**
   * Always ProductionStmt, the nonterminal this production builds; reify unifies the requested
   * result type against the same type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  
  /**
   * Registers the unparse equation in the shared synthesizedAttributes table. Until this has run,
   * getSynthesized returns null for that slot on every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The unparse is "propagate " plus the unparse of the decorated synPartial child plus ";".
        // For a QName that unparses as foo the result is "propagate foo;". The includeShared, inh
        // and syn children do not appear in it.
        return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")));
      }
      
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv", 65, 16, 65, 51, 2318, 2353);
        }
      
    };
  }
  
  
  /**
   * Reflection descriptor. It rebuilds this production from an AST (reify) or from a child array
   * (constructDirect), and answers metadata queries about names, types and counts.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateBiequalitySynPartial> {
    public Prodleton()
    {
      super();
    }
    
    /**
     * Checks run in order before any child is read: the result type must unify with
     * ProductionStmt, there must be exactly four child ASTs, and there must be no annotations.
     * Each failure throws SilverError. The assert on the annotation arrays only fires when Java
     * assertions are enabled.
     */
    public PpropagateBiequalitySynPartial reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateBiequalitySynPartial AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateBiequalitySynPartial expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
          // Children are reified one at a time in signature order with their declared types:
          // Boolean, decorated QName, String, String. A SilverException is wrapped in
          // ChildReifyTraceException naming the child and its index out of four. The first child
          // that fails stops the whole reification.
          Object c_includeShared = null;
          Object c_synPartial;
          try {
            c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
            c_synPartial = null;
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "includeShared", 4, 0, e);
          }
          Object c_inh;
          try {
            c_synPartial = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
            c_inh = null;
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "synPartial", 4, 1, e);
          }
          Object c_syn;
          try {
            c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
            c_syn = null;
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "inh", 4, 2, e);
          }
          try {
            c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateBiequalitySynPartial", "syn", 4, 3, e);
          }
          // The rebuilt node's origin records the source AST and the rules and is marked as set
          // from reification.
          return new PpropagateBiequalitySynPartial(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
            OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_synPartial, c_inh, c_syn);
    }
    
    
    /**
     * Reads children positionally in i_ order with no length check, so an array shorter than four
     * throws ArrayIndexOutOfBoundsException. annos is not read. The node is built through the
     * four-argument constructor and so gets a null origin.
     */
    public PpropagateBiequalitySynPartial constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_includeShared = children[counter];
      counter++;
      final Object c_synPartial = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      counter = 0;
      return new PpropagateBiequalitySynPartial(c_includeShared, c_synPartial, c_inh, c_syn);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
    }
    
    /**
     * Links this production to the shared ProductionStmt nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    
    /**
     * Signature text. The @ marks synPartial as taken decorated, matching the DecoratedTypeRep
     * used in reify and in Factory.getType.
     */
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= includeShared::Boolean @synPartial::QName inh::String syn::String ";
    }
    
    /**
     * Counts must match reify's checks: four children and no annotations.
     */
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PpropagateBiequalitySynPartial.occurs_inh;
    }
    
    /**
     * Returns the shared static array itself, so a change through it affects every instance.
     */
    public String[] getChildNames() {
      return PpropagateBiequalitySynPartial.childNames;
    }
    
    public String[] getChildTypes() {
      return PpropagateBiequalitySynPartial.childTypes;
    }
    
    /**
     * Hands out the live shared table of inherited-attribute arrays, in which only slot 1 is
     * non-null.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateBiequalitySynPartial.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PpropagateBiequalitySynPartial> getProdleton() {
    return prodleton;
  }
  
  /**
   * Factory for ordinary and partial application. The origin comes from
   * originCtx.makeNewConstructionOrigin, and the children are taken in i_ order.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}
  
      /**
       * Expects at least four entries in children; annotations is not read, since the production
       * declares none.
       */
      public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PpropagateBiequalitySynPartial(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
      }
  
      /**
       * Curried function type Boolean -> Decorated QName -> String -> String -> ProductionStmt,
       * built by nesting AppTypeRep around a four-argument FunctionTypeRep.
       */
      public final AppTypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
      }
  
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateBiequalitySynPartial";
    }
  }
  
}
