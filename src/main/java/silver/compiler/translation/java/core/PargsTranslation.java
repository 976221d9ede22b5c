/*
 * Turns the argument expressions of an application into the text of a comma-separated argument
 * list. It takes the exprs list from the decorated AppExprs, maps each expression to its
 * lazyTranslation attribute and joins the results with a comma and a space.
 */
package silver.compiler.translation.java.core;

public final class PargsTranslation {
public static common.StringCatter invoke(common.OriginContext originCtx, final Object appExprs) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// implode places the separator only between elements, so translations a, b and c give "a, b, c"
// and a single argument gets no comma.
return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new common.NodeFactory<common.StringCatter>() {

@Override
public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] exprArgs, Object[] namedApplicable) {
// Each element must be a decorated Expr; its lazyTranslation is taken unchanged, so the argument
// order matches the exprs list.
return (common.StringCatter)((common.DecoratedNode)common.Util.demandIndex(exprArgs, 0)).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
}

@Override
public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("String"));
}

@Override
public final String toString() {
return "lambda at silver:compiler:translation:java:core:Expr.sv:255:20";
}

}
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The exprs attribute of the decorated appExprs is the list being mapped.
return ((common.DecoratedNode)common.Util.demand(appExprs)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs);
}
})}, null);
}
}));
} catch(java.lang.Throwable __trans_exn) {
// Failures while computing the string are rethrown, wrapped with the function's name for tracing.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:argsTranslation", __trans_exn);
}
}

/**
 * Generic entry point: invoke forwards children[0] as appExprs and ignores annotations.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
    @Override public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return PargsTranslation.invoke(originCtx, children[0]);
    }

    @Override public final common.AppTypeRep getType() {
        // Declared type: a function from Decorated AppExprs to String.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new common.BaseTypeRep("String"));
    }

    @Override public final String toString() { return "silver:compiler:translation:java:core:argsTranslation"; }
}
}
