/*
 * Full-screen start screen. One second after creation it runs first-launch setup behind a dialog
 * if the guide flag is unset, then loads a splash ad into the ad_view container. MainActivity
 * opens when that ad closes. Because the guide flag is set during setup, later launches skip the
 * dialog.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yuanli.ad.holder.TTAdManagerHolder;
import com.yuanli.ad.utils.SplashAdUtils;

import java.util.Timer;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Base.MyApplication;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.MainActivity;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.DialogHomeUtils;
import telvino.yuejia.com.telvino.google.languageUtil.SpUserUtils;

public class SplashActivity extends BaseActivity {
    FrameLayout adView;
    private long day = 0;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        adView=findViewById(R.id.ad_view);
        Handler mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Skips navigation if the activity began finishing during the one-second delay.
                if (!isFinishing()) jumpActivity();
                super.handleMessage(msg);
            }
        };
        mHandler.sendEmptyMessageDelayed(0,1000);

    }

    private void jumpActivity() {
        if ( ConfigurationVariable.isIsGuide()) {
            toMain();
        } else {
            // The setup steps live in the dialog's callback, so they run only when DialogHomeUtils
            // invokes it. Setting the guide flag there sends later launches through the first
            // branch.
            DialogHomeUtils.showLoading(SplashActivity.this, () -> {
                SpUserUtils.putInt(SplashActivity.this, "free", 5);
                MyApplication.initUM();
                ConfigurationVariable.setIsGuide(true);
                toMain();
            });

        }
    }
    private void toMain() {
        // The ad manager is initialised on both paths before the splash ad is requested.
        TTAdManagerHolder.init(this);
        SplashAdUtils splashAdUtils=new SplashAdUtils();
        splashAdUtils.loadSplashAd(this, new SplashAdUtils.AdStateListener() {
            @Override
            public void onAdLoadSuccess(View adView) {
                if(adView!=null){
                    // Clears the container first, so a repeated load callback leaves one ad view
                    // rather than several.
                    SplashActivity.this.adView.removeAllViews();
                    SplashActivity.this.adView.addView(adView);
                }
            }
            @Override
            public void onClose() {
                // In this class MainActivity is opened only from here. finish() keeps the splash
                // screen out of the back stack.
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
