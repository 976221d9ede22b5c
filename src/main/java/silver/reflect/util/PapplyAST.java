/*
 * Turns an AST back into a function value and applies it to reified arguments, fully or partially,
 * then reflects the result into an AST. Every failure is reported as a Left holding a message.
 * Factory exposes invoke as a three-argument function value.
 */
package silver.reflect.util;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NMaybe;
import silver.core.NPair;

/**
 * Applies the function value held by an AST to argument ASTs. Positional arguments are Maybe ASTs
 * (nothing leaves that argument open); named arguments are (name, Maybe AST) pairs. The arguments
 * are reified, the function is applied, and the result is reflected back into an AST.
 */
public final class PapplyAST {

	/**
	 * Positional arguments fill slots in order. i counts every position, given or open, and open
	 * records the open ones. Any Silver runtime error while demanding or applying ends in a Left
	 * carrying its message; String.valueOf turns a missing message into the text "null".
	 */
	public static NEither invoke(final OriginContext originCtx, final Object c_fn, final Object c_args, final Object c_namedArgs) {
		try {
			final Object fn;
			try {
				// VarTypeRep lets reification accept the AST at whatever type it encodes. A reify
				// error becomes a Left that quotes its message.
				fn = common.Reflection.reify(null, new common.VarTypeRep(), (NAST) Util.demand(c_fn));
			} catch (final common.exceptions.SilverException e) {
				return new silver.core.Pleft(false, new StringCatter("Invalid function: " + e.getMessage()));
			}
			if (!(fn instanceof NodeFactory)) {
				return new silver.core.Pleft(false, new StringCatter("Not a function"));
			}
			final java.util.List<Object> args = new java.util.ArrayList<>();
			final java.util.List<Integer> open = new java.util.ArrayList<>();
			int i = 0;
			for (ConsCell l = (ConsCell) Util.demand(c_args); !l.nil(); l = l.tail(), i++) {
				final NMaybe a = (NMaybe) Util.demand(l.head());
				if (a instanceof silver.core.Pjust) {
					args.add(reifyArg(((silver.core.Pjust) a).getChild__G_0()));
				} else {
					open.add(i);
				}
			}
			final NodeFactory<?> f = (NodeFactory<?>) fn;
			// Named arguments go to the slots of the function's named parameters, matched by name
			// (a parameter "silver:core:snd" is given as "snd").
			common.TypeRep head = f.getType();
			// Peel type applications down to their constructor. For this file's own factory type,
			// that reaches FunctionTypeRep(3, no names). A head that is not a function gives no
			// named parameters, so every named argument is then rejected.
			while (head instanceof common.AppTypeRep) {
				head = ((common.AppTypeRep) head).ctor;
			}
			final String[] params = head instanceof common.FunctionTypeRep ? ((common.FunctionTypeRep) head).namedParams : new String[0];
			final Object[] named = new Object[params.length];
			for (ConsCell l = (ConsCell) Util.demand(c_namedArgs); !l.nil(); l = l.tail()) {
				final NPair p = (NPair) Util.demand(l.head());
				final String name = Util.demand(((silver.core.Afst) p).getAnno_silver_core_fst()).toString();
				int k = 0;
				// The first parameter that equals the name, or ends in ':' plus the name, wins, so
				// "snd" finds "silver:core:snd". A name given twice keeps its last value.
				while (k < params.length && !params[k].equals(name) && !params[k].endsWith(":" + name)) {
					k++;
				}
				if (k == params.length) {
					return new silver.core.Pleft(false, new StringCatter("No named parameter " + name));
				}
				final NMaybe a = (NMaybe) Util.demand(((silver.core.Asnd) p).getAnno_silver_core_snd());
				// A nothing stores null in that parameter's slot.
				named[k] = a instanceof silver.core.Pjust ? reifyArg(((silver.core.Pjust) a).getChild__G_0()) : null;
			}
			final Object result;
			if (open.isEmpty()) {
				// With no open position, the call is made directly; an empty named array is passed
				// as null.
				result = f.invoke(originCtx, args.toArray(), named.length == 0 ? null : named);
			} else {
				// filled lists the given positions. For arguments [just a, nothing, just b], i = 3
				// and open = [1], so filled = [0, 2] and args = [a, b].
				final int[] filled = new int[i - open.size()];
				for (int k = 0, j = 0; k < i; k++) {
					if (!open.contains(k)) filled[j++] = k;
				}
				// Every named slot, filled or null, is passed by its index 0..n-1 first; the
				// positional arguments are then bound at their filled positions.
				final int[] slots = new int[named.length];
				for (int k = 0; k < slots.length; k++) slots[k] = k;
				result = f.invokeNamedPartial(new int[0], slots, named).invokePartial(filled, args.toArray());
			}
			return new silver.core.Pright(false, common.Reflection.reflect(originCtx != null ? originCtx.rulesAsSilverList() : null, Util.demand(result)));
		} catch (final common.exceptions.SilverException e) {
			return new silver.core.Pleft(false, new StringCatter(String.valueOf(e.getMessage())));
		}
	}

	private static Object reifyArg(final Object ast) {
		return common.Reflection.reify(null, new common.VarTypeRep(), (NAST) Util.demand(ast));
	}

	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		/**
		 * children holds the function AST, the positional list and the named list, in that order.
		 */
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PapplyAST.invoke(originCtx, children[0], children[1], children[2]);
		}

		/**
		 * The type is AST, [Maybe AST], [Pair String (Maybe AST)] to Either String AST, built
		 * fresh on each call.
		 */
		public final common.TypeRep getType() {
			final common.TypeRep maybeAST = new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST"));
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.BaseTypeRep("[]"), maybeAST)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), maybeAST))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")));
		}

		public final String toString() {
			return "silver:reflect:util:applyAST";
		}
	}
}
