/*
 * Single-column GridLayoutManager whose h() override always returns false.
 */
package lansatix.custom;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    @Override
    public boolean h() {
        return false;
    }

    /**
     * Protected, so only subclasses or this package can create it; passes a null context.
     */
    protected CustomGridLayoutManager() {
        super(null, 1);
    }
}
