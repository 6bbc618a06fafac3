/*
 * Shows a list of image files, passed in by path, as one vertical scrollable collage, lets a VIP
 * user stamp a text watermark on it, and saves it as one bitmap. initData reads the paths from the
 * intent, addImageToTemplate inflates one image per path into a ScrollView's LinearLayout, and
 * imagesShow puts that scroll view into imgEditArea. The watermark dialog writes its text to
 * HintTextContent, and saveImg reads it later, so the saved image carries the text that was
 * confirmed last. Saving and watermarking send non-VIP users to BuyVipActivity instead, and the
 * share button is hidden.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

public class CertificateInfoActivity extends BaseActivity implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.jiashuiyinTv)
    TextView jiashuiyinTv;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.img_edit_area)
    RelativeLayout imgEditArea;

    /**
     * initData replaces this with the intent's list, so the empty list lasts only until then.
     */
    List<String> picPaths = new ArrayList<>();
    /**
     * Written by the dialog's confirm handler and read by saveImg when it draws the watermark into
     * the saved bitmap.
     */
    String HintTextContent="";
    /**
     * Kept so showDialog can refuse to open a second popup while one is showing, and so the
     * confirm handler can dismiss it.
     */
    private CommonPopupWindow commonPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certificate_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.bc));
        toolbarTitle.setText(getString(R.string.sfz));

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
        shareTv.setVisibility(View.GONE);
        // The caller must set "certificateInfo"; if it is missing, the list is null and the size()
        // call in addImageToTemplate throws.
        picPaths = getIntent().getStringArrayListExtra("certificateInfo");
        addImageToTemplate(picPaths);
    }

    /**
     * Builds the collage and passes imagesShow parallel lists of views and params: here one scroll
     * view that fills the width and wraps its height. Example: three paths give three ImageViews
     * stacked in the LinearLayout, each with 30 px side margins and 20 px top and bottom margins.
     */
    private void addImageToTemplate(List<String> picPaths) {
        List<View> views = new ArrayList<>();
        List<RelativeLayout.LayoutParams> lps = new ArrayList<>();
        ScrollView imgScrollView = (ScrollView) LayoutInflater.from(this).inflate(R.layout.item_splicing,null);
        //设置ScrollView的属性
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll_image = imgScrollView.findViewById(R.id.linearLayout);
        for ( int i = 0 ;i < picPaths.size() ; i++){
            ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_poster, null);
            Glide.with(this).load(picPaths.get(i)).into(imageView);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.setMargins(30,20,30,20);
            ll_image.addView(imageView,llParams);
        }
        views.add(imgScrollView);
        lps.add(p1);
        imagesShow(views,lps);
    }

    /**
     * Index i of views pairs with index i of layoutParams, so both lists must be the same length.
     * Clearing first makes a repeat call replace the contents rather than stack on top of them.
     */
    public void imagesShow(List<View> views,List<RelativeLayout.LayoutParams> layoutParams){
        imgEditArea.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            RelativeLayout.LayoutParams lp = layoutParams.get(i);
            imgEditArea.addView(view,lp);
        }
    }

    @OnClick({R.id.rightTv, R.id.jiashuiyinTv, R.id.shareTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightTv://保存
                if (!DataTools.isVip()) {
                    openActivity(BuyVipActivity.class);
                    return;
                }
                saveImg(imgEditArea);

                break;
            case R.id.jiashuiyinTv://添加水印
                if (!DataTools.isVip()) {
                    openActivity(BuyVipActivity.class);
                    return;
                }
                showDialog(R.layout.dialog_inputtext,imgEditArea);
                break;
            case R.id.shareTv://分享
                break;
        }
    }

    public void saveImg(RelativeLayout imgArea){
        // Assumes child 0 of imgArea is the ScrollView that imagesShow put there; the cast throws
        // otherwise.
        ScrollView mScrollView = (ScrollView) imgArea.getChildAt(0);
        int h = 0;
        // A ScrollView holds one child, the LinearLayout, so h becomes its full height, including
        // the part scrolled off screen. That lets the bitmap cover every image, not only the
        // visible ones.
        for (int i = 0; i < mScrollView.getChildCount(); i++) {
            h += mScrollView.getChildAt(i).getHeight();
            mScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Log.v("------------mScrollView", mScrollView.getWidth() + "/" + mScrollView.getHeight());
        // Width and h come from the last layout pass, so this must run after the images are laid
        // out; Bitmap.createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(mScrollView.getWidth(), h, Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        int height = mScrollView.getMeasuredHeight();
        int width = mScrollView.getMeasuredWidth();
        // The watermark goes on the scroll view's foreground because draw() paints the foreground
        // too, so it lands in the bitmap. Its size comes from the measured viewport, not from h.
        mScrollView.setForeground(CommonUtil.getMarkTextBitmapDrawable(CertificateInfoActivity.this,HintTextContent,width,height,true));
        mScrollView.draw(canvas);
        // Only a successful write reports success and closes the screen; on failure the screen
        // stays open with no message.
        if (FileUtils.saveBitmap(bitmap, Constant.IDCARDS_PATH, mScrollView)){
            MyToast.makeText("保存成功");
            finish();
        }
    }

    public void showDialog(int layoutResId, View anchorView) {
        // Returning here keeps a double tap from stacking two popups.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(layoutResId)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.BottomDialog_Animation)
                .setViewOnclickListener(CertificateInfoActivity.this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        Button button = view.findViewById(R.id.confirm_btn);
        EditText editText = view.findViewById(R.id.textEt);
        TextView titleTv = view.findViewById(R.id.title_Tv);
        titleTv.setText(getString(R.string.tjsy));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read on confirm, not when the dialog opens. It previews the
                // watermark on imgEditArea at that area's measured size, and saveImg later draws
                // the same text on the scroll view.
                HintTextContent = editText.getText().toString();
                int height = imgEditArea.getMeasuredHeight();
                int width = imgEditArea.getMeasuredWidth();
                imgEditArea.setForeground(CommonUtil.getMarkTextBitmapDrawable(CertificateInfoActivity.this,HintTextContent,width,height,true));
                commonPopupWindow.dismiss();//关闭
            }
        });
    }
}
