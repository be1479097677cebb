/*
 * Builds one nested book value through lambda-configured builders, prints two values read through
 * the null-tolerant `opt()` view, then streams the book as JSON to standard output. The `opt()`
 * chain lets the code ask for nested fields without checking each link for null. The JSON step
 * borrows `System.out` from the generator, so the stream has to stay open after the generator is
 * closed.
 */
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import org.ixratro.value.objects.demo.books.Book;
import org.ixratro.value.objects.demo.books.json.BookWriter;

public class BooksExample {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        Book book = Book.builder()
                .name("The Hobbit")
                .author(author -> author
                        .name("J. R. R. Tolkien")
                        .address(address -> address
                                .streetAddress("20 Northmoor Road")
                                .postalCode("OX2 6UP")
                                .addressLocality("Oxford")
                                .addressCountry("GB")))
                .datePublished(LocalDate.of(1937, 9, 21))
                .kind(Book.Kind.TEXTBOOK)
                .tags(Book.Tags.CHILDREN, Book.Tags.LITERATURE)
                .reviews(
                        review -> review
                                .reviewBody("A classic.")
                                .datePublished(LocalDateTime.of(2024, 5, 1, 10, 30))
                                .reviewRating(rating -> rating.ratingValue(5).bestRating(5).worstRating(1)),
                        review -> review
                                .reviewBody("Too many songs.")
                                .reviewRating(rating -> rating.ratingValue(3).bestRating(5).worstRating(1)))
                .build();

        // Each wrapper in this chain takes what it is given, so the printed text is an
        // `Optional`'s own rendering, such as `Optional[...]` or `Optional.empty`, and not the raw
        // string.
        System.out.println("postal code: " + book.opt().author().address().postalCode());
        // `get(0)` goes through `OptionalValueList.get(int)`, which wraps the element with
        // `OptionalReview::of`. An index past the end wraps null instead of failing.
        System.out.println("first review's author's email: " + book.opt().reviews().get(0).author().email());

        try (JsonGenerator generator = new JsonFactory().createGenerator(System.out)) {
            // Closing the generator at the end of the try block flushes the JSON. Without this
            // line, Jackson would also close `System.out`, and the `println` after the block would
            // write to a closed stream.
            generator.disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET);
            new BookWriter().write(generator, book);
        }
        // The generator writes no trailing newline, so one is added after the flushed JSON.
        System.out.println();
    }
}
