/*
 * Helpers that build Silver cons lists of strings and a minimal set of interface items for one
 * grammar. They serialize those items into the bytes other tests write as Silver.svi files. bytes
 * uses items, which uses strings for the exported-grammar list.
 */
package silver.compiler.driver;

import common.ConsCell;
import common.StringCatter;

import silver.compiler.driver.util.*;

/** Interface files for tests: the project's own interface items, natively serialized. */
final class InterfaceFiles {
	private InterfaceFiles() {}

	/**
	 * Builds from the last argument back, so the list keeps argument order; no arguments give nil.
	 */
	static ConsCell strings(final String... s) {
		ConsCell l = ConsCell.nil;
		for (int k = s.length - 1; k >= 0; k--) {
			l = new ConsCell(new StringCatter(s[k]), l);
		}
		return l;
	}

	/** The items of grammar g, exporting the grammars exports. */
	static NInterfaceItems items(final String g, final String... exports) {
		// The source item turns a:b into a/b/; every other list-valued item is empty except the
		// exports.
		final NInterfaceItem[] items = {new PdeclaredNameInterfaceItem(new StringCatter(g)), new PgrammarSourceInterfaceItem(new StringCatter(g.replace(':', '/') + "/")),
			new PdefsInterfaceItem(ConsCell.nil), new PoccursDefsInterfaceItem(ConsCell.nil), new PexportedGrammarsInterfaceItem(strings(exports)),
			new PoptionalGrammarsInterfaceItem(ConsCell.nil), new PcondBuildInterfaceItem(ConsCell.nil), new PallDepsInterfaceItem(ConsCell.nil), new PmoduleNamesInterfaceItem(ConsCell.nil)};
		NInterfaceItems result = new PnilInterfaceItem();
		// Built from the end so the items appear in array order.
		for (int k = items.length - 1; k >= 0; k--) {
			result = new PconsInterfaceItem(items[k], result);
		}
		return result;
	}

	static byte[] bytes(final String g, final String... exports) {
		final silver.core.NEither e = silver.reflect.nativeserialize.PnativeSerialize.invoke(new common.OriginContext(null, null), items(g, exports));
		// Assumes serialization gives a right value; a left value would fail the cast to Pright.
		return (byte[]) common.Util.demand(((silver.core.Pright) e).getChild_value());
	}
}
