/*
 * Subclass of SearchGoodModel that declares no members of its own.
 */
package unnamed;

public class PlaceholderBase extends SearchGoodModel {}
