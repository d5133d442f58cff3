/*
 * Abstract pseudo-random source whose only concrete behavior is uniform selection from a half-open
 * Int range, built on the two abstract primitives. The Default companion forwards all three calls
 * to a PlatformRandom instance.
 */
package b.x

/**
 * A class implementing a pseudo-random number generator algorithm.
 */
public abstract class Random {
    /** Returns the next pseudo-random `Int` number. */
    public abstract fun nextInt(): Int
    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(from: Int, until: Int): Int {

            if (until <= from) {
                throw IllegalArgumentException(
                    "Random range is empty: [$from, $until)."
                )
            }

            val n = until - from

            // n wraps to Int.MIN_VALUE exactly when the span is 2^31, which the power-of-two
            // branch handles as nextBits(31); any other negative n means the span is wider than
            // 2^31.
            if (n > 0 || n == Int.MIN_VALUE) {
                if ((n and -n) == n) {  // n is a power of 2
                    // Example: n = 8 has 28 leading zero bits, so this calls nextBits(3) and adds
                    // its result to from.
                    return from + nextBits(31 - n.countLeadingZeroBits())
                }
                while (true) {
                    val bits = nextInt() ushr 1
                    val v = bits % n
                    // Rejects draws from the last partial block of n values, where bits - v + n -
                    // 1 overflows to negative, so every remainder stays equally likely.
                    if (bits - v + (n - 1) >= 0) {
                        return from + v
                    }
                }

            }
            // The span is too wide for 31-bit rejection, so whole Ints are drawn until one falls
            // inside the range.
            while (true) {
                val v = nextInt()
                if (v in from..<until) {
                    return v
                }
            }

    }

    public companion object Default : Random() {
        private val platform: Random = PlatformRandom()
        override fun nextInt(): Int = platform.nextInt()
        override fun nextBits(bitCount: Int): Int = platform.nextBits(bitCount)
        override fun nextInt(from: Int, until: Int): Int = platform.nextInt(from, until)
    }

}
