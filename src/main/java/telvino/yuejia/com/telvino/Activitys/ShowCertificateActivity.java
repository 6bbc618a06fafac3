/*
 * Shows one image, loaded with Glide from a path passed in the launching intent, under a toolbar
 * whose right-hand text opens sharing. The path is kept in picPath so the share click forwards the
 * same value it displayed.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;

public class ShowCertificateActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.toplable)
    Toolbar toplable;

    @BindView(R.id.certificate_Iv)
    ImageView certificateIv;
    String picPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_certificate);

        // Must follow setContentView, because binding looks the views up by id in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.share));
        toolbarTitle.setText(getString(R.string.zj));
        // Blank title so only the toolbarTitle text appears beside the up arrow.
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
        // getStringExtra returns null when the extra is missing, so picPath can end up null
        // instead of keeping its empty default.
        picPath = getIntent().getStringExtra("intentoshoucertificate");
        Glide.with(this).load(picPath).into(certificateIv);
    }

    @OnClick(R.id.rightTv)
    public void onViewClicked() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("sharePic", picPath);
        startActivity(intent);
    }


}
