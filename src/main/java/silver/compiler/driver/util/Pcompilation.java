/*
 * Represents a whole build with four children: a list of root specs, the names of the grammars to
 * build, a BuildEnv, and the decorated command-line arguments. Children are stored undemanded, and
 * the getChild_ accessors force them on first access. The grammarList equation decorates every
 * spec with this node as parent and supplies two inherited values: the config child, and a tree of
 * all decorated specs keyed by declared name. That tree is itself built from grammarList. postOps
 * is a collection attribute whose base value is the empty list. The Prodleton and Factory rebuild
 * the node from an AST or from positional children.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.DecoratedNode;

public final class Pcompilation extends NCompilation {
	/**
	 * These child positions are shared by the accessors, the switches, childNames and the order of
	 * reify's childASTs. Changing one order means changing all of them.
	 */
	public static final int i_specs = 0;
	public static final int i_buildGrammars = 1;
	public static final int i_benv = 2;
	public static final int i_config = 3;

	public static final String[] childNames = new String[] {"specs", "buildGrammars", "benv", "config"};
	public static final String[] childTypes = new String[] {null, null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_compilation;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCompilation.num_syn_attrs];
	/**
	 * There are four rows, one per child. Nothing in this class fills them, since no child is
	 * decorable by this production.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCompilation.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	private Object child_specs;
	private Object child_buildGrammars;
	private Object child_benv;
	private Object child_config;

	public Pcompilation(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs, final Object c_buildGrammars, final Object c_benv, final Object c_config) {
		super(origin, isUniqueInvocation);
		this.child_specs = c_specs;
		this.child_buildGrammars = c_buildGrammars;
		this.child_benv = c_benv;
		this.child_config = c_config;
	}

	public Pcompilation(final boolean isUniqueInvocation, final Object c_specs, final Object c_buildGrammars, final Object c_benv, final Object c_config) {
		this(null, isUniqueInvocation, c_specs, c_buildGrammars, c_benv, c_config);
	}

	public Pcompilation(final Object c_specs, final Object c_buildGrammars, final Object c_benv, final Object c_config) {
		this(false, c_specs, c_buildGrammars, c_benv, c_config);
	}

	/**
	 * This demands the stored value, casts it to a list and writes it back. Afterwards
	 * getChildLazy returns the demanded list rather than what the constructor received. A value of
	 * another type throws ClassCastException.
	 */
	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_specs);
		child_specs = result;
		return result;
	}

	public final common.ConsCell getChild_buildGrammars() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_buildGrammars);
		child_buildGrammars = result;
		return result;
	}

	public final NBuildEnv getChild_benv() {
		final NBuildEnv result = (NBuildEnv) common.Util.demand(child_benv);
		child_benv = result;
		return result;
	}

	/**
	 * config arrives already decorated, so it is cast to DecoratedNode rather than decorated here.
	 */
	public final common.DecoratedNode getChild_config() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_config);
		child_config = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_specs();
		case 1: return getChild_buildGrammars();
		case 2: return getChild_benv();
		case 3: return getChild_config();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_specs;
		case 1: return child_buildGrammars;
		case 2: return child_benv;
		case 3: return child_config;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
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
		return "silver:compiler:driver:util:compilation";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:Compilation");
	}

	static void initProductionAttributeDefinitions() {
		// Every grammar of the build, decorated with the command line as its config.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation] = (context) -> {
			// One inherited-attribute array, sized for RootSpec, is built per evaluation. Every
			// spec decorated below shares it, so all specs receive the same two equations.
			final common.Lazy[] inh = new common.Lazy[NRootSpec.num_inh_attrs];
			// parent is this compilation node, because decorate below passes context as each
			// spec's parent.
			inh[Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec] = (parent) -> parent.childAsIs(i_config);
			// Every grammar of the build, by name.
			inh[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = (parent) -> {
				// This runs lazily: the lambda asks for grammarList only when a spec demands
				// compiledGrammars, after the list exists. Reading it eagerly inside grammarList's
				// own equation would ask for the value still being computed.
				ConsCell named = ConsCell.nil;
				for (ConsCell l = (ConsCell) parent.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation); !l.nil(); l = l.tail()) {
					// Prepending reverses the order. For a grammarList of a, b, c, the pairs come
					// out c, b, a, each pairing a spec's declaredName with the decorated spec
					// itself.
					named = new ConsCell(new silver.core.Ppair(false, ((DecoratedNode) l.head()).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), l.head()), named);
				}
				return silver.compiler.definition.env.PdirectBuildTree.invoke(parent.originCtx, named);
			};
			final java.util.ArrayList<common.DecoratedNode> specs = new java.util.ArrayList<>();
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_specs); !l.nil(); l = l.tail()) {
				// Specs are decorated in list order, each with the same inh array and this node as
				// parent.
				specs.add(((NRootSpec) l.head()).decorate(context, inh, null));
			}
			common.ConsCell result = common.ConsCell.nil;
			// The loop walks the ArrayList backwards so that prepending keeps the original order.
			// For specs a, b, c it builds c, then b c, then a b c. An empty specs list gives nil.
			for (int k = specs.size() - 1; k >= 0; k--) {
				result = new common.ConsCell(specs.get(k), result);
			}
			return result;
		};
		// The null check keeps any CApostOps already placed in this slot rather than replacing it.
		// setBase then makes the empty list its starting value, so with no contributions postOps
		// is nil.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new CApostOps(Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).setBase((context) -> common.ConsCell.nil);
	}

	public static final common.RTTIManager.Prodleton<Pcompilation> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pcompilation> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcompilation> {
		@Override
		public Pcompilation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Compilation");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:compilation AST.");
			}
			// A wrong child count is rejected before any child is reified. Annotations must be
			// absent, because expectedAnnotationNames is empty.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_specs = null;
			try {
				// Each child is reified against its declared type, in order. A failure is rethrown
				// as a ChildReifyTraceException naming the production, the child, the child count
				// 4 and the index, here 0 for specs.
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "specs", 4, 0, e);
			}
			Object c_buildGrammars = null;
			try {
				c_buildGrammars = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "buildGrammars", 4, 1, e);
			}
			Object c_benv = null;
			try {
				c_benv = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "benv", 4, 2, e);
			}
			Object c_config = null;
			try {
				// config must reify as a decorated CmdArgs, matching the DecoratedNode cast in
				// getChild_config.
				c_config = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "config", 4, 3, e);
			}
			return new Pcompilation(c_specs, c_buildGrammars, c_benv, c_config);
		}

		@Override
		public Pcompilation constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, in the same order as childNames. annos is ignored
			// because the production has none.
			final Object c_specs = children[0];
			final Object c_buildGrammars = children[1];
			final Object c_benv = children[2];
			final Object c_config = children[3];
			return new Pcompilation(c_specs, c_buildGrammars, c_benv, c_config);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:compilation";
		}

		@Override
		public String getTypeUnparse() {
			return "top::Compilation ::= specs::[RootSpec] buildGrammars::[String] benv::BuildEnv config::Decorated CmdArgs";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NCompilation> getNonterminalton() {
			return NCompilation.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final common.NodeFactory<NCompilation> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NCompilation> {
		@Override
		public final NCompilation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, so the node gets a null origin and
			// isUniqueInvocation false.
			return new Pcompilation(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// Read from the inside, this is a function of four positional children and no
			// annotations. It is applied to list of RootSpec, list of String, BuildEnv and
			// Decorated CmdArgs, and produces Compilation.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:compilation";
		}
	}
}
