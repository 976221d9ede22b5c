/*
 * Models a doc comment that failed to parse as a DclComment node holding the raw comment text and
 * the ParseError that describes the failure. Nodes are built directly, through the Factory, or
 * from an AST by the Prodleton, and they never forward. Their behaviour lives in static tables of
 * lazy attribute equations that every instance shares and that initProductionAttributeDefinitions
 * fills. body shows the raw text in a fenced block, the errors collection adds one message built
 * from the ParseError, doEmit is true, and the upDocConfig collection adds nothing. Children are
 * stored possibly unevaluated and are forced on first typed access.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.extension.doc.core.CAupDocConfig;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NParseError;
import silver.core.PchildParserLoc;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PsyntaxError;
import silver.core.PunknownParseError;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;
import silver.langutil.Pwrn;
import silver.langutil.PwrnFromOrigin;

/**
 * There are exactly two children: content, a String at index 0, and error, a ParseError at index
 * 1. The index constants, the name and type arrays, every switch below, the Prodleton and the
 * Factory must all keep that order.
 */
public final class PerrorDclComment extends NDclComment {
	
	public static final int i_content = 0;
	public static final int i_error = 1;
	public static final String[] childNames = {"content", "error"};
	/**
	 * The content child has no nonterminal type name, so its entry is null; only the error child
	 * names a type.
	 */
	public static final String[] childTypes = {null, "silver:core:ParseError", };
	/**
	 * The size comes from a count kept in Init. Each per-local array below therefore has one slot
	 * per local attribute of this production, indexed by the Init key constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment;
	public static final @SuppressWarnings("unchecked") String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the DclComment synthesized-attribute keys. Slots stay null until
	 * initProductionAttributeDefinitions assigns equations, and getSynthesized returns whatever
	 * the slot holds.
	 */
	public static final @SuppressWarnings("unchecked") Lazy[] synthesizedAttributes = new Lazy[NDclComment.num_syn_attrs];
	/**
	 * One row per child; the rows are not allocated here, and getChildInheritedAttributes returns
	 * whatever row is stored for the key.
	 */
	public static final @SuppressWarnings("unchecked") Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final @SuppressWarnings("unchecked") boolean[] localDecorable = new boolean[num_local_attrs];
	public static final @SuppressWarnings("unchecked") Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final @SuppressWarnings("unchecked") Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final @SuppressWarnings("unchecked") Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every inherited attribute of DclComment, even though this production has no
	 * forward.
	 */
	public static final @SuppressWarnings("unchecked") Lazy[] forwardInheritedAttributes = new Lazy[NDclComment.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received, which may be a thunk. The
	 * typed getter replaces it with the forced value, so later reads skip the evaluation.
	 */
	private Object child_content;
	private Object child_error;
	
	/**
	 * Primary constructor; the other constructors delegate here, defaulting the origin to null and
	 * isUniqueInvocation to false. Children are neither evaluated nor checked at construction.
	 */
	public PerrorDclComment(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_content, final Object c_error) {
		super(origin, isUniqueInvocation);
		
		this.child_content = c_content;
		this.child_error = c_error;
	}
	public PerrorDclComment(final NOriginInfo origin, final Object c_content, final Object c_error) {
		this(origin, false, c_content, c_error);
	}
	public PerrorDclComment(final boolean isUniqueInvocation, final Object c_content, final Object c_error) {
		this(null, isUniqueInvocation, c_content, c_error);
	}
	public PerrorDclComment(final Object c_content, final Object c_error) {
		this(null, c_content, c_error);
	}
	
	/**
	 * Forces the content child with Util.demand and writes the result back to the field. A value
	 * that is not a StringCatter fails with ClassCastException at the cast, before the field is
	 * overwritten.
	 */
	public final StringCatter getChild_content() {
		StringCatter result = (StringCatter) Util.demand(this.child_content);
		this.child_content = result;
		return result;
	}
	
	/**
	 * Same force-and-cache step for the error child, which must come out as an NParseError.
	 */
	public final NParseError getChild_error() {
		NParseError result = (NParseError) Util.demand(this.child_error);
		this.child_error = result;
		return result;
	}
	
	/**
	 * Neither child is decorable, and any other index also answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			default:
				return false;
		}
	}
	/**
	 * Forces the requested child through its typed getter; an index outside 0 and 1 yields null
	 * rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_content();
			case 1: return getChild_error();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may still be an unevaluated
	 * thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_content;
			case 1: return this.child_error;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Fixed at two, matching the child index constants and the Prodleton's child count.
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node keeps no decoration state of its own, so undecorating returns this same instance.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * No forward exists for this production, so hasForward is false and evalForward only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:errorDclComment erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:errorDclComment";
	}
	/**
	 * Builds a copy whose origin info records this node as the origin and, when a redex is given,
	 * that redex too, along with the notes. The stored children are passed on as they are, without
	 * forcing them.
	 */
	@Override
	public NDclComment duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorDclComment(oi, this.child_content, this.child_error);
	}
	
