/*
 * Supplies the row holder for the verification record list. Each row shows the record's code,
 * shows or hides its underline from the item's own flag, and forwards taps to an optional
 * listener. The listener lives on the binder, so every holder the binder creates reports to the
 * same listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordItemVO;

/**
 * 一条核销记录：券码，点开看详情；分组里最后一条不画下划线。
 */
public class VerificationRecordItemViewBinder implements ViewHolderFactory {
    public OnItemClickListener<VerificationRecordItemVO> listener;

    public void setOnItemClickListener(OnItemClickListener<VerificationRecordItemVO> listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the list attaches the row itself, while the parent's layout
        // params are still applied.
        return new RecordViewHolder(inflater.inflate(R.layout.ecmarket_vi_verification_record_info_item, parent, false));
    }

    public class RecordViewHolder extends BaseViewHolder2<VerificationRecordItemVO> {
        public TextView codeView;
        public View underLine;

        public RecordViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            codeView = itemView.findViewById(R.id.tv_code);
            underLine = itemView.findViewById(R.id.view_under_line);
        }

        @Override
        public void bind(Object tag, final int position, final VerificationRecordItemVO item) {
            codeView.setText(item.getCode());
            // GONE rather than INVISIBLE, so a hidden line takes no space.
            underLine.setVisibility(item.getShowUnderLine() ? View.VISIBLE : View.GONE);
            // A fresh click listener is set on every bind and captures this bind's position and
            // item, so a recycled row reports its current data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
