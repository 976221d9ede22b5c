/*
 * Represents a RandomGen value that holds one child of any type, with the shape "top::RandomGen<a>
 * ::= a". The child is kept as passed in and is demanded on first access through getChild__G_0,
 * which stores the demanded value back for later calls. getType builds RandomGen<a> by unifying a
 * fresh type variable with the child's runtime type. The nested Prodleton rebuilds the node from
 * an AST after checking the result type, the child count and the annotations, while Factory and
 * constructDirect build it straight from a children array. The static attribute tables are shared
 * by every instance and are indexed by the attribute keys the base class passes in.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;
import common.exceptions.TraceException;

@SuppressWarnings("unchecked")
public final class PpureRandomGen extends NRandomGen {
	/**
	 * Index of the only child, matched by the switches in isChildDecorable, getChild and
	 * getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public final static String childNames[] = {"_G_0"};
	public final static String childTypes[] = {null};
	/**
	 * Taken from the Init counter and used to size every local-attribute table below, so they all
	 * share one index range.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_core_pureRandomGen;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy [] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy [] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy [] localDecSites = new Lazy [num_local_attrs];
	public final static Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the constructor argument as given until getChild__G_0 replaces it with the demanded
	 * value.
	 */
	private Object child__G_0;
	
	/**
	 * origin and isUniqueInvocation are accepted but not stored, so only the child survives
	 * construction.
	 */
	public PpureRandomGen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super();
		this.child__G_0 = c__G_0;
		
	}
	public PpureRandomGen(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	
	public PpureRandomGen(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	
	public PpureRandomGen(final Object c__G_0) {
		this(null, c__G_0);
	}
	public final Object getChild__G_0() {
		final Object result = Util.demand(child__G_0);
		// The demanded result is written back, so later calls return it without demanding again.
		child__G_0 = result;
		return result;
	}
	

	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false, so no child index is reported as decorable.
		switch (index) {
		case i__G_0:
			return false;
		default:
			return false;
		}
		
	}
	

	@Override
	public  Object getChild(final int index) {
		switch (index) {
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	
	@Override
	public  Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0:
			// Returns the field as stored, which holds the demanded value only after getChild__G_0
			// has run.
			return this.child__G_0;
		default:
			return null;
		}
	}
	
	@Override
	public  Lazy getChildDecSite(final int index) {
		// Only a default case exists, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// The index is not range-checked here; a key outside the table throws
		// ArrayIndexOutOfBoundsException.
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
		return PpureRandomGen.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:core:pureRandomGen";
	}
	
	@Override
	public final TypeRep getType() {
		// Each call uses a fresh variable, and demanding the child here may run its evaluation;
		// for an Integer child the result is RandomGen<Integer>.
		final VarTypeRep typeVar = new VarTypeRep();
		try {
			if (!TypeRep.unify(typeVar, Reflection.getType(this.getChild__G_0())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			// Wraps unification or reflection failures with the production and child name so the
			// error shows where type construction broke.
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:pureRandomGen'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), typeVar);
	}
	
	static void initProductionAttributeDefinitions() {}

	public static final RTTIManager.Prodleton<PpureRandomGen> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpureRandomGen> {
		@Override
		public PpureRandomGen reify(final NAST origAST, common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			// Instantiate a type parameter generator
			final VarTypeRep typeVar = new VarTypeRep();
			// Sharing typeVar between givenType and the child reification ties them: if resultType
			// is RandomGen<Integer>, unification binds typeVar to Integer and the child is then
			// reified at Integer.
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), typeVar);
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pureRandomGen AST.");
			}
			
			// Handle children
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:core:pureRandomGen expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Handle annotations
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all causes rejection.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:core:pureRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c__G_0 = null;
			
			try {
				c__G_0 = Reflection.reify(rules, typeVar, childASTs[0]);
			} catch(SilverException e) {
				// Reports the production and child name so a failure deep in the child AST can be
				// traced back to this node.
				throw new ChildReifyTraceException("silver:core:pureRandomGen", "_G_0", 1, i__G_0, e);
			}
		
			// Construct the result
			return new PpureRandomGen(c__G_0);
		}
		
		@Override
		public PpureRandomGen constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads the single child by position; annos is ignored because the production has no
			// annotations.
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			
			// Construct the result
			return new PpureRandomGen(c__G_0);
		}
		
		@Override
		public String getName() {
			return "silver:core:pureRandomGen";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() {
			return NRandomGen.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "top::RandomGen<a> ::= a ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }

		// Provide access to the children of the production
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	};

	@Override
	public RTTIManager.Prodleton<PpureRandomGen> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NRandomGen> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NRandomGen> {
		public Factory() { super(); }
		
		@Override
		public final NRandomGen invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the child is stored undemanded.
			return new PpureRandomGen(children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Builds the function type a -> RandomGen<a>, with the same variable on both sides.
			return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), typeVar));
		}
		
		@Override
		public final String toString() { return "silver:core:pureRandomGen"; }
	}
	
}
