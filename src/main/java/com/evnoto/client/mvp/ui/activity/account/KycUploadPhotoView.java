/*
 * Upload tile that shows either a placeholder image with a hint or a loaded photo, plus a line of
 * tips. initView inflates the layout into this view and picks the add icon for the current theme.
 * setPlaceHolderPhoto and setRealPhoto each set all three visibilities, so after either call the
 * tile is in exactly one of the two states.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.bumptech.glide.Glide;

import java.io.File;

public class KycUploadPhotoView extends RelativeLayout {
    public ImageView placeholderPhoto;
    public ImageView realPhotoView;
    public View hintLayout;
    public TextView tipsText;

    public KycUploadPhotoView(Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.kyc_upload_photo_layout, this);

        placeholderPhoto = findViewById(R.id.phPhoto);
        realPhotoView = findViewById(R.id.realPhoto);
        hintLayout = findViewById(R.id.hintLayout);
        tipsText = findViewById(R.id.tips);

        ImageView kycAddIcon = findViewById(R.id.kycAdd);
        // The theme is checked only at inflation, so a later theme change does not swap the icon
        // in this instance.
        if (UserUtils.isAppDarkTheme(getContext())){
            kycAddIcon.setImageResource(R.drawable.kyc_upload_img_dark);
        }else {
            kycAddIcon.setImageResource(R.drawable.kyc_upload_img_light);
        }
    }

    public void setPlaceHolderPhoto(int resourceId) {
        placeholderPhoto.setImageResource(resourceId);
        realPhotoView.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
        placeholderPhoto.setVisibility(View.VISIBLE);
    }

    public void setRealPhoto(String path) {
        // Glide loads the file asynchronously with a cross-fade. The visibility changes below take
        // effect at once, before the image has arrived.
        Glide.with(getContext()).load(new File(path))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(realPhotoView);

        realPhotoView.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        placeholderPhoto.setVisibility(View.GONE);
    }

    public void setTips(String text) {
        tipsText.setText(text);
    }
}
