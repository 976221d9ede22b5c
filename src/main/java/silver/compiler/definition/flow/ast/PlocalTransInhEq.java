/*
 * Represents one flow definition that records an inherited equation given to a translation
 * attribute on a local, and supplies its equations for three synthesized attributes of FlowDef.
 * The five children are three names, an attribute name and a list of dependency vertices. Each
 * child is stored unevaluated and forced on first access by its getter. The equations live in
 * static tables shared by every instance, so initProductionAttributeDefinitions must have run
 * before getSynthesized is used. Prodleton rebuilds a node from reflected ASTs after checking
 * them, and Factory builds one from a plain array of children.
 */
package silver.compiler.definition.flow.ast;

public final class PlocalTransInhEq extends NFlowDef {
  /**
   * These indices are the positions used by getChild, getChildLazy and the childAsIs calls in the
   * equations, and they must stay in the same order as childNames.
   */
  public static final int i_prod = 0;
  public static final int i_fName = 1;
  public static final int i_transAttr = 2;
  public static final int i_attr = 3;
  public static final int i_deps = 4;
  public static final String[] childNames = { "prod", "fName", "transAttr", "attr", "deps" };
  public static final String[] childTypes = { null, null, null, null, null };

  /**
   * The count comes from Init and sizes every local table below, together with occurs_local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the attribute indices in Init; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
  /**
   * There is one row per child; each row starts as null, and getChildInheritedAttributes returns
   * it unchanged.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

       /**
        * Each child field holds either the value as passed in, which may be a thunk, or the forced
        * value once its getter has run.
        */
       private Object child_prod;
       private Object child_fName;
       private Object child_transAttr;
       private Object child_attr;
       private Object child_deps;

