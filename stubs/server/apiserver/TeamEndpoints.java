/*
 * The API stand-in's endpoints for the app's part: teams and squads. Teams and squads made by other
 * users come from the seed (team.json: "teamTeams", "teamSquads", each with its captain's and
 * members' phone numbers; "teamFriends": phone -> friends' phones; "teamHeroes": phone -> hero
 * names, with a "default" entry; "teamSquadTasks", "teamReceivedTasks", "teamClockIns" and
 * "teamSettlements": squads' received tasks, their details, clock-ins and earlier settlements;
 * "teamPaperInvoices": the paper invoices of settlements' payments, by pay code); what the app does here (create, apply, add friend, leave,
 * remove, busy/free) changes that state, and every answer is computed from it. An account's id
 * is its "accountId", else its phone number.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TeamEndpoints {

    /** The code the app answers with "add the captain as a friend first". */
    public static final int NOT_FRIEND = 1020;

    private final ApiServer api;
    /** Teams and squads by id: id, name, logo, creator, adCode, peopleNum, createDate, members, requests, status, busy. */
    final Map<String, JSONObject> teams = new ConcurrentHashMap<>();
    final Map<String, JSONObject> squads = new ConcurrentHashMap<>();
    /** Friends by account id. */
    final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    private boolean seeded;

    public TeamEndpoints(ApiServer api) {
        this.api = api;
    }

    /** This part's endpoints of the server (the other parts read its teams, records and settlements). */
    public static TeamEndpoints of(ApiServer api) {
        return api.team;
    }

    /** The squad (or team) the account created (created) or else joined; null when none. */
    JSONObject groupOf(boolean squad, String me, boolean created) {
        seed();
        return find(squad ? squads : teams, me, created);
    }

    /** The status of the group's own application (type 1 record) for the outsourcing task; -1 when none. */
    int applyStatus(String belongId, String taskId) {
        seedRecords();
        for (JSONObject r : records.values())
            if (r.getIntValue("type") == 1 && String.valueOf(belongId).equals(r.getString("belongId")) && String.valueOf(taskId).equals(r.getString("taskId")))
                return r.getIntValue("status");
        return -1;
    }

    /** The id of the group's latest settlement of the task, or null. */
    String latestSettlement(String groupId, String taskId) {
        seed();
        JSONObject latest = null;
        for (JSONObject st : settlements.values())
            if (groupId.equals(st.getString("belongId")) && taskId.equals(st.getString("taskId"))
                    && (latest == null || st.getString("applyTime").compareTo(latest.getString("applyTime")) > 0)) latest = st;
        return latest == null ? null : latest.getString("id");
    }

    static String accountId(JSONObject account) {
        String id = account.getString("accountId");
        return id != null ? id : account.getString("phone");
    }

    private synchronized void seed() {
        if (seeded) return;
        seeded = true;
        load(api.seed.array("teamTeams"), teams);
        load(api.seed.array("teamSquads"), squads);
        JSONObject f = api.seed.object("teamFriends");
        for (String k : f.keySet()) for (Object o : f.getJSONArray(k)) befriend(k, String.valueOf(o));
        for (Object o : api.seed.array("teamSettlements")) settlements.put(((JSONObject) o).getString("id"), JSON.parseObject(((JSONObject) o).toJSONString()));
    }

    private static void load(JSONArray rows, Map<String, JSONObject> into) {
        for (int i = 0; i < rows.size(); i++) {
            JSONObject t = JSON.parseObject(rows.getJSONObject(i).toJSONString());
            if (!t.containsKey("members")) t.put("members", new JSONArray());
            if (!t.containsKey("requests")) t.put("requests", new JSONArray());
            into.put(t.getString("id"), t);
        }
    }

    private void befriend(String a, String b) {
        friends.computeIfAbsent(a, k -> ConcurrentHashMap.newKeySet()).add(b);
        friends.computeIfAbsent(b, k -> ConcurrentHashMap.newKeySet()).add(a);
    }

    /** The group the account created, or else the one it joined, of the kind. */
    private static JSONObject find(Map<String, JSONObject> groups, String me, boolean created) {
        for (JSONObject g : groups.values()) {
            boolean mine = me.equals(g.getString("creator"));
            if (created ? mine : !mine && g.getJSONArray("members").contains(me)) return g;
        }
        return null;
    }

    private JSONObject account(String id) {
        JSONObject a = null;
        for (JSONObject acc : api.state.accounts.values()) if (id.equals(accountId(acc))) a = acc;
        return a;
    }

    private JSONObject person(String id) {
        JSONObject a = account(id);
        JSONObject p = new JSONObject();
        p.put("accountId", id);
        p.put("userId", id);
        p.put("mobilePhone", a != null ? a.getString("phone") : id);
        String name = a != null ? a.getString("userName") : null;
        if (name == null) name = api.seed.object("teamNames").getString(id);
        p.put("userName", name != null ? name : id);
        p.put("accountName", p.getString("userName"));
        p.put("headImg", "");
        return p;
    }

    private List<String> heroes(String me) {
        JSONObject all = api.seed.object("teamHeroes");
        JSONArray h = all.containsKey(me) ? all.getJSONArray(me) : all.getJSONArray("default");
        List<String> out = new ArrayList<>();
        if (h != null) for (Object o : h) out.add(String.valueOf(o));
        return out;
    }

    /** Detail of a team or squad as TeamInfoBean / DalmevanInfoBean read it. */
    private JSONObject detail(JSONObject g, String me, boolean squad) {
        JSONObject d = new JSONObject();
        d.put("id", g.getString("id"));
        d.put(squad ? "dalmevanName" : "teamName", g.getString("name"));
        d.put("logo", g.getString("logo"));
        d.put("creator", g.getString("creator"));
        d.put("loginId", me);
        d.put("adCode", g.getString("adCode"));
        d.put("peopleNum", g.getString("peopleNum"));
        d.put("createDate", g.getString("createDate"));
        d.put("status", g.getIntValue("status"));
        d.put("isContractStatus", g.getIntValue("isContractStatus"));
        d.put(squad ? "dalmevanStatus" : "teamStatus", g.getIntValue("busy"));
        JSONArray members = new JSONArray();
        for (Object m : g.getJSONArray("members")) {
            JSONObject p = person(String.valueOf(m));
            p.put(squad ? "dalmevanId" : "teamId", g.getString("id"));
            p.put(squad ? "dalmevanName" : "teamName", g.getString("name"));
            p.put("isLeader", m.equals(g.getString("creator")));
            if (g.containsKey("roles")) p.put("role", g.getJSONObject("roles").getString(String.valueOf(m)));
            members.add(p);
        }
        d.put("memberList", members);
        List<String> work = heroes(g.getString("creator"));
        d.put("commonHero", work);
        d.put("permitHero", new JSONArray());
        d.put("trainHero", new JSONArray());
        d.put("workTypeList", g.containsKey("workTypes") ? g.getJSONArray("workTypes") : new JSONArray());
        for (String k : new String[]{"kpy", "fhr", "sky", "companyName", "creditCode"}) d.put(k, g.getString(k));
        return d;
    }

    /**
     * The group's tax device as the money part's route "team/deviceInformation" answers it (its
     * state keeps the invoice type chosen there), called in-process with the caller's token; null without one.
     */
    private Object device(ApiServer.Req req, int belongType, String id) throws Exception {
        JSONObject q = new JSONObject();
        q.put("belongType", belongType);
        q.put("belongID", id);
        String path = "/ordheroUserAppLz/app/team/deviceInformation";
        ApiServer.Res res = api.call(path, new ApiServer.Req("POST", null, q.toJSONString().getBytes("UTF-8"), req.token));
        return res != null && res.code == ApiServer.SUCCESS ? res.data : null;
    }

    /** One row of the team or squad hall for the caller. */
    private JSONObject row(JSONObject g, String me, boolean squad) {
        JSONObject r = new JSONObject();
        JSONObject captain = person(g.getString("creator"));
        JSONArray members = g.getJSONArray("members");
        int status = members.contains(me) ? 1 : g.getJSONArray("requests").contains(me) ? 0 : -1;
        r.put("requestStatus", status);
        r.put("address", g.getString("address"));
        if (squad) {
            r.put("id", g.getString("id"));
            r.put("dalmevanName", g.getString("name"));
            r.put("dalmevanLogo", g.getString("logo"));
            r.put("dalmevanLeader", captain.getString("userName"));
            r.put("selfDalmevan", me.equals(g.getString("creator")) ? 1 : 0);
            r.put("isAddDalmevan", status == 1 ? 1 : 0);
            r.put("currentCount", String.valueOf(members.size()));
            r.put("workTypeList", heroes(g.getString("creator")));
        } else {
            r.put("teamId", g.getString("id"));
            r.put("teamName", g.getString("name"));
            r.put("logo", g.getString("logo"));
            r.put("createDate", g.getString("createDate"));
            r.put("userName", captain.getString("userName"));
            r.put("nowPeopleNum", members.size());
            r.put("peopleNum", g.getIntValue("peopleNum"));
            r.put("teamStatus", g.getIntValue("busy"));
            r.put("selfTeam", me.equals(g.getString("creator")) ? 1 : 0);
            r.put("teamWorkTypeList", heroes(g.getString("creator")));
        }
        return r;
    }

    /** The hall: type 1 newest first, 2 nearby (same area first), 3 same industry as my heroes; area and keyword filter. */
    private JSONObject hall(Map<String, JSONObject> groups, JSONObject q, String me, boolean squad) {
        List<JSONObject> rows = new ArrayList<>();
        String key = q.getString("keysword"), ad = q.getString("adCode");
        int type = q.getIntValue("type");
        List<String> mine = heroes(me);
        for (JSONObject g : groups.values()) {
            if (key != null && !key.isEmpty() && !g.getString("name").contains(key)) continue;
            String gad = g.getString("adCode") == null ? "" : g.getString("adCode");
            if (ad != null && !ad.isEmpty() && type != 2 && !gad.startsWith(ad.replaceAll("0+$", ""))) continue;
            if (type == 3 && heroes(g.getString("creator")).stream().noneMatch(mine::contains)) continue;
            rows.add(g);
        }
        if (type == 2 && ad != null) rows.sort((a, b) -> Boolean.compare(!ad.equals(a.getString("adCode")), !ad.equals(b.getString("adCode"))));
        else rows.sort((a, b) -> String.valueOf(b.getString("createDate")).compareTo(String.valueOf(a.getString("createDate"))));
        JSONArray page = new JSONArray();
        for (Object g : ApiServer.slice(rows, q, 20)) page.add(row((JSONObject) g, me, squad));
        JSONObject res = new JSONObject();
        res.put("contents", page);
        res.put("currentCount", page.size());
        return res;
    }

    interface Call {
        ApiServer.Res handle(ApiServer.Req req, JSONObject body, String me) throws Exception;
    }

    /** A route that needs a logged-in account. */
    private void on(String path, Call call) {
        on("POST", path, call);
    }

    private void on(String method, String path, Call call) {
        api.route(method, "ordheroUserAppLz/app/" + path, req -> {
            seed();
            JSONObject account = api.state.account(req);
            if (account == null) return ApiServer.fail(ApiServer.TOKEN_ERROR, "请重新登录");
            return call.handle(req, req.body != null && req.body.trim().startsWith("[") ? new JSONObject() : req.json(), accountId(account));
        });
    }

    private static ApiServer.Res missing() {
        return ApiServer.fail(ApiServer.FAILED, "不存在");
    }

    private JSONObject group(Map<String, JSONObject> groups, String name, JSONObject body, String me) {
        JSONObject g = new JSONObject();
        g.put("id", (groups == teams ? "T" : "S") + ids.getAndIncrement());
        g.put("name", name);
        g.put("creator", me);
        g.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        g.put("adCode", body.getString("adCode"));
        JSONArray members = new JSONArray();
        members.add(me);
        g.put("members", members);
        g.put("requests", new JSONArray());
        groups.put(g.getString("id"), g);
        return g;
    }

    private ApiServer.Res apply(Map<String, JSONObject> groups, String id, String me) {
        JSONObject g = id == null ? null : groups.get(id);
        if (g == null) return missing();
        if (g.getJSONArray("members").contains(me) || find(groups, me, false) != null || find(groups, me, true) != null)
            return ApiServer.fail(ApiServer.FAILED, "已加入其他队伍");
        if (g.getString("peopleNum") != null && g.getJSONArray("members").size() >= g.getIntValue("peopleNum"))
            return ApiServer.fail(ApiServer.FAILED, "人数已满");
        if (groups == teams && !friends.getOrDefault(me, Set.of()).contains(g.getString("creator")))
            return ApiServer.fail(NOT_FRIEND, "需要先添加队长为好友");
        if (!g.getJSONArray("requests").contains(me)) g.getJSONArray("requests").add(me);
        return ApiServer.ok(null);
    }

    /** Removes a member: the captain removes anyone but himself, a member only himself. */
    private ApiServer.Res remove(JSONObject g, String who, String me) {
        if (g == null) return missing();
        boolean captain = me.equals(g.getString("creator"));
        if (who == null || who.equals(g.getString("creator")) || (!captain && !who.equals(me)))
            return ApiServer.fail(ApiServer.FAILED, "无权操作");
        g.getJSONArray("members").remove(who);
        return ApiServer.ok(null);
    }

    private static ApiServer.Res edit(JSONObject g, JSONObject b, String me, String nameKey) {
        if (g == null) return missing();
        if (!me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "无权操作");
        String name = b.getString(nameKey);
        if (name != null && !name.matches("^[a-zA-Z0-9\\u4E00-\\u9FA5]{2,30}$")) return ApiServer.fail(ApiServer.FAILED, "名称只支持2到30位中英文或数字");
        if (name != null) g.put("name", name);
        if (b.getString("logo") != null) g.put("logo", b.getString("logo"));
        if (b.getString("peopleNum") != null) {
            if (b.getIntValue("peopleNum") < g.getJSONArray("members").size()) return ApiServer.fail(ApiServer.FAILED, "人数不能少于现有队员");
            g.put("peopleNum", b.getString("peopleNum"));
        }
        return ApiServer.ok(null);
    }

    private static ApiServer.Res review(JSONObject g) {
        if (g == null) return missing();
        JSONObject r = new JSONObject();
        for (String k : new String[]{"status", "companyName", "bankCardNumber", "bankName", "businessLicense", "bankCardPhoto", "auditOpinion"})
            r.put(k, g.get(k));
        r.put("status", g.getIntValue("status"));
        return ApiServer.ok(r);
    }

    private ApiServer.Res friendsFor(JSONObject g, JSONObject q, String me, boolean squad) {
        if (g == null) return missing();
        if (!g.getJSONArray("members").contains(me)) return ApiServer.fail(ApiServer.FAILED, "无权操作");
        String key = q.getString("keysword");
        List<String> work = heroes(g.getString("creator"));
        JSONArray rows = new JSONArray();
        for (String f : friends.getOrDefault(me, Set.of())) {
            JSONObject p = person(f);
            if (key != null && !key.isEmpty() && !p.getString("userName").contains(key)) continue;
            JSONObject r = new JSONObject();
            r.put("id", f);
            r.put("userName", p.getString("userName"));
            r.put("headImg", "");
            r.put("isJoinTeam", find(teams, f, true) != null || find(teams, f, false) != null ? 1 : 0);
            r.put("isJoinDalmevan", find(squads, f, true) != null || find(squads, f, false) != null ? 1 : 0);
            r.put("isInvitation", g.containsKey("invites") && g.getJSONArray("invites").contains(f) ? 1 : 0);
            List<String> theirs = heroes(f);
            r.put("workType", theirs);
            r.put("isWorkTyke", theirs.stream().anyMatch(work::contains) ? 1 : 0);
            rows.add(r);
        }
        JSONObject res = new JSONObject();
        res.put("contents", rows);
        res.put("currentCount", rows.size());
        return ApiServer.ok(res);
    }

    /** The captain invites (captainOnly) or a member recommends a friend: kept on the group once. */
    private ApiServer.Res invite(JSONObject g, String who, String me, boolean captainOnly) {
        if (g == null) return missing();
        if (captainOnly ? !me.equals(g.getString("creator")) : !g.getJSONArray("members").contains(me))
            return ApiServer.fail(ApiServer.FAILED, "无权操作");
        if (who == null || !friends.getOrDefault(me, Set.of()).contains(who)) return ApiServer.fail(ApiServer.FAILED, "对方不是您的好友");
        if (g.getJSONArray("members").contains(who)) return ApiServer.fail(ApiServer.FAILED, "对方已是队员");
        if (!g.containsKey("invites")) g.put("invites", new JSONArray());
        if (!g.getJSONArray("invites").contains(who)) g.getJSONArray("invites").add(who);
        return ApiServer.ok(null);
    }

    public void register() {
        registerTasks();
        registerReceived();
        // My organisations: created team 1, joined team 2, created squad 3, joined squad 4.
        on("teamDetail", (req, b, me) -> {
            JSONArray list = new JSONArray();
            Object[][] kinds = {{teams, true, 1}, {teams, false, 2}, {squads, true, 3}, {squads, false, 4}};
            for (Object[] k : kinds) {
                @SuppressWarnings("unchecked") JSONObject g = find((Map<String, JSONObject>) k[0], me, (Boolean) k[1]);
                if (g == null) continue;
                JSONObject o = new JSONObject();
                o.put("id", g.getString("id"));
                o.put("type", k[2]);
                o.put("teamName", g.getString("name"));
                o.put("logo", g.getString("logo"));
                list.add(o);
            }
            return ApiServer.ok(list);
        });
        on("team/index", (req, b, me) -> ApiServer.ok(hall(teams, b, me, false)));
        on("dalmevan/index", (req, b, me) -> ApiServer.ok(hall(squads, b, me, true)));
        on("team/applyTeam", (req, b, me) -> apply(teams, b.getString("teamId"), me));
        on("dalmevan/applyDalmevan", (req, b, me) -> {
            String id = b.getString("dalmevanId") != null ? b.getString("dalmevanId") : b.getString("id");
            ApiServer.Res r = apply(squads, id, me);
            return r.code == ApiServer.SUCCESS ? ApiServer.ok(id) : r;
        });
        on("team/addFriend", (req, b, me) -> {
            JSONObject g = teams.get(String.valueOf(b.getString("teamId")));
            if (g == null) g = squads.get(String.valueOf(b.getString("teamId")));
            if (g == null) return missing();
            befriend(me, g.getString("creator"));
            return ApiServer.ok("");
        });
        on("team/teamDetail", (req, b, me) -> {
            JSONObject g = teams.get(String.valueOf(b.getString("teamId")));
            if (g == null) return missing();
            JSONObject d = detail(g, me, false);
            d.put("deviceInformationVo", device(req, 0, g.getString("id")));
            return ApiServer.ok(d);
        });
        on("dalmevan/dalmevanDetail", (req, b, me) -> {
            String id = b.getString("dalmevanId") != null ? b.getString("dalmevanId") : b.getString("id");
            JSONObject g = squads.get(String.valueOf(id));
            if (g == null) return missing();
            JSONObject d = detail(g, me, true);
            d.put("deviceInformationVo", device(req, 1, g.getString("id")));
            return ApiServer.ok(d);
        });
        // Invoice people (drawer, reviewer, payee) of a team (type 1) or squad (2), set by its captain.
        on("dalmevan/setInviceInfo", (req, b, me) -> {
            JSONObject g = (b.getIntValue("type") == 2 ? squads : teams).get(String.valueOf(b.getString("id")));
            if (g == null) return missing();
            if (!me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "无权操作");
            String kpy = b.getString("kpy"), fhr = b.getString("fhr");
            if (kpy == null || kpy.isEmpty() || fhr == null || fhr.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请输入开票人和复核人");
            if (kpy.equals(fhr)) return ApiServer.fail(ApiServer.FAILED, "开票人和复核人不能是同一人");
            for (String k : new String[]{"kpy", "fhr", "sky"}) g.put(k, b.getString(k));
            return ApiServer.ok("设置成功");
        });
        on("team/userHero", (req, b, me) -> ApiServer.ok(heroes(me)));
        // Certification: the captain sends the licence and bank photos, the team waits for review
        // (status 1); the outcome (2 passed, 3 failed, with the opinion) comes from the seed.
        on("team/teamApprove", (req, b, me) -> {
            JSONObject g = teams.get(String.valueOf(b.getString("teamId")));
            if (g == null) return missing();
            if (!me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "无权操作");
            if (b.getString("businessLicense") == null) return ApiServer.fail(ApiServer.FAILED, "请上传营业执照");
            g.put("status", 1);
            g.put("businessLicense", b.getString("businessLicense"));
            g.put("bankCardPhoto", b.getString("bankCardPhoto"));
            g.remove("auditOpinion");
            return ApiServer.ok(null);
        });
        on("team/teamReviewDetail", (req, b, me) -> review(teams.get(String.valueOf(b.getString("teamId")))));
        on("dalmevan/dalmevanReviewDetail", (req, b, me) -> review(squads.get(String.valueOf(b.getString("dalmevanId")))));
        // Squad work types: the captain submits new ones with a licence photo for audit (0 waiting,
        // 1 passed, 2 refused; the outcome is the platform's, seeded as "audit"), or deletes some.
        on("GET", "dalmevan/audit/auditRecord", (req, b, me) -> {
            JSONObject g = find(squads, me, true);
            return ApiServer.ok(g == null ? null : g.getJSONObject("audit"));
        });
        on("dalmevan/audit/submitAuditRecord", (req, b, me) -> {
            JSONObject g = find(squads, me, true);
            if (g == null) return missing();
            JSONArray types = b.getJSONArray("workTypes");
            if (types == null || types.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请添加工种");
            JSONObject audit = new JSONObject();
            audit.put("auditStatus", 0);
            audit.put("businessLicensePic", b.getString("businessLicensePic"));
            JSONArray named = new JSONArray();
            for (int i = 0; i < types.size(); i++) {
                JSONObject t = types.getJSONObject(i), w = new JSONObject();
                w.put("industry", t.getString("industryName"));
                w.put("workType", t.getString("workTypeName"));
                named.add(w);
            }
            audit.put("workTypes", named);
            g.put("audit", audit);
            return ApiServer.ok(null);
        });
        on("DELETE", "dalmevan/audit/batchDeleteWorkTypeList", (req, b, me) -> {
            JSONObject g = find(squads, me, true);
            if (g == null || !g.containsKey("workTypes")) return missing();
            JSONArray ids = JSON.parseArray(req.body);
            if (ids == null || ids.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请选择工种");
            g.getJSONArray("workTypes").removeIf(w -> ids.contains(((JSONObject) w).getString("id")));
            return ApiServer.ok(null);
        });
        // Invite friends (captain) and recommend friends (member): my friends with whether each is
        // already in a team/squad, already invited by this group, and does a work the group does.
        on("team/getTeamLeaderInviteList", (req, b, me) -> friendsFor(teams.get(String.valueOf(b.getString("teamId"))), b, me, false));
        on("dalmevan/getDalmevanInviteList", (req, b, me) -> friendsFor(squads.get(String.valueOf(b.getString("dalmevanId"))), b, me, true));
        on("team/getTeamMemberRecommendList", (req, b, me) -> friendsFor(teams.get(String.valueOf(b.getString("teamId"))), b, me, false));
        on("dalmevan/getMemberRecommendList", (req, b, me) -> friendsFor(squads.get(String.valueOf(b.getString("dalmevanId"))), b, me, true));
        on("team/addLeaderInviteTeam", (req, b, me) -> invite(teams.get(String.valueOf(b.getString("teamId"))), b.getString("accountId"), me, true));
        on("dalmevan/addInviteDalmevan", (req, b, me) -> invite(squads.get(String.valueOf(b.getString("dalmevanId"))), b.getString("accountId"), me, true));
        on("team/addMemberRecommendTeam", (req, b, me) -> invite(teams.get(String.valueOf(b.getString("teamId"))), b.getString("applyId"), me, false));
        on("dalmevan/addMemberRecommend", (req, b, me) -> invite(squads.get(String.valueOf(b.getString("dalmevanId"))), b.getString("applyId"), me, false));
        // Profile edits by the captain: logo, name, team size.
        on("team/updateTeaminfo", (req, b, me) -> edit(teams.get(String.valueOf(b.getString("teamID"))), b, me, "teamName"));
        on("dalmevan/updateWarbandinfo", (req, b, me) -> edit(squads.get(String.valueOf(b.getString("dalmevanID"))), b, me, "dalmevanName"));
        // Squad roles: the list is a dictionary from the seed; the captain gives a member one of them.
        on("dalmevan/getDalmevanRoleList", (req, b, me) -> ApiServer.ok(api.seed.array("teamRoles")));
        on("dalmevan/updDalmevanRole", (req, b, me) -> {
            JSONObject g = squads.get(String.valueOf(b.getString("dalmevanId")));
            if (g == null) return missing();
            String who = b.getString("accountId");
            if (!me.equals(g.getString("creator")) || !g.getJSONArray("members").contains(who)) return ApiServer.fail(ApiServer.FAILED, "无权操作");
            for (Object o : api.seed.array("teamRoles")) {
                JSONObject role = (JSONObject) o;
                if (!role.getString("id").equals(b.getString("roleId"))) continue;
                if (!g.containsKey("roles")) g.put("roles", new JSONObject());
                g.getJSONObject("roles").put(who, role.getString("name"));
                return ApiServer.ok(null);
            }
            return ApiServer.fail(ApiServer.FAILED, "角色不存在");
        });
        // A squad is created (no dalmevanId) waiting for audit (status 0), or its captain updates it.
        on("dalmevan/addOrUpdDalmevan", (req, b, me) -> {
            String id = b.getString("dalmevanId");
            JSONObject g = id == null || id.isEmpty() ? null : squads.get(id);
            if (g == null && id != null && !id.isEmpty()) return missing();
            if (g != null && !me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "无权操作");
            if (g == null) {
                if (find(squads, me, true) != null || find(squads, me, false) != null) return ApiServer.fail(ApiServer.FAILED, "您已加入战队");
                String name = b.getString("dalmevanName");
                if (name == null || name.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请输入战队名");
                g = group(squads, name, b, me);
                g.put("status", 0);
            } else {
                if (b.getString("dalmevanName") != null) g.put("name", b.getString("dalmevanName"));
                if (b.getString("businessLicense") != null) g.put("status", 0); // photos again: audited again
            }
            for (String[] k : new String[][]{{"dalmevanLogo", "logo"}, {"businessLicense", "businessLicense"}, {"bankCardPhoto", "bankCardPhoto"}})
                if (b.getString(k[0]) != null) g.put(k[1], b.getString(k[0]));
            JSONArray types = b.getJSONArray("workTypeList");
            if (types != null) {
                JSONArray out = new JSONArray();
                for (int i = 0; i < types.size(); i++) {
                    JSONObject t = types.getJSONObject(i), w = new JSONObject();
                    w.put("id", g.getString("id") + "-" + i);
                    w.put("industry", t.getString("industryName"));
                    w.put("workType", t.getString("workTypeName"));
                    out.add(w);
                }
                g.put("workTypes", out);
            }
            return ApiServer.ok(g.getString("id"));
        });
        on("team/addTeam", (req, b, me) -> {
            if (find(teams, me, true) != null) return ApiServer.fail(ApiServer.FAILED, "您已创建小队");
            String name = b.getString("teamName");
            if (name == null || name.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请输入队名");
            JSONObject g = group(teams, name, b, me);
            g.put("peopleNum", b.getString("peopleNum"));
            g.put("logo", b.getString("logo") != null ? b.getString("logo") : b.getString("teamLogo"));
            JSONObject res = new JSONObject();
            res.put("teamId", g.getString("id"));
            return ApiServer.ok(res);
        });
        // Busy (1) / free (0): belongType 0 a team, otherwise a squad; only its captain may change it.
        on("team/changeTeamStatus", (req, b, me) -> {
            JSONObject g = (b.getIntValue("belongType") == 0 ? teams : squads).get(String.valueOf(b.getString("belongId")));
            if (g == null) return missing();
            if (!me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "无权操作");
            g.put("busy", b.getIntValue("status"));
            return ApiServer.ok(null);
        });
        on("team/memberDetail", (req, b, me) -> ApiServer.ok(member(String.valueOf(b.getString("accountId")), false)));
        on("dalmevan/memberDetail", (req, b, me) -> ApiServer.ok(member(String.valueOf(b.getString("accountId")), true)));
        on("team/quitTeam", (req, b, me) -> remove(teams.get(String.valueOf(b.getString("teamId"))), b.getString("accountId"), me));
        on("dalmevan/removeDalmevan", (req, b, me) -> {
            String id = b.getString("dalmevanId") != null ? b.getString("dalmevanId") : b.getString("id");
            return remove(squads.get(String.valueOf(id)), b.getString("accountId"), me);
        });
    }

    /**
     * A member's sheet (MemberInfoBean): age, sex, work age and education from the account's ID card
     * and résumé, the heroes whose certification passed (else the seed's) with their levels, the role
     * in the team or squad.
     */
    private JSONObject member(String id, boolean squad) {
        JSONObject p = person(id), a = account(id);
        p.put("busyStatus", "0");
        List<String> names = new ArrayList<>(), levels = new ArrayList<>();
        if (a != null) for (JSONObject c : HeroEndpoints.of(api).certifications.values())
            if (a.getString("phone").equals(c.getString("phone")) && c.getIntValue("status") == 1) {
                names.add(c.getString("workTypeName"));
                levels.add(c.getString("workTypeLevel"));
            }
        if (names.isEmpty()) for (String h : heroes(id)) {
            names.add(h);
            levels.add(null);
        }
        p.put("heroName", names);
        p.put("heroLevel", levels);
        if (a != null) {
            String idCard = a.getString("IDCardNumber");
            p.put("age", AccountEndpoints.age(a));
            if (idCard != null && idCard.length() == 18) p.put("sex", (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2);
            p.put("workAge", AccountEndpoints.of(api).workAge(a));
            JSONObject resume = AccountEndpoints.of(api).profile(a).resume;
            if (resume != null) for (String k : new String[]{"education", "major", "graduationOfSchool", "placeOfAbode"}) p.put(k, resume.getString(k));
        }
        JSONObject g = find(squad ? squads : teams, id, true);
        if (g == null) g = find(squad ? squads : teams, id, false);
        if (g != null) {
            JSONObject roles = g.getJSONObject("roles");
            p.put("role", roles != null && roles.containsKey(id) ? roles.getString(id) : id.equals(g.getString("creator")) ? "队长" : "队员");
        }
        return p;
    }

    /** Outsourcing task records of teams/squads: type 1 applications, 2 invitations (seed "teamTaskRecords"); status as TeamApplyTaskStatus. */
    final Map<String, JSONObject> records = new ConcurrentHashMap<>();

    private void registerTasks() {
        on("task/serviceOutsourcing/invitation", (req, b, me) -> {
            seedRecords();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : records.values())
                if (String.valueOf(b.getString("id")).equals(r.getString("belongId")) && r.getIntValue("type") == Math.max(1, b.getIntValue("type"))) rows.add(r);
            rows.sort((x, y) -> y.getString("createDate").compareTo(x.getString("createDate")));
            JSONObject res = new JSONObject();
            res.put("contents", b.getIntValue("pageNumber") > 1 ? new JSONArray() : rows);
            res.put("currentCount", b.getIntValue("pageNumber") > 1 ? 0 : rows.size());
            return ApiServer.ok(res);
        });
        // Decline (status 0) an invitation still waiting for the team: it becomes "not suitable" (1).
        on("task/serviceOutsourcing/dealwith", (req, b, me) -> {
            JSONObject r = pending(b.getString("id"), me);
            if (r == null) return ApiServer.fail(ApiServer.FAILED, "该邀请已处理");
            r.put("status", 1);
            return ApiServer.ok("操作成功");
        });
        // Accept an invitation with the members and their pay: it waits for the business side (2).
        on("task/serviceOutsourcing/dealwith/agree", (req, b, me) -> {
            JSONObject r = pending(b.getString("id"), me);
            if (r == null) return ApiServer.fail(ApiServer.FAILED, "该邀请已处理");
            JSONArray members = JSON.parseArray(String.valueOf(b.getString("jsonString")));
            if (members == null || members.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请选择成员");
            r.put("members", members);
            if (b.getString("dalmevanIncome") != null) r.put("dalmevanIncome", b.getString("dalmevanIncome"));
            r.put("status", 2);
            return ApiServer.ok("操作成功");
        });
        on("team/taskApplyMember", (req, b, me) -> {
            JSONObject g = (b.getIntValue("belongType") == 1 ? squads : teams).get(String.valueOf(b.getString("belongId")));
            if (g == null) return missing();
            JSONArray out = new JSONArray();
            for (Object m : g.getJSONArray("members")) {
                JSONObject p = person(String.valueOf(m));
                p.put("role", m.equals(g.getString("creator")) ? "1" : "0");
                p.put("roleName", m.equals(g.getString("creator")) ? "队长" : "队员");
                out.add(p);
            }
            return ApiServer.ok(out);
        });
        // A team's application (pay per member) or a squad's (chosen members, offer): only its captain, every member paid, once per task.
        on("team/teamTaskApply", (req, b, me) -> taskApply(teams, b, me));
        on("dalmevan/dalmevanTaskApply", (req, b, me) -> b.getDoubleValue("dalmevanIncome") <= 0
                ? ApiServer.fail(ApiServer.FAILED, "请输入报价") : taskApply(squads, b, me));
    }

    private ApiServer.Res taskApply(Map<String, JSONObject> groups, JSONObject b, String me) {
            seedRecords();
            JSONObject g = groups.get(String.valueOf(b.getString("belongId")));
            if (g == null) return missing();
            if (!me.equals(g.getString("creator"))) return ApiServer.fail(ApiServer.FAILED, "只有队长可以申请任务");
            JSONArray members = b.getJSONArray("jsonString");
            if (members == null || members.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请选择成员");
            for (int i = 0; i < members.size(); i++)
                if (members.getJSONObject(i).getDoubleValue("remuneration") <= 0) return ApiServer.fail(ApiServer.FAILED, "请完善队员信息");
            String taskId = b.getString("serviceOutsourcingId");
            for (JSONObject r : records.values())
                if (r.getIntValue("type") == 1 && g.getString("id").equals(r.getString("belongId")) && String.valueOf(taskId).equals(r.getString("taskId")))
                    return ApiServer.fail(ApiServer.FAILED, "已申请该任务");
            JSONObject task = outsourcingTask(taskId);
            if (task == null) return ApiServer.fail(ApiServer.FAILED, "任务不存在");
            JSONObject r = new JSONObject();
            r.put("id", "TR" + ids.getAndIncrement());
            r.put("type", 1);
            r.put("belongId", g.getString("id"));
            r.put("taskId", taskId);
            r.put("taskName", task.getString("taskName"));
            r.put("taskCode", task.getString("taskCode"));
            r.put("companyName", task.getString("companyName"));
            r.put("address", task.getString("taskAddress"));
            r.put("clockIn", task.getIntValue("clockIn"));
            r.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.put("status", 2);
            r.put("members", members);
            if (groups == squads) r.put("dalmevanIncome", b.getString("dalmevanIncome"));
            records.put(r.getString("id"), r);
            return ApiServer.ok("申请成功");
    }

    /** Settlement applications of teams/squads by id: id, settlementCode, belongId, taskId, amount, applyTime, status (0 waiting audit), peopleList. */
    final Map<String, JSONObject> settlements = new ConcurrentHashMap<>();

    private void registerReceived() {
        // A received task: the row the team/squad got (hsz seed "hszReceivedTasks", squads' seed "teamSquadTasks")
        // with its details (seed "teamReceivedTasks") and its settlements (seed "teamSettlements" and this run's).
        on("team/getTeamTaskDetail", (req, b, me) -> received(String.valueOf(b.getString("teamId")), String.valueOf(b.getString("taskId"))));
        on("dalmevan/getDalmevanTaskDetail", (req, b, me) -> received(String.valueOf(b.getString("dalmevanId")), String.valueOf(b.getString("taskId"))));
        on("team/getSettlementMemberList", (req, b, me) -> ApiServer.ok(crew(String.valueOf(b.getString("teamId")))));
        // A squad's members to settle, the first one carrying the squad's own income from the task.
        on("dalmevan/getSettlementMemberList", (req, b, me) -> {
            JSONArray crew = JSON.parseArray(crew(String.valueOf(b.getString("dalmevanId"))).toJSONString());
            JSONObject row = receivedRow(String.valueOf(b.getString("dalmevanId")), String.valueOf(b.getString("taskId")));
            if (row == null) return ApiServer.fail(ApiServer.FAILED, "任务不存在");
            if (!crew.isEmpty()) crew.getJSONObject(0).put("dalmevanIncome", row.getString("dalmevanIncome"));
            return ApiServer.ok(crew);
        });
        // A clock-in of a received task: the seed's record ("teamClockIns", by id) with its people.
        on("team/getTeamClockInDetail", (req, b, me) -> {
            JSONObject c = api.seed.object("teamClockIns").getJSONObject(String.valueOf(b.getString("clockinId")));
            return c == null ? ApiServer.fail(ApiServer.FAILED, "打卡记录不存在") : ApiServer.ok(c);
        });
        // Apply for settlement for the members: every member paid, one waiting application per task at a time.
        on("team/teamApplySettlement", (req, b, me) -> {
            String teamId = String.valueOf(b.getString("belongId")), taskId = String.valueOf(b.getString("taskId"));
            JSONArray people = b.getJSONArray("applySettlePeopleVoList");
            if (people == null && b.getString("jsonString") != null) people = JSON.parseArray(b.getString("jsonString"));
            if (people == null || people.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请选择成员");
            for (JSONObject st : settlements.values())
                if (teamId.equals(st.getString("belongId")) && taskId.equals(st.getString("taskId")) && st.getIntValue("status") == 0)
                    return ApiServer.fail(ApiServer.FAILED, "该任务已有待审核的结算单");
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            JSONArray peopleList = new JSONArray();
            JSONArray crew = crew(teamId);
            for (int i = 0; i < people.size(); i++) {
                JSONObject m = people.getJSONObject(i);
                java.math.BigDecimal amount;
                try {
                    amount = new java.math.BigDecimal(String.valueOf(m.getString("amount")));
                } catch (NumberFormatException e) {
                    amount = java.math.BigDecimal.ZERO;
                }
                if (amount.signum() <= 0) return ApiServer.fail(ApiServer.FAILED, "请输入结算金额");
                sum = sum.add(amount);
                JSONObject p = new JSONObject();
                p.put("accountId", m.getString("accountId"));
                p.put("amount", amount.toPlainString());
                for (Object c : crew) if (m.getString("accountId").equals(((JSONObject) c).getString("accountId"))) {
                    p.put("accountName", ((JSONObject) c).getString("userName"));
                    p.put("headImg", ((JSONObject) c).getString("headImg"));
                }
                peopleList.add(p);
            }
            JSONObject st = new JSONObject();
            int n = ids.getAndIncrement();
            st.put("id", "ST" + n);
            st.put("settlementCode", "JS" + (10000 + n));
            st.put("belongId", teamId);
            st.put("taskId", taskId);
            st.put("amount", sum.toPlainString());
            st.put("applyTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            st.put("status", 0);
            st.put("peopleList", peopleList);
            if (b.getIntValue("belongType") == 1) st.put("dalmevanIncome", b.getString("remuneration"));
            settlements.put(st.getString("id"), st);
            return ApiServer.ok("申请成功");
        });
        on("team/getTeamSettlementDetail", (req, b, me) -> settlement(b));
        on("dalmevan/getTeamSettlementDetail", (req, b, me) -> settlement(b));
        // The paper invoice issued for a settlement's payment (seed "teamPaperInvoices", by pay code).
        on("task/getPaperInvoiceDetail", (req, b, me) -> {
            JSONObject p = api.seed.object("teamPaperInvoices").getJSONObject(String.valueOf(b.getString("payCode")));
            return p == null ? ApiServer.fail(ApiServer.FAILED, "发票不存在") : ApiServer.ok(p);
        });
    }

    private ApiServer.Res settlement(JSONObject b) {
        JSONObject st = settlements.get(String.valueOf(b.getString("settlementId")));
        if (st == null) return ApiServer.fail(ApiServer.FAILED, "结算单不存在");
        JSONObject d = JSON.parseObject(st.toJSONString());
        JSONObject row = receivedRow(st.getString("belongId"), st.getString("taskId"));
        if (row != null) for (String k : new String[]{"taskName", "taskCode", "allCost"}) d.put(k, row.getString(k));
        return ApiServer.ok(d);
    }

    /** The received task's row of the team/squad, the one its task list shows (the hsz part's). */
    private JSONObject receivedRow(String groupId, String taskId) {
        for (Object o : HszEndpoints.of(api).receivedRows(groupId))
            if (taskId.equals(((JSONObject) o).getString("taskId"))) return (JSONObject) o;
        return null;
    }

    private ApiServer.Res received(String groupId, String taskId) {
        JSONObject extra = api.seed.object("teamReceivedTasks").getJSONObject(taskId);
        JSONObject d = extra == null ? new JSONObject() : JSON.parseObject(extra.toJSONString());
        JSONObject row = receivedRow(groupId, taskId);
        if (row == null && extra == null) return ApiServer.fail(ApiServer.FAILED, "任务不存在");
        if (row != null) for (String k : new String[]{"taskName", "taskCode", "allCost", "clockIn"}) d.put(k, row.get(k));
        // A task applied for in this run: the details the task was published with.
        JSONObject task = extra == null ? outsourcingTask(taskId) : null;
        if (task != null) {
            d.put("linkName", task.getString("serviceLinkName"));
            d.put("linkPhone", task.getString("serviceLinkPhone"));
            for (String k : new String[]{"companyName", "taskAddress", "latitude", "longitude", "workTypeList"}) d.put(k, task.get(k));
            d.put("serviceoutsourcingstart", task.getString("startDate").replace("-", ""));
            d.put("serviceoutsourcingend", task.getString("endDate").replace("-", ""));
            d.put("requirements", task.getString("requirement"));
            d.put("type", task.getIntValue("immediateTask") == 1 ? 2 : 1);
        }
        d.put("taskId", taskId);
        JSONArray list = new JSONArray();
        for (JSONObject st : settlements.values())
            if (groupId.equals(st.getString("belongId")) && taskId.equals(st.getString("taskId"))) list.add(st);
        list.sort((x, y) -> ((JSONObject) x).getString("applyTime").compareTo(((JSONObject) y).getString("applyTime")));
        d.put("settlementList", list);
        if (!d.containsKey("clockInList")) d.put("clockInList", new JSONArray());
        return ApiServer.ok(d);
    }

    /** The members of a team: the hsz seed's ("hszTeamMembers") or one of the teams here. */
    private JSONArray crew(String teamId) {
        JSONArray seeded = api.seed.object("hszTeamMembers").getJSONArray(teamId);
        if (seeded != null) return seeded;
        JSONArray out = new JSONArray();
        JSONObject g = teams.containsKey(teamId) ? teams.get(teamId) : squads.get(teamId);
        if (g != null) for (Object m : g.getJSONArray("members")) out.add(person(String.valueOf(m)));
        return out;
    }

    private synchronized void seedRecords() {
        if (!records.isEmpty() || api.seed.array("teamTaskRecords").isEmpty()) return;
        load(api.seed.array("teamTaskRecords"), records);
    }

    /** The invitation still waiting (0) for a team/squad the caller leads. */
    private JSONObject pending(String id, String me) {
        seedRecords();
        JSONObject r = records.get(String.valueOf(id));
        if (r == null || r.getIntValue("status") != 0) return null;
        JSONObject g = teams.containsKey(r.getString("belongId")) ? teams.get(r.getString("belongId")) : squads.get(r.getString("belongId"));
        return g != null && me.equals(g.getString("creator")) ? r : null;
    }

    /** An outsourcing task of the home or hsz seed (their detail route serves it). */
    private JSONObject outsourcingTask(String id) {
        JSONObject d = api.seed.object("homeOutsourcingDetails").getJSONObject(String.valueOf(id));
        if (d != null) return d;
        for (Object o : api.seed.array("hszOutsourcingTasks")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }
}
