package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (not the app's code): the shared libraries' address book and ID
 * cards (OSUserInfo.address.* and OSUserInfo.idCard.*, the fields of the base library's
 * AddressListResp/AddressResp, ZoneListResp, IdentifyAddressResp, LocationAddressResp,
 * SearchAddressListResp, IdentityListResp and IdentityDetailResp) and the region picker's lists
 * (live/area/queryCountryList, live/area/queryAreaList: RegisterAddressVo). Each customer
 * (customerWid) has its own addresses and cards; pages run on a scroll index (the position of the
 * next row). A small division table (provinces, cities, districts, streets, with a point each)
 * serves the picker, the recognition of a pasted address, the lookup by location and the search.
 */
public class AddressOperations {
    /** One division: code, name, parent code (0 at the top), level 1..4, and a point. */
    static final class Division {
        final int code;
        final String name;
        final int parent;
        final int level;
        final double lat;
        final double lng;

        Division(int code, String name, int parent, int level, double lat, double lng) {
            this.code = code;
            this.name = name;
            this.parent = parent;
            this.level = level;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final List<Division> DIVISIONS = List.of(
            new Division(330000, "浙江省", 0, 1, 30.27, 120.15),
            new Division(330100, "杭州市", 330000, 2, 30.27, 120.15),
            new Division(330106, "西湖区", 330100, 3, 30.26, 120.13),
            new Division(330102, "上城区", 330100, 3, 30.24, 120.17),
            new Division(330106011, "文新街道", 330106, 4, 30.29, 120.11),
            new Division(330106004, "北山街道", 330106, 4, 30.26, 120.14),
            new Division(110000, "北京市", 0, 1, 39.90, 116.40),
            new Division(110100, "北京市", 110000, 2, 39.90, 116.40),
            new Division(110105, "朝阳区", 110100, 3, 39.92, 116.44),
            new Division(110108, "海淀区", 110100, 3, 39.96, 116.30),
            new Division(110108010, "中关村街道", 110108, 4, 39.98, 116.31));

    /** Places the address search finds: name, street address, district code, point. */
    static final String[][] PLACES = {
            {"文三路100号", "文三路100号", "330106", "30.28", "120.12"},
            {"文三路电子市场", "文三路259号", "330106", "30.28", "120.13"},
            {"西湖文化广场", "中山北路580号", "330102", "30.28", "120.16"},
            {"中关村大厦", "中关村大街27号", "110108", "39.98", "116.31"}};

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");

    private final Map<Long, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> cards = new LinkedHashMap<>();
    private long nextAddressId = 1;
    private long nextCardId = 1;

    static AddressOperations install(BackendServer s) {
        AddressOperations ops = new AddressOperations();
        s.register("OSUserInfo.address.queryPhoneAreaCode", c -> ops.zones());
        s.register("OSUserInfo.address.identifyAddress", ops::identify);
        s.register("OSUserInfo.address.queryDivisionByLocation", ops::byLocation);
        s.register("OSUserInfo.address.saveDeliveryAddressForB", ops::save);
        s.register("OSUserInfo.address.searchAddress", ops::search);
        s.register("OSUserInfo.address.queryDeliveryAddressListForB", ops::list);
        s.register("OSUserInfo.idCard.queryIdCardListForB", ops::cardList);
        s.register("OSUserInfo.idCard.saveIdCardForB", ops::saveCard);
        s.route("live/area/queryCountryList", c -> Map.of("countryInfoList",
                List.of(Map.of("country", "1", "countryName", "中国", "areaName", "中国", "areaCode", 0))));
        s.route("live/area/queryAreaList", ops::areas);
        return ops;
    }

    /** The customer's addresses as stored (newest last). */
    public synchronized List<Map<String, Object>> addresses(long customerWid) {
        return new ArrayList<>(addresses.getOrDefault(customerWid, List.of()));
    }

    /** Stores an address of the division table's district, as a saved one would be (for tests and the start command). */
    public synchronized void add(long customerWid, String name, String phone, int districtCode, String address) {
        Division district = byCode(districtCode);
        Division city = byCode(district.parent);
        Division province = byCode(city.parent);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("addressId", nextAddressId++);
        row.put("isDefault", 0);
        row.put("name", name);
        row.put("phone", phone);
        row.put("address", address);
        row.put("provinceCode", String.valueOf(province.code));
        row.put("provinceName", province.name);
        row.put("cityCode", String.valueOf(city.code));
        row.put("cityName", city.name);
        row.put("districtCode", String.valueOf(district.code));
        row.put("districtName", district.name);
        row.put("fullAddress", String.join(" ", province.name, city.name, district.name, address));
        addresses.computeIfAbsent(customerWid, k -> new ArrayList<>()).add(row);
    }

    public synchronized List<Map<String, Object>> cards(long customerWid) {
        return new ArrayList<>(cards.getOrDefault(customerWid, List.of()));
    }

    private Object zones() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(zone("0086", "中国大陆", "+86", "CN", "^1\\d{10}$"));
        list.add(zone("00852", "中国香港", "+852", "HK", "^\\d{8}$"));
        return Map.of("dataList", list);
    }

    private static Map<String, Object> zone(String zone, String zoneName, String display, String region, String regexp) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zone", zone);
        m.put("zoneName", zoneName);
        m.put("displayName", display);
        m.put("regionCode", region);
        m.put("regexp", regexp);
        return m;
    }

    /** Splits a pasted text into name, mobile, divisions and the rest of the address. */
    private Object identify(Call c) throws ApiError {
        String text = c.require("deliveryInfo").trim();
        Map<String, Object> out = new LinkedHashMap<>();
        Matcher m = MOBILE.matcher(text);
        if (m.find()) {
            out.put("phone", m.group());
            text = (text.substring(0, m.start()) + " " + text.substring(m.end())).trim();
        }
        StringBuilder rest = new StringBuilder();
        for (String token : text.split("[\\s,，]+")) {
            if (token.isEmpty()) {
                continue;
            }
            Division[] found = divisionsIn(token);
            if (found != null) {
                put(out, found);
                rest.append(token.substring(found[3] != null ? endOf(token, found[3]) : endOf(token, found[2])));
            } else if (!out.containsKey("name") && token.length() <= 4 && rest.length() == 0) {
                out.put("name", token);
            } else {
                rest.append(token);
            }
        }
        if (!out.containsKey("provinceCode")) {
            throw new ApiError("400", "未能识别出省市区");
        }
        out.put("address", rest.toString());
        return out;
    }

    private static int endOf(String token, Division d) {
        return token.indexOf(d.name) + d.name.length();
    }

    /** Province, city, district (and street when named) found in the text, or null. */
    private static Division[] divisionsIn(String text) {
        for (Division district : DIVISIONS) {
            if (district.level != 3 || !text.contains(district.name)) {
                continue;
            }
            Division city = byCode(district.parent);
            Division province = byCode(city.parent);
            Division street = null;
            for (Division d : DIVISIONS) {
                if (d.parent == district.code && text.contains(d.name)) {
                    street = d;
                }
            }
            return new Division[]{province, city, district, street};
        }
        return null;
    }

    private static void put(Map<String, Object> out, Division[] d) {
        out.put("provinceCode", String.valueOf(d[0].code));
        out.put("provinceName", d[0].name);
        out.put("cityCode", String.valueOf(d[1].code));
        out.put("cityName", d[1].name);
        out.put("districtCode", String.valueOf(d[2].code));
        out.put("districtName", d[2].name);
        if (d[3] != null) {
            out.put("areaCode", String.valueOf(d[3].code));
            out.put("areaName", d[3].name);
        }
    }

    private static Division byCode(int code) {
        for (Division d : DIVISIONS) {
            if (d.code == code) {
                return d;
            }
        }
        return null;
    }

    /** The divisions of the street nearest the point. */
    private Object byLocation(Call c) throws ApiError {
        double lat = number(c, "latitude");
        double lng = number(c, "longitude");
        Division best = null;
        for (Division d : DIVISIONS) {
            if (d.level == 4 && (best == null || dist(d, lat, lng) < dist(best, lat, lng))) {
                best = d;
            }
        }
        Division district = byCode(best.parent);
        Division city = byCode(district.parent);
        Map<String, Object> out = new LinkedHashMap<>();
        put(out, new Division[]{byCode(city.parent), city, district, best});
        return out;
    }

    private static double dist(Division d, double lat, double lng) {
        return (d.lat - lat) * (d.lat - lat) + (d.lng - lng) * (d.lng - lng);
    }

    private Object search(Call c) {
        JsonObject query = c.param().has("queryParameter") ? c.param().getAsJsonObject("queryParameter") : new JsonObject();
        List<String> keywords = new ArrayList<>();
        if (query.has("keywordList") && query.get("keywordList").isJsonArray()) {
            for (JsonElement e : query.getAsJsonArray("keywordList")) {
                keywords.add(e.getAsString());
            }
        }
        List<Map<String, Object>> hits = new ArrayList<>();
        for (String[] place : PLACES) {
            boolean match = false;
            for (String k : keywords) {
                match |= place[0].contains(k) || place[1].contains(k) || k.contains(place[1]);
            }
            if (match) {
                Division district = byCode(Integer.parseInt(place[2]));
                Division city = byCode(district.parent);
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("name", place[0]);
                hit.put("address", place[1]);
                hit.put("provinceName", byCode(city.parent).name);
                hit.put("cityName", city.name);
                hit.put("districtName", district.name);
                hit.put("coordinate", Map.of("latitude", Double.parseDouble(place[3]), "longitude", Double.parseDouble(place[4])));
                hits.add(hit);
            }
        }
        int pageNum = (int) Math.max(1, longParam(c, "pageNum", 1));
        int pageSize = (int) Math.max(1, longParam(c, "pageSize", 10));
        int from = Math.min(hits.size(), (pageNum - 1) * pageSize);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pageList", hits.subList(from, Math.min(hits.size(), from + pageSize)));
        out.put("pageNum", pageNum);
        out.put("pageSize", pageSize);
        out.put("totalCount", hits.size());
        return out;
    }

    /** Adds the address (or replaces the one of the given addressId); a default one clears the others' mark. */
    private synchronized Object save(Call c) throws ApiError {
        long wid = longParam(c, "customerWid", 0);
        String name = c.require("name").trim();
        String phone = c.require("phone").trim();
        String address = c.require("address").trim();
        c.require("provinceName");
        c.require("cityName");
        c.require("districtName");
        String regexp = c.param("regexp");
        if (name.isEmpty() || address.isEmpty()) {
            throw new ApiError("400", "收件人和详细地址不能为空");
        }
        if (regexp != null && !regexp.isEmpty() && !phone.matches(regexp)) {
            throw new ApiError("400", "手机号格式不正确");
        }
        List<Map<String, Object>> book = addresses.computeIfAbsent(wid, k -> new ArrayList<>());
        Map<String, Object> row = new LinkedHashMap<>();
        String id = c.param("addressId");
        row.put("addressId", id != null ? Long.parseLong(id) : nextAddressId++);
        int isDefault = (int) longParam(c, "isDefault", 0);
        row.put("isDefault", isDefault);
        for (String key : new String[]{"name", "phone", "address", "postalCode", "language", "countryCode", "countryName",
                "provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName", "areaCode", "areaName"}) {
            row.put(key, c.param(key));
        }
        row.put("fullAddress", String.join(" ", nonEmpty(c.param("provinceName"), c.param("cityName"),
                c.param("districtName"), c.param("areaName"), address)));
        if (isDefault == 1) {
            for (Map<String, Object> other : book) {
                other.put("isDefault", 0);
            }
        }
        book.removeIf(other -> other.get("addressId").equals(row.get("addressId")));
        book.add(row);
        return Map.of("addressId", row.get("addressId"));
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) {
            if (p != null && !p.isEmpty()) {
                out.add(p);
            }
        }
        return out;
    }

    private synchronized Object list(Call c) {
        return page(addresses.getOrDefault(longParam(c, "customerWid", 0), List.of()), c, "addressList");
    }

    private synchronized Object cardList(Call c) {
        return page(cards.getOrDefault(longParam(c, "customerWid", 0), List.of()), c, "list");
    }

    /** A page from scrollPage's scrollIndex (absent: the first); pageRespDTO names the next one, if any. */
    private static Object page(List<Map<String, Object>> rows, Call c, String listKey) {
        JsonObject scroll = c.param().has("scrollPage") && c.param().get("scrollPage").isJsonObject()
                ? c.param().getAsJsonObject("scrollPage") : new JsonObject();
        int from = scroll.has("scrollIndex") && !scroll.get("scrollIndex").isJsonNull() ? scroll.get("scrollIndex").getAsInt() : 0;
        int size = scroll.has("pageSize") && !scroll.get("pageSize").isJsonNull() ? scroll.get("pageSize").getAsInt() : 10;
        from = Math.min(from, rows.size());
        int to = Math.min(rows.size(), from + Math.max(1, size));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(listKey, new ArrayList<>(rows.subList(from, to)));
        if (to < rows.size()) {
            out.put("pageRespDTO", Map.of("nextScrollIndex", String.valueOf(to)));
        }
        return out;
    }

    /** Adds an ID card: a name and an 18-character number (the last a check digit); the first card is the default. */
    private synchronized Object saveCard(Call c) throws ApiError {
        long wid = longParam(c, "customerWid", 0);
        String name = c.require("idCardName").trim();
        String number = c.require("idCardNumber").trim().toUpperCase();
        Map<String, Object> out = new LinkedHashMap<>();
        if (!ID_NUMBER.matcher(number).matches() || !checkDigitOk(number)) {
            out.put("isSuccess", false);
            out.put("authenticateFailMsg", "身份证号不正确");
            return out;
        }
        List<Map<String, Object>> list = cards.computeIfAbsent(wid, k -> new ArrayList<>());
        Map<String, Object> card = new LinkedHashMap<>();
        long id = nextCardId++;
        card.put("idCardId", id);
        card.put("idCardName", name);
        card.put("idCardNumber", number);
        card.put("idCardFrontUrl", c.param("idCardFrontUrl"));
        card.put("idCardBackUrl", c.param("idCardBackUrl"));
        card.put("isDefault", list.isEmpty() ? 1 : 0);
        card.put("isAvailable", 1);
        card.put("authenticated", (int) longParam(c, "authenticated", 0));
        list.add(card);
        out.put("idCardId", id);
        out.put("isSuccess", true);
        return out;
    }

    static boolean checkDigitOk(String number) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == number.charAt(17);
    }

    /** The areas under param areaCode ("0": the provinces). */
    private Object areas(Call c) {
        int parent = c.param("areaCode") == null ? 0 : Integer.parseInt(c.param("areaCode"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Division d : DIVISIONS) {
            if (d.parent == parent) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("areaCode", d.code);
                m.put("areaName", d.name);
                m.put("areaLevel", d.level);
                m.put("parentCode", d.parent);
                list.add(m);
            }
        }
        return Map.of("areaInfoList", list);
    }

    private static double number(Call c, String name) throws ApiError {
        try {
            return Double.parseDouble(c.require(name));
        } catch (NumberFormatException e) {
            throw new ApiError("400", "参数不正确 " + name);
        }
    }

    private static long longParam(Call c, String name, long otherwise) {
        String v = c.param(name);
        try {
            return v == null ? otherwise : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
