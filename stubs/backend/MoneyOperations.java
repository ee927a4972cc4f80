package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the small store's wallet, as the shop panel
 * and the wallet screens read it (WMLive.money.*: the fields of the app's ShopMoneyInfoVo,
 * ShopBindCardInfoVO, ShopWithdrawRecordVo, ShopInComeListVo, ShopJyListVo and ShopJyTotalVo).
 * Each account has one wallet; sale() and refund() are what paid and refunded orders would add.
 * A withdrawal needs a bound card and at most the withdrawable amount, and takes it off that amount.
 * The shop panel's order counts (WMLive.shop.getGoodNumber) come from the trade stand-in's orders;
 * its goods selection market is a page of the stand-in's (live/fxMarket/getFxMarketUrl).
 */
public class MoneyOperations {
    public static final int NO_CARD = -1;
    public static final int CARD_BOUND = 2;

    public static class Wallet {
        public BigDecimal tradeAmount = BigDecimal.ZERO;
        public BigDecimal afterSalesAmount = BigDecimal.ZERO;
        public BigDecimal totalRevenue = BigDecimal.ZERO;
        public BigDecimal withdrawable = BigDecimal.ZERO;
        public int cardStatus = NO_CARD;
        public String accountName;
        public String cardNo;
        public String idNum;
        public String phone;
        public final List<Map<String, Object>> trades = new ArrayList<>();
        public final List<Map<String, Object>> afterSales = new ArrayList<>();
        public final List<Map<String, Object>> incomes = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    private final Map<Long, Wallet> wallets = new LinkedHashMap<>();
    private long nextId = 1;

    static MoneyOperations install(BackendServer s) {
        MoneyOperations ops = new MoneyOperations();
        s.register("WMLive.money.getMoneyInfo", ops::moneyInfo);
        s.register("WMLive.money.getBindCardInfo", ops::bindCardInfo);
        s.register("WMLive.money.bindShopCard", ops::bindCard);
        s.register("WMLive.money.shopWithdraw", ops::withdraw);
        s.register("WMLive.money.cashWithdrawalRecord", c -> ops.page(c, ops.of(c).withdrawals, "sumAmount", ops.sum(ops.of(c).withdrawals)));
        s.register("WMLive.money.getInComeList", c -> ops.page(c, ops.of(c).incomes, "totalRevenue", ops.of(c).totalRevenue));
        s.register("WMLive.money.getJyList", ops::jyList);
        s.register("WMLive.money.getJyTotal", ops::jyTotal);
        s.route("live/fxMarket/getFxMarketUrl", c -> Map.of("url", s.baseUrl() + "resources/fxMarket.html?wid=" + c.session().account.wid));
        s.register("WMLive.shop.getGoodNumber", c -> {
            int[] counts = s.trade().orderCounts(c.session().account.wid);
            return Map.of("needPayOrderCount", counts[0], "needDeliveryOrderCount", counts[1], "needDealRightsCount", counts[2]);
        });
        return ops;
    }

    public synchronized Wallet of(Sessions.Account account) {
        return wallets.computeIfAbsent(account.wid, wid -> new Wallet());
    }

    private Wallet of(Call c) throws ApiError {
        return of(c.session().account);
    }

    /** A paid order: a trade record, and its amount less the fee as income that can be withdrawn. */
    public synchronized void sale(Sessions.Account account, String orderNo, BigDecimal amount, BigDecimal fee) {
        Wallet w = of(account);
        Map<String, Object> trade = record(orderNo, amount, 0);
        w.trades.add(0, trade);
        Map<String, Object> income = new LinkedHashMap<>();
        income.put("id", nextId++);
        income.put("orderNo", orderNo);
        income.put("payTime", trade.get("tradeTime"));
        income.put("totalAmount", amount);
        income.put("totalFeeAmount", fee);
        income.put("refundAmount", BigDecimal.ZERO);
        income.put("supplierCollection", BigDecimal.ZERO);
        income.put("merchantSplitAmount", amount.subtract(fee));
        income.put("actualAmount", amount.subtract(fee));
        w.incomes.add(0, income);
        w.tradeAmount = w.tradeAmount.add(amount);
        w.totalRevenue = w.totalRevenue.add(amount.subtract(fee));
        w.withdrawable = w.withdrawable.add(amount.subtract(fee));
    }

    /** A refunded after-sales order: its amount comes off the revenue and the withdrawable amount. */
    public synchronized void refund(Sessions.Account account, String orderNo, BigDecimal amount) {
        Wallet w = of(account);
        w.afterSales.add(0, record(orderNo, amount, 1));
        w.afterSalesAmount = w.afterSalesAmount.add(amount);
        w.totalRevenue = w.totalRevenue.subtract(amount);
        w.withdrawable = w.withdrawable.subtract(amount);
    }

    private Map<String, Object> record(String orderNo, BigDecimal amount, int type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderNo", orderNo);
        r.put("tradeAmount", amount);
        r.put("tradeTime", System.currentTimeMillis());
        r.put("type", type);
        return r;
    }

