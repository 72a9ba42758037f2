/*
 * Rating bar that, when built from XML attributes, tints its progress drawable with the value
 * MediaSessionCompat.J returns for the context and ListItem.star_fill.
 */
package bazooka.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import lib.ads.ListItem;

public class CustomRatingBar extends AppCompatRatingBar {
	
	public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		Drawable drawable = getProgressDrawable();
		// When getProgressDrawable returns null, no tint is applied.
		if (drawable != null) {
			drawable.setTint(MediaSessionCompat.J(getContext(), ListItem.star_fill));
			setProgressDrawable(drawable);
		}
	}
}
