package com.lanrelio.abbey.interfaces

/**
 * A destination that hides the toolbar and the bottom bar and goes on the back stack.
 */
interface CanHide
