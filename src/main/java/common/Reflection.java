package common;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NMaybe;

/** Reflection and reification of values through ASTs, and native serialization. */
public final class Reflection {
	private Reflection() {}

	public static <T> T reify(final ConsCell rules, final TypeRep expected, final NAST ast) {
		throw new UnsupportedOperationException("Reflection.reify: written in the reflection issue");
	}

	public static NEither reifyChecked(final ConsCell rules, final TypeRep expected, final NAST ast) {
		throw new UnsupportedOperationException("Reflection.reifyChecked: written in the reflection issue");
	}

	public static NAST reflect(final ConsCell rules, final Object v) {
		throw new UnsupportedOperationException("Reflection.reflect: written in the reflection issue");
	}

	public static NMaybe reflectTypeName(final Object v) {
		throw new UnsupportedOperationException("Reflection.reflectTypeName: written in the reflection issue");
	}

	/** The runtime type of any value. */
	public static TypeRep getType(final Object o) {
		final Object v = Util.demand(o);
		if (v instanceof Typed) {
			return ((Typed) v).getType();
		}
		if (v instanceof Integer) {
			return new BaseTypeRep("Integer");
		}
		if (v instanceof Float) {
			return new BaseTypeRep("Float");
		}
		if (v instanceof Boolean) {
			return new BaseTypeRep("Boolean");
		}
		if (v instanceof StringCatter) {
			return new BaseTypeRep("String");
		}
		if (v instanceof ConsCell) {
			final VarTypeRep element = new VarTypeRep();
			final ConsCell l = (ConsCell) v;
			if (!l.nil() && !TypeRep.unify(element, getType(l.head()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
			return new AppTypeRep(new BaseTypeRep("[]"), element);
		}
		if (v instanceof DecoratedNode) {
			return new DecoratedTypeRep(((DecoratedNode) v).getNode().getType());
		}
		return new VarTypeRep();
	}

	public static NEither getSynthesized(final TypeRep t, final Object node, final String attrName) {
		throw new UnsupportedOperationException("Reflection.getSynthesized: written in the reflection issue");
	}

	public static NEither getInherited(final TypeRep t, final DecoratedNode dn, final String attrName) {
		throw new UnsupportedOperationException("Reflection.getInherited: written in the reflection issue");
	}

	public static NEither nativeSerialize(final Object v) {
		throw new UnsupportedOperationException("Reflection.nativeSerialize: written in the reflection issue");
	}

	public static NEither nativeDeserialize(final TypeRep t, final byte[] bytes) {
		throw new UnsupportedOperationException("Reflection.nativeDeserialize: written in the reflection issue");
	}
}
