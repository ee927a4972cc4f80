/*
 * Keeps the live module's rooms, sessions, session goods and coupons, PK pairings and assistants
 * in in-memory maps, and serves the operations registered in install from that shared state,
 * mostly under this object's lock. createRoom makes a session with its own IM group. startLive
 * sets a session to 1 living, 3 paused or 2 ended, and refuses any change once it is ended; it
 * sends each change to the group as a system notice, as PK invitations, answers and endings are
 * sent too. The viewer route changes a living session's figures, then posts the viewer's message
 * and a LiveNum statistic to the group.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.IMCloud;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the live operations (WMLive.liveRoom.*,
 * WMLive.goods.*, WMLive.coupon.*, WMLive.PK.*, WMLive.assistant.*) as the live module's models
 * call them, with the fields of the app's SessionVO, GoodsVo/GoodsResp, CouponActiveVo, PkVo,
 * RecordDataResult and the other live value objects. A merchant's live rooms (the channels
 * ChooseLSRoomActivity lists) hold sessions (the code's roomId); a session goes 0 preview →
 * 1 living ⇄ 3 paused → 2 ended. Its goods come from the shop's goods (GoodsOperations), its
 * coupons from the shop's coupons (CouponOperations). Each session has an IM group on IMCloud:
 * IMSign signs the user for it, and the state changes, PK messages and the viewers' actions are
 * sent to it. No viewer app exists here, so the "_stub/live/viewer" route stands for a viewer
 * entering, commenting, sharing, liking or buying.
 */
public class LiveOperations {
    public static final String ROOM_NOT_FOUND = "1010940100001";
    public static final String ROOM_INVALID = "1010940100002";
    public static final String ROOM_ENDED = "1010940100003";
    public static final String PK_REFUSED = "1010940100004";
    public static final String GOODS_INVALID = "1010940100005";
    public static final String COUPON_INVALID = "1010940100006";
    public static final int PAGE_SIZE = 10;
    /** The goods kinds a room lists (GoodsTypeVo toolId → toolTypeDesc). */
    public final Map<Integer, String> goodsTypes = new LinkedHashMap<>();

    private final BackendServer server;
    private final Gson gson = new Gson();
    private final Map<Long, LiveRoom> liveRooms = new LinkedHashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<Long, Assistant> assistants = new LinkedHashMap<>();
    public final int sdkAppId = 1400000000 + AppCrypto.randomInt(99999999);
    private final String imSecret = AppCrypto.random(32);
    /** The WeChat mini program the posters open (WeChatShare.appId and userName). */
    public final String miniProgramAppId = "wx" + AppCrypto.random(16);
    public final String miniProgramUserName = "gh_" + AppCrypto.random(12);
    private long nextLiveRoomId = 800001;
    private long nextRoomId = 900001;
    private long nextRecordId = 1;

    /** A live room: the channel sessions are made in. */
    public static class LiveRoom {
        public long liveRoomId;
        public long wid;
        public String shop;
        public Long storeId;
        public String title;
        public String headUrl;

