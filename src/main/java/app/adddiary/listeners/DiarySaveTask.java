/*
 * Scheduled work that starts the editor tutorial on toolRow4 and passes the other eight texts to a
 * ToolbarClickListener for the later steps. They go in the same order, so the listener pairs them
 * as date/time, mood/weather, location/tag and colorSets/backgrounds for its four following
 * targets.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.util2.TaskScheduler;

/**
 * Shows the first step of the editor tutorial; the remaining texts are handed
 * to {@link ToolbarClickListener} for the following steps.
 */
public final class DiarySaveTask implements TaskScheduler.Work {

    public final AddDiaryFragment fragment;
    public final String body;
    public final String title;
    public final String date;
    public final String time;
    public final String mood;
    public final String weather;
    public final String location;
    public final String tag;
    public final String colorSets;
    public final String backgrounds;

    public DiarySaveTask(AddDiaryFragment fragment,
                         String body,
                         String title,
                         String date,
                         String time,
                         String mood,
                         String weather,
                         String location,
                         String tag,
                         String colorSets,
                         String backgrounds) {
        this.fragment = fragment;
        this.body = body;
        this.title = title;
        this.date = date;
        this.time = time;
        this.mood = mood;
        this.weather = weather;
        this.location = location;
        this.tag = tag;
        this.colorSets = colorSets;
        this.backgrounds = backgrounds;
    }

    @Override
    public void onWork() {
        // With no context the fragment is detached, so no target is shown and no listener is
        // created; the tutorial does not start.
        if (fragment.getContext() != null) {
            // The listener created here passes itself to every later showTapTarget call, so this
            // one instance drives the remaining steps.
            fragment.showTapTarget(
                    fragment.getBinding().toolRow4,
                    body,
                    title,
                    new ToolbarClickListener(
                            fragment,
                            date,
                            time,
                            mood,
                            weather,
                            location,
                            tag,
                            colorSets,
                            backgrounds
                    )
            );
        }
    }
}
