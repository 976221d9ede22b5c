/*
 * Represents a less-than expression node with two Expr operands and a '<' terminal, in a lazily
 * evaluated attribute-grammar runtime. Children are stored as possibly unevaluated objects; the
 * getters force them on first access and cache the forced value back in the field. Attribute
 * definitions live in static tables shared by all instances and indexed by Init constants, and
 * initProductionAttributeDefinitions fills the unparse slot, so it must run before that attribute
 * is demanded or the slot is still null. Other attributes come from the forward tree built in
 * evalForward, which receives the decorated operands. The nested Prodleton and Factory build
 * instances from reflected ASTs or from plain argument arrays.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PltOp extends NExpr {

	/**
	 * Child positions used by getChild, getChildLazy, context.childDecorated and the order reify
	 * reads childASTs; they must stay 0, 1, 2 to match childNames and childTypes.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = new String[] {
			"e1", "op", "e2" };
	/**
	 * The middle entry is null because op is a terminal, which has no nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {
			"silver:compiler:definition:core:Expr", null /* terminal */, "silver:compiler:definition:core:Expr" };
	/**
	 * Count taken from Init, so every local table below is sized by it and is empty when the count
	 * is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ltOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared in this class and come from its supertype.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three slots, but only the two operands get inherited-attribute arrays; the op slot stays
	 * null, matching isChildDecorable returning false for index 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either an unevaluated value or, once a getter has run, the forced child.
	 */
	private Object child_e1, child_op, child_e2;

	public static final RTTIManager.Prodleton<PltOp> prodleton = new PltOp.Prodleton();

	/**
	 * Main constructor that the other three delegate to; origin may be null.
	 */
	public PltOp(final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object e1, final Object op, final Object e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = e1;
		this.child_op = op;
		this.child_e2 = e2;
	}

	public PltOp(final NOriginInfo origin,
			final Object e1, final Object op, final Object e2) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, e1, op, e2);
	}

	public PltOp(final boolean isUniqueInvocation,
			final Object e1, final Object op, final Object e2) {
		// Passes a null origin.
		this(null, isUniqueInvocation, e1, op, e2);
	}

	public PltOp(final Object e1, final Object op, final Object e2) {
		this(null, e1, op, e2);
	}

	/**
	 * common.Util.demand forces the stored value, and writing it back means later calls skip
	 * evaluation; the cast throws ClassCastException if the forced value is not an NExpr.
	 */
	public final NExpr getChild_e1() {
		final NExpr result = (NExpr) common.Util
				.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}

	public final TLT_t getChild_op() {
		final TLT_t result = (TLT_t) common.Util
				.demand(this.child_op);
		this.child_op = result;
		return result;
	}

	public final NExpr getChild_e2() {
		final NExpr result = (NExpr) common.Util
				.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the two operands are decorable; the terminal at index 1 and any out-of-range index
		// report false.
		switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; an index outside 0..2 yields null rather than an
		// exception.
		switch (index) {
		case 0:
			return this.getChild_e1();
		case 1:
			return this.getChild_op();
		case 2:
			return this.getChild_e2();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it and without updating the field.
		switch (index) {
		case 0:
			return this.child_e1;
		case 1:
			return this.child_op;
		case 2:
			return this.child_e2;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Only the operand positions 0 and 2 get a decoration site; the terminal and any other
		// index return null.
		switch (index) {
			case 0:
				return context -> context.forward()
						.childDecorated(i_e2)
						.childDecorated(i_e1)
						.childDecorated(i_e1)
						.childDecorated(i_e1)
						;
			case 2:
				return context -> context.forward()
						.childDecorated(i_e2)
						.childDecorated(i_e2)
						.childDecorated(i_e1)
						;
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at 3, the length of childNames.
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an index past num_syn_attrs throws ArrayIndexOutOfBoundsException, and
		// an undefined slot returns null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated views of both operands taken from the context,
		// reusing the terminal and origin as they are.
		return new PltOp(origin,
			context.childUndecoratedLazy(i_e1),
			child_op,
			context.childUndecoratedLazy(i_e2));
	}

	@Override
	public boolean hasForward() {
		// Always true, so attributes with no definition here are looked up on the tree from
		// evalForward.
		return true;
	}

	// Forwards to the application silver:core:lt(e1, e2).
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The qualified name is built right-nested as qNameCons(silver, ':', qNameCons(core, ':',
		// qNameId(lt))), and the argument list as snoc(one(e1), ',', e2) between parentheses;
		// every token is a thunk, so it is created only when demanded, and the finished tree is
		// passed to duplicateForForwarding with this node.
		return new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// PfromMaybe uses the origin's parsed location when getParsedOriginLocation yields
				// one, and falls back to the fixed Ploc otherwise; every token below follows this
				// same pattern.
				return new TIdLower_t(new common.StringCatter("silver"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,28,765,34,24612,24618),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		})),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TColon_t(new common.StringCatter(":"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,34,765,35,24618,24619),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		}),new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TIdLower_t(new common.StringCatter("core"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,35,765,39,24619,24623),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		})),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TColon_t(new common.StringCatter(":"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,39,765,40,24623,24624),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		}),new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TIdLower_t(new common.StringCatter("lt"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,40,765,42,24624,24626),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		})))))),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TLParen_t(new common.StringCatter("("),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,42,765,43,24626,24627),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		}),new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The first argument wraps e1 as already decorated in this context, so the forward
				// tree works with that decoration instead of an undecorated copy.
				return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_e1));
			}
		}))),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TComma_t(new common.StringCatter(","),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,53,765,54,24637,24638),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		}),new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Second argument; keeping e1 before e2 preserves the operand order of the
				// comparison.
				return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_e2));
			}
		}))),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TRParen_t(new common.StringCatter(")"),common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),765,65,765,66,24649,24650),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
					}
				}))));
			}
		})).duplicateForForwarding(context.getNode(),"Expr.sv:765:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Shared static table for inherited attributes given to the forward.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// No bounds check; an index of num_local_attrs or more throws
		// ArrayIndexOutOfBoundsException.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Same string as Prodleton.getName and Factory.toString.
		return "silver:compiler:definition:core:ltOp";
	}

	@Override
	public NExpr duplicate(final common.Node redex,
			final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin info records both this node and the redex; without one it
		// records only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this,
					redex,
					notes,
					Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(
					this, Boolean.valueOf(true),
					notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Both operands are forced and copied with a null redex, while the terminal is shared, not
		// copied.
		return new PltOp(oi,
			this.getChild_e1().duplicate(null, notes),
			this.child_op,
			this.getChild_e2().duplicate(null, notes));
	}

	@Override
	public NExpr updateOriginInfo(
			final NOriginInfo oi) {
		// Swaps only the origin; children are passed as stored, so nothing is forced.
		return new PltOp(oi, this.child_e1, this.child_op, this.child_e2);
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a new TypeRep on each call.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse is e1.unparse appended to (" < " appended to e2.unparse) using the String
		// Semigroup append; for operands unparsing to "a" and "b" this gives "a < b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Wrapped in a thunk, so the right-hand part is computed only when the outer
					// append demands it.
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" < "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null);
				}
			}) }, null);
		}

		@Override
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",763,16,763,49,24548,24581);
		}
	};
	}

	@Override
	public RTTIManager.Prodleton<PltOp> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton
			extends RTTIManager.Prodleton<PltOp> {

		public Prodleton() {
			super();
		}

		@Override
		public PltOp reify(final NAST origAST,
				final ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {

			// Checked only when assertions are enabled; otherwise mismatched arrays pass through
			// here.
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails unless the requested result type unifies with Expr.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:definition:core:ltOp AST.");
			}
			// Requires exactly three child ASTs: e1, op and e2.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:definition:core:ltOp expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any annotation name fails the equality
			// check and only an empty array passes.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:definition:core:ltOp expected "
								+ common.Util.namesToString(expectedAnnotationNames, "no")
								+ " annotation(s), but got "
								+ common.Util.namesToString(annotationNames, "none")
								+ ".");
			}

			Object c_e1 = null, c_op = null, c_e2 = null;
			// Each child is reified separately, so a failure is rethrown with the child's name,
			// the total of 3 and its position.
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e1", 3, 0, e);
			}
			try {
				// The middle child is reified as the LT_t terminal type, not as Expr.
				c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "op", 3, 1, e);
			}
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e2", 3, 2, e);
			}

			// The new node's origin is marked as coming from reification of origAST under the
			// given rules.
			return new PltOp(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_e1, c_op, c_e2);
		}

		@Override
		public PltOp constructDirect(final Object[] children, final Object[] annos) {
			// Reads the first three entries by position as e1, op and e2; annos is ignored, and an
			// array shorter than three throws ArrayIndexOutOfBoundsException.
			int counter=0;
			final Object c_e1 = children[counter++];
			final Object c_op = children[counter++];
			final Object c_e2 = children[counter++];
			counter=0;
			return new PltOp(
				c_e1, c_op, c_e2);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:ltOp";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of this production.
			return "top::Expr ::= e1::Expr op::'<' e2::Expr ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			// Zero, consistent with reify rejecting any annotation.
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class and is taken from its supertype.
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
			return PltOp.childInheritedAttributes;
		}

	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates the node with a fresh construction origin from originCtx; children are taken
			// by position and annotations are ignored.
			return new PltOp(
				originCtx.makeNewConstructionOrigin(true),
				children[0],
				children[1],
				children[2]
				);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type of a three-argument function applied in turn to Expr, LT_t and Expr,
			// with Expr as the final result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:LT_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:ltOp";
		}
	}

}
