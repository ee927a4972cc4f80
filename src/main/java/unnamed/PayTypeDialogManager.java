/*
 * show loads the store's collection methods on the io scheduler, refills the shared modes list on
 * the main thread and, if any came back, opens the Sheet at the bottom. The Sheet's adapter reads
 * modes by position. A tap on a row dismisses the sheet, then passes the chosen mode and its
 * position to the select listener. One Sheet instance serves every show, and dismiss closes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收款方式弹窗：门店启用的收款方式（ECApp.billing.queryPaymentMethodList）列在底部弹窗里，点选一种即回调。
 */
public class PayTypeDialogManager<T extends ReceivablesModeVO> {
    public final Activity activity;
    public final List<T> modes = new ArrayList<>();
    public OnSelectListener<T> selectListener;
    public RecyclerView modeList;
    public final Sheet sheet = new Sheet();

    public interface OnSelectListener<T> {
        void onSelect(T mode, int position);
    }

    public PayTypeDialogManager(Activity activity) {
        this.activity = activity;
    }

    public void setOnSelectListener(OnSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    /** Loads the store's ways of collecting money and shows them. */
    public void show() {
        Map<String, Object> params = new HashMap<>();
        // bizLineType depends on TrackerManager's mode: 3 when the mode is 2, otherwise 6.
        // channelType and sceneSource are fixed values.
        params.put("bizLineType", TrackerManager.getInstance().getMode() == 2 ? 3 : 6);
        params.put("channelType", 8);
        params.put("sceneSource", 2);
        // An activity that is not an MvpView is wrapped in a minimal MvpView returning the
        // activity as context, so the subscriber always has a view to report to.
        final MvpView view = activity instanceof MvpView ? (MvpView) activity : new MvpView() {
            @Override
            public Context getContext() {
                return activity;
            }
        };
        new ReceivablesRepository().loadReceivablesModes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<ReceivablesModeDataVO>(view, true) {
                    @Override
                    public void onSuccess(ReceivablesModeDataVO data) {
                        // Clearing first means a repeated show replaces the earlier list instead
                        // of appending to it.
                        modes.clear();
                        if (data != null && data.getPaymentAbilityList() != null) {
                            // Unchecked cast: the elements are used as T without a check, so the
                            // caller's T must match the element type of getPaymentAbilityList.
                            modes.addAll((List<T>) data.getPaymentAbilityList());
                        }
                        // An empty or missing list shows a toast and no sheet, and the select
                        // listener is not called.
                        if (modes.isEmpty()) {
                            view.showToast("未启用任何收款方式，请在后台启用后重试");
                            return;
                        }
                        // A new dialog is built on each successful load around the same sheet
                        // object.
                        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
                        builder.setCustomView(sheet);
                        builder.setGravity(Gravity.BOTTOM);
                        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        builder.setAnimationStyle(R.style.dialog_bottom_animation);
                        builder.build().show();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the message is toasted as is, and any modes kept from an
                        // earlier load stay untouched.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * Same effect as the sheet's own dismiss, which the cancel button and row taps call.
     */
    public void dismiss() {
        sheet.dismiss();
    }

    /** The bottom sheet of the ways. */
    public class Sheet extends BaseDialogView {
        @Override
        public int getLayoutId() {
            return R.layout.ectrade_paylist_select_layout;
        }

        @Override
        public void bindView(View view) {
            view.findViewById(R.id.tv_pay_type_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // modeList lives on the manager and is reassigned each time the sheet view is bound.
            modeList = view.findViewById(R.id.rv_pay_type);
            modeList.setLayoutManager(new LinearLayoutManager(activity));
            modeList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                            .inflate(R.layout.ectrade_adapter_payway_item, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                    // Reads modes directly, so binding and getItemCount follow whatever the last
                    // successful load stored.
                    final T mode = modes.get(position);
                    ((TextView) holder.itemView.findViewById(R.id.tv_payway_name)).setText(mode.getPaymentMethodName());
                    ((TextView) holder.itemView.findViewById(R.id.tv_payway_des)).setText(mode.getPaymentMethodDes());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes first, then reports; with no listener set, a tap only closes
                            // the sheet.
                            dismiss();
                            if (selectListener != null) {
                                // position is the row's index into modes at bind time.
                                selectListener.onSelect(mode, position);
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return modes.size();
                }
            });
        }
    }
}
