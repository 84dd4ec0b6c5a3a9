/*
 * Shows the home lists in an InboxRecyclerView driven by a HomeController, whose four collections
 * are filled from HomeViewModel LiveData once the view exists. Tapping an item asks the shared
 * service view model to load that item's details, then expands the activity's expandable page over
 * the list. The back handler collapses that page. onDestroyView drops the view, controller and
 * page references so the next view starts fresh.
 */
package com.lanrelio.abbey.ui.fragments.mainactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.controller.HomeController
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.ui.fragments.base.AbsMediaFragment
import com.lanrelio.abbey.ui.viewmodel.library.HomeViewModel
import dev.olog.scrollhelper.layoutmanagers.OverScrollLinearLayoutManager
import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

class HomeFragment : AbsMediaFragment<HomeViewModel>(), CanNavigate {

    private var recyclerView: InboxRecyclerView? = null
    private var controller: HomeController? = null
    private var page: ExpandablePageLayout? = null

    override fun getRecyclerView(): InboxRecyclerView? = recyclerView

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Returns true whenever the page is expanded, so back is consumed even when
     * shouldCollapseExpandablePage() is false and nothing collapses. A missing or collapsed page
     * returns false, leaving the back press to other handlers.
     */
    override fun handleOnBackPressed(): Boolean {
        page?.let {
            return if (it.isExpanded) {
                if (serviceViewModel.shouldCollapseExpandablePage()) {
                    recyclerView?.collapse()
                }
                true
            } else {
                false
            }
        }
        return false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_base_recycler_view, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        // The page lives in the activity layout, not this fragment's, so the activity must contain
        // expandablePage or the non-null assertion below fails.
        page = requireActivity().findViewById(R.id.expandablePage)
        // Details are requested first, then the page expands from the top over the list.
        controller = HomeController { id, type ->
            serviceViewModel.loadDetails(id, type)
            recyclerView?.expandFromTop()
        }
        recyclerView?.let {
            it.setExpandablePage(page!!)
            it.adapter = controller?.adapter
            it.layoutManager = OverScrollLinearLayoutManager(it)
        }
        return view
    }

    override fun onDestroyView() {
        recyclerView?.let {
            it.adapter = null
            it.layoutManager = null
        }
        controller = null
        page = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are tied to the view lifecycle, so they stop before onDestroyView clears
        // the controller. Each update replaces one of the controller's lists.
        viewModel.mostPlayedArtists.observe(viewLifecycleOwner, {
            controller?.mostPlayedArtists = it
        })
        viewModel.recentlyPlayed.observe(viewLifecycleOwner, {
            controller?.recentlyPlayedAlbums = it
        })
        viewModel.lastAddedAlbums.observe(viewLifecycleOwner, {
            controller?.lastAddedAlbums = it
        })
        viewModel.notRecentlyPlayed.observe(viewLifecycleOwner, {
            controller?.notRecentlyPlayedAlbums = it
        })
    }
}
