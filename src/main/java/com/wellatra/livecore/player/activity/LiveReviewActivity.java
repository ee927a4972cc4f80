/*
 * Plays back the recorded video of a live session passed in the intent as a SessionVO under
 * "liveDetail", using Tencent's TXVodPlayer rendered into a TXCloudVideoView. onCreate runs check,
 * then initViews, then showProgressDialog, then initPlayer. That order matters: check fills
 * session, videoUrl and roomType, which the poster, header fragment and player setup read, and
 * initViews must find playerView before initPlayer attaches the player to it. After startPlay,
 * onPlayEvent drives the loading dialog, poster and seek bar. User input flows back through the
 * play button and the seek bar, while onPause and onResume pause the player and resume it only if
 * it was playing.
 */
package com.wellatra.livecore.player.activity;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.base.activity.BaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.SessionVO;

import unnamed.DateTimeUtil;
import unnamed.ImageRequest;
import unnamed.LivePlayerHeaderFragment;
import unnamed.StringUtils2;
import unnamed.ToastUtils;

/**
 * 视频回放
 */
public class LiveReviewActivity extends BaseActivity implements ITXVodPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, LivePlayerHeaderFragment.HeaderCallback {
    public String videoUrl;
    public TXCloudVideoView playerView;
    public TXVodPlayer player;
    public TXVodPlayConfig playConfig;
    public SeekBar seekBar;
    public ImageView playButton;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public LivePlayerHeaderFragment headerFragment;
    public ImageView posterView;
    public SessionVO session;
    public ProgressDialog progressDialog;
    /**
     * Read only once, when createProgressDialog first builds the dialog, so changing it later does
     * not affect a dialog that already exists.
     */
    public boolean progressCancelable = true;
    /**
     * Stays -1 until check copies session.roomStyle; a value of 2 selects a different render mode
     * and blacks out the poster once playback starts.
     */
    public int roomType = -1;
    /**
     * Records whether playback was running when the activity paused, so onResume does not restart
     * a video the user had paused.
     */
    private boolean resumeOnReturn;

