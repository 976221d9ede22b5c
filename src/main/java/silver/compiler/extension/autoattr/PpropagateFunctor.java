/*
 * Defines a production statement that turns `propagate attr;` into an ordinary attribute
 * definition by forwarding. From a flag and a decorated attribute name, the forward builds
 * `output.attr = prod(args..., annos...);`. The output name, the enclosing production's full name
 * and its input and named-input signature elements all come from the inherited frame's signature.
 * Two local attributes, set up in initProductionAttributeDefinitions, map helper productions over
 * those elements to give the argument and annotation lists that the forward reads. The flag is
 * read only by the unparse equation, and the Prodleton and Factory build the node from an AST or a
 * child array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are stored as possibly unevaluated values and forced on first access. Index 0 is the
 * Boolean flag and index 1 is the decorated attribute name.
 */
public final class PpropagateFunctor extends NProductionStmt {
/**
 * These indices must match the order used in childNames, getChild, getChildLazy and the Factory's
 * children array.
 */
public static final int i_includeShared = 0;
public static final int i_attr = 1;
/**
 * Holds either a thunk or the forced Boolean; getChild_includeShared replaces a thunk with its
 * value.
 */
private Object child_includeShared;
public final Boolean getChild_includeShared() {
  // demand forces a thunk. Writing the result back means later calls return the cached value
  // without evaluating again.
  Boolean result = (Boolean) common.Util.demand(child_includeShared);
  child_includeShared = result;
  return result;
}
private Object child_attr;
/**
 * Same force-and-cache pattern as getChild_includeShared, here for the decorated QName child.
 */
public final DecoratedNode getChild_attr() {
  DecoratedNode result = (DecoratedNode) common.Util.demand(child_attr);
  child_attr = result;
  return result;
}
/**
 * Every other constructor delegates here, filling in a null origin and/or a false
 * unique-invocation flag.
 */
public PpropagateFunctor(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
  super(_origin, isUniqueInvocation);
  this.child_includeShared = c_includeShared;
  this.child_attr = c_attr;
}
public PpropagateFunctor(final Object c_includeShared, final Object c_attr) {
  this(null, c_includeShared, c_attr);
}
public PpropagateFunctor(final NOriginInfo _origin, final Object c_includeShared, final Object c_attr) {
  this(_origin, false, c_includeShared, c_attr);
}
public PpropagateFunctor(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
  this(null, isUniqueInvocation, c_includeShared, c_attr);
}
/**
 * The local count comes from the grammar's Init and sizes every per-local table below. The entries
 * are indexed by the Init local indices used in initProductionAttributeDefinitions.
 */
public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_propagateFunctor;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and filled in by initProductionAttributeDefinitions. Only the unparse
 * equation is set in this class, so every other index stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. The static block allocates only row 1, so row 0, for the non-decorable flag,
 * stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children use -1 here.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final String[] childTypes = { 
null, 
null };
public static final String[] childNames = {
"includeShared", 
"attr" };
/**
 * Must agree with childInheritedAttributes: only attr (index 1) is decorable and has an
 * inherited-attribute row.
 */
public boolean isChildDecorable(int childIndex) {
  switch (childIndex) {
  case i_includeShared: return false;
  case i_attr: return true;
  default: return false;
}
}
/**
 * Returns forced values, unlike getChildLazy, which hands back the stored field as is. An
 * out-of-range index yields null rather than an exception.
 */
public Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_includeShared();
  case 1: return getChild_attr();
  default: return null;
  }
}
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_includeShared;
  case 1: return child_attr;
  default: return null;
  }
}
/**
 * No child has a decoration-site entry, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
/**
 * The index is a ProductionStmt synthesized-attribute index. Any attribute without an equation
 * here yields null.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int childIndex) {
  return localInheritedAttributes[childIndex];
}
public Lazy[] getChildInheritedAttributes(int childIndex) {
  return childInheritedAttributes[childIndex];
}
/**
 * Returns whatever the context's forward parent undecorates to, instead of rebuilding from this
 * node's children.
 */
public Node evalUndecorate(DecoratedNode context) {
return context.getForwardParent().undecorate();
}
/**
 * Returning true makes the runtime use evalForward for this production.
 */
public boolean hasForward() {
  return true;
}
// Forwards to an attribute definition on the output, built by calling the enclosing production on the mapped inputs and annotations.
public Node evalForward(final DecoratedNode context) {
// Each node built in the forward gets a construction origin from an OriginContext over this node.
// The whole tree is lazy, since every part is wrapped in a Thunk until demanded.
return (Node) new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
  new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Decorates the inherited frame with no inherited attributes, then reads signature,
          // outputElement and elementName. This gives the name of the enclosing production's
          // output, which becomes the left-hand side.
          return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
        }
      }));
    }
  })),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The dot token's location is the parsed origin location of the ambient origin when one
      // exists. Otherwise fromMaybe falls back to bogusLoc. The `=` and `;` tokens below use the
      // same choice.
      return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    }
  }),
  new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // new turns the decorated attr child back into an undecorated QName so it can be placed in
      // the attribute-occurrence node of the new tree.
      return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
    }
  })),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Same location fallback as the dot token.
      return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    }
  }),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The right-hand side calls a base expression naming the enclosing production. The
      // positional arguments come from the inputs local and the named arguments from the
      // annotations local, both passed unevaluated.
      return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Reads fullName from the frame, decorated without inherited attributes, so the call
              // names the production that contains this statement.
              return ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
            }
          }));
        }
      })), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_64_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_66_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor));
    }
  }),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Same location fallback as the dot and `=` tokens.
      return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    }
  })).duplicateForForwarding(context.getNode(), "Functor.sv:73:4");
}
/**
 * Every accessor down to getNameOfLocalAttr just reads a static table shared by all instances.
 */
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int index) {
  return localIsForward[index];
}
public boolean isLocalDecorable(int index) {
  return localDecorable[index];
}
public Lazy getLocal(int index) {
  return localAttributes[index];
}
public Lazy getLocalDecSite(int index) {
  return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
  return occurs_local[index];
}
public String getName() {
  return "silver:compiler:extension:autoattr:propagateFunctor";
}
/**
 * With an origin, the copy records this node as its origin and the given node as its redex.
 * Without one, it records only this node. Both carry the same notes.
 */
