/*
 * Fills an about screen: initContentView looks up the toolbar and text views, initView installs
 * the toolbar as action bar with a fixed title and a back arrow that closes the screen, and
 * initData writes the app name and the version label. initView and initData use the views found in
 * initContentView, so they depend on it having run first.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;

/**
 * Shows the app's name and version (the package's versionName).
 */
public class AboutUsActivity extends BaseActivity {
    Toolbar toplable;
    TextView toolbarTitle;
    TextView appNameTv;
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        toplable = findViewById(R.id.toplable);
        toolbarTitle = findViewById(R.id.toolbar_title);
        appNameTv = findViewById(R.id.app_name_Tv);
        versionTv = findViewById(R.id.version_Tv);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        toolbarTitle.setText("关于我们");
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        appNameTv.setText(getString(R.string.app_name));
        versionTv.setText("版本号：" + getVersionName());
    }

    /**
     * Reads versionName of this app's own package; a null versionName or any failed lookup yields
     * an empty string, so the label then reads 版本号： with nothing after it.
     */
    private String getVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
