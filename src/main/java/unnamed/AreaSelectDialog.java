/*
 * Bottom-sheet dialog that lets the user drill down through up to four levels of a department tree
 * and hands the deepest chosen node to an AreaSelectListener. onViewCreated binds the views and
 * asks the presenter for level 1 with a null parent id. Tapping an item in list k stores it in
 * selectedArea k, clears the deeper selections and requests level k+1 with that node's id.
 * showSubAreas fills and reveals the list for the level it is given, and updateAreaLabels turns
 * the four selection fields into a breadcrumb of labels. Tapping a label switches which list is
 * visible, and the confirm button reports the deepest selection and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.contract.LiveCouponAreaContract;
import com.wellatra.livestreamingsdk.coupon.presenter.LiveCouponAreaPresenter;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentTreeNodeVo;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentVo;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(LiveCouponAreaPresenter.class)
public class AreaSelectDialog extends BasePresenterFragment<LiveCouponAreaContract.Presenter> implements AreaSelectView, View.OnClickListener {

    /**
     * Callback to the caller: onAreaSelected gets the deepest selected node with its department
     * name when the confirm button is tapped, and onDismiss is called from this dialog's onDismiss
     * when the dialog closes.
     */
    public interface AreaSelectListener {
        void onAreaSelected(DepartmentTreeNodeVo areaInfo, String areaName);

        /**
         * 窗口取消时
         */
        void onDismiss();
    }

    /**
     * 存放数据
     */
    public List<DepartmentTreeNodeVo> departments = new ArrayList<>();

    /**
     * Null until setAreaSelectListener is called. While it is null, the confirm button does
     * nothing and onDismiss skips the callback.
     */
    public AreaSelectListener selectListener;

    public TextView areaLabel1;
    public TextView areaLabel2;
    public TextView areaLabel3;
    public TextView areaLabel4;

    public TextView confirmButton;

    public RecyclerView areaList1;
    public RecyclerView areaList2;
    public RecyclerView areaList3;
    public RecyclerView areaList4;

    /**
     * One adapter per level. adapter1 shows the top level, and adapter k shows the children of the
     * node chosen at level k-1.
     */
    public DepartmentTreeAdapter adapter1;
    public DepartmentTreeAdapter adapter2;
    public DepartmentTreeAdapter adapter3;
    public DepartmentTreeAdapter adapter4;

    /**
     * This class only reads it, in bindViews, as the initial selection id handed to all four
     * adapters.
     */
    public String selectedId;

    /**
     * The chosen node at each level. A tap at level k sets field k and nulls every deeper field,
     * so the set fields normally form a run from level 1 downward. That run is the shape
     * updateAreaLabels and the confirm button test for.
     */
    public DepartmentTreeNodeVo selectedArea1;
    public DepartmentTreeNodeVo selectedArea2;
    public DepartmentTreeNodeVo selectedArea3;
    public DepartmentTreeNodeVo selectedArea4;

    public static AreaSelectDialog newInstance() {
        return new AreaSelectDialog();
    }

    public AreaSelectDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_area_list;
    }

    /**
     * Must run before any presenter load, because showSubAreas and the item listeners write into
     * these lists and adapters. Each list gets a vertical LinearLayoutManager and its own adapter.
     * All four adapters are seeded with the same departments list, which starts empty.
     */
    public final void bindViews(View view) {
        areaList1 = view.findViewById(R.id.rv_area1);
        areaList2 = view.findViewById(R.id.rv_area2);
        areaList3 = view.findViewById(R.id.rv_area3);
        areaList4 = view.findViewById(R.id.rv_area4);

        areaLabel1 = view.findViewById(R.id.tv_area1);
        areaLabel2 = view.findViewById(R.id.tv_area2);
        areaLabel3 = view.findViewById(R.id.tv_area3);
        areaLabel4 = view.findViewById(R.id.tv_area4);

        confirmButton = view.findViewById(R.id.tv_ok);

        areaLabel1.setOnClickListener(this);
        areaLabel2.setOnClickListener(this);
        areaLabel3.setOnClickListener(this);
        areaLabel4.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        areaList1.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter1 = new DepartmentTreeAdapter(getActivity());
        adapter1.setData(departments, selectedId);
        adapter1.setSelectListener(new ItemEventListener<DepartmentTreeNodeVo>() {
            @Override
            public void onItemEvent(DepartmentTreeNodeVo itemData, int position) {
                // Picking a new top level makes everything below it stale, so levels 2 to 4 are
                // cleared before level 2 is requested.
                selectedArea1 = itemData;
                selectedArea2 = null;
                selectedArea3 = null;
                selectedArea4 = null;

                // Requests the children of the tapped node as level 2. showSubAreas(2, ...) is
                // what fills adapter2.
                presenter.loadDepartments(2, itemData.getDepartmentId());
                updateAreaLabels();
            }
        });
        areaList1.setAdapter(adapter1);

        areaList2.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter2 = new DepartmentTreeAdapter(getActivity());
        adapter2.setData(departments, selectedId);
        adapter2.setSelectListener(new ItemEventListener<DepartmentTreeNodeVo>() {//二级选择器
            @Override
            public void onItemEvent(DepartmentTreeNodeVo itemData, int position) {
                // Same pattern one level down: level 1 is kept, level 2 is replaced, and levels 3
                // and 4 are cleared.
                selectedArea2 = itemData;
                selectedArea3 = null;
                selectedArea4 = null;

                presenter.loadDepartments(3, itemData.getDepartmentId());
                updateAreaLabels();
            }
        });
        areaList2.setAdapter(adapter2);

        areaList3.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter3 = new DepartmentTreeAdapter(getActivity());
        adapter3.setData(departments, selectedId);
        adapter3.setSelectListener(new ItemEventListener<DepartmentTreeNodeVo>() {//三级选择器
            @Override
            public void onItemEvent(DepartmentTreeNodeVo itemData, int position) {
                selectedArea3 = itemData;
                selectedArea4 = null;

                presenter.loadDepartments(4, itemData.getDepartmentId());
                updateAreaLabels();
            }
        });
        areaList3.setAdapter(adapter3);

        areaList4.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter4 = new DepartmentTreeAdapter(getActivity());
        adapter4.setData(departments, selectedId);
        adapter4.setSelectListener(new ItemEventListener<DepartmentTreeNodeVo>() {//四级选择器
            @Override
            public void onItemEvent(DepartmentTreeNodeVo itemData, int position) {
                selectedArea4 = itemData;

                // Level 5 has no list. For level 5, showSubAreas shows only the no-sub-area toast,
                // whether or not nodes come back, so this tap in effect only updates the labels.
                presenter.loadDepartments(5, itemData.getDepartmentId());
                updateAreaLabels();
            }
        });
        areaList4.setAdapter(adapter4);
    }


    public void setAreaSelectListener(AreaSelectListener l) {
        selectListener = l;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        // Turns the dialog into a bottom sheet: full width, 80% of the screen height, anchored to
        // the bottom, with the dialogBottomWindowAnim animations. For example, a 2000-pixel-high
        // screen gives a height of 1600.
        Window win = getDialog().getWindow();
        win.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams l = win.getAttributes();
        l.width = WindowManager.LayoutParams.FILL_PARENT;
        l.height = (int) ((DensityUtils.getScreenHeight(context) * 0.80));
        l.gravity = Gravity.BOTTOM;
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        // setAttributes then applies the width, height and gravity changed on l.
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setAttributes(l);
    }

    @Override
    public void onClick(View v) {
        // Each of the four labels shows only its own list and highlights itself. The other lists
        // are set INVISIBLE, so they keep their layout space. Nothing is reloaded.
        if (v.getId() == R.id.tv_area1) {
            areaList1.setVisibility(View.VISIBLE);
            areaList2.setVisibility(View.INVISIBLE);
            areaList3.setVisibility(View.INVISIBLE);
            areaList4.setVisibility(View.INVISIBLE);

            highlightArea(1);
        } else if (v.getId() == R.id.tv_area2) {
            areaList1.setVisibility(View.INVISIBLE);
            areaList2.setVisibility(View.VISIBLE);
            areaList3.setVisibility(View.INVISIBLE);
            areaList4.setVisibility(View.INVISIBLE);

            highlightArea(2);
        } else if (v.getId() == R.id.tv_area3) {
            areaList1.setVisibility(View.INVISIBLE);
            areaList2.setVisibility(View.INVISIBLE);
            areaList3.setVisibility(View.VISIBLE);
            areaList4.setVisibility(View.INVISIBLE);

            highlightArea(3);
        } else if (v.getId() == R.id.tv_area4) {
            areaList1.setVisibility(View.INVISIBLE);
            areaList2.setVisibility(View.INVISIBLE);
            areaList3.setVisibility(View.INVISIBLE);
            areaList4.setVisibility(View.VISIBLE);

            highlightArea(4);
        } else if (v.getId() == R.id.tv_ok) {//即点击完成
            // Without a listener, confirm does nothing and the dialog stays open.
            if (null == selectListener) {
                return;
            }

            // With nothing selected, a prompt toast is shown and the dialog stays open.
            if (null == selectedArea1 && null == selectedArea2
                    && null == selectedArea3 && null == selectedArea4) {
                ToastUtil.showToast(getActivity(), "请选择区域");
                return;
            }

            // Only the four shapes below report a result: the deepest non-null level is passed
            // with its name, then the dialog closes. For example, selectedArea1 = X and
            // selectedArea2 = Y with the rest null reports Y. Any other pattern, such as level 2
            // set while level 1 is null, falls through every branch and leaves the dialog open.
            if (null != selectedArea1 && null == selectedArea2
                    && null == selectedArea3 && null == selectedArea4) {
                selectListener.onAreaSelected(selectedArea1, selectedArea1.getDepartmentName());
                dismiss();
                return;
            }
            if (null != selectedArea1 && null != selectedArea2
                    && null == selectedArea3 && null == selectedArea4) {
                selectListener.onAreaSelected(selectedArea2, selectedArea2.getDepartmentName());
                dismiss();
                return;
            }

            if (null != selectedArea1 && null != selectedArea2
                    && null != selectedArea3 && null == selectedArea4) {
                selectListener.onAreaSelected(selectedArea3, selectedArea3.getDepartmentName());
                dismiss();
                return;
            }

            if (null != selectedArea1 && null != selectedArea2
                    && null != selectedArea3 && null != selectedArea4) {
                selectListener.onAreaSelected(selectedArea4, selectedArea4.getDepartmentName());
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears onDismiss before the base class handles the dismissal.
        if (null != selectListener) {
            selectListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: views and adapters must exist before loadDepartments can lead to
        // showSubAreas, and the labels must exist before updateAreaLabels. Level 1 is requested
        // with a null parent id.
        bindViews(view);

        presenter.loadDepartments(1, null);

        // With nothing selected yet, this puts the prompt on the first label and blanks the other
        // three.
        updateAreaLabels();
    }

    /**
     * Draws the breadcrumb from the selection fields. Each chosen level shows its name in the
     * normal color, with deeper levels after a "/   " separator, and the next empty level shows
     * the prompt in the highlight color. For example, with X and Y chosen: label 1 is "X", label 2
     * is "/   Y", label 3 holds the prompt and label 4 is empty. Patterns with a gap match no
     * branch and leave the labels unchanged.
     */
    public final void updateAreaLabels() {
        if (null == selectedArea1 && null == selectedArea2
                && null == selectedArea3 && null == selectedArea4) {//未选择任何区域
            areaLabel1.setText("请选择");
            areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
            areaLabel2.setText("");
            areaLabel3.setText("");
            areaLabel4.setText("");
        } else if (null != selectedArea1 && null == selectedArea2
                && null == selectedArea3 && null == selectedArea4) {//仅选择一级区域
            areaLabel1.setText(selectedArea1.getDepartmentName());
            areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));

            areaLabel2.setText("/   请选择");
            areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
            areaLabel3.setText("");
            areaLabel4.setText("");
        } else if (null != selectedArea1 && null != selectedArea2
                && null == selectedArea3 && null == selectedArea4) {
            areaLabel1.setText(selectedArea1.getDepartmentName());
            areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));

            areaLabel2.setText("/   " + selectedArea2.getDepartmentName());
            areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            areaLabel3.setText("/   请选择");
            areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));

            areaLabel4.setText("");
        } else if (null != selectedArea1 && null != selectedArea2
                && null != selectedArea3 && null == selectedArea4) {
            areaLabel1.setText(selectedArea1.getDepartmentName());
            areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));

            areaLabel2.setText("/   " + selectedArea2.getDepartmentName());
            areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            areaLabel3.setText("/   " + selectedArea3.getDepartmentName());
            areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            areaLabel4.setText("/   请选择");
            areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
        } else if (null != selectedArea1 && null != selectedArea2
                && null != selectedArea3 && null != selectedArea4) {
            areaLabel1.setText(selectedArea1.getDepartmentName());
            areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));

            areaLabel2.setText("/   " + selectedArea2.getDepartmentName());
            areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            areaLabel3.setText("/   " + selectedArea3.getDepartmentName());
            areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
            areaLabel4.setText("/   " + selectedArea4.getDepartmentName());
            areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
        }
    }

    /**
     * Only text colors change: the label for areaLevel gets the highlight color and the other
     * three get the normal one. Texts stay as updateAreaLabels set them, and any value outside 1
     * to 4 changes nothing.
     */
    public final void highlightArea(int areaLevel) {
        switch (areaLevel) {
            case 1:
                areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 2:
                areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 3:
                areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                break;
            case 4:
                areaLabel1.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel2.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel3.setTextColor(getActivity().getResources().getColor(R.color.color_e6));
                areaLabel4.setTextColor(getActivity().getResources().getColor(R.color.color_686ADB));
                break;
        }
    }

    @Override
    public void showSubAreas(int areaLevel, DepartmentVo departmentVo) {
        // A null response or tree is ignored silently, with no toast and no change to any list.
        if (null == departmentVo || null == departmentVo.getDepartmentTree()) {
            return;
        }
        // An empty or missing node list shows a no-sub-area toast, empties lists from the
        // requested level down and returns without changing visibility. Traced per level: 2 clears
        // adapters 2 to 4, 3 clears 3 and 4, 4 clears 4, 1 clears 3 and 4, and 5 clears none.
        if (null == departmentVo.getDepartmentTree().getNodes() || departmentVo.getDepartmentTree().getNodes().size() <= 0) {
            ToastUtil.showToast(getActivity(), "暂无子区域");
            List<DepartmentTreeNodeVo> noNodes = new ArrayList<>();
            if (areaLevel == 2) adapter2.setData(noNodes, "");
            if (areaLevel <= 3) adapter3.setData(noNodes, "");
            if (areaLevel <= 4) adapter4.setData(noNodes, "");
            return;
        }

        // Otherwise the list for areaLevel becomes the only visible one and gets the nodes. That
        // level's selected id, or "" when it has none, is passed as setData's second argument.
        switch (areaLevel) {
            case 1:
                areaList1.setVisibility(View.VISIBLE);
                areaList2.setVisibility(View.INVISIBLE);
                areaList3.setVisibility(View.INVISIBLE);
                areaList4.setVisibility(View.INVISIBLE);

                adapter1.setData(departmentVo.getDepartmentTree().getNodes(), null != selectedArea1 ? selectedArea1.getDepartmentId() : "");
                break;
            case 2:
                areaList1.setVisibility(View.INVISIBLE);
                areaList2.setVisibility(View.VISIBLE);
                areaList3.setVisibility(View.INVISIBLE);
                areaList4.setVisibility(View.INVISIBLE);

                adapter2.setData(departmentVo.getDepartmentTree().getNodes(), null != selectedArea2 ? selectedArea2.getDepartmentId() : "");
                break;
            case 3:
                areaList1.setVisibility(View.INVISIBLE);
                areaList2.setVisibility(View.INVISIBLE);
                areaList3.setVisibility(View.VISIBLE);
                areaList4.setVisibility(View.INVISIBLE);

                adapter3.setData(departmentVo.getDepartmentTree().getNodes(), null != selectedArea3 ? selectedArea3.getDepartmentId() : "");
                break;
            case 4:
                areaList1.setVisibility(View.INVISIBLE);
                areaList2.setVisibility(View.INVISIBLE);
                areaList3.setVisibility(View.INVISIBLE);
                areaList4.setVisibility(View.VISIBLE);

                adapter4.setData(departmentVo.getDepartmentTree().getNodes(), null != selectedArea4 ? selectedArea4.getDepartmentId() : "");
                break;
            // Level 5, requested by a level-4 tap, lands here: it has no list, so only the toast
            // is shown.
            default:
                ToastUtil.showToast(getActivity(), "暂无子区域");
                return;
        }
    }
}
