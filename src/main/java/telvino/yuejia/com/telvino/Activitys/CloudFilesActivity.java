/*
 * Shows saved directories in a horizontal list and the images in the image folder in a vertical
 * list, then runs text recognition on the images one at a time. initData builds both lists and
 * starts recognition. onResume rebuilds the directory entries from the shared configuration each
 * time the screen shows. The currentId cursor drives recognition: baiduOCR sends the image at that
 * index, and each outcome goes to setOcrResult, which stores the text, advances the cursor and
 * sends the next image.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.DirsAdapter;
import telvino.yuejia.com.telvino.Adapter.PicturesAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.beans.OcrBean;

public class CloudFilesActivity extends BaseActivity {
    @BindView(R.id.dirs_recyclerView)
    RecyclerView dirsRecyclerView;
    @BindView(R.id.files_recyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toplable)
    Toolbar toplable;
    DirsAdapter dirsAdapter;

    /**
     * Directory names for dirsAdapter, filled in onResume. The list is index-aligned with
     * dirsFile, so position i names the directory whose paths are dirsFile.get(i).
     */
    List<String> dirs=new ArrayList<>();
    List<ArrayList<String>>dirsFile=new ArrayList<>();

    PicturesAdapter filesadapter;

    List<String>filelist=new ArrayList<String>();
    List<OcrBean>datalist=new ArrayList<>();


    /**
     * Index into datalist of the image being recognized. Only setOcrResult advances it, so
     * requests go in list order with at most one outstanding at a time.
     */
    private int currentId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cloud_files);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText("");
        toolbarTitle.setText(getString(R.string.wdwj));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(view -> finish());

    }



    @Override
    protected void initData() {
        dirsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));	dirsAdapter=new DirsAdapter(this,dirs);
        dirsAdapter.setOnItemClickListener(new DirsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                Intent intent=new Intent(CloudFilesActivity.this,PackageInfoActivity.class);
                // The same position indexes dirs and dirsFile, so the title and the path list
                // describe the same directory.
                intent.putExtra("TopackageInfo_title",dirs.get(position));
                intent.putExtra("TopackageInfo",dirsFile.get(position));
                startActivity(intent);
            }
        });
        dirsRecyclerView.setAdapter(dirsAdapter);

        // Each entry found for the image folder becomes a row whose content stays empty until
        // recognition fills it in.
        filelist= CommonUtil.getFilesAllName(Constant.IMG_PATH);
        for (String str:filelist)
        {
            OcrBean ob=new OcrBean(str,"");
            datalist.add(ob);
        }

        filesadapter=new PicturesAdapter(this,datalist);
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filesRecyclerView.setAdapter(filesadapter);

        filesadapter.setOnItemClickListener(new PicturesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    Intent intent=new Intent(CloudFilesActivity.this, OcrActivity.class);
                    intent.putExtra("OcrPicPath",datalist.get(position).getPicPath());
                    startActivity(intent);
            }
        });

        // Recognition starts only when there is at least one image, because baiduOCR reads
        // datalist.get(currentId) directly.
        if (datalist!=null&&datalist.size()>0){
            baiduOCR();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are rebuilt from scratch on every resume, so returning to the screen never
        // duplicates entries.
        dirs.clear();
        dirsFile.clear();
        if (ConfigurationVariable.getLocalFileBean()!=null&&ConfigurationVariable.getLocalFileBean().getData()!=null&&ConfigurationVariable.getLocalFileBean().getData().size()>0){
            for (int i=0;i<ConfigurationVariable.getLocalFileBean().getData().size();i++){
            dirs.add(ConfigurationVariable.getLocalFileBean().getData().get(i).getDirName());
            dirsFile.add((ArrayList<String>) ConfigurationVariable.getLocalFileBean().getData().get(i).getFilePath());
            }
        }
        // dirsAdapter must already exist here; it is created in initData, which has to run before
        // the first onResume.
        dirsAdapter.notifyDataSetChanged();
    }

    private void baiduOCR(){

        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(datalist.get(currentId).getPicPath()));
        param.setLanguageType("CHN_ENG");

        try {
            OCR.getInstance().recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    try {
                        StringBuilder sb = new StringBuilder();
                        // Joins the recognized words with a newline after each one, so the words
                        // "A" and "B" give "A\nB\n".
                        for (WordSimple wordSimple : result.getWordList()) {
                            sb.append(wordSimple.getWords());
                            sb.append("\n");
                        }
                        // A result with no words gets the same failure text as an error, so the
                        // row is never left blank and the chain still advances.
                        if (sb.length() == 0){
                            setOcrResult("识别失败，请重试");
                        }else {
                            Log.v("baiduOcr",sb.toString());
                            setOcrResult(sb.toString());
                        }

                    }catch (Exception e){
                        setOcrResult("识别失败，请重试");
                        Log.i("printStackTrace", "123");
                        e.printStackTrace();
                    }


                }

                @Override
                public void onError(OCRError error) {
                    Log.i("BUG", error.getMessage());
                    setOcrResult("识别失败，请重试");
                }
            });
        } catch (Exception e) {
            // If sending the request throws, it is handled like a callback error, so the next
            // image is still tried.
            Log.i("printStackTrace", "123");
            setOcrResult("识别失败，请重试");
            e.printStackTrace();
        }
    }

    /**
     * Stores the text for the current row, refreshes the list and moves on. With three images, the
     * results for 0, 1 and 2 each start the next call until currentId reaches 3, which equals the
     * size and ends the chain.
     */
    private void setOcrResult(String content){
        datalist.get(currentId).setContent(content);
        filesadapter.notifyDataSetChanged();
        currentId+=1;
        if (currentId<datalist.size()){
            baiduOCR();
        }
    }
}
