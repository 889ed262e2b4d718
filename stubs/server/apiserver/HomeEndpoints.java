/* The API stand-in's endpoints for the app's part: main screen tabs, home and tasks. */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class HomeEndpoints {

    private final ApiServer api;
    /** Each user's to-do items (copies of the seed's, with their status), by phone. */
    private final Map<String, JSONArray> dealts = new ConcurrentHashMap<>();
    /** Each user's answers to the seed's flexible-task invitations: invitation id → status (6 accepted, 1 refused), by phone. */
    private final Map<String, Map<String, Integer>> invitationAnswers = new ConcurrentHashMap<>();

    public HomeEndpoints(ApiServer api) {
        this.api = api;
    }


    private static JSONArray filter(JSONArray rows, Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) if (which.test(rows.getJSONObject(i))) out.add(rows.get(i));
        return out;
    }

    /** The seed's tasks of adCode's region: a province's (xx0000) or city's (xxxx00) by its leading digits, a district's by its code; all when none is given. */
    private JSONArray inCity(String key, String adCode) {
        String region = adCode == null ? "" : adCode.replaceAll("(00){1,2}$", "");
        return filter(api.seed.array(key), t -> t.getString("adCode") == null || t.getString("adCode").startsWith(region));
    }

    private JSONArray dealtsOf(JSONObject account) {
        return dealts.computeIfAbsent(account.getString("phone"), p -> {
            // The seed's to-dos, those addressed to one user ("phone") only to that user.
            JSONArray copy = filter(JSON.parseArray(api.seed.array("homeDealts").toJSONString()), d -> d.getString("phone") == null || d.getString("phone").equals(p));
            for (int i = 0; i < copy.size(); i++) copy.getJSONObject(i).put("status", 0);
            return copy;
        });
    }

    /** The account's flexible-task applications (kept on the account: "homeApplications"). */
    private static JSONArray applicationsOf(JSONObject account) {
        if (!account.containsKey("homeApplications")) account.put("homeApplications", new JSONArray());
        return account.getJSONArray("homeApplications");
    }

    /** The seed's flexible-task invitations (homeFlexibleInvitations) to the account as rows, with its answers (0 not yet). */
    private JSONArray invitationsOf(JSONObject account) {
        Map<String, Integer> answers = invitationAnswers.computeIfAbsent(account.getString("phone"), p -> new ConcurrentHashMap<>());
        JSONArray rows = new JSONArray();
        for (Object o : api.seed.array("homeFlexibleInvitations")) {
            JSONObject inv = (JSONObject) o;
            JSONObject row = taskRow(filter(api.seed.array("homeTasks"), t -> t.getString("id").equals(inv.getString("taskId"))).getJSONObject(0));
            row.putAll(inv);
            row.put("taskCode", api.seed.object("homeFlexibleDetails").getJSONObject(inv.getString("taskId")).getString("taskCode"));
            row.put("status", answers.getOrDefault(inv.getString("id"), 0));
            rows.add(row);
        }
        return rows;
    }

    /** The hero part's positions (seed "heroRecruits") of the city as recruit rows (type 1) of the home tab. */
    private JSONArray recruits(String adCode) {
        JSONArray rows = new JSONArray();
        for (Object o : inCity("heroRecruits", adCode)) {
            JSONObject p = (JSONObject) o, row = new JSONObject();
            row.put("id", p.getString("id"));
            row.put("type", 1);
            row.put("title", p.getString("title"));
            row.put("companyName", p.getString("companyName"));
            row.put("amount", p.getString("costStart") + "-" + p.getString("costEnd"));
            row.put("address", p.getString("taskAddress"));
            rows.add(row);
        }
        return rows;
    }

    /** Whether a pay range ("6000-9000") meets the query's price range (startPrice, endPrice; an empty one is open). */
    private static boolean paysWithin(String amount, JSONObject q) {
        String[] pay = amount.split("-");
        String start = q.getString("startPrice"), end = q.getString("endPrice");
        return (start == null || start.isEmpty() || Double.parseDouble(pay[pay.length - 1]) >= Double.parseDouble(start))
                && (end == null || end.isEmpty() || Double.parseDouble(pay[0]) <= Double.parseDouble(end));
    }

    private JSONArray functionsMatching(String word) {
        return filter(api.seed.array("homeFunctions"), f -> word != null && f.getString("functionName").contains(word));
    }

    /** Search hits of type 2 (work: flexible and outsourcing tasks) or 3 (recruit: the positions) whose titles hold the word. */
    private JSONArray hits(int type, String word) {
        JSONArray rows = new JSONArray();
        for (Object o : type == 2 ? api.seed.array("homeTasks") : api.seed.array("heroRecruits")) {
            JSONObject t = (JSONObject) o, hit = new JSONObject();
            if (word == null || !t.getString("title").contains(word)) continue;
            hit.put("id", t.getString("id"));
            hit.put("type", type);
            hit.put("title", t.getString("title"));
            hit.put("targetId", t.getString("id"));
            hit.put("targetType", type == 3 ? 1 : t.getIntValue("type"));
            rows.add(hit);
        }
        return rows;
    }

    /** The ids of the labour-dispatch jobs the account applied for (kept on the account: "homeDispatchApplications"). */
    private static JSONArray dispatchApplied(JSONObject account) {
        if (!account.containsKey("homeDispatchApplications")) account.put("homeDispatchApplications", new JSONArray());
        return account.getJSONArray("homeDispatchApplications");
    }

    /** A flexible task as a list row (TaskBean). */
    private static JSONObject taskRow(JSONObject t) {
        JSONObject row = new JSONObject();
        row.put("id", t.getString("id"));
        row.put("taskId", t.getString("id"));
        row.put("taskName", t.getString("title"));
        row.put("title", t.getString("title"));
        row.put("companyName", t.getString("companyName"));
        row.put("remuneration", t.getString("amount"));
        row.put("amount", t.getString("amount"));
        row.put("address", t.getString("address"));
        return row;
    }

    /** The status of the group's application for the outsourcing task: the seed's record, else the teams part's (-1 none). */
    private int outsourcingStatus(String belongId, String taskId) {
        JSONArray hit = filter(api.seed.array("homeOutsourcingApplications"),
                a -> a.getString("taskId").equals(taskId) && a.getString("belongId").equals(String.valueOf(belongId)));
        return hit.isEmpty() ? TeamEndpoints.of(api).applyStatus(belongId, taskId) : hit.getJSONObject(0).getIntValue("status");
    }

    /** The id of the team (or squad) the account leads, in the teams part's state. */
    private String ledBy(JSONObject account, boolean squad) {
        JSONObject g = TeamEndpoints.of(api).groupOf(squad, TeamEndpoints.accountId(account), true);
        return g == null ? null : g.getString("id");
    }

    /** The query with the caller's point: its own, else the location the app last reported (app/location). */
    private static JSONObject fromCaller(JSONObject q, JSONObject account) {
        JSONObject at = account.getJSONObject("location");
        if (q.getDouble("latitude") == null && at != null) {
            q.put("latitude", at.getDouble("latitude"));
            q.put("longitude", at.getDouble("longtitude"));
        }
        return q;
    }

    /** The outsourcing task hall of a team (taskType 2) or squad (3): the seed's type-4 tasks that match the filters. */
    private JSONObject outsourcingHall(JSONObject q) {
        JSONArray rows = new JSONArray();
        for (Object o : filter(inCity("homeTasks", q.getString("adCode")), t -> t.getIntValue("type") == 4
                && (!t.containsKey("taskType") || t.getIntValue("taskType") == q.getIntValue("taskType")) && HeroEndpoints.taskMatches(api, t, q))) {
            JSONObject t = (JSONObject) o, row = taskRow(t);
            row.put("adCodeName", t.getString("adCodeName"));
            row.put("taskCode", t.getString("taskCode"));
            row.put("clockIn", t.getIntValue("clockIn"));
            row.put("calcDistanceMi", HeroEndpoints.distanceMi(t, q));
            int status = outsourcingStatus(q.getString("belongId"), t.getString("id"));
            row.put("teamApplyStatus", status);
            row.put("dalmevanApplyStatus", status);
            rows.add(row);
        }
        JSONObject res = ApiServer.listPage(rows, q, 10), pageBean = new JSONObject();
        pageBean.put("list", res.get("contents"));
        pageBean.put("lastPage", res.getIntValue("currentCount") < (q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10));
        return pageBean;
    }

    public void register() {
        // --- home dashboard: header figures of the account, the task hall and recruit tabs
        api.authed("POST", "ordheroUserAppLz/app/index", (account, req) -> {
            JSONObject q = req.json();
            JSONObject home = new JSONObject();
            home.put("accountID", account.getString("phone"));
            home.put("dan", account.getIntValue("dan"));
            home.put("integral", account.containsKey("integral") ? account.getString("integral") : "0");
            home.put("creditLevel", account.containsKey("creditLevel") ? account.getString("creditLevel") : "100");
            home.put("leaderTeamID", account.getString("leaderTeamID"));
            home.put("leaderDalmevanID", account.getString("leaderDalmevanID"));
            home.put("taskList", inCity("homeTasks", q.getString("adCode")));
            home.put("recruitList", recruits(q.getString("adCode")));
            return ApiServer.ok(home);
        });
        // Load-more of a home tab: type -1 the task hall, 1 the recruit tab.
        api.authed("POST", "ordheroUserAppLz/app/notice", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(ApiServer.listPage(q.getIntValue("type") == 1 ? recruits(q.getString("adCode")) : inCity("homeTasks", q.getString("adCode")), q, 10));
        });
        // The recruit work tasks (the inauguration screen): the positions of the city holding the keyword and paying within
        // the filter's price range, as task rows.
        api.authed("POST", "ordheroUserAppLz/app/task/recruit", (account, req) -> {
            JSONObject q = req.json();
            String word = q.getString("keysword");
            JSONArray rows = filter(recruits(q.getString("adCode")), r -> (word == null || r.getString("title").contains(word)) && paysWithin(r.getString("amount"), q));
            for (Object o : rows) {
                ((JSONObject) o).put("taskName", ((JSONObject) o).getString("title"));
                ((JSONObject) o).put("remuneration", ((JSONObject) o).getString("amount"));
            }
            return ApiServer.ok(ApiServer.listPage(rows, q, 10));
        });
        api.authed("POST", "ordheroUserAppLz/app/notice/list", (account, req) ->
                ApiServer.ok(ApiServer.listPage(api.seed.array("homeNotices"), req.json(), 10)));
        api.authed("POST", "ordheroUserAppLz/app/location", (account, req) -> {
            account.put("location", req.json());
            return ApiServer.ok(null);
        });

        // --- mine tab
        api.authed("POST", "ordheroUserAppLz/app/account/busyStatus/change", (account, req) -> {
            account.put("busyStatus", req.json().getIntValue("status"));
            return ApiServer.ok("");
        });
        api.authed("GET", "ordheroUserAppLz/app/housekeeper/getCompanyAndLinkPhone", (account, req) ->
                ApiServer.ok(api.seed.object("homeHousekeeper")));

        // --- to-do list: status 0 pending, 1 done; auditing moves an item to done
        api.authed("POST", "ordheroUserAppLz/app/account/agent", (account, req) -> {
            JSONObject q = req.json();
            int status = q.getIntValue("status");
            return ApiServer.ok(ApiServer.listPage(filter(dealtsOf(account), d -> d.getIntValue("status") == status), q, 10));
        });
        api.authed("POST", "ordheroUserAppLz/app/agent/auditAgent", (account, req) -> {
            JSONObject q = req.json();
            JSONArray hit = filter(dealtsOf(account), d -> d.getString("id").equals(q.getString("id")));
            if (hit.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "待办不存在");
            JSONObject d = hit.getJSONObject(0);
            if (d.getIntValue("status") == 1) return ApiServer.fail(ApiServer.FAILED, "该待办已处理");
            d.put("status", 1);
            d.put("result", q.getIntValue("status") == 1 ? "已同意" : "已拒绝");
            return ApiServer.ok("");
        });

        // Induction info of an entry (a to-do of type 15): kept on the account ("homeEntries"); the to-do is done.
        api.authed("POST", "ordheroUserAppLz/app/account/addEntry", (account, req) -> {
            JSONObject q = req.json();
            if (q.getString("id") == null) return ApiServer.fail(ApiServer.FAILED, "入职记录不存在");
            if (!account.containsKey("homeEntries")) account.put("homeEntries", new JSONArray());
            account.getJSONArray("homeEntries").add(q);
            for (Object o : filter(dealtsOf(account), d -> d.getString("id").equals(q.getString("agentID")))) {
                ((JSONObject) o).put("status", 1);
                ((JSONObject) o).put("result", "已提交");
            }
            return ApiServer.ok("提交成功");
        });

        // --- flexible work: hall, detail, contract check, apply, records
        api.authed("POST", "ordheroUserAppLz/taskHot/page", (account, req) -> {
            JSONObject q = fromCaller(req.json(), account);
            // positions (target type 2) and the work-type / today / long-term / distance filters: the hero part's
            if (q.getIntValue("targetType") == 2) return ApiServer.ok(HeroEndpoints.of(api).positions(q));
            if (q.getIntValue("targetType") == 5) return ApiServer.ok(outsourcingHall(q));
            String word = q.getString("keysword");
            JSONArray rows = new JSONArray();
            for (Object o : filter(inCity("homeTasks", q.getString("adCode")), t -> t.getIntValue("type") == 3
                    && (word == null || word.isEmpty() || t.getString("title").contains(word)) && HeroEndpoints.taskMatches(api, t, q))) {
                JSONObject row = taskRow((JSONObject) o);
                row.put("calcDistanceMi", HeroEndpoints.distanceMi((JSONObject) o, q));
                rows.add(row);
            }
            JSONObject res = ApiServer.listPage(rows, q, 10);
            JSONObject pageBean = new JSONObject();
            pageBean.put("list", res.get("contents"));
            pageBean.put("lastPage", res.getIntValue("currentCount") < (q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10));
            return ApiServer.ok(pageBean);
        });
        api.authed("GET", "ordheroUserAppLz/app/task/flexible/{id}", (account, req) -> {
            JSONObject detail = api.seed.object("homeFlexibleDetails").getJSONObject(req.path.get("id"));
            if (detail == null) return ApiServer.fail(ApiServer.FAILED, "任务不存在");
            detail = JSON.parseObject(detail.toJSONString());
            // The caller's application status: -1 none yet, 0 waiting for review (13 stays: ended).
            if (detail.getIntValue("status") != 13) detail.put("status", -1);
            for (Object o : filter(applicationsOf(account), a -> a.getString("taskId").equals(req.path.get("id")))) {
                detail.put("status", ((JSONObject) o).getIntValue("status"));
                JSONObject a = (JSONObject) o;
                JSONArray chosen = filter(detail.getJSONArray("workTypeList"), w -> w.getString("workType").equals(a.getString("workType")));
                if (!chosen.isEmpty()) detail.put("selectedWorkType", chosen.get(0));
            }
            return ApiServer.ok(detail);
        });
        api.authed("GET", "ordheroUserAppLz/app/task/getAccountFlexibleWorkTypeList/{accountId}/{taskId}", (account, req) -> {
            JSONObject detail = api.seed.object("homeFlexibleDetails").getJSONObject(req.path.get("taskId"));
            return detail == null ? ApiServer.fail(ApiServer.FAILED, "任务不存在") : ApiServer.ok(detail.getJSONArray("workTypeList"));
        });
        // A contract is unsigned (status 0, with the signing page) only for an account marked so.
        api.authed("POST", "ordheroUserAppLz/app/task/checkSignTelpalteUrl", (account, req) -> {
            JSONObject status = new JSONObject();
            boolean signed = !Boolean.FALSE.equals(account.getBoolean("contractSigned"));
            status.put("status", signed ? 1 : 0);
            status.put("url", signed ? null : api.baseUrl() + "contract/sign?taskId=" + req.json().getString("taskId") + "&phone=" + account.getString("phone"));
            return ApiServer.ok(status);
        });
        // The signing page (the signing site's success): the account's contract is signed, so the check above and the login ask no more.
        api.route("GET", "contract/sign", req -> {
            JSONObject account = api.state.accounts.get(String.valueOf(req.query.get("phone")));
            if (account != null) {
                account.put("contractSigned", true);
                account.put("signStatus", 1);
            }
            return new ApiServer.RawRes("text/html; charset=utf-8", ("<html><body>" + (account == null ? "合同不存在" : "合同已签署") + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        api.authed("POST", "ordheroUserAppLz/app/task/flexible/apply", (account, req) -> {
            JSONObject q = req.json();
            JSONObject task = filter(api.seed.array("homeTasks"), t -> t.getString("id").equals(q.getString("id")))
                    .getJSONObject(0);
            if (!filter(applicationsOf(account), a -> a.getString("taskId").equals(q.getString("id"))).isEmpty()) {
                return ApiServer.fail(ApiServer.FAILED, "您已申请过该任务");
            }
            JSONObject row = taskRow(task);
            row.put("taskCode", api.seed.object("homeFlexibleDetails").getJSONObject(task.getString("id")).getString("taskCode"));
            row.put("workType", q.getString("workType"));
            row.put("status", 0);
            row.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            applicationsOf(account).add(row);
            return ApiServer.ok("");
        });
        // type 1: my application records; type 2: the companies' invitations (seed), with my answers.
        api.authed("POST", "ordheroUserAppLz/app/task/flexible/invitation", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(ApiServer.listPage(q.getIntValue("type") == 1 ? applicationsOf(account) : invitationsOf(account), q, 10));
        });
        // Answer an invitation once: type 1 accepts (the task joins my flexible tasks, in progress), 0 refuses.
        api.authed("POST", "ordheroUserAppLz/app/task/flexible/invitation/dealwith", (account, req) -> {
            JSONObject q = req.json();
            JSONArray hit = filter(invitationsOf(account), i -> i.getString("id").equals(q.getString("id")));
            if (hit.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "邀请不存在");
            if (hit.getJSONObject(0).getIntValue("status") != 0) return ApiServer.fail(ApiServer.FAILED, "该邀请已处理");
            boolean accept = q.getIntValue("type") == 1;
            invitationAnswers.get(account.getString("phone")).put(q.getString("id"), accept ? 6 : 1);
            return ApiServer.ok(accept ? "已接受" : "已拒绝");
        });
        api.authed("POST", "ordheroUserAppLz/app/task/flexible/my", (account, req) -> {
            JSONArray mine = new JSONArray();
            mine.addAll(applicationsOf(account));
            for (Object o : filter(invitationsOf(account), i -> i.getIntValue("status") == 6)) {
                JSONObject row = (JSONObject) o;
                row.put("status", 11);
                mine.add(row);
            }
            return ApiServer.ok(ApiServer.listPage(mine, req.json(), 10));
        });
        // One of my flexible tasks (its row id: the task's for an application, the invitation's for an accepted one) with
        // the company's settlements of it to the workers on it (seed "homeFlexibleSettlements", by task id).
        api.authed("POST", "ordheroUserAppLz/app/task/flexible/my/Detail", (account, req) -> {
            String id = req.json().getString("id");
            JSONArray mine = filter(applicationsOf(account), a -> a.getString("id").equals(id));
            mine.addAll(filter(invitationsOf(account), i -> i.getString("id").equals(id) && i.getIntValue("status") == 6));
            if (mine.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "任务不存在");
            JSONObject row = mine.getJSONObject(0);
            JSONObject detail = JSON.parseObject(api.seed.object("homeFlexibleDetails").getJSONObject(row.getString("taskId")).toJSONString());
            boolean onTask = row.getIntValue("status") == 6;
            detail.put("status", onTask ? 11 : row.getIntValue("status"));
            JSONArray paid = api.seed.object("homeFlexibleSettlements").getJSONArray(row.getString("taskId"));
            detail.put("settlementDetailList", onTask && paid != null ? paid : new JSONArray());
            return ApiServer.ok(detail);
        });

        // Outsourcing task details with the caller's team / squad application status (this path also serves the hsz part's tasks).
        api.authed("POST", "ordheroUserAppLz/app/task/serviceOutsourcing/detail", (account, req) -> {
            String id = req.json().getString("id");
            JSONObject detail = api.seed.object("homeOutsourcingDetails").getJSONObject(id);
            if (detail == null) {
                JSONArray hsz = filter(api.seed.array("hszOutsourcingTasks"), t -> t.getString("id").equals(id));
                return hsz.isEmpty() ? ApiServer.fail(ApiServer.FAILED, "任务不存在") : ApiServer.ok(hsz.get(0));
            }
            detail = JSON.parseObject(detail.toJSONString());
            detail.put("teamApplyStatus", outsourcingStatus(ledBy(account, false), id));
            detail.put("dalmevanApplyStatus", outsourcingStatus(ledBy(account, true), id));
            return ApiServer.ok(detail);
        });

        // --- labour dispatch: a job's details with the caller's application status (-1 none, 0 applied); apply once; my applied jobs
        api.authed("GET", "ordheroUserAppLz/app/task/laborDispatch/{id}", (account, req) -> {
            JSONObject job = api.seed.object("homeDispatchJobs").getJSONObject(req.path.get("id"));
            if (job == null) return ApiServer.fail(ApiServer.FAILED, "职位不存在");
            job = JSON.parseObject(job.toJSONString());
            job.put("status", dispatchApplied(account).contains(req.path.get("id")) ? 0 : -1);
            return ApiServer.ok(job);
        });
        api.authed("POST", "ordheroUserAppLz/app/task/laborDispatch/apply", (account, req) -> {
            String id = req.json().getString("id");
            if (api.seed.object("homeDispatchJobs").getJSONObject(id) == null) return ApiServer.fail(ApiServer.FAILED, "职位不存在");
            if (dispatchApplied(account).contains(id)) return ApiServer.fail(ApiServer.FAILED, "您已申请过该职位");
            dispatchApplied(account).add(id);
            if (!account.containsKey("homeDispatchDates")) account.put("homeDispatchDates", new JSONObject());
            account.getJSONObject("homeDispatchDates").put(id, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return ApiServer.ok("");
        });
        // My labour dispatch: the jobs I applied for as task rows, each with the time of its application.
        api.authed("POST", "ordheroUserAppLz/app/account/myLaborDispatch", (account, req) -> {
            JSONArray rows = new JSONArray();
            for (Object id : dispatchApplied(account)) {
                JSONObject job = api.seed.object("homeDispatchJobs").getJSONObject((String) id), row = new JSONObject();
                row.put("id", id);
                row.put("taskName", job.getString("taskName"));
                row.put("companyName", job.getJSONObject("businessInfo").getString("companyName"));
                row.put("remuneration", job.getString("costStart") + "-" + job.getString("costEnd"));
                row.put("address", job.getString("taskAddress"));
                row.put("createDate", account.getJSONObject("homeDispatchDates").getString((String) id));
                rows.add(row);
            }
            return ApiServer.ok(ApiServer.listPage(rows, req.json(), 10));
        });

        // --- global search: functions (seed "homeFunctions") and tasks whose names hold the keyword
        api.authed("POST", "ordheroUserAppLz/app/indexSearch/queryFunctionList", (account, req) ->
                ApiServer.ok(functionsMatching(req.json().getString("keysword"))));
        api.authed("POST", "ordheroUserAppLz/app/indexSearch/queryTaskHotList", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(ApiServer.listPage(hits(q.getIntValue("type"), q.getString("keysword")), q, 10));
        });
        api.authed("POST", "ordheroUserAppLz/app/indexSearch/queryAllHotList", (account, req) -> {
            String word = req.json().getString("keysword");
            JSONArray all = new JSONArray();
            for (Object o : functionsMatching(word)) {
                JSONObject f = (JSONObject) o, hit = new JSONObject();
                hit.put("type", 1);
                hit.put("title", f.getString("functionName"));
                hit.put("targetId", f.getString("functionCode"));
                all.add(hit);
            }
            all.addAll(hits(2, word));
            all.addAll(hits(3, word));
            return ApiServer.ok(all);
        });

        // --- scan: an add-employee code's company
        api.authed("GET", "ordheroSalaryLz/app/employee/entry/info", (account, req) ->
                ApiServer.ok(api.seed.object("homeEmployeeEntries").getJSONObject(req.query.get("companyId"))));

        // --- clock in: today's tasks, open one, commit
        api.authed("POST", "ordheroUserAppLz/app/clockInTaskList", (account, req) ->
                ApiServer.ok(api.seed.array("homeClockInTasks")));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/openChockin", (account, req) -> {
            String taskId = req.json().getString("taskId");
            JSONArray tasks = filter(api.seed.array("homeClockInTasks"), t -> t.getString("taskId").equals(taskId));
            // The hsz teams' received tasks that need clocking in.
            for (Object o : filter(api.seed.array("hszReceivedTasks"), t -> t.getString("taskId").equals(taskId) && t.getIntValue("clockIn") == 1)) {
                JSONObject t = JSON.parseObject(((JSONObject) o).toJSONString());
                t.put("address", t.getString("taskAddress"));
                tasks.add(t);
            }
            if (tasks.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "今日无需打卡");
            JSONObject open = new JSONObject();
            open.put("taskName", tasks.getJSONObject(0).getString("taskName"));
            open.put("taskAddress", tasks.getJSONObject(0).getString("address"));
            JSONObject me = new JSONObject();
            me.put("accountId", TeamEndpoints.accountId(account));
            me.put("accountName", account.containsKey("userName") ? account.getString("userName") : account.getString("phone"));
            // Clocked in once the user's clock-in for this task reached commitChockin.
            JSONArray mine = account.getJSONArray("homeClockIns");
            me.put("status", mine != null && !filter(mine, c -> taskId.equals(c.getString("taskId"))).isEmpty() ? 1 : 0);
            JSONArray people = new JSONArray();
            people.add(me);
            open.put("peopleList", people);
            return ApiServer.ok(open);
        });
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/commitChockin", (account, req) -> {
            JSONObject q = req.json();
            if (q.getString("filePath") == null) return ApiServer.fail(ApiServer.FAILED, "请上传打卡照片");
            q.put("phone", account.getString("phone"));
            if (!account.containsKey("homeClockIns")) account.put("homeClockIns", new JSONArray());
            account.getJSONArray("homeClockIns").add(q);
            return ApiServer.ok("");
        });
    }
}
