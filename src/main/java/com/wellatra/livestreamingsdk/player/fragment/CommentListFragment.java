/*
 * Runs the chat side of a live-stream room. bindRoomId asks the presenter for the IM key and the
 * comment history, and onIMSecretKeyLoaded stores the key, starts the IM SDK, logs in if needed,
 * then quits and rejoins the room group. The registered message listener turns system messages for
 * that group into LiveEventCallback calls, and group messages into chat rows, slide-in entry, buy
 * and share banners, or a queue of replies shown ten seconds each. setLiveCallback and
 * onViewCreated must come before any results arrive, because those paths read liveCallback and the
 * views and lists built in initViews2; exitLiveRoom detaches the listener and leaves the group.
 */
package com.wellatra.livestreamingsdk.player.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.contract.LiveIMContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveIMPresenter;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMADUpdateVo;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;
import com.wellatra.livestreamingsdk.player.vo.IMStatisitcVo;
import com.wellatra.livestreamingsdk.player.vo.LivePauseMsgVo;
import com.wellatra.livestreamingsdk.player.vo.PKResponseVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils;
import unnamed.AnalyticsTracker;
import unnamed.LiveCommentView;
import unnamed.BaseMvpFragment2;
import unnamed.CenterImageSpan;
import unnamed.PullRefreshHelper;
import io.reactivex.functions.Consumer;
import unnamed.Flags;
import unnamed.LogUtils;
import unnamed.ImSdkHelper;
import unnamed.LiveCommentAdapter;
import unnamed.DrawableUtils;
import unnamed.VisibilityCallback;
import unnamed.LiveAccountManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PauseStartDialog;

/**
 * Fragment holding the scrolling comment list, a single-line banner and a reply line. bindRoomId
 * calls the presenter field, and its results come back through the LiveCommentView methods
 * showComments, onIMSecretKeyLoaded and showError.
 */
@PresenterInject(LiveIMPresenter.class)
public class CommentListFragment extends BaseMvpFragment2<LiveIMContract$Presenter> implements LiveCommentView {

