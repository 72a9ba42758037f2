// Stand-in for Realm's Case under the optimizer's name p.b.f (not the real library): io.realm.Case
// implements it, so both names hold the same constants.
package p.b;

import io.realm.Case;

public interface f {
    Case SENSITIVE = Case.SENSITIVE;
    Case INSENSITIVE = Case.INSENSITIVE;
}
