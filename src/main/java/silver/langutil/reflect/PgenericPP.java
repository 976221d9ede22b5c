/*
 * Pretty-prints any value as a Document by trying, in order, three synthesized attributes of the
 * value and falling back to a generic printout of its reflected AST. invoke wraps the argument in
 * a PgenericPP node and decorates it so that the local typeNamePP and the child are reachable
 * through one DecoratedNode. Each lookup yields an Either. A successful result is mapped through a
 * lambda that adds braces or brackets after typeNamePP, the three attempts are joined with the
 * Either Alt instance, and fromRight gets the reflected-AST pp as its second argument. The
 * remaining members are the node interface the runtime uses to reach the single child and the
 * local attributes.
 */
package silver.langutil.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_silver_core_Either_a0;
import silver.core.Isilver_core_Functor_silver_core_Either_a0;
import silver.core.PfromRight;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_silver_langutil_pp_Document;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PgetSynthesized;
import silver.reflect.util.Preflect;

public final class PgenericPP extends FunctionNode {
  /**
   * Index of the only child, the value being printed; childAsIsLazy(0) and getChild(0) rely on it
   * being 0.
   */
  public static final int i_x = 0;

  /**
   * Size shared by every per-local array below, taken from Init; all of them are indexed by the
   * same local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_genericPP;

  public static final String[] occurs_local = new String[num_local_attrs];


  /**
   * One slot because the node has exactly one child, matching getNumberOfChildren.
   */
  @SuppressWarnings("unused")
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * A single -1 entry for the child: no inherited-context type variable is tied to it.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @SuppressWarnings("unused")
  private Object child_x;

  @SuppressWarnings("unchecked")
  public PgenericPP(final Object c_x) {
    super();

    // Stored as given, possibly an unevaluated thunk; nothing is forced until getChild_x or a
    // lookup demands it.
    this.child_x = c_x;
  }

  public final Object getChild_x() {
    // Forces the child and writes the result back over the field, so later calls and getChildLazy
    // see the evaluated value instead of running the thunk again.
    final Object result = Util.<Object>demand(this.child_x);
    this.child_x = result;
    return result;
  }

