/*
 * Offers a one-row grid of document types and starts a capture for the chosen one. initData builds
 * the type list, preselects the type from the intent and wires grid taps to choose, which marks
 * one item, refreshes the grid and updates the sample picture, tips and button label. The action
 * button goes through RxPermissionsUtils.camera, whose callback starts ScanCameraActivity for a
 * result with the picture count the type needs, and onActivityResult routes the returned paths by
 * the chosen type. chooseId is the state linking these steps.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.CertificateAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.CertificateBean;
import telvino.yuejia.com.telvino.permission.RxPermissionsUtils;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * Lists the document types; the chosen one shows its sample picture and tips, and the action button
 * captures it through ScanCameraActivity. An ID document then goes to CertificateInfoActivity
 * (extra "certificateInfo", the list of paths) and a bank card to BankCardActivity (extra
 * "bankinfo", the path).
 */
public class CertificateActivity extends BaseActivity {
    /**
     * Optional String extra: the type chosen on entry (one of the names below).
     */
    public static final String EXTRA_TYPE = "certificateType";
    public static final String TYPE_ID_CARD = "身份证";
    public static final String TYPE_PASSPORT = "护照";
    public static final String TYPE_DRIVING = "驾驶证";
    public static final String TYPE_BANK_CARD = "银行卡";

    /**
     * Request code matched in onActivityResult to recognise the scan result.
     */
    private static final int REQUEST_SCAN = 200;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.certificate_Iv)
    ImageView certificateIv;
    @BindView(R.id.tipsTv)
    TextView tipsTv;
    @BindView(R.id.action_btn)
    Button actionBtn;

    CertificateAdapter adapter;
    List<CertificateBean> list = new ArrayList<>();
    /**
     * Index into list of the chosen type.
     */
    int chooseId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certificate);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        rightTv.setText("");
        toolbarTitle.setText("证件扫描");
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
        list.clear();
        // The order here fixes each type's index, which is what chooseId and the grid positions
        // refer to.
        list.add(new CertificateBean(R.mipmap.ic_launcher, TYPE_ID_CARD, false));
        list.add(new CertificateBean(R.mipmap.ic_launcher, TYPE_PASSPORT, false));
        list.add(new CertificateBean(R.mipmap.ic_launcher, TYPE_DRIVING, false));
        list.add(new CertificateBean(R.mipmap.ic_launcher, TYPE_BANK_CARD, false));
        // Defaults to the first type: a missing extra gives null, which equals no name, and an
        // unknown name also leaves 0.
        int start = 0;
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItem_name().equals(type)) {
                start = i;
            }
        }
        adapter = new CertificateAdapter(this, list);
        // One column per type, so all four sit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, list.size()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CertificateAdapter.OnItemClick() {
            @Override
            public void OnClick(View v, int position) {
                choose(position);
            }
        });
        // Runs after the adapter and listener are set, so the preselected item's mark, picture,
        // tips and label show from the start.
        choose(start);
    }

    private void choose(int position) {
        chooseId = position;
        // Exactly one item ends up marked: the chosen one is set and every other cleared.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChoose(i == position);
        }
        adapter.notifyDataSetChanged();
        CertificateBean bean = list.get(position);
        certificateIv.setImageResource(bean.getItem_pic());
        tipsTv.setText(getTips(bean.getItem_name()));
        actionBtn.setText("拍摄" + bean.getItem_name());
    }

    private String getTips(String type) {
        switch (type) {
            case TYPE_ID_CARD:
                return "请将身份证正面、背面依次放入取景框内拍摄，共2张，保持画面清晰、无反光";
            case TYPE_PASSPORT:
                return "请将护照个人信息页放入取景框内拍摄，保持画面清晰、无反光";
            case TYPE_DRIVING:
                return "请将驾驶证主页、副页依次放入取景框内拍摄，共2张，保持画面清晰、无反光";
            case TYPE_BANK_CARD:
                return "请将银行卡正面（卡号一面）放入取景框内拍摄，保持卡号清晰";
            default:
                return "";
        }
    }

    /**
     * How many pictures a type needs: two sides for an ID card or a driving licence, one otherwise.
     */
    private int getPicNum(String type) {
        if (TYPE_ID_CARD.equals(type) || TYPE_DRIVING.equals(type)) {
            return 2;
        }
        return 1;
    }

    @OnClick({R.id.rightTv, R.id.action_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // rightTv has its text cleared in initView and a tap on it does nothing.
            case R.id.rightTv:
                break;
            case R.id.action_btn:
                RxPermissionsUtils.camera(this, (RxPermissionsUtils.Accept) () -> {
                    Intent intent = new Intent(CertificateActivity.this, ScanCameraActivity.class);
                    // The chosen type sets how many photos ScanCameraActivity takes; for 身份证 this
                    // is 2, so the scanner returns as soon as the second photo is in.
                    intent.putExtra(ScanCameraActivity.EXTRA_MAX_NUM, getPicNum(list.get(chooseId).getItem_name()));
                    startActivityForResult(intent, REQUEST_SCAN);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled scan and a result without data.
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra(ScanCameraActivity.EXTRA_RESULT_PATHS);
        // The first path must be non-empty because the bank card branch uses only that one.
        if (paths == null || paths.isEmpty() || TextUtils.isEmpty(paths.get(0))) {
            MyToast.makeText("未获取到图片");
            return;
        }
        // The type is read from chooseId when the result arrives, so it is whichever type is
        // chosen at that moment.
        if (TYPE_BANK_CARD.equals(list.get(chooseId).getItem_name())) {
            Intent intent = new Intent(this, BankCardActivity.class);
            intent.putExtra("bankinfo", paths.get(0));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CertificateInfoActivity.class);
            // Other types pass every returned path, e.g. both sides of an ID card.
            intent.putStringArrayListExtra("certificateInfo", paths);
            startActivity(intent);
        }
    }
}
