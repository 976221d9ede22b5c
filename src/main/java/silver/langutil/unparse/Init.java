/*
 * Attaches the unparse attributes to the core AST and ASTs nonterminals so that a reflected tree
 * can be printed back as a pp Document that keeps the layout of its original source text. Static
 * field initializers reserve numbered slots, setupInheritedAttributes names those slots and builds
 * the per-production tables, initProductionAttributeDefinitions fills the tables with lazily
 * evaluated equations, and postInit registers each attribute occurrence with RTTIManager. The
 * source text and a per-line indentation map flow down as inherited attributes from the
 * unparseFile and unparseFragment entry points, while origin locations, indents, box decisions and
 * Documents flow back up as synthesized attributes. List children are walked by consAST equations
 * that pass a child index, an open layout group and nesting amounts from each element to the next.
 * Each of the three entry methods runs its body at most once.
 */
package silver.langutil.unparse;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;
import common.CollectionAttribute;
import common.OriginContext;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.PconsAST;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;
import silver.langutil.pp.NDocument;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Plus_silver_core_Maybe;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Pall;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PfloatAST;
import silver.core.PfromMaybe;
import silver.core.PgenericShow;
import silver.core.PgetParsedOriginLocation;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PlookupAll;
import silver.core.PnilAST;
import silver.core.Pnothing;
import silver.core.PstringAST;
import silver.core.Psubstring;
import silver.langutil.PshowOriginInfoChain;
import silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document;
import silver.langutil.pp.Pbox;
import silver.langutil.pp.Pgroup;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.PrealLine;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preflect;
import silver.util.treemap.PfromList;
import silver.util.treemap.Plookup;

// Sets up the unparse attribute slots and registers their occurrences.
public class Init {

