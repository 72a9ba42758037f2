/*
 * Shows Diary rows like DiaryCalendarAdapter, with room for one native ad row at adapter position
 * 1 when adsRemoved is false. getItemCount, getItemViewType and onBindViewHolder derive the ad
 * slot from adsRemoved and POS_AD, and diary rows after the slot read the diary one index lower.
 * An ad row asks AdManager for a native ad once per holder, AdLoadedListener reveals it when a
 * network delivers, and each requested id is kept in adIds. The constructor sets adsRemoved to
 * true, so until that field is cleared the list holds diaries only.
 */
package app.diary.ui.adapter;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.resources.ResourceIds;
import app.AdSize2;
import app.util.DeviceUtils;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import common.random.RandomSource;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;

import java.util.ArrayList;
import java.util.List;

public final class MixedDiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Diary> diaries;
    public Activity activity;
    public MixedDiaryListener listener;
    /**
     * When true, no ad slot exists and adapter positions equal diary indices.
     */
    public boolean adsRemoved;
    /**
     * Ids of every ad request this adapter made, in request order.
     */
    public List<String> adIds;

    // bits of the mask mark arguments left at their default (null)
    public MixedDiaryAdapter(List<Diary> list, MixedDiaryListener listener, Activity activity, int mask) {
        List<Diary> diaries = (mask & 1) != 0 ? null : list;
        int listenerMask = mask & 2;
        Activity owner = (mask & 4) != 0 ? null : activity;
        this.diaries = diaries;
        this.listener = listenerMask != 0 ? null : listener;
        this.activity = owner;
        adIds = new ArrayList<>();

        MediaSessionCompat.I("REMOVE_ADS", false);

        adsRemoved = true;
    }


    /**
     * The two view types only need to differ; onCreateViewHolder treats any type other than
     * TYPE_DIARY as an ad.
     */
    private static final int TYPE_AD = 1001;
    private static final int TYPE_DIARY = 1;

    /**
     * The ad sits second, after the first diary.
     */
    private static final int POS_AD = 1;

    @Override
    public int getItemCount() {
        if (adsRemoved){
            return diaries != null ? diaries.size() : 0;
        }
        // With ads shown, an empty list still gives 0, so an ad never appears alone; 3 diaries
        // give 4 rows.
        return diaries == null || diaries.size() == 0 ? 0 : diaries.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return !adsRemoved && position == POS_AD ?
                TYPE_AD : TYPE_DIARY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isAdsSlot = !adsRemoved && position == POS_AD;
        int type = isAdsSlot ? TYPE_AD : TYPE_DIARY;
        switch (type){
            case TYPE_DIARY:
                MixedDiaryViewHolder vh = (MixedDiaryViewHolder) holder;
                // Maps adapter position to diary index around the ad: with the slot at 1,
                // positions 0, 2 and 3 read diaries 0, 1 and 2. With adsRemoved set, position and
                // index are the same.
                final Diary diary = diaries.get(
                        vh.getAdapterPosition() == 0 || adsRemoved
                                ? vh.getAdapterPosition()
                                : vh.getAdapterPosition() - 1);

                vh.binding.setVariable(8, diary);
                vh.binding.executePendingBindings();

                final FrameLayout frImg = vh.binding.getRoot().findViewById(ResourceIds.fr_calendar);
                DisplayMetrics displayMetrics = MediaSessionCompat.L();
                // Same scaling as DiaryCalendarAdapter: widthPixels 1440 gives 186 for this frame
                // and 85 for the favorite icon.
                int width = 140 * displayMetrics.widthPixels / 1080;
                ViewGroup.LayoutParams params = frImg.getLayoutParams();
                params.width = width;
                params.height = width;

                final LinearLayout imvFavorite = vh.binding.getRoot().findViewById(ResourceIds.imv_favorite);
                displayMetrics = MediaSessionCompat.L();
                width = 64 * displayMetrics.widthPixels / 1080;
                params = imvFavorite.getLayoutParams();
                params.width = width;
                params.height = width;

                if (activity != null){
                    MediaSessionCompat.A(activity,
                            (ImageView) vh.binding.getRoot().findViewById(ResourceIds.imv_calendar),
                            R.drawable.icon_item_diary);
                }

                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Reads the adapter's listener field when clicked.
                        listener.onDiaryClick(diary.getId());
                    }
                });
                vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View it) {
                        // Passes the adapter position, not the diary index, so with the ad slot
                        // present a press on position 2 reports 2 for diary 1.
                        listener.onDiaryLongPress(diary.getId(), ((MixedDiaryViewHolder)holder).getAdapterPosition());
                        return true;
                    }
                });
                break;
            case TYPE_AD:
                AdViewHolder dh = (AdViewHolder) holder;

                // skip if the ad is already loaded
                final Activity act = activity;
                // The id is built on every bind of the ad row, but it is used and stored only when
                // a request is made.
                final String adId = System.currentTimeMillis() + "" +
                        RandomSource.INSTANCE.next();
                // A missing Activity also skips the request, and the container stays hidden until
                // a later bind succeeds.
                if (act != null && !dh.adLoaded){
                    AdLoadedListener listener = new AdLoadedListener(dh);
                    AdSize2 adSize = AdSize2.HEIGHT_100DP;
                    UnifiedNativeAdView primaryId = DeviceUtils.getPrimaryNativeId(act);
                    RelativeLayout secondaryId = DeviceUtils.getSecondaryNativeId(act);
                    AdManager.getInstance().loadNativeAd(
                            act, dh.container, primaryId, secondaryId,
                            adSize, listener, adId);
                    // Stored as soon as the request is issued, whether or not the ad later loads.
                    adIds.add(adId);
                }

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        parent.getContext();
        boolean isDiaryType = viewType == TYPE_DIARY;
        if (!isDiaryType) {
            // The ad layout is inflated without data binding; AdViewHolder finds its container
            // directly.
            View v = inflater.inflate(R.layout.item_ads, parent, false);
            return new AdViewHolder(v);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_diary, parent, false);
        return new MixedDiaryViewHolder(binding);
    }


    public interface MixedDiaryListener {
        void onDiaryClick(long idDiary);
        void onDiaryLongPress(long idDiary, int position);
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        /**
         * False until AdLoadedListener reports a network load; nothing shown resets it, so a
         * reused ad holder is not loaded twice.
         */
        public boolean adLoaded;

        public AdViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.lnContainer);
            //hide layout of ads
            container.setVisibility(LinearLayout.GONE);
        }
    }

    public final class MixedDiaryViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        public MixedDiaryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
