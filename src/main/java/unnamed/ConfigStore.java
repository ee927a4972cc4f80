/*
 * Keeps one JSON document of the form {"version": ..., "data": {section: {ruleKey: value}}} behind
 * synchronized methods that share the json field. update stores the first content as is and later
 * merges whole sections into data. findValue picks, inside one section, the value whose
 * hyphen-separated key best fits five caller-supplied parts, with "all" acting as a wildcard.
 * Every reader returns an empty string rather than null when nothing is stored or nothing fits.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ConfigStore {

    public JSONObject json;

    public final synchronized String getJsonString() {
        if (json == null) {
            return "";
        }
        return json.toString();
    }

    public final synchronized String findValue(String section, int part0, String part1, String part2, String part3, String part4) {
        // An empty string is returned when there is no document, the section name is empty, there
        // is no "data" object, the section is missing, or no key fully matches.
        if (json != null && !TextUtils.isEmpty(section)) {
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return "";
            }
            JSONObject sectionJson = data.optJSONObject(section);
            if (sectionJson == null) {
                return "";
            }
            List<ConfigRule> rules = new ArrayList<>();
            Iterator<String> keys = sectionJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    // A "deviceid" key returns its value at once and discards any rules collected
                    // from keys iterated before it.
                    if (key.equals("deviceid")) {
                        return sectionJson.optString("deviceid");
                    }
                    ConfigRule rule = new ConfigRule(key, part0, part1, part2, part3, part4);
                    // Only keys whose every part either equals the caller's part or is "all" are
                    // kept. For parts 3, "a", "b", "c", "d", the key "3-all" qualifies while "4-a"
                    // does not.
                    if (rule.fullRule) {
                        rules.add(rule);
                    }
                }
            }
            if (rules.size() == 0) {
                return "";
            }
            if (rules.size() == 1) {
                return sectionJson.optString(rules.get(0).key);
            }
            // the rule matching exactly at the first differing part wins; on a tie the later rule wins
            ConfigRule best = rules.get(0);
            for (int i = 1; i < rules.size(); i++) {
                ConfigRule candidate = rules.get(i);
                boolean better;
                // Example: with part0 3 and part1 "a", the keys "3-all" and "all-a" first differ
                // at intRule, so "3-all" wins in either order; "3-a" then beats "3-all" at
                // sub1Rule.
                if (best.fullRule) {
                    if (candidate.intRule != best.intRule) {
                        better = candidate.intRule;
                    } else if (candidate.sub1Rule != best.sub1Rule) {
                        better = candidate.sub1Rule;
                    } else if (candidate.sub2Rule != best.sub2Rule) {
                        better = candidate.sub2Rule;
                    } else if (candidate.sub3Rule != best.sub3Rule) {
                        better = candidate.sub3Rule;
                    } else if (candidate.sub4Rule != best.sub4Rule) {
                        better = candidate.sub4Rule;
                    } else {
                        better = true;
                    }
                } else {
                    better = true;
                }
                if (better) {
                    best = candidate;
                }
            }
            return sectionJson.optString(best.key);
        }
        return "";
    }

    public final synchronized void update(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject incoming = new JSONObject(content);
            if (json == null) {
                json = incoming;
                return;
            }
            JSONObject incomingData = incoming.optJSONObject("data");
            String version = incoming.optString("version");
            // For a document already present, content changes nothing unless it carries both a
            // data object and a non-empty version. An incoming section replaces the stored section
            // of the same key whole, and non-object entries are skipped.
            if (incomingData != null && !TextUtils.isEmpty(version)) {
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    json.putOpt("data", incomingData);
                } else {
                    Iterator<String> keys = incomingData.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!TextUtils.isEmpty(key)) {
                            JSONObject section = incomingData.optJSONObject(key);
                            if (section != null) {
                                data.putOpt(key, section);
                            }
                        }
                    }
                }
                json.put("version", version);
            }
        } catch (Throwable e) {
            // malformed content is ignored
        }
    }

    public final synchronized void clear() {
        json = null;
    }

    public final synchronized String getVersion() {
        if (json != null) {
            return json.optString("version");
        }
        return "";
    }

    public final class ConfigRule {
        // false once a part neither matches nor is "all"
        public boolean fullRule = true;
        /**
         * Each flag is true only when that part equals the caller's value exactly. A wildcard
         * "all" leaves the flag false, which is how exact parts outrank wildcards in findValue.
         */
        public boolean intRule = false;
        public boolean sub1Rule = false;
        public boolean sub2Rule = false;
        public boolean sub3Rule = false;
        public boolean sub4Rule = false;

        public String key;
        public String[] subKeys;

        public ConfigRule(String key, int part0, String part1, String part2, String part3, String part4) {
            this.key = key;
            String[] parts = key.split("-");
            // Keys with fewer than five parts are padded with "all", so "3-a" acts as
            // "3-a-all-all-all". Parts beyond the fifth are never checked.
            if (parts.length < 5) {
                subKeys = new String[]{"all", "all", "all", "all", "all"};
                for (int i = 0; i < parts.length; i++) {
                    subKeys[i] = parts[i];
                }
            } else {
                subKeys = parts;
            }
            // The int part is compared as text, so part0 7 matches "7" but not "07".
            intRule = matches(0, "" + part0);
            sub1Rule = matches(1, part1);
            sub2Rule = matches(2, part2);
            sub3Rule = matches(3, part3);
            sub4Rule = matches(4, part4);
            // matches reads subKeys, so it is usable only during construction; after this line the
            // array is null.
            subKeys = null;
        }

        public final boolean matches(int index, String value) {
            String[] subKeys = this.subKeys;
            int length = subKeys.length;
            boolean matched = false;
            if (length >= index + 1) {
                matched = subKeys[index].equals(value);
                // A null caller value never equals a part, so it fails the rule unless that part
                // is "all".
                if (!matched && !this.subKeys[index].equals("all")) {
                    fullRule = false;
                }
            }
            return matched;
        }
    }

}
