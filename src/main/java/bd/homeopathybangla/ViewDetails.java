/*
 * Shows a single page: it inflates view_details and points its WebView at the URL handed over in
 * the starting intent.
 */
package bd.homeopathybangla;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Activity showing one topic's page. ContentView starts it with the page's asset URL in the
 * "ViewDetails" extra.
 */
public class ViewDetails extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_details);
        // Must come after setContentView, or findViewById finds no WebView to load into.
        webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("ViewDetails"));
    }
}
