/*
 * Declares a final class holding a number and two exception-typed fields.
 */
package com.soltavik.ide.model;

final class Settings {
    public Number number;
    static InstantiationError instantiationError;
    public ClassNotFoundException classNotFoundException;
}
