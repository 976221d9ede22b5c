/*
 * Builds a string reference identifier for a declaration. It wraps the declaration in a one-child
 * function node and decorates it. It then joins three pieces with '@': the declaration's
 * synthesized full name, the grammar annotation on the term that was decorated, and the unparsed
 * location annotation on that same term. invoke does the whole computation in one call. Factory
 * captures the first three arguments so the computation can be passed around as a one-argument
 * function value that receives the declaration later.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.core.PgetTermThatWasDecorated;

/**
 * Generates a reference identifier of the form fullName@grammar@location for a declaration.
 */
public final class PmakeRefId extends FunctionNode {

/**
 * Index of the single child; invoke uses it to reach the decorated declaration.
 */
public static final int i_dcl = 0;
/**
 * The local-attribute tables below are static, so every instance shares them, and they are sized
 * by this count and indexed by local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_makeRefId;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or, after getChild_dcl has run once, the forced value.
 */
private Object dcl;
public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
public final Object d_silver_compiler_definition_env_sourceLocation_a0;
/**
 * Used as the index of the synthesized attribute read from the decorated child, so it must be a
 * valid attribute index for the declaration's type.
 */
public final int d_silver_compiler_definition_env_fullName_a0;

public PmakeRefId(final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object dcl) {
	super();
	this.dcl = dcl;
	this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
	this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
	this.d_silver_compiler_definition_env_fullName_a0 = fullName;
}
/**
 * Forces the child once and stores the result back, so later calls skip re-evaluation.
 */
public final Object getChild_dcl() {
	final Object result = Util.demand(dcl);
	this.dcl = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// Child 0 is decorable, which is what lets invoke obtain it through childDecorated after
	// decorating this node.
	case 0: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_dcl();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	// Unlike getChild, this returns the stored value without forcing it.
	case 0: return this.dcl;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return this.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
	return this.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
public final static String prod_name = "silver:compiler:langserver:makeRefId";
@Override
public String getName() {
	return PmakeRefId.prod_name;
}
/**
 * For a declaration whose full-name attribute is a:b:foo, whose grammar annotation is a:b and
 * whose location unparses to L, the result is a:b:foo@a:b@L.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object dcl) {
	try {
		// Decorating this node is what makes the child available as a decorated node whose
		// attributes can be demanded.
		final DecoratedNode context = new PmakeRefId(sourceGrammar, sourceLocation, fullName, dcl).decorate(originCtx);
		// The name comes from the decorated child, but both annotations are read from the term it
		// was decorated from; that term is fetched once for each annotation.
		return new StringCatter((StringCatter)context.childDecorated(PmakeRefId.i_dcl).synthesized(((PmakeRefId)context.getNode()).d_silver_compiler_definition_env_fullName_a0), new StringCatter(new StringCatter("@"), new StringCatter(((AsourceGrammar)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(PmakeRefId.i_dcl))).getAnno_silver_compiler_definition_env_sourceGrammar(), new StringCatter(new StringCatter("@"), (StringCatter)((AsourceLocation)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(PmakeRefId.i_dcl))).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location)))));
	} catch(final Throwable t) {
		// Any failure, including a failed cast, is rethrown with the function's name attached for
		// tracing.
		throw new TraceException("Error while evaluating function silver:compiler:langserver:makeRefId", t);
	}
}
/**
 * Curried form: the three attribute arguments are fixed now, and the declaration is supplied as
 * the only child when the factory is invoked.
 */
public static final NodeFactory<StringCatter> getFactory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
	return new Factory(sourceGrammar, sourceLocation, fullName);
}
public static final class Factory extends NodeFactory<StringCatter> {
	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
	public final Object d_silver_compiler_definition_env_sourceLocation_a0;
	public final int d_silver_compiler_definition_env_fullName_a0;
	public Factory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
		super();
		this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
		this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
		this.d_silver_compiler_definition_env_fullName_a0 = fullName;
	}
	@Override
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is taken as the declaration; any further entries in the array are ignored.
		return PmakeRefId.invoke(originCtx, this.d_silver_compiler_definition_env_sourceGrammar_a0, this.d_silver_compiler_definition_env_sourceLocation_a0, this.d_silver_compiler_definition_env_fullName_a0, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// The fresh type variable leaves the argument type open, so the function type is one
		// argument of any type returning String.
		VarTypeRep freshTypeVar_93452 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_93452), new BaseTypeRep("String"));
	}
	@Override
	public final String toString() {
		return PmakeRefId.prod_name;
	}
}
}
