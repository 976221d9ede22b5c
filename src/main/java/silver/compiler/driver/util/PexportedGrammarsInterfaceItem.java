/*
 * Defines one kind of Silver tree node for an interface item whose only child is a list of
 * strings, plus the attribute equations and reflection hooks that go with it. Instances hold the
 * child lazily and share static per-production tables for locals, inherited and synthesized
 * attributes. The synthesized table is empty until initProductionAttributeDefinitions runs, so
 * that must happen before attributes are looked up. It installs three equations: an isEqual test
 * against the node inherited as compareTo, a piece of the exportedGrammars collection, and a true
 * piece of hasExportedGrammars. Prodleton rebuilds the node from an AST or a child array, and
 * Factory builds it from the children passed to invoke.
 */
package silver.compiler.driver.util;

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

import silver.compiler.definition.env.CAexportedGrammars;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PexportedGrammarsInterfaceItem extends NInterfaceItem {
/**
 * Index of the single child; the equations use it to fetch the list through childAsIs and
 * childAsIsLazy.
 */
public static final int i_val = 0;
public static final String[] childNames = { "val",  };
public static final String[] childTypes = { null,  };
/**
 * Every local-attribute table below is sized by this count from Init, and each is indexed by the
 * same key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_exportedGrammarsInterfaceItem;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Filled in by initProductionAttributeDefinitions and read by getSynthesized by attribute index;
 * entries stay null until then.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot, for the val child, indexed by child position.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for the only child, the same value used for each child slot here.
 */
public static final int[] childInhContextTypeVars = { -1,  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with the
 * forced list the first time getChild_val runs.
 */
private Object val;
/**
 * Only the uniqueness flag and the child are kept; the origin argument is not stored by this
 * constructor.
 */
public PexportedGrammarsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
super(isUniqueInvocation);
this.val = val;}

/**
 * The shorter constructors chain down to the full one, defaulting the uniqueness flag to false and
 * the origin to null.
 */
public PexportedGrammarsInterfaceItem(final NOriginInfo origin, final Object val) {
this(origin, false, val);}

public PexportedGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
this(null, isUniqueInvocation, val);}

public PexportedGrammarsInterfaceItem(final Object val) {
this(null, val);}

/**
 * Forces the stored child through Util.demand and writes the result back, so later calls and
 * getChildLazy see the evaluated list instead of re-forcing it.
 */
public final ConsCell getChild_val() {
ConsCell result = (ConsCell) Util.demand(val);
val = result;
return result; }

@Override
public boolean isChildDecorable(final int index) {
// The list child is never decorated, so index 0 and any other index both answer false.
switch (index) {
case 0: return false;
default: return false;
}
}

@Override
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_val();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return val;
default: return null;
}
}

@Override
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 1;
}

@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
return this;}

@Override
public boolean hasForward() {
return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
// Unreachable as long as hasForward keeps answering false.
throw new SilverInternalError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem erroneously claimed to forward");}

@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

@Override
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

@Override
public String getName() {
return "silver:compiler:driver:util:exportedGrammarsInterfaceItem";
}

@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}

