/*
 * Defines an expression node that refers to a terminal by a qualified name held in its one child,
 * q, which is kept as a decorated QName. All instances share static tables indexed by attribute
 * number. initProductionAttributeDefinitions fills these tables with lazy equations, and a
 * DecoratedNode reads them through getSynthesized, getChildInheritedAttributes and the local
 * accessors. The equations pass unparse through from q and add the name to freeVars. They report
 * an error when the enclosing frame does not permit actions, give the expression a terminal-id
 * type, and translate it to a numeric terminal lookup. The node never forwards, and reify,
 * constructDirect, Factory.invoke and duplicate are the ways of building it outside the plain
 * constructors.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.PterminalIdType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Production silver:compiler:modification:copper:terminalIdReference
 */

@SuppressWarnings("unused")
public final class PterminalIdReference extends NExpr {


	// Constructors
	public PterminalIdReference(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_q) {
		// origin may be null when one of the shorter constructors is used; isUniqueInvocation
		// defaults to false in the two-argument forms.
		super(origin, isUniqueInvocation);

		// The child is stored exactly as passed, which may be an unevaluated thunk or an already
		// decorated node; getChild_q replaces it with the forced value on first access.
		this.child_q = c_q;
	}

	/**
	 * Convenience constructor that delegates to the main one with isUniqueInvocation set to false.
	 */
	public PterminalIdReference(final NOriginInfo origin, Object c_q) {
		this(origin, false, c_q);
	}

	/**
	 * Convenience constructor that delegates with no origin information.
	 */
	public PterminalIdReference(final boolean isUniqueInvocation, Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}

	/**
	 * Shortest form: no origin and isUniqueInvocation false, reached through the two-argument
	 * constructor above.
	 */
	public PterminalIdReference(Object c_q) {
		this(null, c_q);
	}

	/**
	 * Index of q, used as the key in the child switches and as the row of
	 * childInheritedAttributes.
	 */
	public static final int i_q = 0; // silver:compiler:modification:copper:q

	// Children
	private Object child_q;

	/**
	 * Util.demand forces a lazy child, and the cast requires the result to be a DecoratedNode,
	 * matching the decorated QName type the production declares.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		// Caching the forced node means later calls skip evaluation and share the same decorated
		// child instance.
		child_q = result;
		return result;
	}

	// Child Access
	  @Override
	public boolean isChildDecorable(int index) {
		// Only index 0 exists, and it is decorable; any other index reports false instead of
		// failing.
		switch(index) {
			case i_q: return true;
			default: return false;
		}
	}

	// Accessing children as Object
	  @Override
	public Object getChild(int index) {
		// Forces the child through getChild_q; an out-of-range index yields null rather than an
		// exception.
		switch(index) {
			case i_q: return getChild_q();
			default: return null;
		}
	}

	  @Override
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the stored child without forcing it, so it may still be a thunk if
			// getChild_q has not yet run.
			case i_q: return child_q;
			default: return null;
		}
	}

	  @Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index returns null.
		switch(index) {
			default: return null;
		}
	}

	// Accessing children by name
	  @Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Parallel to the child indexes: entry 0 is the name of q.
	 */
	public static final String[] childNames = { "q"};

	/**
	 * The single child's type entry is null, so callers of getChildTypes get no type string for q.
	 */
	public static final String[] childTypes = { null};

