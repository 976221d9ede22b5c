/*
 * Defines the Annotation_kwd terminal, a token built from its lexeme and source location that
 * reports the name silver:compiler:definition:core:Annotation_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Annotation_kwd. */
public class TAnnotation_kwd extends common.Terminal {
	public TAnnotation_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Annotation_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TAnnotation_kwd from a lexeme and location,
	 * with the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TAnnotation_kwd> terminalton = new common.RTTIManager.Terminalton<TAnnotation_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Annotation_kwd";
		}

		@Override
		public TAnnotation_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAnnotation_kwd(lexeme, location);
		}
	};
}
