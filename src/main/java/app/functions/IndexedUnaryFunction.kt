package app.functions

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import app.navigation.LoginDestination
import app.navigation.MainDestination
import app.firebase.FactoryService
import app.firebase.MatchViewModel
import app.firebase.NetworkViewModel

/** One-argument function whose body is chosen by [index]. */
class z_2(@JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val element = value as CoroutineContext.Element
                // Elements that are not b0_2 map to null.
                element as? b0_2
            }
            1 -> lk.a_2.a(value as KClass<*>)
            2 -> {
                val clazz = value as KClass<*>
                var serializer = ob.t1_2.H(clazz)
                if (serializer == null) {
                    // The fallback is used only when pj.b1_2.g accepts the class, and otherwise
                    // the result stays null.
                    serializer = if (pj.b1_2.g(clazz)) lj.d_2(clazz) else null
                }
                serializer
            }
            3 -> {
                val clazz = value as KClass<*>
                var serializer = ob.t1_2.H(clazz)
                if (serializer == null) {
                    serializer = if (pj.b1_2.g(clazz)) lj.d_2(clazz) else null
                }
                // This matches index 2, but a non-null serializer is also wrapped by a7.g_2.K.
                if (serializer != null) a7.g_2.K(serializer) else null
            }
            4 -> {
                val builder = value as g5.n0_2
                builder.h = MainDestination
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                // builder.e ends up true because popUpTo.a was just set to true, so the earlier
                // false never survives. The same holds in indices 22, 23 and 25.
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }
            // z_2(12) hands its Int back unchanged, so these indices differ only in calling i or
            // h.
            5 -> u.b0_2.i(z_2(12))
            6 -> u.b0_2.h(z_2(12))
            7 -> u.b0_2.i(z_2(12))
            8 -> u.b0_2.h(z_2(12))
            9 -> u.b0_2.i(z_2(12))
            10 -> u.b0_2.h(z_2(12))
            11 -> u.b0_2.i(z_2(12))
            // A non-Int value throws ClassCastException.
            12 -> value as Int
            13 -> u.b0_2.h(z_2(12))
            14 -> u.b0_2.h(z_2(12))
            15 -> u.b0_2.i(z_2(12))
            16 -> u.b0_2.h(z_2(12))
            17 -> u.b0_2.i(z_2(12))
            18 -> u.b0_2.h(z_2(12))
            19 -> u.b0_2.i(z_2(12))
            20 -> u.b0_2.i(z_2(12))
            21 -> u.b0_2.h(z_2(12))
            22 -> {
                val builder = value as g5.n0_2
                builder.h = MainDestination
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }
            23 -> {
                val builder = value as g5.n0_2
                // The login routes set the class in g, while the main routes set h.
                builder.g = LoginDestination::class
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }
            24 -> {
                val builder = value as g5.n0_2
                builder.b = true
                Unit
            }
            25 -> {
                val builder = value as g5.n0_2
                builder.g = LoginDestination::class
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }
            26 -> {
                val builder = value as qj.h_2
                builder.c = true
                builder.d = true
                builder.a = true
                builder.e = true
                builder.g = true
                Unit
            }
            27 -> {
                val module = value as gk.a_2
                // Definition indices 12, 13 and 14 must stay in step with the y_2 cases that build
                // MatchViewModel, NetworkViewModel and FactoryService.
                val matchViewModelDefinition = y_2(12)
                val singleton = ck.b_2.Singleton
                val matchViewModelClass = MatchViewModel::class
                val rootQualifier = jk.b_2.c
                val matchViewModelBean = ck.a_2(rootQualifier, matchViewModelClass, matchViewModelDefinition, singleton)
                module.a(ek.d_2(matchViewModelBean))
                val networkViewModelDefinition = y_2(13)
                val networkViewModelClass = NetworkViewModel::class
                val networkViewModelBean = ck.a_2(rootQualifier, networkViewModelClass, networkViewModelDefinition, singleton)
                module.a(ek.d_2(networkViewModelBean))
                val factoryServiceDefinition = y_2(14)
                // FactoryService is registered with the Factory kind through ek.a_2, while the two
                // view models use Singleton through ek.d_2.
                val factory = ck.b_2.Factory
                val factoryServiceClass = FactoryService::class
                val factoryServiceBean = ck.a_2(rootQualifier, factoryServiceClass, factoryServiceDefinition, factory)
                module.a(ek.a_2(factoryServiceBean))
                Unit
            }
            28 -> {
                val builder = value as qj.h_2
                builder.c = true
                Unit
            }
            else -> {
                // This sets only c, the same as index 28.
                val builder = value as qj.h_2
                builder.c = true
                Unit
            }
        }
    }
}
