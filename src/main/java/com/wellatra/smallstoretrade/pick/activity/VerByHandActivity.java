/*
 * Provides a screen for typing a pickup code by hand and looking it up. initView wires up three
 * controls: the code field, a scan icon that opens ScanCodeHelper, and a search button that stays
 * disabled while the field is empty. As the user types, a text watcher bolds the text and inserts
 * the separator so the code shows in groups of four. Search strips the separators, keeps the
 * result in pickupCode and asks the presenter for the order details. When the presenter calls
 * showVerDetails back, pickupCode is passed on to ScanCodeHelper.startScan.
 */
package com.wellatra.smallstoretrade.pick.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.pick.presenter.VerDetailsPresenter;
import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.ScanCodeHelper;
import unnamed.EditTextStyler;
import unnamed.VerDetailsView;
import unnamed.StringUtils4;

@PresenterInject(VerDetailsPresenter.class)
public class VerByHandActivity extends MvpBaseActivity<VerDetailsPresenter> implements VerDetailsView {
    /**
     * 核销码
     */
    public EditText codeEditText;
    /**
     * 扫码图标
     */
    public ImageView scanIcon;
    /**
     * 搜索按钮
     */
    public Button searchButton;

    /**
     * 提货码
     */
    public String pickupCode;

    public LinearLayout rootLayout;

    /**
     * 分隔符
     */
    public String separator = " ";

    @Override
    public boolean includeTitleBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_ver_by_hand);
        initView();
    }

    public final void initView() {
        rootLayout = findViewById(R.id.ll_root);

        codeEditText = findViewById(R.id.et_password);
        codeEditText.setHint("请输入提货码");
        EditTextStyler.applyStyle(findViewById(R.id.ll_bg), 20, getResources().getColor(R.color.color_eaebed));
        applyFakeBold(false);
        addTextWatcher();

        scanIcon = findViewById(R.id.iv_scan_code);
        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanCodeHelper.startScan(VerByHandActivity.this);

            }
        });

        searchButton = findViewById(R.id.bt_search);
        //默认置灰
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Separators are stripped before the lookup, and the code is kept in pickupCode
                // because showVerDetails needs it later.
                pickupCode = readInputCode();
                presenter.loadVerDetails(pickupCode);
            }
        });

        setNaviTitle();
    }

    public final void setNaviTitle() {
        //navi-bar
        mNaviBarHelper.setTitle("手动核销");
    }

    /**
     * input加粗
     */
    public final void applyFakeBold(boolean bold) {
        codeEditText.getPaint().setFakeBoldText(bold);
    }

    /**
     * 改变inputStyle
     */
    public final void addTextWatcher() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole current text rather than the changed range, so the
                // grouping check always sees the full value.
                String pwdContent = codeEditText.getText().toString();
                if (StringUtils4.isEmpty(pwdContent)) {
                    applyFakeBold(false);
                    searchButton.setEnabled(false);
                } else {
                    applyFakeBold(true);
                    searchButton.setEnabled(true);

                    // 每输入4位后，在最后一位前插入分隔符
                    String password = readInputCode();
                    // A separator is due only when the stripped code reaches 5, 9, 13 and so on
                    // characters: typing the fifth digit of "12345" gives length 5 and (5 - 1) % 4
                    // == 0, so the code goes on; at length 6 it returns here.
                    if (password.length() <= 4 || (password.length() - 1) % 4 != 0) {
                        return;
                    }
                    // Takes the character just before the last one: for "12345" that is "4", and
                    // for "1234 5" it is the separator, meaning this group is already split.
                    String lastSplitStr = pwdContent.substring(pwdContent.length() - separator.length() - 1, pwdContent.length() - 1);
                    if (lastSplitStr.equals(separator)) {
                        return;
                    }
                    String newContent = pwdContent.substring(0, pwdContent.length() - 1) + separator + pwdContent.substring(pwdContent.length() - 1);
                    // setText fires this watcher again; the nested call finds the separator before
                    // the last character and returns, so the insertion is not repeated.
                    codeEditText.setText(newContent);
                    // The new text is one character longer than pwdContent, so this puts the caret
                    // at its end.
                    codeEditText.setSelection(pwdContent.length() + 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 读取输入的核销码（去掉分隔符）
     */
    public final String readInputCode() {
        String pwdContent = codeEditText.getText().toString();
        if (StringUtils4.isEmpty(pwdContent)) {
            return "";
        }
        // "1234 5678 9" comes back as "123456789", which is the form sent to the presenter.
        return pwdContent.replaceAll(separator, "");
    }

    @Override
    public void showVerDetails(VerDetailsVO verDetailsVO) {
        // Called once the presenter has loaded details for pickupCode; the returned details are
        // not read, and only the typed code is handed to the scan helper.
        ScanCodeHelper.startScan(VerByHandActivity.this, pickupCode);
    }

    @Override
    public void showAddRightsFlag(AddRightsFlagResponseVo addRightsFlagResponse) {

    }
}
