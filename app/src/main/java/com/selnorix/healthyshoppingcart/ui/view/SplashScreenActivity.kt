/*
 * Shows a splash screen while it refreshes the locally stored main products from a remote search,
 * then opens the main activity. On creation a background job fetches nutrition-score A and B
 * products, replaces the database contents only when both lists are non-empty, and then schedules
 * the main activity for whatever remains of DELAY. A separate fallback runs after DELAY plus 200
 * ms: it reads the stored products and opens the main activity if any exist, otherwise it shows a
 * progress indicator. A flag limits the launch to once, and one handler carries both delayed posts
 * so onPause can drop them.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.MainProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.databinding.SplashScreenActivityBinding
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.viewmodel.MainProductViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.Resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding : SplashScreenActivityBinding

    /**
     * Set by loadMainActivity so that the load path and the fallback path start the main activity
     * only once between them.
     */
    private var mainActivityLaunched = false

    /**
     * Main-looper handler that holds both delayed posts; onPause clears it with a null token,
     * which removes every pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal val openFoodFactsViewModel : OpenFoodFactsViewModel by viewModels( factoryProducer = {
        OpenFoodFactsViewModel.ModelFactory(OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI))
    })

    internal val mainProductViewModel : MainProductViewModel by viewModels (factoryProducer = {
        val dao = AppDatabase.getInstance(baseContext).mainProductDAO
        val repository = MainProductDBRepositoryImpl(dao)
        MainProductViewModel.ModelFactory(repository)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadMainProducts()

        // The fallback opens the main activity from already stored products even if the remote
        // load is still running; with nothing stored it waits for the load's own launch.
        handler.postDelayed(
            {
                lifecycleScope.launch(Dispatchers.IO){
                    mainProductViewModel.findAll().collect {
                        if(it.status == Status.SUCCESS){
                            // The flow is collected on IO, so view changes and the launch switch
                            // back to the main thread.
                            lifecycleScope.launch(Dispatchers.Main){
                                if(it.data != null && it.data.isNotEmpty()){
                                    loadMainActivity()
                                }
                                else{
                                    binding.progress.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

            },
            DELAY + 200
        )

    }

    override fun onPause() {
        super.onPause()
        // The splash is finished as soon as it leaves the foreground, so it is never resumed, and
        // its pending launches are dropped.
        finish()
        handler.removeCallbacksAndMessages(null)
    }

    private fun loadMainProducts() : Job{
        return lifecycleScope.launch(Dispatchers.IO){
            val startTime = System.currentTimeMillis()
            // The B search starts only inside a successful A emission, so a failed or empty search
            // leaves the stored products untouched.
            openFoodFactsViewModel.searchProductsByNutritionScore(NutritionScore.A).collect{ productsAResource ->
                if(productsAResource.status == Status.SUCCESS){
                    openFoodFactsViewModel.searchProductsByNutritionScore(NutritionScore.B).collect{ productsBResource ->
                        if(productsBResource.status == Status.SUCCESS){
                            if(productsAResource.data != null && productsAResource.data.isNotEmpty()
                                && productsBResource.data != null && productsBResource.data.isNotEmpty()){
                                mainProductViewModel.deleteAll().collect { deleteAllResource ->
                                    if(deleteAllResource.status == Status.SUCCESS && deleteAllResource.data == true){
                                        mainProductViewModel.insert(productsAResource.data + productsBResource.data).collect()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val end = System.currentTimeMillis()
            // Example: a 1200 ms load leaves 1800 ms, so the launch lands 3000 ms after start; a
            // load over 3000 ms gives a negative delay, which Handler treats as zero.
            val time = end - startTime
            // Keep the splash screen up for the rest of DELAY after loading
            lifecycleScope.launch(Dispatchers.Main){
                // Posted through the handler rather than the coroutine so onPause can cancel it.
                handler.postDelayed(
                    { loadMainActivity() },
                    DELAY - time
                )
            }
        }
    }



    internal fun loadMainActivity(){
        if(!mainActivityLaunched){
            mainActivityLaunched = true
            val intent = Intent(baseContext, MainActivity::class.java)
            // Starting a new task and clearing the old one keeps the splash screen out of the back
            // stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

    }

    companion object{
        /**
         * Minimum splash time in milliseconds.
         */
        const val DELAY = 3000L
    }


}
