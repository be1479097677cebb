/*
 * Exposes a read-only list of elements and a Builder that gathers elements in order, then copies
 * them into a ValueListImpl, which keeps insertion order and duplicates.
 */
package org.ixratro.value.objects.demo;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.stream.Stream;

public interface ValueList<E> extends Iterable<E> {

    boolean contains(Object obj);
    boolean containsAll(Collection<?> collection);
    public E get(int index);

    int size();
    int indexOf(Object obj);
    boolean isEmpty();

    <T> T[] toArray(T[] example);
    Object[] toArray();

    Stream<E> stream();

    static class Builder<E> {

        private final LinkedList<E> delegate;

        public Builder() {
            delegate = new LinkedList<>();
        }

        public ValueList<E> build() {
            // ValueListImpl copies the delegate, so later with() calls on this builder do not
            // change lists already built.
            return new ValueListImpl<>(this.delegate);
        }

        public Builder with(E ... elements) {
            // A null array adds nothing.
            if(elements != null) {
                this.delegate.addAll(Arrays.asList(elements));
            }
            return this;
        }
        public Builder with(Collection<E> elements) {
            if(elements != null) {
                this.delegate.addAll(elements);
            }
            return this;
        }
    }
}
