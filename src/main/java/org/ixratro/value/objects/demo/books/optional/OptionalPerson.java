/*
 * Wraps a possibly null Person so its parts can be read without null checks. The constructor sets
 * name and email as Optionals up front. The address is wrapped in an OptionalAddress only on the
 * first call to address(). The other methods pass straight through to the wrapped Optional of the
 * person.
 */
package org.ixratro.value.objects.demo.books.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.Person;
import org.ixratro.value.objects.demo.books.person.optional.OptionalAddress;

public class OptionalPerson {
    private final Optional<Person> optional;

    /**
     * Both are filled in the constructor and never change, so they are empty whenever the person
     * or that field is null.
     */
    private final Optional<String> name;
    private final Optional<String> email;
    private OptionalAddress address;

    private OptionalPerson(Person value) {
        this.address = address;
        this.optional = Optional.ofNullable(value);

        this.name = Optional.ofNullable(((value != null) ? value.name() : null));
        this.email = Optional.ofNullable(((value != null) ? value.email() : null));
    }

    public static OptionalPerson of(Person value) {
        return new OptionalPerson(value);
    }

    public Optional<String> name() {
        return name;
    }

    public Optional<String> email() {
        return email;
    }

    /**
     * The first call builds the OptionalAddress, passing null when no person is held, and later
     * calls return that same instance; synchronized makes concurrent first calls share a single
     * build.
     */
    public synchronized OptionalAddress address() {
        if(address == null) {
            this.address = OptionalAddress.of((this.optional.isPresent() ? this.optional.get().address() : null));
        }

        return address;
    }

    public Person get() {
        // Throws NoSuchElementException when no person is held, as Optional.get does; check with
        // isPresent first or use an orElse form.
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<Person> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<Person> filter(Predicate<Person> predicate) {
        return this.optional.filter(predicate);
    }

    public <U> Optional<U> map(Function<Person, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<Person, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public Person orElse(Person value) {
        return this.optional.orElse(value);
    }

    public Person orElseGet(Supplier<Person> supplier) {
        return this.optional.orElseGet(supplier);
    }

    public <X extends Throwable> Person orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
