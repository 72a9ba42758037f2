/*
 * Stand-in for the R class of databinding-runtime (not served): its one id, the view-tag key under
 * which a root view holds its binding. The id itself is the app's (res/values/ids.xml). Not the
 * real library.
 */
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int dataBinding = com.firemobile.writediary.dinotes.R.id.dataBinding;

        private id() {
        }
    }
}
