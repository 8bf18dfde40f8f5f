package com.microsoft.clarity.xe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.function.Consumer;

/**
 * Shows and hides a search bar with a short fade: a() fades it in, b() out. Each hands the animator
 * to onStart as it begins (so the caller can cancel it) and to onEnd once it has run to the end. The
 * bar's alpha is back at 1 after either.
 */
public final class SearchBarFadeAnimator {

    private static final long DURATION = 200L;

    private SearchBarFadeAnimator() {
    }

    public static void a(View view, Consumer<Animator> onStart, Consumer<Animator> onEnd) {
        run(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), view, onStart, onEnd);
    }

    public static void b(View view, Consumer<Animator> onStart, Consumer<Animator> onEnd) {
        run(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f), view, onStart, onEnd);
    }

    private static void run(ObjectAnimator animator, final View view, Consumer<Animator> onStart,
                            final Consumer<Animator> onEnd) {
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                view.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
                if (!cancelled && onEnd != null) {
                    onEnd.accept(animation);
                }
            }
        });
        if (onStart != null) {
            onStart.accept(animator);
        }
        animator.start();
    }
}
