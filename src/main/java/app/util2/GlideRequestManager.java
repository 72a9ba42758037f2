/*
 * Subclass of d.e.a.i that makes every request it builds a GlideRequest and turns every options
 * object it receives into a GlideRequestOptions. i is the factory the other builders go through: k
 * asks it for a Drawable request, m loads a model into that request, and j asks it for a Bitmap
 * request with d.e.a.i.p applied.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideRequestManager extends d.e.a.i {

    public GlideRequestManager(@NonNull d.e.a.c glide, @NonNull d.e.a.n.h lifecycle, @NonNull d.e.a.n.m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.h i(@NonNull Class resourceClass) {
        // this.b and this.f_2 are inherited fields, passed to the GlideRequest constructor
        // together with this manager.
        return new GlideRequest<>(this.b, this, resourceClass, this.f_2);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.h j() {
        return (GlideRequest) i(Bitmap.class).a(d.e.a.i.p);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.h k() {
        return (GlideRequest) i(Drawable.class);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.h m(@Nullable Object model) {
        d.e.a.h builder = k();
        builder.H(model);
        return (GlideRequest) builder;
    }

    @Override
    public void p(@NonNull d.e.a.q.e options) {
        if (options instanceof GlideRequestOptions) {
            super.p(options);
        } else {
            // Options of any other type are first copied into a new GlideRequestOptions, so
            // super.p only ever receives this subclass.
            super.p(new GlideRequestOptions().applyOptions(options));
        }
    }

}
