/*
 * Completes a successful sign-in by building a Drive service for the signed-in account and storing
 * it on the fragment as signInHelper. It then reads the account from the sign-in Intent to fill
 * the view model's user, the avatar view and the stored user keys. The OAuth2 scope text is built
 * by hand from a single Drive file scope and is given to the credential together with the
 * account's e-mail. BackupFragment.signInSilently is called both first and last, around all of
 * this work.
 */
package app.backup.restore;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.json.gson.GsonFactory;
import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.User;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.drive.task.DriveServiceHolder;
import app.databinding.ProfileFragmentBinding;

import app.util2.DrawableIds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SignInSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final BackupFragment fragment;
    public final Intent intent;

    public SignInSuccessListener(BackupFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleSignInAccount signInAccount = (GoogleSignInAccount) obj;
        BackupFragment.signInSilently(this.fragment);
        BackupFragment.getViewModel(this.fragment).loading.setValue(Boolean.TRUE);
        Context context = this.fragment.getContext();
        Set<String> scopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");
        // checkState throws IllegalStateException if the set is null or empty, because the scope
        // text needs at least one scope.
        com.google.android.gms.common.internal.Preconditions.checkState(scopes != null && scopes.iterator().hasNext());
        // OAuth2 scope string: "oauth2: " followed by the scopes joined with spaces
        StringBuilder builder = new StringBuilder().append("oauth2: ");
        String separator = String.valueOf(' ');
        Objects.requireNonNull(separator);
        Iterator<String> iterator = scopes.iterator();
        // joined is typed as Appendable, whose append declares IOException. A StringBuilder never
        // throws it, so the catch turns that unreachable case into an AssertionError.
        Appendable joined = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                // A null element throws NullPointerException before anything is appended; elements
                // that are not a CharSequence are joined through toString.
                Objects.requireNonNull(first);
                joined.append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    joined.append(separator);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    joined.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String scope = builder.append(joined.toString()).toString();
        d.l.c.a.a.b.a.a.a.a credential = new d.l.c.a.a.b.a.a.a.a(context, scope);
        Account googleAccount;
        // An Account is made only for a non-null e-mail; otherwise credential.c is set to null.
        if (signInAccount.getEmail() == null) {
            googleAccount = null;
        } else {
            googleAccount = new Account(signInAccount.getEmail(), "com.google");
        }
        // Account.name is the e-mail passed above, so c ends up holding that e-mail.
        credential.c = googleAccount == null ? null : googleAccount.name;
        d.l.c.b.a.a.a_2 driveBuilder = new d.l.c.b.a.a.a_2(new d.l.c.a.b.b0.e(), new GsonFactory(), credential);
        Context appContext = this.fragment.getContext();
        // The app_name string is used when a context exists; otherwise g is set to null.
        driveBuilder.g = appContext != null ? appContext.getString(R.string.app_name) : null;
        d.l.c.b.a.a drive = new d.l.c.b.a.a(driveBuilder);
        // signInHelper is replaced on every success, and DeleteFileHandler reads this field to run
        // deletes.
        this.fragment.signInHelper = new DriveServiceHolder(drive);
        // The profile account is read again from the result MediaSessionCompat.R gives for the
        // Intent, not from obj. The profile fields therefore follow the Intent, while the Drive
        // credential follows obj.
        GoogleSignInAccount signedInAccount = (GoogleSignInAccount) MediaSessionCompat.R(this.intent).getResult();
        // With a null account nothing about the user changes, but signInSilently still runs at the
        // end.
        if (signedInAccount != null) {
            String savedName = MediaSessionCompat.T("KEY_USER_NAME", "");
            // the success message is shown only when no user was stored before
            if (savedName == null || kotlin.text.StringsKt.isBlank(savedName)) {
                Context themeContext = this.fragment.getContext();
                int resourceId;
                // The color is chosen as elsewhere: themePrimary from the theme, or colorAccent
                // when there is no context.
                if (themeContext != null) {
                    TypedValue value = new TypedValue();
                    themeContext.getTheme()
                            .resolveAttribute(com.firemobile.writediary.dinotes.R.attr.themePrimary, value, true);
                    resourceId = value.resourceId;
                } else {
                    resourceId = com.firemobile.writediary.dinotes.R.color.colorAccent;
                }
                MediaSessionCompat.D0(com.firemobile.writediary.dinotes.R.string.login_success, resourceId);
            }
            BackupFragment.getViewModel(this.fragment).user
                    .setValue(new User(signedInAccount.getDisplayName(), signedInAccount.getEmail(), signedInAccount.getPhotoUrl()));
            // Avatar loading needs an activity. The mylibsutil_bg_null drawable is passed for both
            // of the last two arguments.
            if (this.fragment.getActivity() != null) {
                FragmentActivity activity = this.fragment.getActivity();
                CircleImageView avatarView = ((ProfileFragmentBinding) this.fragment.getBinding()).avatarImage;
                Uri photo = signedInAccount.getPhotoUrl();
                int placeholder = DrawableIds.mylibsutil_bg_null;
                MediaSessionCompat.B(activity, avatarView, photo, placeholder, placeholder);
            }
            // ClearUserListener passes empty strings for these same three keys, and KEY_USER_NAME
            // is what the check above reads on the next sign-in.
            MediaSessionCompat.r0("KEY_USER_NAME", signedInAccount.getDisplayName());
            MediaSessionCompat.r0("KEY_USER_EMAIL", signedInAccount.getEmail());
            // String.valueOf turns a null photo URL into the text "null", not an empty string.
            MediaSessionCompat.r0("KEY_USER_URI_AVATAR", String.valueOf(signedInAccount.getPhotoUrl()));
        }
        BackupFragment.signInSilently(this.fragment);
    }
}
