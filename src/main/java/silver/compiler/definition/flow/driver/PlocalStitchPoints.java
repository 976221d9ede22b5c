/*
 * Collects the stitch points for a list of flow definitions. It maps each definition to a list and
 * concatenates the lists in input order. Each element goes through a pattern match. Forward
 * equations, and anonymous and local equations whose isNT flag is true, delegate to
 * PnonterminalStitchPoints with a type name and a vertex type. Every other definition, including
 * anonymous or local equations with isNT false, yields the empty list. The environment is passed
 * unchanged to every delegated call, while nt is used only by the forward case, and the Factory
 * below exposes the same function through an argument array.
 */
package silver.compiler.definition.flow.driver;

/**
 * Static holder for the function entry point and its shared factory; it keeps no instance state.
 */
public final class PlocalStitchPoints {
	 /**
	  * Going by the factory's type, realEnv is an Env, nt is a String and ds is a list of FlowDef,
	  * and the result is a list of StitchPoint. realEnv reaches every PnonterminalStitchPoints
	  * call unchanged. nt is read only when an element is a forward equation, so it may be left
	  * unevaluated if ds holds none.
	  */
	 public static common.ConsCell  invoke(final common.OriginContext originCtx, final Object realEnv, final Object nt, final Object ds) {
		// A plain function has no decorated node of its own, so the pattern matches below run
		// against this top-level context.
		common.DecoratedNode context = common.TopNode.singleton;
		try {
		
			// flatMap with the list monoid built from Plus_List applies the lambda to each element
			// of ds and appends the resulting lists in order. For ds = [anonEq with isNT true,
			// fwdEq, some other FlowDef] the result is the anonymous equation's points, then the
			// forward points, then nothing. An empty ds gives the empty list.
			return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast
				 (silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1( new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell >(){
					   // Called once per element of ds, with the FlowDef in args[0]. Each nested
					   // thunk here is evaluated at once with eval(), so the element's whole
					   // result is computed when this method runs rather than being deferred.
					   public final common.ConsCell  invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
							   public final common.ConsCell  eval() {
								 // Holds the element so that args[0] is demanded only when it is
								 // handed to the constructor match below.
								 common.Thunk<silver.compiler.definition.flow.ast.NFlowDef > matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef >(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef >(){
									   public final silver.compiler.definition.flow.ast.NFlowDef  eval() {
										 return (silver.compiler.definition.flow.ast.NFlowDef)(common.Util.<silver.compiler.definition.flow.ast.NFlowDef>demandIndex(args, 0));}});
								 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
									   public final common.ConsCell  eval() {
										 // On a failed match the error is built but never demanded; the result is an empty list.
										 common.Thunk<common.ConsCell > matchFail = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
											   public final common.ConsCell  eval() {
												 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
													   public final common.ConsCell  eval() {
														 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
															   public final common.ConsCell  eval() {
																 return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast
																	 (silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:481:4\n" ))));}});
														 return common.ConsCell.nil;}}).eval());}});
										 // Tests the constructor in three cases in a fixed order.
										 // Each case returns, so the first matching case decides
										 // the element's result, and the final line handles every
										 // other FlowDef constructor.
										 return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef , common.ConsCell >() {
											 public final common.ConsCell  eval(common.DecoratedNode context, silver.compiler.definition.flow.ast.NFlowDef scrutineeIter ) {
												 silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = (silver.compiler.definition.flow.ast.NFlowDef)scrutineeIter;
												 // Anonymous and local equations give stitch points only when their type is a nonterminal.
												 if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PanonEq) {
													 new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_prod();}});
													 // fName, typeName and isNT feed this case's result;
													 // each child is read from the equation only when its
													 // thunk is forced.
													 common.Thunk<common.StringCatter > fNameThunk = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_fName();}});
													 common.Thunk<common.StringCatter > typeNameThunk = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_typeName();}});
													 common.Thunk<java.lang.Boolean > isNTThunk = new common.Thunk<java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean >(){
														   public final java.lang.Boolean  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_isNT();}});
													 new common.Thunk<silver.core.NLocation >(new common.Thunk.Evaluable<silver.core.NLocation >(){
														   public final silver.core.NLocation  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_loc();}});
													 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_deps();}});
													 // fail1 through fail4 each forward to the previous
													 // one and finally to matchFail. A failed nested
													 // match in this case therefore falls back to the
													 // empty list, just as an unmatched constructor does.
													 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 common.Thunk<common.ConsCell > fail1 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 return (common.ConsCell)(matchFail.eval());}});
															 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 common.Thunk<common.ConsCell > fail2 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 return (common.ConsCell)(fail1.eval());}});
																	 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 common.Thunk<common.ConsCell > fail3 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																				   public final common.ConsCell  eval() {
																					 return (common.ConsCell)(fail2.eval());}});
																			 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																				   public final common.ConsCell  eval() {
																					 common.Thunk<common.ConsCell > fail4 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																						   public final common.ConsCell  eval() {
																							 return (common.ConsCell)(fail3.eval());}});
																					 // Second-level match on the isNT flag: the flag
																					 // thunk is forced and passed as the scrutinee in the
																					 // eval call that closes this block.
																					 return new common.PatternLazy<java.lang.Boolean , common.ConsCell >() {
																						 public final common.ConsCell  eval(common.DecoratedNode context, java.lang.Boolean scrutineeIter ) {
																							 java.lang.Boolean scrutinee = (java.lang.Boolean)scrutineeIter;
																							 // True means the equation's type is a nonterminal,
																							 // so its stitch points are looked up under that type
																							 // name rather than under nt.
																							 if ((scrutinee)) {
																								 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																									   public final common.ConsCell  eval() {
																										 common.Thunk<common.ConsCell > fail5 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																											   public final common.ConsCell  eval() {
																												 return (common.ConsCell)(fail4.eval());}});
																										 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																											   public final common.ConsCell  eval() {
																												 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																													   public final common.ConsCell  eval() {
																														 return (common.ConsCell)(fail5.eval());}});
																												 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																													   public final common.ConsCell  eval() {
																														 // typeName is forwarded as a thunk, in the same
																														 // parameter slot that the forward case fills with
																														 // nt.
																														 common.Thunk<common.StringCatter > typeName = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
																															   public final common.StringCatter  eval() {
																																 return (common.StringCatter)(typeNameThunk.eval());}});
																														 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																															   public final common.ConsCell  eval() {
																																 // The vertex is a PanonVertexType built from false
																																 // and the equation's field name. For example, an
																																 // anonymous equation with fName x and typeName T
																																 // yields the stitch points that
																																 // PnonterminalStitchPoints computes for T at that
																																 // vertex.
																																 common.Thunk<common.StringCatter > fName = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
																																	   public final common.StringCatter  eval() {
																																		 return (common.StringCatter)(fNameThunk.eval());}});return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, realEnv, typeName, new silver.compiler.definition.flow.ast.PanonVertexType(false, fName));}}).eval());}}).eval());}}).eval());}}).eval());
																							 }
																							 	// isNT false: the fail chain ends in matchFail, so
																							 	// an anonymous equation whose type is not a
																							 	// nonterminal adds nothing to the result.
																							 	return (common.ConsCell)(fail4.eval());}
																					 }.eval(context, (java.lang.Boolean)(isNTThunk.eval()));}}).eval());}}).eval());}}).eval());}}).eval());
												 }
												 	// Forward equations skip the flag check and always
												 	// delegate, using the nt argument and the shared
												 	// global forward vertex type. The equation's own
												 	// children do not affect the result.
												 	if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PfwdEq) {
													 new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_prod();}});
													 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_deps();}});
													 new common.Thunk<java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean >(){
														   public final java.lang.Boolean  eval() {
															 return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_mayAffectFlowType();}});
													 // The fail chain built here ends in matchFail like
													 // the others, but this case returns the delegated
													 // call directly, with no nested match that could
													 // fall back to it.
													 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 common.Thunk<common.ConsCell > fail1 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 return (common.ConsCell)(matchFail.eval());}});
															 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 common.Thunk<common.ConsCell > fail2 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 return (common.ConsCell)(fail1.eval());}});
																	 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																				   public final common.ConsCell  eval() {
																					 return (common.ConsCell)(fail2.eval());}});return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, realEnv, nt, silver.compiler.definition.flow.ast.Init.global_forwardVertexType);}}).eval());}}).eval());}}).eval());
												 }
												 	// Local equations mirror the anonymous case, with
												 	// PlocalVertexType in place of PanonVertexType. The
												 	// branch taken depends only on isNT.
												 	if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalEq) {
													 new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_prod();}});
													 common.Thunk<common.StringCatter > fNameThunk = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_fName();}});
													 common.Thunk<common.StringCatter > typeNameThunk = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
														   public final common.StringCatter  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_typeName();}});
													 common.Thunk<java.lang.Boolean > isNTThunk = new common.Thunk<java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean >(){
														   public final java.lang.Boolean  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isNT();}});
													 new common.Thunk<java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean >(){
														   public final java.lang.Boolean  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isFwrd();}});
													 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_deps();}});
													 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
														   public final common.ConsCell  eval() {
															 common.Thunk<common.ConsCell > fail1 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 return (common.ConsCell)(matchFail.eval());}});
															 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																   public final common.ConsCell  eval() {
																	 common.Thunk<common.ConsCell > fail2 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 return (common.ConsCell)(fail1.eval());}});
																	 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																		   public final common.ConsCell  eval() {
																			 common.Thunk<common.ConsCell > fail3 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																				   public final common.ConsCell  eval() {
																					 return (common.ConsCell)(fail2.eval());}});
																			 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																				   public final common.ConsCell  eval() {
																					 common.Thunk<common.ConsCell > fail4 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																						   public final common.ConsCell  eval() {
																							 return (common.ConsCell)(fail3.eval());}});
																					 // As in the anonymous case, the forced isNT flag is
																					 // the scrutinee. True delegates, and false falls
																					 // back through fail4 to the empty list.
																					 return new common.PatternLazy<java.lang.Boolean , common.ConsCell >() {
																						 public final common.ConsCell  eval(common.DecoratedNode context, java.lang.Boolean scrutineeIter ) {
																							 java.lang.Boolean scrutinee = (java.lang.Boolean)scrutineeIter;
																							 if ((scrutinee)) {
																								 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																									   public final common.ConsCell  eval() {
																										 common.Thunk<common.ConsCell > fail5 = new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																											   public final common.ConsCell  eval() {
																												 return (common.ConsCell)(fail4.eval());}});
																										 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																											   public final common.ConsCell  eval() {
																												 new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																													   public final common.ConsCell  eval() {
																														 return (common.ConsCell)(fail5.eval());}});
																												 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																													   public final common.ConsCell  eval() {
																														 // Same delegation as the anonymous case: the
																														 // equation's own type name, not nt, selects whose
																														 // stitch points are gathered.
																														 common.Thunk<common.StringCatter > typeName = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
																															   public final common.StringCatter  eval() {
																																 return (common.StringCatter)(typeNameThunk.eval());}});
																														 return (common.ConsCell)(new common.Thunk<common.ConsCell >(new common.Thunk.Evaluable<common.ConsCell >(){
																															   public final common.ConsCell  eval() {
																																 // Only the vertex constructor differs from the
																																 // anonymous case: PlocalVertexType built from false
																																 // and the field name.
																																 common.Thunk<common.StringCatter > fName = new common.Thunk<common.StringCatter >(new common.Thunk.Evaluable<common.StringCatter >(){
																																	   public final common.StringCatter  eval() {
																																		 return (common.StringCatter)(fNameThunk.eval());}});return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, realEnv, typeName, new silver.compiler.definition.flow.ast.PlocalVertexType(false, fName));}}).eval());}}).eval());}}).eval());}}).eval());
																							 }
																							 	// isNT false: the local equation contributes the
																							 	// empty list via the fail chain.
																							 	return (common.ConsCell)(fail4.eval());}
																					 }.eval(context, (java.lang.Boolean)(isNTThunk.eval()));}}).eval());}}).eval());}}).eval());}}).eval());
												 }
												 // Any other FlowDef constructor reaches matchFail
												 // and contributes the empty list. The error thunk
												 // inside matchFail is not forced, so no error is
												 // raised.
												 return (common.ConsCell)(matchFail.eval());
												 }
											 }.eval(context , (silver.compiler.definition.flow.ast.NFlowDef)(matchExpr.eval()));}}).eval());}}).eval());}
							  // Reports the lambda's type as FlowDef -> [StitchPoint]: a
							  // one-argument function type applied first to the argument type and
							  // then to the result type.
							  public final common.TypeRep getType() {
								   return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));}
							  // Names the source location of the lambda; this is the text shown
							  // when the function value is printed.
							  public final String toString() {
								   return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:480:10";}}, ds)));
							  
				} catch (java.lang.Throwable t) {
					// Any throwable from the body, including one raised inside
					// PnonterminalStitchPoints for any element, is rethrown wrapped with this
					// function's qualified name, adding this frame to the evaluation trace.
					throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:localStitchPoints" , t);
				}
			}
	
	/**
	 * Shared factory instance for callers that apply the function as a value instead of calling
	 * the static invoke directly.
	 */
	public static final common.NodeFactory<common.ConsCell > factory = new Factory();
	
	/**
	 * Adapts the positional invoke to the NodeFactory interface, which receives its arguments as
	 * an array.
	 */
	public static final class Factory extends common.NodeFactory<common.ConsCell > {
		public Factory() {	}
		/**
		 * children must hold at least three entries, in the order env, nt, ds. The named-argument
		 * array is ignored because the function type declares no named parameters.
		 */
		public final common.ConsCell  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlocalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);}
		/**
		 * Curried type Env -> String -> [FlowDef] -> [StitchPoint]. It is built by applying a
		 * three-argument function type to each parameter type in turn and then to the result type.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));}
		/**
		 * Returns the function's fully qualified name, the same name the catch block in invoke
		 * reports.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:driver:localStitchPoints";}
	}
}
