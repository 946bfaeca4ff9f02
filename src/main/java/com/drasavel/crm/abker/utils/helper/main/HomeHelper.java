/*
 * Loads the home recommendation list from the bundled home_data.json asset and parses it with the
 * app's shared Gson into ClientsBean objects. getLocalHomeData2 first calls getDataFromAssest to
 * read the whole file into a string, then deserializes it in one step.
 */
package com.drasavel.crm.abker.utils.helper.main;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 首页推荐的本地数据（assets 中的 home_data.json）
 */
public class HomeHelper {

    public HomeHelper() {
    }


    /**
     * The anonymous TypeToken subclass keeps the generic List<ClientsBean> type, so Gson builds
     * ClientsBean elements instead of maps.
     */
    public List<ClientsBean> getLocalHomeData2(Context context) {
        String data = getDataFromAssest(context);
        return GsonUtils.getGson().fromJson(data, new TypeToken<List<ClientsBean>>() {
        }.getType());
    }

    private String getDataFromAssest(Context context) {
        BufferedReader bufReader = null;
        String data = "";
        try {
            // The asset is decoded as UTF-8 explicitly, so the result does not depend on the
            // device's default charset.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("home_data.json"), "UTF-8");
            bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                // Lines are joined with no separator, which drops line breaks. JSON parsing does
                // not need them between tokens.
                data = data + line;
            }
            bufReader.close();
        } catch (IOException e) {
            // A read error is only printed; the method still returns whatever was read, which is
            // the empty string if opening the asset failed.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream when an exception skips the close
            // inside try.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }


}
