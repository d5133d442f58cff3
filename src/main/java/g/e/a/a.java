package g.e.a;

import app.util.AppUtils;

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
public final class a extends o<Object> {
    public static final o.a a_4 = new o.a() {
        @Override
        @Nullable
        public o<?> a(Type type, Set<? extends Annotation> annotations, a0 moshi) {
            Type elementType;
            if (type instanceof GenericArrayType) {
                elementType = ((GenericArrayType) type).getGenericComponentType();
            } else if (type instanceof Class) {
                elementType = ((Class) type).getComponentType();
            } else {
                elementType = null;
            }
            // Non-array types and any annotated request get null, leaving them to other factories.
            if (elementType == null || !annotations.isEmpty()) {
                return null;
            }
            Class rawType = AppUtils.getRawType(elementType);
            o<Object> elementAdapter = moshi.b(elementType);
            return new a(rawType, elementAdapter).b();
        }
    };
    public final Class<?> b;
    public final o<Object> c;

    public a(Class<?> b, o<Object> c) {
        this.b = b;
        this.c = c;
    }

    @Override public Object a(t reader) throws IOException {
        // Elements are buffered because the array length is unknown until the array ends.
        List<Object> list = new ArrayList<>();
        reader.a();
        while (reader.r()) {
            list.add(c.a(reader));
        }
        reader.i();

        // Reflection builds and fills an array of the component type, unboxing as needed: JSON
        // [1,2] for int[] becomes a two-element int array.
        Object array = Array.newInstance(b, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override public void c(x writer, Object value) throws IOException {
        writer.a();
        int size = Array.getLength(value);
        for (int i = 0; i < size; i++) {
            c.c(writer, Array.get(value, i));
        }
        writer.l();
    }

    @Override public String toString() {
        return c + ".array()";
    }
}
