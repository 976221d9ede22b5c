/*
 * Terminal for the propagate keyword. It keeps its lexeme and source location through
 * common.Terminal and reports its fully qualified name. The terminalton lets runtime code build
 * one by name from a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

// Terminal silver:compiler:extension:autoattr:Propagate_kwd.
public class TPropagate_kwd extends common.Terminal {
	public TPropagate_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:Propagate_kwd";
	}

	public static final common.RTTIManager.Terminalton<TPropagate_kwd> terminalton = new common.RTTIManager.Terminalton<TPropagate_kwd>() {
		public String getName() {
			return "silver:compiler:extension:autoattr:Propagate_kwd";
		}
		public TPropagate_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TPropagate_kwd(lexeme, location);
		}
	};
}
