/*
 * Represents a production statement whose only behaviour is its forward, which reports an error
 * for an equation written on an annotation. evalForward builds a PerrorAttributeDef holding a
 * one-element error list, the decorated dl and attr children, and e's decorated child wrapped as a
 * decoration site. Children are stored as unevaluated objects and demanded on first access, and
 * the decoration sites of all three children point into that forward tree. The nested Prodleton
 * rebuilds the node from an AST during reification, and Factory builds it from a child array.
 */
package silver.compiler.definition.core;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * A ProductionStmt node with three children that always forwards. Its per-production tables are
 * static arrays shared by every instance and indexed by attribute or local key.
 */
public final class PannoErrorAttributeDef extends NProductionStmt  {

	// Reification support for this production
	public static final RTTIManager.Prodleton<PannoErrorAttributeDef> prodleton = new PannoErrorAttributeDef.Prodleton();

	/**
	 * These indices fix the child order used by childNames, getChild, getChildLazy,
	 * getChildDecSite and the Factory's children array.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;

	public static final String[] childNames = new String[]{"dl", "attr", "e"};
	/**
	 * The dl and attr entries are null because those children are the @-marked decorated
	 * references in the type unparse, while e carries its nonterminal name.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Expr"};

	// Constructor
	  
		public PannoErrorAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
			// Children are stored as given, which may be thunks; nothing is evaluated here.
			super(origin, isUniqueInvocation);
			this.child_dl = c_dl;
			this.child_attr = c_attr;
			this.child_e = c_e;
		}
		  
		/**
		 * The remaining constructors fill in defaults: isUniqueInvocation false when omitted and
		 * origin null when omitted.
		 */
		public PannoErrorAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
			this(origin, false, c_dl, c_attr, c_e);
		}
		
		public PannoErrorAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
			this(null, isUniqueInvocation, c_dl, c_attr, c_e);
		}
		 
		public PannoErrorAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
			this(null, c_dl, c_attr, c_e);
		}

	// Child access
	
	 	/** Access the production attribute dl of @dl */
		public final DecoratedNode getChild_dl() { return (DecoratedNode)(this.child_dl = Util.demand(this.child_dl)); }
		/**
		 * Holds either a pending value or its demanded result. The getter writes the result of
		 * Util.demand back here, so later calls skip evaluation.
		 */
		private Object child_dl;
	 	
		@Override
		public boolean isChildDecorable(final int index) {
			// All three children report as decorable, and any other index reports false.
			switch(index) {
				case 0:
					return true;
				case 1:
					return true;
				case 2:
					return true;
				default:
					return false;
			}
		}	
		
		/** Access the attribute occurrence attr of @attr */
		public final DecoratedNode getChild_attr() { return (DecoratedNode)(this.child_attr = Util.demand(this.child_attr)); }
		private Object child_attr;
	 	
		/** Access the expression e of e */
		public final NExpr getChild_e() { return (NExpr)(this.child_e = Util.demand(this.child_e)); }
		private Object child_e;
	 			
		/**
		 * Forces the child through its getter and returns null for an index outside 0 to 2.
		 */
		public Object getChild(final int index) {
			switch(index) {
				case 0:
					return getChild_dl();
				case 1:
					return getChild_attr();
				case 2:
					return getChild_e();
				default:
					return null;
			}
		}
		/**
		 * Unlike getChild, this returns the stored field without demanding it, so the result may
		 * still be a thunk.
		 */
		public Object getChildLazy(final int index) {
			switch(index) {
				case 0:
					return this.child_dl;
				case 1:
					return this.child_attr;
				case 2:
					return this.child_e;
				default:
					return null;
			}
		}
		/**
		 * The sites are shifted by one relative to this node because child 0 of the forward is the
		 * error list. For example, dl (index 0) is decorated as the forward's child 1, and e
		 * (index 2) as its child 3.
		 */
		public Lazy getChildDecSite(final int index) {
			switch(index) {
				case 0:
					return new Lazy() { public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}};
				case 1:
					return new Lazy() { public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(2);
					}};
				case 2:
					return new Lazy() { public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(3);
					}};
				default:
					return null;
			}
		}

	/**
	 * Must agree with childNames and with the Prodleton's getChildCount, which are also 3.
	 */
	@Override
	public final int getNumberOfChildren() { return 3;}
	
	 	// Synthesized attributes

	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	/**
	 * Reads the shared static table sized by NProductionStmt.num_syn_attrs, so an out-of-range
	 * index throws an array bounds exception.
	 */
	@Override
	public Lazy getSynthesized(final int index) { return PannoErrorAttributeDef.synthesizedAttributes[index]; }
			
	// Inherited Access

	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	static {
		// Each child gets its own inherited-equation table, sized by the attribute count of that
		// child's nonterminal: DefLHS, QNameAttrOccur and Expr.
		PannoErrorAttributeDef.childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		
		PannoErrorAttributeDef.childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		
		PannoErrorAttributeDef.childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		
	}
	
	
	/**
	 * Every local table below is sized by this count and indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoErrorAttributeDef;
	public static final String[] occurs_local = new String[PannoErrorAttributeDef.num_local_attrs];

	public static final boolean[] localDecorable = new boolean[PannoErrorAttributeDef.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PannoErrorAttributeDef.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PannoErrorAttributeDef.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PannoErrorAttributeDef.num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[PannoErrorAttributeDef.num_local_attrs];
	
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return PannoErrorAttributeDef.localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return PannoErrorAttributeDef.childInheritedAttributes[key]; }
	 
	// Default Equations
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
    
	static void initProductionAttributeDefinitions() {
	}
	
	// Undecorate
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// No copy of this node is rebuilt; the undecorated form comes from the node this one
		// forwards to.
		return context.getForwardParent().undecorate();
	}
	
	// Forward
	
	@Override
	public boolean hasForward() { return true; }
	
	/**
	 * Builds the forward tree, and each piece stays lazy until it is demanded. The error list
	 * holds a single thunk, dl and attr are passed as lazily decorated children, and e is wrapped
	 * in a DecorationSiteWrapper so the forward decorates it at the site given by getChildDecSite.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The message appends attr's name attribute to fixed text through the String semigroup.
		// For example, an attr named foo yields "foo is an annotation, which are supplied to
		// productions as arguments, not defined as equations.", and errFromOrigin ties the error
		// to attr. duplicateForForwarding marks the result as forwarded from this node.
		return new PerrorAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new ConsCell(new Thunk(new Thunk.Evaluable() { @Override
		public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { @Override
		public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is an annotation, which are supplied to productions as arguments, not defined as equations.")}, null); }})); }}), ConsCell.nil), context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { @Override
		public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }})).duplicateForForwarding(context.getNode(), "ProductionBody.sv:327:14");
		
	}
	
	/**
	 * One shared table of default inherited equations for the forward, sized by
	 * NProductionStmt.num_inh_attrs.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() { return PannoErrorAttributeDef.forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int key) { return PannoErrorAttributeDef.localIsForward[key]; }
	
	// Local Access
	
	@Override
	public boolean isLocalDecorable(final int key) { return PannoErrorAttributeDef.localDecorable[key]; }
	
	/**
	 * The local accessors are plain lookups into the static tables above, indexed by local key.
	 */
	@Override 
	public Lazy getLocal(final int key) { return PannoErrorAttributeDef.localAttributes[key]; }
	
	@Override
	public Lazy getLocalDecSite(final int key) { return PannoErrorAttributeDef.localDecSites[key]; }
	
 	@Override
 	public final int getNumberOfLocalAttrs() { return PannoErrorAttributeDef.num_local_attrs; }
 	
 	@Override
 	public final String getNameOfLocalAttr(final int index) { return PannoErrorAttributeDef.occurs_local[index]; }
 	
	// Production name
 	
	@Override
	public String getName() { return "silver:compiler:definition:core:annoErrorAttributeDef"; }
	
	// Duplicate
 	
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell subs) {
		// With a redex the origin records both this node and the redex; without one it records
		// only this node. In both cases subs and the new-origin type are attached.
		NOriginInfo oi; if ((null != redex)) { oi = new PoriginAndRedexOriginInfo(this, redex, subs, true, subs, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, true, subs, OriginsUtil.SET_AT_NEW_OIT); }
		// dl and attr are reused as stored, while e is demanded and duplicated with a null redex
		// and the same subs.
		return new PannoErrorAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, subs));
	}
	
	// Reify update of origin info
 	
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Builds a new node with all three child fields unchanged, so only the origin info
		// differs.
		return new PannoErrorAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
	}

	/**
	 * Always reports the base type ProductionStmt, with no type arguments.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	// Reify Data
	
	public static final class Prodleton extends RTTIManager.Prodleton<PannoErrorAttributeDef> {
		
		// Production Name Access 
		
		@Override
		public String getName() { return "silver:compiler:definition:core:annoErrorAttributeDef"; }
		
		// Nonterminal
	
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
	
		/**
		 * The @ marks on dl and attr match the decorated types that reify expects for those
		 * children.
		 */
		@Override
		public String getTypeUnparse() { return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr "; }
		
		@Override
		public int getChildCount() { return 3; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return PannoErrorAttributeDef.occurs_inh; }
		
		@Override
		public String[] getChildNames() { return PannoErrorAttributeDef.childNames; }
		
		@Override
		public String[] getChildTypes() { return PannoErrorAttributeDef.childTypes; }
			
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PannoErrorAttributeDef.childInheritedAttributes; } 
	
		// Reify
		
		@Override
		public PannoErrorAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		
		  	// Each annotation name must pair with one annotation AST.
		  	assert annotationNames.length == annotationASTs.length;
		
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		
			// Rejects a request for any result type that does not unify with ProductionStmt.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoErrorAttributeDef AST.");
		
			// Exactly three child ASTs are required, in the order dl, attr, e.
			if(childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:core:annoErrorAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
		
			final String[] expectedAnnotationNames = new String[]{ };
			// The expected list is empty, so any annotation name at all makes this throw.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:annoErrorAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
    		Object c_dl = null;
    		Object c_attr = null;
    		Object c_e = null;

			// Each child is reified against its expected type: dl and attr as decorated types, and
			// e as a plain Expr. A failure is rethrown with the production name, the child's name,
			// the total of 3 and the child's index.
			try {
    			c_dl = Reflection.reify(rules, (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "dl", 3, 0, e);
			}
    		
			try {
    			c_attr = Reflection.reify(rules, (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "attr", 3, 1, e);
			}
    		
			try {
    			c_e = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "e", 3, 2, e);
			}
    		
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PannoErrorAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
		
		@Override
		public PannoErrorAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children positionally as 0, 1 and 2, ignores annos, and builds a node with
			// a null origin that is not a unique invocation.
			int counter = 0;
 
			final Object c_dl = children[counter];
			counter++;
 
			final Object c_attr = children[counter];
			counter++;
 
			final Object c_e = children[counter];
			counter++;
			
			counter = 0;

			return new PannoErrorAttributeDef(c_dl, c_attr, c_e);
		}			
			 
	}
	
	// AST Reification Interface
	
	@Override
	public RTTIManager.Prodleton<PannoErrorAttributeDef> getProdleton() { return prodleton; }
	
	/**
	 * Holds -1 for each of the three children. The local counterpart below is sized by
	 * num_local_attrs.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PannoErrorAttributeDef.num_local_attrs];
	
	// Factory
	
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
	
		public Factory() { }
	
		@Override
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function with no annotation names, applied in
			// turn to Decorated DefLHS, Decorated QNameAttrOccur and Expr, yielding
			// ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String [] {}), (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")))), (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
	
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx with the unique flag set, children are taken by
			// position, and annotations are ignored.
			return new PannoErrorAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final String toString() { return "silver:compiler:definition:core:annoErrorAttributeDef"; }
	
	}
	 	
}
