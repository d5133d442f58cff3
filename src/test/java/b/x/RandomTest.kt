/*
 * Checks that b.x.Random.nextInt(from, until) keeps its upper bound exclusive over 200 draws,
 * including a one-wide range and one that crosses zero, and that an empty range throws.
 */
package b.x

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomTest {

    @Test
    fun nextIntStaysInItsRangeAndRefusesAnEmptyOne() {
        repeat(200) {
            assertEquals(5, Random.nextInt(5, 6))
            assertTrue(Random.nextInt(-4, 4) in -4 until 4)
            assertTrue(Random.nextInt(1, 10) in 1 until 10)
        }
        assertThrows(IllegalArgumentException::class.java) { Random.nextInt(5, 5) }
    }
}
