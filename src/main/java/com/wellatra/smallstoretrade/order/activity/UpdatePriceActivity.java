/*
 * Lets a merchant change an order's item prices, delivery fee and, when the order has one, its tax
 * fee, then sends the differences to the presenter. onCreate reads the serialized order from the
 * intent and removes full-gift items. It then builds one editor row per remaining item, one
 * delivery row and an optional tax row, each pairing add/reduce icons (their state kept as view
 * tags) with an amount box. Every click or keystroke writes a signed difference into the shared
 * fields itemPriceChange, deliveryChange or invoiceChange, sets the matching slot of
 * itemChangedFlags, and calls refreshTotal to redraw the total. The price button's onClick needs
 * every flag set and at least one non-zero difference before it calls presenter.updatePrice;
 * onUpdateSuccess then reloads the order.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.vo.EcBaseVO;
import com.wellatra.base.widget.keyvalue.SecondStyleView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.UpdatePriceContract$Presenter;
import com.wellatra.smallstoretrade.order.presenter.UpdatePricePresent;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.UpdateAmountUnitVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.CurrencyFormatter;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.GoodsItemHolder;
import unnamed.GoodsItemConverter;
import unnamed.InputFilterHelper;
import unnamed.ListUtils;
import unnamed.OrderListLoader;
import unnamed.SpanUtils;
import unnamed.StringUtils;
import unnamed.UpdatePriceView;

/**
 * 修改商品价格界面
 */
@PresenterInject(UpdatePricePresent.class)
public class UpdatePriceActivity extends MvpBaseActivity<UpdatePriceContract$Presenter> implements UpdatePriceView, View.OnClickListener {
    public Button bt;//修改价格按钮
    public TextView tv;//显示总金额
    /**
     * Signed difference per item, indexed like orderDetails.getItemList() after gift removal:
     * positive when the add icon is selected, negative for reduce, zero until the user acts. Both
     * refreshTotal and the submit request read it.
     */
    public BigDecimal itemPriceChange[];//各商品的差价数组
    /**
     * Kept as original plus difference on every item edit; refreshTotal works from the
     * differences, not from these values.
     */
    public BigDecimal currentItemPrices[];//各商品当前价格
    /**
     * Filled from each item's operation amount; item rows add their difference to these to get the
     * current price.
     */
    public BigDecimal originalItemPrices[];//各商品原价格
    /**
     * Stays zero until an action in the delivery row sets it; submit compares it with zero, and
     * refreshTotal adds it to the total.
     */
    public BigDecimal deliveryChange;//运费差价
    public BigDecimal originalDeliveryAmount;//原运费价
    public BigDecimal deliveryTotal;//当前运费总和
    /**
     * Tax counterpart of deliveryChange, changed only by the tax row, which exists only when the
     * order has an invoice.
     */
    public BigDecimal invoiceChange;//税费差价
    public BigDecimal invoiceTaxAmount;//原税费
    public BigDecimal invoiceTaxTotal;//当前税费总和
    /**
     * Length is item count plus two: index size() belongs to the tax row and index size()+1 to the
     * delivery row. A slot goes false whenever its box changes while neither icon is selected,
     * which blocks submit.
     */
    public boolean itemChangedFlags[];//各改价项是否已确定增减方向
    /**
     * Taken from the intent in onCreate with gift items removed; the order of its item list
     * defines every array index in this class.
     */
    public OrderDetailsVO orderDetails;//订单详情对象
    public LinearLayout contentLayout;//内容视图

    /**
     * Presenter messages are shown as a toast, the same way as showTip.
     */
    @Override
    public void showMessage(CharSequence msg) {
        showToast(msg.toString());
    }

