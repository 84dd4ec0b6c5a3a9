/*
 * Shows all songs as a list when the grid size is 1 and as grid cards otherwise; row taps open
 * details through the base class's expandDetails.
 */
package com.lanrelio.abbey.ui.fragments.mainactivity

import android.os.Bundle
import android.view.View
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.library.SongsAdapter
import com.lanrelio.abbey.ui.fragments.base.AbsRecyclerViewCustomGridSizeFragment
import com.lanrelio.abbey.ui.viewmodel.library.SongsViewModel

class SongsFragment : AbsRecyclerViewCustomGridSizeFragment<SongsAdapter, SongsViewModel>() {

    override fun getViewModelClass() = SongsViewModel::class.java

    override fun createAdapter(gridSize: Int) =
        SongsAdapter(if (gridSize == 1) R.layout.item_list else R.layout.item_grid_card, this, null, ::expandDetails).apply {
            // A new adapter is made on every grid-size change, so it is seeded with the latest
            // songs instead of staying empty until the next emission.
            items = viewModel.items.value.orEmpty()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner) { adapter?.items = it }
    }
}
