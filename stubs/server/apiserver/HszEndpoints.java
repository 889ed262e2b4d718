/*
 * The API stand-in's endpoints for the app's part: the hsz main screen (grab order, team and squad
 * status, outsourcing applications by leaders and members, the online-training account).
 * The user's team and squad are the teams part's (TeamEndpoints); their members and the teams a
 * member may join come from the seed (hsz.json);
 * what the app sends (applications, amounts, members added, task leaders, join requests) is kept
 * here and read back by the later requests.
 */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HszEndpoints {

    private final ApiServer api;
    /** The member-task ids each user asked to join, by phone. */
    public final Map<String, Set<String>> joined = new ConcurrentHashMap<>();
    /** The outsourcing applications of teams and squads, by application id. */
    public final Map<String, JSONObject> applications = new ConcurrentHashMap<>();
    /** The leader chosen for each received task, by task id. */
    public final Map<String, String> taskLeaders = new ConcurrentHashMap<>();
    /** The leader's answers to members' requests to join a task, by to-do id. */
    public final Map<String, JSONObject> joinAnswers = new ConcurrentHashMap<>();

    public HszEndpoints(ApiServer api) {
        this.api = api;
    }

    /** This part's endpoints of the server (the teams part reads the received tasks). */
    public static HszEndpoints of(ApiServer api) {
        return api.hsz;
    }


    /** The application as the app sends it (ApplyOutsourcingParam: serviceOutsourcingID, belongID; members: accountID). */
    private static JSONObject application(JSONObject p) {
        if (p.containsKey("serviceOutsourcingID")) p.put("serviceOutsourcingId", p.remove("serviceOutsourcingID"));
        if (p.containsKey("belongID")) p.put("belongId", p.remove("belongID"));
        JSONArray members = p.getJSONArray("hfServiceOutsourcingDetailList");
        for (int i = 0; members != null && i < members.size(); i++) {
            JSONObject m = members.getJSONObject(i);
            if (m.containsKey("accountID")) m.put("accountId", m.remove("accountID"));
        }
        return p;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The application of the team/squad for the outsourcing task, or null. */
    private JSONObject applicationOf(String taskId, String belongId) {
        for (JSONObject a : applications.values())
            if (a.getString("serviceOutsourcingId").equals(taskId) && a.getString("belongId").equals(belongId)) return a;
        return null;
    }

    public void register() {
        // The team the user leads or else joined, and the squad, from the teams part's state; no ids for a user in none.
        api.authed("GET", "ordheroUserAppLz/app/hsz/memberTeamStatus", (account, req) -> {
            TeamEndpoints teams = TeamEndpoints.of(api);
            String me = TeamEndpoints.accountId(account);
            JSONObject status = new JSONObject();
            JSONObject led = teams.groupOf(false, me, true), joined = teams.groupOf(false, me, false);
            JSONObject squad = teams.groupOf(true, me, true);
            if (squad == null) squad = teams.groupOf(true, me, false);
            if (led != null) {
                status.put("leaderTeamId", led.getString("id"));
                status.put("leaderTeamName", led.getString("name"));
            }
            if (joined != null) {
                status.put("memberTeamId", joined.getString("id"));
                status.put("memberTeamName", joined.getString("name"));
            }
            if (squad != null) {
                status.put("dalmevanId", squad.getString("id"));
                status.put("dalmevanName", squad.getString("name"));
                status.put("dalmevanLeader", me.equals(squad.getString("creator")) ? 1 : 0);
            }
            return ApiServer.ok(status);
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/teamMembers", (account, req) -> {
            JSONObject q = req.json();
            String keyword = q.getString("keyword");
            JSONObject application = applicationOf(String.valueOf(q.getString("taskApplyRecordId")), q.getString("belongId"));
            if (application == null) application = applications.get(String.valueOf(q.getString("taskApplyRecordId")));
            JSONArray members = api.seed.object("hszTeamMembers").getJSONArray(q.getString("belongId"));
            JSONArray out = new JSONArray();
            for (int i = 0; members != null && i < members.size(); i++) {
                JSONObject m = (JSONObject) members.getJSONObject(i).clone();
                if (!blank(keyword) && !m.getString("userName").contains(keyword)) continue;
                m.put("status", application != null && onTask(application, m.getString("accountId")) ? 1 : 0);
                out.add(m);
            }
            return ApiServer.ok(out);
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/memberTask", (account, req) -> {
            JSONObject q = req.json();
            Set<String> mine = joined.getOrDefault(account.getString("phone"), Set.of());
            JSONArray rows = new JSONArray();
            JSONArray all = api.seed.array("hszMemberTasks");
            for (int i = 0; i < all.size(); i++) {
                JSONObject t = (JSONObject) all.getJSONObject(i).clone();
                if (t.getIntValue("type") != q.getIntValue("type")) continue;
                if (!blank(q.getString("keysword")) && !t.getString("name").contains(q.getString("keysword"))) continue;
                t.put("status", mine.contains(t.getString("id")) ? 1 : 0);
                rows.add(t);
            }
            return ApiServer.ok(ApiServer.listPage(rows, q, 10));
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/memberTask/apply", (account, req) -> {
            String id = req.json().getString("id");
            if (blank(id)) return ApiServer.fail(ApiServer.FAILED, "请选择要加入的队伍");
            Set<String> mine = joined.computeIfAbsent(account.getString("phone"), p -> ConcurrentHashMap.newKeySet());
            if (!mine.add(id)) return ApiServer.fail(ApiServer.FAILED, "已申请加入，请等待队长处理");
            return ApiServer.ok("申请成功");
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/serviceOutsourcing/apply", (account, req) -> {
            JSONObject p = application(req.json());
            if (blank(p.getString("serviceOutsourcingId")) || blank(p.getString("belongId")))
                return ApiServer.fail(ApiServer.FAILED, "请先创建小队或战队");
            if (blank(p.getString("taskTotalAmount")) || blank(p.getString("dalmevanIncome")))
                return ApiServer.fail(ApiServer.FAILED, "请输入任务金额");
            if (applicationOf(p.getString("serviceOutsourcingId"), p.getString("belongId")) != null)
                return ApiServer.fail(ApiServer.FAILED, "已申请该任务");
            if (p.getJSONArray("hfServiceOutsourcingDetailList") == null) p.put("hfServiceOutsourcingDetailList", new JSONArray());
            p.put("id", UUID.randomUUID().toString().replace("-", ""));
            p.put("creater", account.getString("phone"));
            applications.put(p.getString("id"), p);
            return ApiServer.ok("申请成功");
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/serviceOutsourcing/received", (account, req) -> {
            JSONObject q = req.json();
            JSONObject a = applicationOf(q.getString("serviceOutsourcingId"), q.getString("belongId"));
            if (a == null) return ApiServer.fail(ApiServer.FAILED, "未申请该任务");
            JSONObject res = new JSONObject();
            res.put("id", a.getString("id"));
            res.put("creater", a.getString("creater"));
            res.put("taskTotalAmount", a.getString("taskTotalAmount"));
            res.put("dalmevanIncome", a.getString("dalmevanIncome"));
            res.put("sureRecruitNumber", a.getJSONArray("hfServiceOutsourcingDetailList").size());
            res.put("hfServiceoutsourcingRecordDetailList", a.getJSONArray("hfServiceOutsourcingDetailList"));
            res.put("leaderAccountId", taskLeaders.get(a.getString("serviceOutsourcingId")));
            return ApiServer.ok(res);
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/serviceOutsourcing/increaseMember", (account, req) -> {
            JSONObject p = application(req.json());
            JSONObject a = applicationOf(p.getString("serviceOutsourcingId"), p.getString("belongId"));
            if (a == null) return ApiServer.fail(ApiServer.FAILED, "未申请该任务");
            JSONArray added = p.getJSONArray("hfServiceOutsourcingDetailList");
            if (added == null || added.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请选择人员");
            for (int i = 0; i < added.size(); i++)
                if (!onTask(a, added.getJSONObject(i).getString("accountId"))) a.getJSONArray("hfServiceOutsourcingDetailList").add(added.get(i));
            return ApiServer.ok("增加成功");
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/serviceOutsourcing/setLeader", (account, req) -> {
            JSONObject p = req.json();
            if (blank(p.getString("taskId")) || blank(p.getString("accountId"))) return ApiServer.fail(ApiServer.FAILED, "请选择负责人");
            taskLeaders.put(p.getString("taskId"), p.getString("accountId"));
            return ApiServer.ok("设置成功");
        });

        api.authed("POST", "ordheroUserAppLz/app/hsz/memberJoinTask", (account, req) -> {
            JSONObject p = req.json();
            int status = p.getIntValue("status");
            if (blank(p.getString("agentId")) || (status != 20 && status != 30)) return ApiServer.fail(ApiServer.FAILED, "参数错误");
            if (status == 20 && blank(p.getString("remuneration"))) return ApiServer.fail(ApiServer.FAILED, "请输入金额");
            // The request is the leader's to-do: answered, it is done (the home part's to-do route, in-process).
            JSONObject audit = new JSONObject();
            audit.put("id", p.getString("agentId"));
            audit.put("status", status == 20 ? 1 : 2);
            ApiServer.Res done = api.call("/ordheroUserAppLz/app/agent/auditAgent",
                    new ApiServer.Req("POST", null, audit.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8), req.token));
            if (done == null || done.code != ApiServer.SUCCESS) return done;
            joinAnswers.put(p.getString("agentId"), p);
            return ApiServer.ok("操作成功");
        });

        // The flexible-work hall: the seed's flexible tasks (type 3), by keyword and area.
        api.authed("POST", "ordheroUserAppLz/app/task/flexible", (account, req) -> {
            JSONObject q = req.json();
            JSONArray rows = new JSONArray();
            for (Object o : api.seed.array("homeTasks")) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("type") != 3 || (!blank(q.getString("keysword")) && !t.getString("title").contains(q.getString("keysword")))
                        || (!blank(q.getString("adCode")) && !q.getString("adCode").equals(t.getString("adCode")))) continue;
                JSONObject row = new JSONObject();
                row.put("id", t.getString("id"));
                row.put("title", t.getString("title"));
                row.put("companyName", t.getString("companyName"));
                row.put("address", t.getString("address"));
                rows.add(row);
            }
            JSONObject res = new JSONObject();
            res.put("contents", rows);
            res.put("currentCount", rows.size());
            return ApiServer.ok(res);
        });
        api.authed("POST", "ordheroUserAppLz/app/task/serviceOutsourcing", (account, req) -> {
            JSONArray rows = new JSONArray();
            JSONArray all = api.seed.array("hszOutsourcingTasks");
            JSONObject q = req.json();
            String word = q.getString("keysword"), belongId = q.getString("belongID");
            for (int i = 0; i < all.size(); i++) {
                JSONObject t = (JSONObject) all.getJSONObject(i).clone();
                if (!blank(word) && !t.getString("taskName").contains(word)) continue; // the search box's keyword
                t.put("teamApplyStatus", applicationOf(t.getString("id"), String.valueOf(belongId)) == null ? -1 : 0);
                t.put("dalmevanApplyStatus", t.getIntValue("teamApplyStatus"));
                rows.add(t);
            }
            JSONObject res = new JSONObject();
            res.put("contents", rows);
            res.put("currentCount", rows.size());
            return ApiServer.ok(res);
        });
        api.authed("POST", "ordheroUserAppLz/app/task/serviceOutsourcing/detail", (account, req) -> {
            JSONArray all = api.seed.array("hszOutsourcingTasks");
            for (int i = 0; i < all.size(); i++)
                if (all.getJSONObject(i).getString("id").equals(req.json().getString("id"))) return ApiServer.ok(all.getJSONObject(i));
            return ApiServer.fail(ApiServer.FAILED, "任务不存在");
        });

        // The tasks a team / squad received (type 1 normal, 2 immediate): the seed's earlier ones and this run's applications.
        api.authed("POST", "ordheroUserAppLz/app/team/teamTaskList", (account, req) -> ApiServer.ok(received(req.json(), "teamId")));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/dalmevanTaskList", (account, req) -> ApiServer.ok(received(req.json(), "dalmevanId")));

        api.authed("GET", "ordheroUserAppLz/app/courseTheWorldAccount/userInfo", (account, req) -> {
            JSONObject info = (JSONObject) api.seed.object("hszCourseAccount").clone();
            info.put("userAccount", account.getString("phone"));
            return ApiServer.ok(info);
        });
    }

    /** A page of the received tasks of the group named by the query's key, as TaskBean rows. */
    private JSONObject received(JSONObject q, String key) {
        String belongId = String.valueOf(q.getString(key));
        JSONArray page = new JSONArray();
        for (Object o : receivedRows(belongId)) {
            JSONObject row = (JSONObject) o;
            // the group and its latest settlement of the task (the teams part's), for the settlement status
            row.put("teamId", belongId);
            row.put("settlementId", TeamEndpoints.of(api).latestSettlement(belongId, row.getString("taskId")));
            if ((row.getIntValue("immediateTask") == 1 ? 2 : 1) == Math.max(1, q.getIntValue("type"))) page.add(row);
        }
        return ApiServer.listPage(page, q, 20);
    }

    /** The tasks the group received, one record for the list and the details: the seed's earlier ones and this run's applications. */
    JSONArray receivedRows(String belongId) {
        JSONArray rows = new JSONArray();
        JSONArray seeded = new JSONArray();
        seeded.addAll(api.seed.array("hszReceivedTasks"));
        seeded.addAll(api.seed.array("teamSquadTasks"));
        for (Object o : seeded)
            if (belongId.equals(((JSONObject) o).getString("belongId"))) rows.add(((JSONObject) o).clone());
        for (JSONObject a : applications.values()) {
            if (!belongId.equals(a.getString("belongId"))) continue;
            JSONObject row = new JSONObject();
            row.put("id", a.getString("id"));
            row.put("taskId", a.getString("serviceOutsourcingId"));
            row.put("taskName", a.getString("taskName"));
            row.put("taskCode", a.getString("taskCode"));
            row.put("allCost", a.getString("taskTotalAmount"));
            row.put("status", 1);
            for (Object t : api.seed.array("hszOutsourcingTasks"))
                if (((JSONObject) t).getString("id").equals(row.getString("taskId"))) {
                    row.put("clockIn", ((JSONObject) t).getIntValue("clockIn"));
                    row.put("immediateTask", ((JSONObject) t).getIntValue("immediateTask"));
                }
            rows.add(row);
        }
        return rows;
    }

    private static boolean onTask(JSONObject application, String accountId) {
        JSONArray members = application.getJSONArray("hfServiceOutsourcingDetailList");
        for (int i = 0; i < members.size(); i++)
            if (members.getJSONObject(i).getString("accountId").equals(accountId)) return true;
        return false;
    }
}
