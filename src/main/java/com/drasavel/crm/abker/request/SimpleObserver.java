package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer 的空实现：子类只重写需要的回调（通常是 onNext）。
 * 默认 onError 只记录日志，不弹提示，也不发出任何 RequestStatus。
 */
public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        MyLog.e("SimpleObserver onError: " + e);
    }

    @Override
    public void onComplete() {

    }
}
