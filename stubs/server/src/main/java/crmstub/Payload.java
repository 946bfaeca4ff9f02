// Part of the CRM server stand-in (see Server.java): what an operation produced, before it is
// shaped into the Java return type of the app's interface method.
package crmstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Payload {
    public boolean ok = true;
    /** Failure code, or null for the envelope's default failure code. */
    public Object failCode;
    public String msg;

    /** A page of records (list operations). */
    public List<JsonObject> items;
    public int total;
    public int pageNum = 1;
    public int pageSize = 20;

    /** One record or object (detail, add, edit). */
    public JsonElement one;

    /** A scalar answer (count, id, flag, url). */
    public JsonPrimitive scalar;

    /** Id of the record that an add made, for return types that want just the id. */
    public JsonPrimitive id;

    public static Payload page(List<JsonObject> all, int pageNum, int pageSize) {
        Payload p = new Payload();
        p.total = all.size();
        p.pageNum = Math.max(pageNum, 1);
        p.pageSize = pageSize > 0 ? pageSize : 20;
        int from = (p.pageNum - 1) * p.pageSize;
        p.items = from >= all.size() ? new ArrayList<JsonObject>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + p.pageSize)));
        return p;
    }

    public static Payload one(JsonElement one) {
        Payload p = new Payload();
        p.one = one == null ? JsonNull.INSTANCE : one;
        return p;
    }

    public static Payload scalar(Object value) {
        Payload p = new Payload();
        if (value instanceof Boolean) {
            p.scalar = new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            p.scalar = new JsonPrimitive((Number) value);
        } else {
            p.scalar = new JsonPrimitive(String.valueOf(value));
        }
        return p;
    }

    public static Payload fail(Object code, String msg) {
        Payload p = new Payload();
        p.ok = false;
        p.failCode = code;
        p.msg = msg;
        p.one = JsonNull.INSTANCE;
        return p;
    }

    public int totalPages() {
        return total == 0 ? 0 : (total + pageSize - 1) / pageSize;
    }

    public List<JsonObject> itemsOrOne() {
        if (items != null) {
            return items;
        }
        if (one != null && one.isJsonObject()) {
            return Collections.singletonList(one.getAsJsonObject());
        }
        return Collections.emptyList();
    }
}
