/*
 * Represents a TypeDclInfo node built from four children: fn (a String), regex (a Regex), easyName
 * (a list of String) and genRepeatProb (a Maybe). It also carries the sourceGrammar and
 * sourceLocation annotations, which go to the NTypeDclInfo constructor. The production sets no
 * attribute equations of its own, so its synthesized table stays empty, and the node accessors
 * only index shared static tables. Nodes come from the constructors, from the Factory applied like
 * a function, or from the Prodleton. The Prodleton's reify checks a generic AST against this shape
 * and reifies each child and annotation by position before building.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PtermDcl extends NTypeDclInfo {
	/**
	 * These indices match positions in childTypes, childNames, the getChild switches, and the
	 * children array read by constructDirect and Factory.invoke.
	 */
	public static final int i_fn = 0;
	public static final int i_regex = 1;
	public static final int i_easyName = 2;
	public static final int i_genRepeatProb = 3;
	/**
	 * Entries are null for fn and easyName, the two children isChildDecorable reports as not
	 * decorable; only regex and genRepeatProb get inherited-attribute rows below.
	 */
	public static final String[] childTypes = { null, "silver:regex:Regex", null, "silver:core:Maybe" };
	public static final String[] childNames = { "fn", "regex", "easyName", "genRepeatProb" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeDclInfo.num_syn_attrs];
	/**
	 * Rows for fn and easyName are left null, so getChildInheritedAttributes(0) and (2) return
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_regex] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
		childInheritedAttributes[i_genRepeatProb] = new common.Lazy[silver.core.NMaybe.num_inh_attrs];
	}
	/**
	 * Each child field holds the value as passed in, possibly undemanded, until its getter demands
	 * it and stores the result back.
	 */
	private Object child_fn;
	private Object child_regex;
	private Object child_easyName;
	private Object child_genRepeatProb;
	/**
	 * Main constructor; the annotations go to the superclass, and the children are stored without
	 * being demanded.
	 */
	public PtermDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
		this.child_regex = c_regex;
		this.child_easyName = c_easyName;
		this.child_genRepeatProb = c_genRepeatProb;
	}
	public PtermDcl(final NOriginInfo origin, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fn, c_regex, c_easyName, c_genRepeatProb, a_sourceGrammar, a_sourceLocation);
	}
	public PtermDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_regex, c_easyName, c_genRepeatProb, a_sourceGrammar, a_sourceLocation);
	}
	public PtermDcl(final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, c_fn, c_regex, c_easyName, c_genRepeatProb, a_sourceGrammar, a_sourceLocation);
	}
	public final common.StringCatter getChild_fn() {
		// fn must demand to a StringCatter; any other value throws ClassCastException here.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final silver.regex.NRegex getChild_regex() {
		final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(child_regex);
		child_regex = result;
		return result;
	}
	public final common.ConsCell getChild_easyName() {
		// easyName demands to a ConsCell; an empty list is ConsCell.nil and is stored back like
		// any other.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_easyName);
		child_easyName = result;
		return result;
	}
	public final silver.core.NMaybe getChild_genRepeatProb() {
		final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_genRepeatProb);
		child_genRepeatProb = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		// Follows childTypes: 1 and 3 have nonterminal types and are decorable, 0 and 2 are not,
		// and out-of-range indices give false.
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		// Demands the chosen child; an index below 0 or above 3 gives null instead of throwing.
		switch(index) {
		case 0: return getChild_fn();
		case 1: return getChild_regex();
		case 2: return getChild_easyName();
		case 3: return getChild_genRepeatProb();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		// Returns the stored field untouched, so a child not yet demanded comes back in its
		// undemanded form.
		switch(index) {
		case 0: return child_fn;
		case 1: return child_regex;
		case 2: return child_easyName;
		case 3: return child_genRepeatProb;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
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
		return "silver:compiler:definition:env:termDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}
	/**
	 * No equations are set here, so every slot of synthesizedAttributes stays null for this
	 * production.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PtermDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PtermDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PtermDcl> {
		public Prodleton() {}
		public PtermDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
			// The type check comes first; a resultType that cannot unify with TypeDclInfo fails
			// before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:termDcl AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:env:termDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals checks order as well as names. sourceGrammar must come first and
			// sourceLocation second, which lets the code below read annotationASTs[0] and [1] by
			// position.
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:termDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				// Each child is reified against its declared type. A failure is rewrapped with the
				// child's name, the count 4 and its index, so the trace names the bad child, for
				// example regex at index 1.
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "fn", 4, 0, e);
			}
			Object c_regex = null;
			try {
				c_regex = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "regex", 4, 1, e);
			}
			Object c_easyName = null;
			try {
				// The expected type is the list constructor [] applied to String.
				c_easyName = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "easyName", 4, 2, e);
			}
			Object c_genRepeatProb = null;
			try {
				// genRepeatProb is reified against bare Maybe, with no type argument given.
				c_genRepeatProb = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Maybe"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "genRepeatProb", 4, 3, e);
			}
			Object a_sourceGrammar = null;
			try {
				// Annotation failures use a separate exception that names the annotation instead
				// of a child index.
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Reified nodes always get a null origin and isUniqueInvocation false.
			return new PtermDcl((NOriginInfo) null, false, c_fn, c_regex, c_easyName, c_genRepeatProb, a_sourceGrammar, a_sourceLocation);
		}
		public PtermDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0..3] and annos[0..1] by position with no checks; shorter arrays
			// throw ArrayIndexOutOfBoundsException.
			return new PtermDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:termDcl";
		}
		public final RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
			return NTypeDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			// The text form of the signature lists only the four children; the annotations do not
			// appear in it.
			return "top::TypeDclInfo ::= fn::String regex::Regex easyName::[String] genRepeatProb::Maybe ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PtermDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PtermDcl.childNames;
		}
		public String[] getChildTypes() {
			return PtermDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PtermDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
		public Factory() {}
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are read in the same order that reify enforces: sourceGrammar, then
			// sourceLocation.
			return new PtermDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// A function type with four positional arguments (String, Regex, [String] and Maybe)
			// and named sourceGrammar (String) and sourceLocation (Location), returning
			// TypeDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:core:Maybe")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:termDcl";
		}
	}
}
