/*
 * Represents a Context node with four children: an attribute name (attr), a list of types (args),
 * and two single types (atty and ntty). The node defines one attribute equation, freeVariables.
 * Children stay as possibly unevaluated objects until a getChild_ accessor demands and caches
 * them. Only atty and ntty are decorable, and only they get inherited-attribute slots. Static
 * arrays indexed by Init attribute numbers hold the equations; the freeVariables slot stays null
 * until initProductionAttributeDefinitions runs. Instances are built through the constructors,
 * through the Factory with a fresh construction origin, or through the Prodleton, which rebuilds
 * one from an AST and checks its shape first.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannoOccursContext extends NContext {
	
	/**
	 * These child positions index getChild, getChildLazy, isChildDecorable,
	 * childInheritedAttributes, childNames and childTypes consistently.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_ntty = 3;
	public static final String[] childNames = { "attr", "args", "atty", "ntty" };
	/**
	 * Only the two Type children record a type name here; attr and args have null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
	
	// {count,occurs}_*__ON__* are numeric and string constants specific to this
	// 	subclass of Node.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_annoOccursContext;
	/**
	 * getNameOfLocalAttr reads local attribute names from this array by index, so indices must
	 * stay below num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// Are synthesized attributes as permitted by the nonterminal type
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// Are the inherited attributes that this production requires of productions of its children
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	// Local static storage, initialized below
	public static final boolean[] localDecorable;
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	// Inherited attributes that are forwarded from this production to the forward of this production
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	// This boolean array holds which of the local attributes is a forward
	public static final boolean[] localIsForward;
	
	// Tracking of child types allowed in inh attribute type variables
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	/**
	 * Sized to num_local_attrs in the static block; nothing here assigns its entries, so each
	 * keeps Java's default of 0.
	 */
	public static final int[] localInhContextTypeVars;
	
	// Children are stored as Object and replaced by their demanded value the first
	// time they are needed.
	private Object child_attr, child_args, child_atty, child_ntty;
	
	// Fill in the local static arrays and the inherited attribute slots of the
	// decorable children
    static {
    	// Every local array gets the same length, num_local_attrs, so one local index is valid
    	// across all of them.
    	localDecorable = new boolean[num_local_attrs];
    	localAttributes = new Lazy[num_local_attrs];
    	localDecSites = new Lazy[num_local_attrs];
    	localIsForward = new boolean[num_local_attrs];
    	localInheritedAttributes = new Lazy[num_local_attrs][];
    	localInhContextTypeVars = new int[num_local_attrs];
    	// The inherited slots for atty and ntty are sized by the Type nonterminal's
    	// inherited-attribute count. The entries for attr and args stay null, matching
    	// isChildDecorable.
    	childInheritedAttributes[i_atty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    	childInheritedAttributes[i_ntty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    }

    public static final RTTIManager.Prodleton<PannoOccursContext> prodleton = new PannoOccursContext.Prodleton();
    /**
     * Each child argument is stored exactly as given, Thunk or value, and is left unevaluated
     * here.
     */
    public PannoOccursContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
    	super(origin, isUniqueInvocation);
    	child_attr = c_attr;
    	child_args = c_args;
    	child_atty = c_atty;
    	child_ntty = c_ntty;

    }

    /**
     * Defaults isUniqueInvocation to false.
     */
    public PannoOccursContext(final NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
    	this(origin, false, c_attr, c_args, c_atty, c_ntty);
    }

    /**
     * Passes a null origin.
     */
    public PannoOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
    	this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_ntty);
    }

    /**
     * Passes a null origin, and through the next overload a false isUniqueInvocation.
     */
    public PannoOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
    	this(null, c_attr, c_args, c_atty, c_ntty);
    }
    
    static void initProductionAttributeDefinitions() {
    	// freeVariables: union of the free variables of each type in args and of ntty
    	synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
    		@Override
    		public final Object eval(final DecoratedNode context) {
    			final OriginContext originCtx = context.originCtx;
    			// Every nested call gets a new OriginContext built from the node under decoration.
    			return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
    				@Override
    				public final Object eval() {
    					// append comes from the Semigroup instance over Alt List. It joins the
    					// mapped args list with a one-element list holding ntty's freeVariables.
    					return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
    							.invoke(new OriginContext(context.getNode(), null), new Object[] {
    							new Thunk(new Thunk.Evaluable() {
    								@Override
    								public final Object eval() {
    									return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
    											new NodeFactory<ConsCell>() {
    												@Override
    												public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
    													// args is not a decorable child, so each list
    													// element is decorated on the spot. It gets this
    													// node as its parent and null inherited attributes,
    													// and its freeVariables is read immediately
    													// afterwards.
    													return (ConsCell) ((Decorable) Util.demandIndex(args, 0))
    															.decorate(context, (Lazy[]) null, (Lazy) null)
    															.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
    												}

    												@Override
    												public final TypeRep getType() {
    													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
    															new BaseTypeRep("silver:compiler:definition:type:Type")),
    															new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
    												}

    												@Override
    												public final String toString() {
    													return "lambda at silver:compiler:definition:type:Type.sv:76:44";
    												}
    											}, context.childAsIsLazy(i_args)
    									}, null);
    								}
    							}), new ConsCell(context.childDecoratedSynthesizedLazy(i_ntty,
    									Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), ConsCell.nil)
    					}, null);
    				}
    			}));
    		}
       // Reports the source position of the freeVariables equation for diagnostics.
       @Override
       public final NLocation getSourceLocation() {
           return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/Type.sv", 
        		                      Integer.valueOf(76), Integer.valueOf(22), Integer.valueOf(76), Integer.valueOf(92), Integer.valueOf(2342), Integer.valueOf(2412));
       }

    	};
    }

    public static final class Prodleton extends RTTIManager.Prodleton<PannoOccursContext> {
        @Override
        public PannoOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, 
        		final String[] annotationNames, final NAST[] annotationASTs) {
          	// Names and ASTs are paired by position, so both arrays must have the same length.
          	assert annotationNames.length == annotationASTs.length;
          	// Check for building the correct type and child length outside of try block
          	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
            // The result-type check runs first, so a wrong target type fails with SilverError
            // before any child is reified.
            if (!TypeRep.unify(resultType, givenType)) {
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                  givenType.toString() + " production silver:compiler:definition:type:annoOccursContext AST.");
            }
            // The child count must be exactly four; a shorter array would otherwise fail later
            // with an index error.
            if (childASTs.length != 4) {
              throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected 4 child(ren), but got " + childASTs.length + ".");
            }
            // Confirm correct annotation names
            final String[] expectedAnnotationNames = new String[0];
            // Only an empty annotation list is accepted, because this production declares no
            // annotations.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            	throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected " +
                  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            // Reify children
            Object c_attr = null;
            // Each child is reified against its declared type. A SilverException is rewrapped with
            // the production name, child name, total child count 4 and the child's position, so
            // the report points at the failing child.
            try {
                c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
            } catch(SilverException e) {
              throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "attr", 4, 0, e);
            }
            Object c_args = null;
            try {
                c_args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
            } catch(SilverException e) {
              throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "args", 4, 1, e);
            }
            Object c_atty = null;
            try {
                c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
            } catch(SilverException e) {
              throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "atty", 4, 2, e);
            }
            Object c_ntty = null;
            try {
                c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
            } catch(SilverException e) {
              throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "ntty", 4, 3, e);
            }
          	// The origin records the source AST and rules and tags the node as produced by
          	// reification.
          	return new PannoOccursContext(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_args, c_atty, c_ntty);
        }
        @Override
        public PannoOccursContext constructDirect(final Object[] children, final Object[] annos) {
        	// children must hold at least four entries in the order attr, args, atty, ntty, or
        	// indexing throws ArrayIndexOutOfBoundsException. annos is not read.
        	int counter = 0;
    		Object
    		c_attr = children[counter],
    		c_args = children[counter + 1],
    		c_atty = children[counter + 2],
    		c_ntty = children[counter + 3];
    		counter += 4;
    		counter = 0;
        	return new PannoOccursContext(c_attr, c_args, c_atty, c_ntty);	
        }
        @Override
        public String getName() {
        	return "silver:compiler:definition:type:annoOccursContext";
        }
        @Override
        public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
        	return NContext.nonterminalton;
        }
        @Override
        public String getTypeUnparse() {
        	return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";
        }
        @Override
        public int getChildCount() {
        	return 4;
        }
        @Override
        public int getAnnoCount() {
        	return 0;
        }
        public String[] getOccursInh() {
        	return occurs_inh;
        }
        @Override
        public String[] getChildNames() {
        	return childNames;
        }
        @Override
        public String[] getChildTypes() {
        	return childTypes;
        }
        @Override
        public Lazy[][] getChildInheritedAttributes() {
        	return childInheritedAttributes;
        }
    }
    /**
     * Forces the stored value and writes it back, so later calls skip evaluation. The cast throws
     * ClassCastException if the value is not a StringCatter.
     */
    public final StringCatter getChild_attr() {
    	final StringCatter result = (StringCatter) Util.demand(child_attr);
    	child_attr = result;	
    	return result;
    }

    /**
     * Same demand-and-cache pattern as getChild_attr; the value must be a ConsCell.
     */
    public final ConsCell getChild_args() {
    	final ConsCell result = (ConsCell) Util.demand(child_args);
    	child_args = result;	
    	return result;
    }

    /**
     * Same pattern; the cached value must be an NType.
     */
    public final NType getChild_atty() {
    	final NType result = (NType) Util.demand(child_atty);
    	child_atty = result;	
    	return result;
    }

    /**
     * Same pattern for ntty; the value must be an NType.
     */
    public final NType getChild_ntty() {
    	final NType result = (NType) Util.demand(child_ntty);
    	child_ntty = result;	
    	return result;
    }
   
    @Override
    public boolean isChildDecorable(int index) {
      // Positions 2 and 3 (atty and ntty) are decorable; attr, args and any out-of-range index
      // report false.
      switch(index) {
        case 0: return false;
        case 1: return false;
        case 2: return true;
        case 3: return true;
      }
      return false;
    }

    @Override
    public Object getChild(final int index) {
    	// Going through the accessors means each returned child is forced and cached. An unknown
    	// index returns null rather than throwing.
    	switch(index) {
    	case i_attr:
    		return getChild_attr();
    	case i_args:
    		return getChild_args();
    	case i_atty:
    		return getChild_atty();
    	case i_ntty:
    		return getChild_ntty();
    	default:
    		return null;
    	}
    }
    
    @Override
    public Object getChildLazy(final int index) {
    	// Returns the raw stored object without forcing it, so callers may receive either a Thunk
    	// or a value.
    	switch(index) {
    	case i_attr:
    		return child_attr;
    	case i_args:
    		return child_args;
    	case i_atty:
    		return child_atty;
    	case i_ntty:
    		return child_ntty;
    	default:
    		return null;
    	}
    }

    @Override
    public Lazy getChildDecSite(final int index) {
    	// The switch has no cases, so every index yields null: no child has a decoration site.
    	switch (index) {
      }
    	return null;
    }

    @Override
    public final int getNumberOfChildren() {
    	return 4;
    }

    @Override
    public Lazy getSynthesized(final int key) {
    	return synthesizedAttributes[key];
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
    	return localInheritedAttributes[key];
    }
    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
    	return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
    	// attr and args are passed through as stored because they are never decorated here. atty
    	// and ntty are taken from the decorated context in undecorated form.
    	return new PannoOccursContext(origin, child_attr, child_args,
    			context.childUndecoratedLazy(i_atty),
    			context.childUndecoratedLazy(i_ntty));
    }

    @Override
    public boolean hasForward() {
    	// The node never forwards, so evalForward is unreachable through normal decoration.
    	return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
    	throw new SilverInternalError("Production silver:compiler:definition:type:annoOccursContext erroneously claimed to forward");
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
    	return "silver:compiler:definition:type:annoOccursContext";
    }

    @Override
    public NContext duplicate(final Node redex, final ConsCell notes) {
    	final NOriginInfo oi;
    	if (redex != null) {
    		// With a redex, the new origin links both this node and the redex; without one, it
    		// links only this node. Either way the notes are attached.
    		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    	} else {
    		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    	}
    	// atty and ntty are forced and duplicated recursively with no redex and the same notes.
    	// attr and args are shared unevaluated.
    	return new PannoOccursContext(oi, child_attr, child_args, getChild_atty().duplicate(null, notes), getChild_ntty().duplicate(null, notes));
    }
    
    @Override
    public NContext updateOriginInfo(NOriginInfo oi) {
    	// All four stored children are shared without forcing them; only the origin info differs
    	// from this node.
    	return new PannoOccursContext(oi, child_attr, child_args, child_atty, child_ntty);
    }

   @Override
   public final TypeRep getType() {
     return new BaseTypeRep("silver:compiler:definition:type:Context");
   }



    @Override
    public RTTIManager.Prodleton<PannoOccursContext> getProdleton() {
        return prodleton;
    }
    
 public static final NodeFactory<NContext> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NContext> {
		public Factory() { }

		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, marked as a new construction. Children
			// are read by position, and annotations are ignored.
			return new PannoOccursContext(
					originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

	       @Override
	        public final AppTypeRep getType() {
	            // Built curried from the innermost application outward: String -> [Type] -> Type
	            // -> Type -> Context.
	            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),
	                new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), 
	                    new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")), 
	                        new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
	        }

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:annoOccursContext";
		}

	}
	
}
