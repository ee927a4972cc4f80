package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the shop's coupon templates and the codes
 * customers take from them, as smallstoremarket's coupon and verification models call them
 * (ECApp.coupon.*, ECApp.verification.*, ec/verification/*), with the fields of the app's CreateCouponParam,
 * CouponListVo, CouponDetailsVo, CouponInfoVO and VerificationRecordVO. No customer app takes
 * coupons here, so "_stub/coupon/take" stands for a customer taking one: it gives a code and
 * lowers the stock. A code is verified once. The list's queryValue 5 shows the coupons still in
 * effect, any other value the expired ones.
 */
public class CouponOperations {
    public static final String COUPON_NOT_FOUND = "1010930200001";
    public static final String COUPON_INVALID = "1010930200002";
    public static final String CODE_NOT_FOUND = "1010930200003";
    public static final String CODE_USED = "1010930200004";
    public static final int VALID_COUPONS = 5;

    private final Map<String, Map<Long, Coupon>> shops = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private long nextId = 700001;

    public static class Coupon {
        public long cardTemplateId;
        public String shop;
        public String name;
        public BigDecimal cashTicketCondition;
        public BigDecimal cashTicketAmt;
        public int stock;
        public int totalCount;
        public int userTakeLimit;
        public int expireDateType;
        public long startDate;
        public long expireDate;
        public int startDayCount;
        public int expDayCount;
        public String useNotice;
        public String couponDesc;
        public int version;
        public int settingVersion;

        boolean expired() {
            return expireDateType == 1 && expireDate < System.currentTimeMillis();
        }

        Map<String, Object> vo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("cardTemplateId", cardTemplateId);
            vo.put("name", name);
            vo.put("cashTicketCondition", cashTicketCondition);
            vo.put("cashTicketAmt", cashTicketAmt);
            vo.put("stock", stock);
            vo.put("totalCount", totalCount);
            vo.put("userTakeLimit", userTakeLimit);
            vo.put("expireDateType", expireDateType);
            vo.put("startDate", startDate);
            vo.put("expireDate", expireDate);
            vo.put("startDayCount", startDayCount);
            vo.put("expDayCount", expDayCount);
            vo.put("useNotice", useNotice);
            vo.put("couponDesc", couponDesc);
            vo.put("version", version);
            vo.put("settingVersion", settingVersion);
            return vo;
        }
    }

    public static class Code {
        public final String code;
        public final Coupon coupon;
        public final String phone;
        public final long takeTime = System.currentTimeMillis();
        public Long consumeTime;

        Code(String code, Coupon coupon, String phone) {
            this.code = code;
            this.coupon = coupon;
            this.phone = phone;
        }
    }

    static CouponOperations install(BackendServer s) {
        CouponOperations ops = new CouponOperations();
        s.register("ECApp.coupon.createCoupon", ops::create);
        s.register("ECApp.coupon.queryCouponList", ops::list);
        s.register("ECApp.coupon.queryCouponDetail", c -> ops.find(c).vo());
        s.register("ECApp.coupon.updateCoupon", ops::update);
        s.register("ECApp.coupon.updateCouponStock", ops::stock);
        s.register("ECApp.coupon.deleteCoupon", ops::delete);
        s.register("ECApp.verification.queryCouponByCode", c -> ops.info(ops.code(c, false)));
        s.register("ECApp.verification.verifyCoupon", ops::verify);
        s.route("ec/verification/queryVerificationRecord", ops::records);
        s.route("_stub/coupon/take", ops::take);
        return ops;
    }

    /** The shop's coupon templates, in the order they were created. */
    public synchronized Map<Long, Coupon> coupons(String shop) {
        return shops.computeIfAbsent(shop, k -> new LinkedHashMap<>());
    }

    private synchronized Coupon find(Call c) throws ApiError {
        Coupon coupon = coupons(GoodsOperations.shop(c)).get(Long.valueOf(c.require("cardTemplateId")));
        if (coupon == null) {
            throw new ApiError(COUPON_NOT_FOUND, "优惠券不存在");
        }
        return coupon;
    }

    private static int number(Call c, String name) {
        String v = c.param(name);
        return v == null ? 0 : Integer.parseInt(v);
    }

    private static long time(Call c, String name) {
        String v = c.param(name);
        return v == null ? 0 : Long.parseLong(v);
    }

    private static void period(Coupon coupon, Call c) throws ApiError {
        coupon.expireDateType = number(c, "expireDateType");
        coupon.startDate = time(c, "startDate");
        coupon.expireDate = time(c, "expireDate");
        coupon.startDayCount = number(c, "startDayCount");
        coupon.expDayCount = number(c, "expDayCount");
        if (coupon.expireDateType == 1 && coupon.expireDate <= coupon.startDate) {
            throw new ApiError(COUPON_INVALID, "结束时间需晚于开始时间");
        }
        if (coupon.expireDateType == 2 && coupon.expDayCount <= 0) {
            throw new ApiError(COUPON_INVALID, "请设置有效天数");
        }
        if (c.param("useNotice") != null) {
            coupon.useNotice = c.param("useNotice");
        }
        if (c.param("couponDesc") != null) {
            coupon.couponDesc = c.param("couponDesc");
        }
    }

    /** param CreateCouponParam → CreateCouponVo {cardTemplateId}. */
    private synchronized Object create(Call c) throws ApiError {
        Coupon coupon = new Coupon();
        coupon.shop = GoodsOperations.shop(c);
        coupon.name = c.require("name");
        coupon.cashTicketAmt = new BigDecimal(c.require("cashTicketAmt"));
        coupon.cashTicketCondition = c.param("cashTicketCondition") == null ? BigDecimal.ZERO : new BigDecimal(c.param("cashTicketCondition"));
        if (coupon.cashTicketAmt.signum() <= 0) {
            throw new ApiError(COUPON_INVALID, "优惠金额需大于0");
        }
        if (coupon.cashTicketCondition.signum() > 0 && coupon.cashTicketCondition.compareTo(coupon.cashTicketAmt) < 0) {
            throw new ApiError(COUPON_INVALID, "使用门槛需不低于优惠金额");
        }
        coupon.stock = number(c, "stock");
        if (coupon.stock <= 0) {
            throw new ApiError(COUPON_INVALID, "请设置发放数量");
        }
        coupon.totalCount = coupon.stock;
        coupon.userTakeLimit = number(c, "userTakeLimit");
        period(coupon, c);
        coupon.cardTemplateId = nextId++;
        coupon.version = 1;
        coupon.settingVersion = 1;
        coupons(coupon.shop).put(coupon.cardTemplateId, coupon);
        return Map.of("cardTemplateId", coupon.cardTemplateId);
    }

    /** param {pageNum, pageSize, queryParameter: {queryValue}} → CouponListVo {pageList, totalCount}. */
    private synchronized Object list(Call c) throws ApiError {
        int queryValue = VALID_COUPONS;
        if (c.param().has("queryParameter") && c.param().get("queryParameter").isJsonObject()) {
            queryValue = c.param().getAsJsonObject("queryParameter").get("queryValue").getAsInt();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Coupon coupon : coupons(GoodsOperations.shop(c)).values()) {
            if (coupon.expired() != (queryValue == VALID_COUPONS)) {
                rows.add(0, coupon.vo());
            }
        }
        int pageNum = Math.max(1, number(c, "pageNum"));
        int pageSize = c.param("pageSize") == null ? 10 : number(c, "pageSize");
        int from = Math.min((pageNum - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", rows.subList(from, Math.min(from + pageSize, rows.size())));
        page.put("totalCount", rows.size());
        return page;
    }

    /** param CouponEditParam: the period and texts of a coupon; its version must be the stored one. */
    private synchronized Object update(Call c) throws ApiError {
        Coupon coupon = find(c);
        if (c.param("version") != null && number(c, "version") != coupon.version) {
            throw new ApiError(COUPON_INVALID, "优惠券已被修改，请刷新后重试");
        }
        period(coupon, c);
        coupon.version++;
        return Map.of("result", true);
    }

    /** param {cardTemplateId, stockChange}: adds (or takes away) stock; it cannot fall below 0. */
    private synchronized Object stock(Call c) throws ApiError {
        Coupon coupon = find(c);
        int change = number(c, "stockChange");
        if (coupon.stock + change < 0) {
            throw new ApiError(COUPON_INVALID, "库存不足");
        }
        coupon.stock += change;
        coupon.totalCount += change;
        return Map.of("result", true);
    }

    /** param {cardTemplateId} → CouponDeleteVo {success, reason}; codes already taken stay usable. */
    private synchronized Object delete(Call c) throws ApiError {
        Coupon coupon = find(c);
        coupons(coupon.shop).remove(coupon.cardTemplateId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("success", true);
        vo.put("reason", null);
        return vo;
    }

    /** A customer takes a coupon: param {cardTemplateId, phone, pid} → {code}. */
    private synchronized Object take(Call c) throws ApiError {
        Coupon coupon = coupons(c.require("pid")).get(Long.valueOf(c.require("cardTemplateId")));
        if (coupon == null) {
            throw new ApiError(COUPON_NOT_FOUND, "优惠券不存在");
        }
        if (coupon.stock <= 0 || coupon.expired()) {
            throw new ApiError(COUPON_INVALID, "优惠券已领完");
        }
        String phone = c.require("phone");
        int taken = 0;
        for (Code code : codes.values()) {
            if (code.coupon == coupon && code.phone.equals(phone)) {
                taken++;
            }
        }
        if (coupon.userTakeLimit > 0 && taken >= coupon.userTakeLimit) {
            throw new ApiError(COUPON_INVALID, "已达领取上限");
        }
        coupon.stock--;
        String code;
        do {
            code = String.format("%012d", AppCrypto.randomInt(1000000) * 1000000L + AppCrypto.randomInt(1000000));
        } while (codes.containsKey(code));
        codes.put(code, new Code(code, coupon, phone));
        return Map.of("code", code);
    }

    private synchronized Code code(Call c, boolean unused) throws ApiError {
        Code code = codes.get(c.require("code"));
        if (code == null || !code.coupon.shop.equals(GoodsOperations.shop(c))) {
            throw new ApiError(CODE_NOT_FOUND, "券码不存在");
        }
        if (unused && code.consumeTime != null) {
            throw new ApiError(CODE_USED, "该券码已核销");
        }
        return code;
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** CouponInfoVO {code, status, keyValues: [WrapKeyValue {key, value}]}. */
    private Map<String, Object> info(Code code) {
        Coupon coupon = code.coupon;
        List<Map<String, Object>> keyValues = new ArrayList<>();
        keyValues.add(Map.of("key", "券名称", "value", String.valueOf(coupon.name)));
        keyValues.add(Map.of("key", "优惠内容", "value", coupon.cashTicketCondition.signum() > 0
                ? "满" + coupon.cashTicketCondition.toPlainString() + "减" + coupon.cashTicketAmt.toPlainString()
                : "减" + coupon.cashTicketAmt.toPlainString()));
        keyValues.add(Map.of("key", "券码", "value", code.code));
        keyValues.add(Map.of("key", "领取人", "value", code.phone));
        keyValues.add(Map.of("key", "领取时间", "value", date(code.takeTime)));
        if (code.consumeTime != null) {
            keyValues.add(Map.of("key", "核销时间", "value", date(code.consumeTime)));
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("code", code.code);
        vo.put("status", code.consumeTime == null ? 0 : 1);
        vo.put("keyValues", keyValues);
        return vo;
    }

    /** param {code} → OperationResultDataVO {result}; a code is verified once. */
    private synchronized Object verify(Call c) throws ApiError {
        code(c, true).consumeTime = System.currentTimeMillis();
        return Map.of("result", true);
    }

    /** param {pageNum, pageSize} → VerificationRecordVO {pageList, totalCount}, newest first. */
    private synchronized Object records(Call c) throws ApiError {
        String shop = GoodsOperations.shop(c);
        List<Code> used = new ArrayList<>();
        for (Code code : codes.values()) {
            if (code.consumeTime != null && code.coupon.shop.equals(shop)) {
                used.add(0, code);
            }
        }
        used.sort((a, b) -> Long.compare(b.consumeTime, a.consumeTime));
        int pageNum = Math.max(1, number(c, "pageNum"));
        int pageSize = c.param("pageSize") == null ? 10 : number(c, "pageSize");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Code code : used.subList(Math.min((pageNum - 1) * pageSize, used.size()), Math.min(pageNum * pageSize, used.size()))) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("code", code.code);
            vo.put("couponName", code.coupon.name);
            vo.put("consumeTime", date(code.consumeTime));
            vo.put("consumeDateGroup", new SimpleDateFormat("yyyy-MM-dd").format(new Date(code.consumeTime)));
            rows.add(vo);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", rows);
        page.put("totalCount", used.size());
        return page;
    }
}
