/*
 * Stand-in endpoints of part P08 (the older takeout screens, views/takeoutfood): the address labels
 * and the areas the city picker searches come from p08.json; a signed-in user's (P03) delivery
 * addresses are kept in StandIn.state "p07.addresses", the list module/takeout reads (user phone -> addresses, each with the
 * fields the address form sends). Answers follow bean/take/Labelbean and Bean and the form's
 * code/message checks.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import standin.StandIn;

public final class P08 {
    private static final String[] FIELDS = {"address_realname", "address_mob_phone", "address_detail", "area_info",
            "address_longitude", "address_latitude", "sex", "label", "address_o2o_errand_type"};

    private P08() {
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
        Map<String, Object> u = P03.user(token);
        if (u == null) {
            return null;
        }
        Map<String, List<Map<String, String>>> all = (Map<String, List<Map<String, String>>>)
                StandIn.state.computeIfAbsent("p07.addresses", k -> new ConcurrentHashMap<String, List<Map<String, String>>>());
        return all.computeIfAbsent((String) u.get("tel"), k -> new CopyOnWriteArrayList<>());
    }

    private static Map<String, String> find(List<Map<String, String>> list, String id) {
        return list.stream().filter(a -> a.get("address_id").equals(id)).findFirst().orElse(null);
    }

    public static void register() {
        StandIn.route(SrvUrl.address_label, req -> {
            List<String> labels = new ArrayList<>();
            for (JsonElement e : StandIn.data("p08.json").getAsJsonObject().getAsJsonArray("labels")) {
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
            for (JsonElement e : StandIn.data("p08.json").getAsJsonObject().getAsJsonArray("areas")) {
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
