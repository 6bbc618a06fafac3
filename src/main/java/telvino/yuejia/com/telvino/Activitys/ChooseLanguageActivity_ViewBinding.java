/*
 * Looks up ChooseLanguageActivity's title, right-hand text, toolbar and list under a root view and
 * stores them in its fields. No listeners are attached here, since the activity sets its own in
 * initView. unbind clears the fields once and throws if called again.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
    private ChooseLanguageActivity target;

    public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
        // Uses the decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Throws if rightTv is missing or is not a TextView; the quoted text names the field.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseLanguageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rightTv = null;
        target.toplable = null;
        target.recyclerView = null;
    }
}
