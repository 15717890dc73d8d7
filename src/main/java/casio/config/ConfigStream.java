/*
 * Package-private final class holding one transient AutoCloseable field and no methods.
 */
package casio.config;

final class ConfigStream {

    transient AutoCloseable closeable;

}
