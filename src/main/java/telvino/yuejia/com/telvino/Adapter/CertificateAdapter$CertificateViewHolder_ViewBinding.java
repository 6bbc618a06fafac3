/*
 * Looks up the certificate row's image, name and check-mark views by id in the item view and
 * assigns them to the holder's fields, then nulls them on unbind. A lookup throws, naming the
 * field, if the layout lacks that id or the view has another type.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class CertificateAdapter$CertificateViewHolder_ViewBinding implements Unbinder {
  private CertificateAdapter.CertificateViewHolder target;

  public CertificateAdapter$CertificateViewHolder_ViewBinding(
      CertificateAdapter.CertificateViewHolder target, View source) {
    this.target = target;

    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_Iv, "field 'itemIv'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.choose_Iv, "field 'chooseIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificateAdapter.CertificateViewHolder target = this.target;
    // Guards against a second unbind: target is cleared first, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemName = null;
    target.chooseIv = null;
  }
}
