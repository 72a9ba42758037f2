/*
 * Holds one diary entry as a Realm object that also acts as a data-binding Observable. Each public
 * setter except setId writes its field through the matching realmSet$ accessor and then calls
 * notifyPropertyChanged with a fixed id, so bound views refresh. The realmGet$/realmSet$ pairs
 * read and write the backing fields here, and a RealmObjectProxy subclass can override them, which
 * is why the public accessors route through them. Listeners live in one lazily created
 * PropertyChangeRegistry that the notify methods and the add and remove callback methods share.
 */
package com.lorneza.dinotes.model;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import p.b.u0;

public class Diary extends RealmObject implements Observable, u0 {
    private long id;
    private long createdTime;
    private long updatedTime;
    private String title;
    private String describe;
    private String body;
    private boolean favorite;
    private boolean note;
    private int textCount;
    private Mood mood;
    private Category category;
    private RealmList<ActivityDiary> listActivities;
    /**
     * Stays null until the first addOnPropertyChangedCallback, so any notify call made before a
     * listener is added does nothing; transient keeps it out of Java serialization.
     */
    private transient PropertyChangeRegistry mCallBack;

    /**
     * Builds an entry with a zero id and zero times, empty strings, false flags, a zero text count
     * and null mood, category and activity list by delegating to the full constructor.
     */
    public Diary() {
        this(0, 0, 0, "", "", "", false, false, 0, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes every field through its realmSet$ accessor rather than directly, so a proxy override
     * receives the initial values; no notification can reach anyone here because the registry does
     * not exist yet.
     */
    public Diary(long id, long createdTime, long updatedTime, String title, String describe, String body, boolean favorite, boolean note, int textCount, Mood mood, Category category, RealmList<ActivityDiary> listActivities) {
        // Let a Realm proxy subclass set up its object context before the fields are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$createdTime(createdTime);
        realmSet$updatedTime(updatedTime);
        realmSet$favorite(favorite);
        realmSet$note(note);
        realmSet$describe(describe);
        realmSet$textCount(textCount);
        realmSet$mood(mood);
        realmSet$category(category);
        realmSet$body(body);
        realmSet$listActivities(listActivities);
        realmSet$title(title);
    }

    public final PropertyChangeRegistry getMCallBack() {
        return this.mCallBack;
    }

    public final void setMCallBack(PropertyChangeRegistry propertyChangeRegistry) {
        this.mCallBack = propertyChangeRegistry;
    }

    /**
     * Callbacks receive this object as the sender and the given id as the changed property; with
     * no registry the call is a no-op.
     */
    public final void notifyPropertyChanged(int propertyId) {
        PropertyChangeRegistry propertyChangeRegistry = this.mCallBack;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.notifyCallbacks(this, propertyId, null);
        }
    }

    /**
     * Uses id 0, which data binding reads as all properties having changed; the lock is the same
     * one taken when callbacks are added or removed.
     */
    public final void notifyChange() {
        synchronized (this) {
            PropertyChangeRegistry propertyChangeRegistry = this.mCallBack;
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.notifyCallbacks(this, 0, null);
            }
        }
    }

    @Bindable
    public final String getBody() {
        return realmGet$body();
    }

    public final void setBody(String value) {
        realmSet$body(value);
        notifyPropertyChanged(3);
    }

    @Bindable
    public final Category getCategory() {
        return realmGet$category();
    }

    public final void setCategory(Category diaryGroup) {
        realmSet$category(diaryGroup);
        notifyPropertyChanged(4);
    }

    @Bindable
    public final long getCreatedTime() {
        return realmGet$createdTime();
    }

    public final void setCreatedTime(long value) {
        realmSet$createdTime(value);
        notifyPropertyChanged(6);
    }

    @Bindable
    public final String getDescribe() {
        return realmGet$describe();
    }

    public final void setDescribe(String value) {
        realmSet$describe(value);
        notifyPropertyChanged(7);
    }

    @Bindable
    public final boolean getFavorite() {
        return realmGet$favorite();
    }

    public final void setFavorite(boolean value) {
        realmSet$favorite(value);
        notifyPropertyChanged(10);
    }

    @Bindable
    public final long getId() {
        return realmGet$id();
    }

    /**
     * Unlike the other setters it sends no notification, so bound views see a new id only after
     * another change or a notifyChange call.
     */
    public final void setId(long value) {
        realmSet$id(value);
    }

