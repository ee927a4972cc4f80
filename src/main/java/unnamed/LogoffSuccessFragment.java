/*
 * Fragment shown after a log-off request succeeds. onViewCreated reads the current account from
 * SessionManager and binds the two text views. onActivityCreated then writes a success message
 * with the formatted phone number. It also turns the fixed number inside the detail text into a
 * link that opens a dial dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanager.R;

import java.util.ArrayList;
import java.util.List;

public class LogoffSuccessFragment extends BaseFragment2 {
	public TextView successHintView;
	public TextView detailView;
	public AccountVo account;
	public List<String> linkTexts;
	public CallDialog callDialog;
	
	/**
	 * Needs bindViews and the account lookup to have run first, which onViewCreated does before
	 * onActivityCreated calls this.
	 */
	public final void showSuccessMessage() {
		String message = "您账号 " + PhoneFormatter.format(account.getPhone()) + "注销已申请成功";
		successHintView.setText(message);
		
		// The link list must be filled before buildLinkText, which reads it.
		linkTexts = new ArrayList<>();
		linkTexts.add("55501234");
		detailView.setText(buildLinkText());
		// Without LinkMovementMethod the clickable spans render but ignore taps.
		detailView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	public final void bindViews() {
		successHintView = (TextView) findView(R.id.tv_suc_hint);
		detailView = (TextView) findView(R.id.tv_detail);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_logoff_success;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		account = SessionManager.getInstance().getAccount();
		bindViews();
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		showSuccessMessage();
	}
	
	/**
	 * Works on the detail view's existing text from the layout, so the linked number must appear
	 * in it for a span to be made; each span uses the accent colour.
	 */
	public final SpannableStringBuilder buildLinkText() {
		String msg = detailView.getText().toString();
		
		return SpanUtils.clickableSpans(msg, linkTexts, getResources().getColor(R.color.colorAccent), s -> {
			// The dialog is created on the first tap and reused afterwards.
			if (callDialog == null) {
				callDialog = new CallDialog(getHostActivity(), R.style.bottom_sheet_edit, "55501234", () -> {
					Uri uri = Uri.parse("tel:" + "55501234");
					// ACTION_DIAL opens the dialer with the number filled in and does not place
					// the call itself.
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(uri);
					startActivity(intent);
				});
			}
			
			callDialog.show();
		});
	}
}
