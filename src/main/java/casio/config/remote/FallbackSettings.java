/*
 * Implements Settings with constant answers: the app is not suspended, getNewPackage gives a fixed
 * package name, and every ad unit id getter returns null. StubRemoteConfig holds one as a field.
 * The private helpers and getBufferedWriter return null.
 */
package casio.config.remote;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.math.BigInteger;

/**
 * Fixed settings for an app that is not suspended.
 */
class FallbackSettings implements Settings {

    private FileWriter openWriter(){
        return null;
    }

    private BigInteger computeKey(){
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        return false;
    }

    @Override
    public String getNewPackage() {
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullscreenId() {
        return null;
    }

    protected BufferedWriter getBufferedWriter(){
        return null;
    }

}
