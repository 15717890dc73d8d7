/*
 * Declares an empty package-private abstract base type with no members.
 */
package casio.config;

abstract class ConfigBase {
}
