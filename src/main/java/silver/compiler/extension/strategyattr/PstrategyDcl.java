/*
 * Builds and evaluates the environment record for a strategy attribute: a node whose ten children
 * hold the attribute's name, totality flag, error flag, lifted strategy names, two
 * recursion-variable environments, partial and total reference lists, a traversal flag and the
 * strategy expression, plus source grammar and location annotations. Children are stored unforced
 * and cached by their getters on first use. Static tables, filled once by
 * initProductionAttributeDefinitions, hold the attribute equations: many just expose a child,
 * typeScheme builds a polymorphic type from a fresh type-variable local, and isEqual compares all
 * ten children against the node supplied as compareTo. The nested Prodleton rebuilds instances
 * from ASTs after checking type, child count and annotation names, while Factory and
 * constructDirect build them from positional arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PstrategyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
/**
 * Child positions 0 to 9. Constructor arguments, childNames, childTypes, the getter switches,
 * Factory, constructDirect and reify all use this order, and several equations read children by
 * the matching literal numbers 0 to 8, so reordering one place without the others would make
 * attributes return the wrong child.
 */
public static final int i_fn = 0;
public static final int i_isTotal = 1;
public static final int i_containsErrors = 2;
public static final int i_liftedStrategyNames = 3;
public static final int i_givenRecVarNameEnv = 4;
public static final int i_givenRecVarTotalEnv = 5;
public static final int i_partialRefs = 6;
public static final int i_totalRefs = 7;
public static final int i_containsTraversal = 8;
public static final int i_e = 9;
/**
 * Names in index order, used when reporting or inspecting children by position, for example in
 * reify error messages that say which child failed.
 */
public static final String[] childNames = { "fn", "isTotal", "containsErrors", "liftedStrategyNames", "givenRecVarNameEnv", "givenRecVarTotalEnv", "partialRefs", "totalRefs", "containsTraversal", "e" };
/**
 * Only position 9, the StrategyExpr child e, has a nonterminal type here; the nine other entries
 * are null because those children are plain strings, booleans or lists that are never decorated.
 */
public static final String[] childTypes = { null, null, null, null, null, null, null, null, null, "silver:compiler:extension:strategyattr:StrategyExpr" };
/**
 * Number of local attributes declared for this production, taken from the grammar's Init class;
 * every local table below is sized by it and indexed by Init keys such as the tyVar key used in
 * typeScheme.
 */
public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_strategyDcl;
public static final String[] occurs_local = new String[PstrategyDcl.num_local_attrs];
/**
 * One shared slot per synthesized attribute of AttributeDclInfo, filled by
 * initProductionAttributeDefinitions; instances read it through getSynthesized, and a slot with no
 * equation here stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
/**
 * One row per child, ten in all; only the row for e receives an array in the static block, because
 * e is the only child that gets decorated and so the only one that can be given inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
/**
 * The local tables are all indexed by the same local keys; localAttributes holds the equations,
 * such as tyVar, and the others answer the per-local questions asked by isLocalDecorable,
 * getLocalDecSite, getLocalInheritedAttributes and getLocalIsForward.
 */
public static final boolean[] localDecorable = new boolean[PstrategyDcl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PstrategyDcl.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PstrategyDcl.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PstrategyDcl.num_local_attrs][];
/**
 * Sized by the inherited-attribute count of AttributeDclInfo; getForwardInheritedAttributes hands
 * out this shared array even though the production does not forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PstrategyDcl.num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PstrategyDcl.num_local_attrs];
static {
  // Sizes e's row by the inherited-attribute count of StrategyExpr, so an equation giving e an
  // inherited attribute can be stored under that attribute's index.
  childInheritedAttributes[i_e] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
}
/**
 * Each child field holds either a finished value or an unevaluated thunk; the fields are not final
 * because the typed getters overwrite them with the forced value.
 */
private Object child_fn;
private Object child_isTotal;
private Object child_containsErrors;
private Object child_liftedStrategyNames;
private Object child_givenRecVarNameEnv;
private Object child_givenRecVarTotalEnv;
private Object child_partialRefs;
private Object child_totalRefs;
private Object child_containsTraversal;
private Object child_e;
/**
 * Stores the ten children exactly as given, without forcing them, and passes the uniqueness flag
 * and both annotations to NAttributeDclInfo; the origin argument is not used by this body.
 */
public PstrategyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

  this.child_fn = c_fn;
  this.child_isTotal = c_isTotal;
  this.child_containsErrors = c_containsErrors;
  this.child_liftedStrategyNames = c_liftedStrategyNames;
  this.child_givenRecVarNameEnv = c_givenRecVarNameEnv;
  this.child_givenRecVarTotalEnv = c_givenRecVarTotalEnv;
  this.child_partialRefs = c_partialRefs;
  this.child_totalRefs = c_totalRefs;
  this.child_containsTraversal = c_containsTraversal;
  this.child_e = c_e;
}
/**
 * Overload that fixes isUniqueInvocation to false.
 */
public PstrategyDcl(final NOriginInfo origin, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(origin, false, c_fn, c_isTotal, c_containsErrors, c_liftedStrategyNames, c_givenRecVarNameEnv, c_givenRecVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_e, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Overload that fixes origin to null.
 */
public PstrategyDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(null, isUniqueInvocation, c_fn, c_isTotal, c_containsErrors, c_liftedStrategyNames, c_givenRecVarNameEnv, c_givenRecVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_e, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Twelve-argument form used by Factory, reify, constructDirect and evalUndecorate; it chains to
 * the origin overload with null and from there to the main constructor with isUniqueInvocation
 * false.
 */
public PstrategyDcl(final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  this(null, c_fn, c_isTotal, c_containsErrors, c_liftedStrategyNames, c_givenRecVarNameEnv, c_givenRecVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_e, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Util.demand returns the value, forcing it first if the field holds a thunk; writing the result
 * back means later calls skip evaluation and return the same object. Every typed getter below
 * follows this pattern.
 */
public final StringCatter getChild_fn() {
  final StringCatter result = (StringCatter)Util.<StringCatter>demand(child_fn);
  child_fn = result;
  return result;
}
public final Boolean getChild_isTotal() {
  final Boolean result = (Boolean)Util.<Boolean>demand(child_isTotal);
  child_isTotal = result;
  return result;
}
public final Boolean getChild_containsErrors() {
  final Boolean result = (Boolean)Util.<Boolean>demand(child_containsErrors);
  child_containsErrors = result;
  return result;
}
public final ConsCell getChild_liftedStrategyNames() {
  final ConsCell result = (ConsCell)Util.<ConsCell>demand(child_liftedStrategyNames);
  child_liftedStrategyNames = result;
  return result;
}
public final ConsCell getChild_givenRecVarNameEnv() {
  final ConsCell result = (ConsCell)Util.<ConsCell>demand(child_givenRecVarNameEnv);
  child_givenRecVarNameEnv = result;
  return result;
}
public final ConsCell getChild_givenRecVarTotalEnv() {
  final ConsCell result = (ConsCell)Util.<ConsCell>demand(child_givenRecVarTotalEnv);
  child_givenRecVarTotalEnv = result;
  return result;
}
public final ConsCell getChild_partialRefs() {
  final ConsCell result = (ConsCell)Util.<ConsCell>demand(child_partialRefs);
  child_partialRefs = result;
  return result;
}
public final ConsCell getChild_totalRefs() {
  final ConsCell result = (ConsCell)Util.<ConsCell>demand(child_totalRefs);
  child_totalRefs = result;
  return result;
}
public final Boolean getChild_containsTraversal() {
  final Boolean result = (Boolean)Util.<Boolean>demand(child_containsTraversal);
  child_containsTraversal = result;
  return result;
}
/**
 * Returns e in its plain, undecorated form; decorated access to e goes through a DecoratedNode and
 * childDecorated with index i_e instead.
 */
public final NStrategyExpr getChild_e() {
  final NStrategyExpr result = (NStrategyExpr)Util.<NStrategyExpr>demand(child_e);
  child_e = result;
  return result;
}
/**
 * Only e, index 9, answers true; indices outside 0 to 9, such as 10 or -1, fall to the default and
 * answer false.
 */
public final boolean isChildDecorable(final int index) {
  switch(index) {
  case i_fn: return false;
  case i_isTotal: return false;
  case i_containsErrors: return false;
  case i_liftedStrategyNames: return false;
  case i_givenRecVarNameEnv: return false;
  case i_givenRecVarTotalEnv: return false;
  case i_partialRefs: return false;
  case i_totalRefs: return false;
  case i_containsTraversal: return false;
  case i_e: return true;
  default:
    return false;
  }
}
/**
 * Goes through the typed getters, so asking for a child forces and caches it; an unknown index
 * returns null instead of throwing.
 */
public final Object getChild(final int index) {
  switch(index) {
  case i_fn: return getChild_fn();
  case i_isTotal: return getChild_isTotal();
  case i_containsErrors: return getChild_containsErrors();
  case i_liftedStrategyNames: return getChild_liftedStrategyNames();
  case i_givenRecVarNameEnv: return getChild_givenRecVarNameEnv();
  case i_givenRecVarTotalEnv: return getChild_givenRecVarTotalEnv();
  case i_partialRefs: return getChild_partialRefs();
  case i_totalRefs: return getChild_totalRefs();
  case i_containsTraversal: return getChild_containsTraversal();
  case i_e: return getChild_e();
  default:
    return null;
  }
}
/**
 * Returns the raw field without forcing it: a thunk if the child has not been demanded yet, or the
 * cached value once its getter has run.
 */
public final Object getChildLazy(final int index) {
  switch(index) {
  case i_fn: return child_fn;
  case i_isTotal: return child_isTotal;
  case i_containsErrors: return child_containsErrors;
  case i_liftedStrategyNames: return child_liftedStrategyNames;
  case i_givenRecVarNameEnv: return child_givenRecVarNameEnv;
  case i_givenRecVarTotalEnv: return child_givenRecVarTotalEnv;
  case i_partialRefs: return child_partialRefs;
  case i_totalRefs: return child_totalRefs;
  case i_containsTraversal: return child_containsTraversal;
  case i_e: return child_e;
  default:
    return null;
  }
}
/**
 * No child has a decoration site here, so every index, valid or not, yields null.
 */
public final Lazy getChildDecSite(final int index) {
  switch(index) {
  default:
    return null;
  }
}
/**
 * Ten children, the same count as childNames, childInhContextTypeVars and Prodleton.getChildCount.
 */
public final int getNumberOfChildren() {
  return 10;
}
/**
 * Plain array lookup: an index without an equation gives null, and an index past the table's
 * length throws ArrayIndexOutOfBoundsException.
 */
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
/**
 * Rebuilds a fresh node from the same nine plain children and the two annotations, replacing only
 * e with its undecorated form taken lazily from the decorated context; the copy has null origin
 * and is not marked unique.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  return new PstrategyDcl(child_fn, child_isTotal, child_containsErrors, child_liftedStrategyNames, child_givenRecVarNameEnv, child_givenRecVarTotalEnv, child_partialRefs, child_totalRefs, child_containsTraversal, context.childUndecoratedLazy(i_e), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * The production never forwards, so decoration uses its own equations and the isEqual loop stops
 * at this node instead of following a forward.
 */
public final boolean hasForward() {
  return false;
}
/**
 * Reached only if a caller ignores hasForward returning false; it then fails with
 * SilverInternalError rather than returning a node.
 */
public final Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:strategyattr:strategyDcl erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * The local-attribute accessors below are direct lookups in the static local tables by key, so a
 * key outside 0 to num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
 */
public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return PstrategyDcl.num_local_attrs;
}
/**
 * Looks up the local's name in occurs_local by position.
 */
public final String getNameOfLocalAttr(final int i) {
return PstrategyDcl.occurs_local[i];
}
/**
 * Full production name; the same string serves as compareKey, as the Prodleton and Factory names,
 * and in error messages.
 */
public final String getName() {
  return "silver:compiler:extension:strategyattr:strategyDcl";
}
/**
 * The node's type is the nonterminal AttributeDclInfo, the same type reify checks the requested
 * result type against.
 */
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}
/**
 * Fills the shared static tables with one Lazy per equation; it must run before any instance is
 * decorated, because getSynthesized and getLocal read these slots directly. Each Lazy receives the
 * DecoratedNode as context, and getSourceLocation reports the span of the equation in the grammar
 * source for error reports.
 */
static final void initProductionAttributeDefinitions() {
  // fullName is child 0, fn, passed through as-is.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(0);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(35), Integer.valueOf(17), Integer.valueOf(35), Integer.valueOf(19), Integer.valueOf(1429), Integer.valueOf(1431)); }
  };
  // Every strategyDcl gets the same constant key, the production's full name, whatever its
  // children hold.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter("silver:compiler:extension:strategyattr:strategyDcl");
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(32), Integer.valueOf(1435), Integer.valueOf(1465)); }
  };
  // Equality against another declaration: the other node comes from the compareTo inherited
  // attribute, and the result is true only when that node, or a node reached by forwarding from
  // it, is a strategyDcl whose ten children all compare equal to this one's.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // Demanded once, when the pattern below starts, to obtain the decorated node being
          // compared against.
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
            }
          });
          // A failed match yields false; the error thunk is built but never demanded.
          final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:DclInfo.sv:36:2\n")));
                }
              });
              return false;
            }
          });
          // Walk the compareTo node (following forwards) until a strategyDcl is found, then compare every child.
          return new PatternLazy<DecoratedNode, Boolean>() {
            // The loop tries the current node and, when it is not a strategyDcl, steps to its
            // forward and tries again; for example, a node of another production with no forward
            // yields false without any child being read.
            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              while(true) {
                // Copies the loop variable into a final local so the child thunks below can
                // capture it.
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();
                if(scrutineeNode instanceof PstrategyDcl) {
                  // Each thunk reads one child of the other node as-is, and only when the equality
                  // test for that child is evaluated.
                  final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(PstrategyDcl.i_fn); }
                  });
                  final Thunk<Boolean> isTotal2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() { return (Boolean)scrutinee.childAsIs(PstrategyDcl.i_isTotal); }
                  });
                  final Thunk<Boolean> containsErrors2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() { return (Boolean)scrutinee.childAsIs(PstrategyDcl.i_containsErrors); }
                  });
                  final Thunk<ConsCell> liftedStrategyNames2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PstrategyDcl.i_liftedStrategyNames); }
                  });
                  final Thunk<ConsCell> givenRecVarNameEnv2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PstrategyDcl.i_givenRecVarNameEnv); }
                  });
                  final Thunk<ConsCell> givenRecVarTotalEnv2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PstrategyDcl.i_givenRecVarTotalEnv); }
                  });
                  final Thunk<ConsCell> partialRefs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PstrategyDcl.i_partialRefs); }
                  });
                  final Thunk<ConsCell> totalRefs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PstrategyDcl.i_totalRefs); }
                  });
                  final Thunk<Boolean> containsTraversal2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() { return (Boolean)scrutinee.childAsIs(PstrategyDcl.i_containsTraversal); }
                  });
                  // The other node's e is taken decorated here and turned back into a plain tree
                  // before comparison.
                  final Thunk<DecoratedNode> e2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() { return scrutinee.childDecorated(PstrategyDcl.i_e); }
                  });
                  // Conjunction chain nested to the right, with each operand wrapped in a thunk:
                  // fn, isTotal, containsErrors, liftedStrategyNames, the two recursion-variable
                  // environments, partialRefs, totalRefs, containsTraversal, e, then literal true.
                  // For example, fn "s" against "s" but isTotal true against false makes the
                  // isTotal test false, so the whole result is false whatever the later children
                  // hold.
                  return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // fn is compared with the String equality instance, using this node's child
                      // read lazily as-is.
                      return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_fn), fn2}, null);
                    }
                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_isTotal), isTotal2}, null);
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_containsErrors), containsErrors2}, null);
                            }
                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // List equality is built by wrapping an element instance: Eq
                                  // String inside Eq List for lists of names, and below Eq Pair
                                  // with String and String, or String and Boolean, for the two
                                  // environments of pairs.
                                  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_liftedStrategyNames), liftedStrategyNames2}, null);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // givenRecVarNameEnv is a list of String pairs, so two lists
                                      // are equal only if they have the same length and each pair
                                      // matches in both components.
                                      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_String())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_givenRecVarNameEnv), givenRecVarNameEnv2}, null);
                                    }
                                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Boolean())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_givenRecVarTotalEnv), givenRecVarTotalEnv2}, null);
                                        }
                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_partialRefs), partialRefs2}, null);
                                            }
                                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_totalRefs), totalRefs2}, null);
                                                }
                                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PstrategyDcl.i_containsTraversal), containsTraversal2}, null);
                                                    }
                                                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Both sides of e go through
                                                          // Thunk.transformUndecorate, so the StrategyExpr
                                                          // equality compares plain trees instead of decorated
                                                          // nodes; the trailing true is the last operand and
                                                          // closes the chain.
                                                          return new Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(PstrategyDcl.i_e)), Thunk.transformUndecorate(e2)}, null);
                                                        }
                                                      }), true}, null);
                                                    }
                                                  })}, null);
                                                }
                                              })}, null);
                                            }
                                          })}, null);
                                        }
                                      })}, null);
                                    }
                                  })}, null);
                                }
                              })}, null);
                            }
                          })}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
                // A node that is neither a strategyDcl nor forwarding ends the search, and the
                // result comes from matchFail, which is false.
                if(!scrutineeIter.getNode().hasForward()) {
                  return matchFail.eval();
                }
                // Moves to the forwarded node and repeats the production check on it.
                scrutineeIter = scrutineeIter.forward();
              }
            }
          }.eval(context, matchExpr.eval());
        }
      }).eval();
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(32), Integer.valueOf(1435), Integer.valueOf(1465)); }
  };
  // tyVar local: a fresh type variable of kind star, taken from the global freshTyVar factory, so
  // each decorated declaration gets its own variable; both references inside typeScheme read this
  // one local, which ties the bound variable to the one used in the body.
  PstrategyDcl.localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory<silver.compiler.definition.type.NType>)Util.<common.NodeFactory<silver.compiler.definition.type.NType>>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(38), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(50), Integer.valueOf(1495), Integer.valueOf(1517)); }
  };
  // typeScheme: a polymorphic type binding tyVar. The body depends on child isTotal: when true it
  // is the bare variable, so a variable a gives forall a. a; when false it is Maybe applied to the
  // variable, giving forall a. Maybe<a>.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The body is built inside a thunk, so isTotal is read only when the body of the polymorphic
      // type is demanded.
      return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((Boolean)((DecoratedNode)context).childAsIs(PstrategyDcl.i_isTotal)).booleanValue() ? new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl)) : new silver.compiler.definition.type.PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl)));
        }
      }));
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(39), Integer.valueOf(19), Integer.valueOf(42), Integer.valueOf(98), Integer.valueOf(1538), Integer.valueOf(1693)); }
  };
  // Strategy attributes are reported as synthesized, so code that consults isSynthesized handles
  // them as synthesized attributes.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(43), Integer.valueOf(22), Integer.valueOf(43), Integer.valueOf(26), Integer.valueOf(1717), Integer.valueOf(1721)); }
  };
  // Marks this declaration as a strategy attribute; isTotal, strategyExpr and the other
  // strategy-specific attributes are defined below.
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isStrategy__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(44), Integer.valueOf(19), Integer.valueOf(44), Integer.valueOf(23), Integer.valueOf(1742), Integer.valueOf(1746)); }
  };
  // Decorated access goes to the synthesized-attribute access handler.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(46), Integer.valueOf(31), Integer.valueOf(46), Integer.valueOf(56), Integer.valueOf(1782), Integer.valueOf(1807)); }
  };
  // Undecorated access uses accessBounceDecorate, given synDecoratedAccessHandler as its argument
  // through a DispatchNodeFactory, so the access lands on the same handler as decorated access.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(47), Integer.valueOf(33), Integer.valueOf(47), Integer.valueOf(80), Integer.valueOf(1842), Integer.valueOf(1889)); }
  };
  // Access on data values uses the synthesized data handler.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.core.PsynDataAccessHandler.factory;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(48), Integer.valueOf(26), Integer.valueOf(48), Integer.valueOf(46), Integer.valueOf(1917), Integer.valueOf(1937)); }
  };
  // Equations that define this attribute go through the synthesized attribute-definition factory.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(49), Integer.valueOf(26), Integer.valueOf(49), Integer.valueOf(49), Integer.valueOf(1965), Integer.valueOf(1988)); }
  };
  // Occurs-on declarations for this attribute are handled by strategyAttributionDcl rather than a
  // generic attribution factory.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return silver.compiler.extension.strategyattr.PstrategyAttributionDcl.factory;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(50), Integer.valueOf(30), Integer.valueOf(50), Integer.valueOf(52), Integer.valueOf(2050), Integer.valueOf(2072)); }
  };
  // propagate statements for this attribute are handled by propagateStrategy.
  synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return silver.compiler.extension.autoattr.PpropagateStrategy.factory;
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(51), Integer.valueOf(28), Integer.valueOf(51), Integer.valueOf(45), Integer.valueOf(2102), Integer.valueOf(2119)); }
  };
  // The equations through givenRecVarTotalEnv expose children 1 to 5 unchanged; the literal
  // indices equal i_isTotal through i_givenRecVarTotalEnv.
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(1);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(53), Integer.valueOf(16), Integer.valueOf(53), Integer.valueOf(23), Integer.valueOf(2140), Integer.valueOf(2147)); }
  };
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(2);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(54), Integer.valueOf(23), Integer.valueOf(54), Integer.valueOf(37), Integer.valueOf(2172), Integer.valueOf(2186)); }
  };
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(3);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(55), Integer.valueOf(28), Integer.valueOf(55), Integer.valueOf(47), Integer.valueOf(2216), Integer.valueOf(2235)); }
  };
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenRecVarNameEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(4);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(56), Integer.valueOf(27), Integer.valueOf(56), Integer.valueOf(45), Integer.valueOf(2264), Integer.valueOf(2282)); }
  };
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenRecVarTotalEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(5);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(57), Integer.valueOf(28), Integer.valueOf(57), Integer.valueOf(47), Integer.valueOf(2312), Integer.valueOf(2331)); }
  };
  // partialRefs is a collection attribute: the slot gets a new CApartialRefs only if it is still
  // empty, so a collection object already in the slot, with any contributions it holds, is kept;
  // either way its base is then set to child 6.
  if(PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new silver.compiler.extension.strategyattr.CApartialRefs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo); }
  ((common.CollectionAttribute)PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(6);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(58), Integer.valueOf(21), Integer.valueOf(58), Integer.valueOf(32), Integer.valueOf(2354), Integer.valueOf(2365)); }
  });
  // Same scheme for totalRefs: install CAtotalRefs when the slot is empty, then set the base to
  // child 7.
  if(PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new silver.compiler.extension.strategyattr.CAtotalRefs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo); }
  ((common.CollectionAttribute)PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(7);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(59), Integer.valueOf(19), Integer.valueOf(59), Integer.valueOf(28), Integer.valueOf(2386), Integer.valueOf(2395)); }
  });
  // Same scheme for containsTraversal: install CAcontainsTraversal when the slot is empty, then
  // set the base to child 8, the boolean flag.
  if(PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] = new silver.compiler.extension.strategyattr.CAcontainsTraversal(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo); }
  ((common.CollectionAttribute)PstrategyDcl.synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(8);
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(60), Integer.valueOf(27), Integer.valueOf(60), Integer.valueOf(44), Integer.valueOf(2424), Integer.valueOf(2441)); }
  });
  // strategyExpr decorates child e and immediately undecorates it, so callers receive a plain
  // StrategyExpr tree and not the decorated node.
  synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (silver.compiler.extension.strategyattr.NStrategyExpr)(((DecoratedNode)context.childDecorated(PstrategyDcl.i_e)).undecorate());
    }
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/DclInfo.sv", Integer.valueOf(61), Integer.valueOf(21), Integer.valueOf(61), Integer.valueOf(22), Integer.valueOf(2464), Integer.valueOf(2465)); }
  };
}
/**
 * Runtime type information for this production, used to rebuild nodes from ASTs and to answer
 * questions about child names, types and counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PstrategyDcl> {
  public Prodleton() {}
  /**
   * Checks run in a fixed order before any child is built: result type, child count, annotation
   * names. Then each child and annotation is reified against its declared type, and any failure is
   * rethrown tagged with the production name and the child or annotation involved.
   */
  public final PstrategyDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Annotation names and their ASTs are parallel arrays, so their lengths must match.
    assert annotationNames.length == annotationASTs.length;
    final int ia_silver_compiler_definition_env_sourceGrammar = 0, ia_silver_compiler_definition_env_sourceLocation = 1;
    {
      // Unifies the requested result type with AttributeDclInfo; for example, a request to reify
      // this AST as a String fails here with SilverError before any child is read.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyDcl AST.");
      }
    }
    // Exactly ten child ASTs are required; nine or eleven raise SilverError with both counts in
    // the message.
    if(!(childASTs.length == 10)) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected " + 10 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {  "silver:compiler:definition:env:sourceGrammar",  "silver:compiler:definition:env:sourceLocation" };
    // Arrays.equals checks order as well as content, so sourceLocation given before sourceGrammar
    // is rejected just like a missing annotation.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_fn = null;
    try {
      // Each child is reified against the type it must have; a failure becomes a
      // ChildReifyTraceException carrying the child's name, the total of 10 and its position, here
      // 0.
      c_fn = Reflection.<common.NodeFactory<? extends StringCatter>>reify(rules, new BaseTypeRep("String"), childASTs[0]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "fn", 10, 0, s);
    }
    Object c_isTotal = null;
    try {
      c_isTotal = Reflection.<common.NodeFactory<?>>reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "isTotal", 10, 1, s);
    }
    Object c_containsErrors = null;
    try {
      c_containsErrors = Reflection.<common.NodeFactory<?>>reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsErrors", 10, 2, s);
    }
    Object c_liftedStrategyNames = null;
    try {
      // List types are the type constructor "[]" applied to the element type, so [String] is "[]"
      // applied to String.
      c_liftedStrategyNames = Reflection.<common.NodeFactory<? extends ConsCell>>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "liftedStrategyNames", 10, 3, s);
    }
    Object c_givenRecVarNameEnv = null;
    try {
      // Pair<String String> is silver:core:Pair applied first to String and then to String, and
      // the whole is wrapped in the list constructor.
      c_givenRecVarNameEnv = Reflection.<common.NodeFactory<? extends ConsCell>>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[4]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarNameEnv", 10, 4, s);
    }
    Object c_givenRecVarTotalEnv = null;
    try {
      // The second environment differs only in the pair's second component, Boolean instead of
      // String.
      c_givenRecVarTotalEnv = Reflection.<common.NodeFactory<? extends ConsCell>>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[5]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarTotalEnv", 10, 5, s);
    }
    Object c_partialRefs = null;
    try {
      c_partialRefs = Reflection.<common.NodeFactory<? extends ConsCell>>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[6]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "partialRefs", 10, 6, s);
    }
    Object c_totalRefs = null;
    try {
      c_totalRefs = Reflection.<common.NodeFactory<? extends ConsCell>>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[7]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "totalRefs", 10, 7, s);
    }
    Object c_containsTraversal = null;
    try {
      c_containsTraversal = Reflection.<common.NodeFactory<?>>reify(rules, new BaseTypeRep("Boolean"), childASTs[8]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsTraversal", 10, 8, s);
    }
    Object c_e = null;
    try {
      // The strategy expression must reify as the StrategyExpr nonterminal.
      c_e = Reflection.<common.NodeFactory<? extends NStrategyExpr>>reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[9]);
    } catch(SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "e", 10, 9, s);
    }
    Object a_silver_compiler_definition_env_sourceGrammar = null;
    try {
      // Annotations are read by fixed position, 0 for sourceGrammar and 1 for sourceLocation,
      // which the exact name check above guarantees; failures become
      // AnnotationReifyTraceException.
      a_silver_compiler_definition_env_sourceGrammar = Reflection.<common.NodeFactory<? extends StringCatter>>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch(SilverException s) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceGrammar", s);
    }
    Object a_silver_compiler_definition_env_sourceLocation = null;
    try {
      // sourceLocation must reify as silver:core:Location.
      a_silver_compiler_definition_env_sourceLocation = Reflection.<common.NodeFactory<? extends NLocation>>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
    } catch(SilverException s) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceLocation", s);
    }
    // Builds through the twelve-argument constructor, so the node has null origin and is not
    // marked unique.
    return new PstrategyDcl(c_fn, c_isTotal, c_containsErrors, c_liftedStrategyNames, c_givenRecVarNameEnv, c_givenRecVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_e, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Takes children 0 to 9 and annotations 0 and 1 by position, with no length checks; a shorter
   * array throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
   */
  public final PstrategyDcl constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final int refCounter3 = counter++;
    final Object c_fn = children[refCounter3];
    final int refCounter4 = counter++;
    final Object c_isTotal = children[refCounter4];
    final int refCounter5 = counter++;
    final Object c_containsErrors = children[refCounter5];
    final int refCounter6 = counter++;
    final Object c_liftedStrategyNames = children[refCounter6];
    final int refCounter7 = counter++;
    final Object c_givenRecVarNameEnv = children[refCounter7];
    final int refCounter8 = counter++;
    final Object c_givenRecVarTotalEnv = children[refCounter8];
    final int refCounter9 = counter++;
    final Object c_partialRefs = children[refCounter9];
    final int refCounter10 = counter++;
    final Object c_totalRefs = children[refCounter10];
    final int refCounter11 = counter++;
    final Object c_containsTraversal = children[refCounter11];
    final int refCounter12 = counter++;
    final Object c_e = children[refCounter12];
    // The counter starts again at 0 because annotations come from their own array.
    counter = 0;
    final int refCounter16 = counter++;
    final Object a_silver_compiler_definition_env_sourceGrammar = annos[refCounter16];
    final int refCounter17 = counter++;
    final Object a_silver_compiler_definition_env_sourceLocation = annos[refCounter17];
    return new PstrategyDcl(c_fn, c_isTotal, c_containsErrors, c_liftedStrategyNames, c_givenRecVarNameEnv, c_givenRecVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_e, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public final String getName() {
    return "silver:compiler:extension:strategyattr:strategyDcl";
  }
  /**
   * Every instance belongs to the AttributeDclInfo nonterminal and shares its nonterminalton.
   */
  public final RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
    return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
  }
  /**
   * Textual signature of the production; its child names and types must agree with childNames and
   * with the types reify checks against.
   */
  public final String getTypeUnparse() {
    return "top::AttributeDclInfo ::= fn::String isTotal::Boolean containsErrors::Boolean liftedStrategyNames::[String] givenRecVarNameEnv::[Pair<String String>] givenRecVarTotalEnv::[Pair<String Boolean>] partialRefs::[String] totalRefs::[String] containsTraversal::Boolean e::StrategyExpr ";
  }
  /**
   * Ten children and two annotations, the same counts reify enforces.
   */
  public final int getChildCount() {
    return 10;
  }
  public final int getAnnoCount() {
    return 2;
  }
  public final String[] getOccursInh() {
    return PstrategyDcl.occurs_inh;
  }
  public final String[] getChildNames() {
    return PstrategyDcl.childNames;
  }
  public final String[] getChildTypes() {
    return PstrategyDcl.childTypes;
  }
  public final Lazy[][] getChildInheritedAttributes() {
    return PstrategyDcl.childInheritedAttributes;
  }
}
/**
 * Every instance returns the same shared Prodleton.
 */
public final RTTIManager.Prodleton<PstrategyDcl> getProdleton() {
  return PstrategyDcl.prodleton;
}
/**
 * One Prodleton and one Factory per class, created when the class is initialised.
 */
public static final RTTIManager.Prodleton<PstrategyDcl> prodleton = new PstrategyDcl.Prodleton();
public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

// Factory
public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
  public Factory() {}
  public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PstrategyDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0], annotations[1]);
  }
  /**
   * Curried function type: a ten-parameter function with named arguments sourceGrammar and
   * sourceLocation, applied in turn to the ten child types, then the two annotation types, and
   * finally the result type AttributeDclInfo.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
  }
  /**
   * Prints as the production's full name.
   */
  public final String toString() {
    return "silver:compiler:extension:strategyattr:strategyDcl";
  }
}
}
