/*
 * Exposes a destination's list, which may be null, and passes it Back presses through a handler
 * that returns a boolean.
 */
package com.lanrelio.abbey.interfaces;

import androidx.annotation.Nullable;
import me.saket.inboxrecyclerview.InboxRecyclerView;

/**
 * A bottom-navigation destination: its list expands the details page, and it sees Back first.
 */
public interface CanNavigate {
    @Nullable
    InboxRecyclerView getRecyclerView();

    boolean handleOnBackPressed();
}