    @Bindable
    public final RealmList<ActivityDiary> getListActivities() {
        return realmGet$listActivities();
    }

    /**
     * Only replacing the list reference notifies; adding or removing elements inside the current
     * list does not pass through here.
     */
    public final void setListActivities(RealmList<ActivityDiary> value) {
        realmSet$listActivities(value);
        notifyPropertyChanged(15);
    }

    @Bindable
    public final Mood getMood() {
        return realmGet$mood();
    }

    public final void setMood(Mood mood) {
        realmSet$mood(mood);
        notifyPropertyChanged(16);
    }

    @Bindable
    public final boolean getNote() {
        return realmGet$note();
    }

    public final void setNote(boolean value) {
        realmSet$note(value);
        notifyPropertyChanged(19);
    }

    @Bindable
    public final int getTextCount() {
        return realmGet$textCount();
    }

    public final void setTextCount(int value) {
        realmSet$textCount(value);
        notifyPropertyChanged(33);
    }

    @Bindable
    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String value) {
        realmSet$title(value);
        notifyPropertyChanged(35);
    }

    @Bindable
    public final long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    public final void setUpdatedTime(long value) {
        realmSet$updatedTime(value);
        notifyPropertyChanged(36);
    }

    /**
     * Creating the registry under the object lock means two threads adding at once share one
     * registry rather than each building its own and losing a listener.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        synchronized (this) {
            if (this.mCallBack == null) {
                this.mCallBack = new PropertyChangeRegistry();
            }
            PropertyChangeRegistry propertyChangeRegistry = this.mCallBack;
            propertyChangeRegistry.add(onPropertyChangedCallback);
        }
    }

    /**
     * Takes the same lock as add so the registry is not changed by both at once.
     */
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        synchronized (this) {
            PropertyChangeRegistry propertyChangeRegistry = this.mCallBack;
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    /**
     * Plain field reads; an overriding proxy supplies its own values, and the public getters pick
     * those up because they call these methods.
     */
    @Override
    public String realmGet$body() {
        return this.body;
    }

    @Override
    public Category realmGet$category() {
        return this.category;
    }

    @Override
    public long realmGet$createdTime() {
        return this.createdTime;
    }

    @Override
    public String realmGet$describe() {
        return this.describe;
    }

    @Override
    public boolean realmGet$favorite() {
        return this.favorite;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList<ActivityDiary> realmGet$listActivities() {
        return this.listActivities;
    }

    @Override
    public Mood realmGet$mood() {
        return this.mood;
    }

    @Override
    public boolean realmGet$note() {
        return this.note;
    }

    @Override
    public int realmGet$textCount() {
        return this.textCount;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public long realmGet$updatedTime() {
        return this.updatedTime;
    }

    @Override
    public void realmSet$body(String str) {
        this.body = str;
    }

    @Override
    public void realmSet$category(Category category) {
        this.category = category;
    }

    @Override
    public void realmSet$createdTime(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public void realmSet$describe(String str) {
        this.describe = str;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when the list is stored.
     */
    @Override
    public void realmSet$listActivities(RealmList realmList) {
        this.listActivities = realmList;
    }

    @Override
    public void realmSet$mood(Mood mood) {
        this.mood = mood;
    }

    @Override
    public void realmSet$note(boolean note) {
        this.note = note;
    }

    @Override
    public void realmSet$textCount(int textCount) {
        this.textCount = textCount;
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
    }

    @Override
    public void realmSet$updatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Replaces each argument whose bit is set in mask with its default, bits following parameter
     * order from 1 for id to 2048 for listActivities. Example: mask 40 (8 + 32) turns title and
     * body into empty strings and keeps every other argument as passed. Defaults are 0, empty
     * string, false or null by type.
     */
    public Diary(long id, long createdTime, long updatedTime, String title, String describe, String body, boolean favorite, boolean note, int textCount, Mood mood, Category category, RealmList listActivities, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : createdTime, (mask & 4) != 0 ? 0 : updatedTime, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : describe, (mask & 32) != 0 ? "" : body, (mask & 64) != 0 ? false : favorite, (mask & 128) != 0 ? false : note, (mask & 256) != 0 ? 0 : textCount, (mask & 512) != 0 ? null : mood, (mask & 1024) != 0 ? null : category, (mask & 2048) != 0 ? null : listActivities);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
