/*
 * Defines the Silver production documentedConstructor, which attaches a doc comment to a
 * DataConstructor and forwards to that constructor for everything it does not define itself. The
 * comment child is parsed into a decorated DclComment local named parsed. That local feeds this
 * node's upDocConfig and docErrors collections. The docs equation asks the forward for its docs
 * and filters out stub items. If any real items remain, the comment becomes a standalone item
 * placed before them and a warning is added. Otherwise the comment is emitted as the constructor's
 * own dclCommentItem.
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

import silver.compiler.extension.data.NDataConstructor;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Static tables are indexed by attribute numbers from Init and are shared by every instance;
 * initProductionAttributeDefinitions must fill them before any node is decorated.
 */
public final class PdocumentedConstructor extends NDataConstructor {

	/**
	 * Child positions; getChild, getChildLazy, isChildDecorable and reify all use 0 for the
	 * comment and 1 for the item.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	public static final String[] childNames = {"comment", "item"};
	/**
	 * The comment slot is null because that child is a DocComment_t value and is never decorated;
	 * only the item has a nonterminal type.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:data:DataConstructor"};
	/**
	 * Local slots are numbered by Init, so occurs_local, localDecorable, localAttributes,
	 * localDecSites and localInheritedAttributes all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructor.num_syn_attrs];
	/**
	 * Only the decorable item child (index 1) gets an inherited-attribute row; row 0 stays null
	 * because the comment is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructor.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children: neither child's inherited context is tied to a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NDataConstructor.num_inh_attrs];
	}
	/**
	 * Each child field holds either a thunk or an evaluated value; the getters replace a thunk
	 * with its result.
	 */
	private Object child_comment;
	private Object child_item;
	
