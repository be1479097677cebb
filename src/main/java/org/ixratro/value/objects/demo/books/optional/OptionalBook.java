/*
 * Gives a null-tolerant view of a `Book`, so callers can walk its fields without null checks.
 * Plain fields are read once in the constructor and stored as `Optional`s. Tags and reviews go
 * into collection wrappers. The author wrapper is built only on first request and then cached. The
 * remaining methods pass straight through to a `java.util.Optional` of the book itself.
 */
package org.ixratro.value.objects.demo.books.optional;

import java.time.LocalDate;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.Book;
import org.ixratro.value.objects.demo.books.Review;

public class OptionalBook {
    private final Optional<Book> optional;

    private final Optional<String> name;
    /**
     * Not final, because `author()` fills it in lazily. Null means it has not been built yet.
     */
    private OptionalPerson author;
    private final Optional<String> bookFormat;
    private final Optional<LocalDate> datePublished;
    private final Optional<Book.Kind> kind;
    private final OptionalValueSet<Book.Tags> tags;
    private final Optional<String> isbn;
    private final Optional<Integer> numberOfPages;
    private final OptionalValueList<Review, OptionalReview> reviews;

    private OptionalBook(Book value) {
        // Every field below reads from `value` only when it is non-null. `of(null)` therefore
        // gives a view whose `Optional`s are all empty and whose wrappers receive null.
        this.optional = Optional.ofNullable(value);

        this.name = Optional.ofNullable(((value != null) ? value.name() : null));
        this.bookFormat = Optional.ofNullable(((value != null) ? value.bookFormat() : null));
        this.datePublished = Optional.ofNullable(((value != null) ? value.datePublished() : null));
        this.kind = Optional.ofNullable(((value != null) ? value.kind() : null));
        this.tags = new OptionalValueSet<>(((value != null) ? value.tags() : null));
        this.isbn = Optional.ofNullable(((value != null) ? value.isbn() : null));
        this.numberOfPages = Optional.ofNullable(((value != null) ? value.numberOfPages() : null));
        // `OptionalReview::of` is the element mapper, so `reviews().get(i)` always returns an
        // `OptionalReview`, even for a missing list or an index past the end. The list maps
        // elements only on request, so building this view never builds any review views.
        this.reviews = new OptionalValueList<>(((value != null) ? value.reviews() : null), OptionalReview::of);
    }

    public static OptionalBook of(Book value) {
        return new OptionalBook(value);
    }

    public Optional<String> name() {
        return name;
    }

    /**
     * `synchronized` lets the check-then-assign run in one thread at a time, so concurrent callers
     * get the same cached instance. When the book is absent, `OptionalPerson.of` receives null.
     */
    public synchronized OptionalPerson author() {
        if(author == null) {
            this.author = OptionalPerson.of((this.optional.isPresent() ? this.optional.get().author() : null));
        }

        return author;
    }

    public Optional<String> bookFormat() {
        return bookFormat;
    }

    public Optional<LocalDate> datePublished() {
        return datePublished;
    }

    public Optional<Book.Kind> kind() {
        return kind;
    }

    public OptionalValueSet<Book.Tags> tags() {
        return tags;
    }

    public Optional<String> isbn() {
        return isbn;
    }

    public Optional<Integer> numberOfPages() {
        return numberOfPages;
    }

    public OptionalValueList<Review, OptionalReview> reviews() {
        return reviews;
    }

    /**
     * Like `Optional.get`, this throws `NoSuchElementException` when the view wraps null. The
     * field accessors above never throw.
     */
    public Book get() {
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<Book> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<Book> filter(Predicate<Book> predicate) {
        return this.optional.filter(predicate);
    }

    /**
     * Returns a plain `java.util.Optional`, not another view, so further navigation uses the
     * standard API.
     */
    public <U> Optional<U> map(Function<Book, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<Book, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public Book orElse(Book value) {
        return this.optional.orElse(value);
    }

    public Book orElseGet(Supplier<Book> supplier) {
        return this.optional.orElseGet(supplier);
    }

    public <X extends Throwable> Book orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
