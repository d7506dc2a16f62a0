/*
 * Stand-in endpoints for takeout food, module/takeout: stores, goods, categories,
 * banners and reasons from takeout.json; per user (by login token, see Account) the cart "takeout.cart",
 * orders "takeout.orders", addresses "takeout.addresses", vouchers "takeout.vouchers", collected stores
 * "takeout.collect" and ratings "takeout.ratings", per goods its reviews "takeout.goodsevals", in StandIn.state.
 * Answers follow module/takeout/bean/*.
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
import java.util.concurrent.CopyOnWriteArrayList;
import standin.StandIn;

@SuppressWarnings("unchecked")
public final class Takeout {
    private Takeout() {
    }

    private static JsonObject data() {
        return StandIn.data("takeout.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <V> List<V> list(String key, String tel) {
        Map<String, List<V>> all = (Map<String, List<V>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, List<V>>());
        return all.computeIfAbsent(tel, k -> new CopyOnWriteArrayList<>());
    }

    /** The phone of the logged-in user of a request; a request without a live token is refused. */
    private static String user(StandIn.Req req) {
        Map<String, Object> u = Account.user(req.param("access_token"));
        if (u == null) {
            throw new StandIn.Status(200, "{\"code\":-100,\"message\":\"请先登录\"}");
        }
        return (String) u.get("tel");
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", msg);
        m.put("data", "");
        return m;
    }

    private static JsonObject find(String array, String key, String value) {
        for (JsonElement e : data().getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new StandIn.Status(200, StandIn.GSON.toJson(fail("不存在")));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A time in seconds as the screens show it. */
    static String when(Object seconds) {
        return Tickets.time(Long.valueOf(seconds.toString()), "yyyy-MM-dd HH:mm");
    }

    private static final com.google.gson.Gson NUMBERS = new com.google.gson.GsonBuilder()
            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static Map<String, Object> copy(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, NUMBERS.fromJson(o.get(k), Object.class));
        }
        return m;
    }

    /** A store row (Tackhomebean.DataBean). */
    private static Map<String, Object> tile(JsonObject s) {
        return copy(s, "store_id", "store_name", "store_logo", "score", "store_sales", "distance", "delivery_time",
                "store_o2o_fee", "store_o2o_min_cost", "store_o2o_receipt", "business_state", "discount");
    }

    /** Stores matching keyword (store or goods name) and class, sorted by orderkey/order. */
    private static List<Object> stores(StandIn.Req req) {
        String keyword = req.param("keyword", "");
        String cls = req.param("storeclass_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            boolean named = s.get("store_name").getAsString().contains(keyword);
            for (JsonElement g : data().getAsJsonArray("goods")) {
                named |= g.getAsJsonObject().get("store_id").equals(s.get("store_id"))
                        && g.getAsJsonObject().get("goods_name").getAsString().contains(keyword);
            }
            if (named && (cls.isEmpty() || s.get("storeclass_id").getAsString().equals(cls))) {
                found.add(s);
            }
        }
        String key = req.param("orderkey", "");
        if (!key.isEmpty()) {
            Comparator<JsonObject> by = Comparator.comparing(s -> new BigDecimal(s.get(key).getAsString()));
            found.sort("desc".equals(req.param("order")) ? by.reversed() : by);
        }
        List<Object> out = new ArrayList<>();
        if (req.intParam("page", 1) == 1) {
            found.forEach(s -> out.add(tile(s)));
        }
        return out;
    }

    // ---- cart -------------------------------------------------------------------------------

    private static List<Map<String, Object>> cart(String tel) {
        return list("takeout.cart", tel);
    }

    private static List<Map<String, Object>> cartOf(String tel, String storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : cart(tel)) {
            if (l.get("store_id").toString().equals(storeId)) {
                out.add(l);
            }
        }
        return out;
    }

    private static BigDecimal sum(List<Map<String, Object>> lines, String key) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> l : lines) {
            s = s.add(new BigDecimal(l.get(key).toString()).multiply(new BigDecimal(l.get("goods_num").toString())));
        }
        return s;
    }

    /** Adds one (type 1) or takes one of a goods (with its spec) from the cart; answers the new count. */
    private static Object cartAdd(StandIn.Req req) {
        String tel = user(req);
        JsonObject g = find("goods", "goods_id", req.param("goods_id"));
        String spec = req.param("spec_value_id", "");
        Map<String, Object> line = null;
        for (Map<String, Object> l : cart(tel)) {
            if (l.get("goods_id").toString().equals(req.param("goods_id")) && l.get("spec_value_id").equals(spec)) {
                line = l;
            }
        }
        if (line == null) {
            if (!"1".equals(req.param("type"))) {
                return ok(0);
            }
            line = new ConcurrentHashMap<>(copy(g, "goods_id", "store_id", "goods_name", "goods_image", "goods_price", "goods_promotion_price"));
            line.put("goods_num", 0);
            line.put("box", g.get("box").getAsString());
            line.put("spec_value_id", spec);
            for (JsonElement sp : g.has("spec") ? g.getAsJsonArray("spec") : new JsonArray()) {
                if (sp.getAsJsonObject().get("id").getAsString().equals(spec)) {
                    line.put("goods_price", sp.getAsJsonObject().get("goods_price").getAsString());
                }
            }
            line.put("spec_value", req.param("spec_value", ""));
            line.put("attr_name", req.param("attr_name", ""));
            cart(tel).add(line);
        }
        int num = (int) line.get("goods_num") + ("1".equals(req.param("type")) ? 1 : -1);
        line.put("goods_num", num);
        if (num <= 0) {
            cart(tel).remove(line);
        }
        return ok(Math.max(num, 0));
    }

    /** The store menu (MenuBean): goods grouped by their store class, with the user's counts. */
    private static Object menu(StandIn.Req req) {
        Map<String, Object> u = Account.user(req.param("access_token"));
        List<Map<String, Object>> lines = u == null ? List.of() : cartOf((String) u.get("tel"), req.param("store_id"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JsonElement e : data().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("store_id").getAsString().equals(req.param("store_id"))) {
                continue;
            }
            Map<String, Object> group = groups.computeIfAbsent(g.get("storegc_id").getAsString(), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.get("storegc_id").getAsInt());
                m.put("name", g.get("storegc_name").getAsString());
                m.put("count", 0);
                m.put("storegc_type", 0);
                m.put("foods", new ArrayList<Object>());
                return m;
            });
            int count = 0;
            for (Map<String, Object> l : lines) {
                count += l.get("goods_id").toString().equals(g.get("goods_id").getAsString()) ? (int) l.get("goods_num") : 0;
            }
            Map<String, Object> food = copy(g, "goods_id", "goods_name", "goods_price", "goods_promotion_price", "goods_image", "goods_salenum");
            food.put("evaluation_good_star", "5");
            food.put("count", count);
            food.put("mininum", 1);
            food.put("limitnum", 0);
            food.put("spec", g.has("spec") ? NUMBERS.fromJson(g.get("spec"), List.class) : List.of());
            food.put("attrs", List.of());
            group.put("count", (int) group.get("count") + count);
            ((List<Object>) group.get("foods")).add(food);
        }
        return ok(new ArrayList<>(groups.values()));
    }

    /** The cart of one store (SelectedBean): totals, delivery fee and lines. */
    private static Object cartList(StandIn.Req req) {
        String tel = user(req);
        JsonObject s = find("stores", "store_id", req.param("store_id"));
        List<Map<String, Object>> lines = cartOf(tel, req.param("store_id"));
        BigDecimal amount = sum(lines, "goods_price");
        BigDecimal min = new BigDecimal(s.get("store_o2o_min_cost").getAsString());
        int count = 0;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            count += (int) l.get("goods_num");
            Map<String, Object> c = new LinkedHashMap<>(l);
            c.put("is_xianshi", 0);
            c.put("attr_spec", l.get("spec_value"));
            c.put("all_goods_price", money(new BigDecimal(l.get("goods_price").toString()).multiply(new BigDecimal(l.get("goods_num").toString()))));
            c.put("all_goods_original_price", c.get("all_goods_price"));
            out.add(c);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cart_count", String.valueOf(count));
        d.put("cart_amount", money(amount));
        d.put("cart_original_amount", money(amount));
        d.put("box_amount", money(sum(lines, "box")));
        d.put("deliver_fee", s.get("store_o2o_fee").getAsString());
        d.put("store_o2o_fee", s.get("store_o2o_fee").getAsString());
        d.put("store_o2o_zt", "0");
        d.put("store_o2o_min_cost", min.toPlainString());
        d.put("difference", money(min.subtract(amount).max(BigDecimal.ZERO)));
        d.put("text", amount.compareTo(min) >= 0 ? "去结算" : "差￥" + money(min.subtract(amount)) + "起送");
        d.put("balance", !lines.isEmpty() && amount.compareTo(min) >= 0 ? "1" : "0");
        d.put("is_bidian", 0);
        Map<String, Object> m = ok(d);
        m.put("cart_list", out);
        return m;
    }

    // ---- orders -----------------------------------------------------------------------------

    private static List<Map<String, Object>> orders(String tel) {
        return list("takeout.orders", tel);
    }

    private static Map<String, Object> order(StandIn.Req req) {
        for (Map<String, Object> o : orders(user(req))) {
            if (o.get("order_id").equals(req.param("order_id"))) {
                return o;
            }
        }
        throw new StandIn.Status(200, StandIn.GSON.toJson(fail("订单不存在")));
    }

    /** Confirming an order (SubmitBean): the cart's lines, the address and the discounts. */
    private static Object buy(StandIn.Req req) {
        String tel = user(req);
        JsonObject s = find("stores", "store_id", req.param("store_id"));
        List<Map<String, Object>> lines = cartOf(tel, req.param("store_id"));
        if (lines.isEmpty()) {
            return fail("购物车是空的");
        }
        Map<String, Object> m = ok(null);
        m.remove("data");
        List<Object> cartList = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> c = new LinkedHashMap<>(l);
            c.put("store_name", s.get("store_name").getAsString());
            c.put("original_price", l.get("goods_price"));
            c.put("is_xianshi", 0);
            c.put("attr_spec", l.get("spec_value"));
            cartList.add(c);
        }
        Map<String, Object> basic = copy(s, "store_address", "distance", "store_latitude", "store_longitude");
        String asked = req.param("out_off_time", "");
        Long at = slots(s).get(asked.isEmpty() ? "尽快送达" : asked); // a slot's name, else a time the quote answered
        at = at != null ? at : java.time.LocalDate.now().atTime(java.time.LocalTime.parse(asked)).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        basic.put("delivery_time", Tickets.time(at, "HH:mm"));
        basic.put("delivery_timestamp", String.valueOf(at));
        basic.put("user_phone", tel);
        List<Map<String, Object>> addresses = list("takeout.addresses", tel);
        basic.put("user_address", addresses.stream().filter(a -> a.get("address_id").equals(req.param("address_id"))).findFirst()
                .orElse(addresses.isEmpty() ? Map.of() : addresses.get(0)));
        m.put("basic_info", basic);
        m.put("discount", discount(s, lines, tel, req.param("voucher_id", ""), "2".equals(req.param("order_type"))));
        m.put("cart_list", cartList);
        return m;
    }

    /** Today's delivery slots of a store (DELIVERY_TIME_LIST): their names and when they deliver. */
    private static Map<String, Long> slots(JsonObject s) {
        long now = System.currentTimeMillis() / 1000 + 60 * s.get("delivery_time").getAsLong();
        Map<String, Long> m = new LinkedHashMap<>();
        m.put("尽快送达", now);
        m.put("一小时后", now + 3600);
        return m;
    }

    /** A taken voucher (state 1; 2 is used) is live until its end date has passed, then expired. */
    private static boolean live(Map<String, Object> v) {
        return (int) v.get("voucher_state") == 1 && v.get("voucher_enddate").toString().compareTo(java.time.LocalDate.now().toString()) >= 0;
    }

    /** The user's unused vouchers of a store whose threshold the cart's goods reach. */
    private static List<Map<String, Object>> usable(String tel, JsonObject s, List<Map<String, Object>> lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : Takeout.<Map<String, Object>>list("takeout.vouchers", tel)) {
            if (v.get("voucher_store_id").equals(s.get("store_id").getAsInt()) && live(v)
                    && sum(lines, "goods_price").compareTo(new BigDecimal(v.get("voucher_limit").toString())) >= 0) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * The order's discounts; the voucher asked for applies when it is usable (is_voucher 1), else 2 when any is.
     * An order picked up at the store (order_type 2) pays no delivery fee.
     */
    private static Map<String, Object> discount(JsonObject s, List<Map<String, Object>> lines, String tel, String voucherId, boolean pickup) {
        BigDecimal goods = sum(lines, "goods_price");
        BigDecimal box = sum(lines, "box");
        BigDecimal fee = pickup ? BigDecimal.ZERO : new BigDecimal(s.get("store_o2o_fee").getAsString());
        JsonArray red = s.getAsJsonArray("reduction");
        BigDecimal off = red.size() == 2 && goods.compareTo(red.get(0).getAsBigDecimal()) >= 0 ? red.get(1).getAsBigDecimal() : BigDecimal.ZERO;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("box_amount", money(box));
        d.put("deliver_fee", money(fee));
        d.put("store_o2o_fee", money(fee));
        d.put("discount_deliver_fee", "0");
        d.put("is_reduction", off.signum() > 0 ? 1 : 0);
        d.put("manjian_amount", money(off));
        d.put("is_gift", 0);
        d.put("is_newbuyer", 0);
        d.put("is_order_coupons", 0);
        List<Map<String, Object>> usable = usable(tel, s, lines);
        Map<String, Object> v = usable.stream().filter(u -> String.valueOf(u.get("voucher_id")).equals(voucherId)).findFirst().orElse(null);
        BigDecimal vp = v == null ? BigDecimal.ZERO : new BigDecimal(v.get("voucher_price").toString());
        d.put("is_voucher", v != null ? 1 : usable.isEmpty() ? 0 : 2);
        d.put("voucher_id", v == null ? 0 : v.get("voucher_id"));
        d.put("voucher_price", money(vp));
        d.put("voucher_count", usable.size());
        d.put("cart_original_amount", money(goods));
        d.put("all_discount_amount", money(off.add(vp)));
        d.put("all_amount", money(goods.add(box).add(fee).subtract(off).subtract(vp)));
        return d;
    }

    /** Saves the cart of a store as an unpaid order and empties that cart. */
    private static Object saveOrder(StandIn.Req req) {
        String tel = user(req);
        JsonObject s = find("stores", "store_id", req.param("store_id"));
        List<Map<String, Object>> lines = cartOf(tel, req.param("store_id"));
        if (lines.isEmpty()) {
            return fail("购物车是空的");
        }
        if ("1".equals(req.param("order_type")) && req.param("address_id", "").isEmpty()) {
            return fail("请选择收货地址");
        }
        Map<String, Object> o = new ConcurrentHashMap<>();
        String id = String.valueOf(StandIn.nextId());
        o.put("order_id", id);
        o.put("order_sn", "W" + id);
        o.put("pay_sn", "P" + id);
        o.put("store_id", s.get("store_id").getAsInt());
        o.put("store_name", s.get("store_name").getAsString());
        o.put("store_logo", s.get("store_logo").getAsString());
        Map<String, Object> paid = discount(s, lines, tel, req.param("voucher_id", ""), "2".equals(req.param("order_type")));
        o.put("order_amount", paid.get("all_amount"));
        usable(tel, s, lines).stream().filter(v -> v.get("voucher_id").equals(paid.get("voucher_id"))).forEach(v -> v.put("voucher_state", 2));
        o.put("order_state", 10);
        o.put("refund_state", 0);
        o.put("evaluation_state", 0);
        o.put("is_refund", 0);
        o.put("refund_id", "");
        o.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("remark", req.param("remark", ""));
        o.put("address_id", req.param("address_id", ""));
        o.put("order_type", req.intParam("order_type", 1));
        List<Map<String, Object>> goods = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = new LinkedHashMap<>(l);
            g.put("rec_id", StandIn.nextId());
            g.put("original_price", l.get("goods_price"));
            g.put("goods_type", 1);
            goods.add(g);
            count += (int) l.get("goods_num");
        }
        o.put("extend_order_goods", goods);
        o.put("extend_order_common", Map.of("goods_count", count));
        orders(tel).add(0, o);
        cart(tel).removeAll(lines);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_id", id);
        d.put("order_amount", o.get("order_amount"));
        d.put("type", "0");
        return ok(d);
    }

    /**
     * A pay request gets the order's payment parameters (TackApliayResuly / TackPayResult); the
     * payment apps are not here, so the order stays unpaid.
     */
    private static Object appPay(StandIn.Req req) {
        Map<String, Object> o = order(req);
        Map<String, Object> result = new LinkedHashMap<>();
        if ("alipay_app".equals(req.param("payment_code"))) {
            // Alipay's app payment takes a signed order string with its app id, method and sign.
            // This content holds only out_trade_no and total_amount, so Alipay would refuse it,
            // and the order can only be paid through paid().
            result.put("content", "out_trade_no=" + o.get("pay_sn") + "&total_amount=" + o.get("order_amount"));
        } else {
            result.put("appid", "wx-stand-in");
            result.put("mch_id", "1");
            result.put("prepay_id", "wx" + o.get("pay_sn"));
            result.put("nonce_str", String.valueOf(StandIn.nextId()));
            result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay checks the sign and the prepay id against its own records. Here sign is
            // empty and appid, mch_id and prepay_id are made up, so the payment app would refuse
            // them. Only the fields' names follow WeChat Pay's answer.
            result.put("sign", "");
        }
        return Map.of("code", 10000, "result", result);
    }

    /** Moves a paid order into refund, whole or for the given goods (refund_goods JSON). */
    private static Object refund(StandIn.Req req) {
        Map<String, Object> o = order(req);
        if ((int) o.get("order_state") < 20 || (int) o.get("refund_state") != 0) {
            return fail("该订单不能申请退款");
        }
        String id = String.valueOf(StandIn.nextId());
        Map<String, Object> r = new ConcurrentHashMap<>();
        r.put("refund_id", id);
        r.put("order_id", o.get("order_id"));
        r.put("refund_state", 1);
        r.put("refund_amount", refundAmount(o, req.param("refund_goods", "[]")));
        r.put("goods_list", refundGoods(o, req.param("refund_goods", "[]")));
        r.put("reason_info", find("reasons", "reason_id", req.param("reason_id", "")).get("reason_info").getAsString());
        r.put("buyer_message", req.param("buyer_message", ""));
        r.put("pic_list", List.of());
        r.put("add_time", when(System.currentTimeMillis() / 1000));
        list("takeout.refunds", user(req)).add(r);
        o.put("refund_state", 1);
        o.put("is_refund", 1);
        o.put("refund_id", id);
        return ok(id);
    }

    /** What the given goods lines ([{rec_id, goods_num}]) of an order cost. */
    private static String refundAmount(Map<String, Object> o, String lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> g : refundGoods(o, lines)) {
            sum = sum.add(new BigDecimal(g.get("goods_price").toString()).multiply(new BigDecimal(g.get("goods_num").toString())));
        }
        return money(sum);
    }

    /** The order's goods lines given ([{rec_id, goods_num}]), each with the count given. */
    private static List<Map<String, Object>> refundGoods(Map<String, Object> o, String lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(lines).getAsJsonArray()) {
            for (Map<String, Object> g : (List<Map<String, Object>>) o.get("extend_order_goods")) {
                if (g.get("rec_id").toString().equals(e.getAsJsonObject().get("rec_id").getAsString())) {
                    Map<String, Object> line = new LinkedHashMap<>(g);
                    line.put("goods_num", e.getAsJsonObject().get("goods_num").getAsInt());
                    out.add(line);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> refundOf(StandIn.Req req) {
        for (Map<String, Object> r : Takeout.<Map<String, Object>>list("takeout.refunds", user(req))) {
            if (r.get("refund_id").equals(req.param("refund_id"))) {
                return r;
            }
        }
        throw new StandIn.Status(200, StandIn.GSON.toJson(fail("退款不存在")));
    }

    /** A store's offers as the store page and its voucher sheet show them: only its reductions are held. */
    private static Map<String, Object> discountTexts(JsonObject s) {
        return Map.of("reduction_text", String.join(" ", StandIn.GSON.fromJson(s.get("discount"), List.class)),
                "newbuyer_text", "", "discount_text", "", "gift_text", "", "in_store_text", "", "order_rebate_text", "");
    }

    /** Gives a user a delivery address, as the address screen of OlderTakeout saves one. */
    public static void address(String token, String name, String phone, String detail) {
        Map<String, Object> a = new ConcurrentHashMap<>();
        a.put("address_id", String.valueOf(StandIn.nextId()));
        a.put("address_realname", name);
        a.put("address_mob_phone", phone);
        a.put("sex", 1);
        a.put("area_info", "古城区");
        a.put("address_detail", detail);
        a.put("address_longitude", "100.23");
        a.put("address_latitude", "26.87");
        list("takeout.addresses", (String) Account.user(token).get("tel")).add(a);
    }

    /** Puts goods (id, count, id, count …) of one store into the cart and saves them as an unpaid order. */
    public static String order(String token, int storeId, int type, int... goods) throws Exception {
        for (int i = 0; i < goods.length; i += 2) {
            for (int n = 0; n < goods[i + 1]; n++) {
                cartAdd(req(token, "goods_id", goods[i], "type", 1));
            }
        }
        Map<String, Object> saved = (Map<String, Object>) saveOrder(req(token, "store_id", storeId, "order_type", type, "address_id", "home"));
        return (String) ((Map<String, Object>) saved.get("data")).get("order_id");
    }

    private static StandIn.Req req(String token, Object... params) throws Exception {
        java.lang.reflect.Constructor<StandIn.Req> c = StandIn.Req.class.getDeclaredConstructor(String.class, String.class);
        c.setAccessible(true);
        StandIn.Req r = c.newInstance("POST", "");
        r.params.put("access_token", token);
        for (int i = 0; i < params.length; i += 2) {
            r.params.put((String) params[i], String.valueOf(params[i + 1]));
        }
        return r;
    }

    /** Paid or finished orders of a user: a test's own call, standing in for the payment callback. */
    public static void paid(String token, String orderId, int state) {
        for (Map<String, Object> o : orders((String) Account.user(token).get("tel"))) {
            if (o.get("order_id").equals(orderId)) {
                o.put("order_state", state);
            }
        }
    }

    /** The ratings of one store, by all users, newest first per user. */
    private static List<Map<String, Object>> storeRatings(int storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state.getOrDefault("takeout.ratings", Map.of());
        all.values().forEach(l -> l.stream().filter(r -> r.get("seval_storeid").equals(storeId)).forEach(out::add));
        return out;
    }

    public static void register() {
        StandIn.route(SrvUrl.STORE_LIST, req -> ok(stores(req)));
        StandIn.route(SrvUrl.TACKBANNER, req -> {
            Map<String, Object> m = StandIn.GSON.fromJson(data().get("banner"), Map.class);
            m.put("code", 1);
            m.put("message", "success");
            return m;
        });
        StandIn.route(SrvUrl.GOODS_SALES, req -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                Map<String, Object> m = copy(g, "store_id", "goods_name", "goods_price", "goods_salenum", "goods_image");
                m.put("store_name", find("stores", "store_id", g.get("store_id").getAsString()).get("store_name").getAsString());
                out.add(m);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.STORECLASS_INFO, req -> ok(data().get("classes")));
        StandIn.route(SrvUrl.SEARCH, req -> {
            List<String> words = new ArrayList<>();
            data().getAsJsonObject("banner").getAsJsonArray("seach_list").forEach(e -> words.add(e.getAsJsonObject().get("adv_title").getAsString()));
            return ok(words);
        });
        StandIn.route(SrvUrl.STORE_INFO, req -> {
            JsonObject s = find("stores", "store_id", req.param("store_id"));
            Map<String, Object> d = copy(s, "store_name", "store_logo", "store_banner", "store_gonggao", "score", "store_sales",
                    "delivery_time", "business_state", "business_time", "storeclass_id", "discount");
            d.put("seval_num", String.valueOf(storeRatings(s.get("store_id").getAsInt()).size()));
            Map<String, Object> u = Account.user(req.param("access_token"));
            d.put("is_collect", u != null && list("takeout.collect", (String) u.get("tel")).contains(s.get("store_id").getAsInt()) ? 1 : 0);
            JsonObject first = s.getAsJsonArray("vouchers").size() == 0 ? null : s.getAsJsonArray("vouchers").get(0).getAsJsonObject();
            Map<String, Object> voucher = new LinkedHashMap<>();
            voucher.put("price", first == null ? null : first.get("voucher_price").getAsString());
            voucher.put("state", first != null && u != null && Takeout.<Map<String, Object>>list("takeout.vouchers", (String) u.get("tel")).stream()
                    .anyMatch(v -> v.get("vouchertemplate_id").equals(first.get("vouchertemplate_id").getAsInt())) ? 1 : 0);
            d.put("voucher", voucher);
            return ok(d);
        });
        StandIn.route(SrvUrl.STORE_DETAIL, req -> {
            JsonObject s = find("stores", "store_id", req.param("store_id"));
            Map<String, Object> d = copy(s, "area_info", "store_address", "store_phone", "show_time");
            d.put("store_qualification_business", "");
            d.put("store_qualification_service", "");
            d.put("discount", discountTexts(s));
            return ok(d);
        });
        StandIn.route(SrvUrl.FAVORITESSTORE, req -> {
            List<Integer> mine = list("takeout.collect", user(req));
            Integer id = find("stores", "store_id", req.param("store_id")).get("store_id").getAsInt();
            if (!mine.remove(id)) {
                mine.add(id);
                return ok(1);
            }
            return ok(0);
        });
        StandIn.route(SrvUrl.FSLIST, req -> {
            List<Object> out = new ArrayList<>();
            for (Integer id : Takeout.<Integer>list("takeout.collect", user(req))) {
                JsonObject s = find("stores", "store_id", String.valueOf(id));
                Map<String, Object> m = copy(s, "store_id", "store_name");
                m.put("store_info", tile(s));
                out.add(m);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.STORE_HOME, Takeout::menu);
        StandIn.route(SrvUrl.STOREGOODSCLASS_NUM, req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            Map<String, Map<String, Object>> by = new LinkedHashMap<>();
            for (JsonElement e : data().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("store_id").getAsString().equals(req.param("store_id"))) {
                    Map<String, Object> c = by.computeIfAbsent(g.get("storegc_id").getAsString(), k -> new LinkedHashMap<>(Map.of(
                            "storegc_id", g.get("storegc_id").getAsInt(), "storegc_name", g.get("storegc_name").getAsString(), "count", 0)));
                    for (Map<String, Object> l : u == null ? List.<Map<String, Object>>of() : cart((String) u.get("tel"))) {
                        if (l.get("goods_id").toString().equals(g.get("goods_id").getAsString())) {
                            c.put("count", (int) c.get("count") + (int) l.get("goods_num"));
                        }
                    }
                }
            }
            return ok(new ArrayList<>(by.values()));
        });
        StandIn.route(SrvUrl.CART_ADD, Takeout::cartAdd);
        StandIn.route(SrvUrl.CART_LIST, Takeout::cartList);
        StandIn.route(SrvUrl.CLEAR_CART, req -> {
            String tel = user(req);
            cart(tel).removeAll(cartOf(tel, req.param("store_id")));
            return ok("");
        });
        StandIn.route(SrvUrl.TACK_GOODS_DETAIL, req -> {
            JsonObject g = find("goods", "goods_id", req.param("goods_id"));
            Map<String, Object> m = ok(null);
            m.remove("data");
            Map<String, Object> d = copy(g, "goods_id", "goods_name", "goods_image", "goods_price", "goods_promotion_price", "goods_salenum", "material");
            d.put("count", 0);
            m.put("goods_detail", d);
            m.put("goods_evaluate", Map.of("all", 0, "good_percent", "100%"));
            return m;
        });
        StandIn.route(SrvUrl.ADDRESS_LIST, req -> ok(list("takeout.addresses", user(req))));
        StandIn.route(SrvUrl.DELIVERY_TIME_LIST, req -> {
            user(req);
            JsonObject s = find("stores", "store_id", req.param("store_id"));
            String fee = "2".equals(req.param("order_type")) ? "" : "(配送费￥" + s.get("store_o2o_fee").getAsString() + ")";
            List<Object> text = new ArrayList<>();
            slots(s).forEach((time, at) -> text.add(Map.of("time", time, "stime", String.valueOf(at), "deliver_fee", fee)));
            return Map.of("code", 1, "message", "success", "time", List.of(Map.of("name", "今天", "text", text)));
        });
        StandIn.route(SrvUrl.TAKEOUT_BUY, Takeout::buy);
        StandIn.route(SrvUrl.SAVE_ORDER, Takeout::saveOrder);
        StandIn.route(SrvUrl.ORDER_PAY, req -> {
            Map<String, Object> o = order(req);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[] {"order_sn", "pay_sn", "order_amount", "store_name"}) {
                d.put(k, o.get(k));
            }
            d.put("order_id", Integer.parseInt((String) o.get("order_id")));
            d.put("order_auto_cancel_time", Long.parseLong((String) o.get("add_time")) + 900);
            return ok(d);
        });
        StandIn.route(SrvUrl.APP_PAY, Takeout::appPay);
        StandIn.route(SrvUrl.ORDER_VOUCHER_LIST, req -> {
            String tel = user(req);
            Map<String, Object> m = ok(null);
            m.remove("data");
            JsonObject s = find("stores", "store_id", req.param("store_id"));
            List<Map<String, Object>> usable = usable(tel, s, cartOf(tel, req.param("store_id")));
            List<Object> unusable = new ArrayList<>();
            for (Map<String, Object> v : Takeout.<Map<String, Object>>list("takeout.vouchers", tel)) {
                if (v.get("voucher_store_id").equals(s.get("store_id").getAsInt()) && live(v) && !usable.contains(v)) {
                    unusable.add(v);
                }
            }
            m.put("usable_voucher_list", usable);
            m.put("unusable_voucher_list", unusable);
            return m;
        });
        StandIn.route(SrvUrl.wm_order_list, req -> {
            String type = req.param("state_type", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : orders(user(req))) {
                boolean noEval = (int) o.get("order_state") == 40 && (int) o.get("evaluation_state") == 0;
                if (type.isEmpty() || "state_noeval".equals(type) && noEval || "state_refund".equals(type) && (int) o.get("is_refund") == 1) {
                    out.add(o);
                }
            }
            return ok(req.intParam("page", 1) == 1 ? out : List.of());
        });
        StandIn.route(SrvUrl.wm_order_detail, req -> ok(OlderTakeout.detail(req, order(req))));
        StandIn.route(SrvUrl.wm_order_cancel, req -> {
            Map<String, Object> o = order(req);
            if ((int) o.get("order_state") != 10 && (int) o.get("order_state") != 20) {
                return fail("该订单不能取消");
            }
            o.put("order_state", 0);
            return ok("");
        });
        StandIn.route(SrvUrl.wm_refund_reason, req -> ok(data().get("reasons")));
        StandIn.route(SrvUrl.wm_cancel_reason, req -> {
            order(req).put("cancel_reason", req.param("state_info", ""));
            return ok("");
        });
        StandIn.route(SrvUrl.wm_add_refund_all, req -> {
            Map<String, Object> o = order(req);
            return ok(Map.of("store_name", o.get("store_name"), "goods_list", o.get("extend_order_goods")));
        });
        StandIn.route(SrvUrl.wm_add_refund_goods, req -> ok(refundAmount(order(req), req.param("refund_arr", "[]"))));
        StandIn.route(SrvUrl.wm_part_refund_save, Takeout::refund); // wm_save_refund_all is the same URL
        StandIn.route(SrvUrl.wm_refund_detail, req -> {
            Map<String, Object> r = refundOf(req);
            Map<String, Object> o = null;
            for (Map<String, Object> x : orders(user(req))) {
                o = x.get("order_id").equals(r.get("order_id")) ? x : o;
            }
            Map<String, Object> d = new LinkedHashMap<>(r);
            d.put("store_name", o.get("store_name"));
            d.put("order_sn", o.get("order_sn"));
            d.put("process", List.of(Map.of("desc", "退款申请已提交", "time", r.get("add_time"))));
            return ok(d);
        });
        StandIn.route(SrvUrl.wm_cancel_refund, req -> {
            Map<String, Object> r = refundOf(req);
            r.put("refund_state", 0);
            for (Map<String, Object> o : orders(user(req))) {
                if (o.get("order_id").equals(r.get("order_id"))) {
                    o.put("refund_state", 0);
                    o.put("is_refund", 0);
                }
            }
            return ok("");
        });
        StandIn.route(SrvUrl.wm_memberevaluate_add, req -> {
            Map<String, Object> o = order(req);
            JsonObject labels = data().getAsJsonObject("courier_labels");
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : (List<Map<String, Object>>) o.get("extend_order_goods")) {
                goods.add(Map.of("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_image_url", g.get("goods_image")));
            }
            Map<String, Object> m = ok(null);
            m.remove("data");
            m.put("order_info", Map.of("order_type", o.get("order_type"), "o2o_distributor_realname", "骑手小王", "distributor_avatar", "",
                    "distributor_bad_label", StandIn.GSON.fromJson(labels.get("bad"), List.class),
                    "distributor_goods_label", StandIn.GSON.fromJson(labels.get("good"), List.class)));
            m.put("store_info", Map.of("store_name", o.get("store_name"), "store_logo", o.get("store_logo")));
            m.put("order_goods", goods);
            return m;
        });
        StandIn.route(SrvUrl.wm_memberevaluate_save, req -> {
            Map<String, Object> o = order(req);
            if ((int) o.get("order_state") != 40 || (int) o.get("evaluation_state") != 0) {
                return fail("该订单不能评价");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("seval_id", StandIn.nextId());
            r.put("seval_orderid", Integer.parseInt((String) o.get("order_id")));
            r.put("seval_orderno", o.get("order_sn"));
            r.put("seval_addtime", when(System.currentTimeMillis() / 1000));
            r.put("seval_storeid", o.get("store_id"));
            r.put("seval_storename", o.get("store_name"));
            r.put("store_logo", o.get("store_logo"));
            r.put("seval_total", req.intParam("store_total", 5));
            r.put("seval_taste", req.intParam("store_taste", 5));
            r.put("seval_package", req.intParam("store_package", 5));
            r.put("seval_content", req.param("eval_store_content", ""));
            r.put("seval_isanonymous", req.intParam("anony", 0));
            r.put("distributor_score", req.intParam("distributor_score", 0));
            r.put("distributor_label", req.param("distributor_label", ""));
            r.put("seval_images", req.param("pic_array", "").isEmpty() ? List.of() : List.of(req.param("pic_array").split(",")));
            r.put("seval_membername", user(req));
            Takeout.<Map<String, Object>>list("takeout.ratings", user(req)).add(0, r);
            for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("goods", "[]")).getAsJsonArray()) {
                Takeout.<Map<String, Object>>list("takeout.goodsevals", e.getAsJsonObject().get("rec_id").getAsString()).add(0, Map.of(
                        "geval_frommembername", (int) r.get("seval_isanonymous") == 1 ? "匿名用户" : r.get("seval_membername"), "headimage", "",
                        "geval_scores", e.getAsJsonObject().get("score").getAsString(), "geval_addtime", r.get("seval_addtime"),
                        "content", r.get("seval_content"), "geval_image_url", r.get("seval_images")));
            }
            o.put("evaluation_state", 1);
            return ok("");
        });
        StandIn.route(SrvUrl.WAIT_EVALUATED, req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : orders(user(req))) {
                if ((int) o.get("order_state") == 40 && (int) o.get("evaluation_state") == 0) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[] {"order_id", "store_id", "store_name", "store_logo", "add_time", "order_amount"}) {
                        m.put(k, o.get(k));
                    }
                    List<Map<String, Object>> goods = (List<Map<String, Object>>) o.get("extend_order_goods");
                    m.put("add_time", when(o.get("add_time")));
                    m.put("goods_name", goods.get(0).get("goods_name"));
                    m.put("goods_count", ((Map<String, Object>) o.get("extend_order_common")).get("goods_count"));
                    out.add(m);
                }
            }
            Map<String, Object> m = ok(req.intParam("page", 1) == 1 ? out : List.of());
            m.put("count", out.size());
            return m;
        });
        StandIn.route(SrvUrl.ALREADY_EVALUATED, req -> ok(req.intParam("page", 1) == 1 ? list("takeout.ratings", user(req)) : List.of()));
        StandIn.route(SrvUrl.DEL_EVALUATED, req -> {
            List<Map<String, Object>> mine = list("takeout.ratings", user(req));
            mine.removeIf(r -> String.valueOf(r.get("seval_id")).equals(req.param("seval_id")));
            return ok("");
        });
        StandIn.route(SrvUrl.VOUCHER_LIST, req -> {
            List<Map<String, Object>> mine = new ArrayList<>(Takeout.<Map<String, Object>>list("takeout.vouchers", user(req)));
            mine.removeIf(v -> !live(v));
            Map<String, Object> m = ok(mine);
            m.put("count", Map.of("all", mine.size(), "take_out", mine.size(), "in_store", 0));
            return m;
        });
        StandIn.route(SrvUrl.STORE_VOUCHER, req -> {
            JsonObject s = find("stores", "store_id", req.param("store_id"));
            Map<String, Object> u = Account.user(req.param("access_token"));
            List<Map<String, Object>> held = u == null ? List.of() : list("takeout.vouchers", (String) u.get("tel"));
            List<Object> templates = new ArrayList<>();
            List<Object> mine = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("vouchers")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> v = held.stream().filter(h -> h.get("vouchertemplate_id").equals(t.get("vouchertemplate_id").getAsInt())).findFirst().orElse(null);
                if (v != null) {
                    mine.add(v);
                } else {
                    templates.add(Map.of("vouchertemplate_id", t.get("vouchertemplate_id").getAsInt(), "vouchertemplate_title", t.get("voucher_title").getAsString(),
                            "vouchertemplate_price", t.get("voucher_price").getAsString(), "vouchertemplate_limit", t.get("voucher_limit").getAsString(),
                            "vouchertemplate_enddate", t.get("voucher_enddate").getAsString(), "vouchertemplate_store_id", s.get("store_id").getAsInt()));
                }
            }
            Map<String, Object> m = ok(null);
            m.remove("data");
            m.put("discount_info", discountTexts(s));
            m.put("store_info", Map.of("store_id", s.get("store_id").getAsInt(), "store_gonggao", s.get("store_gonggao").getAsString()));
            m.put("vouchertemplate_list", templates);
            m.put("voucher_list", mine);
            return m;
        });
        StandIn.route(SrvUrl.RECEIVE_VOUCHER, req -> {
            List<Map<String, Object>> mine = list("takeout.vouchers", user(req));
            int id = req.intParam("vouchertemplate_id", 0);
            for (JsonElement e : data().getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject();
                for (JsonElement te : s.getAsJsonArray("vouchers")) {
                    JsonObject t = te.getAsJsonObject();
                    if (t.get("vouchertemplate_id").getAsInt() != id) {
                        continue;
                    }
                    if (mine.stream().anyMatch(v -> v.get("vouchertemplate_id").equals(id))) {
                        return fail("您已领取过该代金券");
                    }
                    Map<String, Object> v = copy(t, "vouchertemplate_id", "voucher_title", "voucher_price", "voucher_limit", "voucher_enddate");
                    v.put("vouchertemplate_id", id);
                    v.put("voucher_id", StandIn.nextId());
                    v.put("voucher_startdate", java.time.LocalDate.now().toString());
                    v.put("voucher_store_id", s.get("store_id").getAsInt());
                    v.put("store_name", s.get("store_name").getAsString());
                    v.put("store_logo", s.get("store_logo").getAsString());
                    v.put("voucher_state", 1);
                    mine.add(v);
                    return ok("");
                }
            }
            return fail("代金券不存在");
        });
        // SrvUrl.wm_upload_eval_image is GroupBuying's home_group_eval_image URL: served there
        StandIn.route(SrvUrl.STORE_EVALUATE_LIST, req -> {
            List<Map<String, Object>> all = storeRatings(find("stores", "store_id", req.param("store_id")).get("store_id").getAsInt());
            int[] counts = new int[6];
            double[] sums = new double[3];
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> r : all) {
                int total = (int) r.get("seval_total");
                boolean[] in = {true, !((List<?>) r.get("seval_images")).isEmpty(), total >= 4, total <= 2, (int) r.get("seval_package") >= 4, (int) r.get("seval_taste") >= 4};
                for (int t = 0; t < 6; t++) {
                    counts[t] += in[t] ? 1 : 0;
                }
                sums[0] += total;
                sums[1] += (int) r.get("seval_taste");
                sums[2] += (int) r.get("seval_package");
                if (in[req.intParam("type", 0)]) {
                    Map<String, Object> row = new LinkedHashMap<>(r);
                    row.put("seval_membername", (int) r.get("seval_isanonymous") == 1 ? "匿名用户" : r.get("seval_membername"));
                    shown.add(row);
                }
            }
            int n = Math.max(all.size(), 1);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("store_credit_average", String.format("%.1f", sums[0] / n));
            d.put("store_total", String.format("%.1f", sums[0] / n));
            d.put("store_taste", String.format("%.1f", sums[1] / n));
            d.put("store_package", String.format("%.1f", sums[2] / n));
            d.put("all", counts[0]);
            d.put("have_image", counts[1]);
            d.put("good", counts[2]);
            d.put("bad", counts[3]);
            d.put("package", counts[4]);
            d.put("quantity", counts[5]);
            d.put("eval_store_list", req.intParam("page", 1) == 1 ? shown : List.of());
            return ok(d);
        });
        StandIn.route(SrvUrl.GOODS_COMMENTS_LIST, req -> {
            List<Map<String, Object>> all = list("takeout.goodsevals", req.param("goods_id", ""));
            int[] counts = new int[4];
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> g : all) {
                int score = Integer.parseInt((String) g.get("geval_scores"));
                boolean[] in = {true, !((List<?>) g.get("geval_image_url")).isEmpty(), score >= 4, score <= 2};
                for (int t = 0; t < 4; t++) {
                    counts[t] += in[t] ? 1 : 0;
                }
                if (in[req.intParam("type", 0)]) {
                    shown.add(g);
                }
            }
            Map<String, Object> m = ok(Map.of("all", counts[0], "have_image", counts[1], "good", counts[2], "bad", counts[3]));
            m.put("goodsevallist", req.intParam("page", 1) == 1 ? shown : List.of());
            return m;
        });
        StandIn.route(SrvUrl.HIS_VOUCHER_LIST, req -> {
            List<Map<String, Object>> used = new ArrayList<>(Takeout.<Map<String, Object>>list("takeout.vouchers", user(req)));
            String type = req.param("type", "1"); // 1 used, 2 expired
            used.removeIf(v -> "2".equals(type) ? live(v) || (int) v.get("voucher_state") != 1 : (int) v.get("voucher_state") != 2);
            Map<String, Object> m = ok(used);
            m.put("count", Map.of("all", used.size(), "take_out", used.size(), "in_store", 0));
            return m;
        });
    }
}
