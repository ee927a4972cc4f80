/*
 * A concrete GoodsScanModel that adds nothing, so the abstract model can be instantiated.
 */
package unnamed;

public class GoodsScanModelImpl extends GoodsScanModel {
}
