/*
 * Represents the declaration record of an ordering-key attribute as a node with one String child
 * (the attribute's name) and two annotations: the source grammar and the source location. Every
 * instance shares the static tables, and initProductionAttributeDefinitions fills the
 * synthesizedAttributes table with lazy equations. Each equation is evaluated against a
 * DecoratedNode wrapping one instance and answers a question about the declaration: its name,
 * comparison key, equality, type, or which access, definition, attribution and propagation
 * handlers apply to it. Prodleton rebuilds instances from a reflected AST or from plain arrays,
 * and Factory builds them from a child array and an annotation array. The attribute table is empty
 * until initProductionAttributeDefinitions has run, so that call must come before any decorated
 * instance is queried.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PstringType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A declaration-info node that never forwards and has no locals of its own beyond the count Init
 * supplies, so most accessors just index into the shared static arrays.
 */
public final class PorderingKeyDcl extends NAttributeDclInfo {
/**
 * Index of the single child, used by every child switch below and by childAsIs(0) in the
 * equations.
 */
public static final int i_syn = 0;
/**
 * Parallel to the child indices: position 0 names the child "syn".
 */
public static final String[] childNames = {
"syn",
};
/**
 * The one entry is null, so no type string is recorded for the child here.
 */
public static final String[] childTypes = {
null,
};
/**
 * The local-attribute count comes from Init, and every per-local array below is sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute constants of the nonterminal; slots stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
/**
 * One row for the one child; the row itself is left unallocated here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Shared by all instances; it is returned as is, although hasForward is false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for the only child, which carries no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the value as passed in (possibly a thunk) or, after getChild_syn, the forced
 * StringCatter.
 */
private Object child_syn;

/**
 * The other three constructors funnel here, defaulting origin to null and isUniqueInvocation to
 * false; only the child is stored locally, the annotations go to the superclass.
 */
public PorderingKeyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __POSSIBLE_syn, final Object sourceGrammar, final Object sourceLocation) {
super(isUniqueInvocation, sourceGrammar, sourceLocation);
this.child_syn = __POSSIBLE_syn;

}
public PorderingKeyDcl(final NOriginInfo origin, final Object __POSSIBLE_syn, final Object sourceGrammar, final Object sourceLocation) {
this(origin, false, __POSSIBLE_syn, sourceGrammar, sourceLocation);
}
public PorderingKeyDcl(final boolean isUniqueInvocation, final Object __POSSIBLE_syn, final Object sourceGrammar, final Object sourceLocation) {
this(null, isUniqueInvocation, __POSSIBLE_syn, sourceGrammar, sourceLocation);
}
public PorderingKeyDcl(final Object __POSSIBLE_syn, final Object sourceGrammar, final Object sourceLocation) {
this(null,  __POSSIBLE_syn, sourceGrammar, sourceLocation);
}
/**
 * Forces the child once and overwrites the field with the result, so later calls and getChildLazy
 * see the evaluated value; a non-StringCatter value fails the cast.
 */
public final StringCatter getChild_syn() {
  final StringCatter result = (StringCatter) Util.demand(child_syn);
  child_syn = result;
  return result;
}
/**
 * A String child is never decorated, so every index, valid or not, gives false.
 */
public boolean isChildDecorable(final int i) {
  switch (i) {
  case i_syn: return false;
  default: return false;
  }
}
/**
 * Forces the child for index 0; any other index yields null rather than throwing.
 */
public Object getChild(final int i) {
  switch (i) {
  case i_syn: return getChild_syn();
  default: return null;
  }
}
/**
 * Returns the field without forcing it, so the result is a thunk or a value depending on whether
 * getChild_syn already ran.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case i_syn: return child_syn;
  default: return null;
  }
}
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
return 1;
}
/**
 * No bounds check; an index from Init returns the installed Lazy, or null before initialization.
 */
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
/**
 * The node is its own undecorated form, since it carries no decoration-specific state.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;
}
public boolean hasForward() {
return false;
}
/**
 * Reached only if a caller ignores hasForward, which always reports false here.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:autoattr:orderingKeyDcl erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
  return localIsForward[i];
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
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public String getName() {
  return "silver:compiler:extension:autoattr:orderingKeyDcl";
}
/**
 * Builds a fresh type representation on each call; the nonterminal has no type parameters.
 */
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}

