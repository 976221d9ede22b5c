/*
 * Registers the tuple grammar with the runtime in three guarded phases. Each phase first runs the
 * same phase of every grammar it depends on. Static index fields, taken by post-incrementing
 * per-nonterminal and per-production counters, pick each attribute's slot.
 * setupInheritedAttributes writes names and local-slot settings into those slots.
 * initProductionAttributeDefinitions registers nonterminals, productions and a terminal, and
 * installs the tupleElems equations on Type. postInit records which attributes occur on which
 * nonterminals. The tupleElems equations turn applications of the type named silver:core:Pair into
 * one flat list of element types.
 */
package silver.compiler.extension.tuple;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;

/**
 * Holds only static state and static methods. The three entry points are meant to be called in the
 * order initAllStatics, init, postInit, and each phase reaches the dependency grammars through
 * their own Init classes.
 */
public class Init {

/**
 * Set on the first call to initAllStatics so that repeat and cyclic calls return at once.
 */
private static boolean preInit = false;
/**
 * Guard for init. It works like preInit, so setupInheritedAttributes and
 * initProductionAttributeDefinitions run at most once per class load.
 */
private static boolean init = false;
/**
 * Guard for postInit. It keeps the RTTIManager occurs registrations from being made a second time.
 */
private static boolean postInit = false;

/**
 * First phase. It does no work of its own beyond pulling in the dependency grammars, so that their
 * static state is in place before this grammar's init phase.
 */
public static  void initAllStatics() {
if(preInit) { return; }
// The flag is set before the dependency calls, not after. If a dependency grammar calls back into
// this method during the cascade, the call returns at once and the recursion ends.
preInit = true;
// Dependencies are visited in a fixed order. Each one applies its own guard, so a grammar reached
// through several paths is set up only on its first visit.
silver.langutil.reflect.Init.initAllStatics();
silver.langutil.Init.initAllStatics();
silver.core.Init.initAllStatics();
silver.compiler.modification.list.Init.initAllStatics();
silver.compiler.extension.patternmatching.Init.initAllStatics();
silver.compiler.analysis.typechecking.core.Init.initAllStatics();
silver.compiler.definition.flow.env.Init.initAllStatics();
silver.compiler.definition.type.Init.initAllStatics();
silver.compiler.definition.type.syntax.Init.initAllStatics();
silver.compiler.definition.env.Init.initAllStatics();
silver.compiler.definition.core.Init.initAllStatics();
// A self-call that returns at once, because preInit is already true at this point.
Init.initAllStatics();

}

/**
 * Second phase. This grammar's slot names are filled before the dependencies' init runs.
 * Productions and attribute equations are registered only after those calls return.
 */
public static  void init() {
if(init) { return; }
// Set before any work, like preInit, so the self-call and any cyclic call back from a dependency
// stop at the guard.
init = true;
// Writes names into the occurs_syn and local tables of NTuplePatternList, NTupleList,
// NListOfTypeExprs, NType and Pselector. It uses the index constants, which class initialisation
// has already fixed by the time this static method runs.
setupInheritedAttributes();
silver.langutil.reflect.Init.init();
silver.langutil.Init.init();
silver.core.Init.init();
silver.compiler.modification.list.Init.init();
silver.compiler.extension.patternmatching.Init.init();
silver.compiler.analysis.typechecking.core.Init.init();
silver.compiler.definition.flow.env.Init.init();
silver.compiler.definition.type.Init.init();
silver.compiler.definition.type.syntax.Init.init();
silver.compiler.definition.env.Init.init();
silver.compiler.definition.core.Init.init();
// A guarded self-call that returns at once, because init was set to true above.
Init.init();
// Runs last in this phase, after every dependency's init. Its equations write into tables owned by
// other grammars, such as NType.defaultSynthesizedAttributes and PappType.synthesizedAttributes.
initProductionAttributeDefinitions();
}

/**
 * Third phase. After the dependencies' postInit, it tells RTTIManager, for each synthesized
 * attribute this grammar declares, which nonterminal it occurs on and at what slot index.
 */
public static  void postInit() {
if(postInit) { return; }
postInit = true;
silver.langutil.reflect.Init.postInit();
silver.langutil.Init.postInit();
silver.core.Init.postInit();
silver.compiler.modification.list.Init.postInit();
silver.compiler.extension.patternmatching.Init.postInit();
silver.compiler.analysis.typechecking.core.Init.postInit();
silver.compiler.definition.flow.env.Init.postInit();
silver.compiler.definition.type.Init.postInit();
silver.compiler.definition.type.syntax.Init.postInit();
silver.compiler.definition.env.Init.postInit();
silver.compiler.definition.core.Init.postInit();
Init.postInit();
// Each call passes the nonterminal's full name, the attribute's full name, a false flag and the
// slot index computed in the static fields below. For example, unparse on TuplePatternList passes
// index 0.
RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList);
RTTIManager.registerOccurs("silver:compiler:extension:tuple:TuplePatternList", "silver:compiler:extension:tuple:asTuplePattern", false, silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList);
RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList);
// translation is the second synthesized attribute counted on TupleList, so its index is 1.
RTTIManager.registerOccurs("silver:compiler:extension:tuple:TupleList", "silver:compiler:extension:tuple:translation", false, silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList);
RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
RTTIManager.registerOccurs("silver:compiler:extension:tuple:ListOfTypeExprs", "silver:compiler:extension:tuple:te_translation", false, silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs);
// tupleElems is registered on Type, a nonterminal from another grammar. Its index therefore comes
// from that grammar's Type counter, not from a counter in this class.
RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:extension:tuple:tupleElems", false, silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
}

