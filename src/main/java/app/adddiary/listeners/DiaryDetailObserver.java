/*
 * Renders each diary emitted to the detail screen. The body is wrapped in an HTML page whose
 * background and text colours come from theme attributes. That page is loaded into the web view
 * with the bootstrap asset folder as base URL. Then the activity adapter, its click listener and
 * the activity dialog are rebuilt, either the empty-list label or the list is shown, and the
 * header title is set. Finally, the favorite and note values are copied into the view model's
 * isSaved and isEditing LiveData.
 */
package app.adddiary.listeners;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.enums.EnumTypeAdapter;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.diary.ui.adapter.ActivityDiaryAdapter;
import app.dialog.ActivityListDialog;
import common.util.DataUtils;

/**
 * Shows the observed diary on the detail screen: the body in the web view,
 * the activity list, the title and the favorite and note flags.
 */
public final class DiaryDetailObserver<T> implements Observer {

    public final DetailDiaryFragment fragment;

    public DiaryDetailObserver(DetailDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object diaryObj) {
        Diary diary = (Diary) diaryObj;

        String body = diary != null ? diary.getBody() : null;

        WebSettings settings = fragment.getBinding().htmlView.getSettings();
        settings.setJavaScriptEnabled(true);
        fragment.getBinding().htmlView.getSettings().setDomStorageEnabled(true);
        // The web view is kept from scrolling on its own: no scroll bar, no nested scrolling, and
        // it is not a scroll container.
        fragment.getBinding().htmlView.setVerticalScrollBarEnabled(false);
        fragment.getBinding().htmlView.setNestedScrollingEnabled(false);
        fragment.getBinding().htmlView.setScrollContainer(false);
        // Colour 0 is fully transparent, so the page background set in the style below is what
        // shows.
        fragment.getBinding().htmlView.setBackgroundColor(0);

        // Page colours are taken from the current theme
        Context context = fragment.getContext();
        TypedValue backgroundValue = new TypedValue();
        // resolveAttribute with true gives the resource id of the theme colour, and
        // ContextCompat.getColor turns it into an ARGB int. For example, opaque 0xFF202020 prints
        // as "ff202020" and ends up as "#202020" in the style.
        context.getTheme().resolveAttribute(R.attr.themeBackgroundDialog, backgroundValue, true);
        String backgroundHex = Integer.toHexString(ContextCompat.getColor(context, backgroundValue.resourceId));
        Context textContext = fragment.getContext();
        TypedValue textValue = new TypedValue();
        textContext.getTheme().resolveAttribute(R.attr.themeContentTextColor, textValue, true);
        String textHex = Integer.toHexString(ContextCompat.getColor(textContext, textValue.resourceId));
        // substring(2) drops the alpha byte of the ARGB hex value
        String head = "<HTML><HEAD><LINK href=\"bootstrap.css\" type=\"text/css\" rel=\"stylesheet\"/><style>body{background-color: "
                + DataUtils.newBuilder('#').append(backgroundHex.substring(2, backgroundHex.length())).toString() + "; color: "
                + DataUtils.newBuilder('#').append(textHex.substring(2, textHex.length())).toString()
                + " ;margin: 10px;}</style></HEAD><body>";

        // The base URL is the bootstrap asset folder, so the relative bootstrap.css link in the
        // head loads from there.
        fragment.getBinding().htmlView.loadDataWithBaseURL(
                "file:///android_asset/bootstrap/",
                head + String.valueOf(body) + "</body></HTML>",
                "text/html",
                "UTF-8",
                null
        );

        // Activity list
        fragment.activityAdapter = new ActivityDiaryAdapter(
                ((Diary) fragment.diaryViewModel.diaryLiveData.getValue()).getListActivities(),
                EnumTypeAdapter.ADAPTER_WITHOUT_SPAN, false, 4);
        // The adapter built above takes its list from the view model's current diary and lays it
        // out as one horizontal row.
        RecyclerView recycler = fragment.getBinding().activityList;
        recycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.getBinding().activityList.setAdapter(fragment.activityAdapter);
        fragment.getBinding().activityList.setNestedScrollingEnabled(false);
        fragment.getBinding().activityList.setHasFixedSize(true);
        // Row clicks reach ActivityItemClickListener, which calls the fragment's
        // showDeleteDialogIfHasActivities.
        fragment.activityAdapter.listener = new ActivityItemClickListener(fragment);

        // The dialog needs a context, so it is rebuilt only while the fragment is attached;
        // otherwise the earlier dialog field is left as it was.
        if (fragment.getContext() != null) {
            String dialogTitle = fragment.getResources().getString(R.string.dialog_detail_list_activity);
            fragment.activityListDialog = new ActivityListDialog(fragment.getContext(), dialogTitle,
                    diary.getListActivities());
            fragment.activityListDialog.setCancelable(true);
        }

        // An empty list shows the label and hides the list. A null list falls to the else branch
        // and shows the list.
        if (diary.getListActivities() != null && diary.getListActivities().size() == 0) {
            fragment.getBinding().dayLabel3.setVisibility(View.VISIBLE);
            fragment.getBinding().activityList.setVisibility(View.GONE);
        } else {
            fragment.getBinding().dayLabel3.setVisibility(View.GONE);
            fragment.getBinding().activityList.setVisibility(View.VISIBLE);
        }

        // An empty title is replaced by the no-title string: "" shows add_diary_no_title, while
        // "Trip" shows Trip.
        String subtitle = diary.getTitle().isEmpty()
                ? fragment.getString(R.string.add_diary_no_title)
                : diary.getTitle();
        fragment.getBinding().headerText.setText(subtitle);

        // Pushing the flags into these LiveData lets their observers show the diary's favorite and
        // note state.
        if (fragment.diaryViewModel != null) {
            fragment.diaryViewModel.isSaved.setValue(diary.getFavorite());
            fragment.diaryViewModel.isEditing.setValue(diary.getNote());
        }

    }
}
