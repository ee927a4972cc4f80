/*
 * Empty concrete subclass; all behaviour comes from GoodsEditPriceStockModel and BaseModel.
 */
package unnamed;

public class GoodsEditPriceStockModelImpl extends GoodsEditPriceStockModel {
}
