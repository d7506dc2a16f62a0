/*
 * Stand-in endpoints for home and content: home page blocks, search, weather, culture,
 * messages, headlines, questions and answers, collections, and the app version with its download.
 * Catalogue content comes from content.json; what users do is kept in StandIn.state under "content.*":
 * questions with their answers, likes, reports (content.questions), headline likes, comments, hits and
 * collections (tel -> ids), push messages per user (made on first sight with the orders they tell
 * of: Tickets's paid ticket, Hotels's booked room), and "content.version" when a test publishes a new
 * version. Users and tokens are Account's (Account.user(token)); collected goods are the mall's (Mall).
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import standin.StandIn;

public final class Content {
    private static final int PAGE = 10;
    private static final Gson READ = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private Content() {
    }

    private static JsonObject data() {
        return StandIn.data("content.json").getAsJsonObject();
    }

    /** A catalogue array as plain maps (numbers stay as they are written where possible). */
    private static List<Map<String, Object>> list(String name) {
        return READ.fromJson(data().get(name), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private static Map<String, Object> obj(JsonElement e) {
        return READ.fromJson(e, new TypeToken<Map<String, Object>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    private static <T> T state(String key, java.util.function.Supplier<T> init) {
        return (T) StandIn.state.computeIfAbsent(key, k -> init.get());
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return answer(1, "success", data);
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static Map<String, Object> pageOf(List<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", items);
        return m;
    }

    /** Now on the host's clock, as the Q&A and Discover comment and prayer times go out. */
    static String now() {
        return Tickets.time(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss");
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    private static double param(StandIn.Req req, String name) {
        try {
            return Double.parseDouble(req.param(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Distance in metres between two points. */
    private static long metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private interface UserRoute {
        Object handle(StandIn.Req req, Map<String, Object> user) throws Exception;
    }

    private static StandIn.Route withUser(UserRoute r) {
        return req -> {
            Map<String, Object> u = Account.user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, u);
        };
    }

    private static String tel(Map<String, Object> user) {
        return user == null ? null : (String) user.get("tel");
    }

    private static Map<String, Object> person(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", user.get("nickname"));
        m.put("headimgurl", user.getOrDefault("headimgurl", ""));
        return m;
    }

    // ---------------------------------------------------------------- headlines

    private static Map<String, Object> headline(String id) {
        for (Map<String, Object> h : list("headlines")) {
            if (h.get("id").equals(id)) {
                h.put("hits", (int) num(h.get("hits")) + hits().getOrDefault(id, 0));
                return h;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> headlines() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> h : list("headlines")) {
            all.add(headline((String) h.get("id")));
        }
        return all;
    }

    private static Map<String, Integer> hits() {
        return state("content.headHits", ConcurrentHashMap::new);
    }

    private static Set<String> set(String key, String owner) {
        Map<String, Set<String>> m = state(key, ConcurrentHashMap::new);
        return m.computeIfAbsent(owner, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static List<Map<String, Object>> comments(String headId) {
        Map<String, List<Map<String, Object>>> all = state("content.headComments", ConcurrentHashMap::new);
        return all.computeIfAbsent(headId, id -> {
            List<Map<String, Object>> seeded = Collections.synchronizedList(new ArrayList<>());
            JsonElement e = data().getAsJsonObject("head_comments").get(id);
            if (e != null) {
                for (JsonElement c : e.getAsJsonArray()) {
                    Map<String, Object> m = obj(c);
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("nickname", m.remove("nickname"));
                    user.put("headimgurl", m.remove("headimgurl"));
                    m.put("user", user);
                    seeded.add(0, m);
                }
            }
            return seeded;
        });
    }

    private static Object likeHeadline(String id, Map<String, Object> user) {
        if (headline(id) == null && !Discover.news(id)) { // Discover's headlines and temple news are liked here too
            return answer(0, "头条不存在", null);
        }
        set("content.headLikes", id).add(tel(user));
        return answer(1, "点赞成功", likers(id));
    }

    private static List<Map<String, Object>> likers(String headId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String tel : set("content.headLikes", headId)) {
            Map<String, Object> u = Account.users().get(tel);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("headimgurl", u == null ? "" : u.getOrDefault("headimgurl", ""));
            out.add(m);
        }
        return out;
    }

    // ---------------------------------------------------------------- questions

    public static List<Map<String, Object>> questions() {
        return state("content.questions", () -> {
            List<Map<String, Object>> qs = Collections.synchronizedList(new ArrayList<>());
            for (Map<String, Object> q : list("questions")) {
                List<Map<String, Object>> answers = Collections.synchronizedList(new ArrayList<>());
                for (Object o : (List<?>) q.get("answers")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> a = new ConcurrentHashMap<>((Map<String, Object>) o);
                    a.put("id", "a" + StandIn.nextId());
                    a.put("headimgurl", "");
                    a.put("likers", Collections.synchronizedSet(new LinkedHashSet<String>()));
                    answers.add(a);
                }
                Map<String, Object> m = new ConcurrentHashMap<>(q);
                m.put("answers", answers);
                m.put("headimgurl", "");
                m.put("tipoffs", Collections.synchronizedSet(new LinkedHashSet<String>()));
                qs.add(m);
            }
            return qs;
        });
    }

    private static Map<String, Object> question(String id) {
        synchronized (questions()) {
            for (Map<String, Object> q : questions()) {
                if (q.get("id").equals(id)) {
                    return q;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> answers(Map<String, Object> q) {
        return (List<Map<String, Object>>) q.get("answers");
    }

    @SuppressWarnings("unchecked")
    private static Set<String> likersOf(Map<String, Object> a) {
        return (Set<String>) a.get("likers");
    }

    /** The question and answer an answer id belongs to, or null. */
    private static Map<String, Object>[] answerById(String id) {
        synchronized (questions()) {
            for (Map<String, Object> q : questions()) {
                for (Map<String, Object> a : answers(q)) {
                    if (a.get("id").equals(id)) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object>[] found = new Map[] {q, a};
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static String tagName(Object tagId) {
        for (Map<String, Object> t : list("question_tags")) {
            if (t.get("id").equals(tagId)) {
                return (String) t.get("name");
            }
        }
        return "";
    }

    private static List<Map<String, Object>> newestFirst(String tagId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (questions()) {
            for (Map<String, Object> q : questions()) {
                if (tagId == null || tagId.isEmpty() || tagId.equals(q.get("tag_id"))) {
                    out.add(q);
                }
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> q) -> (String) q.get("create_time")).reversed());
        return out;
    }

    private static Map<String, Object> questionRow(Map<String, Object> q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.get("id"));
        m.put("content", q.get("content"));
        m.put("create_time", q.get("create_time"));
        List<Map<String, Object>> as = new ArrayList<>();
        for (Map<String, Object> a : answers(q)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", a.get("id"));
            r.put("content", a.get("content"));
            as.add(r);
        }
        m.put("answers", as);
        m.put("hits", (int) num(q.get("hits")));
        m.put("answers_count", as.size());
        return m;
    }

    private static Map<String, Object> answerRow(Map<String, Object> a, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.get("id"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("nickname", a.get("nickname"));
        user.put("headimgurl", a.get("headimgurl"));
        m.put("user", user);
        m.put("content", a.get("content"));
        m.put("create_time", a.get("create_time"));
        Set<String> likers = likersOf(a);
        m.put("fabulous_count", (int) num(a.getOrDefault("fabulous_count", 0)) + likers.size());
        m.put("is_fabulous", viewer != null && likers.contains(viewer) ? 1 : 0);
        m.put("is_del", viewer != null && viewer.equals(a.get("tel")) ? 1 : 0);
        return m;
    }

    // ---------------------------------------------------------------- messages

    private static List<Map<String, Object>> messages(Map<String, Object> user) {
        Map<String, List<Map<String, Object>>> all = state("content.messages", ConcurrentHashMap::new);
        return all.computeIfAbsent(tel(user), t -> {
            List<Map<String, Object>> ms = Collections.synchronizedList(new ArrayList<>());
            for (Map<String, Object> m : list("push_messages")) {
                m.put("id", StandIn.nextId());
                m.put("is_see", 0);
                m.put("order_id", m.containsKey("room_type_id") ? Hotels.booked(user, (String) m.remove("room_type_id"))
                        : Tickets.paidTicket(user, (String) m.remove("ticket_type_id")));
                ms.add(0, m);
            }
            return ms;
        });
    }

    // ---------------------------------------------------------------- home

    private static Map<String, Object> version() {
        Map<String, Object> v = state("content.version", () -> obj(data().get("version")));
        Map<String, Object> m = answer(1, "success", null);
        m.remove("data");
        m.putAll(v);
        return m;
    }

    private static List<Map<String, Object>> searchEntries() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list("spots")) {
            out.add(entry(s.get("id"), s.get("name"), num(s.get("type")) == 1 ? 3 : 1));
        }
        for (Map<String, Object> h : list("headlines")) {
            out.add(entry(h.get("id"), h.get("title"), 2));
        }
        for (Map<String, Object> c : list("culture")) {
            out.add(entry(c.get("ticket_id"), c.get("title"), 1));
        }
        return out;
    }

    private static Map<String, Object> entry(Object id, Object name, int type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("type", type);
        return m;
    }

    private static Object weather() {
        LocalDate today = LocalDate.now();
        JsonObject w = data().getAsJsonObject("weather");
        Map<String, Object> now = obj(w.get("today"));
        now.put("date", today.format(DateTimeFormatter.ofPattern("yyyy年M月d日")));
        now.put("week", WEEK[today.getDayOfWeek().getValue() - 1]);
        List<Map<String, Object>> days = new ArrayList<>();
        int i = 0;
        for (JsonElement e : w.getAsJsonArray("days")) {
            Map<String, Object> d = obj(e);
            LocalDate day = today.plusDays(i++);
            d.put("date", day.format(DateTimeFormatter.ofPattern("M月d日")));
            d.put("week", i == 1 ? "今天" : WEEK[day.getDayOfWeek().getValue() - 1]);
            days.add(d);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", now);
        m.put("list", days);
        return ok(m);
    }

    private static Object spots(StandIn.Req req) {
        String asked = req.param("scenic_type_id", "");
        String type = list("scenic_types").stream().anyMatch(t -> t.get("id").equals(asked))
                ? asked : (String) list("scenic_types").get(0).get("id");
        double lat = param(req, "latitude"), lng = param(req, "longitude");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list("spots")) {
            if (((List<?>) s.get("types")).contains(type)) {
                s.put("distance", String.valueOf(metres(lat, lng, num(s.get("latitude")), num(s.get("longitude")))));
                out.add(s);
            }
        }
        return ok(page(out, req.intParam("page", 1)));
    }

    private static Object hotels(StandIn.Req req) {
        double lat = param(req, "latitude"), lng = param(req, "longitude");
        List<Map<String, Object>> out = list("hotels");
        for (Map<String, Object> h : out) {
            h.put("metres", metres(lat, lng, num(h.get("latitude")), num(h.get("longitude"))));
        }
        out.sort(Comparator.comparingLong(h -> (Long) h.get("metres")));
        for (Map<String, Object> h : out) {
            h.put("distance", String.format("%.1fkm", (Long) h.remove("metres") / 1000.0));
        }
        return ok(out);
    }

    private static byte[] apk() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(String.valueOf(version().get("versionName")).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    public static void register() {
        // home page
        StandIn.route(SrvUrl.Up_Version, req -> version());
        StandIn.prefix(SrvUrl.app_pic_url + "/download/", req -> apk());
        StandIn.route(SrvUrl.home_token_yz, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            boolean valid = Account.user(req.param("access_token")) != null;
            m.put("code", valid ? "1" : "0");
            m.put("message", valid ? "success" : "登录已失效");
            return m;
        });
        StandIn.route(SrvUrl.gb_navigation_list, req -> ok(obj(data().get("navigation"))));
        StandIn.route(SrvUrl.home_tc_notice, req -> ok(obj(data().get("notice"))));
        StandIn.route(SrvUrl.home_weather, req -> weather());
        StandIn.route(SrvUrl.home_scenic_type, req -> ok(list("scenic_types")));
        StandIn.route(SrvUrl.home_scenic_new, Content::spots);
        StandIn.route(SrvUrl.home_hotel, Content::hotels);
        StandIn.route(SrvUrl.home_wts_culture, req -> ok(page(list("culture"), req.intParam("page", 1))));
        StandIn.route(SrvUrl.home_wts_culture_detail, req -> {
            for (Map<String, Object> c : list("culture")) {
                if (c.get("id").equals(req.param("id"))) {
                    return ok(c);
                }
            }
            return answer(0, "文章不存在", null);
        });
        // search
        StandIn.route(SrvUrl.home_search, req -> ok(searchEntries()));
        StandIn.route(SrvUrl.home_serch, req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement word : data().getAsJsonArray("hot_search")) {
                searchEntries().stream().filter(e -> e.get("name").equals(word.getAsString())).findFirst().ifPresent(out::add);
            }
            return ok(out);
        });
        // messages
        StandIn.route(SrvUrl.PUSH_MESSAGE_LIST, withUser((req, u) -> ok(pageOf(page(messages(u), req.intParam("page", 1))))));
        StandIn.route(SrvUrl.PUSH_MESSAGE_SEE, withUser((req, u) -> {
            for (Map<String, Object> m : messages(u)) {
                if (String.valueOf(m.get("id")).equals(req.param("message_id"))) {
                    m.put("is_see", 1);
                    return answer(1, "success", null);
                }
            }
            return answer(0, "消息不存在", null);
        }));
        StandIn.route(SrvUrl.PUSH_MESSAGE_SEE_ALL, withUser((req, u) -> {
            messages(u).forEach(m -> m.put("is_see", 1));
            return answer(1, "success", null);
        }));
        StandIn.route(SrvUrl.NOTICE_INDEX, req -> ok(page(list("system_notices"), req.intParam("page", 1))));
        StandIn.route(SrvUrl.NOTICE_DETAIL, req -> {
            for (Map<String, Object> n : list("system_notices")) {
                if (String.valueOf(n.get("id")).equals(req.param("noticeid"))) {
                    Map<String, Object> content = new LinkedHashMap<>();
                    content.put("contents", n.remove("contents"));
                    n.put("content", content);
                    return ok(n);
                }
            }
            return answer(0, "公告不存在", null);
        });
        // headlines
        StandIn.route(SrvUrl.Headlines, req -> ok(pageOf(page(headlines(), req.intParam("page", 1)))));
        StandIn.route(SrvUrl.Head_search, req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : headlines()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", h.get("id"));
                m.put("title", h.get("title"));
                out.add(m);
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.Head_search_details, req -> {
            String id = req.param("templenew_id", "");
            if (headline(id) == null) {
                return answer(0, "头条不存在", null);
            }
            hits().merge(id, 1, Integer::sum);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", headline(id).get("title"));
            m.put("fabulous", likers(id));
            List<Map<String, Object>> relation = new ArrayList<>();
            for (Map<String, Object> h : headlines()) {
                if (!h.get("id").equals(id)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("imgs", h.remove("imgs"));
                    r.put("detail", h);
                    relation.add(r);
                }
            }
            m.put("relation", relation);
            return ok(m);
        });
        StandIn.route(SrvUrl.head_details_comment, req -> ok(pageOf(page(new ArrayList<>(comments(req.param("templenew_id", ""))), req.intParam("page", 1)))));
        StandIn.route(SrvUrl.head_fb_content, withUser((req, u) -> {
            String id = req.param("templenew_id", "");
            if (headline(id) == null) {
                return answer(0, "头条不存在", "");
            }
            if (req.param("content", "").trim().isEmpty()) {
                return answer(0, "评论内容不能为空", "");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("user", person(u));
            c.put("content", req.param("content").trim());
            c.put("create_time", now());
            comments(id).add(0, c);
            return answer(1, "评论成功", "");
        }));
        StandIn.route(SrvUrl.head_details_isFabulous, withUser((req, u) ->
                set("content.headLikes", req.param("templenew_id", "")).contains(tel(u)) ? answer(1, "已点赞", "1") : answer(0, "", "0")));
        StandIn.route(SrvUrl.head_details_isCollection, withUser((req, u) ->
                ok(set("content.headCollect", tel(u)).contains(req.param("obj_id", "")) ? "1" : "0")));
        StandIn.route(SrvUrl.head_details_collection, withUser((req, u) -> {
            if (headline(req.param("obj_id", "")) == null) {
                return answer(0, "头条不存在", "");
            }
            set("content.headCollect", tel(u)).add(req.param("obj_id"));
            return answer(1, "收藏成功", "");
        }));
        StandIn.route(SrvUrl.head_cancel_collection, withUser((req, u) ->
                set("content.headCollect", tel(u)).remove(req.param("obj_id", "")) ? answer(1, "已取消收藏", "") : answer(0, "未收藏", "")));
        StandIn.route(SrvUrl.head_collect, withUser((req, u) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (req.param("type", "5").equals("1")) { // trips are collected on OlderHome's side
                for (JsonElement t : StandIn.data("older_home.json").getAsJsonObject().getAsJsonArray("trips")) {
                    if (OlderHome.marks("older_home.collects").getOrDefault(obj(t).get("id"), Set.of()).contains(u.get("user_id"))) {
                        out.add(obj(t));
                    }
                }
            }
            if (!req.param("type", "5").equals("5")) { // trips (above), Discover's travel notes (2) and shops (3)
                out.addAll(Discover.collected(tel(u), req.param("type")));
                return ok(pageOf(out));
            }
            for (String id : new ArrayList<>(set("content.headCollect", tel(u)))) {
                out.add(headline(id));
            }
            out.addAll(Discover.collected(tel(u), "5")); // Discover's headlines and temple news
            return ok(pageOf(out));
        }));
        // one URL likes an answer (FABULOUS) or a headline (head_details_fabulous), by the id it is given
        StandIn.route(SrvUrl.FABULOUS, withUser((req, u) -> {
            Map<String, Object>[] qa = answerById(req.param("templenew_id", ""));
            if (qa == null) {
                return likeHeadline(req.param("templenew_id", ""), u);
            }
            Set<String> likers = likersOf(qa[1]);
            if (likers.remove(tel(u))) {
                return answer(1, "已取消点赞", null);
            }
            likers.add(tel(u));
            return answer(1, "点赞成功", null);
        }));
        // goods collections: what the mall (Mall) keeps per user in "mall.collect", its goods from mall.json
        StandIn.route(SrvUrl.goods_collect, withUser((req, u) -> {
            @SuppressWarnings("unchecked")
            Map<String, List<String>> all = (Map<String, List<String>>) StandIn.state.getOrDefault("mall.collect", Collections.emptyMap());
            List<String> ids = all.getOrDefault(tel(u), Collections.emptyList());
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : StandIn.data("mall.json").getAsJsonObject().getAsJsonArray("goods")) {
                Map<String, Object> g = obj(e);
                if (ids.contains(g.get("goods_id"))) {
                    out.add(g);
                }
            }
            return ok(page(out, req.intParam("p", 1)));
        }));
        // questions and answers
        StandIn.route(SrvUrl.QUESTIONTAG, req -> ok(list("question_tags")));
        StandIn.route(SrvUrl.WD_Question, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : page(newestFirst(req.param("tag_id", "")), req.intParam("page", 1))) {
                rows.add(questionRow(q));
            }
            return ok(pageOf(rows));
        });
        StandIn.route(SrvUrl.WD_Question_tj, req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : list("question_tags")) {
                int answerCount = 0;
                Set<Object> people = new LinkedHashSet<>();
                for (Map<String, Object> q : newestFirst((String) t.get("id"))) {
                    people.add(q.get("nickname"));
                    for (Map<String, Object> a : answers(q)) {
                        answerCount++;
                        people.add(a.get("nickname"));
                    }
                }
                t.put("answer_count", answerCount);
                t.put("in_count", people.size());
                out.add(t);
            }
            out.sort(Comparator.comparingInt((Map<String, Object> t) -> (Integer) t.get("answer_count")).reversed());
            return ok(out);
        });
        StandIn.route(SrvUrl.QUESTIONDETAIL, req -> {
            Map<String, Object> q = question(req.param("question_id", ""));
            if (q == null) {
                return answer(0, "问题不存在", null);
            }
            q.put("hits", (int) num(q.get("hits")) + 1);
            String viewer = tel(Account.user(req.param("access_token")));
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("nickname", q.get("nickname"));
            user.put("headimgurl", q.get("headimgurl"));
            m.put("user", user);
            m.put("content", q.get("content"));
            m.put("tag", tagName(q.get("tag_id")));
            m.put("create_time", q.get("create_time"));
            m.put("hits", q.get("hits"));
            m.put("is_del", viewer != null && viewer.equals(q.get("tel")) ? 1 : 0);
            @SuppressWarnings("unchecked")
            Set<String> tipoffs = (Set<String>) q.get("tipoffs");
            m.put("is_tipoff", viewer != null && tipoffs.contains(viewer) ? 1 : 0);
            return ok(m);
        });
        StandIn.route(SrvUrl.ANSWERSLIST, req -> {
            Map<String, Object> q = question(req.param("question_id", ""));
            if (q == null) {
                return answer(0, "问题不存在", null);
            }
            String viewer = tel(Account.user(req.param("user_token")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : answers(q)) {
                out.add(answerRow(a, viewer));
            }
            return ok(out);
        });
        StandIn.route(SrvUrl.ASKQUESTION, withUser((req, u) -> {
            String content = req.param("content", "").trim();
            if (content.length() < 10) {
                return answer(0, "请输入不少于10字的问题描述", null);
            }
            Map<String, Object> q = new ConcurrentHashMap<>();
            q.put("id", "q" + StandIn.nextId());
            q.put("tag_id", req.param("tag_id", ""));
            q.put("content", content);
            q.put("create_time", now());
            q.put("hits", 0);
            q.put("tel", tel(u));
            q.put("nickname", u.get("nickname"));
            q.put("headimgurl", u.getOrDefault("headimgurl", ""));
            q.put("answers", Collections.synchronizedList(new ArrayList<>()));
            q.put("tipoffs", Collections.synchronizedSet(new LinkedHashSet<String>()));
            questions().add(q);
            return answer(1, "提问成功", null);
        }));
        StandIn.route(SrvUrl.ANSWERQUESTION, withUser((req, u) -> {
            Map<String, Object> q = question(req.param("question_id", ""));
            if (q == null) {
                return answer(0, "问题不存在", null);
            }
            if (req.param("content", "").trim().isEmpty()) {
                return answer(0, "请输入内容", null);
            }
            Map<String, Object> a = new ConcurrentHashMap<>(person(u));
            a.put("id", "a" + StandIn.nextId());
            a.put("tel", tel(u));
            a.put("content", req.param("content").trim());
            a.put("create_time", now());
            a.put("likers", Collections.synchronizedSet(new LinkedHashSet<String>()));
            answers(q).add(a);
            return answer(1, "回答成功", null);
        }));
        StandIn.route(SrvUrl.DEL_QUESTION, withUser((req, u) -> {
            Map<String, Object> q = question(req.param("question_id", ""));
            if (q == null || !tel(u).equals(q.get("tel"))) {
                return answer(0, "只能删除自己的提问", null);
            }
            questions().remove(q);
            return answer(1, "删除成功", null);
        }));
        StandIn.route(SrvUrl.DEL_ANSWERS, withUser((req, u) -> {
            Map<String, Object>[] qa = answerById(req.param("answers_id", ""));
            if (qa == null || !tel(u).equals(qa[1].get("tel"))) {
                return answer(0, "只能删除自己的回答", null);
            }
            answers(qa[0]).remove(qa[1]);
            return answer(1, "删除成功", null);
        }));
        StandIn.route(SrvUrl.QUESTIONTIPOFF, withUser((req, u) -> {
            Map<String, Object> q = question(req.param("question_id", ""));
            if (q == null) {
                return answer(0, "问题不存在", null);
            }
            if (req.param("content", "").trim().isEmpty()) {
                return answer(0, "请输入举报内容", null);
            }
            @SuppressWarnings("unchecked")
            Set<String> tipoffs = (Set<String>) q.get("tipoffs");
            return tipoffs.add(tel(u)) ? answer(1, "举报成功", null) : answer(0, "已举报", null);
        }));
        StandIn.route(SrvUrl.MYQUESTION, withUser((req, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : newestFirst("")) {
                if (tel(u).equals(q.get("tel"))) {
                    rows.add(questionRow(q));
                }
            }
            return ok(pageOf(page(rows, req.intParam("page", 1))));
        }));
        StandIn.route(SrvUrl.MYANSWER, withUser((req, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : newestFirst("")) {
                for (Map<String, Object> a : answers(q)) {
                    if (tel(u).equals(a.get("tel"))) {
                        Map<String, Object> r = answerRow(a, tel(u));
                        r.put("question_id", q.get("id"));
                        Map<String, Object> question = new LinkedHashMap<>();
                        question.put("content", q.get("content"));
                        r.put("question", question);
                        rows.add(r);
                    }
                }
            }
            return ok(pageOf(page(rows, req.intParam("page", 1))));
        }));
    }
}
