// Stand-in for the app store's billing service (not rebuilt): it answers "not purchased" for
// every product. Only a test may mark a product as purchased.
package com.lanrelio.abbey.standin

import androidx.annotation.VisibleForTesting

object BillingStandIn {
    private val purchased = mutableSetOf<String>()

    fun isPurchased(productId: String): Boolean = productId in purchased

    @VisibleForTesting
    fun setPurchasedForTest(productId: String, isPurchased: Boolean) {
        if (isPurchased) purchased.add(productId) else purchased.remove(productId)
    }
}
