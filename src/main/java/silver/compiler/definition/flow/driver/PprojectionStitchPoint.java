/*
 * Represents the projectionStitchPoint production of StitchPoint, which has five children: a
 * String prod, three VertexType children (vertexType, projectionOf, rhsSig) and a list of String
 * attrs. The three VertexType children are the decorable ones and get inherited-attribute rows in
 * the static block; the String and list children do not. Children are kept as passed and demanded
 * by the typed getters, and attribute lookups index static tables shared by all instances. The
 * Prodleton rebuilds a node from an AST after checks, and constructDirect and the Factory build
 * one from positional children.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PprojectionStitchPoint extends NStitchPoint {
	/**
	 * Positions 0 to 4; childNames, childTypes, the switches, reify's childASTs indexes and the
	 * constructors all follow this order.
	 */
	public static final int i_prod = 0;
	public static final int i_vertexType = 1;
	public static final int i_projectionOf = 2;
	public static final int i_rhsSig = 3;
	public static final int i_attrs = 4;
	/**
	 * Non-null exactly at the three VertexType positions, the same ones isChildDecorable marks
	 * true.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:VertexType", null };
	public static final String[] childNames = { "prod", "vertexType", "projectionOf", "rhsSig", "attrs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStitchPoint.num_syn_attrs];
	/**
	 * Five rows; rows 1 to 3 are allocated in the static block below, while rows 0 and 4 stay
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStitchPoint.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 per child, five in all.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each VertexType child gets its own array, sized by VertexType's inherited-attribute
		// count, so the equations for one child are kept apart from the others.
		childInheritedAttributes[i_vertexType] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
		childInheritedAttributes[i_projectionOf] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
		childInheritedAttributes[i_rhsSig] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
	}
	/**
	 * Each field starts as the constructor argument and is replaced by the demanded value once its
	 * getter runs.
	 */
	private Object child_prod;
	private Object child_vertexType;
	private Object child_projectionOf;
	private Object child_rhsSig;
	private Object child_attrs;
	/**
	 * Base constructor; the three shorter ones delegate here with a null origin, a false flag, or
	 * both.
	 */
	public PprojectionStitchPoint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_vertexType, final Object c_projectionOf, final Object c_rhsSig, final Object c_attrs) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_vertexType = c_vertexType;
		this.child_projectionOf = c_projectionOf;
		this.child_rhsSig = c_rhsSig;
		this.child_attrs = c_attrs;
	}
	public PprojectionStitchPoint(final NOriginInfo origin, final Object c_prod, final Object c_vertexType, final Object c_projectionOf, final Object c_rhsSig, final Object c_attrs) {
		this(origin, false, c_prod, c_vertexType, c_projectionOf, c_rhsSig, c_attrs);
	}
	public PprojectionStitchPoint(final boolean isUniqueInvocation, final Object c_prod, final Object c_vertexType, final Object c_projectionOf, final Object c_rhsSig, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_vertexType, c_projectionOf, c_rhsSig, c_attrs);
	}
	public PprojectionStitchPoint(final Object c_prod, final Object c_vertexType, final Object c_projectionOf, final Object c_rhsSig, final Object c_attrs) {
		this((NOriginInfo) null, c_prod, c_vertexType, c_projectionOf, c_rhsSig, c_attrs);
	}
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	/**
	 * The three VertexType getters share this shape: demand, cast to NVertexType, store back. A
	 * value of another class throws ClassCastException.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_vertexType);
		child_vertexType = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_projectionOf() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_projectionOf);
		child_projectionOf = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_rhsSig() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_rhsSig);
		child_rhsSig = result;
		return result;
	}
	/**
	 * attrs comes back as a ConsCell, the list typed [String] in the signature.
	 */
	public final common.ConsCell getChild_attrs() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	/**
	 * The decorable positions are 1, 2 and 3; positions 0 and 4 and any out-of-range index give
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so it demands and caches the child; an unknown index gives
	 * null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_prod();
		case 1: return getChild_vertexType();
		case 2: return getChild_projectionOf();
		case 3: return getChild_rhsSig();
		case 4: return getChild_attrs();
		default: return null;
		}
	}
	/**
	 * No demand happens here, so the value may still be the raw constructor argument.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_prod;
		case 1: return child_vertexType;
		case 2: return child_projectionOf;
		case 3: return child_rhsSig;
		case 4: return child_attrs;
		default: return null;
		}
	}
	/**
	 * Returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Reads static tables shared by every node of this production; a bad index throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
		return "silver:compiler:definition:flow:driver:projectionStitchPoint";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	}
	/**
	 * Has an empty body, so calling it adds nothing to the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PprojectionStitchPoint> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PprojectionStitchPoint> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PprojectionStitchPoint> {
		public Prodleton() {}
		/**
		 * Checks, in order, that the result type unifies with StitchPoint, that there are exactly
		 * five child ASTs and that no annotations are given. Each failure throws SilverError
		 * before any child is reified. For example, four child ASTs produce "expected 5
		 * child(ren), but got 4.".
		 */
		public PprojectionStitchPoint reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:projectionStitchPoint AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only a zero-length annotationNames matches; null also fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure in child 0 is wrapped with the production name, child name prod, total
				// 5 and index 0; the blocks below do the same for indexes 1 to 4.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "prod", 5, 0, e);
			}
			Object c_vertexType = null;
			try {
				// vertexType, projectionOf and rhsSig are all reified against the same VertexType
				// type; only their position in childASTs tells them apart.
				c_vertexType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "vertexType", 5, 1, e);
			}
			Object c_projectionOf = null;
			try {
				c_projectionOf = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "projectionOf", 5, 2, e);
			}
			Object c_rhsSig = null;
			try {
				c_rhsSig = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "rhsSig", 5, 3, e);
			}
			Object c_attrs = null;
			try {
				// Expected as [String], the list constructor "[]" applied to String.
				c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "attrs", 5, 4, e);
			}
			// The rebuilt node has no origin and the flag set to false.
			return new PprojectionStitchPoint((NOriginInfo) null, false, c_prod, c_vertexType, c_projectionOf, c_rhsSig, c_attrs);
		}
		/**
		 * Reads children[0] to children[4] by position with no length check, so a short array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PprojectionStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			return new PprojectionStitchPoint((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:driver:projectionStitchPoint";
		}
		public final RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() {
			return NStitchPoint.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Printed signature; the trailing space is part of the returned text.
			return "top::StitchPoint ::= prod::String vertexType::VertexType projectionOf::VertexType rhsSig::VertexType attrs::[String] ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PprojectionStitchPoint.occurs_inh;
		}
		public String[] getChildNames() {
			return PprojectionStitchPoint.childNames;
		}
		public String[] getChildTypes() {
			return PprojectionStitchPoint.childTypes;
		}
		/**
		 * The returned table is the shared static array itself, so writes through it affect every
		 * node of this production.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return PprojectionStitchPoint.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NStitchPoint> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStitchPoint> {
		public Factory() {}
		/**
		 * Same construction as constructDirect: positional children, no origin, flag false.
		 */
		public final NStitchPoint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprojectionStitchPoint((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.TypeRep getType() {
			// The innermost FunctionTypeRep(5, no names) is applied to String, three VertexTypes
			// and [String], then to StitchPoint as the result. That makes five parameters and a
			// StitchPoint result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:driver:projectionStitchPoint";
		}
	}
}
