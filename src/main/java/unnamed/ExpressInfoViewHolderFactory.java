/*
 * Builds the rows of a logistics tracking list. Each row shows one step's content and time, picks
 * a timeline style from its position, and turns any phone numbers in the content into tappable
 * spans. A tap requests the CALL_PHONE permission with a CallConfirmDialogListener. That listener
 * then shows the confirmation dialog that leads to the dialer.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;
import com.wellatra.smallstoretrade.order.widget.ExpressInfoItemLayout;

import java.util.List;

public class ExpressInfoViewHolderFactory implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        return new ExpressInfoViewHolder(layoutInflater.inflate(R.layout.ectrade_vi_express_info_item,
                viewGroup, false));
    }

    public static class ExpressInfoViewHolder extends BaseViewHolder2<LogisticsItemOutputVO> {
        public ExpressInfoItemLayout infoLayout;
        public View bottomLine;

        public Context context;

        public ExpressInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View convertView) {
            context = convertView.getContext();
            infoLayout = (ExpressInfoItemLayout) convertView.findViewById(R.id.el_root);
            bottomLine = convertView.findViewById(R.id.view_bottom_line);
        }

        @Override
        public void bind(Object o, int position, LogisticsItemOutputVO data) {
            if (data == null) {
                return;
            }

            infoLayout.setExpressInfo(data.getContent());
            infoLayout.setExpressInfoDate(data.getTime());

            int imageIndex = 0;
            int totalCount = 0;

            // The extra object carries the total row count. If it is not an Integer, the count
            // stays 0, no position counts as last, and every bottom line is visible.
            if (o != null && o instanceof Integer) {
                totalCount = (int) o;
            }

            // Style 1 marks the first row, 3 the last and 2 the rest. The first test wins, so a
            // single row (position 0, total 1) gets style 1 but still hides its bottom line below.
            if (position == 0) {
                imageIndex = 1;
            } else if (totalCount - 1 == position) {
                imageIndex = 3;
            } else {
                imageIndex = 2;
            }

            infoLayout.setStyle(imageIndex, context);
            bottomLine.setVisibility(totalCount - 1 == position ? View.INVISIBLE : View.VISIBLE);

            // When no number is found, the plain content set above stays. Otherwise it is replaced
            // by the same text with clickable numbers in the main color.
            List<String> phones = CommonUtils.extractPhoneNumbers(data.getContent());
            if (!StringUtils4.isEmpty(phones)) {
                SpannableStringBuilder spans = SpanUtils.clickableSpans(data.getContent(),
                        phones,
                        context.getResources().getColor(R.color.eccommon_main_color1),
                        new SpanUtils.OnSpanClickListener() {
                            @Override
                            public void onSpanClick(String phone) {
                                callPhone(phone);
                            }
                        });
                infoLayout.setExpressInfo(spans);
            }
        }

        /**
         * 调用拨打电话的操作
         */
        public final void callPhone(final String phone) {
            // context is set in initViews; before that, no call is attempted.
            if (context == null) {
                return;
            }
            // The row must sit in a BaseActivity, or this cast throws.
            final BaseActivity activity = (BaseActivity) context;
            PermissionHelper.requestPermission(activity, new CallConfirmDialogListener(this, activity,
                    phone), "android.permission.CALL_PHONE");
        }
    }
}
