package org.ixratro.value.objects.demo;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

class ValueSetImpl<E> extends HashSet<E> implements ValueSet<E> {
    public ValueSetImpl(E ... elements) {
        super(Arrays.asList(elements));
    }
    public ValueSetImpl(Collection<E> elements) {
        super(elements);
    }
}
