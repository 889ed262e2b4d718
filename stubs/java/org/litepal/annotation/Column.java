// Replacement for LitePal's org.litepal.annotation.Column (library not served): only ignore() is used.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** A field marked ignore is not stored. */
    boolean ignore() default false;
}
