/*
 * Generates random strings whose length and character pool both scale with the size argument. A
 * fixed set of letters, digits, punctuation and whitespace is repeated size div 3 times, flattened
 * and shuffled. A length is drawn between 0 and five times the size (at least 1), and the result
 * is that many leading characters of the shuffled pool. The RandomGen ap combines the shuffle and
 * the length draw, two separate random steps that feed one function.
 */
package silver.util.random;

public class Isilver_util_random_Arbitrary_String implements silver.util.random.CArbitrary {
  final static common.DecoratedNode context = common.TopNode.singleton;
// instance of silver:util:random:Arbitrary<String>
// function genArb
  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_genArb() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // Wraps the body in a thunk that is evaluated at once, giving a scope where the chars
        // local can be shared by the pool-building code below.
        return (silver.core.NRandomGen)new common.Thunk<silver.core.NRandomGen>(new common.Thunk.Evaluable<silver.core.NRandomGen>() {
          @java.lang.Override
          public final silver.core.NRandomGen eval() {
            // The character set is built lazily, only when the pool is first needed; characters
            // listed several times, such as the repeated newlines and the run of spaces, make up a
            // larger share of the pool.
            final common.Thunk<common.StringCatter> __SV_LOCAL_47554_chars = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
              @java.lang.Override
              public final common.StringCatter eval() {
                return new common.StringCatter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789`~!@#$%^&*()_-+=\\|[]{}/?'\";:,.<>\n\n\n\t\r                                       ");
              }
            });
            // ap applies a generated function to a generated argument: the first operand turns the
            // shuffled pool into a function awaiting a length, and the second operand draws that
            // length.
            return (silver.core.NRandomGen)new silver.core.Isilver_core_Apply_silver_core_RandomGen().getMember_ap().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // Curried lambda: the outer call receives the shuffled pool as a list of character
                // codes, and the inner call receives the length and takes that prefix.
                return new silver.core.Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new java.lang.Object[] {(common.NodeFactory<common.NodeFactory<common.StringCatter>>)new common.NodeFactory<common.NodeFactory<common.StringCatter>>() {
                  @java.lang.Override
                  public final common.NodeFactory<common.StringCatter> invoke(final common.OriginContext originCtx, final java.lang.Object[] charArgs, final java.lang.Object[] namedArgs) {
                    return (common.NodeFactory<common.StringCatter>)new common.NodeFactory<common.StringCatter>() {
                      @java.lang.Override
                      public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] lengthArgs, final java.lang.Object[] namedArgs) {
                        // The prefix comes from the pool, so for sizes below 3 the repeat count (2
                        // div 3 = 0) leaves no copies to take from and the string is empty
                        // whatever length was drawn.
                        return silver.core.PcharsToString.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return silver.core.Ptake.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                              @java.lang.Override
                              public final java.lang.Object eval() {
                                return common.Util.demandIndex(lengthArgs, 0);
                              }
                            }), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                              @java.lang.Override
                              public final java.lang.Object eval() {
                                return common.Util.demandIndex(charArgs, 0);
                              }
                            }));
                          }
                        }));
                      }
                      @java.lang.Override
                      public final common.TypeRep getType() {
                        // Inner lambda type Integer -> String: a length goes in and a string comes
                        // out.
                        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String"));
                      }
                      @java.lang.Override
                      public final java.lang.String toString() {
                        return "lambda at silver:util:random:Arbitrary.sv:29:4";
                      }
                    };
                  }
                  @java.lang.Override
                  public final common.TypeRep getType() {
                    // Outer lambda type [Integer] -> (Integer -> String), the curried shape that
                    // map and ap expect here.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("Integer"))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")));
                  }
                  @java.lang.Override
                  public final java.lang.String toString() {
                    return "lambda at silver:util:random:Arbitrary.sv:29:4";
                  }
                }
, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    // Shuffles the whole flattened pool, so characters from different copies of
                    // the set are mixed before the prefix is cut.
                    return silver.util.random.PrandomShuffle.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                      @java.lang.Override
                      public final java.lang.Object eval() {
                        // concat on the list monoid joins the repeated copies into one flat list
                        // of character codes.
                        return ((common.NodeFactory<common.NodeFactory<java.lang.Object>>)common.Util.<common.NodeFactory<common.NodeFactory<java.lang.Object>>>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return silver.core.Prepeat.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                              @java.lang.Override
                              public final java.lang.Object eval() {
                                // The shared chars thunk is converted to character codes once, and
                                // repeat copies that one list.
                                return silver.core.PstringToChars.invoke(originCtx, __SV_LOCAL_47554_chars);
                              }
                            }), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                              @java.lang.Override
                              public final java.lang.Object eval() {
                                // The copy count uses integer division by 3: size 9 gives 3
                                // copies, size 4 gives 1 and size 2 gives 0.
                                return new silver.core.Isilver_core_EuclideanRing_Integer().getMember_div().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return common.Util.demandIndex(args, 0);
                                  }
                                }), (java.lang.Integer)3}, null);
                              }
                            }));
                          }
                        })}, null);
                      }
                    }));
                  }
                })}, null);
              }
            }), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // The length is drawn with bounds 0 and max(size, 1) * 5, so size 0 or a negative
                // size still allows lengths up to 5, and size 4 allows up to 20.
                return new silver.util.random.Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new java.lang.Object[] {(java.lang.Integer)0, (java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return new silver.core.Isilver_core_Semiring_Integer().getMember_mul().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                      @java.lang.Override
                      public final java.lang.Object eval() {
                        // max with 1 keeps the upper bound at least 5, so a non-positive size
                        // never makes the top of the range fall below its bottom of 0.
                        return ((common.NodeFactory<common.NodeFactory<java.lang.Object>>)common.Util.<common.NodeFactory<common.NodeFactory<java.lang.Object>>>uncheckedCast(new silver.core.Isilver_core_Ord_Integer().getMember_max())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return common.Util.demandIndex(args, 0);
                          }
                        }), (java.lang.Integer)1}, null);
                      }
                    }), (java.lang.Integer)5}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        }).eval();
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // Runtime type Integer -> RandomGen<String>.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("String")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:27:11";
      }
    };
  }
}
