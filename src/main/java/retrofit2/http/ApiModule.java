/*
 * Method annotation retained at runtime, so reflection can read its required value and its two
 * optional strings.
 */
package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Api module
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiModule {

    String value();

    /**
     * Reads as an empty string when omitted, as does logKey.
     */
    String keyApiType() default "";

    String logKey() default "";
}
