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
import static localserver.LocalServer.page;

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
        moreRoutes();
        diaryAndMore();
        // Star messages not yet shown (a finished plan week); read once.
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
            for (JsonNode f : u.list("feedbacks")) if (f.hasNonNull("contact") && f.path("readType").asInt() == 0) replies++;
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
                u.values.put("planJoined", System.currentTimeMillis());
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
            // The plan's weeks run a week each from the day it was joined; after the last one the
            // app offers the next plan (after5day: 5 days past it).
            long over = System.currentTimeMillis() - u.values.path("planJoined").asLong() - weeks.size() * WEEK;
            b.put("lastWeekTimeout", Math.max(0, over));
            b.put("after5day", over > 5 * WEEK / 7 ? 1 : 0);
            b.put("allWeekNum", weeks.size());
            b.put("finishWeekNum", finished);
            b.put("isAchieve", weeks.size() > 0 && finished == weeks.size() ? 1 : 0);
            return b;
        });
    }

    /** Reading, history, collected parts, lessons, plan weeks, read plans, stars, magazine companions. */
    static void moreRoutes() {
        // ---- reading and history
        user("api/userReadRecord/addReadRecord", (r, u) -> {
            String id = r.s("storyId");
            if (id == null || r.item("stories", id) == null) return fail(0, "故事不存在");
            u.list("readRecords").addObject().put("storyId", id).put("time", Store.now());
            ObjectNode b = ok();
            b.put("schedule", false);
            b.set("taskFinishInfo", dailyTasks(r, u, id));
            return b;
        });
        user("api/viewrecord/addViewrecord", (r, u) -> {
            if (r.s("storyId") == null) return fail(0, "故事不存在");
            view(u, r.s("storyId"), r.s("type") == null ? "1" : r.s("type"));
            return ok();
        });
        LocalServer.Handler history = r -> {
            User u = r.user();
            ArrayNode list = JSON.createArrayNode();
            if (u != null) {
                for (JsonNode v : u.list("views")) {
                    ObjectNode n = list.addObject();
                    n.set("story", userStory(r, v.path("storyId").asText()));
                    n.put("createTime", v.path("createTime").asText());
                    n.put("isRecentUpdate", 0);
                }
            }
            return Content.owned(r, page(r, "viewrecords", list));
        };
        ROUTES.put("api/viewrecord/getViewrecordsByUser", r -> r.user() == null ? loginFirst() : history.handle(r));
        ROUTES.put("api/viewrecord/getViewrecords", history);
        // Collected parts of a story ("medal"): complete when every part of data/medals.json is found.
        user("api/task/getMedalByStoryId", (r, u) -> {
            ObjectNode b = ok();
            b.set("medal", medal(u, String.valueOf(r.s("storyId"))));
            return b;
        });
        user("api/task/synchroPartsRecord", (r, u) -> {
            JsonNode parts = JSON.readTree(r.s("jsonData") == null ? "{}" : r.s("jsonData")).path("parts");
            ObjectNode b = ok();
            ArrayNode back = b.putArray("parts");
            ArrayNode done = b.putArray("taskFinishInfo");
            for (JsonNode p : parts) {
                String story = p.path("storyId").asText();
                boolean wasDone = medal(u, story).path("isCollect").asInt() == 1;
                for (String key : p.path("keyNameStr").asText().split(",")) {
                    if (!key.trim().isEmpty() && !has(u.list("parts"), "key", story + "/" + key.trim())) {
                        u.list("parts").addObject().put("key", story + "/" + key.trim());
                    }
                }
                ObjectNode m = medal(u, story);
                if (!wasDone && m.path("isCollect").asInt() == 1) done.addObject().put("intro", "集齐了故事里的全部宝物");
                ObjectNode t = back.addObject();
                t.put("storyId", story);
                t.put("userId", String.valueOf(u.id));
                t.put("keyNameStr", p.path("keyNameStr").asText());
                t.put("isOVer", m.path("isCollect").asInt());
                t.put("isUpdateSuccess", 1);
            }
            return b;
        });

        // ---- lessons: an item is open when free or bought; read when its story was read.
        // A guest sees the items too (only the free ones open).
        ROUTES.put("api/lesson/lesson_item_list", r -> {
            User u = r.user();
            ObjectNode l = r.item("lessons", r.s("lessonId"));
            if (l == null) return fail(0, "课程不存在");
            ObjectNode b = ok();
            ArrayNode items = b.putArray("lessonItemList");
            int finished = 0;
            boolean all = true;
            for (JsonNode it : l.path("items")) {
                ObjectNode item = ((ObjectNode) it.deepCopy()).without("details");
                boolean bought = it.path("isFree").asInt() == 1
                        || u != null && (u.isAbilityPlan == 1 || has(u.list("lessons"), "itemId", it.path("id").asText()));
                boolean read = u != null;
                for (JsonNode d : it.path("details")) if (read && d.has("story")) read = hasRead(u, d.path("story").path("id").asText());
                item.put("isBuyLessonItem", bought ? 1 : 0);
                item.put("isRead", read ? 1 : 0);
                item.put("isCurrentRead", false);
                items.add(item);
                if (read) finished++;
                all &= bought;
            }
            b.put("name", l.path("name").asText());
            b.put("finishLessonNum", finished);
            b.put("hasNeedRead", 0);
            b.put("isAllBuy", all ? 1 : 0);
            b.put("allLessonCount", items.size());
            return b;
        });
        user("api/lesson/lesson_item_detail_list", (r, u) -> {
            for (JsonNode l : r.data("lessons")) {
                for (JsonNode it : l.path("items")) {
                    if (it.path("id").asInt() != r.i("lessonItemId", -1)) continue;
                    ObjectNode b = ok();
                    ArrayNode list = b.putArray("lessonItemRelateList");
                    for (JsonNode d : it.path("details")) {
                        ObjectNode n = ((ObjectNode) d).put("itemId", it.path("id").asInt());
                        n.put("isRead", d.has("story") ? (hasRead(u, d.path("story").path("id").asText()) ? 1 : 0)
                                : (has(u.list("watched"), "videoId", d.path("lessonStudyVideo").path("id").asText()) ? 1 : 0));
                        list.add(n);
                    }
                    return Content.owned(r, b);
                }
            }
            return fail(0, "课程不存在");
        });
        // Opening a lesson video is a view; watching it to its end studies it (the item reads as done).
        user("api/viewrecord/add_lesson_video_view_record", (r, u) -> {
            if (!has(u.list("views"), "itemId", r.s("itemId"))) u.list("views").addObject().put("itemId", r.s("itemId"));
            return ok();
        });
        user("api/viewrecord/add_study_video_record", (r, u) -> watched(u, r));
        user("api/viewrecord/lesson_view_record_list", (r, u) -> {
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode l : r.data("lessons")) {
                for (JsonNode it : l.path("items")) {
                    if (!has(u.list("views"), "itemId", it.path("id").asText())) continue;
                    ObjectNode n = list.addObject();
                    n.put("lessonId", l.path("id").asInt());
                    n.put("itemId", it.path("id").asInt());
                    n.put("lessonNum", it.path("lessonNum").asInt());
                    n.set("lesson", ((ObjectNode) l.deepCopy()).without(java.util.Arrays.asList("items", "prices")));
                }
            }
            return page(r, "lessonViewRecordList", list);
        });

        // ---- a plan week's tasks, its report, the growth report
        user("api/study/plan/week_plan_task_list", (r, u) -> {
            int weekId = r.i("weekPlanId", -1);
            JsonNode w = week(r.data("plans"), weekId);
            if (!w.has("id")) return fail(0, "没有这一周的计划");
            ObjectNode b = ok();
            ArrayNode tasks = b.putArray("weekPlanTaskRelateList");
            int done = 0, order = 0;
            for (JsonNode t : w.path("tasks")) {
                ObjectNode n = tasks.addObject();
                n.put("id", t.path("id").asInt());
                n.put("weekPlanId", weekId);
                n.put("name", t.path("name").asText());
                n.put("targetType", t.path("targetType").asText());
                n.put("storyId", t.path("storyId").asInt());
                n.put("storyType", t.path("storyType").asInt());
                n.put("dayNum", t.path("dayNum").asInt());
                n.put("orderBy", ++order);
                n.put("isSingle", 0);
                n.put("parentsGuideUrl", t.path("parentsGuideUrl").asText());
                n.put("url", "");
                n.put("score", 0);
                n.put("createTime", Store.now());
                boolean d = taskDone(u, t);
                n.put("isFinish", d ? 1 : 0);
                if (d) done++;
            }
            ArrayNode mags = b.putArray("weekPlanMagazineList");
            for (JsonNode m : w.path("magazines")) {
                ObjectNode n = ((ObjectNode) m.deepCopy());
                n.put("isFinish", has(u.list("magTasks"), "id", m.path("id").asText()) ? 1 : 0);
                n.put("createTime", Store.now());
                mags.add(n);
            }
            b.put("finishNum", done);
            boolean all = done == tasks.size() && tasks.size() > 0;
            b.put("isNeedShowStar", all && !has(u.list("starShown"), "id", String.valueOf(weekId)) ? 1 : 0);
            return b;
        });
        user("api/study/plan/study_video_detail", (r, u) -> {
            ObjectNode v = r.item("videos", r.s("videoId"));
            if (v == null) return fail(0, "视频不存在");
            // Watching it finishes the first task of the user's plan that names this video.
            ObjectNode p = r.item("plans", u.values.path("studyPlanId").asInt());
            task:
            for (JsonNode w : p == null ? JSON.createArrayNode() : p.path("weeks")) {
                for (JsonNode t : w.path("tasks")) {
                    if ("Video".equals(t.path("targetType").asText()) && t.path("storyId").asText().equals(r.s("videoId"))) {
                        v.put("itemId", t.path("id").asInt());
                        break task;
                    }
                }
            }
            return (ObjectNode) ok().set("lessonStudyVideo", v);
        });
        user("api/study/plan/set_finish_magazine_task", (r, u) -> {
            if (r.s("magPlanId") == null) return fail(0, "任务不存在");
            if (!has(u.list("magTasks"), "id", r.s("magPlanId"))) u.list("magTasks").addObject().put("id", r.s("magPlanId"));
            return ok();
        });
        user("api/study/plan/finish_show_star", (r, u) -> {
            String id = String.valueOf(r.s("weekPlanId"));
            if (!has(u.list("starShown"), "id", id)) {
                u.list("starShown").addObject().put("id", id);
                u.list("prompts").add(stars(u, rule("weekPlan"), "完成一周学习计划"));
            }
            return ok();
        });
        user("api/study/plan/week_study_report", (r, u) -> {
            JsonNode w = week(r.data("plans"), r.i("weekPlanId", -1));
            int total = w.path("tasks").size(), done = doneTasks(u, r.i("weekPlanId", -1));
            ObjectNode b = ok();
            b.put("score", total == 0 ? 0 : done * 10 / total);
            b.put("readWordCount", Account.readWords(u, w.path("tasks")));
            b.put("isHasContent", done > 0 ? 1 : 0);
            b.put("isFinishReview", done == total && total > 0 ? 1 : 0);
            // The week's stories read: their words, and how many were read of each of their labels.
            ArrayNode literacy = b.putArray("literacyLabelList");
            java.util.Set<String> read = Account.readIds(u, w.path("tasks"));
            for (String id : read) {
                ObjectNode st = r.item("stories", id);
                if (st == null) continue;
                literacy.addObject().put("id", literacy.size()).put("labelType", "word").put("parentName", st.path("name").asText())
                        .put("content", st.path("wordCount").asInt() + "字").put("finishNum", 1).put("isFinish", 1);
            }
            countLabels(r, read, b.putArray("readLabelListNew"), "read");
            return b;
        });
        user("api/study/plan/week_plan_record_report", (r, u) -> {
            int listen = 0, game = 0;
            for (JsonNode d : u.list("durations")) {
                ObjectNode st = r.item("stories", d.path("storyId").asText());
                if (st != null && st.path("type").asInt() == 2) listen += d.path("duration").asInt();
                else game += d.path("duration").asInt();
            }
            ObjectNode b = ok();
            b.put("dayNumber", Account.readDays(u));
            b.put("storyCount", Account.readStories(u));
            b.put("wordCount", Account.readWords(u, null));
            b.put("listenStoryDuration", listen / 60);
            b.put("gameStoryDuration", game / 60);
            b.put("readStoryDuration", (listen + game) / 60);
            b.put("fiveAreaTypeLimit", 0);
            b.putObject("readDuration").put("title", "阅读时长").put("subTitle", (listen + game) / 60 + "分钟").putArray("timeNumberList");
            // The labels of the stories read, each with how many of them carry it; no cognition or literacy lessons done.
            countLabels(r, Account.readIds(u, null),
                    b.putObject("readType").put("title", "阅读类型").put("subTitle", "读过的故事类型").putArray("weekPlanLabelList"), null);
            b.putObject("cognitionType").put("title", "认知思维").putArray("weekPlanLabelParentList");
            b.putObject("literacyType").put("title", "识字").put("subTitle", "认识的汉字").putArray("weekPlanLabelList");
            b.putObject("fiveAreaType").put("title", "五大领域").put("subTitle", "学习目标").putArray("weekPlanLabelList");
            b.putObject("getShare").put("name", "成长报告").put("url", r.base + "pages/report.html?suid=" + u.suid)
                    .put("imgPath", r.base + "files/report.png").put("content", "我的阅读成长报告");
            return b;
        });
        user("api/study/plan/get_week_plan_type", (r, u) -> {
            ObjectNode b = ok();
            b.put("weekPlanType", u.values.path("studyPlanId").asInt() > 0 ? 1 : 0);
            b.put("weekPlanStyle", "DEFAULT");
            return b;
        });

        // ---- monthly read plan (planName "yyyyMM"): a day counts when a story was read on it
        user("api/readPlan/read_plan_detail", (r, u) -> {
            ObjectNode b = ok();
            String month = today().replace("-", "").substring(0, 6);
            b.put("isJoinReadPlan", has(u.list("readPlans"), "planName", month) ? 1 : 0);
            ObjectNode plan = (ObjectNode) r.data("readPlan");
            plan.put("joinNumber", plan.path("joinNumber").asInt() + Store.readPlanJoins(month));
            b.set("readPlan", plan);
            return b;
        });
        user("api/readPlan/join_read_plan", (r, u) -> {
            String plan = r.s("planName");
            if (plan == null || !plan.matches("\\d{6}")) return fail(0, "计划不存在");
            if (has(u.list("readPlans"), "planName", plan)) return fail(0, "已经加入本月计划");
            u.list("readPlans").addObject().put("planName", plan);
            return ok();
        });
        user("api/readPlan/user_read_plan_list", (r, u) -> {
            String plan = String.valueOf(r.s("planName"));
            java.util.Set<String> days = new java.util.TreeSet<>();
            if (has(u.list("readPlans"), "planName", plan)) {
                for (JsonNode n : u.list("readRecords")) {
                    String d = n.path("time").asText().substring(0, 10);
                    if (d.replace("-", "").startsWith(plan)) days.add(d);
                }
            }
            ObjectNode b = ok();
            ArrayNode list = b.putArray("userReadPlanRecordList");
            int id = 0;
            for (String d : days) list.addObject().put("id", ++id).put("userId", u.id).put("planName", Integer.parseInt(plan)).put("finishRecord", d);
            b.put("finishCount", days.size());
            b.put("isFinish", days.size() >= 21 ? 1 : 0);
            return b;
        });

        // ---- stars: check-in, daily tasks, bill
        user("api/checkin/check_in", (r, u) -> {
            if (has(u.list("checkins"), "day", today())) return fail(0, "今天已经签到过了");
            u.list("checkins").addObject().put("day", today());
            int streak = streak(u);
            int today = rule("checkIn"), bonus = streak % rule("streakDays") == 0 ? rule("streakBonus") : 0;
            stars(u, today, "每日签到");
            if (bonus > 0) stars(u, bonus, "连续签到" + streak + "天");
            ObjectNode b = ok();
            b.put("todayStar", today);
            b.put("continueStar", bonus);
            b.put("allStar", u.starCount);
            return b;
        });
        user("api/userReadRecord/user_star_rule_statistic", (r, u) -> {
            ObjectNode b = ok();
            int todayStars = 0;
            for (JsonNode s : u.list("stars")) if (s.path("type").asInt() == 1 && s.path("createTime").asText().startsWith(today())) todayStars += s.path("amount").asInt();
            b.put("todayStar", todayStars);
            b.put("totalStar", u.starCount);
            b.put("continueCheckIn", streak(u));
            b.put("hasCheckIn", has(u.list("checkins"), "day", today()) ? 1 : 0);
            b.set("starRuleList", r.data("stars").path("starRuleList"));
            return b;
        });
        user("api/userReadRecord/user_day_task_status", (r, u) -> {
            ObjectNode b = ok();
            b.put("taskReadStoryStar", rule("readTask"));
            b.put("taskReadStoryStatus", u.values.path("readTask" + today()).asBoolean() ? 1 : 0);
            b.put("taskListenStoryStar", rule("listenTask"));
            b.put("taskListenStoryStatus", u.values.path("listenTask" + today()).asBoolean() ? 1 : 0);
            return b;
        });
        user("api/wallet/getStars", (r, u) -> page(r, "userStarRecordList", u.list("stars")).put("starCount", u.starCount));
        user("api/userReadRecord/user_total_statistic", (r, u) -> {
            ObjectNode b = ok();
            b.putObject("totalReadStatistic").put("totalReadStoryNumber", Account.readStories(u));
            b.putObject("dayReadStatistic");
            return b;
        });

        // ---- magazine companion tasks
        user("api/mag/get_mag_accompanies", (r, u) -> {
            ObjectNode b = ok();
            ArrayNode mags = b.putArray("mags");
            for (JsonNode m : r.data("mags")) {
                for (JsonNode a : m.path("accompanies")) accompany(u, (ObjectNode) a);
                mags.add(m);
            }
            return b;
        });
        user("api/mag/get_mag_accompany_tasks", (r, u) -> {
            for (JsonNode m : r.data("mags")) {
                for (JsonNode a : m.path("accompanies")) {
                    if (a.path("id").asInt() == r.i("accompanyId", -1)) return (ObjectNode) ok().set("accompany", accompany(u, (ObjectNode) a));
                }
            }
            return fail(0, "任务不存在");
        });
        user("api/mag/finish_task", (r, u) -> {
            if (!has(u.list("accompanyTasks"), "id", String.valueOf(r.s("accompanyTaskId")))) {
                u.list("accompanyTasks").addObject().put("id", r.s("accompanyTaskId"));
            }
            return ok();
        });
        user("api/mag/assess_task", (r, u) -> {
            if (has(u.list("assessments"), "id", String.valueOf(r.s("accompanyId")))) return fail(0, "已经评价过了");
            u.list("assessments").addObject().put("id", r.s("accompanyId")).put("type", r.i("type", 0));
            return ok();
        });
    }

    /** Growth diary, picture puzzles, notices, help, feedback. */
    static void diaryAndMore() {
        // ---- growth diary: posts of photos or a video; listed by week (weeks counted from 1970-01-05, a Monday)
        user("api/userGrowthDiary/upload_img_growth_diary", (r, u) -> {
            ArrayNode images = JSON.createArrayNode();
            if (r.s("bigImgPath") != null) {
                images.addObject().put("imgPath", r.s("bigImgPath")).put("width", r.i("width", 0)).put("height", r.i("height", 0));
            }
            JsonNode small = JSON.readTree(r.s("jsonData") == null ? "{}" : r.s("jsonData")).path("scheduleImgSmallList");
            for (JsonNode i : small) {
                // The app names its uploads by their OSS key; the list shows them from where they were uploaded.
                ObjectNode image = ((ObjectNode) i).put("imgPath", objectUrl(r, i.path("imgPath").asText()));
                if (i.has("videoPath")) image.put("videoPath", objectUrl(r, i.path("videoPath").asText()));
                images.add(image);
            }
            if (images.size() == 0) return fail(0, "请选择照片或视频");
            long date = Long.parseLong(r.s("recordDate") == null ? "0" : r.s("recordDate"));
            ObjectNode d = u.list("diaries").insertObject(0);
            d.put("id", Store.nextId());
            d.put("content", r.s("content") == null ? "" : r.s("content"));
            d.put("recordDate", date > 0 ? date : System.currentTimeMillis());
            d.set("images", images);
            ObjectNode b = ok();
            b.put("schedule", false);
            b.putArray("taskFinishInfo");
            return b;
        });
        user("api/userGrowthDiary/delete_growth_diary", (r, u) -> {
            ArrayNode list = u.list("diaries");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).path("id").asText().equals(r.s("userGrowthDiaryId"))) {
                    list.remove(i);
                    return ok();
                }
            }
            return fail(0, "记录不存在");
        });
        user("api/userGrowthDiary/all_growth_diary_list", (r, u) -> {
            ObjectNode b = ok();
            ArrayNode weeks = b.putArray("growthDiaryWeekList");
            java.util.Map<Integer, ObjectNode> byWeek = new java.util.LinkedHashMap<>();
            for (JsonNode d : sortedDiaries(u)) {
                int w = weekNum(d.path("recordDate").asLong());
                ObjectNode week = byWeek.get(w);
                if (week == null) byWeek.put(w, week = weekItem(w));
                for (ObjectNode item : items(d)) ((ArrayNode) week.path("userGrowthDiaryImgList")).add(item);
            }
            // Each week's count of photos and videos (its row shows at most 8).
            for (ObjectNode week : byWeek.values()) week.putObject("page").put("rsCount", week.path("userGrowthDiaryImgList").size());
            weeks.addAll(byWeek.values());
            return b;
        });
        // One week's items, pageSize at a time, after the diary userGrowthImgId (0: from the newest).
        user("api/userGrowthDiary/week_growth_diary_page", (r, u) -> {
            int w = r.i("weekNum", 0);
            ObjectNode week = weekItem(w);
            boolean started = r.i("userGrowthImgId", 0) == 0;
            int size = Math.max(1, r.i("pageSize", 8)), n = 0;
            for (JsonNode d : sortedDiaries(u)) {
                if (weekNum(d.path("recordDate").asLong()) != w) continue;
                if (!started) {
                    started = d.path("id").asInt() == r.i("userGrowthImgId", 0);
                    continue;
                }
                for (ObjectNode item : items(d)) {
                    if (n++ < size) ((ArrayNode) week.path("userGrowthDiaryImgList")).add(item);
                }
            }
            ObjectNode b = ok();
            b.setAll(week);
            return b;
        });
        user("api/userGrowthDiary/day_growth_diary_list", (r, u) -> {
            ObjectNode b = ok();
            ArrayNode days = b.putArray("growthDiaryDayList");
            java.util.Map<Integer, ObjectNode> byDay = new java.util.LinkedHashMap<>();
            int count = 0;
            for (JsonNode d : sortedDiaries(u)) {
                if (weekNum(d.path("recordDate").asLong()) != r.i("weekNum", 0)) continue;
                int key = dayKey(d.path("recordDate").asLong());
                ObjectNode day = byDay.get(key);
                if (day == null) {
                    byDay.put(key, day = JSON.createObjectNode().put("recordDate", d.path("recordDate").asLong()).put("recordKey", key));
                    day.putArray("userGrowthDiaryImgList");
                }
                for (ObjectNode item : items(d)) {
                    ((ArrayNode) day.path("userGrowthDiaryImgList")).add(item);
                    count++;
                }
            }
            days.addAll(byDay.values());
            b.put("rsCount", count);
            return b;
        });
        user("api/userGrowthDiary/growth_diary_list", (r, u) -> {
            ArrayNode list = JSON.createArrayNode();
            String month = String.valueOf(r.s("monthDate"));
            for (JsonNode d : sortedDiaries(u)) {
                String m = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(d.path("recordDate").asLong()));
                if (month.startsWith(m) || month.replace("-", "").startsWith(m.replace("-", ""))) list.add(d);
            }
            return page(r, "userGrowthDiaryList", list);
        });
        ROUTES.put("api/userGrowthDiary/user_growth_diary_music_page", r -> page(r, "userGrowthDiaryMusicList", (ArrayNode) r.data("music")));

        // ---- picture puzzles: some need stars to unlock; each level finished once gives stars
        ROUTES.put("api/pintu/get_pintu_index", r -> {
            User u = r.user();
            JsonNode pz = r.data("puzzles");
            ObjectNode b = ok();
            b.set("adsList", pz.path("ads"));
            if (u != null) {
                b.putObject("user").put("id", u.id).put("suid", u.suid).put("nick", u.nick).put("avatar", u.avatar).put("createTime", u.createTime);
            }
            b.put("userStar", u == null ? 0 : u.starCount);
            int finished = 0;
            ArrayNode blocks = b.putArray("pinTuIndexBlockList");
            for (JsonNode g : pz.path("groups")) {
                ObjectNode block = blocks.addObject();
                block.set("pinTuGroup", g);
                ArrayNode list = block.putArray("pinTuList");
                for (JsonNode p : pz.path("pinTus")) if (p.path("group").asInt() == g.path("id").asInt()) list.add(pinTu(u, p));
            }
            if (u != null) for (JsonNode p : pz.path("pinTus")) if (levelsDone(u, p.path("id").asInt()) > 0) finished++;
            b.put("finishPinTuCount", finished);
            return b;
        });
        ROUTES.put("api/pintu/get_pintu_list_by_group", r -> {
            User u = r.user();
            JsonNode pz = r.data("puzzles");
            ObjectNode b = ok();
            for (JsonNode g : pz.path("groups")) if (g.path("id").asInt() == r.i("pinTuGroupId", -1)) b.set("pinTuGroup", g);
            if (!b.has("pinTuGroup")) return fail(0, "拼图组不存在");
            ArrayNode list = b.putArray("pinTuList");
            for (JsonNode p : pz.path("pinTus")) if (p.path("group").asInt() == r.i("pinTuGroupId", -1)) list.add(pinTu(u, p));
            b.put("userStar", u == null ? 0 : u.starCount);
            return b;
        });
        ROUTES.put("api/pintu/get_pintu_level_detail", r -> {
            User u = r.user();
            JsonNode p = puzzle(r);
            if (p == null) return fail(0, "拼图不存在");
            ObjectNode b = ok();
            b.set("pinTu", pinTu(u, p));
            ArrayNode levels = b.putArray("pinTuLevelList");
            // A level is open once the puzzle is unlocked and the level before it is done.
            boolean open = u != null && pinTu(u, p).path("isLock").asInt() == 0;
            for (JsonNode l : r.data("puzzles").path("levels")) {
                ObjectNode level = levels.addObject().put("level", l.asInt());
                JsonNode done = u == null ? null : finish(u, p.path("id").asInt(), l.asInt());
                level.put("status", open ? 1 : 0);
                open = open && done != null;
                if (done != null) {
                    level.put("mySecond", done.path("second").asInt());
                    level.put("topSecond", done.path("second").asInt());
                    level.putObject("topUser").put("id", u.id).put("nick", u.nick).put("avatar", u.avatar);
                } else {
                    level.put("mySecond", 0).put("topSecond", 0);
                }
            }
            return b;
        });
        user("api/pintu/unlock_pintu", (r, u) -> {
            JsonNode p = puzzle(r);
            if (p == null) return fail(0, "拼图不存在");
            if (pinTu(u, p).path("isLock").asInt() == 0) return ok();
            int need = p.path("starRequired").asInt();
            if (u.starCount < need) return fail(0, "星星不够，还差" + (need - u.starCount) + "颗");
            stars(u, -need, "解锁拼图：" + p.path("title").asText());
            u.list("unlocked").addObject().put("id", p.path("id").asInt());
            return ok();
        });
        user("api/pintu/finish_pintu", (r, u) -> {
            JsonNode p = puzzle(r);
            int level = r.i("level", 0);
            if (p == null || level < 0 || level >= r.data("puzzles").path("levels").size()) return fail(0, "拼图不存在");
            if (pinTu(u, p).path("isLock").asInt() == 1) return fail(0, "请先解锁");
            ObjectNode b = ok();
            JsonNode before = finish(u, p.path("id").asInt(), level);
            int second = r.i("second", 0);
            if (before == null) {
                u.list("puzzles").addObject().put("id", p.path("id").asInt()).put("level", level).put("second", second);
                int star = r.data("stars").path("puzzle").path(level).asInt(1);
                stars(u, star, "完成拼图第" + (level + 1) + "关");
                b.put("star", star);
                b.put("starIntro", "获得" + star + "颗星星");
            } else {
                if (second > 0 && second < before.path("second").asInt()) ((ObjectNode) before).put("second", second);
                b.put("star", 0);
                b.put("starIntro", "这一关已经完成过了");
            }
            return b;
        });

        // ---- notices, help, feedback
        ROUTES.put("api/notice/get_notice_list", r -> r.user() == null ? loginFirst()
                : page(r, "noticeList", (ArrayNode) r.data("notices").path("noticeList")));
        user("api/notice/set_to_read", (r, u) -> {
            for (JsonNode n : r.data("notices").path("noticeList")) {
                if (!has(u.list("readNotices"), "id", n.path("id").asText())) u.list("readNotices").addObject().put("id", n.path("id").asText());
            }
            for (JsonNode f : u.list("feedbacks")) ((ObjectNode) f).put("readType", 1);
            return ok();
        });
        ROUTES.put("api/help/getQuestions", r -> page(r, "helps", (ArrayNode) r.data("help").path("helps")));
        user("api/feedback/addFeedback", (r, u) -> {
            if (r.s("content") == null) return fail(0, "请填写内容");
            ObjectNode f = u.list("feedbacks").insertObject(0);
            f.put("id", Store.nextId());
            f.put("readType", 0);
            f.put("status", 0);
            // The app reads createTime as epoch milliseconds, and contact as the staff's reply.
            f.put("createTime", String.valueOf(System.currentTimeMillis()));
            f.put("createTimeFormat", today());
            f.putNull("contact");
            f.put("contactInfo", r.s("contactInfo"));
            f.put("content", r.s("content"));
            f.put("ver", r.s("ver"));
            f.putNull("remark");
            f.set("user", Account.user(u, null));
            return ok();
        });
        user("api/feedback/getFeedbacksByUserId", (r, u) -> page(r, "feedbacks", u.list("feedbacks")));
    }

    /** Customer service answers the user's latest feedback (done in the backend's console, not by the app). */
    static void answerFeedback(String phone, String reply) {
        ObjectNode f = (ObjectNode) Store.userByPhone(phone).list("feedbacks").get(0);
        f.put("contact", reply);
        f.put("status", 1);
        f.put("readType", 0);
    }

    /**
     * Each label of these stories once, in the order first met, with how many of the stories carry
     * it (finishNum); ids count from 1, and labelType is set when given.
     */
    static void countLabels(Req r, java.util.Set<String> storyIds, ArrayNode out, String labelType) {
        java.util.Map<String, ObjectNode> byLabel = new java.util.HashMap<>();
        for (String id : storyIds) {
            ObjectNode st = r.item("stories", id);
            if (st == null) continue;
            for (JsonNode l : st.path("labels")) {
                ObjectNode label = byLabel.computeIfAbsent(l.path("content").asText(), c -> {
                    ObjectNode n = out.addObject();
                    n.put("id", out.size());
                    if (labelType != null) n.put("labelType", labelType);
                    return n.put("content", c);
                });
                label.put("finishNum", label.path("finishNum").asInt() + 1);
            }
        }
    }

    static ObjectNode copy(JsonNode d, String field) {
        return (ObjectNode) ok().set(field, d.path(field));
    }

    static JsonNode puzzle(Req r) {
        for (JsonNode p : r.data("puzzles").path("pinTus")) if (p.path("id").asInt() == r.i("pinTuId", -1)) return p;
        return null;
    }

    static ObjectNode pinTu(User u, JsonNode p) {
        ObjectNode n = ((ObjectNode) p.deepCopy());
        n.remove("group");
        boolean locked = p.path("starRequired").asInt() > 0 && (u == null || !has(u.list("unlocked"), "id", p.path("id").asText()));
        n.put("isLock", locked ? 1 : 0);
        return n;
    }

    static JsonNode finish(User u, int id, int level) {
        for (JsonNode f : u.list("puzzles")) if (f.path("id").asInt() == id && f.path("level").asInt() == level) return f;
        return null;
    }

    static int levelsDone(User u, int id) {
        int n = 0;
        for (JsonNode f : u.list("puzzles")) if (f.path("id").asInt() == id) n++;
        return n;
    }

    static final long WEEK = 7 * 24 * 3600 * 1000L;
    /** 1970-01-05 00:00 local time, a Monday. */
    static long monday0() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(1970, java.util.Calendar.JANUARY, 5);
        return c.getTimeInMillis();
    }

    static int weekNum(long time) {
        return (int) ((time - monday0()) / WEEK) + 1;
    }

    static int dayKey(long time) {
        return Integer.parseInt(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(time)));
    }

    static ObjectNode weekItem(int w) {
        ObjectNode week = JSON.createObjectNode();
        long begin = monday0() + (w - 1) * WEEK;
        week.put("weekNum", w);
        week.put("beginTime", begin);
        week.put("endTime", begin + WEEK - 1);
        week.put("crossYear", String.valueOf(dayKey(begin)).substring(0, 4).equals(String.valueOf(dayKey(begin + WEEK - 1)).substring(0, 4)) ? 0 : 1);
        week.put("recordKey", w);
        week.putArray("userGrowthDiaryImgList");
        return week;
    }

    static java.util.List<JsonNode> sortedDiaries(User u) {
        java.util.List<JsonNode> list = new java.util.ArrayList<>();
        for (JsonNode d : u.list("diaries")) list.add(d);
        list.sort((a, b) -> Long.compare(b.path("recordDate").asLong(), a.path("recordDate").asLong()));
        return list;
    }

    /** A diary post's pictures as RecordItem rows. */
    static java.util.List<ObjectNode> items(JsonNode d) {
        java.util.List<ObjectNode> out = new java.util.ArrayList<>();
        long date = d.path("recordDate").asLong();
        for (JsonNode i : d.path("images")) {
            ObjectNode n = JSON.createObjectNode();
            n.put("diaryId", d.path("id").asInt());
            n.put("weekNum", weekNum(date));
            n.put("recordKey", dayKey(date));
            n.put("recordDate", date);
            n.put("content", d.path("content").asText());
            n.put("totalCount", out.isEmpty() ? d.path("images").size() : 0);
            n.put("path", i.path("imgPath").asText());
            n.put("isVideo", i.path("isVideo").asInt());
            n.put("videoPath", i.path("videoPath").asText(null));
            out.add(n);
        }
        return out;
    }

    /** The URL of an uploaded OSS object named by its key (an address is kept as it is). */
    static String objectUrl(Req r, String key) {
        String path = key.startsWith("http") ? null : Store.objectPath(key);
        return path == null ? key : r.base + "oss/" + path;
    }

    static ObjectNode accompany(User u, ObjectNode a) {
        for (JsonNode t : a.path("tasks")) {
            ((ObjectNode) t).put("hasRead", has(u.list("accompanyTasks"), "id", t.path("id").asText()) ? 1 : 0);
        }
        a.put("hasAssess", has(u.list("assessments"), "id", a.path("id").asText()) ? 1 : 0);
        return a;
    }

    static ObjectNode watched(User u, Req r) {
        if (r.s("itemId") == null) return fail(0, "内容不存在");
        if (!has(u.list("watched"), "itemId", r.s("itemId"))) {
            u.list("watched").addObject().put("itemId", r.s("itemId")).put("videoId", String.valueOf(r.s("videoId")));
        }
        return ok();
    }

    /** Days checked in in a row, up to today. */
    static int streak(User u) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        int n = 0;
        while (has(u.list("checkins"), "day", f.format(c.getTime()))) {
            n++;
            c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    static ObjectNode medal(User u, String storyId) {
        ObjectNode m = JSON.createObjectNode();
        ArrayNode parts = m.putArray("partsList");
        boolean all = true;
        JsonNode keys = LocalServer.data("medals", "").path(storyId);
        for (JsonNode k : keys) {
            boolean found = has(u.list("parts"), "key", storyId + "/" + k.asText());
            parts.addObject().put("keyName", k.asText()).put("status", found ? 1 : 0);
            all &= found;
        }
        m.put("isCollect", all && keys.size() > 0 ? 1 : 0);
        return m;
    }

    /** Finished tasks of a plan week: its stories read, its videos watched. */
    static int doneTasks(User u, int weekId) {
        int n = 0;
        for (JsonNode t : week(LocalServer.data("plans", ""), weekId).path("tasks")) if (taskDone(u, t)) n++;
        return n;
    }

    static boolean taskDone(User u, JsonNode task) {
        if ("Story".equals(task.path("targetType").asText())) return hasRead(u, task.path("storyId").asText());
        return has(u.list("watched"), "itemId", task.path("id").asText());
    }

    static JsonNode week(JsonNode plans, int weekId) {
        for (JsonNode p : plans) {
            for (JsonNode w : p.path("weeks")) if (w.path("id").asInt() == weekId) return w;
        }
        return JSON.createObjectNode();
    }

    static boolean hasRead(User u, String storyId) {
        return has(u.list("readRecords"), "storyId", storyId);
    }

    static boolean has(ArrayNode list, String field, String value) {
        for (JsonNode n : list) if (n.path(field).asText().equals(value)) return true;
        return false;
    }

    static String today() {
        return Store.now().substring(0, 10);
    }

    /** Adds (or, negative, takes) stars and books them in the user's star bill; returns the star message. */
    static ObjectNode stars(User u, int amount, String intro) {
        u.starCount += amount;
        ObjectNode n = u.list("stars").insertObject(0);
        n.put("id", Store.nextId());
        n.put("userId", u.id);
        n.put("balance", u.starCount);
        n.put("intro", intro);
        n.put("amount", Math.abs(amount));
        n.put("type", amount >= 0 ? 1 : 2);
        n.put("buyType", 0);
        n.put("createTime", Store.now());
        return JSON.createObjectNode().put("intro", intro + "，获得" + amount + "颗星星");
    }

    static int rule(String name) {
        return LocalServer.data("stars", "").path(name).asInt();
    }

    /** Today's read task (an interactive story) and listen task (an audio story): stars once a day each. */
    static ArrayNode dailyTasks(Req r, User u, String storyId) {
        ObjectNode st = r.item("stories", storyId);
        boolean listen = st != null && st.path("type").asInt() == 2;
        String key = (listen ? "listenTask" : "readTask") + today();
        ArrayNode done = JSON.createArrayNode();
        if (!u.values.path(key).asBoolean()) {
            u.values.put(key, true);
            done.add(stars(u, rule(listen ? "listenTask" : "readTask"), listen ? "完成今日听故事任务" : "完成今日读绘本任务"));
        }
        return done;
    }

    static ObjectNode userStory(Req r, String storyId) {
        ObjectNode st = r.item("stories", storyId);
        return st == null ? JSON.createObjectNode().put("id", Integer.parseInt(storyId)) : st;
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
}
