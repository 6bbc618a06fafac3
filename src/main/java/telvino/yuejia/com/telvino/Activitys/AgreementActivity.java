/*
 * Shows one agreement text: initView reads the document name from the intent and puts it in the
 * toolbar, and initData maps that name to an asset path and reads the whole file as the body. The
 * name is the only state shared between these steps, and an unknown name or a failed read both end
 * in the placeholder 暂无内容.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;

/**
 * Shows the document named by the extra "sbmeizucnm" (用户协议, 隐私政策 or 会员用户协议) from the
 * plain texts in assets/agreements, with the name as the title and a back arrow.
 */
public class AgreementActivity extends BaseActivity {
    public static final String EXTRA_NAME = "sbmeizucnm";

    Toolbar toplable;
    TextView toolbarTitle;
    TextView contentTv;
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
        toplable = findViewById(R.id.toplable);
        toolbarTitle = findViewById(R.id.toolbar_title);
        contentTv = findViewById(R.id.agreement_content);
    }

    @Override
    protected void initView() {
        // A missing extra becomes "", so the title is blank and getAssetName's switch, which would
        // throw on a null string, falls to its default instead.
        name = getIntent().getStringExtra(EXTRA_NAME);
        if (name == null) {
            name = "";
        }
        setSupportActionBar(toplable);
        toolbarTitle.setText(name);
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
        // Nulls chain through here: an unmatched name gives no asset path, readAsset returns null
        // for it, and TextUtils.isEmpty turns null or an empty file into the placeholder.
        String text = readAsset(getAssetName(name));
        contentTv.setText(TextUtils.isEmpty(text) ? "暂无内容" : text);
    }

    /**
     * The asset file of each document; the file names are kept ASCII.
     */
    private String getAssetName(String name) {
        switch (name) {
            case "用户协议":
                return "agreements/user_agreement.txt";
            case "隐私政策":
                return "agreements/privacy_policy.txt";
            case "会员用户协议":
                return "agreements/vip_agreement.txt";
            default:
                return null;
        }
    }

    /**
     * Copies the stream in 4096-byte chunks and decodes only once at the end, so a UTF-8 character
     * split across two chunks is still decoded whole; returns null when the asset is missing or
     * unreadable.
     */
    private String readAsset(String assetName) {
        if (assetName == null) return null;
        InputStream in = null;
        try {
            in = getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
