/*
 * Checks the Koin graph that App starts under Robolectric and checks that the profile persists.
 * tearDown stops Koin so the next test's App can start it again.
 */
package com.galtetro.appmobile

import app.api.data.DataSource
import app.api.data.ProfileRepository
import app.navigation.Navigator
import app.ui.main.vm.MainViewModel
import com.galtetro.appmobile.app.App
import com.galtetro.appmobile.data.ApiClient
import com.galtetro.appmobile.event.base.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun appStartsKoinAndEveryBindingResolves() {
        val koin = GlobalContext.get()
        // Each get fails if its definition, or one it depends on, cannot be built.
        koin.get<ProfileRepository>()
        koin.get<MainViewModel>()
        koin.get<Navigator>()
        koin.get<EventHandler>()
        // Context.getSharedPreferences keeps one object per file name, so assertSame holds when
        // both sides open the same file.
        assertSame(App.instance.sharedPreferenceManager.preferences, koin.get<ApiClient>().preferences)
    }

    @Test
    fun balanceAndWinsAreKeptAcrossInstances() {
        val first = DataSource(App.instance)
        val start = first.balance()
        first.deposit(100)
        first.countWin()
        first.withdraw(30)
        val second = DataSource(App.instance)
        // The second instance sees 100 − 30 added to the starting balance and one win, because
        // both instances use the same preferences file.
        assertEquals(start + 70, second.balance())
        assertEquals(1, second.wons())
    }
}
