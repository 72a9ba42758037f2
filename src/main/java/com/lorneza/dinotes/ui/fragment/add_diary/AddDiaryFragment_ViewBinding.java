/*
 * Connects ten clickable views of the add-diary layout to AddDiaryFragment handlers in the
 * ButterKnife style. The constructor looks up each id under source, stores the view in a field and
 * attaches a DebouncingOnClickListener whose doClick calls one fragment method. The fields only
 * keep those view references; nothing in this class reads them after construction.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.firemobile.writediary.dinotes.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDiaryFragment_ViewBinding implements Unbinder {
    public View actionView;
    public View chooseDateView;
    public View chooseTimeView;
    public View textColorView;
    public View highlightView;
    public View lineHeightView;
    public View favoriteView;
    public View noteView;
    public View continueView;
    public View addActivityView;

    @UiThread
    public AddDiaryFragment_ViewBinding(final AddDiaryFragment fragment, View source) {
        View view;
        // iv_action forwards to onClickAction. Every binding below repeats this same lookup, store
        // and listen pattern for its own id.
        view = Utils.findRequiredView(source, R.id.iv_action, "method 'onClickAction'");
        actionView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach the fragment
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_choose_date, "method 'onClickDate'");
        chooseDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_choose_time, "method 'onClickTime'");
        chooseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_txt_color, "method 'onClickTextColor'");
        textColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickTextColor();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_txt_bg_color, "method 'onClickHighlight'");
        highlightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickHighlight();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_line_height, "method 'onClickLineHeight'");
        lineHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickLineHeight();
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
        view = Utils.findRequiredView(source, R.id.ln_note, "method 'onClickNote'");
        noteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickNote();
            }
        });
        // ic_continue is the one binding whose handler, onScrollViewToEnd, does not follow the
        // onClick naming. It still fires on a plain click.
        view = Utils.findRequiredView(source, R.id.ic_continue, "method 'onScrollViewToEnd'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onScrollViewToEnd();
            }
        });
        // The detail screen binds the same rl_add_activity id too, but here it routes to
        // onClickAddActivity.
        view = Utils.findRequiredView(source, R.id.rl_add_activity, "method 'onClickAddActivity'");
        addActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickAddActivity();
            }
        });
    }

    @Override
    public void unbind() {

    }

}
