/*
 * Consent dialog anchored full-width at the bottom of the screen, showing a privacy text in which
 * two titles become tappable links that each open a web page. onCreateView inflates the layout and
 * wires both buttons, onViewCreated builds the link spans once contentView exists, and onStart
 * adjusts the dialog window. Refuse dismisses the dialog, broadcasts a close action and reports
 * false to resultListener; accept only reports true. context and resultListener come from the base
 * class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.activity.WebViewActivity;

/**
 * 隐私协议弹框
 */
public class PrivacyProtocolDialog
    extends BaseDialogFragment
    implements View.OnClickListener {
  public TextView contentView;
  public String privacyProtocolText;//隐私政策描述
  public String serviceProtocolText;//服务协议
  public String privacyPolicyText;//隐私政策
  public TextView refuseButton;//拒绝服务协议
  public TextView acceptButton;//接受服务协议
  public ClickableSpan protocolSpan;//协议
  public ClickableSpan policySpan;//政策

  public static PrivacyProtocolDialog newInstance() {
    PrivacyProtocolDialog dialog = new PrivacyProtocolDialog();
    return dialog;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Refuse dismisses first, then sends the close-activity broadcast through context, then
    // reports false.
    if (id == R.id.refuse) {
      this.dismiss();
      Intent intent = new Intent();
      intent.setAction("com.wellatra.saas.close.activity");
      context.sendBroadcast(intent);
      if (resultListener != null) {
        resultListener.onResult(false);
      }
    } else if (id == R.id.accept) {
      if (resultListener != null) {
        resultListener.onResult(true);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_privacy_protocol, container, false);
    contentView = (TextView) view.findViewById(R.id.content);
    refuseButton = (TextView) view.findViewById(R.id.refuse);
    acceptButton = (TextView) view.findViewById(R.id.accept);

    refuseButton.setOnClickListener(this);
    acceptButton.setOnClickListener(this);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog window exists once DialogFragment.onStart has run. Bottom gravity plus
    // MATCH_PARENT width give a full-width sheet at the bottom of the screen.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM;   //此处可以设置dialog显示的位置
    params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度持平
    window.setAttributes(params);
    // A fully transparent background removes the default dialog frame, so only the inflated
    // layout's own background shows.
    ColorDrawable dw = new ColorDrawable(0x00000000);
    window.setBackgroundDrawable(dw);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    privacyProtocolText = contentView.getResources().getString(R.string.privacy_protocol);
    serviceProtocolText = contentView.getResources().getString(R.string.live_service_protocol);
    privacyPolicyText = contentView.getResources().getString(R.string.privacy_policy);
    SpannableString spanableInfo = new SpannableString(privacyProtocolText);
    ForegroundColorSpan span = new ForegroundColorSpan(contentView.getResources().getColor(R.color.color_2589ff));
    protocolSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        //点击后进入服务协议详情
        WebViewActivity.startWebView((Activity) context, "", "https://live.shop.example/resources/license.html", true);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // Overriding without calling super replaces ClickableSpan's default link styling: the text
        // gets this color and no underline.
        ds.setColor(getResources().getColor(R.color.color_686ADB));
      }
    };


    policySpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        //点击后进入隐私政策详情
        WebViewActivity.startWebView((Activity) context, "", "https://live.shop.example/resources/secret.html", true);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(getResources().getColor(R.color.color_686ADB));
      }
    };

    // Both titles must occur inside privacyProtocolText. indexOf returns -1 otherwise, and setSpan
    // then throws for a negative start.
    int indexOfProtocol = privacyProtocolText.indexOf(serviceProtocolText);
    spanableInfo.setSpan(protocolSpan, indexOfProtocol, indexOfProtocol + serviceProtocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    int indexOfPolicy = privacyProtocolText.indexOf(privacyPolicyText);
    spanableInfo.setSpan(policySpan, indexOfPolicy, indexOfPolicy + privacyPolicyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentView.setText(spanableInfo);
    // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
    contentView.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
