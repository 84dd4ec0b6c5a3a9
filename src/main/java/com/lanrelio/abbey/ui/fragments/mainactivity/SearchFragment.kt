/*
 * Provides the search screen, where a toolbar SearchView sends each query change to
 * SearchViewModel. Its song, album and artist LiveData are copied into a SearchController shown in
 * an InboxRecyclerView. Picking a result, directly or through the per-song MediaItemMenuDialog,
 * hides the keyboard, loads details through the service view model and expands the activity's
 * expandable page. Back first dismisses the keyboard, then collapses that page. The controller
 * lives as long as the fragment, while the binding exists only between onCreateView and
 * onDestroyView; input listeners are attached in onResume and removed in onPause.
 */
package com.lanrelio.abbey.ui.fragments.mainactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.controller.SearchController
import com.lanrelio.abbey.databinding.ActivitySearchBinding
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.CanHide
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import com.lanrelio.abbey.ui.fragments.base.AbsMusicServiceFragment
import com.lanrelio.abbey.ui.viewmodel.library.SearchViewModel
import com.lanrelio.abbey.util.Util
import com.lanrelio.abbey.util.extensions.doOnApplyWindowInsets
import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

@SuppressLint("ClickableViewAccessibility")
class SearchFragment : AbsMusicServiceFragment(),
    CanNavigate, CanHide, EpoxyItemClickListener, SearchView.OnQueryTextListener {

    private var _binding: ActivitySearchBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, as does every member that reads
     * it.
     */
    private val binding get() = _binding!!

    private lateinit var searchViewModel: SearchViewModel

    /**
     * Looked up in the current binding on each use, so they follow a recreated view.
     */
    private val searchItem get() = binding.toolbar.menu.findItem(R.id.search)
    private val searchView get() = searchItem.actionView as SearchView
    /**
     * Looked up once and cached for the fragment's lifetime, so it keeps the first page found in
     * the activity.
     */
    private val page: ExpandablePageLayout by lazy { requireActivity().findViewById(R.id.expandablePage) }

    /**
     * Built with the fragment rather than the view, so it survives view recreation. The lambda
     * receives a song and opens its item menu, whose goTo routes back through onItemClicked.
     */
    val controller = SearchController(this) { song ->
        val dialog = MediaItemMenuDialog.create(song)
        dialog.setMenuCallbacks(object : MediaItemMenuDialog.MediaItemMenuDialogCallBack {
            override fun goTo(id: Any, detailsMediaTypes: DetailsMediaTypes) {
                onItemClicked(id, detailsMediaTypes)
            }
        })
        dialog.show(childFragmentManager, null)
    }

    private fun hideKeyboard() {
        Util.hideSoftKeyboard(requireActivity())
        searchView.clearFocus()
        isKeyboardShown = false
    }

    override fun getRecyclerView(): InboxRecyclerView? = binding.searchRecyclerView
    /**
     * Set true only when the search item expands while the fragment is resumed, and set false by
     * every hideKeyboard call. Back uses it to decide whether to only dismiss the keyboard.
     */
    private var isKeyboardShown = false

    override fun handleOnBackPressed(): Boolean {
        if (isKeyboardShown) {
            hideKeyboard()
            return true
        }
        return if (page.isExpanded) {
            if (serviceViewModel.shouldCollapseExpandablePage()) {
                binding.searchRecyclerView.collapse()
            }
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySearchBinding.inflate(inflater, container, false)

        // Added for each new view and removed in onDestroyView, since the controller outlives the
        // binding that the listener reads.
        controller.addModelBuildListener(scrollToTop)

        searchView.queryHint = getString(R.string.search_hint)
        searchView.maxWidth = Int.MAX_VALUE
        // Opens the search field immediately. The expand listener is only attached in onResume, so
        // this expansion leaves isKeyboardShown false.
        searchItem.expandActionView()

        binding.searchRecyclerView.also {
            it.adapter = controller.adapter
            it.setExpandablePage(page)
            it.layoutManager = LinearLayoutManager(requireContext())

            // Top and bottom padding each add the mini player height to the system inset. For
            // example, a 24 px top inset and a 56 px mini player height give 80 px of top padding.
            it.doOnApplyWindowInsets { view, windowInsets ->
                val paddingTop = windowInsets.systemWindowInsetTop +
                        it.resources.getDimensionPixelSize(R.dimen.mini_player_height)

                val paddingBottom = windowInsets.systemWindowInsetBottom +
                        it.resources.getDimensionPixelSize(R.dimen.mini_player_height)

                view.updatePadding(
                    top = paddingTop,
                    bottom = paddingBottom
                )
            }
        }
        return binding.root
    }

    /**
     * Every finished model build, and so every new set of results, jumps the list back to the
     * first item.
     */
    private val scrollToTop = OnModelBuildFinishedListener {
        binding.searchRecyclerView.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeModelBuildListener(scrollToTop)
        _binding = null
    }

    override fun onItemClicked(id: Any, type: DetailsMediaTypes) {
        hideKeyboard()
        serviceViewModel.loadDetails(id, type)
        binding.searchRecyclerView.expandFromTop()
    }

    override fun onPause() {
        super.onPause()
        binding.toolbar.setOnMenuItemClickListener(null)
        binding.searchRecyclerView.setOnTouchListener(null)
        searchView.setOnQueryTextListener(null)
        searchItem.setOnActionExpandListener(null)
    }

    /**
     * Returning false keeps SearchView's default handling. Every text change, including clearing
     * the text, starts a new search.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        searchViewModel.search(newText!!)
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
       hideKeyboard()
        return false
    }

    override fun onResume() {
        super.onResume()
        // Any touch on the results hides the keyboard, and returning false lets the touch still
        // scroll or click the list.
        binding.searchRecyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        searchView.setOnQueryTextListener(this)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                isKeyboardShown = true
                return true
            }

            // Returning false keeps the action view expanded, and leaving the screen is handed to
            // the activity's back handling instead.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                hideKeyboard()
                requireActivity().onBackPressed()
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so results persist across view recreation for as long as the
        // fragment lives.
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        searchViewModel.songs.observe(viewLifecycleOwner, {
            controller.songs = it
        })
        searchViewModel.albums.observe(viewLifecycleOwner, {
            controller.albums = it
        })
        searchViewModel.artists.observe(viewLifecycleOwner, {
            controller.artists = it
        })
    }
}
