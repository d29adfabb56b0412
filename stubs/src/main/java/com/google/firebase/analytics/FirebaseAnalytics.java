// Stand-in for FirebaseAnalytics (com.google.firebase:firebase-analytics). The real client needs
// Google Play services, the Google services configuration and manifest-merged providers, which
// this build and Robolectric lack. Own code written from the app's callers: one instance per
// process that records each logged event in memory; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** Event names used by the app. */
    public static class Event {
        public static final String SEARCH = "search";
    }

    /** Parameter names used by the app. */
    public static class Param {
        public static final String SEARCH_TERM = "search_term";
        public static final String ITEM_NAME = "item_name";
    }

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        synchronized (events) {
            // Unlike the real client, which checks names and parameters against its limits and
            // drops bad events, every call is kept here as given.
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** The events logged so far in this process, oldest first. */
    @NonNull
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            // The real FirebaseAnalytics has no such method; here it reads back what logEvent
            // kept.
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
