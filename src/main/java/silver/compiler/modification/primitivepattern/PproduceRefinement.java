/*
 * Computes the type refinement that a primitive pattern match brings. invoke decorates the
 * scrutinee type with its refineWith inherited attribute set to the expected type and returns that
 * node's refine synthesized attribute. refineInto is a separate structural walk over two types
 * that appends variable-to-type pairs to a caller-supplied list. It recurses through list cells,
 * same-named type nodes and forwards.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Ppair;

/**
 * Function silver:compiler:modification:primitivepattern:produceRefinement.
 */
public final class PproduceRefinement {

	/** The refinement that matching a scrutinee of scrutineeType against expectedType brings: scrutineeType's refine, given refineWith. */
	public static silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object c_scrutineeType, final Object c_expectedType) {
		try {
			// Sized to Type's inherited-attribute count; only the refineWith slot is filled, so
			// every other inherited attribute of the decorated scrutinee stays null.
			final Lazy[] inh = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
			// The lambda leaves the expected type undemanded until refine actually reads
			// refineWith.
			inh[Init.silver_compiler_modification_primitivepattern_refineWith__ON__silver_compiler_definition_type_Type] = context -> Util.demand(c_expectedType);
			return (silver.compiler.definition.type.NSubstitution) ((Node) Util.demand(c_scrutineeType)).decorate(TopNode.singleton, inh, (Lazy) null)
					.synthesized(Init.silver_compiler_modification_primitivepattern_refine__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:produceRefinement", __cause);
		}
	}

	/**
	 * Adds to binds a (TyVar, Type) pair for each type variable or skolem constant of x or y that
	 * meets another part of the other type where the two have the same shape; x's first. Parts that
	 * differ refine nothing (the type check reports them).
	 */
	static void refineInto(final OriginContext originCtx, final Object a, final Object b, final java.util.List<Ppair> binds) {
		final Object x = Util.demand(a);
		final Object y = Util.demand(b);
		// A varType or skolemType yields its TyVar child, anything else null, so rigid skolems are
		// matched exactly like ordinary variables.
		final Object tvx = x instanceof PvarType ? ((PvarType) x).getChild_tv() : x instanceof PskolemType ? ((PskolemType) x).getChild_tv() : null;
		final Object tvy = y instanceof PvarType ? ((PvarType) y).getChild_tv() : y instanceof PskolemType ? ((PskolemType) y).getChild_tv() : null;
		// The same variable on both sides adds no pair, so a variable is never bound to itself.
		if(tvx != null && tvy != null && new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(originCtx, new Object[] {tvx, tvy}, null))
			return;
		// Tests run in order: variables, then lists, then Type nodes; any other pairing, such as a
		// list against a Type, adds nothing. When x is a variable its variable wins: varType(a)
		// against varType(b), with a and b different, appends (a, varType(b)).
		if(tvx != null || tvy != null) {
			binds.add(tvx != null ? new Ppair(tvx, y) : new Ppair(tvy, x));
		} else if(x instanceof ConsCell && y instanceof ConsCell) {
			// Walks both lists in step and stops at the shorter one, so extra elements of the
			// longer list are never compared.
			for(ConsCell l = (ConsCell) x, r = (ConsCell) y; !l.nil() && !r.nil(); l = l.tail(), r = r.tail())
				refineInto(originCtx, l.head(), r.head(), binds);
		} else if(x instanceof silver.compiler.definition.type.NType && y instanceof silver.compiler.definition.type.NType) {
			final Node nx = (Node) x, ny = (Node) y;
			// Matching production names mean matching shape: children pair by index up to nx's
			// child count, so ny must have at least that many children.
			if(nx.getName().equals(ny.getName())) {
				for(int k = 0; k < nx.getNumberOfChildren(); k++)
					refineInto(originCtx, nx.getChild(k), ny.getChild(k), binds);
			} else if(nx.hasForward() || ny.hasForward()) {
				// A type that forwards (a list type) meets the other through its forward.
				refineInto(originCtx, nx.hasForward() ? nx.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).forward().getNode() : nx,
						ny.hasForward() ? ny.decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).forward().getNode() : ny, binds);
			}
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the scrutinee type and children[1] the expected type; annotations are
			// ignored.
			return PproduceRefinement.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:produceRefinement";
		}
	}
}
