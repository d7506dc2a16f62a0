/*
 * Backend stand-in: a small working replacement for the app's own servers (SrvUrl and the literal
 * https URLs on hosts ending in .example), which cannot be had here. It listens on this machine
 * (127.0.0.N, https on 443 with a Conscrypt SSLContext and the build's keystore, http on 80) and
 * writes the hosts file that -Djdk.net.hosts.file points at, so that every host the code names
 * reaches it without any URL in the app changing. Routes are registered by the classes in
 * standin.routes (one per part of the app, each a static register(), called in start()'s order); every answer is computed
 * from the request and the state kept here, and catalogue data comes from the JSON files in
 * stubs/server/data/standin.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import standin.routes.Account;
import standin.routes.Buses;
import standin.routes.Content;
import standin.routes.Discover;
import standin.routes.Distribution;
import standin.routes.Errands;
import standin.routes.GroupBuying;
import standin.routes.Hotels;
import standin.routes.Mall;
import standin.routes.OlderHome;
import standin.routes.OlderMall;
import standin.routes.OlderTakeout;
import standin.routes.Start;
import standin.routes.Takeout;
import standin.routes.Tickets;

public final class StandIn {

    /** One endpoint: returns a String (sent as is), a byte[] (sent as is) or an object sent as JSON. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A request as the stand-in sees it: form, query and multipart fields merged in params. */
    public static final class Req {
        public final String method;
        public final String url;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public String body = "";

        Req(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The part of the url after a prefix route's prefix. */
        public String rest;
    }

    /** Thrown by a route to answer with another HTTP status, e.g. 401 for a token that ran out. */
    public static final class Status extends RuntimeException {
        public final int code;

        public Status(int code, String body) {
            super(body);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Route> exact = new ConcurrentHashMap<>();
    private static final Map<String, Route> prefixes = new ConcurrentHashMap<>();
    /** Every request received, newest last: tests read what the app sent. */
    public static final List<Req> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Shared state of the stand-in (users, tokens, orders …), keyed by what each part keeps. */
    public static final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Requests being answered now: tests wait for none before they go on. */
    public static final AtomicInteger answering = new AtomicInteger();
    private static final AtomicInteger ids = new AtomicInteger(1000);
    private static String address;

    private StandIn() {
    }

    /** Starts the stand-in once per JVM and returns the address it listens on. */
    public static synchronized String start() {
        if (address != null) {
            return address;
        }
        Shared.register();
        Start.register();
        Content.register();
        Account.register();
        Tickets.register();
        Hotels.register();
        Buses.register();
        Takeout.register();
        OlderTakeout.register();
        Mall.register();
        OlderMall.register();
        Errands.register();
        GroupBuying.register();
        OlderHome.register();
        Distribution.register();
        Discover.register();
        for (int n = 2; n < 250 && address == null; n++) {
            try {
                InetAddress ip = InetAddress.getByAddress(new byte[] {127, 0, 0, (byte) n});
                HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 50);
                for (HttpServer server : new HttpServer[] {https, http}) {
                    server.createContext("/", exchange -> {
                        answering.incrementAndGet();
                        try {
                            serve(exchange);
                        } finally {
                            answering.decrementAndGet();
                        }
                    });
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stand-in");
                        t.setDaemon(true);
                        return t;
                    }));
                    server.start();
                }
                address = "127.0.0." + n;
            } catch (java.net.BindException e) {
                // taken by another JVM: try the next address
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        writeHosts(address);
        return address;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(store, pass);
        SSLContext context = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void writeHosts(String ip) {
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String san : System.getProperty("standin.hosts", "").split(",")) {
            if (san.startsWith("dns:")) {
                hosts.append(ip).append(' ').append(san.substring(4)).append('\n');
            }
        }
        try {
            Files.write(Paths.get(System.getProperty("jdk.net.hosts.file")), hosts.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers an endpoint under its full URL (scheme and query left out), e.g. SrvUrl.kp_getAd. */
    public static void route(String url, Route route) {
        exact.put(key(url), route);
    }

    /** The endpoint registered under the URL, for a later part that serves another caller's form of it. */
    public static Route routeOf(String url) {
        return exact.get(key(url));
    }

    /** Registers every URL that starts with the given one (path parameters follow it). */
    public static void prefix(String url, Route route) {
        prefixes.put(key(url), route);
    }

    private static String key(String url) {
        String k = url.replaceFirst("^https?://", "");
        int q = k.indexOf('?');
        return q >= 0 ? k.substring(0, q) : k;
    }

    public static int nextId() {
        return ids.incrementAndGet();
    }

    /** A catalogue file of stubs/server/data/standin, parsed. */
    public static JsonElement data(String name) {
        InputStream in = StandIn.class.getResourceAsStream("/standin/" + name);
        if (in == null) {
            throw new IllegalArgumentException("no data file " + name);
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath();
        Req req = new Req(exchange.getRequestMethod(), host + path);
        exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
            if (!req.body.startsWith("{") && !req.body.startsWith("[")) {
                parseForm(req.body, req.params);
            }
        }
        received.add(req);
        Route route = exact.get(req.url);
        if (route == null) {
            String best = null;
            for (String p : prefixes.keySet()) {
                if (req.url.startsWith(p) && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            if (best != null) {
                route = prefixes.get(best);
                req.rest = req.url.substring(best.length());
            }
        }
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Object answer = route == null ? null : route.handle(req);
            if (route == null) {
                status = 404;
                out = ("no stand-in endpoint for " + req.url).getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                contentType = "application/octet-stream";
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                if (!((String) answer).trim().startsWith("{") && !((String) answer).trim().startsWith("[")) {
                    contentType = "text/html; charset=utf-8";
                }
            } else {
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Status e) {
            status = e.code;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                req.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
