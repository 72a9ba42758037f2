/*
 * Handles a successful listing of backup files by rebuilding the fragment's drives list from the
 * result, with one GoogleDrive per listed entry. It then takes the created time of the first
 * entry, turns it into a Date and passes that Date's text under the key "last_backup" to
 * MediaSessionCompat.r0. Finally it notifies the fragment's adapter so the list redraws. The list
 * is cleared before it is filled, so each new result replaces the old one instead of appending to
 * it.
 */
package app.backup.restore;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.model.GoogleDrive;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public final class BackupListListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final BackupFragment fragment;

    public BackupListListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object obj) {
        // The task result is cast without a check, so any other result type throws
        // ClassCastException here.
        d.l.c.b.a.c.b driveFileList = (d.l.c.b.a.c.b) obj;
        this.fragment.drives.clear();
        for (d.l.c.b.a.c.a it : driveFileList.j()) {
            // Entries keep the order the result returns them in, so index 0 below is the first
            // listed entry.
            this.fragment.drives.add(new GoogleDrive(it.k(), it.l(), null, it.m(), it.j()));
        }
        // With an empty result the list stays empty, nothing is passed on and the adapter is not
        // notified.
        if (this.fragment.drives.size() > 0) {
            com.google.api.client.util.DateTime createdTime = this.fragment.drives.get(0).getCreatedTime();
            String created = createdTime != null ? createdTime.toStringRfc3339() : null;
            if (created != null) {
                Date parse;
                try {
                    // parse(String) needs only a matching prefix, so any text after the
                    // milliseconds is ignored. Fields are read at the offset carried by createdTime.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                    // getTimeZoneShift is in minutes and SimpleTimeZone takes milliseconds, so the
                    // shift is multiplied by 60000; for example, a shift of 120 gives 7200000.
                    format.setTimeZone(new SimpleTimeZone(createdTime.getTimeZoneShift() * 60000, "UTC"));
                    parse = format.parse(created);
                } catch (ParseException e) {
                    // rethrow lets the checked ParseException escape onSuccess, which declares
                    // none. The throw statement also tells the compiler that parse is assigned on
                    // every path that reaches the next step.
                    throw rethrow(e);
                }
                // The Date's toString text is what gets stored, so it is in the device's default
                // zone and format, not RFC 3339.
                MediaSessionCompat.r0("last_backup", parse.toString());
                RecyclerView.Adapter mAdapter = this.fragment.adapter;
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            throw null;
        }
    }

    // Passes a checked exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
