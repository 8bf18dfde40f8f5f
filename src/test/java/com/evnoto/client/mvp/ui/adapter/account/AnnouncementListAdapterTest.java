/*
 * Puts two announcement entities into an AnnouncementListAdapter on a RecyclerView inside a bare
 * AppCompatActivity, then idles the main looper so the list lays out and binds. The checks then
 * read the bound rows' views: the first row's title and date header, and the second row's title
 * after a scroll.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.ComplexItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The announcement list binds its rows through the BaseQuickAdapter replacement: each row shows
 * its title, and the first row opens with its date header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnouncementListAdapterTest {

    @Test
    public void rowsShowTheAnnouncements() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ComplexItemEntity> data = new ArrayList<>();
        // The created_at values are epoch milliseconds; 1700086400000 minus 1700000000000 is
        // 86,400,000, one day apart.
        data.add(announcement("Listing of ABC", "1700000000000"));
        data.add(announcement("Maintenance notice", "1700086400000"));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AnnouncementListAdapter(data));
        // Attaching the list to the window lets it be measured and laid out; a detached
        // RecyclerView creates no view holders.
        activity.setContentView(list);
        // The layout pass is posted to the paused main looper, so until it runs no position has a
        // holder.
        shadowOf(Looper.getMainLooper()).idle();

        // findViewHolderForAdapterPosition returns null for a position not yet laid out, so this
        // line would throw before the idle above.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Listing of ABC", ((TextView) first.findViewById(R.id.title_txt)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.date_tv).getVisibility());

        // A row fills the list's height, so the second one binds once scrolled to.
        list.scrollToPosition(1);
        // scrollToPosition only requests a layout; idling runs it so position 1 is bound.
        shadowOf(Looper.getMainLooper()).idle();
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Maintenance notice", ((TextView) second.findViewById(R.id.title_txt)).getText().toString());
    }

    /**
     * Only the title and creation time are set; the other fields keep the entity's defaults.
     */
    private static ComplexItemEntity announcement(String title, String createdAt) {
        ComplexItemEntity item = new ComplexItemEntity();
        item.setTitle(title);
        item.setCreated_at(createdAt);
        return item;
    }
}
