/*
 * Provides one-argument lambdas, and the index given at construction fixes which body runs; each
 * body casts the untyped argument when it is called. There are three groups: NavOptionsBuilder
 * blocks that pop the back stack or set single-top launching, horizontal slide transitions that
 * use IndexedUnaryFunction(12) as the offset function, and a Koin module body. The module body
 * registers IndexedBinaryFunction instances 12, 13 and 14 as bean definitions, so Koin later calls
 * IndexedBinaryFunction.invoke to build each service.
 */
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
class IndexedUnaryFunction(@JvmField val index: Int) : Function1<Any?, Any?> {

    /**
     * Each case casts value to the type it needs, so passing the wrong type throws
     * ClassCastException; indices with no body, and any index above 27, return null.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0, 1, 2, 3 -> null
            4 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                // Inclusive popping removes MainDestination itself as well as every destination
                // above it.
                builder.popUpTo(MainDestination.INSTANCE) { inclusive = true }
                Unit
            }
            // IndexedUnaryFunction(12) hands its Int back unchanged, so these indices differ only in calling slideInHorizontally or
            // slideOutHorizontally.
            5 -> slideInHorizontally(IndexedUnaryFunction(12))
            6 -> slideOutHorizontally(IndexedUnaryFunction(12))
            7 -> slideInHorizontally(IndexedUnaryFunction(12))
            8 -> slideOutHorizontally(IndexedUnaryFunction(12))
            9 -> slideInHorizontally(IndexedUnaryFunction(12))
            10 -> slideOutHorizontally(IndexedUnaryFunction(12))
            11 -> slideInHorizontally(IndexedUnaryFunction(12))
            // Acts as identity on an Int: given 300 it returns 300, and a non-Int argument throws.
            12 -> value as Int
            13 -> slideOutHorizontally(IndexedUnaryFunction(12))
            14 -> slideOutHorizontally(IndexedUnaryFunction(12))
            15 -> slideInHorizontally(IndexedUnaryFunction(12))
            16 -> slideOutHorizontally(IndexedUnaryFunction(12))
            17 -> slideInHorizontally(IndexedUnaryFunction(12))
            18 -> slideOutHorizontally(IndexedUnaryFunction(12))
            19 -> slideInHorizontally(IndexedUnaryFunction(12))
            20 -> slideInHorizontally(IndexedUnaryFunction(12))
            21 -> slideOutHorizontally(IndexedUnaryFunction(12))
            22 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                builder.popUpTo(MainDestination.INSTANCE) { inclusive = true }
                Unit
            }
            23 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                // Pops by destination type rather than by instance, and inclusive removes
                // LoginDestination itself too.
                builder.popUpTo<LoginDestination>() { inclusive = true }
                Unit
            }
            24 -> {
                val builder = value as androidx.navigation.NavOptionsBuilder
                // Reuses the target when it is already on top of the back stack instead of pushing
                // a second copy.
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
                // Definition indices 12, 13 and 14 must stay in step with the IndexedBinaryFunction cases that build
                // MatchViewModel, NetworkViewModel and FactoryService.
                val matchViewModelDefinition = IndexedBinaryFunction(12)
                val singleton = org.koin.core.definition.Kind.Singleton
                val matchViewModelClass = MatchViewModel::class
                // This root scope qualifier is shared by all three definitions below, so each is
                // declared in the root scope.
                val rootQualifier = org.koin.core.qualifier.StringQualifier("_root_")
                // A null qualifier leaves the bean unnamed, so it is resolved by class alone.
                val matchViewModelBean = BeanDefinition(rootQualifier, matchViewModelClass, null, matchViewModelDefinition as Definition<Any>, singleton)
                // SingleInstanceFactory calls the definition on the first request and caches that
                // instance for later requests.
                module.indexPrimaryType(SingleInstanceFactory(matchViewModelBean))
                val networkViewModelDefinition = IndexedBinaryFunction(13)
                val networkViewModelClass = NetworkViewModel::class
                val networkViewModelBean = BeanDefinition(rootQualifier, networkViewModelClass, null, networkViewModelDefinition as Definition<Any>, singleton)
                module.indexPrimaryType(SingleInstanceFactory(networkViewModelBean))
                val factoryServiceDefinition = IndexedBinaryFunction(14)
                // FactoryService is registered with the Factory kind through FactoryInstanceFactory, while
                // the two view models use Singleton through SingleInstanceFactory.
                val factory = org.koin.core.definition.Kind.Factory
                val factoryServiceClass = FactoryService::class
                val factoryServiceBean = BeanDefinition(rootQualifier, factoryServiceClass, null, factoryServiceDefinition as Definition<Any>, factory)
                // FactoryInstanceFactory calls the definition on every request, so each lookup
                // gets a new FactoryService.
                module.indexPrimaryType(FactoryInstanceFactory(factoryServiceBean))
                Unit
            }
            else -> null
        }
    }
}
