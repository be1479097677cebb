/*
 * Declares a list interface with read methods and a Builder that gathers elements for
 * ValueListImpl.
 */
package org.ixratro.value.objects.demo.books;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.stream.Stream;

public interface ValueList<E> extends Iterable<E>{
    boolean contains(Object o);

    boolean containsAll(Collection<?> c);

    E get(int index);

    int size();

    int indexOf(Object o);

    boolean isEmpty();

    <T> T[] toArray(T[] array);

    Object[] toArray();

    Stream<E> stream();

    static class Builder<E> {
        private final LinkedList<E> delegate = new LinkedList<>();

        /**
         * Each build copies the elements gathered so far, so later with calls only show up in
         * later builds.
         */
        public ValueList<E> build() {
            return new ValueListImpl<>(this.delegate);
        }

        /**
         * A null array adds nothing; elements keep argument order and duplicates.
         */
        public Builder with (E ... elements) {
            if(elements != null) delegate.addAll(Arrays.asList(elements));
            return this;
        }

        public Builder with (Collection<E> elements) {
            if(elements != null) delegate.addAll(elements);
            return this;
        }
    }
}
