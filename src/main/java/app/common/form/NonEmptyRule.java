package app.common.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FormValidator rule on a view field: its text, trimmed, must not be empty. Rules run by order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NonEmptyRule {
    int order() default 0;

    int messageResId();
}
