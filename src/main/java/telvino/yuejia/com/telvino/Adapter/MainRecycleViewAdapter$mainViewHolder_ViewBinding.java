/*
 * Looks up the main-menu row's two name TextViews and its icon ImageView by id and assigns them to
 * the holder's fields, then clears them on unbind. A missing id or wrong view type makes the
 * lookup throw with the field name in its message. unbind may run only once, since it nulls target
 * before clearing.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class MainRecycleViewAdapter$mainViewHolder_ViewBinding implements Unbinder {
  private MainRecycleViewAdapter.mainViewHolder target;

  public MainRecycleViewAdapter$mainViewHolder_ViewBinding(MainRecycleViewAdapter.mainViewHolder target,
      View source) {
    this.target = target;

    target.mininameTv = Utils.findRequiredViewAsType(source, R.id.mininameTv, "field 'mininameTv'", TextView.class);
    target.maxNameTv = Utils.findRequiredViewAsType(source, R.id.maxNameTv, "field 'maxNameTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainRecycleViewAdapter.mainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mininameTv = null;
    target.maxNameTv = null;
    target.iconIv = null;
  }
}
