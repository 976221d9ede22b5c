/*
 * Builds a warning message whose location comes from the origin of subject. The Pwrn node gets a
 * new construction origin, the message as given, and a location thunk. That thunk calls
 * getParsedOriginLocationOrFallback only when the location is demanded.
 */
package silver.langutil;

public final class PwrnFromOrigin {
  public static silver.langutil.NMessage invoke(common.OriginContext originCtx, Object subject, Object message)  {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
  return new silver.langutil.Pwrn(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
  public final Object  eval() {
  return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, subject);
  }}), message);
  }
  catch (Throwable __t) {
  throw new common.exceptions.TraceException ("Error while evaluating function silver:langutil:wrnFromOrigin", __t);
  }
  }
  public static final class Factory extends common.NodeFactory<silver.langutil.NMessage> {
  public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // children[0] is the subject and children[1] the message, in that order.
  return silver.langutil.PwrnFromOrigin.invoke(originCtx, children[0], children[1]);
  }
  public final common.TypeRep getType() {
  final common.TypeRep freshTypeVar_6445 = new common.VarTypeRep();
  // Describes a two-argument function taking any type for subject and a String message, and
  // returning a Message.
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar_6445), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
  }
  public final String toString() {
  return "silver:langutil:wrnFromOrigin";
  }
  }
  public static final common.NodeFactory<silver.langutil.NMessage> factory = new Factory ();
}
