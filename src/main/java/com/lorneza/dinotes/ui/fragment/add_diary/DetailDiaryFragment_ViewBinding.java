/*
 * Connects three views of the detail layout to DetailDiaryFragment. rl_add_activity goes to
 * onClick, which opens the activity list dialog when the diary has activities. ln_note goes to
 * onClickNote and imb_favorite to onClickFavorite. Each view is found with Utils.findRequiredView,
 * kept in a field and given a DebouncingOnClickListener. DetailDiaryFragment.initViews invokes
 * this constructor.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.firemobile.writediary.dinotes.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DetailDiaryFragment_ViewBinding implements Unbinder {
    public View addActivityView;
    public View noteView;
    public View favoriteView;

    @UiThread
    public DetailDiaryFragment_ViewBinding(final DetailDiaryFragment fragment, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.rl_add_activity, "method 'onClick'");
        addActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_note, "method 'onClickNote'");
        noteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickNote();
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_favorite, "method 'onClickFavorite'");
        favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickFavorite();
            }
        });
    }
    @Override
    public void unbind() {

    }

}
