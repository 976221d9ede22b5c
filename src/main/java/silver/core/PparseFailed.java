/*
 * Represents the failed outcome of a ParseResult, with a parse-error child e and a terminals list
 * child. Both children are stored possibly unevaluated and are forced and cached on first typed
 * access. initProductionAttributeDefinitions registers three synthesized attributes: parseSuccess
 * is false, parseTree raises an error when demanded, and parseErrors takes the diagnostic string
 * from the error child. Prodleton reifies both children from an AST, while Factory and
 * constructDirect build from positional arrays.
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

public final class PparseFailed extends NParseResult {

	/**
	 * Child positions, used by the getChild switches and by the childAsIs lookup in the
	 * parseErrors attribute; they match the order of childNames.
	 */
	public static final int i_e = 0;
	public static final int i_terminals = 1;
	public static final String[] childNames = new String[] {"e", "terminals"};
	public static final String[] childTypes = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parseFailed;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseResult.num_syn_attrs];
	/**
	 * One row per child; nothing here fills them, so both stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the value as passed in until its typed getter forces it and stores the
	 * result.
	 */
	private Object child_e;
	private Object child_terminals;

	public PparseFailed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_terminals) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_terminals = c_terminals;
	}

	public PparseFailed(final NOriginInfo origin, final Object c_e, final Object c_terminals) {
		this(origin, false, c_e, c_terminals);
	}

	public PparseFailed(final boolean isUniqueInvocation, final Object c_e, final Object c_terminals) {
		this((NOriginInfo) null, isUniqueInvocation, c_e, c_terminals);
	}

	public PparseFailed(final Object c_e, final Object c_terminals) {
		this((NOriginInfo) null, c_e, c_terminals);
	}

	public final NParseError getChild_e() {
		// The forced value is cast to NParseError and written back, so later calls skip forcing.
		final NParseError result = (NParseError) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final ConsCell getChild_terminals() {
		// The terminals are forced once and cached as a ConsCell.
		final ConsCell result = (ConsCell) Util.demand(this.child_terminals);
		this.child_terminals = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, and any other index also reports false.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_terminals();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it.
		switch (index) {
			case 0: return this.child_e;
			case 1: return this.child_terminals;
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
		return "silver:core:parseFailed";
	}

	@Override
	public final TypeRep getType() {
		// tv_a is fresh and never bound, so a failed parse fits a ParseResult of any element type.
		final VarTypeRep tv_a = new VarTypeRep();

		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Each slot index comes from Init for ParseResult. This must run before synthesized
		// attributes are looked up on this production, because the array starts out null.
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The error is raised only when this Lazy is evaluated, so a failed result can be
				// held and tested through parseSuccess without demanding parseTree. The message
				// states the cause, and the OriginContext is built from this node.
				return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("parseTree accessed on a failed parse"));
			}
		};
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Fetches the error child at position i_e from the decorated context.
				final NParseError e = (NParseError) context.childAsIs(i_e);
				// If the error is a PsyntaxError, its diagnostic string is returned. Otherwise the
				// child is cast to PunknownParseError and that production's diagnostic string is
				// returned.
				return e instanceof PsyntaxError ? ((PsyntaxError) e).getChild_diagnosticString() : ((PunknownParseError) e).getChild_diagnosticString();
			}
		};
	}

	public static final RTTIManager.Prodleton<PparseFailed> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparseFailed> {
		@Override
		public PparseFailed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
			// The checks are: the type must unify with ParseResult of a fresh variable, there must
			// be exactly 2 child ASTs, and no annotation names may be given.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseFailed AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:parseFailed expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:parseFailed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_e = null;
			// Both children are reified against fresh type variables. Their concrete types are
			// only enforced later, by the casts in getChild_e and getChild_terminals.
			try { c_e = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:parseFailed", "e", 2, 0, e); }
			Object c_terminals = null;
			try { c_terminals = Reflection.reify(rules, new VarTypeRep(), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:parseFailed", "terminals", 2, 1, e); }
			// The node is built with a null origin.
			return new PparseFailed(c_e, c_terminals);
		}

		@Override
		public PparseFailed constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position, and annos is ignored.
			return new PparseFailed(children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:core:parseFailed";
		}

		@Override
		public RTTIManager.Nonterminalton<NParseResult> getNonterminalton() {
			return NParseResult.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ParseResult ::= e::NParseError terminals::ConsCell";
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
			// Returns NParseResult's inherited-attribute names.
			return NParseResult.occurs_inh;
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
	public RTTIManager.Prodleton<PparseFailed> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored: children[0] becomes e and
			// children[1] becomes terminals.
			return new PparseFailed(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A function type with two positional parameters and no annotations; both parameter
			// types are fresh variables, and the result is ParseResult of tv_a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:parseFailed";
		}
	}
}
