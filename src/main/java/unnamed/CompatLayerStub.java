/*
 * Empty subclass of ShopMainModel that adds no members or behavior.
 */
package unnamed;

public class CompatLayerStub extends ShopMainModel {
}
