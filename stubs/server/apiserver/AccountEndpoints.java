/*
 * The API stand-in's endpoints for the app's part: account, security and profile. Accounts live in
 * api.state.accounts (by phone); SMS codes, captchas, password error counts and stored objects are
 * kept here. An SMS "sent" to a phone is kept in the outbox (lastSmsCode) where a tester reads it.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountEndpoints {

    private static final String WORDS = "天地人和山水日月春风花雨云海星光林石金木火土田禾竹书";

    private final ApiServer api;
    private final SecureRandom random = new SecureRandom();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Open captchas: token -> positions to click, in order. */
    private final Map<String, List<Integer>> captchas = new ConcurrentHashMap<>();
    /** Captcha tokens whose clicks were right, each good for one request. */
    private final Set<String> verifiedCaptchas = ConcurrentHashMap.newKeySet();
    /** Wrong password logins per phone since the last good one. */
    private final Map<String, Integer> passwordErrors = new ConcurrentHashMap<>();
    /** Objects put into the object storage: key -> size and type. */
    public final Map<String, JSONObject> objects = new ConcurrentHashMap<>();

    public AccountEndpoints(ApiServer api) {
        this.api = api;
    }

    /** The account endpoints of a running stand-in. */
    public static AccountEndpoints of(ApiServer api) {
        return api.account;
    }

    /** The code last sent by SMS to the phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private int passwordErrorLimit() {
        Integer limit = api.seed.object("accountSettings").getInteger("passwordErrorLimit");
        return limit == null ? 3 : limit;
    }

    private boolean smsCodeOk(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** The account as the app reads it (UserInfoBean), without the password. */
    private JSONObject userInfo(JSONObject account) {
        JSONObject info = new JSONObject();
        info.putAll(account);
        info.remove("password");
        info.put("mobilePhone", account.getString("phone"));
        info.put("accountId", TeamEndpoints.accountId(account));
        if (!info.containsKey("signStatus")) info.put("signStatus", 1);
        if (info.getIntValue("signStatus") != 1 && !info.containsKey("url")) info.put("url", api.baseUrl() + "contract/sign?phone=" + account.getString("phone"));
        return info;
    }

    private ApiServer.Res tokenError() {
        return ApiServer.fail(ApiServer.TOKEN_ERROR, "登录已失效，请重新登录");
    }

    public void register() {
        // Click-word captcha: a set of characters, some of which are to be clicked in order.
        api.route("POST", "ordheroUserAppLz/captcha/get", req -> {
            List<Character> pool = new ArrayList<>();
            for (char c : WORDS.toCharArray()) pool.add(c);
            Collections.shuffle(pool, random);
            List<Character> shown = pool.subList(0, 8);
            List<Integer> order = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5, 6, 7));
            Collections.shuffle(order, random);
            List<Integer> targets = new ArrayList<>(order.subList(0, 3));
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            captchas.put(token, targets);
            JSONArray words = new JSONArray();
            for (int i : targets) words.add(String.valueOf(shown.get(i)));
            JSONArray chars = new JSONArray();
            for (char c : shown) chars.add(String.valueOf(c));
            JSONObject data = new JSONObject();
            data.put("token", token);
            data.put("wordList", words);
            data.put("charList", chars);
            return ApiServer.ok(data);
        });
        api.route("POST", "ordheroUserAppLz/captcha/check", req -> {
            JSONObject body = req.json();
            List<Integer> expected = captchas.remove(String.valueOf(body.getString("token")));
            if (expected == null) return ApiServer.fail(ApiServer.FAILED, "验证码已失效");
            List<Integer> clicked = JSON.parseArray(body.getString("pointJson"), Integer.class);
            if (!expected.equals(clicked)) return ApiServer.fail(ApiServer.FAILED, "验证失败");
            verifiedCaptchas.add(body.getString("token"));
            return ApiServer.ok(new JSONObject());
        });
        // An SMS code, sent only after a passed captcha.
        api.route("POST", "ordheroUserAppLz/appVerificationCode/getMobileCaptcha", req -> {
            JSONObject body = req.json();
            String phone = body.getString("mobile");
            if (phone == null || !phone.matches("1\\d{10}")) return ApiServer.fail(ApiServer.FAILED, "手机号格式不正确");
            if (!verifiedCaptchas.remove(String.valueOf(body.getString("code")))) return ApiServer.fail(ApiServer.FAILED, "请先完成图形验证");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return ApiServer.ok("验证码已发送");
        });
        api.route("POST", "ordheroUserAppLz/app/captcha/check", req -> {
            JSONObject body = req.json();
            if (!smsCodeOk(body.getString("mobilePhone"), body.getString("captcha"))) return ApiServer.fail(ApiServer.FAILED, "验证码错误");
            if (body.getIntValue("type") == 2 && api.state.accounts.containsKey(body.getString("mobilePhone")))
                return ApiServer.fail(ApiServer.FAILED, "该手机号已注册");
            return ApiServer.ok("验证成功");
        });
        api.route("GET", "ordheroUserAppLz/app/account/queryCurrentLoginPasswordErrorCount/{account}", req -> {
            int errors = passwordErrors.getOrDefault(req.path.get("account"), 0);
            JSONObject data = new JSONObject();
            data.put("passwordErrorCount", errors);
            data.put("passwordErrorCountExceed", errors >= passwordErrorLimit());
            return ApiServer.ok(data.toJSONString());
        });
        // Login with an SMS code (type 2) or a password (type 1); after too many wrong passwords a
        // passed click-word captcha must come with the password.
        api.route("POST", "ordheroUserAppLz/app/account/login", req -> {
            JSONObject body = req.json();
            String phone = body.getString("mobilePhone");
            JSONObject account = phone == null ? null : api.state.accounts.get(phone);
            if (body.getIntValue("type") == 2) {
                if (!smsCodeOk(phone, body.getString("captcha"))) return ApiServer.fail(ApiServer.FAILED, "验证码错误");
                if (account == null) return ApiServer.fail(ApiServer.FAILED, "该手机号未注册");
                // A login that stops at an unsigned contract leaves the code for the login after signing.
                if (userInfo(account).getIntValue("signStatus") == 1) smsCodes.remove(phone);
            } else {
                if (account == null) return ApiServer.fail(ApiServer.FAILED, "账号或密码错误");
                int errors = passwordErrors.getOrDefault(phone, 0);
                if (errors >= passwordErrorLimit() && !verifiedCaptchas.remove(String.valueOf(body.getString("code"))))
                    return ApiServer.fail(ApiServer.FAILED, "请先完成图形验证");
                if (!String.valueOf(account.getString("password")).equals(body.getString("password"))) {
                    passwordErrors.put(phone, errors + 1);
                    return ApiServer.fail(ApiServer.FAILED, "账号或密码错误");
                }
                passwordErrors.remove(phone);
            }
            JSONObject info = userInfo(account);
            info.put("accessToken", api.state.login(phone));
            return ApiServer.ok(info);
        });
        api.route("POST", "ordheroUserAppLz/app/account/register", req -> {
            JSONObject body = req.json();
            String phone = body.getString("mobilePhone");
            if (phone == null || body.getString("password") == null) return ApiServer.fail(ApiServer.FAILED, "注册信息不完整");
            if (api.state.accounts.containsKey(phone)) return ApiServer.fail(ApiServer.FAILED, "该手机号已注册");
            JSONObject account = new JSONObject();
            account.put("phone", phone);
            account.put("password", body.getString("password"));
            account.put("id", "U" + Math.abs(phone.hashCode()));
            account.put("account", phone);
            account.put("userName", body.getString("userName"));
            account.put("IDCardNumber", body.getString("idCardNumber"));
            account.put("address", body.getString("placeOfBirth"));
            account.put("bankName", body.getString("bankName"));
            account.put("bankCardNumber", body.getString("bankCardNumber"));
            account.put("bankCardType", body.getString("cardType"));
            account.put("idCardFace", body.getString("idCardFace"));
            account.put("idCardFront", body.getString("idCardFront"));
            account.put("bankCardFace", body.getString("bankCardFace"));
            api.state.accounts.put(phone, account);
            return ApiServer.ok("注册成功");
        });
        api.route("POST", "ordheroUserAppLz/app/password/reset", req -> {
            JSONObject body = req.json();
            String phone = body.getString("mobilePhone");
            JSONObject account = phone == null ? null : api.state.accounts.get(phone);
            if (account == null) return ApiServer.fail(ApiServer.FAILED, "该手机号未注册");
            if (!smsCodeOk(phone, body.getString("captcha"))) return ApiServer.fail(ApiServer.FAILED, "验证码错误");
            if (body.getString("password") == null) return ApiServer.fail(ApiServer.FAILED, "请输入密码");
            smsCodes.remove(phone);
            account.put("password", body.getString("password"));
            passwordErrors.remove(phone);
            return ApiServer.ok("修改成功");
        });
        // Bank name from the card number's issuer prefix (seed "accountBanks": [{bin, name}]).
        api.route("GET", "ordheroUserAppLz/bankCommon/getBankNameByBankNumber/{bankNumber}", req -> {
            String number = req.path.get("bankNumber");
            String name = "";
            int best = 0;
            for (Object o : api.seed.array("accountBanks")) {
                JSONObject bank = (JSONObject) o;
                String bin = bank.getString("bin");
                if (number.startsWith(bin) && bin.length() > best) {
                    best = bin.length();
                    name = bank.getString("name");
                }
            }
            return ApiServer.ok(name);
        });
        // System parameters: 1 the object storage keys, 3 the ID check settings.
        api.route("POST", "ordheroUserAppLz/app/systemParams", req -> {
            JSONObject data = new JSONObject();
            data.putAll(api.seed.object(req.json().getIntValue("type") == 1 ? "accountOss" : "accountAuthSettings"));
            return ApiServer.ok(data);
        });
        // Object storage (the OSS SDK puts to <endpoint>/<bucket>/<key>): the bytes are kept and
        // served back by GET on the same path.
        String bucket = api.seed.object("accountOss").getString("bucket");
        String path = bucket == null ? "example-bucket" : bucket;
        // Only keys of one to seven path segments get a route here. A real object storage service
        // takes keys of any depth.
        for (int depth = 1; depth <= 7; depth++) {
            path += "/{k" + depth + "}";
            int n = depth;
            api.route("PUT", path, req -> {
                JSONObject object = new JSONObject();
                object.put("size", req.bytes.length);
                object.put("bytes", req.bytes);
                objects.put(objectKey(req, n), object);
                return ApiServer.ok(null);
            });
            api.route("GET", path, req -> {
                JSONObject object = objects.get(objectKey(req, n));
                if (object == null) return ApiServer.fail(404, "no such object");
                String key = objectKey(req, n).toLowerCase();
                // The content type is guessed from the key's ending, because the upload's own type
                // is not kept. An object storage service returns the type that was stored with the
                // upload.
                String type = key.endsWith(".png") ? "image/png" : key.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                return new ApiServer.RawRes(type, (byte[]) object.get("bytes"));
            });
        }
        registerSecurity();
        registerProfile();
        registerResume();
        registerRecords();
    }

    private static String objectKey(ApiServer.Req req, int depth) {
        StringBuilder key = new StringBuilder();
        for (int i = 1; i <= depth; i++) key.append(i > 1 ? "/" : "").append(req.path.get("k" + i));
        return key.toString();
    }

    /** Whether the code was the last one sent to the phone; a right code is used up. */
    boolean useSmsCode(String phone, String code) {
        if (!smsCodeOk(phone, code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---------------------------------------------------------------- jobs 4 to 14

    /** What one user made here: addresses, résumé, key-group applications, read messages ... */
    public static class Profile {
        public final JSONArray addresses = new JSONArray(), wantJobs = new JSONArray(), works = new JSONArray();
        public final JSONArray focusGroups = new JSONArray(), feedback = new JSONArray();
        public final Set<String> readMessages = ConcurrentHashMap.newKeySet();
        public JSONObject resume;
        public String video;
        String housekeeper;
        JSONArray housekeeperHistory;
    }

    /** Profiles by account (the account object, which stays the same when its phone changes). */
    private final Map<JSONObject, Profile> profiles = Collections.synchronizedMap(new java.util.IdentityHashMap<>());
    private int lastId;

    public Profile profile(JSONObject account) {
        return profiles.computeIfAbsent(account, a -> new Profile());
    }

    private synchronized String newId(String prefix) {
        return prefix + (++lastId);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject byId(JSONArray rows, String id) {
        for (Object o : rows) if (id != null && id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        return null;
    }

    /** A region's name by code, searched in the seed's region tree. */
    private String regionName(String code) {
        return code == null ? null : regionName(api.seed.array("accountRegions"), code);
    }

    private static String regionName(JSONArray regions, String code) {
        if (regions == null) return null;
        for (Object o : regions) {
            JSONObject r = (JSONObject) o;
            if (code.equals(r.getString("value"))) return r.getString("label");
            String found = regionName(r.getJSONArray("children"), code);
            if (found != null) return found;
        }
        return null;
    }

    private JSONObject baseInfo(JSONObject account) {
        JSONObject info = userInfo(account);
        if (!info.containsKey("id")) info.put("id", account.getString("phone"));
        if (info.get("userName") == null) info.put("userName", account.getString("phone"));
        String idCard = account.getString("IDCardNumber");
        if (idCard != null && idCard.length() == 18) info.put("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        if (info.get("area") == null) info.put("area", account.getString("address"));
        return info;
    }

    /** Job 4 and 5: the password check, the account name, the bound phone, deleting the account, logout. */
    private void registerSecurity() {
        api.authed("GET", "ordheroUserAppLz/app/reset/check", (account, req) ->
                String.valueOf(account.getString("password")).equals(req.query.get("passWord"))
                        ? ApiServer.ok("验证成功") : ApiServer.fail(ApiServer.FAILED, "密码错误"));
        api.authed("PUT", "ordheroUserAppLz/app/reset/account", (account, req) -> {
            String name = req.query.get("account");
            if (name == null || !name.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,11}$"))
                return ApiServer.fail(ApiServer.FAILED, "账号须为6-11位字母和数字组合");
            for (JSONObject other : api.state.accounts.values())
                if (other != account && name.equals(other.getString("account"))) return ApiServer.fail(ApiServer.FAILED, "该账号已被使用");
            account.put("account", name);
            return ApiServer.ok("修改成功");
        });
        api.authed("POST", "ordheroUserAppLz/app/account/mobilePhone/changeBind", (account, req) -> {
            JSONObject body = req.json();
            String phone = body.getString("mobilePhone");
            if (api.state.accounts.containsKey(String.valueOf(phone))) return ApiServer.fail(ApiServer.FAILED, "该手机号已注册");
            if (!useSmsCode(phone, body.getString("captcha"))) return ApiServer.fail(ApiServer.FAILED, "验证码错误");
            String old = account.getString("phone");
            api.state.accounts.remove(old);
            account.put("phone", phone);
            api.state.accounts.put(phone, account);
            api.state.tokens.replaceAll((token, p) -> p.equals(old) ? phone : p);
            return ApiServer.ok("换绑成功");
        });
        api.authed("GET", "ordheroUserAppLz/app/cancelAccount", (account, req) -> {
            String phone = account.getString("phone");
            api.state.accounts.remove(phone);
            api.state.tokens.values().removeIf(phone::equals);
            profiles.remove(account);
            return ApiServer.ok("注销成功");
        });
        api.route("GET", "ordheroUserAppLz/app/logout/1", req -> {
            if (req.token != null) api.state.tokens.remove(req.token);
            return ApiServer.ok("");
        });
    }

    /** Job 6, 7 and 14: personal info and avatar, delivery addresses and regions, the housekeeping company. */
    private void registerProfile() {
        api.authed("GET", "ordheroUserAppLz/app/account/baseInfo", (account, req) -> ApiServer.ok(baseInfo(account)));
        api.authed("POST", "ordheroUserAppLz/app/account/headImg/change", (account, req) -> {
            String key = req.json().getString("headImg");
            if (key == null || !objects.containsKey(key)) return ApiServer.fail(ApiServer.FAILED, "头像未上传");
            account.put("headImg", key);
            return ApiServer.ok("修改成功");
        });
        api.route("GET", "ordheroSalaryLz/region", req -> ApiServer.ok(api.seed.array("accountRegions")));
        api.authed("POST", "ordheroUserAppLz/app/account/address", (account, req) -> ApiServer.ok(profile(account).addresses));
        api.authed("POST", "ordheroUserAppLz/app/account/address/add", (account, req) -> saveAddress(account, req.json(), true));
        api.authed("POST", "ordheroUserAppLz/app/account/address/edit", (account, req) -> saveAddress(account, req.json(), false));
        api.authed("DELETE", "ordheroUserAppLz/app/{addressId}", (account, req) -> {
            JSONObject address = byId(profile(account).addresses, req.path.get("addressId"));
            if (address == null) return ApiServer.fail(ApiServer.FAILED, "地址不存在");
            profile(account).addresses.remove(address);
            return ApiServer.ok("删除成功");
        });
        // Housekeeping companies: the seed's, each account starting with the seed's binding.
        api.authed("GET", "ordheroUserAppLz/app/housekeeper/historyList", (account, req) -> {
            Profile p = housekeepers(account);
            JSONArray rows = new JSONArray();
            for (Object o : api.seed.array("accountHousekeepers")) {
                JSONObject h = (JSONObject) o;
                String id = h.getString("housekeeperId");
                int status = id.equals(p.housekeeper) ? 1 : p.housekeeperHistory.contains(id) ? 3 : 0;
                if (status == 0) continue;
                JSONObject row = new JSONObject();
                row.putAll(h);
                row.put("id", "UH" + id);
                row.put("companyStatus", status);
                rows.add(row);
            }
            return ApiServer.ok(rows);
        });
        api.authed("POST", "ordheroUserAppLz/app/housekeeper/changeBind", (account, req) -> {
            Profile p = housekeepers(account);
            String id = req.json().getString("housekeeperId");
            if (empty(req.json().getString("areaCode"))) return ApiServer.fail(ApiServer.FAILED, "定位失败，请开启定位");
            if (!p.housekeeperHistory.contains(id)) return ApiServer.fail(ApiServer.FAILED, "不能换绑该公司");
            p.housekeeperHistory.remove(id);
            p.housekeeperHistory.add(p.housekeeper);
            p.housekeeper = id;
            return ApiServer.ok("换绑成功");
        });
        api.authed("GET", "ordheroUserAppLz/app/housekeeper/getCompanyAndLinkPhone", (account, req) -> {
            Profile p = profile(account);
            if (p.housekeeper == null) return ApiServer.ok(api.seed.object("homeHousekeeper"));
            for (Object o : api.seed.array("accountHousekeepers"))
                if (p.housekeeper.equals(((JSONObject) o).getString("housekeeperId"))) return ApiServer.ok(o);
            return ApiServer.ok(null);
        });
    }

    private Profile housekeepers(JSONObject account) {
        Profile p = profile(account);
        if (p.housekeeperHistory == null) {
            JSONObject binding = api.seed.object("accountHousekeeperBinding");
            p.housekeeper = binding.getString("current");
            p.housekeeperHistory = new JSONArray();
            p.housekeeperHistory.addAll(binding.getJSONArray("history") == null ? new JSONArray() : binding.getJSONArray("history"));
        }
        return p;
    }

    private ApiServer.Res saveAddress(JSONObject account, JSONObject body, boolean add) {
        if (empty(body.getString("linkName"))) return ApiServer.fail(ApiServer.FAILED, "请输入联系人");
        if (body.getString("linkPhone") == null || !body.getString("linkPhone").matches("1\\d{10}"))
            return ApiServer.fail(ApiServer.FAILED, "手机号格式不正确");
        if (regionName(body.getString("provincialCode")) == null) return ApiServer.fail(ApiServer.FAILED, "请选择所在地区");
        if (empty(body.getString("address"))) return ApiServer.fail(ApiServer.FAILED, "请输入详细地址");
        JSONObject address = add ? new JSONObject() : byId(profile(account).addresses, body.getString("id"));
        if (address == null) return ApiServer.fail(ApiServer.FAILED, "地址不存在");
        if (add) {
            address.put("id", newId("A"));
            profile(account).addresses.add(address);
        }
        address.put("linkname", body.getString("linkName"));
        address.put("linkphone", body.getString("linkPhone"));
        address.put("provincialcode", body.getString("provincialCode"));
        address.put("citycode", body.getString("cityCode"));
        address.put("adcode", body.getString("adCode"));
        address.put("provincialCodeName", regionName(body.getString("provincialCode")));
        address.put("cityCodeName", regionName(body.getString("cityCode")));
        address.put("adCodeName", regionName(body.getString("adCode")));
        address.put("address", body.getString("address"));
        return ApiServer.ok(address.getString("id"));
    }

    /** A seed industry's or work type's name by code (the hero part's classification). */
    private String classificationName(String key, String code) {
        for (Object o : api.seed.array(key))
            if (((JSONObject) o).getString("classificationCode").equals(code)) return ((JSONObject) o).getString("classificationName");
        return null;
    }

    /** Job 8: the résumé's base info, wanted jobs, work history and video; school and major names; dictionaries. */
    private void registerResume() {
        api.authed("GET", "ordheroUserAppLz/app/user/baseInfo", (account, req) -> {
            JSONObject resume = profile(account).resume;
            return ApiServer.ok(resume == null ? new JSONObject() : resume);
        });
        api.authed("POST", "ordheroUserAppLz/app/user/baseInfo/update", (account, req) -> {
            JSONObject body = req.json();
            if (empty(body.getString("stature")) || empty(body.getString("weight")) || empty(body.getString("educationDictValue")))
                return ApiServer.fail(ApiServer.FAILED, "请完善基本资料");
            Profile p = profile(account);
            body.put("id", p.resume == null ? newId("R") : p.resume.getString("id"));
            p.resume = body;
            account.put("hasResume", 1);
            return ApiServer.ok(body.getString("id"));
        });
        api.authed("POST", "ordheroUserAppLz/app/user/myResume", (account, req) -> {
            Profile p = profile(account);
            JSONObject info = baseInfo(account);
            JSONObject resume = new JSONObject();
            resume.put("id", p.resume == null ? null : p.resume.getString("id"));
            resume.put("beseResumeStatus", p.resume == null ? 0 : 1);
            resume.put("userName", info.getString("userName"));
            resume.put("mobilePhone", info.getString("mobilePhone"));
            resume.put("headImg", info.getString("headImg"));
            resume.put("video", p.video);
            resume.put("age", age(account));
            resume.put("workAge", workAge(account));
            resume.put("education", p.resume == null ? null : p.resume.getString("education"));
            JSONArray jobs = new JSONArray();
            for (Object o : p.wantJobs) {
                JSONObject job = (JSONObject) ((JSONObject) o).clone();
                job.put("industryName", classificationName("heroIndustries", job.getString("industry")));
                job.put("workTypeName", classificationName("heroWorkTypes", job.getString("workType")));
                jobs.add(job);
            }
            resume.put("applyJobList", jobs);
            JSONArray groups = new JSONArray();
            for (Object o : p.focusGroups)
                if (((JSONObject) o).getIntValue("status") == 1) groups.add(((JSONObject) o).getString("typeName"));
            resume.put("focusGroups", groups);
            return ApiServer.ok(resume);
        });
        api.authed("POST", "ordheroUserAppLz/app/user/myWantJob", (account, req) -> saveWantJob(account, req.json(), true));
        api.authed("POST", "ordheroUserAppLz/app/user/myWantJob/modify", (account, req) -> saveWantJob(account, req.json(), false));
        api.authed("POST", "ordheroUserAppLz/app/user/myWantJob/del", (account, req) ->
                profile(account).wantJobs.remove(byId(profile(account).wantJobs, req.json().getString("id")))
                        ? ApiServer.ok("删除成功") : ApiServer.fail(ApiServer.FAILED, "求职意向不存在"));
        api.authed("GET", "ordheroSalaryLz/user/document/workExperience", (account, req) -> ApiServer.ok(profile(account).works));
        api.authed("POST", "ordheroSalaryLz/user/document/workExperience", (account, req) -> {
            JSONObject body = req.json();
            if (empty(body.getString("companyName")) || empty(body.getString("startDate")))
                return ApiServer.fail(ApiServer.FAILED, "请完善工作经历");
            JSONArray works = profile(account).works;
            JSONObject old = byId(works, body.getString("id"));
            if (old != null) works.remove(old);
            else body.put("id", newId("W"));
            works.add(body);
            return ApiServer.ok(body.getString("id"));
        });
        api.authed("DELETE", "ordheroSalaryLz/user/document/workExperience/{id}", (account, req) ->
                profile(account).works.remove(byId(profile(account).works, req.path.get("id")))
                        ? ApiServer.ok("删除成功") : ApiServer.fail(ApiServer.FAILED, "工作经历不存在"));
        api.authed("PUT", "ordheroUserAppLz/app/user/baseInfo/video", (account, req) -> {
            String key = req.json().getString("video");
            if (key == null || !objects.containsKey(key)) return ApiServer.fail(ApiServer.FAILED, "视频未上传");
            profile(account).video = key;
            return ApiServer.ok(key);
        });
        api.authed("POST", "ordheroUserAppLz/app/system/university", (account, req) -> ApiServer.ok(matching("accountUniversities", req.json().getString("name"))));
        api.authed("POST", "ordheroUserAppLz/app/system/discipline", (account, req) -> ApiServer.ok(matching("accountDisciplines", req.json().getString("name"))));
        // Dictionaries by code (comma separated), as a JSON text {code: {code, children: [{label, value}]}}.
        api.route("GET", "ordheroSalaryLz/dict/basicInfo/{codes}", req -> {
            JSONObject dicts = new JSONObject();
            for (String code : req.path.get("codes").split(",")) {
                JSONArray labels = api.seed.object("accountDicts").getJSONArray(code);
                if (labels == null) continue;
                JSONObject dict = new JSONObject();
                dict.put("code", code);
                dict.put("children", labels);
                dicts.put(code, dict);
            }
            return ApiServer.ok(dicts.toJSONString());
        });
    }

    /** The age by the ID card's year of birth; 0 without an ID card. */
    static int age(JSONObject account) {
        String idCard = account.getString("IDCardNumber");
        return idCard != null && idCard.length() == 18 ? java.time.LocalDate.now().getYear() - Integer.parseInt(idCard.substring(6, 10)) : 0;
    }

    /** Years since the résumé's start of work (or else graduation); 0 without one. */
    int workAge(JSONObject account) {
        JSONObject resume = profile(account).resume;
        String since = resume == null ? null : resume.getString(resume.getString("workDateNew") != null ? "workDateNew" : "graduationDateNew");
        return since == null || since.length() < 4 ? 0 : Math.max(0, java.time.LocalDate.now().getYear() - Integer.parseInt(since.substring(0, 4)));
    }

    private JSONArray matching(String key, String word) {
        JSONArray out = new JSONArray();
        for (Object o : api.seed.array(key)) if (word != null && o.toString().contains(word)) out.add(o);
        return out;
    }

    private ApiServer.Res saveWantJob(JSONObject account, JSONObject body, boolean add) {
        int type = body.getIntValue("applyType");
        if (type < 1 || type > 3 || empty(body.getString("address")) || classificationName("heroIndustries", body.getString("industry")) == null
                || classificationName("heroWorkTypes", body.getString("workType")) == null || empty(body.getString("compensationEnd")))
            return ApiServer.fail(ApiServer.FAILED, "请完善求职意向");
        JSONArray jobs = profile(account).wantJobs;
        JSONObject job = add ? new JSONObject() : byId(jobs, body.getString("id"));
        if (job == null) return ApiServer.fail(ApiServer.FAILED, "求职意向不存在");
        if (add) {
            if (jobs.size() >= 3) return ApiServer.fail(ApiServer.FAILED, "最多添加3个求职意向");
            body.put("id", newId("J"));
            jobs.add(job);
        }
        job.putAll(body);
        return ApiServer.ok(job.getString("id"));
    }

    /** Jobs 9 to 13: achievements, messages, contracts, feedback, key groups and subsidy policies. */
    private void registerRecords() {
        api.authed("POST", "ordheroUserAppLz/app/standings", (account, req) ->
                ApiServer.ok(ApiServer.listPage(api.seed.array("accountStandings"), req.json(), 20)));
        api.authed("POST", "ordheroUserAppLz/app/account/message", (account, req) -> {
            JSONArray rows = new JSONArray();
            for (Object o : api.seed.array("accountMessages")) {
                JSONObject m = (JSONObject) ((JSONObject) o).clone();
                m.put("status", profile(account).readMessages.contains(m.getString("id")) ? 1 : 0);
                rows.add(m);
            }
            return ApiServer.ok(ApiServer.listPage(rows, req.json(), 20));
        });
        // One message read, or all of them for an empty id.
        api.authed("POST", "ordheroUserAppLz/app/account/message/read", (account, req) -> {
            String id = req.json().getString("id");
            for (Object o : api.seed.array("accountMessages")) {
                String mid = ((JSONObject) o).getString("id");
                if (empty(id) || mid.equals(id)) profile(account).readMessages.add(mid);
            }
            return empty(id) || profile(account).readMessages.contains(id) ? ApiServer.ok(null) : ApiServer.fail(ApiServer.FAILED, "消息不存在");
        });
        api.authed("POST", "ordheroUserAppLz/app/contract/list", (account, req) -> {
            JSONArray rows = new JSONArray();
            for (Object o : api.seed.array("accountContracts")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("type") != req.json().getIntValue("type")) continue;
                JSONObject row = new JSONObject();
                row.put("serviceName", c.getString("serviceName"));
                row.put("viewUrl", api.baseUrl() + "ordheroUserAppLz/app/contract/view/" + c.getString("id"));
                rows.add(row);
            }
            return ApiServer.ok(rows);
        });
        api.route("GET", "ordheroUserAppLz/app/contract/view/{id}", req -> {
            for (Object o : api.seed.array("accountContracts")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("id").equals(req.path.get("id")))
                    return new ApiServer.RawRes("text/html; charset=utf-8", ("<html><body><h3>" + c.getString("serviceName") + "</h3><p>"
                            + c.getString("content") + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return ApiServer.fail(404, "no such contract");
        });
        api.authed("POST", "ordheroUserAppLz/app/helpFeedback", (account, req) -> {
            JSONObject body = req.json();
            if (empty(body.getString("content"))) return ApiServer.fail(ApiServer.FAILED, "请输入反馈内容");
            body.put("phone", account.getString("phone"));
            profile(account).feedback.add(body);
            return ApiServer.ok("提交成功");
        });
        // Key groups: the seed's types, each with the account's application (status -1 none, 0 under
        // review, 1 passed, 2 refused).
        api.authed("POST", "ordheroUserAppLz/app/user/focusgroups", (account, req) -> {
            JSONArray rows = new JSONArray();
            for (Object o : api.seed.array("accountFocusGroupTypes")) {
                JSONObject row = (JSONObject) ((JSONObject) o).clone();
                row.put("status", -1);
                for (Object a : profile(account).focusGroups)
                    if (((JSONObject) a).getIntValue("type") == row.getIntValue("type")) row.putAll((JSONObject) a);
                rows.add(row);
            }
            return ApiServer.ok(rows);
        });
        api.authed("POST", "ordheroUserAppLz/app/user/focusgroups/add", (account, req) -> {
            JSONObject body = req.json();
            JSONObject type = null;
            for (Object o : api.seed.array("accountFocusGroupTypes"))
                if (((JSONObject) o).getIntValue("type") == body.getIntValue("type")) type = (JSONObject) o;
            if (type == null) return ApiServer.fail(ApiServer.FAILED, "人群类型不存在");
            for (Object a : profile(account).focusGroups)
                if (((JSONObject) a).getIntValue("type") == body.getIntValue("type")) return ApiServer.fail(ApiServer.FAILED, "已登记该类人群");
            return focusApplication(new JSONObject(), type, body, account);
        });
        api.authed("POST", "ordheroUserAppLz/app/user/focusgroups/reauthentication", (account, req) -> {
            JSONObject application = byId(profile(account).focusGroups, req.json().getString("id"));
            if (application == null || application.getIntValue("status") != 2) return ApiServer.fail(ApiServer.FAILED, "当前状态不能重新认证");
            return focusApplication(application, application, req.json(), account);
        });
        api.authed("GET", "ordheroUserAppLz/app/user/focusgroup/detail", (account, req) -> {
            JSONObject policy = api.seed.object("accountPolicies").getJSONObject(req.query.get("code"));
            return policy == null ? ApiServer.fail(ApiServer.FAILED, "政策不存在") : ApiServer.ok(policy);
        });
    }

    private ApiServer.Res focusApplication(JSONObject application, JSONObject type, JSONObject body, JSONObject account) {
        JSONArray files = body.getJSONArray("filePaths");
        if (files == null || files.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请上传证明材料");
        for (Object f : files) if (!objects.containsKey(String.valueOf(f))) return ApiServer.fail(ApiServer.FAILED, "证明材料未上传");
        if (application.getString("id") == null) {
            application.put("id", newId("F"));
            application.put("type", type.getIntValue("type"));
            application.put("typeName", type.getString("typeName"));
            profile(account).focusGroups.add(application);
        }
        application.put("status", 0);
        application.put("auditOpinion", null);
        application.put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        application.put("filePathList", files);
        return ApiServer.ok(application.getString("id"));
    }
}
