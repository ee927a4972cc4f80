package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the operations of the newer live creation's
 * second step (livecore's CreateLiveSessionStep2Activity) and of its activity panels, as their
 * models call them on live/kaleido/getResultByKaleido. Their callers' operation names were missing
 * except roomDetail and leftflux, so activityNumber, capacity, changeRoomState, the coupon's V2
 * name and the draw and campaign list operations are the stand-in's.
 *
 * WMLiveV2.liveRoom.roomDetail answers a session as LiveOperations keeps it (with its planTime);
 * activityNumber counts its goods, coupons, draws and pull-new campaigns. leftflux answers the
 * shop's promotion traffic (leftFlux, FLUX_PER_SHOP units unless set): every shop here is a small
 * merchant (shopTag 2); a shop with none left gets warningFlag 2 and one under a tenth gets 1.
 * capacity answers the account's replay storage: CAPACITY_GB, one per recorded session, a warning
 * from nine tenths on. changeRoomState saves an advance session: it is announced
 * (isNotice 1).
 *
 * The draws of a session are GenBOperations' drawActivities (drawPrize.list pages them,
 * drawPrize.delete removes one, drawPrize.push marks it pushed); its campaigns are GenBOperations'
 * campaigns (campaign.list by state, campaign.delete, campaign.end sets state 3, campaign.canCreate
 * answers false while one is not ended).
 */
public class LiveCreateOperations {
    public static final int FLUX_PER_SHOP = 100;
    public static final int CAPACITY_GB = 100;

    private final BackendServer server;
    /** shop → promotion traffic left. */
    public final Map<String, Integer> leftFlux = new LinkedHashMap<>();

    private LiveCreateOperations(BackendServer server) {
        this.server = server;
    }

    static LiveCreateOperations install(BackendServer s) {
        LiveCreateOperations ops = new LiveCreateOperations(s);
        s.register("WMLiveV2.liveRoom.roomDetail", ops::roomDetail);
        s.register("WMLiveV2.liveRoom.activityNumber", ops::activityNumber);
        s.register("WMLiveV2.promotion.leftflux", ops::leftFlux);
        s.register("WMLiveV2.liveRoom.capacity", ops::capacity);
        s.register("WMLiveV2.liveRoom.changeRoomState", ops::changeRoomState);
        s.register("WMLiveV2.drawPrize.list", ops::drawPrizeList);
        s.register("WMLiveV2.drawPrize.delete", c -> ops.drawPrize(c, true));
        s.register("WMLiveV2.drawPrize.push", c -> ops.drawPrize(c, false));
        s.register("WMLiveV2.campaign.list", ops::campaignList);
        s.register("WMLiveV2.campaign.delete", c -> ops.campaignOperation(c, true));
        s.register("WMLiveV2.campaign.end", c -> ops.campaignOperation(c, false));
        s.register("WMLiveV2.campaign.canCreate", ops::canCreateCampaign);
        return ops;
    }

    private LiveOperations.Room room(Call c) throws ApiError {
        c.session();
        return server.live().room(Long.parseLong(c.require("roomId")));
    }

    /** param {roomId} → SessionVO. */
    private Object roomDetail(Call c) throws ApiError {
        LiveOperations.Room r = room(c);
        Map<String, Object> vo = server.live().detail(r);
        vo.put("planTime", r.planTime == null ? 0 : r.planTime);
        return vo;
    }

