package unnamed;

/**
 * The view type of BookingRelevanceOrderContract (a booking order's related orders); no presenter
 * of it reports to a page in the app.
 */
public interface BookingRelevanceOrderView extends MvpView {
}
