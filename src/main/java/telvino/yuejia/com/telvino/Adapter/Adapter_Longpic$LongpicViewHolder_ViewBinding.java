/*
 * Fills the two ImageView fields of a long-picture row holder from its item view, and clears them
 * again on unbind. The constructor runs once per holder and looks up each view by id. unbind may
 * run only once, because a second call finds target already null and throws.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class Adapter_Longpic$LongpicViewHolder_ViewBinding implements Unbinder {
  private Adapter_Longpic.LongpicViewHolder target;

  public Adapter_Longpic$LongpicViewHolder_ViewBinding(Adapter_Longpic.LongpicViewHolder target,
      View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.picIv, "field 'picIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_Iv, "field 'deleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Adapter_Longpic.LongpicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
    target.deleteIv = null;
  }
}
