// Stand-in for the sing-box engine library "libbox": the checked form of a sing-box configuration (its
// outbounds, selector / urltest groups and clash modes), as the stand-in box uses it.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class BoxConfig {
    /** Outbound type by tag, in configuration order. */
    final Map<String, String> outbounds = new LinkedHashMap<>();
    /** Member tags by group tag, for the selector and urltest outbounds. */
    final Map<String, List<String>> groups = new LinkedHashMap<>();
    /** Initially selected member by group tag. */
    final Map<String, String> defaults = new LinkedHashMap<>();
    final List<String> clashModes = new ArrayList<>();
    String defaultClashMode = "Rule";

    static BoxConfig parse(String content) throws Exception {
        if (content == null || content.trim().isEmpty()) {
            throw new Exception("empty configuration");
        }
        JSONObject root = new JSONObject(content);
        JSONArray list = root.optJSONArray("outbounds");
        // A configuration with no outbounds is rejected here, while sing-box accepts one and adds
        // a default direct outbound.
        if (list == null || list.length() == 0) {
            throw new Exception("configuration has no outbounds");
        }
        BoxConfig config = new BoxConfig();
        List<JSONObject> groupOutbounds = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject outbound = list.optJSONObject(i);
            if (outbound == null) {
                throw new Exception("outbounds[" + i + "] is not an object");
            }
            String type = outbound.optString("type");
            String tag = outbound.optString("tag");
            // An outbound without a tag is an error here, while sing-box names an untagged
            // outbound after its index in the list.
            if (type.isEmpty() || tag.isEmpty()) {
                throw new Exception("outbounds[" + i + "]: missing type or tag");
            }
            if (config.outbounds.put(tag, type) != null) {
                throw new Exception("duplicate outbound tag: " + tag);
            }
            if ("selector".equals(type) || "urltest".equals(type)) {
                groupOutbounds.add(outbound);
            }
        }
        for (JSONObject group : groupOutbounds) {
            String tag = group.getString("tag");
            JSONArray members = group.optJSONArray("outbounds");
            if (members == null || members.length() == 0) {
                throw new Exception("outbound " + tag + ": missing member outbounds");
            }
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < members.length(); i++) {
                String member = members.optString(i);
                if (!config.outbounds.containsKey(member)) {
                    throw new Exception("outbound " + tag + ": unknown member outbound " + member);
                }
                tags.add(member);
            }
            // "default" is read for urltest groups too; sing-box's urltest has no default field
            // and picks its member by measured latency.
            String selected = group.optString("default", tags.get(0));
            if (!tags.contains(selected)) {
                throw new Exception("outbound " + tag + ": default outbound not among its members: " + selected);
            }
            config.groups.put(tag, tags);
            config.defaults.put(tag, selected);
        }
        JSONObject clashApi = root.optJSONObject("experimental") == null ? null
                : root.optJSONObject("experimental").optJSONObject("clash_api");
        if (clashApi != null && !clashApi.optString("default_mode").isEmpty()) {
            config.defaultClashMode = clashApi.optString("default_mode");
        }
        config.clashModes.add(config.defaultClashMode);
        for (String section : new String[]{"route", "dns"}) {
            JSONObject object = root.optJSONObject(section);
            JSONArray rules = object == null ? null : object.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                String mode = rule == null ? "" : rule.optString("clash_mode");
                if (!mode.isEmpty() && !config.clashModes.contains(mode)) {
                    config.clashModes.add(mode);
                }
            }
        }
        return config;
    }
}
