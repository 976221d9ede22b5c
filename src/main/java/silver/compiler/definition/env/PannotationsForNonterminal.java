/*
 * Builds the list of named signature elements for the annotations that occur on a nonterminal type
 * within an environment. It takes the type's name and asks getAttrOccursOn for every occurrence on
 * that name. It keeps an occurrence only when the first attribute declaration found for the
 * occurring attribute is an annotation. Each kept element pairs the attribute name with a deferred
 * type read from the occurrence's type scheme. Factory lets generic code call the same function
 * with a positional argument array.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PannotationsForNonterminal {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// One input element for each annotation occurring on nt, named by the annotation, with its
			// type on nt.
			final java.util.ArrayList<Object> elements = new java.util.ArrayList<>();
			for (common.ConsCell os = PgetAttrOccursOn.invoke(originCtx, ((common.Node) Util.demand(c_nt)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), c_e); !os.nil(); os = os.tail()) {
				final common.Node occurs = (common.Node) Util.demand(os.head());
				final Object at = occurs.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
				final common.ConsCell dcls = PgetAttrDcl.invoke(originCtx, at, c_e);
				// Only the head of the declaration list is tested. An attribute with no
				// declarations in the environment is skipped rather than causing an error.
				if (!dcls.nil() && (Boolean) ((common.Node) Util.demand(dcls.head())).synthesized(Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)) {
					// The type is wrapped in a Thunk, so the typeScheme and typerep are read only
					// if something demands the element's type.
					elements.add(new PnamedSignatureElement(at, new common.Thunk<Object>(() -> ((common.Node) occurs.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)), false));
				}
			}
			// Walking the list backwards keeps the occurrence order. For example, elements [a, b]
			// give (b, nil) at i = 1, then (a, (b, nil)) at i = 0, while no elements give nil.
			common.ConsCell result = common.ConsCell.nil;
			for (int i = elements.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(elements.get(i), result);
			}
			return result;
		} catch (final Throwable t) {
			// Any failure, including one raised by a demand inside the loop, is rethrown wrapped
			// with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:annotationsForNonterminal", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are positional: index 0 is the type and index 1 is the environment. The
			// third array is not read.
			return PannotationsForNonterminal.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// This encodes a two-argument function from Type and Env to a list whose element type
			// is a variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:annotationsForNonterminal";
		}
	}
}
