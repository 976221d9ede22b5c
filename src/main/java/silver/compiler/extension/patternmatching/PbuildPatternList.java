/*
 * Builds a PatternList tree from a list of Pattern values by recursing down the list. Each element
 * becomes a patternList_more node holding the pattern, a synthesized comma token and the lazily
 * built rest. The empty list becomes patternList_nil. For example, [p1, p2] gives more(p1, ",",
 * more(p2, ",", nil)). Factory lets the same function be called through the generic NodeFactory
 * path.
 */
package silver.compiler.extension.patternmatching;

import silver.compiler.definition.core.TComma_t;

public final class PbuildPatternList {

public static NPatternList invoke(final common.OriginContext originCtx, final Object c_plst, final Object c_loc) {
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
		return (new common.Thunk<NPatternList>(new common.Thunk.Evaluable<NPatternList>() {
		public final NPatternList eval() {

		final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
			// The list argument may be a thunk; it is forced here before it is matched as nil or
			// cons.
			return (common.ConsCell) common.Util.demand(c_plst);
		}});
		return (new common.Thunk<NPatternList>(new common.Thunk.Evaluable<NPatternList>() {
		public final NPatternList eval() {

		final common.Thunk<NPatternList> matchFail = new common.Thunk<NPatternList>(new common.Thunk.Evaluable<NPatternList>() { public final NPatternList eval() {
			// Failure fallback, reached only if the list is neither empty nor non-empty; it raises
			// an error through Perror.
			return (NPatternList) common.Util.<NPatternList>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:PatternTypes.sv:403:2\n")));
		}});

		return new common.PatternLazy<common.ConsCell, NPatternList>() {
		public NPatternList eval(final common.DecoratedNode context_0, final common.ConsCell patterns) {

		final common.ConsCell patternList = patterns;
		if(!patterns.nil()) {
		final common.Thunk<NPattern> head = new common.Thunk<NPattern>(new common.Thunk.Evaluable<NPattern>() { public final NPattern eval() {
			return (NPattern) patternList.head();
		}});
		final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
			return patternList.tail();
		}});
		// The comma token's location comes from the parsed origin of the ambient origin when there
		// is one, and otherwise from bogusLoc. The tail is wrapped in a thunk, so the recursive
		// build of the rest runs only when that child is demanded.
		return new PpatternList_more(originCtx.makeNewConstructionOrigin(true),false, head, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(originCtx); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true),false)); }}))));

		}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbuildPatternList.invoke(originCtx, tail, c_loc); }}));
		}
		if(patternList.nil()) {
			// The empty list ends the chain with a nil node built under a new construction origin.
			return new PpatternList_nil(originCtx.makeNewConstructionOrigin(true),false);
		}
		return matchFail.eval();
		}
		}.eval(context, matchExpr.eval());
		} })).eval();
		} })).eval();
		} catch (final Throwable _e) {
			// Any failure while building is rethrown with the Silver function name attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildPatternList", _e);
		}
	}

	public static final common.NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NPatternList> {
	public Factory() {}
	@Override
	public final NPatternList invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
		// The first child is the pattern list and the second is the location; annotations are
		// ignored.
		return PbuildPatternList.invoke(originCtx, c[0], c[1]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes a two-argument function from a list of Pattern and a Location to PatternList.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{ }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:buildPatternList";
	}
	}
}
