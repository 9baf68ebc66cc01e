/*
 * Exposes the keys of an ArrayMap as a live Set view. Reads and removals go straight to the
 * backing map, so removing a key also drops its value, while add and addAll throw. Equality and
 * hashing follow the general Set contract, so the view compares equal to any Set holding the same
 * keys.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set
{
    /**
     * The backing map is shared with whoever created the view, and the set keeps no state of its
     * own, so every change to the map shows here at once.
     */
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap map)
    {
        this.map = map;
    }

    @Override
    public final boolean add(Object object)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear()
    {
        map.clear();
    }

    @Override
    public final boolean contains(Object object)
    {
        return map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        return map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object other)
    {
        ArrayMap thisMap = this.map;

        if (this == other) return true;
        else if (other instanceof Set) {
            try {
                // Equal when the sizes match and every element of other is a key here; if that
                // check throws NullPointerException or ClassCastException, the sets count as
                // unequal rather than failing.
                return thisMap.size() == ((Set) other).size() && thisMap.containsAll((Set) other);
            } catch (NullPointerException ignored) {
            } catch (ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        SimpleArrayMap thisCollection = this.map;

        int hash = 0;
        for (int i = thisCollection.size() - 1; i >= 0; i--) {
            Object key = thisCollection.keyAt(i);
            // Sums the key hashes with null counting as 0, which is the Set hashCode rule: keys
            // "a" (97) and null give 97 whatever their order.
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty()
    {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        return new SetIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object object)
    {
        SimpleArrayMap thisCollection = this.map;

        // indexOfKey is negative when the key is absent, so the map is left unchanged and false is
        // returned.
        int index = thisCollection.indexOfKey(object);
        if (index >= 0) {
            thisCollection.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        return map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        return map.retainAll(collection);
    }

    @Override
    public final int size()
    {
        return map.size();
    }

    @Override
    public final Object[] toArray(Object[] array)
    {
        SimpleArrayMap thisCollection = this.map;
        int size = thisCollection.size();

        // An array that is too short is replaced by a new one of the same component type, so a
        // String[] argument still yields a String[].
        if (array.length < size) {
            @SuppressWarnings("unchecked")
            Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            array = newArray;
        }
        for (int i = 0; i < size; i++) {
            array[i] = thisCollection.keyAt(i);
        }
        if (array.length > size) {
            // A longer array gets null just after the last key: size 2 into length 5 fills slots 0
            // and 1, nulls slot 2, and leaves slots 3 and 4 untouched.
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray()
    {
        SimpleArrayMap thisCollection = this.map;
        int size = thisCollection.size();

        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = thisCollection.keyAt(i);
        }
        return array;
    }
}
