/*
 * Binds SettingActivity's annotated fields to views in its layout and sends clicks on six views to
 * its onViewClicked; unbind reverses this. Three of the clickable views (clean_cache, about_us and
 * loginOut_Btn) also fill fields on the activity. rl_feedback, rl_cancellation and rl_number are
 * looked up only to attach listeners, so the activity holds no field for them. Every clickable
 * view is kept here, so unbind can remove its listener after the activity's fields are nulled.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, so a null value means the bindings are already
     * cleared.
     */
    private SettingActivity target;

    /**
     * One kept reference per clicked view. For the three listener-only views, these fields are the
     * only place the views are held.
     */
    private View cleanCacheView;
    private View aboutUsView;
    private View loginOutBtnView;
    private View rlFeedbackView;
    private View rlCancellationView;
    private View rlNumberView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Without a root view given, the lookups search under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Every id is required: a missing id, or a view of another type, fails with an error
        // naming the quoted description.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
        target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clean_cache, "field 'cleanCache' and method 'onViewClicked'");
        target.cleanCache = Utils.castView(view, R.id.clean_cache, "field 'cleanCache'", RelativeLayout.class);
        cleanCacheView = view;
        // A debounced listener. All six views forward to the same onViewClicked, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
        target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginOut_Btn, "field 'loginOutBtn' and method 'onViewClicked'");
        target.loginOutBtn = Utils.castView(view, R.id.loginOut_Btn, "field 'loginOutBtn'", Button.class);
        loginOutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The description names only the method, because there is no field to fill; the view is
        // kept here so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'onViewClicked'");
        rlCancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_number, "method 'onViewClicked'");
        rlNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rightTv = null;
        target.toplable = null;
        target.cacheSize = null;
        target.cleanCache = null;
        target.aboutUs = null;
        target.loginOutBtn = null;
        target.tvNumber = null;

        // Listeners are removed through the kept views; the activity's fields are already null at
        // this point and never covered the listener-only views.
        cleanCacheView.setOnClickListener(null);
        cleanCacheView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        loginOutBtnView.setOnClickListener(null);
        loginOutBtnView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        rlCancellationView.setOnClickListener(null);
        rlCancellationView = null;
        rlNumberView.setOnClickListener(null);
        rlNumberView = null;
    }
}
