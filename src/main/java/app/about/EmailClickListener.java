package app.about;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.firemobile.writediary.dinotes.R;

import app.util2.EmailSender;

/**
 * Opens a mail to the contact address shown on the About screen.
 */
public final class EmailClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public EmailClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        try {
            // The same mail sender the feedback and forgot-password mails use.
            if (EmailSender.instance == null) {
                EmailSender.instance = new EmailSender();
            }
            EmailSender.instance.send(context, new String[]{"contact@diary.example"}, "", "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, context.getString(R.string.install_application_email), Toast.LENGTH_SHORT).show();
        }
    }
}
