// Stand-in for Realm's generated MoodRealmProxyInterface (optimizer name p.b.w0): the accessors the model implements; not the real library.
package p.b;

public interface w0 {
    String realmGet$icon();
    long realmGet$id();
    String realmGet$name();
    int realmGet$position();
    void realmSet$icon(String icon);
    void realmSet$id(long id);
    void realmSet$name(String name);
    void realmSet$position(int position);
}
