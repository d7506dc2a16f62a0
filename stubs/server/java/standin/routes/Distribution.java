/*
 * Stand-in endpoints for the distribution app and the older mine screens: scenic spots,
 * package tours, banners and the rebate rules come from distribution.json; each seller's account
 * ("distribution.sellers": phone -> balance and withdrawals) and orders ("distribution.orders": order id -> order) are
 * kept in StandIn.state. The pages that create orders are web pages, so tests add orders with
 * newOrder. An order starts unpaid (state "0"); balance_pay pays it from the seller's balance
 * (state "2", to be used, and the commission booked); the WeChat and Alipay endpoints only hand out
 * pay parameters and never mark an order paid. Order states: 0 unpaid, 2 to use, 9 cancelled.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import standin.Shared;
import standin.StandIn;

public final class Distribution {
    private static final int PAGE = 10;

    private Distribution() {
    }

    private static JsonObject data() {
        return StandIn.data("distribution.json").getAsJsonObject();
    }

    private static List<Map<String, Object>> list(String name) {
        return StandIn.GSON.fromJson(data().get(name), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(String key) {
        return (Map<String, V>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Map<String, Object>> orders() {
        return map("distribution.orders");
    }

    /** A seller's account (balance, commission earned, withdrawn, and the withdrawals made), opened when the back office approves the application. */
    public static Map<String, Object> seller(String tel) {
        return Distribution.<Map<String, Object>>map("distribution.sellers").computeIfAbsent(tel, Distribution::account);
    }

    /** The seller's account; anyone not approved has an empty one that is not kept. */
    private static Map<String, Object> account(String tel) {
        Map<String, Object> s = Distribution.<Map<String, Object>>map("distribution.sellers").get(tel);
        if (s == null) {
            s = new ConcurrentHashMap<>();
            s.put("balance", BigDecimal.ZERO);
            s.put("commission", BigDecimal.ZERO);
            s.put("reflected", BigDecimal.ZERO);
            s.put("reflects", new ArrayList<Map<String, Object>>());
            s.put("commissions", new ArrayList<Map<String, Object>>());
            s.put("charges", new ArrayList<Map<String, Object>>());
        }
        return s;
    }

    /** Sets what a seller has on the balance (a recharge, which is done outside the app). */
    @SuppressWarnings("unchecked")
    public static void balance(String tel, String amount) {
        BigDecimal added = new BigDecimal(amount).subtract(get(seller(tel), "balance"));
        seller(tel).put("balance", new BigDecimal(amount));
        if (added.signum() > 0) {
            ((List<Map<String, Object>>) seller(tel).get("charges")).add(Map.of("id", "c" + StandIn.nextId(),
                    "amount", money(added), "create_time", String.valueOf(System.currentTimeMillis() / 1000), "state", "1"));
        }
    }

    /** The seller's rows of one list of the account whose create_time falls in the asked year and month ("mouth"). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> month(StandIn.Req req, String tel, String list) {
        return ((List<Map<String, Object>>) account(tel).get(list)).stream().filter(r -> {
            java.time.ZonedDateTime t = java.time.Instant.ofEpochSecond(Long.parseLong((String) r.get("create_time"))).atZone(java.time.ZoneId.systemDefault());
            return t.getYear() == req.intParam("year", 0) && t.getMonthValue() == req.intParam("mouth", 0);
        }).sorted(Comparator.comparing((Map<String, Object> r) -> (String) r.get("create_time")).reversed()).collect(Collectors.toList());
    }

    /** A bill list answer: the asked page of rows (null past the last page) and the month's totals. */
    private static Map<String, Object> bill(StandIn.Req req, List<Map<String, Object>> rows, Map<String, Object> total) {
        List<Map<String, Object>> data = page(rows, req.intParam("page", 1));
        Map<String, Object> m = answer(1, "success", data.isEmpty() && req.intParam("page", 1) > 1 ? null : data);
        if (total != null) {
            m.put("total", total);
        }
        return m;
    }

    private static BigDecimal sum(List<Map<String, Object>> rows, String key) {
        return rows.stream().map(r -> new BigDecimal(String.valueOf(r.get(key)))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** An unpaid order the order page made for this seller (otype 1 ticket, 2 hotel). */
    public static Map<String, Object> newOrder(String tel, int otype, String name, String amount) {
        Map<String, Object> o = new ConcurrentHashMap<>();
        String id = "o" + StandIn.nextId();
        o.put("id", id);
        o.put("user", tel);
        o.put("otype", otype);
        o.put("order_code", "FX" + id.substring(1));
        o.put("ordername", name);
        o.put("amount", amount);
        o.put("state", "0");
        o.put("ticket_hotel_guider_id", "s1");
        o.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        orders().put(id, o);
        return o;
    }

    /** A place where this user published a travel note (the note pages are Discover's), for the footprint map. */
    public static void footprint(String tel, String latitude, String longitude, String address) {
        Distribution.<List<Map<String, Object>>>map("distribution.footprints").computeIfAbsent(tel, t -> new ArrayList<>())
                .add(Map.of("latitude", latitude, "longitude", longitude, "address", address));
    }

    /** The travel notes users published (phone -> notes, newest first). */
    public static Map<String, List<Map<String, Object>>> travels() {
        return map("distribution.travels");
    }

    /** A travel note this user published (publishing is Discover's screen), for "my travel notes"; returns its id. */
    public static String travel(String tel, String content, String address, String... images) {
        Map<String, Object> u = Account.users().get(tel);
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("id", "t" + StandIn.nextId());
        note.put("content", content);
        note.put("address", address);
        note.put("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        note.put("fabulous_count", "0");
        note.put("user", Map.of("nickname", u.get("nickname"), "headimgurl", u.get("headimgurl"), "verify", "0"));
        note.put("images", java.util.Arrays.stream(images).map(url -> Map.of("image_url", url)).collect(java.util.stream.Collectors.toList()));
        Distribution.<List<Map<String, Object>>>map("distribution.travels").computeIfAbsent(tel, t -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, note);
        return (String) note.get("id");
    }

    private static java.util.Set<String> claimed(String tel) {
        return Distribution.<java.util.Set<String>>map("distribution.claimed").computeIfAbsent(tel, t -> ConcurrentHashMap.newKeySet());
    }

    private static com.google.gson.JsonObject catalogueCoupon(String id) {
        for (com.google.gson.JsonElement c : StandIn.data("tickets.json").getAsJsonObject().getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A catalogue coupon as the coupon centre shows it (CouponResult.DataEntity); state 1 once claimed. */
    private static Map<String, Object> coupon(com.google.gson.JsonObject c, String tel) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "title", "coupon_type", "use_amount", "reduction_amount", "discount", "startdate", "enddate"}) {
            m.put(k, c.get(k).getAsString());
        }
        m.put("info", c.get("rule").getAsString());
        m.put("imgurl", "coupon/" + c.get("id").getAsString() + ".png");
        m.put("state", claimed(tel).contains(c.get("id").getAsString()) ? 1 : 0);
        return m;
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private interface UserRoute {
        Object handle(StandIn.Req req, String tel) throws Exception;
    }

    private static StandIn.Route user(UserRoute r) {
        return req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, (String) u.get("tel"));
        };
    }

    private static StandIn.Route client(StandIn.Route r) {
        return req -> {
            Shared.checkClientToken(req);
            return r.handle(req);
        };
    }

    private static double distance(Map<String, Object> spot, double lng, double lat) {
        double dx = ((Number) spot.get("longitude")).doubleValue() - lng;
        double dy = ((Number) spot.get("latitude")).doubleValue() - lat;
        return dx * dx + dy * dy;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal get(Map<String, Object> s, String key) {
        return (BigDecimal) s.get(key);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page) {
        return all.stream().skip((long) (Math.max(page, 1) - 1) * PAGE).limit(PAGE).collect(Collectors.toList());
    }

    public static void register() {
        StandIn.route(SrvUrl.home_ution + "surroundScenic", user((req, tel) -> {
            double lng = Double.parseDouble(req.param("longitude", "0"));
            double lat = Double.parseDouble(req.param("latitude", "0"));
            List<Map<String, Object>> spots = list("scenic");
            spots.sort(Comparator.comparingDouble(s -> distance(s, lng, lat)));
            return answer(1, "success", spots);
        }));
        StandIn.route(SrvUrl.server_api_url + "/ad/getAd_fx_app", client(req -> {
            JsonObject ads = data().getAsJsonObject("fx_ads");
            return answer(1, "success", ads.has(req.param("tag", "")) ? ads.get(req.param("tag")) : new ArrayList<>());
        }));
        StandIn.route("http://datacenter.scenic-app.example/apifx/user/scenic", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", data().get("cable_scenic_id").getAsString());
            return m;
        });
        StandIn.route(SrvUrl.tourism_list, client(req -> {
            String type = req.param("tourism_type", "0");
            String time = req.param("tourism_time", "0");
            List<Map<String, Object>> tours = list("tours").stream()
                    .filter(t -> t.get("tourism_type").equals(type) && (time.equals("0") || t.get("tourism_time").equals(time)))
                    .collect(Collectors.toList());
            return answer(1, "success", page(tours, req.intParam("page", 1)));
        }));
        StandIn.route(SrvUrl.order_app, user((req, tel) -> {
            String state = req.param("state", "0");
            List<Map<String, Object>> mine = orders().values().stream()
                    .filter(o -> o.get("user").equals(tel) && (state.equals("0") || o.get("state").equals(state)))
                    .sorted(Comparator.comparing(o -> (String) o.get("id")))
                    .collect(Collectors.toList());
            return answer(1, "success", page(mine, req.intParam("page", 1)));
        }));
        StandIn.route("https://orders.example/apifx/order/cancelOrder", user((req, tel) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            if (o == null && !req.param("type", "").isEmpty() && "13".contains(req.param("type"))) {
                // the older order list's ticket (Tickets) and hotel (Hotels) orders
                return StandIn.routeOf(req.param("type").equals("1") ? SrvUrl.order_cancel : SrvUrl.home_hotel_cancel_order).handle(req);
            }
            if (o == null || !o.get("user").equals(tel)) {
                return answer(0, "订单不存在", null);
            }
            if (!o.get("state").equals("0")) {
                return answer(0, "订单当前状态不可取消", null);
            }
            o.put("state", "9");
            return answer(1, "订单已取消", null);
        }));
        // the older order list (MyOrderActivity): the user's ticket (Tickets) and hotel (Hotels) orders by type and state tab
        StandIn.route("https://orders.example/api4/Order/order", req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            if (u == null) {
                return answer(-101, "请先登录", null);
            }
            String type = req.param("type", "0");
            String filter = req.param("state", "0");
            String states = Map.of("1", "0", "2", "2", "3", "34", "5", "5").getOrDefault(filter, "");
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("01".contains(type)) {
                for (Map<String, Object> o : Tickets.userOrders((String) u.get("user_id"))) {
                    Map<String, Object> r = Tickets.listRow(o);
                    for (com.google.gson.JsonElement sp : StandIn.data("tickets.json").getAsJsonObject().getAsJsonArray("spots")) {
                        if (sp.getAsJsonObject().get("id").getAsString().equals(o.get("scenic_id"))) {
                            r.put("scenic", Map.of("id", o.get("scenic_id"), "scenic_type_id", sp.getAsJsonObject().get("type").getAsString()));
                        }
                    }
                    rows.add(r);
                }
            }
            if ("03".contains(type)) {
                for (Map<String, Object> o : Tickets.hotelOrders((String) u.get("user_id"))) {
                    rows.add(Tickets.hotelRow(o));
                }
            }
            rows.removeIf(r -> !filter.equals("0") && !states.contains(String.valueOf(r.get("state"))));
            rows.sort(Comparator.comparing(r -> -Integer.parseInt((String) r.get("id"))));
            return answer(1, "success", page(rows, req.intParam("page", 1)));
        });
        // the older notices screen asks Content's push messages with a doubled slash in the path
        StandIn.route(SrvUrl.server_api_url + "/Pushmsg/pushMessageList", req -> StandIn.routeOf(SrvUrl.PUSH_MESSAGE_LIST).handle(req));
        StandIn.route(SrvUrl.server_api_url + "/Pushmsg/pushMessageSee", req -> StandIn.routeOf(SrvUrl.PUSH_MESSAGE_SEE).handle(req));
        StandIn.Route balancePay = user((req, tel) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            if (o == null || !o.get("user").equals(tel) || !o.get("order_code").equals(req.param("order_code"))) {
                return answer(0, "订单不存在", null);
            }
            if (!o.get("state").equals("0")) {
                return answer(0, "订单已支付或已关闭", null);
            }
            Map<String, Object> s = account(tel);
            BigDecimal amount = new BigDecimal((String) o.get("amount"));
            if (get(s, "balance").compareTo(amount) < 0) {
                return answer(0, "余额不足", null);
            }
            s.put("balance", get(s, "balance").subtract(amount));
            BigDecimal commission = amount.multiply(BigDecimal.valueOf(data().get("commission_rate").getAsDouble()));
            s.put("commission", get(s, "commission").add(commission));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> commissions = (List<Map<String, Object>>) s.get("commissions");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", o.get("id"));
            c.put("amount", o.get("amount"));
            c.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            c.put("commission", commission.doubleValue());
            c.put("scenic", Map.of("id", o.get("ticket_hotel_guider_id"), "name", o.get("ordername")));
            commissions.add(c);
            o.put("state", "2");
            return answer(1, "支付成功", null);
        });
        for (String host : new String[] {"https://api.example", "https://api.ticketing.example", "https://datacenter.tourism.example",
                "https://datacenter.travel-app.example", "https://datacenter.travelco.example"}) {
            StandIn.route(host + "/apifx/payment/balance_pay", balancePay);
        }
        StandIn.Route wxPay = user((req, tel) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            if (o == null || !o.get("state").equals("0")) {
                return answer(0, "订单已关闭", null);
            }
            Map<String, Object> w = new LinkedHashMap<>();
            // These pay parameters differ from WeChat Pay's app payment. There, the sign is
            // computed over the sorted parameters with the merchant's API key, and the parameters
            // also carry a package field of "Sign=WXPay". Here the sign is only the hex Java
            // hashCode of "wx", the order code and the amount. The noncestr comes from the order
            // map's hashCode, and the appid and partnerid are the fixed "standin".
            w.put("appid", "standin");
            w.put("partnerid", "standin");
            w.put("prepayid", "wx" + o.get("order_code"));
            w.put("noncestr", Integer.toHexString(o.hashCode()));
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.put("sign", Integer.toHexString(("wx" + o.get("order_code") + o.get("amount")).hashCode()));
            return answer(1, "ok", w);
        });
        StandIn.Route aliPay = user((req, tel) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            if (o == null || !o.get("state").equals("0")) {
                return answer(0, "订单已关闭", null);
            }
            // This answer differs from an Alipay app order string. In Alipay's string,
            // out_trade_no, total_amount and subject travel inside a biz_content JSON parameter,
            // and the string is RSA-signed along with charset, sign_type, timestamp and version.
            // Here they are plain top-level query fields with no sign, and the values are not
            // URL-encoded.
            return answer(1, "ok", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.get("order_code")
                    + "&total_amount=" + o.get("amount") + "&subject=" + req.param("goods_name", ""));
        });
        for (String host : new String[] {"https://datacenter.example", "https://api.travelpay.example"}) {
            StandIn.route(host + "/apifx/payment/wxPay/", wxPay);
            StandIn.route(host + "/api4/Payment/wxPay/", wxPay);
            StandIn.route(host + "/apifx/payment/app_aliPay", aliPay);
        }
        StandIn.route(SrvUrl.bill_ution + "app_bill", user((req, tel) -> {
            Map<String, Object> s = account(tel);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", money(get(s, "balance")));
            d.put("earnings", money(get(s, "commission")));
            BigDecimal spend = BigDecimal.ZERO;
            for (Map<String, Object> o : orders().values()) {
                if (o.get("user").equals(tel) && o.get("state").equals("2")) {
                    spend = spend.add(new BigDecimal((String) o.get("amount")));
                }
            }
            d.put("spend", money(spend));
            return answer(1, "success", d);
        }));
        // the bill screens (MyBillActivity): balance payments with their rebate, withdrawals, top-ups, all balance movements
        StandIn.route(SrvUrl.bill_ution + "payment_record", user((req, tel) -> {
            List<Map<String, Object>> rows = month(req, tel, "commissions").stream().map(c -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.get("id"));
                r.put("order_name", ((Map<?, ?>) c.get("scenic")).get("name"));
                r.put("create_time", c.get("create_time"));
                r.put("spend", c.get("amount"));
                r.put("state", orders().get(c.get("id")).get("state"));
                r.put("fl_amount", money(BigDecimal.valueOf((Double) c.get("commission"))));
                r.put("is_fanyong", "1");
                return r;
            }).collect(Collectors.toList());
            return bill(req, rows, Map.of("count", String.valueOf(rows.size()), "earnings", money(sum(rows, "fl_amount")), "spending", money(sum(rows, "spend"))));
        }));
        StandIn.route(SrvUrl.bill_ution + "app_reflect_record", user((req, tel) -> {
            List<Map<String, Object>> rows = month(req, tel, "reflects").stream().map(r -> {
                Map<String, Object> w = new LinkedHashMap<>(r);
                w.putIfAbsent("state", "0");
                return w;
            }).collect(Collectors.toList());
            return bill(req, rows, Map.of("count", String.valueOf(rows.size()), "money", money(sum(rows, "amount"))));
        }));
        StandIn.route(SrvUrl.bill_ution + "app_charge", user((req, tel) -> {
            List<Map<String, Object>> rows = month(req, tel, "charges");
            return bill(req, rows, Map.of("count", String.valueOf(rows.size()), "money", money(sum(rows, "amount"))));
        }));
        StandIn.route(SrvUrl.subsidiary, user((req, tel) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : month(req, tel, "commissions")) {
                Object name = ((Map<?, ?>) c.get("scenic")).get("name");
                Map<String, Object> info = Map.of("order_code", orders().get(c.get("id")).get("order_code"));
                rows.add(Map.of("type", "1", "amount", c.get("amount"), "create_time", c.get("create_time"), "order_name", name, "orderinfo", info));
                rows.add(Map.of("type", "4", "amount", money(BigDecimal.valueOf((Double) c.get("commission"))), "create_time", c.get("create_time"), "order_name", name, "orderinfo", info));
            }
            for (Map<String, Object> c : month(req, tel, "charges")) {
                rows.add(Map.of("type", "3", "amount", c.get("amount"), "create_time", c.get("create_time"), "order_name", "账户充值"));
            }
            String type = req.param("type", "0");
            rows.removeIf(r -> !type.equals("0") && !type.equals(r.get("type")));
            return bill(req, rows, null);
        }));
        StandIn.route(SrvUrl.base_url_bus + "distribution/index", user((req, tel) -> {
            Map<String, Object> s = account(tel);
            BigDecimal can = get(s, "commission").subtract(get(s, "reflected"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("can_reflect_days", data().get("reflect_days").getAsInt());
            d.put("can_reflect_money", data().get("reflect_min").getAsInt());
            d.put("reflect_rule", data().get("reflect_rule").getAsString());
            d.put("sumcommission", get(s, "commission").doubleValue());
            d.put("can_reflect_commission", can.intValue());
            d.put("already_apply_commission", get(s, "reflected").intValue());
            d.put("wait_pay_commission", 0);
            d.put("no_commission", can.subtract(BigDecimal.valueOf(can.intValue())).doubleValue());
            d.put("success_reflect_commission", get(s, "reflected").intValue());
            return answer(1, "success", d);
        }));
        StandIn.route(SrvUrl.base_url_bus + "distribution/commission_detail", user((req, tel) ->
                answer(1, "success", account(tel).get("commissions"))));
        StandIn.route(SrvUrl.base_url_bus + "distribution/reflect", user((req, tel) -> {
            Map<String, Object> s = account(tel);
            int can = get(s, "commission").subtract(get(s, "reflected")).intValue();
            if (req.param("bank_card", "").isEmpty()) {
                return answer(0, "请填写开户银行", null);
            }
            if (can < data().get("reflect_min").getAsInt()) {
                return answer(0, "可提现佣金不足" + data().get("reflect_min").getAsInt() + "元", null);
            }
            s.put("reflected", get(s, "reflected").add(BigDecimal.valueOf(can)));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", "r" + StandIn.nextId());
            r.put("fx_id", tel);
            r.put("amount", String.valueOf(can));
            r.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("bank", req.param("bank_card"));
            r.put("account", req.param("bank_account"));
            r.put("account_name", req.param("name"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> reflects = (List<Map<String, Object>>) s.get("reflects");
            reflects.add(r);
            return answer(1, "提现申请已提交", null);
        }));
        StandIn.route(SrvUrl.base_url_bus + "distribution/reflect_record", user((req, tel) ->
                answer(1, "success", account(tel).get("reflects"))));
        StandIn.route(SrvUrl.base_url_bus + "notice/index", user((req, tel) -> answer(1, "success", list("notices"))));
        StandIn.route(SrvUrl.base_url_bus + "distribution/create_erwma", user((req, tel) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("erweima", data().get("erweima").getAsString() + tel + ".png");
            d.put("url", SrvUrl.bill_ticket + "ticket_list.html?fx=" + tel);
            return answer(1, "success", d);
        }));
        // the older coupon centre: Tickets's ticket coupons, each claimed once per user ("distribution.claimed": phone -> coupon ids)
        StandIn.route(SrvUrl.server_api_url + "/Coupon/coupons", user((req, tel) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (com.google.gson.JsonElement c : StandIn.data("tickets.json").getAsJsonObject().getAsJsonArray("coupons")) {
                rows.add(coupon(c.getAsJsonObject(), tel));
            }
            return answer(1, "success", rows);
        }));
        StandIn.route(SrvUrl.server_api_url + "/Coupon/couponDetail", user((req, tel) -> {
            com.google.gson.JsonObject c = catalogueCoupon(req.param("coupon_id", ""));
            return c == null ? answer(0, "优惠券不存在", null) : answer(1, "success", coupon(c, tel));
        }));
        StandIn.route(SrvUrl.server_api_url + "/Coupon/couponReceive", user((req, tel) -> {
            com.google.gson.JsonObject c = catalogueCoupon(req.param("coupon_id", ""));
            if (c == null) {
                return answer(0, "优惠券不存在", null);
            }
            if (c.get("enddate").getAsLong() * 1000 < System.currentTimeMillis()) {
                return answer(0, "优惠券已过期", null);
            }
            if (!claimed(tel).add(req.param("coupon_id"))) {
                return answer(0, "您已领取过该优惠券", null);
            }
            return answer(1, "领取成功", null);
        }));
        // the older mine tab: unread notices (Content's push messages), chat token, and the way into the distribution app
        StandIn.route(SrvUrl.server_api_url + "/Pushmsg/pushMessageCount", user((req, tel) -> {
            @SuppressWarnings("unchecked")
            Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state.get("content.messages");
            List<Map<String, Object>> messages = all == null ? null : all.get(tel);
            // not seen yet: all of Content's notices are unread (a count does not make them, nor the orders they tell of)
            long unread = messages == null ? StandIn.data("content.json").getAsJsonObject().getAsJsonArray("push_messages").size()
                    : messages.stream().filter(m -> !Integer.valueOf(1).equals(m.get("is_see"))).count();
            return answer(1, "success", Map.of("pushMessagecount", unread));
        }));
        StandIn.route(SrvUrl.server_api_url + "/token/getRyToken", user((req, tel) -> answer(1, "success", "ry" + Integer.toHexString(tel.hashCode()))));
        StandIn.route("https://datacenter.example/apifx/user/isupload_fxapp", req -> answer(data().get("fxapp_released").getAsInt(), "success", null));
        StandIn.route(SrvUrl.bill_ution + "is_distribution", req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            if (u == null) {
                return answer(-1, "请先登录", null);
            }
            if (Distribution.<Object>map("distribution.sellers").containsKey((String) u.get("tel"))) {
                return answer(1, "审核通过", null);
            }
            return OlderHome.fxApplications().containsKey((String) u.get("user_id")) ? answer(2, "审核中", null) : answer(0, "未申请", null);
        });
        StandIn.route(SrvUrl.baseurl + "getWisdow", client(req -> answer(1, "success", Map.of("data", page(list("wisdom"), req.intParam("page", 1))))));
        StandIn.route(SrvUrl.base_url + "Travel/myTravel", user((req, tel) -> {
            List<Map<String, Object>> notes = page(Distribution.<List<Map<String, Object>>>map("distribution.travels").getOrDefault(tel, List.of()), req.intParam("page", 1));
            for (Map<String, Object> note : notes) {
                note.put("comments_count", String.valueOf(Discover.comments().getOrDefault(note.get("id"), List.of()).size()));
            }
            return answer(1, "成功", Map.of("data", notes));
        }));
        StandIn.route(SrvUrl.base_url + "Travel/footprint", user((req, tel) ->
                answer(1, "成功", Distribution.<List<Map<String, Object>>>map("distribution.footprints").getOrDefault(tel, List.of()))));
    }
}
