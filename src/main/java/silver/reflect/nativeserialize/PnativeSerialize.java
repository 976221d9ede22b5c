/*
 * Serializes an arbitrary value to bytes through the runtime's native serializer and returns an
 * Either of an error string or a byte array. As a node it keeps its one argument lazy and caches
 * the forced value on first access. The static invoke forces the argument and hands it straight to
 * the serializer. Unlike the deserializer it carries no type representation, so one factory
 * instance is shared by all callers. The local-attribute arrays are static and shared by all
 * nodes.
 */
package silver.reflect.nativeserialize;

import common.OriginContext;

import silver.core.NEither;

public final class PnativeSerialize extends common.FunctionNode {

  // child indices
  public static final int i_x = 0;

  // local counts
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_nativeserialize_nativeSerialize;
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

  /**
   * Holds a thunk until getChild_x forces it, and the forced value afterwards.
   */
  private Object x;

  // constructor
  public PnativeSerialize(Object x) {
    super();
    this.x = x;
  }


  // access to child nodes
  public final Object getChild_x() {
    // There is no cast because the argument may be of any type. Assigning the result back means
    // later calls return the cached value without forcing again.
    Object result = common.Util.demand(x);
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
      // Indices out of range give null.
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
      // This is the raw field: the thunk before forcing and the value after.
      case 0: return x;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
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
    return "silver:reflect:nativeserialize:nativeSerialize";
  }

// function invoke
  public static NEither invoke ( OriginContext originCtx, Object x ) {
    try {
    // The argument is forced here directly, independent of any node's cached field.
    return common.Reflection.nativeSerialize(common.Util.demand(x));
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:nativeserialize:nativeSerialize", t);
    }
  }

// factory
  public static final common.NodeFactory<NEither> factory = new Factory();

// factory class
  public static final class Factory extends common.NodeFactory<NEither> {
    public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read, and annotations are ignored.
      return PnativeSerialize.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep tv0 = new common.VarTypeRep();
      // Describes a -> Either<String, ByteArray>, with tv0 as the argument type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(/*arity*/1, /*dispatch*/new String[0]), tv0), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ByteArray")));
    }
    public final String toString() {
      return "silver:reflect:nativeserialize:nativeSerialize";
    }
  }

}
