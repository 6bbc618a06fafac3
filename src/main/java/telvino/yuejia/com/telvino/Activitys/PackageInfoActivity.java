/*
 * Shows a titled group of picture paths in a three-column grid whose items can be dragged to
 * reorder. The list arrives in the "TopackageInfo" extra and the title, used as the save key, in
 * "TopackageInfo_title". Tapping a picture opens OcrActivity for it, add_pic opens Matisse for up
 * to nine images (request 188) which are appended and saved, and longpic sends the current order
 * to LongPicActivity. Before each save or handoff the adapter's list is copied back into picPaths,
 * and onPause writes picPaths through DataTools.EditLocalFile under titleName.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.packageInfoAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ItemDragCallback;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.SpacingItemDecoration;
import telvino.yuejia.com.telvino.widgets.MyToast;

public class PackageInfoActivity extends BaseActivity {
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.longpic)
    TextView longpic;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.add_pic)
    TextView addPic;
    @BindView(R.id.dragGv)
    RecyclerView dragGv;
    /**
     * Replaced in initData by the list from the intent; that same list object is given to the
     * adapter's constructor.
     */
    List<String> picPaths = new ArrayList<>();
    /**
     * Used both as the toolbar title and as the key DataTools.EditLocalFile saves the list under.
     */
    String titleName = "";
    packageInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_package_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.gl));
        titleName = getIntent().getStringExtra("TopackageInfo_title");
        toolbarTitle.setText(titleName);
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
        // getStringArrayListExtra returns null when the extra is absent, and the cast to ArrayList
        // below would then pass null on.
        picPaths = getIntent().getStringArrayListExtra("TopackageInfo");
        adapter = new packageInfoAdapter(this, (ArrayList<String>) picPaths);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        dragGv.setLayoutManager(gridLayoutManager);
        dragGv.addItemDecoration(new SpacingItemDecoration(48));
        dragGv.setAdapter(adapter);


        // The drag callback works on the adapter, and ItemTouchHelper attaches that drag handling
        // to the grid.
        ItemDragCallback itemDragCallback = new ItemDragCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(dragGv);


        adapter.setOnItemClickListener(new packageInfoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos) {
                Intent intent = new Intent(PackageInfoActivity.this, OcrActivity.class);
                // picPaths is the list the adapter holds and a drag reorders, so pos picks the
                // picture that was tapped.
                intent.putExtra("OcrPicPath", picPaths.get(pos));
                startActivity(intent);
            }

            @Override
            public void OnItemDelete(View view, int pos) {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The adapter's items are copied out before picPaths is cleared; if getList returns the
        // same list object, clearing first would empty both and save nothing.
        List<String> newPath = new ArrayList<>();
        newPath.addAll(adapter.getList());
        picPaths.clear();
        picPaths.addAll(newPath);
        // Runs every time the screen loses the foreground, including when OcrActivity or the
        // Matisse picker opens, so the current order is saved each time.
        if (!DataTools.EditLocalFile(titleName, picPaths)) {
            MyToast.makeText("添加失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in selectImage; a null intent is skipped so
        // obtainPathResult never gets null.
        if (RESULT_OK == resultCode && data != null && requestCode == 188) {
            List<String> addImgPaths = Matisse.obtainPathResult(data);
            List<String> newAddImgPaths = new ArrayList<>();
            for (int i = 0; i < addImgPaths.size(); i++) {
                newAddImgPaths.add(addImgPaths.get(i));
            }
            List<String> newPath = new ArrayList<>();
            newPath.addAll(adapter.getList());
            picPaths.clear();
            picPaths.addAll(newPath);

            // New images go after the existing ones, e.g. 4 current plus 2 picked gives 6, the new
            // ones at positions 4 and 5.
            picPaths.addAll(newAddImgPaths);

            adapter.notifyDataSetChanged();
            // Saved right away as well as in onPause; a failure only shows a toast and the grid
            // keeps the added paths.
            if (!DataTools.EditLocalFile(titleName, picPaths)) {
                MyToast.makeText(this.getString(R.string.tjsb));

            }

        }
    }

    @OnClick({R.id.rightTv, R.id.longpic, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightTv:
                // Toggles the adapter's public edit flag, swaps the button label between the two
                // strings, and rebinds every item so they redraw with the new flag.
                adapter.isEdit=!adapter.isEdit;
                if (adapter.isEdit){
                    rightTv.setText(getString(R.string.wc));
                }else {
                    rightTv.setText(getString(R.string.gl));
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.longpic:
                Intent intent = new Intent(PackageInfoActivity.this, LongPicActivity.class);
                // Same copy-back as onPause, so LongPicActivity receives the order left by any
                // drag.
                List<String> newPath = new ArrayList<>();
                newPath.addAll(adapter.getList());
                picPaths.clear();
                picPaths.addAll(newPath);

                intent.putStringArrayListExtra("intentolongpic", (ArrayList<String>) picPaths);
                startActivity(intent);
                break;
            case R.id.add_pic:
                // Allows up to nine images per pick.
                selectImage(9);
                break;
        }
    }

    /**
     * Opens the Matisse picker for images only, with numbered selection and no camera capture,
     * fixed to portrait, Glide thumbnails and the original-size option on; the chosen paths come
     * back to onActivityResult under request code 188.
     */
    public void selectImage(int selectableNum) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "telvino.yuejia.com.telvino.fileProvider"))
                .maxSelectable(selectableNum)
                .gridExpectedSize(400)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(188);
    }
}
