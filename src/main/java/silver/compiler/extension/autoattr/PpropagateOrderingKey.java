/*
 * Represents a `propagate` statement over an ordering key, with two children: a Boolean
 * `includeShared` flag and a decorated `QName` naming a synthesized attribute. Children are stored
 * raw, possibly as thunks, and are forced and cached on first access. Static tables indexed by
 * attribute number hold the equations, and `initProductionAttributeDefinitions` fills in the only
 * one here, `unparse`. Evaluation forwards to an attribute definition `<output>.<syn> =
 * "<enclosing production full name>";`, built lazily from the inherited `frame`. `Factory` and
 * `Prodleton` build instances from child arrays or from reflected ASTs.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for the production; all equation tables below are static and shared by every
 * instance.
 */
public final class PpropagateOrderingKey  extends NProductionStmt  {


	/**
	 * Main constructor; each child may be an unevaluated thunk or a plain value, and
	 * `skipGlobalLink` is handed straight to the superclass.
	 */
	public PpropagateOrderingKey(final NOriginInfo origin, final boolean skipGlobalLink, final Object c_includeShared, final Object c_syn) {
		super(origin, skipGlobalLink);

		this.child_includeShared = c_includeShared;
		this.child_syn = c_syn;
	}
	/**
	 * The remaining constructors chain into the main one, defaulting `skipGlobalLink` to false and
	 * the origin to null.
	 */
	public PpropagateOrderingKey(final NOriginInfo origin, final Object c_includeShared, final Object c_syn) {
		this(origin, false, c_includeShared, c_syn);
	}
	public PpropagateOrderingKey(final boolean skipGlobalLink, final Object c_includeShared, final Object c_syn) {
		this(null, skipGlobalLink, c_includeShared, c_syn);
	}
	public PpropagateOrderingKey(final Object c_includeShared, final Object c_syn) {
		this(null, c_includeShared, c_syn);
	}
	/**
	 * `Util.demand` forces a thunk if one is stored; writing the result back means later calls
	 * skip evaluation, and the cast fails if the forced value is not a `Boolean`.
	 */
	public final Boolean getChild_includeShared() {
		Boolean result = (Boolean)common.Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}
	private Object child_includeShared;
	/**
	 * Same force-and-cache pattern as for `includeShared`; this child is expected to be an already
	 * decorated `QName`.
	 */
	public final DecoratedNode getChild_syn() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	private Object child_syn;

	/**
	 * Child indices must match the order of `childNames`, the constructor parameters and the
	 * switch cases below.
	 */
	public static final int i_includeShared = 0;
	public static final int i_syn = 1;

	public static final String[] childNames = new String[] {"includeShared","syn"};
	public static final String[] childTypes = new String[] {null,null};

