/*
 * Hosts a two-page ViewPager of live-session lists with a MagicIndicator tab strip. onCreate reads
 * the tab titles and builds both page fragments. onViewCreated then wires the pager adapter,
 * navigator and indicator, so the fragment list is filled before the view exists. Reload and
 * host-ready calls reach the pages by position, and refreshLiveData forwards to a scroll callback
 * set through setLiveListener.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.widget.LiveHomePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveMainFragment2 extends BasePresenterFragment2 {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public String[] tabTitles;
    public CommonNavigator commonNavigator;
    public TabFragmentAdapter pagerAdapter;
    /**
     * Position 0 holds a LiveListFragment and position 1 a LiveListFragment3.
     * updateCurrentFragment and onHostReady cast by these positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ScrollCallback liveListener;
    @Override
    public int getLayoutId() {
        return R.layout.ls_fragment_live_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public final void initData() {
        tabTitles = getResources().getStringArray(R.array.livetab);
        // Both pages are given this fragment when created.
        fragments.add(LiveListFragment.newInstance("live",this));
        fragments.add(LiveListFragment3.newInstance("history",this));

    }
    public void initMagicIndicator(){
        magicIndicator=(MagicIndicator) findView(R.id.magic_indicator);
        viewPager=(ViewPager) findView(R.id.viewPager);
        // Titles and fragments go to the adapter side by side, while the tab strip below sizes
        // itself from the title array alone.
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title array, not the fragment list; a null array shows
                // no tabs.
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DimensionUtil.dpToPx(activity, 8.0));
                indicator.setLineWidth(DimensionUtil.dpToPx(activity, 30.0));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ff1c66));
                indicator.setRoundRadius(5f);
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                LiveHomePagerTitleView titleView = new LiveHomePagerTitleView(context);
                titleView.setText(tabTitles[index]);
                titleView.setNormalColor(getResources().getColor(R.color.color_666666));
                titleView.setSelectedColor(Color.WHITE);
                titleView.setNormalTextSize(16);
                titleView.setSelectedTextSize(17);
                // Tapping a tab selects the pager page at the same index captured by the lambda.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    public void refreshLiveData(long liveId) {
        if(liveListener != null){
            // Does nothing until setLiveListener has supplied a callback.
            liveListener.refresh(liveId,1);
        }
    }

    public void updateCurrentFragment(long liveId){
        // Only the visible page is reloaded. viewPager is assigned in onViewCreated, so this must
        // not run before the view exists.
        if(viewPager.getCurrentItem() == 0){
            ((LiveListFragment)fragments.get(0)).reloadSessions(liveId);
        }else if (viewPager.getCurrentItem() == 1){
            ((LiveListFragment3)fragments.get(1)).reloadSession(liveId);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMagicIndicator();
    }

    @Override
    public void onHostReady() {
        // Skips the work when the host activity is missing or finishing or this fragment is
        // detached.
        if (activity==null||activity.isFinishing()||isDetached()){
            return;
        }
        // The size check guards the two position-based casts below.
        if (fragments.size()>1){
            Logger3.d("jj===","changeData LiveDataFragment");
            ((LiveListFragment)fragments.get(0)).onHostReady();
            ((LiveListFragment3)fragments.get(1)).onHostReady();
        }
    }

    public void setLiveListener(ScrollCallback scrollCallback) {
        this.liveListener=scrollCallback;
    }
}
