/*
 * Represents a lambda parameter declaration as a ValueDclInfo node with four children (a name
 * string, a Type, an integer id and a parameter index) and two annotations. Nodes are made through
 * the Prodleton's reify or constructDirect, the Factory, or the constructors. Each node keeps its
 * children lazily until a getter forces and caches them. The static tables hold one attribute
 * equation per slot, and getSynthesized returns null for a slot until
 * initProductionAttributeDefinitions has filled it. Those equations expose the children as
 * attributes, wrap the type in a monoType scheme, compare two declarations field by field, and
 * pick the factories used to build references and definitions.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

// Production (used for reifying and for matching)
public final class PlambdaParamDcl extends NValueDclInfo  {
  /**
   * Child positions. They match the order of constructor arguments, of childNames and childTypes,
   * and of the index switches in getChild, getChildLazy and isChildDecorable.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final int i_id = 2;
  public static final int i_paramIndex = 3;
  public static final String[] childNames = { "fn" , "ty" , "id" , "paramIndex" };
  /**
   * Only the Type child carries a nonterminal name; the String and Integer children hold null.
   * This lines up with ty being the only child that isChildDecorable reports as decorable.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type", null, null };
  /**
   * Every local-attribute table below is sized by this count from Init, so occurs_local,
   * localDecorable, localAttributes and the rest share one index space keyed by local attribute
   * number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of ValueDclInfo. Slots stay null until
   * initProductionAttributeDefinitions assigns the equations this production defines, and slots it
   * never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one entry per child. Only index 1 gets an inner array, in the static block
   * below; the other three entries stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the Type child is decorated and receives inherited attributes
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Runtime descriptor for the production. It rebuilds nodes from AST values or from plain
   * argument arrays, and reports the name, signature, child names and types, and child and
   * annotation counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaParamDcl> {
    @Override
    public PlambdaParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel; a length mismatch is caught here only when Java
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      int iaSourceGrammar = 0;
      int iaSourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // The result type the caller asks for must unify with ValueDclInfo. A request for any other
      // nonterminal fails here, before any child is looked at.
      if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamDcl AST.");
      // Exactly four child ASTs are required; three or five are rejected with a message giving the
      // count found.
      if (childASTs.length != 4)
          throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares by position, so the annotations must arrive as sourceGrammar and
      // then sourceLocation. The same two names in reverse order, a missing name or an extra name
      // all raise an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      //reify children
      Object ra_fn = null;
      // Each child is reified against its declared type: fn as String, ty as Type, id and
      // paramIndex as Integer. A failure is wrapped with the production name, the child name, the
      // child count and the child position, so the trace shows which child broke; fn is position 0
      // of 4.
      try {
        ra_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);

      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "fn", 4, 0, s);
      }
      Object ra_ty = null;
      try {
        ra_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);

      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "ty", 4, 1, s);
      }
      Object ra_id = null;
      try {
        ra_id = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);

      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "id", 4, 2, s);
      }
      Object ra_paramIndex = null;
      try {
        ra_paramIndex = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);

      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "paramIndex", 4, 3, s);
      }
      // Annotations follow the same pattern as children but use AnnotationReifyTraceException,
      // which names the annotation instead of giving a position.
      Object ra_sourceGrammar = null;
      try {
        ra_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);

      } catch (SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceGrammar", s);
      }
      Object ra_sourceLocation = null;
      try {
        ra_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);

      } catch (SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceLocation", s);
      }
      // All six values go to the six-argument constructor, which ends up with a null origin and
      // isUniqueInvocation false.
      return new PlambdaParamDcl(ra_fn, ra_ty, ra_id, ra_paramIndex, ra_sourceGrammar, ra_sourceLocation);
    }

    @Override
    public PlambdaParamDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads children and annotations by position in constructor order, and the counter restarts
      // at 0 for the annotation array. No length check is done: arrays shorter than four children
      // or two annotations throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
      int counter = 0;
      Object ra_fn = children[counter];
      counter++;
      Object ra_ty = children[counter];
      counter++;
      Object ra_id = children[counter];
      counter++;
      Object ra_paramIndex = children[counter];
      counter++;
      counter = 0;
      Object ra_sourceGrammar = annos[counter];
      counter++;
      Object ra_sourceLocation = annos[counter];
      counter++;
      return new PlambdaParamDcl(ra_fn, ra_ty, ra_id, ra_paramIndex, ra_sourceGrammar, ra_sourceLocation);
    }
    @Override
    public String getName() { return "silver:compiler:modification:lambda_fn:lambdaParamDcl"; }
    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::ValueDclInfo ::= fn::String ty::Type id::Integer paramIndex::Integer "; }
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 2; }
    /**
     * Returns the names of the inherited attributes that occur on ValueDclInfo, taken from the
     * superclass table.
     */
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the per-child table shared by every instance, in which only the ty entry is
     * non-null.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Each child field holds either a pending lazy value or, once its getter has run, the forced
   * value.
   */
  private Object child_fn;
  /**
   * Forces the stored value through Util.demand, casts it to StringCatter and writes it back to
   * the field, so later calls reuse the stored result. A value of another type throws
   * ClassCastException here.
   */
  public final StringCatter getChild_fn() {
    StringCatter undec = (StringCatter) Util.demand(child_fn);
    child_fn = undec;
    return undec;
  }
  private Object child_ty;
  /**
   * Same force-and-cache step as getChild_fn, cast to NType. It returns the undecorated Type;
   * decorated access goes through the DecoratedNode instead.
   */
  public final NType getChild_ty() {
    NType undec = (NType) Util.demand(child_ty);
    child_ty = undec;
    return undec;
  }
  private Object child_id;
  /**
   * Same pattern, cast to Integer. Because the field is overwritten, getChildLazy(2) returns the
   * boxed Integer once this has run.
   */
  public final Integer getChild_id() {
    Integer undec = (Integer) Util.demand(child_id);
    child_id = undec;
    return undec;
  }
  private Object child_paramIndex;
  public final Integer getChild_paramIndex() {
    Integer undec = (Integer) Util.demand(child_paramIndex);
    child_paramIndex = undec;
    return undec;
  }

  /**
   * Main constructor. The annotations and isUniqueInvocation go to the superclass, and the
   * children are stored as given without forcing, so a thunk argument is evaluated only when a
   * getter or an attribute equation asks for it.
   */
  public PlambdaParamDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p_fn, final Object p_ty, final Object p_id, final Object p_paramIndex, final Object newAnno_silver_compiler_definition_env_sourceGrammar, final Object newAnno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, newAnno_silver_compiler_definition_env_sourceGrammar, newAnno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = p_fn;
    this.child_ty = p_ty;
    this.child_id = p_id;
    this.child_paramIndex = p_paramIndex;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PlambdaParamDcl(final NOriginInfo origin, final Object p_fn, final Object p_ty, final Object p_id, final Object p_paramIndex, final Object newAnno_silver_compiler_definition_env_sourceGrammar, final Object newAnno_silver_compiler_definition_env_sourceLocation) { this(origin, false, p_fn, p_ty, p_id, p_paramIndex, newAnno_silver_compiler_definition_env_sourceGrammar, newAnno_silver_compiler_definition_env_sourceLocation); }
  /**
   * Delegates with a null origin.
   */
  public PlambdaParamDcl(final boolean isUniqueInvocation, final Object p_fn, final Object p_ty, final Object p_id, final Object p_paramIndex, final Object newAnno_silver_compiler_definition_env_sourceGrammar, final Object newAnno_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, p_fn, p_ty, p_id, p_paramIndex, newAnno_silver_compiler_definition_env_sourceGrammar, newAnno_silver_compiler_definition_env_sourceLocation); }
  /**
   * Shortest form, used by reify, constructDirect and Factory. After the two delegation steps the
   * origin is null and isUniqueInvocation is false.
   */
  public PlambdaParamDcl(final Object p_fn, final Object p_ty, final Object p_id, final Object p_paramIndex, final Object newAnno_silver_compiler_definition_env_sourceGrammar, final Object newAnno_silver_compiler_definition_env_sourceLocation) { this(null, p_fn, p_ty, p_id, p_paramIndex, newAnno_silver_compiler_definition_env_sourceGrammar, newAnno_silver_compiler_definition_env_sourceLocation); }
  @Override
  public RTTIManager.Prodleton<PlambdaParamDcl> getProdleton() { return prodleton; }
  /**
   * One shared descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PlambdaParamDcl> prodleton = new PlambdaParamDcl.Prodleton();
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  /**
   * Builds nodes from positional arrays. The origin context is accepted but not passed on, because
   * the six-argument constructor is used.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlambdaParamDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: the function constructor is applied in turn to the four child types
      // and then the two annotation types, and the outermost application gives the result type
      // ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaParamDcl";
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the Type child at index 1 is decorated; the String and Integer children and any
    // out-of-range index report false.
    switch(index)  {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces through the caching getters; an index outside 0 to 3 returns null rather than
    // throwing.
    switch(index)  {
    case 0: return getChild_fn();
    case 1: return getChild_ty();
    case 2: return getChild_id();
    case 3: return getChild_paramIndex();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the caller sees a thunk until the matching getter
    // has run and the forced value after that.
    switch(index)  {
    case 0: return child_fn;
    case 1: return child_ty;
    case 2: return child_id;
    case 3: return child_paramIndex;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site: every index, including the decorable index 1, yields null.
    switch(index)  {
    default: return null;
    }
  }
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public final int getNumberOfChildren() { return 4; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node with the same annotations. The String and Integer children are reused as
    // stored, while the Type child is taken from the context's undecorated form of child 1.
    return new silver.compiler.modification.lambda_fn.PlambdaParamDcl(child_fn, context.childUndecoratedLazy(1), child_id, child_paramIndex, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdaParamDcl"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

  /**
   * Fills synthesizedAttributes with this production's equations, and until it runs every slot
   * that getSynthesized reads is null. Each equation is a Lazy evaluated against the DecoratedNode
   * of one instance, and each reports the source location it was written at.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // fullName is the fn child taken as-is; a parameter declared with the name x gives x.
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Source span of this equation in the grammar, used when reporting on it.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(15), Integer.valueOf(17), Integer.valueOf(15), Integer.valueOf(19), Integer.valueOf(463), Integer.valueOf(465));
      }
    }; // end of inner class

    // isEqual compares this declaration with the node given as the inherited compareTo attribute.
    // The result is true when that node is, or forwards to, a lambdaParamDcl with equal name,
    // Type, id and paramIndex.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            // The compareTo node is fetched lazily and demanded only when the pattern match below
            // starts.
            final Thunk<DecoratedNode> cmpGuardExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            }); // end of inner class
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // A compared declaration of another kind is simply unequal; the error is built but never demanded
                final Thunk<Boolean> matchFailure = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null)
                                , new StringCatter("Error: pattern match failed at silver:compiler:modification:lambda_fn:DclInfo.sv:16:2\n")
                                ));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                }); // end of inner class
                // The PatternLazy receives the current context and, as the first scrutinee, the
                // compareTo node.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Follow the compared node's forwards until it is a lambdaParamDcl or cannot forward
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PlambdaParamDcl) {
                        // On a match, the other node's children are bound lazily: the name, id and
                        // index as-is, and the Type decorated.
                        final Thunk<StringCatter> pvFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        }); // end of inner class
                        // The other Type is taken decorated and is undecorated again before
                        // comparison, so both sides are compared as plain Type terms.
                        final Thunk<DecoratedNode> pvTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        }); // end of inner class
                        final Thunk<Integer> pvId = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return (Integer) scrutinee.childAsIs(2);
                          }
                        }); // end of inner class
                        final Thunk<Integer> pvParamIndex = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return (Integer) scrutinee.childAsIs(3);
                          }
                        }); // end of inner class
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            // These wrappers each lead back to matchFailure, which yields false.
                            final Thunk<Boolean> failFirst = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) matchFailure.eval();
                              }
                            });
                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<Boolean> failSecond = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) failFirst.eval();
                                  }
                                });
                                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    final Thunk<Boolean> failThird = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) failSecond.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean) failThird.eval();
                                          }
                                        });
                                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            // Each bound child is wrapped once more before use.
                                            // Forcing otherParamIndex forces pvParamIndex, which
                                            // reads child 3 of the other node.
                                            final Thunk<Integer> otherParamIndex = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                              @Override
                                              public final Integer eval() {
                                                return (Integer) pvParamIndex.eval();
                                              }
                                            }); // end of inner class
                                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                              @Override
                                              public final Boolean eval() {
                                                final Thunk<Integer> otherId = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                  @Override
                                                  public final Integer eval() {
                                                    return (Integer) pvId.eval();
                                                  }
                                                }); // end of inner class
                                                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                  @Override
                                                  public final Boolean eval() {
                                                    final Thunk<DecoratedNode> otherTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                      @Override
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode) pvTy.eval();
                                                      }
                                                    }); // end of inner class
                                                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        final Thunk<StringCatter> otherFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return (StringCatter) pvFn.eval();
                                                          }
                                                        }); // end of inner class
                                                        // Equality is a right-nested conjunction of name,
                                                        // Type, id and paramIndex, closed by true. Each
                                                        // operand is a thunk, so conj decides which
                                                        // comparisons run. Example: names x and x, equal
                                                        // Types, ids 7 and 7, and indexes 0 and 1 give
                                                        // conj(true, conj(true, conj(true, conj(false,
                                                        // true)))), which is false.
                                                        return (Boolean) (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(new OriginContext(context.getNode(), null)
                                                            , new Object[] {
                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    // Names are compared with Eq String, using this
                                                                    // node's child 0 as-is against the other node's fn.
                                                                    return (new Isilver_core_Eq_String().getMember_eq()).invoke(new OriginContext(context.getNode(), null)
                                                                        , new Object[] {
                                                                            context.childAsIsLazy(0)
                                                                            , otherFn
                                                                        }, null);
                                                                  }
                                                                }),
                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(new OriginContext(context.getNode(), null)
                                                                        , new Object[] {
                                                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                // Both Type sides are undecorated before Eq on Type
                                                                                // runs, so the comparison sees the terms and not
                                                                                // their decorations.
                                                                                return (new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq()).invoke(new OriginContext(context.getNode(), null)
                                                                                    , new Object[] {
                                                                                        Thunk.transformUndecorate(context.childDecoratedLazy(1))
                                                                                        , Thunk.transformUndecorate(otherTy)
                                                                                    }, null);
                                                                              }
                                                                            }),
                                                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(new OriginContext(context.getNode(), null)
                                                                                    , new Object[] {
                                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            // Ids are compared with Eq Integer, with this side's
                                                                                            // id taken as child 2 as-is.
                                                                                            return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(new OriginContext(context.getNode(), null)
                                                                                                , new Object[] {
                                                                                                    context.childAsIsLazy(2)
                                                                                                    , otherId
                                                                                                }, null);
                                                                                          }
                                                                                        }),
                                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(new OriginContext(context.getNode(), null)
                                                                                                , new Object[] {
                                                                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                      @Override
                                                                                                      public final Object eval() {
                                                                                                        // Parameter indexes are compared last. A declaration
                                                                                                        // with the same name, Type and id but a different
                                                                                                        // index is unequal.
                                                                                                        return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(new OriginContext(context.getNode(), null)
                                                                                                            , new Object[] {
                                                                                                                context.childAsIsLazy(3)
                                                                                                                , otherParamIndex
                                                                                                            }, null);
                                                                                                      }
                                                                                                    }),
                                                                                                    true
                                                                                                }, null);
                                                                                          }
                                                                                        })
                                                                                    }, null);
                                                                              }
                                                                            })
                                                                        }, null);
                                                                  }
                                                                })
                                                            }, null);
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // When the compared node is not a lambdaParamDcl and cannot forward,
                      // matchFailure gives false rather than an error.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (Boolean) matchFailure.eval();
                      }
                      // Otherwise the match moves to the forwarded tree and tries again, so a
                      // production that forwards to a lambdaParamDcl is compared through its
                      // forward.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) cmpGuardExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(20), Integer.valueOf(469), Integer.valueOf(487));
      }
    }; // end of inner class

    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // typeScheme wraps the undecorated Type child in PmonoType, passing false as the second
        // argument and a construction origin built from this node.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
            , false
            , Thunk.transformUndecorate(context.childDecoratedLazy(1))
            );
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(18), Integer.valueOf(31), Integer.valueOf(508), Integer.valueOf(520));
      }
    }; // end of inner class

    synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // lambdaParamIndex exposes the paramIndex child at position 3 unchanged.
        return context.childAsIs(3);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(20), Integer.valueOf(25), Integer.valueOf(20), Integer.valueOf(35), Integer.valueOf(548), Integer.valueOf(558));
      }
    }; // end of inner class

    synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // lambdaId exposes the id child at position 2 unchanged; isEqual compares the same value.
        return context.childAsIs(2);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(21), Integer.valueOf(17), Integer.valueOf(21), Integer.valueOf(19), Integer.valueOf(577), Integer.valueOf(579));
      }
    }; // end of inner class

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The reference dispatcher is PlambdaParamReference's factory, returned as a value, so
        // references resolved to this declaration are built by that production.
        return PlambdaParamReference.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(23), Integer.valueOf(22), Integer.valueOf(23), Integer.valueOf(42), Integer.valueOf(604), Integer.valueOf(624));
      }
    }; // end of inner class

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The value-definition dispatcher is PerrorValueDef's factory, so a value definition made
        // against this declaration is built by that production.
        return PerrorValueDef.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(24), Integer.valueOf(22), Integer.valueOf(24), Integer.valueOf(35), Integer.valueOf(648), Integer.valueOf(661));
      }
    }; // end of inner class

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Likewise, a definition with this declaration on the left-hand side is built by
        // PerrorDefLHS's factory.
        return PerrorDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(25), Integer.valueOf(25), Integer.valueOf(25), Integer.valueOf(36), Integer.valueOf(750), Integer.valueOf(761));
      }
    }; // end of inner class

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A translation-attribute definition with this declaration on the left-hand side is
        // dispatched to PerrorTransAttrDefLHS's factory.
        return PerrorTransAttrDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/DclInfo.sv",Integer.valueOf(26), Integer.valueOf(30), Integer.valueOf(26), Integer.valueOf(50), Integer.valueOf(802), Integer.valueOf(822));
      }
    }; // end of inner class

    }

}
