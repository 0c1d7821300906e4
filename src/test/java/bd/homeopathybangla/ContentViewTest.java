/*
 * Runs ContentView under Robolectric and checks its toolbar, its topic list and what tapping a row
 * does. assertOpens() takes the intent the activity started next, builds ViewDetails from it and
 * checks the loaded asset page. The InterstitialAd stub posts its loads and closes to the main
 * looper, so idling that looper is what makes an ad ready or fires its close callback. The display
 * timer runs on real time instead, so it needs real sleeping.
 */
package bd.homeopathybangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentViewTest {

    private static ContentView launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless ContentView is the app's launcher activity, so the screen is reached the
        // way a user reaches it.
        assertEquals(ContentView.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the list is
        // laid out and, as the ad test asserts, the first interstitial already counts as loaded.
        return Robolectric.buildActivity(ContentView.class, intent).setup().get();
    }

    @Test
    public void launchShowsTitledToolbarAndTheTopicsTrimmedInOrder() {
        ContentView activity = launch();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ListView list = activity.findViewById(R.id.listView);
        assertTrue(list.getHeight() > 0);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            EntryItem item = (EntryItem) list.getItemAtPosition(i);
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(item.getBdmedicen().trim(), row.getText().toString());
            pages.add(item.getDatastring());
        }
        List<String> expected = new ArrayList<>();
        for (String page : new String[] {"homeo_1", "homeo", "homeo_5", "homeo_2", "homeo_3",
                "homeo_4", "homeo_6", "homeo_7", "homeo_8", "homeo_10", "homeo_11", "homeo_12",
                "homeo_13", "homeo_15", "homeo_16", "homeo_9", "homeo_14"}) {
            // Row position maps to page, for example row 9 is homeo_10.html, the row the ad test
            // taps.
            expected.add("file:///android_asset/" + page + ".html");
        }
        assertEquals(expected, pages);
        // The rows above compared trimmed: this title has a leading space that its row leaves out.
        assertTrue(((EntryItem) list.getItemAtPosition(9)).getBdmedicen().startsWith(" "));
    }

    @Test
    public void upArrowFinishesTheScreenAsBackDoes() {
        ContentView activity = launch();
        // Selecting the home item is what the toolbar's up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithNoInterstitialLoadedOpensThatTopicAtOnce() throws Exception {
        tapFirstTopicBeforeTheAdLoads();
    }

    @Test
    public void tapWithInterstitialLoadedShowsItAndOpensThatTopicWhenItCloses() throws Exception {
        ContentView activity = launch();
        assertTrue(activity.mInterstitialAd.isLoaded());
        // With an ad ready, the tap shows it instead of opening the page: show() clears loaded and
        // only posts the close, so no activity has started yet.
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(9);
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling runs the posted close, whose listener opens row 9's page, and the load of the
        // next ad, which is ready again afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
        assertOpens(activity, "homeo_10.html");
    }

    @Test
    public void timerShowingTheAdOfAnEarlierTapDoesNotOpenThatTopicAgain() throws Exception {
        // That tap opened homeo_1 at once; idling now lets the pending ad finish loading.
        ContentView activity = tapFirstTopicBeforeTheAdLoads();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd tapped = activity.mInterstitialAd;
        assertTrue(tapped.isLoaded());

        // The timer's first tick, 15 seconds after launch, shows that ad and prepares another.
        for (int i = 0; i < 250 && activity.mInterstitialAd == tapped; i++) {
            // Sleeping is needed because the timer does not run on the looper; 250 steps of 100 ms
            // give up after 25 s, past the 15 s tick.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shown ad is used up; if the loop timed out it is still loaded and this fails.
        assertFalse(tapped.isLoaded());
        // Runs that ad's close; nothing may start, so the earlier tap's page is not opened a
        // second time.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyShutsTheTimerDown() {
        ContentView activity = Robolectric.buildActivity(ContentView.class).setup().destroy().get();
        assertTrue(activity.scheduler.isShutdown());
    }

    private static ContentView tapFirstTopicBeforeTheAdLoads() throws Exception {
        ContentView activity = launch();
        // The new ad's load is still waiting on the looper, so the tap below finds no ad ready and
        // opens the page at once.
        activity.prepareAd();
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        assertOpens(activity, "homeo_1.html");
        return activity;
    }

    private static void assertOpens(ContentView activity, String page) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/" + page, intent.getStringExtra("ViewDetails"));

        ViewDetails details = Robolectric.buildActivity(ViewDetails.class, intent).setup().get();
        assertEquals("file:///android_asset/" + page, shadowOf(details.webView).getLastLoadedUrl());
        // Asset paths are relative to the assets folder, so the page name alone opens it; each
        // page must contain its own file name.
        try (InputStream in = details.getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page));
        }
    }
}
