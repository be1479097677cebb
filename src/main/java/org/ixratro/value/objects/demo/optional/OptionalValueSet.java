/*
 * Holds a possibly null ValueSet and exposes it through the same forwarding methods as Optional,
 * so an absent set can be tested or given a default instead of being dereferenced.
 */
package org.ixratro.value.objects.demo.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.ValueSet;

public class OptionalValueSet<E> {
    private final Optional<ValueSet<E>> optional;

    /**
     * Takes a raw ValueSet, so a set of any element type can be passed. It is stored as
     * ValueSet<E> without a check, and a mismatch would only show up when elements are read. A
     * null argument gives an empty wrapper.
     */
    public OptionalValueSet(ValueSet elements) {
        this.optional = Optional.ofNullable(elements);
    }

    public ValueSet<E> get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<ValueSet<E>> consumer) {
        optional.ifPresent(consumer);
    }

    public Optional<ValueSet<E>> filter(Predicate<ValueSet<E>> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<ValueSet<E>, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<ValueSet<E>, Optional<U>> function) {
        return optional.flatMap(function);
    }

    public ValueSet<E> orElse(ValueSet<E> other) {
        return optional.orElse(other);
    }

    public ValueSet<E> orElseGet(Supplier<ValueSet<E>> supplier) {
        return optional.orElseGet(supplier);
    }

    public <X extends Throwable> ValueSet<E> orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
