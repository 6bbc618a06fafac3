/*
 * Lists the saved ID-document files in a two-column grid, opens one in ShowCertificateActivity,
 * removes files in a delete mode, and sets or changes this section's password in a popup. The
 * bound views must exist before initView and initData use them. Both grid callbacks resolve
 * positions against `list`. The rightTv label tracks the adapter's delete flag. showDialog creates
 * the popup and passes this activity as the ViewInterface, whose getChildView wires the popup's
 * fields.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Adapter.MyCertificateAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.Tools.SpacingItemDecoration;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

public class MyCertificateActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addmiTv)
    TextView addmiTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toplable)
    Toolbar toplable;

    /**
     * Built in initData; onViewClicked toggles its delete flag, so that path assumes initData has
     * already run.
     */
    MyCertificateAdapter adapter;
    /**
     * Filled from the ID-document directory; adapter positions index straight into it.
     */
    List<String> list = new ArrayList<>();
    /**
     * Replaced by each showDialog call and dismissed by the confirm handler once the password is
     * stored.
     */
    private CommonPopupWindow commonPopupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must happen here, after setContentView, because the other init methods dereference
     * the bound fields.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_certificate);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Installing the toolbar first is what gives the getSupportActionBar() calls below
        // something to act on.
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.gl));
        toolbarTitle.setText(getString(R.string.wdzjb));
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
        // Resets the list so that calling this method again does not duplicate the directory
        // entries.
        list.clear();
        list.addAll(CommonUtil.getFilesAllName(Constant.IDCARDS_PATH));
        adapter = new MyCertificateAdapter(this, list);
        // Two cells per row; seven files, for example, make four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingItemDecoration(40));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCertificateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos) {
                Intent intent = new Intent(MyCertificateActivity.this, ShowCertificateActivity.class);
                // The tapped entry travels to ShowCertificateActivity under the
                // "intentoshoucertificate" extra.
                intent.putExtra("intentoshoucertificate", list.get(pos));
                startActivity(intent);
            }

            @Override
            public void OnDelete(View v, int pos) {
                // The file is deleted, then its entry is removed, so later entries move up one
                // position: removing position 0 of [x, y] puts y at 0. notifyDataSetChanged then
                // rebinds all cells with their current positions.
                FileUtils.delFile(list.get(pos));
                list.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.rightTv, R.id.addmiTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightTv:
                // Inverts delete mode and rebinds every cell, then sets the label to wc in delete
                // mode and gl otherwise.
                adapter.setDelete(!adapter.isDelete());
                adapter.notifyDataSetChanged();
                if (adapter.isDelete()) {
                    rightTv.setText(getString(R.string.wc));
                } else {
                    rightTv.setText(getString(R.string.gl));
                }
                break;
            // Shows the password popup, centred in the window through the RecyclerView anchor.
            case R.id.addmiTv:
                //设置密码
                showDialog(R.layout.dialog_file_secret, recyclerView);
                break;
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        RelativeLayout yuanmima_ll = view.findViewById(R.id.yuanmima_ll);
        EditText yuanEt = view.findViewById(R.id.yuanmimaEt);
        EditText xinEt = view.findViewById(R.id.xinmimaEt);
        EditText xin2Et = view.findViewById(R.id.xinmima2Et);

        // With no password set yet, the old-password row is hidden, so only the new password and
        // its repeat are asked for.
        if (DataTools.isCertificateSecret() == false) {
            yuanmima_ll.setVisibility(View.GONE);
        } else {
            yuanmima_ll.setVisibility(View.VISIBLE);
        }
        Button confirm = view.findViewById(R.id.confirm_btn);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation returns early with a toast on the first failure and keeps the popup
                // open. The old password is checked only if one exists, and then the two new
                // entries must agree.
                if (DataTools.isCertificateSecret()) {
                    if (!yuanEt.getText().toString().equalsIgnoreCase(ConfigurationVariable.getCertificateSecret())) {
                        MyToast.makeText("原密码不正确");
                        return;
                    }
                }
                if (!xinEt.getText().toString().equalsIgnoreCase(xin2Et.getText().toString())) {
                    MyToast.makeText("两次输入的新密码不一致");
                    return;
                }
                //设置密码
                ConfigurationVariable.setCertificateSecret(xinEt.getText().toString());
                MyToast.makeText("设置成功");
                // The commonPopupWindow field was assigned in showDialog before the popup
                // appeared, so it refers to the dialog being confirmed.
                commonPopupWindow.dismiss();
            }
        });
    }

    public void showDialog(int layoutRes, View view) {
        // Ignores the request while a popup is already on screen, so repeated taps cannot stack
        // dialogs.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        // The popup dims the background to level 0.5 and closes on an outside touch, and this
        // activity receives its view through getChildView.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(layoutRes)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.BottomDialog_Animation)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }
}
