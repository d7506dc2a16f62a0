/*
 * Stand-in endpoints for older home, trip and activities screens: activities and the
 * custom-plan service labels come from older_home.json. An activity is over once its end_time (seconds)
 * has passed; lists are paged by 10. Sign-ups ("older_home.signups": client token -> activity ids) and
 * custom travel-plan requests ("older_home.plans") are kept in StandIn.state. Trips (older_home.json) are liked,
 * collected and commented by signed-in users (Account): "older_home.likes" / "older_home.collects" (object id -> user ids)
 * and "older_home.comments" (trip id -> comments). The lists take the client token. Distributor applications
 * ("older_home.fxapply": user id -> name and phone) wait for review. Daily sign-ins ("older_home.signs": user id ->
 * dates) earn SIGN_POINTS each; blessings' H5 pages come from older_home.json. The older home tab's blocks:
 * hot trips (by views), temples and recommended travel notes (Discover's discover.json), the menu icons, and
 * the scenic spot and temple nearest to the given position (older_home.json "nearby").
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import standin.Shared;
import standin.StandIn;

public final class OlderHome {
    private static final int PAGE = 10;
    private static final int SIGN_POINTS = 5;

    private OlderHome() {
    }

    private static List<Map<String, Object>> list(String name) {
        return StandIn.GSON.fromJson(StandIn.data("older_home.json").getAsJsonObject().get(name), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Set<String>> signups() {
        return (Map<String, Set<String>>) StandIn.state.computeIfAbsent("older_home.signups", k -> new ConcurrentHashMap<String, Set<String>>());
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> plans() {
        return (List<Map<String, String>>) StandIn.state.computeIfAbsent("older_home.plans", k -> new java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>());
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

    private static boolean over(Map<String, Object> a) {
        return Long.parseLong((String) a.get("end_time")) < System.currentTimeMillis() / 1000;
    }

    /** An activity as the lists show it, with its sign-up count and state (2 = over). */
    private static Map<String, Object> brief(Map<String, Object> a, String token) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        String id = (String) a.get("id");
        m.put("aleady_sign_up_count", signups().values().stream().filter(s -> s.contains(id)).count());
        m.put("is_signup", signups().getOrDefault(token, Set.of()).contains(id) ? 1 : 0);
        m.put("status", over(a) ? 2 : 1);
        return m;
    }

    private static StandIn.Route page(Predicate<Map<String, Object>> keep, Comparator<Map<String, Object>> order) {
        return client(req -> {
            int page = Math.max(1, req.intParam("page", 1));
            List<Map<String, Object>> all = list("activities").stream().filter(keep).sorted(order).collect(Collectors.toList());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
                rows.add(brief(all.get(i), req.param("access_token")));
            }
            return answer(1, "success", Map.of("data", rows));
        });
    }

    private static Map<String, Object> activity(String id) {
        return list("activities").stream().filter(a -> a.get("id").equals(id)).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Set<String>> marks(String key) {
        return (Map<String, Set<String>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, Set<String>>());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, String>>> comments() {
        return (Map<String, List<Map<String, String>>>) StandIn.state.computeIfAbsent("older_home.comments", k -> new ConcurrentHashMap<String, List<Map<String, String>>>());
    }

    private interface UserRoute {
        Object handle(StandIn.Req req, String userId);
    }

    private static StandIn.Route user(UserRoute r) {
        return req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, (String) u.get("user_id"));
        };
    }

    private static Set<String> marked(String key, String id) {
        return marks(key).computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
    }

    private interface TripMark {
        Object handle(String tripId, String userId);
    }

    /** Serves a trip's id on a URL another part registered first; other ids go on to that part's route. */
    private static void tripMark(String url, String idParam, TripMark mark) {
        StandIn.Route other = StandIn.routeOf(url);
        StandIn.route(url, req -> list("trips").stream().anyMatch(t -> t.get("id").equals(req.param(idParam)))
                ? user((r, uid) -> mark.handle(r.param(idParam), uid)).handle(req) : other.handle(req));
    }

    private static void registerTrips() {
        // order: 1 most collected, 2 most viewed, 3 most commented, otherwise as listed
        StandIn.route(SrvUrl.base_url + "trip/tripList", client(req -> {
            String words = req.param("keywords", "");
            int order = req.intParam("order", 0);
            Comparator<Map<String, Object>> by = order == 1 ? Comparator.comparing((Map<String, Object> t) -> marked("older_home.collects", (String) t.get("id")).size())
                    : order == 2 ? Comparator.comparing((Map<String, Object> t) -> ((Number) t.get("hits")).doubleValue())
                    : order == 3 ? Comparator.comparing((Map<String, Object> t) -> comments().getOrDefault((String) t.get("id"), List.of()).size())
                    : Comparator.comparing((Map<String, Object> t) -> 0);
            List<Map<String, Object>> all = list("trips").stream().filter(t -> ((String) t.get("name")).contains(words))
                    .sorted(order >= 1 && order <= 3 ? by.reversed() : by).collect(Collectors.toList());
            int page = Math.max(1, req.intParam("page", 1));
            return answer(1, "success", Map.of("data", all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE))));
        }));
        // collecting and liking go to Content's URLs (headlines, answers); a trip's id is handled here
        tripMark(SrvUrl.head_details_isFabulous, "templenew_id", (id, uid) -> marked("older_home.likes", id).contains(uid) ? answer(1, "已点赞", null) : answer(0, "未点赞", null));
        tripMark(SrvUrl.FABULOUS, "templenew_id", (id, uid) -> {
            marked("older_home.likes", id).add(uid);
            return answer(1, "点赞成功", marked("older_home.likes", id).stream().map(u -> Map.of("user_id", u)).collect(Collectors.toList()));
        });
        tripMark(SrvUrl.head_details_isCollection, "obj_id", (id, uid) -> marked("older_home.collects", id).contains(uid) ? answer(1, "已收藏", null) : answer(0, "未收藏", null));
        tripMark(SrvUrl.head_details_collection, "obj_id", (id, uid) -> marked("older_home.collects", id).add(uid) ? answer(1, "收藏成功", null) : answer(0, "已收藏过了", null));
        tripMark(SrvUrl.head_cancel_collection, "obj_id", (id, uid) -> marked("older_home.collects", id).remove(uid) ? answer(1, "已取消收藏", null) : answer(0, "未收藏", null));
        StandIn.route(SrvUrl.base_url + "trip/tripComment", user((req, uid) -> {
            if (req.param("content", "").trim().isEmpty()) {
                return answer(0, "评论内容不能为空", null);
            }
            comments().computeIfAbsent(req.param("trip_id", ""), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(Map.of("user_id", uid, "content", req.param("content")));
            return answer(1, "评论成功", null);
        }));
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> fxApplications() {
        return (Map<String, Map<String, String>>) StandIn.state.computeIfAbsent("older_home.fxapply", k -> new ConcurrentHashMap<String, Map<String, String>>());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Set<String>> signs() {
        return (Map<String, Set<String>>) StandIn.state.computeIfAbsent("older_home.signs", k -> new ConcurrentHashMap<String, Set<String>>());
    }

    private static void registerSign() {
        StandIn.route(SrvUrl.server_api_url + "/score/sign", user((req, uid) -> {
            Set<String> days = signs().computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
            if (!days.add(java.time.LocalDate.now().toString())) {
                return answer(0, "今天已经签到过了", null);
            }
            return answer(1, "签到成功", Map.of("score", SIGN_POINTS));
        }));
        StandIn.route(SrvUrl.server_api_url + "/score/signDetail", user((req, uid) -> {
            Set<String> days = signs().getOrDefault(uid, Set.of());
            java.time.LocalDate day = java.time.LocalDate.now();
            boolean today = days.contains(day.toString());
            if (!today) {
                day = day.minusDays(1);
            }
            int row = 0;
            for (; days.contains(day.toString()); day = day.minusDays(1)) {
                row++;
            }
            return answer(1, "success", Map.of("is_sign", today ? 1 : 0, "sign_days", row, "score", days.size() * SIGN_POINTS));
        }));
        StandIn.route(SrvUrl.webUrl + "bless_detail.html", req -> list("blessings").stream().filter(b -> b.get("id").equals(req.param("id")))
                .map(b -> "<html><body><h1>" + b.get("title") + "</h1><p>" + b.get("content") + "</p></body></html>")
                .findFirst().orElse("<html><body><p>祝福语不存在</p></body></html>"));
    }

    /** Metres between the spot and the position (equirectangular, enough for nearby places). */
    private static long metres(Map<String, Object> spot, double lng, double lat) {
        double x = Math.toRadians(((Number) spot.get("longitude")).doubleValue() - lng) * Math.cos(Math.toRadians(lat));
        double y = Math.toRadians(((Number) spot.get("latitude")).doubleValue() - lat);
        return Math.round(Math.sqrt(x * x + y * y) * 6371000);
    }

    private static Map<String, Object> nearest(String kind, double lng, double lat) {
        return list("nearby").stream().filter(n -> kind.equals(n.get("kind"))).min(Comparator.comparingLong(n -> metres(n, lng, lat)))
                .map(n -> {
                    Map<String, Object> m = new LinkedHashMap<>(n);
                    m.put("distance", String.valueOf(metres(n, lng, lat)));
                    return m;
                }).orElse(null);
    }

    private static void registerHome() {
        StandIn.route(SrvUrl.base_url + "Home/hot_trip", client(req -> answer(1, "success", list("trips").stream()
                .sorted(Comparator.comparing((Map<String, Object> t) -> ((Number) t.get("hits")).doubleValue()).reversed()).collect(Collectors.toList()))));
        StandIn.route(SrvUrl.base_url + "Home/wisdomtemple", client(req -> answer(1, "success", Map.of("data", Discover.list("temples").stream()
                .map(t -> Map.of("id", t.get("id"), "name", t.get("name"), "introduction", t.get("content"))).collect(Collectors.toList())))));
        StandIn.Route travels = client(req -> answer(1, "success", Map.of("data", Discover.list("travels").stream()
                .sorted(Comparator.comparing((Map<String, Object> t) -> Integer.parseInt((String) t.get("fabulous_count"))).reversed()).collect(Collectors.toList()))));
        StandIn.route(SrvUrl.base_url + "Home/travels", travels);
        StandIn.route(SrvUrl.base_url + "home/travels", travels);
        StandIn.route(SrvUrl.server_api_url + "/ad/guidmenu", client(req -> answer(1, "success", StandIn.data("older_home.json").getAsJsonObject().get("menu"))));
        // the home tab's forms of URLs other parts serve: the recommended hotels (Hotels), the picks (Distribution); the older
        // headlines are Discover's Home/wisdowHeadlines
        StandIn.route("http://hotel.tourapp.example/api/hotel/getRecommend", req -> StandIn.routeOf("https://hotel.tourapp.example/api/Hotel/getRecommend/").handle(req));
        StandIn.route("http://data.tourapp.example/api4/ad/getWisdow", req -> StandIn.routeOf(SrvUrl.baseurl + "getWisdow").handle(req));
        StandIn.route(SrvUrl.base_url + "Home/surrounding", client(req -> {
            double lng = Double.parseDouble(req.param("longitude", "0"));
            double lat = Double.parseDouble(req.param("latitude", "0"));
            Map<String, Object> near = new LinkedHashMap<>();
            near.put("scenic", nearest("scenic", lng, lat));
            near.put("temple", nearest("temple", lng, lat));
            near.put("hotel", null);
            return answer(1, "success", near);
        }));
    }

    public static void register() {
        registerTrips();
        registerHome();
        registerSign();
        StandIn.route(SrvUrl.bill_ution + "apply_distribution", user((req, uid) -> {
            if (fxApplications().containsKey(uid)) {
                return answer(2, "您已提交过申请，请耐心等待！", null);
            }
            fxApplications().put(uid, Map.of("name", req.param("name", ""), "phone", req.param("phone", "")));
            return answer(1, "提交成功，请耐心等待审核", null);
        }));
        Comparator<Map<String, Object>> newest = Comparator.comparing((Map<String, Object> a) -> Long.parseLong((String) a.get("start_time"))).reversed();
        Comparator<Map<String, Object>> hottest = Comparator.comparing((Map<String, Object> a) -> ((Number) a.get("hits")).doubleValue()).reversed();
        StandIn.route(SrvUrl.base_url + "Activity/carousel", client(req -> answer(1, "success",
                list("activities").stream().filter(a -> ((Number) a.get("banner")).intValue() == 1).collect(Collectors.toList()))));
        StandIn.route(SrvUrl.base_url + "Activity/alltActivity", page(a -> true, newest));
        StandIn.route(SrvUrl.base_url + "Activity/newestActivity", page(a -> !over(a), newest));
        StandIn.route(SrvUrl.base_url + "Activity/recommendActivityList", page(a -> !over(a) && ((Number) a.get("recommend")).intValue() == 1, newest));
        StandIn.route(SrvUrl.base_url + "Activity/hotActivityList", page(a -> !over(a), hottest));
        StandIn.route(SrvUrl.base_url + "Activity/overActivityList", page(OlderHome::over, newest));
        StandIn.route(SrvUrl.base_url + "Activity/activityDetail", client(req -> {
            Map<String, Object> a = activity(req.param("activity_id", ""));
            return a == null ? answer(0, "活动不存在", null) : answer(1, "success", brief(a, req.param("access_token")));
        }));
        StandIn.route(SrvUrl.base_url + "Activity/is_sign", client(req -> {
            Map<String, Object> a = activity(req.param("activity_id", ""));
            return a == null ? answer(0, "活动不存在", null) : answer(1, "success", Map.of("is_signup", brief(a, req.param("access_token")).get("is_signup")));
        }));
        StandIn.route(SrvUrl.service, client(req -> answer(1, "success", list("services").stream()
                .filter(s -> s.get("type").equals(req.param("type", "0"))).collect(Collectors.toList()))));
        StandIn.route(SrvUrl.problem_app, client(req -> {
            Map<String, Object> m = answer(1, "success", list("questions"));
            m.put("tel", StandIn.data("older_home.json").getAsJsonObject().get("service_tel").getAsString());
            return m;
        }));
        StandIn.route(SrvUrl.custom_edit, client(req -> {
            if (req.param("name", "").isEmpty() || !req.param("phone", "").matches("1\\d{10}")) {
                return answer(0, "请填写姓名和正确的手机号", null);
            }
            Map<String, String> plan = new LinkedHashMap<>(req.params);
            plan.remove("access_token");
            plans().add(plan);
            return answer(1, "提交成功", null);
        }));
    }
}
