/*
 * Computes a Boolean from a lazily demanded list of doc configuration settings by returning at the
 * first entry that settles it. invoke matches the list as either empty or a cons cell. For a cons
 * cell it tests the head's concrete class; a head that does not decide makes it call itself on the
 * tail through listFail. The empty list yields false. Factory lets the runtime apply the same
 * function as a one-argument node factory.
 */
package silver.compiler.extension.doc.core;

public final class PgetSplit {
// The first fileSplit setting decides; a split setting only counts when it is true; default false.
public static Boolean invoke(final common.OriginContext originCtx, final Object args) {
// Each pattern evaluator below receives this shared top node as its context and only passes it on;
// no attribute is read from it.
final common.DecoratedNode context = common.TopNode.singleton;
try {
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
// Recursive calls pass the tail as an unevaluated thunk, so args is forced here rather than cast
// directly.
return (common.ConsCell)common.Util.demand(args);
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:76:2\n")));
}
});
return new common.PatternLazy<common.ConsCell, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = scrutineeIter;
if (!(scrutineeIter.nil())) {
common.Thunk<NDocConfigSetting> head = new common.Thunk<NDocConfigSetting>(new common.Thunk.Evaluable<NDocConfigSetting>() {
public final NDocConfigSetting eval() {
return (NDocConfigSetting)scrutinee.head();
}
});
common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
// The tail thunk is forced only when the head does not decide, so a deciding entry ends the walk
// without touching the rest of the list.
return (common.ConsCell)scrutinee.tail();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Head does not decide: continue with the rest of the list.
common.Thunk<Boolean> listFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<Boolean> outerFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)matchFail.eval();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)outerFail.eval();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)tail.eval();
}
});
// Recursion depth equals the number of entries skipped before one decides or the list ends.
return (Boolean)PgetSplit.invoke(originCtx, rest);
}
}).eval();
}
}).eval();
}
}).eval();
}
});
return (Boolean)new common.PatternLazy<NDocConfigSetting, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final NDocConfigSetting scrutineeIter) {
final NDocConfigSetting scrutineeNode = scrutineeIter;
// A fileSplit entry settles the result with its own value, false included, so no later entry is
// examined.
if (scrutineeNode instanceof silver.compiler.extension.doc.core.PfileSplitConfig) {
common.Thunk<Boolean> vThunk = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)((silver.compiler.extension.doc.core.PfileSplitConfig)scrutineeNode).getChild_v();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<Boolean> fileSplitFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)listFail.eval();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)fileSplitFail.eval();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<Boolean> v = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)vThunk.eval();
}
});
// For [split(false), fileSplit(false), split(true)], the first entry is skipped and this returns
// false; the trailing split(true) is never examined.
return (Boolean)v.eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
if (scrutineeNode instanceof silver.compiler.extension.doc.core.PsplitConfig) {
common.Thunk<Boolean> splitThunk = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)((silver.compiler.extension.doc.core.PsplitConfig)scrutineeNode).getChild_v();
}
});
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
common.Thunk<Boolean> splitFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)listFail.eval();
}
});
return new common.PatternLazy<Boolean, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final Boolean scrutineeIter) {
final Boolean scrutinee = scrutineeIter;
// A true value returns at once. A false value goes to splitFail, which resumes the walk on the
// tail, so [split(false)] yields false only through the empty-list case.
if (scrutinee.booleanValue()) {
return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)splitFail.eval();
}
});
// For [split(true), fileSplit(false)], the result is true and the fileSplit entry is never forced.
return Boolean.valueOf(true);
}
}).eval();
}
return (Boolean)splitFail.eval();
}
}.eval(context, (Boolean)splitThunk.eval());
}
}).eval();
}
// Any other setting kind, such as a grammar-weight entry, is skipped.
return (Boolean)listFail.eval();
}
}.eval(context, (silver.compiler.extension.doc.core.NDocConfigSetting)head.eval());
}
}).eval();
}
if (scrutinee.nil()) {
// Reached on [] directly, or after every entry was skipped; [grammarWeight(3)] gives false after
// one recursive call.
return Boolean.valueOf(false);
}
return (Boolean)matchFail.eval();
}
}.eval(context, (common.ConsCell)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// Each recursive call has its own try, so an error found k settings deep is wrapped in k+1 nested
// TraceExceptions, one per level.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getSplit", t);
}
}
/**
 * Shared factory instance through which the runtime applies this function by reference.
 */
public static final common.NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<Boolean> {
public Factory() {
}
public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is the settings list, possibly still a thunk; named arguments are ignored.
return PgetSplit.invoke(originCtx, children[0]);
}

public final common.AppTypeRep getType() {
// Describes the function type from a list of DocConfigSetting to Boolean, with one positional
// parameter and no named ones.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new common.BaseTypeRep("Boolean"));
}
public final String toString() {
return "silver:compiler:extension:doc:core:getSplit";
}
}
}
