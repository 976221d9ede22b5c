/*
 * Decides whether a list of messages holds at least one whose severity equals a given integer and
 * for which indexOf of the given text against the message output is not -1. The static invoke
 * builds a one-argument function value and maps it over the message list with the list Functor
 * instance. It then passes the resulting lazy list of booleans to Pany. Each argument travels on
 * as a thunk, so messages and their attributes are forced only when map, Pany or the Eq and
 * HeytingAlgebra members demand them. Factory exposes the same function for callers that hold only
 * a NodeFactory.
 */
package silver.compiler.extension.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pany;
import silver.core.PindexOf;
import silver.langutil.NMessage;

public final class PcontainsMessage {

	/**
	 * text, severity and msgs may each be a thunk or a plain value, and none is forced here.
	 * Example: with severity 2 and msgs holding one message of severity 2 whose indexOf result is
	 * 5, the map yields [true] and the result is true. An empty msgs maps to an empty list, so the
	 * answer is whatever Pany gives for an empty list.
	 */
	public static Boolean invoke(final OriginContext originCtx,
		final Object text, final Object severity, final Object msgs) {
	
		final DecoratedNode context = TopNode.singleton;
		try {

		// The map call is wrapped in a thunk, so Pany decides how much of the mapped list gets
		// evaluated.
		return Pany.invoke
       		(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
         	    public final Object eval() {
               		return new Isilver_core_Functor_List()
                  		.getMember_map().invoke
                  		(originCtx, new Object[] {
                    	new NodeFactory<Boolean>() {
                       		// lambdaArgs[0] is the current message, and it is read through
                       		// Util.demandIndex inside each condition's own thunk. A condition
                       		// therefore forces the message only when that condition is evaluated.
                       		public final Boolean invoke
                          		(final OriginContext originCtx,
                              	final Object[] lambdaArgs,
                              	final Object[] namedArgs) {
                       			// Both conditions reach conj as unevaluated thunks, so conj
                       			// decides whether the second one runs. The cast assumes conj
                       			// returns a Boolean for Boolean operands.
                       			return (Boolean)
                             		new Isilver_core_HeytingAlgebra_Boolean()
                             		.getMember_conj().invoke(
                             			originCtx, new Object[] {
                              	// msg.severity == severity
                              	new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                 	public final Object eval() {
                                    	// Compares the message's severity synthesized attribute
                                    	// with the severity argument using the Integer Eq
                                    	// instance, and passes severity along unforced.
                                    	return new Isilver_core_Eq_Integer()
                                       		.getMember_eq().invoke
                                        	(originCtx, new Object[]
                                          	{ new Thunk<Object>(
                                             	new Thunk.Evaluable<Object>() {
                                                	public final Object eval() {
                                                   		return ((NMessage) Util
                                                      		.demandIndex(lambdaArgs, 0))
                                                      		.synthesized(
                                                         	silver.langutil.Init.silver_langutil_severity__ON__silver_langutil_Message
                                                   			);
                                                	}
                                             	}),
                                             	severity
                                          	}, null);
                                 		}
                              		}),
                              	new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                 	public final Object eval() {
                                    // indexOf(text, msg.output) != -1
                                    return new Isilver_core_Eq_Integer()
                                       .getMember_neq().invoke
                                          (originCtx, new Object[] {
                                             new Thunk<Object>(
                                                new Thunk.Evaluable<Object>() {
                                                   public final Object eval() {
                                                      // text is the first argument to PindexOf and the
                                                      // message output is the second. A result of -1 makes
                                                      // neq false, and so the whole condition false.
                                                      return PindexOf
                                                         .invoke(originCtx,
                                                            text,
                                                            new Thunk<Object>(
                                                               new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                     return ((NMessage) Util
                                                                        .demandIndex(lambdaArgs,
                                                                           0))
                                                                           .synthesized(
                                                                              silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message
                                                                              );
                                                                  }
                                                               }));
                                             }
                                          }),
                                          -1
                                       }, null
                                    );
                                 }
                              })
                           	}, null);
                       		}
                       		// Reports the lambda's type as Message -> Boolean with one parameter,
                       		// matching the single list element that map supplies to each call.
                       		public final TypeRep getType() {
                          		return new AppTypeRep(
                             		new AppTypeRep(
                                		new FunctionTypeRep(1, new String[]{}),
                                	new BaseTypeRep("silver:langutil:Message")),
                             	new BaseTypeRep("Boolean"));
                       		}
                       		// Returns a fixed source-position label that identifies this lambda in
                       		// traces and printed values.
                       		public final String toString() {
                          		return "lambda at silver:compiler:extension:testing:WrongCode.sv:14:11";
                       		}
                    	}, msgs
                 	}, null);
              }
           }));
		} catch (final Throwable $t) {
			// Any Throwable raised inside this call, including failures while forcing arguments,
			// is wrapped with the function's qualified name. The error trace then shows which
			// function failed.
			throw new TraceException("Error while evaluating function "+
				"silver:compiler:extension:testing:containsMessage", $t);
		}
	}

	/**
	 * Factory carries no state, so this one instance serves every caller that needs the function
	 * as a value.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		/**
		 * args must hold at least three entries, in the order text, severity, msgs. Named
		 * arguments are ignored.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] netsNotApplicable) {
			return PcontainsMessage.invoke(
				originCtx, args[0], args[1], args[2]);
		}

		/**
		 * Type String -> Integer -> [Message] -> Boolean, built by applying a three-parameter
		 * function constructor to each parameter type in turn and then to the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[]{}),
							new BaseTypeRep("String")),
						new BaseTypeRep("Integer")),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						new BaseTypeRep("silver:langutil:Message"))),
				new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			return "silver:compiler:extension:testing:containsMessage";
		}
	}

}
