/*
 * Defines the production that builds a RunError from no children and two annotations: an Integer
 * code and a String errMsg. The static arrays, sized from counts kept in Init, are the tables the
 * accessors below read, so every node of this production shares them. Nodes come from the
 * constructors, from Factory when it is called as a function with the annotations as named
 * arguments, or from Prodleton. Prodleton rebuilds a node from an AST or from raw arrays after
 * checking its shape.
 */
package silver.compiler.driver;

public final class PrunError extends NRunError {

	/**
	 * Empty, since the production has no children.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};

	/**
	 * The number of local attributes, set in Init; every local table below has this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_runError;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRunError.num_syn_attrs];
	/**
	 * Has zero rows, so no index is valid for getChildInheritedAttributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by RunError's count of inherited attributes rather than by the local count.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRunError.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}


	/**
	 * The annotations are handed to NRunError as given and are not forced here.
	 */
	public PrunError(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_code, final Object a_errMsg) {
		super(origin, isUniqueInvocation, a_code, a_errMsg);
	}

	public PrunError(final boolean isUniqueInvocation, final Object a_code, final Object a_errMsg) {
		this(null, isUniqueInvocation, a_code, a_errMsg);
	}

	/**
	 * The shortest form, used by reify, constructDirect and Factory: no origin, and
	 * isUniqueInvocation is false.
	 */
	public PrunError(final Object a_code, final Object a_errMsg) {
		this(false, a_code, a_errMsg);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// With no children, every index falls to the default, so these child queries answer false
		// or null.
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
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
		// Reads the shared table by index, so an index at or above NRunError.num_syn_attrs throws.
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
		return "silver:compiler:driver:runError";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:RunError");
	}

	/**
	 * Empty, so this production adds no attribute definitions to the tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PrunError> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PrunError> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrunError> {
		@Override
		public PrunError reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:RunError");
			// The requested type must unify with RunError; otherwise reify fails before it looks
			// at the children.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:runError AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:runError expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:code", "silver:compiler:driver:errMsg"};
			// Arrays.equals is order-sensitive, so the annotations must be exactly code then
			// errMsg. A missing, extra or swapped annotation fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:runError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_code = null;
			try {
				// Each annotation AST is reified at its declared type, and a failure is rewrapped
				// naming that annotation.
				a_code = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:runError", "code", e);
			}
			Object a_errMsg = null;
			try {
				a_errMsg = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:runError", "errMsg", e);
			}
			return new PrunError(a_code, a_errMsg);
		}

		@Override
		public PrunError constructDirect(final Object[] children, final Object[] annos) {
			// Takes annos in the same order, code then errMsg, and never reads children.
			final Object a_code = annos[0];
			final Object a_errMsg = annos[1];
			return new PrunError(a_code, a_errMsg);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:runError";
		}

		@Override
		public String getTypeUnparse() {
			return "top::RunError ::= ";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NRunError> getNonterminalton() {
			return NRunError.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 2;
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

	public static final common.NodeFactory<NRunError> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NRunError> {
		@Override
		public final NRunError invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same annotation order as constructDirect and never reads children.
			return new PrunError(annotations[0], annotations[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// The type has no positional children and named code (Integer) and errMsg (String),
			// giving RunError.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"silver:compiler:driver:code", "silver:compiler:driver:errMsg"}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:RunError"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:runError";
		}
	}
}
