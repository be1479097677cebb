/*
 * Checks the exact JSON that BookWriter produces for a fully filled book and for a book with only
 * a name. The output covers nested author and address objects, a review with its rating, dates,
 * enums and numbers. Absent values are written as explicit nulls. Both books and a null array are
 * written to one generator, separated by single spaces.
 */
package org.ixratro.value.objects.demo.books.json;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringWriter;
import java.time.LocalDate;
import java.time.LocalDateTime;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import org.junit.jupiter.api.Test;

import org.ixratro.value.objects.demo.books.Book;

class BookWriterTest {

    @Test
    void writesEveryPropertyAndNullWhereAbsent() throws IOException {
        Book book = Book.builder()
                .name("Dune")
                .author(author -> author.name("Frank").email("f@example.org").address(address -> address
                        .streetAddress("1 Main St").postalCode("98101").addressLocality("Seattle").addressCountry("US")))
                .datePublished(LocalDate.of(1965, 8, 1))
                .kind(Book.Kind.AUDIOBOOK)
                .tags(Book.Tags.SCIENCE)
                .isbn("0-441-17271-7")
                .numberOfPages(412)
                .reviews(review -> review
                        .author(author -> author.name("Ann"))
                        .datePublished(LocalDateTime.of(2024, 1, 2, 3, 4, 5))
                        .reviewRating(rating -> rating.ratingValue(4).bestRating(5).worstRating(1))
                        .itemReviewed(item -> item.name("Dune")))
                .build();

        StringWriter out = new StringWriter();
        try (JsonGenerator generator = new JsonFactory().createGenerator(out)) {
            BookWriter writer = new BookWriter();
            writer.write(generator, book);
            // A book with only a name shows that every other key is still written, with the value
            // null.
            writer.write(generator, Book.builder().name("Blank").build());
            writer.writeArray(generator, null);
        }

        // This is the shared tail after author: every property from bookFormat on is null. It is
        // reused for the reviewed item, which has only a name, and for the Blank book.
        String unnamed = "\"bookFormat\":null,\"datePublished\":null,\"kind\":null,\"tags\":null,\"isbn\":null,\"numberOfPages\":null,\"reviews\":null}";
        // The dates are written as ISO strings, so 1965-08-01 stays as is and the review time
        // becomes "2024-01-02T03:04:05". Enums are written by name, numberOfPages as a number and
        // tags as an array of names. bookFormat is null because it is never set. The review
        // author's email and address come out as null through PersonWriter.
        assertEquals("{\"name\":\"Dune\","
                + "\"author\":{\"name\":\"Frank\",\"email\":\"f@example.org\",\"address\":{\"streetAddress\":\"1 Main St\",\"postalCode\":\"98101\",\"addressLocality\":\"Seattle\",\"addressCountry\":\"US\"}},"
                + "\"bookFormat\":null,\"datePublished\":\"1965-08-01\",\"kind\":\"AUDIOBOOK\",\"tags\":[\"SCIENCE\"],\"isbn\":\"0-441-17271-7\",\"numberOfPages\":412,"
                + "\"reviews\":[{\"author\":{\"name\":\"Ann\",\"email\":null,\"address\":null},\"datePublished\":\"2024-01-02T03:04:05\","
                + "\"itemReviewed\":{\"name\":\"Dune\",\"author\":null," + unnamed + ",\"reviewBody\":null,"
                + "\"reviewRating\":{\"ratingValue\":4,\"bestRating\":5,\"worstRating\":1}}]}"
                + " {\"name\":\"Blank\",\"author\":null," + unnamed
                + " null", out.toString());
    }
}
