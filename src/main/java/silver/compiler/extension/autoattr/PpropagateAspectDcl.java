/*
 * Declares, as an AGDcl node, a propagate aspect that is given meaning almost entirely by
 * forwarding. It takes a value declaration d and an attribute-name list attrs. evalForward builds
 * an aspect production declaration for d's production: its name comes from d's full name, and its
 * left side and right side come from d's named signature. The body holds one propagate statement
 * over attrs. Children are kept as lazy objects and forced on first access. The static attribute
 * tables are shared by every instance; the errors entry exists only after
 * initProductionAttributeDefinitions has run. Prodleton and Factory are the reflective and
 * functional ways to build instances.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

public final class PpropagateAspectDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child indices used by getChild, getChildLazy, and the context.childDecorated(0) and
   * childDecorated(1) calls in the forward and errors equations; childNames and childTypes list
   * the children in this same order.
   */
  public static final int i_d = 0;
  public static final int i_attrs = 1;
  public static final String[] childNames = { "d", "attrs" };
  public static final String[] childTypes = { "silver:compiler:definition:env:ValueDclInfo", "silver:compiler:extension:autoattr:AttrNameList" };
  /**
   * Number of local attributes, taken from Init; every per-local array below is sized by it, so
   * all of them are empty exactly when this count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAspectDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static table of synthesized-attribute equations, indexed by NAGDcl's attribute indices and
   * shared by all instances; slots stay null until initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * Has one row per child; each row is sized in the static block below to the child's nonterminal
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds equations for inherited attributes supplied to the forward tree; it has one slot per
   * NAGDcl inherited attribute and is returned unchanged by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for both children, one entry per child in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row i is sized by child i's own nonterminal, so slot k in a row matches that nonterminal's
    // inherited attribute index k, not AGDcl's.
    childInheritedAttributes[0] = new common.Lazy[NValueDclInfo.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NAttrNameList.num_inh_attrs];
  }
  /**
   * Forces the stored lazy value with demand and writes the result back into child_d, so later
   * calls skip evaluation; a value that is not a ValueDclInfo fails at the cast.
   */
  public final silver.compiler.definition.env.NValueDclInfo getChild_d() {
    silver.compiler.definition.env.NValueDclInfo result = (silver.compiler.definition.env.NValueDclInfo) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  /**
   * Holds either an unevaluated lazy value or the forced result; getChild_d replaces the first
   * with the second.
   */
  private Object child_d;
  /**
   * Works like getChild_d: it forces child_attrs once and caches the AttrNameList in the field.
   */
  public final NAttrNameList getChild_attrs() {
    NAttrNameList result = (NAttrNameList) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  private Object child_attrs;
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_d();
      case 1:
        return getChild_attrs();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return child_d;
      case 1:
        return child_attrs;
      default:
        return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() { return 2; }
  @Override
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * This is the primary constructor, and the other three delegate to it. Children are stored as
   * given, lazy or not, and nothing is forced here.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    super(origin, isUniqueInvocation);
    this.child_d = c_d;
    this.child_attrs = c_attrs;
  }
  /**
   * Same as the primary constructor, with isUniqueInvocation false.
   */
  public PpropagateAspectDcl(final NOriginInfo origin, final Object c_d, final Object c_attrs) {
    this(origin, false, c_d, c_attrs);
  }
  /**
   * Same as the primary constructor, with a null origin.
   */
  public PpropagateAspectDcl(final boolean isUniqueInvocation, final Object c_d, final Object c_attrs) {
    this(null, isUniqueInvocation, c_d, c_attrs);
  }
  /**
   * Uses a null origin and isUniqueInvocation false; Prodleton.constructDirect calls this one.
   */
  public PpropagateAspectDcl(final Object c_d, final Object c_attrs) {
    this(null, c_d, c_attrs);
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.autoattr.PpropagateAspectDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() { return true; }
  // Forwards to an aspect of the production whose body is a single propagate statement for the attributes.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Assembles, lazily, a full aspect declaration: the keywords aspect and production, the
    // qualified name, a signature from d, and a body "{ propagate attrs ; }". The whole tree is
    // finally marked as this node's forward.
    final common.Node dnode =
      (common.Node) new silver.compiler.definition.core.PaspectProductionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Every synthesized terminal gets its location from fromMaybe: the parsed origin location
        // of the ambient origin if there is one, or else bogusLoc. Each location is computed only
        // when the terminal is demanded.
        return new silver.compiler.definition.core.TAspect_kwd(new common.StringCatter("aspect"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Names the aspected production by the fullName synthesized on decorated child d.
        return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo));
      }
      }), new silver.compiler.definition.core.PaspectProductionSignature(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PaspectProductionLHSFull(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Takes the left-side name from d's namedSignature.outputElement; the element is decorated
        // here with this context before elementName is read.
        return ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
      }));
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Takes the left-side type from the same output element's elementDclType, copied through
        // attrAccessCopy.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType) ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
      }
      })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Builds the right side as foldr(aspectRHSElemCons, aspectRHSElemNil, map(f,
        // inputElements)), which keeps the input order. For example, inputs [a, b] give cons(f(a),
        // cons(f(b), nil)), and an empty input list gives just nil.
        return common.Util.<silver.compiler.definition.core.NAspectRHSElemList>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.compiler.definition.core.PaspectRHSElemCons.factory;
      }
      }), new silver.compiler.definition.core.PaspectRHSElemNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.NodeFactory<silver.compiler.definition.core.NAspectRHSElem>() {
        @Override
        public final silver.compiler.definition.core.NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Turns one NamedSignatureElement into an aspect right-side element from three of its
          // attributes: elementShared, elementName wrapped by name, and a freshened type.
          return new silver.compiler.definition.core.PaspectRHSElemFull(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
              return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
            }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
              return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
                  return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
                }));
            }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
              // Applies freshenType to the element's declared type, using the free variables of
              // its typerep. This gives the aspect its own type variables instead of the
              // declaration's.
              return silver.compiler.definition.type.PfreshenType.invoke(originCtx, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
                  return originCtx.attrAccessCopy((NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
                }
                }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
                  return ((common.Decorable) originCtx.attrAccessCopy((NType) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
                }
                }));
            }
            }));
        }
        @Override
        public final common.TypeRep getType() {
          // Reports the lambda's type as a one-argument function from NamedSignatureElement to
          // AspectRHSElem.
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
        }
        @Override
        public final String toString() { return "lambda at silver:compiler:extension:autoattr:Propagate.sv:92:12"; }
        }, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
                // This is the list that map walks: the inputElements of d's named signature.
                return ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
              })}, null);
      }
      })));
      }
      })), new silver.compiler.definition.core.PproductionBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }), new silver.compiler.definition.core.PproductionStmtsSnoc(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PpropagateAttrList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.extension.autoattr.TPropagate_kwd(new common.StringCatter("propagate"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
      }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      }))));
      }
      }))).duplicateForForwarding(context.getNode(), "Propagate.sv:81:4");
    return dnode;
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int i) { return this.localIsForward[i]; }
  @Override
  public boolean isLocalDecorable(final int i) { return this.localDecorable[i]; }
  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override
  public String getName() { return "silver:compiler:extension:autoattr:propagateAspectDcl"; }
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.autoattr.PpropagateAspectDcl(oi, child_d, getChild_attrs().duplicate(null, notes));
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.extension.autoattr.PpropagateAspectDcl(oi, child_d, child_attrs);
  }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
  static void initProductionAttributeDefinitions() {
    // Creates the errors collection only on the first call. setBase below runs on every call, so a
    // repeat call replaces the base equation.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    // Errors of the forward, if any, are nested under a note naming the attributes and production.
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Returns an empty list when the forward has no errors, or otherwise a one-element list
        // holding a nested message. The forward's errors are demanded both for the test and for
        // the nested contents.
        return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }
      })).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Pnested(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Places the nested message at this node's parsed origin location, or at the fallback that
        // PgetParsedOriginLocationOrFallback picks when there is none.
        return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        // Concatenates "In propagate of ", the unparse of attrs, " for production ", d's fullName
        // and ":". For example, an unparse of "env" and a name of "foo:bar" give "In propagate of
        // env for production foo:bar:".
        return new common.StringCatter(new common.StringCatter("In propagate of "), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new common.StringCatter(new common.StringCatter(" for production "), new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo), new common.StringCatter(":")))));
      }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
      public final Object eval() {
        return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }
      })), common.ConsCell.nil);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Reports a fixed source location for this errors equation, independent of the node being
        // decorated.
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(73), Integer.valueOf(4), Integer.valueOf(78), Integer.valueOf(22), Integer.valueOf(2284), Integer.valueOf(2479));
      }
    });
  }
  /**
   * Runtime type information for this production, used for reflective reification from an AST and
   * for direct construction from an argument array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateAspectDcl> {
    @Override
    public silver.compiler.extension.autoattr.PpropagateAspectDcl reify(final silver.core.NAST $RAW_RESULT, final common.ConsCell rules, final common.TypeRep $RAW_TYPE, final silver.core.NAST[] $RAW_CHILDREN, final String[] $RAW_ANNOTATION_NAMES, final silver.core.NAST[] $RAW_ANNOTATIONS) {
      // The arrays must be parallel; this check runs only when assertions are enabled.
      assert $RAW_ANNOTATION_NAMES.length == $RAW_ANNOTATIONS.length;
      final common.TypeRep $GIVEN_TYPE = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested type must unify with AGDcl; otherwise reification stops with a SilverError
      // that names both types.
      if (!common.TypeRep.unify($RAW_TYPE, $GIVEN_TYPE)) {
        throw new common.exceptions.SilverError("reify is constructing " + $RAW_TYPE.toString() + ", but found " + $GIVEN_TYPE.toString() + " production silver:compiler:extension:autoattr:propagateAspectDcl AST.");
      }
      // Exactly two children are accepted; any other count fails before either child is reified.
      if ($RAW_CHILDREN.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected 2 child(ren), but got " + $RAW_CHILDREN.length + ".");
      }
      // The production takes no annotations, so any non-empty annotation name array is rejected.
      final String[] REIFY_DEFAULT_NAMES = new String[]{ };
      if (!Arrays.equals($RAW_ANNOTATION_NAMES, REIFY_DEFAULT_NAMES)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateAspectDcl expected " + common.Util.namesToString(REIFY_DEFAULT_NAMES, "no") + " annotation(s), but got " + common.Util.namesToString($RAW_ANNOTATION_NAMES, "none") + ".");
      }
      Object c_d = null;
      Object c_attrs;
      // Each child is reified in its own try, so a failure is wrapped with the child's name and
      // index (d is 0 of 2, attrs is 1 of 2) for tracing.
      try {
        c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"), $RAW_CHILDREN[0]);
        c_attrs = null;
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "d", 2, 0, sx);
      }
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), $RAW_CHILDREN[1]);
      } catch (common.exceptions.SilverException sx) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAspectDcl", "attrs", 2, 1, sx);
      }
      // The new node's origin is the reified AST itself, marked as set from reification.
      return new silver.compiler.extension.autoattr.PpropagateAspectDcl(new silver.core.PoriginOriginInfo($RAW_RESULT, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, c_attrs);
    }
    @Override
    public silver.compiler.extension.autoattr.PpropagateAspectDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads children positionally as d and then attrs; annos is ignored, extra entries are
      // ignored, and fewer than two entries throw ArrayIndexOutOfBoundsException.
      int $counter = 0;
      final Object c_d = children[$counter++];
      final Object c_attrs = children[$counter++];
      $counter = 0;
      return new silver.compiler.extension.autoattr.PpropagateAspectDcl(c_d, c_attrs);
    }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:propagateAspectDcl"; }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * Describes the signature as top::AGDcl built from d::ValueDclInfo and attrs::AttrNameList.
     */
    @Override
    public String getTypeUnparse() { return "top::AGDcl ::= d::ValueDclInfo attrs::AttrNameList "; }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PpropagateAspectDcl.occurs_inh; }
    @Override
    public String[] getChildNames() { return PpropagateAspectDcl.childNames; }
    @Override
    public String[] getChildTypes() { return PpropagateAspectDcl.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PpropagateAspectDcl.childInheritedAttributes; }
  }
  /**
   * A single Prodleton instance shared by all nodes and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateAspectDcl> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateAspectDcl> getProdleton() { return prodleton; }
  /**
   * Builds nodes from a children array, with children[0] as d and children[1] as attrs, and takes
   * a construction origin from the caller's origin context; annotations are ignored.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.autoattr.PpropagateAspectDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes the curried type ValueDclInfo -> AttrNameList -> AGDcl, which has two parameters
      // and no named ones.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateAspectDcl"; }
  }
  /**
   * A single shared factory instance for building this production through NodeFactory.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();
}
