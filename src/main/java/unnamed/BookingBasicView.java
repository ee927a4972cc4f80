package unnamed;

/**
 * The view type of BookingBasicContract; no presenter of it reports to a page in the app.
 */
public interface BookingBasicView extends MvpView {
}