/**
 * Despite its name, it fills only synthesized-attribute names and local-attribute settings here.
 * Every array index used is one of the static final constants declared at the end of this class.
 */
private static  void setupInheritedAttributes() {
NTuplePatternList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:langutil:unparse";
NTuplePatternList.occurs_syn[silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = "silver:compiler:extension:tuple:asTuplePattern";
NTupleList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] = "silver:langutil:unparse";
NTupleList.occurs_syn[silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] = "silver:compiler:extension:tuple:translation";
// Pselector has three locals, at indices 0, 1 and 2 in declaration order. Each gets a fully
// qualified name string, which includes the production name and the local's own qualified name.
Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_54_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:54:8:accessIndex";
// Only the ty local gets an inherited-attribute array. Its length is NType.num_inh_attrs, so there
// is one Lazy slot for each inherited attribute that Type declares.
Pselector.localInheritedAttributes[silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:58:8:ty";
// Only ty is marked decorable among Pselector's locals; accessIndex and len get just a name.
Pselector.localDecorable[silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector] = true;
Pselector.occurs_local[silver_compiler_extension_tuple_Tuple_sv_59_8_len__ON__silver_compiler_extension_tuple_selector] = "silver:compiler:extension:tuple:selector:local:silver:compiler:extension:tuple:Tuple_sv:59:8:len";
NListOfTypeExprs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:langutil:unparse";
NListOfTypeExprs.occurs_syn[silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = "silver:compiler:extension:tuple:te_translation";
NType.occurs_syn[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = "silver:compiler:extension:tuple:tupleElems";

}

/**
 * Each nonterminal is registered first, then each of its productions in turn. Each production's
 * attribute definitions are initialised before the production is registered. Between the groups,
 * the tupleElems equations for Type are installed.
 */
private static  void initProductionAttributeDefinitions() {
// Registers the nonterminal singleton so it can be looked up at runtime. The productions that
// follow are likewise registered through their prodleton singletons.
RTTIManager.registerNonterminal(NTuplePatternList.nonterminalton);
PemptyTuplePattern.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PemptyTuplePattern.prodleton);
PtuplePattern.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtuplePattern.prodleton);
PpatternTuple_two.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PpatternTuple_two.prodleton);
PpatternTuple_more.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PpatternTuple_more.prodleton);
// The one terminal this grammar registers, placed between the pattern productions and the
// TupleList group.
RTTIManager.registerTerminal(TIntConst.terminalton);
RTTIManager.registerNonterminal(NTupleList.nonterminalton);
PemptyTuple.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PemptyTuple.prodleton);
PtupleExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleExpr.prodleton);
Pselector.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pselector.prodleton);
Pselect.initProductionAttributeDefinitions();
RTTIManager.registerProduction(Pselect.prodleton);
PtupleList_2Elements.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleList_2Elements.prodleton);
PtupleList_nElements.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleList_nElements.prodleton);
RTTIManager.registerNonterminal(NListOfTypeExprs.nonterminalton);
// Fallback equation for any Type production that has no tupleElems equation of its own. It returns
// a one-element list holding the undecorated type itself. For example, a plain nonterminal type T
// yields [T].
NType.defaultSynthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return
	new ConsCell(
		(NType)context.undecorate(),
		ConsCell.nil
	);
}
// Returns a Ploc naming the source file and the position of this equation. The runtime can attach
// that position to the equation when it reports on it.
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(22), Integer.valueOf(19), Integer.valueOf(22), Integer.valueOf(24), Integer.valueOf(730), Integer.valueOf(735));
}
};
// Equation on PappType. If child 0's baseType is the nonterminal type silver:core:Pair with kinds
// [star, star], flags true and false (forwards included), it appends child 0's argTypes to child
// 1's tupleElems. Otherwise it gives a one-element list of this type. With argTypes [A] and
// tupleElems [B, C], the result is [A, B, C]. Since child 1's tupleElems is this same attribute,
// nested pair applications flatten fully.
silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Each outer Thunk here is built and evaluated at once with eval(), so the whole match runs when
// the equation is demanded. Only the captured pieces stay lazy.
return
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
		public final ConsCell eval() {
			// The scrutinee is child 0's baseType, read lazily and wrapped by attrAccessCopy under
			// an OriginContext for this node. It is forced and decorated with no inherited
			// attributes just before the outer match starts.
			final Thunk<NType> matchExpr =
				new Thunk<NType>(
					new Thunk.Evaluable<NType>()  {
						public final NType eval() { return
							new OriginContext(context.getNode(), null).attrAccessCopy(
								(NType)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)
							)
						; } }
				);
			return
				new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
					public final ConsCell eval() {
						// Final fallback, which every failed test ends up reaching through the
						// matchFail chain. Its result is the same one-element list of the
						// undecorated type that the default equation returns.
						final Thunk<ConsCell> matchFail0 =
							new Thunk<ConsCell>(
								new Thunk.Evaluable<ConsCell>()  {
									public final ConsCell eval() { return
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
											public final ConsCell eval() {
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
													public final ConsCell eval() {
														return
															(ConsCell)Util.uncheckedCast(
																Perror.invoke(
																	new OriginContext(context.getNode(), null),
																	new StringCatter("Error: pattern match failed at silver:compiler:extension:tuple:Type.sv:32:4\n")
																)
															);
													} });
												// The value the fallback returns. Types that are not
												// pair applications therefore have themselves as
												// their only element.
												return
													new ConsCell(
														(NType)context.undecorate(),
														ConsCell.nil
													)
												;
										} }).eval();
									} }
							);
						//start pattern match
						return
							new PatternLazy<DecoratedNode, ConsCell>(
								) {
								// Matches a decorated node against one production. On a miss, the
								// while loop moves to the node's forward and tests again, until
								// either the production matches or a node with no forward is
								// reached.
								public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.getNode();
										// The node must be a PnonterminalType. Its four children
										// are the name string, the kind list and two Boolean
										// flags, and each is read lazily below by position.
										if ((scrutineeNode instanceof PnonterminalType)) {
											// childAsIs reads the raw child value without
											// decorating it. Wrapping each read in a Thunk means a
											// child is cast only if the nested test that needs it
											// is reached.
											final Thunk<StringCatter> pvString =
												new Thunk<StringCatter>(
													new Thunk.Evaluable<StringCatter>()  {
														public final StringCatter eval() { return
															(StringCatter)scrutinee.childAsIs(0)
														; } }
												);
											final Thunk<ConsCell> pvList0 =
												new Thunk<ConsCell>(
													new Thunk.Evaluable<ConsCell>()  {
														public final ConsCell eval() { return
															(ConsCell)scrutinee.childAsIs(1)
														; } }
												);
											final Thunk<Boolean> pvBool0 =
												new Thunk<Boolean>(
													new Thunk.Evaluable<Boolean>()  {
														public final Boolean eval() { return
															(Boolean)scrutinee.childAsIs(2)
														; } }
												);
											final Thunk<Boolean> pvBool1 =
												new Thunk<Boolean>(
													new Thunk.Evaluable<Boolean>()  {
														public final Boolean eval() { return
															(Boolean)scrutinee.childAsIs(3)
														; } }
												);
											return
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
													public final ConsCell eval() {
														// Each nested match level defines a matchFailN that
														// only calls matchFail(N-1). A failure at any depth
														// thus falls back to matchFail0.
														final Thunk<ConsCell> matchFail1 =
															new Thunk<ConsCell>(
																new Thunk.Evaluable<ConsCell>()  {
																	public final ConsCell eval() { return
																		matchFail0.eval()
																	; } }
															);
														//start pattern match
														return
															new PatternLazy<StringCatter, ConsCell>(
																) {
																public final ConsCell eval(final DecoratedNode context, StringCatter scrutineeIter) {
																	final StringCatter scrutinee = scrutineeIter;
																	// The first test is on the nonterminal's name. Only
																	// the exact string silver:core:Pair goes on to the
																	// kind-list tests.
																	if(scrutinee.equals("silver:core:Pair")) {
																		return
																			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																				public final ConsCell eval() {
																					final Thunk<ConsCell> matchFail2 =
																						new Thunk<ConsCell>(
																							new Thunk.Evaluable<ConsCell>()  {
																								public final ConsCell eval() { return
																									matchFail1.eval()
																								; } }
																						);
																					//start pattern match
																					return
																						new PatternLazy<ConsCell, ConsCell>(
																							) {
																							public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								// The kind list must be non-empty. An empty list
																								// fails through matchFail2.
																								if(!scrutineeIter.nil()) {
																									// head and tail are captured lazily. The head is
																									// forced and decorated only when the next match
																									// level runs.
																									final Thunk<NKind> consHead0 =
																										new Thunk<NKind>(
																											new Thunk.Evaluable<NKind>()  {
																												public final NKind eval() { return
																													(NKind)scrutinee.head()
																												; } }
																										);
																									final Thunk<ConsCell> consTail0 =
																										new Thunk<ConsCell>(
																											new Thunk.Evaluable<ConsCell>()  {
																												public final ConsCell eval() { return
																													scrutinee.tail()
																												; } }
																										);
																									return
																										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																											public final ConsCell eval() {
																												final Thunk<ConsCell> matchFail3 =
																													new Thunk<ConsCell>(
																														new Thunk.Evaluable<ConsCell>()  {
																															public final ConsCell eval() { return
																																matchFail2.eval()
																															; } }
																													);
																												//start pattern match
																												return
																													new PatternLazy<DecoratedNode, ConsCell>(
																														) {
																														// The first kind is decorated with no inherited
																														// attributes and then matched. Like the outer match,
																														// it follows forwards until a PstarKind is found or
																														// no forward is left.
																														public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																															while(true) {
																																final DecoratedNode scrutinee = scrutineeIter;
																																Node scrutineeNode = scrutinee.getNode();
																																// The first kind must be PstarKind. On a match, the
																																// tail of the kind list is examined next.
																																if ((scrutineeNode instanceof PstarKind)) {
																																	return
																																		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																																			public final ConsCell eval() {
																																				final Thunk<ConsCell> matchFail4 =
																																					new Thunk<ConsCell>(
																																						new Thunk.Evaluable<ConsCell>()  {
																																							public final ConsCell eval() { return
																																								matchFail3.eval()
																																							; } }
																																					);
																																				//start pattern match
																																				return
																																					new PatternLazy<ConsCell, ConsCell>(
																																						) {
																																						public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
																																							final ConsCell scrutinee = scrutineeIter;
																																							// The tail must also be non-empty, so the list holds
																																							// at least two kinds.
																																							if(!scrutineeIter.nil()) {
																																								final Thunk<NKind> consHead1 =
																																									new Thunk<NKind>(
																																										new Thunk.Evaluable<NKind>()  {
																																											public final NKind eval() { return
																																												(NKind)scrutinee.head()
																																											; } }
																																									);
																																								final Thunk<ConsCell> consTail1 =
																																									new Thunk<ConsCell>(
																																										new Thunk.Evaluable<ConsCell>()  {
																																											public final ConsCell eval() { return
																																												scrutinee.tail()
																																											; } }
																																									);
																																								return
																																									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																																										public final ConsCell eval() {
																																											final Thunk<ConsCell> matchFail5 =
																																												new Thunk<ConsCell>(
																																													new Thunk.Evaluable<ConsCell>()  {
																																														public final ConsCell eval() { return
																																															matchFail4.eval()
																																														; } }
																																												);
																																											//start pattern match
																																											return
																																												new PatternLazy<DecoratedNode, ConsCell>(
																																													) {
																																													// The second kind goes through the same
																																													// forward-following test as the first and must also
																																													// be PstarKind.
																																													public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																														while(true) {
																																															final DecoratedNode scrutinee = scrutineeIter;
																																															Node scrutineeNode = scrutinee.getNode();
																																															if ((scrutineeNode instanceof PstarKind)) {
																																																return
																																																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																																																		public final ConsCell eval() {
																																																			final Thunk<ConsCell> matchFail6 =
																																																				new Thunk<ConsCell>(
																																																					new Thunk.Evaluable<ConsCell>()  {
																																																						public final ConsCell eval() { return
																																																							matchFail5.eval()
																																																						; } }
																																																				);
																																																			//start pattern match
																																																			return
																																																				new PatternLazy<ConsCell, ConsCell>(
																																																					) {
																																																					public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
																																																						final ConsCell scrutinee = scrutineeIter;
																																																						// After two star kinds, the rest of the list must be
																																																						// empty. A kind list of length one or three and more
																																																						// falls back to the one-element result.
																																																						if(scrutinee.nil()) {
																																																							return
																																																								new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																																																									public final ConsCell eval() {
																																																										final Thunk<ConsCell> matchFail7 =
																																																											new Thunk<ConsCell>(
																																																												new Thunk.Evaluable<ConsCell>()  {
																																																													public final ConsCell eval() { return
																																																														matchFail6.eval()
																																																													; } }
																																																											);
																																																										//start pattern match
																																																										return
																																																											new PatternLazy<Boolean, ConsCell>(
																																																												) {
																																																												public final ConsCell eval(final DecoratedNode context, Boolean scrutineeIter) {
																																																													final Boolean scrutinee = scrutineeIter;
																																																													// The third child of the nonterminal type must be
																																																													// true before the fourth child is examined.
																																																													if(scrutinee == true) {
																																																														return
																																																															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
																																																																public final ConsCell eval() {
																																																																	final Thunk<ConsCell> matchFail8 =
																																																																		new Thunk<ConsCell>(
																																																																			new Thunk.Evaluable<ConsCell>()  {
																																																																				public final ConsCell eval() { return
																																																																					matchFail7.eval()
																																																																				; } }
																																																																		);
																																																																	//start pattern match
																																																																	return
																																																																		new PatternLazy<Boolean, ConsCell>(
																																																																			) {
																																																																			public final ConsCell eval(final DecoratedNode context, Boolean scrutineeIter) {
																																																																				final Boolean scrutinee = scrutineeIter;
																																																																				// The fourth child must be false. Only then is the
																																																																				// result computed from the children's attributes
																																																																				// instead of the fallback.
																																																																				if(scrutinee == false) {
																																																																					// The append member of a Semigroup instance built
																																																																					// over the list Alt instance is invoked with two
																																																																					// lazy arguments: child 0's argTypes and child 1's
																																																																					// tupleElems. Neither argument is computed until
																																																																					// append needs it. For example, [A] and [B] give [A,
																																																																					// B].
																																																																					return
																																																																						(ConsCell)((NodeFactory)Util.uncheckedCast((
																																																																							new Isilver_core_Semigroup_a0_a1(
																																																																								new Isilver_core_Alt_List()
																																																																							)
																																																																						).getMember_append())).invoke(
																																																																							new OriginContext(context.getNode(), null),
																																																																							new Object[] {
																																																																								context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type),
																																																																								context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type)
																																																																							},
																																																																							null
																																																																						)
																																																																					;
																																																																				} else {
																																																																					// The second flag was true, so control passes down
																																																																					// the chain to the singleton-list fallback.
																																																																					return
																																																																						matchFail8.eval()
																																																																					;
																																																																				}
																																																																			}
																																																																		}.eval(context, pvBool1.eval());
																																																																} }).eval()
																																																														;
																																																													} else {
																																																														return
																																																															matchFail7.eval()
																																																														;
																																																													}
																																																												}
																																																											}.eval(context, pvBool0.eval());
																																																									} }).eval()
																																																							;
																																																						} else {
																																																							return
																																																								matchFail6.eval()
																																																							;
																																																						}
																																																					}
																																																				}.eval(context, consTail1.eval());
																																																		} }).eval()
																																																;
																																															}
																																															// No forward is left and the second kind never
																																															// matched PstarKind, so the match fails through
																																															// matchFail5 and the chain.
																																															if (!scrutineeIter.getNode().hasForward()) {
																																																return
																																																	matchFail5.eval()
																																																;
																																															}
																																															// not matched directly; retry on the forward
																																															scrutineeIter = scrutineeIter.forward();
																																														}
																																													}
																																												}.eval(context, consHead1.eval().decorate(context, (Lazy[])null, (Lazy)null));
																																										} }).eval()
																																								;
																																							} else {
																																								return
																																									matchFail4.eval()
																																								;
																																							}
																																						}
																																					}.eval(context, consTail0.eval());
																																			} }).eval()
																																	;
																																}
																																// Same exit for the first kind: with no forward and
																																// no PstarKind match, it falls back through
																																// matchFail3.
																																if (!scrutineeIter.getNode().hasForward()) {
																																	return
																																		matchFail3.eval()
																																	;
																																}
																																// not matched directly; retry on the forward
																																scrutineeIter = scrutineeIter.forward();
																															}
																														}
																													}.eval(context, consHead0.eval().decorate(context, (Lazy[])null, (Lazy)null));
																										} }).eval()
																									;
																								} else {
																									return
																										matchFail2.eval()
																									;
																								}
																							}
																						}.eval(context, pvList0.eval());
																				} }).eval()
																		;
																	} else {
																		return
																			matchFail1.eval()
																		;
																	}
																}
															}.eval(context, pvString.eval());
													} }).eval()
											;
										}
										// Outer exit. The base type never became a
										// PnonterminalType even after following every forward, so
										// the fallback applies.
										if (!scrutineeIter.getNode().hasForward()) {
											return
												matchFail0.eval()
											;
										}
										// not matched directly; retry on the forward
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, matchExpr.eval().decorate(context, (Lazy[])null, (Lazy)null));
					} }).eval()
			;
	} }).eval()
