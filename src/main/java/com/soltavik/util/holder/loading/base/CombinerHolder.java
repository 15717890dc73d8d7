/*
 * Final holder of a volatile weekday, a transient field error and a protected appendable; its
 * parsing, combining and matching methods all return null.
 */
package com.soltavik.util.holder.loading.base;

import java.security.DomainCombiner;
import java.security.Security;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.YearMonth;
import java.util.regex.Pattern;

final class CombinerHolder {

    static YearMonth parseYearMonth(StringBuffer monthFunctionsDialog) {
        return null;
    }

    CombinerHolder() {
    }

    transient NoSuchFieldError fieldError;
    volatile DayOfWeek weekday;

    strictfp StringBuffer combineBuffer(DomainCombiner assertionError, NoClassDefFoundError composite) {
        return null;
    }

    /**
     * The only synchronized method in this class, so calls on one instance run one at a time; the
     * result is always null.
     */
    synchronized Pattern matchPattern(Month iterableOperationDialog, Integer stack, Security regexFunctionsDialog) {
        return null;
    }

    protected Appendable appendable;

}
