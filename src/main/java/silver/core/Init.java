/*
 * Sets up the base grammar, which calls no other grammar's phases. Class initialization fixes the
 * slot index of every synthesized, inherited and local attribute by post-incrementing the counters
 * declared in this class. Init writes those slots' names into the occurs arrays, then registers
 * each nonterminal followed by its productions and installs the local-attribute definitions as
 * Lazy objects. PostInit registers each attribute occurrence with RTTIManager. The class also
 * holds a few global functions as Thunks that build a NodeFactory only when forced.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Init {
	/**
	 * With no dependency calls in any phase, these guards only keep a phase's side effects, such
	 * as the RTTIManager registrations, from happening twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The eval methods below take their own DecoratedNode parameter named context, which shadows
	 * this field inside them.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/** silver:core depends on no other grammar. */
	public static void initAllStatics() {
		// Even though the body does nothing past the flag, calling it triggers class
		// initialization. That runs the counter and index initializers and creates the global
		// Thunk objects, though not the values they wrap.
		if (preInit)
			return;
		preInit = true;
	}

	/**
	 * Unlike the other grammars' init, this one calls no dependency. The names are stored first,
	 * and only then are the production-level definitions installed and registered.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		initProductionAttributeDefinitions();
	}

	/**
	 * Registers every synthesized and inherited occurrence named in setupInheritedAttributes, and
	 * none of the locals. The nonterminal and production registrations already happened in init.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;

		// The boolean is true only for stateIn on IO and on State, the two occurrences stored in
		// occurs_inh. The last argument is always the same index used to store the name.
		RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:isJust", false, silver_core_isJust__ON__silver_core_Maybe);
		RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:fromJust", false, silver_core_fromJust__ON__silver_core_Maybe);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromLeft", false, silver_core_fromLeft__ON__silver_core_Either);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromRight", false, silver_core_fromRight__ON__silver_core_Either);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:isLeft", false, silver_core_isLeft__ON__silver_core_Either);
		RTTIManager.registerOccurs("silver:core:Either", "silver:core:isRight", false, silver_core_isRight__ON__silver_core_Either);
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_IO);
		RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:io", false, silver_core_io__ON__silver_core_IOVal);
		RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:iovalue", false, silver_core_iovalue__ON__silver_core_IOVal);
		// State repeats IO's layout: stateIn draws from the inherited counter, while stateOut and
		// stateVal draw from the synthesized one.
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_State);
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_State);
		RTTIManager.registerOccurs("silver:core:State", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_State);
		// run occurs on both MaybeT and EitherT. Each occurrence takes index 0 from its own
		// nonterminal's counter, so the two never share a counter.
		RTTIManager.registerOccurs("silver:core:MaybeT", "silver:core:run", false, silver_core_run__ON__silver_core_MaybeT);
		RTTIManager.registerOccurs("silver:core:EitherT", "silver:core:run", false, silver_core_run__ON__silver_core_EitherT);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseSuccess", false, silver_core_parseSuccess__ON__silver_core_ParseResult);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseErrors", false, silver_core_parseErrors__ON__silver_core_ParseResult);
		RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTree", false, silver_core_parseTree__ON__silver_core_ParseResult);
		// Location's seven occurrences are registered in the same order as their slots, which run
		// from 0 for filename to 6 for endIndex.
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:filename", false, silver_core_filename__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:line", false, silver_core_line__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:column", false, silver_core_column__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endLine", false, silver_core_endLine__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endColumn", false, silver_core_endColumn__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:index", false, silver_core_index__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:Location", "silver:core:endIndex", false, silver_core_endIndex__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:OriginNote", "silver:core:notepp", false, silver_core_notepp__ON__silver_core_OriginNote);
	}

	private static void setupInheritedAttributes() {
		// The indices come from the final fields at the bottom of the class. For example, isJust
		// and fromJust fill entries 0 and 1 of NMaybe.occurs_syn.
		NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
		NMaybe.occurs_syn[silver_core_fromJust__ON__silver_core_Maybe] = "silver:core:fromJust";
		NEither.occurs_syn[silver_core_fromLeft__ON__silver_core_Either] = "silver:core:fromLeft";
		NEither.occurs_syn[silver_core_fromRight__ON__silver_core_Either] = "silver:core:fromRight";
		NEither.occurs_syn[silver_core_isLeft__ON__silver_core_Either] = "silver:core:isLeft";
		NEither.occurs_syn[silver_core_isRight__ON__silver_core_Either] = "silver:core:isRight";
		// stateIn is inherited, so its name goes into occurs_inh at a slot from the inherited
		// counter, while stateOut and stateVal use occurs_syn. The same split is repeated for
		// State below.
		NIO.occurs_inh[silver_core_stateIn__ON__silver_core_IO] = "silver:core:stateIn";
		NIO.occurs_syn[silver_core_stateOut__ON__silver_core_IO] = "silver:core:stateOut";
		NIO.occurs_syn[silver_core_stateVal__ON__silver_core_IO] = "silver:core:stateVal";
		NIOVal.occurs_syn[silver_core_io__ON__silver_core_IOVal] = "silver:core:io";
		NIOVal.occurs_syn[silver_core_iovalue__ON__silver_core_IOVal] = "silver:core:iovalue";
		NState.occurs_inh[silver_core_stateIn__ON__silver_core_State] = "silver:core:stateIn";
		NState.occurs_syn[silver_core_stateOut__ON__silver_core_State] = "silver:core:stateOut";
		NState.occurs_syn[silver_core_stateVal__ON__silver_core_State] = "silver:core:stateVal";
		NMaybeT.occurs_syn[silver_core_run__ON__silver_core_MaybeT] = "silver:core:run";
		NEitherT.occurs_syn[silver_core_run__ON__silver_core_EitherT] = "silver:core:run";
		NParseResult.occurs_syn[silver_core_parseSuccess__ON__silver_core_ParseResult] = "silver:core:parseSuccess";
		NParseResult.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseResult] = "silver:core:parseErrors";
		NParseResult.occurs_syn[silver_core_parseTree__ON__silver_core_ParseResult] = "silver:core:parseTree";
		NLocation.occurs_syn[silver_core_filename__ON__silver_core_Location] = "silver:core:filename";
		NLocation.occurs_syn[silver_core_line__ON__silver_core_Location] = "silver:core:line";
		NLocation.occurs_syn[silver_core_column__ON__silver_core_Location] = "silver:core:column";
		NLocation.occurs_syn[silver_core_endLine__ON__silver_core_Location] = "silver:core:endLine";
		NLocation.occurs_syn[silver_core_endColumn__ON__silver_core_Location] = "silver:core:endColumn";
		NLocation.occurs_syn[silver_core_index__ON__silver_core_Location] = "silver:core:index";
		NLocation.occurs_syn[silver_core_endIndex__ON__silver_core_Location] = "silver:core:endIndex";
		NOriginNote.occurs_syn[silver_core_notepp__ON__silver_core_OriginNote] = "silver:core:notepp";
		// Local names go into each production's occurs_local array, indexed by that production's
		// own local counter. Every local listed here is therefore at index 0 of its production.
		PpartitionEithers.occurs_local[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] = "silver:core:partitionEithers:local:silver:core:Either_sv:194:8:recurse";
		PmfixEither.occurs_local[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] = "silver:core:mfixEither:local:silver:core:Either_sv:83:8:x";
		Pfixpoint.occurs_local[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] = "silver:core:fixpoint:local:silver:core:Eq_sv:164:8:fx";
		PpowerHelper.occurs_local[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] = "silver:core:powerHelper:local:silver:core:Group_sv:27:8:xPowN2";
		PstateIO.occurs_local[silver_core_IO_sv_116_8_out__ON__silver_core_stateIO] = "silver:core:stateIO:local:silver:core:IO_sv:116:8:out";
		PfixIO.occurs_local[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = "silver:core:fixIO:local:silver:core:IO_sv:44:8:st";
		Ppartition.occurs_local[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] = "silver:core:partition:local:silver:core:List_sv:208:18:recurse";
		PmfixList.occurs_local[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] = "silver:core:mfixList:local:silver:core:List_sv:68:8:x";
		PmfixMaybe.occurs_local[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] = "silver:core:mfixMaybe:local:silver:core:Maybe_sv:72:8:x";
		PfromNonnegativeInteger.occurs_local[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] = "silver:core:fromNonnegativeInteger:local:silver:core:Semiring_sv:90:8:fromN2";
		PfixState.occurs_local[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = "silver:core:fixState:local:silver:core:State_sv:51:8:st";
	}

	/**
	 * Runs during init, after the names are stored. It first gives the st locals of fixIO and
	 * fixState their inherited-attribute rows, then registers nonterminals and productions, and
	 * finally installs Lazy definitions for eight of the locals named in setupInheritedAttributes.
	 */
	private static void initProductionAttributeDefinitions() {
		// The local st of fixIO is decorated with stateIn, so it gets an inherited-attribute row.
		PfixIO.localDecorable[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = true;
		PfixIO.localInheritedAttributes[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = new Lazy[NIO.num_inh_attrs];
		// The local st of fixState is decorated with stateIn, so it gets an inherited-attribute row.
		PfixState.localDecorable[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = true;
		PfixState.localInheritedAttributes[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = new Lazy[NState.num_inh_attrs];
		// Each nonterminal is registered before its productions. Each production runs its own
		// initProductionAttributeDefinitions before registerProduction receives its prodleton, so
		// a new production should follow the same two steps under its nonterminal.
		RTTIManager.registerNonterminal(NAST.nonterminalton);
		PanyAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyAST.prodleton);
		PbooleanAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanAST.prodleton);
		PfloatAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatAST.prodleton);
		PintegerAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerAST.prodleton);
		PlistAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistAST.prodleton);
		PnonterminalAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalAST.prodleton);
		PstringAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringAST.prodleton);
		PterminalAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalAST.prodleton);
		RTTIManager.registerNonterminal(NASTs.nonterminalton);
		PconsAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsAST.prodleton);
		PnilAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilAST.prodleton);
		RTTIManager.registerNonterminal(NEither.nonterminalton);
		Pleft.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pleft.prodleton);
		Pright.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pright.prodleton);
		RTTIManager.registerNonterminal(NEitherT.nonterminalton);
		PeitherT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeitherT.prodleton);
		// Among IO's productions, fixIO's decorable st row was allocated at the top of this
		// method, before PfixIO.initProductionAttributeDefinitions runs.
		RTTIManager.registerNonterminal(NIO.nonterminalton);
		PenvVar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PenvVar.prodleton);
		Pexit.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pexit.prodleton);
		PfixIO.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfixIO.prodleton);
		PisFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PisFile.prodleton);
		PlistContents.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistContents.prodleton);
		Pmkdir.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmkdir.prodleton);
		PreadBinaryFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreadBinaryFile.prodleton);
		PreadFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PreadFile.prodleton);
		PstateIO.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstateIO.prodleton);
		PunsafeInterleaveIO.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PunsafeInterleaveIO.prodleton);
		PwriteBinaryFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwriteBinaryFile.prodleton);
		PwriteFile.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwriteFile.prodleton);
		RTTIManager.registerNonterminal(NIOVal.nonterminalton);
		PioVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PioVal.prodleton);
		RTTIManager.registerNonterminal(NLocation.nonterminalton);
		Ploc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ploc.prodleton);
		PtxtLoc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtxtLoc.prodleton);
		RTTIManager.registerNonterminal(NMPowerHelper.nonterminalton);
		PmPowerHelper.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmPowerHelper.prodleton);
		RTTIManager.registerNonterminal(NMaybe.nonterminalton);
		Pjust.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pjust.prodleton);
		Pnothing.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnothing.prodleton);
		RTTIManager.registerNonterminal(NMaybeT.nonterminalton);
		PmaybeT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmaybeT.prodleton);
		RTTIManager.registerNonterminal(NNamedAST.nonterminalton);
		PnamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedAST.prodleton);
		RTTIManager.registerNonterminal(NNamedASTs.nonterminalton);
		PconsNamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedAST.prodleton);
		PnilNamedAST.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedAST.prodleton);
		RTTIManager.registerNonterminal(NOriginInfo.nonterminalton);
		PambientOrigin.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PambientOrigin.prodleton);
		PoriginAndRedexOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginAndRedexOriginInfo.prodleton);
		PoriginOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoriginOriginInfo.prodleton);
		PparsedOriginInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparsedOriginInfo.prodleton);
		RTTIManager.registerNonterminal(NOriginInfoType.nonterminalton);
		PsetAtAccessOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtAccessOIT.prodleton);
		PsetAtConstructionOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtConstructionOIT.prodleton);
		PsetAtForwardingOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtForwardingOIT.prodleton);
		PsetAtNewOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetAtNewOIT.prodleton);
		PsetFromReificationOIT.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsetFromReificationOIT.prodleton);
		// OriginNote is registered with no production after it. Its notepp occurrence is still
		// registered in postInit.
		RTTIManager.registerNonterminal(NOriginNote.nonterminalton);
		RTTIManager.registerNonterminal(NPair.nonterminalton);
		Ppair.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ppair.prodleton);
		RTTIManager.registerNonterminal(NParseError.nonterminalton);
		PsyntaxError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsyntaxError.prodleton);
		PunknownParseError.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PunknownParseError.prodleton);
		RTTIManager.registerNonterminal(NParseResult.nonterminalton);
		PparseFailed.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparseFailed.prodleton);
		PparseSucceeded.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PparseSucceeded.prodleton);
		RTTIManager.registerNonterminal(NRandomGen.nonterminalton);
		PapRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapRandomGen.prodleton);
		PbindRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindRandomGen.prodleton);
		PmapRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmapRandomGen.prodleton);
		PpureRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpureRandomGen.prodleton);
		// As with fixIO, PfixState's st entries were set at the top of this method, before its
		// initProductionAttributeDefinitions call.
		RTTIManager.registerNonterminal(NState.nonterminalton);
		PfixState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfixState.prodleton);
		PmodifyState.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodifyState.prodleton);
		RTTIManager.registerNonterminal(NTerminalDescriptor.nonterminalton);
		PterminalDescriptor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalDescriptor.prodleton);
		RTTIManager.registerNonterminal(NUnit.nonterminalton);
		Punit.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Punit.prodleton);

		// Locals of the functions, read by their invoke methods.
		// mfixMaybe: x = f(x.fromJust)
		PmfixMaybe.localAttributes[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The origin context is taken from the node being evaluated and passed to every
				// invoke this local makes.
				final OriginContext originCtx = context.originCtx;
				// The argument to f is a Thunk that reads fromJust off this same local. Without
				// the Thunk, building the argument would demand the local currently being defined
				// and re-enter this eval.
				return ((NodeFactory<?>) context.childAsIs(PmfixMaybe.i_f)).invoke(originCtx, new Object[] { new Thunk<Object>(() -> ((NMaybe) context.localAsIs(silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe)).synthesized(silver_core_fromJust__ON__silver_core_Maybe)) }, null);
			}
		};
		// mfixEither: x = f(x.fromRight)
		PmfixEither.localAttributes[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses the same self-reference as mfixMaybe: NEither's fromRight is read from the
				// local only when f forces the Thunk.
				return ((NodeFactory<?>) context.childAsIs(PmfixEither.i_f)).invoke(originCtx, new Object[] { new Thunk<Object>(() -> ((NEither) context.localAsIs(silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither)).synthesized(silver_core_fromRight__ON__silver_core_Either)) }, null);
			}
		};
		// mfixList: x = f(head(x))
		PmfixList.localAttributes[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 0 is read by position here. head receives the local through localAsIsLazy,
				// inside a Thunk, so neither the list nor its head is demanded when f is called.
				return ((NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] { new Thunk<Object>(() -> Phead.invoke(originCtx, context.localAsIsLazy(silver_core_List_sv_68_8_x__ON__silver_core_mfixList))) }, null);
			}
		};
		// fixpoint: fx = f(x)
		Pfixpoint.localAttributes[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// There is no self-reference here. x goes to f through childAsIsLazy, so whether
				// it is ever forced is up to f.
				return ((NodeFactory<?>) context.childAsIs(Pfixpoint.i_f)).invoke(originCtx, new Object[] { context.childAsIsLazy(Pfixpoint.i_x) }, null);
			}
		};
		// partition: recurse = partition(f, tail(lst))
		Ppartition.localAttributes[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The recursive call runs only when this local is demanded, and tail is delayed
				// inside a Thunk. A reader that never asks for recurse therefore causes no further
				// walk down the list. f is passed on lazily, unchanged.
				return Ppartition.invoke(originCtx, context.childAsIsLazy(Ppartition.i_f), new Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(Ppartition.i_lst))));
			}
		};
		// partitionEithers: recurse = partitionEithers(tail(l))
		PpartitionEithers.localAttributes[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Works like partition's recurse: both the recursive call and the tail of l stay
				// unevaluated until demanded.
				return PpartitionEithers.invoke(originCtx, new Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(PpartitionEithers.i_l))));
			}
		};
		// powerHelper: xPowN2 = powerHelper(x, n / 2)
		PpowerHelper.localAttributes[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Group dictionary is read from the node itself through a cast of getNode to
				// PpowerHelper. n is halved with the Integer EuclideanRing's div inside a Thunk.
				// For n = 7 the recursive call receives 3, and for n = 8 it receives 4, while x
				// passes on lazily.
				return PpowerHelper.invoke(originCtx, ((PpowerHelper) context.getNode()).d_silver_core_Group_a0, context.childAsIsLazy(PpowerHelper.i_x), new Thunk<Object>(() -> new Isilver_core_EuclideanRing_Integer().getMember_div().invoke(originCtx, new Object[] { context.childAsIsLazy(PpowerHelper.i_n), 2 }, null)));
			}
		};
		// fromNonnegativeInteger: fromN2 = fromNonnegativeInteger(n / 2)
		PfromNonnegativeInteger.localAttributes[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Halves n in the same way as powerHelper, using the node's Semiring dictionary. n
				// = 10 recurses with 5, and n = 5 with 2.
				return PfromNonnegativeInteger.invoke(originCtx, ((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0, new Thunk<Object>(() -> new Isilver_core_EuclideanRing_Integer().getMember_div().invoke(originCtx, new Object[] { context.childAsIsLazy(PfromNonnegativeInteger.i_n), 2 }, null)));
			}
		};

	}

	/**
	 * The counters must be declared above the index fields that increment them. Static
	 * initializers run in textual order, so a counter moved below would have its = 0 run after the
	 * increments and reset it.
	 */
	public static int count_inh__ON__AST = 0;
	public static int count_inh__ON__ASTs = 0;
	public static int count_inh__ON__Either = 0;
	public static int count_inh__ON__EitherT = 0;
	public static int count_inh__ON__IO = 0;
	public static int count_inh__ON__IOVal = 0;
	public static int count_inh__ON__Location = 0;
	public static int count_inh__ON__MPowerHelper = 0;
	public static int count_inh__ON__Maybe = 0;
	public static int count_inh__ON__MaybeT = 0;
	public static int count_inh__ON__NamedAST = 0;
	public static int count_inh__ON__NamedASTs = 0;
	public static int count_inh__ON__OriginInfo = 0;
	public static int count_inh__ON__OriginInfoType = 0;
	public static int count_inh__ON__OriginNote = 0;
	public static int count_inh__ON__Pair = 0;
	public static int count_inh__ON__ParseError = 0;
	public static int count_inh__ON__ParseResult = 0;
	public static int count_inh__ON__RandomGen = 0;
	public static int count_inh__ON__State = 0;
	public static int count_inh__ON__TerminalDescriptor = 0;
	public static int count_inh__ON__Unit = 0;
	/**
	 * There is one local counter per production or function, each starting at 0. In this class
	 * only the eleven whose locals are declared below get incremented, each to 1.
	 */
	public static int count_local__ON__silver_core_ambientOrigin = 0;
	public static int count_local__ON__silver_core_anyAST = 0;
	public static int count_local__ON__silver_core_apRandomGen = 0;
	public static int count_local__ON__silver_core_bindRandomGen = 0;
	public static int count_local__ON__silver_core_booleanAST = 0;
	public static int count_local__ON__silver_core_castRef = 0;
	public static int count_local__ON__silver_core_cons = 0;
	public static int count_local__ON__silver_core_consAST = 0;
	public static int count_local__ON__silver_core_consNamedAST = 0;
	public static int count_local__ON__silver_core_eitherT = 0;
	public static int count_local__ON__silver_core_envVar = 0;
	public static int count_local__ON__silver_core_exit = 0;
	public static int count_local__ON__silver_core_fixIO = 0;
	public static int count_local__ON__silver_core_fixState = 0;
	public static int count_local__ON__silver_core_fixpoint = 0;
	public static int count_local__ON__silver_core_floatAST = 0;
	public static int count_local__ON__silver_core_fromNonnegativeInteger = 0;
	public static int count_local__ON__silver_core_head = 0;
	public static int count_local__ON__silver_core_integerAST = 0;
	public static int count_local__ON__silver_core_ioVal = 0;
	public static int count_local__ON__silver_core_isFile = 0;
	public static int count_local__ON__silver_core_javaGetOrigin = 0;
	public static int count_local__ON__silver_core_javaGetOriginLink = 0;
	public static int count_local__ON__silver_core_just = 0;
	public static int count_local__ON__silver_core_left = 0;
	public static int count_local__ON__silver_core_listAST = 0;
	public static int count_local__ON__silver_core_listContents = 0;
	public static int count_local__ON__silver_core_listLength = 0;
	public static int count_local__ON__silver_core_loc = 0;
	public static int count_local__ON__silver_core_mPowerHelper = 0;
	public static int count_local__ON__silver_core_mapRandomGen = 0;
	public static int count_local__ON__silver_core_maybeT = 0;
	public static int count_local__ON__silver_core_mfixEither = 0;
	public static int count_local__ON__silver_core_mfixList = 0;
	public static int count_local__ON__silver_core_mfixMaybe = 0;
	public static int count_local__ON__silver_core_mkdir = 0;
	public static int count_local__ON__silver_core_modifyState = 0;
	public static int count_local__ON__silver_core_namedAST = 0;
	public static int count_local__ON__silver_core_new = 0;
	public static int count_local__ON__silver_core_nil = 0;
	public static int count_local__ON__silver_core_nilAST = 0;
	public static int count_local__ON__silver_core_nilNamedAST = 0;
	public static int count_local__ON__silver_core_nonterminalAST = 0;
	public static int count_local__ON__silver_core_nothing = 0;
	public static int count_local__ON__silver_core_null = 0;
	public static int count_local__ON__silver_core_originAndRedexOriginInfo = 0;
	public static int count_local__ON__silver_core_originOriginInfo = 0;
	public static int count_local__ON__silver_core_pair = 0;
	public static int count_local__ON__silver_core_parseFailed = 0;
	public static int count_local__ON__silver_core_parseSucceeded = 0;
	public static int count_local__ON__silver_core_parsedOriginInfo = 0;
	public static int count_local__ON__silver_core_partition = 0;
	public static int count_local__ON__silver_core_partitionEithers = 0;
	public static int count_local__ON__silver_core_powerHelper = 0;
	public static int count_local__ON__silver_core_pureRandomGen = 0;
	public static int count_local__ON__silver_core_readBinaryFile = 0;
	public static int count_local__ON__silver_core_readFile = 0;
	public static int count_local__ON__silver_core_right = 0;
	public static int count_local__ON__silver_core_setAtAccessOIT = 0;
	public static int count_local__ON__silver_core_setAtConstructionOIT = 0;
	public static int count_local__ON__silver_core_setAtForwardingOIT = 0;
	public static int count_local__ON__silver_core_setAtNewOIT = 0;
	public static int count_local__ON__silver_core_setFromReificationOIT = 0;
	public static int count_local__ON__silver_core_sexprify = 0;
	public static int count_local__ON__silver_core_stateIO = 0;
	public static int count_local__ON__silver_core_stringAST = 0;
	public static int count_local__ON__silver_core_syntaxError = 0;
	public static int count_local__ON__silver_core_tail = 0;
	public static int count_local__ON__silver_core_terminalAST = 0;
	public static int count_local__ON__silver_core_terminalDescriptor = 0;
	public static int count_local__ON__silver_core_txtLoc = 0;
	public static int count_local__ON__silver_core_unit = 0;
	public static int count_local__ON__silver_core_unknownParseError = 0;
	public static int count_local__ON__silver_core_unsafeInterleaveIO = 0;
	public static int count_local__ON__silver_core_writeBinaryFile = 0;
	public static int count_local__ON__silver_core_writeFile = 0;
	/**
	 * These are the synthesized counters. After this class's initializers, Maybe stands at 2,
	 * Either at 4, IO at 2, ParseResult at 3 and Location at 7.
	 */
	public static int count_syn__ON__AST = 0;
	public static int count_syn__ON__ASTs = 0;
	public static int count_syn__ON__Either = 0;
	public static int count_syn__ON__EitherT = 0;
	public static int count_syn__ON__IO = 0;
	public static int count_syn__ON__IOVal = 0;
	public static int count_syn__ON__Location = 0;
	public static int count_syn__ON__MPowerHelper = 0;
	public static int count_syn__ON__Maybe = 0;
	public static int count_syn__ON__MaybeT = 0;
	public static int count_syn__ON__NamedAST = 0;
	public static int count_syn__ON__NamedASTs = 0;
	public static int count_syn__ON__OriginInfo = 0;
	public static int count_syn__ON__OriginInfoType = 0;
	public static int count_syn__ON__OriginNote = 0;
	public static int count_syn__ON__Pair = 0;
	public static int count_syn__ON__ParseError = 0;
	public static int count_syn__ON__ParseResult = 0;
	public static int count_syn__ON__RandomGen = 0;
	public static int count_syn__ON__State = 0;
	public static int count_syn__ON__TerminalDescriptor = 0;
	public static int count_syn__ON__Unit = 0;

	/**
	 * Post-increment hands out consecutive slots: isJust gets 0 and fromJust gets 1. Reordering
	 * these lines renumbers the slots and the array entries that use them.
	 */
	public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
	/**
	 * Either's four slots are 0 to 3, in the order fromLeft, fromRight, isLeft, isRight.
	 */
	public static final int silver_core_fromLeft__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_fromRight__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_isLeft__ON__silver_core_Either = count_syn__ON__Either++;
	public static final int silver_core_isRight__ON__silver_core_Either = count_syn__ON__Either++;
	/**
	 * stateIn draws from the inherited counter and stateOut from the synthesized one. Both get 0
	 * on IO without clashing, because they index different arrays.
	 */
	public static final int silver_core_stateIn__ON__silver_core_IO = count_inh__ON__IO++;
	public static final int silver_core_stateOut__ON__silver_core_IO = count_syn__ON__IO++;
	public static final int silver_core_stateVal__ON__silver_core_IO = count_syn__ON__IO++;
	public static final int silver_core_io__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	public static final int silver_core_iovalue__ON__silver_core_IOVal = count_syn__ON__IOVal++;
	public static final int silver_core_stateIn__ON__silver_core_State = count_inh__ON__State++;
	public static final int silver_core_stateOut__ON__silver_core_State = count_syn__ON__State++;
	public static final int silver_core_stateVal__ON__silver_core_State = count_syn__ON__State++;
	public static final int silver_core_run__ON__silver_core_MaybeT = count_syn__ON__MaybeT++;
	public static final int silver_core_run__ON__silver_core_EitherT = count_syn__ON__EitherT++;
	public static final int silver_core_parseSuccess__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_parseErrors__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_parseTree__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
	public static final int silver_core_filename__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_line__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_column__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endLine__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endColumn__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_index__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_endIndex__ON__silver_core_Location = count_syn__ON__Location++;
	public static final int silver_core_notepp__ON__silver_core_OriginNote = count_syn__ON__OriginNote++;
	/**
	 * Each local takes 0 from its own production's counter, leaving that counter at 1.
	 */
	public static final int silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers = count_local__ON__silver_core_partitionEithers++;
	public static final int silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither = count_local__ON__silver_core_mfixEither++;
	public static final int silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint = count_local__ON__silver_core_fixpoint++;
	public static final int silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper = count_local__ON__silver_core_powerHelper++;
	public static final int silver_core_IO_sv_116_8_out__ON__silver_core_stateIO = count_local__ON__silver_core_stateIO++;
	public static final int silver_core_IO_sv_44_8_st__ON__silver_core_fixIO = count_local__ON__silver_core_fixIO++;
	public static final int silver_core_List_sv_208_18_recurse__ON__silver_core_partition = count_local__ON__silver_core_partition++;
	public static final int silver_core_List_sv_68_8_x__ON__silver_core_mfixList = count_local__ON__silver_core_mfixList++;
	public static final int silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe = count_local__ON__silver_core_mfixMaybe++;
	public static final int silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger = count_local__ON__silver_core_fromNonnegativeInteger++;
	public static final int silver_core_State_sv_51_8_st__ON__silver_core_fixState = count_local__ON__silver_core_fixState++;

	/** fst: the first part of a pair. */
	public static final Thunk<Object> global_fst = new Thunk<Object>(() -> new NodeFactory<Object>() {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Casts the first argument to Afst and returns its fst annotation. Any value
			// implementing Afst works, and any other value throws ClassCastException.
			return ((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst();
		}

		@Override
		public final TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// The same VarTypeRep a is used for the Pair's first type parameter and for the
			// result, which ties them together. The second parameter is a fresh, unrelated
			// variable, and FunctionTypeRep gets arity 1 with an empty name array.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), new common.VarTypeRep())), a);
		}

		@Override
		public final String toString() {
			// This is the qualified name the function value prints as.
			return "silver:core:fst";
		}
	});

	/** snd: the second part of a pair. */
	public static final Thunk<Object> global_snd = new Thunk<Object>(() -> new NodeFactory<Object>() {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Mirrors fst: it casts to Asnd and returns the snd annotation.
			return ((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd();
		}

		@Override
		public final TypeRep getType() {
			final common.VarTypeRep b = new common.VarTypeRep();
			// Here b is shared between the Pair's second type parameter and the result, and the
			// first parameter is fresh.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.VarTypeRep()), b)), b);
		}

		@Override
		public final String toString() {
			return "silver:core:snd";
		}
	});

	/** enumerate: each element paired with its position, from 0. */
	public static final Thunk<Object> global_enumerate = new Thunk<Object>(() -> PenumerateFrom.factory.invokePartial(new int[] { 0 }, new Object[] { Integer.valueOf(0) }));

	/** throwError(e): the EitherT action that fails with e, over the given applicative. */
	public static Thunk<Object> global_throwError(final CApplicative d_silver_core_Applicative_m) {
		// Each call builds a new Thunk bound to the given Applicative dictionary, and nothing is
		// cached across calls.
		return new Thunk<Object>(() -> new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only args[0] is read, directly rather than through Util.demandIndex, so e goes
				// into left exactly as it was passed.
				final Object e = args[0];
				// pure is fetched from the dictionary and applied inside a Thunk. The wrapped
				// action around left(e) is therefore built only when the EitherT's child is
				// demanded.
				return new PeitherT(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.uncheckedCast(d_silver_core_Applicative_m.getMember_pure())).invoke(originCtx, new Object[] { new Pleft(false, e) }, null)));
			}

			@Override
			public final TypeRep getType() {
				final common.VarTypeRep e = new common.VarTypeRep();
				// e appears both as the argument type and as the first type argument of EitherT,
				// while the other two type arguments are fresh variables.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), e), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), e), new common.VarTypeRep()), new common.VarTypeRep()));
			}

			@Override
			public final String toString() {
				return "silver:core:throwError";
			}
		});
	}

}
