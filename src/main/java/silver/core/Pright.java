/*
 * Represents the right-hand case of an Either value: a node that holds one child, the value, kept
 * unevaluated until first demanded. Its synthesized attributes live in static Lazy tables filled
 * by initProductionAttributeDefinitions, which makes isRight true, isLeft false, fromRight yield
 * the child and fromLeft raise an error. Node instances answer attribute and child queries by
 * indexing those shared tables, so the tables must be filled before any attribute is read.
 * Prodleton rebuilds nodes from an AST after checking type, arity and annotations, while Factory
 * builds them straight from an argument array.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/** Production attribute declarations: 
 *   Child 1: silver:core:Either:synthesized:silver:core:fromLeft[]
 *   Child 1: silver:core:Either:synthesized:silver:core:fromRight[]
 *   Child 1: silver:core:Either:synthesized:silver:core:isLeft[]
 *   Child 1: silver:core:Either:synthesized:silver:core:isRight[]
 * Production attribute definitions: 
 *   silver:core:Either:synthesized:silver:core:fromLeft[1] = error("fromRight accessed on a Either that was actually left!");
 *   silver:core:Either:synthesized:silver:core:fromRight[1] = (@child.value);
 *   silver:core:Either:synthesized:silver:core:isLeft[1] = false;
 *   silver:core:Either:synthesized:silver:core:isRight[1] = true;
 */
public final class Pright extends NEither {

	// Child indices and child attribution info
	/** Index of child 'value' of the production 'silver:core:right' */
	public static final int i_value = 0;
	/** Names of the children. */
	public static final String[] childNames = new String[] {"value"};
	/**
	 * Parallel to childNames, with one entry for the single child.
	 */
	public static final String[] childTypes = new String[] {null};

	/** How many local attribute instances production silver:core:right has. */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_right;
	
