/*
 * Gives Documents an append: a function value of type Document to Document to Document that joins
 * its two arguments with a cat node.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/** Semigroup instance for Document: append is cat. */
public class Isilver_core_Semigroup_silver_langutil_pp_Document implements silver.core.CSemigroup {
	@Override
	public NodeFactory<NDocument> getMember_append() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments become cat's children unforced. The node has no origin and is not
				// a unique invocation.
				return new Pcat(false, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				return "silver:langutil:pp:cat";
			}
		};
	}
}
