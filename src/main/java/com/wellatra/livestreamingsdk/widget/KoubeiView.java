/*
 * Shows a horizontal RecyclerView of effect items and applies the chosen one through a
 * BeautyController. Two index-parallel lists back it: mKoubeiDataList feeds the adapter's icons
 * and labels, and motionDataKoubeiList holds the MotionData at the same position. Selecting an
 * item saves its index in BeautySettings. It then either applies the item's tmpl at once or
 * downloads the material first, and KoubeiMaterialCallback and its runnables show progress and
 * apply the result. No effect is applied until setProxy supplies the controller, which also
 * restores the saved choice.
 */
package com.wellatra.livestreamingsdk.widget;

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

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BeautyController;
import unnamed.BeautyItem;
import unnamed.BeautyItemAdapter;
import unnamed.BeautySettings;
import unnamed.LoadingDialog2;
import unnamed.MaterialDownloader;
import unnamed.MotionData;

public class KoubeiView extends FrameLayout {
    public Context mContext;
    public View contentView;
    public RecyclerView rvKoubei;      // 口播特效列表
    public static final int ITEM_TYPE_MOTION = 2; // 普通动效类型
    public static final int ITEM_TYPE_KOUBEI = 4; // koubei类型
    /**
     * Adapter items; position i must describe the same effect as entry i of motionDataKoubeiList.
     */
    public ArrayList<BeautyItem> mKoubeiDataList;
    public BeautyController mProxy;
    public BeautyItemAdapter mAdapter;
    public List<MotionData> motionDataKoubeiList = new ArrayList<>();   // 动效列表
    public SharedPreferences mPrefs;
    /**
     * Created lazily by ProgressRunnable, then dismissed and cleared by ApplyEffectRunnable or
     * ToastRunnable, all on the UI thread.
     */
    public LoadingDialog2 mCustomProgressDialog;
    public Map<Integer, Integer> cacheData = new HashMap<>();
    public MotionData motionData;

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

    private void initialize(){
        // Preferences must be ready before initKoubeiLink, which reads cached material paths from
        // them.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        // 初始化口播数据
        initKoubeiData();
        initKoubeiLink();

        // An empty listener makes the panel clickable, so touches on its blank area are consumed
        // instead of passing to views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView = View.inflate(mContext, R.layout.ls_beauty_koubei, null);
        rvKoubei = (RecyclerView) contentView.findViewById(R.id.rvKoubei);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(contentView, layoutParams);
        mAdapter = new BeautyItemAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvKoubei.setLayoutManager(manager);
        rvKoubei.setAdapter(mAdapter);
        mAdapter.setItems(mKoubeiDataList);
        // 口播点击事件
        mAdapter.setListener(new BeautyPanel.OnItemClickListener() {
            @Override
            public void onItemClick(BeautyItem item, int position) {
                // Ignores positions that have no matching MotionData, e.g. position 3 when the
                // list holds 3 entries.
                if (position>motionDataKoubeiList.size()-1){
                    return;
                }
                // Clears any saved ITEM_TYPE_MOTION choice and stores this position under
                // ITEM_TYPE_KOUBEI, so the two kinds are not left saved together.
                BeautySettings.removeSetting(ITEM_TYPE_MOTION);
                BeautySettings.putSetting(ITEM_TYPE_KOUBEI, position);

                motionData = motionDataKoubeiList.get(position);
                // The "none" entry is applied as-is without a download. Other entries are applied
                // once tmpl holds a path, and are downloaded first otherwise.
                if (motionData.id.equals("none") || !TextUtils.isEmpty(motionData.tmpl)){
                    setKoubeiEffect(motionData);
                } else if (TextUtils.isEmpty(motionData.tmpl)){
                    downloadVideoMaterial(item, motionData, position);
                }
            }
        });
    }

    /**
     *    口播数据初始化
     */
    private void initKoubeiData() {
        // The order here fixes the positions: 0 is the no-effect item, followed by the two
        // effects, matching initKoubeiLink.
        mKoubeiDataList = new ArrayList<>();
        mKoubeiDataList.add(new BeautyItem(R.drawable.ls_icon_no_beauty, getResources().getString(R.string.beauty_setting_pannel_key_none)));
        mKoubeiDataList.add(new BeautyItem(R.drawable.video_mv_comic, "漫画"));
        mKoubeiDataList.add(new BeautyItem(R.drawable.video_xiaofu, "课堂"));
    }

    /**
     *    口播链接初始化
     */
    private void initKoubeiLink() {
        // Each later entry's last argument is the string saved in preferences under the same key
        // as its first argument, or empty if nothing has been saved yet.
        motionDataKoubeiList.add(new MotionData("none", "无", "", ""));
        motionDataKoubeiList.add(new MotionData(
                "video_mv_comicAndroid",
                "comic",
                getResources().getString(R.string.video_mv_comicAndroid),
                mPrefs.getString("video_mv_comicAndroid", "")));
        motionDataKoubeiList.add(new MotionData(
                "video_xiaofuAndroid",
                "小付",
                getResources().getString(R.string.video_xiaofuAndroid),
                mPrefs.getString("video_xiaofuAndroid", "")));
    }

    public void chooseItem(int position) {
        // Only moves the adapter's highlight; it neither saves the setting nor applies an effect.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * 下载口播数据包并设置口播用的tmpl地址
     *
     * @param item           listView点击项
     * @param motionData     list列表点击项数据实体
     * @param position       list列表点击项位置
     */
    private void downloadVideoMaterial(final BeautyItem item,
                                       final MotionData motionData,
                                       final int position) {
        // The item's label and the entry's downloadUrl go to the downloader; progress, success and
        // error all come back through KoubeiMaterialCallback.
        MaterialDownloader materialDownloader = new MaterialDownloader(mContext, item.name, motionData.downloadUrl);
        materialDownloader.download(new KoubeiMaterialCallback(this, motionData));
    }

    // 设置口播素材
    final void setKoubeiEffect(MotionData motionData) {
        // Without a controller this does nothing, so a click before setProxy still saves its
        // setting but changes no effect.
        if (mProxy != null) {
            mProxy.setMotionTmpl(motionData.tmpl);
        }
    }

    public void setProxy(BeautyController mProxy) {
        this.mProxy = mProxy;
        // Saved settings are merged into cacheData; existing keys are overwritten, but no key is
        // ever removed.
        if (BeautySettings.loadSettings(getContext()) != null) {
            cacheData.putAll(BeautySettings.loadSettings(getContext()));
        }

        // ==================口播================== start
        if (cacheData.containsKey(ITEM_TYPE_KOUBEI)) {
            // The saved index picks the adapter highlight, the MotionData and the BeautyItem
            // alike. For example, a saved 1 restores the second entry and downloads it if its tmpl
            // is still empty.
            mAdapter.setSelectedIndex(cacheData.get(ITEM_TYPE_KOUBEI));
            motionData = motionDataKoubeiList.get(cacheData.get(ITEM_TYPE_KOUBEI));
            if (motionData.id.equals("none") || !TextUtils.isEmpty(motionData.tmpl)){
                setKoubeiEffect(motionData);
            } else if (TextUtils.isEmpty(motionData.tmpl)){
                downloadVideoMaterial(
                        mKoubeiDataList.get(cacheData.get(ITEM_TYPE_KOUBEI)),
                        motionData,
                        cacheData.get(ITEM_TYPE_KOUBEI));
            }
        }
        // ==================口播================== end
    }
}
