/*
 * Defines the multiplication node of the ASTExpr tree, with two ASTExpr children `a` and `b`.
 * Children are held as possibly unevaluated objects and are forced and cached on first access. Two
 * synthesized equations are registered: `pp` prints `(a * b)`, and `value` pattern-matches both
 * children's `value` results and multiplies two integers or two floats. The nested `Prodleton`
 * rebuilds nodes from AST values for the runtime type system, and `Factory` builds them from a
 * child array. `initProductionAttributeDefinitions` must run before `synthesizedAttributes` is
 * read; until then its slots stay null.
 */
package silver.rewrite;

/**
 * Has no forward and no locals of its own, so all behaviour comes from the children and the two
 * equations in the static tables.
 */
public final class PmultiplyASTExpr extends NASTExpr {
  /**
   * Child slot indices, shared by the accessors, `getChildLazy`, `evalUndecorate` and
   * `constructDirect`; `childNames` and `childTypes` list the children in this same order.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = { "a", "b" };
  public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };

  /**
   * Every local-attribute table below is sized by this count, so all per-index lookups on locals
   * share one range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_multiplyASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute id; only the `pp` and `value` slots are filled, by
   * `initProductionAttributeDefinitions`.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; the static block below gives each of them
   * `num_inh_attrs` slots.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }

  /**
   * The main constructor; the others reach it through `this(...)` and pass `false` for the unique
   * flag and/or null for the origin. Children are stored as given and are not forced here.
   */
  public PmultiplyASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;this.child_b = c_b;
  }
  public PmultiplyASTExpr(final silver.core.NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }

  public PmultiplyASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  public PmultiplyASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }

  /**
   * Forces the stored child with `common.Util.demand`, casts it to `NASTExpr` and writes it back,
   * so later calls reuse the forced node. The cast fails if the demanded value is not an ASTExpr.
   */
  private Object child_a;public final NASTExpr getChild_a() { NASTExpr result = (NASTExpr) common.Util.demand(child_a); child_a = result; return result; }
  private Object child_b;public final NASTExpr getChild_b() { NASTExpr result = (NASTExpr) common.Util.demand(child_b); child_b = result; return result; }

  /**
   * Only indices 0 and 1 are decorable; any other index gives false rather than an error.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_a: return true;
      case i_b: return true;
      default: return false;
    }
  }

  /**
   * Forces and caches the child through its getter; an out-of-range index returns null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i_a: return getChild_a();
      case i_b: return getChild_b();
      default: return null;
    }
  }

  /**
   * Returns the raw stored field without forcing it, so a caller can hand on a child that is still
   * a thunk. After a getter has run, this is the cached node.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_a: return child_a;
      case i_b: return child_b;
      default: return null;
    }
  }

  /**
   * Gives null for every index, including 0 and 1.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the node from the context's undecorated child values and keeps this node's origin.
   * The children stay lazy because `childUndecoratedLazy` is passed through unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmultiplyASTExpr(origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores `hasForward()` returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:multiplyASTExpr erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }


  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }


  @Override public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:multiplyASTExpr";
  }

  /**
   * Copies the whole subtree. The new root's origin points back to this node, and to `redex` when
   * one is given. The children are forced and duplicated recursively with a null redex, so only
   * the root records it.
   */
  @Override public NASTExpr duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // `notes` go to both child copies, which places every node of the copy under the same origin
    // notes.
    return new PmultiplyASTExpr(oi, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }

  /**
   * Keeps the children exactly as stored, forced or not, and only swaps the origin.
   */
  @Override public NASTExpr updateOriginInfo(silver.core.NOriginInfo oi) {
    return new PmultiplyASTExpr(oi, child_a, child_b);
  }

  @Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }

  /**
   * Fills the `pp` and `value` slots of `synthesizedAttributes`; reading either slot before this
   * runs gives null.
   */
  static void initProductionAttributeDefinitions() {

synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
  @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Builds the document `(` + pp(a) + ` * ` + pp(b) + `)`. For example, children printing `x`
    // and `2` give `(x * 2)`. Each child's `pp` is wrapped in a thunk, so it is only computed when
    // that part of the document is needed.
    return new silver.langutil.pp.Pcat(false,
				new silver.langutil.pp.Pcat(false,
					new silver.langutil.pp.Ptext(false, new common.StringCatter("(")),
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
							// Obtains the child's `pp` through the Document Show instance, applied
							// to the child's decorated `pp` attribute.
							return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()
											.getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})),
				new silver.langutil.pp.Pcat(false,
					new silver.langutil.pp.Pcat(false,
						new silver.langutil.pp.Ptext(false, new common.StringCatter(" * ")),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
								return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()
												.getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})),
					new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
  }
