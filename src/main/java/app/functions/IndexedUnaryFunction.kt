@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.functions

import kotlin.coroutines.CoroutineContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import kotlin.reflect.KClass
import app.navigation.LoginDestination
import app.navigation.MainDestination
import app.firebase.FactoryService
import app.firebase.MatchViewModel
import app.firebase.NetworkViewModel
import app.compose.lowered.slideInHorizontally
import app.compose.lowered.slideOutHorizontally

/** One-argument function whose body is chosen by [index]. */
class z_2(@JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0, 1, 2, 3 -> null
            4 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.popUpTo(MainDestination.INSTANCE) { inclusive = true }
                Unit
            }
            // z_2(12) hands its Int back unchanged, so these indices differ only in calling slideInHorizontally or
            // slideOutHorizontally.
            5 -> slideInHorizontally(z_2(12))
            6 -> slideOutHorizontally(z_2(12))
            7 -> slideInHorizontally(z_2(12))
            8 -> slideOutHorizontally(z_2(12))
            9 -> slideInHorizontally(z_2(12))
            10 -> slideOutHorizontally(z_2(12))
            11 -> slideInHorizontally(z_2(12))
            // A non-Int value throws ClassCastException.
            12 -> value as Int
            13 -> slideOutHorizontally(z_2(12))
            14 -> slideOutHorizontally(z_2(12))
            15 -> slideInHorizontally(z_2(12))
            16 -> slideOutHorizontally(z_2(12))
            17 -> slideInHorizontally(z_2(12))
            18 -> slideOutHorizontally(z_2(12))
            19 -> slideInHorizontally(z_2(12))
            20 -> slideInHorizontally(z_2(12))
            21 -> slideOutHorizontally(z_2(12))
            22 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.popUpTo(MainDestination.INSTANCE) { inclusive = true }
                Unit
            }
            23 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.popUpTo<LoginDestination>() { inclusive = true }
                Unit
            }
            24 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.launchSingleTop = true
                Unit
            }
            25 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.popUpTo<LoginDestination>() { inclusive = true }
                Unit
            }
            26 -> null
            27 -> {
                val module = value as org.koin.core.module.Module
                // Definition indices 12, 13 and 14 must stay in step with the y_2 cases that build
                // MatchViewModel, NetworkViewModel and FactoryService.
                val matchViewModelDefinition = y_2(12)
                val singleton = org.koin.core.definition.Kind.Singleton
                val matchViewModelClass = MatchViewModel::class
                val rootQualifier = org.koin.core.qualifier.StringQualifier("_root_")
                val matchViewModelBean = BeanDefinition(rootQualifier, matchViewModelClass, null, matchViewModelDefinition as Definition<Any>, singleton)
                module.indexPrimaryType(SingleInstanceFactory(matchViewModelBean))
                val networkViewModelDefinition = y_2(13)
                val networkViewModelClass = NetworkViewModel::class
                val networkViewModelBean = BeanDefinition(rootQualifier, networkViewModelClass, null, networkViewModelDefinition as Definition<Any>, singleton)
                module.indexPrimaryType(SingleInstanceFactory(networkViewModelBean))
                val factoryServiceDefinition = y_2(14)
                // FactoryService is registered with the Factory kind through ek.a_2, while the two
                // view models use Singleton through ek.d_2.
                val factory = org.koin.core.definition.Kind.Factory
                val factoryServiceClass = FactoryService::class
                val factoryServiceBean = BeanDefinition(rootQualifier, factoryServiceClass, null, factoryServiceDefinition as Definition<Any>, factory)
                module.indexPrimaryType(FactoryInstanceFactory(factoryServiceBean))
                Unit
            }
            else -> null
        }
    }
}
