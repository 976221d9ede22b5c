/*
 * Builds one IO action that compiles each grammar named in a list and collects a Maybe RootSpec
 * for each name. It traverses the list with the IO Applicative instance. For each name it calls
 * compileGrammar with the same parser, build environment and clean flag, then unwraps the returned
 * MaybeT through its run attribute to get an IO of Maybe. Because traversal sequences the actions
 * in list order, the result list has the same length and order as the input names.
 */
package silver.compiler.driver;

public final class PcompileGrammars {
  /**
   * c_need is the list of grammar names to visit, and c_clean is passed unchanged to every
   * compileGrammar call.
   */
  public static  silver.core.NIO  invoke(common.OriginContext originCtx, Object c_svParser, Object c_benv, Object c_need, Object c_clean) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
    
    // traverseA sequences one action per name; an empty list gives pure of an empty list, and no
    // grammar is compiled.
    return (silver.core.NIO)
      common.Util.uncheckedCast(
		        silver.core.PtraverseA
		        .invoke(originCtx, 
		                       new silver.core.Isilver_core_Applicative_silver_core_IO(), 
		                       new common.NodeFactory<silver.core.NIO>() {
      public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // args[0] is the current grammar name, demanded lazily. Reading run on the MaybeT result turns
    // it into the IO of Maybe RootSpec that the traversal expects.
    return ((silver.core.NIO)(silver.compiler.driver.PcompileGrammar.invoke(originCtx, c_svParser, c_benv, new common.Thunk<Object>(
      new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return common.Util.demandIndex(args,0);
  }}), c_clean).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT)));
  }
    
    // Describes the per-name lambda as a function from String to IO of Maybe RootSpec.
    public final common.TypeRep getType(){
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
    }
    
    public final java.lang.String toString() {
      return "lambda at silver:compiler:driver:BuildProcess.sv:149:29";
    }}, 
		                       c_need)
		        );
  
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileGrammars", t); }
    
  }
public static final common.NodeFactory<silver.core.NIO> factory =
      new Factory();
public static final class Factory extends common.NodeFactory<silver.core.NIO> {
  public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Children are positional: parser, build environment, list of grammar names, clean flag.
    return PcompileGrammars.invoke(originCtx, children[0], children[1], children[2], children[3]);
  }
  
  /**
   * Declared type: (String -> String -> ParseResult of Root) -> BuildEnv -> [String] -> Boolean ->
   * IO of [Maybe RootSpec].
   */
  public final common.AppTypeRep getType(){
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:Root")))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))));
  }
  
  public final java.lang.String toString() {
    return "silver:compiler:driver:compileGrammars";
  }
}

}
