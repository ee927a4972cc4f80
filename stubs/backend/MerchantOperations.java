package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the merchants of an account, as the login
 * screens and ChooseMerchantActivity list them (WMLive.account.merchantList, the fields of the
 * app's MerchantDataVo and MerchantVo). An account's first listing gives it one SaaS merchant of
 * its own; add() gives it more. SaaS merchants are paged in "results"; live small stores go in
 * "list", and an account without one is asked to create it (isNeedCreateLive,
 * WMLive.account.createLiveSmallStore). A merchant with stores is made with its head store
 * (addStore gives it more), which ChooseStoreActivity lists (WMLive.account.storeList, the fields of
 * livemanager's StoreDataVo and livebase's StoreVo) and checks before entering
 * (WMLive.account.queryLivePermissions: the store must be the merchant's and open). A merchant's
 * currency (XYMerchantCenter.config.queryBosCurrency) is what the base library's currency asks.
 */
public class MerchantOperations {
    public static final int PAGE_SIZE = 10;

    private final Map<Long, List<Merchant>> merchants = new LinkedHashMap<>();
    private long nextPid = 200001;
    private long nextStoreId = 300001;

    public static class Merchant {
        public final long pid;
        public String shopName;
        public String bizName = "智慧零售";
        public String bizType = "saas";
        public boolean isHasStore;
        public boolean isLiveSmallStore;
        public Long storeId;
        public int privilegeType = 1;
        public int pidStat = 1;
        public String currencyCode = "CNY";
        public String currencyName = "人民币";
        public String currencyUnit = "元";
        public String currencySign = "¥";
        public final List<Store> stores = new ArrayList<>();

        Merchant(long pid, String shopName) {
            this.pid = pid;
            this.shopName = shopName;
        }

        Map<String, Object> vo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("pid", pid);
            vo.put("shopName", shopName);
            vo.put("bizName", bizName);
            vo.put("bizType", bizType);
            vo.put("isHasStore", isHasStore);
            vo.put("isLiveSmallStore", isLiveSmallStore);
            vo.put("storeId", storeId);
            vo.put("privilegeType", privilegeType);
            vo.put("pidStat", pidStat);
            return vo;
        }
    }

    public static class Store {
        public final long storeId;
        public final long pid;
        public final String storeName;
        public final boolean isHead;
        public int storeStat = 1;

        Store(long storeId, long pid, String storeName, boolean isHead) {
            this.storeId = storeId;
            this.pid = pid;
            this.storeName = storeName;
            this.isHead = isHead;
        }

        Map<String, Object> vo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("storeId", storeId);
            vo.put("pid", pid);
            vo.put("isHead", isHead);
            vo.put("storeName", storeName);
            vo.put("privilegeType", 1);
            vo.put("sceneType", 1);
            vo.put("storeStat", storeStat);
            vo.put("storeIdAggregateIdType", 1);
            return vo;
        }
    }

    static MerchantOperations install(BackendServer s) {
        MerchantOperations ops = new MerchantOperations();
        s.register("WMLive.account.merchantList", ops::merchantList);
        s.register("WMLive.account.createLiveSmallStore", ops::createLiveSmallStore);
        s.register("WMLive.account.storeList", ops::storeList);
        s.register("WMLive.account.queryLivePermissions", ops::queryLivePermissions);
        s.register("XYMerchantCenter.config.queryBosCurrency", ops::currency);
        return ops;
    }

    /** The merchants of an account (wid), made with its first SaaS merchant on first use. */
    public synchronized List<Merchant> of(Sessions.Account account) {
        return merchants.computeIfAbsent(account.wid, wid -> {
            List<Merchant> list = new ArrayList<>();
            list.add(new Merchant(nextPid++, account.nickName + "的店铺"));
            return list;
        });
    }

    /** Gives an account another merchant: a SaaS one (with stores or not) or a live small store. */
    public synchronized Merchant add(Sessions.Account account, String shopName, boolean hasStore, boolean liveSmallStore) {
        Merchant m = new Merchant(nextPid++, shopName);
        m.isHasStore = hasStore;
        m.isLiveSmallStore = liveSmallStore;
        if (liveSmallStore) {
            m.bizType = "smallStore";
            m.storeId = nextStoreId++;
        } else if (hasStore) {
            addStore(m, shopName + "总店", true);
        }
        of(account).add(m);
        return m;
    }

    /** Gives a merchant with stores another store. */
    public synchronized Store addStore(Merchant merchant, String storeName, boolean isHead) {
        Store store = new Store(nextStoreId++, merchant.pid, storeName, isHead);
        merchant.stores.add(store);
        return store;
    }

    /** The session's merchant: param pid among the account's merchants. */
    private Merchant merchant(Call c) throws ApiError {
        String pid = c.param("pid");
        for (Merchant m : of(c.session().account)) {
            if (String.valueOf(m.pid).equals(pid)) {
                return m;
            }
        }
        throw new ApiError("3900400000003", "商户不存在");
    }

    /** param {pid, pageNum, pageSize} → StoreDataVo: the merchant's stores, page pageNum (from 1). */
    private synchronized Object storeList(Call c) throws ApiError {
        List<Store> stores = merchant(c).stores;
        int size = c.param("pageSize") == null ? PAGE_SIZE : Integer.parseInt(c.param("pageSize"));
        int page = c.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageNum")));
        int from = Math.min(stores.size(), (page - 1) * size);
        int to = Math.min(stores.size(), from + size);
        List<Map<String, Object>> results = new ArrayList<>();
        for (Store store : stores.subList(from, to)) {
            results.add(store.vo());
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pageNum", page);
        vo.put("pageSize", size);
        vo.put("totalCount", stores.size());
        vo.put("hasNext", to < stores.size());
        vo.put("results", results);
        return vo;
    }

    /** param {pid, storeId} → PermissionResultVo: flag when the store is the merchant's and open. */
    private synchronized Object queryLivePermissions(Call c) throws ApiError {
        boolean flag = false;
        for (Store store : merchant(c).stores) {
            if (String.valueOf(store.storeId).equals(c.param("storeId")) && store.storeStat != 20) {
                flag = true;
            }
        }
        return Map.of("flag", flag);
    }

    /** param {pid} → BosCurrencyInfoResponse: the merchant's currency (without a pid, the account's first merchant's). */
    private synchronized Object currency(Call c) throws ApiError {
        Merchant m = c.param("pid") == null ? of(c.session().account).get(0) : merchant(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("code", m.currencyCode);
        vo.put("currencyName", m.currencyName);
        vo.put("currencyUnit", m.currencyUnit);
        vo.put("currencySign", m.currencySign);
        return vo;
    }

    /** param {phone} → the MerchantVo of the account's new live small store; an account has one at most. */
    private synchronized Object createLiveSmallStore(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        for (Merchant m : of(account)) {
            if (m.isLiveSmallStore) {
                throw new ApiError("3900400000002", "已有直播小店");
            }
        }
        return add(account, account.nickName + "的直播小店", false, true).vo();
    }

    /** param {phone, pageIndex} → MerchantDataVo of the session's account, page pageIndex (from 1). */
    private synchronized Object merchantList(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        String pageText = c.param("pageIndex");
        int page = pageText == null ? 1 : Math.max(1, Integer.parseInt(pageText));
        List<Map<String, Object>> saas = new ArrayList<>();
        List<Map<String, Object>> smallStores = new ArrayList<>();
        for (Merchant m : of(account)) {
            (m.isLiveSmallStore ? smallStores : saas).add(m.vo());
        }
        int from = Math.min(saas.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(saas.size(), from + PAGE_SIZE);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pageNum", page);
        vo.put("pageSize", PAGE_SIZE);
        vo.put("hasNext", to < saas.size());
        vo.put("jumpPageType", 0);
        vo.put("results", saas.subList(from, to));
        vo.put("list", smallStores);
        vo.put("isNeedCreateLive", smallStores.isEmpty());
        return vo;
    }
}
