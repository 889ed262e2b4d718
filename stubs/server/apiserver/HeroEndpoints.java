/* The API stand-in's endpoints for the app's part: heroes, training, recruitment, induction and business registration. */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class HeroEndpoints {

    private final ApiServer api;
    /** Hero ids each user collected, in order, by phone. */
    private final Map<String, JSONArray> collections = new ConcurrentHashMap<>();
    /** Certification records (certificate or training evaluation) by id; "phone" names the owner. */
    public final Map<String, JSONObject> certifications = new ConcurrentHashMap<>();
    /** Orders the certification records as they are submitted ("seq"), so a level shows its newest. */
    private final AtomicLong submitted = new AtomicLong();
    /** Recruit applications by phone; invitations (copies of the seed's with their status) by phone. */
    private final Map<String, JSONArray> applications = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> invitations = new ConcurrentHashMap<>();
    /** Induction info submitted, by phone + employee id; business registrations by phone. */
    public final Map<String, JSONObject> inductions = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> registrations = new ConcurrentHashMap<>();

    /** Employee entries (a company hiring the user) by phone; interviews (copies of the seed's) by phone. */
    private final Map<String, JSONArray> entries = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> interviews = new ConcurrentHashMap<>();

    public HeroEndpoints(ApiServer api) {
        this.api = api;
    }

    /** This part's endpoints of the server (tests read their state). */
    public static HeroEndpoints of(ApiServer api) {
        return api.hero;
    }


    private static JSONArray filter(JSONArray rows, Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) if (which.test(rows.getJSONObject(i))) out.add(rows.get(i));
        return out;
    }

    private static boolean has(String s) {
        return s != null && !s.isEmpty();
    }

    private JSONArray heroes() {
        return api.seed.array("heroHeroes");
    }

    private JSONObject hero(String id) {
        JSONArray found = filter(heroes(), h -> h.getString("heroID").equals(id));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** The heroes matching an industry (classification code), a job class and a keyword; null or empty matches all. */
    private JSONArray heroesWhere(String industry, Integer jobClass, String word) {
        return filter(heroes(), h -> (!has(industry) || industry.equals(h.getString("industryCode")))
                && (jobClass == null || jobClass == h.getIntValue("jobClassification"))
                && (!has(word) || h.getString("heroName").contains(word)));
    }

    private JSONArray collected(JSONObject account) {
        return collections.computeIfAbsent(account.getString("phone"), p -> new JSONArray());
    }

    private JSONArray certsOf(JSONObject account) {
        JSONArray out = new JSONArray();
        for (JSONObject c : certifications.values()) if (account.getString("phone").equals(c.getString("phone"))) out.add(c);
        return out;
    }

    /** The hero's details for the account: collect state and the level states from its certifications. */
    private JSONObject heroInfo(JSONObject account, JSONObject h) {
        JSONObject info = new JSONObject();
        info.put("id", h.getString("heroID"));
        for (String k : new String[]{"heroName", "heroImg", "intro", "subsidyPolicy", "industryName", "workType", "jobClassification", "compensationList"}) {
            info.put(k, h.get(k));
        }
        info.put("isCollect", collected(account).contains(h.getString("heroID")) ? 1 : 0);
        JSONArray levels = new JSONArray();
        for (int level = 1; level <= 3; level++) {
            JSONObject l = new JSONObject();
            l.put("level", level);
            l.put("status", -1);
            long newest = Long.MIN_VALUE;
            for (Object o : certsOf(account)) {
                JSONObject c = (JSONObject) o;
                if (h.getString("heroID").equals(c.getString("heroID")) && c.getIntValue("workTypeLevel") == level && c.getLongValue("seq") >= newest) {
                    newest = c.getLongValue("seq");
                    l.put("status", c.getIntValue("status"));
                    l.put("recordID", c.getString("id"));
                }
            }
            levels.add(l);
        }
        info.put("heroLevelJson", levels);
        return info;
    }

    /** The industries having heroes in the list, each with its heroes as children. */
    private JSONArray byIndustry(JSONArray list) {
        JSONArray out = new JSONArray();
        for (Object o : api.seed.array("heroIndustries")) {
            JSONObject industry = (JSONObject) o;
            JSONArray children = filter(list, h -> industry.getString("classificationCode").equals(h.getString("industryCode")));
            if (children.isEmpty()) continue;
            JSONObject row = new JSONObject();
            row.putAll(industry);
            row.put("children", children);
            out.add(row);
        }
        return out;
    }

    private ApiServer.Res certify(JSONObject account, JSONObject body, String kind) {
        if (!has(body.getString("heroID")) || hero(body.getString("heroID")) == null) return ApiServer.fail(ApiServer.FAILED, "英雄不存在");
        JSONObject record = new JSONObject();
        record.putAll(body);
        String id = has(body.getString("recordID")) ? body.getString("recordID") : body.getString("id");
        record.put("id", has(id) ? id : UUID.randomUUID().toString());
        record.put("kind", kind);
        record.put("phone", account.getString("phone"));
        record.put("status", 0);
        record.put("seq", submitted.incrementAndGet());
        JSONObject h = hero(body.getString("heroID"));
        record.put("workType", h.getString("workType"));
        record.put("workTypeName", h.getString("heroName"));
        record.put("industryName", h.getString("industryName"));
        if ("train".equals(kind)) record.put("skillWorkExperiences", body.get("skillWorkExperience"));
        certifications.put(record.getString("id"), record);
        return ApiServer.ok(record.getString("id"));
    }

    private ApiServer.Res record(JSONObject account, String id) {
        JSONObject c = certifications.get(id);
        if (c == null || !account.getString("phone").equals(c.getString("phone"))) return ApiServer.fail(ApiServer.FAILED, "认证记录不存在");
        return ApiServer.ok(c);
    }

    // --- recruitment: positions (seed), applications, invitations, entries, interviews

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JSONObject page(JSONArray rows, JSONObject q) {
        JSONObject res = ApiServer.listPage(rows, q, 10);
        JSONArray out = res.getJSONArray("contents");
        res.put("list", JSON.parseArray(out.toJSONString()));   // copies: an object written twice becomes a $ref
        res.put("lastPage", out.size() < (q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10));
        return res;
    }

    private JSONObject position(String id) {
        JSONArray found = filter(api.seed.array("heroRecruits"), p -> p.getString("id").equals(id));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The row's distance in metres from the query's point (the caller's), or null when either has no coordinates. */
    public static Integer distanceMi(JSONObject t, JSONObject q) {
        if (q.getDouble("latitude") == null || q.getDouble("longitude") == null || t.getDouble("latitude") == null || t.getDouble("longitude") == null) return null;
        return (int) (km(q.getDouble("latitude"), q.getDouble("longitude"), t.getDouble("latitude"), t.getDouble("longitude")) * 1000);
    }

    /**
     * Whether a task or position row matches a task-hall query: work type (the row's, or one of the
     * work types of its flexible detail), today only (immediateTask 1), type 0 (no long-term rows),
     * keyword, and a max distance (km) from the given point.
     */
    public static boolean taskMatches(ApiServer api, JSONObject t, JSONObject q) {
        String workType = q.getString("workType");
        if (has(workType) && !workType.equals(t.getString("workType"))) {
            JSONObject detail = api.seed.object("homeFlexibleDetails").getJSONObject(t.getString("id"));
            JSONArray types = detail == null ? null : detail.getJSONArray("workTypeList");
            if (types == null || filter(types, w -> workType.equals(w.getString("workType"))).isEmpty()) return false;
        }
        if (q.getIntValue("immediateTask") == 1 && t.getIntValue("immediateTask") != 1) return false;
        if (q.containsKey("type") && q.getIntValue("type") == 0 && t.getIntValue("longTerm") == 1) return false;
        String word = q.getString("keysword");
        if (has(word) && !String.valueOf(t.getString("title")).contains(word)) return false;
        Integer d = distanceMi(t, q);
        return !has(q.getString("maxDistance")) || d == null || d <= Double.parseDouble(q.getString("maxDistance")) * 1000;
    }

    /** One page of the seed's positions (task-hall target type 2) that match the query, in its city. */
    public JSONObject positions(JSONObject q) {
        String ad = q.getString("adCode");
        String city = ad == null || ad.length() < 4 ? "" : ad.substring(0, 4);
        JSONArray rows = new JSONArray();
        for (Object o : api.seed.array("heroRecruits")) {
            JSONObject p = JSON.parseObject(((JSONObject) o).toJSONString());
            if (!String.valueOf(p.getString("adCode")).startsWith(city) || !taskMatches(api, p, q)) continue;
            p.put("taskId", p.getString("id"));
            p.put("calcDistanceMi", distanceMi(p, q));
            rows.add(p);
        }
        return page(rows, q);
    }

    private JSONArray applicationsOf(JSONObject account) {
        return applications.computeIfAbsent(account.getString("phone"), p -> new JSONArray());
    }

    private JSONArray invitationsOf(JSONObject account) {
        return invitations.computeIfAbsent(account.getString("phone"), p -> {
            JSONArray copy = new JSONArray();
            for (Object o : api.seed.array("heroInvitations")) {
                JSONObject inv = JSON.parseObject(((JSONObject) o).toJSONString());
                JSONObject pos = position(inv.getString("postId"));
                if (pos != null) inv.putAll(recordOf(pos));
                inv.put("status", 0);
                copy.add(inv);
            }
            return copy;
        });
    }

    public JSONArray entriesOf(String phone) {
        return entries.computeIfAbsent(phone, p -> new JSONArray());
    }

    /** The list fields of an application or invitation record for a position. */
    private static JSONObject recordOf(JSONObject pos) {
        JSONObject r = new JSONObject();
        r.put("postId", pos.getString("id"));
        r.put("taskId", pos.getString("id"));
        r.put("taskName", pos.getString("taskName"));
        r.put("companyName", pos.getString("companyName"));
        r.put("workTypeName", pos.getString("workTypeName"));
        r.put("remuneration", pos.getString("costStart") + "-" + pos.getString("costEnd"));
        r.put("address", pos.getString("taskAddress"));
        return r;
    }

    private static JSONObject byId(JSONArray rows, String key, String id) {
        JSONArray found = filter(rows, r -> id != null && id.equals(r.getString(key)));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** The company hires the user for the position: an entry to fill in, with a contract to sign. */
    private void hire(JSONObject account, JSONObject pos) {
        JSONObject e = new JSONObject();
        String employeeId = "E" + UUID.randomUUID().toString().substring(0, 8);
        e.put("employeeId", employeeId);
        e.put("companyId", pos.getString("companyId"));
        e.put("companyName", pos.getString("companyName"));
        e.put("companyAddress", pos.getString("companyAddress"));
        e.put("postId", pos.getString("id"));
        e.put("job", pos.getString("workTypeName"));
        e.put("taskName", pos.getString("taskName"));
        e.put("minSalary", pos.getString("costStart"));
        e.put("maxSalary", pos.getString("costEnd"));
        e.put("createDate", now());
        e.put("entryStatus", 10);
        e.put("entryInfoFilled", false);
        e.put("signUrl", api.baseUrl() + "hero/contract/sign?employeeId=" + employeeId);
        entriesOf(account.getString("phone")).add(e);
    }

    private JSONObject entry(String employeeId) {
        for (JSONArray list : entries.values()) {
            JSONObject e = byId(list, "employeeId", employeeId);
            if (e != null) return e;
        }
        return null;
    }

    // --- business registration: the industry category tree of the seed
    /** The cities of a province (xx0000) or the districts of a city (xxxx00), with their children. */
    private JSONArray regionChildren(String code) {
        JSONArray out = new JSONArray();
        int keep = code.endsWith("0000") ? 2 : code.endsWith("00") ? 4 : 6;
        if (keep == 6) return out;
        for (Map.Entry<String, Object> kv : new java.util.TreeMap<>(api.seed.object("heroRegions")).entrySet()) {
            String c = kv.getKey();
            boolean child = c.startsWith(code.substring(0, keep)) && !c.equals(code) && (keep == 4 || c.endsWith("00"));
            if (!child) continue;
            JSONObject r = new JSONObject();
            r.put("value", c);
            r.put("label", kv.getValue());
            r.put("children", regionChildren(c));
            out.add(r);
        }
        return out;
    }

    private JSONArray categories(Predicate<JSONObject> which) {
        return filter(api.seed.array("heroIndustryCategories"), which);
    }

    public void register() {
        // the dictionaries are one table: AccountEndpoints' dict/basicInfo route answers first, from accountDicts
        for (Map.Entry<String, Object> kv : api.seed.object("heroDicts").entrySet()) api.seed.object("accountDicts").putIfAbsent(kv.getKey(), kv.getValue());
        // registrations reviewed by a housekeeper another day, by phone
        for (Map.Entry<String, Object> kv : api.seed.object("heroRegistrations").entrySet()) registrations.put(kv.getKey(), (JSONObject) kv.getValue());
        // --- hero hall: industries, work types, heroes, search
        api.authed("POST", "ordheroUserAppLz/app/skill/classification", (account, req) -> {
            JSONObject q = req.json();
            if (q.getIntValue("type") != 2) return ApiServer.ok(api.seed.array("heroIndustries"));
            Integer jobClass = q.getInteger("jobClassification");
            return ApiServer.ok(filter(api.seed.array("heroWorkTypes"), w -> w.getString("industryCode").equals(q.getString("classificationCode"))
                    && (jobClass == null || jobClass == w.getIntValue("jobClassification"))));
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/hero/recommend", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")));
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/hero/findRecommendListByCondition", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(byIndustry(heroesWhere(null, q.getInteger("jobClassification"), q.getString("keysword"))));
        });
        api.authed("POST", "ordheroUserAppLz/app/dictionaryQuery", (account, req) -> {
            String word = req.json().getString("keysword");
            JSONArray out = new JSONArray();
            for (Object o : api.seed.array("heroWorkTypes")) {
                JSONObject w = (JSONObject) o;
                if (has(word) && !w.getString("classificationName").contains(word)) continue;
                JSONObject row = new JSONObject();
                row.put("workType", w.getString("classificationCode"));
                row.put("workTypeName", w.getString("classificationName"));
                row.put("industry", w.getString("industryCode"));
                for (Object i : filter(api.seed.array("heroIndustries"), x -> x.getString("classificationCode").equals(w.getString("industryCode")))) {
                    row.put("industryName", ((JSONObject) i).getString("classificationName"));
                }
                out.add(row);
            }
            return ApiServer.ok(out);
        });

        // --- hero details, collection
        api.authed("GET", "ordheroUserAppLz/app/skill/hero/{id}", (account, req) -> {
            JSONObject h = hero(req.path.get("id"));
            return h == null ? ApiServer.fail(ApiServer.FAILED, "英雄不存在") : ApiServer.ok(heroInfo(account, h));
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/hero/workType", (account, req) -> {
            String workType = req.json().getString("workType");
            JSONArray found = filter(heroes(), h -> h.getString("workType").equals(workType));
            return found.isEmpty() ? ApiServer.fail(ApiServer.FAILED, "该工种暂无英雄") : ApiServer.ok(heroInfo(account, found.getJSONObject(0)));
        });
        api.authed("POST", "ordheroUserAppLz/app/hero/collect", (account, req) -> {
            String id = req.json().getString("id");
            if (hero(id) == null) return ApiServer.fail(ApiServer.FAILED, "英雄不存在");
            if (!collected(account).contains(id)) collected(account).add(id);
            return ApiServer.ok("收藏成功");
        });
        api.authed("POST", "ordheroUserAppLz/app/hero/collect/cancel", (account, req) -> {
            collected(account).remove(req.json().getString("id"));
            return ApiServer.ok("已取消收藏");
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/hero/myCollect", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(filter(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")),
                    h -> collected(account).contains(h.getString("heroID"))));
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/hero/my", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(filter(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")),
                    h -> !filter(certsOf(account), c -> c.getString("heroID").equals(h.getString("heroID")) && c.getIntValue("status") == 1).isEmpty()));
        });

        // --- certification: by certificate, by training evaluation, their records
        api.authed("POST", "ordheroUserAppLz/app/skill/applySuccess", (account, req) -> {
            JSONObject body = req.json();
            if (!has(body.getString("certificateNo")) || !has(body.getString("certificateImg"))) return ApiServer.fail(ApiServer.FAILED, "请上传证书并填写证书编号");
            return certify(account, body, "certificate");
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/trainApply", (account, req) -> {
            JSONObject body = req.json();
            JSONArray works = body.getJSONArray("skillWorkExperience");
            if (works == null || works.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请添加工作记录");
            return certify(account, body, "train");
        });
        api.authed("GET", "ordheroUserAppLz/app/skill/{id}", (account, req) -> record(account, req.path.get("id")));
        api.authed("GET", "ordheroUserAppLz/app/trainSkill/{id}", (account, req) -> record(account, req.path.get("id")));
        api.authed("POST", "ordheroUserAppLz/app/trainSkill/getSkillWorkExperience", (account, req) -> {
            String name = req.json().getString("companyName");
            for (JSONObject c : certifications.values()) {
                JSONArray works = c.getJSONArray("skillWorkExperiences");
                if (works == null) continue;
                for (Object w : works) if (name != null && name.equals(((JSONObject) w).getString("companyName"))) return ApiServer.ok(w);
            }
            return ApiServer.ok(null);
        });

        // --- online training: the companies' configs, the training account
        api.authed("GET", "ordheroUserAppLz/app/courseTheWorldBandAccount/getUserCompanyConfigList", (account, req) ->
                ApiServer.ok(api.seed.array("heroTrainCompanies")));
        api.authed("POST", "ordheroUserAppLz/app/courseTheWorldAccount/saveCourseTheWorldAccount", (account, req) -> {
            account.put("trainAccount", req.json());
            return ApiServer.ok("success");
        });
        api.authed("POST", "ordheroUserAppLz/app/skill/trainingBase", (account, req) -> {
            JSONObject q = req.json();
            String word = q.getString("keysword");
            return ApiServer.ok(JSON.toJSONString(filter(api.seed.array("heroTrainingBases"), b -> !has(word) || b.getString("name").contains(word))));
        });
    
        // --- positions: detail, apply, application records, invitations (accept / refuse), submitted résumé
        api.authed("GET", "ordheroUserAppLz/app/task/recruit/{id}", (account, req) -> {
            JSONObject pos = position(req.path.get("id"));
            if (pos == null) return ApiServer.fail(ApiServer.FAILED, "职位不存在");
            JSONObject d = JSON.parseObject(pos.toJSONString());
            d.put("status", -1);
            JSONObject applied = byId(applicationsOf(account), "postId", pos.getString("id"));
            if (applied != null) d.put("status", applied.getIntValue("status"));
            JSONObject invited = byId(invitationsOf(account), "postId", pos.getString("id"));
            if (invited != null) {
                d.put("invite", true);
                d.put("status", invited.getIntValue("status"));
                if (invited.getIntValue("status") >= 2) d.put("invitationRecordId", invited.getString("id"));
            }
            return ApiServer.ok(d);
        });
        api.authed("POST", "ordheroUserAppLz/app/task/recruit/apply", (account, req) -> {
            JSONObject pos = position(req.json().getString("id"));
            if (pos == null) return ApiServer.fail(ApiServer.FAILED, "职位不存在");
            if (byId(applicationsOf(account), "postId", pos.getString("id")) != null) return ApiServer.fail(ApiServer.FAILED, "您已申请过该职位");
            JSONObject r = recordOf(pos);
            r.put("id", "A" + UUID.randomUUID().toString().substring(0, 8));
            r.put("status", 0);
            r.put("createDate", now());
            r.put("resume", account.get("resume"));
            applicationsOf(account).add(r);
            return ApiServer.ok("申请成功");
        });
        api.authed("POST", "ordheroUserAppLz/app/task/recruit/apply/record", (account, req) -> ApiServer.ok(page(applicationsOf(account), req.json())));
        api.authed("POST", "ordheroUserAppLz/app/task/recruit/invitation", (account, req) -> ApiServer.ok(page(invitationsOf(account), req.json())));
        api.authed("POST", "ordheroUserAppLz/app/task/recruit/invitation/dealwith", (account, req) -> {
            JSONObject q = req.json();
            JSONObject inv = byId(invitationsOf(account), "id", q.getString("id"));
            if (inv == null) return ApiServer.fail(ApiServer.FAILED, "邀请不存在");
            if (inv.getIntValue("status") != 0) return ApiServer.fail(ApiServer.FAILED, "该邀请已处理");
            boolean accept = "1".equals(q.getString("type"));
            inv.put("status", accept ? 2 : 3);
            inv.put("resume", account.get("resume"));
            if (accept) hire(account, position(inv.getString("postId")));
            return ApiServer.ok(accept ? "已接受邀请" : "已拒绝邀请");
        });
        api.authed("GET", "ordheroSalaryLz/user/taskSnapshot/task/{applyRecordId}", (account, req) -> {
            String id = req.path.get("applyRecordId");
            JSONObject r = byId(applicationsOf(account), "id", id);
            if (r == null) r = byId(invitationsOf(account), "id", id);
            if (r == null) return ApiServer.fail(ApiServer.FAILED, "投递记录不存在");
            JSONObject resume = r.getJSONObject("resume") != null ? r.getJSONObject("resume") : new JSONObject();
            if (!resume.containsKey("name")) resume.put("name", account.getString("userName"));
            if (!resume.containsKey("phoneNumber")) resume.put("phoneNumber", account.getString("phone"));
            return ApiServer.ok(resume);
        });

        // --- interviews the companies arranged: list and the user's answer
        api.authed("POST", "ordheroUserAppLz/app/task/interviewList", (account, req) -> ApiServer.ok(page(interviews.computeIfAbsent(account.getString("phone"),
                p -> JSON.parseArray(api.seed.array("heroInterviews").toJSONString())), req.json())));
        api.authed("POST", "ordheroUserAppLz/app/task/udpInterviewStatus", (account, req) -> {
            JSONObject q = req.json();
            JSONObject iv = byId(interviews.computeIfAbsent(account.getString("phone"), p -> JSON.parseArray(api.seed.array("heroInterviews").toJSONString())),
                    "id", q.getString("interviewID"));
            if (iv == null) return ApiServer.fail(ApiServer.FAILED, "面试不存在");
            iv.put("interviewStatus", q.getIntValue("interviewStatus"));
            return ApiServer.ok("");
        });

        // --- my recruit jobs: entries, abandon, the contract pages (signing at the page marks it signed)
        api.authed("GET", "ordheroSalaryLz/app/employee/entry", (account, req) -> ApiServer.ok(entriesOf(account.getString("phone"))));
        api.authed("PUT", "ordheroSalaryLz/app/employee/abandonEntry/{employeeId}", (account, req) -> {
            JSONObject e = byId(entriesOf(account.getString("phone")), "employeeId", req.path.get("employeeId"));
            if (e == null) return ApiServer.fail(ApiServer.FAILED, "入职记录不存在");
            if (e.getIntValue("entryStatus") != 10) return ApiServer.fail(ApiServer.FAILED, "当前状态不能放弃入职");
            e.put("entryStatus", 30);
            return ApiServer.ok("已放弃入职");
        });
        // The old camp's course file (video and text courses), published by others: from the seed.
        api.route("GET", "trainCamp/trainCamp.json", req -> new ApiServer.RawRes("application/json; charset=utf-8",
                JSON.toJSONString(api.seed.object("heroCampCourses")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        api.route("GET", "hero/contract/sign", req -> {
            JSONObject e = entry(req.query.get("employeeId"));
            if (e == null) return new ApiServer.RawRes("text/html; charset=utf-8", "<html><body>合同不存在</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            e.put("viewUrl", api.baseUrl() + "hero/contract/view?employeeId=" + e.getString("employeeId"));
            return new ApiServer.RawRes("text/html; charset=utf-8", ("<html><body>劳动合同（" + e.getString("companyName") + "）已签署</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        api.route("GET", "hero/contract/view", req -> {
            JSONObject e = entry(req.query.get("employeeId"));
            String body = e == null ? "合同不存在" : "劳动合同：" + e.getString("companyName") + " · " + e.getString("job");
            return new ApiServer.RawRes("text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // --- induction info: dictionaries, banks, nations, departments; the info kept and submitted
        api.authed("GET", "ordheroSalaryLz/dict/basicInfo/{codes}", (account, req) -> {
            JSONObject out = new JSONObject();
            for (String code : req.path.get("codes").split(",")) {
                JSONArray children = api.seed.object("heroDicts").getJSONArray(code);
                if (children == null) continue;
                JSONObject v = new JSONObject();
                v.put("code", code);
                v.put("children", children);
                out.put(code, v);
            }
            return ApiServer.ok(out.toJSONString());
        });
        api.authed("GET", "ordheroSalaryLz/bank", (account, req) -> ApiServer.ok(api.seed.array("heroBanks")));
        api.authed("GET", "ordheroSalaryLz/nationality", (account, req) -> ApiServer.ok(api.seed.array("heroNations")));
        api.authed("GET", "ordheroSalaryLz/employeeDepartment/{ids}", (account, req) -> {
            JSONObject out = new JSONObject();
            for (String id : req.path.get("ids").split(",")) {
                JSONObject d = api.seed.object("heroDepartments").getJSONObject(id);
                if (d != null) out.put(id, d);
            }
            return ApiServer.ok(out);
        });
        api.authed("GET", "ordheroSalaryLz/user/document/info", (account, req) -> {
            JSONObject done = inductions.get(account.getString("phone") + "/" + req.query.get("employeeId"));
            if (done != null) return ApiServer.ok(done);
            JSONObject profile = api.seed.object("heroInductionProfiles").getJSONObject(account.getString("phone"));
            return ApiServer.ok(profile);
        });
        api.authed("POST", "ordheroSalaryLz/app/employee/entryInfo/new", (account, req) -> {
            JSONObject info = req.json();
            JSONObject e = byId(entriesOf(account.getString("phone")), "employeeId", info.getString("employeeId"));
            if (e == null) return ApiServer.fail(ApiServer.FAILED, "入职记录不存在");
            if (info.getJSONArray("educationVOs") == null || info.getJSONArray("educationVOs").isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请填写教育经历");
            inductions.put(account.getString("phone") + "/" + info.getString("employeeId"), info);
            e.put("entryInfoFilled", true);
            return ApiServer.ok(info.getString("employeeId"));
        });

        // --- individual business registration: regions, industries, addresses, the registration
        // (the housekeepers' history, ordheroUserAppLz/app/housekeeper/historyList, is the account part's)
        api.authed("GET", "ordheroSalaryLz/region/format/{codes}", (account, req) -> {
            // the country's node, holding each asked province with its cities and their districts
            JSONArray provinces = new JSONArray();
            for (String code : req.path.get("codes").split(",")) {
                String name = api.seed.object("heroRegions").getString(code);
                if (name == null) continue;
                JSONObject r = new JSONObject();
                r.put("value", code);
                r.put("label", name);
                r.put("children", regionChildren(code));
                provinces.add(r);
            }
            JSONObject country = new JSONObject();
            country.put("value", "100000");
            country.put("label", "中国");
            country.put("children", provinces);
            JSONArray out = new JSONArray();
            out.add(country);
            return ApiServer.ok(out);
        });
        api.authed("GET", "ordheroSalaryLz/baseIndustryCategories/selectSkipThreeLevelndustryCategoriesList/{parentId}", (account, req) ->
                ApiServer.ok(categories(c -> req.path.get("parentId").equals(c.getString("parentId")))));
        api.authed("GET", "ordheroSalaryLz/baseIndustryCategories/selectMergeThreeLevelndustryCategoriesList/{parentId}", (account, req) ->
                ApiServer.ok(categories(c -> req.path.get("parentId").equals(c.getString("parentId")))));
        api.authed("POST", "ordheroSalaryLz/baseIndustryCategories/selectBaseScopeOfBusinessList", (account, req) -> {
            String parent = req.json().getString("parentId");   // one tree: industries, then the scopes under the last level
            JSONArray all = new JSONArray(api.seed.array("heroIndustryCategories"));
            all.addAll(api.seed.array("heroBusinessScopes"));
            return ApiServer.ok(filter(all, c -> !has(parent) || parent.equals(c.getString("parentId"))));
        });
        api.authed("POST", "ordheroSalaryLz/baseScopeOfBusiness/selectScopeOfBusinessList", (account, req) -> {
            JSONObject q = req.json();   // the business-scope tree level by level, or the scopes whose name holds the key
            String parent = q.getString("parentId"), level = q.getString("level"), name = q.getString("categoriesName");
            return ApiServer.ok(filter(api.seed.array("heroScopesOfBusiness"), c -> (!has(parent) || parent.equals(c.getString("parentId")))
                    && (!has(level) || level.equals(c.getString("level"))) && (!has(name) || c.getString("categoriesName").contains(name))));
        });
        api.authed("GET", "ordheroSalaryLz/baseIndustryCategories/detail/{id}", (account, req) -> {
            JSONArray found = categories(c -> req.path.get("id").equals(c.getString("id")));
            return found.isEmpty() ? ApiServer.fail(ApiServer.FAILED, "行业不存在") : ApiServer.ok(found.get(0));
        });
        api.authed("GET", "ordheroSalaryLz/baseIndustryCategories/selectIndustryCategoriesByIdList/{idList}", (account, req) -> {
            java.util.List<String> ids = java.util.Arrays.asList(req.path.get("idList").split(","));
            return ApiServer.ok(categories(c -> ids.contains(c.getString("id"))));
        });
        api.authed("GET", "ordheroUserAppLz/app/addressDetail/{addressDetail}", (account, req) -> {
            JSONObject a = api.seed.object("heroAddresses").getJSONObject(req.path.get("addressDetail"));
            return a == null ? ApiServer.fail(ApiServer.FAILED, "地址不存在") : ApiServer.ok(a);
        });
        api.authed("GET", "ordheroPersonManageLz/icmaIndustrialRegistration/queryAccountIndustrialRegistration", (account, req) ->
                ApiServer.ok(registrations.get(account.getString("phone"))));
        api.authed("POST", "ordheroPersonManageLz/icmaIndustrialRegistration/save", (account, req) -> {
            if (registrations.containsKey(account.getString("phone"))) return ApiServer.fail(ApiServer.FAILED, "您已提交过个体工商户注册");
            JSONObject r = req.json();
            if (!has(r.getString("businessId"))) return ApiServer.fail(ApiServer.FAILED, "请选择管家");
            r.put("id", "R" + UUID.randomUUID().toString().substring(0, 8));
            r.put("status", 10);   // waiting for the housekeeper's review
            registrations.put(account.getString("phone"), r);
            return ApiServer.ok(r.getString("id"));
        });
        api.authed("PUT", "ordheroPersonManageLz/icmaIndustrialRegistration/update", (account, req) -> {
            JSONObject r = registrations.get(account.getString("phone"));
            JSONObject body = req.json();
            if (r == null || !r.getString("id").equals(body.getString("id"))) return ApiServer.fail(ApiServer.FAILED, "注册信息不存在");
            for (Map.Entry<String, Object> kv : body.entrySet()) if (kv.getValue() != null && !"status".equals(kv.getKey())) r.put(kv.getKey(), kv.getValue());
            r.put("status", 10);   // back to the housekeeper's review
            return ApiServer.ok(r.getString("id"));
        });
        api.authed("PUT", "ordheroPersonManageLz/icmaIndustrialRegistration/bindShippinngAddress", (account, req) -> {
            JSONObject r = registrations.get(account.getString("phone"));
            if (r == null) return ApiServer.fail(ApiServer.FAILED, "注册信息不存在");
            r.put("addressId", req.json().getString("addressId"));
            return ApiServer.ok("");
        });
    }
}
