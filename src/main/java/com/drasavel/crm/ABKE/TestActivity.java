/*
 * Drives a LoadingActivity with fixed delays. After sleeping 2000 ms, load maps mLoadingState 1 to
 * LOADING, 2 to ERROR and any other value to SUCCESS.
 */
package com.drasavel.crm.ABKE;

import com.drasavel.crm.abker.R;

import android.os.SystemClock;
import android.view.View;

import com.drasavel.crm.ABKE.base.activity.LoadingActivity;
import com.drasavel.crm.ABKE.utils.LoadingPage;
import com.drasavel.crm.abker.utils.UiUtils;

public class TestActivity extends LoadingActivity {
    int mLoadingState = 1;

    @Override
    protected View createSuccessView() {
        View successView = UiUtils.inflate(R.layout.activity_test);
        // Blocks the calling thread for 5 s, then sets the state to 3 and calls load, which sleeps
        // another 2 s and returns SUCCESS. That result is discarded, so this method takes about 7
        // s in all.
        SystemClock.sleep(5000);
        mLoadingState = 3;
        load();
        return successView;
    }

    @Override
    protected LoadingPage.LoadResult load() {
        SystemClock.sleep(2000);
        if (mLoadingState == 1) {
            return LoadingPage.LoadResult.LOADING;
        } else if (mLoadingState == 2) {
            return LoadingPage.LoadResult.ERROR;
        } else {
            return LoadingPage.LoadResult.SUCCESS;
        }
    }
}
