/*
 * Turns whatever origin information is attached to a value into text. The value goes to
 * PgetOriginInfo, and its Maybe result is matched lazily. A just case hands that info's
 * originNotes annotation to PoriginNotesToString, and a nothing case yields an empty string. Any
 * other constructor reaches an error call. The nested Factory exposes the same function as a node
 * factory.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.StringCatter;
import common.VarTypeRep;

public final class PgetOriginNotesString {

	public static StringCatter invoke(final common.OriginContext originCtx, final Object arg) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {

	return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
		// The scrutinee sits in a thunk, so PgetOriginInfo runs only when the match below demands
		// it.
		final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>()  { public final NMaybe eval() { 
		return PgetOriginInfo.invoke(originCtx, arg);
	 } });
		return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
		// Built up front but evaluated only on the final else branch, so a successful match never
		// raises this error.
		final common.Thunk<StringCatter> matchFail = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
		return ((StringCatter)(common.Util.<Object>uncheckedCast(
			Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:194:2\n")))));
	 } });
		return (new common.PatternLazy<NMaybe, StringCatter>() { public final StringCatter eval(common.DecoratedNode context, NMaybe scrutineeIter) {
		final NMaybe scrutineeNode = scrutineeIter;
		// For just(info), the info child is read through a thunk and extracted only if its notes
		// are needed.
		if (scrutineeNode instanceof Pjust) {
			final common.Thunk<NOriginInfo> pvOriginInfo=new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
				public final NOriginInfo eval() {
					return ((NOriginInfo)(common.Util.<Object>uncheckedCast(((Pjust)(scrutineeNode)).getChild__G_0())));
				}
			});
			return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
			new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
				return matchFail.eval();
			 } });
			return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>()  { public final StringCatter eval() { 
			final common.Thunk<NOriginInfo> originInfo = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>()  { public final NOriginInfo eval() { 
			return pvOriginInfo.eval();
		 } });
			// The notes go over as an unevaluated thunk, and PoriginNotesToString decides whether
			// to force them.
			return PoriginNotesToString.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>()  { public final Object eval() { 
			return originInfo.eval().getAnno_silver_core_originNotes();
	 } }));
	 } }).eval();
	 } }).eval();
		}
			// A value with no origin info gives empty text rather than an error.
			if (scrutineeNode instanceof Pnothing) {
				return new StringCatter("");
			}
			else { return matchFail.eval(); }
			}
		}).eval(context, ((NMaybe)(matchExpr.eval())));
	 } }).eval();
	 } }).eval();
		} catch (final Throwable t) {
			// Any failure inside, including the failed-match error, is rethrown wrapped with the
			// function's qualified name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getOriginNotesString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOriginNotesString.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar = new VarTypeRep();
			// The type is a function from a fresh type variable to String, so an argument of any
			// type is accepted.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeVar), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:core:getOriginNotesString";
		}
	}
}
