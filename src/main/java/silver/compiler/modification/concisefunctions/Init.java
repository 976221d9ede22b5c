/*
 * Connects the concise-function extension to the attribute-grammar runtime in three guarded
 * phases: initAllStatics, init and postInit. Each phase first runs the same phase of twelve other
 * modules, and each runs at most once. When the class loads, the static index fields take slots
 * from per-production and per-nonterminal counters. setupInheritedAttributes names those slots and
 * sizes the local inherited-attribute arrays, and initProductionAttributeDefinitions installs the
 * equations. Those equations build the shortFunctionDefs collection attribute bottom-up over a
 * function signature's right-hand side, turning each named element into one parameter definition,
 * and they decorate a copy of the signature's constraint list, clGlobal, whose defs and occursDefs
 * become two more synthesized attributes.
 */
package silver.compiler.modification.concisefunctions;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.MissingDefinitionException;

import silver.compiler.analysis.typechecking.core.NTypeCheck;
import silver.compiler.definition.core.NFunctionSignature;
import silver.compiler.definition.core.NProductionRHS;
import silver.compiler.definition.core.NProductionRHSElem;
import silver.compiler.definition.core.PfunctionSignature;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSElemType;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.PglobalPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Holder for initialization tasks for this specific translation unit.
 */
public class Init {
	/**
	 * Guard flags, one per phase. Each flag is set before its phase does any work, so a call that
	 * comes back here through another module's initialization returns at once instead of
	 * recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Static phase: the listed modules run in the order shown. This module's own index fields are
	 * set by class initialization, which the first call here triggers.
	 */
	public static void initAllStatics() {
		if(preInit) { return; }
		preInit = true;

		// Dependencies run first, in this fixed order, before the self-call below.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();

		// preInit is already true at this point, so this self-call returns at once.
		initAllStatics();
	}

	/**
	 * Second phase. It names this module's slots and sizes its local arrays first, then runs the
	 * dependencies' init, and installs this module's equations last.
	 */
	public static void init() {
		if(init) { return; }
		init = true;

		// Writes only into tables held by PshortFunctionDcl, the FunctionSignature, ProductionRHS
		// and ProductionRHSElem nonterminals, and PfunctionSignature, at indices fixed by the
		// static fields at the end of the class.
		setupInheritedAttributes();

		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.util.treeset.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.core.Init.init();

		// init is already set, so this self-call returns immediately.
		init();
		// Runs after every listed module's init. Any collection attribute that one of them put in
		// a shared slot is therefore already there, and the null checks inside reuse it rather
		// than replace it.
		initProductionAttributeDefinitions();

	}