    private synchronized Object moneyInfo(Call c) throws ApiError {
        Wallet w = of(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("tradeAmount", w.tradeAmount);
        vo.put("afterSalesAmount", w.afterSalesAmount);
        vo.put("totalRevenue", w.totalRevenue);
        vo.put("withdrawableAmount", w.withdrawable);
        return vo;
    }

    private synchronized Object bindCardInfo(Call c) throws ApiError {
        Wallet w = of(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("accountstatus", w.cardStatus);
        vo.put("accountName", w.accountName);
        vo.put("accountCardNo", w.cardNo);
        vo.put("accountIdnum", w.idNum);
        vo.put("accountPhone", w.phone);
        vo.put("disclaimer", "提现将结算至您绑定的银行卡，请确认开户人与身份证信息一致");
        return vo;
    }

    /** param {accountName, accountCardno, accountIdnum, accountPhone, bankAgreement} → true. */
    private synchronized Object bindCard(Call c) throws ApiError {
        Wallet w = of(c);
        if (!"true".equals(c.param("bankAgreement"))) {
            throw new ApiError("400", "请先同意委托结算服务协议");
        }
        w.accountName = c.require("accountName");
        w.cardNo = c.require("accountCardno");
        w.idNum = c.require("accountIdnum");
        w.phone = c.require("accountPhone");
        w.cardStatus = CARD_BOUND;
        return true;
    }

    /** param {amount} → true; the amount goes to the records as a pending withdrawal. */
    private synchronized Object withdraw(Call c) throws ApiError {
        Wallet w = of(c);
        BigDecimal amount = new BigDecimal(c.require("amount"));
        if (w.cardStatus != CARD_BOUND) {
            throw new ApiError("400", "请先绑定银行卡");
        }
        if (amount.signum() <= 0 || amount.compareTo(w.withdrawable) > 0) {
            throw new ApiError("400", "提现金额超出可提现金额");
        }
        w.withdrawable = w.withdrawable.subtract(amount);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fid", "W" + nextId++);
        r.put("amount", amount);
        r.put("gmtCreate", System.currentTimeMillis());
        r.put("settleStatus", 0);
        r.put("settleType", 1);
        w.withdrawals.add(0, r);
        return true;
    }

    private BigDecimal sum(List<Map<String, Object>> records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : records) {
            sum = sum.add((BigDecimal) r.get("amount"));
        }
        return sum;
    }

    /** param {pageNum, pageSize} → a page of records in "results", with a total under totalName. */
    private synchronized Object page(Call c, List<Map<String, Object>> records, String totalName, BigDecimal total) {
        int pageNum = Math.max(1, intParam(c, "pageNum", 1));
        int pageSize = Math.max(1, intParam(c, "pageSize", 10));
        int from = Math.min(records.size(), (pageNum - 1) * pageSize);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pageNum", pageNum);
        vo.put("pageSize", pageSize);
        vo.put("totalCount", records.size());
        vo.put("totalPage", (records.size() + pageSize - 1) / pageSize);
        vo.put(totalName, total);
        vo.put("results", new ArrayList<>(records.subList(from, Math.min(records.size(), from + pageSize))));
        return vo;
    }

    /**
     * param {pageNum, pageSize, queryParameter {detailType}, nextCondition} → a page of trade
     * (detailType 0) or after-sales (1) records in "pageList", with the cursor of the next page.
     */
    private synchronized Object jyList(Call c) throws ApiError {
        Wallet w = of(c);
        int detailType = c.param().has("queryParameter") ? c.param().getAsJsonObject("queryParameter").get("detailType").getAsInt() : 0;
        List<Map<String, Object>> records = detailType == 1 ? w.afterSales : w.trades;
        int pageNum = Math.max(1, intParam(c, "pageNum", 1));
        int pageSize = Math.max(1, intParam(c, "pageSize", 10));
        int from = Math.min(records.size(), (pageNum - 1) * pageSize);
        int to = Math.min(records.size(), from + pageSize);
        Map<String, Object> next = new LinkedHashMap<>();
        next.put("firstItem", from);
        next.put("lastItem", to);
        next.put("totalCount", records.size());
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("totalCount", records.size());
        vo.put("nextCondition", next);
        vo.put("pageList", new ArrayList<>(records.subList(from, to)));
        return vo;
    }

    /** param {detailType} → the trade (0) or after-sales (1) total. */
    private synchronized Object jyTotal(Call c) throws ApiError {
        Wallet w = of(c);
        int detailType = intParam(c, "detailType", 0);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("tradeType", detailType);
        vo.put("tradeAmount", detailType == 1 ? w.afterSalesAmount : w.tradeAmount);
        return vo;
    }

    private static int intParam(Call c, String name, int otherwise) {
        String v = c.param(name);
        return v == null ? otherwise : Integer.parseInt(v);
    }
}