	/**
	 * Keeps the stored children and replaces only the origin info, returning a new node rather
	 * than changing this one.
	 */
	@Override
	public NDclComment updateOriginInfo(NOriginInfo oi) {
		return new PerrorDclComment(oi, this.child_content, this.child_error);
	}
	
	/**
	 * Each instance has the plain DclComment type, with no type arguments.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
	}
	/**
	 * Fills the shared static equation tables. Until this runs, the body, doEmit and errorMessage
	 * slots are null and neither collection attribute has a base from this production. Each
	 * equation gets the DecoratedNode as its context and reads children through it.
	 */
	static void initProductionAttributeDefinitions() {
		
				// body wraps the unparsed content in a fenced block under a heading line. For
				// content "@param x" the result is "(Comment parse error, raw
				// content)\n```\n@param x\n```\n".
				synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return
							new StringCatter(new StringCatter("(Comment parse error, raw content)\n```\n"), new StringCatter((StringCatter)(context.childAsIs(0)), new StringCatter("\n```\n")));
					}
					// Reports the source span of this equation as a Ploc built from fixed numbers.
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv", Integer.valueOf(188), Integer.valueOf(15), Integer.valueOf(192), Integer.valueOf(3), Integer.valueOf(8831), Integer.valueOf(8892));
					}
				};
				// The errorMessage local is chosen by matching on the error child. A syntaxError
				// yields a Pwrn message placed at the error's location mapped into the enclosing
				// file. An unknownParseError yields a message from PwrnFromOrigin. Any other
				// ParseError falls through to a message from Perror saying that the match failed.
				localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						// Each nested thunk is evaluated on the spot, so demanding this local
						// computes the whole message for whichever branch is chosen.
						return new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
							// The scrutinee is the error child as the decorated node holds it.
							Thunk<NParseError> matchExpr = new Thunk<>(new Thunk.Evaluable<NParseError>() { @Override public final NParseError eval() { return (NParseError)(context.childAsIs(1)); }});
							return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
								// Fallback for a ParseError that matches neither production below;
								// the Perror message is built only if this path is reached.
								Thunk<NMessage> matchFail = new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
									return (NMessage) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
										new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:195:8\n"))); }});
								return new PatternLazy<NParseError, NMessage>() {
									@Override
									public final NMessage eval(final DecoratedNode context, final NParseError scrutineeIter) {
										final NParseError scrutineeNode = scrutineeIter;
										// syntaxError branch: the location, expected names and
										// matched names are bound as thunks, so each is read from
										// the child only when the message needs it.
										if (scrutineeNode instanceof PsyntaxError) {
											new Thunk<>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return ((PsyntaxError) scrutineeNode).getChild_diagnosticString(); }});
											Thunk<NLocation> syntaxLocation = new Thunk<>(new Thunk.Evaluable<NLocation>() { @Override public final NLocation eval() { return ((PsyntaxError) scrutineeNode).getChild_location(); }});
											Thunk<ConsCell> syntaxExpected = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return ((PsyntaxError) scrutineeNode).getChild_expectedNames(); }});
											Thunk<ConsCell> syntaxMatched = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return ((PsyntaxError) scrutineeNode).getChild_matchedNames(); }});
											return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
												Thunk<NMessage> syntaxFail1 = new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) matchFail.eval(); }});
												return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
													Thunk<NMessage> syntaxFail2 = new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) syntaxFail1.eval(); }});
													return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
														Thunk<NMessage> syntaxFail3 = new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) syntaxFail2.eval(); }});
														return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
															new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) syntaxFail3.eval(); }});
															return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
																Thunk<ConsCell> matched = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return (ConsCell) syntaxMatched.eval(); }});
																return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
																	Thunk<ConsCell> expected = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return (ConsCell) syntaxExpected.eval(); }});
																	return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
																		Thunk<NLocation> location = new Thunk<>(new Thunk.Evaluable<NLocation>() { @Override public final NLocation eval() { return (NLocation) syntaxLocation.eval(); }});
																		return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
																			// Location of the error inside the comment, shifted by the comment's own position
																			Thunk<NLocation> printLoc = new Thunk<>(new Thunk.Evaluable<NLocation>() { @Override public final NLocation eval() {
																				// Combines the inherited offsetLocation of this
																				// comment with the error's location. Both the Pwrn
																				// position and the filename, line and column in the
																				// text come from this one printLoc, so they always
																				// agree.
																				return PchildParserLoc.invoke(new OriginContext(context.getNode(), null),
																					context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment),
																					location, 0, 0, 0, 0); }});
																			return new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, printLoc,
																				new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																					new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																						new StringCatter(new StringCatter("Doc Comment Parse Error at "),
																							new StringCatter((StringCatter) ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location),
																							new StringCatter(new StringCatter(" line "),
																							new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
																								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location); }})}, null),
																							new StringCatter(new StringCatter(" column "),
																							(StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
																								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location); }})}, null)))))); }}), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																							new StringCatter(new StringCatter("\n\tExpected a token of one of the following types: ["),
																								new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), expected),
																								new StringCatter("]"))); }}), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																							new StringCatter(new StringCatter("\n\tInput currently matches: ["),
																								new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), matched),
																								new StringCatter("]"))); }})}, null); }})}, null); }}));
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}
										// unknownParseError branch: the fields read here give no
										// location, so the message goes through PwrnFromOrigin
										// with the decorated node. The text echoes the diagnostic
										// and the file; diagnostic "bad" and file "F" give "Doc
										// comment unknown parse error: unknownParseError(bad, F)".
										if (scrutineeNode instanceof PunknownParseError) {
											Thunk<StringCatter> unknownDiagnostic = new Thunk<>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return ((PunknownParseError) scrutineeNode).getChild_diagnosticString(); }});
											Thunk<StringCatter> unknownFile = new Thunk<>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return ((PunknownParseError) scrutineeNode).getChild_file(); }});
											return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
												Thunk<NMessage> unknownFail = new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) matchFail.eval(); }});
												return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
													new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() { return (NMessage) unknownFail.eval(); }});
													return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
														Thunk<StringCatter> file = new Thunk<>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) unknownFile.eval(); }});
														return (NMessage) new Thunk<>(new Thunk.Evaluable<NMessage>() { @Override public final NMessage eval() {
															Thunk<StringCatter> diagnostic = new Thunk<>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) unknownDiagnostic.eval(); }});
															return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context,
																new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
																	new StringCatter(new StringCatter("Doc comment unknown parse error: unknownParseError("),
																		new StringCatter((StringCatter) diagnostic.eval(),
																		new StringCatter(new StringCatter(", "),
																		new StringCatter((StringCatter) file.eval(),
																		new StringCatter(")"))))); }}));
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}
										// Reached only when the scrutinee is neither a
										// PsyntaxError nor a PunknownParseError, since both
										// branches return.
										return (NMessage) matchFail.eval();
									}
								}.eval(context, (NParseError) matchExpr.eval());
							}}).eval();
						}}).eval();
					}
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv", Integer.valueOf(195), Integer.valueOf(8), Integer.valueOf(203), Integer.valueOf(11), Integer.valueOf(8937), Integer.valueOf(9587));
					}
				};

		// errors is a collection attribute, and its slot may already hold the collection object.
		// The object is created only when the slot is empty; this production's base is then set on
		// it, so an existing collection object is kept rather than replaced.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						// The base is a one-element list holding the errorMessage local lazily, so
						// the message is built only when that element is forced.
						return
							new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment),
								ConsCell.nil);
					}
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv", Integer.valueOf(205), Integer.valueOf(18), Integer.valueOf(205), Integer.valueOf(32), Integer.valueOf(9608), Integer.valueOf(9622));
					}
		});

				// doEmit is true whatever the content or the error holds.
				synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return
							true;
					}
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv", Integer.valueOf(206), Integer.valueOf(17), Integer.valueOf(206), Integer.valueOf(21), Integer.valueOf(9641), Integer.valueOf(9645));
					}
				};

		// Same create-if-missing step as for errors, here for upDocConfig. This production's base
		// is the empty list, so an unparsed comment supplies no configuration.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return
							ConsCell.nil;
					}
					public final NLocation getSourceLocation() {
						return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv", Integer.valueOf(208), Integer.valueOf(23), Integer.valueOf(208), Integer.valueOf(25), Integer.valueOf(9671), Integer.valueOf(9673));
					}
		});

	}
	
	/**
	 * Shared runtime descriptor that rebuilds this production from an AST or from a children array
	 * and reports its name, signature and child layout.
	 */
	public static final RTTIManager.Prodleton<PerrorDclComment> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorDclComment> {
		public Prodleton() {}
		
		@Override
		public PerrorDclComment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:errorDclComment AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty annotationNames array fails the
			// equality check.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_content = null;
			try {
				c_content = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				// A failure while reifying a child is rethrown with the production name, the
				// child's name, the child count 2 and the child's index, here 0 and below 1,
				// wrapping the cause.
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "content", 2, 0, e);
			}
			Object c_error = null;
			try {
				c_error = Reflection.reify(rules, new BaseTypeRep("silver:core:ParseError"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "error", 2, 1, e);
			}
			// The new node's origin records the source AST and the rules, marked as set by
			// reification.
			return new PerrorDclComment(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_content, c_error);
		}
		@Override
		public PerrorDclComment constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_content = children[counter++];
			final Object c_error = children[counter++];
			counter=0;
			return new PerrorDclComment(c_content, c_error);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:errorDclComment";
		}
		@Override
		public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
			return NDclComment.nonterminalton;
		}
		/**
		 * Signature text listing the children in the same order as the index constants.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::DclComment ::= content::String error::ParseError ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PerrorDclComment> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from an argument array.
	 */
	public static final NodeFactory<NDclComment> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDclComment> {
		public Factory() {}
		@Override
		public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a fresh construction origin from the caller's context. children[0] and
			// children[1] are passed through unforced and unchecked, to be cast only when their
			// getters run.
			return new PerrorDclComment(originCtx.makeNewConstructionOrigin(true),
				children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
					new BaseTypeRep("String")),
					new BaseTypeRep("silver:core:ParseError")),
					new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:errorDclComment";
		}
	}
}
