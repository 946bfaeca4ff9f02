package com.drasavel.crm.abker.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps app-wide Rx subscriptions so they can be disposed from anywhere.
 */
public class DisposableManager {

    private static volatile DisposableManager instance;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private DisposableManager() {
    }

    public static DisposableManager getInstance() {
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null disposable is ignored.
     */
    public void add(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes the subscription and stops tracking it. A null disposable is ignored.
     */
    public void delete(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

}
