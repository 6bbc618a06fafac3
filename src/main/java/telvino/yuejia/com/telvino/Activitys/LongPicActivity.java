/*
 * Lets the user arrange the image paths passed in through the intent into one long picture,
 * stacked vertically or laid side by side, on a background color picked from a fixed palette, with
 * an optional text watermark, and saves the result as a bitmap. The chosen color index, the
 * watermark text and the isheng layout flag are shared fields: the click handlers set them and the
 * save methods read them later. Saving takes two steps. The toolbar's right button builds a scroll
 * view of the images inside editReLl and opens a dialog. That dialog's buttons render the scroll
 * view to a bitmap and pass it to FileUtils.saveBitmap.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.Adapter_Longpic;
import telvino.yuejia.com.telvino.Adapter.DiseAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Base.DiseBean;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.Tools.SpacingItemDecoration;
import telvino.yuejia.com.telvino.Tools.SpacingItemRightDecoration;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * Implements CommonPopupWindow.ViewInterface so that each popup built in showDialog calls
 * getChildView back to wire its buttons.
 */
public class LongPicActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.color_Rv)
    RecyclerView colorRv;
    @BindView(R.id.dise_ll)
    RelativeLayout diseLl;
    @BindView(R.id.hengpaiTv)
    TextView hengpaiTv;
    @BindView(R.id.diseTv)
    TextView diseTv;
    @BindView(R.id.addshuiyinTv)
    TextView addshuiyinTv;
    @BindView(R.id.backguround_ll)
    RelativeLayout backguroundLl;
    @BindView(R.id.Pic_Rv)
    RecyclerView PicRv;
    @BindView(R.id.Pic_heng_Rv)
    RecyclerView PicHengRv;
    @BindView(R.id.editRe_ll)
    RelativeLayout editReLl;

    DiseAdapter diseAdapter;
    List<DiseBean> diseBeans;
    Adapter_Longpic longpicAdapter;
    private CommonPopupWindow commonPopupWindow;
    /**
     * Image paths in display order. initData passes this same list object to one adapter that both
     * RecyclerViews share, so a deletion shows in both lists.
     */
    List<String> Pics = new ArrayList<>();

    /**
     * Index into diseBeans of the chosen background. It starts at 0, which matches the only entry
     * created as chosen.
     */
    int chooseColor = 0;
    /**
     * Watermark text from the last confirmed input dialog. It stays empty until then, and both
     * save methods read it.
     */
    String HintTextContent = "";
    /**
     * True while the horizontal list is shown. It decides which build method and which save method
     * run.
     */
    boolean isheng = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_long_pic);
        // Must run after setContentView because it looks up views in the inflated layout. It fills
        // the annotated fields and hooks up onViewClicked through LongPicActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.bc));
        toolbarTitle.setText(getString(R.string.longpic));
        // Clears the default action-bar title so that only toolbarTitle's text shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Replaces the initial empty list with the paths stored under "intentolongpic". The getter
        // returns null when that extra is absent.
        Pics = getIntent().getStringArrayListExtra("intentolongpic");
    }

    @Override
    protected void initData() {
        //Recyclerview加载背景颜色
        diseBeans = new ArrayList<>();
        // Seven palette entries. Only the first is marked chosen, which keeps the selection in
        // step with chooseColor = 0.
        diseBeans.add(new DiseBean(R.color.color1C1C1C, true));
        diseBeans.add(new DiseBean(R.color.color959595, false));
        diseBeans.add(new DiseBean(R.color.white, false));
        diseBeans.add(new DiseBean(R.color.color0C5794, false));
        diseBeans.add(new DiseBean(R.color.color017865, false));
        diseBeans.add(new DiseBean(R.color.color9B4B00, false));
        diseBeans.add(new DiseBean(R.color.color9B0007, false));

        diseAdapter = new DiseAdapter(this, diseBeans);
        colorRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colorRv.setAdapter(diseAdapter);
        colorRv.addItemDecoration(new SpacingItemRightDecoration(30));
        diseAdapter.setOnItemClickListener(new DiseAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(View view, int position) {
                // Leaves exactly one entry chosen. Tapping position 3 sets that entry true and the
                // other six false; notifyDataSetChanged then redraws every swatch.
                for (int i = 0; i < diseBeans.size(); i++) {
                    if (i == position) {
                        diseBeans.get(i).setChoose(true);
                    } else {
                        diseBeans.get(i).setChoose(false);
                    }
                }
                chooseColor = position;
                // The color resource is applied as the preview background. The saved bitmap gets
                // its background separately in the save methods, from the same chooseColor.
                backguroundLl.setBackground(getResources().getDrawable(diseBeans.get(chooseColor).getColor()));
                diseAdapter.notifyDataSetChanged();
            }
        });

        //设置长图列表  竖向
        longpicAdapter = new Adapter_Longpic(this, Pics);
        PicRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        PicRv.addItemDecoration(new SpacingItemDecoration(40));

        PicRv.setAdapter(longpicAdapter);
        longpicAdapter.setOnItemClickListener(new Adapter_Longpic.OnItemClickListener() {
            @Override
            public void onDelete(View v, int position) {
                // Removes the entry by adapter position from the shared list. Because PicHengRv
                // uses the same adapter, the horizontal list also reflects the removal.
                Pics.remove(position);
                longpicAdapter.notifyDataSetChanged();
            }
        });
        //横向
        PicHengRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        PicHengRv.addItemDecoration(new SpacingItemRightDecoration(30));
        // Same adapter instance as PicRv, so both orientations always show the same paths.
        PicHengRv.setAdapter(longpicAdapter);

    }

    @OnClick({R.id.addshuiyinTv, R.id.rightTv, R.id.hengpaiTv, R.id.diseTv})
    public void onViewClicked(View view) {
        // Single dispatcher for the four bound views. The binding class wraps each click in a
        // DebouncingOnClickListener before it reaches this method.
        switch (view.getId()) {
            case R.id.addshuiyinTv:
                showDialog(R.layout.dialog_inputtext, backguroundLl);
                break;
            case R.id.rightTv:
                //图片拼接
                if (isheng) {
                    addImageToTemplateheng(Pics);
                } else {
                    addImageToTemplate(Pics);
                }
                break;
            case R.id.hengpaiTv:
                // Swaps which list is visible and keeps isheng and the button label in step with
                // it.
                if (PicRv.getVisibility() == View.VISIBLE) {
                    PicRv.setVisibility(View.GONE);
                    PicHengRv.setVisibility(View.VISIBLE);
                    hengpaiTv.setText(getString(R.string.sp));
                    isheng = true;
                } else {
                    PicRv.setVisibility(View.VISIBLE);
                    PicHengRv.setVisibility(View.GONE);
                    hengpaiTv.setText(getString(R.string.hp));
                    isheng = false;
                }
                break;
            case R.id.diseTv:
                // Shows or hides the color palette.
                if (diseLl.getVisibility() == View.VISIBLE) {
                    diseLl.setVisibility(View.GONE);
                } else {
                    diseLl.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    public void showDialog(int layoutRes, View view) {
        // A second tap while a popup is open does nothing, so dialogs never stack. Otherwise it
        // builds a fresh popup with the background dimmed to 0.5 and centers it over the given
        // view.
        if (null != commonPopupWindow && commonPopupWindow.isShowing()) {
            return;
        }
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(layoutRes)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.BottomDialog_Animation)//设置动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getChildView(View view, final int layoutResId) {
        switch (layoutResId) {
            case R.layout.dialog_inputtext:
                Button confirm_btn = view.findViewById(R.id.confirm_btn);
                final EditText editText = view.findViewById(R.id.textEt);
                TextView title = view.findViewById(R.id.title_Tv);
                title.setText(getString(R.string.tjsy));
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the text so the save methods can redraw it. The preview overlay
                        // uses backguroundLl's current measured size.
                        HintTextContent = editText.getText().toString();
                        int height = backguroundLl.getMeasuredHeight();
                        int width = backguroundLl.getMeasuredWidth();
                        // View.setForeground exists only from API 23, so on older devices the text
                        // is stored but no preview overlay appears.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            backguroundLl.setForeground(CommonUtil.getMarkTextBitmapDrawable(LongPicActivity.this, HintTextContent, width, height, true));
                        }

                        commonPopupWindow.dismiss();
                    }
                });
                break;
            case R.layout.dialog_save_succ:
                final Button cacel_btn = view.findViewById(R.id.cacel_btn);
                final Button share_btn = view.findViewById(R.id.share_btn);

                // Saves in the current orientation, then dismisses the dialog and calls finish.
                // The screen closes even if saveBitmap returned false.
                cacel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isheng) {
                            savehengImg(editReLl);
                        } else {
                            saveImg(editReLl);
                        }
                        commonPopupWindow.dismiss();
                        finish();
                    }
                });
                // Saves and dismisses but calls finish only through the save method, which does so
                // when saveBitmap returns true.
                share_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isheng) {
                            savehengImg(editReLl);
                        } else {
                            saveImg(editReLl);
                        }
                        commonPopupWindow.dismiss();
                    }
                });
                break;
        }
    }

    //保存长图拼接
    private void addImageToTemplate(List<String> imgs) {
        // Inflates item_splicing, adds one ImageView per path to its linearLayout in list order,
        // and makes that scroll view the only child of editReLl.
        List<View> viewlist = new ArrayList<View>();
        List<RelativeLayout.LayoutParams> layoutParamsList = new ArrayList<>();

        ScrollView scrollView = (ScrollView) LayoutInflater.from(this).inflate(R.layout.item_splicing, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = scrollView.findViewById(R.id.linearLayout);

        for (int i = 0; i < imgs.size(); i++) {
            final ImageView linPostbanner = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_poster, null);
            Glide.with(this).load(imgs.get(i)).into(linPostbanner);

            LinearLayout.LayoutParams layoutParamstag = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Sets 25dp left and right and 10dp top and bottom margins on the scroll view's
            // params. That one object is reused on every pass and added once after the loop.
            layoutParams.setMargins(DimensionUtil.dpToPx(25), DimensionUtil.dpToPx(10), DimensionUtil.dpToPx(25), DimensionUtil.dpToPx(10));
            linearLayout.addView(linPostbanner, layoutParamstag);
        }
        viewlist.add(scrollView);
        layoutParamsList.add(layoutParams);

        //隐藏之前显示的list
        PicRv.setVisibility(View.GONE);
        PicHengRv.setVisibility(View.GONE);
        editReLl.setVisibility(View.VISIBLE);
        // Clearing editReLl first guarantees that getChildAt(0) in the save methods returns this
        // scroll view and not one from an earlier tap.
        editReLl.removeAllViews();
        //动态添加View到布局
        for (int i = 0; i < viewlist.size(); i++) {
            editReLl.addView(viewlist.get(i), layoutParamsList.get(i));
        }

        // Opens the dialog whose buttons call saveImg on editReLl.
        showDialog(R.layout.dialog_save_succ, backguroundLl); //弹出保存成功弹窗

    }

    /***
     * 保存长图
     */
    public void saveImg(RelativeLayout relativeLayout) {

        // Relies on addImageToTemplate having placed the ScrollView as child 0; a different child
        // makes this cast throw.
        ScrollView scrollView = (ScrollView) relativeLayout.getChildAt(0);

        //得到实际需要截屏的高度
        int allHeight = 0;
        // The summed child height is the full scrolled content height, not the visible viewport.
        // Content 4000 px tall inside a 1500 px scroll view yields a 4000 px bitmap. Each child
        // also gets the chosen background so the saved image shows it.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            allHeight += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackground(getResources().getDrawable(diseBeans.get(chooseColor).getColor()));
        }
        //利用bitmap生成图片
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), allHeight, Bitmap.Config.RGB_565);
        //画布将bitmap包裹，之后的绘制会 画到bitmap上面
        Canvas canvas = new Canvas(bitmap);

        // The watermark foreground goes on the content, so it covers the whole allHeight; as for
        // the horizontal image, View.setForeground exists only from API 23.
        int height = allHeight;
        int width = scrollView.getMeasuredWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.getChildAt(0).setForeground(CommonUtil.getMarkTextBitmapDrawable(LongPicActivity.this, HintTextContent, width, height, true));
        }
        // Drawing the scroll view renders its content, including the background and foreground set
        // above, into the bitmap.
        scrollView.draw(canvas);

        // The toast and finish run only when saveBitmap returns true; on false the screen stays
        // open with no message.
        if (FileUtils.saveBitmap(bitmap, Constant.LONGPIC_PATH, scrollView)) {
            MyToast.makeText("保存成功");
            finish();
        }
    }

    //保存横向长图拼接
    private void addImageToTemplateheng(List<String> imgs) {
        List<View> viewlist = new ArrayList<View>();
        List<RelativeLayout.LayoutParams> layoutParamsList = new ArrayList<>();

        // Horizontal counterpart of addImageToTemplate. It inflates item_splicingheng so the
        // images sit in a row inside a HorizontalScrollView.
        HorizontalScrollView scrollView = (HorizontalScrollView) LayoutInflater.from(this).inflate(R.layout.item_splicingheng, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = scrollView.findViewById(R.id.linearLayout);


        for (int i = 0; i < imgs.size(); i++) {
            final ImageView linPostbanner = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_poster, null);
            Glide.with(this).load(imgs.get(i)).into(linPostbanner);

            LinearLayout.LayoutParams layoutParamstag = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(DimensionUtil.dpToPx(25), DimensionUtil.dpToPx(10), DimensionUtil.dpToPx(25), DimensionUtil.dpToPx(10));
            linearLayout.addView(linPostbanner, layoutParamstag);
        }
        viewlist.add(scrollView);
        layoutParamsList.add(layoutParams);

        //隐藏之前显示的长图列表
        PicRv.setVisibility(View.GONE);
        PicHengRv.setVisibility(View.GONE);
        editReLl.setVisibility(View.VISIBLE);
        editReLl.removeAllViews();

        //动态添加View到布局
        for (int i = 0; i < viewlist.size(); i++) {
            editReLl.addView(viewlist.get(i), layoutParamsList.get(i));
        }

        showDialog(R.layout.dialog_save_succ, backguroundLl); //弹出保存成功弹窗

    }

    /***
     * 保存横向长图拼接
     */
    public void savehengImg(RelativeLayout relativeLayout) {

        // Relies on addImageToTemplateheng having placed the HorizontalScrollView as child 0.
        HorizontalScrollView scrollView = (HorizontalScrollView) relativeLayout.getChildAt(0);

        //得到实际需要截屏的宽度
        int allwidth = 0;
        // Summing child widths gives the full scrolled width. Here the watermark is sized per
        // child, using the child's width and the scroll view's height.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            allwidth += scrollView.getChildAt(i).getWidth();
            scrollView.getChildAt(i).setBackground(getResources().getDrawable(diseBeans.get(chooseColor).getColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.getChildAt(i).setForeground(CommonUtil.getMarkTextBitmapDrawable(LongPicActivity.this, HintTextContent, scrollView.getChildAt(i).getWidth(), scrollView.getHeight(), true));
            }

        }
        //利用bitmap生成图片
        Bitmap bitmap = Bitmap.createBitmap(allwidth, scrollView.getHeight(), Bitmap.Config.RGB_565);
        //画布将bitmap包裹，之后的绘制会 画到bitmap上面
        Canvas canvas = new Canvas(bitmap);

        scrollView.draw(canvas);

        // Same success rule as saveImg: toast and finish only when saveBitmap returns true.
        if (FileUtils.saveBitmap(bitmap, Constant.LONGPIC_PATH, scrollView)) {
            MyToast.makeText("保存成功");
            finish();
        }

    }

}
