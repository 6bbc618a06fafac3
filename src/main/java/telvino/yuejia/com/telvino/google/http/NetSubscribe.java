/*
 * An Rx observer for network calls whose onNext and onComplete do nothing, so each result is
 * handled only where a subclass overrides onNext.
 */
package telvino.yuejia.com.telvino.google.http;

import android.content.Context;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * 网络请求的观察者，调用方重写 onNext；出错时提示“网络错误”
 */
public class NetSubscribe<T> extends DisposableObserver<T> {

    private static final String TAG = "NetSubscribe";
    /**
     * Kept for subclasses; the base class itself never reads it.
     */
    protected Context context;

    public NetSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e);
        MyToast.makeText("网络错误");
    }

    @Override
    public void onComplete() {
    }
}
