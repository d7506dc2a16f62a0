/*
 * Stand-in endpoints for hotels: the hotel search, a hotel's details, photos,
 * facilities, reviews and rooms, room availability and price for a stay, hotel orders (save,
 * detail, cancel, refund and its progress, review with pictures) and recommended hotels.
 * Hotels, rooms and the first reviews come from hotels.json. A room type has "stock" rooms a night;
 * orders in state 0 (unpaid), 1 (paid), 2 (confirmed) or 5 (checked in) hold their rooms for
 * each night of the stay. Orders are kept in StandIn.state "hotels.orders" (id -> order), reviews
 * written through the app in "hotels.comments", uploaded pictures in "hotels.images". Orders are
 * never paid here; a test marks one paid itself (Hotels.orders().get(id).put("state", 1)). The older
 * screens' calendar page (webUrl calendar.html) lists the next 30 days (a tap hands back a one-night
 * stay), their hotel page (webUrl hotel_detail_new.html) a hotel's rooms. The older hotel home and
 * search get the hotels by score (getRecommend), their names (searchhotelname) and the cities
 * (hotels.json "cities").
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import standin.StandIn;

public final class Hotels {
    private static final List<Integer> HOLDING = Arrays.asList(0, 1, 2, 5);

    private Hotels() {
    }

    private static JsonObject data() {
        return StandIn.data("hotels.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> orders() {
        return (Map<String, Map<String, Object>>) StandIn.state.computeIfAbsent("hotels.orders", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> comments() {
        return (List<Map<String, Object>>) StandIn.state.computeIfAbsent("hotels.comments", k -> {
            List<Map<String, Object>> list = new CopyOnWriteArrayList<>();
            for (JsonElement c : data().getAsJsonArray("comments")) {
                list.add(new Gson().fromJson(c, Map.class));
            }
            return list;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, byte[]> images() {
        return (Map<String, byte[]>) StandIn.state.computeIfAbsent("hotels.images", k -> new ConcurrentHashMap<>());
    }

    private static List<JsonObject> hotels() {
        List<JsonObject> list = new ArrayList<>();
        data().getAsJsonArray("hotels").forEach(h -> list.add(h.getAsJsonObject()));
        return list;
    }

    static JsonObject hotel(String id) {
        return hotels().stream().filter(h -> h.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static JsonObject room(String id) {
        for (JsonObject h : hotels()) {
            for (JsonElement r : h.getAsJsonArray("rooms")) {
                if (r.getAsJsonObject().get("id").getAsString().equals(id)) {
                    r.getAsJsonObject().addProperty("hotel_id", h.get("id").getAsString());
                    return r.getAsJsonObject();
                }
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

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static double price(JsonObject room) {
        return Double.parseDouble(s(room, "price"));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static List<Map<String, Object>> hotelComments(String hotelId) {
        return comments().stream().filter(c -> hotelId.equals(c.get("hotel_id"))).collect(Collectors.toList());
    }

    private static double score(String hotelId) {
        List<Map<String, Object>> list = hotelComments(hotelId);
        double sum = list.stream().mapToDouble(c -> ((Number) c.get("rating")).doubleValue()).sum();
        return list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0;
    }

    private static double minPrice(JsonObject hotel) {
        double min = Double.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            min = Math.min(min, price(r.getAsJsonObject()));
        }
        return min;
    }

    /** The nights of a stay as yyyy-MM-dd, or null when the dates are not a stay. */
    private static List<String> nights(String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(from));
            long end = f.parse(to).getTime();
            List<String> list = new ArrayList<>();
            while (c.getTimeInMillis() < end) {
                list.add(f.format(c.getTime()));
                c.add(Calendar.DATE, 1);
            }
            return list.isEmpty() ? null : list;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Rooms of this type still free on every night of the stay. */
    private static int free(JsonObject room, List<String> stay) {
        int free = room.get("stock").getAsInt();
        for (String night : stay) {
            int taken = 0;
            for (Map<String, Object> o : orders().values()) {
                if (o.get("room_type_id").equals(s(room, "id")) && HOLDING.contains(state(o))
                        && nights((String) o.get("from_date"), (String) o.get("end_date")).contains(night)) {
                    taken += (Integer) o.get("count");
                }
            }
            free = Math.min(free, room.get("stock").getAsInt() - taken);
        }
        return free;
    }

    /** A confirmed stay of one night from today in one room: the booking a push notice of Content tells of, made with the user's notices. */
    public static String booked(Map<String, Object> user, String roomTypeId) {
        JsonObject room = room(roomTypeId);
        String id = String.valueOf(StandIn.nextId());
        long now = System.currentTimeMillis() / 1000;
        orders().put(id, new ConcurrentHashMap<>(map("id", id, "order_code", "H" + now + id, "tel", user.get("tel"), "hotel_id", s(room, "hotel_id"),
                "room_type_id", roomTypeId, "count", 1, "from_date", java.time.LocalDate.now().toString(), "end_date", java.time.LocalDate.now().plusDays(1).toString(),
                "get_name", user.get("nickname"), "get_tel", user.get("tel"), "amount", money(price(room)), "state", 2, "pay_method", 1,
                "is_comment", 0, "create_time", now, "pay_until", now + 1800)));
        return id;
    }

    /** An unpaid order closes (state 8) once its 30 minutes to pay are over. */
    static int state(Map<String, Object> o) {
        if ((Integer) o.get("state") == 0 && System.currentTimeMillis() / 1000 > (Long) o.get("pay_until")) {
            o.put("state", 8);
        }
        return (Integer) o.get("state");
    }

    private static Map<String, Object> listItem(JsonObject h) {
        List<String> device = new ArrayList<>();
        h.getAsJsonArray("device").forEach(d -> device.add(d.getAsString()));
        return map("id", s(h, "id"), "name", s(h, "name"), "rating", s(h, "rating"), "address", s(h, "address"),
                "minprice", money(minPrice(h)), "image", s(h, "image"), "imgurl", s(h, "image"), "device", device);
    }

    /** A hotel as the older recommendation lists give it: rating is the star code, with score and review count. */
    private static Map<String, Object> recommendItem(JsonObject h) {
        Map<String, Object> m = listItem(h);
        m.put("rating", s(h, "star"));
        m.put("commentscore", String.valueOf(score(s(h, "id"))));
        m.put("comment", String.valueOf(hotelComments(s(h, "id")).size()));
        return m;
    }

    private static List<Map<String, Object>> recommended() {
        return hotels().stream().sorted(Comparator.comparingDouble(h -> -score(s(h, "id"))))
                .map(Hotels::recommendItem).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> named(JsonElement list) {
        List<Map<String, Object>> out = new ArrayList<>();
        list.getAsJsonArray().forEach(d -> out.add(map("name", s(d.getAsJsonObject(), "name"), "image", s(d.getAsJsonObject(), "image"))));
        return out;
    }

    private static Object search(StandIn.Req req) {
        String name = req.param("hotelname", "");
        List<String> stars = Arrays.asList(req.param("rating", "").split(","));
        double min = Double.parseDouble(req.param("minprice", "0"));
        double max = Double.parseDouble(req.param("maxprice", "70000"));
        double lat = Double.parseDouble(req.param("latitude", "0"));
        double lng = Double.parseDouble(req.param("longitude", "0"));
        List<JsonObject> found = hotels().stream()
                .filter(h -> s(h, "name").contains(name))
                .filter(h -> req.param("rating", "").isEmpty() || stars.contains(s(h, "star")))
                .filter(h -> minPrice(h) >= min && minPrice(h) <= max)
                .collect(Collectors.toList());
        switch (req.param("sord", "default")) {
            case "price":
                found.sort(Comparator.comparingDouble(Hotels::minPrice));
                break;
            case "star":
                found.sort(Comparator.comparingInt(h -> -("345".contains(s(h, "star")) ? Integer.parseInt(s(h, "star")) : 0)));
                break;
            case "common":
                found.sort(Comparator.comparingDouble(h -> -score(s(h, "id"))));
                break;
            case "surround":
                found.sort(Comparator.comparingDouble(h -> Math.hypot(h.get("latitude").getAsDouble() - lat, h.get("longitude").getAsDouble() - lng)));
                break;
            default:
                break;
        }
        int size = data().get("page_size").getAsInt();
        int from = (req.intParam("page", 1) - 1) * size;
        List<Map<String, Object>> page = found.stream().skip(Math.max(0, from)).limit(size).map(Hotels::listItem).collect(Collectors.toList());
        return answer(1, "success", map("data", page));
    }

    private static Object detail(StandIn.Req req) {
        JsonObject h = hotel(req.param("hotel_id"));
        if (h == null) {
            return answer(0, "酒店不存在", null);
        }
        List<String> stay = nights(req.param("starttime"), req.param("endtime"));
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            List<Map<String, Object>> devices = named(r.get("devicetype"));
            rooms.add(map("id", s(r, "id"), "name", s(r, "name"), "bed_count", r.get("bed_count").getAsInt(), "bed_size", s(r, "bed_size"),
                    "price", s(r, "price"), "image", r.getAsJsonArray("images").size() > 0 ? r.getAsJsonArray("images").get(0).getAsString() : "",
                    "devicetype", devices, "state", stay != null && free(r, stay) > 0 ? 1 : 0));
        }
        return answer(1, "success", map("name", s(h, "name"), "image", s(h, "image"), "telephone", s(h, "telephone"),
                "open_year", s(h, "open_year"), "zx_year", s(h, "zx_year"), "rating", score(s(h, "id")),
                "commentcount", hotelComments(s(h, "id")).size(), "address", s(h, "address"), "content", s(h, "content"),
                "latitude", h.get("latitude").getAsDouble(), "longitude", h.get("longitude").getAsDouble(),
                "hot_device", named(h.getAsJsonArray("facilities").get(0).getAsJsonObject().get("device")), "roomtype", rooms));
    }

    private static Object reviews(StandIn.Req req) {
        String hotelId = req.param("hotel_id", "");
        List<Map<String, Object>> all = hotelComments(hotelId);
        int kind = req.intParam("evaluate", 0);
        List<Map<String, Object>> chosen = all.stream()
                .filter(c -> kind == 0 || ((Number) c.get("evaluate")).intValue() == kind)
                .sorted(Comparator.comparingDouble(c -> -((Number) c.get("create_time")).doubleValue()))
                .collect(Collectors.toList());
        int size = data().get("page_size").getAsInt();
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> c : chosen.stream().skip((long) (req.intParam("page", 1) - 1) * size).limit(size).collect(Collectors.toList())) {
            JsonObject r = room((String) c.get("room_type_id"));
            List<Map<String, Object>> pics = new ArrayList<>();
            for (Object url : (List<?>) c.get("images")) {
                pics.add(map("image_url", url));
            }
            page.add(map("username", c.get("username"), "content", c.get("content"), "headimg", c.get("headimg"),
                    "create_time", ((Number) c.get("create_time")).longValue(), "rating", String.valueOf(((Number) c.get("rating")).intValue()),
                    "evaluate", ((Number) c.get("evaluate")).intValue(), "roomtype", map("name", r == null ? "" : s(r, "name")), "image", pics));
        }
        return answer(1, "success", map("score", score(hotelId), "allcount", all.size(),
                "goodcount", all.stream().filter(c -> ((Number) c.get("evaluate")).intValue() == 1).count(),
                "middlecount", all.stream().filter(c -> ((Number) c.get("evaluate")).intValue() == 2).count(),
                "differencecount", all.stream().filter(c -> ((Number) c.get("evaluate")).intValue() == 3).count(),
                "comment", page));
    }

    /** Checks a stay of count rooms; returns the error message or null when it can be booked. */
    private static String bookable(JsonObject room, List<String> stay, int count) {
        if (room == null) {
            return "房型不存在";
        }
        if (stay == null) {
            return "请选择正确的入住和离店日期";
        }
        if (count < 1) {
            return "请选择房间数量";
        }
        int free = free(room, stay);
        return free >= count ? null : free <= 0 ? "该房型已满" : "该房型仅剩" + free + "间";
    }

    private static Object calculate(StandIn.Req req) {
        if (Account.user(req.param("access_token")) == null) {
            return answer(-101, "请先登录", null);
        }
        JsonObject room = room(req.param("room_type_id"));
        List<String> stay = nights(req.param("from_date"), req.param("end_date"));
        int count = req.intParam("count", 0);
        String error = bookable(room, stay, count);
        if (error != null) {
            return answer(0, error, null);
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String night : stay) {
            lines.add(map("date", night, "price", s(room, "price"), "count", count, "amount", money(price(room) * count)));
        }
        Map<String, Object> m = answer(1, "success", lines);
        m.put("amount", money(price(room) * count * stay.size()));
        return m;
    }

    static Map<String, Object> orderOf(StandIn.Req req) {
        Map<String, Object> user = Account.user(req.param("access_token"));
        Map<String, Object> o = orders().get(req.param("order_id", ""));
        return user == null || o == null || !user.get("tel").equals(o.get("tel")) ? null : o;
    }

    private static Object saveOrder(StandIn.Req req) {
        Map<String, Object> user = Account.user(req.param("access_token"));
        if (user == null) {
            return answer(-101, "请先登录", null);
        }
        if (req.param("get_name", "").trim().isEmpty() || !req.param("get_tel", "").matches("1\\d{10}")) {
            return answer(0, "请填写正确的住客姓名和电话", null);
        }
        JsonObject room = room(req.param("room_type_id"));
        List<String> stay = nights(req.param("from_date"), req.param("end_date"));
        int count = req.intParam("count", 0);
        String error = bookable(room, stay, count);
        if (error != null) {
            return answer(0, error, null);
        }
        String id = String.valueOf(StandIn.nextId());
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> o = new ConcurrentHashMap<>(map("id", id, "order_code", "H" + now + id, "tel", user.get("tel"),
                "hotel_id", s(room, "hotel_id"), "room_type_id", s(room, "id"), "count", count,
                "from_date", req.param("from_date"), "end_date", req.param("end_date"), "get_name", req.param("get_name").trim(),
                "get_tel", req.param("get_tel"), "amount", money(price(room) * count * stay.size()), "state", 0, "pay_method", 0,
                "is_comment", 0, "create_time", now, "pay_until", now + 1800));
        orders().put(id, o);
        return answer(1, "下单成功", map("order_id", id));
    }

    private static Object orderDetail(StandIn.Req req) {
        Map<String, Object> o = orderOf(req);
        if (o == null) {
            return answer(0, "订单不存在", null);
        }
        JsonObject room = room((String) o.get("room_type_id"));
        JsonObject h = hotel((String) o.get("hotel_id"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<String> stay = nights((String) o.get("from_date"), (String) o.get("end_date"));
        List<Map<String, Object>> detail = new ArrayList<>();
        for (String night : stay) {
            detail.add(map("date", night, "count", o.get("count"), "amount", s(room, "price")));
        }
        List<String> reasons = new ArrayList<>();
        data().getAsJsonArray("refund_reason").forEach(r -> reasons.add(r.getAsString()));
        return answer(1, "success", map("hotel_id", o.get("hotel_id"), "room_type_id", o.get("room_type_id"),
                "room_type_name", s(room, "name"), "order_code", o.get("order_code"),
                "create_time", f.format((Long) o.get("create_time") * 1000), "cancel_time", f.format((Long) o.get("pay_until") * 1000),
                "amount", o.get("amount"), "from_date", o.get("from_date"), "end_date", o.get("end_date"), "day_count", stay.size(),
                "get_name", o.get("get_name"), "get_tel", o.get("get_tel"), "pay_method", o.get("pay_method"), "state", state(o),
                "is_comment", o.get("is_comment"), "detail", detail, "refund_reason", reasons,
                "hotel", map("name", s(h, "name"), "address", s(h, "address"), "telephone", s(h, "telephone"),
                        "latitude", h.get("latitude").getAsDouble(), "longitude", h.get("longitude").getAsDouble())));
    }

    private static Object cancel(StandIn.Req req) {
        Map<String, Object> o = orderOf(req);
        if (o == null || state(o) != 0) {
            return answer(0, o == null ? "订单不存在" : "该订单不能取消", null);
        }
        o.put("state", 9);
        return answer(1, "订单已取消", null);
    }

    private static Object refund(StandIn.Req req) {
        Map<String, Object> o = orderOf(req);
        if (o == null || (state(o) != 1 && state(o) != 2)) {
            return answer(0, o == null ? "订单不存在" : "该订单不能退款", null);
        }
        if (req.param("reason", "").isEmpty()) {
            return answer(0, "请选择退款原因", null);
        }
        o.put("state", 3);
        o.put("refund", new ConcurrentHashMap<>(map("reason", req.param("reason"), "state", 0)));
        return answer(1, "退款申请已提交", null);
    }

    @SuppressWarnings("unchecked")
    private static Object refundDetail(StandIn.Req req) {
        Map<String, Object> o = orderOf(req);
        Map<String, Object> r = o == null ? null : (Map<String, Object>) o.get("refund");
        if (r == null) {
            return answer(0, "没有退款记录", null);
        }
        JsonObject h = hotel((String) o.get("hotel_id"));
        JsonObject room = room((String) o.get("room_type_id"));
        return answer(1, "success", map("order_name", s(h, "name") + " " + s(room, "name"), "order_code", o.get("order_code"),
                "refund_amount", o.get("amount"), "all_amount", o.get("amount"), "reason", r.get("reason"), "state", r.get("state")));
    }

    private static Object upload(StandIn.Req req) {
        if (Account.user(req.param("access_token")) == null) {
            return answer(-101, "请先登录", null);
        }
        String img = req.param("headimg", "");
        int comma = img.indexOf("base64,");
        if (comma < 0) {
            return answer(0, "图片格式不正确", null);
        }
        String name = StandIn.nextId() + ".jpg";
        images().put(name, Base64.getMimeDecoder().decode(img.substring(comma + 7)));
        return answer(1, "上传成功", SrvUrl.app_hotel_url + "upload/" + name);
    }

    private static Object review(StandIn.Req req) {
        Map<String, Object> o = orderOf(req);
        if (o == null || (state(o) != 5 && state(o) != 10) || (Integer) o.get("is_comment") != 0) {
            return answer(0, o == null ? "订单不存在" : "该订单不能评价", null);
        }
        Map<String, Object> user = Account.user(req.param("access_token"));
        List<?> photos = new Gson().fromJson(req.param("photos", "[]"), List.class);
        int rating = Math.round((req.intParam("device_rating", 0) + req.intParam("service_rating", 0)
                + req.intParam("health_rating", 0) + req.intParam("environment_rating", 0)) / 4f);
        comments().add(new ConcurrentHashMap<>(map("hotel_id", o.get("hotel_id"), "room_type_id", o.get("room_type_id"),
                "username", user.get("nickname"), "headimg", user.get("headimgurl"), "content", req.param("content", ""),
                "evaluate", req.intParam("evaluate", 1), "rating", rating, "create_time", System.currentTimeMillis() / 1000, "images", photos)));
        o.put("is_comment", 1);
        return answer(1, "评价成功", null);
    }

    /** The calendar page of the older hotel screens: the next 30 days, a tap hands that night's stay to the app. */
    private static String calendar() {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            String d = java.time.LocalDate.now().plusDays(i).toString();
            String stay = "{&quot;search_begin_date&quot;:&quot;" + d + "&quot;,&quot;search_end_date&quot;:&quot;"
                    + java.time.LocalDate.now().plusDays(i + 1) + "&quot;,&quot;date_num&quot;:1}";
            days.append("<li><a href=\"#\" onclick=\"WebViewJavascriptBridge.callHandler('DateSelectedJavascriptCallObjcHandler','")
                    .append(stay).append("')\">").append(d).append("</a></li>");
        }
        return "<html><head><title>选择日期</title></head><body><ul>" + days + "</ul></body></html>";
    }

    /** The older screens' hotel page (webUrl hotel_detail_new.html): the hotel, its rooms, a button to book each. */
    private static String hotelPage(StandIn.Req req) {
        JsonObject h = hotel(req.param("hotel_id", ""));
        if (h == null) {
            return "<html><body><p>酒店不存在</p></body></html>";
        }
        StringBuilder rooms = new StringBuilder();
        for (JsonElement r : h.getAsJsonArray("rooms")) {
            String id = s(r.getAsJsonObject(), "id");
            rooms.append("<li>").append(s(r.getAsJsonObject(), "name")).append(" ￥").append(s(r.getAsJsonObject(), "price"))
                    .append(" <a href=\"#\" onclick=\"WebViewJavascriptBridge.callHandler('reserveJavascriptCallObjcHandler',")
                    .append("JSON.stringify({url:'").append(SrvUrl.webUrl).append("pay_order.html?room_id=").append(id).append("'}))\">预订</a></li>");
        }
        return "<html><head><title>" + s(h, "name") + "</title></head><body><h1>" + s(h, "name") + "</h1><p>" + s(h, "address")
                + "</p><ul>" + rooms + "</ul></body></html>";
    }

    public static void register() {
        StandIn.route(SrvUrl.webUrl + "calendar.html", req -> calendar());
        StandIn.route(SrvUrl.webUrl + "hotel_detail_new.html", Hotels::hotelPage);
        StandIn.route(SrvUrl.home_hotel_list, Hotels::search);
        StandIn.route(SrvUrl.home_hotel_detail, Hotels::detail);
        StandIn.route(SrvUrl.home_hotel_device, req -> {
            JsonObject h = hotel(req.param("hotel_id"));
            List<Map<String, Object>> types = new ArrayList<>();
            if (h != null) {
                h.getAsJsonArray("facilities").forEach(t -> types.add(map("name", s(t.getAsJsonObject(), "name"), "device", named(t.getAsJsonObject().get("device")))));
            }
            return h == null ? answer(0, "酒店不存在", null) : answer(1, "success", map("devicetype", types));
        });
        StandIn.route(SrvUrl.home_hotel_image, req -> {
            JsonObject h = hotel(req.param("hotel_id"));
            List<Map<String, Object>> photos = new ArrayList<>();
            if (h != null) {
                h.getAsJsonArray("photos").forEach(p -> photos.add(map("image_url", p.getAsString())));
            }
            return answer(1, "success", photos);
        });
        StandIn.route(SrvUrl.home_order_comment, Hotels::reviews);
        StandIn.route(SrvUrl.home_hotel_room, req -> {
            JsonObject r = room(req.param("room_type_id"));
            if (r == null) {
                return answer(0, "房型不存在", null);
            }
            List<Map<String, Object>> images = new ArrayList<>();
            r.getAsJsonArray("images").forEach(i -> images.add(map("image_url", i.getAsString())));
            Calendar next = Calendar.getInstance();
            List<String> night = null;
            try {
                next.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(req.param("starttime", "")));
                next.add(Calendar.DATE, 1);
                night = nights(req.param("starttime"), new SimpleDateFormat("yyyy-MM-dd").format(next.getTime()));
            } catch (ParseException e) {
                // no date: shown as full
            }
            return answer(1, "success", map("name", s(r, "name"), "remark", s(r, "remark"), "has_breakfast", r.get("has_breakfast").getAsInt(),
                    "bed_size", s(r, "bed_size"), "price", s(r, "price"), "state", night != null && free(r, night) > 0 ? 1 : 0,
                    "images", images, "devicetype", named(r.get("devicetype"))));
        });
        StandIn.route(SrvUrl.home_hotel_roomDetail, req -> {
            JsonObject r = room(req.param("room_type_id"));
            String error = bookable(r, nights(req.param("starttime"), req.param("endtime")), 1);
            if (error != null) {
                return answer(r == null ? 0 : -1, error, null);
            }
            JsonObject h = hotel(s(r, "hotel_id"));
            return answer(1, "success", map("name", s(r, "name"), "hotel_name", s(h, "name"), "bed_size", s(r, "bed_size"),
                    "people_count", r.get("people_count").getAsInt(), "retentiontime", s(r, "retentiontime"), "price", s(r, "price"),
                    "hotel_telephone", s(h, "telephone")));
        });
        StandIn.route(SrvUrl.home_hotel_calculate_price, Hotels::calculate);
        StandIn.route(SrvUrl.home_hotel_save_order, Hotels::saveOrder);
        StandIn.route(SrvUrl.home_hotel_order_det, Hotels::orderDetail);
        StandIn.route(SrvUrl.home_hotel_cancel_order, Hotels::cancel);
        StandIn.route(SrvUrl.home_hotel_refund_order, Hotels::refund);
        StandIn.route(SrvUrl.home_hotel_refund_order_detail, Hotels::refundDetail);
        StandIn.route(SrvUrl.home_hotel_evaluate_pic, Hotels::upload);
        StandIn.prefix(SrvUrl.app_hotel_url + "upload/", req -> images().get(req.rest));
        StandIn.route(SrvUrl.home_hotel_order_comments, Hotels::review);
        StandIn.route("https://hotel.tourapp.example/api/Hotel/getRecommend/", req -> answer(1, "success", recommended()));
        StandIn.route(SrvUrl.base_url1 + "hotel/getRecommend", req -> answer(1, "success", recommended()));
        StandIn.route(SrvUrl.base_url1 + "hotel/searchhotelname", req -> answer(1, "success",
                hotels().stream().map(h -> map("id", s(h, "id"), "name", s(h, "name"))).collect(Collectors.toList())));
        StandIn.route(SrvUrl.base_url1 + "hotel/hotelcity/hotel/hotelcity", req -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            data().getAsJsonArray("cities").forEach(c -> cities.add(map("name", c.getAsString())));
            return answer(1, "success", cities);
        });
        StandIn.route(SrvUrl.home_recommend_hotel, req -> answer(1, "success", hotels().stream()
                .sorted(Comparator.comparingDouble(h -> -score(s(h, "id")))).limit(3).map(Hotels::listItem).collect(Collectors.toList())));
    }
}
