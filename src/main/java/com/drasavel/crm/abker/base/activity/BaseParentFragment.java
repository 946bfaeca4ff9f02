/*
 * Root fragment base that logs lifecycle callbacks under the subclass's simple class name and,
 * when one of the five tab fragments pauses, posts how long it was shown on the default EventBus.
 */
package com.drasavel.crm.abker.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasavel.crm.abker.activity.login.PageEvent;
import com.drasavel.crm.abker.eventbus.UploadPageInfoEvent;
import com.drasavel.crm.abker.utils.MyLog;

import org.greenrobot.eventbus.EventBus;

//最原始的Fragment父类
public abstract class BaseParentFragment extends Fragment {
    /**
     * It is derived from the runtime class and is also the key that onPause compares against the
     * tab names.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onPause() {
        super.onPause();
        MyLog.e("------" + TAG + "    onPause");
        //只有在tab的页面才会统计tab页面的信息

        if (TAG.equals("HomeFragment")) {
            // Matching is by exact simple class name, so a subclass with any other name posts
            // nothing; the time shown is now minus the shared static PageEvent.insertTime, e.g. an
            // insertTime of 1000 and a pause at 6000 sends 5000 ms with that fragment's name in an
            // UploadPageInfoEvent.
            long needInfo = System.currentTimeMillis() - PageEvent.insertTime;
            EventBus.getDefault().post(new UploadPageInfoEvent("HomeFragment", needInfo));
        } else if (TAG.equals("ToolFragment")) {
            long needInfo = System.currentTimeMillis() - PageEvent.insertTime;
            EventBus.getDefault().post(new UploadPageInfoEvent("ToolFragment", needInfo));
        } else if (TAG.equals("CRMFragment")) {
            long needInfo = System.currentTimeMillis() - PageEvent.insertTime;
            EventBus.getDefault().post(new UploadPageInfoEvent("CRMFragment", needInfo));
        } else if (TAG.equals("NewsFragment")) {
            long needInfo = System.currentTimeMillis() - PageEvent.insertTime;
            EventBus.getDefault().post(new UploadPageInfoEvent("NewsFragment", needInfo));
        } else if (TAG.equals("MineFragment")) {
            long needInfo = System.currentTimeMillis() - PageEvent.insertTime;
            EventBus.getDefault().post(new UploadPageInfoEvent("MineFragment", needInfo));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.e("------" + TAG + "    onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.e("------" + TAG + "    onResume");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.e("------" + TAG + "    onCreateView");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyLog.e("------" + TAG + "    onDestroyView");
    }
}