  /**
   * Every index answers false, so the child is never decorated as a subtree; the lookups read it
   * as-is.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
    
      default: return false;
    }
  }

  public Object getChild(int i) {
    switch (i) {
      case 0: return this.getChild_x();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this does not force the child; it returns whatever is stored, thunk or value.
   */
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return this.child_x;
      default: return null;
    }
  }

  public Lazy getChildDecSite(int i) {
    switch (i) {
      
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:langutil:reflect:genericPP";
  }

  /**
   * The result is built from lazy thunks, so a lookup runs only when the combined Either or the
   * fallback is actually demanded.
   */
  public static NDocument invoke(final OriginContext originCtx, final Object c_x) {
    try {
    // Decorating first makes the local typeNamePP available to all three lambdas through
    // context.localDecoratedLazy.
    final DecoratedNode context = new PgenericPP(c_x).decorate(originCtx);
    // fromRight receives the combined attempts, then the reflected-AST fallback defined at the end
    // of this method as its second argument.
    return (NDocument) Util.<Object>uncheckedCast(PfromRight.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Outer alternative: the "silver:langutil:pp" attempt first, then the nested alternative of
    // the "pps" and "unparse" attempts.
    return ((NodeFactory<? extends common.Node>)(new Isilver_core_Alt_silver_core_Either_a0().getMember_alt())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return ((NodeFactory<? extends common.Node>)(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<NDocument>() {
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] lambdaArgs1, final Object[] namedArgs) {
      // Builds typeNamePP followed by " { ", the found document and " }"; a child whose pp is the
      // text x prints as its type name then " { x }".
      return (NDocument) new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_Decorated_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {context.localDecoratedLazy(Init.silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
        }
      }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" { ")),new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return (Object) (Util.<Object>demandIndex(lambdaArgs1, 0));
            }
          })}, null);
        }
      })), new Ptext(false, new StringCatter(" }"))));
    }
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(/* arity */ 1, /* namedArgs */ new String[] { }), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    @SuppressWarnings("unused")
    public final String toString() {
      return "lambda at silver:langutil:reflect:Util.sv:14:12";
    }
    }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Requests the child's synthesized attribute "silver:langutil:pp" of type Document; the
          // child is passed undecorated with childAsIsLazy.
          return PgetSynthesized.invoke(originCtx, new BaseTypeRep("silver:langutil:pp:Document"), context.childAsIsLazy(0), new StringCatter("silver:langutil:pp"));
        }
      })}, null);
    }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Inner alternative: the list form "pps" is tried before the string form "unparse".
    return ((NodeFactory<? extends common.Node>)(new Isilver_core_Alt_silver_core_Either_a0().getMember_alt())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((NodeFactory<? extends common.Node>)(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<NDocument>() {
            @Override
            public final NDocument invoke(final OriginContext originCtx, final Object[] lambdaArgs2, final Object[] namedArgs) {
              return (NDocument) new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_Decorated_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {context.localDecoratedLazy(Init.silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
                }
              }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" [ ")),new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Joins the list of documents with ", " between them, so a list of a and b
                      // gives " [ a, b ]" after the type name; ppImplode decides what an empty
                      // list yields.
                      return (Object) (PppImplode.invoke(originCtx, new Ptext(false, new StringCatter(", ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return (Object) (Util.<Object>demandIndex(lambdaArgs2, 0));
                        }
                      })));
                    }
                  })}, null);
                }
              })), new Ptext(false, new StringCatter(" ]"))));
            }
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(/* arity */ 1, /* namedArgs */ new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document"));
            }
            @SuppressWarnings("unused")
            public final String toString() {
              return "lambda at silver:langutil:reflect:Util.sv:17:14";
            }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Same lookup as above but for the attribute "silver:langutil:pps" of type list
                  // of Document.
                  return PgetSynthesized.invoke(originCtx, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:pp:Document")), context.childAsIsLazy(0), new StringCatter("silver:langutil:pps"));
                }
              })}, null);
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
      // Last attempt: a String result is wrapped in a text Document so it can be shown inside
      // braces like the first case.
      return ((NodeFactory<? extends common.Node>)(new Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<NDocument>() {
        @Override
        public final NDocument invoke(final OriginContext originCtx, final Object[] lambdaArgs3, final Object[] namedArgs) {
          return (NDocument) new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_Decorated_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {context.localDecoratedLazy(Init.silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
            }
          }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" { ")),new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NodeFactory<? extends common.Node>)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp())).invoke(originCtx, new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return (Object) (Util.<Object>demandIndex(lambdaArgs3, 0));
                }
              }))}, null);
            }
          })), new Ptext(false, new StringCatter(" }"))));
        }
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(/* arity */ 1, /* namedArgs */ new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
        }
        @SuppressWarnings("unused")
        public final String toString() {
          return "lambda at silver:langutil:reflect:Util.sv:19:14";
        }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Looks up "silver:langutil:unparse" as a String on the undecorated child.
              return PgetSynthesized.invoke(originCtx, new BaseTypeRep("String"), context.childAsIsLazy(0), new StringCatter("silver:langutil:unparse"));
            }
          })}, null);
      }
      })}, null);
    }
    })}, null);
    }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Fallback: reflects the child into an AST, decorates it with this node as parent
              // and no inherited attributes, and reads the AST's own pp attribute.
              return Preflect.invoke(originCtx, context.childAsIsLazy(0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_pp__ON__silver_core_AST);
            }
          })));
    } catch (final Throwable t) {
      // Any failure, including from forced thunks, is rethrown wrapped with the function's name so
      // the trace shows where evaluation failed.
      throw new TraceException("Error while evaluating function silver:langutil:reflect:genericPP", t);
    }
  }

  /**
   * Shared first-class handle so genericPP can be passed as a function value.
   */
  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    public Factory() { super(); }
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first child is used; annotations are ignored since the function takes one
      // argument.
      return PgenericPP.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // A new type variable on each call makes the reported type polymorphic in the argument,
      // returning Document.
      TypeRep freshTypeVar = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(/* arity */ 1, /* namedArgs */ new String[] { }), freshTypeVar), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    @SuppressWarnings("unused")
    public final String toString() {
      return "silver:langutil:reflect:genericPP";
    }
  }
}
