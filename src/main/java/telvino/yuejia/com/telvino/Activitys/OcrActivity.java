/*
 * Shows one picture, runs Baidu OCR general basic recognition on it and puts the recognized lines
 * in OcrResultTv, which the bottom actions then copy, translate or share. initData relies on
 * picPath set by initView, and the loading dialog shown in initView is closed only by the
 * recognition callbacks in baiduOCR. Picking a language through ChooseLanguageActivity (request
 * code 500) stores the new index, shows the same dialog again and repeats recognition. Copy, save,
 * translate and share each run when FileUtils.getFreeNum is positive, spending one free use
 * through FileUtils.freeDel, or else when DataTools.isVip is true, and otherwise open
 * BuyVipActivity.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.Tools.UiTools;
import telvino.yuejia.com.telvino.widgets.MyToast;

public class OcrActivity extends BaseActivity {

    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.copyTv)
    TextView copyTv;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.chooseLanguageTv)
    TextView chooseLanguageTv;
    @BindView(R.id.translateTv)
    TextView translateTv;
    @BindView(R.id.OcrResultTv)
    TextView OcrResultTv;
    @BindView(R.id.PictureIv)
    ImageView PictureIv;
    @BindView(R.id.textTv)
    TextView textTv;
    @BindView(R.id.picTv)
    TextView picTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.textScoll)
    ScrollView textScoll;
    @BindView(R.id.bottom_area)
    LinearLayout bottomArea;
    @BindView(R.id.centerV)
    View centerV;
    /**
     * Stays empty when the intent has no "OcrPicPath" extra; initData then skips both the image
     * load and recognition.
     */
    String picPath = "";
    /**
     * Index into Constant.LANGUAGE_MODELS, starting at 0; it is replaced by the
     * ChooseLanguageActivity result and handed to ChooseLanguageActivity and TranslateActivity as
     * the current choice.
     */
    int chooseLanguageId = 0;
    /**
     * One dialog for the whole activity: shown before each recognition and dismissed in onResult,
     * its catch block or onError.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ocr);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        dialog = UiTools.showLoadingDialog(OcrActivity.this);
        dialog.show();
        picPath = getIntent().getStringExtra("OcrPicPath");
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.bc));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {

        // TextUtils.isEmpty is true for both null and "", so a missing extra is handled the same
        // as an empty path.
        if (!TextUtils.isEmpty(picPath)) {
            Glide.with(this).load(picPath).into(PictureIv);
            baiduOCR();
        }

    }

    /**
     * Builds the request from picPath and the current language, then submits it; the text arrives
     * later through the listener, not as a return value.
     */
    private void baiduOCR() {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(picPath));
        // The language type is looked up by index, so chooseLanguageId must be a valid position in
        // LANGUAGE_MODELS; get() throws before the try below is reached.
        param.setLanguageType(Constant.LANGUAGE_MODELS.get(chooseLanguageId).getBaiduOcrType());

        try {
            OCR.getInstance().recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                @Override
                public void onResult(GeneralResult generalResult) {
                    try {
                        // Each word entry becomes one line, e.g. entries "Hello" and "World" give
                        // "Hello\nWorld\n"; an empty list leaves the builder at length 0.
                        List<WordSimple> wordSimpleList = generalResult.getWordList();
                        StringBuilder stringBuilder = new StringBuilder();

                        for (WordSimple wordSimple : wordSimpleList) {
                            stringBuilder.append(wordSimple.getWords());
                            stringBuilder.append("\n");
                        }

                        // On an empty result only a toast appears, and OcrResultTv keeps whatever
                        // text it had from an earlier recognition.
                        if (stringBuilder.length() == 0) {
                            MyToast.makeText(getString(R.string.wfsb));
                        } else {
                            Log.v("baiduOcr", stringBuilder.toString());
                            OcrResultTv.setText(stringBuilder.toString());
                        }
                        // Dismissed in both branches above, and the catch below dismisses too, so
                        // every path through onResult closes the dialog.
                        dialog.dismiss();
                    } catch (Exception e) {
                        dialog.dismiss();
                        MyToast.makeText(getString(R.string.sbsb));
                        Log.i("printStackTrace", "123");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(OCRError ocrError) {
                    // Errors reported by the SDK also close the dialog, so it never stays open
                    // after a callback.
                    dialog.dismiss();
                    Log.i("BUG", ocrError.getMessage());
                    MyToast.makeText(getString(R.string.sbsb));
                }
            });
        } catch (Exception e) {
            Log.i("printStackTrace", "123");
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 500 is the request code used when launching ChooseLanguageActivity; a missing
        // "chooselanResult" falls back to index 0.
        if (resultCode == RESULT_OK && requestCode == 500) {
            // Shown again because the previous recognition callback dismissed it.
            dialog.show();
            chooseLanguageId = data.getExtras().getInt("chooselanResult", 0);
            baiduOCR();
        }
    }

    @OnClick({R.id.chooseLanguageTv, R.id.copyTv, R.id.picTv, R.id.rightTv, R.id.translateTv, R.id.textTv, R.id.shareTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                // Free uses are checked before VIP status, so a VIP user who still has free uses
                // spends one; the VIP branch itself never calls freeDel.
                if (FileUtils.getFreeNum(this) > 0) {
                    ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(OcrResultTv.getText().toString()); //将内容放入剪贴板
                    MyToast.makeText(getString(R.string.fzcg));
                    FileUtils.freeDel(this);
                } else {
                    if (DataTools.isVip()) {
                        ClipboardManager cm1 = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm1.setText(OcrResultTv.getText().toString()); //将内容放入剪贴板
                        MyToast.makeText(getString(R.string.fzcg));

                    } else {
                        openActivity(BuyVipActivity.class);
                    }
                }

                break;
            // textTv and picTv switch panes; the pane left visible decides what shareTv shares.
            case R.id.textTv:
                showText();
                break;
            case R.id.picTv:
                showPic();

                break;
            case R.id.rightTv:
                if (FileUtils.getFreeNum(this) > 0) {
                    // The name is the current time plus ".png", so two saves in the same second
                    // produce the same name and reuse the existing file.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
                    String fileName = sdf.format(new Date()) + ".png";
                    // The empty file is built from (IMG_PATH, name), while copyFile receives
                    // IMG_PATH + name; both point to the same file only if IMG_PATH ends with a
                    // separator.
                    File file = new File(Constant.IMG_PATH, fileName);
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The success toast appears only when copyFile returns true, but freeDel below
                    // spends a free use either way.
                    if (FileUtils.copyFile(picPath, Constant.IMG_PATH + fileName)) {
                        MyToast.makeText(getString(R.string.bccg));
                    }
                    FileUtils.freeDel(this);
                } else {
                    if (DataTools.isVip()) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
                        String fileName1 = sdf1.format(new Date()) + ".png";
                        File file1 = new File(Constant.IMG_PATH, fileName1);
                        if (!file1.exists()) {
                            try {
                                file1.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (FileUtils.copyFile(picPath, Constant.IMG_PATH + fileName1)) {
                            MyToast.makeText(getString(R.string.bccg));
                        }
                    } else {
                        openActivity(BuyVipActivity.class);
                    }
                }

                break;
            case R.id.translateTv:
                if (FileUtils.getFreeNum(this) > 0) {
                    // Hands over the language index and the recognized text as currently shown,
                    // which may be empty.
                    Intent intent = new Intent(this, TranslateActivity.class);
                    intent.putExtra("translateModelChoose", chooseLanguageId);
                    intent.putExtra("translateContent", OcrResultTv.getText().toString());
                    startActivity(intent);
                    FileUtils.freeDel(this);
                } else {
                    if (DataTools.isVip()) {
                        Intent intent1 = new Intent(this, TranslateActivity.class);
                        intent1.putExtra("translateModelChoose", chooseLanguageId);
                        intent1.putExtra("translateContent", OcrResultTv.getText().toString());
                        startActivity(intent1);
                    } else {
                        openActivity(BuyVipActivity.class);
                    }
                }

                break;
            case R.id.chooseLanguageTv:
                // The current index is sent so the chooser can start on it; request code 500 pairs
                // with onActivityResult above.
                Intent intent = new Intent(OcrActivity.this, ChooseLanguageActivity.class);
                intent.putExtra("chooselanguage", chooseLanguageId);
                intent.putExtra("IntentFromActivity", "ocr");
                startActivityForResult(intent, 500);
                break;
            case R.id.shareTv:
                if (FileUtils.getFreeNum(this) > 0) {
                    Intent intent2 = new Intent(this, ShareActivity.class);
                    // A visible picture pane (set by showPic) sends picPath to ShareActivity;
                    // otherwise the recognized text goes to the system share sheet.
                    if (PictureIv.getVisibility() == View.VISIBLE) {
                        intent2.putExtra("sharePic",picPath);
                        startActivity(intent2);
                    } else {
                        Share(OcrResultTv.getText().toString(), false);
                    }
                    FileUtils.freeDel(this);

                } else {
                    if (DataTools.isVip()) {
                        Intent intent3 = new Intent(this, ShareActivity.class);
                        if (PictureIv.getVisibility() == View.VISIBLE) {
                            intent3.putExtra("sharePic",picPath);
                            startActivity(intent3);
                        } else {
                            Share(OcrResultTv.getText().toString(), false);
                        }
                    } else {
                        openActivity(BuyVipActivity.class);
                    }
                }

                break;
        }
    }


    /**
     * Puts shareText in EXTRA_TEXT only. With isPicture true it changes the MIME type but attaches
     * no image.
     */
    private void Share(String shareText, boolean isPicture) {
        Intent shareTxtIntent = new Intent(Intent.ACTION_SEND);
        shareTxtIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        if (isPicture) {
            shareTxtIntent.setType("image/*");
        } else {
            shareTxtIntent.setType("text/plain");
        }
        // createChooser wraps this intent, so the user picks a target app on every share.
        shareTxtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareTxtIntent, "分享"));

    }

    /**
     * Hiding PictureIv here is what makes shareTv share text instead of the picture.
     */
    private void showText() {
        PictureIv.setVisibility(View.GONE);
        textScoll.setVisibility(View.VISIBLE);
        textTv.setTextColor(getResources().getColor(R.color.coloryellow));
        picTv.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * Making PictureIv visible switches shareTv back to sharing the picture path through
     * ShareActivity.
     */
    private void showPic() {
        PictureIv.setVisibility(View.VISIBLE);
        textScoll.setVisibility(View.GONE);
        textTv.setTextColor(getResources().getColor(R.color.colorWhite));
        picTv.setTextColor(getResources().getColor(R.color.coloryellow));
    }
}
