/*
 * Builds one search chip from a TagView. It inflates layout_custom_item_search into itself, sets
 * the name, picks an icon and tint by the tag's kind, shows or hides the close icon, and attaches
 * click handlers to the root view and the close icon. A non-empty icon string is decoded as Base64
 * image data; otherwise the favorite (id -1) and note (id -2) chips get fixed styles, and any
 * other chip gets the history or ellipsis icon.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.model.enums.EnumTagView;

import java.util.Base64;

@SuppressLint({"ViewConstructor"})
public final class TagChipView extends LinearLayout {
    public TagView tagView;
    // Null until setOnClickTagView is called; the constructor never sets it.
    public TagClickListener onClickTagView;

    // set bits in flags mark arguments that were left at their default values
    public TagChipView(Context context, AttributeSet attrs, int themeStyle, TagView tagView, boolean showClose, int flags) {
        // attrs is ignored, and null is passed to the superclass in its place. With flags 6, bit 4
        // is set, so themeStyle is replaced by 0.
        super(context, null, (flags & 4) != 0 ? 0 : themeStyle);
        // Bit 16 forces the close icon hidden; flags 6 leaves that bit clear, so showClose is used
        // as given.
        boolean isShowClose = (flags & 16) != 0 ? false : showClose;
        this.tagView = tagView;

        LinearLayout rootLayout;
        TextView name;
        ImageView imvIcon;
        ImageView imvClose;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_item_search, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        View findViewById = findViewById(R.id.txt_name);
        name = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.imv_icon);
        imvIcon = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.imv_close);
        imvClose = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.ln_root);
        rootLayout = (LinearLayout) findViewById4;
        name.setText(tagView.getName());
        // getIcon must not return null, because length() is called on it directly.
        int visibility = tagView.getIcon().length() > 0 ? View.VISIBLE : View.GONE;
        if (visibility == View.VISIBLE) {
            String encodedImage = tagView.getIcon();
            byte[] imageData;
            // java.util.Base64 exists only from API 26, so older devices use android.util.Base64
            // with flag 0, its DEFAULT mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imageData = Base64.getDecoder().decode(encodedImage);
            } else {
                imageData = android.util.Base64.decode(encodedImage, 0);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            imvIcon.setImageBitmap(bitmap);
            // Only icons of ACTIVITY tags are tinted with themeImageDefault; decoded icons of
            // other kinds keep their own colours.
            if (tagView.getAnEnum() == EnumTagView.ACTIVITY) {
                Context ctx = getContext();
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = ctx.getTheme();
                theme.resolveAttribute(R.attr.themeImageDefault, typedValue, true);
                @ColorRes int colorRes = typedValue.resourceId;
                int color = ContextCompat.getColor(ctx, colorRes);
                imvIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        } else if (tagView.getId() == -1L && tagView.getAnEnum() == EnumTagView.FAVORITE) {
            imvIcon.setImageResource(R.drawable.img_star);
        } else if (tagView.getId() == -2L && tagView.getAnEnum() == EnumTagView.NOTE) {
            imvIcon.setImageResource(0);
            imvIcon.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.drawable.bg_custom_button_presses_radius_primary);
            Context ctx = getContext();
            int resourceId;
            Context context2 = getContext();
            if (context2 != null) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context2.getTheme();
                theme.resolveAttribute(R.attr.themeContentTextColorOnPrimary, typedValue, true);
                resourceId = typedValue.resourceId;
            } else {
                resourceId = R.color.colorAccent;
            }
            int color = MediaSessionCompat.J(ctx, resourceId);
            name.setTextColor(color);
        } else {
            // Any remaining tag, including one with id -1 that is not FAVORITE, gets the recent
            // icon for HISTORY or the ellipsis otherwise, and both are tinted with
            // themeImageDefault.
            if (tagView.getAnEnum() == EnumTagView.HISTORY) {
                imvIcon.setImageResource(R.drawable.ic_recent);
            } else {
                imvIcon.setImageResource(R.drawable.icon_ellipsis);
            }
            Context ctx = getContext();
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = ctx.getTheme();
            theme.resolveAttribute(R.attr.themeImageDefault, typedValue, true);
            @ColorRes int colorRes = typedValue.resourceId;
            int color = ContextCompat.getColor(ctx, colorRes);
            imvIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (isShowClose) {
            imvClose.setVisibility(View.VISIBLE);
        } else {
            imvClose.setVisibility(View.GONE);
        }

        // Inside the constructor the chip has no parent yet, so getRootView returns the chip
        // itself. Handler 0 and, below, handler 1 on the close icon receive this chip and the same
        // tag.
        getRootView().setOnClickListener(new unnamed.i(0, this, tagView));

        imvClose.setOnClickListener(new unnamed.i(1, this, tagView));
    }

    public final TagClickListener getOnClickTagView() {
        return this.onClickTagView;
    }

    public final void setOnClickTagView(TagClickListener onClickTagView) {
        this.onClickTagView = onClickTagView;
    }

    // throw null raises a NullPointerException if tagView has been set to null after construction.
    public TagView getTagView() {
        TagView tagView = this.tagView;
        if (tagView == null) {
            throw null;
        }
        return tagView;
    }

    // Subclasses must implement onTagClick; onTagRemoved has an empty default, so a listener that
    // only handles clicks can leave it out.
    public static abstract class TagClickListener {
        public abstract void onTagClick(TagView tag);

        public void onTagRemoved(int index, TagView tagView) {
        }
    }

}
