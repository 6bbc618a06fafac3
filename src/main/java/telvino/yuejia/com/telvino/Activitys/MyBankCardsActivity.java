/*
 * Shows the saved bank-card files as a two-column grid, opens one for viewing, deletes them in a
 * management mode, and sets or changes the password for this section through a popup. The bound
 * views are used only after initContentView has bound them. The grid's click handlers index into
 * the shared `list` by adapter position. The top-right label both toggles the adapter's delete
 * mode and mirrors it. The password popup is built in showDialog, and its contents are wired in
 * getChildView through the CommonPopupWindow.ViewInterface callback.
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

import telvino.yuejia.com.telvino.Adapter.MyBankCardsAdapter;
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

public class MyBankCardsActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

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
     * Created in initData; onViewClicked reads and flips its delete flag, so a tap on rightTv
     * before initData has run would hit a null adapter.
     */
    MyBankCardsAdapter adapter;
    /**
     * Entries from the bank-card directory listing, in the order shown in the grid; both click
     * handlers look up entries here by position.
     */
    List<String> list = new ArrayList<>();
    /**
     * The current password popup, reassigned on every showDialog call; the confirm handler
     * dismisses it after a successful save.
     */
    private CommonPopupWindow commonPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the layout and then binds the annotated fields, which initView and initData
     * dereference.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_bank_cards);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Must run before getSupportActionBar(), which otherwise returns no action bar for the
        // calls below.
        setSupportActionBar(toplable);
        rightTv.setText(getString(R.string.gl));
        toolbarTitle.setText(getString(R.string.wdkb));
        // The system title is cleared because toolbarTitle holds the visible heading.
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
        // Clearing first keeps a repeated call from appending the directory listing twice.
        list.clear();
        list.addAll(CommonUtil.getFilesAllName(Constant.BANK_PATH));
        adapter = new MyBankCardsAdapter(this, list);
        // Two columns; for example, five files fill three rows, with one cell in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingItemDecoration(40));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyBankCardsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos) {
                Intent intent = new Intent(MyBankCardsActivity.this, BankCardActivity.class);
                // Hands the tapped entry to BankCardActivity under the "bankinfo" key.
                intent.putExtra("bankinfo", list.get(pos));
                startActivity(intent);
            }

            @Override
            public void OnDelete(View v, int pos) {
                // The file is removed from storage first and then from the list. After the
                // removal, later entries shift down by one: deleting position 1 of [a, b, c]
                // leaves c at position 1. A full notifyDataSetChanged rebinds every cell, so no
                // cell keeps a stale position.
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
                // Flips between browse and delete mode and redraws every cell in the new mode. The
                // label is then switched to match, with wc while deleting and gl otherwise.
                adapter.setDelete(!adapter.isDelete());
                adapter.notifyDataSetChanged();
                if (adapter.isDelete()) {
                    rightTv.setText(getString(R.string.wc));
                } else {
                    rightTv.setText(getString(R.string.gl));
                }
                break;
            // Opens the password popup, anchored on the RecyclerView so that it centres in the
            // window.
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

        // The old-password row appears only once a password for this section exists, so a
        // first-time setup asks just for the new password twice.
        if (DataTools.isBankCardsSecret() == false) {
            yuanmima_ll.setVisibility(View.GONE);
        } else {
            yuanmima_ll.setVisibility(View.VISIBLE);
        }
        Button confirm = view.findViewById(R.id.confirm_btn);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and each failure returns early with a toast, leaving the
                // popup open for another try. The old password is checked only when a password
                // already exists, and then the two new entries must match.
                if (DataTools.isBankCardsSecret()) {
                    if (!yuanEt.getText().toString().equalsIgnoreCase(ConfigurationVariable.getBankCardsSecret())) {
                        MyToast.makeText(getString(R.string.ymmbzq));
                        return;
                    }
                }
                if (!xinEt.getText().toString().equalsIgnoreCase(xin2Et.getText().toString())) {
                    MyToast.makeText(getString(R.string.byz));
                    return;
                }
                //设置密码
                ConfigurationVariable.setBankCardsSecret(xinEt.getText().toString());
                MyToast.makeText(getString(R.string.szcg));
                // showDialog has assigned this field before the popup is shown, so by the time
                // confirm is tapped it refers to this dialog.
                commonPopupWindow.dismiss();
            }
        });
    }

    public void showDialog(int layoutRes, View view) {
        // A second tap while the popup is visible does nothing, which stops stacked popups.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        // The builder dims the background to level 0.5, allows dismissal by touching outside, and
        // registers this activity as the ViewInterface whose getChildView wires the confirm
        // button.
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
