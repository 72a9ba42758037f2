/*
 * Keeps the header bar's views in step with an observed HeaderBuilder. Setting the builder, or a
 * property change the builder reports, only sets bits in dirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * bits are set. Click listeners are attached only on a full rebind, so the first pass after
 * construction or invalidateAll wires every click target, and later passes change only visibility
 * and title. VIEW_IDS gives each view its slot in the array that the private constructor unpacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.ui.header.HeaderClickListener;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.HeaderBuilder;

/**
 * Binding of layout_header. Variable 11 is the HeaderBuilder: its show* flags set the visibility
 * of each button and its title the title text; the left section and the three right slots send
 * their clicks to the builder through HeaderClickListener (1 = left, 2 to 4 = right slots).
 */
public class HeaderHolder extends HeaderLayoutBinding implements HeaderClickListener.HeaderClickOwner {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the container, passed
     * first to the super constructor, which is why the numbers start at 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 22 must match the casts in the private constructor: a view moved to another
        // slot would be cast to the wrong type or stored in the wrong field.
        VIEW_IDS.put(R.id.ln_header_left, 1);
        VIEW_IDS.put(R.id.img_header_menu, 2);
        VIEW_IDS.put(R.id.img_header_back, 3);
        VIEW_IDS.put(R.id.img_header_restore, 4);
        VIEW_IDS.put(R.id.txt_header_title, 5);
        VIEW_IDS.put(R.id.view_header_divider, 6);
        VIEW_IDS.put(R.id.img_header_filter, 7);
        VIEW_IDS.put(R.id.ln_header_search, 8);
        VIEW_IDS.put(R.id.ln_header_tag, 9);
        VIEW_IDS.put(R.id.ln_header_right, 10);
        VIEW_IDS.put(R.id.ln_right_first, 11);
        VIEW_IDS.put(R.id.img_header_block_ads, 12);
        VIEW_IDS.put(R.id.img_header_edit, 13);
        VIEW_IDS.put(R.id.img_header_condition, 14);
        VIEW_IDS.put(R.id.ln_right_second, 15);
        VIEW_IDS.put(R.id.img_header_search, 16);
        VIEW_IDS.put(R.id.img_header_delete, 17);
        VIEW_IDS.put(R.id.img_header_history, 18);
        VIEW_IDS.put(R.id.ln_right_third, 19);
        VIEW_IDS.put(R.id.img_header_right_menu, 20);
        VIEW_IDS.put(R.id.img_header_save, 21);
        VIEW_IDS.put(R.id.img_header_logout, 22);
    }

    /**
     * Bits: 1 a new builder (or all its properties), 2 to 2048 one property each (see PROPERTY_IDS),
     * 4096 a full rebind.
     */
    public long dirtyFlags = -1;

    /** The builder's property ids (its notifyPropertyChanged calls); property i has bit 2 << i. */
    private static final int[] PROPERTY_IDS = {23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 35};

    public HeaderHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers the container slot plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private HeaderHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot that setHeader registers
        // the builder in.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0], (LinearLayoutCompat) bindings[1]
                , (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]
                , (TextView) bindings[5], (View) bindings[6], (ImageView) bindings[7]
                , (LinearLayoutCompat) bindings[8], (LinearLayout) bindings[9], (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13]
                , (ImageView) bindings[14], (LinearLayoutCompat) bindings[15], (ImageView) bindings[16]
                , (ImageView) bindings[17], (ImageView) bindings[18], (LinearLayoutCompat) bindings[19]
                , (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22]);
        // Clears the container's tag once mapping is done.
        this.container.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, where lookups
        // of a view's binding read it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets every dirty bit, including 4096, so the first executeBindings attaches the click
        // listeners and applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8191 is all 13 bits: bit 1, the eleven property bits 2 to 2048, and 4096.
            dirtyFlags = 8191;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, which includes the time right after
            // construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setHeader((HeaderBuilder) variable);
            return true;
        }
        return false;
    }

    public void setHeader(@Nullable HeaderBuilder header) {
        // Moves the observation to the new builder in local slot 0, the slot onFieldChange
        // accepts; a null builder leaves nothing observed.
        updateRegistration(0, header);
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 11 changed; the views themselves wait for
        // the requested rebind.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from any other local slot are not handled, since slot 0 is the only one this
        // binding registers.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The base class schedules the rebind when this returns true, so only the bit is set
            // here.
            dirtyFlags |= bit(fieldId);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the flags together, so a change reported while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Each HeaderClickListener gets this owner and its slot number; new listeners replace the
        // ones from any earlier full rebind.
        if ((flags & 4096) != 0) {
            leftSection.setOnClickListener(new HeaderClickListener(this, 1));
            rightFirstContainer.setOnClickListener(new HeaderClickListener(this, 2));
            rightSearchContainer.setOnClickListener(new HeaderClickListener(this, 3));
            rightActionsContainer.setOnClickListener(new HeaderClickListener(this, 4));
            // The back arrow runs what its screen puts on the menu button it stands in for (the
            // entry list's "back to all entries"), else the builder's left click.
            backButton.setOnClickListener(v -> {
                // callOnClick returns false when the menu button has no listener, and only then
                // does the left-section click run.
                if (!menuButton.callOnClick()) {
                    leftSection.callOnClick();
                }
            });
        }
        // Read once so every view in this pass uses the same builder; with no builder each button
        // is GONE and the title is set to null.
        HeaderBuilder builder = header;
        boolean hasBuilder = builder != null;
        // Example: a change of property 25 sets bit 8 only, so of these blocks just the block-ads
        // button is updated.
        if (changed(flags, 23)) {
            show(backButton, hasBuilder && builder.getShowLeftSectionButtonBack());
        }
        if (changed(flags, 24)) {
            show(menuButton, hasBuilder && builder.getShowLeftSectionButtonMenu());
        }
        if (changed(flags, 25)) {
            show(blockAdsButton, hasBuilder && builder.getShowRightSectionButtonBlockAds());
        }
        if (changed(flags, 26)) {
            show(conditionButton, hasBuilder && builder.getShowRightSectionButtonCondition());
        }
        if (changed(flags, 27)) {
            show(deleteButton, hasBuilder && builder.getShowRightSectionButtonDelete());
        }
        if (changed(flags, 28)) {
            show(editButton, hasBuilder && builder.getShowRightSectionButtonEdit());
        }
        if (changed(flags, 29)) {
            show(rightMenuButton, hasBuilder && builder.getShowRightSectionButtonMenu());
        }
        if (changed(flags, 30)) {
            show(saveButton, hasBuilder && builder.getShowRightSectionButtonSave());
        }
        if (changed(flags, 31)) {
            show(searchButton, hasBuilder && builder.getShowRightSectionButtonSearch());
        }
        if (changed(flags, 32)) {
            show(logoutButton, hasBuilder && builder.getShowRightSectionLogout());
        }
        if (changed(flags, 35)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText,
                    hasBuilder ? builder.getTitle() : null);
        }
    }

    /** Whether the flags hold a new builder or a change of the property propertyId. */
    private static boolean changed(long flags, int propertyId) {
        return (flags & (1 | bit(propertyId))) != 0;
    }

    /** The dirty bit of a builder property; 1 (the whole builder) for any other id. */
    private static long bit(int propertyId) {
        for (int i = 0; i < PROPERTY_IDS.length; i++) {
            if (PROPERTY_IDS[i] == propertyId) {
                // Index i gives 2 << i: 23 gives 2, 24 gives 4, and 35 at index 10 gives 2048.
                return 2L << i;
            }
        }
        // An unknown id falls back to bit 1, which changed reports as true for every property.
        return 1;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no room in the header row.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
