/*
 * Fragment that hosts two list fragments in a ViewPager under a MagicIndicator tab strip. onCreate
 * loads the titles and creates the child fragments, and onViewCreated then wires the pager adapter
 * and tab strip to them, so the fragment list must be filled before the views are set up. It
 * forwards session requests from the children to a ProgressListener2. It also routes outside
 * refresh and room-change events to the relevant child.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.widget.LiveHomePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Two-tab live screen. Tab 0 holds a CurrentLiveListFragment and tab 1 a LiveListFragment; the casts
 * below depend on that order from initTabs.
 */
public class LiveMainFragment extends BaseMvpFragment2 implements LiveListCallback {
    private MagicIndicator magicIndicator;
    private String[]  tabTitles;
    private ViewPager viewPager;
    private LivePagerAdapter pagerAdapter;
    /**
     * Filled by initTabs in onCreate and passed to LivePagerAdapter in initTabViews.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonNavigator navigator;
    private ProgressListener2 progressListener;

    public static LiveMainFragment newInstance() {
        LiveMainFragment fragment = new LiveMainFragment();
        return fragment;
    }

    public void changeData() {
        // Returns early when the activity is gone or finishing, the fragment is detached, or fewer
        // than two children exist; the last check keeps the index casts below in range.
        if(activity == null || activity.isFinishing() || isDetached() || fragments.size() <= 1){
            return;
        }

        Logger2.log("jj===", "changeData LiveDataFragment");
        ((CurrentLiveListFragment)fragments.get(0)).reloadFirstPage();
        ((LiveListFragment)fragments.get(1)).refreshSessions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_fragment_live_main;
    }

    public void initTabViews() {
        magicIndicator = (MagicIndicator) findView(R.id.magic_indicator);
        viewPager = (ViewPager) findView(R.id.viewPager);

        // Built after onCreate has already filled tabTitles and fragments.
        pagerAdapter = new LivePagerAdapter(getChildFragmentManager(), 0,
                tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);

        navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when the titles were never loaded, so the strip then shows no tabs.
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                LiveHomePagerTitleView simplePagerTitleView = new LiveHomePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectedTextSize(17);
                // Tapping a title moves the pager to that tab; each title view captures its own
                // index.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(DensityUtil.dp(activity, 8));
                indicator.setLineWidth(DensityUtil.dp(activity, 30));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ff1c66));
                indicator.setRoundRadius(5f);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Links the strip to the pager so that swipes move the indicator and the selected tab
        // follows the current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void initTabs() {
        // Titles come from a string array resource; its length, not the fragment count, sets how
        // many tabs the strip draws.
        tabTitles = getResources().getStringArray(R.array.livetab);
        // Each child receives this fragment, which implements LiveListCallback, so it can report
        // back through onSessionRequested.
        fragments.add(CurrentLiveListFragment.newInstance("live", this));
        fragments.add(LiveListFragment.newInstance("history", this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so initTabViews finds the titles and children ready.
        initTabs();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabViews();
    }

    @Override
    public void onSessionRequested(long roomId) {
        if (progressListener != null) {
            // Forwards the room id with a fixed progress value of 1.
            progressListener.onProgress(roomId, 1);
        }
    }

    public void onRoomChanged(long roomId) {
        // Relies on the viewPager set in initTabViews, so the view must exist first. The current
        // tab picks the target: tab 0 only stores the id as pending, while tab 1 reloads for it.
        if(viewPager.getCurrentItem() == 0){
            ((CurrentLiveListFragment)fragments.get(0)).setPendingSessionId(roomId);
        }else if(viewPager.getCurrentItem() == 1){
            ((LiveListFragment)fragments.get(1)).reloadForRoom(roomId);
        }
    }

    public void setProgressListener(ProgressListener2 progressListener) {
        this.progressListener = progressListener;
    }
}
