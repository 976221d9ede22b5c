/*
 * Sets up the runtime tables for the type package's nonterminals (Context, Kind, PolyType,
 * Substitution, TyVar, Type) and their productions, and defines three global functions:
 * freshTyVar, appTypes and constructorKind. It uses the same three once-only phases, which here
 * pass on first to the env package and then to silver.core. During init it also installs
 * hand-written equations for the applied-type production and default equations for Type, Context
 * and PolyType. The applied-type equations work together: argTypes gathers the arguments along a
 * chain of applications, appliedFunction checks whether they fill a function type, and inputTypes,
 * outputType and typepp each read that check. The slot indices are static finals taken from
 * per-nonterminal counters while the class loads, and two of them are copied from the env package.
 */
package silver.compiler.definition.type;

import common.RTTIManager;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The lambda parameters named context below shadow this field, so each equation reads the node
	 * it is evaluated on, not this top node.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Each phase brings the env package up before silver.core, and both come before this
		// class's own production equations are installed.
		silver.compiler.definition.env.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Occurrence names are written before either dependency's init runs.
		setupInheritedAttributes();
		silver.compiler.definition.env.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.env.Init.postInit();
		silver.core.Init.postInit();
		// As in the other Init classes, the flag is true exactly for the inherited occurrences
		// (boundVariables, substitution and compareTo) and matches the occurs_inh writes in
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:argKinds", false, silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:argTypes", false, silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:arity", false, silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:asNtOrDecType", false, silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:asNtOrDecType", false, silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:baseType", false, silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:boundVars", false, silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:decoratedType", false, silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:defaultSpecialization", false, silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Substitution", "silver:compiler:definition:type:failure", false, silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:flatRenamed", false, silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:inhSetMembers", false, silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:inputTypes", false, silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isData", false, silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isError", false, silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:isNonterminal", false, silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:isNonterminal", false, silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:monoType", false, silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:outputType", false, silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substituted", false, silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:substitution", true, silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:type:typepp", false, silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
		// On Context, Kind and PolyType, compareTo is inherited and isEqual is synthesized. The
		// default isEqual equations installed in initProductionAttributeDefinitions read the node
		// held in compareTo.
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_type_PolyType);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Context);
		RTTIManager.registerOccurs("silver:compiler:definition:type:Kind", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_Kind);
		RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_type_PolyType);
	}

	// Names of the attributes occurring on our nonterminals and of our productions' locals; rows
	// of decorable locals and holders of collection locals.
	private static void setupInheritedAttributes() {
		// Only attribute occurrences are named here; this class writes no occurs_local entries.
		silver.compiler.definition.type.NKind.occurs_syn[silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:argKinds";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:argTypes";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:arity";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:asNtOrDecType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:asNtOrDecType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:baseType";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:boundVariables";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:boundVars";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:decoratedType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:defaultSpecialization";
		silver.compiler.definition.type.NSubstitution.occurs_syn[silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = "silver:compiler:definition:type:failure";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:flatRenamed";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inhSetMembers";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:inputTypes";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isData";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isError";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:isNonterminal";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:isNonterminal";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:monoType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:outputType";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substituted";
		silver.compiler.definition.type.NType.occurs_inh[silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:substitution";
		silver.compiler.definition.type.NKind.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:type:typepp";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.type.NContext.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Context] = "silver:core:compareTo";
		silver.compiler.definition.type.NKind.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_Kind] = "silver:core:compareTo";
		silver.compiler.definition.type.NPolyType.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_type_PolyType] = "silver:core:compareTo";
		silver.compiler.definition.type.NContext.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Context] = "silver:core:isEqual";
		silver.compiler.definition.type.NKind.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = "silver:core:isEqual";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = "silver:core:isEqual";

	}

	private static void initProductionAttributeDefinitions() {
		// All six nonterminals are registered before any production.
		RTTIManager.registerNonterminal(NContext.nonterminalton);
		RTTIManager.registerNonterminal(NKind.nonterminalton);
		RTTIManager.registerNonterminal(NPolyType.nonterminalton);
		RTTIManager.registerNonterminal(NSubstitution.nonterminalton);
		RTTIManager.registerNonterminal(NTyVar.nonterminalton);
		RTTIManager.registerNonterminal(NType.nonterminalton);
		// Each production sets up its own equations and then is registered. PappType alone
		// receives further equations between those two steps.
		PannoOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PannoOccursContext.prodleton);
		// PappType's own setup runs first and the assignments that follow write into its tables
		// afterward. At any slot set by both, the entry written here is the one kept.
		PappType.initProductionAttributeDefinitions();
		// An applied type such as F<A> is named by, is a nonterminal as, and is data as its head type F.
		PappType.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
		PappType.synthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		// Both children of an applied type see the bound variables and the substitution it sees.
		for (final int i : new int[]{PappType.i_c, PappType.i_a}) {
			// Each child's row copies the parent's own inherited value. As a result, every node in
			// a chain of applications sees one boundVariables and one substitution.
			PappType.childInheritedAttributes[i][Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
			PappType.childInheritedAttributes[i][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		}
		// F<A, B> has the base type F and the argument types [A, B]; substitution and renaming rebuild it.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(PappType.i_c).synthesized(Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		// Gathers arguments along the chain. F<A, B> is appType(appType(F, A), B): the inner node
		// gives F's argTypes, empty by the Type default, plus [A], giving [A]. The outer node
		// gives [A] plus [B], giving [A, B]. The argument child is taken as it is, not decorated.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = context -> common.AppendCell.append(context.childDecorated(PappType.i_c).synthesized(Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type), new common.ConsCell(context.childAsIs(PappType.i_a), common.ConsCell.nil));
		// Rebuilds the application with each child replaced by that child's own substituted value;
		// flatRenamed below does the same with each child's renamed value.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PappType(false, context.childDecoratedSynthesizedLazy(PappType.i_c, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PappType(false, context.childDecoratedSynthesizedLazy(PappType.i_c, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(PappType.i_a, Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// A function type applied to all its type arguments has its first params arguments as its
		// inputs and its last as its output.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = context -> appliedFunction(context) ? silver.core.Ptake.invoke(context.originCtx, ((PfunctionType) context.synthesized(Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)).getChild_params(), context.synthesized(Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type)) : common.ConsCell.nil;
		// For a full application the output is the last argument, R in the example above.
		// Otherwise it is an error type.
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = context -> appliedFunction(context) ? silver.core.Plast.invoke(context.originCtx, context.synthesized(Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type)) : new PerrorType();
		PappType.synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = Init::appTypepp;
		RTTIManager.registerProduction(PappType.prodleton);
		ParrowKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(ParrowKind.prodleton);
		PbadSubst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbadSubst.prodleton);
		PboolType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PboolType.prodleton);
		PconstraintType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconstraintType.prodleton);
		PdecoratedType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdecoratedType.prodleton);
		PdispatchType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdispatchType.prodleton);
		PerrorType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorType.prodleton);
		PfloatType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatType.prodleton);
		PfunctionType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctionType.prodleton);
		PgoodSubst.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgoodSubst.prodleton);
		PinhOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhOccursContext.prodleton);
		PinhSetKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetKind.prodleton);
		PinhSetType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSetType.prodleton);
		PinhSubsetContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinhSubsetContext.prodleton);
		PinstContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinstContext.prodleton);
		PintType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintType.prodleton);
		PmonoType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmonoType.prodleton);
		PnonterminalType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalType.prodleton);
		PntOrDecType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntOrDecType.prodleton);
		PpolyType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpolyType.prodleton);
		PskolemType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PskolemType.prodleton);
		PstarKind.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstarKind.prodleton);
		PstringType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringType.prodleton);
		PsynOccursContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsynOccursContext.prodleton);
		PterminalIdType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalIdType.prodleton);
		PtyVar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtyVar.prodleton);
		PtyVarNamed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtyVarNamed.prodleton);
		PtypeErrorContext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtypeErrorContext.prodleton);
		PvarType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarType.prodleton);
		// A type with no equation of its own is of kind *, has no free variables, is left as it is by
		// substitution and renaming, is its own base type applied to nothing, takes no inputs and gives
		// no output, is no error and no inherited set; decorated, it is decorated with a fresh set of
		// inherited attributes, which asNtOrDecType leaves to be decided.
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> new PstarKind();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = context -> context.undecorate();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		// Arity is the length of inputTypes on the same node. Where this default applies, the full
		// application above with inputs [A, B] has arity 2, and a type with no inputs has arity 0.
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type] = context -> ((common.ConsCell) context.synthesized(Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)).length();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type] = context -> new PerrorType();
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type] = context -> new PdecoratedType(false, context.undecorate(), PfreshInhSet.invoke(context.originCtx));
		// Each demand builds its own fresh inherited set and fresh type from the node's origin
		// context, so two demands do not share them.
		NType.defaultSynthesizedAttributes[Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type] = context -> new PntOrDecType(false, context.undecorate(), PfreshInhSet.invoke(context.originCtx), PfreshType.invoke(context.originCtx));
		// A context other than an instance context names no class, and only a type error context is a
		// type error; contexts, and type schemes, are equal when built alike (NContext.equal).
		NContext.defaultSynthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = context -> new silver.core.Pnothing();
		NContext.defaultSynthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = context -> false;
		// compareTo must hold a decorated node, because it is cast to common.DecoratedNode here.
		// Both sides are undecorated before NContext.equal compares them.
		NContext.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_Context] = context -> NContext.equal(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_Context)).undecorate());
		NPolyType.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_type_PolyType] = context -> NContext.equal(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_type_PolyType)).undecorate());
		// Any type but a nonterminal type (or one applied) is not a nonterminal.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
	}

	/** Whether the applied type is a function type applied to all its type arguments. */
	private static boolean appliedFunction(final common.DecoratedNode context) {
		// For an applied type this is the head of the chain, reached through the left child.
		final Object base = context.synthesized(Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		// The +1 counts the result type. A function type with params 2 and one named parameter
		// needs 4 arguments, so a chain of 3 gives false. Such a type is then treated as a plain
		// application: it has no inputs, an error output and prints as F<...>.
		return base instanceof PfunctionType && ((common.ConsCell) context.synthesized(Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type)).length() == (Integer) ((PfunctionType) base).getChild_params() + ((common.ConsCell) ((PfunctionType) base).getChild_namedParams()).length() + 1;
	}

	/**
	 * An applied type is printed as F<A, B>; a function type applied to all its type arguments as
	 * (R ::= A B; n::N), its inputs, then its named inputs, then its result R.
	 */
	private static common.StringCatter appTypepp(final common.DecoratedNode context) {
		// The bound variables this node inherits are passed to every argument and to the base when
		// they are printed.
		final Object bv = context.inherited(Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		final Object base = context.synthesized(Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
		// args holds the printed form of each argument, in argument order.
		common.ConsCell args = NType.mapWith(context.synthesized(Init.silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type), Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type, bv, Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		if (!appliedFunction(context)) {
			// For a plain application, the base's printed form is followed by the arguments joined
			// with ", " inside angle brackets, so F with arguments A and B prints as F<A, B>.
			return new common.StringCatter(NType.decorateWith(base, Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type, bv).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) + "<" + silver.core.Pimplode.invoke(context.originCtx, new common.StringCatter(", "), args) + ">");
		}
		final StringBuilder inputs = new StringBuilder();
		// The loop consumes the first params entries of args, writing each after a space. With
		// params 2 and args [A, B, N, R], inputs becomes " A B" and args becomes [N, R].
		for (int k = (Integer) ((PfunctionType) base).getChild_params(); k > 0; k--, args = args.tail()) {
			inputs.append(" ").append(args.head());
		}
		// Each named parameter then takes the next argument and is written as "; name::type". In
		// the example, inputs becomes " A B; n::N" and args becomes [R].
		for (common.ConsCell names = (common.ConsCell) ((PfunctionType) base).getChild_namedParams(); !names.nil(); names = names.tail(), args = args.tail()) {
			inputs.append("; ").append(names.head()).append("::").append(args.head());
		}
		// appliedFunction guarantees exactly one entry is left, and it is the result. The example
		// prints (R ::= A B; n::N), and a function with no parameters at all prints (R ::=).
		return new common.StringCatter("(" + args.head() + " ::=" + inputs + ")");
	}

	/**
	 * As in the other Init classes, the counters are declared before the index fields so their "=
	 * 0" runs before any slot is taken.
	 */
	public static int count_inh__ON__Context = 0;
	public static int count_syn__ON__Context = 0;
	public static int count_inh__ON__Kind = 0;
	public static int count_syn__ON__Kind = 0;
	public static int count_inh__ON__PolyType = 0;
	public static int count_syn__ON__PolyType = 0;
	public static int count_inh__ON__Substitution = 0;
	public static int count_syn__ON__Substitution = 0;
	public static int count_inh__ON__TyVar = 0;
	public static int count_syn__ON__TyVar = 0;
	public static int count_inh__ON__Type = 0;
	public static int count_syn__ON__Type = 0;
	/**
	 * This class takes no slot from any of the production-local counters, so they stay 0 here.
	 */
	public static int count_local__ON__silver_compiler_definition_type_annoOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_appType = 0;
	public static int count_local__ON__silver_compiler_definition_type_arrowKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_badSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_boolType = 0;
	public static int count_local__ON__silver_compiler_definition_type_constraintType = 0;
	public static int count_local__ON__silver_compiler_definition_type_decoratedType = 0;
	public static int count_local__ON__silver_compiler_definition_type_dispatchType = 0;
	public static int count_local__ON__silver_compiler_definition_type_errorType = 0;
	public static int count_local__ON__silver_compiler_definition_type_floatType = 0;
	public static int count_local__ON__silver_compiler_definition_type_functionType = 0;
	public static int count_local__ON__silver_compiler_definition_type_goodSubst = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSetType = 0;
	public static int count_local__ON__silver_compiler_definition_type_inhSubsetContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_instContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_intType = 0;
	public static int count_local__ON__silver_compiler_definition_type_monoType = 0;
	public static int count_local__ON__silver_compiler_definition_type_nonterminalType = 0;
	public static int count_local__ON__silver_compiler_definition_type_ntOrDecType = 0;
	public static int count_local__ON__silver_compiler_definition_type_polyType = 0;
	public static int count_local__ON__silver_compiler_definition_type_skolemType = 0;
	public static int count_local__ON__silver_compiler_definition_type_starKind = 0;
	public static int count_local__ON__silver_compiler_definition_type_stringType = 0;
	public static int count_local__ON__silver_compiler_definition_type_synOccursContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_terminalIdType = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVar = 0;
	public static int count_local__ON__silver_compiler_definition_type_tyVarNamed = 0;
	public static int count_local__ON__silver_compiler_definition_type_typeErrorContext = 0;
	public static int count_local__ON__silver_compiler_definition_type_varType = 0;

	/**
	 * Each index takes its counter's current value and then advances it, in declaration order.
	 * Within one counter, a later declaration gets a higher slot; for example, among Type's
	 * synthesized slots argTypes is the lowest and typepp the highest.
	 */
	public static final int silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_argTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * This copies the env package's slot for contexts on NamedSignature instead of taking a new
	 * one. Reading it loads that class if it is not yet loaded, in the middle of this class's own
	 * loading.
	 */
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;
	public static final int silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * This is likewise a copy of the env package's freeVariables slot on NamedSignature; it
	 * advances no counter here.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	/**
	 * substitution and boundVariables are the only two slots this class takes from Type's
	 * inherited counter.
	 */
	public static final int silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type = count_inh__ON__Type++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	/**
	 * compareTo and isEqual use separate inherited and synthesized counters, so on one nonterminal
	 * their indices may be equal without clashing.
	 */
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Context = count_inh__ON__Context++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Kind = count_inh__ON__Kind++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_PolyType = count_inh__ON__PolyType++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Context = count_syn__ON__Context++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;

	/** freshTyVar: a function from a Kind to a new type variable of that kind with a fresh varId. */
	public static final common.Thunk<Object> global_freshTyVar = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		// eval returns the factory object, and each invoke of that factory makes a new type
		// variable.
		public final Object eval() {
			return new common.NodeFactory<NTyVar>() {
				@Override
				public final NTyVar invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The kind is args[0] as given. The id comes from a fresh PgenInt call on
					// every invoke, and the origin is a new construction origin built from the
					// caller's context.
					return new PtyVar(originCtx.makeNewConstructionOrigin(true), false, args[0], silver.core.PgenInt.invoke(originCtx));
				}

				@Override
				public final common.TypeRep getType() {
					// Describes Kind -> TyVar: a one-argument function type with no named
					// parameters, applied first to the argument type and then to the result type.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
				}

				@Override
				public final String toString() {
					return "silver:compiler:definition:type:freshTyVar";
				}
			};
		}
	});

	/** appTypes: a function from a type and a list of types to the type applied to each of them in turn. */
	public static final common.Thunk<Object> global_appTypes = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new common.NodeFactory<NType>() {
				@Override
				public final NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// This is a left fold: appTypes(F, [A, B]) gives appType(appType(F, A), B),
					// the chain whose argTypes is [A, B]. An empty list gives back F itself.
					return (NType) silver.core.Pfoldl.invoke(originCtx, PappType.factory, args[0], args[1]);
				}

				@Override
				public final common.TypeRep getType() {
					// Describes Type -> [Type] -> Type: a two-argument function type applied to
					// each argument type in turn and then to the result type.
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
				}

				@Override
				public final String toString() {
					return "silver:compiler:definition:type:appTypes";
				}
			};
		}
	});

	/** constructorKind: a function from n to the kind of a type taking n types of kind *: * -> ... -> *. */
	public static final common.Thunk<Object> global_constructorKind = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new common.NodeFactory<NKind>() {
				@Override
				public final NKind invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// n is the first argument, read as an Integer.
					final int n = (Integer) common.Util.demandIndex(args, 0);
					// Each step adds one * -> in front. n = 2 gives arrowKind(*, arrowKind(*, *)),
					// that is * -> * -> *, and n of 0 or below gives *. The recursive call passes
					// null for the named arguments, which this invoke never reads.
					return n <= 0 ? new PstarKind() : new ParrowKind(new PstarKind(), invoke(originCtx, new Object[]{n - 1}, null));
				}

				@Override
				public final common.TypeRep getType() {
					// Describes Integer -> Kind, a one-argument function type with no named
					// parameters.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
				}

				@Override
				public final String toString() {
					return "silver:compiler:definition:type:constructorKind";
				}
			};
		}
	});
}
