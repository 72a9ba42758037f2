// Stand-in for Realm's generated HisoryRealmProxyInterface (optimizer name p.b.v0): the accessors the model implements; not the real library.
package p.b;

public interface v0 {
    String realmGet$content();
    long realmGet$createdTime();
    long realmGet$id();
    void realmSet$content(String value);
    void realmSet$createdTime(long value);
    void realmSet$id(long value);
}
