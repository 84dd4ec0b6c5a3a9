/*
 * Exposes the MusicServiceViewModel scoped to the activity, so every fragment in the same activity
 * reads one shared instance of the player state.
 */
package com.lanrelio.abbey.ui.fragments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lanrelio.abbey.ui.viewmodel.MusicServiceViewModel

/**
 * A fragment that reads the player's state from the activity's service view model.
 */
abstract class AbsMusicServiceFragment : Fragment() {
    val serviceViewModel: MusicServiceViewModel by activityViewModels()
}
