/*
 * A routing demo. It shows a plain TextView, then passes UrlRouter.openUrl several URLs with and
 * without path segments and query strings. It also resolves one Intent by hand, attaches a BaseVO
 * under the key "obj" and starts it. Finally it passes a String to RouterUtil.setBean.
 */
package com.wellatra.base.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.vo.BaseVO;

import unnamed.RouterUtil;
import unnamed.UrlRouter;

public class SampleRouterActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("router");
        setContentView(textView);
        UrlRouter.openUrl(this, "wellatra://sample");
        UrlRouter.openUrl(this, "weimob://sample?a=1&b=2&c=3");

        UrlRouter.openUrl(this, "wellatra://sample/paramValue1/paramValue2");
        UrlRouter.openUrl(this, "wellatra://sample/paramValue1/paramValue2?a=1&b=2&c=3");

        // Resolving the Intent instead of calling openUrl leaves room to add extras before
        // startActivity. putExtra chooses its overload from BaseVO's type.
        Intent i = UrlRouter.resolveIntentFromUrl(this,"wellatra://sample");
        BaseVO vo = new BaseVO();
        i.putExtra("obj",vo);
        this.startActivity(i);

        RouterUtil.setBean("bean");
    }
}
