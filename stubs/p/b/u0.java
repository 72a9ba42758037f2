// Stand-in for Realm's generated DiaryRealmProxyInterface (optimizer name p.b.u0): the accessors the model implements; not the real library.
package p.b;

import com.lorneza.dinotes.model.*;
import io.realm.RealmList;

public interface u0 {
    String realmGet$body();
    Category realmGet$category();
    long realmGet$createdTime();
    String realmGet$describe();
    boolean realmGet$favorite();
    long realmGet$id();
    RealmList<ActivityDiary> realmGet$listActivities();
    Mood realmGet$mood();
    boolean realmGet$note();
    int realmGet$textCount();
    String realmGet$title();
    long realmGet$updatedTime();
    void realmSet$body(String str);
    void realmSet$category(Category category);
    void realmSet$createdTime(long createdTime);
    void realmSet$describe(String str);
    void realmSet$favorite(boolean favorite);
    void realmSet$id(long id);
    void realmSet$listActivities(RealmList realmList);
    void realmSet$mood(Mood mood);
    void realmSet$note(boolean note);
    void realmSet$textCount(int textCount);
    void realmSet$title(String str);
    void realmSet$updatedTime(long updatedTime);
}
