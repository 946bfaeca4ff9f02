// Part of the CRM server stand-in (see Server.java): what the server keeps in memory. Records as
// JSON objects by kind (seeded from stubs/server/data/<kind>.json the first time a kind is used),
// uploaded files, accounts with their sessions, and wallet balances.
package crmstub;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    final File dataDir;
    String base = "";

    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    final Map<String, JsonElement> objects = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, Map<String, Double>> balances = new HashMap<>();
    final Map<String, Map<String, Long>> paidAt = new HashMap<>();
    long nextId = 1001;
    /** The account whose records this thread's request sees and adds (its session's accountId, JsonNull when no one is
     *  signed in); unset for the server's own work (the SIP report, test snapshots), which sees every record. */
    static final ThreadLocal<JsonElement> viewer = new ThreadLocal<>();
    /** Kinds every account reads alike (catalogues); kinds whose seeded records are offered to every account. */
    final Set<String> shared = new HashSet<>();
    final Set<String> offered = new HashSet<>();
    /** The account that holds the seeded records of the other kinds. */
    static final String SEED_OWNER = "li@example.com";

    public Store(File dataDir) {
        this.dataDir = dataDir;
    }

    public synchronized void reset() {
        records.clear();
        objects.clear();
        files.clear();
        fileTypes.clear();
        accounts.clear();
        sessions.clear();
        balances.clear();
        paidAt.clear();
        nextId = 1001;
    }

    public synchronized long newId() {
        return nextId++;
    }

    // ---- records ----

    /**
     * The records of a kind, newest first; seeded from its data file on first use. A request sees the records of its
     * account and those no account holds (of an offered kind, unless its account holds a copy of the same id); the
     * records of a shared kind and the server's own reads see all (the live list).
     */
    public synchronized List<JsonObject> list(String kind, String idField, String dataFile) {
        List<JsonObject> list = live(kind, idField, dataFile);
        String account = text(viewer.get());
        if (viewer.get() == null || shared.contains(kind)) {
            return list;
        }
        Set<String> copied = new HashSet<>();
        for (JsonObject r : list) {
            if (account != null && account.equals(text(r.get("accountId")))) {
                copied.add(text(r.get("id")));
            }
        }
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject r : list) {
            String holder = text(r.get("accountId"));
            if (holder == null ? !copied.contains(text(r.get("id"))) : holder.equals(account)) {
                seen.add(r);
            }
        }
        return seen;
    }

    /** The kind's live list, every account's records. */
    List<JsonObject> live(String kind, String idField, String dataFile) {
        List<JsonObject> list = records.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            records.put(kind, list);
            JsonElement seed = readData(dataFile != null ? dataFile : kind + ".json");
            if (seed != null && seed.isJsonArray()) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        JsonObject r = e.getAsJsonObject();
                        if (!r.has("id") && !(idField != null && r.has(idField))) {
                            long id = newId();
                            r.addProperty("id", id);
                        }
                        if (idField != null && !r.has(idField) && r.has("id")) {
                            r.add(idField, r.get("id"));
                        }
                        if (!r.has("id") && idField != null) {
                            r.add("id", r.get(idField));
                        }
                        if (!r.has("accountId") && !shared.contains(kind) && !offered.contains(kind)) {
                            r.add("accountId", account(SEED_OWNER).get("accountId"));
                        }
                        list.add(r);
                    }
                }
            } else if (seed != null) {
                objects.put(kind, seed);
            }
        }
        return list;
    }

    /** The data file's single object for a kind (a fixed answer such as filter options), or null. */
    public synchronized JsonElement object(String kind, String dataFile) {
        list(kind, null, dataFile);
        JsonElement o = objects.get(kind);
        return o == null ? null : o.deepCopy();
    }

    /** Stores a new record, the request's account's (unless it names one, or its kind is shared). */
    public synchronized JsonObject add(String kind, String idField, String dataFile, JsonObject record) {
        return add(kind, idField, dataFile, record, 0);
    }

    /** Stores a new record at that place in the kind's list (first: newest first; a record's child lines in the order sent). */
    public synchronized JsonObject add(String kind, String idField, String dataFile, JsonObject record, int at) {
        List<JsonObject> list = live(kind, idField, dataFile);
        long id = newId();
        record.addProperty("id", id);
        if (idField != null) {
            record.addProperty(idField, id);
        }
        if (!record.has("accountId") && text(viewer.get()) != null && !shared.contains(kind)) {
            record.add("accountId", viewer.get());
        }
        list.add(at, record);
        return record;
    }

    /** The record a request changes: an offered one that no account holds becomes its account's own copy (same id). */
    public synchronized JsonObject own(String kind, JsonObject record) {
        if (text(viewer.get()) == null || !offered.contains(kind) || record.has("accountId")) {
            return record;
        }
        JsonObject copy = record.deepCopy();
        copy.add("accountId", viewer.get());
        List<JsonObject> list = records.get(kind);
        list.add(list.indexOf(record), copy);
        return copy;
    }

    public synchronized boolean remove(String kind, JsonObject record) {
        List<JsonObject> list = records.get(kind);
        return list != null && list.remove(record);
    }

    public synchronized JsonArray snapshot(String kind) {
        JsonArray a = new JsonArray();
        List<JsonObject> list = records.get(kind);
        if (list != null) {
            for (JsonObject r : list) {
                a.add(r.deepCopy());
            }
        }
        return a;
    }

    /**
     * "${daysAgo:N}" in a data file: the time N days before now, in epoch millis (records that stay recent);
     * "${daysAgo:N|yyyy-MM-dd HH:mm:ss}": that time as text in the pattern.
     */
    static String daysAgo(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"?\\$\\{daysAgo:(\\d+)(?:\\|([^}]+))?}\"?").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            long t = System.currentTimeMillis() - Long.parseLong(m.group(1)) * 86400000L;
            m.appendReplacement(out, m.group(2) == null ? Long.toString(t)
                    : "\"" + new java.text.SimpleDateFormat(m.group(2)).format(new java.util.Date(t)) + "\"");
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * "${memId:li@example.com}" in a data file: the member id of that account (its records: what it sent);
     * "${accountId:li@example.com}" its account id (the account's members and departments).
     */
    String memIds(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"?\\$\\{(memId|accountId):([^}]+)}\"?").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, account(m.group(2)).get(m.group(1)).getAsString());
        }
        m.appendTail(out);
        return out.toString();
    }

    JsonElement readData(String name) {
        File f = new File(dataDir, name);
        if (!f.isFile()) {
            f = new File(dataDir, name.toLowerCase());
            if (!f.isFile()) {
                return null;
            }
        }
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(memIds(daysAgo(text.replace("${server}", base))));
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("bad data file " + f + ": " + e.getMessage(), e);
        }
    }

    public synchronized void dump(File to) throws IOException {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : records.entrySet()) {
            o.add(e.getKey(), snapshot(e.getKey()));
        }
        Files.write(to.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(o)
                .getBytes(StandardCharsets.UTF_8));
    }

    // ---- files ----

    public synchronized String saveFile(String name, byte[] bytes, String type) {
        String clean = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = newId() + "-" + clean;
        files.put(key, bytes);
        fileTypes.put(key, type == null ? "application/octet-stream" : type);
        return key;
    }

    /** An uploaded file, else a file the data offers (data/files/<key>: a published build's download). */
    public synchronized byte[] file(String key) {
        File offered = new File(dataDir, "files/" + key);
        if (!files.containsKey(key) && offered.isFile()) {
            try {
                return Files.readAllBytes(offered.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return files.get(key);
    }

    public synchronized String fileType(String key) {
        return fileTypes.getOrDefault(key, "application/octet-stream");
    }

    // ---- accounts, sessions, wallets ----

    /** The user of an account name, made on its first login. */
    public synchronized JsonObject account(String name) {
        JsonObject u = accounts.get(name);
        if (u == null) {
            u = new JsonObject();
            long accountId = newId();
            u.addProperty("accountId", accountId);
            u.addProperty("userName", name);
            u.addProperty("loginName", name);
            u.addProperty("nickName", name);
            u.addProperty("accountName", "公司" + accountId);
            if (name.contains("@")) {
                u.addProperty("email", name);
            } else {
                u.addProperty("mobile", name);
            }
            u.addProperty("dept", "默认部门");
            u.addProperty("memRole", "1");
            u.addProperty("status", 1);
            u.addProperty("isNeedAddInformation", 0);
            u.addProperty("rgstTm", System.currentTimeMillis());
            accounts.put(name, u);
            // The new account's own department, with its signed-in member in it (the account's first member).
            JsonObject dept = new JsonObject();
            dept.addProperty("name", "默认部门");
            dept.addProperty("fatherId", 0);
            dept.addProperty("accountId", accountId);
            u.add("deptId", add("dept", "deptId", null, dept).get("deptId"));
            JsonObject mem = new JsonObject();
            for (String f : new String[] {"accountId", "nickName", "email", "mobile", "deptId", "status"}) {
                if (u.has(f)) {
                    mem.add(f, u.get(f));
                }
            }
            mem.addProperty("deptName", "默认部门");
            u.add("memId", add("deptmember", "memId", null, mem).get("memId"));
        }
        return u;
    }

    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        user.addProperty("token", token);
        user.addProperty("session", token);
        user.addProperty("sessionId", token);
        return token;
    }

    public synchronized JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** A cancelled account: its user, sessions and balances go, and every record it made or owns. */
    public synchronized void cancel(JsonObject user) {
        String name = user.get("userName").getAsString();
        String memId = user.get("memId").getAsString();
        String accountId = user.get("accountId").getAsString();
        accounts.remove(name);
        sessions.values().removeIf(u -> u == user);
        balances.remove(name);
        paidAt.remove(name);
        for (List<JsonObject> list : records.values()) {
            list.removeIf(r -> memId.equals(text(r.get("rgstMemId"))) || memId.equals(text(r.get("memId")))
                    || accountId.equals(text(r.get("accountId"))));
        }
    }

    static String text(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** An account by its login name or its memId/accountId. */
    public synchronized JsonObject findAccount(String key) {
        if (accounts.containsKey(key)) {
            return accounts.get(key);
        }
        for (JsonObject u : accounts.values()) {
            if (key.equals(u.get("memId").getAsString()) || key.equals(u.get("accountId").getAsString())) {
                return u;
            }
        }
        return null;
    }

    public synchronized double balance(String account, String item) {
        Map<String, Double> m = balances.get(account);
        Double d = m == null ? null : m.get(item);
        return d == null ? 0 : d;
    }

    public synchronized double credit(String account, String item, double amount) {
        Map<String, Double> m = balances.computeIfAbsent(account, k -> new HashMap<>());
        double b = m.getOrDefault(item, 0.0) + amount;
        m.put(item, b);
        if (amount > 0) {
            paidAt.computeIfAbsent(account, k -> new HashMap<>()).put(item, System.currentTimeMillis());
        }
        return b;
    }

    /** When an item was last added to an account's balance (paid for), in epoch millis; 0 if never. */
    public synchronized long paidAt(String account, String item) {
        return paidAt.getOrDefault(account, new HashMap<>()).getOrDefault(item, 0L);
    }

    static JsonPrimitive num(double d) {
        return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
    }
}
