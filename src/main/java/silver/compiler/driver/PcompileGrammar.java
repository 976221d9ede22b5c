/*
 * Compiles one grammar or loads its saved interface, and returns a MaybeT IO RootSpec that fails
 * when neither can be had. invoke decorates a PcompileGrammar node holding the parser, build
 * environment, grammar name and clean flag, so the nested lambdas can read children and the
 * gramPath local through that one shared context. The steps run in order. First the grammar
 * directory is found along the search path, with its file list and timestamp. Next, unless clean
 * is set, the stored interface is tried, and it is reused when the sources are missing or not
 * newer than it. Otherwise a progress line is printed and the files are parsed into a
 * grammarRootSpec or an errorRootSpec.
 */
package silver.compiler.driver;

/**
 * A four-child function node whose instance exists only to give invoke a decorated context; the
 * children are stored unevaluated and forced on demand through the getters or through the
 * context's childAsIs calls.
 */
public final class PcompileGrammar extends common.FunctionNode {
  /**
   * Child positions, shared by getChild, getChildLazy and the context.childAsIs(n) calls in
   * invoke, where 0 is the parser, 1 the build environment, 2 the grammar name and 3 the clean
   * flag; renumbering one breaks those literal indices.
   */
  public final static int i_svParser = 0;
  public final static int i_benv = 1;
  public final static int i_grammarName = 2;
  public final static int i_clean = 3;

  /**
   * Size of every per-local array below; slots are addressed by Init constants such as the
   * gramPath slot, so each such constant must be smaller than this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileGrammar;

  /**
   * Local attribute names by slot, read back by getNameOfLocalAttr; nothing in this file fills it,
   * so entries stay null unless set elsewhere.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One row per child, four in all; no row is assigned here, so getChildInheritedAttributes
   * returns null for each of them.
   */
  public static final common.Lazy[][] childInheritedAttributes =
    new common.Lazy[4][];

  /**
   * Java starts every entry at false and no line here sets one, so isLocalDecorable answers false
   * for every slot.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Per-slot lambdas that compute local attributes from a decorated context;
   * initProductionAttributeDefinitions stores the gramPath one, and invoke reaches it through
   * localAsIsLazy.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  /**
   * Decoration sites for locals, indexed like localAttributes; no entry is set in this file, so
   * getLocalDecSite yields null.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * Inherited-attribute rows for locals, one row per slot, all null unless assigned outside this
   * file.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * One entry per child, four in all, each holding -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1};
  /**
   * Sized like the other local arrays; Java fills it with zeros.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds whatever the constructor received until its getter runs, after which it
   * holds the demanded value.
   */
  private Object child_svParser;
  private Object child_benv;
  private Object child_grammarName;
  private Object child_clean;

  /**
   * Stores the four arguments as given without forcing them, so an argument that is a thunk is
   * only evaluated if some step actually needs it.
   */
  public PcompileGrammar(final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_clean) {
    super();

    this.child_svParser = c_svParser;
    this.child_benv = c_benv;
    this.child_grammarName = c_grammarName;
    this.child_clean = c_clean;
  }

  /**
   * Demands the parser child and casts it to a NodeFactory producing a ParseResult; a wrong
   * runtime type fails here with ClassCastException.
   */
  public final common.NodeFactory<silver.core.NParseResult> getChild_svParser() {
    final common.NodeFactory<silver.core.NParseResult> undecorating_result = (common.NodeFactory<silver.core.NParseResult>)common.Util.demand(child_svParser);

    // Writing the demanded value back means later reads, including getChildLazy, see the forced
    // value and do not demand it again.
    child_svParser = undecorating_result;

    return undecorating_result;
  }

  /**
   * Demands the build environment child and caches it in place, the same way the parser getter
   * does.
   */
  public final silver.compiler.driver.util.NBuildEnv getChild_benv() {
    final silver.compiler.driver.util.NBuildEnv undecorating_result = (silver.compiler.driver.util.NBuildEnv)common.Util.demand(child_benv);

    child_benv = undecorating_result;

    return undecorating_result;
  }

  /**
   * Demands the grammar name as a StringCatter and caches it back into the field.
   */
  public final common.StringCatter getChild_grammarName() {
    final common.StringCatter undecorating_result = (common.StringCatter)common.Util.demand(child_grammarName);

    child_grammarName = undecorating_result;

    return undecorating_result;
  }

  /**
   * Demands the clean flag and caches the boxed Boolean; a null here would fail later wherever the
   * flag is unboxed.
   */
  public final java.lang.Boolean getChild_clean() {
    final java.lang.Boolean undecorating_result = (java.lang.Boolean)common.Util.demand(child_clean);

    child_clean = undecorating_result;

    return undecorating_result;
  }