	/**
	 * Only child 1, the `QName`, can carry inherited attributes; the Boolean is a plain value, and
	 * any out-of-range index also answers false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so after this call `getChildLazy` returns the cached
	 * value instead of a thunk.
	 */
	@Override
	public Object getChild(int i) {
		switch(i) {
			case i_includeShared: {
				return getChild_includeShared();
			}
			case i_syn: {
				return getChild_syn();
			}
			default: return null;
		}
	}
	/**
	 * Returns whatever is currently stored, which may still be an unevaluated thunk if the child
	 * was never demanded.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case i_includeShared: {
				return child_includeShared;
			}
			case i_syn: {
				return child_syn;
			}
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Local attribute count comes from the shared `Init` counter; `occurs_local` and the other
	 * local tables are sized from it.
	 */
	public static final int num_local_attrs =
		  Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrderingKey ;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Initialize attribute tables, containing forwards and occurs on information.
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];;
	/**
	 * Outer index is the child number; slot 0 stays null because the Boolean child is never
	 * decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
	static {
		// Child 1's inherited table is sized by the number of inherited attributes declared on
		// `QName`.
		childInheritedAttributes[1] = new common.Lazy [NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, meaning neither child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Must run before `unparse` is requested on any instance, or that slot of
	 * `synthesizedAttributes` is still null.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the text from the flag and the child's own unparse. For example, flag true and a
		// `syn` unparsing to `foo` gives `propagate @foo;`, and flag false gives `propagate foo;`.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:40:16
			return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(0)).booleanValue() ? (new StringCatter("@")) : (new StringCatter("")), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
		}public final NLocation getSourceLocation () { return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv", 40,16,40,80,1443,1507);}};
	}

	/**
	 * Builds nodes from positional child arrays; `children[0]` is the flag, `children[1]` is the
	 * `QName`, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateOrderingKey(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		/**
		 * Function type of arity 2 taking `Boolean` and `Decorated QName` and returning
		 * `ProductionStmt`.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() { return "silver:compiler:extension:autoattr:propagateOrderingKey"; }
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();


	/**
	 * Undecorates via the forward parent rather than rebuilding this node from its children.
	 */
	public Node evalUndecorate(DecoratedNode context) { return context.getForwardParent().undecorate(); }
	public boolean hasForward() { return true; }
	/**
	 * Assembles `attributeDef(concreteDefLHS(qNameId(output name)), ".", qNameAttrOccur(syn), "=",
	 * stringConst(full name), ";")`. Every part is wrapped in a thunk, so nothing is computed
	 * until the forward tree demands it.
	 */
	public Node evalForward(final DecoratedNode context) {

		// Forwards to the definition <output>.<syn> = "<production full name>";
		return (Node)(new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { 
		
		// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:6
		@Override
		public final Object eval() {
			// `makeName` turns the output element's name string into a `Name` node at the given
			// location, which becomes the left-hand side identifier.
			return (Object)(PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:6
			@Override
			public final Object eval() {
				// Decorates the inherited `frame`, reads its `signature`, then decorates that
				// signature's `outputElement` to get its `elementName`, the name of the
				// production's left-hand side.
				return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}}), new Ploc(false, new StringCatter("Ordering.sv"), 44,6,44,58,1558,1610)));
		}}))))), new Thunk(new Thunk.Evaluable<Object>() { 
		
		// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:58
		@Override
		public final Object eval() {
			// Token location is the parsed origin location of the ambient origin when present;
			// otherwise the fixed location passed as the first argument to `fromMaybe` is used.
			return ((Object)(new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 44,58,44,59,1610,1611), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:58
			@Override
			public final Object eval() {
				return ((Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
			}}))))));
		}}), (PqNameAttrOccur)(new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { 
		
		@Override
		public final Object eval() {
			// `new` yields an undecorated copy of the decorated `syn` child, so it can be attached
			// as a fresh child of the attribute occurrence.
			return ((Object)((Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))));
		}}))), new Thunk(new Thunk.Evaluable<Object>() { 
		
		// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:76
		@Override
		public final Object eval() {
			// Same location rule as the dot token, with its own fixed fallback position.
			return ((Object)(new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 44,76,44,77,1628,1629), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:44:76
			@Override
			public final Object eval() {
				return ((Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
			}}))))));
		}}), (PstringConst)(new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { 
		
		@Override
		public final Object eval() {
			// The full name is wrapped in literal double quotes so the token holds string-literal
			// text. For example, a full name `a:b:p` gives the token text `"a:b:p"` with the
			// quotes included.
			return ((Object)(new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext), new StringCatter("\""))), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			@Override
			public final Object eval() {
				// Fallback location for the string constant when no parsed origin location exists.
				return ((Object)(PbogusLoc.invoke(new OriginContext(context.getNode(), null))));
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			@Override
			public final Object eval() {
				return ((Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
			}}))))));
		}}))), new Thunk(new Thunk.Evaluable<Object>() { 
		
		// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:45:76
		@Override
		public final Object eval() {
			// Semicolon token, using the same fallback rule as the other punctuation tokens.
			return ((Object)(new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 45,76,45,77,1706,1707), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			
			// /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Ordering.sv:45:76
			@Override
			public final Object eval() {
				return ((Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
			}}))))));
		}}))).duplicateForForwarding(context.getNode(), "Ordering.sv:43:4");
	}

	/**
	 * These accessors index the static tables, so every instance shares the same equations.
	 */
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(int i) { return localDecorable[i]; }
	public Lazy getLocal(int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
	public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int attrIndex) {
		return this.occurs_local[attrIndex];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateOrderingKey";
	}
	/**
	 * Builds origin info that records this node as origin, and also `redex` when one is given. The
	 * raw child objects are reused without being forced.
	 */
	public NProductionStmt duplicate(Node redex, ConsCell startReductions) {
		NOriginInfo myNewOI;
		if(redex != null) {
			myNewOI = new PoriginAndRedexOriginInfo(this, redex, startReductions, true, startReductions, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			myNewOI = new PoriginOriginInfo(this, true, startReductions, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateOrderingKey(myNewOI, child_includeShared, child_syn);
	}

	/**
	 * Keeps the same raw children and replaces only the origin information.
	 */
	public NProductionStmt updateOriginInfo(NOriginInfo newOI) {
		return new PpropagateOrderingKey(newOI, child_includeShared, child_syn);
	}
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); 
	}
	
	
	// Build a prodleton for reification and use by RTTI
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrderingKey>{

		/**
		 * Checks run in order: result type, child count, then annotations. Only after all three
		 * pass is each child reified against its expected type.
		 */
		@Override
		public PpropagateOrderingKey reify(final NAST origAST, ConsCell rules,
				final TypeRep resultType, 
				final NAST[] childASTs,
				final String[] annotationNames, 
				final NAST[] annotationASTs) {
			// Only checked when JVM assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// construct the TypeRep
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// first unify the expected and actual result types:
			if(!TypeRep.unify(resultType, givenType)){
				// Type error please!
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOrderingKey AST.");
			}
			// Any child count other than 2 is rejected before any child is reified.
			if(childASTs.length != 2){
				// Type error please!
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrderingKey expected 2 child(ren), but got " + childASTs.length
				+ ".");
			}
			// this production takes no annotations
			final String[] expectedAnnotationNames = new String[]{};
			// Compared against an empty array, so any supplied annotation name causes an error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrderingKey expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none")
				+ ".");
			}

			
			Object c_includeShared = null;
			try {
				// A reification failure is rethrown as `ChildReifyTraceException` carrying the
				// production name, child name, child count 2 and index 0.
				c_includeShared = Reflection.reify(rules,
								new common.BaseTypeRep("Boolean"),childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrderingKey", "includeShared", 2, 0, s);
			}
			
			Object c_syn = null;
			try {
				// The expected type is `Decorated QName`; a failure is reported with index 1.
				c_syn = Reflection.reify(rules,
								new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")),childASTs[1]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrderingKey", "syn", 2, 1, s);
			}
			
			// Origin info marks the node as coming from reification of `origAST` under the given
			// `rules`.
			return new PpropagateOrderingKey(new PoriginOriginInfo(origAST, true,rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_includeShared,c_syn);
		}

		@Override
		public PpropagateOrderingKey constructDirect(final Object[] children, final Object[] annotations) {
		// Children are read positionally, flag first and then `syn`, so the array needs at least
		// two entries; annotations are ignored.
		int counter = 0;
		Object c_includeShared = children[counter];
		counter++;
		Object c_syn = children[counter];
		counter++;
		// reset counter
		counter = 0;
		return new PpropagateOrderingKey(c_includeShared,c_syn);

		}
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOrderingKey";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			// The `@` before `syn` marks that child as decorated, matching `getChildTypes` and
			// `isChildDecorable`.
			return ("top::ProductionStmt ::= " + "includeShared::Boolean " + "@syn::QName "  );
		}

		/**
		 * Child count 2 and annotation count 0 match the checks made in `reify`.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() {return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared instance serves every `PpropagateOrderingKey` node through `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PpropagateOrderingKey> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PpropagateOrderingKey> getProdleton() { return prodleton; }
	
}
