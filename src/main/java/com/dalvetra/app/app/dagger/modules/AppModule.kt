/*
 * Feeds the graph the Context given to the constructor; MyApplication passes itself.
 */
package com.dalvetra.app.app.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val context: Context) {

    @Provides
    fun context(): Context = context
}
