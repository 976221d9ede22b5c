/*
 * Represents an attribute definition that uses '=' on a monoid collection attribute, a form that
 * is rejected. The node holds three children: a decorated DefLHS, a decorated QNameAttrOccur and
 * an undecorated Expr. It computes nothing itself and forwards to an errorAttributeDef. The error
 * list it passes holds one message built lazily from the unparsed left-hand side and attribute.
 * The static tables, the Prodleton and the Factory let the runtime build this node from reflection
 * ASTs or a child array and query its shape and type.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Every attribute lookup on this node goes through the forward built in evalForward. The tables
 * below only supply sizes and empty slots, so the runtime can index them safely.
 */
public final class PmonoidErrorRegularAttributeDef extends NProductionStmt {
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * Child names in child-index order, matching i_dl, i_attr and i_e; reify uses the same names
   * when it reports a failing child.
   */
  public static final String[] childNames = {
    "dl", "attr", "e"
  };

  /**
   * Only e gets a nonterminal name here; the dl and attr slots are null, and those two children
   * are typed as Decorated in getType and reify.
   */
  public static final String[] childTypes = {
    null, null, "silver:compiler:definition:core:Expr"
  };
  /**
   * The local-attribute tables below are all sized by this count, so a key passed to getLocal and
   * the related getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef;

  public static final String[] occurs_local = new String[num_local_attrs];  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Holds one inherited-attribute array per child, indexed by child index; the static block sizes
   * each one to its child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each slot is sized by the inherited-attribute count of that child's own nonterminal, so
    // index 0 uses DefLHS, index 1 uses QNameAttrOccur and index 2 uses Expr.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Has one entry per child in child-index order, and all three are -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PmonoidErrorRegularAttributeDef.num_local_attrs];

/**
 * Each child field holds either an unevaluated value or, once a getter has run, the demanded
 * result, which the getter stores back.
 */
private Object child_dl;
private Object child_attr;
private Object child_e;
/**
 * Main constructor; all other constructors delegate here, and the children are stored unevaluated.
 */
public PmonoidErrorRegularAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_dl = c_dl;
	this.child_attr = c_attr;
	this.child_e = c_e;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PmonoidErrorRegularAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
	this(origin, false, c_dl, c_attr, c_e);
}
/**
 * Delegates with a null origin.
 */
public PmonoidErrorRegularAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	this( null, isUniqueInvocation, c_dl, c_attr, c_e);
}
/**
 * Delegates with a null origin and isUniqueInvocation false; constructDirect uses this form.
 */
public PmonoidErrorRegularAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
	this( null, c_dl, c_attr, c_e);
}
/**
 * The demanded DecoratedNode is written back to child_dl, so later calls, and getChildLazy, return
 * the stored value without demanding it again.
 */
public final DecoratedNode getChild_dl() {
	DecoratedNode result = (DecoratedNode) Util.demand(child_dl);
	child_dl = result;
	return result;
}
public final DecoratedNode getChild_attr() {
	DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
	child_attr = result;
	return result;
}
/**
 * Unlike dl and attr, e is cast to an undecorated NExpr.
 */
public final NExpr getChild_e() {
	NExpr result = (NExpr) Util.demand(child_e);
	child_e = result;
	return result;
}
/**
 * Returns true for all three child indices, and false for any other index.
 */
@Override
public final boolean isChildDecorable(final int index) {
	switch(index) {
	case i_dl: return true;
	case i_attr: return true;
	case i_e: return true;
	default: return false;
	}
}
/**
 * Forces and caches the child through its getter, and returns null for an index outside 0 to 2.
 */
@Override
public final Object getChild(final int index) {
	switch(index) {
	case i_dl: return getChild_dl();
	case i_attr: return getChild_attr();
	case i_e: return getChild_e();
	default: return null;
	}
}
/**
 * Returns the stored field as it is, whether or not it has been demanded yet.
 */
