/*
 * Decides whether, inside the production named by prodName, the flow vertex vt has an equation
 * that supplies the inherited attribute attrName, by matching on the vertex kind and asking the
 * flow environment. Local and anonymous vertices are checked with PlookupLocalInh and
 * right-hand-side vertices with PlookupInh; the answer is true when the lookup returns a non-empty
 * list. Subterm vertices re-enter invoke for their remote production as a right-hand-side vertex.
 * Translation-attribute vertices look up the dotted name "transAttr.attrName" on their inner local
 * or rhs vertex. Factory exposes the same function through the generic NodeFactory interface along
 * with its type.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Perror;

public final class PvertexHasInhEq {

	/**
	 * Arguments arrive as plain values or as thunks, so vt and attrName are forced with
	 * Util.demand only where a branch needs them; prodName and flowEnv are passed on to the
	 * lookups as they are.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object prodName, final Object vt, final Object attrName, final Object flowEnv) {
		// Top-level context handed to each PatternLazy.eval below, since a plain function call has
		// no decorated node of its own.
		DecoratedNode context = TopNode.singleton;
		
		try {
			return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// Forces vt only when the match at the end of this block runs; the cast means a
				// non-NVertexType argument fails here and is wrapped by the catch below.
				final Thunk<NVertexType> vtMatch = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
			public final NVertexType eval() {
				return ((NVertexType) Util.demand(vt));
			}
		});
		
				return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// Error branch for a vertex kind that none of the cases handles; it is evaluated
				// only from the final else of the outer match, and the message names the pattern's
				// source location.
				final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) Util.<Boolean>uncheckedCast(
				
						Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:128:2\n"))));
			}
		});
		
				// Built and applied at once to the forced vt; the instanceof tests run in order
				// and the first match decides the result.
				return new PatternLazy<NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
						final NVertexType scrutineeNode = ((NVertexType) scrutineeIter);
						 // Anonymous vertex: its x child is used as the local name in the same
						 // local-equation lookup as a local vertex.
						 if (scrutineeNode instanceof PanonVertexType) {
							final Thunk<StringCatter> anonFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) ((PanonVertexType) scrutineeNode).getChild_x());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) anonFName.eval());
			}
		});
		
						// Result is not(null(list)): true when the lookup finds at least one
						// equation, false when it finds none, e.g. a one-entry list gives null
						// false and so true.
						return (Boolean) ((new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).<Boolean>invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						PlookupLocalInh.invoke(originCtx, prodName, fName, attrName, flowEnv);
			}
		}));
			}
		})}, null);
			}
		}).eval();
			}
		}).eval();
					} else 
					 if (scrutineeNode instanceof PforwardVertexType_real) {
						// Forward and lhs vertices always answer false without consulting flowEnv.
						return (Boolean) Boolean.valueOf(false);
					} else 
					 if (scrutineeNode instanceof PlhsVertexType_real) {
						return (Boolean) Boolean.valueOf(false);
					} else 
					 if (scrutineeNode instanceof PlocalVertexType) {
						// Local vertex: fName names the local whose inherited equations are looked
						// up in prodName.
						final Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) ((PlocalVertexType) scrutineeNode).getChild_fName());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) localFName.eval());
			}
		});
		
						// Same negated emptiness test as the anonymous case, keyed on the local's
						// fName.
						return (Boolean) ((new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).<Boolean>invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						PlookupLocalInh.invoke(originCtx, prodName, fName, attrName, flowEnv);
			}
		}));
			}
		})}, null);
			}
		}).eval();
			}
		}).eval();
					} else 
					 if (scrutineeNode instanceof PrhsVertexType) {
						// Rhs vertex: sigName names the signature child, and the lookup uses
						// PlookupInh instead of the local variant.
						final Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) ((PrhsVertexType) scrutineeNode).getChild_sigName());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) rhsSigName.eval());
			}
		});
		
						// True when PlookupInh returns any equation for attrName on child sigName
						// of prodName.
						return (Boolean) ((new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).<Boolean>invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						PlookupInh.invoke(originCtx, prodName, sigName, attrName, flowEnv);
			}
		}));
			}
		})}, null);
			}
		}).eval();
			}
		}).eval();
					} else 
					 if (scrutineeNode instanceof PsubtermVertexType) {
						final Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
			public final NVertexType eval() {
				return
						((((PsubtermVertexType) scrutineeNode).getChild_parent()));
			}
		});
		
						// The subterm's own production; the recursive call below uses it instead
						// of the outer prodName.
						final Thunk<StringCatter> remoteProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return
						((((PsubtermVertexType) scrutineeNode).getChild_prodName()));
			}
		});
		
						final Thunk<StringCatter> subSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return
						((((PsubtermVertexType) scrutineeNode).getChild_sigName()));
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail2.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail3.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) subSigName.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> remoteProdName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) remoteProdName.eval());
			}
		});
		
						// Re-enters invoke treating the subterm as rhs child sigName of
						// remoteProdName, e.g. a subterm with prodName "p2" and sigName "c"
						// becomes PlookupInh("p2", "c", attrName); it recurses once, because the
						// rhs branch calls no further.
						return
						PvertexHasInhEq.invoke(originCtx, remoteProdName2, new PrhsVertexType(false, sigName), attrName, flowEnv);
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
					} else 
					 if (scrutineeNode instanceof PtransAttrVertexType) {
						// The vertex the translation attribute is attached to; the nested match
						// below chooses the lookup by its kind.
						final Thunk<NVertexType> transAttrV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
			public final NVertexType eval() {
				return
						((((PtransAttrVertexType) scrutineeNode).getChild_v()));
			}
		});
		
						// Name of the translation attribute, used as the prefix of the dotted
						// lookup key.
						final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return
						((((PtransAttrVertexType) scrutineeNode).getChild_transAttr()));
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// Fallback for inner vertices that are neither local nor rhs; it evaluates to
				// false instead of reaching the outer error branch.
				final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail4.eval());
			}
		});
		
						// This literal false is the value matchFail5 produces.
						return false;
			}
		}).eval();
			}
		}).eval());
			}
		});
		
						// Nested match on the inner vertex; lookups still use the outer prodName,
						// not a remote production.
						return new PatternLazy<NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
						final NVertexType scrutineeNode = ((NVertexType) scrutineeIter);
						 if (scrutineeNode instanceof PlocalVertexType) {
							// Inner local vertex: equations are looked up on this local under the
							// dotted attribute name.
							final Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) ((PlocalVertexType) scrutineeNode).getChild_fName());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail5.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail6.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> transAttrVal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) transAttr.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) localFName.eval());
			}
		});
		
						// Negated emptiness test as before, but the attribute key is the dotted
						// name built below.
						return (Boolean) ((new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).<Boolean>invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						PlookupLocalInh.invoke(originCtx, prodName, fName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						new StringCatter(((StringCatter) transAttrVal.eval()), new StringCatter(new StringCatter("."), ((StringCatter) Util.demand(attrName))));
			}
		}), flowEnv);
			}
		}));
			}
		})}, null);
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
					} else 
					 if (scrutineeNode instanceof PrhsVertexType) {
						// Inner rhs vertex: equations are looked up on signature child sigName
						// under the dotted name.
						final Thunk<StringCatter> rhsAttrSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) ((PrhsVertexType) scrutineeNode).getChild_sigName());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail5.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				return ((Boolean) matchFail7.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> transAttrVal2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) transAttr.eval());
			}
		});
		
						return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				return ((StringCatter) rhsAttrSigName.eval());
			}
		});
		
						return (Boolean) ((new silver.core.Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).<Boolean>invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						silver.core.Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						PlookupInh.invoke(originCtx, prodName, sigName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return
						new StringCatter(((StringCatter) transAttrVal2.eval()), new StringCatter(new StringCatter("."), ((StringCatter) Util.demand(attrName))));
			}
		}), flowEnv);
			}
		}));
			}
		})}, null);
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
			}
		}).eval();
					} else {
						// Any other inner vertex kind answers false through matchFail5.
						return (Boolean) matchFail5.eval();
					}
					}
				}.eval(context, ((NVertexType) transAttrV.eval()));
			}
		}).eval();
					} else {
						// Only an outer vertex kind outside the six handled ones reaches the
						// pattern-match error.
						return (Boolean) matchFail.eval();
					}
					}
				}.eval(context, ((NVertexType) vtMatch.eval()));
			}
		}).eval();
			}
		}).eval();			
		} catch(Throwable t) {
			// Wraps any Throwable raised during evaluation, including the pattern-match error, in
			// a TraceException that names this function, with the cause kept.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:flow:env:vertexHasInhEq", t);
		}
	}

	/**
	 * Shared instance through which callers invoke the function generically with an argument
	 * array.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		public Factory() { }

		/**
		 * Children are taken positionally as prodName, vt, attrName, flowEnv, so the array needs
		 * at least four entries; named arguments are ignored.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PvertexHasInhEq.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// Curried type built by applying a four-parameter function constructor to each
			// argument type in turn and then the result: String, VertexType, String, FlowEnv to
			// Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			// Same fully qualified name that the TraceException message uses.
			return "silver:compiler:definition:flow:env:vertexHasInhEq";
		}
	}

}