    @Override
    public void onClick(View v) {

        //所有改价项都已选择增加或减少时才允许提交
        boolean flag = true;
        // One false slot, meaning a box was edited without choosing add or reduce, sends submit to
        // the generic prompt in the else branch.
        for (int i = 0; i < itemChangedFlags.length; i++) {
            boolean b = itemChangedFlags[i];
            if (!b) {
                flag = false;
            }
        }


        //修改价格
        if (v.getId() == R.id.bt_update_price) {
            if (flag) {
                //初始化请求参数
                List<UpdateAmountUnitVO> itemVOList = new ArrayList<>();
                List<UpdateAmountUnitVO> itemVO = new ArrayList<>();
                // One request unit per remaining item, so the list matches itemPriceChange in
                // length and order. Distribution items, whose editor is hidden, are included with
                // a zero difference.
                for (int i = 0; i < itemPriceChange.length; i++) {
                    UpdateAmountUnitVO item = new UpdateAmountUnitVO();
                    item.setItemId(orderDetails.getItemList().get(i).getId());
                    item.setUpdatedAmount(itemPriceChange[i]);
                    // Each item's merchant discount is sent unchanged next to its new difference,
                    // so every item needs base discount info.
                    item.setMerchantDiscountAmount(orderDetails.getItemList().get(i).getBaseDiscountInfo().getMerchantDiscountAmount());
                    itemVOList.add(item);
                }

                BigDecimal zeroValue[] = new BigDecimal[itemPriceChange.length];//全为0的比较数组

                for (int i = 0; i < zeroValue.length; i++) {
                    zeroValue[i] = new BigDecimal(0);
                }

                boolean ItemsPriceZero = true;
                // compareTo, not equals, so a zero with another scale such as 0.00 still counts as
                // unchanged; equals would see 0 and 0.00 as different.
                for (int i = 0; i < zeroValue.length; i++) {
                    if (zeroValue[i].compareTo(itemPriceChange[i]) != 0) {
                        ItemsPriceZero = false;
                    }
                }
                //商品、运费、税费均未变化时，提示选择要修改的价格,运费或者税费
                BigDecimal bigDecimal = new BigDecimal(0);
                // Delivery and tax use the same scale-insensitive zero test as the items.
                boolean deliveryChangeZero = deliveryChange.compareTo(bigDecimal) == 0 ? true : false;
                boolean invoiceChangeZero = invoiceChange.compareTo(bigDecimal) == 0 ? true : false;
                // Right after opening, every flag is true and every difference is zero, so this
                // branch stops the request and shows the prompt.
                if (ItemsPriceZero && deliveryChangeZero && invoiceChangeZero) {
                    showToast("请选择要修改的价格,运费或者税费");
                    return;
                } else if (orderDetails.getDeliveryPaymentAmount() != null && deliveryChange != null) {//运费和运费差价都不为空时，校验不得低于不可改价运费值
                    // Blocks submit when the delivery payment amount plus deliveryChange is
                    // strictly below the unchangeable delivery amount; with payment 10, change -3
                    // and unchangeable 8, 7 < 8 and the request is not sent.
                    BigDecimal differenceAmount = orderDetails.getDeliveryPaymentAmount().add(deliveryChange);
                    // compareTo == -1 means strictly lower, so a delivery fee equal to the
                    // unchangeable amount still passes.
                    if (differenceAmount.compareTo(orderDetails.getUnchangeDeliveryAmount()) == -1) {
                        showToast("运费不得低于分销商品的运费");
                        return;
                    }
                }
                // The order number is turned into a String by concatenation. The delivery and tax
                // discount amounts and the invoice flag come from the order as loaded; only the
                // three difference values carry this screen's edits.
                presenter.updatePrice(itemVOList, deliveryChange, orderDetails.getOrderNo() + "", orderDetails.getDeliveryDiscountAmount(), invoiceChange, orderDetails.isExistingInvoice(),orderDetails.getInvoiceTexDiscountAmount());
            } else {
                showToast("请选择要修改的价格,运费或者税费");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_update_price);
        mNaviBarHelper.setTitle("修改价格");
        // The order arrives as a Serializable extra under "orderVO", and nearly everything below
        // dereferences it, so the caller must supply it.
        orderDetails = (OrderDetailsVO) getIntent().getSerializableExtra("orderVO");

        if (orderDetails != null) {
            if (!ListUtils.isEmpty(orderDetails.getItemList())) {
                // Gifts are removed in place before any array is sized. This keeps every index
                // below aligned with the trimmed item list and gives gifts no editor row.
                removeFullGiftGoods(orderDetails.getItemList());
            }
        }

        // Goods cards, editors and extra rows are appended to this layout in the order they are
        // built below.
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        //初始化导航栏
        mNaviBarHelper.setLeftIcon(R.drawable.common_icon_bar_back);

        // The price button is the only view wired to this activity's onClick.
        bt = (Button) findViewById(R.id.bt_update_price);
        bt.setOnClickListener(this);
        tv = (TextView) findViewById(R.id.tv_price);
        // Differences start at zero and the delivery and tax totals start at the order's own
        // amounts, so the first total shown is the unchanged order amount.
        deliveryChange = new BigDecimal(0);
        originalDeliveryAmount = orderDetails.getDeliveryPaymentAmount();
        deliveryTotal = originalDeliveryAmount;
        invoiceChange = new BigDecimal(0);
        invoiceTaxAmount = orderDetails.getInvoiceTexPaymentAmount();
        // A missing tax amount becomes zero, so the later add and compare calls on
        // invoiceTaxAmount always have a value.
        if (invoiceTaxAmount == null) {
            invoiceTaxAmount = new BigDecimal(0);
        }
        invoiceTaxTotal = invoiceTaxAmount;
        itemPriceChange = new BigDecimal[orderDetails.getItemList().size()];

        for (int i = 0; i < itemPriceChange.length; i++) {
            itemPriceChange[i] = new BigDecimal(0);
        }
        currentItemPrices = new BigDecimal[orderDetails.getItemList().size()];
        originalItemPrices = new BigDecimal[orderDetails.getItemList().size()];
        for (int i = 0; i < orderDetails.getItemList().size(); i++) {
            originalItemPrices[i] = orderDetails.getItemList().get(i).getOperationAmount();
        }
        for (int i = 0; i < currentItemPrices.length; i++) {
            currentItemPrices[i] = originalItemPrices[i];
        }

        //初始化每个元素的修改标志
        itemChangedFlags = new boolean[orderDetails.getItemList().size() + 2];
        // Every slot starts true, so an untouched screen passes the flag check and reaches the
        // all-zero check instead.
        for (int i = 0; i < orderDetails.getItemList().size() + 2; i++) {
            itemChangedFlags[i] = true;
        }

        //初始化销售总额
        showTotalAmount(orderDetails.getOperationAmount());


        //添加商品信息
        for (int position = 0; position < orderDetails.getItemList().size(); position++) {
            originalItemPrices[position] = orderDetails.getItemList().get(position).getOperationAmount();
            // Each item appends, in order, a goods card with a 15dp top margin, a key-value block
            // and a price editor, so each editor sits under its goods.
            GoodsItemHolder goodsItemHolder = GoodsItemHolder.create(this);
            goodsItemHolder.bindData(new GoodsItemConverter().convert(orderDetails.getItemList().get(position)));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1
                    , -2);
            layoutParams.topMargin = DensityUtils.dipToPx(this, 15);
            contentLayout.addView(goodsItemHolder.getRootView(), layoutParams);

            // With key values, the block gets the item count and takes its top spacing from the
            // data. Without them it is built with 0 and added with default layout params.
            if (null != orderDetails.getItemList().get(position).getItemKeyValues()) {
                SecondStyleView goodsItem = new SecondStyleView(this, orderDetails.getItemList().size());
                goodsItem.setData(orderDetails.getItemList().get(position).getItemKeyValues());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1
                        , -2);
                layoutParams1.topMargin = DensityUtils.dipToPx(this, orderDetails.getItemList().get(position).getItemKeyValues().getUpSpacing());
                contentLayout.addView(goodsItem, layoutParams1);
            } else {
                SecondStyleView goodsItem = new SecondStyleView(this, 0);
                goodsItem.setData(orderDetails.getItemList().get(position).getItemKeyValues());
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1
                        , -2);
                contentLayout.addView(goodsItem);
            }
            // Copied to a final local so the anonymous listeners below write to this item's slot
            // in the shared arrays.
            final int itemPosition = position;
            final View inflate = View.inflate(this, R.layout.ectrade_price_manage, null);

