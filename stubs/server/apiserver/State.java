/*
 * The API stand-in's memory: what the app's requests have created (accounts, tokens, ...). Each
 * part's endpoints keep their records here or in their own class.
 */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    /** Accounts by phone number: each a JSON object with at least "phone" and "password". */
    public final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    /** Phone number by access token. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** A new access token for the account. */
    public String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    /** The account that the request's token belongs to, or null. */
    public JSONObject account(ApiServer.Req req) {
        String phone = req.token == null ? null : tokens.get(req.token);
        return phone == null ? null : accounts.get(phone);
    }
}
