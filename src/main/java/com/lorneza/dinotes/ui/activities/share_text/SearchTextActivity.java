/*
 * Receives text shared from other apps, forwards plain text to SplashActivity under
 * EXTRA_TEXT_SEARCH with EXTRA_GOTO_MAIN set, then closes; it sets no layout of its own.
 */
package com.lorneza.dinotes.ui.activities.share_text;

import android.content.Intent;
import android.os.Bundle;

import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

public final class SearchTextActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeStyle());
        super.onCreate(savedInstanceState);
        transitionsEnabled = false;
        final Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with a type of exactly text/plain and a non-null EXTRA_TEXT is
        // forwarded; text/html or missing text starts nothing.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    Intent splashIntent = new Intent(this, SplashActivity.class);
                    splashIntent.putExtra("EXTRA_GOTO_MAIN", true);
                    splashIntent.putExtra("EXTRA_TEXT_SEARCH", sharedText);
                    startActivity(splashIntent);
                }
            }
        }
        // Whatever was shared, this screen closes; text is handed to the splash screen above.
        finish();
    }
}
