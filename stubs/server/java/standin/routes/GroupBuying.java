/*
 * Stand-in endpoints for group buying: categories, deals, stores, albums and reviews come
 * from group_buying.json; orders ("group_buying.orders": order id -> order, each with its codes), refunds
 * ("group_buying.refunds") and the reviews users write ("group_buying.evals": store id -> reviews) are kept in
 * StandIn.state. Browsing takes the client token; buying and the orders take a signed-in user's token
 * (Account). Prices are computed here from the deal's price and the count. An order starts unpaid
 * (state 0); the pay endpoints hand out pay parameters and never mark it paid: only paid(orderId),
 * the payment provider's notice that a test delivers, does. Order states: 0 unpaid, 1 to use,
 * 2 done, 3 refund pending, 4 part refunded, 5 cancelled, 6 refunded; a code's state: 1 unused,
 * 2 used, 3 refund pending, 4 refunded.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonElement;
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

public final class GroupBuying {
    private static final int PAGE = 10;
    private static final long PAY_SECONDS = 15 * 60;
    private static final String[] STATES = {"待支付", "待使用", "已完成", "退款中", "部分退款", "已取消", "已退款"};

    private GroupBuying() {
    }

    private static JsonObject data() {
        return StandIn.data("group_buying.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(String key) {
        return (Map<String, V>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Map<String, Object>> orders() {
        return map("group_buying.orders");
    }

    private static Map<String, Map<String, Object>> refunds() {
        return map("group_buying.refunds");
    }

    private static List<Map<String, Object>> list(String name) {
        return StandIn.GSON.fromJson(data().get(name), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private static Map<String, Object> find(String name, String key, String id) {
        return list(name).stream().filter(m -> String.valueOf(m.get(key)).equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static StandIn.Route client(StandIn.Route r) {
        return req -> Shared.clientToken(req.param("access_token")) ? r.handle(req) : answer(-100, "token已失效", null);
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
            return o == null || !userId.equals(o.get("user")) ? answer(0, "订单不存在", null) : r.handle(req, o);
        });
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal dec(Object v) {
        return new BigDecimal(String.valueOf(v));
    }

    /** Codes of a deal sold in orders that are paid (not unpaid and not cancelled). */
    private static int sold(String groupId) {
        return orders().values().stream().filter(o -> groupId.equals(o.get("group_id")) && (int) o.get("state") != 0 && (int) o.get("state") != 5)
                .mapToInt(o -> (int) o.get("count")).sum();
    }

    private static boolean sellout(Map<String, Object> g) {
        return dec(g.get("stock")).intValue() - sold((String) g.get("id")) <= 0;
    }

    /** A deal as the lists show it, with sales so far and its distance from the given point. */
    private static Map<String, Object> brief(Map<String, Object> g, double lat, double lon) {
        Map<String, Object> store = find("stores", "store_id", (String) g.get("store_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "goods_name", "goods_img", "price", "face_price", "is_reservation", "group_category_id"}) {
            m.put(k, g.get(k));
        }
        m.put("store_name", store.get("store_name"));
        m.put("buy_num", String.valueOf(dec(g.get("buy_num")).intValue() + sold((String) g.get("id"))));
        m.put("is_sellout", sellout(g) ? "1" : "0");
        long metres = metres(lat, lon, dec(store.get("store_latitude")).doubleValue(), dec(store.get("store_longitude")).doubleValue());
        m.put("km", metres / 1000.0);
        m.put("distance", metres < 1000 ? metres + "m" : String.format("%.1fkm", metres / 1000.0));
        return m;
    }

    private static long metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static boolean inCategory(Map<String, Object> g, String category) {
        if (category.isEmpty() || "-1".equals(category) || category.equals(g.get("group_category_id"))) {
            return true;
        }
        Map<String, Object> parent = find("categories", "group_category_id", category);
        return parent != null && ((List<?>) parent.get("child")).stream()
                .anyMatch(c -> ((Map<?, ?>) c).get("group_category_id").equals(g.get("group_category_id")));
    }

    private static Object groupList(StandIn.Req req) {
        double lat = Double.parseDouble(req.param("latitude", "0"));
        double lon = Double.parseDouble(req.param("longitude", "0"));
        double radius = Double.parseDouble(req.param("distance", "0").isEmpty() ? "0" : req.param("distance", "0"));
        String keywords = req.param("keywords", "");
        List<Map<String, Object>> deals = list("groups").stream()
                .filter(g -> inCategory(g, req.param("group_category_id", "")))
                .map(g -> brief(g, lat, lon))
                .filter(g -> ((String) g.get("goods_name")).contains(keywords) || ((String) g.get("store_name")).contains(keywords))
                .filter(g -> radius <= 0 || (double) g.get("km") <= radius)
                .collect(Collectors.toList());
        if ("1".equals(req.param("buy_num"))) {
            deals.sort(Comparator.comparing((Map<String, Object> g) -> Integer.parseInt((String) g.get("buy_num"))).reversed());
        } else if ("1".equals(req.param("discount"))) {
            deals.sort(Comparator.comparing(g -> dec(g.get("price")).divide(dec(g.get("face_price")), 4, java.math.RoundingMode.HALF_UP)));
        } else if (radius > 0 || lat != 0) {
            deals.sort(Comparator.comparing(g -> (double) g.get("km")));
        }
        int from = Math.max(0, (req.intParam("page", 1) - 1) * PAGE);
        return answer(1, "success", deals.subList(Math.min(from, deals.size()), Math.min(from + PAGE, deals.size())));
    }

    private static Map<String, Object> storeInfo(Map<String, Object> store) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"store_id", "store_name", "store_address", "seller_phone", "store_latitude", "store_longitude"}) {
            m.put(k, store.get(k));
        }
        return m;
    }

    /** A deal in full: rules of use, contents, its store and the store's other deals. */
    private static Map<String, Object> deal(Map<String, Object> g) {
        Map<String, Object> store = find("stores", "store_id", (String) g.get("store_id"));
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.putAll(brief(g, 0, 0));
        m.remove("km");
        m.put("is_buy", sellout(g) ? "0" : "1");
        m.put("store_info", storeInfo(store));
        List<Map<String, Object>> others = list("groups").stream().filter(o -> o.get("store_id").equals(g.get("store_id")))
                .sorted(Comparator.comparing(o -> !o.get("id").equals(g.get("id")))).map(o -> brief(o, 0, 0)).collect(Collectors.toList());
        m.put("group_list", others);
        return m;
    }

    private static List<Map<String, Object>> evaluations(String storeId) {
        Map<String, Object> store = find("stores", "store_id", storeId);
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, List<Map<String, Object>>> written = map("group_buying.evals");
        all.addAll(written.getOrDefault(storeId, new ArrayList<>()));
        if (store != null) {
            all.addAll((List<Map<String, Object>>) (List<?>) store.get("evaluations"));
        }
        return all;
    }

    /** type 0 all, 1 good (4 and 5 stars), 2 middle (3), 3 bad (1 and 2). */
    private static int band(Map<String, Object> e) {
        double s = dec(e.get("seval_total")).doubleValue();
        return s >= 4 ? 1 : s >= 3 ? 2 : 3;
    }

    private static Object evaluateList(StandIn.Req req) {
        List<Map<String, Object>> all = evaluations(req.param("store_id", ""));
        int type = req.intParam("type", 0);
        List<Map<String, Object>> shown = all.stream().filter(e -> type == 0 || band(e) == type).collect(Collectors.toList());
        int from = Math.max(0, (req.intParam("page", 1) - 1) * PAGE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("all", String.valueOf(all.size()));
        m.put("good", String.valueOf(all.stream().filter(e -> band(e) == 1).count()));
        m.put("middle", String.valueOf(all.stream().filter(e -> band(e) == 2).count()));
        m.put("bad", String.valueOf(all.stream().filter(e -> band(e) == 3).count()));
        double avg = all.stream().mapToDouble(e -> dec(e.get("seval_total")).doubleValue()).average().orElse(0);
        m.put("score", Math.round(avg * 10) / 10.0);
        m.put("eval_store_list", shown.subList(Math.min(from, shown.size()), Math.min(from + PAGE, shown.size())));
        return answer(1, "success", m);
    }

    private static Object storeDetail(StandIn.Req req) {
        Map<String, Object> store = find("stores", "store_id", req.param("store_id", ""));
        if (store == null) {
            return answer(0, "店铺不存在", null);
        }
        Map<String, Object> m = new LinkedHashMap<>(store);
        m.remove("album");
        m.remove("evaluations");
        m.put("area_info", store.get("store_address"));
        List<Map<String, Object>> deals = list("groups").stream().filter(g -> g.get("store_id").equals(store.get("store_id"))).collect(Collectors.toList());
        m.put("group_list_voucher", deals.stream().filter(g -> "voucher".equals(g.get("kind"))).map(g -> brief(g, 0, 0)).collect(Collectors.toList()));
        m.put("group_list_goods", deals.stream().filter(g -> "goods".equals(g.get("kind"))).map(g -> brief(g, 0, 0)).collect(Collectors.toList()));
        m.put("buy_num", String.valueOf(deals.stream().mapToInt(g -> dec(g.get("buy_num")).intValue() + sold((String) g.get("id"))).sum()));
        return answer(1, "success", m);
    }

    /** Price of count codes of a deal for a user, or the reason it cannot be bought. */
    private static Map<String, Object> price(String userId, String groupId, int count) {
        Map<String, Object> g = find("groups", "id", groupId);
        if (g == null) {
            return answer(0, "团购不存在", null);
        }
        if (count < 1) {
            return answer(0, "购买数量有误", null);
        }
        if (dec(g.get("stock")).intValue() - sold(groupId) < count) {
            return answer(0, "库存不足", null);
        }
        int limit = Integer.parseInt((String) g.get("limit_buy_num"));
        int bought = orders().values().stream().filter(o -> userId.equals(o.get("user")) && groupId.equals(o.get("group_id"))
                && (int) o.get("state") != 5).mapToInt(o -> (int) o.get("count")).sum();
        if (limit != -1 && bought + count > limit) {
            return answer(0, "每人限购" + limit + "张", null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", money(dec(g.get("price")).multiply(BigDecimal.valueOf(count))));
        m.put("old_amount", money(dec(g.get("face_price")).multiply(BigDecimal.valueOf(count))));
        return answer(1, "success", m);
    }

    private static Object saveOrder(StandIn.Req req, String userId) {
        int count = req.intParam("count", 0);
        Map<String, Object> priced = price(userId, req.param("group_id", ""), count);
        if ((int) priced.get("code") != 1) {
            return priced;
        }
        if (!req.param("phone", "").matches("1\\d{10}")) {
            return answer(0, "请输入正确的手机号", null);
        }
        Map<String, Object> g = find("groups", "id", req.param("group_id"));
        String id = String.valueOf(StandIn.nextId());
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> o = new ConcurrentHashMap<>();
        o.put("id", id);
        o.put("user", userId);
        o.put("group_id", g.get("id"));
        o.put("count", count);
        o.put("state", 0);
        o.put("is_comment", "0");
        o.put("phone", req.param("phone"));
        o.put("order_code", "TG" + now + id);
        o.put("pay_sn", "PS" + now + id);
        o.put("add_time1", now);
        o.put("order_auto_cancel_time", now + PAY_SECONDS);
        o.put("order_amount", ((Map<?, ?>) priced.get("data")).get("amount"));
        o.put("payment_code", "");
        o.put("verification_time", 0L);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> c = new ConcurrentHashMap<>();
            c.put("id", String.valueOf(StandIn.nextId()));
            c.put("verification_code", String.format("%012d", Math.abs((id + i).hashCode()) * 7919L % 1_000_000_000_000L));
            c.put("state", "1");
            c.put("refund_id", "0");
            c.put("amount", g.get("price"));
            codes.add(c);
        }
        o.put("codes", codes);
        orders().put(id, o);
        return answer(1, "下单成功", id);
    }

    /** An unpaid order past its pay time is cancelled. */
    private static void expire(Map<String, Object> o) {
        if ((int) o.get("state") == 0 && (long) o.get("order_auto_cancel_time") < System.currentTimeMillis() / 1000) {
            o.put("state", 5);
        }
    }

    /** The payment provider's notice that an order was paid (only a test delivers it). */
    public static void paid(String orderId, String paymentCode) {
        Map<String, Object> o = orders().get(orderId);
        o.put("state", 1);
        o.put("payment_code", paymentCode);
    }

    /** The store's check of a code at the counter: the code is used; all codes used ends the order. */
    public static void use(String orderId, int index) {
        Map<String, Object> o = orders().get(orderId);
        codes(o).get(index).put("state", "2");
        o.put("verification_time", System.currentTimeMillis() / 1000);
        settle(o);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> codes(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("codes");
    }

    private static long codes(Map<String, Object> o, String state) {
        return codes(o).stream().filter(c -> state.equals(c.get("state"))).count();
    }

    /** Order state from its codes once paid. */
    private static void settle(Map<String, Object> o) {
        int n = codes(o).size();
        if (codes(o, "3") > 0) {
            o.put("state", 3);
        } else if (codes(o, "4") == n) {
            o.put("state", 6);
        } else if (codes(o, "1") == 0) {
            o.put("state", 2);
        } else {
            o.put("state", codes(o, "4") > 0 ? 4 : 1);
        }
    }

    private static Map<String, Object> row(Map<String, Object> o) {
        expire(o);
        Map<String, Object> g = find("groups", "id", (String) o.get("group_id"));
        Map<String, Object> store = find("stores", "store_id", (String) g.get("store_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "group_id", "count", "state", "is_comment", "order_amount", "order_code", "payment_code", "add_time1", "verification_time"}) {
            m.put(k, o.get(k));
        }
        m.put("count", String.valueOf(o.get("count")));
        m.put("state_text", STATES[(int) o.get("state")]);
        m.put("store_id", store.get("store_id"));
        m.put("store_name", store.get("store_name"));
        m.put("store_logo", store.get("store_banner"));
        for (String k : new String[] {"goods_name", "goods_img", "price", "face_price"}) {
            m.put(k, g.get(k));
        }
        return m;
    }

    /** Tab filters: 0 all, 1 unpaid, 2 to use, 3 to review, 4 refunds. */
    private static boolean inTab(Map<String, Object> o, String tab) {
        int s = (int) o.get("state");
        switch (tab) {
            case "1": return s == 0;
            case "2": return s == 1 || s == 4;
            case "3": return s == 2 && "0".equals(o.get("is_comment"));
            case "4": return s == 3 || s == 4 || s == 6;
            default: return true;
        }
    }

    private static Object orderList(StandIn.Req req, String userId) {
        List<Map<String, Object>> rows = orders().values().stream().filter(o -> userId.equals(o.get("user")))
                .map(GroupBuying::row).filter(r -> inTab(orders().get(r.get("id")), req.param("state", "0")))
                .sorted(Comparator.comparing((Map<String, Object> r) -> Long.parseLong((String) r.get("id"))).reversed())
                .collect(Collectors.toList());
        int from = Math.max(0, (req.intParam("page", 1) - 1) * PAGE);
        return answer(1, "success", rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size())));
    }

    private static Object orderDetail(Map<String, Object> o) {
        Map<String, Object> m = deal(find("groups", "id", (String) o.get("group_id")));
        m.putAll(row(o));
        m.put("payment_code", "wxpay_app".equals(o.get("payment_code")) ? "微信支付" : "alipay_app".equals(o.get("payment_code")) ? "支付宝" : "未支付");
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Map<String, Object> c : codes(o)) {
            Map<String, Object> d = new LinkedHashMap<>(c);
            d.put("erweima_url", "https://apps.travelhub.example/qr/" + c.get("verification_code") + ".png");
            codes.add(d);
        }
        m.put("order_detail", (int) o.get("state") == 0 || (int) o.get("state") == 5 ? new ArrayList<>() : codes);
        m.put("is_refund", open(o) && codes(o, "1") > 0 ? "1" : "0");
        return answer(1, "success", m);
    }

    /** Codes can be refunded while the order is paid and not yet over. */
    private static boolean open(Map<String, Object> o) {
        int s = (int) o.get("state");
        return s == 1 || s == 3 || s == 4;
    }

    private static List<Map<String, Object>> picked(Map<String, Object> o, String ids) {
        List<String> wanted = List.of(ids.split(","));
        return codes(o).stream().filter(c -> open(o) && wanted.contains(c.get("id")) && "1".equals(c.get("state"))).collect(Collectors.toList());
    }

    private static Object saveRefund(StandIn.Req req, Map<String, Object> o) {
        List<Map<String, Object>> chosen = picked(o, req.param("detail_id", ""));
        if (chosen.isEmpty()) {
            return answer(0, "请选择要退款的券码", null);
        }
        if (req.param("reason", "").isEmpty()) {
            return answer(0, "请选择退款原因", null);
        }
        Map<String, Object> g = find("groups", "id", (String) o.get("group_id"));
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        for (Map<String, Object> c : chosen) {
            String id = String.valueOf(StandIn.nextId());
            Map<String, Object> r = new ConcurrentHashMap<>();
            r.put("id", id);
            r.put("group_id", g.get("id"));
            r.put("group_name", g.get("goods_name"));
            r.put("store_name", find("stores", "store_id", (String) g.get("store_id")).get("store_name"));
            r.put("state", "0");
            r.put("approval_reason", "");
            r.put("add_time", now);
            r.put("update_time", now);
            r.put("refund_amount", c.get("amount"));
            r.put("verification_code", c.get("verification_code"));
            r.put("reason", req.param("reason"));
            refunds().put(id, r);
            c.put("state", "3");
            c.put("refund_id", id);
        }
        settle(o);
        return answer(1, "提交成功", null);
    }

    private static Object evaluate(StandIn.Req req, Map<String, Object> o) {
        if ((int) o.get("state") != 2 || !"0".equals(o.get("is_comment"))) {
            return answer(0, "该订单不能评价", null);
        }
        Map<String, Object> u = Account.user(req.param("access_token"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("seval_membername", "1".equals(req.param("anony")) ? "" : u.get("nickname"));
        e.put("headimage", "1".equals(req.param("anony")) ? "" : u.get("headimgurl"));
        e.put("seval_total", String.valueOf(Math.round(Double.parseDouble(req.param("store_total", "5")))));
        e.put("seval_content", req.param("eval_store_content", ""));
        e.put("seval_addtime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        String pics = req.param("pic_array", "");
        e.put("seval_images_arr", pics.isEmpty() ? new ArrayList<>() : List.of(pics.split(",")));
        String storeId = (String) find("groups", "id", (String) o.get("group_id")).get("store_id");
        Map<String, List<Map<String, Object>>> written = map("group_buying.evals");
        written.computeIfAbsent(storeId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, e);
        o.put("is_comment", "1");
        return answer(1, "评价成功", null);
    }

    public static void register() {
        StandIn.route(SrvUrl.home_group_category, client(req -> answer(1, "success", list("categories"))));
        StandIn.route(SrvUrl.home_group_list, client(GroupBuying::groupList));
        StandIn.route(SrvUrl.home_group_status, client(req -> {
            Map<String, Object> g = find("groups", "id", req.param("group_id", ""));
            return g == null ? answer(0, "团购已下架", null) : sellout(g) ? answer(0, "该团购已售罄", null) : answer(1, "success", null);
        }));
        StandIn.route(SrvUrl.home_group_detail, client(req -> {
            Map<String, Object> g = find("groups", "id", req.param("group_id", ""));
            return g == null ? answer(0, "团购不存在", null) : answer(1, "success", deal(g));
        }));
        StandIn.route(SrvUrl.home_store_detail, client(GroupBuying::storeDetail));
        StandIn.route(SrvUrl.home_store_album, client(req -> {
            Map<String, Object> store = find("stores", "store_id", req.param("store_id", ""));
            List<?> album = store == null ? new ArrayList<>() : (List<?>) store.get("album");
            return answer(1, "success", album.stream().map(u -> Map.of("image_url", u)).collect(Collectors.toList()));
        }));
        StandIn.route(SrvUrl.home_evaluate_list, client(GroupBuying::evaluateList));
        StandIn.route(SrvUrl.home_calculate_price, user((req, userId) -> price(userId, req.param("group_id", ""), req.intParam("count", 0))));
        StandIn.route(SrvUrl.home_save_order, user(GroupBuying::saveOrder));
        StandIn.route(SrvUrl.home_pay_info, order((req, o) -> {
            expire(o);
            if ((int) o.get("state") != 0) {
                return answer(0, (int) o.get("state") == 5 ? "订单已取消" : "订单已支付", null);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pay_sn", o.get("pay_sn"));
            m.put("goods_name", find("groups", "id", (String) o.get("group_id")).get("goods_name"));
            m.put("order_amount", o.get("order_amount"));
            m.put("order_auto_cancel_time", o.get("order_auto_cancel_time"));
            return answer(1, "success", m);
        }));
        StandIn.route(SrvUrl.home_pay_group, order((req, o) -> {
            expire(o);
            if ((int) o.get("state") != 0 || !o.get("pay_sn").equals(req.param("pay_sn"))) {
                return answer(0, "订单状态已改变", null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            if ("alipay_app".equals(req.param("payment_code"))) {
                // The Alipay order string built here holds only the app id, trade number and total
                // amount, with no signature, whereas a real Alipay app order string carries the
                // method, biz content and a sign computed with the merchant's private key.
                result.put("content", "app_id=standin&out_trade_no=" + o.get("pay_sn") + "&total_amount=" + o.get("order_amount"));
            } else {
                result.put("appid", "YOUR_WECHAT_APP_ID");
                result.put("mch_id", "standin");
                result.put("prepay_id", "wx" + o.get("pay_sn"));
                result.put("nonce_str", Integer.toHexString(o.get("pay_sn").hashCode()));
                result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is a fixed word here, whereas WeChat Pay's app payment parameters carry
                // a signature computed over the other fields with the merchant key.
                result.put("sign", "standin");
            }
            Map<String, Object> m = answer(1, "success", null);
            m.put("result", result);
            return m;
        }));
        StandIn.route(SrvUrl.home_group_order_list, user(GroupBuying::orderList));
        StandIn.route(SrvUrl.home_group_order_detail, order((req, o) -> orderDetail(o)));
        StandIn.route(SrvUrl.home_group_order_cancel, order((req, o) -> {
            expire(o);
            if ((int) o.get("state") != 0) {
                return answer(0, "订单状态已改变", null);
            }
            o.put("state", 5);
            return answer(1, "订单已取消", null);
        }));
        StandIn.route(SrvUrl.home_group_apply_refund, order((req, o) -> {
            List<Map<String, Object>> codes = codes(o).stream().filter(c -> open(o) && "1".equals(c.get("state")))
                    .map(c -> Map.of("id", c.get("id"), "verification_code", c.get("verification_code"), "amount", c.get("amount")))
                    .collect(Collectors.toList());
            if (codes.isEmpty()) {
                return answer(0, "没有可退款的券码", null);
            }
            Map<String, Object> m = answer(1, "success", codes);
            m.put("reason", data().get("refund_reasons"));
            return m;
        }));
        StandIn.route(SrvUrl.home_group_refund_amount, order((req, o) -> {
            List<Map<String, Object>> chosen = picked(o, req.param("detail_id", ""));
            return chosen.isEmpty() ? answer(0, "请选择要退款的券码", null)
                    : answer(1, "success", money(chosen.stream().map(c -> dec(c.get("amount"))).reduce(BigDecimal.ZERO, BigDecimal::add)));
        }));
        StandIn.route(SrvUrl.home_group_save_refund, order(GroupBuying::saveRefund));
        StandIn.route(SrvUrl.home_group_refund_detail, user((req, userId) -> {
            Map<String, Object> r = refunds().get(req.param("refund_id", ""));
            return r == null || !r.get("verification_code").equals(req.param("verification_code")) ? answer(0, "退款不存在", null) : answer(1, "success", r);
        }));
        StandIn.route(SrvUrl.home_group_eval_image, user((req, userId) -> req.files.get("eval_image") == null ? answer(0, "请选择图片", null)
                : answer(1, "success", "https://apps.travelhub.example/uploads/eval/" + StandIn.nextId() + ".jpg")));
        StandIn.route(SrvUrl.home_group_evaluate_save, order(GroupBuying::evaluate));
    }
}
