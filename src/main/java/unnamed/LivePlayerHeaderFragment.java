/*
 * Drives the header overlay of a live player screen: back button, network speed, watch count,
 * elapsed time, co-host timer, room statistics grid, traffic warnings and an AI tip bar. Arguments
 * are read in onCreate, and views are bound and filled from the passed session in onViewCreated.
 * The hosting screen then pushes state in through the public update, show and set methods and
 * receives taps back through HeaderCallback. Two RxJava interval streams run on the main thread: a
 * one-second clock and a one-minute traffic countdown. Both streams and the frame animation are
 * released in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.vo.IMStatisitcVo;
import com.wellatra.livecore.player.vo.KeyValueVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LivePlayerHeaderFragment extends BaseMvpFragment {
    /**
     * One-second clock from startTimer; kept non-null while running so a second startTimer call is
     * ignored.
     */
    private Disposable timerSubscription;
    /**
     * Per-minute traffic countdown; replaced on every updateFluxState call and disposed in
     * onDestroy.
     */
    private Disposable fluxSubscription;
    private HeaderCallback listener;
    private Context context;
    private ImageView backButton, animalImage, fluxCloseButton, aiCloseButton;
    private TextView netStatText, watchCountText, playerTimeText, pauseText, closeText, pkShutText, pkTimeText;
    private TextView netSurveyText, uploadText, videoDropText, audioDropText, fluxTipText, aiText;
    private ConstraintLayout netDetailsLayout, liveStatLayout,pkLayout;
    private LinearLayout fluxLayout,timeBox,aiLayout;
    private View statisticsLayout;
    private RecyclerView roomDataList;
    private SessionVO session;
    private RoomDataAdapter roomAdapter;
    private AnimationDrawable animationDrawable;
    /**
     * Starts true, but readArguments overwrites it whenever arguments exist, so the pause and
     * close buttons' default depends on which factory was used.
     */
    private boolean forbidOperate = true;
    private long elapsedMillis = 0L;
    /**
     * 1 makes each timer tick advance elapsedMillis; any other value freezes the displayed play
     * time.
     */
    private int playState = 1;
    /**
     * Seconds left before the overage pause, lowered by 60 on each countdown tick.
     */
    private int remainingSeconds;
    private boolean pkActive = false;
    /**
     * Despite the name, this counts seconds up from 0 while the co-host link is active.
     */
    private long pkRemaining;


    /**
     * Creates a fragment that carries only the session. readArguments then finds no
     * "is_forbid_operate" key, and Bundle.getBoolean falls back to false, so pause and close are
     * shown.
     */
    public static LivePlayerHeaderFragment newInstance(SessionVO session) {
        LivePlayerHeaderFragment fragment = new LivePlayerHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", session);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a fragment without a "data" session, so onViewCreated skips the watch count and room
     * statistics until the host pushes them.
     */
    public static LivePlayerHeaderFragment newInstanceForbidOperate(boolean forbidOperate) {
        LivePlayerHeaderFragment fragment = new LivePlayerHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_forbid_operate", forbidOperate);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for building the grid adapter, its layout manager and the AI bar animation after
        // attach.
        context=activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_player_header;
    }

    /**
     * Only the first non-null listener sticks; later calls are ignored while one is set. A click
     * reaching onBtnClick before any listener is set hits a null listener.
     */
    public void setListener(HeaderCallback listener) {
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Resyncs the local clock from an external source. The timer keeps adding 1000 ms per tick
     * from this value, so an input of 65 500 shows 65 whole seconds.
     */
    public void updatePlayerTime(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
        playerTimeText.setText(DateTimeUtil.formatDuration(elapsedMillis/1000,":"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = (ImageView) view.findViewById(R.id.ivBack);
        netStatText = (TextView) view.findViewById(R.id.netStat);
        watchCountText = (TextView) view.findViewById(R.id.tvWatchCount);
        animalImage = (ImageView) view.findViewById(R.id.ivPlayerAnimal);
        // The frame animation is installed as the background and started here, and stopped in
        // onDestroy.
        animalImage.setBackgroundResource(R.drawable.ls_anim_live_small);
        animationDrawable = (AnimationDrawable) animalImage.getBackground();
        if(!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        playerTimeText = (TextView) view.findViewById(R.id.tvPlayerTime);
        pauseText = (TextView) view.findViewById(R.id.tvPause);
        closeText = (TextView) view.findViewById(R.id.tvClose);
        statisticsLayout = view.findViewById(R.id.layoutStatisticsData);
        timeBox = view.findViewById(R.id.timeBox);
        fluxLayout = (LinearLayout) view.findViewById(R.id.ll_flux);
        fluxCloseButton = (ImageView) view.findViewById(R.id.iv_flux_close);
        fluxTipText = view.findViewById(R.id.tv_flux_tip);
        liveStatLayout = (ConstraintLayout) view.findViewById(R.id.clLiveStat);
        pkLayout = (ConstraintLayout) view.findViewById(R.id.pkBox);
        pkShutText = (TextView)view.findViewById(R.id.pkShut);
        pkTimeText  = (TextView)view.findViewById(R.id.pkTime);
        netDetailsLayout = (ConstraintLayout) view.findViewById(R.id.netDetails);
        netSurveyText = (TextView) view.findViewById(R.id.netSurvey);
        uploadText = (TextView) view.findViewById(R.id.uploadDes);
        videoDropText = (TextView) view.findViewById(R.id.videoDropDes);
        audioDropText = (TextView) view.findViewById(R.id.audioDropDes);
        roomDataList = (RecyclerView) view.findViewById(R.id.rvRoomData);
        aiLayout = (LinearLayout)view.findViewById(R.id.ll_ai);
        aiCloseButton = (ImageView) view.findViewById(R.id.iv_ai_close);
        aiText = (TextView) view.findViewById(R.id.tv_ai);

        playerTimeText.setOnClickListener(this);
        pkShutText.setOnClickListener(this);
        watchCountText.setOnClickListener(this);
        pauseText.setOnClickListener(this);
        closeText.setOnClickListener(this);
        netStatText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        fluxCloseButton.setOnClickListener(this);
        aiCloseButton.setOnClickListener(this);

        // Applies the value read in onCreate. setPauseCloseVisible can change it later without
        // updating forbidOperate.
        if (forbidOperate) {
            pauseText.setVisibility(View.GONE);
            closeText.setVisibility(View.GONE);
        } else {
            pauseText.setVisibility(View.VISIBLE);
            closeText.setVisibility(View.VISIBLE);
        }

        // This expects arguments to be present, so the fragment should come from one of the
        // factories.
        session = (SessionVO) getArguments().getSerializable("data");
        roomAdapter = new RoomDataAdapter(context);
        // Four statistics cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        roomDataList.setLayoutManager(gridLayoutManager);
        roomDataList.setAdapter(roomAdapter);
        // Without a session the watch count stays hidden until showWatchCount or showTimeBox is
        // called.
        if (session != null) {
            updateWatchCount(session);
            showWatchCount();
            updateRoomData(session.statisticsList);
        }

    }

    public void updateWatchCount(SessionVO session) {
        // The online count is formatted by NumberFormatter and followed by a fixed text suffix.
        watchCountText.setText(NumberFormatter.format(session.online) + "观看");
    }

    // Ticks every second: advances the live duration while playing and the co-host duration while linked.
    public void startTimer() {
        // A running clock is never restarted, so elapsedMillis and pkRemaining keep counting from
        // where they are.
        if (timerSubscription != null) {

            return;
        }

        // The first tick comes one second after subscribing, and ticks are delivered on the main
        // thread so the TextViews can be updated directly.
        timerSubscription = Flowable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorConsumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (playState == 1) {
                            elapsedMillis += 1000;
                            playerTimeText.setText(DateTimeUtil.formatDuration(elapsedMillis/1000,":"));
                        }
                        if(pkActive){
                            // Counts link seconds upward; setPkMode(false) resets it to 0, so the
                            // next link starts from zero.
                            pkRemaining++;
                            pkTimeText.setText("连麦中 "+DateTimeUtil.formatDuration(pkRemaining,":"));
                        }
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    public void updateNetStats(Bundle mediaPlayer) {
        // Missing keys read as 0 from the Bundle, so a bundle without "NET_SPEED" shows 0kb/s and
        // the network-abnormal survey text.
        int netSpeed = mediaPlayer.getInt("NET_SPEED");
        netStatText.setText(netSpeed + "kb/s");
        netSurveyText.setText(netSpeed == 0 ? "网络异常" : "网络连接正常");
        uploadText.setText(netSpeed + "kb/s");
        videoDropText.setText(mediaPlayer.getInt("VIDEO_DROP") + "");
        audioDropText.setText(mediaPlayer.getInt("AUDIO_DROP") + "");
    }

    public void setNetStatVisible(boolean isShow) {
        // The back button and network speed never show together; the speed view goes INVISIBLE,
        // not GONE, so it still takes up its space in the layout.
        backButton.setVisibility(isShow ? View.GONE : View.VISIBLE);
        netStatText.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPauseCloseVisible(boolean isShow) {
        if (isShow) {
            pauseText.setVisibility(View.VISIBLE);
            closeText.setVisibility(View.VISIBLE);
        } else {
            pauseText.setVisibility(View.GONE);
            closeText.setVisibility(View.GONE);
        }
    }

    public void setPkMode(boolean showPk){
        // Turning link mode on keeps any link seconds already counted, and turning it off zeroes
        // them.
        pkActive = showPk;
        pkRemaining = showPk ? pkRemaining:0;
        liveStatLayout.setVisibility(showPk ?View.GONE:View.VISIBLE);
        pkLayout.setVisibility(showPk ?View.VISIBLE:View.GONE);
        // The statistics panel is hidden on entering link mode but not restored on leaving it; the
        // watch-count toggle reopens it.
        if(showPk) statisticsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.netStat) {
            // isShown is true only if the view and all its ancestors are visible, so a hidden
            // parent makes this tap open the details.
            netDetailsLayout.setVisibility(netDetailsLayout.isShown() ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.tvPlayerTime) {
            listener.onPlayerTimeClick();
        } else if (v.getId() == R.id.ivBack) {
            listener.onBackClick();
        } else if (v.getId() == R.id.pkShut) {
            listener.onPkShutClick();
        } else if (v.getId() == R.id.tvPause) {
            listener.onPauseClick();
        } else if (v.getId() == R.id.tvClose) {
            listener.onCloseClick();
        } else if (v.getId() == R.id.tvWatchCount) {
            // Toggles the statistics panel, then picks an up arrow for open and a down arrow for
            // closed beside the people icon.
            statisticsLayout.setVisibility(statisticsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (statisticsLayout.getVisibility() == View.VISIBLE) {
                watchCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ls_palyer_small_people, 0, R.drawable.ls_palyer_arrow_up, 0);
            } else {
                watchCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ls_palyer_small_people, 0, R.drawable.ls_palyer_arrow_down, 0);
            }
        }else if(v.getId() == R.id.iv_flux_close){
            // Only hides the bar on screen. The next updateFluxState with state 1 or 2 shows it
            // again.
            fluxLayout.setVisibility(View.GONE);

        }else if(v.getId() == R.id.iv_ai_close){
            aiLayout.setVisibility(View.GONE);
            listener.onAiCloseClick();
        }
    }

    public void updateStatistics(IMStatisitcVo imStatisitcVo) {
        // Same text format as updateWatchCount, but the count is read through getOnline.
        watchCountText.setText(NumberFormatter.format(imStatisitcVo.getOnline()) + "观看");
        // A null list leaves the grid untouched. If the permission set is null, every item is
        // dropped and the grid is cleared.
        if (imStatisitcVo.statisticsList != null) {
            List<KeyValueVo> keyValues = new ArrayList<>();
            for (KeyValueVo keyValueVo : imStatisitcVo.statisticsList) {
                // Keeps only the entries whose key is in the product's data-permission set, and
                // keeps their order.
                if (LiveProductInfoManager.getInstance().getDataPermission() != null && LiveProductInfoManager.getInstance().getDataPermission().contains(keyValueVo.key)) {
                    keyValues.add(keyValueVo);
                }
            }
            roomAdapter.setData(keyValues);
        }
    }

    public void showTimeBox(){
        watchCountText.setVisibility(View.VISIBLE);
        timeBox.setVisibility(View.VISIBLE);
    }

    public void showAiText(boolean show,String text){
        try {
            aiText.setText(text);
            if (show) {

                // The show animation runs only when the bar is not already visible, so repeated
                // calls just change the text without replaying it.
                if(aiLayout.getVisibility()!= View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.show_layout);
                    aiLayout.startAnimation(animation);
                }
                aiLayout.setVisibility(View.VISIBLE);
            } else {
                aiLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }


    }

    public void showWatchCount() {
        watchCountText.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same permission filter as updateStatistics, for lists that come straight from the
     * session.
     */
    public void updateRoomData(List<KeyValueVo> keyValues) {
        if (keyValues != null) {
            List<KeyValueVo> keyValuess = new ArrayList<>();
            for (KeyValueVo keyValueVo : keyValues) {
                if (LiveProductInfoManager.getInstance().getDataPermission() != null && LiveProductInfoManager.getInstance().getDataPermission().contains(keyValueVo.key)) {
                    keyValuess.add(keyValueVo);
                }
            }

            roomAdapter.setData(keyValuess);
        }
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key defaults to false when absent, so only newInstanceForbidOperate(true) keeps
            // the buttons hidden.
            forbidOperate = bundle.getBoolean("is_forbid_operate");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The drawable is released only if it is still running at destroy time.
        if(animationDrawable!=null&&animationDrawable.isRunning()){
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
        if (fluxSubscription != null && !fluxSubscription.isDisposed()) {
            fluxSubscription.dispose();
            fluxSubscription = null;
        }
    }

    public void updateFluxState(int flowState, final int fluxSurplus,String fluxTotal) {
        // Any previous countdown is dropped first, so at most one countdown updates the tip text
        // at a time.
        if(fluxSubscription != null && !fluxSubscription.isDisposed()){
            fluxSubscription.dispose();
            fluxSubscription = null;
        }

        // State 1 shows a closable low-traffic warning with the total text. State 2 shows a
        // countdown that cannot be closed. Any other state hides the bar.
        if (1 == flowState) {
            fluxLayout.setVisibility(View.VISIBLE);
            fluxCloseButton.setVisibility(View.VISIBLE);
            fluxTipText.setText("流量不足"+fluxTotal+"，流量耗尽后将无法直播");
        } else if (2 == flowState) {
            fluxLayout.setVisibility(View.VISIBLE);
            fluxCloseButton.setVisibility(View.GONE);
            this.remainingSeconds = fluxSurplus;
            // One builder is reused across ticks and cleared at the start of each one.
            final StringBuilder builder = new StringBuilder();
            // Refreshes the countdown once a minute until the live stream gets paused.
            fluxSubscription = Flowable.interval(0L,1L,TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorConsumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            builder.delete(0,builder.length());
                            // Whole hours and leftover minutes, with seconds dropped. For example,
                            // 3720 s gives 1 hour 2 minutes. Later ticks give 3660 → 1 h 1 min and
                            // 3600 → 1 h 0 min, which shows hours only.
                            int hours = remainingSeconds/ 3600;
                            int minutes = (remainingSeconds%3600)/60;
                            builder.append("流量已超额，直播");
                            if (hours > 0) {
                                builder.append(hours).append("小时");
                            }
                            if (minutes > 0) {
                                builder.append(minutes).append("分");
                            }
                            // When under a minute remains, or the value has gone negative (for
                            // example 30 or -30, both 0 h 0 min), the text shows 1 minute rather
                            // than nothing.
                            if(hours <= 0 && minutes <= 0){
                                builder.append("1分");

                            }
                            builder.append("后将被自动暂停");
                            fluxTipText.setText(builder.toString());
                            // Runs after the text is built. The first tick fires at once with 0
                            // delay, so it shows the full fluxSurplus value, and each later minute
                            // shows 60 s less.
                            remainingSeconds -= 60;
                        }
                    }, new ErrorConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }else {
            fluxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host to handle taps routed from onBtnClick. Closing the traffic bar has
     * no callback, and closing the AI bar both hides it and notifies the host.
     */
    public interface HeaderCallback {

        void onPlayerTimeClick();

        void onPkShutClick();

        void onPauseClick();

        void onCloseClick();

        void onBackClick();

        void onAiCloseClick();
    }
}
