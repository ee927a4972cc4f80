/*
 * Offers two tools on one screen: a link that opens SeeLiveActivity, and a number field whose
 * value is saved through SharedPrefs when its button is pressed. onCreate sets the layout,
 * initViews finds the views and makes this activity their click listener, and onBtnClick tells the
 * two views apart by id.
 */
package com.wellatra.livebase.base.liveutils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.livebase.R;
import com.wellatra.livebase.base.activity.MvpBaseActivity;

import unnamed.SharedPrefs;

public class LiveUtilsActivity extends MvpBaseActivity {

    public EditText numberInput;
    public Button numberOkButton;
    public TextView seeLiveLink;

    @Override
    public void onBtnClick(View view) {
        if(view.getId() == R.id.tv_see_live) {
            startActivity(new Intent(this, SeeLiveActivity.class));
        } else if(view.getId() == R.id.btn_number_ok) {
            // Input is trimmed first, so text of only spaces counts as empty. Text that is not
            // digits within int range gets the same toast and saves nothing.
            if (TextUtils.isEmpty(numberInput.getText().toString().trim())) {
                showToast("请输入数量");
            } else {
                try {
                    // For example, input " 12 " is trimmed and passed to SharedPrefs.putInt as 12
                    // under the key max_good, while "99999999999" exceeds int range and falls into
                    // the catch.
                    SharedPrefs.putInt( this, "max_good", Integer.parseInt(numberInput.getText().toString().trim()));
                    showToast("保存成功");
                } catch (NumberFormatException e) {
                    showToast("请输入数量");
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_live_utils);
        initViews();
        mNaviBarHelper.setTitle("直播工具");
    }


    /**
     * Must run after setContentView in onCreate, because findViewById only finds views in the
     * layout already set; called earlier, it leaves the fields null.
     */
    public final void initViews(){
        seeLiveLink = (TextView) findViewById(R.id.tv_see_live);
        numberInput = (EditText) findViewById(R.id.ed_number);
        numberOkButton = (Button) findViewById(R.id.btn_number_ok);
        seeLiveLink.setOnClickListener( this);
        numberOkButton.setOnClickListener(this);
    }

}
