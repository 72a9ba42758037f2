package com.lorneza.dinotes.model;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted category that notifies data-binding observers when name, color or position changes.
 */
public class Category extends RealmObject implements Observable {

    @Bindable
    public final long getId() {
        return id;
    }

    /**
     * Changing the id sends no notification, so bound views are not updated for it.
     */
    public final void setId(long value) {
        id = value;
    }

    /**
     * The primary key must be unique among stored categories.
     */
    @PrimaryKey
    private long id;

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
    public final String getColor() {
        return color;
    }

    public final void setColor(String value) {
        color = value;
        // The color is kept as a String and is not checked or parsed here.
        notifyPropertyChanged(5);
    }

    private String color;

    @Bindable
    public final int getPosition() {
        return position;
    }

    public final void setPosition(int value) {
        position = value;
        notifyPropertyChanged(21);
    }

    private int position;

    /**
     * Realm needs a public no-argument constructor. Defaults are id 0, empty name and color, and
     * position 0.
     */
    public Category() {
        this(0L, "", "", 0);
    }

    public Category(long id, String name, String color, int position) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.position = position;
    }

    /**
     * transient keeps the registry out of persistence. Before the first callback is added,
     * property changes notify no one.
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
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public final void notifyPropertyChanged(int fieldId) {
        if (mCallBack != null) {
            mCallBack.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Synchronized so that concurrent first registrations share one registry.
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
