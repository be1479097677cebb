/*
 * Gives a null-tolerant view of an `Address`. The constructor reads all four string fields once
 * into `Optional`s, so later reads return those captured values. An absent address simply gives
 * empty ones. The remaining methods pass through to a `java.util.Optional` of the address.
 */
package org.ixratro.value.objects.demo.books.person.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.person.Address;

public class OptionalAddress {
    private final Optional<Address> optional;

    private final Optional<String> streetAddress;
    private final Optional<String> postalCode;
    private final Optional<String> addressLocality;
    private final Optional<String> addressCountry;

    private OptionalAddress(Address value) {
        // The view's presence depends only on this `Optional`. A present address with a null
        // postal code still reports `isPresent()` as true while `postalCode()` is empty.
        this.optional = Optional.ofNullable(value);

        // Each field is read only when the address exists, so `of(null)` yields four empty
        // `Optional`s without any `NullPointerException`.
        this.streetAddress = Optional.ofNullable(((value != null) ? value.streetAddress() : null));
        this.postalCode = Optional.ofNullable(((value != null) ? value.postalCode() : null));
        this.addressLocality = Optional.ofNullable(((value != null) ? value.addressLocality() : null));
        this.addressCountry = Optional.ofNullable(((value != null) ? value.addressCountry() : null));
    }

    public static OptionalAddress of(Address value) {
        return new OptionalAddress(value);
    }

    public Optional<String> streetAddress() {
        return streetAddress;
    }

    public Optional<String> postalCode() {
        return postalCode;
    }

    public Optional<String> addressLocality() {
        return addressLocality;
    }

    public Optional<String> addressCountry() {
        return addressCountry;
    }

    /**
     * Throws `NoSuchElementException` for an absent address, while the field accessors above never
     * throw.
     */
    public Address get() {
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<Address> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<Address> filter(Predicate<Address> predicate) {
        return this.optional.filter(predicate);
    }

    /**
     * Maps the whole address into a plain `java.util.Optional`. For example,
     * `map(Address::postalCode)` is empty when either the address or its postal code is null.
     */
    public <U> Optional<U> map(Function<Address, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<Address, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public Address orElse(Address value) {
        return this.optional.orElse(value);
    }

    public Address orElseGet(Supplier<Address> supplier) {
        return this.optional.orElseGet(supplier);
    }

    /**
     * The supplier runs only when the address is absent, and the exception it returns is thrown as
     * type `X`.
     */
    public <X extends Throwable> Address orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
