/*
 * Connects PackageInfoActivity's annotated fields to views in its window and sends debounced
 * clicks on rightTv, longpic and add_pic to onViewClicked. The three clickable views are kept so
 * that unbind can clear their listeners. unbind then nulls each bound field. The target reference
 * doubles as a guard that rejects a second unbind.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class PackageInfoActivity_ViewBinding implements Unbinder {
  private PackageInfoActivity target;

  private View rightTvView;

  private View longpicView;

  private View addPicView;

  /**
   * Starts the lookups from the window's decor view, covering the whole activity layout.
   */
  public PackageInfoActivity_ViewBinding(PackageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageInfoActivity_ViewBinding(final PackageInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, and its message names
    // the field via the quoted text.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // Taps that come too soon after the last one are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.longpic, "field 'longpic' and method 'onViewClicked'");
    target.longpic = Utils.castView(view, R.id.longpic, "field 'longpic'", TextView.class);
    longpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", TextView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dragGv = Utils.findRequiredViewAsType(source, R.id.dragGv, "field 'dragGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageInfoActivity target = this.target;
    // Clearing target below means a repeat unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.longpic = null;
    target.toplable = null;
    target.toolbarTitle = null;
    target.addPic = null;
    target.dragGv = null;

    // With the listeners removed, these views no longer reference the activity through the
    // forwarding listeners.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    longpicView.setOnClickListener(null);
    longpicView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
