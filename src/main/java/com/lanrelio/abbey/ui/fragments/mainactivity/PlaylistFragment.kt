/*
 * Shows the device's playlists in a list driven by an Epoxy controller and attached to the
 * activity's expandable details page. The list reloads on the IO dispatcher each time the service
 * view model signals a media store change. The playlists field is then replaced on the main thread
 * and the controller rebuilds its models from it. Taps load the playlist's details into the shared
 * view model and expand the page from the top, and back presses walk the details stack before
 * collapsing.
 */
package com.lanrelio.abbey.ui.fragments.mainactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.PlaylistEpoxyModel_
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.ui.fragments.base.AbsMusicServiceFragment
import com.lanrelio.abbey.util.PlaylistsUtil
import dev.olog.scrollhelper.layoutmanagers.OverScrollLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

/**
 * The playlists tab; a tap opens a playlist's details.
 */
class PlaylistFragment : AbsMusicServiceFragment(), CanNavigate, EpoxyItemClickListener {
    private var recyclerView: InboxRecyclerView? = null
    private var page: ExpandablePageLayout? = null
    private var playlists: List<Playlist> = emptyList()

    /**
     * The controller lives as long as the fragment, and its adapter is reused for each new view.
     * Models are keyed by playlist id so Epoxy can diff one rebuild against the next.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() = playlists.forEach {
            PlaylistEpoxyModel_().id(it.id).item(it).apply { itemClickListener = this@PlaylistFragment }.addTo(this)
        }
    }

    override fun getRecyclerView(): InboxRecyclerView? = recyclerView

    override fun handleOnBackPressed(): Boolean {
        val expanded = page?.isExpanded == true
        // The page collapses only when the view model has no earlier details to show; while the
        // page is open, back is consumed.
        if (expanded && serviceViewModel.shouldCollapseExpandablePage()) recyclerView?.collapse()
        return expanded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_base_recycler_view, container, false)
        page = requireActivity().findViewById(R.id.expandablePage)
        recyclerView = view.findViewById<InboxRecyclerView>(R.id.recyclerView).also {
            it.setExpandablePage(page!!)
            it.layoutManager = OverScrollLinearLayoutManager(it)
            it.adapter = controller.adapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its current value when the observer becomes active, so this also
        // triggers the first load. After that, each flip of the flag triggers a reload.
        serviceViewModel.didMediaStoreChange.observe(viewLifecycleOwner) { loadPlaylists() }
    }

    private fun loadPlaylists() {
        // The scope is tied to the view's lifecycle, so a load still in flight is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val loaded = PlaylistsUtil.getPlaylists(requireContext())
            withContext(Dispatchers.Main) {
                // The field is assigned on the main thread before the rebuild is requested,
                // because buildModels reads it.
                playlists = loaded
                controller.requestModelBuild()
            }
        }
    }

    override fun onItemClicked(id: Any, type: DetailsMediaTypes) {
        serviceViewModel.loadDetails(id, type)
        // The page expands from the top rather than from the tapped row.
        recyclerView?.expandFromTop()
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        page = null
        super.onDestroyView()
    }
}
