/*
 * Binds OcrActivity's view fields to views in a root view, routes clicks on seven of them to
 * onViewClicked, and clears all of that again in unbind. Each clickable view is also kept in its
 * own field so unbind can remove its listener after the target's fields are nulled. unbind works
 * once; a second call throws IllegalStateException because target has already been cleared.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class OcrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind uses its null value to detect a repeated call.
   */
  private OcrActivity target;

  /**
   * Held only so unbind can detach this view's listener; the target's own field is nulled first.
   */
  private View textTvClickable;
  private View picTvClickable;
  private View rightTvClickable;
  private View chooseLanguageTvClickable;
  private View translateTvClickable;
  private View copyTvClickable;
  private View shareTvClickable;

  /**
   * Searches the whole window from the decor view, so the content layout must already be set when
   * this runs.
   */
  public OcrActivity_ViewBinding(OcrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OcrActivity_ViewBinding(final OcrActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an error built from this
    // description of the field and method.
    view = Utils.findRequiredView(source, R.id.textTv, "field 'textTv' and method 'onViewClicked'");
    target.textTv = Utils.castView(view, R.id.textTv, "field 'textTv'", TextView.class);
    textTvClickable = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerV is a plain View, so no cast and no listener are needed.
    target.centerV = Utils.findRequiredView(source, R.id.centerV, "field 'centerV'");
    view = Utils.findRequiredView(source, R.id.picTv, "field 'picTv' and method 'onViewClicked'");
    target.picTv = Utils.castView(view, R.id.picTv, "field 'picTv'", TextView.class);
    picTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call and need no extra field for
    // unbinding.
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.OcrResultTv = Utils.findRequiredViewAsType(source, R.id.OcrResultTv, "field 'OcrResultTv'", TextView.class);
    target.textScoll = Utils.findRequiredViewAsType(source, R.id.textScoll, "field 'textScoll'", ScrollView.class);
    target.PictureIv = Utils.findRequiredViewAsType(source, R.id.PictureIv, "field 'PictureIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseLanguageTv, "field 'chooseLanguageTv' and method 'onViewClicked'");
    target.chooseLanguageTv = Utils.castView(view, R.id.chooseLanguageTv, "field 'chooseLanguageTv'", TextView.class);
    chooseLanguageTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.translateTv, "field 'translateTv' and method 'onViewClicked'");
    target.translateTv = Utils.castView(view, R.id.translateTv, "field 'translateTv'", TextView.class);
    translateTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTv, "field 'copyTv' and method 'onViewClicked'");
    target.copyTv = Utils.castView(view, R.id.copyTv, "field 'copyTv'", TextView.class);
    copyTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    shareTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id bottom_area differs from the field name bottomArea; the mapping is fixed here.
    target.bottomArea = Utils.findRequiredViewAsType(source, R.id.bottom_area, "field 'bottomArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before clearing this.target so the fields below can still be reached.
    OcrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.centerV = null;
    target.picTv = null;
    target.rightTv = null;
    target.toplable = null;
    target.OcrResultTv = null;
    target.textScoll = null;
    target.PictureIv = null;
    target.chooseLanguageTv = null;
    target.translateTv = null;
    target.copyTv = null;
    target.shareTv = null;
    target.bottomArea = null;

    // Removing the listeners drops the anonymous click handlers, which capture the activity, so
    // the views stop referring to it.
    textTvClickable.setOnClickListener(null);
    textTvClickable = null;
    picTvClickable.setOnClickListener(null);
    picTvClickable = null;
    rightTvClickable.setOnClickListener(null);
    rightTvClickable = null;
    chooseLanguageTvClickable.setOnClickListener(null);
    chooseLanguageTvClickable = null;
    translateTvClickable.setOnClickListener(null);
    translateTvClickable = null;
    copyTvClickable.setOnClickListener(null);
    copyTvClickable = null;
    shareTvClickable.setOnClickListener(null);
    shareTvClickable = null;
  }
}
