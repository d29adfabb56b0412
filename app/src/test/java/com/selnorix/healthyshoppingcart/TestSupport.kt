/*
 * Supplies what the Robolectric tests need beyond Android itself. server must be started before
 * RetrofitClient's first use, so startApp touches it first. Tests poll with waitFor while
 * coroutines run, and call resetDatabase afterwards so the next test's new application gets a
 * database of its own.
 */
package com.selnorix.healthyshoppingcart

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.domain.OpenFoodFactsRepository
import com.selnorix.healthyshoppingcart.stubs.ProductServer
import com.selnorix.healthyshoppingcart.utils.SingletonHolder
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The replacement product server, started once per test JVM; RetrofitClient reads the setting
 * once, on first use.
 */
val server: ProductServer by lazy {
    // Port 0 lets the system choose a free port. The property is set inside also, before the lazy
    // value is returned, so it exists from the first access on.
    ProductServer.start(0).also { System.setProperty("healthyshoppingcart.server", it.baseUrl()) }
}

/**
 * What Android does at start and Robolectric leaves out: the manifest's providers are created
 * (Picasso takes its context from its own). Also starts the product server.
 */
fun startApp() {
    // Reading server forces the lazy start.
    server
    Robolectric.setupContentProvider(PicassoProvider::class.java)
}

/**
 * Runs the main looper until the condition holds, while the app's IO coroutines work.
 */
fun waitFor(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    // Each pass advances the main looper by 10 ms of its own clock, then sleeps 10 ms of real time
    // for background threads. With the default 10000 ms timeout that is at most about 1000 passes.
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        Thread.sleep(10)
    }
    // Reached only after the deadline passes, and fail throws an AssertionError with the timeout.
    fail("condition not met in $timeoutMillis ms")
}

/**
 * The database is a process-wide singleton; Robolectric gives each test a new application and
 * data folder, so each test closes it and lets the next one open its own.
 */
fun resetDatabase() {
    // AppDatabase's companion is the SingletonHolder whose private fields are read and replaced
    // here.
    val instance = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
    val creator = SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
    (instance.get(AppDatabase) as AppDatabase?)?.close()
    // With instance cleared, the next getInstance builds a new database.
    instance.set(AppDatabase, null)
    // The creator builds a Room database named healthyShoppingCart on the application context of
    // whatever context is passed in.
    creator.set(AppDatabase, { context: Context ->
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "healthyShoppingCart").build()
    })
}

/**
 * A product server that can't be reached: every call throws.
 */
val failingRepository = Proxy.newProxyInstance(OpenFoodFactsRepository::class.java.classLoader, arrayOf(OpenFoodFactsRepository::class.java)) { _, _, _ ->
    throw IOException("down")
} as OpenFoodFactsRepository
