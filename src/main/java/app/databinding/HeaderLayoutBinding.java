package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.HeaderBuilder;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
    /**
     * Of the 20 views passed in, layoutHeaderRight and txtWeek are dropped.
     */
    public HeaderLayoutBinding(Object obj, View view, int i, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView text, LinearLayout layoutHeader, LinearLayoutCompat layoutHeaderLeft, LinearLayout layoutHeaderRight, LinearLayoutCompat layoutHeaderRight2, LinearLayoutCompat layoutHeaderSearch, LinearLayoutCompat layoutSearch, ImageView title, RelativeLayout titleCensor, TextView txtWeek, TextView txtTime) {
        super(obj, view, i);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.textView1 = text;
        this.linearLayout1 = layoutHeader;
        this.linearLayoutCompat1 = layoutHeaderLeft;
        // The numbered fields follow the argument order: Compat1 is layoutHeaderLeft, Compat2 is
        // layoutHeaderRight2, Compat3 is layoutHeaderSearch, Compat4 is layoutSearch.
        this.linearLayoutCompat2 = layoutHeaderRight2;
        this.linearLayoutCompat3 = layoutHeaderSearch;
        this.linearLayoutCompat4 = layoutSearch;
        // imageView8 is the title view and textView2 is txtTime.
        this.imageView8 = title;
        this.relativeLayout1 = titleCensor;
        this.textView2 = txtTime;
    }

    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat4;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView textView2;

    @Bindable
    public HeaderBuilder header;
}
