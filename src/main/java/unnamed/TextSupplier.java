/*
 * Single-method contract that supplies a String on demand.
 */
package unnamed;

public interface TextSupplier {

  String getText();

}
