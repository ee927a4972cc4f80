package unnamed;

/**
 * The view of base's BusinessPermissionPresenter (the account's business permissions); the presenter calls nothing on it beyond
 * MvpView.
 */
public interface BusinessPermissionView extends MvpView {
}
