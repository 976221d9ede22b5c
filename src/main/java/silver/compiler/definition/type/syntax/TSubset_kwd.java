/*
 * Token class for Subset_kwd: an instance holds its lexeme and location through the
 * common.Terminal constructor. The static terminalton exposes the full token name and builds
 * instances from lexeme and location.
 */
package silver.compiler.definition.type.syntax;

/** Terminal silver:compiler:definition:type:syntax:Subset_kwd. */
public class TSubset_kwd extends common.Terminal {
	public TSubset_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Subset_kwd";
	}

	/**
	 * The name returned here duplicates the instance getName literal, so a rename must touch both.
	 */
	public static final common.RTTIManager.Terminalton<TSubset_kwd> terminalton = new common.RTTIManager.Terminalton<TSubset_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:Subset_kwd";
		}

		@Override
		public TSubset_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSubset_kwd(lexeme, location);
		}
	};
}
