/*
 * Activity shown as a modal notice when a login fails. It displays the "message" extra, hides the
 * cancel button and ignores the back key, so the confirm button is how the user moves on. Confirm
 * clears the session, broadcasts the close-activity action and registers a PaySdkFacade listener
 * that decides the next login screen. It then finishes itself with the dialog exit animation.
 */
package com.wellatra.media.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.media.activity.OneKeyLoginActivity;
import com.wellatra.media.activity.RegisterAndLoginActivity;
import com.wellatra.routerannotation.Router;

import unnamed.ActivityNavigator2;
import unnamed.LoginSession;
import unnamed.PaySdkFacade;

@Router
public class LoginFailDialog extends Activity {
    public TextView tv_title;
    public TextView tv_content;
    public Button btn_cancel;
    public Button btn_confirm;

    @Override
    public void finish() {
        super.finish();
        // Plays the dialog's own exit animation instead of the default activity transition.
        overridePendingTransition(-1, R.anim.dialog_activity_exit);
    }

    @Override public void onBackPressed() {//屏蔽返回键
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_live_common);

        tv_title = (TextView) findViewById(R.id.tv_tip_title);
        tv_content = (TextView) findViewById(R.id.tv_tip_content);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        tv_title.setText("提示");
        String message = getIntent().getStringExtra("message");
        // A missing or empty message leaves the content blank rather than showing the layout's
        // default text.
        if (!TextUtils.isEmpty(message)) {
            tv_content.setText(message);
        } else {
            tv_content.setText("");
        }

        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setText("重新登录");
        btn_confirm.setOnClickListener(v -> {
            LoginSession.getInstance().clearSession(BaseApplication.getInstance());
            Intent intent = new Intent("com.wellatra.saas.close.activity");
            sendBroadcast(intent);
            // Navigation waits for the listener's callback instead of happening here: result code
            // 1022 leads to one-key login, and any other code leads to register-and-login.
            PaySdkFacade.getInstance().addListener((code, message1) -> {
                if (code == 1022) {
                    ActivityNavigator2.navigate(this, OneKeyLoginActivity.class);
                } else {
                    ActivityNavigator2.navigate(this, RegisterAndLoginActivity.class);
                }
            });
            finish();
        });
    }
}
