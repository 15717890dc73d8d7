/*
 * Implements Settings for a suspended app: isAppSuspended is true, getNewPackage gives a fixed
 * package name, and every ad unit id getter returns null. ConfigFactory.createSettings returns it
 * when useFallbackSettings is set, which leads FirebaseConfigSource.loadSettings on to
 * showUpdateDialog.
 */
package casio.config.remote;

import java.io.ByteArrayInputStream;

/**
 * Settings that report the app as suspended, with no ad unit ids.
 */
class NoAdsSettings implements Settings {

    protected StringBuffer buffer;
    protected Character character;

    private CloneNotSupportedException getCloneError(){
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        // Always true, so loadSettings goes on to read getNewPackage, and because that name is
        // non-empty it calls showUpdateDialog.
        return true;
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

    protected ArithmeticException getArithmeticError(){
        return null;
    }

    protected StackTraceElement getTrace(){
        return null;
    }

    protected ByteArrayInputStream getInputStream(){
        return null;
    }

}