// Gives the grammar source span that this `pp` equation is attributed to.
@Override public final silver.core.NLocation getSourceLocation() {
	return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv",Integer.valueOf(278),Integer.valueOf(11),Integer.valueOf(278),Integer.valueOf(34),Integer.valueOf(7711),Integer.valueOf(7734));
}};



// Computes the numeric value of `a * b`. It first decides on the left value's constructor, then on
// the right one's. Int×int gives a new `integerAST` product, and float×float gives a new
// `floatAST` product. Any other pairing, such as int 2 times float 1.5, reaches `noMatchFallback`
// and yields the "Invalid values" error.
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
  @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// Lazily reads child 0's `value` attribute. `attrAccessCopy` gives a copy of it under this node's
// origin context.
final common.Thunk<silver.core.NAST> leftValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return new common.OriginContext(context.getNode(), null).<silver.core.NAST>attrAccessCopy(((silver.core.NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
	}
});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// Lazily reads child 1's `value` the same way. It is only forced when the left value matched an
// int or a float.
final common.Thunk<silver.core.NAST> rightValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return new common.OriginContext(context.getNode(), null).<silver.core.NAST>attrAccessCopy(((silver.core.NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
	}
});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// The shared failure path: every unmatched case, on either side, ends here.
final common.Thunk<silver.core.NAST> noMatchFallback = new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<silver.core.NAST> matchError = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:280:4\n")));
	}
});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return matchError.eval();
	}
});
// The result on failure is the error call with the message "Invalid values".
return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));

		}
	}
).eval();

		}
	}
).eval();
}
});
// Matches the decorated left value. Each pass of the loop tests the current node and, if neither
// constructor matches, steps to its forward before trying again.
return new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() {
	@Override
	public final silver.core.NAST eval(final common.DecoratedNode context,
		common.DecoratedNode scrutineeIter) {
		while(true) {
		final common.DecoratedNode scrutinee = scrutineeIter;
		final common.Node scrutineeNode = scrutinee.getNode();
		// Float on the left: `leftFloat` lazily reads the float held in child 0 of the matched
		// node.
		if(scrutineeNode instanceof silver.core.PfloatAST) {
			
			final common.Thunk<Float> leftFloat = new common.Thunk<Float>(
				new common.Thunk.Evaluable<Float>() {
					@Override public final Float eval() { return ((Float)scrutinee.childAsIs(0)); }
				}
			);
			return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// The failure chain runs `rightFloatFallback`, then `floatFallback`, then `noMatchFallback`. A
// right value that is not a float, for example an integer, therefore ends in the shared "Invalid
// values" error.
final common.Thunk<silver.core.NAST> floatFallback = new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			return noMatchFallback.eval();
		}
	}
);
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<silver.core.NAST> rightFloatFallback = new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			return floatFallback.eval();
		}
	}
);
// Matches the decorated right value in the same forward-following way as the left match.
return new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() {
	@Override
	public final silver.core.NAST eval(final common.DecoratedNode context,
		common.DecoratedNode scrutineeIter) {
		while(true) {
		final common.DecoratedNode scrutinee = scrutineeIter;
		final common.Node scrutineeNode = scrutinee.getNode();
		if(scrutineeNode instanceof silver.core.PfloatAST) {
			
			final common.Thunk<Float> rightFloat = new common.Thunk<Float>(
				new common.Thunk.Evaluable<Float>() {
					@Override public final Float eval() { return ((Float)scrutinee.childAsIs(0)); }
				}
			);
			return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return rightFloatFallback.eval();
	}
});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// `floatY` and `floatX` read the two matched floats only when the product is demanded.
final common.Thunk<Float> floatY = new common.Thunk<Float>(
			new common.Thunk.Evaluable<Float>() { @Override public final Float eval() { return (Float)rightFloat.eval(); }});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<Float> floatX = new common.Thunk<Float>(
			new common.Thunk.Evaluable<Float>() { @Override public final Float eval() { return (Float)leftFloat.eval(); }});
// Builds a new `floatAST` with a fresh construction origin. Its payload is the Float semiring
// `mul` of x and y, so 1.5 and 2.0 give 3.0. The multiplication itself stays deferred inside a
// thunk.
return new silver.core.PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return new silver.core.Isilver_core_Semiring_Float()
									.getMember_mul().invoke(new common.OriginContext(context.getNode(), null), new Object[]{floatX, floatY}, null);}}));

		}
	}
).eval();

		}
	}
).eval();

		}
	}
).eval();
		}
		
			
