/*
 * Searches a list of origin records for an extension-generated note and returns it as a Maybe
 * String. invoke matches the list lazily. For a cons cell, it runs findExtensionGeneratedNote on
 * the head's origin notes and falls back through orElse to a recursive call on the tail. For an
 * empty list, it yields nothing. Factory exposes the same function to the runtime under its Silver
 * name and type.
 */
package silver.langutil;

public final class PoriginatesInExt {

/**
 * originGroup is demanded into a ConsCell only when the match expression is evaluated, so a thunk
 * may be passed. Any exception raised during evaluation is rethrown as a TraceException naming the
 * Silver function.
 */
public static silver.core.NMaybe invoke(common.OriginContext originCtx, Object originGroup) {
final common.DecoratedNode context = common.TopNode.singleton;
try {
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return ((common.ConsCell) common.Util.demand(originGroup));
}});
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
// Fallback for a failed match: it raises a Silver error through Perror with the source position in
// the message. It is evaluated only when the cell is neither matched as non-empty nor as empty.
final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return (silver.core.NMaybe) common.Util.uncheckedCast((silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:langutil:Origins.sv:156:2\n"))));
}});
return new common.PatternLazy<common.ConsCell, silver.core.NMaybe>() {
public final silver.core.NMaybe eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
common.ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
// matched Cons
final common.Thunk preLink;
final common.Thunk preRest;
// Head and tail are bound as separate thunks, so neither is read from the cell until a later step
// demands it.
preLink = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return ((silver.core.NOriginInfo) scrutinee.head());
}});
preRest = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return scrutinee.tail();
}});
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
final common.Thunk matchFail2 = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return matchFail.eval();
}});
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return matchFail2.eval();
}});
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
final common.Thunk rest = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return preRest.eval();
}});
return ((silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
final common.Thunk link = new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return preLink.eval();
}});
// orElse receives both alternatives as thunks, and the head's note search comes first. The
// recursive search over the tail is evaluated only if orElse demands it. Example: for [o1, o2]
// where only o2 has an extension note, o1 yields nothing and the result comes from the call on
// [o2].
return silver.core.PorElse.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return silver.langutil.PfindExtensionGeneratedNote.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return ((silver.core.NOriginInfo) link.eval()).getAnno_silver_core_originNotes();
}}));
}}), new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return silver.langutil.PoriginatesInExt.invoke(originCtx, rest);
}}));
}}).eval());
}}).eval());
}}).eval());
}}).eval());
}
// End of the list, reached only after every earlier head produced no note through orElse.
if (scrutinee.nil()) {
// matched Nil
return new silver.core.Pnothing(false);
}
return (silver.core.NMaybe) matchFail.eval();
}
}.eval(context, (common.ConsCell)matchExpr.eval());
}}).eval());
}}).eval());
}
catch (Throwable __t) {
throw new common.exceptions.TraceException ("Error while evaluating function silver:langutil:originatesInExt", __t);
}
}
public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
/**
 * children[0] is the list argument, and named arguments are ignored.
 */
public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return silver.langutil.PoriginatesInExt.invoke(originCtx, children[0]);
}
public final common.TypeRep getType() {
// Describes the type as a one-argument function from [OriginInfo] to Maybe String.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginInfo"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")));
}
public final String toString() {
return "silver:langutil:originatesInExt";
}
}
/**
 * Shared instance through which the function can be passed around as a value.
 */
public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();
}
