/*
 * A Realm-persisted history record holding an id, a text content and a creation time as a long.
 * The public getters and setters do not touch the fields directly; they go through the
 * realmGet$/realmSet$ methods, which here read and write the plain fields.
 */
package com.lorneza.dinotes.model;

import io.realm.RealmObject;
import p.b.v0;

public class Hisory extends RealmObject implements v0 {
    private long id;

    private String content;

    private long createdTime;

    /**
     * Realm needs a public no-argument constructor; this one fills in id 0, empty content and time
     * 0.
     */
    public Hisory(){
        this(0, "", 0);
    }

    /**
     * Sets values through realmSet$ rather than the fields, the same path the setters use.
     */
    public Hisory(long id, String content, long createdTime) {
        realmSet$id(id);
        realmSet$content(content);
        realmSet$createdTime(createdTime);
    }


    public long getCreatedTime() {
        return realmGet$createdTime();
    }

    public void setCreatedTime(long createdTime) {
        realmSet$createdTime(createdTime);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public void realmSet$createdTime(long value) {
        this.createdTime = value;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }
}
