package com.microsoft.clarity.ag;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.evnoto.client.databinding.LayoutPhotoPopupBinding;

/**
 * The choice of where a photo comes from (layout_photo_popup): g() shows it over the activity.
 * The camera takes a photo at once (see {@link com.microsoft.clarity.ag.CameraPhotoHelper#d}); the listener set
 * with f() hears the choice: b() the album, d() the camera, c() cancel, a() the system's own
 * chooser.
 */
public class PhotoSourcePopup {

    /** Hears the choice made in the popup. */
    public interface b {
        void a();

        void b();

        void c();

        void d();
    }

    private b listener;

    public void f(b listener) {
        this.listener = listener;
    }

    public void g(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        final LayoutPhotoPopupBinding binding = LayoutPhotoPopupBinding.inflate(activity.getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.picture.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.b();
            }
        });
        binding.camera.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.d();
            }
            com.microsoft.clarity.ag.CameraPhotoHelper.d(activity, com.microsoft.clarity.wo.CameraPhotoDirectory.a());
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.c();
            }
        });
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.c();
            }
        });
        dialog.show();
    }
}
