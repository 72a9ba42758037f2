/*
 * A header option click handler that ignores every click.
 */
package com.lorneza.dinotes.ui.fragment.demo_query

import com.lorneza.dinotes.model.HeaderBuilder

class NoOpClickListener : HeaderBuilder.OnThisOptionClick {
    override fun onClicked() {
        // Do nothing...
    }

}
