package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lorneza.dinotes.model.TagView;

import app.search.TagChipView;

/**
 * Click listener of a TagChipView: type 0 (the chip) reports a tap on its tag, type 1 (the close
 * icon) reports the removal of the chip at its index (its view tag, else its place in the row).
 */
public final class i implements View.OnClickListener {
    public final int type;
    public final TagChipView chip;
    public final TagView tagView;

    public i(int type, TagChipView chip, TagView tagView) {
        this.type = type;
        this.chip = chip;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        TagChipView.TagClickListener listener = chip.getOnClickTagView();
        if (listener == null) {
            return;
        }
        if (type == 0) {
            listener.onTagClick(tagView);
        } else {
            Object tag = chip.getTag();
            int index = tag instanceof Integer ? (Integer) tag
                    : chip.getParent() instanceof ViewGroup ? ((ViewGroup) chip.getParent()).indexOfChild(chip) : 0;
            listener.onTagRemoved(index, tagView);
        }
    }
}
