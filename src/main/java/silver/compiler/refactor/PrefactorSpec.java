/*
 * Builds the IO action that reports one grammar specification and writes back its refactored
 * source files. It first prints the spec's declared name in brackets to standard error, then walks
 * the spec's transformed files. Each of those is a pair of a path under the grammar source and a
 * new parsed root. For each file that passes the suffix test, it reads the current text, unparses
 * the new root against it and writes only when the result differs. The method returns that
 * combined action as an IO value.
 */
package silver.compiler.refactor;

public final class PrefactorSpec {
/**
 * root must be a decorated RootSpec; it is demanded only inside thunks, so its declaredName,
 * grammarSource and transformedFiles attributes are read when those parts are forced.
 */
public static silver.core.NIO invoke(common.OriginContext originCtx, final Object root) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// applySecond sequences the two IO actions and keeps only the second one's result, so the
// bracketed name is printed before any file is read or written.
return (silver.core.NIO)common.Util.uncheckedCast(silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The message is a tab followed by the declared name in square brackets; a spec named foo prints a
// tab then [foo].
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter("\t["),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((common.DecoratedNode)common.Util.demand(root)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
}
}),new common.StringCatter("]")
}, null);
}
})
}, null);
}
}));
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Rewrite every transformed file, except Markdown, whose unparsed text differs from its contents on disk
return common.Util.uncheckedCast(silver.core.Ptraverse_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.NodeFactory<silver.core.NIO>() {

@Override
public final silver.core.NIO invoke(common.OriginContext originCtx, final Object[] pairArgs, Object[] namedApplicable) {
// when_ runs the second action only if the condition is true; otherwise it yields an action that
// does nothing.
return (silver.core.NIO)common.Util.uncheckedCast(silver.core.Pwhen_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return (new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.core.PendsWith.invoke(originCtx, new common.StringCatter(".md"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// fst of the pair is the file's path, and only its suffix is tested here.
return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
}
}));
}
})
}, null);
}
}), new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
public final silver.core.NIO eval() {
// The full path is the grammar source directly followed by the pair's path, with no separator
// inserted, e.g. src/g/ and A.sv give src/g/A.sv; this one thunk feeds both the read and the
// write, so both target the same file.
final common.Thunk<common.StringCatter> fullPath = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((common.DecoratedNode)common.Util.demand(root)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
}
}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
}
})
}, null);
}
});
// bind reads the file first and passes its contents as the lambda's single argument, so the
// comparison and the write below always see the text currently on disk.
return (silver.core.NIO)(new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind()).invoke(originCtx, new Object[]{new silver.core.PreadFile(false, fullPath),new common.NodeFactory<silver.core.NIO>() {

@Override
public final silver.core.NIO invoke(common.OriginContext originCtx, final Object[] contentArgs, Object[] namedApplicable) {
// The body is wrapped in a thunk and evaluated at once, so the call returns the IO built below.
return (silver.core.NIO)new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
public final silver.core.NIO eval() {
final common.Thunk<common.StringCatter> newText = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
// newText renders the unparsed document at width 100; unparseFile receives the text just read and
// the new root taken from snd of the pair.
return (common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast((new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()))).invoke(originCtx, new Object[]{Integer.valueOf(100),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.langutil.unparse.PunparseFile.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.demandIndex(contentArgs, 0);
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
}
}));
}
})
}, null);
}
});
// Writing only when the old contents and newText differ leaves unchanged files untouched; the same
// newText thunk is passed to the comparison and to writeFile.
return (silver.core.NIO)common.Util.uncheckedCast(silver.core.Pwhen_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return (new silver.core.Isilver_core_Eq_String().getMember_neq()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.demandIndex(contentArgs, 0);
}
}),newText
}, null);
}
}), new silver.core.PwriteFile(false, fullPath, newText)));
}
}).eval();
}

@Override
public final common.TypeRep getType() {
// Describes this read callback as a one-argument function from String to IO Unit.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}

@Override
public final String toString() {
return "lambda at silver:compiler:refactor:BuildProcess.sv:76:10";
}
}
}, null);
}
})));
}

@Override
public final common.TypeRep getType() {
// Describes the per-file lambda as a function from a Pair of String and Root to IO Unit.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}

@Override
public final String toString() {
return "lambda at silver:compiler:refactor:BuildProcess.sv:72:14";
}
}
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// This is the list being traversed; if it is empty, the action only prints the name.
return ((common.DecoratedNode)common.Util.demand(root)).synthesized(Init.silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec);
}
})));
}
})));
} catch(java.lang.Throwable __trans_exn) {
// Any throwable raised while this method assembles the action is rethrown, wrapped with the
// function's name for tracing.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:refactor:refactorSpec", __trans_exn);
}
}
/**
 * Factory lets the function be called generically: invoke passes children[0] as root and ignores
 * annotations and any further children.
 */
public static final common.NodeFactory<silver.core.NIO> factory = new Factory();public static final class Factory extends common.NodeFactory<silver.core.NIO>
{
@Override
public final silver.core.NIO invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PrefactorSpec.invoke(originCtx, children[0]);
}
@Override
public final common.AppTypeRep getType() {
// Declared type: a function from Decorated RootSpec to IO Unit.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}

@Override
public final String toString() {
return "silver:compiler:refactor:refactorSpec";
}

}
}
