package unnamed;

/**
 * The model type of RetailGoodsUpdatePriceConfigContract; no request of it is made in the app.
 */
public abstract class RetailGoodsUpdatePriceConfigModel extends GoodsRemoteClient {
}
