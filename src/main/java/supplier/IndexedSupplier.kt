package supplier

import android.content.Context
import app.di.SingletonComponentImpl
import compat.CompatHelper
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/** Builds the component of the application it is given; index 20 is the application's. */
class IndexedSupplier(val index: Int, val application: Any) : ComponentSupplier {
    override fun get(): Any =
        SingletonComponentImpl(ApplicationContextModule(application as Context), CompatHelper.getInstance())
}
