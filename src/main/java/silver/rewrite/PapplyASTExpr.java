/*
 * Represents applying an expression f to positional arguments args and named arguments namedArgs,
 * as a node whose three children are stored lazily and forced on first access. Attribute equations
 * live in static tables shared by every instance, indexed by the nonterminal's attribute numbers,
 * and initProductionAttributeDefinitions fills the pp and value slots. The pp equation prints the
 * call as f(arg, arg, ...). The value equation hands the children's values to applyAST and turns a
 * Left into an error. The nested Prodleton rebuilds this production from a generic AST, and
 * Factory lets it be invoked as a three-argument function.
 */
package silver.rewrite;

public final class PapplyASTExpr extends silver.rewrite.NASTExpr {
/**
 * Child indices in the order 0 = f, 1 = args, 2 = namedArgs; getChild, getChildLazy, the
 * childInheritedAttributes rows and the constructor's children arrays all follow this same order.
 */
public static final int i_f = 0;
public static final int i_args = 1;
public static final int i_namedArgs = 2;
/**
 * Parallel to the index constants above and returned by the Prodleton so reflection can name and
 * type each child by position.
 */
public static final String[] childNames = { "f", "args", "namedArgs" };
public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
/**
 * Length shared by every per-local table below, so an index valid in one local array is valid in
 * all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_applyASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations shared by all instances, keyed by synthesized-attribute index; slots stay null until
 * initProductionAttributeDefinitions assigns the pp and value entries.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
/**
 * One row per child, each sized by that child's own nonterminal inherited-attribute count; the
 * rows are allocated in the static block below.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized for the nonterminal's inherited attributes even though hasForward returns false for this
 * production.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, all -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
	-1
,	-1
,	-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[NASTExprs.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[NNamedASTExprs.num_inh_attrs];
}
/**
 * Held as Object so a child can be either a still-unevaluated value or the node itself; each
 * getter below overwrites the field with the demanded node.
 */
private Object child_f;
private Object child_args;
private Object child_namedArgs;

/**
 * Main constructor; the other three supply a null origin and/or false for isUniqueInvocation, so
 * new PapplyASTExpr(f, a, n) becomes this(null, false, f, a, n).
 */
public PapplyASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object c_args, final Object c_namedArgs) {
	super(origin, isUniqueInvocation);

	this.child_f = c_f;
	this.child_args = c_args;
	this.child_namedArgs = c_namedArgs;
}
public PapplyASTExpr(final silver.core.NOriginInfo origin, final Object c_f, final Object c_args, final Object c_namedArgs) {
	this(origin, false, c_f, c_args, c_namedArgs);
}
public PapplyASTExpr(final boolean isUniqueInvocation, final Object c_f, final Object c_args, final Object c_namedArgs) {
	this(null, isUniqueInvocation, c_f, c_args, c_namedArgs);
}
public PapplyASTExpr(final Object c_f, final Object c_args, final Object c_namedArgs) {
	this(null, c_f, c_args, c_namedArgs);
}
/**
 * Demands the stored child, casts it and writes it back so later calls skip the demand; a child of
 * the wrong type fails here with a ClassCastException.
 */
