/*
 * Provides two-argument lambdas, and the index given at construction fixes which body runs.
 * Indices 1 to 4, 6 and 7 work as fold steps over CoroutineContext elements: first is the running
 * accumulator and second is the next element. Index 11 renders the main screen from a Composer.
 * Indices 12 to 14 build a new service object on each call for the Koin definitions in
 * IndexedUnaryFunction.
 */
package app.functions

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.ThreadContextElement
import app.firebase.FactoryService
import app.firebase.MatchViewModel
import app.firebase.NetworkViewModel

/** Two-argument function whose body is chosen by [index]. */
class IndexedBinaryFunction(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra leading Int, discards it and passes only index on.
     */
    constructor(unused: Int, index: Int) : this(index)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> first as Boolean
            1 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            2 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            3 -> (first as Int) + 1
            4 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins the element strings with a comma separator; an empty accumulator takes the
                // first element without a leading separator.
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            5 -> null
            6 -> {
                var countOrElement = first
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count = (countOrElement as? Int) ?: 1
                    // An accumulator of 0 becomes the element itself and 1 becomes 2, while a
                    // non-Int accumulator counts as 1 and becomes 2; elements that are not
                    // ThreadContextElement leave the accumulator unchanged.
                    countOrElement = if (count == 0) element else count + 1
                }
                countOrElement
            }
            7 -> {
                var found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element
                if (found == null) {
                    found = element as? ThreadContextElement<*>
                }
                found
            }
            8 -> first
            9, 10 -> null
            11 -> {
                app.ui.util.mainScreen(app.compose.lowered.RuntimeInternals.updateChangedFlags(1), first as androidx.compose.runtime.Composer)
                Unit
            }
            12 -> MatchViewModel()
            13 -> NetworkViewModel()
            14 -> FactoryService()
            else -> null
        }
    }
}
