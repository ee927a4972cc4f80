package unnamed;

/**
 * The view of base's BasicBusinessPresenter (the merchant's basic business types); the presenter calls nothing on it beyond
 * MvpView.
 */
public interface BasicBusinessView extends MvpView {
}
