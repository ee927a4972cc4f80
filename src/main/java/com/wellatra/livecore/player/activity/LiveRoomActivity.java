/*
 * Runs the live room screen for the room's anchor or an assistant. It reads the room id and an
 * optional preloaded session from the launching intent, asks the presenter to load the session,
 * then reacts to presenter and IM callbacks by driving the shared LiveStreamManager to preview,
 * push or play streams. The loaded SessionVO is shared mutable state: most callbacks read it, and
 * several write back into it (stat, couponTotalCount, sdpFlag, replayOpenStatus, hadUploadCover).
 * Room-to-room PK is a chain of presenter requests and callbacks that passes through the pkVo,
 * pkResponse, pkAccepted and pkInitiative fields before startPk or stopPk switch the stream layout
 * according to pushMode. The exit paths in goFinishPage, handleBack and showNetErrorDialog stop
 * the heartbeat identified by timerId.
 */
package com.wellatra.livecore.player.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livecore.R;
import com.wellatra.livecore.beauty.BeautyPanel;
import com.wellatra.livecore.home.vo.PkVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.LiveRoomContract$Presenter;
import com.wellatra.livecore.player.fragment.CommentListFragment;
import com.wellatra.livecore.player.presenter.LiveRoomPresenter;
import com.wellatra.livecore.player.requestvo.SendCouponAct5CreateLSParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.CapacityVo;
import com.wellatra.livecore.player.vo.CouponActionsData;
import com.wellatra.livecore.player.vo.FluxMsgVo;
import com.wellatra.livecore.player.vo.GoodsVo;
import com.wellatra.livecore.player.vo.IMADUpdateVo;
import com.wellatra.livecore.player.vo.IMStatisitcVo;
import com.wellatra.livecore.player.vo.LiveActionVo;
import com.wellatra.livecore.player.vo.LivePauseMsgVo;
import com.wellatra.livecore.player.vo.PKResponseVo;
import com.wellatra.livecore.player.vo.PkFinishVO;
import com.wellatra.livecore.player.vo.PkStatusVo;
import com.wellatra.livecore.player.vo.StartLiveResultVo;
import com.wellatra.livecore.widget.KoubeiView;
import com.wellatra.livecore.widget.PkConnectView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BizPermissions;
import unnamed.MediaPicker;
import unnamed.DebugFlags;
import unnamed.PriceUtils;
import unnamed.StringUtils2;
import unnamed.LiveProductInfoManager;
import unnamed.LiveAnalytics;
import unnamed.EditTitleDialog;
import unnamed.TitleTagUtils;
import unnamed.UserSettings;
import unnamed.StopLiveDialog;
import unnamed.BlurUtils;
import unnamed.BottomSheetMenuDialog;
import unnamed.ShareConfig;
import unnamed.SettingDialog;
import unnamed.LoadingHelper;
import unnamed.ReplayOpenDialog;
import unnamed.LiveQuality;
import unnamed.PusherBeautyAdapter;
import unnamed.NoticePlayingDialog;
import unnamed.DensityUtils;
import unnamed.PkDialog;
import unnamed.FxChangeDialog;
import unnamed.VerifyDialog;
import unnamed.LivePlayerHeaderFragment;
import unnamed.ViewAnimUtils;
import unnamed.BaseDialogFragment2;
import unnamed.CouponSendDialog;
import unnamed.Logger3;
import unnamed.DialogActionListener;
import unnamed.DialogHelper2;
import unnamed.CouponDialog;
import unnamed.AnchorActionController;
import unnamed.PkBubbleController;
import unnamed.LiveStreamManager;
import unnamed.LiveRoomModel2;
import unnamed.PushBoxController;
import unnamed.ShareDialog;
import unnamed.GoodsListDialog;
import unnamed.AppConfig5;
import unnamed.BitmapSink;
import unnamed.KeyboardUtils;
import unnamed.ImageRequest;

/**
 * The presenter comes from the PresenterInject annotation, so presenter calls here are requests
 * whose results arrive later through the callback methods below. The listener interfaces let
 * dialogs, the comment fragment, the header fragment, the PK connect view and the beauty panel
 * call straight back into this activity.
 */
