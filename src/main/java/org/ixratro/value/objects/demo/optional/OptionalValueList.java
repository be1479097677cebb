/*
 * Wraps a possibly null `demo.ValueList` and turns elements into wrapper views by index. The
 * standard `Optional` operations apply to the list as a whole. The mapping function, given at
 * construction, is applied only in `get(int)`.
 */
package org.ixratro.value.objects.demo.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.ValueList;

public class OptionalValueList<E, O> {
    private final Optional<ValueList<E>> optional;
    /**
     * Must accept null, because `get(int)` hands it null for an absent list or an out-of-range
     * index.
     */
    private final Function<E, O> function;

    public OptionalValueList(ValueList<E> elements, Function<E, O> function) {
        this.optional = Optional.ofNullable(elements);
        this.function = function;
    }

    /**
     * For example, with 3 elements, index 2 maps the last element, while index 3 or an absent list
     * maps null, so the caller gets an empty view instead of an exception.
     */
    public O get(int index) {
        return function.apply(optional.isPresent() && index < optional.get().size() ? optional.get().get(index) : null);
    }

    /**
     * This no-argument overload throws `NoSuchElementException` when no list was given.
     */
    public ValueList<E> get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<ValueList<E>> consumer) {
        optional.ifPresent(consumer);
    }

    public Optional<ValueList<E>> filter(Predicate<ValueList<E>> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<ValueList<E>, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<ValueList<E>, Optional<U>> function) {
        return optional.flatMap(function);
    }

    /**
     * Returns `other` only when the wrapped list is null. An empty but present list is returned as
     * is.
     */
    public ValueList<E> orElse(ValueList<E> other) {
        return optional.orElse(other);
    }

    public ValueList<E> orElseGet(Supplier<ValueList<E>> supplier) {
        return optional.orElseGet(supplier);
    }

    public <X extends Throwable> ValueList<E> orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
