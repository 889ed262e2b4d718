/*
 * The API stand-in's endpoints for the app's part: wallets, bank cards, income and invoices.
 * Coin gains, income, payslips, not-yet-arrived tasks, invoices and tax devices are made by other
 * parties and come from the seed (money.json: "moneyUsers", "moneyTeams", "moneySquads" keyed by
 * phone / team id / squad id, each falling back to its "default" entry); balances are computed
 * from those records and from what the app changed here (exchanges, bank cards, invoice type).
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class MoneyEndpoints {

    private final ApiServer api;
    /** Per user (phone), team and squad: a copy of their seed entry, changed by the requests. */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> teams = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> squads = new ConcurrentHashMap<>();

    public MoneyEndpoints(ApiServer api) {
        this.api = api;
    }

    private JSONObject entry(Map<String, JSONObject> map, String seedKey, String id) {
        return map.computeIfAbsent(String.valueOf(id), k -> {
            JSONObject all = api.seed.object(seedKey);
            JSONObject e = all.containsKey(k) ? all.getJSONObject(k) : all.getJSONObject("default");
            return e == null ? new JSONObject() : JSON.parseObject(e.toJSONString());
        });
    }

    private JSONArray list(JSONObject o, String key) {
        if (!o.containsKey(key)) o.put(key, new JSONArray());
        return o.getJSONArray(key);
    }

    private static BigDecimal sum(JSONArray rows, String field, Predicate<JSONObject> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = rows.getJSONObject(i);
            if (which.test(r) && r.getString(field) != null) total = total.add(new BigDecimal(r.getString(field)));
        }
        return total;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Coins: gains (type 1) minus exchanges (type 2). */
    private static BigDecimal coins(JSONObject o) {
        JSONArray rows = o.getJSONArray("coinRecords");
        if (rows == null) return BigDecimal.ZERO;
        return sum(rows, "hfCoin", r -> r.getIntValue("type") == 1).subtract(sum(rows, "hfCoin", r -> r.getIntValue("type") == 2));
    }

    /** One page as a PageBean. */
    private static JSONObject pageBean(JSONArray rows, JSONObject q) {
        int size = q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 10;
        JSONObject res = new JSONObject();
        res.put("list", ApiServer.slice(rows, q, 10));
        res.put("lastPage", Math.max(1, q.getIntValue("pageNumber")) * size >= rows.size());
        return res;
    }

    private static JSONArray filter(JSONArray rows, Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) if (which.test(rows.getJSONObject(i))) out.add(rows.get(i));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The bank of a card number, from the issuer prefixes the account part's seed holds ("accountBanks"). */
    private String bankOf(String number) {
        if (number == null) return null;
        for (Object o : api.seed.array("accountBanks")) {
            JSONObject bank = (JSONObject) o;
            if (number.startsWith(bank.getString("bin"))) return bank.getString("name");
        }
        return null;
    }


    private JSONObject user(JSONObject account) {
        return entry(users, "moneyUsers", account.getString("phone"));
    }

    /** The wallet of a team (belongType 0) or squad (1). */
    private JSONObject group(int belongType, String id) {
        return belongType == 0 ? entry(teams, "moneyTeams", id) : entry(squads, "moneySquads", id);
    }

    private JSONObject groupWallet(JSONObject g) {
        JSONObject w = new JSONObject();
        JSONArray income = list(g, "income");
        BigDecimal leader = sum(income, "incomeAmount", r -> "leader".equals(r.getString("role")));
        BigDecimal member = sum(income, "incomeAmount", r -> !"leader".equals(r.getString("role")));
        BigDecimal open = sum(list(g, "notArrived"), "amount", r -> true);
        w.put("leaderIncomeAmount", money(leader));
        w.put("memberIncomeAmount", money(member));
        w.put("noReceivedIncomeAmount", money(open));
        w.put("incomeAmount", money(leader.add(member).add(open)));
        return w;
    }

    /** TeamWalletBean: the bound card and the coins. */
    private JSONObject groupCard(JSONObject g) {
        JSONObject w = new JSONObject();
        JSONObject card = g.getJSONObject("bankCard");
        if (card != null) w.putAll(card);
        w.put("hfgold", coins(g).toPlainString());
        JSONObject sums = groupWallet(g);
        w.put("teamincome", sums.getString("leaderIncomeAmount"));
        w.put("memberincome", sums.getString("memberIncomeAmount"));
        w.put("noincome", sums.getString("noReceivedIncomeAmount"));
        return w;
    }

    private JSONObject incomePage(JSONObject g, JSONObject q) {
        String month = q.getString("queryDate");
        JSONArray rows = filter(list(g, "income"), r -> month == null || r.getString("receiveTime").startsWith(month));
        JSONObject res = new JSONObject();
        res.put("toatalIncomeAmount", money(sum(rows, "incomeAmount", r -> true)));
        res.put("incomeDetailPage", pageBean(rows, q));
        return res;
    }

    /** Exchanging coins for cash: at most the balance, to the bound card, at the seed's ratio. */
    private ApiServer.Res exchange(JSONObject owner, String amount, String bankName, String card) {
        BigDecimal coins;
        try {
            coins = new BigDecimal(amount);
        } catch (RuntimeException e) {
            return ApiServer.fail(ApiServer.FAILED, "兑换数量不正确");
        }
        if (coins.signum() <= 0) return ApiServer.fail(ApiServer.FAILED, "兑换数量不正确");
        if (card == null || card.isEmpty()) return ApiServer.fail(ApiServer.FAILED, "请先绑定银行卡");
        if (coins.compareTo(coins(owner)) > 0) return ApiServer.fail(ApiServer.FAILED, "活力币数量不足");
        JSONObject row = new JSONObject();
        row.put("type", 2);
        row.put("title", "兑换现金");
        row.put("hfCoin", coins.toPlainString());
        row.put("cash", money(coins.multiply(new BigDecimal(api.seed.root.getString("moneyCoinRatio")))));
        row.put("bankName", bankName);
        row.put("bankCardNumber", card);
        row.put("createDate", now());
        list(owner, "coinRecords").add(0, row);
        return ApiServer.ok("兑换成功");
    }

    private ApiServer.Res coinList(JSONObject owner, JSONObject q) {
        int type = q.getIntValue("type") == 0 ? 1 : q.getIntValue("type");
        return ApiServer.ok(ApiServer.listPage(filter(list(owner, "coinRecords"), r -> r.getIntValue("type") == type), q, 10));
    }

    private JSONObject device(JSONObject q) {
        JSONObject g = group(q.getIntValue("belongType"), q.getString("belongID"));
        return g.getJSONObject("device");
    }

    public void register() {
        // --- personal wallet and bank card
        api.authed("GET", "ordheroUserAppLz/app/account/wallet", (account, req) -> {
            JSONObject w = new JSONObject();
            w.put("hfCoin", coins(user(account)).toPlainString());
            w.put("income", money(sum(list(user(account), "income"), "amount", r -> true)));
            return ApiServer.ok(w);
        });
        api.authed("GET", "ordheroFinanceTaxLz/userWallet/info", (account, req) -> {
            JSONObject w = new JSONObject();
            w.put("incomeAmount", money(sum(list(user(account), "income"), "amount", r -> true)));
            return ApiServer.ok(w);
        });
        // The account as the app keeps it (the account part may answer this path first).
        api.authed("GET", "ordheroUserAppLz/app/account/me", (account, req) -> {
            JSONObject me = JSON.parseObject(account.toJSONString());
            me.remove("password");
            me.put("mobilePhone", account.getString("phone"));
            me.put("accountId", TeamEndpoints.accountId(account));
            return ApiServer.ok(me);
        });
        api.authed("POST", "ordheroUserAppLz/app/changeBankCard", (account, req) -> {
            JSONObject b = req.json();
            String number = b.getString("bankCardNumber");
            if (number == null || !number.matches("\\d{12,19}")) return ApiServer.fail(ApiServer.FAILED, "银行卡号不正确");
            if (bankOf(number) == null) return ApiServer.fail(ApiServer.FAILED, "未识别的银行卡号");
            account.put("bankCardNumber", number);
            account.put("bankName", bankOf(number));
            account.put("bankCardType", b.getString("cardType"));
            account.put("bankCardPhoto", b.getString("bankCardPhoto"));
            return ApiServer.ok("修改成功");
        });
        // --- coins
        api.route("GET", "ordheroUserAppLz/app/account/hfcoin/conversion/ratio",
                req -> ApiServer.ok(api.seed.root.getString("moneyCoinRatio")));
        api.authed("POST", "ordheroUserAppLz/app/account/hfCoin", (account, req) -> coinList(user(account), req.json()));
        api.authed("POST", "ordheroUserAppLz/app/account/hfcoin/conversion", (account, req) ->
                exchange(user(account), req.json().getString("hfCoin"), account.getString("bankName"), account.getString("bankCardNumber")));
        api.authed("POST", "ordheroUserAppLz/app/team/getTeamGoldList", (account, req) -> coinList(group(0, req.json().getString("teamId")), req.json()));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/getDalmevanGoldList", (account, req) -> coinList(group(1, req.json().getString("dalmevanId")), req.json()));
        api.authed("POST", "ordheroUserAppLz/app/team/exchangeGold", (account, req) -> {
            JSONObject b = req.json();
            JSONObject g = group(b.getIntValue("belongType"), b.getString("belongId"));
            JSONObject card = g.getJSONObject("bankCard");
            return exchange(g, b.getString("hfGold"), card == null ? null : card.getString("bankName"), card == null ? null : card.getString("bankCardNumber"));
        });
        // --- income and payslips
        api.authed("GET", "ordheroFinanceTaxLz/userWallet/income", (account, req) -> {
            String month = req.query.get("queryDate");
            JSONArray rows = filter(list(user(account), "income"),
                    r -> month == null || r.getString("receiveTime").replace("-", "").startsWith(month));
            JSONObject q = new JSONObject();
            q.put("pageNumber", req.query.get("pageNumber"));
            q.put("pageSize", req.query.get("pageSize"));
            JSONObject page = pageBean(rows, q);
            JSONObject res = new JSONObject();
            res.put("details", page);
            res.put("incomeAmount", money(sum(page.getJSONArray("list"), "amount", r -> true)));
            return ApiServer.ok(res);
        });
        api.authed("GET", "ordheroSalaryLz/app/employee/salary/list", (account, req) -> {
            String year = req.query.get("year");
            return ApiServer.ok(filter(list(user(account), "payslips"), r -> r.getString("salaryDate").startsWith(year)));
        });
        // --- team (belongType 0) and squad (1) wallets
        api.authed("GET", "ordheroFinanceTaxLz/userapp/teamWallet/{teamId}", (account, req) -> ApiServer.ok(groupWallet(group(0, req.path.get("teamId")))));
        api.authed("GET", "ordheroFinanceTaxLz/userapp/groupWallet/{groupId}", (account, req) -> ApiServer.ok(groupWallet(group(1, req.path.get("groupId")))));
        api.authed("POST", "ordheroUserAppLz/app/team/teamBankCardDetail", (account, req) -> ApiServer.ok(groupCard(group(0, req.json().getString("teamId")))));
        api.authed("POST", "ordheroUserAppLz/app/team/teamWallet", (account, req) -> ApiServer.ok(groupCard(group(0, req.json().getString("teamId")))));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/dalmevanBankCardDetail", (account, req) -> ApiServer.ok(groupCard(group(1, req.json().getString("dalmevanId")))));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/dalmevanWallet", (account, req) -> ApiServer.ok(groupCard(group(1, req.json().getString("dalmevanId")))));
        api.authed("POST", "ordheroUserAppLz/app/team/getTeamNotArrivedList", (account, req) -> ApiServer.ok(ApiServer.listPage(list(group(0, req.json().getString("teamId")), "notArrived"), req.json(), 10)));
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/getDalmevanNotArrivedList", (account, req) -> ApiServer.ok(ApiServer.listPage(list(group(1, req.json().getString("dalmevanId")), "notArrived"), req.json(), 10)));
        api.authed("POST", "ordheroFinanceTaxLz/userapp/teamWallet/incomeDetail/pageList", (account, req) -> ApiServer.ok(incomePage(group(0, req.json().getString("teamGroupId")), req.json())));
        api.authed("POST", "ordheroFinanceTaxLz/userapp/groupWallet/incomeDetail/pageList", (account, req) -> ApiServer.ok(incomePage(group(1, req.json().getString("teamGroupId")), req.json())));
        // --- squad bank card: a new card photo waits for review
        api.authed("GET", "ordheroUserAppLz/app/dalmevan/queryDalmevanBankDetail/{warandId}", (account, req) -> {
            JSONObject g = group(1, req.path.get("warandId"));
            JSONObject card = new JSONObject();
            if (g.getJSONObject("bankCard") != null) card.putAll(g.getJSONObject("bankCard"));
            card.put("dalmevanId", req.path.get("warandId"));
            card.put("auditStatus", g.containsKey("auditStatus") ? g.getIntValue("auditStatus") : 1);
            card.put("auditOpinion", g.getString("auditOpinion"));
            card.put("bankCardPhoto", g.getString("bankCardPhoto"));
            return ApiServer.ok(card);
        });
        api.authed("POST", "ordheroUserAppLz/app/dalmevan/dalmevanBindBankCard", (account, req) -> {
            JSONObject b = req.json();
            if (b.getString("bankCardPhoto") == null) return ApiServer.fail(ApiServer.FAILED, "请上传银行卡照片");
            JSONObject g = group(1, b.getString("warandId"));
            g.put("bankCardPhoto", b.getString("bankCardPhoto"));
            g.put("auditStatus", 0);
            g.remove("auditOpinion");
            return ApiServer.ok("提交成功");
        });
        // --- invoices of a team or squad (QueryReqBean.teamId), found by code; the file is served below
        api.authed("POST", "ordheroFinanceTaxLz/userapp/tax/invoice/pageList", (account, req) -> {
            JSONObject q = req.json();
            String key = q.getString("keysword");
            // Team and squad screens both send their id as teamId.
            String id = q.getString("teamId");
            JSONObject g = group(api.seed.object("moneySquads").containsKey(id) || squads.containsKey(id) ? 1 : 0, id);
            JSONArray rows = filter(list(g, "invoices"), r -> key == null || key.isEmpty()
                    || r.getString("invoiceCode").contains(key) || r.getString("buyerName").contains(key));
            JSONArray out = new JSONArray();
            for (Object r : rows) {
                JSONObject row = JSON.parseObject(((JSONObject) r).toJSONString());
                row.remove("payInfo");
                out.add(row);
            }
            return ApiServer.ok(pageBean(out, q));
        });
        api.authed("GET", "ordheroFinanceTaxLz/userapp/tax/invoice/detail/{invoiceCode}", (account, req) -> {
            String code = req.path.get("invoiceCode");
            for (Map<String, JSONObject> map : java.util.Arrays.asList(teams, squads)) {
                for (JSONObject g : map.values()) {
                    for (Object r : list(g, "invoices")) {
                        JSONObject inv = (JSONObject) r;
                        if (!code.equals(inv.getString("invoiceCode"))) continue;
                        JSONObject view = JSON.parseObject(inv.toJSONString());
                        JSONObject pay = (JSONObject) view.remove("payInfo");
                        view.put("attachment", api.baseUrl() + "ordheroFinanceTaxLz/userapp/tax/invoice/file/" + code + ".pdf");
                        JSONObject res = new JSONObject();
                        res.put("invoiceViewVO", view);
                        res.put("payInfoVO", pay);
                        return ApiServer.ok(res);
                    }
                }
            }
            return ApiServer.fail(ApiServer.FAILED, "发票不存在");
        });
        api.route("GET", "ordheroFinanceTaxLz/userapp/tax/invoice/file/{name}", req -> {
            String code = req.path.get("name").replace(".pdf", "");
            return new ApiServer.RawRes("application/pdf", ("%PDF-1.4\n% invoice " + code + "\n%%EOF\n").getBytes("UTF-8"));
        });
        // --- tax device of a team or squad (belongType, belongID)
        api.authed("POST", "ordheroUserAppLz/app/team/deviceInformation", (account, req) -> {
            JSONObject d = device(req.json());
            return d == null ? ApiServer.fail(ApiServer.FAILED, "未查询到税控设备") : ApiServer.ok(d);
        });
        // The home screen reports the user's unit through this path too (HomePresenter.bindBelong):
        // the unit is kept on the account, and its device, if it has one, is synced.
        api.authed("POST", "ordheroUserAppLz/app/team/refreshDevice", (account, req) -> {
            account.put("belongType", req.json().getIntValue("belongType"));
            account.put("belongID", req.json().getString("belongID"));
            JSONObject d = device(req.json());
            if (d == null) return ApiServer.fail(ApiServer.FAILED, "未查询到税控设备");
            d.getJSONObject("skxx").put("qtkzxx", "已于" + now() + "同步");
            return ApiServer.ok(d.getJSONObject("skxx").getString("jspbh"));
        });
        api.authed("POST", "ordheroUserAppLz/app/team/setInvoiceType", (account, req) -> {
            JSONObject b = req.json();
            JSONObject d = device(b);
            if (d == null) return ApiServer.fail(ApiServer.FAILED, "未查询到税控设备");
            int type = b.getIntValue("fpzl_dm");
            for (Object p : d.getJSONObject("skxx").getJSONArray("pzsqxx")) {
                if (((JSONObject) p).getIntValue("fpzl_dm") == type) {
                    d.put("fpzl_dm", type);
                    return ApiServer.ok(String.valueOf(type));
                }
            }
            return ApiServer.fail(ApiServer.FAILED, "该设备未授权此票种");
        });
    }
}
