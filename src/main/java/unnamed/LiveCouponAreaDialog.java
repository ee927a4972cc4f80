/*
 * Dialog fragment, anchored to the bottom of the screen, for picking an area across up to four
 * nested levels, each with its own RecyclerView under a tab title. Picking an item at level n
 * stores it in that level's selectedVid field, clears deeper picks, and asks the presenter to load
 * level n+1 with the item's vid. The presenter answers through onSubAreasLoaded, which shows that
 * level's list and fills its adapter. The selectedVid fields are the shared state that
 * updateTitles turns into breadcrumb tabs; tapping a tab only switches the visible list. The OK
 * button passes the deepest picked level to the OnAreaSelectedListener and dismisses.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livecore.R;
import com.wellatra.livecore.coupon.contract.LiveCouponAreaContract;
import com.wellatra.livecore.coupon.presenter.LiveCouponAreaPresenter;
import com.wellatra.livecore.coupon.resp.VidInfoPageVo;
import com.wellatra.livecore.coupon.resp.VidInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 发券区域挑选弹窗
 */
@PresenterInject(LiveCouponAreaPresenter.class)
public class LiveCouponAreaDialog extends BasePresenterFragment<LiveCouponAreaContract.Presenter>implements LiveCouponAreaView, View.OnClickListener{

    /**
     * One list and one tab title per level, 1 to 4; the code keeps one list VISIBLE and the other
     * three INVISIBLE.
     */
    public RecyclerView rvArea1;
    public RecyclerView rvArea2;
    public RecyclerView rvArea3;
    public RecyclerView rvArea4;
    public TextView tvArea1;
    public TextView tvArea2;
    public TextView tvArea3;
    public TextView tvArea4;
    public TextView tvOk;

    /**
     * Starts empty and is handed to all four adapters at bind time; real rows reach each adapter
     * later through setData in onSubAreasLoaded.
     */
    public List<VidInfoVo> vidInfoList = new ArrayList<>();
    public AreaAdapter adapterArea1;
    public AreaAdapter adapterArea2;
    public AreaAdapter adapterArea3;
    public AreaAdapter adapterArea4;

    /**
     * The pick at each level, or null when none. A click at one level nulls every deeper one, and
     * updateTitles and the OK handler read these fields as a chain filled from level 1 down.
     */
    public VidInfoVo selectedVid1;
    public VidInfoVo selectedVid2;
    public VidInfoVo selectedVid3;
    public VidInfoVo selectedVid4;
    /**
     * Passed as the selection text when the four adapters are first filled in bindViews.
     */
    public String defaultText;

    public OnAreaSelectedListener onAreaSelectedListener;

    public static LiveCouponAreaDialog newInstance() {
        return new LiveCouponAreaDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_dialog_select_area_list;
    }

