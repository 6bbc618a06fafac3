/*
 * Wires AgreementDialog's four view fields to views found by resource id, and clears them again.
 * The one-argument constructor searches the dialog window's decor view, so it must run after
 * setContentView or the lookups fail. unbind nulls every field and can succeed only once.
 */
package telvino.yuejia.com.telvino.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Uses the window's decor view as the search root, which contains whatever content view the
    // dialog has set.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.userAgreementTv, "field 'userAgreementTv'", TextView.class);
    target.privacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.selectLl = Utils.findRequiredViewAsType(source, R.id.selectLl, "field 'selectLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets the dialog be collected even though this binder
    // object survives.
    this.target = null;

    target.userAgreementTv = null;
    target.privacyPolicyTv = null;
    target.checkbox = null;
    target.selectLl = null;
  }
}
