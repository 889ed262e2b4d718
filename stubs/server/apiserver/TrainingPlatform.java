/*
 * Stand-in for the outside training platform's user lookup that the app's online training calls
 * (its host is the app's setting "app.training.baseUrl"; tests and the start command point it at
 * this server): the platform's user id for a login name, answered in the platform's own envelope
 * ({"success":..,"userId":..}), not the ReturnVo one.
 */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TrainingPlatform {

    private final ApiServer api;
    /** The platform's user ids by login name. */
    private final Map<String, String> userIds = new ConcurrentHashMap<>();

    public TrainingPlatform(ApiServer api) {
        this.api = api;
    }

    public void register() {
        // The user id for a login name (form field loginName): the platform's user of that name, made when first asked for.
        api.route("POST", "user/getLoginUserId.do", req -> {
            String name = req.json().getString("loginName");
            JSONObject res = new JSONObject();
            res.put("success", name != null && !name.isEmpty());
            if (res.getBooleanValue("success")) res.put("userId", userIds.computeIfAbsent(name, n -> "KT" + UUID.randomUUID().toString().substring(0, 8)));
            return new ApiServer.RawRes("application/json; charset=utf-8", res.toJSONString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
