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
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AccountEndpoints {

    private static final Map<ApiServer, AccountEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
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
        INSTANCES.put(api, this);
    }

    /** The account endpoints of a running stand-in. */
    public static AccountEndpoints of(ApiServer api) {
        return INSTANCES.get(api);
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
        if (!info.containsKey("signStatus")) info.put("signStatus", 1);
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
                smsCodes.remove(phone);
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
        // Object storage (the OSS SDK puts to <endpoint>/<bucket>/<key>): the key's size and type are kept.
        String bucket = api.seed.object("accountOss").getString("bucket");
        String path = bucket == null ? "example-bucket" : bucket;
        for (int depth = 1; depth <= 7; depth++) {
            path += "/{k" + depth + "}";
            int n = depth;
            api.route("PUT", path, req -> {
                StringBuilder key = new StringBuilder();
                for (int i = 1; i <= n; i++) key.append(i > 1 ? "/" : "").append(req.path.get("k" + i));
                JSONObject object = new JSONObject();
                object.put("size", req.body == null ? 0 : req.body.length());
                objects.put(key.toString(), object);
                return ApiServer.ok(null);
            });
        }
    }
}
