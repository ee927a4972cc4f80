/*
 * Shows the outcome screen of a face verification run and turns the user's last action into a
 * result for the SDK's listener. onCreate copies the outcome from the fragment arguments into
 * fields, and initViews then renders one of three states from localError and uploadSuccess. The
 * complete, retry and exit buttons and the back key share one clicked flag, so only the first of
 * them takes effect. Complete, exit and back mark verification finished on the
 * WbCloudFaceVerifySdk singleton, report a WbFaceVerifyResult when a listener is set, and finish
 * the activity. Retry instead raises the SDK retry count and asks FaceVerifyActivity for a new
 * capture fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;

public class FaceResultFragment extends FaceBaseFragment {
  public ImageView      successIcon;
  public ImageView      failIcon;
  public TextView       tipText;
  public LinearLayout   reasonLayout;
  public TextView       reasonText;
  public TextView       reasonText2;
  public TextView       reasonText3;
  public TextView       completeButton;
  public TextView       retryButton;
  public TextView       exitButton;
  /**
   * Both are set from the arguments in onCreate, and initViews checks localError first, so a local
   * error is shown even when uploadSuccess is true.
   */
  public boolean        uploadSuccess;
  public boolean        localError;
  /**
   * Text shown on the local-error screen, and the error description reported when exiting after a
   * local error; errorMsg carries the detailed reason instead.
   */
  public String         showMsg;
  public String         errorMsg;
  public String         errorCode;
  public String         sign;
  public String         liveRate;
  public String         similarity;
  public WbCloudFaceVerifySdk verifySdk;
  /**
   * One-shot guard shared by all three buttons and the back key. It is never reset, so after the
   * first action every later tap is ignored and later back presses are not consumed here.
   */
  public boolean clicked;
  /**
   * Compared with equals in both failure views, so the arguments must supply it. The value "0"
   * hides retry and restyles exit as the main button; any other value allows retry up to the count
   * limit.
   */
  public String isRetry;
  public String userImageString;

  @Override
  public void initContent() {
    setContentLayout(R.layout.wbcf_verify_result_layout);
    initBaseViews();
    // initViews runs last because it both looks up views in the layout set above and reads the
    // fields filled in onCreate to pick a state.
    initViews();
  }

  public final void initViews() {
    successIcon = (ImageView) findView(R.id.verify_result_sucess);
    failIcon = (ImageView) findView(R.id.verify_result_fail);
    tipText = (TextView) findView(R.id.tip_type);
    reasonLayout = (LinearLayout) findView(R.id.reasonLl);
    reasonText = (TextView) findView(R.id.reason);
    reasonText2 = (TextView) findView(R.id.reason2);
    reasonText3 = (TextView) findView(R.id.reason3);
    completeButton = (TextView) bindClickView(R.id.complete_button);
    retryButton = (TextView) bindClickView(R.id.retry_button);
    exitButton = (TextView) bindClickView(R.id.exit_button);
    if (localError) {
      showLocalErrorView();
    } else if (uploadSuccess) {
      showSuccessView();
    } else {
      showFailView();
    }
  }

  public final void showSuccessView() {
    tipText.setText(R.string.wbcf_verify_success);
    successIcon.setVisibility(View.VISIBLE);
    reasonLayout.setVisibility(View.GONE);
    completeButton.setVisibility(View.VISIBLE);
  }

  public final void showLocalErrorView() {
    tipText.setText(R.string.wbcf_verify_failed);
    failIcon.setVisibility(View.VISIBLE);
    // When isRetry is not "0", retry is shown while the SDK retry count is 0, 1 or 2. Each retry
    // tap raises the count, so after three retries this screen offers only exit.
    if (isRetry.equals("0")) {
      retryButton.setVisibility(View.GONE);
      exitButton.setText(R.string.wbcf_quit_verify);
      exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
      exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
    } else if (verifySdk.getRetryCount() < 3) {
      retryButton.setVisibility(View.VISIBLE);
    } else {
      retryButton.setVisibility(View.GONE);
    }
    exitButton.setVisibility(View.VISIBLE);
    WLogger.d("FaceResultFragment", "本地错误！errorCode=" + errorCode + "; errorMsg=" + errorMsg + "; showMsg=" + showMsg);
    // A local error shows only showMsg on the first reason line; the second and third lines are
    // hidden.
    reasonText.setText(showMsg);
    reasonText2.setVisibility(View.GONE);
    reasonText3.setVisibility(View.GONE);
  }

  /**
   * Picks the reason text. The two codes listed get the generic request-failure string, other
   * codes show errorMsg split on semicolons over up to three lines, and a missing code or message
   * falls back to the generic error string.
   */
  public final void showFailView() {
    tipText.setText(R.string.wbcf_verify_failed);
    failIcon.setVisibility(View.VISIBLE);
    if (isRetry.equals("0")) {
      retryButton.setVisibility(View.GONE);
      exitButton.setText(R.string.wbcf_quit_verify);
      exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
      exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
    } else if (verifySdk.getRetryCount() < 3) {
      retryButton.setVisibility(View.VISIBLE);
    } else {
      retryButton.setVisibility(View.GONE);
    }
    exitButton.setVisibility(View.VISIBLE);
    if (errorCode != null) {
      if (errorCode.equals("51100") || errorCode.equals("51200")) {
        WLogger.d("FaceResultFragment", "faceCode=" + errorCode + ";faceMsg=" + errorMsg);
        reasonText.setText(getResString(R.string.wbcf_request_fail));
        reasonText2.setVisibility(View.GONE);
      } else if (errorMsg != null) {
        WLogger.d("FaceResultFragment", "faceMsg=" + errorMsg);
        if (errorMsg.contains(";")) {//包含多条错误信息情况
          // The split is at the first semicolon: "a;b" gives reason1 "a" and temp "b", which
          // becomes the second line.
          int i = errorMsg.indexOf(";");
          String reason1 = errorMsg.substring(0, i);
          String reason2;
          String reason3;
          String temp = errorMsg.substring(i + 1);
          WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
          if (temp.contains(";")) {//包含三条错误信息
            i = temp.indexOf(";");
            reason2 = temp.substring(0, i);
            temp = temp.substring(i + 1);
            WLogger.d("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
            // Everything after the second semicolon goes to the third line with its semicolons
            // removed, not split again: "a;b;c;d" gives "a", "b" and "cd".
            reason3 = temp.replaceAll(";", "");
            WLogger.d("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
            reasonText.setText(reason1);
            reasonText2.setText(reason2);
            reasonText3.setText(reason3);
            // The early return keeps the third line visible; every other path falls through and
            // hides it below.
            return;
          } else {
            WLogger.d("FaceResultFragment", "no more msg! reason2=" + temp);
            reasonText.setText(reason1);
            reasonText2.setText(temp);
          }
        } else {//faseMsg 只有单条错误，直接显示
          reasonText.setText(errorMsg);
          reasonText2.setVisibility(View.GONE);
        }
      } else {
        WLogger.e("FaceResultFragment", "faseMsg is null！");
        reasonText.setText(getResString(R.string.wbcf_error_msg));
        reasonText2.setVisibility(View.GONE);
      }
    } else {
      WLogger.e("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
      reasonText.setText(getResString(R.string.wbcf_error_msg));
      reasonText2.setVisibility(View.GONE);
    }
    reasonText3.setVisibility(View.GONE);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The SDK singleton carries the retry count, compare mode, order number, listener and finished
    // flag that this fragment reads and updates.
    verifySdk = WbCloudFaceVerifySdk.getInstance();

    // A key missing from the bundle leaves its field false or null; showFailView handles a null
    // errorCode or errorMsg explicitly.
    if (this.getArguments() != null) {
      Bundle bundle = this.getArguments();
      uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
      localError = bundle.getBoolean("faceLocalError");
      showMsg = bundle.getString("faceShowMsg");
      bundle.getInt("errorCode");
      errorCode = bundle.getString("faceCode");
      errorMsg = bundle.getString("faceMsg");
      sign = bundle.getString("sign");
      liveRate = bundle.getString("liveRate");
      similarity = bundle.getString("similiraty");
      isRetry = bundle.getString("isRetry");
      userImageString = bundle.getString("userImageString");

    }
  }

  @Override
  public void onResume() {
    super.onResume();
    bindKeyListener();
  }

  public final void bindKeyListener() {
    // A View's OnKeyListener receives key events only while that view has focus, so the root view
    // is made focusable in touch mode and focused before the listener is set.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {//只处理返回键 back
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press claims the shared clicked flag. Later presses, or a press after
            // a button tap, return false and are not consumed here.
            if (!clicked) {
              clicked = true;
            } else {
              return false;
            }
            // This success result is built without userImageString, which the complete button does
            // set.
            if (uploadSuccess) {
              verifySdk.setIsFinishedVerify(true);
              if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(true);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
              }
              // The listener has already been notified when this check runs, so a detached
              // fragment still reports success; only finishing the activity is skipped.
              if (getActivity() == null) return true;
              getActivity().finish();
              return true;
            } else {//刷脸失败
              // On failure the activity check comes first. Without an activity the key is
              // consumed, but the verification is not marked finished and no result is reported,
              // even though clicked is already set.
              if (getActivity() == null) return true;
              verifySdk.setIsFinishedVerify(true);
              if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                // errorCode may be null on this path; it is then reported under the server domain.
                if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
                  error.setDomain("WBFaceErrorDomainCompareNetwork");
                  error.setCode(errorCode);
                  error.setDesc( getResString(R.string.wbcf_request_fail));
                } else {
                  error.setDomain("WBFaceErrorDomainCompareServer");
                  error.setCode(errorCode);
                  error.setDesc(errorMsg);
                }
                // The raw errorMsg becomes the reason whichever domain was chosen above.
                error.setReason(errorMsg);
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
              }
              getActivity().finish();
              return true;
            }
          }
        }
        return false;
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Only the retry branch fills and passes on this bundle.
    Bundle bundle = new Bundle();
    switch (v.getId()) {
      case R.id.complete_button:
        // Each branch tests and sets clicked first, so a second tap on any button does nothing.
        if (clicked) return;
          clicked = true;
          //刷脸结束，返回给结果页面信息。
          verifySdk.setIsFinishedVerify(true);
          if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(true);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(sign);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            result.setUserImageString(userImageString);
            result.setError(null);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
          }
          // The activity is finished after the switch, and this check keeps that call from running
          // without an activity.
          if (getActivity() == null) return;
        break;
      case R.id.retry_button:
        if (clicked) return;
          clicked = true;
          // A count of 2 becomes 3 here, so the next result screen hides the retry button.
          int retryCount = verifySdk.getRetryCount();
          WLogger.d("FaceResultFragment", "origin retryCount=" + retryCount);
          retryCount = retryCount + 1;
          WLogger.d("FaceResultFragment", "after click retryCount=" + retryCount);
          verifySdk.setRetryCount(retryCount);
          // The bundle, flagged with isTryAgain, goes to the capture fragment that matches the SDK
          // compare mode. A mode other than the three listed switches to nothing.
          bundle.putBoolean("isTryAgain", true);
          if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
            ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a.FaceLiveFragment,
                bundle);
          } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
            ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a.FaceRecordFragment,
                bundle);
          } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.NUM)) {
            ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a.FaceReadFragment,
                bundle);
          }
        // Retry returns here, so the activity is not finished and can show the new fragment.
        return;
      case R.id.exit_button:
        if (clicked) return;
          clicked = true;
          // Exit checks for an activity before marking verification finished. Without one, nothing
          // is reported.
          if (getActivity() == null) return;
          //退出SDK，返回给接入方结果
          verifySdk.setIsFinishedVerify(true);

          // Local errors are reported under the native-process domain with showMsg as the
          // description. Other failures use the same code-to-domain mapping as the back key.
          if (this.localError) {
            //本地失败
            if (verifySdk.getWbFaceVerifyResultListener() == null) {
              getActivity().finish();
              return;
            }
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(sign);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode(errorCode);
            error.setDesc(showMsg);
            error.setReason(errorMsg);
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
          } else {
            //失败
            if (verifySdk.getWbFaceVerifyResultListener() == null) {
              getActivity().finish();
              return;
            }
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(sign);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            WbFaceError error = new WbFaceError();
            if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
              error.setDomain("WBFaceErrorDomainCompareNetwork");
              error.setCode(errorCode);
              error.setDesc(getResString(R.string.wbcf_request_fail));
            } else {
              error.setDomain("WBFaceErrorDomainCompareServer");
              error.setCode(errorCode);
              error.setDesc(errorMsg);
            }
            error.setReason(errorMsg);
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
          }
        break;
      default:
        return;
    }
    // Only complete and exit reach this line; retry and unknown view ids return earlier.
    getActivity().finish();
  }

  /**
   * getResources on a fragment not attached to an activity throws, so this returns an empty string
   * instead and logs the case.
   */
  public final String getResString(int resId) {
    if (isAdded()) {
      return getResources().getString(resId);
    } else {
      WLogger.e("FaceResultFragment", "the faceRecordFragment is not attached to Activity");
      return "";
    }
  }

}
