// Replacement for uCrop (com.yalantis.ucrop), written for this app from its callers: the crop
// screen. It shows the source image under a toolbar in the requested colors with a cancel and a
// done action; done writes the image (decoded at most at the max bitmap size, scaled to fit the
// max result size) as JPEG to the destination and returns RESULT_OK with it, a failure returns
// UCrop.RESULT_ERROR with the error, back returns RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private Uri mInput;
    private Uri mOutput;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mInput = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutput = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Without options, the toolbar here is white with black widgets and the status bar takes
        // the toolbar color; the library takes its defaults from its own color resources.
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOLBAR_COLOR, Color.WHITE);
        int widgetColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOLBAR_WIDGET_COLOR, Color.BLACK);
        int statusBarColor = intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, toolbarColor);
        getWindow().setStatusBarColor(statusBarColor);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = actionText("✕", widgetColor);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView done = actionText("✓", widgetColor);
        done.setOnClickListener(v -> cropAndSaveImage());
        LinearLayout.LayoutParams spacer = new LinearLayout.LayoutParams(0, 1, 1f);
        toolbar.addView(cancel);
        toolbar.addView(new android.view.View(this), spacer);
        toolbar.addView(done);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // No crop frame is shown. The library lets the user move, scale and rotate a crop area and
        // keeps only that area, while this stub saves the whole decoded image.
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        try {
            mBitmap = decode(intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
            image.setImageBitmap(mBitmap);
        } catch (Exception e) {
            setResultError(e);
            finish();
        }
    }

    private TextView actionText(String text, int color) {
        TextView view = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(20);
        view.setTextColor(color);
        return view;
    }

    private Bitmap decode(int maxBitmapSize) throws IOException {
        if (mInput == null || mOutput == null) {
            throw new NullPointerException("Both input and output Uri must be specified");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(mInput)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxBitmapSize > 0) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxBitmapSize) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(mInput)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + mInput);
        }
        return bitmap;
    }

    /** Writes the image to the destination, scaled to fit the max result size, and returns. */
    void cropAndSaveImage() {
        try {
            Bitmap result = mBitmap;
            int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (result.getWidth() > maxX || result.getHeight() > maxY)) {
                float scale = Math.min((float) maxX / result.getWidth(), (float) maxY / result.getHeight());
                result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)),
                        Math.max(1, Math.round(result.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(mOutput)) {
                // Format and quality are fixed here at JPEG and 90, which are the library's
                // defaults and which its Options can change. This work also runs on the main
                // thread, while the library crops in a background task.
                if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + mOutput);
                }
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, mOutput)
                    .putExtra(UCrop.EXTRA_MAX_SIZE_X, result.getWidth())
                    .putExtra(UCrop.EXTRA_MAX_SIZE_Y, result.getHeight()));
        } catch (Exception e) {
            setResultError(e);
        }
        finish();
    }

    private void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
