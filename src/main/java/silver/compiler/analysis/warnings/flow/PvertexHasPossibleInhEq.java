/*
 * Computes a Boolean for a flow-graph vertex. A subterm vertex's production name is looked up in
 * the environment, type declarations first. The first declaration found supplies a signature, and
 * the function returns the negation of the elementShared attribute of that signature's input
 * element named by the vertex's signature name. Nested PatternLazy objects carry the match cases,
 * and each failure continuation falls back to the one outside it. Any other vertex kind yields
 * true, and a production with no declarations yields false; Factory exposes the same function
 * through NodeFactory with arguments passed in an array.
 */
package silver.compiler.analysis.warnings.flow;

import common.OriginContext;

public final class PvertexHasPossibleInhEq {
/**
 * vertex is forced with Util.demand before matching. env is only handed on to the two declaration
 * lookups, so it is never read unless the vertex is a subterm vertex.
 */
public static Boolean invoke(final OriginContext originCtx, Object vertex, Object env) {
// Declaration and signature nodes below are decorated under this shared top node, with null
// inherited-attribute arrays, so only synthesized attributes that need no parent context can be
// read from them.
final common.DecoratedNode context = common.TopNode.singleton;
// Any Throwable raised while evaluating, including from the nested lookups, leaves this method
// wrapped in a TraceException that names this function.
try {
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vertexExpr = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
public final silver.compiler.definition.flow.ast.NVertexType eval() {
return ((silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(vertex));
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Fallback for a vertex that is not a PsubtermVertexType. The inner thunk at the next level
// carries a pattern-match error message, but the value this fallback returns is true, so callers
// get true for every other vertex kind.
final common.Thunk<Boolean> failVertex = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:396:2\n"))));
}
});
return true;
}
}).eval());
}
});
// Applied at the bottom of this method to the demanded vertex. The only matched case is
// PsubtermVertexType; anything else takes failVertex.
return (new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = ((silver.compiler.definition.flow.ast.NVertexType)scrutineeIter);
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PsubtermVertexType) {
new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
public final silver.compiler.definition.flow.ast.NVertexType eval() {
return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_parent();
}
});
// The production and signature names are read lazily from the subterm vertex's children and only
// forced when the lookups below need them.
final common.Thunk<common.StringCatter> pvProdName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_prodName();
}
});
final common.Thunk<common.StringCatter> pvSigName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PsubtermVertexType)scrutineeNode).getChild_sigName();
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// failSubterm and failSubterm2 both delegate to failVertex. The chain means a failed match at
// these levels resolves to the same true result as a non-subterm vertex.
final common.Thunk<Boolean> failSubterm = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failVertex.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<Boolean> failSubterm2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failSubterm.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failSubterm2.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<common.StringCatter> sigName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return ((common.StringCatter)pvSigName.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<common.StringCatter> prodName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return ((common.StringCatter)pvProdName.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// getTypeDcl returns a cons list of declarations for the production name; only its head is used by
// the match further down.
final common.Thunk<common.ConsCell> typeDclList = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return ((common.ConsCell)silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, prodName, env));
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// The value declarations are looked up under the same name but forced only when the type list
// turns out to be empty.
final common.Thunk<common.ConsCell> valueDclList = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return ((common.ConsCell)silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, prodName, env));
}
});
// The production is looked up as a type declaration first, then as a value declaration.
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Runs only when typeDclList is empty. It matches valueDclList in the same way, reading
// namedSignature instead of dispatchSignature.
final common.Thunk<Boolean> failValueDcl = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<Boolean> failValueError = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:398:6\n"))));
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Fallback when valueDclList is also empty. Like failVertex it wraps an error-message thunk, and
// its result is false, so a production unknown to both lookups gives false.
final common.Thunk<Boolean> failValue = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failValueError.eval());
}
});
return false;
}
}).eval());
}
});
// The list is tested with nil(); a non-empty list uses only its head, and any later declarations
// are not consulted.
return (new common.PatternLazy<common.ConsCell, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = ((common.ConsCell)scrutineeIter);
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valueDclHead = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final silver.compiler.definition.env.NValueDclInfo eval() {
return ((silver.compiler.definition.env.NValueDclInfo)scrutinee.head());
}
});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return scrutinee.tail();
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// failValueDcl2 chains to failValue, giving the same false result if this branch fails to match.
final common.Thunk<Boolean> failValueDcl2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failValue.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failValueDcl2.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valueDcl = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final silver.compiler.definition.env.NValueDclInfo eval() {
return ((silver.compiler.definition.env.NValueDclInfo)valueDclHead.eval());
}
});
// Result is not(elementShared) of the input element named sigName in the value declaration's
// namedSignature, computed through the Boolean HeytingAlgebra instance's not. For example, an
// element whose elementShared is true makes this return false, and one whose elementShared is
// false makes it return true.
return ((Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.compiler.definition.env.PlookupSignatureInputElem.invoke(originCtx, sigName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((silver.compiler.definition.env.NValueDclInfo)valueDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
}
})).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}
})}, null));
}
}).eval());
}
}).eval());
}
}).eval());
}
// Empty value declaration list: the result comes from failValue, which is false.
return ((Boolean)failValue.eval());
}
}.eval(context, (common.ConsCell)valueDclList.eval()));
}
}).eval());
}
}).eval());
}
});
// Matches the type declaration list first. A non-empty list decides the result from its head; an
// empty one falls back to the value declaration list through failValueDcl.
return (new common.PatternLazy<common.ConsCell, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = ((common.ConsCell)scrutineeIter);
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> typeDclHead = new common.Thunk<silver.compiler.definition.env.NTypeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NTypeDclInfo>() {
public final silver.compiler.definition.env.NTypeDclInfo eval() {
return ((silver.compiler.definition.env.NTypeDclInfo)scrutinee.head());
}
});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return scrutinee.tail();
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// failTypeDcl and failTypeDcl2 chain to failValueDcl, so a failure inside this branch retries with
// the value declarations.
final common.Thunk<Boolean> failTypeDcl = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failValueDcl.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<Boolean> failTypeDcl2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failTypeDcl.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return ((Boolean)failTypeDcl2.eval());
}
});
return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> typeDcl = new common.Thunk<silver.compiler.definition.env.NTypeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NTypeDclInfo>() {
public final silver.compiler.definition.env.NTypeDclInfo eval() {
return ((silver.compiler.definition.env.NTypeDclInfo)typeDclHead.eval());
}
});
// Same computation as in the value branch, but the input element is looked up in the type
// declaration's dispatchSignature. Both signatures are decorated under the top node before
// elementShared is read.
return ((Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.compiler.definition.env.PlookupSignatureInputElem.invoke(originCtx, sigName, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((silver.compiler.definition.env.NTypeDclInfo)typeDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
}
})).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}
})}, null));
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
// No type declaration for the name: the value declarations decide instead, giving false if those
// are empty too.
return ((Boolean)failValueDcl.eval());
}
}.eval(context, (common.ConsCell)typeDclList.eval()));
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
// Any vertex that is not a subterm vertex reaches this line and returns true through failVertex.
return ((Boolean)failVertex.eval());
}
}.eval(context, ((silver.compiler.definition.flow.ast.NVertexType)vertexExpr.eval())));
}
}).eval());
}
}).eval());
} catch (Throwable t) {
// The message carries the fully qualified function name, so the trace identifies this function as
// the place the failure passed through.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:vertexHasPossibleInhEq", t);
}
}

/**
 * Shared factory instance, stateless, through which this function is invoked as a first-class
 * value.
 */
public static final common.NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<Boolean> {
public Factory() {}
/**
 * children[0] is the vertex and children[1] the environment, in that order. Named arguments are
 * ignored because the function declares none.
 */
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PvertexHasPossibleInhEq.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Builds the type VertexType -> Env -> Boolean by applying a two-argument function constructor to
// each parameter type in turn and then to the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
}
public final String toString() {
// Returns the same qualified name that appears in the TraceException message.
return "silver:compiler:analysis:warnings:flow:vertexHasPossibleInhEq";
}
}
}
