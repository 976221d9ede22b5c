/*
 * Represents a signature as a full name, contexts, positional inputs, one output and named inputs,
 * and derives the lists and the type scheme read from it. Five children are stored lazily and
 * demanded on first use, and the four nonterminal children get inherited-attribute arrays in the
 * static block. initProductionAttributeDefinitions fills the shared synthesized table, where
 * inputNames, inputTypes, freeVariables and typeScheme all read the inputElements and
 * namedInputElements attributes through the helpers elementsAttr and signatureTypes. Prodleton
 * rebuilds a node from an AST with checks, and Factory builds one from positional arrays without
 * them.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PnamedSignature extends NNamedSignature {
	/**
	 * Child indices; the switch methods, childNames, childTypes and the attribute lambdas all
	 * assume this order.
	 */
	public static final int i_fullName = 0;
	public static final int i_contexts = 1;
	public static final int i_inputElements = 2;
	public static final int i_outputElement = 3;
	public static final int i_namedInputElements = 4;
	/**
	 * The null entry is fullName, a String; the other entries name each child's nonterminal.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements" };
	public static final String[] childNames = { "fullName", "contexts", "inputElements", "outputElement", "namedInputElements" };
	/**
	 * Sizes every local-attribute table; occurs_local gives the name for each local index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignature.num_syn_attrs];
	/**
	 * Five slots, one per child; index 0 stays null because fullName is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each array is sized by the inherited-attribute count of that child's nonterminal;
		// nothing is put in the slots here.
		childInheritedAttributes[i_contexts] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		childInheritedAttributes[i_inputElements] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
		childInheritedAttributes[i_outputElement] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
		childInheritedAttributes[i_namedInputElements] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
	}
	/**
	 * Each child field holds the passed value, possibly a thunk, until its getter demands it and
	 * stores the result back.
	 */
	private Object child_fullName;
	private Object child_contexts;
	private Object child_inputElements;
	private Object child_outputElement;
	private Object child_namedInputElements;
	/**
	 * The full constructor; the shorter ones default origin to null and isUniqueInvocation to
	 * false.
	 */
	public PnamedSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fullName, final Object c_contexts, final Object c_inputElements, final Object c_outputElement, final Object c_namedInputElements) {
		super(origin, isUniqueInvocation);
		this.child_fullName = c_fullName;
		this.child_contexts = c_contexts;
		this.child_inputElements = c_inputElements;
		this.child_outputElement = c_outputElement;
		this.child_namedInputElements = c_namedInputElements;
	}
	public PnamedSignature(final NOriginInfo origin, final Object c_fullName, final Object c_contexts, final Object c_inputElements, final Object c_outputElement, final Object c_namedInputElements) {
		this(origin, false, c_fullName, c_contexts, c_inputElements, c_outputElement, c_namedInputElements);
	}
	public PnamedSignature(final boolean isUniqueInvocation, final Object c_fullName, final Object c_contexts, final Object c_inputElements, final Object c_outputElement, final Object c_namedInputElements) {
		this(null, isUniqueInvocation, c_fullName, c_contexts, c_inputElements, c_outputElement, c_namedInputElements);
	}
	public PnamedSignature(final Object c_fullName, final Object c_contexts, final Object c_inputElements, final Object c_outputElement, final Object c_namedInputElements) {
		this((NOriginInfo) null, c_fullName, c_contexts, c_inputElements, c_outputElement, c_namedInputElements);
	}
	/**
	 * Demands the child once and caches it in the field; the cast fails if the value is not a
	 * StringCatter. The other getters follow the same pattern for their own types.
	 */
	public final common.StringCatter getChild_fullName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fullName);
		child_fullName = result;
		return result;
	}
	public final silver.compiler.definition.env.NContexts getChild_contexts() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) Util.demand(child_contexts);
		child_contexts = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElements getChild_inputElements() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_inputElements);
		child_inputElements = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_outputElement() {
		final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) Util.demand(child_outputElement);
		child_outputElement = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElements getChild_namedInputElements() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_namedInputElements);
		child_namedInputElements = result;
		return result;
	}
	/**
	 * Every child except fullName is a nonterminal and may be decorated; an out-of-range index
	 * gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		case 3: return true;
		case 4: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so getChild also caches the demanded value; an
	 * out-of-range index gives null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fullName();
		case 1: return getChild_contexts();
		case 2: return getChild_inputElements();
		case 3: return getChild_outputElement();
		case 4: return getChild_namedInputElements();
		default: return null;
		}
	}
	/**
	 * Returns the stored field without demanding it, so a thunk stays unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fullName;
		case 1: return child_contexts;
		case 2: return child_inputElements;
		case 3: return child_outputElement;
		case 4: return child_namedInputElements;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Returns the shared lambda for the attribute index, not a computed value; slots this
	 * production does not set are null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:env:namedSignature";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
	}
	/**
	 * Must run before any attribute of a namedSignature is read. The lambdas reach each other only
	 * through context.synthesized at evaluation time, so the order of assignment here does not
	 * matter.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = (context) -> context.childAsIs(i_fullName);
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = (context) -> context.childDecorated(i_contexts).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		// inputElements and namedInputElements are the elements lists of the decorated children;
		// every list helper below starts from these two.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = (context) -> context.childDecorated(i_inputElements).synthesized(Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		// outputElement is the child as is, not decorated; signatureTypes reads its typerep
		// directly from it.
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = (context) -> context.childAsIs(i_outputElement);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = (context) -> context.childDecorated(i_namedInputElements).synthesized(Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		// The names and the types of the inputs, in order.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = (context) -> elementsAttr(context, Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		// inputTypes holds each input's typerep in the same position as its name in inputNames.
		// Both lists come from elementsAttr, so each entry is a thunk, and an element's name or
		// type is computed only when that entry is demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature] = (context) -> elementsAttr(context, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		// The free variables of the input, named input and output types.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = (context) -> silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(context.originCtx,
			new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context.originCtx, new Object[] {new common.NodeFactory<Object>() {
				// The map callback demands its one argument, a Type, and reads its freeVariables.
				// For inputs Integer and a, named input a and output b, the mapped lists [], [a],
				// [a] and [b] reach setUnionTyVarsAll in that order.
				public final Object invoke(final OriginContext c, final Object[] args, final Object[] named) {
					return ((common.Node) Util.demandIndex(args, 0)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
				}
			}, signatureTypes(context)}, null));
		// The function from the inputs and the named inputs to the output, over the free variables,
		// under the contexts if there are any.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = (context) -> {
			// bound is this node's freeVariables, computed above, and becomes the variable list of
			// the resulting scheme.
			final Object bound = context.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
			// contexts is read back as a list; whether it is empty decides the polyType branch
			// below.
			final common.ConsCell contexts = (common.ConsCell) context.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
			final common.ConsCell named = (common.ConsCell) context.synthesized(Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
			// Names of the named inputs in declaration order, passed to PfunctionType along with
			// the positional arity.
			final common.ConsCell names = new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context.originCtx, new Object[] {new common.NodeFactory<Object>() {
				public final Object invoke(final OriginContext c, final Object[] args, final Object[] namedArgs) {
					return ((common.Node) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
				}
			}, named}, null);
			// Passes appTypes a functionType whose arity is the number of positional inputs and
			// whose name list is names, together with signatureTypes. Example: inputs a::Integer
			// and b::String, named input c::Boolean and output Integer give functionType(2, [c])
			// with [Integer, String, Boolean, Integer].
			final Object ty = ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(context.originCtx, new Object[] {
				new silver.compiler.definition.type.PfunctionType(((common.ConsCell) context.synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)).length(), names), signatureTypes(context)}, null);
			// A signature with no contexts gets a polyType; otherwise a constraintType keeps the
			// contexts between the bound variables and the type.
			return contexts.nil() ? new silver.compiler.definition.type.PpolyType(bound, ty) : new silver.compiler.definition.type.PconstraintType(bound, contexts, ty);
		};
	}
	/** The input types, the named input types and the output type, in that order. */
	private static common.ConsCell signatureTypes(final DecoratedNode context) {
		// Only the named elements and the output are collected here; the positional input types
		// come already listed in inputTypes.
		final common.ConsCell named = (common.ConsCell) context.synthesized(Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
		final java.util.ArrayList<Object> types = new java.util.ArrayList<>();
		// Each named element is demanded before its typerep is read, so an element thunk is forced
		// here.
		for (common.ConsCell l = named; !l.nil(); l = l.tail()) {
			types.add(((common.Node) Util.demand(l.head())).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
		}
		// The output type goes last, after the named inputs.
		types.add(((common.Node) context.synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
		common.ConsCell result = common.ConsCell.nil;
		// Building from the end keeps the collected order; for named input c::Boolean and output
		// Integer this gives [Boolean, Integer].
		for (int i = types.size() - 1; i >= 0; i--) {
			result = new common.ConsCell(types.get(i), result);
		}
		// The positional types are prepended, so the full order is inputs, then named inputs, then
		// output; appTypes and freeVariables both receive the list in this order.
		return common.AppendCell.append((common.ConsCell) context.synthesized(Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature), result);
	}
	/** The attribute attr of each input element of the signature. */
	private static common.ConsCell elementsAttr(final DecoratedNode context, final int attr) {
		// Each element is demanded now to get its node, but the attribute itself is wrapped in a
		// Thunk and read only when that entry is demanded.
		final java.util.ArrayList<Object> values = new java.util.ArrayList<>();
		for (common.ConsCell l = (common.ConsCell) context.synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !l.nil(); l = l.tail()) {
			final common.Node element = (common.Node) Util.demand(l.head());
			values.add(new common.Thunk<Object>(() -> element.synthesized(attr)));
		}
		// Consing from the last value keeps the input order; an empty input list yields nil.
		common.ConsCell result = common.ConsCell.nil;
		for (int i = values.size() - 1; i >= 0; i--) {
			result = new common.ConsCell(values.get(i), result);
		}
		return result;
	}
	/**
	 * Shared metadata object that RTTIManager uses to reify and construct this production.
	 */
	public static final RTTIManager.Prodleton<PnamedSignature> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnamedSignature> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedSignature> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from an AST. The result type must unify with NamedSignature, there must
		 * be exactly five children, and no annotations may be present.
		 */
		public PnamedSignature reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignature AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignature expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in child order; a failure is
			// rethrown with the child's name and its index out of five.
			Object c_fullName = null;
			try {
				c_fullName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "fullName", 5, 0, e);
			}
			Object c_contexts = null;
			try {
				c_contexts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "contexts", 5, 1, e);
			}
			Object c_inputElements = null;
			try {
				c_inputElements = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "inputElements", 5, 2, e);
			}
			Object c_outputElement = null;
			try {
				c_outputElement = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "outputElement", 5, 3, e);
			}
			Object c_namedInputElements = null;
			try {
				c_namedInputElements = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "namedInputElements", 5, 4, e);
			}
			// Reified nodes carry no origin and are never marked as unique invocations.
			return new PnamedSignature((NOriginInfo) null, false, c_fullName, c_contexts, c_inputElements, c_outputElement, c_namedInputElements);
		}
		/**
		 * This checks nothing; children must already be in declared order, and annos is ignored
		 * because the production has no annotations.
		 */
		public PnamedSignature constructDirect(final Object[] children, final Object[] annos) {
			return new PnamedSignature((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:namedSignature";
		}
		public final RTTIManager.Nonterminalton<NNamedSignature> getNonterminalton() {
			return NNamedSignature.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Surface signature text; keep it in step with childNames and the Factory type.
			return "top::NamedSignature ::= fullName::String contexts::Contexts inputElements::NamedSignatureElements outputElement::NamedSignatureElement namedInputElements::NamedSignatureElements ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnamedSignature.occurs_inh;
		}
		public String[] getChildNames() {
			return PnamedSignature.childNames;
		}
		public String[] getChildTypes() {
			return PnamedSignature.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnamedSignature.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NNamedSignature> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NNamedSignature> {
		public Factory() {}
		/**
		 * Children are read positionally in the order fullName, contexts, inputElements,
		 * outputElement, namedInputElements; annotations are ignored.
		 */
		public final NNamedSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedSignature((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.TypeRep getType() {
			// Curried type of the five-child constructor to NamedSignature, with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:namedSignature";
		}
	}
}
