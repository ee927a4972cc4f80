/*
 * Shows a bottom dialog of area codes, each row labelled with zone name and display name.
 * newInstance stores the data and current choice on the fields. onCreateView builds one row per
 * code, highlights the row whose zone equals the current choice, and a tap reports the code and
 * its row index to the listener. Nothing here closes the dialog on a tap.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.vo.AreaCodeVo;
import com.wellatra.media.vo.AreaDataVo;

import java.util.Collections;
import java.util.List;

/**
 * 区号选择弹框：列出区号，选中的一项高亮，点击一项交给 OnItemSelectListener
 */
public class AreaChooseDialog extends BaseDialogFragment {
    public AreaDataVo areaData;
    public AreaCodeVo selected;
    public OnItemSelectListener<AreaCodeVo> itemSelectListener;

    public static AreaChooseDialog newInstance(AreaDataVo areaData, AreaCodeVo selected) {
        AreaChooseDialog dialog = new AreaChooseDialog();
        dialog.areaData = areaData;
        dialog.selected = selected;
        return dialog;
    }

    public void setOnItemSelectListener(OnItemSelectListener<AreaCodeVo> listener) {
        this.itemSelectListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_area_choose, container, false);
        LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.ll_area_list);
        // Until the area list has loaded, only the current choice (if any) is offered.
        List<AreaCodeVo> areas = areaData != null ? areaData.getZoneInfoList() : null;
        // A null or empty zone list falls back to the current choice alone. With selected set, one
        // row at index 0 is shown highlighted; with no choice, no rows are shown.
        if (areas == null || areas.isEmpty()) {
            areas = selected != null ? Collections.singletonList(selected) : Collections.<AreaCodeVo>emptyList();
        }
        for (int i = 0; i < areas.size(); i++) {
            final AreaCodeVo area = areas.get(i);
            final int position = i;
            TextView item = (TextView) inflater.inflate(R.layout.item_area_code, listLayout, false);
            item.setText(area.getZoneName() + "  " + area.getDisplayName());
            // Rows match by zone value, not by object identity, so a choice built apart from the
            // list still highlights its row.
            item.setSelected(selected != null && area.getZone().equals(selected.getZone()));
            item.setOnClickListener(v -> {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(area, position);
                }
            });
            listLayout.addView(item);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog window to the bottom edge at full screen width; getDialog() is non-null
        // only while the fragment is shown as a dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
