/*
 * Drives the header overlay of a live player screen. It binds the header views and routes their
 * clicks either to a local toggle or to the single PlayerActionListener, and it exposes setters
 * the host calls to push play state, network stats, audience statistics, pk mode and data-quota
 * warnings. The creation arguments decide whether pause and close are offered and whether an
 * initial session supplies the viewer count. A one-second RxJava timer started by startPlayTimer
 * advances the played time and pk time on the main thread, reading the playStatus and pkMode flags
 * that the setters change. A one-minute timer counts down the quota warning, and onDestroy
 * disposes both timers and stops the live animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.vo.IMStatisitcVo;
import com.wellatra.livestreamingsdk.player.vo.KeyValueVo;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LivePlayerHeaderFragment2 extends BaseMvpFragment {
    public ImageView backView;
    public ImageView animalView;
    public TextView playerTimeView;
    public TextView watchCountView;
    public TextView netStatView;
    public TextView pauseView;
    public TextView closeView;
    public View statisticsLayout;
    public RecyclerView roomDataList;
    public StatisticsAdapter roomDataAdapter;
    public AnimationDrawable animationDrawable;
    public ConstraintLayout netDetailsBox;
    //网络详情
    public TextView netSurveyView;
    public TextView uploadDesView;
    public TextView videoDropDesView;
    public TextView audioDropDesView;
    public LinearLayout timeBox;

    //连麦
    public ConstraintLayout liveStatBox;
    public ConstraintLayout pkBox;
    public TextView pkShutView;
    public TextView pkTimeView;

    /**
     * Read from the "data" argument in onViewCreated; it is null when the fragment was made by
     * newForbidOperateInstance.
     */
    public SessionVO session;
    public Context context;
    /**
     * The default of true holds only when there are no arguments; newSessionInstance writes no
     * forbid key, so Bundle.getBoolean yields false and pause and close are shown.
     */
    public boolean forbidOperate = true;
    //播放时间
    public long playedMillis = 0;
    public Disposable timerDisposable;
    //是否正在播放
    public int playStatus = 1;

    public PlayerActionListener playerListener;
    //是否连麦中
    public boolean pkMode = false;
    //连麦时间
    public long pkSeconds;

    //流量
    public LinearLayout fluxBox;
    public ImageView fluxCloseView;
    public TextView fluxTipView;
    public Disposable fluxDisposable;
    /**
     * Seconds left before the automatic pause; the minute timer reads it and then subtracts 60, so
     * it can go negative.
     */
    public int fluxSeconds;


    /**
     * 是否禁止操作
     */
    public static LivePlayerHeaderFragment2 newForbidOperateInstance(boolean forbidOperate) {
        LivePlayerHeaderFragment2 fragment = new LivePlayerHeaderFragment2();
        Bundle args = new Bundle();
        // Read back in readArguments during onCreate, before onViewCreated decides the pause and
        // close visibility.
        args.putBoolean("is_forbid_operate", forbidOperate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 直播详情
     */
    public static LivePlayerHeaderFragment2 newSessionInstance(SessionVO vo) {
        LivePlayerHeaderFragment2 fragment = new LivePlayerHeaderFragment2();
        Bundle args = new Bundle();
        // Stored under "data" and read in onViewCreated; no forbid flag is written, so this
        // instance shows pause and close.
        args.putSerializable("data", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_player_header;
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        int id = view.getId();
        if (id == R.id.netStat) {
            // isShown is true only if the box and all its ancestors are visible, so a box hidden
            // by a parent is made visible on this click.
            netDetailsBox.setVisibility(netDetailsBox.isShown() ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tvPlayerTime) {
            // These listener calls expect setPlayerListener to have run before the user can click.
            playerListener.onPlayerTimeClick();
        } else if (id == R.id.ivBack) {
            playerListener.onBackClick();
        } else if (id == R.id.pkShut) {
            playerListener.onPkShutClick();
        } else if (id == R.id.tvPause) {
            playerListener.onPauseClick();
        } else if (id == R.id.tvClose) {
            playerListener.onCloseClick();
        } else if (id == R.id.tvWatchCount) {
            // Toggles the statistics panel, then swaps the end drawable to match the new state:
            // the up arrow when open, the down arrow when closed.
            statisticsLayout.setVisibility(statisticsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (statisticsLayout.getVisibility() == View.VISIBLE) {
                watchCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ls_palyer_small_people, 0, R.drawable.ls_palyer_arrow_up, 0);
            } else {
                watchCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ls_palyer_small_people, 0, R.drawable.ls_palyer_arrow_down, 0);
            }
        } else if (id == R.id.iv_flux_close) {
            fluxBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for building the adapter and the grid layout manager in onViewCreated.
        this.context = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here fixes forbidOperate before onViewCreated uses it.
        readArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation reference is cleared only when the animation was still running.
        if (null != animationDrawable && animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        // Disposing both Rx timers stops ticks that would otherwise write into the views of a
        // destroyed fragment.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (fluxDisposable != null && !fluxDisposable.isDisposed()) {
            fluxDisposable.dispose();
            fluxDisposable = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backView = view.findViewById(R.id.ivBack);
        netStatView = view.findViewById(R.id.netStat);
        watchCountView = view.findViewById(R.id.tvWatchCount);
        animalView = view.findViewById(R.id.ivPlayerAnimal);
        // The background is cast to AnimationDrawable, so the resource must be an animation-list;
        // the drawable started here is the one stopped in onDestroy.
        animalView.setBackgroundResource(R.drawable.ls_anim_live_small);
        animationDrawable = (AnimationDrawable) animalView.getBackground();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        playerTimeView = view.findViewById(R.id.tvPlayerTime);
        pauseView = view.findViewById(R.id.tvPause);
        closeView = view.findViewById(R.id.tvClose);
        statisticsLayout = view.findViewById(R.id.layoutStatisticsData);

        timeBox = view.findViewById(R.id.timeBox);

        liveStatBox = view.findViewById(R.id.clLiveStat);
        pkBox = view.findViewById(R.id.pkBox);
        pkShutView = view.findViewById(R.id.pkShut);
        pkTimeView = view.findViewById(R.id.pkTime);


        fluxBox = view.findViewById(R.id.ll_flux);
        fluxCloseView = view.findViewById(R.id.iv_flux_close);
        fluxTipView = view.findViewById(R.id.tv_flux_tip);

        netDetailsBox = view.findViewById(R.id.netDetails);
        netSurveyView = view.findViewById(R.id.netSurvey);
        uploadDesView = view.findViewById(R.id.uploadDes);
        videoDropDesView = view.findViewById(R.id.videoDropDes);
        audioDropDesView = view.findViewById(R.id.audioDropDes);

        roomDataList = view.findViewById(R.id.rvRoomData);
        playerTimeView.setOnClickListener(this);
        pkShutView.setOnClickListener(this);
        watchCountView.setOnClickListener(this);
        pauseView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        netStatView.setOnClickListener(this);
        backView.setOnClickListener(this);
        fluxCloseView.setOnClickListener(this);
        // Pause and close are shown only when operations are allowed; setPauseCloseVisible can
        // change this later.
        if (forbidOperate) {
            pauseView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        } else {
            pauseView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.VISIBLE);
        }
        // Needs the fragment arguments, which both factories set; with no session the online count
        // stays unset until showOnlineCount or updateStatistics runs.
        session = (SessionVO) getArguments().getSerializable("data");
        if (null != session) {
            showOnlineCount(session);
            showWatchCount();
        }
        roomDataAdapter = new StatisticsAdapter(context);
        // Four statistics items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        roomDataList.setLayoutManager(gridLayoutManager);
        roomDataList.setAdapter(roomDataAdapter);
    }

    public void readArguments() {
        Bundle args = getArguments();
        if (null != args) {
            forbidOperate = args.getBoolean("is_forbid_operate");
        }
    }

    public void setPlayerListener(PlayerActionListener playerListener) {
        // Only the first listener is kept; later calls are ignored.
        if (null == this.playerListener) {
            this.playerListener = playerListener;
        }
    }

    /**
     * 显示网络状态
     */
    public void setNetStatVisible(boolean visible) {
        // The back button and the net-speed label swap places; the label uses INVISIBLE, so it
        // keeps its layout space while hidden.
        backView.setVisibility(visible ? View.GONE : View.VISIBLE);
        netStatView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 播放暂停
     */
    public void setPlayStatus(int status) {
        this.playStatus = status;
    }

    /**
     * @param visible true，显示退出，暂停
     */
    public void setPauseCloseVisible(boolean visible) {
        if (visible) {
            pauseView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.VISIBLE);
        } else {
            pauseView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置播放已播放时间
     */
    public void updatePlayedTime(long millis) {
        playedMillis = millis;
        // Converts to whole seconds before formatting, e.g. 65500 ms gives 65.
        playerTimeView.setText(DateTimeUtils.formatHmsWithSeparator(millis / 1000, ":"));
    }

    public void updateNetStats(Bundle status) {
        // Missing keys read as 0, which shows zero speed and the network-abnormal text.
        int netSpeed = status.getInt("NET_SPEED");
        netStatView.setText(netSpeed + "kb/s");
        netSurveyView.setText(netSpeed == 0 ? "网络异常" : "网络连接正常");
        uploadDesView.setText(netSpeed + "kb/s");
        // The unary plus has no effect; string concatenation turns the int into text.
        videoDropDesView.setText(+status.getInt("VIDEO_DROP") + "");
        audioDropDesView.setText(+status.getInt("AUDIO_DROP") + "");
    }

    public void showWatchCount() {
        watchCountView.setVisibility(View.VISIBLE);
    }

    public void showTimeBox() {
        watchCountView.setVisibility(View.VISIBLE);
        timeBox.setVisibility(View.VISIBLE);
    }

    public void showOnlineCount(SessionVO vo) {
        watchCountView.setText(NumberFormatter.format(vo.online) + "观看");
    }

    /**
     * 更新统计数据
     */
    public void updateStatistics(IMStatisitcVo vo) {
        watchCountView.setText(NumberFormatter.format(vo.getOnline()) + "观看");
        List<KeyValueVo> dataList = vo.statisticsList;
        // A null list leaves the adapter's current items as they are.
        if (null != dataList) {
            roomDataAdapter.setItems(dataList);
        }
    }

    /**
     * 是否连麦
     */
    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        // Entering pk mode keeps any running count; leaving it resets the count to 0.
        pkSeconds = pkMode ? pkSeconds : 0;
        liveStatBox.setVisibility(pkMode ? View.GONE : View.VISIBLE);
        pkBox.setVisibility(pkMode ? View.VISIBLE : View.GONE);
        if (pkMode) {
            // The statistics panel is forced closed when pk mode starts, and it is not reopened
            // when pk mode ends.
            statisticsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 开始播放计时器
     */
    public void startPlayTimer() {
        // The guard makes repeated calls share one timer; the disposable is cleared only in
        // onDestroy.
        if (timerDisposable != null) {
            return;
        }
        // With zero initial delay the first tick comes at once, so played time gains one second
        // immediately; ticks arrive on the main thread, so fields and views are touched only
        // there.
        timerDisposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new ErrorConsumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        if (playStatus == 1) {
                            playedMillis = playedMillis + 1000;
                            playerTimeView.setText(DateTimeUtils.formatHmsWithSeparator(playedMillis / 1000, ":"));
                        }
                        if (pkMode) {
                            // Pk time counts every tick while pkMode is true, whatever the value
                            // of playStatus.
                            pkSeconds++;
                            pkTimeView.setText("连麦中 " + DateTimeUtils.formatHmsWithSeparator(pkSeconds, ":"));
                        }
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 更新剩余流量
     */
    public void updateFluxTip(int renewType, int second, String price) {
        // Any earlier countdown is cancelled first, so only one minute timer writes the tip.
        if (fluxDisposable != null && !fluxDisposable.isDisposed()) {
            fluxDisposable.dispose();
            fluxDisposable = null;
        }
        // Type 1 is a low-quota warning showing the price text, and the user can dismiss it with
        // the close icon.
        if (1 == renewType) {
            fluxBox.setVisibility(View.VISIBLE);
            fluxCloseView.setVisibility(View.VISIBLE);
            fluxTipView.setText("流量不足" + price + "，流量耗尽后将无法直播");
        } else if (2 == renewType) {
            fluxBox.setVisibility(View.VISIBLE);
            fluxCloseView.setVisibility(View.GONE);
            fluxSeconds = second;
            final StringBuilder statusBuilder = new StringBuilder();
            // Ticks immediately and then once every minute.
            fluxDisposable = Flowable
                    .interval(0, 1, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .subscribe(new ErrorConsumer<Long>() {
                        @Override
                        public void accept(Long time) throws Exception {
                            // The builder is reused across ticks, so it is emptied first.
                            statusBuilder.delete(0, statusBuilder.length());
                            // E.g. fluxSeconds 3720 gives h 1 and m 2; the next tick sees 3660,
                            // giving h 1 and m 1.
                            int h = fluxSeconds / 3600;
                            int m = fluxSeconds % 3600 / 60;
                            statusBuilder.append("流量已超额，直播");
                            if (h > 0) {
                                statusBuilder.append(h);
                                statusBuilder.append("小时");
                            }
                            if (m > 0) {
                                statusBuilder.append(m);
                                statusBuilder.append("分");
                            }
                            // With under one minute left, negative values included, the text still
                            // says one minute.
                            if (h <= 0 && m <= 0) {
                                statusBuilder.append("1分");
                            }
                            statusBuilder.append("后将被自动暂停");
                            fluxTipView.setText(statusBuilder.toString());
                            // Decremented after display, so the first tick shows the full
                            // remaining time.
                            fluxSeconds -= 60;
                        }
                    }, new ErrorConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } else {
            // Any other type hides the tip box.
            fluxBox.setVisibility(View.GONE);
        }
    }

    /**
     * The host implements this; onBtnClick forwards the back, played-time, pause, close and
     * pk-shut clicks to it.
     */
    public interface PlayerActionListener {
        void onBackClick();

        void onPlayerTimeClick();

        void onPauseClick();

        void onCloseClick();

        void onPkShutClick();
    }

}
