/*
 * Shows the Drive backups in a RecyclerView, one item_drive row per entry of drives; the adapter
 * reads the list but never changes it. Each row gets a date label from createdLabel and a readable
 * size from Formatter. A tap passes the backup's id to listener, and a long press passes the row's
 * current position and id so the caller can remove that row. With a null listener neither gesture
 * does anything.
 */
package app.diary.ui.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.GoogleDrive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * List of the Drive backups: each row shows when the backup was made and its size. A tap asks to
 * restore it, a long press to delete it.
 */
public final class DriveAdapter extends RecyclerView.Adapter<DriveAdapter.DriveViewHolder> {

    public final ArrayList<GoogleDrive> drives;
    /**
     * Optional and read at tap time, so a listener set after binding still reaches rows bound
     * earlier.
     */
    public DriveListener listener;

    public DriveAdapter(ArrayList<GoogleDrive> drives) {
        this.drives = drives;
    }

    @Override
    public int getItemCount() {
        return drives.size();
    }

    @NonNull
    @Override
    public DriveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_drive, parent, false);
        return new DriveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DriveViewHolder holder, int position) {
        // Captured at each bind, so the handlers report the backup this row shows now; a recycled
        // row gets new handlers on its next bind.
        final GoogleDrive drive = drives.get(position);
        holder.nameText.setText(createdLabel(drive));
        holder.sizeText.setText(Formatter.formatFileSize(holder.itemView.getContext(), drive.getSize()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDriveClick(drive.getId());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    // The position is read at press time, not taken from the bind, so it follows
                    // rows that have moved; it is RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    listener.onDriveLongClick(holder.getAdapterPosition(), drive.getId());
                }
                // Returning true consumes the long press, so the tap handler does not fire as
                // well, even with no listener set.
                return true;
            }
        });
    }

    // The creation time read as BackupListListener reads it; the file name when there is none.
    private static String createdLabel(GoogleDrive drive) {
        if (drive.getCreatedTime() != null) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                // The shift is treated as minutes and scaled by 60000 to milliseconds, so a shift
                // of 420 gives an offset of 25,200,000 ms, seven hours ahead of UTC.
                parser.setTimeZone(new SimpleTimeZone(drive.getCreatedTime().getTimeZoneShift() * 60000, "UTC"));
                // parse reads from the start and ignores trailing text, so the zone suffix after
                // the milliseconds is skipped and the parser's zone applies; text without the .SSS
                // part throws and falls back to the name.
                Date created = parser.parse(drive.getCreatedTime().toStringRfc3339());
                // Formatted in the device's zone and locale, so the hour shown can differ from the
                // hour in the stored text.
                return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(created);
            } catch (ParseException e) {
                return drive.getName();
            }
        }
        return drive.getName();
    }

    public interface DriveListener {
        void onDriveClick(String id);

        void onDriveLongClick(int position, String id);
    }

    public static final class DriveViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public final TextView nameText;
        public final TextView sizeText;

        public DriveViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            nameText = binding.getRoot().findViewById(R.id.txtName);
            sizeText = binding.getRoot().findViewById(R.id.txtSize);
        }
    }
}
