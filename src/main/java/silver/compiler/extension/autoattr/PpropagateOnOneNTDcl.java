/*
 * Implements one declaration form of an attribute-grammar compiler. It takes a list of attribute
 * names, a type name and a list of production names to exclude. It expands into one propagate
 * aspect for each known, non-forwarding, non-excluded production of that type, joined with
 * appendAGDcl and ending in emptyAGDcl. The local includedProds picks those productions, the local
 * dcl builds the expansion, and evalForward forwards either to dcl or, when looking up the type
 * name reports errors, to an error declaration carrying them. Decoration reads static Lazy tables
 * that initProductionAttributeDefinitions fills and every instance shares, so that method must run
 * before any node is decorated.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcontains;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * AST node whose unparse is "propagate attrs on nt excluding ps;". It has three children and no
 * annotations, and most of its meaning reaches users through its forward.
 */
public final class PpropagateOnOneNTDcl extends NAGDcl {
	/**
	 * Child slot indices. They must agree with the order of childNames, childTypes, the
	 * constructor parameters and the switch cases in getChild and getChildLazy.
	 */
	public static final int i_attrs = 0;
	public static final int i_nt = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = new String[]{ "attrs", "nt", "ps", };
	public static final String[] childTypes = new String[]{ "silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:QName", "silver:compiler:extension:autoattr:ProdNameList", };
	/**
	 * Count of local attributes taken from the Init counts. It sizes every per-local table below,
	 * and includedProds and dcl are among the locals it counts.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl;
	/**
	 * Per-local tables indexed by the Init local index. They are read by getNameOfLocalAttr,
	 * isLocalDecorable, getLocal, getLocalDecSite, getLocalInheritedAttributes and
	 * getLocalIsForward; the initializer in this class writes only localAttributes.
	 */
	public static final String[] occurs_local = new String[PpropagateOnOneNTDcl.num_local_attrs];
	/**
	 * Synthesized-attribute equations, one slot per AGDcl synthesized attribute index. The array
	 * is shared by all instances, so getSynthesized returns null for any slot that
	 * initProductionAttributeDefinitions leaves unset.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Equations for the inherited attributes given to each child, indexed first by child slot and
	 * then by that child's own attribute index. The static block below allocates the rows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PpropagateOnOneNTDcl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PpropagateOnOneNTDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PpropagateOnOneNTDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PpropagateOnOneNTDcl.num_local_attrs][];
	/**
	 * Inherited-attribute equations for the forward tree, sized to AGDcl's inherited-attribute
	 * count. This class sets none of them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PpropagateOnOneNTDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[PpropagateOnOneNTDcl.num_local_attrs];

	static {
		// Each row is sized to the inherited-attribute count of its child's nonterminal, so the
		// env equations written later stay in range. Static initialization runs before any static
		// method of this class, which guarantees these rows exist when
		// initProductionAttributeDefinitions writes into them.
		PpropagateOnOneNTDcl.childInheritedAttributes[0] = new Lazy[NAttrNameList.num_inh_attrs];
		PpropagateOnOneNTDcl.childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		PpropagateOnOneNTDcl.childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated thunk or an evaluated node. The typed getters
	 * replace a thunk with its value the first time they are called.
	 */
	private Object child_attrs;
	private Object child_nt;
	private Object child_ps;

