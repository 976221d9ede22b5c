/*
 * Defines an IO action that creates the directory named by its single child, together with any
 * missing parent directories, and yields whether File.mkdirs reported a creation. The child is
 * stored as given and cached once forced. When decorated, stateOut returns the inherited stateIn
 * token unchanged, and stateVal forces stateOut before calling the filesystem. The Prodleton and
 * Factory rebuild the node from a reflected AST or a raw child array, both for the same one-child
 * shape.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * mkdir(dir): creates the directory and its parents; whether it was created.
 */
public final class Pmkdir extends NIO {

	/**
	 * Index of the path child, used by every child accessor and by the stateVal lookup.
	 */
	public static final int i_dir = 0;
	public static final String[] childNames = new String[] {"dir"};
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mkdir;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated path or, after getChild_dir runs, its forced StringCatter.
	 */
	private Object child_dir;

	/**
	 * Main constructor; the other three fill in a null origin, a false uniqueness flag, or both.
	 */
	public Pmkdir(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dir) {
		super(origin, isUniqueInvocation);
		this.child_dir = c_dir;
	}

	public Pmkdir(final NOriginInfo origin, final Object c_dir) {
		this(origin, false, c_dir);
	}

	public Pmkdir(final boolean isUniqueInvocation, final Object c_dir) {
		this((NOriginInfo) null, isUniqueInvocation, c_dir);
	}

	public Pmkdir(final Object c_dir) {
		this((NOriginInfo) null, c_dir);
	}

	/**
	 * Forces the child and writes the result back into the field, so the path is evaluated at most
	 * once through this getter. A value that is not a StringCatter fails here with a
	 * ClassCastException.
	 */
	public final StringCatter getChild_dir() {
		final StringCatter result = (StringCatter) Util.demand(this.child_dir);
		this.child_dir = result;
		return result;
	}

	/**
	 * The path is a plain value, so no index is decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_dir();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_dir;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:core:mkdir";
	}

	/**
	 * IO over a fresh type variable, so the value type is not fixed here to Boolean.
	 */
	@Override
	public final TypeRep getType() {

		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep());
	}

	static void initProductionAttributeDefinitions() {
		// Passes the inherited IO token through unchanged.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final common.IOToken token = (common.IOToken) context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
				
				return token;
			}
		};
		// Evaluates to the action's value, the Boolean returned by mkdirs.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is not used. Reading it makes stateOut, and so the inherited stateIn
				// token, evaluate before the directory is created.
				final Object stateOut = context.synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
				// mkdirs returns false when the directory already exists or could not be created,
				// and true only if it is created here. Parents created before a failure may
				// remain. The boolean is autoboxed to Boolean.
				return new java.io.File(((StringCatter) context.childAsIs(i_dir)).toString()).mkdirs();
			}
		};
	}

	/**
	 * Shared runtime type descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pmkdir> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pmkdir> {
		/**
		 * Rebuilds the node from an AST. It requires the requested type to unify with IO of a
		 * variable, exactly one child and no annotations, and throws SilverError otherwise.
		 */
		@Override
		public Pmkdir reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep());
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:mkdir AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:core:mkdir expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:mkdir expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_dir = null;
			// The child is reified against a fresh type variable. A failure is wrapped with the
			// production name, child name "dir", count 1 and index 0.
			try { c_dir = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:mkdir", "dir", 1, 0, e); }
			return new Pmkdir(c_dir);
		}

		@Override
		public Pmkdir constructDirect(final Object[] children, final Object[] annos) {
			return new Pmkdir(children[0]);
		}

		@Override
		public String getName() {
			return "silver:core:mkdir";
		}

		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IO ::= dir::StringCatter";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return NIO.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pmkdir> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NIO> factory = new Factory();

	/**
	 * Builds the node from children[0]. The origin context and the annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pmkdir(children[0]);
		}

		/**
		 * A one-argument function type with no named parameters, taking a type variable and
		 * returning IO of a type variable.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep()));
		}

		@Override
		public final String toString() {
			return "silver:core:mkdir";
		}
	}
}
