package unnamed;

/**
 * The model type of RetailGoodsArchivesListContract; no request of it is made in the app.
 */
public abstract class RetailGoodsArchivesListModel extends GoodsRemoteClient {
}
