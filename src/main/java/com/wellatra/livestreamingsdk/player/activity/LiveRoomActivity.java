/*
 * Runs the live-room screen for a streaming session, covering camera preview and pushing, playback
 * of an existing stream, PK linking with another room, billboards, coupons, goods and comments.
 * onCreate first reads the intent extras, then builds the views, then asks the presenter to load
 * either a goods deletion or room statistics. The presenter calls back through the LiveRoomView
 * methods, and showSession stores the session and hands off to applySessionStatus, which switches
 * the UI on session.stat. All video work goes through the shared LivePusher singleton. The PK flow
 * keeps its state in pkVo, pkResponse, pkAllowed and pkInitiated across several callbacks, and
 * liveMode decides whether a PK plays the peer's stream or re-pushes alongside it.
 */
package com.wellatra.livestreamingsdk.player.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.reyun.tracking.sdk.Tracking;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomContract$Presenter;
import com.wellatra.livestreamingsdk.player.fragment.CommentListFragment;
import com.wellatra.livestreamingsdk.player.presenter.LiveRoomPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;
import com.wellatra.livestreamingsdk.player.vo.IMADUpdateVo;
import com.wellatra.livestreamingsdk.player.vo.IMStatisitcVo;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;
import com.wellatra.livestreamingsdk.player.vo.LivePauseMsgVo;
import com.wellatra.livestreamingsdk.player.vo.PKResponseVo;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;
import com.wellatra.livestreamingsdk.widget.KoubeiView;
import com.wellatra.livestreamingsdk.widget.PkConnectView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveAccountManager;
import unnamed.AlertDialogHelper;
import unnamed.AnalyticsTracker;
import unnamed.BeautyProxy;
import unnamed.BillboardState;
import unnamed.BizPermissions;
import unnamed.BlurUtils;
import unnamed.BaseDialog3;
import unnamed.DensityUtils;
import unnamed.EnterDialogFragment;
import unnamed.ExplainDialogFragment;
import unnamed.Flags;
import unnamed.FloatingVideoController;
import unnamed.ImageLoader3;
import unnamed.ImageLoadListener;
import unnamed.KeyboardUtils;
import unnamed.LivePusher;
import unnamed.LiveRoomView;
import unnamed.LogUtils;
import unnamed.PauseStartDialog;
import unnamed.PhotoChooseHelper;
import unnamed.PkDialogFragment;
import unnamed.PkMatchDialogFragment;
import unnamed.PriceSpanFormatter;
import unnamed.PusherHelper;
import unnamed.SendCouponDialog;
import unnamed.SendCouponDialog2;
import unnamed.SessionCleaner;
import unnamed.SettingDialogFragment;
import unnamed.ShareDialogFragment;
import unnamed.StringUtils;
import unnamed.TitleDialogFragment;
import unnamed.TopDataFragment;
import unnamed.UiUtils;
import unnamed.UserSession;
import unnamed.VisibilityCallback;
import unnamed.WeChatShare;

