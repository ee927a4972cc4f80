package unnamed;

/**
 * The model type of RetailGoodsMarketingActivityPosterContract; no request of it is made in the
 * app (the activity posters load through EcSharePosterPresenter).
 */
public abstract class RetailGoodsMarketingActivityPosterModel extends GoodsRemoteClient {
}
