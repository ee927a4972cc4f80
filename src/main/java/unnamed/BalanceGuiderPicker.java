/*
 * Abstract guide-picker component for a BaseBalanceActivity that binds the guide row views, passes
 * taps to the subclass and applies the guide picked. Construction runs bindViews and then
 * bindListeners, because the listener is attached to the view that bindViews looks up. When the
 * activity passes on a RESULT_OK result for request 1001, the SelectGuiderVO extra is shown in the
 * name view and handed to the two abstract hooks. The activity's price is then recalculated.
 * Subclasses supply the click action and keep the chosen guide.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

/**
 * @api 代表导购选择组件
 */
public abstract class BalanceGuiderPicker<T> {
    // 全局activity,需要和BaseBalanceActivity交换数据
    public BaseBalanceActivity activity;
    // 导购布局块
    public RelativeLayout guiderLayout;
    // 导购布局线
    public View divider;
    //导购名称控件
    public TextView guiderNameView;

    /**
     * bindViews and bindListeners run inside the constructor, so any subclass override of them
     * runs before the subclass's own field initializers.
     */
    public BalanceGuiderPicker(BaseBalanceActivity theActivity) {
        activity = theActivity;
        // 基础的准备工作,绑定view
        bindViews();
        // 常用监听器的注册
        bindListeners();

    }

    /**
     * 组件内部,自己处理回传
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes other than 1001, are ignored without
        // touching the view or the price.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1001:
                        SelectGuiderVO intent_guide_vo = (SelectGuiderVO) data.getSerializableExtra("intent_guide_vo");
                        // A missing VO or a VO without a guide wid blanks the name, but
                        // calculatePrice below still runs.
                        if (intent_guide_vo != null && intent_guide_vo.getGuiderWid() != null) {
                            if (intent_guide_vo.getJobNumber() != null && intent_guide_vo.getJobNumber().length() > 0) {
                                // With a non-empty job number the text is name + "/" + number, for
                                // example job number 0012 shows "<name>/0012"; otherwise only the
                                // name is shown.
                                guiderNameView.setText(intent_guide_vo.getGuiderName() + "/" + intent_guide_vo.getJobNumber());
                            } else {
                                guiderNameView.setText(intent_guide_vo.getGuiderName());
                            }
                            // The wid hook is called before the full-VO hook, so overrides of
                            // onGuiderSelected can rely on the wid already being set.
                            onGuiderWidSet(intent_guide_vo.getGuiderWid());
                            onGuiderSelected(intent_guide_vo);
                        } else {
                            guiderNameView.setText("");
                        }
                        // 默认自己计算价格,业务不用管!
                        activity.calculatePrice();
                        break;
                }
                ;
                break;
        }
    }

    /*
     * 1.导购gui绑定到布局文件的对应id
     */
    public void bindViews() {
        // All three ids must exist in the activity layout; a null guiderNameView makes
        // bindListeners throw.
        guiderNameView = (TextView) activity.findViewById(R.id.tvGuiderName);
        guiderLayout = (RelativeLayout) activity.findViewById(R.id.rlGuider);
        divider = activity.findViewById(R.id.guide_divide_Line);
    }

    /*
     * 2.选择导购的listener
     */
    public void bindListeners() {
        guiderNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuiderClick();
            }
        });
    }

    /** Shows the order's guide; subclasses read it from their order. */
    public void showGuiderInfo(T order) {
    }

    /**
     * Entry point for the owning activity to forward its results to.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    /** The guide shown is forgotten. */
    public void clear() {
        // Only the text is cleared; the subclass hooks are not called and the price is not
        // recalculated.
        guiderNameView.setText("");
    }

    /**
     * 关闭导购选择器
     */
    public void disableGuiderPicker() {
        // A disabled TextView no longer performs clicks, so onGuiderClick stops firing.
        guiderNameView.setEnabled(false);
    }

    /**
     * 导购点击回调
     */
    public abstract void onGuiderClick();


    /**
     * 如有其他的参数变量,需要存储,可选择覆盖
     */
    public void applyBaseVo(BaseVO baseVO) {
    }

    /**
     * 导购selector的业务变量，给外部持有！
     */
    public abstract void onGuiderSelected(SelectGuiderVO guiderWID);


    /**
     * 导购selector的业务变量，给外部持有！
     */
    public abstract void onGuiderWidSet(Long guiderWID);
}
