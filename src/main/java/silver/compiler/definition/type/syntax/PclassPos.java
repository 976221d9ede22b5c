/*
 * Models a constraint position taken from a class, holding a class name string and a list of type
 * variables as two lazily forced children plus one sourceGrammar annotation. Static tables of Lazy
 * definitions, filled by initProductionAttributeDefinitions, give every instance its synthesized
 * attributes and one local location attribute. Three of those attributes return function values
 * that build declaration info around a PcurrentInstDcl, one raises an error, and classDefName
 * wraps the class name in just. Nodes are built either by Prodleton.reify, which validates an AST
 * first, or by Factory and constructDirect from plain arrays, while duplicate and updateOriginInfo
 * rebuild a node with new origin info.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.PcurrentInstDcl;
import silver.compiler.definition.env.PinstSuperDcl;
import silver.compiler.definition.env.PoccursSuperDcl;
import silver.compiler.definition.env.PtypeableSuperDcl;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production node of NConstraintPosition whose attribute behaviour lives in static arrays shared
 * by all instances, so per-node state is only the two child slots, the annotation held by the
 * superclass and the origin passed to it.
 */
public final class PclassPos extends NConstraintPosition {
  
  /**
   * Stores both children as given, whether thunks or values, without evaluating them; origin info
   * and the sourceGrammar annotation go to the superclass constructor.
   */
  public PclassPos(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object _className, final Object _tvs, final Object anno_silver_compiler_definition_env_sourceGrammar) {
    super(_origin, anno_silver_compiler_definition_env_sourceGrammar);
    
    this.child_className = _className;
    this.child_tvs = _tvs;
  }
  // Alternate Constructors
  
