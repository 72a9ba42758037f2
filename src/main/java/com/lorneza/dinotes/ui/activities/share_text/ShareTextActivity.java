/*
 * Handles plain text shared into the app by forwarding it to SplashActivity as EXTRA_TEXT_SHARE
 * with EXTRA_GOTO_MAIN set, in a new task, and then finishing.
 */
package com.lorneza.dinotes.ui.activities.share_text;

import android.content.Intent;
import android.os.Bundle;

import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

public final class ShareTextActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeStyle());
        super.onCreate(savedInstanceState);
        transitionsEnabled = false;
        final Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // finish is reached only when text was forwarded; any other action or type, or a null
        // EXTRA_TEXT, leaves this activity open.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    Intent splashIntent = new Intent(this, SplashActivity.class);
                    splashIntent.putExtra("EXTRA_GOTO_MAIN", true);
                    splashIntent.putExtra("EXTRA_TEXT_SHARE", sharedText);
                    // With FLAG_ACTIVITY_NEW_TASK the splash screen goes into a task matching its
                    // affinity instead of being stacked in the sender's task.
                    splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(splashIntent);
                    finish();
                }
            }
        }
    }
}
