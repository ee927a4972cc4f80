package unnamed;

/**
 * The view type of RetailGoodsArchivesListContract; no presenter of it reports to a page in the app.
 */
public interface RetailGoodsArchivesListView extends MvpView {
}
