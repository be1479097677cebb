package org.ixratro.value.objects.demo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterators;
import java.util.stream.Stream;

/**
 * equals and hashCode come from ArrayList, so this equals any List holding the same elements in
 * the same order.
 */
class ValueListImpl<E> extends ArrayList<E> implements ValueList<E> {

    /**
     * A null array throws NullPointerException from Arrays.asList.
     */
    public ValueListImpl(E ... elements) {
        super(Arrays.asList(elements));
    }
    public ValueListImpl(Collection<E> elements) {
        super(elements);
    }

    // resolves the clash between ValueList.stream() and Collection's default stream()
    @Override
    public Stream<E> stream() {
        return super.stream();
    }

    // a read-only iterator, so the value can't be changed through it
    @Override
    public Iterator<E> iterator() {
        return Spliterators.iterator(spliterator());
    }

}
