/*
 * Splits a lazy list of Either-typed values into a pair of lists. Elements matched as Pleft go to
 * the first list and elements matched as Pright go to the second. invoke decorates a new node that
 * holds the list as its only child and runs a nested pattern match over it. Each non-empty case
 * conses the matched value onto the fst or snd annotation of a local attribute read from that
 * node. An empty list gives a pair of two nil cells, and any other shape ends in Perror. Nearly
 * every step is a Thunk, so elements are forced only when demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.VarTypeRep;

public final class PpartitionEithers extends common.FunctionNode {
	/**
	 * Index of the only child; it matches case 0 in each child accessor below.
	 */
	public static final int i_l = 0;
	/**
	 * The local-attribute tables below are all sized by this count from Init and are indexed by
	 * the same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_partitionEithers;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One slot, because this node has exactly one child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the child as passed in, which may be unevaluated; getChild_l overwrites it with the
	 * forced cons cell.
	 */
	private Object list;
	public PpartitionEithers(final Object list) {
		super();
		this.list = list;
	}
	
	/**
	 * Forces the stored child and stores the result back, so later calls and getChildLazy get the
	 * evaluated list instead of forcing the original value again.
	 */
	public final common.ConsCell getChild_l() {
		common.ConsCell undecorated = (common.ConsCell)common.Util.demand(list);
		list = undecorated;
		return undecorated;
	}
	
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int childIndex) {
		// Index 0 forces the list through getChild_l; any other index returns null rather than
		// throwing.
		switch(childIndex) {
		case 0: return getChild_l();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int childIndex) {
		// Returns the stored value without forcing it, which is the forced cell only after
		// getChild_l has run.
		switch(childIndex) {
		case 0: return list;
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		// No child has a decoration site, so every index returns null.
		switch(childIndex) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int inhKey) {
		return localInheritedAttributes[inhKey];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int inhKey) {
		return childInheritedAttributes[inhKey];
	}
	
	@Override
	public boolean isLocalDecorable(final int inhKey) {
		return localDecorable[inhKey];
	}
	
	@Override
	public Lazy getLocal(final int inhKey) {
		return localAttributes[inhKey];
	}
	
	@Override
	public Lazy getLocalDecSite(final int inhKey) {
		return localDecSites[inhKey];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int lcl) {
		return occurs_local[lcl];
	}
	
	@Override
	public String getName() {
		return "silver:core:partitionEithers";
	}
	
	/**
	 * The outer thunk is built and evaluated at once, so the match runs on each call, while the
	 * lists it returns stay lazy.
	 */
	public static NPair invoke(final common.OriginContext originCtx, final Object list) {
		try {
			// The decorated node supplies both the child read by childAsIs(0) and the local
			// attribute read by localAsIs in the cons branches.
			common.DecoratedNode context = new PpartitionEithers(list).decorate(originCtx);
			return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
				public final NPair eval() {
			// Reading the child is deferred until the list pattern below demands it.
			common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
			public final common.ConsCell eval() {
			return (common.ConsCell)context.childAsIs(0);}});
			return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
				public final NPair eval() {
					// End of the failure chain; every later matchFailN delegates down to this call
					// to Perror with the fixed message.
					common.Thunk<NPair> matchFail = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
						public final NPair eval() {
							return (NPair)common.Util.uncheckedCast(
								silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core:Either.sv:196:9\n"))
							);
						}
					});	
					return new common.PatternLazy<common.ConsCell, NPair>(){
						public final NPair eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
							common.ConsCell scrutinee = scrutineeIter;
						// For a non-empty list, head and tail are wrapped in thunks; only the head
						// is forced, by the dispatch on its constructor.
						if(!scrutineeIter.nil())
						{common.Thunk<NEither> headThunk = new common.Thunk<NEither>(new common.Thunk.Evaluable<NEither>(){
						public final NEither eval() {
						return (NEither)scrutinee.head();}});
						common.Thunk<common.ConsCell> tailThunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
						public final common.ConsCell eval() {
						return scrutinee.tail();}});
						return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
							public final NPair eval() {
								// Forwards to the outer failure, so an element that is neither
								// constructor still reaches the single error call.
								common.Thunk<NPair> matchFail2 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair)matchFail.eval();
									}
								});	
								return new common.PatternLazy<NEither, NPair>(){
								public final NPair eval(final common.DecoratedNode context, final NEither scrutineeIter){
						NEither scrutineeNode = scrutineeIter;
						// For a Pleft element, its value becomes the new head of the first list,
						// and the second list is taken unchanged from the local attribute.
						if(scrutineeNode instanceof Pleft)
						{	common.Thunk<Object> leftValue = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
						public final Object eval() {
						return ((Pleft)scrutineeNode).getChild_value();}});
						return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
							public final NPair eval() {
								common.Thunk<NPair> matchFail3 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair)matchFail2.eval();
									}
								});	
								return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
									public final NPair eval() {
										common.Thunk<NPair> matchFail4 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
											public final NPair eval() {
												return (NPair)matchFail3.eval();
											}
										});	
										common.Thunk<Object> leftItem = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
										public final Object eval() {
										return leftValue.eval();}});
										// The first component is a cons of the element onto the
										// local's fst annotation; both annotation reads sit in
										// thunks, so the local is not demanded until a tail is
										// used.
										return new Ppair(false, new common.ConsCell(leftItem, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
										public final Object eval() {
										return common.Util.uncheckedCast((((Afst) context.localAsIs(Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers)).getAnno_silver_core_fst()));}}))
												, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
													public final Object eval() {
											return common.Util.uncheckedCast((((Asnd) context.localAsIs(Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers)).getAnno_silver_core_snd()));}}));
												}
										}).eval();}
								}).eval();}
					// Mirror of the Pleft case: here the value is consed onto the second list, and
					// the first is passed through.
					if(scrutineeNode instanceof Pright)
					{	common.Thunk<Object> rightValue = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
					return ((Pright)scrutineeNode).getChild_value();}});
					return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
						public final NPair eval() {
							common.Thunk<NPair> matchFail4 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
								public final NPair eval() {
									return (NPair)matchFail2.eval();
								}
							});	
							return (NPair)new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>(){
								public final NPair eval() {
									common.Thunk<NPair> matchFail5 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
										public final NPair eval() {
											return (NPair)matchFail4.eval();
										}
									});	
									common.Thunk<Object> rightItem = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
									public final Object eval() {
									return rightValue.eval();}});
									// For input [Pright(7)], the result is a pair of the local's
									// fst and a cons of 7 onto the local's snd.
									return new Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
									public final Object eval() {
									return common.Util.uncheckedCast((((Afst) context.localAsIs(Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers)).getAnno_silver_core_fst()));}})
											, new common.ConsCell(rightItem, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
												public final Object eval() {
										return common.Util.uncheckedCast((((Asnd) context.localAsIs(Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers)).getAnno_silver_core_snd()));}})));
											}
									}).eval();}
							}).eval();}
					// Reached only when the head is neither Pleft nor Pright.
					return (NPair)matchFail2.eval();
				}}.eval(context, (NEither)(headThunk.eval()));}
			}).eval();
		}
		// Empty input yields a pair of two nil lists.
		if(scrutinee.nil())
		{return new Ppair(false, common.ConsCell.nil, common.ConsCell.nil);}
				return (NPair)matchFail.eval();
		}}.eval(context, (common.ConsCell)(matchExpr.eval()));}
		}).eval();
		}}).eval();
		} catch(Throwable t) {
			// Any failure, including the Perror above, is wrapped with this function's name for
			// the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:partitionEithers", t);
		}
	}
	
	/**
	 * Shared factory used when the function is passed as a value.
	 */
	public static final common.NodeFactory<NPair> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NPair> {
		public Factory() {
			super();
		}
		
		@Override
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; only children[0] is used, as the list.
			return PpartitionEithers.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Fresh type variables on each call; the type built is [Either a b] -> Pair [a] [b].
			VarTypeRep leftType = new VarTypeRep();
			VarTypeRep rightType = new VarTypeRep();
			/* ARITY = 1 */
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), leftType), rightType))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), leftType)), new AppTypeRep(new BaseTypeRep("[]"), rightType)));
		}
		
		@Override
		public final String toString() {
			return "silver:core:partitionEithers";
		}
	}
}
