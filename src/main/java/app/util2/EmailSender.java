package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends an e-mail through the user's mail app; DateUtils and EmailClickListener share one instance.
 */
public final class EmailSender {

    public static EmailSender instance;

    /** Opens the mail app on a new message; throws ActivityNotFoundException without one. */
    public final void send(Context context, String[] recipients, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
