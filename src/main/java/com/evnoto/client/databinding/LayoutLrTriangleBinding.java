/*
 * Binds the left/right triangle layout, whose root is a LinearLayout, to its two TextViews.
 * inflate creates the view tree and optionally adds it to a parent, and bind resolves both
 * children by id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutLrTriangleBinding implements ViewBinding {
    @NonNull
    public final TextView leftTv;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final LinearLayout rootView;

    public LayoutLrTriangleBinding(@NonNull LinearLayout rootView, @NonNull TextView leftTv, @NonNull TextView rightTv) {
        this.rootView = rootView;
        this.leftTv = leftTv;
        this.rightTv = rightTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLrTriangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLrTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.layout_lr_triangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLrTriangleBinding bind(@NonNull View rootView) {
        // i records the id being looked up, so the exception names the one that failed. If left_tv
        // is found but right_tv is not, i equals R.id.right_tv at the throw.
        int i = R.id.left_tv;
        TextView leftTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.left_tv);
        if (leftTv != null) {
            i = R.id.right_tv;
            TextView rightTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.right_tv);
            if (rightTv != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException.
                return new LayoutLrTriangleBinding((LinearLayout) rootView, leftTv, rightTv);
            }
        }
        // The missing id is turned into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
