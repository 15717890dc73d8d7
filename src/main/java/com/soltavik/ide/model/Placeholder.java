/*
 * Declares an empty final class with no fields or methods.
 */
package com.soltavik.ide.model;

final class Placeholder {

}
