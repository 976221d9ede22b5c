/*
 * Implements the Silver function mfixEither as a function node with one child f, a function from b
 * to Either<a b>. invoke wraps f in a fresh node, decorates it and returns the local attribute
 * whose index is Init.silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither. That local's
 * definition is the Lazy held in localAttributes at that index, which this file does not set. The
 * nested Factory exposes the function with the type (Either<a b> ::= b) -> Either<a b>.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class PmfixEither extends FunctionNode {
  public static final int i_f = 0;
	/**
	 * Sets the size of every local-attribute table in this node, and getNumberOfLocalAttrs returns
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixEither;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable =
	  new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
	  new Lazy[num_local_attrs][];
  /**
   * One entry for the single child f.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or the function it has already produced, because getChild_f overwrites
	 * it after forcing.
	 */
	private Object child_f; /* (silver:core:Either<a b> ::= b) */

	public PmfixEither(final Object c_f) {
		super();
		this.child_f = c_f;
	}
	/**
	 * Forces f, casts it to a NodeFactory producing NEither and caches it in the field so it is
	 * evaluated at most once.
	 */
	public final NodeFactory<NEither> getChild_f() {
		final NodeFactory<NEither> result = (NodeFactory<NEither>) Util.demand(this.child_f);
		this.child_f = result;
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean isChildDecorable(final int index) {
		// Child f is a function value, and no index is ever decorable.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_f();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field without forcing it, so this may still be a thunk.
		case 0: return this.child_f;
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
		return "silver:core:mfixEither";
	}

	public static NEither invoke(final OriginContext originCtx, final Object c_f) {
		try {
			// Decorating the new node gives a context in which the local attributes can be
			// evaluated on demand.
			final DecoratedNode context = (new PmfixEither(c_f)).decorate(originCtx);

	    // The result is the value of that local as stored, and a local that does not evaluate to
	    // an NEither fails the cast here and ends up in the wrapper below.
	    return (NEither)context.localAsIs(Init.silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither);
		} catch (final Throwable t) {
		  // Any failure, whether from decoration, from evaluating the local or from the cast, is
		  // rethrown with the name of this function.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:core:mfixEither", t);
		}
  }
	public static final NodeFactory<NEither> factory = new Factory();
	public static final class Factory extends NodeFactory<NEither> {
	  @Override
	  public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	    // Only children[0] is used, as f.
	    return PmfixEither.invoke(originCtx, children[0]);
	  }
	  @Override
	  public final AppTypeRep getType() {
      TypeRep vb = new VarTypeRep();
      TypeRep va = new VarTypeRep();
      // Gives a one-argument function type from (Either<a b> ::= b) to Either<a b>, and the same
      // va and vb appear on both sides.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
        new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), vb),
        new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), va), vb))),
        new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), va), vb));
	  }
	  @Override
	  public final String toString() {
	    return "silver:core:mfixEither";
	  }
	}
}
