/*
 * Hosts a library list in an InboxRecyclerView tied to the activity's expandable details page.
 * Each grid size the view model emits rebuilds the adapter and the layout manager, and subclasses
 * supply the adapter through createAdapter. Row taps go through expandDetails, which loads content
 * into the shared service view model before expanding the row. Back presses walk that view model's
 * details stack before collapsing the page.
 */
package com.lanrelio.abbey.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.ui.viewmodel.AbsCategoryViewModel
import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

/**
 * A library list in a grid whose span count follows the view model's grid size; the first row,
 * the header, spans the whole width.
 */
abstract class AbsRecyclerViewCustomGridSizeFragment<A : RecyclerView.Adapter<*>, VM : AbsCategoryViewModel<*>> :
    AbsMediaFragment<VM>(), CanNavigate {

    private var recyclerView: InboxRecyclerView? = null
    private var page: ExpandablePageLayout? = null
    protected var adapter: A? = null

    /** A new adapter for this grid size. */
    abstract fun createAdapter(gridSize: Int): A

    override fun getRecyclerView(): InboxRecyclerView? = recyclerView

    override fun handleOnBackPressed(): Boolean {
        val expanded = page?.isExpanded == true
        // Back first asks the view model to show the previous details, and the page collapses only
        // when no earlier page remains. The return is true whenever the page was open, so the back
        // press is consumed either way.
        if (expanded && serviceViewModel.shouldCollapseExpandablePage()) recyclerView?.collapse()
        return expanded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_base_recycler_view, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        // The page lives in the activity's layout, not this fragment's, and the !! below throws if
        // the activity has no expandablePage.
        page = requireActivity().findViewById(R.id.expandablePage)
        recyclerView?.setExpandablePage(page!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.gridSize.observe(viewLifecycleOwner) { gridSize ->
            adapter = createAdapter(gridSize)
            recyclerView?.layoutManager = GridLayoutManager(requireContext(), gridSize).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Position 0 fills every span. With gridSize 3, the header spans all 3 columns
                    // and each later item takes 1, giving three items per row.
                    override fun getSpanSize(position: Int) = if (position == 0) gridSize else 1
                }
            }
            recyclerView?.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // The adapter, list and page belong to the view, so they are dropped with it while the
        // fragment itself may live on.
        recyclerView?.adapter = null
        recyclerView = null
        page = null
        super.onDestroyView()
    }

    /** Opens the details for [id] from the row with [itemId]. */
    protected fun expandDetails(itemId: Long, id: Any, type: com.lanrelio.abbey.helper.DetailsMediaTypes) {
        serviceViewModel.loadDetails(id, type)
        recyclerView?.expandItem(itemId)
    }
}
