/*
 * Picks a display name for one type variable by walking a list of bound variables alongside a list
 * of candidate names, and records every name given to an earlier bound variable in the assigned
 * list so that names never repeat. A bound variable that already has its own name keeps it when
 * that name is free; any other bound variable takes the next free candidate name. The search stops
 * when it reaches the target variable, and each recursive call moves past at least one bound
 * variable or one candidate name. If either list runs out first, the name is built from the
 * variable's position in the bound list, and failing that, from its variable id. All steps run
 * inside nested lazy thunks and pattern matches that are evaluated right away.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.PpositionOf;

public final class PfindAbbrevHelp {
  /**
   * Arguments may be thunks and are forced through Util.demand or by the matches. tyVar is
   * compared to bound variables with TyVar equality, and assigned holds the names already in use.
   * Every recursive call shortens boundVars, varNames or both, so the recursion ends.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object tyVar, final Object boundVars, final Object varNames, final Object assigned) {
      // The two pattern matches below run against this shared top-level context.
      final DecoratedNode context = TopNode.singleton;
      try {
        return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // boundVars is forced only when the outer match at the end of this method runs.
  final Thunk<ConsCell> boundVarsMatch =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return (ConsCell)Util.demand(boundVars);
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // varNames is forced only in the fallback matchFail3, after the head bound variable turns out to
  // be unnamed or to have a name that is already taken.
  final Thunk<ConsCell> varNamesMatch =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return (ConsCell)Util.demand(varNames);
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // Fallback once the bound variables or the variable names run out:
  // name by position in the bound variables, otherwise by variable id.
  final Thunk<StringCatter> matchFail1 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail2 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx,
new StringCatter("Error: pattern match failed at silver:compiler:definition:type:PrettyPrinting.sv:270:2\n")));
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail2.eval();
}
});
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // positionOf looks tyVar up in the whole original boundVars, not in the tail left after earlier
  // recursion.
  final Thunk<Integer> position =
(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
public final Integer eval () {
  return PpositionOf.invoke(originCtx,
new Isilver_core_Eq_silver_compiler_definition_type_TyVar(),
tyVar,
boundVars);
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return Perror.invoke(originCtx,
new StringCatter("Error: pattern match failed at silver:compiler:definition:type:PrettyPrinting.sv:278:4\n"));
}
});
  // The positional name is used only when the position is above zero and "a" plus that number is
  // not in assigned. For example, position 2 with assigned ["a1"] gives "a2". The same position
  // with assigned ["a2"] gives "V_" followed by the variable id.
  return 
((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval () {
  final Thunk<Integer> index1 =
(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
public final Integer eval () {
  return position.eval();
}
}));
  return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(originCtx,
new Object[]{
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx,
new Object[]{
index1,
Integer.valueOf(0)}, null);
}
})),
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx,
new Object[]{
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return Pcontains.invoke(originCtx,
new Isilver_core_Eq_String(),
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
new Object[]{
new StringCatter("a"),
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx,
new Object[]{
index1}, null);
}
}))}, null);
}
})),
assigned);
}
}))}, null);
}
}))}, null);
}
})).eval()).booleanValue()
?
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // This reads the same position thunk as the condition above, so the name built here matches the
  // one checked against assigned.
  final Thunk<Integer> index2 =
(new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
public final Integer eval () {
  return position.eval();
}
}));
  return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx,
new Object[]{
new StringCatter("a"),
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx,
new Object[]{
index2}, null);
}
}))}, null);
}
})).eval()
:
(StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx,
new Object[]{
new StringCatter("V_"),
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx,
new Object[]{
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  // tyVar is cast to AvarId to read its varId annotation; the Integer is then turned into a
  // string.
  return ((AvarId)Util.demand(tyVar)). getAnno_silver_compiler_definition_type_varId()
;
}
}))}, null);
}
}))}, null);
}
})).eval();
}
})).eval();
}
})).eval();
}
})).eval();
}
}));
// A non-empty boundVars binds its head and tail lazily. An empty one goes straight to the
// positional or id fallback.
return (new PatternLazy<ConsCell, StringCatter>() {
public final StringCatter eval (final DecoratedNode context, final ConsCell scrutineeIter) {
  final ConsCell scrutinee = scrutineeIter;
  if (!scrutineeIter.nil()) {
  final Thunk<NTyVar> headVar =
(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval () {
  return (NTyVar)scrutinee.head();
}
}));
  final Thunk<ConsCell> tailBv =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return scrutinee.tail();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // matchFail3 is used when the head bound variable has no usable name of its own, and it gives
  // that variable a name from varNames instead.
  final Thunk<StringCatter> matchFail3 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // matchFail4, 5 and 6 only chain back to matchFail1, so running out of varNames gives the
  // positional or id name.
  final Thunk<StringCatter> matchFail4 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail1.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail5 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail4.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail6 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail5.eval();
}
}));
  // This matches on the candidate names; a non-empty list gives headVarName and tailVarNames.
  return (new PatternLazy<ConsCell, StringCatter>() {
public final StringCatter eval (final DecoratedNode context, final ConsCell scrutineeIter) {
  final ConsCell scrutinee = scrutineeIter;
  if (!scrutineeIter.nil()) {
  final Thunk<StringCatter> headVarName =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return (StringCatter)scrutinee.head();
}
}));
  final Thunk<ConsCell> tailVarNames =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return scrutinee.tail();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail7 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail6.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail7.eval();
}
});
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<ConsCell> restVarNames =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return tailVarNames.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> headName =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return headVarName.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<ConsCell> restBv =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return tailBv.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // Worked case: tyVar t2, boundVars [t1, t2] both unnamed, varNames ["a","b"], assigned []. "a"
  // is free and t1 is not t2, so the call recurses with [t2], ["b"], ["a"] and returns "b". When a
  // name is taken, boundVars is passed on whole so the same bound variable tries the next name.
  final Thunk<NTyVar> headBv =
(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval () {
  return headVar.eval();
}
}));
  // Skip names already taken; otherwise the next name goes to the next bound variable
  return 
((Boolean)Pcontains.invoke(originCtx,
new Isilver_core_Eq_String(),
headName,
assigned)).booleanValue()
?
PfindAbbrevHelp.invoke(originCtx,
tyVar,
boundVars,
restVarNames,
assigned)
:
(((Boolean)(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq().invoke(originCtx,
new Object[]{
tyVar,
headBv}, null)).booleanValue()
?
headName.eval()
:
PfindAbbrevHelp.invoke(originCtx,
tyVar,
restBv,
restVarNames,
new ConsCell(headName, assigned)));
}
})).eval();
}
})).eval();
}
})).eval();
}
})).eval();
}
})).eval();
}
})).eval();
}
// An empty varNames ends in the fallback that matchFail6 reaches.
return matchFail6.eval();
}
}).eval(context, varNamesMatch.eval());
}
})).eval();
}
})).eval();
}
})).eval();
}
}));
  // A named type variable keeps its own name unless that name is already taken
  return (new PatternLazy<NTyVar, StringCatter>() {
public final StringCatter eval (final DecoratedNode context, final NTyVar scrutineeIter) {
  final NTyVar scrutineeNode = scrutineeIter;
  // Only PtyVarNamed is matched here. Any other TyVar shape falls through to matchFail3.
  if (scrutineeNode instanceof PtyVarNamed) {
  final Thunk<StringCatter> givenName =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return ((PtyVarNamed)scrutineeNode).getChild_n();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  // matchFail10, 9 and 8 chain to matchFail3, so a named variable whose name is already in
  // assigned is named from varNames instead.
  final Thunk<StringCatter> matchFail8 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail3.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail9 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail8.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> matchFail10 =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return matchFail9.eval();
}
}));
  // The own name is kept only when assigned does not contain it yet.
  return 
((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval () {
  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return tailBv.eval();
}
});
  return (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval () {
  final Thunk<StringCatter> checkedName =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return givenName.eval();
}
}));
  return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx,
new Object[]{
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return Pcontains.invoke(originCtx,
new Isilver_core_Eq_String(),
checkedName,
assigned);
}
}))}, null);
}
})).eval();
}
})).eval()).booleanValue()
?
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<ConsCell> restBoundVars =
(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval () {
  return tailBv.eval();
}
}));
  return 
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  final Thunk<StringCatter> keptName =
(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval () {
  return givenName.eval();
}
}));
  // Here tyVar is compared to head(boundVars), which is the same element as headVar. On a miss,
  // varNames is passed on unchanged, so a named bound variable uses up no candidate name. For
  // example, boundVars [x-named t1, t2], varNames ["a"] and tyVar t2 recurse with [t2], ["a"],
  // ["x"] and give "a".
  return 
((Boolean)(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq().invoke(originCtx,
new Object[]{
tyVar,
(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval () {
  return Util.uncheckedCast(Phead.invoke(originCtx,
boundVars));
}
}))}, null)).booleanValue()
?
keptName.eval()
:
PfindAbbrevHelp.invoke(originCtx,
tyVar,
restBoundVars,
varNames,
new ConsCell(keptName, assigned));
}
})).eval();
}
})).eval()
:
matchFail10.eval();
}
})).eval();
}
})).eval();
}
})).eval();
}
// A head bound variable that is not PtyVarNamed takes a name from varNames.
return matchFail3.eval();
}
}).eval(context, headVar.eval());
}
})).eval();
}
// An empty boundVars means tyVar was never reached in the walk, so the positional or id fallback
// decides.
return matchFail1.eval();
}
}).eval(context, boundVarsMatch.eval());
}
})).eval();
}
})).eval();
}
})).eval();
} catch (Throwable __t) {
          // Any failure, including one from a recursive call, is wrapped with this function's
          // name, so a deep recursion yields one nested TraceException per level.
          throw new TraceException("Error while evaluating function silver:compiler:definition:type:findAbbrevHelp", __t);
        }}

  /**
   * The shared factory lets generic code call this function with an array of arguments.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    /**
     * The children array must have tyVar, boundVars, varNames and assigned in that order. Named
     * arguments are ignored.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfindAbbrevHelp.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    /**
     * The curried type built here is TyVar -> [TyVar] -> [String] -> [String] -> String, matching
     * the four positional arguments and the String result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
new AppTypeRep(new FunctionTypeRep(4, new String [] {
}), new BaseTypeRep("silver:compiler:definition:type:TyVar")),
new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))),
new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:findAbbrevHelp";
    }

  }

}
