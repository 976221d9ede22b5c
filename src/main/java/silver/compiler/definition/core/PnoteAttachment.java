/*
 * Represents one Expr tree node of the form 'attachNote' note 'on' e 'end', holding five children:
 * the three keyword terminals and the two Expr subtrees. Children may be stored unevaluated and
 * are forced and cached by the typed getters. The static Lazy tables are filled once by
 * initProductionAttributeDefinitions and shared by every instance. They define the unparse and
 * typerep results and the isRoot and originRules values passed down to the two Expr children. The
 * nested Prodleton and Factory classes build nodes from reified ASTs, from plain child arrays or
 * through an origin context.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Does not forward, so every attribute it supports must come from the static tables below rather
 * than from a forwarded tree.
 */
public final class PnoteAttachment extends NExpr {
	/**
	 * Child positions in constructor order; the same indices are used by getChild, getChildLazy,
	 * isChildDecorable and the Factory.
	 */
	public static final int i__G_4 = 0;
	public static final int i_note = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	/**
	 * Names are listed in index order so childNames[i] describes child i.
	 */
	public static final String[] childNames =
	    new String[]{"_G_4", "note", "_G_2", "e", "_G_0"};
	/**
	 * Null entries mark the keyword terminals at indices 0, 2 and 4; only the two Expr children
	 * carry a nonterminal type name.
	 */
	public static final String[] childTypes =
	    new String[]{null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Sizes every local-attribute table below; the count comes from Init, so these arrays have
	 * that length even when no local is defined here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_noteAttachment;
	public static final String[] occurs_local = new String[PnoteAttachment.num_local_attrs];
	/**
	 * Indexed by the Expr synthesized-attribute numbers from Init; slots left null have no
	 * equation in this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer array has one slot per child; only indices 1 and 3 get inner arrays, in the static
	 * block, so lookups for terminal children return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[PnoteAttachment.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnoteAttachment.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnoteAttachment.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnoteAttachment.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnoteAttachment.num_local_attrs];
	/**
	 * Every child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PnoteAttachment.num_local_attrs];
	/**
	 * Each child field holds either a thunk or an evaluated value until a getter replaces it with
	 * the demanded result.
	 */
	private Object child_kwdAttach;
	private Object child_note;
	private Object child_kwdOn;
	private Object child_e;
	private Object child_kwdEnd;

	static {
		// Only the decorable children (note and e) get inherited attribute tables.
		childInheritedAttributes[i_note] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Shared singletons used for runtime reflection and for generic construction of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PnoteAttachment> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	
	/**
	 * Primary constructor; every other constructor delegates here, filling in false for
	 * isUniqueInvocation and/or null for origin.
	 */
	public PnoteAttachment(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwdAttach, final Object c_note, final Object c_kwdOn, final Object c_e, final Object c_kwdEnd) {
		super(origin,isUniqueInvocation);
		this.child_kwdAttach = c_kwdAttach;
		this.child_note = c_note;
		this.child_kwdOn = c_kwdOn;
		this.child_e = c_e;
		this.child_kwdEnd = c_kwdEnd;
	}
	
	public PnoteAttachment(final NOriginInfo origin, final Object c_kwdAttach, final Object c_note, final Object c_kwdOn, final Object c_e, final Object c_kwdEnd) {
		this(origin, false, c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd);
	}
	
	
	public PnoteAttachment(final boolean isUniqueInvocation, final Object c_kwdAttach, final Object c_note, final Object c_kwdOn, final Object c_e, final Object c_kwdEnd) {
		this(null, isUniqueInvocation, c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd);
	}
	
	
	public PnoteAttachment(final Object c_kwdAttach, final Object c_note, final Object c_kwdOn, final Object c_e, final Object c_kwdEnd) {
		this(null, c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd);
	}
	
	/**
	 * Forces the stored child, casts it, and writes the result back so later calls skip
	 * re-evaluation; the other four getters follow the same pattern.
	 */
	public final TAttachNote_kwd getChild__G_4() {
		final TAttachNote_kwd result;
		// A ClassCastException here means the stored value was not a TAttachNote_kwd.
		result = (TAttachNote_kwd) Util.demand(this.child_kwdAttach);
		this.child_kwdAttach = result;
		return result;
	}
	
	public final NExpr getChild_note() {
		final NExpr result;
		result = (NExpr) Util.demand(this.child_note);
		this.child_note = result;
		return result;
	}
	
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result;
		result = (TOn_kwd) Util.demand(this.child_kwdOn);
		this.child_kwdOn = result;
		return result;
	}
	
	public final NExpr getChild_e() {
		final NExpr result;
		result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	
	public final TEnd_kwd getChild__G_0() {
		final TEnd_kwd result;
		result = (TEnd_kwd) Util.demand(this.child_kwdEnd);
		this.child_kwdEnd = result;
		return result;
	}
	
	/**
	 * Only the Expr children (indices 1 and 3) are decorable; terminals and out-of-range indices
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
			return false;
			case 1:
			return true;
			case 2:
			return false;
			case 3:
			return true;
			case 4:
			return false;
			default:
			return false;
		}
	}
	
	/**
	 * Returns the forced value, so calling this evaluates and caches the child; out-of-range
	 * indices give null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
			return this.getChild__G_4();
			case 1:
			return this.getChild_note();
			case 2:
			return this.getChild__G_2();
			case 3:
			return this.getChild_e();
			case 4:
			return this.getChild__G_0();
			default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, returns the raw field without forcing it, which may still be a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
			return this.child_kwdAttach;
			case 1:
			return this.child_note;
			case 2:
			return this.child_kwdOn;
			case 3:
			return this.child_e;
			case 4:
			return this.child_kwdEnd;
			default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * Direct array lookups: an index outside the table length throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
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
	
	/**
	 * Rebuilds the node with undecorated forms of the two Expr children taken from the decorated
	 * context, while reusing the terminal fields as they are.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnoteAttachment(this.origin, this.child_kwdAttach, context.childUndecoratedLazy(i_note), this.child_kwdOn, context.childUndecoratedLazy(i_e), this.child_kwdEnd);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:noteAttachment erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "silver:compiler:definition:core:noteAttachment";
	}
	
	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. In both cases the notes list is attached to the origin.
	 */
	@Override
	public NExpr duplicate(Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the Expr children are duplicated recursively, each with a null redex and the same
		// notes; the terminal children are shared with the original node.
		return new PnoteAttachment(oi, this.child_kwdAttach, this.getChild_note().duplicate(null, notes), this.child_kwdOn, this.getChild_e().duplicate(null, notes), this.child_kwdEnd);
	}
	
	/**
	 * Shallow rebuild that keeps all five child fields, forced or not, and replaces only the
	 * origin.
	 */
	@Override
	public NExpr updateOriginInfo(NOriginInfo oi) {
		return new PnoteAttachment(oi, this.child_kwdAttach, this.child_note, this.child_kwdOn, this.child_e, this.child_kwdEnd);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	/**
	 * Must run before any node of this production is decorated, since until then the attribute
	 * tables are empty and lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=404, column=16, endLine=404, endColumn=77, startIndex=14443, endIndex=14504)*/
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 404, Integer.valueOf(16), 404, Integer.valueOf(77), Integer.valueOf(14443), Integer.valueOf(14504));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("attachNote"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads note's unparse lazily, so decoration of the child is deferred
						// until the outer append forces this thunk.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_note,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" on "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The innermost append joins e's unparse with the trailing
										// literal directly, with no further thunk.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter(" end")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=406, column=16, endLine=406, endColumn=25, startIndex=14523, endIndex=14532)*/
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 406, Integer.valueOf(16), 406, Integer.valueOf(25), Integer.valueOf(14523), Integer.valueOf(14532));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				// attrAccessCopy wraps the child's NType in a new origin context tied to this node
				// instead of returning the child's value as is.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
			}
		};
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=408, column=16, endLine=408, endColumn=21, startIndex=14551, endIndex=14556)*/
		childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 408, Integer.valueOf(16), 408, Integer.valueOf(21), Integer.valueOf(14551), Integer.valueOf(14556));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				return Boolean.valueOf(false);
			}
		};
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=409, column=13, endLine=409, endColumn=18, startIndex=14571, endIndex=14576)*/
		childInheritedAttributes[3][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 409, Integer.valueOf(13), 409, Integer.valueOf(18), Integer.valueOf(14571), Integer.valueOf(14576));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				return Boolean.valueOf(false);
			}
		};
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=410, column=21, endLine=410, endColumn=36, startIndex=14599, endIndex=14614)*/
		childInheritedAttributes[1][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 410, Integer.valueOf(21), 410, Integer.valueOf(36), Integer.valueOf(14599), Integer.valueOf(14614));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
		};
		/*ORIGIN:Ploc(path="/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", line=411, column=18, endLine=411, endColumn=41, startIndex=14634, endIndex=14657)*/
		childInheritedAttributes[3][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
				public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 411, Integer.valueOf(18), 411, Integer.valueOf(41), Integer.valueOf(14634), Integer.valueOf(14657));
			}
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				
				// Both parts are passed lazily, so neither note's decoration nor the parent's
				// originRules is evaluated until e uses the list.
				return new ConsCell(context.childDecoratedLazy(i_note), context.contextInheritedLazy(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr));
			}
		};
	}
	
	/**
	 * Runtime-type handle for this production, used to rebuild nodes from ASTs and to expose child
	 * metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnoteAttachment> {
		
		@Override
		public PnoteAttachment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Java assertions only run when enabled, so this length check may be skipped.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:noteAttachment AST.");
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:noteAttachment expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any non-empty name list fails the equality
			// check.
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:noteAttachment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd;
			c_kwdAttach = null;
			// Each child is reified against its expected type in index order. A failure is
			// rethrown wrapped with the production name, child name, child count and index, so the
			// first bad child stops the loop.
			try {
				c_kwdAttach = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_4", 5, 0, e);
			}
			c_note = null;
			try {
				c_note = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "note", 5, 1, e);
			}
			c_kwdOn = null;
			try {
				c_kwdOn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_2", 5, 2, e);
			}
			c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "e", 5, 3, e);
			}
			c_kwdEnd = null;
			try {
				c_kwdEnd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_0", 5, 4, e);
			}
			// The result carries a reification origin built from the whole AST and the rules, not
			// a construction origin.
			return new PnoteAttachment(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd);
		}
		
		@Override
		public PnoteAttachment constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_kwdAttach = children[counter];
			counter++;
			Object c_note = children[counter];
			counter++;
			Object c_kwdOn = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_kwdEnd = children[counter];
			counter++;
			counter = 0;
			return new PnoteAttachment( c_kwdAttach, c_note, c_kwdOn, c_e, c_kwdEnd);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:core:noteAttachment";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= 'attachNote' note::Expr 'on' e::Expr 'end' ";
		}
		
		@Override
		public int getChildCount() {
			return 5;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns occurs_inh, which is not declared in this class.
		 */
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
	
	@Override
	public RTTIManager.Prodleton<PnoteAttachment> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnoteAttachment(originCtx.makeNewConstructionOrigin(true),children[i__G_4],children[i_note],children[i__G_2],children[i_e],children[i__G_0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type: five applications of argument types in child order onto a
			// 5-ary FunctionTypeRep, ending in Expr as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}),new BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:On_kwd")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:End_kwd")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:noteAttachment";
		}
	}
}
