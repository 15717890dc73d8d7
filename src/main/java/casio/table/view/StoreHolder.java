/*
 * Abstract package-private holder of a single transient KeyStoreSpi field, with no methods.
 */
package casio.table.view;

import java.security.KeyStoreSpi;

abstract class StoreHolder {

    transient KeyStoreSpi keyStore;
}
