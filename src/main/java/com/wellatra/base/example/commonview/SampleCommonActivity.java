/*
 * A sample screen that wires five clickable views. Four of them each build a dialog with
 * DialogConfig.Builder from a fixed list of labels and attach a listener that shows a Toast with
 * the chosen content and index. The fifth view opens SampleFunctionViewActivity. The field
 * selectedIndex is the only shared state. The first, second and fourth handlers pass it to
 * setTheme and then overwrite it with the reported index, so a choice in one dialog sets the theme
 * value for the next dialog built.
 */
package com.wellatra.base.example.commonview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wellatra.base.R;
import com.wellatra.base.example.SampleFunctionViewActivity;
import com.wellatra.base.mvp.MvpBaseActivity;

import unnamed.DialogConfig;
import unnamed.OnItemSelectedListener2;

public class SampleCommonActivity extends MvpBaseActivity {

    /**
     * Starts at 0 and holds the last index reported by the first, second or fourth dialog's
     * listener, with no range check. For example, picking index 1 in the first dialog makes the
     * next click on the second view call setTheme(1).
     */
    public int selectedIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they find no views
        // to attach listeners to.
        setContentView(R.layout.sample_common_view_main);
        findViewById(R.id.tv_dialog_style_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh builder is made on every click, so no builder settings carry over
                // between clicks; only selectedIndex does.
                final DialogConfig.Builder builder = new DialogConfig.Builder(SampleCommonActivity.this);
                builder.setPosition(2);
                builder.setItems(new String[]{"需要物流","不需要物流"});
                builder.setTheme(selectedIndex);
                // Of the four dialogs, only this one calls setConfirmable.
                builder.setConfirmable();
                builder.setItemListener(new OnItemSelectedListener2() {
                    @Override
                    public void onItemSelected(View view, String content, int index_or_keycode) {
                        // The reported value is stored as is and becomes the theme argument of the
                        // next dialog built by handlers one, two or four.
                        selectedIndex = index_or_keycode;
                        Toast.makeText(SampleCommonActivity.this, "content-----" + content + "==" + index_or_keycode,
                            Toast.LENGTH_LONG).show();
                    }
                });
                builder.build().dismiss();
            }
        });
        findViewById(R.id.tv_dialog_style_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogConfig.Builder builder = new DialogConfig.Builder(SampleCommonActivity.this);
                builder.setPosition(4);
                builder.setItems(new String[]{"中国大陆   +86","中国台湾   +86","中国日本  +80006"});
                builder.setTheme(selectedIndex);
                builder.setItemListener(new OnItemSelectedListener2() {
                    @Override
                    public void onItemSelected(View view, String content, int index_or_keycode) {
                        selectedIndex = index_or_keycode;
                        Toast.makeText(SampleCommonActivity.this, "content-----" + content + "==" + index_or_keycode,
                            Toast.LENGTH_LONG).show();
                    }
                });
                builder.build().dismiss();
            }
        });
        findViewById(R.id.tv_dialog_style_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogConfig.Builder builder = new DialogConfig.Builder(SampleCommonActivity.this);
                builder.setPosition(2);
                builder.setItems(new String[]{"关闭对话", "开启对话", "重新打开对话"});
                // This dialog neither calls setTheme nor updates selectedIndex, so its choices
                // leave the other dialogs unaffected.
                builder.setItemListener(new OnItemSelectedListener2() {
                    @Override
                    public void onItemSelected(View view, String content, int index_or_keycode) {
                        Toast.makeText(SampleCommonActivity.this, "content-----" + content + "==" + index_or_keycode,
                            Toast.LENGTH_LONG).show();
                    }
                });
                builder.build().dismiss();
            }
        });

        findViewById(R.id.tv_dialog_style_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogConfig.Builder builder = new DialogConfig.Builder(SampleCommonActivity.this);
                builder.setPosition(3);
                builder.setItems(new String[]{"全部", "退货退款", "仅对款"});
                builder.setTheme(selectedIndex);
                // mNaviBarHelper is not declared in this class, so it comes from MvpBaseActivity;
                // its naviBar view is handed to the builder.
                builder.setContentView(mNaviBarHelper.naviBar);
                builder.setItemListener(new OnItemSelectedListener2() {
                    @Override
                    public void onItemSelected(View view, String content, int index_or_keycode) {
                        selectedIndex = index_or_keycode;
                        Toast.makeText(SampleCommonActivity.this, "content-----" + content + "==" + index_or_keycode,
                            Toast.LENGTH_LONG).show();
                    }
                });
                builder.build().dismiss();
            }
        });
        findViewById(R.id.tv_dialog_style_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() follows, so this activity stays on the back stack beneath the new
                // one.
                startActivity(new Intent(SampleCommonActivity.this,SampleFunctionViewActivity.class));
            }
        });
    }
}
