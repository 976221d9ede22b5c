/*
 * Looks up a synthesized attribute by name on a value through the runtime reflection helper and
 * returns an Either of an error string or the attribute's value. It follows the
 * inherited-attribute lookup, except that the first child is not cast to a decorated node, so any
 * value may be passed. Both children stay lazy until accessed, when they are forced and cached in
 * place. invoke forces both, turns the name into a String, and passes the caller's type
 * representation for the expected value type. Each factory from getFactory binds one type
 * representation.
 */
package silver.reflect.util;

import common.OriginContext;

import silver.core.NEither;

public final class PgetSynthesized extends common.FunctionNode {

  // child indices
  public static final int i_x = 0;
  public static final int i_attr = 1;

  // local counts
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_getSynthesized;
  // local names
  public static final String[] occurs_local = new String[num_local_attrs];

  // child inherited arrays
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  // local arrays
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  // contexts for inherited attributes
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Lazy first argument, which is not cast when forced.
   */
  private Object x;
  private Object attr;
  /**
   * Type representation for the expected attribute value, which invoke hands to the lookup.
   */
  public final common.TypeRep typeRep_a0;

  // constructor
  public PgetSynthesized(final common.TypeRep typeRep_a0, Object x, Object attr) {
    super();
    this.x = x;
    this.attr = attr;
    this.typeRep_a0 = typeRep_a0;
  }


  // access to child nodes
  public final Object getChild_x() {
    // The forced value replaces the thunk so later reads skip the demand.
    Object result = common.Util.demand(x);
    x = result; return result;
  }
  public final common.StringCatter getChild_attr() {
    // The name must force to a StringCatter, or the cast fails.
    common.StringCatter result = (common.StringCatter) common.Util.demand(attr);
    attr = result; return result;
  }

  public boolean isChildDecorable(int index) {
    switch (index) {
      // Both branches give false, so no child is decorable.
      case 1: return false;
      default: return false;
    }
  }

  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_x();
      case 1: return getChild_attr();
      // Indices other than 0 and 1 give null.
      default: return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return x;
      // Raw fields are returned, still unforced if the matching getChild_ method has not run.
      case 1: return attr;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // With no decorable children there is no decoration site.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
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
    return "silver:reflect:util:getSynthesized";
  }

// function invoke
  public static NEither invoke ( OriginContext originCtx, common.TypeRep typeRep_a0, Object x, Object attr ) {
    try {
    // Forces x and then attr, and flattens the name with toString before the lookup. This path
    // neither reads nor updates a node's cached fields.
    return common.Reflection.getSynthesized(typeRep_a0, common.Util.demand(x), ((common.StringCatter)common.Util.demand(attr)).toString());
    } catch (Throwable t) {
      // Every failure is rethrown tagged with the function's qualified name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:getSynthesized", t);
    }
  }

// factory method
  public static final common.NodeFactory<NEither> getFactory(final common.TypeRep typeRep_a0) { return new Factory(typeRep_a0); }

// factory class
  public static final class Factory extends common.NodeFactory<NEither> {
    public final common.TypeRep typeRep_a0;
    public Factory(final common.TypeRep typeRep_a0) {
      super();
      // All calls through this factory use the same expected type.
      this.typeRep_a0 = typeRep_a0;
    }
    public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PgetSynthesized.invoke(originCtx, typeRep_a0, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep tv0 = new common.VarTypeRep();
      common.VarTypeRep tv1 = new common.VarTypeRep();
      // Describes a -> String -> Either<String, b>, with tv0 as the input type and tv1 as the
      // result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(/*arity*/2, /*dispatch*/new String[0]), tv0), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), tv1));
    }
    public final String toString() {
      return "silver:reflect:util:getSynthesized";
    }
  }

}
