/*
 * Renders a value and its chain of origins as one string. The value's generic pretty-print comes
 * first, followed by the pp document of each OriginInfo that getOriginInfoChain returns. ppImplode
 * joins these documents with a separator made from a line and the text " -> ". The Show Document
 * instance's show then turns the whole document into a string, with 80 as its first argument.
 */
package silver.langutil;

public final class PshowOriginInfoChain {

public static common.StringCatter invoke(common.OriginContext originCtx, Object arg) {
final common.DecoratedNode context = common.TopNode.singleton;
try {
// Example: a value with a chain of two origins gives three documents, so the separator appears
// twice, once before each origin.
return common.Util.<common.NodeFactory<common.StringCatter>>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()).invoke(originCtx, new Object[]{
80,
new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return silver.langutil.pp.PppImplode.invoke(originCtx, new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[]{new silver.langutil.pp.Pline(false)}, null);
}}), new silver.langutil.pp.Ptext(false, new common.StringCatter(" -> "))), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return silver.langutil.reflect.PgenericPP.invoke(originCtx, arg);
}}), new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
new common.NodeFactory<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {

return ((silver.langutil.pp.NDocument) ((silver.core.NOriginInfo)common.Util.demandIndex(args, 0)).synthesized(silver.langutil.Init.silver_langutil_pp__ON__silver_core_OriginInfo));}
public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:OriginInfo")), new common.BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() {
return "lambda at silver:langutil:Origins.sv:144:62";
}
}, new common.Thunk(new common.Thunk.Evaluable() {
public final Object  eval() {
return silver.core.PgetOriginInfoChain.invoke(originCtx, arg);
}})
}, null);
}})));
}})
}, null);}
catch (Throwable __t) {
// A failure anywhere in the rendering is wrapped with the Silver function name.
throw new common.exceptions.TraceException ("Error while evaluating function silver:langutil:showOriginInfoChain", __t);
}
}
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return silver.langutil.PshowOriginInfoChain.invoke(originCtx, children[0]);
}
public final common.TypeRep getType() {
// The argument type is a fresh type variable, so a value of any type is accepted and the result is
// a String.
final common.TypeRep freshTypeVar_22078 = new common.VarTypeRep();
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), freshTypeVar_22078), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:langutil:showOriginInfoChain";
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
