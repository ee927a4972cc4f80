/*
 * Header fragment for the live-streaming home screen. It shows the current store name, or the
 * merchant shop name when there is no store, with scan and settings buttons. A camera-permission
 * check comes before the QR scanner opens. The scan result is JSON that fills `pid`, `roomId` and
 * `storeId`, and these ids are passed to the presenter's `loadLiveDetail`. `onSession` then acts
 * on a session's `stat`. It opens the finish screen, shows one of two notices, or asks for camera
 * and microphone access before opening the live room with the scanned ids. Every permission
 * subscription goes into `disposables`, which are disposed in `onDestroy`.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.activity.LiveFinishActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.media.activity.ChooseMerchantActivity;
import com.wellatra.media.activity.MineMsgActivity;
import com.wellatra.media.activity.ScanCodeActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.network.contract.LiveMainHeaderContract$Presenter;
import com.wellatra.media.network.presenter.LiveMainHeaderPresenter;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 直播主页的标题
 */
@PresenterInject(LiveMainHeaderPresenter.class)
public class LiveMainHeaderFragment extends BaseMvpFragment3<LiveMainHeaderContract$Presenter> implements SessionCallback {

    /**
     * Hidden in `loadHeader` when the merchant is a live small store. Nothing in this class makes
     * it visible again.
     */
    public ImageView mScanButton;
    public TextView storeNameView; //显示用的门店名称。
    public MerchantVo merchant;
    public AccountVo account;
    public StoreVo store;
    public CompositeDisposable disposables = new CompositeDisposable();

    //二维码扫描使用到的。
    public long pid = -1;
    /**
     * All three ids start at -1 until a scan succeeds. `optLong` gives 0 for a missing key. For
     * example, {"pid":5,"roomId":12} sets pid 5, roomId 12 and storeId 0.
     */
    public long roomId = -1;
    public long storeId = -1;

    /**
     * 是否显示显示切换门店的效果。
     */
    public void setStoreNameVisible(boolean flag) {
        // The view is null until `onViewCreated` binds it, so calls made earlier have no effect.
        if (storeNameView != null) {
            if (flag) {
                storeNameView.setVisibility(View.VISIBLE);
                storeNameView.setClickable(true);
            } else {
                storeNameView.setVisibility(View.INVISIBLE);
                storeNameView.setClickable(false);
            }
        }
    }

    public void refresh() {
        // Skips reloading while the host activity is finishing or the fragment is detached.
        if (activity == null || activity.isFinishing() || isDetached()) {
            return;
        }
        loadHeader();
    }


    public final void loadHeader() {
        // Reads the account, merchant and store again from `LoginSession` on every call, so a
        // refresh picks up a newly chosen store. It expects a merchant to be present and the views
        // to be bound already.
        account = LoginSession.getInstance().getAccount();
        merchant = LoginSession.getInstance().getMerchant();
        store = LoginSession.getInstance().getStore();
        if (merchant.isLiveSmallStore()) {
            mScanButton.setVisibility(View.GONE);
        }
        // The store's name takes priority. The merchant's shop name is used only when there is no
        // store.
        if (store != null) {
            storeNameView.setText(store.getStoreName());
        } else {
            storeNameView.setText(merchant.getShopName());
        }
        //是否显示门店名称
        Bundle bundleArguments = getArguments();
        // The argument defaults to true, so the store name is shown and clickable unless the
        // caller passes false.
        if (bundleArguments.getBoolean("need_show_merchant_change_enter", true)) {
            storeNameView.setVisibility(View.VISIBLE);
            storeNameView.setClickable(true);
        } else {
            storeNameView.setVisibility(View.INVISIBLE);
            storeNameView.setClickable(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        String bankTypeString;
        // Only a result with both request code and result code equal to 1000 is handled. That is
        // the code the scanner is started with. The "liveUrl" extra is parsed as a JSON object.
        if (requestCode == 1000 && resultCode == 1000) {
            bankTypeString = intent.getStringExtra("liveUrl");
            if (StringUtils2.isNotEmpty(bankTypeString)) {
                try {
                    JSONObject jsonObject = new JSONObject(bankTypeString);
                    pid = jsonObject.optLong("pid");
                    roomId = jsonObject.optLong("roomId");
                    storeId = jsonObject.optLong("storeId");
                    presenter.loadLiveDetail(roomId, pid, storeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.not_effective_qrcode));
                }
            }
        }
   }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.iv_scan:
                // Asks for camera permission first. If granted, the tap is recorded and the
                // scanner opens with request code 1000, which `onActivityResult` matches. If
                // denied, a dialog appears whose second button opens the settings screen.
                Disposable disposable = PermissionRequester.requestPermissions(activity,
                        Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    AnalyticsTracker.trackTap("homeApp", "qrcode", null);
                                    Intent scanCodeIntent = new Intent(activity, ScanCodeActivity.class);
                                    startActivityForResult(scanCodeIntent, 1000);
                                } else {
                                    AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string
                                            .setting_camera_permission), "取消", "设置", null, v -> SettingsNavigator.openSettings(activity, getResources().getString(R.string.setting_camera_permission)));
                                }
                            }
                        });
                // Adding the subscription here lets `onDestroy` cancel it if the fragment goes
                // away before the permission result arrives.
                disposables.add(disposable);
                break;
            case R.id.iv_settings:
                Intent intent = new Intent(activity, MineMsgActivity.class);
                // Started from the host activity, so the result for code 2000 goes to the
                // activity, not to this fragment's `onActivityResult`.
                activity.startActivityForResult(intent, 2000);
                break;
            case R.id.tv_store_name:
                Intent intent1 = new Intent(activity, ChooseMerchantActivity.class);
                // Tells the merchant chooser that the user may navigate back from it.
                intent1.putExtra("can_go_back", true);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending permission subscription, so no callback can start an activity
        // after the fragment is destroyed.
        disposables.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main_header;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound and their listeners set before `loadHeader`, which writes to
        // them.
        storeNameView = (TextView) findView(R.id.tv_store_name);
        storeNameView.setOnClickListener(this);
        mScanButton = (ImageView) findView(R.id.iv_scan);
        mScanButton.setOnClickListener(this);
        findView(R.id.iv_settings).setOnClickListener(this);
        loadHeader();
    }

    @Override
    public void onSession(SessionVO session) {
        // Status 2 opens the finish screen with the session attached and `risk_stop` set to false.
        if (session.stat == 2) {
            Intent intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("updateSession_id", session);
            intent.putExtra("risk_stop", false);
            startActivity(intent);
        } else if (session.stat == 0 && !session.currentAnchor) {
            AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string.notice_not_currentAnchor), "", "我知道了", null, null);
        } else if (session.stat == 4) {
            AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string.notice_live_deleted), "", "我知道了", null, null);
        } else {
            /*  开启直播 */
            Disposable disposable = PermissionRequester.requestPermissions(activity,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(aBoolean -> {
                        // Entering the room needs both camera and microphone permission. Without a
                        // scan, the ids passed here are still -1.
                        if (aBoolean) {
                            Intent startLiveIntent = new Intent(activity, LiveRoomActivity.class);
                            startLiveIntent.putExtra("qrPid", pid);
                            startLiveIntent.putExtra("roomId", roomId);
                            startLiveIntent.putExtra("qrStoreId", storeId);
                            startActivity(startLiveIntent);
                        } else {
                            AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string.setting_voice_camera_permission), "取消", "设置", null,
                                    v -> SettingsNavigator.openSettings(activity, getResources().getString(R.string.setting_voice_camera_permission)));
                        }
                    });
            disposables.add(disposable);
        }
    }
}