public NProductionStmt duplicate(Node origin, ConsCell notes) {
NOriginInfo oi=null;
if (origin!=null) {
oi = new PoriginAndRedexOriginInfo(this, origin, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
}else{
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
}
// Passes the stored child fields as they are, thunks or forced values, so the copy shares its
// children with this node.
return new PpropagateFunctor(oi, this.child_includeShared, this.child_attr);
}
/**
 * Builds a new node with the given origin info and the same stored children, leaving this node
 * unchanged.
 */
public NProductionStmt updateOriginInfo(silver.core.NOriginInfo oi) {
  return new PpropagateFunctor(oi, this.child_includeShared, this.child_attr);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/*package*/ static void initProductionAttributeDefinitions() {
  // Registers the unparse equation in the shared table. It reads child 0 as a plain Boolean and
  // takes the attr child's own unparse.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Unparses as `propagate attr;`, or `propagate @attr;` when includeShared is true.
        return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter((((Boolean) (context.childAsIs(0))).booleanValue() ? new common.StringCatter("@") : new common.StringCatter("")), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";"))));
    }

    // Gives the source span of this equation, used when reporting errors from it.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", 58, 16, 58, 80, 1684, 1748);
    }
  };
  // inputs local: maps makeArg over the signature's input elements. Positions 0 and 1 are bound to
  // the inherited env and the decorated attr child, so each element fills the remaining argument.
  // For inputs a and b the list is makeArg(env, attr, a), makeArg(env, attr, b).
  localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_64_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeArg.factory.invokePartial(new int[]{0, 1}, new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedLazy(1)});
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        })}, null);
    }

    // Gives the source span of the inputs equation.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", 65, 4, 65, 69, 1995, 2060);
    }
  };
  // annotations local: maps makeAnnoArg over the signature's named input elements. Position 0 is
  // bound to the output element's name, found through the same frame, signature and outputElement
  // chain as the forward's left-hand side.
  localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_66_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
            })});
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        })}, null);
    }

    // Gives the source span of the annotations equation.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", 67, 4, 69, 45, 2112, 2231);
    }
  };

}
  /**
   * One shared Prodleton instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PpropagateFunctor> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PpropagateFunctor> {
	@Override
	public PpropagateFunctor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] reifiedAnnotationNames, final NAST[] reifiedAnnotationASTs) {
		// Checked only when JVM assertions are enabled. The annotation-name comparison below still
		// rejects any annotations.
		assert reifiedAnnotationNames.length == reifiedAnnotationASTs.length;
		{
			// The requested result type must unify with ProductionStmt, or reification fails
			// before any child is read.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateFunctor AST.");
			}
		}
		{
			// Exactly two child ASTs are accepted. Any other count raises a SilverError naming the
			// production.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any non-empty list of annotation names is
			// an error.
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(reifiedAnnotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(reifiedAnnotationNames, "none") + ".");
			}
			Object c_includeShared;
			try {
				// Child 0 is reified as Boolean. A failure is rethrown with the child's name and
				// index so the error trace points at it.
				c_includeShared = (Object)Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "includeShared", childASTs.length, 0, e);
			}
			Object c_attr;
			try {
				// Child 1 is reified as a decorated QName, matching the attr child's declared
				// type.
				c_attr = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "attr", childASTs.length, 1, e);
			}
				// The new node's origin is the source AST, marked as set by reification.
				return new PpropagateFunctor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
	}
	@Override
	public PpropagateFunctor constructDirect(final Object[] reifiedChildren, final Object[] reifiedAnnotations) {
		int counter = 0;
				Object c_includeShared = reifiedChildren[counter];
				counter++;
				Object c_attr = reifiedChildren[counter];
				counter++;
		counter = 0;
		return new PpropagateFunctor(c_includeShared, c_attr);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateFunctor";
	}
	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Gives the signature in surface syntax; the @ marks attr as a decorated child.
		return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
	}
	@Override
	public int getChildCount() {
		return 2;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	/**
	 * Returns the inherited-attribute occurrence table of the nonterminal class this production
	 * extends.
	 */
	public String[] getOccursInh() {
		return PpropagateFunctor.occurs_inh;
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
		return PpropagateFunctor.childInheritedAttributes;
	}
}
  public RTTIManager.Prodleton<PpropagateFunctor> getProdleton() {
    return prodleton;
  }
static {
// Only child 1 gets a row, sized by QName's inherited-attribute count.
childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
}
	public final static NodeFactory<NProductionStmt> factory;
static {
	// Created once in a static block; the runtime uses it to build this production from a child
	// array.
	factory = new Factory();
}
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the flag and children[1] the attribute name. Annotations are ignored,
			// and the origin comes from the caller's OriginContext.
			return new PpropagateFunctor(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a two-argument function applied to Boolean, then to a decorated QName,
			// giving ProductionStmt. The empty name array means no named parameters.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[] { }), 
						new BaseTypeRep("Boolean")), 
					new DecoratedTypeRep(
						new BaseTypeRep("silver:compiler:definition:core:QName"))), 
				new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateFunctor";
		}
	}
}
