/*
 * Exposes a read-only set of elements and a Builder that collects elements in a list, then copies
 * them into a ValueSetImpl, a HashSet, on build.
 */
package org.ixratro.value.objects.demo;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

public interface ValueSet<E> extends Iterable<E> {

    boolean contains(Object obj);
    boolean containsAll(Collection<?> collection);

    int size();
    boolean isEmpty();

    <T> T[] toArray(T[] example);
    Object[] toArray();

    static class Builder<E> {

        private final LinkedList<E> delegate;

        public Builder() {
            delegate = new LinkedList<>();
        }

        public ValueSet<E> build() {
            // Duplicates collapse here and insertion order is not kept: with("b", "a", "b") builds
            // a set of size 2. Later with() calls leave built sets unchanged.
            return new ValueSetImpl<>(this.delegate);
        }

        public Builder with(E ... elements) {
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
