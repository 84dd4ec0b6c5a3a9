/*
 * Builds the avatar's bottom sheet from a navigation view: its header shows the saved user name
 * and avatar, and every action closes the sheet. Tapping the header opens the user image dialog.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.DialogBottomNavigationHeaderBinding
import com.lanrelio.abbey.databinding.DialogMainMenuBinding
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.preferences.CategoryPreferenceDialog
import com.lanrelio.abbey.util.preferences.PreferenceUtil

/**
 * The avatar's sheet: the header opens the profile, the item the library categories.
 */
class MainMenuDialog : RoundedBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMainMenuBinding.inflate(inflater, container, false)
        // The header is the navigation view's first header view, bound here to reach its fields.
        val header = DialogBottomNavigationHeaderBinding.bind(binding.mainNavigationView.getHeaderView(0))
        header.userName.text = PreferenceUtil.userName
        // dontAnimate shows the avatar without a fade.
        GlideApp.with(this).load(AbbeyGlideExtension.getUserModel()).userOptions().dontAnimate().into(header.userImage)
        header.root.setOnClickListener {
            UserImageDialog.create().show(parentFragmentManager, null)
            dismiss()
        }
        // Every item closes the sheet; only library_categories opens a dialog, and returning true
        // marks the selection as handled.
        binding.mainNavigationView.setNavigationItemSelectedListener {
            if (it.itemId == R.id.library_categories) CategoryPreferenceDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
            true
        }
        return binding.root
    }
}
