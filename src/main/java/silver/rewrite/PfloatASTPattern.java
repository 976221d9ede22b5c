/*
 * Defines the rewrite-pattern node that stores one Float child and matches it against
 * float-literal ASTs. All instances share static attribute tables keyed by Init indices, and
 * initProductionAttributeDefinitions fills two of them. One is a pretty-printer that turns the
 * float into a text document. The other is a substitution attribute: it decorates the inherited
 * matchWith AST and follows forwards to a floatAST node. It then compares that node's float with
 * this pattern's. Prodleton rebuilds the node from a reflected AST with arity, type and annotation
 * checks, and Factory builds it from a raw children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Eq_Float;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PfloatASTPattern extends NASTPattern  {

	/**
	 * Index of the only child; the attribute code and reify use it to reach the pattern's float
	 * through childAsIsLazy and childASTs.
	 */
	public static final int i_f = 0;
	public static final String[] childNames = new String[]{"f"};
	public static final String[] childTypes = new String[]{null};

	/**
	 * Every per-local array below is sized by this Init count, so a key passed to the local
	 * accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances: getSynthesized reads slots from this array. Slots stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or an already demanded Float. getChild_f overwrites it
	 * with the demanded value.
	 */
	private Object f;

	/**
	 * The constructors that take fewer arguments all delegate here; a missing origin becomes null
	 * and a missing uniqueness flag becomes false.
	 */
	public PfloatASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __f) {
		super(origin, isUniqueInvocation);
		this.f = __f;
	}
	public PfloatASTPattern(final NOriginInfo origin, final Object __f) {
		this(origin, false, __f);
	}
	public PfloatASTPattern(final boolean isUniqueInvocation, final Object __f) {
		this(null, isUniqueInvocation, __f);
	}
	public PfloatASTPattern(final Object __f) {
		this(null, __f);
	}
	/**
	 * Forces the stored value once and caches it in the field, so later calls and getChildLazy see
	 * the Float itself. A demanded value that is not a Float fails at the cast.
	 */
	public final Float getChild_f() {
    	Float result = (Float) Util.demand(this.f);
    	this.f = result;
    	return result;
	}

	/**
	 * A Float is a primitive value, so no index ever reports a decorable child.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;

			default: return false;
		}
	}
	/**
	 * Any index other than 0 yields null instead of throwing, and the same holds for getChildLazy.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_f();

			default: return null;
		}
	}
	/**
	 * Returns the field without forcing it; once getChild_f has run, this is the cached Float
	 * rather than the original thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.f;

			default: return null;
		}
	}
	/**
	 * Every index returns null because the only child is never decorable and so has no decoration
	 * site.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node has no forward, so undecorating it gives back the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward always answers false, so this is reached only if a caller ignores that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:floatASTPattern erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:rewrite:floatASTPattern";
	}
	/**
	 * With a redex, the new origin records both this node and the redex, together with the notes.
	 * Without one, it records only this node. The child field is passed on as it stands, whether
	 * forced or not.
	 */
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfloatASTPattern(oi, this.f);
	}
	/**
	 * Keeps the child and replaces only the origin info. The result is a new node and this one is
	 * not changed.
	 */
	public NASTPattern updateOriginInfo(final NOriginInfo oi) {
		return new PfloatASTPattern(oi, this.f);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}

	/**
	 * Assigns the pp and substitution slots of the shared table; demanding either attribute before
	 * this runs finds null.
	 */
	static void initProductionAttributeDefinitions() {
			// Renders the float with the Float ConvertiblePrim toString, wraps it in text and
			// passes it to the Document Show pp. The string is built lazily, only when the text is
			// demanded.
			synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
			                    new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
			                      new common.OriginContext(context.getNode(), null), new Object[] {
			                        new Ptext(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			                          public final Object eval() {
			                            return
			                                    new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(
			                                      new common.OriginContext(context.getNode(), null),
			                                      new Object[] {
			                                        context.childAsIsLazy(i_f)
			                                      }, null);
			                          }
			                        })
			                       )
			                      }
			                       , null)
			               ;
				}
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 91, 11, 91, 35, 2728, 2752);
				}
			}
			;
			// Produces a Maybe substitution: a just value when the matched AST is a float equal to
			// this pattern's, otherwise nothing.
			synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
			                    new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			                      public final NMaybe eval() {
			                         // Reads the inherited matchWith AST lazily and copies it
			                         // through attrAccessCopy before it is decorated below.
			                         final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
			                           public final NAST eval() {
			                             return  new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)(context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern))) ;
			                           }
			                         }) ;
			                         return ((NMaybe)((Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { 
			                           public final NMaybe eval() { 
			                              // Shared failure result for every way the match can
			                              // fail; evaluating it yields nothing.
			                              final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			                           		public final NMaybe eval() {
			                           			return ((NMaybe)((Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { 
			                           				public final NMaybe eval() { 
			                           					 new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { 
			                           						public final NMaybe eval() { 
			                           							 return  ((NMaybe)(Util.<NMaybe>uncheckedCast(Perror.invoke(
			                           								 new common.OriginContext(context.getNode(), null) , new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:93:4\n")) )));
			                           						} 
			                           						}) ;
			                           						return new Pnothing(false);
			                           					} 
			                           				}) ).eval());
			                           		}
			                           });
			                           // Walks the decorated scrutinee, starting from the
			                           // matchWith AST decorated with no inherited attributes. At
			                           // each step it either finishes the match or steps to the
			                           // node's forward.
			                           return new PatternLazy<DecoratedNode, NMaybe>() {
			                           		public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			                           			// Follow forwards until a floatAST is reached
			                           			while (true) {
			                           				final DecoratedNode scrutinee = scrutineeIter;
			                           				final Node scrutineeNode = scrutinee.getNode();
			                         				
			                         				// Only a floatAST node can match; any other node
			                         				// either forwards or fails below.
			                         				if ((scrutineeNode instanceof PfloatAST)) {		
			                         				final Thunk<Float>scrutineeF = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
			                         					return ((Float)(scrutinee.childAsIs(0)));} });
			                         				{	return ((NMaybe)((Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { 
			                         					public final NMaybe eval() { 
			                         						final Thunk<NMaybe> innerMatchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			                         							public final NMaybe eval() { return matchFail.eval(); } });
			                         						return ((((Boolean)((Thunk<Boolean>) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
			                         							public final Boolean eval() { 
			                         								final Thunk<Float>value = new Thunk<Float>(new Thunk.Evaluable<Float>() {
			                         					public final Float eval() {
			                         						 return  scrutineeF.eval() ;
			                         					}
			                         				});
			                         				// Compares this pattern's child with the scrutinee's
			                         				// float using Float Eq. A pattern of 1.5 against
			                         				// floatAST(1.5) reaches the just branch, while
			                         				// against floatAST(2.0) it falls to innerMatchFail
			                         				// and yields nothing.
			                         				return ((Boolean)(new Isilver_core_Eq_Float().getMember_eq().invoke(new common.OriginContext(context.getNode(), null),  
			                         									new Object[] {context.childAsIsLazy(i_f), value}
			                         									 , null))); 
			                         								
			                         							} 
			                         							}) ).eval())) ? ((NMaybe)((Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { 
			                         							public final NMaybe eval() { 
			                         								 new Thunk<Float>(
					                         							new Thunk.Evaluable<Float>() {
					                         								public final Float eval() { return  scrutineeF.eval() ; } }); 
			                         								 // A float pattern binds no variables, so a
			                         								 // successful match carries an empty substitution
			                         								 // list.
			                         								 return  new Pjust(false, ConsCell.nil) ; 
			                         							} 
			                         						}) ).eval()) : innerMatchFail.eval()); 
			                         								
			                         							} 
			                         						}) ).eval());
			                         				}
			                         				}
			                           		     // A node that is neither a floatAST nor forwarding
			                           		     // ends the walk as a failure, as with a string AST.
			                           		     if (!scrutineeIter.getNode().hasForward()) {
			                           		       return matchFail.eval();
			                           		     }
			                           		     // Moves on to the forward so that a node which
			                           		     // forwards to a floatAST can still match.
			                           		     scrutineeIter = scrutineeIter.forward();
			                           		   }
			                           		}
			                           	}.eval(context, ((NAST)matchExpr.eval())
			                         						.decorate(context, ((Lazy[])(null)), ((Lazy)(null))));
			                           } 
			                         }) ).eval());
			                      }
			                    }).eval();
				}
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", 93, 4, 96, 7, 2779, 2873);
				}
			}
			;
	}
	/**
	 * Single shared instance that runtime reflection uses to reify and describe this production.
	 */
	public static final RTTIManager.Prodleton<PfloatASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfloatASTPattern> {
		/**
		 * Validates in a fixed order before building anything: result type, child count,
		 * annotations, then the child itself. Each check throws SilverError with the production
		 * name.
		 */
		public PfloatASTPattern reify(final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {
	
			// Checked only when assertions are enabled; otherwise the annotation comparison below
			// catches mismatched names.
			assert annotationNames.length == annotationASTs.length;
	
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
	
			// The requested type must unify with ASTPattern. A request for any other nonterminal
			// fails here before the children are examined.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "+ resultType.toString() +
					", but found "+ givenType.toString() + " production silver:rewrite:floatASTPattern AST.");
	
			// Exactly one child AST is accepted; for example, two children produce the message
			// "expected 1 child(ren), but got 2".
			if (childASTs.length != 1)
				throw new SilverError("Production silver:rewrite:floatASTPattern expected 1 child(ren), but got " +
					childASTs.length + ".");
	
	
			// The production takes no annotations, so any supplied annotation name makes the
			// arrays unequal and fails.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:rewrite:floatASTPattern expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
	
			Object child__f = null;
			try {
				// Reifies the child AST as a Float. A failure is rethrown with the production
				// name, child name, child count 1 and index 0, so the trace shows which child
				// broke.
				child__f = Reflection.reify(rules, new BaseTypeRep("Float"), childASTs[i_f]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:floatASTPattern", childNames[i_f], 1, 0, e);
			}
	
	
	
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PfloatASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child__f);
		}
	
		/**
		 * Takes the first entry of children as f and ignores annos. The node gets no origin info.
		 */
		public PfloatASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object f = children[counter++];
			counter = 0;
		
			return new PfloatASTPattern(f);
		}

		public String getName() { return "silver:rewrite:floatASTPattern"; }
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }
		public String getTypeUnparse() { return "top::ASTPattern ::= f::Float "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PfloatASTPattern> getProdleton() { return prodleton; }
	public static final NodeFactory<NASTPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTPattern> {
		/**
		 * Takes children[0] without forcing it and builds the origin from the calling context.
		 */
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfloatASTPattern(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as a one-argument function from Float to ASTPattern.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() { return "silver:rewrite:floatASTPattern"; }
	}

}
