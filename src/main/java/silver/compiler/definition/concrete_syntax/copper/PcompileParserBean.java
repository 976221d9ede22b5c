/*
 * Represents one application of an IO-typed production with eight children, the first of any type
 * and the rest strings and booleans. Each child field starts as whatever the caller passed,
 * possibly an undemanded thunk, and its typed getter demands it once and stores the result back.
 * Attribute tables are static arrays shared by every instance, sized from Init's local count and
 * NIO's attribute counts. Nodes come from the constructors, from Factory and constructDirect with
 * no checks, or from Prodleton.reify, which checks type, child count and annotations before
 * reifying each child against its expected type.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PcompileParserBean extends silver.core.NIO {
	/**
	 * Child positions 0 to 7; these must agree with childNames, the getChild and getChildLazy
	 * switches, the reify order and the constructor argument order.
	 */
	public static final int i_spec = 0;
	public static final int i_packageName = 1;
	public static final int i_parserName = 2;
	public static final int i_runMda = 3;
	public static final int i_outputFile = 4;
	public static final int i_dumpHtml = 5;
	public static final int i_dumpHtmlTo = 6;
	public static final int i_xmlDump = 7;
	/**
	 * Every entry is null, one per child.
	 */
	public static final String[] childTypes = { null, null, null, null, null, null, null, null };
	/**
	 * Returned by Prodleton.getChildNames; reify reports errors using its own copies of these
	 * names.
	 */
	public static final String[] childNames = { "spec", "packageName", "parserName", "runMda", "outputFile", "dumpHtml", "dumpHtmlTo", "xmlDump" };
	/**
	 * Number of local attributes, read from Init; every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by NIO's synthesized count because this node is an IO; getSynthesized indexes it
	 * directly.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.core.NIO.num_syn_attrs];
	/**
	 * Eight rows, one per child, each null until something stores an array there.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.core.NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the caller's value, possibly an undemanded thunk, until its getter
	 * replaces it with the demanded result.
	 */
	private Object child_spec;
	private Object child_packageName;
	private Object child_parserName;
	private Object child_runMda;
	private Object child_outputFile;
	private Object child_dumpHtml;
	private Object child_dumpHtmlTo;
	private Object child_xmlDump;
	/**
	 * Main constructor: stores the eight children as given without demanding them; every other
	 * constructor delegates here.
	 */
	public PcompileParserBean(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_spec, final Object c_packageName, final Object c_parserName, final Object c_runMda, final Object c_outputFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
		super(origin, isUniqueInvocation);
		this.child_spec = c_spec;
		this.child_packageName = c_packageName;
		this.child_parserName = c_parserName;
		this.child_runMda = c_runMda;
		this.child_outputFile = c_outputFile;
		this.child_dumpHtml = c_dumpHtml;
		this.child_dumpHtmlTo = c_dumpHtmlTo;
		this.child_xmlDump = c_xmlDump;
	}
	public PcompileParserBean(final NOriginInfo origin, final Object c_spec, final Object c_packageName, final Object c_parserName, final Object c_runMda, final Object c_outputFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
		// No isUniqueInvocation flag is given, so false is passed.
		this(origin, false, c_spec, c_packageName, c_parserName, c_runMda, c_outputFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
	}
	public PcompileParserBean(final boolean isUniqueInvocation, final Object c_spec, final Object c_packageName, final Object c_parserName, final Object c_runMda, final Object c_outputFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
		// The origin is null here.
		this(null, isUniqueInvocation, c_spec, c_packageName, c_parserName, c_runMda, c_outputFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
	}
	public PcompileParserBean(final Object c_spec, final Object c_packageName, final Object c_parserName, final Object c_runMda, final Object c_outputFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
		// Both origin and flag take their defaults: null and false.
		this((NOriginInfo) null, c_spec, c_packageName, c_parserName, c_runMda, c_outputFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
	}
	public final Object getChild_spec() {
		// Demands the stored value and writes it back, so later calls pass the already-demanded
		// object instead of the original thunk.
		final Object result = (Object) Util.demand(child_spec);
		child_spec = result;
		return result;
	}
	public final common.StringCatter getChild_packageName() {
		// A value that is not a StringCatter after demanding fails here with ClassCastException.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_packageName);
		child_packageName = result;
		return result;
	}
	public final common.StringCatter getChild_parserName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_parserName);
		child_parserName = result;
		return result;
	}
	public final Boolean getChild_runMda() {
		// Same demand-and-store step, cast to Boolean.
		final Boolean result = (Boolean) Util.demand(child_runMda);
		child_runMda = result;
		return result;
	}
	public final common.StringCatter getChild_outputFile() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_outputFile);
		child_outputFile = result;
		return result;
	}
	public final Boolean getChild_dumpHtml() {
		final Boolean result = (Boolean) Util.demand(child_dumpHtml);
		child_dumpHtml = result;
		return result;
	}
	public final common.StringCatter getChild_dumpHtmlTo() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_dumpHtmlTo);
		child_dumpHtmlTo = result;
		return result;
	}
	public final Boolean getChild_xmlDump() {
		final Boolean result = (Boolean) Util.demand(child_xmlDump);
		child_xmlDump = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		// Every index, including ones outside 0 to 7, reports the child as not decorable.
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		case 7: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		// Forces the child through its typed getter; an index outside 0 to 7 returns null instead
		// of throwing.
		switch(index) {
		case 0: return getChild_spec();
		case 1: return getChild_packageName();
		case 2: return getChild_parserName();
		case 3: return getChild_runMda();
		case 4: return getChild_outputFile();
		case 5: return getChild_dumpHtml();
		case 6: return getChild_dumpHtmlTo();
		case 7: return getChild_xmlDump();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is a thunk until the matching getter has run and the
		// demanded value afterwards.
		switch(index) {
		case 0: return child_spec;
		case 1: return child_packageName;
		case 2: return child_parserName;
		case 3: return child_runMda;
		case 4: return child_outputFile;
		case 5: return child_dumpHtml;
		case 6: return child_dumpHtmlTo;
		case 7: return child_xmlDump;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, for any index.
		return null;
	}
	public final int getNumberOfChildren() {
		// Fixed at 8, matching the switches above.
		return 8;
	}
	public common.Lazy getSynthesized(final int index) {
		// Direct array access: an index at or beyond NIO's synthesized count throws, and an unset
		// slot returns null.
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		// Returns the whole row for that child, or null if none was stored.
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
		// Local tables are indexed the same way, giving null or false for slots never set.
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		// Same name string as Prodleton.getName and Factory.toString.
		return "silver:compiler:definition:concrete_syntax:copper:compileParserBean";
	}
	public final common.TypeRep getType() {
		// Always a fresh base type for IO; the spec child's type variable is not part of it.
		return new common.BaseTypeRep("silver:core:IO");
	}
	static void initProductionAttributeDefinitions() {
	}
	/**
	 * Shared descriptor instance; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<PcompileParserBean> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PcompileParserBean> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PcompileParserBean> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from ASTs in four checks: result type, child count, annotation names,
		 * then each child in index order; the first failure throws.
		 */
		public PcompileParserBean reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:IO");
			// Fails when resultType cannot be unified with IO, for example when the caller asks
			// for a String.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:copper:compileParserBean AST.");
			}
			// Needs exactly 8 child ASTs; 7 or 9 both throw before any child is reified.
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected names are empty, so any annotation name at all makes the arrays unequal
			// and throws.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_spec = null;
			try {
				// A fresh type variable for spec accepts whatever type the AST reifies to.
				c_spec = common.Reflection.reify(rules, new common.VarTypeRep(), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the cause with production name, child name, child count 8 and index 0;
				// later children reuse this shape with their own index.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "spec", 8, 0, e);
			}
			Object c_packageName = null;
			try {
				// packageName must reify as String.
				c_packageName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "packageName", 8, 1, e);
			}
			Object c_parserName = null;
			try {
				c_parserName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "parserName", 8, 2, e);
			}
			Object c_runMda = null;
			try {
				// runMda must reify as Boolean; dumpHtml and xmlDump below follow the same rule,
				// and the other children reify as String.
				c_runMda = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "runMda", 8, 3, e);
			}
			Object c_outputFile = null;
			try {
				c_outputFile = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "outputFile", 8, 4, e);
			}
			Object c_dumpHtml = null;
			try {
				c_dumpHtml = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "dumpHtml", 8, 5, e);
			}
			Object c_dumpHtmlTo = null;
			try {
				c_dumpHtmlTo = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "dumpHtmlTo", 8, 6, e);
			}
			Object c_xmlDump = null;
			try {
				c_xmlDump = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean", "xmlDump", 8, 7, e);
			}
			// Children here are the reified values, not thunks; the origin is null and the
			// invocation is not unique.
			return new PcompileParserBean((NOriginInfo) null, false, c_spec, c_packageName, c_parserName, c_runMda, c_outputFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
		}
		/**
		 * Skips all of reify's checks; annos is ignored, and children needs at least 8 entries or
		 * indexing throws.
		 */
		public PcompileParserBean constructDirect(final Object[] children, final Object[] annos) {
			return new PcompileParserBean((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		public final String getName() {
			return "silver:compiler:definition:concrete_syntax:copper:compileParserBean";
		}
		public final RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() {
			return silver.core.NIO.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Human-readable signature; the child order here matches the constructor and
			// childNames.
			return "top::IO ::= spec::a packageName::String parserName::String runMda::Boolean outputFile::String dumpHtml::Boolean dumpHtmlTo::String xmlDump::Boolean ";
		}
		public int getChildCount() {
			return 8;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// No occurs_inh is declared in this class, so this reads the field inherited from NIO.
			return PcompileParserBean.occurs_inh;
		}
		public String[] getChildNames() {
			return PcompileParserBean.childNames;
		}
		public String[] getChildTypes() {
			return PcompileParserBean.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the live static table, not a copy.
			return PcompileParserBean.childInheritedAttributes;
		}
	}
	/**
	 * Shared factory used to build this production from an argument array.
	 */
	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public Factory() {}
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is built with a null origin and a non-unique flag whatever originCtx holds.
			return new PcompileParserBean((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		public final common.TypeRep getType() {
			// Curried type read innermost first: an 8-argument function taking a type variable,
			// String, String, Boolean, String, Boolean, String, Boolean, and returning IO.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {  }), new common.VarTypeRep()), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:core:IO"));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:copper:compileParserBean";
		}
	}
}
