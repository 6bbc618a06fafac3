/*
 * Connects CertificateInfoActivity's toolbar views, three action texts and image area to its
 * fields. Clicks on rightTv, jiashuiyinTv and shareTv all go to its single onViewClicked, which
 * switches on the clicked view's id. The three clickable views are also kept in fields here so
 * unbind can remove their listeners; unbind may run only once and clears everything this object
 * set.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class CertificateInfoActivity_ViewBinding implements Unbinder {
    private CertificateInfoActivity target;

    private View view2131362353;

    private View view2131362198;

    private View view2131362398;

    /**
     * Binds against the decor view, so setContentView must run first, as initContentView does
     * before ButterKnife.bind.
     */
    public CertificateInfoActivity_ViewBinding(CertificateInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificateInfoActivity_ViewBinding(final CertificateInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, and the quoted description names the
        // field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131362353 = view;
        // Debouncing lets only the first of a burst of clicks through, so a double tap does not
        // run saveImg or showDialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.jiashuiyinTv, "field 'jiashuiyinTv' and method 'onViewClicked'");
        target.jiashuiyinTv = Utils.castView(view, R.id.jiashuiyinTv, "field 'jiashuiyinTv'", TextView.class);
        view2131362198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClicked'");
        target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
        view2131362398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgEditArea gets no listener because the activity only adds views to it and draws from
        // it.
        target.imgEditArea = Utils.findRequiredViewAsType(source, R.id.img_edit_area, "field 'imgEditArea'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CertificateInfoActivity target = this.target;
        // Fails on a second call instead of dereferencing listener fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rightTv = null;
        target.toplable = null;
        target.jiashuiyinTv = null;
        target.shareTv = null;
        target.imgEditArea = null;

        // Removing each listener drops its reference to target, so the views no longer keep the
        // finished activity reachable.
        view2131362353.setOnClickListener(null);
        view2131362353 = null;
        view2131362198.setOnClickListener(null);
        view2131362198 = null;
        view2131362398.setOnClickListener(null);
        view2131362398 = null;
    }
}
