/*
 * Gives every bottom sheet that extends it the app's rounded bottom-sheet theme.
 */
package com.lanrelio.abbey.ui.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.abbey.R

/**
 * A bottom sheet with rounded top corners.
 */
open class RoundedBottomSheetDialog : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.Theme_Abbey_BottomSheet
}
