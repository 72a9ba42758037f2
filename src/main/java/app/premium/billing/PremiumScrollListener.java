package app.premium.billing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

public final class PremiumScrollListener extends RecyclerView.OnScrollListener {

    public final PremiumActivity activity;

    public PremiumScrollListener(PremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * Every scroll state change, including the return to idle, hides imgAnimupdown and linearLayout.
     * newState is not read.
     */
    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (activity.binding != null && activity.binding.imgAnimupdown != null)
            activity.binding.imgAnimupdown.clearAnimation();
        activity.binding.imgAnimupdown.setVisibility(View.GONE);
        activity.binding.linearLayout.setVisibility(View.GONE);
    }
}
