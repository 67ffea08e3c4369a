package com.gartelor.geocoding.versionHandling;

import java.util.List;

/**
 * The version server's compatibility answer: a status ("success" when every framework is
 * compatible), an optional message, and the frameworks with their suggested versions, this SDK
 * first.
 */
public class VersionParserClass {
    public String status;

    public String message;

    public List<Result> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    /** One framework and its suggested version. */
    public static class Result {
        public String name;

        public String version;

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