  /**
   * Every listed child and the default case return false, so no child of this node is treated as
   * decorable.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
      case i_svParser: return false;
      case i_benv: return false;
      case i_grammarName: return false;
      case i_clean: return false;
      default: return false;
    }
  }

  /**
   * Forces the requested child through its getter, so each call may cache a value; an index
   * outside zero to three returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_svParser:
        return getChild_svParser();
      case i_benv:
        return getChild_benv();
      case i_grammarName:
        return getChild_grammarName();
      case i_clean:
        return getChild_clean();
      default:
        return null;
    }
  }

  /**
   * Returns the stored field without demanding it, which is a thunk before the matching getter
   * runs and the forced value after; unknown indices give null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_svParser:
        return child_svParser;
      case i_benv:
        return child_benv;
      case i_grammarName:
        return child_grammarName;
      case i_clean:
        return child_clean;
      default:
        return null;
    }
  }

  /**
   * The switch has only a default branch, so every index, valid or not, yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Must stay equal to the number of child constants and to the length of childInheritedAttributes
   * and childInhContextTypeVars.
   */
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Direct array read; an index at or beyond num_local_attrs throws ArrayIndexOutOfBoundsException
   * instead of returning null.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  /**
   * Indexes the four-row array, so only zero to three are valid; the row itself is null because
   * none is assigned.
   */
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Reads the flag array, which holds false everywhere.
   */
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  /**
   * Returns the lambda stored for the slot, or null when no definition was registered for it.
   */
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  /**
   * Same bounds rule as the other local lookups; entries are null.
   */
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  /**
   * Reports the array size shared by all local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Looks up the slot's name in occurs_local, with the same bounds rule.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The qualified name also used in the TraceException message and in Factory.toString.
   */
  public String getName() {
    return "silver:compiler:driver:compileGrammar";
  }
  /**
   * Fills the gramPath slot of localAttributes; the search step in invoke reads that local through
   * the decorated context, so this registration has to exist before invoke demands it. The lambda
   * passes the grammar name child lazily, so grammarToPath runs only when gramPath is first
   * needed.
   */
  static void initProductionAttributeDefinitions() {
    // local gramPath: the grammar's directory below a search path, e.g. "a/b/" for a:b
    localAttributes[Init.silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] = (context) -> silver.compiler.driver.util.PgrammarToPath.invoke(context.originCtx, context.childAsIsLazy(i_grammarName));
  }

