/*
 * Implements Person with three final fields. Copies are derived through Person.from(this), so the
 * original never changes. Equality, hashing and the text form use name, email and address in that
 * order.
 */
package org.ixratro.value.objects.demo.books;

import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.books.optional.OptionalPerson;
import org.ixratro.value.objects.demo.books.person.Address;

class PersonImpl implements Person {
    private final String name;
    private final String email;
    private final Address address;

    /**
     * Stores the arguments as given; nulls are allowed and kept.
     */
    PersonImpl(String name, String email,         Address address ) {
        this.name = name;
        this.email = email;
        this.address = address;
    }







    @Override
    public String name() {
        return name;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public Address address() {
        return address;
    }


    /**
     * Builds a new person with only the name replaced: withName("X") on a person with email e
     * keeps e and the same address object.
     */
    @Override
    public Person withName(String name) {
        return Person.from(this).name(name).build();
    }
    @Override
    public Person withEmail(String email) {
        return Person.from(this).email(email).build();
    }
    @Override
    public Person withAddress(Address address) {
        return Person.from(this).address(address).build();
    }

    @Override
    public Person changed(Changer changer) {
        return changer.configure(Person.from(this)).build();
    }

    @Override
    public OptionalPerson opt() {
        return OptionalPerson.of(this);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        // Only another PersonImpl can be equal, since the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        PersonImpl that = (PersonImpl) o;
        return
            Objects.equals(name, that.name) &&
            Objects.equals(email, that.email) &&
            Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        // Hashes the three fields in equals order, with null counting as 0, so equal people hash
        // alike when their addresses hash consistently.
        return  Arrays.deepHashCode(new Object[] {
            name,
            email,
            address
        });
    }

    @Override
    public String toString() {
        return "Person{" +
            "name=" + Objects.toString(name) + ", " +
            "email=" + Objects.toString(email) + ", " +
            "address=" + Objects.toString(address) +
        '}';
    }



}
