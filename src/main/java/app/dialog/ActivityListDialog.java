/*
 * Shows a list of diary activities in a full-screen dialog that closes when the user touches
 * outside it or touches its image view. The constructor inflates the layout and marks every given
 * item selected. It then lays the items out in a six-column grid, takes span sizes from
 * RowSpanLookup, and hands the list to an ActivityDiaryAdapter.
 */
package app.dialog;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.enums.EnumTypeAdapter;

import app.ui.dialog.FullScreenDialog;
import app.databinding.ListDialogBaseBinding;
import app.diary.ui.adapter.ActivityDiaryAdapter;

import java.util.List;

public final class ActivityListDialog extends FullScreenDialog {

  public ListDialogBaseBinding binding;
  public String title;
  public List<? extends ActivityDiary> activities;

  public ActivityListDialog(Context context, String title, List<? extends ActivityDiary> items) {
    super(context);
    this.title = title;
    this.activities = items;
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.dialog_show_list_activity, null, false, null);
    setContentView(binding.getRoot());
    setCanceledOnTouchOutside(true);

    // The title goes into the title view, and the empty text is hidden.
    binding.titleText.setText(title);
    // The image view gets a DismissTouchListener, so touching it closes this dialog.
    MediaSessionCompat.A0(binding.image, new DismissTouchListener(this));
    binding.recycler.setVisibility(View.VISIBLE);
    binding.emptyText.setVisibility(View.GONE);

    // Items are marked selected in place, so the caller's own objects change too.
    for (ActivityDiary item : activities) {
      item.setSelected(true);
    }
    // Six columns let RowSpanLookup return spans of 2, 3 or 6, which puts three, two or one item
    // in a row.
    GridLayoutManager recyclerLayout = new GridLayoutManager(getContext(), 6);
    recyclerLayout.setSpanSizeLookup(new RowSpanLookup(items));
    binding.recycler.setLayoutManager(recyclerLayout);
    binding.recycler.setAdapter(
        new ActivityDiaryAdapter(activities, EnumTypeAdapter.ADAPTER_WITH_SPAN, false));
    binding.recycler.setHasFixedSize(true);
  }
}
