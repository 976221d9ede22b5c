/*
 * Represents one flow definition with four children: the strings prod, fName and attr, and a list
 * of FlowVertex values called deps. Each child is stored as given, which may be an unevaluated
 * thunk, and is forced and cached the first time its getter runs. Attribute equations live in
 * static tables shared by every instance; initProductionAttributeDefinitions fills them. It adds a
 * base to the localInhTreeContribs and prodGraphContribs collections and defines flowEdges over
 * deps. The Prodleton rebuilds a node from an AST after checking type, arity and annotations, and
 * the Factory builds one from a plain child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.SilverException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public  final class PanonInhEq extends NFlowDef {

	/**
	 * Children are kept exactly as passed, without forcing them, so building the node never
	 * evaluates its children.
	 */
	public PanonInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		super();
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
	}

	/**
	 * Shorter constructors fill the missing arguments with false or null and end in the full
	 * constructor.
	 */
	public PanonInhEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_attr, c_deps);
	}

	public PanonInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_attr, c_deps);
	}

	public PanonInhEq(final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(null, c_prod, c_fName, c_attr, c_deps);
	}

	private Object child_prod;
	public static final int i_prod = 0;
	/**
	 * Forces the stored child with Util.demand and writes the result back, so the thunk runs at
	 * most once. The cast throws ClassCastException if the forced value is not a StringCatter.
	 */
	public final common.StringCatter getChild_prod() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	private Object child_fName;
	public static final int i_fName = 1;
	public final common.StringCatter getChild_fName() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_fName);
		child_fName = result;
		return result;
	}

	private Object child_attr;
	public static final int i_attr = 2;
	public final common.StringCatter getChild_attr() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child_deps;
	public static final int i_deps = 3;
	/**
	 * Same force-and-cache pattern as the string getters, but deps is expected to force to a
	 * ConsCell list.
	 */
	public final common.ConsCell getChild_deps() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
		child_deps = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// No child is decorable; every index, including any outside 0 to 3, gives false.
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Indexes follow the i_ constants (prod 0, fName 1, attr 2, deps 3). Each case forces its
		// child through its getter, and an unknown index gives null instead of throwing.
		switch(i) {
		case 0: return getChild_prod();
		case 1: return getChild_fName();
		case 2: return getChild_attr();
		case 3: return getChild_deps();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value without forcing or caching it, so the result may still be a
		// thunk.
		switch(i) {
		case 0: return child_prod;
		case 1: return child_fName;
		case 2: return child_attr;
		case 3: return child_deps;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// There are no decoration sites, so every index gives null.
		switch(i) {
		default: return null;
		}
	}

	// Init refs
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonInhEq;
	/**
	 * The local-attribute tables below are sized from the Init count and shared statically by all
	 * instances.
	 */
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * One entry per child; -1 in all four slots.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * An index outside 0 to num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public  final java.lang.String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final int getNumberOfChildren() { return 4; }

	// Synthesized attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
	/**
	 * The index is an attribute slot number from Init, and a slot with no equation returns null.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	// Inherited attributes
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	// Local attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final  common.Lazy[] localAttributes = new  common.Lazy[num_local_attrs];
	public static final  common.Lazy[] localDecSites = new  common.Lazy[num_local_attrs];
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public  common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public  common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	// Production attributes
	static void initProductionAttributeDefinitions() {
		// The collection object is created only when the slot is empty, so an object already
		// present is kept and only its base is replaced below.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
			// The base is a one-element list holding a pair of a lazily built name and this node
			// undecorated.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The name is Pcrossnames of prod with Pcrossnames of fName and attr. The nested
				// thunks defer both calls until the name is demanded, and childAsIsLazy passes
				// children without forcing them.
				return new common.ConsCell(new Ppair(Boolean.valueOf(false), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						return Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable() {
							public final Object eval() {
								return Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(1), context.childAsIsLazy(2));
							}
						}));
					}
				}), (NFlowDef) context.undecorate()), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(394), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(394), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(15984), java.lang.Integer.valueOf(16034));
			}
		});
		// Same create-if-absent step as above, for the prodGraphContribs collection.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The contribution is a one-element list pairing the prod child, unforced, with
				// this node undecorated.
				return new common.ConsCell(new Ppair(Boolean.valueOf(false), context.childAsIsLazy(0), (NFlowDef) context.undecorate()), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(395), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(395), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(16063), java.lang.Integer.valueOf(16076));
			}
		});
		// flowEdges is a plain attribute, so the slot is overwritten on every call rather than
		// merged.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Maps over deps with the list Functor instance. With deps [a, b] the result has
				// two pairs, one per vertex, each also holding the same anonInhVertex.
				return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						// Ppair is partially applied to a new PanonInhVertex built from fName and
						// attr, giving the one-argument function that map applies to each vertex.
						return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[] {new PanonInhVertex(false, context.childAsIsLazy(1), context.childAsIsLazy(2))});
					}
				}), context.childAsIsLazy(3)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(396), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(396), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(16096), java.lang.Integer.valueOf(16150));
			}
		};
	}

	/**
	 * Names are in the same order as the i_ constants and the getChild cases.
	 */
	public static final String[] childNames = 
		{"prod", "fName", "attr", "deps"};

	/**
	 * All four entries are null.
	 */
	public static final String[] childTypes = 
		{null, null, null, null};

	// prodleton
	public static final common.RTTIManager.Prodleton<PanonInhEq > prodleton = (PanonInhEq.Prodleton)(new PanonInhEq.Prodleton());

	public common.RTTIManager.Prodleton<PanonInhEq > getProdleton() { 
		return prodleton; 
	}

	/**
	 * Turns a reflected AST back into a PanonInhEq, checking its shape before reifying each child.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PanonInhEq > {

		public  PanonInhEq  reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {

			// Runs only when JVM assertions are enabled; with them off, mismatched arrays reach
			// the annotation check instead.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// The requested type must unify with FlowDef. Otherwise a SilverError names both
			// types.
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonInhEq AST.");
			
			// Exactly four child ASTs are required; for example, three gives "expected 4
			// child(ren), but got 3".
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes this fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Child: prod
			Object c_prod;
			try {
				// Each child is reified against its declared type, String here. A SilverException
				// is rewrapped with the production name, child name, child count and index, so a
				// failure on deps reports "deps" and 3.
				c_prod = (Object)((Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prod])));
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "prod", 4, i_prod, e);
			}
			
			// Child: fName
			Object c_fName;
			try {
				c_fName = (Object)((Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fName])));
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "fName", 4, i_fName, e);
			}
			
			// Child: attr
			Object c_attr;
			try {
				c_attr = (Object)((Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_attr])));
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "attr", 4, i_attr, e);
			}
			
			// Child: deps
			Object c_deps;
			try {
				// deps is reified against the list type [FlowVertex], matching getChild_deps.
				c_deps = (Object)((Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps])));
			} catch(SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "deps", 4, i_deps, e);
			}
			// Uses the four-argument constructor, so the origin is null and isUniqueInvocation is
			// false.
			return new PanonInhEq (c_prod, c_fName, c_attr, c_deps);
		}

		/**
		 * Reads children in order 0 to 3 and ignores annotations; an array shorter than four
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public  PanonInhEq  constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			// Child c_prod
			final Object c_prod = children[counter];
			counter++;
			// Child c_fName
			final Object c_fName = children[counter];
			counter++;
			// Child c_attr
			final Object c_attr = children[counter];
			counter++;
			// Child c_deps
			final Object c_deps = children[counter];
			counter++;
			counter = 0;
			return new PanonInhEq (c_prod, c_fName, c_attr, c_deps);
		}
		public java.lang.String getName() { return "silver:compiler:definition:flow:ast:anonInhEq"; }

		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}

		/**
		 * Text form of the signature, matching childNames and the reified child types.
		 */
		public java.lang.String getTypeUnparse() { return "top::FlowDef ::= prod::String fName::String attr::String deps::[FlowVertex] ";  }

		public int getChildCount() { return 4; }

		public int getAnnoCount() { return 0; }

		public java.lang.String[] getOccursInh() { return PanonInhEq.occurs_inh; }

		public java.lang.String[] getChildNames() { return childNames; }
		public java.lang.String[] getChildTypes() { return childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	// reflection
	public final common.TypeRep getType() {
		// A new TypeRep is built on each call.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	public String getName() { 
		return "silver:compiler:definition:flow:ast:anonInhEq"; 
	}

	// factory
	public static final common.NodeFactory<NFlowDef> factory = (PanonInhEq.Factory)(new PanonInhEq.Factory());

	public static final class Factory extends common.NodeFactory<NFlowDef> {
		// Constructor
		public  final NFlowDef  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and children 0 to 3 map to prod, fName, attr
			// and deps.
			return new PanonInhEq(children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// Curried function type: the inner FunctionTypeRep of arity 4 is applied in turn to
			// String, String, String and [FlowVertex], and the outermost application gives FlowDef
			// as the result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(
									4, 
									new String[] {}), 
								new BaseTypeRep("String")),
							new BaseTypeRep("String")),
						new BaseTypeRep("String")),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))),
				new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		public final String toString() { return "silver:compiler:definition:flow:ast:anonInhEq"; }
	}
}
