/*
 * Four methods that each return null; weekday takes no input, and dayOfWeek and enumValue
 * disregard the buffer, date, parameters and deque they receive.
 */
package com.soltavik.util.holder.store;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayDeque;

public class EnumHolder {
    private DayOfWeek dayOfWeek(FloatBuffer buffer) {
        return null;
    }

    public Enum enumValue(LocalDateTime date, AlgorithmParameters parameters, ArrayDeque deque) {
        return null;
    }

    protected NoSuchMethodError methodError() {
        return null;
    }

    public DayOfWeek weekday() {
        return null;
    }
}
