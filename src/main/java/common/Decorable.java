/*
 * Lets a tree value be decorated beneath a parent, given inherited equations and an optional
 * decoration site.
 */
package common;

/** A value of nonterminal type: it can be decorated under a parent with inherited attributes. */
public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, Lazy decorationSite);
}
