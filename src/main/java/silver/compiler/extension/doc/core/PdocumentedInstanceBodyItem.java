/*
 * Represents an instance body item that is preceded by a doc comment, and forwards all ordinary
 * behaviour to the wrapped item. The comment token is parsed into a local doc-comment tree, and
 * that tree is given its inherited documentation settings here. Its config and errors then feed
 * this node's collection attributes. The node's `docs` base checks the wrapped item's own `docs`,
 * filtered of stub entries. If any real entries remain, the comment is emitted as a standalone
 * entry ahead of them and a warning is added. Otherwise the comment is attached to the item under
 * a dotted scope name.
 */
package silver.compiler.extension.doc.core;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NInstanceBodyItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node with two children: a doc comment token at slot 0 and the documented instance
 * body item at slot 1. Attribute equations live in the shared static tables, not in instance
 * fields.
 */
public final class PdocumentedInstanceBodyItem extends NInstanceBodyItem  {
	/**
	 * Slot indices match the switch cases in `getChild`, `getChildLazy` and `isChildDecorable`.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	/**
	 * Parallel to `childTypes`; both are indexed by the child slot constants above.
	 */
	public static final String[] childNames = {"comment","item"};
	/**
	 * The comment slot has no nonterminal type name (null) because it holds a terminal, which
	 * takes no inherited attributes.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:InstanceBodyItem"};
	/**
	 * The local count covers the parsed comment, the filtered docs list and the double-comment
	 * flag defined in `initProductionAttributeDefinitions`, and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem;

	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * One table for all instances of this production, indexed by synthesized attribute number;
	 * entries left null have no equation on this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstanceBodyItem.num_syn_attrs];

	/**
	 * Outer index is the child slot; only slot 1 gets an inner table, so slot 0 (the terminal)
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[NInstanceBodyItem.num_inh_attrs];

	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Inner tables are created per local as needed; only the parsed-comment local receives one
	 * here.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * No entries are assigned in this class, so the forwarded item gets no inherited overrides
	 * from this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstanceBodyItem.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children are marked -1, meaning neither child's inherited context is tied to a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object child_comment;
	/**
	 * Child fields hold either a pending thunk or an already-demanded value; the getters below
	 * replace a thunk with its result.
	 */
	private Object child_item;