// When the right node has no forward left to follow, the float branch gives up through its
// fallback chain.
if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return rightFloatFallback.eval(); }
		}
	}
}.eval(context, rightValue.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null));

		}
	}
).eval();

		}
	}
).eval();
		}
		
			// Integer on the left: this mirrors the float branch, with `Integer` reads and the
			// Integer semiring.
			if (scrutineeNode instanceof silver.core.PintegerAST) {
			
			final common.Thunk<Integer> leftInt = new common.Thunk<Integer>(
				new common.Thunk.Evaluable<Integer>() {
					@Override public final Integer eval() { return ((Integer)scrutinee.childAsIs(0)); }
				}
			);
			return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
// `rightIntFallback` goes through `intFallback` to `noMatchFallback`, so an int left and a float
// right also ends in "Invalid values".
final common.Thunk<silver.core.NAST> intFallback = new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			return noMatchFallback.eval();
		}
	}
);
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<silver.core.NAST> rightIntFallback = new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			return intFallback.eval();
		}
	}
);
return new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() {
	@Override
	public final silver.core.NAST eval(final common.DecoratedNode context,
		common.DecoratedNode scrutineeIter) {
		while(true) {
		final common.DecoratedNode scrutinee = scrutineeIter;
		final common.Node scrutineeNode = scrutinee.getNode();
		// Only an `integerAST` right value completes this branch. A `floatAST` is not matched
		// here, and the loop only steps on while the right node still has a forward.
		if(scrutineeNode instanceof silver.core.PintegerAST) {
			
			final common.Thunk<Integer> rightInt = new common.Thunk<Integer>(
				new common.Thunk.Evaluable<Integer>() {
					@Override public final Integer eval() { return ((Integer)scrutinee.childAsIs(0)); }
				}
			);
			return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
	@Override public final silver.core.NAST eval() {
		return rightIntFallback.eval();
	}
});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<Integer> intY = new common.Thunk<Integer>(
			new common.Thunk.Evaluable<Integer>() { @Override public final Integer eval() { return (Integer)rightInt.eval(); }});
return new common.Thunk<silver.core.NAST>(
	new common.Thunk.Evaluable<silver.core.NAST>() {
		@Override public final silver.core.NAST eval() {
			
final common.Thunk<Integer> intX = new common.Thunk<Integer>(
			new common.Thunk.Evaluable<Integer>() { @Override public final Integer eval() { return (Integer)leftInt.eval(); }});
// Builds a new `integerAST` from the Integer semiring `mul` of the two matched values. For
// example, 3 and 4 give 12. The multiplication is computed lazily.
return new silver.core.PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return new silver.core.Isilver_core_Semiring_Integer()
									.getMember_mul().invoke(new common.OriginContext(context.getNode(), null), new Object[]{intX, intY}, null);}}));

		}
	}
).eval();

		}
	}
).eval();

		}
	}
).eval();
		}
		
			
