/*
 * Stand-in endpoints of part P06 (real-time buses). Stations and routes come from p06.json; a
 * route's buses are the stop indexes they are at on the way out (up_down 0), mirrored on the way
 * back (up_down 1). Distances are the great-circle distance to the caller's position; the minutes
 * and stops to a station are counted from the nearest bus before it.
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
import standin.StandIn;

public final class P06 {
    private P06() {
    }

    public static void register() {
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
                } else if (nearest == i) {
                    line.put("bus_location_desc", "车已到站");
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
        return StandIn.data("p06.json").getAsJsonObject();
    }

    private static String name(JsonElement s) {
        return s.getAsJsonObject().get("name").getAsString();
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
