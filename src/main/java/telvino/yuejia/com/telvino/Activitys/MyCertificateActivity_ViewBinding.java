/*
 * Connects MyCertificateActivity's annotated fields to views in its window and sends debounced
 * clicks on rightTv and addmiTv to onViewClicked. The two clickable views are kept so that unbind
 * can clear their listeners. unbind then nulls each bound field. The target reference doubles as a
 * guard that rejects a second unbind.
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

public class MyCertificateActivity_ViewBinding implements Unbinder {
  private MyCertificateActivity target;

  private View rightTvView;

  private View addmiTvView;

  /**
   * Starts the lookups from the window's decor view, covering the whole activity layout.
   */
  public MyCertificateActivity_ViewBinding(MyCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCertificateActivity_ViewBinding(final MyCertificateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, and its message names
    // the field via the quoted text.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    // Held only so unbind can strip the listener again.
    rightTvView = view;
    // Taps that come too soon after the last one are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addmiTv, "field 'addmiTv' and method 'onViewClicked'");
    target.addmiTv = Utils.castView(view, R.id.addmiTv, "field 'addmiTv'", TextView.class);
    addmiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificateActivity target = this.target;
    // Clearing target below means a repeat unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.recyclerView = null;
    target.addmiTv = null;

    // With the listeners removed, these views no longer reference the activity through the
    // forwarding listeners.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    addmiTvView.setOnClickListener(null);
    addmiTvView = null;
  }
}
