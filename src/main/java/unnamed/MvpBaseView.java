package unnamed;

/**
 * The view of the app's presenters (com.wellatra.media.base.mvp.AbstractPresenter): a screen they
 * show progress and messages on; the base library's MvpView.
 */
public interface MvpBaseView extends MvpView {
}
