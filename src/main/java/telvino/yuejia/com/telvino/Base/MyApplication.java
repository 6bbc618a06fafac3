/*
 * Keeps the application context in a static field from onCreate on, so static helpers can reach
 * resources and settings without an activity. It also sends a one-time first-open report to the
 * statistics service with the app name, the platform "android" and the version name.
 */
package telvino.yuejia.com.telvino.Base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.BaseBean;

/**
 * The application: keeps the application context for MyToast and the stored settings, and starts
 * the app's statistics once the user has agreed on the first run.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs getContext returns null, so nothing may call it before the
        // application is created.
        context = getApplicationContext();
    }

    /**
     * The application context.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 统计初始化：上报首次打开。Called once after the first-run consent; a failed report is ignored.
     */
    public static void initUM() {
        // Fallback sent when the package lookup throws or has no version name.
        String version = "1.0";
        try {
            Context ctx = getContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and its answer is only logged on the main thread;
        // neither the result code nor an error changes any stored state.
        NetUtils.createService(APIService.class, APIService.API)
                .firstOpenStatics("拍照取字大师", "android", version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.v("firstOpenStatics", "" + baseBean.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("firstOpenStatics", "onError " + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
