/*
 * Searches a list of OriginInfo links, front to back, for the first location it can report. A
 * PparsedOriginInfo head gives just its source location at once. Otherwise the head's originNotes
 * go to PgetParsedOriginLocation_findLogicalLocationNote. A nothing result there continues the
 * search on the tail by calling invoke again, while any other result is returned unchanged. An
 * empty list, or reaching its end, gives nothing. Every step is wrapped in thunks, so the list and
 * each link are forced only as the search reaches them.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.StringCatter;

public final class PgetParsedOriginLocationFromChain {

	/**
	 * chain must evaluate to a cons list and is forced only when the match begins. Take [A, B],
	 * where A is not parsed and its notes give nothing, and B is a PparsedOriginInfo with source
	 * L. The call skips A, recurses on [B] and returns just(L).
	 */
	public static NMaybe invoke(final common.OriginContext originCtx, final Object chain) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {

	return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
		final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>()  { public final common.ConsCell eval() { 
		return ((common.ConsCell)(common.Util.<Object>demand(chain)));
	 } });
		return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
		final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
		return ((NMaybe)(common.Util.<Object>uncheckedCast(
			Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:172:2\n")))));
	 } });
		return (new common.PatternLazy<common.ConsCell, NMaybe>() { public final NMaybe eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
		final common.ConsCell scrutinee = scrutineeIter;
		// Head and tail sit in separate thunks, so the tail is never touched when the head already
		// settles the answer.
		if (!scrutineeIter.nil()) {
			final common.Thunk<NOriginInfo> link=new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
				public final NOriginInfo eval() {
					return ((NOriginInfo)(common.Util.<Object>uncheckedCast(scrutinee.head())));
				}
			});
			final common.Thunk<common.ConsCell> rest=new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					return scrutinee.tail();
				}
			});
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NMaybe> matchFail2 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return matchFail.eval();
			 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return matchFail2.eval();
			 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<common.ConsCell> rest2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>()  { public final common.ConsCell eval() { 
			return rest.eval();
		 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NOriginInfo> link2 = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>()  { public final NOriginInfo eval() { 
			return link.eval();
		 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NOriginInfo> matchExpr2 = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>()  { public final NOriginInfo eval() { 
			return link2.eval();
		 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			// matchFail3 is the path for a head that is not a PparsedOriginInfo: it looks for a
			// location note on that same head instead.
			final common.Thunk<NMaybe> matchFail3 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return ((NMaybe)(common.Util.<Object>uncheckedCast(
			Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:175:6\n")))));
	 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NOriginInfo> other = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>()  { public final NOriginInfo eval() { 
				return matchExpr2.eval();
			 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NMaybe> matchExpr3 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				// The head's originNotes are passed unevaluated, and the helper's Maybe result
				// decides whether the search stops at this link.
				return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>()  { public final Object eval() { 
				return other.eval().getAnno_silver_core_originNotes();
			 } }));
			 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			// This path is taken when the note lookup gave anything but nothing. It returns that
			// same result, so a found note location ends the search without looking further down
			// the list.
			final common.Thunk<NMaybe> matchFail4 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				return ((NMaybe)(common.Util.<Object>uncheckedCast(
			Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:177:17\n")))));
	 } });
			return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			final common.Thunk<NMaybe> x = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
			return ((NMaybe)(matchExpr3.eval()));
		 } });
			return x.eval();
		 } }).eval();
	 } }).eval();
			 } });
			return (new common.PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(common.DecoratedNode context, NMaybe scrutineeIter) {
			final NMaybe scrutineeNode = scrutineeIter;
			// This link has no note location, so the search continues on the tail. Depth grows by
			// one per skipped link: three skipped links before a hit mean four nested calls.
			if (scrutineeNode instanceof Pnothing) {
				return PgetParsedOriginLocationFromChain.invoke(originCtx, rest2);
			}
			else { return matchFail4.eval(); }
			}
		}).eval(context, ((NMaybe)(matchExpr3.eval())));
	 } }).eval();
	 } }).eval();
	 } }).eval();
	 } }).eval();
			 } });
			return (new common.PatternLazy<NOriginInfo, NMaybe>() { public final NMaybe eval(common.DecoratedNode context, NOriginInfo scrutineeIter) {
			final NOriginInfo scrutineeNode = scrutineeIter;
			// The parsed check comes before the notes are consulted, so a link carrying both
			// yields its own source rather than a note location.
			if (scrutineeNode instanceof PparsedOriginInfo) {
				final common.Thunk<NLocation> pvLocation=new common.Thunk<NLocation>(new common.Thunk.Evaluable<NLocation>() {
					public final NLocation eval() {
						return (((PparsedOriginInfo)scrutineeNode).getChild_source());
					}
				});
				return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
					return matchFail3.eval();
				 } });
				return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
				final common.Thunk<NLocation> location = new common.Thunk<NLocation>(new common.Thunk.Evaluable<NLocation>()  { public final NLocation eval() { 
				return pvLocation.eval();
			 } });
				// The location stays in a thunk, so building the just result does not force the
				// source child.
				return new Pjust(false, location);
			 } }).eval();
	 } }).eval();
				} 
				else { return matchFail3.eval(); }
				}
			}).eval(context, ((NOriginInfo)(matchExpr2.eval())));
	 } }).eval();
	 } }).eval();
	 } }).eval();
	 } }).eval();
	 } }).eval();
	 } }).eval();
		}
			// Both an empty input and the tail left after skipping every link give nothing.
			if (scrutinee.nil()) {
				return new Pnothing(false);
			}
			else { return matchFail.eval(); }
			}
		}).eval(context, ((common.ConsCell)(matchExpr.eval())));
	 } }).eval();
	 } }).eval();
		} catch (final Throwable t) {
			// Each recursive call has its own catch, so a failure deep in a long list is wrapped
			// once per level of the search.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getParsedOriginLocationFromChain", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single child is passed through as the list argument.
			return PgetParsedOriginLocationFromChain.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is a function from a list of OriginInfo to Maybe Location. The parameter is
			// fixed here, unlike the wrapper's type variable.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginInfo"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}
		
		@Override
		public final String toString() {
			return "silver:core:getParsedOriginLocationFromChain";
		}
	}
}
