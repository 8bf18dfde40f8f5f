package com.evnoto.client.assets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;

import java.util.ArrayList;
import java.util.List;

/** The steps of the asset tests: the assets tab's pages, and the texts that a screen shows. */
final class AssetSteps {

    private AssetSteps() {
    }

    /** Opens the assets tab (logged in) on one of its pages (0 overview, 1 spot, 2 futures) and gives that page. */
    static Fragment assetsPage(MainActivity main, int tab) {
        main.selectTab(MainActivity.TAB_ASSETS);
        TestApp.idle();
        AssetsFragment assets = (AssetsFragment) main.getCurrentFragment();
        assets.e3().getTabAt(tab).select();
        TestApp.idle();
        Fragment[] page = new Fragment[1];
        TestApp.waitFor("the assets page " + tab, () -> {
            for (Fragment child : assets.getChildFragmentManager().getFragments()) {
                if (child.isResumed() && ("f" + tab).equals(child.getTag())) {
                    page[0] = child;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The texts of the shown views of an id under a view, in the order of the tree. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, texts);
            }
        }
    }

    /** The first shown text of an id under a view, or null. */
    static String text(View root, int id) {
        List<String> texts = texts(root, id);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Waits until a view of the id under the root shows the text. */
    static void waitForText(View root, int id, String text) {
        TestApp.waitFor(text + " in " + root.getResources().getResourceEntryName(id) + " (" + texts(root, id) + ")",
                () -> texts(root, id).contains(text));
    }
}
