/*
 * Binds the scan-camera screen's views into the activity's fields and sends clicks on three areas
 * (close, save and take-photo) to the activity's onViewClicked, then undoes all of this in unbind.
 * The one-argument constructor looks the views up under the window's decor view, while the
 * two-argument one searches any root view it is given. Each clickable view is also kept in a
 * private field, so unbind can still remove its listener after the activity's fields have been set
 * to null. unbind may run only once per binding.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class ScanCameraActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, and that null is how a second unbind is
     * detected.
     */
    private ScanCameraActivity target;

    /**
     * These keep the clickable views apart from the activity's fields, so their listeners can
     * still be removed once those fields are nulled.
     */
    private View closeAreaView;
    private View saveAreaView;
    private View takePhotoAreaView;

    public ScanCameraActivity_ViewBinding(ScanCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCameraActivity_ViewBinding(final ScanCameraActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted description when the id is
        // missing from the layout or the view has another type, so every listed id must exist in
        // the layout.
        target.mainSv = Utils.findRequiredViewAsType(source, R.id.main_sv, "field 'mainSv'", SurfaceView.class);
        target.frameArea = Utils.findRequiredViewAsType(source, R.id.frame_area, "field 'frameArea'", FrameLayout.class);
        View view;
        // For clickable views the raw View is found first and then cast, so one reference serves
        // the field, the kept copy and the listener.
        view = Utils.findRequiredView(source, R.id.close_area, "field 'closeArea' and method 'onViewClicked'");
        target.closeArea = Utils.castView(view, R.id.close_area, "field 'closeArea'", RelativeLayout.class);
        closeAreaView = view;
        // The debouncing listener ignores clicks that arrive in quick succession. All three areas
        // share onViewClicked, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_area, "field 'saveArea' and method 'onViewClicked'");
        target.saveArea = Utils.castView(view, R.id.save_area, "field 'saveArea'", RelativeLayout.class);
        saveAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ablumIv = Utils.findRequiredViewAsType(source, R.id.ablum_Iv, "field 'ablumIv'", ImageView.class);
        target.imgNumTv = Utils.findRequiredViewAsType(source, R.id.imgNumTv, "field 'imgNumTv'", TextView.class);
        target.numArea = Utils.findRequiredViewAsType(source, R.id.num_area, "field 'numArea'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.takePhoto_area, "field 'takePhotoArea' and method 'onViewClicked'");
        target.takePhotoArea = Utils.castView(view, R.id.takePhoto_area, "field 'takePhotoArea'", RelativeLayout.class);
        takePhotoAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ablumArea = Utils.findRequiredViewAsType(source, R.id.ablum_area, "field 'ablumArea'", CardView.class);
    }

    @Override
    public void unbind() {
        ScanCameraActivity target = this.target;
        // A null target means unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainSv = null;
        target.frameArea = null;
        target.closeArea = null;
        target.saveArea = null;
        target.ablumIv = null;
        target.imgNumTv = null;
        target.numArea = null;
        target.takePhotoArea = null;
        target.ablumArea = null;

        // Listeners are removed through the kept views rather than the activity's fields, because
        // those fields were nulled just above.
        closeAreaView.setOnClickListener(null);
        closeAreaView = null;
        saveAreaView.setOnClickListener(null);
        saveAreaView = null;
        takePhotoAreaView.setOnClickListener(null);
        takePhotoAreaView = null;
    }
}
