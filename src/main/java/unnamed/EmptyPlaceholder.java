/*
 * Subclass of DefaultCounterView that adds nothing beyond its no-argument constructor.
 */
package unnamed;

public class EmptyPlaceholder extends DefaultCounterView {

	public EmptyPlaceholder() {
		super();
	}
}
