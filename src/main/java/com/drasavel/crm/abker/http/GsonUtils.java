/*
 * Thin helpers over Gson for turning objects into JSON and back, pulling a single top-level field
 * out of a response envelope, and reading asset files as text. The field readers getNoteJsonString
 * and getNoteString feed the envelope parsers. parserJsonToArrayBeans passes a field's raw JSON to
 * gsonToList, and parserJsonToArrayBean passes it to gsonToBean. The object helpers catch
 * conversion failures and return null or an empty map. The field readers and gsonToList let parse
 * errors from JsonParser reach the caller.
 */
package com.drasavel.crm.abker.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    /**
     * The shared instance behind beanToJson, gsonToBean, beanToMap and getGson. gsonToList builds
     * its own Gson for each element instead.
     */
    private static Gson gson=new Gson();

    /**
     * 对象序列化
     * @param obj
     * @return
     */
    public static String beanToJson(Object obj) {
        // Any exception during serialization leaves the result null.
        String json = null;
        try {
            if (gson != null) {
                json = gson.toJson(obj);
            }
        } catch (Exception e) {

        }
        return json;
    }

    /**
     * json反序列化
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        // Only JsonSyntaxException is caught and turned into null; other runtime failures reach
        // the caller.
        T t=null;
        try {
            if (gson != null) {
                t = gson.fromJson(json, cls);
            }
        } catch (JsonSyntaxException e) {

        }
        return t;
    }

    public static<T> Map<String, Object> beanToMap(T bean){
        // A null bean gives an empty map, not null. The bean makes a round trip through a JSON
        // string, so numeric fields come back as Double; for example, an int 20 becomes 20.0.
        Map<String, Object> map =new HashMap<>();
        try {
            if(gson==null || bean==null)
                return map;
            String json = gson.toJson(bean);
            Type type1 = new TypeToken<Map<String, Object>>() {}.getType();
            map =gson.fromJson(json,type1);
        } catch (Exception e) {

        }
        return map;
    }



    /**
     *  从json 字符串中获取json字面value
     *  例如：{"status":0,"data":"短信发送成功！","code":0,"id":null,"message":null}
     *  通过value =getNoteJsonString(json, "data");
     *  获取"data":"短信发送成功！"中的短信发送成功 其value=  "短信发送成功！"
     *  没找到返回""
     * @param json
     * @param note
     * @return
     */
    public static String getNoteJsonString(String json, String note){
        if(TextUtils.isEmpty(json)) {
            return "";
        }
        if(TextUtils.isEmpty(note)) {
            return "";
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        if(jsonElement.isJsonNull()) {
            return "";
        }
        // getAsJsonObject needs a top-level object; an array or primitive document throws instead
        // of returning empty text.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement element = jsonObject.get(note);
        if (element == null) {
            return "";
        }
        // toString keeps the value in JSON form. A string field keeps its quotes, an object or
        // array comes back as JSON text, and a JSON null comes back as the text null.
        return element.toString();
    }

    /**
     *  从json 字符串中获取json字面value
     *  例如：{"status":0,"data":"短信发送成功！","code":0,"id":null,"message":null}
     *  通过value =getNoteString(json, "data");
     *  获取"data":"短信发送成功！"中的短信发送成功 其value=  短信发送成功！
     *  没找到返回""
     * @param json
     * @param note
     * @return
     */
    public static String getNoteString(String json, String note){
        if(TextUtils.isEmpty(json)) {
            return "";
        }
        if(TextUtils.isEmpty(note)) {
            return "";
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        if(jsonElement.isJsonNull()) {
            return "";
        }
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement element = jsonObject.get(note);
        // Unlike getNoteJsonString, an explicit JSON null also yields the empty string here.
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // getAsString gives a primitive's text without quotes; for example, code 0 becomes "0".
        return element.getAsString();
    }

    /**
     * * 例如：
     *  {"status":0,"data":[{"message":"aaa","code":20},{"message":"bbb","code":0},{"message":"ccc","code":10}],"code":0,"id":null,"message":null}
     *  使用勋章墙
     *  parserJsonToArrayBeans(json, "data", Medal.class);
     * @param json      json
     * @param noteArr   需要解析的目标json
     * @param cls
     * @param <T>
     * @return
     */
    public static<T> List<T> parserJsonToArrayBeans(String json, String noteArr, Class<T> cls){
        // A missing field makes getNoteJsonString return an empty string, which gsonToList turns
        // into null rather than an empty list.
        return gsonToList(getNoteJsonString(json, noteArr), cls);
    }

    /**
     *  gson 解析后集合
     * @param json      ["message":"aaa","code":20,{},{}]
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> gsonToList(String json, Class<T> cls) {
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        if(jsonElement.isJsonNull()) {
            return null;
        }
        // Empty, null or non-array input gives null, while an empty array gives an empty list.
        if(!jsonElement.isJsonArray()){
            return null;
        }
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement jsonEl : jsonArray) {
            T t=new Gson().fromJson(jsonEl, cls);
            list.add(t);
        }
        return list;
    }

    /**
     *  解析Data是Object的json 例如：勋章详情
     * {"status":0,"data": {"message":"aaa","code":20}, "code":0,"id":null,"message":null}
     */
    public static<T> T parserJsonToArrayBean(String json, String noteArr, Class<T> cls){
        // A string value is unwrapped first (JSON sent as text); an object is taken in its JSON form.
        String value = getNoteJsonString(json, noteArr);
        return gsonToBean(value.startsWith("\"") ? getNoteString(json, noteArr) : value, cls);
    }


    public static Gson getGson() {
        return gson;
    }



    /**
     * 获取assets文件夹中的文件
     */
    public static String getAssetsString(Context context, String fileName) {
        String result = "";
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName), "UTF-8");
            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            // Lines are joined without their line breaks. On an IOException, the text read so far,
            // or an empty string, is returned.
            while ((line = bufReader.readLine()) != null) {
                result += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    // Closing the BufferedReader also closes the wrapped reader and the asset
                    // stream.
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

}
