package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvvm.biz.home.PopEventContainerDialogFragment;
import com.evnoto.client.mvvm.biz.home.PopVideoActivity;
import com.evnoto.client.mvvm.biz.home.vo.PopEvent;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.MarketRoutes;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The operator's pop-up events that the server has online for the app's home page show there as
 * the app starts, one page each; a video card plays its video; closing each page closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {

    @Test
    public void onlinePopUpsShowAtTheHomePage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MarketRoutes market = server.routes(MarketRoutes.class);
            market.popupOnline("2001", true);
            market.popupOnline("2002", true);
            market.popupOnline("2003", true); // the web site's: not for the app

            Fragment home = TestApp.main(server).getCurrentFragment();
            TestApp.waitFor("the pop-ups", () -> popups(home) != null);
            settle();
            PopEventContainerDialogFragment popups = popups(home);
            assertTrue(popups.getDialog().isShowing());
            List<String> ids = new ArrayList<>();
            for (PopEvent event : popups.items) {
                ids.add(event.getId());
            }
            assertEquals(List.of("2001", "2002"), ids);
            View root = popups.requireView();
            assertEquals("Futures trading week", text(page(root, 0), R.id.tv_title));
            assertEquals("Got it", ((TextView) root.findViewById(R.id.button)).getText().toString());

            // the second card is a video: its play button opens the player with the video
            ViewPager2 pager = root.findViewById(R.id.view_pager2);
            pager.setCurrentItem(1, false);
            settle();
            assertEquals("How to place a stop order", text(page(root, 1), R.id.tv_title));
            page(root, 1).findViewById(R.id.iv_video_player).performClick();
            PopVideoActivity video = TestApp.openStarted(PopVideoActivity.class);
            StyledPlayerView player = video.findViewById(R.id.player_view);
            assertEquals(server.baseUrl() + "/popup/2002.mp4",
                    player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
            video.findViewById(R.id.iv_close).performClick();
            TestApp.close(video);

            // closing a page leaves the other, closing the last closes the pop-ups
            root.findViewById(R.id.iv_close).performClick();
            settle();
            assertEquals(1, popups.items.size());
            assertEquals("2001", popups.items.get(0).getId());
            root.findViewById(R.id.iv_close).performClick();
            settle();
            assertNull(popups(home));
        }
    }

    static PopEventContainerDialogFragment popups(Fragment home) {
        PopEventContainerDialogFragment popups = (PopEventContainerDialogFragment)
                home.getChildFragmentManager().findFragmentByTag(PopEventContainerDialogFragment.KEY_TAG);
        return popups != null && popups.getDialog() != null && popups.getDialog().isShowing() ? popups : null;
    }

    /** The card of a page of the pop-ups' pager. */
    private static View page(View root, int position) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) root.findViewById(R.id.view_pager2)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets the priority queue's delayed refreshes run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
