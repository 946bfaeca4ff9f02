/*
 * Serves as the common parent Fragment. It logs lifecycle steps under the runtime class name and
 * clears the shared RxJava disposable pool on destroy. Subclasses add their subscriptions to
 * disposablePool so that these end with the fragment.
 */
package com.drasavel.crm.ABKE.base.activity;

import androidx.fragment.app.Fragment;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    public CompositeDisposable disposablePool = new CompositeDisposable();

    @Override
    public void onStart() {
        super.onStart();
        Log.i(getClass().toString(), "--->onStart()");
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(getClass().toString(), "--->onResume()");
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(getClass().toString(), "--->onPause()");
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.i(getClass().toString(), "--->onStop()");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(getClass().toString(), "--->onDestroy()");
        // Clearing here disposes every subscription added during the fragment's life.
        disposablePool.clear();
    }
}