    public static ProgressDialog getProgressDialog(LiveReviewActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * Returns false when the intent carries no session; onCreate then finishes without building
     * views or a player, which is why the lifecycle methods test player and playerView for null.
     */
    boolean check(Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean ret = true;
        session = (SessionVO) intent.getSerializableExtra("liveDetail");
        if (session == null) {
            ToastUtils.makeText(this, "暂无回放", Toast.LENGTH_SHORT).show();
            ret = false;
        } else {
            videoUrl = session.videoDownloadUrl;
            roomType = session.roomStyle;
        }
        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.lc_activity_live_review);
        if (check(savedInstanceState)) {
            initViews();
            showProgressDialog();
            initPlayer();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopPlay(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Saved before pause(), because after pausing isPlaying() would no longer tell whether
            // the user had been watching.
            resumeOnReturn = player.isPlaying();
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && resumeOnReturn) {
            player.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txLivePlayer, Bundle bundle) {
    }

    @Override
    public void onPlayEvent(TXVodPlayer txLivePlayer, int event, Bundle data) {
        switch (event) {
            // errors, prepared and loading finished: hide the loading dialog
            case -2306:
            case -2303:
            case -2301:
            case 2013:
            case 2014:
                dismissProgressDialog();
                break;
            // playback started
            case 2004:
                dismissProgressDialog();
                if (roomType == 2) {
                    posterView.setImageDrawable(new ColorDrawable(Color.BLACK));
                }
                break;
            // playback progress
            case 2005: {
                // The playable duration comes in milliseconds and is divided by 1000 to match the
                // units of EVT_PLAY_PROGRESS and EVT_PLAY_DURATION that the bar uses; for example
                // 45000 ms becomes 45 on the bar.
                int playable = data.getInt("EVT_PLAYABLE_DURATION_MS");
                seekBar.setSecondaryProgress(playable / 1000);
                int progress = data.getInt("EVT_PLAY_PROGRESS");
                seekBar.setProgress(progress);
                int duration = data.getInt("EVT_PLAY_DURATION");
                // The max is reset on every progress event, so the bar follows the duration the
                // player reports rather than any fixed value.
                seekBar.setMax(duration);
                currentTimeView.setText(DateTimeUtil.formatSeconds(progress, ":"));
                totalTimeView.setText(DateTimeUtil.formatSeconds(duration, ":"));
            }
            break;
            // playback ended
            case 2006:
                playButton.setImageResource(R.drawable.ls_icon_reivew_pause);
                break;
            // loading
            case 2007:
                showProgressDialog();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when the drag ends, not in onProgressChanged, so programmatic progress
        // updates from event 2005 never trigger a seek; the bar value is passed straight through
        // in the bar's units.
        int p = seekBar.getProgress();
        player.seek(p);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnControl) {
            // Toggles on the player's actual state and swaps the icon to match; event 2006 also
            // sets the paused icon, so a tap after the end goes to resume().
            if (player.isPlaying()) {
                player.pause();
                playButton.setImageResource(R.drawable.ls_icon_reivew_pause);
            } else {
                player.resume();
                playButton.setImageResource(R.drawable.ls_icon_review_ing);
            }
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Back is the only header action the replay screen handles; this and the remaining header
     * callbacks are left empty.
     */
    @Override
    public void onStatisticsClick() {
    }

    @Override
    public void onFluxClick() {
    }

    @Override
    public void onAiClick() {

    }

    @Override
    public void onPkClick() {
    }

    @Override
    public void onStopLive() {

    }

    public final void initHeaderFragment() {
        headerFragment = LivePlayerHeaderFragment.newInstanceWithSession(session);
        headerFragment.setListener(this);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.headerFragment, headerFragment);
        // commitAllowingStateLoss lets the header be attached even if the activity state has
        // already been saved, where commit() would throw.
        ft.commitAllowingStateLoss();
    }

    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        // Dismissal is posted to the UI thread and isFinishing is checked again inside, since the
        // activity may start finishing between posting and running.
        LiveReviewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (getProgressDialog(LiveReviewActivity.this) != null && getProgressDialog(LiveReviewActivity.this).isShowing()) {
                    getProgressDialog(LiveReviewActivity.this).dismiss();
                }
            }
        });
    }

    public final void createProgressDialog() {
        // Created lazily and only once; later calls reuse the same dialog, so showProgressDialog
        // and dismissProgressDialog always act on one instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.dialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(isProgressCancelable());
        }
    }

    public final void initViews() {
        playerView = (TXCloudVideoView) findViewById(R.id.videoView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        playButton = (ImageView) findViewById(R.id.btnControl);
        currentTimeView = (TextView) findViewById(R.id.currentTime);
        totalTimeView = (TextView) findViewById(R.id.totalTime);
        posterView = (ImageView) findViewById(R.id.ivBgPoster);
        if (session != null) {
            final ImageRequest.Builder imgReqBuilder = ImageRequest.builder(this);
            imgReqBuilder.url(session.coverImgUrl);
            imgReqBuilder.placeholder(R.drawable.ls_bg_player);
            imgReqBuilder.into(posterView);
        }

        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        initHeaderFragment();
    }

    public boolean isProgressCancelable() {
        return progressCancelable;
    }

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        createProgressDialog();
        // The isShowing check stops repeated loading events (2007) from calling show() on a dialog
        // that is already visible.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public final void initPlayer() {
        player = new TXVodPlayer(this);
        player.setPlayerView(playerView);
        playConfig = new TXVodPlayConfig();
        // Caches up to 5 videos in a txcache folder on external storage.
        playConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        playConfig.setMaxCacheItems(5);
        player.setConfig(playConfig);
        player.setVodListener(this);
        // With autoplay on, startPlay begins playback at once and the player reports progress
        // through onPlayEvent without a separate start call.
        player.setAutoPlay(true);
        if (roomType == 2) {
            player.setRenderMode(1);
        } else {
            player.setRenderMode(0);
        }
        // An empty URL is caught after the player is built, so the dialog shown in onCreate is
        // dismissed here and the activity finishes before startPlay; onDestroy still stops the
        // created player.
        if (StringUtils2.isEmpty(videoUrl)) {
            ToastUtils.makeText(this, "链接为空!", Toast.LENGTH_SHORT).show();
            dismissProgressDialog();
            finish();
            return;
        }
        player.startPlay(videoUrl);
    }
}
