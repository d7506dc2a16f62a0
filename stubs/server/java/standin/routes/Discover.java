/*
 * Stand-in endpoints for discover, temples, guides, travel notes: travel notes, temples
 * tour guides come from discover.json (question tags: Content); the comments users write on travel notes
 * ("discover.comments": travel id -> comments) are kept in StandIn.state; questions go to Content's askQuestion.
 * Nearby shops and sights are sorted by the distance (metres) to the request's coordinates, popularity or price;
 * temple news, Buddhist knowledge and the older headlines are catalogue data of discover.json; shops, travel notes,
 * headlines and temple news a user collects (Content's Trip/* collection URLs given such an id) are kept in
 * "discover.shopCollect", "discover.travelCollect" and "discover.newsCollect", travel notes a user likes (Content's like URLs) in
 * "discover.travelLikes". A temple's or shop's pictures and albums come
 * from discover.json (album counts computed); published travel notes go to Distribution's "my travel notes" and footprints and
 * open like discover.json's. Shop comments ("discover.shopComments"), online prayers ("discover.prayers": temple id -> prayers)
 * and headline or temple news comments ("discover.newsComments") are kept; a temple's masters come from discover.json.
 * Lists take the client token, writing takes a signed-in user's token (Account).
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.reflect.TypeToken;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import standin.StandIn;

public final class Discover {
    private static final int PAGE = 10;

    private Discover() {
    }

    static List<Map<String, Object>> list(String name) {
        return StandIn.GSON.fromJson(StandIn.data("discover.json").getAsJsonObject().get(name),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    public static Map<String, List<Map<String, Object>>> comments() {
        return kept("discover.comments");
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** The given page (1-based) of the items whose text holds the keywords. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, StandIn.Req req, String field) {
        String keywords = req.param("keywords", "");
        int page = req.intParam("page", 1);
        return all.stream().filter(m -> String.valueOf(m.get(field)).contains(keywords))
                .skip((long) (page - 1) * PAGE).limit(PAGE).collect(Collectors.toList());
    }

    /** Guides matching the request's filters: name, recommended only, sex, age range, rating level. */
    private static List<Map<String, Object>> guides(StandIn.Req req) {
        String name = req.param("name", "");
        String sex = req.param("sex", "");
        int minAge = req.intParam("minage", 0);
        int maxAge = req.intParam("maxage", 0);
        return list("guides").stream()
                .filter(g -> String.valueOf(g.get("real_name")).contains(name))
                .filter(g -> !"1".equals(req.param("recommend")) || "1".equals(g.get("recommend")))
                .filter(g -> sex.isEmpty() || sex.equals(((Map<?, ?>) g.get("userinfo")).get("sex")))
                .filter(g -> minAge <= 0 && maxAge <= 0 || Integer.parseInt(String.valueOf(g.get("age"))) >= minAge
                        && Integer.parseInt(String.valueOf(g.get("age"))) <= maxAge)
                .filter(g -> req.param("ratingid", "0").equals("0") || req.param("ratingid").equals(g.get("ratingid")))
                .collect(Collectors.toList());
    }

    /** What a user collected of Discover's ("discover.shopCollect", "discover.travelCollect", "discover.newsCollect": tel -> ids). */
    @SuppressWarnings("unchecked")
    private static java.util.Set<String> collected(String key, Object tel) {
        Map<Object, java.util.Set<String>> all = (Map<Object, java.util.Set<String>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        return all.computeIfAbsent(tel, k -> ConcurrentHashMap.newKeySet());
    }

    /** Where an id of Discover's is collected: shops, travel notes (discover.json's or published), headlines and temple news; null for others. */
    private static String collectKey(String id) {
        return list("shops").stream().anyMatch(m -> m.get("id").equals(id)) ? "discover.shopCollect"
                : note(id) != null ? "discover.travelCollect" : news(id) ? "discover.newsCollect" : null;
    }

    /** What the user collected of one kind (2 travel notes, 3 shops, 5 headlines and temple news), as 我的收藏 lists it. */
    public static List<Map<String, Object>> collected(Object tel, String type) {
        String key = Map.of("2", "discover.travelCollect", "3", "discover.shopCollect", "5", "discover.newsCollect").get(type);
        List<Map<String, Object>> all = new ArrayList<>(list("shops"));
        all.addAll(list("headlines"));
        all.addAll(list("templeNews"));
        return key == null ? List.of() : collected(key, tel).stream().map(id -> {
            Map<String, Object> n = note(id);
            return n != null ? Map.<String, Object>of("id", id, "title", n.get("content"), "create_time", n.get("create_time"))
                    : all.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
        }).collect(Collectors.toList());
    }

    /** Content's Trip/* collection URL, taking Discover's ids (the shop, travel-note and news pages' collect) here and any other id on to Content's route. */
    private static void collection(String url, java.util.function.BiFunction<String, java.util.Set<String>, Object> mark) {
        kept(url, "obj_id", Discover::collectKey, mark);
    }

    /** Content's like URL given a travel note's id (the note's page sends it as templenew_id): its likes here ("discover.travelLikes": tel -> ids), other ids on. */
    private static void travelLike(String url, java.util.function.BiFunction<String, java.util.Set<String>, Object> mark) {
        kept(url, "templenew_id", id -> note(id) == null ? null : "discover.travelLikes", mark);
    }

    /** A Content URL whose id (in param) has a key of Discover's state: the signed-in user's ids there, marked; ids with no key go on to Content's route. */
    private static void kept(String url, String param, java.util.function.Function<String, String> keyOf,
            java.util.function.BiFunction<String, java.util.Set<String>, Object> mark) {
        StandIn.Route other = StandIn.routeOf(url);
        StandIn.route(url, req -> {
            String key = keyOf.apply(req.param(param, ""));
            if (key == null) {
                return other.handle(req);
            }
            Map<String, Object> user = Account.user(req.param("access_token"));
            return user == null ? answer(-101, "请先登录", null) : mark.apply(req.param(param), collected(key, user.get("tel")));
        });
    }

    /** True for the ids of Discover's headlines and temple news (liked and commented on Content's URLs). */
    public static boolean news(String id) {
        return list("headlines").stream().anyMatch(m -> m.get("id").equals(id)) || list("templeNews").stream().anyMatch(m -> m.get("id").equals(id));
    }

    /** A travel note of discover.json or one a user published (Distribution's "distribution.travels"), or null. */
    private static Map<String, Object> note(String id) {
        List<Map<String, Object>> all = new ArrayList<>(list("travels"));
        Distribution.travels().values().forEach(all::addAll);
        return all.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A copy of a note whose like count adds the users' likes kept here ("discover.travelLikes") to its own; null for null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> liked(Map<String, Object> note) {
        if (note == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>(note);
        long more = ((Map<Object, java.util.Set<String>>) StandIn.state.getOrDefault("discover.travelLikes", Map.of())).values().stream().filter(ids -> ids.contains(note.get("id"))).count();
        m.put("fabulous_count", String.valueOf(Integer.parseInt((String) note.get("fabulous_count")) + more));
        return m;
    }

    /** A signed-in user's comment (text, or pictures among the fields), newest first, on the object named by the request's idParam. */
    private static Map<String, Object> comment(StandIn.Req req, Map<String, List<Map<String, Object>>> into, String idParam, Map<String, Object> fields) {
        Map<String, Object> user = Account.user(req.param("access_token"));
        if (user == null) {
            return answer(0, "请先登录", null);
        }
        if (req.param("content", "").isEmpty() && ((List<?>) fields.getOrDefault("images", List.of())).isEmpty()) {
            return answer(0, "评论内容不能为空", null);
        }
        Map<String, Object> comment = new LinkedHashMap<>(fields);
        comment.put("id", String.valueOf(StandIn.nextId()));
        comment.put("content", req.param("content", ""));
        comment.put("create_time", Content.now());
        comment.put("user", Map.of("nickname", String.valueOf(user.get("nickname")), "headimgurl", ""));
        into.computeIfAbsent(req.param(idParam), k -> new ArrayList<>()).add(0, comment);
        return answer(1, "评论成功", null);
    }

    /** A temple's or a shop's pictures and albums (album counts computed): kind "temple" or "shop". */
    private static Map<String, Object> pictures(String kind, String owner, String imagesKey) {
        List<Map<String, Object>> images = list(kind + "Images").stream()
                .filter(m -> m.get(kind + "_id").equals(owner)).collect(Collectors.toList());
        List<Map<String, Object>> albums = list(kind + "Albums").stream().filter(m -> m.get(kind + "_id").equals(owner))
                .peek(a -> a.put("imgcount", String.valueOf(images.stream().filter(i -> a.get("id").equals(i.get("album_id"))).count())))
                .collect(Collectors.toList());
        return answer(1, "成功", Map.of(imagesKey, images, "albums", albums));
    }

    /** A signed-in user's JPEG data URI (travel notes', shop comments' pictures): answers the stored image's URL. */
    private static StandIn.Route upload(String folder) {
        return req -> {
            Map<String, Object> user = Account.user(req.param("access_token"));
            if (user == null) {
                return answer(0, "请先登录", null);
            }
            return req.param("image", "").startsWith("data:image/jpeg;base64,")
                    ? answer(1, "上传成功", folder + "/" + StandIn.nextId() + ".jpg") : answer(0, "图片格式错误", null);
        };
    }

    /** Keyed state of Discover (id -> list): comments, prayers. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, Object>>> kept(String key) {
        return (Map<String, List<Map<String, Object>>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
    }

    public static void register() {
        StandIn.route(SrvUrl.base_url_guide + "guider_search", req -> answer(1, "成功", guides(req)));
        StandIn.route(SrvUrl.base_url_guide + "getAllRating", req -> answer(1, "成功", list("guideRatings")));
        // order: 0 hot (as listed), 1 recommended (most liked first), 2 newest first
        StandIn.route(SrvUrl.base_url + "Travel/travelList", req -> {
            List<Map<String, Object>> all = list("travels").stream().map(Discover::liked).collect(Collectors.toList());
            Comparator<Map<String, Object>> liked = Comparator.comparing(m -> Integer.parseInt((String) m.get("fabulous_count")));
            if (req.intParam("order", 0) > 0) {
                all.sort((req.intParam("order", 0) == 1 ? liked : Comparator.comparing((Map<String, Object> m) -> (String) m.get("create_time"))).reversed());
            }
            List<Map<String, Object>> notes = page(all, req, "content");
            for (Map<String, Object> note : notes) {
                note.put("comments_count", String.valueOf(comments().getOrDefault(note.get("id"), List.of()).size()));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", notes);
            return answer(1, "成功", data);
        });
        StandIn.route(SrvUrl.base_url + "Travel/travelComment", req -> {
            req.params.computeIfPresent("content", (k, v) -> URLDecoder.decode(v, StandardCharsets.UTF_8));
            return comment(req, comments(), "travel_id", Map.of());
        });
        StandIn.route(SrvUrl.base_url + "Travel/travelDetail", req -> {
            Map<String, Object> note = liked(note(req.param("travel_id", "")));
            if (note == null) {
                return answer(0, "游记不存在", null);
            }
            note.put("comments_count", String.valueOf(comments().getOrDefault(note.get("id"), List.of()).size()));
            return answer(1, "成功", note);
        });
        StandIn.route(SrvUrl.base_url + "Travel/traveCommentList", req -> {
            List<Map<String, Object>> all = comments().getOrDefault(req.param("travel_id"), List.of());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", all.stream().skip((long) (req.intParam("page", 1) - 1) * PAGE).limit(PAGE).collect(Collectors.toList()));
            return answer(1, "成功", data);
        });
        StandIn.route(SrvUrl.base_url + "Temple/templeDetail", req -> list("temples").stream()
                .filter(m -> m.get("id").equals(req.param("temple_id"))).findFirst()
                .map(m -> answer(1, "成功", m)).orElse(answer(0, "寺庙不存在", null)));
        StandIn.route(SrvUrl.base_url + "Discover/surroundShop", req -> {
            double lon = Double.parseDouble(req.param("longitude", "0"));
            double lat = Double.parseDouble(req.param("latitude", "0"));
            List<Map<String, Object>> shops = list("shops").stream()
                    .filter(m -> req.param("label", "").isEmpty() || req.param("label").equals(m.get("label")))
                    .peek(m -> m.put("distance", String.valueOf(Math.round(Math.hypot(((Double) m.get("longitude") - lon) * 86000,
                            ((Double) m.get("latitude") - lat) * 111000)))))
                    .sorted(Comparator.comparingDouble(m -> req.intParam("select", 0) == 0 ? Double.parseDouble((String) m.get("distance"))
                            : req.intParam("select", 0) == 1 ? -(Double) m.get("hits") : (req.intParam("select", 0) == 3 ? 1 : -1) * Double.parseDouble((String) m.get("price"))))
                    .collect(Collectors.toList());
            List<Map<String, Object>> found = page(shops, req, "name");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", found.isEmpty() ? null : found);
            return answer(1, "成功", data);
        });
        StandIn.Route sights = StandIn.routeOf(SrvUrl.home_search); // Content's sights, headlines and culture
        StandIn.route(SrvUrl.home_search, req -> {
            List<Object> entries = new ArrayList<>((List<?>) ((Map<?, ?>) sights.handle(req)).get("data"));
            list("temples").forEach(m -> entries.add(Map.of("id", m.get("id"), "name", m.get("name"), "type", 3)));
            list("shops").forEach(m -> entries.add(Map.of("id", m.get("id"), "name", m.get("name"), "type", 5)));
            return answer(1, "成功", entries);
        });
        StandIn.route(SrvUrl.server_api_url + "/search", req -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            StandIn.data("discover.json").getAsJsonObject().getAsJsonArray("hotSearch").forEach(n -> hot.add(Map.of("name", n.getAsString())));
            return answer(1, "成功", hot);
        });
        StandIn.route(SrvUrl.base_url + "Temple/templeNews", req -> answer(1, "成功", list("templeNews").stream()
                .filter(m -> m.get("temple_id").equals(req.param("temple_id"))).collect(Collectors.toList())));
        StandIn.route(SrvUrl.base_url + "Temple/buddhistknowledge", req -> answer(1, "成功", list("knowledge")));
        StandIn.route(SrvUrl.base_url + "Home/wisdowHeadlines", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", page(list("headlines"), req, "title"));
            return answer(1, "成功", data);
        });
        StandIn.route(SrvUrl.base_url + "home/surroundScenic", req -> {
            double lon = Double.parseDouble(req.param("longitude", "0"));
            double lat = Double.parseDouble(req.param("latitude", "0"));
            int order = req.intParam("order", 0);
            List<Map<String, Object>> spots = list("sceneries").stream()
                    .peek(m -> m.put("distance", String.valueOf(Math.round(Math.hypot(((Double) m.get("longitude") - lon) * 86000,
                            ((Double) m.get("latitude") - lat) * 111000)))))
                    .sorted(Comparator.comparingDouble(m -> order == 0 ? Double.parseDouble((String) m.get("distance"))
                            : order == 1 ? -(Double) m.get("hits") : (order == 3 ? 1 : -1) * Double.parseDouble((String) m.get("price"))))
                    .collect(Collectors.toList());
            return answer(1, "成功", page(spots, req, "name"));
        });
        collection(SrvUrl.base_url + "Trip/collection", (id, mine) -> mine.add(id) ? answer(1, "收藏成功", null) : answer(0, "已收藏", null));
        collection(SrvUrl.base_url + "Trip/isCollection", (id, mine) -> mine.contains(id) ? answer(1, "已收藏", null) : answer(0, "未收藏", null));
        collection(SrvUrl.base_url + "Trip/cancelCollection", (id, mine) -> mine.remove(id) ? answer(1, "已取消收藏", null) : answer(0, "未收藏", null));
        travelLike(SrvUrl.FABULOUS, (id, liked) -> liked.add(id) ? answer(1, "点赞成功", null) : answer(0, "已点赞", null));
        travelLike(SrvUrl.head_details_isFabulous, (id, liked) -> liked.contains(id) ? answer(1, "已点赞", null) : answer(0, "未点赞", null));
        StandIn.route(SrvUrl.base_url + "Temple/templeImage", req -> pictures("temple", req.param("temple_id", ""), "templeimages"));
        StandIn.route(SrvUrl.base_url + "Discover/shopImage", req -> pictures("shop", req.param("shop_id", ""), "shopimages"));
        StandIn.route(SrvUrl.base_url + "Travel/travelUpload", upload("travel"));
        StandIn.route(SrvUrl.base_url + "Discover/commentUploadimage", upload("discover"));
        // a shop's comments ("discover.shopComments": shop id -> comments) with their rating and uploaded pictures
        StandIn.route(SrvUrl.base_url + "Discover/publishComment", req -> comment(req, kept("discover.shopComments"), "shop_id",
                Map.of("rating", req.param("rating", "0"), "images", StandIn.GSON.fromJson(req.param("images", "[]"), List.class))));
        // online prayers ("discover.prayers": temple id -> prayers), newest first; a temple's masters from discover.json
        StandIn.route(SrvUrl.base_url + "Temple/clifford", req -> {
            req.params.put("content", req.param("clifford_content", ""));
            Map<String, Object> answer = comment(req, kept("discover.prayers"), "temple_id", Map.of());
            if (answer.get("code").equals(1)) {
                Map<String, Object> prayer = kept("discover.prayers").get(req.param("temple_id")).get(0);
                prayer.put("date", prayer.remove("create_time"));
            }
            return answer;
        });
        StandIn.route(SrvUrl.base_url + "Temple/getClifford", req -> answer(1, "成功", kept("discover.prayers").getOrDefault(req.param("temple_id", ""), List.of())));
        StandIn.route(SrvUrl.base_url + "Temple/masterList", req -> answer(1, "成功", list("masters").stream()
                .filter(m -> m.get("temple_id").equals(req.param("temple_id"))).skip((long) (req.intParam("page", 1) - 1) * PAGE).limit(PAGE)
                .collect(Collectors.toList())));
        // a headline's or temple news item's comment on Content's comment URL (NewsCommentModel spells it Temple/, as the
        // app's server took either case); other ids go on to Content
        StandIn.Route headComment = StandIn.routeOf(SrvUrl.head_fb_content);
        StandIn.Route newsComment = req -> news(req.param("templenew_id")) ? comment(req, kept("discover.newsComments"), "templenew_id", Map.of()) : headComment.handle(req);
        StandIn.route(SrvUrl.head_fb_content, newsComment);
        StandIn.route(SrvUrl.base_url + "Temple/templeNewsComment", newsComment);
        StandIn.route(SrvUrl.base_url + "Travel/publishTravel", req -> {
            Map<String, Object> user = Account.user(req.param("access_token"));
            if (user == null) {
                return answer(0, "请先登录", null);
            }
            String[] images = StandIn.GSON.fromJson(req.param("imgurl", "[]"), String[].class);
            Distribution.travel((String) user.get("tel"), req.param("content", ""), req.param("address", ""), images);
            if (!req.param("address", "").isEmpty()) {
                Distribution.footprint((String) user.get("tel"), req.param("latitude"), req.param("longitude"), req.param("address"));
            }
            return answer(1, "发布成功", null);
        });
        StandIn.route(SrvUrl.base_url + "Temple/templeList", req -> answer(1, "成功", page(list("temples"), req, "name")));
    }
}
