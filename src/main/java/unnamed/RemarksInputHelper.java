/*
 * Binds the remarks field of a balance activity. It looks up the layout, title and input, limits
 * input to 50 characters, and keeps the cursor hidden until the field is tapped. getRemarks
 * returns the trimmed text.
 */
package unnamed;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public class RemarksInputHelper {
    public BaseBalanceActivity activity;

    public RelativeLayout remarksLayout;
    public TextView       remarksTitle;
    public EditText       remarksInput;

    public RemarksInputHelper(BaseBalanceActivity activity) {
        this.activity = activity;
        // initViews must run first, because the click listener is set on remarksInput, which only
        // initViews assigns.
        initViews();
        bindClickListener();
    }

    /**
     * Lets the owner hide the cursor again after the tap listener has shown it.
     */
    public void hideCursor() {
        remarksInput.setCursorVisible(false);
    }

    public String getRemarks() {
        return remarksInput.getText().toString().trim();
    }

    public void initViews() {
        remarksLayout = activity.findViewById(R.id.cs_rl_remarks);
        remarksTitle = activity.findViewById(R.id.cs_tv_remarks_title);
        remarksInput = activity.findViewById(R.id.cs_et_remarks);

        // setFilters replaces any filters set in the layout, leaving this 50-character cap as the
        // only one.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(50);
        remarksInput.setFilters(new InputFilter[]{lengthFilter});
        remarksInput.setCursorVisible(false);
    }

    public void bindClickListener() {
        remarksInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remarksInput.setCursorVisible(true);
            }
        });
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
