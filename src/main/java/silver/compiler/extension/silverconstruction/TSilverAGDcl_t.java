/*
 * Token type for the SilverAGDcl_t terminal. It keeps its lexeme and location through
 * common.Terminal and names itself by its qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverAGDcl_t.
public class TSilverAGDcl_t extends common.Terminal {
	public TSilverAGDcl_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverAGDcl_t";
	}

	/**
	 * Static descriptor for SilverAGDcl_t. Construct forwards both arguments, and the name repeats
	 * the instance name exactly.
	 */
	public static final common.RTTIManager.Terminalton<TSilverAGDcl_t> terminalton = new common.RTTIManager.Terminalton<TSilverAGDcl_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverAGDcl_t";
		}
		public TSilverAGDcl_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverAGDcl_t(lexeme, location);
		}
	};
}
