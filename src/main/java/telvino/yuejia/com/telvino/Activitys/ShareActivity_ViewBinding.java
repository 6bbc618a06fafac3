/*
 * Connects ShareActivity's four platform TextViews to its fields and forwards their debounced
 * clicks to onViewClicked, which picks the platform by view id. Each view is found once, cast for
 * the field and kept in a private field. unbind nulls the activity's fields first and then removes
 * the listeners through the kept references. A second unbind throws IllegalStateException.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null is what makes a repeated unbind throw.
     */
    private ShareActivity target;

    private View wechatTvView;
    private View pyqTvView;
    private View qqTvView;
    private View qqzoneTvView;

    public ShareActivity_ViewBinding(ShareActivity target) {
        // Without an explicit root view, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.wechatTv, "field 'wechatTv' and method 'onViewClicked'");
        target.wechatTv = Utils.castView(view, R.id.wechatTv, "field 'wechatTv'", TextView.class);
        wechatTvView = view;
        // Debouncing drops taps that come in quick succession, so a rapid double tap opens the
        // share dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pyqTv, "field 'pyqTv' and method 'onViewClicked'");
        target.pyqTv = Utils.castView(view, R.id.pyqTv, "field 'pyqTv'", TextView.class);
        pyqTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqTv, "field 'qqTv' and method 'onViewClicked'");
        target.qqTv = Utils.castView(view, R.id.qqTv, "field 'qqTv'", TextView.class);
        qqTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqzoneTv, "field 'qqzoneTv' and method 'onViewClicked'");
        target.qqzoneTv = Utils.castView(view, R.id.qqzoneTv, "field 'qqzoneTv'", TextView.class);
        qqzoneTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechatTv = null;
        target.pyqTv = null;
        target.qqTv = null;
        target.qqzoneTv = null;

        // The kept references are used here because the activity's fields were already set to null
        // above.
        wechatTvView.setOnClickListener(null);
        wechatTvView = null;
        pyqTvView.setOnClickListener(null);
        pyqTvView = null;
        qqTvView.setOnClickListener(null);
        qqTvView = null;
        qqzoneTvView.setOnClickListener(null);
        qqzoneTvView = null;
    }
}
