/*
 * Defines a production statement with a Boolean child `includeShared` and a decorated QName child
 * `attr` that names an attribute, and gives it meaning only by forwarding. The forward is an
 * `attrContainsBase` statement of the form `<output name> . attr := res ;`. The local `res` is
 * built from `inputsWithAttr`, the signature's input elements that pass a filter. If that list is
 * empty, `res` is the attribute's `emptyVal`. Otherwise each input becomes an access `<input
 * name>.attr`, and these accesses are combined through the attribute operation's `appendProd`.
 * Every attribute equation lives in static tables that `initProductionAttributeDefinitions` must
 * fill before any instance is evaluated; until then the slots are null.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateMonoid extends NProductionStmt {
	/**
	 * Child indices used by the switch methods, by `childDecorated(1)` and by `reify`; index 0 is
	 * the Boolean flag and index 1 the attribute name.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = {"includeShared", "attr"};
	/**
	 * Child type strings are null for both children.
	 */
	public static final String[] childTypes = {null, null};

	/**
	 * Local attribute count comes from the package `Init` counter, and every local-indexed array
	 * below is sized by it, so the `Init` index constants used in
	 * `initProductionAttributeDefinitions` must stay below this count.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_propagateMonoid;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance: slots are indexed by `ProductionStmt` synthesized attribute
	 * numbers, and only the unparse slot is filled here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child; row 0 stays null because `includeShared` is a plain Boolean and never
	 * decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, so neither child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the QName child gets an inherited-equation row, sized to QName's inherited
		// attribute count so equations for `attr` can be stored by index.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	// Child Access
	public final Boolean getChild_includeShared() {
		// Demands the stored value, which may still be a thunk, and writes the result back so
		// later calls skip re-evaluation; the cast fails if the demanded value is not a Boolean.
		Boolean result = (Boolean) common.Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}
	private Object child_includeShared;

	public final common.DecoratedNode getChild_attr() {
		// Same demand-and-cache step as above, here yielding the decorated QName that every
		// equation reads through `childDecorated(1)`.
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	private Object child_attr;

	@Override
	public boolean isChildDecorable(int i) {
		// Only `attr` is decorable; the flag and any out-of-range index report false.
		switch(i) {
		case i_includeShared: return false;
		case i_attr: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(int i) {
		// Unlike `getChildLazy`, this forces the child and caches it; out-of-range indices give
		// null rather than throwing.
		switch(i) {
		case i_includeShared: return getChild_includeShared();
		case i_attr: return getChild_attr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		// Returns the raw stored field without demanding it, so the caller may receive a thunk or
		// an already cached value.
		switch(i) {
		case i_includeShared: return this.child_includeShared;
		case i_attr: return this.child_attr;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Undecorating delegates to the context's forward parent instead of rebuilding this node from
	 * its children.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * Always true: this statement has no equations of its own beyond unparse and its locals, and
	 * its meaning comes from `evalForward`.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds `attrContainsBase(concreteDefLHS(qName(outputName)), '.',
		// qNameAttrOccur(new(attr)), ':=', res, ';')`. Each construction gets a fresh origin from
		// the current node. Children are thunks, so nothing is looked up until the forward tree
		// demands it.
		return new silver.compiler.modification.collection.PattrContainsBase((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return silver.compiler.definition.core.PqName.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The left-hand name is the `elementName` of the signature's output
						// element. It is reached by decorating the inherited `frame`, taking its
						// `signature`, then decorating `outputElement`.
						return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
					}
				}));
			}
		})), new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The location of each punctuation token comes from `PfromMaybe` over
				// `PgetParsedOriginLocation` of the ambient origin, with `PbogusLoc` as the other
				// argument. The same pattern repeats for `:=` and `;`.
				return new TDot_t(new common.StringCatter("."), ((NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), new PqNameAttrOccur((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Passes the decorated `attr` child lazily into `Pnew`, so the forwarded
				// occurrence works on its own copy rather than on the decorated child itself.
				return common.Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
			}
		})), new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The right-hand side after `:=` is the local `res`, taken decorated and wrapped
				// with `transformUndecorate` so the forward receives an undecorated expression
				// tree.
				return new TBaseContains_t(new common.StringCatter(":="), ((NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		}), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid)), new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final Object eval() {
				return new TSemi_t(new common.StringCatter(";"), ((NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				})))));
			}
		})).duplicateForForwarding(context.getNode(), "Monoid.sv:148:4");
	}
	/**
	 * Shared static array; as in `initProductionAttributeDefinitions`, nothing here fills it.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(int index) {
		return localDecSites[index];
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
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateMonoid";
	}

	/**
	 * Copies the node with new origin info. A non-null redex records both this node and the redex,
	 * while null records only this node. The children are passed through as stored, whether still
	 * lazy or already cached.
	 */
	@Override
	public NProductionStmt duplicate(common.Node redex, common.ConsCell transformNotes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, transformNotes, Boolean.valueOf(true), transformNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transformNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateMonoid(oi, this.child_includeShared, this.child_attr);
	}

	/**
	 * Keeps the same child fields and swaps only the origin info.
	 */
	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo newOriginInfo) {
		return new PpropagateMonoid(newOriginInfo, this.child_includeShared, this.child_attr);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Children are stored as given, possibly as thunks; the typed getters demand and cast them
	 * later.
	 */
	public PpropagateMonoid(NOriginInfo origin, boolean isUniqueInvocation, Object child_includeShared, Object child_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = child_includeShared;
		this.child_attr = child_attr;
	}
	/**
	 * Convenience constructors chain down to the full one, defaulting `isUniqueInvocation` to
	 * false and the origin to null.
	 */
	public PpropagateMonoid(NOriginInfo origin, Object child_includeShared, Object child_attr) { this(origin, false , child_includeShared, child_attr); }
	public PpropagateMonoid(boolean isUniqueInvocation, Object child_includeShared, Object child_attr) { this(null, isUniqueInvocation , child_includeShared, child_attr); }
	public PpropagateMonoid(Object child_includeShared, Object child_attr) { this(null, child_includeShared, child_attr); }
	/**
	 * Fills the shared static tables with this production's unparse equation and its three locals,
	 * `attrFullName`, `inputsWithAttr` and `res`. `res` reads `inputsWithAttr`, which reads
	 * `attrFullName`, so all three must be registered before `evalForward` demands `res`.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Concatenates `propagate `, an `@` only when `includeShared` is true, the QName's
				// own unparse, and `;`. Example: flag true and attr unparse `foo` give `propagate
				// @foo;`, and flag false gives `propagate foo;`.
				return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter((((Boolean)context.childAsIs(0)).booleanValue()) ? new common.StringCatter("@") : new common.StringCatter(""), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";"))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Monoid.sv", 120, 16, 120, 81, 3965, 4030);
			}
		};
		// Resolves the attribute through the QName's `lookupAttribute`, takes its `dcl`, and reads
		// the declaration's `fullName`. The lookup node is passed through `attrAccessCopy` before
		// the `dcl` is read.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_125_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Monoid.sv", 125, 31, 125, 64, 4228, 4261);
			}
		};
		// Filters the signature's `inputElements`, taken from the inherited `frame`, with the
		// lambda below. The result drives both branches of `res`.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_126_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] anonChildren, final Object[] anonAnnotations) {
						// An input element passes only if (its type is decorable in `env` or is a
						// nonterminal) and `Pnull` reports false for the `getOccursDcl` result.
						// Example: a nonterminal child whose type has an occurs declaration for
						// the attribute passes, while a String child fails the first test.
						return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return silver.compiler.definition.env.PisDecorable.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// `elementDclType` is read here and again in the two
												// thunks below; each thunk decorates the element
												// separately.
												return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(anonChildren, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
											}
										}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
									}
								}), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(anonChildren, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
									}
								})}, null);
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// Looks up occurs declarations by the attribute's
												// full name, taken from the `attrFullName` local,
												// and by the element type's `typeName`, both in the
												// inherited `env`.
												return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_125_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid), new common.Thunk(new common.Thunk.Evaluable() {
													@Override
													public final Object eval() {
														return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(anonChildren, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
													}
												}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
											}
										}));
									}
								})}, null);
							}
						})}, null);
					}
					@Override
					public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("Boolean")); }
					@Override
					public final String toString() { return "lambda at silver:compiler:extension:autoattr:Monoid.sv:128:6"; }
				}, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Monoid.sv", 127, 4, 131, 40, 4317, 4582);
			}
		};
		// If `Pnull` says `inputsWithAttr` is empty, `res` is the declaration's `emptyVal`.
		// Otherwise it is `Pfoldr1` applied to the append production and the list of access
		// expressions. Example: inputs `a` and `b` yield the accesses `a.attr` and `b.attr`, both
		// handed to `Pfoldr1` with `appendProd`.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_132_8_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((((Boolean)silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_126_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid))).booleanValue()) ? (new OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.core.NExpr)((common.Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo)) : ((silver.compiler.definition.core.NExpr)common.Util.uncheckedCast(silver.core.Pfoldr1.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The combining production comes from the attribute declaration's
						// collection `operation`, decorated to read its `appendProd`.
						return ((common.Decorable)((common.Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Maps each surviving input element to an `access` expression over
						// `baseExpr(qName(elementName))`, with a `.` token located as in the
						// forward.
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
							@Override
							public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] fun_anonChildren, final Object[] fun_anonAnnotations) {
								return new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return ((common.Decorable)common.Util.demandIndex(fun_anonChildren, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
										}));
									}
								})), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new TDot_t(new common.StringCatter("."), ((NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return silver.core.PbogusLoc.invoke(originCtx);
												}
											}), new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											})))));
									}
								}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Each access gets its own `Pnew` copy of the decorated
										// `attr` child, so the generated expressions do not share
										// one occurrence node.
										return common.Util.uncheckedCast(silver.core.Pnew.invoke(originCtx, context.childDecoratedLazy(1)));
									}
								})));
							}
							@Override
							public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
							@Override
							public final String toString() { return "lambda at silver:compiler:extension:autoattr:Monoid.sv:139:10"; }
						}, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_Monoid_sv_126_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid) }, null);
					}
				})))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Monoid.sv", 133, 4, 144, 26, 4611, 4962);
			}
		};
	}
	/**
	 * Singleton runtime descriptor used for reflection and reification of this production.
	 */
	public static final common.RTTIManager.Prodleton<PpropagateMonoid> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateMonoid> {
		@Override
		public PpropagateMonoid reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// `reify` rebuilds a node from an AST only after three checks. The requested type must
			// unify with `ProductionStmt`, there must be exactly two children, and the annotation
			// list must equal the empty list. Any mismatch throws a `SilverError` naming the
			// production.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateMonoid AST.");
			}

			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoid expected 2 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoid expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_includeShared = null;
			Object c_attr;
			try {
				// Child 0 is reified as Boolean. A failure is rethrown with the production name,
				// the child name, the child count 2 and index 0, so the trace points at the
				// failing child.
				c_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
				c_attr = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoid", "includeShared", 2, 0, e);
			}
			try {
				// Child 1 is reified as a decorated QName, matching the `@attr` child in the type
				// unparse; failures report index 1.
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoid", "attr", 2, 1, e);
			}

			// The origin records the source AST and the rules with the reification origin type.
			return new PpropagateMonoid(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
		@Override
		public PpropagateMonoid constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_includeShared = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			counter = 0;
			return new PpropagateMonoid(c_includeShared, c_attr);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:propagateMonoid"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::ProductionStmt ::= includeShared::Boolean @attr::QName "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<PpropagateMonoid> getProdleton() { return prodleton; }
	/**
	 * Factory used where the production is applied as a function value; it takes an origin from
	 * the caller's context.
	 */
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateMonoid(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		/**
		 * Function type of arity 2 from Boolean and decorated QName to `ProductionStmt`, matching
		 * `getTypeUnparse` in the descriptor.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Boolean")), new DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:propagateMonoid"; }
	}
}
