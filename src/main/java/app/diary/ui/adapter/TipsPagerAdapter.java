/*
 * Supplies ViewPager2 pages from a list of TipsModel entries: the page count is the list size and
 * each page's Fragment comes from the model at that index.
 */
package app.diary.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorneza.dinotes.model.TipsModel;

import java.util.ArrayList;

public final class TipsPagerAdapter extends FragmentStateAdapter {
    public ArrayList<TipsModel> tips;
    public TipsPagerAdapter(FragmentActivity fragmentActivity, ArrayList<TipsModel> tips) {
        super(fragmentActivity);
        this.tips = tips;
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this whenever it needs a page it does not hold, so a position
        // can be asked for again after its page was removed.
        return tips.get(position).getFragment();
    }
}
