/*
 * Entry screen of the consume flow, where the cashier types a spend amount and, optionally, a part
 * of it that takes no discount. The confirm button stays disabled and dimmed until the amount
 * field holds non-blank text. Confirming first validates the input, and that check also writes the
 * amounts and step into ConsumeOrderManager's order draft. Only then is an order update requested,
 * and its success opens the balance screen. Back and the nav-bar left button both go to the main
 * activity, and each resume shows the keyboard after a delay.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.math.BigDecimal;

import unnamed.ActivityNavigator;
import unnamed.AmountFormatter;
import unnamed.ConsumeOrderManager;
import unnamed.CurrencyFormatter;
import unnamed.EditTextFilters;
import unnamed.KeyboardUtils;
import unnamed.MainActivityLauncher;
import unnamed.TrackerManager;
import unnamed.StringUtils;

/**
 * 消费流程页
 */
@Router
public class ConsumeMainActivity extends MvpBaseActivity {

  public TextView consumeAmountSymbol; // 金额符号
  public EditText consumeAmountInput; // 金额编辑框
  public CheckBox unPreferentialCheckBox; // 不参与优惠金额复选框
  public TextView unPreferentialAmountSymbol; // 不参与优惠金额符号
  public EditText unPreferentialAmountInput; // 不参与优惠金额编辑框
  public Button confirmButton; // 确认按钮
  /**
   * Row that holds the excluded-amount symbol and input, shown only while the checkbox is ticked.
   */
  public LinearLayout unPreferentialAmountContainer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.ectrade_activity_consume_main);
    // Records step 2 with the tracker when the screen is created.
    TrackerManager.getInstance().trackStep(2);
    initViews();
    initListeners();
  }

  public final void initViews() {
    mNaviBarHelper.setTitle("消费");
    consumeAmountSymbol = (TextView)
            findViewById(R.id.cs_tv_consume_amount_symbol);
    consumeAmountInput = (EditText)
            findViewById(R.id.cs_et_consume_amount_value);
    unPreferentialCheckBox = (CheckBox)
            findViewById(R.id.cs_cb_select);
    unPreferentialAmountSymbol = (TextView)
            findViewById(R.id.cs_tv_un_preferential_amount_symbol);
    unPreferentialAmountInput = (EditText)
            findViewById(R.id.cs_et_un_preferential_amount_value);
    confirmButton = (Button)
            findViewById(R.id.cs_btn_confirm);
    unPreferentialAmountContainer = (LinearLayout) findViewById(R.id.cs_tv_un_preferential_amount_container);

    // Starts hidden to match the unchecked box, until the checkbox listener shows it.
    unPreferentialAmountContainer.setVisibility(View.GONE);

    consumeAmountSymbol.setText(CurrencyFormatter.getSymbol());
    unPreferentialAmountSymbol.setText(CurrencyFormatter.getSymbol());

    EditTextFilters.apply(consumeAmountInput);
    EditTextFilters.apply(unPreferentialAmountInput);

    // Starts disabled because the amount field is empty.
    setConfirmButtonEnabled(false);
  }

  public final void initListeners() {
    confirmButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        confirmConsume();
      }
    });

    unPreferentialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Moves focus to whichever input is now in use.
        if (isChecked) {
          unPreferentialAmountContainer.setVisibility(View.VISIBLE);
          consumeAmountInput.clearFocus();
          unPreferentialAmountInput.requestFocus();
        } else {
          unPreferentialAmountContainer.setVisibility(View.GONE);
          consumeAmountInput.requestFocus();
          unPreferentialAmountInput.clearFocus();
          // Unchecking empties the excluded amount, so the value parsed during validation becomes
          // null.
          unPreferentialAmountInput.setText("");
        }
      }
    });

    consumeAmountInput.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        final String amount = s.toString().trim(); // 获取输入的金额
        // Only trimmed, non-blank text enables confirm. Whether the number is in range is checked
        // later, in validateAmountInput.
        setConfirmButtonEnabled(StringUtils.isNotBlank(amount));
      }
    });
  }

  public final void setConfirmButtonEnabled(boolean enabled) {
    if (enabled) {
      // A disabled button is drawn at 30% opacity and an enabled one at full opacity.
      confirmButton.setAlpha(1.0f);
    } else {
      confirmButton.setAlpha(0.3f);
    }
    confirmButton.setEnabled(enabled);
  }

  public final boolean validateAmountInput() {
    // 检验金额
    final String amount = consumeAmountInput.getText().toString().trim(); // 获取输入的金额
    // A blank amount is rejected before parsing, so new BigDecimal never sees empty text.
    if (StringUtils.isBlank(amount)) {
      showToast("请输入0.01~100000的金额");
      return false;
    } else {
      final BigDecimal amountVal = new BigDecimal(amount);
      final BigDecimal maxAmountLimit = new BigDecimal("100000");
      final BigDecimal minAmountLimit = new BigDecimal("0.01");
      // Both bounds are inclusive: 0.01 and 100000 pass, while 0 or 100000.01 show the range
      // toast.
      if (!AmountFormatter.isGreaterOrEqual(amountVal, minAmountLimit) || !AmountFormatter.isLessOrEqual(amountVal, maxAmountLimit)) {
        showToast("请输入0.01~100000的金额");
        return false;
      } else {
        // 校验如果选中了不参予优惠金额
        String unPreferentialAmount = unPreferentialAmountInput.getText().toString().trim();
        // un stays null when the excluded text does not match the pattern, for example the empty
        // string left after unchecking.
        BigDecimal un = null;
        if (unPreferentialAmount.matches("^[0-9]+(.[0-9]+)?$")) {
          System.err.println("是数字");
          un = new BigDecimal(unPreferentialAmount);
        }
        // The partial-exclusion fields are filled only on this branch. Every other case resets
        // them to false and null, so no earlier setting stays in the draft.
        if (unPreferentialCheckBox.isChecked() && !AmountFormatter.hasValue(un)) {
          // An excluded part larger than the spend is refused, for example 50 against a spend of
          // 30.
          if (AmountFormatter.isGreaterThan(un, amountVal)) {
            showToast("不参与优惠金额不能超出消费金额");
            return false;
          } else {
            ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().getConsumeDiscountInfo().setPartNotParticipatePromotion(true);
            ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().getConsumeDiscountInfo().setPartNotParticipateAmount(un);
          }
        } else {
          ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().getConsumeDiscountInfo().setPartNotParticipatePromotion(false);
          ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().getConsumeDiscountInfo().setPartNotParticipateAmount(null);
        }
        // Step and cost amount are written only after all checks pass. The draft is changed here,
        // before confirmConsume sends the update.
        ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().setStep("1");
        ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().getConsumeDiscountInfo().setCostAmount(amountVal);
        return true;
      }
    }
  }

  public final void confirmConsume() {
    // Validation both checks the input and fills the draft, so it must run before updateOrder.
    if (!validateAmountInput()) {
      return;
    }
    ConsumeOrderManager.updateOrder(this).setCallback(new ConsumeOrderManager.UpdateCallback() {
      @Override
      public void onSuccess(CSUpdateOrderDataVO result) {
        // On success the keyboard is hidden before the balance screen opens. A failure leaves the
        // user here with no further action.
        KeyboardUtils.hideKeyboard(ConsumeMainActivity.this);
        ActivityNavigator.startCSBalance(ConsumeMainActivity.this);
      }

      @Override
      public void onFailure(CharSequence message) {
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including a return from the balance screen.
    showKeyboardDelayed();
  }

  @Override
  public void onBackPressed() {
    showExitDialog();
  }

  @Override
  public void onNaviLeftClick(View v) {
    showExitDialog();
  }

  public final void showExitDialog() {
    // Goes straight to the main activity; no dialog is shown.
    MainActivityLauncher.startMainActivity(this);
  }

  public final void showKeyboardDelayed() {
    // The keyboard opens 1000 ms later, through a Handler on the thread that called this, which is
    // the UI thread when called from onResume.
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        KeyboardUtils.showKeyboard(ConsumeMainActivity.this);
      }
    }, 1000);
  }
}
