// Stand-in for the app's backend: content read from the JSON files in stubs/server/data (feed, stories, series, radio, config ...).
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import localserver.LocalServer.Req;
import localserver.Store.User;

import static localserver.LocalServer.JSON;
import static localserver.LocalServer.ROUTES;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;

final class Content {
    private Content() {
    }

    static void routes() {
        ROUTES.put("api/ads/getIndexAds", r -> copy(r, "ads", "indexAds"));
        ROUTES.put("api/index/getIndex3_4_0", r -> owned(r, (ObjectNode) r.data("home")));
        ROUTES.put("api/group/get_group_storys", r -> {
            ObjectNode g = r.item("groups", r.i("groupId", 0));
            return owned(r, page(r, "storys", g == null ? JSON.createArrayNode() : (ArrayNode) g.path("storys")));
        });
        ROUTES.put("api/group/get_more_groups", r -> {
            ObjectNode b = ok();
            ArrayNode groups = b.putArray("groups");
            for (JsonNode g : r.data("groups")) groups.add(((ObjectNode) g).without("storys"));
            return b;
        });
        ROUTES.put("api/ship/radio/getRadioList", r -> {
            String serial = r.s("serialId");
            ObjectNode s = serial == null || "0".equals(serial) ? null : r.item("serials", serial);
            ArrayNode stories = s != null ? (ArrayNode) s.path("storys") : (ArrayNode) r.data("radio").path("stories");
            ObjectNode b = ok();
            b.set("stories", stories);
            return owned(r, b);
        });
        ROUTES.put("api/config/getConfigByKey", r -> {
            JsonNode v = r.data("config").get(String.valueOf(r.s("key")));
            if (v == null) return fail(0, "没有这项配置");
            ObjectNode b = ok();
            b.putObject("config").set("val", v);
            return b;
        });
        // The one build here is the newest there is: isUper 0 means "no newer version".
        ROUTES.put("api/ver/getVer", r -> {
            ObjectNode b = ok();
            ObjectNode v = b.putObject("ver");
            v.put("ver", 0);
            v.put("isUpdate", 1);
            v.put("isUper", 0);
            v.put("intro", "已是最新版本");
            return b;
        });
        ROUTES.put("api/popup/get_popups", r -> copy(r, "popups", "popups"));
        ROUTES.put("api/popup/click_popup", r -> ok());
        ROUTES.put("api/config/nav_style_button_list", r -> copy(r, "nav", "appNavContainStyleList"));
        // The analytics attachment: the app reverses the string, then Base64-decodes it.
        ROUTES.put("api/music/musicencode", r -> {
            String ad = JSON.writeValueAsString(r.data("config").path("ad_data"));
            String b64 = Base64.getEncoder().encodeToString(ad.getBytes(StandardCharsets.UTF_8));
            ObjectNode b = ok();
            b.put("musicencode", new StringBuilder(b64).reverse().toString());
            return b;
        });
        ROUTES.put("api/pay/getShareInfo", r -> {
            if (r.user() == null) return LocalServer.loginFirst();
            ObjectNode b = ok();
            b.put("shareUrl", r.base + "pages/share.html?suid=" + r.user().suid);
            return b;
        });
    }

    /** Fields of one data file, unchanged. */
    static ObjectNode copy(Req r, String file, String... fields) {
        JsonNode d = r.data(file);
        ObjectNode b = ok();
        for (String f : fields) b.set(f, d.get(f));
        return b;
    }

    /** Marks the stories the signed-in user owns as bought (isBuy 1), anywhere in the answer. */
    static ObjectNode owned(Req r, ObjectNode body) {
        User u = r.user();
        if (u != null && !u.owned.isEmpty()) mark(body, u);
        return body;
    }

    private static void mark(JsonNode n, User u) {
        if (n.isObject()) {
            if (n.has("isBuy") && n.has("appUrl") && u.owned.contains(n.path("id").asInt())) ((ObjectNode) n).put("isBuy", 1);
            for (JsonNode c : n) mark(c, u);
        } else if (n.isArray()) {
            for (JsonNode c : n) mark(c, u);
        }
    }
}
