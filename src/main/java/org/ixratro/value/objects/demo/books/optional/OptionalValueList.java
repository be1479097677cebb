/*
 * Wraps a possibly null `ValueList` and turns single elements into caller-chosen wrapper views by
 * index. The standard `Optional` operations apply to the whole list. The mapping function is held
 * from construction and applied only when `get(int)` is called.
 */
package org.ixratro.value.objects.demo.books.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.ValueList;

public class OptionalValueList<E, O> {
    private final Optional<ValueList<E>> optional;
    /**
     * Must accept null, because `get(int)` passes null for an absent list or an index past the
     * end.
     */
    private final Function<E, O> function;

    public OptionalValueList(ValueList<E> elements, Function<E, O> function) {
        this.optional = Optional.ofNullable(elements);
        this.function = function;
    }

    /**
     * For a list of size 2, index 1 maps the second element. Index 5 fails the `index < size()`
     * test and maps null instead, so the caller gets an empty wrapper rather than an exception.
     */
    public O get(int index) {
        return function.apply(optional.isPresent() && index < optional.get().size() ? optional.get().get(index) : null);
    }

    /**
     * Unlike `get(int)`, this throws `NoSuchElementException` when no list was given.
     */
    public ValueList<E> get() {
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<ValueList<E>> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<ValueList<E>> filter(Predicate<ValueList<E>> predicate) {
        return this.optional.filter(predicate);
    }

    public <U> Optional<U> map(Function<ValueList<E>, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<ValueList<E>, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public ValueList<E> orElse(ValueList<E> value) {
        return this.optional.orElse(value);
    }

    public ValueList<E> orElseGet(Supplier<ValueList<E>> supplier) {
        return this.optional.orElseGet(supplier);
    }

    public <X extends Throwable> ValueList<E> orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
