/*
 * Shows a live room's chat. It has a scrolling list of viewer comments, a sliding banner for
 * entry, purchase and share events, and a rotating banner for host replies, all fed by an IM SDK
 * group. After enterRoom asks the presenter to join, the IM key arrives through onImKeyReceived,
 * which runs initIm, then login, then quitAndRejoin, then joinImGroup, each step continuing from
 * the previous one's success or failure callback. Two listeners built in initIm route incoming
 * data: custom group messages update views here, while group REST data is parsed and forwarded to
 * the host through CommentCallback. Flags such as notInGroup, autoScroll and stopHandled, plus the
 * reply queue and its timer, carry state between these callbacks, and exit undoes the IM setup
 * before telling the host to leave.
 */
package com.wellatra.livecore.player.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.PkVo;
import com.wellatra.livecore.player.contract.LiveIMContract$Presenter;
import com.wellatra.livecore.player.presenter.LiveIMPresenter;
import com.wellatra.livecore.player.vo.CommentVO;
import com.wellatra.livecore.player.vo.FluxMsgVo;
import com.wellatra.livecore.player.vo.GoodsVo;
import com.wellatra.livecore.player.vo.IMADUpdateVo;
import com.wellatra.livecore.player.vo.IMSecretKeyVo;
import com.wellatra.livecore.player.vo.IMStatisitcVo;
import com.wellatra.livecore.player.vo.LivePauseMsgVo;
import com.wellatra.livecore.player.vo.PKResponseVo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BasePresenterFragment2;
import unnamed.CommentAdapter;
import unnamed.DebugFlags;
import unnamed.DialogActionListener;
import unnamed.DrawableSpan;
import unnamed.ImHelper;
import unnamed.LiveAnalytics;
import unnamed.LiveIMView;
import unnamed.Logger3;
import unnamed.NoticePlayingDialog;
import unnamed.RecyclerViewBuilder;
import unnamed.ShapeFactory;
import unnamed.StringUtils2;
import unnamed.UserSettings;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

/**
 * The presenter type named here supplies the presenter field used by enterRoom and the SDK
 * listener, while this class implements the LiveIMView methods that receive IM keys and comment
 * batches.
 */
@PresenterInject(LiveIMPresenter.class)
public class CommentListFragment extends BasePresenterFragment2<LiveIMContract$Presenter> implements LiveIMView {

    public TextView contentView;
    public TextView replyView;
    public PullRecyclerView recyclerView;
    public CommentAdapter adapter;
    public RecyclerViewBuilder recyclerBuilder;
    /**
     * This is the same list instance handed to CommentAdapter in initViews, so adding to or
     * polling from it changes what the adapter shows once it is notified.
     */
    public LinkedList<CommentVO> comments;
    /**
     * Holds host replies waiting for the reply banner; the head is the one on screen while the
     * timer runs, and the timer removes it after ten seconds.
     */
    public LinkedList<CommentVO> replyQueue;

    /**
     * Set before initIm or login runs, and read later by exit and by the group listener to compare
     * incoming group ids, so both rely on a key having arrived.
     */
    public IMSecretKeyVo imKey;

    /**
     * Both listeners are kept in fields so that exit and onKickedOffline can pass the same
     * instances to ImHelper.removeListeners.
     */
    public V2TIMSimpleMsgListener msgListener;
    public V2TIMGroupListener groupListener;

    public long roomId;
    /**
     * Cleared when the user drags the list and restored when a scroll comes to rest near the
     * bottom; live comments only scroll the list while it is true.
     */
    public boolean autoScroll = true;
    /**
     * Starts true and only becomes false after joinImGroup succeeds; exit skips quitGroup while it
     * is true.
     */
    public boolean notInGroup = true;
    public boolean imInitSuccess = false; // IM初始化是否成功
    /**
     * Makes the stopLive command reach the host at most once for the life of this fragment.
     */
    public boolean stopHandled = false;
    /**
     * Tick of the interval timer at which the current reply was first shown; the timer removes the
     * queue head when the tick is exactly ten past this value.
     */
    public long replyTick;
    public List<IMADUpdateVo> billboardList;
    public PkVo pkVo;
    public PKResponseVo pkResponse;
    public IMStatisitcVo statistic;

