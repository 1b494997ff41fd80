package app.functions

/** Function reference to the registerSelectForOnJoin member of [y1_2]. */
class x1_2(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    kotlin.jvm.internal.j(arity, owner, name, signature, flags), Function3 {

    /**
     * Arity 3 covers the receiver plus the two arguments in the signature, matching the three
     * parameters here.
     */
    override fun a(job: Any?, select: Any?, ignoredParam: Any?): Any? {
        val jobSupport = job as y1_2
        // No select instance type is left to cast to, so only null gets past here.
        if (select != null) {
            throw ClassCastException()
        }
        var state: Any?
        do {
            // The state is re-read on every pass, and the loop only ends once R returns a
            // non-negative result for it.
            state = y1_2.a_4.get(jobSupport)
            if (state !is h1_2) {
                // Completing the selection goes through the null select instance.
                throw NullPointerException()
            }
        } while (jobSupport.R(state) < 0)
        // This runs before the throw below, so its effect on jobSupport always happens.
        i0_2.s(jobSupport, true, t1_2())
        // Disposing the handle goes through the null select instance as well.
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val INSTANCE = x1_2(
            3, y1_2::class.java, "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
        )
    }
}