            //分销商品不支持改价
            if (orderDetails.getItemList().get(position).isDistributionGoods()) {
                // Hidden editors are still added, so a distribution item keeps a zero difference
                // and a true flag and is still sent on submit.
                inflate.setVisibility(View.GONE);
            } else {
                inflate.setVisibility(View.VISIBLE);
            }

            RelativeLayout rlBackgroundColor = (RelativeLayout) inflate.findViewById(R.id.rl_content1);
            EditTextStyler.setRoundBackground(rlBackgroundColor, 10, getResources().getColor(R.color.eccommon_secondary_color8));
            final ImageView addButton = (ImageView) inflate.findViewById(R.id.bt_add);//增加金额Icon
            EditTextStyler.applyImageStyle(UpdatePriceActivity.this, addButton);
            final ImageView reduceButton = (ImageView) inflate.findViewById(R.id.bt_reduce);//减少金额Icon
            final TextView suffixText = (TextView) inflate.findViewById(R.id.tv_conn);//货币类型
            suffixText.setText(CurrencyFormatter.getSymbol());
            EditTextStyler.applyImageStyle(UpdatePriceActivity.this, reduceButton);
            final EditText priceEdit = (EditText) inflate.findViewById(R.id.et_price);//修改金额文本框
            priceEdit.setLongClickable(false);

            addButton.setTag("2");//增加按钮的标志                   1：增加 ，2：默认
            reduceButton.setTag("2");//减少按钮的标志 1：减少 ，2：默认
            BigDecimal skuAmount = orderDetails.getItemList().get(position).getSkuAmount();//sku原价

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a direction makes the slot ready even if the box is empty.
                    itemChangedFlags[itemPosition] = true;

                    addButton.setTag("1");
                    addButton.setImageResource(R.drawable.eccommon_white_add);//增加图标变为白色
                    EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景

                    reduceButton.setTag("2");
                    reduceButton.setImageResource(R.drawable.eccommon_gray_reduce);//减少图标变为灰色
                    EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景