static void initProductionAttributeDefinitions() {
// isEqual takes the compareTo node, follows its forwards until it reaches an
// exportedGrammarsInterfaceItem, and compares the two string lists with list-of-String equality.
// For example, lists ["a","b"] and ["a","b"] give true, and ["a"] against ["a","b"] gives false.
// If forwarding runs out without a match, matchFail raises the pattern-match error.
synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() {
// The other side of the comparison comes from the inherited compareTo attribute, so it must be
// supplied when isEqual is demanded.
return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
}
});
return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
// Held as a thunk so that the error is raised only when no production in the forward chain
// matches.
Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:319:2\n")));
}});
return false;
}}).eval();
}});
return new PatternLazy<DecoratedNode, Boolean>() {
@Override
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Follow forwards until the production matches or none is left
while(true) {
DecoratedNode scrutinee = scrutineeIter;
final Object scrutineeNode = scrutinee.getNode();
// Only this production's node carries a val child that can be compared; any other node is stepped
// past through its forward.
if (scrutineeNode instanceof PexportedGrammarsInterfaceItem) {
final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// Reads the other node's child lazily, so its list is forced only if the equality test needs it.
return (ConsCell) scrutinee.childAsIs(PexportedGrammarsInterfaceItem.i_val);
}});
return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
return (Boolean) matchFail.eval();
}});
return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
@Override
public final Boolean eval() {
final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return pvVal2.eval();
}
});
// The equality result is conjoined with the constant true, so the outcome is the list comparison
// alone.
return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Compares this node's own child, taken lazily from context, with the matched node's child.
return Util.<NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PexportedGrammarsInterfaceItem.i_val), val2}, null);
}
}), true}, null);
}}).eval();
}}).eval();
}
// Stops once the scrutinee has no forward; otherwise the loop moves to its forwarded node and
// tries again.
if (!scrutineeIter.getNode().hasForward())
break;
else scrutineeIter = scrutineeIter.forward();
}
// Reached only after the whole forward chain failed to match.
return (Boolean) matchFail.eval();
}
}.eval(context, (DecoratedNode) matchExpr.eval());
}}).eval();
}}).eval();
}

@Override
public final NLocation getSourceLocation() {
// Reports where the isEqual equation is defined, as start and end line and column with character
// offsets.
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(319), Integer.valueOf(2), Integer.valueOf(319), Integer.valueOf(20), Integer.valueOf(12991), Integer.valueOf(13009));
}


};
// The collection object is created only when the slot is empty, so an existing collection keeps
// the pieces already added to it.
if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null)
synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem])
.addPiece(new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// This production contributes its list child, unforced, as its piece of exportedGrammars.
return context.childAsIs(PexportedGrammarsInterfaceItem.i_val);
}

@Override
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(320), Integer.valueOf(26), Integer.valueOf(320), Integer.valueOf(29), Integer.valueOf(13036), Integer.valueOf(13039));
}


});
// Same create-if-absent pattern, this time for hasExportedGrammars.
if (synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null)
synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasExportedGrammars(Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem])
.addPiece(new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Every node of this production reports that it has exported grammars.
return true;}

@Override
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(321), Integer.valueOf(29), Integer.valueOf(321), Integer.valueOf(33), Integer.valueOf(13070), Integer.valueOf(13074));
}


});
}

/**
 * Shared reflection handle for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> {
@Override
public PexportedGrammarsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
if (!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:exportedGrammarsInterfaceItem AST.");
if (childASTs.length != 1)
throw new SilverError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnotationNames = {};
// Compared against an empty array, so any annotation name at all is rejected.
if(!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object val = null;
try {
  val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:driver:util:exportedGrammarsInterfaceItem", "val", 1, 0, e);
}
return new PexportedGrammarsInterfaceItem(val);
}

public PexportedGrammarsInterfaceItem constructDirect(Object[] children, Object[] annos) {
int counter = 0;
// Takes only the first entry of children; annos is not read.
Object val = children[counter++];
counter = 0;
return new PexportedGrammarsInterfaceItem(val);}

public String getName() {
return "silver:compiler:driver:util:exportedGrammarsInterfaceItem";
}

public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
return nonterminalton;
}

@Override
public String getTypeUnparse() {
// Printed signature: one child val of type [String], producing an InterfaceItem.
return "top::InterfaceItem ::= val::[String] ";
}

@Override
public int getChildCount() {
return 1;
}

@Override
public int getAnnoCount() {
return 0;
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
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}

@Override
public RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> getProdleton() {
return prodleton;
}

public static final NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends NodeFactory<NInterfaceItem> {
@Override
public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Builds the node from children[0]; the origin context and annotations passed in are not used.
return new PexportedGrammarsInterfaceItem(children[0]);}

public final AppTypeRep getType() {
// Describes the factory as a one-argument function from a list of String to InterfaceItem, with no
// named parameters.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
}

@Override
public final String toString() {
return "silver:compiler:driver:util:exportedGrammarsInterfaceItem";
}

}
}
