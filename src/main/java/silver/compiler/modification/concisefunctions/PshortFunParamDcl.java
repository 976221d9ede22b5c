/*
 * Represents the declaration of a short-function parameter in the value environment, holding a
 * name string (fn) and a type node (ty). The production never forwards. Its synthesized attributes
 * are defined in initProductionAttributeDefinitions, which must run before getSynthesized is used,
 * because each table slot stays null until then. fullName returns fn, typeScheme wraps ty as a
 * monotype, and isEqual compares fn and ty with the inherited compareTo declaration. Dispatchers
 * route references to PshortFunParamReference and definitions to fixed error-production factories.
 * The nested Prodleton rebuilds nodes from an AST with shape checks, and Factory builds them from
 * positional arrays.
 */
package silver.compiler.modification.concisefunctions;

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
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A ValueDclInfo production with two children, fn (a String) and ty (a Type), plus the
 * sourceGrammar and sourceLocation annotations passed up to NValueDclInfo.
 */
public final class PshortFunParamDcl extends NValueDclInfo {
  /**
   * Child indices used by evalUndecorate through i_ty and matching the switch cases in getChild,
   * getChildLazy and isChildDecorable.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  /**
   * Kept in the same order as the child indices and reported to the runtime through
   * Prodleton.getChildNames.
   */
  public static final String[] childNames = {
      "fn", "ty"
    };
  /**
   * fn has a null type name here because it holds a plain string rather than a nonterminal, while
   * ty names the Type nonterminal it is reified against.
   */
  public static final String[] childTypes = {
      null, "silver:compiler:definition:type:Type"
    };
  /**
   * Every per-local table below is sized by this count, so a local key is valid only in the range
   * 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute indices from the env and core Init classes, and filled only
   * by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child. Only row 1 (ty) gets an array, in the static block, because fn is a
   * string that cannot be decorated, so row 0 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, so neither child takes its inherited attributes from a type-variable
   * context.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NType's inherited-attribute count so the decorated ty child can be given inherited
    // equations.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child may hold an unforced thunk until its getter demands it, after which the field holds
   * the forced value.
   */
  private Object childFn;
  private Object childTy;
  
