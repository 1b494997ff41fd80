// Library copies moved out of SliderHost.kt (a pager/scroll state's position checks); out of the build.
import f0.b0_2

        @JvmStatic
        fun isAtZero(state: b0_2): Boolean {
            currentFraction(state)
            // The inverted comparison also returns true for negative or NaN fractions, since NaN >
            // 0f is false.
            return !(currentFraction(state) > 0f)
        }

        @JvmStatic
        fun currentFraction(state: b0_2): Float {
            return if (state.k().e == Orientation.Horizontal) {
                o1.c_2.d(state.o())
            } else {
                o1.c_2.e(state.o())
            }
        }
