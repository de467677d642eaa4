package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.ObjectUtils (AndroidUtilCode).

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * True for null, an empty CharSequence, array, Collection or Map, and an empty Sparse* array.
     * Any other object (an org.json JSONArray included) is never empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        if (obj instanceof SparseArray) return ((SparseArray<?>) obj).size() == 0;
        if (obj instanceof SparseBooleanArray) return ((SparseBooleanArray) obj).size() == 0;
        if (obj instanceof SparseIntArray) return ((SparseIntArray) obj).size() == 0;
        if (obj instanceof SparseLongArray) return ((SparseLongArray) obj).size() == 0;
        if (obj instanceof LongSparseArray) return ((LongSparseArray<?>) obj).size() == 0;
        if (obj instanceof android.support.v4.util.SparseArrayCompat) {
            return ((android.support.v4.util.SparseArrayCompat<?>) obj).size() == 0;
        }
        if (obj instanceof android.support.v4.util.LongSparseArray) {
            return ((android.support.v4.util.LongSparseArray<?>) obj).size() == 0;
        }
        // An empty support SimpleArrayMap reaches this line and counts as not empty in this stub,
        // whereas the library's isEmpty reports it as empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
