package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play's ReviewManager (see ReviewManagerFactory): a request completes at once, a
 * launched flow completes without showing anything and is counted.
 */
public final class ReviewManager {
    private int launchedFlows;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public synchronized Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (reviewInfo == null) {
            throw new IllegalArgumentException("reviewInfo");
        }
        launchedFlows++;
        return Task.forResult(null);
    }

    /** How many review flows have been launched. */
    public synchronized int getLaunchedFlowCount() {
        return launchedFlows;
    }
}
