/*
 * Lets the user share text and/or an image, both passed in by the starting intent, to one of four
 * social platforms through the ShareSDK OnekeyShare dialog. initView reads the two extras, and
 * each platform button calls showShare with that platform's name.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;

public class ShareActivity extends BaseActivity {


    @BindView(R.id.wechatTv)
    TextView wechatTv;
    @BindView(R.id.pyqTv)
    TextView pyqTv;
    @BindView(R.id.qqTv)
    TextView qqTv;
    @BindView(R.id.qqzoneTv)
    TextView qqzoneTv;

    /**
     * Both start empty and are replaced in initView by the intent extras, which are null when
     * absent; showShare skips a value that is null or empty.
     */
    String  shareText="";
    String  sharePic="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        // The extra keys differ in case, "sharePic" and "sharetext", so callers must use exactly
        // these spellings.
        sharePic =getIntent().getStringExtra("sharePic");
        shareText =getIntent().getStringExtra("sharetext");
    }

    @Override
    protected void initData() {

    }



    @OnClick({R.id.wechatTv, R.id.pyqTv, R.id.qqTv, R.id.qqzoneTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechatTv:
                showShare(Wechat.NAME);
                break;
            case R.id.pyqTv:
                showShare(WechatMoments.NAME);
                break;
            case R.id.qqTv:
                showShare(QQ.NAME);
                break;
            case R.id.qqzoneTv:
                showShare(QZone.NAME);
                break;
        }
    }

    /**
     * 分享功能
     *
     * @param platformName 平台名称 微信 朋友圈
     */
    private void showShare(String platformName) {
        // A new OnekeyShare is built on every tap. onViewClicked always passes a platform name, so
        // the platform is always set on this path.
        final OnekeyShare oks = new OnekeyShare();
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        //分享纯文本
        if (!TextUtils.isEmpty(shareText)) {
            oks.setText(shareText);
        }

        //分享图片
        if(!TextUtils.isEmpty(sharePic)){
            oks.setImagePath(sharePic);
        }

        // The share is shown with the context from MobSDK rather than with this activity.
        oks.show(MobSDK.getContext());
    }
}
