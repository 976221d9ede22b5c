/*
 * Defines a value-declaration node that holds one named-signature child and the source-grammar and
 * source-location annotations, and derives its declaration attributes from that signature.
 * Attribute equations live in static Lazy tables indexed by ids from the Init classes.
 * initProductionAttributeDefinitions fills the synthesized table and getSynthesized reads it, so
 * that method must run before any attribute is demanded. fullName, namedSignature and typeScheme
 * are read from the ns child, isEqual compares two such declarations by their signatures, and the
 * dispatcher attributes return fixed production factories. Nodes are built by the constructors, by
 * Factory.invoke from positional arrays, or by Prodleton.reify and constructDirect from AST or
 * runtime data.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.Isilver_core_Eq_silver_compiler_definition_env_NamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Never forwards; all instances share the static attribute tables below, so per-node state is only
 * the ns child plus the values handed to the superclass constructor.
 */
public final class PshortFunDcl extends NValueDclInfo {
  /**
   * ns may be an unevaluated thunk; it is stored exactly as given and is only forced later, by
   * getChild_ns.
   */
  public PshortFunDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.ns = ns;
  }
  /**
   * Defaults isUniqueInvocation to false; the constructors below also default the origin to null,
   * and all of them end in the first constructor.
   */
  public PshortFunDcl(final NOriginInfo origin, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, ns, sourceGrammar, sourceLocation);
  }
  public PshortFunDcl(final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo) null, isUniqueInvocation, ns, sourceGrammar, sourceLocation);
  }
  public PshortFunDcl(final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo) null, ns, sourceGrammar, sourceLocation);
  }

  /**
   * Holds either the value passed to the constructor or, once getChild_ns has run, the forced
   * NNamedSignature that replaced it.
   */
  private Object ns;
  /**
   * Position of ns in every child-indexed array and switch here; it matches case 0 in getChild,
   * getChildLazy and isChildDecorable.
   */
  public final static int i_ns = 0;
  public final static String[] childNames = new String[] {
    "ns"
  };
  public final static String[] childTypes = new String[] {
    "silver:compiler:definition:env:NamedSignature"
  };
  /**
   * Size shared by all the local-attribute tables below, so they stay index-aligned with
   * occurs_local.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl;
  public final static String[] occurs_local = new String[PshortFunDcl.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count, not by this production; slots with no
   * equation in initProductionAttributeDefinitions stay null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One row for the single child; the row itself is left null because no inherited equations are
   * given to ns.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static boolean[] localDecorable = new boolean[PshortFunDcl.num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[PshortFunDcl.num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[PshortFunDcl.num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[PshortFunDcl.num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PshortFunDcl.num_local_attrs];
  /**
   * -1 records that ns has no inherited context type variable; there is one entry per child.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1  // (no child `ns` inh)
  };
  public final static int[] localInhContextTypeVars = new int[PshortFunDcl.num_local_attrs];

  /**
   * Util.demand forces ns if it is still lazy, and writing the result back means later calls, and
   * getChildLazy, see the evaluated signature instead of re-evaluating.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(ns);
    ns = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: { // ns
        return false;
      }
      default: {
        return false;
      }
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: { // ns
        return this.getChild_ns();
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: { // ns
        return this.ns;
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PshortFunDcl.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortFunDcl.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PshortFunDcl.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PshortFunDcl.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PshortFunDcl.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PshortFunDcl.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return PshortFunDcl.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PshortFunDcl.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PshortFunDcl.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PshortFunDcl.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunDcl";
  }
  /**
   * A new BaseTypeRep is built on each call; the nonterminal type, not the production, is
   * reported.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Fills synthesizedAttributes once; until it runs, every getSynthesized lookup returns null.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual equation: compares this declaration with the one supplied through the inherited
    // compareTo attribute and yields true only when that one is also a shortFunDcl with an equal
    // signature.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // Fetched lazily, so compareTo is only read from the context when the match below
              // actually starts.
              final common.Thunk<DecoratedNode> matchExpr =
                new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
                  }
                });
              return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // Fallback result when the other declaration is not a shortFunDcl; it evaluates
                  // to false.
                  final common.Thunk<Boolean> matchFail =
                    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:6:2\n")));
                              }
                            });
                            return false;
                          }
                        }).eval();
                      }
                    });
                  // Walks the forward chain of the other declaration: each pass tests the current
                  // node, and if it is not a shortFunDcl, steps to its forward. For example, a
                  // production forwarding to a shortFunDcl matches on the second pass; a chain
                  // ending without a shortFunDcl reaches matchFail.
                  return new common.PatternLazy<DecoratedNode, Boolean>() {
                    public final Boolean eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof PshortFunDcl) {
                          // Binds the other declaration's signature child lazily, taken
                          // undecorated from child 0 of the matched node.
                          final/* type = base: silver:compiler:definition:env:NamedSignature*/common.Thunk</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature> pvNs =
                            new common.Thunk</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature>(new common.Thunk.Evaluable</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature>() {
                              public final /* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature eval() {
                                return (/* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature) scrutinee.childAsIs(0);
                              }
                            });
                          return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) matchFail.eval();
                                }
                              });
                              return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final common.Thunk</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature> ns2 =
                                    new common.Thunk</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature>(new common.Thunk.Evaluable</* = base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature>() {
                                      public final /* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature eval() {
                                        return (/* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature) pvNs.eval();
                                      }
                                    });
                                  // Computes conj(eq(this ns, other ns), true); with true as the
                                  // second operand the result is exactly the signature equality,
                                  // e.g. equal signatures give conj(true, true) = true, differing
                                  // ones give false.
                                  return (Boolean) (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj()
                                    .invoke(new OriginContext(context.getNode(), null), new Object[] {
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return (new Isilver_core_Eq_silver_compiler_definition_env_NamedSignature()).getMember_eq()
                                            .invoke(new OriginContext(context.getNode(), null), new Object[] {
                                              context.childAsIsLazy(0),
                                              ns2
                                            }, null);
                                        }
                                      }),
                                      true
                                    }, null);
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Stops the loop once the current node has no forward, since nothing
                        // further could match.
                        if (!scrutineeIter.getNode().hasForward())  return (Boolean) matchFail.eval();

                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context, (DecoratedNode) matchExpr.eval());
                }
              }).eval();
            }
          }).eval();
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(20), Integer.valueOf(133), Integer.valueOf(151)); }
      }
    ;
    // fullName is delegated straight to the child signature's fullName attribute.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((/* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(7), Integer.valueOf(17), Integer.valueOf(7), Integer.valueOf(28), Integer.valueOf(169), Integer.valueOf(180)); }
      }
    ;
    // namedSignature exposes the ns child itself, undecorated, rather than a copy.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(0);
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(9), Integer.valueOf(23), Integer.valueOf(9), Integer.valueOf(25), Integer.valueOf(208), Integer.valueOf(210)); }
      }
    ;
    // typeScheme comes from the signature's typeScheme, passed through attrAccessCopy on a fresh
    // origin context whose node is this declaration.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) ((/* base: silver:compiler:definition:env:NamedSignature*/silver.compiler.definition.env.NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(10), Integer.valueOf(19), Integer.valueOf(10), Integer.valueOf(32), Integer.valueOf(231), Integer.valueOf(244)); }
      }
    ;
    // A reference to this declaration is built with PfunctionReference's factory, the same for
    // every instance.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.core.PfunctionReference.factory;
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(12), Integer.valueOf(22), Integer.valueOf(12), Integer.valueOf(39), Integer.valueOf(269), Integer.valueOf(286)); }
      }
    ;
    // Defining a value through this declaration is dispatched to PerrorValueDef's factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.core.PerrorValueDef.factory;
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(13), Integer.valueOf(22), Integer.valueOf(13), Integer.valueOf(35), Integer.valueOf(323), Integer.valueOf(336)); }
      }
    ;
    // A left-hand-side definition through this declaration is dispatched to PerrorDefLHS's
    // factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.core.PerrorDefLHS.factory;
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(14), Integer.valueOf(25), Integer.valueOf(14), Integer.valueOf(36), Integer.valueOf(425), Integer.valueOf(436)); }
      }
    ;
    // A translation-attribute left-hand-side definition is dispatched to PerrorTransAttrDefLHS's
    // factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return silver.compiler.definition.core.PerrorTransAttrDefLHS.factory;
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", Integer.valueOf(15), Integer.valueOf(30), Integer.valueOf(15), Integer.valueOf(50), Integer.valueOf(477), Integer.valueOf(497)); }
      }
    ;
  }

  /**
   * Single shared reflection descriptor, also returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PshortFunDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunDcl> {
    public Prodleton() { super(); }

    @Override
    public PshortFunDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // Fails when the requested result type cannot unify with ValueDclInfo, e.g. when a caller
      // asks for a String.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunDcl AST.");
      // Exactly one child AST is accepted; zero or two children are rejected here.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
        "silver:compiler:definition:env:sourceGrammar",
        "silver:compiler:definition:env:sourceLocation"
      };
      // Arrays.equals compares element by element, so the names must appear in this order;
      // ["sourceLocation", "sourceGrammar"] would be rejected even though both are present.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // The child is reified as a NamedSignature; a failure is rethrown wrapped with the
      // production and child name so the trace shows where reification broke.
      Object ns = null;
      try {
        ns = common.Reflection.reify(
          rules,
          new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"),
          childASTs[0]
        );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "ns", 1, 0, e);
      }

      // Annotation index 0 must reify as a String; the name check above guarantees it is
      // sourceGrammar.
      Object sourceGrammar = null;
      try {
        sourceGrammar = common.Reflection.reify(
          rules,
          new common.BaseTypeRep("String"),
          annotationASTs[0]
        );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      // Annotation index 1 must reify as a silver:core:Location, the sourceLocation annotation.
      Object sourceLocation = null;
      try {
        sourceLocation = common.Reflection.reify(
          rules,
          new common.BaseTypeRep("silver:core:Location"),
          annotationASTs[1]
        );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PshortFunDcl(ns, sourceGrammar, sourceLocation);
    }

    @Override
    public PshortFunDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ns = children[counter];
      counter = 0;
      final Object sourceGrammar = annos[counter]; counter++;
      final Object sourceLocation = annos[counter]; counter++;

      return new PshortFunDcl(ns, sourceGrammar, sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunDcl";
    }
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ValueDclInfo ::= ns::NamedSignature ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return PshortFunDcl.occurs_inh;
    }
    public String[] getChildNames() {
      return PshortFunDcl.childNames;
    }
    public String[] getChildTypes() {
      return PshortFunDcl.childTypes;
    }
    public /* no inh on any children */ Lazy[][] getChildInheritedAttributes() {
      return PshortFunDcl.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PshortFunDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public Factory() { super(); }
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortFunDcl(children[0], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type taking one positional NamedSignature and the named annotations
      // sourceGrammar (String) and sourceLocation (Location), producing ValueDclInfo; the nesting
      // order matches the argument order used by invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString() { return "silver:compiler:modification:concisefunctions:shortFunDcl"; }
  }
}
