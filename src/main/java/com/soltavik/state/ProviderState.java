/*
 * Pairs a class-wide state error with a volatile per-instance provider failure.
 */
package com.soltavik.state;

import java.security.NoSuchProviderException;

final class ProviderState {

    static IllegalStateException sharedState;

    volatile NoSuchProviderException providerFailure;
}
