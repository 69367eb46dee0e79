/*
 * Wraps the AppModule context in SharedPreferenceUtils; each call makes a new wrapper over one
 * shared preferences file.
 */
package com.dalvetra.app.app.dagger.modules

import android.content.Context
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import dagger.Module
import dagger.Provides

@Module
class SharedPreferenceModule {

    @Provides
    fun preferencesManager(context: Context): SharedPreferenceUtils = SharedPreferenceUtils(context)
}
