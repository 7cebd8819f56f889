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
        // Members see how many days their membership has left.
        ROUTES.put("api/index/getIndex3_4_0", r -> {
            ObjectNode home = (ObjectNode) r.data("home");
            User u = r.user();
            if (u != null && u.values.has("vipEnd")) {
                long left = (new java.text.SimpleDateFormat("yyyy-MM-dd").parse(u.values.path("vipEnd").asText()).getTime()
                        - System.currentTimeMillis()) / (24 * 3600 * 1000L) + 1;
                home.put("studyPlanDayLeft", (int) Math.max(0, left));
                home.put("isSvip", u.isAbilityPlan);
            }
            return owned(r, home);
        });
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
        // The newest version is the data's (config.json "newest_version"): isUper 1 when it is newer
        // than the version the app sends, isUpdate 1 when the update is not forced.
        ROUTES.put("api/ver/getVer", r -> {
            JsonNode newest = r.data("config").path("newest_version");
            boolean newer = newer(newest.path("ver").asText(), String.valueOf(r.s("ver")));
            ObjectNode b = ok();
            ObjectNode v = b.putObject("ver");
            v.put("ver", newest.path("ver").asText());
            v.put("isUpdate", newest.path("force").asInt() == 1 ? 2 : 1);
            v.put("isUper", newer ? 1 : 0);
            v.put("intro", newer ? newest.path("intro").asText() : "已是最新版本");
            v.put("size", newest.path("size").asText());
            v.put("url", newest.path("url").asText());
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
        moreRoutes();
        ROUTES.put("api/pay/getShareInfo", r -> {
            if (r.user() == null) return LocalServer.loginFirst();
            ObjectNode b = ok();
            b.put("shareUrl", r.base + "pages/share.html?suid=" + r.user().suid);
            return b;
        });
    }

    /** Feed, search, IP brands, stories, series, radio, lessons, puzzles, paint stories, magazines. */
    static void moreRoutes() {
        ROUTES.put("api/content_new/click", r -> ok());
        ROUTES.put("api/hotword/getHotwords", r -> copy(r, "search", "hotwords"));
        // type 2: audio; type 1: the others (interactive stories, videos).
        ROUTES.put("api/story/getStorysBySearch", r -> {
            String q = r.s("content") == null ? "" : r.s("content");
            ArrayNode found = JSON.createArrayNode();
            for (JsonNode st : r.data("stories")) {
                boolean audio = st.path("type").asInt() == 2;
                if (audio != (r.i("type", 1) == 2)) continue;
                if (st.path("name").asText().contains(q) || st.path("author").asText().contains(q)
                        || st.path("shortContent").asText().contains(q)) found.add(st);
            }
            return owned(r, page(r, "storys", found));
        });
        ROUTES.put("api/storySerial/ip_label_list", r -> {
            ObjectNode ip = r.item("ip", r.i("ipId", 0));
            if (ip == null) return fail(0, "没有这个品牌");
            ObjectNode b = ok();
            b.put("name", ip.path("name").asText());
            b.put("banner", ip.path("banner").asText());
            b.set("ipLabelList", labels(ip));
            return b;
        });
        ROUTES.put("api/storySerial/ip_story_list_2_12", r -> {
            ObjectNode ip = r.item("ip", r.i("ipBrandId", 0));
            ArrayNode all = JSON.createArrayNode();
            if (ip != null) {
                for (JsonNode l : ip.path("labels")) {
                    if (r.i("ipLabelId", 0) == 0 || l.path("id").asInt() == r.i("ipLabelId", 0)) all.addAll((ArrayNode) l.path("storys"));
                }
            }
            return owned(r, page(r, "storys", all));
        });
        ROUTES.put("api/storySerial/ip_label_and_serial_list", r -> {
            ObjectNode ip = r.item("ip", r.i("ipBrandId", 0));
            if (ip == null) return fail(0, "没有这个品牌");
            ObjectNode b = ok();
            b.put("name", ip.path("name").asText());
            b.set("serialStories", ip.path("serialStories"));
            b.set("ipLabelList", labels(ip));
            b.set("videoSeries", ip.path("videoSeries"));
            return b;
        });
        ROUTES.put("api/storySerial/ip_label_and_all_video_list", r -> {
            ObjectNode ip = r.item("ip", r.i("id", 0));
            if (ip == null) return fail(0, "没有这个品牌");
            JsonNode v = ip.path("videoSeries");
            ObjectNode b = page(r, "videoStories", (ArrayNode) v.path("videoStories"));
            b.put("id", v.path("id").asInt());
            b.put("name", v.path("name").asText());
            b.put("icon", v.path("icon").asText());
            return b;
        });
        ROUTES.put("api/ads/get_ads_list_by_type", r -> {
            ObjectNode b = ok();
            JsonNode ads = r.data("ads").path("byType").path(String.valueOf(r.s("adPositionStyle")));
            b.set("adsList", ads.isArray() ? ads : JSON.createArrayNode());
            return b;
        });
        ROUTES.put("api/ads/ads_detail", r -> {
            for (JsonNode list : r.data("ads").path("byType")) {
                for (JsonNode a : list) {
                    if (a.path("id").asText().equals(r.s("id"))) {
                        ObjectNode b = ok();
                        b.set("ads", a);
                        return b;
                    }
                }
            }
            return fail(0, "没有这个广告");
        });
        LocalServer.Handler groupStories = r -> {
            String id = r.s("targetValue") != null ? r.s("targetValue") : r.s("groupId") != null ? r.s("groupId") : r.s("categoryId");
            ObjectNode g = r.item("groups", id);
            return owned(r, page(r, "storys", g == null ? JSON.createArrayNode() : (ArrayNode) g.path("storys")));
        };
        ROUTES.put("api/story/getIndexGroupMore", groupStories);
        ROUTES.put("api/story/new_group_story_list", groupStories);
        ROUTES.put("api/story/getStorysByCategoryId", groupStories);
        ROUTES.put("api/story/new_story_group", r -> {
            ObjectNode b = ok();
            ArrayNode groups = b.putArray("groups");
            for (JsonNode g : r.data("groups")) groups.add(((ObjectNode) ((ObjectNode) g).without("storys")).put("createTime", 0L));
            return b;
        });
        ROUTES.put("api/story/getStoryGroups", r -> ok());

        // ---- stories and series
        ROUTES.put("api/story/getStoryDetailById", r -> {
            ObjectNode st = r.item("stories", r.s("id"));
            if (st == null) return fail(0, "故事不存在");
            ObjectNode b = ok();
            b.set("story", st);
            return owned(r, b);
        });
        ROUTES.put("api/story/getRecommendStorys", r -> {
            ObjectNode st = r.item("stories", r.s("storyId"));
            ArrayNode same = JSON.createArrayNode();
            for (JsonNode x : r.data("stories")) {
                if (st != null && x.path("type").asInt() == st.path("type").asInt() && x.path("id").asInt() != st.path("id").asInt()) same.add(x);
            }
            return owned(r, page(r, "storys", same));
        });
        ROUTES.put("api/story/getRadioDetail", r -> {
            ObjectNode st = r.item("stories", r.s("storyId"));
            ObjectNode b = ok();
            b.put("audioContent", st == null ? "" : st.path("name").asText() + "\n" + st.path("content").asText());
            return b;
        });
        ROUTES.put("api/story/getSerialStoryDetail", r -> {
            ObjectNode s = r.item("serials", r.s("serialStoryId"));
            if (s == null) return fail(0, "系列不存在");
            ObjectNode b = ok();
            b.set("serialStory", serialOwned(r, s));
            return owned(r, b);
        });
        LocalServer.Handler serialStories = r -> {
            ObjectNode s = r.item("serials", r.s("serialStoryId") != null ? r.s("serialStoryId") : r.s("serialId"));
            ArrayNode storys = s == null ? JSON.createArrayNode() : (ArrayNode) s.path("storys");
            User u = r.user();
            // In its series' list a story opens (no pay mark) when it is free or the user owns it.
            for (JsonNode st : storys) {
                boolean open = st.path("isFree").asInt() == 1 || u != null && u.owned.contains(st.path("id").asInt());
                ((ObjectNode) st).put("isShowSerialIcon", open ? 0 : 1);
            }
            return owned(r, page(r, "storys", storys));
        };
        ROUTES.put("api/story/getStorysBySerialId", serialStories);
        ROUTES.put("api/story/getStorysBySecondSerialId", serialStories);
        ROUTES.put("api/story/getRadioList219", r -> {
            ObjectNode s = r.item("serials", r.s("serialId"));
            if (s == null) return fail(0, "系列不存在");
            ObjectNode b = ok();
            b.set("serialStory", serialOwned(r, s).without("isLongCover"));
            return owned(r, b);
        });
        ROUTES.put("api/story/getRadioList211", r -> {
            ObjectNode s = r.item("serials", r.s("serialId"));
            if (s == null) return fail(0, "系列不存在");
            ObjectNode b = ok();
            b.put("id", s.path("id").asInt());
            b.put("name", s.path("name").asText());
            b.put("content", s.path("content").asText());
            b.put("icon", s.path("icon").asText());
            b.set("storys", s.path("storys"));
            return owned(r, b);
        });
        ROUTES.put("api/story/getSerialAndStorysBySerialId", r -> {
            ObjectNode s = r.item("serials", r.s("serialStoryId"));
            if (s == null) return fail(0, "系列不存在");
            ObjectNode b = ok();
            b.set("storyList", s.path("storys"));
            b.set("serialStory", serialOwned(r, s));
            return owned(r, b);
        });
        LocalServer.Handler serials = r -> page(r, "serialStoryList", (ArrayNode) r.data("serials"));
        ROUTES.put("api/story/getUserSerialStorys", serials);
        ROUTES.put("api/storySerial/serial_story_list", serials);
        // Series courses: groups of stories, each with its middle layer (an intro video before the story).
        ROUTES.put("api/storySerial/serial_story_group_story_detail", r -> {
            ObjectNode s = r.item("serials", r.s("serialStoryId"));
            ObjectNode c = r.item("courses", r.s("serialStoryId"));
            if (s == null) return fail(0, "系列不存在");
            ObjectNode serial = serialOwned(r, s);
            serial.put("middleLayerTypeId", c == null ? 0 : c.path("middleLayerTypeId").asInt());
            ObjectNode b = ok();
            b.set("serialStory", serial);
            if (c != null) {
                b.set("serialStoryGroupList", c.path("groups"));
            } else {
                b.putArray("serialStoryGroupList").addObject().put("name", s.path("name").asText()).set("storyList", s.path("storys"));
            }
            return owned(r, b);
        });
        ROUTES.put("api/middle_layer/get_middle_layer", r -> {
            for (JsonNode c : r.data("courses")) {
                for (JsonNode g : c.path("groups")) {
                    for (JsonNode m : g.path("middleLayerStories")) {
                        if (m.path("id").asInt() == r.i("id", -1)) return owned(r, (ObjectNode) ok().set("middleLayerStory", m));
                    }
                }
            }
            return fail(0, "内容不存在");
        });

        // ---- radio
        ROUTES.put("api/ship/radio/get_radio_centre", r ->
                owned(r, copy(r, "radioCentre", "weekRecommend", "serialStories", "serialStory", "topRecommentAds", "synStories")));
        ROUTES.put("api/ship/radio/get_radio_baby_like", r -> {
            ObjectNode b = owned(r, page(r, "stories", (ArrayNode) r.data("radioCentre").path("babyLike")));
            ((ObjectNode) b.path("page")).put("pageNo", r.i("pageNo", 0));
            return b;
        });
        ROUTES.put("api/ship/radio/getSerialStoryCategory", r -> {
            JsonNode c = r.data("radioCentre").path("categories");
            ObjectNode b = ok();
            b.set("title", c.path("title"));
            b.set("serialCategories", c.path("serialCategories"));
            return b;
        });
        ROUTES.put("api/story/getRadioListCategory", r -> {
            ObjectNode b = ok();
            ArrayNode list = b.putArray("serialCategories");
            for (JsonNode c : r.data("radioCentre").path("categories").path("serialCategories")) {
                list.addObject().put("serialId", c.path("serialId").asInt()).put("name", c.path("name").asText());
            }
            return b;
        });
        ROUTES.put("api/ship/radio/getStoryList", r -> {
            ObjectNode s = r.item("serials", r.s("serialId"));
            return owned(r, page(r, "stories", s == null ? JSON.createArrayNode() : (ArrayNode) s.path("storys")));
        });
        ROUTES.put("api/story/getRadioRecomment", r -> {
            ObjectNode b = ok();
            b.set("serialStoryList", r.data("radioCentre").path("recommend"));
            return owned(r, b);
        });
        ROUTES.put("api/story/getRadioRecommentMore", r -> {
            for (JsonNode x : r.data("radioCentre").path("recommend")) {
                if (x.path("id").asInt() == r.i("serialId", -1)) return owned(r, (ObjectNode) ok().set("serialStory", x));
            }
            return fail(0, "系列不存在");
        });
        ROUTES.put("api/mag/get_mag_stories", r -> {
            ArrayNode mags = JSON.createArrayNode();
            for (JsonNode m : r.data("mags")) mags.add(((ObjectNode) m).without("accompanies"));
            return owned(r, page(r, "mags", mags));
        });

        // ---- paint stories, lessons, puzzles
        ROUTES.put("api/paint/get_paintStorys", r -> owned(r, page(r, "paintStories", (ArrayNode) r.data("paints"))));
        ROUTES.put("api/paint/get_paintStory", r -> {
            ObjectNode p = r.item("paints", r.s("paintStoryId"));
            return p == null ? fail(0, "内容不存在") : owned(r, (ObjectNode) ok().set("paintStory", p));
        });
        ROUTES.put("api/lesson/get_lessons", r -> {
            ArrayNode lessons = JSON.createArrayNode();
            for (JsonNode l : r.data("lessons")) lessons.add(((ObjectNode) l).without(java.util.Arrays.asList("items", "prices")));
            return page(r, "lessons", lessons);
        });
        ROUTES.put("api/lessonBuy/lesson_price_list", r -> {
            ObjectNode l = r.item("lessons", r.s("lessonId"));
            if (l == null) return fail(0, "课程不存在");
            ObjectNode b = ok();
            b.set("payLessonPriceList", l.path("prices"));
            User u = r.user();
            b.put("isBuyAbilityPlan", u != null ? u.isAbilityPlan : 0);
            return b;
        });
        ROUTES.put("api/pintu/get_pintu_template", r -> {
            ObjectNode b = ok();
            b.setAll((ObjectNode) r.data("puzzles").path("template"));
            return b;
        });
    }

    static ArrayNode labels(ObjectNode ip) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode l : ip.path("labels")) out.add(((ObjectNode) l.deepCopy()).without("storys"));
        return out;
    }

    /**
     * A series with isBuy 1 when the signed-in user owns all its stories, else 2 when the user is
     * a member and members may claim it free.
     */
    static ObjectNode serialOwned(Req r, ObjectNode s) {
        User u = r.user();
        if (u == null) return s;
        boolean all = s.path("storys").size() > 0;
        for (JsonNode st : s.path("storys")) all &= u.owned.contains(st.path("id").asInt());
        if (all) s.put("isBuy", 1);
        else if (u.isAbilityPlan == 1 && s.path("memberFree").asInt() == 1) s.put("isBuy", 2);
        return s;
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

    /** Whether version a ("1.2.0") is newer than b ("1.1-test"), compared number by number. */
    static boolean newer(String a, String b) {
        String[] x = a.split("-")[0].split("\\."), y = b.split("-")[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int n = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (m != n) return m > n;
        }
        return false;
    }
}
