/*
 * Defines the Silver production maybeT, a MaybeT<m a> tree node with a single child x of type
 * m<Maybe<a>>. Its one synthesized attribute, run, gives back that child unchanged. Attribute
 * definitions are kept in static arrays that initProductionAttributeDefinitions fills in, and the
 * instance getters index into those arrays. The nested Prodleton rebuilds the node from an AST
 * after checking the result type, the child count and the annotations. The nested Factory builds
 * it from an argument array and reports its function type.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class PmaybeT extends NMaybeT {
  public static final int i_x = 0;
	public static final String[] childNames = { "x" };
	public static final String[] childTypes = { null };
	/**
	 * Every local-attribute table below has this many slots, and getNumberOfLocalAttrs reports the
	 * same count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_maybeT;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute indices in Init, so the slot for run only works once
	 * initProductionAttributeDefinitions has run.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable =
	  new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
	  new Lazy[num_local_attrs][];
  /**
   * One entry per child, and the only child has -1.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Registers the run attribute, which must be in place before run is requested on any decorated
	 * maybeT node.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_run__ON__silver_core_MaybeT] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Returns child 0 as stored, without decorating it, so run of maybeT(x) is just x.
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Maybe.sv",90, 12, 90, 13, 1587, 1588);
      }
    };
		
	}
	/**
	 * Holds either a thunk or the value it has already produced, because getChild_x overwrites it
	 * after forcing.
	 */
	private Object child_x; /* m<silver:core:Maybe<a>> */

	/**
	 * The other three constructors all end up here, and only the child is assigned.
	 */
	public PmaybeT(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_x) {
		super();
		this.child_x = c_x;
	}

	public PmaybeT(final NOriginInfo origin, final Object c_x) {
		this(origin, false, c_x);
	}

	public PmaybeT(final boolean isUniqueInvocation, final Object c_x) {
		this(null, isUniqueInvocation, c_x);
	}

	public PmaybeT(final Object c_x) {
		this(null, c_x);
	}
	/**
	 * Forces the stored child through Util.demand and writes the result back, so a later call or
	 * getChildLazy sees the value and the thunk is not evaluated again.
	 */
	public final Object getChild_x() {
		final Object result = (Object) Util.demand(this.child_x);
		this.child_x = result;
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean isChildDecorable(final int index) {
		// Child x is never decorable, for index 0 or any other index.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_x();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this hands back the field as it stands, which is still a thunk if nothing
	 * has forced it yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_x;
		default: return null;
		}
	}

  @Override
  @SuppressWarnings("unchecked")
  public Lazy getChildDecSite(final int index) {
    // There are no decoration sites for any child index.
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
	  return this.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
	  return this.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:maybeT";
	}

  /**
   * Works out the concrete node type from the child at runtime, using fresh type variables on
   * every call.
   */
  @Override
  public final TypeRep getType() {
    TypeRep mt = new VarTypeRep();
    TypeRep a = new VarTypeRep();
    try {
      // Forces the child and unifies its type with mt<Maybe<a>>. For example, a child of type
      // [Maybe<Integer>] binds mt to [] and a to Integer.
      if (!TypeRep.unify(
          new AppTypeRep(mt,
          new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)),
          Reflection.getType(this.getChild_x()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'x' of production 'silver:core:maybeT'", e);
    }
    // Builds the type from mt and a as unification bound them, which in the example above gives
    // MaybeT<[], Integer>.
    return new AppTypeRep(
      new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), mt), a);
  }

	@Override
	public final RTTIManager.Prodleton<PmaybeT> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PmaybeT> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PmaybeT> {
		public Prodleton() {}

		@Override
		public PmaybeT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
		    final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are expected to pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
      TypeRep mt = new VarTypeRep();
      TypeRep a = new VarTypeRep();
			final TypeRep givenType =
        new AppTypeRep(
          new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), mt), a);
      // Binds mt and a from the type that was asked for, and stops if that type is not some
      // MaybeT<mt a>.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString() + " production silver:core:maybeT AST.");
      }
			// Exactly one child AST is accepted, and any other count is an error.
			if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:maybeT expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {  };
      // The production has no annotations, so only an empty name array passes this check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
          "Production silver:core:maybeT expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_x = null;
      try {
        c_x = common.Reflection.reify(rules,
          new AppTypeRep(mt,
          new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)),
          childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:maybeT", "x", 1, 0, e);
      }
		  // Goes through the one-argument constructor, so no origin is attached to a reified node.
		  return new PmaybeT(c_x);
		}

		@Override
		public PmaybeT constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and the annotation array is not used.
			final Object c_x = children[counter];
      counter++;
			counter = 0;
			return new PmaybeT(c_x);
		}

		@Override
		public String getName() {
			return "silver:core:maybeT";
		}

		@Override
		public RTTIManager.Nonterminalton<NMaybeT> getNonterminalton() {
			return NMaybeT.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature for the production, matching the types that getType and
			// reify check.
			return "top::MaybeT<m a> ::= x::m<Maybe<a>> ";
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
			return occurs_inh;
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

	public static final NodeFactory<NMaybeT> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybeT> {
    @Override
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmaybeT(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      TypeRep mt = new VarTypeRep();
      TypeRep a = new VarTypeRep();
      // Describes a one-argument function from mt<Maybe<a>> to MaybeT<mt a>, with the two type
      // variables shared between argument and result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
        new AppTypeRep(mt,
        new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a))),
        new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), mt), a));
    }
    @Override
    public final String toString() {
      return "silver:core:maybeT";
    }
	}
}
