/*
 * Gives an undecorated tree node its runtime behaviour: decoration, default attribute tables,
 * forwarding hooks, origin tracking and type reporting. Generated production classes fill the
 * abstract child and local tables and override the defaults, which describe a node with no
 * attributes, annotations, equations or forward. DecoratedNode reads all of these hooks when it
 * evaluates attributes.
 */
package common;

import silver.core.NOriginInfo;

/**
 * An undecorated tree node: a production with its children (or a function with its arguments).
 * The generated production classes answer the hooks from their static attribute tables.
 */
public abstract class Node implements Decorable, Tracked, Typed {
	public NOriginInfo origin;

	protected Node() {
		this(null);
	}

	protected Node(final NOriginInfo origin) {
		this.origin = origin;
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final Lazy decorationSite) {
		// The decoration site is not used here and no forward parent is given, so the new node
		// gets inherited values only from the supplied equations.
		return new DecoratedNode(this, parent, inheritedAttributes, null);
	}

	/** A synthesized attribute of this tree decorated with no inherited attributes. */
	public <T> T synthesized(final int attribute) {
		// Decorates anew on each call with no inherited equations, so an equation that reads an
		// inherited attribute throws MissingDefinitionException and nothing is cached between
		// calls.
		return decorate(TopNode.singleton, null, null).synthesized(attribute);
	}

	// Children and locals, from the production's tables.
	public abstract int getNumberOfChildren();
	public abstract boolean isChildDecorable(int index);
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract Lazy getChildDecSite(int index);
	public abstract Lazy[] getChildInheritedAttributes(int index);
	public abstract int getNumberOfLocalAttrs();
	public abstract String getNameOfLocalAttr(int index);
	public abstract Lazy getLocal(int index);
	public abstract boolean isLocalDecorable(int index);
	public abstract Lazy getLocalDecSite(int index);
	public abstract Lazy[] getLocalInheritedAttributes(int index);
	public abstract String getName();

	// The nonterminal's tables (answered by the N* classes).
	public int getNumberOfInhAttrs() {
		return 0;
	}

	public int getNumberOfSynAttrs() {
		return 0;
	}

	public String getNameOfInhAttr(final int index) {
		return "inherited attribute " + index;
	}

	public String getNameOfSynAttr(final int index) {
		return "synthesized attribute " + index;
	}

	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	/** Full names of the annotations this node carries. */
	public String[] getAnnoNames() {
		return new String[0];
	}

	/** The value of annotation fullName. */
	public Object getAnno(final String fullName) {
		return null;
	}

	// Equations and forwarding; productions that have them override these.
	public Lazy getSynthesized(final int index) {
		return null;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// DecoratedNode asks for the forward during synthesized lookup only when hasForward is
		// true, so overriding hasForward requires overriding this too.
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	public boolean getLocalIsForward(final int index) {
		return false;
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Returning this makes the node its own undecorated tree unless a production rebuilds it.
		return this;
	}

	// Origins.
	/** A fresh copy built by the prodleton (a node without one is returned as is), its origin recording this node, redex and notes. */
	@Override
	public Object duplicate(final Node redex, final ConsCell notes) {
		final RTTIManager.Prodleton<?> p = getProdleton();
		if (p == null) {
			return this;
		}
		final Object[] children = new Object[getNumberOfChildren()];
		for (int i = 0; i < children.length; i++) {
			// Children go in as getChildLazy gives them, and annotations in getAnnoNames order,
			// which is what constructDirect receives.
			children[i] = getChildLazy(i);
		}
		final String[] names = getAnnoNames();
		final Object[] annos = new Object[names.length];
		for (int i = 0; i < names.length; i++) {
			annos[i] = getAnno(names[i]);
		}
		final Node copy = (Node) p.constructDirect(children, annos);
		// With a redex the copy's origin records both this node and the redex, without one only
		// this node; either way the notes are attached and the kind is set-at-new.
		copy.origin = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		return copy;
	}

	public Object updateOriginInfo(final NOriginInfo oi) {
		return this;
	}

	/** The tree built as a forward, with origin information that records forwardParent. */
	public Node duplicateForForwarding(final Node forwardParent, final String sourcePosition) {
		// The origin records forwardParent with no notes and the set-at-forwarding kind; the
		// default updateOriginInfo returns the node unchanged.
		return (Node) updateOriginInfo(new silver.core.PoriginOriginInfo(forwardParent, Boolean.FALSE, ConsCell.nil, OriginsUtil.SET_AT_FORWARDING_OIT));
	}

	@Override
	public TypeRep getType() {
		// The type is a constant named after the production.
		return new BaseTypeRep(getName());
	}

	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	@Override
	public String toString() {
		return getName();
	}
}
