package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The export dialog's layout, inflated as SavePathDialog does, binds its views and follows its fields. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatedLayoutMapsItsViewsAndShowsLaterValues() {
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_save_path_export, null, false, null);
        SavePathDialogBinding binding = (SavePathDialogBinding) inflated;
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.edt_file_name, binding.fileNameInput.getId());
        assertEquals(R.id.txt_title, binding.titleText.getId());
        assertEquals(R.id.progressBar, binding.progressBar.getId());

        ObservableField<String> fileName = new ObservableField<>("");
        binding.setFileName(fileName);
        fileName.set("dinotes_backup_1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("dinotes_backup_1", binding.fileNameInput.getText().toString());
    }
}
