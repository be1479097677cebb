/*
 * Defines a book value with accessors, with-methods that each return a new book differing in one
 * field, and a mutable Builder that collects fields and calls the BookImpl constructor. Book.from
 * seeds a Builder with every field of an existing book, and the with-methods and changed build on
 * that. Tags and reviews are held as ValueSet and ValueList, built from arrays or collections.
 * Nested Person and Review values can also be built in place through Consumer callbacks.
 */
package org.ixratro.value.objects.demo.books;

import java.time.LocalDate;
import java.util.Collection;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.ixratro.value.objects.demo.books.optional.OptionalBook;

public interface Book {

    static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all nine fields by reference into a fresh Builder. A null base gives null rather than
     * an empty builder, so anything chained on the result needs a non-null book.
     */
    static Builder from(Book base) {
        if(base != null) return new Builder().name(base.name()).author(base.author()).bookFormat(base.bookFormat()).datePublished(base.datePublished()).kind(base.kind()).tags(base.tags()).isbn(base.isbn()).numberOfPages(base.numberOfPages()).reviews(base.reviews());
        return null;
    }

    public static enum Kind {
        TEXTBOOK, AUDIOBOOK, 
    }

    public static enum Tags {
        CHILDREN, SCIENCE, LITERATURE, 
    }

    String name();

    Person author();

    String bookFormat();

    LocalDate datePublished();

    Kind kind();

    ValueSet<Tags> tags();

    String isbn();

    Integer numberOfPages();

    ValueList<Review> reviews();


    Book withName(String name);

    Book withAuthor(Person author);

    Book withBookFormat(String bookFormat);

    Book withDatePublished(LocalDate datePublished);

    Book withKind(Kind kind);

    Book withTags(ValueSet<Tags> tags);

    Book withIsbn(String isbn);

    Book withNumberOfPages(Integer numberOfPages);

    Book withReviews(ValueList<Review> reviews);


    @Override
    int hashCode();

    /**
     * The Changer receives a Builder already holding this book's fields and returns the builder
     * that gets built, so returning null makes the following build call fail.
     */
    Book changed(Changer changer);

    interface Changer {
        Builder configure(Builder builder);
    }


    OptionalBook opt();

    /**
     * Unset fields stay null and reach BookImpl as null, since no field is required or validated
     * here. One Builder can be built more than once, each time from its current fields.
     */
    public static class Builder {
        private String name;
        private Person author;
        private String bookFormat;
        private LocalDate datePublished;
        private Kind kind;
        private ValueSet<Tags> tags;
        private String isbn;
        private Integer numberOfPages;
        private ValueList<Review> reviews;

        public Book build() {
            return new BookImpl(this.name, this.author, this.bookFormat, this.datePublished, this.kind, this.tags, this.isbn, this.numberOfPages, this.reviews);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder author(Person author) {
            this.author = author;
            return this;
        }

        /**
         * Builds the author in place: a new Person.Builder is handed to the callback and then
         * built, so the callback only sets fields.
         */
        public Builder author(Consumer<Person.Builder> author) {
            Person.Builder builder = Person.builder();
            author.accept(builder);
            return this.author(builder.build());
        }

        public Builder bookFormat(String bookFormat) {
            this.bookFormat = bookFormat;
            return this;
        }

        public Builder datePublished(LocalDate datePublished) {
            this.datePublished = datePublished;
            return this;
        }

        public Builder kind(Kind kind) {
            this.kind = kind;
            return this;
        }

        /**
         * Resets tags to null, not to an empty set. A call with no arguments picks this overload
         * over the varargs one.
         */
        public Builder tags() {
            this.tags = null;
            return this;
        }

        /**
         * Copies the array into a ValueSet, so repeats collapse: tags(CHILDREN, CHILDREN, SCIENCE)
         * yields a set of size 2. A null array sets tags to null.
         */
        public Builder tags(Tags... tags) {
            this.tags = tags != null ? new ValueSet.Builder<Tags>().with(tags).build() : null;
            return this;
        }

        /**
         * Stores the given set as is, with no copy made here.
         */
        public Builder tags(ValueSet<Tags> tags) {
            this.tags = tags;
            return this;
        }

        public Builder tags(Collection<Tags> tags) {
            this.tags = tags != null ? new ValueSet.Builder<Tags>().with(tags).build() : null;
            return this;
        }

        public Builder isbn(String isbn) {
            this.isbn = isbn;
            return this;
        }

        public Builder numberOfPages(Integer numberOfPages) {
            this.numberOfPages = numberOfPages;
            return this;
        }

        public Builder reviews() {
            this.reviews = null;
            return this;
        }

        /**
         * Copies the reviews into a ValueList in argument order, keeping duplicates. A null array
         * sets reviews to null.
         */
        public Builder reviews(Review... reviews) {
            this.reviews = reviews != null ? new ValueList.Builder<Review>().with(reviews).build() : null;
            return this;
        }

        public Builder reviews(ValueList<Review> reviews) {
            this.reviews = reviews;
            return this;
        }

        public Builder reviews(Collection<Review> reviews) {
            this.reviews = reviews != null ? new ValueList.Builder<Review>().with(reviews).build() : null;
            return this;
        }

        /**
         * Builds each review from its own fresh Review.Builder in argument order, then stores them
         * through the varargs overload. Unlike the other overloads, a null array leaves the
         * current reviews untouched instead of clearing them.
         */
        public Builder reviews(Consumer<Review.Builder>... reviewsElements) {
            if (reviewsElements != null) {
                LinkedList<Review> elements = new LinkedList<>();
                for (Consumer<Review.Builder> reviews : reviewsElements) {
                    Review.Builder builder = Review.builder();
                    reviews.accept(builder);
                    elements.add(builder.build());
                }
                this.reviews(elements.toArray(new Review[elements.size()]));
            }
            return this;
        }

    }
}