  /**
   * The origin argument is not stored by this constructor. The two annotations go straight to the
   * superclass, and isUniqueInvocation is forwarded with them.
   */
  public PshortFunParamDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.childFn = c_fn;
    this.childTy = c_ty;
  }
  
  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public PshortFunParamDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Same as the main constructor with a null origin.
   */
  public PshortFunParamDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Builds a node with a null origin that is not a unique invocation, which is the form used by
   * reify, constructDirect, Factory and evalUndecorate.
   */
  public PshortFunParamDcl(final Object c_fn, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces any pending thunk, and the result is cached back into childFn so later
   * calls skip the forcing. A value that is not a StringCatter fails the cast.
   */
  public final StringCatter getChild_fn() {
    Object undecChild = Util.demand(childFn);
    final StringCatter result = (StringCatter) undecChild;
    childFn = result;
    
    return result;
  }
  /**
   * Forces and caches the ty child in the same way as getChild_fn, casting it to NType.
   */
  public final NType getChild_ty() {
    Object undecChild = Util.demand(childTy);
    final NType result = (NType) undecChild;
    childTy = result;
    
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only ty (index 1) is decorable. fn is a string, and any out-of-range index also reports
    // false.
    switch(index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child through its typed getter. Indices other than 0 and 1 yield null rather than
    // throwing.
    switch(index) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value as is, which may still be an unforced thunk, and leaves it
    // unforced.
    switch(index) {
      case 0: return childFn;
      case 1: return childTy;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a bare node that shares the raw fn value, takes ty undecorated from the decorated
    // context, and copies both annotations. The copy has no origin and is not a unique invocation.
    return new PshortFunParamDcl(childFn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    // With this false, evalForward is never expected to be reached.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching here means a caller ignored hasForward, so it fails with an internal error instead
    // of returning a node.
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Installs one Lazy per synthesized attribute this production defines. The attributes have no
   * value until this runs.
   */
  final static void initProductionAttributeDefinitions() {
    // fullName is the fn child read as is, so a declaration built with fn "x" has fullName "x".
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {

	return context.childAsIs(0);
      }
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 21, 17, 21, 19, 600, 602);
      }      
    };
    // isEqual compares this declaration with the declaration given by the inherited compareTo
    // attribute.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {

	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	  @Override
	  public final Boolean eval() {
	    // The compareTo declaration is fetched lazily and forced only when the pattern match below
	    // starts.
	    final Thunk<DecoratedNode> lhs = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
	      @Override
	      public final DecoratedNode eval() {
	        return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
	      }});
	    // A declaration of another kind compares unequal; the error thunk is built but never forced.
	    final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	      @Override
	      public final Boolean eval() {
	        return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	          @Override
	          public final Boolean eval() {
	            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	              @Override
	              public final Boolean eval() {
	                return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode() , null) , new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:22:2\n")));
	              }
	            });
	            return false;
	          }
	        }).eval());
	      }
	    });
	    // Walks the compareTo node and its chain of forwards until one of them is a
	    // shortFunParamDcl. If none is found, the result is false through matchFail.
	    return (Boolean) (new PatternLazy<DecoratedNode, Boolean>() {
	      @Override
	      public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	        while (true) {
	          final DecoratedNode scrutinee = scrutineeIter;
	          final Node scrutineeNode = scrutinee.getNode();
	          if (scrutineeNode instanceof PshortFunParamDcl) {
	            // The other declaration's fn and ty are read lazily, so a child is touched only if
	            // the comparison needs it.
	            final Thunk<StringCatter> pat_fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	              @Override
	              public final StringCatter eval() {
	                return (StringCatter) scrutinee.childAsIs(0);
	              }});
	            final Thunk<DecoratedNode> pat_ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
	              @Override
	              public final DecoratedNode eval() {
	                return (DecoratedNode) scrutinee.childDecorated(1);
	              }});
	            return (Boolean)((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	              @Override
	              public final Boolean eval() {
	                final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	                  @Override
	                  public final Boolean eval() {
	                    return (Boolean) matchFail.eval();
	                  }
	                });
	                return (Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	                  @Override
	                  public final Boolean eval() {
	                    final Thunk<DecoratedNode> rhs = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
	                      @Override
	                      public final DecoratedNode eval() {
	                        return (DecoratedNode) pat_ty.eval();
	                      }});
	                    final Thunk<StringCatter> rhs2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	                      @Override
	                      public final StringCatter eval() {
	                        return (StringCatter) pat_fn.eval();
	                      }});
	                    // The result is conj(eq(this fn, other fn), conj(eq(this ty, other ty),
	                    // true)). For example, fn "x" against fn "x" with equal types gives true,
	                    // while fn "x" against "y" gives false whatever the types are.
	                    return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode() , null) , new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
	                      @Override
	                      public final Object eval() {
	                        return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode() , null) , new Object[] {context.childAsIsLazy(0), rhs2}, null); // refers to "context.fn"
	                      }})) , (new Thunk<Object>(new Thunk.Evaluable<Object>() {
	                      @Override
	                      public final Object eval() {
	                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode() , null) , new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
	                          @Override
	                          public final Object eval() {
	                            // Both types are undecorated before the Type equality is applied,
	                            // so the comparison works on the plain trees rather than decorated
	                            // nodes.
	                            return new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode() , null) , new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(rhs)}, null); // refers to "context.ty"
	                          }})) , true}, null);
	                      }}))}, null));
	                  }}).eval()));
	              }}).eval()));
	          }
	          // A node with no forward ends the search with false. Otherwise the match is retried
	          // on the forward.
	          if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
	          scrutineeIter = scrutineeIter.forward();
	        }
	      }
	    }.eval(context, (DecoratedNode) lhs.eval()));
	  }}).eval();
      }
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 22, 2, 22, 20, 606, 624);
      }      
    };
    // typeScheme wraps the undecorated ty in a monoType, so the parameter's type has no quantified
    // variables.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        return new  PmonoType(new OriginContext(context.getNode() , null).makeNewConstructionOrigin (true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1))); // refers to "context.ty"
      }
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 24, 19, 24, 31, 645, 657);
      }      
    };
    // A reference to this name is built with PshortFunParamReference's factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {

	  return PshortFunParamReference.factory;
      }      
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 26, 22, 26, 44, 682, 704);
      }      
    };
    // Each of the three definition dispatchers returns a fixed factory, independent of fn and ty,
    // for value definitions, LHS definitions and translation-attribute LHS definitions
    // respectively.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        return PerrorValueDef.factory;
      }      
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 27, 22, 27, 35, 728, 741);
      }      
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        return PerrorDefLHS.factory;
      }      
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 28, 25, 28, 36, 830, 841);
      }      
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        return PerrorTransAttrDefLHS.factory;
      }      
      
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/DclInfo.sv", 29, 30, 29, 50, 882, 902);
      }      
    };
  }
  
  /**
   * Runtime type information for this production: it reifies nodes from AST values, constructs
   * them directly, and reports child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamDcl> {
    @Override
    public PshortFunParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled. The name check below still rejects mismatches
      // either way.
      assert(annotationNames.length == annotationASTs.length);
      
      // These fixed positions are valid because the annotation names must equal the expected array
      // exactly, order included.
      int i_anno_silver_compiler_definition_env_sourceGrammar = 0;
      int i_anno_silver_compiler_definition_env_sourceLocation = 1;
      
      // The requested result type must unify with ValueDclInfo. Otherwise reification fails with a
      // SilverError naming both types.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamDcl AST.");
        
      // Exactly two child ASTs are accepted. Any other count throws before any child is reified.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so giving sourceLocation before sourceGrammar is
      // rejected just like a missing name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      java.lang.Object child0;
      try {
        // Each child is reified against its declared type. A failure is rewrapped with the
        // production name, the child name, the arity 2 and the child index, so the error points at
        // the failing child.
        child0 = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "fn", 2, 0, e);
      }
      
      java.lang.Object child1;
      try {
        child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "ty", 2, 1, e);
      }
      
      java.lang.Object anno_silver_compiler_definition_env_sourceGrammar;
      try {
        // Annotations are reified the same way as children, and a failure is rewrapped with the
        // annotation's full name.
        anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[i_anno_silver_compiler_definition_env_sourceGrammar]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      java.lang.Object anno_silver_compiler_definition_env_sourceLocation;
      try {
        anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i_anno_silver_compiler_definition_env_sourceLocation]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      // The reified values go to the four-argument constructor, so the node gets no origin and is
      // not a unique invocation.
      return new PshortFunParamDcl(child0, child1, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    
    @Override
    public PshortFunParamDcl constructDirect(Object[] children, Object[] annos) {
      // Reads the arrays by position, children as fn then ty and annotations as sourceGrammar then
      // sourceLocation. Nothing is checked, so short arrays throw an index error and extra entries
      // are ignored.
      int i = 0;
      
      final Object fn = children[i++];
      final Object ty = children[i++];
      
      i = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annos[i++];
      final Object anno_silver_compiler_definition_env_sourceLocation = annos[i++];
      
      return new PshortFunParamDcl(fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
    }
    
    @Override    
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The production's signature as text: result ValueDclInfo from a String fn and a Type ty.
      return "top::ValueDclInfo ::= fn::String ty::Type ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 2;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<PshortFunParamDcl> getProdleton() {
    return prodleton;
  }
  
  /**
   * A single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PshortFunParamDcl> prodleton = new Prodleton();
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
  
  /**
   * A factory that produces {@link PshortFunParamDcl}s.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored. children[0] is fn, children[1] is ty, and the annotations
      // are expected in the order sourceGrammar, sourceLocation.
      return new PshortFunParamDcl(children[0], children[1], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type: two positional arguments (String, then Type) followed by the
      // named annotations' types (String, then Location), producing ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
    }
  }
}
