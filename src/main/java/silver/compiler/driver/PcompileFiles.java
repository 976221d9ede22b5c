/*
 * Turns a list of file names into an IO action that reads each file from the grammar path, runs
 * its text through transformFile, parses it with the supplied parser, and returns a pair of parsed
 * roots and parse errors. The list is matched as head and tail. The head file is read through IO
 * bind. Inside the continuation, the tail is handled by a recursive call, and its IO result is
 * mapped so this file's outcome is added to the front. The empty list yields pure of a pair of two
 * empty lists, which ends the recursion. Intermediate values are thunks, so a file is parsed only
 * when its pair is forced.
 */
package silver.compiler.driver;

// Reads each file under the grammar path, parses it, and collects the roots and the parse errors.
public final class PcompileFiles {
  /**
   * c_svParser must demand to a two-argument NodeFactory taking the text and the file name and
   * returning a ParseResult of Root. c_gpath is joined to each name by plain string append, so it
   * must already end with any separator the names need. c_files is demanded as a ConsCell list of
   * strings.
   */
  public static  silver.core.NIO  invoke(common.OriginContext originCtx, Object c_svParser, Object c_gpath, Object c_files) {
    // The top-node singleton is the decoration context handed to both pattern matches below, since
    // there is no enclosing tree here.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    // Wraps the list argument in a thunk; it is forced only when the match below begins, as its
    // scrutinee.
    final common.Thunk<common.ConsCell> filesExpr = new common.Thunk<common.ConsCell>(
      new common.Thunk.Evaluable<common.ConsCell>() {
    public final common.ConsCell eval() {
    return (common.ConsCell)(common.Util.demand(c_files));
  }});
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    // Fallback for a list that is neither cons nor nil; it raises through Perror with the source
    // position. The match-fail thunks nested below only delegate back to this one.
    final common.Thunk<silver.core.NIO> matchFailFiles = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    return (silver.core.NIO)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileFiles.sv:11:2\n")));
  }});
    return new common.PatternLazy<common.ConsCell,silver.core.NIO>() {
      public final silver.core.NIO eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
    final common.ConsCell scrutinee = scrutineeIter;
    // The cons case is tried first, and head and tail are bound lazily as file and rest.
    if (!scrutineeIter.nil()) {
      final common.Thunk<common.StringCatter> file = new common.Thunk<common.StringCatter>(
    new common.Thunk.Evaluable<common.StringCatter>() {
    public final common.StringCatter eval() {
    return (common.StringCatter)(scrutinee.head());
  }});
      final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(
    new common.Thunk.Evaluable<common.ConsCell>() {
    public final common.ConsCell eval() {
    return (common.ConsCell)(scrutinee.tail());
  }});
      return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    final common.Thunk<silver.core.NIO> matchFailNext = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    return (silver.core.NIO)(matchFailFiles.eval());
  }});
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    final common.Thunk<silver.core.NIO> matchFailRest = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    return (silver.core.NIO)(matchFailNext.eval());
  }});
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    // remaining is the tail handed to the recursive call in the bind continuation.
    final common.Thunk<common.ConsCell> remaining = new common.Thunk<common.ConsCell>(
      new common.Thunk.Evaluable<common.ConsCell>() {
    public final common.ConsCell eval() {
    return (common.ConsCell)(rest.eval());
  }});
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    final common.Thunk<common.StringCatter> fileName = new common.Thunk<common.StringCatter>(
      new common.Thunk.Evaluable<common.StringCatter>() {
    public final common.StringCatter eval() {
    return (common.StringCatter)(file.eval());
  }});
    // Bind runs the file read before its continuation, and the recursive call for the tail is
    // built only inside that continuation. So the head file is read before any later file.
    return (silver.core.NIO)(new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind()
		        .invoke(originCtx, 
		                       new Object[] { new silver.core.PreadFile(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append()
		        .invoke(originCtx, 
		                       new Object[] { c_gpath, fileName }, null);
  }})), 
		                       new common.NodeFactory<silver.core.NIO>() {
      // Continuation of bind; args[0] holds the contents just read for this file.
      public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    final common.Thunk<common.StringCatter> text = new common.Thunk<common.StringCatter>(
      new common.Thunk.Evaluable<common.StringCatter>() {
    public final common.StringCatter eval() {
    // The parser sees the contents after transformFile, which also receives the file name, not the
    // raw text.
    return silver.compiler.driver.PtransformFile.invoke(originCtx, fileName, new common.Thunk<Object>(
      new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return common.Util.demandIndex(args,0);
  }}));
  }});
    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
    final common.Thunk<silver.core.NParseResult> parseResult = new common.Thunk<silver.core.NParseResult>(
      new common.Thunk.Evaluable<silver.core.NParseResult>() {
    public final silver.core.NParseResult eval() {
    // The parser is called with the transformed text and the file name. Its result is computed
    // only when the match in the mapping lambda forces parseResultExpr.
    return (silver.core.NParseResult)(((common.NodeFactory)common.Util.demand(c_svParser)).invoke(originCtx, new Object[] { text, fileName }, null));
  }});
    // map applies the lambda to the pair built for the remaining files, so each file's outcome
    // goes in front of the later files' and input order is kept. Example: for [A.sv, B.sv] where A
    // parses and B fails, the empty case gives ([], []), B gives ([], [errB]) and A gives
    // ([rootA], [errB]).
    return (silver.core.NIO)(new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map()
		        .invoke(originCtx, 
		                       new Object[] { new common.NodeFactory<silver.core.NPair>() {
      public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NParseResult> parseResultExpr = new common.Thunk<silver.core.NParseResult>(
      new common.Thunk.Evaluable<silver.core.NParseResult>() {
    public final silver.core.NParseResult eval() {
    return (silver.core.NParseResult)(parseResult.eval());
  }});
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    // Raised if the parse result is neither parseFailed nor parseSucceeded.
    final common.Thunk<silver.core.NPair> matchFailResult = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    return (silver.core.NPair)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileFiles.sv:22:8\n")));
  }});
    return new common.PatternLazy<silver.core.NParseResult,silver.core.NPair>() {
      public final silver.core.NPair eval(common.DecoratedNode context, silver.core.NParseResult scrutineeIter) {
    final silver.core.NParseResult scrutineeNode = scrutineeIter;
    // On a failed parse, the error is consed onto the second component, the error list, and the
    // first component, the root list, passes through unchanged.
    if (scrutineeNode instanceof silver.core.PparseFailed) {
      final common.Thunk<silver.core.NParseError> errval = new common.Thunk<silver.core.NParseError>(
    new common.Thunk.Evaluable<silver.core.NParseError>() {
    public final silver.core.NParseError eval() {
    return ((silver.core.PparseFailed)(scrutineeNode)).getChild_e();
  }});
      final common.Thunk<common.ConsCell> terminals = new common.Thunk<common.ConsCell>(
    new common.Thunk.Evaluable<common.ConsCell>() {
    public final common.ConsCell eval() {
    return ((silver.core.PparseFailed)(scrutineeNode)).getChild_terminals();
  }});
      return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NPair> matchFailFailed = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    return (silver.core.NPair)(matchFailResult.eval());
  }});
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NPair> matchFailParseFailed = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    return (silver.core.NPair)(matchFailFailed.eval());
  }});
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NParseError> failedErrval = new common.Thunk<silver.core.NParseError>(
      new common.Thunk.Evaluable<silver.core.NParseError>() {
    public final silver.core.NParseError eval() {
    return (silver.core.NParseError)(errval.eval());
  }});
    // Components of pairArgs[0] are read through the fst and snd annotations rather than by
    // matching a pair, and each access stays in a thunk.
    return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
    return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(pairArgs,0)).getAnno_silver_core_fst());
  }}), new common.ConsCell(failedErrval, new common.Thunk<Object>(
      new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(pairArgs,0)).getAnno_silver_core_snd());
  }})));
  }}).eval());
  }}).eval());
  }}).eval());
  }
    // On a successful parse, the tree is cast to Root and consed onto the first component, and the
    // error list passes through unchanged.
    if (scrutineeNode instanceof silver.core.PparseSucceeded) {
      final common.Thunk<silver.compiler.definition.core.NRoot> rtree = new common.Thunk<silver.compiler.definition.core.NRoot>(
    new common.Thunk.Evaluable<silver.compiler.definition.core.NRoot>() {
    public final silver.compiler.definition.core.NRoot eval() {
    return (silver.compiler.definition.core.NRoot)common.Util.uncheckedCast(((silver.core.PparseSucceeded)(scrutineeNode)).getChild_t());
  }});
      final common.Thunk<common.ConsCell> terminals = new common.Thunk<common.ConsCell>(
    new common.Thunk.Evaluable<common.ConsCell>() {
    public final common.ConsCell eval() {
    return ((silver.core.PparseSucceeded)(scrutineeNode)).getChild_terminals();
  }});
      return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NPair> matchFailParseSucceeded = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    return (silver.core.NPair)(matchFailResult.eval());
  }});
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.core.NPair> matchFailSucceeded = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    return (silver.core.NPair)(matchFailParseSucceeded.eval());
  }});
    return (silver.core.NPair)(new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
      public final silver.core.NPair eval() {
    final common.Thunk<silver.compiler.definition.core.NRoot> rootTree = new common.Thunk<silver.compiler.definition.core.NRoot>(
      new common.Thunk.Evaluable<silver.compiler.definition.core.NRoot>() {
    public final silver.compiler.definition.core.NRoot eval() {
    return (silver.compiler.definition.core.NRoot)(rtree.eval());
  }});
    return new silver.core.Ppair(false, new common.ConsCell(rootTree, new common.Thunk<Object>(
      new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(pairArgs,0)).getAnno_silver_core_fst());
  }})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
    return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(pairArgs,0)).getAnno_silver_core_snd());
  }}));
  }}).eval());
  }}).eval());
  }}).eval());
  }
    // Reached only when neither constructor test above matched.
    return (silver.core.NPair)(matchFailResult.eval());
  }}.eval(context, (silver.core.NParseResult)(parseResultExpr.eval()));
  }}).eval());
  }}).eval());
  }
    
    // Describes the mapping lambda as a one-argument function from Pair of [Root] and [ParseError]
    // to that same type.
    public final common.TypeRep getType(){
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError"))));
    }
    
    public final java.lang.String toString() {
      return "lambda at silver:compiler:driver:CompileFiles.sv:20:6";
    }}, 
		                       new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Recursive call on the tail, wrapped in a thunk so it is built only when map demands it; it
    // stops at the nil case once remaining is empty.
    return silver.compiler.driver.PcompileFiles.invoke(originCtx, c_svParser, c_gpath, remaining);
  }}) }, null));
  }}).eval());
  }}).eval());
  }
    
    // Describes the bind continuation as a function from String, the file contents, to IO of Pair
    // of [Root] and [ParseError].
    public final common.TypeRep getType(){
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))));
    }
    
    public final java.lang.String toString() {
      return "lambda at silver:compiler:driver:CompileFiles.sv:13:6";
    }} }, null));
  }}).eval());
  }}).eval());
  }}).eval());
  }}).eval());
  
    }
    // Base case: both lists start empty, and every cons step on the way back extends one of them.
    if (scrutinee.nil()) {
      return (silver.core.NIO)(new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure()
		        .invoke(originCtx, 
		                       new Object[] { new silver.core.Ppair(false, common.ConsCell.nil, common.ConsCell.nil) }, null));
    }
    
    // Only reached if the scrutinee passed neither the cons nor the nil test.
    return (silver.core.NIO)(matchFailFiles.eval());
  }}.eval(context, (common.ConsCell)(filesExpr.eval()));
  }}).eval());
  }}).eval());
  
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileFiles", t); }
    
  }
/**
 * Shared factory instance lets this function be passed and applied as a value.
 */
public static final common.NodeFactory<silver.core.NIO> factory =
      new Factory();
public static final class Factory extends common.NodeFactory<silver.core.NIO> {
  /**
   * Children are positional: parser, grammar path, file list. With fewer than three entries the
   * array access throws ArrayIndexOutOfBoundsException.
   */
  public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PcompileFiles.invoke(originCtx, children[0], children[1], children[2]);
  }
  
  /**
   * Declared type: (String -> String -> ParseResult of Root) -> String -> [String] -> IO of Pair
   * of [Root] and [ParseError].
   */
  public final common.AppTypeRep getType(){
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:Root")))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))));
  }
  
  public final java.lang.String toString() {
    return "silver:compiler:driver:compileFiles";
  }
}

}