@Override
public final Object getChildLazy(final int index) {
	switch(index) {
	case i_dl: return child_dl;
	case i_attr: return child_attr;
	case i_e: return child_e;
	default: return null;
	}
}
/**
 * Each child's decoration site is the matching child of the forward, shifted up by one because the
 * forward's child 0 is the error list. For example, dl at index 0 maps to forward child 1, and e
 * at index 2 maps to forward child 3.
 */
@Override
public final Lazy getChildDecSite(final int index) {
	switch(index) {
	case i_dl: return context -> {
	return context.forward().childDecorated(1);

	};
	case i_attr: return context -> {
	return context.forward().childDecorated(2);

	};
	case i_e: return context -> {
	return context.forward().childDecorated(3);

	};
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
/**
 * Indexed by synthesized-attribute number; the slots are never filled in the code shown, so this
 * yields whatever the array holds.
 */
@Override
public final Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Undecorates through the forward parent instead of rebuilding this node from its children.
 */
@Override
public final Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
}
/**
 * Always true, because every attribute of this node comes from the forward that evalForward
 * builds.
 */
@Override
public final boolean hasForward() {
	return true;
}
/**
 * Builds an errorAttributeDef whose children are the error list, dl, attr and e, in that order,
 * which is why getChildDecSite uses indices 1 to 3. The result is then duplicated for forwarding
 * with this node as its source.
 */
@Override
public final Node evalForward(final DecoratedNode context) {
		return
				  new PerrorAttributeDef(
				    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				    true,
				    new ConsCell(
				      new Thunk<Object>(
				        new Thunk.Evaluable<Object>() {
				          @Override
				          public final Object eval() {
				              // The message is built as dl ++ ("." ++ (attr ++ text)), so it is
				              // only computed when the error is demanded. For example, if dl
				              // unparses to "top" and attr to "syn", the message begins "top.syn
				              // is a monoid collection attribute".
				              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(
				                new Thunk.Evaluable<Object>() {
				                  @Override
				                  public final Object eval() {
				                      // Child 0's unparse attribute is read lazily, so the
				                      // left-hand side is only unparsed if the append actually
				                      // needs it.
				                      return
				                                new Isilver_core_Semigroup_String().getMember_append().invoke(
				                                  new OriginContext(context.getNode(), null),
				                                  new Object[]{
				                                    context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
				                                    new Thunk<Object>(
				                                      new Thunk.Evaluable<Object>() {
				                                        @Override
				                                        public final Object eval() {
				                                            // Inserts the dot between the left-hand side and the
				                                            // attribute name.
				                                            return
				                                                      new Isilver_core_Semigroup_String().getMember_append().invoke(
				                                                        new OriginContext(context.getNode(), null),
				                                                        new Object[]{
				                                                          new StringCatter("."),
				                                                          new Thunk<Object>(
				                                                            new Thunk.Evaluable<Object>() {
				                                                              @Override
				                                                              public final Object eval() {
				                                                                  // Appends child 1's unparsed attribute to the fixed
				                                                                  // explanation telling the user to use ':=' or '<-'.
				                                                                  return
				                                                                            new Isilver_core_Semigroup_String().getMember_append().invoke(
				                                                                              new OriginContext(context.getNode(), null),
				                                                                              new Object[]{
				                                                                                context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
				                                                                                new StringCatter(" is a monoid collection attribute, and you must use ':=' or '<-', not '='.")},
				                                                                              null
				                                                                            );

				                                                                  }
				                                                              }
				                                                            )},
				                                                        null
				                                                      );

				                                            }
				                                        }
				                                      )},
				                                  null
				                                );

				                  }
				              }
				            )
				          );

				          }
				      }
				    ),
				    ConsCell.nil),
				    context.childDecoratedLazy(0),
				    context.childDecoratedLazy(1),
				    new Thunk(
				      new Thunk.Evaluable<Object>() {
				          // The forward's Expr child wraps this node's own decorated e (child
				          // index 2) rather than supplying a new undecorated tree.
				          @Override
				          public final Object eval() {
				          return new NExpr.DecorationSiteWrapper(
				            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				            context.childDecorated(2)
				          );

				          }
				      }
				    )
				  ).duplicateForForwarding(context.getNode(), "Monoid.sv:158:14");

}
@Override
public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
@Override
public final boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
@Override
public final Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public final Lazy getLocalDecSite(final int key) {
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
public final String getName() {
	return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
}
/**
 * When a redex is given, the origin records both this node and that redex; otherwise it records
 * this node alone. Both forms carry the same notes.
 */
@Override
public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only e is deep-copied; dl and attr are passed on as the same stored references, whether
	// demanded or not.
	return new PmonoidErrorRegularAttributeDef(oi, child_dl, child_attr, this.getChild_e().duplicate( null, notes));
}
/**
 * Keeps the same three stored children and changes only the origin.
 */
