/*
 * Backend stand-in: endpoints used by several parts. The legacy client token ("/Token", OAuth client
 * credentials) that the legacy endpoints take as access_token, with the check those endpoints make
 * (an unknown or expired token is answered 401, as the real service does; a token of either token route is good), and the ad positions
 * ("/ad/getad" by tag) served from data/standin/ads.json.
 */
package standin;

import cn.com.lanvedex.http.SrvUrl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import standin.routes.Start;

public final class Shared {
    private static final long TOKEN_LIFE_SECONDS = 7200;

    private Shared() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> clientTokens() {
        return (Map<String, Long>) StandIn.state.computeIfAbsent("legacy.clientTokens", k -> new ConcurrentHashMap<String, Long>());
    }

    static void register() {
        StandIn.route(SrvUrl.server_api_url + "/Token", req -> {
            // Any header beginning with Basic is accepted and the client credentials it carries
            // are never checked, while an OAuth client-credentials endpoint authenticates the
            // client before issuing a token.
            if (!"client_credentials".equals(req.param("grant_type"))
                    || !req.headers.getOrDefault("authorization", "").startsWith("Basic ")) {
                throw new StandIn.Status(400, "{\"error\":\"invalid_client\"}");
            }
            String token = "ct" + StandIn.nextId();
            clientTokens().put(token, System.currentTimeMillis() + TOKEN_LIFE_SECONDS * 1000);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            answer.put("token_type", "bearer");
            answer.put("expires_in", TOKEN_LIFE_SECONDS);
            return answer;
        });
        StandIn.route(SrvUrl.server_api_url + "/ad/getad", req -> {
            checkClientToken(req);
            JsonObject ads = StandIn.data("ads.json").getAsJsonObject();
            JsonElement list = ads.get(req.param("tag", ""));
            return StandIn.GSON.fromJson("{\"code\":1,\"message\":\"success\",\"data\":"
                    + (list == null ? "[]" : list.toString()) + "}", JsonObject.class);
        });
    }

    /** True when the stand-in handed out the token on either token route ("/Token" or Start's Base_TOKEN_URL) and it is live. */
    public static boolean clientToken(String token) {
        Long until = clientTokens().get(token == null ? "" : token);
        return until != null && until >= System.currentTimeMillis() || Start.clientToken(token);
    }

    /** For the legacy endpoints: access_token must be a live client token, else 401. */
    public static void checkClientToken(StandIn.Req req) {
        if (!clientToken(req.param("access_token"))) {
            throw new StandIn.Status(401, "{\"Message\":\"Authorization has been denied for this request.\"}");
        }
    }
}
