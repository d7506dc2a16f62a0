/*
 * Stand-in endpoints for the older mall, views/Mall: a signed-in user's (Account) orders are
 * kept in StandIn.state "older_mall.orders" (order id -> order); the goods in them come from older_mall.json.
 * Orders are placed in the mall's H5 pages, which the stand-in does not run: placeOrder is that
 * page's part, called by tests; paying is only ever recorded by shipped(), the payment and shop's
 * notice a test delivers. Order states: 0 to pay, 1 to send, 2 to receive, 3 received, 4 cancelled.
 * A received order's goods are reviewed ("older_mall.comments") and returned ("older_mall.returns"); the shop's review
 * of a return is not the app's.
 * Answers follow bean/MallOrdelBean and Commentbean and the screens' status/msg checks. The older
 * goods lists (goods_type, goods_list, new_goods_list, hot_recommended) are the newer mall's URLs,
 * served by Mall from its catalogue; its ad slot "mallad" (older_mall.json) is served by Start's kp_getAd.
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
import standin.StandIn;

public final class OlderMall {
    private static final String[] STATES = {"待付款", "待发货", "待收货", "已收货", "已取消"};
    private static final Map<String, Integer> TYPES = Map.of("WAITPAY", 0, "WAITSEND", 1, "WAITRECEIVE", 2);

    private OlderMall() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> orders() {
        return (Map<String, Map<String, Object>>) StandIn.state.computeIfAbsent("older_mall.orders", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    private static JsonObject goods(String id) {
        for (JsonElement g : StandIn.data("older_mall.json").getAsJsonObject().getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goods_id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no goods " + id);
    }

    /** The H5 order page's part: an unpaid order of one of each of these goods for the user of a token. */
    public static String placeOrder(String token, String... goodsIds) {
        String id = String.valueOf(StandIn.nextId());
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String g : goodsIds) {
            JsonObject goods = goods(g);
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("order_id", id);
            l.put("rec_id", String.valueOf(StandIn.nextId()));
            l.put("goods_id", g);
            l.put("goods_name", goods.get("goods_name").getAsString());
            l.put("spec_key_name", goods.get("spec_key_name").getAsString());
            l.put("goods_num", 1);
            l.put("final_price", goods.get("price").getAsString());
            l.put("original_img", goods.get("original_img").getAsString());
            l.put("return_goods", 0);
            l.put("return_goods_id", "");
            lines.add(l);
            total = total.add(new BigDecimal(goods.get("price").getAsString()));
        }
        Map<String, Object> o = new ConcurrentHashMap<>();
        o.put("order_id", id);
        o.put("order_sn", "M" + id);
        o.put("tel", Account.user(token).get("tel"));
        o.put("state", 0);
        o.put("commented", false);
        o.put("total_amount", total.toPlainString());
        o.put("order_goods", lines);
        orders().put(id, o);
        return id;
    }

    /** The payment's and the shop's notice: the order is paid and sent with this carrier. */
    public static void shipped(String orderId, String carrier) {
        Map<String, Object> o = orders().get(orderId);
        o.put("state", 2);
        o.put("shipping_name", carrier);
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("status", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", data);
        return m;
    }

    private static String tel(StandIn.Req req) {
        Map<String, Object> u = Account.user(req.param("access_token"));
        return u == null ? null : (String) u.get("tel");
    }

    /** Reviews written ("older_mall.comments": rec_id -> review). */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> comments() {
        return (Map<String, Map<String, Object>>) StandIn.state.computeIfAbsent("older_mall.comments", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    /** After-sales requests ("older_mall.returns": id -> request). Status: 0 waiting for the shop's review, -2 cancelled. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> returns() {
        return (Map<String, Map<String, Object>>) StandIn.state.computeIfAbsent("older_mall.returns", k -> new ConcurrentHashMap<String, Map<String, Object>>());
    }

    /** The goods line rec_id of the user's orders, with its order under "order", or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> line(StandIn.Req req, String recId) {
        for (Map<String, Object> o : orders().values()) {
            for (Map<String, Object> l : (List<Map<String, Object>>) o.get("order_goods")) {
                if (l.get("rec_id").equals(recId) && o.get("tel").equals(tel(req))) {
                    Map<String, Object> m = new LinkedHashMap<>(l);
                    m.put("order", o);
                    return m;
                }
            }
        }
        return null;
    }

    /** The user's order named in the request, or null. */
    private static Map<String, Object> mine(StandIn.Req req) {
        Map<String, Object> o = orders().get(req.param("order_id", ""));
        return o != null && o.get("tel").equals(tel(req)) ? o : null;
    }

    private static Map<String, Object> listed(Map<String, Object> o) {
        int s = (Integer) o.get("state");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"order_id", "order_sn", "total_amount", "order_goods"}) {
            m.put(k, o.get(k));
        }
        m.put("order_status_detail", STATES[s]);
        m.put("pay_status", s == 0 || s == 4 ? "0" : "1");
        m.put("count_goods_num", String.valueOf(((List<?>) o.get("order_goods")).size()));
        m.put("shipping_name", o.getOrDefault("shipping_name", ""));
        Map<String, Object> btn = new LinkedHashMap<>();
        btn.put("pay_btn", s == 0 ? 1 : 0);
        btn.put("cancel_btn", s == 0 || s == 1 ? 1 : 0);
        btn.put("receive_btn", s == 2 ? 1 : 0);
        btn.put("comment_btn", s == 3 && !(Boolean) o.get("commented") ? 1 : 0);
        btn.put("shipping_btn", s == 2 || s == 3 ? 1 : 0);
        btn.put("return_btn", s == 3 ? 1 : 0);
        m.put("order_btn", btn);
        return m;
    }

    /** The older mall's order list; its URL is Tickets's all-orders list, which hands these requests on. */
    public static Object orderList(StandIn.Req req) {
        {
            String tel = tel(req);
            Integer state = TYPES.get(req.param("type", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders().values()) {
                if (o.get("tel").equals(tel) && (state == null || state.equals(o.get("state")))) {
                    list.add(listed(o));
                }
            }
            list.sort((a, b) -> Integer.parseInt((String) b.get("order_id")) - Integer.parseInt((String) a.get("order_id")));
            int page = req.intParam("page", 1);
            List<Map<String, Object>> shown = list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10));
            return tel == null ? answer(-100, "请先登录", null) : shown.isEmpty() && page == 1 ? answer(0, "暂无订单", shown) : answer(1, "success", shown);
        }
    }

    /** The older mall's after-sales: a received order's goods line is returned (type 0 refund, 1 return, 2 exchange). */
    @SuppressWarnings("unchecked")
    private static void registerReturns() {
        StandIn.route(SrvUrl.return_goods, req -> {
            Map<String, Object> l = line(req, req.param("rec_id", ""));
            Map<String, Object> o = l == null ? null : (Map<String, Object>) l.get("order");
            if (o == null || !o.get("state").equals(3) || !l.get("return_goods").equals(0)) {
                return answer(0, "该商品不能申请售后", null);
            }
            if (!"POST".equals(req.method)) {
                Map<String, Object> u = Account.user(req.param("access_token"));
                l.remove("order");
                l.put("spec_key", l.get("spec_key_name"));
                return answer(1, "success", Map.of("goods", l, "order", Map.of("order_id", o.get("order_id"), "order_sn", o.get("order_sn"),
                        "consignee", u.get("nickname"), "mobile", u.get("tel"))));
            }
            if (req.param("reason", "").isEmpty()) {
                return answer(0, "请选择申请原因", null);
            }
            String id = String.valueOf(StandIn.nextId());
            Map<String, Object> r = new ConcurrentHashMap<>();
            r.put("id", id);
            r.put("tel", o.get("tel"));
            r.put("rec_id", l.get("rec_id"));
            r.put("order_sn", o.get("order_sn"));
            r.put("goods_name", l.get("goods_name"));
            r.put("original_img", l.get("original_img"));
            r.put("spec_key_name", l.get("spec_key_name"));
            r.put("goods_num", String.valueOf(l.get("goods_num")));
            r.put("goods_price", l.get("final_price"));
            r.put("type", req.param("type", "0"));
            r.put("status", "0");
            r.put("reason", req.param("reason"));
            r.put("describe", req.param("describe", ""));
            returns().put(id, r);
            for (Map<String, Object> g : (List<Map<String, Object>>) o.get("order_goods")) {
                if (g.get("rec_id").equals(l.get("rec_id"))) {
                    g.put("return_goods", 1);
                    g.put("return_goods_id", id);
                }
            }
            return answer(1, "申请已提交", id);
        });
        StandIn.route(SrvUrl.return_goods_info, req -> {
            Map<String, Object> r = returns().get(req.param("id", ""));
            if (r == null || !r.get("tel").equals(tel(req))) {
                return answer(0, "售后单不存在", null);
            }
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("tel");
            return answer(1, "success", Map.of("goods", Map.of("goods_name", r.get("goods_name"), "original_img", r.get("original_img")), "return_goods", row));
        });
        StandIn.route(SrvUrl.return_goods_cancel, req -> {
            Map<String, Object> r = returns().get(req.param("id", ""));
            if (r == null || !r.get("tel").equals(tel(req)) || "-2".equals(r.get("status"))) {
                return answer(0, "该售后单不能撤销", null);
            }
            r.put("status", "-2");
            return answer(1, "售后申请已撤销", null);
        });
    }

    public static void register() {
        StandIn.route(SrvUrl.cancel_order, req -> {
            Map<String, Object> o = mine(req);
            if (o == null || (Integer) o.get("state") > 1) {
                return answer(0, "该订单不能取消", null);
            }
            o.put("state", 4);
            return answer(1, "订单已取消", null);
        });
        StandIn.route(SrvUrl.order_confirm, req -> {
            Map<String, Object> o = mine(req);
            if (o == null || !o.get("state").equals(2)) {
                return answer(0, "该订单不能确认收货", null);
            }
            o.put("state", 3);
            return answer(1, "已确认收货", null);
        });
        StandIn.route(SrvUrl.comment, req -> {
            String tel = tel(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders().values()) {
                if (o.get("tel").equals(tel) && o.get("state").equals(3) && !(Boolean) o.get("commented")) {
                    for (Object line : (List<?>) o.get("order_goods")) {
                        if (comments().containsKey(((Map<?, ?>) line).get("rec_id"))) {
                            continue;
                        }
                        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) line);
                        m.put("order_sn", o.get("order_sn"));
                        m.put("count_goods_num", "1");
                        m.put("total_amount", m.get("final_price"));
                        list.add(m);
                    }
                }
            }
            return list.isEmpty() ? answer(0, "暂无待评价商品", list) : answer(1, "success", list);
        });
        StandIn.route(SrvUrl.insert_comment, req -> {
            Map<String, Object> l = line(req, req.param("rec_id", ""));
            Map<String, Object> o = l == null ? null : (Map<String, Object>) l.get("order");
            if (o == null || !o.get("state").equals(3) || comments().containsKey(req.param("rec_id"))) {
                return answer(0, "该商品不能评价", null);
            }
            if (req.param("content", "").isEmpty()) {
                return answer(0, "请填写评价内容", null);
            }
            comments().put(req.param("rec_id"), Map.of("goods_id", l.get("goods_id"), "goods_rank", req.param("goods_rank", "0"),
                    "content", req.param("content"), "images", req.files.size()));
            o.put("commented", ((List<?>) o.get("order_goods")).stream().allMatch(g -> comments().containsKey(((Map<?, ?>) g).get("rec_id"))));
            return answer(1, "评价成功", null);
        });
        registerReturns();
    }
}
