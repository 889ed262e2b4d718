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

    public HomeEndpoints(ApiServer api) {
        this.api = api;
    }

    private interface Owned {
        ApiServer.Res handle(JSONObject account, ApiServer.Req req) throws Exception;
    }

    /** A route for a logged-in user only. */
    private void authed(String method, String path, Owned handler) {
        api.route(method, path, req -> {
            JSONObject account = api.state.account(req);
            if (account == null) return ApiServer.fail(ApiServer.TOKEN_ERROR, "登录已失效，请重新登录");
            return handler.handle(account, req);
        });
    }

    /** One page (pageNumber from 1, pageSize default 10) of the rows as a ListBean. */
    private static JSONObject page(JSONArray rows, JSONObject q) {
        int size = q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10;
        int number = Math.max(1, q.getIntValue("pageNumber"));
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) page.add(rows.get(i));
        JSONObject res = new JSONObject();
        res.put("contents", page);
        res.put("currentCount", page.size());
        return res;
    }

    private static JSONArray filter(JSONArray rows, Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) if (which.test(rows.getJSONObject(i))) out.add(rows.get(i));
        return out;
    }

    /** The seed's tasks of the city of adCode (its first four digits); all when none is given. */
    private JSONArray inCity(String key, String adCode) {
        String city = adCode == null || adCode.length() < 4 ? "" : adCode.substring(0, 4);
        return filter(api.seed.array(key), t -> t.getString("adCode") == null || t.getString("adCode").startsWith(city));
    }

    private JSONArray dealtsOf(JSONObject account) {
        return dealts.computeIfAbsent(account.getString("phone"), p -> {
            JSONArray copy = JSON.parseArray(api.seed.array("homeDealts").toJSONString());
            for (int i = 0; i < copy.size(); i++) copy.getJSONObject(i).put("status", 0);
            return copy;
        });
    }

    /** The account's flexible-task applications (kept on the account: "homeApplications"). */
    private static JSONArray applicationsOf(JSONObject account) {
        if (!account.containsKey("homeApplications")) account.put("homeApplications", new JSONArray());
        return account.getJSONArray("homeApplications");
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

    public void register() {
        // --- home dashboard: header figures of the account, the task hall and recruit tabs
        authed("POST", "ordheroUserAppLz/app/index", (account, req) -> {
            JSONObject q = req.json();
            JSONObject home = new JSONObject();
            home.put("accountID", account.getString("phone"));
            home.put("dan", account.getIntValue("dan"));
            home.put("integral", account.containsKey("integral") ? account.getString("integral") : "0");
            home.put("creditLevel", account.containsKey("creditLevel") ? account.getString("creditLevel") : "A");
            home.put("leaderTeamID", account.getString("leaderTeamID"));
            home.put("leaderDalmevanID", account.getString("leaderDalmevanID"));
            home.put("taskList", inCity("homeTasks", q.getString("adCode")));
            home.put("recruitList", inCity("homeRecruits", q.getString("adCode")));
            return ApiServer.ok(home);
        });
        // Load-more of a home tab: type -1 the task hall, 1 the recruit tab.
        authed("POST", "ordheroUserAppLz/app/notice", (account, req) -> {
            JSONObject q = req.json();
            String key = q.getIntValue("type") == 1 ? "homeRecruits" : "homeTasks";
            return ApiServer.ok(page(inCity(key, q.getString("adCode")), q));
        });
        authed("POST", "ordheroUserAppLz/app/notice/list", (account, req) ->
                ApiServer.ok(page(api.seed.array("homeNotices"), req.json())));
        authed("POST", "ordheroUserAppLz/app/team/refreshDevice", (account, req) -> {
            account.put("belongType", req.json().getIntValue("belongType"));
            account.put("belongID", req.json().getString("belongID"));
            return ApiServer.ok("");
        });
        authed("POST", "ordheroUserAppLz/app/location", (account, req) -> {
            account.put("location", req.json());
            return ApiServer.ok(null);
        });

        // --- mine tab
        authed("POST", "ordheroUserAppLz/app/account/busyStatus/change", (account, req) -> {
            account.put("busyStatus", req.json().getIntValue("status"));
            return ApiServer.ok("");
        });
        authed("GET", "ordheroUserAppLz/app/housekeeper/getCompanyAndLinkPhone", (account, req) ->
                ApiServer.ok(api.seed.object("homeHousekeeper")));

        // --- to-do list: status 0 pending, 1 done; auditing moves an item to done
        authed("POST", "ordheroUserAppLz/app/account/agent", (account, req) -> {
            JSONObject q = req.json();
            int status = q.getIntValue("status");
            return ApiServer.ok(page(filter(dealtsOf(account), d -> d.getIntValue("status") == status), q));
        });
        authed("POST", "ordheroUserAppLz/app/agent/auditAgent", (account, req) -> {
            JSONObject q = req.json();
            JSONArray hit = filter(dealtsOf(account), d -> d.getString("id").equals(q.getString("id")));
            if (hit.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "待办不存在");
            JSONObject d = hit.getJSONObject(0);
            if (d.getIntValue("status") == 1) return ApiServer.fail(ApiServer.FAILED, "该待办已处理");
            d.put("status", 1);
            d.put("result", q.getIntValue("status") == 1 ? "已同意" : "已拒绝");
            return ApiServer.ok("");
        });

        // --- flexible work: hall, detail, contract check, apply, records
        authed("POST", "ordheroUserAppLz/taskHot/page", (account, req) -> {
            JSONObject q = req.json();
            // positions (target type 2) and the work-type / today / long-term / distance filters: the hero part's
            if (q.getIntValue("targetType") == 2) return ApiServer.ok(HeroEndpoints.of(api).positions(q));
            String word = q.getString("keysword");
            JSONArray rows = new JSONArray();
            for (Object o : filter(inCity("homeTasks", q.getString("adCode")), t -> t.getIntValue("type") == 3
                    && (word == null || word.isEmpty() || t.getString("title").contains(word)) && HeroEndpoints.taskMatches(api, t, q))) {
                rows.add(taskRow((JSONObject) o));
            }
            JSONObject res = page(rows, q);
            JSONObject pageBean = new JSONObject();
            pageBean.put("list", res.get("contents"));
            pageBean.put("lastPage", res.getIntValue("currentCount") < (q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10));
            return ApiServer.ok(pageBean);
        });
        authed("GET", "ordheroUserAppLz/app/task/flexible/{id}", (account, req) -> {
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
        authed("GET", "ordheroUserAppLz/app/task/getAccountFlexibleWorkTypeList/{accountId}/{taskId}", (account, req) -> {
            JSONObject detail = api.seed.object("homeFlexibleDetails").getJSONObject(req.path.get("taskId"));
            return detail == null ? ApiServer.fail(ApiServer.FAILED, "任务不存在") : ApiServer.ok(detail.getJSONArray("workTypeList"));
        });
        // A contract is unsigned (status 0, with the signing page) only for an account marked so.
        authed("POST", "ordheroUserAppLz/app/task/checkSignTelpalteUrl", (account, req) -> {
            JSONObject status = new JSONObject();
            boolean signed = !Boolean.FALSE.equals(account.getBoolean("contractSigned"));
            status.put("status", signed ? 1 : 0);
            status.put("url", signed ? null : api.baseUrl() + "contract/sign?taskId=" + req.json().getString("taskId"));
            return ApiServer.ok(status);
        });
        authed("POST", "ordheroUserAppLz/app/task/flexible/apply", (account, req) -> {
            JSONObject q = req.json();
            JSONObject task = filter(api.seed.array("homeTasks"), t -> t.getString("id").equals(q.getString("id")))
                    .getJSONObject(0);
            if (!filter(applicationsOf(account), a -> a.getString("taskId").equals(q.getString("id"))).isEmpty()) {
                return ApiServer.fail(ApiServer.FAILED, "您已申请过该任务");
            }
            JSONObject row = taskRow(task);
            row.put("workType", q.getString("workType"));
            row.put("status", 0);
            row.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            applicationsOf(account).add(row);
            return ApiServer.ok("");
        });
        // type 1: my application records; type 2: invitations (none unless another party sends one).
        authed("POST", "ordheroUserAppLz/app/task/flexible/invitation", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(page(q.getIntValue("type") == 1 ? applicationsOf(account) : new JSONArray(), q));
        });
        authed("POST", "ordheroUserAppLz/app/task/flexible/my", (account, req) ->
                ApiServer.ok(page(applicationsOf(account), req.json())));

        // --- scan: an add-employee code's company
        authed("GET", "ordheroSalaryLz/app/employee/entry/info", (account, req) ->
                ApiServer.ok(api.seed.object("homeEmployeeEntries").getJSONObject(req.query.get("companyId"))));

        // --- clock in: today's tasks, open one, commit
        authed("POST", "ordheroUserAppLz/app/clockInTaskList", (account, req) ->
                ApiServer.ok(api.seed.array("homeClockInTasks")));
        authed("POST", "ordheroUserAppLz/app/dalmevan/openChockin", (account, req) -> {
            String taskId = req.json().getString("taskId");
            JSONArray tasks = filter(api.seed.array("homeClockInTasks"), t -> t.getString("taskId").equals(taskId));
            if (tasks.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "今日无需打卡");
            JSONObject open = new JSONObject();
            open.put("taskName", tasks.getJSONObject(0).getString("taskName"));
            open.put("taskAddress", tasks.getJSONObject(0).getString("address"));
            JSONObject me = new JSONObject();
            me.put("accountId", account.getString("phone"));
            me.put("accountName", account.containsKey("userName") ? account.getString("userName") : account.getString("phone"));
            me.put("status", 1);
            JSONArray people = new JSONArray();
            people.add(me);
            open.put("peopleList", people);
            return ApiServer.ok(open);
        });
        authed("POST", "ordheroUserAppLz/app/dalmevan/commitChockin", (account, req) -> {
            JSONObject q = req.json();
            if (q.getString("filePath") == null) return ApiServer.fail(ApiServer.FAILED, "请上传打卡照片");
            q.put("phone", account.getString("phone"));
            if (!account.containsKey("homeClockIns")) account.put("homeClockIns", new JSONArray());
            account.getJSONArray("homeClockIns").add(q);
            return ApiServer.ok("");
        });
    }
}
