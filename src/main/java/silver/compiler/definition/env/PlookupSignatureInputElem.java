/*
 * Finds the signature element for input name s in named signature ns by zipping the signature's
 * inputNames and inputElements into name/element pairs and searching them with String equality. A
 * found element is returned as is. A missing name yields a new bogusNamedSignatureElement built
 * with false, so that case gives an element rather than an error. For example, with inputNames
 * ["a","b"] and elements [ea, eb], s = "b" returns eb and s = "c" returns the bogus element.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.Pzip;

public final class PlookupSignatureInputElem {
	public static NNamedSignatureElement invoke(final OriginContext originCtx, final Object c_s, final Object c_ns) {
		// No node is built for this function; the shared top node is the context handed to the
		// pattern match.
		final DecoratedNode context = common.TopNode.singleton;
		try {
			return ((Thunk<NNamedSignatureElement>)(new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
				public final NNamedSignatureElement eval() {
					// Case expression: lookup(s, zip(ns.inputNames, ns.inputElements))
					Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							// lookup compares s with each zipped name through the String Eq
							// instance. zip pairs by position, so inputNames and inputElements
							// must list the inputs in the same order for a name to reach its own
							// element.
							NMaybe lookupResult = Plookup.invoke(originCtx, new Isilver_core_Eq_String(), c_s, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Pzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// c_ns is demanded inside each of the two thunks, and
											// both read their list from the signature that c_ns
											// demands to.
											return ((NNamedSignature)Util.demand(c_ns)).synthesized(Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((NNamedSignature)Util.demand(c_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
										}
									}));
								}
							}));
							return lookupResult;
						}
					});
					return ((Thunk<NNamedSignatureElement>)(new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
						public final NNamedSignatureElement eval() {
							// Taken only if the Maybe is neither just nor nothing, in which case
							// it raises a pattern-match error through Perror.
							final Thunk<NNamedSignatureElement> matchFail = new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
								public final NNamedSignatureElement eval() {
									return Util.<NNamedSignatureElement>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:NamedSignature.sv:192:2\n")));
								}
							});
							return new PatternLazy<NMaybe, NNamedSignatureElement>() {
								public final NNamedSignatureElement eval(DecoratedNode context, NMaybe scrutineeIter) {
									final NMaybe scrutineeNode = scrutineeIter;
									// Cases
									if (scrutineeNode instanceof Pjust) {
										final Thunk<NNamedSignatureElement> e = (new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
											public final NNamedSignatureElement eval() {
												// getChild__G_0 holds the payload of just; the
												// unchecked cast relies on the zipped pairs carrying
												// NamedSignatureElement values.
												NNamedSignatureElement se = (Util.<NNamedSignatureElement>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
												return se;
											}
										}));
										return ((Thunk<NNamedSignatureElement>)(new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
											public final NNamedSignatureElement eval() {
												new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
													public final NNamedSignatureElement eval() {
														return matchFail.eval();
													}
												});
												return ((Thunk<NNamedSignatureElement>)(new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
													public final NNamedSignatureElement eval() {
														final Thunk<NNamedSignatureElement> element = (new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() {
															public final NNamedSignatureElement eval() {
																NNamedSignatureElement se = e.eval();
																return se;
															}
														}));
														return element.eval();
													}
												}))).eval();
											}
										}))).eval();
									}
									// nothing: s is not among the input names, so a new
									// bogusNamedSignatureElement(false) is returned instead of
									// raising an error.
									if (scrutineeNode instanceof Pnothing) {
										NNamedSignatureElement ret = (new PbogusNamedSignatureElement(false));
										return ret;
									}
									NNamedSignatureElement ret = (matchFail.eval());
									return ret;
								}
							}.eval(context, (NMaybe)(matchExpr.eval()));
						}
					}))).eval();
				}
			}))).eval();
		} catch (final Throwable t) {
			// Failures while zipping, looking up or demanding c_ns are rethrown wrapped with this
			// function's name.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:env:lookupSignatureInputElem", t);
		}
	}
	public static final NodeFactory<NNamedSignatureElement> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedSignatureElement> {
		public final NNamedSignatureElement invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name String and children[1] the NamedSignature.
			return PlookupSignatureInputElem.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Curried type: String, then NamedSignature, giving NamedSignatureElement, built as nested
		 * applications.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")); }
		public final String toString() { return "silver:compiler:definition:env:lookupSignatureInputElem"; }
	}
}