;
} 
// Reports the source location recorded for the PappType equation, in the same way as the default
// equation's location.
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(32), Integer.valueOf(4), Integer.valueOf(35), Integer.valueOf(7), Integer.valueOf(989), Integer.valueOf(1143));
}
};
// Equation on PntOrDecType. Like the default, it returns a list holding only the undecorated type.
silver.compiler.definition.type.PntOrDecType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return
	new ConsCell(
		(NType)context.undecorate(),
		ConsCell.nil
	);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(43), Integer.valueOf(19), Integer.valueOf(43), Integer.valueOf(24), Integer.valueOf(1267), Integer.valueOf(1272));
}
};
// List types are never flattened. A PlistType yields just itself as its single element.
silver.compiler.modification.list.PlistType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return
	new ConsCell(
		(NType)context.undecorate(),
		ConsCell.nil
	);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(51), Integer.valueOf(19), Integer.valueOf(51), Integer.valueOf(24), Integer.valueOf(1446), Integer.valueOf(1451));
}
};
// The list type constructor also yields a one-element list of itself.
silver.compiler.modification.list.PlistCtrType.synthesizedAttributes[silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return
	new ConsCell(
		(NType)context.undecorate(),
		ConsCell.nil
	);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/tuple/Type.sv", Integer.valueOf(57), Integer.valueOf(19), Integer.valueOf(57), Integer.valueOf(24), Integer.valueOf(1521), Integer.valueOf(1526));
}
};
PtupleType.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleType.prodleton);
PemptyTupleTypeExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PemptyTupleTypeExpr.prodleton);
PtupleTypeExpr.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleTypeExpr.prodleton);
PtupleTypeExpr2.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleTypeExpr2.prodleton);
PtupleTypeExprn.initProductionAttributeDefinitions();
RTTIManager.registerProduction(PtupleTypeExprn.prodleton);
}

