/*
 * Assigns CloudFilesActivity's annotated view fields from a root view and clears them on unbind.
 * Every lookup is required, so a layout missing any of the five ids fails at bind time instead of
 * leaving a null field.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class CloudFilesActivity_ViewBinding implements Unbinder {
  private CloudFilesActivity target;

  public CloudFilesActivity_ViewBinding(CloudFilesActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // initContentView does.
    this(target, target.getWindow().getDecorView());
  }

  public CloudFilesActivity_ViewBinding(CloudFilesActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.dirsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dirs_recyclerView, "field 'dirsRecyclerView'", RecyclerView.class);
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.files_recyclerView, "field 'filesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudFilesActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.dirsRecyclerView = null;
    target.filesRecyclerView = null;
  }
}