@PresenterInject(LiveRoomPresenter.class)
public class LiveRoomActivity extends MvpBaseActivity<LiveRoomContract$Presenter> implements LiveRoomModel2,
        ReplayOpenDialog.Listener,
        EditTitleDialog.OnConfirmListener,
        GoodsListDialog.GoodsListListener,
        CommentListFragment.LiveRoomCallback,
        PkConnectView.PkConnectListener,
        LivePlayerHeaderFragment.HeaderCallback,
        SettingDialog.ActionListener, CouponDialog.Listener, BeautyPanel.MotionChooseListener {
    public TextView countdownText;
    public ConstraintLayout currentGoodBox;
    public RoundedImageView goodImage;
    public ConstraintLayout rootBox;
    public BeautyPanel beautyPanel;
    public KoubeiView koubeiPanel;
    public PkDialog pkDialog;
    public VerifyDialog verifyDialog;
    public SettingDialog settingDialog;
    public ReplayOpenDialog replayDialog;
    public EditTitleDialog titleDialog;
    public ShareDialog shareDialog;
    public MediaPicker mediaPicker;
    public PkBubbleController pkBubbleController;
    public PushBoxController pushBoxController;
    public LiveStreamManager streamManager;
    public SessionVO session;
    public long roomId;
    /**
     * Heartbeat id handed out by onTimerStarted and passed to presenter.stopHeartbeat on every
     * exit path. onTimerCleared sets it to -1, and before any timer starts it holds the default 0.
     */
    public long timerId;
    public long state;
    public ImageView bgAvatarView;
    public ImageView playHolderView;
    public TXCloudVideoView playerView;
    public TXCloudVideoView pusherView;
    public PkVo pkVo;
    public ConstraintLayout pushBox;
    public PKResponseVo pkResponse;
    public PkConnectView connectPk;
    public LivePauseMsgVo pauseMsg;
    public ImageView billBoard;
    public ConstraintLayout billBoardBox;
    public LivePlayerHeaderFragment headerFragment;
    public FrameLayout commentBox;
    /**
     * Set when updateBillboard loads an image and cleared by onBillboardRemoved. stopPk reads it
     * to bring back the billboard that startPk hides during PK.
     */
    public boolean billBoardVisible;
    public CommentListFragment commentFragment;
    public NoticePlayingDialog pauseDialog;
    public ImageView btnSet;
    public Handler handler;
    public ImageView btnPk;
    public AnchorActionController anchorController;
    public ImageView btnCoupon;
    public CouponDialog couponDialog;
    public ImageView btnTakePrize;
    public LinearLayout goodsAiLayout;
    public ImageView btnPullNew;
    public String oralDraft;
    public ImageView aiStateView;
    public CouponSendDialog couponSendDialog;
    public TextView goodName;
    public TextView goodPrice;
    public TextView couponCountView;
    public TextView goodsCountView;
    public TextView startLiveButton;
    /**
     * Dialogs registered here are closed together by dismissAllDialogs. Entries are only appended,
     * so a dialog that is shown repeatedly, such as verifyDialog, appears once per show.
     */
    public List<BaseDialogFragment2> dialogs = new ArrayList<>();
    public boolean forbidOperate = false;
    /**
     * Read from the intent. Together with session.isLiving() it chooses pushMode. In resolveLive
     * it also decides whether the start request is sent at once and whether the push countdown
     * begins without a further tap.
     */
    public boolean isNewCreate = false;
    public boolean cameraDirection = true;
    /**
     * -1 means no QR extra was passed; onCreate uses this to choose between loadSessionByQr and
     * loadSession.
     */
    public long qrPid = -1L;
    public long qrStoreId = -1L;
    public boolean voiceOff = false;
    /**
     * Set only when the user confirms the stop dialog. This lets onLiveFinished tell a stop
     * started here, whose finish page is opened by onLiveStopped, from an end that arrives on its
     * own. onLiveStatusError resets it.
     */
    public boolean stopRequested = false;
    /**
     * Whether the oral draft for the current goods is shown in the header. onBtnClick toggles it,
     * and showCurrentGoods and onGoodsExplainEnd can force it closed.
     */
    public boolean eyeOpen = false;
    /**
     * PK layout mode: 1 mixes the peer stream into this room's push and shows pushBox, and 2 plays
     * the peer stream in playerView. onSessionLoaded picks 1 only for a room already living that
     * was not just created. The value is also sent with PK respond and confirm requests, and it
     * hides the coupon badge when it is 1.
     */
    public int pushMode = 2;
    public boolean pkAccepted = false;
    /**
     * True after this room's own invite succeeds (onPkInviteResult); false when an invite is
     * received or PK stops. onPkCancelClick uses it to choose between finishing its own PK and
     * rejecting a received one.
     */
    public boolean pkInitiative = false;
    /**
     * Tells onSessionUpdated which success toast to show. Cover, title and replay edits all go
     * through presenter.updateSession, so this is set true before the cover picker and false for
     * title and replay edits.
     */
    public boolean editingCover = true;
    /**
     * Starts as a fixed placeholder text. It is overwritten with the unique id of each PK response
     * message, so onShowMessageId can display the latest one when DebugFlags.enabled is set.
     */
    public String pkUniqueId = "\u6682\u672a\u6536\u5230\u8fc7PK\u54cd\u5e94\u6d88\u606f";

    /**
     * Stops the invite vibration on timeout. Only the room's anchor then asks the presenter to
     * cancel the pending invite identified by id.
     */
    @Override
    public void onPkTimeout(long id) {
        ViewAnimUtils.toggleVibration(this, false);
        if (!session.currentAnchor) {
            return;
        }
        presenter.cancelPkInvite(UserSettings.getInstance().getUserId(), session.roomId, id);
    }

    /**
     * Creates the verify dialog once for this room and reuses it. The entered text is parsed with
     * Long.valueOf, so it must be a decimal number. It is sent as the target room to queryPkRoom,
     * whose answer arrives in onPkRoomFound.
     */
    public final void showVerifyDialog() {
        if (verifyDialog == null) {
            verifyDialog = VerifyDialog.newInstance(session.roomId);
            verifyDialog.setListener(new VerifyDialog.Listener() {
                @Override
                public void onVerify(String input) {
                    presenter.queryPkRoom(UserSettings.getInstance().getUserId(), Long.valueOf(input));
                }
            });
        }
        verifyDialog.show(getFragmentManager(), "verify");
        dialogs.add(verifyDialog);
    }

    /**
     * Switches the screen into PK once the peer's play url is known. The inviting side reaches it
     * from onPkResponseHandled and the accepting side from onPkRespondResult. The common steps
     * show the placeholder, hide the billboard and lock the push box controls. The stream work
     * then depends on pushMode; any value other than 1 or 2 changes only the UI.
     */
    public final void startPk(String url) {
        playHolderView.setVisibility(View.VISIBLE);
        streamManager.setPkMode(true);
        showConnectPk(false);
        billBoard.setVisibility(View.GONE);
        headerFragment.setPkMode(true);
        streamManager.setPkViewVisible(true);
        streamManager.setPkMuted(true);
        btnSet.setVisibility(View.VISIBLE);
        pushBoxController.setControlsEnabled(false);
        pushBoxController.setPkMode(true);
        // Mode 2 plays the peer url in playerView. startPlay's result is logged with the SDK
        // version, and only a non-zero result is also written to the error log.
        if (pushMode != 1) {
            if (pushMode == 2) {
                streamManager.setPkPlayUrl(url);
                streamManager.setPlayerView(playerView);
                streamManager.setRoomStyle(session.roomStyle);
                int result = streamManager.startPlay(url, 5);
                LiveAnalytics.logStatus("live_pull_status", result, TXLiveBase.getSDKVersionStr());
                if (result != 0) {
                    Logger3.error("LiveRoomActivity", "\u64ad\u653e\u5931\u8d25result=" + result + "\u6d41\u5730\u5740=>" + url);
                }
            }
        } else {
            // Mode 1 mixes the peer url into this room's output and starts a push to
            // session.livePushUrl from pusherView inside pushBox. A result of -5 goes to
            // deleteLicence. The mute state is applied afterwards so the new push keeps the
            // current voiceOff.
            pushBox.setVisibility(View.VISIBLE);
            streamManager.mixStream(url, true);
            streamManager.startPreview(pusherView);
            int result = streamManager.startPush(session.livePushUrl);
            if (result == -5) {
                showToast("\u63a8\u6d41\u5931\u8d25");
                deleteLicence();
            }
            LiveAnalytics.logStatus("live_pk_status", result, TXLiveBase.getSDKVersionStr());
            streamManager.setMute(voiceOff);
        }
    }

    /**
     * Only response type 1 starts PK, using the play url carried in the response. Any other type
     * re-enables the PK button and shows the not-accepted message. The connect view is closed in
     * both cases.
     */
    @Override
    public void onPkResponseHandled(boolean success) {
        LiveAnalytics.logValue("live_send_pk_callback", "" + pkResponse.type);
        if (pkResponse.type == 1) {
            startPk(pkResponse.livePlayUrl);
        } else {
            btnPk.setEnabled(true);
            showToast(getResources().getString(R.string.pk_not_accept));
        }
        showConnectPk(false);
    }

    /**
     * Marks the pending update as a cover edit before opening the picker, so the later
     * onSessionUpdated toast matches.
     */
    @Override
    public void onChangeCover() {
        editingCover = true;
        pickCover();
    }

    /**
     * Runs a 3-step countdown in countdownText; the listener given to it starts pushing to the
     * trimmed push url. A -5 result goes to deleteLicence. Any other result marks the anchor
     * controller and the header as live, notifies the presenter, starts the live timer and reveals
     * the buttons that LiveProductInfoManager allows.
     */
    public final void startPushCountdown(SessionVO vo) {
        ViewAnimUtils.startCountdown(this, countdownText, 3, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int result = streamManager.startPush(vo.livePushUrl.trim());
                LiveAnalytics.logStatus("live_push_status", result, TXLiveBase.getSDKVersionStr());
                if (result == -5) {
                    showToast("\u63a8\u6d41\u5931\u8d25");
                    deleteLicence();
                } else {
                    if (anchorController != null) {
                        anchorController.setLiveState(1);
                    }
                    presenter.notifyPushStarted(roomId);
                    headerFragment.setLiveState(1);
                    headerFragment.startLiveTimer();
                    btnTakePrize.setVisibility(View.VISIBLE);
                    // The PK button is visible only when the product enables PK and the user is
                    // not PK-forbidden; for example, enabled but forbidden hides it.
                    if (LiveProductInfoManager.getInstance().isPkEnabled()) {
                        if (UserSettings.getInstance().isPkForbidden()) {
                            btnPk.setVisibility(View.GONE);
                        } else {
                            btnPk.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnPk.setVisibility(View.GONE);
                    }
                    if (LiveProductInfoManager.getInstance().isCouponEnabled()) {
                        btnCoupon.setVisibility(View.VISIBLE);
                        updateCouponCount(session.couponTotalCount);
                    }
                    if (LiveProductInfoManager.getInstance().isGoodsEnabled()) {
                        goodsCountView.setVisibility(View.VISIBLE);
                    }
                    if (LiveProductInfoManager.getInstance().isPullNewEnabled()) {
                        btnPullNew.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Undoes startPk: restores the billboard from billBoardVisible, unlocks the push box,
     * re-enables the PK button and clears pkInitiative. In mode 1 it stops the push, destroys the
     * pusher view and calls mixStream with session.livePlayUrl and false, the reverse of startPk's
     * call. In mode 2 only the PK playback stops. btnSet is hidden again only in mode 1.
     */
    public final void stopPk() {
        streamManager.setPkMode(false);
        pushBoxController.setPkMode(false);
        billBoard.setVisibility(billBoardVisible ? View.VISIBLE : View.GONE);
        playHolderView.setVisibility(View.VISIBLE);
        showConnectPk(false);
        if (pushMode == 1) {
            btnSet.setVisibility(View.GONE);
        }
        pkInitiative = false;
        btnPk.setEnabled(true);
        headerFragment.setPkMode(false);
        streamManager.setPkViewVisible(false);
        pushBoxController.setControlsEnabled(true);
        if (pushMode != 1) {
            if (pushMode == 2) {
                streamManager.stopPkPlay();
            }
        } else {
            streamManager.stopPush();
            pusherView.onDestroy();
            pushBox.setVisibility(View.GONE);
            streamManager.mixStream(session.livePlayUrl, false);
        }
    }

    /**
     * Restores the idle PK controls after an invite request fails.
     */
    @Override
    public void onPkInviteFailed() {
        showConnectPk(false);
        btnPk.setEnabled(true);
    }

    /**
     * A null result is ignored. Otherwise the found room becomes pkVo, the target for later
     * respond, cancel and end calls. The verify dialog's search ends, and an invite dialog opens
     * whose confirmation calls invitePk with the id the dialog returns.
     */
    @Override
    public void onPkRoomFound(PkVo pkVo) {
        if (pkVo != null) {
            this.pkVo = pkVo;
            verifyDialog.finishSearch();
            pkDialog = PkDialog.newInviteInstance(pkVo);
            pkDialog.setListener(new PkDialog.Listener() {
                @Override
                public void onConfirm(long id) {
                    presenter.invitePk(UserSettings.getInstance().getUserId(), session.roomId, id);
                }
            });
            pkDialog.show(getFragmentManager(), "pkMsg");
        }
    }

    /**
     * Only the anchor or an assistant sees flux tips, and only when the header exists. Type
     * "empty" maps to tip 2, "not_enough" to tip 1, and any other type, including null, to tip 3.
     */
    @Override
    public void onFluxMessage(FluxMsgVo vo) {
        if ((session.currentAnchor || session.isAssistant) && headerFragment != null && vo != null) {
            if ("empty".equals(vo.getType())) {
                headerFragment.showFluxTip(2, vo.getSecond(), vo.getLeftFluxString());
            } else if ("not_enough".equals(vo.getType())) {
                headerFragment.showFluxTip(1, vo.getSecond(), vo.getLeftFluxString());
            } else {
                headerFragment.showFluxTip(3, vo.getSecond(), vo.getLeftFluxString());
            }
        }
    }

    @Override
    public void onTitleConfirmed(String title) {
        presenter.updateSession(session.liveRoomId, session.roomId, title, null, null);
    }

    /**
     * Confirming the dialog requests status 3 for the room, the same stat value that onLivePaused
     * writes into the session. The other button only closes the dialog.
     */
    @Override
    public void onPauseLive() {
        DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                getResources().getString(R.string.notice_live_pause), "\u786e\u5b9a\u79bb\u5f00",
                "\u7ee7\u7eed\u76f4\u64ad", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changeLiveStatus(UserSettings.getInstance().getUserId(), session.roomId, 3L);
            }
        }, null);
    }

    /**
     * stopRequested is set before the request, so the following onLiveFinished leaves opening the
     * finish page to onLiveStopped.
     */
    @Override
    public void onStopLive() {
        StopLiveDialog stopLiveDialog = new StopLiveDialog();
        stopLiveDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRequested = true;
                presenter.changeLiveStatus(UserSettings.getInstance().getUserId(), session.roomId, 2L);
            }
        });
        stopLiveDialog.show(getFragmentManager(), "live_stop");
    }

    /**
     * Only the anchor leaves the room when the session is closed; an assistant stays.
     */
    @Override
    public void onSessionClosed() {
        if (!session.currentAnchor) {
            return;
        }
        commentFragment.exitLive();
    }

    /**
     * Position 0 pins the 90x150 dp billboard 90 dp below the top of rootBox, and position 1 pins
     * it 180 dp above the bottom. Any other position sets no vertical constraint. Every case keeps
     * it on the right edge and stores the position in LiveQuality.billboardPosition.
     */
    @Override
    public void onBillboardPositionChanged(LiveActionVo vo, int position) {
        LiveQuality.billboardPosition = position;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(this, 90),
                DensityUtils.dp2px(this, 150));
        if (position != 0) {
            if (position == 1) {
                params.bottomToBottom = R.id.rootBox;
                params.bottomMargin = DensityUtils.dp2px(this, 180);
                showToast("\u5e7f\u544a\u724c\u53f3\u4e0b");
            }
        } else {
            params.topToTop = R.id.rootBox;
            params.topMargin = DensityUtils.dp2px(this, 90);
            showToast("\u5e7f\u544a\u724c\u53f3\u4e0a");
        }
        params.rightToRight = R.id.rootBox;
        billBoardBox.setLayoutParams(params);
        billBoardBox.requestLayout();
    }

    @Override
    public void onTimerCleared() {
        timerId = -1L;
    }

    /**
     * Closes all registered dialogs. It opens the finish page unless this activity itself asked to
     * stop, in which case onLiveStopped opens it. A toast is shown either way.
     */
    @Override
    public void onLiveFinished() {
        dismissAllDialogs();
        if (!stopRequested) {
            goFinishPage(false);
        }
        showToast("\u76f4\u64ad\u5df2\u7ed3\u675f");
    }

    @Override
    public void onOperationRequested() {
        presenter.requestOperation(UserSettings.getInstance().getUserId(), session.roomId, 1L);
    }

    /**
     * Applies only the first update, so the list must hold at least one entry.
     */
    @Override
    public void onBillboardUpdated(List<IMADUpdateVo> list) {
        updateBillboard(list.get(0));
    }

    @Override
    public void onResetKoubei() {
        koubeiPanel.chooseItem(0);
    }

    @Override
    public void onShowKoubei() {
        koubeiPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only on a successful respond call. pkAccepted, set by onPkAcceptClick or
     * onPkCancelClick, then decides between starting PK with the inviter's play url in pkVo and
     * closing the connect view.
     */
    @Override
    public void onPkRespondResult(boolean success) {
        if (success) {
            if (pkAccepted) {
                LiveAnalytics.logValue("live_response_pk", "true");
                startPk(pkVo.livePlayUrl);
            } else {
                LiveAnalytics.logValue("live_response_pk", "false");
                showConnectPk(false);
                btnPk.setEnabled(true);
            }
        }
    }

    /**
     * Both choices set editingCover false so the update toast is the non-cover one. They send "0"
     * or "1" as the replay value and store the same number in session.replayOpenStatus, which
     * showReplayDialog passes to the next replay dialog.
     */
    @Override
    public void onReplaySettingClick() {
        BottomSheetMenuDialog menuDialog = new BottomSheetMenuDialog(this, R.style.BottomSheetDialogWrap,
                "\u5f00\u542f", "\u5173\u95ed");
        menuDialog.setListener(new BottomSheetMenuDialog.Listener() {
            @Override
            public void onFirstClick() {
                editingCover = false;
                presenter.updateSession(session.liveRoomId, session.roomId, null, null, "0");
                session.replayOpenStatus = 0;
            }

            @Override
            public void onSecondClick() {
                editingCover = false;
                presenter.updateSession(session.liveRoomId, session.roomId, null, null, "1");
                session.replayOpenStatus = 1;
            }
        });
        menuDialog.show();
    }

    @Override
    public void onMoreSettingClick() {
        showSettingDialog(1);
    }

    @Override
    public void onDismissAll() {
        dismissAllDialogs();
    }

    /**
     * Follows onFluxChecked in the start chain. A warningFlag of 0 sends the status change for
     * action directly. Any other flag first shows vo.warningMsg in a dialog whose second button
     * sends the same change. A null vo does nothing.
     */
    @Override
    public void onCapacityChecked(long action, CapacityVo vo) {
        if (vo != null && vo.warningFlag == 0) {
            presenter.changeLiveStatus(UserSettings.getInstance().getUserId(), session.roomId, action);
        } else if (vo != null) {
            DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                    vo.warningMsg, "\u53d6\u6d88", "\u786e\u5b9a", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.changeLiveStatus(UserSettings.getInstance().getUserId(), session.roomId, action);
                }
            });
        }
    }

    @Override
    public void onLiveStopped(StartLiveResultVo vo) {
        if (vo != null && vo.isPassed()) {
            goFinishPage(false);
        }
    }

    @Override
    public void onPkFinished(PkFinishVO vo) {
        if (vo != null) {
            stopPk();
        }
    }

    /**
     * Hides the goods card. The eye state and icon are reset only when the header exists, the same
     * guard used in showCurrentGoods.
     */
    @Override
    public void onGoodsExplainEnd() {
        currentGoodBox.setVisibility(View.GONE);
        if (headerFragment != null) {
            eyeOpen = false;
            aiStateView.setBackgroundResource(R.drawable.icon_eye_close);
            headerFragment.showOralDraft(eyeOpen, oralDraft);
        }
    }

    /**
     * On a passing result the session gets stat 3 and the room is left through the comment
     * fragment's exitLive.
     */
    @Override
    public void onLivePaused(StartLiveResultVo vo) {
        if (vo != null && vo.isPassed()) {
            LiveAnalytics.logEvent("manual_pause_back");
            session.stat = 3L;
            commentFragment.exitLive();
        }
    }

    /**
     * Only the anchor reacts. The invite makes this room the passive side: it closes any verify or
     * invite dialog and stores the inviter as pkVo for onPkAcceptClick and onPkCancelClick. It
     * then shows the connect view and vibrates until the invite is answered or times out.
     */
    @Override
    public void onPkInviteReceived(PkVo pkVo) {
        if (session.currentAnchor && pkVo != null) {
            pkInitiative = false;
            dismissPkDialogs();
            this.pkVo = pkVo;
            connectPk.setIsInitiative(false, pkVo);
            showConnectPk(true);
            btnPk.setEnabled(false);
            ViewAnimUtils.toggleVibration(this, true);
        }
    }

    /**
     * The chosen flag is written back into the session so the next dialog opens with it.
     */
    @Override
    public void onChangeFx() {
        FxChangeDialog fxDialog = FxChangeDialog.newInstance(session.roomId, session.sdpFlag);
        fxDialog.setListener(new FxChangeDialog.Listener() {
            @Override
            public void onFxChanged(int sdpFlag) {
                session.sdpFlag = sdpFlag;
            }
        });
        fxDialog.show(getFragmentManager(), "changefx");
    }

    /**
     * setFreshStart is computed before session.stat is set to 1. The flow then hides the start
     * button, shows the header and runs the push countdown, which starts the actual push.
     */
    @Override
    public void onLiveStarted(StartLiveResultVo vo) {
        if (vo != null && vo.isPassed()) {
            headerFragment.setFreshStart(isNewCreate || !session.isLiving());
            if (pauseDialog != null && pauseDialog.isVisible()) {
                pauseDialog.dismiss();
            }
            session.stat = 1L;
            btnSet.setVisibility(View.VISIBLE);
            btnPk.setVisibility(View.VISIBLE);
            headerFragment.showLiveInfo();
            headerFragment.setStartMode(true);
            startLiveButton.setVisibility(View.GONE);
            showHeaderFragment(true);
            startPushCountdown(session);
        }
    }

    @Override
    public void onTimerStarted(long id) {
        timerId = id;
    }

    /**
     * Vertical placement comes from the string position. "2" constrains both top and bottom to
     * rootBox, which ConstraintLayout centres vertically. "3" sits 180 dp above the bottom, and
     * any other value sits 90 dp below the top. The image loads into billBoard, and
     * billBoardVisible is set so stopPk can restore it.
     */
    public final void updateBillboard(IMADUpdateVo vo) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(this, 90),
                DensityUtils.dp2px(this, 150));
        switch (vo.getBillboardPosition()) {
            case "2":
                params.bottomToBottom = params.topToTop = R.id.rootBox;
                break;
            case "3":
                params.bottomToBottom = R.id.rootBox;
                params.bottomMargin = DensityUtils.dp2px(this, 180);
                break;
            default:
                params.topToTop = R.id.rootBox;
                params.topMargin = DensityUtils.dp2px(this, 90);
                break;
        }
        params.rightToRight = R.id.rootBox;
        billBoardBox.setLayoutParams(params);
        billBoardBox.requestLayout();
        ImageRequest.Builder builder = ImageRequest.with(this);
        builder.load(vo.getBillboardImageUrl());
        builder.into(billBoard);
        billBoardVisible = true;
    }

    /**
     * Creates the header with the forbidOperate flag and registers this activity as its callback.
     * commitAllowingStateLoss commits even after state has been saved, and such a change can be
     * lost if the activity is later restored.
     */
    public final void initHeaderFragment() {
        headerFragment = LivePlayerHeaderFragment.newInstance(forbidOperate);
        headerFragment.setCallback(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.topDataBox, headerFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Stores the total in the session before branching: zero opens the send dialog and any other
     * value opens the coupon list dialog. onActivityResult uses the same count to route request
     * 1010 to whichever of the two is in use.
     */
    @Override
    public void onCouponActionsLoaded(CouponActionsData data) {
        if ((session.couponTotalCount = data.totalCount) == 0) {
            showCouponSendDialog();
        } else {
            showCouponDialog(session);
        }
    }

    /**
     * initParams sets pauseMsg with source "app", so the direct exit runs unless onPauseMessage
     * has replaced it with another source. That exit stops the heartbeat, returns result 1000 with
     * the room id, releases the stream manager and finishes. Otherwise the network error dialog
     * offers the exit.
     */
    public final void handleBack() {
        if (pauseMsg != null && StringUtils2.isEqual(pauseMsg.source, "app")) {
            presenter.stopHeartbeat(timerId);
            LoadingHelper.dismiss(this);
            dismissAllDialogs();
            Intent intent = new Intent();
            intent.putExtra("updateSession_id", roomId);
            setResult(1000, intent);
            streamManager.release();
            logStackTrace(10);
            finish();
            return;
        }
        showNetErrorDialog(false);
    }

    @Override
    public void onGoodsCountChanged(int count) {
        goodsCountView.setText("" + count);
    }

    @Override
    public void onOralDraftClosed() {
        eyeOpen = false;
        aiStateView.setBackgroundResource(R.drawable.icon_eye_close);
    }

    /**
     * Dismisses every registered dialog with state loss allowed. A failure from one dialog is
     * printed and does not stop the rest.
     */
    public final void dismissAllDialogs() {
        for (int i = 0; i < dialogs.size(); i++) {
            BaseDialogFragment2 fragment = dialogs.get(i);
            if (fragment != null) {
                try {
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replacing pauseMsg changes handleBack: unless the new source is "app", back now shows the
     * network error dialog instead of exiting directly.
     */
    @Override
    public void onPauseMessage(LivePauseMsgVo pauseMsg) {
        LiveAnalytics.logEvent("pause_msg_back");
        this.pauseMsg = pauseMsg;
        commentFragment.exitLive();
        showToast("\u76f4\u64ad\u5df2\u6682\u505c");
    }

    /**
     * Closes only the PK dialogs that are currently visible. Used when an invite arrives or a PK
     * request fails.
     */
    public final void dismissPkDialogs() {
        if (verifyDialog != null && verifyDialog.isVisible()) {
            verifyDialog.dismissAllowingStateLoss();
        }
        if (pkDialog != null && pkDialog.isVisible()) {
            pkDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPosterLoaded(PosterVo vo) {
        if (vo != null) {
            showShareDialog(vo);
        }
    }

    @Override
    public void onSwitchCamera() {
        streamManager.switchCamera();
    }

    // Removes the cached live SDK licence files and asks the user to restart the app.
    public final void deleteLicence() {
        LiveAnalytics.logEvent("deleteLicence");
        // The listing and deletes share one try, so any exception, including a null listing, is
        // swallowed and the dialog still follows. If the path is absent or not a directory, the
        // method returns before showing the dialog. The dialog's button leaves the room through
        // exitLive when the comment fragment exists.
        try {
            String path = getFilesDir() + "/liteav/licence";
            File dir = new File(path);
            if (!dir.exists() || !dir.isDirectory()) {
                return;
            }
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
            dir.delete();
        } catch (Exception e) {}
        DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                "\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u6e05\u7406\u8fdb\u7a0b\u540e\u91cd\u542f\u5e94\u7528", "",
                "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentFragment != null) {
                    commentFragment.exitLive();
                }
            }
        });
    }

    /**
     * The pre-increment writes the new total into the session before it is displayed; for example,
     * 4 becomes 5.
     */
    @Override
    public void onCouponSent(boolean success) {
        if (success) {
            updateCouponCount(++session.couponTotalCount);
        }
    }

    /**
     * A null session ends the activity. Otherwise the session is stored, a new
     * AnchorActionController is built with 0 for stat 0 and 1 for any other stat, and analytics
     * receives the room ids. loadSession passes true from the start button for a non-anchor and
     * false from onCreate. The false path sets pushMode, logs into IM when needed, blurs the cover
     * and hands over to resolveLive.
     */
    @Override
    public void onSessionLoaded(boolean fromAssistant, SessionVO vo) {
        if (vo == null) {
            finish();
            return;
        }
        session = vo;
        anchorController = new AnchorActionController(this, vo.stat == 0L ? 0 : 1, session);
        anchorController.setCallback(this);
        LiveAnalytics.roomId = String.valueOf(session.roomId);
        LiveAnalytics.liveRoomId = String.valueOf(session.liveRoomId);
        LiveAnalytics.collectLogsFlag = vo.collectLogsFlag;
        if (fromAssistant) {
            if (session.isAssistant) {
                // An assistant joining a stat 1 room stops the local preview and plays
                // session.livePlayUrl in playerView. An empty url stops with a toast before the
                // timer starts. Room style 2 also turns the background black.
                long stat = session.stat;
                if (stat == 1L) {
                    streamManager.stopPreview();
                    startLiveButton.setVisibility(View.GONE);
                    bgAvatarView.setVisibility(View.GONE);
                    pushBox.setVisibility(View.GONE);
                    headerFragment.setStartMode(false);
                    headerFragment.setLiveTime(session.liveTime);
                    headerFragment.showLiveInfo();
                    streamManager.setPlayerView(playerView);
                    if (StringUtils2.isEmpty(session.livePlayUrl)) {
                        showToast("\u62c9\u6d41\u5730\u5740\u4e3a\u7a7a!");
                        return;
                    }
                    headerFragment.startLiveTimer();
                    streamManager.setRoomStyle(session.roomStyle);
                    if (session.roomStyle == 2) {
                        rootBox.setBackgroundColor(Color.BLACK);
                    }
                    streamManager.startPlay(session.livePlayUrl, 0);
                } else {
                    // Any other stat gets a fixed message chosen by value: 0, 2, 3 and 10 each
                    // have their own text, 11 and 99 share one, and every remaining value shares
                    // another. The dialog button leaves the room.
                    String message = stat == 0L
                            ? "\u4ec5\u4e3b\u64ad\u624d\u53ef\u5f00\u64ad\uff0c\u5f00\u64ad\u540e\u52a9\u7406\u70b9\u51fb\u3010\u5f00\u59cb\u76f4\u64ad\u3011\u8fdb\u5165\u76f4\u64ad\u95f4"
                            : stat == 2L ? "\u76f4\u64ad\u5df2\u7ed3\u675f\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458"
                            : stat == 3L ? "\u76f4\u64ad\u5df2\u6682\u505c\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458"
                            : stat == 10L ? "\u76f4\u64ad\u5f85\u5ba1\u6838,\u8bf7\u8010\u5fc3\u7b49\u5f85"
                            : stat != 11L && stat != 99L
                            ? "\u76f4\u64ad\u5904\u7406\u4e2d,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458"
                            : "\u5ba1\u6838\u672a\u901a\u8fc7,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458";
                    DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                            message, "", "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commentFragment.exitLive();
                        }
                    });
                }
            } else {
                // A user without the assistant flag gets a fixed message and leaves the room
                // through its button.
                DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                        "\u6682\u65e0\u52a9\u7406\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458", "",
                        "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commentFragment.exitLive();
                    }
                });
            }
        } else {
            goodsCountView.setText(String.valueOf(session.goodsTotalCount));
            btnSet.setImageResource(R.drawable.ls_setting);
            showConnectPk(false);
            // Operator precedence makes this (not living or new) ? 2 : 1, so only a room already
            // living that was not just created uses mode 1. For example, living with isNewCreate
            // true gives 2.
            pushMode = !vo.isLiving() || isNewCreate ? 2 : 1;
            if (vo.neeedLoginIM()) {
                commentFragment.loginIM(session.roomId);
            }
            // The cover is loaded into a throwaway ImageView only to reach the bitmap listener.
            // The listener blurs the bitmap into both the background view and the PK placeholder
            // view.
            ImageRequest.Builder builder = ImageRequest.with(this);
            builder.overrideWidth(Integer.MIN_VALUE);
            builder.overrideHeight(Integer.MIN_VALUE);
            builder.load(session.coverImgUrl);
            builder.listener(new BitmapSink() {
                @Override
                public boolean onBitmapLoaded(String url, Bitmap bitmap) {
                    bgAvatarView.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5F));
                    playHolderView.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5F));
                    return true;
                }
            });
            builder.into(new ImageView(this));
            resolveLive();
        }
    }

    @Override
    public void onLiveAction(LiveActionVo vo, int index) {
        streamManager.applyAction(vo, index);
    }

    /**
     * Logs the method names of the top depth + 1 frames of the current thread's stack; for
     * example, depth 10 logs 11 lines. The stack must hold at least that many frames.
     */
    public final void logStackTrace(int depth) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < depth + 1; i++) {
            Log.d("LiveRoomActivity", "getStackTraceMsg: " + stackTrace[i].getMethodName());
        }
    }

    /**
     * Only the anchor handles responses. The response and its unique id are stored before the pkVo
     * check, so onPkResponseHandled and onShowMessageId see them even when no invite target is
     * known; in that case nothing is confirmed. Confirmation sends the response type, the push
     * type and this room's pushMode to the presenter.
     */
    @Override
    public void onPkResponseMessage(PKResponseVo pkResponse, String uniqueId, String groupId) {
        if (!session.currentAnchor) {
            return;
        }
        this.pkResponse = pkResponse;
        Log.e("groupId_msg",
                "\u6536\u5230\u7684\u6d88\u606f\u6765\u81ea\u7fa4=>" + groupId
                + "\u6536\u5230\u7684\u6d88\u606f\u7684UniqueId=>" + uniqueId);
        this.pkUniqueId = uniqueId;
        if (pkVo == null) {
            return;
        }
        presenter.confirmPkResponse(UserSettings.getInstance().getUserId(), session.roomId, pkVo.roomId,
                pkResponse.type, pkResponse.livePushType, pushMode);
    }

    /**
     * Must run before initViews, which reads session and pkBubbleController. Missing extras
     * default to 0 for roomId and state, -1 for the QR ids, false for isNewCreate and true for
     * cameraDirection. session is null when no "detail" extra was sent, which is why initViews
     * checks it. The Handler binds to the calling thread's looper and carries the delayed PK
     * status query.
     */
    public final void initParams() {
        pauseMsg = new LivePauseMsgVo("app");
        pkBubbleController = new PkBubbleController(this);
        pushBoxController = new PushBoxController(this);
        streamManager = LiveStreamManager.getInstance();
        streamManager.init(this);
        roomId = getIntent().getLongExtra("roomId", 0L);
        state = getIntent().getLongExtra("state", 0L);
        isNewCreate = getIntent().getBooleanExtra("isNewCreate", false);
        qrPid = getIntent().getLongExtra("qrPid", -1L);
        qrStoreId = getIntent().getLongExtra("qrStoreId", -1L);
        session = (SessionVO) getIntent().getSerializableExtra("detail");
        cameraDirection = getIntent().getBooleanExtra("cameraDirection", true);
        handler = new Handler();
    }

    /**
     * Binds views from lc_activity_liveroom and registers this activity as click listener for the
     * ids that onBtnClick switches on. The cover blur here uses the intent's session, and
     * onSessionLoaded repeats it with the loaded session's cover.
     */
    public final void initViews() {
        pkBubbleController.bind(findViewById(R.id.pkBubble));
        rootBox = (ConstraintLayout) findViewById(R.id.rootBox);
        commentBox = (FrameLayout) findViewById(R.id.commentBox);
        pushBox = (ConstraintLayout) findViewById(R.id.pushBox);
        bgAvatarView = (ImageView) findViewById(R.id.ivBgAvatar);
        playHolderView = (ImageView) findViewById(R.id.ivPlayHolder);
        if (session != null && StringUtils2.isNotEmpty(session.coverImgUrl)) {
            ImageRequest.Builder builder = ImageRequest.with(this);
            builder.overrideWidth(Integer.MIN_VALUE);
            builder.overrideHeight(Integer.MIN_VALUE);
            builder.load(session.coverImgUrl);
            builder.listener(new BitmapSink() {
                @Override
                public boolean onBitmapLoaded(String url, Bitmap bitmap) {
                    bgAvatarView.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5F));
                    playHolderView.setImageBitmap(BlurUtils.blur(LiveRoomActivity.this, bitmap, 20, 0.5F));
                    return true;
                }
            });
            builder.into(new ImageView(this));
        }
        connectPk = (PkConnectView) findViewById(R.id.connectPk);
        playerView = (TXCloudVideoView) findViewById(R.id.play_cloud_view);
        billBoard = (ImageView) findViewById(R.id.billBoard);
        billBoardBox = (ConstraintLayout) findViewById(R.id.billBoardBox);
        pusherView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
        currentGoodBox = (ConstraintLayout) findViewById(R.id.currentGoodBox);
        goodImage = (RoundedImageView) findViewById(R.id.goodImg);
        goodName = (TextView) findViewById(R.id.goodName);
        goodPrice = (TextView) findViewById(R.id.goodPrice);
        couponCountView = (TextView) findViewById(R.id.couponActNum);
        btnSet = (ImageView) findViewById(R.id.btnSet);
        btnTakePrize = (ImageView) findViewById(R.id.btn_take_prize);
        btnPullNew = (ImageView) findViewById(R.id.btn_pull_new);
        btnPk = (ImageView) findViewById(R.id.btnPk);
        btnCoupon = (ImageView) findViewById(R.id.btnCoupon);
        goodsCountView = (TextView) findViewById(R.id.btnGoods);
        startLiveButton = (TextView) findViewById(R.id.btnStartLive);
        countdownText = (TextView) findViewById(R.id.tv_countdown);
        goodsAiLayout = (LinearLayout) findViewById(R.id.ll_goods_ai);
        aiStateView = (ImageView) findViewById(R.id.iv_ai_state);
        findViewById(R.id.adIcon).setOnClickListener(this);
        startLiveButton.setOnClickListener(this);
        goodsCountView.setOnClickListener(this);
        btnCoupon.setOnClickListener(this);
        btnPk.setOnClickListener(this);
        btnTakePrize.setOnClickListener(this);
        btnPullNew.setOnClickListener(this);
        btnSet.setOnClickListener(this);
        goodsAiLayout.setOnClickListener(this);
        connectPk.setConnectListener(this);
        // The comment fragment comes from the layout rather than a transaction. Many exit paths
        // call its exitLive, so it has to be found here before any session callback.
        commentFragment = (CommentListFragment) getFragmentManager().findFragmentById(R.id.commentFragment);
        commentFragment.setCallback(this);
        beautyPanel = (BeautyPanel) findViewById(R.id.pusher_beauty_pannel);
        beautyPanel.setMotionChooseListener(this);
        koubeiPanel = (KoubeiView) findViewById(R.id.koubeiPanel);
        initHeaderFragment();
    }

    public boolean isPkMode() {
        return streamManager.isPkMode();
    }

    /**
     * Acts only when DebugFlags.enabled is set. It shows the last PK response unique id, or the
     * initial placeholder if none has arrived.
     */
    @Override
    public void onShowMessageId() {
        if (DebugFlags.enabled) {
            DialogHelper2.showDialog(getFragmentManager(), "\u67e5\u770b\u6d88\u606fID", pkUniqueId, "",
                    "\u5173\u95ed\u5f39\u6846", null, null);
        }
    }

    /**
     * Fills the current goods card and remembers the oral draft for the eye toggle. A presell tag
     * is added when toolId is 1 and the store presell flag is 1. Live prices are used unless both
     * are null, in which case salePrice and maxSalePrice are used. The price font is loaded from
     * assets on each call.
     */
    @Override
    public void showCurrentGoods(GoodsVo vo) {
        currentGoodBox.setVisibility(View.VISIBLE);
        oralDraft = vo.oralDraft;
        ImageRequest.Builder builder = ImageRequest.with(this);
        builder.load(vo.coverUrl);
        builder.into(goodImage);
        if (vo.toolId == 1 && vo.getIsStorePresell() == 1) {
            goodName.setText(TitleTagUtils.withPresellTag(this, vo.title));
        } else {
            goodName.setText(vo.title);
        }
        if (vo.getLiveMinSalePrice() == null && vo.getLiveMaxSalePrice() == null) {
            goodPrice.setText(PriceUtils.formatPriceRange(this, vo.salePrice, vo.maxSalePrice));
        } else {
            goodPrice.setText(PriceUtils.formatPriceRange(this, vo.getLiveMinSalePrice(), vo.getLiveMaxSalePrice()));
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/weionumblod.ttf");
        goodPrice.setTypeface(typeface);
        // A goods item without a draft hides the toggle and forces the eye closed; INVISIBLE keeps
        // the toggle's space in the layout. A goods item with a draft keeps the previous eye
        // state. The header is then synced only when it exists.
        if (!TextUtils.isEmpty(vo.oralDraft)) {
            goodsAiLayout.setVisibility(View.VISIBLE);
        } else {
            goodsAiLayout.setVisibility(View.INVISIBLE);
            eyeOpen = false;
        }
        if (eyeOpen) {
            if (headerFragment != null) {
                eyeOpen = true;
                aiStateView.setBackgroundResource(R.drawable.icon_eye_show);
                headerFragment.showOralDraft(eyeOpen, oralDraft);
            }
        } else if (headerFragment != null) {
            eyeOpen = false;
            aiStateView.setBackgroundResource(R.drawable.icon_eye_close);
            headerFragment.showOralDraft(eyeOpen, oralDraft);
        }
    }

    /**
     * The accept choice is stored before the request because onPkRespondResult reads pkAccepted to
     * decide whether to start PK.
     */
    @Override
    public void onPkAcceptClick() {
        pkAccepted = true;
        ViewAnimUtils.toggleVibration(this, false);
        if (pkVo != null && session != null) {
            presenter.respondPk(UserSettings.getInstance().getUserId(), session.roomId, pkVo.roomId, pkAccepted, pushMode);
        }
    }

    public void applyHeaderState(Bundle bundle) {
        headerFragment.applyState(bundle);
    }

    @Override
    public void onCouponCountChanged(int count) {
        updateCouponCount(count);
    }

    /**
     * A risk stop opens the finish page with the risk descriptions. Otherwise the message is shown
     * in an info dialog and the room stays open.
     */
    @Override
    public void onRiskCheck(boolean riskStop, String message, String riskTypeDesc, String riskDesc) {
        if (riskStop) {
            goFinishPageWithRisk(true, riskTypeDesc, riskDesc);
        } else {
            DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                    message, "", "\u6211\u77e5\u9053\u4e86", null, null);
        }
    }

    /**
     * Stops the heartbeat at once, but releases the stream manager and finishes only when the
     * dialog button is pressed. fromNetError controls only the analytics event.
     */
    public void showNetErrorDialog(boolean fromNetError) {
        presenter.stopHeartbeat(timerId);
        if (fromNetError) {
            LiveAnalytics.logEvent("net_error_back");
        }
        DialogHelper2.showDialog(getFragmentManager(), "\u6e29\u99a8\u63d0\u793a",
                getResources().getString(R.string.notice_net_error), null, "\u6211\u77e5\u9053\u4e86", null,
                new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                streamManager.release();
                finish();
            }
        });
    }

    /**
     * Only records the index in LiveQuality; the action itself is applied through onLiveAction.
     */
    @Override
    public void onActionIndexChanged(LiveActionVo vo, int index) {
        LiveQuality.actionIndex = index;
    }

    @Override
    public void onStatisticMessage(IMStatisitcVo vo, String message) {
        headerFragment.updateStatistics(vo);
    }

    /**
     * Asks for the PK status after 5000 ms on the activity's handler, with the result arriving in
     * onPkStatus. onDestroy removes pending callbacks, so a query queued before destruction does
     * not run.
     */
    public void queryPkStatusDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.queryPkStatus(UserSettings.getInstance().getUserId(), session.roomId);
            }
        }, 5000L);
    }

    /**
     * A passive cancel is ignored when this room sent the invite; otherwise it rejects pkVo's room
     * and closes any invite dialog. A non-passive cancel by the inviter asks for confirmation and
     * then finishes PK with code 4. A non-passive cancel by the invited side sends a rejection.
     */
    @Override
    public void onPkCancelClick(boolean passive) {
        ViewAnimUtils.toggleVibration(this, false);
        if (passive) {
            if (pkInitiative) {
                return;
            }
            pkAccepted = false;
            presenter.respondPk(UserSettings.getInstance().getUserId(), session.roomId, pkVo.roomId, pkAccepted, pushMode);
            if (pkDialog != null) {
                pkDialog.dismiss();
            }
        } else if (pkInitiative) {
            pkDialog = PkDialog.newInstance(pkVo, 2);
            pkDialog.setListener(new PkDialog.Listener() {
                @Override
                public void onConfirm(long id) {
                    presenter.finishPk(UserSettings.getInstance().getUserId(), session.roomId, 4);
                    commentBox.setVisibility(View.VISIBLE);
                }
            });
            pkDialog.show(getFragmentManager(), "pkCancel");
        } else {
            pkAccepted = false;
            presenter.respondPk(UserSettings.getInstance().getUserId(), session.roomId, pkVo.roomId, pkAccepted, pushMode);
        }
    }

    /**
     * Any non-null rejection closes the PK dialog, shows the not-accepted message and resets the
     * layout with stopPk.
     */
    @Override
    public void onPkRejected(PkFinishVO vo) {
        if (vo != null) {
            if (pkDialog != null) {
                pkDialog.dismiss();
            }
            showToast(getResources().getString(R.string.pk_not_accept));
            stopPk();
        }
    }

    /**
     * Routes the loaded session by stat, cast from long to int. 0 previews and shows the start
     * button plus permitted buttons. 1 either continues a just-created live or joins one already
     * running. 2 opens the finish page, and 3 previews and shows the countdown dialog. 4 and
     * unknown values show a notice whose button finishes. 10, 11 and 99 show a notice chosen by
     * whether stat is 10.
     */
    public final void resolveLive() {
        Log.e("=======", "========resolveLive");
        switch ((int) session.stat) {
            case 0:
                headerFragment.setStartMode(false);
                streamManager.startPreview(pusherView);
                startLiveButton.setVisibility(View.VISIBLE);
                btnSet.setVisibility(View.VISIBLE);
                btnTakePrize.setVisibility(View.VISIBLE);
                if (LiveProductInfoManager.getInstance().isCouponEnabled()) {
                    btnCoupon.setVisibility(View.VISIBLE);
                    updateCouponCount(session.couponTotalCount);
                }
                if (LiveProductInfoManager.getInstance().isGoodsEnabled()) {
                    goodsCountView.setVisibility(View.VISIBLE);
                }
                if (LiveProductInfoManager.getInstance().isPullNewEnabled()) {
                    btnPullNew.setVisibility(View.VISIBLE);
                }
                // A just-created room at stat 0 requests status 1 directly, without the flux and
                // capacity checks that the start button goes through.
                if (isNewCreate) {
                    presenter.changeLiveStatus(UserSettings.getInstance().getUserId(), session.roomId, 1L);
                }
                break;
            case 1:
                // A just-created room already at stat 1 skips the start button and goes straight
                // to the push countdown. Otherwise this user joins a live started elsewhere and
                // plays it.
                if (isNewCreate) {
                    btnSet.setVisibility(View.VISIBLE);
                    if (LiveProductInfoManager.getInstance().isPkEnabled()) {
                        if (UserSettings.getInstance().isPkForbidden()) {
                            btnPk.setVisibility(View.GONE);
                        } else {
                            btnPk.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnPk.setVisibility(View.GONE);
                    }
                    streamManager.startPreview(pusherView);
                    headerFragment.showLiveInfo();
                    headerFragment.setFreshStart(true);
                    startLiveButton.setVisibility(View.GONE);
                    showHeaderFragment(true);
                    headerFragment.setStartMode(true);
                    startPushCountdown(session);
                } else {
                    bgAvatarView.setVisibility(View.GONE);
                    pushBox.setVisibility(View.GONE);
                    headerFragment.setStartMode(false);
                    headerFragment.setLiveTime(session.liveTime);
                    headerFragment.showLiveInfo();
                    // The anchor gets the PK button under the same product and user rules as
                    // startPushCountdown and starts the PK bubble. An assistant gets the
                    // management buttons but never PK.
                    if (session.currentAnchor) {
                        if (LiveProductInfoManager.getInstance().isPkEnabled()) {
                            if (UserSettings.getInstance().isPkForbidden()) {
                                btnPk.setVisibility(View.GONE);
                            } else {
                                btnPk.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnPk.setVisibility(View.GONE);
                        }
                        pkBubbleController.start(session.currentAnchor, this);
                    } else if (session.isAssistant) {
                        btnSet.setVisibility(View.VISIBLE);
                        if (LiveProductInfoManager.getInstance().isCouponEnabled()) {
                            btnCoupon.setVisibility(View.VISIBLE);
                            updateCouponCount(session.couponTotalCount);
                        }
                        if (LiveProductInfoManager.getInstance().isGoodsEnabled()) {
                            goodsCountView.setVisibility(View.VISIBLE);
                        }
                        btnPk.setVisibility(View.GONE);
                        if (LiveProductInfoManager.getInstance().isPullNewEnabled()) {
                            btnPullNew.setVisibility(View.VISIBLE);
                        }
                        btnTakePrize.setVisibility(View.VISIBLE);
                    }
                    // Playback of session.livePlayUrl starts only after the notice is
                    // acknowledged. An empty url shows a toast and leaves the player idle.
                    DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                            getResources().getString(R.string.notice_live_noOperate), "", "\u6211\u77e5\u9053\u4e86",
                            null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            streamManager.setPlayerView(playerView);
                            if (StringUtils2.isEmpty(session.livePlayUrl)) {
                                showToast("\u62c9\u6d41\u5730\u5740\u4e3a\u7a7a!");
                                return;
                            }
                            headerFragment.startLiveTimer();
                            streamManager.setRoomStyle(session.roomStyle);
                            if (session.roomStyle == 2) {
                                rootBox.setBackgroundColor(Color.BLACK);
                            }
                            streamManager.startPlay(session.livePlayUrl, 0);
                        }
                    });
                }
                break;
            case 2:
                goFinishPage(false);
                break;
            case 3:
                // An assistant who is not the anchor only gets a notice and leaves; the preview
                // and countdown dialog below are for the anchor.
                if (!session.currentAnchor && session.isAssistant) {
                    DialogHelper2.showDialog(getFragmentManager(), getResources().getString(R.string.common_dialog_title),
                            "\u672c\u573a\u76f4\u64ad\u5df2\u6682\u505c\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458",
                            "", "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commentFragment.exitLive();
                        }
                    });
                    return;
                }
                streamManager.startPreview(pusherView);
                headerFragment.showLiveInfo();
                headerFragment.setStartMode(false);
                headerFragment.setLiveTime(session.liveTime);
                // The countdown dialog is built once, with the online count in its message, and
                // receives session.endCountdown. Its confirm button starts the flux check with
                // action 5, and its cancel button leaves the room. It is added to dialogs on every
                // pass through this case.
                if (pauseDialog == null) {
                    String message = String.format(getResources().getString(R.string.notice_live_pause_start),
                            String.valueOf(session.online));
                    pauseDialog = NoticePlayingDialog.newInstance(R.drawable.ls_icon_live_pause, message,
                            "00\u65f600\u520600\u79d2", "\u540e\u76f4\u64ad\u5c06\u81ea\u52a8\u7ed3\u675f", true, true,
                            "\u6211\u518d\u60f3\u60f3", "\u7ee7\u7eed\u76f4\u64ad", session.endCountdown);
                    pauseDialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            presenter.checkFlux(5L);
                        }

                        @Override
                        public void onCancel() {
                            LiveAnalytics.logEvent("consider_cancel_back");
                            commentFragment.exitLive();
                        }
                    });
                }
                dialogs.add(pauseDialog);
                pauseDialog.show(getFragmentManager(), "pauseStart");
                break;
            case 4:
                DialogHelper2.showDialog(getFragmentManager(), "\u6e29\u99a8\u63d0\u793a",
                        "\u672c\u573a\u76f4\u64ad\u5df2\u5220\u9664", "", "\u6211\u77e5\u9053\u4e86", null,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveAnalytics.logEvent("delete_stat_back");
                        finish();
                    }
                });
                break;
            case 10:
            case 11:
            case 99:
                // Stat 10 gets one message and 11 or 99 another. In resolveLive, only this branch
                // releases the stream manager before finishing.
                DialogHelper2.showDialog(getFragmentManager(), "\u6e29\u99a8\u63d0\u793a",
                        session.stat == 10L ? "\u76f4\u64ad\u5f85\u5ba1\u6838,\u8bf7\u8010\u5fc3\u7b49\u5f85"
                        : "\u5ba1\u6838\u672a\u901a\u8fc7,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458", "",
                        "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveAnalytics.logEvent("error_stat_back");
                        streamManager.release();
                        finish();
                    }
                });
                break;
            default:
                DialogHelper2.showDialog(getFragmentManager(), "\u6e29\u99a8\u63d0\u793a",
                        "\u76f4\u64ad\u5904\u7406\u4e2d,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458", "",
                        "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveAnalytics.logEvent("othe_stat_back");
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Confirming finishes the PK with code 1; the inviter's cancel from the connect view uses code
     * 4.
     */
    @Override
    public void onPkEndClick() {
        pkDialog = PkDialog.newInstance(pkVo, 1);
        pkDialog.setListener(new PkDialog.Listener() {
            @Override
            public void onConfirm(long id) {
                presenter.finishPk(UserSettings.getInstance().getUserId(), session.roomId, 1);
            }
        });
        pkDialog.show(getFragmentManager(), "pkEnd");
    }

    /**
     * A false cameraDirection extra switches camera once. Both panels share one adapter around the
     * current pusher, so their settings act on the same push. The blurred background fades only if
     * it is currently shown.
     */
    public void initBeauty() {
        if (!cameraDirection) {
            streamManager.switchCamera();
        }
        PusherBeautyAdapter beautyAdapter = new PusherBeautyAdapter(streamManager.getPusher());
        beautyPanel.setProxy(beautyAdapter);
        koubeiPanel.setProxy(beautyAdapter);
        if (bgAvatarView.isShown()) {
            ViewAnimUtils.fadeOut(bgAvatarView);
        }
    }

    @Override
    public void onShowBeauty() {
        beautyPanel.chooseFirstType();
        beautyPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Counts above 99 show as "99+"; for example, 150 shows "99+" and 7 shows "7". The badge is
     * visible only when coupons are enabled, pushMode is not 1 and the count is non-zero.
     */
    public final void updateCouponCount(int count) {
        couponCountView.setText(count > 99 ? "99+" : String.valueOf(count));
        couponCountView.setVisibility(LiveProductInfoManager.getInstance().isCouponEnabled() && pushMode != 1 && count != 0
                ? View.VISIBLE : View.GONE);
    }

    /**
     * On success this room becomes the inviting side: pkInitiative is set and the verify dialog
     * closes. The connect view shows pkVo as the target, and the PK button stays disabled until PK
     * ends or fails.
     */
    @Override
    public void onPkInviteResult(boolean success) {
        if (success) {
            pkInitiative = true;
            verifyDialog.dismiss();
            connectPk.setIsInitiative(true, pkVo);
            showConnectPk(true);
            btnPk.setEnabled(false);
        }
    }

    /**
     * The dialog is prefilled with session.title at its first creation and then reused as is. The
     * keyboard is hidden both before and after showing it.
     */
    public final void showTitleDialog() {
        KeyboardUtils.hideKeyboard(this);
        if (titleDialog == null) {
            titleDialog = EditTitleDialog.newInstance("\u7f16\u8f91\u6807\u9898", session.title,
                    "\u8bf7\u8f93\u5165\u6807\u9898", false);
            titleDialog.setListener(this);
        }
        titleDialog.show(getFragmentManager(), "changeTitle");
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Only RESULT_OK results are routed. 1010 goes to whichever coupon dialog matches
     * session.couponTotalCount. 1345, 1348, 2463, 1824 and 4563 refresh the prize, pull-new or
     * goods part of the anchor controller. 101 to 103 go to the media picker. 104, the code used
     * for LiveFinishActivity, leads to handleBack.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1010:
                if (session.couponTotalCount == 0) {
                    if (couponSendDialog != null) {
                        couponSendDialog.onActivityResult(requestCode, resultCode, intent);
                    }
                } else {
                    if (couponDialog != null) {
                        couponDialog.onActivityResult(requestCode, resultCode, intent);
                    }
                }
                break;
            case 1345:
                if (anchorController != null) {
                    anchorController.refreshPrize();
                }
                break;
            case 1348:
            case 2463:
                if (anchorController != null) {
                    anchorController.refreshPullNew();
                }
                break;
            case 1824:
            case 4563:
                if (anchorController != null) {
                    anchorController.refreshGoods();
                }
                break;
            case 101:
            case 102:
            case 103:
                if (mediaPicker != null) {
                    mediaPicker.onActivityResult(requestCode, resultCode, intent);
                }
                break;
            case 104:
                LiveAnalytics.logEvent("pop_stack_back");
                handleBack();
                break;
            default:
                break;
        }
    }

    /**
     * Feature buttons are guarded by BizPermissions and show a fixed toast without permission. For
     * the anchor, the start button starts the flux check with action 1. For anyone else it reloads
     * the session with true, so onSessionLoaded takes the assistant branch.
     */
    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        int id = view.getId();
        if (id == R.id.btnSet) {
            showReplayDialog(session.hadUploadCover == 0);
        } else if (id == R.id.btn_take_prize) {
            if (BizPermissions.getInstance().hasPrizePermission()) {
                if (anchorController != null) {
                    anchorController.showTakePrize();
                }
            } else {
                showToast("\u6682\u65e0\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u6dfb\u52a0");
            }
        } else if (id == R.id.btn_pull_new) {
            if (BizPermissions.getInstance().hasPullNewPermission()) {
                if (anchorController != null) {
                    anchorController.showPullNew();
                }
            } else {
                showToast("\u6682\u65e0\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u6dfb\u52a0");
            }
        } else if (id == R.id.btnPk) {
            showVerifyDialog();
        } else if (id == R.id.btnCoupon) {
            if (BizPermissions.getInstance().hasCouponPermission()) {
                presenter.loadCouponActions(UserSettings.getInstance().getUserId(), session.liveCode, 1);
            } else {
                showToast("\u6682\u65e0\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u6dfb\u52a0");
            }
        } else if (id == R.id.btnGoods) {
            if (BizPermissions.getInstance().hasGoodsPermission()) {
                if (anchorController != null) {
                    anchorController.showGoods();
                }
            } else {
                showToast("\u6682\u65e0\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u6dfb\u52a0");
            }
        } else if (id == R.id.btnStartLive) {
            if (session.currentAnchor) {
                presenter.checkFlux(1L);
            } else {
                presenter.loadSession(true, UserSettings.getInstance().getUserId(), roomId, state);
            }
        } else if (id == R.id.adIcon) {
            showToast("\u4e0a\u4f20\u5e7f\u544a\u56fe");
        } else if (id == R.id.ll_goods_ai && headerFragment != null) {
            if (eyeOpen) {
                eyeOpen = false;
                aiStateView.setBackgroundResource(R.drawable.icon_eye_close);
            } else {
                eyeOpen = true;
                aiStateView.setBackgroundResource(R.drawable.icon_eye_show);
            }
            headerFragment.showOralDraft(eyeOpen, oralDraft);
        }
    }

    /**
     * Keeps the screen on for the whole room. initParams must precede initViews. The session load
     * request then depends on whether a QR product id was passed.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.lc_activity_liveroom);
        initParams();
        initViews();
        if (qrPid != -1L) {
            presenter.loadSessionByQr(UserSettings.getInstance().getUserId(), roomId, qrPid, qrStoreId);
        } else {
            presenter.loadSession(false, UserSettings.getInstance().getUserId(), roomId, state);
        }
    }

    /**
     * Stops the heartbeat and drops pending handler work, such as the delayed PK status query,
     * before the base class tears down.
     */
    @Override
    public void onDestroy() {
        presenter.stopHeartbeat(timerId);
        handler.removeCallbacksAndMessages(null);
        if (anchorController != null) {
            anchorController.release();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; the room is left through its own close flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any finger lift in PK mode shows the comment box and closes the beauty and koubei panels if
     * either is showing. The event still goes on to the base class.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (streamManager.isPkMode()) {
                commentBox.setVisibility(View.VISIBLE);
            }
            if (beautyPanel.isShown() || koubeiPanel.isShown()) {
                beautyPanel.setVisibility(View.GONE);
                koubeiPanel.setVisibility(View.GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A shop tag of 2 together with warning flag 2 blocks the start with a warning whose button
     * leaves the room. Any other combination continues to checkCapacity with the same action,
     * whose answer arrives in onCapacityChecked.
     */
    @Override
    public void onFluxChecked(long action, FluxVo vo) {
        if (2 == vo.getShopTag() && 2 == vo.getWarningFlag()) {
            DialogHelper2.showFluxWarning(getFragmentManager(), vo.getWarningFlag(), vo.getWarningFluxStr(),
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentFragment.exitLive();
                }
            });
            return;
        }
        presenter.checkCapacity(action);
    }

    @Override
    public void onPlayClosed() {
        LiveAnalytics.logEvent("close_pull_back");
        commentFragment.exitLive();
    }

    /**
     * The picker and its upload setup are created once and reused, while the listener is replaced
     * on every call. A successful upload sends the uploaded url as the new cover through
     * updateSession, whose result comes back in onSessionUpdated. Progress, failure and start
     * events are ignored.
     */
    public final void pickCover() {
        if (mediaPicker == null) {
            mediaPicker = MediaPicker.with(this);
            mediaPicker.setUploadConfig(true, 100100473);
        }
        mediaPicker.setListener(new MediaPicker.UploadListener() {
            @Override
            public void onUploadSuccess(String url, int index, String path) {
                presenter.updateSession(session.liveRoomId, session.roomId, null, url, null);
            }

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onUploadFailed(String code, String message) {}

            @Override
            public void onUploadStart() {}
        });
        mediaPicker.show();
    }

    @Override
    public void onBillboardRemoved() {
        billBoardVisible = false;
        billBoard.setVisibility(View.GONE);
    }

    /**
     * A null status is ignored. If PK is over the layout is reset; otherwise the stored PK url is
     * mixed in again. The pending flag on the stream manager is cleared for any non-null status.
     */
    @Override
    public void onPkStatus(PkStatusVo vo) {
        if (vo == null) {
            return;
        }
        if (vo.isPKOver()) {
            stopPk();
        } else {
            streamManager.mixStream(streamManager.getPkPlayUrl(), true);
        }
        streamManager.setPkStatusPending(false);
    }

    /**
     * Hiding also stops the connect view's counter and the vibration, so every path that closes
     * the view ends the invite alert too.
     */
    public final void showConnectPk(boolean show) {
        connectPk.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            connectPk.stopCount();
            ViewAnimUtils.toggleVibration(this, false);
        }
    }

    @Override
    public void onPkError(ApiResultException e) {
        dismissPkDialogs();
        showToastLong(e.getMessage());
    }

    /**
     * The send dialog is created once. Its lambda copies the chosen coupon into a request object.
     * sendCoupon receives the coupon id, type and count from that object along with the session's
     * live code, and onCouponSent later updates the count. The dialog is shown only if it is not
     * already showing.
     */
    public final void showCouponSendDialog() {
        if (couponSendDialog == null) {
            couponSendDialog = new CouponSendDialog(this, R.style.live_bottom_sheet_edit, true);
            couponSendDialog.setCanceledOnTouchOutside(true);
            couponSendDialog.setOnSendListener((type, coupon, sendNum) -> {
                SendCouponAct5CreateLSParam param = new SendCouponAct5CreateLSParam();
                param.setCouponId(coupon.getCouponId());
                param.setCouponName(coupon.getCouponName());
                param.setSendNum(sendNum);
                param.setType(type);
                param.setPid(AppConfig5.getInstance().getPid());
                param.setStoreId(AppConfig5.getInstance().getStoreId());
                param.setCoupon(coupon);
                presenter.sendCoupon(UserSettings.getInstance().getUserId(), param.getCouponId(), param.getType(),
                        param.getSendNum(), session.liveCode);
            });
        }
        if (!couponSendDialog.isShowing()) {
            couponSendDialog.show();
        }
    }

    /**
     * Shows or hides the header in one transaction committed with state loss allowed.
     */
    public final void showHeaderFragment(boolean show) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (show) {
            transaction.show(headerFragment);
        } else {
            transaction.hide(headerFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onUnlinkGoods() {
        showToast("\u5220\u9664\u5173\u8054\u5546\u54c1");
    }

    @Override
    public void onExplainGoods(GoodsVo vo) {
        if (vo != null) {
            presenter.explainGoods(vo);
        }
    }

    /**
     * Stops the heartbeat and the push, then opens LiveFinishActivity for request 104 with the
     * room id and risk flag. Its OK result returns through onActivityResult to handleBack.
     */
    public final void goFinishPage(boolean riskStop) {
        presenter.stopHeartbeat(timerId);
        streamManager.stopPush();
        Intent intent = new Intent(this, LiveFinishActivity.class);
        intent.putExtra("updateSession_id", session.roomId);
        intent.putExtra("risk_stop", riskStop);
        startActivityForResult(intent, 104);
    }

    @Override
    public void onLiveSettingClick() {
        showSettingDialog(2);
    }

    /**
     * Clears stopRequested so that a later end opens the finish page again. Closes the pause
     * countdown dialog if visible and shows the error with a button that leaves the room.
     */
    @Override
    public void onLiveStatusError(ApiResultException e) {
        LiveAnalytics.logEvent("special_code_back");
        stopRequested = false;
        if (pauseDialog != null && pauseDialog.isVisible()) {
            pauseDialog.dismiss();
        }
        showErrorDialog(e.getMessage());
    }

    /**
     * Same exit as goFinishPage, with the two risk descriptions added to the intent.
     */
    public final void goFinishPageWithRisk(boolean riskStop, String riskTypeDesc, String riskDesc) {
        presenter.stopHeartbeat(timerId);
        streamManager.stopPush();
        Intent intent = new Intent(this, LiveFinishActivity.class);
        intent.putExtra("updateSession_id", session.roomId);
        intent.putExtra("risk_stop", riskStop);
        intent.putExtra("riskTypeDesc", riskTypeDesc);
        intent.putExtra("riskDesc", riskDesc);
        startActivityForResult(intent, 104);
    }

    /**
     * The flag is kept because startPk reapplies it to the new push and showReplayDialog passes it
     * to the next dialog. Analytics logs 1 for voice on and 0 for voice off.
     */
    @Override
    public void onMuteChanged(boolean voiceOff) {
        this.voiceOff = voiceOff;
        LiveAnalytics.logStatus("live_voice", !voiceOff ? 1 : 0, TXLiveBase.getSDKVersionStr());
        streamManager.setMute(voiceOff);
    }

    public final void showErrorDialog(String message) {
        DialogHelper2.showDialog(getFragmentManager(), "\u6e29\u99a8\u63d0\u793a", message, "",
                "\u6211\u77e5\u9053\u4e86", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentFragment.exitLive();
            }
        });
    }

    @Override
    public void onChangeTitle() {
        editingCover = false;
        showTitleDialog();
    }

    /**
     * The coupon dialog is created once from session and reused, so later opens keep that first
     * instance.
     */
    public final void showCouponDialog(SessionVO vo) {
        if (couponDialog == null) {
            couponDialog = CouponDialog.newInstance(session, 1);
            couponDialog.setListener(this);
        }
        couponDialog.show(getFragmentManager(), "coupon");
    }

    @Override
    public void onLinkGoods() {
        showToast("\u5173\u8054\u5546\u54c1");
    }

    /**
     * Goods stat 2 shows the goods card; any other stat ends the explanation and closes the eye.
     */
    @Override
    public void onGoodsStatusChanged(GoodsVo vo) {
        if (vo.stat == 2) {
            showCurrentGoods(vo);
        } else {
            onGoodsExplainEnd();
        }
    }

    /**
     * A non-empty error shows nothing. On success, the first cover edit changes hadUploadCover
     * from 0 to 1, so showReplayDialog passes noCover as false from then on.
     */
    @Override
    public void onSessionUpdated(CreateLiveSessionResp resp, String error) {
        if (TextUtils.isEmpty(error)) {
            showToast(editingCover ? "\u5c01\u9762\u56fe\u4fee\u6539\u6210\u529f" : "\u6807\u9898\u4fee\u6539\u6210\u529f");
            if (editingCover) {
                if (session.hadUploadCover == 0) {
                    session.hadUploadCover = 1;
                    btnSet.setImageResource(R.drawable.ls_setting);
                }
            }
        }
    }

    /**
     * Any previous setting dialog is dismissed and a new one is built each time. Type 1 comes from
     * the more-settings entry and type 2 from the live-settings entry.
     */
    public final void showSettingDialog(int type) {
        if (settingDialog != null) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        settingDialog = SettingDialog.newInstance(type, false);
        settingDialog.setListener(this);
        settingDialog.show(getFragmentManager(), "setting");
    }

    @Override
    public void onBack() {
        handleBack();
    }

    /**
     * A new replay dialog is built on each open, with noCover, the current mute state and
     * session.replayOpenStatus.
     */
    public final void showReplayDialog(boolean noCover) {
        Log.i("open", "\u5f00\u542f\u72b6\u6001\u8be6\u60c5" + session.replayOpenStatus);
        replayDialog = ReplayOpenDialog.newInstance(noCover, voiceOff, session.replayOpenStatus);
        replayDialog.setListener(this);
        replayDialog.show(getFragmentManager(), "enter");
    }

    /**
     * Sets the global ShareConfig.appId from the poster, then passes three share options to the
     * dialog as a JSON array under the "shareJson" argument.
     */
    public final void showShareDialog(PosterVo vo) {
        if (vo != null) {
            ShareConfig.appId = vo.getAppId();
            shareDialog = ShareDialog.newInstance();
            shareDialog.setPoster(vo);
            List<ShareVO> list = new ArrayList<>();
            list.add(new ShareVO("\u5206\u4eab\u597d\u53cb", R.drawable.ls_share_wechat));
            list.add(new ShareVO("\u5206\u4eab\u670b\u53cb\u5708", R.drawable.ls_share_friend_circle));
            list.add(new ShareVO("\u4fdd\u5b58\u6d77\u62a5", R.drawable.ls_share_picture));
            Bundle bundle = new Bundle();
            bundle.putString("shareJson", new Gson().toJson(list));
            shareDialog.setArguments(bundle);
            shareDialog.show(getFragmentManager(), "share");
        }
    }

    @Override
    public void onTopDataRefresh() {}

    @Override
    public void onDialogClosed() {}

    @Override
    public boolean includeTitleBar() {
        return false;
    }
}
