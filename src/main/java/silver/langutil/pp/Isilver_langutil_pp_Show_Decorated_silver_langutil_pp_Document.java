/*
 * Supplies the pp member of a Show instance for decorated Documents. Its NodeFactory reads the
 * decorated node from argument slot 0, strips the decoration and returns the underlying NDocument.
 * The origin context and named arguments are ignored.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/** Show instance for a decorated Document: pp is the document it decorates. */
public class Isilver_langutil_pp_Show_Decorated_silver_langutil_pp_Document implements CShow {
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both casts are checked only at run time: a slot 0 that is not a DecoratedNode,
				// or whose undecorated node is not an NDocument, raises ClassCastException.
				return (NDocument) ((DecoratedNode) Util.demandIndex(args, 0)).undecorate();
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:langutil:pp:Document"))), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				return "silver:langutil:pp:pp";
			}
		};
	}
}
