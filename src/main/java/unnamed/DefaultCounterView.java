/*
 * Subclass of AppendableKt that adds no members and acts exactly like its parent.
 */
package unnamed;

public class DefaultCounterView extends AppendableKt {
}
