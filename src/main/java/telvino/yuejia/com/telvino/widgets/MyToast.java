package telvino.yuejia.com.telvino.widgets;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import telvino.yuejia.com.telvino.Base.MyApplication;

/**
 * A short toast on the application context; from another thread it is posted to the main one.
 */
public class MyToast {

    public static void makeText(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
