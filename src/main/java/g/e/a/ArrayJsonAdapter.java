/*
 * FACTORY accepts only unannotated array types. It takes the component type from an array class or
 * a GenericArrayType, asks Moshi for that type's adapter once, and wraps a new ArrayJsonAdapter in
 * nullSafe. fromJson reads each element through that adapter into a list and copies the list into
 * a fresh array; toJson walks any array reflectively and writes each element the same way.
 */
package g.e.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Adapter for arrays, including primitive ones, built from a per-element adapter.
 */
public final class ArrayJsonAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        @Nullable
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Type elementType;
            if (type instanceof GenericArrayType) {
                elementType = ((GenericArrayType) type).getGenericComponentType();
            } else if (type instanceof Class) {
                // getComponentType is null for a class that is not an array, so such requests are
                // declined below.
                elementType = ((Class) type).getComponentType();
            } else {
                // Other Type kinds, such as parameterized or wildcard types, are never treated as
                // arrays.
                elementType = null;
            }
            // Non-array types and any annotated request get null, leaving them to other factories.
            if (elementType == null || !annotations.isEmpty()) {
                return null;
            }
            // For List<String>[], the array is allocated with the raw List class while the
            // elements use the adapter of the full type.
            Class rawType = Types.getRawType(elementType);
            JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
            // nullSafe turns JSON null into a null array and back, so fromJson and toJson never
            // receive null.
            return new ArrayJsonAdapter(rawType, elementAdapter).nullSafe();
        }
    };
    public final Class<?> elementClass;
    public final JsonAdapter<Object> elementAdapter;

    public ArrayJsonAdapter(Class<?> elementClass, JsonAdapter<Object> elementAdapter) {
        this.elementClass = elementClass;
        this.elementAdapter = elementAdapter;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        // Elements are buffered because the array length is unknown until the array ends.
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();

        // Reflection builds and fills an array of the component type, unboxing as needed: JSON
        // [1,2] for int[] becomes a two-element int array.
        Object array = Array.newInstance(elementClass, list.size());
        for (int i = 0; i < list.size(); i++) {
            // With a primitive component, a null element makes Array.set throw
            // IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        // Array.get boxes primitives, so for int[] the element adapter sees Integer values.
        int size = Array.getLength(value);
        for (int i = 0; i < size; i++) {
            elementAdapter.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override public String toString() {
        return elementAdapter + ".array()";
    }
}
