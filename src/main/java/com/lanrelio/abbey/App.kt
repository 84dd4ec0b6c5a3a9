/*
 * Publishes the application as a shared Context in onCreate and checks one fixed product id to
 * answer whether the pro version is active.
 */
package com.lanrelio.abbey

import android.app.Application
import android.content.Context
import com.lanrelio.abbey.standin.BillingStandIn

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        staticContext = this
    }

    companion object {
        const val PRO_VERSION_PRODUCT_ID = "pro_version"

        /**
         * Only onCreate assigns this, and reading it before then throws because the lateinit
         * property is still unset.
         */
        lateinit var staticContext: Context
            private set

        /**
         * True only when the store reports the pro version as purchased.
         */
        fun isProVersion(): Boolean = BillingStandIn.isPurchased(PRO_VERSION_PRODUCT_ID)
    }
}
