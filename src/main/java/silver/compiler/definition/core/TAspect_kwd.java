/*
 * Defines the Aspect_kwd terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:Aspect_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Aspect_kwd. */
public class TAspect_kwd extends common.Terminal {
	public TAspect_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Aspect_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TAspect_kwd from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TAspect_kwd> terminalton = new common.RTTIManager.Terminalton<TAspect_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Aspect_kwd";
		}

		@Override
		public TAspect_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAspect_kwd(lexeme, location);
		}
	};
}
