/*
 * Declares m72 as a subclass of l72 with no members of its own.
 */
package unnamed;

public class m72 extends l72 {
}
