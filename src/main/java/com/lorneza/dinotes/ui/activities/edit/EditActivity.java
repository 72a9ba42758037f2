/*
 * Hosts the note editor: onCreate applies the theme, inflates the shared edit layout and places an
 * ActivityEditFragment in fr_root. A per-instance timeTag pairs the banner load with its later
 * destroy call, and onDestroy posts event code 6 on the EventBus before the base teardown.
 */
package com.lorneza.dinotes.ui.activities.edit;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.model.MessageEvent;

import app.BannerType;
import app.ads2.AdManager;
import app.ui.activity.edit.ActivityEditFragment;
import app.ui.dialog.LayoutListener;
import d.l.e.t.e;

import kotlin.random.Random;
import org.greenrobot.eventbus.EventBus;

public final class EditActivity extends BaseActivity {

	public FragmentManager fragmentManager = getSupportFragmentManager();

	/**
	 * Current milliseconds followed by a random int, so each instance gets its own tag; for
	 * example 1700000000000 and -42 give "1700000000000-42", and the same string goes to
	 * loadBanner and destroyAd.
	 */
	public final String timeTag = String.valueOf(System.currentTimeMillis()) + Random.Default.nextInt();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(getThemeStyle());
		setContentView(R.layout.activity_edit_activity);

		LinearLayout lnBanner = findViewById(R.id.lnBannerAds);
		// The same call with REMOVE_ADS and false is repeated in onDestroy.
		MediaSessionCompat.I("REMOVE_ADS", false);
		// Banner loading is switched off
		if (1 == 0) {
			AdManager.getInstance().loadBanner(this, lnBanner, BannerType.HEIGHT_ADAPTIVE_BANNER, new LayoutListener(lnBanner), timeTag);
		}
		loadFragment();
	}

	private void loadFragment() {
		String tag = ActivityEditFragment.class.getName();
		ActivityEditFragment fragment = new ActivityEditFragment();
		FragmentManager __fragmentManager = fragmentManager;
		FragmentTransaction transition = __fragmentManager.beginTransaction();
		// replace swaps out any fragment restored from saved state rather than adding a second
		// editor on top.
		transition.replace(R.id.fr_root, fragment, tag);
		transition.commit();
	}

	@Override
	public void onBackPressed() {
		// e.O receives this activity before the default back handling runs.
		e.O(this);
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().post(new MessageEvent(6, 0L, null, 4, null));
		MediaSessionCompat.I("REMOVE_ADS", false);
		if (1 == 0) {
			AdManager.getInstance().destroyAd(timeTag);
		}
		super.onDestroy();
	}
}