  /**
   * Only stores the five children, without evaluating them.
   */
  public PlocalTransInhEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    super();
    child_prod = c_prod;
    child_fName = c_fName;
    child_transAttr = c_transAttr;
    child_attr = c_attr;
    child_deps = c_deps;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PlocalTransInhEq(final silver.core.NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_fName, c_transAttr, c_attr, c_deps);
  }

  public PlocalTransInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_fName, c_transAttr, c_attr, c_deps);
  }

  /**
   * The shortest form ends up in the main constructor with a null origin and false.
   */
  public PlocalTransInhEq(final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_fName, c_transAttr, c_attr, c_deps);
  }

  /**
   * demand forces a thunk if there is one; writing the result back means later calls skip the
   * forcing. The cast fails if the child is not a string value.
   */
  public final common.StringCatter getChild_prod() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }

  public final common.StringCatter getChild_fName() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fName);
    child_fName = result;
    return result;
  }

  public final common.StringCatter getChild_transAttr() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_transAttr);
    child_transAttr = result;
    return result;
  }

  public final common.StringCatter getChild_attr() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * deps is forced to a cons list of vertices and is cached the same way as the string children.
   */
  public final common.ConsCell getChild_deps() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
    child_deps = result;
    return result;
  }


  @Override
  public boolean isChildDecorable(final int index) {
    // No child of this production is decorable, whatever the index.
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    case 4: return false;
    default: return false;
    }
  }


  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_prod();
    case 1: return this.getChild_fName();
    case 2: return this.getChild_transAttr();
    case 3: return this.getChild_attr();
    case 4: return this.getChild_deps();
    default: return null;
    }
  }


  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_prod;
    case 1: return child_fName;
    case 2: return child_transAttr;
    case 3: return child_attr;
    case 4: return child_deps;
    default: return null;
    }
  }


  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }


  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared static table: it gives null before initProductionAttributeDefinitions has
    // run, and an index past its length throws.
    return synthesizedAttributes[index];
  }


  @Override
  public final int getNumberOfChildren() {
    return 5;
  }


  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // These lookups index the static local tables directly, with no bounds handling of their own.
    return localInheritedAttributes[key];
  }


  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }


  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }


  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }


  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:flow:ast:localTransInhEq";
  }


  @Override
  public final common.TypeRep getType() {
    // Builds a new type representation on each call.
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }


  // Installs this production's equations for the synthesized attributes of FlowDef
  static void initProductionAttributeDefinitions() {
    // The collection object is created only when the slot is empty; setBase then installs this
    // production's single contribution as the base value.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Contributes one pair to the localInhTreeContribs collection, which the lookups of a
        // local read: the key is crossnames(prod, crossnames(fName, transAttr ++ "." ++ attr)),
        // the value is this FlowDef undecorated.
        // With transAttr "t" and attr "a" the innermost string is "t.a".
        return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
          @Override
          public final Object eval() {
            // Each nested thunk builds its own origin context from the node, because it may run
            // after the enclosing eval has returned.
            final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
            
            // The key is computed only when the first component of the pair is demanded; prod is
            // passed lazily so crossnames decides whether to force it.
            return Pcrossnames.invoke(originCtx, context.childAsIsLazy(i_prod), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {
                final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
                
                return Pcrossnames.invoke(originCtx, context.childAsIsLazy(i_fName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                
                  @Override
                  public final Object eval() {
                    // childAsIs forces transAttr and attr here; the "." separator lies between
                    // them.
                    return new common.StringCatter(((common.StringCatter)(context.childAsIs(i_transAttr))), new common.StringCatter(new common.StringCatter("."), ((common.StringCatter)(context.childAsIs(i_attr)))));
                  }
                }));
              }
            }));
          }
        }), (NFlowDef) context.undecorate()), common.ConsCell.nil);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(342), Integer.valueOf(25), Integer.valueOf(342), Integer.valueOf(94), Integer.valueOf(13862), Integer.valueOf(13931));
      }
    });
    // As with the collection above, the object is made only if missing, and its base is set to
    // this production's entry.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Gives a one-element list that pairs the unforced prod name with this FlowDef
        // undecorated, so the production graph for prod collects this definition.
        return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_prod), (NFlowDef) context.undecorate()), common.ConsCell.nil);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(343), Integer.valueOf(27), Integer.valueOf(343), Integer.valueOf(40), Integer.valueOf(13960), Integer.valueOf(13973));
      }
    });
    // flowEdges is a plain Lazy assigned directly, so it replaces any earlier value, unlike the
    // two collections, which keep their object and only reset the base.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Maps a partially applied pair over deps, yielding one edge per dependency from the
        // localInhVertex for fName and transAttr.attr to that dependency. An empty deps list gives
        // no edges.
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        
          @Override
          public final Object eval() {
            // The localInhVertex fills one argument of the pair, and map supplies each dependency
            // for the other. For deps [v1, v2] the result is [pair(vertex, v1), pair(vertex, v2)].
            return silver.core.Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] {new PlocalInhVertex(false, context.childAsIsLazy(i_fName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            
              @Override
              public final Object eval() {
                // Builds the same transAttr.attr string as the key in localInhTreeContribs, but
                // evaluates it separately for the vertex.
                return new common.StringCatter(((common.StringCatter)(context.childAsIs(i_transAttr))), new common.StringCatter(new common.StringCatter("."), ((common.StringCatter)(context.childAsIs(i_attr)))));
              }
            }))});
          }
        }), context.childAsIsLazy(i_deps)}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(344), Integer.valueOf(18), Integer.valueOf(344), Integer.valueOf(92), Integer.valueOf(13993), Integer.valueOf(14067));
      }
    };
  }


  /**
   * This is the single Prodleton instance, returned by getProdleton for reflection over this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PlocalTransInhEq> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalTransInhEq> {

    @Override
    public PlocalTransInhEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The checks run in order: annotation arrays of matching length, the result type, a child
      // count of exactly 5, no annotations, then each child in turn. The first failure throws.
      assert annotationNames.length == annotationASTs.length;

      // Check the resulting type
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // unify tests whether the requested result type can match FlowDef. If it cannot, the error
      // reports both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localTransInhEq AST.");
      }

      // Check number of children
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }
      // Check annotations.
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children types

      final Object c_prod;
      try {
        // The first four children are reified as String values.
        c_prod =
          
          common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0])
        ; // end reify child type
      } catch(common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, child name, child count and index, so
        // the message points at the child that failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "prod", 5, 0, e);
      }

      final Object c_fName;
      try {
        c_fName =
          
          common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1])
        ; // end reify child type
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "fName", 5, 1, e);
      }

      final Object c_transAttr;
      try {
        c_transAttr =
          
          common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2])
        ; // end reify child type
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "transAttr", 5, 2, e);
      }

      final Object c_attr;
      try {
        c_attr =
          
          common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3])
        ; // end reify child type
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "attr", 5, 3, e);
      }

      final Object c_deps;
      try {
        // deps is reified as a list of FlowVertex, matching getChild_deps's cast to a cons list.
        c_deps =
          
          common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4])
        ; // end reify child type
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "deps", 5, 4, e);
      }

      // The reified children are passed as already-built values, and the getters still cast them.
      return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps);
    }


    @Override
    public PlocalTransInhEq constructDirect(final Object[] children, final Object[] annos) {
      // Pull out all children and annotations.
      int counter = 0;
      // The children are read by position 0 to 4 in childNames order, and annos is never read; an
      // array shorter than 5 throws.
      final Object c_prod = children[counter];
      ++counter;
      final Object c_fName = children[counter];
      ++counter;
      final Object c_transAttr = children[counter];
      ++counter;
      final Object c_attr = children[counter];
      ++counter;
      final Object c_deps = children[counter];
      ++counter;
      counter = 0;

      return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps);
    }


    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:localTransInhEq";
    }


    @Override
    public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }


    @Override
    public String getTypeUnparse() {
      // Lists the signature in the same child order as childNames and the i_ indices.
      return "top::FlowDef ::= prod::String fName::String transAttr::String attr::String deps::[FlowVertex] ";
    }


    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and the length check in reify.
      return 5;
    }


    @Override
    public int getAnnoCount() {
      return 0;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PlocalTransInhEq> getProdleton() {
    return prodleton;
  }

  /**
   * This is the shared factory that builds nodes of this production from an array of children.
   */
  public static final common.NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowDef> {

    @Override
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children 0 to 4 positionally; originCtx and annotations are not passed to the node.
      return new PlocalTransInhEq(children[0], children[1], children[2], children[3], children[4]);
    }


    @Override
    public final common.AppTypeRep getType() {
      // A curried type built from the inside out: five arguments, four String and one list of
      // FlowVertex, applied in order to a function type that yields FlowDef.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }


    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localTransInhEq";
    }
  }
}
