package app.di

import app.navigation.Navigator
import app.ui.main.vm.MainViewModel
import com.galtetro.appmobile.event.base.EventHandler
import g.d.a.a.ApiClient
import g.d.a.a.b.ProfileRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * A function object, so it can be passed where the module expects its declaration lambda.
 */
object AppModuleDefinition : Function1<org.koin.core.module.Module, kotlin.Unit> {
  override operator fun invoke(
    module: Module
  ) {
    // With createdAtStart false, singles are built on first lookup; override false makes a
    // duplicate type binding an error.
    module.single<ProfileRepository>(override = false, createdAtStart = false, definition = DataSourceDefinition)
    // A view-model binding, not a single instance per app.
    module.viewModel<MainViewModel>(override = false, definition =
    ViewModelDefinition)
    module.single<Navigator>(override = false, createdAtStart = false, definition = NavigatorDefinition)
    module.single<EventHandler>(override = false, createdAtStart = false, definition = EventHandlerDefinition)
    module.single<ApiClient>(override = false, createdAtStart = false, definition = ApiClientDefinition)
  }
}
