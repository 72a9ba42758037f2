package com.lorneza.dinotes.model;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted diary activity that also notifies data-binding observers when a bound property
 * changes.
 */
public class ActivityDiary extends RealmObject implements Observable {

    @Bindable
    public final long getId() {
        return id;
    }

    /**
     * setId sends no change notification, so bound views are not told about id changes.
     */
    public final void setId(long value) {
        id = value;
    }

    @PrimaryKey
    private long id;

    @Bindable
    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String value) {
        icon = value;
        // Field ids passed to notifyPropertyChanged must be the ones generated for the matching
        // getter. A wrong id updates the wrong binding.
        notifyPropertyChanged(12);
    }

    private String icon;

    @Bindable
    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
        notifyPropertyChanged(18);
    }

    private String name;

    @Bindable
    public final int getPosition() {
        return position;
    }

    public final void setPosition(int value) {
        position = value;
        notifyPropertyChanged(21);
    }

    private int position;

    @Bindable
    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean value) {
        selected = value;
        notifyPropertyChanged(22);
    }

    /**
     * selected lives only in memory and is not stored with the record.
     */
    @Ignore
    private boolean selected;

    /**
     * Realm needs a public no-argument constructor. New instances start selected, with empty icon
     * and name.
     */
    public ActivityDiary() {
        this(0L, "", "", 0, true);
    }

    public ActivityDiary(long id, String icon, String name, int position, boolean selected) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.position = position;
        this.selected = selected;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ActivityDiary(long id, String icon, String name, int position, boolean selected, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : icon, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? 0 : position, (mask & 16) != 0 ? true : selected);
    }

    /**
     * transient keeps the registry out of persistence. It is created on the first
     * addOnPropertyChangedCallback, and until then every notification is dropped.
     */
    private transient PropertyChangeRegistry mCallBack;

    public final PropertyChangeRegistry getMCallBack() {
        return mCallBack;
    }

    public final void setMCallBack(PropertyChangeRegistry mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    public final void notifyChange() {
        synchronized (this) {
            if (this.mCallBack != null) {
                mCallBack.notifyCallbacks(this, 0, null);
            }
        }
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes, should be marked with the @Bindable annotation to
     * generate a field in
     * the BR class to be used as `fieldId`.
     * @param fieldId The generated BR id for the Bindable field.
     */
    public final void notifyPropertyChanged(int fieldId) {
        if (mCallBack != null) {
            mCallBack.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Synchronized so that two threads adding the first callback cannot each create a separate
        // registry.
        synchronized (this) {
            if (mCallBack == null) {
                mCallBack = new PropertyChangeRegistry();
            }
            mCallBack.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Does nothing when no callback was ever added.
        synchronized (this) {
            if (mCallBack != null) {
                mCallBack.remove(callback);
            }
        }
    }

}
