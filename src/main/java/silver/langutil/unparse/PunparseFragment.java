/*
 * Turns a tree into a pretty-printed document with no surrounding file layout. invoke decorates a
 * PunparseFragment node holding the original text and the tree, then returns the unparseWithLayout
 * attribute synthesized on that node's ast local. Unlike unparseFile, no leading or trailing
 * layout and no indent nesting are added around it.
 */
package silver.langutil.unparse;

import silver.langutil.pp.NDocument;

public final class PunparseFragment extends common.FunctionNode {

	public static final int i_origText = 0;
	public static final int i_tree = 1;
	/**
	 * Local attribute count for this function; it sizes all of the per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparseFragment;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Arguments stay as passed, possibly unevaluated, until an accessor or a local attribute
	 * demands them.
	 */
	private Object origText;
	private Object tree;

	public PunparseFragment(final Object op_origText, final Object op_tree) {
		super();
		this.origText = op_origText;
		this.tree = op_tree;
	}

// Accessors for children
	public final common.StringCatter getChild_origText() {
		final Object u_g_origText = common.Util.demand(this.origText);
		// Writing the forced value back means later accesses read the evaluated text instead of
		// the original thunk.
		this.origText = u_g_origText;
		return (common.StringCatter) u_g_origText;
	}
	public final Object getChild_tree() {
		final Object u_g_tree = common.Util.demand(this.tree);
		this.tree = u_g_tree;
		return u_g_tree;
	}

// Children
	public boolean isChildDecorable(final int i) {
		// Neither child is decorated by this node, which is why the childInheritedAttributes rows
		// are left unsized in the declaration.
		switch(i) {
			case i_origText : return false;
			case i_tree : return false;
			default: return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			case i_origText : return this.getChild_origText();
			case i_tree : return this.getChild_tree();
			default: return null;
		}
	}

	/**
	 * Raw stored value, still a thunk until forced; an out-of-range index yields null.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_origText : return this.origText;
			case i_tree : return this.tree;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }

	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "silver:langutil:unparse:unparseFragment"; }



	/**
	 * Evaluation is direct rather than thunked: the ast local is decorated and its
	 * unparseWithLayout is demanded before invoke returns.
	 */
	public static NDocument invoke(final common.OriginContext origin_context, final Object op_origText, final Object op_tree) {
		try {
			final common.OriginContext originCtx = origin_context;
			final common.DecoratedNode context = new PunparseFragment(op_origText, op_tree).decorate(originCtx);
			return (NDocument)context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		} catch (Throwable t) {
			// Wraps any failure in a TraceException naming this function, so nested failures show
			// the chain of function names.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:unparseFragment", t);
		}
	}

	public static final common.NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocument> {
		public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the original text and children[1] the tree.
			return PunparseFragment.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv = new common.VarTypeRep();
			// Same signature as unparseFile: String -> a -> Document, with a fresh type variable
			// for the tree.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), tv), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		public final String toString() { return "silver:langutil:unparse:unparseFragment"; }
	}



}