    /** param {roomId} → ActivityNumberVo. */
    private Object activityNumber(Call c) throws ApiError {
        LiveOperations.Room r = room(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("goodsCount", r.goods.size());
        vo.put("couponCount", r.coupons.size());
        vo.put("activityNum", ofRoom(server.genB().drawActivities, r).size());
        vo.put("excitationNum", ofRoom(server.genB().campaigns, r).size());
        return vo;
    }

    /** → FluxVo of the signed-in shop. */
    private Object leftFlux(Call c) throws ApiError {
        String shop = GoodsOperations.shop(c);
        int left;
        synchronized (this) {
            left = leftFlux.getOrDefault(shop, FLUX_PER_SHOP);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("shopId", c.session().account.wid);
        vo.put("shopTag", 2);
        vo.put("warningFlag", left <= 0 ? 2 : left * 10 < FLUX_PER_SHOP ? 1 : 0);
        vo.put("warningFluxStr", left <= 0 ? "本月推广流量已用完，暂时无法开播" : "本月推广流量剩余 " + left);
        return vo;
    }

    /** → CapacityVo of the signed-in account's replay storage. */
    private Object capacity(Call c) throws ApiError {
        long wid = c.session().account.wid;
        int used = 0;
        for (LiveOperations.Room r : server.live().rooms(wid)) {
            if (r.recordId > 0) {
                used++;
            }
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("capacityTotal", String.valueOf(CAPACITY_GB));
        vo.put("capacityTotalStr", CAPACITY_GB + "G");
        vo.put("capacityUse", String.valueOf(used));
        vo.put("capacityUseStr", used + "G");
        vo.put("warningFlag", used * 10 >= CAPACITY_GB * 9 ? 1 : 0);
        vo.put("warningMsg", "回放存储已用 " + used + "G / " + CAPACITY_GB + "G，超出后新的直播将不再生成回放");
        return vo;
    }

    /** param {roomId} → true: the advance session is announced. */
    private Object changeRoomState(Call c) throws ApiError {
        LiveOperations.Room r = room(c);
        synchronized (server.live()) {
            r.isNotice = 1;
        }
        return true;
    }

    private List<Map<String, Object>> ofRoom(Map<Long, Map<String, Object>> all, LiveOperations.Room r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (server.genB()) {
            for (Map<String, Object> vo : all.values()) {
                if (String.valueOf(r.roomId).equals(String.valueOf(vo.get("roomId")))) {
                    list.add(vo);
                }
            }
        }
        return list;
    }

    /** param {roomId, pageIndex, pageSize} → DrawPrizeListVo, oldest first. */
    private Object drawPrizeList(Call c) throws ApiError {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> d : ofRoom(server.genB().drawActivities, room(c))) {
            Map<String, Object> vo = new LinkedHashMap<>(d);
            vo.put("winnerCount", d.get("prizeNum"));
            vo.putIfAbsent("pushStatus", "0");
            all.add(vo);
        }
        int page = c.param("pageIndex") == null ? 1 : Integer.parseInt(c.param("pageIndex"));
        int size = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pageNum", page);
        vo.put("totalCount", all.size());
        vo.put("results", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return vo;
    }

    /** param {roomId, activityId} → true: the draw is deleted, or pushed to the viewers. */
    private Object drawPrize(Call c, boolean delete) throws ApiError {
        LiveOperations.Room r = room(c);
        Map<Long, Map<String, Object>> all = server.genB().drawActivities;
        synchronized (server.genB()) {
            Map<String, Object> vo = all.get(Long.valueOf(c.require("activityId")));
            if (vo == null || !String.valueOf(r.roomId).equals(String.valueOf(vo.get("roomId")))) {
                throw new ApiError(GenBOperations.NO_ACTIVITY, "抽奖活动不存在");
            }
            if (delete) {
                all.values().remove(vo);
            } else {
                vo.put("pushStatus", "1");
            }
        }
        return true;
    }

    /** param {roomId, states} → the session's campaigns in those states (PullNewVo). */
    private Object campaignList(Call c) throws ApiError {
        String states = c.param().has("states") ? c.param().get("states").toString() : null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> vo : ofRoom(server.genB().campaigns, room(c))) {
            if (states == null || states.contains(String.valueOf(vo.get("state")))) {
                list.add(vo);
            }
        }
        return list;
    }

    /** param {roomId, activityId} → true: the campaign is deleted, or ended (state 3). */
    private Object campaignOperation(Call c, boolean delete) throws ApiError {
        LiveOperations.Room r = room(c);
        Map<Long, Map<String, Object>> all = server.genB().campaigns;
        synchronized (server.genB()) {
            Iterator<Map<String, Object>> it = all.values().iterator();
            String id = c.require("activityId");
            while (it.hasNext()) {
                Map<String, Object> vo = it.next();
                if (id.equals(String.valueOf(vo.get("id"))) && String.valueOf(r.roomId).equals(String.valueOf(vo.get("roomId")))) {
                    if (delete) {
                        it.remove();
                    } else {
                        vo.put("state", "3");
                    }
                    return true;
                }
            }
        }
        throw new ApiError(GenBOperations.NO_ACTIVITY, "拉新活动不存在");
    }

    /** param {roomId} → whether a new campaign may start: none of the session's is running or waiting. */
    private Object canCreateCampaign(Call c) throws ApiError {
        for (Map<String, Object> vo : ofRoom(server.genB().campaigns, room(c))) {
            if (!"3".equals(String.valueOf(vo.get("state")))) {
                return false;
            }
        }
        return true;
    }
}
