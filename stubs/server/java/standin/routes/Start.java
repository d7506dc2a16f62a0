/*
 * Stand-in endpoints for the start: the client token (Base_TOKEN_URL), control_color,
 * kp_getAd (ads by tag from start.json, content.json, mall.json and older_mall.json), the privacy and protocol pages, and the
 * pictures under app_pic_url and mall_img_url. Client tokens live in StandIn.state "start.tokens" (token -> expiry in
 * epoch seconds); other parts check a request's token with Shared.clientToken(token), which takes these
 * and the tokens of Shared's "/Token" route alike.
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import standin.StandIn;

public final class Start {
    private Start() {
    }

    private static JsonObject data() {
        return StandIn.data("start.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Long> tokens() {
        return (Map<String, Long>) StandIn.state.computeIfAbsent("start.tokens", k -> new ConcurrentHashMap<String, Long>());
    }

    /** True when the token was handed out by Base_TOKEN_URL and has not expired. */
    public static boolean clientToken(String token) {
        Long expiry = token == null ? null : tokens().get(token);
        return expiry != null && expiry > System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    public static void register() {
        StandIn.Route token = req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            if (!"client_credentials".equals(req.param("grant_type"))) {
                m.put("error", "unsupported_grant_type");
            } else if (!clients().contains(req.headers.getOrDefault("authorization", "").trim())) {
                m.put("error", "invalid_client");
            } else {
                String value = UUID.randomUUID().toString().replace("-", "");
                long expiresIn = data().get("token_expires_in").getAsLong();
                tokens().put(value, System.currentTimeMillis() / 1000 + expiresIn);
                m.put("access_token", value);
                m.put("token_type", "bearer");
                m.put("expires_in", expiresIn);
            }
            return m;
        };
        StandIn.route(SrvUrl.Base_TOKEN_URL, token);
        StandIn.route(SrvUrl.control_color, req ->
                answer(StandIn.state.getOrDefault("start.control_color", data().get("control_color").getAsString())));
        StandIn.Route adsByTag = req -> {
            String tag = req.param("tag", "");
            List<Map<String, Object>> ads = new ArrayList<>();
            for (String file : new String[] {"start.json", "content.json", "mall.json", "older_mall.json"}) {
                JsonElement list = StandIn.data(file).getAsJsonObject().getAsJsonObject("ads").get(tag);
                for (int i = 0; list != null && i < list.getAsJsonArray().size(); i++) {
                    Map<String, Object> ad = new LinkedHashMap<>();
                    ad.put("ad_id", tag + (ads.size() + 1));
                    ad.put("adcontent", StandIn.GSON.fromJson(list.getAsJsonArray().get(i), Map.class));
                    ads.add(ad);
                }
            }
            return answer(ads);
        };
        StandIn.route(SrvUrl.kp_getAd, adsByTag);
        for (String url : new String[] {SrvUrl.user_privacy, SrvUrl.user_protocol}) {
            JsonObject page = data().getAsJsonObject("pages").getAsJsonObject(url.substring(url.lastIndexOf('/') + 1));
            StandIn.route(url, req -> "<html><head><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                    + page.get("title").getAsString() + "</h1><p>" + page.get("body").getAsString() + "</p></body></html>");
        }
        for (String folder : new String[] {"/uploads/", "/img/"}) {
            StandIn.prefix(SrvUrl.app_pic_url + folder, req -> picture(req.rest));
        }
        StandIn.prefix(SrvUrl.mall_img_url + "images/", req -> picture(req.rest));
    }

    /** The Basic authorization headers of the app's clients. */
    private static List<String> clients() {
        List<String> headers = new ArrayList<>();
        for (JsonElement c : data().getAsJsonArray("clients")) {
            String pair = c.getAsJsonObject().get("id").getAsString() + ":" + c.getAsJsonObject().get("secret").getAsString();
            headers.add("Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        }
        return headers;
    }

    /**
     * A small PNG whose colour follows its path, so each picture differs: a pale tint of a hue, light enough that the
     * words the app lays over a picture (the home tab's tag and search bars) read.
     */
    private static byte[] picture(String path) throws Exception {
        // Every path gets a generated 8 by 8 PNG of one flat colour, where a real image server
        // would send the stored file. The hue comes from the path's hash, with saturation 0.12 and
        // full brightness. So any path under these prefixes gets a picture, even one that names no
        // file.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color hue = new Color(path.hashCode() & 0xFFFFFF);
        int rgb = Color.HSBtoRGB(Color.RGBtoHSB(hue.getRed(), hue.getGreen(), hue.getBlue(), null)[0], 0.12f, 1f);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
