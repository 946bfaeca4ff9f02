// Part of the CRM server stand-in (see Server.java): one request in, one answer out. Decodes the
// input (query, form fields, JSON body, multipart), picks kind and operation from the route file or
// from the path's words, runs it on the Store and shapes the answer from the declared return type.
package crmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Engine {
    static final Set<String> ADD = set("add", "save", "insert", "create", "new", "submit", "bind");
    static final Set<String> EDIT = set("edit", "update", "modify", "set", "change", "rename", "reset");
    static final Set<String> DELETE = set("delete", "remove", "del");
    static final Set<String> READ = set("find", "query", "select", "get", "search", "list", "load", "fetch",
            "show", "view", "detail", "details", "info");
    static final Set<String> SUFFIX = set("list", "info", "detail", "details", "count", "vo", "all", "num", "page",
            "data");
    static final Set<String> PAGE_NUM = set("page", "pageNum", "pageNo", "currentPage", "current", "pageIndex",
            "page_num", "current_page");
    static final Set<String> PAGE_SIZE = set("pageSize", "rows", "limit", "size", "page_size", "per_page");
    static final Set<String> KEYWORDS = set("keyword", "keyWord", "keywords", "keyWords", "searchKey",
            "searchKeyword", "searchValue", "searchText", "query", "queryStr", "queryString", "search", "words",
            "word", "key", "kw", "q", "searchContent", "searchName");
    static final Set<String> IGNORE = set("loginSource", "deviceId", "platform", "token", "sort", "sortType",
            "orderBy", "order", "sortField", "sortOrder", "timestamp", "sign", "appVersion", "version", "lang",
            "language", "description");
    static final String[] PERMISSIONS = {"assignCustom", "deleteCustom", "deleteContact", "bigData", "compyNotice",
            "isProdt", "editProdt", "deleteProdt", "editCustom", "editContact", "editSupplier", "deleteSupplier",
            "isAdmin", "isManager"};

    static final java.util.Random RANDOM = new java.util.Random();

    final Routes routes;
    final Catalog catalog;
    final Shaper shaper;
    final Store store;

    public Engine(Routes routes, Catalog catalog, Store store) {
        this.routes = routes;
        this.catalog = catalog;
        this.shaper = new Shaper(routes);
        this.store = store;
    }

    /** One request. */
    public static class Call {
        public String verb;
        public String path;
        /** The declared path the kind and operation are read from (template variables left out). */
        public String declared;
        public JsonObject params = new JsonObject();
        /** The params as sent (before rename, fieldOf and values). */
        JsonObject sent;
        public List<FilePart> files = new ArrayList<>();
        public JsonObject route;
        public String token;
        public JsonObject user;
        /** Set-Cookie values to send back. */
        public List<String> cookies = new ArrayList<>();
        List<Type> types = new ArrayList<>();
    }

    public static class FilePart {
        public String field;
        public String name;
        public String type;
        public byte[] bytes;
    }

    // ---- entry ----

    public JsonElement handle(Call call, String query, String contentType, byte[] body) {
        Map<String, String> vars = new HashMap<>();
        List<Catalog.Endpoint> endpoints = catalog.find(call.path, vars);
        call.route = routes.route(call.path);
        call.declared = call.path;
        if (!endpoints.isEmpty() && !vars.isEmpty()) {
            call.declared = endpoints.get(0).path.replaceAll("/\\{[^}]+}", "");
            if (call.route.size() == 0) {
                call.route = routes.route(endpoints.get(0).path);
            }
        }
        decode(call, query, contentType, body);
        call.sent = call.params.deepCopy();
        for (Map.Entry<String, String> v : vars.entrySet()) {
            call.params.addProperty(v.getKey(), v.getValue());
        }
        JsonObject rename = call.route.getAsJsonObject("rename");
        if (rename != null) {
            for (Map.Entry<String, JsonElement> e : rename.entrySet()) {
                if (call.params.has(e.getKey())) {
                    call.params.add(e.getValue().getAsString(), call.params.remove(e.getKey()));
                }
            }
        }
        JsonArray swap = Routes.array(call.route, "swap");
        if (swap.size() == 2 && call.params.has(swap.get(0).getAsString()) && call.params.has(swap.get(1).getAsString())) {
            // ["result", "translateResult"]: sent together, the two values change places (a reply stored as its translation).
            JsonElement first = call.params.remove(swap.get(0).getAsString());
            call.params.add(swap.get(0).getAsString(), call.params.remove(swap.get(1).getAsString()));
            call.params.add(swap.get(1).getAsString(), first);
        }
        JsonObject fieldOf = call.route.getAsJsonObject("fieldOf");
        if (fieldOf != null) {
            // {"query": {"type": {"2": "nickName"}}}: query is stored under the field that type's value names.
            for (Map.Entry<String, JsonElement> e : fieldOf.entrySet()) {
                for (Map.Entry<String, JsonElement> by : e.getValue().getAsJsonObject().entrySet()) {
                    JsonElement v = call.params.get(by.getKey());
                    JsonObject names = by.getValue().getAsJsonObject();
                    if (v != null && v.isJsonPrimitive() && names.has(v.getAsString()) && call.params.has(e.getKey())) {
                        call.params.remove(by.getKey());
                        call.params.add(names.get(v.getAsString()).getAsString(), call.params.remove(e.getKey()));
                    }
                }
            }
        }
        JsonObject values = call.route.getAsJsonObject("values");
        if (values != null) {
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                JsonElement v = call.params.get(e.getKey());
                JsonObject map = e.getValue().getAsJsonObject();
                if (v != null && v.isJsonPrimitive() && map.has(v.getAsString())) {
                    call.params.add(e.getKey(), map.get(v.getAsString()));
                }
            }
        }
        call.user = store.session(call.token);
        String preferred = Routes.str(call.route, "method");
        List<Type> later = new ArrayList<>();
        for (Catalog.Endpoint e : endpoints) {
            Class<?> raw = Shaper.raw(e.type);
            if (preferred != null && e.method.getName().equals(preferred)) {
                call.types.add(0, e.type);
            } else if (raw == Object.class || raw.getName().startsWith("okhttp3.")) {
                later.add(e.type);
            } else {
                call.types.add(e.type);
            }
        }
        call.types.addAll(later);
        return as(call.user, () -> shaper.answer(call.types, run(call), call.path));
    }

    /** Runs a request of this signed-in user (null: no one): it sees and adds the records of the user's account (Store.list). */
    static <T> T as(JsonObject user, Supplier<T> request) {
        Store.viewer.set(user == null ? JsonNull.INSTANCE : user.get("accountId"));
        try {
            return request.get();
        } finally {
            Store.viewer.remove();
        }
    }

    Payload run(Call call) {
        JsonObject route = call.route;
        if (route.has("answer")) {
            JsonElement a = route.get("answer").deepCopy();
            if (a.isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : a.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        list.add(e.getAsJsonObject());
                    }
                }
                return page(filter(list, call), call);
            }
            return a.isJsonPrimitive() ? scalar(a.getAsJsonPrimitive()) : Payload.one(a);
        }
        JsonObject tag = route.getAsJsonObject("tag");
        if (tag != null) {
            // {"field": "content", "text": "text", "lang": "dest"}: the sent text tagged with its target language.
            String text = first(call.params, Routes.str(tag, "text"));
            JsonObject o = new JsonObject();
            o.addProperty(Routes.str(tag, "field"), text == null ? "" : "[" + first(call.params, Routes.str(tag, "lang")) + "] " + text);
            return Payload.one(o);
        }
        String login = Routes.str(route, "login");
        if (login != null) {
            return login(login, call);
        }
        if (route.has("paid") && !paidBefore(route.getAsJsonObject("paid"), call)) {
            Payload unpaid = pay(route.getAsJsonObject("paid"), call);
            if (unpaid != null) {
                return unpaid;
            }
        }
        JsonObject check = route.getAsJsonObject("check");
        if (check != null && !checked(check, call)) {
            return Payload.fail(null, check.get("failMsg").getAsString());
        }
        JsonObject room = route.getAsJsonObject("room");
        if (room != null && call.user != null) {
            // {"kind": "custom", "free": 100, "item": "customer"}: refused once the member's records of the kind
            // reach the free number plus the account's balance of the item.
            String k = routes.kind(room.get("kind").getAsString());
            long n;
            synchronized (store) {
                n = store.list(k, idField(k, k), Routes.str(routes.kindOptions(k), "data")).stream()
                        .filter(r -> matchesAny(r.get("rgstMemId"), values(call.user.get("memId")))).count();
            }
            if (n >= room.get("free").getAsDouble() + store.balance(call.user.get("userName").getAsString(), room.get("item").getAsString())) {
                return Payload.fail(null, room.get("failMsg").getAsString());
            }
        }
        if (route.has("wallet")) {
            return wallet(route.getAsJsonObject("wallet"), call);
        }
        if (!call.files.isEmpty()) {
            return upload(call);
        }
        String each = Routes.str(route, "each");
        JsonElement many = each == null ? null : call.params.get(each);
        if (many != null && many.isJsonArray() && (many.getAsJsonArray().size() > 1
                || many.getAsJsonArray().size() == 1 && many.getAsJsonArray().get(0).isJsonObject())) {
            // {"each": "ids"}: the operation once for each value of the param (several companies added at once);
            // an object's fields are the params of its run ([{"customProdtId": 3}] names the record 3).
            Payload p = null;
            for (JsonElement one : many.getAsJsonArray()) {
                call.params.add(each, one);
                if (one.isJsonObject()) {
                    call.params.remove(each);
                    for (Map.Entry<String, JsonElement> e : one.getAsJsonObject().entrySet()) {
                        call.params.add(e.getKey(), e.getValue());
                    }
                }
                p = run(call);
            }
            return p;
        }
        String[] kindAndId = kind(call);
        String kind = kindAndId[0];
        String idField = kindAndId[1];
        String data = Routes.str(route, "data");
        if (data == null) {
            data = Routes.str(routes.kindOptions(kind), "data");
        }
        String op = op(call);
        JsonObject kindOptions = routes.kindOptions(kind);
        JsonObject children = call.route.has("children") ? call.route.getAsJsonObject("children")
                : kindOptions.getAsJsonObject("children");
        List<JsonObject> all = store.list(kind, idField, data);
        Payload p;
        switch (op) {
            case "add": {
                JsonObject r = record(call);
                derive(r, route);
                List<JsonObject> own;
                synchronized (store) {
                    own = new ArrayList<>(all);
                }
                // With "mine", only the session's own records clash (one push token per device and member).
                JsonObject clash = clash(route.getAsJsonObject("clash"), r, mine(own, call));
                if (clash != null) {
                    return Payload.one(clash);
                }
                String merge = Routes.str(route, "merge");
                if (merge != null && !empty(r.get(merge))) {
                    p = merge(all, r, children, call);
                    break;
                }
                stamp(r, call.user);
                JsonObject serial = route.getAsJsonObject("serial");
                for (Map.Entry<String, JsonElement> e : serial == null ? new JsonObject().entrySet() : serial.entrySet()) {
                    // {"code": "XS%04d"}: the kind's next number in that pattern (a clue's code).
                    r.addProperty(e.getKey(), String.format(e.getValue().getAsString(), all.size() + 1));
                }
                JsonObject kids = splitChildren(r, children);
                r = store.add(kind, idField, data, r);
                saveChildren(kids, children, r, call.user, false);
                p = Payload.one(r);
                p.id = r.get("id").getAsJsonPrimitive();
                break;
            }
            case "edit": {
                List<JsonObject> targets = targets(all, call, idField, kind);
                if (targets == null || targets.isEmpty()) {
                    return Payload.fail(null, "记录不存在");
                }
                Set<String> keep = new HashSet<>(Arrays.asList("id", idField));
                if (call.route.has("all") && call.route.get("all").isJsonObject()) {
                    keep.addAll(call.route.getAsJsonObject("all").keySet());
                }
                JsonObject changes = record(call);
                derive(changes, route);
                JsonObject kids = splitChildren(changes, children);
                targets.replaceAll(t -> store.own(kind, t));
                for (JsonObject t : targets) {
                    saveChildren(kids, children, t, call.user, false);
                    synchronized (store) {
                        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                            if (!keep.contains(e.getKey()) && !e.getKey().endsWith("Ids")) {
                                t.add(e.getKey(), e.getValue());
                            }
                        }
                        t.addProperty("updTm", System.currentTimeMillis());
                        score(t, route.getAsJsonObject("score"));
                    }
                    join(t, call.route.getAsJsonObject("join"));
                }
                String only = Routes.str(route, "only");
                if (only != null) {
                    // Only the edited records keep this field (a new default mailbox clears the old one); with
                    // "mine", among the session member's records (a default per member).
                    JsonObject mine = call.route.getAsJsonObject("mine");
                    synchronized (store) {
                        for (JsonObject o : all) {
                            boolean own = true;
                            for (Map.Entry<String, JsonElement> m : mine == null || call.user == null ? new JsonObject().entrySet() : mine.entrySet()) {
                                own &= empty(o.get(m.getKey())) || matchesAny(o.get(m.getKey()), values(call.user.get(m.getValue().getAsString())));
                            }
                            if (!targets.contains(o) && own) {
                                o.remove(only);
                            }
                        }
                    }
                }
                p = Payload.one(targets.get(0));
                p.id = targets.get(0).get("id").getAsJsonPrimitive();
                break;
            }
            case "delete": {
                List<JsonObject> targets = targets(all, call, idField, kind);
                if (targets == null || targets.isEmpty()) {
                    return Payload.fail(null, "记录不存在");
                }
                for (JsonObject t : targets) {
                    store.remove(kind, t);
                }
                p = Payload.scalar(true);
                break;
            }
            case "count":
                p = Payload.scalar(filter(all, call).size());
                break;
            case "list":
                p = page(filter(all, call), call);
                break;
            case "groupCount":
                p = groupCount(filter(all, call), call);
                break;
            case "counts":
                p = Payload.one(counts(call, new JsonObject()));
                break;
            case "trend":
                p = Payload.one(trend(filter(all, call), call));
                break;
            case "detail": {
                List<JsonObject> targets = targets(all, call, idField, kind);
                if (targets != null && !targets.isEmpty()) {
                    p = Payload.one(neighbours(route.getAsJsonObject("neighbours"), all, targets.get(0)));
                } else if (targets != null && explicitId(call, idField)) {
                    return Payload.fail(null, "记录不存在");
                } else {
                    JsonElement o = store.object(kind, data);
                    JsonObject lists = route.getAsJsonObject("lists");
                    for (Map.Entry<String, JsonElement> e : o == null || lists == null ? new JsonObject().entrySet() : lists.entrySet()) {
                        // {"listCustomGroup": "customgroup"}: this field of the answer holds the records of that kind.
                        String k = routes.kind(e.getValue().getAsString());
                        JsonArray a = new JsonArray();
                        synchronized (store) {
                            store.list(k, idField(k, k), Routes.str(routes.kindOptions(k), "data")).forEach(x -> a.add(x.deepCopy()));
                        }
                        o.getAsJsonObject().add(e.getKey(), a);
                    }
                    if (o != null) {
                        p = Payload.one(o);
                    } else {
                        List<JsonObject> found = filter(all, call);
                        // "none": the answer when no record matches.
                        JsonObject none = call.route.has("none") ? call.route.getAsJsonObject("none").deepCopy() : new JsonObject();
                        p = Payload.one(found.isEmpty() ? none : found.get(0));
                        if (route.has("exists")) {
                            // {"exists": "clash"}: the answer says whether a record matched.
                            JsonObject hit = found.isEmpty() ? none : found.get(0).deepCopy();
                            hit.addProperty(route.get("exists").getAsString(), !found.isEmpty());
                            p = Payload.one(hit);
                        }
                    }
                }
                break;
            }
            default: { // "ok": a step the app only needs confirmed; with "clash", a check that names the clashes
                JsonObject r = record(call);
                if (route.has("clash")) {
                    derive(r, route);
                    JsonObject clash = clash(route.getAsJsonObject("clash"), r, all);
                    r = clash != null ? clash : r;
                }
                p = Payload.one(r);
            }
        }
        if (p.ok) {
            mark(route.getAsJsonObject("mark"), call);
        }
        JsonObject spawn = route.getAsJsonObject("spawn");
        if (spawn != null && p.ok && p.one != null && p.one.isJsonObject() && empty(call.params.get(Routes.str(spawn, "unless")))) {
            // {"kind": "custom", "unless": "mergeCustomerId", "fields": {"name": "contactPerson.name"}}: a record of
            // that kind made from the answered one's fields (an assigned inquiry's new customer); a field's text with
            // paths in braces ("客户 {custom.name} 有新的跟进。") holds their values, and "set" gives fixed fields
            // (a follow-up's 客户动态 message).
            String k = routes.kind(spawn.get("kind").getAsString());
            JsonObject made = spawn.has("set") ? spawn.getAsJsonObject("set").deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : spawn.getAsJsonObject("fields").entrySet()) {
                JsonElement v = at(p.one, e.getValue().getAsString());
                Matcher m = Pattern.compile("\\{([^}]+)}").matcher(e.getValue().getAsString());
                if (m.find()) {
                    StringBuffer text = new StringBuffer();
                    do {
                        JsonElement x = at(p.one, m.group(1));
                        x = x != null && x.isJsonArray() && x.getAsJsonArray().size() > 0 ? x.getAsJsonArray().get(0) : x;
                        m.appendReplacement(text, Matcher.quoteReplacement(x != null && x.isJsonPrimitive() ? x.getAsString() : ""));
                    } while (m.find());
                    v = new JsonPrimitive(m.appendTail(text).toString());
                }
                if (v != null) {
                    made.add(e.getKey(), v.deepCopy());
                }
            }
            stamp(made, call.user);
            store.add(k, idField(k, k), Routes.str(routes.kindOptions(k), "data"), made);
        }
        if (route.has("tally")) {
            tally(route.getAsJsonObject("tally"), p, call);
        }
        if (route.has("members") && p.one != null && p.one.isJsonObject()) {
            // {"members": ["listRgstMem"]}: these lists name the signed-in member, then the account's other members (Store.list).
            List<JsonObject> mems;
            synchronized (store) {
                mems = new ArrayList<>(store.list("deptmember", idField("deptmember", "deptmember"), null));
            }
            if (call.user != null) {
                mems.sort(Comparator.comparing(m -> !m.get("memId").equals(call.user.get("memId"))));
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : mems) {
                JsonObject o = new JsonObject();
                o.add("id", m.get("memId"));
                o.add("name", m.get("nickName"));
                list.add(o);
            }
            for (JsonElement f : Routes.array(route, "members")) {
                p.one.getAsJsonObject().add(f.getAsString(), list.deepCopy());
            }
        }
        JsonObject out = call.route.has("out") ? call.route.getAsJsonObject("out") : kindOptions.getAsJsonObject("out");
        if (p.items != null) {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject r : p.items) {
                shown.add(present(r, children, out));
            }
            p.items = shown;
        } else if (p.one != null && p.one.isJsonObject()) {
            p.one = present(p.one.getAsJsonObject(), children, out);
        }
        JsonObject pick = route.getAsJsonObject("pick");
        for (Map.Entry<String, JsonElement> e : pick == null || p.one == null || !p.one.isJsonObject() ? new JsonObject().entrySet() : pick.entrySet()) {
            // {"email": {"from": "domainEmails", "by": ["firstName", "lastName"]}}: the first record of that list whose
            // fields equal the request's is taken out of it into the answer's field (the person named; the list keeps the others).
            JsonArray from = Routes.array(p.one.getAsJsonObject(), e.getValue().getAsJsonObject().get("from").getAsString());
            for (int i = 0; i < from.size() && !p.one.getAsJsonObject().has(e.getKey()); i++) {
                boolean same = true;
                for (JsonElement b : Routes.array(e.getValue().getAsJsonObject(), "by")) {
                    JsonElement want = call.params.get(b.getAsString());
                    JsonElement have = from.get(i).getAsJsonObject().get(b.getAsString());
                    same &= !empty(want) && !empty(have) && want.getAsString().trim().equalsIgnoreCase(have.getAsString().trim());
                }
                if (same) {
                    p.one.getAsJsonObject().add(e.getKey(), from.remove(i));
                }
            }
        }
        String owned = Routes.str(route, "owned");
        if (owned != null && p.items != null && call.user != null) {
            // "owned": "current": in a category where the account bought a record (holds a balance under its id),
            // the bought one is flagged; elsewhere the data's flag stays.
            String account = call.user.get("userName").getAsString();
            Set<String> bought = new HashSet<>();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject r : p.items) {
                shown.add(r.deepCopy());
                if (store.balance(account, r.get("id").getAsString()) > 0) {
                    bought.add(String.valueOf(r.get("category")));
                }
            }
            for (JsonObject r : shown) {
                if (bought.contains(String.valueOf(r.get("category")))) {
                    r.addProperty(owned, store.balance(account, r.get("id").getAsString()) > 0);
                }
            }
            p.items = shown;
        }
        String nest = Routes.str(route, "nest");
        if (nest != null && p.ok && p.one != null && p.one.isJsonObject()) {
            JsonObject o = p.one.getAsJsonObject().deepCopy();
            o.add(nest, p.one.getAsJsonObject().deepCopy());
            p.one = o;
        }
        String field = Routes.str(route, "field");
        if (field != null && p.ok && p.one != null && p.one.isJsonObject()) {
            JsonElement v = p.one.getAsJsonObject().get(field);
            p.scalar = v != null && v.isJsonPrimitive() ? v.getAsJsonPrimitive() : null;
        } else if (field != null && p.ok && p.items != null) {
            // A list of plain values: the field of each record (e.g. the currency names).
            JsonArray values = new JsonArray();
            for (JsonObject r : p.items) {
                if (r.has(field)) {
                    values.add(r.get(field));
                }
            }
            p.items = null;
            p.one = values;
        }
        return p;
    }

    /**
     * {"kind": "bindphonecode", "fields": {"phone": "phone", "code": "code"}, "failMsg": "验证码错误"}: whether a
     * stored record of that kind holds the request's values of these params in these fields (a code sent before).
     */
    boolean checked(JsonObject check, Call call) {
        if (!check.has("kind")) {
            // {"fields": {"email": "[^@\\s]+@.+"}}: the values the request sends match these patterns (an address that is one).
            return check.getAsJsonObject("fields").entrySet().stream().allMatch(f -> empty(call.params.get(f.getKey()))
                    || call.params.get(f.getKey()).getAsString().matches(f.getValue().getAsString()));
        }
        String kind = routes.kind(check.get("kind").getAsString());
        synchronized (store) {
            for (JsonObject r : store.list(kind, idField(kind, kind), null)) {
                boolean all = true;
                for (Map.Entry<String, JsonElement> f : check.getAsJsonObject("fields").entrySet()) {
                    JsonElement v = call.params.get(f.getKey());
                    all &= !empty(v) && matchesAny(r.get(f.getValue().getAsString()), values(v));
                }
                if (all) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * {"same": ["belongEmailId"], "before": "nextEmailId", "after": "prevEmailId"}: the record with the ids of
     * the records listed just before and after it among those that share these fields (a mail's folder).
     */
    JsonObject neighbours(JsonObject nb, List<JsonObject> all, JsonObject r) {
        if (nb == null) {
            return r;
        }
        List<JsonObject> row = new ArrayList<>();
        JsonObject copy;
        synchronized (store) {
            for (JsonObject o : all) {
                boolean same = true;
                for (JsonElement f : Routes.array(nb, "same")) {
                    same &= String.valueOf(o.get(f.getAsString())).equals(String.valueOf(r.get(f.getAsString())));
                }
                if (same) {
                    row.add(o);
                }
            }
            copy = r.deepCopy();
        }
        for (int i = 0; i < row.size(); i++) {
            if (row.get(i) == r) {
                copy.add(nb.get("before").getAsString(), i > 0 ? row.get(i - 1).get("id") : JsonNull.INSTANCE);
                copy.add(nb.get("after").getAsString(), i + 1 < row.size() ? row.get(i + 1).get("id") : JsonNull.INSTANCE);
            }
        }
        return copy;
    }

    /**
     * {"count": {"kind": "email", "link": "emailFolderId", "filter": {"isRead": 0}, "params": {"email": "belongEmailId"}}}:
     * each listed record gets under "count" the number of records of that kind that share its link field, have
     * the filter's values, and hold the request's params in the fields they name (a folder's unread mails);
     * "key": "mkEmail": the listed record's field that holds the link's value (else the link itself);
     * "sum": "replys": the total of that field over those records instead of their number (a campaign's replies);
     * "over": {"opens": 1}: only the records whose field is more than that (a campaign's recipients who opened it again);
     * on a detail, the one record answered gets it (an order's total of its product lines).
     */
    void tally(JsonObject t, Payload p, Call call) {
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            String kind = routes.kind(o.get("kind").getAsString());
            String link = o.get("link").getAsString();
            String key = o.has("key") ? o.get("key").getAsString() : link;
            String sum = Routes.str(o, "sum");
            JsonObject want = o.has("filter") ? o.getAsJsonObject("filter").deepCopy() : new JsonObject();
            JsonObject over = o.has("over") ? o.getAsJsonObject("over") : new JsonObject();
            JsonObject params = o.has("params") ? o.getAsJsonObject("params") : new JsonObject();
            for (Map.Entry<String, JsonElement> q : params.entrySet()) {
                if (!empty(call.params.get(q.getKey()))) {
                    want.add(q.getValue().getAsString(), call.params.get(q.getKey()));
                }
            }
            synchronized (store) {
                List<JsonObject> records = store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"));
                for (JsonObject item : p.itemsOrOne()) {
                    double n = 0;
                    for (JsonObject r : records) {
                        boolean pass = !empty(item.get(key)) && matchesAny(r.get(link), values(item.get(key)));
                        for (Map.Entry<String, JsonElement> f : want.entrySet()) {
                            pass &= matchesAny(r.has(f.getKey()) ? r.get(f.getKey()) : new JsonPrimitive("0"), values(f.getValue()));
                        }
                        for (Map.Entry<String, JsonElement> f : over.entrySet()) {
                            pass &= !empty(r.get(f.getKey())) && r.get(f.getKey()).getAsDouble() > f.getValue().getAsDouble();
                        }
                        n += !pass ? 0 : sum == null ? 1 : empty(r.get(sum)) ? 0 : r.get(sum).getAsDouble();
                    }
                    item.add(e.getKey(), Store.num(n));
                }
            }
        }
    }

    /**
     * {"time": "date", "period": "statisticalPeriodEnum", "fields": ["pv", "uv"]} (or "by": "keyword", "value": "count"):
     * the records summed by the request's period (HOUR, DAY, WEEK, MONTH) of their time, oldest first, as a chart:
     * legend, xAxis and a series for each field (or each value of "by").
     */
    JsonObject trend(List<JsonObject> list, Call call) {
        JsonObject t = call.route.getAsJsonObject("trend");
        String period = String.valueOf(first(call.params, Routes.str(t, "period")));
        String by = Routes.str(t, "by");
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement f : Routes.array(t, "fields")) {
            names.add(f.getAsString());
        }
        Map<String, Map<String, Double>> sums = new java.util.TreeMap<>();
        for (JsonObject r : list) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
            c.setTimeInMillis((long) time(r.get(Routes.str(t, "time")).getAsString(), false));
            if (period.equals("WEEK")) {
                c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
            }
            String label = new java.text.SimpleDateFormat(period.equals("MONTH") ? "yyyy-MM"
                    : period.equals("HOUR") ? "yyyy-MM-dd HH:00" : "yyyy-MM-dd").format(c.getTime());
            Map<String, Double> row = sums.computeIfAbsent(label, k -> new HashMap<>());
            if (by != null) {
                names.add(r.get(by).getAsString());
                row.merge(r.get(by).getAsString(), r.get(Routes.str(t, "value")).getAsDouble(), Double::sum);
            }
            for (String n : by == null ? names : Collections.<String>emptySet()) {
                row.merge(n, r.has(n) ? r.get(n).getAsDouble() : 0, Double::sum);
            }
        }
        JsonObject chart = new JsonObject();
        JsonArray series = new JsonArray();
        for (String n : names) {
            JsonObject one = new JsonObject();
            one.addProperty("name", n);
            JsonArray data = new JsonArray();
            sums.values().forEach(row -> data.add(Store.num(row.getOrDefault(n, 0d))));
            one.add("data", data);
            series.add(one);
        }
        put(chart, "legend.data", new com.google.gson.Gson().toJsonTree(names));
        put(chart, "xAxis.data", new com.google.gson.Gson().toJsonTree(sums.keySet()));
        chart.add("series", series);
        return chart;
    }

    /**
     * {"when": {"status": "COMPLETED"}, "parts": {"brand_asset_completeness": {"of": ["brandName"], "max": 15}},
     * "into": ["module_scores.{}", "module_result.{}.score"], "total": "score"}: once the record holds the "when"
     * values, each part scores the share of its fields the record fills, out of its max, stored at each "into"
     * path (its name for {}), and their sum under "total"; a part with its own "into" paths is stored there only;
     * a part's "grade" path gets the first of the "grades" labels ({"80": "优秀", "60": "良好", "0": "较差"}) whose
     * share in % of its max its score reaches.
     */
    void score(JsonObject t, JsonObject score) {
        if (score == null || !score.getAsJsonObject("when").entrySet().stream().allMatch(e -> e.getValue().equals(t.get(e.getKey())))) {
            return;
        }
        double total = 0;
        for (Map.Entry<String, JsonElement> part : score.getAsJsonObject("parts").entrySet()) {
            JsonArray of = part.getValue().getAsJsonObject().getAsJsonArray("of");
            int filled = 0;
            for (JsonElement f : of) {
                filled += empty(t.get(f.getAsString())) ? 0 : 1;
            }
            double v = Math.round(part.getValue().getAsJsonObject().get("max").getAsDouble() * filled / of.size() * 10) / 10.0;
            JsonArray intos = part.getValue().getAsJsonObject().getAsJsonArray("into");
            total += intos == null ? v : 0;
            for (JsonElement into : intos == null ? score.getAsJsonArray("into") : intos) {
                put(t, into.getAsString().replace("{}", part.getKey()), Store.num(v));
            }
            String grade = Routes.str(part.getValue().getAsJsonObject(), "grade");
            for (Map.Entry<String, JsonElement> g : grade == null ? new JsonObject().entrySet() : score.getAsJsonObject("grades").entrySet()) {
                // "grades": {"80": "优秀", ...}: the part's "grade" path gets the label of the highest share (in %) its score reaches.
                if (v * 100 >= Double.parseDouble(g.getKey()) * part.getValue().getAsJsonObject().get("max").getAsDouble()) {
                    put(t, grade.replace("{}", part.getKey()), g.getValue());
                    break;
                }
            }
        }
        t.add(score.get("total").getAsString(), Store.num(Math.round(total * 10) / 10.0));
    }

    /**
     * {"kind": k, "key": "clientId", "field": "id", "set": {...}}: the records of kind k whose field (else
     * key) equals the request's key get these fields; the key may be a path into the sent lists ("contacts.email":
     * each one's address) and "kind" a list of kinds (the address in every search that found it).
     */
    void mark(JsonObject m, Call call) {
        JsonElement v = m == null ? null : at(call.params, m.get("key").getAsString());
        if (v == null) {
            return;
        }
        String field = m.has("field") ? m.get("field").getAsString() : m.get("key").getAsString();
        JsonArray kinds = m.get("kind").isJsonArray() ? m.getAsJsonArray("kind") : new JsonArray();
        if (kinds.size() == 0) {
            kinds.add(m.get("kind"));
        }
        synchronized (store) {
            for (JsonElement k : kinds) {
                String kind = k.getAsString();
                for (JsonObject o : store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"))) {
                    if (o.has(field) && values(v).contains(o.get(field).getAsString())) {
                        o = store.own(kind, o);
                        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("set").entrySet()) {
                            o.add(e.getKey(), e.getValue().deepCopy());
                        }
                        // "copy": {"to": "from"}: the record's own field under another name (a verified address's result).
                        for (Map.Entry<String, JsonElement> e : m.has("copy") ? m.getAsJsonObject("copy").entrySet() : new JsonObject().entrySet()) {
                            if (o.has(e.getValue().getAsString())) {
                                o.add(e.getKey(), o.get(e.getValue().getAsString()).deepCopy());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The route's "copy" ({"from": "to"}, arrays appended) and "lookup" ({"field": {"kind": k,
     * "fields": [..], "into": "name"}}: the records of kind k the field's id(s) name give their
     * fields, or are stored whole under "into") on a record about to be stored.
     */
    void derive(JsonObject r, JsonObject route) {
        JsonObject copy = route.getAsJsonObject("copy");
        if (copy != null) {
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
                // The sent value may be a path into a sent object ("extCompanyInfo.showName").
                JsonElement v = at(r, e.getKey());
                JsonElement have = r.get(e.getValue().getAsString());
                if (v != null && have != null && have.isJsonArray() && v.isJsonArray()) {
                    have.getAsJsonArray().addAll(v.deepCopy().getAsJsonArray());
                } else if (v != null) {
                    r.add(e.getValue().getAsString(), v.deepCopy());
                }
            }
        }
        String time = Routes.str(route, "time");
        if (time != null && !r.has(time.split("\\|")[0])) {
            // "emailTm|yyyy-MM-dd HH:mm:ss": the time of the add or edit as text in that pattern, else epoch millis.
            String[] t = time.split("\\|");
            r.add(t[0], t.length > 1 ? new JsonPrimitive(new java.text.SimpleDateFormat(t[1]).format(new java.util.Date()))
                    : new JsonPrimitive(System.currentTimeMillis()));
        }
        JsonObject later = route.getAsJsonObject("later");
        for (Map.Entry<String, JsonElement> e : later == null ? new JsonObject().entrySet() : later.entrySet()) {
            // {"updateTimeNext": 30}: the date that many days from now (yyyy-MM-dd), unless sent.
            if (!r.has(e.getKey())) {
                r.addProperty(e.getKey(), java.time.LocalDate.now().plusDays(e.getValue().getAsLong()).toString());
            }
        }
        JsonObject secret = route.getAsJsonObject("secret");
        for (Map.Entry<String, JsonElement> e : secret == null ? new JsonObject().entrySet() : secret.entrySet()) {
            // {"code": 6}: a new random number of that many digits (a code texted to a phone, kept to check).
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < e.getValue().getAsInt(); i++) {
                code.append(RANDOM.nextInt(10));
            }
            r.addProperty(e.getKey(), code.toString());
        }
        JsonObject flag = route.getAsJsonObject("flag");
        for (Map.Entry<String, JsonElement> e : flag == null ? new JsonObject().entrySet() : flag.entrySet()) {
            // {"isPass": ["emailPswd", "recvServer", "email~.+@.+"]}: true when the record holds all these fields
            // (after a "~", one whose text matches that pattern).
            boolean all = true;
            for (JsonElement f : e.getValue().getAsJsonArray()) {
                String[] field = f.getAsString().split("~", 2);
                all &= !empty(r.get(field[0])) && (field.length == 1 || r.get(field[0]).getAsString().matches(field[1]));
            }
            r.addProperty(e.getKey(), all);
        }
        for (JsonElement f : Routes.array(route, "dates")) {
            // A date the app sends as text (2026-3-5, or "" for none) is kept as epoch millis, or null.
            JsonElement v = r.get(f.getAsString());
            if (v != null && v.isJsonPrimitive()) {
                double t = time(v.getAsString(), false);
                r.add(f.getAsString(), empty(v) ? JsonNull.INSTANCE : Double.isNaN(t) ? v : new JsonPrimitive((long) t));
            }
        }
        JsonObject lookup = route.getAsJsonObject("lookup");
        if (lookup != null) {
            for (Map.Entry<String, JsonElement> e : lookup.entrySet()) {
                JsonObject o = e.getValue().getAsJsonObject();
                // "key": the field holds objects that name the records under this key ([{"menUploadId": 7}]);
                // an empty list then finds none.
                String key = Routes.str(o, "key");
                JsonElement held = at(r, key == null ? e.getKey() : e.getKey() + "." + key);
                if (empty(held) && (key == null || !r.has(e.getKey()))) {
                    continue;
                }
                String kind = routes.kind(o.get("kind").getAsString());
                List<String> ids = held == null ? new ArrayList<>() : values(held);
                JsonArray found = new JsonArray();
                synchronized (store) {
                    List<JsonObject> stored = store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"));
                    for (String id : ids) {
                        // In the order the ids were sent (a product's pictures), not the kind's newest first.
                        for (JsonObject x : stored) {
                            if (matchesAny(x.get("id"), Collections.singletonList(id))) {
                                JsonObject c = x.deepCopy();
                                if (key != null) {
                                    c.add(key, x.get("id"));
                                }
                                found.add(c);
                            }
                        }
                    }
                }
                if (o.has("into")) {
                    r.add(o.get("into").getAsString(), found);
                }
                if (o.has("value") && found.size() > 0) {
                    // "value": the id is replaced by this field of the record it names (an upload's url).
                    r.add(e.getKey(), found.get(0).getAsJsonObject().get(o.get("value").getAsString()));
                }
                for (JsonElement f : Routes.array(o, "fields")) {
                    // "customerName>name": the field is stored under another name.
                    String[] as = f.getAsString().split(">");
                    JsonElement v = found.size() > 0 ? found.get(0).getAsJsonObject().get(as[0]) : null;
                    if (v != null) {
                        r.add(as[as.length - 1], v);
                    }
                }
            }
        }
    }

    // ---- records inside records (a customer's contacts, an order's products) ----

    /** Takes the child lists out of a record about to be stored. */
    static JsonObject splitChildren(JsonObject r, JsonObject children) {
        JsonObject kids = new JsonObject();
        if (children != null) {
            for (String field : children.keySet()) {
                JsonElement v = r.has(field) ? Shaper.parseText(r.get(field)) : null;
                if (v != null && (v.isJsonObject() || v.isJsonPrimitive() && !v.getAsString().trim().isEmpty())) {
                    // A single child sent as an object (a customer's first contact), or as a value: the record
                    // holding it under the list's name (a contact's address, {"email": ...}).
                    JsonArray one = new JsonArray();
                    if (v.isJsonPrimitive()) {
                        JsonObject o = new JsonObject();
                        o.add(field, v);
                        v = o;
                    }
                    one.add(v);
                    v = one;
                }
                if (v != null && v.isJsonArray()) {
                    r.remove(field);
                    kids.add(field, v);
                }
            }
        }
        return kids;
    }

    /** Stores each child list as records of its kind, linked to the parent (replacing earlier ones unless kept). */
    void saveChildren(JsonObject kids, JsonObject children, JsonObject parent, JsonObject user, boolean keep) {
        Map<String, JsonElement> first = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : kids.entrySet()) {
            JsonObject c = children.getAsJsonObject(e.getKey());
            String kind = routes.kind(c.get("kind").getAsString());
            String link = c.get("link").getAsString();
            String idField = idField(kind, kind);
            JsonElement parentId = parent.get("id");
            for (JsonObject old : new ArrayList<>(store.list(kind, idField, null))) {
                if (!keep && matchesAny(old.get(link), values(parentId))) {
                    store.remove(kind, old);
                }
            }
            int at = 0; // the list's lines stored first, in the order sent
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonObject()) {
                    JsonObject child = x.getAsJsonObject().deepCopy();
                    child.add(link, parentId);
                    for (Map.Entry<String, JsonElement> w : c.has("as") ? c.getAsJsonObject("as").entrySet() : new JsonObject().entrySet()) {
                        // {"name": "contactName"}: a field the child was sent under another name (a mined company's contact).
                        if (child.has(w.getValue().getAsString())) {
                            child.add(w.getKey(), child.get(w.getValue().getAsString()));
                        }
                    }
                    for (Map.Entry<String, JsonElement> w : c.has("or") ? c.getAsJsonObject("or").entrySet() : new JsonObject().entrySet()) {
                        // {"name": "email"}: a field the child came without is that other field of it (an address with no name).
                        if (empty(child.get(w.getKey())) && child.has(w.getValue().getAsString())) {
                            child.add(w.getKey(), child.get(w.getValue().getAsString()));
                        }
                    }
                    for (JsonElement f : Routes.array(c, "parent")) {
                        // Fields of the parent the child carries too (a follow-up's files keep its customId).
                        child.add(f.getAsString(), parent.get(f.getAsString()));
                    }
                    JsonObject with = c.has("with") ? c.getAsJsonObject("with") : new JsonObject();
                    for (Map.Entry<String, JsonElement> w : with.entrySet()) {
                        // {"contactId": "contact"}: the id of the first record saved from that list (a customer's first contact).
                        if (first.containsKey(w.getValue().getAsString())) {
                            child.add(w.getKey(), first.get(w.getValue().getAsString()));
                        }
                    }
                    // "children" inside a child: its own lists stored as records too (a contact's e-mails).
                    JsonObject own = c.getAsJsonObject("children");
                    JsonObject grand = splitChildren(child, own);
                    stamp(child, user);
                    JsonObject saved = store.add(kind, idField, null, child, at++);
                    first.putIfAbsent(e.getKey(), saved.get("id"));
                    saveChildren(grand, own, saved, user, keep);
                }
            }
        }
    }

    /**
     * {"when": "isCheck", "field": "name", "into": "customerClash", "as": {"customId": "id"}}: when the request's
     * "when" is true (or none is named), the stored records with the same field (case aside) as the request's
     * "from" path (else that field) stop an add; the answer lists them (and sets "flag" true).
     */
    JsonObject clash(JsonObject c, JsonObject r, List<JsonObject> all) {
        JsonElement name = c == null ? null : at(r, Routes.str(c, "from") != null ? Routes.str(c, "from") : c.get("field").getAsString());
        if (name == null || name.isJsonObject() || empty(name) || c.has("when") && !truth(String.valueOf(at(r, c.get("when").getAsString())))) {
            return null;
        }
        // A list (several e-mails checked at once) clashes by any of its values.
        List<String> names = name.isJsonArray() ? values(name) : Collections.singletonList(name.getAsString());
        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonObject o : all) {
                JsonElement v = o.get(c.get("field").getAsString());
                if (v != null && v.isJsonPrimitive() && names.stream().anyMatch(n -> v.getAsString().trim().equalsIgnoreCase(n.trim()))) {
                    JsonObject hit = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("as").entrySet()) {
                        // "customId|custom.name": that field of the record the stored id names (each further step
                        // from the record the one before names: "contactId|contact.customId|custom.name").
                        String[] path = e.getValue().getAsString().split("\\|");
                        JsonElement w = o.get(path[0]);
                        for (int i = 1; i < path.length && w != null; i++) {
                            w = w.isJsonPrimitive() ? refer(o, w, path[i].split("\\."), false) : null;
                        }
                        hit.add(e.getKey(), w);
                    }
                    for (Map.Entry<String, JsonElement> e : c.has("set") ? c.getAsJsonObject("set").entrySet() : new JsonObject().entrySet()) {
                        hit.add(e.getKey(), e.getValue());
                    }
                    found.add(hit);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add(c.get("into").getAsString(), found);
        if (c.has("flag")) {
            answer.addProperty(c.get("flag").getAsString(), true);
        }
        return found.size() == 0 ? null : answer;
    }

    /** "merge": the request param naming a stored record; the new fields fill what it lacks (and the route's set), its child lists grow. */
    Payload merge(List<JsonObject> all, JsonObject r, JsonObject children, Call call) {
        JsonObject t = null;
        synchronized (store) {
            for (JsonObject o : all) {
                if (t == null && matchesAny(o.get("id"), values(r.get(Routes.str(call.route, "merge"))))) {
                    t = o;
                }
            }
        }
        if (t == null) {
            return Payload.fail(null, "记录不存在");
        }
        JsonObject kids = splitChildren(r, children);
        JsonObject set = call.route.has("set") ? call.route.getAsJsonObject("set") : new JsonObject();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals(Routes.str(call.route, "merge")) && (empty(t.get(e.getKey())) || set.has(e.getKey()))) {
                    t.add(e.getKey(), e.getValue());
                }
            }
            t.addProperty("updTm", System.currentTimeMillis());
        }
        saveChildren(kids, children, t, call.user, true);
        Payload p = Payload.one(t);
        p.id = t.get("id").getAsJsonPrimitive();
        return p;
    }

    /** A copy of a record as answered: its child lists attached, fields copied to the names the beans read. */
    /**
     * {"ownerUser": {"kind": "deptmember", "key": "memId", "as": {"memName": "nickName"}}}: stores the record of that kind
     * whose key equals the edited record's (with a field also under the name the bean reads).
     */
    void join(JsonObject t, JsonObject join) {
        if (join == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : join.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            String kind = routes.kind(o.get("kind").getAsString());
            String key = o.get("key").getAsString();
            synchronized (store) {
                for (JsonObject r : store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"))) {
                    if (t.has(key) && matchesAny(r.get(key), values(t.get(key)))) {
                        JsonObject copy = r.deepCopy();
                        for (Map.Entry<String, JsonElement> a : o.has("as") ? o.getAsJsonObject("as").entrySet() : new JsonObject().entrySet()) {
                            copy.add(a.getKey(), r.get(a.getValue().getAsString()));
                        }
                        t.add(e.getKey(), copy);
                    }
                }
            }
        }
    }

    JsonObject present(JsonObject r, JsonObject children, JsonObject out) {
        if (children == null && out == null) {
            return r;
        }
        JsonObject copy;
        synchronized (store) {
            copy = r.deepCopy();
        }
        if (children != null && copy.has("id")) {
            for (Map.Entry<String, JsonElement> e : children.entrySet()) {
                JsonObject c = e.getValue().getAsJsonObject();
                String kind = routes.kind(c.get("kind").getAsString());
                String link = c.get("link").getAsString();
                JsonArray list = new JsonArray();
                synchronized (store) {
                    for (JsonObject child : store.list(kind, idField(kind, kind), null)) {
                        if (matchesAny(child.get(link), values(copy.get("id")))) {
                            // "children" inside a child: its own lists attached too (a customer's contacts with their e-mails);
                            // each child as its kind answers it (its kind's "out").
                            list.add(present(child.deepCopy(), c.has("children") ? c.getAsJsonObject("children") : null,
                                    routes.kindOptions(kind).getAsJsonObject("out")));
                        }
                    }
                }
                copy.add(e.getKey(), list);
            }
        }
        if (out != null) {
            for (Map.Entry<String, JsonElement> e : out.entrySet()) {
                // The stored field may be a path into a stored object ("extCompanyInfo.showName").
                // "fuTm|millis": a stored date as epoch millis; "fuTm|left": the millis from now until it.
                String[] path = e.getValue().getAsString().split("\\|");
                JsonElement v = copy;
                for (String part : path[0].split("\\.")) {
                    if (v != null && v.isJsonArray() && part.matches("[0-9]+")) {
                        // An index into a stored list ("custom.0.name": a looked-up record's field).
                        v = Integer.parseInt(part) < v.getAsJsonArray().size() ? v.getAsJsonArray().get(Integer.parseInt(part)) : null;
                    } else {
                        v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(part) : null;
                    }
                }
                double t = path.length > 1 && v != null && v.isJsonPrimitive() ? time(v.getAsString(), false) : Double.NaN;
                if (path.length > 1 && path[1].matches("\\w+[.>]\\w+")) {
                    v = v != null && v.isJsonPrimitive() ? refer(copy, v, path[1].split("[.>]"), path[1].contains(">")) : null;
                } else if (path.length > 1) {
                    v = Double.isNaN(t) ? null : new JsonPrimitive((long) t - (path[1].equals("left") ? System.currentTimeMillis() : 0));
                }
                if ((!copy.has(e.getKey()) || path.length > 1 && path[0].equals(e.getKey())) && v != null) {
                    copy.add(e.getKey(), v.deepCopy());
                }
            }
        }
        return copy;
    }

    /**
     * "customId|custom.name": that field of the record of the kind the stored id names (an e-mail's customer);
     * "amount|currencyId>CNY": the amount in the stored currency the field names, at the currencies' stored
     * rates (per US dollar), in the currency of that code.
     */
    JsonElement refer(JsonObject r, JsonElement v, String[] how, boolean convert) {
        JsonObject x = find(convert ? "currency" : how[0], "id", convert ? r.get(how[0]) : v);
        JsonObject to = convert ? find("currency", "currencyCode", new JsonPrimitive(how[1])) : x;
        if (!convert || x == null || to == null || !Shaper.isNumber(v.getAsString().trim())) {
            return x == null || convert ? null : x.get(how[1]);
        }
        BigDecimal amount = new BigDecimal(v.getAsString()).multiply(new BigDecimal(to.get("rate").getAsString()));
        return new JsonPrimitive(amount.divide(new BigDecimal(x.get("rate").getAsString()), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString());
    }

    JsonObject find(String kind, String field, JsonElement v) {
        kind = routes.kind(kind);
        synchronized (store) {
            for (JsonObject x : store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"))) {
                if (v != null && matchesAny(x.get(field), values(v))) {
                    return x;
                }
            }
        }
        return null;
    }

    // ---- kind and operation ----

    static List<String> words(String segment) {
        List<String> w = new ArrayList<>();
        for (String part : segment.split("[_\\-.]")) {
            Matcher m = Pattern.compile("[A-Z]+(?![a-z])|[A-Z]?[a-z]+|[0-9]+").matcher(part);
            while (m.find()) {
                w.add(m.group());
            }
        }
        return w;
    }

    static String lastSegment(String path) {
        String[] s = path.split("/");
        String last = s[s.length - 1];
        int dot = last.lastIndexOf('.');
        return dot > 0 ? last.substring(0, dot) : last;
    }

    static String parentSegment(String path) {
        String[] s = path.split("/");
        return s.length > 1 ? s[s.length - 2] : "";
    }

    /** {kind, idField}: from the route, else the path's noun (last segment less its verb and suffixes). */
    String[] kind(Call call) {
        String kind = Routes.str(call.route, "kind");
        JsonObject kindOf = call.route.getAsJsonObject("kindOf");
        for (Map.Entry<String, JsonElement> e : kindOf == null ? new JsonObject().entrySet() : kindOf.entrySet()) {
            // {"emailType": {"NO_TITLE": "plaincontact"}}: this value of the param names another kind.
            JsonElement v = call.params.get(e.getKey());
            if (v != null && v.isJsonPrimitive() && e.getValue().getAsJsonObject().has(v.getAsString())) {
                kind = e.getValue().getAsJsonObject().get(v.getAsString()).getAsString();
            }
        }
        List<String> noun;
        if (kind == null) {
            noun = new ArrayList<>(words(lastSegment(call.declared)));
            if (!noun.isEmpty() && (READ.contains(noun.get(0).toLowerCase()) || ADD.contains(noun.get(0).toLowerCase())
                    || EDIT.contains(noun.get(0).toLowerCase()) || DELETE.contains(noun.get(0).toLowerCase()))) {
                noun.remove(0);
            }
            for (int i = 0; i < noun.size(); i++) {
                if (noun.get(i).equals("By") && i > 0) {
                    noun = new ArrayList<>(noun.subList(0, i));
                    break;
                }
            }
            while (!noun.isEmpty() && (SUFFIX.contains(noun.get(noun.size() - 1).toLowerCase())
                    || noun.get(noun.size() - 1).matches("[0-9]+"))) {
                noun.remove(noun.size() - 1);
            }
            if (noun.isEmpty()) {
                noun = words(parentSegment(call.declared));
            }
            StringBuilder b = new StringBuilder();
            for (String w : noun) {
                b.append(w);
            }
            kind = b.toString();
        }
        String k = routes.kind(kind);
        String idField = Routes.str(call.route, "idField");
        return new String[]{k, idField != null ? idField : idField(k, kind)};
    }

    /** The kind's id field: from kinds options, else the noun in lower camel case + "Id" (customGroup -> customGroupId). */
    String idField(String kind, String noun) {
        String f = Routes.str(routes.kindOptions(kind), "idField");
        if (f != null) {
            return f;
        }
        return kind.equals(noun.toLowerCase()) && !noun.isEmpty()
                ? Character.toLowerCase(noun.charAt(0)) + noun.substring(1) + "Id" : kind + "Id";
    }

    String op(Call call) {
        String op = Routes.str(call.route, "op");
        JsonObject opBy = call.route.getAsJsonObject("opBy");
        if (opBy != null) {
            // {"action": {"delete": "delete"}}: this value of the param asks for another operation ("*": any value).
            for (Map.Entry<String, JsonElement> e : opBy.entrySet()) {
                JsonElement v = call.params.get(e.getKey());
                JsonObject by = e.getValue().getAsJsonObject();
                if (v != null && v.isJsonPrimitive() && by.has(v.getAsString())) {
                    return by.get(v.getAsString()).getAsString();
                }
                if (by.has("*") && !empty(v)) {
                    return by.get("*").getAsString();
                }
            }
        }
        if (op != null) {
            return op;
        }
        if ("DELETE".equals(call.verb)) {
            return "delete";
        }
        if ("PUT".equals(call.verb) || "PATCH".equals(call.verb)) {
            return "edit";
        }
        List<String> w = words(lastSegment(call.declared));
        String first = w.isEmpty() ? "" : w.get(0).toLowerCase();
        String last = w.isEmpty() ? "" : w.get(w.size() - 1).toLowerCase();
        Type payload = call.types.isEmpty() ? Object.class : Shaper.payloadType(call.types.get(0));
        if (ADD.contains(first)) {
            return "add";
        }
        if (EDIT.contains(first)) {
            return "edit";
        }
        if (DELETE.contains(first)) {
            return "delete";
        }
        if (w.contains("Count") || (last.equals("num") && Shaper.scalarType(payload))) {
            return "count";
        }
        if (last.equals("list") || last.equals("page") || Shaper.listish(payload)) {
            return "list";
        }
        if (READ.contains(first)) {
            return "detail";
        }
        Class<?> raw = Shaper.raw(payload);
        return Shaper.scalarType(payload) || raw == Object.class || raw.getName().startsWith("okhttp3.")
                || call.types.isEmpty() ? "ok" : "detail";
    }

    // ---- input ----

    void decode(Call call, String query, String contentType, byte[] body) {
        if (query != null) {
            form(call.params, query);
        }
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (body != null && body.length > 0) {
            if (ct.startsWith("multipart/")) {
                multipart(call, contentType, body);
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(call.params, new String(body, StandardCharsets.UTF_8));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement j = JsonParser.parseString(text);
                    if (j.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) {
                            call.params.add(e.getKey(), e.getValue());
                        }
                    } else if (j.isJsonArray()) {
                        call.params.add("ids", j);
                        call.params.add("list", j);
                    }
                } catch (RuntimeException e) {
                    if (ct.contains("text") || ct.isEmpty()) {
                        form(call.params, text);
                    }
                }
            }
        }
        // Form fields that carry JSON (appCustomVo={...}) count as the fields inside them, except
        // the route's children (supplierContact={...} is a record of its own).
        JsonObject kids = call.route.getAsJsonObject("children");
        for (String k : new ArrayList<>(call.params.keySet())) {
            JsonElement v = call.params.get(k);
            JsonElement parsed = v.isJsonPrimitive() ? Shaper.parseText(v) : v;
            if (parsed.isJsonObject() && v.isJsonPrimitive() && kids != null && kids.has(k)) {
                call.params.add(k, parsed);
            } else if (parsed.isJsonObject() && v.isJsonPrimitive()) {
                call.params.remove(k);
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    if (!call.params.has(e.getKey())) {
                        call.params.add(e.getKey(), e.getValue());
                    }
                }
            } else if (parsed.isJsonArray()) {
                call.params.add(k, parsed);
            }
        }
    }

    static void form(JsonObject params, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decodeUrl(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decodeUrl(pair.substring(eq + 1));
            JsonElement have = params.get(k);
            if (have == null) {
                params.addProperty(k, v);
            } else if (have.isJsonArray()) {
                have.getAsJsonArray().add(v);
            } else {
                JsonArray a = new JsonArray();
                a.add(have);
                a.add(v);
                params.add(k, a);
            }
        }
    }

    static String decodeUrl(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void multipart(Call call, String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the delimiter
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, contentEnd));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String field = name.find() ? name.group(1) : "file";
            if (file.find()) {
                FilePart f = new FilePart();
                f.field = field;
                f.name = file.group(1);
                f.type = type.find() ? type.group(1).trim() : null;
                f.bytes = content;
                call.files.add(f);
            } else {
                call.params.addProperty(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The fields a record gets from a request: its params less paging and transport fields, plus the route's set. */
    JsonObject record(Call call) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
            if (!PAGE_NUM.contains(e.getKey()) && !PAGE_SIZE.contains(e.getKey()) && !IGNORE.contains(e.getKey())) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (JsonElement name : Routes.array(call.route, "flatten")) {
            // {"custom": {...}} sent as one object: its fields are the record's own.
            JsonElement inner = r.get(name.getAsString());
            if (inner != null && inner.isJsonObject()) {
                r.remove(name.getAsString());
                for (Map.Entry<String, JsonElement> e : inner.getAsJsonObject().entrySet()) {
                    if (!r.has(e.getKey())) {
                        r.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        JsonObject set = call.route.getAsJsonObject("set");
        if (set != null) {
            for (Map.Entry<String, JsonElement> e : set.entrySet()) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject owner = call.route.getAsJsonObject("owner");
        for (Map.Entry<String, JsonElement> e : owner == null || call.user == null ? new JsonObject().entrySet() : owner.entrySet()) {
            // {"memId": "memId"}: the session user's field is stored too (the member who owns the record).
            r.add(e.getKey(), call.user.get(e.getValue().getAsString()));
        }
        return r;
    }

    /** {"rgstMemId": "memId"}: a record that holds this field is kept only for the session whose user holds the same value. */
    List<JsonObject> mine(List<JsonObject> result, Call call) {
        JsonObject mine = call.route.getAsJsonObject("mine");
        for (Map.Entry<String, JsonElement> e : mine == null || call.user == null ? new JsonObject().entrySet() : mine.entrySet()) {
            JsonElement own = call.user.get(e.getValue().getAsString());
            result.removeIf(r -> !empty(r.get(e.getKey())) && !matchesAny(r.get(e.getKey()), values(own)));
        }
        return result;
    }

    static void stamp(JsonObject r, JsonObject user) {
        if (!r.has("rgstTm")) {
            r.addProperty("rgstTm", System.currentTimeMillis());
        }
        if (user != null) {
            if (!r.has("rgstMemId")) {
                r.add("rgstMemId", user.get("memId"));
            }
            if (!r.has("rgstMemName")) {
                r.add("rgstMemName", user.get("nickName"));
            }
        }
    }

    // ---- finding, filtering, paging ----

    boolean explicitId(Call call, String idField) {
        String idParam = Routes.str(call.route, "idParam");
        for (String k : new String[]{idParam, idField, "id"}) {
            if (k != null && !empty(call.params.get(k))) {
                return true;
            }
        }
        return false;
    }

    /** The records a detail/edit/delete names, or null when the request names none. */
    List<JsonObject> targets(List<JsonObject> all, Call call, String idField, String kind) {
        if (call.route.has("all") && call.route.get("all").isJsonPrimitive()) {
            // "all": true: every record that the request's filters pass (mark all of my mail read).
            return filter(all, call);
        }
        JsonObject every = call.route.getAsJsonObject("all");
        if (every != null) {
            // {"msgTypeId": 0}: this value of the param names every record of the kind.
            for (Map.Entry<String, JsonElement> e : every.entrySet()) {
                JsonElement v = call.params.get(e.getKey());
                if (v != null && v.isJsonPrimitive() && values(v).contains(e.getValue().getAsString())) {
                    synchronized (store) {
                        return new ArrayList<>(all);
                    }
                }
            }
        }
        String idParam = Routes.str(call.route, "idParam");
        List<String> primary = new ArrayList<>();
        for (String k : new String[]{idParam, idField, idField + "s", "id", "ids"}) {
            if (k != null && !primary.contains(k)) {
                primary.add(k);
            }
        }
        for (String k : primary) {
            JsonElement v = call.params.get(k);
            if (empty(v)) {
                continue;
            }
            List<String> values = values(v);
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (JsonObject r : all) {
                    if (matchesAny(r.get(idField), values) || matchesAny(r.get("id"), values)) {
                        found.add(r);
                    }
                }
            }
            return found;
        }
        for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
            String k = e.getKey();
            if ((k.endsWith("Id") || k.endsWith("ID")) && !empty(e.getValue()) && has(all, k)) {
                List<String> values = values(e.getValue());
                List<JsonObject> found = new ArrayList<>();
                synchronized (store) {
                    for (JsonObject r : all) {
                        if (matchesAny(r.get(k), values)) {
                            found.add(r);
                        }
                    }
                }
                return found;
            }
        }
        return null;
    }

    List<JsonObject> filter(List<JsonObject> all, Call call) {
        List<JsonObject> result;
        synchronized (store) {
            result = new ArrayList<>(all);
        }
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
            if (e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                    if (!call.params.has(inner.getKey())) {
                        view.add(inner.getKey(), inner.getValue());
                    }
                }
            } else {
                view.add(e.getKey(), e.getValue());
            }
        }
        JsonObject fixed = call.route.getAsJsonObject("filter");
        if (fixed != null) {
            // The route's own filters hold for every record: a missing field counts as 0 / false / "".
            for (Map.Entry<String, JsonElement> e : fixed.entrySet()) {
                final String f = e.getKey();
                final List<String> values = values(e.getValue());
                result.removeIf(r -> !matchesAny(r.has(f) ? r.get(f) : new JsonPrimitive(
                        e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString() ? "" : "0"), values));
                view.remove(f);
            }
        }
        mine(result, call);
        String bought = Routes.str(call.route, "bought");
        if (bought != null) {
            // "inquiryPackageId": only the records whose field names an item the account bought (holds a balance under it).
            String account = call.user == null ? "" : call.user.get("userName").getAsString();
            result.removeIf(r -> empty(r.get(bought)) || store.balance(account, r.get(bought).getAsString()) <= 0);
        }
        Set<String> ignore = new HashSet<>(IGNORE);
        for (JsonElement e : Routes.array(call.route, "ignore")) {
            ignore.add(e.getAsString());
        }
        JsonObject ranges = call.route.getAsJsonObject("range");
        if (ranges != null) {
            // {"begainRgstDate": {"field": "rgstTm", "cmp": ">="}}: dates compare as times, "<=" a day takes in all of it.
            for (Map.Entry<String, JsonElement> e : ranges.entrySet()) {
                JsonElement v = view.get(e.getKey());
                ignore.add(e.getKey());
                if (empty(v)) {
                    continue;
                }
                String f = e.getValue().getAsJsonObject().get("field").getAsString();
                boolean atLeast = e.getValue().getAsJsonObject().get("cmp").getAsString().startsWith(">");
                double bound = time(v.getAsString(), !atLeast);
                if (Double.isNaN(bound) || bound == -1) { // -1: no bound (the app's "any")
                    continue;
                }
                JsonObject sum = e.getValue().getAsJsonObject().getAsJsonObject("sum");
                result.removeIf(r -> {
                    JsonElement have = sum == null ? r.get(f) : new JsonPrimitive(sum(sum, f, r));
                    if (empty(have) || !have.isJsonPrimitive()) {
                        return true;
                    }
                    double t = time(have.getAsString(), false);
                    return Double.isNaN(t) || (atLeast ? t < bound : t > bound);
                });
            }
        }
        JsonObject via = call.route.getAsJsonObject("via");
        for (Map.Entry<String, JsonElement> e : via == null ? new JsonObject().entrySet() : via.entrySet()) {
            // {"customId": {"kind": "contactemail", "link": "customId", "value": "email", "fields": ["fromAddress"]}}:
            // the records one of whose fields holds a value of the records of that kind the param names.
            JsonElement v = view.remove(e.getKey());
            if (empty(v)) {
                continue;
            }
            JsonObject o = e.getValue().getAsJsonObject();
            String kind = routes.kind(o.get("kind").getAsString());
            Set<String> wanted = new HashSet<>();
            JsonObject through = o.getAsJsonObject("through");
            List<String> linked = new ArrayList<>();
            synchronized (store) {
                if (through != null) {
                    // {"through": {"kind": "contact", "link": "customId", "as": "contactId"}}: also the records
                    // linked (by "as") to the records of that kind the param names (a customer's contacts' addresses).
                    String tk = routes.kind(through.get("kind").getAsString());
                    for (JsonObject x : store.list(tk, idField(tk, tk), Routes.str(routes.kindOptions(tk), "data"))) {
                        if (matchesAny(x.get(through.get("link").getAsString()), values(v))) {
                            linked.add(x.get("id").getAsString());
                        }
                    }
                }
                for (JsonObject x : store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"))) {
                    if (matchesAny(x.get(o.get("link").getAsString()), values(v))
                            || through != null && matchesAny(x.get(through.get("as").getAsString()), linked)) {
                        collect(x, o.get("value").getAsString().split("\\."), 0, wanted);
                    }
                }
            }
            JsonObject named = o.getAsJsonObject("named");
            result.removeIf(r -> {
                Set<String> have = new HashSet<>();
                for (JsonElement f : Routes.array(o, "fields")) {
                    collect(r, f.getAsString().split("\\."), 0, have);
                }
                if (named != null && !empty(r.get(Routes.str(named, "key")))) {
                    // {"named": {"kind": "mkemailto", "link": "mkEmailId", "key": "mkEmail", "fields": ["recvEmail"]}}: also these
                    // fields of the records of that kind whose link holds the listed record's key (a campaign's recipients).
                    String nk = routes.kind(Routes.str(named, "kind"));
                    synchronized (store) {
                        for (JsonObject x : store.list(nk, idField(nk, nk), Routes.str(routes.kindOptions(nk), "data"))) {
                            if (matchesAny(x.get(Routes.str(named, "link")), values(r.get(Routes.str(named, "key"))))) {
                                for (JsonElement f : Routes.array(named, "fields")) {
                                    collect(x, f.getAsString().split("\\."), 0, have);
                                }
                            }
                        }
                    }
                }
                return Collections.disjoint(have, wanted);
            });
        }
        JsonObject linked = call.route.getAsJsonObject("linked");
        for (Map.Entry<String, JsonElement> e : linked == null ? new JsonObject().entrySet() : linked.entrySet()) {
            // {"isOrder": {"kind": "order", "link": "customId"}}: 1 (or "yes") keeps the records a record of that kind links to, 0 or 1 the others.
            JsonElement v = view.remove(e.getKey());
            if (v == null || !v.isJsonPrimitive() || !v.getAsString().matches("[01]")) {
                continue;
            }
            String k = routes.kind(e.getValue().getAsJsonObject().get("kind").getAsString());
            Set<String> ids = new HashSet<>();
            synchronized (store) {
                for (JsonObject x : store.list(k, idField(k, k), Routes.str(routes.kindOptions(k), "data"))) {
                    collect(x, new String[]{e.getValue().getAsJsonObject().get("link").getAsString()}, 0, ids);
                }
            }
            boolean want = v.getAsString().equals(e.getValue().getAsJsonObject().has("yes") ? e.getValue().getAsJsonObject().get("yes").getAsString() : "1");
            result.removeIf(r -> r.has("id") && ids.contains(r.get("id").getAsString()) != want);
        }
        for (JsonElement f : Routes.array(call.route, "has")) {
            // Only the records that have this field (a follow-up with a reminder).
            result.removeIf(r -> empty(r.get(f.getAsString())));
        }
        JsonObject any = call.route.getAsJsonObject("any");
        for (String bound : new String[]{"before", "after"}) {
            JsonObject b = call.route.getAsJsonObject(bound);
            if (b == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                JsonElement v = view.remove(e.getKey());
                if (empty(v) || !Shaper.isNumber(v.getAsString().trim())) {
                    continue;
                }
                BigDecimal limit = new BigDecimal(v.getAsString().trim());
                String f = e.getValue().getAsString();
                boolean before = bound.equals("before");
                result.removeIf(r -> {
                    JsonElement have = r.get(f);
                    if (have == null || !have.isJsonPrimitive() || !Shaper.isNumber(have.getAsString().trim())) {
                        return true;
                    }
                    int c = new BigDecimal(have.getAsString().trim()).compareTo(limit);
                    return before ? c >= 0 : c <= 0;
                });
            }
        }
        for (Map.Entry<String, JsonElement> e : view.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (PAGE_NUM.contains(k) || PAGE_SIZE.contains(k) || ignore.contains(k) || empty(v)) {
                continue;
            }
            if (any != null && any.has(k) && v.isJsonPrimitive() && any.get(k).getAsString().equals(v.getAsString())) {
                continue;
            }
            if (Routes.array(call.route, "prefix").contains(new JsonPrimitive(k))) {
                // ["hsCode"]: the records whose field starts with the value (an HS code's first digits).
                String start = v.getAsString().trim();
                result.removeIf(r -> empty(r.get(k)) || !r.get(k).getAsString().startsWith(start));
                continue;
            }
            if (KEYWORDS.contains(k) && !has(all, k)) {
                String needle = v.isJsonPrimitive() ? v.getAsString().toLowerCase() : v.toString().toLowerCase();
                Set<String> named = new HashSet<>();
                for (JsonElement a : Routes.array(call.route, "also")) {
                    // {"kind": "contact", "link": "customId"}: a record also matches when a record of that kind naming it holds the text.
                    String ak = routes.kind(a.getAsJsonObject().get("kind").getAsString());
                    synchronized (store) {
                        for (JsonObject x : store.list(ak, idField(ak, ak), Routes.str(routes.kindOptions(ak), "data"))) {
                            if (containsText(x, needle)) {
                                collect(x, new String[]{a.getAsJsonObject().get("link").getAsString()}, 0, named);
                            }
                        }
                    }
                }
                result.removeIf(r -> !containsText(r, needle) && !(r.has("id") && named.contains(r.get("id").getAsString())));
                continue;
            }
            String field = k;
            if (!has(all, k)) {
                if (k.endsWith("Ids") && has(all, k.substring(0, k.length() - 1))) {
                    field = k.substring(0, k.length() - 1);
                } else {
                    continue;
                }
            }
            if (v.isJsonPrimitive() && Shaper.isNumber(v.getAsString().trim())) {
                BigDecimal d = new BigDecimal(v.getAsString().trim());
                if (d.intValue() == -1 || (d.signum() == 0 && k.endsWith("Id"))) {
                    continue;
                }
            }
            final String f = field;
            final List<String> values = values(v);
            result.removeIf(r -> !matchesAny(r.get(f), values));
        }
        String distinct = Routes.str(call.route, "distinct");
        if (distinct != null) {
            // {"distinct": "customId"}: one record (the newest) per value of the field; with {"due": "fuTm"}, the one
            // due next by that time (the earliest not yet past, else the latest).
            String due = Routes.str(call.route, "due");
            long now = System.currentTimeMillis();
            Map<String, JsonObject> kept = new HashMap<>();
            for (JsonObject r : result) {
                JsonObject had = empty(r.get(distinct)) ? r : kept.putIfAbsent(r.get(distinct).getAsString(), r);
                if (due != null && had != null && had != r && !empty(r.get(due)) && !empty(had.get(due))) {
                    double t = time(r.get(due).getAsString(), false);
                    double h = time(had.get(due).getAsString(), false);
                    if (t >= now ? h < now || t < h : h < now && t > h) {
                        kept.put(r.get(distinct).getAsString(), r);
                    }
                }
            }
            result.removeIf(r -> !empty(r.get(distinct)) && kept.get(r.get(distinct).getAsString()) != r);
        }
        return result;
    }

    /** A range's "sum" ({"kind": "orderback", "link": "orderId"}): the total of field f over the records of that kind linked to r. */
    double sum(JsonObject of, String f, JsonObject r) {
        String k = routes.kind(of.get("kind").getAsString());
        double total = 0;
        synchronized (store) {
            for (JsonObject x : store.list(k, idField(k, k), Routes.str(routes.kindOptions(k), "data"))) {
                if (r.has("id") && matchesAny(x.get(of.get("link").getAsString()), values(r.get("id"))) && !empty(x.get(f))) {
                    total += x.get(f).getAsDouble();
                }
            }
        }
        return total;
    }

    /** A number, or a date (yyyy-MM-dd[ HH:mm[:ss]]) as epoch millis; endOfDay for a bare date as an upper bound. */
    static double time(String s, boolean endOfDay) {
        s = s.trim();
        if (Shaper.isNumber(s)) {
            return Double.parseDouble(s);
        }
        try {
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd"};
            for (String pattern : patterns) {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern);
                f.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                java.util.Date d = f.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) {
                    return d.getTime() + (endOfDay && pattern.length() <= 10 ? 86400000L - 1 : 0);
                }
            }
        } catch (RuntimeException e) {
            // not a date
        }
        return Double.NaN;
    }

    /** The values at a dotted path, through lists on the way ("emailToDtos.recvEmail"), in lower case. */
    static void collect(JsonElement v, String[] path, int i, Set<String> out) {
        if (v == null || v.isJsonNull()) {
            return;
        }
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                collect(x, path, i, out);
            }
        } else if (i == path.length) {
            if (v.isJsonPrimitive()) {
                out.add(v.getAsString().trim().toLowerCase());
            }
        } else if (v.isJsonObject()) {
            collect(v.getAsJsonObject().get(path[i]), path, i + 1, out);
        }
    }

    static boolean containsText(JsonObject r, String needle) {
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the records by the route's "group" field: one {group: value, "countField": n} per value.
     * Optional "all": a leading entry with that value counting every record; optional "names": the
     * values always listed (also with no records), each with its name in "<group>Name".
     */
    Payload groupCount(List<JsonObject> list, Call call) {
        // "date|month": one group per month of that date (yyyy-MM), in time order; {"comRole": {"1": "supplierT"},
        // "as": "val"}: the field the request's value names, the group's value also under "as".
        JsonElement g = call.route.get("group");
        String as = g.isJsonObject() ? Routes.str(g.getAsJsonObject(), "as") : null;
        if (g.isJsonObject()) {
            Map.Entry<String, JsonElement> e = g.getAsJsonObject().entrySet().iterator().next();
            g = e.getValue().getAsJsonObject().get(call.sent.has(e.getKey()) ? call.sent.get(e.getKey()).getAsString() : "");
            if (g == null) {
                return Payload.page(new ArrayList<>(), 1, 1);
            }
        }
        String[] by = g.getAsString().split("\\|");
        String group = by[0];
        JsonObject sums = call.route.has("sums") ? call.route.getAsJsonObject("sums") : new JsonObject();
        JsonObject differ = call.route.has("differ") ? call.route.getAsJsonObject("differ") : new JsonObject();
        Map<String, Set<String>> seen = new HashMap<>();
        String countField = Routes.str(call.route, "countField");
        Map<String, JsonObject> counts = new java.util.LinkedHashMap<>();
        String all = Routes.str(call.route, "all");
        JsonObject names = call.route.getAsJsonObject("names");
        List<String> fixed = new ArrayList<>();
        if (all != null) {
            fixed.add(all);
        }
        if (names != null) {
            fixed.addAll(names.keySet());
        }
        for (String key : fixed) {
            JsonObject c = new JsonObject();
            c.addProperty(group, key);
            c.addProperty(countField, key.equals(all) ? list.size() : 0);
            if (names != null && names.has(key)) {
                c.add(group + "Name", names.get(key));
            }
            counts.put(key, c);
        }
        for (JsonObject r : list) {
            String key = r.has(group) && !r.get(group).isJsonNull() ? r.get(group).getAsString() : "";
            if (by.length > 1 && !Double.isNaN(time(key, false))) {
                key = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date((long) time(key, false)));
            }
            JsonObject c = counts.get(key);
            if (c == null) {
                c = new JsonObject();
                c.addProperty(group, key);
                c.addProperty(countField, 0);
                counts.put(key, c);
            }
            if (!key.equals(all)) {
                c.addProperty(countField, c.get(countField).getAsInt() + 1);
            }
            if (as != null) {
                c.addProperty(as, key);
            }
            for (Map.Entry<String, JsonElement> e : sums.entrySet()) {
                // {"sumWeight": "weight"}: the group's total of that field.
                JsonElement v = r.get(e.getValue().getAsString());
                BigDecimal have = c.has(e.getKey()) ? c.get(e.getKey()).getAsBigDecimal() : BigDecimal.ZERO;
                c.addProperty(e.getKey(), v != null && v.isJsonPrimitive() && Shaper.isNumber(v.getAsString().trim()) ? have.add(new BigDecimal(v.getAsString().trim())) : have);
            }
            for (Map.Entry<String, JsonElement> e : differ.entrySet()) {
                // {"numBuyer": "buyerT"}: how many different values of that field the group holds.
                Set<String> s = seen.computeIfAbsent(key + "\u0000" + e.getKey(), x -> new HashSet<>());
                if (!empty(r.get(e.getValue().getAsString()))) {
                    s.add(r.get(e.getValue().getAsString()).getAsString());
                }
                c.addProperty(e.getKey(), s.size());
            }
        }
        List<JsonObject> groups = new ArrayList<>(counts.values());
        if (by.length > 1) {
            groups.sort((a, b) -> a.get(group).getAsString().compareTo(b.get(group).getAsString()));
        }
        return Payload.page(groups, 1, Math.max(1, groups.size()));
    }

    /**
     * The route's "counts" ({"a.b": {"kind": k, "filter": {..}, "distinct": f, "sum": f}}): an object holding, at
     * each path, how many records of the kind pass the filter (or their distinct values of a field, or the sum of
     * one). With "since" ({"param": "timeType", "field": "rgstTm", "days": {"1": 0, "2": 7}}) only the records of
     * the window the request's value names count: from the start of today less that many days. A keyword the
     * request sends (query=...) keeps only the records holding it; "list": n puts (up to n of) the records there,
     * each as its kind (or the entry's "out") answers it with the entry's "set" fields, instead of their count; an entry's "mine"
     * holds instead of the route's.
     */
    JsonObject counts(Call call, JsonObject out) {
        String needle = null;
        for (String k : KEYWORDS) {
            if (!empty(call.params.get(k)) && call.params.get(k).isJsonPrimitive()) {
                needle = call.params.get(k).getAsString().toLowerCase();
            }
        }
        double from = Double.NEGATIVE_INFINITY;
        String timeField = null;
        JsonObject since = call.route.getAsJsonObject("since");
        if (since != null) {
            JsonElement v = call.params.get(since.get("param").getAsString());
            JsonObject days = since.getAsJsonObject("days");
            if (v != null && v.isJsonPrimitive() && days.has(v.getAsString())) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.set(java.util.Calendar.HOUR_OF_DAY, 0);
                c.set(java.util.Calendar.MINUTE, 0);
                c.set(java.util.Calendar.SECOND, 0);
                c.set(java.util.Calendar.MILLISECOND, 0);
                c.add(java.util.Calendar.DAY_OF_MONTH, -days.get(v.getAsString()).getAsInt());
                from = c.getTimeInMillis();
                timeField = since.get("field").getAsString();
            }
        }
        for (Map.Entry<String, JsonElement> e : call.route.getAsJsonObject("counts").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (o.has("item")) {
                // {"item": "customer", "free": 100}: what the package holds free plus the account's balance of the item.
                String account = call.user == null ? "" : call.user.get("userName").getAsString();
                put(out, e.getKey(), Store.num(o.get("free").getAsDouble() + store.balance(account, o.get("item").getAsString())));
                continue;
            }
            String kind = routes.kind(o.get("kind").getAsString());
            JsonObject fixed = o.has("filter") ? o.getAsJsonObject("filter") : new JsonObject();
            String distinct = Routes.str(o, "distinct");
            String sum = Routes.str(o, "sum");
            Set<String> seen = new HashSet<>();
            BigDecimal total = BigDecimal.ZERO;
            int n = 0;
            JsonArray list = o.has("list") ? new JsonArray() : null;
            synchronized (store) {
                for (JsonObject r : store.list(kind, idField(kind, kind), Routes.str(routes.kindOptions(kind), "data"))) {
                    boolean pass = timeField == null || (r.has(timeField) && r.get(timeField).isJsonPrimitive()
                            && time(r.get(timeField).getAsString(), false) >= from);
                    for (Map.Entry<String, JsonElement> f : fixed.entrySet()) {
                        pass &= matchesAny(r.has(f.getKey()) ? r.get(f.getKey()) : new JsonPrimitive("0"), values(f.getValue()));
                    }
                    JsonObject mine = o.has("mine") ? o.getAsJsonObject("mine") : call.route.getAsJsonObject("mine");
                    for (Map.Entry<String, JsonElement> f : mine == null || call.user == null ? new JsonObject().entrySet() : mine.entrySet()) {
                        pass &= empty(r.get(f.getKey())) || matchesAny(r.get(f.getKey()), values(call.user.get(f.getValue().getAsString())));
                    }
                    pass &= needle == null || containsText(r, needle);
                    if (!pass) {
                        continue;
                    }
                    n++;
                    if (list != null && list.size() < o.get("list").getAsInt()) {
                        JsonObject shown = present(r, null, o.has("out") ? o.getAsJsonObject("out") : routes.kindOptions(kind).getAsJsonObject("out")).deepCopy();
                        for (Map.Entry<String, JsonElement> f : o.has("set") ? o.getAsJsonObject("set").entrySet() : new JsonObject().entrySet()) {
                            shown.add(f.getKey(), f.getValue());
                        }
                        list.add(shown);
                    }
                    if (distinct != null && !empty(r.get(distinct))) {
                        seen.add(r.get(distinct).getAsString());
                    }
                    // "amount|currencyId>CNY": the amount converted from the currency the record names, as in "out".
                    String[] how = sum == null ? new String[0] : sum.split("\\|");
                    JsonElement v = how.length == 0 ? null : how.length > 1 && !empty(r.get(how[1].split("[.>]")[0]))
                            ? refer(r, r.get(how[0]), how[1].split("[.>]"), true) : r.get(how[0]);
                    if (v != null && v.isJsonPrimitive() && Shaper.isNumber(v.getAsString().trim())) {
                        total = total.add(new BigDecimal(v.getAsString().trim()));
                    }
                }
            }
            // "unit": the sum in that many of what it adds (bytes as gigabytes).
            total = o.has("unit") ? total.divide(o.get("unit").getAsBigDecimal(), 6, RoundingMode.HALF_UP) : total;
            put(out, e.getKey(), list != null ? list : new JsonPrimitive(sum != null ? total : distinct != null ? seen.size() : n));
        }
        return out;
    }

    Payload page(List<JsonObject> list, Call call) {
        int num = 1;
        int size = call.route.has("pageSize") ? call.route.get("pageSize").getAsInt() : 20;
        JsonObject p = call.params;
        // Paging by cursor: the route's "cursor" param names the last record the app has; the page starts after it.
        String cursor = Routes.str(call.route, "cursor");
        if (cursor != null && !empty(p.get(cursor)) && p.get(cursor).isJsonPrimitive()) {
            String last = p.get(cursor).getAsString();
            for (int i = 0; i < list.size(); i++) {
                JsonElement id = list.get(i).get("id");
                if (id != null && id.isJsonPrimitive() && last.equals(id.getAsString())) {
                    list = list.subList(i + 1, list.size());
                    break;
                }
            }
        }
        // Paging params sent inside an object ({"pages": {"pageNum": 2, "pageSize": 10}}) count as top-level ones.
        for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
            if (e.getValue().isJsonObject() && (e.getValue().getAsJsonObject().has("pageNum")
                    || e.getValue().getAsJsonObject().has("pageSize"))) {
                JsonObject merged = e.getValue().getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> top : call.params.entrySet()) {
                    merged.add(top.getKey(), top.getValue());
                }
                p = merged;
                break;
            }
        }
        for (String k : PAGE_NUM) {
            if (p.has(k) && p.get(k).isJsonPrimitive() && Shaper.isNumber(p.get(k).getAsString())) {
                num = (int) Double.parseDouble(p.get(k).getAsString());
                break;
            }
        }
        for (String k : PAGE_SIZE) {
            if (p.has(k) && p.get(k).isJsonPrimitive() && Shaper.isNumber(p.get(k).getAsString())) {
                int s = (int) Double.parseDouble(p.get(k).getAsString());
                if (s > 0) {
                    size = s;
                }
                break;
            }
        }
        Payload page = Payload.page(list, num, size);
        if ("asc".equals(Routes.str(call.route, "order"))) {
            Collections.reverse(page.items);
        }
        return page;
    }

    static boolean has(List<JsonObject> all, String field) {
        for (JsonObject r : new ArrayList<>(all)) {
            if (r.has(field)) {
                return true;
            }
        }
        return false;
    }

    static boolean empty(JsonElement v) {
        return v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().trim().isEmpty())
                || (v.isJsonArray() && v.getAsJsonArray().size() == 0);
    }

    /** A filter value as its alternatives: an array, or a comma list. */
    static List<String> values(JsonElement v) {
        List<String> out = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        } else if (v.isJsonPrimitive()) {
            String s = v.getAsString();
            if (s.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)+\\s*")) {
                for (String x : s.split(",")) {
                    out.add(x.trim());
                }
            } else {
                out.add(s);
            }
        } else {
            out.add(v.toString());
        }
        return out;
    }

    static boolean matchesAny(JsonElement have, List<String> wanted) {
        if (have == null || have.isJsonNull()) {
            return false;
        }
        if (have.isJsonArray()) {
            for (JsonElement e : have.getAsJsonArray()) {
                if (matchesAny(e, wanted)) {
                    return true;
                }
            }
            return false;
        }
        if (!have.isJsonPrimitive()) {
            return false;
        }
        String h = have.getAsString().trim();
        for (String w : wanted) {
            w = w.trim();
            if (Shaper.isNumber(h) && Shaper.isNumber(w)) {
                if (new BigDecimal(h).compareTo(new BigDecimal(w)) == 0) {
                    return true;
                }
            } else if (have.getAsJsonPrimitive().isBoolean() || w.equals("true") || w.equals("false")) {
                if (truth(h) == truth(w)) {
                    return true;
                }
            } else if (h.toLowerCase().contains(w.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static boolean truth(String s) {
        return s.equals("true") || s.equals("1");
    }

    // ---- uploads ----

    Payload upload(Call call) {
        List<JsonObject> recs = new ArrayList<>();
        String ossKey = call.params.has("key") ? call.params.get("key").getAsString() : null;
        for (FilePart f : call.files) {
            String key = ossKey != null ? ossKey : store.saveFile(f.name, f.bytes, f.type);
            if (ossKey != null) {
                synchronized (store) {
                    store.files.put(key, f.bytes);
                    store.fileTypes.put(key, f.type == null ? "application/octet-stream" : f.type);
                }
            }
            String url = store.base + "/files/" + key;
            JsonObject r = new JsonObject();
            r.addProperty("fileName", f.name);
            r.addProperty("name", f.name);
            r.addProperty("fileSize", f.bytes.length);
            r.addProperty("size", f.bytes.length);
            r.addProperty("url", url);
            r.addProperty("fileUrl", url);
            r.addProperty("filePath", url);
            r.addProperty("path", url);
            r.addProperty("ossKey", key);
            r.addProperty("contentType", f.type);
            r.addProperty("ossFileType", f.type != null && f.type.startsWith("image") ? 1 : 2);
            stamp(r, call.user);
            r = store.add("upload", "memUploadId", null, r);
            r.add("fileId", r.get("id"));
            recs.add(r);
        }
        Payload p = recs.size() > 1 ? Payload.page(recs, 1, recs.size()) : Payload.one(recs.get(0));
        p.id = recs.get(0).get("id").getAsJsonPrimitive();
        p.scalar = new JsonPrimitive(recs.get(0).get("url").getAsString());
        return p;
    }

    // ---- sessions ----

    Payload login(String mode, Call call) {
        JsonObject p = call.params;
        JsonObject user = null;
        switch (mode) {
            case "password": {
                String name = first(p, "userName", "loginName", "account", "username", "email", "phone", "mobile");
                String pw = first(p, "password", "pswd", "pwd", "passWord");
                if (name == null || pw == null) {
                    return Payload.fail(null, "请输入账号和密码");
                }
                user = store.account(name);
                break;
            }
            case "code": {
                String phone = first(p, "phone", "mobile", "loginName", "userName");
                String code = first(p, "code", "verifyCode", "smsCode", "checkCode");
                if (phone == null || code == null) {
                    return Payload.fail(null, "请输入手机号和验证码");
                }
                user = store.account(phone);
                break;
            }
            case "quick": {
                if (first(p, "loginToken", "token") == null) {
                    return Payload.fail(null, "一键登录失败");
                }
                user = store.account("13800000000");
                break;
            }
            case "keep":
            case "user":
                if (call.user == null) {
                    JsonObject r = call.route;
                    return Payload.fail(r.has("failCode") ? r.get("failCode").getAsNumber() : null, "登录已失效，请重新登录");
                }
                return userPayload(call.user);
            case "profile":
                if (call.user == null) {
                    return Payload.fail(null, "登录已失效，请重新登录");
                }
                JsonObject changes = record(call);
                derive(changes, call.route);
                synchronized (store) {
                    for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                        if (!e.getKey().equals("password") && !e.getKey().equals("memId") && !e.getKey().equals("accountId")) {
                            call.user.add(e.getKey(), e.getValue());
                        }
                    }
                }
                return userPayload(call.user);
            case "cancel":
                if (call.user == null) {
                    return Payload.fail(null, "登录已失效，请重新登录");
                }
                store.cancel(call.user);
                call.cookies.add("JSESSIONID=; Path=/; Max-Age=0");
                return Payload.scalar(true);
            case "logout":
                store.closeSession(call.token);
                call.cookies.add("JSESSIONID=; Path=/; Max-Age=0");
                return Payload.scalar(true);
            default:
                return Payload.fail(null, "unknown login mode " + mode);
        }
        String token = store.openSession(user);
        call.cookies.add("JSESSIONID=" + token + "; Path=/");
        call.user = user;
        return userPayload(user);
    }

    Payload userPayload(JsonObject user) {
        JsonObject u;
        synchronized (store) {
            u = user.deepCopy();
        }
        boolean member = store.balance(user.get("userName").getAsString(), "member") > 0;
        JsonObject auth = new JsonObject();
        auth.add("memAuthId", u.get("memId"));
        auth.add("memId", u.get("memId"));
        auth.add("accountId", u.get("accountId"));
        auth.add("nickName", u.get("nickName"));
        auth.add("deptId", u.get("deptId"));
        auth.add("deptName", u.get("dept"));
        for (String perm : PERMISSIONS) {
            auth.addProperty(perm, 1);
        }
        auth.addProperty("isCustoms", member ? 1 : 0);
        auth.addProperty("isCustomerRecommend", member ? 1 : 0);
        // A new account (no package bought) gets no customer recommendations.
        u.addProperty("isNew", member ? 0 : 1);
        u.add("deptName", u.get("dept"));
        u.add("memAuth", auth);
        JsonObject account = new JsonObject();
        account.add("accountId", u.get("accountId"));
        account.add("accountName", u.get("accountName"));
        u.add("account", account);
        Payload p = Payload.one(u);
        p.id = u.get("memId").getAsJsonPrimitive();
        return p;
    }

    // ---- paid parts ----

    /** The route's paid "unless": the record the request names has that flag already (it was paid for before). */
    boolean paidBefore(JsonObject paid, Call call) {
        String flag = Routes.str(paid, "unless");
        if (flag == null) {
            return false;
        }
        String[] kind = kind(call);
        List<JsonObject> t = targets(store.list(kind[0], kind[1], Routes.str(routes.kindOptions(kind[0]), "data")), call, kind[1], kind[0]);
        return t != null && !t.isEmpty() && t.get(0).has(flag) && t.get(0).get(flag).getAsBoolean();
    }

    /** Null when the account can pay (and has paid); else the unpaid answer. */
    Payload pay(JsonObject paid, Call call) {
        Object failCode = paid.has("failCode") ? paid.get("failCode").getAsNumber() : null;
        String failMsg = paid.has("failMsg") ? paid.get("failMsg").getAsString() : "余额不足";
        if (call.user == null) {
            return Payload.fail(failCode, failMsg);
        }
        String item = paid.has("item") ? paid.get("item").getAsString() : "default";
        double cost = paid.has("cost") ? paid.get("cost").getAsDouble() : 1;
        String account = call.user.get("userName").getAsString();
        String price = Routes.str(paid, "price");
        if (price == null && (op(call).equals("edit") || op(call).equals("detail"))) {
            // Nothing is charged for a record that isn't there.
            String[] k = kind(call);
            List<JsonObject> named = targets(store.list(k[0], k[1], Routes.str(routes.kindOptions(k[0]), "data")), call, k[1], k[0]);
            if (named != null && named.isEmpty()) {
                return Payload.fail(null, "记录不存在");
            }
            if (named != null && paid.has("business") && !empty(named.get(0).get(Routes.str(paid, "business")))) {
                // "business": "inquiryPackageId": the record is paid from the balance of the item that field names (its package).
                item = named.get(0).get(Routes.str(paid, "business")).getAsString();
            }
        }
        synchronized (store) {
            JsonElement grant = null;
            if (price != null) {
                // The record the request names costs its price (an order); once it holds the route's
                // "set" values it is paid and costs nothing again.
                String[] k = kind(call);
                List<JsonObject> named = targets(store.list(k[0], k[1], Routes.str(call.route, "data")), call, k[1], k[0]);
                if (named == null || named.isEmpty()) {
                    return Payload.fail(failCode, "记录不存在");
                }
                JsonObject set = call.route.has("set") ? call.route.getAsJsonObject("set") : new JsonObject();
                if (!set.entrySet().isEmpty() && set.entrySet().stream()
                        .allMatch(e -> e.getValue().equals(named.get(0).get(e.getKey())))) {
                    return null;
                }
                cost = named.get(0).has(price) ? named.get(0).get(price).getAsDouble() : 0;
                grant = paid.has("grant") ? named.get(0).get(paid.get("grant").getAsString()) : null;
            }
            if (store.balance(account, item) < Math.max(cost, 1)) {
                // "unpaid": the answer of a check that finds nothing paid yet (an order's pay status).
                return paid.has("unpaid") ? scalar(paid.get("unpaid").getAsJsonPrimitive())
                        : Payload.fail(failCode, failMsg);
            }
            store.credit(account, item, -cost);
            if (grant != null && grant.isJsonObject()) {
                // "grant": the record's field holding what paying for it adds to the account ({"storage": 10}).
                for (Map.Entry<String, JsonElement> e : grant.getAsJsonObject().entrySet()) {
                    store.credit(account, e.getKey(), e.getValue().getAsDouble());
                }
            }
        }
        return null;
    }

    Payload wallet(JsonObject w, Call call) {
        String[] kind = kind(call);
        JsonElement base = store.object(kind[0], Routes.str(call.route, "data"));
        JsonObject o = base != null && base.isJsonObject() ? base.getAsJsonObject() : new JsonObject();
        String account = call.user == null ? "" : call.user.get("userName").getAsString();
        JsonObject fields = w.getAsJsonObject("fields");
        if (fields == null) {
            fields = new JsonObject();
            fields.addProperty(w.has("field") ? w.get("field").getAsString() : "balance",
                    w.has("item") ? w.get("item").getAsString() : "default");
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            // The balance is added to the number the data holds there (what every account has free).
            JsonElement had = at(o, e.getKey());
            double free = had != null && had.isJsonPrimitive() && had.getAsJsonPrimitive().isNumber() ? had.getAsDouble() : 0;
            // "business": "businessId": a request naming a business (a package) by this param asks for that item's balance.
            JsonElement business = w.has("business") ? call.params.get(Routes.str(w, "business")) : null;
            String item = empty(business) ? e.getValue().getAsString() : business.getAsString();
            put(o, e.getKey(), Store.num(free + store.balance(account, item)));
        }
        JsonObject owned = w.getAsJsonObject("owned");
        for (Map.Entry<String, JsonElement> e : owned == null ? new JsonObject().entrySet() : owned.entrySet()) {
            // {"crm.versionName": {"kind": "commodity", "category": "CRM", "field": "name"}}: that field of the
            // last record of the kind and category the account bought (holds a balance under its id).
            JsonObject b = e.getValue().getAsJsonObject();
            String k = routes.kind(Routes.str(b, "kind"));
            for (JsonObject x : store.list(k, idField(k, k), Routes.str(routes.kindOptions(k), "data"))) {
                if (Routes.str(b, "category").equals(Routes.str(x, "category")) && store.balance(account, x.get("id").getAsString()) > 0) {
                    put(o, e.getKey(), x.get(Routes.str(b, "field")));
                }
            }
        }
        JsonObject user = w.getAsJsonObject("user");
        for (Map.Entry<String, JsonElement> e : user == null || call.user == null ? new JsonObject().entrySet() : user.entrySet()) {
            put(o, e.getKey(), call.user.get(e.getValue().getAsString()));
        }
        JsonObject expiry = w.getAsJsonObject("expiry");
        for (Map.Entry<String, JsonElement> e : expiry == null ? new JsonObject().entrySet() : expiry.entrySet()) {
            // {"crm.expired": ["crm-standard", "crm-pro"]}: a year after these items were last paid for (packages are sold by the year).
            long paid = values(e.getValue()).stream().mapToLong(item -> store.paidAt(account, item)).max().orElse(0);
            if (paid > 0) {
                put(o, e.getKey(), new JsonPrimitive(paid + 365L * 86400000));
            }
        }
        JsonObject flags = w.getAsJsonObject("flags");
        if (flags != null) {
            for (Map.Entry<String, JsonElement> e : flags.entrySet()) {
                put(o, e.getKey(), new JsonPrimitive(store.balance(account, e.getValue().getAsString()) > 0));
            }
        }
        if (call.route.has("counts")) {
            counts(call, o); // figures of the stored records beside the balances (space and mail used)
        }
        // "field": the answer is that field of the wallet (a list of wallet items).
        return Payload.one(call.route.has("field") ? o.get(Routes.str(call.route, "field")) : o);
    }

    // ---- small helpers ----

    static Payload scalar(JsonPrimitive v) {
        Payload p = new Payload();
        p.scalar = v;
        return p;
    }

    /** Sets a.b.c in o, making the objects on the way; a number names an element of a list there (items.0.amount). */
    static void put(JsonObject o, String dotted, JsonElement v) {
        String[] parts = dotted.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = o.get(parts[i]);
            if (next != null && next.isJsonArray() && i + 1 < parts.length - 1 && parts[i + 1].matches("\\d+")
                    && Integer.parseInt(parts[i + 1]) < next.getAsJsonArray().size()) {
                next = next.getAsJsonArray().get(Integer.parseInt(parts[++i]));
            }
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                o.add(parts[i], next);
            }
            o = next.getAsJsonObject();
        }
        o.add(parts[parts.length - 1], v);
    }

    /** The value at a dotted path; through a list, its elements' values (orderCommodityList.commodityId). */
    static JsonElement at(JsonElement v, String dotted) {
        for (String part : dotted.split("\\.")) {
            if (v != null && v.isJsonArray()) {
                JsonArray found = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject() && x.getAsJsonObject().has(part)) {
                        found.add(x.getAsJsonObject().get(part));
                    }
                }
                v = found;
            } else {
                v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(part) : null;
            }
        }
        return v;
    }

    static String first(JsonObject p, String... names) {
        for (String n : names) {
            if (!empty(p.get(n))) {
                return p.get(n).getAsString();
            }
        }
        return null;
    }

    static Set<String> set(String... s) {
        return new LinkedHashSet<>(Arrays.asList(s));
    }
}
