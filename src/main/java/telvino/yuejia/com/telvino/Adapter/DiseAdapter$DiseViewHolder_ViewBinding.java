/*
 * Binds the colour-swatch row's check-mark ImageView and background RelativeLayout by id to the
 * holder's fields, and nulls them on unbind. A lookup throws, naming the field, if the layout
 * lacks the id or the view has another type. unbind throws on a second call since target is
 * already cleared.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class DiseAdapter$DiseViewHolder_ViewBinding implements Unbinder {
  private DiseAdapter.DiseViewHolder target;

  public DiseAdapter$DiseViewHolder_ViewBinding(DiseAdapter.DiseViewHolder target, View source) {
    this.target = target;

    target.gouIv = Utils.findRequiredViewAsType(source, R.id.gouIv, "field 'gouIv'", ImageView.class);
    target.bgLl = Utils.findRequiredViewAsType(source, R.id.bg_ll, "field 'bgLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiseAdapter.DiseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gouIv = null;
    target.bgLl = null;
  }
}
