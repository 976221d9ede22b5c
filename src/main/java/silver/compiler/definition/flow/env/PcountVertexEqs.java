/*
 * Counts how many equations supply a given attribute at one flow vertex of a production, so
 * callers can tell whether a vertex has zero, one or several definitions. The vertex is
 * pattern-matched by its concrete kind, and most kinds reduce to the length of a list returned by
 * one flow-environment lookup keyed by the production name and the attribute name. A
 * right-hand-side vertex also adds one for share sites when all of them supply the attribute. A
 * translation-attribute vertex matches its inner vertex a second time and looks up a combined
 * "transAttr.attr" name. Subterm vertices and inner vertices with no matching branch count as
 * zero. Every value is wrapped in a thunk and forced only when the result needs it.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.Pall;
import silver.core.Perror;
import silver.core.Pnull;
import silver.core.PunzipWith;

/**
 * Holds the compiled function as a static entry point, plus a factory that lets the runtime call
 * it with an argument array.
 */
public final class PcountVertexEqs {
  /**
   * Each argument may arrive as a thunk or as a value and is forced only when a branch uses it.
   * The result is a non-negative count for every vertex kind that is handled. An unrecognised
   * vertex kind raises a pattern-match error. c_realEnv is read only on the right-hand-side path,
   * where it is passed to the share-site lookup.
   */
  public static Integer invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_attrName, final Object c_flowEnv, final Object c_realEnv) {
    // A plain function has no decorated tree of its own, so the shared top node serves as the
    // context handed to the pattern matcher below.
    DecoratedNode context = (DecoratedNode)TopNode.singleton;
    // Every failure inside the body, including the pattern-match error, reaches the catch at the
    // end and is rethrown with this function's name.
    try {
      // The outer thunk is built and forced straight away by the trailing eval, so the count is
      // computed before invoke returns.
      return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
        @Override
        public final Integer eval() {
          // Util.demand forces c_vt in case it is still a thunk. The matcher below receives a
          // concrete vertex node.
          Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            @Override
            public final NVertexType eval() {
              return (NVertexType)Util.demand(c_vt);
            }
          });
          return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
            @Override
            public final Integer eval() {
              // This fallback runs only if no branch matches the vertex kind. Perror raises an
              // error instead of returning, so the cast to Integer only satisfies the type
              // checker.
              Thunk<Integer> matchFail = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                @Override
                public final Integer eval() {
                  return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:149:2\n")));
                }
              });
              // Branches are tried in order by instanceof tests, and the first match returns. The
              // vertex kinds are distinct classes, so at most one outer branch applies.
              return new PatternLazy<NVertexType, Integer>() {
                @Override
                public final Integer eval(DecoratedNode context, NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  // An anonymous vertex is counted like a local: the inherited equations are
                  // looked up under the anonymous vertex's own name as if it were a local name.
                  if ((scrutineeNode instanceof PanonVertexType)) {
                    Thunk<StringCatter> pvFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PanonVertexType)scrutineeNode).getChild_x();
                      }
                    });
                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                      @Override
                      public final Integer eval() {
                        Thunk<Integer> resumeSubFailure = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return pvFName.eval();
                              }
                            });
                            // The length member of the List instance turns the looked-up equation
                            // list into its count. For example, two inherited equations stored for
                            // the vertex name give 2, and none give 0.
                            return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return PlookupLocalInh.invoke(originCtx, c_prodName, fName, c_attrName, c_flowEnv);
                              }
                            })}, null);
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // The forwarded tree has a single forward, so the lookup needs only the
                  // production and attribute names, with no vertex name.
                  if ((scrutineeNode instanceof PforwardVertexType_real)) {
                    return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PlookupFwdInh.invoke(originCtx, c_prodName, c_attrName, c_flowEnv);
                      }
                    })}, null);
                  }
                  // The left-hand-side vertex counts synthesized equations for the attribute in
                  // this production, keyed only by production and attribute.
                  if ((scrutineeNode instanceof PlhsVertexType_real)) {
                    return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PlookupSyn.invoke(originCtx, c_prodName, c_attrName, c_flowEnv);
                      }
                    })}, null);
                  }
                  // A local vertex uses the same lookup as an anonymous vertex, keyed by the
                  // local's field name.
                  if ((scrutineeNode instanceof PlocalVertexType)) {
                    Thunk<StringCatter> lvFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PlocalVertexType)scrutineeNode).getChild_fName();
                      }
                    });
                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                      @Override
                      public final Integer eval() {
                        Thunk<Integer> resumeSubFailure = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return lvFName.eval();
                              }
                            });
                            // The count is the number of inherited equations stored for this local
                            // and attribute, so duplicate definitions show up as a count above
                            // one.
                            return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return PlookupLocalInh.invoke(originCtx, c_prodName, fName, c_attrName, c_flowEnv);
                              }
                            })}, null);
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // A child vertex of the signature combines equations written directly on the
                  // child with at most one extra equation from share sites.
                  if ((scrutineeNode instanceof PrhsVertexType)) {
                    Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PrhsVertexType)scrutineeNode).getChild_sigName();
                      }
                    });
                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                      @Override
                      public final Integer eval() {
                        Thunk<Integer> resumeSubFailure = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return rhsSigName.eval();
                              }
                            });
                            // Integer addition from the Semiring instance adds the direct count to
                            // the share-site bonus. For example, one direct equation plus share
                            // sites that all supply the attribute gives 1 + 1 = 2. If there are no
                            // share sites, the result is 1 + 0 = 1.
                            return (Integer)new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Inherited equations on a signature child are keyed by
                                    // production, child (signature) name and attribute.
                                    return PlookupInh.invoke(originCtx, c_prodName, sigName, c_attrName, c_flowEnv);
                                  }
                                })}, null);
                              }
                            }), new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                              @Override
                              public final Integer eval() {
                                // One more equation when there are share sites and every one of them supplies the attribute
                                Thunk<ConsCell> sites = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    // The share sites for this child come from both the flow
                                    // environment and the full environment. This is the only place
                                    // c_realEnv is used. The list holds pairs that unzipWith
                                    // unpacks below.
                                    return PlookupAllSigShareSites.invoke(originCtx, c_prodName, sigName, c_flowEnv, c_realEnv);
                                  }
                                });
                                // The conjunction needs both parts to be true: the site list is
                                // non-empty, and every site has the equation. Checking emptiness
                                // first matters because all over an empty list is true, which
                                // would otherwise add a spurious 1.
                                return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // Pnull tests whether the site list is empty, and not
                                        // inverts the result.
                                        return Pnull.invoke(originCtx, sites);
                                      }
                                    })}, null);
                                  }
                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Pall is true only when every Boolean produced by applying
                                    // the check to each site is true.
                                    return Pall.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // unzipWith applies the partially applied check to the two
                                        // components of each site pair, giving one Boolean per
                                        // site.
                                        return PunzipWith.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // Binds attrName and flowEnv at argument positions 2
                                            // and 3 of vertexHasInhEq. The first two arguments are
                                            // left for unzipWith to fill from each site pair.
                                            return PvertexHasInhEq.factory.invokePartial(new int[] {2, 3}, new Object[] {c_attrName, c_flowEnv});
                                          }
                                        }), sites);
                                      }
                                    }));
                                  }
                                })}, null))?(1):(Integer.valueOf(0));
                              }
                            })}, null);
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // All three fields of a subterm vertex are read into thunks, but the result
                  // below does not depend on any of them.
                  if ((scrutineeNode instanceof PsubtermVertexType)) {
                    Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                      @Override
                      public final NVertexType eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_parent();
                      }
                    });
                    Thunk<StringCatter> remoteProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_prodName();
                      }
                    });
                    Thunk<StringCatter> subSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_sigName();
                      }
                    });
                    // Subterm vertices always count as having no equations
                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                      @Override
                      public final Integer eval() {
                        Thunk<Integer> subMatchFail = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            Thunk<Integer> subMatchFail2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                              @Override
                              public final Integer eval() {
                                return subMatchFail.eval();
                              }
                            });
                            return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                              @Override
                              public final Integer eval() {
                                Thunk<Integer> subMatchFail3 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                  @Override
                                  public final Integer eval() {
                                    return subMatchFail2.eval();
                                  }
                                });
                                return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                  @Override
                                  public final Integer eval() {
                                    Thunk<StringCatter> boundSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return subSigName.eval();
                                      }
                                    });
                                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                      @Override
                                      public final Integer eval() {
                                        Thunk<StringCatter> boundRemoteProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          @Override
                                          public final StringCatter eval() {
                                            return remoteProdName.eval();
                                          }
                                        });
                                        // The constant 0 is returned without forcing the parent,
                                        // production name or signature name. Because of that, a
                                        // subterm vertex never triggers a lookup.
                                        return Integer.valueOf(0);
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
                  // A translation-attribute vertex wraps an inner vertex. The equations are
                  // counted on that inner vertex under the translation attribute's name joined to
                  // the requested attribute.
                  if ((scrutineeNode instanceof PtransAttrVertexType)) {
                    Thunk<NVertexType> taVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                      @Override
                      public final NVertexType eval() {
                        return ((PtransAttrVertexType)scrutineeNode).getChild_v();
                      }
                    });
                    Thunk<StringCatter> taTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr();
                      }
                    });
                    return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                      @Override
                      public final Integer eval() {
                        // This fallback covers inner vertex kinds that have no branch below.
                        // Unlike the outer fallback, it gives 0 rather than an error.
                        Thunk<Integer> taMatchFail = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                              @Override
                              public final Integer eval() {
                                Thunk<Integer> resumeSubFailure2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                  @Override
                                  public final Integer eval() {
                                    return matchFail.eval();
                                  }
                                });
                                return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                  @Override
                                  public final Integer eval() {
                                    // Translation attributes on any inner vertex other than a
                                    // local or a right-hand-side child count as having no
                                    // equations.
                                    return Integer.valueOf(0);
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        });
                        // A nested matcher runs on the inner vertex. Its own scrutineeNode hides
                        // the outer one, so the branches below test only the inner vertex.
                        return new PatternLazy<NVertexType, Integer>() {
                          @Override
                          public final Integer eval(DecoratedNode context, NVertexType scrutineeIter) {
                            NVertexType scrutineeNode = scrutineeIter;
                            // For a local inner vertex, the equations are looked up under the
                            // local's name, the same way as for a plain local vertex, but with a
                            // combined attribute name.
                            if ((scrutineeNode instanceof PlocalVertexType)) {
                              Thunk<StringCatter> taLocalFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  return ((PlocalVertexType)scrutineeNode).getChild_fName();
                                }
                              });
                              return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                @Override
                                public final Integer eval() {
                                  Thunk<Integer> resumeSubFailure = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                    @Override
                                    public final Integer eval() {
                                      return taMatchFail.eval();
                                    }
                                  });
                                  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                    @Override
                                    public final Integer eval() {
                                      return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                        @Override
                                        public final Integer eval() {
                                          Thunk<StringCatter> localTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            @Override
                                            public final StringCatter eval() {
                                              return taTransAttr.eval();
                                            }
                                          });
                                          return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                            @Override
                                            public final Integer eval() {
                                              Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                @Override
                                                public final StringCatter eval() {
                                                  return taLocalFName.eval();
                                                }
                                              });
                                              return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // The attribute argument is passed as a thunk, so
                                                  // the combined name is built only if the lookup
                                                  // forces it.
                                                  return PlookupLocalInh.invoke(originCtx, c_prodName, localFName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      // Builds transAttr + "." + attrName. For example, a
                                                      // translation attribute "t" and attribute "a" give
                                                      // the key "t.a". Equations on attributes of the
                                                      // translated tree are stored under such dotted
                                                      // names.
                                                      return new StringCatter(localTransAttr.eval(), new StringCatter(new StringCatter("."), (StringCatter)Util.demand(c_attrName)));
                                                    }
                                                  }), c_flowEnv);
                                                }
                                              })}, null);
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // For a signature child inner vertex, the same dotted name is used
                            // with the inherited lookup keyed by the child's signature name.
                            if ((scrutineeNode instanceof PrhsVertexType)) {
                              Thunk<StringCatter> rhsTaSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  return ((PrhsVertexType)scrutineeNode).getChild_sigName();
                                }
                              });
                              return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                @Override
                                public final Integer eval() {
                                  Thunk<Integer> rhsMatchFail = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                    @Override
                                    public final Integer eval() {
                                      return taMatchFail.eval();
                                    }
                                  });
                                  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                    @Override
                                    public final Integer eval() {
                                      return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                        @Override
                                        public final Integer eval() {
                                          Thunk<StringCatter> rhsTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            @Override
                                            public final StringCatter eval() {
                                              return taTransAttr.eval();
                                            }
                                          });
                                          return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                            @Override
                                            public final Integer eval() {
                                              Thunk<StringCatter> rhsSig = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                @Override
                                                public final StringCatter eval() {
                                                  return rhsTaSigName.eval();
                                                }
                                              });
                                              return (Integer)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // Unlike the plain right-hand-side branch, no
                                                  // share-site bonus is added here. The count is only
                                                  // the length of this lookup.
                                                  return PlookupInh.invoke(originCtx, c_prodName, rhsSig, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      // Builds the same dotted key as in the local branch,
                                                      // for example "t.a" for translation attribute "t"
                                                      // and attribute "a".
                                                      return new StringCatter(rhsTransAttr.eval(), new StringCatter(new StringCatter("."), (StringCatter)Util.demand(c_attrName)));
                                                    }
                                                  }), c_flowEnv);
                                                }
                                              })}, null);
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // Reached when the inner vertex is neither a local nor a
                            // right-hand-side child, so the count falls back to 0.
                            return taMatchFail.eval();
                          }
                        }.eval(context, (NVertexType)taVertex.eval());
                      }
                    }).eval();
                  }
                  // Reached only if the outer vertex kind matched none of the branches above,
                  // which raises the pattern-match error.
                  return matchFail.eval();
                }
              }.eval(context, (NVertexType)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Wrapping the cause in a TraceException adds this function's name to the error chain, so a
      // failure deep inside a lookup still shows which function was being evaluated.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:countVertexEqs", t);
    }
  }
  /**
   * A shared factory instance lets this function be passed around and partially applied like any
   * other Silver function value.
   */
  public static final NodeFactory<Integer> factory = new Factory();
  
  /**
   * Adapts the array-based calling convention of NodeFactory to the five-parameter static invoke.
   */
  public static final class Factory extends NodeFactory<Integer> {
    public Factory() {}
    
    /**
     * Annotations are ignored because the function takes none.
     */
    public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold at least five entries, in the order production name, vertex,
      // attribute name, flow environment, full environment. Fewer entries would throw an index
      // error.
      return PcountVertexEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    
    public final AppTypeRep getType() {
      // The type is built as a five-parameter function type applied in turn to String, VertexType,
      // String, FlowEnv and Env, with Integer applied last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Integer"));
    }
    
    /**
     * Returns the fully qualified Silver function name, the same name used in the trace error
     * message.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:env:countVertexEqs";
    }
  }
}
