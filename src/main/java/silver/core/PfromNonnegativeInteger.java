/*
 * Converts a nonnegative Integer into a value of any Semiring, whose dictionary is given as a
 * CSemiring. It does this by repeated doubling through the node's local attribute fromN2. Because
 * that local lives on a node, invoke first builds and decorates a PfromNonnegativeInteger holding
 * the semiring and n, then reads the child and local through the decorated context. The static
 * tables, all sized by Init.count_local__ON__silver_core_fromNonnegativeInteger, are shared by
 * every instance and indexed by local attribute number. Factory binds one semiring so the function
 * can be called through the generic NodeFactory interface.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfromNonnegativeInteger extends FunctionNode {

	/**
	 * Index of the only child, n. It is used by getChild, getChildLazy and childAsIsLazy.
	 */
	public static final int i_n = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_fromNonnegativeInteger;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one row, for the single child, and its contents are read back through
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
		public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		/**
		 * Uses -1 for the only child.
		 */
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or the already forced Integer, because getChild_n overwrites it after
	 * the first demand.
	 */
	private Object n;
	public final CSemiring d_silver_core_Semiring_a0;




	public PfromNonnegativeInteger(CSemiring d_silver_core_Semiring_a0, final Object n) {
		super();
		this.n = n;
		this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;
	}

	// Convenience accessors----------------------------
	public final Integer getChild_n() {
			
		
		// Forcing once and storing the result back means later calls return the cached Integer
		// without evaluating the thunk again.
		Object demandedResult = Util.demand((Object) n);
		n = (Object) demandedResult;
		return (Integer) demandedResult;
	}

@Override
public boolean isChildDecorable(int i) {
			switch(i) {
			
			// The Integer child is never decorable, and out-of-range indices also report false.
			case i_n : return false;
			default: return false;
		}
		}
@Override
public Object getChild(final int i) {
		switch(i) {
			
			case i_n : return getChild_n();
			default: return null;
		}
	}
@Override
public Object getChildLazy(final int i) {
		switch(i) {
			
			case i_n : return n;
			default: return null;
		}
	}

@Override
public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so this returns null for every index.
		switch(i) {};
				return null;
	}
	@Override
	public final int getNumberOfChildren() {
			return 1;}
			@Override
			public Lazy[] getLocalInheritedAttributes(int localAttrIndex) {
	return localInheritedAttributes[localAttrIndex];
	}@Override
	public Lazy[] getChildInheritedAttributes(int childIndex) {
	return childInheritedAttributes[childIndex];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
				return localDecorable[i];
			}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

  @Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

  @Override
  public String getName() {
		return "silver:core:fromNonnegativeInteger";
	}
	
	  
			// Zero for 0; otherwise the local fromN2 is added to itself, with one added in when n is odd.
			public static Object invoke(final OriginContext originCtx, final CSemiring semiring, final Object n) {
				// Worked example: n=0 gives zero without touching fromN2. n=4 has 4 mod 2 = 0, so
				// the result is add(fromN2, fromN2). n=5 has 5 mod 2 = 1, so the result is
				// add(add(fromN2, one), fromN2). Arguments to add are passed as lazy values, so
				// fromN2 is computed only in the nonzero branches.
				try {
					// Decorating a fresh node is what makes context.localAsIsLazy and
					// context.childAsIsLazy available. The semiring is read back from the node
					// field instead of the parameter.
					final DecoratedNode context = new PfromNonnegativeInteger(semiring, n).decorate(originCtx);
					return ((Boolean) new Isilver_core_Eq_Integer().getMember_eq()
							.invoke(originCtx, new Object[]{context.childAsIsLazy(i_n), Integer.valueOf(0)}, null)).booleanValue()
						? Util.uncheckedCast(((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0.getMember_zero())
						: ((Boolean) new Isilver_core_Eq_Integer().getMember_eq()
							.invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_EuclideanRing_Integer().getMember_mod()
											.invoke(originCtx, new Object[]{context.childAsIsLazy(i_n), 2}, null);
								}
							}), Integer.valueOf(0)}, null)).booleanValue()
						? ((NodeFactory) Util.uncheckedCast(((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0.getMember_add()))
							.invoke(originCtx, new Object[]{
								context.localAsIsLazy(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger),
								context.localAsIsLazy(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger)}, null)
						: ((NodeFactory) Util.uncheckedCast(((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0.getMember_add()))
							.invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((NodeFactory) Util.uncheckedCast(((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0.getMember_add()))
											.invoke(originCtx, new Object[]{
												context.localAsIsLazy(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger),
												new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Util.uncheckedCast(((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0.getMember_one());
													}
												})}, null);
								}
							}), context.localAsIsLazy(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger)}, null);
				}
				catch(Throwable t) {
					throw new TraceException("Error while evaluating function silver:core:fromNonnegativeInteger", t);}
			}

	
	
	/**
	 * Each call returns a new Factory bound to the given Semiring dictionary.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CSemiring d_silver_core_Semiring_a0) {
			return new Factory(d_silver_core_Semiring_a0);}

	public static final class Factory extends NodeFactory<Object> {
				public final CSemiring d_silver_core_Semiring_a0;		
		public Factory(final CSemiring d_silver_core_Semiring_a0) {
			super();
			this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;}
	
		
	@Override
	public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0], the Integer, comes from the caller, while the dictionary comes
			// from this factory.
			return PfromNonnegativeInteger.invoke(originCtx, d_silver_core_Semiring_a0, children[0]);
		}
	@Override
	public final AppTypeRep getType() {
			// A one-argument function from Integer to the result type typeVar1.
			VarTypeRep typeVar1 = new VarTypeRep();return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), typeVar1);}

@Override
public final String toString() {
		return "silver:core:fromNonnegativeInteger";}
}
}
