/*
 * Turns a Book into one JSON object on a Jackson JsonGenerator. It writes nine fields in a fixed
 * order and writes JSON null for an absent value instead of leaving its key out. Nested authors
 * and reviews go to PersonWriter and ReviewWriter, which write into the same generator at its
 * current position. So the generator must be ready to take a value when write is called.
 * writeArray applies write to each element of an array.
 */
package org.ixratro.value.objects.demo.books.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.books.Book;

public class BookWriter {

    /**
     * Each writeFieldName here is followed by exactly one value or one null, which keeps the
     * generator's object state valid; leaving a branch empty would make the next writeFieldName
     * fail.
     */
    public void write(JsonGenerator generator, Book value) throws IOException {
        generator.writeStartObject();

        generator.writeFieldName("name");
        if(value.name() != null) {
            generator.writeString(value.name());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("author");
        if(value.author() != null) {
            (new PersonWriter()).write(generator, value.author());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("bookFormat");
        if(value.bookFormat() != null) {
            generator.writeString(value.bookFormat());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("datePublished");
        if(value.datePublished() != null) {
            // Only the date part is written, in ISO year-month-day form with no time or zone.
            generator.writeString(value.datePublished().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE));
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("kind");
        if(value.kind() != null) {
            // The kind is written as the string from its name() call.
            generator.writeString(value.kind().name());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("tags");
        if(value.tags() != null) {
            // A null tag list becomes JSON null while an empty one becomes [], so readers can tell
            // them apart; a null tag inside the list stays a null slot.
            generator.writeStartArray();

            for(org.ixratro.value.objects.demo.books.Book.Tags element : value.tags()) {
                if(element != null) {
                    generator.writeString(element.name());
                } else {
                    generator.writeNull();
                }

            }

            generator.writeEndArray();
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("isbn");
        if(value.isbn() != null) {
            generator.writeString(value.isbn());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("numberOfPages");
        if(value.numberOfPages() != null) {
            // The null check shows the page count is held as a reference, and a present value is
            // written as a JSON number rather than a string.
            generator.writeNumber(value.numberOfPages());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("reviews");
        if(value.reviews() != null) {
            generator.writeStartArray();

            // Each review is written in full, including the book in its own itemReviewed field,
            // through a new BookWriter.
            for(org.ixratro.value.objects.demo.books.Review element : value.reviews()) {
                if(element != null) {
                    (new ReviewWriter()).write(generator, element);
                } else {
                    generator.writeNull();
                }

            }

            generator.writeEndArray();
        } else {
            generator.writeNull();
        }


        generator.writeEndObject();
    }

    /**
     * A null array gives JSON null; otherwise each element fills one array slot and null elements
     * stay null, so three books with the middle one null give [{...}, null, {...}].
     */
    public void writeArray(JsonGenerator generator, Book[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();

            for(Book value : values) {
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
