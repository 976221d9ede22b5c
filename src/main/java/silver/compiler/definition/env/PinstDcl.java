/*
 * Represents one instance declaration as a tree node with five children (fn, bound, contexts, ty,
 * definedMembers) and two annotations (sourceGrammar, sourceLocation). Children are kept as they
 * were passed in, possibly unevaluated, and each getter forces its child on first use and caches
 * the result. Attribute behaviour lives in static tables shared by every node of this production:
 * initProductionAttributeDefinitions fills the synthesized slots for fullName, typeScheme,
 * isTypeError and definedMembers, and getSynthesized returns null for those slots until it has
 * run. Prodleton rebuilds a node either from reflected AST children after checking them or
 * directly from arrays, and Factory builds one from positional arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pany;
import silver.core.Ploc;

// top::InstDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type definedMembers::[String] 
public final class PinstDcl extends NInstDclInfo {
	/**
	 * Child positions; they must agree with the order of childNames, the switch cases in getChild
	 * and getChildLazy, and the constructor argument order.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_contexts = 2;
	public static final int i_ty = 3;
	public static final int i_definedMembers = 4;
	public static final String[] childNames = new String[]{"fn","bound","contexts","ty","definedMembers"};
	/**
	 * Only index 3 carries a type name, matching isChildDecorable, which returns true only for ty.
	 */
	public static final String[] childTypes = new String[]{null,null,null,"silver:compiler:definition:type:Type",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * Only slot 3 gets an inherited-attribute array, sized for NType, because ty is the only child
	 * that is decorated; the other four slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][]; static {
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds whatever the constructor received, which may be a thunk; the matching
	 * getter overwrites it with the forced value.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_contexts;
	private Object child_ty;
	private Object child_definedMembers;
	public static final RTTIManager.Prodleton<PinstDcl> prodleton = new Prodleton();
	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	/**
	 * Stores the children without forcing them and hands the unique-invocation flag and both
	 * annotations to the superclass; the origin parameter is not read in this body.
	 */
	public PinstDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_fn, Object c_bound, Object c_contexts, Object c_ty, Object c_definedMembers, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		child_fn = c_fn;
		child_bound = c_bound;
		child_contexts = c_contexts;
		child_ty = c_ty;
		child_definedMembers = c_definedMembers;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PinstDcl(final NOriginInfo origin, Object c_fn, Object c_bound, Object c_contexts, Object c_ty, Object c_definedMembers, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PinstDcl(final boolean isUniqueInvocation, Object c_fn, Object c_bound, Object c_contexts, Object c_ty, Object c_definedMembers, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this((NOriginInfo) null, isUniqueInvocation, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Shortest form, used by reify, constructDirect and Factory; it ends in the main constructor
	 * with a null origin and isUniqueInvocation false.
	 */
	public PinstDcl(Object c_fn, Object c_bound, Object c_contexts, Object c_ty, Object c_definedMembers, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this((NOriginInfo) null, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	
	
	/**
	 * Util.demand forces a possible thunk; writing the result back means later calls skip
	 * evaluation, and the cast throws ClassCastException if the stored value is not a
	 * StringCatter.
	 */
	public final StringCatter getChild_fn() {
		StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	
	
	
	/**
	 * Same force-and-cache pattern as getChild_fn, for the list of bound type variables.
	 */
	public final ConsCell getChild_bound() {
		ConsCell result = (common.ConsCell) common.Util.demand(child_bound);
		child_bound = result;
		return result;
	}
	
	
	
	public final ConsCell getChild_contexts() {
		ConsCell result = (common.ConsCell) common.Util.demand(child_contexts);
		child_contexts = result;
		return result;
	}
	
	
	
	/**
	 * The forced value is cached as an undecorated NType; decoration of ty happens through the
	 * DecoratedNode, not here.
	 */
	public final NType getChild_ty() {
		NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	
	
	public final ConsCell getChild_definedMembers() {
		ConsCell result = (common.ConsCell) common.Util.demand(child_definedMembers);
		child_definedMembers = result;
		return result;
	}
	
	
	/**
	 * Only ty (index 3) is decorable, consistent with childTypes and childInheritedAttributes; any
	 * out-of-range index also yields false.
	 */
	public boolean isChildDecorable(int index) {
			switch(index) {
				case 0: return false;
				case 1: return false;
				case 2: return false;
				case 3: return true;
				case 4: return false;
				default: return false;
			}
	}
	
	/**
	 * Returns forced values and so caches them as a side effect; getChildLazy below returns the
	 * raw stored objects without forcing.
	 */
	public Object getChild(final int index) {
			switch(index) {
				case 0: {
					return getChild_fn();
				}
				case 1: {
					return getChild_bound();
				}
				case 2: {
					return getChild_contexts();
				}
				case 3: {
					return getChild_ty();
				}
				case 4: {
					return getChild_definedMembers();
				}
				default: {
					return null;
				}
			}
	}
	
	public Object getChildLazy(int index) {
			switch(index) {
				case 0: return child_fn;
				case 1: return child_bound;
				case 2: return child_contexts;
				case 3: return child_ty;
				case 4: return child_definedMembers;
				default: return null;
			}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
			switch(index) {
				default: return null;
			}
	}
	
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * The index comes from the Init constants; the slot is null until
	 * initProductionAttributeDefinitions has run, or if this production defines no equation for
	 * that attribute.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Builds a new node in which ty is taken from the decorated context in undecorated form, while
	 * the other four children and both annotations are reused exactly as stored, possibly still
	 * unforced.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PinstDcl(this.child_fn, this.child_bound, this.child_contexts, context.childUndecoratedLazy(i_ty), this.child_definedMembers, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * This production never forwards, so evalForward is never expected to be reached.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:instDcl erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "silver:compiler:definition:env:instDcl";
	}
	
	/**
	 * A new BaseTypeRep is allocated on every call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	
	/**
	 * Must run once before any node's synthesized attributes are demanded, because getSynthesized
	 * reads these static slots directly.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child returned unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(i_fn);
			}
			
			
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", 483, 17, 483, 19, 15238, 15240);
			}
		};
		// typeScheme wraps the bound variables and the contexts, both still lazy, together with
		// the undecorated form of the decorated ty child into a PconstraintType, with a
		// construction origin built from the current node.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return new PconstraintType( new OriginContext((common.Node) context.getNode(), (common.Decorable) null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), context.childAsIsLazy(i_contexts), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)));
			}
			
			
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", 485, 19, 485, 54, 15264, 15299);
			}
		};
		// The collection attribute object may already exist in this slot, so it is created only
		// when the slot is empty; replacing it would discard anything already registered on it,
		// and setBase then supplies this production's base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = new CAisTypeError(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				// The base value maps every Context in contexts to its isTypeError flag and passes
				// the resulting list to Pany; for contexts whose flags are false then true, the
				// mapped list is [false, true].
				return Pany.invoke(new OriginContext((common.Node) context.getNode(), (common.Decorable) null), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() {
					public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext((common.Node) context.getNode(), (common.Decorable) null), new Object[]{
							new common.NodeFactory<Boolean>() {
								public final Boolean invoke(OriginContext originCtx, final Object[] lambda_125685_args, final Object[] namedArgs) {
									// Each list element is decorated with this node as its parent
									// and with no inherited attributes or decoration site before
									// isTypeError is read from it.
									return (java.lang.Boolean) ((common.Decorable) common.Util.demandIndex(lambda_125685_args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
								}
								
								// Describes the lambda as a one-argument function from Context to
								// Boolean.
								public final common.TypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("Boolean")); }
								
								public final String toString() { return "lambda at silver:compiler:definition:env:DclInfo.sv:487:29"; }
							}
						, context.childAsIsLazy(i_contexts)}, null);
					}
				}));
			}
			
			
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", 487, 21, 487, 55, 15323, 15357);
			}
		});
		// definedMembers is the definedMembers child returned unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(i_definedMembers);
			}
			
			
			public final NLocation getSourceLocation() {
				return  new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", 488, 23, 488, 37, 15382, 15396);
			}
		};
	}
	
	/**
	 * Runtime descriptor for this production, used to rebuild nodes from reflected ASTs and to
	 * report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstDcl> {
		
		/**
		 * Validation happens in a fixed order: the result type must unify with InstDclInfo, there
		 * must be exactly five child ASTs, and the annotation names must match; only then is each
		 * child and annotation reified against its expected type.
		 */
		public PinstDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			
			// Checked only when JVM assertions are enabled; a mismatch otherwise surfaces later as
			// an array index error or a name mismatch.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instDcl AST.");
			}
			if(childASTs.length != 5) {
					throw new SilverError("Production silver:compiler:definition:env:instDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares element by element, so the two annotations given in the
			// opposite order are rejected just as missing ones are.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:env:instDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
			}
			Object c_fn;
			try {
				// Each failed child reification is rethrown with the production name, the child
				// name, the child count 5 and the failing index, so an error in the contexts
				// child, for example, reports index 2.
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "fn", 5, 0, e);
			}
			Object c_bound;
			try {
				c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "bound", 5, 1, e);
			}
			Object c_contexts;
			try {
				c_contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "contexts", 5, 2, e);
			}
			Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "ty", 5, 3, e);
			}
			Object c_definedMembers;
			try {
				c_definedMembers = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "definedMembers", 5, 4, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// Annotation failures are wrapped separately and name the annotation instead of a
				// child index.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PinstDcl(c_fn, c_bound, c_contexts, c_ty, c_definedMembers, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); 
		}
		
		/**
		 * Unlike reify, this performs no type, count or name checks: children and annotations are
		 * taken purely by position, extra elements are ignored, and shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PinstDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_fn = children[counter++];
			Object c_bound = children[counter++];
			Object c_contexts = children[counter++];
			Object c_ty = children[counter++];
			Object c_definedMembers = children[counter++];
			
			// The counter is reset because the annotations array is indexed from zero
			// independently of the children.
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
			Object a_silver_compiler_definition_env_sourceLocation = annos[counter++];
			
			return new PinstDcl(c_fn, c_bound, c_contexts, c_ty, c_definedMembers, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
	
		public String getName() {
			return "silver:compiler:definition:env:instDcl";
		}
		
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::InstDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type definedMembers::[String] ";
		}
		
		/**
		 * Both counts must stay in step with childNames and with the expected annotation names in
		 * reify.
		 */
		public int getChildCount() {
			return 5;
		}
		
		public int getAnnoCount() {
			return 2;
		}
		
		public String[] getOccursInh() {
			return PinstDcl.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PinstDcl.childNames;
		}
		
		public String[] getChildTypes() {
			return PinstDcl.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PinstDcl.childInheritedAttributes;
		}
	
	}
	
	public RTTIManager.Prodleton<PinstDcl> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NInstDclInfo> {
		/**
		 * The origin context is not passed on, so nodes built here have a null origin; positions 0
		 * to 4 of children and 0 to 1 of annotations follow the constructor order.
		 */
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}
		
		public final AppTypeRep getType() {
			// Curried form of the constructor type: a function of five positional arguments,
			// String, list of TyVar, list of Context, Type and list of String, plus the named
			// annotations sourceGrammar (String) and sourceLocation (Location), producing
			// InstDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		
		public final String toString() { return "silver:compiler:definition:env:instDcl"; }
	}

}
