/*
 * Builds one analytics event as a map of string keys to values and hands it to the StatisticSdk
 * singleton for tracking. The constructor may seed event type and name. Each setter writes one
 * fixed key into the shared params map and returns this, so calls can be chained. send tracks a
 * copy of params, while sendWith merges params into a caller's map before tracking it. The put
 * helpers and addCommonParams write session, network, time and device keys into the map they are
 * given, not into params.
 */
package unnamed;

import com.wellatra.library.groups.statistic.core.StatisticEN;
import com.wellatra.library.groups.statistic.core.StatisticET;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EventParams {
    // 事件公参属性
    public HashMap<String, Object> params;

    /**
     * Starts with no keys; et and en stay absent unless added with putParam.
     */
    public EventParams() {
        params = new HashMap<String, Object>(32);
    }

    /**
     * 创建事件名称对象
     *
     * @param et_ 事件类型名称对象
     * @param en_ 事件名称对象
     */
    public EventParams(StatisticET et_, StatisticEN en_) {
        // 初始化
        params = new HashMap<String, Object>(32);
        // 检查事件名称
        if (et_ != null && en_ != null) {
            // Both keys are written only when both arguments are non-null; if either is null the
            // map stays empty.
            params.put("et", et_.value);
            params.put("en", en_.value);
        }
    }

    /**
     * 打点数据Bosid
     *
     * @param bosid
     * @return 当前对象
     */
    public EventParams setBosId(String bosid) {
        params.put("bos_id", bosid);
        return this;
    }

    /**
     * 打点数据MerchantID
     *
     * @param merchantId
     * @return 当前对象
     */
    public EventParams setMerchantId(String merchantId) {
        params.put("merchant_id", merchantId);
        return this;
    }

    /**
     * 添加公共参数
     */
    public void addCommonParams(Map<String, Object> map) {
        // Fills only the given map and leaves params untouched, so callers must pass the map they
        // will track.
        putSessionId(map);
        map.put("networktype", StatisticSdk.networkType);
        putTimestamp(map, System.currentTimeMillis());
        putNetworkType(map, StatisticSdk.networkType);
        // A fresh random UUID on each call, so each call gets a new udid value.
        putUdid(map, UUID.randomUUID().toString());
    }

    public final EventParams putNetworkType(Map<String, Object> params, String value) {
        params.put("networktype", value);
        return this;
    }

    /**
     * 产品 id
     *
     * @param productId
     * @return 当前对象
     */
    public EventParams setProductId(String productId) {
        params.put("product_id", productId);
        return this;
    }

    /**
     * 产品实例ID
     */
    public EventParams setProductInstanceId(String productInstanceId) {
        params.put("product_instance_id", productInstanceId);
        return this;
    }

    /**
     * 产品版本Id
     */
    public EventParams setProductVersionId(String productVersionId) {
        params.put("product_version_id", productVersionId);
        return this;
    }

    /**
     * 添加自定义属性
     *
     * @param key   事件名称key
     * @param value 事件名称value
     * @return 当前参数类对象
     */
    public EventParams putParam(String key, String value) {
        // Any key is accepted, so a later call can replace et, en or a setter's value.
        params.put(key, value);
        return this;
    }

    public final void putSessionId(Map<String, Object> params) {
        params.put("session_id", StatisticSdk.sessionId);
    }

    /**
     * 打点参数发送
     */
    public void send() {
        Map<String, Object> map = new HashMap<String, Object>(64);
        // Snapshot of params, so setters called after send do not alter the map given to track.
        map.putAll(params);
        StatisticSdk.getInstance().track(map);
    }

    public void sendWith(Map spec) {
        if (null != spec) {
            // Where keys are shared, the value from params replaces the caller's value.
            spec.putAll(params);
        }
        StatisticSdk.getInstance().track(spec);
    }

    public final EventParams putTimestamp(Map<String, Object> params, long value) {
        params.put("timestamp", value);
        return this;
    }

    public final EventParams putUdid(Map<String, Object> params, String value) {
        params.put("udid", value);
        return this;
    }

    /**
     * 打点数据VID
     *
     * @param vid vid
     * @return 当前对象
     */
    public EventParams setVid(String vid) {
        params.put("vid", vid);
        return this;
    }

    /**
     * 打点数据VID类型
     *
     * @param type vid类型
     * @return 当前对象
     */
    public EventParams setVidType(String type) {
        params.put("vid_type", type);
        return this;
    }

    /**
     * 打点数据WID
     *
     * @param wid wid
     * @return 当前对象
     */
    public EventParams setWid(String wid) {
        params.put("wid", wid);
        return this;
    }

}
