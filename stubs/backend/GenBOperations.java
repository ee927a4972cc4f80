package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the operations of the newer-version screens
 * (livemanagernew's settings and account log-off), as their models call them on
 * live/kaleido/getResultByKaleido and on plain live paths.
 *
 * Log-off: getLogoffStatus answers "-1" (not applied), "1" (phone verified, not yet submitted)
 * or "0" (applied); sendLogoffVerifyCode sends a 6-digit code to the account's own phone (printed,
 * since no SMS can be sent) under a msgId; confirmLogoffVerifyCode checks it; logoff takes the
 * application only after that check. An account that manages other users' stores is listed by
 * getUserManagedList, which the app checks before it lets the user apply.
 *
 * Lucky draw (livecore): WMLiveV2.drawPrize.edit creates a draw activity of a room (no activityId)
 * or replaces its prize (with one); a prize count above 50000 or a coupon prize above the coupon's
 * stock is refused. WMLiveV2.drawPrize.get answers an activity's details. WMLiveV2.product.info
 * gives the live product's switches (optionValue), lucky draw with physical and coupon prizes on.
 *
 * Pull-new campaigns: WMLiveV2.campaign.add stores a room's campaign with its one task (the
 * prizes of its conditions keep sendNum and remainingNum); campaign.get answers it (PullNewVo);
 * campaign.edit adds each prize's addNum to its count, refusing a physical prize above 50000 or
 * a coupon above its stock.
 *
 * Live-room goods (livecore's GoodsEditActivity): WMLiveV2.goods.detail answers a room goods with
 * its skus (GoodsDetailsVo; a goods not seen before is listed with one sku at 99.00 and 100 for
 * sale); WMLiveV2.goods.edit sets each sku's live price (not above its sale price) and adds
 * addActivityCanSaleNum to what it has for sale (which must stay above 0), and the per-user limit
 * and recommend reason.
 */
public class GenBOperations {
    public static final String CODE_WRONG = "1010920500001";
    public static final String NOT_VERIFIED = "1010920500002";
    public static final String NOT_OWN_PHONE = "1010920500003";

    private final BackendServer server;
    private final Map<Long, String> logoffStatus = new LinkedHashMap<>();
    private final Map<String, String[]> logoffCodes = new LinkedHashMap<>();
    /** wid → users whose stores the account manages (UserManagedInfoResp). */
    public final Map<Long, List<Map<String, Object>>> managedUsers = new LinkedHashMap<>();
    /** wid → the user info the personal page shows (UserInfoVo). */
    private final Map<Long, Map<String, Object>> userInfos = new LinkedHashMap<>();
    /** The privacy-policy versions (PrivacyVersionListVo), newest first. */
    public final List<Map<String, Object>> privacyVersions = new ArrayList<>();
    /** wid → file ids of uploaded live logs. */
    public final Map<Long, List<String>> liveLogs = new LinkedHashMap<>();

    public static final String PRIZE_TOO_MANY = "1010920500004";
    public static final String NO_ACTIVITY = "1010920500005";

    /** activityId → draw activity (DrawPrizeDetailsVo fields). */
    public final Map<Long, Map<String, Object>> drawActivities = new LinkedHashMap<>();
    private long nextActivityId = 700001;
    /** campaign id → pull-new campaign (PullNewVo fields). */
    public final Map<Long, Map<String, Object>> campaigns = new LinkedHashMap<>();
    private long nextCampaignId = 800001;

    public static final String PRICE_ABOVE_SALE = "1010920500006";
    public static final String NO_STOCK_LEFT = "1010920500007";

    /** "roomId/goodsId" → the room goods (GoodsDetailsVo fields; skuAttrDetailList holds SkuAttrVo maps). */
    public final Map<String, Map<String, Object>> roomGoods = new LinkedHashMap<>();

    private GenBOperations(BackendServer server) {
        this.server = server;
        privacyVersion(1700000000000L, "隐私政策 V1.1", "resources/secret1_1.html");
        privacyVersion(1690000000000L, "隐私政策 V1.0", "resources/secret1_0.html");
    }

    static GenBOperations install(BackendServer s) {
        GenBOperations ops = new GenBOperations(s);
        s.register("WMLive.account.getLogoffStatus", ops::logoffStatus);
        s.register("WMLive.account.sendLogoffVerifyCode", ops::sendLogoffCode);
        s.register("WMLive.account.confirmLogoffVerifyCode", ops::confirmLogoffCode);
        s.register("WMLive.account.logoff", ops::logoff);
        s.register("WMLive.account.getUserManagedList", c -> ops.managedUsers.getOrDefault(c.session().account.wid, new ArrayList<>()));
        s.register("WMLive.account.checkAnchorProtocol", ops::anchorProtocol);
        s.register("WMLive.account.checkShopAnchorProtocol", ops::anchorProtocol);
        s.register("WMLive.account.getCooperationAgreement", ops::cooperationAgreement);
        s.register("WMLive.account.getCooperationAgreementContent", ops::cooperationAgreement);
        s.register("WMLive.account.updateNickName", ops::updateNickName);
        s.register("WMLive.account.getUserInfo", ops::userInfo);
        s.register("WMLive.account.deleteUserInfo", ops::deleteUserInfo);
        s.route("live/version/querySecretVerList", c -> Map.of("secretVerList", ops.privacyVersions));
        s.route("live/log/addFileLog", ops::addFileLog);
        s.register("WMLiveV2.drawPrize.edit", ops::editDrawPrize);
        s.register("WMLiveV2.drawPrize.get", ops::drawPrize);
        s.register("WMLiveV2.product.info", ops::productInfo);
        s.register("WMLiveV2.campaign.add", ops::addCampaign);
        s.register("WMLiveV2.campaign.get", ops::campaign);
        s.register("WMLiveV2.campaign.edit", ops::editCampaign);
        s.register("WMLiveV2.goods.detail", ops::goodsDetail);
        s.register("WMLiveV2.goods.edit", ops::editGoods);
        return ops;
    }

    private void privacyVersion(long updateTime, String title, String path) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("updateTime", updateTime);
        vo.put("versionTitle", title);
        vo.put("url", server.baseUrl() + path);
        privacyVersions.add(vo);
    }

    /** The log-off status of an account: "-1", "1" or "0". */
    public synchronized String logoffStatus(long wid) {
        return logoffStatus.getOrDefault(wid, "-1");
    }

    /** The last log-off code sent to a phone and not yet used (what the SMS would have said), or null. */
    public synchronized String sentLogoffCode(String phone) {
        String code = null;
        for (String[] sent : logoffCodes.values()) {
            if (sent[0].equals(phone)) {
                code = sent[1];
            }
        }
        return code;
    }

    /** param {zone, phone} → LogoffStatusResp of the logged-in account. */
    private synchronized Object logoffStatus(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("status", logoffStatus(account.wid));
        vo.put("phone", account.phone);
        vo.put("zone", account.countryCode);
        return vo;
    }

    private Sessions.Account ownPhone(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        if (!account.phone.equals(c.require("phone"))) {
            throw new ApiError(NOT_OWN_PHONE, "只能验证当前账号的手机号");
        }
        return account;
    }

    /** param {areaCode, phone} → {msgId}; the phone must be the account's own. */
    private synchronized Object sendLogoffCode(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        String code = String.format("%06d", AppCrypto.randomInt(1000000));
        String msgId = AppCrypto.random(24);
        logoffCodes.put(msgId, new String[]{account.phone, code});
        System.out.println("backend: log-off code for " + account.countryCode + " " + account.phone + ": " + code);
        return Map.of("msgId", msgId);
    }

    /** param {areaCode, phone, verifyCode, msgId} → true; a wrong code is CODE_WRONG. */
    private synchronized Object confirmLogoffCode(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        String[] sent = logoffCodes.get(c.require("msgId"));
        if (sent == null || !sent[0].equals(account.phone) || !sent[1].equals(c.require("verifyCode"))) {
            throw new ApiError(CODE_WRONG, "验证码错误");
        }
        logoffCodes.remove(c.param("msgId"));
        if (!"0".equals(logoffStatus(account.wid))) {
            logoffStatus.put(account.wid, "1");
        }
        return true;
    }

    /** param {phone, zone, scene} → true, once the phone has been verified. */
    private synchronized Object logoff(Call c) throws ApiError {
        Sessions.Account account = ownPhone(c);
        if (!"1".equals(logoffStatus(account.wid))) {
            throw new ApiError(NOT_VERIFIED, "请先完成手机号验证");
        }
        logoffStatus.put(account.wid, "0");
        return true;
    }

    /** param {phone} → AnchorProtocolStatusResp: certified ("10") or not ("11"), and no agreement signed. */
    private Object anchorProtocol(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("auditStatus", server.anchors().of(account).certified ? "10" : "11");
        vo.put("signStatue", "");
        return vo;
    }

    private Object cooperationAgreement(Call c) throws ApiError {
        c.session();
        return Map.of("htmlUrl", server.baseUrl() + "resources/cooperation.html");
    }

    private synchronized Map<String, Object> userInfoOf(Sessions.Account account) {
        return userInfos.computeIfAbsent(account.wid, wid -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("wid", String.valueOf(wid));
            vo.put("accountPhone", account.phone);
            return vo;
        });
    }

    /** param {nickName, headImg} → true; the account keeps them. */
    private synchronized Object updateNickName(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        account.nickName = c.param("nickName");
        account.headImg = c.param("headImg");
        return true;
    }

    /** param {phone, isLiveShop} → UserInfoVo. */
    private synchronized Object userInfo(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>(userInfoOf(account));
        vo.put("nickName", account.nickName);
        vo.put("headImg", account.headImg);
        return vo;
    }

    /** param {idCard, accountIdnum, bankCard, type} → {code "0"}; type 3 removes the bank card, others the ID numbers. */
    private synchronized Object deleteUserInfo(Call c) throws ApiError {
        Map<String, Object> info = userInfoOf(c.session().account);
        if ("3".equals(c.param("type"))) {
            info.remove("accountCardNo");
        } else {
            info.remove("idCard");
            info.remove("accountIdnum");
        }
        return Map.of("code", "0", "msg", "");
    }

    /** param {fileId} → {result true}. */
    private synchronized Object addFileLog(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        liveLogs.computeIfAbsent(account.wid, wid -> new ArrayList<>()).add(c.require("fileId"));
        return Map.of("result", true);
    }

    /**
     * param {roomId, liveRoomId, activityId?, attribute, type, isCanRepeat, prizeItems[1]} →
     * {activityId}.
     */
    private synchronized Object editDrawPrize(Call c) throws ApiError {
        c.session();
        com.google.gson.JsonObject p = c.param();
        com.google.gson.JsonArray items = p.has("prizeItems") ? p.getAsJsonArray("prizeItems") : new com.google.gson.JsonArray();
        if (items.size() == 0) {
            throw new ApiError("400", "缺少参数 prizeItems");
        }
        com.google.gson.JsonObject item = items.get(0).getAsJsonObject();
        int prizeType = item.has("prizeType") ? item.get("prizeType").getAsInt() : 0;
        int prizeNum = item.has("prizeNum") ? item.get("prizeNum").getAsInt() : 0;
        if (prizeNum <= 0 || prizeType == 0 && prizeNum > 50000) {
            throw new ApiError(PRIZE_TOO_MANY, "奖品份数需在1至5万份之间");
        }
        Long activityId = p.has("activityId") && !p.get("activityId").isJsonNull() ? p.get("activityId").getAsLong() : null;
        if (activityId != null && !drawActivities.containsKey(activityId)) {
            throw new ApiError(NO_ACTIVITY, "抽奖活动不存在");
        }
        if (activityId == null) {
            activityId = nextActivityId++;
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("activityId", activityId);
        vo.put("roomId", c.param("roomId"));
        vo.put("liveRoomId", c.param("liveRoomId"));
        vo.put("type", c.param("type"));
        vo.put("attribute", c.param("attribute"));
        vo.put("isCanRepeat", c.param("isCanRepeat"));
        vo.put("prizeType", prizeType);
        vo.put("prizeNum", prizeNum);
        vo.put("prizeName", Call.text(item, "prizeName"));
        vo.put("couponId", Call.text(item, "couponId"));
        vo.put("couponName", Call.text(item, "couponName"));
        drawActivities.put(activityId, vo);
        return Map.of("activityId", activityId);
    }

    /** param {roomId, activityId} → DrawPrizeDetailsVo. */
    private synchronized Object drawPrize(Call c) throws ApiError {
        c.session();
        Map<String, Object> vo = drawActivities.get(Long.valueOf(c.require("activityId")));
        if (vo == null || !String.valueOf(vo.get("roomId")).equals(c.param("roomId"))) {
            throw new ApiError(NO_ACTIVITY, "抽奖活动不存在");
        }
        return vo;
    }

    /** → the live product's switches, as LiveProductInfoManager reads them. */
    private Object productInfo(Call c) throws ApiError {
        c.session();
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("LIVE_COUPON_ON_OFF_FUN", "1");
        value.put("LIVE_PRODUCT_ON_OFF_FUN", "1");
        value.put("LIVE_ROOM_ASSISTANT_ON_OFF_FUN", "1");
        value.put("LIVE_ROOM_PK_ON_OFF_FUN", "1");
        value.put("LIVE_INVITE_ON_OFF_FUN", "1");
        value.put("LIVE_DATA_MOBILE_KEY_OPTION", List.of());
        value.put("LIVE_DRAW_PRIZE_FUN", List.of("LIVE_DRAW_PRIZE_ITEM_FUN", "LIVE_DRAW_PRIZE_COUPON_FUN"));
        value.put("LIVE_INVITE_PRIZE_RADIO_FUN", List.of("LIVE_INVITE_PRIZE_ITEM_RADIO_FUN", "LIVE_INVITE_PRIZE_COUPON_RADIO_FUN"));
        return Map.of("optionValue", value);
    }

    /** param {roomId, liveRoomId, liveCode, type, campaignTask {taskConditions}} → {excitationId}. */
    private synchronized Object addCampaign(Call c) throws ApiError {
        c.session();
        com.google.gson.JsonObject task = c.param().has("campaignTask") ? c.param().getAsJsonObject("campaignTask") : new com.google.gson.JsonObject();
        com.google.gson.JsonArray conditions = task.has("taskConditions") ? task.getAsJsonArray("taskConditions") : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement condition : conditions) {
            com.google.gson.JsonObject o = condition.getAsJsonObject();
            if (o.has("conditionPrizes")) {
                for (com.google.gson.JsonElement prize : o.getAsJsonArray("conditionPrizes")) {
                    com.google.gson.JsonObject p = prize.getAsJsonObject();
                    p.add("remainingNum", p.get("sendNum"));
                }
            }
        }
        long id = nextCampaignId++;
        Map<String, Object> taskVo = new LinkedHashMap<>();
        taskVo.put("id", String.valueOf(id));
        taskVo.put("taskCode", "invite");
        taskVo.put("taskName", "邀请好友");
        taskVo.put("taskType", 1);
        taskVo.put("taskLimit", 1);
        taskVo.put("conditionType", 1);
        taskVo.put("taskConditions", conditions);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", id);
        vo.put("roomId", c.param("roomId"));
        vo.put("type", c.param("type"));
        vo.put("state", "1");
        vo.put("exposureNum", 0);
        vo.put("participateNum", 0);
        vo.put("invitedNum", 0);
        vo.put("task", List.of(taskVo));
        campaigns.put(id, vo);
        return Map.of("excitationId", String.valueOf(id));
    }

    /** param {roomId, campaignId, type} → PullNewVo. */
    private synchronized Object campaign(Call c) throws ApiError {
        c.session();
        Map<String, Object> vo = campaigns.get(Long.valueOf(c.require("campaignId")));
        if (vo == null) {
            throw new ApiError(NO_ACTIVITY, "拉新活动不存在");
        }
        return vo;
    }

    /** param {roomId, id, taskConditions with each prize's addNum} → {result true}. */
    @SuppressWarnings("unchecked")
    private synchronized Object editCampaign(Call c) throws ApiError {
        c.session();
        Map<String, Object> vo = campaigns.get(Long.valueOf(c.require("id")));
        if (vo == null) {
            throw new ApiError(NO_ACTIVITY, "拉新活动不存在");
        }
        com.google.gson.JsonArray stored = (com.google.gson.JsonArray) ((Map<String, Object>) ((List<?>) vo.get("task")).get(0)).get("taskConditions");
        com.google.gson.JsonArray sent = c.param().getAsJsonArray("taskConditions");
        for (int i = 0; i < sent.size() && i < stored.size(); i++) {
            com.google.gson.JsonArray sentPrizes = sent.get(i).getAsJsonObject().getAsJsonArray("conditionPrizes");
            com.google.gson.JsonArray storedPrizes = stored.get(i).getAsJsonObject().getAsJsonArray("conditionPrizes");
            for (int j = 0; sentPrizes != null && j < sentPrizes.size() && j < storedPrizes.size(); j++) {
                com.google.gson.JsonObject add = sentPrizes.get(j).getAsJsonObject();
                int addNum = add.has("addNum") && !add.get("addNum").isJsonNull() ? add.get("addNum").getAsInt() : 0;
                com.google.gson.JsonObject prize = storedPrizes.get(j).getAsJsonObject();
                int prizeType = prize.has("prizeType") ? prize.get("prizeType").getAsInt() : 0;
                if (prizeType == 0 && addNum > 50000 || prizeType == 4 && prize.has("couponStock")
                        && !prize.get("stockUnlimited").getAsBoolean() && addNum > prize.get("couponStock").getAsInt()) {
                    throw new ApiError(PRIZE_TOO_MANY, "追加数量超出上限");
                }
            }
        }
        for (int i = 0; i < sent.size() && i < stored.size(); i++) {
            com.google.gson.JsonArray sentPrizes = sent.get(i).getAsJsonObject().getAsJsonArray("conditionPrizes");
            com.google.gson.JsonArray storedPrizes = stored.get(i).getAsJsonObject().getAsJsonArray("conditionPrizes");
            for (int j = 0; sentPrizes != null && j < sentPrizes.size() && j < storedPrizes.size(); j++) {
                com.google.gson.JsonObject add = sentPrizes.get(j).getAsJsonObject();
                int addNum = add.has("addNum") && !add.get("addNum").isJsonNull() ? add.get("addNum").getAsInt() : 0;
                com.google.gson.JsonObject prize = storedPrizes.get(j).getAsJsonObject();
                prize.addProperty("sendNum", prize.get("sendNum").getAsInt() + addNum);
                prize.addProperty("remainingNum", prize.get("remainingNum").getAsInt() + addNum);
            }
        }
        return Map.of("result", true);
    }

    private Map<String, Object> goods(Call c) throws ApiError {
        String key = c.require("roomId") + "/" + c.require("goodsId");
        return roomGoods.computeIfAbsent(key, k -> {
            Map<String, Object> sku = new LinkedHashMap<>();
            sku.put("skuId", c.param("goodsId") + "01");
            sku.put("salePrice", new java.math.BigDecimal("99.00"));
            sku.put("livePrice", null);
            sku.put("skuLimitNum", 100);
            sku.put("skuLimitNumType", 0);
            sku.put("stockNum", 500);
            sku.put("canBuySkuNum", 100);
            sku.put("alreadySoldNum", 0);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("recommendReason", "");
            vo.put("discountType", 2);
            vo.put("userLimitNum", null);
            vo.put("userLimitNumType", 1);
            vo.put("skuAttrDetailList", new ArrayList<>(List.of(sku)));
            return vo;
        });
    }

    /** param {roomId, goodsId, toolId} → GoodsDetailsVo. */
    private synchronized Object goodsDetail(Call c) throws ApiError {
        c.session();
        return goods(c);
    }

    /** param UpdateGoodsParam {roomId, goodsId, userLimitNum(Type), recommendReason, skuDetailList} → true. */
    @SuppressWarnings("unchecked")
    private synchronized Object editGoods(Call c) throws ApiError {
        c.session();
        Map<String, Object> vo = goods(c);
        com.google.gson.JsonObject p = c.param();
        List<Map<String, Object>> skus = (List<Map<String, Object>>) vo.get("skuAttrDetailList");
        com.google.gson.JsonArray changes = p.has("skuDetailList") ? p.getAsJsonArray("skuDetailList") : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : changes) {
            com.google.gson.JsonObject change = e.getAsJsonObject();
            for (Map<String, Object> sku : skus) {
                if (!sku.get("skuId").equals(Call.text(change, "skuId"))) {
                    continue;
                }
                java.math.BigDecimal price = change.has("discount") ? change.get("discount").getAsBigDecimal() : null;
                if (price != null && price.compareTo((java.math.BigDecimal) sku.get("salePrice")) > 0) {
                    throw new ApiError(PRICE_ABOVE_SALE, "直播价不可大于销售价");
                }
                int added = change.has("addActivityCanSaleNum") ? change.get("addActivityCanSaleNum").getAsInt() : 0;
                int forSale = (Integer) sku.get("canBuySkuNum") + added;
                if (forSale <= 0) {
                    throw new ApiError(NO_STOCK_LEFT, "可售数量需大于0");
                }
                if (price != null) {
                    sku.put("livePrice", price);
                }
                sku.put("canBuySkuNum", forSale);
            }
        }
        vo.put("userLimitNum", p.has("userLimitNum") ? p.get("userLimitNum").getAsInt() : null);
        if (p.has("userLimitNumType")) {
            vo.put("userLimitNumType", p.get("userLimitNumType").getAsInt());
        }
        if (c.param("recommendReason") != null) {
            vo.put("recommendReason", c.param("recommendReason"));
        }
        return true;
    }
}
