/*
 * Lets the user pick one language from Constant.LANGUAGE_MODELS and returns the chosen index to
 * the caller. initView reads the starting choice and the caller kind from intent extras. Item
 * clicks update currentChooseId and swap the check icons, and the right-hand text button sends
 * that id back with RESULT_OK. Leaving through the navigation arrow finishes without setting a
 * result.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.languageAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.LanguageModel;

public class ChooseLanguageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<LanguageModel> languageModels;
    languageAdapter adapter;

    /**
     * Index into languageModels of the selected row; it starts at the caller's value, or 0 when
     * that extra is absent.
     */
    int currentChooseId = 0;
    String intentFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_language);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        currentChooseId = getIntent().getIntExtra("chooselanguage",0);
        intentFrom = getIntent().getStringExtra("IntentFromActivity");
        // The caller must pass IntentFromActivity, because a switch on a null String throws
        // NullPointerException. Any value other than "ocr" or "translate" leaves the layout's own
        // text on rightTv.
        switch (intentFrom){
            case "ocr":
                rightTv.setText(getString(R.string.cxsb));
                break;
            case "translate":
                rightTv.setText(getString(R.string.cxfy));
                break;
            default:
                break;
        }

        setSupportActionBar(toplable);
        toolbarTitle.setText(getString(R.string.xzyy));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returned under "chooselanResult" for the caller to read from the result intent.
                intent.putExtra("chooselanResult",currentChooseId);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        languageModels = new ArrayList<>();
        // Copied into a fresh list so the adapter works on this activity's own list rather than
        // the shared constant.
        languageModels.addAll(Constant.LANGUAGE_MODELS);
        adapter = new languageAdapter(languageModels, this,currentChooseId);
        adapter.setOnItemClickListener(new languageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int currentItemId) {
                // Repaints the icon of every attached row, and only the row at currentItemId gets
                // icon_choose1; rows bound later take it from the adapter's chooseId.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    int checkIcon = R.mipmap.icon_choose0;
                    if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)) == currentItemId) {
                        checkIcon = R.mipmap.icon_choose1;
                    }
                    ImageView imageView = recyclerView.getChildAt(i).findViewById(R.id.item_choose);
                    Glide.with(ChooseLanguageActivity.this).load(checkIcon).into(imageView);
                }
                currentChooseId = currentItemId;
            }
        });
        // The adapter was given currentChooseId, so the first check icon drawn matches the
        // incoming selection.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
