/*
 * Serializable record of one list entry: file name, title, optional description and optional link.
 * The adapter shows the title and description and sends a click to the link when one is set, while
 * the searcher matches only the title. Three static getters and four string constants give the
 * property key names.
 */
package casio.document.list;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.nio.ReadOnlyBufferException;

public class Document2 implements Serializable {

    private String fileName, title, desc, link;

    public CharConversionException readError;

    protected StackOverflowError pendingError;

    /**
     * All four string fields stay null until set.
     */
    public Document2(){

    }

    /**
     * desc is left null here, which makes the adapter hide the description row for this entry.
     */
    public Document2(final String fileName, final String title, final String link) {
        this.fileName = fileName;
        this.title = title;
        this.link = link;
    }

    /**
     * Returns the same text as FILE_NAME_KEY, just as the title and link getters match TITLE_KEY
     * and LINK_KEY; the description key has only the constant.
     */
    public static String getFileNameKey(){
        return "fileName";
    }

    public static String getTitleKey(){
        return "title";
    }

    public static String getLinkKey(){
        return "link";
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    protected ObjectStreamException writeError;

    public void setTitle(String title) {
        this.title = title;
    }

    protected InvalidObjectException parseError;

    public void setLink(String link) {
        this.link = link;
    }

    public String getFileName() {
        return fileName;
    }

    public static final String DESC_KEY = "desc", LINK_KEY = "link";

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static final String FILE_NAME_KEY = "fileName";

    public String getTitle() {
        return title;
    }

    public static final String TITLE_KEY = "title";

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * This and the next two methods return null without touching any field.
     */
    public AssertionError createError()
    {
        return null;
    }

    public ReadOnlyBufferException createBufferError()
    {
        return null;
    }

    public BufferedWriter openWriter()
    {
        return null;
    }

}
