/*
 * Shows or hides the loading, load-end and load-fail views of a load-more footer by passing a view
 * resource id and a visibility flag to the controller's setVisible. Each method handles one view,
 * and callers choose which ones to toggle.
 */
package app.loadmore.visibility;

import app.loadmore.LoadMoreController;
import app.resources.ResourceIds;

/**
 * 功能: 控制加载状态
 */

public final class LoadMoreVisibility {
    public int type = 1;


    public final void setLoadingVisible(LoadMoreController holder, boolean visibility) {
            holder.setVisible(ResourceIds.load_more_loading_view,visibility);

    }

    public final void setLoadEndVisible(LoadMoreController holder, boolean visibility) {
        int id = ResourceIds.load_more_load_end_view;
        if (id != 0) {
            //当id为0时,没有底部视图
            holder.setVisible(id,visibility);
        }
    }

    /**
     * Unlike setLoadEndVisible, this method passes the id on without checking it for 0.
     */
    public final void setLoadFailVisible(LoadMoreController holder, boolean visibility) {
        int id = ResourceIds.load_more_load_fail_view;

            holder.setVisible(id,  visibility);

    }
}
