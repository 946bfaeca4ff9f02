/*
 * Stores a Serializable object in a named SharedPreferences file as a Base64 string and reads it
 * back. save serializes with Object2String and commits under objectName; get loads that string and
 * rebuilds the object with String2Object. Callers must cast the result of get to the type they
 * saved.
 */
package com.drasavel.crm.abker.activity.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@SuppressWarnings("all")
public class SharedPreferenceUtil {
    //把对象转换成String
    private static String Object2String(Object object) {
        String serStr = null;
        //创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            //创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            //将对象写入字节流
            oos.writeObject(object);
            //将字节流编码成base64的字符串
            byte[] bytes = baos.toByteArray();
            serStr = new String(Base64.encode(bytes, Base64.DEFAULT));
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including NotSerializableException for an object that is not
            // Serializable, yields null; save then passes null to putString, which removes the key
            // instead of storing a value.
            return null;
        }
        return serStr;
    }

    //将字符串转换成类
    private static Object String2Object(String str) {
        byte[] mobiletByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream is = new ByteArrayInputStream(mobiletByte);
        try {
            ObjectInputStream ois = new ObjectInputStream(is);
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            // Corrupt data, or a class changed since saving, ends here with null, the same result
            // get gives for a missing key.
            return null;
        }
    }

    /**
     * 保存对象
     */
    public static void save(Context context, String tag, String objectName, Object object) {
        SharedPreferences sp = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(objectName, SharedPreferenceUtil.Object2String(object));
        // commit writes synchronously on the calling thread, so the value is on disk when save
        // returns.
        editor.commit();

    }

    public static Object get(Context context, String tag, String objectName) {
        // Opens the same file by tag as save does, so a tag and objectName pair written there is
        // read here.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(tag, Context.MODE_PRIVATE);
        String objBase64 = sp.getString(objectName, null);
        //用这个工具类将其转换成对象
        return objBase64 != null ? SharedPreferenceUtil.String2Object(objBase64) : null;
    }

}
