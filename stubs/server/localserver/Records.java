// Stand-in for the app's backend: what the user does and reads back (read records, durations, notices, study plans, stars).
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import localserver.LocalServer.Req;
import localserver.Store.User;

import static localserver.LocalServer.JSON;
import static localserver.LocalServer.ROUTES;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.loginFirst;
import static localserver.LocalServer.ok;

final class Records {
    private Records() {
    }

    interface UserHandler {
        ObjectNode handle(Req r, User u) throws Exception;
    }

    /** A route that needs a signed-in user. */
    static void user(String path, UserHandler h) {
        ROUTES.put(path, r -> {
            User u = r.user();
            return u == null ? loginFirst() : h.handle(r, u);
        });
    }

    static void routes() {
        // Star messages earned since the last prompt (check-in, finished tasks); read once.
        ROUTES.put("api/task/getTaskPrompt", r -> {
            ObjectNode b = ok();
            User u = r.user();
            b.set("taskFinishInfo", u == null ? JSON.createArrayNode() : u.list("prompts").deepCopy());
            if (u != null) u.list("prompts").removeAll();
            return b;
        });
        user("api/userReadRecord/synchro_read_duration_record", (r, u) -> {
            JsonNode list = JSON.readTree(r.s("jsonData") == null ? "{}" : r.s("jsonData")).path("readDurationRecordList");
            for (JsonNode n : list) duration(u, n.path("storyId").asText(), n.path("duration").asInt(), n.path("time").asText());
            return ok();
        });
        user("api/userReadRecord/add_read_duration_record", (r, u) -> {
            duration(u, r.s("storyId"), r.i("duration", 0), Store.now());
            return ok();
        });
        // {"viewRecords":[{"storyId":"1","time":"yyyy-MM-dd HH:mm:ss"}]}: the history read while signed out.
        user("api/viewrecord/synchroViewRecord", (r, u) -> {
            JsonNode list = JSON.readTree(r.s("jsonData") == null ? "{}" : r.s("jsonData")).path("viewRecords");
            for (int i = list.size() - 1; i >= 0; i--) view(u, list.get(i).path("storyId").asText(), "1");
            return ok();
        });
        ROUTES.put("api/notice/get_status", r -> {
            User u = r.user();
            ObjectNode b = ok();
            if (u == null) return b.put("count", 0).put("feedbackCount", 0);
            b.put("count", r.data("notices").path("noticeList").size() - u.list("readNotices").size());
            int replies = 0;
            for (JsonNode f : u.list("feedbacks")) if (f.hasNonNull("remark") && f.path("readType").asInt() == 0) replies++;
            b.put("feedbackCount", replies);
            return b;
        });

        // ---- study plan: the user picks a plan (studyPlanId), may open the chooser again (isSwitch)
        user("api/abilityPlanBuy/get_ability_opt", (r, u) -> {
            int plan = u.values.path("studyPlanId").asInt();
            ObjectNode b = ok();
            b.put("isOption", plan > 0 ? 1 : 0);
            b.put("isSwitch", u.values.path("isSwitch").asInt());
            b.put("nextStudyPlanId", plan > 0 && r.data("plans").size() > plan ? plan + 1 : 1);
            b.putArray("weekPlanStyles").add("DEFAULT");
            return b;
        });
        user("api/study/plan/updateStudyPlanType", (r, u) -> {
            if (r.item("plans", r.i("studyPlanId", 0)) == null) return fail(0, "没有这个计划");
            if (u.values.path("studyPlanId").asInt() != r.i("studyPlanId", 0)) {
                u.values.put("planChangeCount", u.values.path("planChangeCount").asInt() + 1);
            }
            u.values.put("studyPlanId", r.i("studyPlanId", 0));
            u.values.put("isSwitch", 0);
            return ok();
        });
        user("api/study/plan/updateStudyPlanJoinSwitch", (r, u) -> {
            if (u.values.path("studyPlanId").asInt() == 0) return fail(0, "请先选择计划");
            u.values.put("isSwitch", "1".equals(r.s("isSwitch")) ? 1 : 0);
            return ok();
        });
        user("api/study/plan/add_week_plan", (r, u) -> {
            u.values.put("weekPlanStyle", r.s("planStyle") == null ? "DEFAULT" : r.s("planStyle"));
            return ok();
        });
        user("api/study/plan/addSignRecord", (r, u) -> {
            u.list("signRecords").addObject().put("style", r.s("signRecordStyle")).put("time", Store.now());
            return ok();
        });
        user("api/study/plan/recent_join_week_plan", (r, u) -> {
            ObjectNode b = ok();
            b.put("planChangeCount", u.values.path("planChangeCount").asInt());
            b.put("weekPlanStyle", u.values.path("weekPlanStyle").asText("DEFAULT"));
            return b;
        });
        user("api/study/plan/week_plan_intro_page_2110", (r, u) -> {
            int id = u.values.path("studyPlanId").asInt();
            ObjectNode plan = r.item("plans", id);
            if (plan == null) return fail(0, "请先选择计划");
            ObjectNode b = ok();
            b.put("studyPlanId", id);
            b.put("nextStudyPlanId", r.data("plans").size() > id ? id + 1 : id);
            b.put("isSwitch", u.values.path("isSwitch").asInt());
            b.put("weekPlanStyle", "DEFAULT");
            b.put("content", plan.path("content").asText());
            b.set("studyPlan", plan.path("studyPlan"));
            ArrayNode weeks = b.putArray("weekPlanIntroList");
            int finished = 0;
            for (JsonNode w : plan.path("weeks")) {
                ObjectNode week = weeks.addObject();
                int weekId = w.path("id").asInt();
                int done = doneTasks(u, weekId);
                int total = w.path("tasks").size();
                week.put("id", weekId);
                week.put("weekNum", w.path("weekNum").asInt());
                week.put("totalCandy", total);
                week.put("hasCandyNum", done);
                week.put("isBuy", w.path("isFree").asInt() == 1 || u.isAbilityPlan == 1 ? 1 : 0);
                week.put("isHasPlan", 1);
                week.put("planType", 1);
                week.put("studyPlanId", id);
                week.put("weekPlanStyle", "DEFAULT");
                if (total > 0 && done >= total) finished++;
            }
            b.put("allWeekNum", weeks.size());
            b.put("finishWeekNum", finished);
            b.put("isAchieve", weeks.size() > 0 && finished == weeks.size() ? 1 : 0);
            return b;
        });
    }

    static int doneTasks(User u, int weekId) {
        int n = 0;
        for (JsonNode t : u.list("finishedTasks")) if (t.path("weekPlanId").asInt() == weekId) n++;
        return n;
    }

    static void duration(User u, String storyId, int seconds, String time) {
        if (storyId == null || seconds <= 0) return;
        u.list("durations").addObject().put("storyId", storyId).put("duration", seconds).put("time", time);
    }

    /** A story seen (read history), newest first, once per story. */
    static void view(User u, String storyId, String type) {
        ArrayNode views = u.list("views");
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).path("storyId").asText().equals(storyId)) {
                views.remove(i);
                break;
            }
        }
        views.insert(0, JSON.createObjectNode().put("storyId", storyId).put("type", type).put("createTime", Store.now()));
    }

    /** A star message for the next getTaskPrompt. */
    static void prompt(User u, String text) {
        u.list("prompts").addObject().put("intro", text);
    }
}
