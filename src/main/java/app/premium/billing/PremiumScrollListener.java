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
     * Every scroll state change, including the return to idle, hides iconLeft and listLayout.
     * newState is not read.
     */
    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (activity.binding != null && activity.binding.iconLeft != null)
            activity.binding.iconLeft.clearAnimation();
        activity.binding.iconLeft.setVisibility(View.GONE);
        activity.binding.listLayout.setVisibility(View.GONE);
    }
}