    @Override
    public void onSubAreasLoaded(int area, VidInfoPageVo pageVo) {
        // area is the level the presenter loaded, from 1 up to 5. A null page, null results or an
        // empty result list all count as no data.
        boolean hasData = true;

        if (pageVo == null || pageVo.getResults() == null) {
            hasData = false;
        } else {
            if (pageVo.getResults().size() <= 0) {
                hasData = false;
            }
        }
        if (hasData) {
            // With data, only the loaded level's list becomes visible. Its adapter gets the rows
            // plus that level's picked vid as text, or an empty string when nothing is picked
            // there.
            switch (area) {
                case 1:
                    rvArea1.setVisibility(View.VISIBLE);
                    rvArea2.setVisibility(View.INVISIBLE);
                    rvArea3.setVisibility(View.INVISIBLE);
                    rvArea4.setVisibility(View.INVISIBLE);
                    adapterArea1.setData(pageVo.getResults(), selectedVid1 == null ? "" : String.valueOf(selectedVid1.getVid()));
                    break;
                case 2:
                    rvArea1.setVisibility(View.INVISIBLE);
                    rvArea2.setVisibility(View.VISIBLE);
                    rvArea3.setVisibility(View.INVISIBLE);
                    rvArea4.setVisibility(View.INVISIBLE);
                    adapterArea2.setData(pageVo.getResults(), selectedVid2 == null ? "" : String.valueOf(selectedVid2.getVid()));
                    break;
                case 3:
                    rvArea1.setVisibility(View.INVISIBLE);
                    rvArea2.setVisibility(View.INVISIBLE);
                    rvArea3.setVisibility(View.VISIBLE);
                    rvArea4.setVisibility(View.INVISIBLE);
                    adapterArea3.setData(pageVo.getResults(), selectedVid3 == null ? "" : String.valueOf(selectedVid3.getVid()));
                    break;
                case 4:
                    rvArea1.setVisibility(View.INVISIBLE);
                    rvArea2.setVisibility(View.INVISIBLE);
                    rvArea3.setVisibility(View.INVISIBLE);
                    rvArea4.setVisibility(View.VISIBLE);
                    adapterArea4.setData(pageVo.getResults(), selectedVid4 == null ? "" : String.valueOf(selectedVid4.getVid()));
                    break;
                default:
                    // Area 5, which a level-4 pick requests, has no list of its own, so even a
                    // non-empty page only shows the no-sub-areas toast.
                    ToastUtil.show(getActivity(), "暂无子区域");
                    break;
            }
        } else {
            ToastUtil.show(getActivity(), "暂无子区域");
            // No children at this level: empty this list and the deeper ones so no old entries stay.
            if (area <= 2) {
                // Examples: area 3 passes only the last two checks and empties lists 3 and 4; area
                // 1 or 2 empties lists 2 to 4 and leaves list 1 untouched; area 5 empties nothing.
                // The visible list is not switched in this branch.
                adapterArea2.setData(new ArrayList<VidInfoVo>(), "");
            }
            if (area <= 3) {
                adapterArea3.setData(new ArrayList<VidInfoVo>(), "");
            }
            if (area <= 4) {
                adapterArea4.setData(new ArrayList<VidInfoVo>(), "");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window attributes are read from getDialog(), so this code runs after super has
        // created the dialog.
        setCancelable(false);
        final Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: on a screen 2000 px tall, lp.height = (int) (2000 * 0.8) = 1600 px, while the
        // width fills the screen.
        lp.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        lp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Tab taps only swap the visible list and the highlight. They change no selection and load
        // nothing, so a tab for a level not reloaded still shows whatever rows its adapter last
        // held.
        if (view.getId() == R.id.tv_area1) {
            rvArea1.setVisibility(View.VISIBLE);
            rvArea2.setVisibility(View.INVISIBLE);
            rvArea3.setVisibility(View.INVISIBLE);
            rvArea4.setVisibility(View.INVISIBLE);
            highlightTab(1);
        } else if (view.getId() == R.id.tv_area2) {
            rvArea1.setVisibility(View.INVISIBLE);
            rvArea2.setVisibility(View.VISIBLE);
            rvArea3.setVisibility(View.INVISIBLE);
            rvArea4.setVisibility(View.INVISIBLE);
            highlightTab(2);
        } else if (view.getId() == R.id.tv_area3) {
            rvArea1.setVisibility(View.INVISIBLE);
            rvArea2.setVisibility(View.INVISIBLE);
            rvArea3.setVisibility(View.VISIBLE);
            rvArea4.setVisibility(View.INVISIBLE);
            highlightTab(3);
        } else if (view.getId() == R.id.tv_area4) {
            rvArea1.setVisibility(View.INVISIBLE);
            rvArea2.setVisibility(View.INVISIBLE);
            rvArea3.setVisibility(View.INVISIBLE);
            rvArea4.setVisibility(View.VISIBLE);
            highlightTab(4);
        } else if (view.getId() == R.id.tv_ok) {
            // Without a listener, OK does nothing, not even the toast. The branches pick the
            // deepest picked level; for example, with levels 1 and 2 set, selectedVid2 and its
            // name are sent. A mix with a gap, such as 1 and 3 set with 2 null, matches no branch
            // and leaves the dialog open.
            if (onAreaSelectedListener != null) {
                if (selectedVid1 == null && selectedVid2 == null && selectedVid3 == null && selectedVid4 == null) {
                    ToastUtil.show(getActivity(), "请选择区域");
                } else if (selectedVid1 != null && selectedVid2 == null && selectedVid3 == null && selectedVid4 == null) {
                    onAreaSelectedListener.onAreaSelected(selectedVid1, selectedVid1.getVidName());
                    dismiss();
                } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 == null && selectedVid4 == null) {
                    onAreaSelectedListener.onAreaSelected(selectedVid2, selectedVid2.getVidName());
                    dismiss();
                } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 != null && selectedVid4 == null) {
                    onAreaSelectedListener.onAreaSelected(selectedVid3, selectedVid3.getVidName());
                    dismiss();
                } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 != null && selectedVid4 != null) {
                    onAreaSelectedListener.onAreaSelected(selectedVid4, selectedVid4.getVidName());
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // dismiss() after OK also ends up here, so the listener receives onAreaSelected first and
        // then onDismiss; other ways of closing the dialog trigger only onDismiss.
        if (onAreaSelectedListener != null) {
            onAreaSelectedListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and adapters must exist before the first load, because onSubAreasLoaded writes
        // straight into rvArea1 to rvArea4 and their adapters; the level-1 request passes no
        // parent vid.
        bindViews(view);
        // 请求顶级区域
        presenter.loadArea(1, null, false);
        // With nothing picked yet, this shows the prompt on tab 1 in the highlight color and
        // blanks tabs 2 to 4.
        updateTitles();
    }

    /**
     * 初始化控件
     */
    public final void bindViews(View view) {
        rvArea1 = view.findViewById(R.id.rv_area1);
        rvArea2 = view.findViewById(R.id.rv_area2);
        rvArea3 = view.findViewById(R.id.rv_area3);
        rvArea4 = view.findViewById(R.id.rv_area4);
        tvArea1 = view.findViewById(R.id.tv_area1);
        tvArea2 = view.findViewById(R.id.tv_area2);
        tvArea3 = view.findViewById(R.id.tv_area3);
        tvArea4 = view.findViewById(R.id.tv_area4);
        tvOk = view.findViewById(R.id.tv_ok);

        tvArea1.setOnClickListener(this);
        tvArea2.setOnClickListener(this);
        tvArea3.setOnClickListener(this);
        tvArea4.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        // Every level gets a vertical list and its own adapter. Each item click records the pick
        // at that level, drops deeper picks, requests the next level with the item's vid, and
        // refreshes the titles.
        rvArea1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapterArea1 = new AreaAdapter(getActivity());
        adapterArea1.setData(vidInfoList, defaultText);
        adapterArea1.setOnItemClickListener(new OnItemClickListener<VidInfoVo>() {
            @Override
            public void onItemClick(VidInfoVo obj, int pos) {
                selectedVid1 = obj;
                // Deeper picks are nulled, but lists 2 to 4 keep their old rows until the next
                // load replaces them or clears them through the no-data branch.
                selectedVid2 = null;
                selectedVid3 = null;
                selectedVid4 = null;
                presenter.loadArea(2, obj.getVid(), false);
                updateTitles();
            }
        });
        rvArea1.setAdapter(adapterArea1);

        rvArea2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapterArea2 = new AreaAdapter(getActivity());
        adapterArea2.setData(vidInfoList, defaultText);
        adapterArea2.setOnItemClickListener(new OnItemClickListener<VidInfoVo>() {
            @Override
            public void onItemClick(VidInfoVo obj, int pos) {
                selectedVid2 = obj;
                selectedVid3 = null;
                selectedVid4 = null;
                presenter.loadArea(3, obj.getVid(), false);
                updateTitles();
            }
        });
        rvArea2.setAdapter(adapterArea2);

        rvArea3.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapterArea3 = new AreaAdapter(getActivity());
        adapterArea3.setData(vidInfoList, defaultText);
        adapterArea3.setOnItemClickListener(new OnItemClickListener<VidInfoVo>() {
            @Override
            public void onItemClick(VidInfoVo obj, int pos) {
                selectedVid3 = obj;
                selectedVid4 = null;
                presenter.loadArea(4, obj.getVid(), false);
                updateTitles();
            }
        });
        rvArea3.setAdapter(adapterArea3);

        rvArea4.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapterArea4 = new AreaAdapter(getActivity());
        adapterArea4.setData(vidInfoList, defaultText);
        adapterArea4.setOnItemClickListener(new OnItemClickListener<VidInfoVo>() {
            @Override
            public void onItemClick(VidInfoVo obj, int pos) {
                selectedVid4 = obj;
                // Level 4 is the deepest level held; its click still requests level 5, which
                // onSubAreasLoaded sends to its default branch.
                presenter.loadArea(5, obj.getVid(), false);
                updateTitles();
            }
        });
        rvArea4.setAdapter(adapterArea4);
    }

    /**
     * 设置回调
     */
    public void setOnAreaSelectedListener(OnAreaSelectedListener onAreaSelectedListener) {
        this.onAreaSelectedListener = onAreaSelectedListener;
    }


    /**
     * 选择层级标题更新
     */
    public final void updateTitles() {
        // Builds the breadcrumb from the picks. Picked levels show their name in color_e6, with
        // levels 2 to 4 prefixed by a slash, and the next level shows the prompt in color_686ADB.
        // For example, with levels 1 and 2 picked, tab 3 shows the prompt and tab 4 is blank. With
        // all four picked, tab 4 shows its name in the highlight color. A gap in the picks matches
        // no branch and leaves the titles as they were.
        if (selectedVid1 == null && selectedVid2 == null && selectedVid3 == null && selectedVid4 == null) {
            tvArea1.setText("请选择");
            tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
            tvArea2.setText("");
            tvArea3.setText("");
            tvArea4.setText("");
        } else if (selectedVid1 != null && selectedVid2 == null && selectedVid3 == null && selectedVid4 == null) {
            tvArea1.setText(selectedVid1.getVidName());
            tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea2.setText("/   请选择");
            tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
            tvArea3.setText("");
            tvArea4.setText("");
        } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 == null && selectedVid4 == null) {
            tvArea1.setText(selectedVid1.getVidName());
            tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea2.setText("/   " + selectedVid2.getVidName());
            tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea3.setText("/   请选择");
            tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
            tvArea4.setText("");
        } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 != null && selectedVid4 == null) {
            tvArea1.setText(selectedVid1.getVidName());
            tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea2.setText("/   " + selectedVid2.getVidName());
            tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea3.setText("/   " + selectedVid3.getVidName());
            tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea4.setText("/   请选择");
            tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
        } else if (selectedVid1 != null && selectedVid2 != null && selectedVid3 != null && selectedVid4 != null) {
            tvArea1.setText(selectedVid1.getVidName());
            tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea2.setText("/   " + selectedVid2.getVidName());
            tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea3.setText("/   " + selectedVid3.getVidName());
            tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            tvArea4.setText("/   " + selectedVid4.getVidName());
            tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
        }
    }

    /**
     * 不同层级之间切换时修改选中标题的高亮显示
     */
    public final void highlightTab(int tabIndex) {
        // Changes only colors, never text: the given tab takes color_686ADB and the other three
        // take color_e6. An index outside 1 to 4 changes nothing.
        switch (tabIndex) {
            case 1:
                tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 2:
                tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 3:
                tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 4:
                tvArea1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                tvArea4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host. onAreaSelected receives the deepest picked VidInfoVo and its name
     * when OK is pressed, and onDismiss runs from this fragment's onDismiss.
     */
    public interface OnAreaSelectedListener {
        /**
         * 自定义区域选择的回调
         * @param vidInfoVo 区域的实体类
         * @param vidName 区域名
         */
        void onAreaSelected(VidInfoVo vidInfoVo, String vidName);

        /**
         * 弹窗的回调
         */
        void onDismiss();
    }

}
