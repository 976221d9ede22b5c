/*
 * Represents the build environment as a node with no children and four annotations: silverHome and
 * silverGen as strings, and grammarPath and silverHostGen as lists of strings, all passed to the
 * NBuildEnv constructor. The Prodleton rebuilds one from an AST. It first checks the result type,
 * the empty child list and the exact annotation names, and only then reifies each annotation.
 * constructDirect and the Factory build one from positional annotation values. The class adds no
 * attribute equations of its own.
 */
package silver.compiler.driver.util;

public final class PbuildEnv extends NBuildEnv {

	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_buildEnv;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBuildEnv.num_syn_attrs];
	/**
	 * There are zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * The local tables are sized from Init's local count, and nothing in this class fills them.
	 * getLocal and the related accessors return null for every valid index unless the tables are
	 * filled from outside this class.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBuildEnv.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}


	public PbuildEnv(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silverHome, final Object a_silverGen, final Object a_grammarPath, final Object a_silverHostGen) {
		super(origin, isUniqueInvocation, a_silverHome, a_silverGen, a_grammarPath, a_silverHostGen);
	}

	public PbuildEnv(final boolean isUniqueInvocation, final Object a_silverHome, final Object a_silverGen, final Object a_grammarPath, final Object a_silverHostGen) {
		this(null, isUniqueInvocation, a_silverHome, a_silverGen, a_grammarPath, a_silverHostGen);
	}

	/**
	 * reify, constructDirect and the Factory all use this constructor. It sets isUniqueInvocation
	 * to false and leaves the origin null.
	 */
	public PbuildEnv(final Object a_silverHome, final Object a_silverGen, final Object a_grammarPath, final Object a_silverHostGen) {
		this(false, a_silverHome, a_silverGen, a_grammarPath, a_silverHostGen);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default case. getChild and getChildLazy
		// therefore answer null rather than throwing.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// This returns whatever lazy sits in the shared static table at that attribute index. A
		// null slot means no equation is stored there for buildEnv.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:driver:util:buildEnv";
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call, so two calls never return the same object.
		return new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * One shared Prodleton serves every PbuildEnv. getProdleton returns it so that reflection code
	 * can reify or construct this production without needing an instance.
	 */
	public static final common.RTTIManager.Prodleton<PbuildEnv> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PbuildEnv> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbuildEnv> {
		@Override
		public PbuildEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv");
			// This throws unless resultType unifies with BuildEnv. The check happens before
			// children or annotations are looked at.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:buildEnv AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:buildEnv expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals also compares order, so the AST must list exactly these four names in
			// this order. For example, the same names with grammarPath before silverGen are
			// rejected, and so is a list missing silverHostGen. The error names both the expected
			// and the actual annotations.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverHostGen"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:buildEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each annotation is reified against its declared type: String for the first two and
			// list of String for the last two. Any failure is rethrown as an
			// AnnotationReifyTraceException naming the production and the annotation, so an error
			// deep inside a nested value still points back here.
			Object a_silverHome = null;
			try {
				a_silverHome = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silverHome", e);
			}
			Object a_silverGen = null;
			try {
				a_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silverGen", e);
			}
			Object a_grammarPath = null;
			try {
				a_grammarPath = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "grammarPath", e);
			}
			Object a_silverHostGen = null;
			try {
				a_silverHostGen = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silverHostGen", e);
			}
			return new PbuildEnv(a_silverHome, a_silverGen, a_grammarPath, a_silverHostGen);
		}

		@Override
		public PbuildEnv constructDirect(final Object[] children, final Object[] annos) {
			// The children array is ignored. Annotations are taken by position in the order reify
			// checks: silverHome, silverGen, grammarPath, silverHostGen.
			final Object a_silverHome = annos[0];
			final Object a_silverGen = annos[1];
			final Object a_grammarPath = annos[2];
			final Object a_silverHostGen = annos[3];
			return new PbuildEnv(a_silverHome, a_silverGen, a_grammarPath, a_silverHostGen);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:buildEnv";
		}

		@Override
		public String getTypeUnparse() {
			return "top::BuildEnv ::= ";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NBuildEnv> getNonterminalton() {
			return NBuildEnv.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			// This matches the four names reify requires, while getChildCount stays 0.
			return 4;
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
			return childInheritedAttributes;
		}
	}

	public static final common.NodeFactory<NBuildEnv> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NBuildEnv> {
		@Override
		public final NBuildEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and children are ignored, so the node gets a null origin whatever context
			// the caller holds.
			return new PbuildEnv(annotations[0], annotations[1], annotations[2], annotations[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// Read from the inside out, this is a function of no positional children and four
			// named annotations. It is applied in turn to String, String, list of String and list
			// of String, and produces BuildEnv.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverHostGen"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:buildEnv";
		}
	}
}