	/**
	 * Third phase: the dependencies' postInit runs first, then this module's occurs registrations.
	 */
	public static void postInit() {
		if (postInit) { return; }
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treeset.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		// postInit is already set, so this call returns at once and the registrations below run
		// exactly once.
		postInit();
		// Registers each new synthesized attribute against the nonterminal it decorates, passing
		// the index field that locates it in that nonterminal's tables. shortFunctionDefs is
		// registered on three nonterminals; shortFunctionConstraintDefs and
		// shortFunctionOccursDefs are registered on FunctionSignature alone.
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
		RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:modification:concisefunctions:shortFunctionDefs", false, silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs", false, silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature);
		RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs", false, silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature);
	}

	/**
	 * Fills name tables and local-attribute arrays at the slot indices taken by the static fields.
	 * It installs no equations except the sigDefs collection wrapper.
	 */
	private static void setupInheritedAttributes() {
		// Records qualified names for the local slots of shortFunctionDcl. fName, namedSig and
		// allLexicalTyVars receive only a name here, with no local inherited array and no
		// collection wrapper.
		PshortFunctionDcl.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:fName";
		PshortFunctionDcl.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:namedSig";

		// errCheck1 is a decorable local. Its array has one entry per TypeCheck inherited
		// attribute, to hold the equations that supply those attributes when it is decorated.
		PshortFunctionDcl.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy[NTypeCheck.num_inh_attrs];
		PshortFunctionDcl.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:ConciseFunctions_sv:25:8:errCheck1";
		PshortFunctionDcl.localDecorable[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = true;

		PshortFunctionDcl.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:sigDefs";
		// sigDefs is a collection attribute: one base equation plus any number of appended pieces,
		// all evaluated on the same decorated shortFunctionDcl node.
		PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new CollectionAttribute() {
			public Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				// The base equation is required and comes first; pieces follow in the order they
				// were added. For base [a] and pieces [b] and [c], the loop gives [a] ++ [b] ++
				// [c] = [a, b, c]. With no pieces, the base list is returned as it is.
				Lazy base = getBase();
				if(base != null) {
					ConsCell result = (ConsCell)base.eval(context);
					for(int i = 0; i < this.getPieces().size(); i++) {
						result = AppendCell.append(result, (ConsCell)((Lazy)this.getPieces().get(i)).eval(context));
					}
					return result;
				} else {
					// Raised the first time sigDefs is demanded without a base equation, not when
					// the wrapper is installed.
					throw new MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:modification:concisefunctions:shortFunctionDcl' has no base definition");
				}
			}
		};
		// allLexicalTyVars gets a name only; nothing else in this class fills its slot.
		PshortFunctionDcl.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:allLexicalTyVars";

		// Names the synthesized slots this module adds to nonterminals owned by definition.core.
		// The indices come from that module's shared counters.
		NFunctionSignature.occurs_syn[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
		NProductionRHS.occurs_syn[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
		NProductionRHSElem.occurs_syn[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:modification:concisefunctions:shortFunctionDefs";
		NFunctionSignature.occurs_syn[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionConstraintDefs";
		NFunctionSignature.occurs_syn[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:modification:concisefunctions:shortFunctionOccursDefs";

		// clGlobal is a local of functionSignature that is decorated as a ConstraintList. The
		// array holds one slot per ConstraintList inherited attribute, and four of them are filled
		// by equations in initProductionAttributeDefinitions.
		PfunctionSignature.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = new Lazy[NConstraintList.num_inh_attrs];
		PfunctionSignature.occurs_local[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = "silver:compiler:definition:core:functionSignature:local:silver:compiler:modification:concisefunctions:clGlobal";
		PfunctionSignature.localDecorable[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = true;
	}
	/**
	 * Installs every equation this module contributes and registers its productions and terminal.
	 * Several blocks add to slots of productions declared in definition.core.
	 */
	private static void initProductionAttributeDefinitions() {
		{
			// Each production's own equations are installed before its prodleton is registered
			// with RTTIManager.
			PshortFunDcl.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PshortFunDcl.prodleton);
		}
		{
			PshortFunParamDcl.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PshortFunParamDcl.prodleton);
		}
		{
			// The terminal has no attribute equations here, so it is only registered.
			RTTIManager.registerTerminal(TFun_kwd.terminalton);
		}
		{
			PshortFunctionDcl.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PshortFunctionDcl.prodleton);
		}
		{
			// Reuses a collection attribute already in the slot, so pieces contributed by other
			// modules survive, and creates one only when the slot is empty. setBase then supplies
			// the base equation.
			if(PfunctionSignature.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] == null) {
				PfunctionSignature.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature] = new CAshortFunctionDefs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
			}
			((CollectionAttribute)PfunctionSignature.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature]).setBase(
				new Lazy() {
					// context is the decorated functionSignature node that owns this attribute.
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						// The signature's parameter definitions are exactly those of child 4, its
						// right-hand side.
						return context.childDecorated(4).synthesized(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);}

					// The functionSignature base and the productionRHSCons base below report the
					// same source span.
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 65, 0, 65, 64, 2379, 2443);
					}
				});
		}
		{
			// On productionRHSCons the list is built by recursion: the definitions of this element
			// come first, followed by those of the rest of the right-hand side.
			if(PproductionRHSCons.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] == null) {
				PproductionRHSCons.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = new CAshortFunctionDefs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
			}
			((CollectionAttribute)PproductionRHSCons.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						// Both children are passed lazily, so neither child's shortFunctionDefs is
						// computed until append needs it. For elements x :: Integer, y :: String,
						// z :: Integer, the first child gives [x-def] and the second gives [y-def,
						// z-def], so the result is [x-def, y-def, z-def].
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
							new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem),
								context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS)},
							null);}

					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 65, 0, 65, 64, 2379, 2443);
					}
				});
		}
		{
			// productionRHSNil ends the recursion started by productionRHSCons.
			if(PproductionRHSNil.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] == null) {
				PproductionRHSNil.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS] = new CAshortFunctionDefs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS);
			}
			((CollectionAttribute)PproductionRHSNil.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						// Takes mempty from the list monoid instance, the empty list, so a
						// right-hand side with no elements adds no parameters and the append in
						// the cons case stops here.
						return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());}

					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 62, 0, 62, 104, 2096, 2200);
					}
				});
		}
		{
			// clGlobal is Pnew applied lazily to child 0, the signature's constraint list. The
			// result is a node that this production decorates itself, using the equations that
			// follow.
			PfunctionSignature.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature] = new Lazy() {
				public Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				

					return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(),
						null), context.childDecoratedLazy(0)));}

				public silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 71, 40, 71, 47, 2653, 2660);
				}
			};
			{
				// env, and in the next two equations flowEnv and grammarName, are passed through
				// unchanged from the signature's own inherited attributes.
				PfunctionSignature.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
					

						return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature);}

					public silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 72, 17, 72, 24, 2679, 2686);
					}
				};
				PfunctionSignature.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
					

						return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_FunctionSignature);}

					public silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 73, 21, 73, 32, 2709, 2720);
					}
				};
				PfunctionSignature.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
					

						return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature);}

					public silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 74, 25, 74, 40, 2747, 2762);
					}
				};
				// constraintPos is a new globalPos, not a position copied from the signature. Its
				// thunk reads the free variables of the signature's named signature only when they
				// are demanded, and grammarName is passed lazily.
				PfunctionSignature.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
					

						return new PglobalPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											
												// Reads namedSignature, a synthesized attribute of
												// this same signature node, from inside an inherited
												// equation of the node's local.
												return ((NNamedSignature)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);}}), context.contextInheritedLazy(
									silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature));}

					public silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 75, 27, 75, 101, 2791, 2865);
					}
				};
			}
		}
		{
			// shortFunctionConstraintDefs exposes the defs computed by clGlobal once it is
			// decorated with the four inherited equations above.
			PfunctionSignature.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
				public Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				

					// localDecorated yields clGlobal decorated on this node, so the defs come from
					// the copied constraint list, not from child 0 as the signature decorates it.
					return ((DecoratedNode)context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);}

				public silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 77, 36, 77, 49, 2904, 2917);
				}
			};
		}
		{
			// shortFunctionOccursDefs reads occursDefs from the same clGlobal local that the
			// equation above uses.
			PfunctionSignature.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
				public Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				

					return ((DecoratedNode)context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList);}

				public silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 78, 32, 78, 51, 2951, 2970);
				}
			};
		}
		{
			// Same reuse-or-create step as for the signature, here on the productionRHSElem
			// production of ProductionRHSElem.
			if(PproductionRHSElem.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] == null) {
				PproductionRHSElem.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = new CAshortFunctionDefs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
			}
			((CollectionAttribute)PproductionRHSElem.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						// Matches the named element 'id :: t' and yields one parameter definition for id with the type of t
						return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							// Each thunk layer below stands for one child of the matched element.
							// The chain of eval() calls at the end forces the layers from the
							// outside in, and the result reads only the name (child 1) and the
							// type expression (child 3).
							public final ConsCell eval() {
								new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return context.childDecorated(0);
									}
								});
								return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// nameMatch is child 1, the parameter's Name node, read as
										// a decorated node.
										final Thunk<DecoratedNode> nameMatch = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return context.childDecorated(1);
											}
										});
										return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												new Thunk<>(new Thunk.Evaluable<TColonColon_t>() {
													public final TColonColon_t eval() {
														return (TColonColon_t)context.childAsIs(2);
													}
												});
												return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														// typeMatch is child 3, the TypeExpr whose typerep
														// becomes the parameter type.
														final Thunk<DecoratedNode> typeMatch = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return context.childDecorated(3);
															}
														});
														return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// matchFail raises the pattern-match error through
																// Perror if it is forced. outerMatchFail and
																// innerMatchFail only pass the call on to it.
																final Thunk<Object> matchFail = new Thunk<>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return Perror.invoke(new OriginContext(context.getNode(), null),
																			new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:ConciseFunctions.sv:82:2\n"));
																	}
																});
																return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final Thunk<Object> outerMatchFail = new Thunk<>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return matchFail.eval();
																			}
																		});
																		return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				final Thunk<Object> innerMatchFail = new Thunk<>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return outerMatchFail.eval();
																					}
																				});
																				return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return innerMatchFail.eval();
																							}
																						});
																						return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								// typeExpr and paramName rebind the matched
																								// children. Both stay lazy until a field of the
																								// parameter definition is demanded.
																								final Thunk<DecoratedNode> typeExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode)typeMatch.eval();
																									}
																								});
																								return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										final Thunk<DecoratedNode> paramName = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)nameMatch.eval();
																											}
																										});
																										// The result is a one-element list. For example, an
																										// element x :: Integer yields
																										// [shortFunParamDef(grammarName, nameLoc of x, "x",
																										// typerep of Integer)].
																										return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// Every argument is a thunk, so building the list
																												// decorates neither the name child nor the type
																												// child. The grammarName comes from the element's
																												// own inherited attribute.
																												return PshortFunParamDef.invoke(new OriginContext(context.getNode(), null),
																													context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHSElem),
																													new Thunk<>(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															// nameLoc and, next, name are both read from the
																															// Name node that paramName supplies.
																															return ((DecoratedNode)paramName.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name);
																														}
																													}),
																													new Thunk<>(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return ((DecoratedNode)paramName.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
																														}
																													}),
																													new Thunk<>(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															// The typerep is wrapped by attrAccessCopy on an
																															// origin context for this node rather than returned
																															// directly.
																															return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)typeExpr.eval()).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
																														}
																													}));
																											}
																										}), ConsCell.nil);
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
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
								}).eval();
							}
						}).eval();}

					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 82, 2, 82, 103, 3040, 3141);
					}
				});
		}
		{
			// Same slot and null check as above, here on the productionRHSElemType production of
			// ProductionRHSElem.
			if(PproductionRHSElemType.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] == null) {
				PproductionRHSElemType.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem] = new CAshortFunctionDefs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem);
			}
			((CollectionAttribute)PproductionRHSElemType.synthesizedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						// An element without a name defines no parameter
						return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							// The result is ConsCell.nil whatever the children hold, so in
							// productionRHSCons such an element adds nothing. For x :: Integer,
							// Integer, y :: String, the signature's list is [x-def, y-def].
							public final ConsCell eval() {
								new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return context.childDecorated(0);
									}
								});
								return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return context.childDecorated(1);
											}
										});
										return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<Object> matchFail = new Thunk<>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Perror.invoke(new OriginContext(context.getNode(), null),
															new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:ConciseFunctions.sv:83:2\n"));
													}
												});
												return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new Thunk<>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return matchFail.eval();
															}
														});
														return ConsCell.nil;
													}
												}).eval();
											}
										}).eval();
									}
								}).eval();
							}
						}).eval();}

					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", 83, 2, 83, 35, 3144, 3177);
					}
				});
		}
		{
			// PshortFunParamReference is set up last, after all the equations on the core
			// nonterminals are in place.
			PshortFunParamReference.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PshortFunParamReference.prodleton);
		}
	}
	/**
	 * Local-slot counters, one per production of this module, starting at zero. The static fields
	 * below draw slot indices from them in textual order.
	 */
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunDef = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDef = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = 0;
	public static int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference = 0;
	/**
	 * Java initializes static fields in textual order, after the counters above. So fName gets 0,
	 * namedSig 1, errCheck1 2, sigDefs 3 and allLexicalTyVars 4, which leaves the shortFunctionDcl
	 * counter at 5.
	 */
	public static final int silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	public static final int silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
	/**
	 * Slots on core nonterminals come from counters owned by definition.core, so the values depend
	 * on how many slots were handed out before this class loads. If the FunctionSignature counter
	 * stands at n here, shortFunctionDefs gets n, shortFunctionConstraintDefs n+1 and
	 * shortFunctionOccursDefs n+2.
	 */
	public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	public static final int silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
	/**
	 * clGlobal takes its index from the local counter of the core functionSignature production,
	 * which adds a local to a production declared in definition.core.
	 */
	public static final int silver_compiler_modification_concisefunctions_clGlobal__ON__silver_compiler_definition_core_functionSignature = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_functionSignature++;

	static final DecoratedNode context = TopNode.singleton;

}
