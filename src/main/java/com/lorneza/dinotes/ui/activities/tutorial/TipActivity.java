/*
 * Runs a four-page intro. onCreate fills tips with the four intro fragments, gives them to a
 * TipsPagerAdapter on the vpTip pager, binds the circle indicator to that pager and registers a
 * TipPageChangeCallback. tvStart and tvSkip are passed, with this activity, to
 * MediaSessionCompat.A0. onTouch, dispatched on the view id, either advances the pager or leaves
 * for MainActivity. Every view lookup goes through getCachedView, which memoizes findViewById
 * results in viewCache.
 */
package com.lorneza.dinotes.ui.activities.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.TipsModel;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.resources.ResourceIds;
import app.diary.ui.adapter.TipsPagerAdapter;
import app.tip.TipPageChangeCallback;
import app.ui.intro.IntroFirstFragment;
import app.ui.intro.IntroFourthFragment;
import app.ui.intro.IntroSecondFragment;
import app.ui.intro.IntroThirdFragment;

import app.ads.TouchListener;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator3;

public final class TipActivity extends FragmentActivity implements TouchListener {
    /**
     * Raw map from a boxed int view id to its View, created lazily on the first getCachedView
     * call.
     */
    public HashMap viewCache;
    public final ArrayList<TipsModel> tips = new ArrayList<>();
    public TipsPagerAdapter tipAdapter;

    /**
     * A stored null cannot be told apart from a miss, so an id that resolves to no view is looked
     * up again on every call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View v = this.findViewById(id);
            this.viewCache.put(id, v);
            return v;
        } else {
            return cached;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_tip);

        tips.add(new TipsModel(new IntroFirstFragment()));
        tips.add(new TipsModel(new IntroSecondFragment()));
        tips.add(new TipsModel(new IntroThirdFragment()));
        tips.add(new TipsModel(new IntroFourthFragment()));
        tipAdapter = new TipsPagerAdapter(this, tips);
        ((ViewPager2) this.getCachedView(ResourceIds.vpTip)).setAdapter(this.tipAdapter);
        ((CircleIndicator3) this.getCachedView(ResourceIds.indicatorTip)).setViewPager((ViewPager2) this.getCachedView(ResourceIds.vpTip));
        ((ViewPager2) this.getCachedView(ResourceIds.vpTip)).setCurrentItem(0);

        ViewPager2 pager = (ViewPager2) this.getCachedView(ResourceIds.vpTip);
        pager.registerOnPageChangeCallback(new TipPageChangeCallback(this));

        MediaSessionCompat.A0((TextView) this.getCachedView(ResourceIds.tvStart), this);
        MediaSessionCompat.A0((TextView) this.getCachedView(ResourceIds.tvSkip), this);
    }


    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // Skip leaves from any page at once, with the same three exit steps that Start
                // takes on the last page.
                MediaSessionCompat.p0("is_first_install_app", false);
                this.startActivity(new Intent(this, MainActivity.class));
                this.finish();
                break;
            case R.id.tvStart:
                // With four tips getItemCount() is 4. Page index 3 therefore ends the tutorial,
                // and indices 0 to 2 move forward one page.
                if (((ViewPager2) this.getCachedView(ResourceIds.vpTip)).getCurrentItem() == this.tipAdapter.getItemCount() - 1) {
                    MediaSessionCompat.p0("is_first_install_app", false);
                    this.startActivity(new Intent(this, MainActivity.class));
                    this.finish();
                } else {
                    ViewPager2 pager = (ViewPager2) this.getCachedView(ResourceIds.vpTip);
                    int nextItem = ((ViewPager2) this.getCachedView(ResourceIds.vpTip)).getCurrentItem() + 1;
                    // The fake-drag check runs before setCurrentItem, so a tap during a fake drag
                    // throws instead of moving the pager. nextItem never runs past the end because
                    // the last page never reaches this branch.
                    if (pager.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    pager.setCurrentItem(nextItem, true);
                }
                break;
            default:
                break;
        }

    }

}
