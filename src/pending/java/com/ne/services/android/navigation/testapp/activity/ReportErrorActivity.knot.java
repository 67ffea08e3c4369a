package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.Store;

// Knot piece of ReportErrorActivity (lead decision 20:35): the member that names a class still in
// src/pending. It joins ReportErrorActivity when the knot comes into the build.
public class ReportErrorActivity {
    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl): the send reads its token. */
    public Store pushComponent;
}
