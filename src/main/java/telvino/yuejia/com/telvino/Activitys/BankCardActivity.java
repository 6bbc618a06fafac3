/*
 * Shows a bank card photo whose file path arrives in the "bankinfo" intent extra, runs Baidu OCR
 * on that file, and fills the number, type and bank text views from the result. The path in
 * bankPath feeds the image load, the OCR request and the share intent, while bankNum, set only by
 * a successful OCR callback, is what the copy button puts on the clipboard. Four views route
 * through onViewClicked, which first sends non-VIP users to BuyVipActivity. The watermark action
 * opens a CommonPopupWindow whose content is wired in getChildView, and its confirm button draws
 * the typed text over the image as a foreground.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.bumptech.glide.Glide;

import java.io.File;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * Implements CommonPopupWindow.ViewInterface so that showDialog can pass this activity as the
 * popup's view callback, with getChildView as the hook.
 */
public class BankCardActivity extends BaseActivity implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.card_Iv)
    ImageView cardIv;
    @BindView(R.id.bankCard_numTv)
    TextView bankCardNumTv;
    @BindView(R.id.copyIv)
    ImageView copyIv;
    @BindView(R.id.jiashuiyinTv)
    TextView jiashuiyinTv;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.bank_Tv)
    TextView bankTv;
    @BindView(R.id.bankCard_typeTv)
    TextView bankCardTypeTv;
    /**
     * Overwritten in initData with the intent extra, which is null when the extra is missing.
     */
    String bankPath = "";
    /**
     * Filled only in the OCR success callback; the copy action copies whatever value it holds at
     * click time.
     */
    String bankNum = "";
    /**
     * Last watermark text confirmed in the popup.
     */
    String HintTextContent = "";
    /**
     * Kept so the confirm button in getChildView can dismiss the popup and showDialog can skip
     * opening a second one.
     */
    private CommonPopupWindow commonPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card);
        // Binding must follow setContentView because the views it looks up live in the layout just
        // set; it also attaches the click handlers that call onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

        // Installing the toolbar first gives the getSupportActionBar() calls below an action bar
        // to configure.
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.bc));
        toolbarTitle.setText(getString(R.string.yhk));
        // The action bar title is cleared so only toolbarTitle shows; up navigation simply
        // finishes the activity.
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
        // The extra must be a local file path, since OCRBankCard wraps the same string in a File.
        bankPath = getIntent().getStringExtra("bankinfo");
        Glide.with(this).load(bankPath).into(cardIv);
        OCRBankCard();

    }


    /**
     * 银行卡识别
     */
    private void OCRBankCard() {

        BankCardParams param = new BankCardParams();

        param.setImageFile(new File(bankPath));


        // Asynchronous: the listener reports either a result or an OCRError; on error the text
        // views keep their layout text and only a toast is shown.
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                bankNum = result.getBankCardNumber();
                bankCardNumTv.setText(getString(R.string.kh)+result.getBankCardNumber());
                // getBankCardType() returns an enum, and its constant name is shown as-is.
                bankCardTypeTv.setText(getString(R.string.lx)+result.getBankCardType().name());
                bankTv.setText(getString(R.string.fkh)+result.getBankName());
            }

            @Override
            public void onError(OCRError error) {
                Log.v("OCRBankCard","onError");
                MyToast.makeText("识别失败");

            }
        });
    }

    @OnClick({R.id.rightTv, R.id.copyIv, R.id.jiashuiyinTv, R.id.shareTv})
    public void onViewClicked(View view) {


        // All four actions, including save, copy and share, sit behind this VIP check.
        if(!DataTools.isVip()){
            openActivity(BuyVipActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.rightTv:
                // On a failed save nothing is shown and the activity stays open.
                Boolean save = FileUtils.saveBitmap(cardIv, Constant.BANK_PATH);
                if (save) {
                    MyToast.makeText("保存成功");
                    finish();
                }


                break;
            case R.id.copyIv:
                //复制卡号
                ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Before a successful OCR result, bankNum still holds its field initializer.
                cm.setText(bankNum);
                MyToast.makeText("复制成功，可以直接粘贴使用了！");


                break;
            case R.id.jiashuiyinTv:
                //添加水印
                showDialog(R.layout.dialog_inputtext,cardIv);
                break;
            case R.id.shareTv:
                //分享

                Intent intent = new Intent(this,ShareActivity.class);
                // Passes the original file path, not the view, so the foreground watermark is not
                // carried in this extra.
                intent.putExtra("sharePic",bankPath);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called back by CommonPopupWindow because showDialog registers this activity through
        // setViewOnclickListener; view is the popup's content.
        Button confirm_btn = view.findViewById(R.id.confirm_btn);
        EditText textEt = view.findViewById(R.id.textEt);
        TextView title_Tv = view.findViewById(R.id.title_Tv);
        title_Tv.setText(getString(R.string.tjsy));
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HintTextContent = textEt.getText().toString();
                // The measured size is used so the watermark drawable matches the displayed image
                // area; both values are zero if cardIv has not been laid out yet.
                int pHeight = cardIv.getMeasuredHeight();
                int pWidth = cardIv.getMeasuredWidth();

                // View.setForeground exists only from API 23, so on older devices confirming just
                // stores the text and closes the popup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 为ImageView设置水印前景
                    cardIv.setForeground(CommonUtil.getMarkTextBitmapDrawable(BankCardActivity.this,HintTextContent,pWidth,pHeight,true));
                }

                commonPopupWindow.dismiss();

            }
        });

    }

    public void showDialog(int resId, View view) {
        // Prevents stacking popups; otherwise a fresh popup is built on every call.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(resId)
                //设置PopupWindow的View
                .setBackGroundLevel(0.5f)  //获取焦点后背景的透明度
                .setAnimationStyle(R.style.BottomDialog_Animation)    //设置动画
                .setViewOnclickListener(this)   //设置PopupWindow的View点击事件
                .setOutsideTouchable(true)  //设置点击外部区域dialog消失
                .create();

        // Centered in the window that holds the anchor view, with no offset.
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
