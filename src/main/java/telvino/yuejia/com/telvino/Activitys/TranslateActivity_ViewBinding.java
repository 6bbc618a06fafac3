/*
 * Binds TranslateActivity's ten view fields to views found by id and connects six of them to the
 * single onViewClicked(View) handler. Each clickable view gets its own debouncing listener that
 * passes the clicked view on, so the activity's switch on view id picks the action. The
 * constructor does every lookup at once. unbind clears the fields, detaches the six listeners and
 * may be called only once per instance.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class TranslateActivity_ViewBinding implements Unbinder {
  private TranslateActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove that view's listener.
   */
  private View rightTvClickView;

  private View yuanVoiceClickView;

  private View shareIvClickView;

  private View copyIvClickView;

  private View yiwenVoiceIvClickView;

  private View reTransTvClickView;

  public TranslateActivity_ViewBinding(TranslateActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id, naming both the field and the handler that need
    // it.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    // ButterKnife's debouncing listener. The clicked view is passed on so onViewClicked can tell
    // the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their declared type.
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.yuan_voice, "field 'yuanVoice' and method 'onViewClicked'");
    target.yuanVoice = Utils.castView(view, R.id.yuan_voice, "field 'yuanVoice'", ImageView.class);
    yuanVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText, so the view with this id in the layout must be one, or the cast fails
    // here.
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.sourceTv, "field 'sourceTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", ImageView.class);
    shareIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyIv, "field 'copyIv' and method 'onViewClicked'");
    target.copyIv = Utils.castView(view, R.id.copyIv, "field 'copyIv'", ImageView.class);
    copyIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwenVoiceIv, "field 'yiwenVoiceIv' and method 'onViewClicked'");
    target.yiwenVoiceIv = Utils.castView(view, R.id.yiwenVoiceIv, "field 'yiwenVoiceIv'", ImageView.class);
    yiwenVoiceIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // resultTv is a plain TextView; the activity writes translations into it and reads it back for
    // copy, share and speech.
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reTransTv, "field 'reTransTv' and method 'onViewClicked'");
    target.reTransTv = Utils.castView(view, R.id.reTransTv, "field 'reTransTv'", TextView.class);
    reTransTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TranslateActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.rightTv = null;
    target.toplable = null;
    target.yuanVoice = null;
    target.sourceTv = null;
    target.shareIv = null;
    target.copyIv = null;
    target.yiwenVoiceIv = null;
    target.resultTv = null;
    target.reTransTv = null;
    target.leftTv = null;

    // Detaching the listeners stops late clicks from reaching an activity whose view fields are
    // now null.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    yuanVoiceClickView.setOnClickListener(null);
    yuanVoiceClickView = null;
    shareIvClickView.setOnClickListener(null);
    shareIvClickView = null;
    copyIvClickView.setOnClickListener(null);
    copyIvClickView = null;
    yiwenVoiceIvClickView.setOnClickListener(null);
    yiwenVoiceIvClickView = null;
    reTransTvClickView.setOnClickListener(null);
    reTransTvClickView = null;
  }
}
