/*
 * Builds a VertexType node that wraps another VertexType v and names a translation attribute
 * transAttr on it. Each flow vertex it reports is v's vertex with its attribute name prefixed by
 * transAttr and a dot. Children are held as given, possibly unevaluated, and are forced and cached
 * on first getter access. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table with Lazy equations that read both children through a DecoratedNode
 * context; it must run before getSynthesized is used, or the entries are null. Prodleton rebuilds
 * nodes from ASTs with type, arity and annotation checks, while Factory builds them straight from
 * a child array.
 */
package silver.compiler.definition.flow.ast;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * All the static tables are shared by every instance of this production. The sizes for locals come
 * from Init, so every local table has the same length num_local_attrs.
 */
public final class PtransAttrVertexType extends NVertexType {
	/**
	 * These indices match the order of childNames and the cases in getChild and getChildLazy.
	 */
	public static final int i_v = 0;
	public static final int i_transAttr = 1;
	public static final String[] childNames = {"v", "transAttr"};
	/**
	 * Only v is listed with a nonterminal type name; transAttr's entry is null, although reify
	 * still checks that child against String.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:flow:ast:VertexType", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; any index that it does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
	/**
	 * One row per child; both rows are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for both children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Children
	private Object child_v;
	private Object child_transAttr;
	
	/**
	 * origin and isUniqueInvocation are accepted but not stored; only the two children are kept,
	 * exactly as passed, whether thunks or values.
	 */
	public PtransAttrVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v, final Object transAttr) {
		super();
		child_v = v;
		child_transAttr = transAttr;
	}
	
	/**
	 * The shorter constructors pass false for isUniqueInvocation and null for origin where those
	 * are not given.
	 */
	public PtransAttrVertexType(final NOriginInfo origin, final Object v, final Object transAttr) {
		this(origin, false, v, transAttr);
	}
	
	public PtransAttrVertexType(final boolean isUniqueInvocation, final Object v, final Object transAttr) {
		this(null, isUniqueInvocation, v, transAttr);
	}
	
	public PtransAttrVertexType(final Object v, final Object transAttr) {
		this(null, v, transAttr);
	}
	public final NVertexType getChild_v() {
		// Util.demand forces the child if it is still lazy. The cast throws ClassCastException if
		// the value is not an NVertexType.
		NVertexType result = (NVertexType) Util.demand(child_v);
		// Writing the forced value back means later calls skip evaluation, and getChildLazy then
		// returns the value rather than the thunk.
		child_v = result;
		return result;
	}
	
	public final StringCatter getChild_transAttr() {
		// Same force-and-cache pattern as getChild_v, with the value expected to be a
		// StringCatter.
		StringCatter result = (StringCatter) Util.demand(child_transAttr);
		child_transAttr = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, including an out-of-range one, yields false, so this node never decorates
		// either child.
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			default:
				return false;
		}
	}
	
	
	@Override
	public Object getChild(final int index) {
		// Forces the requested child through its getter; any index other than 0 or 1 gives null.
		switch(index) {
			case 0:
				return getChild_v();
			case 1:
				return getChild_transAttr();
			default:
				return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so it may still be a thunk until getChild
		// has been called for that index.
		switch(index) {
			case 0:
				return child_v;
			case 1:
				return child_transAttr;
			default:
				return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// There is no case, so the result is null for every index.
		switch(index) {
			default:
				return null;
		}
	}
	
	
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// A plain lookup in the shared table. It gives null for attributes with no equation here
		// and throws ArrayIndexOutOfBoundsException for indices beyond num_syn_attrs.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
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
		return "silver:compiler:definition:flow:ast:transAttrVertexType";
	}
	
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is created on every call.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	
	// Interface for silver_compiler_definition_flow_ast_VertexType
	static void initProductionAttributeDefinitions() {
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					{
					// vertexName is v's vertexName followed by a dot and transAttr; for example, v
					// named "x" with transAttr "t" gives "x.t".
					return 
						new StringCatter((StringCatter)((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType), 
							(new StringCatter(new StringCatter("."), (StringCatter)
							
							(context.childAsIs(1)))));
					}}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(88), Integer.valueOf(19), Integer.valueOf(88), Integer.valueOf(50), Integer.valueOf(2852), Integer.valueOf(2883));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					{
					// vertexPP reads as "translation attribute " + transAttr + " of " + v's
					// vertexPP; for example, transAttr "t" with v's vertexPP "x" gives
					// "translation attribute t of x".
					return 
						new StringCatter(new StringCatter("translation attribute "), (StringCatter)
							
							(new StringCatter((StringCatter)
							
							(context.childAsIs(1)), new StringCatter(new StringCatter(" of "), (StringCatter)
							
							((NVertexType)context.childAsIs(0)).
							synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)))));
					}}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(89), Integer.valueOf(17), Integer.valueOf(89), Integer.valueOf(71), Integer.valueOf(2902), Integer.valueOf(2956));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					// isInhDefVertex is taken unchanged from v.
					return ((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType);
				}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(90), Integer.valueOf(23), Integer.valueOf(90), Integer.valueOf(39), Integer.valueOf(2981), Integer.valueOf(2997));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					// synVertex is a one-argument function from an attribute name to a FlowVertex.
					// Given a name a, it calls v's synVertex function with transAttr + "." + a, so
					// transAttr "t" and a "pp" becomes v's synVertex applied to "t.pp".
					return new NodeFactory<NFlowVertex>() {
					@Override
					public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (NFlowVertex) ((NodeFactory<NFlowVertex>) 
							((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)
					).invoke(originCtx, new Object[]{
					new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// The argument stays inside a Thunk, so the concatenation runs only when
						// v's function demands it; Util.demandIndex forces args[0] at that point.
						return (new StringCatter((StringCatter)
						
						(context.childAsIs(1)), new StringCatter(new StringCatter("."), (StringCatter)Util.demandIndex(args,0))));
					
						}
						}

					)
					}
					
					, null);
					}
					
						@Override
						public final TypeRep getType() {
							// Describes the lambda as taking one String and giving a FlowVertex.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
						}
				
						@Override
						public final String toString() {
							// Text label used when the lambda is printed.
							return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:91:18";
						}};
						
				}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(91), Integer.valueOf(18), Integer.valueOf(91), Integer.valueOf(72), Integer.valueOf(3017), Integer.valueOf(3071));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					// inhVertex applies the same transAttr-plus-dot prefix to its argument, but
					// delegates to v's inhVertex function instead of synVertex.
					return new NodeFactory<NFlowVertex>() {
					@Override
					public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (NFlowVertex) ((NodeFactory<NFlowVertex>) 
							((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)
					).invoke(originCtx, new Object[]{
					new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return (new StringCatter((StringCatter)
						
						(context.childAsIs(1)), new StringCatter(new StringCatter("."), (StringCatter)Util.demandIndex(args,0))));
					
						}
						}

					)
					}
					
					, null);
					}
					
						@Override
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
						}
				
						@Override
						public final String toString() {
							return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:92:18";
						}};
						
				}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(92), Integer.valueOf(18), Integer.valueOf(92), Integer.valueOf(72), Integer.valueOf(3091), Integer.valueOf(3145));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					{
					// fwdVertex does not use v's fwdVertex. It calls v's synVertex with transAttr
					// + ".forward", so transAttr "t" yields v's synVertex applied to "t.forward".
					// A fresh OriginContext is built from the current node for that call.
					return ((NodeFactory<NFlowVertex>) 
						((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)
					).invoke(new OriginContext(context.getNode(), null), new Object[]{
					new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return (new StringCatter((StringCatter)
						
						(context.childAsIs(1)), new StringCatter(".forward")));
					
						}
						}

					)
					}
					
					, null);
					}}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(93), Integer.valueOf(18), Integer.valueOf(93), Integer.valueOf(54), Integer.valueOf(3165), Integer.valueOf(3201));
				}
			};}
		{synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					{
					// eqVertex is a list. Its head is v's synVertex applied to transAttr itself,
					// with no prefix, passed as the unforced child. Its tail is v's own eqVertex
					// list. Both parts are thunks, so neither is computed until the list is
					// walked.
					return 
						new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return ((NodeFactory<NFlowVertex>) 
							((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)
					).invoke(new OriginContext(context.getNode(), null), new Object[]{
					context.childAsIsLazy(1)}
					
					, null);
					
						}
						}

					)
					, new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return ((NVertexType)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
					
						}
						}

					));
					}}
				
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(94), Integer.valueOf(17), Integer.valueOf(94), Integer.valueOf(53), Integer.valueOf(3220), Integer.valueOf(3256));
				}
			};}
	}
	
	

	
	/**
	 * The single Prodleton instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtransAttrVertexType> prodleton = new PtransAttrVertexType.Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrVertexType> {
		
		public Prodleton() {
			super();
			}
		
	
		/**
		 * The checks run in a fixed order: resultType must unify with VertexType, there must be
		 * exactly two child ASTs, and there must be no annotations. Only after all three pass is
		 * each child reified, v as VertexType and transAttr as String.
		 */
		public PtransAttrVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only takes effect when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:transAttrVertexType" + " AST.");
			}
			
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			
			// The expected list is empty, so any annotation name causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)){
			  throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_v = null;
			Object c_transAttr = null;
			
			try {
				c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
			} catch (SilverException ex) {
				// The failure is wrapped with the production name, the child name, the child count
				// of 2 and the failing index 0, so the trace shows which child broke.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "v", 2, 0, ex);
			}
			
			try {
				c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException ex) {
				// Same wrapping as for v, but for index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "transAttr", 2, 1, ex);
			}
			
			
			// The two-argument constructor is used, so the rebuilt node gets a null origin.
			return new PtransAttrVertexType(c_v, c_transAttr);
		}
	
		public PtransAttrVertexType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position: index 0 is v and index 1 is transAttr. annos is
			// ignored, and an array shorter than two throws ArrayIndexOutOfBoundsException.
			final Object v = children[counter];
			counter++;
			final Object transAttr = children[counter];
			counter++;
			
			counter = 0;
			return new PtransAttrVertexType(v, transAttr);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:transAttrVertexType";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// The production's signature: a VertexType built from a VertexType v and a String
			// transAttr.
			return "top::VertexType ::= v::VertexType transAttr::String ";
		}
		
		@Override
		public int getChildCount() {
			return 2;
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
	
	 	/**
	 	 * The shared static array is returned, not a copy, so any write through it affects all
	 	 * nodes of this production.
	 	 */
	 	@Override
 		public Lazy[][] getChildInheritedAttributes() {
 			return childInheritedAttributes;
 		}
	}
	
	public RTTIManager.Prodleton<PtransAttrVertexType> getProdleton() {
		return prodleton;
	}
	
	
	
	/**
	 * One shared factory instance, usable wherever a function that builds a VertexType is
	 * expected.
	 */
	public static final NodeFactory<NVertexType> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NVertexType> {
		
		public Factory() {
			super();
		}
		
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the two children are stored without being
			// forced.
			return new PtransAttrVertexType(children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function from a VertexType and a String to a VertexType,
			// matching the constructor's argument order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:transAttrVertexType";
		}
	}
}
