/*
 * Starts up one grammar's runtime support in three phases, each guarded by its own static flag and
 * each first running the matching phase of twelve dependency grammars in a fixed order. The init
 * phase registers twenty terminal singletons and twenty production singletons with the runtime
 * type registry, and lets each production set up its attribute definitions before it is
 * registered. It then adds two lazy pieces to collection attributes that the metatranslation
 * grammar keeps on nonterminalAST nodes. The first piece names the antiquote productions that are
 * handled directly. The second rewrites the two name-shaped antiquote productions into
 * function-call expressions built from a reified child. The flags make each phase run at most once
 * per loaded class, and re-entry during a phase returns at once.
 */
package silver.compiler.extension.silverconstruction;

/**
 * Holds only static state and static methods. Every public entry point can be called any number of
 * times, because a flag that is set on the first call turns later calls into immediate returns.
 */
public class Init {

  /**
   * Set on the first call to initAllStatics, before any dependency is visited, so that a chain of
   * calls that comes back here returns at once instead of recursing without end.
   */
  private static boolean preInit = false;
  /**
   * Guard for init. It is set before setupInheritedAttributes and before the dependency calls, so
   * re-entry during those calls returns without registering terminals, productions or collection
   * pieces a second time.
   */
  private static boolean init = false;
  /**
   * Guard for postInit. It is set before the dependency postInit calls for the same re-entry
   * reason as the other two flags.
   */
  private static boolean postInit = false;

  /**
   * First phase. Apart from the flag, its only work is to visit each dependency's static
   * initialiser. This grammar prepares no statics of its own in this phase.
   */
  public static void initAllStatics() {
    // A second call, or a call reached again through a dependency, stops here.
    if(preInit) {
      return;
    }
    preInit = true;

    // These twelve calls decide which grammar's statics are prepared first. The init and postInit
    // methods below visit the same twelve grammars in the same order, so keep the three lists
    // aligned when a dependency is added or removed.
    silver.langutil.reflect.Init.initAllStatics();
    silver.reflect.util.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.metatranslation.Init.initAllStatics();
    silver.reflect.Init.initAllStatics();
    silver.compiler.extension.patternmatching.Init.initAllStatics();
    silver.compiler.modification.list.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    silver.langutil.pp.Init.initAllStatics();
    
    // The flag is already true at this point, so this call returns immediately and does nothing
    // further.
    initAllStatics();
  }

  /**
   * Second phase. It runs the empty inherited-attribute hook, then every dependency's init, and
   * only after that registers this grammar's terminals, productions and collection pieces. That
   * order matters because the pieces are added to collections that are picked out by slot
   * constants of the metatranslation grammar, and that grammar's init has finished by then.
   */
  public static void init() {
    if(init) {
      return;
    }
    init = true;
    // The hook has an empty body. Because it runs before any dependency's init, anything added to
    // it later would see dependency grammars that are not yet initialised.
    setupInheritedAttributes();

    // Dependency init calls, in the same order as in initAllStatics. Each callee's own flag
    // prevents repeated work when a grammar is reached along more than one path.
    silver.langutil.reflect.Init.init();
    silver.reflect.util.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.metatranslation.Init.init();
    silver.reflect.Init.init();
    silver.compiler.extension.patternmatching.Init.init();
    silver.compiler.modification.list.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    silver.langutil.pp.Init.init();

    // The init flag was set above, so this self-call returns immediately.
    silver.compiler.extension.silverconstruction.Init.init();

    // This must stay after the dependency calls. It reaches into the localAttributes array of
    // silver.core.PnonterminalAST by using slot constants from the metatranslation grammar's Init,
    // whose own init has already run at this point.
    initProductionAttributeDefinitions();

  }

  /**
   * Third phase. It forwards to each dependency's postInit in the same order as the other two
   * phases. This grammar has no post-initialisation work of its own.
   */
  public static void postInit() {
    if(postInit) {
      return;
    }
    // Set before the dependency calls, so a call that comes back through a dependency stops at the
    // check above.
    postInit = true;

    silver.langutil.reflect.Init.postInit();
    silver.reflect.util.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.metatranslation.Init.postInit();
    silver.reflect.Init.postInit();
    silver.compiler.extension.patternmatching.Init.postInit();
    silver.compiler.modification.list.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    silver.langutil.pp.Init.postInit();

    // As in the other two phases, the flag set above makes this self-call return at once.
    postInit();
  }
  
  /**
   * Has an empty body. init calls it before any dependency's init, so it is the only place in this
   * class that runs ahead of the dependencies during that phase.
   */
  private static void setupInheritedAttributes() {
  }

