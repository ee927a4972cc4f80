/*
 * Adds nothing to ContentAdapter and only exposes it under another type name.
 */
package unnamed;

public class CompatBaseWidget extends ContentAdapter {

}
