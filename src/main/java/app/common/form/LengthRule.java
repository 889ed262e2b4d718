package app.common.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FormValidator rule on a view field: the text length must lie within min and max, both included.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LengthRule {
    int order() default 0;

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    int messageResId();
}
