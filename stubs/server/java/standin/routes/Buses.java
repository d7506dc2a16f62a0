/*
 * Stand-in endpoints for real-time buses. Stations and routes come from buses.json; a
 * route's buses are the stop indexes they are at on the way out (up_down 0), mirrored on the way
 * back (up_down 1). Distances are the great-circle distance to the caller's position; the minutes
 * and stops to a station are counted from the nearest bus before it.
 * Bus tickets: the cities and the daily shifts between them come from buses.json. Car hailing: orders are kept per user in state
 * "buses.cars" (state 0 waiting, 1 taken, 2 on board, 7 to pay, 5 paid, 6 rated, 9 cancelled); a
 * waiting order is taken by the first free driver of buses.json when the app next asks for its
 * tracking; a fare with a coupon of buses.json is reduced by its terms and the coupon is used up.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import standin.StandIn;

public final class Buses {
    private Buses() {
    }

    public static void register() {
        StandIn.route(SrvUrl.base_url_bus + "Bus/place", req -> answer(1, "success", data().get("bus_cities")));
        StandIn.route(SrvUrl.base_url_bus + "Bus/shifts", req -> {
            List<Map<String, Object>> shifts = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("bus_shifts")) {
                JsonObject shift = e.getAsJsonObject();
                if (shift.get("from").getAsString().equals(req.param("beginplace_id")) && shift.get("to").getAsString().equals(req.param("endplace_id"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[] {"id", "time", "end_time", "price"}) {
                        m.put(k, shift.get(k).getAsString());
                    }
                    m.put("start_place", city(req.param("beginplace_id")));
                    m.put("end_place", city(req.param("endplace_id")));
                    shifts.add(m);
                }
            }
            return answer(req.param("date", "").isEmpty() ? 0 : 1, "success", shifts);
        });
        StandIn.route(SrvUrl.base_url_car + "getCarnum", req -> answer(1, "success", data().getAsJsonArray("drivers").size()));
        StandIn.route(SrvUrl.base_url_car + "CreateOrder", req -> {
            String user = userId(req);
            if (run(user) != null) {
                return answer(0, "您还有未完成的订单", null);
            }
            if (req.param("start_address", "").isEmpty() || req.param("end_address", "").isEmpty()) {
                return answer(0, "请选择始发地和目的地", null);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", String.valueOf(StandIn.nextId()));
            o.put("user_id", user);
            o.put("order_code", "KC" + o.get("id"));
            o.put("start_place_name", req.param("start_address"));
            o.put("start_place_longitude", req.param("start_lon"));
            o.put("start_place_latitude", req.param("start_lat"));
            o.put("end_place_name", req.param("end_address"));
            o.put("end_place_longitude", req.param("end_lon"));
            o.put("end_place_latitude", req.param("end_lat"));
            o.put("state", "0");
            o.put("pay_state", "0");
            o.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            cars().put((String) o.get("id"), o);
            return answer(1, "success", o.get("id"));
        });
        StandIn.route(SrvUrl.base_url_car + "GetRunOrder", req -> {
            Map<String, Object> o = run(userId(req));
            return answer(o == null ? 0 : 1, o == null ? "没有未完成的订单" : "success", o);
        });
        StandIn.route(SrvUrl.base_url_car + "GetOrderTracking", req -> {
            Map<String, Object> o = own(req);
            if ("0".equals(o.get("state"))) {
                for (JsonElement d : data().getAsJsonArray("drivers")) {
                    String id = d.getAsJsonObject().get("id").getAsString();
                    if (cars().values().stream().noneMatch(c -> id.equals(c.get("car_id")) && "12".contains((String) c.get("state")))) {
                        o.put("car_id", id);
                        o.put("state", "1");
                        break;
                    }
                }
            }
            return answer(1, "success", tracking(o));
        });
        StandIn.route(SrvUrl.base_url_car + "goCar", req -> move(own(req), "1", "2"));
        StandIn.route(SrvUrl.base_url_car + "CancelOrder", req -> {
            Map<String, Object> o = own(req);
            o.put("cancel_reason", req.param("reasonText", ""));
            return move(o, "01", "9");
        });
        StandIn.route(SrvUrl.base_url_car1 + "up_amount", req -> {
            Map<String, Object> o = own(req);
            double amount = parse(req.param("amount"));
            if (!"2".equals(o.get("state"))) {
                return answer(0, "订单状态已变化", null);
            }
            if (amount <= 0) {
                return answer(0, "请输入正确的金额", null);
            }
            String coupon = req.param("coupon_id", "");
            if (!coupon.isEmpty()) {
                JsonObject c = coupon(coupon);
                if (c == null || used().contains(o.get("user_id") + ":" + coupon) || !c.get("use_limits").getAsString().contains("3")) {
                    return answer(0, "优惠券不可用", null);
                }
                if ("0".equals(c.get("coupon_type").getAsString())) {
                    amount = Math.round(amount * c.get("discount").getAsDouble() * 100) / 100.0;
                } else if (amount >= c.get("use_amount").getAsDouble()) {
                    amount -= c.get("reduction_amount").getAsDouble();
                }
                used().add(o.get("user_id") + ":" + coupon);
                o.put("coupon_id", coupon);
            }
            o.put("amount", String.valueOf(amount));
            return move(o, "2", "7");
        });
        StandIn.route(SrvUrl.base_url_car + "EvaluateOrder", req -> {
            Map<String, Object> o = own(req);
            if (o.containsKey("evaluation")) {
                return answer(0, "您已评价过该订单", null);
            }
            if (!"57".contains((String) o.get("state"))) {
                return answer(0, "行程未结束，不能评价", null);
            }
            o.put("evaluation", req.param("evaluation", "0"));
            o.put("content", req.param("content", ""));
            o.put("state", "5".equals(o.get("state")) ? "6" : o.get("state"));
            return answer(1, "评价成功", null);
        });
        StandIn.route(SrvUrl.base_url_car + "myorder", req -> {
            String user = userId(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : cars().values()) {
                if (user.equals(o.get("user_id"))) {
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparing(o -> -Long.parseLong((String) o.get("id"))));
            return answer(1, "success", mine);
        });
        StandIn.route(SrvUrl.server_api_url + "/coupon/myCoupon", req -> {
            String user = userId(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (JsonElement c : data().getAsJsonArray("coupons")) {
                String id = c.getAsJsonObject().get("id").getAsString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("state", used().contains(user + ":" + id) ? "1" : "0");
                m.put("coupon", c);
                mine.add(m);
            }
            return answer(1, "success", mine);
        });
        StandIn.route(SrvUrl.NEARBY_SITE, req -> {
            double lng = parse(req.param("longitude")), lat = parse(req.param("latitude"));
            List<JsonObject> stations = new ArrayList<>();
            for (JsonElement s : data().getAsJsonArray("stations")) {
                if (req.param("station_name") == null || req.param("station_name").equals(name(s))) {
                    stations.add(s.getAsJsonObject());
                }
            }
            stations.sort(Comparator.comparingDouble(s -> meters(s, lng, lat)));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", stations.isEmpty() ? 0 : 1);
            answer.put("message", stations.isEmpty() ? "附近没有站点" : "success");
            List<Map<String, Object>> nearby = new ArrayList<>();
            for (JsonObject s : stations) {
                nearby.add(site(s, lng, lat));
            }
            answer.put("bus_stations_list_lately", nearby.isEmpty() ? null : nearby.get(0));
            answer.put("bus_stations_list_nearby", nearby.size() > 1 ? nearby.subList(1, nearby.size()) : nearby.subList(0, 0));
            return answer;
        });
        StandIn.route(SrvUrl.ROUTE_DETAIL, req -> {
            JsonObject route = route(req.param("route_id", ""));
            Map<String, Object> answer = new LinkedHashMap<>();
            if (route == null) {
                answer.put("code", 0);
                answer.put("message", "没有这条线路");
                return answer;
            }
            int upDown = req.intParam("up_down", 0);
            List<JsonObject> stops = stops(route, upDown);
            double lng = parse(req.param("longitude")), lat = parse(req.param("latitude"));
            List<Integer> buses = buses(route, upDown);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("route_id", route.get("route_id").getAsString());
            data.put("route_name", route.get("route_name").getAsString());
            data.put("up_down", upDown);
            data.put("begin_station_name", name(stops.get(0)));
            data.put("end_station_name", name(stops.get(stops.size() - 1)));
            data.put("first_order", route.get("first_order").getAsString());
            data.put("last_order", route.get("last_order").getAsString());
            data.put("ticket", route.get("ticket").getAsString());
            data.put("station_count", stops.size());
            List<Map<String, Object>> detail = new ArrayList<>();
            int here = 0;
            for (int i = 0; i < stops.size(); i++) {
                JsonObject s = stops.get(i);
                if (name(s).equals(req.param("station_name"))) {
                    here = i;
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", s.get("id").getAsInt());
                d.put("route_id", route.get("route_id").getAsString());
                d.put("station_name", name(s));
                d.put("up_down", upDown);
                d.put("station_index", String.valueOf(i + 1));
                d.put("longitude", s.get("longitude").getAsString());
                d.put("latitude", s.get("latitude").getAsString());
                d.put("distance", distance(meters(s, lng, lat)));
                int at = i;
                d.put("bus_in", String.valueOf(buses.stream().filter(b -> b == at).count()));
                d.put("bus_out", "0");
                detail.add(d);
            }
            for (int i = 0; i < detail.size(); i++) {
                detail.get(i).put("is_lately", i == here ? 1 : 0);
            }
            data.put("detail", detail);
            List<Map<String, Object>> coming = new ArrayList<>();
            for (int b : buses) {
                if (b <= here && coming.size() < 2) {
                    coming.add(time(here - b));
                }
            }
            coming.sort(Comparator.comparing(t -> Integer.parseInt((String) t.get("jl_station"))));
            if (coming.isEmpty()) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("desc", "等待发车");
                coming.add(none);
            }
            data.put("bus_list", coming);
            answer.put("code", 1);
            answer.put("message", "success");
            answer.put("data", data);
            return answer;
        });
    }

    /** A station with each route that stops there and its nearest coming bus. */
    private static Map<String, Object> site(JsonObject s, double lng, double lat) {
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("id", s.get("id").getAsInt());
        site.put("station_name", name(s));
        site.put("distance", distance(meters(s, lng, lat)));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (JsonElement r : data().getAsJsonArray("routes")) {
            JsonObject route = r.getAsJsonObject();
            List<JsonObject> stops = stops(route, 0);
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).get("id").getAsInt() != s.get("id").getAsInt()) {
                    continue;
                }
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", lines.size() + 1);
                line.put("route_id", route.get("route_id").getAsString());
                line.put("station_id", s.get("id").getAsString());
                line.put("station_name", name(s));
                line.put("station_index", String.valueOf(i + 1));
                line.put("up_down", 0);
                line.put("longitude", s.get("longitude").getAsString());
                line.put("latitude", s.get("latitude").getAsString());
                line.put("bus_route", route.get("route_name").getAsString());
                line.put("end_station_name", name(stops.get(stops.size() - 1)));
                int nearest = -1;
                for (int b : buses(route, 0)) {
                    if (b <= i) {
                        nearest = Math.max(nearest, b);
                    }
                }
                if (nearest < 0) {
                    line.put("bus_location_desc", "等待发车");
                    line.put("distance", "");
                } else if (nearest == i) {
                    line.put("bus_location_desc", "车已到站");
                    line.put("distance", distance(0));
                } else {
                    line.putAll(time(i - nearest));
                    line.put("bus_location_desc", "");
                }
                lines.add(line);
            }
        }
        site.put("bus_list", lines);
        return site;
    }

    private static Map<String, Object> time(int stopsAway) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("desc", stopsAway == 0 ? "已到站" : "");
        t.put("min", String.valueOf(stopsAway * data().get("minutes_per_stop").getAsInt()));
        t.put("jl_station", String.valueOf(stopsAway));
        t.put("distance", distance(stopsAway * 800.0));
        return t;
    }

    private static List<JsonObject> stops(JsonObject route, int upDown) {
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement id : route.getAsJsonArray("stations")) {
            for (JsonElement s : data().getAsJsonArray("stations")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    stops.add(upDown == 1 ? 0 : stops.size(), s.getAsJsonObject());
                }
            }
        }
        return stops;
    }

    private static List<Integer> buses(JsonObject route, int upDown) {
        List<Integer> buses = new ArrayList<>();
        int last = route.getAsJsonArray("stations").size() - 1;
        for (JsonElement b : route.getAsJsonArray("buses")) {
            buses.add(upDown == 1 ? last - b.getAsInt() : b.getAsInt());
        }
        return buses;
    }

    private static JsonObject route(String id) {
        for (JsonElement r : data().getAsJsonArray("routes")) {
            if (r.getAsJsonObject().get("route_id").getAsString().equals(id)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject data() {
        return StandIn.data("buses.json").getAsJsonObject();
    }

    private static String name(JsonElement s) {
        return s.getAsJsonObject().get("name").getAsString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> cars() {
        return (Map<String, Map<String, Object>>) StandIn.state.computeIfAbsent("buses.cars", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> used() {
        return (Set<String>) StandIn.state.computeIfAbsent("buses.usedCoupons", k -> ConcurrentHashMap.newKeySet());
    }

    /** The signed-in user's id; an unknown token is refused. */
    private static String userId(StandIn.Req req) {
        Map<String, Object> u = Account.user(req.param("access_token"));
        if (u == null) {
            throw new StandIn.Status(401, "invalid access_token");
        }
        return (String) u.get("user_id");
    }

    /** The user's order named by order_id. */
    private static Map<String, Object> own(StandIn.Req req) {
        Map<String, Object> o = cars().get(req.param("order_id", ""));
        if (o == null || !o.get("user_id").equals(userId(req))) {
            throw new StandIn.Status(404, "no such order");
        }
        return o;
    }

    /** The user's order that is waiting, taken or on the way, if any. */
    private static Map<String, Object> run(String user) {
        return cars().values().stream().filter(o -> user.equals(o.get("user_id")) && "012".contains((String) o.get("state")))
                .findFirst().orElse(null);
    }

    /** Moves an order from one of the states in from to the state to. */
    private static Map<String, Object> move(Map<String, Object> o, String from, String to) {
        if (!from.contains((String) o.get("state"))) {
            return answer(0, "订单状态已变化", null);
        }
        o.put("state", to);
        return answer(1, "success", null);
    }

    /** An order with its driver, as the tracking answer carries it. */
    private static Map<String, Object> tracking(Map<String, Object> o) {
        Map<String, Object> t = new LinkedHashMap<>(o);
        for (JsonElement d : data().getAsJsonArray("drivers")) {
            JsonObject driver = d.getAsJsonObject();
            if (driver.get("id").getAsString().equals(o.get("car_id"))) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("headimgurl", driver.get("headimgurl").getAsString());
                info.put("phone", driver.get("phone").getAsString());
                t.put("driverinfo", info);
                t.put("driver", driver);
                t.put("ordercount", driver.get("ordercount").getAsInt());
                t.put("driver_rating", driver.get("driver_rating").getAsInt());
            }
        }
        return t;
    }

    private static JsonElement city(String id) {
        for (JsonElement c : data().getAsJsonArray("bus_cities")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject coupon(String id) {
        for (JsonElement c : data().getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject();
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

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double meters(JsonObject s, double lng, double lat) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(s.get("latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(s.get("longitude").getAsDouble() - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distance(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }
}
