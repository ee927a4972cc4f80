/*
 * Plays the recorded replay of a finished live session with a Tencent VOD player. onCreate reads
 * the session from the liveDetail extra, binds the views and header fragment, shows a loading
 * dialog and starts the player on the session's download URL. Player events then drive the UI:
 * playback start and load end hide the dialog, buffering shows it, and progress events update the
 * seek bar and time labels. The seek bar and control button act on the player, while the pause,
 * resume and destroy callbacks pause it, restore it and release it.
 */
package com.wellatra.livestreamingsdk.player.activity;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;

import unnamed.ImageLoader3;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TimeUtils;
import unnamed.TopDataFragment;

/**
 * Description：直播回放的界面 <BR>
 */
public class LiveReviewActivity extends AppCompatActivity implements ITXVodPlayListener, SeekBar.OnSeekBarChangeListener,
        View.OnClickListener, TopDataFragment.TopDataListener {

    public String videoUrl;
    public TXVodPlayer player;
    public TXVodPlayConfig playConfig;
    public TXCloudVideoView videoView;
    public SeekBar seekBar;
    public ImageView controlButton, posterView;
    public TextView currentTimeView, totalTimeView;
    public ProgressDialog loadingDialog;
    public TopDataFragment headerFragment;
    /**
     * Taken from the session. The value 2 selects resolution-adjusted rendering instead of
     * fill-screen, and blacks out the poster once playback begins.
     */
    public int roomStyle = -1;
    public SessionVO session;
    /**
     * Read only when the loading dialog is first created, so changing it later does not affect
     * that dialog.
     */
    public boolean cancelable = true;
    /**
     * Whether the player was playing when the screen paused. onResume resumes only in that case,
     * so a replay the user paused stays paused.
     */
    private boolean resumeOnReturn;

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_review);
        session = (SessionVO) getIntent().getSerializableExtra("liveDetail");
        // Without a session, views, listeners and player are never set up and the screen
        // closes; the lifecycle methods check player for null.
        if (session == null) {
            ToastUtils.makeText(this, "暂无回放", Toast.LENGTH_SHORT).show();
            finish();
            return ;
        }
        videoUrl = session.videoDownloadUrl;
        roomStyle = session.roomStyle;
        // Views are bound before startPlayer because the player renders into videoView. The dialog
        // is shown first so it covers the wait until PLAY_EVT_PLAY_BEGIN.
        initViews();
        showLoading();
        startPlayer();
    }

    @Override
    public void onSeekCompleted() {

    }

    public final void initHeaderFragment() {
        headerFragment = TopDataFragment.newInstance(session);
        headerFragment.setListener(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.headerFragment, headerFragment);
        // Lets the commit go through after state is saved instead of throwing, though the
        // replacement may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onHeaderAttached() {
    }

    @Override
    public void onFullscreenChanged() {

    }

    @Override
    public void onHeaderClosed() {
        // Closing the header closes the whole replay screen.
        finish();
    }

    public void dismissLoading() {
        if (isFinishing()) {
            return;
        }
        // The dialog is dismissed on the UI thread. The finishing and showing checks are repeated
        // inside because the state may change before the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void createLoadingDialog() {
        // Built lazily on first use, then reused by every later showLoading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this, R.style.dialogStyle);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(isCancelable());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && resumeOnReturn) {
            player.resume();
        }
    }

    public final void initViews() {
        videoView = findViewById(R.id.videoView);
        seekBar = findViewById(R.id.seekBar);
        controlButton = findViewById(R.id.btnControl);
        currentTimeView = findViewById(R.id.currentTime);
        totalTimeView = findViewById(R.id.totalTime);
        posterView = findViewById(R.id.ivBgPoster);
        if (session != null) {
            ImageLoader3.Builder build = ImageLoader3.with(this);
            build.load(session.coverImgUrl);
            build.placeholder(R.drawable.ls_bg_player);
            build.into(posterView);
        }
        controlButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        initHeaderFragment();
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        createLoadingDialog();

        // Shows only when not already visible, so repeated buffering events do not show it again.
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public final void startPlayer() {
        player = new TXVodPlayer(this);
        player.setPlayerView(videoView);

        playConfig = new TXVodPlayConfig();
        // Cached replay data goes under txcache on external storage, keeping at most five items.
        playConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        playConfig.setMaxCacheItems(5);
        player.setConfig(playConfig);
        player.setVodListener(this);
        // With auto-play on, startPlay begins playback without a separate start call.
        player.setAutoPlay(true);
        player.setRenderMode(roomStyle == 2 ? TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION : TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        // An empty URL closes the screen with a toast. The player has already been created here
        // and is stopped in onDestroy.
        if (StringUtils.isEmpty(videoUrl)) {
            ToastUtils.makeText(this, "链接为空!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            player.startPlay(videoUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release is null-checked because onCreate may have returned before the player or
        // views were created.
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: // 视频播放开始
                dismissLoading();
                if (roomStyle == 2) {
                    posterView.setImageDrawable(new ColorDrawable(Color.BLACK));
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: // 视频播放进度
                // The playable duration is divided by 1000, so 65000 becomes 65. This puts the
                // buffered mark on the same scale as progress and max, which are also formatted
                // with formatSeconds.
                int playable = bundle.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS);
                seekBar.setSecondaryProgress(playable / 1000);
                int play = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                seekBar.setProgress(play);
                int total = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                seekBar.setMax(total);
                currentTimeView.setText(TimeUtils.formatSeconds(play, ":"));
                totalTimeView.setText(TimeUtils.formatSeconds(total, ":"));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: // 视频播放loading
                showLoading();
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END: // 视频loading结束
                dismissLoading();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END: // 视频播放结束
                // End of playback switches to the same icon a user pause shows.
                controlButton.setImageResource(R.drawable.ls_icon_reivew_pause);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayFinished() {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the bar position, which uses the same unit as the progress values written on
        // PLAY_EVT_PLAY_PROGRESS.
        player.seek(seekBar.getProgress());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Recorded before pausing so that onResume can tell a user pause from playback that
            // was running.
            resumeOnReturn = player.isPlaying();
            player.pause();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnControl) {
            // Toggles from the player's actual state, not the icon. ls_icon_reivew_pause marks a
            // paused player and ls_icon_review_ing a playing one.
            if (player.isPlaying()) {
                player.pause();
                controlButton.setImageResource(R.drawable.ls_icon_reivew_pause);
            } else {
                player.resume();
                controlButton.setImageResource(R.drawable.ls_icon_review_ing);
            }
        }
    }
}
