/*
 * Routes a click on one of four header buttons to the matching handler of the header builder held
 * by the owning layout binding. Each listener is built with its owner and a fixed button id, and
 * the id picks the handler when the view is clicked.
 */
package app.ui.header;

import android.view.View;

import app.databinding.HeaderHolder;
import app.databinding.HeaderLayoutBinding;

import com.lorneza.dinotes.model.HeaderBuilder;

import java.util.Objects;

public final class HeaderClickListener implements View.OnClickListener {
    public final int buttonId;
    public final HeaderClickOwner owner;

    public final void onClick(View v) {
        HeaderClickOwner headerClickOwner = this.owner;
        int i = this.buttonId;
        // The owner must be a HeaderLayoutBinding; any other owner throws ClassCastException here,
        // and a null owner passes the cast but fails requireNonNull.
        HeaderLayoutBinding headerLayoutBinding = (HeaderLayoutBinding) ((HeaderHolder) headerClickOwner);
        Objects.requireNonNull(headerLayoutBinding);
        // Ids 1 to 4 map to left, right first, right second and right third; any other id does
        // nothing, and a null header skips the call.
        if (i == 1) {
            HeaderBuilder header = headerLayoutBinding.header;
            if (header != null) {
                header.onClickLeft();
            }
        } else if (i == 2) {
            HeaderBuilder header = headerLayoutBinding.header;
            if (header != null) {
                header.onCLickRightFirst();
            }
        } else if (i == 3) {
            HeaderBuilder header = headerLayoutBinding.header;
            if (header != null) {
                header.onCLickRightSecond();
            }
        } else if (i == 4) {
            HeaderBuilder header = headerLayoutBinding.header;
            if (header != null) {
                header.onCLickRightThird();
            }
        }
    }

    public HeaderClickListener(HeaderClickOwner headerClickOwner, int i) {
        this.owner = headerClickOwner;
        this.buttonId = i;
    }

    public interface HeaderClickOwner {}
}
