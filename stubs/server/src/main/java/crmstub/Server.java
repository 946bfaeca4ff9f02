// Stand-in for the maker's CRM backend (https://crm.example/, https://api.example/crm-sns/ and
// the /nginx/ report paths), which can't be had. A small HTTP server on this machine (loopback only)
// that answers the paths the app's Retrofit interfaces declare and really keeps what it is sent.
//
// How it works:
// - At start it reads the app's compiled Retrofit interfaces (Catalog: every interface under
//   com.drasavel.crm.abker in target/classes) and knows, for each path, the Java return types of
//   the methods that call it.
// - A request is decoded (query, form fields, JSON body, multipart; form fields that carry JSON,
//   like appCustomVo={...}, count as the fields inside), and given a kind and an operation
//   (Engine): from stubs/server/routes/*.json where a path is listed there, else from the path's
//   last segment: its verb (add/save/create.. edit/update.. delete/remove.. find/query/select/get..)
//   gives the operation, the rest (less List/Info/Detail/Count/Vo/Request) the kind; a read is a
//   list when the return type holds a list, a count when the name says Count.
// - One generic store (Store) keeps records as JSON objects by kind: add gives an id (stored as
//   "id" and "<kind>Id"), list filters by the request's fields (equality; text contains; keyword
//   params search all text) and pages, detail/edit/delete find records by the id params, count
//   counts. Read-only data (countries, currencies, news, customs records ...) comes from
//   stubs/server/data/<kind>.json and is filtered and paged the same way.
// - The answer is shaped from the return type (Shaper): envelopes with their success codes
//   (routes/envelopes.json), paging wrappers filled from the request's page params, beans from the
//   stored record with each value coerced to the field's type.
// - Uploads are kept in memory and served back at /files/<name>, as are the files of data/files (the build a version
//   offers); another name there is not found. Login accepts any account and
//   password (and any phone code), makes the user once per account, and keeps the session in the
//   JSESSIONID cookie that keep-login checks. Paid parts answer "not enough balance" unless a
//   test credited the account (POST /__test/credit).
// - The WhatsApp side (WhatsApp.java): the websocket /crm-sns/socket/{memId} and the crm-sns REST
//   paths of the address book, chat records and logout, with a plain stand-in of the WhatsApp
//   network. Front.java passes each connection on the one port to the HTTP or the websocket server.
// - The SIP platform's call report, /sip/cdr (the linphone stand-in sends it when a call ends): it fills the
//   call's record and takes the fee from the balance.
// - Test-only paths: /__test/status (requests in flight / finished), /__test/credit,
//   /__test/records?kind=, /__test/reset.
//
// Start: mvn -B -q test-compile exec:exec@run-server (port 8123, or -Dserver.port=N), then run the
// app with -Dabker.server=http://127.0.0.1:8123. The tests start it themselves (AppTestRunner).
package crmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Server {
    private static Server shared;

    final HttpServer http;
    final WhatsApp whatsApp;
    final Front front;
    final Store store;
    final Engine engine;
    final AtomicInteger inflight = new AtomicInteger();
    final AtomicInteger finished = new AtomicInteger();
    public final String url;

    public Server(int port, File baseDir) throws IOException {
        Routes routes = new Routes(new File(baseDir, "stubs/server/routes"));
        store = new Store(new File(baseDir, "stubs/server/data"));
        routes.kinds.forEach((kind, o) -> {
            if (o.has("shared")) {
                store.shared.add(kind);
            } else if (o.has("offered")) {
                store.offered.add(kind);
            }
        });
        engine = new Engine(routes, new Catalog(routes), store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "crmstub");
            t.setDaemon(true);
            return t;
        }));
        whatsApp = new WhatsApp(store, this);
        front = new Front(port, http.getAddress().getPort(), whatsApp.begin());
        url = "http://127.0.0.1:" + front.port();
        store.base = url;
        http.start();
    }

    /** The tests' server: started once per JVM on a free port; abker.server points the app at it. */
    public static synchronized Server shared() {
        if (shared == null) {
            try {
                shared = new Server(0, new File("."));
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in did not start", e);
            }
            System.setProperty("abker.server", shared.url);
        }
        return shared;
    }

    public void reset() {
        store.reset();
        whatsApp.reset();
    }

    public int endpoints() {
        return engine.catalog.byPath.size();
    }

    /** Paths whose methods read different shapes: the answer follows the first unless a route names "method". */
    public List<String> conflicts() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<Catalog.Endpoint>> e : engine.catalog.byPath.entrySet()) {
            List<Catalog.Endpoint> list = e.getValue();
            Payload sample = Payload.page(Collections.singletonList(new JsonObject()), 1, 20);
            for (int i = 1; i < list.size(); i++) {
                JsonElement a = engine.shaper.top(list.get(0).type, sample, e.getKey());
                JsonElement b = engine.shaper.top(list.get(i).type, sample, e.getKey());
                String at = Shaper.conflict(a, b, "$");
                if (at != null) {
                    out.add(e.getKey() + ": " + list.get(0).method.getName() + " (" + list.get(0).type.getTypeName()
                            + ") and " + list.get(i).method.getName() + " (" + list.get(i).type.getTypeName()
                            + ") differ at " + at);
                }
            }
        }
        return out;
    }

    public void stop() {
        front.stop();
        http.stop(0);
        try {
            whatsApp.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/__test/")) {
                testPath(ex, path.substring("/__test/".length()));
            } else if (path.equals("/sip/cdr")) {
                sipCdr(ex);
            } else if (ex.getRequestMethod().equals("GET") && fileKey(path) != null) {
                String key = fileKey(path);
                send(ex, 200, store.fileType(key), store.file(key));
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/crm-sns/") && !path.startsWith(WhatsApp.SOCKET_PATH)) {
                inflight.incrementAndGet();
                try {
                    sns(ex, path);
                } finally {
                    finished.incrementAndGet();
                    inflight.decrementAndGet();
                }
            } else {
                inflight.incrementAndGet();
                try {
                    api(ex, path);
                } finally {
                    finished.incrementAndGet();
                    inflight.decrementAndGet();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    void api(HttpExchange ex, String path) throws IOException {
        Engine.Call call = new Engine.Call();
        call.verb = ex.getRequestMethod();
        call.path = Routes.normalize(path);
        call.token = token(ex);
        byte[] body = read(ex.getRequestBody());
        JsonElement answer = engine.handle(call, ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), body);
        for (String c : call.cookies) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        send(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The SIP platform's report of an ended call (sent by the linphone stand-in: number, seconds): the newest call
     * record of that number gets its duration, its fee (each begun minute at the record's rate), a recording (silence
     * as long as the call: there is no audio) and its end time, and the fee is taken from the caller's globalPhone balance.
     */
    void sipCdr(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        Engine.form(p, new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
        String number = p.get("number").getAsString();
        long seconds = p.get("seconds").getAsLong();
        synchronized (store) {
            for (JsonObject r : store.list("cdr", "recordId", null)) {
                String called = (r.has("areaCode") ? r.get("areaCode").getAsString() : "") + r.get("callee").getAsString();
                if (!number.endsWith(called)) {
                    continue;
                }
                double rate = r.has("callRate") ? r.get("callRate").getAsDouble() : 0;
                double fee = Math.ceil(seconds / 60.0) * rate;
                long now = System.currentTimeMillis();
                byte[] wav = new byte[44 + (int) seconds * 8000];
                java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes(StandardCharsets.US_ASCII))
                        .putInt(wav.length - 8).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                        .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(wav.length - 44);
                java.util.Arrays.fill(wav, 44, wav.length, (byte) 128);
                r.addProperty("holdtime", seconds);
                r.addProperty("starttime", now - seconds * 1000);
                r.addProperty("stoptime", now);
                r.addProperty("callFee", fee);
                r.addProperty("callFeeRate", rate);
                r.addProperty("tapeUrl", store.base + "/files/" + store.saveFile("call-" + r.get("id").getAsString() + ".wav", wav, "audio/wav"));
                JsonObject caller = r.has("rgstMemId") ? store.findAccount(r.get("rgstMemId").getAsString()) : null;
                if (caller != null) {
                    store.credit(caller.get("userName").getAsString(), "globalPhone", -fee);
                }
                break;
            }
        }
        send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
    }

    /** The WhatsApp side's REST paths (crm-sns/...); other crm-sns paths go to the generic engine. */
    void sns(HttpExchange ex, String path) throws IOException {
        byte[] body = read(ex.getRequestBody());
        JsonObject params = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) {
            Engine.form(params, ex.getRequestURI().getRawQuery());
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (!text.isEmpty()) {
            Engine.form(params, text);
        }
        JsonObject answer = Engine.as(store.session(token(ex)), () -> whatsApp.rest(path.substring("/crm-sns/".length()), params));
        if (answer == null) {
            Engine.Call call = new Engine.Call();
            call.verb = ex.getRequestMethod();
            call.path = Routes.normalize(path);
            call.token = token(ex);
            JsonElement generic = engine.handle(call, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            send(ex, 200, "application/json; charset=UTF-8", generic.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An uploaded file's key at the end of the path (/files/<key>, or under whatever prefix the app puts before an OSS key). */
    String fileKey(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        while (true) {
            if (store.file(p) != null) {
                return p;
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                return null;
            }
            p = p.substring(slash + 1);
        }
    }

    /** The session: the JSESSIONID cookie the login set, or a token header. */
    static String token(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && (kv[0].equals("JSESSIONID") || kv[0].equals("token"))) {
                        return kv[1];
                    }
                }
            }
        }
        return ex.getRequestHeaders().getFirst("token");
    }

    void testPath(HttpExchange ex, String what) throws IOException {
        JsonObject params = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) {
            Engine.form(params, ex.getRequestURI().getRawQuery());
        }
        byte[] body = read(ex.getRequestBody());
        if (body.length > 0) {
            Engine.form(params, new String(body, StandardCharsets.UTF_8));
        }
        JsonElement out;
        switch (what) {
            case "status": {
                JsonObject o = new JsonObject();
                o.addProperty("inflight", inflight.get());
                o.addProperty("finished", finished.get());
                out = o;
                break;
            }
            case "credit": {
                String account = params.get("account").getAsString();
                JsonObject user = store.findAccount(account);
                if (user != null) {
                    account = user.get("userName").getAsString();
                }
                String item = params.has("item") ? params.get("item").getAsString() : "default";
                JsonObject o = new JsonObject();
                o.add("balance", Store.num(store.credit(account, item,
                        Double.parseDouble(params.get("amount").getAsString()))));
                out = o;
                break;
            }
            case "records":
                out = store.snapshot(engine.routes.kind(params.get("kind").getAsString()));
                break;
            case "reset":
                reset();
                out = new JsonArray();
                break;
            default:
                send(ex, 404, "text/plain", "unknown test path".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(ex, 200, "application/json; charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : 8123;
        Server s = new Server(port, new File("."));
        String dump = System.getProperty("crmstub.dump");
        if (dump != null) {
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    s.store.dump(new File(dump));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }));
        }
        for (String c : s.conflicts()) {
            System.out.println("shapes differ: " + c);
        }
        System.out.println("CRM server stand-in at " + s.url + " (" + s.endpoints()
                + " declared paths); run the app with -Dabker.server=" + s.url);
        Thread.currentThread().join();
    }
}