    /**
     * Non-null only while the reply rotation is running; a new timer is only started when the
     * queue goes from empty to one item.
     */
    public Disposable timerDisposable;
    public CommentCallback callback;
    public NoticePlayingDialog noticeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.lc_comment_list;
    }

    @Override
    public void onDestroyView() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Only the first non-null callback is kept; later calls are ignored, and calling with null
     * leaves the field null so a later call can still set it.
     */
    public void setCallback(CommentCallback callback) {
        if (this.callback == null) {
            this.callback = callback;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Creates the two lists before the adapter because the adapter is built on comments and shares
     * it from then on.
     */
    public void initViews() {
        comments = new LinkedList<>();
        replyQueue = new LinkedList<>();
        recyclerBuilder = RecyclerViewBuilder.with(getActivity());
        contentView = (TextView) findView(R.id.tvCommentContent);
        replyView = (TextView) findView(R.id.tvReply);
        recyclerView = (PullRecyclerView) findView(R.id.plv);
        adapter = new CommentAdapter(activity, comments);
        // The list is set up with pull-to-refresh and load-more both off and an empty placeholder
        // text, because it only grows from pushed messages and onCommentsReceived.
        RecyclerViewBuilder builder = recyclerBuilder.attach(recyclerView, false);
        builder.setAdapter(adapter);
        builder.setPullRefresh(false);
        builder.setEmptyText("");
        builder.setLoadMore(false);
        recyclerView.refreshComplete();
        // 设置上滑动后解除自动滑屏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // At rest, auto-scroll comes back only near the end: with 50 items, a last
                        // fully visible position of 48 gives true, while 47 gives false.
                        if (lm.findLastCompletelyVisibleItemPosition() >= lm.getItemCount() - 2) {
                            autoScroll = true;
                        } else {
                            autoScroll = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Any finger drag stops auto-scroll at once, so a user reading older
                        // comments is not pulled back down by new ones.
                        autoScroll = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }

    /**
     * The roomId is stored first because the onUserSigExpired handler later passes it back to
     * presenter.muteUser, that time with true instead of the false used here.
     */
    public void enterRoom(long roomId) {
        this.roomId = roomId;
        presenter.muteUser(roomId, false);
        presenter.joinGroup(this.roomId);
    }

    /**
     * Listeners are removed before anything else so no message arrives while leaving. With no key,
     * a logged-out SDK or no joined group there is nothing to quit, and the host is told to exit
     * at once.
     */
    public void exit() {
        ImHelper.removeListeners(msgListener, groupListener);
        if (imKey == null || V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT || notInGroup) {
            callback.exitRoom();
            return;
        }
        V2TIMManager.getInstance().quitGroup(imKey.getGroupId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Logger3.info("CommentListFragment", "IMSDK退群失败code=" + code + "描述" + desc);
                LiveAnalytics.trackResult("im_quiteGroup", 0, V2TIMManager.getInstance().getVersion() + "code" + code);
                callback.exitRoom();
            }

            @Override
            public void onSuccess() {
                Logger3.info("CommentListFragment", "IMSDK退群成功");
                LiveAnalytics.trackResult("im_quiteGroup", 1, V2TIMManager.getInstance().getVersion());
                notInGroup = true;
                V2TIMManager.getInstance().unInitSDK();
                callback.exitRoom();
            }
        });
    }

    /**
     * Initialises the SDK with the key's app id, registers a log listener and a connection
     * listener, and on success builds the message and group listeners, registers them and moves on
     * to login. On failure it shows a dialog that finishes the activity and registers nothing.
     */
    public void initIm(IMSecretKeyVo vo) {
        imInitSuccess = ImHelper.initIm(getActivity(), vo.getSdkAppid(), new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {
                Logger3.debug("CommentListFragment", logContent);
            }
        }, new V2TIMSDKListener() {
            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Logger3.info("CommentListFragment", "onConnectFailed");
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Logger3.info("CommentListFragment", "onConnectSuccess");
            }

            @Override
            public void onConnecting() {
                super.onConnecting();
                Logger3.info("CommentListFragment", "onConnecting");
            }

            // Being kicked offline tears down every listener and the SDK itself, so no further
            // messages arrive; the host is not told through the callback here.
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Logger3.info("CommentListFragment", "onForceOffline");
                LiveAnalytics.trackResultString("im_user_status", "onForceOffline");
                ImHelper.removeListeners(msgListener, groupListener);
                ImHelper.removeSdkListener();
                V2TIMManager.getInstance().unInitSDK();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Logger3.info("CommentListFragment", "onUserSigExpired");
                LiveAnalytics.trackResultString("im_user_status", "onUserSigExpired");
                presenter.muteUser(roomId, true);
            }
        });
        LiveAnalytics.trackResult("im_init", imInitSuccess ? 1 : 0, V2TIMManager.getInstance().getVersion());
        // Stops here so no listener is registered and no login is tried against an SDK that failed
        // to start.
        if (!imInitSuccess) {
            showErrorDialog("直播间数据加载失败，请重新进入直播间!", true);
            return;
        }
        Logger3.info("CommentListFragment", "IMSDK初始化成功");
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // Messages can still arrive after the fragment is detached; touching views or
                // resources then would fail, so they are dropped.
                if (!isAdded()) {
                    return;
                }
                // The raw custom bytes are decoded into a CommentVO, and the cmd field chooses
                // which view the message updates; commands not listed here are ignored.
                CommentVO vo = ImHelper.toCommentVO(new String(customData));
                if (vo == null) return;
                switch (vo.cmd) {
                    // Entry notices replace the contents of the single banner view, so a new event
                    // overwrites whatever was shown before.
                    case "CustomEnter":
                        Drawable rankIcon = null;
                        if (!contentView.isShown())
                            contentView.setVisibility(View.VISIBLE);
                        SpannableStringBuilder enterBuilder = new SpannableStringBuilder(vo.nickName);
                        enterBuilder.append("来了");
                        Log.e("RANK_MSG", "用户进来的消息：" + vo.toString());
                        // Fan ranks 1 to 5 each pick a background colour and an icon; any other
                        // rank leaves rankIcon null and falls through to the plain background
                        // below.
                        switch (vo.fansRankId) {
                            case "1":
                                contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_new_fans, 3));
                                rankIcon = getResources().getDrawable(R.drawable.icon_fans_rank_new);
                                break;
                            case "2":
                                contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_iron_fans, 3));
                                rankIcon = getResources().getDrawable(R.drawable.icon_fans_rank_iron);
                                break;
                            case "3":
                                contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_diamon_fans, 3));
                                rankIcon = getResources().getDrawable(R.drawable.icon_fans_rank_diamon);
                                break;
                            case "4":
                                contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_trueth_love_fans, 3));
                                rankIcon = getResources().getDrawable(R.drawable.icon_fans_rank_trueth_love);
                                break;
                            case "5":
                                contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_deep_love_fans, 3));
                                rankIcon = getResources().getDrawable(R.drawable.icon_fans_rank_deep_love);
                                break;
                            default:
                                break;
                        }
                        // With an icon, the text becomes a leading character carrying the icon
                        // span, two spaces, the nickname and the appended text; without one, no
                        // icon and no spaces are added.
                        if (rankIcon != null) {
                            enterBuilder.insert(0, "  ");
                            int w = rankIcon.getMinimumWidth();
                            int h = rankIcon.getMinimumHeight();
                            rankIcon.setBounds(0, 0, w, h);
                            enterBuilder.setSpan(new DrawableSpan(rankIcon), 0, 1, 1);
                            enterBuilder.insert(1, " ");
                        } else {
                            contentView.setBackground(ShapeFactory.createRoundedDrawable(activity, R.color.color_no_rank, 3));
                        }
                        contentView.setText(enterBuilder);
                        // Slides the banner in from the left by its own measured width to its
                        // resting place over 300 ms; the buy, share and reply banners reuse the
                        // same animation.
                        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getMeasuredWidth() * -1, 0);
                        enterAnim.setDuration(300);
                        enterAnim.start();
                        break;
                    case "CustomTextMsg":
                        Log.e("RANK_MSG", "用户普通消息：" + vo.toString());
                        // Caps the list at 1000 comments: when it already holds 1000, the oldest
                        // is dropped before the new one is appended, so the size stays at 1000.
                        if (comments.size() >= 1000) {
                            comments.poll();
                            adapter.notifyItemRemoved(1);
                        }
                        comments.offer(vo);
                        adapter.notifyItemInserted(comments.size());
                        // Only follows the newest comment while the user has not scrolled up, as
                        // tracked by the scroll listener in initViews.
                        if (autoScroll) {
                            recyclerView.smoothScrollToPosition(comments.size());
                        }
                        break;
                    case "CustomBuy":
                        contentView.setBackground(ShapeFactory.createRoundedDrawableFromColor(activity, "#99FB7232", 3));
                        // The first character of the string only serves as the range for the icon
                        // span set below; the share, shared-entry and share-prize banners are
                        // built the same way.
                        SpannableString buyString = new SpannableString("占  " + vo.nickName + " 正在去购买");
                        Drawable buyIcon = getResources().getDrawable(R.drawable.ls_icon_im_buy);
                        int buyW = buyIcon.getMinimumWidth();
                        int buyH = buyIcon.getMinimumHeight();
                        buyIcon.setBounds(0, 0, buyW, buyH);
                        buyString.setSpan(new DrawableSpan(buyIcon), 0, 1, 1);
                        contentView.setText(buyString);
                        if (!contentView.isShown())
                            contentView.setVisibility(View.VISIBLE);
                        ObjectAnimator buyAnim = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getMeasuredWidth() * -1, 0);
                        buyAnim.setDuration(300);
                        buyAnim.start();
                        break;
                    case "CustomShare":
                        contentView.setBackground(ShapeFactory.createRoundedDrawableFromColor(activity, "#99FC568D", 3));
                        SpannableString shareString = new SpannableString("占  " + vo.nickName + " 分享了直播间");
                        Drawable shareIcon = getResources().getDrawable(R.drawable.ls_icon_im_share);
                        int shareW = shareIcon.getMinimumWidth();
                        int shareH = shareIcon.getMinimumHeight();
                        shareIcon.setBounds(0, 0, shareW, shareH);
                        shareString.setSpan(new DrawableSpan(shareIcon), 0, 1, 1);
                        contentView.setText(shareString);
                        if (!contentView.isShown())
                            contentView.setVisibility(View.VISIBLE);
                        ObjectAnimator shareAnim = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getMeasuredWidth() * -1, 0);
                        shareAnim.setDuration(300);
                        shareAnim.start();
                        break;
                    case "CustomEnterByShare":
                        contentView.setBackground(ShapeFactory.createRoundedDrawableFromColor(activity, "#99FC568D", 3));
                        SpannableString enterShareString = new SpannableString("占  " + vo.nickName + " 通过分享进入直播间");
                        Drawable enterShareIcon = getResources().getDrawable(R.drawable.ls_icon_im_share);
                        int enterShareW = enterShareIcon.getMinimumWidth();
                        int enterShareH = enterShareIcon.getMinimumHeight();
                        enterShareIcon.setBounds(0, 0, enterShareW, enterShareH);
                        enterShareString.setSpan(new DrawableSpan(enterShareIcon), 0, 1, 1);
                        contentView.setText(enterShareString);
                        if (!contentView.isShown())
                            contentView.setVisibility(View.VISIBLE);
                        ObjectAnimator enterShareAnim = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getMeasuredWidth() * -1, 0);
                        enterShareAnim.setDuration(300);
                        enterShareAnim.start();
                        break;
                    case "CustomSharePrize":
                        contentView.setBackground(ShapeFactory.createRoundedDrawableFromColor(activity, "#99FC568D", 3));
                        String nickName = vo.nickName;
                        // Nicknames longer than four characters are shortened for the banner, so a
                        // seven-character name such as abcdefg shows as abcd....
                        if (nickName != null && nickName.length() > 4) {
                            nickName = vo.nickName.substring(0, 4) + "...";
                        }
                        String sharePrizeStr = "占 " + "恭喜 " + nickName + " 分享获得" + vo.text;
                        SpannableString sharePrizeString = new SpannableString(sharePrizeStr);
                        Drawable sharePrizeIcon = getResources().getDrawable(R.drawable.ls_icon_share_prize);
                        int sharePrizeW = sharePrizeIcon.getMinimumWidth();
                        int sharePrizeH = sharePrizeIcon.getMinimumHeight();
                        sharePrizeIcon.setBounds(0, 0, sharePrizeW, sharePrizeH);
                        sharePrizeString.setSpan(new DrawableSpan(sharePrizeIcon), 0, 1, 1);
                        // The colour span covers only the two-character congratulation word,
                        // located with indexOf in the built string.
                        sharePrizeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffdd99)), sharePrizeStr.indexOf("恭喜"), sharePrizeStr.indexOf("恭喜") + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        contentView.setText(sharePrizeString);
                        if (!contentView.isShown())
                            contentView.setVisibility(View.VISIBLE);
                        ObjectAnimator sharePrizeAnim = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getMeasuredWidth() * -1, 0);
                        sharePrizeAnim.setDuration(300);
                        sharePrizeAnim.start();
                        break;
                    case "CustomReplyTextMsg": // 主播回复
                        // Every reply is queued, but only the first one into an empty queue starts
                        // the timer; later ones wait behind the running rotation.
                        replyQueue.offer(vo);
                        if (replyQueue.size() != 1) break;
                        // 每10秒轮换显示队首的一条回复，队列空了就停止计时
                        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // The timer ticks every second from 0, but only ticks 0,
                                        // 10, 20 and so on do work. Trace: at tick 0 replyTick
                                        // becomes 0 and the head is shown; at tick 10 the
                                        // difference is 10, so the head is removed and the next
                                        // one is shown, or the timer stops if none is left.
                                        if (aLong % 10 != 0) return;
                                        if (aLong - replyTick == 10) replyQueue.pollFirst();
                                        if (replyQueue.size() < 1) {
                                            // Disposing and nulling the field lets the next reply
                                            // start a fresh timer, since the queue is now empty.
                                            timerDisposable.dispose();
                                            timerDisposable = null;
                                            replyView.setVisibility(View.GONE);
                                            return;
                                        }
                                        replyTick = aLong;
                                        showReply(replyQueue.peekFirst());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On a timer error the pending replies are discarded and
                                        // the banner hidden, so the next reply begins a new
                                        // rotation.
                                        timerDisposable = null;
                                        replyQueue.clear();
                                        replyView.setVisibility(View.GONE);
                                    }
                                });
                        break;
                }
            }
        };

        groupListener = new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // Every command here ends in a host callback, so nothing is parsed until a
                // callback has been set.
                if (callback == null) return;
                Map<String, String> map = ImHelper.parseGroupMessage(new String(customData), "", groupID);
                if (map == null) return;
                // Data for any group other than the one in the current key is ignored.
                if (!StringUtils2.equals(map.get("groupId"), imKey.getGroupId())) return;
                Logger3.info("CommentListFragment", "收到系统消息=>" + map.toString());
                if (map == null || !map.containsKey("cmd")) return;
                String cmd = map.get("cmd");
                switch (cmd) {
                    case "LiveNum":
                        statistic = new Gson().fromJson(map.get("content"), new TypeToken<IMStatisitcVo>() {
                        }.getType());
                        callback.onLiveNum(statistic, map.get("groupId"));
                        break;
                    case "LivePlay":

                        break;
                    case "LivePause":
                        // pauseVo stays null when the content is missing or empty, and the host is
                        // still told about the pause.
                        LivePauseMsgVo pauseVo = null;
                        if (map.containsKey("content") && !TextUtils.isEmpty(map.get("content")))
                            pauseVo = new Gson().fromJson(map.get("content"), new TypeToken<LivePauseMsgVo>() {
                            }.getType());
                        callback.onLivePause(pauseVo);
                        break;
                    case "LiveEnd":
                        callback.onLiveEnd();
                        break;
                    case "LoginOut":
                        callback.onLoginOut();
                        break;
                    case "billboard":
                        // A content of false, an empty list or a null list all clear the
                        // billboard; content that fails to parse returns without any callback,
                        // leaving billboardList as before.
                        if (StringUtils2.equals(map.get("content"), "false")) {
                            callback.clearBillboard();
                            return;
                        }
                        try {
                            billboardList = new Gson().fromJson(map.get("content"), new TypeToken<List<IMADUpdateVo>>() {
                            }.getType());
                        } catch (Exception e) {
                            return;
                        }
                        if (billboardList == null || billboardList.size() < 1) {
                            callback.clearBillboard();
                            return;
                        }
                        callback.onBillboard(billboardList);
                        break;
                    case "stopLive":
                        // A stop is reported only once; on a JSON error the risk type and
                        // description stay null, but the raw content is still passed on.
                        if (stopHandled) break;
                        stopHandled = true;
                        String riskType = null, riskDesc = null;
                        try {
                            JSONObject o = new JSONObject(map.get("content"));
                            riskType = o.optString("riskTypeDesc");
                            riskDesc = o.optString("riskDesc");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.onRoomRisk(true, map.get("content"), riskType, riskDesc);
                        break;
                    case "LiveRoomRisk":
                        // Unlike stopLive, a room-risk warning passes false and no parsed fields,
                        // and it is reported every time it arrives.
                        callback.onRoomRisk(false, map.get("content"), null, null);
                        break;
                    case "PKSend":
                        LiveAnalytics.trackResultString("PKSend", map.get("content"));
                        pkVo = new Gson().fromJson(map.get("content"), new TypeToken<PkVo>() {
                        }.getType());
                        Logger3.info("liveEvent", "收到连麦邀请：PKSend" + pkVo.toString());
                        DebugFlags.enabled.booleanValue();
                        callback.onPkSend(pkVo);
                        break;
                    case "PKResponse":
                        LiveAnalytics.trackResultString("PKResponse", map.get("content"));
                        pkResponse = new Gson().fromJson(map.get("content"), new TypeToken<PKResponseVo>() {
                        }.getType());
                        Logger3.info("CommentListFragment", "收到邀请结果：PKResponse" + map.get("content"));
                        DebugFlags.enabled.booleanValue();
                        callback.onPkResponse(pkResponse, map.get("uniqueId"), map.get("groupId"));
                        break;
                    case "PKFinish": // 对方结束了
                        LiveAnalytics.trackResultString("PKFinish", map.get("content"));
                        Logger3.info("CommentListFragment", "对方结束了：PKFinish" + map.get("content"));
                        DebugFlags.enabled.booleanValue();
                        // optLong yields 0 when roomId is absent; if the content is not JSON at
                        // all, the host is not told.
                        try {
                            JSONObject object = new JSONObject(map.get("content"));
                            callback.onPkFinish(object.optLong("roomId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "flux":
                        LiveAnalytics.trackResultString("flux_msg", map.get("content"));
                        FluxMsgVo vo = new Gson().fromJson(map.get("content"), new TypeToken<FluxMsgVo>() {
                        }.getType());
                        Logger3.info("liveEvent", "收到流量消息" + vo.toString());
                        callback.onFluxMsg(vo);
                        break;
                    case "ChangeCurrent":
                        GoodsVo goodsVo = new Gson().fromJson(map.get("content"), new TypeToken<GoodsVo>() {
                        }.getType());
                        Logger3.info("liveEvent", "收到商品讲解消息" + goodsVo.toString());
                        callback.onChangeCurrent(goodsVo);
                        break;
                }
            }
        };
        ImHelper.addListeners(msgListener, groupListener);
        login(vo);
    }

    /**
     * Every join error except code 6014 shows the finishing error dialog; only a successful join
     * clears notInGroup, which is what lets exit quit the group later.
     */
    public final void joinImGroup(IMSecretKeyVo vo) {
        V2TIMManager.getInstance().joinGroup(vo.getGroupId(), null, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Logger3.info("CommentListFragment", "加入直播群异常，code=" + code + "描述=>" + desc);
                LiveAnalytics.trackResult("im_entergroup", 0, V2TIMManager.getInstance().getVersion() + "code" + code);
                if (6014 != code) {
                    showErrorDialog("直播间数据加载失败，请重新进入直播间!", true);
                }
            }

            @Override
            public void onSuccess() {
                Logger3.info("CommentListFragment", "加入直播群成功！");
                LiveAnalytics.trackResult("im_entergroup", 1, V2TIMManager.getInstance().getVersion());
                notInGroup = false;
            }
        });
    }

    /**
     * The IM user id is built from UserSettings' last time with an app prefix. Login is skipped
     * when ImHelper already reports a login, and both paths then go on to quitAndRejoin.
     */
    public final void login(IMSecretKeyVo vo) {
        String userId = "app" + UserSettings.getInstance().getLastTime();
        if (!ImHelper.isLoggedIn())
            ImHelper.login2(userId, vo.getSign(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Logger3.info("CommentListFragment", "IMSDK登录失败，code=" + code + "描述=>" + desc);
                    LiveAnalytics.trackResult("im_login", 0, V2TIMManager.getInstance().getVersion() + "code" + code);
                    showErrorDialog("直播间数据加载失败，请重新进入直播间!", true);
                }

                @Override
                public void onSuccess() {
                    Logger3.info("CommentListFragment", "IMSDK登录成功");
                    LiveAnalytics.trackResult("im_login", 1, V2TIMManager.getInstance().getVersion());
                    quitAndRejoin(vo);
                }
            });
        else {
            Logger3.info("CommentListFragment", "IMSDK已成功");
            quitAndRejoin(vo);
        }
    }

    /**
     * Leaves the group before joining it, and joins whether or not the quit succeeded, so a failed
     * quit never blocks the join.
     */
    public final void quitAndRejoin(IMSecretKeyVo vo) {
        V2TIMManager.getInstance().quitGroup(vo.getGroupId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Logger3.info("CommentListFragment", "退群异常，再加群，code=" + code + "，描述=" + desc);
                LiveAnalytics.trackResult("im_quiteGroup", 0, V2TIMManager.getInstance().getVersion() + "code" + code);
                joinImGroup(vo);
            }

            @Override
            public void onSuccess() {
                Logger3.info("CommentListFragment", "退群成功，再加群！");
                LiveAnalytics.trackResult("im_quiteGroup", 1, V2TIMManager.getInstance().getVersion());
                joinImGroup(vo);
            }
        });
    }

    /**
     * Builds the host reply text: two leading spaces, the first of which carries the host icon
     * span, then a bold coloured reply prefix with the parent nickname when one is set, then the
     * reply text itself.
     */
    public final void showReply(CommentVO vo) {
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        if (StringUtils2.isNotEmpty(vo.parentNickName)) {
            SpannableString replyString = new SpannableString("回复@" + vo.parentNickName + ":");
            replyString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff1c66)), 0, replyString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            replyString.setSpan(new StyleSpan(Typeface.BOLD), 0, replyString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(replyString);
        }
        builder.append(vo.text);
        Drawable replyIcon = getResources().getDrawable(R.drawable.icon_tag_anchor);
        int replyW = replyIcon.getMinimumWidth();
        int replyH = replyIcon.getMinimumHeight();
        replyIcon.setBounds(0, 0, replyW, replyH);
        builder.setSpan(new DrawableSpan(replyIcon), 0, 1, 1);
        replyView.setText(builder);
        if (!replyView.isShown())
            replyView.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(replyView, "translationX", replyView.getMeasuredWidth() * -1, 0);
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public void onImKeyReceived(IMSecretKeyVo vo) {
        Logger3.info("CommentListFragment", "IMkey获取成功=>" + vo.toString());
        LiveAnalytics.trackResultString("im_key", vo.toString());
        this.imKey = vo;
        initIm(vo);
    }

    @Override
    public void onImKeyRetryReceived(IMSecretKeyVo vo) {
        Logger3.info("CommentListFragment", "IMkey获取成功=>" + vo.toString());
        LiveAnalytics.trackResultString("im_key_retry", vo.toString());
        this.imKey = vo;
        login(vo);
    }

    @Override
    public void onCommentsReceived(List<CommentVO> data) {
        if (data == null || data.isEmpty()) return;
        comments.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(comments.size());
    }

    @Override
    public void onImKeyError(Throwable e) {
        LiveAnalytics.trackResultString("im_key", "onIMKeyError");
        Logger3.info("CommentListFragment", "IMkey获取失败=>" + e.getMessage());
        showErrorDialog("直播间数据加载失败，请重新进入直播间!", true);
    }

    /**
     * Does nothing when the fragment is detached or hidden. Otherwise it asks the host to close
     * its dialogs and drops any earlier notice, so at most one is shown; confirming finishes the
     * activity only when finish is true.
     */
    public final void showErrorDialog(String msg, final boolean finish) {
        if (!CommentListFragment.this.isAdded() || !isVisible()) {
            return;
        }
        callback.dismissDialogs();

        if (noticeDialog != null) {
            noticeDialog.dismissAllowingStateLoss();
            noticeDialog = null;
        }
        noticeDialog = NoticePlayingDialog.newInstance(R.drawable.ls_icon_live_online, msg, "", "", false, false, "", "我知道了");
        noticeDialog.setActionListener(new DialogActionListener() {
            @Override
            public void onConfirm() {
                noticeDialog.dismiss();
                if (finish) activity.finish();
            }

            @Override
            public void onCancel() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show(getFragmentManager(), "imMsg");

    }

    /**
     * Implemented by the host screen, which receives the room events parsed by the group listener,
     * the exit signal from exit and the request to close its dialogs from showErrorDialog.
     */
    public interface CommentCallback {
        void onLiveNum(IMStatisitcVo statistic, String groupId);

        void onLiveEnd();

        void onLivePause(LivePauseMsgVo vo);

        void onLoginOut();

        void onBillboard(List<IMADUpdateVo> list);

        void clearBillboard();

        void onPkResponse(PKResponseVo response, String uniqueId, String groupId);

        // 对方结束了
        void onPkFinish(long targetRoomId);

        void onPkSend(PkVo pkVo);

        /**
         * stop is true for stopLive, which also carries parsed risk type and description, and
         * false for LiveRoomRisk, which passes null for both.
         */
        void onRoomRisk(boolean stop, String riskJsonStr, String riskType, String riskDesc);

        void dismissDialogs();

        void onFluxMsg(FluxMsgVo vo);

        void exitRoom();

        void onChangeCurrent(GoodsVo vo);
    }
}
