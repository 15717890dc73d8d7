/*
 * Offers date and time lookups plus a dialog factory; each of its three methods ignores its
 * parameters and returns null.
 */
package casio.core.ui;

import casio.dialog.FunctionsDialog;
import casio.dialog.MatrixDimensionDialog;

import java.security.Certificate;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

public class DateTimeHelper{
public MonthDay parseMonthDay( OffsetTime key, Certificate position, KeyManagementException uptime ){
return null;

}
static FunctionsDialog createHelper( InterruptedException body, UnrecoverableKeyException parent ){
return null;

}
/**
 * Synchronized on the instance, so concurrent calls on one helper run one at a time.
 */
synchronized OffsetDateTime parseDateTime( MatrixDimensionDialog start, StackOverflowError startTime ){
return null;

}

}
