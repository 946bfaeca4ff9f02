// Part of the CRM server stand-in (see Server.java): turns a Payload into the JSON that the app's
// Gson reads into the return type of its Retrofit method, by walking that Java type: envelopes
// (code/msg/data, code/message/result, success/result, ...), paging wrappers (list + totals),
// lists, beans (stored records with their values coerced to the field types) and scalars.
package crmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Shaper {
    static final List<String> LIST_NAMES = Arrays.asList("list", "data", "rows", "records", "result", "items",
            "task_list", "dataList", "datas", "content");
    static final List<String> TOTAL_NAMES = Arrays.asList("total", "totalCount", "totalNum", "totalRecord",
            "totalSize", "totalRow", "count", "totalElements", "recordCount", "allCount");
    static final List<String> PAGES_NAMES = Arrays.asList("totalPages", "total_pages", "totalPage", "pages",
            "pageCount", "pageTotal");
    static final List<String> PAGE_NUM_NAMES = Arrays.asList("pageNum", "current_page", "currentPage", "page",
            "pageNo", "current", "pageIndex");
    static final List<String> PAGE_SIZE_NAMES = Arrays.asList("pageSize", "page_size", "size", "limit", "rows");

    private final Routes routes;

    public Shaper(Routes routes) {
        this.routes = routes;
    }

    // ---- the answer ----

    /** The JSON for all the methods that share a path; their shapes are merged (Gson ignores the rest). */
    public JsonElement answer(List<Type> variants, Payload p, String path) {
        if (variants.isEmpty()) {
            return generic(p, path);
        }
        JsonElement merged = null;
        for (Type t : variants) {
            JsonElement one = top(t, p, path);
            merged = merged == null ? one : merge(merged, one);
        }
        return merged;
    }

    /** Without a declared type: the usual envelope of the path's backend. */
    JsonElement generic(Payload p, String path) {
        JsonObject o = new JsonObject();
        Object code = p.ok ? routes.successCode(null, path) : failCode(null, path, p);
        o.add("code", prim(code));
        o.addProperty("msg", text(p));
        o.addProperty("message", text(p));
        o.addProperty("success", p.ok);
        if (p.ok) {
            o.add("data", genericValue(p));
        }
        return o;
    }

    JsonElement genericValue(Payload p) {
        if (p.items != null) {
            JsonArray a = new JsonArray();
            for (JsonObject r : p.items) {
                a.add(r);
            }
            return a;
        }
        if (p.scalar != null) {
            return p.scalar;
        }
        return p.one == null ? JsonNull.INSTANCE : p.one;
    }

    JsonElement top(Type t, Payload p, String path) {
        Class<?> c = raw(t);
        if (c == Void.class || c == void.class || c.getName().startsWith("okhttp3.")) {
            // ResponseBody: the caller reads the text itself; give the backend's usual envelope.
            return generic(p, path);
        }
        if (isEnvelope(c)) {
            return envelope(t, p, path);
        }
        if (!p.ok) {
            return generic(p, path);
        }
        return value(t, p);
    }

    String text(Payload p) {
        if (p.msg != null) {
            return p.msg;
        }
        return p.ok ? "操作成功" : "操作失败";
    }

    Object failCode(Class<?> c, String path, Payload p) {
        if (p.failCode != null) {
            return p.failCode;
        }
        return routes.failCode(c, path);
    }

    // ---- envelopes ----

    public static boolean isEnvelope(Class<?> c) {
        if (isPlain(c) || Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c) || c.isArray()) {
            return false;
        }
        Map<String, Field> f = fieldMap(c);
        return f.containsKey("code") || (f.containsKey("success") && (f.containsKey("result") || f.containsKey("data")));
    }

    /** The field of an envelope that carries the payload. */
    public static String payloadField(Class<?> c) {
        Map<String, Field> f = fieldMap(c);
        if (f.containsKey("data")) {
            return "data";
        }
        if (f.containsKey("result")) {
            return "result";
        }
        return null;
    }

    JsonObject envelope(Type t, Payload p, String path) {
        Class<?> c = raw(t);
        Map<TypeVariable<?>, Type> b = bindings(t);
        JsonObject o = new JsonObject();
        Map<String, Field> fields = fieldMap(c);
        String payloadName = payloadField(c);
        for (Map.Entry<String, Field> e : fields.entrySet()) {
            String name = e.getKey();
            Type ft = resolve(e.getValue().getGenericType(), b, e.getValue().getDeclaringClass(), t);
            Class<?> fc = raw(ft);
            if (name.equals("code")) {
                Object code = p.ok ? routes.successCode(c, path) : failCode(c, path, p);
                if (fc == String.class) {
                    o.addProperty("code", p.ok ? "001" : (p.failCode instanceof String ? (String) p.failCode : "000"));
                } else {
                    o.add("code", prim(code));
                }
            } else if (name.equals("msg") || name.equals("message")) {
                o.addProperty(name, text(p));
            } else if (name.equals("errMsg")) {
                if (!p.ok) {
                    o.addProperty(name, text(p));
                }
            } else if (name.equals("success")) {
                o.addProperty(name, p.ok);
            } else if (name.equals("error")) {
                o.addProperty(name, !p.ok);
            } else if (name.equals(payloadName)) {
                if (p.ok) {
                    o.add(name, value(ft, p));
                }
            } else if (p.ok && p.items != null) {
                JsonElement v = pageField(name, fc, ft, p);
                if (v != null) {
                    o.add(name, v);
                }
            }
        }
        return o;
    }

    // ---- values ----

    /** The payload as the given type. */
    public JsonElement value(Type t, Payload p) {
        Class<?> c = raw(t);
        if (c == Object.class) {
            if (p.items != null) {
                return genericValue(p);
            }
            if (p.scalar != null) {
                return p.scalar;
            }
            return p.one == null ? JsonNull.INSTANCE : p.one;
        }
        if (c == Boolean.class || c == boolean.class) {
            if (p.scalar != null) {
                return coerce(t, p.scalar, 0);
            }
            return new JsonPrimitive(p.items != null ? !p.items.isEmpty() : p.one != null && !p.one.isJsonNull());
        }
        if (isNumberType(c) || c == String.class || c == Character.class || c == char.class) {
            List<JsonElement> candidates = new ArrayList<>();
            if (isNumberType(c)) {
                candidates.add(p.scalar);
                candidates.add(p.id);
                candidates.add(p.items != null ? new JsonPrimitive(p.total) : null);
            } else {
                candidates.add(p.scalar);
                candidates.add(p.id);
            }
            candidates.add(p.one != null && p.one.isJsonPrimitive() ? p.one : null);
            for (JsonElement x : candidates) {
                if (x != null) {
                    JsonElement y = coerce(t, x, 0);
                    if (!y.isJsonNull()) {
                        return y;
                    }
                }
            }
            return isNumberType(c) ? new JsonPrimitive(0) : JsonNull.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            Type e = elementType(t);
            JsonArray a = new JsonArray();
            if (p.items == null && p.one != null && p.one.isJsonArray()) {
                for (JsonElement x : p.one.getAsJsonArray()) {
                    a.add(coerce(e, x, 1));
                }
                return a;
            }
            for (JsonObject r : p.itemsOrOne()) {
                a.add(coerce(e, r, 1));
            }
            return a;
        }
        if (Map.class.isAssignableFrom(c)) {
            if (p.items != null) {
                JsonObject o = new JsonObject();
                o.add("list", genericValue(p));
                o.addProperty("total", p.total);
                return o;
            }
            return p.one != null && p.one.isJsonObject() ? p.one : new JsonObject();
        }
        if (isPlain(c)) {
            return p.scalar != null ? p.scalar : JsonNull.INSTANCE;
        }
        // A bean.
        if (p.items != null) {
            if (hasListField(c)) {
                return pageBean(t, p);
            }
            return p.items.isEmpty() ? new JsonObject() : coerce(t, p.items.get(0), 1);
        }
        if (p.one != null && p.one.isJsonObject()) {
            return coerce(t, p.one, 1);
        }
        return new JsonObject();
    }

    /** A bean that holds a page: its list field gets the items, its counters the totals. */
    JsonObject pageBean(Type t, Payload p) {
        Class<?> c = raw(t);
        Map<TypeVariable<?>, Type> b = bindings(t);
        JsonObject o = new JsonObject();
        String listName = null;
        Map<String, Field> fields = fieldMap(c);
        for (String n : LIST_NAMES) {
            Field f = fields.get(n);
            if (f != null && isListType(f.getType())) {
                listName = n;
                break;
            }
        }
        for (Map.Entry<String, Field> e : fields.entrySet()) {
            Type ft = resolve(e.getValue().getGenericType(), b, e.getValue().getDeclaringClass(), t);
            Class<?> fc = raw(ft);
            if (isListType(fc) && (listName == null || listName.equals(e.getKey()))) {
                listName = e.getKey();
                o.add(e.getKey(), value(ft, p));
            } else {
                JsonElement v = pageField(e.getKey(), fc, ft, p);
                if (v != null) {
                    o.add(e.getKey(), v);
                }
            }
        }
        return o;
    }

    /** A paging counter by its name, or a nested block of counters (ApiListResponse.pages). */
    JsonElement pageField(String name, Class<?> fc, Type ft, Payload p) {
        if (isNumberType(fc)) {
            if (TOTAL_NAMES.contains(name)) {
                return new JsonPrimitive(p.total);
            }
            if (PAGES_NAMES.contains(name)) {
                return new JsonPrimitive(p.totalPages());
            }
            if (PAGE_NUM_NAMES.contains(name)) {
                return new JsonPrimitive(p.pageNum);
            }
            if (PAGE_SIZE_NAMES.contains(name)) {
                return new JsonPrimitive(p.pageSize);
            }
            return null;
        }
        if (fc == boolean.class || fc == Boolean.class) {
            if (name.equals("hasNextPage") || name.equals("hasMore") || name.equals("hasNext")) {
                return new JsonPrimitive(p.pageNum < p.totalPages());
            }
            if (name.equals("isLastPage") || name.equals("lastPage")) {
                return new JsonPrimitive(p.pageNum >= p.totalPages());
            }
            return null;
        }
        if (!isPlain(fc) && !isListType(fc) && !Map.class.isAssignableFrom(fc) && fc != Object.class) {
            Map<String, Field> inner = fieldMap(fc);
            for (String n : inner.keySet()) {
                if (TOTAL_NAMES.contains(n) || PAGES_NAMES.contains(n) || PAGE_NUM_NAMES.contains(n)) {
                    Payload counters = new Payload();
                    counters.total = p.total;
                    counters.pageNum = p.pageNum;
                    counters.pageSize = p.pageSize;
                    JsonObject o = new JsonObject();
                    Map<TypeVariable<?>, Type> b = bindings(ft);
                    for (Map.Entry<String, Field> e : inner.entrySet()) {
                        JsonElement v = pageField(e.getKey(), raw(resolve(e.getValue().getGenericType(), b,
                                e.getValue().getDeclaringClass(), ft)), e.getValue().getGenericType(), counters);
                        if (v != null) {
                            o.add(e.getKey(), v);
                        }
                    }
                    return o;
                }
            }
        }
        return null;
    }

    // ---- coercion of stored values to the declared types ----

    /** The value as the type wants it, or JsonNull where it can't be had (Gson then keeps the default). */
    public JsonElement coerce(Type t, JsonElement v, int depth) {
        if (v == null || v.isJsonNull() || depth > 12) {
            return JsonNull.INSTANCE;
        }
        Class<?> c = raw(t);
        if (c == Object.class || c == JsonElement.class) {
            return v;
        }
        if (c == String.class || c == CharSequence.class) {
            if (v.isJsonPrimitive()) {
                JsonPrimitive jp = v.getAsJsonPrimitive();
                if (jp.isNumber()) {
                    return new JsonPrimitive(numberText(jp.getAsNumber()));
                }
                return new JsonPrimitive(jp.getAsString());
            }
            return new JsonPrimitive(v.toString());
        }
        if (isNumberType(c)) {
            if (v.isJsonPrimitive()) {
                JsonPrimitive jp = v.getAsJsonPrimitive();
                if (jp.isNumber()) {
                    return integral(c) ? new JsonPrimitive(jp.getAsBigDecimal().longValue()) : jp;
                }
                if (jp.isBoolean()) {
                    return new JsonPrimitive(jp.getAsBoolean() ? 1 : 0);
                }
                String s = jp.getAsString().trim();
                if (isNumber(s)) {
                    BigDecimal d = new BigDecimal(s);
                    return integral(c) ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d);
                }
            }
            return JsonNull.INSTANCE;
        }
        if (c == Boolean.class || c == boolean.class) {
            if (v.isJsonPrimitive()) {
                JsonPrimitive jp = v.getAsJsonPrimitive();
                if (jp.isBoolean()) {
                    return jp;
                }
                String s = jp.getAsString().trim();
                if (s.equals("true") || s.equals("1")) {
                    return new JsonPrimitive(true);
                }
                if (s.equals("false") || s.equals("0") || s.isEmpty()) {
                    return new JsonPrimitive(false);
                }
            }
            return JsonNull.INSTANCE;
        }
        if (c == Character.class || c == char.class) {
            return v.isJsonPrimitive() && v.getAsString().length() == 1 ? v : JsonNull.INSTANCE;
        }
        if (c.isEnum()) {
            if (v.isJsonPrimitive()) {
                for (Object k : c.getEnumConstants()) {
                    if (((Enum<?>) k).name().equals(v.getAsString())) {
                        return v;
                    }
                }
            }
            return JsonNull.INSTANCE;
        }
        if (isPlain(c)) {
            return v.isJsonPrimitive() ? v : JsonNull.INSTANCE;
        }
        JsonElement parsed = parseText(v);
        if (isListType(c)) {
            Type e = elementType(t);
            JsonArray a = new JsonArray();
            if (parsed.isJsonArray()) {
                for (JsonElement x : parsed.getAsJsonArray()) {
                    JsonElement y = coerce(e, x, depth + 1);
                    if (!y.isJsonNull() || !raw(e).isPrimitive()) {
                        a.add(y);
                    }
                }
                return a;
            }
            if (parsed.isJsonObject()) {
                a.add(coerce(e, parsed, depth + 1));
                return a;
            }
            if (parsed.isJsonPrimitive() && raw(e) == String.class) {
                for (String s : parsed.getAsString().split(",")) {
                    if (!s.trim().isEmpty()) {
                        a.add(s.trim());
                    }
                }
                return a;
            }
            return a;
        }
        if (Map.class.isAssignableFrom(c)) {
            if (!parsed.isJsonObject()) {
                return JsonNull.INSTANCE;
            }
            Type vt = typeArg(t, 1);
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), coerce(vt, e.getValue(), depth + 1));
            }
            return o;
        }
        // A bean: each declared field coerced, other keys kept (Gson skips them).
        if (!parsed.isJsonObject()) {
            return JsonNull.INSTANCE;
        }
        JsonObject in = parsed.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        Map<TypeVariable<?>, Type> b = bindings(t);
        for (Map.Entry<String, Field> e : fieldMap(c).entrySet()) {
            JsonElement x = in.get(e.getKey());
            if (x == null) {
                continue;
            }
            Type ft = resolve(e.getValue().getGenericType(), b, e.getValue().getDeclaringClass(), t);
            JsonElement y = coerce(ft, x, depth + 1);
            if (y.isJsonNull()) {
                o.remove(e.getKey());
            } else {
                o.add(e.getKey(), y);
            }
        }
        return o;
    }

    static JsonElement parseText(JsonElement v) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            String s = v.getAsString().trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    return JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    return v;
                }
            }
        }
        return v;
    }

    // ---- merging the shapes of methods that share a path ----

    static JsonElement merge(JsonElement a, JsonElement b) {
        if (a.isJsonObject() && b.isJsonObject()) {
            JsonObject o = a.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
                JsonElement have = o.get(e.getKey());
                if (have == null || have.isJsonNull()) {
                    o.add(e.getKey(), e.getValue());
                } else if (e.getKey().equals("code") && e.getValue().isJsonPrimitive()
                        && e.getValue().getAsJsonPrimitive().isString()) {
                    // "001" reads as 1 into an Integer code, but 1 never reads as "001" into a String one.
                    o.add("code", e.getValue());
                } else {
                    o.add(e.getKey(), merge(have, e.getValue()));
                }
            }
            return o;
        }
        if (a.isJsonArray() && b.isJsonArray()) {
            JsonArray x = a.getAsJsonArray();
            JsonArray y = b.getAsJsonArray();
            if (x.size() != y.size()) {
                return x;
            }
            JsonArray r = new JsonArray();
            for (int i = 0; i < x.size(); i++) {
                r.add(merge(x.get(i), y.get(i)));
            }
            return r;
        }
        return a;
    }

    /** Where two answers put different structures (list vs object) under the same name. */
    static String conflict(JsonElement a, JsonElement b, String at) {
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject().entrySet()) {
                JsonElement other = b.getAsJsonObject().get(e.getKey());
                if (other != null && !other.isJsonNull() && !e.getValue().isJsonNull()) {
                    String c = conflict(e.getValue(), other, at + "." + e.getKey());
                    if (c != null) {
                        return c;
                    }
                }
            }
            return null;
        }
        if (a.isJsonArray() && b.isJsonArray()) {
            return a.getAsJsonArray().size() > 0 && b.getAsJsonArray().size() > 0
                    ? conflict(a.getAsJsonArray().get(0), b.getAsJsonArray().get(0), at + "[0]") : null;
        }
        if (a.isJsonArray() || b.isJsonArray() || a.isJsonObject() || b.isJsonObject()) {
            return at;
        }
        return null;
    }

    // ---- payload types (used to tell list reads from detail reads) ----

    /** The type inside the envelope, or the type itself. */
    public static Type payloadType(Type t) {
        Class<?> c = raw(t);
        if (!isEnvelope(c)) {
            return t;
        }
        String name = payloadField(c);
        if (name == null) {
            return Void.class;
        }
        Field f = fieldMap(c).get(name);
        return resolve(f.getGenericType(), bindings(t), f.getDeclaringClass(), t);
    }

    /** A list, or a bean that carries a list and paging counters. */
    public static boolean listish(Type t) {
        Class<?> c = raw(t);
        if (isListType(c)) {
            return true;
        }
        if (isPlain(c) || Map.class.isAssignableFrom(c) || c == Object.class || c == Void.class) {
            return false;
        }
        Map<String, Field> f = fieldMap(c);
        boolean list = false;
        boolean counters = false;
        for (Map.Entry<String, Field> e : f.entrySet()) {
            if (isListType(e.getValue().getType())) {
                list = true;
            }
            if (TOTAL_NAMES.contains(e.getKey()) || PAGES_NAMES.contains(e.getKey()) || e.getKey().equals("pageNum")
                    || e.getKey().equals("current_page") || e.getKey().equals("pages")) {
                counters = true;
            }
        }
        return list && counters;
    }

    public static boolean scalarType(Type t) {
        Class<?> c = raw(t);
        return isPlain(c) || c == Void.class;
    }

    public static boolean hasListField(Class<?> c) {
        for (Field f : fieldMap(c).values()) {
            if (isListType(f.getType())) {
                return true;
            }
        }
        return false;
    }

    // ---- reflection helpers ----

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    /** Gson's view of a class: instance fields by their JSON name, subclass first. */
    public static synchronized Map<String, Field> fieldMap(Class<?> c) {
        Map<String, Field> m = FIELDS.get(c);
        if (m != null) {
            return m;
        }
        m = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class && !k.getName().startsWith("java."); k = k.getSuperclass()) {
            Field[] declared;
            try {
                declared = k.getDeclaredFields();
            } catch (Throwable e) {
                break;
            }
            for (Field f : declared) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                String name = f.getName();
                SerializedName sn = f.getAnnotation(SerializedName.class);
                if (sn != null) {
                    name = sn.value();
                }
                if (!m.containsKey(name)) {
                    m.put(name, f);
                }
            }
        }
        FIELDS.put(c, m);
        return m;
    }

    public static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Array.newInstance(raw(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        }
        if (t instanceof WildcardType) {
            return raw(((WildcardType) t).getUpperBounds()[0]);
        }
        if (t instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) t).getBounds();
            return bounds.length > 0 ? raw(bounds[0]) : Object.class;
        }
        return Object.class;
    }

    static boolean isPlain(Class<?> c) {
        return c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class
                || c == Character.class || c.isEnum() || c.getName().startsWith("java.util.Date")
                || c == CharSequence.class;
    }

    static boolean isListType(Class<?> c) {
        return Collection.class.isAssignableFrom(c) || c.isArray();
    }

    static boolean isNumberType(Class<?> c) {
        return Number.class.isAssignableFrom(c) || c == int.class || c == long.class || c == double.class
                || c == float.class || c == short.class || c == byte.class;
    }

    static boolean integral(Class<?> c) {
        return c == int.class || c == long.class || c == short.class || c == byte.class || c == Integer.class
                || c == Long.class || c == Short.class || c == Byte.class;
    }

    static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?") && s.length() < 19;
    }

    static String numberText(Number n) {
        BigDecimal d = new BigDecimal(n.toString());
        try {
            return d.toBigIntegerExact().toString();
        } catch (ArithmeticException e) {
            return d.toPlainString();
        }
    }

    static JsonElement prim(Object o) {
        if (o instanceof Number) {
            return new JsonPrimitive((Number) o);
        }
        if (o instanceof Boolean) {
            return new JsonPrimitive((Boolean) o);
        }
        return o == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(o));
    }

    static Type elementType(Type t) {
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        Class<?> c = raw(t);
        if (c.isArray()) {
            return c.getComponentType();
        }
        return typeArg(t, 0);
    }

    static Type typeArg(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type[] a = ((ParameterizedType) t).getActualTypeArguments();
            if (a.length > i) {
                return a[i];
            }
        }
        return Object.class;
    }

    /** Type variables of t's class (and its superclasses) bound to t's arguments. */
    static Map<TypeVariable<?>, Type> bindings(Type t) {
        Map<TypeVariable<?>, Type> b = new HashMap<>();
        Class<?> c = raw(t);
        if (t instanceof ParameterizedType) {
            TypeVariable<?>[] vars = c.getTypeParameters();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                b.put(vars[i], args[i]);
            }
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            Type sup;
            try {
                sup = k.getGenericSuperclass();
            } catch (Throwable e) {
                break;
            }
            if (sup instanceof ParameterizedType) {
                Class<?> sc = raw(sup);
                TypeVariable<?>[] vars = sc.getTypeParameters();
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    b.put(vars[i], resolve(args[i], b, k, t));
                }
            }
        }
        return b;
    }

    static Type resolve(Type t, Map<TypeVariable<?>, Type> b, Class<?> owner, Type context) {
        return resolve(t, b, 0);
    }

    static Type resolve(Type t, Map<TypeVariable<?>, Type> b, int depth) {
        if (depth > 8) {
            return Object.class;
        }
        if (t instanceof TypeVariable) {
            Type r = b.get(t);
            return r == null || r == t ? Object.class : resolve(r, b, depth + 1);
        }
        if (t instanceof WildcardType) {
            return resolve(((WildcardType) t).getUpperBounds()[0], b, depth + 1);
        }
        if (t instanceof GenericArrayType) {
            Type comp = resolve(((GenericArrayType) t).getGenericComponentType(), b, depth + 1);
            return Array.newInstance(raw(comp), 0).getClass();
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) t;
            Type[] args = pt.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(args[i], b, depth + 1);
            }
            return new Param(raw(pt), args);
        }
        return t;
    }

    /** A resolved parameterized type. */
    static final class Param implements ParameterizedType {
        final Class<?> rawType;
        final Type[] args;

        Param(Class<?> rawType, Type[] args) {
            this.rawType = rawType;
            this.args = args;
        }

        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        public Type getRawType() {
            return rawType;
        }

        public Type getOwnerType() {
            return null;
        }

        public String toString() {
            List<String> names = new ArrayList<>();
            for (Type a : args) {
                names.add(a.getTypeName());
            }
            return rawType.getName() + "<" + String.join(", ", names) + ">";
        }
    }
}