  /**
   * Called only from init, after every dependency's init. It first registers terminals, then
   * productions, and then adds this grammar's two contributions to the metatranslation grammar's
   * collection attributes on nonterminalAST.
   */
  private static void initProductionAttributeDefinitions() {
    // Each terminal class exposes one shared instance, terminalton, and that instance is handed to
    // the runtime type registry. Twenty terminals are registered here, one per line.
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverExpr_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverExprInh_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverPattern_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverAGDcl_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverProductionStmt_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TSilverTypeExpr_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteExpr_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteTypeExpr_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteConstraintList_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquotePattern_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteAspectRHS_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteProductionStmt_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteQName_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteQNameAttrOccur_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquoteName_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquote_qName_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.silverconstruction.TAntiquote_name_t.terminalton);

    // For each of the twenty productions, the production's own initProductionAttributeDefinitions
    // runs before its prodleton singleton is registered. Its attribute definitions are therefore
    // set up by the time the registry holds it. Keep each pair together and in this order when
    // adding a production.
    silver.compiler.extension.silverconstruction.PquoteAGDcl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteAGDcl.prodleton);
    silver.compiler.extension.silverconstruction.PquoteProductionStmt.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteProductionStmt.prodleton);
    silver.compiler.extension.silverconstruction.PquoteExpr.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteExpr.prodleton);
    silver.compiler.extension.silverconstruction.PquoteExprInh.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteExprInh.prodleton);
    silver.compiler.extension.silverconstruction.PquotePattern.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquotePattern.prodleton);
    silver.compiler.extension.silverconstruction.PquoteTypeExpr.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PquoteTypeExpr.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteExpr.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteExpr.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteExprInhs.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteExprInhs.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteTypeExpr.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteConstraintList.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteConstraintList.prodleton);
    silver.compiler.extension.silverconstruction.PantiquotePattern.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquotePattern.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteFunctionSignature.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteProductionRHS.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteAspectRHS.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteProductionStmt.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteQName.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteQName.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteQNameAttrOccur.prodleton);
    silver.compiler.extension.silverconstruction.PantiquoteName.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.PantiquoteName.prodleton);
    silver.compiler.extension.silverconstruction.Pantiquote_qName.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.Pantiquote_qName.prodleton);
    silver.compiler.extension.silverconstruction.Pantiquote_name.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.silverconstruction.Pantiquote_name.prodleton);

(((common.CollectionAttribute)(silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]))).addPiece(new common.Lazy() {
      // Evaluated with the nonterminalAST node whose collection value is being computed. The
      // returned list is this grammar's one piece of the directAntiquoteProductions collection,
      // which addPiece attaches alongside pieces from other grammars.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds a fixed cons list of twelve fully qualified production names. It never reads the
        // node it is given, so every nonterminalAST node receives the same list. The names
        // antiquote_name and antiquote_qName do not appear here; the antiquoteTranslation piece
        // below handles those two instead.
        return new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteExpr"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteExprInhs"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteTypeExpr"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteConstraintList"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquotePattern"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteProductionRHS"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteAspectRHS"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteProductionStmt"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteQName"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur"), new common.ConsCell(new common.StringCatter("silver:compiler:extension:silverconstruction:antiquoteName"), common.ConsCell.nil))))))))))));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source location of the definition this piece comes from. All its values are constants,
        // so it is the same for every node.
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/silverconstruction/Translation.sv", Integer.valueOf(10), Integer.valueOf(4), Integer.valueOf(21), Integer.valueOf(66), Integer.valueOf(260), Integer.valueOf(1128));
      }
    });