  public PclassPos(final NOriginInfo _origin, final Object _className, final Object _tvs, final Object anno_silver_compiler_definition_env_sourceGrammar) {
    // Same as the main constructor with isUniqueInvocation set to false.
    this(_origin, false, _className, _tvs, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  public PclassPos(final boolean isUniqueInvocation, final Object _className, final Object _tvs, final Object anno_silver_compiler_definition_env_sourceGrammar) {
    // Builds the node with a null origin, for callers that have no origin info to attach.
    this(null, isUniqueInvocation, _className, _tvs, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  public PclassPos(final Object _className, final Object _tvs, final Object anno_silver_compiler_definition_env_sourceGrammar) {
    // Shortest form: null origin and isUniqueInvocation false, which is what constructDirect uses.
    this(null, _className, _tvs, anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  /**
   * Holds either an unevaluated thunk or the already forced StringCatter; its index in the child
   * tables is i_className.
   */
  private Object child_className;
  public static final int i_className = 0;
  public final common.StringCatter getChild_className() {
    {
      // Forces the stored object and casts it, so a child of any other type fails here with a
      // ClassCastException.
      common.StringCatter tmpR = (common.StringCatter) common.Util.demand(child_className);
      // Writing the forced value back means later calls and getChildLazy see the value instead of
      // the original thunk.
      this.child_className = tmpR;
      return tmpR;
    }
  }
  /**
   * Holds the type-variable list, as a thunk or a forced ConsCell, at child index i_tvs.
   */
  private Object child_tvs;
  public static final int i_tvs = 1;
  public final common.ConsCell getChild_tvs() {
    {
      // Forces and casts the list the same way as getChild_className, then caches it in the field
      // on the next line.
      common.ConsCell tmpR = (common.ConsCell) common.Util.demand(child_tvs);
      this.child_tvs = tmpR;
      return tmpR;
    }
  }
  
  /**
   * These three arrays are parallel and indexed by child position: index 0 is className, index 1
   * is tvs; childTypes entries are null and every context type-variable entry is -1.
   */
  public final static String[] childNames = new String[]{"className", "tvs"};
  public final static String[] childTypes = new String[]{null, null};
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  
  @Override
  public final boolean isChildDecorable(final int index) {
    // Every index, including out-of-range ones, answers false, so neither child is ever decorated
    // by this node.
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  
  @Override
  public final Object getChild(final int index) {
    // Forces the requested child through its getter, which also caches it; any index other than 0
    // or 1 yields null rather than an exception.
    switch(index) {
      case 0: return this.getChild_className();
      case 1: return this.getChild_tvs();
      default: return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the caller may receive a thunk or a value
    // depending on whether a getter already ran.
    switch(index) {
      case 0: return this.child_className;
      case 1: return this.child_tvs;
      default: return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must stay in step with childNames, childInheritedAttributes (length 2) and the Prodleton
    // child count.
    return 2;
  }
  
  /**
   * The number of local attributes is taken from Init; every per-local array below is sized by it
   * and indexed by the local keys Init defines.
   */
  public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_classPos;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Synthesized attributes
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConstraintPosition.num_syn_attrs];
  /**
   * Looks up the shared definition for a synthesized attribute slot; an entry stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  @Override
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  // Inherited attributes
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Returns the inherited-attribute definitions supplied to the local with this key, from a table
   * shared across instances.
   */
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  // Inherited attributes
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * The table has one row per child (two rows); rows left unassigned are null.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Per-local flags saying whether a local attribute is decorable, indexed by the same keys as
   * localAttributes.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  @Override
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  
  /**
   * Definitions of the local attributes; only the origin-location local is assigned in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  @Override
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  
  /**
   * Decoration sites for locals, indexed by local key.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  @Override
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key];}
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs;}
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  
  @Override
  public final String getName() { return "silver:compiler:definition:type:syntax:classPos"; }
  
  /**
   * Copies this node for rewriting: the new origin records this node as its origin, and also the
   * redex when one is given, with the notes attached either way.
   */
  @Override
  public final NConstraintPosition duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // Passes the raw child fields, so unforced thunks are shared by the copy rather than
    // evaluated.
    return new PclassPos(oi, this.child_className, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
  }
  /**
   * Rebuilds the node with the supplied origin while keeping children and annotation as they are,
   * unforced.
   */
  @Override
  public final NConstraintPosition updateOriginInfo(final NOriginInfo _origin) {
    return new PclassPos(_origin, this.child_className, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  /**
   * Reports the nonterminal type ConstraintPosition, not a production-specific type.
   */
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"); }
  
  /**
   * Fills the static attribute tables for this production; it must run before any node's
   * attributes are demanded, or the lookups above return null.
   */
  static void initProductionAttributeDefinitions() {
    // Local attribute giving a source location: the parsed origin location of the undecorated
    // node, or a fallback that getParsedOriginLocationOrFallback picks when there is none.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A fresh OriginContext for the current node is built for the call, rather than reusing
        // the decorated context's one.
        return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), (NConstraintPosition) context.undecorate());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 331, 24, 331, 62, 13495, 13533);
      }
    };
    
    // Synthesized Definition: silver:compiler:definition:type:syntax:classInstDcl
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The attribute value is a two-argument function (String, Type) to InstDclInfo, as getType
        // below states; nothing is built until it is invoked.
        return new common.NodeFactory<NInstDclInfo>() {
          @Override
          public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
            // Each argument is wrapped in a thunk, so args[0], the string, and args[1], the type
            // given to the current-instance declaration, are only read when something demands
            // them; both levels share the className child, sourceGrammar and the local location.
            return new PinstSuperDcl(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 0);
                }
              }), new PcurrentInstDcl(false, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 1);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
      
          }
          @Override
          public final common.TypeRep getType() {
            // Curried type: String then Type, resulting in InstDclInfo, matching the two args read
            // in invoke.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
          }
          @Override
          public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:332:21"; }
        };
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 332, 21, 335, 58, 13556, 13754);
      }
    };
    
    // Synthesized Definition: silver:compiler:definition:type:syntax:occursInstDcl
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Three-argument function (String, Type, Type) to OccursDclInfo; for a call with ("a", t1,
        // t2), PoccursSuperDcl receives "a" and t2, while t1 goes into the nested PcurrentInstDcl.
        return new common.NodeFactory<NOccursDclInfo>() {
          @Override
          public final NOccursDclInfo invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
            // Argument order differs from the call order: args[2] is passed before the
            // current-instance declaration that consumes args[1].
            return new PoccursSuperDcl(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 0);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 2);
                }
              }), new PcurrentInstDcl(false, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 1);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
      
          }
          @Override
          public final common.TypeRep getType() {
            // Three positional arguments, String, Type and Type, in the same order invoke reads
            // them by index.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
          }
          @Override
          public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:336:22"; }
        };
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 336, 22, 339, 58, 13778, 14001);
      }
    };
    
    // Synthesized Definition: silver:compiler:definition:type:syntax:typeableInstDcl
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // One-argument function from Type to InstDclInfo; the only argument becomes the type of
        // the current-instance declaration.
        return new common.NodeFactory<NInstDclInfo>() {
          @Override
          public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
            // Unlike the class and occurs cases, no extra argument reaches the outer
            // PtypeableSuperDcl; it gets only the current-instance declaration, sourceGrammar and
            // location.
            return new PtypeableSuperDcl(false, new PcurrentInstDcl(false, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 0);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
                }
              }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_331_8_loc__ON__silver_compiler_definition_type_syntax_classPos));
      
          }
          @Override
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
          }
          @Override
          public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:340:24"; }
        };
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 340, 24, 343, 58, 14027, 14209);
      }
    };
    
    // Synthesized Definition: silver:compiler:definition:type:syntax:inhSubsetInstDcl
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new common.Lazy() {
      // Demanding this attribute on a class position always raises an error, since a subset
      // constraint cannot appear in that position.
      @Override
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The cast only satisfies the declared result type; Perror does not return a usable value.
      return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("subset constraint not permitted as superclass")));
      }
    @Override
    public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 344, 25, 344, 79, 14236, 14290);
      }
    };
    
    // Synthesized Definition: silver:compiler:definition:type:syntax:classDefName
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new common.Lazy() {
      // classDefName is just the className child, passed lazily so the name is forced only when
      // the Maybe is read.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (Object)(new Pjust(false, context.childAsIsLazy(0)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 345, 21, 345, 36, 14313, 14328);
      }
    };
    
  }
  
  /**
   * Single shared Prodleton used for runtime type information and reification of this production.
   */
  public static final RTTIManager.Prodleton<PclassPos> prodleton = new Prodleton();
  
  /**
   * Rebuilds nodes from ASTs and exposes metadata about this production to the runtime.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclassPos> {
    @Override
    public final PclassPos reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
        // Checked only when Java assertions are enabled; the name checks below then assume the
        // arrays pair up by index.
        assert(annotationNames.length == annotationASTs.length);
      int sourceGrammarIndex = 0;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
      // Fails early if the requested result type cannot unify with ConstraintPosition, before any
      // child is reified.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classPos AST.");
      
      // Exactly two child ASTs are required, className then tvs.
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:classPos expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar"};
      // Annotation names must match exactly, count and order, the single sourceGrammar entry,
      // which is why annotationASTs[0] is read below without further checks.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:classPos expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object _className;
      try {
        // Reifies child 0 as a String; a failure is rethrown with the production name, child name,
        // child count 2 and index 0 so the error points at the bad child.
        _className = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:classPos", "className", 2, 0, e);
      }
      Object _tvs;
      try {
        // Reifies child 1 as a list of TyVar, reporting index 1 on failure.
        _tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:classPos", "tvs", 2, 1, e);
      }
      
      Object anno_silver_compiler_definition_env_sourceGrammar;
      try {
        // Reifies the sourceGrammar annotation as a String, wrapping failures with the
        // annotation's name.
        anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:classPos", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      // The new node's origin records the source AST and the rules and is marked as coming from
      // reification.
      return new PclassPos(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _className, _tvs, anno_silver_compiler_definition_env_sourceGrammar);
    }
    @Override
    public final PclassPos constructDirect(final Object[] children, final Object[] annotations)     {
      // Reads children[0] and children[1], then resets the index to 0 for annotations; array
      // lengths are not checked, so short arrays fail with an index exception.
      int index = 0;
      final Object _className = children[index];
      index++;
      final Object _tvs = children[index];
      index++;
      index = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[index];
      index++;
      // Builds the node with no origin info, unlike Factory.invoke.
      return new PclassPos(_className, _tvs, anno_silver_compiler_definition_env_sourceGrammar);
    }
    @Override
    public final String getName() {
      return "silver:compiler:definition:type:syntax:classPos";
    }
    @Override
    public final RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NConstraintPosition> getNonterminalton() {
      return silver.compiler.definition.type.syntax.NConstraintPosition.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Human-readable signature: two children, String and a list of TyVar, producing
      // ConstraintPosition.
      return "top::ConstraintPosition ::= className::String tvs::[TyVar] ";
    }
    @Override
    public final int getChildCount() {
      return 2;
    }
    @Override
    public final int getAnnoCount() {
      // The one annotation is sourceGrammar, matching expectedAnnotationNames in reify.
      return 1;
    }
    public final String[] getOccursInh() {
      return PclassPos.occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the same shared child inheritance table used by getChildInheritedAttributes.
     */
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<PclassPos> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory used to call this production as a function value.
   */
  public static final common.NodeFactory<NConstraintPosition> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<NConstraintPosition> {
    @Override
    public final NConstraintPosition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, attaches an origin created from the calling context; children[0],
      // children[1] and annotations[0] are taken without checks.
      return new PclassPos(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with two positional parameters, String and a list of TyVar, plus the named
      // sourceGrammar String, producing ConstraintPosition.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:classPos";
    }
  }
}
