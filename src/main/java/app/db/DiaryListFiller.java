/*
 * Callback that builds a Diary query on the instance handed to a(), passes it the owning
 * repository's sortFields and sortOrders, and appends realm.Y's result for query.f() to the list
 * given at construction.
 */
package app.db;

import com.lorneza.dinotes.model.Diary;

import io.realm.RealmQuery;

import java.util.ArrayList;

import common.util.DataUtils;

import p.b.a0;

public final class DiaryListFiller implements a0.a {
    public final DiaryRepository repository;
    public final ArrayList diaries;

    public DiaryListFiller(DiaryRepository repository, ArrayList diaries) {
        this.repository = repository;
        this.diaries = diaries;
    }

    @Override
    public final void a(a0 realm) {
        ArrayList diaries = this.diaries;
        RealmQuery query = DataUtils.createQuery(realm, realm, Diary.class);
        DiaryRepository repository = this.repository;
        query.l(repository.sortFields, repository.sortOrders);
        // addAll appends, so anything already in the list stays ahead of the query's entries.
        diaries.addAll(realm.Y(query.f()));
    }
}
