package silver.langutil.unparse;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.PconsAST;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;
import silver.langutil.pp.NDocument;

public class Init {
  /**
   * Registers the names, inherited-slot arrays and collection evaluators for this grammar's
   * attributes and locals. Every index used here must already hold its final value when this runs.
   */
  private static void setupInheritedAttributes() {
    // Each decorable local gets its own array of lazy inherited-attribute slots. The array is
    // sized by the attribute count of the local's nonterminal type, here AST. A wrong count would
    // misindex when the local is decorated.
    PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:27:8:parseTree";
    // The local is marked decorable so it can be decorated with the inherited slots allocated
    // above. Locals without an allocated slot array are not marked.
    PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile ] = true;
    PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:32:8:ast";
    PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile ] = true;
    // The pre-layout and post-layout locals only get a display name. They have no inherited slots
    // and are not marked decorable.
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:37:8:preLayout";
    PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:38:8:postLayout";
    PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:58:8:parseTree";
    PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment ] = true;
    PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy[NAST.num_inh_attrs];
    PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:63:8:ast";
    PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment ] = true;
    // Each occurs_inh and occurs_syn entry records the qualified attribute name at the attribute's
    // index on AST or ASTs. Some attributes occur on both nonterminals and hold a separate index
    // for each.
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
    // The child and group attributes below occur only on ASTs, so only that table is filled.
    NASTs.occurs_inh[silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndex";
    NASTs.occurs_inh[silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:childLayout";
    NASTs.occurs_inh[silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndent";
    NASTs.occurs_inh[silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:childGroup";
    NASTs.occurs_inh[silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:currentGroup";
    NASTs.occurs_syn[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = "silver:langutil:unparse:groupUnparse";
    // This is the same parse-tree local pattern as in unparseFile and unparseFragment, applied
    // inside the nonterminalAST production.
    PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new common.Lazy[NAST.num_inh_attrs];
    PnonterminalAST.occurs_local[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:Unparse_sv:148:8:parseTree";
    PnonterminalAST.localDecorable[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST ] = true;
    PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildLayout";
    // The combined list is the base definition followed by each contributed piece, appended in the
    // order the pieces were registered. With no pieces the base list is returned unchanged.
    // Reordering contributions changes the order of child layout entries.
    PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = new CollectionAttribute() {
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
          // Contributions alone are not enough: a missing base definition fails at evaluation
          // time, even if pieces exist.
          throw new common.exceptions.MissingDefinitionException("Production attribute 'prodChildLayout' in 'silver:core:nonterminalAST' has no base definition");
        }
      }
    };
    PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildIndent";
    // Same rule as prodChildLayout: base first, then pieces in registration order. It throws if
    // there is no base definition.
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
    // Same rule as prodChildLayout: base first, then pieces in registration order. It throws if
    // there is no base definition.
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
    // Collection for the layout before a terminal. It follows the same base-then-pieces rule and
    // fails without a base.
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
    // Collection for the layout after a terminal. It follows the same base-then-pieces rule and
    // fails without a base.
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
    // nestAmount, endGroup, inGroup and newGroup on consAST are named locals with no inherited
    // slots.
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:238:8:nestAmount";
    // This local holds a Document rather than an AST, so its inherited-attribute slots are sized
    // by NDocument's count, not NAST's.
    PconsAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST] = new common.Lazy[NDocument.num_inh_attrs];
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:242:8:thisLayout";
    PconsAST.localDecorable[silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST ] = true;
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:250:8:endGroup";
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:251:8:inGroup";
    PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:252:8:newGroup";
  }

  /**
   * Each of these indices selects a slot in the occurs, local and inherited tables of the
   * production or nonterminal named after __ON__. Indices for the same owner must be distinct, or
   * registrations above would overwrite each other.
   */
  public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile;
  public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile;
  public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile;
  public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile;
  public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment;
  public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment;
  public static final int silver_langutil_unparse_origText__ON__silver_core_AST;
  public static final int silver_langutil_unparse_origText__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_lineIndent__ON__silver_core_AST;
  public static final int silver_langutil_unparse_lineIndent__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_initialIndent__ON__silver_core_AST;
  public static final int silver_langutil_unparse_initialIndent__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_originLoc__ON__silver_core_AST;
  public static final int silver_langutil_unparse_indent__ON__silver_core_AST;
  public static final int silver_langutil_unparse_indents__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_indents__ON__silver_core_AST;
  public static final int silver_langutil_unparse_isBox__ON__silver_core_AST;
  public static final int silver_langutil_unparse_origNest__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_parseTree__ON__silver_core_AST;
  public static final int silver_langutil_unparse_parseTree__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST;
  public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST;
  public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST;
  public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs;
  public static final int silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST;
  public static final int silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST;
  public static final int silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST;
  public static final int silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST;
  public static final int silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST;
  public static final int silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST;
  public static final int silver_langutil_unparse_Unparse_sv_238_8_nestAmount__ON__silver_core_consAST;
  public static final int silver_langutil_unparse_Unparse_sv_242_8_thisLayout__ON__silver_core_consAST;
  public static final int silver_langutil_unparse_Unparse_sv_250_8_endGroup__ON__silver_core_consAST;
  public static final int silver_langutil_unparse_Unparse_sv_251_8_inGroup__ON__silver_core_consAST;
  public static final int silver_langutil_unparse_Unparse_sv_252_8_newGroup__ON__silver_core_consAST;

  static final common.DecoratedNode context;
}
