/*
 * Robolectric tests of the what's-new list and the pages its rows open, using news served by the
 * test backend. Row 0 is a campaign banner and rows 1 and 2 are news items, three rows in all. The
 * helpers wait for the list's adapter, tap a row after scrolling it into view, and return the
 * intent the activity then started. Tests either inspect that intent or start it as the next
 * screen. One test also checks that tapping an item without a title image leaves a CRM002 record
 * at the backend. The last test rebinds one row by hand to check that nothing of the first item
 * survives.
 */
package com.ixvinix.okpp.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.NewsAdapter;
import com.google.gson.Gson;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.WhatsNewActivity;
import com.ixvinix.okpp.android.activity.WhatsNewWebActivity;
import com.ixvinix.okpp.api.bean.JsonNewsList;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The what's-new list (J14) and its news page (J15). */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {
    static final String PHONE = "0991000704";

    @Before
    public void signIn() {
        Screens.signIn(PHONE);
        PreferenceStore.put("ANNOUNCEMENT_TIME", Long.MAX_VALUE);   // no announcement over the screen
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");   // asked already
    }

    /** The list with the stand-in's news loaded. */
    static RecyclerView loaded(Activity whatsNew) {
        RecyclerView list = whatsNew.findViewById(R.id.rv_whats_new);
        // A set adapter is taken as the sign that the news has loaded; the assert fails the test
        // if waitFor gives up first.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null));
        return list;
    }

    /** Taps the item at a position; returns the activity it starts. */
    static Intent tap(Activity whatsNew, int position) {
        RecyclerView list = loaded(whatsNew);
        // Scrolling and then idling the main looper lays the row out, so
        // findViewHolderForAdapterPosition returns a holder instead of null for an off-screen
        // position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.nextStarted(whatsNew);
    }

    static Activity whatsNew() throws Exception {
        // A fresh activity from a plain intent, so each tap reads its own queue of started
        // intents.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), WhatsNewActivity.class));
    }

    @Test
    public void deepLinkReachesTheNewsList() throws Exception {
        // /openWhatsNew must start WhatsNewActivity as a separate screen instead of showing a
        // fragment inside the main activity.
        Intent next = Screens.nextStarted(MainScreen.deepLink("/openWhatsNew"));
        assertEquals(WhatsNewActivity.class.getName(), next.getComponent().getClassName());
        // the campaign, then the two news items
        assertEquals(3, loaded(Screens.start(next)).getAdapter().getItemCount());
    }

    @Test
    public void aNewsItemShowsItsImageOpensItsPageAndABannerTheBrowser() throws Exception {
        Activity whatsNew = whatsNew();
        RecyclerView list = loaded(whatsNew);
        ImageView image = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.banner_image);
        // Row 1's title image is downloaded from the backend; waiting up to 15 000 ms for a
        // BitmapDrawable shows that the image reached the view.
        assertTrue(AnnouncementTest.passing(() -> image.getDrawable() instanceof BitmapDrawable, 15_000));   // from the stand-in

        Intent page = tap(whatsNew, 1);
        assertEquals(WhatsNewWebActivity.class.getName(), page.getComponent().getClassName());
        WebView web = Screens.start(page).findViewById(R.id.web_view_whats_new);
        // The page's URL is the backend base URL plus the news-detail path with the item's csseq,
        // 12 for row 1.
        assertEquals(TestOKPApplication.backend.baseUrl() + "okap/api/queryNewsDetailWebView?csseq=12", shadowOf(web).getLastLoadedUrl());

        // Row 0, the campaign banner, opens a page activity that must hand its URL (csseq 11) to
        // the browser and finish itself.
        Activity bannerPage = Screens.start(tap(whatsNew(), 0));
        Intent browser = Screens.nextStarted(bannerPage);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(TestOKPApplication.backend.baseUrl() + "okap/api/queryNewsDetailWebView?csseq=11", browser.getDataString());
        assertTrue(bannerPage.isFinishing());
    }

    @Test
    public void anItemWithoutTitleImageIsRecordedAndOpensItsLink() throws Exception {
        Intent browser = tap(whatsNew(), 2);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(TestOKPApplication.backend.baseUrl() + "okap/api/queryNewsDetailWebView?csseq=13", browser.getDataString());
        // SUBID is stored at sign-in; the CRM002 record must carry it as subscrid together with
        // step ST13, and it is polled for because the record is written by a backend call.
        String subid = PreferenceStore.get("SUBID");
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CRM002").stream()
                .anyMatch(r -> subid.equals(r.get("subscrid")) && "ST13".equals(r.get("stepid")))));
    }

    /** A news row shown for a news item with its title image and then reused for one with no image at all. */
    @Test
    public void aRowReboundToANewsItemWithoutImagesKeepsNothingOfTheFirst() throws Exception {
        RecyclerView list = loaded(whatsNew());
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        // Appends a fourth item, csseq 14, with neither title nor banner image, parsed with Gson
        // as a backend reply would be, so the adapter now covers positions 0 to 3.
        adapter.newsList.add(new Gson().fromJson("{\"csseq\":\"14\",\"subject\":\"No picture\"}", JsonNewsList.OkApp.News.class));
        // One holder is created and bound twice directly, reproducing what happens when a recycled
        // row is reused for another item.
        var row = adapter.createViewHolder(list, 0);
        ImageView image = row.itemView.findViewById(R.id.banner_image);
        adapter.bindViewHolder(row, 1);
        assertTrue(AnnouncementTest.passing(() -> image.getDrawable() instanceof BitmapDrawable, 15_000));
        // Rebinding to position 3 must clear the image, its tag and the click listener left from
        // position 1; otherwise the imageless item would show, and open, the first item's content.
        adapter.bindViewHolder(row, 3);
        assertNull(image.getDrawable());
        assertNull(image.getTag());
        assertFalse(row.itemView.hasOnClickListeners());
    }
}
