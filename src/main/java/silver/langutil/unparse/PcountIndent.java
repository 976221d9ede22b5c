/*
 * Counts the spaces at the start of a string; the count stops at the first character that is not a
 * space, including a tab.
 */
package silver.langutil.unparse;

public final class PcountIndent {
	public static Integer invoke(final common.OriginContext originCtx, final Object s) {
		try {
			// The number of spaces that start the line.
			final String line = common.Util.demand(s).toString();
			int n = 0;
			while (n < line.length() && line.charAt(n) == ' ') n++;
			return n;
		} catch (final Throwable __t) {
			// Any failure, including forcing s, is rethrown wrapped with the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:countIndent", __t);
		}
	}

	public static final common.NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Integer> {
		@Override
		public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcountIndent.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:countIndent";
		}
	}
}
