/*
 * Scans a lazily demanded list of doc configuration settings for the first grammar-weight entry
 * and returns its integer value, or 0 when the list runs out. invoke matches the list as either
 * empty or a cons cell. For a cons cell it tests the head's concrete class and, on a miss, calls
 * itself on the tail through listFail. Factory lets the runtime apply the same function as a
 * one-argument node factory.
 */
package silver.compiler.extension.doc.core;

public final class PgetGrammarWeight {
// Weight of the first grammarWeight setting in the list, or 0 if there is none.
public static Integer invoke(final common.OriginContext originCtx, final Object args) {
// Each pattern evaluator below receives this shared top node as its context and only passes it on;
// no attribute is read from it.
final common.DecoratedNode context = common.TopNode.singleton;
try {
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
// Recursive calls pass the tail as an unevaluated thunk, so args is forced here rather than cast
// directly.
return (common.ConsCell)common.Util.demand(args);
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<Integer> matchFail = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:69:2\n")));
}
});
return new common.PatternLazy<common.ConsCell, Integer>() {
public final Integer eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = scrutineeIter;
if (!(scrutineeIter.nil())) {
common.Thunk<NDocConfigSetting> head = new common.Thunk<NDocConfigSetting>(new common.Thunk.Evaluable<NDocConfigSetting>() {
public final NDocConfigSetting eval() {
return (NDocConfigSetting)scrutinee.head();
}
});
// The tail thunk is forced only when the head is not a grammar-weight setting, so a match ends the
// walk without touching the rest of the list.
common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)scrutinee.tail();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
// Head is not a grammarWeight setting: continue with the rest of the list.
common.Thunk<Integer> listFail = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<Integer> outerFail = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)matchFail.eval();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)outerFail.eval();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)tail.eval();
}
});
// Recursion depth equals the number of settings before the first grammar-weight entry. For
// [fileSplit(true), grammarWeight(5), grammarWeight(2)], the second call returns 5 and the third
// entry is never examined.
return (Integer)PgetGrammarWeight.invoke(originCtx, rest);
}
}).eval();
}
}).eval();
}
}).eval();
}
});
return (Integer)new common.PatternLazy<NDocConfigSetting, Integer>() {
public final Integer eval(final common.DecoratedNode context, final NDocConfigSetting scrutineeIter) {
final NDocConfigSetting scrutineeNode = scrutineeIter;
// Any setting that is not a PgrammarWeightConfig reaches the listFail call at the end of this
// evaluator.
if (scrutineeNode instanceof silver.compiler.extension.doc.core.PgrammarWeightConfig) {
common.Thunk<Integer> xThunk = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
// The weight is returned as stored, with no range check, so zero or negative values pass through
// unchanged.
return (Integer)((silver.compiler.extension.doc.core.PgrammarWeightConfig)scrutineeNode).getChild_v();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<Integer> settingFail = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)listFail.eval();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)settingFail.eval();
}
});
return (Integer)new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
common.Thunk<Integer> x = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)xThunk.eval();
}
});
return (Integer)x.eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
return (Integer)listFail.eval();
}
}.eval(context, (silver.compiler.extension.doc.core.NDocConfigSetting)head.eval());
}
}).eval();
}
if (scrutinee.nil()) {
// Reached on [] directly, or after every entry was skipped; [fileSplit(true)] gives 0 after one
// recursive call.
return Integer.valueOf(0);
}
return (Integer)matchFail.eval();
}
}.eval(context, (common.ConsCell)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// Each recursive call has its own try, so an error found k settings deep is wrapped in k+1 nested
// TraceExceptions, one per level.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getGrammarWeight", t);
}
}
/**
 * Shared factory instance through which the runtime applies this function by reference.
 */
public static final common.NodeFactory<Integer> factory = new Factory();

public static final class Factory extends common.NodeFactory<Integer> {
public Factory() {
}
public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is the settings list, possibly still a thunk; named arguments are ignored.
return PgetGrammarWeight.invoke(originCtx, children[0]);
}

public final common.AppTypeRep getType() {
// Describes the function type from a list of DocConfigSetting to Integer, with one positional
// parameter and no named ones.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("Integer"));
}
public final String toString() {
return "silver:compiler:extension:doc:core:getGrammarWeight";
}
}
}
