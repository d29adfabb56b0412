/*
 * A RecyclerView decoration that sets a fixed bottom offset on each row from that row's adapter
 * position and the adapter's current item count, so the gap is worked out again on every layout
 * pass.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds verticalSpaceHeight pixels below every item except the last one, so the space only ever
 * falls between two rows.
 */
class VerticalSpaceItemDecoration(
        private val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has no adapter position (NO_POSITION, -1) and gets no space.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
