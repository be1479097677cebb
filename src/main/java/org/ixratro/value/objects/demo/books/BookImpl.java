/*
 * Holds the nine book fields in final fields and implements Book's value behaviour on top of them.
 * Every with-method, and changed, goes through Book.from(this): that seeds a new Builder with all
 * current fields, changes one or more of them and builds a fresh BookImpl, leaving this one as it
 * was. Equality, hashing and the text form all cover the same nine fields in the same order. So
 * two books that compare equal also hash alike, as long as each field's own equals and hashCode
 * agree.
 */
package org.ixratro.value.objects.demo.books;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.books.optional.OptionalBook;

class BookImpl implements Book {
    private final String name;
    private final Person author;
    private final String bookFormat;
    private final LocalDate datePublished;
    private final Kind kind;
    private final ValueSet<Tags> tags;
    private final String isbn;
    private final Integer numberOfPages;
    private final ValueList<Review> reviews;

    /**
     * Stores references as given, nulls and the caller's collection objects included. Nothing is
     * checked or copied here, so all shaping of tags and reviews happens in Book.Builder.
     */
    BookImpl(String name, Person author, String bookFormat, LocalDate datePublished,   Kind kind,   ValueSet<Tags> tags,         String isbn,         Integer numberOfPages,         ValueList<Review> reviews ) {
        this.name = name;
        this.author = author;
        this.bookFormat = bookFormat;
        this.datePublished = datePublished;
        this.kind = kind;
        this.tags = tags;
        this.isbn = isbn;
        this.numberOfPages = numberOfPages;
        this.reviews = reviews;
    }












    @Override
    public String name() {
        return name;
    }

    @Override
    public Person author() {
        return author;
    }

    @Override
    public String bookFormat() {
        return bookFormat;
    }

    @Override
    public LocalDate datePublished() {
        return datePublished;
    }

    @Override
    public Kind kind() {
        return kind;
    }

    @Override
    public ValueSet<Tags> tags() {
        return tags;
    }

    @Override
    public String isbn() {
        return isbn;
    }

    @Override
    public Integer numberOfPages() {
        return numberOfPages;
    }

    @Override
    public ValueList<Review> reviews() {
        return reviews;
    }


    /**
     * Because this is never null, Book.from never returns null here. The result equals this book
     * except for name.
     */
    @Override
    public Book withName(String name) {
        return Book.from(this).name(name).build();
    }
    @Override
    public Book withAuthor(Person author) {
        return Book.from(this).author(author).build();
    }
    @Override
    public Book withBookFormat(String bookFormat) {
        return Book.from(this).bookFormat(bookFormat).build();
    }
    @Override
    public Book withDatePublished(LocalDate datePublished) {
        return Book.from(this).datePublished(datePublished).build();
    }
    @Override
    public Book withKind(Kind kind) {
        return Book.from(this).kind(kind).build();
    }
    @Override
    public Book withTags(ValueSet<Tags> tags) {
        return Book.from(this).tags(tags).build();
    }
    @Override
    public Book withIsbn(String isbn) {
        return Book.from(this).isbn(isbn).build();
    }
    @Override
    public Book withNumberOfPages(Integer numberOfPages) {
        return Book.from(this).numberOfPages(numberOfPages).build();
    }
    @Override
    public Book withReviews(ValueList<Review> reviews) {
        return Book.from(this).reviews(reviews).build();
    }

    /**
     * The changer may set several fields at once. For example, changed(b ->
     * b.name("X").numberOfPages(120)) returns a copy with both changed, while this book stays as
     * it was.
     */
    @Override
    public Book changed(Changer changer) {
        return changer.configure(Book.from(this)).build();
    }

    /**
     * Passes this book to OptionalBook.of without reading any field.
     */
    @Override
    public OptionalBook opt() {
        return OptionalBook.of(this);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        // The getClass check means only another BookImpl can be equal, never some other Book
        // implementation, even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        BookImpl that = (BookImpl) o;
        // Compares field by field with Objects.equals, so two nulls in the same field match. Tags
        // compare as sets and reviews as lists: tags {CHILDREN, SCIENCE} match in any order, but
        // reviews [a, b] and [b, a] do not.
        return
            Objects.equals(name, that.name) &&
            Objects.equals(author, that.author) &&
            Objects.equals(bookFormat, that.bookFormat) &&
            Objects.equals(datePublished, that.datePublished) &&
            Objects.equals(kind, that.kind) &&
            Objects.equals(tags, that.tags) &&
            Objects.equals(isbn, that.isbn) &&
            Objects.equals(numberOfPages, that.numberOfPages) &&
            Objects.equals(reviews, that.reviews);
    }

    @Override
    public int hashCode() {
        // deepHashCode hashes the field array in order, with null counting as 0, matching equals
        // field for field.
        return  Arrays.deepHashCode(new Object[] {
            name,
            author,
            bookFormat,
            datePublished,
            kind,
            tags,
            isbn,
            numberOfPages,
            reviews
        });
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the author and every review appear in
        // full, and a null field prints as null.
        return "Book{" +
            "name=" + Objects.toString(name) + ", " +
            "author=" + Objects.toString(author) + ", " +
            "bookFormat=" + Objects.toString(bookFormat) + ", " +
            "datePublished=" + Objects.toString(datePublished) + ", " +
            "kind=" + Objects.toString(kind) + ", " +
            "tags=" + Objects.toString(tags) + ", " +
            "isbn=" + Objects.toString(isbn) + ", " +
            "numberOfPages=" + Objects.toString(numberOfPages) + ", " +
            "reviews=" + Objects.toString(reviews) +
        '}';
    }



}
