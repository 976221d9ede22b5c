/*
 * Evaluates attributes on a tree node decorated beneath a parent, caching each synthesized,
 * inherited and local value in per-node arrays sized from the node's tables. Synthesized values
 * come from the production's equation, then the forward tree, then the nonterminal's default;
 * inherited values come from the equations the parent supplied, evaluated in the parent, then from
 * the forwarding node. Children, locals and the forward are decorated on first request and kept,
 * so every access through one DecoratedNode sees the same decorated subtree. The methods ending in
 * Lazy wrap these lookups in thunks so the caller can defer them.
 */
package common;

import common.exceptions.MissingDefinitionException;

/**
 * A tree node decorated under a parent: it resolves attributes from the production's equations,
 * each evaluated at most once for this decoration.
 */
public class DecoratedNode implements Decorable {
	/**
	 * Marks a slot not yet evaluated, so an equation whose result is null is still cached rather
	 * than evaluated again.
	 */
	private static final Object UNSET = new Object();

	private final Node self;
	private final DecoratedNode parent;
	private final Lazy[] inheritedAttributes;
	private final DecoratedNode forwardParent;
	public final OriginContext originCtx;

	private final Object[] synthesizedValues;
	private final Object[] inheritedValues;
	private final Object[] localValues;
	private final DecoratedNode[] childrenDecorated;
	private final DecoratedNode[] localsDecorated;
	private DecoratedNode forwardDecorated;
	private Node undecorated;

	DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent) {
		// The default origin context records this node as the left-hand side with no notes.
		this(self, parent, inheritedAttributes, forwardParent, new OriginContext(self, null));
	}

	DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.forwardParent = forwardParent;
		this.originCtx = originCtx;
		// A null node gets zero-length tables.
		this.synthesizedValues = unset(self == null ? 0 : self.getNumberOfSynAttrs());
		this.inheritedValues = unset(self == null ? 0 : self.getNumberOfInhAttrs());
		this.localValues = unset(self == null ? 0 : self.getNumberOfLocalAttrs());
		this.childrenDecorated = new DecoratedNode[self == null ? 0 : self.getNumberOfChildren()];
		this.localsDecorated = new DecoratedNode[localValues.length];
	}

	private static Object[] unset(final int n) {
		final Object[] values = new Object[n];
		java.util.Arrays.fill(values, UNSET);
		return values;
	}

	public Node getNode() {
		return self;
	}

	public DecoratedNode getForwardParent() {
		return forwardParent;
	}

	/** The undecorated tree, as the production rebuilds it. */
	public Node undecorate() {
		if (undecorated == null) {
			// Built once and cached; the default Node hook returns the node itself.
			undecorated = self.evalUndecorate(this);
		}
		return undecorated;
	}

	/** Decorating a decorated tree again decorates its undecorated tree. */
	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final Lazy decorationSite) {
		return undecorate().decorate(parent, inheritedAttributes, decorationSite);
	}

	// Synthesized attributes: this production's equation, else the forward's, else the nonterminal's default.
	@SuppressWarnings("unchecked")
	public <T> T synthesized(final int attribute) {
		Object v = synthesizedValues[attribute];
		if (v == UNSET) {
			// If evaluation throws, the slot stays UNSET, so a later read evaluates the equation
			// again.
			v = synthesizedValues[attribute] = evalSynthesized(attribute);
		}
		return (T) v;
	}

	private Object evalSynthesized(final int attribute) {
		final Lazy equation = self.getSynthesized(attribute);
		if (equation != null) {
			return equation.eval(this);
		}
		// A production with its own equation never consults the forward, even when it forwards.
		if (self.hasForward()) {
			return forward().synthesized(attribute);
		}
		// The default is reached only for a production that neither defines the attribute nor
		// forwards.
		final Lazy defaultEquation = self.getDefaultSynthesized(attribute);
		if (defaultEquation != null) {
			return defaultEquation.eval(this);
		}
		throw new MissingDefinitionException("Synthesized attribute '" + self.getNameOfSynAttr(attribute) + "' not defined on production '" + self.getName() + "'");
	}

	// Inherited attributes: what the parent supplied, evaluated in the parent's context.
	public Object inherited(final int attribute) {
		Object v = inheritedValues[attribute];
		if (v == UNSET) {
			v = inheritedValues[attribute] = evalInherited(attribute);
		}
		return v;
	}

	private Object evalInherited(final int attribute) {
		// A missing array, a shorter array or a null entry all count as not supplied.
		final Lazy equation = inheritedAttributes == null || attribute >= inheritedAttributes.length ? null : inheritedAttributes[attribute];
		if (equation != null) {
			// The equation is evaluated with the parent as its context, since the parent's
			// production supplied it.
			return equation.eval(parent);
		}
		if (forwardParent != null) {
			// For a forward tree, attributes the forwarding production did not supply are taken
			// from the forwarding node.
			return forwardParent.inherited(attribute);
		}
		throw new MissingDefinitionException("Inherited attribute '" + self.getNameOfInhAttr(attribute) + "' not provided to production '" + self.getName() + "'");
	}

	// Children.
	public Object childAsIs(final int child) {
		return self.getChild(child);
	}

	public Object childAsIsLazy(final int child) {
		return self.getChildLazy(child);
	}

	public Object childUndecoratedLazy(final int child) {
		return self.getChildLazy(child);
	}

	/**
	 * Child decorated here with the production's inherited equations; a child with a decoration site
	 * takes its inherited attributes from the node the site leads to (inside the forward).
	 */
	public DecoratedNode childDecorated(final int child) {
		if (childrenDecorated[child] == null) {
			final Lazy site = self.getChildDecSite(child);
			// A child that is already a decorated node is not decorated again through its site.
			if (site != null && !(self.getChild(child) instanceof DecoratedNode)) {
				final Node c = (Node) self.getChild(child);
				final Lazy[] inh = new Lazy[c.getNumberOfInhAttrs()];
				for (int k = 0; k < inh.length; k++) {
					final int attribute = k;
					// Each inherited attribute k reads attribute k of whichever decorated node the
					// site evaluates to in this node's context, so the child shares that node's
					// inherited values.
					inh[k] = context -> ((DecoratedNode) site.eval(context)).inherited(attribute);
				}
				childrenDecorated[child] = c.decorate(this, inh, site);
			} else {
				final Object c = self.getChild(child);
				// An already decorated child is reused as is, except a TopNode, which is decorated
				// afresh with this production's equations.
				childrenDecorated[child] = c instanceof DecoratedNode && !(c instanceof TopNode) ? (DecoratedNode) c
					: ((Decorable) c).decorate(this, self.getChildInheritedAttributes(child), null);
			}
		}
		return childrenDecorated[child];
	}

	public Object childDecoratedLazy(final int child) {
		// The child is decorated only when the thunk is forced.
		return new Thunk<Object>(() -> childDecorated(child));
	}

	public Object childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(child).synthesized(attribute));
	}

	public Object childAsIsSynthesizedLazy(final int child, final int attribute) {
		// The child must already be a decorated node; nothing is decorated here.
		return new Thunk<Object>(() -> ((DecoratedNode) childAsIs(child)).synthesized(attribute));
	}

	public Object contextInheritedLazy(final int attribute) {
		return new Thunk<Object>(() -> inherited(attribute));
	}

	public Object contextSynthesizedLazy(final int attribute) {
		return new Thunk<Object>(() -> synthesized(attribute));
	}

	// Locals.
	public Object localAsIs(final int local) {
		Object v = localValues[local];
		if (v == UNSET) {
			final Lazy equation = self.getLocal(local);
			if (equation == null) {
				// Unlike synthesized attributes, a local has no forward or default to fall back
				// on.
				throw new MissingDefinitionException("Local attribute '" + self.getNameOfLocalAttr(local) + "' not defined on '" + self.getName() + "'");
			}
			v = localValues[local] = equation.eval(this);
		}
		return v;
	}

	public Object localAsIsLazy(final int local) {
		return new Thunk<Object>(() -> localAsIs(local));
	}

	public DecoratedNode localDecorated(final int local) {
		if (localsDecorated[local] == null) {
			final Lazy site = self.getLocalDecSite(local);
			if (site != null) {
				// The site's result is taken as the decorated local itself; the local's own value
				// is not read.
				localsDecorated[local] = (DecoratedNode) site.eval(this);
			} else {
				final Object l = localAsIs(local);
				localsDecorated[local] = l instanceof DecoratedNode ? (DecoratedNode) l
					: ((Decorable) l).decorate(this, self.getLocalInheritedAttributes(local), null);
			}
		}
		return localsDecorated[local];
	}

	public Object localDecoratedLazy(final int local) {
		return new Thunk<Object>(() -> localDecorated(local));
	}

	/** The forward tree, decorated with the forward's inherited equations; the rest are copied from here. */
	public DecoratedNode forward() {
		if (forwardDecorated == null) {
			final Node fwd = self.evalForward(this);
			// This node is both parent and forward parent, so the forward's inherited equations
			// run in this node's context and any it lacks fall back to this node's inherited
			// values.
			forwardDecorated = new DecoratedNode(fwd, this, self.getForwardInheritedAttributes(), this);
		}
		return forwardDecorated;
	}

	@Override
	public String toString() {
		return "decorated " + self;
	}
}
