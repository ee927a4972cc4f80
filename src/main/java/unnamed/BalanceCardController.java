/*
 * Runs the customer-card area of a BaseBalanceActivity: the constructor finds the views through a
 * weakly held activity and wires the add and replace buttons to abstract hooks. Helpers switch the
 * empty prompt and the card rows on or off. onActivityResult turns a returned CustomerCardVo into
 * an IdCardInfoVo for onCardSelected, then calls the activity's onCardChanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.lang.ref.WeakReference;

public abstract class BalanceCardController<T> {
    /**
     * Weak, so this controller does not keep the activity reachable; once the activity is
     * collected, findView returns null.
     */
    public WeakReference<BaseBalanceActivity> activityRef;
    public LinearLayout emptyCardLayout;
    public TextView addButton;
    public RelativeLayout customerCardInfo;
    public TextView customerCardText;
    public TextView customerCardNumber;
    public TextView replaceButton;
    public View cardInfoTop;
    public View cardInfoBottom;

    /**
     * bindViews must run before bindListeners, which sets listeners on the buttons it found. Both
     * run from this constructor, so a subclass override sees its own fields still unset.
     */
    public BalanceCardController(BaseBalanceActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        bindViews();
        bindListeners();
    }

    /**
     * GONE also frees the layout space of both views.
     */
    public void setCardInfoVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        cardInfoTop.setVisibility(visibility);
        cardInfoBottom.setVisibility(visibility);
    }

    public void bindViews() {
        emptyCardLayout = findView(R.id.ll_card_empty);
        addButton = findView(R.id.tv_add);
        customerCardInfo = findView(R.id.rlCustomerCardInfo);
        customerCardText = findView(R.id.tv_customer_card);
        customerCardNumber = findView(R.id.tv_customer_card_number);
        replaceButton = findView(R.id.tv_replace);
        cardInfoTop = findView(R.id.v_card_info_top);
        cardInfoBottom = findView(R.id.v_card_info_bottom);
    }

    public void bindListeners() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddClick();
            }
        });
        replaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at each click: 1 routes to onAddClick, any other value to onReplaceClick.
                if (getReplaceMode() == 1) {
                    onAddClick();
                } else {
                    onReplaceClick();
                }
            }
        });
    }

    /** Neither the card nor the add prompt is shown. */
    public void hideCardSection() {
        // customerCardInfo and both buttons keep their current visibility.
        emptyCardLayout.setVisibility(View.GONE);
        setCardInfoVisible(false);
    }

    /**
     * Unlike setCardInfoVisible(true), the bottom view is hidden here.
     */
    public void showCardInfo() {
        cardInfoTop.setVisibility(View.VISIBLE);
        cardInfoBottom.setVisibility(View.GONE);
    }

    /**
     * This T shadows the class parameter and is inferred at the call site, so a wrong view type
     * fails there with ClassCastException.
     */
    public final <T extends View> T findView(@IdRes int id) {
        BaseBalanceActivity activity = activityRef.get();
        return activity == null ? null : activity.findViewById(id);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1003 || requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Only codes 1003 and 1004 with RESULT_OK reach here. A missing extra returns
                    // without callbacks; a null Intent or a value of another type is caught and
                    // only printed.
                    CustomerCardVo temp = (CustomerCardVo) data.getSerializableExtra("key_CustomerVO_Card");
                    if (temp == null) {
                        return;
                    }
                    // If onCardSelected throws, onCardChanged is skipped.
                    onCardSelected(temp.toIdCardInfoVo());
                    BaseBalanceActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.onCardChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns 1 when the replace button should act like the add button.
     */
    public abstract int getReplaceMode();

    /**
     * Called when we need to add a new card
     */
    public abstract void onAddClick();

    /**
     * Called when we need to replace a card
     */
    public abstract void onReplaceClick();

    /**
     * Called when a card is selected
     */
    public abstract void onCardSelected(IdCardInfoVo cardInfoVo);
}
