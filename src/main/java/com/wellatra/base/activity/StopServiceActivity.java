/*
 * Full-screen notice shown while a feature is under maintenance. Picture, title, message and
 * button text come from the EXTRA_* intent extras, with built-in defaults for any that are
 * missing, and are applied again when a new intent arrives. Tapping the button closes the page.
 * For a fixed set of package names, and only when AppConfig is enabled, it first opens the
 * business-choosing screen.
 */
package com.wellatra.base.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellatra.base.R;

import unnamed.AppConfig;
import unnamed.ResourceCompat;
import unnamed.UrlRouter;

/**
 * 商家端功能维护的统一页面
 */
public class StopServiceActivity extends AppCompatActivity {

    /**
     * Drawable resource id; 0 or absent means the default picture.
     */
    public static final String EXTRA_PICTURE = "picture";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CONFIRM = "confirm";


    public TextView tvTitle;
    public TextView tvMsg;
    public TextView tvConfirm;
    public ImageView ivPic;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stop_service);

        //不允许点击外部关闭
        setFinishOnTouchOutside(false);

        setTitle(null);

        ivPic = (ImageView) findViewById(R.id.ivPic);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);

        tvConfirm.setOnClickListener(view -> {
            String packageName = getPackageName();

            // isEnabled is checked first, so the package name only matters when it returns true.
            boolean isSaasApp = AppConfig.getInstance().isEnabled() && ("com.wellatra.saas".equals(packageName)
                    || "com.wellatra.saas.xyqa".equals(packageName)
                    || "com.wellatra.saas.xypl".equals(packageName)
                    || "com.wellatra.saas.xydev".equals(packageName)
                    || "com.wellatra.saas.xydebug".equals(packageName));

            if (isSaasApp) {
                try {
                    // A null intent or any exception just skips the navigation; finish below runs
                    // in every case.
                    Intent intent = UrlRouter.resolveIntentFromUrl(this, "wellatra://ChooseBusinessActivity");
                    if (intent != null) {
                        intent.putExtra("need_back", true);
                        intent.putExtra("isSwitchBusiness", true);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            finish();
        });

        // Runs after the views are bound, since applyIntentContent writes into them.
        applyIntentContent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-renders the page from the new extras when the existing activity receives another
        // intent.
        applyIntentContent(intent);
    }

    public final void applyIntentContent(Intent intent) {
        int picResId = intent.getIntExtra(EXTRA_PICTURE, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        String confirm = intent.getStringExtra(EXTRA_CONFIRM);

        // Each element falls back to a default. The picture does when the id is 0, cannot be
        // resolved, or yields null, and each text does when its extra is null or empty.
        if (picResId == 0) {
            ivPic.setImageResource(R.drawable.stop_service_def_pic);
        } else {
            try {//id无效时会发生exception，捕获产生的exception，防止闪退。
                Drawable drawable = ResourceCompat.getDrawable(getResources(), picResId, null);
                if (drawable != null) {
                    ivPic.setImageDrawable(drawable);
                } else {
                    ivPic.setImageResource(R.drawable.stop_service_def_pic);
                }
            } catch (Exception e) {
                ivPic.setImageResource(R.drawable.stop_service_def_pic);
            }
        }

        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("系统升级维护中");
        } else {
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            tvMsg.setText("我们正在加入更多新功能，请稍后再试");
        } else {
            tvMsg.setText(message);
        }

        if (TextUtils.isEmpty(confirm)) {
            tvConfirm.setText("知道了");
        } else {
            tvConfirm.setText(confirm);
        }
    }
}