  /**
   * Builds the whole pipeline as nested MaybeT IO binds and returns it without running any IO. The
   * four arguments become this node's children, and a nothing result means the grammar was neither
   * found with files nor available as a reusable interface. Any throwable raised while building
   * the value is wrapped in a TraceException naming this function.
   */
  public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object svParser, final Object benv, final Object grammarName, final Object clean) {
    try {
      // Decoration gives the lambdas below a context through which they read children by index and
      // demand the gramPath local.
      final common.DecoratedNode context = new PcompileGrammar(svParser, benv, grammarName, clean).decorate(originCtx);

      // Outer bind: the first thunk produces the optional grammar information from the search
      // step, and the NodeFactory further down receives it as maybeRootArgs and decides between
      // the interface and a fresh compile.
      return (silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The search is run to a plain Maybe and then lifted, so a failed search does not end
          // the outer computation; it only hands nothing to the next step, which may still succeed
          // from an interface.
          return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Inner MaybeT chain: find the location, list its files, require at least one, then
              // read their times; the run attribute turns the finished chain into an IO action
              // yielding Maybe of the nested pair.
              return ((silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Searches for the gramPath directory under each entry of the build
                  // environment's grammar path list, and fails the inner chain when it is not
                  // found under any of them.
                  return silver.compiler.driver.PfindGrammarLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Child 1 is the build environment, read through its grammarPath annotation;
                      // the cast fails if that child lacks the annotation.
                      return ((silver.compiler.driver.util.AgrammarPath)context.childAsIs(1)).getAnno_silver_compiler_driver_util_grammarPath();
                    }
                  }));
                }
              }), new common.NodeFactory<silver.core.NMaybeT>() {
                // Receives the located grammar directory as grammarPathArgs[0]; the later lambdas
                // close over this array and reread the same directory.
                public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] grammarPathArgs, final Object[] namedArgs) {
                  return (silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Listing is plain IO, so it is lifted into MaybeT; an empty list does not
                      // fail here, only the guard further on does.
                      return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Lists the Silver source files found in the located directory, passed
                          // lazily through a thunk.
                          return silver.compiler.driver.PlistSilverFiles.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return common.Util.demandIndex(grammarPathArgs, 0);
                            }
                          }));
                        }
                      })}, null);
                    }
                  }), new common.NodeFactory<silver.core.NMaybeT>() {
                    // Receives the file names as fileNamesArgs[0] and combines the file check with
                    // the timestamp read using applicative ap.
                    public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] fileNamesArgs, final Object[] namedArgs) {
                      // ap applies the function produced by the mapped guard to the lifted
                      // fileTimes result; if the guard fails, the chain fails too and the nested
                      // pair is never built.
                      return (silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Apply_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_ap())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The mapped lambda ignores the guard's Unit and returns a one-argument
                          // function of the time, which ap then feeds the fileTimes result.
                          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Functor_silver_core_MaybeT_a0(new silver.core.Isilver_core_Functor_silver_core_IO())).getMember_map())).invoke(originCtx, new Object[] {new common.NodeFactory<common.NodeFactory<silver.core.NPair>>() {
                            // Curried first stage: timeArgs carries the guard's Unit and is never
                            // read, so only the inner function matters.
                            public final common.NodeFactory<silver.core.NPair> invoke(final common.OriginContext originCtx, final Object[] timeArgs, final Object[] namedArgs) {
                              return new common.NodeFactory<silver.core.NPair>() {
                                // Builds the pair (time, (directory, file names)); with time 1700,
                                // directory "/g/a/b/" and files ["A.sv"] the value is pair(1700,
                                // pair("/g/a/b/", ["A.sv"])), and later steps take fst and snd of
                                // it in that shape.
                                public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] timeValueArgs, final Object[] namedArgs) {
                                  return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return common.Util.demandIndex(timeValueArgs, 0);
                                    }
                                  }), new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return common.Util.demandIndex(grammarPathArgs, 0);
                                    }
                                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return common.Util.demandIndex(fileNamesArgs, 0);
                                    }
                                  })));
                                }
                                // Type of the inner function, from Integer to the nested pair of
                                // Integer, String and a list of String.
                                public final common.TypeRep getType() {
                                  return new common.AppTypeRep(new common.AppTypeRep(
                                                                                   new common.FunctionTypeRep(1,
                                                                                   new String[0]),
                                                                                   new common.BaseTypeRep("Integer")),
                                                                                   new common.AppTypeRep(new common.AppTypeRep(
                                                                                                         new common.BaseTypeRep("silver:core:Pair"),
                                                                                                         new common.BaseTypeRep("Integer")),
                                                                                   new common.AppTypeRep(new common.AppTypeRep(
                                                                                                         new common.BaseTypeRep("silver:core:Pair"),
                                                                                                         new common.BaseTypeRep("String")),
                                                                                   new common.AppTypeRep(
                                                                                   new common.BaseTypeRep("[]"),
                                                                                   new common.BaseTypeRep("String")))));
                                }
                                // Fixed label shown when this lambda is printed, naming where it
                                // is defined.
                                public final String toString() {
                                  return "lambda at silver:compiler:driver:CompileGrammar.sv:24:8";
                                }
                              };
                            }
                            // Type of the outer curried lambda, from Unit to the Integer-taking
                            // function.
                            public final common.TypeRep getType() {
                              return new common.AppTypeRep(new common.AppTypeRep(
                                                                               new common.FunctionTypeRep(1,
                                                                               new String[0]),
                                                                               new common.BaseTypeRep("silver:core:Unit")),
                                                                               new common.AppTypeRep(new common.AppTypeRep(
                                                                                     new common.FunctionTypeRep(1,
                                                                                     new String[0]),
                                                                               new common.BaseTypeRep("Integer")),
                                                                               new common.AppTypeRep(new common.AppTypeRep(
                                                                                                     new common.BaseTypeRep("silver:core:Pair"),
                                                                                                     new common.BaseTypeRep("Integer")),
                                                                               new common.AppTypeRep(new common.AppTypeRep(
                                                                                                     new common.BaseTypeRep("silver:core:Pair"),
                                                                                                     new common.BaseTypeRep("String")),
                                                                               new common.AppTypeRep(
                                                                               new common.BaseTypeRep("[]"),
                                                                               new common.BaseTypeRep("String"))))));
                            }
                            // Same fixed label as the inner function, since both stages come from
                            // one curried lambda.
                            public final String toString() {
                              return "lambda at silver:compiler:driver:CompileGrammar.sv:24:8";
                            }
                          }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // guard succeeds only when the file list is not empty, so a
                              // directory with no Silver files makes the search step yield
                              // nothing, just as a missing directory does.
                              return (silver.core.Pguard.invoke(originCtx, new silver.core.Isilver_core_Alternative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Boolean not over null: an empty list gives null true, then not
                                  // false, so guard fails; a list like ["A.sv"] gives false, then
                                  // true, so it passes.
                                  return (new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return common.Util.demandIndex(fileNamesArgs, 0);
                                        }
                                      }));
                                    }
                                  })}, null);
                                }
                              })));
                            }
                          })}, null);
                        }
                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Reading times is plain IO, so it is lifted to fit the MaybeT chain
                          // before ap uses its result as the time argument.
                          return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Gets a single Integer time for the listed files in the directory;
                              // that number is later compared with an interface's grammarTime and
                              // stored as the new spec's grammarTime.
                              return silver.compiler.driver.PfileTimes.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return common.Util.demandIndex(grammarPathArgs, 0);
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return common.Util.demandIndex(fileNamesArgs, 0);
                                }
                              }));
                            }
                          })}, null);
                        }
                      })}, null);
                    }

                    // Type of the file-names lambda, from a list of String to MaybeT IO over the
                    // nested pair.
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(new common.AppTypeRep(
                                                                        new common.FunctionTypeRep(1, new String[0]),
                                                                        new common.AppTypeRep(
                                                                        new common.BaseTypeRep("[]"),
                                                                        new common.BaseTypeRep("String"))),
                                                                        new common.AppTypeRep(new common.AppTypeRep(
                                                                            new common.BaseTypeRep("silver:core:MaybeT"),
                                                                            new common.BaseTypeRep("silver:core:IO")),
                                                                        new common.AppTypeRep(new common.AppTypeRep(
                                                                                              new common.BaseTypeRep("silver:core:Pair"),
                                                                                              new common.BaseTypeRep("Integer")),
                                                                        new common.AppTypeRep(new common.AppTypeRep(
                                                                                              new common.BaseTypeRep("silver:core:Pair"),
                                                                                              new common.BaseTypeRep("String")),
                                                                        new common.AppTypeRep(
                                                                        new common.BaseTypeRep("[]"),
                                                                        new common.BaseTypeRep("String"))))));
                    }

                    // Fixed label shown when the file-names lambda is printed.
                    public final String toString() {
                      return "lambda at silver:compiler:driver:CompileGrammar.sv:23:8";
                    }
                  }}, null);
                }

                // Type of the directory lambda, from String to MaybeT IO over the nested pair.
                public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(
                                                                    new common.FunctionTypeRep(1, new String[0]),
                                                                    new common.BaseTypeRep("String")),
                                                                    new common.AppTypeRep(new common.AppTypeRep(
                                                                        new common.BaseTypeRep("silver:core:MaybeT"),
                                                                        new common.BaseTypeRep("silver:core:IO")),
                                                                    new common.AppTypeRep(new common.AppTypeRep(
                                                                                          new common.BaseTypeRep("silver:core:Pair"),
                                                                                          new common.BaseTypeRep("Integer")),
                                                                    new common.AppTypeRep(new common.AppTypeRep(
                                                                                          new common.BaseTypeRep("silver:core:Pair"),
                                                                                          new common.BaseTypeRep("String")),
                                                                    new common.AppTypeRep(
                                                                    new common.BaseTypeRep("[]"),
                                                                    new common.BaseTypeRep("String"))))));
                }

                // Fixed label shown when the directory lambda is printed.
                public final String toString() {
                  return "lambda at silver:compiler:driver:CompileGrammar.sv:20:8";
                }
              }}, null)).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
            }
          })}, null);
        }
      }), new common.NodeFactory<silver.core.NMaybeT>() {
        // maybeRootArgs[0] is Maybe of the nested pair: just when a directory with at least one
        // file was found, nothing otherwise.
        public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] maybeRootArgs, final Object[] namedArgs) {
          // Binds the interface attempt first, so the freshness test and the compile branch both
          // see its result as interfaceArgs.
          return (silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Running the attempt and lifting it means a missing or refused interface becomes
              // nothing for the next step rather than failing everything.
              return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // applySecond runs the guard and then compileInterface, keeping only the second
                  // result; when the guard fails, compileInterface's result is not used and the
                  // attempt yields nothing.
                  return ((silver.core.NMaybeT)common.Util.uncheckedCast(silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return common.Util.uncheckedCast(silver.core.Pguard.invoke(originCtx, new silver.core.Isilver_core_Alternative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Negates child 3, the clean flag: clean true makes the guard fail,
                          // which forces a rebuild from source.
                          return (new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, null);
                        }
                      })));
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Tries to load the stored interface for the grammar name, child 2, using
                      // the build environment's silverHostGen annotation as the location to look
                      // in.
                      return silver.compiler.driver.PcompileInterface.invoke(originCtx, context.childAsIsLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Child 1 again, now cast to the type carrying silverHostGen; this
                          // annotation is read only when compileInterface demands it.
                          return ((silver.compiler.driver.util.AsilverHostGen)context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverHostGen();
                        }
                      }));
                    }
                  })))).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
                }
              })}, null);
            }
          }), new common.NodeFactory<silver.core.NMaybeT>() {
            // interfaceArgs[0] is Maybe RootSpec, the loaded interface or nothing.
            public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] interfaceArgs, final Object[] namedArgs) {
              return (new common.Thunk<silver.core.NMaybeT>(new common.Thunk.Evaluable<silver.core.NMaybeT>() {
                public final silver.core.NMaybeT eval() {
                  // True only when both the grammar information and an interface exist and the
                  // file time is strictly greater than the interface's grammarTime. For example, a
                  // file time of 200 against 150 makes it true and forces a recompile, while 150
                  // against 150 leaves it false and the interface is kept.
                  final common.Thunk<java.lang.Boolean> interfaceDirty = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                    public final java.lang.Boolean eval() {
                      // Bind in plain Maybe: if maybeRoot is nothing, the whole test is nothing
                      // and isJust gives false.
                      return (java.lang.Boolean)((silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return common.Util.demandIndex(maybeRootArgs, 0);
                        }
                      }), new common.NodeFactory<silver.core.NMaybe>() {
                        public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
                          // Second Maybe bind, over the interface; a missing interface likewise
                          // makes the test nothing and therefore not dirty.
                          return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return common.Util.demandIndex(interfaceArgs, 0);
                            }
                          }), new common.NodeFactory<silver.core.NMaybe>() {
                            public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] rootArgs, final Object[] namedArgs) {
                              // guard returns just Unit when the comparison holds, so isJust on
                              // the chain equals the comparison when both values exist.
                              return (silver.core.NMaybe)common.Util.uncheckedCast(silver.core.Pguard.invoke(originCtx, new silver.core.Isilver_core_Alternative_silver_core_Maybe(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return (new silver.core.Isilver_core_Ord_Integer()).getMember_gt().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // fst of the nested pair is the Integer time read by
                                      // fileTimes.
                                      return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
                                    }
                                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The RootSpec is decorated with this node's context only to
                                      // read its grammarTime attribute, which is the right-hand
                                      // side of the comparison.
                                      return ((common.Decorable)common.Util.demandIndex(rootArgs, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarTime__ON__silver_compiler_driver_util_RootSpec);
                                    }
                                  })}, null);
                                }
                              })));
                            }
                            public final common.TypeRep getType() {
                              return new common.AppTypeRep(new common.AppTypeRep(
                                                                                 new common.FunctionTypeRep(1,
                                                                                 new String[0]),
                                                                                 new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")),
                                                                                 new common.AppTypeRep(
                                                                                 new common.BaseTypeRep("silver:core:Maybe"),
                                                                                 new common.BaseTypeRep("silver:core:Unit")));
                            }
                            public final String toString() {
                              return "lambda at silver:compiler:driver:CompileGrammar.sv:38:6";
                            }
                          }}, null);
                        }
                        public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(
                                                                             new common.FunctionTypeRep(1,
                                                                             new String[0]),
                                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                                   new common.BaseTypeRep("Integer")),
                                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                                   new common.BaseTypeRep("String")),
                                                                             new common.AppTypeRep(
                                                                             new common.BaseTypeRep("[]"),
                                                                             new common.BaseTypeRep("String"))))),
                                                                             new common.AppTypeRep(
                                                                             new common.BaseTypeRep("silver:core:Maybe"),
                                                                             new common.BaseTypeRep("silver:core:Unit")));
                        }
                        public final String toString() {
                          return "lambda at silver:compiler:driver:CompileGrammar.sv:37:6";
                        }
                      }}, null)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
                    }
                  });
                  // alt tries the left computation and falls back to the right one when the left
                  // yields nothing. The left is the interface, and the right compiles from the
                  // found sources.
                  return ((silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Alt_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_alt())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Dirty gives empty, forcing the compile branch. Otherwise the interface is
                      // wrapped as is, so a just interface is returned and a nothing interface
                      // falls through. The interface is therefore used both when it is current and
                      // when no sources were found.
                      return interfaceDirty.eval() ? common.Util.<silver.core.NMaybeT>uncheckedCast((new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_empty()) : new silver.core.PmaybeT(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return (new silver.core.Isilver_core_Applicative_silver_core_IO()).getMember_pure().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return common.Util.demandIndex(interfaceArgs, 0);
                            }
                          })}, null);
                        }
                      }));
                    }
                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Wraps maybeRoot back into MaybeT; when no sources were found this fails,
                      // so with no usable interface either, the whole result is nothing.
                      return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new silver.core.PmaybeT(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return (new silver.core.Isilver_core_Applicative_silver_core_IO()).getMember_pure().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return common.Util.demandIndex(maybeRootArgs, 0);
                            }
                          })}, null);
                        }
                      })), new common.NodeFactory<silver.core.NMaybeT>() {
                        // grammarInfoArgs[0] is the nested pair from the search step; the
                        // following thunks take it apart.
                        public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] grammarInfoArgs, final Object[] namedArgs) {
                          return (new common.Thunk<silver.core.NMaybeT>(new common.Thunk.Evaluable<silver.core.NMaybeT>() {
                            public final silver.core.NMaybeT eval() {
                              // grammarTime is fst of the pair, the Integer from fileTimes, and it
                              // is stored in whichever spec is built.
                              final common.Thunk<java.lang.Integer> grammarTime = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
                                public final java.lang.Integer eval() {
                                  return common.Util.<java.lang.Integer>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(grammarInfoArgs, 0)).getAnno_silver_core_fst());
                                }
                              });
                              return (new common.Thunk<silver.core.NMaybeT>(new common.Thunk.Evaluable<silver.core.NMaybeT>() {
                                public final silver.core.NMaybeT eval() {
                                  // grammarLocation is fst of snd, the directory string; it
                                  // appears in the progress message, the compileFiles call and the
                                  // new spec.
                                  final common.Thunk<common.StringCatter> grammarLocation = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(grammarInfoArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst());
                                    }
                                  });
                                  return (new common.Thunk<silver.core.NMaybeT>(new common.Thunk.Evaluable<silver.core.NMaybeT>() {
                                    public final silver.core.NMaybeT eval() {
                                      // files is snd of snd, the list of file names; it is shared
                                      // by the message and compileFiles, so both see the same
                                      // list.
                                      final common.Thunk<common.ConsCell> files = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          return common.Util.<common.ConsCell>uncheckedCast(((silver.core.Asnd)common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(grammarInfoArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
                                        }
                                      });
                                      // applySecond prints the progress line first and then runs
                                      // the compile, keeping only the compile's result; this order
                                      // keeps the message ahead of any output produced while
                                      // parsing.
                                      return common.Util.<silver.core.NMaybeT>uncheckedCast(silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Writes to standard error a message of the form
                                              // "Compiling " plus the grammar name, then a
                                              // newline, a tab and the directory in brackets, then
                                              // a newline, a tab and the rendered file names in
                                              // brackets.
                                              return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Nested appends build the message from left to
                                                  // right; each part is its own thunk, so the file
                                                  // name rendering runs only when the message is
                                                  // demanded.
                                                  return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Compiling "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("\n\t["), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {grammarLocation, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("]\n\t["), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          // Renders the files list with a starting argument of
                                                                          // 0 for the bracketed third line of the message.
                                                                          return silver.compiler.driver.PrenderFileNames.invoke(originCtx, files, 0);
                                                                        }
                                                                      }), new common.StringCatter("]")}, null);
                                                                    }
                                                                  })}, null);
                                                                }
                                                              })}, null);
                                                            }
                                                          })}, null);
                                                        }
                                                      })}, null);
                                                    }
                                                  })}, null);
                                                }
                                              }));
                                            }
                                          })}, null);
                                        }
                                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return (new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Parses the listed files from grammarLocation with
                                                  // child 0, the parser; compileFiles is plain IO, so
                                                  // it is lifted into MaybeT and does not fail by
                                                  // itself.
                                                  return silver.compiler.driver.PcompileFiles.invoke(originCtx, context.childAsIsLazy(0), grammarLocation, files);
                                                }
                                              })}, null);
                                            }
                                          }), new common.NodeFactory<silver.core.NMaybeT>() {
                                            // compiledArgs[0] pairs the list of parsed Roots with
                                            // the list of ParseErrors, per this lambda's type, and
                                            // the result is always a just RootSpec.
                                            public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] compiledArgs, final Object[] namedArgs) {
                                              return (new common.Thunk<silver.core.NMaybeT>(new common.Thunk.Evaluable<silver.core.NMaybeT>() {
                                                public final silver.core.NMaybeT eval() {
                                                  // oldInterface is just the inner value of a loaded
                                                  // interfaceRootSpec, or nothing. It is handed to
                                                  // grammarRootSpec so the fresh spec can refer to the
                                                  // previous interface.
                                                  final common.Thunk<silver.core.NMaybe> oldInterface = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                        public final silver.core.NMaybe eval() {
                                                          // Scrutinee of the match: the Maybe RootSpec from
                                                          // the interface attempt.
                                                          final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                            public final silver.core.NMaybe eval() {
                                                              return (silver.core.NMaybe)common.Util.demandIndex(interfaceArgs, 0);
                                                            }
                                                          });
                                                          return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                            public final silver.core.NMaybe eval() {
                                                              // Fallback for every failed branch of the match; it
                                                              // yields nothing, so an absent interface or one that
                                                              // is not an interfaceRootSpec gives no old
                                                              // interface.
                                                              final common.Thunk<silver.core.NMaybe> matchFail1 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                public final silver.core.NMaybe eval() {
                                                                  return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                    public final silver.core.NMaybe eval() {
                                                                      new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                        public final silver.core.NMaybe eval() {
                                                                          return common.Util.<silver.core.NMaybe>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileGrammar.sv:56:10\n")));
                                                                        }
                                                                      });
                                                                      return new silver.core.Pnothing(false);
                                                                    }
                                                                  })).eval();
                                                                }
                                                              });
                                                              // First-level match on the Maybe: just goes on to
                                                              // inspect the RootSpec, and anything else falls
                                                              // straight to matchFail1.
                                                              return new common.PatternLazy<silver.core.NMaybe, silver.core.NMaybe>() {
                                                                public final silver.core.NMaybe eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                                                  final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                                                  // Only the just case carries a RootSpec; its child
                                                                  // is pulled out lazily as tmpPv.
                                                                  if(scrutineeNode instanceof silver.core.Pjust) {
                                                                    final common.Thunk<silver.compiler.driver.util.NRootSpec> tmpPv = new common.Thunk<silver.compiler.driver.util.NRootSpec>(new common.Thunk.Evaluable<silver.compiler.driver.util.NRootSpec>() {
                                                                      public final silver.compiler.driver.util.NRootSpec eval() {
                                                                        return common.Util.<silver.compiler.driver.util.NRootSpec>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                                                                      }
                                                                    });
                                                                    return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        final common.Thunk<silver.core.NMaybe> matchFail2 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                          public final silver.core.NMaybe eval() {
                                                                            return matchFail1.eval();
                                                                          }
                                                                        });
                                                                        // Second-level match on the decorated RootSpec. It
                                                                        // tests the node, and when that is not the wanted
                                                                        // production, it follows forwards until one matches
                                                                        // or none remains.
                                                                        return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                                                                          public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                                                            while(true) {
                                                                              final common.DecoratedNode scrutinee = scrutineeIter;
                                                                              final common.Node scrutineeNode = scrutinee.getNode();
                                                                              // The interfaceRootSpec case binds its first child
                                                                              // as pvI; only that child is needed to build the
                                                                              // just result.
                                                                              if(scrutineeNode instanceof silver.compiler.driver.util.PinterfaceRootSpec) {
                                                                                final common.Thunk<common.DecoratedNode> pvI = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                  public final common.DecoratedNode eval() {
                                                                                    // childDecorated gives child 0 in decorated form; it
                                                                                    // is later turned back into an undecorated value
                                                                                    // before being wrapped.
                                                                                    return scrutinee.childDecorated(0);
                                                                                  }
                                                                                });
                                                                                new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                                  public final common.StringCatter eval() {
                                                                                    return (common.StringCatter)scrutinee.childAsIs(1);
                                                                                  }
                                                                                });
                                                                                return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                  public final silver.core.NMaybe eval() {
                                                                                    final common.Thunk<silver.core.NMaybe> matchFail3 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                      public final silver.core.NMaybe eval() {
                                                                                        return matchFail2.eval();
                                                                                      }
                                                                                    });
                                                                                    return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                      public final silver.core.NMaybe eval() {
                                                                                        new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                          public final silver.core.NMaybe eval() {
                                                                                            return matchFail3.eval();
                                                                                          }
                                                                                        });
                                                                                        return (new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                          public final silver.core.NMaybe eval() {
                                                                                            final common.Thunk<common.DecoratedNode> i = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                              public final common.DecoratedNode eval() {
                                                                                                return (common.DecoratedNode)pvI.eval();
                                                                                              }
                                                                                            });
                                                                                            // Produces just of the undecorated interface child;
                                                                                            // transformUndecorate keeps the thunk lazy, so
                                                                                            // nothing is forced until grammarRootSpec uses it.
                                                                                            return new silver.core.Pjust(false, common.Thunk.transformUndecorate(i));
                                                                                          }
                                                                                        })).eval();
                                                                                      }
                                                                                    })).eval();
                                                                                  }
                                                                                })).eval();
                                                                              }
                                                                              // A node that does not match and has no forward ends
                                                                              // the search, and the match falls back to nothing.
                                                                              if(!scrutineeIter.getNode().hasForward()) {
                                                                                return matchFail2.eval();
                                                                              }
                                                                              // Moves to the forwarded node and tests again; each
                                                                              // pass either returns a result or goes one forward
                                                                              // further.
                                                                              scrutineeIter = scrutineeIter.forward();
                                                                            }
                                                                          }
                                                                        }.eval(context, ((silver.compiler.driver.util.NRootSpec)tmpPv.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
                                                                      }
                                                                    })).eval();
                                                                  }
                                                                  // Reached when the Maybe is not just, that is, when
                                                                  // no interface was loaded.
                                                                  return matchFail1.eval();
                                                                }
                                                              }.eval(context, matchExpr.eval());
                                                            }
                                                          })).eval();
                                                        }
                                                      })).eval();
                                                    }
                                                  });
                                                  // Wraps the chosen spec with pure, so once parsing
                                                  // has happened this branch never yields nothing.
                                                  return (silver.core.NMaybeT)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO())).getMember_pure())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // An empty ParseError list selects grammarRootSpec,
                                                      // and any error selects errorRootSpec; for example,
                                                      // one error in three files still gives an
                                                      // errorRootSpec.
                                                      return silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(compiledArgs, 0)).getAnno_silver_core_snd());
                                                        }
                                                      })).booleanValue() ? new silver.compiler.driver.util.PgrammarRootSpec(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Combines the list of parsed Roots into one before
                                                          // building the spec.
                                                          return silver.compiler.driver.PfoldRoot.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(compiledArgs, 0)).getAnno_silver_core_fst());
                                                            }
                                                          }));
                                                        }
                                                      }), oldInterface, context.childAsIsLazy(2), grammarLocation, grammarTime, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return ((silver.compiler.driver.util.AsilverGen)context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverGen();
                                                        }
                                                      })) : new silver.compiler.driver.util.PerrorRootSpec(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(compiledArgs, 0)).getAnno_silver_core_snd());
                                                        }
                                                      }), context.childAsIsLazy(2), grammarLocation, grammarTime, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Child 1 cast to the type carrying silverGen, read
                                                          // only if the spec demands it.
                                                          return ((silver.compiler.driver.util.AsilverGen)context.childAsIs(1)).getAnno_silver_compiler_driver_util_silverGen();
                                                        }
                                                      }));
                                                    }
                                                  })}, null);
                                                }
                                              })).eval();
                                            }

                                            // Type of the compiled lambda, from the pair of Root
                                            // list and ParseError list to MaybeT IO RootSpec.
                                            public final common.TypeRep getType() {
                                              return new common.AppTypeRep(new common.AppTypeRep(
                                                                                                 new common.FunctionTypeRep(1,
                                                                                                 new String[0]),
                                                                                                 new common.AppTypeRep(new common.AppTypeRep(
                                                                                                                       new common.BaseTypeRep("silver:core:Pair"),
                                                                                                                       new common.AppTypeRep(
                                                                                                                       new common.BaseTypeRep("[]"),
                                                                                                                       new common.BaseTypeRep("silver:compiler:definition:core:Root"))),
                                                                                                                       new common.AppTypeRep(
                                                                                                                       new common.BaseTypeRep("[]"),
                                                                                                                       new common.BaseTypeRep("silver:core:ParseError")))),
                                                                                                                       new common.AppTypeRep(new common.AppTypeRep(
                                                                                                                                             new common.BaseTypeRep("silver:core:MaybeT"),
                                                                                                                                             new common.BaseTypeRep("silver:core:IO")),
                                                                                                                       new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")));
                                            }

                                            // Fixed label shown when the compiled lambda is
                                            // printed.
                                            public final String toString() {
                                              return "lambda at silver:compiler:driver:CompileGrammar.sv:52:8";
                                            }
                                          }}, null);
                                        }
                                      })));
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }

                        // Type of the grammar-information lambda, from the nested pair to MaybeT
                        // IO RootSpec.
                        public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(
                                                                             new common.FunctionTypeRep(1,
                                                                             new String[0]),
                                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                                   new common.BaseTypeRep("Integer")),
                                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                                   new common.BaseTypeRep("String")),
                                                                             new common.AppTypeRep(
                                                                             new common.BaseTypeRep("[]"),
                                                                             new common.BaseTypeRep("String"))))),
                                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                                   new common.BaseTypeRep("silver:core:MaybeT"),
                                                                                                   new common.BaseTypeRep("silver:core:IO")),
                                                                             new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")));
                        }

                        // Fixed label shown when the grammar-information lambda is printed.
                        public final String toString() {
                          return "lambda at silver:compiler:driver:CompileGrammar.sv:45:8";
                        }
                      }}, null);
                    }
                  })}, null));
                }
              })).eval();
            }

            // Type of the interface lambda, from Maybe RootSpec to MaybeT IO RootSpec.
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(
                                                                 new common.FunctionTypeRep(1, new String[0]),
                                                                 new common.AppTypeRep(
                                                                 new common.BaseTypeRep("silver:core:Maybe"),
                                                                 new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))),
                                                                 new common.AppTypeRep(new common.AppTypeRep(
                                                                                       new common.BaseTypeRep("silver:core:MaybeT"),
                                                                                       new common.BaseTypeRep("silver:core:IO")),
                                                                 new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")));
            }

            // Fixed label shown when the interface lambda is printed.
            public final String toString() {
              return "lambda at silver:compiler:driver:CompileGrammar.sv:29:4";
            }
          }}, null);
        }

        // Type of the maybeRoot lambda, from Maybe of the nested pair to MaybeT IO RootSpec.
        public final common.TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(
                                                             new common.FunctionTypeRep(1, new String[0]),
                                                             new common.AppTypeRep(
                                                             new common.BaseTypeRep("silver:core:Maybe"),
                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                   new common.BaseTypeRep("Integer")),
                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                   new common.BaseTypeRep("silver:core:Pair"),
                                                                                   new common.BaseTypeRep("String")),
                                                             new common.AppTypeRep(
                                                             new common.BaseTypeRep("[]"),
                                                             new common.BaseTypeRep("String")))))),
                                                             new common.AppTypeRep(new common.AppTypeRep(
                                                                                   new common.BaseTypeRep("silver:core:MaybeT"),
                                                                                   new common.BaseTypeRep("silver:core:IO")),
                                                             new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")));
        }

        // Fixed label shown when the maybeRoot lambda is printed.
        public final String toString() {
          return "lambda at silver:compiler:driver:CompileGrammar.sv:18:4";
        }
      }}, null);
    } catch (Throwable t) {
      // Wraps the failure with the function's qualified name and keeps the original throwable as
      // the cause; only failures raised while building the value are caught here, not those raised
      // when it is later run.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:driver:compileGrammar", t);
    }
  }

