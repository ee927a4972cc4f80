/*
 * RecyclerView adapter for a shop's income records, one row per record. setPageData fills the list
 * page by page and refreshes the whole list. Each row's holder shows the order number, the
 * amounts, and optional refund and supplier rows. The adapter keeps the list it is given, not a
 * copy, so the caller's list changes with each page.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.response.ShopInComeListVo;

import java.util.List;

public class IncomeRecordAdapter extends RecyclerView.Adapter<IncomeRecordAdapter.IncomeViewHolder> {

   public Context context;
   public List<ShopInComeListVo.ResultsBean> records;


   public IncomeRecordAdapter(Context context, List<ShopInComeListVo.ResultsBean> list) {
      this.context = context;
      this.records = list;
   }

   /**
    * Page 1 or lower replaces the contents, and a later page is appended. If records is null,
    * nothing changes and no refresh happens.
    */
   public void setPageData(long pageNo, List<ShopInComeListVo.ResultsBean> incomeRecordDataVOS) {
      if (records != null) {
         if (pageNo <= 1) {
            records.clear();

            records.addAll(incomeRecordDataVOS);
         } else {
            records.addAll(incomeRecordDataVOS);
         }
         // notifyDataSetChanged redraws every row, even after an append.
         notifyDataSetChanged();
      }
   }

   @NonNull
   @Override
   public IncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new IncomeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_money_record_all, parent, false));

   }

   @Override
   public void onBindViewHolder(@NonNull IncomeViewHolder holder, int position) {
      ShopInComeListVo.ResultsBean resultsBean = records.get(position);
      holder.bind(resultsBean);
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty.
      return records != null ? records.size() : 0;
   }

   public int getDataCount() {
      return getItemCount();
   }

   public class IncomeViewHolder extends RecyclerView.ViewHolder {
      public TextView orderNoView;
      public TextView actualView;
      public TextView outView;
      public TextView totalView;

      public LinearLayout refundLayout;
      public TextView refundView;

      public LinearLayout supplierLayout;
      public TextView supplierView;

      public IncomeViewHolder(View itemView) {
         super(itemView);
         orderNoView = (TextView) itemView.findViewById(R.id.tv_shop_orderNo);
         outView = (TextView) itemView.findViewById(R.id.tv_shop_money_out);
         totalView = (TextView) itemView.findViewById(R.id.tv_shop_money_total);
         actualView = (TextView) itemView.findViewById(R.id.tv_shop_money_actual);
         refundLayout = (LinearLayout) itemView.findViewById(R.id.ll_shop_money_tuikuan);
         refundView = (TextView) itemView.findViewById(R.id.tv_shop_money_tuikuan);
         supplierLayout = (LinearLayout) itemView.findViewById(R.id.ll_shop_money_supplier);
         supplierView = (TextView) itemView.findViewById(R.id.tv_shop_money_supplier);
      }

      /**
       * Amounts are compared as numbers by parsing their toString with Double.parseDouble, which
       * throws if the text is not a number.
       */
      public void bind(ShopInComeListVo.ResultsBean vo) {

         //订单号
         orderNoView.setText(vo.getOrderNo());
         // Only a positive split amount gets a plus sign: "12.5" shows as "+12.5", while "0" or
         // "-3" show as they are.
         if (vo != null && Double.parseDouble(vo.getMerchantSplitAmount().toString()) > 0) {
            actualView.setText("+" + vo.getMerchantSplitAmount().toString());
         } else {
            actualView.setText(vo.getMerchantSplitAmount().toString());
         }
         // The fee on the next line always gets a '-' prefix, even when it is zero.
         totalView.setText(vo.getTotalAmount().toString());
         //线上手续费
         outView.setText("-" + vo.getTotalFeeAmount());
         // The refund row is shown, with a '-' prefix, only for a positive refund; zero or a
         // negative value hides it.
         if (vo != null && Double.parseDouble(vo.getRefundAmount().toString()) > 0) {
            refundLayout.setVisibility(View.VISIBLE);
            refundView.setText("-" + vo.getRefundAmount());
         } else {
            refundLayout.setVisibility(View.GONE);
         }

         // The supplier collection row follows the same rule as the refund row.
         if (vo != null && Double.parseDouble(vo.getSupplierCollection().toString()) > 0) {
            supplierLayout.setVisibility(View.VISIBLE);
            supplierView.setText("-" + vo.getSupplierCollection());
         } else {
            supplierLayout.setVisibility(View.GONE);
         }
      }
   }
}
