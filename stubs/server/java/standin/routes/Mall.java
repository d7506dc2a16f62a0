/*
 * Stand-in endpoints for the mall, module/mall: catalogue (categories, goods with specs,
 * comments, coupons, hot keywords) from mall.json; per user (by login token, see Account) the cart
 * "mall.cart", addresses "mall.addresses", orders "mall.orders", collected goods "mall.collect" and
 * claimed coupons "mall.coupons", after-sales requests "mall.returns", liked comments "mall.zan" in
 * StandIn.state, and written reviews "mall.comments". Orders go WAITPAY -> (paid(), the payment
 * notice only a test delivers) WAITSEND -> (shipped(), the shop's dispatch) WAITRECEIVE ->
 * (confirm receipt) WAITCCOMMENT -> (all goods reviewed) FINISH; a refund request turns WAITSEND
 * into CANCEL_PAY. Answers follow module/mall/bean/*.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import standin.StandIn;

public final class Mall {
    private static final int PAGE = 10;

    private Mall() {
    }

    private static JsonObject data() {
        return StandIn.data("mall.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <V> List<V> list(String key, StandIn.Req req) {
        Map<String, List<V>> all = (Map<String, List<V>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, List<V>>());
        return all.computeIfAbsent(user(req), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** The phone of the logged-in user of a request; a request without a live token is refused. */
    private static String user(StandIn.Req req) {
        Map<String, Object> u = Account.user(req.param("access_token"));
        if (u == null) {
            throw new StandIn.Status(200, "{\"code\":-100,\"status\":-100,\"message\":\"请先登录\",\"msg\":\"请先登录\"}");
        }
        return (String) u.get("tel");
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", 1);
        m.put("msg", "success");
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("status", 0);
        m.put("msg", msg);
        m.put("message", msg);
        return m;
    }

    private static JsonObject goods(String id) {
        for (JsonElement g : data().getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goods_id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** A goods tile (ProductListBean). */
    private static Map<String, Object> tile(JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"goods_id", "goods_name", "shop_price", "market_price", "sales_sum", "original_img", "keywords"}) {
            m.put(k, g.get(k).getAsString());
        }
        return m;
    }

    /** A tile of a goods list: the lists' readers load its picture as is (detail, cart and orders add mall_img_url). */
    private static Map<String, Object> listed(JsonObject g) {
        Map<String, Object> m = tile(g);
        m.put("original_img", SrvUrl.mall_img_url + m.get("original_img"));
        return m;
    }

    private static List<Object> tiles(StandIn.Req req, java.util.function.Predicate<JsonObject> keep) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("goods")) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(listed(e.getAsJsonObject()));
            }
        }
        // sort tabs: price 1 cheapest first, 2 dearest first; sales (2) best-selling first
        String price = req.param("price", "0"), by = !"0".equals(price) ? "shop_price" : !"0".equals(req.param("sales", "0")) ? "sales_sum" : null;
        if (by != null) {
            Comparator<Object> c = Comparator.comparing(t -> new BigDecimal((String) ((Map<?, ?>) t).get(by)));
            out.sort("1".equals(price) ? c : c.reversed());
        }
        int from = Math.min(out.size(), (req.intParam("page", 1) - 1) * PAGE);
        return out.subList(from, Math.min(out.size(), from + PAGE));
    }

    /** Places an unpaid order for one goods of the catalogue, as "buy now" does; returns its order_id. */
    public static String order(String token, String goodsId, int num) {
        Map<String, Object> line = line(goods(goodsId), num, "");
        return order((String) Account.user(token).get("tel"), List.of(line), total(List.of(line)));
    }

    /** Puts goods into a user's cart, selected, as "add to cart" does. */
    public static void addToCart(String token, String goodsId, int num) {
        Map<String, Object> c = line(goods(goodsId), num, "");
        c.put("id", String.valueOf(StandIn.nextId()));
        c.put("selected", 1);
        cartOf((String) Account.user(token).get("tel")).add(c);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cartOf(String tel) {
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state
                .computeIfAbsent("mall.cart", k -> new ConcurrentHashMap<String, List<Map<String, Object>>>());
        return all.computeIfAbsent(tel, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static String order(String tel, List<Map<String, Object>> lines, double amount) {
        Map<String, Object> o = new ConcurrentHashMap<>();
        String id = String.valueOf(StandIn.nextId());
        o.put("order_id", id);
        o.put("order_sn", "M" + id);
        o.put("status", "WAITPAY");
        o.put("add_time", System.currentTimeMillis() / 1000);
        o.put("order_amount", String.format("%.2f", amount));
        o.put("total_amount", String.format("%.2f", amount));
        o.put("goods_price", String.format("%.2f", total(lines)));
        o.put("coupon_price", String.format("%.2f", total(lines) - amount));
        for (String k : new String[] {"consignee", "mobile", "province", "city", "district", "twon", "address", "user_note", "invoice_title", "coupon_id"}) {
            o.put(k, "");
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = new LinkedHashMap<>(l);
            g.put("rec_id", String.valueOf(StandIn.nextId()));
            g.put("order_id", id);
            g.put("order_sn", "M" + id);
            g.put("return_goods", 0);
            g.put("is_comment", 0);
            goods.add(g);
        }
        o.put("goods", goods);
        ordersOf(tel).add(o);
        return id;
    }

    /** One order line (goods with count, price and spec of the chosen item). */
    private static Map<String, Object> line(JsonObject g, int num, String itemId) {
        Map<String, Object> c = new ConcurrentHashMap<>(tile(g));
        c.put("item_id", itemId);
        c.put("goods_num", num);
        c.put("goods_price", g.get("shop_price").getAsString());
        c.put("spec_key_name", "");
        for (JsonElement p : g.getAsJsonArray("prices")) {
            if (p.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                c.put("goods_price", p.getAsJsonObject().get("price").getAsString());
                c.put("spec_key_name", p.getAsJsonObject().get("key_name").getAsString());
            }
        }
        c.put("goods", Map.of("original_img", g.get("original_img").getAsString(), "is_free_shipping", 1, "is_noreason_refund", 1, "is_certified", 0));
        return c;
    }

    /** What a checkout buys: the goods of "buy now", else the selected cart rows. */
    private static List<Map<String, Object>> lines(StandIn.Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        if ("buy_now".equals(req.param("action"))) {
            JsonObject g = goods(req.param("goods_id", ""));
            if (g != null && req.intParam("goods_num", 0) > 0) {
                out.add(line(g, req.intParam("goods_num", 0), req.param("item_id", "")));
            }
            return out;
        }
        for (Map<String, Object> c : Mall.<Map<String, Object>>list("mall.cart", req)) {
            if ((Integer) c.get("selected") == 1) {
                out.add(c);
            }
        }
        return out;
    }

    private static double total(List<Map<String, Object>> lines) {
        double t = 0;
        for (Map<String, Object> l : lines) {
            t += Double.parseDouble((String) l.get("goods_price")) * ((Number) l.get("goods_num")).intValue();
        }
        return t;
    }

    private static final Map<String, String> STATUS = Map.of("WAITPAY", "待支付", "CANCEL", "已取消", "WAITSEND", "待发货",
            "WAITRECEIVE", "待收货", "WAITCCOMMENT", "待评价", "FINISH", "已完成", "CANCEL_PAY", "退款中");

    private static Map<String, Object> byId(String tel, String id) {
        return ordersOf(tel).stream().filter(o -> o.get("order_id").equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> byId(String id) {
        for (Object user : ((Map<?, ?>) StandIn.state.get("mall.orders")).keySet()) {
            Map<String, Object> o = byId((String) user, id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /** The payment provider's notice that an order was paid (only a test delivers it): it waits to be sent. */
    public static void paid(String orderId) {
        Map<String, Object> o = byId(orderId);
        o.put("status", "WAITSEND");
        o.put("pay_time", System.currentTimeMillis() / 1000);
        o.put("pay_name", "微信支付");
    }

    /** The shop sends a paid order: it now waits to be received, with a waybill. */
    public static void shipped(String orderId) {
        Map<String, Object> o = byId(orderId);
        o.put("status", "WAITRECEIVE");
        o.put("shipping_time", System.currentTimeMillis() / 1000);
        o.put("nu", "SF" + orderId);
    }

    private static Map<String, Object> find(StandIn.Req req) {
        for (Map<String, Object> o : ordersOf(user(req))) {
            if (o.get("order_id").equals(req.param("order_id"))) {
                return o;
            }
        }
        return null;
    }

    private static List<Object> regions(String parent) {
        List<Object> out = new ArrayList<>();
        for (JsonElement r : data().getAsJsonArray("regions")) {
            if (r.getAsJsonObject().get("parent_id").getAsString().equals(parent)) {
                out.add(Map.of("id", r.getAsJsonObject().get("id").getAsInt(), "name", r.getAsJsonObject().get("name").getAsString()));
            }
        }
        return out;
    }

    private static int regionLevel(String id) {
        for (JsonElement r : data().getAsJsonArray("regions")) {
            if (r.getAsJsonObject().get("id").getAsString().equals(id)) {
                return r.getAsJsonObject().get("level").getAsInt();
            }
        }
        return -1;
    }

    private static String regionName(String id) {
        for (JsonElement r : data().getAsJsonArray("regions")) {
            if (r.getAsJsonObject().get("id").getAsString().equals(id)) {
                return r.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> ordersOf(String tel) {
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state
                .computeIfAbsent("mall.orders", k -> new ConcurrentHashMap<String, List<Map<String, Object>>>());
        return all.computeIfAbsent(tel, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static <V> List<V> goodsOf(Map<String, Object> order) {
        return (List<V>) order.get("goods");
    }

    private static Map<String, Object> orderRow(Map<String, Object> o) {
        Map<String, Object> row = new LinkedHashMap<>(o);
        row.remove("goods");
        row.put("order_goods", o.get("goods"));
        String st = (String) o.get("status");
        row.put("order_status_detail", STATUS.get(st));
        row.put("order_status_detail_en", st);
        Map<String, Object> btn = new LinkedHashMap<>();
        for (String b : new String[] {"pay_btn", "cancel_btn", "receive_btn", "shipping_btn", "return_btn", "comment_btn", "address_btn", "another_btn", "pay_cancel_btn"}) {
            btn.put(b, "0");
        }
        btn.put("pay_btn", "WAITPAY".equals(st) ? "1" : "0");
        btn.put("cancel_btn", "WAITPAY".equals(st) ? "1" : "0");
        btn.put("pay_cancel_btn", "WAITSEND".equals(st) ? "1" : "0");
        btn.put("receive_btn", "WAITRECEIVE".equals(st) ? "1" : "0");
        btn.put("shipping_btn", "WAITRECEIVE".equals(st) || "WAITCCOMMENT".equals(st) ? "1" : "0");
        btn.put("comment_btn", "WAITCCOMMENT".equals(st) ? "1" : "0");
        btn.put("return_btn", "WAITCCOMMENT".equals(st) || "FINISH".equals(st) ? "1" : "0");
        btn.put("cancel_info", "CANCEL_PAY".equals(st) ? 1 : 0);
        row.put("order_button", btn);
        return row;
    }

    /** Sets count and selection of one cart row from {id, goods_num, selected}; false if refused. */
    private static boolean update(StandIn.Req req, JsonObject row) {
        for (Map<String, Object> c : Mall.<Map<String, Object>>list("mall.cart", req)) {
            if (row.has("id") && c.get("id").equals(row.get("id").getAsString()) && row.get("goods_num").getAsInt() >= 1) {
                c.put("goods_num", row.get("goods_num").getAsInt());
                c.put("selected", row.get("selected").getAsInt());
                return true;
            }
        }
        return false;
    }

    private static final Map<Integer, String> RETURN_STATUS = Map.of(0, "审核中", 1, "审核通过", 2, "退货中", 3, "退款中",
            5, "退款成功", -1, "已驳回", -2, "已取消");

    /** Moves an order of the user from one status to the next; answers like the app's other order actions. */
    private static Map<String, Object> step(StandIn.Req req, String from, String to, String refused) {
        Map<String, Object> o = byId(user(req), req.param("order_id", ""));
        if (o == null || !from.equals(o.get("status"))) {
            return fail(refused);
        }
        o.put("status", to);
        return ok(null);
    }

    /** The tracking of a waybill (MallWLBean): the carrier's steps from the data file, newest first. */
    private static Map<String, Object> waybill(String nu, long since, boolean received) {
        JsonObject e = data().getAsJsonObject("express");
        List<Object> steps = new ArrayList<>();
        JsonArray all = e.getAsJsonArray("steps").deepCopy();
        if (received) {
            all.add(e.get("received"));
        }
        for (int i = 0; i < all.size(); i++) {
            JsonObject s = all.get(i).getAsJsonObject();
            steps.add(0, Map.of("status", s.get("status").getAsString(), "context", s.get("context").getAsString(),
                    "time", java.time.Instant.ofEpochSecond(since + i * 3600L).toString().replace('T', ' ').replace("Z", "")));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", "200");
        m.put("returnCode", "200");
        m.put("nu", nu);
        m.put("shipping_name", e.get("shipping_name").getAsString());
        m.put("shipping_phone", e.get("shipping_phone").getAsString());
        m.put("data", steps);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> comments() {
        return (List<Map<String, Object>>) StandIn.state.computeIfAbsent("mall.comments", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** The reviews of the request's goods (catalogue, then written) of a tab: 1 all, 2 好评 (rank above 3), 3 中评 (3), 4 差评 (below 3), 5 with pictures. */
    private static List<Object> reviews(StandIn.Req req, int state) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("goods_id").getAsString().equals(req.param("goods_id")) && shows(state, c.get("goods_rank").getAsInt(), c.getAsJsonArray("img").size())) {
                out.add(c);
            }
        }
        comments().stream().filter(c -> c.get("goods_id").equals(req.param("goods_id"))
                && shows(state, (Integer) c.get("goods_rank"), ((List<?>) c.get("img")).size())).forEach(out::add);
        return out;
    }

    private static boolean shows(int state, int rank, int imgs) {
        return state == 2 ? rank > 3 : state == 3 ? rank == 3 : state == 4 ? rank < 3 : state != 5 || imgs > 0;
    }

    private static Map<String, Object> address(StandIn.Req req) {
        return Mall.<Map<String, Object>>list("mall.addresses", req).stream()
                .filter(a -> a.get("address_id").equals(req.param("address_id"))).findFirst().orElse(null);
    }

    private static Map<String, Object> returnOf(StandIn.Req req) {
        return returnOf(req.param("id"), req);
    }

    private static Map<String, Object> returnOf(String id, StandIn.Req req) {
        return Mall.<Map<String, Object>>list("mall.returns", req).stream().filter(r -> r.get("id").equals(id)).findFirst().orElse(null);
    }

    /** The order line a return request is for. */
    private static Map<String, Object> returnLine(StandIn.Req req, Map<String, Object> r) {
        Map<String, Object> line = new LinkedHashMap<>();
        for (Map<String, Object> g : Mall.<Map<String, Object>>goodsOf(byId(user(req), (String) r.get("order_id")))) {
            if (g.get("rec_id").equals(r.get("rec_id"))) {
                line.putAll(g);
            }
        }
        line.remove("goods");
        line.put("goods_num", r.get("goods_num"));
        return line;
    }

    private static String refund(Map<String, Object> line, Map<String, Object> r) {
        return String.format("%.2f", Double.parseDouble((String) line.get("goods_price")) * Integer.parseInt(String.valueOf(r.get("goods_num"))));
    }

    /** Files an after-sales request {order_id, rec_id, goods_num, type, reason …} as MALL_RETURN_GOODS does; returns its id. */
    public static String returnGoods(String token, Map<String, String> params) {
        String tel = (String) Account.user(token).get("tel");
        Map<String, Object> r = new ConcurrentHashMap<>(params);
        r.remove("access_token");
        r.put("id", String.valueOf(StandIn.nextId()));
        r.put("status", 0);
        r.put("addtime", System.currentTimeMillis() / 1000);
        for (Map<String, Object> g : Mall.<Map<String, Object>>goodsOf(byId(tel, params.get("order_id")))) {
            if (g.get("rec_id").equals(params.get("rec_id"))) {
                g.put("return_goods", 1);
                g.put("return_goods_id", r.get("id"));
            }
        }
        @SuppressWarnings("unchecked")
        Map<String, List<Object>> all = (Map<String, List<Object>>) StandIn.state.computeIfAbsent("mall.returns", k -> new ConcurrentHashMap<String, List<Object>>());
        all.computeIfAbsent(tel, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(r);
        return (String) r.get("id");
    }

    public static void register() {
        StandIn.route(SrvUrl.Mall_hot_recommended, req -> ok(tiles(req, g -> g.get("is_hot").getAsInt() == 1)));
        StandIn.route(SrvUrl.Mall_new_goods, req -> ok(tiles(req, g -> g.get("is_new").getAsInt() == 1)));
        StandIn.route(SrvUrl.Mall_goods_list, req -> ok(tiles(req,
                g -> req.param("cat_id", "").isEmpty() || g.get("cat_id").getAsString().equals(req.param("cat_id")))));
        StandIn.route(SrvUrl.MALL_GOODS_TYPE, req -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : data().getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject().deepCopy();
                cat.addProperty("goods_num", tiles(req, g -> g.get("cat_id").equals(cat.get("id"))).size());
                out.add(cat);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.Mall_hot_search, req -> ok(data().getAsJsonArray("hot_keywords")));
        StandIn.route(SrvUrl.Mall_goods_search, req -> {
            String kw = req.param("keywords", "");
            List<Object> found = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("goods")) {
                if (!kw.isEmpty() && e.getAsJsonObject().get("goods_name").getAsString().contains(kw)) {
                    found.add(tile(e.getAsJsonObject()));
                }
            }
            return ok(found);
        });
        StandIn.route(SrvUrl.MALL_GOODS_DETAIL, req -> {
            JsonObject g = goods(req.param("goods_id", ""));
            if (g == null) {
                Map<String, Object> m = fail("商品已下架");
                m.put("is_on_sale", 0);
                return m;
            }
            Map<String, Object> d = tile(g);
            d.put("goods_content", g.get("goods_content").getAsString());
            d.put("store_count", g.get("store_count").getAsString());
            d.put("goods_img", List.of(Map.of("image_url", g.get("original_img").getAsString())));
            List<Object> spec = new ArrayList<>();
            for (JsonElement s : g.getAsJsonArray("spec")) {
                spec.add(Map.of("name", s.getAsJsonObject().get("name").getAsString(), "spec_item", s.getAsJsonObject().get("items")));
            }
            d.put("spec", spec);
            d.put("spec_goods_price", g.getAsJsonArray("prices"));
            boolean collected = Account.user(req.param("access_token")) != null && list("mall.collect", req).contains(g.get("goods_id").getAsString());
            d.put("collect", collected ? 1 : 0);
            d.put("is_coupon", 1);
            d.put("is_free_shipping", 1);
            d.put("after_sales", List.of(Map.of("title", "七天无理由", "desc", "签收后七天内可退")));
            Map<String, Object> m = ok(d);
            m.put("is_on_sale", 1);
            return m;
        });
        StandIn.route(SrvUrl.MALL_COLLECT_GOODS, req -> {
            List<String> mine = list("mall.collect", req);
            String id = req.param("goods_ids", "");
            Map<String, Object> m = ok(null);
            if (mine.remove(id)) {
                m.put("result", 0);
            } else {
                mine.add(id);
                m.put("result", 1);
            }
            return m;
        });
        StandIn.route(SrvUrl.MALL_COMMENT, req -> ok(reviews(req, req.intParam("state", 1))));
        StandIn.route(SrvUrl.MALL_COMMENT_COUNT, req -> ok(Map.of("all", reviews(req, 1).size(), "good", reviews(req, 2).size(),
                "middle", reviews(req, 3).size(), "poor", reviews(req, 4).size(), "img", reviews(req, 5).size())));
        StandIn.route(SrvUrl.MALL_HOME_REMIND, req -> ok(Map.of("state", 0, "content", "")));
        StandIn.route(SrvUrl.MALL_GOODS_COUPON, req -> {
            List<Object> out = new ArrayList<>();
            List<String> mine = Account.user(req.param("access_token")) == null ? List.of() : list("mall.coupons", req);
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                o.addProperty("is_receive", mine.contains(o.get("id").getAsString()) ? 1 : 0);
                out.add(o);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.MALL_RECEIVE_COUPON, req -> {
            List<String> mine = list("mall.coupons", req);
            String id = req.param("coupon_id", req.param("id", ""));
            if (mine.contains(id)) {
                return fail("已领取过该优惠券");
            }
            mine.add(id);
            Map<String, Object> m = ok(null);
            m.put("msg", "领取成功");
            m.put("message", "领取成功");
            return m;
        });
        StandIn.route(SrvUrl.MALL_CARTCOUNT, req -> {
            int n = 0;
            for (Map<String, Object> c : Mall.<Map<String, Object>>list("mall.cart", req)) {
                n += (Integer) c.get("goods_num");
            }
            return ok(String.valueOf(n));
        });
        StandIn.route(SrvUrl.MALL_CART_ADDCART, req -> {
            List<Map<String, Object>> cart = list("mall.cart", req);
            JsonObject g = goods(req.param("goods_id", ""));
            int num = req.intParam("goods_num", 0);
            if (g == null || num < 1) {
                return fail("商品不存在");
            }
            for (JsonElement p : g.getAsJsonArray("prices")) {
                if (p.getAsJsonObject().get("item_id").getAsString().equals(req.param("item_id", "")) && p.getAsJsonObject().get("store_count").getAsInt() < num) {
                    return fail("库存不足");
                }
            }
            for (Map<String, Object> c : cart) {
                if (c.get("goods_id").equals(req.param("goods_id")) && c.get("item_id").equals(req.param("item_id", ""))) {
                    c.put("goods_num", (Integer) c.get("goods_num") + num);
                    return ok(null);
                }
            }
            Map<String, Object> c = line(g, num, req.param("item_id", ""));
            c.put("id", String.valueOf(StandIn.nextId()));
            c.put("selected", 1);
            cart.add(c);
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_CARTLIST, req -> ok(list("mall.cart", req)));
        StandIn.route(SrvUrl.MALL_CARTDEL, req -> {
            List<String> ids = new ArrayList<>();
            com.google.gson.JsonParser.parseString(req.param("cart_ids_data", "[]")).getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            if (ids.isEmpty()) {
                return Map.of("code", 0, "msg", "请选择要删除的商品");
            }
            Mall.<Map<String, Object>>list("mall.cart", req).removeIf(c -> ids.contains((String) c.get("id")));
            return Map.of("code", 1, "msg", "删除成功");
        });
        StandIn.route(SrvUrl.MALL_CART_CHANGENUM, req -> {
            JsonObject row = com.google.gson.JsonParser.parseString(req.param("cart_data", "{}")).getAsJsonObject();
            return update(req, row) ? Map.of("code", 1, "msg", "修改成功") : Map.of("code", 0, "msg", "数量有误");
        });
        StandIn.route(SrvUrl.MALL_ASYNCUPDATECART, req -> {
            double total = 0;
            for (JsonElement row : com.google.gson.JsonParser.parseString(req.param("cart_data", "[]")).getAsJsonArray()) {
                update(req, row.getAsJsonObject());
            }
            List<Map<String, Object>> cart = list("mall.cart", req);
            for (Map<String, Object> c : cart) {
                if ((Integer) c.get("selected") == 1) {
                    total += Double.parseDouble((String) c.get("goods_price")) * (Integer) c.get("goods_num");
                }
            }
            Map<String, Object> m = ok(null);
            m.put("result", Map.of("cart_list", cart, "cart_price_info", Map.of("total_fee", String.format("%.2f", total))));
            return m;
        });
        StandIn.route(SrvUrl.MALL_USER_ADDRESS, req -> ok(list("mall.addresses", req)));
        StandIn.route(SrvUrl.MALL_ADD_ADDRESS, req -> {
            List<Map<String, Object>> mine = list("mall.addresses", req);
            for (String k : new String[] {"consignee", "mobile", "address"}) {
                if (req.param(k, "").isEmpty()) {
                    return fail("请填写完整的收货信息");
                }
            }
            Map<String, Object> a = new ConcurrentHashMap<>();
            for (String k : new String[] {"consignee", "mobile", "address"}) {
                a.put(k, req.param(k, ""));
            }
            for (String k : new String[] {"province", "city", "district", "twon"}) {
                a.put(k, regionName(req.param(k, "")));
                a.put(k + "1", req.param(k, ""));
            }
            int isDefault = mine.isEmpty() ? 1 : req.intParam("is_default", 0);
            if (isDefault == 1) {
                mine.forEach(o -> o.put("is_default", 0));
            }
            a.put("is_default", isDefault);
            a.put("address_id", req.param("address_id", String.valueOf(StandIn.nextId())));
            mine.removeIf(o -> o.get("address_id").equals(a.get("address_id")));
            mine.add(a);
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_GETPROVINCE, req -> ok(regions("0")));
        StandIn.route(SrvUrl.MALL_GETREGIONBYPARENTID, req -> {
            Map<String, Object> m = ok(regions(req.param("parent_id", "")));
            m.put("level", regionLevel(req.param("parent_id", "")) + 1);
            return m;
        });
        StandIn.route(SrvUrl.MALL_CART2, req -> {
            List<Map<String, Object>> lines = lines(req);
            List<Object> coupons = new ArrayList<>();
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                if (Mall.<String>list("mall.coupons", req).contains(c.getAsJsonObject().get("id").getAsString())) {
                    coupons.add(Map.of("id", c.getAsJsonObject().get("id").getAsInt(), "select", false, "coupon", c));
                }
            }
            return ok(Map.of("cartList", lines, "userCartCouponList", coupons,
                    "cartPriceInfo", Map.of("coupon_id", 0, "coupon_price", "0", "total_fee", String.format("%.2f", total(lines)))));
        });
        StandIn.route(SrvUrl.MALL_CART3_1, req -> {
            List<Map<String, Object>> lines = lines(req);
            double coupon = 0;
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                JsonObject o = c.getAsJsonObject();
                if (o.get("id").getAsString().equals(req.param("coupon_id")) && Mall.<String>list("mall.coupons", req).contains(req.param("coupon_id"))) {
                    coupon = o.get("money").getAsDouble();
                }
            }
            double amount = Math.max(0, total(lines) - coupon);
            Map<String, Object> m = new LinkedHashMap<>();
            if (lines.isEmpty()) {
                return Map.of("code", 0, "msg", "请选择商品", "result", List.of());
            }
            if (!"submit_order".equals(req.param("act"))) {
                m.put("code", 1);
                m.put("result", Map.of("shipping_price", "0.00", "order_amount", String.format("%.2f", amount), "coupon_price", String.format("%.2f", coupon)));
                return m;
            }
            boolean hasAddress = Mall.<Map<String, Object>>list("mall.addresses", req).stream().anyMatch(a -> a.get("address_id").equals(req.param("address_id")));
            if (!hasAddress) {
                return Map.of("code", 0, "msg", "请选择收货地址", "result", List.of());
            }
            String id = order(user(req), lines, amount);
            Map<String, Object> placed = byId(user(req), id);
            placed.putAll(Mall.<Map<String, Object>>list("mall.addresses", req).stream().filter(a -> a.get("address_id").equals(req.param("address_id"))).findFirst().get());
            for (String k : new String[] {"user_note", "invoice_title", "coupon_id"}) {
                placed.put(k, req.param(k, ""));
            }
            if (!"buy_now".equals(req.param("action"))) {
                Mall.<Map<String, Object>>list("mall.cart", req).removeIf(c -> (Integer) c.get("selected") == 1);
            }
            m.put("code", 1);
            m.put("msg", "提交成功");
            m.put("result", Map.of("order_id", id, "order_sn", "M" + id));
            return m;
        });
        StandIn.route(SrvUrl.MALL_CART4, req -> {
            Map<String, Object> o = find(req);
            if (o == null) {
                return fail("订单不存在");
            }
            return ok(Map.of("order_amount", o.get("order_amount"), "auto_cancel_time", (Long) o.get("add_time") + 1800));
        });
        StandIn.Route ticketAlipay = StandIn.routeOf(SrvUrl.APP_ALIPAY); // same URL: Tickets's orders (car rides without a token) pay there too
        // The Alipay order string returned here is not signed. Its sign field is the fixed text
        // unsigned, app_id is made up, and biz_content is only the order_code. A real Alipay app
        // payment string carries biz_content as JSON with the trade details, plus an RSA signature
        // of the merchant over all its fields.
        StandIn.route(SrvUrl.MALL_ALIPAY, req -> Account.user(req.param("access_token")) == null || find(req) == null ? ticketAlipay.handle(req)
                : ok("app_id=standin&biz_content=" + req.param("order_code") + "&sign=unsigned"));
        // appid, partnerid and sign are fixed texts, and prepayid is built from the order id
        // without any call to WeChat Pay. In a real WeChat Pay app payment, prepayid is issued by
        // WeChat Pay's unified order, and sign is computed over these fields with the merchant
        // key.
        StandIn.route(SrvUrl.MALL_WXPAY, req -> find(req) == null ? fail("订单不存在")
                : ok(Map.of("appid", "wxstandin", "partnerid", "1900000000", "prepayid", "prepay" + req.param("order_id"),
                        "noncestr", "n" + StandIn.nextId(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned")));
        StandIn.route(SrvUrl.Mall_order_list, req -> {
            String type = req.param("type", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : ordersOf(user(req))) {
                if (type.isEmpty() || type.equals(o.get("status"))) {
                    out.add(0, orderRow(o));
                }
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.Mall_cancel_order, req -> {
            for (Map<String, Object> o : ordersOf(user(req))) {
                if (o.get("order_id").equals(req.param("order_id"))) {
                    if (!"WAITPAY".equals(o.get("status"))) {
                        return fail("该订单不能取消");
                    }
                    o.put("status", "CANCEL");
                    o.put("cancel_time", System.currentTimeMillis() / 1000);
                    o.put("cancel_type", 1);
                    return ok(null);
                }
            }
            return fail("订单不存在");
        });
        StandIn.prefix(SrvUrl.MALL_RETURN_GOODS + "/access_token/", req -> {
            String[] path = req.rest.split("/");
            req.params.put("access_token", path[0]);
            Map<String, Object> line = null;
            Map<String, Object> order = null;
            for (Map<String, Object> o : ordersOf(user(req))) {
                for (Map<String, Object> g : Mall.<Map<String, Object>>goodsOf(o)) {
                    if (g.get("rec_id").equals(path[2])) {
                        line = g;
                        order = o;
                    }
                }
            }
            if (line == null) {
                return fail("订单商品不存在");
            }
            int num = path.length > 6 ? Integer.parseInt(path[6]) : ((Number) line.get("goods_num")).intValue();
            Map<String, Object> goods = new LinkedHashMap<>(line);
            goods.remove("goods");
            goods.put("spec_key", line.get("item_id"));
            Map<String, Object> address = new LinkedHashMap<>();
            for (String k : new String[] {"order_id", "order_sn"}) {
                address.put(k, order.get(k));
            }
            address.put("mobile", user(req));
            address.put("consignee", "");
            return ok(Map.of("goods", goods, "order", address,
                    "return_info", Map.of("refund_money", String.format("%.2f", Double.parseDouble((String) line.get("goods_price")) * num))));
        });
        StandIn.route(SrvUrl.MALL_RETURN_GOODS, req -> {
            user(req);
            return req.param("reason", "").isEmpty() ? fail("请选择原因") : ok(returnGoods(req.param("access_token"), req.params));
        });
        StandIn.route(SrvUrl.Mall_refund_reason, req -> ok(data().getAsJsonArray("refund_reasons")));
        StandIn.route(SrvUrl.Mall_order_detail, req -> {
            Map<String, Object> o = byId(user(req), req.param("id", ""));
            if (o == null) {
                return fail("订单不存在");
            }
            Map<String, Object> d = orderRow(o);
            d.put("auto_cancel_time", (Long) o.get("add_time") + 1800);
            d.put("deliver_time", "3天内");
            d.put("shipping_price", "0.00");
            return ok(Map.of("order", d));
        });
        StandIn.route(SrvUrl.Mall_confirm_order, req -> step(req, "WAITRECEIVE", "WAITCCOMMENT", "该订单不能确认收货"));
        StandIn.route(SrvUrl.Mall_refund_order, req -> {
            Map<String, Object> o = byId(user(req), req.param("order_id", ""));
            if (o != null && "WAITSEND".equals(o.get("status"))) {
                o.put("user_note", req.param("user_note", ""));
                o.put("cancel_time", System.currentTimeMillis() / 1000);
                o.put("pay_status", 2);
            }
            return step(req, "WAITSEND", "CANCEL_PAY", "该订单不能退款");
        });
        StandIn.route(SrvUrl.Mall_order_info, req -> {
            Map<String, Object> o = byId(user(req), req.param("order_id", ""));
            if (o == null) {
                return fail("订单不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>(o);
            d.put("order_goods", d.remove("goods"));
            d.putIfAbsent("pay_status", 0);
            d.put("cancel_confirm_time", 0);
            d.put("admin_note", "");
            return ok(d);
        });
        StandIn.prefix(SrvUrl.MALL_QUERY_EXPRESS + "/access_token/", req -> {
            String[] path = req.rest.split("/");
            req.params.put("access_token", path[0]);
            Map<String, Object> o = ordersOf(user(req)).stream().filter(x -> x.get("order_sn").equals(path[2])).findFirst().orElse(null);
            return o == null || !o.containsKey("nu") ? Map.of("code", 1, "status", "201", "returnCode", "201", "message", "暂无物流信息")
                    : waybill((String) o.get("nu"), (Long) o.get("shipping_time"), !"WAITRECEIVE".equals(o.get("status")));
        });
        StandIn.route(SrvUrl.Mall_comment_list, req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : ordersOf(user(req))) {
                for (Map<String, Object> g : Mall.<Map<String, Object>>goodsOf(o)) {
                    if ("WAITCCOMMENT".equals(o.get("status")) && (Integer) g.get("is_comment") == 0) {
                        Map<String, Object> row = new LinkedHashMap<>(g);
                        row.remove("goods");
                        row.put("final_price", g.get("goods_price"));
                        row.put("total_amount", o.get("total_amount"));
                        row.put("is_return", (Integer) g.get("return_goods") == 1);
                        row.put("return_id", g.getOrDefault("return_goods_id", ""));
                        out.add(row);
                    }
                }
            }
            return Map.of("code", 1, "status", 1, "data", out);
        });
        StandIn.route(SrvUrl.MALL_UPLOAD_IMAGE, req -> req.files.isEmpty() ? fail("请选择图片")
                : Map.of("code", 1, "data", "uploads/" + req.param("type", "img") + "/" + StandIn.nextId() + ".jpg"));
        StandIn.route(SrvUrl.MALL_INSERT_COMMENT, req -> {
            Map<String, Object> o = byId(user(req), req.param("order_id", ""));
            Map<String, Object> line = o == null ? null : Mall.<Map<String, Object>>goodsOf(o).stream()
                    .filter(g -> g.get("rec_id").equals(req.param("rec_id")) && (Integer) g.get("is_comment") == 0).findFirst().orElse(null);
            if (line == null || !"WAITCCOMMENT".equals(o.get("status"))) {
                return fail("该商品不能评价");
            }
            if (req.param("content", "").trim().isEmpty()) {
                return fail("请填写评价内容");
            }
            line.put("is_comment", 1);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("comment_id", StandIn.nextId());
            c.put("goods_id", req.param("goods_id"));
            c.put("username", "1".equals(req.param("is_anonymous")) ? "匿名用户" : user(req));
            c.put("is_anonymous", "1".equals(req.param("is_anonymous")) ? 1 : 0);
            c.put("content", req.param("content"));
            c.put("goods_rank", req.intParam("goods_rank", 5));
            c.put("add_time", System.currentTimeMillis() / 1000);
            c.put("img", req.param("comment_img", "").isEmpty() ? List.of() : List.of(req.param("comment_img").split(",")));
            c.put("zan_num", 0);
            comments().add(c);
            if (Mall.<Map<String, Object>>goodsOf(o).stream().allMatch(g -> (Integer) g.get("is_comment") == 1)) {
                o.put("status", "FINISH");
            }
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_GOODS_ADD_ZAN, req -> {
            List<String> mine = list("mall.zan", req);
            if (mine.contains(req.param("comment_id"))) {
                return fail("您已点过赞");
            }
            mine.add(req.param("comment_id"));
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_COUPON_LIST, req -> {
            int status = req.intParam("status", -1);
            List<String> mine = list("mall.coupons", req);
            List<Object> out = new ArrayList<>();
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                String id = c.getAsJsonObject().get("id").getAsString();
                int st = ordersOf(user(req)).stream().anyMatch(o -> id.equals(o.get("coupon_id")) && !"CANCEL".equals(o.get("status"))) ? 1
                        : c.getAsJsonObject().get("use_end_time_text").getAsString().compareTo(java.time.LocalDate.now().toString()) < 0 ? 2 : 0;
                if (mine.contains(id) && (status == -1 || status == st)) {
                    out.add(Map.of("coupon", c, "status", st));
                }
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.MALL_USER_ADDRESS_DETAIL, req -> {
            Map<String, Object> a = address(req);
            return a == null ? fail("地址不存在") : ok(a);
        });
        StandIn.route(SrvUrl.MALL_USER_ADDRESSDELETE, req -> {
            List<Map<String, Object>> mine = list("mall.addresses", req);
            Map<String, Object> a = address(req);
            if (a == null) {
                return fail("地址不存在");
            }
            mine.remove(a);
            if ((Integer) a.get("is_default") == 1 && !mine.isEmpty()) {
                mine.get(0).put("is_default", 1);
            }
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_USER_ADDRESSSETDEFAULT, req -> {
            Map<String, Object> a = address(req);
            if (a == null) {
                return fail("地址不存在");
            }
            Mall.<Map<String, Object>>list("mall.addresses", req).forEach(o -> o.put("is_default", 0));
            a.put("is_default", 1);
            return ok(null);
        });
        StandIn.route(SrvUrl.Mall_return_list, req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : Mall.<Map<String, Object>>list("mall.returns", req)) {
                Map<String, Object> row = new LinkedHashMap<>(returnLine(req, r));
                row.put("id", r.get("id"));
                row.put("final_price", row.get("goods_price"));
                row.put("total_goods_price", refund(row, r));
                row.put("status_name", RETURN_STATUS.get(r.get("status")));
                out.add(0, row);
            }
            return ok(Map.of("list", out));
        });
        StandIn.prefix(SrvUrl.MALL_RETURN_GOODS_INFO + "/access_token/", req -> {
            String[] path = req.rest.split("/");
            req.params.put("access_token", path[0]);
            req.params.put("id", path[2]);
            Map<String, Object> r = returnOf(req);
            if (r == null) {
                return fail("申请不存在");
            }
            Map<String, Object> line = returnLine(req, r);
            Map<String, Object> o = byId(user(req), (String) r.get("order_id"));
            Map<String, Object> rg = new LinkedHashMap<>(r);
            rg.put("type", Integer.parseInt((String) r.get("type")));
            rg.put("refund_money", refund(line, r));
            rg.put("spec_key_name", line.get("spec_key_name"));
            rg.put("pay_method", 1);
            rg.putIfAbsent("delivery", Map.of());
            Map<String, Object> shop = new LinkedHashMap<>();
            data().getAsJsonObject("shop_info").entrySet().forEach(e -> shop.put(e.getKey(), e.getValue().getAsString()));
            for (String k : new String[] {"address", "city", "consignee", "district", "mobile", "province", "twon"}) {
                shop.put("user_" + k, o.get(k));
            }
            return ok(Map.of("return_goods", rg, "goods", line, "shop_info", shop));
        });
        StandIn.route(SrvUrl.MALL_RETURN_GOODS_INFO, req -> {
            Map<String, Object> r = returnOf(req);
            if (r == null || (Integer) r.get("status") != 1 || req.param("delivery[express_sn]", "").isEmpty()) {
                return fail("请填写运单编号");
            }
            r.put("delivery", Map.of("express_name", req.param("delivery[express_name]", ""), "express_sn", req.param("delivery[express_sn]"),
                    "express_code", req.param("delivery[express_code]", ""), "express_phone", "", "time", System.currentTimeMillis() / 1000));
            r.put("status", 2);
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_RETURN_GOODS_CANCEL, req -> {
            Map<String, Object> r = returnOf(req);
            if (r == null || (Integer) r.get("status") > 1) {
                return fail("该申请不能取消");
            }
            r.put("status", -2);
            r.put("canceltime", System.currentTimeMillis() / 1000);
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_SHIPPING, req -> Map.of("code", 1, "status", 1, "data", data().getAsJsonArray("shipping")));
        StandIn.route(SrvUrl.MALL_QUERY_RETURN_EXPRESS, req -> {
            Map<String, Object> r = returnOf(req.param("return_id"), req);
            Map<?, ?> d = r == null ? null : (Map<?, ?>) r.get("delivery");
            return d == null ? Map.of("code", 1, "status", "201", "data", List.of())
                    : waybill((String) d.get("express_sn"), (Long) d.get("time"), false);
        });
    }
}