public final NASTExpr getChild_f() {
	final NASTExpr c = (NASTExpr) common.Util.demand(this.child_f);
	this.child_f = c;
	return c;
}
public final NASTExprs getChild_args() {
	final NASTExprs c = (NASTExprs) common.Util.demand(this.child_args);
	this.child_args = c;
	return c;
}
public final NNamedASTExprs getChild_namedArgs() {
	final NNamedASTExprs c = (NNamedASTExprs) common.Util.demand(this.child_namedArgs);
	this.child_namedArgs = c;
	return c;
}
@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return true;
	case 1: return true;
	case 2: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int i) {
	switch (i) {
	case 0: return this.getChild_f();
	case 1: return this.getChild_args();
	case 2: return this.getChild_namedArgs();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_f;
	case 1: return this.child_args;
	case 2: return this.child_namedArgs;
	default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
@Override
public common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PapplyASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:applyASTExpr erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int prod) {
	return localIsForward[prod];
}
@Override
public boolean isLocalDecorable(final int prod) {
	return localDecorable[prod];
}
@Override
public common.Lazy getLocal(final int prod) {
	return localAttributes[prod];
}
@Override
public common.Lazy getLocalDecSite(final int prod) {
	return localDecSites[prod];
}
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }@Override
public java.lang.String getName() { return "silver:rewrite:applyASTExpr"; }
@Override
public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	final silver.core.NOriginInfo oi;
	if (redex != null)
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	return new PapplyASTExpr(oi, this.getChild_f().duplicate(null, notes), this.getChild_args().duplicate(null, notes), this.getChild_namedArgs().duplicate(null, notes));
}
@Override
public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
	return new PapplyASTExpr(oi, this.child_f, this.child_args, this.child_namedArgs);
}
@Override
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }
/**
 * Reflection hook: reify turns a generic AST back into this production, and constructDirect builds
 * it from a plain array of children.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PapplyASTExpr> {
	@Override
	public PapplyASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checks run in order: annotation arrays align, the requested type unifies with ASTExpr,
		// there are exactly 3 children, and there are no annotations; any failure throws before
		// any child is reified.
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
		if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:applyASTExpr AST.");
		if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		// This production takes no annotations, so only an empty annotationNames array passes the
		// Arrays.equals check.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		// Each child is reified against its declared type; a failure is wrapped with the
		// production name, child name, child count 3 and index, so a bad args AST is reported as
		// "args" at index 1.
		Object c_f = null;
		try {
 c_f = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]); 
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "f", 3, 0, e); }
		Object c_args = null;
		try {
 c_args = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]); 
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "args", 3, 1, e); }
		Object c_namedArgs = null;
		try {
 c_namedArgs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]); 
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "namedArgs", 3, 2, e); }
		// The origin records the source AST and the rules, marked with the reification origin
		// type.
		return new PapplyASTExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_f, c_args, c_namedArgs);
	}
	@Override
	public PapplyASTExpr constructDirect(final Object[] children, final Object[] annos) {
		// Reads children positionally as f, args, namedArgs; annos is not read, and the result has
		// a null origin and isUniqueInvocation false.
		int c = 0;
		final Object new_child_f = children[c];
		c++;
		final Object new_child_args = children[c];
		c++;
		final Object new_child_namedArgs = children[c];
		c++;
		c = 0;
		return new PapplyASTExpr(new_child_f, new_child_args, new_child_namedArgs);
	}
	@Override
	public String getName() {
		return "silver:rewrite:applyASTExpr";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return silver.rewrite.NASTExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "top::ASTExpr ::= f::ASTExpr args::ASTExprs namedArgs::NamedASTExprs ";
	}
	@Override
	public int getChildCount() {
		return 3;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return silver.rewrite.PapplyASTExpr.occurs_inh;
	}
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<PapplyASTExpr> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PapplyASTExpr> prodleton = new Prodleton();
public static final common.NodeFactory<NASTExpr> factory = new Factory();
/**
 * Invoked when the production is used as a function value; children arrive in index order and the
 * origin comes from the caller's origin context.
 */
