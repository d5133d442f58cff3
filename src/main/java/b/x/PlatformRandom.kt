/*
 * nextBits(3) shifts one draw right by 29, giving 0 to 7. A bitCount of 0 is handled apart because
 * shifting an Int by 32 shifts it by 0.
 */
package b.x

/**
 * The platform generator behind Random.Default, drawing from java.util.Random.
 */
internal class PlatformRandom : Random() {
    private val impl = java.util.Random()

    override fun nextInt(): Int = impl.nextInt()

    // The upper bitCount bits of one draw; no bits give 0.
    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else impl.nextInt() ushr (Int.SIZE_BITS - bitCount)
}
