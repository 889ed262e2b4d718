/* The API stand-in's endpoints for the app's start: the version check, one-key login and the crash reports of the crash handler it registers. */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StartEndpoints {

    private final ApiServer api;
    /** The crash reports the app sent, in order. */
    public final JSONArray crashReports = new JSONArray();

    public StartEndpoints(ApiServer api) {
        this.api = api;
    }

    public void register() {
        // The newest version is the seed's; an update is flagged when it is newer than the
        // client's version code.
        api.route("GET", "ordheroUserAppLz/app/upgrade/{clientVersion}", req -> {
            JSONObject latest = api.seed.object("version");
            int client = Integer.parseInt(req.path.get("clientVersion"));
            JSONObject version = new JSONObject();
            version.put("version", latest.getIntValue("version"));
            version.put("versionName", latest.getString("versionName"));
            version.put("content", latest.getString("content"));
            version.put("downloadUrl", latest.getString("downloadUrl"));
            version.put("upgraded", latest.getIntValue("version") > client);
            return ApiServer.ok(version);
        });
        // The carrier token names a phone number; a registered one is logged in.
        api.route("POST", "ordheroUserAppLz/app/aKeyToLogin", req -> {
            String phone = api.seed.object("oneKeyTokens").getString(req.json().getString("accessToken"));
            if (phone == null) return ApiServer.fail(ApiServer.FAILED, "一键登录失败");
            JSONObject result = new JSONObject();
            result.put("mobilePhone", phone);
            JSONObject account = api.state.accounts.get(phone);
            result.put("registerStatus", account == null ? 0 : 1);
            if (account != null) result.put("accessToken", api.state.login(phone));
            return ApiServer.ok(result);
        });
        // The crash handler registered at start sends each crash (message, user, device); it is kept.
        api.route("POST", "ordheroOpsLz/hfUserExceptionLog/save", req -> {
            synchronized (crashReports) {
                crashReports.add(req.json());
            }
            return ApiServer.ok("");
        });
    }
}
