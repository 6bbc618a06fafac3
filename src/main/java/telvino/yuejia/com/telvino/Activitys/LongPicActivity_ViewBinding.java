/*
 * Connects LongPicActivity's annotated fields to views in its layout and routes clicks on four of
 * them to onViewClicked. The constructor does both, and unbind undoes both. Each lookup names its
 * field in the error message that ButterKnife raises when a view is missing or has the wrong type.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class LongPicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private LongPicActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View rightTvClickView;
  private View hengpaiTvClickView;
  private View diseTvClickView;
  private View addshuiyinTvClickView;

  public LongPicActivity_ViewBinding(LongPicActivity target) {
    // Uses the window's decor view as the lookup root for the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public LongPicActivity_ViewBinding(final LongPicActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Views that have both a field and a click handler are fetched as a plain View, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    // DebouncingOnClickListener drops clicks that come in right after one it has already accepted,
    // so rapid taps do not run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.colorRv = Utils.findRequiredViewAsType(source, R.id.color_Rv, "field 'colorRv'", RecyclerView.class);
    target.diseLl = Utils.findRequiredViewAsType(source, R.id.dise_ll, "field 'diseLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hengpaiTv, "field 'hengpaiTv' and method 'onViewClicked'");
    target.hengpaiTv = Utils.castView(view, R.id.hengpaiTv, "field 'hengpaiTv'", TextView.class);
    hengpaiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diseTv, "field 'diseTv' and method 'onViewClicked'");
    target.diseTv = Utils.castView(view, R.id.diseTv, "field 'diseTv'", TextView.class);
    diseTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addshuiyinTv, "field 'addshuiyinTv' and method 'onViewClicked'");
    target.addshuiyinTv = Utils.castView(view, R.id.addshuiyinTv, "field 'addshuiyinTv'", TextView.class);
    addshuiyinTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backguroundLl = Utils.findRequiredViewAsType(source, R.id.backguround_ll, "field 'backguroundLl'", RelativeLayout.class);
    target.PicRv = Utils.findRequiredViewAsType(source, R.id.Pic_Rv, "field 'PicRv'", RecyclerView.class);
    target.PicHengRv = Utils.findRequiredViewAsType(source, R.id.Pic_heng_Rv, "field 'PicHengRv'", RecyclerView.class);
    target.editReLl = Utils.findRequiredViewAsType(source, R.id.editRe_ll, "field 'editReLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LongPicActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views.
    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.colorRv = null;
    target.diseLl = null;
    target.hengpaiTv = null;
    target.diseTv = null;
    target.addshuiyinTv = null;
    target.backguroundLl = null;
    target.PicRv = null;
    target.PicHengRv = null;
    target.editReLl = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    hengpaiTvClickView.setOnClickListener(null);
    hengpaiTvClickView = null;
    diseTvClickView.setOnClickListener(null);
    diseTvClickView = null;
    addshuiyinTvClickView.setOnClickListener(null);
    addshuiyinTvClickView = null;
  }
}
