/*
 * Validates form views by reflection. check walks the declared fields of the target and its
 * superclasses, and builds one Check for each NonEmptyRule, LengthRule or RegexRule on a field
 * that holds a View. It sorts the checks by order and keeps the first failure per view. report
 * passes the outcome to the listener or, without one, toasts the first error; the Runnable
 * overloads bypass the listener. After release, checks find no fields and report success.
 */
package app.common.form;

import android.view.View;
import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.ToastUtils;

/**
 * Checks the view fields of a screen (activity or fragment) against their NonEmptyRule, LengthRule
 * and RegexRule annotations, in the rules' order. The listener gets the id the check was started
 * with, or the failed rules (at most one per view); without a listener the first failure is
 * toasted.
 */
public class FormValidator {

    public interface ValidationListener {
        void onValidationSucceeded(int viewId);

        void onValidationFailed(List<ValidationResult> errors);
    }

    private Object target;
    private ValidationListener listener;

    public FormValidator(Object target) {
        this.target = target;
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }

    public void setListener(ValidationListener listener) {
        setValidationListener(listener);
    }

    /** Checks every annotated view. */
    public void validate(int viewId) {
        // A null filter in check means every annotated view on the target is checked.
        report(viewId, check(null));
    }

    public void validateAll(int viewId) {
        validate(viewId);
    }

    /** Checks only the given views. */
    public void validate(int viewId, View... views) {
        report(viewId, check(Arrays.asList(views)));
    }

    public void validateViews(int viewId, View... views) {
        validate(viewId, views);
    }

    public void validateFields(int viewId, View... views) {
        validate(viewId, views);
    }

    /** Checks the given views; runs onPassed when all pass, else toasts the first failure. */
    public void validate(Runnable onPassed, View... views) {
        List<ValidationResult> errors = check(Arrays.asList(views));
        if (errors.isEmpty()) {
            onPassed.run();
        } else {
            ToastUtils.showToast(errors.get(0).getMessageResId());
        }
    }

    public void validateFields(Runnable onPassed, View... views) {
        validate(onPassed, views);
    }

    public void release() {
        target = null;
        listener = null;
    }

    private void report(int viewId, List<ValidationResult> errors) {
        // Without a listener, success is silent, so such callers only ever see the toast of the
        // first failure.
        if (listener == null) {
            if (!errors.isEmpty()) {
                ToastUtils.showToast(errors.get(0).getMessageResId());
            }
        } else if (errors.isEmpty()) {
            listener.onValidationSucceeded(viewId);
        } else {
            listener.onValidationFailed(errors);
        }
    }

    private static class Check {
        final View view;
        final Annotation rule;
        final int order;

        Check(View view, Annotation rule, int order) {
            this.view = view;
            this.rule = rule;
            this.order = order;
        }
    }

    /** Reads the annotated fields of the screen class and its app superclasses. */
    private List<ValidationResult> check(List<View> only) {
        List<Check> checks = new ArrayList<>();
        // The walk stops at the first class whose name starts with android, so framework fields
        // such as those of Activity are never scanned; a null target skips the loop and yields no
        // errors.
        for (Class<?> c = target == null ? null : target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Object value;
                try {
                    // setAccessible opens private fields; a field that still cannot be read is
                    // skipped rather than failing the whole check.
                    field.setAccessible(true);
                    value = field.get(target);
                } catch (Exception e) {
                    continue;
                }
                if (!(value instanceof View) || (only != null && !only.contains(value))) {
                    continue;
                }
                for (Annotation rule : field.getAnnotations()) {
                    if (rule instanceof NonEmptyRule) {
                        checks.add(new Check((View) value, rule, ((NonEmptyRule) rule).order()));
                    } else if (rule instanceof LengthRule) {
                        checks.add(new Check((View) value, rule, ((LengthRule) rule).order()));
                    } else if (rule instanceof RegexRule) {
                        checks.add(new Check((View) value, rule, ((RegexRule) rule).order()));
                    }
                }
            }
        }
        // Collections.sort is stable, so rules with the same order keep the order in which
        // reflection found them. Example: NonEmptyRule order 1 and RegexRule order 2 on a phone
        // field run in that order.
        Collections.sort(checks, (a, b) -> Integer.compare(a.order, b.order));
        List<ValidationResult> errors = new ArrayList<>();
        List<View> failed = new ArrayList<>();
        for (Check check : checks) {
            // Once a view has failed, its later rules are skipped, so a blank phone field reports
            // only its NonEmptyRule message and not the regex one too.
            if (failed.contains(check.view)) {
                continue;
            }
            String text = textOf(check.view);
            int message = 0;
            if (check.rule instanceof NonEmptyRule && text.trim().isEmpty()) {
                message = ((NonEmptyRule) check.rule).messageResId();
            } else if (check.rule instanceof LengthRule
                    && (text.length() < ((LengthRule) check.rule).min() || text.length() > ((LengthRule) check.rule).max())) {
                message = ((LengthRule) check.rule).messageResId();
            } else if (check.rule instanceof RegexRule && !text.matches(((RegexRule) check.rule).regex())) {
                message = ((RegexRule) check.rule).messageResId();
            }
            if (message != 0) {
                failed.add(check.view);
                errors.add(new ValidationResult(check.view, message));
            }
        }
        return errors;
    }

    /** The text of a TextView, or of a composite view through its getText(). */
    private static String textOf(View view) {
        Object text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else {
            try {
                // Views other than TextView are read through a public no-argument getText found by
                // reflection; a view without one, or whose call throws, counts as empty text.
                text = view.getClass().getMethod("getText").invoke(view);
            } catch (Exception ignored) {
            }
        }
        return text == null ? "" : text.toString();
    }
}