// An unmatched right node that has no forward sends the integer branch to its fallback.
if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return rightIntFallback.eval(); }
		}
	}
}.eval(context, rightValue.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null));

		}
	}
).eval();

		}
	}
).eval();
		}
		
			
// A left value that is neither a float nor an integer, and has no forward, goes straight to the
// shared failure.
if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return noMatchFallback.eval(); }
		}
	}
}.eval(context, leftValue.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null));

		}
	}
).eval();

		}
	}
).eval();

		}
	}
).eval();
  }
// Gives the grammar source span that this `value` equation is attributed to.
@Override public final silver.core.NLocation getSourceLocation() {
	return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv",Integer.valueOf(280),Integer.valueOf(4),Integer.valueOf(284),Integer.valueOf(7),Integer.valueOf(7754),Integer.valueOf(7930));
}};




  }
  /**
   * Rebuilds `multiplyASTExpr` nodes from AST values and reports their name, type and child layout
   * to the runtime type manager.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmultiplyASTExpr> {
    @Override
    public PmultiplyASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String annotationNames[], final silver.core.NAST[] annotationASTs) {
      // `annotationNames` and `annotationASTs` are parallel arrays and must have equal length.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      // The requested type must unify with ASTExpr; otherwise reification stops before any child
      // is examined.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:multiplyASTExpr AST."); }
      // Exactly two child ASTs are needed: with 1 or 3 it throws, naming the count it received.
      if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:rewrite:multiplyASTExpr expected 2 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] { };
      // This production takes no annotations, so any annotation name makes the arrays unequal and
      // raises an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:rewrite:multiplyASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      // Each child is reified as an ASTExpr. A failure is rethrown with the production name, the
      // child name, the child count and the child index, so the error trace points to the failing
      // child.
      Object c_a = null; try { c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:multiplyASTExpr", "a", 2, PmultiplyASTExpr.i_a, e); }
      Object c_b = null; try { c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:multiplyASTExpr", "b", 2, PmultiplyASTExpr.i_b, e); }
      // The new node's origin records the source AST and the rules and marks the node as set from
      // reification.
      return new PmultiplyASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }

    @Override
    public PmultiplyASTExpr constructDirect(final Object[] cs, final Object[] as) {
      // `cbase` offsets the child reads within `cs`; `as` is not read because the production has
      // no annotations. The node is built with a null origin.
      int cbase = 0;
      final Object c_a = cs[cbase + PmultiplyASTExpr.i_a];
      final Object c_b = cs[cbase + PmultiplyASTExpr.i_b];
      cbase += 2;
      return new PmultiplyASTExpr(c_a, c_b);
    }

    @Override
    public String getName() { return "silver:rewrite:multiplyASTExpr"; }

    @Override
    public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr b::ASTExpr "; }


    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    /**
     * Gives the class's `occurs_inh` table, which is inherited from the parent class.
     */
    public String[] getOccursInh() { return PmultiplyASTExpr.occurs_inh; }

    @Override
    public String[] getChildNames() { return PmultiplyASTExpr.childNames; }


    @Override
    public String[] getChildTypes() { return PmultiplyASTExpr.childTypes; }




    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PmultiplyASTExpr.childInheritedAttributes; }

  }
  @Override public common.RTTIManager.Prodleton<PmultiplyASTExpr> getProdleton() { return prodleton; }

  /**
   * One shared `Prodleton` instance, which `getProdleton` returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PmultiplyASTExpr> prodleton = new PmultiplyASTExpr.Prodleton();

  public static final class Factory extends common.NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the first two array entries as `a` and `b`. The origin is a fresh construction
      // origin from the caller's context, and `annotations` is not read.
      return new PmultiplyASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor as a function taking two ASTExpr arguments and returning
      // ASTExpr, with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() { return "silver:rewrite:multiplyASTExpr"; }
  }

  public static final common.NodeFactory<NASTExpr> factory = new PmultiplyASTExpr.Factory();
}
