/*
 * Declares a collection attribute that inherits its eval unchanged and forwards its index.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAdominates_ extends common.CollectionAttribute {
	public CAdominates_(final int index) {
		super(index);
	}
}
