/*
 * Filters a fixed document list by title: search walks every document in order, and addIfMatches
 * keeps those whose title contains the query as a literal, case-insensitive substring, using
 * buildPattern. Results keep the source order in a new list, and the source list is left
 * unchanged.
 */
package casio.document.list;

import java.io.CharArrayWriter;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DocumentSearcher {

    private final List<Document2> documents;

    public DocumentSearcher(final List<Document2> documents) {
        this.documents = documents;
    }

    private void addIfMatches(final Document2 document, final String query,
                              final List<Document2> list)
    {
        // The pattern is compiled again for every document, although the query is the same each
        // time.
        Pattern pattern = buildPattern(query);
        // find looks for the query anywhere in the title, so ma matches both Matrix and Normal; an
        // empty query matches every title and a null title throws NullPointerException.
        if (pattern.matcher(document.getTitle()).find()) {
            list.add(document);
        }
    }

    public Runnable callback;
    private AbstractMethodError lastError;

    private LongBuffer createLongBuffer() {return null;}

    private IncompatibleClassChangeError createIncompatibleError() {return null;}

    protected NoClassDefFoundError createFailure() {return null;}

    protected CharArrayWriter writer;

    public List<Document2> search(final String query) {
        final List<Document2> results = new ArrayList<>();
        for (Document2 document : documents) {
            addIfMatches(document, query, results);
        }
        return results;
    }

    // Matches the query literally, ignoring case
    public Pattern buildPattern(final String query) {
        // quote makes characters such as "." or "(" match only themselves; without UNICODE_CASE
        // the case folding covers only US-ASCII letters.
        return Pattern.compile(Pattern.quote(new StringBuilder(query).toString()),
                Pattern.CASE_INSENSITIVE);
    }

    protected StringIndexOutOfBoundsException searchError;
}
