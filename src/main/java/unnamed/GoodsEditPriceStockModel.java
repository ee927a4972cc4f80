package unnamed;

/**
 * 价格库存页面的 model：the page works on what it is given and asks the backend nothing.
 */
public abstract class GoodsEditPriceStockModel extends BaseModel {
}
