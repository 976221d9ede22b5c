/*
 * Represents the lazily interleaved IO production: one child of type IO<a> whose effects are cut
 * loose from the surrounding IO sequence. The equations in initProductionAttributeDefinitions give
 * the child a fresh IO token from PunsafeIO instead of the parent's incoming state. They pass the
 * parent's stateIn straight through as stateOut and take stateVal from the child. Because stateOut
 * never touches the child, demanding the parent's output state does not decorate it; only
 * demanding stateVal does. The nested Prodleton and Factory build nodes from reflected ASTs or raw
 * children and report the type IO<a> ::= IO<a>.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PunsafeInterleaveIO extends NIO {

    // Constant for child index i
    public static final int i_i = 0;

////// Child arrays
    public static final String[] childNames = { "i" };
    public static final String[] childTypes = { null };
    /**
     * Every local-attribute table below is sized by this count from Init and indexed by local
     * attribute key.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_core_unsafeInterleaveIO;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by the Init slot numbers of synthesized attributes and filled in by
     * initProductionAttributeDefinitions; the arrays are static, so every node of this production
     * shares the same equations.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child; row 0 is allocated in the static block below.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

////// Children
    private Object child_i;

    static {
        // Must exist before initProductionAttributeDefinitions writes the stateIn slot into row 0.
        childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    }

    public static final RTTIManager.Prodleton<PunsafeInterleaveIO> prodleton = new PunsafeInterleaveIO.Prodleton();

    /**
     * The child is stored as given and may still be an unevaluated thunk; getChild_i forces it on
     * first access.
     */
    public PunsafeInterleaveIO(final NOriginInfo origin, boolean isUniqueInvocation, Object i) {
        super(isUniqueInvocation);

////// Initializing children
        this.child_i = i;
    }
    public PunsafeInterleaveIO(final NOriginInfo origin, Object i) {
        this(origin, false, i);
    }
    public PunsafeInterleaveIO(boolean isUniqueInvocation, Object i) {
        this(null, isUniqueInvocation, i);
    }
    public PunsafeInterleaveIO(Object i) {
        this(null, i);
    }

////// Auxiliary for accessing children
    public final NIO getChild_i() {
        // Forces the child and writes the result back, so later calls return the cached NIO
        // instead of demanding again.
        final NIO result = (NIO) Util.demand(child_i);
        child_i = result;
        return result;
    }

    @Override
    public boolean isChildDecorable(int i) {
        switch (i) {
            // Only child 0 exists, and it is decorated with its own inherited equations.
            case 0: return true;
            default: return false;
        }
    }

    @Override
    public Object getChild(int i) {
        switch(i) {
            case 0: return getChild_i();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(int i) {
        switch(i) {
            // Unlike getChild, this returns the stored value without forcing it.
            case 0: return child_i;
            default: return null;
        }
    }

    @Override
    public Lazy getChildDecSite(int i) {
        switch(i) {
            // This production has no decoration sites, so every index yields null.
            default: return null;
        }
    }

    public final int getNumberOfChildren() {
        return 1;
    }

    public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds the node around the child's undecorated form, which is passed lazily.
        return new silver.core.PunsafeInterleaveIO(context.childUndecoratedLazy(0));
    }

////// forwarding specialized methods
    @Override
    public boolean hasForward() {
        // The production defines its equations directly, so evalForward must never be reached.
        return false;
    }
    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:core:unsafeInterleaveIO erroneously claimed to forward");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    public final String getNameOfLocalAttr(int i) {
        return occurs_local[i];
    }

    @Override
    public String getName() {
        return "silver:core:unsafeInterleaveIO";
    }

    @Override
    public final TypeRep getType() {
          // A fresh type variable stands for a; unifying IO<fresh> with the child's actual type
          // binds it. For example, a child of type IO<String> makes the result IO<String>.
          VarTypeRep freshType = new VarTypeRep();
          // Unify the declared child type with the actual child's type.
          {
            try {
              if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType), Reflection.getType(getChild_i()))) {
                throw new SilverInternalError("Unification failed.");
              }
            } catch(SilverException e) {
              throw new TraceException("While constructing type of child 'i' of production 'silver:core:unsafeInterleaveIO'", e);
            }
          }
          // The same freshType object, now bound by the unification above, makes the node's type
          // follow its child's.
          return new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType);
    }