	/**
	 * Builds a node with a given origin and isUniqueInvocation set to false.
	 */
	public PdocumentedConstructor(final NOriginInfo origin, final /* TDocComment_t */ Object c_comment, final /* NDataConstructor */ Object c_item) {
		this(origin, false, c_comment, c_item);
	}
	/**
	 * Full constructor; the other three delegate here and store the children unevaluated.
	 */
	public PdocumentedConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final /* TDocComment_t */ Object c_comment, final /* NDataConstructor */ Object c_item) {
		super(origin, isUniqueInvocation);
		child_comment = c_comment;
		child_item = c_item;
	}
	/**
	 * Builds a node with no origin information (null) and isUniqueInvocation set to false.
	 */
	public PdocumentedConstructor(final /* TDocComment_t */ Object c_comment, final /* NDataConstructor */ Object c_item) {
		this(false, c_comment, c_item);
	}
	/**
	 * Builds a node with the given uniqueness flag and a null origin.
	 */
	public PdocumentedConstructor(final boolean isUniqueInvocation, final /* TDocComment_t */ Object c_comment, final /* NDataConstructor */ Object c_item) {
		this(null, isUniqueInvocation, c_comment, c_item);
	}
	@Override
	public RTTIManager.Prodleton<PdocumentedConstructor> getProdleton() { return prodleton; }
	/**
	 * Single shared descriptor for runtime type information, reification and direct construction
	 * of this production.
	 */
	public static final RTTIManager.Prodleton<PdocumentedConstructor> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConstructor> {

		@Override public int getChildCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public String getTypeUnparse() {
			return ("top::DataConstructor ::= comment::DocComment_t item::DataConstructor ");
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedConstructor";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() { return NDataConstructor.nonterminalton; }
		
		/**
		 * Rebuilds a node from an AST. It first checks that the requested result type unifies with
		 * DataConstructor, that there are exactly 2 child ASTs and that the annotation list is
		 * empty. A failure in any check throws SilverError.
		 */
		@Override
		public PdocumentedConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Typecheck that the result of this reify is correct.
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
			// Unification can bind type variables in resultType, so a polymorphic request resolves
			// to DataConstructor here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConstructor AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { };
			// No annotations are expected, so any non-empty name list fails this comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			// Reify children and annotations and construct the resulting node.
			/* TDocComment_t */ Object c_comment = null;
			// A failed child reification is rethrown with the production name, child name, child
			// count 2 and the failing index, so the error shows which child broke.
			try {
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "comment", 2, 0, e);
			}
			/* NDataConstructor */ Object c_item = null;
			try {
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "item", 2, 1, e);
			}
			// The node records the source AST and the rules as its reification origin.
			return new PdocumentedConstructor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}
		
		/**
		 * Reads children in the order comment, item. The annos argument is not read, and the node
		 * gets a null origin.
		 */
		@Override
		public PdocumentedConstructor constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			/* TDocComment_t */ Object c_comment = children[counter];
			counter++;
			/* NDataConstructor */ Object c_item = children[counter];
			counter++;

			counter = 0;
			return new PdocumentedConstructor(c_comment, c_item);
		}
	}
	/**
	 * Forces the comment and writes the result back into the field, so later calls return the
	 * value without evaluating again.
	 */
	public final TDocComment_t getChild_comment() {
		TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}
	/**
	 * Same caching pattern as getChild_comment, for the item child.
	 */
	public final NDataConstructor getChild_item() {
		NDataConstructor result = (NDataConstructor) Util.demand(child_item);
		child_item = result;
		return result;
	}
	/**
	 * Only the item (index 1) is decorated; an out-of-range index reports false rather than
	 * throwing.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case  0: return false; // comment
		case  1: return true; // item
		default:
			return false;
		}
	}
	/**
	 * Forces the requested child; indices other than 0 and 1 yield null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case  0: return getChild_comment(); // comment
		case  1: return getChild_item(); // item
		default:
			return null;
		}
	}
	/**
	 * Returns the stored field as it is, which may still be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case  0: return child_comment; // comment
		case  1: return child_item; // item
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	
	
	@Override
	public Lazy getSynthesized(final int index) {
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
	/**
	 * Keeps the comment as stored and takes the item's undecorated form from the decoration
	 * context, so the result is a fresh undecorated copy of this node.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdocumentedConstructor(origin, child_comment, context.childUndecoratedLazy(1));
	}
	/**
	 * Always forwards; any attribute without an equation in this production is answered by the
	 * forward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is the decorated item turned back into a plain node and duplicated for
	 * forwarding. This node is passed along, so the plain constructor carries a link back to the
	 * documented one.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) ((NDataConstructor) context.childDecorated(1).undecorate()).duplicateForForwarding(context.getNode(), "DataDcl.sv:75:14");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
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
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return getProdleton().getName();
	}
	/**
	 * Origin info records the redex when one is given; otherwise only this node and the
	 * substitutions are recorded.
	 */
	@Override
	public NDataConstructor duplicate(final Node redex, final ConsCell substitutions) {
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
		// The comment is shared unchanged, while the item is forced and duplicated recursively
		// with the same substitutions and no redex.
		return new PdocumentedConstructor(
			oi,
			child_comment, getChild_item().duplicate(null, substitutions));
	}
	/**
	 * Copies the node with new origin info; both children are passed on unevaluated.
	 */
	@Override
	public NDataConstructor updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedConstructor(oi, child_comment, child_item);
	}
	/**
	 * Curried-function view of the production, used when it is called as a value.
	 */
	public static final NodeFactory<NDataConstructor> factory = new Factory();
	public static final class Factory extends NodeFactory<NDataConstructor> { 
		/**
		 * Takes children[0] as the comment and children[1] as the item; the annotations argument
		 * is not read.
		 */
		public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedConstructor(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		/**
		 * Type DocComment_t -> DataConstructor -> DataConstructor, built as a 2-argument function
		 * type applied to each argument and then the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedConstructor";
		}
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
	}

	/**
	 * Registers every equation of this production. Collection attributes are created only on first
	 * use and then get pieces added, so contributions from several registrations accumulate
	 * instead of replacing each other.
	 */
	static void initProductionAttributeDefinitions() {
		// Local parsed is the result of parseComment on the inherited config and the raw comment.
		// It is decorated with the inherited attributes assigned below before any of its
		// synthesized attributes are read.
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.data.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor), context.childAsIsLazy(0));
			}
			// Span in the grammar source of the defining equation: file, start line and column,
			// end line and column, then start and end character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(51), Integer.valueOf(29), Integer.valueOf(51), Integer.valueOf(62), Integer.valueOf(1891), Integer.valueOf(1924));
			}
		};
		// No parameter names are supplied to the comment, since a constructor comment here
		// documents no parameter list.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(53), Integer.valueOf(22), Integer.valueOf(53), Integer.valueOf(31), Integer.valueOf(1949), Integer.valueOf(1958));
			}
		};
		// Tells the parsed comment what kind of declaration it describes, as the text "abstract
		// production".
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("abstract production");
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(42), Integer.valueOf(1981), Integer.valueOf(2002));
			}
		};
		// Passes this node's inherited downDocConfig straight down to the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(55), Integer.valueOf(25), Integer.valueOf(55), Integer.valueOf(42), Integer.valueOf(2029), Integer.valueOf(2046));
			}
		};
		// Passes this node's inherited docEnv straight down to the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(56), Integer.valueOf(18), Integer.valueOf(56), Integer.valueOf(28), Integer.valueOf(2066), Integer.valueOf(2076));
			}
		};
		// The comment token's own location serves as the offset, so positions inside the parsed
		// comment map back to where the comment appeared.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((TDocComment_t) context.childAsIs(0)).location;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(57), Integer.valueOf(26), Integer.valueOf(57), Integer.valueOf(42), Integer.valueOf(2104), Integer.valueOf(2120));
			}
		};
		// Indentation marker the parsed comment receives as its indentBy attribute.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(">");
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(58), Integer.valueOf(20), Integer.valueOf(58), Integer.valueOf(23), Integer.valueOf(2142), Integer.valueOf(2145));
			}
		};
		// Adds the parsed comment's upDocConfig as one piece of this node's upDocConfig
		// collection; the collection object is created here only if no earlier registration did
		// so.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(60), Integer.valueOf(39), Integer.valueOf(2169), Integer.valueOf(2187));
			}
		});
		// First docErrors piece: all errors reported by the parsed comment, whichever branch the
		// docs equation later takes.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(61), Integer.valueOf(19), Integer.valueOf(61), Integer.valueOf(32), Integer.valueOf(2208), Integer.valueOf(2221));
			}
		});
		// Local realDclDocs keeps the forward's docs items whose stub attribute is false. For
		// example, if the forward yields [stubItem, realItem], the result is [realItem].
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each CommentItem is decorated against this node's context with no extra
				// inherited attributes, and its stub value is negated by the Boolean not member,
				// so filter keeps the non-stubs.
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						return (Boolean)((NodeFactory)(new Isilver_core_HeytingAlgebra_Boolean().getMember_not())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, null, null).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
							}
						})}, null);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:doc:core:DataDcl.sv:63:45";
					}
				}, new Thunk(new Thunk.Evaluable() {
					// Reads docs from the forward, meaning the undocumented constructor, not from
					// this node's own docs.
					public final Object eval() {
						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(63), Integer.valueOf(37), Integer.valueOf(63), Integer.valueOf(85), Integer.valueOf(2261), Integer.valueOf(2309));
			}
		};
		// Local isDoubleComment is length(realDclDocs) != 0. It is true when the forwarded
		// constructor already yields real doc items of its own.
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Eq_Integer().getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NodeFactory)(Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null);
					}
				}), Integer.valueOf(0)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(64), Integer.valueOf(35), Integer.valueOf(64), Integer.valueOf(59), Integer.valueOf(2346), Integer.valueOf(2370));
			}
		};
		// The docs equation is set as the collection's base value rather than a piece. Pieces
		// added elsewhere are combined with it.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// If isDoubleComment is true, the result is [standaloneDclCommentItem(parsed)]
				// appended to realDclDocs. With one real item this gives two entries, the
				// standalone item first. Otherwise the result is a single dclCommentItem built
				// from this node's docForName, the forward's docUnparse and grammarName, and
				// parsed. Its origin notes the item child's logical location.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)).booleanValue()?((NodeFactory)(Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null):new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] {PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}).makeNewConstructionOrigin(true), false, context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// Unparsed text and grammar name come from the forward
										// because this production defines neither.
										return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
									}
								}), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return context.forward().inherited(silver.compiler.extension.data.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor);
									}
								}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(65), Integer.valueOf(14), Integer.valueOf(69), Integer.valueOf(26), Integer.valueOf(2386), Integer.valueOf(2674));
			}
		});
		// Second docErrors piece; the null check repeats because this block does not rely on the
		// earlier one having run.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// If isDoubleComment is true, the result is a one-element list holding a warning
				// located at the parsed comment. It tells the user the comment is being treated as
				// standalone and how to mark it. Otherwise the piece adds nothing, so an
				// unambiguous comment contributes only the parsed comment's own errors.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor), new StringCatter("Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
					}
				}), ConsCell.nil):ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/DataDcl.sv", Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(73), Integer.valueOf(11), Integer.valueOf(2699), Integer.valueOf(2932));
			}
		});
	}
}