	/**
	 * Primary constructor; every other constructor delegates here.
	 */
	public PdocumentedInstanceBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		super(origin , isUniqueInvocation);
		this.child_comment = c_comment;
		this.child_item = c_item;
	}
	/**
	 * Defaults `isUniqueInvocation` to false.
	 */
	public PdocumentedInstanceBodyItem(final NOriginInfo origin,  final Object c_comment, final Object c_item) {
		this(origin ,false,  c_comment, c_item);
	}
	/**
	 * Builds without origin info (null).
	 */
	public PdocumentedInstanceBodyItem(final boolean isUniqueInvocation,  final Object c_comment, final Object c_item) {
		this(null, isUniqueInvocation,  c_comment, c_item);
	}
	/**
	 * Builds with neither origin info nor unique-invocation flag.
	 */
	public PdocumentedInstanceBodyItem(final Object c_comment, final Object c_item) {
		this(null,  c_comment, c_item);
	}

	public final TDocComment_t getChild_comment() {
		// `Util.demand` forces a thunk if present; storing the result back means later calls skip
		// re-evaluation. A value of any other type here fails the cast.
		final TDocComment_t undecC_comment = (TDocComment_t)  Util.demand(this.child_comment);
		this.child_comment = undecC_comment;
		return undecC_comment;
	}
	public final NInstanceBodyItem getChild_item() {
		final NInstanceBodyItem undecC_item = (NInstanceBodyItem)  Util.demand(this.child_item);
		this.child_item = undecC_item;
		return undecC_item;
	}


	/**
	 * Only the item child is decorated; the comment token is used as-is. Any index other than 0 or
	 * 1 also answers false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	/**
	 * Returns forced children, unlike `getChildLazy`, which hands back the raw field (possibly
	 * still a thunk) without forcing it.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_comment();
		case 1: return this.getChild_item();
		default: return null;
		}	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child_comment;
		case 1: return this.child_item;
		default: return null;
		}	}

	/**
	 * No child has a separate decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}	}

	@Override
	public final int getNumberOfChildren()	{ return 2; }
	
	@Override
	public Lazy getSynthesized(int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int attrIndex) {
		return childInheritedAttributes[attrIndex];
	}
	/**
	 * Keeps the comment field untouched but takes the item from the decorated context's lazy
	 * undecoration, so any rewrites of child 1 are reflected in the result.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode contextNode) {
		return new PdocumentedInstanceBodyItem(origin,  this.child_comment, contextNode.childUndecoratedLazy(i_item));	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is the decorated item child, undecorated and then duplicated for forwarding
	 * against this node. This is why the attribute equations below read `docs`, `docForName` and
	 * the like through `context.forward()`.
	 */
	@Override
	public Node evalForward(final DecoratedNode contextNode) {
		return (Node) ((NInstanceBodyItem)contextNode.childDecorated(1).undecorate()).duplicateForForwarding(contextNode.getNode(), "TypeClassDcls.sv:168:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int attrIndex) {
		return localIsForward[attrIndex];
	}
	
	@Override
	public boolean isLocalDecorable(final int attrIndex) {
		return localDecorable[attrIndex];
	}
	@Override
	public Lazy getLocal(int attrIndex) {
		return localAttributes[attrIndex];
	}
	
	
	@Override
	public Lazy getLocalDecSite(int attrIndex) {
		return localDecSites[attrIndex];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(int idx) {
		return occurs_local[idx];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
	}
	
	/**
	 * Deep-copies the item child but shares the comment field. When a redex is given, the copy
	 * records both this node and the redex as origins; otherwise it records only this node.
	 */
	@Override
	
	public NInstanceBodyItem duplicate(Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true) , notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The nested item is duplicated with a null redex, so only this top node carries redex
		// origin info.
		return new PdocumentedInstanceBodyItem(oi,   this.child_comment, this.getChild_item().duplicate((Node)null, notes)); }
	
	/**
	 * Shallow rebuild: both child fields are reused as-is, including unforced thunks.
	 */
	@Override
	public NInstanceBodyItem updateOriginInfo(NOriginInfo oi) {
		return new PdocumentedInstanceBodyItem(oi,   this.child_comment, this.child_item);
	}
	
	/**
	 * Reports the nonterminal it builds (InstanceBodyItem), not this production's own name.
	 */
	@Override
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
	}

	/**
	 * Fills the static tables shared by all instances; equations must be registered before any
	 * instance is decorated, or lookups find null entries.
	 */
	static void initProductionAttributeDefinitions() {
		// Local `parsed`: the comment token parsed into a doc-comment tree, using the inherited
		// compiler config.
		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Arguments are passed lazily, so the token and config are only forced if parsing
				// actually reads them.
				return silver.compiler.extension.doc.core.PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem), context.childAsIsLazy(0));
			}

			// Each `getSourceLocation` reports the grammar source span of the equation it belongs
			// to.
			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(144), Integer.valueOf(29), Integer.valueOf(144), Integer.valueOf(62), Integer.valueOf(5357), Integer.valueOf(5390));
			}
		};
		
		// Inherited attributes for the `parsed` local; an instance body item declares no
		// parameters, so `paramNames` is nothing.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(146), Integer.valueOf(22), Integer.valueOf(146), Integer.valueOf(31), Integer.valueOf(5415), Integer.valueOf(5424));
			}
		};
		// Tells the parsed comment which kind of declaration it documents.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("instanceBodyItem");
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(147), Integer.valueOf(21), Integer.valueOf(147), Integer.valueOf(39), Integer.valueOf(5447), Integer.valueOf(5465));
			}
		};
		// Passes the doc config inherited by this node straight down to the parsed comment.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(148), Integer.valueOf(25), Integer.valueOf(148), Integer.valueOf(42), Integer.valueOf(5492), Integer.valueOf(5509));
			}
		};
		// Passes the doc environment down unchanged.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(149), Integer.valueOf(18), Integer.valueOf(149), Integer.valueOf(28), Integer.valueOf(5529), Integer.valueOf(5539));
			}
		};
		// Uses the comment token's own location as the offset, so positions inside the comment map
		// to real source positions.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((TDocComment_t)context.childAsIs(0)).location;
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(150), Integer.valueOf(26), Integer.valueOf(150), Integer.valueOf(42), Integer.valueOf(5567), Integer.valueOf(5583));
			}
		};
		// Indent marker given to the parsed comment.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(">");
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(151), Integer.valueOf(20), Integer.valueOf(151), Integer.valueOf(23), Integer.valueOf(5605), Integer.valueOf(5608));
			}
		};
		// Collection attributes are created lazily once per table slot, so several productions'
		// pieces can accumulate into the same object; the null check prevents replacing pieces
		// added earlier.
		if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAupDocConfig(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(153), Integer.valueOf(21), Integer.valueOf(153), Integer.valueOf(39), Integer.valueOf(5632), Integer.valueOf(5650));
			}
		});
		// Adds the parsed comment's errors to `docErrors`; a second piece is added further down
		// for the double-comment warning.
		if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(154), Integer.valueOf(19), Integer.valueOf(154), Integer.valueOf(32), Integer.valueOf(5671), Integer.valueOf(5684));
			}
		});
		// Local `realDclDocs`: the forwarded item's `docs` with every stub entry removed.
		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
						// The filter predicate decorates each CommentItem with no inherited
						// attributes and negates its `stub` flag, so an entry is kept only when
						// `stub` is false.
						return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
							}
						})}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")) , new BaseTypeRep("Boolean"));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:156:45";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Reads `docs` from the forward, not from this node, so the base defined
						// below cannot feed back into this list.
						return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
					}
				}));
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(156), Integer.valueOf(37), Integer.valueOf(156), Integer.valueOf(85), Integer.valueOf(5724), Integer.valueOf(5772));
			}
		};
		// Local `isDoubleComment`: true when `realDclDocs` is non-empty, meaning the wrapped item
		// already produced its own real doc entries. For example, one real entry gives length 1,
		// which is not 0, so the flag is true; none gives false.
		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)}, null);
					}
				}), 0}, null);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(157), Integer.valueOf(35), Integer.valueOf(157), Integer.valueOf(59), Integer.valueOf(5809), Integer.valueOf(5833));
			}
		};
		// Sets the base of `docs`; this equation decides the whole list this node reports.
		if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// When the flag is true, the result is a standalone entry for the parsed comment
				// followed by `realDclDocs`. When it is false, the result is a single-entry list
				// attaching the comment to the item, with origin notes pointing at the item
				// child's logical location.
				return ((Boolean)context.localAsIs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue() ? ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new silver.compiler.extension.doc.core.PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil), context.localAsIsLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)}, null) : new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] {silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Name is built as `scopeName` + "." + the forward's `docForName`; for
						// example, scope "Foo" and name "bar" give "Foo.bar".
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] {silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[] {context.contextInheritedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] {silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[] {new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem);
									}
								})}, null);
							}
						})}, null);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The unparsed signature text comes from the forward's `docUnparse`.
						return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// `grammarName` is read as inherited on the forward, which receives it
						// from this node.
						return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem);
					}
				}), context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil);
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(158), Integer.valueOf(14), Integer.valueOf(162), Integer.valueOf(26), Integer.valueOf(5849), Integer.valueOf(6165));
			}
		});
		// A second piece for `docErrors`; the null check finds the object created above, so both
		// pieces go to the same collection.
		if (synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Yields one warning located at the parsed comment when the flag is true, and an
				// empty list otherwise. This matches the standalone treatment chosen in the `docs`
				// base.
				return ((Boolean)context.localAsIs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem), new StringCatter("Doc comment not immediately preceding InstanceBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
						}}), ConsCell.nil) : ConsCell.nil;
			}

			public final NLocation getSourceLocation(){
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv", Integer.valueOf(164), Integer.valueOf(4), Integer.valueOf(166), Integer.valueOf(11), Integer.valueOf(6190), Integer.valueOf(6428));
			}
		});
	}
	/**
	 * Runtime type descriptor for this production, used for reflection and reification.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedInstanceBodyItem> {

		public String getName() {
			return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
		}

		public common.RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton () {
			return NInstanceBodyItem.nonterminalton;
		}

		public String getTypeUnparse () {
			// Signature text listing the two children with their types.
			return "top::InstanceBodyItem ::= comment::DocComment_t item::InstanceBodyItem ";
		}

		public int getChildCount () {
			return 2;
		}

		public int getAnnoCount () {
			return 0;
		}
		
		public String [] getOccursInh() {
			return occurs_inh;
		}

		public String [] getChildNames() {
			return childNames;
		}
		public String [] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
		/**
		 * Rebuilds the node from an AST. It checks, in order, the result type, the child count and
		 * the absence of annotations; each failure throws before any child is reified.
		 */
		public PdocumentedInstanceBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
			// Unification fails when the requested type is not InstanceBodyItem, for example when
			// a caller asks for a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedInstanceBodyItem AST.");
			}
			final int childCount = 2;
			if(childASTs.length != childCount) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected " + childCount + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// This production takes no annotations, so any annotation name (even one) is rejected.
			if(Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_comment = null;
			// Each child is reified against its expected type; a failure is rethrown with the
			// production name, child name and index so the trace shows which child broke.
			try {
				c_comment = (Object) Reflection.reify (rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "comment", childCount, 0, e);
			}
			Object c_item = null;
			try {
				c_item = (Object) Reflection.reify (rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[1]);
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "item", childCount, 1, e);
			}
			// Origin info records the source AST and the rules, marked as set from reification.
			return new PdocumentedInstanceBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true) , rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}

		/**
		 * Takes children positionally: index 0 is the comment, index 1 the item; annotations are
		 * ignored and no origin info is attached.
		 */
		public PdocumentedInstanceBodyItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_comment = children[counter];
			counter++;
			final Object c_item = children[counter];
			counter++;
			counter = 0;
			return new PdocumentedInstanceBodyItem(c_comment, c_item);
		}

	}
	public RTTIManager.Prodleton<PdocumentedInstanceBodyItem> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PdocumentedInstanceBodyItem> prodleton = new Prodleton();
	/**
	 * Function-value form of the production, for code that builds the node through a generic
	 * `NodeFactory` call.
	 */
	public static final class Factory extends NodeFactory<NInstanceBodyItem> {
		public final NInstanceBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. Children are stored as given, possibly
			// as thunks, and are forced later by the getters.
			return new PdocumentedInstanceBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Type is a two-argument function, DocComment_t then InstanceBodyItem, returning
			// InstanceBodyItem.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")) , new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
		}
	}
	/**
	 * Shared factory instance; it holds no per-call state.
	 */
	public static final NodeFactory<NInstanceBodyItem> factory = new Factory();
}
