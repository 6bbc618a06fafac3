/*
 * Binds MyBankCardsActivity's annotated views and routes clicks on rightTv and addmiTv to its
 * onViewClicked. Its listeners are debounced so rapid repeat taps are dropped. It keeps both
 * clickable views so that unbind can detach their listeners. unbind also nulls every bound field,
 * and a second call throws.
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

public class MyBankCardsActivity_ViewBinding implements Unbinder {
  private MyBankCardsActivity target;

  private View rightTvView;

  private View addmiTvView;

  /**
   * Uses the activity's decor view as the root, so the lookups search the whole window.
   */
  public MyBankCardsActivity_ViewBinding(MyBankCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardsActivity_ViewBinding(final MyBankCardsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes these required lookups throw, with the quoted
    // description naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    // Kept only so unbind can remove the listener later.
    rightTvView = view;
    // The debounced listener forwards to onViewClicked, whose switch on the view id chooses the
    // action.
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
    MyBankCardsActivity target = this.target;
    // The null target marks a finished unbind, so calling unbind twice fails instead of quietly
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.recyclerView = null;
    target.addmiTv = null;

    // Detaching the listeners stops them from holding the activity through the anonymous classes
    // after unbind.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    addmiTvView.setOnClickListener(null);
    addmiTvView = null;
  }
}