public static final class Factory extends common.NodeFactory<NASTExpr> {
	@Override
	public final silver.rewrite.NASTExpr invoke(final common.OriginContext $originCtx, final Object[] children, final Object[] annotations) {
		return new PapplyASTExpr($originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried type: a three-parameter function type applied in turn to ASTExpr, ASTExprs and
		// NamedASTExprs and finally to the ASTExpr result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	@Override
	public final java.lang.String toString() {
		return "silver:rewrite:applyASTExpr";
	}
}
/**
 * Assigns the shared pp and value equations; until it runs, those synthesizedAttributes slots are
 * null for every instance.
 */
static void initProductionAttributeDefinitions() {
// Builds cat(pp(f), cat(cat(text("("), pp(implode(", ", args.pps ++ namedArgs.pps))), text(")")));
// for example, f printing as g with args pps [x] and namedArgs pps [y] yields g(x, y).
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// Each piece is wrapped in a Thunk, so a child's pp is computed only when that part of the
		// document is needed.
		return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
												new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
			}}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																	new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return silver.langutil.pp.PppImplode.invoke(
																	new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									// Positional pps are appended before named pps with the list
									// Semigroup, so named arguments always print after positional
									// ones, separated by ", ".
									return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(
																					new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),
																					context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs) }, null);
								}}));
						}})}, null);
				}})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/build/jenkins/jenkins-home/workspace/_example_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(118), Integer.valueOf(11), Integer.valueOf(118), Integer.valueOf(71), Integer.valueOf(2801), Integer.valueOf(2861));
	}
};
// Applies f's value to the argument values; a Left result becomes an error showing the pretty-printed call.
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// The nested thunks are each evaluated right away, so demanding value runs applyAST
		// immediately and returns its outcome as an AST.
		return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
			@Override public final silver.core.NAST eval() {
				final common.Thunk<silver.core.NEither> matchExpr = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
					@Override public final silver.core.NEither eval() {
						// Passes f's value, args' appValues and namedArgs' namedAppValues; the
						// branches below treat a Left child as a StringCatter message and a Right
						// child as the resulting AST.
						return silver.reflect.util.PapplyAST.invoke(
																new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs),
																context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs));
					}});
				return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override public final silver.core.NAST eval() {
						// Fallback that raises an error through Perror; it is reached only when
						// the Either is neither Pleft nor Pright.
						final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override public final silver.core.NAST eval() {
								return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(
																								new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:120:4\n")));
							}});
						return new common.PatternLazy<silver.core.NEither, silver.core.NAST>() {
							@Override public final silver.core.NAST eval(final common.DecoratedNode context, final silver.core.NEither scrutineeIter) {
								final silver.core.NEither scrutineeNode = scrutineeIter;
								// Left branch: msg lazily holds the message carried by the Left.
								if (scrutineeNode instanceof silver.core.Pleft) {
									final common.Thunk<common.StringCatter> msg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										@Override public final common.StringCatter eval() {
											return (common.StringCatter)common.Util.uncheckedCast(((silver.core.Pleft)scrutineeNode).getChild_value());
										}});
									return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
										@Override public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												@Override public final silver.core.NAST eval() {
													return (silver.core.NAST)matchFail.eval();
												}});
											return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												@Override public final silver.core.NAST eval() {
													final common.Thunk<common.StringCatter> errorMsg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
														@Override public final common.StringCatter eval() {
															return (common.StringCatter)msg.eval();
														}});
													// The message is "Error applying " + f shown at
													// width 80 + "(" + the joined arguments shown at
													// width 80 + "): " + msg; for example, f g, args x
													// and y, and msg bad give "Error applying g(x, y):
													// bad".
													return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(
																														new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override public final Object eval() {
															return new common.StringCatter(new common.StringCatter("Error applying "), new common.StringCatter(((common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(
																																			new common.OriginContext(context.getNode(), null), new Object[] { Integer.valueOf(80), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null)), new common.StringCatter(new common.StringCatter("("), new common.StringCatter(((common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(
																										new common.OriginContext(context.getNode(), null), new Object[] { Integer.valueOf(80), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override public final Object eval() {
															return silver.langutil.pp.PppImplode.invoke(
																											new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override public final Object eval() {
																	// The arguments are joined the same way as in pp,
																	// positional then named with ", ", so the error text
																	// matches the printed call.
																	return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(
																																					new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),
																																					context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs) }, null);
																}}));
														}})}, null)), new common.StringCatter(new common.StringCatter("): "), (common.StringCatter)errorMsg.eval())))));
														}})));
												}}).eval();
										}}).eval();
								}
								// Right branch: unwraps the AST carried by the Right and returns
								// it unchanged as the value.
								if (scrutineeNode instanceof silver.core.Pright) {
									final common.Thunk<silver.core.NAST> rightValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
										@Override public final silver.core.NAST eval() {
											return (silver.core.NAST)common.Util.uncheckedCast(((silver.core.Pright)scrutineeNode).getChild_value());
										}});
									return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
										@Override public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												@Override public final silver.core.NAST eval() {
													return (silver.core.NAST)matchFail.eval();
												}});
											return (silver.core.NAST) new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
												@Override public final silver.core.NAST eval() {
													final common.Thunk<silver.core.NAST> value = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
														@Override public final silver.core.NAST eval() {
															return (silver.core.NAST)rightValue.eval();
														}});
													return (silver.core.NAST)value.eval();
												}}).eval();
										}}).eval();
								}
								// Reached only if the scrutinee matched neither case above.
								return (silver.core.NAST)matchFail.eval();
							}}.eval(context, (silver.core.NEither)matchExpr.eval());
					}}).eval();
			}}).eval();
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/build/jenkins/jenkins-home/workspace/_example_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(120), Integer.valueOf(4), Integer.valueOf(123), Integer.valueOf(7), Integer.valueOf(2881), Integer.valueOf(3105));
	}
};
}
}
