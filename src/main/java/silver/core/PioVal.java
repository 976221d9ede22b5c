/*
 * Represents the pair of an IOToken and a result value of any type: the IOVal production, with
 * children io and iovalue. Each child stays unforced until it is read and is cached once forced.
 * The only attribute equations, installed by initProductionAttributeDefinitions, make the io and
 * iovalue synthesized attributes return the children as they are. The node's concrete type
 * IOVal<a> is recovered by unifying a fresh variable with the runtime type of the forced iovalue
 * child. The Prodleton reifies both children from ASTs, while the Factory and constructDirect
 * build nodes straight from child arrays.
 */
package silver.core;

import common.ConsCell;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/** Production silver:core:ioVal. */
public final class PioVal extends NIOVal {

	/**
	 * Child positions used by getChild, getChildLazy and the attribute equations.
	 */
	public static final int i_io = 0;
	public static final int i_iovalue = 1;
	public static final String[] childNames = new String[] {"io", "iovalue"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * Sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_ioVal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the IOVal synthesized-attribute numbers. Here only the two entries set in
	 * initProductionAttributeDefinitions are written.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIOVal.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds an unforced value until its getter replaces it with the forced
	 * result.
	 */
	private Object child_io;
	private Object child_iovalue;

	/**
	 * The main constructor. The shorter constructors pass null origin info, and false for
	 * isUniqueInvocation when it is not given.
	 */
	public PioVal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_io, final Object c_iovalue) {
		super(origin, isUniqueInvocation);
		this.child_io = c_io;
		this.child_iovalue = c_iovalue;
	}

	public PioVal(final Object c_io, final Object c_iovalue) {
		this(null, false, c_io, c_iovalue);
	}

	public PioVal(final boolean isUniqueInvocation, final Object c_io, final Object c_iovalue) {
		this(null, isUniqueInvocation, c_io, c_iovalue);
	}

	/**
	 * Forces io and caches the result. A value that is not an IOToken fails the cast.
	 */
	public final common.IOToken getChild_io() {
		final common.IOToken result = (common.IOToken) Util.demand(this.child_io);
		this.child_io = result;
		return result;
	}

	/**
	 * Forces iovalue and caches the result. Its type is the type parameter, so it is returned as
	 * Object.
	 */
	public final Object getChild_iovalue() {
		final Object result = (Object) Util.demand(this.child_iovalue);
		this.child_iovalue = result;
		return result;
	}

	/**
	 * Neither child is decorable, at any index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		return false;
	}

	/**
	 * An unknown index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_io: return getChild_io();
			case i_iovalue: return getChild_iovalue();
			default: return null;
		}
	}

	/**
	 * Returns the stored values without forcing them.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_io: return child_io;
			case i_iovalue: return child_iovalue;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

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
		return "silver:core:ioVal";
	}

	/**
	 * Forces iovalue to learn the type argument. For a child holding an Integer, the fresh
	 * variable unifies with Integer and the result is IOVal<Integer>. A unification failure is
	 * raised as an internal error and rethrown with the child and production named.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep freshTypeVar_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(freshTypeVar_a, Reflection.getType(getChild_iovalue()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'iovalue' of production 'silver:core:ioVal'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshTypeVar_a);
	}

	static void initProductionAttributeDefinitions() {
		// Both equations hand back the child without decorating it, so io and iovalue read
		// straight through to the constructor arguments.
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = (context) -> context.childAsIs(i_io);
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = (context) -> context.childAsIs(i_iovalue);
	}

	public static final RTTIManager.Prodleton<PioVal> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PioVal> {
		/**
		 * Reifies from an AST. The result type must unify with IOVal of a fresh variable, and
		 * there must be two child ASTs and no annotations. io is reified as an IOToken, while
		 * iovalue is reified against that same fresh variable, so its type follows from the
		 * requested result type: IOVal<String> makes iovalue reify as a String. Failures throw a
		 * SilverError, and child failures are wrapped with the child name and index. The node is
		 * built with no origin info.
		 */
		@Override
		public PioVal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final VarTypeRep freshTypeVar_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshTypeVar_a);
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ioVal AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:ioVal expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:ioVal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_io = null;
			try { c_io = Reflection.reify(rules, new BaseTypeRep("silver:core:IOToken"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:ioVal", "io", 2, 0, e); }
			Object c_iovalue = null;
			try { c_iovalue = Reflection.reify(rules, freshTypeVar_a, childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:ioVal", "iovalue", 2, 1, e); }
			return new PioVal(c_io, c_iovalue);
		}

		/**
		 * Builds from a child array with no origin info; annos is ignored.
		 */
		@Override
		public PioVal constructDirect(final Object[] children, final Object[] annos) {
			return new PioVal(children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:core:ioVal";
		}

		@Override
		public RTTIManager.Nonterminalton<NIOVal> getNonterminalton() {
			return NIOVal.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IOVal<a> ::= io::IOToken iovalue::a ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PioVal.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PioVal.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PioVal.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PioVal.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PioVal> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		/**
		 * The origin context and the annotations are ignored, so the node gets no origin info.
		 */
		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PioVal(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// One fresh variable is shared by the second argument and the result, so the type
			// reads IOToken and a to IOVal<a>.
			final VarTypeRep freshTypeVar_a = new VarTypeRep();
			TypeRep t = new FunctionTypeRep(2, new String[] {});
			t = new AppTypeRep(t, new BaseTypeRep("silver:core:IOToken"));
			t = new AppTypeRep(t, freshTypeVar_a);
			return new AppTypeRep(t, new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshTypeVar_a));
		}

		@Override
		public final String toString() {
			return "silver:core:ioVal";
		}
	}
}
