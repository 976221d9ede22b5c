/*
 * Turns a byte array back into a value through the runtime's native deserializer and reports the
 * outcome as an Either. The node form holds its argument lazily, forces it on first access, and
 * caches the forced value in place. The static invoke forces the argument itself and passes along
 * the caller's type representation, so the caller fixes the result type. Factory instances each
 * bind one such type representation and forward argument arrays to invoke. The per-local arrays
 * are static, so all nodes of this function share them.
 */
package silver.reflect.nativeserialize;

import common.OriginContext;

import silver.core.NEither;

public final class PnativeDeserialize extends common.FunctionNode {

  // child indices
  public static final int i_x = 0;

  // local counts
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_nativeserialize_nativeDeserialize;
  // local names
  public static final String[] occurs_local = new String[num_local_attrs];

  // child inherited arrays
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  // local arrays
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  // contexts for inherited attributes
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object x;
  /**
   * Type representation supplied by the caller for the result's type variable, which invoke passes
   * to the deserializer.
   */
  public final common.TypeRep typeRep_a0;

  // constructor
  public PnativeDeserialize(final common.TypeRep typeRep_a0, Object x) {
    super();
    this.x = x;
    this.typeRep_a0 = typeRep_a0;
  }


  // access to child nodes
  public final byte[] getChild_x() {
    // The cast fails with ClassCastException if the thunk yields anything but a byte array.
    // Storing the result back lets later calls skip the demand.
    byte[] result = (byte[]) common.Util.demand(x);
    x = result; return result;
  }

  public boolean isChildDecorable(int index) {
    switch (index) {
      default: return false;
    }
  }

  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_x();
      // An index other than 0 gives null instead of throwing.
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
      // Returns the field as it stands: the unforced thunk before getChild_x runs, and the byte
      // array after.
      case 0: return x;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child is decorable, so there is never a decoration site.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  // inherited attribute support for locals and childen

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // access to the core attributes, decorable locals

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  // access to definition locals

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:reflect:nativeserialize:nativeDeserialize";
  }

// function invoke
  public static NEither invoke ( OriginContext originCtx, common.TypeRep typeRep_a0, Object x ) {
    try {
    // The argument is forced here rather than through getChild_x, so this path never touches a
    // node's cached field.
    return common.Reflection.nativeDeserialize(typeRep_a0, (byte[])common.Util.demand(x));
    } catch (Throwable t) {
      // Every failure is rethrown tagged with the function's qualified name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:nativeserialize:nativeDeserialize", t);
    }
  }

// factory method
  public static final common.NodeFactory<NEither> getFactory(final common.TypeRep typeRep_a0) { return new Factory(typeRep_a0); }

// factory class
  public static final class Factory extends common.NodeFactory<NEither> {
    public final common.TypeRep typeRep_a0;
    public Factory(final common.TypeRep typeRep_a0) {
      super();
      // Each factory is tied to one type representation, so every call through it deserializes
      // toward the same type.
      this.typeRep_a0 = typeRep_a0;
    }
    public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PnativeDeserialize.invoke(originCtx, typeRep_a0, children[0]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep tv0 = new common.VarTypeRep();
      // Describes ByteArray -> Either<String, a>, with tv0 as the result type variable.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(/*arity*/1, /*dispatch*/new String[0]), new common.BaseTypeRep("silver:core:ByteArray")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), tv0));
    }
    public final String toString() {
      return "silver:reflect:nativeserialize:nativeDeserialize";
    }
  }

}
