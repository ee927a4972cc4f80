package unnamed;

import android.app.Activity;

import com.wellatra.media.base.mvp.AbstractPresenter;

/**
 * "重新登录" of the dialog shown when the session is no longer valid: the same way back to the
 * SMS login as OtherDeviceLoginListener.
 */
public class ReloginListener extends OtherDeviceLoginListener {

    public ReloginListener(AbstractPresenter presenter, Activity activity) {
        super(presenter, activity);
    }
}
