/*
 * Binds ShowCertificateActivity's four view fields to views found by id and routes clicks on
 * rightTv to onViewClicked. The constructor does every lookup at once, and unbind reverses it by
 * clearing the fields and the listener; unbind may run only once per instance.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class ShowCertificateActivity_ViewBinding implements Unbinder {
  private ShowCertificateActivity target;

  private View rightTvClickView;

  public ShowCertificateActivity_ViewBinding(ShowCertificateActivity target) {
    // The one-argument form searches the whole window, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowCertificateActivity_ViewBinding(final ShowCertificateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A missing id fails here, naming the field and the method, instead of surfacing later as a
    // null view.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    // Kept so unbind can detach the listener set on it.
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.certificateIv = Utils.findRequiredViewAsType(source, R.id.certificate_Iv, "field 'certificateIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowCertificateActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.certificateIv = null;

    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
  }
}