        Map<String, Object> vo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("roomId", liveRoomId);
            vo.put("liveRoomId", liveRoomId);
            vo.put("storeId", storeId);
            vo.put("headUrl", headUrl);
            vo.put("title", title);
            return vo;
        }
    }

    /** A goods of a session: which shop goods, its kind, and whether it is being explained. */
    public static class RoomGoods {
        public long id;
        public GoodsOperations.Goods goods;
        public int toolId;
        public int seq;
        public boolean explaining;
        public int saleNum;
        public String recommendReason;
        public int showToClient = 1;
    }

    /** A coupon the anchor hands out in a session, from one of the shop's coupons. */
    public static class RoomCoupon {
        public long id;
        public CouponOperations.Coupon coupon;
        public int type;
        public long sendNum;
        public long receiveNum;
        public boolean sent;
        public boolean stopped;
    }

    public static class Remark {
        public String cmd;
        public String nickName;
        public String text;
        public String headImg;
        public String wid;
        public String fansRankId = "";
    }

    public static class Assistant {
        public long assistantId;
        public long ownerWid;
        public String phone;
        public String nickName;
    }

    /** A session (the code's roomId). */
    public static class Room {
        public long roomId;
        public long wid;
        public String shop;
        public Long storeId;
        public LiveRoom liveRoom;
        public Long anchorId;
        public String anchorName;
        public String anchorImg;
        public String title;
        public String coverImgUrl;
        public int isNotice;
        public String remark;
        public String urlBeforeStart;
        public Long planTime;
        public long stat;
        public String liveCode;
        public String groupId;
        public long createTime = System.currentTimeMillis();
        public long startTime;
        public long endTime;
        public long recordId;
        public boolean deleted;
        public final Map<Long, RoomGoods> goods = new LinkedHashMap<>();
        public final List<RoomCoupon> coupons = new ArrayList<>();
        public final List<Remark> remarks = new ArrayList<>();
        public final List<Map<String, Object>> billboards = new ArrayList<>();
        public long online;
        public long sumMan;
        public long shareNum;
        public long shareManNum;
        public long agreeNum;
        public long newFansNum;
        public long orderNum;
        public long addPurchaseNum;
        public BigDecimal turnover = BigDecimal.ZERO;
        /** The other session of a PK, and the PK's state (PkStatusVo.pkStatus: 1 applying, 4 running, 2 over). */
        public Long pkRoomId;
        public int pkStatus;
        public long pkStartTime;
        public long pkEndTime;
        public boolean pkInitiator;

        public String pushUrl() {
            return "rtmp://127.0.0.1/live/" + liveCode;
        }

        public String playUrl() {
            return "rtmp://127.0.0.1/live/" + liveCode + "_play";
        }

        /** Seconds on air so far. */
        long liveTime() {
            if (startTime == 0) {
                return 0;
            }
            return ((endTime != 0 ? endTime : System.currentTimeMillis()) - startTime) / 1000;
        }
    }

    LiveOperations(BackendServer server) {
        this.server = server;
        goodsTypes.put(1, "店铺商品");
        IMCloud.get().registerApp(sdkAppId, imSecret);
    }

    static LiveOperations install(BackendServer s) {
        LiveOperations ops = new LiveOperations(s);
        s.register("WMLive.liveRoom.getLiveRoom", ops::liveRoomList);
        s.register("WMLive.liveRoom.getTitle", ops::title);
        s.register("WMLive.liveRoom.createRoom", ops::createRoom);
        s.register("WMLiveV2.liveRoom.createRoom", ops::createRoom);
        s.register("WMLiveV2.liveRoom.getTitle", ops::title);
        s.register("WMLiveV2.coupon.addRoomCoupon", ops::addRoomCoupon);
        s.register("WMLive.liveRoom.getRoomListV2", ops::roomList);
        s.register("WMLive.live.session.delete", ops::deleteRoom);
        s.register("WMLive.liveRoom.roomDetail", c -> ops.detail(ops.room(c, "roomId")));
        s.register("WMLive.liveRoom.StartLive", ops::startLive);
        s.register("WMLive.liveRoom.IMSign", ops::imSign);
        s.register("WMLive.liveRoom.newRemarkList", ops::remarks);
        s.register("WMLive.liveRoom.getBillboard", c -> ops.room(c, "roomId").billboards);
        s.register("WMLive.liveRoom.poster", ops::poster);
        s.register("WMLive.liveRoom.queryRecordTotalData", ops::recordData);
        s.register("WMLive.liveRoom.goodsList", ops::roomGoodsList);
        s.register("WMLive.liveRoom.goodsMark", ops::markGoods);
        s.register("WMLive.liveRoom.goodsSalesList", ops::salesList);
        s.register("WMLive.liveRoom.deleteToolRecord", ops::deleteGoods);
        s.register("WMLive.goods.goodsList", ops::shopGoodsList);
        s.register("WMLive.goods.goodsTypeList", ops::goodsTypeList);
        s.register("WMLive.goods.editRoomGoods", ops::editRoomGoods);
        s.register("WMLive.goods.goodsProgress", ops::goodsProgress);
        s.register("WMLive.coupon.getCouponList", ops::shopCouponList);
        s.register("WMLive.coupon.roomCouponList", ops::roomCouponList);
        s.register("WMLive.coupon.addRoomCoupon", ops::addRoomCoupon);
        s.register("WMLive.coupon.sendCoupon", ops::sendCoupon);
        s.register("WMLive.coupon.stop.coupon.active", ops::stopCoupon);
        s.register("WMLive.update.Coupon.ActMsg", ops::updateCoupon);
        s.register("WMLive.PK.queryPKAnswerDetail", c -> ops.pkVo(ops.pkTarget(c)));
        s.register("WMLive.PK.sendPK", ops::sendPk);
        s.register("WMLive.PK.responsePK", ops::respondPk);
        s.register("WMLive.PK.sendPKCallback", ops::pkCallback);
        s.register("WMLive.PK.queryPK", ops::queryPk);
        s.register("WMLive.PK.finishPK", ops::finishPk);
        s.register("WMLive.PK.finishPKCallback", ops::finishPk);
        s.register("WMLive.assistant.add", ops::addAssistant);
        s.register("WMLive.assistant.list", ops::assistantList);
        s.register("WMLive.assistant.delete", ops::deleteAssistant);
        s.route("_stub/live/viewer", ops::viewer);
        return ops;
    }

    // ---------------------------------------------------------------- rooms

    /** The account's live rooms in a shop; its first listing makes one named after the account. */
    public synchronized List<LiveRoom> liveRooms(Sessions.Account account, String shop) {
        List<LiveRoom> list = new ArrayList<>();
        for (LiveRoom r : liveRooms.values()) {
            if (r.wid == account.wid && r.shop.equals(shop)) {
                list.add(r);
            }
        }
        if (list.isEmpty()) {
            LiveRoom r = new LiveRoom();
            r.liveRoomId = nextLiveRoomId++;
            r.wid = account.wid;
            r.shop = shop;
            r.title = account.nickName + "的直播间";
            r.headUrl = account.headImg;
            liveRooms.put(r.liveRoomId, r);
            list.add(r);
        }
        return list;
    }

    private static int page(Call c) {
        String p = c.param("pageIndex") != null ? c.param("pageIndex") : c.param("pageNum");
        return p == null ? 1 : Math.max(1, Integer.parseInt(p));
    }

    private static int pageSize(Call c) {
        String p = c.param("pageSize");
        return p == null ? PAGE_SIZE : Integer.parseInt(p);
    }

    private static <T> Map<String, Object> paged(List<T> all, int page, int size) {
        Map<String, Object> vo = new LinkedHashMap<>();
        int from = Math.min(all.size(), (page - 1) * size);
        vo.put("pageList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        vo.put("totalCount", all.size());
        vo.put("pageNum", page);
        vo.put("pageSize", size);
        return vo;
    }

    private synchronized Object liveRoomList(Call c) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LiveRoom r : liveRooms(c.session().account, GoodsOperations.shop(c))) {
            list.add(r.vo());
        }
        return paged(list, page(c), pageSize(c));
    }

    /** A title for a new session: the account's name and the session's number in its shop. */
    private synchronized Object title(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        String shop = GoodsOperations.shop(c);
        int n = 1;
        for (Room r : rooms.values()) {
            if (r.wid == account.wid && r.shop.equals(shop)) {
                n++;
            }
        }
        return Map.of("title", account.nickName + "的第" + n + "场直播");
    }

    private static Long number(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static String text(JsonObject o, String name) {
        return o == null ? null : Call.text(o, name);
    }

    /**
     * param {roomV4Request: Session4CreateLSParam or UpdateLiveMsg, roomToolV4Request?,
     * roomCouponV4Requests?, goodsList?} → {roomId}. A request with roomV4Request.roomId changes
     * that session's title or cover; any other makes a session. The newer create screen
     * (WMLiveV2) sends roomV5Request (Session5CreateLSParam) instead: there isNotice asks for a
     * start reminder, and an advance session is one with a planTime.
     */
    private synchronized Object createRoom(Call c) throws ApiError {
        Sessions.Session session = c.session();
        JsonObject p = c.param();
        boolean v5 = p.has("roomV5Request") && p.get("roomV5Request").isJsonObject();
        JsonObject s = v5 ? p.getAsJsonObject("roomV5Request")
                : p.has("roomV4Request") && p.get("roomV4Request").isJsonObject() ? p.getAsJsonObject("roomV4Request") : null;
        if (s == null) {
            throw new ApiError("400", "缺少参数 roomV4Request");
        }
        Long roomId = number(s, "roomId");
        if (roomId != null && roomId != 0) {
            Room room = own(session, roomId);
            if (text(s, "title") != null) {
                if (text(s, "title").trim().isEmpty()) {
                    throw new ApiError(ROOM_INVALID, "请输入直播标题");
                }
                room.title = text(s, "title");
            }
            if (text(s, "coverImgUrl") != null) {
                room.coverImgUrl = text(s, "coverImgUrl");
            }
            return Map.of("roomId", room.roomId);
        }
        String title = text(s, "title");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(ROOM_INVALID, "请输入直播标题，吸引更多粉丝");
        }
        Room room = new Room();
        room.roomId = nextRoomId++;
        room.wid = session.account.wid;
        room.shop = GoodsOperations.shop(c);
        room.storeId = number(p, "storeId");
        Long liveRoomId = number(s, "liveRoomId");
        room.liveRoom = liveRoomId != null ? liveRooms.get(liveRoomId) : liveRooms(session.account, room.shop).get(0);
        if (room.liveRoom == null || room.liveRoom.wid != room.wid) {
            throw new ApiError(ROOM_NOT_FOUND, "直播间不存在");
        }
        room.anchorId = number(s, "anchorId");
        room.anchorName = session.account.nickName;
        room.anchorImg = session.account.headImg;
        room.title = title;
        room.coverImgUrl = text(s, "titleImgUrl");
        Long isNotice = number(s, "isNotice");
        room.isNotice = isNotice == null ? 0 : isNotice.intValue();
        room.remark = text(s, "remark");
        room.urlBeforeStart = text(s, "urlBeforeStart");
        room.planTime = text(s, "planTime") == null ? null : Long.valueOf(text(s, "planTime"));
        if ((v5 ? room.planTime != null : room.isNotice == 1) && (room.planTime == null || room.planTime < System.currentTimeMillis())) {
            throw new ApiError(ROOM_INVALID, "开播时间不能早于当前时间");
        }
        room.liveCode = "LC" + room.roomId + AppCrypto.random(6);
        room.groupId = "@TGS#" + room.roomId;
        addGoods(room, keyMarks(p), 1);
        JsonObject tools = p.has("roomToolV4Request") && p.get("roomToolV4Request").isJsonObject() ? p.getAsJsonObject("roomToolV4Request") : null;
        if (tools != null && tools.has("keyMarkList") && tools.get("keyMarkList").isJsonArray()) {
            for (JsonElement e : tools.getAsJsonArray("keyMarkList")) {
                addGoods(room, List.of(e.getAsString()), number(tools, "toolId") == null ? 1 : number(tools, "toolId").intValue());
            }
        }
        if (p.has("roomCouponV4Requests") && p.get("roomCouponV4Requests").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("roomCouponV4Requests")) {
                JsonObject o = e.getAsJsonObject();
                Long sendNum = number(o, "sendNum");
                Long type = number(o, "type");
                addCoupon(room, number(o, "couponId"), sendNum == null ? 0 : sendNum, type == null ? 0 : type.intValue());
            }
        }
        rooms.put(room.roomId, room);
        IMCloud.get().createGroup(room.groupId);
        return Map.of("roomId", room.roomId);
    }

    /** The keyMarks (goods ids) of a goodsList of GoodsToolIdParam. */
    private static List<String> keyMarks(JsonObject p) {
        List<String> list = new ArrayList<>();
        if (p.has("goodsList") && p.get("goodsList").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("goodsList")) {
                list.add(Call.text(e.getAsJsonObject(), "keyMark"));
            }
        }
        return list;
    }

    private void addGoods(Room room, List<String> keyMarks, int toolId) throws ApiError {
        for (String keyMark : keyMarks) {
            GoodsOperations.Goods g = keyMark == null ? null : server.goods().goods(room.shop).get(Long.valueOf(keyMark));
            if (g == null) {
                throw new ApiError(GOODS_INVALID, "商品不存在");
            }
            if (!room.goods.containsKey(g.goodsId)) {
                RoomGoods rg = new RoomGoods();
                rg.id = g.goodsId;
                rg.goods = g;
                rg.toolId = toolId;
                rg.seq = room.goods.size() + 1;
                room.goods.put(g.goodsId, rg);
            }
        }
    }

    private RoomCoupon addCoupon(Room room, Long couponId, long sendNum, int type) throws ApiError {
        CouponOperations.Coupon coupon = couponId == null ? null : server.coupons().coupons(room.shop).get(couponId);
        if (coupon == null) {
            throw new ApiError(COUPON_INVALID, "优惠券不存在");
        }
        if (sendNum <= 0 || sendNum > coupon.stock) {
            throw new ApiError(COUPON_INVALID, "超过剩余库存");
        }
        RoomCoupon rc = new RoomCoupon();
        rc.id = nextRecordId++;
        rc.coupon = coupon;
        rc.sendNum = sendNum;
        rc.type = type;
        room.coupons.add(0, rc);
        return rc;
    }

    /** The account's sessions, deleted ones left out. */
    public synchronized List<Room> rooms(long wid) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.wid == wid && !r.deleted) {
                list.add(r);
            }
        }
        return list;
    }

    public synchronized Room room(long roomId) throws ApiError {
        Room r = rooms.get(roomId);
        if (r == null || r.deleted) {
            throw new ApiError(ROOM_NOT_FOUND, "直播不存在");
        }
        return r;
    }

    private Room room(Call c, String name) throws ApiError {
        c.session();
        return room(Long.parseLong(c.require(name)));
    }

    private Room own(Sessions.Session session, long roomId) throws ApiError {
        Room r = room(roomId);
        if (r.wid != session.account.wid) {
            throw new ApiError(ROOM_NOT_FOUND, "直播不存在");
        }
        return r;
    }

    private Room own(Call c, String name) throws ApiError {
        return own(c.session(), Long.parseLong(c.require(name)));
    }

    /** SessionVO. */
    synchronized Map<String, Object> detail(Room r) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("roomId", r.roomId);
        vo.put("liveRoomId", r.liveRoom.liveRoomId);
        vo.put("liveRoomTitle", r.liveRoom.title);
        vo.put("liveRoomHeadUrl", r.liveRoom.headUrl);
        vo.put("title", r.title);
        vo.put("stat", r.stat);
        vo.put("anchorName", r.anchorName);
        vo.put("anchorImg", r.anchorImg);
        vo.put("coverImgUrl", r.coverImgUrl);
        vo.put("hadUploadCover", r.coverImgUrl == null || r.coverImgUrl.isEmpty() ? 0 : 1);
        vo.put("liveCode", r.liveCode);
        vo.put("livePushUrl", r.pushUrl());
        vo.put("livePlayUrl", r.playUrl());
        vo.put("roomStyle", 1);
        vo.put("currentAnchor", true);
        vo.put("couponTotalCount", r.coupons.size());
        vo.put("goodsTotalCount", r.goods.size());
        vo.put("goodsNums", r.goods.size());
        vo.put("liveTime", r.liveTime());
        vo.put("startCountdown", r.planTime == null ? 0 : Math.max(0, (r.planTime - System.currentTimeMillis()) / 1000));
        vo.put("online", r.online);
        vo.put("sumMan", r.sumMan);
        vo.put("commentNum", commentNum(r));
        vo.put("shareNum", r.shareNum);
        vo.put("agreeNum", r.agreeNum);
        vo.put("agreeManNum", r.agreeNum);
        vo.put("newFansNum", r.newFansNum);
        vo.put("orderNum", r.orderNum);
        vo.put("addPurchaseNum", r.addPurchaseNum);
        vo.put("turnoverNum", r.turnover);
        vo.put("recordId", r.recordId);
        // Every session has the replay switch on (showHF); a pushed one is recorded, its video there once it has ended.
        boolean recorded = r.recordId > 0 && r.stat == 2;
        vo.put("showHF", true);
        vo.put("hasRecordVideo", recorded);
        vo.put("videoDownloadUrl", recorded ? "http://127.0.0.1/live/" + r.liveCode + "_record_" + r.recordId + ".mp4" : null);
        vo.put("promptCopy", recorded ? null : r.recordId > 0 ? "回放生成中，请直播结束后查看" : "本场直播没有回放");
        List<Map<String, Object>> goods = new ArrayList<>();
        for (RoomGoods g : r.goods.values()) {
            goods.add(goodsVo(r, g));
        }
        vo.put("goodsVoList", goods);
        if (r.pkRoomId != null && rooms.containsKey(r.pkRoomId)) {
            vo.put("pkAnchor", pkVo(rooms.get(r.pkRoomId)));
        }
        return vo;
    }

    private static long commentNum(Room r) {
        long n = 0;
        for (Remark m : r.remarks) {
            if ("CustomTextMsg".equals(m.cmd) || "CustomReplyTextMsg".equals(m.cmd)) {
                n++;
            }
        }
        return n;
    }

    /** param {storeId, privilegeType, requestType, pageIndex} or {roomId} → SessionDataVo, newest first. */
    private synchronized Object roomList(Call c) throws ApiError {
        Sessions.Session session = c.session();
        String shop = GoodsOperations.shop(c);
        List<Map<String, Object>> all = new ArrayList<>();
        String only = c.param("roomId");
        // requestType 1: the home's live tab (sessions not ended); 2: its history (ended ones).
        String type = only == null ? c.param("requestType") : null;
        List<Room> mine = new ArrayList<>(rooms.values());
        java.util.Collections.reverse(mine);
        for (Room r : mine) {
            if (!r.deleted && r.wid == session.account.wid && r.shop.equals(shop)
                    && (only == null || only.equals(String.valueOf(r.roomId)))
                    && (type == null || type.equals("1") == (r.stat != 2))) {
                all.add(detail(r));
            }
        }
        int page = page(c);
        Map<String, Object> paged = paged(all, page, PAGE_SIZE);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pageNum", page);
        vo.put("pageSize", PAGE_SIZE);
        vo.put("hasNext", page * PAGE_SIZE < all.size());
        vo.put("results", paged.get("pageList"));
        vo.put("totalCount", all.size());
        return vo;
    }

    /** A living session cannot be deleted. */
    private synchronized Object deleteRoom(Call c) throws ApiError {
        Room r = own(c, "roomId");
        if (r.stat == 1 || r.stat == 3) {
            throw new ApiError("29001001000012", "直播中的场次不能删除");
        }
        r.deleted = true;
        IMCloud.get().destroyGroup(r.groupId);
        return Map.of("flag", true);
    }

    // ---------------------------------------------------------------- live state

    /** param {roomId, state}: 1 starts (or resumes) pushing, 2 ends, 3 pauses → StartLiveResultVo. */
    private synchronized Object startLive(Call c) throws ApiError {
        Room r = own(c, "roomId");
        int state = Integer.parseInt(c.require("state"));
        if (r.stat == 2) {
            throw new ApiError(ROOM_ENDED, "直播已结束");
        }
        switch (state) {
            case 1:
                if (r.startTime == 0) {
                    r.startTime = System.currentTimeMillis();
                    r.recordId = nextRecordId++;
                }
                r.stat = 1;
                notice(r, "LivePlay", null);
                break;
            case 2:
                r.stat = 2;
                r.endTime = System.currentTimeMillis();
                r.online = 0;
                notice(r, "LiveEnd", null);
                break;
            case 3:
                if (r.stat != 1) {
                    throw new ApiError(ROOM_INVALID, "直播未开始");
                }
                r.stat = 3;
                notice(r, "LivePause", Map.of("source", "app"));
                break;
            default:
                throw new ApiError("400", "参数错误 state");
        }
        return Map.of("passed", true, "stat", r.stat);
    }

    /** Sends a system notice {content: {cmd, data}} to the session's IM group. */
    private void notice(Room r, String cmd, Object data) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("cmd", cmd);
        if (data != null) {
            content.put("data", data instanceof String ? data : gson.toJson(data));
        }
        IMCloud.get().sendGroupSystemMessage(r.groupId, gson.toJson(Map.of("content", content)).getBytes(StandardCharsets.UTF_8));
    }

    /** The IM identifier of an account: "app" + wid, the name the app signs in with. */
    public static String imIdentifier(Sessions.Account account) {
        return "app" + account.wid;
    }

    /** param {roomId} → IMSecretKeyVo: a UserSig for the account and the session's group. */
    private synchronized Object imSign(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Room r = room(c, "roomId");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("sign", IMCloud.genUserSig(sdkAppId, imSecret, imIdentifier(account), 24 * 3600));
        vo.put("sdkAppid", sdkAppId);
        vo.put("nickName", account.nickName);
        vo.put("groupId", r.groupId);
        vo.put("avatar", account.headImg);
        vo.put("accountType", 0);
        return vo;
    }

    /** param {roomId} → the session's comments so far (CommentVO), oldest first. */
    private synchronized Object remarks(Call c) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Remark m : room(c, "roomId").remarks) {
            if ("CustomTextMsg".equals(m.cmd) || "CustomReplyTextMsg".equals(m.cmd)) {
                list.add(remarkData(m));
            }
        }
        return list;
    }

    private static Map<String, Object> remarkData(Remark m) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("cmd", m.cmd);
        vo.put("nickName", m.nickName);
        vo.put("text", m.text);
        vo.put("headImg", m.headImg);
        vo.put("wid", m.wid);
        vo.put("fansRankId", m.fansRankId);
        return vo;
    }

    /**
     * A viewer's action: param {roomId, action: enter|comment|share|like|buy, nickName, text?,
     * goodsId?, count?}. It changes the session's figures and is sent to the session's group: the
     * viewer's custom message, then the new figures (LiveNum).
     */
    private synchronized Object viewer(Call c) throws ApiError {
        Room r = room(Long.parseLong(c.require("roomId")));
        if (r.stat != 1) {
            throw new ApiError(ROOM_INVALID, "直播未开始");
        }
        String action = c.require("action");
        Remark m = new Remark();
        m.nickName = c.require("nickName");
        m.wid = c.param("wid") != null ? c.param("wid") : "viewer-" + m.nickName;
        m.headImg = c.param("headImg");
        switch (action) {
            case "enter":
                m.cmd = "CustomEnter";
                r.online++;
                r.sumMan++;
                break;
            case "leave":
                r.online = Math.max(0, r.online - 1);
                m = null;
                break;
            case "comment":
                m.cmd = "CustomTextMsg";
                m.text = c.require("text");
                break;
            case "share":
                m.cmd = "CustomShare";
                r.shareNum++;
                r.shareManNum++;
                break;
            case "like":
                r.agreeNum++;
                m = null;
                break;
            case "buy": {
                m.cmd = "CustomBuy";
                RoomGoods g = r.goods.get(Long.valueOf(c.require("goodsId")));
                if (g == null) {
                    throw new ApiError(GOODS_INVALID, "商品不在直播间");
                }
                int count = c.param("count") == null ? 1 : Integer.parseInt(c.param("count"));
                BigDecimal price = g.goods.price(false);
                g.saleNum += count;
                r.orderNum++;
                r.addPurchaseNum += count;
                r.turnover = r.turnover.add(price == null ? BigDecimal.ZERO : price.multiply(BigDecimal.valueOf(count)));
                break;
            }
            default:
                throw new ApiError("400", "未知操作 " + action);
        }
        if (m != null) {
            r.remarks.add(m);
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("cmd", m.cmd);
            msg.put("data", remarkData(m));
            IMCloud.get().sendGroupCustomMessage(r.groupId, m.wid, gson.toJson(msg).getBytes(StandardCharsets.UTF_8));
        }
        IMCloud.get().sendGroupSystemMessage(r.groupId, gson.toJson(Map.of("content", statistic(r))).getBytes(StandardCharsets.UTF_8));
        return detail(r);
    }

    /** IMStatisitcVo, the LiveNum notice. */
    private Map<String, Object> statistic(Room r) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("cmd", "LiveNum");
        vo.put("online", r.online);
        vo.put("sumMan", r.sumMan);
        vo.put("liveTime", r.liveTime());
        vo.put("commentNum", commentNum(r));
        vo.put("shareNum", r.shareNum);
        vo.put("shareManNum", r.shareManNum);
        vo.put("agreeNum", r.agreeNum);
        vo.put("newFansNum", r.newFansNum);
        vo.put("orderNum", r.orderNum);
        vo.put("addPurchaseNum", r.addPurchaseNum);
        vo.put("goodsSalesNum", salesNum(r));
        vo.put("turnoverNum", r.turnover);
        return vo;
    }

    private static long salesNum(Room r) {
        long n = 0;
        for (RoomGoods g : r.goods.values()) {
            n += g.saleNum;
        }
        return n;
    }

    /** param {liveId} (or {roomId}) → RecordDataResult: the figures of the session. */
    private synchronized Object recordData(Call c) throws ApiError {
        Room r = own(c.session(), Long.parseLong(c.param("liveId") != null ? c.param("liveId") : c.require("roomId")));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("commentNum", commentNum(r));
        vo.put("addPurchaseNum", r.addPurchaseNum);
        vo.put("agreeNum", r.agreeNum);
        vo.put("goodsSalesNum", salesNum(r));
        vo.put("turnoverNum", r.turnover);
        vo.put("liveTime", r.liveTime());
        vo.put("shareNum", r.shareNum);
        vo.put("newFansNum", r.newFansNum);
        vo.put("sumMan", r.sumMan);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(keyValue("sumMan", "观看人数", r.sumMan));
        list.add(keyValue("commentNum", "评论数", commentNum(r)));
        list.add(keyValue("orderNum", "订单数", r.orderNum));
        list.add(keyValue("turnoverNum", "成交金额", r.turnover));
        vo.put("statisticsList", list);
        return vo;
    }

    private static Map<String, Object> keyValue(String key, String title, Object value) {
        return Map.of("key", key, "title", title, "value", String.valueOf(value));
    }

    /** param {id: roomId, type} → PosterVo: the mini program page of the session. */
    private synchronized Object poster(Call c) throws ApiError {
        Room r = room(Long.parseLong(c.param("id") != null ? c.param("id") : c.require("roomId")));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("appId", miniProgramAppId);
        vo.put("userName", miniProgramUserName);
        vo.put("path", "pages/live/room?roomId=" + r.roomId + "&liveCode=" + r.liveCode);
        vo.put("title", r.title);
        vo.put("description", r.liveRoom.title);
        vo.put("pcUrl", r.coverImgUrl);
        vo.put("shareImgUrl", r.coverImgUrl);
        return vo;
    }

    // ---------------------------------------------------------------- goods

    private Map<String, Object> goodsVo(Room r, RoomGoods g) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", g.id);
        vo.put("goodsId", g.goods.goodsId);
        vo.put("toolId", g.toolId);
        vo.put("pid", r.shop);
        vo.put("storeId", r.storeId);
        vo.put("title", g.goods.title);
        vo.put("coverUrl", g.goods.goodsImageUrl.isEmpty() ? null : g.goods.goodsImageUrl.get(0));
        vo.put("salePrice", g.goods.price(false));
        vo.put("maxSalePrice", g.goods.price(true));
        vo.put("isMultiSku", g.goods.isMultiSku);
        vo.put("stockNum", stock(g.goods));
        vo.put("saleNum", g.saleNum);
        vo.put("seq", g.seq);
        vo.put("stat", g.explaining ? 1 : 0);
        vo.put("exist", "1");
        vo.put("isDeleted", false);
        vo.put("recommendReason", g.recommendReason);
        vo.put("showToClient", g.showToClient);
        return vo;
    }

    private static int stock(GoodsOperations.Goods g) {
        int sum = 0;
        for (GoodsOperations.Sku s : g.skuList) {
            sum += s.availableStockNum;
        }
        return sum;
    }

    /** param {roomId, toolId?} → ExplainGoodsData: the session's goods. */
    private synchronized Object roomGoodsList(Call c) throws ApiError {
        Room r = room(c, "roomId");
        String toolId = c.param("toolId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomGoods g : r.goods.values()) {
            if (toolId == null || "0".equals(toolId) || toolId.equals(String.valueOf(g.toolId))) {
                list.add(goodsVo(r, g));
            }
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("totalCount", list.size());
        vo.put("existCount", String.valueOf(list.size()));
        vo.put("results", list);
        vo.put("liveStat", r.stat);
        return vo;
    }

    /**
     * param {roomId?, toolId, search?, pageIndex} → PagedResponse of GoodsResp: the shop's goods on
     * the shelf that a session can show, each with exist = whether the session has it.
     */
    private synchronized Object shopGoodsList(Call c) throws ApiError {
        c.session();
        Room r = c.param("roomId") == null || "-1".equals(c.param("roomId")) ? null : rooms.get(Long.valueOf(c.param("roomId")));
        String search = c.param("search");
        int toolId = c.param("toolId") == null ? 1 : Integer.parseInt(c.param("toolId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (GoodsOperations.Goods g : server.goods().goods(GoodsOperations.shop(c)).values()) {
            if (g.isPutAway != 0 || (search != null && !search.isEmpty() && !g.title.contains(search))) {
                continue;
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("goodsId", g.goodsId);
            vo.put("title", g.title);
            vo.put("coverUrl", g.goodsImageUrl.isEmpty() ? null : g.goodsImageUrl.get(0));
            vo.put("salePrice", g.price(false));
            vo.put("maxSalePrice", g.price(true));
            vo.put("stockNum", stock(g));
            vo.put("toolId", toolId);
            vo.put("goodsTypeDesc", goodsTypes.get(toolId));
            vo.put("stat", 1);
            vo.put("exist", r != null && r.goods.containsKey(g.goodsId));
            list.add(vo);
        }
        return paged(list, page(c), pageSize(c));
    }

    private synchronized Object goodsTypeList(Call c) throws ApiError {
        c.session();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : goodsTypes.entrySet()) {
            list.add(Map.of("toolId", e.getKey(), "toolTypeDesc", e.getValue()));
        }
        return list;
    }

    /**
     * param {roomId, toolId, addkeyMarkList, delkeyMarkList} adds and removes a session's goods;
     * param {roomId, goodsId, recommendReason?, showToClient?} changes one of them → true.
     */
    private synchronized Object editRoomGoods(Call c) throws ApiError {
        Room r = own(c, "roomId");
        JsonObject p = c.param();
        if (c.param("goodsId") != null) {
            RoomGoods g = r.goods.get(Long.valueOf(c.param("goodsId")));
            if (g == null) {
                throw new ApiError(GOODS_INVALID, "商品不在直播间");
            }
            if (c.param("recommendReason") != null) {
                g.recommendReason = c.param("recommendReason");
            }
            if (c.param("showToClient") != null) {
                g.showToClient = Integer.parseInt(c.param("showToClient"));
            }
            return true;
        }
        int toolId = c.param("toolId") == null ? 1 : Integer.parseInt(c.param("toolId"));
        List<String> add = new ArrayList<>();
        for (JsonElement e : array(p, "addkeyMarkList")) {
            add.add(Call.text(e.getAsJsonObject(), "keyMark"));
        }
        addGoods(r, add, toolId);
        for (JsonElement e : array(p, "delkeyMarkList")) {
            r.goods.remove(Long.valueOf(Call.text(e.getAsJsonObject(), "keyMark")));
        }
        notice(r, "goodsCount", String.valueOf(r.goods.size()));
        return true;
    }

    private static JsonArray array(JsonObject p, String name) {
        return p.has(name) && p.get(name).isJsonArray() ? p.getAsJsonArray(name) : new JsonArray();
    }

    /** param {roomId} → QueryGoodStateVo: the session's goods are added at once, so all are processed. */
    private synchronized Object goodsProgress(Call c) throws ApiError {
        Room r = room(c, "roomId");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("processed", true);
        vo.put("totalCount", r.goods.size());
        vo.put("processedCount", r.goods.size());
        vo.put("sucessCount", r.goods.size());
        vo.put("failCount", 0);
        return vo;
    }

    /**
     * param {roomId, keyMark (goodsId), stat: 1 explain / 0 stop} → MarkGoodsResult. One goods is
     * explained at a time: marking one unmarks the others.
     */
    private synchronized Object markGoods(Call c) throws ApiError {
        Room r = own(c, "roomId");
        String goodsId = c.param("keyMark") != null && !"0".equals(c.param("keyMark")) ? c.param("keyMark") : c.require("id");
        RoomGoods g = r.goods.get(Long.valueOf(goodsId));
        if (g == null) {
            throw new ApiError(GOODS_INVALID, "商品不在直播间");
        }
        boolean explain = "1".equals(c.param("stat"));
        for (RoomGoods other : r.goods.values()) {
            other.explaining = false;
        }
        g.explaining = explain;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("markResult", true);
        vo.put("ingResult", explain);
        return vo;
    }

    /** param {roomId, id (goodsId), toolId} removes a goods from the session → true. */
    private synchronized Object deleteGoods(Call c) throws ApiError {
        Room r = own(c, "roomId");
        if (r.goods.remove(Long.valueOf(c.require("id"))) == null) {
            throw new ApiError(GOODS_INVALID, "商品不在直播间");
        }
        return true;
    }

    /** param {roomId, pageIndex} → SaledGoodsData: the session's goods that sold, most sold first. */
    private synchronized Object salesList(Call c) throws ApiError {
        Room r = room(c, "roomId");
        List<RoomGoods> sold = new ArrayList<>();
        for (RoomGoods g : r.goods.values()) {
            if (g.saleNum > 0) {
                sold.add(g);
            }
        }
        sold.sort((a, b) -> b.saleNum - a.saleNum);
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomGoods g : sold) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("goodsId", g.goods.goodsId);
            vo.put("saleNum", g.saleNum);
            vo.put("stockNum", stock(g.goods));
            vo.put("coverUrl", g.goods.goodsImageUrl.isEmpty() ? null : g.goods.goodsImageUrl.get(0));
            vo.put("title", g.goods.title);
            vo.put("salePrice", String.valueOf(g.goods.price(false)));
            list.add(vo);
        }
        int page = page(c);
        Map<String, Object> paged = paged(list, page, PAGE_SIZE);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("totalCount", list.size());
        vo.put("totalPage", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        vo.put("pageNum", page);
        vo.put("pageSize", PAGE_SIZE);
        vo.put("results", paged.get("pageList"));
        return vo;
    }

    // ---------------------------------------------------------------- coupons

    /** param {couponName?, pageIndex} → PagedResponse of CouponResp: the shop's coupons in effect. */
    private synchronized Object shopCouponList(Call c) throws ApiError {
        c.session();
        String name = c.param("couponName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (CouponOperations.Coupon k : server.coupons().coupons(GoodsOperations.shop(c)).values()) {
            boolean expired = k.expireDateType == 1 && k.expireDate < System.currentTimeMillis();
            if (expired || k.stock <= 0 || (name != null && !name.isEmpty() && !k.name.contains(name))) {
                continue;
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("couponId", k.cardTemplateId);
            vo.put("couponName", k.name);
            vo.put("couponType", 1);
            vo.put("couponTypeDescribe", "满减券");
            vo.put("cashTicketAmt", k.cashTicketAmt);
            vo.put("cashTicketCondition", k.cashTicketCondition);
            vo.put("ticketAmt", String.valueOf(k.cashTicketAmt));
            vo.put("surplurNum", k.stock);
            vo.put("totalCount", k.totalCount);
            vo.put("userTakeLimit", k.userTakeLimit);
            vo.put("expireDateType", k.expireDateType);
            vo.put("startDate", k.startDate);
            vo.put("expireDate", k.expireDate);
            vo.put("expDayCount", k.expDayCount);
            vo.put("useNotice", k.useNotice);
            vo.put("couponDesc", k.couponDesc);
            list.add(vo);
        }
        return paged(list, page(c), pageSize(c));
    }

    private Map<String, Object> couponVo(RoomCoupon rc) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", rc.id);
        vo.put("couponName", rc.coupon.name);
        vo.put("couponType", 1);
        vo.put("couponTypeDescribe", "满减券");
        vo.put("sendNum", rc.sendNum);
        vo.put("receiveNum", rc.receiveNum);
        vo.put("surplusNum", rc.sendNum - rc.receiveNum);
        vo.put("left", rc.coupon.stock - rc.sendNum); // what 追加 may still add: updateCoupon's cap
        vo.put("isSend", rc.sent ? 1 : 0);
        vo.put("roomCouponType", rc.type);
        vo.put("cashTicketCondition", String.valueOf(rc.coupon.cashTicketCondition));
        vo.put("cashTicketAmt", String.valueOf(rc.coupon.cashTicketAmt));
        vo.put("ticketAmt", String.valueOf(rc.coupon.cashTicketAmt));
        vo.put("status", rc.stopped ? 2 : rc.sent ? 1 : 0);
        return vo;
    }

    private Room byLiveCode(Call c) throws ApiError {
        String liveCode = c.require("liveCode");
        long wid = c.session().account.wid;
        for (Room r : rooms.values()) {
            if (liveCode.equals(r.liveCode) && r.wid == wid && !r.deleted) {
                return r;
            }
        }
        throw new ApiError(ROOM_NOT_FOUND, "直播不存在");
    }

    private RoomCoupon roomCoupon(Room r, String id) throws ApiError {
        for (RoomCoupon rc : r.coupons) {
            if (String.valueOf(rc.id).equals(id)) {
                return rc;
            }
        }
        throw new ApiError(COUPON_INVALID, "优惠券活动不存在");
    }

    /** param {liveCode, pageIndex} → CouponActionsData: the session's coupons, newest first. */
    private synchronized Object roomCouponList(Call c) throws ApiError {
        Room r = byLiveCode(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomCoupon rc : r.coupons) {
            list.add(couponVo(rc));
        }
        int page = page(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("totalCount", list.size());
        vo.put("startIndex", (page - 1) * PAGE_SIZE);
        vo.put("totalPage", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        vo.put("pageNum", page);
        vo.put("countPage", true);
        vo.put("results", paged(list, page, PAGE_SIZE).get("pageList"));
        return vo;
    }

    /** param {couponId, sendNum, type, liveCode} → true. */
    private synchronized Object addRoomCoupon(Call c) throws ApiError {
        Room r = byLiveCode(c);
        addCoupon(r, Long.valueOf(c.require("couponId")), Long.parseLong(c.require("sendNum")),
                c.param("type") == null ? 0 : Integer.parseInt(c.param("type")));
        return true;
    }

    /** param {roomCouponId} hands a session's coupon out to the viewers → true. */
    private synchronized Object sendCoupon(Call c) throws ApiError {
        long wid = c.session().account.wid;
        String id = c.require("roomCouponId");
        for (Room r : rooms.values()) {
            if (r.wid == wid) {
                for (RoomCoupon rc : r.coupons) {
                    if (String.valueOf(rc.id).equals(id)) {
                        if (rc.stopped) {
                            throw new ApiError(COUPON_INVALID, "优惠券活动已结束");
                        }
                        rc.sent = true;
                        return true;
                    }
                }
            }
        }
        throw new ApiError(COUPON_INVALID, "优惠券活动不存在");
    }

    /** param {id, liveCode} ends a session's coupon → true. */
    private synchronized Object stopCoupon(Call c) throws ApiError {
        roomCoupon(byLiveCode(c), c.require("id")).stopped = true;
        return true;
    }

    /** param {id, sendNum?, addSendSum?, type?, liveCode} changes how many of a session's coupon are handed out → true. */
    private synchronized Object updateCoupon(Call c) throws ApiError {
        RoomCoupon rc = roomCoupon(byLiveCode(c), c.require("id"));
        long sendNum = rc.sendNum;
        if (c.param("addSendSum") != null && Long.parseLong(c.param("addSendSum")) > 0) {
            sendNum += Long.parseLong(c.param("addSendSum"));
        } else if (c.param("sendNum") != null) {
            sendNum = Long.parseLong(c.param("sendNum"));
        }
        if (sendNum < rc.receiveNum || sendNum > rc.coupon.stock) {
            throw new ApiError(COUPON_INVALID, "超过剩余库存");
        }
        rc.sendNum = sendNum;
        if (c.param("type") != null) {
            rc.type = Integer.parseInt(c.param("type"));
        }
        return true;
    }

    // ---------------------------------------------------------------- PK

    /** PkVo of a session, as the other anchor sees it. */
    synchronized Map<String, Object> pkVo(Room r) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("roomId", r.roomId);
        vo.put("coverImgUrl", r.coverImgUrl);
        vo.put("title", r.title);
        vo.put("stat", (int) r.stat);
        vo.put("liveRoomTitle", r.liveRoom.title);
        vo.put("headUrl", r.anchorImg);
        vo.put("livePlayUrl", r.playUrl());
        vo.put("roomStyle", 1);
        vo.put("startTime", r.startTime);
        return vo;
    }

    /** The session another anchor asks for a PK with (param roomId, the code typed in): it must be living. */
    private synchronized Room pkTarget(Call c) throws ApiError {
        Room r = room(c, "roomId");
        if (r.stat != 1) {
            throw new ApiError(PK_REFUSED, "对方未在直播中");
        }
        return r;
    }

    /** param {roomId, pkRoomId}: invites pkRoomId's anchor (PKSend to its group) → true. */
    private synchronized Object sendPk(Call c) throws ApiError {
        Room from = own(c, "roomId");
        Room to = room(Long.parseLong(c.require("pkRoomId")));
        if (from.roomId == to.roomId || to.stat != 1 || from.stat != 1) {
            throw new ApiError(PK_REFUSED, "对方未在直播中");
        }
        if (to.pkRoomId != null || from.pkRoomId != null) {
            throw new ApiError(PK_REFUSED, "对方正在PK中");
        }
        from.pkRoomId = to.roomId;
        to.pkRoomId = from.roomId;
        from.pkStatus = to.pkStatus = 1;
        from.pkInitiator = true;
        to.pkInitiator = false;
        notice(to, "PKSend", pkVo(from));
        return true;
    }

    /** param {roomId (the invited), pkRoomId (the inviter), type 1 accept / 2 refuse, livePushType} → true. */
    private synchronized Object respondPk(Call c) throws ApiError {
        Room me = own(c, "roomId");
        Room inviter = room(Long.parseLong(c.require("pkRoomId")));
        if (me.pkRoomId == null || me.pkRoomId != inviter.roomId) {
            throw new ApiError(PK_REFUSED, "PK邀请已失效");
        }
        boolean accept = "1".equals(c.param("type"));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("type", accept ? 1 : 2);
        response.put("roomId", me.roomId);
        response.put("livePlayUrl", me.playUrl());
        response.put("livePushType", c.param("livePushType") == null ? 0 : Integer.parseInt(c.param("livePushType")));
        notice(inviter, "PKResponse", response);
        if (accept) {
            me.pkStatus = inviter.pkStatus = 4;
            me.pkStartTime = inviter.pkStartTime = System.currentTimeMillis();
        } else {
            endPk(me, inviter);
        }
        return true;
    }

    private static void endPk(Room a, Room b) {
        a.pkRoomId = null;
        b.pkRoomId = null;
        a.pkStatus = b.pkStatus = 2;
        a.pkEndTime = b.pkEndTime = System.currentTimeMillis();
    }

    /** param {roomId, pkRoomId, type}: the inviter takes the answer; a refusal ends the PK → true. */
    private synchronized Object pkCallback(Call c) throws ApiError {
        Room me = own(c, "roomId");
        return me.pkStatus == 4 || me.pkStatus == 2;
    }

    /** param {roomId} → PkStatusVo of the session's PK (pkStatus 0 when it never had one). */
    private synchronized Object queryPk(Call c) throws ApiError {
        Room r = room(c, "roomId");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("roomId", r.roomId);
        vo.put("pkRoomId", r.pkRoomId);
        vo.put("pkTitle", r.pkRoomId != null && rooms.containsKey(r.pkRoomId) ? rooms.get(r.pkRoomId).title : null);
        vo.put("pkStatus", r.pkStatus);
        vo.put("mixStreamStatus", r.pkStatus == 4 ? 1 : 0);
        vo.put("startTime", r.pkStartTime);
        vo.put("endTime", r.pkEndTime);
        return vo;
    }

    /** param {roomId, type or pkRoomId}: ends the session's PK, telling the other one (PKFinish) → PkFinishVO. */
    private synchronized Object finishPk(Call c) throws ApiError {
        Room me = own(c, "roomId");
        if (me.pkRoomId != null) {
            Room other = rooms.get(me.pkRoomId);
            endPk(me, other);
            notice(other, "PKFinish", Map.of("roomId", me.roomId));
        }
        return Map.of("livePushType", 0);
    }

    // ---------------------------------------------------------------- assistants

    /** param {phone, nickName} → {result}. An account has an assistant phone once. */
    private synchronized Object addAssistant(Call c) throws ApiError {
        long wid = c.session().account.wid;
        String phone = c.require("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ROOM_INVALID, "请输入正确的手机号");
        }
        for (Assistant a : assistants.values()) {
            if (a.ownerWid == wid && a.phone.equals(phone)) {
                throw new ApiError(ROOM_INVALID, "该助理已存在");
            }
        }
        Assistant a = new Assistant();
        a.assistantId = nextRecordId++;
        a.ownerWid = wid;
        a.phone = phone;
        a.nickName = c.require("nickName");
        assistants.put(a.assistantId, a);
        return Map.of("result", true);
    }

    /** param {pageNum, pageSize} → PagedResponse of AssistantVo. */
    private synchronized Object assistantList(Call c) throws ApiError {
        long wid = c.session().account.wid;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Assistant a : assistants.values()) {
            if (a.ownerWid == wid) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("assistantId", a.assistantId);
                vo.put("nickName", a.nickName);
                vo.put("phone", a.phone);
                list.add(vo);
            }
        }
        return paged(list, page(c), pageSize(c));
    }

    private synchronized Object deleteAssistant(Call c) throws ApiError {
        long wid = c.session().account.wid;
        Assistant a = assistants.get(Long.valueOf(c.require("assistantId")));
        if (a == null || a.ownerWid != wid) {
            throw new ApiError(ROOM_INVALID, "助理不存在");
        }
        assistants.remove(a.assistantId);
        return Map.of("result", true);
    }
}
