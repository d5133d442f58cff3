/*
 * Checks ArrayJsonAdapter through a Moshi that has its FACTORY, reading and writing int and String
 * arrays. It also checks that the factory declines a type that is not an array and any annotated
 * request.
 */
package g.e.a

import com.squareup.moshi.Moshi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArrayJsonAdapterTest {

    private val moshi = Moshi.Builder().add(ArrayJsonAdapter.FACTORY).build()

    @Test
    fun readsAndWritesArraysAndDeclinesOtherRequests() {
        val ints = moshi.adapter(IntArray::class.java)
        assertEquals("[1,2,3]", ints.toJson(intArrayOf(1, 2, 3)))
        assertArrayEquals(intArrayOf(4, 5), ints.fromJson("[4,5]"))
        val strings = moshi.adapter(Array<String>::class.java)
        assertArrayEquals(arrayOf("x", "y"), strings.fromJson(strings.toJson(arrayOf("x", "y"))))

        // String has no component type, so the factory gives null.
        assertNull(ArrayJsonAdapter.FACTORY.create(String::class.java, emptySet(), moshi))
        // Any non-empty annotation set makes the factory decline; this test method's own @Test
        // annotation serves.
        val annotations = javaClass.getMethod("readsAndWritesArraysAndDeclinesOtherRequests").annotations.toSet()
        assertNull(ArrayJsonAdapter.FACTORY.create(IntArray::class.java, annotations, moshi))
    }
}
