/*
 * Wires a CertificateActivity's views into its fields and sends clicks on two of them to its
 * onViewClicked, then undoes all of that on unbind. The constructor finds each view under a root
 * view, casts it to the field's type, and keeps the two clickable views in their own fields so
 * unbind can detach their listeners later. unbind must run only once, after binding; it clears the
 * target's view fields and both listeners.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class CertificateActivity_ViewBinding implements Unbinder {
    private CertificateActivity target;

    private View view2131362353;

    private View view2131361859;

    /**
     * Uses the window's decor view as the root, so this must run after the activity's content view
     * is set.
     */
    public CertificateActivity_ViewBinding(CertificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view has another type; the
        // quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131362353 = view;
        // Debouncing drops a second click that arrives before the first has been handled, so a
        // double tap reaches onViewClicked once. Both buttons share that one handler, which tells
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.certificateIv = Utils.findRequiredViewAsType(source, R.id.certificate_Iv, "field 'certificateIv'", ImageView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'onViewClicked'");
        target.actionBtn = Utils.castView(view, R.id.action_btn, "field 'actionBtn'", Button.class);
        view2131361859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificateActivity target = this.target;
        // A second call fails here instead of dereferencing listener fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rightTv = null;
        target.toplable = null;
        target.recyclerView = null;
        target.certificateIv = null;
        target.tipsTv = null;
        target.actionBtn = null;

        // Each anonymous listener holds target, so leaving it set would keep the activity
        // reachable from its views.
        view2131362353.setOnClickListener(null);
        view2131362353 = null;
        view2131361859.setOnClickListener(null);
        view2131361859 = null;
    }
}