	/**
	 * One guard flag per phase. Each flag is set to true before that phase does any work, so a
	 * second call returns at once. This includes a call that re-enters through a dependency
	 * module's own init chain, which prevents the phases from looping or running twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	/**
	 * Static phase. The only work here is to run the static phase of every module this one depends
	 * on, in a fixed order. The slot numbers of this class are not assigned here; Java assigns
	 * them when it initializes the static fields below, the first time the class is touched.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		initAllStatics();
	}
	
	/**
	 * Second phase, done in three steps. First the per-production tables for this module are
	 * created. Then each dependency runs its own init. Last, the equations of this module are
	 * installed. Because the dependency calls sit between the two local steps, equations are
	 * written only after every dependency has finished its init.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// This step must come first. The writes in initProductionAttributeDefinitions index into
		// the localInheritedAttributes arrays that it creates, and the setBase calls cast the
		// collection objects that it stores in localAttributes.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		init();
		
		// Installs every equation of this module, after all dependency modules have finished their
		// init.
		initProductionAttributeDefinitions();
	}
	
	/**
	 * Third phase. The dependencies finish first. Then the runtime type information records which
	 * attribute occurs on which nonterminal. Each record uses the same full attribute names that
	 * setupInheritedAttributes stored in occurs_inh and occurs_syn.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		postInit();
		// Register attribute occurrences with the RTTI manager
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
		// The boolean argument separates the two attribute kinds. It is true for the inherited
		// attributes (origText, lineIndent, initialIndent, parseTree, and the childIndex,
		// childLayout, childIndent, childGroup and currentGroup family) and false for the
		// synthesized ones. In each case it matches the counter the slot was drawn from in the
		// field declarations below.
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:originLoc", false, silver_langutil_unparse_originLoc__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indent", false, silver_langutil_unparse_indent__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:isBox", false, silver_langutil_unparse_isBox__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origNest", false, silver_langutil_unparse_origNest__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origLayoutPP", false, silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndex", true, silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childLayout", true, silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndent", true, silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childGroup", true, silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:currentGroup", true, silver_langutil_unparse_currentGroup__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:groupUnparse", false, silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs);
	}

	//Pointer to the context in which to grab globals.
	static final DecoratedNode context = TopNode.singleton;
	
	//Local attribute slots of the unparse functions
	public static int count_local__ON__silver_langutil_unparse_unparseFile = 0;
	/**
	 * Counters for the local slots of the two entry functions. The final fields below read and
	 * post-increment them during class initialization, so the first local declared for each
	 * function gets slot 0.
	 */
	public static int count_local__ON__silver_langutil_unparse_unparseFragment = 0;
	/**
	 * unparseFile gets its slots in declaration order: parseTree 0, ast 1, preLayout 2, postLayout
	 * 3. Java runs static initializers from top to bottom, so the order of these declarations
	 * fixes the numbers.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	/**
	 * unparseFragment uses its own counter, which is separate from unparseFile's. Its parseTree
	 * local gets slot 0 and its ast local gets slot 1.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
	public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
	
	//Attribute slots on AST and ASTs
	public static final int silver_langutil_unparse_origText__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	/**
	 * Every slot is drawn by post-increment from a shared counter in the core module, such as
	 * count_inh__ON__AST or count_inh__ON__ASTs. The resulting number therefore depends on how
	 * many slots other modules took before this class was initialized. Always index through these
	 * named fields, never through literal numbers.
	 */
	public static final int silver_langutil_unparse_origText__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_lineIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_lineIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_initialIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_initialIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	/**
	 * Synthesized slots come from separate count_syn counters. An inherited slot and a synthesized
	 * slot may therefore carry the same number; the array they index (occurs_inh or occurs_syn,
	 * the inherited table or the synthesized table) tells them apart.
	 */
	public static final int silver_langutil_unparse_originLoc__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_indent__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_indents__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_indents__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_isBox__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_origNest__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	/**
	 * parseTree is inherited on both AST and ASTs. It carries a Maybe holding the matching
	 * parse-tree node down beside the reflected tree, so each reflected node can read the original
	 * locations and layout of its counterpart.
	 */
	public static final int silver_langutil_unparse_parseTree__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_langutil_unparse_parseTree__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	/**
	 * These five inherited slots occur only on ASTs. They describe a position and an open group
	 * within a list of children, and only the nonterminalAST and consAST equations below set or
	 * read them.
	 */
	public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
	public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	
	//Local attribute slots on the core AST productions
	public static final int silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	/**
	 * Local slots added to the core productions, drawn from the core module's per-production local
	 * counters. In setupInheritedAttributes, prodChildLayout, prodChildIndent and prodChildGroup
	 * become collection attributes; the locals of the other productions are plain or decorated
	 * values.
	 */
	public static final int silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	/**
	 * terminalAST gets two collection locals. Their entries are keyed by terminal name, and
	 * defaultPreLayout and defaultPostLayout search them with a string-equality lookup.
	 */
	public static final int silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
	public static final int silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
	/**
	 * consAST gets five locals that steer how one list element is printed: how far to nest the
	 * rest of the list, the layout placed after this head, and three values that track the start
	 * and end of a layout group.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
	public static final int silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;

  /**
   * Creates the tables that hold inherited equations for decorated locals, and gives every slot a
   * full name for diagnostics. It also builds the collection objects for the production-level
   * collection locals. Only locals that are decorated nodes get a localInheritedAttributes array
   * and a localDecorable flag; plain values such as the layout strings get only a name.
   */
  private static void setupInheritedAttributes() {
    // The array is sized by NAST.num_inh_attrs. This local is decorated as an AST, and its
    // inherited equations are stored by AST inherited slot number, including the slots reserved in
    // this class.
    PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:27:8:parseTree";
    // Marks the local as decorable, which lets other equations read it through localDecorated and
    // take its synthesized or inherited attributes.
    PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile ] = true;
    PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:32:8:ast";
    PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile ] = true;
    // preLayout and postLayout are plain strings. They get a name but no inherited-attribute array
    // and no decorable flag.
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:37:8:preLayout";
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:38:8:postLayout";
    // The fragment's parseTree and ast locals are set up the same way as unparseFile's: an
    // AST-sized inherited table, a name, and the decorable flag.
    PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:58:8:parseTree";
    PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment ] = true;
    PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:63:8:ast";
    PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment ] = true;
    // The names stored here are the same full names later passed to RTTIManager.registerOccurs in
    // postInit. Keep the two lists in agreement when an attribute is added or renamed.
    NAST.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_AST] = "silver:langutil:unparse:origText";
    NASTs.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_ASTs] = "silver:langutil:unparse:origText";
    NAST.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_AST] = "silver:langutil:unparse:lineIndent";
    NASTs.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:lineIndent";
    NAST.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_AST] = "silver:langutil:unparse:initialIndent";
    NASTs.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:initialIndent";
    NAST.occurs_syn[silver_langutil_unparse_originLoc__ON__silver_core_AST] = "silver:langutil:unparse:originLoc";
    NAST.occurs_syn[silver_langutil_unparse_indent__ON__silver_core_AST] = "silver:langutil:unparse:indent";
    NASTs.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_ASTs] = "silver:langutil:unparse:indents";
    NAST.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_AST] = "silver:langutil:unparse:indents";
    NAST.occurs_syn[silver_langutil_unparse_isBox__ON__silver_core_AST] = "silver:langutil:unparse:isBox";
    NASTs.occurs_syn[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = "silver:langutil:unparse:origNest";
    NASTs.occurs_syn[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = "silver:langutil:unparse:origLayoutPP";
    NAST.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_AST] = "silver:langutil:unparse:parseTree";
    NASTs.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = "silver:langutil:unparse:parseTree";
    NAST.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = "silver:langutil:unparse:unparseWithLayout";
    NASTs.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:unparseWithLayout";
    NAST.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPreLayout";
    NASTs.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPreLayout";
    NAST.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPostLayout";
    NASTs.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPostLayout";
    NASTs.occurs_inh[silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndex";
    NASTs.occurs_inh[silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:childLayout";
    NASTs.occurs_inh[silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndent";
    NASTs.occurs_inh[silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:childGroup";
    NASTs.occurs_inh[silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:currentGroup";
    NASTs.occurs_syn[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = "silver:langutil:unparse:groupUnparse";
    // The nonterminalAST parseTree local is decorated with the same AST inherited slots as the
    // parseTree locals of the entry functions, so it gets its own text, line map and base
    // indentation.
    PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new common.Lazy[NAST.num_inh_attrs];
    PnonterminalAST.occurs_local[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:Unparse_sv:148:8:parseTree";
    PnonterminalAST.localDecorable[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST ] = true;
    PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildLayout";
    // Collection local. Its value is the base list followed by every added piece, appended in the
    // order the pieces were added. Example: base [] with pieces [("p", x)] and [("q", y)]
    // evaluates to [("p", x), ("q", y)]. The base is set to nil in
    // initProductionAttributeDefinitions, and more entries can be added through addPiece on this
    // object.
    PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = new CollectionAttribute() {
      @Override
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
        common.ConsCell result = (common.ConsCell) base.eval(context);
        // Each piece is forced only at this point and joined onto the running result with
        // AppendCell.append. The whole list is therefore built each time the attribute is
        // evaluated, in piece order.
        for (int i = 0; i < getPieces().size(); i++) {
          result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
        }
        return result;
        } else {
          // With no base installed, the attribute cannot be evaluated and throws
          // MissingDefinitionException. This happens if evaluation runs before
          // initProductionAttributeDefinitions has set the nil base.
          throw new common.exceptions.MissingDefinitionException("Production attribute 'prodChildLayout' in 'silver:core:nonterminalAST' has no base definition");
        }
      }
    };
    PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildIndent";
    // Same merge rule as prodChildLayout: the base list, then each piece in order. The selected
    // entries become the childIndent list, which consAST searches to decide how far to nest list
    // elements when no parse tree is paired.
    PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] = new CollectionAttribute() {
      @Override
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
        common.ConsCell result = (common.ConsCell) base.eval(context);
        for (int i = 0; i < getPieces().size(); i++) {
          result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
        }
        return result;
        } else {
          throw new common.exceptions.MissingDefinitionException("Production attribute 'prodChildIndent' in 'silver:core:nonterminalAST' has no base definition");
        }
      }
    };
    PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildGroup";
    // Same merge rule. The selected entries become the childGroup list, which consAST searches by
    // child index to find where a layout group starts and at which index it ends.
    PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] = new CollectionAttribute() {
      @Override
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
        common.ConsCell result = (common.ConsCell) base.eval(context);
        for (int i = 0; i < getPieces().size(); i++) {
          result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
        }
        return result;
        } else {
          throw new common.exceptions.MissingDefinitionException("Production attribute 'prodChildGroup' in 'silver:core:nonterminalAST' has no base definition");
        }
      }
    };
    PterminalAST.occurs_local[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPreLayout";
    // Same merge rule, applied to terminals. defaultPreLayout looks up the terminal's name (child
    // 0) in this list.
    PterminalAST.localAttributes[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] = new CollectionAttribute() {
      @Override
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
        common.ConsCell result = (common.ConsCell) base.eval(context);
        for (int i = 0; i < getPieces().size(); i++) {
          result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
        }
        return result;
        } else {
          throw new common.exceptions.MissingDefinitionException("Production attribute 'termPreLayout' in 'silver:core:terminalAST' has no base definition");
        }
      }
    };
    PterminalAST.occurs_local[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPostLayout";
    // Same merge rule. defaultPostLayout looks up the terminal's name (child 0) in this list.
    PterminalAST.localAttributes[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] = new CollectionAttribute() {
      @Override
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
        common.ConsCell result = (common.ConsCell) base.eval(context);
        for (int i = 0; i < getPieces().size(); i++) {
          result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
        }
        return result;
        } else {
          throw new common.exceptions.MissingDefinitionException("Production attribute 'termPostLayout' in 'silver:core:terminalAST' has no base definition");
        }
      }
    };
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:238:8:nestAmount";
    // thisLayout is a decorated Document, not an AST. Its inherited table is therefore sized by
    // NDocument.num_inh_attrs rather than by the AST count.
    PconsAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST] = new common.Lazy[NDocument.num_inh_attrs];
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:242:8:thisLayout";
    PconsAST.localDecorable[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST ] = true;
    // endGroup, inGroup and newGroup hold a Boolean and two Maybe values. They are plain locals
    // and only get names.
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:250:8:endGroup";
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:251:8:inGroup";
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:252:8:newGroup";
  }


	/**
	 * Installs every equation of this module. Each entry is a Lazy: eval computes the attribute
	 * for the given DecoratedNode, and getSourceLocation reports the grammar span of the equation.
	 * Locals go into localAttributes. Values that a production supplies to a child go into
	 * childInheritedAttributes[child number]. A production's own outputs go into
	 * synthesizedAttributes. NAST.defaultSynthesizedAttributes holds the equations registered as
	 * defaults on AST.
	 */
	private static void initProductionAttributeDefinitions() {
		// unparseFile's parseTree local is the result of getParseTree on child 1, the value being
		// unparsed. Child 0 is the original text, and every equation below slices that text by
		// index.
		PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PgetParseTree.invoke(originCtx, context.childAsIsLazy(1));
			}
			// Reports the grammar span of this equation as a Location built with Ploc: file name,
			// start line, start column, end line, end column, start index and end index. Every
			// Lazy in this method carries a method like this.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(27), Integer.valueOf(25), Integer.valueOf(27), Integer.valueOf(43), Integer.valueOf(1142), Integer.valueOf(1160));
			}
		};
		// The parse tree sees the whole original text as origText, so any node below can cut its
		// own layout out of it using the start and end indices of its origin location.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(28), Integer.valueOf(23), Integer.valueOf(28), Integer.valueOf(31), Integer.valueOf(1185), Integer.valueOf(1193));
			}
		};
		// Builds the line-to-indent map once, at the top of the tree. The text is split at each
		// newline, countIndent is applied to each line, the core enumerate global is applied to
		// the resulting list, and fromList with integer ordering turns that into a tree map. Nodes
		// below inherit this map and look up key line - 1; they never rebuild it.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PfromList.invoke(originCtx, new Isilver_core_Ord_Integer(), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NodeFactory)Util.<NodeFactory> uncheckedCast(silver.core.Init.global_enumerate.eval())).invoke(originCtx, new Object[] {
							new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
									PcountIndent.factory, new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
											}
									})}, null);
								}
							})}, null);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(29), Integer.valueOf(25), Integer.valueOf(29), Integer.valueOf(91), Integer.valueOf(1220), Integer.valueOf(1286));
			}
		};
		// The parse tree's base indentation is its own indent attribute, fed back in as an
		// inherited attribute of the same node. This works because the default indent equation
		// reads only originLoc and lineIndent, never initialIndent, so no cycle arises.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(30), Integer.valueOf(28), Integer.valueOf(30), Integer.valueOf(44), Integer.valueOf(1316), Integer.valueOf(1332));
			}
		};
		// The ast local is the reflected AST of child 1. The equations below decorate it with the
		// same text and line map as the parse tree, and tell it which parse tree it corresponds
		// to.
		PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Preflect.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(32), Integer.valueOf(19), Integer.valueOf(32), Integer.valueOf(32), Integer.valueOf(1354), Integer.valueOf(1367));
			}
		};
		// The AST gets the same original text as the parse tree, so indices taken from the parse
		// tree's origin locations stay valid for the AST's origText.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(33), Integer.valueOf(17), Integer.valueOf(33), Integer.valueOf(25), Integer.valueOf(1386), Integer.valueOf(1394));
			}
		};
		// Reuses the map already built for the parse tree local instead of splitting and counting
		// the text a second time.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(34), Integer.valueOf(19), Integer.valueOf(34), Integer.valueOf(39), Integer.valueOf(1415), Integer.valueOf(1435));
			}
		};
		// The decorated parse tree is wrapped in just. AST equations can then pair each reflected
		// node with its parse-tree counterpart, and nonterminalAST and consAST unwrap it one level
		// at a time.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pjust(false, context.localDecoratedLazy(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(35), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(33), Integer.valueOf(1455), Integer.valueOf(1470));
			}
		};
		// The AST measures its indentation from the same base column as the parse tree.
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = context -> context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_AST);
		// Layout before the tree: the substring of the text from 0 up to the parse tree's start
		// index. Example: for the text "  f(x)\n" with the tree starting at index 2, the result is
		// the two leading spaces.
		PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Psubstring.invoke(originCtx, 0, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The start index comes from the origin location of the decorated parse
						// tree local, so this local forces that local and its origin lookup.
						return ((NLocation)context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location);
					}
				}), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(37), Integer.valueOf(28), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(1501), Integer.valueOf(1550));
			}
		};
		// Layout after the tree: the substring from the tree's end index up to the length of the
		// text. Example: for the same text "  f(x)\n", length 7, with the tree ending at index 6,
		// the result is "\n".
		PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Psubstring.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NLocation)context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The upper bound is the length of the text itself, so the slice always
						// runs to the final character, whatever the text holds after the tree.
						return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {context.childAsIsLazy(0)}, null);
					}
				}), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(38), Integer.valueOf(29), Integer.valueOf(38), Integer.valueOf(96), Integer.valueOf(1581), Integer.valueOf(1648));
			}
		};
		// unparseFragment sets up its parseTree local exactly as unparseFile does, from child 1
		// with child 0 as the text. Unlike unparseFile, it defines no pre-layout or post-layout
		// locals, so layout outside the fragment's tree is not kept.
		PunparseFragment.localAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PgetParseTree.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(58), Integer.valueOf(25), Integer.valueOf(58), Integer.valueOf(43), Integer.valueOf(2329), Integer.valueOf(2347));
			}
		};
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(59), Integer.valueOf(31), Integer.valueOf(2372), Integer.valueOf(2380));
			}
		};
		// The fragment's line map is built the same way: split the text at newlines, apply
		// countIndent to each line, apply enumerate, then build the tree map with fromList.
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PfromList.invoke(originCtx, new Isilver_core_Ord_Integer(), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NodeFactory)Util.<NodeFactory> uncheckedCast(silver.core.Init.global_enumerate.eval())).invoke(originCtx, new Object[] {
							new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
									PcountIndent.factory, new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
											}
									})}, null);
								}
							})}, null);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(60), Integer.valueOf(25), Integer.valueOf(60), Integer.valueOf(91), Integer.valueOf(2407), Integer.valueOf(2473));
			}
		};
		// The base indentation of the fragment's parse tree is its own indent, as in unparseFile.
		// indent does not read initialIndent, so no cycle arises.
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(61), Integer.valueOf(28), Integer.valueOf(61), Integer.valueOf(44), Integer.valueOf(2503), Integer.valueOf(2519));
			}
		};
		// The fragment's reflected AST, built from child 1 through reflect, like unparseFile's ast
		// local.
		PunparseFragment.localAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Preflect.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(63), Integer.valueOf(19), Integer.valueOf(63), Integer.valueOf(32), Integer.valueOf(2541), Integer.valueOf(2554));
			}
		};
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(64), Integer.valueOf(25), Integer.valueOf(2573), Integer.valueOf(2581));
			}
		};
		// The fragment's AST shares the line map of the fragment's parse tree instead of building
		// a second one.
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment).inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(65), Integer.valueOf(19), Integer.valueOf(65), Integer.valueOf(39), Integer.valueOf(2602), Integer.valueOf(2622));
			}
		};
		// Pairs the fragment's AST with its parse tree, wrapped in just, so box decisions and
		// original layout apply inside the fragment as well.
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pjust(false, context.localDecoratedLazy(Init.silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(66), Integer.valueOf(18), Integer.valueOf(66), Integer.valueOf(33), Integer.valueOf(2642), Integer.valueOf(2657));
			}
		};
		// The fragment's AST measures its indentation from the fragment's base column.
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = context -> context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment).inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_AST);
		// listAST passes origText and lineIndent unchanged from the AST to its ASTs child 0, so
		// list elements slice the same text and read the same map.
		PlistAST.childInheritedAttributes[0][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_origText__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		PlistAST.childInheritedAttributes[0][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		// nonterminalAST does the same for its child 1, the list of children. Child 0 is the
		// production name and receives neither attribute.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_origText__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		// consAST copies origText and lineIndent from the list to both its head AST and its tail
		// ASTs. Together with the listAST and nonterminalAST copies above, this carries the text
		// and the map to every node in the tree.
		PconsAST.childInheritedAttributes[0][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_origText__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_origText__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		PconsAST.childInheritedAttributes[0][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3249), Integer.valueOf(3293));
			}
		};
		// An indents collection object for nilAST is created only if none is stored yet, and the
		// base is then set on whichever object is there, so an object placed earlier is reused
		// rather than replaced. Nil contributes mempty of the list monoid, the empty list.
		if (PnilAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] == null) {
			PnilAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_ASTs);
		}
		((CollectionAttribute)PnilAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		// For a cons cell, the indents are the head's indents followed by the tail's. A list's
		// indents therefore come out in element order, one group of values per element.
		if (PconsAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] == null) {
			PconsAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_ASTs);
		}
		((CollectionAttribute)PconsAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The append is taken from the Semigroup instance built over the list Alt
				// instance. Both operands are passed as lazy child attributes, so an element's
				// indents are computed only when this list is demanded.
				return ((NodeFactory)Util.<NodeFactory> uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse_indents__ON__silver_core_AST), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_indents__ON__silver_core_ASTs)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3499), Integer.valueOf(3530));
			}
		});
		// Leaf kinds of AST have an empty base for indents: this entry for anyAST and the next
		// four for booleanAST, floatAST, integerAST and stringAST. They have no children whose
		// indents could be collected.
		if (PanyAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PanyAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PanyAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		if (PbooleanAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PbooleanAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PbooleanAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		if (PfloatAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PfloatAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PfloatAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		if (PintegerAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PintegerAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PintegerAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		if (PstringAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PstringAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PstringAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		// A listAST's indents are those of its element list, child 0.
		if (PlistAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PlistAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PlistAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse_indents__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3499), Integer.valueOf(3530));
			}
		});
		// Terminals have an empty base for indents, just like the other leaf kinds of AST.
		if (PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3442), Integer.valueOf(3498));
			}
		});
		// A nonterminalAST's indents are those of its children list, child 1. isBox reads this
		// same list to test whether the children line up with the node.
		if (PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_langutil_unparse_indents__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3499), Integer.valueOf(3530));
			}
		});
		// The tail of a cons inherits the same childLayout, childIndent and childGroup lists as
		// the cons itself, here and in the next two entries. Only childIndex changes from one
		// element to the next, so each index-keyed lookup further down the list still sees every
		// entry.
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4570), Integer.valueOf(4625));
			}
		};
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4570), Integer.valueOf(4625));
			}
		};
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4570), Integer.valueOf(4625));
			}
		};
		// Default originLoc. It fails with the generic show of the node followed by " cannot
		// appear in a parse tree". nonterminalAST and terminalAST supply real locations further
		// down.
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgenericShow.invoke(new OriginContext(context.getNode(), null), context);
								}
							}), new StringCatter(" cannot appear in a parse tree")}, null);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(115), Integer.valueOf(18), Integer.valueOf(115), Integer.valueOf(77), Integer.valueOf(4813), Integer.valueOf(4872));
			}
		};
		// Default indent: the value stored for the node's starting line in the inherited
		// lineIndent map, under key line - 1. Example: a node whose originLoc line is 4 reads key
		// 3. The node must therefore have a real originLoc and sit below an entry point that built
		// the map.
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Plookup here is the tree-map lookup imported from treemap. Its
								// result is handled as a list of matches, not as a Maybe, and the
								// pattern below takes the head of that list.
								return Plookup.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													// The key is built from the line of the node's own
													// originLoc, so evaluating indent on a node without
													// a location raises the originLoc error first.
													return ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
												}
											}), 1}, null);
									}
								}), context.contextInheritedLazy(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST));
							}
						});
						return ((Integer)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:117:4\n")));
									}
								});
								return new PatternLazy<common.ConsCell,Object>() {
									public final Object eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
										common.ConsCell scrutinee = scrutineeIter;
										// Non-empty result: the first value stored under that key
										// is the indent. Any further values under the same key are
										// ignored.
										if (!scrutineeIter.nil()) {
											final Thunk i = new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return ((Integer)scrutinee.head());
												}
											});
											new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return scrutinee.tail();
												}
											});
											return ((Integer)new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return ((Integer)matchFail.eval());
														}
													});
													return ((Integer)new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return ((Integer)matchFail2.eval());
																}
															});
															return ((Integer)new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	final Thunk iCopy = new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return ((Integer)i.eval());
																		}
																	});
																	return iCopy.eval();
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// An empty result means the map has no entry for the
										// node's line, for example when the location points past
										// the last line of the text the map was built from. The
										// error message names that line.
										if (scrutinee.nil()) {
											return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new StringCatter(new StringCatter("Line "), new StringCatter(((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																}
															})}, null)), new StringCatter(" out of bounds for supplied text!")));
												}
											})));
										}
										return matchFail.eval();
									}
								}.eval(context, ((common.ConsCell)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(117), Integer.valueOf(4), Integer.valueOf(120), Integer.valueOf(7), Integer.valueOf(4893), Integer.valueOf(5069));
			}
		};
		// indents on AST gets one piece: a single-element list holding the node's own indent. The
		// collection object is created only when absent, so an object already placed in this
		// default slot is kept and gains this piece.
		if (NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
			NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
		}
		((CollectionAttribute)NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.ConsCell(context.contextSynthesizedLazy(Init.silver_langutil_unparse_indent__ON__silver_core_AST), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(121), Integer.valueOf(17), Integer.valueOf(121), Integer.valueOf(29), Integer.valueOf(5088), Integer.valueOf(5100));
			}
		});
		// By default a node is not a box. Only nonterminalAST computes a real answer, from its
		// lines and its children's indents.
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_isBox__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(122), Integer.valueOf(14), Integer.valueOf(122), Integer.valueOf(19), Integer.valueOf(5116), Integer.valueOf(5121));
			}
		};
		// Default unparse. It fails with "Can't unparse " followed by the generic show of the
		// node. Only terminalAST, nonterminalAST and the list cells define a Document in this
		// module.
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Can't unparse "), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgenericShow.invoke(new OriginContext(context.getNode(), null), context);
								}
							})}, null);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(123), Integer.valueOf(26), Integer.valueOf(123), Integer.valueOf(69), Integer.valueOf(5149), Integer.valueOf(5192));
			}
		};
		// By default a node requests no layout before it, and in the next entry none after it.
		// terminalAST replaces both with name-keyed lookups, and nonterminalAST with its
		// children's values.
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(124), Integer.valueOf(25), Integer.valueOf(124), Integer.valueOf(34), Integer.valueOf(5219), Integer.valueOf(5228));
			}
		};
		NAST.defaultSynthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(125), Integer.valueOf(26), Integer.valueOf(125), Integer.valueOf(35), Integer.valueOf(5256), Integer.valueOf(5265));
			}
		};
		// A nonterminal's origin location is its parsed origin from getParsedOriginLocation.
		// just(l) yields l; nothing raises an error. Every line, column and index used for this
		// node and for its list siblings comes from here.
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context);
							}
						});
						return ((NLocation)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NLocation)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:133:4\n"))));
									}
								});
								return new PatternLazy<NMaybe,Object>() {
									public final Object eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										NMaybe scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pjust) {
											final Thunk l = new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return ((NLocation)Util.<Object> uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
												}
											});
											return ((NLocation)new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return ((NLocation)matchFail.eval());
														}
													});
													return ((NLocation)new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															final Thunk lCopy = new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return ((NLocation)l.eval());
																}
															});
															return lCopy.eval();
														}
													}).eval());
												}
											}).eval());
										}
										// nothing means no parsed origin is recorded for this
										// node, so no line or index exists to lay it out. The
										// message appends showOriginInfoChain of the node to help
										// trace where it came from.
										if (scrutineeNode instanceof Pnothing) {
											return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Tree does not have a parsed origin: "), new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return PshowOriginInfoChain.invoke(new OriginContext(context.getNode(), null), context);
															}
														})}, null);
												}
											})));
										}
										return ((NLocation)matchFail.eval());
									}
								}.eval(context, ((NMaybe)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(133), Integer.valueOf(4), Integer.valueOf(136), Integer.valueOf(7), Integer.valueOf(5413), Integer.valueOf(5569));
			}
		};
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_isBox__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location);
								}
							}), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
								}
							})}, null);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return Pall.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Per-value test for all: i equals this node's indent, or i is at
								// least this node's column. The two tests are combined with disj,
								// and each value is compared lazily through the Eq and Ord
								// instances for Integer.
								return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<Boolean>() {
									public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Util.demandIndex(args, 0);
															}
														}), context.contextSynthesizedLazy(Init.silver_langutil_unparse_indent__ON__silver_core_AST)}, null);
												}
											}), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Util.demandIndex(args, 0);
															}
														}), new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location);
															}
														})}, null);
												}
											})}, null);
									}
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Boolean"));
									}
									public final String toString() {
										return "lambda at silver:langutil:unparse:Unparse.sv:139:12";
									}
								}, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_indents__ON__silver_core_ASTs)}, null);
							}
						}));
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(138), Integer.valueOf(4), Integer.valueOf(139), Integer.valueOf(92), Integer.valueOf(5589), Integer.valueOf(5727));
			}
		};
		// Children of a box measure nesting from the box's start column; otherwise the inherited
		// base indentation passes through unchanged. Example: a box starting at column 8 gives its
		// children initialIndent 8, even when the enclosing base was 4.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.synthesized(Init.silver_langutil_unparse_isBox__ON__silver_core_AST)).booleanValue() ? ((NLocation)context.synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location) : ((Integer)context.inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_AST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(140), Integer.valueOf(27), Integer.valueOf(140), Integer.valueOf(88), Integer.valueOf(5756), Integer.valueOf(5817));
			}
		};
		// The children's Document is wrapped in box when the paired parse-tree node is a box. With
		// no paired parse tree, fromMaybe supplies false and the children's Document is returned
		// unwrapped. The test reads isBox of the parse-tree node, not isBox of this reflected
		// node.
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)(((Boolean)Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), Boolean.valueOf(false), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<Boolean>() {
							public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Applied through the Maybe functor to the inherited parseTree, so
								// isBox is read only when a parse tree is present.
								return (Boolean)((DecoratedNode)Util.demandIndex(args, 0)).synthesized(Init.silver_langutil_unparse_isBox__ON__silver_core_AST);
							}
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:AST"))), new common.BaseTypeRep("Boolean"));
							}
							public final String toString() {
								return "lambda at silver:langutil:unparse:Unparse.sv:144:28";
							}
						}, context.contextInheritedLazy(Init.silver_langutil_unparse_parseTree__ON__silver_core_AST)}, null);
					}
				}))))).booleanValue()) ? new Pbox(false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs)) : ((NDocument)context.childDecorated(1).synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(144), Integer.valueOf(4), Integer.valueOf(146), Integer.valueOf(35), Integer.valueOf(5870), Integer.valueOf(5996));
			}
		};
		// Local parse tree for this nonterminal: getParseTree applied to the node itself. The
		// children use it when no parseTree is inherited from above.
		PnonterminalAST.localAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PgetParseTree.invoke(new OriginContext(context.getNode(), null), context);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(148), Integer.valueOf(25), Integer.valueOf(148), Integer.valueOf(42), Integer.valueOf(6024), Integer.valueOf(6041));
			}
		};
		PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_origText__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_origText__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(149), Integer.valueOf(23), Integer.valueOf(149), Integer.valueOf(35), Integer.valueOf(6066), Integer.valueOf(6078));
			}
		};
		PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_lineIndent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(150), Integer.valueOf(25), Integer.valueOf(150), Integer.valueOf(39), Integer.valueOf(6105), Integer.valueOf(6119));
			}
		};
		// The local parse tree's base indentation is its own indent. As at the entry points, this
		// creates no cycle, because indent does not read initialIndent.
		PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(151), Integer.valueOf(28), Integer.valueOf(151), Integer.valueOf(44), Integer.valueOf(6149), Integer.valueOf(6165));
			}
		};
		// Chooses the parse tree for the children list: the inherited parseTree when it is just,
		// otherwise the local one. That node is matched, following forwards, against
		// nonterminalAST(p, c, _). If p equals this node's production name (child 0), the children
		// get just(c); otherwise they get nothing.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((common.DecoratedNode)Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST), context.contextInheritedLazy(Init.silver_langutil_unparse_parseTree__ON__silver_core_AST))));
							}
						});
						return ((NMaybe)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NMaybe)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NMaybe)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:153:4\n"))));
													}
												});
												// When no case matches, the result is nothing. The
												// children then unparse without a paired parse tree
												// instead of failing.
												return new Pnothing(false);
											}
										}).eval());
									}
								});
								return new PatternLazy<common.DecoratedNode,Object>() {
									public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PnonterminalAST) {
												final Thunk p = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((StringCatter)scrutinee.childAsIs(0));
													}
												});
												final Thunk c = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(1);
													}
												});
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(2);
													}
												});
												return ((NMaybe)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return ((NMaybe)matchFail.eval());
															}
														});
														return ((NMaybe)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((NMaybe)matchFail2.eval());
																	}
																});
																return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk matchFail4 = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((NMaybe)matchFail3.eval());
																			}
																		});
																		return (((Boolean)new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						return ((common.DecoratedNode)c.eval());
																					}
																				});
																				return ((Boolean)new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						final Thunk pCopy = new Thunk(new Thunk.Evaluable() {
																							public final Object eval() {
																								return ((StringCatter)p.eval());
																							}
																						});
																						// Production names must be equal strings. A parse
																						// tree built by a different production pairs
																						// nothing, which switches off box wrapping and
																						// original layout for everything below this node.
																						return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), pCopy}, null));
																					}
																				}).eval());
																			}
																		}).eval())).booleanValue() ? ((NMaybe)new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				final Thunk cCopy = new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						return ((common.DecoratedNode)c.eval());
																					}
																				});
																				return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						new Thunk(new Thunk.Evaluable() {
																							public final Object eval() {
																								return ((StringCatter)p.eval());
																							}
																						});
																						return new Pjust(false, cCopy);
																					}
																				}).eval());
																			}
																		}).eval()) : ((NMaybe)matchFail4.eval());
																	}
																}).eval());
															}
														}).eval());
													}
												}).eval());
											}
											// The node is not a nonterminalAST. If it forwards,
											// the match is retried on the node it forwards to;
											// otherwise the match fails and the result falls back
											// to nothing.
											if (!scrutineeIter.getNode().hasForward()) {
												return ((NMaybe)matchFail.eval());
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(153), Integer.valueOf(4), Integer.valueOf(156), Integer.valueOf(7), Integer.valueOf(6194), Integer.valueOf(6326));
			}
		};
		// A nonterminal's pre-layout is that of its children list, and in the next entry its
		// post-layout is too. For a cons cell, these come from the first element and the last
		// element respectively.
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(157), Integer.valueOf(25), Integer.valueOf(157), Integer.valueOf(50), Integer.valueOf(6353), Integer.valueOf(6378));
			}
		};
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(158), Integer.valueOf(26), Integer.valueOf(158), Integer.valueOf(52), Integer.valueOf(6406), Integer.valueOf(6432));
			}
		};
		// Child numbering starts at 0 for the first element of the children list, and each cons
		// cell passes its index plus one to its tail.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(160), Integer.valueOf(24), Integer.valueOf(160), Integer.valueOf(25), Integer.valueOf(6459), Integer.valueOf(6460));
			}
		};
		((CollectionAttribute)PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST]).setBase(new Lazy() {
			// The collection's base is the empty list, so with no pieces added every child-layout
			// lookup finds nothing.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(164), Integer.valueOf(21), Integer.valueOf(164), Integer.valueOf(23), Integer.valueOf(6639), Integer.valueOf(6641));
			}
		});
		// The children receive the value of every prodChildLayout entry whose key equals this
		// production's name (child 0). lookupAll keeps all matches in order. Example: entries
		// [("call", (1, d)), ("if", (0, e)), ("call", (2, f))] give a "call" node the childLayout
		// [(1, d), (2, f)], which consAST later searches by child index.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(165), Integer.valueOf(25), Integer.valueOf(165), Integer.valueOf(61), Integer.valueOf(6668), Integer.valueOf(6704));
			}
		};
		((CollectionAttribute)PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(169), Integer.valueOf(21), Integer.valueOf(169), Integer.valueOf(23), Integer.valueOf(6884), Integer.valueOf(6886));
			}
		});
		// The same selection by production name for indentation entries. consAST uses the result
		// for nestAmount when no parse tree is paired with the list.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(170), Integer.valueOf(25), Integer.valueOf(170), Integer.valueOf(61), Integer.valueOf(6913), Integer.valueOf(6949));
			}
		};
		((CollectionAttribute)PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(174), Integer.valueOf(20), Integer.valueOf(174), Integer.valueOf(22), Integer.valueOf(7129), Integer.valueOf(7131));
			}
		});
		// The same selection for groups. consAST looks up each element's index in the result; a
		// hit gives the index of the element at which that group ends.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(175), Integer.valueOf(24), Integer.valueOf(175), Integer.valueOf(59), Integer.valueOf(7157), Integer.valueOf(7192));
			}
		};
		// No group is open at the first element of the children list.
		PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(176), Integer.valueOf(26), Integer.valueOf(176), Integer.valueOf(35), Integer.valueOf(7220), Integer.valueOf(7229));
			}
		};
		// A terminal's origin location is stored directly as its child 2, so terminals need no
		// parsed-origin lookup.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(2);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(182), Integer.valueOf(18), Integer.valueOf(182), Integer.valueOf(26), Integer.valueOf(7352), Integer.valueOf(7360));
			}
		};
		// A terminal's Document is its lexeme (child 1) split at newlines, with each piece turned
		// into text and the pieces joined by realLine. Example: "a\nb" gives text("a"), realLine,
		// text("b"). A lexeme with no newline becomes a single text.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PppImplode.invoke(new OriginContext(context.getNode(), null), new PrealLine(false), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {Ptext.factory, new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), context.childAsIsLazy(1));
								}
							})}, null);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(184), Integer.valueOf(26), Integer.valueOf(184), Integer.valueOf(81), Integer.valueOf(7389), Integer.valueOf(7444));
			}
		};
		((CollectionAttribute)PterminalAST.localAttributes[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST]).setBase(new Lazy() {
			// Empty base: a terminal has no default pre-layout unless pieces add one. The next
			// entry does the same for post-layout.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(188), Integer.valueOf(19), Integer.valueOf(188), Integer.valueOf(21), Integer.valueOf(7598), Integer.valueOf(7600));
			}
		});
		((CollectionAttribute)PterminalAST.localAttributes[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(191), Integer.valueOf(20), Integer.valueOf(191), Integer.valueOf(22), Integer.valueOf(7756), Integer.valueOf(7758));
			}
		});
		// Default layout before a terminal: the first termPreLayout entry whose key equals the
		// terminal's name (child 0), or nothing. The next entry does the same with termPostLayout
		// for the layout after it.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(193), Integer.valueOf(25), Integer.valueOf(193), Integer.valueOf(60), Integer.valueOf(7786), Integer.valueOf(7821));
			}
		};
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(194), Integer.valueOf(26), Integer.valueOf(194), Integer.valueOf(62), Integer.valueOf(7849), Integer.valueOf(7885));
			}
		};
		// Layout after the head of a list, taken from the original text. When another element
		// follows, the text between the head's end index and the next element's start index is
		// passed to layoutPP together with the next element's indent. At the end of the list the
		// result is notext. Example: the head ends at index 10 and the next element starts at
		// index 13, so the slice is characters 10 to 12.
		PconsAST.synthesizedAttributes[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(1);
							}
						});
						return ((NDocument)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NDocument)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:202:4\n"))));
									}
								});
								return new PatternLazy<common.DecoratedNode,Object>() {
									public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PconsAST) {
												final Thunk h2 = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(0);
													}
												});
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(1);
													}
												});
												return ((NDocument)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return ((NDocument)matchFail.eval());
															}
														});
														return ((NDocument)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((NDocument)matchFail2.eval());
																	}
																});
																return ((NDocument)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk h2Copy = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2.eval());
																			}
																		});
																		// layoutPP receives the next element's indent first
																		// and the sliced text second.
																		return PlayoutPP.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2Copy.eval()).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
																			}
																		}), new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return Psubstring.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						return ((NLocation)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location);
																					}
																				}), new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						return ((NLocation)((common.DecoratedNode)h2Copy.eval()).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location);
																					}
																				}), context.contextInheritedLazy(Init.silver_langutil_unparse_origText__ON__silver_core_ASTs));
																			}
																		}));
																	}
																}).eval());
															}
														}).eval());
													}
												}).eval());
											}
											// Nil tail: no element follows, so there is no layout
											// between elements to keep.
											if (scrutineeNode instanceof PnilAST) {
												return new Pnotext(false);
											}
											if (!scrutineeIter.getNode().hasForward()) {
												return ((NDocument)matchFail.eval());
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(202), Integer.valueOf(4), Integer.valueOf(207), Integer.valueOf(7), Integer.valueOf(7990), Integer.valueOf(8159));
			}
		};
		PconsAST.synthesizedAttributes[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(1);
							}
						});
						return ((Integer)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((Integer)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((Integer)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:209:4\n"))));
													}
												});
												// The fallback is 0. It applies both when the next
												// element shares the head's line and when the list
												// ends, because a nil tail matches no case.
												return 0;
											}
										}).eval());
									}
								});
								return new PatternLazy<common.DecoratedNode,Object>() {
									public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PconsAST) {
												final Thunk h2 = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(0);
													}
												});
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(1);
													}
												});
												return ((Integer)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return ((Integer)matchFail.eval());
															}
														});
														return ((Integer)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((Integer)matchFail2.eval());
																	}
																});
																return (((Boolean)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk h2Copy = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2.eval());
																			}
																		});
																		// Compares start lines only: a next element that
																		// begins on the same line as the head, however far
																		// right, gets no nesting.
																		return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NLocation)((common.DecoratedNode)h2Copy.eval()).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																				}
																			}), new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NLocation)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																				}
																			})}, null));
																	}
																}).eval())).booleanValue() ? ((Integer)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk h2Copy2 = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2.eval());
																			}
																		});
																		// Indent minus base. The result is negative when the
																		// next element sits left of the base column, for
																		// example indent 2 with base 4 gives -2.
																		return ((Integer)new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((common.DecoratedNode)h2Copy2.eval()).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST);
																				}
																			}), context.contextInheritedLazy(Init.silver_langutil_unparse_initialIndent__ON__silver_core_ASTs)}, null));
																	}
																}).eval()) : matchFail3.eval();
															}
														}).eval());
													}
												}).eval());
											}
											if (!scrutineeIter.getNode().hasForward()) {
												return ((Integer)matchFail.eval());
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(209), Integer.valueOf(4), Integer.valueOf(213), Integer.valueOf(7), Integer.valueOf(8182), Integer.valueOf(8314));
			}
		};
		// The head of a list measures from the same base indentation as the list itself.
		PconsAST.childInheritedAttributes[0][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(214), Integer.valueOf(20), Integer.valueOf(214), Integer.valueOf(37), Integer.valueOf(8336), Integer.valueOf(8353));
			}
		};
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(1);
							}
						});
						return ((Integer)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((Integer)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((Integer)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:216:4\n"))));
													}
												});
												// The fallback keeps the inherited base. It applies
												// both for a next element on the same line and for a
												// nil tail.
												return ((Integer)context.inherited(Init.silver_langutil_unparse_initialIndent__ON__silver_core_ASTs));
											}
										}).eval());
									}
								});
								return new PatternLazy<common.DecoratedNode,Object>() {
									public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PconsAST) {
												final Thunk h2 = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(0);
													}
												});
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return scrutinee.childDecorated(1);
													}
												});
												return ((Integer)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return ((Integer)matchFail.eval());
															}
														});
														return ((Integer)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((Integer)matchFail2.eval());
																	}
																});
																return (((Boolean)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk h2Copy = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2.eval());
																			}
																		});
																		return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NLocation)((common.DecoratedNode)h2Copy.eval()).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																				}
																			}), new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NLocation)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																				}
																			})}, null));
																	}
																}).eval())).booleanValue() ? ((Integer)new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		final Thunk h2Copy2 = new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((common.DecoratedNode)h2.eval());
																			}
																		});
																		return ((Integer)((common.DecoratedNode)h2Copy2.eval()).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST));
																	}
																}).eval()) : matchFail3.eval();
															}
														}).eval());
													}
												}).eval());
											}
											if (!scrutineeIter.getNode().hasForward()) {
												return ((Integer)matchFail.eval());
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(216), Integer.valueOf(4), Integer.valueOf(219), Integer.valueOf(7), Integer.valueOf(8379), Integer.valueOf(8501));
			}
		};
		// The head is paired with the head of the paired parse-tree list: just(cons(a, _)) gives
		// just(a), following forwards. Anything else, including nothing or a nil list, gives
		// nothing.
		PconsAST.childInheritedAttributes[0][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((NMaybe)context.inherited(Init.silver_langutil_unparse_parseTree__ON__silver_core_ASTs));
							}
						});
						return ((NMaybe)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NMaybe)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NMaybe)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:223:4\n"))));
													}
												});
												// On a failed match the head is simply left unpaired
												// (nothing) instead of raising an error.
												return new Pnothing(false);
											}
										}).eval());
									}
								});
								return new PatternLazy<NMaybe,Object>() {
									public final Object eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										NMaybe scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pjust) {
											final Thunk tmp = new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return ((common.DecoratedNode)Util.<Object> uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
												}
											});
											return ((NMaybe)new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return ((NMaybe)matchFail.eval());
														}
													});
													return new PatternLazy<common.DecoratedNode,Object>() {
														public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
															while (true) {
																final common.DecoratedNode scrutinee = scrutineeIter;
																Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PconsAST) {
																	final Thunk a = new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childDecorated(0);
																		}
																	});
																	new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childDecorated(1);
																		}
																	});
																	return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NMaybe)matchFail2.eval());
																				}
																			});
																			return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return ((NMaybe)matchFail3.eval());
																						}
																					});
																					return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							final Thunk aCopy = new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									return ((common.DecoratedNode)a.eval());
																								}
																							});
																							return new Pjust(false, aCopy);
																						}
																					}).eval());
																				}
																			}).eval());
																		}
																	}).eval());
																}
																if (!scrutineeIter.getNode().hasForward()) {
																	return ((NMaybe)matchFail2.eval());
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, ((common.DecoratedNode)tmp.eval()));
												}
											}).eval());
										}
										return ((NMaybe)matchFail.eval());
									}
								}.eval(context, ((NMaybe)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(223), Integer.valueOf(4), Integer.valueOf(226), Integer.valueOf(7), Integer.valueOf(8544), Integer.valueOf(8631));
			}
		};
		// The tail is paired with the tail of the parse-tree list in the same way: just(cons(_,
		// a)) gives just(a). Reflected and parse-tree lists are thus walked in step, one element
		// at a time.
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((NMaybe)context.inherited(Init.silver_langutil_unparse_parseTree__ON__silver_core_ASTs));
							}
						});
						return ((NMaybe)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NMaybe)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NMaybe)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:228:4\n"))));
													}
												});
												return new Pnothing(false);
											}
										}).eval());
									}
								});
								return new PatternLazy<NMaybe,Object>() {
									public final Object eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										NMaybe scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pjust) {
											final Thunk tmp = new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return ((common.DecoratedNode)Util.<Object> uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
												}
											});
											return ((NMaybe)new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return ((NMaybe)matchFail.eval());
														}
													});
													return new PatternLazy<common.DecoratedNode,Object>() {
														public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
															while (true) {
																final common.DecoratedNode scrutinee = scrutineeIter;
																Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PconsAST) {
																	new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childDecorated(0);
																		}
																	});
																	final Thunk a = new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return scrutinee.childDecorated(1);
																		}
																	});
																	return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return ((NMaybe)matchFail2.eval());
																				}
																			});
																			return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return ((NMaybe)matchFail3.eval());
																						}
																					});
																					return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							final Thunk aCopy = new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									return ((common.DecoratedNode)a.eval());
																								}
																							});
																							return new Pjust(false, aCopy);
																						}
																					}).eval());
																				}
																			}).eval());
																		}
																	}).eval());
																}
																if (!scrutineeIter.getNode().hasForward()) {
																	return ((NMaybe)matchFail2.eval());
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, ((common.DecoratedNode)tmp.eval()));
												}
											}).eval());
										}
										return ((NMaybe)matchFail.eval());
									}
								}.eval(context, ((NMaybe)matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(228), Integer.valueOf(4), Integer.valueOf(231), Integer.valueOf(7), Integer.valueOf(8653), Integer.valueOf(8740));
			}
		};
		// A list's pre-layout is the pre-layout of its first element.
		PconsAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(232), Integer.valueOf(25), Integer.valueOf(232), Integer.valueOf(43), Integer.valueOf(8767), Integer.valueOf(8785));
			}
		};
		// A list's post-layout comes from its last element. The tail's value is tried first, and
		// the head's defaultPostLayout applies only when the tail is nil. Example: for [a, b] the
		// result is b's post-layout if b has one, and otherwise nothing, since a is not the last
		// element.
		PconsAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(1);
							}
						});
						return ((NMaybe)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NMaybe)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NMaybe)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:235:4\n"))));
													}
												});
												return new Isilver_core_Plus_silver_core_Maybe().getMember_empty();
											}
										}).eval());
									}
								});
								return new PatternLazy<common.DecoratedNode,Object>() {
									public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											// The tail is nil, so this head is the last element
											// and its own post-layout is used.
											if (scrutineeNode instanceof PnilAST) {
												return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST));
											}
											if (!scrutineeIter.getNode().hasForward()) {
												return ((NMaybe)matchFail.eval());
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
							}
						}).eval());
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(233), Integer.valueOf(26), Integer.valueOf(235), Integer.valueOf(63), Integer.valueOf(8813), Integer.valueOf(8906));
			}
		};
		// Each tail gets an index one greater than its cons's. Example: in [a, b, c] the heads get
		// the indexes 0, 1 and 2.
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_langutil_unparse_childIndex__ON__silver_core_ASTs), 1}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(236), Integer.valueOf(17), Integer.valueOf(236), Integer.valueOf(35), Integer.valueOf(8925), Integer.valueOf(8943));
			}
		};
		// How far to nest the rest of the list after this head. The order is: the paired parse
		// tree's origNest when a parse tree is paired, then the childIndent entry for the next
		// element's index, then 0. Example: at index 2 with childIndent [(3, 4)] and no parse
		// tree, nestAmount is 4.
		PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), Integer.valueOf(0), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<Integer>() {
										public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
											return (Integer)((DecoratedNode)Util.demandIndex(args, 0)).synthesized(Init.silver_langutil_unparse_origNest__ON__silver_core_ASTs);
										}
										public final common.TypeRep getType() {
											return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:ASTs"))), new common.BaseTypeRep("Integer"));
										}
										public final String toString() {
											return "lambda at silver:langutil:unparse:Unparse.sv:240:14";
										}
									}, context.contextInheritedLazy(Init.silver_langutil_unparse_parseTree__ON__silver_core_ASTs)}, null);
								}
							}), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									// The key is the tail's inherited childIndex, which is this
									// element's index plus one, so the childIndent entries name
									// the element that is nested, not the one before it.
									return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return context.childDecorated(1).inherited(Init.silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
										}
									}), context.contextInheritedLazy(Init.silver_langutil_unparse_childIndent__ON__silver_core_ASTs));
								}
							})}, null);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(239), Integer.valueOf(4), Integer.valueOf(241), Integer.valueOf(47), Integer.valueOf(8980), Integer.valueOf(9083));
			}
		};
		// Layout printed between this head and the next element, in order of priority: the paired
		// parse tree's original layout, then the childLayout entry for this index, then the head's
		// defaultPostLayout when another element follows, then the next element's
		// defaultPreLayout, and last notext. Example: no parse tree, childLayout [(0, line)],
		// index 0, so thisLayout is line.
		PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Pnotext(false), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NDocument>() {
										public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
											return (NDocument)((DecoratedNode)Util.demandIndex(args, 0)).synthesized(Init.silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs);
										}
										public final common.TypeRep getType() {
											return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:ASTs"))), new common.BaseTypeRep("silver:langutil:pp:Document"));
										}
										public final String toString() {
											return "lambda at silver:langutil:unparse:Unparse.sv:244:14";
										}
									}, context.contextInheritedLazy(Init.silver_langutil_unparse_parseTree__ON__silver_core_ASTs)}, null);
								}
							}), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												// Unlike nestAmount, this lookup uses this element's
												// own index.
												return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), context.contextInheritedLazy(Init.silver_langutil_unparse_childIndex__ON__silver_core_ASTs), context.contextInheritedLazy(Init.silver_langutil_unparse_childLayout__ON__silver_core_ASTs));
											}
										}), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return context.childDecorated(1);
																}
															});
															return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return ((NMaybe)Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:246:14\n"))));
																						}
																					});
																					return new Isilver_core_Plus_silver_core_Maybe().getMember_empty();
																				}
																			}).eval());
																		}
																	});
																	return new PatternLazy<common.DecoratedNode,Object>() {
																		public final Object eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
																			while (true) {
																				final common.DecoratedNode scrutinee = scrutineeIter;
																				Node scrutineeNode = scrutinee.getNode();
																				// The head's post-layout counts only when the tail
																				// is a cons. At the last element this step yields
																				// empty, and the tail's pre-layout is tried next;
																				// for nil that is nothing.
																				if (scrutineeNode instanceof PconsAST) {
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return scrutinee.childDecorated(0);
																						}
																					});
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return scrutinee.childDecorated(1);
																						}
																					});
																					return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									return ((NMaybe)matchFail.eval());
																								}
																							});
																							return ((NMaybe)new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									new Thunk(new Thunk.Evaluable() {
																										public final Object eval() {
																											return ((NMaybe)matchFail2.eval());
																										}
																									});
																									return ((NMaybe)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST));
																								}
																							}).eval());
																						}
																					}).eval());
																				}
																				if (!scrutineeIter.getNode().hasForward()) {
																					return ((NMaybe)matchFail.eval());
																				}
																				scrutineeIter = scrutineeIter.forward();
																			}
																		}
																	}.eval(context, ((common.DecoratedNode)matchExpr.eval()));
																}
															}).eval());
														}
													}), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs)}, null);
											}
										})}, null);
								}
							})}, null);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(243), Integer.valueOf(4), Integer.valueOf(247), Integer.valueOf(34), Integer.valueOf(9120), Integer.valueOf(9349));
			}
		};
		PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// endGroup is true when the open group ends at this element, meaning currentGroup
				// is just this element's index.
				return ((NodeFactory)Util.<NodeFactory> uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_Integer()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs), new Pjust(false, context.contextInheritedLazy(Init.silver_langutil_unparse_childIndex__ON__silver_core_ASTs))}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(250), Integer.valueOf(28), Integer.valueOf(250), Integer.valueOf(68), Integer.valueOf(9421), Integer.valueOf(9461));
			}
		};
		PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The group still open after this element: none once it has ended here, otherwise
				// the inherited one.
				return ((Boolean)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new Isilver_core_Plus_silver_core_Maybe().getMember_empty() : ((NMaybe)context.inherited(Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(251), Integer.valueOf(34), Integer.valueOf(251), Integer.valueOf(78), Integer.valueOf(9497), Integer.valueOf(9541));
			}
		};
		PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The end index of a group that starts at this element, if childGroup holds an
				// entry for this index.
				return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), context.contextInheritedLazy(Init.silver_langutil_unparse_childIndex__ON__silver_core_ASTs), context.contextInheritedLazy(Init.silver_langutil_unparse_childGroup__ON__silver_core_ASTs));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(252), Integer.valueOf(35), Integer.valueOf(252), Integer.valueOf(73), Integer.valueOf(9578), Integer.valueOf(9616));
			}
		};
		// Passes the open group on to the tail: the continuing group, or else the one that starts
		// here. Starting a group while currentGroup is just is an error, including at the element
		// where the previous group ends. Example: childGroup [(1, 3)]. At index 1 newGroup is
		// just(3), so indexes 2 and 3 see just(3). Index 3 ends the group, and index 4 sees
		// nothing.
		PconsAST.childInheritedAttributes[1][silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NMaybe)context.inherited(Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NMaybe)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
					}
				})}, null)).booleanValue() ? Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Overlapping groups!"))) : ((NMaybe)new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST), context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST)}, null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(254), Integer.valueOf(4), Integer.valueOf(256), Integer.valueOf(31), Integer.valueOf(9641), Integer.valueOf(9756));
			}
		};
		// The Document for the list from this element on. If the tail is inside a group, a group's
		// first element emits group(groupUnparse) covering the whole group, and an inner element
		// emits nothing itself; in both cases the tail's Document follows, passed to maybeNest
		// with nestAmount. Otherwise the head's Document comes first, then thisLayout and the
		// tail's Document nested together.
		PconsAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)((NMaybe)context.childDecorated(1).inherited(Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Boolean)((NMaybe)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pgroup(false, context.contextSynthesizedLazy(Init.silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs)) : new Pnotext(false);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs));
					}
				})}, null) : ((NDocument)new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// An element that closes a group was already printed inside that group's
						// groupUnparse, so only its trailing layout and the rest of the list are
						// added.
						return ((Boolean)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new Pnotext(false) : ((NDocument)context.childDecorated(0).synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST));
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST)), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs)}, null);
							}
						}));
					}
				})}, null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(258), Integer.valueOf(4), Integer.valueOf(264), Integer.valueOf(62), Integer.valueOf(9788), Integer.valueOf(10069));
			}
		};
		// The Document for a group, from this element up to its end: the head's Document, then,
		// unless the group ends here, thisLayout and the rest of the group nested by nestAmount.
		// Example: a group spanning indexes 1 to 3 prints heads 1, 2 and 3 with the layouts
		// between them; the layout after 3 comes from element 3's unparseWithLayout.
		PconsAST.synthesizedAttributes[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Boolean)context.localAsIs(Init.silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new Pnotext(false) : PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST)), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs)}, null);
								}
							}));
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(266), Integer.valueOf(4), Integer.valueOf(267), Integer.valueOf(82), Integer.valueOf(10096), Integer.valueOf(10201));
			}
		};
		// Nil ends a list with no layout to keep. In the next entries it also has no nesting, an
		// empty Document, and no default pre-layout or post-layout.
		PnilAST.synthesizedAttributes[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnotext(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(273), Integer.valueOf(21), Integer.valueOf(273), Integer.valueOf(25), Integer.valueOf(10268), Integer.valueOf(10272));
			}
		};
		PnilAST.synthesizedAttributes[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(274), Integer.valueOf(17), Integer.valueOf(274), Integer.valueOf(18), Integer.valueOf(10291), Integer.valueOf(10292));
			}
		};
		PnilAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnotext(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(276), Integer.valueOf(26), Integer.valueOf(276), Integer.valueOf(30), Integer.valueOf(10321), Integer.valueOf(10325));
			}
		};
		// Reaching nil while collecting a group means its end index was never met in the list. The
		// message names that index.
		PnilAST.synthesizedAttributes[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The fromJust result is joined using Java string concatenation, so a group ending
				// at index 5 gives the message "Group end index 5 out of bounds".
				return Util.<Object> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Group end index " + ((NMaybe) context.inherited(Init.silver_langutil_unparse_currentGroup__ON__silver_core_ASTs)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe) + " out of bounds")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(277), Integer.valueOf(21), Integer.valueOf(277), Integer.valueOf(98), Integer.valueOf(10348), Integer.valueOf(10425));
			}
		};
		// Nil gives nothing for both default layouts, so the alt chains in consAST fall through to
		// their next option.
		PnilAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(278), Integer.valueOf(25), Integer.valueOf(278), Integer.valueOf(34), Integer.valueOf(10452), Integer.valueOf(10461));
			}
		};
		PnilAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/langutil/unparse/Unparse.sv", Integer.valueOf(279), Integer.valueOf(26), Integer.valueOf(279), Integer.valueOf(35), Integer.valueOf(10489), Integer.valueOf(10498));
			}
		};
	}
}
