package com.belralio.box.ui.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * What an adapter whose cells can be dragged into a new order does: move the cell in its list, and mark the
 * dragged cell while it is held and unmark it when it is let go.
 */
interface CellTouchHelperContract<VH : RecyclerView.ViewHolder> {
    fun onCellMoved(fromPosition: Int, toPosition: Int)
    fun onCellSelected(myViewHolder: VH?)
    fun onCellClear(myViewHolder: VH?)
}

/**
 * Drag-to-reorder for the grids that sort cells (boxes, items, images, feed categories). The fragment starts
 * the drag itself with ItemTouchHelper.startDrag on a long press; only cells of [cellClass] are dragged, in
 * any direction, and each step over another cell that [canDropOn] accepts moves it there. Nothing is swiped.
 */
open class CellMoveCallback<VH : RecyclerView.ViewHolder>(
    private val contract: CellTouchHelperContract<VH>,
    private val cellClass: Class<VH>
) : ItemTouchHelper.Callback() {

    /**
     * By default a cell can be dropped only on a cell of the same class; subclasses widen this.
     */
    protected open fun canDropOn(target: RecyclerView.ViewHolder): Boolean = cellClass.isInstance(target)

    /**
     * Off because the fragment calls startDrag itself; turning it on would also start a drag on
     * every long press.
     */
    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Holders of any other class get 0 and cannot be dragged.
        val dragFlags = if (cellClass.isInstance(viewHolder))
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        canDropOn(target)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The contract must move the entry in its list and notify the adapter. Returning true
        // tells ItemTouchHelper the move happened.
        contract.onCellMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag is reported here; its end goes through clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) contract.onCellSelected(cellOrNull(viewHolder))
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This runs once the drag and its settle animation end, so the contract unmarks the cell
        // here.
        contract.onCellClear(cellOrNull(viewHolder))
    }

    /**
     * Gives null for a null holder or one of another class.
     */
    private fun cellOrNull(viewHolder: RecyclerView.ViewHolder?): VH? =
        if (cellClass.isInstance(viewHolder)) cellClass.cast(viewHolder) else null
}
