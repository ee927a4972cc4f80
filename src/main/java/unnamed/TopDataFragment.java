/*
 * Keeps the live room's figures in fields and redraws the top bar from them in refresh, which most
 * setters call. The values come from setters called by the room, push status bundles in updateData
 * and room statistics in updateStatistic, while the tick adds one second of air time per second
 * while living. refresh does nothing until onCreateView has found the views. For a replay, the
 * session's figures seed the fields, its title replaces the live state, and the close button calls
 * onHeaderClosed.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.vo.IMStatisitcVo;

/**
 * The top bar of the live room: live state and time on air (counted every second while living),
 * viewers online and in all, likes, the push's upload speed, a PK mark, and the buttons to pause
 * and to close. Closing a room that is living asks to end the live; otherwise it leaves the room.
 * Made for a session's replay (newInstance(SessionVO)), it shows the session's title and figures,
 * and closing closes the replay.
 */
public class TopDataFragment extends Fragment {

    /**
     * Every method has an empty default, so a listener implements only the events it handles.
     */
    public interface TopDataListener {
        default void showCloseDialog() {
        }

        default void showPauseDialog() {
        }

        default void refreshComments() {
        }

        default void showPkResponseDialog() {
        }

        default void onHeaderAttached() {
        }

        default void onHeaderClosed() {
        }

        default void onSeekCompleted() {
        }

        default void onFullscreenChanged() {
        }

        default void onPlayFinished() {
        }
    }

    public boolean anchorRole;
    public SessionVO session;
    public boolean living;
    public boolean pkMode;
    public int mode;
    public long liveTime;
    public long online;
    public long sumMan;
    public long agreeNum;
    public int netSpeed;
    public TopDataListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second for as long as it stays posted, whether or not the room is
     * living; only while living does it add a second and redraw. onDestroyView removes it.
     */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (living) {
                liveTime++;
                refresh();
            }
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Makes repeated startTiming calls post the tick only once; it is cleared in onDestroyView so
     * timing can start again with a new view.
     */
    public boolean timing;
    public TextView stateView, timeView, onlineView, sumView, speedView, pkView;
    public View pauseView;

    public static TopDataFragment newInstance(boolean anchorRole) {
        TopDataFragment fragment = new TopDataFragment();
        fragment.anchorRole = anchorRole;
        return fragment;
    }

    public static TopDataFragment newInstance(SessionVO session) {
        TopDataFragment fragment = new TopDataFragment();
        fragment.session = session;
        // The fields take the session's figures before any view exists, and the first refresh in
        // onCreateView shows them.
        fragment.liveTime = session.liveTime;
        fragment.sumMan = session.sumMan;
        fragment.agreeNum = session.agreeNum;
        return fragment;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Fires only if setListener was called before the fragment is attached.
        if (listener != null) {
            listener.onHeaderAttached();
        }
    }

    public void setListener(TopDataListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ls_fragment_top_data, container, false);
        stateView = v.findViewById(R.id.tvLiveState);
        timeView = v.findViewById(R.id.tvLiveTime);
        onlineView = v.findViewById(R.id.tvOnline);
        sumView = v.findViewById(R.id.tvSumMan);
        speedView = v.findViewById(R.id.tvNetSpeed);
        pkView = v.findViewById(R.id.tvPkMark);
        pauseView = v.findViewById(R.id.ivPause);
        pauseView.setOnClickListener(view -> {
            if (listener != null) {
                listener.showPauseDialog();
            }
        });
        v.findViewById(R.id.ivClose).setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            // A replay's close always goes to onHeaderClosed. In a room, closing while living asks
            // for confirmation through showCloseDialog, and otherwise the listener gets
            // refreshComments.
            if (session != null) {
                listener.onHeaderClosed();
            } else if (living) {
                listener.showCloseDialog();
            } else {
                listener.refreshComments();
            }
        });
        stateView.setOnLongClickListener(view -> {
            if (listener != null) {
                listener.showPkResponseDialog();
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        // Shows the values that were set before the view existed.
        refresh();
        return v;
    }

    public void setLiving(boolean living) {
        this.living = living;
        refresh();
    }

    public void setLiveTime(long seconds) {
        liveTime = seconds;
        refresh();
    }

    /** A fresh start counts the time on air from zero. */
    public void setFreshStart(boolean fresh) {
        // Does not redraw; the zero shows on the next refresh or tick, and false leaves the count
        // as it was.
        if (fresh) {
            liveTime = 0;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        refresh();
    }

    public void startTiming() {
        if (!timing) {
            timing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    /** The push's net status (TXLiveConstants bundle). */
    public void updateData(Bundle status) {
        if (status != null) {
            // A missing NET_SPEED key reads as 0.
            netSpeed = status.getInt("NET_SPEED");
            refresh();
        }
    }

    public void updateStatistic(IMStatisitcVo vo) {
        if (vo == null) {
            return;
        }
        online = vo.online;
        sumMan = vo.sumMan;
        agreeNum = vo.agreeNum;
        // Air time only moves forward: a smaller server value never undoes the local count. For
        // example, a local 125 s against a server's 120 s stays 125.
        if (vo.liveTime > liveTime) {
            liveTime = vo.liveTime;
        }
        refresh();
    }

    public void refresh() {
        // timeView is null until onCreateView, so setters called earlier only store their values.
        if (timeView == null) {
            return;
        }
        // A replay shows its title in place of the live state.
        stateView.setText(session != null ? session.title : living ? "直播中" : "未直播");
        // For example, 3725 seconds shows as 01:02:05.
        timeView.setText(TimeUtils.formatTime(liveTime, ":"));
        onlineView.setText("在线 " + online);
        sumView.setText("观看 " + sumMan + " · 点赞 " + agreeNum);
        // Speed and the pause button show only while living.
        speedView.setText(living ? netSpeed + "kbps" : "");
        pkView.setVisibility(pkMode ? View.VISIBLE : View.GONE);
        pauseView.setVisibility(living ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick together with the view; without this it would keep reposting itself.
        handler.removeCallbacks(tick);
        timing = false;
    }
}
