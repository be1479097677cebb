/*
 * Writes an Address to a Jackson generator as a JSON object with streetAddress, postalCode,
 * addressLocality and addressCountry, in that order. Each value is written as a string, or as an
 * explicit null when it is absent. PersonWriter uses this class for a person's nested address, and
 * writeArray wraps the single-object write in a JSON array.
 */
package org.ixratro.value.objects.demo.books.person.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.books.person.Address;

public class AddressWriter {

    /**
     * The method opens and closes its own object, so the generator must be where a value is
     * expected, such as right after a field name or inside an array. The value itself must be
     * non-null.
     */
    public void write(JsonGenerator generator, Address value) throws IOException {
        generator.writeStartObject();

        generator.writeFieldName("streetAddress");
        if(value.streetAddress() != null) {
            generator.writeString(value.streetAddress());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("postalCode");
        if(value.postalCode() != null) {
            generator.writeString(value.postalCode());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("addressLocality");
        if(value.addressLocality() != null) {
            generator.writeString(value.addressLocality());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("addressCountry");
        if(value.addressCountry() != null) {
            generator.writeString(value.addressCountry());
        } else {
            generator.writeNull();
        }


        generator.writeEndObject();
    }

    /**
     * A null array writes null, and a null element writes null in its slot; for example {a, null}
     * gives [{...},null].
     */
    public void writeArray(JsonGenerator generator, Address[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();

            for(Address value : values) {
                if(value != null) {
                    this.write(generator, value);
                } else {
                    generator.writeNull();
                }
            }

            generator.writeEndArray();
        }

    }
}