/**
 * Shared factory that lets this function be called through the generic NodeFactory interface with
 * an argument array.
 */
public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

/**
 * Adapts the array-based NodeFactory call to invoke's four positional parameters.
 */
public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
  public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Expects at least four entries ordered parser, build environment, grammar name, clean flag; a
    // shorter array throws, and named arguments are ignored.
    return PcompileGrammar.invoke(originCtx, children[0], children[1], children[2], children[3]);
  }

  /**
   * Describes the function type. It takes a parser from two Strings to ParseResult Root, a
   * BuildEnv, a String and a Boolean, and returns MaybeT IO RootSpec.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(
                                            new common.AppTypeRep(
                                            new common.AppTypeRep(
                                            new common.AppTypeRep(
                                                                 new common.FunctionTypeRep(4,
                                                                 new String[0]),
                                                                 new common.AppTypeRep(new common.AppTypeRep(
                                                                                       new common.AppTypeRep(
                                                                                       new common.FunctionTypeRep(2,
                                                                                       new String[0]),
                                                                                       new common.BaseTypeRep("String")),
                                                                                       new common.BaseTypeRep("String")),
                                                                                       new common.AppTypeRep(
                                                                                       new common.BaseTypeRep("silver:core:ParseResult"),
                                                                                       new common.BaseTypeRep("silver:compiler:definition:core:Root")))),
                                                                                       new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")),
                                                                                       new common.BaseTypeRep("String")),
                                                                                       new common.BaseTypeRep("Boolean")),
                                                                                       new common.AppTypeRep(new common.AppTypeRep(
                                                                                                             new common.BaseTypeRep("silver:core:MaybeT"),
                                                                                                             new common.BaseTypeRep("silver:core:IO")),
                                                                                       new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")));
  }

  /**
   * Prints as the function's qualified name, the same one getName returns.
   */
  public final String toString() {
    return "silver:compiler:driver:compileGrammar";
  }
}


}
