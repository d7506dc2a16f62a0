/*
 * Stand-in endpoints for errands: classes, open services, weights, time slots, price rules,
 * articles and reasons come from errands.json; a user's errand addresses ("errands.addresses": user id ->
 * address id -> address) and the errand orders ("errands.orders": order id -> order) are kept in
 * StandIn.state. Addresses and orders take a signed-in user's token (Account). The fee is computed here
 * from the two points' distance, the weight, the tip and the insurance. An order starts unpaid
 * (state 10); the pay endpoint hands out pay parameters and never marks it paid: only paid(orderId),
 * the payment provider's notice that a test delivers, does; rider(orderId, state) is the rider's
 * app moving it on. States, as the app's errand screens read them: 10 unpaid, 20 waiting for a
 * rider, 26 rider on the way to pick up, 30 delivering, 40 done, 0 cancelled (a paid order
 * cancelled is refunded: state 0, text 已退款).
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import standin.StandIn;

public final class Errands {
    private static final Map<String, String> STATES = Map.of("10", "待支付", "20", "待接单", "26", "待取货", "30", "配送中",
            "40", "已完成", "0", "已取消");

    private Errands() {
    }

    private static JsonObject data() {
        return StandIn.data("errands.json").getAsJsonObject();
    }

    private static <T> T data(String name, TypeToken<T> type) {
        return StandIn.GSON.fromJson(data().get(name), type.getType());
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(String key) {
        return (Map<String, V>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Map<String, Object>> orders() {
        return map("errands.orders");
    }

    private static Map<String, Map<String, Object>> addresses(String userId) {
        return Errands.<Map<String, Map<String, Object>>>map("errands.addresses").computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private interface UserRoute {
        Object handle(StandIn.Req req, String userId) throws Exception;
    }

    private static StandIn.Route user(UserRoute r) {
        return req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, (String) u.get("user_id"));
        };
    }

    private interface OrderRoute {
        Object handle(StandIn.Req req, Map<String, Object> order) throws Exception;
    }

    private static StandIn.Route order(OrderRoute r) {
        return user((req, userId) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            return o == null || !userId.equals(o.get("member_id")) ? answer(0, "订单不存在", null) : r.handle(req, o);
        });
    }

    private static BigDecimal dec(Object v) {
        String s = v == null ? "" : String.valueOf(v).trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double km(Object lat1, Object lon1, Object lat2, Object lon2) {
        double la1 = Math.toRadians(dec(lat1).doubleValue()), la2 = Math.toRadians(dec(lat2).doubleValue());
        double dLat = la2 - la1, dLon = Math.toRadians(dec(lon2).doubleValue() - dec(lon1).doubleValue());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static List<Map<String, Object>> classes() {
        return data("classes", new TypeToken<List<Map<String, Object>>>() { });
    }

    private static Map<String, Object> cls(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("o2o_errand_class_id", ((Number) c.get("o2o_errand_class_id")).intValue());
        m.put("o2o_errand_class_name", c.get("o2o_errand_class_name"));
        m.put("o2o_errand_class_logo", c.get("o2o_errand_class_logo"));
        return m;
    }

    /** Pickup and delivery points of a request: saved addresses, or (help me buy) a pickup point. */
    private static Object[] points(StandIn.Req req, String userId) {
        Map<String, Object> deliver = addresses(userId).get(req.param("deliver_address_id", ""));
        Map<String, Object> pickup = "0".equals(req.param("order_type"))
                ? Map.of("address_latitude", req.param("pickup_addres_latitude", ""), "address_longitude", req.param("pickup_addres_longitude", ""),
                        "area_info", req.param("store_name", "就近购买"))
                : addresses(userId).get(req.param("pickup_address_id", ""));
        return new Object[] {pickup, deliver};
    }

    /** The fee of an order: base fee with free kilometres, distance, weight over the minimum, tip, insurance. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> quote(StandIn.Req req, String userId) {
        Object[] p = points(req, userId);
        Map<String, Object> pickup = (Map<String, Object>) p[0], deliver = (Map<String, Object>) p[1];
        if (pickup == null || deliver == null || dec(pickup.get("address_latitude")).signum() == 0) {
            return null;
        }
        JsonObject rule = data().getAsJsonObject("price");
        double km = km(pickup.get("address_latitude"), pickup.get("address_longitude"), deliver.get("address_latitude"), deliver.get("address_longitude"));
        BigDecimal basics = dec(rule.get("basics").getAsString());
        BigDecimal distance = dec(rule.get("per_km").getAsString()).multiply(BigDecimal.valueOf(Math.max(0, Math.ceil(km - rule.get("free_km").getAsDouble()))));
        int min = data().getAsJsonObject("min_weight").get(req.param("order_type", "1")).getAsInt();
        BigDecimal weight = dec(rule.get("per_kg").getAsString()).multiply(BigDecimal.valueOf(Math.max(0, dec(req.param("weight", "0")).intValue() - min)));
        BigDecimal gratuity = dec(req.param("gratuity", "0"));
        BigDecimal insurance = dec(req.param("insurance_price", "0"));
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("fee_price", money(basics.add(distance).add(weight).add(gratuity).add(insurance)));
        q.put("distance", String.valueOf(km));
        long minutes = rule.get("minutes").getAsLong() + Math.round(km * rule.get("minutes_per_km").getAsDouble());
        q.put("deliver_time", "预计" + minutes + "分钟送达");
        q.put("minutes", minutes);
        q.put("basics_fee", money(basics));
        q.put("distance_price", money(distance));
        q.put("weight_price", money(weight));
        q.put("time_price", "0.00");
        q.put("gratuity", money(gratuity));
        q.put("insurance_price", money(insurance));
        q.put("premium_price", money(insurance));
        q.put("pickup", pickup);
        q.put("deliver", deliver);
        return q;
    }

    /** Times go out as 10-digit second stamps, as the app reads them. */
    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static void state(Map<String, Object> o, String state) {
        o.put("o2o_errand_order_state", state);
        o.put("o2o_errand_order_state_text", STATES.get(state));
        Map<String, Object> btn = new LinkedHashMap<>();
        btn.put("if_pay", "10".equals(state));
        btn.put("if_cancel", List.of("10", "20", "26", "30").contains(state));
        btn.put("if_receive", "30".equals(state));
        btn.put("if_evaluate", "40".equals(state) && "0".equals(o.get("o2o_errand_order_if_evaluate")));
        btn.put("if_code", "1".equals(o.get("is_receive_code")));
        btn.put("if_complaint", false);
        o.put("btn_list", btn);
    }

    /** The payment provider's notice that an order was paid (only a test delivers it). */
    public static void paid(String orderId) {
        Map<String, Object> o = orders().get(orderId);
        o.put("o2o_errand_order_payment_time", now());
        o.put("o2o_errand_order_payment_desc", "微信支付");
        state(o, "20");
    }

    /** The rider's app moving an order on (26 on the way to pick up, 30 delivering, 40 done). */
    public static void rider(String orderId, String state) {
        Map<String, Object> o = orders().get(orderId);
        o.putAll(data("rider", new TypeToken<Map<String, Object>>() { }));
        if (!"26".equals(state)) { // picked up: the time replaces the "0" an order is saved with
            o.replace("o2o_errand_order_pickup_time", "0", now());
        }
        if ("40".equals(state)) {
            o.put("o2o_errand_order_finish_time", now());
        }
        state(o, state);
    }

    /** What a user gets back when a paid order is cancelled: all before a rider takes it, less the base fee after. */
    private static BigDecimal refund(Map<String, Object> o) {
        String s = (String) o.get("o2o_errand_order_state");
        BigDecimal amount = dec(o.get("o2o_errand_order_amount"));
        return "20".equals(s) ? amount : amount.subtract(dec(o.get("o2o_errand_order_basics_price"))).max(BigDecimal.ZERO);
    }

    private static Map<String, Object> brief(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o); // the lists print the order's time as it comes
        m.put("o2o_errand_order_add_time", Tickets.time(Long.valueOf((String) o.get("o2o_errand_order_add_time")), "yyyy-MM-dd HH:mm:ss"));
        String image = (String) o.get("o2o_errand_order_goods_image");
        m.put("o2o_errand_order_goods_image", image == null || image.isEmpty() || "null".equals(image) ? List.of() : List.of(image));
        return m;
    }

    private static List<Map<String, Object>> reasons(String name) {
        List<String> list = data(name, new TypeToken<List<String>>() { });
        return list.stream().map(s -> Map.<String, Object>of("con", s)).collect(Collectors.toList());
    }

    public static void register() {
        StandIn.route(SrvUrl.INDEX_OPEN, req -> answer(1, "", data().get("open")));
        StandIn.route(SrvUrl.ERRAND_CLASS, req -> {
            String tag = req.param("tag", "");
            List<Map<String, Object>> list = classes().stream()
                    .filter(c -> "index".equals(tag) ? Boolean.TRUE.equals(c.get("index")) : "goods_info".equals(tag) ? Boolean.TRUE.equals(c.get("goods"))
                            : ((Number) c.get("type")).intValue() == 1)
                    .map(Errands::cls).collect(Collectors.toList());
            return answer(1, "", list);
        });
        StandIn.route(SrvUrl.MIN_WEIGHT, req -> answer(1, "", data().getAsJsonObject("min_weight").get(req.param("order_type", "1"))));
        StandIn.route(SrvUrl.PICKUP_TIME, req -> answer(1, "", data().get("pickup_days")));
        StandIn.route(SrvUrl.ARTICLE_LIST, req -> answer(1, "", data().get("articles")));
        StandIn.route(SrvUrl.O2O_BUY_SAMPLE, req -> answer(1, "", data().get("buy_samples")));
        StandIn.route(SrvUrl.RECOMMEND_GOODS, req -> {
            Map<String, Object> c = classes().stream().filter(x -> ((Number) x.get("type")).intValue() == 0).findFirst().get();
            Map<String, Object> m = cls(c);
            m.put("o2o_errand_class_item", c.get("o2o_errand_class_item"));
            return answer(1, "", m);
        });
        StandIn.route(SrvUrl.CALCULATE_INSURANCE, req -> {
            JsonObject rule = data().getAsJsonObject("price");
            BigDecimal amount = dec(req.param("amount", "0"));
            if (amount.signum() <= 0) {
                return answer(0, "请输入物品价值", null);
            }
            BigDecimal fee = amount.multiply(dec(rule.get("insurance_rate").getAsString())).max(dec(rule.get("insurance_min").getAsString()));
            return answer(1, "", money(fee));
        });
        StandIn.route(SrvUrl.RUN_ADDRESS_LIST, user((req, userId) -> answer(1, "", new ArrayList<>(addresses(userId).values()))));
        StandIn.route(SrvUrl.SAVE_ADDRESS, user((req, userId) -> {
            if (req.param("address_realname", "").isEmpty() || !req.param("address_mob_phone", "").matches("1\\d{10}")) {
                return answer(0, "请填写联系人和正确的手机号", null);
            }
            String id = req.param("address_id", "");
            Map<String, Object> a = addresses(userId).get(id);
            if (a == null) {
                a = new LinkedHashMap<>();
                a.put("address_id", StandIn.nextId());
            }
            for (String k : new String[] {"address_realname", "address_mob_phone", "area_info", "address_detail", "address_longitude", "address_latitude"}) {
                a.put(k, req.param(k, ""));
            }
            addresses(userId).put(String.valueOf(a.get("address_id")), a);
            Map<String, Object> m = answer(1, "保存成功", null);
            m.put("address_info", a);
            return m;
        }));
        StandIn.route(SrvUrl.CALCULATE_ORDER, user((req, userId) -> {
            Map<String, Object> q = quote(req, userId);
            if (q == null) {
                return answer(0, "请补全地址信息", null);
            }
            q.remove("pickup");
            q.remove("deliver");
            q.remove("minutes");
            return answer(1, "", q);
        }));
        StandIn.route(SrvUrl.ORDER_SAVE, user(Errands::save));
        StandIn.route(SrvUrl.pt_order_detail, order((req, o) -> { // the detail screen puts the area before the address and 预计…送达 around the time
            Map<String, Object> d = new LinkedHashMap<>(o);
            String area = (String) o.get("o2o_errand_order_deliver_area_info");
            d.put("o2o_errand_order_deliver_address", ((String) o.get("o2o_errand_order_deliver_address")).substring(area.length() + 1));
            d.put("delivery_time", (Long.parseLong((String) o.get("delivery_timestamp")) - Long.parseLong((String) o.get("o2o_errand_order_add_time"))) / 60 + "分钟");
            return answer(1, "", d);
        }));
        StandIn.route(SrvUrl.pt_order_list, user((req, userId) -> {
            int page = Math.max(1, req.intParam("page", 1));
            List<Map<String, Object>> list = orders().values().stream()
                    .filter(o -> "1".equals(req.param("state")) ? "20".equals(o.get("o2o_errand_order_state")) && !userId.equals(o.get("member_id"))
                            : userId.equals(o.get("member_id")))
                    .sorted((a, b) -> Integer.parseInt((String) b.get("o2o_errand_order_id")) - Integer.parseInt((String) a.get("o2o_errand_order_id")))
                    .skip((page - 1) * 10L).limit(10).map(Errands::brief).collect(Collectors.toList());
            return answer(1, "", list);
        }));
        StandIn.route(SrvUrl.APP_PAY_ERRANDORDER, order((req, o) -> {
            if (!"10".equals(o.get("o2o_errand_order_state"))) {
                return answer(0, "订单状态不可支付", null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            // Both branches return fixed placeholder pay parameters, unlike real payment: Alipay's
            // app order string carries a signature and the signing fields, and this content has
            // neither. The WeChat parameters use a made-up appid and merchant id and the literal
            // sign "unsigned", where WeChat Pay's app payment needs a signature computed over
            // these fields with the merchant's key.
            if ("alipay_app".equals(req.param("payment_code"))) {
                result.put("content", "out_trade_no=" + o.get("o2o_errand_order_sn") + "&total_amount=" + o.get("o2o_errand_order_amount"));
            } else {
                result.put("appid", "wx-standin");
                result.put("mch_id", "standin");
                result.put("prepay_id", "prepay" + o.get("o2o_errand_order_sn"));
                result.put("nonce_str", Integer.toHexString(StandIn.nextId()));
                result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                result.put("sign", "unsigned");
            }
            Map<String, Object> m = answer(10000, "", null);
            m.put("result", result);
            return m;
        }));
        StandIn.route(SrvUrl.pt_cancel_reason, req -> answer(1, "", reasons("cancel_reasons")));
        StandIn.route(SrvUrl.pt_cancel, order((req, o) -> {
            String s = (String) o.get("o2o_errand_order_state");
            if (!List.of("10", "20", "26", "30").contains(s)) {
                return answer(0, "订单无法取消", null);
            }
            if (!"10".equals(s)) {
                o.put("refund_price", money(refund(o)));
            }
            o.put("o2o_errand_order_cancel_reason", req.param("reason", ""));
            state(o, "0");
            o.put("o2o_errand_order_state_text", "10".equals(s) ? "已取消" : "已退款");
            return answer(1, "取消成功", null);
        }));
        StandIn.route(SrvUrl.pt_reason_save, order((req, o) -> {
            if (!"0".equals(o.get("o2o_errand_order_state")) || req.param("reason", "").isEmpty()) {
                return answer(0, "请选择取消原因", null);
            }
            o.put("o2o_errand_order_cancel_reason", req.param("reason"));
            return answer(1, "提交成功", null);
        }));
        StandIn.route(SrvUrl.pt_apply_refund, order((req, o) -> {
            if (!List.of("20", "26", "30").contains(o.get("o2o_errand_order_state"))) {
                return answer(0, "订单不可退款", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("refund_price", money(refund(o)));
            d.put("remark", "20".equals(o.get("o2o_errand_order_state")) ? "全额退款" : "骑手已接单，扣除基础配送费");
            d.put("refund_reason", reasons("refund_reasons"));
            return answer(1, "", d);
        }));
        StandIn.route(SrvUrl.pt_evaluate, order((req, o) -> {
            int score = req.intParam("score", 0);
            if (!"40".equals(o.get("o2o_errand_order_state")) || !"0".equals(o.get("o2o_errand_order_if_evaluate"))) {
                return answer(0, "订单不可评价", null);
            }
            if (score < 1 || score > 5) {
                return answer(0, "请为骑手评分", null);
            }
            o.put("o2o_errand_order_if_evaluate", "1");
            o.put("o2o_errand_order_evaluate_score", String.valueOf(score));
            o.put("o2o_errand_order_evaluate_content", req.param("comment", ""));
            o.put("o2o_errand_order_evaluate_time", now());
            state(o, "40");
            return answer(1, "评价成功", null);
        }));
    }

    @SuppressWarnings("unchecked")
    private static Object save(StandIn.Req req, String userId) {
        Map<String, Object> q = quote(req, userId);
        if (q == null) {
            return answer(0, "请补全地址信息", null);
        }
        Map<String, Object> pickup = (Map<String, Object>) q.get("pickup"), deliver = (Map<String, Object>) q.get("deliver");
        String id = String.valueOf(StandIn.nextId());
        String type = req.param("order_type", "1");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("o2o_errand_order_id", id);
        o.put("o2o_errand_order_sn", "PT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        o.put("o2o_errand_order_type", type);
        o.put("o2o_errand_order_type_desc", Map.of("0", "帮我买", "1", "帮我送", "2", "帮我取").get(type));
        o.put("member_id", userId);
        o.put("o2o_errand_order_add_time", now());
        o.put("o2o_errand_order_auto_cancel_time", String.valueOf(Long.parseLong(now()) + 15 * 60));
        o.put("o2o_errand_order_appointment_time", req.param("appointment_time", ""));
        o.put("o2o_errand_order_pickup_time", "0");
        o.put("o2o_errand_order_pickup_name", pickup.getOrDefault("address_realname", ""));
        o.put("o2o_errand_order_pickup_phone", pickup.getOrDefault("address_mob_phone", ""));
        o.put("o2o_errand_order_pickup_address", pickup.get("area_info") + (pickup.containsKey("address_detail") ? "-" + pickup.get("address_detail") : ""));
        o.put("o2o_errand_order_pickup_area_info", pickup.get("area_info"));
        o.put("o2o_errand_order_pickup_lat", pickup.get("address_latitude"));
        o.put("o2o_errand_order_pickup_lng", pickup.get("address_longitude"));
        o.put("o2o_errand_order_deliver_name", deliver.get("address_realname"));
        o.put("o2o_errand_order_deliver_phone", deliver.get("address_mob_phone"));
        o.put("o2o_errand_order_deliver_address", deliver.get("area_info") + "-" + deliver.get("address_detail"));
        o.put("o2o_errand_order_deliver_area_info", deliver.get("area_info"));
        o.put("o2o_errand_order_deliver_lat", deliver.get("address_latitude"));
        o.put("o2o_errand_order_deliver_lng", deliver.get("address_longitude"));
        o.put("o2o_errand_order_detail", req.param("order_detail", ""));
        o.put("o2o_errand_order_remark", req.param("remark", ""));
        o.put("o2o_errand_order_weight", req.param("weight", "0"));
        o.put("o2o_errand_order_goods_price", req.param("goods_price", ""));
        o.put("o2o_errand_order_goods_image", req.param("goods_image", ""));
        o.put("o2o_errand_order_store_name", req.param("store_name", ""));
        o.put("is_assigned_store", req.param("is_assigned_store", "0"));
        o.put("is_receive_code", req.param("is_receive_code", "0"));
        o.put("o2o_errand_order_receive_code", "1".equals(req.param("is_receive_code", "0")) ? String.format("%04d", Integer.parseInt(id) % 10000) : "");
        o.put("o2o_errand_order_distance", q.get("distance"));
        o.put("delivery_time", q.get("deliver_time"));
        o.put("delivery_timestamp", String.valueOf(Long.parseLong(now()) + (long) q.get("minutes") * 60));
        o.put("o2o_errand_order_amount", q.get("fee_price"));
        o.put("o2o_errand_order_basics_price", dec(q.get("basics_fee")).doubleValue());
        o.put("o2o_errand_order_distance_price", dec(q.get("distance_price")).doubleValue());
        o.put("o2o_errand_order_weight_price", dec(q.get("weight_price")).doubleValue());
        o.put("o2o_errand_order_time_price", 0.0);
        o.put("o2o_errand_order_gratuity", dec(q.get("gratuity")).doubleValue());
        o.put("o2o_errand_order_insurance_price", dec(q.get("insurance_price")).doubleValue());
        o.put("o2o_errand_order_if_evaluate", "0");
        state(o, "10");
        orders().put(id, o);
        return answer(1, "下单成功", id);
    }
}
