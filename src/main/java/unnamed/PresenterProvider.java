package unnamed;

import com.wellatra.base.mvp.v2.AbstractPresenter;

/**
 * Makes the presenter a fragment names with @PresenterInject (the v2 annotation), as
 * PresenterFactory2 does for activities; null when the fragment names none.
 */
public class PresenterProvider {

    public static <P extends AbstractPresenter> P createPresenter(Object view) {
        return PresenterFactory2.createPresenter(view);
    }
}
