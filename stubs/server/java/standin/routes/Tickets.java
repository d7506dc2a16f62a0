/*
 * Stand-in endpoints for scenic tickets, ticket orders, refunds, coupons, Mine tab.
 * Spots, ticket types, coupons and refund reasons come from tickets.json. A user's coupons
 * ("tickets.coupons": user_id -> coupon id -> state 0 unused / 1 used / 2 expired, seeded with every
 * catalogue coupon), orders ("tickets.orders": order id -> order) and refunds ("tickets.refunds") are kept
 * in StandIn.state; the order list, trips and order counts also show the user's hotel orders
 * (Hotels's "hotels.orders", otype 3). Prices are computed here from the ticket prices, the counts
 * and the coupon.
 * Orders start unpaid (state 0); the payment endpoints hand out pay parameters (for ticket orders,
 * Hotels's hotel orders, type 2, and Buses's car rides, type 4) and never mark an order paid: only
 * paid(orderId), the payment provider's notice that a test delivers, does. The spots' rich text
 * page (h5.scenic.example/h5/) holds every spot's sections and shows the one its URL's fragment names.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import standin.StandIn;

public final class Tickets {
    private static final int PAGE = 10;

    private Tickets() {
    }

    private static JsonObject data() {
        return StandIn.data("tickets.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(String key) {
        return (Map<String, V>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Map<String, Object>> orders() {
        return map("tickets.orders");
    }

    private static Map<String, Map<String, Object>> refunds() {
        return map("tickets.refunds");
    }

    /** The coupons a user holds: coupon id -> state, all catalogue coupons at first (expired ones as 2). */
    private static Map<String, Integer> coupons(String userId) {
        Map<String, Map<String, Integer>> all = map("tickets.coupons");
        return all.computeIfAbsent(userId, k -> {
            Map<String, Integer> held = new LinkedHashMap<>();
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                long end = c.getAsJsonObject().get("enddate").getAsLong();
                held.put(c.getAsJsonObject().get("id").getAsString(), end * 1000 < System.currentTimeMillis() ? 2 : 0);
            }
            return held;
        });
    }

    private static JsonObject find(String list, String id) {
        for (JsonElement e : data().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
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

    /** Runs the route for the signed-in user of access_token, else answers -101 (log in again). */
    private static StandIn.Route user(UserRoute r) {
        return req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, (String) u.get("user_id"));
        };
    }

    private interface OrderRoute {
        Object handle(StandIn.Req req, Map<String, Object> order) throws Exception;
    }

    /** Runs the route for the user's own order named by order_id, else answers "no such order". */
    private static StandIn.Route order(OrderRoute r) {
        return user((req, userId) -> {
            Map<String, Object> o = orders().get(req.param("order_id", ""));
            return o == null || !userId.equals(o.get("user")) ? answer(0, "订单不存在", null) : r.handle(req, o);
        });
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Distance in metres between two points (haversine). */
    private static long distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static BigDecimal lowestPrice(String scenicId) {
        BigDecimal low = null;
        for (JsonElement t : data().getAsJsonArray("tickets")) {
            JsonObject o = t.getAsJsonObject();
            BigDecimal p = o.get("price").getAsBigDecimal();
            if (o.get("scenic_id").getAsString().equals(scenicId) && (low == null || p.compareTo(low) < 0)) {
                low = p;
            }
        }
        return low == null ? BigDecimal.ZERO : low;
    }

    /**
     * Prices the ticket counts of "detail" ([{ticket_type_id, count}]) for scenic_id on "date", with
     * the user's coupon_id taken off; returns an error answer (code 0) or the priced data.
     */
    private static Map<String, Object> price(StandIn.Req req, String userId) {
        String scenicId = req.param("scenic_id", "");
        LocalDate date;
        try {
            date = LocalDate.parse(req.param("date", ""));
        } catch (RuntimeException e) {
            return answer(0, "请选择游玩日期", null);
        }
        if (date.isBefore(LocalDate.now())) {
            return answer(0, "游玩日期不能早于今天", null);
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        List<Map<String, Object>> wanted = StandIn.GSON.fromJson(req.param("detail", "[]"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> w : wanted) {
            JsonObject t = find("tickets", String.valueOf(w.get("ticket_type_id")));
            int n = ((Number) w.getOrDefault("count", 0)).intValue();
            if (t == null || !t.get("scenic_id").getAsString().equals(scenicId)) {
                return answer(0, "门票不存在", null);
            }
            if (n <= 0) {
                continue;
            }
            BigDecimal amount = t.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(n));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("ticket_type_id", t.get("id").getAsString());
            line.put("ticket_type_name", t.get("name").getAsString());
            line.put("price", t.get("price").getAsString());
            line.put("count", n);
            line.put("amount", money(amount));
            lines.add(line);
            total = total.add(amount);
            count += n;
        }
        if (count == 0) {
            return answer(0, "请选择购票数量", null);
        }
        BigDecimal off = BigDecimal.ZERO;
        String couponId = req.param("coupon_id", "");
        if (!couponId.isEmpty()) {
            JsonObject c = find("coupons", couponId);
            Integer held = coupons(userId).get(couponId);
            if (c == null || held == null || held != 0) {
                return answer(0, "优惠券不可用", null);
            }
            if (total.compareTo(c.get("use_amount").getAsBigDecimal()) < 0) {
                return answer(0, "未达到优惠券使用金额", null);
            }
            off = c.get("coupon_type").getAsInt() == 1 ? c.get("reduction_amount").getAsBigDecimal()
                    : total.subtract(total.multiply(c.get("discount").getAsBigDecimal()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP));
            off = off.min(total);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("amount", money(total.subtract(off)));
        d.put("total", money(total));
        d.put("coupon_amount", money(off));
        d.put("count", count);
        d.put("detail", lines);
        return answer(1, "ok", d);
    }

    /** A time in seconds in the given pattern, on the host's clock (also the takeout, errand, Q&A and Discover comment and prayer times). */
    static String time(Object seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(((Number) seconds).longValue() * 1000));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("detail");
    }

    /** The single tickets of an order, each with its unit id, price and whether it is refunded. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> units(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("units");
    }

    /** A spot of the catalogue as SCENIC answers it: its extra sections name the spot they belong to. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> scenic(String id) {
        JsonObject s = find("spots", id);
        if (s == null) {
            return null;
        }
        Map<String, Object> spot = StandIn.GSON.fromJson(s, new TypeToken<Map<String, Object>>() { }.getType());
        for (Map<String, Object> ext : (List<Map<String, Object>>) spot.get("scenicext")) {
            ext.put("scenic_id", id);
        }
        return spot;
    }

    /** The spot as an order embeds it (OrderScenicSubBean): its star as a whole number. */
    private static Map<String, Object> orderScenic(Map<String, Object> o) {
        Map<String, Object> spot = scenic((String) o.get("scenic_id"));
        spot.put("star", (int) Double.parseDouble((String) spot.get("star")));
        return spot;
    }

    static Map<String, Object> listRow(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", o.get("id"));
        r.put("otype", 1);
        r.put("ordername", o.get("scenic_name"));
        r.put("create_time", o.get("create_time"));
        r.put("ticket_hotel_guider_id", o.get("scenic_id"));
        r.put("amount", o.get("amount"));
        r.put("ordermark", "游玩日期 " + o.get("date"));
        r.put("state", o.get("state"));
        r.put("count", o.get("count"));
        r.put("order_code", o.get("order_code"));
        return r;
    }

    /** The user's hotel orders (kept by Hotels under the user's phone), newest first. */
    static List<Map<String, Object>> hotelOrders(String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : Hotels.orders().values()) {
            Map<String, Object> u = Account.users().get(o.get("tel"));
            if (u != null && userId.equals(u.get("user_id"))) {
                Hotels.state(o);
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Integer.parseInt((String) b.get("id")) - Integer.parseInt((String) a.get("id")));
        return mine;
    }

    /** A hotel order as a row of the all-orders list (otype 3). */
    static Map<String, Object> hotelRow(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", o.get("id"));
        r.put("otype", 3);
        r.put("ordername", Hotels.hotel((String) o.get("hotel_id")).get("name").getAsString());
        r.put("create_time", o.get("create_time"));
        r.put("ticket_hotel_guider_id", o.get("hotel_id"));
        r.put("amount", o.get("amount"));
        r.put("ordermark", "入住日期 " + o.get("from_date"));
        r.put("state", o.get("state"));
        r.put("count", o.get("count"));
        r.put("order_code", o.get("order_code"));
        return r;
    }

    static List<Map<String, Object>> userOrders(String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : orders().values()) {
            if (userId.equals(o.get("user"))) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Integer.parseInt((String) b.get("id")) - Integer.parseInt((String) a.get("id")));
        return mine;
    }

    /** The payment provider's notice that an order was paid: it then waits for the write-off (state 2). */
    public static void paid(String orderId, int payMethod) {
        Map<String, Object> o = orders().get(orderId);
        o.put("state", 2);
        o.put("pay_method", payMethod);
    }

    /** A paid order of one ticket for today: the order a push notice of Content tells of, made with the user's notices. */
    public static String paidTicket(Map<String, Object> user, String ticketTypeId) {
        JsonObject t = find("tickets", ticketTypeId);
        String id = String.valueOf(StandIn.nextId());
        Map<String, Object> line = new LinkedHashMap<>(Map.of("ticket_type_id", ticketTypeId, "ticket_type_name", t.get("name").getAsString(),
                "price", t.get("price").getAsString(), "count", 1, "amount", t.get("price").getAsString()));
        Map<String, Object> unit = new ConcurrentHashMap<>(line);
        unit.put("id", id + "-0");
        unit.put("refunded", false);
        Map<String, Object> o = new ConcurrentHashMap<>(Map.of("id", id, "user", user.get("user_id"), "scenic_id", t.get("scenic_id").getAsString(),
                "scenic_name", scenic(t.get("scenic_id").getAsString()).get("name"), "date", LocalDate.now().toString(), "coupon_id", "",
                "geter_name", user.get("nickname"), "geter_tel", user.get("tel"), "remark", "", "visitors", List.of()));
        o.putAll(Map.of("amount", line.get("amount"), "total", line.get("amount"), "coupon_amount", "0.00", "count", 1, "detail", List.of(line),
                "units", List.of(unit), "state", 2, "pay_method", 1, "create_time", System.currentTimeMillis() / 1000));
        o.put("order_code", "TK" + LocalDate.now().toString().replace("-", "") + id);
        o.put("validate_code", String.format("%08d", Math.abs((id + user.get("user_id")).hashCode()) % 100000000));
        orders().put(id, o);
        return id;
    }

    /** A QR-like PNG of the code: each bit of the code's hash fills one cell, with finder corners. */
    private static String qr(String code) throws Exception {
        int cells = 21;
        int scale = 8;
        BufferedImage img = new BufferedImage(cells * scale, cells * scale, BufferedImage.TYPE_INT_RGB);
        java.util.Random bits = new java.util.Random(code.hashCode());
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                boolean corner = (x < 7 || x >= cells - 7) && y < 7 || x < 7 && y >= cells - 7;
                boolean dark = corner ? (Math.max(Math.abs(x % 14 - 3), Math.abs(y % 14 - 3)) != 2) : bits.nextBoolean();
                for (int i = 0; i < scale * scale; i++) {
                    img.setRGB(x * scale + i % scale, y * scale + i / scale, dark ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static void register() {
        StandIn.route(SrvUrl.TEMPLE_SCENIC_NEW, req -> {
            double lat = Double.parseDouble(req.param("latitude", "0"));
            double lon = Double.parseDouble(req.param("longitude", "0"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("spots")) {
                JsonObject s = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[] {"id", "name", "image", "intro", "star", "address", "type"}) {
                    row.put(k, s.get(k));
                }
                row.put("distance", String.valueOf(distance(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble())));
                row.put("price", money(lowestPrice(s.get("id").getAsString())));
                all.add(row);
            }
            all.sort((a, b) -> Long.compare(Long.parseLong((String) a.get("distance")), Long.parseLong((String) b.get("distance"))));
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * PAGE;
            return answer(1, "ok", all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
        });
        StandIn.route(SrvUrl.SCENIC, req -> {
            Map<String, Object> s = scenic(req.param("scenic_id", ""));
            return s == null ? answer(0, "景区不存在", null) : answer(1, "ok", s);
        });
        StandIn.route(SrvUrl.WXTICKETES, req -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement t : data().getAsJsonArray("tickets")) {
                if (t.getAsJsonObject().get("scenic_id").getAsString().equals(req.param("scenic_id", ""))) {
                    list.add(t);
                }
            }
            return answer(1, "ok", list);
        });
        StandIn.route("https://h5.scenic.example/h5/", req -> { // the spot's id is in the URL's fragment, which only the page sees
            StringBuilder spots = new StringBuilder();
            for (JsonElement e : data().getAsJsonArray("spots")) {
                JsonObject s = e.getAsJsonObject();
                spots.append("<div id=\"spot").append(s.get("id").getAsString()).append("\" hidden><h1>").append(s.get("name").getAsString())
                        .append("</h1><p>").append(s.get("intro").getAsString()).append("</p>");
                for (JsonElement x : s.getAsJsonArray("scenicext")) {
                    spots.append("<h2>").append(x.getAsJsonObject().get("title").getAsString()).append("</h2>").append(x.getAsJsonObject().get("content").getAsString());
                }
                spots.append("</div>");
            }
            return "<html><head><title>景点详情</title></head><body>" + spots
                    + "<script>document.getElementById('spot' + location.hash.split('id=')[1]).hidden = false;</script></body></html>";
        });
        StandIn.route(SrvUrl.TICKETE_TYPE_DETAIL, req -> {
            JsonObject t = find("tickets", req.param("ticket_type_id", ""));
            return t == null ? answer(0, "门票不存在", null) : answer(1, "ok", t);
        });
        StandIn.route(SrvUrl.ORDER_MYCOUPON, user((req, userId) -> {
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map.Entry<String, Integer> h : coupons(userId).entrySet()) {
                JsonObject c = find("coupons", h.getKey());
                JsonArray spots = c.getAsJsonArray("scenic_ids");
                if (h.getValue() == 0 && spots.contains(new com.google.gson.JsonPrimitive(req.param("scenic_id", "")))) {
                    usable.add(held(h.getKey(), h.getValue()));
                }
            }
            return answer(1, "ok", usable);
        }));
        StandIn.route(SrvUrl.COUPON_LIST, user((req, userId) -> {
            int state = req.intParam("state", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> h : coupons(userId).entrySet()) {
                if (state == 0 || h.getValue() == state - 1) {
                    list.add(held(h.getKey(), h.getValue()));
                }
            }
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * PAGE;
            return answer(1, "ok", list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size())));
        }));
        StandIn.route(SrvUrl.TICKET_AMOUNT, user(Tickets::price));
        StandIn.route(SrvUrl.TICKET_ORDER_SAVE, user((req, userId) -> {
            Map<String, Object> priced = price(req, userId);
            if (!priced.get("code").equals(1)) {
                return priced;
            }
            if (req.param("geter_name", "").isEmpty() || !req.param("geter_tel", "").matches("1\\d{10}")) {
                return answer(0, "请填写正确的联系人和手机号", null);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> d = (Map<String, Object>) priced.get("data");
            Map<String, Object> spot = scenic(req.param("scenic_id"));
            List<Object> visitors = StandIn.GSON.fromJson(req.param("visitors", "[]"), new TypeToken<List<Object>>() { }.getType());
            if (Double.valueOf(1).equals(spot.get("is_real_name")) && visitors.size() != (Integer) d.get("count")) {
                return answer(0, "游客信息数量与票数不一致", null);
            }
            String id = String.valueOf(StandIn.nextId());
            Map<String, Object> o = new ConcurrentHashMap<>(d);
            o.put("id", id);
            o.put("user", userId);
            o.put("order_code", "TK" + LocalDate.now().toString().replace("-", "") + id);
            o.put("validate_code", String.format("%08d", Math.abs((id + userId).hashCode()) % 100000000));
            o.put("scenic_id", req.param("scenic_id"));
            o.put("scenic_name", spot.get("name"));
            o.put("date", req.param("date"));
            o.put("coupon_id", req.param("coupon_id", ""));
            o.put("geter_name", req.param("geter_name"));
            o.put("geter_tel", req.param("geter_tel"));
            o.put("remark", req.param("remark", ""));
            o.put("visitors", visitors);
            o.put("state", 0);
            o.put("pay_method", 0);
            o.put("create_time", System.currentTimeMillis() / 1000);
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> line : lines(o)) {
                for (int i = 0; i < (Integer) line.get("count"); i++) {
                    Map<String, Object> u = new ConcurrentHashMap<>(line);
                    u.put("id", id + "-" + units.size());
                    u.put("refunded", false);
                    units.add(u);
                }
            }
            o.put("units", units);
            if (!o.get("coupon_id").equals("")) {
                coupons(userId).put((String) o.get("coupon_id"), 1);
            }
            orders().put(id, o);
            return answer(1, "下单成功", id);
        }));
        StandIn.route(SrvUrl.TICKET_ORDER, order((req, o) -> {
            if (!o.get("state").equals(0)) {
                return answer(0, "订单已支付或已关闭", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[] {"id", "order_code", "amount", "coupon_amount"}) {
                d.put(k, o.get(k));
            }
            d.put("scenic", orderScenic(o));
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> line : lines(o)) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("ticketname", line.get("ticket_type_name"));
                l.put("price", line.get("price"));
                l.put("count", line.get("count"));
                detail.add(l);
            }
            d.put("detail", detail);
            return answer(1, "ok", d);
        }));
        StandIn.Route pay = req -> {
            boolean hotel = "2".equals(req.param("type")), car = "4".equals(req.param("type"));
            Map<String, Object> u = Account.user(req.param("access_token"));
            if (u == null && !car) { // the car ride's pay screen sends no token
                return answer(-101, "请先登录", null);
            }
            Map<String, Object> o = car ? Buses.cars().get(req.param("order_id", "")) : hotel ? Hotels.orderOf(req) : orders().get(req.param("order_id", ""));
            if (o == null || !car && !hotel && !u.get("user_id").equals(o.get("user")) || !o.get("order_code").equals(req.param("order_code"))) {
                return answer(0, "订单不存在", null);
            }
            if (car ? !"7".equals(o.get("state")) : hotel ? Hotels.state(o) != 0 : !o.get("state").equals(0)) {
                return answer(0, "订单已支付或已关闭", null);
            }
            // WeChat Pay's app-payment parameters also carry a package field, which this map does
            // not send.
            if (req.url.endsWith("wxpay")) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("appid", "YOUR_WX_APP_ID");
                w.put("partnerid", "standin");
                w.put("prepayid", "wx" + o.get("order_code"));
                w.put("noncestr", Integer.toHexString(o.hashCode()));
                w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is the hex of a Java string hash of "wx", the order code and the
                // amount. A WeChat Pay signature is instead computed over the pay parameters with
                // the merchant key.
                w.put("sign", Integer.toHexString(("wx" + o.get("order_code") + o.get("amount")).hashCode()));
                return answer(1, "ok", w);
            }
            // An Alipay app-pay order string puts out_trade_no, total_amount and subject inside a
            // biz_content JSON value, next to charset, timestamp, version, sign_type and sign.
            // This string has them at the top level, unsigned and not URL-encoded.
            return answer(1, "ok", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.get("order_code")
                    + "&total_amount=" + o.get("amount") + "&subject=" + req.param("goods_name", ""));
        };
        StandIn.route(SrvUrl.APP_ALIPAY, pay);
        StandIn.route(SrvUrl.APP_WXPAY, pay);
        StandIn.route(SrvUrl.order_cancel, order((req, o) -> {
            if (!o.get("state").equals(0)) {
                return answer(0, "订单当前状态不可取消", null);
            }
            o.put("state", 9);
            if (!o.get("coupon_id").equals("")) {
                coupons((String) o.get("user")).put((String) o.get("coupon_id"), 0);
            }
            return answer(1, "订单已取消", null);
        }));
        StandIn.route(SrvUrl.order_list, user((req, userId) -> {
            if (req.param("type") != null) {
                return OlderMall.orderList(req); // the older mall's order list (OlderMall) asks the same URL by "type"
            }
            // the tabs' filters: 0 all, 1 unpaid, 5 processing, 2 to be used, 4 finished, 3 refunds
            String filter = req.param("state", "0");
            String states = Map.of("1", "0", "5", "1", "2", "2", "4", "5", "3", "34").getOrDefault(filter, "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : userOrders(userId)) {
                if (filter.equals("0") || states.contains(String.valueOf(o.get("state")))) {
                    list.add(listRow(o));
                }
            }
            for (Map<String, Object> o : hotelOrders(userId)) {
                Map<String, Object> r = hotelRow(o);
                r.put("state", (Integer) o.get("state") == 10 ? 5 : o.get("state")); // this list has no 已离店 (10): the stay is used (5)
                if (filter.equals("0") || states.contains(String.valueOf(r.get("state")))) {
                    list.add(r);
                }
            }
            list.sort((a, b) -> Integer.parseInt((String) b.get("id")) - Integer.parseInt((String) a.get("id")));
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * PAGE;
            return answer(1, "ok", list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size())));
        }));
        StandIn.route(SrvUrl.My_Trip, user((req, userId) -> {
            List<Map<String, Object>> trips = new ArrayList<>();
            for (Map<String, Object> o : userOrders(userId)) {
                if (String.valueOf(o.get("state")).equals(req.param("state", "2"))) {
                    Map<String, Object> spot = scenic((String) o.get("scenic_id"));
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", o.get("id"));
                    t.put("otype", 1);
                    t.put("image", spot.get("image"));
                    t.put("create_time", time(o.get("create_time"), "yyyy-MM-dd HH:mm"));
                    t.put("scenic", spot);
                    trips.add(t);
                }
            }
            for (Map<String, Object> o : hotelOrders(userId)) {
                if (String.valueOf(o.get("state")).equals(req.param("state", "2"))) {
                    JsonObject h = Hotels.hotel((String) o.get("hotel_id"));
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", o.get("id"));
                    t.put("otype", 3);
                    t.put("image", h.get("image").getAsString());
                    t.put("create_time", time(o.get("create_time"), "yyyy-MM-dd HH:mm"));
                    t.put("from_date", o.get("from_date"));
                    t.put("end_date", o.get("end_date"));
                    t.put("hotel", Map.of("name", h.get("name").getAsString()));
                    trips.add(t);
                }
            }
            return answer(1, "ok", trips);
        }));
        StandIn.route(SrvUrl.order_count, user((req, userId) -> {
            int[] n = new int[10];
            for (Map<String, Object> o : userOrders(userId)) {
                n[(Integer) o.get("state")]++;
            }
            for (Map<String, Object> o : hotelOrders(userId)) {
                n[(Integer) o.get("state") == 10 ? 5 : (Integer) o.get("state")]++;
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("dzf", n[0]);
            c.put("clz", n[1]);
            c.put("dhx", n[2]);
            c.put("tkd", n[3] + n[4]);
            c.put("pushMessagecount", 0);
            return answer(1, "ok", c);
        }));
        StandIn.route(SrvUrl.CONTROL_WD, req -> answer(1, "ok", data().get("control_wd").getAsString()));
        StandIn.route(SrvUrl.NEW_VERSION_ORDER, order((req, o) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[] {"id", "scenic_id", "order_code", "validate_code", "date", "amount", "create_time",
                    "geter_name", "geter_tel", "remark", "pay_method", "state"}) {
                d.put(k, o.get(k));
            }
            Map<String, Object> spot = orderScenic(o);
            BigDecimal refunded = BigDecimal.ZERO;
            List<Map<String, Object>> kept = new ArrayList<>();
            List<Map<String, Object>> back = new ArrayList<>();
            for (Map<String, Object> u : units(o)) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("ticketname", u.get("ticket_type_name"));
                l.put("price", u.get("price"));
                l.put("count", 1);
                l.put("amount", u.get("price"));
                l.put("state", u.get("refunded").equals(true) ? 3 : o.get("state"));
                (u.get("refunded").equals(true) ? back : kept).add(l);
                refunded = refunded.add(u.get("refunded").equals(true) ? new BigDecimal((String) u.get("refund_amount")) : BigDecimal.ZERO);
            }
            d.put("refund_money", money(refunded));
            d.put("sumcount", units(o).size());
            d.put("write_off_type", spot.get("write_off_type"));
            d.put("scenic", spot);
            d.put("orderDetails", kept);
            d.put("refunddetail", back);
            d.put("visitors_arr", o.get("visitors"));
            boolean code = o.get("state").equals(2) && ((Number) spot.get("write_off_type")).intValue() == 3;
            d.put("api_provide_code", code ? List.of(o.get("validate_code")) : List.of());
            d.put("api_provide_codeurl", code ? List.of("https://images.example/code/" + o.get("validate_code") + ".png") : List.of());
            return answer(1, "ok", d);
        }));
        StandIn.route(SrvUrl.VERSION_ORDER_CODE, order((req, o) -> o.get("state").equals(2)
                ? answer(1, "ok", qr((String) o.get("validate_code"))) : answer(0, "订单未支付或已使用", null)));
        StandIn.route(SrvUrl.NEW_VERSION_REFUND_ORDER, order((req, o) -> {
            int state = (Integer) o.get("state");
            if (state != 1 && state != 2) {
                return answer(0, "该订单不可退款", null);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> u : units(o)) {
                if (u.get("refunded").equals(false)) {
                    Map<String, Object> i = new LinkedHashMap<>();
                    i.put("id", u.get("id"));
                    i.put("ticket_type_name", u.get("ticket_type_name"));
                    i.put("amount", u.get("price"));
                    i.put("refund_amount", unitRefund(o, u));
                    items.add(i);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sumcount", items.size());
            d.put("total_fee", o.get("amount"));
            d.put("remind", data().get("refund_remind").getAsString());
            d.put("orderdetail", items);
            d.put("refund_reason", data().getAsJsonArray("refund_reasons"));
            return answer(1, "ok", d);
        }));
        StandIn.route(SrvUrl.DEPART_REFUND_ORDER, order((req, o) -> {
            int state = (Integer) o.get("state");
            if (state != 1 && state != 2) {
                return answer(0, "该订单不可退款", null);
            }
            if (req.param("reason", "").isEmpty()) {
                return answer(0, "请选择退款原因", null);
            }
            List<String> ids = StandIn.GSON.fromJson(req.param("detail", "[]"), new TypeToken<List<String>>() { }.getType());
            List<Map<String, Object>> chosen = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Map<String, Object> u : units(o)) {
                if (ids.contains((String) u.get("id")) && u.get("refunded").equals(false)) {
                    chosen.add(u);
                    sum = sum.add(new BigDecimal(unitRefund(o, u)));
                }
            }
            if (chosen.isEmpty() || chosen.size() != ids.size()) {
                return answer(0, "请选择退款项目", null);
            }
            if (new BigDecimal(req.param("amount", "0")).compareTo(sum) != 0) {
                return answer(0, "退款金额有误", null);
            }
            for (Map<String, Object> u : chosen) {
                u.put("refunded", true);
                u.put("refund_amount", unitRefund(o, u));
            }
            if (units(o).stream().allMatch(u -> u.get("refunded").equals(true))) { // tickets kept keep the order as it was
                o.put("state", 3);
            }
            String id = String.valueOf(StandIn.nextId());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", id);
            r.put("user", o.get("user"));
            r.put("order_name", o.get("scenic_name"));
            r.put("order_code", o.get("order_code"));
            r.put("reason", req.param("reason") + (req.param("reason_remark", "").isEmpty() ? "" : "：" + req.param("reason_remark")));
            r.put("total_fee", o.get("amount"));
            r.put("refund_amount", money(sum));
            r.put("count", chosen.size());
            r.put("state", 0);
            refunds().put(id, r);
            return answer(1, "退款申请已提交", id);
        }));
        StandIn.route(SrvUrl.NEW_REFUND_ORDER_DETAIL, user((req, userId) -> {
            Map<String, Object> r = refunds().get(req.param("refund_id", ""));
            return r == null || !userId.equals(r.get("user")) ? answer(0, "退款单不存在", null) : answer(1, "ok", r);
        }));
    }

    /** What one ticket gives back: its price less its share of the order's coupon. */
    private static String unitRefund(Map<String, Object> o, Map<String, Object> u) {
        BigDecimal total = new BigDecimal((String) o.get("total"));
        BigDecimal price = new BigDecimal((String) u.get("price"));
        BigDecimal paid = new BigDecimal((String) o.get("amount"));
        return money(price.multiply(paid).divide(total, 2, RoundingMode.DOWN));
    }

    private static Map<String, Object> held(String couponId, int state) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", couponId);
        h.put("state", state);
        h.put("coupon", find("coupons", couponId));
        return h;
    }
}