// Turns antiquote_name / antiquote_qName productions into makeName / makeQName calls on the reified child
(((common.CollectionAttribute)(silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_antiquoteTranslation__ON__silver_core_nonterminalAST]))).addPiece(new common.Lazy() {
      // Evaluated once per nonterminalAST node that asks for this piece. The result is Just an
      // expression when the node is an antiquote_name or antiquote_qName production with the
      // expected children. It is Nothing for every other production name. An error is raised when
      // one of those two names has children of the wrong shape, or a third child that cannot be
      // reified as an Expr.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Each step is wrapped in a Thunk and most are forced with eval straight away, so
        // evaluation follows the nesting order. Thunks that are only bound to a name, such as the
        // match-failure continuations, run only when some branch calls eval on them.
        return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Child 0 of the nonterminalAST node is the production name, taken as-is as a string. Its value
// alone selects which case below applies.
final common.Thunk<common.StringCatter> key = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((common.StringCatter)(context.childAsIs(0)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Child 1 is the list of child ASTs. It is taken decorated so that the list patterns below can
// test which production each cell is and follow forwards.
final common.Thunk<common.DecoratedNode> children = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(context.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Fallback for a production name that is neither of the two handled ones. It evaluates to Nothing,
// so for such a node this piece contributes no translation.
final common.Thunk<silver.core.NMaybe> matchFail1 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail2 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction:Translation.sv:25:4\n")))));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail2.eval();
}});
return new silver.core.Pnothing(false);
}}).eval();
}}).eval();
}});
// Dispatches on the production name by string equality. Each recognised name gets its own shape
// check, and any other name falls through to matchFail1 at the end.
return new common.PatternLazy<common.StringCatter, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, final common.StringCatter scrutinee) {
// Case antiquote_name. The expected shape is exactly four children, and only the third one is
// used. For example, a child list [a, b, c, d] binds c to head1, while a list of three or five
// elements does not match and ends in matchFail3.
if((scrutinee.equals("silver:compiler:extension:silverconstruction:antiquote_name"))) {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Shape error for antiquote_name. Every nested match failure in this case chains down to this
// thunk, so all of them report the same message.
final common.Thunk<silver.core.NMaybe> matchFail3 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail1.eval();
}});
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// The message is the fixed prefix followed by the whole node's pp attribute, rendered at width 80
// through the Show instance for Document. That attribute is read lazily, so the AST is printed
// only when this error is actually raised.
return (java.lang.Object)new common.StringCatter(new common.StringCatter("Unexpected antiquote production arguments: "), (common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new Object[] {Integer.valueOf(80), ((common.DecoratedNode)(context)).contextSynthesizedLazy(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST)}, null));
}})))));
}}).eval();
}});
// First list level: the children node must be a consAST. Its head is ignored, and its tail becomes
// list1 for the next level.
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
// The loop lets each pattern look through forwarding. If the current node is not the expected
// production but has a forward, the forward is tried on the next pass. Only a node with no forward
// falls to the failure continuation.
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
// Tail after the first child. Each deeper level peels off one more element the same way, so list1
// to list4 hold the list after one, two, three and four elements.
final common.Thunk<common.DecoratedNode> list1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Failure continuations are chained so that a mismatch at any depth ends at matchFail3. The
// numbering only reflects nesting depth, not different error messages.
final common.Thunk<silver.core.NMaybe> matchFail4 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail3.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail5 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail4.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail6 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail5.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail7 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail6.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
// The third element of the list is the only child this case keeps. It is bound lazily as head1 and
// reified only after the rest of the shape has matched.
final common.Thunk<common.DecoratedNode> head1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list3 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail8 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail7.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail9 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail8.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list4 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail10 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail9.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail11 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail10.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
// Innermost check: the remainder after four cons cells must be nilAST. This is what makes the
// length exactly four rather than at least four.
if((scrutinee_node instanceof silver.core.PnilAST)) {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<common.DecoratedNode> headNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(head1.eval()));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// reify receives the undecorated form of the third child together with a type representation for
// Expr. It yields an Either, which the match below splits: Left carries an error message string,
// and Right carries the rebuilt Expr value.
final common.Thunk<silver.core.NEither> reified = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
return ((silver.core.NEither)(silver.reflect.util.Preify.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Thunk.transformUndecorate(headNode))));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail12 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Reached only if the Either is neither Left nor Right. It raises a pattern-match error with a
// fixed text instead of the production-specific message.
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction:Translation.sv:41:8\n")))));
}});
return new common.PatternLazy<silver.core.NEither, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, silver.core.NEither scrutinee) {
silver.core.NEither scrutinee_dispatchNode = scrutinee;
// Left: reification failed. The message is prefixed with the production name from child 0. For
// example, a failure under antiquote_name produces Error in reifying child of production
// silver:compiler:extension:silverconstruction:antiquote_name, then a colon and newline, then the
// original message.
if((scrutinee_dispatchNode instanceof silver.core.Pleft)) {
final common.Thunk<common.StringCatter> msg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((common.StringCatter)(common.Util.<common.StringCatter>uncheckedCast(((silver.core.Pleft)(scrutinee_dispatchNode)).getChild_value())));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> failure13 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail12.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<common.StringCatter> errMsg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((common.StringCatter)(msg.eval()));
}});
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)new common.StringCatter(new common.StringCatter("Error in reifying child of production "), new common.StringCatter(((common.StringCatter)(((common.DecoratedNode)(context)).childAsIs(0))), new common.StringCatter(new common.StringCatter(":\n"), ((common.StringCatter)(errMsg.eval())))));
}})))));
}}).eval();
}}).eval();
}
// Right: reification succeeded. The resulting Expr becomes the first argument of the call
// expression built below.
if((scrutinee_dispatchNode instanceof silver.core.Pright)) {
final common.Thunk<silver.compiler.definition.core.NExpr> e = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
return ((silver.compiler.definition.core.NExpr)(common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(((silver.core.Pright)(scrutinee_dispatchNode)).getChild_value())));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> failure13 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail12.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.compiler.definition.core.NExpr> expr = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
return ((silver.compiler.definition.core.NExpr)(e.eval()));
}});
// The result is Just a full function invocation. Its callee is a base expression naming makeName
// in the metatranslation grammar, its positional arguments are the reified Expr followed by the
// translated location, and its final list is empty.
return new silver.core.Pjust(false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// makeNewConstructionOrigin(true) gives the constructed base expression an origin taken from the
// current node's context rather than from another node.
return (java.lang.Object)silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)silver.compiler.definition.core.PqName.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.StringCatter("silver:compiler:metatranslation:makeName"));
}})), new common.ConsCell(expr, new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// Second argument: reflect turns the node's givenLocation local into an AST value, and translate
// converts that AST into an expression. The built call therefore receives the location as part of
// its argument list.
return (java.lang.Object)silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)silver.reflect.util.Preflect.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST));
}}));
}}), common.ConsCell.nil)), common.ConsCell.nil);
}}));
}}).eval();
}}).eval();
}
// Neither Left nor Right matched, so control passes to matchFail12.
return (silver.core.NMaybe)matchFail12.eval();
}}.eval(context, ((silver.core.NEither)(reified.eval())));
}}).eval();
}}).eval();
}}).eval();
}
// At this depth a node that is neither nilAST nor forwarding means the list did not end after four
// elements. Control then unwinds through matchFail11 down to matchFail3.
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail11.eval();
// Otherwise the forwarded node replaces the scrutinee, and the same check runs again on the next
// pass.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list4.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail9.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list3.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail7.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list2.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail5.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list1.eval())));
}}).eval();
}}).eval();
}
// Top of the antiquote_name shape check. A children node that is not consAST and has no forward
// fails directly to matchFail3, without entering any deeper level.
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail3.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(children.eval())));
}}).eval();
}
// Case antiquote_qName. It uses the same four-child shape and third-child reification as
// antiquote_name. It differs only in the callee, makeQName, and in the location text of its
// pattern-failure error.
if((scrutinee.equals("silver:compiler:extension:silverconstruction:antiquote_qName"))) {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Shape error for antiquote_qName. It uses the same message format as matchFail3, printing the
// whole node at width 80. Every mismatch in this case chains down to it.
final common.Thunk<silver.core.NMaybe> matchFail13 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail1.eval();
}});
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)new common.StringCatter(new common.StringCatter("Unexpected antiquote production arguments: "), (common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new Object[] {Integer.valueOf(80), ((common.DecoratedNode)(context)).contextSynthesizedLazy(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST)}, null));
}})))));
}}).eval();
}});
// The nested patterns below mirror the antiquote_name case level by level. list5 to list8 and
// head2 take the places of list1 to list4 and head1.
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list5 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail14 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail13.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail15 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail14.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list6 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail16 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail15.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail17 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail16.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
// Third element again: it is bound as head2 and is the only child reified in this case.
if((scrutinee_node instanceof silver.core.PconsAST)) {
final common.Thunk<common.DecoratedNode> head2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list7 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail18 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail17.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail19 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail18.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
if((scrutinee_node instanceof silver.core.PconsAST)) {
new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(0)));
}});
final common.Thunk<common.DecoratedNode> list8 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(scrutinee.childDecorated(1)));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail20 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail19.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail21 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail20.eval();
}});
return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutinee_node = scrutinee.getNode();
// As in the name case, nilAST at this depth fixes the child count at exactly four.
if((scrutinee_node instanceof silver.core.PnilAST)) {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<common.DecoratedNode> headNode2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
return ((common.DecoratedNode)(head2.eval()));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NEither> reified2 = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
// The third child is reified to Expr exactly as in the name case. A malformed child reaches the
// Left branch, not the shape error.
return ((silver.core.NEither)(silver.reflect.util.Preify.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Thunk.transformUndecorate(headNode2))));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> matchFail26 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Raised only if the Either is neither Left nor Right. It reports a fixed pattern-match failure
// text.
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:silverconstruction:Translation.sv:28:8\n")))));
}});
return new common.PatternLazy<silver.core.NEither, silver.core.NMaybe>() {
 public final silver.core.NMaybe eval(common.DecoratedNode context, silver.core.NEither scrutinee) {
silver.core.NEither scrutinee_dispatchNode = scrutinee;
// Left: the same message wrapping as in the name case. Here child 0, and so the production name
// shown in the error, is antiquote_qName.
if((scrutinee_dispatchNode instanceof silver.core.Pleft)) {
final common.Thunk<common.StringCatter> msg2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((common.StringCatter)(common.Util.<common.StringCatter>uncheckedCast(((silver.core.Pleft)(scrutinee_dispatchNode)).getChild_value())));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> failure25 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail26.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<common.StringCatter> errMsg2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((common.StringCatter)(msg2.eval()));
}});
return (silver.core.NMaybe)((silver.core.NMaybe)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)new common.StringCatter(new common.StringCatter("Error in reifying child of production "), new common.StringCatter(((common.StringCatter)(((common.DecoratedNode)(context)).childAsIs(0))), new common.StringCatter(new common.StringCatter(":\n"), ((common.StringCatter)(errMsg2.eval())))));
}})))));
}}).eval();
}}).eval();
}
if((scrutinee_dispatchNode instanceof silver.core.Pright)) {
final common.Thunk<silver.compiler.definition.core.NExpr> e2 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
return ((silver.compiler.definition.core.NExpr)(common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(((silver.core.Pright)(scrutinee_dispatchNode)).getChild_value())));
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> failure25 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return matchFail26.eval();
}});
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
final common.Thunk<silver.compiler.definition.core.NExpr> expr2 = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() {
return ((silver.compiler.definition.core.NExpr)(e2.eval()));
}});
return new silver.core.Pjust(false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// Same invocation shape as the name case, with makeQName in the metatranslation grammar as the
// callee. The reified Expr and the translated location are again the two positional arguments, and
// the last list is empty.
return (java.lang.Object)silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)silver.compiler.definition.core.PqName.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.StringCatter("silver:compiler:metatranslation:makeQName"));
}})), new common.ConsCell(expr2, new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
// As before, the givenLocation local is reflected to an AST and then translated, so the call
// receives the node's location as its second argument.
return (java.lang.Object)silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() {
return (java.lang.Object)silver.reflect.util.Preflect.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_nonterminalAST));
}}));
}}), common.ConsCell.nil)), common.ConsCell.nil);
}}));
}}).eval();
}}).eval();
}
// Neither Left nor Right: control falls to matchFail26.
return (silver.core.NMaybe)matchFail26.eval();
}}.eval(context, ((silver.core.NEither)(reified2.eval())));
}}).eval();
}}).eval();
}}).eval();
}
// Any mismatch at this depth, including a list longer than four, unwinds through matchFail21 down
// to matchFail13.
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail21.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list8.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail19.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list7.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail17.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list6.eval())));
}}).eval();
}}).eval();
}
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail15.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(list5.eval())));
}}).eval();
}}).eval();
}
// Top of the antiquote_qName shape check. A non-cons node with no forward fails directly to
// matchFail13.
if(!scrutineeIter.getNode().hasForward()) return (silver.core.NMaybe)matchFail13.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((common.DecoratedNode)(children.eval())));
}}).eval();
}
// The production name is neither antiquote_name nor antiquote_qName. matchFail1 yields Nothing, so
// this piece contributes nothing for the node.
return (silver.core.NMaybe)matchFail1.eval();
}}.eval(context, ((common.StringCatter)(key.eval())));
}}).eval();
}}).eval();
}}).eval();
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source location of this piece's definition. Like the first piece's location, it is made
        // of constants and is independent of the node being evaluated.
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/silverconstruction/Translation.sv", Integer.valueOf(25), Integer.valueOf(4), Integer.valueOf(53), Integer.valueOf(7), Integer.valueOf(1201), Integer.valueOf(2548));
      }
    });
  }

  /**
   * One counter for each of the twenty productions registered above, each starting at zero. No
   * method in this class reads or changes them.
   */
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteAGDcl = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteProductionStmt = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExpr = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteExprInh = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quotePattern = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_quoteTypeExpr = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExpr = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExprInhs = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteTypeExpr = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquotePattern = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAspectRHS = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionStmt = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQName = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteName = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_qName = 0;
  public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquote_name = 0;

/**
 * A single top-level decorated node held as a static. Inside the Lazy bodies above, the eval
 * parameter is also named context and shadows this field, so those bodies always work on the node
 * being evaluated and never on this one.
 */
static final common.DecoratedNode context = common.TopNode.singleton;

}
