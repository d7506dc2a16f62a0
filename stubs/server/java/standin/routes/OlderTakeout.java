/*
 * Stand-in endpoints for the older takeout screens, views/takeoutfood: the address labels
 * and the areas the city picker searches come from older_takeout.json; a signed-in user's (Account) delivery
 * addresses are kept in StandIn.state "takeout.addresses", the list module/takeout reads (user phone -> addresses, each with the
 * fields the address form sends). Answers follow bean/take/Labelbean and Bean and the form's
 * code/message checks. Takeout's order detail is given the fields the older order screen reads
 * (bean/orderSunccessBean) by detail().
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import standin.StandIn;

public final class OlderTakeout {
    private static final String[] FIELDS = {"address_realname", "address_mob_phone", "address_detail", "area_info",
            "address_longitude", "address_latitude", "sex", "label", "address_o2o_errand_type"};

    private OlderTakeout() {
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** The addresses of the signed-in user of a request; null when the token is not a live login. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> addresses(String token) {
        Map<String, Object> u = Account.user(token);
        if (u == null) {
            return null;
        }
        Map<String, List<Map<String, String>>> all = (Map<String, List<Map<String, String>>>)
                StandIn.state.computeIfAbsent("takeout.addresses", k -> new ConcurrentHashMap<String, List<Map<String, String>>>());
        return all.computeIfAbsent((String) u.get("tel"), k -> new CopyOnWriteArrayList<>());
    }

    private static Map<String, String> find(List<Map<String, String>> list, String id) {
        return list.stream().filter(a -> a.get("address_id").equals(id)).findFirst().orElse(null);
    }

    /**
     * An order of Takeout with what the older order screen reads besides: the store, the receiver (the
     * order's address, else the user's first), fees and discounts worked out from its goods (a pickup,
     * order_type 2, has no delivery fee), the deadlines to pay and to be taken, and the refund under way.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> detail(StandIn.Req req, Map<String, Object> o) {
        Map<String, Object> d = new LinkedHashMap<>(o);
        JsonObject s = null;
        for (JsonElement e : StandIn.data("takeout.json").getAsJsonObject().getAsJsonArray("stores")) {
            s = e.getAsJsonObject().get("store_id").getAsString().equals(String.valueOf(o.get("store_id"))) ? e.getAsJsonObject() : s;
        }
        Map<String, Object> store = new LinkedHashMap<>();
        for (String k : new String[]{"store_latitude", "store_longitude", "store_logo", "store_phone", "area_info", "store_address"}) {
            store.put(k, s.get(k).getAsString());
        }
        store.put("store_o2o_reject_time", "15");
        d.put("store", store);
        long added = Long.parseLong((String) o.get("add_time"));
        d.put("add_time", Takeout.when(added));
        d.put("order_auto_cancel_time", added + 900);
        d.put("store_o2o_reject_time", added + 900);
        d.put("delivery_time", s.get("delivery_time").getAsString() + "分钟");
        d.put("payment_name", (int) o.get("order_state") >= 20 ? "在线支付" : "");
        d.put("distributor_info", Map.of());
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal box = BigDecimal.ZERO;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("extend_order_goods")) {
            Map<String, Object> line = new LinkedHashMap<>(g);
            line.put("spec_attr", g.get("spec_value"));
            lines.add(line);
            BigDecimal n = new BigDecimal(g.get("goods_num").toString());
            goods = goods.add(new BigDecimal(g.get("goods_price").toString()).multiply(n));
            box = box.add(new BigDecimal(g.get("box").toString()).multiply(n));
        }
        d.put("extend_order_goods", lines);
        BigDecimal fee = "2".equals(String.valueOf(o.get("order_type"))) ? BigDecimal.ZERO : new BigDecimal(s.get("store_o2o_fee").getAsString());
        d.put("shipping_fee", fee.toPlainString());
        d.put("shipping_fee_original", fee.toPlainString());
        d.put("discount_amount", goods.add(box).add(fee).subtract(new BigDecimal(o.get("order_amount").toString())).toPlainString());
        List<?> red = StandIn.GSON.fromJson(s.get("reduction"), List.class);
        Map<String, Object> common = new LinkedHashMap<>((Map<String, Object>) o.get("extend_order_common"));
        common.put("box_amount", box.toPlainString());
        common.put("manjian_amount", red.size() == 2 && goods.doubleValue() >= ((Number) red.get(0)).doubleValue() ? red.get(1).toString() : "0");
        common.put("newbuyer_amount", 0);
        common.put("order_message", o.getOrDefault("remark", ""));
        common.put("tableware_num", "");
        Map<String, ?> a = null;
        for (Map<String, ?> x : addresses(req.param("access_token"))) {
            a = a == null || x.get("address_id").equals(o.get("address_id")) ? x : a;
        }
        Map<String, Object> user = Account.user(req.param("access_token"));
        common.put("reciver_phone", user.get("tel"));
        if (a != null) {
            common.put("reciver_name", a.get("address_realname"));
            common.put("reciver_sex", Integer.parseInt(a.get("sex").toString()));
            common.put("reciver_info", Map.of("mob_phone", a.get("address_mob_phone"), "address", a.get("area_info") + "" + a.get("address_detail")));
        }
        d.put("extend_order_common", common);
        Map<String, List<Map<String, Object>>> refunds = (Map<String, List<Map<String, Object>>>) StandIn.state.getOrDefault("takeout.refunds", Map.of());
        for (Map<String, Object> r : refunds.getOrDefault(user.get("tel"), List.of())) {
            if (r.get("refund_id").equals(o.get("refund_id"))) {
                int state = (int) r.get("refund_state");
                d.put("refund_info", Map.of("refund_id", r.get("refund_id"), "refund_state_desc", state == 0 ? "已撤销退款" : state == 3 ? "退款成功" : "退款处理中"));
            }
        }
        return d;
    }

    public static void register() {
        StandIn.route(SrvUrl.address_label, req -> {
            List<String> labels = new ArrayList<>();
            for (JsonElement e : StandIn.data("older_takeout.json").getAsJsonObject().getAsJsonArray("labels")) {
                labels.add(e.getAsString());
            }
            return answer(1, "success", labels);
        });
        StandIn.route(SrvUrl.address_update, req -> {
            List<Map<String, String>> list = addresses(req.param("access_token"));
            if (list == null) {
                return answer(-100, "请先登录", null);
            }
            for (String f : new String[]{"address_realname", "address_mob_phone", "address_detail", "area_info"}) {
                if (req.param(f, "").trim().isEmpty()) {
                    return answer(0, "请填写完整的地址信息", null);
                }
            }
            String id = req.param("address_id", "");
            Map<String, String> a = id.isEmpty() ? new ConcurrentHashMap<>() : find(list, id);
            if (a == null) {
                return answer(0, "地址不存在", null);
            }
            for (String f : FIELDS) {
                a.put(f, req.param(f, ""));
            }
            if (id.isEmpty()) {
                a.put("address_id", String.valueOf(StandIn.nextId()));
                list.add(a);
            }
            return answer(1, "保存成功", null);
        });
        StandIn.route(SrvUrl.address_del, req -> {
            List<Map<String, String>> list = addresses(req.param("access_token"));
            if (list == null) {
                return answer(-100, "请先登录", null);
            }
            Map<String, String> a = find(list, req.param("address_id", ""));
            if (a == null) {
                return answer(0, "地址不存在", null);
            }
            list.remove(a);
            return answer(1, "删除成功", null);
        });
        StandIn.route(SrvUrl.search_area, req -> {
            String keyword = req.param("keyword", "");
            List<Map<String, String>> found = new ArrayList<>();
            for (JsonElement e : StandIn.data("older_takeout.json").getAsJsonObject().getAsJsonArray("areas")) {
                String[] area = e.getAsString().split(":");
                if (!keyword.isEmpty() && area[1].contains(keyword)) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("area_id", area[0]);
                    m.put("area_name", area[1]);
                    found.add(m);
                }
            }
            return answer(1, "success", found);
        });
    }
}
