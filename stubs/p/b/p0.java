// Stand-in for Realm's Sort under the optimizer's name p.b.p0 (not the real library): io.realm.Sort
// implements it, so both names hold the same two constants.
package p.b;

import io.realm.Sort;

public interface p0 {
    Sort ASCENDING = Sort.ASCENDING;
    Sort DESCENDING = Sort.DESCENDING;
}
