/*
 * The API stand-in's endpoints for the app's part: teams and squads. Teams and squads made by other
 * users come from the seed (team.json: "teamTeams", "teamSquads", each with its captain's and
 * members' phone numbers; "teamFriends": phone -> friends' phones; "teamHeroes": phone -> hero
 * names, with a "default" entry); what the app does here (create, apply, add friend, leave,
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

    private JSONObject person(String id) {
        JSONObject a = null;
        for (JSONObject acc : api.state.accounts.values()) if (id.equals(accountId(acc))) a = acc;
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
        return d;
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
        int size = q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 20;
        int from = (Math.max(1, q.getIntValue("pageNumber")) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) page.add(row(rows.get(i), me, squad));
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
            return call.handle(req, req.json(), accountId(account));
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

    public void register() {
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
            return g == null ? missing() : ApiServer.ok(detail(g, me, false));
        });
        on("dalmevan/dalmevanDetail", (req, b, me) -> {
            String id = b.getString("dalmevanId") != null ? b.getString("dalmevanId") : b.getString("id");
            JSONObject g = squads.get(String.valueOf(id));
            return g == null ? missing() : ApiServer.ok(detail(g, me, true));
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
        Call member = (req, b, me) -> {
            String id = b.getString("accountId");
            JSONObject p = person(id);
            p.put("busyStatus", "0");
            p.put("heroName", heroes(id));
            return ApiServer.ok(p);
        };
        on("team/memberDetail", member);
        on("dalmevan/memberDetail", member);
        on("team/quitTeam", (req, b, me) -> remove(teams.get(String.valueOf(b.getString("teamId"))), b.getString("accountId"), me));
        on("dalmevan/removeDalmevan", (req, b, me) -> {
            String id = b.getString("dalmevanId") != null ? b.getString("dalmevanId") : b.getString("id");
            return remove(squads.get(String.valueOf(id)), b.getString("accountId"), me);
        });
    }
}
