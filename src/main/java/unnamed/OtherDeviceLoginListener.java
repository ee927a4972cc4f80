package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellatra.media.base.mvp.AbstractPresenter;

/**
 * "重新登录" of the dialog shown when the account logged in on another device: closes the open
 * screens and opens the SMS login, which clears the session (isClear).
 */
public class OtherDeviceLoginListener implements View.OnClickListener {
    public AbstractPresenter presenter;
    public Activity activity;

    public OtherDeviceLoginListener(AbstractPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.wellatra.media.activity.RegisterAndLoginActivity");
        intent.putExtra("isClear", true);
        activity.startActivity(intent);
    }
}