/**
 * Each Lazy computes one attribute for a decorated instance passed as context, and
 * getSourceLocation points at the defining equation for error reporting.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // fullName is the child taken without decoration; for a child "m:k" the full name is
        // "m:k".
        return context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(104), Integer.valueOf(17), Integer.valueOf(104), Integer.valueOf(20), Integer.valueOf(3572), Integer.valueOf(3575));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // compareKey is the same constant for every instance, so two ordering-key declarations are
        // told apart only through isEqual.
        return new StringCatter("silver:compiler:extension:autoattr:orderingKeyDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(32), Integer.valueOf(3579), Integer.valueOf(3609));
      }
    };
    // Equal when compareTo is (or forwards to) an orderingKeyDcl with the same name
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      // The nested thunks are each evaluated immediately, so this Lazy yields a plain Boolean once
      // the pattern match completes.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // The other declaration comes from the compareTo inherited attribute; this thunk is
            // forced only when handed to the pattern matcher below.
            final Thunk<DecoratedNode> matchExpr = 
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
  }
});

            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // matchFail evaluates to false: the inner error thunk is built but not forced, so
                // a compareTo that never reaches an orderingKeyDcl compares unequal rather than
                // failing.
                final Thunk<Boolean> matchFail = 
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), 
new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:105:2\n")));
          }
        });
        return false;
      }
    }).eval();
  }
});

                // Walks the forwarding chain of the compareTo node: an orderingKeyDcl stops the
                // walk and compares names, otherwise the loop steps to the forward. If compareTo
                // forwards once to an orderingKeyDcl named "x" and this child is "x", the result
                // is true.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      // Checked on the raw node class, so only this production matches, not other
                      // declaration kinds that happen to share a name.
                      Node scrutineeNode = scrutinee.getNode();if (scrutineeNode instanceof PorderingKeyDcl) {

                        // The other declaration's name is read lazily, only when the string
                        // comparison needs it.
                        final Thunk<StringCatter> pvSyn2 = 
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(0);
  }
});

                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return matchFail.eval();
                              }
                            });
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final Thunk<StringCatter> syn2 = 
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return pvSyn2.eval();
  }
});

                                // The conjunction of the String equality with the literal true, so
                                // the result equals the name comparison; "a" against "b" gives
                                // false.
                                return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // This node's name is passed lazily together with the other
                                    // name to the String Eq instance.
                                    return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), syn2}, null);
                                  }
                                }), true}, null);
                              }
                            }).eval();
                          }
                        }).eval();
                      }if (!scrutineeIter.getNode().hasForward()) {  return matchFail.eval();
                      }scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(32), Integer.valueOf(3579), Integer.valueOf(3609));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // typeScheme is a monomorphic String type, so the attribute's value type is always String
        // with no bound variables.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(107), Integer.valueOf(19), Integer.valueOf(107), Integer.valueOf(41), Integer.valueOf(3630), Integer.valueOf(3652));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Marks the attribute as synthesized, matching the synthesized handlers chosen below.
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(108), Integer.valueOf(22), Integer.valueOf(108), Integer.valueOf(26), Integer.valueOf(3676), Integer.valueOf(3680));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Accessing the attribute on a decorated tree goes through the synthesized-attribute
        // access handler.
        return PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(110), Integer.valueOf(31), Integer.valueOf(110), Integer.valueOf(56), Integer.valueOf(3716), Integer.valueOf(3741));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // On an undecorated tree, access goes through accessBounceDecorate, given the decorated
        // handler's factory as its argument, so the tree is decorated first and then handled the
        // decorated way.
        return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(111), Integer.valueOf(33), Integer.valueOf(111), Integer.valueOf(80), Integer.valueOf(3776), Integer.valueOf(3823));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Access on data values uses the synthesized data-access handler.
        return PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(112), Integer.valueOf(26), Integer.valueOf(112), Integer.valueOf(46), Integer.valueOf(3851), Integer.valueOf(3871));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Equations defining this attribute are checked and translated as synthesized-attribute
        // definitions.
        return PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(113), Integer.valueOf(26), Integer.valueOf(113), Integer.valueOf(49), Integer.valueOf(3899), Integer.valueOf(3922));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // An occurs-on declaration for this attribute uses the default attribution handling.
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(114), Integer.valueOf(30), Integer.valueOf(114), Integer.valueOf(51), Integer.valueOf(3984), Integer.valueOf(4005));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A propagate statement naming this attribute is expanded through PpropagateOrderingKey's
        // factory.
        return PpropagateOrderingKey.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(115), Integer.valueOf(28), Integer.valueOf(115), Integer.valueOf(48), Integer.valueOf(4035), Integer.valueOf(4055));
      }
    };
  }
  /**
   * A single runtime-type descriptor shared by all instances, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PorderingKeyDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorderingKeyDcl> {
    /**
     * Rebuilds an instance from a reflected AST: it checks the result type, the child count and
     * the annotation names in that order, then reifies the child and each annotation, wrapping any
     * failure in a trace exception that names the child or annotation.
     */
    public PorderingKeyDcl reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] __POSSIBLE_children, final String[] annotationNames, final NAST[] annotations ) {
// Only enforced when Java assertions are enabled; the checks below run regardless.
assert annotationNames.length == annotations.length;
      int sourceGrammarIndex = 0;
      int sourceLocationIndex = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification may bind type variables in resultType; a mismatch, say a request for a
      // different nonterminal, aborts before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingKeyDcl AST."); }
      if (__POSSIBLE_children.length != 1) {
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected 1 child(ren), but got " + __POSSIBLE_children.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {
"silver:compiler:definition:env:sourceGrammar",
"silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals needs the same names in the same order, so the two annotations given in
      // reverse order are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object  __POSSIBLE_syn = null; 
      Object _sourceGrammar; 
      try {
         // The child must reify as a String; the trace records one child in total and index 0 as
         // the one that failed.
         __POSSIBLE_syn  = Reflection.reify(_rules, new BaseTypeRep("String"), __POSSIBLE_children[0]);
         _sourceGrammar = null;
      } catch (SilverException sx) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "syn", 1, 0, sx);
      }
      Object sourceLocation; 
      try {
        _sourceGrammar  = Reflection.reify(_rules, new BaseTypeRep("String"), annotations[sourceGrammarIndex]);
         sourceLocation = null;
      } catch (SilverException sx) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceGrammar", sx);
      }
      try {
        // sourceLocation must reify as a Location value; its position in the annotation arrays is
        // fixed at 1 above.
        sourceLocation  = Reflection.reify(_rules, new BaseTypeRep("silver:core:Location"), annotations[sourceLocationIndex]);
      } catch (SilverException sx) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceLocation", sx);
      }
      return new PorderingKeyDcl(__POSSIBLE_syn, _sourceGrammar, sourceLocation);
    }
    /**
     * Builds an instance from positional arrays without any checks: children[0] is the name,
     * annotations[0] the grammar and annotations[1] the location; counter is reset to 0 when it
     * moves from children to annotations.
     */
    public PorderingKeyDcl constructDirect(Object[] __POSSIBLE_children, Object[] annotations) {
      int counter = 0;
      Object  __POSSIBLE_syn  = __POSSIBLE_children[counter]; 
      counter++;counter = 0;
      Object _sourceGrammar  = annotations[counter];
      counter++;
      Object sourceLocation  = annotations[counter];
      counter++;
      return new PorderingKeyDcl(__POSSIBLE_syn, _sourceGrammar, sourceLocation);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:orderingKeyDcl";
    }
    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature: one String child named syn producing an AttributeDclInfo.
      return "top::AttributeDclInfo ::= syn::String ";
    }
    /**
     * Must agree with getNumberOfChildren and with the length check in reify.
     */
    public int getChildCount() {
      return 1;
    }
    /**
     * Counts sourceGrammar and sourceLocation, the two annotations reify and constructDirect read.
     */
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PorderingKeyDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared constructor function used by code that builds orderingKeyDcl values, taking the name
   * child and the two annotations.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * Reads positions 0 of the children and 0 and 1 of the annotations with no length check, so
     * shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] _POSSIBLE_children, final Object[] _ANNOTATIONS) {
      return new PorderingKeyDcl(_POSSIBLE_children[0], _ANNOTATIONS[0], _ANNOTATIONS[1]);
    }
    public final AppTypeRep getType() {
      // A function type with one positional parameter and two named annotations, applied in turn
      // to String (the name), String (sourceGrammar), Location (sourceLocation) and the
      // AttributeDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
      "sourceGrammar", 
      "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:orderingKeyDcl";
    }
  }
}
