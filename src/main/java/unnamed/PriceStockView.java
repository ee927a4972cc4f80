package unnamed;

/**
 * The price and stock page's view, under the name the page implements.
 */
public interface PriceStockView extends GoodsEditPriceStockView {
}
