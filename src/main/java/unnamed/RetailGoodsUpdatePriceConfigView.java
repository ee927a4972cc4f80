package unnamed;

/**
 * The view type of RetailGoodsUpdatePriceConfigContract; no presenter of it reports to a page in the app.
 */
public interface RetailGoodsUpdatePriceConfigView extends MvpView {
}
