/*
 * Serializes a value by building a tree for it with Preflect.invoke, decorating that tree at the
 * top with no inherited attributes, and reading one synthesized attribute that yields an Either of
 * an error string or the serialized string. Factory lets the runtime call the same function from
 * an argument array.
 */
package silver.reflect;

import common.OriginContext;

import silver.core.NEither;

public final class Pserialize {

// function invoke
  public static NEither invoke ( OriginContext originCtx, Object x ) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
    // The attribute index comes from Init, and the cast assumes that attribute holds an Either;
    // any other value type fails as a ClassCastException, which is wrapped below.
    return (NEither)((silver.reflect.util.Preflect.invoke(originCtx, x)).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:serialize", t);
    }
  }

// factory
  public static final common.NodeFactory<NEither> factory = new Factory();

// factory class
  public static final class Factory extends common.NodeFactory<NEither> {
    public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first argument is used, and annotations are ignored.
      return Pserialize.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep tv0 = new common.VarTypeRep();
      // Describes a -> Either<String, String>, with tv0 as the argument type variable.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(/*arity*/1, /*dispatch*/new String[0]), tv0), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:reflect:serialize";
    }
  }

}