@PresenterInject(value = LiveRoomPresenter.class)
public class LiveRoomActivity extends ExtendableMvpBaseActivity<LiveRoomContract$Presenter> implements LiveRoomView, EnterDialogFragment.EnterDialogListener,
        TitleDialogFragment.TitleEditListener, ExplainDialogFragment.ExplainListener, CommentListFragment.LiveEventCallback,
        PkConnectView.PkConnectListener, TopDataFragment.TopDataListener, SettingDialogFragment.SettingDialogListener,
        SendCouponDialog2.CountListener, BeautyPanel.MotionChooseListener {

    //当前Session
    public SessionVO session;
    //当前直播的房间id
    public long roomId;
    //当前直播间所处的状态
    public long liveState;
    //背景图片
    public ImageView avatarBg;
    //播放与推流视图
    public TXCloudVideoView playView, pushView;
    //顶层容器
    public ConstraintLayout rootLayout;
    //推流视图容器
    public ConstraintLayout pushBox;
    //广告牌
    public ConstraintLayout billboardBox;
    //PK连接状态View
    public PkConnectView pkConnectView;
    //评论列表
    public FrameLayout commentBox;
    //顶部数据展示
    public TopDataFragment topDataFragment;
    //评论列表
    public CommentListFragment commentFragment;
    //美颜面板
    public BeautyPanel beautyPanel;
    //PK匹配dialog
    public PkMatchDialogFragment verifyDialog;
    //PK dialog
    public PkDialogFragment pkDialog;
    //当前session PK消息vo
    public PkVo pkVo;
    //存储所有dialog,用来统一关闭
    public List<BaseDialog3> dialogs = new ArrayList<>();
    //设置dialog
    public SettingDialogFragment settingDialog;
    //进入设置的dialog
    public EnterDialogFragment enterDialog;
    //标题dialog
    public TitleDialogFragment titleDialog;
    //说明dialog
    public ExplainDialogFragment explainDialog;
    //优惠券dialog
    public SendCouponDialog2 couponDialog;

    //按钮组
    public ImageView settingButton, shareButton, cameraButton, pkButton, couponButton;
    public TextView goodsButton, couponCountText, startLiveButton;
    //开播逻辑处理
    public PusherHelper pusherHelper;
    //云播放逻辑处理
    public FloatingVideoController playerHelper;
    //是否静音
    public boolean voiceMuted;
    //直播模式
    public int liveMode = 2;
    //uniqueId
    public String uniqueId = "暂未收到过PK响应消息";

    //优惠券弹框
    public SendCouponDialog couponSendDialog;
    /**
     * Shown by showKoubei and hidden again on any touch-up in onTouchEvent. bindBeautyProxy gives
     * it the same BeautyProxy as the beauty panel.
     */
    public KoubeiView koubeiView;
    //分享弹框
    public ShareDialogFragment shareDialog;
    /**
     * Built lazily the first time applySessionStatus reaches stat 3, then reused. showStartResult
     * and showStartError dismiss it while it is visible.
     */
    public PauseStartDialog pauseDialog;
    /**
     * readIntentExtras starts this with source "app". onLivePause replaces it, and exitRoom
     * finishes normally only while the source still equals "app".
     */
    public LivePauseMsgVo pauseMsg;
    /**
     * Read from the "isNewCreate" extra. When true, showSession keeps liveMode at 2 and
     * applySessionStatus starts pushing straight away for stat 1.
     */
    public boolean isNewCreate = false;
    //拍照dialog
    public PhotoChooseHelper inputDialogHelper;
    //当前商品
    public ConstraintLayout currentGoodBox;
    public RoundedImageView goodImage;
    public TextView goodName, goodPrice;
    /**
     * -1 is the "absent" value. onCreate calls presenter.deleteGoods when qrPid holds any other
     * value, and presenter.loadRoomStatistics otherwise.
     */
    public long qrPid = -1;
    public long qrStoreId = -1;
    /**
     * Stored by onPkResponse and read by setProgressVisible, so that callback depends on a
     * response having arrived first.
     */
    public PKResponseVo pkResponse;
    /**
     * Taken from LivePusher.getInstance() in readIntentExtras. Every preview, push, play and PK
     * switch in this class goes through it.
     */
    public LivePusher livePusher;
    /**
     * Set by showBillboard and cleared by hideAds. resetLiveState reads it to bring the billboard
     * back after a PK has hidden it.
     */
    public boolean billboardShowing;
    /**
     * Starts false and is passed to TopDataFragment.newInstance when initTopDataFragment builds
     * the top data fragment.
     */
    public boolean isAnchorRole = false;
    /**
     * Set when the user confirms closing in showCloseDialog, so onLiveEnd then skips opening the
     * finish screen. showStartError clears it again.
     */
    public boolean liveEnded = false;
    /**
     * Set true by onConnectClicked and false on the shut paths of onShutClicked. setButtonEnabled
     * uses it to decide between playing the peer stream and resetting the PK button.
     */
    public boolean pkAllowed = false;
    /**
     * True once this side has started the PK through setMuted, and false after an incoming invite
     * or a reset. onShutClicked branches on it.
     */
    public boolean pkInitiated = false;
    /**
     * Records whether the last edit request was for the cover (true) or the title (false).
     * showSessionCreated uses it to pick the toast and to decide whether to mark the cover as
     * uploaded.
     */
    public boolean editingCover = true;

    @Override
    public void dismissOverlays() {
        dismissAllDialogs();
    }

    @Override
    public void showCoupon(CouponActionsData data) {
        // The total is written onto the session before branching. With no coupons yet the
        // create/send dialog opens, otherwise the list dialog opens. onActivityResult routes
        // request 1010 on the same count, so results reach whichever dialog was used.
        session.couponTotalCount = data.totalCount;
        if (session.couponTotalCount == 0) {
            showCouponSendDialog();
        } else {
            showCouponDialog(session);
        }
    }

    public final void updateCouponCount(int totalCount) {
        // Caps the badge text, so 150 shows as "99+" and 7 shows as "7".
        String countText = totalCount > 99 ? "99+" : String.valueOf(totalCount);
        couponCountText.setText(countText);
        // The badge is visible only with the anchor coupon permission, outside liveMode 1 and with
        // a non-zero count. For example, a count of 0 hides it even with the permission.
        couponCountText.setVisibility(BizPermissions.getInstance().getAnchorCouponAll() && liveMode != 1 && totalCount != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKoubei() {
        koubeiView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCloseDialog() {
        // The positive button sets liveEnded before asking the presenter to leave with code 2L.
        // The later onLiveEnd callback therefore does not open the finish screen itself.
        AlertDialogHelper.show(getFragmentManager(), getResources().getString(R.string.common_dialog_title), getResources().getString(R.string.notice_live_close), "确定结束", "继续直播",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveEnded = true;
                        presenter.leaveRoom(LiveAccountManager.getInstance().getAccountId(), session.roomId, 2L);
                    }
                }, null);
    }

    @Override
    public void showError(ApiResultException exception) {
        // Closes any open PK match or PK dialogs first so the error toast is not left behind them.
        dismissPkDialogs();
        showToastLong(exception.getMessage());
    }

    @Override
    public void refreshComments() {
        commentFragment.exitLiveRoom();
    }

    @Override
    public void showSession(SessionVO session) {
        // A null result is ignored, and the session read from the intent, if any, stays in place.
        if (session == null) {
            return;
        }
        this.session = session;
        goodsButton.setText(String.valueOf(session.goodsTotalCount));
        // The variant icon appears while hadUploadCover is 0. showSessionCreated switches it to
        // the normal icon once a cover edit succeeds.
        settingButton.setImageResource(this.session.hadUploadCover == 0 ? R.drawable.ls_setting_s : R.drawable.ls_setting);
        setPkButtonState(false);
        // An existing, already-living session runs in mode 1, and a new or not-yet-living session
        // runs in mode 2. For example, isLiving true with isNewCreate false gives 1. startPlaying
        // and resetLiveState branch on this value.
        liveMode = session.isLiving() && !this.isNewCreate ? 1 : 2;
        updateCouponCount(this.session.couponTotalCount);
        // The comment room is bound and the explained goods are loaded only when the session
        // reports that messaging login is needed.
        if (session.neeedLoginIM()) {
            commentFragment.bindRoomId(this.session.roomId);
            presenter.loadExplainGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId);
        }
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        // The cover is decoded with both sizes set to Integer.MIN_VALUE into a throwaway
        // ImageView. Only the listener uses the bitmap, blurring it with radius 20 at scale 0.5
        // into the background.
        builder.width(Integer.MIN_VALUE);
        builder.height(Integer.MIN_VALUE);
        builder.load(this.session.coverImgUrl);
        builder.listener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String imgLoc, Bitmap bitmap) {
                avatarBg.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5f));
                return true;
            }
        });
        builder.into(new ImageView(this));
        // Runs last because it reads the session fields that were just stored.
        applySessionStatus();
    }

    @Override
    public void showStartLive(StartLiveResultVo resultVo) {
        // On a passed result the session is moved to stat 3 before the comment fragment is told to
        // exit the room.
        if (resultVo != null && resultVo.isPassed()) {
            session.stat = 3L;
            commentFragment.exitLiveRoom();
        }
    }

    @Override
    public void showStartResult(StartLiveResultVo resultVo) {
        if (resultVo != null && resultVo.isPassed()) {
            // Evaluated before stat is overwritten below, so the flag reflects the session as it
            // was before this start.
            topDataFragment.setFreshStart(isNewCreate || !session.isLiving());
            // The tracking event fires here only when starting from stat 0. A new session that
            // arrives already at stat 1 fires it in applySessionStatus instead.
            if (session.stat == 0L) {
                Tracking.setEvent("event_3");
            }
            if (pauseDialog != null && pauseDialog.isVisible()) {
                pauseDialog.dismiss();
            }
            // Marks the session as living, switches the controls to their living state, then
            // starts pushing to session.livePushUrl.
            session.stat = 1L;
            settingButton.setVisibility(View.VISIBLE);
            pkButton.setVisibility(View.VISIBLE);
            topDataFragment.refresh();
            topDataFragment.setLiving(true);
            startLiveButton.setVisibility(View.GONE);
            setTopDataVisible(true);
            startPushing(session);
        }
    }

    @Override
    public void showLiveStarted(StartLiveResultVo result) {
        if (result != null && result.isPassed()) {
            // The false argument is passed on as the "risk_stop" extra of the finish screen.
            openFinishActivity(false);
        }
    }

    public final void applySessionStatus() {
        // stat is cast to int. Values 0, 1 and 3 prepare the local camera or playback, 10, 11 and
        // 99 show a blocking notice, and 2 goes to the finish screen. Any other value leaves the
        // UI unchanged.
        switch ((int) session.stat) {
            case 0:
                topDataFragment.setLiving(false);
                // Preview only, with no push yet. The start button is shown, and the coupon and
                // goods buttons appear only with their permissions.
                livePusher.startPreview(pushView);
                startLiveButton.setVisibility(View.VISIBLE);
                settingButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                cameraButton.setVisibility(View.VISIBLE);
                if (BizPermissions.getInstance().getAnchorCouponAll()) {
                    couponButton.setVisibility(View.VISIBLE);
                }
                if (BizPermissions.getInstance().getAnchorGoodsAll()) {
                    goodsButton.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // A newly created session that is already at stat 1 skips the start button and
                // goes straight from preview to pushing.
                if (isNewCreate) {
                    Tracking.setEvent("event_3");
                    settingButton.setVisibility(View.VISIBLE);
                    pkButton.setVisibility(View.VISIBLE);
                    livePusher.startPreview(pushView);
                    topDataFragment.refresh();
                    topDataFragment.setFreshStart(true);
                    startLiveButton.setVisibility(View.GONE);
                    setTopDataVisible(true);
                    topDataFragment.setLiving(true);
                    startPushing(session);
                } else {
                    // An existing live session is watched through the play view instead of being
                    // pushed. The PK button is visible only for the current anchor, and
                    // pusherHelper is told whether this user is the anchor.
                    pkButton.setVisibility(session.currentAnchor ? View.VISIBLE : View.GONE);
                    boolean isAnchor = session.currentAnchor;
                    if (isAnchor) {
                        pkButton.setVisibility(View.VISIBLE);
                    }
                    pusherHelper.setupAnchor(isAnchor, this);
                    pushBox.setVisibility(View.GONE);
                    topDataFragment.setLiving(false);
                    topDataFragment.setLiveTime(session.liveTime);
                    topDataFragment.refresh();
                    // Playback begins only after the user acknowledges the notice. The click
                    // handler attaches the play view, starts the timer and starts the stream.
                    AlertDialogHelper.show(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                            getResources().getString(R.string.notice_live_noOperate), "", "我知道了", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    livePusher.setPlayerView(playView);
                                    // With no play URL the handler toasts and exits the comment
                                    // room, and playback is never started.
                                    if (StringUtils.isEmpty(session.livePlayUrl)) {
                                        showToast("拉流地址为空!");
                                        commentFragment.exitLiveRoom();
                                        return;
                                    }
                                    topDataFragment.startTiming();
                                    livePusher.setRoomStyle(session.roomStyle);
                                    // roomStyle 2 replaces the blurred cover background with plain
                                    // black.
                                    if (session.roomStyle == 2) {
                                        avatarBg.setImageDrawable(new ColorDrawable(Color.BLACK));
                                    }
                                    livePusher.startPlay(session.livePlayUrl, 0);
                                }
                            });
                }
                break;
            case 3:
                // Shows a camera preview with the top data in its non-living state, then opens the
                // pause dialog. Showing that dialog asks the presenter to leave with code 1L, and
                // hiding it exits the comment room.
                livePusher.startPreview(pushView);
                topDataFragment.refresh();
                topDataFragment.setLiving(false);
                topDataFragment.setLiveTime(session.liveTime);
                if (pauseDialog == null) {
                    // The current online count is formatted into the string resource, and
                    // session.endCountdown is passed on to the dialog.
                    String watchers = String.format(getResources().getString(R.string.notice_live_pause_start), String.valueOf(session.online));
                    pauseDialog = PauseStartDialog.newInstance(R.drawable.ls_icon_live_pause, watchers, "00时00分00秒", "后直播将自动结束", true, true,
                            "我再想想", "继续直播", session.endCountdown);
                    pauseDialog.setCallback(new VisibilityCallback() {
                        @Override
                        public void onShow() {
                            presenter.leaveRoom(LiveAccountManager.getInstance().getAccountId(), session.roomId, 1L);
                        }

                        @Override
                        public void onHide() {
                            commentFragment.exitLiveRoom();
                        }
                    });
                }
                // The dialog is added each time this branch runs, so the list can hold it more
                // than once. dismissAllDialogs simply dismisses every entry.
                dialogs.add(pauseDialog);
                pauseDialog.show(getFragmentManager(), "pauseStart");
                break;
            case 10:
            case 11:
            case 99:
                // stat 10 selects the first message and 11 or 99 select the second. Acknowledging
                // either destroys the pusher and finishes the activity.
                String desc = session.stat == 10L ? "直播待审核,请耐心等待" : "审核未通过,请联系管理员";
                AlertDialogHelper.show(getFragmentManager(), "温馨提示", desc, "", "我知道了", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        livePusher.destroy();
                        finish();
                    }
                });
                break;
            case 2:
                openFinishActivity(false);
                break;
        }
    }

    public void bindBeautyProxy() {
        // A single proxy wraps the pusher and is shared by the beauty panel and the koubei panel,
        // so both drive the same pusher.
        BeautyProxy mProxy = new BeautyProxy(livePusher.getPusher());
        beautyPanel.setProxy(mProxy);
        koubeiView.setProxy(mProxy);
    }

    public final void startPushing(SessionVO session) {
        // The push URL is trimmed before use, and the returned code is sent to analytics along
        // with the TXLiveBase SDK version string. Only -5 is treated as a failure here, which
        // shows a toast and leaves the living controls hidden.
        int result = livePusher.startPush(session.livePushUrl.trim());
        AnalyticsTracker.trackElementResult("live_push_status", result, TXLiveBase.getSDKVersionStr());
        if (result == -5) {
            showToast("推流失败");
        } else {
            // Any other result switches the top data to mode 1, starts its timer and reveals the
            // living controls, with coupon and goods again gated by permissions.
            topDataFragment.setMode(1);
            topDataFragment.startTiming();
            cameraButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            pkButton.setVisibility(View.VISIBLE);
            if (BizPermissions.getInstance().getAnchorCouponAll()) {
                couponButton.setVisibility(View.VISIBLE);
            }
            if (BizPermissions.getInstance().getAnchorGoodsAll()) {
                goodsButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void sendCommentText(String textViewStr) {
        // Sends a text comment with a null image. showInputDialog uses the same presenter call
        // with a null text and an image URL.
        presenter.sendComment(LiveAccountManager.getInstance().getAccountId(), UserSession.getInstance().getPid(), session.roomId, textViewStr, null);
    }

    public final void showCouponSendDialog() {
        // The dialog and its listener are built once. Each send builds a
        // SendCouponAct4CreateLSParam, and the presenter receives the coupon id, type and send
        // count read back from it, plus session.liveCode.
        if (couponSendDialog == null) {
            couponSendDialog = new SendCouponDialog(this);
            couponSendDialog.setCanceledOnTouchOutside(true);
            couponSendDialog.setListener((type, resp, sendNum) -> {
                SendCouponAct4CreateLSParam param = new SendCouponAct4CreateLSParam();
                param.setCouponId(resp.getCouponId());
                param.setCouponName(resp.getCouponName());
                param.setSendNum(sendNum);
                param.setType(type);
                param.setPid(UserSession.getInstance().getPid());
                param.setStoreId(UserSession.getInstance().getStoreId());
                param.setCoupon(resp);
                presenter.addSendCouponAct(param.getCouponId(), param.getType(), param.getSendNum(), session.liveCode);
            });
        }
        // Calling show only when the dialog is not already showing keeps repeated taps from
        // showing it again.
        if (!couponSendDialog.isShowing()) {
            couponSendDialog.show();
        }
    }

    public final void showInputDialog() {
        if (inputDialogHelper == null) {
            PhotoChooseHelper helper = PhotoChooseHelper.create(this);
            // The helper is created once and set to upload directly with the argument 1032.
            // Requests 101 to 103 in onActivityResult are forwarded to it.
            helper.setUploadDirectly(true, 1032);
            inputDialogHelper = helper;
        }
        // The callback is replaced on every call. A successful upload is sent as an image comment,
        // and this happens on both the photo path and the cover-edit path from onCoverEditRequest.
        // Progress and cancel are ignored.
        inputDialogHelper.setCallback(new PhotoChooseHelper.PhotoCallback() {
            @Override
            public void onSuccess(String imgUrl, int type, String localPath) {
                presenter.sendComment(LiveAccountManager.getInstance().getAccountId(), UserSession.getInstance().getPid(), session.roomId, null, imgUrl);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onCancel() {

            }
        });
        inputDialogHelper.showPhotoDialog();
    }

    @Override
    public void setProgressVisible(boolean show) {
        // Acts on the pkResponse stored by onPkResponse. Type 1 starts playing the peer's stream,
        // and any other type re-enables the PK button and shows the not-accepted toast. The
        // connect view is hidden in both cases.
        if (pkResponse.type == 1) {
            startPlaying(pkResponse.livePlayUrl);
        } else {
            pkButton.setEnabled(true);
            showToast(getResources().getString(R.string.pk_not_accept));
        }
        setPkButtonState(false);
    }

    @Override
    public void showAds(List<ADBoradVo> result) {
        // Only the first ad is used, so the list must hold at least one entry. Its numeric
        // position is turned into the string form that showBillboard switches on.
        IMADUpdateVo data = new IMADUpdateVo();
        data.setBillboardImageUrl(result.get(0).billboardImageUrl);
        data.setBillboardPosition(result.get(0).billboardPosition + "");
        showBillboard(data);
    }

    @Override
    public void showGoods(GoodsVo result) {
        currentGoodBox.setVisibility(View.VISIBLE);
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.load(result.coverUrl);
        builder.into(goodImage);
        goodName.setText(result.title);
        // The price text is built from both the sale price and the maximum sale price, so a
        // product with variants can show a range.
        CharSequence priceRange = PriceSpanFormatter.formatProfitOrRange(this, result.salePrice, result.maxSalePrice);
        goodPrice.setText(priceRange);
    }

    @Override
    public void hideGoodBox() {
        currentGoodBox.setVisibility(View.GONE);
    }

    @Override
    public void updateGoodsCount(int result) {
        goodsButton.setText(result + "");
    }

    /**
     * Reached from exitRoom when the pause message did not come from "app". Acknowledging the
     * dialog destroys the pusher and finishes the activity.
     */
    public void showNetErrorDialog() {
        AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string.notice_net_error), null, "我知道了", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        livePusher.destroy();
                        finish();
                    }
                });
    }

    public void refreshSession() {
        presenter.startLive(LiveAccountManager.getInstance().getAccountId(), session.roomId);
    }

    @Override
    public void onStatisticUpdate(IMStatisitcVo message, String watchers) {
        topDataFragment.updateStatistic(message);
    }

    @Override
    public void onLivePause(LivePauseMsgVo desc) {
        // Keeps the pause message so that exitRoom can later check its source.
        pauseMsg = desc;
        Log.e("live_pause", "收到直播暂停的消息");
        commentFragment.exitLiveRoom();
        showToast("直播已暂停");
    }

    @Override
    public void onPkInvite(PkVo result) {
        // Only the current anchor reacts, and only to a non-null invite. pkInitiated is cleared
        // because the other side started the PK, open PK dialogs are closed, and the connect view
        // shows in passive mode while the PK button is disabled.
        if (session.currentAnchor && result != null) {
            pkInitiated = false;
            dismissPkDialogs();
            pkVo = result;
            pkConnectView.setIsInitiative(false, result);
            setPkButtonState(true);
            pkButton.setEnabled(false);
            UiUtils.setPkActive(LiveRoomActivity.this, true);
        }
    }

    @Override
    public void onPkResponse(PKResponseVo result, String uniqueId, String groupId) {
        // Viewers who are not the anchor ignore the response. Otherwise the response and its
        // uniqueId are kept for setProgressVisible and showPkResponseDialog.
        if (!session.currentAnchor) {
            return;
        }

        pkResponse = result;
        Log.e("groupId_msg", "收到的消息来自群=>" + groupId + "收到的消息的UniqueId=>" + uniqueId);
        this.uniqueId = uniqueId;
        // Reads the peer room from pkVo, which showPk or onPkInvite must already have set.
        presenter.markGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, pkVo.roomId, result.type, result.livePushType, liveMode);
    }

    @Override
    public void onPkFinished(long roomId) {
        // The PK-active flag is cleared for every role before the anchor check. Only the anchor
        // then reloads the session detail for both its own room and the peer room.
        UiUtils.setPkActive(LiveRoomActivity.this, false);
        if (!session.currentAnchor) {
            return;
        }

        presenter.loadSessionDetail(LiveAccountManager.getInstance().getAccountId(), session.roomId, roomId);
    }

    @Override
    public void onTitleEditRequest() {
        // Set before the dialog opens so that showSessionCreated reports a title change.
        editingCover = false;
        showTitleDialog();
    }

    @Override
    public void onCoverEditRequest() {
        // Set before the photo picker opens so that showSessionCreated reports a cover change and
        // marks the cover as uploaded.
        editingCover = true;
        showInputDialog();
    }

    @Override
    public void onLinkGoods() {
        showToast("关联商品");
    }

    @Override
    public void onAdsUpdated(List<IMADUpdateVo> list) {
        // Only the first update is shown, so the list must hold at least one entry.
        showBillboard(list.get(0));
    }

    @Override
    public void onExit() {
        exitRoom();
    }

    @Override
    public void onLiveEnd() {
        // Dialogs are closed first. The finish screen opens only when the user has not already
        // ended the live from showCloseDialog, but the toast always appears.
        dismissAllDialogs();
        if (!liveEnded) {
            openFinishActivity(false);
        }
        showToast("直播已结束");
    }

    @Override
    public void onLiveInterrupted(boolean fatal, String desc) {
        // A fatal interruption opens the finish screen with the "risk_stop" extra set to true.
        // Otherwise an informational dialog with no actions is shown.
        if (fatal) {
            openFinishActivity(true);
        } else {
            AlertDialogHelper.show(getFragmentManager(), getResources().getString(R.string.common_dialog_title), desc, "",
                    "我知道了", null, null);
        }
    }

    @Override
    public void onDeleteGoods() {
        showToast("删除关联商品");
    }

    @Override
    public void onMotionChosen() {
        // Selects the first item of the koubei panel.
        koubeiView.chooseItem(0);
    }

    @Override
    public void onLiveActionChanged(LiveActionVo liveMessageEntity, int index) {
        livePusher.applyLiveAction(liveMessageEntity, index);
    }

    @Override
    public void showPkStatus(PkStatusVo result) {
        if (result == null) {
            return;
        }

        // When the PK is over the live state is reset. Otherwise playback switches to the pusher's
        // PK play URL with the flag true. The checking flag is cleared in both cases.
        if (result.isPKOver()) {
            resetLiveState();
        } else {
            livePusher.switchPlayUrl(livePusher.getPkPlayUrl(), true);
        }
        livePusher.setPkChecking(false);
    }

    @Override
    public void onCountdownFinished() {
        // The connect view is hidden and the PK button re-enabled, so a new PK can be requested.
        setPkButtonState(false);
        pkButton.setEnabled(true);
    }

    @Override
    public void onConnectClicked() {
        // pkAllowed is set before the request so that setButtonEnabled later plays pkVo's stream.
        // The request is sent only when both pkVo and session are present.
        pkAllowed = true;
        UiUtils.setPkActive(LiveRoomActivity.this, false);
        if (pkVo != null && session != null) {
            presenter.changeRoomStatus(LiveAccountManager.getInstance().getAccountId(), session.roomId, pkVo.roomId, pkAllowed, liveMode);
        }
    }

    @Override
    public void showStartError(ApiResultException exception) {
        // Clears liveEnded and dismisses a visible pause dialog before showing an error dialog,
        // whose button exits the comment room.
        liveEnded = false;
        if (pauseDialog != null && pauseDialog.isVisible()) {
            pauseDialog.dismiss();
        }
        showErrorDialog(exception.getMessage());
    }

    public final void showErrorDialog(String message) {
        AlertDialogHelper.show(getFragmentManager(), "温馨提示", message, "", "我知道了", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentFragment.exitLiveRoom();
            }
        });
    }

    @Override
    public void showBillboardAt(LiveActionVo liveMessageEntity, int index) {
        // The index is stored in the shared BillboardState. The box is 90 by 150 dp and always
        // pinned to the right edge. Index 0 pins it 90 dp from the top, index 1 pins it 180 dp
        // from the bottom, and any other index adds no vertical constraint.
        BillboardState.positionIndex = index;

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(this, 90), DensityUtils.dp2px(this, 150));
        switch (index) {
            case 0:
                params.topToTop = R.id.rootBox;
                params.topMargin = DensityUtils.dp2px(this, 90);
                showToast("广告牌右上");
                break;
            case 1:
                params.bottomToBottom = R.id.rootBox;
                params.bottomMargin = DensityUtils.dp2px(this, 180);
                showToast("广告牌右下");
                break;
            default:
                break;
        }
        params.rightToRight = R.id.rootBox;

        billboardBox.setLayoutParams(params);
        billboardBox.requestLayout();
    }

    public final void showExplainDialog(SessionVO sessionVO) {
        // A new dialog is created on every call, so it always reflects the session that is passed
        // in.
        explainDialog = ExplainDialogFragment.newInstance(sessionVO);
        explainDialog.setListener(this);
        explainDialog.show(getFragmentManager(), "explain");
    }

    public final void openFinishActivity(boolean startError) {
        // Pushing stops before the finish screen starts. The screen is started for request 104,
        // and onActivityResult answers that request with exitRoom.
        livePusher.stopPush();
        Intent intent = new Intent(LiveRoomActivity.this, LiveFinishActivity.class);
        // The whole session is sent under "updateSession_id", and exitRoom uses the same key for
        // the room id in its own result.
        intent.putExtra("updateSession_id", session);
        intent.putExtra("risk_stop", startError);
        startActivityForResult(intent, 104);
    }

    @Override
    public void showPauseDialog() {
        AlertDialogHelper.show(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                getResources().getString(R.string.notice_live_pause), "确定离开", "继续直播", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving from the pause dialog uses code 3L, while showCloseDialog uses
                        // 2L and the start button uses 1L.
                        presenter.leaveRoom(LiveAccountManager.getInstance().getAccountId(), session.roomId, 3L);
                    }
                }, null);
    }

    @Override
    public void showPoster(PosterVo response) {
        if (response != null) {
            sharePoster(response);
        }
    }

    public final void sharePoster(PosterVo response) {
        if (response != null) {
            // The poster's cover is taken from the session, and the app id is written to the
            // static WeChatShare.appId before the share dialog opens. The dialog is created once
            // and reused.
            response.shareCoverImg = session.coverImgUrl;
            WeChatShare.appId = response.getAppId();
            if (shareDialog == null) {
                shareDialog = ShareDialogFragment.newInstance();
            }
            shareDialog.setPoster(response);
            shareDialog.show(getFragmentManager(), "share");
        }
    }

    @Override
    public void showSessionCreated(CreateLiveSessionResp response) {
        showToast(editingCover ? "封面图修改成功" : "标题修改成功");
        // Only a cover edit on a session without a cover flips hadUploadCover to 1 and restores
        // the normal settings icon.
        if (editingCover && session.hadUploadCover == 0) {
            session.hadUploadCover = 1;
            settingButton.setImageResource(R.drawable.ls_setting);
        }
    }

    @Override
    public void showPk(PkVo result) {
        if (result != null) {
            pkVo = result;
            // verifyDialog must already exist, and showVerifyDialog creates it. A new PK dialog is
            // built each time, and its start action enters the peer room that it reports.
            verifyDialog.hideLoading();
            pkDialog = PkDialogFragment.newInstance(result);
            pkDialog.setListener(new PkDialogFragment.OnPkStartListener() {
                @Override
                public void onStartPk(long roomId) {
                    presenter.enterRoom(LiveAccountManager.getInstance().getAccountId(), session.roomId, roomId);
                }
            });
            pkDialog.show(getFragmentManager(), "pkMsg");
        }
    }

    @Override
    public void showPkFinish(PkFinishVO resultVo) {
        if (resultVo != null) {
            // Any non-null finish result undoes the PK layout through resetLiveState.
            resetLiveState();
        }
    }

    @Override
    public void hidePk(PkFinishVO result) {
        // The PK dialog is closed and the not-accepted toast shown before the layout is reset.
        if (result != null) {
            if (pkDialog != null) {
                pkDialog.dismiss();
            }
            showToast(getResources().getString(R.string.pk_not_accept));
            resetLiveState();
        }
    }

    @Override
    public void showMicSettings() {
        // Opens the settings dialog at position 2, while onOpenSettingRequest opens it at position
        // 1.
        showSettingDialog(2);
    }

    @Override
    public void showBeautyPanel() {
        beautyPanel.chooseFirstType();
        beautyPanel.setVisibility(View.VISIBLE);
    }

    public final void showSettingDialog(int position) {

        // Any previous settings dialog is dismissed and dropped, so only one instance is ever
        // attached.
        if (settingDialog != null) {
            settingDialog.dismiss();
            settingDialog = null;
        }

        settingDialog = SettingDialogFragment.newInstance(position, false);
        settingDialog.setListener(this);
        settingDialog.show(getFragmentManager(), "setting");

    }

    public final void setPkButtonState(boolean show) {
        // Hiding the connect view also stops its countdown and clears the PK-active flag.
        pkConnectView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            pkConnectView.stopCount();
            UiUtils.setPkActive(LiveRoomActivity.this, false);
        }
    }

    @Override
    public void showPkResponseDialog() {
        // The dialog with the stored uniqueId appears only when Flags.FALSE_VALUE is true.
        if (Flags.FALSE_VALUE) {
            AlertDialogHelper.show(getFragmentManager(), "查看消息ID", uniqueId, "", "关闭弹框", null, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The screen is kept on, and the extras are read before initViews because initViews uses
        // pusherHelper and the session. Intent extras for a QR product trigger deleteGoods, and
        // otherwise the room statistics are loaded.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.ls_activity_liveroom);
        readIntentExtras();
        initViews();
        if (qrPid != -1) {
            presenter.deleteGoods(LiveAccountManager.getInstance().getAccountId(), roomId, qrPid, qrStoreId);
        } else {
            presenter.loadRoomStatistics(LiveAccountManager.getInstance().getAccountId(), roomId, liveState);
        }
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // A false value does nothing. A true value with PK allowed plays the peer stream from
        // pkVo. Otherwise the connect view is hidden and the PK button re-enabled.
        if (enabled) {
            if (pkAllowed) {
                startPlaying(pkVo.livePlayUrl);
            } else {
                setPkButtonState(false);
                pkButton.setEnabled(true);
            }
        }
    }

    public final void readIntentExtras() {
        // The default source "app" lets exitRoom finish normally unless a pause message replaces
        // it.
        pauseMsg = new LivePauseMsgVo("app");

        pusherHelper = new PusherHelper(this);
        playerHelper = new FloatingVideoController(this);
        livePusher = LivePusher.getInstance();
        // The shared pusher is re-initialised with this activity as its context.
        livePusher.init((Context) this);
        // Missing extras fall back to 0 for roomId and state, false for isNewCreate and -1 for
        // both QR ids.
        roomId = getIntent().getLongExtra("roomId", 0L);
        liveState = getIntent().getLongExtra("state", 0L);
        isNewCreate = getIntent().getBooleanExtra("isNewCreate", false);
        qrPid = getIntent().getLongExtra("qrPid", -1);
        qrStoreId = getIntent().getLongExtra("qrStoreId", -1);
        // The session is null when the "detail" extra is missing, so initViews checks it before
        // loading the cover.
        session = (SessionVO) getIntent().getSerializableExtra("detail");
    }

    public final void initViews() {
        pusherHelper.init();
        rootLayout = findViewById(R.id.rootBox);
        commentBox = findViewById(R.id.commentBox);

        pushBox = findViewById(R.id.pushBox);
        avatarBg = findViewById(R.id.ivBgAvatar);
        // Blurs the cover from the intent's session straight away. showSession repeats this with
        // the session loaded from the presenter.
        if (session != null && StringUtils.isNotEmpty(session.coverImgUrl)) {
            ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
            builder.width(Integer.MIN_VALUE);
            builder.height(Integer.MIN_VALUE);
            builder.load(session.coverImgUrl);
            builder.listener(new ImageLoadListener() {
                @Override
                public boolean onLoaded(String imgLoc, Bitmap bitmap) {
                    avatarBg.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5f));
                    return true;
                }
            });
            builder.into(new ImageView(this));
        }
        pkConnectView = findViewById(R.id.connectPk);
        playView = findViewById(R.id.play_cloud_view);
        billboard = findViewById(R.id.billBoard);
        billboardBox = findViewById(R.id.billBoardBox);
        pushView = findViewById(R.id.pusher_tx_cloud_view);

        currentGoodBox = findViewById(R.id.currentGoodBox);
        goodImage = findViewById(R.id.goodImg);
        goodName = findViewById(R.id.goodName);
        goodPrice = findViewById(R.id.goodPrice);
        couponCountText = findViewById(R.id.couponActNum);

        settingButton = findViewById(R.id.btnSet);
        shareButton = findViewById(R.id.btnShare);
        cameraButton = findViewById(R.id.btnCamera);
        pkButton = findViewById(R.id.btnPk);
        couponButton = findViewById(R.id.btnCoupon);
        goodsButton = findViewById(R.id.btnGoods);
        startLiveButton = findViewById(R.id.btnStartLive);

        // The activity itself is the click listener for every button, and onBtnClick below
        // branches on the view id.
        findViewById(R.id.adIcon).setOnClickListener(this);
        startLiveButton.setOnClickListener(this);
        goodsButton.setOnClickListener(this);
        couponButton.setOnClickListener(this);
        pkButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        pkConnectView.setConnectListener(this);
        // The comment fragment is declared in the layout and looked up by id rather than added in
        // code.
        commentFragment = (CommentListFragment) getFragmentManager().findFragmentById(R.id.commentFragment);
        commentFragment.setLiveCallback(this);
        beautyPanel = findViewById(R.id.pusher_beauty_pannel);
        beautyPanel.setMotionChooseListener(this);

        koubeiView = findViewById(R.id.koubeiPanel);

        initTopDataFragment();
    }

    public final void initTopDataFragment() {
        // The top fragment is added with replace into topDataBox and committed with
        // commitAllowingStateLoss, so the commit does not throw after the state has been saved.
        topDataFragment = TopDataFragment.newInstance(isAnchorRole);
        topDataFragment.setListener(this);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.topDataBox, topDataFragment);
        transaction.commitAllowingStateLoss();
    }

    public void updateTopData(Bundle bundle) {
        topDataFragment.updateData(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 101 to 103 go to the photo helper, 104 from the finish screen leaves the room,
        // and 1010 goes to a coupon dialog. Other codes are ignored.
        switch (requestCode) {
            case 101:
            case 102:
            case 103:
                if (inputDialogHelper != null) {
                    inputDialogHelper.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 104:
                exitRoom();
                break;
            case 1010:
                // Routed on the same coupon count as showCoupon, so the result reaches the dialog
                // that was opened.
                if (session.couponTotalCount == 0) {
                    if (couponSendDialog != null) {
                        couponSendDialog.onActivityResult(requestCode, resultCode, data);
                    }
                } else if (couponDialog != null) {
                    couponDialog.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }

    public final void dismissPkDialogs() {
        // Only dialogs that are visible are dismissed, so calling this with none open does
        // nothing.
        if (verifyDialog != null && verifyDialog.isVisible()) {
            verifyDialog.dismiss();
        }
        if (pkDialog != null && pkDialog.isVisible()) {
            pkDialog.dismiss();
        }
    }

    public boolean isPushing() {
        return livePusher.isPushing();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        // Each id maps to one action. Settings opens the enter dialog, share asks the presenter to
        // stop with 1L, camera switches cameras, PK opens the match dialog, coupon and goods open
        // their flows, and start leaves with 1L.
        if (v.getId() == R.id.btnSet) {
            showEnterDialog(session.hadUploadCover == 0);
        } else if (v.getId() == R.id.btnShare) {
            presenter.stopLive(LiveAccountManager.getInstance().getAccountId(), session.roomId, 1L);
        } else if (v.getId() == R.id.btnCamera) {
            livePusher.switchCamera();
        } else if (v.getId() == R.id.btnPk) {
            showVerifyDialog();
        } else if (v.getId() == R.id.btnCoupon) {
            presenter.operateCoupon(LiveAccountManager.getInstance().getAccountId(), session.liveCode, 1);
        } else if (v.getId() == R.id.btnGoods) {
            showExplainDialog(session);
        } else if (v.getId() == R.id.btnStartLive) {
            presenter.leaveRoom(LiveAccountManager.getInstance().getAccountId(), session.roomId, 1L);
        } else if (v.getId() == R.id.adIcon) {
            showToast("上传广告图");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void exitRoom() {
        // With an "app" pause source the activity clears the session, closes dialogs, returns
        // result 1000 with the room id, destroys the pusher and finishes. Any other source shows
        // the network error dialog instead.
        if (pauseMsg != null && StringUtils.isEqual(pauseMsg.source, "app")) {
            SessionCleaner.clear(this);
            dismissAllDialogs();
            Intent intent = new Intent();
            intent.putExtra("updateSession_id", roomId);
            setResult(1000, intent);
            livePusher.destroy();
            finish();
        } else {
            showNetErrorDialog();
        }
    }

    public final void showEnterDialog(boolean showEdit) {
        // A new dialog is built on every call with the current mute state, so it reflects the
        // latest onVoiceToggled.
        enterDialog = EnterDialogFragment.newInstance(showEdit, voiceMuted);
        enterDialog.setListener(this);
        enterDialog.show(getFragmentManager(), "enter");
    }

    public final void showTitleDialog() {
        // The keyboard is hidden both before and after showing. The dialog is created once from
        // session.title, so later calls reuse the first title.
        KeyboardUtils.hideKeyboard(this);
        if (titleDialog == null) {
            titleDialog = TitleDialogFragment.newInstance(session.title);
            titleDialog.setListener(this);
        }
        titleDialog.show(getFragmentManager(), "changeTitle");
        KeyboardUtils.hideKeyboard(this);
    }

    public final void showCouponDialog(SessionVO session) {
        // Built once with the session passed on the first call and reused afterwards.
        if (couponDialog == null) {
            couponDialog = SendCouponDialog2.newInstance(session);
            couponDialog.setCountListener(this);
        }
        couponDialog.show(getFragmentManager(), "coupon");
    }

    /**
     * 显示广告牌
     */
    public final void showBillboard(IMADUpdateVo message) {

        // The box is always 90 by 150 dp and pinned to the right edge. Position "1", or any
        // unknown value, pins it 90 dp from the top. "2" constrains it to both top and bottom,
        // which centres it vertically, and "3" pins it 180 dp from the bottom.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(this, 90), DensityUtils.dp2px(this, 150));
        String position = message.getBillboardPosition();
        int index = -1;
        switch (position) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 2;
                break;
            default:
                break;
        }

        int id = R.id.rootBox;

        switch (index) {
            case 0:
                params.topToTop = id;
                params.topMargin = DensityUtils.dp2px(this, 90);
                break;
            case 1:
                params.bottomToBottom = (params.topToTop = id);
                break;
            case 2:
                params.bottomToBottom = id;
                params.bottomMargin = DensityUtils.dp2px(this, 180);
                break;
            default:
                params.topToTop = id;
                params.topMargin = DensityUtils.dp2px(this, 90);
                break;
        }

        params.rightToRight = id;

        billboardBox.setLayoutParams(params);
        billboardBox.requestLayout();

        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.load(message.getBillboardImageUrl());
        builder.into(billboard);
        // The image stays hidden while the top data is in PK mode. billboardShowing is still set,
        // so resetLiveState can reveal it when the PK ends.
        billboard.setVisibility(topDataFragment.pkMode ? View.GONE : View.VISIBLE);

        billboardShowing = true;
    }

    /**
     * Assigned in initViews from R.id.billBoard.
     */
    public ImageView billboard;

    /**
     * 隐藏广告牌
     */
    @Override
    public void hideAds() {
        // Clearing the flag keeps resetLiveState from showing the billboard again after a PK.
        billboardShowing = false;
        billboard.setVisibility(View.GONE);
    }

    public final void setTopDataVisible(boolean visible) {
        // Committed with commitAllowingStateLoss, like initTopDataFragment, so toggling visibility
        // late in the lifecycle does not throw.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (visible) {
            transaction.show(topDataFragment);
        } else {
            transaction.hide(topDataFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch-up the comment box is shown if pushing is under way, and the beauty and koubei
        // panels are both hidden if either is shown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (livePusher.isPushing()) {
                commentBox.setVisibility(View.VISIBLE);
            }
            if (beautyPanel.isShown() || koubeiView.isShown()) {
                beautyPanel.setVisibility(View.GONE);
                koubeiView.setVisibility(View.GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setMuted(boolean muted) {
        // A true value marks this side as the PK initiator, closes the match dialog, shows the
        // connect view in active mode for pkVo and disables the PK button. A false value does
        // nothing.
        if (muted) {
            pkInitiated = true;
            verifyDialog.dismiss();
            pkConnectView.setIsInitiative(true, pkVo);
            setPkButtonState(true);
            pkButton.setEnabled(false);
        }
    }

    @Override
    public void setLoading(boolean start) {
        if (start) {
            // The count is pre-incremented on the session before the badge is updated, so a count
            // of 4 becomes 5 and shows "5".
            updateCouponCount(++session.couponTotalCount);
        }
    }

    @Override
    public void setActionIndex(LiveActionVo liveMessageEntity, int index) {
        // Only the index is kept, in the shared BillboardState, and the message itself is not
        // used.
        BillboardState.actionIndex = index;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onCountChanged(int num) {
        updateCouponCount(num);
    }

    @Override
    public void onOpenSettingRequest() {
        showSettingDialog(1);
    }

    @Override
    public void onVoiceToggled(boolean muted) {
        // The mute state is stored so that showEnterDialog and a mode-1 PK restart can reapply it.
        // Analytics records 0 for muted and 1 for unmuted.
        voiceMuted = muted;
        AnalyticsTracker.trackElementResult("live_voice", muted ? 0 : 1, TXLiveBase.getSDKVersionStr());
        livePusher.setMute(muted);
    }

    @Override
    public void onShutClicked(boolean shut) {
        // Shutting as the invited side rejects the PK through changeRoomStatus and closes the PK
        // dialog, while shutting as the initiator does nothing further. A non-shut call as the
        // initiator opens a cancel confirmation, and as the invited side it rejects the PK.
        UiUtils.setPkActive(LiveRoomActivity.this, false);
        if (shut) {
            if (!pkInitiated) {
                pkAllowed = false;
                // Uses pkVo.roomId, so an invite or match must have set pkVo before this runs.
                presenter.changeRoomStatus(LiveAccountManager.getInstance().getAccountId(), session.roomId, pkVo.roomId, pkAllowed, liveMode);
                if (pkDialog != null) {
                    pkDialog.dismiss();
                }
            }
        } else {
            if (pkInitiated) {
                pkDialog = PkDialogFragment.newInstanceWithType(pkVo, 2);
                pkDialog.setListener(new PkDialogFragment.OnPkStartListener() {
                    @Override
                    public void onStartPk(long roomId) {
                        // Confirming the cancel calls loadSaledGoods with 4 and shows the comment
                        // box again.
                        presenter.loadSaledGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, 4);
                        commentBox.setVisibility(View.VISIBLE);
                    }
                });
                pkDialog.show(getFragmentManager(), "pkCancel");
            } else {
                pkAllowed = false;
                presenter.changeRoomStatus(LiveAccountManager.getInstance().getAccountId(), session.roomId, pkVo.roomId, pkAllowed, liveMode);
            }
        }
    }

    @Override
    public void showPkEndDialog() {
        // Uses dialog type 1. Its confirmation calls loadSaledGoods with 1, while the cancel flow
        // in onShutClicked uses type 2 and 4.
        pkDialog = PkDialogFragment.newInstanceWithType(pkVo, 1);
        pkDialog.setListener(new PkDialogFragment.OnPkStartListener() {
            @Override
            public void onStartPk(long roomId) {
                presenter.loadSaledGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, 1);
            }
        });
        pkDialog.show(getFragmentManager(), "pkEnd");
    }

    /**
     * 开始拉流的逻辑
     *
     * @param playUrl try to play via pull flow
     */
    public final void startPlaying(String playUrl) {

        // Puts the pusher, top data and player helper into PK state, hides the billboard and
        // connect view, and shows settings and camera before branching on liveMode.
        livePusher.setInPk(true);
        setPkButtonState(false);
        billboard.setVisibility(View.GONE);
        topDataFragment.setPkMode(true);
        livePusher.setPkMode(true);
        livePusher.setLinkMic(true);
        settingButton.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        playerHelper.setZoomed(false);
        playerHelper.setTouchEnabled(true);
        switch (liveMode) {
            case 2:
                // In mode 2 the peer stream plays in playView through startPlay with 5, and its
                // result is sent to analytics. Any non-zero result is logged together with the
                // URL.
                livePusher.setPlayUrl(playUrl);
                livePusher.setPlayerView(playView);
                livePusher.setRoomStyle(session.roomStyle);
                int result = livePusher.startPlay(playUrl, 5);
                AnalyticsTracker.trackElementResult("live_pull_status", result, TXLiveBase.getSDKVersionStr());
                if (result != 0) {
                    LogUtils.error("LiveRoomActivity", "播放失败result=" + result + "流地址=>" + playUrl);
                }
                break;
            case 1:
                // In mode 1 the push box is shown, playback switches to the peer URL, and preview
                // and pushing restart with the stored mute state reapplied.
                pushBox.setVisibility(View.VISIBLE);
                livePusher.switchPlayUrl(playUrl, true);
                livePusher.startPreview(pushView);
                livePusher.startPush(session.livePushUrl);
                livePusher.setMute(voiceMuted);
                break;
            default:
                break;
        }
    }

    /**
     * Undoes startPlaying. The billboard is restored according to billboardShowing, the PK flags
     * and button are reset, and the PK modes are turned off.
     */
    public final void resetLiveState() {
        livePusher.setInPk(false);
        playerHelper.setTouchEnabled(false);
        billboard.setVisibility(billboardShowing ? View.VISIBLE : View.GONE);
        setPkButtonState(false);
        if (liveMode == 1) {
            // Mode 1 hides camera and settings again, because startPlaying showed them only for
            // the PK.
            cameraButton.setVisibility(View.GONE);
            settingButton.setVisibility(View.GONE);
        }
        pkInitiated = false;
        pkButton.setEnabled(true);
        topDataFragment.setPkMode(false);
        livePusher.setPkMode(false);
        livePusher.setLinkMic(false);
        playerHelper.setZoomed(true);
        switch (liveMode) {
            case 1:
                // In mode 1 pushing stops, the push view is destroyed and hidden, and playback
                // returns to the session's own play URL. In mode 2 the peer playback simply stops.
                livePusher.stopPush();
                pushView.onDestroy();
                pushBox.setVisibility(View.GONE);
                livePusher.switchPlayUrl(session.livePlayUrl, false);
                break;
            case 2:
                livePusher.stopPlay();
                break;
            default:
                break;
        }
    }

    public final void showVerifyDialog() {
        // The match dialog is created once for the session's room. A submitted code is parsed with
        // Long.valueOf, so a non-numeric code throws NumberFormatException.
        if (verifyDialog == null) {
            verifyDialog = PkMatchDialogFragment.newInstance(session.roomId);
            verifyDialog.setCodeListener(new PkMatchDialogFragment.OnCodeListener() {
                @Override
                public void onCodeSubmitted(String roomId) {
                    presenter.loadRoomInfo(LiveAccountManager.getInstance().getAccountId(), Long.valueOf(roomId));
                }
            });
        }

        verifyDialog.show(getFragmentManager(), "verify");


        // The dialog is added on every call, so dismissAllDialogs may dismiss it more than once.
        dialogs.add(verifyDialog);
    }

    public final void dismissAllDialogs() {
        // Dismisses every non-null entry in order. The list is not cleared, so the entries stay in
        // it after this runs.
        for (int i = 0; i < dialogs.size(); i++) {
            BaseDialog3 fragment = dialogs.get(i);
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

}