	/**
	 * Main constructor, which stores the children without evaluating them. The other three
	 * constructors delegate here, filling in a null origin and/or false for isUniqueInvocation.
	 */
	public PpropagateOnOneNTDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_nt, final Object c_ps) {
		super(origin, isUniqueInvocation);
		this.child_attrs = c_attrs;
		this.child_nt = c_nt;
		this.child_ps = c_ps;
	}

	/**
	 * Same as the main constructor, with isUniqueInvocation false.
	 */
	public PpropagateOnOneNTDcl(final NOriginInfo origin, final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(origin, false, c_attrs, c_nt, c_ps);
	}

	/**
	 * Same as the main constructor, with a null origin.
	 */
	public PpropagateOnOneNTDcl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(null, isUniqueInvocation, c_attrs, c_nt, c_ps);
	}

	/**
	 * Same as the main constructor, with a null origin and isUniqueInvocation false;
	 * constructDirect uses this form.
	 */
	public PpropagateOnOneNTDcl(final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(null, c_attrs, c_nt, c_ps);
	}

	/**
	 * Forces the child with Util.demand and writes the result back into the field, so later calls
	 * skip re-evaluation. The other two getters follow the same pattern.
	 */
	public final NAttrNameList getChild_attrs() {
		final NAttrNameList result = (NAttrNameList)Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}

	public final NQName getChild_nt() {
		final NQName result = (NQName)Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}

	public final NProdNameList getChild_ps() {
		final NProdNameList result = (NProdNameList)Util.demand(this.child_ps);
		this.child_ps = result;
		return result;
	}

	/**
	 * All three children are nonterminals that can be decorated; any other index gives false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Returns the evaluated children, forcing them as a side effect. An index outside 0..2 gives
	 * null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_attrs();
			case 1: return this.getChild_nt();
			case 2: return this.getChild_ps();
			default: return null;
		}
	}

	/**
	 * Returns the stored value as it is, which may still be a thunk, so this call never triggers
	 * evaluation.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_attrs;
			case 1: return this.child_nt;
			case 2: return this.child_ps;
			default: return null;
		}
	}

	/**
	 * No child has its own decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	/**
	 * Must agree with the three slot constants, with Prodleton.getChildCount and with the length
	 * check in reify.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * The index is an AGDcl synthesized-attribute index from Init, not a child slot.
	 */
	public Lazy getSynthesized(final int i) {
		return PpropagateOnOneNTDcl.synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int dcl) {
		return PpropagateOnOneNTDcl.localInheritedAttributes[dcl];
	}

	/**
	 * Returns the row that the static block allocated for child i; i must be 0, 1 or 2.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		return PpropagateOnOneNTDcl.childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children. It keeps this node's
	 * origin, but isUniqueInvocation becomes false through the four-argument constructor.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateOnOneNTDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}

	/**
	 * This production always forwards, and evalForward supplies the forward tree.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Tests whether the error list from the type lookup on child 1 is empty. If it is, the local
	 * dcl is undecorated and used. If not, an errorAGDcl is built from those same errors,
	 * recomputed in a second thunk. Either result is passed through duplicateForForwarding with
	 * this node, so its origin records the forward. For example, an unknown type name gives a
	 * non-empty error list and no aspects are produced.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)(((boolean)((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup) ; }})); }})}, null)).booleanValue()) ? new PerrorAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup) ; }})) : (NAGDcl)context.localDecorated(Init.silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl).undecorate()).duplicateForForwarding(context.getNode(), "Propagate.sv:64:4");
	}

	/**
	 * Shared, and empty as far as this class goes; see the field comment.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PpropagateOnOneNTDcl.forwardInheritedAttributes;
	}

	/**
	 * The local accessors below index the static per-local tables with the Init local index. An
	 * index outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int dcl) {
		return PpropagateOnOneNTDcl.localIsForward[dcl];
	}

	public boolean isLocalDecorable(final int i) {
		return PpropagateOnOneNTDcl.localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return PpropagateOnOneNTDcl.localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return PpropagateOnOneNTDcl.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PpropagateOnOneNTDcl.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attr) {
		return PpropagateOnOneNTDcl.occurs_local[attr];
	}

	/**
	 * Full production name; Prodleton.getName and Factory.toString return the same string.
	 */
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
	}

	/**
	 * Copy made for origin tracking. The new origin points to this node and also to realRedex when
	 * one is given. Each child is duplicated with a null redex and the same forkTrace, which
	 * forces the children first.
	 */
	public NAGDcl duplicate(final Node realRedex, final ConsCell forkTrace) {
		final NOriginInfo oi;
		if(realRedex != null) {
			oi = new PoriginAndRedexOriginInfo(this, realRedex, forkTrace, Boolean.valueOf(true), forkTrace, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forkTrace, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateOnOneNTDcl(oi, this.getChild_attrs().duplicate(null, forkTrace), this.getChild_nt().duplicate(null, forkTrace), this.getChild_ps().duplicate(null, forkTrace));
	}

	/**
	 * Replaces only the origin info. The children are passed as stored, so thunks stay unforced
	 * and are shared with this node.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateOnOneNTDcl(oi, this.child_attrs, this.child_nt, this.child_ps);
	}

	/**
	 * Always plain AGDcl, the same type that Prodleton.reify unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the shared equation tables for this production. For each collection attribute, a new
	 * collection object is created only when its slot is still empty; its base is then set, so an
	 * object already in that slot is reused rather than replaced.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// Joins the children's unparse strings with fixed keywords through nested StringCatter
		// values. For example, children that unparse as "a", "Expr" and "Foo" give "propagate a on
		// Expr excluding Foo;".
		PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* propagate   attrs   on   nt   excluding   ps  ; */new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" excluding "), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList), new StringCatter(";")))))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(44), Integer.valueOf(16), Integer.valueOf(44), Integer.valueOf(87), Integer.valueOf(1504), Integer.valueOf(1575));
			}
		};
		// Every child receives this node's own inherited env unchanged. The three equations differ
		// only in the child row and that child's env index.
		PpropagateOnOneNTDcl.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1579), Integer.valueOf(1593));
			}
		};
		PpropagateOnOneNTDcl.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1579), Integer.valueOf(1593));
			}
		};
		PpropagateOnOneNTDcl.childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1579), Integer.valueOf(1593));
			}
		};
		// The defs, occursDefs, refDefs, moduleNames and specDefs collections all start from an
		// empty-list base. By its own equations this production therefore contributes nothing to
		// these five attributes.
		if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(48), Integer.valueOf(14), Integer.valueOf(48), Integer.valueOf(16), Integer.valueOf(1656), Integer.valueOf(1658));
			}
		});
		if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(49), Integer.valueOf(20), Integer.valueOf(49), Integer.valueOf(22), Integer.valueOf(1680), Integer.valueOf(1682));
			}
		});
		if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(50), Integer.valueOf(17), Integer.valueOf(50), Integer.valueOf(19), Integer.valueOf(1701), Integer.valueOf(1703));
			}
		});
		if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(51), Integer.valueOf(21), Integer.valueOf(51), Integer.valueOf(23), Integer.valueOf(1726), Integer.valueOf(1728));
			}
		});
		if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(52), Integer.valueOf(18), Integer.valueOf(52), Integer.valueOf(20), Integer.valueOf(1748), Integer.valueOf(1750));
			}
		});
		// includedProds looks up the full name of the type that nt refers to and asks
		// getKnownProds for that name's productions in the inherited env. It keeps only the
		// productions for which the lambda below returns true.
		PpropagateOnOneNTDcl.localAttributes[Init.silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() { 
				public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// A production is kept only when it does not forward and its fullName is not
					// among the names of ps, joined with conj. Both tests decorate the argument in
					// this node's context. For example, known productions p1 (forwarding), p2 and
					// p3, with ps naming p3, leave only p2.
					return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)Util.demandIndex(args, 0)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)Util.demandIndex(args, 0)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo) ; }}), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList)); }})}, null); }})}, null); }
				public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean")); }
				public final String toString() { return "lambda at silver:compiler:extension:autoattr:Propagate.sv:56:6"; }
				}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetKnownProds.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup) ; }}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); }})) ; }

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(55), Integer.valueOf(4), Integer.valueOf(57), Integer.valueOf(53), Integer.valueOf(1799), Integer.valueOf(1937));
			}
		};
		// dcl maps each included production through propagateAspectDcl, with the undecorated attrs
		// child supplied at argument position 1, then folds right with appendAGDcl onto
		// emptyAGDcl. For example, includedProds [p2, p4] gives appendAGDcl(aspect p2,
		// appendAGDcl(aspect p4, emptyAGDcl)), and an empty list gives just emptyAGDcl.
		PpropagateOnOneNTDcl.localAttributes[Init.silver_compiler_extension_autoattr_Propagate_sv_58_8_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PpropagateAspectDcl.factory.invokePartial(new int[]{1}, new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(0))}); }}), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl)}, null); }}))) ; }

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(59), Integer.valueOf(4), Integer.valueOf(61), Integer.valueOf(55), Integer.valueOf(1964), Integer.valueOf(2059));
			}
		};
	}

	/**
	 * Runtime type information for this production. It rebuilds instances from reflected ASTs and
	 * reports their signature, child names and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnOneNTDcl> {
		@Override
		public PpropagateOnOneNTDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks in order that the requested type unifies with AGDcl, that there are exactly 3
			// child ASTs and that no annotations are given. It throws SilverError at the first
			// mismatch.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnOneNTDcl AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrs = null;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException naming the production, the child, the child count and the
			// child index, so the error points at the failing position.
			try {
				c_attrs = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "attrs", 3, 0, e);
			}
			Object c_nt = null;
			try {
				c_nt = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "nt", 3, 1, e);
			}
			Object c_ps = null;
			try {
				c_ps = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "ps", 3, 2, e);
			}
			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PpropagateOnOneNTDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrs, c_nt, c_ps);
		}

		@Override
		public PpropagateOnOneNTDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attrs = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_ps = children[counter];
			counter++;
			counter = 0;
			return new PpropagateOnOneNTDcl(c_attrs, c_nt, c_ps);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The child names in this signature match childNames and the constructor order.
			return "top::AGDcl ::= attrs::AttrNameList nt::QName ps::ProdNameList ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return PpropagateOnOneNTDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PpropagateOnOneNTDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PpropagateOnOneNTDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PpropagateOnOneNTDcl.childInheritedAttributes;
		}
	}

	/**
	 * Returns the single shared Prodleton instance declared below.
	 */
	public RTTIManager.Prodleton<PpropagateOnOneNTDcl> getProdleton() {
		return PpropagateOnOneNTDcl.prodleton;
	}

	public static final RTTIManager.Prodleton<PpropagateOnOneNTDcl> prodleton = new PpropagateOnOneNTDcl.Prodleton();

	/**
	 * Builds this production from an origin context and a positional argument array, for example
	 * when the production is used as a function value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * children[0..2] are passed through unevaluated, and the origin is a new construction
		 * origin taken from originCtx.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * Describes the production as a three-argument function from AttrNameList, QName and
		 * ProdNameList to AGDcl, nesting AppTypeRep one argument at a time.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
		}
	}
}
