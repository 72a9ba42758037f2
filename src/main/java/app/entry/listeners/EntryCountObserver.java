/*
 * Shows the observed entry count in one of two places. Outside normalMode it writes a favourite or
 * note header with the count into the toolbar title. In normalMode it writes the count into
 * resultText, but only while GlobalApp reports isFirstLaunch.
 */
package app.entry.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.enums.EnumDiary;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import app.databinding.DiaryListBaseBinding;

public final class EntryCountObserver<T> implements Observer {

    public final EntryFragment fragment;

    public EntryCountObserver(EntryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object item) {
        Integer count = (Integer) item;

        if (!fragment.normalMode) {
            String tvEntry;
            Object diaryEnum;

            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                diaryEnum = arguments.get("ARGUMENTS_TYPE_DIARY");
            } else {
                diaryEnum = null;
            }

            String tvHeader = "";
            // The argument is compared by identity with the enum constants; any other value leaves
            // tvHeader empty and the toolbar untouched.
            if (diaryEnum == EnumDiary.FAVORITE) {
                tvHeader = fragment.getString(R.string.entries_favorite_title);
            }

            if (diaryEnum == EnumDiary.NOTE) {
                tvHeader = fragment.getString(R.string.entries_note_title);
            }

            if (tvHeader.length() > 0) {
                tvEntry = EntryFragment.getStatusText(fragment, count);
                // For a count of 5 the title reads header + " (5 " + status text + ")".
                String headerEntry = tvHeader + " (" + count + " " + tvEntry + ")";
                fragment.getToolbarData().toolbarTitle.setText(headerEntry);
            }
        } else {
            // Here the status text is lower-cased, and the count is unboxed, so a null count
            // fails.
            if (GlobalApp.getInstance().isFirstLaunch) {
                ((DiaryListBaseBinding) fragment.getBinding()).resultText.setText((count + " " + EntryFragment.getStatusText(fragment, count.intValue()).toLowerCase()));
            }
        }
    }
}
