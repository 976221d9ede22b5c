/*
 * Terminal type for AntiquoteConstraintList_t: it keeps the lexeme and location passed to its
 * constructor and reports its fully qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t.
public class TAntiquoteConstraintList_t extends common.Terminal {
	public TAntiquoteConstraintList_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
	}

	/**
	 * Runtime descriptor whose getName matches the instance getName, and whose construct just
	 * calls the constructor.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteConstraintList_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteConstraintList_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
		}
		public TAntiquoteConstraintList_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteConstraintList_t(lexeme, location);
		}
	};
}
