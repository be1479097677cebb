/*
 * Streams a Person to a Jackson JsonGenerator as one JSON object with the keys name, email and
 * address, in that fixed order. An absent value is written as an explicit JSON null, so every key
 * always appears. The address is handed to AddressWriter on the same generator, so it lands inline
 * as a nested object. writeArray repeats the single-object write once per element.
 */
package org.ixratro.value.objects.demo.books.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.books.Person;
import org.ixratro.value.objects.demo.books.person.json.AddressWriter;

public class PersonWriter {

    /**
     * The value must be non-null because its accessors are called directly; writeArray checks each
     * element before calling this method.
     */
    public void write(JsonGenerator generator, Person value) throws IOException {
        generator.writeStartObject();

        generator.writeFieldName("name");
        if(value.name() != null) {
            generator.writeString(value.name());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("email");
        if(value.email() != null) {
            generator.writeString(value.email());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("address");
        if(value.address() != null) {
            (new AddressWriter()).write(generator, value.address());
        } else {
            generator.writeNull();
        }


        generator.writeEndObject();
    }

    /**
     * A null array becomes a bare null, not an empty array. Null elements stay in place as null,
     * so positions are kept: for example {p, null} gives [{...},null].
     */
    public void writeArray(JsonGenerator generator, Person[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();

            for(Person value : values) {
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
