/*
 * Gives reflected values a pretty-printed form by reserving a pp slot on core's AST, whose default
 * definition turns each AST node into a Document through astPP and listPP. It also reserves a
 * local on genericPP that holds the value's type name as text. Like the other Init classes,
 * initAllStatics, init and postInit each run the same phase of core, pp, langutil and reflect.util
 * first. Each phase is guarded by a flag, so calls that loop back between these packages return at
 * once.
 */
package silver.langutil.reflect;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	static final DecoratedNode context = TopNode.singleton;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		postInit();
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_AST);
	}

	public static int count_local__ON__silver_langutil_reflect_genericPP = 0;

	/**
	 * Both indexes come from counters in text order: the local takes slot 0 of genericPP's locals,
	 * and pp takes the next free slot of core's AST synthesized attributes.
	 */
	public static final int silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP = count_local__ON__silver_langutil_reflect_genericPP++;
	public static final int silver_langutil_pp__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;

	/**
	 * The pp of a reflected value: a production application prodName(children, name=annotation),
	 * a list [a, b], a terminal terminal(name, "lexeme"), or the literal for a primitive.
	 */
	static silver.langutil.pp.NDocument astPP(final common.Node ast) {
		final String text;
		// Dispatches on the full production name; the three compound cases return at once, and the
		// leaf cases set text and fall through to the single Ptext at the end.
		switch (ast.getName()) {
			case "silver:core:nonterminalAST":
				// Child 0 is the production name, child 1 the positional children and child 2 the
				// annotations. listPP chains the annotation pps after the positional ones, and
				// ppImplode joins them with ", ", so foo with children 1 and "x" and annotation
				// a=2 prints as foo(1, "x", a=2).
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(ast.getChild(0).toString() + "(")),
					new silver.langutil.pp.Pcat(false, silver.langutil.pp.PppImplode.invoke(null, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")),
						listPP((common.Node) ast.getChild(1), listPP((common.Node) ast.getChild(2), common.ConsCell.nil))), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			case "silver:core:listAST":
				// Elements are joined the same way, so a list of 1 and 2 prints as [1, 2].
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")),
					new silver.langutil.pp.Pcat(false, silver.langutil.pp.PppImplode.invoke(null, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")),
						listPP((common.Node) ast.getChild(0), common.ConsCell.nil)), new silver.langutil.pp.Ptext(false, new common.StringCatter("]"))));
			case "silver:core:namedAST":
				// The annotation name and "=" come directly before the pp of its value, with no
				// spaces, e.g. a=2.
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(ast.getChild(0) + "=")), astPP((common.Node) ast.getChild(1)));
			case "silver:core:terminalAST":
				// The lexeme is escaped so a quote in it does not end the quoted text early: a
				// terminal T with lexeme x"y prints as terminal(T, "x\"y").
				text = "terminal(" + ast.getChild(0) + ", \"" + escape(ast.getChild(1).toString()) + "\")";
				break;
			case "silver:core:stringAST":
				text = "\"" + escape(ast.getChild(0).toString()) + "\"";
				break;
			case "silver:core:anyAST":
				text = "<anyAST>";
				break;
			default:
				// Every other production prints its child 0 through String.valueOf; an Integer
				// child 42 gives 42.
				text = String.valueOf(ast.getChild(0));
		}
		return new silver.langutil.pp.Ptext(false, new common.StringCatter(text));
	}

	/** The pps of the elements of an ASTs or NamedASTs list, followed by rest. */
	private static common.ConsCell listPP(final common.Node asts, final common.ConsCell rest) {
		// A node with no children ends the list; otherwise child 0 is the head and child 1 the
		// tail. There is one call per element and rest goes after the last one, so positional [1]
		// with rest [a=2] gives the pps of 1 and then a=2.
		if (asts.getNumberOfChildren() == 0) return rest;
		return new common.ConsCell(astPP((common.Node) asts.getChild(0)), listPP((common.Node) asts.getChild(1), rest));
	}

	private static String escape(final String s) {
		// Backslashes are doubled first: if that ran after the quote step, the backslash just
		// added before each quote would be doubled too, turning x"y into x\\"y instead of x\"y.
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t");
	}

	private static void setupInheritedAttributes() {
		// The local gets a name, is marked decorable, and gets its own inherited-attribute array
		// sized by Document's inherited attribute count.
		PgenericPP.occurs_local[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = "silver:langutil:reflect:genericPP:local:silver:langutil:reflect:Util_sv:10:8:typeNamePP";
		PgenericPP.localDecorable[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = true;
		PgenericPP.localInheritedAttributes[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = new common.Lazy[silver.langutil.pp.NDocument.num_inh_attrs];
		// Names the pp slot on core's AST, matching the name postInit registers for the same
		// index.
		silver.core.NAST.occurs_syn[silver_langutil_pp__ON__silver_core_AST] = "silver:langutil:pp";
	}

	private static void initProductionAttributeDefinitions() {
		// typeNamePP is the text of the value's type name, or no text when it has none.
		PgenericPP.localAttributes[silver_langutil_reflect_Util_sv_10_8_typeNamePP__ON__silver_langutil_reflect_genericPP] = context -> {
			// childAsIsLazy passes child 0 without forcing it, and the OriginContext is built from
			// the current genericPP node.
			final silver.core.NMaybe name = silver.reflect.util.PreflectTypeName.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0));
			return name instanceof silver.core.Pjust ? new silver.langutil.pp.Ptext(false, ((silver.core.Pjust) name).getChild__G_0()) : new silver.langutil.pp.Pnotext(false);
		};
		// Any AST production with no pp definition of its own falls back to this default, which
		// hands the node to astPP.
		silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_core_AST] = context -> astPP(context.getNode());
	}
}
