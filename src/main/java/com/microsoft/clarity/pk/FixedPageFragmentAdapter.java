package com.microsoft.clarity.pk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Pager adapter with a fixed number of pages: createPage builds the page at a position and
 * pageId gives each position its item id (pages with new ids are rebuilt when the adapter is
 * replaced).
 */
public class FixedPageFragmentAdapter extends FragmentStateAdapter {

    private final int count;
    private final Function1<Integer, ? extends Fragment> createPage;
    private final List<Long> ids = new ArrayList<>();

    public FixedPageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int count,
             @NonNull Function1<Integer, ? extends Fragment> createPage,
             @NonNull Function1<Integer, Long> pageId) {
        super(fragmentManager, lifecycle);
        this.count = count;
        this.createPage = createPage;
        for (int position = 0; position < count; position++) {
            ids.add(pageId.invoke(position));
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createPage.invoke(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
