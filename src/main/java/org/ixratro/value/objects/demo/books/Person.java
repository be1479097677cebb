/*
 * Defines a person value with name, email and address, plus with-methods, changed, and a Builder
 * that constructs PersonImpl. Person.from copies the three fields into a new Builder. The address
 * can be passed ready-made or built in place through an Address.Builder callback.
 */
package org.ixratro.value.objects.demo.books;

import java.util.function.Consumer;

import org.ixratro.value.objects.demo.books.optional.OptionalPerson;
import org.ixratro.value.objects.demo.books.person.Address;

public interface Person {

    static Builder builder() {
        return new Builder();
    }

    /**
     * A null base yields null, so callers must guard before chaining on the result.
     */
    static Builder from(Person base) {
        if(base != null) return new Builder().name(base.name()).email(base.email()).address(base.address());
        return null;
    }



    String name();

    String email();

    Address address();


    Person withName(String name);

    Person withEmail(String email);

    Person withAddress(Address address);


    @Override
    int hashCode();

    Person changed(Changer changer);

    interface Changer {
        Builder configure(Builder builder);
    }


    OptionalPerson opt();

    public static class Builder {
        private String name;
        private String email;
        private Address address;

        public Person build() {
            return new PersonImpl(this.name, this.email, this.address);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder address(Address address) {
            this.address = address;
            return this;
        }

        /**
         * Creates a fresh Address.Builder, lets the callback fill it, and stores the built
         * address, replacing any earlier one.
         */
        public Builder address(Consumer<Address.Builder> address) {
            Address.Builder builder = Address.builder();
            address.accept(builder);
            return this.address(builder.build());
        }

    }
}
