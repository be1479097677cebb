/*
 * Holds a possibly null ValueSet in an Optional and passes each call straight to it, so callers
 * can use get, map and the orElse forms on a set that may be absent.
 */
package org.ixratro.value.objects.demo.books.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.ValueSet;

public class OptionalValueSet<E> {
    private final Optional<ValueSet<E>> optional;


    /**
     * The parameter is a raw ValueSet, so its element type is not checked against E at this point,
     * and a null argument gives an empty wrapper.
     */
    public OptionalValueSet(ValueSet elements) {
        this.optional = Optional.ofNullable(elements);
    }

    public ValueSet<E> get() {
        // Throws NoSuchElementException when the set is absent, as Optional.get does.
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<ValueSet<E>> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<ValueSet<E>> filter(Predicate<ValueSet<E>> predicate) {
        return this.optional.filter(predicate);
    }

    public <U> Optional<U> map(Function<ValueSet<E>, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<ValueSet<E>, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public ValueSet<E> orElse(ValueSet<E> value) {
        return this.optional.orElse(value);
    }

    public ValueSet<E> orElseGet(Supplier<ValueSet<E>> supplier) {
        return this.optional.orElseGet(supplier);
    }

    public <X extends Throwable> ValueSet<E> orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
