package unnamed;

/**
 * The model type of RetailsGoodsShortUrlContract; no request of it is made in the app.
 */
public abstract class RetailGoodsShortUrlModel extends GoodsRemoteClient {
}