////// initializer for 'synthesized' equations
    static void initProductionAttributeDefinitions() {
        // The child gets a new IO token from PunsafeIO instead of the parent's stateIn, so
        // evaluating it never waits on the parent's state.
        childInheritedAttributes[0][Init.silver_core_stateIn__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

             return PunsafeIO.invoke(new OriginContext(context.getNode(),null));
}
            public final NLocation getSourceLocation() {
                return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv",Integer.valueOf(107),Integer.valueOf(14),Integer.valueOf(107),Integer.valueOf(24),Integer.valueOf(2401),Integer.valueOf(2411));
            }
        };
        synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

             // Output state is the input state unchanged, and it does not depend on the child, so
             // threading state through this node never runs the child's effects.
             return context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
}
            public final NLocation getSourceLocation() {
                return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv",Integer.valueOf(108),Integer.valueOf(17),Integer.valueOf(108),Integer.valueOf(28),Integer.valueOf(2430),Integer.valueOf(2441));
            }
        };
        synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

             // The value comes from the decorated child's stateVal, and demanding it is what
             // decorates and runs the child.
             return
new OriginContext(context.getNode(),null).attrAccessCopyPoly(context.childDecorated(0).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
}
            public final NLocation getSourceLocation() {
                return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv",Integer.valueOf(109),Integer.valueOf(17),Integer.valueOf(109),Integer.valueOf(27),Integer.valueOf(2460),Integer.valueOf(2470));
            }
        };
    }

////// Static class for the prodleton
    public static final class Prodleton extends RTTIManager.Prodleton<PunsafeInterleaveIO> {
        @Override
        public final PunsafeInterleaveIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Annotation names and ASTs are parallel arrays.
            assert(annotationNames.length == annotationASTs.length);

            VarTypeRep freshType = new VarTypeRep();
            final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType);
            // Unifying the requested type with IO<fresh> binds freshType to the expected element
            // type, which the child is then reified against.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing "+ resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unsafeInterleaveIO AST.");
            }
            // Exactly one child AST is accepted; more or fewer raise a SilverError.
            if (childASTs.length != 1) {
              throw new SilverError("Production silver:core:unsafeInterleaveIO expected 1 child(ren), but got "+ childASTs.length +".");
            }

            String[] expectedAnnotationNames = new String[0];
            // The production takes no annotations, so any supplied name makes the arrays unequal
            // and raises a SilverError.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames))
              throw new SilverError("Production silver:core:unsafeInterleaveIO expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");

            Object i = null;
            try {
                // Reuses the bound freshType so the child is reified at the same IO<a> as the
                // result.
                i = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType), childASTs[0]);
            } catch(SilverException e) {
                // Wraps the failure with the production name, the child name, the child count and
                // the child position 0.
                throw new ChildReifyTraceException("silver:core:unsafeInterleaveIO", "i", 1, 0, e);
            }
            return new silver.core.PunsafeInterleaveIO(i);
        }

        @Override
        public PunsafeInterleaveIO constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            // Children come positionally; only index 0 is read, and annos are ignored.
            Object i = children[counter];
            counter++;

            counter = 0;
            return new silver.core.PunsafeInterleaveIO(i);
        }

        @Override
        public final String getName() {
            return "silver:core:unsafeInterleaveIO";
        }
        @Override
        public final RTTIManager.Nonterminalton<NIO> getNonterminalton() {
            return nonterminalton;
        }
        @Override
        public String getTypeUnparse() {
          // Human-readable signature: result and child share the type variable a.
          return "top::IO<a> ::= i::IO<a> ";
        }
        @Override
        public final int getChildCount() {
            return 1;
        }
        @Override
        public final int getAnnoCount() {
            return 0;
        }
        public final String[] getOccursInh() {
            return occurs_inh;
        }
        @Override
        public final String[] getChildNames() {
            return childNames;
        }
        @Override
        public final String[] getChildTypes() {
            return childTypes;
        }
        @Override
        public final Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    @Override
    public final RTTIManager.Prodleton<PunsafeInterleaveIO> getProdleton() {
        return prodleton;
    }
    
    public static final NodeFactory<NIO> factory = new Factory();

    /**
     * A NodeFactory that directly constructs a PunsafeInterleaveIO node.
     */
    public static final class Factory extends NodeFactory<NIO> {

        @Override
        public final NIO invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
            // Only children[0] is used; the origin context and annotations are not passed to the
            // node.
            return new PunsafeInterleaveIO(children[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // A one-argument function type IO<a> -> IO<a>; the single freshType object is shared,
            // so both sides name the same a.
            VarTypeRep freshType = new VarTypeRep();
            return new AppTypeRep(
                              new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType)),
                              new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType));
        }

        @Override
        public final String toString() {
            return "silver:core:unsafeInterleaveIO";
        }
    }
}
