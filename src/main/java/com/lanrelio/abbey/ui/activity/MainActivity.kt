/*
 * Sets up the main screen: the quick player fragment is added only on a fresh start, since the
 * fragment manager restores it after recreation. The avatar opens the main menu sheet, and the
 * artist-mix item opens a mix dialog for the artist shown on the detail screen.
 */
package com.lanrelio.abbey.ui.activity

import android.os.Bundle
import android.view.MenuItem
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.ui.activity.base.AbsExpandableContainerActivity
import com.lanrelio.abbey.ui.dialogs.MainMenuDialog
import com.lanrelio.abbey.ui.dialogs.MixDialog
import com.lanrelio.abbey.ui.fragments.player.QuickPlayerFragment

class MainActivity : AbsExpandableContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.quickPlayer, QuickPlayerFragment()).commit()
        }
        binding.userImageContainer.setOnClickListener { MainMenuDialog().show(supportFragmentManager, null) }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Other items go to the base class; this item is consumed even when the detail content
        // isn't an artist, and then nothing opens.
        if (item?.itemId != R.id.action_artist_mix) return super.onMenuItemClick(item)
        (serviceViewModel.detailContent.value as? MediaContentDetails.ArtistsDetails)?.let {
            MixDialog.create(it.item.name).show(supportFragmentManager, null)
        }
        return true
    }
}
