/*
 * Declares a set interface with read methods and a Builder that gathers elements in a LinkedList
 * and passes them to ValueSetImpl, a HashSet where duplicates collapse.
 */
package org.ixratro.value.objects.demo.books;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

public interface ValueSet<E> extends Iterable<E>{
    boolean contains(Object o);

    boolean containsAll(Collection<?> c);

    int size();

    boolean isEmpty();

    <T> T[] toArray(T[] array);

    Object[] toArray();

    static class Builder<E> {
        private final LinkedList<E> delegate = new LinkedList<>();

        /**
         * The result's iteration order follows HashSet, not the order in which elements were
         * added.
         */
        public ValueSet<E> build() {
            return new ValueSetImpl<>(this.delegate);
        }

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
