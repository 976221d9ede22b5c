/*
 * Builds and evaluates the Constraint production for a "subset" constraint between two type
 * expressions, i1 and i2, with a keyword terminal between them at child index 1.
 * initProductionAttributeDefinitions fills static tables that all instances share with lazy
 * equations: the unparse text, a one-element contexts list, kind errors for each side, a
 * superclass error, an environment definition built from a local, and lexical type-variable kinds.
 * The node methods only index into those tables, so an equation is visible only after that method
 * has run. Nodes are made through the constructors, the Factory, or the Prodleton, which first
 * checks type, child count and annotations when rebuilding a node from an AST.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PinhSubsetContext;
import silver.compiler.definition.type.PprettyKind;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Stores its three children as plain Objects so each may stay an unevaluated thunk until a getter
 * forces it. Every attribute equation lives in the static tables below rather than in instance
 * fields.
 */
public final class PinhSubsetConstraint extends NConstraint {
  /**
   * Child indices used by every childDecorated lookup in the equations. They must match the order
   * of childNames, childTypes, the constructor parameters and the switch statements further down.
   */
  public static final int i_i1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_i2 = 2;
  public static final String[] childNames = {"i1", "_G_1", "i2"};
  /**
   * The keyword child at index 1 has a null type name while both type expressions name their
   * nonterminal. This lines up with isChildDecorable returning false for index 1.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr", };

  /**
   * Number of locals on this production, taken from Init; it sizes every local table below, and
   * occurs_local, localAttributes and the others are indexed by the same local ids.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NConstraint's synthesized-attribute ids. Any slot that
   * initProductionAttributeDefinitions does not fill stays null, and getSynthesized returns it
   * unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
  /**
   * Only rows 0 and 2 get arrays in the static block below; row 1 stays null because the keyword
   * child is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraint.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1; the length must stay equal to the child count of 3.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both type-expression children get arrays sized by NTypeExpr's inherited-attribute count. No
    // equation in this file writes into them, so the children receive no inherited attributes from
    // here.
    childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Installs this production's equations into the static tables. Plain synthesized attributes and
   * the local are assigned directly. Each collection attribute (errors, defs, lexicalTyVarKinds)
   * is created only when its slot is still null and then gets its equation added as a piece, so
   * the three error pieces and the two kind pieces accumulate in one collection each instead of
   * replacing one another.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse text is i1's unparse appended to the result of appending " subset " and i2's
    // unparse, using the String Semigroup. For example, if i1 unparses as "a" and i2 as "b", the
    // result is "a subset b". The inner append is wrapped in a thunk, so it is built only when the
    // outer append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" subset "), context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
          }
        })}, null);
      }
      // Returns the fixed source span attached to this equation. The same pattern repeats after
      // every equation below.
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(254), Integer.valueOf(16), Integer.valueOf(254), Integer.valueOf(54), Integer.valueOf(10548), Integer.valueOf(10586)); }
    };

    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Produces a list with exactly one inhSubsetContext built from the typereps of i1 and i2.
        // Both typereps are passed lazily, so neither child's typerep is computed until something
        // inspects the context.
        return new ConsCell(new PinhSubsetContext((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(255), Integer.valueOf(17), Integer.valueOf(255), Integer.valueOf(59), Integer.valueOf(10605), Integer.valueOf(10647)); }
    };

    // Creates the errors collection only if no earlier code installed one. The pieces added below
    // then join it rather than overwrite it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Kind check for i1. It takes i1's typerep, decorates it with no inherited attributes,
        // reads its kindrep and compares that with a fresh InhSet kind using neq from the Kind Eq
        // instance. When the kinds differ, it adds one error; when they match, it adds nil.
        return ((Boolean)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new OriginContext(context.getNode(), null)).attrAccessCopy((NKind)((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(PinhSubsetConstraint.i_i1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[])null, ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
          }
        }), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)}, null))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error is attached to this node through its context. The message text is built
            // inside a thunk, so the unparse and the pretty-printed kind are produced only when
            // the message is read.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The message starts with this node's own unparse. For example, "a subset b has
                // kind " is followed by the pretty-printed kind and ", but kind InhSet is expected
                // here". The kind is derived again here in the same way as in the test above.
                return new StringCatter((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (new OriginContext(context.getNode(), null)).attrAccessCopy((NKind)((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(PinhSubsetConstraint.i_i1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[])null, ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                  }
                })), new StringCatter(", but kind InhSet is expected here"))));
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(258), Integer.valueOf(4), Integer.valueOf(260), Integer.valueOf(11), Integer.valueOf(10670), Integer.valueOf(10845)); }
    });

    // Runs the same null check again, so this piece is added to the collection no matter which
    // piece was installed first.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Kind check for i2, identical to the i1 check except for the child index. The two pieces
        // must be kept in step, and a constraint whose sides both have the wrong kind reports two
        // separate errors.
        return ((Boolean)(((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new OriginContext(context.getNode(), null)).attrAccessCopy((NKind)((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(PinhSubsetConstraint.i_i2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[])null, ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
          }
        }), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)}, null))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new StringCatter((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (new OriginContext(context.getNode(), null)).attrAccessCopy((NKind)((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(PinhSubsetConstraint.i_i2).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[])null, ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                  }
                })), new StringCatter(", but kind InhSet is expected here"))));
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(262), Integer.valueOf(4), Integer.valueOf(264), Integer.valueOf(11), Integer.valueOf(10867), Integer.valueOf(11042)); }
    });

    // The instDcl local reads the function-valued inhSubsetInstDcl attribute from the inherited
    // constraintPos and applies it to the typereps of i1 and i2, both passed lazily. Which
    // declaration is produced therefore depends entirely on the position the parent supplies.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_266_8_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(PinhSubsetConstraint.i_i2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(266), Integer.valueOf(31), Integer.valueOf(266), Integer.valueOf(89), Integer.valueOf(11076), Integer.valueOf(11134)); }
    };
    // Creates the defs collection only if it is still missing, then adds this production's
    // contribution as one piece.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      // Matches the inherited constraintPos. For a classPos it contributes nil. Every other
      // position falls through to matchFail, which returns a one-element list holding a tcInstDef,
      // so the instDcl local is demanded only outside class positions.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The scrutinee is a copy of the inherited constraintPos, held in a thunk and forced
            // once when the pattern is applied at the bottom of this piece.
            Thunk<NConstraintPosition> matchExpr = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
              public final NConstraintPosition eval() {
                return ((NConstraintPosition)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))));
              }
            });
            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // This fallback is shared by every position other than classPos. Here it yields
                // the instance definition, not an error.
                Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:268:4\n"))));
                          }
                        });
                        // The definition wraps the undecorated form of the instDcl local, obtained
                        // lazily through transformUndecorate, so the local is evaluated only when
                        // the definition's contents are needed.
                        return new ConsCell(new PtcInstDef(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_266_8_instDcl__ON__silver_compiler_definition_type_syntax_inhSubsetConstraint))), ConsCell.nil);
                      }
                    })).eval());
                  }
                });
                return (new PatternLazy<NConstraintPosition, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, NConstraintPosition scrutineeIter) {
                    NConstraintPosition scrutineeNode = scrutineeIter;
                    // The classPos branch matches only on the node's runtime class. Its className
                    // and tvs children are never used to build the result.
                    if (scrutineeNode instanceof PclassPos) {
                      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          return ((StringCatter)((PclassPos)scrutineeNode).getChild_className());
                        }
                      });
                      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return ((ConsCell)((PclassPos)scrutineeNode).getChild_tvs());
                        }
                      });
                      return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          Thunk<ConsCell> classMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return ((ConsCell)matchFail.eval());
                            }
                          });
                          return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)classMatchFail.eval());
                                }
                              });
                              // Inside a class position this constraint adds nothing to defs.
                              return ConsCell.nil;
                            }
                          })).eval());
                        }
                      })).eval());
                    }
                    // Any position that is not a classPos, including position productions defined
                    // elsewhere, reaches this fallback and gets the instance definition.
                    return ((ConsCell)matchFail.eval());
                  }
                }).eval(context, matchExpr.eval());
              }
            })).eval());
          }
        })).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(268), Integer.valueOf(4), Integer.valueOf(271), Integer.valueOf(7), Integer.valueOf(11154), Integer.valueOf(11246)); }
    });

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      // The superclass check mirrors the defs piece but with the two outcomes swapped. A classPos
      // contributes one error, and every other position contributes nil through this piece's own
      // matchFail.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            Thunk<NConstraintPosition> matchExpr = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
              public final NConstraintPosition eval() {
                // Reads the same inherited constraintPos as the defs piece, so both pieces always
                // agree on which branch applies.
                return ((NConstraintPosition)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))));
              }
            });
            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:273:4\n"))));
                          }
                        });
                        // Unlike the defs fallback, this one returns nil, so non-class positions
                        // add no error from this piece.
                        return ConsCell.nil;
                      }
                    })).eval());
                  }
                });
                return (new PatternLazy<NConstraintPosition, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, NConstraintPosition scrutineeIter) {
                    NConstraintPosition scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof PclassPos) {
                      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          return ((StringCatter)((PclassPos)scrutineeNode).getChild_className());
                        }
                      });
                      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return ((ConsCell)((PclassPos)scrutineeNode).getChild_tvs());
                        }
                      });
                      return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          Thunk<ConsCell> classMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return ((ConsCell)matchFail.eval());
                            }
                          });
                          return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)classMatchFail.eval());
                                }
                              });
                              return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The fixed message is attached to this node through its
                                  // context. It is built lazily inside the list cell, so it is
                                  // only created when the error list is read.
                                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("subset constraint not permitted as superclass"));
                                }
                              }), ConsCell.nil);
                            }
                          })).eval());
                        }
                      })).eval());
                    }
                    return ((ConsCell)matchFail.eval());
                  }
                }).eval(context, matchExpr.eval());
              }
            })).eval());
          }
        })).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(273), Integer.valueOf(4), Integer.valueOf(276), Integer.valueOf(7), Integer.valueOf(11268), Integer.valueOf(11409)); }
    });

    // Creates the lexicalTyVarKinds collection only if it is still missing. The pieces for i1 and
    // i2 are then added to the same collection.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      // Finds the kind of a type variable written directly as i1. If i1, after following any
      // forwards, is a typeVariableTypeExpr, this piece adds one pair of the variable's lexeme and
      // the InhSet kind; for example, a variable written as "i" yields the pair of "i" and InhSet.
      // Any other type expression adds nil.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)context.childDecorated(PinhSubsetConstraint.i_i1));
              }
            });
            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:279:4\n"))));
                          }
                        });
                        return ConsCell.nil;
                      }
                    })).eval());
                  }
                });
                return (new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // follow forwards until a type variable is found or there is nothing left to forward to
                    while (true) {
                      DecoratedNode scrutinee = scrutineeIter;
                      // Each pass tests the node under the current decorated node, so a forwarding
                      // production that ends in a type variable is treated the same as a type
                      // variable written directly.
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PtypeVariableTypeExpr) {
                        Thunk<TIdLower_t> tvPv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                          public final TIdLower_t eval() {
                            // Child 0 of the type-variable production is taken as it is, without
                            // decoration, and cast to the identifier terminal so its lexeme can be
                            // read.
                            return ((TIdLower_t)scrutinee.childAsIs(0));
                          }
                        });
                        return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return ((ConsCell)matchFail.eval());
                              }
                            });
                            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                                  public final TIdLower_t eval() {
                                    return ((TIdLower_t)tvPv.eval());
                                  }
                                });
                                // The pair's key is the token's exact text, and its value is a
                                // newly built InhSet kind.
                                return new ConsCell(new Ppair(false, (((TIdLower_t)(tv.eval())).lexeme), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), ConsCell.nil);
                              }
                            })).eval());
                          }
                        })).eval());
                      }
                      // When the current node has no forward and is not a type variable, the loop
                      // stops and the piece adds nil. Otherwise it steps one forward and tests
                      // again, so the loop ends only when the forward chain ends.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return ((ConsCell)matchFail.eval());
                      } else {
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                }).eval(context, matchExpr.eval());
              }
            })).eval());
          }
        })).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(279), Integer.valueOf(4), Integer.valueOf(282), Integer.valueOf(7), Integer.valueOf(11443), Integer.valueOf(11537)); }
    });

    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).
      addPiece(new Lazy() {
      // Same rule applied to i2, so in a constraint where both sides are type variables, both
      // variables are recorded with kind InhSet.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                // The only difference from the i1 piece is that the scrutinee is the decorated i2
                // child.
                return ((DecoratedNode)context.childDecorated(PinhSubsetConstraint.i_i2));
              }
            });
            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:284:4\n"))));
                          }
                        });
                        return ConsCell.nil;
                      }
                    })).eval());
                  }
                });
                return (new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // follow forwards until a type variable is found or there is nothing left to forward to
                    while (true) {
                      DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PtypeVariableTypeExpr) {
                        Thunk<TIdLower_t> tvPv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                          public final TIdLower_t eval() {
                            return ((TIdLower_t)scrutinee.childAsIs(0));
                          }
                        });
                        return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return ((ConsCell)matchFail.eval());
                              }
                            });
                            return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
                                  public final TIdLower_t eval() {
                                    return ((TIdLower_t)tvPv.eval());
                                  }
                                });
                                return new ConsCell(new Ppair(false, (((TIdLower_t)(tv.eval())).lexeme), new PinhSetKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), ConsCell.nil);
                              }
                            })).eval());
                          }
                        })).eval());
                      }
                      // As with i1, a chain that ends without reaching a type variable adds nil.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return ((ConsCell)matchFail.eval());
                      } else {
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                }).eval(context, matchExpr.eval());
              }
            })).eval());
          }
        })).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(284), Integer.valueOf(4), Integer.valueOf(287), Integer.valueOf(7), Integer.valueOf(11570), Integer.valueOf(11664)); }
    });
  }

  /**
   * Runtime description of this production. It gives reflection its name, child layout, type
   * signature and a way to build nodes, either from an AST or from a positional array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetConstraint> {
    public Prodleton() { }
    @Override
    public final PinhSubsetConstraint reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSubsetConstraint AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      // The names are compared exactly with an empty array, so any annotation at all is rejected,
      // listing what was received.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_i1 = null;
      Object c__G_1;
      // Children are reified in order with expected types TypeExpr, Subset_kwd and TypeExpr. A
      // SilverException from any child is rethrown as a ChildReifyTraceException that carries the
      // child's name, the child count 3 and its index, so the report points to the child that
      // failed.
      try {
        c_i1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
        c__G_1 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i1", 3, 0, e);
      }
      Object c_i2;
      try {
        c__G_1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd"), childASTs[1]);
        c_i2 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "_G_1", 3, 1, e);
      }
      try {
        c_i2 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSubsetConstraint", "i2", 3, 2, e);
      }
      // The new node's origin records the source AST and the rules, marked as set by reification.
      return new PinhSubsetConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i1, c__G_1, c_i2);
    }
    @Override
    public final PinhSubsetConstraint constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_i1 = (Object)children[counter];
      counter++;
      Object c__G_1 = (Object)children[counter];
      counter++;
      Object c_i2 = (Object)children[counter];
      counter++;
      counter = 0;
      return new PinhSubsetConstraint(c_i1, c__G_1, c_i2);
    }
    @Override
    public final String getName() {
      return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
    }
    @Override
    public final RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Human-readable signature: the Constraint built from a TypeExpr, the subset keyword and a
      // second TypeExpr.
      return "top::Constraint ::= i1::TypeExpr 'subset' i2::TypeExpr ";
    }
    @Override
    public final int getChildCount() {
      return 3;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the occurs_inh table that this class references but does not declare.
     */
    public final String[] getOccursInh() {
      return PinhSubsetConstraint.occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return PinhSubsetConstraint.childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return PinhSubsetConstraint.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PinhSubsetConstraint.childInheritedAttributes;
    }
  }
  /**
   * Main constructor. Children are stored exactly as given, which may be unevaluated thunks; the
   * getters force and cache them later.
   */
  public PinhSubsetConstraint(final NOriginInfo origin, boolean isUniqueInvocation, Object c_i1, Object c__G_1, Object c_i2) {
    super(origin, isUniqueInvocation);
    child_i1 = c_i1;
    child__G_1 = c__G_1;
    child_i2 = c_i2;
  }
  /**
   * Convenience form that keeps the origin and sets the unique-invocation flag to false.
   */
  public PinhSubsetConstraint(final NOriginInfo origin, Object c_i1, Object c__G_1, Object c_i2) {
    this(origin, false, c_i1, c__G_1, c_i2);
  }
  /**
   * Convenience form with no origin info; the flag is passed through.
   */
  public PinhSubsetConstraint(boolean isUniqueInvocation, Object c_i1, Object c__G_1, Object c_i2) {
    this(null, isUniqueInvocation, c_i1, c__G_1, c_i2);
  }
  /**
   * Simplest form: no origin and the flag false. Both constructDirect and evalUndecorate use
   * argument sets that lead here or to the main constructor.
   */
  public PinhSubsetConstraint(Object c_i1, Object c__G_1, Object c_i2) {
    this(null, false, c_i1, c__G_1, c_i2);
  }
  private Object child_i1;
  /**
   * Forces the stored child and writes the result back into the field, so later calls and
   * getChildLazy return the evaluated NTypeExpr instead of the thunk.
   */
  public final NTypeExpr getChild_i1() {
    NTypeExpr result = ((NTypeExpr)(Util.demand(child_i1)));
    child_i1 = result;
    return result;
  }
  private Object child__G_1;
  /**
   * Same force-and-cache step for the keyword terminal. The cast to TSubset_kwd fails if the
   * stored value is not that terminal.
   */
  public final TSubset_kwd getChild__G_1() {
    TSubset_kwd result = ((TSubset_kwd)(Util.demand(child__G_1)));
    child__G_1 = result;
    return result;
  }
  private Object child_i2;
  /**
   * Same force-and-cache step for the right-hand type expression.
   */
  public final NTypeExpr getChild_i2() {
    NTypeExpr result = ((NTypeExpr)(Util.demand(child_i2)));
    child_i2 = result;
    return result;
  }
  @Override
  public final boolean isChildDecorable(int index) {
    switch(index) {
      case 0 : return true;
      case 1 : return false;
      case 2 : return true;
      default: return false;
    }
  }
  @Override
  public final Object getChild(int index){
    switch(index) {
      case 0 : return getChild_i1();
      case 1 : return getChild__G_1();
      case 2 : return getChild_i2();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(int index){
    switch(index) {
      case 0 : return child_i1;
      case 1 : return child__G_1;
      case 2 : return child_i2;
      default: return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public final Lazy getSynthesized(int index) {
    // Every instance shares the same static table, so this returns the equation installed by
    // initProductionAttributeDefinitions, or null if none was installed for that index.
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public final Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy with the same origin. Both type children come from their
    // undecorated forms in the context, and the keyword is reused as stored.
    return new PinhSubsetConstraint(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
  }
  @Override
  public final boolean hasForward() {
    // This production never forwards. Because of this, evalForward below is never expected to be
    // called and throws a SilverInternalError if it is.
    return false;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSubsetConstraint erroneously claimed to forward");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  @Override
  public final boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public final Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public final Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public final String getName() {
    return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
  }
  @Override
  public final NConstraint duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinhSubsetConstraint(oi, getChild_i1().duplicate(null, notes), child__G_1, getChild_i2().duplicate(null, notes));
  }
  @Override
  public final NConstraint updateOriginInfo(final NOriginInfo oi) {
    return new PinhSubsetConstraint(oi, child_i1, child__G_1, child_i2);
  }
  @Override
  public final TypeRep getType() {
    // Every instance reports the plain Constraint type, because this production takes no type
    // parameters.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }

  @Override
  public final RTTIManager.Prodleton<PinhSubsetConstraint> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PinhSubsetConstraint> prodleton = new Prodleton();
  /**
   * Shared factory for callers that build this production through a function value rather than a
   * constructor.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstraint> {
    public Factory() {}
    @Override
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node from positional children, ignoring the annotations. The origin comes from
      // the caller's context through makeNewConstructionOrigin.
      return new PinhSubsetConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the production as a curried three-argument function with no named parameters:
      // TypeExpr, then Subset_kwd, then TypeExpr, returning Constraint. Each AppTypeRep layer
      // applies one more argument type, and the outermost layer supplies the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Subset_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:inhSubsetConstraint";
    }
  }
}
