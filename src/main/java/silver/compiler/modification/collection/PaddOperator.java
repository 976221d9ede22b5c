/*
 * Represents the '+' operator in a collection attribute declaration as a non-forwarding node with
 * one terminal child. initProductionAttributeDefinitions fills the static synthesized-attribute
 * table shared by all instances with three definitions: the unparse text, the operation object,
 * and the base of the errors collection. The errors base checks that the inherited operatorForType
 * is Integer. Prodleton rebuilds nodes from reflected ASTs or raw children, and Factory builds
 * them with a construction origin. duplicate and updateOriginInfo make copies that keep the same
 * child but carry new origin info.
 */
package silver.compiler.modification.collection;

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

import silver.compiler.definition.core.TPlus_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PintType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PaddOperator extends NNameOrBOperator {

/**
 * Index of the only child, the '+' terminal.
 */
public static final int i__G_0 = 0;
public static final String[] childNames = {"_G_0"};
public static final String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_addOperator;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * The table is sized by the attribute count of NNameOrBOperator and stays empty until
 * initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or the forced terminal once getChild__G_0 has run.
 */
private Object plus;

/**
 * Every other constructor delegates here, filling in a null origin and/or false for
 * isUniqueInvocation.
 */
public PaddOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object plus) {
	super(origin, isUniqueInvocation);
	this.plus = plus;
}
public PaddOperator(final NOriginInfo origin, final Object plus) {
	this(origin, false, plus);
}
public PaddOperator(final boolean isUniqueInvocation, final Object plus) {
	this(null, isUniqueInvocation, plus);
}
public PaddOperator(final Object plus) {
	this(null, plus);
}
/**
 * Forces and caches the child; if the stored value does not evaluate to a TPlus_t, the cast throws
 * ClassCastException.
 */
public final TPlus_t getChild__G_0() {
	final TPlus_t result = (TPlus_t)Util.demand(this.plus);
	this.plus = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// The child is a terminal and is never decorated.
	case 0: return false;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild__G_0();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.plus;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
@Override
public Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}
@Override
public boolean hasForward() {
	// Because this returns false, callers should not reach evalForward, which throws if called.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:collection:addOperator erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
	return this.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return this.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
	return this.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
public final static String prod_name = "silver:compiler:modification:collection:addOperator";
@Override
public String getName() {
	return PaddOperator.prod_name;
}
/**
 * Makes a copy whose origin info points back at this node, adding the redex only when one is
 * given.
 */
@Override
public NNameOrBOperator duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// Passing the raw field rather than the forced child keeps an unevaluated thunk unevaluated in
	// the copy.
	return new PaddOperator(oi, this.plus);
}
@Override
public NNameOrBOperator updateOriginInfo(final NOriginInfo oi) {
	// Same child, only the origin info is replaced.
	return new PaddOperator(oi, this.plus);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
}
/**
 * Must run before any instance evaluates these attributes, since the static table starts with null
 * entries.
 */
static void initProductionAttributeDefinitions() {
	PaddOperator.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(99), Integer.valueOf(16), Integer.valueOf(99), Integer.valueOf(19), Integer.valueOf(3560), Integer.valueOf(3563));
		}

		@Override
		public final Object eval(final DecoratedNode context) {
			// Unparses as the literal operator text.
			return new StringCatter("+");
		}
	};
	PaddOperator.synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(101), Integer.valueOf(18), Integer.valueOf(101), Integer.valueOf(32), Integer.valueOf(3584), Integer.valueOf(3598));
		}

		@Override
		public final Object eval(final DecoratedNode context) {
			// Every instance yields a new PaddOperation built with false.
			return new PaddOperation(false);
		}
	};
	// An existing collection object in this slot is kept; only when the slot is empty is a new
	// CAerrors created. Its base is then set either way.
	if(PaddOperator.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
		PaddOperator.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
	}
	((CollectionAttribute)PaddOperator.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new Lazy() {
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(102), Integer.valueOf(16), Integer.valueOf(105), Integer.valueOf(19), Integer.valueOf(3616), Integer.valueOf(3802));
		}

		@Override
		public final Object eval(final DecoratedNode context) {
			// The nested thunks are evaluated immediately, so the base returns a plain ConsCell,
			// not a thunk.
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					// Lazily takes a copy of the inherited operatorForType type, so that attribute
					// is read only when the match below needs it.
					final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
						@Override
						public final NType eval() {
							return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator));
						}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Result used when the type is not Integer: a one-element list holding
							// an error built from this node's origin.
							final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:102:16\n"))));
												}
											});
											return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("+ operator will only work for collections of type Integer"));
												}
											}), ConsCell.nil);
										}
									}).eval();
								}
							});
							// Matches against the decorated operatorForType, decorated with no
							// inherited attributes, and follows its forward chain. For example, an
							// Integer type gives an empty list at once. A type that forwards to
							// Integer loops once and then gives an empty list. A non-forwarding
							// type that is not Integer falls through to matchFail and gives one
							// error.
							return new PatternLazy<DecoratedNode, ConsCell>() {
								@Override
								public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if(scrutineeNode instanceof PintType) {
											return ConsCell.nil;
										}
										if(!scrutineeIter.getNode().hasForward())
											return matchFail.eval();
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, matchExpr.eval().decorate(context, (Lazy[])null, (Lazy)null));
						}
					}).eval();
				}
			}).eval();
		}
	});
}
/**
 * Single shared instance used for reflection-based construction of this production.
 */
public static final RTTIManager.Prodleton<PaddOperator> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaddOperator> {
	@Override
	public PaddOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:addOperator AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:modification:collection:addOperator expected 1 child(ren), but got " + childASTs.length + ".");

		final String[] expectedAnnotationNames = new String[]{
		};
		// The expected list is empty, so any annotation at all causes this error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:collection:addOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object plus = null;
		try{
		plus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Plus_t"), childASTs[0]);
		} catch(SilverException e) {
			// A reification failure in the child is rethrown with the production and child name
			// for tracing.
			throw new ChildReifyTraceException("silver:compiler:modification:collection:addOperator", "_G_0", 1, 0, e);
		}
		// The origin records the source AST and rules and is marked as set by reification.
		return new PaddOperator(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), plus);
	}
	@Override
	public PaddOperator constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object plus = children[counter]; counter++;
		counter = 0;
		return new PaddOperator(plus);
	}
	@Override
	public String getName() { return "silver:compiler:modification:collection:addOperator"; }
	@Override
	public RTTIManager.Nonterminalton<NNameOrBOperator> getNonterminalton() { return NNameOrBOperator.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::NameOrBOperator ::= '+' "; }
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PaddOperator.occurs_inh; }
	@Override
	public String[] getChildNames() { return PaddOperator.childNames; }
	@Override
	public String[] getChildTypes() { return PaddOperator.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return PaddOperator.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PaddOperator> getProdleton() { return PaddOperator.prodleton; }
public static final NodeFactory<NNameOrBOperator> factory = new Factory();

public static final class Factory extends NodeFactory<NNameOrBOperator> {
	public Factory() { super(); }
	@Override
	public final NNameOrBOperator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin info comes from the calling context; annotations are ignored.
		return new PaddOperator(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Function type from one Plus_t argument to NameOrBOperator.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Plus_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
	}
	@Override
	public final String toString() {
		return PaddOperator.prod_name;
	}
}
}