	/** Names of the local attributes of silver:core:right, for pretty-printing. */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the synthesized-attribute indices from Init; every slot holds null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NEither.num_syn_attrs];
	/**
	 * One row per child, so index 0 is the value child; no inner array is assigned here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, matching the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/** Child value (silver:core:Either.silver:core:right.value). */
	private Object child_value;
	
	/**
	 * The child is stored exactly as passed, which may be a thunk, so constructing the node forces
	 * nothing.
	 */
	public Pright(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_value) {
		super();
		this.child_value = c_value;
	}
	
	public Pright(final NOriginInfo origin, final Object c_value) {
		this(origin, false, c_value);
	}
	
	public Pright(final boolean isUniqueInvocation, final Object c_value) {
		this((NOriginInfo)null, isUniqueInvocation, c_value);
	}
	
	public Pright(final Object c_value) {
		this((NOriginInfo)null, c_value);
	}
	
	/** Access the child 'value' of production 'silver:core:right', forcing its thunk if needed. */
	public final Object getChild_value() {
		// Util.demand forces a thunk if there is one; writing the result back means later calls
		// return the cached value without evaluating it again.
		final Object result = Util.demand(this.child_value);
		this.child_value = result;
		return result;
	}
	/**
	 * Returns false for every index, including 0, so the value child is never treated as
	 * decorable.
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
		// Only index 0 exists; any other index yields null rather than throwing.
		switch (index) {
			case 0: return getChild_value();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is still a thunk unless getChild_value has already forced
		// and cached it.
		switch (index) {
			case 0: return this.child_value;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// Has no case labels, so every index yields null.
		switch (index) {
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Returns null for any index whose Lazy slot was never assigned in the static table.
	 */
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
		return "silver:core:right";
	}

	@Override
	public final TypeRep getType() {
		// Both type parameters start as fresh variables, and only the one for the right-hand type
		// is tied to the child.
		final VarTypeRep freshTypeVar_1462 = new VarTypeRep();
		final VarTypeRep freshTypeVar_1461 = new VarTypeRep();
		try {
			// Binds the right-hand variable to the child's runtime type, which forces the child; a
			// unification failure is reported as an internal error.
			if (!TypeRep.unify(freshTypeVar_1462, Reflection.getType(this.getChild_value()))) { throw new SilverInternalError("Unification failed."); } 
		} catch (final SilverException e) {
			// Wraps any failure so the trace names the child and production being typed.
			throw new TraceException("While constructing type of child 'value' of production 'silver:core:right'", e);
		}

		// Builds Either<a, b> with a still unbound, because a right value carries nothing about
		// its left type; a child of type T gives Either<a, T>.
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), freshTypeVar_1461), freshTypeVar_1462);
	}
	static void initProductionAttributeDefinitions() {
		// Each slot is filled with an anonymous Lazy that computes the attribute from the
		// decorated node it is evaluated in.
		synthesizedAttributes[Init.silver_core_fromLeft__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// Raises the error through Perror with an origin context built from the current
				// node, so reading fromLeft on a right node always fails.
				return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("fromRight accessed on a Either that was actually left!"));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Gives the source position of this equation, used when errors are reported.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Either.sv", Integer.valueOf(40), Integer.valueOf(17), Integer.valueOf(40), Integer.valueOf(80), Integer.valueOf(1050), Integer.valueOf(1113));
			}
		};
			
			
		
		synthesizedAttributes[Init.silver_core_fromRight__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// Gives back child 0, the value, as the fromRight result.
				return context.childAsIs(0); // @child.value;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Either.sv", Integer.valueOf(41), Integer.valueOf(18), Integer.valueOf(41), Integer.valueOf(23), Integer.valueOf(1133), Integer.valueOf(1138));
			}
		};
			
			
		
		synthesizedAttributes[Init.silver_core_isLeft__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Either.sv", Integer.valueOf(42), Integer.valueOf(15), Integer.valueOf(42), Integer.valueOf(20), Integer.valueOf(1155), Integer.valueOf(1160));
			}
		};
			
			
		
		synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Either.sv", Integer.valueOf(43), Integer.valueOf(16), Integer.valueOf(43), Integer.valueOf(20), Integer.valueOf(1178), Integer.valueOf(1182));
			}
		};
			
			
		
	}
	/**
	 * A single shared instance serves runtime type information and reflection for every node of
	 * this production.
	 */
	public static final RTTIManager.Prodleton<Pright> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pright> {
		@Override
		public Pright reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation name and AST arrays must run in parallel.
			assert(annotationNames.length == annotationASTs.length);
			
			final VarTypeRep freshTypeVar_1462 = new VarTypeRep();
			final VarTypeRep freshTypeVar_1461 = new VarTypeRep();
			// Fresh variables again stand for a and b in Either<a, b>.
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), freshTypeVar_1461), freshTypeVar_1462);
			// Unification binds these variables to the requested type; asking for Either<String,
			// Integer> binds b to Integer, otherwise the mismatch is raised as an error.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:right AST."); }
			// Exactly one child AST is accepted.
			if (childASTs.length != 1) { throw new SilverError("Production silver:core:right expected 1 child(ren), but got " + childASTs.length + "."); }
			
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation name at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:right expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
			Object c_value = null;
			
			
			// Reifies the child at the now-bound b, so its AST must match the right-hand type; a
			// failure is wrapped with the production name, child name and position.
			try { c_value = Reflection.reify(rules, freshTypeVar_1462, childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:right", "value", 1, 0, e); }
			
		
			return new Pright(c_value);
		}
		@Override
		public Pright constructDirect(final Object[] children, final Object[] annos) {
		
			// Reads the single child from position 0; the counter is reset to 0 before the node is
			// built.
			int counter = 0;
			final Object c_value = children[counter];
			counter++;
			
			counter = 0;
			
		
			return new Pright(c_value);
		}
		
		@Override
		public String getName() {
			return "silver:core:right";
		}
		@Override
		public RTTIManager.Nonterminalton<NEither> getNonterminalton() {
			return NEither.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Shows a signature in which the child has type b and the result is Either<a b>.
			return "top::Either<a b> ::= value::b ";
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
			return Pright.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pright.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pright.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pright.childInheritedAttributes;
		}

	}

	
	@Override
	public RTTIManager.Prodleton<Pright> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NEither> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NEither> {
		public Factory() { super(); }
		
		@Override
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The first array element becomes the child as given, so a thunk passed here stays
			// unevaluated.
			return new Pright(children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_1462 = new VarTypeRep();
			final VarTypeRep freshTypeVar_1461 = new VarTypeRep();
			// Describes a function with one positional argument and no named ones, taking b to
			// Either<a, b>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1462), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), freshTypeVar_1461), freshTypeVar_1462));
		}
		
		@Override
		public final String toString() {
			return "silver:core:right";
		}
	}

}
