/*
 * Translates text with the Baidu translation service and shows the result. The user can
 * re-translate, change the target language, hear either text, and, as a VIP, copy or share the
 * result. Languages are indices into Constant.LANGUAGE_MODELS: sourceId comes from the intent, and
 * targetId starts at 1 and changes through ChooseLanguageActivity. Each request rereads sourceTv,
 * so edits to the text are used when translating again. The shared loading dialog is shown before
 * each request and is dismissed by beginTranslate on empty text or by the request's callbacks.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.MD5EncryptUtils;
import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.Tools.TranslateUtil;
import telvino.yuejia.com.telvino.Tools.UiTools;
import telvino.yuejia.com.telvino.Tools.intoTTS;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.BaiduKeyModel;
import telvino.yuejia.com.telvino.widgets.MyToast;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslateActivity extends BaseActivity {

    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.yuan_voice)
    ImageView yuanVoice;
    @BindView(R.id.sourceTv)
    EditText sourceTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.copyIv)
    ImageView copyIv;
    @BindView(R.id.yiwenVoiceIv)
    ImageView yiwenVoiceIv;
    @BindView(R.id.resultTv)
    TextView resultTv;
    @BindView(R.id.reTransTv)
    TextView reTransTv;
    @BindView(R.id.leftTv)
    TextView leftTv;
    /**
     * Indices into Constant.LANGUAGE_MODELS. They supply both the toolbar labels and the language
     * codes sent with each request.
     */
    int sourceId;
    int targetId;
    /**
     * Callers show this dialog before beginTranslate, and the request path dismisses it.
     */
    Dialog dialog;
    /**
     * Text of the latest request, refreshed from sourceTv by beginTranslate.
     */
    String sourceText="";
    intoTTS intoTTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_translate);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Created and shown here, so it is already visible when initData starts the first
        // translation.
        dialog=UiTools.showLoadingDialog(TranslateActivity.this);
        intoTTS=new intoTTS();
        dialog.show();
        // Defaults to index 0 when the intent carries no choice.
        sourceId=getIntent().getIntExtra("translateModelChoose",0);
        targetId=1;
        // This value only fills the edit box; beginTranslate reads sourceTv again before sending.
        sourceText=getIntent().getStringExtra("translateContent");
        sourceTv.setText(sourceText);
        // Must come before getSupportActionBar(), which returns the action bar this call installs.
        setSupportActionBar(toplable);
        rightTv.setText(Constant.LANGUAGE_MODELS.get(targetId).getName());
        leftTv.setText(Constant.LANGUAGE_MODELS.get(sourceId).getName());
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reTransTv.setText("重新翻译");
    }

    @Override
    protected void initData() {

        beginTranslate();
    }
    private void beginTranslate(){
        sourceText = sourceTv.getText().toString();
        // Empty text sends no request and closes the dialog shown before this call.
        if (!TextUtils.isEmpty(sourceText)) {
            baiduText(sourceText);
        } else {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.shareIv, R.id.reTransTv, R.id.copyIv,R.id.yuan_voice,R.id.rightTv,R.id.yiwenVoiceIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareIv:
                // Sharing and copying require VIP; other users are sent to BuyVipActivity instead.
                if (DataTools.isVip()){
                    Intent intent = new Intent(this, ShareActivity.class);
                    intent.putExtra("sharetext", resultTv.getText().toString());
                    startActivity(intent);
                }else {
                    openActivity(BuyVipActivity.class);
                }

                break;
            case R.id.reTransTv:
                dialog.show();
                beginTranslate();
                break;
            case R.id.copyIv:
                if (DataTools.isVip()){
                    ClipboardManager cm = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(resultTv.getText().toString());
                    MyToast.makeText("复制成功，可以直接粘贴使用了！");
                }else {
                    openActivity(BuyVipActivity.class);
                }

                break;
            case R.id.yuan_voice:
               intoTTS.playTTS(getBaseContext(),sourceTv.getText().toString());
                break;
            case R.id.yiwenVoiceIv:
              intoTTS.playTTS(getBaseContext(),resultTv.getText().toString());
                break;
            case R.id.rightTv:
                // Passes the current target so the picker knows it. The pick returns through
                // onActivityResult under request code 500.
                Intent intent=new Intent(TranslateActivity.this,ChooseLanguageActivity.class);
                intent.putExtra("chooselanguage",targetId);
                intent.putExtra("IntentFromActivity","translate");
                startActivityForResult(intent,500);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves targetId and the shown result unchanged.
        if(resultCode==Activity.RESULT_OK&&requestCode==500){
            dialog.show();
            // Falls back to index 0 if the result omits the "chooselanResult" key.
            targetId=data.getExtras().getInt("chooselanResult",0);
            rightTv.setText(Constant.LANGUAGE_MODELS.get(targetId).getName());
            beginTranslate();
        }
    }

    /**
     * An empty result retries through baiduText with the last source text. Otherwise it shows the
     * result and closes the dialog, and any exception also closes the dialog.
     */
    TranslateUtil.TranslateCallback translateCallback = new TranslateUtil.TranslateCallback() {
        @Override
        public void onTranslateDone(String result) {
            try {
                Log.v("onTranslateDone",result);
                if (TextUtils.isEmpty(result)) {
                    baiduText(sourceText);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resultTv.setText(result);
                        }
                    });
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer!=null){
            // Releases the player and stops text-to-speech playback so neither outlives the
            // screen.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (intoTTS!=null){
            intoTTS.stopPlayTTS();
        }
    }

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private void baiduText(String text) {
        try {
            // The key model supplies the app id sent with the request and the second key mixed
            // into its signature.
            BaiduKeyModel baiduKeyModel=new BaiduKeyModel();
            baiduKeyModel.setApi_key("YOUR_BAIDU_APP_ID");
            baiduKeyModel.setSecret_key("YOUR_BAIDU_SECRET_KEY");
            String source=Constant.LANGUAGE_MODELS.get(sourceId).getBaiduTransType();
            String target=Constant.LANGUAGE_MODELS.get(targetId).getBaiduTransType();
            String appId=baiduKeyModel.getApi_key();
            // Current time in milliseconds as a decimal string, sent with the request and also
            // included in the signed string.
            String time=System.currentTimeMillis()+"";
            String key=appId+text+time+baiduKeyModel.getSecret_key();
            // The signature is the lowercased MD5 of appId + text + time + key. For appId "A",
            // text "hi", time "123" and key "K", the hashed string is "Ahi123K".
            String sign=(MD5EncryptUtils.MD5Encode(key,"UTF-8")).toLowerCase();
            // The call runs on an IO thread, and its callbacks arrive on the main thread, so they
            // can touch the dialog and views directly.
            NetUtils.createService(APIService.class,"http://api.fanyi.baidu.com/")
                    .GoBaiduTranslate(text,source,target,appId,time,sign)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                JSONArray jsonArray = jsonObject.getJSONArray("trans_result");
                                String contentmsg = "";
                                // Each element of trans_result holds one translated segment in
                                // dst, and a newline is added before each segment.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject entry = jsonArray.getJSONObject(i);
                                    String dst = entry.getString("dst");
                                    contentmsg += "\n" + dst;
                                }
                                // Drops the newline added before the first segment: segments "a"
                                // and "b" build "\na\nb", which becomes "a\nb".
                                contentmsg = contentmsg.substring(1);
                                Log.v("contentmsg", contentmsg);
                                String finalContentmsg = contentmsg;
                                // This already runs on the main thread, so runOnUiThread executes
                                // the update at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        resultTv.setText(finalContentmsg);
                                    }
                                });
                            } catch (IOException e) {
                                // A body that cannot be read is only logged; no toast is shown.
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                MyToast.makeText("翻译失败");
                            }
                            // Dismissed after an IO or JSON failure too; an answer without
                            // trans_result shows the failure toast.
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and HTTP failures land here and get the same toast as an
                            // unusable answer.
                            Log.v("Exception e", "onFailure:" + e.toString());
                            MyToast.makeText("翻译失败");
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the request, such as in the language lookup or the
            // signing, so the dialog still closes.
            e.printStackTrace();
            Log.v("Exception e", "onFailure");
            MyToast.makeText("翻译失败");
            dialog.dismiss();
        }
    }

    private void getBaiduTransKey() {

    }
}
