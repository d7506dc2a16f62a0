/*
 * Stand-in endpoints of part P09 (the mall, module/mall): catalogue (categories, goods with specs,
 * comments, coupons, hot keywords) from p09.json; per user (by login token, see P03) the cart
 * "p09.cart", addresses "p09.addresses", orders "p09.orders", collected goods "p09.collect" and
 * claimed coupons "p09.coupons" in StandIn.state. Answers follow module/mall/bean/*.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import standin.StandIn;

public final class P09 {
    private static final int PAGE = 10;

    private P09() {
    }

    private static JsonObject data() {
        return StandIn.data("p09.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <V> List<V> list(String key, StandIn.Req req) {
        Map<String, List<V>> all = (Map<String, List<V>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, List<V>>());
        return all.computeIfAbsent(user(req), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** The phone of the logged-in user of a request; a request without a live token is refused. */
    private static String user(StandIn.Req req) {
        Map<String, Object> u = P03.user(req.param("access_token"));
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
        for (String k : new String[] {"goods_id", "goods_name", "shop_price", "market_price", "sales_sum", "original_img"}) {
            m.put(k, g.get(k).getAsString());
        }
        return m;
    }

    private static List<Object> tiles(StandIn.Req req, java.util.function.Predicate<JsonObject> keep) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("goods")) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(tile(e.getAsJsonObject()));
            }
        }
        int from = Math.min(out.size(), (req.intParam("page", 1) - 1) * PAGE);
        return out.subList(from, Math.min(out.size(), from + PAGE));
    }

    /** Places an unpaid order for one goods of the catalogue, as "buy now" does; returns its order_id. */
    public static String order(String token, String goodsId, int num) {
        Map<String, Object> line = line(goods(goodsId), num, "");
        return order((String) P03.user(token).get("tel"), List.of(line), total(List.of(line)));
    }

    /** Puts goods into a user's cart, selected, as "add to cart" does. */
    public static void addToCart(String token, String goodsId, int num) {
        Map<String, Object> c = line(goods(goodsId), num, "");
        c.put("id", String.valueOf(StandIn.nextId()));
        c.put("selected", 1);
        cartOf((String) P03.user(token).get("tel")).add(c);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cartOf(String tel) {
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state
                .computeIfAbsent("p09.cart", k -> new ConcurrentHashMap<String, List<Map<String, Object>>>());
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
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = new LinkedHashMap<>(l);
            g.put("rec_id", String.valueOf(StandIn.nextId()));
            g.put("order_id", id);
            g.put("order_sn", "M" + id);
            g.put("return_goods", 0);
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
        for (Map<String, Object> c : P09.<Map<String, Object>>list("p09.cart", req)) {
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
                .computeIfAbsent("p09.orders", k -> new ConcurrentHashMap<String, List<Map<String, Object>>>());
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
        row.put("order_status_detail", "WAITPAY".equals(st) ? "待支付" : "CANCEL".equals(st) ? "已取消" : "待收货");
        row.put("order_status_detail_en", st);
        Map<String, Object> btn = new LinkedHashMap<>();
        for (String b : new String[] {"pay_btn", "cancel_btn", "receive_btn", "shipping_btn", "return_btn", "comment_btn", "address_btn", "another_btn", "pay_cancel_btn"}) {
            btn.put(b, "0");
        }
        btn.put("pay_btn", "WAITPAY".equals(st) ? "1" : "0");
        btn.put("cancel_btn", "WAITPAY".equals(st) ? "1" : "0");
        btn.put("cancel_info", 0);
        row.put("order_button", btn);
        return row;
    }

    /** Sets count and selection of one cart row from {id, goods_num, selected}; false if refused. */
    private static boolean update(StandIn.Req req, JsonObject row) {
        for (Map<String, Object> c : P09.<Map<String, Object>>list("p09.cart", req)) {
            if (row.has("id") && c.get("id").equals(row.get("id").getAsString()) && row.get("goods_num").getAsInt() >= 1) {
                c.put("goods_num", row.get("goods_num").getAsInt());
                c.put("selected", row.get("selected").getAsInt());
                return true;
            }
        }
        return false;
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
            boolean collected = P03.user(req.param("access_token")) != null && list("p09.collect", req).contains(g.get("goods_id").getAsString());
            d.put("collect", collected ? 1 : 0);
            d.put("is_coupon", 1);
            d.put("is_free_shipping", 1);
            d.put("after_sales", List.of(Map.of("title", "七天无理由", "desc", "签收后七天内可退")));
            Map<String, Object> m = ok(d);
            m.put("is_on_sale", 1);
            return m;
        });
        StandIn.route(SrvUrl.MALL_COLLECT_GOODS, req -> {
            List<String> mine = list("p09.collect", req);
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
        StandIn.route(SrvUrl.MALL_COMMENT, req -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : data().getAsJsonArray("comments")) {
                if (c.getAsJsonObject().get("goods_id").getAsString().equals(req.param("goods_id"))) {
                    out.add(c);
                }
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.MALL_COMMENT_COUNT, req -> {
            int all = 0;
            for (JsonElement c : data().getAsJsonArray("comments")) {
                all += c.getAsJsonObject().get("goods_id").getAsString().equals(req.param("goods_id")) ? 1 : 0;
            }
            return ok(Map.of("all", all, "good", all, "middle", 0, "poor", 0, "img", 0));
        });
        StandIn.route(SrvUrl.MALL_HOME_REMIND, req -> ok(Map.of("state", 0, "content", "")));
        StandIn.route(SrvUrl.MALL_GOODS_COUPON, req -> {
            List<Object> out = new ArrayList<>();
            List<String> mine = P03.user(req.param("access_token")) == null ? List.of() : list("p09.coupons", req);
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                o.addProperty("is_receive", mine.contains(o.get("id").getAsString()) ? 1 : 0);
                out.add(o);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.MALL_RECEIVE_COUPON, req -> {
            List<String> mine = list("p09.coupons", req);
            String id = req.param("coupon_id", req.param("id", ""));
            if (mine.contains(id)) {
                return fail("已领取过该优惠券");
            }
            mine.add(id);
            return ok(null);
        });
        StandIn.route(SrvUrl.MALL_CARTCOUNT, req -> {
            int n = 0;
            for (Map<String, Object> c : P09.<Map<String, Object>>list("p09.cart", req)) {
                n += (Integer) c.get("goods_num");
            }
            return ok(String.valueOf(n));
        });
        StandIn.route(SrvUrl.MALL_CART_ADDCART, req -> {
            List<Map<String, Object>> cart = list("p09.cart", req);
            JsonObject g = goods(req.param("goods_id", ""));
            int num = req.intParam("goods_num", 0);
            if (g == null || num < 1) {
                return fail("商品不存在");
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
        StandIn.route(SrvUrl.MALL_CARTLIST, req -> ok(list("p09.cart", req)));
        StandIn.route(SrvUrl.MALL_CARTDEL, req -> {
            List<String> ids = new ArrayList<>();
            com.google.gson.JsonParser.parseString(req.param("cart_ids_data", "[]")).getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            if (ids.isEmpty()) {
                return Map.of("code", 0, "msg", "请选择要删除的商品");
            }
            P09.<Map<String, Object>>list("p09.cart", req).removeIf(c -> ids.contains((String) c.get("id")));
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
            List<Map<String, Object>> cart = list("p09.cart", req);
            for (Map<String, Object> c : cart) {
                if ((Integer) c.get("selected") == 1) {
                    total += Double.parseDouble((String) c.get("goods_price")) * (Integer) c.get("goods_num");
                }
            }
            Map<String, Object> m = ok(null);
            m.put("result", Map.of("cart_list", cart, "cart_price_info", Map.of("total_fee", String.format("%.2f", total))));
            return m;
        });
        StandIn.route(SrvUrl.MALL_USER_ADDRESS, req -> ok(list("p09.addresses", req)));
        StandIn.route(SrvUrl.MALL_ADD_ADDRESS, req -> {
            List<Map<String, Object>> mine = list("p09.addresses", req);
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
                if (P09.<String>list("p09.coupons", req).contains(c.getAsJsonObject().get("id").getAsString())) {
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
                if (o.get("id").getAsString().equals(req.param("coupon_id")) && P09.<String>list("p09.coupons", req).contains(req.param("coupon_id"))) {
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
            boolean hasAddress = P09.<Map<String, Object>>list("p09.addresses", req).stream().anyMatch(a -> a.get("address_id").equals(req.param("address_id")));
            if (!hasAddress) {
                return Map.of("code", 0, "msg", "请选择收货地址", "result", List.of());
            }
            String id = order(user(req), lines, amount);
            if (!"buy_now".equals(req.param("action"))) {
                P09.<Map<String, Object>>list("p09.cart", req).removeIf(c -> (Integer) c.get("selected") == 1);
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
        StandIn.route(SrvUrl.MALL_ALIPAY, req -> find(req) == null ? fail("订单不存在")
                : ok("app_id=standin&biz_content=" + req.param("order_code") + "&sign=unsigned"));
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
                for (Map<String, Object> g : P09.<Map<String, Object>>goodsOf(o)) {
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
            if (req.param("reason", "").isEmpty()) {
                return fail("请选择原因");
            }
            List<Map<String, Object>> mine = list("p09.returns", req);
            Map<String, Object> r = new ConcurrentHashMap<>(req.params);
            r.remove("access_token");
            r.put("id", String.valueOf(StandIn.nextId()));
            r.put("status", 0);
            mine.add(r);
            return ok(r.get("id"));
        });
        StandIn.route(SrvUrl.Mall_refund_reason, req -> ok(data().getAsJsonArray("refund_reasons")));
    }
}
