/*
 * Subclass of d.e.a.q.e whose overrides cast results back to GlideRequestOptions, so chained
 * option calls keep this type. Most overrides only delegate to the superclass method of the same
 * name. i, k and x act directly instead: i calls z with d.e.a.m.o.c.l_2.a and a new q_2 and sets C
 * on the result, k sets x on this instance, and x calls y with true.
 */
package app.util2;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public final class GlideRequestOptions extends d.e.a.q.e implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a B(boolean flag) {
        // This cast, like the same cast in the other overrides, relies on super returning a
        // GlideRequestOptions; any other result throws ClassCastException.
        return (GlideRequestOptions) super.B(flag);
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions applyOptions(@NonNull d.e.a.q.a<?> options) {
        // GlideRequestManager.p calls this on a fresh instance to take in options of another type.
        // It goes through super.a, the same merge the a override uses.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a a(@NonNull d.e.a.q.a aVar) {
        return (GlideRequestOptions) super.a((d.e.a.q.a<?>) aVar);
    }

    @Override
    @NonNull
    public d.e.a.q.a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public d.e.a.q.a c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // clone returns super.c_4's result rather than calling super.clone, so copying follows the
        // same path as c_4.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a d(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a e(@NonNull d.e.a.m.m.k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a f(@NonNull d.e.a.m.o.c.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a g(@DrawableRes int resId) {
        return (GlideRequestOptions) super.g(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a h(@DrawableRes int resId) {
        return (GlideRequestOptions) super.h(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a i() {
        d.e.a.q.a options = z(d.e.a.m.o.c.l_2.a, new d.e.a.m.o.c.q_2());
        // C is set on the object z returned, and that same object is cast and returned.
        options.C = true;
        return (GlideRequestOptions) options;
    }

    @Override
    @NonNull
    public d.e.a.q.a k() {
        // Changes and returns this instance directly, without delegating to super.
        x = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.e.a.q.a l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public d.e.a.q.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a p(int width, int height) {
        return (GlideRequestOptions) super.p(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a q(@DrawableRes int resId) {
        return (GlideRequestOptions) super.q(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a s(@NonNull d.e.a.f priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a u(@NonNull d.e.a.m.f option, @NonNull Object value) {
        return (GlideRequestOptions) super.u(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a v(@NonNull d.e.a.m.e format) {
        return (GlideRequestOptions) super.v(format);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a w(boolean flag) {
        return (GlideRequestOptions) super.w(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public d.e.a.q.a x(@NonNull d.e.a.m.k_2 transformation) {
        // Delegates to y with true as its second argument instead of calling super.x.
        return (GlideRequestOptions) y(transformation, true);
    }
}
