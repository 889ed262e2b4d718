/* The API stand-in's endpoints for the app's part: heroes, training, recruitment, induction and business registration. */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class HeroEndpoints {

    private final ApiServer api;
    /** Hero ids each user collected, in order, by phone. */
    private final Map<String, JSONArray> collections = new ConcurrentHashMap<>();
    /** Certification records (certificate or training evaluation) by id; "phone" names the owner. */
    public final Map<String, JSONObject> certifications = new ConcurrentHashMap<>();
    /** Recruit applications by phone; invitations (copies of the seed's with their status) by phone. */
    private final Map<String, JSONArray> applications = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> invitations = new ConcurrentHashMap<>();
    /** Induction info submitted, by phone + employee id; business registrations by phone. */
    public final Map<String, JSONObject> inductions = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> registrations = new ConcurrentHashMap<>();

    public HeroEndpoints(ApiServer api) {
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
            for (Object o : certsOf(account)) {
                JSONObject c = (JSONObject) o;
                if (h.getString("heroID").equals(c.getString("heroID")) && c.getIntValue("workTypeLevel") == level) {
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

    public void register() {
        // --- hero hall: industries, work types, heroes, search
        authed("POST", "ordheroUserAppLz/app/skill/classification", (account, req) -> {
            JSONObject q = req.json();
            if (q.getIntValue("type") != 2) return ApiServer.ok(api.seed.array("heroIndustries"));
            Integer jobClass = q.getInteger("jobClassification");
            return ApiServer.ok(filter(api.seed.array("heroWorkTypes"), w -> w.getString("industryCode").equals(q.getString("classificationCode"))
                    && (jobClass == null || jobClass == w.getIntValue("jobClassification"))));
        });
        authed("POST", "ordheroUserAppLz/app/skill/hero/recommend", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")));
        });
        authed("POST", "ordheroUserAppLz/app/skill/hero/findRecommendListByCondition", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(byIndustry(heroesWhere(null, q.getInteger("jobClassification"), q.getString("keysword"))));
        });
        authed("POST", "ordheroUserAppLz/app/dictionaryQuery", (account, req) -> {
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
        authed("GET", "ordheroUserAppLz/app/skill/hero/{id}", (account, req) -> {
            JSONObject h = hero(req.path.get("id"));
            return h == null ? ApiServer.fail(ApiServer.FAILED, "英雄不存在") : ApiServer.ok(heroInfo(account, h));
        });
        authed("POST", "ordheroUserAppLz/app/skill/hero/workType", (account, req) -> {
            String workType = req.json().getString("workType");
            JSONArray found = filter(heroes(), h -> h.getString("workType").equals(workType));
            return found.isEmpty() ? ApiServer.fail(ApiServer.FAILED, "该工种暂无英雄") : ApiServer.ok(heroInfo(account, found.getJSONObject(0)));
        });
        authed("POST", "ordheroUserAppLz/app/hero/collect", (account, req) -> {
            String id = req.json().getString("id");
            if (hero(id) == null) return ApiServer.fail(ApiServer.FAILED, "英雄不存在");
            if (!collected(account).contains(id)) collected(account).add(id);
            return ApiServer.ok("收藏成功");
        });
        authed("POST", "ordheroUserAppLz/app/hero/collect/cancel", (account, req) -> {
            collected(account).remove(req.json().getString("id"));
            return ApiServer.ok("已取消收藏");
        });
        authed("POST", "ordheroUserAppLz/app/skill/hero/myCollect", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(filter(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")),
                    h -> collected(account).contains(h.getString("heroID"))));
        });
        authed("POST", "ordheroUserAppLz/app/skill/hero/my", (account, req) -> {
            JSONObject q = req.json();
            return ApiServer.ok(filter(heroesWhere(q.getString("classificationCode"), q.getInteger("jobClassification"), q.getString("keysword")),
                    h -> !filter(certsOf(account), c -> c.getString("heroID").equals(h.getString("heroID")) && c.getIntValue("status") == 1).isEmpty()));
        });

        // --- certification: by certificate, by training evaluation, their records
        authed("POST", "ordheroUserAppLz/app/skill/applySuccess", (account, req) -> {
            JSONObject body = req.json();
            if (!has(body.getString("certificateNo")) || !has(body.getString("certificateImg"))) return ApiServer.fail(ApiServer.FAILED, "请上传证书并填写证书编号");
            return certify(account, body, "certificate");
        });
        authed("POST", "ordheroUserAppLz/app/skill/trainApply", (account, req) -> {
            JSONObject body = req.json();
            JSONArray works = body.getJSONArray("skillWorkExperience");
            if (works == null || works.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请添加工作记录");
            return certify(account, body, "train");
        });
        authed("GET", "ordheroUserAppLz/app/skill/{id}", (account, req) -> record(account, req.path.get("id")));
        authed("GET", "ordheroUserAppLz/app/trainSkill/{id}", (account, req) -> record(account, req.path.get("id")));
        authed("POST", "ordheroUserAppLz/app/trainSkill/getSkillWorkExperience", (account, req) -> {
            String name = req.json().getString("companyName");
            for (JSONObject c : certifications.values()) {
                JSONArray works = c.getJSONArray("skillWorkExperiences");
                if (works == null) continue;
                for (Object w : works) if (name != null && name.equals(((JSONObject) w).getString("companyName"))) return ApiServer.ok(w);
            }
            return ApiServer.ok(null);
        });

        // --- online training: the companies' configs, the training account
        authed("GET", "ordheroUserAppLz/app/courseTheWorldBandAccount/getUserCompanyConfigList", (account, req) ->
                ApiServer.ok(api.seed.array("heroTrainCompanies")));
        authed("POST", "ordheroUserAppLz/app/courseTheWorldAccount/saveCourseTheWorldAccount", (account, req) -> {
            account.put("trainAccount", req.json());
            return ApiServer.ok("success");
        });
        authed("POST", "ordheroUserAppLz/app/skill/trainingBase", (account, req) -> {
            JSONObject q = req.json();
            String word = q.getString("keysword");
            return ApiServer.ok(JSON.toJSONString(filter(api.seed.array("heroTrainingBases"), b -> !has(word) || b.getString("name").contains(word))));
        });
    }
}
