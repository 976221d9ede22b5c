/*
 * Token type for the AntiquoteQNameAttrOccur_t terminal. It stores the lexeme and location through
 * common.Terminal and reports its full qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t.
public class TAntiquoteQNameAttrOccur_t extends common.Terminal {
	public TAntiquoteQNameAttrOccur_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t";
	}

	/**
	 * The runtime uses this singleton to name the terminal and build tokens. Keep its string
	 * identical to the getName override above, or the two names will disagree.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteQNameAttrOccur_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteQNameAttrOccur_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t";
		}
		public TAntiquoteQNameAttrOccur_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteQNameAttrOccur_t(lexeme, location);
		}
	};
}
