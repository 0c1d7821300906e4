/*
 * Shows a list of topics under a banner ad and opens ViewDetails with the chosen topic's asset
 * URL, sometimes after an interstitial ad. onCreate sets up the toolbar and banner, builds the
 * list through displayproduct and homeopathy, creates the interstitial with prepareAd, and starts
 * a background scheduler that periodically shows and replaces it. The tap handler, the scheduler
 * and requestNewInterstitial all share mInterstitialAd, and prepareAd swaps it for a new instance,
 * so each of them acts on whichever instance is current when it runs. onDestroy releases the
 * banner and stops the scheduler.
 */
package bd.homeopathybangla;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ContentView extends AppCompatActivity {

    private ListAdapter adapter;
    /**
     * Starts empty; homeopathy replaces it with a new, filled list before the adapter is built.
     */
    ArrayList<EntryItem> entryItemList = new ArrayList<EntryItem>();
    ListView med_listView;
    /**
     * Swapped for a new object on every prepareAd call, so a listener set on one instance does not
     * carry over to the next.
     */
    InterstitialAd mInterstitialAd;
    ContentListAdapter iListAdapter;
    AdView mAdView;
    AdRequest adRequest;
    /**
     * Runs the periodic interstitial task on its own background thread until onDestroy shuts it
     * down.
     */
    ScheduledExecutorService scheduler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        /*toolbar */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);
       /* Admob Banner */
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        // The banner is loaded once here; onPause, onResume and onDestroy pass the activity's
        // lifecycle on to it.
        mAdView.loadAd(adRequest);

        // The tap handler installed here reads mInterstitialAd only when a row is tapped, so it
        // sees whatever instance prepareAd last set, including the one created just below.
        displayproduct();

        // prepare for interstitial
        prepareAd();

        // Every 15 seconds, starting 15 seconds after creation and until onDestroy shuts it down,
        // this hops to the UI thread to touch the ad. It shows the ad if loaded, without the
        // listener of an earlier tap whose topic has already opened, then replaces
        // mInterstitialAd with a freshly loading instance.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                // The scheduler's thread is not the UI thread, so the ad calls are posted to the
                // main thread.
                ContentView.this.runOnUiThread(new Runnable() {


                    public void run() {

                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.setAdListener(null);
                            mInterstitialAd.show();
                        }
                        prepareAd();

                    }
                });

            }}, 15, 15, TimeUnit.SECONDS);// show the interstitial every 15 seconds

        // Sends a second load request to the instance prepareAd has just created, without
        // replacing it.
        requestNewInterstitial();




    }

    /**
     * Builds a fresh InterstitialAd and starts loading it at once; the previous instance and its
     * listener leave the field, so any listener must be set after this call to take effect.
     */
    public void prepareAd()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());


    }
    /**
     * homeopathy must run first because it reassigns entryItemList, and the adapter keeps the list
     * it is given; an adapter built earlier would hold the old empty list.
     */
    private void displayproduct() {

        homeopathy();

        med_listView = findViewById(R.id.listView);
        // Resource 0 is passed because getView inflates list_view itself.
        iListAdapter = new ContentListAdapter(this,
                0, entryItemList);
        // Divider height is given in pixels.
        med_listView.setDividerHeight(5);

        med_listView.setAdapter(iListAdapter);
        med_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                // Declared final so the anonymous AdListener below can capture the tapped entry.
                final EntryItem entryItem = iListAdapter.getItem(position);
                // Show the interstitial if loaded, otherwise open the details directly

                    if (mInterstitialAd.isLoaded()) {
                        // When the ad is shown, the details open only later, from onAdClosed
                        // below.
                        mInterstitialAd.show();
                    } else {

                        // With no loaded ad the details open at once, and the asset URL travels
                        // under the extra key ViewDetails.
                        Intent intent = new Intent(ContentView.this.getApplication(), ViewDetails.class);
                        intent.putExtra("ViewDetails", entryItem.getDatastring());
                        startActivity(intent);
                    }

                // Set after either branch so that it is attached when a shown ad is later closed;
                // each tap replaces the previous tap's listener on the same instance, and the
                // scheduler clears it before its own show.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Reloads the same instance in place, so this listener stays attached,
                        // then opens the tapped entry's details.
                        requestNewInterstitial();

                        Intent intent = new Intent(ContentView.this.getApplication(), ViewDetails.class);
                        intent.putExtra("ViewDetails", entryItem.getDatastring());
                        startActivity(intent);
                    }
                });

            }
        });

    }



    /**
     * Each entry carries its list label as the second argument and an HTML asset URL as the last,
     * with the middle text fields left empty; the order of the add calls is the order on screen.
     */
    private void homeopathy() {

        entryItemList = new ArrayList<EntryItem>();
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u098f\u09a8\u09cd\u099f\u09bf\u09ac\u09be\u09af\u09bc\u09cb\u099f\u09bf\u0995 \u098f\u09ac\u0982 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf", "", "", "", "file:///android_asset/homeo_1.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u0997\u09cd\u09b0\u09b9\u09a3\u0995\u09be\u09b2\u09c0\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09b0\u09a8\u09c0\u09af\u09bc", "", "", "", "file:///android_asset/homeo.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u0995\u09c7\u09ae\u09a8?", "", "", "", "file:///android_asset/homeo_5.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u099a\u09c1\u09b2\u0995\u09be\u09a8\u09bf\u09b0 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf\u0995 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be ", "", "", "", "file:///android_asset/homeo_2.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09af\u09cc\u09a8 \u09b8\u09ae\u09b8\u09cd\u09af\u09be\u09b0 \u09b9\u09cb\u09ae\u09bf\u0993 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 ", "", "", "", "file:///android_asset/homeo_3.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "Piles \u09ac\u09be \u0985\u09b0\u09cd\u09b6 \u09b0\u09cb\u0997 \u09a5\u09c7\u0995\u09c7 \u09ae\u09c1\u0995\u09cd\u09a4\u09bf ", "", "", "", "file:///android_asset/homeo_4.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09ac\u09a8\u09cd\u09a7\u09cd\u09af\u09a4\u09cd\u09ac\u09c7\u09b0 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf\u0995 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_6.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09b6\u09cd\u09ac\u09be\u09b8 \u0995\u09b7\u09cd\u099f\u09c7\u09b0 Homeopathic \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_7.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09aa\u09c1\u09b0\u09c1\u09b7\u09c7\u09b0 \u09ac\u09c0\u09b0\u09cd\u09af\u09aa\u09be\u09a4 \u099c\u09a8\u09bf\u09a4 \u09b0\u09cb\u0997\u09c7\u09b0 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_8.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, " \u09ab\u09cb\u09a1\u09bc\u09be \u098f\u09ac\u0982 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_10.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u0995\u09cb\u09ae\u09b0, \u09b9\u09be\u0981\u099f\u09c1, \u0998\u09be\u09dc \u0993 \u09ac\u09be\u09a4 \u09ac\u09cd\u09af\u09a5\u09be\u09df \u09b9\u09cb\u09ae\u09bf\u0993 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_11.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09ab\u09c1\u09b8\u09ab\u09c1\u09b8\u09c7\u09b0 \u0995\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09be\u09b0 \u098f\u09ac\u0982 \u09a4\u09be\u09b0 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf\u0995 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_12.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u0995\u09bf\u09a1\u09a8\u09bf \u09aa\u09be\u09a5\u09b0 \u09ac\u09be \u0995\u09bf\u09a1\u09a8\u09bf \u09b8\u09cd\u099f\u09cb\u09a8 \u098f\u09b0 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf\u0995 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be", "", "", "", "file:///android_asset/homeo_13.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09ac\u09cd\u09b0\u09a3 \u0986\u09b0\u09cb\u0997\u09cd\u09af\u09c7 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf ( Acne and Homoeopathy )", "", "", "", "file:///android_asset/homeo_15.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u099c\u09a8\u09cd\u09a1\u09bf\u09b8 \u09a8\u09bf\u09b0\u09be\u09ae\u09df\u09c7 \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf ( Homeopathy for jaundice cure )", "", "", "", "file:///android_asset/homeo_16.html"));

        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf\u0995 \u0994\u09b7\u09a7 ", "", "", "", "file:///android_asset/homeo_9.html"));
        entryItemList.add(new EntryItem(R.mipmap.ic_launcher, "\u09b9\u09cb\u09ae\u09bf\u0993\u09aa\u09cd\u09af\u09be\u09a5\u09bf \u09ac\u09bf\u09b7\u09af\u09bc\u2019\u0995 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09c7\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0", "", "", "", "file:///android_asset/homeo_14.html"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Makes the toolbar up arrow act like the back button, then falls through to the
            // superclass call.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null)
            mAdView.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it
        // follows the activity's own state change.
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null)
            mAdView.destroy();
        // Stops the periodic task so that no further runs post ad work to this activity.
        scheduler.shutdown();
        super.onDestroy();
    }


    /**
     * Unlike prepareAd, this reloads the current instance without replacing it, so a listener
     * already set on it stays in place.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }




}