    public PullRecyclerView commentRecyclerView;
    public TextView commentContentView, replyTextView;
    /**
     * True while the list sits at or near its bottom, as decided by the scroll listener in
     * initViews2; new plain messages scroll into view only while it is true, so a user reading
     * older rows is not pulled down.
     */
    public boolean autoScroll = true;
    /**
     * Starts true and is cleared only when a group join succeeds; exitLiveRoom tries a quit only
     * while it is false, so a room whose join never succeeded exits without quitting.
     */
    public boolean leftGroup = true;
    /**
     * Result of the most recent initSdk call in onImKeyLoaded.
     */
    public boolean imInitSuccess = false;
    public PullRefreshHelper refreshHelper;
    public LiveCommentAdapter commentAdapter;
    /**
     * Backing list handed to the adapter by reference in initViews2; it is changed in place and
     * the adapter is then notified, and the Group branch caps it at 1000 rows.
     */
    public LinkedList<CommentVO> commentList;
    /**
     * FIFO of reply messages; its head is the reply on replyTextView, and the one-second timer
     * runs only while this queue has entries.
     */
    public LinkedList<CommentVO> fansMsgQueue;
    public PauseStartDialog imDialog;
    /**
     * Tick count of the timer at which the queue head was last rendered; the timer compares it
     * with the current tick to tell when the head has been shown for ten seconds.
     */
    public long lastPopupTime;
    public TIMMessageListener messageListener;
    /**
     * Key set by onIMSecretKeyLoaded; its group id filters incoming system messages, and
     * exitLiveRoom quits that group.
     */
    public IMSecretKeyVo imKeyVo;
    /**
     * Set by the first stopLive command so that onLiveInterrupted(true, ...) fires only once for
     * this fragment.
     */
    public boolean liveStopped = false;
    public long roomId;
    /**
     * Set once through setLiveCallback; the system-message branch checks it for null, but
     * showImMessage and exitLiveRoom call it directly.
     */
    public LiveEventCallback liveCallback;
    public List<IMADUpdateVo> adUpdateList;
    /**
     * Subscription of the reply timer; it is non-null while the timer runs and is nulled when the
     * queue drains, when the timer fails, or in onDestroy.
     */
    public Disposable countdownDisposable;
    public PkVo pkVo;
    /**
     * Last parsed payloads of the PKResponse, PKSend and LiveNum commands are kept in these fields
     * after being passed on.
     */
    public PKResponseVo pkResponseVo;
    public IMStatisitcVo statisticVo;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the lists, views and adapter; showComments and the message listener use them, so
        // nothing may reach those paths before this runs.
        initViews2();
    }

    @Override
    public void onDestroy() {
        // Stops the reply timer so its ticks no longer touch replyTextView or fansMsgQueue once
        // the fragment is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }


    /**
     * Quits the room group and then joins it; the join runs after both a failed and a successful
     * quit, so a quit error does not block entry, and each outcome is reported to analytics as 0
     * or 1.
     */
    public final void quitAndRejoinGroup(final IMSecretKeyVo iMSecretKeyVo) {
        TIMGroupManager.getInstance().quitGroup(iMSecretKeyVo.getGroupId(),
            new TIMCallBack() {
                @Override
                public void onError(
                    int code,
                    String desc) {
                    LogUtils.info("CommentListFragment", "退群异常，再加群，code=" + code + "，描述=" + desc);
                    AnalyticsTracker.trackElementResult("im_quiteGroup", 0, TIMManager.getInstance().getVersion());
                    applyJoinGroup2(iMSecretKeyVo);
                }

                @Override
                public void onSuccess() {
                    LogUtils.info("CommentListFragment", "退群成功，再加群！");
                    AnalyticsTracker.trackElementResult("im_quiteGroup", 1, TIMManager.getInstance().getVersion());
                    applyJoinGroup2(iMSecretKeyVo);
                }
            });
    }

    @Override
    public void showComments(List<CommentVO> comments) {
        // Null or empty history changes nothing; otherwise the rows are appended after any
        // messages already listed and the list scrolls to the end.
        if (comments != null && !comments.isEmpty()) {
            commentList.addAll(comments);
            commentAdapter.notifyDataSetChanged();
            commentRecyclerView.smoothScrollToPosition(commentList.size());
        }
    }

    public void exitLiveRoom() {
        // The listener is removed first so no message is handled while the asynchronous quit is
        // pending.
        TIMManager.getInstance().removeMessageListener(messageListener);
        // A quit is tried only when a key was loaded, the login status is not 3 and the group was
        // joined; otherwise the host's onExit runs at once and the SDK is not torn down.
        if (null != imKeyVo && (TIMManager.getInstance().getLoginStatus() != 3) && !leftGroup) {
            TIMGroupManager.getInstance().quitGroup(imKeyVo.getGroupId(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // A failed quit still tears the SDK down and exits, the same as success except
                    // that leftGroup stays false.
                    LogUtils.info("CommentListFragment", "IMSDK退群失败" + "code=" + code + "描述" + desc);
                    TIMManager.getInstance().unInit();
                    liveCallback.onExit();
                }

                @Override
                public void onSuccess() {
                    LogUtils.info("CommentListFragment", "IMSDK退群成功");
                    // Marking the group as left makes a repeated exitLiveRoom skip the quit and go
                    // straight to onExit.
                    leftGroup = true;
                    // The SDK is torn down after the group quit returns, and the host's exit
                    // follows that.
                    TIMManager.getInstance().unInit();
                    liveCallback.onExit();
                }
            });
        } else {
            liveCallback.onExit();
        }
    }

    public void initViews2() {
        // Both lists are created before the adapter because the adapter is given the commentList
        // reference and reads it from then on.
        commentList = new LinkedList<>();
        fansMsgQueue = new LinkedList<>();
        refreshHelper = PullRefreshHelper.create(getActivity());
        commentContentView = (TextView) findView(R.id.tvCommentContent);
        replyTextView = (TextView) findView(R.id.tvReply);
        commentRecyclerView = (PullRecyclerView) findView(R.id.plv);
        commentAdapter = new LiveCommentAdapter(activity, commentList);
        // The helper wraps the list with refresh, load-more and the empty hint all turned off, so
        // it behaves as a plain scrolling list.
        PullRefreshHelper helper = refreshHelper.attach(commentRecyclerView, false);
        helper.setAdapter(commentAdapter);
        helper.setRefreshEnabled(false);
        helper.setEmptyText("");
        helper.setLoadMoreEnabled(false);
        commentRecyclerView.refreshComplete();
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; during
                // state 2 (settling after a fling) autoScroll keeps its value until the list comes
                // to rest.
                switch (newState) {
                    case 0:
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // The list counts as at the bottom when the last fully visible row is
                        // within two of the end: with 50 items, a last visible position of 48
                        // gives 48 >= 48, so autoScroll turns on, while 47 turns it off.
                        boolean glideScroll = layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.getItemCount() - 2;
                        if (glideScroll) {
                            autoScroll = true;
                        } else {
                            autoScroll = false;
                        }
                        break;
                    case 1:
                        autoScroll = false;
                        break;
                }
            }
        });
    }

    /**
     * Joins the room group with a null reason; success clears leftGroup so exitLiveRoom will quit
     * later, and failure shows the load-failed dialog, which closes the activity.
     */
    public final void applyJoinGroup2(final IMSecretKeyVo iMSecretKeyVo) {
        TIMGroupManager.getInstance().applyJoinGroup(
            iMSecretKeyVo.getGroupId(),
            null,
            new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.info("CommentListFragment", "加入直播群异常，code=" + code + "描述=>" + desc);
                    AnalyticsTracker.trackElementResult("im_entergroup", 0, TIMManager.getInstance().getVersion());
                    showImMessage("直播间数据加载失败，请重新进入直播间!", true);
                }

                @Override
                public void onSuccess() {
                    LogUtils.info("CommentListFragment", "加入直播群成功！");
                    AnalyticsTracker.trackElementResult("im_entergroup", 1, TIMManager.getInstance().getVersion());
                    leftGroup = false;
                }
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_comment_list;
    }

    public void onImKeyLoaded(final IMSecretKeyVo iMSecretKeyVo) {
        //需要得到 IMSdk的是否成功
        imInitSuccess = ImSdkHelper.initSdk(getActivity(), iMSecretKeyVo.getSdkAppid(), new TIMLogListener() {
            @Override
            public void log(
                int level,
                String tag,
                String msg) {
                LogUtils.debug("CommentListFragment", msg);
            }
        });
        AnalyticsTracker.trackElementResult("im_init", imInitSuccess ? 1 : 0, TIMManager.getInstance().getVersion());
        if (imInitSuccess) {
            LogUtils.info("CommentListFragment", "IMSDK初始化成功");
            // The status, connection, group-event and refresh listeners are all set on this config
            // before setUserConfig applies it, so they take effect together.
            TIMUserConfig config = new TIMUserConfig();
            //设置 IM 被踢以后和 UserSig 到期以后的回调
            config.setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                    LogUtils.debug("CommentListFragment", "onForceOffline");
                    // After a forced logout the message listener is detached and the SDK torn
                    // down; leftGroup is left unchanged.
                    TIMManager.getInstance().removeMessageListener(messageListener);
                    TIMManager.getInstance().unInit();
                }

                @Override
                public void onUserSigExpired() {
                    LogUtils.debug("CommentListFragment", "onUserSigExpired");
                }
            });

            //设置 IM 的连接状态监听器
            config.setConnectionListener(new TIMConnListener() {
                @Override
                public void onConnected() {
                    LogUtils.debug("CommentListFragment", "onConnected");
                }

                @Override
                public void onDisconnected(int code, String desc) {
                    LogUtils.debug("CommentListFragment", "onDisconnected");
                }

                @Override
                public void onWifiNeedAuth(String name) {
                    LogUtils.debug("CommentListFragment", "onWifiNeedAuth");
                }
            });

            //设置群组事件监听
            config.setGroupEventListener(new TIMGroupEventListener() {
                @Override
                public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
                    LogUtils.debug("CommentListFragment", "onGroupTipsEvent, type: " + timGroupTipsElem.getTipsType());
                }
            });

            //设置会话刷新事件监听
            config.setRefreshListener(new TIMRefreshListener() {
                @Override
                public void onRefresh() {
                    LogUtils.debug("CommentListFragment", "onRefresh");
                }

                @Override
                public void onRefreshConversation(List<TIMConversation> list) {
                    LogUtils.debug("CommentListFragment", "onRefreshConversation, conversation size: " + list.size());
                }
            });
            TIMManager.getInstance().setUserConfig(config);

            //在登录前注册消息监听器
            messageListener = new TIMMessageListener() {
                @Override
                public boolean onNewMessages(List<TIMMessage> msgs) {
                    // While the fragment is detached or hidden the whole batch is ignored and
                    // false is returned, so those messages never reach this view.
                    if (!isAdded() || !isVisible()) {
                        return false;
                    }
                    for (TIMMessage msg : msgs) {
                        // Messages are routed by conversation type: System carries room commands,
                        // Group carries chat traffic, and any other type is ignored.
                        switch (msg.getConversation().getType()) {
                            case System:
                                // Returning true here ends the loop, so any remaining messages in
                                // the same batch are left unhandled as well.
                                if (null == liveCallback) {
                                    return true;
                                }
                                Map<String, String> groupMessageMap = ImSdkHelper.parseGroupSystemMessage(msg);
                                // System messages for any other group are skipped, and later
                                // messages in the same list are still handled.
                                if (groupMessageMap != null && StringUtils.equals(groupMessageMap.get("groupId"), imKeyVo.getGroupId())) {
                                    if (groupMessageMap != null && groupMessageMap.containsKey("cmd")) {
                                        // Each cmd value maps to one callback or field update; a
                                        // command not listed here is ignored and the loop
                                        // continues.
                                        switch (groupMessageMap.get("cmd")) {
                                            case "PKResponse":
                                                // The content JSON is parsed into pkResponseVo and
                                                // passed on along with the uniqueId and groupId
                                                // carried by the same message.
                                                pkResponseVo = new Gson().fromJson(groupMessageMap.get("content"), new TypeToken<PKResponseVo>() {}.getType());
                                                LogUtils.info("CommentListFragment", "收到邀请结果：PKResponse" + groupMessageMap.get("content"));
                                                Flags.DEBUG.booleanValue();
                                                liveCallback.onPkResponse(pkResponseVo, groupMessageMap.get("uniqueId"), groupMessageMap.get("groupId"));
                                                break;
                                            case "PKSend":
                                                // The invite payload is parsed into pkVo and handed
                                                // to onPkInvite.
                                                pkVo = new Gson().fromJson(groupMessageMap.get("content"), new TypeToken<PkVo>() {}.getType());
                                                LogUtils.info("liveEvent", "收到连麦邀请：PKSend" + pkVo.toString());
                                                Flags.DEBUG.booleanValue();
                                                liveCallback.onPkInvite(pkVo);
                                                break;
                                            case "PKFinish":
                                                LogUtils.info("CommentListFragment", "对方结束了：PKFinish" + groupMessageMap.get("content"));
                                                Flags.DEBUG.booleanValue();
                                                try {
                                                    // optLong yields 0 when content has no roomId;
                                                    // malformed JSON is printed and onPkFinished is not
                                                    // called.
                                                    JSONObject object = new JSONObject(groupMessageMap.get("content"));
                                                    liveCallback.onPkFinished(object.optLong("roomId"));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            case "LiveEnd":
                                                //直播结束
                                                liveCallback.onLiveEnd();
                                                break;
                                            case "LivePause": {
                                                // The pause payload is parsed only when content is
                                                // present and non-empty; otherwise onLivePause
                                                // receives null.
                                                LivePauseMsgVo pauseMsg = (groupMessageMap.containsKey("content") && !TextUtils.isEmpty(groupMessageMap.get("content")))
                                                    ? new Gson().fromJson(groupMessageMap.get("content"), new TypeToken<LivePauseMsgVo>() {}.getType())
                                                    : null;
                                                liveCallback.onLivePause(pauseMsg);
                                                break;
                                            }
                                            case "LivePlay":
                                                //无需处理
                                                break;
                                            case "LiveRoomRisk":
                                                // A risk notice always reports false with the raw
                                                // content and, unlike stopLive, fires every time it
                                                // arrives.
                                                liveCallback.onLiveInterrupted(false, groupMessageMap.get("content"));
                                                break;
                                            case "LiveNum":
                                                //直播过程中人数变化
                                                statisticVo = new Gson().fromJson(groupMessageMap.get("content"), new TypeToken<IMStatisitcVo>() {}.getType());
                                                liveCallback.onStatisticUpdate(statisticVo, groupMessageMap.get("groupId"));
                                                break;
                                            case "billboard":
                                                //广告变化,有新的广告就展示新广告,否则隐藏广告
                                                if (StringUtils.equals(groupMessageMap.get("content"), "false")) {
                                                    liveCallback.hideAds();
                                                } else {
                                                    try {
                                                        adUpdateList = new Gson().fromJson(groupMessageMap.get("content"), new TypeToken<List<IMADUpdateVo>>() {}.getType());
                                                    } catch (Exception e) {
                                                        // A parse failure returns from the listener, so
                                                        // later messages in the same batch are not handled.
                                                        return false;
                                                    }
                                                    // A null or empty parsed list also hides the ads;
                                                    // one or more entries are passed to onAdsUpdated.
                                                    if (null == adUpdateList || adUpdateList.size() < 1) {
                                                        liveCallback.hideAds();
                                                    } else {
                                                        liveCallback.onAdsUpdated(adUpdateList);
                                                    }
                                                }
                                                break;
                                            case "stopLive":
                                                // Only the first stopLive reaches the host; later
                                                // ones are dropped because liveStopped stays true.
                                                if (!liveStopped) {
                                                    liveStopped = true;
                                                    liveCallback.onLiveInterrupted(true, groupMessageMap.get("content"));
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    continue;
                                }
                                break;
                            case Group:
                                // Group messages that the helper cannot parse into a comment come
                                // back as null and are skipped with continue.
                                CommentVO commentVO = ImSdkHelper.parseCommentMessage(msg);
                                //0、进群，1、购买，2、分享，3、回复，4、普通消息
                                int type = -1;
                                if (commentVO == null) {
                                    continue;
                                }
                                // The command string picks a display type: 0 entry, 1 buy, 2
                                // share, 3 reply, 4 plain text; any other command leaves -1 and
                                // falls to default, which does nothing.
                                switch (commentVO.cmd) {
                                    case "CustomEnter":
                                        type = 0;
                                        break;
                                    case "CustomBuy":
                                        type = 1;
                                        break;
                                    case "CustomShare":
                                        type = 2;
                                        break;
                                    case "CustomReplyTextMsg":
                                        type = 3;
                                        break;
                                    case "CustomTextMsg":
                                        type = 4;
                                        break;
                                }
                                switch (type) {
                                    case 0:
                                        //用户进群
                                        if (!commentContentView.isShown()) {
                                            commentContentView.setVisibility(View.VISIBLE);
                                        }
                                        SpannableStringBuilder enterStringBuilder = new SpannableStringBuilder(commentVO.nickName);
                                        enterStringBuilder.append("来了");
                                        Drawable tempDrawable = null;
                                        //根据粉丝等级显示不同的icon和背景
                                        Log.e("RANK_MSG", "用户进来的消息：" + commentVO.toString());
                                        // Rank ids "1" to "5" each pick their own background color
                                        // and icon; any other rank leaves tempDrawable null, which
                                        // selects the no-rank background with no icon.
                                        switch (commentVO.fansRankId) {
                                            case "2":
                                                commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_iron_fans, 3));
                                                tempDrawable = getResources().getDrawable(R.drawable.icon_fans_rank_iron);
                                                break;
                                            case "1":
                                                commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_new_fans, 3));
                                                tempDrawable = getResources().getDrawable(R.drawable.icon_fans_rank_new);
                                                break;
                                            case "4":
                                                commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_trueth_love_fans, 3));
                                                tempDrawable = getResources().getDrawable(R.drawable.icon_fans_rank_trueth_love);
                                                break;
                                            case "3":
                                                commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_diamon_fans, 3));
                                                tempDrawable = getResources().getDrawable(R.drawable.icon_fans_rank_diamon);
                                                break;
                                            case "5":
                                                commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_deep_love_fans, 3));
                                                tempDrawable = getResources().getDrawable(R.drawable.icon_fans_rank_deep_love);
                                                break;
                                        }
                                        if (null != tempDrawable) {
                                            // Two spaces are prepended, the image span covers the
                                            // first of them, and one more space is inserted after
                                            // it, so "Tom来了" becomes three spaces then the name,
                                            // with the icon drawn over the first character.
                                            enterStringBuilder.insert(0, "  ");
                                            tempDrawable.setBounds(0, 0, tempDrawable.getMinimumWidth(), tempDrawable.getMinimumHeight());
                                            enterStringBuilder.setSpan(new CenterImageSpan(tempDrawable), 0, 1, 1);
                                            enterStringBuilder.insert(1, " ");
                                        } else {
                                            commentContentView.setBackground(DrawableUtils.createBackground(activity, R.color.color_no_rank, 3));
                                        }
                                        commentContentView.setText(enterStringBuilder);
                                        // The banner slides in from the left by its own width over
                                        // 300 ms: a width of 400 px animates translationX from
                                        // -400 to 0.
                                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(commentContentView, "translationX", commentContentView.getMeasuredWidth() * -1, 0);
                                        objectAnimator.setDuration(300);
                                        objectAnimator.start();
                                        break;
                                    case 1:
                                        // Buy and share banners use a fixed translucent
                                        // background; the first character of the text is a
                                        // placeholder that the image span draws over.
                                        commentContentView.setBackground(DrawableUtils.createBackground(activity, "#99FB7232", 3));
                                        SpannableString buyString = new SpannableString("占  " + commentVO.nickName + " 正在去购买");
                                        Drawable buyDrawable = getResources().getDrawable(R.drawable.ls_icon_im_buy);
                                        buyDrawable.setBounds(0, 0, buyDrawable.getMinimumWidth(), buyDrawable.getMinimumHeight());
                                        CenterImageSpan sp1 = new CenterImageSpan(buyDrawable);
                                        buyString.setSpan(sp1, 0, 1, 1);
                                        commentContentView.setText(buyString);
                                        if (!commentContentView.isShown()) {
                                            commentContentView.setVisibility(View.VISIBLE);
                                        }
                                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(commentContentView, "translationX", commentContentView.getMeasuredWidth() * -1, 0);
                                        animator1.setDuration(300);
                                        animator1.start();
                                        break;
                                    case 2:
                                        // Same layout as the buy banner, with the share color and
                                        // icon.
                                        commentContentView.setBackground(DrawableUtils.createBackground(activity, "#99FC568D", 3));
                                        SpannableString shareString = new SpannableString("占  " + commentVO.nickName + " 正在去分享");
                                        Drawable shareDrawable = getResources().getDrawable(R.drawable.ls_icon_im_share);
                                        shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
                                        CenterImageSpan sp2 = new CenterImageSpan(shareDrawable);
                                        shareString.setSpan(sp2, 0, 1, 1);
                                        commentContentView.setText(shareString);
                                        if (!commentContentView.isShown()) {
                                            commentContentView.setVisibility(View.VISIBLE);
                                        }
                                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(commentContentView, "translationX", commentContentView.getMeasuredWidth() * -1, 0);
                                        animator2.setDuration(300);
                                        animator2.start();
                                        break;
                                    case 3:
                                        // The reply joins the queue tail; the timer starts only
                                        // when this reply made the size 1, that is, when the queue
                                        // was empty, and otherwise the running timer reaches it
                                        // later.
                                        fansMsgQueue.offer(commentVO);
                                        if (fansMsgQueue.size() == 1) {
                                            // 每秒计数一次，每10秒切换到队列中的下一条回复
                                            countdownDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Long>() {
                                                    @Override
                                                    public void accept(Long count) throws Exception {
                                                        // Work happens on every tenth tick. Starting from an
                                                        // empty queue: at tick 0, 0 - lastPopupTime is not
                                                        // 10, so nothing is removed, the head is shown and
                                                        // lastPopupTime becomes 0; at tick 10 the head is
                                                        // removed, and the next reply is shown or the timer
                                                        // stops.
                                                        if (count % 10 == 0) {
                                                            // The head is removed only when exactly ten ticks
                                                            // have passed since it was rendered, so each reply
                                                            // stays on screen for ten seconds.
                                                            if (count - lastPopupTime == 10) {
                                                                fansMsgQueue.pollFirst();
                                                            }
                                                            if (fansMsgQueue.size() >= 1) {
                                                                lastPopupTime = count;
                                                                renderReply(fansMsgQueue.peekFirst());
                                                            } else {
                                                                // An empty queue makes the timer dispose its own
                                                                // subscription and hide the reply line; the next
                                                                // reply then finds size 1 and starts a fresh timer.
                                                                countdownDisposable.dispose();
                                                                countdownDisposable = null;
                                                                replyTextView.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        // On a timer error the queue is cleared and the line
                                                        // hidden, so the next reply starts the cycle again.
                                                        countdownDisposable = null;
                                                        fansMsgQueue.clear();
                                                        replyTextView.setVisibility(View.GONE);
                                                    }
                                                });
                                        }
                                        break;
                                    case 4:
                                        Log.e("RANK_MSG", "用户普通消息：" + commentVO.toString());
                                        // At 1000 rows the oldest is removed before the new one is
                                        // added, so the list never grows beyond 1000.
                                        if (commentList.size() >= 1000) {
                                            commentList.poll();
                                            commentAdapter.notifyItemRemoved(1);
                                        }
                                        commentList.offer(commentVO);
                                        // The new row is added at the end; the list scrolls to it
                                        // only while autoScroll is on.
                                        commentAdapter.notifyItemInserted(commentList.size());
                                        if (autoScroll) {
                                            commentRecyclerView.smoothScrollToPosition(commentList.size());
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Every message that is handled or skipped without leaving early ends with
                    // false.
                    return false;
                }
            };

            // The listener is registered before login, as the earlier comment requires, so
            // messages arriving right after joining are not missed.
            ImSdkHelper.addMessageListener(messageListener);

            //加入群组
            String userName = "app" + LiveAccountManager.getInstance().getAppName();
            // An existing login is reused; both this path and a successful login go on to
            // quitAndRejoinGroup.
            if (!ImSdkHelper.isLoggedIn()) {
                ImSdkHelper.login(userName, iMSecretKeyVo.getSign(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.info("CommentListFragment", "IMSDK登录失败，code=" + code + "描述=>" + desc);
                        AnalyticsTracker.trackElementResult("im_login", 0, TIMManager.getInstance().getVersion());
                        showImMessage("直播间数据加载失败，请重新进入直播间!", true);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.info("CommentListFragment", "IMSDK登录成功");
                        AnalyticsTracker.trackElementResult("im_login", 1, TIMManager.getInstance().getVersion());
                        quitAndRejoinGroup(iMSecretKeyVo);
                    }
                });
            } else {
                LogUtils.info("CommentListFragment", "IMSDK已成功");
                quitAndRejoinGroup(iMSecretKeyVo);
            }
        } else {
            // A failed SDK start shows the load-failed dialog, which closes the activity.
            showImMessage("直播间数据加载失败，请重新进入直播间!", true);
        }
    }

    public final void showImMessage(String text, final boolean exit) {
        // Nothing is shown while the fragment is detached or hidden, so an error in that state
        // passes silently.
        if (!isAdded() || !isVisible()) {
            return;
        }
        // Host overlays are dismissed and any earlier dialog replaced, so at most one of these
        // dialogs is open.
        liveCallback.dismissOverlays();
        if (null != imDialog) {
            imDialog.dismissAllowingStateLoss();
            imDialog = null;
        }
        imDialog = PauseStartDialog.newInstance(R.drawable.ls_icon_live_online, text, "", "", false, false, "", "我知道了");
        // onShow dismisses the dialog and, when exit is true, finishes the activity; onHide only
        // dismisses it.
        imDialog.setCallback(new VisibilityCallback() {
            @Override
            public void onShow() {
                imDialog.dismiss();
                if (exit) {
                    activity.finish();
                }
            }

            @Override
            public void onHide() {
                imDialog.dismiss();
            }
        });
        imDialog.show(getFragmentManager(), "imMsg");
    }

    /**
     * 绑定直播参数
     *
     */
    public void bindRoomId(long roomId) {
        // The key and the comment history are requested for the current user and this room; their
        // results arrive through onIMSecretKeyLoaded or showError, and through showComments.
        this.roomId = roomId;
        presenter.loadIMSecretKey(LiveAccountManager.getInstance().getUserId(), this.roomId);
        //加载评论列表
        presenter.loadComments(LiveAccountManager.getInstance().getUserId(), this.roomId);
    }

    public void setLiveCallback(LiveEventCallback callback) {
        // Only the first non-null callback is kept; later calls are ignored even when they pass a
        // different callback.
        if (liveCallback == null) {
            liveCallback = callback;
        }
    }

    @Override
    public void onIMSecretKeyLoaded(IMSecretKeyVo imSecretKeyVo) {
        LogUtils.info("CommentListFragment", "IMkey获取成功=>" + imSecretKeyVo.getGroupId());
        // The key is stored before onImKeyLoaded runs because the message listener and
        // exitLiveRoom read imKeyVo.
        imKeyVo = imSecretKeyVo;
        onImKeyLoaded(imSecretKeyVo);
    }

    @Override
    public void showError(Throwable e) {
        LogUtils.info("CommentListFragment", "IMkey获取失败=>" + e.getMessage());
        showImMessage("直播间数据加载失败，请重新进入直播间!", true);
    }

    public final void renderReply(CommentVO commentVO) {
        // The builder starts with two spaces; the first is covered by the anchor icon and the
        // second separates the icon from the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        // A non-empty parent nickname adds a "reply @name:" prefix before the reply text.
        if (StringUtils.isNotEmpty(commentVO.parentNickName)) {
            SpannableString nicknameSp = new SpannableString("回复" + "@" + commentVO.parentNickName + ":");
            // Color and bold span the whole prefix; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            nicknameSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff1c66)), 0, nicknameSp.length(),
                17);
            nicknameSp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, nicknameSp.length(),
                17);
            builder.append(nicknameSp);
        }
        builder.append(commentVO.text);
        Drawable tempDrawable = getResources().getDrawable(R.drawable.icon_tag_anchor);
        tempDrawable.setBounds(0, 0, tempDrawable.getMinimumWidth(), tempDrawable.getMinimumHeight());
        builder.setSpan(new CenterImageSpan(tempDrawable), 0, 1, 1);
        replyTextView.setText(builder);
        if (!replyTextView.isShown()) {
            replyTextView.setVisibility(View.VISIBLE);
        }
        // The reply line slides in from the left by its own measured width over 300 ms, like the
        // banner.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(replyTextView, "translationX", replyTextView.getMeasuredWidth() * -1, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Host-side hooks for room events; the message listener and the dialog and exit paths call
     * them on the main thread.
     */
    public interface LiveEventCallback {

        void onStatisticUpdate(IMStatisitcVo statisticVo, String groupId);

        void hideAds();

        void onAdsUpdated(List<IMADUpdateVo> adList);

        /**
         * interrupted is true when it comes from stopLive and false when it comes from
         * LiveRoomRisk; message is the raw content.
         */
        void onLiveInterrupted(boolean interrupted, String message);

        void onLivePause(LivePauseMsgVo pauseMsg);

        void onLiveEnd();

        /**
         * Receives the roomId from the PKFinish content, or 0 when it is missing.
         */
        void onPkFinished(long peerRoomId);

        void onPkInvite(PkVo pkVo);

        /**
         * Called once the group quit finishes or is skipped in exitLiveRoom.
         */
        void onExit();

        void onPkResponse(PKResponseVo pkResponseVo, String uniqueId, String groupId);

        /**
         * Called before the load-failed dialog appears, so host overlays do not cover it.
         */
        void dismissOverlays();
    }
}
