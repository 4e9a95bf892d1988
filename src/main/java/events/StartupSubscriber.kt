package events

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.Configuration
import common.SessionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import services.RetrofitServices

/**
 * Answers the splash's start-up event: the church's configuration (contacts, links) is fetched
 * into the session. The other start-up events have no subscriber: the home's view model brings
 * the nomenclatures up to date itself.
 */
object StartupSubscriber {

    @Subscribe
    fun onStartup(event: StartupEvent) {
        RetrofitServices.create(VelreRixApi::class.java).getConfiguration().enqueue(object : Callback<Configuration> {
            override fun onResponse(call: Call<Configuration>, response: Response<Configuration>) {
                response.body()?.let { SessionManager.getInstance().saveConfiguration(it) }
            }

            override fun onFailure(call: Call<Configuration>, t: Throwable) {}
        })
    }

    /** Registers the subscriber once for the app. */
    @JvmStatic
    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
}
