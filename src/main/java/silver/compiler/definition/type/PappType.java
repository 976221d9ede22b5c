/*
 * Represents a type application node whose two children, c and a, are both of nonterminal Type.
 * Each child is held as an unforced value until first demanded, then cached in place. Attribute
 * equations live in static tables shared by every instance. initProductionAttributeDefinitions
 * fills the kindrep and freeVariables entries, and the instance accessors read them by index.
 * Nodes are built three ways: through the constructors, through Prodleton (reification from an
 * AST, or direct construction from arrays) and through Factory (function-style invocation).
 */
package silver.compiler.definition.type;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappType extends NType {

	/**
	 * Index of child c. getChild, getChildLazy and reify use it, and it selects c's row in
	 * childInheritedAttributes.
	 */
	public static final int i_c = 0;

	/**
	 * Index of child a, one past c; childNames and childTypes list entries in this same order.
	 */
	public static final int i_a = 1;

	public static final String[] childNames = { "c", "a" };

	public static final String[] childTypes = {
			"silver:compiler:definition:type:Type",
			"silver:compiler:definition:type:Type" };

	/**
	 * Total number of local attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_appType;

	/**
	 * Holds names of local attributes by local index, read back by getNameOfLocalAttr; the array
	 * length equals num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * synthesized semantic attribute values.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];

	/**
	 * inherited attribute definitions for each child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child gets its own table, sized to the number of inherited attributes on Type.
		// getChildInheritedAttributes returns these rows directly, so an index other than 0 or 1
		// throws ArrayIndexOutOfBoundsException.
		childInheritedAttributes[i_c] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_a] = new Lazy[NType.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * local attribute values.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children use -1 here.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced value or, after getChild_c runs, the forced NType; getChildLazy
	 * returns whichever is currently stored.
	 */
	private Object childC;

	private Object childA;

	/**
	 * Primary constructor; the other three pass a null origin, a false uniqueness flag, or both.
	 */
	public PappType(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object childC, final Object childA) {
		super(origin, isUniqueInvocation);
		this.childC = childC;
		this.childA = childA;
	}

	public PappType(final NOriginInfo origin, final Object childC,
			final Object childA) {
		this(origin, false, childC, childA);
	}

	public PappType(final boolean isUniqueInvocation, final Object childC,
			final Object childA) {
		this(null, isUniqueInvocation, childC, childA);
	}

	public PappType(final Object childC, final Object childA) {
		this(null, childC, childA);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls and getChildLazy see the
	 * forced node rather than the original thunk.
	 */
	public final NType getChild_c() {
		final NType result = (NType) Util.demand(childC);
		this.childC = result;
		return result;
	}

	public final NType getChild_a() {
		final NType result = (NType) Util.demand(childA);
		this.childA = result;
		return result;
	}

	/**
	 * Both children are decorable; any other index reports false rather than throwing.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Forces the child, unlike getChildLazy; an out-of-range index yields null.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_c();
		case 1:
			return this.getChild_a();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw stored child without forcing it, so the result may be a thunk or an NType
	 * depending on earlier getChild calls.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.childC;
		case 1:
			return this.childA;
		default:
			return null;
		}
	}

	/**
	 * The switch has no cases, so this returns null for every index.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table; an entry stays null until initProductionAttributeDefinitions
	 * fills it.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds the node with the same origin, taking each child's undecorated form from the
	 * decorated context.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PappType(this.origin, context.childUndecoratedLazy(0),
				context.childUndecoratedLazy(1));
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	/**
	 * hasForward is always false, so reaching this method means the caller ignored that answer.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:definition:type:appType "
						+ "erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int childRef) {
		return localIsForward[childRef];
	}

	@Override
	public final boolean isLocalDecorable(final int childRef) {
		return localDecorable[childRef];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:definition:type:appType";
	}

	/**
	 * Duplicates the whole tree, forcing both children. Only the top node records the redex;
	 * children are duplicated with a null redex, and every level gets origin info pointing at its
	 * source node with the same notes.
	 */
	public final NType duplicate(final common.Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes,
					OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PappType(oi, this.getChild_c().duplicate(null, notes), this
				.getChild_a().duplicate(null, notes));
	}

	/**
	 * Shares the current child fields without forcing them; only the origin changes.
	 */
	public final NType updateOriginInfo(final NOriginInfo oi) {
		return new PappType(oi, this.childC, this.childA);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	public final RTTIManager.Prodleton<PappType> getProdleton() {
		return prodleton;
	}

	/**
	 * Installs the synthesized attribute definitions of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// kindrep equation: if the kind of child c is an arrow kind, the result comes from the
		// arrow's second child passed to Pnew; otherwise it falls back to a new star kind.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<NKind>() {
					public final NKind eval() {
						// Kind of child c, copied through attrAccessCopy under a fresh origin
						// context whose node is this one.
						final Thunk<NKind> matchExpr = new Thunk<>(new Thunk.Evaluable<NKind>() {
							public final NKind eval() {
								return new OriginContext(context.getNode(), null)
										.attrAccessCopy((NKind) context.childDecorated(0)
												.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
							}
						});
						return (NKind) new Thunk<>(new Thunk.Evaluable<NKind>() {
							public final NKind eval() {
								// Result when the child's kind is not an arrow kind
								final Thunk<NKind> matchFail = new Thunk<>(new Thunk.Evaluable<NKind>() {
									public final NKind eval() {
										return (NKind) new Thunk<>(new Thunk.Evaluable<NKind>() {
											public final NKind eval() {
												new Thunk<>(new Thunk.Evaluable<NKind>() {
													public final NKind eval() {
														return (NKind) Util.uncheckedCast(Perror.invoke(
																new OriginContext(context.getNode(), null),
																new StringCatter("Error: pattern match failed at silver:compiler:definition:type:Type.sv:132:4\n")));
													}
												});
												return new PstarKind(new OriginContext(context.getNode(), null)
														.makeNewConstructionOrigin(true), false);
											}
										}).eval();
									}
								});
								// Starts from child c's kind decorated in this context, with no
								// inherited attributes supplied.
								return new PatternLazy<DecoratedNode, NKind>() {
									public final NKind eval(final DecoratedNode context, DecoratedNode scrutIter) {
										// Follow forwards until an arrow kind is found or no forward remains
										while (true) {
											final DecoratedNode scrut = scrutIter;
											final Node scrutNode = scrut.getNode();
											// An arrow kind matches immediately.
											if (scrutNode instanceof ParrowKind) {
												new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrut.childDecorated(0);
													}
												});
												// Captures the arrow's second child lazily; it is
												// demanded only once Pnew needs its argument.
												final Thunk<DecoratedNode> pvK = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrut.childDecorated(1);
													}
												});
												return (NKind) new Thunk<>(new Thunk.Evaluable<NKind>() {
													public final NKind eval() {
														final Thunk<NKind> innerFail = new Thunk<>(new Thunk.Evaluable<NKind>() {
															public final NKind eval() {
																return (NKind) matchFail.eval();
															}
														});
														return (NKind) new Thunk<>(new Thunk.Evaluable<NKind>() {
															public final NKind eval() {
																new Thunk<>(new Thunk.Evaluable<NKind>() {
																	public final NKind eval() {
																		return (NKind) innerFail.eval();
																	}
																});
																return (NKind) new Thunk<>(new Thunk.Evaluable<NKind>() {
																	public final NKind eval() {
																		final Thunk<DecoratedNode> k = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode) pvK.eval();
																			}
																		});
																		return (NKind) Util.uncheckedCast(Pnew.invoke(
																				new OriginContext(context.getNode(), null), k));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// No arrow kind was found and nothing is left to
											// forward to, so the star-kind fallback is used.
											if (!scrutIter.getNode().hasForward()) {
												return (NKind) matchFail.eval();
											}
											// Retries the match on the forwarded node. For
											// example, a kind that forwards to an arrow kind
											// matches on the second iteration.
											scrutIter = scrutIter.forward();
										}
									}
								}.eval(context, ((NKind) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							}
						}).eval();
					}
				}).eval();
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/Type.sv",
						132, 4, 135, 7, 3473, 3552);
			}
		};

		// freeVariables equation: setUnionTyVars combines both children's freeVariables, each
		// passed lazily through childDecoratedSynthesizedLazy.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsetUnionTyVars.invoke(new OriginContext(
						context.getNode(), null),
						context.childDecoratedSynthesizedLazy(
								0,
								Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),
						context.childDecoratedSynthesizedLazy(
								1,
								Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/Type.sv",
						136, 22, 136, 70, 3576, 3624);
			}
		};
	}

	public static final RTTIManager.Prodleton<PappType> prodleton = new Prodleton();

	public static final class Prodleton extends
			RTTIManager.Prodleton<PappType> {

		/**
		 * Rebuilds the node from an AST. It first checks that the requested result type unifies
		 * with Type, that there are exactly two child ASTs and that no annotations are given. For
		 * example, three child ASTs fail with "expected 2 child(ren), but got 3."
		 */
		@Override
		public final PappType reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:definition:type:appType"
						+ " AST.");
			if (childASTs.length != 2)
				throw new SilverError(
						"Production silver:compiler:definition:type:appType "
								+ "expected 2 child(ren), but got "
								+ childASTs.length + ".");
			String[] expectedAnnotationNames;
			expectedAnnotationNames = new String[] {

			};

			// The expected list is empty, so any annotation name at all causes a failure.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError(
						"Production silver:compiler:definition:type:appType "
								+ "expected "
								+ Util.namesToString(expectedAnnotationNames,
										"no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");

			Object childC = null;
			Object childA;

			// Each child is reified in its own try block so that a failure is wrapped with that
			// child's name and index.
			try {
				childC = Reflection.reify(rules,
						new BaseTypeRep(
								"silver:compiler:definition:type:Type"),
						childASTs[i_c]);
				childA = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:appType", "c",
						2, i_c, e);
			}

			try {
				childA = Reflection.reify(rules,
						new BaseTypeRep(
								"silver:compiler:definition:type:Type"),
						childASTs[i_a]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:appType", "a",
						2, i_a, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PappType(new PoriginOriginInfo(origAST, true, rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), childC, childA);
		}

		/**
		 * Direct, fast call to constructor
		 */
		@Override
		public final PappType constructDirect(
				final Object[] children, final Object[] annos) {
			// Takes children positionally, c first and then a; annos is not read.
			int counter;
			counter = 0;

			final Object childC = children[counter];
			counter++;
			final Object childA = children[counter];
			counter++;

			counter = 0;

			return new PappType(childC, childA);

		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:type:appType";
		}

		@Override
		public final RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "top::Type ::= c::Type a::Type ";
		}

		@Override
		public final int getChildCount() {
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {

		/**
		 * The origin is a new construction from originCtx; children[0] becomes c and children[1]
		 * becomes a, and annotations are not read.
		 */
		public final NType invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new PappType(originCtx.makeNewConstructionOrigin(true),
					children[0], children[1]);
		}

		/**
		 * Describes a two-argument function from Type and Type to Type, built as nested
		 * applications over the function constructor.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(2, new String[] {}),
					new BaseTypeRep("silver:compiler:definition:type:Type")),
					new BaseTypeRep("silver:compiler:definition:type:Type")),
					new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		public final String toString() {
			return
"silver:compiler:definition:type:appType";
		}

	}

}
