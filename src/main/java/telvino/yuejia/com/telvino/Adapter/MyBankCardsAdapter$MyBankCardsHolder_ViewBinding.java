/*
 * Binds the card row's picture ImageView and delete icon by id to the holder's fields, and nulls
 * them on unbind. A lookup throws with the field name if the layout lacks an id or holds another
 * view type. A second unbind throws because target is already null.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class MyBankCardsAdapter$MyBankCardsHolder_ViewBinding implements Unbinder {
  private MyBankCardsAdapter.MyBankCardsHolder target;

  public MyBankCardsAdapter$MyBankCardsHolder_ViewBinding(MyBankCardsAdapter.MyBankCardsHolder target,
      View source) {
    this.target = target;

    target.certificateIv = Utils.findRequiredViewAsType(source, R.id.certificate_Iv, "field 'certificateIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_Iv, "field 'deleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBankCardsAdapter.MyBankCardsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificateIv = null;
    target.deleteIv = null;
  }
}
