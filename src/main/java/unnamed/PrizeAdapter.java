/*
 * RecyclerView adapter over its own list of ConditionPrizes, filled by setPrizes or setData. The
 * mode for each row is chosen at bind time. With an operate listener a row shows count and odds
 * with edit and delete links; without one it shows an editable number field. In the editable mode
 * the field's watcher writes addNum and isShowOver straight back into the prize object, so the
 * list also holds the edited state. bind restores the field and the hint from those values when a
 * row is recycled.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.param.ConditionPrizes;

import java.util.ArrayList;
import java.util.List;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    /**
     * setPrizes copies into this owned list instead of keeping the caller's list. Later changes to
     * the caller's list show only after setPrizes is called again.
     */
    public List<ConditionPrizes> prizes = new ArrayList<>();

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_add_number_prize, parent, false);
        PrizeViewHolder holder = new PrizeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeViewHolder holder, int position) {
        // The mode is decided on each bind. A listener set after rows are shown affects only rows
        // bound later or after a notify call.
        if (operateListener != null) {
            holder.bindOperable(prizes.get(position), position);
            return;
        }
        holder.bind(prizes.get(position));
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    /**
     * Null and empty input both leave an empty list, and every row is redrawn either way.
     */
    public void setPrizes(List<ConditionPrizes> inPrizes) {
        if (inPrizes != null && inPrizes.size() > 0) {
            prizes.clear();
            prizes.addAll(inPrizes);
            notifyDataSetChanged();
        } else {
            prizes.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The campaign editor's list: same copy as setPrizes.
     */
    public void setData(List<ConditionPrizes> inPrizes) {
        setPrizes(inPrizes);
    }

    /**
     * With a listener the rows show each prize's count and odds with edit and delete instead of
     * the field for added copies.
     */
    public OnPrizeOperateListener operateListener;

    public void setOnPrizeOperateListener(OnPrizeOperateListener listener) {
        this.operateListener = listener;
    }

    public interface OnPrizeOperateListener {
        void onEdit(ConditionPrizes conditionPrizes, int index);

        void onDelete(ConditionPrizes conditionPrizes, int index);
    }

    public class PrizeViewHolder extends RecyclerView.ViewHolder {

        public TextView prizeNameText;        //奖品名称
        public EditText numberInput;            //增加的中奖人数
        public TextView prizeCountText;        //奖品总数
        public TextView remainingText;        //奖品剩余
        public TextView stateText;            //提示信息
        public RelativeLayout numberLayout;    //中奖人数布局
        public TextView scoreText;

        /**
         * Kept so the next bind can detach it before the holder is reused.
         */
        public TextWatcher numberWatcher;

        public PrizeViewHolder(View itemView) {
            super(itemView);
            prizeNameText = itemView.findViewById(R.id.tv_prize_name);
            numberInput = itemView.findViewById(R.id.et_prize_number);
            prizeCountText = itemView.findViewById(R.id.tv_number);
            remainingText = itemView.findViewById(R.id.tv_sy);
            stateText = itemView.findViewById(R.id.tv_state);
            numberLayout = itemView.findViewById(R.id.rl_number);
            scoreText = itemView.findViewById(R.id.tv_fen);
            editText = itemView.findViewById(R.id.tv_edit);
            deleteText = itemView.findViewById(R.id.tv_delete);
        }

        public TextView editText;
        public TextView deleteText;

        /**
         * Edit-and-delete mode. The count line is blank when sendNum is null, the odds get a
         * percent sign, and the number layout and hint are hidden.
         */
        public void bindOperable(final ConditionPrizes prize, final int index) {
            prizeNameText.setText(prize.prizeName);
            prizeCountText.setText(prize.sendNum == null ? "" : "奖品数量  " + prize.sendNum);
            remainingText.setText("中奖概率  " + prize.odds + "%");
            numberLayout.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            deleteText.setVisibility(View.VISIBLE);
            // The lambdas capture the prize and the bind-time position, and the listener receives
            // exactly these.
            editText.setOnClickListener(v -> operateListener.onEdit(prize, index));
            deleteText.setOnClickListener(v -> operateListener.onDelete(prize, index));
        }

        public void bind(final ConditionPrizes prize) {
            //清除前面的
            if (numberWatcher != null) {
                // Without this, the setText calls below would fire the previous prize's watcher
                // and write this row's text into that other prize object.
                numberInput.removeTextChangedListener(numberWatcher);
            }
            numberWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Blank text leaves addNum as it was. Text that fails to parse, such as a
                    // number too large for int, sets addNum to 0.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        try {
                            int number = Integer.parseInt(s.toString().trim());
                            // Type 4 is limited by couponStock unless stockUnlimited is set or the
                            // stock is null. Type 0 is limited to 50000. Any other type parses the
                            // number but stores nothing.
                            if (prize.prizeType != null && prize.prizeType == 4) {
                                //优惠券
                                if (!prize.stockUnlimited && prize.couponStock != null && number > prize.couponStock) {
                                    //开启显示提示
                                    prize.isShowOver = true;
                                    stateText.setVisibility(View.VISIBLE);
                                    stateText.setText("不可超出" + prize.couponStock);
                                } else {
                                    //否则隐藏提示
                                    prize.isShowOver = false;
                                    stateText.setVisibility(View.INVISIBLE);
                                }
                                // The number is stored even when it is over the limit, and
                                // isShowOver marks it so a rebind shows the hint again. With
                                // couponStock 20, typing 25 stores 25 and shows the hint.
                                prize.addNum = number;
                            } else if (prize.prizeType != null && prize.prizeType == 0) {
                                if (number > 50000) {
                                    //开启显示提示
                                    prize.isShowOver = true;
                                    stateText.setVisibility(View.VISIBLE);
                                    stateText.setText("不可超出" + 50000);
                                } else {
                                    //否则隐藏提示
                                    prize.isShowOver = false;
                                    stateText.setVisibility(View.INVISIBLE);
                                }
                                prize.addNum = number;
                            }
                        } catch (Exception e) {
                            prize.addNum = 0;
                        }
                    }
                }
            };
            prizeNameText.setText(prize.prizeName);
            prizeCountText.setText("奖品数量  " + prize.sendNum);
            // The hint text is prepared for the prize type, but it is shown only when isShowOver
            // is already set.
            if (prize.prizeType != null && prize.prizeType == 4) {
                stateText.setText("不可超出" + prize.couponStock);

            } else {
                stateText.setText("不可超出" + 50000);
            }

            if (prize.isShowOver) {
                stateText.setVisibility(View.VISIBLE);
            } else {
                stateText.setVisibility(View.INVISIBLE);
            }

            // Type -1 hides the input. The input keeps its space as INVISIBLE, while the number
            // layout and the score text collapse with GONE.
            if (prize.prizeType != null && prize.prizeType == -1) {
                numberInput.setVisibility(View.INVISIBLE);
                numberLayout.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);
            } else {
                numberInput.setVisibility(View.VISIBLE);
                numberLayout.setVisibility(View.VISIBLE);
                scoreText.setVisibility(View.VISIBLE);
            }

            // A null or zero addNum shows an empty field rather than 0.
            if (prize.addNum != null && prize.addNum > 0) {
                numberInput.setText("" + prize.addNum);
            } else {
                numberInput.setText("");
            }
            setColoredText(remainingText, "剩余 ", prize.remainingNum + "");
            // Added last, so filling the field above does not trigger it.
            numberInput.addTextChangedListener(numberWatcher);
        }

        /**
         * Appends subText after the plain prefix with one foreground color over its whole length.
         * SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge.
         */
        public final void setColoredText(TextView tv, String text, String subText) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            SpannableString ss = new SpannableString(subText);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#686ADB"));
            ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            tv.setText(ssb);
        }
    }
}