                    //当输入框为空时，修改价格金额为0
                    BigDecimal bigDecimal = StringUtils.isEmpty(priceEdit.getText().toString()) ? new BigDecimal(0) : new BigDecimal(priceEdit.getText().toString());
                    // Example: original 50, box holds 8: difference +8, current price 58, and the
                    // total rises by 8. An empty box gives a difference of 0.
                    itemPriceChange[itemPosition] = bigDecimal;
                    currentItemPrices[itemPosition] = itemPriceChange[itemPosition].add(originalItemPrices[itemPosition]);
                    refreshTotal();

                }
            });

            //减少金额
            reduceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemChangedFlags[itemPosition] = true;

                    reduceButton.setTag("1");
                    reduceButton.setImageResource(R.drawable.eccommon_white_reduce);//减少图标变为白色
                    EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景

                    addButton.setTag("2");
                    addButton.setImageResource(R.drawable.eccommon_gary_add);//增加图标变为灰色
                    EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景

                    BigDecimal editedAmount = priceEdit.getText().toString().equals("") ? new BigDecimal(0) : new BigDecimal(priceEdit.getText().toString());
                    // compareTo == 1 means the typed reduction is above the item's operation
                    // amount; for example, price 50 and typed 80 reset the box to 50.
                    if (editedAmount.compareTo(orderDetails.getItemList().get(itemPosition).getOperationAmount()) == 1) {
                        showToast("减价不能超过原价");
                        // setText fires this row's TextWatcher. Reduce is already tagged "1", so
                        // the watcher also clamps and recomputes before the lines below do it
                        // again.
                        priceEdit.setText(orderDetails.getItemList().get(itemPosition).getOperationAmount().toString());
                    }
                    //如价格金额为空，减价金额为0
                    BigDecimal bigDecimal1 = StringUtils.isEmpty(priceEdit.getText().toString()) ? new BigDecimal(0) : new BigDecimal(priceEdit.getText().toString());
                    // Reductions are stored negative: typing 20 on a price of 50 gives -20 and a
                    // current price of 30.
                    itemPriceChange[itemPosition] = bigDecimal1.multiply(new BigDecimal(-1));
                    currentItemPrices[itemPosition] = itemPriceChange[itemPosition].add(originalItemPrices[itemPosition]);
                    refreshTotal();
                }
            });

            // The filter is attached before the watcher. The watcher parses the box with new
            // BigDecimal, which accepts only numeric text.
            InputFilterHelper.applyFilter(priceEdit);
            //修改金额的监听事件
            priceEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // The slot is cleared first and set back only when an icon is selected. Typing
                // with neither selected leaves the difference as it was and keeps submit blocked
                // until a direction is picked.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //修改价格的项flag先设置为false,只有当增加或者减少按钮已选中时才将其设置为true
                    itemChangedFlags[itemPosition] = false;

                    //当增加金额按钮为选中状态时，更新变化价格
                    if (addButton.getTag().equals("1")) {
                        itemChangedFlags[itemPosition] = true;
                        BigDecimal bigDecimal = priceEdit.getText().toString().equals("") ? new BigDecimal(0) : new BigDecimal(priceEdit.getText().toString());
                        // Add selected: the typed value, or 0 for an empty box, is the positive
                        // difference.
                        itemPriceChange[itemPosition] = bigDecimal;
                        currentItemPrices[itemPosition] = itemPriceChange[itemPosition].add(originalItemPrices[itemPosition]);
                        refreshTotal();
                    }

                    //当减少金额按钮为选中状态时，更新变化价格
                    if (reduceButton.getTag().equals("1")) {
                        itemChangedFlags[itemPosition] = true;
                        //输入的减价金额大于原价时，提示减价不能超过原价
                        BigDecimal editedAmount = priceEdit.getText().toString().equals("") ? new BigDecimal(0) : new BigDecimal(priceEdit.getText().toString());
                        // Calling setText inside onTextChanged runs this watcher again with the
                        // clamped text, which no longer exceeds the price. The outer call then
                        // goes on with the clamped amount set just below.
                        if (editedAmount.compareTo(orderDetails.getItemList().get(itemPosition).getOperationAmount()) == 1) {
                            showToast("减价不能超过原价");
                            priceEdit.setText(orderDetails.getItemList().get(itemPosition).getOperationAmount().toString());
                            editedAmount = orderDetails.getItemList().get(itemPosition).getOperationAmount();
                        }
                        // Example: price 50, typed 80: clamped to 50, difference -50, current
                        // price 0.
                        itemPriceChange[itemPosition] = editedAmount.multiply(new BigDecimal(-1));
                        currentItemPrices[itemPosition] = itemPriceChange[itemPosition].add(originalItemPrices[itemPosition]);
                        refreshTotal();
                    }


                    // The colour of the currency symbol shows whether the box holds a value.
                    if (!priceEdit.getText().toString().equals("")) {
                        suffixText.setTextColor(getResources().getColor(R.color.eccommon_main_color2));
                    } else {
                        suffixText.setTextColor(getResources().getColor(R.color.eccommon_main_color4));
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            contentLayout.addView(inflate);
        }


        // The price-modification note appears only when the order carries those key values; both
        // branches build the same view with a 15dp top margin.
        if (orderDetails.getModificationPriceKeyValues() != null) {
            if (orderDetails.getModificationPriceKeyValues().getContent() != null) {
                SecondStyleView secondStyleView = new SecondStyleView(this, 0);
                secondStyleView.setData(orderDetails.getModificationPriceKeyValues());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1
                        , -2);
                layoutParams.topMargin = DensityUtils.dipToPx(this, 15);
                contentLayout.addView(secondStyleView, layoutParams);
            } else {
                SecondStyleView secondStyleView = new SecondStyleView(this, 0);
                secondStyleView.setData(orderDetails.getModificationPriceKeyValues());
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1
                        , -2);
                layoutParams2.topMargin = DensityUtils.dipToPx(this, 15);
                contentLayout.addView(secondStyleView, layoutParams2);
            }
        }


        // The delivery row follows the item-row pattern but writes deliveryChange and
        // deliveryTotal and uses flag slot size()+1. It also adds a free-delivery action.
        View inflate = View.inflate(this, R.layout.ectrade_item_freight_manager, null);
        RelativeLayout rlBackgroundColor = (RelativeLayout) inflate.findViewById(R.id.rl_content);
        EditTextStyler.setRoundBackground(rlBackgroundColor, 10, getResources().getColor(R.color.eccommon_secondary_color8));
        final ImageView addButton = (ImageView) inflate.findViewById(R.id.bt_add);//增加金额Icon
        final ImageView reduceButton = (ImageView) inflate.findViewById(R.id.bt_reduce);//减少金额Icon
        final TextView freeText = (TextView) inflate.findViewById(R.id.bt_free);//免运费文本
        final TextView suffixText = (TextView) inflate.findViewById(R.id.tv_conn);//货币类型
        suffixText.setText(CurrencyFormatter.getSymbol());
        // Both icons start unselected with the neutral stroke, and the slot stays true until the
        // box is edited.
        addButton.setTag("2");
        reduceButton.setTag("2");
        EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));
        EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));

        final EditText priceEdit = (EditText) inflate.findViewById(R.id.et_price);//修改金额文本框
        priceEdit.setLongClickable(false);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                addButton.setTag("1");
                addButton.setImageResource(R.drawable.eccommon_white_add);//增加图标变为白色
                EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                reduceButton.setTag("2");
                reduceButton.setImageResource(R.drawable.eccommon_gray_reduce);//减少图标变为灰色
                EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景
                //判断改价输入框是否为空，不为空，给运费差价赋值
                if (!StringUtils.isEmpty(priceEdit.getText().toString())) {
                    // Unlike item rows, an empty box here leaves deliveryChange and the shown
                    // total as they were.
                    deliveryChange = new BigDecimal(priceEdit.getText().toString());
                    // Example: delivery 10, typed 3: deliveryChange +3, deliveryTotal 13.
                    deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                    refreshTotal();
                }

            }
        });
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                reduceButton.setTag("1");
                reduceButton.setImageResource(R.drawable.eccommon_white_reduce);//减少图标变为白色
                EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                addButton.setTag("2");
                addButton.setImageResource(R.drawable.eccommon_gary_add);//增加图标变为灰色
                EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景
                // An empty box returns after the icons and flag have been switched, leaving
                // deliveryChange unchanged.
                if (priceEdit.getText().toString().equals("")) {
                    return;
                }
                //输入的减价金额大于原运费时，提示减价不能超过原价
                if (new BigDecimal(priceEdit.getText().toString()).compareTo(orderDetails.getDeliveryPaymentAmount()) == 1) {
                    showToast("减价不能超过原价");
                    priceEdit.setText(orderDetails.getDeliveryPaymentAmount().toString());
                }
                //改价输入框不为空时更新运费差价
                if (!StringUtils.isEmpty(priceEdit.getText().toString())) {
                    // Example: delivery 10, typed 4: -4 and total 6; typed 15 is clamped to 10,
                    // giving -10 and total 0.
                    deliveryChange = new BigDecimal(priceEdit.getText().toString()).multiply(new BigDecimal(-1));
                    deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                    refreshTotal();
                }
            }
        });

        //免运费：减去全部运费
        freeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freeText.setTextColor(getResources().getColor(R.color.eccommon_main_color4));
                if (!orderDetails.getDeliveryPaymentAmount().equals(0)) {
                    // setText runs the delivery watcher before the icons are switched, so with no
                    // icon selected that watcher clears the slot. The flag is therefore set true
                    // only afterwards, and the difference is computed directly below.
                    priceEdit.setText(orderDetails.getDeliveryPaymentAmount().toString());
                    itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                    reduceButton.setTag("1");
                    reduceButton.setImageResource(R.drawable.eccommon_white_reduce);//减少图标变为白色
                    EditTextStyler.setStrokeBackground(reduceButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                    addButton.setTag("2");
                    addButton.setImageResource(R.drawable.eccommon_gary_add);//增加图标变为灰色
                    EditTextStyler.setStrokeBackground(addButton, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景

                    //改价输入框显示原运费值，运费差价为原运费的负值
                    deliveryChange = new BigDecimal(priceEdit.getText().toString()).multiply(new BigDecimal(-1));
                    // Example: delivery 12: the box shows 12, deliveryChange is -12, deliveryTotal
                    // is 0, and the total falls by 12.
                    deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                    refreshTotal();
                }
            }
        });

        InputFilterHelper.applyFilter(priceEdit);

        final TextWatcher deliveryAmountWatcher;
        priceEdit.addTextChangedListener(deliveryAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared first; only a selected icon sets it back, so typing without a direction
                // blocks submit.
                itemChangedFlags[orderDetails.getItemList().size() + 1] = false;
                if (!StringUtils.isEmpty(priceEdit.getText().toString())) {
                    //当增加金额按钮为选中状态时，更新运费差价
                    if (addButton.getTag().equals("1")) {
                        itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                        // Add selected: the typed value is the positive difference.
                        deliveryChange = new BigDecimal(priceEdit.getText().toString());
                    }

                    //当减少金额按钮为选中状态时，更新运费差价
                    if (reduceButton.getTag().equals("1")) {
                        itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                        if (priceEdit.getText().toString().equals("")) {
                            return;
                        }
                        //输入的减价金额大于原运费时，提示减价不能超过原价
                        if (new BigDecimal(priceEdit.getText().toString()).compareTo(orderDetails.getDeliveryPaymentAmount()) == 1) {
                            showToast("减价不能超过原价");
                            priceEdit.setText(orderDetails.getDeliveryPaymentAmount().toString());
                        }
                        deliveryChange = new BigDecimal(priceEdit.getText().toString()).multiply(new BigDecimal(-1));
                    }
                    // Runs even when no icon is selected, recomputing the total from the
                    // deliveryChange left unchanged.
                    deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                    refreshTotal();
                } else {
                    //当增加金额按钮为选中状态时，运费差价为0
                    if (addButton.getTag().equals("1")) {
                        itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                        // An emptied box with add selected means no delivery change.
                        deliveryChange = new BigDecimal(0);
                    }

                    //当减少金额按钮为选中状态时，更新运费差价
                    if (reduceButton.getTag().equals("1")) {
                        itemChangedFlags[orderDetails.getItemList().size() + 1] = true;
                        if (priceEdit.getText().toString().equals("")) {
                            // An emptied box with reduce selected also resets the difference to 0,
                            // redraws the total and returns before the colour update.
                            deliveryChange = new BigDecimal(0);
                            deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                            refreshTotal();
                            return;
                        }
                        //输入的减价金额大于原运费时，提示减价不能超过原价
                        if (new BigDecimal(priceEdit.getText().toString()).compareTo(orderDetails.getDeliveryPaymentAmount()) == 1) {
                            showToast("减价不能超过原价");
                            priceEdit.setText(orderDetails.getDeliveryPaymentAmount().toString());
                        }
                        deliveryChange = new BigDecimal(0).multiply(new BigDecimal(-1));
                    }
                    deliveryTotal = originalDeliveryAmount.add(deliveryChange);
                    refreshTotal();
                }

                // The free label turns main_color1 when the typed amount does not exceed the fee,
                // and the suffix colour shows whether the box holds a value.
                if (!"".equals(priceEdit.getText().toString())) {
                    if (new BigDecimal(priceEdit.getText().toString()).compareTo(orderDetails.getDeliveryPaymentAmount()) != 1) {
                        freeText.setTextColor(getResources().getColor(R.color.eccommon_main_color1));
                    }
                    suffixText.setTextColor(getResources().getColor(R.color.eccommon_main_color2));
                } else {
                    suffixText.setTextColor(getResources().getColor(R.color.eccommon_main_color4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // The delivery row is added after all item rows and the note.
        contentLayout.addView(inflate);


        //处理存在税费的情况
        if (orderDetails.isExistingInvoice()) {
            //显示原税费
            com.wellatra.base.vo.keyvalue.NestWrapKeyValue vo = new com.wellatra.base.vo.keyvalue.NestWrapKeyValue();
            // A read-only row shows the original tax, 0 when the order had none, with the currency
            // symbol.
            vo.setKey("税费");
            vo.setValue(CurrencyFormatter.getSymbol() + AmountFormatter.format(invoiceTaxAmount));
            SecondStyleView invoiceStyleView = new SecondStyleView(this, 0);
            invoiceStyleView.setData(vo);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1
                    , -2);
            layoutParams2.topMargin = DensityUtils.dipToPx(this, 15);
            contentLayout.addView(invoiceStyleView, layoutParams2);

            //创建税费
            View invoiceInflate = View.inflate(this, R.layout.ectrade_item_freight_manager, null);
            // The tax editor reuses the delivery layout with the free label renamed. It writes
            // invoiceChange and invoiceTaxTotal, uses flag slot size(), and clamps reductions to
            // invoiceTaxAmount.
            RelativeLayout rlBackgroundColor1 = (RelativeLayout) invoiceInflate.findViewById(R.id.rl_content);
            EditTextStyler.setRoundBackground(rlBackgroundColor1, 10, getResources().getColor(R.color.eccommon_secondary_color8));
            final ImageView addButton1 = (ImageView) invoiceInflate.findViewById(R.id.bt_add);//增加金额Icon
            final ImageView reduceButton1 = (ImageView) invoiceInflate.findViewById(R.id.bt_reduce);//减少金额Icon
            final TextView freeText2 = (TextView) invoiceInflate.findViewById(R.id.bt_free);//免税费文本
            freeText2.setText("免税费");
            final TextView suffixText2 = (TextView) invoiceInflate.findViewById(R.id.tv_conn);//货币类型
            suffixText2.setText(CurrencyFormatter.getSymbol());
            addButton1.setTag("2");
            reduceButton1.setTag("2");
            EditTextStyler.setStrokeBackground(addButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));
            EditTextStyler.setStrokeBackground(reduceButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));

            final EditText priceEdit1 = (EditText) invoiceInflate.findViewById(R.id.et_price);//修改金额文本框
            priceEdit1.setLongClickable(false);
            addButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing add makes the tax slot ready even with an empty box.
                    itemChangedFlags[orderDetails.getItemList().size()] = true;
                    addButton1.setTag("1");
                    addButton1.setImageResource(R.drawable.eccommon_white_add);//增加图标变为白色
                    EditTextStyler.setStrokeBackground(addButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                    reduceButton1.setTag("2");
                    reduceButton1.setImageResource(R.drawable.eccommon_gray_reduce);//减少图标变为灰色
                    EditTextStyler.setStrokeBackground(reduceButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景
                    //判断改价输入框是否为空，不为空，给税费差价赋值
                    if (!StringUtils.isEmpty(priceEdit1.getText().toString())) {
                        // Example: tax 6, typed 2: invoiceChange +2, invoiceTaxTotal 8. An empty
                        // box keeps the previous invoiceChange.
                        invoiceChange = new BigDecimal(priceEdit1.getText().toString());
                        invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                        refreshTotal();
                    }
                }
            });

            //减少金额
            reduceButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemChangedFlags[orderDetails.getItemList().size()] = true;
                    reduceButton1.setTag("1");
                    reduceButton1.setImageResource(R.drawable.eccommon_white_reduce);//减少图标变为白色
                    EditTextStyler.setStrokeBackground(reduceButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                    addButton1.setTag("2");
                    addButton1.setImageResource(R.drawable.eccommon_gary_add);//增加图标变为灰色
                    EditTextStyler.setStrokeBackground(addButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景
                    // An empty box returns after the icons and flag have been switched.
                    if (priceEdit1.getText().toString().equals("")) {
                        return;
                    }
                    //输入的减价金额大于原税费时，提示减价不能超过原价
                    if (new BigDecimal(priceEdit1.getText().toString()).compareTo(invoiceTaxAmount) == 1) {
                        showToast("减价不能超过原价");
                        priceEdit1.setText(invoiceTaxAmount.toString());
                    }
                    //改价输入框不为空时更新税费差价
                    if (!StringUtils.isEmpty(priceEdit1.getText().toString())) {
                        // Example: tax 6, typed 9: clamped to 6, invoiceChange -6, invoiceTaxTotal
                        // 0.
                        invoiceChange = new BigDecimal(priceEdit1.getText().toString()).multiply(new BigDecimal(-1));
                        invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                        refreshTotal();
                    }
                }
            });

            //免税费：减去全部税费
            freeText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    freeText2.setTextColor(getResources().getColor(R.color.eccommon_main_color4));
                    if (!invoiceTaxAmount.equals(0)) {
                        // As in the delivery row, setText runs the watcher before the icons
                        // switch, so the flag is set afterwards and the difference is computed
                        // below.
                        priceEdit1.setText(invoiceTaxAmount.toString());
                        itemChangedFlags[orderDetails.getItemList().size()] = true;
                        reduceButton1.setTag("1");
                        reduceButton1.setImageResource(R.drawable.eccommon_white_reduce);//减少图标变为白色
                        EditTextStyler.setStrokeBackground(reduceButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_main_color1));//设置边框背景
                        addButton1.setTag("2");
                        addButton1.setImageResource(R.drawable.eccommon_gary_add);//增加图标变为灰色
                        EditTextStyler.setStrokeBackground(addButton1, 1, getResources().getColor(R.color.eccommon_main_color4), 50, getResources().getColor(R.color.eccommon_secondary_color8));//设置边框背景

                        //改价输入框显示原税费值，税费差价为原税费的负值
                        invoiceChange = new BigDecimal(priceEdit1.getText().toString()).multiply(new BigDecimal(-1));
                        // Example: tax 6: the box shows 6, invoiceChange is -6, and the total
                        // falls by 6.
                        invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                        refreshTotal();
                    }
                }
            });

            InputFilterHelper.applyFilter(priceEdit1);

            priceEdit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Cleared first; only a selected icon restores it, so typing without a
                    // direction blocks submit.
                    itemChangedFlags[orderDetails.getItemList().size()] = false;
                    if (!StringUtils.isEmpty(priceEdit1.getText().toString())) {
                        //当增加金额按钮为选中状态时，更新税费差价
                        if (addButton1.getTag().equals("1")) {
                            itemChangedFlags[orderDetails.getItemList().size()] = true;
                            invoiceChange = new BigDecimal(priceEdit1.getText().toString());
                        }

                        //当减少金额按钮为选中状态时，更新税费差价
                        if (reduceButton1.getTag().equals("1")) {
                            itemChangedFlags[orderDetails.getItemList().size()] = true;
                            if (priceEdit1.getText().toString().equals("")) {
                                return;
                            }
                            //输入的减价金额大于原税费时，提示减价不能超过原价
                            if (new BigDecimal(priceEdit1.getText().toString()).compareTo(invoiceTaxAmount) == 1) {
                                showToast("减价不能超过原价");
                                priceEdit1.setText(invoiceTaxAmount.toString());
                            }
                            invoiceChange = new BigDecimal(priceEdit1.getText().toString()).multiply(new BigDecimal(-1));
                        }
                        // Runs even with no icon selected, recomputing from the current
                        // invoiceChange.
                        invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                        refreshTotal();
                    } else {
                        //当增加金额按钮为选中状态时，税费差价为0
                        if (addButton1.getTag().equals("1")) {
                            itemChangedFlags[orderDetails.getItemList().size()] = true;
                            invoiceChange = new BigDecimal(0);
                        }

                        //当减少金额按钮为选中状态时，更新税费差价
                        if (reduceButton1.getTag().equals("1")) {
                            itemChangedFlags[orderDetails.getItemList().size()] = true;
                            if (priceEdit1.getText().toString().equals("")) {
                                // An emptied box with reduce selected resets the tax difference to
                                // 0 and returns after redrawing the total.
                                invoiceChange = new BigDecimal(0);
                                invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                                refreshTotal();
                                return;
                            }
                            //输入的减价金额大于原税费时，提示减价不能超过原价
                            if (new BigDecimal(priceEdit1.getText().toString()).compareTo(orderDetails.getInvoiceTexPaymentAmount()) == 1) {
                                showToast("减价不能超过原价");
                                priceEdit1.setText(orderDetails.getInvoiceTexPaymentAmount().toString());
                            }
                            invoiceChange = new BigDecimal(0).multiply(new BigDecimal(-1));
                        }
                        invoiceTaxTotal = invoiceTaxAmount.add(invoiceChange);
                        refreshTotal();
                    }

                    // The free-tax label turns main_color1 when the amount does not exceed the
                    // original tax, and the suffix colour shows whether the box holds a value.
                    if (!"".equals(priceEdit1.getText().toString())) {
                        if (new BigDecimal(priceEdit1.getText().toString()).compareTo(invoiceTaxAmount) != 1) {
                            freeText2.setTextColor(getResources().getColor(R.color.eccommon_main_color1));
                        }
                        suffixText2.setTextColor(getResources().getColor(R.color.eccommon_main_color2));
                    } else {
                        suffixText2.setTextColor(getResources().getColor(R.color.eccommon_main_color4));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });
            // When present, the tax row is the last view added.
            contentLayout.addView(invoiceInflate);

        }
    }

    /**
     * 从新计算总价格
     */
    public final void refreshTotal() {
        // The null guards let a call return quietly before orderDetails or the difference fields
        // are set.
        if (orderDetails == null) {
            return;
        }
        // Starts from the order's original operation amount and adds every signed difference, not
        // the stored current prices or totals. Example: amount 100, item differences +5 and -10,
        // delivery -12, tax 0 gives 83.
        BigDecimal totalAmount = orderDetails.getOperationAmount();
        if (itemPriceChange != null) {
            // 商品变化金额
            for (int i = 0; i < itemPriceChange.length; i++) {
                totalAmount = totalAmount.add(itemPriceChange[i]);
            }
        }
        // 运费变化金额
        if (deliveryChange != null) {
            totalAmount = totalAmount.add(deliveryChange);
        }
        // 税费变化金额
        if (invoiceChange != null) {
            totalAmount = totalAmount.add(invoiceChange);
        }
        showTotalAmount(totalAmount);
    }

    @Override
    public void onUpdateSuccess(AddRightsFlagResponseVo responseVo) {
        showToast("改价成功");
        // After a successful change, the order number goes through Long.valueOf and is handed to
        // OrderListLoader with false as the second argument.
        OrderListLoader.create(this).load(Long.valueOf(orderDetails.getOrderNo()), false);
    }

    //去除满赠赠品
    public final void removeFullGiftGoods(List<GoodsVO> goodsList) {
        // Removes matching items in place. The i-- re-checks the index that the next item shifts
        // into. Example: [giftA, giftB, C]: remove giftA, check index 0 again, remove giftB, keep
        // C.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isFullGiftGoods()) {
                goodsList.remove(i);
                i--;
            }
        }
    }

    public void showTotalAmount(BigDecimal totalAmount) {
        // The amount is appended with BigDecimal.toString, so it shows with its own scale; 83.00
        // stays 83.00.
        String text = "总金额：" + CurrencyFormatter.getSymbol() + totalAmount;
        // words, dips and colors share one order, symbol then amount, so the symbol gets 15dp and
        // the amount 20dp, both in secondary_color1.
        String[] words = new String[]{CurrencyFormatter.getSymbol(), "" + totalAmount};
        int originPriceColor = getResources().getColor(R.color.eccommon_secondary_color1);
        Integer[] colors = new Integer[]{originPriceColor, originPriceColor};
        Integer[] dips = new Integer[]{DensityUtils.dipToPx(this, 15), DensityUtils.dipToPx(this, 20)};
        tv.setText(SpanUtils.multiSpan(text, words, dips, colors));
    }

    /**
     * Presenter tips are shown as a toast, like showMessage.
     */
    @Override
    public void showTip(CharSequence msg) {
        showToast(msg.toString());
    }
}
