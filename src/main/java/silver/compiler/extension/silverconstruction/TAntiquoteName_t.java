/*
 * Terminal type for AntiquoteName_t: it holds a lexeme and a location and reports its fully
 * qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteName_t.
public class TAntiquoteName_t extends common.Terminal {
	public TAntiquoteName_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteName_t";
	}

	/**
	 * Runtime descriptor whose getName matches the instance, and whose construct calls the
	 * constructor directly.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteName_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteName_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteName_t";
		}
		public TAntiquoteName_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteName_t(lexeme, location);
		}
	};
}
