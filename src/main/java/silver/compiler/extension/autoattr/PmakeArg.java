/*
 * Builds the expression passed for one input element when an attribute is propagated through a
 * functor. It demands the signature element and the decorated attribute name, and builds a
 * reference to the element by its name. It then looks up the attribute's full name and the element
 * type's type name, and asks PgetOccursDcl whether that attribute occurs on that type in env. If
 * no occurs declaration is found, the bare reference is returned; otherwise the reference is
 * wrapped as ref.attr. The Factory passes its arguments in the order env, attr, input.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// Function silver:compiler:extension:autoattr:makeArg.
public final class PmakeArg {
	// The argument a functor propagation passes for one input element: input.attr when attr occurs
	// on the input's type in env, otherwise the input itself, unchanged.
	public static Object invoke(final OriginContext originCtx, final Object env, final Object attr, final Object input) {
		final silver.compiler.definition.env.NNamedSignatureElement ie = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(input);
		// attr must already be a decorated QName, because lookupAttribute is read from it. A node
		// of any other kind throws ClassCastException here.
		final common.DecoratedNode at = (common.DecoratedNode) common.Util.demand(attr);
		// The same ref node becomes either the whole result or the left side of the access, so it
		// is built once, before the occurs check.
		final silver.compiler.definition.core.NExpr ref = new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, ie.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))));
		final Object attrName = ((silver.compiler.definition.core.NQNameLookup) at.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
		final Object typeName = ((silver.compiler.definition.type.NType) ie.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		// nil() means the lookup found no declaration. For example, element x whose type has no
		// occurs declaration for attr yields plain x, and when one exists the result is x.attr.
		if (silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, attrName, typeName, env).nil()) {
			return ref;
		}
		// Pnew turns the decorated attribute QName back into a term that qNameAttrOccur can take
		// as its child.
		return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, ref, new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(originCtx)),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, silver.core.Pnew.invoke(originCtx, at)));
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Arguments after the third and all namedArgs are ignored.
			return PmakeArg.invoke(originCtx, args[0], args[1], args[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:makeArg";
		}
	}
}
