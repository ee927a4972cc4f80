/*
 * Lets the user flag an order with one of five levels and a note, then save it through the
 * presenter. onCreate reads the order details, binds views, wires listeners and only then restores
 * an existing flag. That order matters because restoring fires those listeners and must disable
 * save afterwards. selectedMark holds the chosen level (1 to 5, 0 for none). The listeners enable
 * save when the level differs from the stored flagRank or the note changes. The navigation icon
 * opens a scanner whose code replaces the note, and a successful flag callback closes the screen
 * with result 1000.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.MarkOrderContract$Presenter;
import com.wellatra.smallstoretrade.order.presenter.MarkOrderPresenter;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpressNavigator;
import unnamed.RightsFlagListener;

/**
 * @Description 订单标记
 */
@PresenterInject(MarkOrderPresenter.class)
public class MarkOrderActivity extends MvpBaseActivity<MarkOrderContract$Presenter> implements
        RightsFlagListener {

    public RadioGroup markGroup;
    public RadioButton redMarkButton;
    public RadioButton yellowMarkButton;
    public RadioButton greenMarkButton;
    public RadioButton babyblueMarkButton;
    public RadioButton oldblueMarkButton;
    public EditText markContent;
    /**
     * 0 means no level picked; onBtnClick refuses to save in that state and shows a toast.
     */
    public int selectedMark = 0;
    /**
     * Level already stored on the order, 0 when none; the radio listener compares against it so
     * re-picking the stored level does not enable save.
     */
    public int flagRank;
    public Button saveButton;
    public OrderDetailsVO orderDetails;

    public final void initViews() {
        mNaviBarHelper.setTitle("标记");
        markGroup = (RadioGroup) findViewById(R.id.markGroup);
        redMarkButton = (RadioButton) findViewById(R.id.redMark);
        yellowMarkButton = (RadioButton) findViewById(R.id.yellowMark);
        greenMarkButton = (RadioButton) findViewById(R.id.greenMark);
        babyblueMarkButton = (RadioButton) findViewById(R.id.babyblueMark);
        oldblueMarkButton = (RadioButton) findViewById(R.id.oldblueMark);
        markContent = (EditText) findViewById(R.id.etMarkContent);
        saveButton = (Button) findViewById(R.id.btnSave);
        //扫条形码图标
        mNaviBarHelper.setRightIconDrawable(getResources().getDrawable(R.drawable.ectrade_icon_scan_remark));
    }

    /**
     * 监听事件
     */
    public final void initListeners() {

        saveButton.setOnClickListener(this);

        markGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps radio ids to levels 1 to 5 in the order red, yellow, green, baby blue, old
                // blue; an unmatched id keeps the previous value.
                if (checkedId == R.id.redMark) {
                    selectedMark = 1;
                } else if (checkedId == R.id.yellowMark) {
                    selectedMark = 2;
                } else if (checkedId == R.id.greenMark) {
                    selectedMark = 3;
                } else if (checkedId == R.id.babyblueMark) {
                    selectedMark = 4;
                } else if (checkedId == R.id.oldblueMark) {
                    selectedMark = 5;
                }
                // Example: stored level 2, user taps green, selectedMark becomes 3 and save is
                // enabled; tapping yellow again does not disable it.
                if (selectedMark != flagRank) {
                    saveButton.setClickable(true);
                    saveButton.setEnabled(true);
                }
            }
        });

        markContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit enables save, even one that brings back the original text.
                saveButton.setClickable(true);
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取已有标记
     */
    public final void restoreExistingMark() {
        // Only an order with a non-zero flag level is restored; otherwise the fields stay empty
        // and the save button keeps its layout state.
        if (null != orderDetails && 0 != orderDetails.getFlagRank()) {
            markContent.setText(orderDetails.getFlagContent());
            //光标移到最末尾
            markContent.setSelection(markContent.getText().length());
            //已经存在的标记级别
            flagRank = orderDetails.getFlagRank();
            // Assumes the group's children are in level order, so level 3 checks the child at
            // index 2; the check fires the radio listener, which sets selectedMark equal to
            // flagRank.
            markGroup.check(markGroup.getChildAt(orderDetails.getFlagRank() - 1).getId());
            // Runs after setText and check, which fire the text and radio listeners that can
            // enable save, so this disable is what remains.
            saveButton.setClickable(false);
            saveButton.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // 12 is the request code given to openScanner; only result code 1 copies the
                // scanned code into the note.
                case 12:
                    if (resultCode == 1) {
                        // Setting the text also fires the text watcher, which enables save.
                        markContent.setText(data.getStringExtra("code"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.btnSave) {
            if (null != orderDetails) {
                if (selectedMark == 0) {
                    showToast("请选择标记类型！");
                    return;
                }
                List<String> orderList = new ArrayList<>();
                // The presenter takes a list of order numbers as strings, so the single order is
                // wrapped as a one-element list.
                orderList.add(orderDetails.getOrderNo() + "");
                // The note is trimmed before sending; an empty note is accepted.
                presenter.markOrder(orderList, selectedMark, markContent.getText().toString().trim());
            } else {
                showToast("订单内容为空！");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_right_markorder);
        //获取数据
        orderDetails = (OrderDetailsVO) getIntent().getSerializableExtra("orderVo");
        initViews();
        initListeners();
        restoreExistingMark();

    }

    /**
     * 扫码事件
     */
    @Override
    public void onNaviRightClick(View v) {
        ExpressNavigator.openScanner(this, 12);
    }

    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo addRightsFlagResponseVo) {
        // Returns result code 1000 to the caller and closes once the flag has been added.
        setResult(1000);
        finish();
    }


}
