/*
 * Token type for Semi_t: stores a lexeme and location through common.Terminal and reports its
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Semi_t. */
public class TSemi_t extends common.Terminal {
	public TSemi_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Semi_t";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TSemi_t> terminalton = new common.RTTIManager.Terminalton<TSemi_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Semi_t";
		}

		@Override
		public TSemi_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSemi_t(lexeme, location);
		}
	};
}
