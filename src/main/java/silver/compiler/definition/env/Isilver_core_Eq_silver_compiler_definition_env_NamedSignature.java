/*
 * Supplies Eq for NamedSignature as a two-argument function object that compares signatures by the
 * text of their fullName attribute, ignoring every other field.
 */
package silver.compiler.definition.env;

import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.CEq;

/** Eq instance for NamedSignature: two signatures are equal when their full names are equal. */
public class Isilver_core_Eq_silver_compiler_definition_env_NamedSignature implements CEq {
	public Isilver_core_Eq_silver_compiler_definition_env_NamedSignature() {}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Forces the first argument, casts it to NNamedSignature and reads fullName; a
				// non-NamedSignature argument fails with ClassCastException.
				final Object l = ((NNamedSignature) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
				final Object r = ((NNamedSignature) Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
				// Compares by toString text, so two distinct signatures sharing a full name count
				// as equal.
				return l.toString().equals(r.toString());
			}

			@Override
			public final common.TypeRep getType() {
				// Builds NamedSignature -> NamedSignature -> Boolean by applying a two-argument
				// function type to each argument type in turn, then to the Boolean result.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}
}
