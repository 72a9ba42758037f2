/*
 * Holds one mood record whose id, icon, name and position are read and written through realmGet$
 * and realmSet$ accessors, while selected is a plain field set directly. The class is a data
 * binding Observable. Listeners register through addOnPropertyChangedCallback into a
 * PropertyChangeRegistry that is built lazily. The setters for icon, name, position and selected
 * store the value first and then call notifyPropertyChanged with their field id. setId stores the
 * id without notifying.
 */
package com.lorneza.dinotes.model;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import p.b.j0;
import p.b.w0;
import p.b.x0.m_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Mood extends j0 implements Observable, w0 {
    private long id;
    private String icon;
    private String name;
    private int position;
    private boolean selected;
    /**
     * This field is transient, so Java serialization skips it. It stays null until the first
     * callback is added, and until then both notify methods do nothing.
     */
    private transient PropertyChangeRegistry mCallBack;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Locking on the instance stops two threads that add the first callback at the same time
        // from each creating their own registry.
        synchronized (this) {
            if (mCallBack == null) {
                mCallBack = new PropertyChangeRegistry();
            }
            if (mCallBack != null) {
                mCallBack.add(callback);
            }
        }
    }

    @Bindable
    public final String getIcon() {
        return realmGet$icon();
    }

    @Bindable
    public final long getId() {
        return realmGet$id();
    }

    public final PropertyChangeRegistry getMCallBack() {
        return mCallBack;
    }

    @Bindable
    public final String getName() {
        return realmGet$name();
    }

    @Bindable
    public final int getPosition() {
        return realmGet$position();
    }

    @Bindable
    public final boolean getSelected() {
        return selected;
    }

    /**
     * Field id 0 is the data binding id for all properties, so bound views reread every getter.
     */
    public final void notifyChange() {
        synchronized (this) {
            if (mCallBack != null) {
                mCallBack.notifyCallbacks(this, 0, null);
            }
        }
    }

    public final void notifyPropertyChanged(int fieldId) {
        if (mCallBack != null) {
            mCallBack.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public int realmGet$position() {
        return this.position;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallBack != null) {
                mCallBack.remove(callback);
            }
        }
    }

    // The numbers passed to notifyPropertyChanged are data binding field ids.
    public final void setIcon(String icon) {
        realmSet$icon(icon);
        notifyPropertyChanged(12);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setMCallBack(PropertyChangeRegistry propertyChangeRegistry) {
        mCallBack = propertyChangeRegistry;
    }

    public final void setName(String name) {
        realmSet$name(name);
        notifyPropertyChanged(18);
    }

    public final void setPosition(int position) {
        realmSet$position(position);
        notifyPropertyChanged(21);
    }

    /**
     * selected has no accessor pair, so it is assigned directly before listeners are told to
     * reread getSelected.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(22);
    }
    /**
     * Mask 31 sets all five low bits (1+2+4+8+16). The object therefore gets id 0, icon "", name
     * "", position 0 and selected false, not the null or zero arguments passed here.
     */
    public Mood() {
        this(0L, null, null, 0, false, 31, null);
        if (this instanceof m_2) {
            ((m_2) this).realm$injectObjectContext();
        }
    }

    /**
     * When the object is an m_2, realm$injectObjectContext runs before the first realmSet$ call.
     * After that, every field except selected is set through its accessor.
     */
    public Mood(long id, String icon, String name, int position, boolean selected) {
        if (this instanceof m_2) {
            ((m_2) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$icon(icon);
        realmSet$name(name);
        realmSet$position(position);
        this.selected = selected;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Mood(long id, String icon, String name, int position, boolean selected, int mask, DefaultConstructorMarker marker) {
        // With mask 0 every argument passes through unchanged. With mask 6 (2+4) only icon and
        // name become empty strings.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : icon, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? 0 : position, (mask & 16) != 0 ? false : selected);
        if (this instanceof m_2) {
            ((m_2) this).realm$injectObjectContext();
        }
    }
}
