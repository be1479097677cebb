/*
 * Defines a rating value object with three nullable `Integer`s and a builder that creates
 * instances. `from(base)` preloads a builder with an existing rating's values. The copy-and-change
 * methods are meant to build through it. `opt()` gives a null-tolerant view.
 */
package org.ixratro.value.objects.demo.books.review;

import org.ixratro.value.objects.demo.books.review.optional.OptionalReviewRating;

public interface ReviewRating {

    static Builder builder() {
        return new Builder();
    }

    /**
     * A null base gives a null builder, so chaining a setter on it throws `NullPointerException`.
     */
    static Builder from(ReviewRating base) {
        if(base != null) return new Builder().ratingValue(base.ratingValue()).bestRating(base.bestRating()).worstRating(base.worstRating());
        return null;
    }



    Integer ratingValue();

    Integer bestRating();

    Integer worstRating();


    ReviewRating withRatingValue(Integer ratingValue);

    ReviewRating withBestRating(Integer bestRating);

    ReviewRating withWorstRating(Integer worstRating);


    @Override
    int hashCode();

    ReviewRating changed(Changer changer);

    /**
     * Receives a builder holding the current three values and returns the builder to build from.
     */
    interface Changer {
        Builder configure(Builder builder);
    }


    OptionalReviewRating opt();

    public static class Builder {
        private Integer ratingValue;
        private Integer bestRating;
        private Integer worstRating;

        /**
         * Checks neither ranges nor order. For example, rating 7 with best 5 and worst 1 builds
         * without complaint, and any field may be left null.
         */
        public ReviewRating build() {
            return new ReviewRatingImpl(this.ratingValue, this.bestRating, this.worstRating);
        }

        public Builder ratingValue(Integer ratingValue) {
            this.ratingValue = ratingValue;
            return this;
        }

        public Builder bestRating(Integer bestRating) {
            this.bestRating = bestRating;
            return this;
        }

        public Builder worstRating(Integer worstRating) {
            this.worstRating = worstRating;
            return this;
        }

    }
}
