/*
 * Gives callers the panel's BottomSheetBehavior so they can read or change its state.
 */
package com.lanrelio.abbey.interfaces;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * An activity with the sliding now-playing panel.
 */
public interface HasPanel {
    BottomSheetBehavior<?> getPanel();
}
