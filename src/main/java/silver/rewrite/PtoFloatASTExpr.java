/*
 * Defines the expression node that turns its one child expression into a float AST value, together
 * with how it is pretty-printed. Each instance holds a single child, kept lazily until getChild_a
 * forces it. Every instance shares the static attribute tables; initProductionAttributeDefinitions
 * fills them, and the runtime reads them by index through the getters below. The value equation
 * reads the child's value and matches it against the boolean, float, integer and string AST
 * constructors, stepping through forwards when none match. The nested Prodleton builds instances
 * from reflected ASTs or from raw child arrays, and Factory builds them from an origin context.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PtoFloatASTExpr extends NASTExpr {
    /**
     * Index of the only child; each per-child switch and table below uses it, so 0 is the only
     * valid child index.
     */
    public final static int i_a = 0;
    /**
     * Parallel to childTypes and indexed by i_a; both are handed out by the Prodleton getters for
     * reflection and reification messages.
     */
    public static final String childNames[] = { "a" };
    public static final String childTypes[] = { "silver:rewrite:ASTExpr" };
    /**
     * Every local table below is sized by this count, so any key passed to getLocal,
     * isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must be in 0 to num_local_attrs - 1,
     * or the array access throws.
     */
    public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_toFloatASTExpr;
    public  final static String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the nonterminal's synthesized attribute count. Only the pp and value slots receive
     * equations in initProductionAttributeDefinitions; every other slot stays null.
     */
    public  final static Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
    /**
     * One row per child. The row for child a is allocated in the static block, sized by the
     * nonterminal's inherited attribute count.
     */
    public  final static Lazy[][] childInheritedAttributes = new Lazy[1][];
    public  final static boolean[] localDecorable = new boolean[num_local_attrs];
    public  final static Lazy[] localAttributes = new Lazy[num_local_attrs];
    public  final static Lazy[] localDecSites = new Lazy[num_local_attrs];
    public  final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Returned by getForwardInheritedAttributes even though hasForward reports no forward, so
     * nothing here is expected to read it for this production.
     */
    public  final static Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either an unevaluated value or the already demanded NASTExpr. getChild_a overwrites it
     * with the demanded result, and getChildLazy and updateOriginInfo return or reuse whatever it
     * holds at that moment.
     */
    private Object child_a;

    /**
     * Assigned exactly once in the static block and returned by getProdleton for every instance.
     */
    public static final RTTIManager.Prodleton<PtoFloatASTExpr> prodleton;

    static {
        // This row must exist before any decoration stores inherited equations for child a;
        // without it getChildInheritedAttributes(i_a) would return null.
        childInheritedAttributes[i_a] = new Lazy[NASTExpr.num_inh_attrs];
        prodleton = new Prodleton();
    }
    
    /**
     * Main constructor; the three below delegate to it, filling origin with null and
     * isUniqueInvocation with false where they are omitted.
     */
    public PtoFloatASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_a) {
        super(origin, isUniqueInvocation);
        this.child_a = c_a;
    }
    
    public PtoFloatASTExpr(final NOriginInfo origin, Object c_a) {
        this(origin, false, c_a);
    }
    
    public PtoFloatASTExpr(final boolean isUniqueInvocation, Object c_a) {
        this(null, isUniqueInvocation, c_a);
    }
   
    public PtoFloatASTExpr(Object c_a) {
        this(null, c_a);
    }
    
    /**
     * Forces the stored child through Util.demand and writes the result back, so later calls skip
     * the evaluation. The cast throws ClassCastException if the demanded value is not an NASTExpr.
     */
    public final NASTExpr getChild_a() {
        final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
        this.child_a = result;
        return result;
    }

    /**
     * Only index 0 names a decorable child; every other index returns false.
     */
    public boolean isChildDecorable(final int index) {
        switch(index) {
            case i_a:
                return true;
            default: // do nothing
                return false;
        }
    }

    /**
     * Unlike getChildLazy, this forces the child first; any index other than i_a gives null.
     */
    public Object getChild(final int index) {
        switch(index) {
            case i_a:
                return this.getChild_a();
            default: // do nothing
                return null;
        }
    }

    /**
     * Returns the child field as it stands, possibly still unevaluated; any other index gives
     * null.
     */
    public Object getChildLazy(final int index) {
        switch(index) {
            case i_a:
                return this.child_a;
            default: // do nothing
                return null;
        }
    }

    @SuppressWarnings("rawtypes")
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            default: // do nothing
                return null;
        }
    }

    public final int getNumberOfChildren() {
        return 1;
    }

    @SuppressWarnings("rawtypes")
    public Lazy getSynthesized(final int index) {
        return PtoFloatASTExpr.synthesizedAttributes[index];
    }

    @SuppressWarnings("rawtypes")
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return PtoFloatASTExpr.localInheritedAttributes[key];
    }
    
    @SuppressWarnings("rawtypes")
    public Lazy[] getChildInheritedAttributes(final int key) {
        return PtoFloatASTExpr.childInheritedAttributes[key];
    }
    
    /**
     * Rebuilds this production with the same origin around the context's undecorated child 0,
     * keeping that child lazy rather than forcing it.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new silver.rewrite.PtoFloatASTExpr(this.origin, context.childUndecoratedLazy(0));
    }
    
    /**
     * Returns false for every instance, so evalForward below is never expected to run; it throws
     * an internal error if called anyway.
     */
    public boolean hasForward() {
        return false;
    }
    
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:rewrite:toFloatASTExpr erroneously claimed to forward");
    }

    @SuppressWarnings("rawtypes")
    public Lazy[] getForwardInheritedAttributes() {
        return PtoFloatASTExpr.forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return PtoFloatASTExpr.localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return PtoFloatASTExpr.localDecorable[key];
    }

    @SuppressWarnings("rawtypes")
    public Lazy getLocal(final int key) {
        return PtoFloatASTExpr.localAttributes[key];
    }
    
    @SuppressWarnings("rawtypes")
    public Lazy getLocalDecSite(final int key) {
        return PtoFloatASTExpr.localDecSites[key];
    }
    
    public final int getNumberOfLocalAttrs() {
        return PtoFloatASTExpr.num_local_attrs;
    }
    
    public final String getNameOfLocalAttr(int i) {
        return PtoFloatASTExpr.occurs_local[i];
    }
    
    public final String getName() {
        return "silver:rewrite:toFloatASTExpr";
    }

    @Override
    public NASTExpr duplicate(Node redex, ConsCell notes) {
        final NOriginInfo oi;
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PtoFloatASTExpr(oi, this.getChild_a().duplicate(null, notes));
    }

    @Override
    public NASTExpr updateOriginInfo(NOriginInfo oi) {
        return new PtoFloatASTExpr(oi, this.child_a);
    }

    @Override
    public final TypeRep getType() {
        // Always the plain ASTExpr base type, since the production has no type parameters.
        return new BaseTypeRep("silver:rewrite:ASTExpr");
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void initProductionAttributeDefinitions() {
        // pp concatenates the text "toFloat(", the child's pp passed through the Document Show
        // instance's pp member, and ")". The middle piece is a Thunk, so the child is only printed
        // when that part of the document is demanded; a child that prints as x yields toFloat(x).
        synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("toFloat(")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                            }}
                        )), new Ptext(false, new StringCatter(")")));
            }
            
            // Gives the source span of the pp equation, used when reporting errors raised while
            // evaluating it.
            public final NLocation getSourceLocation() {
                return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(400), Integer.valueOf(11), Integer.valueOf(400), Integer.valueOf(31), Integer.valueOf(10853), Integer.valueOf(10873));
            }
        };
        // The value equation returns a Thunk, so none of the matching below happens until the
        // value is demanded.
        synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                    // matchExpr reads the child's value attribute through a fresh origin context,
                    // copied by attrAccessCopy, and is only evaluated when the pattern match
                    // starts.
                    final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                    return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                                }});
                    return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                    // matchFail, when evaluated, raises a Silver error with the
                                    // message "Invalid values". It is reached when no constructor
                                    // case matches the value or any of its forwards.
                                    final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                    return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                    new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                    return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:402:4\n")));
                                                                                }});
                                                                    return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
                                                                }}).eval();
                                                }});
                                    // Matches the decorated value by constructor, checking
                                    // boolean, float, integer and string in that order. Each case
                                    // reads child 0 of the scrutinee as is and wraps a lazily
                                    // computed toFloat of it in a new floatAST, whose origin is
                                    // made from the current context.
                                    return new PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                    while (true) {
                                                      final DecoratedNode scrutinee = scrutineeIter;
                                                      final Node scrutineeNode = scrutinee.getNode();
                                                      
                                        // Boolean case: the Boolean is converted through the
                                        // Boolean ConvertiblePrim instance's toFloat member, so
                                        // the result is a floatAST holding whatever that member
                                        // returns for true or false.
                                        if (scrutineeNode instanceof PbooleanAST) {
                                            final Thunk<Boolean> scrutineeBool = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                    return (Boolean) (scrutinee.childAsIs(0));
                                            }});
                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                return (NAST) matchFail.eval();
                                                                        }});
                                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                final Thunk<Boolean> boolVal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                    public final Boolean eval() {
                                                                                        return (Boolean) (scrutineeBool.eval());
                                                                                }});
                                                                                return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_Boolean().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] {boolVal}, null);
                                                                                }}));
                                                                            }}).eval();
                                                            }}).eval();
                                            }
                                            // Float case: the value still goes through the Float
                                            // instance's toFloat member, so every branch builds
                                            // its result the same way, as a new floatAST.
                                            if (scrutineeNode instanceof PfloatAST) {
                                                final Thunk<Float> scrutineeFloat = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                    public final Float eval() {
                                                        return (Float) (scrutinee.childAsIs(0));
                                                }});
                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                return (NAST) matchFail.eval();
                                                                        }});
                                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                final Thunk<Float> floatVal = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                                                    public final Float eval() {
                                                                                        return (Float) (scrutineeFloat.eval());
                                                                                }});
                                                                                return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_Float().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] {floatVal}, null);
                                                                                }}));
                                                                            }}).eval();
                                                            }}).eval();
                                            }
                                            // Integer case: a value integerAST(3) becomes a
                                            // floatAST whose payload is the Integer instance's
                                            // toFloat applied to 3, computed only when that
                                            // payload is demanded.
                                            if (scrutineeNode instanceof PintegerAST) {
                                                final Thunk<Integer> scrutineeInt = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                    public final Integer eval() {
                                                        return (Integer) (scrutinee.childAsIs(0));
                                                }});
                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                return (NAST) matchFail.eval();
                                                                        }});
                                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                final Thunk<Integer> intVal = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                                                    public final Integer eval() {
                                                                                        return (Integer) (scrutineeInt.eval());
                                                                                }});
                                                                                return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] {intVal}, null);
                                                                                }}));
                                                                            }}).eval();
                                                            }}).eval();
                                            }
                                            // String case: conversion is left to the String
                                            // instance's toFloat member, so how a string that is
                                            // not a number behaves depends entirely on that
                                            // member.
                                            if (scrutineeNode instanceof PstringAST) {
                                                final Thunk<StringCatter> scrutineeString = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                        return (StringCatter) (scrutinee.childAsIs(0));
                                                }});
                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                return (NAST) matchFail.eval();
                                                                        }});
                                                                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
                                                                                final Thunk<StringCatter> stringVal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                    public final StringCatter eval() {
                                                                                        return (StringCatter) (scrutineeString.eval());
                                                                                }});
                                                                                return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                            return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] {stringVal}, null);
                                                                                }}));
                                                                            }}).eval();
                                                            }}).eval();
                                            }
                                                        
                                                        // When no case matched, a node without a forward
                                                        // ends in matchFail; otherwise the loop moves to its
                                                        // forward and tries the four cases again. A
                                                        // production that forwards to integerAST is
                                                        // therefore treated like integerAST.
                                                        if (!scrutineeIter.getNode().hasForward()) {
                                                            return (NAST) matchFail.eval();
                                                        }
                                                        scrutineeIter = scrutineeIter.forward();
                                                }
                                                    }}.eval(context, ((NAST) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                }}).eval();
                }}).eval();
            }
            
            // Gives the source span of the value equation, used in error traces raised while it is
            // evaluated.
            public final NLocation getSourceLocation() {
                return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(402), Integer.valueOf(4), Integer.valueOf(408), Integer.valueOf(7), Integer.valueOf(10893), Integer.valueOf(11124));
            }
        };
    }

    /**
     * Runtime descriptor of this production, used for reflection, reification and direct
     * construction, with getters that expose the static metadata above.
     */
    public final static class Prodleton extends RTTIManager.Prodleton<PtoFloatASTExpr> {

        public Prodleton() {
            super();
        }
        
        /**
         * Checks three things before building anything: the requested type unifies with ASTExpr,
         * exactly one child AST is given, and no annotations are given. Only then does it reify
         * the child as an ASTExpr; for example, two child ASTs raise "expected 1 child(ren), but
         * got 2."
         */
        public PtoFloatASTExpr reify(final NAST origAST, final ConsCell rules,
                final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
                final NAST[] annotationASTs) {
            // Checked only when Java assertions are enabled; the annotation name check below
            // relies on the two arrays being parallel.
            assert annotationNames.length == annotationASTs.length;
            
            // Are we actually building a silver:rewrite:ASTExpr?
            final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
            // Fails whenever the caller asks for a type that cannot unify with ASTExpr, such as
            // asking for a String.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toFloatASTExpr AST.");
            }
            
            // Are the children acceptable?
            if (childASTs.length != 1) {
                throw new SilverError("Production silver:rewrite:toFloatASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
            }
            
            // Are the annotations acceptable?
            final String[] expectedAnnotationNames = new String[] {};
            // The expected list is empty, so any annotation name at all makes this check fail.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:rewrite:toFloatASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            
            // try to make the children and insert eventual reflected type errors:
            Object c_a = null;
            try {
                // Reifies the single child AST with the same rules, expecting an ASTExpr.
                c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
            } catch (SilverException s) {
                // Wraps the child's failure with the production name, the child name, the child
                // count 1 and the child index 0, so the trace shows which child failed.
                throw new ChildReifyTraceException("silver:rewrite:toFloatASTExpr", "a", 1, 0, s);
            }

            
            // The origin records the source AST and the rules, marked as set by reification.
            return new PtoFloatASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
        }

        @Override
        public PtoFloatASTExpr constructDirect(Object[] childrenDirect, Object[] annotationsDirect) {
            int counterDirect = 0;
            Object c_a = childrenDirect[counterDirect++];
            counterDirect = 0;
            return new PtoFloatASTExpr(c_a);
        }
        
        public final String getName() {
            return "silver:rewrite:toFloatASTExpr";
        }

        public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
            return NASTExpr.nonterminalton;
        }
        
        public final String getTypeUnparse() {
            // Signature text of the production: one ASTExpr child named a, producing an ASTExpr.
            return "top::ASTExpr ::= a::ASTExpr ";
        }
        
        public final int getChildCount() {
            // Must agree with childNames, childTypes and the single-child check in reify.
            return 1;
        }
        
        public final int getAnnoCount() {
            // Zero, matching the empty expected annotation list in reify.
            return 0;
        }
        
        public final String[] getOccursInh() {
            return occurs_inh;
        }
        
        public final String[] getChildNames() {
            return PtoFloatASTExpr.childNames;
        }
        
        public final String[] getChildTypes() {
            return PtoFloatASTExpr.childTypes;
        }
        
        @SuppressWarnings("rawtypes")
        public final Lazy[][] getChildInheritedAttributes() {
            return PtoFloatASTExpr.childInheritedAttributes;
        }
        

    }
    
    /**
     * Returns the single shared descriptor created in the static block.
     */
    @Override
    public RTTIManager.Prodleton<PtoFloatASTExpr> getProdleton() {
        return prodleton;
    }
    

    /**
     * Shared factory used to build this production when it is applied as a function value.
     */
    public final static NodeFactory<NASTExpr> factory = new Factory();

    public static final class Factory extends NodeFactory<NASTExpr> {

        public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Uses children[0] as given, without forcing it, and takes a new construction origin
            // from the caller's context; any annotations are ignored.
            return new PtoFloatASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
        }

        public final AppTypeRep getType() {
            // A one-argument function type with no named parameters, applied to ASTExpr as the
            // argument and ASTExpr as the result, which is ASTExpr ::= ASTExpr.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
        }

        public final String toString() {
            return "silver:rewrite:toFloatASTExpr";
        }

    }
}
