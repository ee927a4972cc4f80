/*
 * Builds the panel's three item lists in code and keeps the shown kind in currentType. Each user
 * choice goes through choose, which stores the item and level in BeautySettings and then calls
 * apply. showType only reads BeautySettings to restore the item row and the bar, so it never
 * touches the proxy. apply returns early while proxy is null, so no effect reaches the pusher
 * before setProxy. setProxy then replays the saved beauty and filter choices, but not a saved
 * motion choice.
 */
package com.wellatra.livestreamingsdk.beauty;

import android.content.Context;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BeautyController;
import unnamed.BeautyItem;
import unnamed.BeautyItemAdapter;
import unnamed.BeautySettings;

/**
 * The beauty panel of the live pusher: a row of kinds (beauty, filter, motion), a row of the
 * kind's items and a level bar. Choosing an item applies it through the proxy at the bar's level;
 * moving the bar applies the chosen item again. Choices are kept in BeautySettings (kind → item,
 * and 100 + kind → level) and applied again when a proxy is set.
 */
public class BeautyPanel extends FrameLayout {
    /**
     * Indexes into items and into the type row; the same value is the BeautySettings key for the
     * kind's chosen item.
     */
    public static final int ITEM_TYPE_BEAUTY = 0;
    public static final int ITEM_TYPE_FILTER = 1;
    public static final int ITEM_TYPE_MOTION = 2;
    /**
     * Offset for level keys: the beauty level is stored under 100, the filter level under 101 and
     * the motion level under 102.
     */
    public static final int LEVEL_KEY = 100;

    public interface OnBeautyItemClickListener {
        void onItemClick(BeautyItem item, int position);
    }

    public interface OnItemClickListener extends OnBeautyItemClickListener {
    }

    /** Told when a motion effect is chosen, so that a koubei effect is cleared. */
    public interface MotionChooseListener {
        void onMotionChosen();
    }

