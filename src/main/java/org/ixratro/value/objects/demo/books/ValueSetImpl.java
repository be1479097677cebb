package org.ixratro.value.objects.demo.books;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Spliterators;

/**
 * Built on HashSet, so two sets are equal when they hold the same elements, in any order.
 */
class ValueSetImpl<E> extends HashSet<E> implements ValueSet<E> {
    public ValueSetImpl(E ... elements) {
        super(Arrays.asList(elements));
    }

    public ValueSetImpl(Collection<E> elements) {
        super(elements);
    }

    // a read-only iterator, so the value can't be changed through it
    @Override
    public Iterator<E> iterator() {
        // Calling remove() on this iterator throws UnsupportedOperationException.
        return Spliterators.iterator(spliterator());
    }

}
