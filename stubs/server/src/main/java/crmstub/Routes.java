// Part of the CRM server stand-in (see Server.java): the per-path overrides, kind options and
// envelope codes read from stubs/server/routes/*.json (all files merged in name order).
package crmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Routes {
    final Map<String, JsonObject> paths = new HashMap<>();
    final Map<String, JsonObject> kinds = new HashMap<>();
    final Map<String, String> aliases = new HashMap<>();
    final Map<String, String> clients = new HashMap<>();
    final JsonObject classCodes = new JsonObject();
    final JsonObject prefixCodes = new JsonObject();
    JsonObject defaultCodes = new JsonObject();

    public Routes(File dir) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject o;
            try {
                o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad route file " + f + ": " + e.getMessage(), e);
            }
            if (o.has("paths")) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("paths").entrySet()) {
                    paths.put(normalize(e.getKey()), e.getValue().getAsJsonObject());
                }
            }
            if (o.has("kinds")) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("kinds").entrySet()) {
                    String kind = e.getKey().toLowerCase();
                    // A kind's options may be given in several files (its account scope apart from its area).
                    JsonObject k = kinds.computeIfAbsent(kind, x -> new JsonObject());
                    copy(e.getValue().getAsJsonObject(), k);
                    if (k.has("aliases")) {
                        for (JsonElement a : k.getAsJsonArray("aliases")) {
                            aliases.put(a.getAsString().toLowerCase(), kind);
                        }
                    }
                }
            }
            if (o.has("clients")) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("clients").entrySet()) {
                    clients.put(e.getKey(), e.getValue().getAsString());
                }
            }
            if (o.has("envelopes")) {
                JsonObject env = o.getAsJsonObject("envelopes");
                copy(env.getAsJsonObject("classes"), classCodes);
                copy(env.getAsJsonObject("prefixes"), prefixCodes);
                if (env.has("default")) {
                    defaultCodes = env.getAsJsonObject("default");
                }
            }
        }
    }

    private static void copy(JsonObject from, JsonObject to) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                to.add(e.getKey(), e.getValue());
            }
        }
    }

    /** A request or declared path as a key: no leading slash, no blanks, no doubled slashes. */
    public static String normalize(String path) {
        String p = path.replaceAll("\\s+", "").replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    public JsonObject route(String path) {
        JsonObject r = paths.get(path);
        return r == null ? new JsonObject() : r;
    }

    public String kind(String kind) {
        String k = kind.toLowerCase();
        String a = aliases.get(k);
        return a == null ? k : a;
    }

    public JsonObject kindOptions(String kind) {
        JsonObject k = kinds.get(kind);
        return k == null ? new JsonObject() : k;
    }

    JsonObject codes(Class<?> c, String path) {
        if (c != null && classCodes.has(c.getSimpleName())) {
            return classCodes.getAsJsonObject(c.getSimpleName());
        }
        String best = null;
        for (String prefix : prefixCodes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? defaultCodes : prefixCodes.getAsJsonObject(best);
    }

    public Object successCode(Class<?> c, String path) {
        JsonObject r = route(path);
        if (r.has("code")) {
            // A string code ("001") stays a string: the callers that read the text compare strings.
            JsonPrimitive code = r.getAsJsonPrimitive("code");
            return code.isString() ? code.getAsString() : code.getAsNumber();
        }
        JsonObject codes = codes(c, path);
        return codes.has("code") ? codes.get("code").getAsNumber() : 1;
    }

    public Object failCode(Class<?> c, String path) {
        JsonObject codes = codes(c, path);
        return codes.has("fail") ? codes.get("fail").getAsNumber() : 0;
    }

    static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
