/*
 * Works out which attributes occurring on a nonterminal are inherited. It walks the nonterminal's
 * occurs-on entries, looks up each attribute's declaration and tests its isInherited flag. The
 * shared helper inhAttrsOn also serves PgetInhAndInhOnTransAttrsOn: with trans set, it follows
 * each translation attribute to its type and collects that type's inherited attributes, qualified
 * with the translation attribute's name. invoke calls the helper with trans off.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetInhAttrsOn {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The attributes occurring on n whose declaration is inherited.
			return inhAttrsOn(originCtx, c_n, c_e, false);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInhAttrsOn", t);
		}
	}

	/** The inherited attributes on n; with trans, also "t.i" for each inherited i on the type of each translation attribute t on n. */
	static common.ConsCell inhAttrsOn(final OriginContext originCtx, final Object c_n, final Object c_e, final boolean trans) {
		final java.util.ArrayList<Object> inhs = new java.util.ArrayList<>();
		final java.util.ArrayList<Object> onTrans = new java.util.ArrayList<>();
		// The occurs-on list comes from PgetAttrOccursOn, and its order becomes the order of the
		// plain names.
		for (common.ConsCell os = PgetAttrOccursOn.invoke(originCtx, c_n, c_e); !os.nil(); os = os.tail()) {
			final Object at = ((common.Node) Util.demand(os.head())).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
			final common.ConsCell dcls = PgetAttrDcl.invoke(originCtx, at, c_e);
			// An attribute with no declaration in scope is skipped rather than failing, and only
			// the first declaration found is consulted.
			if (dcls.nil()) {
				continue;
			}
			final common.Node dcl = (common.Node) Util.demand(dcls.head());
			// Inherited wins: a declaration flagged both inherited and translation is listed
			// plainly and never expanded.
			if ((Boolean) dcl.synthesized(Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)) {
				inhs.add(at);
			} else if (trans && (Boolean) dcl.synthesized(Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)) {
				final common.Node ty = ((common.Node) dcl.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
				// The nested call passes trans as false, so expansion goes only one level deep,
				// even when a translation attribute's type has translation attributes of its own.
				for (common.ConsCell is = inhAttrsOn(originCtx, ty.synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), c_e, false); !is.nil(); is = is.tail()) {
					// Example: translation attribute t whose type carries inherited attribute env
					// yields the name t.env.
					onTrans.add(new common.StringCatter(at + "." + Util.demand(is.head())));
				}
			}
		}
		// Qualified names go after all plain ones: with inherited a, translation t whose type has
		// inherited x, and inherited b, in that order, the result is [a, b, t.x].
		inhs.addAll(onTrans);
		common.ConsCell result = common.ConsCell.nil;
		// The list is built back to front so that it keeps the order of inhs.
		for (int i = inhs.size() - 1; i >= 0; i--) {
			result = new common.ConsCell(inhs.get(i), result);
		}
		return result;
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInhAttrsOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInhAttrsOn";
		}
	}
}
