package com.microsoft.clarity.oi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.microsoft.clarity.ma.ShareImageHelper;

/**
 * Helpers of the futures and spot K-line screens:
 * <ul>
 * <li>b(rule) names a price alert rule,</li>
 * <li>c(view, text, size, minSize) shows the text in the view at the given size, or smaller (down
 * to minSize, sizes in pixels) when it would not fit its width on one line,</li>
 * <li>d(activity, pagePath, futures) captures the screen and offers it in the share preview; the
 * shared image is written to a file and handed to the system share sheet.</li>
 * </ul>
 */
public final class KLineScreenHelper {

    private KLineScreenHelper() {
    }

    /** The name of a price alert rule 0 to 5, as the alert list writes it; "" for any other. */
    public static String b(int rule) {
        switch (rule) {
            case 0:
                return com.microsoft.clarity.t8.LocalizedTexts.Oo();
            case 1:
                return com.microsoft.clarity.t8.LocalizedTexts.No();
            case 2:
                return com.microsoft.clarity.t8.LocalizedTexts.Jo();
            case 3:
                return com.microsoft.clarity.t8.LocalizedTexts.Io();
            case 4:
                return com.microsoft.clarity.t8.LocalizedTexts.Lo();
            case 5:
                return com.microsoft.clarity.t8.LocalizedTexts.Ko();
            default:
                return "";
        }
    }

    public static void c(TextView view, CharSequence text, float size, float minSize) {
        view.setText(text);
        int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float textSize = size;
        if (available > 0 && text != null) {
            TextPaint paint = new TextPaint(view.getPaint());
            paint.setTextSize(textSize);
            while (textSize > minSize && paint.measureText(text, 0, text.length()) > available) {
                textSize = Math.max(minSize, textSize - 1f);
                paint.setTextSize(textSize);
            }
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public static void d(FragmentActivity activity, String pagePath, boolean futures) {
        Bitmap screen = ShareImageHelper.g(activity);
        Bitmap image = ShareImageHelper.c(activity, screen, false);
        ShareImagePreviewPopup popup = new ShareImagePreviewPopup();
        popup.setArguments(ShareImagePreviewPopup.createArguments(futures ? "contract_kline" : "spot_kline",
                "K线横屏", pagePath));
        popup.setPreviewBitmap(image);
        Context context = activity.getApplicationContext();
        popup.setShareListener(bitmap -> share(context, bitmap));
        popup.show(activity.getSupportFragmentManager(), "shareImagePreview");
    }

    private static void share(Context context, Bitmap bitmap) {
        new Thread(() -> {
            String path = ShareImageHelper.e(context);
            ShareImageHelper.f(bitmap, path);
            try {
                com.microsoft.clarity.na.ContractDisplayHelper.s(context, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
