/*
 * Defines an address value object with four string fields and a mutable builder that creates
 * instances. `from(base)` preloads a builder with every field of an existing address. The `with*`
 * methods and `changed` are meant to run through it, changing one or more fields on a copy.
 * `opt()` gives a null-tolerant view.
 */
package org.ixratro.value.objects.demo.books.person;

import org.ixratro.value.objects.demo.books.person.optional.OptionalAddress;

public interface Address {

    static Builder builder() {
        return new Builder();
    }

    /**
     * Returns null rather than an empty builder for a null base, so chaining a setter onto
     * `from(null)` throws `NullPointerException`.
     */
    static Builder from(Address base) {
        if(base != null) return new Builder().streetAddress(base.streetAddress()).postalCode(base.postalCode()).addressLocality(base.addressLocality()).addressCountry(base.addressCountry());
        return null;
    }



    String streetAddress();

    String postalCode();

    String addressLocality();

    String addressCountry();


    Address withStreetAddress(String streetAddress);

    Address withPostalCode(String postalCode);

    Address withAddressLocality(String addressLocality);

    Address withAddressCountry(String addressCountry);


    @Override
    int hashCode();

    Address changed(Changer changer);

    /**
     * Receives a builder already holding the current values and returns the builder whose
     * `build()` gives the result. Returning a different builder replaces every field.
     */
    interface Changer {
        Builder configure(Builder builder);
    }


    OptionalAddress opt();

    public static class Builder {
        private String streetAddress;
        private String postalCode;
        private String addressLocality;
        private String addressCountry;

        /**
         * Runs no checks, so any field may be null. Each call makes a new instance, so one builder
         * can produce several values, each reflecting the setters applied so far.
         */
        public Address build() {
            return new AddressImpl(this.streetAddress, this.postalCode, this.addressLocality, this.addressCountry);
        }

        public Builder streetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
            return this;
        }

        public Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder addressLocality(String addressLocality) {
            this.addressLocality = addressLocality;
            return this;
        }

        public Builder addressCountry(String addressCountry) {
            this.addressCountry = addressCountry;
            return this;
        }

    }
}