/**
 * These counters must be declared before the index constants that post-increment them. Java runs
 * static initialisers in text order, so a counter declared later would be reset to 0 after the
 * indices had been drawn.
 */
public static int count_inh__ON__TuplePatternList = 0;
public static int count_syn__ON__TuplePatternList = 0;
/**
 * Local-slot counters per production. Of these, only the selector counter is ever incremented,
 * reaching 3; the others stay 0.
 */
public static int count_local__ON__silver_compiler_extension_tuple_emptyTuplePattern = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tuplePattern = 0;
public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_two = 0;
public static int count_local__ON__silver_compiler_extension_tuple_patternTuple_more = 0;
/**
 * No inherited-attribute index is drawn from this counter or from the other count_inh counters, so
 * all of them stay 0.
 */
public static int count_inh__ON__TupleList = 0;
public static int count_syn__ON__TupleList = 0;
public static int count_local__ON__silver_compiler_extension_tuple_emptyTuple = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleExpr = 0;
public static int count_local__ON__silver_compiler_extension_tuple_selector = 0;
public static int count_local__ON__silver_compiler_extension_tuple_select = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleList_2Elements = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleList_nElements = 0;
public static int count_inh__ON__ListOfTypeExprs = 0;
public static int count_syn__ON__ListOfTypeExprs = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleType = 0;
public static int count_local__ON__silver_compiler_extension_tuple_emptyTupleTypeExpr = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr2 = 0;
public static int count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn = 0;
/**
 * Indices are taken by post-increment in text order. unparse gets 0, asTuplePattern gets 1, and
 * count_syn__ON__TuplePatternList ends at 2. TupleList and ListOfTypeExprs follow the same
 * pattern.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
public static final int silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList = count_syn__ON__TuplePatternList++;
public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
public static final int silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList = count_syn__ON__TupleList++;
/**
 * Selector locals are numbered 0 for accessIndex, 1 for ty and 2 for len, leaving
 * count_local__ON__silver_compiler_extension_tuple_selector at 3.
 */
public static final int silver_compiler_extension_tuple_Tuple_sv_54_8_accessIndex__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
public static final int silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
public static final int silver_compiler_extension_tuple_Tuple_sv_59_8_len__ON__silver_compiler_extension_tuple_selector = count_local__ON__silver_compiler_extension_tuple_selector++;
public static final int silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
public static final int silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs = count_syn__ON__ListOfTypeExprs++;
/**
 * Drawing this index increments the Type counter in definition.type.Init. The value it gets
 * therefore depends on how many other Type attributes were counted before this class was
 * initialised.
 */
public static final int silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
/**
 * A static handle to TopNode.singleton.
 */
static final DecoratedNode context = TopNode.singleton;
}
