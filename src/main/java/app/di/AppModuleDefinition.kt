/*
 * Serves as the Koin module's configuration block and registers the app's bindings on the module
 * it receives. It adds a view model binding for MainViewModel and singleton bindings for
 * ProfileRepository, Navigator, EventHandler and ApiClient. Each instance is built by its own
 * definition object and, because createdAtStart is false, only when first requested.
 */
package app.di

import app.navigation.Navigator
import app.ui.main.vm.MainViewModel
import com.galtetro.appmobile.event.base.EventHandler
import app.api.data.ProfileRepository
import com.galtetro.appmobile.data.ApiClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object AppModuleDefinition : Function1<org.koin.core.module.Module, kotlin.Unit> {
  override operator fun invoke(
    module: Module
  ) {
    module.single<ProfileRepository>(override = false, createdAtStart = false, definition = DataSourceDefinition.INSTANCE)
    // Scoped to the requesting ViewModelStore instead of being shared like the singletons around
    // it.
    module.viewModel<MainViewModel>(override = false, definition =
    ViewModelDefinition.INSTANCE)
    module.single<Navigator>(override = false, createdAtStart = false, definition = NavigatorDefinition.INSTANCE)
    module.single<EventHandler>(override = false, createdAtStart = false, definition = EventHandlerDefinition.INSTANCE)
    module.single<ApiClient>(override = false, createdAtStart = false, definition = ApiClientDefinition.INSTANCE)
  }
}
