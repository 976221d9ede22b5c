/*
 * Represents one named entry of an AST expression: a String name `n` paired with an `ASTExpr`
 * value `v`, as a node of the `NamedASTExpr` nonterminal. Children are stored as possibly unforced
 * objects; the getters force them and cache the result back into the field. The attribute tables
 * are static and shared by every instance. `initProductionAttributeDefinitions` fills the
 * synthesized table with three equations: a pretty-printed `n=v` document, a `PnamedAST` built
 * from the name and `v`'s value, and a pair of the name's last colon segment with an optional
 * value. `Factory` and `prodleton` build instances from child arrays or by reifying child ASTs,
 * checking type, arity and annotations first.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PnamedASTExpr extends NNamedASTExpr {
  /**
   * Child indexes: the name is 0 and the value is 1. The same order is used by `childNames`,
   * `getChild`, `getChildLazy` and the constructor arguments.
   */
  public static final int i_n = 0;
  public static final int i_v = 1;
  public static final String[] childNames = new String[] { "n" , "v" };
  /**
   * Entry 0 is null for the String child. `isChildDecorable` also reports that child as not
   * decorable, and only index 1 gets an inherited-attribute table.
   */
  public static final String[] childTypes = new String[] { null, "silver:rewrite:ASTExpr" };
  /**
   * Every per-local array below is sized by this count, so keys from `Init` index all of them
   * consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Filled by `initProductionAttributeDefinitions` and read through `getSynthesized` by attribute
   * index. Slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child. Slot 0 stays null because the name child takes no
   * inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only `v` is a nonterminal, so only it gets an inherited-attribute array, sized by
    // `ASTExpr`'s inherited-attribute count.
    childInheritedAttributes[1]= new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * Each field holds either an unforced thunk or the forced value. `getChild_n` and `getChild_v`
   * overwrite it with the forced result, so later reads skip re-evaluation.
   */
  private Object child_n;
  private Object child_v;

  /**
   * Primary constructor. The shorter overloads default the origin to null and `isUniqueInvocation`
   * to false.
   */
  public PnamedASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
    super(origin, isUniqueInvocation);
    this.child_n = c_n;
    this.child_v = c_v;
  }

  public PnamedASTExpr(final NOriginInfo origin, final Object c_n, final Object c_v) {
    this(origin, false, c_n, c_v);
  }

  public PnamedASTExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
    this(null, isUniqueInvocation, c_n, c_v);
  }

  public PnamedASTExpr(final Object c_n, final Object c_v) {
    this(null, c_n, c_v);
  }

  public final StringCatter getChild_n() {
    // `Util.demand` forces a thunk if one is stored. The cast throws `ClassCastException` if the
    // forced value is not a `StringCatter`.
    final StringCatter result = (StringCatter) Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public final NASTExpr getChild_v() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_v);
    this.child_v = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child. An out-of-range index returns null instead of throwing.
    switch (index) {
    case 0:
      return getChild_n();
    case 1:
      return getChild_v();
    default:
      return null;
    }
  }

  // Only for use while evaluating the undecorate attribute,
  // to avoid necessitating a decoration to obtain children.
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw fields, which may still be unforced thunks, so callers must not assume a
    // `StringCatter` or `NASTExpr` here.
    switch (index) {
    case 0:
      return this.child_n;
    case 1:
      return this.child_v;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  // Access to synthesized attributes
  @Override
  public Lazy getSynthesized(final int index) {
    return PnamedASTExpr.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnamedASTExpr.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PnamedASTExpr.childInheritedAttributes[key];
  }

  // Accessor functions for values that require just the undecorated tree
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the origin and the stored name unchanged. It replaces `v` with the lazily obtained
    // undecorated form of child 1 taken from the decorated context.
    return new PnamedASTExpr(super.origin, this.child_n, context.childUndecoratedLazy(1));
  }

  // Misc. production metadata
  @Override
  public boolean hasForward() {
    // All attributes are defined directly by this production, so `evalForward` is not expected to
    // run; if it does, it throws.
    return false;
  }

  // Execution method for getting the forward production
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:namedASTExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PnamedASTExpr.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PnamedASTExpr.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PnamedASTExpr.localDecorable[key];
  }

  // Access to local attributes, the key is generated by Init.
  @Override
  public Lazy getLocal(final int key) {
    return PnamedASTExpr.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PnamedASTExpr.localDecSites[key];
  }

  // Access to -local- attribute counts and names
  @Override
  public final int getNumberOfLocalAttrs() {
    return PnamedASTExpr.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PnamedASTExpr.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:namedASTExpr";
  }

  @Override
  public NNamedASTExpr duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex. Without one, it records
    // only this node. `notes` is attached in both cases.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Forces `v` and duplicates it recursively with no redex, so only the top node links to the
    // redex. The name is shared as stored.
    return new PnamedASTExpr(oi, this.child_n, this.getChild_v().duplicate(null, notes));
  }

  @Override
  public NNamedASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Both children are shared without forcing; only the origin information differs from this
    // node.
    return new PnamedASTExpr(oi, this.child_n, this.child_v);
  }

  @Override
  public final TypeRep getType() {
    // The type is a fixed base type with no parameters, so there is nothing to substitute.
    return new BaseTypeRep("silver:rewrite:NamedASTExpr");
  }

  public static final class Factory extends NodeFactory<NNamedASTExpr> {
    @Override
    public final NNamedASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional children: 0 is the name and 1 is the value. Annotations are ignored, and the
      // origin comes from `originCtx`.
      return new PnamedASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type `String -> ASTExpr -> NamedASTExpr` as a two-argument function
      // type applied to each argument type and then the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:NamedASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:namedASTExpr";
    }
  }

  /**
   * Runtime type information used for reification and direct construction of this production.
   */
  public static final RTTIManager.Prodleton<PnamedASTExpr> prodleton = new RTTIManager.Prodleton<PnamedASTExpr>() {
    @Override
    public PnamedASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTExpr");
      // Rejects a request whose expected type cannot unify with `NamedASTExpr`. This happens
      // before any child is reified, so a mismatched request does no child work.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:namedASTExpr AST.");
      }
      // Arity check: an AST with 1 or 3 children fails here with the actual count in the message.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:namedASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // This production declares no annotations, so any annotation name makes the arrays unequal
      // and raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:namedASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_n = null;
      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, child name, child count and index, so the trace shows where in the tree reification
      // stopped.
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:namedASTExpr", "n", 2, 0, e);
      }
      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:namedASTExpr", "v", 2, 1, e);
      }
      // The origin records the source AST and the rewrite rules, marked as set by reification.
      return new PnamedASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_v);
    }

    @Override
    public PnamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads children strictly in declaration order and ignores `annos`. No origin is supplied,
      // so the node gets a null origin.
      int counter = 0;
      final Object c_n = children[counter];
      counter++;
      final Object c_v = children[counter];
      counter++;

      counter = 0;

      return new PnamedASTExpr(c_n, c_v);
    }

    @Override
    public final String getName() {
      return "silver:rewrite:namedASTExpr";
    }

    @Override
    public final RTTIManager.Nonterminalton<NNamedASTExpr> getNonterminalton() {
      return NNamedASTExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature; the child names and types here match `childNames` and the
      // `Factory` type.
      return "top::NamedASTExpr ::= n::String v::ASTExpr " ;
    }

    @Override
    public final int getChildCount() {
      return 2;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PnamedASTExpr.occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return PnamedASTExpr.childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return PnamedASTExpr.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PnamedASTExpr.childInheritedAttributes;
    }

  };

  @Override
  public RTTIManager.Prodleton<PnamedASTExpr> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NNamedASTExpr> factory = new Factory();

  /**
   * Must run before any instance's attributes are demanded, because `getSynthesized` reads these
   * static slots and they are null until assigned.
   */
  static void initProductionAttributeDefinitions() {
    PnamedASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = new Lazy () {
      /**
       * Evaluates the attribute value.
       * @param context The context node (aka 'this').
       * @return The value of the expression.
       */
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          // Builds `cat(pp(text(n)), cat(text("="), pp(v.pp)))`. For a name `x` whose value prints
          // as `1`, the result is the document `x=1`. Both outer pieces are thunks, so they are
          // evaluated only when the document is forced.
          return new Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childAsIsLazy(0)) }, null);
            }
          }), new Pcat(false, new Ptext(false, new StringCatter("=")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
            }
          })));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(533), Integer.valueOf(11), Integer.valueOf(533), Integer.valueOf(33), Integer.valueOf(14425), Integer.valueOf(14447));
      }
    };
    PnamedASTExpr.synthesizedAttributes[Init.silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = new Lazy () {
      /**
       * Evaluates the attribute value.
       * @param context The context node (aka 'this').
       * @return The value of the expression.
       */
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          // Builds a `PnamedAST` from the name as stored and the lazily demanded `value` attribute
          // of the decorated child `v`. The name is not split here, unlike in `namedAppValue`.
          return new PnamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(534), Integer.valueOf(19), Integer.valueOf(534), Integer.valueOf(39), Integer.valueOf(14468), Integer.valueOf(14488));
      }
    };
    PnamedASTExpr.synthesizedAttributes[Init.silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = new Lazy () {
      /**
       * Evaluates the attribute value.
       * @param context The context node (aka 'this').
       * @return The value of the expression.
       */
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          // First component: the name is split on `:` with `explode` and the last piece is kept.
          // For example, `a:b:c` yields `c`, and a name with no colon is kept whole.
          return new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), context.childAsIsLazy(0));
                }
              })));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
            @Override
            public final NMaybe eval() {
              // The scrutinee is the decorated value child, wrapped in a thunk and demanded only
              // when the match runs.
              final common.Thunk<DecoratedNode> matchExpr_1 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
                @Override
                public final DecoratedNode eval() {
                  return context.childDecorated(1);
                }
              });
              return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  // Result used when the scrutinee is not a missing argument: `just` of `v`'s
                  // `value` attribute.
                  final common.Thunk<NMaybe> matchFail_1 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                    @Override
                    public final NMaybe eval() {
                      return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                        @Override
                        public final NMaybe eval() {
                          new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            @Override
                            public final NMaybe eval() {
                              return Util.<silver.core.NMaybe>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:538:6\n")));
                            }
                          });
                          return new Pjust(false, context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                        }
                      }).eval();
                    }
                  });
                  return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                    @Override
                    public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutinee) {
                      // Follows forwards until a decision is reached. A `missingArgASTExpr` node
                      // yields `nothing`. A forwarding node is replaced by its forward and checked
                      // again. Any other non-forwarding node falls to `matchFail_1`. For example,
                      // a production that forwards to `missingArgASTExpr` yields `nothing` after
                      // one step, while a plain non-forwarding expression yields `just` of its
                      // value.
                      while(true) {
                        if (scrutinee.getNode() instanceof silver.rewrite.PmissingArgASTExpr) {
                          return new silver.core.Pnothing(false);
                        } else if (scrutinee.getNode().hasForward()) {
                          scrutinee = scrutinee.forward();
                        } else {
                          return matchFail_1.eval();
                        }
                      }
                    }
                  }.eval(context, matchExpr_1.eval());
                }
              }).eval();
            }
          }));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(536), Integer.valueOf(4), Integer.valueOf(541), Integer.valueOf(10), Integer.valueOf(14516), Integer.valueOf(14641));
      }
    };
  }
}
