/*
 * Collects text to translate and a chosen language mode, then passes both to the translation
 * screen. chooseLanguageId holds the choice: a click opens the chooser with the current value and
 * request code 500, and onActivityResult stores what comes back. The translate button starts the
 * translation only when the text is not empty.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * 语言转换界面
 */
public class LanguageExchangeActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.edit_area)
    EditText editArea;
    @BindView(R.id.chooseLanguageTv)
    TextView chooseLanguageTv;
    @BindView(R.id.translateTv)
    TextView translateTv;

    /**
     * Starts at 0, which is also the fallback when an accepted result lacks the chooselanResult
     * value.
     */
    int chooseLanguageId=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_language_exchange);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText("");
        toolbarTitle.setText(getString(R.string.fy));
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

    }

    @OnClick({R.id.chooseLanguageTv, R.id.translateTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseLanguageTv:
                Intent intent=new Intent(LanguageExchangeActivity.this,ChooseLanguageActivity.class);
                // The current choice goes along with a flag marking this as the translate flow;
                // the answer is expected back under request code 500.
                intent.putExtra("chooselanguage",chooseLanguageId);
                intent.putExtra("IntentFromActivity","translate");
                startActivityForResult(intent,500);
                break;
            case R.id.translateTv:
                /**
                 * 判断editArea是否为空，不为空intent跳转到TranslateActivity
                 * */
                String contentInfo=editArea.getText().toString();
                if (!TextUtils.isEmpty(contentInfo)){
                    Intent intent2=new Intent(LanguageExchangeActivity.this,TranslateActivity.class);
                    intent2.putExtra("translateModelChoose",chooseLanguageId);
                    intent2.putExtra("translateContent",contentInfo);
                    startActivity(intent2);
                }
                else {
                    MyToast.makeText("请输入内容");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result for request 500 changes the choice; a cancelled chooser keeps
        // the previous value.
        if (resultCode==RESULT_OK&&requestCode==500){
                chooseLanguageId=data.getExtras().getInt("chooselanResult",0);
        }
    }
}
