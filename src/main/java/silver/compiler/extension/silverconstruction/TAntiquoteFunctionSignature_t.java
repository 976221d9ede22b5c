/*
 * Terminal type for AntiquoteFunctionSignature_t: it keeps a lexeme and a location and reports its
 * fully qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t.
public class TAntiquoteFunctionSignature_t extends common.Terminal {
	public TAntiquoteFunctionSignature_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t";
	}

	/**
	 * The terminalton lets runtime code name this terminal and build one from a lexeme and a
	 * location, without knowing the class.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteFunctionSignature_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteFunctionSignature_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t";
		}
		public TAntiquoteFunctionSignature_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteFunctionSignature_t(lexeme, location);
		}
	};
}
