/*
 * Callback that swaps the position values of two ActivityDiary objects and then passes both to
 * realm.j0.
 */
package app.db;

import com.lorneza.dinotes.model.ActivityDiary;

import p.b.a0;

public final class PositionSwapper implements a0.a {
    public final ActivityDiary first;
    public final ActivityDiary second;

    public PositionSwapper(ActivityDiary first, ActivityDiary second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(a0 realm) {
        // Saved first because the next line overwrites it; without this local, both objects would
        // end up with the second one's position.
        int firstPosition = this.first.getPosition();
        this.first.setPosition(this.second.getPosition());
        this.second.setPosition(firstPosition);
        realm.j0(this.first);
        realm.j0(this.second);
    }
}
