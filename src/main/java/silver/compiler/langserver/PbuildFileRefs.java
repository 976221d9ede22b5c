/*
 * Builds a map from source-file path to the references found in that file, across a list of
 * decorated root specs. For each root spec it joins two lists of triples keyed by path: the
 * locations the caller-supplied accessor yields, each paired with the first compiled grammar found
 * for it, and the declarations the caller-supplied accessList yields for each of the spec's
 * definitions, each paired with the root spec itself. The path key is the root spec's grammar
 * source followed by the location's filename. Every step is wrapped in a thunk, so no attribute is
 * read until the map builder or a later consumer forces it. The nested factory lets the function
 * be passed as a partially applied value.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ppair;
import silver.util.treemap.Plookup;

/**
 * Holds the entry point for the buildFileRefs function and a factory that wraps it as a curried
 * value.
 */
public final class PbuildFileRefs {
  
  /**
   * accessor maps one decorated root spec to a list of (Location, value) pairs, accessList maps
   * one definition to a list of environment items, and rs is the list of decorated root specs.
   * sourceLocation and sourceGrammar arrive from the factory's stored fields. Each key of the
   * returned map carries a list (ConsCell), so one path can hold many entries.
   */
  public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object sourceLocation, final Object sourceGrammar, final Object accessor, final Object accessList, final Object rs) {
    
    // Environment items decorated below get this top-level node as their parent, with no inherited
    // attributes supplied.
    final DecoratedNode context = TopNode.singleton;
    // Any failure raised while the lazy pieces are forced here is rethrown as a TraceException
    // naming this function. A thunk forced later, outside this call, is not covered by this
    // handler.
    try {
      /* silver:compiler:definition:env:directBuildTree */
      return PdirectBuildTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          /* silver:core:flatMap over every root spec */
          return Util.<Object>uncheckedCast(PflatMap.invoke(originCtx,
            new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
            new NodeFactory<ConsCell>() {
              // Runs once per root spec in rs; rootSpecArgs[0] is that spec. It returns the
              // accessor-derived entries followed by the definition-derived entries, so for a
              // given spec the accessor's entries come first in the joined list.
              public final ConsCell invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
                /* silver:core:append of the accessor references and the definition references */
                return (ConsCell)((NodeFactory<ConsCell>)Util.<NodeFactory<ConsCell>>uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()
                )).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Maps every (Location, value) pair that the accessor gives for this root spec
                  // into a keyed triple.
                  public final Object eval() {
                    /* silver:core:map */
                    return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NPair>() {
                      // locPairArgs[0] is one pair from the accessor's list: fst is a Location,
                      // snd carries a sourceGrammar annotation.
                      public final NPair invoke(final OriginContext originCtx, final Object[] locPairArgs, final Object[] namedArgs) {
                        // The result nests pairs as (path, (location, (grammar, original snd))),
                        // the same shape the definition branch builds, so both lists can be joined
                        // and keyed alike.
                        return new Ppair(false,
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              /* silver:core:append(String) */
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  // The root spec's grammarSource is the first half of the key;
                                  // the location's filename is appended after it. For example, a
                                  // grammarSource "src/foo/" and a filename "Bar.sv" give the key
                                  // "src/foo/Bar.sv".
                                  public final Object eval() {
                                    return ((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
                                  }}),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((NLocation)Util.<NLocation>uncheckedCast(((Afst)Util.demandIndex(locPairArgs, 0)).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                                  }})}, null);
                            }}),
                          new Ppair(false,
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The location itself is kept beside the key so a consumer can
                                // recover the exact position, not just the file.
                                return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(locPairArgs, 0)).getAnno_silver_core_fst());
                              }}),
                            new Ppair(false,
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                // Takes the first match of a lookup in the compiled-grammars tree,
                                // using the pair's sourceGrammar as the key. It is only evaluated
                                // if this component of the triple is demanded.
                                public final Object eval() {
                                  /* silver:core:head of the compiled grammar lookup */
                                  return Util.<Object>uncheckedCast(Phead.invoke(originCtx,
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        /* silver:util:treemap:lookup */
                                        return Plookup.invoke(originCtx,
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The snd of the pair is cast to read its
                                              // sourceGrammar annotation; accessor results whose
                                              // snd lacks that annotation would fail here when
                                              // forced.
                                              return ((AsourceGrammar)((Asnd)Util.demandIndex(locPairArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceGrammar();
                                            }}),
                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // compiledGrammars is an inherited attribute of the
                                              // root spec, so the spec must have been decorated
                                              // with it before this thunk is forced.
                                              return ((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec);
                                            }}));
                                      }})));
                                }}),
                              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The pair's original snd is passed through unchanged as the
                                  // last element.
                                  return ((Asnd)Util.demandIndex(locPairArgs, 0)).getAnno_silver_core_snd();
                                }}))));
                      }
                      // Runtime type of this lambda, from a Location pair to the nested (String,
                      // Location, decorated RootSpec, value) pair.
                      public final TypeRep getType() {  TypeRep tv1 = new VarTypeRep();  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b93370"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93370")))));  }
                      // Names the lambda's position in the Silver source so error traces can point
                      // to it.
                      public final String toString() {  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:262:8";  }
                    }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The accessor is forced and called with this root spec; its list is what
                        // the map above walks.
                        return ((NodeFactory)Util.demand(accessor)).invoke(originCtx, new Object[] {
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Util.demandIndex(rootSpecArgs, 0);
                            }})}, null);
                      }})}, null);
                  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Second half of the join: walks every definition of the current root spec and
                  // collects keyed triples from each.
                  public final Object eval() {
                    /* silver:core:flatMap over the definitions of the root spec */
                    return Util.<Object>uncheckedCast(PflatMap.invoke(originCtx,
                      new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
                      new NodeFactory<ConsCell>() {
                        // defArgs[0] is one definition; accessList turns it into the environment
                        // items that are mapped below.
                        public final ConsCell invoke(final OriginContext originCtx, final Object[] defArgs, final Object[] namedArgs) {
                          return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NPair>() {
                            // envItemArgs[0] is one environment item; its dcl attribute supplies
                            // both the key's filename and the stored location.
                            public final NPair invoke(final OriginContext originCtx, final Object[] envItemArgs, final Object[] namedArgs) {
                              return new Ppair(false,
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    /* silver:core:append(String) */
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return ((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
                                        }}),
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The item is decorated under the top-level context, its
                                          // dcl is read, and attrAccessCopyPoly is applied before
                                          // the dcl's sourceLocation filename is taken. Each of
                                          // the three thunks on this item decorates it separately,
                                          // because they are independent closures.
                                          return ((AsourceLocation)originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                                        }})}, null);
                                  }}),
                                new Ppair(false,
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The declaration's full source location becomes the stored
                                      // position for this entry.
                                      return ((AsourceLocation)originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).getAnno_silver_compiler_definition_env_sourceLocation();
                                    }}),
                                  new Ppair(false,
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // Here the triple holds the root spec itself where the
                                        // accessor branch held a looked-up grammar; both occupy
                                        // the same slot type.
                                        return Util.demandIndex(rootSpecArgs, 0);
                                      }}),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // The declaration item, read through the same decoration
                                        // path, is stored as the final value.
                                        return originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem));
                                      }}))));
                            }
                            // Runtime type of the inner lambda, from an EnvItem to the nested
                            // keyed pair.
                            public final TypeRep getType() {  TypeRep tv1 = new VarTypeRep();  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("b93370"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93370")))));  }
                            public final String toString() {  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:268:10";  }
                          }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // accessList is forced and applied to the current definition; each
                              // item in its result yields one entry.
                              return ((NodeFactory)Util.demand(accessList)).invoke(originCtx, new Object[] {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return Util.demandIndex(defArgs, 0);
                                  }})}, null);
                            }})}, null);
                        }
                        public final TypeRep getType() {  TypeRep tv1 = new VarTypeRep();  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93370"))))));  }
                        // Names the per-definition lambda's source position for traces.
                        public final String toString() {  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:267:12";  }
                      },
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The root spec's defs attribute supplies the definitions that the
                          // flatMap above walks.
                          return ((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec);
                        }})));
                  }})}, null);
              }
              // Runtime type of the per-root-spec lambda: a decorated RootSpec to a list of keyed
              // triples.
              public final TypeRep getType() {  TypeRep tv1 = new VarTypeRep();  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93370"))))));  }
              public final String toString() {  return "lambda at silver:compiler:langserver:ReferenceLocations.sv:261:26";  }
            }, rs));
        }
      }));
    } catch (Throwable t) { throw new TraceException("Error while evaluating function " + "silver:compiler:langserver:buildFileRefs", t);
    }
  }
  /**
   * Captures sourceLocation and sourceGrammar now; the remaining three arguments are supplied when
   * the factory is invoked.
   */
  public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory (
    final Object  sourceLocation,
    final Object  sourceGrammar
  ) { return new Factory (
    sourceLocation,
    sourceGrammar
  ); }
  
  /**
   * A function value for buildFileRefs that carries the two captured arguments and expects the
   * other three as children.
   */
  public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
  
    /**
     * Passed through to invoke as sourceLocation on every call of this factory.
     */
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;
    /**
     * Passed through to invoke as sourceGrammar on every call of this factory.
     */
    public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
    
    public Factory (
      final Object  d_silver_compiler_definition_env_sourceLocation_a0,
      final Object  d_silver_compiler_definition_env_sourceGrammar_a0
    ) { 
      this.d_silver_compiler_definition_env_sourceLocation_a0 = d_silver_compiler_definition_env_sourceLocation_a0;
      this.d_silver_compiler_definition_env_sourceGrammar_a0 = d_silver_compiler_definition_env_sourceGrammar_a0;
    }
    
    /**
     * children must hold at least three entries, in the order accessor, accessList, root-spec
     * list. Named arguments are not used.
     */
    public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PbuildFileRefs.invoke(originCtx, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_sourceGrammar_a0, children[0], children[1], children[2]);
    }
    
    /**
     * Describes the three-argument function type that is left once the two captured values are
     * applied: the accessor type, the accessList type and the root-spec list in, a String-keyed
     * map out. One shared type variable ties the accessor's value type to the EnvItem's parameter.
     */
    public final AppTypeRep getType() {
      VarTypeRep tv = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), tv)))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), tv)))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), tv))));
    }
    
    /**
     * Returns the Silver function's full name, for display and traces.
     */
    public final String toString() {
      return "silver:compiler:langserver:buildFileRefs";
    }
  }
}
