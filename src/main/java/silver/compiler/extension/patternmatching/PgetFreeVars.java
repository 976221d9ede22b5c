/*
 * Builds a two-argument function value for the attribute slots passed to getFactory: it decorates
 * a tree with a frame and returns that tree's freeVars list.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.ConsCell;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// Function silver:compiler:extension:patternmatching:getFreeVars, over a nonterminal that has the
// inherited attribute frame and the synthesized attribute freeVars; getFactory takes their slots.
public final class PgetFreeVars {
	public static NodeFactory<ConsCell> getFactory(final int frameIndex, final int freeVarsIndex) {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// x is decorated with frame as its only inherited attribute, and its freeVars is read.
				final Object frame = args[0];
				// The array is sized frameIndex + 1 only so that this slot exists; every other
				// slot stays null, so no other inherited attribute is supplied.
				final Lazy[] inhs = new Lazy[frameIndex + 1];
				inhs[frameIndex] = context -> Util.demand(frame);
				// The tree is decorated with TopNode.singleton as its parent, and freeVars is read
				// at freeVarsIndex; a value that is not a ConsCell fails the cast.
				return (ConsCell) Util.demand(((Decorable) Util.demand(args[1])).decorate(TopNode.singleton, inhs, (Lazy) null).synthesized(freeVarsIndex));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new VarTypeRep()), new VarTypeRep()), new VarTypeRep());
			}

			@Override
			public final String toString() {
				return "silver:compiler:extension:patternmatching:getFreeVars";
			}
		};
	}
}
