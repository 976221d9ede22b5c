/*
 * Lists the attribute names of the anonymous inherited flow vertices that carry a given name.
 * PtoAnonInhs.invoke hands the vertex list and a lambda to silver.core.PfilterMap. The lambda
 * pattern-matches each vertex and compares its fName child with vertexName through the String Eq
 * instance. It yields just the attrName on a match and nothing otherwise, so filterMap drops the
 * vertices that don't match. The nested Factory exposes the same call through the generic
 * NodeFactory interface.
 */
package silver.compiler.analysis.warnings.flow;

public final class PtoAnonInhs {
	/**
	 * The result comes from filterMap. For example, vertices with (fName, attrName) of (x, a), (y,
	 * b) and (x, c), with vertexName "x", give ["a", "c"].
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object vs, final Object vertexName) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {

		// Keeps the attribute names of the anonymous inherited vertices whose name matches vertexName
		return silver.core.PfilterMap.invoke(originCtx, new common.NodeFactory<silver.core.NMaybe>() { public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object namedNotApplicable[]) { return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
	@SuppressWarnings("unchecked")
	public final silver.core.NMaybe eval() {
		// The lambda's single argument is taken from args index 0 and wrapped in a thunk. It is
		// forced only when the pattern match below inspects it.
		final common.Thunk<silver.compiler.definition.flow.ast.NFlowVertex> vertex = new common.Thunk<silver.compiler.definition.flow.ast.NFlowVertex>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowVertex>() { public final silver.compiler.definition.flow.ast.NFlowVertex eval() {

		return (silver.compiler.definition.flow.ast.NFlowVertex)common.Util.demandIndex(args, 0);
	
}});
	// failOuter is the shared fallback for every path that does not match. Evaluating it yields
	// nothing, which makes filterMap skip the vertex.
	return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<silver.core.NMaybe> failOuter = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:927:4\n")));
}});
return new silver.core.Pnothing(false);
}}).eval();
}});
	// Only a PanonInhVertex can produce a result. Any other vertex kind falls through to
	// failOuter.
	return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowVertex, silver.core.NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowVertex scrutinee) { 
		if (scrutinee instanceof silver.compiler.definition.flow.ast.PanonInhVertex) {
			final silver.compiler.definition.flow.ast.NFlowVertex node = scrutinee;
			// childName and childAttr each cast back to PanonInhVertex and read the fName and
			// attrName children lazily. A child is fetched only when the guard or the result needs
			// it.
			final common.Thunk<common.StringCatter> childName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {

				return ((silver.compiler.definition.flow.ast.PanonInhVertex)node).getChild_fName();
			
			}});
			final common.Thunk<common.StringCatter> childAttr = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {

				return ((silver.compiler.definition.flow.ast.PanonInhVertex)node).getChild_attrName();
			
			}});
			// failInner and failGuard form a chain that ends at failOuter. A vertex with a
			// different name therefore also yields nothing.
			return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<silver.core.NMaybe> failInner = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe) failOuter.eval();
}});
	return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<silver.core.NMaybe> failGuard = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe) failInner.eval();
}});
	return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return childAttr.eval();
}});
	return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final common.Thunk<common.StringCatter> name = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return childName.eval();
}});
	// The guard passes the name thunk and vertexName, as they were received, to the eq member of
	// the String Eq instance. The Boolean result chooses between just(attrName) and failGuard.
	return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { name, 
		vertexName
		}, (Object[])null);
}}).eval();
}}).eval()).booleanValue() ? (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { final common.Thunk<common.StringCatter> attrName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return childAttr.eval();
}});
	return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return childName.eval();
}});
	// A vertex with fName "x" and attrName "a", checked against vertexName "x", gives just holding
	// the attrName thunk, which evaluates to "a".
	return new silver.core.Pjust(false, attrName);
}}).eval();
}}).eval() : failGuard.eval();
}}).eval();
}}).eval();
		}
		return failOuter.eval();
	}}.eval(context, (silver.compiler.definition.flow.ast.NFlowVertex)vertex.eval());
}}).eval();
	}
}).eval();
}}).eval();	} public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))); } public final String toString() { return "lambda at silver:compiler:analysis:warnings:flow:Inh.sv:926:12"; }}, vs);
		} catch(Throwable t) {
			// Any Throwable raised while this call runs is rethrown with the function's qualified
			// name, and the original is kept as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:toAnonInhs", t);
		}
	}

	/**
	 * Shared factory instance through which callers can invoke the function generically.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children must arrive with the vertex list first and the name second. The
			// named-argument array is not read.
			return PtoAnonInhs.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Reports the function type: it takes a list of FlowVertex and a String and returns a list
		 * of String, in the same order as the children above.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
		public final String toString() { return "silver:compiler:analysis:warnings:flow:toAnonInhs"; }
	}
}
