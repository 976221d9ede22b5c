/*
 * An IO production that writes a byte array to a file path. Its stateOut equation fetches the
 * incoming token, performs the write and passes the same token on. Its stateVal equation forces
 * stateOut and then yields unit, so asking only for the value still causes the write. Children are
 * held possibly unevaluated and are forced and cached by their getters. The Prodleton rebuilds a
 * node from an AST after checking type, child count and annotations, and the Factory builds one
 * directly from two arguments.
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
 * writeBinaryFile(file, bytes): writes the bytes to the file.
 */
public final class PwriteBinaryFile extends NIO {

	/**
	 * Child indices: file is 0 and contents is 1. This is the order used by every switch,
	 * constructor, argument array and attribute equation.
	 */
	public static final int i_file = 0;
	public static final int i_contents = 1;
	public static final String[] childNames = new String[] {"file", "contents"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * The local-attribute arrays below all take their length from this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_writeBinaryFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for every synthesized attribute of NIO; initProductionAttributeDefinitions fills the
	 * stateOut and stateVal entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the raw argument until getChild_file forces it, and the StringCatter path after that.
	 */
	private Object child_file;
	private Object child_contents;

	public PwriteBinaryFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
		super(origin, isUniqueInvocation);
		this.child_file = c_file;
		this.child_contents = c_contents;
	}

	public PwriteBinaryFile(final NOriginInfo origin, final Object c_file, final Object c_contents) {
		this(origin, false, c_file, c_contents);
	}

	public PwriteBinaryFile(final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
		this((NOriginInfo) null, isUniqueInvocation, c_file, c_contents);
	}

	public PwriteBinaryFile(final Object c_file, final Object c_contents) {
		this((NOriginInfo) null, c_file, c_contents);
	}

	public final StringCatter getChild_file() {
		// Forcing the value and storing the result means the child is evaluated at most once, and
		// getChildLazy returns the forced value afterwards.
		final StringCatter result = (StringCatter) Util.demand(this.child_file);
		this.child_file = result;
		return result;
	}

	public final Object getChild_contents() {
		// The contents child is typed only as Object here; the cast to byte[] happens in the
		// stateOut equation.
		final Object result = (Object) Util.demand(this.child_contents);
		this.child_contents = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorated, and any other index also reports false.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 or 1 forces the matching child; any other index gives null.
		switch (index) {
			case 0: return getChild_file();
			case 1: return getChild_contents();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it.
		switch (index) {
			case 0: return this.child_file;
			case 1: return this.child_contents;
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
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared table that initProductionAttributeDefinitions fills; before that runs,
		// both IO entries are null.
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
		return "silver:core:writeBinaryFile";
	}

	@Override
	public final TypeRep getType() {

		// IO applied to a fresh type variable, built anew on each call.
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep());
	}

	/**
	 * Must run before stateOut or stateVal is demanded on any instance, since the equations exist
	 * only after this has filled the shared table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The incoming token is fetched before the write is attempted, so whatever
				// supplies stateIn is demanded first.
				final common.IOToken token = (common.IOToken) context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
				try {
					// Files.write creates the file, or truncates an existing one, and writes all
					// the bytes. The path comes from the file child's text and the bytes from the
					// contents child as stored.
					java.nio.file.Files.write(new java.io.File(((StringCatter) context.childAsIs(i_file)).toString()).toPath(), (byte[]) context.childAsIs(i_contents));
				} catch (final java.io.IOException e) {
					// Only an IOException is turned into a SilverError carrying the path and the
					// exception message; other exceptions pass through unchanged.
					throw new SilverError("Could not write file " + context.childAsIs(i_file) + ": " + e.getMessage());
				}
				// The token received is passed on unchanged as stateOut, which carries the
				// ordering to whatever reads it next.
				return token;
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Demanding stateOut here forces the write to happen before unit is returned; the
				// value itself is not used.
				final Object stateOut = context.synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
				// Every evaluation returns a new unit node without origin.
				return new Punit(false);
			}
		};
	}

	public static final RTTIManager.Prodleton<PwriteBinaryFile> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwriteBinaryFile> {
		@Override
		public PwriteBinaryFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep());
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:writeBinaryFile AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:writeBinaryFile expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:writeBinaryFile expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_file = null;
			// Children are reified in order against fresh type variables. A failure is rewrapped
			// with the child name, count 2 and its index, and stops before the next child is
			// tried.
			try { c_file = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:writeBinaryFile", "file", 2, 0, e); }
			Object c_contents = null;
			try { c_contents = Reflection.reify(rules, new VarTypeRep(), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:writeBinaryFile", "contents", 2, 1, e); }
			return new PwriteBinaryFile(c_file, c_contents);
		}

		@Override
		public PwriteBinaryFile constructDirect(final Object[] children, final Object[] annos) {
			return new PwriteBinaryFile(children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:core:writeBinaryFile";
		}

		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::IO ::= file::StringCatter contents::Object";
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
	public RTTIManager.Prodleton<PwriteBinaryFile> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; children[0] becomes the file and children[1]
			// the contents.
			return new PwriteBinaryFile(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A two-argument function with fresh type variables for both arguments, returning IO
			// of a fresh type variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep()));
		}

		@Override
		public final String toString() {
			return "silver:core:writeBinaryFile";
		}
	}
}
