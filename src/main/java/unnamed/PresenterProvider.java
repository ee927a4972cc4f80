package unnamed;

import com.wellatra.base.mvp.v2.AbstractPresenter;

/**
 * Makes the presenter a fragment names with @PresenterInject (the v2 annotation), as
 * V2PresenterFactory does for activities; null when the fragment names none.
 */
public class PresenterProvider {

    public static <P extends AbstractPresenter> P createPresenter(Object view) {
        return V2PresenterFactory.createPresenter(view);
    }
}
