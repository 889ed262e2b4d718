/*
 * The API stand-in's endpoints for the app's part: friends, messages and video meetings. Friends
 * are kept as relations between account ids (seeded ones from "im_users".friendsOf, by phone);
 * friend requests, issued RTC tokens and the meeting channels' members are kept here (interviews
 * are HeroEndpoints'). The RTC engine stand-in joins channels through rtc/join, rtc/mute and rtc/leave.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ImEndpoints {

    private final ApiServer api;
    /** Friend relations, "idA|idB" with idA < idB; the phones whose seeded relations are loaded. */
    public final Set<String> friendships = ConcurrentHashMap.newKeySet();
    private final Set<String> seededPhones = ConcurrentHashMap.newKeySet();
    /** Friend requests sent: "from|to". */
    public final Set<String> requests = ConcurrentHashMap.newKeySet();
    /** RTC tokens issued: token by "channel|user". */
    public final Map<String, String> rtcTokens = new ConcurrentHashMap<>();
    /** Members of each meeting channel who joined through the engine: user id to their entry. */
    public final Map<String, Map<String, JSONObject>> channels = new ConcurrentHashMap<>();

    public ImEndpoints(ApiServer api) {
        this.api = api;
    }

    static String id(JSONObject account) {
        String id = account.getString("accountId");
        return id != null ? id : account.getString("phone");
    }

    static String name(JSONObject account) {
        String name = account.getString("userName");
        return name != null ? name : account.getString("phone");
    }

    static String phone(JSONObject user) {
        String phone = user.getString("mobilePhone");
        return phone != null ? phone : user.getString("phone");
    }

    static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Every user the stand-in knows: the seeded ones and the accounts, as FriendBean fields. */
    private Map<String, JSONObject> users() {
        Map<String, JSONObject> users = new LinkedHashMap<>();
        for (Object o : api.seed.array("im_users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getString("accountId"), u);
        }
        for (JSONObject acc : api.state.accounts.values()) {
            JSONObject u = new JSONObject();
            u.put("accountId", id(acc));
            u.put("userName", name(acc));
            u.put("mobilePhone", acc.getString("phone"));
            u.put("headImg", acc.getString("headImg"));
            users.putIfAbsent(id(acc), u);
        }
        return users;
    }

    private void loadSeeded(JSONObject me) {
        if (!seededPhones.add(me.getString("phone"))) return;
        for (Object o : api.seed.array("im_users")) {
            JSONObject u = (JSONObject) o;
            JSONArray of = u.getJSONArray("friendsOf");
            if (of != null && of.contains(me.getString("phone"))) friendships.add(pair(id(me), u.getString("accountId")));
        }
    }

    private JSONObject friendBean(JSONObject me, JSONObject user) {
        JSONObject f = new JSONObject(true);
        String other = user.getString("accountId");
        f.put("idx", pair(id(me), other));
        f.put("accountId", other);
        f.put("userId", other);
        for (String k : new String[]{"userName", "mobilePhone", "headImg", "workType", "sex"}) f.put(k, user.get(k));
        f.put("isFriend", friendships.contains(pair(id(me), other)) ? 1 : 0);
        f.put("isApply", requests.contains(id(me) + "|" + other) ? 1 : 0);
        return f;
    }

    private List<JSONObject> friends(JSONObject me, String keyword) {
        loadSeeded(me);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject u : users().values()) {
            if (!friendships.contains(pair(id(me), u.getString("accountId")))) continue;
            if (keyword != null && !(String.valueOf(u.get("userName")).contains(keyword) || String.valueOf(phone(u)).contains(keyword))) continue;
            list.add(friendBean(me, u));
        }
        return list;
    }

    static String hmac(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private interface Authed {
        ApiServer.Res handle(ApiServer.Req req, JSONObject me) throws Exception;
    }

    private void route(String method, String path, Authed handler) {
        api.route(method, path, req -> {
            JSONObject me = api.state.account(req);
            return me == null ? ApiServer.fail(ApiServer.TOKEN_ERROR, "登录已过期，请重新登录") : handler.handle(req, me);
        });
    }

    public void register() {
        String p = "ordheroUserAppLz/app/";
        route("POST", p + "friend/findFriendList", (req, me) -> ApiServer.ok(friends(me, null)));
        route("GET", p + "friend", (req, me) -> {
            String keyword = req.query.get("keyword");
            return ApiServer.ok(JSON.toJSONString(friends(me, keyword == null || keyword.isEmpty() ? null : keyword)));
        });
        route("POST", p + "friend/accountDetail", (req, me) -> {
            String phone = req.json().getString("mobilePhone");
            for (JSONObject u : users().values()) {
                if (phone != null && phone.equals(phone(u)) && !u.getString("accountId").equals(id(me))) {
                    loadSeeded(me);
                    return ApiServer.ok(friendBean(me, u));
                }
            }
            return ApiServer.ok(null);
        });
        route("POST", p + "friend/addFriend", (req, me) -> {
            String friendId = req.json().getString("friendId");
            if (friendId == null || !users().containsKey(friendId)) return ApiServer.fail(ApiServer.FAILED, "用户不存在");
            if (friendships.contains(pair(id(me), friendId))) return ApiServer.fail(ApiServer.FAILED, "已是好友");
            requests.add(id(me) + "|" + friendId);
            return ApiServer.ok("success");
        });
        route("POST", p + "friend/delFriend", (req, me) -> {
            loadSeeded(me);
            String idx = req.json().getString("id");
            if (idx == null || !idx.contains(id(me)) || !friendships.remove(idx)) return ApiServer.fail(ApiServer.FAILED, "好友不存在");
            return ApiServer.ok("success");
        });
        route("GET", p + "tencenyun/generateUserSig", (req, me) -> {
            JSONObject tim = api.seed.object("im_tencent");
            JSONObject info = new JSONObject(true);
            info.put("appId", tim.getIntValue("appId"));
            info.put("accountId", id(me));
            info.put("userId", id(me));
            info.put("userName", name(me));
            info.put("headImg", me.getString("headImg"));
            // The user signature in this stub is only a lowercase hex HMAC-SHA256 of
            // "appId:accountId" under the seed's secret key. A Tencent Cloud IM UserSig is a
            // compressed, base64-encoded structure that carries its own expiry along with the
            // signature, so Tencent's IM service would not accept this value.
            info.put("userSig", hmac(tim.getString("secretKey"), tim.getIntValue("appId") + ":" + id(me)));
            return ApiServer.ok(info);
        });
        route("POST", p + "task/rtcToken/{id}", (req, me) -> {
            JSONObject rtc = api.seed.object("im_rtc");
            String channel = req.path.get("id");
            JSONObject auth = new JSONObject(true);
            auth.put("appId", rtc.getString("appId"));
            auth.put("channelId", channel);
            auth.put("userId", id(me));
            auth.put("userName", name(me));
            auth.put("nonce", "AK-" + UUID.randomUUID());
            auth.put("timestamp", System.currentTimeMillis() / 1000 + 48 * 3600);
            String token = hmac(rtc.getString("appKey"), rtc.getString("appId") + channel + id(me) + auth.getString("nonce") + auth.getLongValue("timestamp"));
            rtcTokens.put(channel + "|" + id(me), token);
            auth.put("token", token);
            auth.put("gslb", new String[]{api.baseUrl() + "rtc/"});
            return ApiServer.ok(auth);
        });
        // The RTC server the engine stand-in reaches through gslb: channels and their members.
        api.route("POST", "rtc/join", req -> {
            JSONObject body = req.json();
            String channel = body.getString("channelId");
            String user = body.getString("userId");
            String token = rtcTokens.get(channel + "|" + user);
            if (token == null || !token.equals(body.getString("token"))) return ApiServer.fail(ApiServer.FAILED, "invalid token");
            Map<String, JSONObject> members = channels.computeIfAbsent(channel, c -> {
                Map<String, JSONObject> seeded = new ConcurrentHashMap<>();
                JSONArray room = api.seed.object("im_rtc").getJSONObject("rooms") == null ? null
                        : api.seed.object("im_rtc").getJSONObject("rooms").getJSONArray(c);
                if (room != null) for (Object o : room) seeded.put(((JSONObject) o).getString("userId"), (JSONObject) o);
                return seeded;
            });
            JSONArray others = new JSONArray();
            for (JSONObject m : members.values()) if (!user.equals(m.getString("userId"))) others.add(m);
            JSONObject mine = new JSONObject(true);
            mine.put("userId", user);
            mine.put("displayName", body.getString("displayName"));
            mine.put("muted", false);
            members.put(user, mine);
            return ApiServer.ok(others);
        });
        api.route("POST", "rtc/mute", req -> {
            JSONObject body = req.json();
            JSONObject m = channels.getOrDefault(body.getString("channelId"), new ConcurrentHashMap<>()).get(body.getString("userId"));
            if (m == null) return ApiServer.fail(ApiServer.FAILED, "not in channel");
            m.put("muted", body.getBooleanValue("muted"));
            return ApiServer.ok("success");
        });
        api.route("POST", "rtc/leave", req -> {
            JSONObject body = req.json();
            Map<String, JSONObject> members = channels.get(body.getString("channelId"));
            if (members == null || members.remove(body.getString("userId")) == null) return ApiServer.fail(ApiServer.FAILED, "not in channel");
            return ApiServer.ok("success");
        });
    }
}
