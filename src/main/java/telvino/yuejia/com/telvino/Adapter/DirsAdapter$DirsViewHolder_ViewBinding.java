/*
 * Assigns the directory row's single TextView to the holder's dirsName field by id lookup, and
 * nulls it on unbind. A missing or mistyped view fails the lookup with an exception naming the
 * field. A second unbind throws because target is already null.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class DirsAdapter$DirsViewHolder_ViewBinding implements Unbinder {
  private DirsAdapter.DirsViewHolder target;

  public DirsAdapter$DirsViewHolder_ViewBinding(DirsAdapter.DirsViewHolder target, View source) {
    this.target = target;

    target.dirsName = Utils.findRequiredViewAsType(source, R.id.dirs_name, "field 'dirsName'", TextView.class);
  }

  @Override
  public void unbind() {
    DirsAdapter.DirsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dirsName = null;
  }
}