	// Synthesized attributes
	  @Override
	public Lazy getSynthesized(int index) {
		// Reads the table shared by all instances; entries stay null until
		// initProductionAttributeDefinitions runs, and an index outside NExpr.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	/**
	 * The local attribute count comes from this package's Init class and sizes every local table
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalIdReference;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized to the number of synthesized attributes of the Expr nonterminal, so any Expr attribute
	 * index has a slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child; the row for q is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// q is a QName, so its row is sized to QName's inherited attribute count.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	// Local attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Local equations, indexed by the same keys as occurs_local and the other local tables.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized to Expr's inherited attribute count and handed out by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	/**
	 * Looked up by getLocalIsForward for each local key.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context variables for inherited attributes
	public static final int[] childInhContextTypeVars = new int[] {
		-1, // silver:compiler:modification:copper:q
	};

	/**
	 * One entry per local attribute, matching the child entry above, which is -1 for q.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Initialization of attribute access for inherited attributes 
	  @Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		// key is a local attribute index; the returned row can be null if it was never filled.
		return localInheritedAttributes[key];
	}

	  @Override
	public Lazy[] getChildInheritedAttributes(int key) {
		// key is a child index, so only 0 is valid here.
		return childInheritedAttributes[key];
	}

	// Forwarding
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the undecorated tree from the forward parent of the given context instead of
		// from this node's own children.
		return context.getForwardParent().undecorate();
	}

	/**
	 * Reporting no forward means evalForward must not be called on this production.
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means a caller ignored hasForward, so it fails with an internal error.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:terminalIdReference erroneously claimed to forward");
	}

	  @Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Local attributes

	  @Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	  @Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	  @Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	  @Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	// Other attributes

	  @Override
	public String getName() {
		return "silver:compiler:modification:copper:terminalIdReference";
	}

	  @Override
	public final TypeRep getType() {
		// Each call builds a new type object for the Expr nonterminal.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	  @Override
	public final RTTIManager.Prodleton<PterminalIdReference> getProdleton() { return prodleton; }

	/**
	 * A single shared instance gives the runtime reflection access to this production's name,
	 * arity and tables.
	 */
	public static final RTTIManager.Prodleton<PterminalIdReference> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdReference> {
		public Prodleton() {}

		  @Override
		public String getName() { return "silver:compiler:modification:copper:terminalIdReference"; }

		  @Override
		public String getTypeUnparse() { return "top::Expr ::= @q::QName "; }

		  @Override
		public int getChildCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		  @Override
		public String[] getChildNames() { return childNames; }

		  @Override
		public String[] getChildTypes() { return childTypes; }

		  @Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		  @Override
		public int getAnnoCount() { return 0; }

		  @Override
		public PterminalIdReference reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched array lengths
			// pass through to the name comparison below.
			assert (annotationNames.length == annotationASTs.length);
			// Type check resultType graph
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// unify can bind type variables in resultType, so a variable result type becomes Expr
			// here, while any other concrete type is rejected.
			if (!TypeRep.unify(resultType, givenType)) {
			  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:terminalIdReference AST.");
			}
			// Check child count
			if (childASTs.length != 1) {
			  // Exactly one child AST is required; for example, two children give "expected 1
			  // child(ren), but got 2."
			  throw new SilverError("Production silver:compiler:modification:copper:terminalIdReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Anno type check
			String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			  throw new SilverError("Production silver:compiler:modification:copper:terminalIdReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Do actual reification
			Object c_q = null;
			try {
			  // The child is reified as a decorated QName, matching what getChild_q casts to.
			  c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch(SilverException e) {
			  // Wraps the failure with the production name, child name q, child count 1 and index
			  // 0, so the trace shows which child failed.
			  throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalIdReference", "q", 1, 0, e);
			}

			// The new node's origin records the source AST and the rules used, marked as set from
			// reification.
			return new PterminalIdReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		  @Override
		public PterminalIdReference constructDirect(Object[] children, Object[] annos) {
			// The counter only steps over the children array; annos is never read, since this
			// production has no annotations.
			int counter = 0;
			Object c_q = (children[counter]);
			counter++;
			counter = 0;
			// Built with no origin information.
			return new PterminalIdReference(c_q);
		}
	}

	  @Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the origin links both this node and the redex; otherwise it links this
		// node alone, and both attach the notes.
		if (redex != null) {
		  oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
		  oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy reuses the same child_q reference, so forced or unforced, the child is shared
		// with the original.
		return new PterminalIdReference(oi, child_q);
	}

	  @Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the child and replaces only the origin.
		return new PterminalIdReference(oi, child_q);
	}

public final static NodeFactory<NExpr> factory = new Factory();
public final static class Factory extends NodeFactory<NExpr> {
	public Factory() {}

	  @Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Only children[0] is used; the annotations array is ignored, and the origin comes from
		// the calling context.
		return new PterminalIdReference(originCtx.makeNewConstructionOrigin(true), children[0]);
	}

	  @Override
	public final String toString() { return "silver:compiler:modification:copper:terminalIdReference"; }

	  @Override
	public final AppTypeRep getType() {
		// Describes a one-argument function type from a decorated QName to Expr, built as nested
		// type applications.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
}
	static void initProductionAttributeDefinitions() {
		// unparse is the child QName's unparse unchanged.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(61), Integer.valueOf(16), Integer.valueOf(61), Integer.valueOf(25), Integer.valueOf(2008), Integer.valueOf(2017));
		  }
		};
		// The collection object is created only if the slot is still empty, so an existing one is
		// kept and only its base is set here.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// Contributes a one-element set of the child's name, ordered by the String Ord
			// instance; for example, a q named "x" gives the set {"x"}.
			return silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(62), Integer.valueOf(18), Integer.valueOf(62), Integer.valueOf(39), Integer.valueOf(2037), Integer.valueOf(2058));
		  }
		});
		// As with freeVars, the errors collection is created only when absent, and this production
		// supplies its base value.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// Decorates the inherited frame, reads permitActions and negates it; when actions are
			// not permitted the base is a one-error list, otherwise it is empty.
			return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// The frame is decorated with no extra inherited attributes and no decoration
					// site before permitActions is read.
					return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
				}
			})}, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// The error is located by this node's origin, not by the child's location.
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("References to terminal identifiers can only be made in action blocks"));
				}
			}), ConsCell.nil):ConsCell.nil;
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(64), Integer.valueOf(16), Integer.valueOf(66), Integer.valueOf(23), Integer.valueOf(2077), Integer.valueOf(2243));
		  }
		});
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// The type is fixed as a new terminal-id type and does not depend on the child.
			return new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(68), Integer.valueOf(16), Integer.valueOf(68), Integer.valueOf(32), Integer.valueOf(2262), Integer.valueOf(2278));
		  }
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// Concatenates "Terminals.", the name from PmakeCopperName and ".num()"; for example,
			// if that name is N the result is "Terminals.N.num()".
			return new StringCatter(new StringCatter("Terminals."), new StringCatter(silver.compiler.definition.concrete_syntax.ast.PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// The name passed in is the fullName of the child's lookupValue, so the
					// reference uses the resolved declaration's full name, not the name as
					// written.
					return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
				}
			})), new StringCatter(".num()")));
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(70), Integer.valueOf(20), Integer.valueOf(70), Integer.valueOf(80), Integer.valueOf(2301), Integer.valueOf(2361));
		  }
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// The lazy translation is the same string as the strict translation, read through this
			// node's own attribute.
			return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(71), Integer.valueOf(24), Integer.valueOf(71), Integer.valueOf(39), Integer.valueOf(2387), Integer.valueOf(2402));
		  }
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  @Override
		public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
			// upSubst equals downSubst, so this expression adds no type constraints to the
			// substitution threaded through type checking.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		  }

		  @Override
		public final NLocation getSourceLocation() {
		    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", Integer.valueOf(73), Integer.valueOf(16), Integer.valueOf(73), Integer.valueOf(29), Integer.valueOf(2441), Integer.valueOf(2454));
		  }
		};
	}

}
