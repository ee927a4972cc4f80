/*
 * Builds an action button for a rights operation, styled once from the operation's type code at
 * construction. Types 1, 2, 3, 4, 6 and 9 get white text on a blue rounded background, types 5, 7
 * and 8 black text on a gray one, and any other type keeps the default button look with no text
 * set. The operation is kept in a field and exposed through getOperationVo.
 */
package com.wellatra.smallstoretrade.rights.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.Gravity;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.rights.vo.RightsOperationVo;

public class OperateButton extends AppCompatButton {

    public RightsOperationVo operationVo;

    public OperateButton(Context context, RightsOperationVo operationVo) {
        super(context);
        // The field is set before initButton runs; operationVo must be non-null, because
        // initButton reads its type straight away.
        this.operationVo = operationVo;
        initButton(context, operationVo);
    }

    public RightsOperationVo getOperationVo() {
        return operationVo;
    }

    /**
     * Only swaps the stored operation; the text, colours and background set in the constructor are
     * not redone.
     */
    public void setOperationVo(RightsOperationVo operationVo) {
        this.operationVo = operationVo;
    }

    /**
     * 初始化button
     */
    private void initButton(Context context, RightsOperationVo operationVo) {
        // Example: type 7 falls into the gray branch; type 10 hits default, so the button keeps
        // its default look and shows no text.
        switch (operationVo.getOperationType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 9:
                // A float size without a unit is read as scaled pixels, so 18 follows the user's
                // font scale.
                setTextSize(18);
                setPadding(0, 0, 0, 0);
                setGravity(Gravity.CENTER);
                setText(operationVo.getName());
                setTextColor(getResources().getColor(R.color.font_white));
                setBackgroundDrawable(getResources().getDrawable(R.drawable.ectrade_bluebgbtn_round20));
                break;
            case 5:
            case 7:
            case 8:
                setTextSize(18);
                setPadding(0, 0, 0, 0);
                setGravity(Gravity.CENTER);
                setText(operationVo.getName());
                setTextColor(getResources().getColor(R.color.font_black));
                setBackgroundDrawable(getResources().getDrawable(R.drawable.ectrade_graybgbtn_round20));
                break;
            default:
                break;
        }
    }
}
