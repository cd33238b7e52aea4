/*
 * Application entry point that keeps a process-wide application Context in a static field. It also
 * starts Koin with the app, repository, view-model, use-case and database modules.
 */
package com.solvevio.buytoinvestment

import android.app.Application
import android.content.Context
import com.solvevio.buytoinvestment.presentation.di.appModules
import com.solvevio.buytoinvestment.presentation.di.databaseModule
import com.solvevio.buytoinvestment.presentation.di.repoModule
import com.solvevio.buytoinvestment.presentation.di.useCasesModule
import com.solvevio.buytoinvestment.presentation.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var appContext: Context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

    }

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        appContext = applicationContext

        startKoin {
            androidContext(this@MyApplication)
            // All five modules load into one Koin context, so a definition in one module can
            // resolve dependencies declared in another.
            modules(
                appModules,
                repoModule,
                viewModelModule,
                useCasesModule,
                databaseModule
            )
        }
    }


}
