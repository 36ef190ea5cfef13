package com.google.android.play.core.review;

/** Stand-in for Play's ReviewInfo (see ReviewManagerFactory): the token of one review request. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