@Override
public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PmonoidErrorRegularAttributeDef(oi, child_dl, child_attr, child_e);
}
/**
 * The type is always ProductionStmt, since the production takes no type parameters.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
public static final RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> prodleton = new Prodleton();
@Override
public final RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> getProdleton() {
	return prodleton;
}
/**
 * Runtime descriptor used to rebuild this production from an AST and to report its name, signature
 * and child layout.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> {
	@Override
	public final PmonoidErrorRegularAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in a fixed order before any child is built: result type, then child
			// count, then annotations.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails if the requested result type cannot unify with ProductionStmt.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so any non-empty annotationNames array is
			// rejected.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_dl = null;
			Object c_attr;
			try {
				// dl and attr are reified as Decorated types, and e as a plain Expr, matching
				// getType.
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
				c_attr = null;
			} catch(SilverException e) {
				// Any reification failure is rethrown with the production name, the child name,
				// the child count of 3 and the failing index, so the error points at the child
				// that failed.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "dl", 3, 0, e);
			}
			Object c_e;
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
				c_e = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "attr", 3, 1, e);
			}
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "e", 3, 2, e);
			}
			// The origin is marked as coming from reification and keeps the original AST and
			// rules.
			return new PmonoidErrorRegularAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);

	}
	/**
	 * Reads the children positionally in the order dl, attr, e and ignores annos. The children
	 * array must hold at least three entries, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	public final PmonoidErrorRegularAttributeDef constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
			Object c_dl = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			// Built with the no-origin constructor, so the node has a null origin and
			// isUniqueInvocation false.
			return new PmonoidErrorRegularAttributeDef(c_dl, c_attr, c_e);
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
	}
	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// The @ marks dl and attr as decorated references, while e is taken undecorated.
		return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
	}
	@Override
	public int getChildCount() {
		return 3;
	}
	/**
	 * Matches the empty expected-annotation list checked in reify.
	 */
	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PmonoidErrorRegularAttributeDef.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PmonoidErrorRegularAttributeDef.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PmonoidErrorRegularAttributeDef.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PmonoidErrorRegularAttributeDef.childInheritedAttributes;
		}
}
public static final NodeFactory<NProductionStmt> factory = new Factory();
/**
 * Builds the production from a positional child array, as constructDirect does, but takes its
 * origin from the calling context.
 */
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, the node gets a construction origin and isUniqueInvocation true;
		// entries beyond index 2 and all annotations are ignored.
		return new PmonoidErrorRegularAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// This is the curried function type Decorated DefLHS -> Decorated QNameAttrOccur -> Expr
		// -> ProductionStmt. It is applied one argument at a time over a three-argument function
		// type that has no annotation names.
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							3,
							// annotation names, none
							new String[]{}
						),
						new DecoratedTypeRep(
							new BaseTypeRep("silver:compiler:definition:core:DefLHS")
						)
					),
					new DecoratedTypeRep(
						new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")
					)
				),
				new BaseTypeRep("silver:compiler:definition:core:Expr")
			),
			new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
		);
	}
	/**
	 * Returns the same full production name as getName.
	 */
	@Override
	public final String toString() {
		return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
	}
}
}
