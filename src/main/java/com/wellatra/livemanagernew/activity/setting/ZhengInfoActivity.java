/*
 * Shows a license-information page titled 证照信息. Its filing-number text is underlined like a link
 * and opens a web view on the public filing site when tapped.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;

public class ZhengInfoActivity extends MvpBaseActivity<NickNameContract$Presenter> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_app_zheng);
        mNaviBarHelper.setTitle("证照信息");
        TextView beian=findViewById(R.id.tv_beian);
        beian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Paint.setFlags replaces every paint flag, which also drops anti-aliasing, so
        // anti-aliasing is turned back on right after.
        beian.getPaint().setAntiAlias(true);
        beian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebView(ZhengInfoActivity.this, "", "https://beian.miit.gov.cn/", true);
            }
        });
    }


}