    /**
     * Null until setProxy; while null, apply does nothing, though choose still saves the choice.
     */
    public BeautyController proxy;
    public MotionChooseListener motionChooseListener;
    public BeautyItemAdapter typeAdapter;
    public BeautyItemAdapter itemAdapter;
    public SeekBar seekBar;
    public TextView seekBarValue;
    /**
     * Kind the item row shows; item clicks and bar moves are applied to this kind.
     */
    public int currentType = ITEM_TYPE_BEAUTY;
    /**
     * One list per kind, indexed by ITEM_TYPE_*; position 0 of each list is the "none" item.
     */
    public final ArrayList<ArrayList<BeautyItem>> items = new ArrayList<>();

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.ls_beauty_panel, this, true);
        // Order must match ITEM_TYPE_*, because a click on the type row passes its position to
        // showType as the kind.
        ArrayList<BeautyItem> types = new ArrayList<>();
        types.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_setting_pannel_beauty)));
        types.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_setting_pannel_filter)));
        types.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_setting_pannel_dynamic_effect)));
        ArrayList<BeautyItem> beauty = new ArrayList<>();
        beauty.add(new BeautyItem(R.drawable.ls_icon_no_beauty, getResources().getString(R.string.beauty_setting_pannel_key_none)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_style_smooth)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_style_natural)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_white)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_ruddy)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_bigeye)));
        beauty.add(new BeautyItem(R.drawable.ls_icon_beauty, getResources().getString(R.string.beauty_pannel_faceslim)));
        ArrayList<BeautyItem> filters = new ArrayList<>();
        filters.add(new BeautyItem(R.drawable.ls_icon_no_beauty, getResources().getString(R.string.beauty_setting_pannel_filter_none)));
        filters.add(new BeautyItem(R.drawable.ls_filter_standard, getResources().getString(R.string.beauty_setting_pannel_filter_standard)));
        filters.add(new BeautyItem(R.drawable.ls_filter_pink, getResources().getString(R.string.beauty_setting_pannel_filter_pink)));
        filters.add(new BeautyItem(R.drawable.ls_filter_fresh, getResources().getString(R.string.beauty_setting_pannel_filter_fresh)));
        // Holds only the "none" item, so the motion row offers nothing else.
        ArrayList<BeautyItem> motions = new ArrayList<>();
        motions.add(new BeautyItem(R.drawable.ls_icon_no_beauty, getResources().getString(R.string.beauty_setting_pannel_dynamic_effect_none)));
        // Added in ITEM_TYPE order, because showType and apply look lists up by kind.
        items.add(beauty);
        items.add(filters);
        items.add(motions);

        seekBar = findViewById(R.id.seekBar);
        seekBarValue = findViewById(R.id.tvSeekbarValue);
        // Levels run from 0 to 9, and apply passes them to the proxy unchanged.
        seekBar.setMax(9);
        RecyclerView typeView = findViewById(R.id.rv_filter);
        RecyclerView itemView = findViewById(R.id.rvBeautyItem);
        typeAdapter = new BeautyItemAdapter(context);
        itemAdapter = new BeautyItemAdapter(context);
        typeView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        itemView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeView.setAdapter(typeAdapter);
        itemView.setAdapter(itemAdapter);
        typeAdapter.setItems(types);
        typeAdapter.setListener((item, position) -> showType(position));
        // Uses the bar's current level, so a newly chosen item starts at whatever level the bar
        // shows.
        itemAdapter.setListener((item, position) -> choose(currentType, position, seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                seekBarValue.setText(String.valueOf(progress));
                // setProgress from showType also fires this callback, but with fromUser false it
                // only updates the label.
                if (fromUser) {
                    // Applies the adapter's selected item again at the new level.
                    choose(currentType, itemAdapter.selectedIndex, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Persists once per drag rather than on every progress step.
                BeautySettings.saveSettings(getContext());
            }
        });
        // Fills the item row and the bar so the panel shows beauty before any proxy is set.
        showType(ITEM_TYPE_BEAUTY);
    }

    public void setProxy(BeautyController proxy) {
        this.proxy = proxy;
        Map<Integer, Integer> saved = BeautySettings.loadSettings(getContext());
        // Replays only beauty and filter; a saved motion choice is not applied again.
        for (int type = ITEM_TYPE_BEAUTY; type <= ITEM_TYPE_FILTER; type++) {
            if (saved.containsKey(type)) {
                // A missing level falls back to 0. For example, a saved {0: 3} with no 100 entry
                // applies whitening at level 0.
                Integer level = saved.get(LEVEL_KEY + type);
                apply(type, saved.get(type), level == null ? 0 : level);
            }
        }
        // Refreshes the row and bar for the kind already shown.
        showType(currentType);
    }

    public void setMotionChooseListener(MotionChooseListener listener) {
        this.motionChooseListener = listener;
    }

    /** Shows the first kind (beauty) with its chosen item. */
    public void chooseFirstType() {
        // Moves the type row's highlight as well, which showType alone does not do.
        typeAdapter.setSelectedIndex(ITEM_TYPE_BEAUTY);
        showType(ITEM_TYPE_BEAUTY);
    }

    public final void showType(int type) {
        currentType = type;
        itemAdapter.setItems(items.get(type));
        Integer chosen = BeautySettings.settings.get(type);
        Integer level = BeautySettings.settings.get(LEVEL_KEY + type);
        // A kind never set shows item 0, the "none" item, with the bar at 0.
        itemAdapter.setSelectedIndex(chosen == null ? 0 : chosen);
        seekBar.setProgress(level == null ? 0 : level);
        // The bar is disabled for motion, since apply ignores the level there.
        seekBar.setEnabled(type != ITEM_TYPE_MOTION);
    }

    public final void choose(int type, int position, int level) {
        // Stores before applying, so choices made with no proxy are still there for showType.
        BeautySettings.putSetting(type, position);
        BeautySettings.putSetting(LEVEL_KEY + type, level);
        if (type == ITEM_TYPE_MOTION) {
            // Drops the setting stored under key 4 before the listener is told.
            BeautySettings.removeSetting(4);
            if (motionChooseListener != null) {
                motionChooseListener.onMotionChosen();
            }
        }
        apply(type, position, level);
    }

    /** Applies item position of a kind at level (0-9) to the proxy; "none" (0) turns the kind off. */
    public final void apply(int type, int position, int level) {
        // Nothing reaches the pusher without a proxy, but choose has already saved the choice.
        if (proxy == null) {
            return;
        }
        switch (type) {
            case ITEM_TYPE_BEAUTY:
                switch (position) {
                    // "None" zeroes all five beauty levels but leaves the style as it was.
                    case 0:
                        proxy.setBeautyLevel2(0);
                        proxy.setWhitenessLevel2(0);
                        proxy.setRuddyLevel2(0);
                        proxy.setEyeScaleLevel2(0);
                        proxy.setFaceSlimLevel2(0);
                        break;
                    case 1:
                    // Items 1 and 2 map to styles 0 and 1 through position - 1. For example, item
                    // 2 at level 5 sets style 1 and beauty level 5.
                    case 2:
                        proxy.setBeautyStyle(position - 1);
                        proxy.setBeautyLevel2(level);
                        break;
                    // Each of items 3 to 6 sets its own level and leaves the others unchanged.
                    case 3:
                        proxy.setWhitenessLevel2(level);
                        break;
                    case 4:
                        proxy.setRuddyLevel2(level);
                        break;
                    case 5:
                        proxy.setEyeScaleLevel2(level);
                        break;
                    case 6:
                        proxy.setFaceSlimLevel2(level);
                        break;
                    default:
                        break;
                }
                break;
            case ITEM_TYPE_FILTER:
                // position indexes the four-entry filter list, so a value above 3 throws
                // IndexOutOfBoundsException.
                BeautyItem filter = items.get(ITEM_TYPE_FILTER).get(position);
                // The bitmap is decoded from the item's icon resource on every apply; the "none"
                // item passes null along with the level.
                proxy.setFilter(position == 0 ? null : BitmapFactory.decodeResource(getResources(), filter.iconResId), level);
                break;
            case ITEM_TYPE_MOTION:
                // Every motion position, 0 included, makes the same call, so position and level
                // are unused here.
                proxy.setMotionTmpl("");
                break;
            default:
                break;
        }
    }
}
