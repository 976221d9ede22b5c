/*
 * Builds a tree map of environment items keyed by their names. The input list is forced and copied
 * into an array. Each item is then decorated at the top level so its name and declaration can be
 * read, and the resulting list of pairs is handed to PdirectBuildTree. Any failure is wrapped in a
 * TraceException that names the function.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PbuildTree {
	public static java.util.TreeMap<Object,common.ConsCell> invoke(final OriginContext originCtx, final Object c_ds) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Each item goes into the tree under its name, with its declaration.
			common.ConsCell pairs = common.ConsCell.nil;
			final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
			for (common.ConsCell l = (common.ConsCell) Util.demand(c_ds); !l.nil(); l = l.tail()) {
				items.add(l.head());
			}
			// Walking backwards while consing keeps the original order: for items [a, b, c], i=2
			// gives [c], then i=1 gives [b, c], then i=0 gives [a, b, c]. An empty input passes
			// nil on.
			for (int i = items.size() - 1; i >= 0; i--) {
				// Each item is decorated with no inherited attributes. The pair holds itemName and
				// dcl lazily, so neither is computed until the map builder asks for it.
				final DecoratedNode item = ((NEnvItem) Util.demand(items.get(i))).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				pairs = new common.ConsCell(new silver.core.Ppair(item.contextSynthesizedLazy(Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem), item.contextSynthesizedLazy(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem)), pairs);
			}
			return PdirectBuildTree.invoke(originCtx, pairs);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:buildTree", t);
		}
	}

	public static final common.NodeFactory<java.util.TreeMap<Object,common.ConsCell>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object,common.ConsCell>> {
		public Factory() {}
		@Override
		public final java.util.TreeMap<Object,common.ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbuildTree.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:util:treemap:Map"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:buildTree";
		}
	}
}
