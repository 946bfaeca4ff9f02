/*
 * Builds an Activity whose whole content is a LoadingPage using three layouts, one each for
 * loading, error and empty states. The page's success view and load work are delegated to the
 * subclass through createSuccessView and load. The page is shown once on creation, and a click on
 * it calls show again.
 */
package com.drasavel.crm.ABKE.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.utils.LoadingPage;
import com.drasavel.crm.abker.utils.UiUtils;

public abstract class LoadingActivity extends Activity {

    public LoadingPage loadingPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The anonymous LoadingPage forwards its two abstract callbacks to this activity's
        // abstract methods, so subclasses supply the data loading and the result view.
        loadingPage = new LoadingPage(UiUtils.getContext(), R.layout.loading_page_loading, R.layout.loading_page_error, R.layout.loading_page_empty) {

            @Override
            public View createSuccessView() {

                return LoadingActivity.this.createSuccessView();
            }

            @Override
            public LoadResult Load() {

                return LoadingActivity.this.load();
            }
        };
        // Tapping the page calls show again, which lets the user retry after an error or empty
        // state.
        loadingPage.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               loadingPage.show();
                                           }
                                       }
        );
        // The page is shown before it becomes the content view.
        loadingPage.show();
        setContentView(loadingPage);
    }

    // 重写抽象方法，解决显示界面已经从LoadingPage类移到此处
    protected abstract View createSuccessView();

    // 重写抽象方法，解决联网请求从LoadingPage类移到此处
    protected abstract LoadingPage.LoadResult load();

}
