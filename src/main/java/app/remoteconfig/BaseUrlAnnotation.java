package app.remoteconfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The server that a Retrofit method of the app's API is sent to; BaseUrlInterceptor reads it at
 * run time and moves the request onto that endpoint's scheme, host and port.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BaseUrlAnnotation {
    ServiceEndpoint value();
}
