/*
 * Stand-in endpoints of part P15 (discover, temples, guides, travel notes): travel notes, temples
 * and question tags come from p15.json; the comments users write on travel notes
 * ("p15.comments": travel id -> comments) and the questions they ask ("p15.questions") are kept in
 * StandIn.state. Lists take the client token, writing takes a signed-in user's token (P03).
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import standin.StandIn;

public final class P15 {
    private static final int PAGE = 10;

    private P15() {
    }

    private static List<Map<String, Object>> list(String name) {
        return StandIn.GSON.fromJson(StandIn.data("p15.json").getAsJsonObject().get(name),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<Map<String, Object>>> comments() {
        return (Map<String, List<Map<String, Object>>>) StandIn.state.computeIfAbsent("p15.comments", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> questions() {
        return (List<Map<String, Object>>) StandIn.state.computeIfAbsent("p15.questions", k -> new ArrayList<>());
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

    public static void register() {
        StandIn.route(SrvUrl.base_url + "Travel/travelList", req -> {
            List<Map<String, Object>> notes = page(list("travels"), req, "content");
            for (Map<String, Object> note : notes) {
                note.put("comments_count", String.valueOf(comments().getOrDefault(note.get("id"), List.of()).size()));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", notes);
            return answer(1, "成功", data);
        });
        StandIn.route(SrvUrl.base_url + "Travel/travelComment", req -> {
            Map<String, Object> user = P03.user(req.param("access_token"));
            if (user == null) {
                return answer(0, "请先登录", null);
            }
            if (req.param("content", "").isEmpty()) {
                return answer(0, "评论内容不能为空", null);
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", String.valueOf(StandIn.nextId()));
            comment.put("content", req.param("content"));
            comment.put("user", Map.of("nickname", String.valueOf(user.get("nickname")), "headimgurl", ""));
            comments().computeIfAbsent(req.param("travel_id"), k -> new ArrayList<>()).add(comment);
            return answer(1, "评论成功", null);
        });
        StandIn.route(SrvUrl.base_url + "Temple/templeList", req -> answer(1, "成功", page(list("temples"), req, "name")));
        StandIn.route(SrvUrl.base_url + "Discover/questionTag", req -> answer(1, "成功", list("questionTags")));
        StandIn.route(SrvUrl.base_url + "Discover/askQuestion", req -> {
            if (P03.user(req.param("access_token")) == null) {
                return answer(0, "请先登录", null);
            }
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("id", String.valueOf(StandIn.nextId()));
            question.put("content", req.param("content"));
            question.put("tag_id", req.param("tag_id", ""));
            questions().add(question);
            return answer(1, "提问成功", null);
        });
    }
}
