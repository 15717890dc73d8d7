package casio.ads;

/**
 * Pause, resume and destroy hooks, added on top of the two SDK interfaces.
 */
public interface AdLifecycle extends com.facebook.ads.c_2, com.facebook.ads.k {
    void pause();

    void resume();

    void destroy();
}
