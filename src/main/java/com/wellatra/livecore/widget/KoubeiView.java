/*
 * Horizontal picker of video effects: a recycler list of icons backed by a parallel list of motion
 * records, where one position indexes both lists. A tap records the selection. It then applies the
 * motion at once if it is the none entry or already has a local path; otherwise it downloads it,
 * and MaterialDownloadCallback later stores the path and applies it through setKoubeiEffect.
 * Effects reach the renderer only through the proxy, and setProxy also restores the saved
 * selection.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.beauty.BeautyPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CustomProgressDialog;
import unnamed.EffectAdapter;
import unnamed.EffectItem;
import unnamed.EffectProxy;
import unnamed.LoadingHelper;
import unnamed.MaterialDownloader;
import unnamed.MotionData;

public class KoubeiView extends FrameLayout {
    /**
     * Selection keys in LoadingHelper; choosing an item here clears the motion selection and
     * stores this one.
     */
    public static final int ITEM_TYPE_MOTION = 2;
    public static final int ITEM_TYPE_KOUBEI = 4;
    public Context mContext;
    public View contentView;
    public EffectAdapter mAdapter;
    public RecyclerView rvKoubei;
    /**
     * Shared with the download runnables, which create, update and null it on the UI thread.
     */
    public CustomProgressDialog mCustomProgressDialog;
    public ArrayList<EffectItem> mKoubeiDataList;
    public SharedPreferences mPrefs;
    public EffectProxy mProxy;
    public MotionData motionData;
    /**
     * Index-aligned with mKoubeiDataList: entry i is the motion behind icon i.
     */
    public List<MotionData> motionDataKoubeiList = new ArrayList();
    /**
     * Saved selections keyed by item type, with the chosen position as the value.
     */
    public Map<Integer, Integer> cacheData = new HashMap();

    public KoubeiView(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public KoubeiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initialize();
    }

    public KoubeiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initialize();
    }

    private void initialize() {
        // Prefs must be loaded before initKoubeiLink, which reads saved download paths from them.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        initKoubeiData();
        initKoubeiLink();

        // An empty listener makes the view clickable, so it consumes taps instead of letting them
        // reach views beneath it.
        setOnClickListener((view) ->{});

        contentView = View.inflate(mContext, R.layout.lc_beauty_koubei, null);
        rvKoubei = contentView.findViewById(R.id.rvKoubei);
        FrameLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(contentView, params);
        mAdapter = new EffectAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvKoubei.setLayoutManager(linearLayoutManager);
        rvKoubei.setAdapter(mAdapter);
        mAdapter.setData(mKoubeiDataList);
        mAdapter.setOnItemClickListener((item, position) -> {
            // Ignores taps on icons that have no matching motion entry.
            if (position > motionDataKoubeiList.size() - 1){
                return;
            }
            LoadingHelper.clearSelection(ITEM_TYPE_MOTION);
            LoadingHelper.saveSelection(ITEM_TYPE_KOUBEI, position);
            motionData = motionDataKoubeiList.get(position);
            // The none entry is applied directly whatever its path. Example: on first launch,
            // tapping position 1 finds an empty saved path, so the motion is downloaded first.
            if (motionData.id.equals("none") || !(TextUtils.isEmpty(motionData.path))) {
                setKoubeiEffect(motionData);
            }else if (TextUtils.isEmpty(motionData.path)) {
                // 表调资源没有下载过
                downloadVideoMaterial(item, motionData, position);
            }
        });
    }

    private void initKoubeiData() {
        mKoubeiDataList = new ArrayList<>();
        mKoubeiDataList.add(new EffectItem(R.drawable.ls_icon_no_beauty, getResources().getString(R.string.beauty_setting_pannel_key_none)));
        mKoubeiDataList.add(new EffectItem(R.drawable.video_mv_comic, "漫画"));
        mKoubeiDataList.add(new EffectItem(R.drawable.video_xiaofu, "课堂"));
    }

    private void initKoubeiLink() {
        motionDataKoubeiList.add(new MotionData("none","无" , "", ""));
        // The last argument is the path saved under this key by an earlier download, or empty if
        // none was saved.
        motionDataKoubeiList.add(new MotionData("video_mv_comicAndroid", "comic", getResources().getString(R.string.video_mv_comicAndroid), mPrefs.getString("video_mv_comicAndroid", "")));
        motionDataKoubeiList.add(new MotionData("video_xiaofuAndroid", "小付", getResources().getString(R.string.video_xiaofuAndroid), mPrefs.getString("video_xiaofuAndroid", "")));
    }

    private void downloadVideoMaterial(EffectItem item, MotionData motionData, int position) {
        // Each download gets its own callback bound to this view and this motion record, which
        // receives the resulting path.
        new MaterialDownloader(mContext,item.name,motionData.url).start(new MaterialDownloadCallback(this, motionData));
    }

    public void chooseItem(int position) {
        mAdapter.selectItem(position);
    }

    public void setProxy(EffectProxy proxy) {
        mProxy = proxy;
        // Saved selections are merged into cacheData; nothing here clears it, so entries from
        // earlier calls remain.
        if (LoadingHelper.getSelections(getContext()) != null) {
            cacheData.putAll(LoadingHelper.getSelections(getContext()));
        }
        // 恢复缓存的选中项
        if (cacheData.containsKey(ITEM_TYPE_KOUBEI)) {
            mAdapter.selectItem(cacheData.get(ITEM_TYPE_KOUBEI));
            // The restored position indexes both lists directly, so it must lie within the three
            // entries.
            motionData = motionDataKoubeiList.get(cacheData.get(ITEM_TYPE_KOUBEI));
            if (motionData.id.equals("none") || !(TextUtils.isEmpty(motionData.path))) {
                setKoubeiEffect(motionData);
            } else if (TextUtils.isEmpty(motionData.path)) {
                downloadVideoMaterial(mKoubeiDataList.get(cacheData.get(ITEM_TYPE_KOUBEI)), motionData, cacheData.get(ITEM_TYPE_KOUBEI));
            }
        }
    }

    /**
     * Without a proxy the call does nothing, so an effect chosen before setProxy is not applied.
     * The motion's path is passed as the template directory.
     */
    final void setKoubeiEffect(MotionData motionData) {
        if (mProxy != null) {
            String directory = motionData.path;
            mProxy.setMotionTmpl(directory);
        }
    }
}
