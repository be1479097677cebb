/*
 * Stores an address as four immutable string fields. Each `with*` method copies all four fields
 * through `Address.from(this)`, replaces one and builds a new instance, leaving the original
 * unchanged. `changed` does the same for any set of fields. Equality and hashing cover all four
 * fields, and null is allowed in each.
 */
package org.ixratro.value.objects.demo.books.person;

import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.books.person.optional.OptionalAddress;

class AddressImpl implements Address {
    private final String streetAddress;
    private final String postalCode;
    private final String addressLocality;
    private final String addressCountry;

    /**
     * Package-private, so code elsewhere gets instances through `Address.Builder.build` in this
     * package.
     */
    AddressImpl(String streetAddress, String postalCode, String addressLocality, String addressCountry) {
        this.streetAddress = streetAddress;
        this.postalCode = postalCode;
        this.addressLocality = addressLocality;
        this.addressCountry = addressCountry;
    }

    @Override
    public String streetAddress() {
        return streetAddress;
    }

    @Override
    public String postalCode() {
        return postalCode;
    }

    @Override
    public String addressLocality() {
        return addressLocality;
    }

    @Override
    public String addressCountry() {
        return addressCountry;
    }


    @Override
    public Address withStreetAddress(String streetAddress) {
        // `from(this)` cannot return null here, because `this` is non-null. For example, changing
        // only the street keeps the same postal code, locality and country in the new instance.
        return Address.from(this).streetAddress(streetAddress).build();
    }
    @Override
    public Address withPostalCode(String postalCode) {
        return Address.from(this).postalCode(postalCode).build();
    }
    @Override
    public Address withAddressLocality(String addressLocality) {
        return Address.from(this).addressLocality(addressLocality).build();
    }
    @Override
    public Address withAddressCountry(String addressCountry) {
        return Address.from(this).addressCountry(addressCountry).build();
    }

    @Override
    public Address changed(Changer changer) {
        // The changer starts from a copy of this address. A changer that sets nothing produces an
        // equal but distinct instance.
        return changer.configure(Address.from(this)).build();
    }

    @Override
    public OptionalAddress opt() {
        // Builds a new view on every call, and that view captures the four fields at that moment.
        return OptionalAddress.of(this);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        // Requires the exact same class, so another `Address` implementation with the same fields
        // is not equal.
        if (o == null || getClass() != o.getClass()) return false;
        AddressImpl that = (AddressImpl) o;
        // `Objects.equals` treats two null fields as equal and a null against a non-null as
        // unequal.
        return
            Objects.equals(streetAddress, that.streetAddress) &&
            Objects.equals(postalCode, that.postalCode) &&
            Objects.equals(addressLocality, that.addressLocality) &&
            Objects.equals(addressCountry, that.addressCountry);
    }

    @Override
    public int hashCode() {
        // With no nested arrays, this equals `Arrays.hashCode` of the four fields, and a null
        // field counts as 0. Equal addresses always get equal hashes.
        return  Arrays.deepHashCode(new Object[] {
            streetAddress,
            postalCode,
            addressLocality,
            addressCountry
        });
    }

    @Override
    public String toString() {
        // `Objects.toString` renders a null field as `null`, so the output never throws.
        return "Address{" +
            "streetAddress=" + Objects.toString(streetAddress) + ", " +
            "postalCode=" + Objects.toString(postalCode) + ", " +
            "addressLocality=" + Objects.toString(addressLocality) + ", " +
            "addressCountry=" + Objects.toString(addressCountry) +
        '}';
    }
}
