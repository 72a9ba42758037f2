// Stand-in for Realm's io.realm.internal.core.DescriptorOrdering (not the real library): the sort
// descriptors and the limit a query's results are ordered and cut by; b is its handle.
package io.realm.internal.core;

import io.realm.Sort;
import io.realm.internal.ObjectStore;

import java.util.ArrayList;
import java.util.List;

public class DescriptorOrdering {
    public final List<String[]> sortFields = new ArrayList<>();
    public final List<Sort[]> sortOrders = new ArrayList<>();
    public long limit = -1;
    public final long b = ObjectStore.handle(this);
}
